package br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeAcessoMemoria;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive100;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;

public class Active100AcessoMemoriaService implements IAcessoMemoriaService {

    private E2PROMActive100 e2prom;
    private E2PROMActive100 e2promComparacao;

    final int baseIndex = 0;
    final int indiceHorario = 2;
    final int horarioTamanho = 5;
    final int tamanhoDado = 5;
    final int blockSize = 4;

    @Override
    public void setDiasTarefaTerca(int posicao, boolean seletor) {
        // Only bit 2 of byte 0 changes. The other bits and bytes of the array are written back as
        // read. The day setters below use bits 3 to 7 the same way.
        byte[] vetAux = e2prom.getFrequenciaTarefa(posicao);
        int dadoInt = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicao)[0]) ;

        if (seletor) {
            vetAux[0] = setBit(2, dadoInt, 1);
        } else {
            vetAux[0] = setBit(2, dadoInt, 0);
        }

        e2prom.setFrequenciaTarefa(posicao, vetAux);
    }

    @Override
    public boolean getDiasTarefaQuarta(int posicao) {
        // Bit 3 of byte 0, read the same way as the other day bits.
        return getBit(3, Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicao)[0])) == 1;
    }

    @Override
    public void setDiasTarefaQuarta(int posicao, boolean seletor) {
        byte[] vetAux = e2prom.getFrequenciaTarefa(posicao);
        int dadoInt = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicao)[0]) ;

        if (seletor) {
            vetAux[0] = setBit(3, dadoInt, 1);
        } else {
            vetAux[0] = setBit(3, dadoInt, 0);
        }

        e2prom.setFrequenciaTarefa(posicao, vetAux);
    }

    @Override
    public boolean getDiasTarefaQuinta(int posicao) {
        return getBit(4, Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicao)[0])) == 1;
    }

    @Override
    public void setDiasTarefaQuinta(int posicao, boolean seletor) {
        byte[] vetAux = e2prom.getFrequenciaTarefa(posicao);
        int dadoInt = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicao)[0]) ;

        if (seletor) {
            vetAux[0] = setBit(4, dadoInt, 1);
        } else {
            vetAux[0] = setBit(4, dadoInt, 0);
        }

        e2prom.setFrequenciaTarefa(posicao, vetAux);
    }

    @Override
    public boolean getDiasTarefaSexta(int posicao) {
        return getBit(5, Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicao)[0])) == 1;
    }

    @Override
    public void setDiasTarefaSexta(int posicao, boolean seletor) {
        byte[] vetAux = e2prom.getFrequenciaTarefa(posicao);
        int dadoInt = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicao)[0]) ;

        if (seletor) {
            vetAux[0] = setBit(5, dadoInt, 1);
        } else {
            vetAux[0] = setBit(5, dadoInt, 0);
        }

        e2prom.setFrequenciaTarefa(posicao, vetAux);
    }

    @Override
    public boolean getDiasTarefaSabado(int posicao) {
        return getBit(6, Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicao)[0])) == 1;
    }

    @Override
    public void setDiasTarefaSabado(int posicao, boolean seletor) {
        byte[] vetAux = e2prom.getFrequenciaTarefa(posicao);
        int dadoInt = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicao)[0]) ;

        if (seletor) {
            vetAux[0] = setBit(6, dadoInt, 1);
        } else {
            vetAux[0] = setBit(6, dadoInt, 0);
        }

        e2prom.setFrequenciaTarefa(posicao, vetAux);
    }

    @Override
    public boolean getDiasTarefaFeriado(int posicao) {
        return getBit(7, Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicao)[0])) == 1;
    }

    @Override
    public void setDiasTarefaFeriado(int posicao, boolean seletor) {
        byte[] vetAux = e2prom.getFrequenciaTarefa(posicao);
        int dadoInt = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicao)[0]) ;

        if (seletor) {
            vetAux[0] = setBit(7, dadoInt, 1);
        } else {
            vetAux[0] = setBit(7, dadoInt, 0);
        }

        e2prom.setFrequenciaTarefa(posicao, vetAux);
    }

    @Override
    public int getTimeZone() {
        // Byte 0 is read as 0..255, and 255 is reported as 0, so this returns 0..254.
        Integer fuso = Integer.parseInt(String.valueOf(Byte.toUnsignedInt(e2prom.getTimeZone()[0])));
        if (fuso == 255) {
            return 0;
        } else {
            return fuso;
        }
    }

    @Override
    public void setTimeZone(int dado) {
        byte[] vetAux = new byte[1];
        // Only the low 8 bits are kept. For example, 300 is stored as 44 and -3 as 253.
        vetAux[0] = (byte)(Byte.toUnsignedInt((byte) dado));
        e2prom.setTimeZone(vetAux);
    }

    @Override
    public String getHoraTarefa(int posicao) throws ParseException {
        // The converted string must have at least 4 characters. "HHMM" is shown as "HH:MM".
        return Util.getUtil().alterarNibbleParaString(e2prom.getHoraTarefa(posicao)).substring(0, 2) + ":" + Util.getUtil().alterarNibbleParaString(e2prom.getHoraTarefa(posicao)).substring(2,4);
    }
    @Override
    public String setHoraTarefa(int posicao, String dado) throws ParseException {
        // After normalizing, characters 0-1 and 3-4 are each packed into one byte, and the
        // separator at index 2 is skipped.
        byte[] vetAux = new byte[2];
        dado = normalizeHorario(dado);
        vetAux[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1), dado.substring(1, 2));
        vetAux[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4), dado.substring(4, 5));

        e2prom.setHoraTarefa(posicao, vetAux);
        return dado;
    }

    @Override
    public String getDataFeriado(int posicao) throws ParseException {
        return Util.getUtil().alterarNibbleParaString(e2prom.getDataFeriado(posicao)).substring(0, 2) + "/" + Util.getUtil().alterarNibbleParaString(e2prom.getDataFeriado(posicao)).substring(2,4);
    }

    @Override
    public String setDataFeriado(int posicao, String dado) throws ParseException {
        // Same layout as setHoraTarefa: "DD/MM" becomes two bytes, day first.
        byte[] vetAux = new byte[2];
        dado = normalizeDataFeriado(dado);
        vetAux[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1), dado.substring(1, 2));
        vetAux[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4), dado.substring(4, 5));

        e2prom.setDataFeriado(posicao, vetAux);
        return dado;
    }

    /**
     * Expects "DD/MM", with day at 0-1 and month at 3-4. A string shorter than 5 characters throws
     * StringIndexOutOfBoundsException, which the catches below do not handle.
     */
    private String normalizeDataFeriado(String dado) {
        String horario = dado;

        Integer dia;
        Integer mes;

        try {
            dia = Integer.parseInt(dado.substring(0, 2));
        } catch (NumberFormatException e) {
            e.printStackTrace(System.err);
            dia = 1;
            StringBuilder builder = new StringBuilder(horario);
            builder.setCharAt(0, '0');
            builder.setCharAt(1, '1');
            horario = builder.toString();
        }
        // A month that does not parse is written as "01", and dia is also forced to 1 for the
        // checks below. The day characters are left as they are.
        try {
            mes = Integer.parseInt(dado.substring(3, 5));
        } catch (NumberFormatException e) {
            e.printStackTrace(System.err);
            mes = 1;
            dia = 1;
            StringBuilder builder = new StringBuilder(horario);
            builder.setCharAt(3, '0');
            builder.setCharAt(4, '1');
            horario = builder.toString();
        }

        try {
            // For a 31-day month, a day of 0 or above 31 resets the month to "01", and the check
            // at the end then resets the day. For example, "32/05" becomes "01/01".
            if (mes == 1 || mes == 3 || mes == 5 || mes == 7 || mes == 8 || mes == 10 || mes == 12) {
                if (dia > 31 || dia == 0) {
                    StringBuilder builder = new StringBuilder(horario);
                    builder.setCharAt(3, '0');
                    builder.setCharAt(4, '1');
                    horario = builder.toString();
                }
            } else if (mes == 2) {
                StringBuilder builder = new StringBuilder(horario);
                // In February, day 29 is kept, and day 30 or 31 only moves the month to "01", so
                // "30/02" becomes "30/01". Day 0 or above 31 gives "01/01".
                if (dia > 29 && dia <= 31) {
                    builder.setCharAt(3, '0');
                    builder.setCharAt(4, '1');
                    horario = builder.toString();
                } else if (dia > 31 || dia == 0) {
                    builder.setCharAt(0, '0');
                    builder.setCharAt(1, '1');
                    builder.setCharAt(3, '0');
                    builder.setCharAt(4, '1');
                    horario = builder.toString();
                }
                // qualquer outro mes
            } else {
                StringBuilder builder = new StringBuilder(horario);
                // This branch also handles months above 12. Day 31 moves the month to "01", so
                // "31/04" becomes "31/01". Day 0 is left here and fixed at the end, so "00/04"
                // becomes "01/04".
                if (dia > 30 && dia <= 31) {
                    builder.setCharAt(3, '0');
                    builder.setCharAt(4, '1');
                    horario = builder.toString();
                } else if (dia > 31) {
                    builder.setCharAt(0, '0');
                    builder.setCharAt(1, '1');
                    builder.setCharAt(3, '0');
                    builder.setCharAt(4, '1');
                    horario = builder.toString();
                }
            }

            // Month 0 or above 12 becomes "01" after the day rules, so "31/13" becomes "31/01".
            if (mes > 12 || mes == 0) {
                StringBuilder builder = new StringBuilder(horario);
                builder.setCharAt(3, '0');
                builder.setCharAt(4, '1');
                horario = builder.toString();
            }
            if (dia > 31 || dia == 0) {
                StringBuilder builder = new StringBuilder(horario);
                builder.setCharAt(0, '0');
                builder.setCharAt(1, '1');
                horario = builder.toString();
            }

        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
            // Any other failure while rewriting gives this fixed date instead of the input.
            return "02/02";
        }
        return horario;
    }

    @Override
    public byte getBit(int posicao, int dado) {
        return (byte) ((dado >> posicao) & 1);
    }

    /**
     * The mask is 2^posicao and the result is cut to a byte, so only posicao 0..7 has an effect.
     * For example, setBit(2, 1, 1) returns 5 and setBit(0, 5, 0) returns 4.
     */
    @Override
    public byte setBit(int posicao, int dado, int status) {
        if (status == 0) {
            return (byte) (dado & ~((int) Math.pow(2, posicao)));
        } else {
            return (byte) (dado | ((int) Math.pow(2, posicao)));
        }

    }

    /**
     * On ESCREVER, only blocks that differ from the comparison image are returned. Any other
     * access type returns every block of the working image.
     */
    @Override
    public ArrayList<byte[]> getDadosAbaCliente(ArrayList<byte[]> listaDeDados, EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
        if (enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
            return filtrarDiferencas(e2prom.getDadosAbaCliente(listaDeDados, enumTipoDeAcessoMemoria), e2promComparacao.getDadosAbaCliente(new ArrayList<byte[]>(), enumTipoDeAcessoMemoria));
        } else {
            return e2prom.getDadosAbaCliente(listaDeDados, enumTipoDeAcessoMemoria);
        }
    }

    @Override
    public ArrayList<byte[]> getDadosAbaZona(ArrayList<byte[]> listaDeDados, EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
        if (enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
            return filtrarDiferencas(e2prom.getDadosAbaZona(listaDeDados, enumTipoDeAcessoMemoria), e2promComparacao.getDadosAbaZona(new ArrayList<byte[]>(), enumTipoDeAcessoMemoria));
        } else {
            return e2prom.getDadosAbaZona(listaDeDados, enumTipoDeAcessoMemoria);
        }
    }

    @Override
    public ArrayList<byte[]> getDadosAbaUsuario(ArrayList<byte[]> listaDeDados, EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
        if (enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
            return filtrarDiferencas(e2prom.getDadosAbaUsuario(listaDeDados, enumTipoDeAcessoMemoria), e2promComparacao.getDadosAbaUsuario(new ArrayList<byte[]>(), enumTipoDeAcessoMemoria));
        } else {
            return e2prom.getDadosAbaUsuario(listaDeDados, enumTipoDeAcessoMemoria);
        }
    }

    /**
     * central is not used here. Both branches use the variant that includes scheduled tasks.
     */
    @Override
    public ArrayList<byte[]> getDadosAbaTempos(ArrayList<byte[]> listaDeDados, EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria, Central central) {
        if (enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
            return filtrarDiferencas(e2prom.getDadosAbaTemposComTarefasAgendadas(listaDeDados, enumTipoDeAcessoMemoria), e2promComparacao.getDadosAbaTemposComTarefasAgendadas(new ArrayList<byte[]>(), enumTipoDeAcessoMemoria));
        } else {
            return e2prom.getDadosAbaTemposComTarefasAgendadas(listaDeDados, enumTipoDeAcessoMemoria);
        }
    }

    @Override
    public ArrayList<byte[]> getDadosAbaComunicacao(ArrayList<byte[]> listaDeDados, EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
        if (enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
            return filtrarDiferencas(e2prom.getDadosAbaComunicacao(listaDeDados, enumTipoDeAcessoMemoria), e2promComparacao.getDadosAbaComunicacao(new ArrayList<byte[]>(), enumTipoDeAcessoMemoria));
        } else {
            return e2prom.getDadosAbaComunicacao(listaDeDados, enumTipoDeAcessoMemoria);
        }
    }

    @Override
    public ArrayList<byte[]> getDadosAbaTeclados(ArrayList<byte[]> listaDeDados, EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
        if (enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
            return filtrarDiferencas(e2prom.getDadosAbaTeclados(listaDeDados, enumTipoDeAcessoMemoria), e2promComparacao.getDadosAbaTeclados(new ArrayList<byte[]>(), enumTipoDeAcessoMemoria));
        } else {
            return e2prom.getDadosAbaTeclados(listaDeDados, enumTipoDeAcessoMemoria);
        }
    }

    @Override
    public ArrayList<byte[]> getDadosAbaPGM(ArrayList<byte[]> listaDeDados, EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
        if (enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
            return filtrarDiferencas(e2prom.getDadosAbaPGM(listaDeDados, enumTipoDeAcessoMemoria), e2promComparacao.getDadosAbaPGM(new ArrayList<byte[]>(), enumTipoDeAcessoMemoria));
        } else {
            return e2prom.getDadosAbaPGM(listaDeDados, enumTipoDeAcessoMemoria);
        }
    }

    @Override
    public ArrayList<byte[]> getDadosAbaOpcoesSistema(ArrayList<byte[]> listaDeDados, EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
        if (enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
            return filtrarDiferencas(e2prom.getDadosAbaOpcoesSistema(listaDeDados, enumTipoDeAcessoMemoria), e2promComparacao.getDadosAbaOpcoesSistema(new ArrayList<byte[]>(), enumTipoDeAcessoMemoria));
        } else {
            return e2prom.getDadosAbaOpcoesSistema(listaDeDados, enumTipoDeAcessoMemoria);
        }
    }

    @Override
    public ArrayList<byte[]> getDadosAbaDispositivosBarramento(ArrayList<byte[]> listaDeDados, EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
        if (enumTipoDeAcessoMemoria == EnumTipoDeAcessoMemoria.ESCREVER) {
            return filtrarDiferencas(e2prom.getDadosAbaDispositivosBarramento(listaDeDados, enumTipoDeAcessoMemoria), e2promComparacao.getDadosAbaDispositivosBarramento(new ArrayList<byte[]>(), enumTipoDeAcessoMemoria));
        } else {
            return e2prom.getDadosAbaDispositivosBarramento(listaDeDados, enumTipoDeAcessoMemoria);
        }
    }

    /**
     * Blocks are compared by position, so the comparison list must be at least as long as the
     * first list, or get() throws IndexOutOfBoundsException. Matching blocks are dropped, the
     * others keep their order, and the arrays from the first list are returned as they are.
     */
    private ArrayList<byte[]> filtrarDiferencas(ArrayList<byte[]> listaDeProgramacoes, ArrayList<byte[]> listaDeDadosComparacao) {
        ArrayList<byte[]> listaDeProgramacoesFiltrada = new ArrayList<>();
        for (int posicao = 0; posicao < listaDeProgramacoes.size(); posicao++) {
            if (!Arrays.equals(listaDeProgramacoes.get(posicao), listaDeDadosComparacao.get(posicao))) {
                listaDeProgramacoesFiltrada.add(listaDeProgramacoes.get(posicao));
            }
        }
        return listaDeProgramacoesFiltrada;
    }

    //É necessário atualizar a matriz de comparação para não acontecer duplicidades de dados
    @Override
    public void escreveNaMatrizPorEndereco(byte dado1matriz, byte dado2matriz, byte[] vetAux2) {
        // Both images get the same bytes, so a later ESCREVER filter does not report this block as
        // changed. The clone keeps the two images from sharing one array.
        e2prom.escreveNaMatrizPorEndereco(dado1matriz, dado2matriz, vetAux2);
        e2promComparacao.escreveNaMatrizPorEndereco(dado1matriz, dado2matriz, vetAux2.clone());
    }

    @Override
    public void escreveNaMatrizDeComparacaoPorEndereco(byte dado1matriz, byte dado2matriz, byte[] vetAux2) {
        // Only the comparison image changes, so the next ESCREVER pass reports this block only
        // where the working image differs from vetAux2.
        e2promComparacao.escreveNaMatrizPorEndereco(dado1matriz, dado2matriz, vetAux2.clone());
    }

    @Override
    public void setAtributoZonaPortaAberta(int posicao, boolean status) {
        byte[] vetAux = new byte[1];
        // Only bit 7 of byte 0 changes, and the other bits are kept from the stored value. The
        // written array holds just that one byte.
        int dadoInt = Util.getUtil().readUnsignedByte(e2prom.getAtributoHDaZona(posicao)[0]) ;

        if (status) {
            vetAux[0] = setBit(7, dadoInt, 1);
        } else {
            vetAux[0] = setBit(7, dadoInt, 0);
        }

        e2prom.setAtributoHDaZona(posicao, vetAux);
    }

    @Override
    public boolean getAtributoZonaPortaAberta(int posicao) {
        return getBit(7, Byte.toUnsignedInt(e2prom.getAtributoHDaZona(posicao)[0])) == 1;
    }

    @Override
    public String getTempoPortaAberta() {
        // Returned as an unsigned 0..255 decimal string.
        return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoPortaAberta()[0]));
    }

    /**
     * Empty input stores 5 but returns "". A value above 255 keeps the stored value. Non-numeric
     * input throws NumberFormatException. A negative value wraps, so "-1" is stored as 255.
     */
    @Override
    public String setTempoPortaAberta(String dado) {
        byte vetAux[] = new byte[1];
        if (dado.length() == 0) {
            dado = "5";
            vetAux[0] = (byte)Integer.parseInt(dado);
            e2prom.setTempoPortaAberta(vetAux);
            dado = "";
        } else {
            if (Integer.parseInt(dado) > 255) {
                dado = getTempoPortaAberta();
            }
            vetAux[0] = (byte)Integer.parseInt(dado);
            e2prom.setTempoPortaAberta(vetAux);
        }
        return dado;
    }

}
