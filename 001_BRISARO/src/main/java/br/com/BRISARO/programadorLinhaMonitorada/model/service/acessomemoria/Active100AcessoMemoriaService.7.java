package br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive100;

import java.text.ParseException;

/**
 * Converts panel options and PGM schedules to and from the E2PROMActive100 image. Each boolean
 * option is one bit of one byte. A setter changes only that bit and writes the whole block back,
 * so every other bit and byte keeps its stored value.
 */
public class Active100AcessoMemoriaService implements IAcessoMemoriaService {

    private E2PROMActive100 e2prom;

    final int baseIndex = 0;
    final int horarioTamanho = 5;
    final int blockSize = 4;

    @Override
    public String setHorarioAcionamentoPGM(int posicao, String dado) {
        // Two bytes per schedule. The hour digits at indexes 0 and 1 form the first byte and the
        // minute digits at 3 and 4 form the second. Index 2 is the separator and is not stored.
        // For example, "07:45" passes "0","7" and then "4","5".
        byte[] buffer = new byte[2];// dois bytes para cada horario

        // This must run before the substrings below. It guarantees at least five characters, so
        // indexes 0 to 4 exist.
        dado = normalizeHorario(dado);

        buffer[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1), dado.substring(1, 2));
        buffer[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4), dado.substring(4, 5));

        e2prom.setHorarioAcionarPGM(posicao, buffer);
        // Returns the normalized text, which can differ from the input. For example, "25:00" comes
        // back as "23:00".
        return dado;
    }


    @Override
    public String getHorarioDesacionamentoPGM(int posicao) throws ParseException {
        // The stored bytes are turned back into digit text, which must hold at least four
        // characters. The first two are the hour and the next two the minute, joined with ':'. For
        // example, text "0745" yields "07:45".
        return Util.getUtil().alterarNibbleParaString(e2prom.getHorarioDesacionarPGM(posicao)).substring(0, 2) + ":"
                + Util.getUtil().alterarNibbleParaString(e2prom.getHorarioDesacionarPGM(posicao)).substring(2, 4);

    }

    @Override
    public String setHorarioDesacionamentoPGM(int posicao, String dado) {
        byte[] buffer = new byte[2];// dois bytes para cada horario

        // Same normalization and byte packing as setHorarioAcionamentoPGM.
        dado = normalizeHorario(dado);
        buffer[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1), dado.substring(1, 2));
        buffer[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4), dado.substring(4, 5));

        e2prom.setHorarioDesacionarPGM(posicao, buffer);
        return dado;
    }

    @Override
    public boolean getOpcoesPGM() {
        // The unsigned read keeps bit 7 from sign-extending: a stored 0x81 reads as 129, not -127.
        return getBit(0, Byte.toUnsignedInt(e2prom.getOpcoesPGM()[0])) == 1;
    }

    @Override
    public void setOpcoesPGM(boolean selecionado) {
        // buffer is the whole options block and temp is the current value of its byte 0. Only one
        // bit changes; the other seven are copied from temp.
        byte[] buffer = e2prom.getOpcoesPGM();
        int temp = Util.getUtil().readUnsignedByte(e2prom.getOpcoesPGM()[0]);

        if (selecionado) {
            buffer[0] = (setBit(0, temp, 1));
        } else {
            buffer[0] = (setBit(0, temp, 0));
        }

        // The full array is written back, so bytes other than byte 0 go back unchanged.
        e2prom.setOpcoesPGM(buffer);
    }


    // Limita o horario "HH:mm" a 23:59; horarios curtos viram 23:00
    private String normalizeHorario(String horario) {
        // Null input throws here. Anything shorter than five characters, such as "9:30", becomes
        // "23:00" before any parsing.
        if (horario.length() < 5)  horario = "23:00";
        // Extra characters are dropped, so "12:34:56" keeps "12:34". The character at index 2 is
        // not checked, and whatever separator the caller passed stays in the returned text.
        String horarioNormalizado = horario.substring(0, 5);
        String hora = horarioNormalizado.substring(0, 2);
        String minuto = horarioNormalizado.substring(3, 5);
        try {
            // Hour and minute are clamped independently. "25:70" becomes "23:59", while "25:30"
            // becomes "23:30".
            if (Integer.parseInt(hora) > 23) {
                StringBuilder builder = new StringBuilder(horarioNormalizado);
                builder.setCharAt(0, '2');
                builder.setCharAt(1, '3');
                horarioNormalizado = builder.toString();
            }
            if (Integer.parseInt(minuto) > 59) {
                StringBuilder builder = new StringBuilder(horarioNormalizado);
                builder.setCharAt(3, '5');
                builder.setCharAt(4, '9');
                horarioNormalizado = builder.toString();
            }
        } catch (NumberFormatException e) {
            // A non-numeric pair such as "ab:cd" ends up here. It falls back to "23:59", unlike
            // short input, which becomes "23:00".
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
            return "23:59";
        }

        return horarioNormalizado;
    }

    /**
     * Byte 1 of opcoesGerais holds: bit 0 for the six-digit password, bit 1 for quick stay arm,
     * bit 4 for blocking the keypad after five wrong passwords, bit 5 for the siren beep on keypad
     * arm or disarm, and bit 6 for the siren beep on remote arm or disarm. Two options mapped to
     * the same bit would overwrite each other.
     */
    @Override
    public boolean getOpcoesGeraisSenha6Digitos() {
        return getBit(0, Byte.toUnsignedInt(e2prom.getOpcoesGerais()[1])) == 1;
    }

    @Override
    public void setOpcoesGeraisSenha6Digitos(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesGerais();
        // buffer and temp come from two separate getOpcoesGerais calls. The new byte is built from
        // temp, so both calls must return the same stored contents, or bits from buffer would be
        // lost.
        int temp = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[1]);

        if (selecionado) {
            buffer[1] = (setBit(0, temp, 1));
        } else {
            buffer[1] = (setBit(0, temp, 0));
        }

        e2prom.setOpcoesGerais(buffer);
    }

    @Override
    public boolean getOpcoesGeraisArmeRapidoDoTipoStay() {
        return getBit(1, Byte.toUnsignedInt(e2prom.getOpcoesGerais()[1])) == 1;
    }

    @Override
    public void setOpcoesGeraisArmeRapidoDoTipoStay(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesGerais();
        int temp = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[1]);

        if (selecionado) {
            buffer[1] = (setBit(1, temp, 1));
        } else {
            buffer[1] = (setBit(1, temp, 0));
        }

        e2prom.setOpcoesGerais(buffer);
    }

    @Override
    public boolean getOpcoesGeraisBipSireneArmarDesarmePeloTeclado() {
        return getBit(5, Byte.toUnsignedInt(e2prom.getOpcoesGerais()[1])) == 1;
    }

    @Override
    public void setOpcoesGeraisBipSireneArmarDesarmePeloTeclado(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesGerais();
        int temp = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[1]);

        if (selecionado) {
            buffer[1] = (setBit(5, temp, 1));
        } else {
            buffer[1] = (setBit(5, temp, 0));
        }

        e2prom.setOpcoesGerais(buffer);
    }

    @Override
    public boolean getOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto() {
        return getBit(6, Byte.toUnsignedInt(e2prom.getOpcoesGerais()[1])) == 1;
    }

    @Override
    public void setOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesGerais();
        int temp = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[1]);

        if (selecionado) {
            buffer[1] = (setBit(6, temp, 1));
        } else {
            buffer[1] = (setBit(6, temp, 0));
        }

        e2prom.setOpcoesGerais(buffer);
    }


    /**
     * Byte 0 of opcoesGerais holds: bit 0 for blocking the problem display, bit 2 for inverting
     * the siren beep, and bit 3 for blocking remote arm with open zones.
     */
    @Override
    public boolean getOpcoesGeraisBloquearVisualizacaoProblemas() {
        return getBit(0, Byte.toUnsignedInt(e2prom.getOpcoesGerais()[0])) == 1;
    }

    @Override
    public void setOpcoesGeraisBloquearVisualizacaoProblemas(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesGerais();
        int temp = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[0]);

        if (selecionado) {
            buffer[0] = (setBit(0, temp, 1));
        } else {
            buffer[0] = (setBit(0, temp, 0));
        }

        e2prom.setOpcoesGerais(buffer);
    }

    @Override
    public boolean getOpcoesGeraisBloqueiaTecladoErrarSenha5Vezes() {
        return getBit(4, Byte.toUnsignedInt(e2prom.getOpcoesGerais()[1])) == 1;
    }

    @Override
    public void setOpcoesGeraisBloqueiaTecladoErrarSenha5Vezes(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesGerais();
        int temp = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[1]);

        if (selecionado) {
            buffer[1] = (setBit(4, temp, 1));
        } else {
            buffer[1] = (setBit(4, temp, 0));
        }

        e2prom.setOpcoesGerais(buffer);
    }


    @Override
    public void setOpcoesGeraisInverterBipDeSirene(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesGerais();
        int temp = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[0]);

        if (selecionado) {
            buffer[0] = (setBit(2, temp, 1));
        } else {
            buffer[0] = (setBit(2, temp, 0));
        }

        e2prom.setOpcoesGerais(buffer);
    }

    @Override
    public boolean getOpcoesGeraisInverterBipDeSirene() {
        return getBit(2, Byte.toUnsignedInt(e2prom.getOpcoesGerais()[0])) == 1;
    }

    @Override
    public void setOpcoesGeraisBloquearArmeControleZonasAbertas(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesGerais();
        int temp = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[0]);

        if (selecionado) {
            buffer[0] = (setBit(3, temp, 1));
        } else {
            buffer[0] = (setBit(3, temp, 0));
        }

        e2prom.setOpcoesGerais(buffer);
    }

    @Override
    public boolean getOpcoesGeraisBloquearArmeControleZonasAbertas() {
        return getBit(3, Byte.toUnsignedInt(e2prom.getOpcoesGerais()[0])) == 1;
    }

    /**
     * Byte 0 of the phone line options holds: bit 0 for pulse dialing, bit 1 for waiting for dial
     * tone, and bit 2 for line monitoring.
     */
    @Override
    public boolean getOpcoesLinhaTelefonicaHabilitaDiscagemPorPulso() {
        return getBit(0, Byte.toUnsignedInt(e2prom.getOpcoesLinhaTelefonica()[0])) == 1;
    }

    @Override
    public void setOpcoesLinhaTelefonicaHabilitaDiscagemPorPulso(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesLinhaTelefonica();
        int temp = Util.getUtil().readUnsignedByte(e2prom.getOpcoesLinhaTelefonica()[0]);

        if (selecionado) {
            buffer[0] = (setBit(0, temp, 1));
        } else {
            buffer[0] = (setBit(0, temp, 0));
        }

        e2prom.setOpcoesLinhaTelefonica(buffer);
    }

    @Override
    public boolean getOpcoesLinhaTelefonicaHabilitarAguardarTomDeLinhaAntesDeDiscar() {
        return getBit(1, Byte.toUnsignedInt(e2prom.getOpcoesLinhaTelefonica()[0])) == 1;
    }

    @Override
    public void setOpcoesLinhaTelefonicaHabilitarAguardarTomDeLinhaAntesDeDiscar(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesLinhaTelefonica();
        int temp = Util.getUtil().readUnsignedByte(e2prom.getOpcoesLinhaTelefonica()[0]);

        if (selecionado) {
            buffer[0] = (setBit(1, temp, 1));
        } else {
            buffer[0] = (setBit(1, temp, 0));
        }

        e2prom.setOpcoesLinhaTelefonica(buffer);
    }

    @Override
    public boolean getOpcoesLinhaTelefonicaMonitoramentoLinhaTelefonica() {
        return getBit(2, Byte.toUnsignedInt(e2prom.getOpcoesLinhaTelefonica()[0])) == 1;
    }

    @Override
    public void setOpcoesLinhaTelefonicaMonitoramentoLinhaTelefonica(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesLinhaTelefonica();
        int temp = Util.getUtil().readUnsignedByte(e2prom.getOpcoesLinhaTelefonica()[0]);

        if (selecionado) {
            buffer[0] = (setBit(2, temp, 1));
        } else {
            buffer[0] = (setBit(2, temp, 0));
        }

        e2prom.setOpcoesLinhaTelefonica(buffer);

    }

    /**
     * Byte 0 of the panic options holds: bits 0 to 2 enable panic, medical emergency and fire, and
     * bits 3 to 5 make each of those three fire the siren, in the same order.
     */
    @Override
    public boolean getOpcoesPanicoHabilitaPanico() {
        return getBit(0, Byte.toUnsignedInt(e2prom.getOpcoesPanico()[0])) == 1;
    }

    @Override
    public void setOpcoesPanicoHabilitaPanico(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesPanico();
        int temp = Util.getUtil().readUnsignedByte(e2prom.getOpcoesPanico()[0]);

        if (selecionado) {
            buffer[0] = (setBit(0, temp, 1));
        } else {
            buffer[0] = (setBit(0, temp, 0));
        }

        e2prom.setOpcoesPanico(buffer);
    }

    @Override
    public boolean getOpcoesPanicoHabilitaPanicoEmergenciaMedica() {
        return getBit(1, Byte.toUnsignedInt(e2prom.getOpcoesPanico()[0])) == 1;
    }

    @Override
    public void setOpcoesPanicoHabilitaPanicoEmergenciaMedica(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesPanico();
        int temp = Util.getUtil().readUnsignedByte(e2prom.getOpcoesPanico()[0]);

        if (selecionado) {
            buffer[0] = (setBit(1, temp, 1));
        } else {
            buffer[0] = (setBit(1, temp, 0));
        }

        e2prom.setOpcoesPanico(buffer);
    }

    @Override
    public boolean getOpcoesPanicoHabilitaPanicoIncendio() {
        return getBit(2, Byte.toUnsignedInt(e2prom.getOpcoesPanico()[0])) == 1;
    }

    @Override
    public void setOpcoesPanicoHabilitaPanicoIncendio(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesPanico();
        int temp = Util.getUtil().readUnsignedByte(e2prom.getOpcoesPanico()[0]);

        if (selecionado) {
            buffer[0] = (setBit(2, temp, 1));
        } else {
            buffer[0] = (setBit(2, temp, 0));
        }

        e2prom.setOpcoesPanico(buffer);
    }

    @Override
    public boolean getOpcoesPanicoDisparaSirene() {
        return getBit(3, Byte.toUnsignedInt(e2prom.getOpcoesPanico()[0])) == 1;
    }

    @Override
    public void setOpcoesPanicoDisparaSirene(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesPanico();
        int temp = Util.getUtil().readUnsignedByte(e2prom.getOpcoesPanico()[0]);

        if (selecionado) {
            buffer[0] = (setBit(3, temp, 1));
        } else {
            buffer[0] = (setBit(3, temp, 0));
        }

        e2prom.setOpcoesPanico(buffer);
    }

    @Override
    public boolean getOpcoesPanicoEmergenciaMedicaDisparaSirene() {
        return getBit(4, Byte.toUnsignedInt(e2prom.getOpcoesPanico()[0])) == 1;
    }

    @Override
    public void setOpcoesPanicoEmergenciaMedicaDisparaSirene(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesPanico();
        int temp = Util.getUtil().readUnsignedByte(e2prom.getOpcoesPanico()[0]);

        if (selecionado) {
            buffer[0] = (setBit(4, temp, 1));
        } else {
            buffer[0] = (setBit(4, temp, 0));
        }

        e2prom.setOpcoesPanico(buffer);
    }

    @Override
    public boolean getOpcoesPanicoIncendioDisparaSirene() {
        return getBit(5, Byte.toUnsignedInt(e2prom.getOpcoesPanico()[0])) == 1;
    }

    @Override
    public void setOpcoesPanicoIncendioDisparaSirene(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesPanico();
        int temp = Util.getUtil().readUnsignedByte(e2prom.getOpcoesPanico()[0]);

        if (selecionado) {
            buffer[0] = (setBit(5, temp, 1));
        } else {
            buffer[0] = (setBit(5, temp, 0));
        }

        e2prom.setOpcoesPanico(buffer);
    }

    /**
     * Byte 0 of the event options holds one reporting flag per bit, from bit 0 here up to bit 6
     * for IP network communication problems.
     */
    @Override
    public boolean getOpcoesEventoNaoReportaArmeEReportaDesarmeSomenteSeHouverDisparo() {
        return getBit(0, Byte.toUnsignedInt(e2prom.getOpcoesEvento()[0])) == 1;
    }

    @Override
    public void setOpcoesEventoNaoReportaArmeEReportaDesarmeSomenteSeHouverDisparo(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesEvento();
        int temp = Util.getUtil().readUnsignedByte(e2prom.getOpcoesEvento()[0]);

        if (selecionado) {
            buffer[0] = (setBit(0, temp, 1));
        } else {
            buffer[0] = (setBit(0, temp, 0));
        }

        // The value is read through getOpcoesEvento and written through setOpcoesEventos, and the
        // bit change relies on both addressing the same block.
        e2prom.setOpcoesEventos(buffer);
    }

    @Override
    public boolean getOpcoesEventoReportaAcionarEDesacionarPGM() {
        return getBit(1, Byte.toUnsignedInt(e2prom.getOpcoesEvento()[0])) == 1;
    }

    @Override
    public void setOpcoesEventoReportaAcionarEDesacionarPGM(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesEvento();
        int temp = Util.getUtil().readUnsignedByte(e2prom.getOpcoesEvento()[0]);

        if (selecionado) {
            buffer[0] = (setBit(1, temp, 1));
        } else {
            buffer[0] = (setBit(1, temp, 0));
        }

        e2prom.setOpcoesEventos(buffer);
    }

    @Override
    public boolean getOpcoesEventoRestauraZonaAposDisparoDeSirene() {
        return getBit(2, Byte.toUnsignedInt(e2prom.getOpcoesEvento()[0])) == 1;
    }

    @Override
    public void setOpcoesEventoRestauraZonaAposDisparoDeSirene(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesEvento();
        int temp = Util.getUtil().readUnsignedByte(e2prom.getOpcoesEvento()[0]);

        if (selecionado) {
            buffer[0] = (setBit(2, temp, 1));
        } else {
            buffer[0] = (setBit(2, temp, 0));
        }

        e2prom.setOpcoesEventos(buffer);
    }

    @Override
    public boolean getOpcoesEventoAutoTesteSomenteComAlarmeArmado() {
        return getBit(3, Byte.toUnsignedInt(e2prom.getOpcoesEvento()[0])) == 1;
    }

    @Override
    public void setOpcoesEventoAutoTesteSomenteComAlarmeArmado(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesEvento();
        int temp = Util.getUtil().readUnsignedByte(e2prom.getOpcoesEvento()[0]);

        if (selecionado) {
            buffer[0] = (setBit(3, temp, 1));
        } else {
            buffer[0] = (setBit(3, temp, 0));
        }

        e2prom.setOpcoesEventos(buffer);
    }

    @Override
    public boolean getOpcoesEventoReportarEntrarSairAlterarProgramacao() {
        return getBit(4, Byte.toUnsignedInt(e2prom.getOpcoesEvento()[0])) == 1;
    }

    @Override
    public void setOpcoesEventoReportarEntrarSairAlterarProgramacao(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesEvento();
        int temp = Util.getUtil().readUnsignedByte(e2prom.getOpcoesEvento()[0]);

        if (selecionado) {
            buffer[0] = (setBit(4, temp, 1));
        } else {
            buffer[0] = (setBit(4, temp, 0));
        }

        e2prom.setOpcoesEventos(buffer);
    }

    @Override
    public boolean getOpcoesEventoReportaIniciarTerminarRondaOk() {
        return getBit(5, Byte.toUnsignedInt(e2prom.getOpcoesEvento()[0])) == 1;
    }

    @Override
    public void setOpcoesEventoReportaIniciarTerminarRondaOk(boolean selecionado) {
        byte[] buffer = e2prom.getOpcoesEvento();
        int temp = Util.getUtil().readUnsignedByte(e2prom.getOpcoesEvento()[0]);

        if (selecionado) {
            buffer[0] = (setBit(5, temp, 1));
        } else {
            buffer[0] = (setBit(5, temp, 0));
        }

        e2prom.setOpcoesEventos(buffer);
    }

    @Override
    public boolean getOpcoesEventoReportaProblemaComunicacaoDeRedeIp() {
        return getBit(6, Byte.toUnsignedInt(e2prom.getOpcoesEvento()[0])) == 1;
    }

}
