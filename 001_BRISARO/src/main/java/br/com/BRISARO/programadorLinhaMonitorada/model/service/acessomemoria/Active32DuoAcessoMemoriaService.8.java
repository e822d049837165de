package br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive32Duo;

/**
 * Maps each boolean option onto a single bit of the option byte arrays held by E2PROMActive32Duo.
 * It also stores the partition count as index plus one.
 */
public class Active32DuoAcessoMemoriaService implements IAcessoMemoriaService {

    /**
     * Every method dereferences this field, so any call made while it is null throws
     * NullPointerException.
     */
    private E2PROMActive32Duo e2prom;
    final int OFFSET_ATRIBUTOS = 4;

    /**
     * Writes bit 1 of byte 1 in opcoesGerais. Every setter below follows the same steps: fetch the
     * array, read the target byte as unsigned, change one bit position, and write the whole array
     * back. The other bytes of the array are passed back as they were fetched.
     */
    @Override
    public void setOpcoesGeraisArmeRapidoDoTipoStay(final boolean selecionado) {
        byte[] opcoesGeraisBit;
        opcoesGeraisBit = e2prom.getOpcoesGerais();

        // The old value comes from the same index that is written, so the other seven bits of byte
        // 1 are passed into setBit as they stood. Reading a different index here would copy
        // another byte's bits into this one.
        final int opcoesGeraisBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[1]);
        if (selecionado) {
            opcoesGeraisBit[1] = setBit(1, opcoesGeraisBit1, 1);
        } else {
            opcoesGeraisBit[1] = setBit(1, opcoesGeraisBit1, 0);
        }
        // Because each setter fetches the byte again at the start, consecutive calls that touch
        // the same byte keep each other's bits.
        e2prom.setOpcoesGerais(opcoesGeraisBit);
    }

    @Override
    public boolean getOpcoesGeraisBipSireneArmarDesarmePeloTeclado() {
        // Byte 1 of opcoesGerais is shared: bit 1 is arme rapido stay, bit 4 is the keypad lock
        // after five wrong passwords, bit 5 is the keypad bip, and bit 6 is the remote-control
        // bip. Any new flag in this byte must use a free position.
        return getBit(5, Byte.toUnsignedInt(e2prom.getOpcoesGerais()[1])) == 1;
    }

    @Override
    public void setOpcoesGeraisBipSireneArmarDesarmePeloTeclado(final boolean selecionado) {
        byte[] opcoesGeraisBit;
        opcoesGeraisBit = e2prom.getOpcoesGerais();
        final int opcoesGeraisBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[1]);
        if (selecionado) {
            opcoesGeraisBit[1] = setBit(5, opcoesGeraisBit1, 1);
        } else {
            opcoesGeraisBit[1] = setBit(5, opcoesGeraisBit1, 0);
        }
        e2prom.setOpcoesGerais(opcoesGeraisBit);
    }

    @Override
    public boolean getOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto() {
        return getBit(6, Byte.toUnsignedInt(e2prom.getOpcoesGerais()[1])) == 1;
    }

    @Override
    public void setOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto(final boolean selecionado) {
        byte[] opcoesGeraisBit;
        opcoesGeraisBit = e2prom.getOpcoesGerais();
        final int opcoesGeraisBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[1]);
        if (selecionado) {
            opcoesGeraisBit[1] = setBit(6, opcoesGeraisBit1, 1);
        } else {
            opcoesGeraisBit[1] = setBit(6, opcoesGeraisBit1, 0);
        }
        e2prom.setOpcoesGerais(opcoesGeraisBit);
    }

    @Override
    public boolean getOpcoesGeraisBloquearVisualizacaoProblemas() {
        // Byte 0 of opcoesGerais is shared: bit 0 blocks the problem view, bit 2 inverts the siren
        // bip, and bit 3 blocks arming by control with open zones. No method in this class touches
        // bit 1 of byte 0.
        return getBit(0, Byte.toUnsignedInt(e2prom.getOpcoesGerais()[0])) == 1;
    }

    @Override
    public void setOpcoesGeraisBloquearVisualizacaoProblemas(final boolean selecionado) {
        byte[] opcoesGeraisBit;
        opcoesGeraisBit = e2prom.getOpcoesGerais();

        // Despite its name, this variable holds byte 0, which is also the byte written below.
        final int opcoesGeraisBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[0]);
        if (selecionado) {
            opcoesGeraisBit[0] = setBit(0, opcoesGeraisBit1, 1);
        } else {
            opcoesGeraisBit[0] = setBit(0, opcoesGeraisBit1, 0);
        }
        e2prom.setOpcoesGerais(opcoesGeraisBit);
    }

    @Override
    public boolean getOpcoesGeraisBloqueiaTecladoErrarSenha5Vezes() {
        return getBit(4, Byte.toUnsignedInt(e2prom.getOpcoesGerais()[1])) == 1;
    }

    @Override
    public void setOpcoesGeraisBloqueiaTecladoErrarSenha5Vezes(final boolean selecionado) {
        byte[] opcoesGeraisBit;
        opcoesGeraisBit = e2prom.getOpcoesGerais();

        final int opcoesGeraisBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[1]);
        if (selecionado) {
            opcoesGeraisBit[1] = setBit(4, opcoesGeraisBit1, 1);
        } else {
            opcoesGeraisBit[1] = setBit(4, opcoesGeraisBit1, 0);
        }
        e2prom.setOpcoesGerais(opcoesGeraisBit);
    }

    @Override
    public void setOpcoesGeraisInverterBipDeSirene(final boolean selecionado) {
        byte[] opcoesGeraisBit;
        opcoesGeraisBit = e2prom.getOpcoesGerais();

        final int opcoesGeraisBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[0]);
        if (selecionado) {
            opcoesGeraisBit[0] = setBit(2, opcoesGeraisBit1, 1);
        } else {
            opcoesGeraisBit[0] = setBit(2, opcoesGeraisBit1, 0);
        }
        e2prom.setOpcoesGerais(opcoesGeraisBit);
    }

    @Override
    public void setOpcoesGeraisBloquearArmeControleZonasAbertas(final boolean selecionado) {
        byte[] opcoesGeraisBit;
        opcoesGeraisBit = e2prom.getOpcoesGerais();

        final int opcoesGeraisBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGerais()[0]);

        if (selecionado) {
            opcoesGeraisBit[0] = setBit(3, opcoesGeraisBit1, 1);
        } else {
            opcoesGeraisBit[0] = setBit(3, opcoesGeraisBit1, 0);
        }
        e2prom.setOpcoesGerais(opcoesGeraisBit);
    }

    @Override
    public boolean getOpcoesGeraisBloquearArmeControleZonasAbertas() {
        return getBit(3, Byte.toUnsignedInt(e2prom.getOpcoesGerais()[0])) == 1;
    }

    @Override
    public boolean getOpcoesGeraisInverterBipDeSirene() {
        return getBit(2, Byte.toUnsignedInt(e2prom.getOpcoesGerais()[0])) == 1;
    }

    @Override
    public boolean getOpcoesLinhaTelefonicaHabilitaDiscagemPorPulso() {
        // Byte 0 of opcoesLinhaTelefonica uses bits 0..2: pulse dialing, waiting for dial tone,
        // and line monitoring.
        return getBit(0, Byte.toUnsignedInt(e2prom.getOpcoesLinhaTelefonica()[0])) == 1;
    }

    @Override
    public void setOpcoesLinhaTelefonicaHabilitaDiscagemPorPulso(final boolean selecionado) {
        byte[] getOpcoesLinhaTelefonicaBit;
        getOpcoesLinhaTelefonicaBit = e2prom.getOpcoesLinhaTelefonica();
        // The two variable names differ only by the trailing t; the one ending in Bitt is the
        // unsigned int value, the other is the array.
        final int getOpcoesLinhaTelefonicaBitt = Util.getUtil().readUnsignedByte(e2prom.getOpcoesLinhaTelefonica()[0]);

        if (selecionado) {
            getOpcoesLinhaTelefonicaBit[0] = setBit(0, getOpcoesLinhaTelefonicaBitt, 1);
        } else {
            getOpcoesLinhaTelefonicaBit[0] = setBit(0, getOpcoesLinhaTelefonicaBitt, 0);
        }
        e2prom.setOpcoesLinhaTelefonica(getOpcoesLinhaTelefonicaBit);
    }

    @Override
    public boolean getOpcoesLinhaTelefonicaHabilitarAguardarTomDeLinhaAntesDeDiscar() {
        return getBit(1, Byte.toUnsignedInt(e2prom.getOpcoesLinhaTelefonica()[0])) == 1;
    }

    @Override
    public void setOpcoesLinhaTelefonicaHabilitarAguardarTomDeLinhaAntesDeDiscar(final boolean selecionado) {
        byte[] getOpcoesLinhaTelefonicaBit;
        getOpcoesLinhaTelefonicaBit = e2prom.getOpcoesLinhaTelefonica();
        final int getOpcoesLinhaTelefonicaBitt = Util.getUtil().readUnsignedByte(e2prom.getOpcoesLinhaTelefonica()[0]);

        if (selecionado) {
            getOpcoesLinhaTelefonicaBit[0] = setBit(1, getOpcoesLinhaTelefonicaBitt, 1);
        } else {
            getOpcoesLinhaTelefonicaBit[0] = setBit(1, getOpcoesLinhaTelefonicaBitt, 0);
        }
        e2prom.setOpcoesLinhaTelefonica(getOpcoesLinhaTelefonicaBit);
    }

    @Override
    public boolean getOpcoesLinhaTelefonicaMonitoramentoLinhaTelefonica() {
        return getBit(2, Byte.toUnsignedInt(e2prom.getOpcoesLinhaTelefonica()[0])) == 1;
    }

    @Override
    public void setOpcoesLinhaTelefonicaMonitoramentoLinhaTelefonica(final boolean selecionado) {
        byte[] getOpcoesLinhaTelefonicaBit;
        getOpcoesLinhaTelefonicaBit = e2prom.getOpcoesLinhaTelefonica();
        final int getOpcoesLinhaTelefonicaBitt = Util.getUtil().readUnsignedByte(e2prom.getOpcoesLinhaTelefonica()[0]);

        if (selecionado) {
            getOpcoesLinhaTelefonicaBit[0] = setBit(2, getOpcoesLinhaTelefonicaBitt, 1);
        } else {
            getOpcoesLinhaTelefonicaBit[0] = setBit(2, getOpcoesLinhaTelefonicaBitt, 0);
        }
        e2prom.setOpcoesLinhaTelefonica(getOpcoesLinhaTelefonicaBit);
    }

    @Override
    public boolean getOpcoesPanicoHabilitaPanico() {
        // Byte 0 of opcoesPanico uses bits 0..2 to enable panic, medical emergency and fire. Bits
        // 3..5 make each of those same three fire the siren, in the same order.
        return getBit(0, Byte.toUnsignedInt(e2prom.getOpcoesPanico()[0])) == 1;
    }

    @Override
    public void setOpcoesPanicoHabilitaPanico(final boolean selecionado) {
        byte[] opcoesPanicoBit;
        opcoesPanicoBit = e2prom.getOpcoesPanico();

        final int opcoesPanicoBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesPanico()[0]);
        if (selecionado) {
            opcoesPanicoBit[0] = setBit(0, opcoesPanicoBit1, 1);
        } else {
            opcoesPanicoBit[0] = setBit(0, opcoesPanicoBit1, 0);
        }
        e2prom.setOpcoesPanico(opcoesPanicoBit);
    }

    @Override
    public boolean getOpcoesPanicoHabilitaPanicoEmergenciaMedica() {
        return getBit(1, Byte.toUnsignedInt(e2prom.getOpcoesPanico()[0])) == 1;
    }

    @Override
    public void setOpcoesPanicoHabilitaPanicoEmergenciaMedica(final boolean selecionado) {
        byte[] opcoesPanicoBit;
        opcoesPanicoBit = e2prom.getOpcoesPanico();

        final int opcoesPanicoBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesPanico()[0]);
        if (selecionado) {
            opcoesPanicoBit[0] = setBit(1, opcoesPanicoBit1, 1);
        } else {
            opcoesPanicoBit[0] = setBit(1, opcoesPanicoBit1, 0);
        }
        e2prom.setOpcoesPanico(opcoesPanicoBit);
    }

    @Override
    public boolean getOpcoesPanicoHabilitaPanicoIncendio() {
        return getBit(2, Byte.toUnsignedInt(e2prom.getOpcoesPanico()[0])) == 1;
    }

    @Override
    public void setOpcoesPanicoHabilitaPanicoIncendio(final boolean selecionado) {
        byte[] opcoesPanicoBit;
        opcoesPanicoBit = e2prom.getOpcoesPanico();

        final int opcoesPanicoBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesPanico()[0]);
        if (selecionado) {
            opcoesPanicoBit[0] = setBit(2, opcoesPanicoBit1, 1);
        } else {
            opcoesPanicoBit[0] = setBit(2, opcoesPanicoBit1, 0);
        }
        e2prom.setOpcoesPanico(opcoesPanicoBit);
    }

    @Override
    public boolean getOpcoesPanicoDisparaSirene() {
        return getBit(3, Byte.toUnsignedInt(e2prom.getOpcoesPanico()[0])) == 1;
    }

    @Override
    public void setOpcoesPanicoDisparaSirene(final boolean selecionado) {
        byte[] opcoesPanicoBit;
        opcoesPanicoBit = e2prom.getOpcoesPanico();

        final int opcoesPanicoBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesPanico()[0]);
        if (selecionado) {
            opcoesPanicoBit[0] = setBit(3, opcoesPanicoBit1, 1);
        } else {
            opcoesPanicoBit[0] = setBit(3, opcoesPanicoBit1, 0);
        }
        e2prom.setOpcoesPanico(opcoesPanicoBit);
    }

    @Override
    public boolean getOpcoesPanicoEmergenciaMedicaDisparaSirene() {
        return getBit(4, Byte.toUnsignedInt(e2prom.getOpcoesPanico()[0])) == 1;
    }

    @Override
    public void setOpcoesPanicoEmergenciaMedicaDisparaSirene(final boolean selecionado) {
        byte[] opcoesPanicoBit;
        opcoesPanicoBit = e2prom.getOpcoesPanico();

        final int opcoesPanicoBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesPanico()[0]);
        if (selecionado) {
            opcoesPanicoBit[0] = setBit(4, opcoesPanicoBit1, 1);
        } else {
            opcoesPanicoBit[0] = setBit(4, opcoesPanicoBit1, 0);
        }
        e2prom.setOpcoesPanico(opcoesPanicoBit);
    }

    @Override
    public boolean getOpcoesPanicoIncendioDisparaSirene() {
        return getBit(5, Byte.toUnsignedInt(e2prom.getOpcoesPanico()[0])) == 1;
    }

    @Override
    public void setOpcoesPanicoIncendioDisparaSirene(final boolean selecionado) {
        byte[] opcoesPanicoBit;
        opcoesPanicoBit = e2prom.getOpcoesPanico();

        final int opcoesPanicoBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesPanico()[0]);
        if (selecionado) {
            opcoesPanicoBit[0] = setBit(5, opcoesPanicoBit1, 1);
        } else {
            opcoesPanicoBit[0] = setBit(5, opcoesPanicoBit1, 0);
        }
        e2prom.setOpcoesPanico(opcoesPanicoBit);
    }

    @Override
    public boolean getOpcoesEventoNaoReportaArmeEReportaDesarmeSomenteSeHouverDisparo() {
        // Byte 0 of opcoesEvento uses bits 0..6, one per reporting option, so only bit 7 is free.
        return getBit(0, Byte.toUnsignedInt(e2prom.getOpcoesEvento()[0])) == 1;
    }

    @Override
    public void setOpcoesEventoNaoReportaArmeEReportaDesarmeSomenteSeHouverDisparo(final boolean selecionado) {
        byte[] opcoesEventoBit;
        opcoesEventoBit = e2prom.getOpcoesEvento();

        final int opcoesEventoBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesEvento()[0]);
        if (selecionado) {
            opcoesEventoBit[0] = setBit(0, opcoesEventoBit1, 1);
        } else {
            opcoesEventoBit[0] = setBit(0, opcoesEventoBit1, 0);
        }
        // The write-back goes through setOpcoesEventos, plural, while the read uses
        // getOpcoesEvento. Both names must be kept in step if either one is renamed.
        e2prom.setOpcoesEventos(opcoesEventoBit);
    }

    @Override
    public boolean getOpcoesEventoReportaAcionarEDesacionarPGM() {
        return getBit(1, Byte.toUnsignedInt(e2prom.getOpcoesEvento()[0])) == 1;
    }

    @Override
    public void setOpcoesEventoReportaAcionarEDesacionarPGM(final boolean selecionado) {
        byte[] opcoesEventoBit;
        opcoesEventoBit = e2prom.getOpcoesEvento();

        final int opcoesEventoBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesEvento()[0]);
        if (selecionado) {
            opcoesEventoBit[0] = setBit(1, opcoesEventoBit1, 1);
        } else {
            opcoesEventoBit[0] = setBit(1, opcoesEventoBit1, 0);
        }
        e2prom.setOpcoesEventos(opcoesEventoBit);
    }

    @Override
    public boolean getOpcoesEventoRestauraZonaAposDisparoDeSirene() {
        return getBit(2, Byte.toUnsignedInt(e2prom.getOpcoesEvento()[0])) == 1;
    }

    @Override
    public void setOpcoesEventoRestauraZonaAposDisparoDeSirene(final boolean selecionado) {
        byte[] opcoesEventoBit;
        opcoesEventoBit = e2prom.getOpcoesEvento();

        final int opcoesEventoBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesEvento()[0]);
        if (selecionado) {
            opcoesEventoBit[0] = setBit(2, opcoesEventoBit1, 1);
        } else {
            opcoesEventoBit[0] = setBit(2, opcoesEventoBit1, 0);
        }
        e2prom.setOpcoesEventos(opcoesEventoBit);
    }

    @Override
    public boolean getOpcoesEventoAutoTesteSomenteComAlarmeArmado() {
        return getBit(3, Byte.toUnsignedInt(e2prom.getOpcoesEvento()[0])) == 1;
    }

    @Override
    public void setOpcoesEventoAutoTesteSomenteComAlarmeArmado(final boolean selecionado) {
        byte[] opcoesEventoBit;
        opcoesEventoBit = e2prom.getOpcoesEvento();

        final int opcoesEventoBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesEvento()[0]);
        if (selecionado) {
            opcoesEventoBit[0] = setBit(3, opcoesEventoBit1, 1);
        } else {
            opcoesEventoBit[0] = setBit(3, opcoesEventoBit1, 0);
        }
        e2prom.setOpcoesEventos(opcoesEventoBit);
    }

    @Override
    public boolean getOpcoesEventoReportarEntrarSairAlterarProgramacao() {
        return getBit(4, Byte.toUnsignedInt(e2prom.getOpcoesEvento()[0])) == 1;
    }

    @Override
    public void setOpcoesEventoReportarEntrarSairAlterarProgramacao(final boolean selecionado) {
        byte[] opcoesEventoBit;
        opcoesEventoBit = e2prom.getOpcoesEvento();

        final int opcoesEventoBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesEvento()[0]);
        if (selecionado) {
            opcoesEventoBit[0] = setBit(4, opcoesEventoBit1, 1);
        } else {
            opcoesEventoBit[0] = setBit(4, opcoesEventoBit1, 0);
        }
        e2prom.setOpcoesEventos(opcoesEventoBit);
    }

    @Override
    public boolean getOpcoesEventoReportaIniciarTerminarRondaOk() {
        return getBit(5, Byte.toUnsignedInt(e2prom.getOpcoesEvento()[0])) == 1;
    }

    @Override
    public void setOpcoesEventoReportaIniciarTerminarRondaOk(final boolean selecionado) {
        byte[] opcoesEventoBit;
        opcoesEventoBit = e2prom.getOpcoesEvento();

        final int opcoesEventoBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesEvento()[0]);
        if (selecionado) {
            opcoesEventoBit[0] = setBit(5, opcoesEventoBit1, 1);
        } else {
            opcoesEventoBit[0] = setBit(5, opcoesEventoBit1, 0);
        }
        e2prom.setOpcoesEventos(opcoesEventoBit);
    }

    @Override
    public boolean getOpcoesEventoReportaProblemaComunicacaoDeRedeIp() {
        return getBit(6, Byte.toUnsignedInt(e2prom.getOpcoesEvento()[0])) == 1;
    }

    @Override
    public void setOpcoesEventoReportaProblemaComunicacaoDeRedeIp(final boolean selecionado) {
        byte[] opcoesEventoBit;
        opcoesEventoBit = e2prom.getOpcoesEvento();

        final int opcoesEventoBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesEvento()[0]);
        if (selecionado) {
            opcoesEventoBit[0] = setBit(6, opcoesEventoBit1, 1);
        } else {
            opcoesEventoBit[0] = setBit(6, opcoesEventoBit1, 0);
        }
        e2prom.setOpcoesEventos(opcoesEventoBit);
    }

    @Override
    public boolean getOpcoesZonaComfioComReistorFimDeLinha() {
        // Byte 0 of opcoesZona uses bits 0..3. This getter is spelled Reistor while its setter is
        // spelled Resistor. Both carry @Override, so renaming either one means changing
        // IAcessoMemoriaService as well.
        return getBit(0, Byte.toUnsignedInt(e2prom.getOpcoesZona()[0])) == 1;
    }

    @Override
    public void setOpcoesZonaComfioComResistorFimDeLinha(final boolean selecionado) {
        byte[] opcoesZonaBit;
        opcoesZonaBit = e2prom.getOpcoesZona();

        final int opcoesZonaBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesZona()[0]);
        if (selecionado) {
            opcoesZonaBit[0] = setBit(0, opcoesZonaBit1, 1);
        } else {
            opcoesZonaBit[0] = setBit(0, opcoesZonaBit1, 0);
        }
        e2prom.setOpcoesZona(opcoesZonaBit);
    }

    @Override
    public boolean getOpcoesZonaDisparaSireneComCurtoDeZonaEAlarmeDesarmado() {
        return getBit(1, Byte.toUnsignedInt(e2prom.getOpcoesZona()[0])) == 1;
    }

    @Override
    public void setOpcoesZonaDisparaSireneComCurtoDeZonaEAlarmeDesarmado(final boolean selecionado) {
        byte[] opcoesZonaBit;
        opcoesZonaBit = e2prom.getOpcoesZona();

        final int opcoesZonaBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesZona()[0]);
        if (selecionado) {
            opcoesZonaBit[0] = setBit(1, opcoesZonaBit1, 1);
        } else {
            opcoesZonaBit[0] = setBit(1, opcoesZonaBit1, 0);
        }
        e2prom.setOpcoesZona(opcoesZonaBit);
    }

    @Override
    public boolean getOpcoesZonaHabilitaZonaDupla() {
        return getBit(2, Byte.toUnsignedInt(e2prom.getOpcoesZona()[0])) == 1;
    }

    @Override
    public void setOpcoesZonaHabilitaZonaDupla(final boolean selecionado) {
        byte[] opcoesZonaBit;
        opcoesZonaBit = e2prom.getOpcoesZona();

        final int opcoesZonaBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesZona()[0]);
        if (selecionado) {
            opcoesZonaBit[0] = setBit(2, opcoesZonaBit1, 1);
        } else {
            opcoesZonaBit[0] = setBit(2, opcoesZonaBit1, 0);
        }
        e2prom.setOpcoesZona(opcoesZonaBit);
    }

    /**
     * Reconheciomento is spelled the same way in the getter and the setter, and both override
     * interface methods.
     */
    @Override
    public boolean getOpcoesZonaReconheciomentoTamperZonaComFio() {
        return getBit(3, Byte.toUnsignedInt(e2prom.getOpcoesZona()[0])) == 1;
    }

    @Override
    public void setOpcoesZonaReconheciomentoTamperZonaComFio(final boolean selecionado) {
        byte[] opcoesZonaBit;
        opcoesZonaBit = e2prom.getOpcoesZona();

        final int opcoesZonaBit1 = Util.getUtil().readUnsignedByte(e2prom.getOpcoesZona()[0]);
        if (selecionado) {
            opcoesZonaBit[0] = setBit(3, opcoesZonaBit1, 1);
        } else {
            opcoesZonaBit[0] = setBit(3, opcoesZonaBit1, 0);
        }
        e2prom.setOpcoesZona(opcoesZonaBit);
    }

    /**
     * The stored byte holds a partition count, and this returns the highest zero-based partition
     * index. The unsigned read gives 0..255 and the clamp caps it at 16, so the result lies
     * between -1 and 15. For example, a stored 5 returns 4, a stored 200 returns 15, and a stored
     * 0 returns -1.
     */
    @Override
    public int getNumeroParticoes() {
        //N partições disponíveis menos um, ou seja, tem suporte a 16 partições no total, pois a 
        //primeira partição é 0;
        Integer index = Integer.parseInt(String.valueOf(Byte.toUnsignedInt(e2prom.getNumeroParticoes()[0])));
        // Stored values from 17 to 255 fold to 16 here and read back as index 15 rather than
        // failing.
        if (index > 16) {
            index = 16;
        }
        return index - 1;

    }


    /**
     * This is the inverse of getNumeroParticoes: index 3 is written as count 4 and reads back as
     * 3. Only indices 0..15 survive the round trip. Indices 16..254 are stored but read back as
     * 15, and 255 wraps to 0 in the byte cast and reads back as -1.
     */
    @Override
    public void setNumeroDeParticoes(final int indice) {
        // A new one-byte array replaces the partition field as a whole, so no other byte is
        // carried over.
        final byte[] particoes = new byte[1];
        particoes[0] = (byte) (indice + 1);
        e2prom.setNumeroParticoes(particoes);
    }

}
