package br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive20Bus;

import java.text.ParseException;

/**
 * Translates between screen values (flags, option numbers, decimal text) and the single bytes held
 * by an E2PROMActive20Bus. Every method dereferences e2prom, so it has to be set before any call.
 */
public class Active20BusAcessoMemoriaService implements IAcessoMemoriaService {


    private E2PROMActive20Bus e2prom;
    /**
     * BIT_ZERO and VALOR_UM are the bit values handed to setBit. The getters compare getBit's
     * result with VALOR_UM, so any other result reads as false.
     */
    final int BIT_ZERO = 0;
    final int VALOR_UM = 1;






    /**
     * PGM14, PGM15 and PGM16 share byte 5 of the user's attribute block, at bit indices 1, 2 and
     * 3. The current byte is read first and passed to setBit with the bit index, and setBit's
     * result replaces the whole byte.
     */
    public void setAtributoUsuarioOperarPGM14(int posicao, boolean selecionado) {
        final int POSICAO_PGM_14 = 1;
        final int index = 5;
        // The block is fetched, one byte is replaced, and the whole array goes back through
        // setAtributosUsuario. The other bytes of this user are written with the values just read.
        byte[] atributosUsuario = e2prom.getAtributosUsuario(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[index]);
        if (selecionado) {
            atributosUsuario[index] = setBit(POSICAO_PGM_14, readUnsignedByte, VALOR_UM);
        } else {
            atributosUsuario[index] = setBit(POSICAO_PGM_14, readUnsignedByte, BIT_ZERO);
        }
        e2prom.setAtributosUsuario(posicao, atributosUsuario);
    }

    public void setAtributoUsuarioOperarPGM15(int posicao, boolean selecionado) {
        final int POSICAO_PGM_15 = 2;
        final int index = 5;
        byte[] atributosUsuario = e2prom.getAtributosUsuario(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[index]);
        if (selecionado) {
            atributosUsuario[index] = setBit(POSICAO_PGM_15, readUnsignedByte, VALOR_UM);
        } else {
            atributosUsuario[index] = setBit(POSICAO_PGM_15, readUnsignedByte, BIT_ZERO);
        }
        e2prom.setAtributosUsuario(posicao, atributosUsuario);
    }

    public void setAtributoUsuarioOperarPGM16(int posicao, boolean selecionado) {
        final int POSICAO_PGM_16 = 3;
        final int index = 5;
        byte[] atributosUsuario = e2prom.getAtributosUsuario(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[index]);
        if (selecionado) {
            atributosUsuario[index] = setBit(POSICAO_PGM_16, readUnsignedByte, VALOR_UM);
        } else {
            atributosUsuario[index] = setBit(POSICAO_PGM_16, readUnsignedByte, BIT_ZERO);
        }
        e2prom.setAtributosUsuario(posicao, atributosUsuario);
    }

    /**
     * Byte 1, bit index 7. The number in POSICAO_8 is only a name; 7 is what gets passed.
     * Byte.toUnsignedInt turns a stored 0x80 into 128 rather than -128 before getBit sees it.
     */
    public boolean getAtributoUsuarioAcessoSMSTelApp(int posicao) {
        final int POSICAO_8 = 7;
        return getBit(POSICAO_8, Byte.toUnsignedInt(e2prom.getAtributosUsuario(posicao)[1])) == VALOR_UM;
    }

    /**
     * This must use the same byte (1) and bit (7) as getAtributoUsuarioAcessoSMSTelApp, or a value
     * written here will not read back.
     */
    public void setAtributoUsuarioAcessoSMSTelApp(int posicao, boolean selecionado) {
        final int POSICAO_8 = 7;
        final int index = 1;

        byte[] atributosUsuario = e2prom.getAtributosUsuario(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[index]);
        if (selecionado) {
            atributosUsuario[index] = setBit(POSICAO_8, readUnsignedByte, VALOR_UM);
        } else {
            atributosUsuario[index] = setBit(POSICAO_8, readUnsignedByte, BIT_ZERO);
        }
        e2prom.setAtributosUsuario(posicao, atributosUsuario);
    }

    /**
     * Byte 0 holds four flags: Ronda at bit 0, OperarEletrificador at bit 1, ReceberDiscagem at
     * bit 2 and ReceberSMS at bit 3. The numbers in the POSICAO_ names are not these indices. Each
     * getter and setter pair must agree on the index.
     */
    public boolean getAtributoUsuarioOperarEletrificador(int posicao) {
        final int POSICAO_7 = 1;
        return getBit(POSICAO_7, Byte.toUnsignedInt(e2prom.getAtributosUsuario(posicao)[0])) == VALOR_UM;
    }

    public void setAtributoUsuarioOperarEletrificador(int posicao, boolean selecionado) {
        final int POSICAO_7 = 1;
        final int index = 0;
        byte[] atributosUsuario = e2prom.getAtributosUsuario(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[index]);
        if (selecionado) {
            atributosUsuario[index] = setBit(POSICAO_7, readUnsignedByte, VALOR_UM);
        } else {
            atributosUsuario[index] = setBit(POSICAO_7, readUnsignedByte, BIT_ZERO);
        }
        e2prom.setAtributosUsuario(posicao, atributosUsuario);
    }

    public boolean getAtributoUsuarioRonda(int posicao) {
        final int POSICAO_6 = 0;
        return getBit(POSICAO_6, Byte.toUnsignedInt(e2prom.getAtributosUsuario(posicao)[0])) == VALOR_UM;
    }

    public void setAtributoUsuarioRonda(int posicao, boolean selecionado) {
        final int POSICAO_6 = 0;
        final int index = 0;

        byte[] atributosUsuario = e2prom.getAtributosUsuario(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[index]);
        if (selecionado) {
            atributosUsuario[index] = setBit(POSICAO_6, readUnsignedByte, VALOR_UM);
        } else {
            atributosUsuario[index] = setBit(POSICAO_6, readUnsignedByte, BIT_ZERO);
        }
        e2prom.setAtributosUsuario(posicao, atributosUsuario);
    }

    public boolean getAtributoUsuarioReceberSMS(int posicao) {
        final int POSICAO_4 = 3;
        return getBit(POSICAO_4, Byte.toUnsignedInt(e2prom.getAtributosUsuario(posicao)[0])) == VALOR_UM;
    }

    public void setAtributoUsuarioReceberSMS(int posicao, boolean selecionado) {
        final int POSICAO_4 = 3;
        final int index = 0;
        byte[] atributosUsuario = e2prom.getAtributosUsuario(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[index]);
        if (selecionado) {
            atributosUsuario[index] = setBit(POSICAO_4, readUnsignedByte, VALOR_UM);
        } else {
            atributosUsuario[index] = setBit(POSICAO_4, readUnsignedByte, BIT_ZERO);
        }
        e2prom.setAtributosUsuario(posicao, atributosUsuario);
    }

    public boolean getAtributoUsuarioReceberDiscagem(int posicao) {
        final int POSICAO_5 = 2;
        return getBit(POSICAO_5, Byte.toUnsignedInt(e2prom.getAtributosUsuario(posicao)[0])) == VALOR_UM;
    }

    public void setAtributoUsuarioReceberDiscagem(int posicao, boolean selecionado) {
        final int POSICAO_5 = 2;
        final int index = 0;
        byte[] atributosUsuario = e2prom.getAtributosUsuario(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(posicao)[index]);
        if (selecionado) {
            atributosUsuario[index] = setBit(POSICAO_5, readUnsignedByte, VALOR_UM);
        } else {
            atributosUsuario[index] = setBit(POSICAO_5, readUnsignedByte, BIT_ZERO);
        }
        e2prom.setAtributosUsuario(posicao, atributosUsuario);
    }

    /**
     * tecla 1..4 picks which button's byte is read and decoded. Any other tecla returns 0 without
     * touching e2prom. The result is always in 0..255.
     */
    public int getFuncaoBotaoControleRemoto(int posicao, int tecla) {
        switch (tecla) {
            case 1:
                return Byte.toUnsignedInt(decodeButtonFunction(e2prom.getFuncaoBotao1ControleRemoto(posicao))[0]);
            case 2:
                return Byte.toUnsignedInt(decodeButtonFunction(e2prom.getFuncaoBotao2ControleRemoto(posicao))[0]);
            case 3:
                return Byte.toUnsignedInt(decodeButtonFunction(e2prom.getFuncaoBotao3ControleRemoto(posicao))[0]);
            case 4:
                return Byte.toUnsignedInt(decodeButtonFunction(e2prom.getFuncaoBotao4ControleRemoto(posicao))[0]);
            default:
                return 0;
        }
    }

    // Stored codes 17..35 map back to the option numbers 3..21 shown to the user.
    private byte[] decodeButtonFunction(byte functionTimeOrProgramNumber[]) {
        // Java bytes are signed, so stored values 128..255 arrive negative, fail this test and
        // pass through unchanged. So do 0..2, 3..16 and 36..127.
        if (functionTimeOrProgramNumber[0] >= 3) {
            switch (functionTimeOrProgramNumber[0]) {
                case 17:
                    functionTimeOrProgramNumber[0] = 3;
                    break;
                case 18:
                    functionTimeOrProgramNumber[0] = 4;
                    break;
                case 19:
                    functionTimeOrProgramNumber[0] = 5;
                    break;
                case 20:
                    functionTimeOrProgramNumber[0] = 6;
                    break;
                case 21:
                    functionTimeOrProgramNumber[0] = 7;
                    break;
                case 22:
                    functionTimeOrProgramNumber[0] = 8;
                    break;
                case 23:
                    functionTimeOrProgramNumber[0] = 9;
                    break;
                case 24:
                    functionTimeOrProgramNumber[0] = 10;
                    break;
                case 25:
                    functionTimeOrProgramNumber[0] = 11;
                    break;
                case 26:
                    functionTimeOrProgramNumber[0] = 12;
                    break;
                case 27:
                    functionTimeOrProgramNumber[0] = 13;
                    break;
                case 28:
                    functionTimeOrProgramNumber[0] = 14;
                    break;
                case 29:
                    functionTimeOrProgramNumber[0] = 15;
                    break;
                case 30:
                    functionTimeOrProgramNumber[0] = 16;
                    break;
                case 31:
                    functionTimeOrProgramNumber[0] = 17;
                    break;
                case 32:
                    functionTimeOrProgramNumber[0] = 18;
                    break;
                case 33:
                    functionTimeOrProgramNumber[0] = 19;
                    break;
                case 34:
                    functionTimeOrProgramNumber[0] = 20;
                    break;
                case 35:
                    functionTimeOrProgramNumber[0] = 21;
                    break;
            }
        }
        // This returns the same array that came in, with the decoded value written into element 0.
        return functionTimeOrProgramNumber;
    }

    /**
     * This is the inverse of decodeButtonFunction. Options 3..21 are stored as option + 14, so 5
     * becomes 19 and 21 becomes 35. Options 0..2 and anything above 21 are stored as given. A
     * tecla outside 1..4 writes nothing.
     */
    public void setFuncaoBotaoControleRemoto(int posicao, int tecla, int programacaoDaTecla) {
        byte[] functionTimeOrProgramNumber = new byte[1];
        if (programacaoDaTecla >= 3) {
            switch (programacaoDaTecla) {
                case 3:
                    programacaoDaTecla = 17;
                    break;
                case 4:
                    programacaoDaTecla = 18;
                    break;
                case 5:
                    programacaoDaTecla = 19;
                    break;
                case 6:
                    programacaoDaTecla = 20;
                    break;
                case 7:
                    programacaoDaTecla = 21;
                    break;
                case 8:
                    programacaoDaTecla = 22;
                    break;
                case 9:
                    programacaoDaTecla = 23;
                    break;
                case 10:
                    programacaoDaTecla = 24;
                    break;
                case 11:
                    programacaoDaTecla = 25;
                    break;
                case 12:
                    programacaoDaTecla = 26;
                    break;
                case 13:
                    programacaoDaTecla = 27;
                    break;
                case 14:
                    programacaoDaTecla = 28;
                    break;
                case 15:
                    programacaoDaTecla = 29;
                    break;
                case 16:
                    programacaoDaTecla = 30;
                    break;
                case 17:
                    programacaoDaTecla = 31;
                    break;
                case 18:
                    programacaoDaTecla = 32;
                    break;
                case 19:
                    programacaoDaTecla = 33;
                    break;
                case 20:
                    programacaoDaTecla = 34;
                    break;
                case 21:
                    programacaoDaTecla = 35;
                    break;
            }
        }
        // The (byte) cast keeps only the low 8 bits of programacaoDaTecla, so 300 would be stored
        // as 44.
        functionTimeOrProgramNumber[0] = (byte) Util.getUtil().readUnsignedByte((byte) programacaoDaTecla);
        switch (tecla) {
            case 1:
                e2prom.setFuncaoBotao1ControleRemoto(posicao, functionTimeOrProgramNumber);
                break;
            case 2:
                e2prom.setFuncaoBotao2ControleRemoto(posicao, functionTimeOrProgramNumber);
                break;
            case 3:
                e2prom.setFuncaoBotao3ControleRemoto(posicao, functionTimeOrProgramNumber);
                break;
            case 4:
                e2prom.setFuncaoBotao4ControleRemoto(posicao, functionTimeOrProgramNumber);
                break;
        }
    }


    /**
     * The stored byte is read unsigned, so this text is always 0..255.
     */
    public String getTempoEntrada1() {
        return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoEntrada1()[0]));
    }

    /**
     * Empty input writes the default 60 but returns "", so the field stays blank on screen. A
     * number above 255 is not truncated: the stored value is read back, written again unchanged
     * and returned for display. Non-numeric text makes Integer.parseInt throw
     * NumberFormatException before anything is written. 200 fits: (byte) 200 is -56 in Java and
     * reads back as 200.
     */
    public String setTempoEntrada1(String dado) {
        byte[] dadoBytes = new byte[1];
        if (dado.length() == 0) {
            dado = "60";
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTempoEntrada1(dadoBytes);
            dado = "";
        } else {
            if (Integer.parseInt(dado) > 255) {
                dado = getTempoEntrada1();
            }
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTempoEntrada1(dadoBytes);
        }
        return dado;
    }

    public String getTempoEntrada2() {
        return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoEntrada2()[0]));
    }

    /**
     * Same rules as setTempoEntrada1, with a default of 60.
     */
    public String setTempoEntrada2(String dado) {
        byte[] dadoBytes = new byte[1];
        if (dado.length() == 0) {
            dado = "60";
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTempoEntrada2(dadoBytes);
            dado = "";
        } else {
            if (Integer.parseInt(dado) > 255) {
                dado = getTempoEntrada2();
            }
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTempoEntrada2(dadoBytes);
        }
        return dado;
    }

    public String getTempoSaida1() {
        return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoSaida1()[0]));
    }

    /**
     * Same rules as setTempoEntrada1, with a default of 60.
     */
    public String setTempoSaida1(String dado) {
        byte[] dadoBytes = new byte[1];
        if (dado.length() == 0) {
            dado = "60";
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTempoSaida1(dadoBytes);
            dado = "";
        } else {
            if (Integer.parseInt(dado) > 255) {
                dado = getTempoSaida1();
            }
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTempoSaida1(dadoBytes);
        }
        return dado;
    }

    public String getTempoSaida2() {
        return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoSaida2()[0]));
    }

    /**
     * Same rules as setTempoEntrada1, with a default of 60.
     */
    public String setTempoSaida2(String dado) {
        byte[] dadoBytes = new byte[1];
        if (dado.length() == 0) {
            dado = "60";
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTempoSaida2(dadoBytes);
            dado = "";
        } else {
            if (Integer.parseInt(dado) > 255) {
                dado = getTempoSaida2();
            }
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTempoSaida2(dadoBytes);
        }
        return dado;
    }


    public String getTempoDisparo(int posicao) {
        return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoDisparo(posicao)[0]));
    }

    /**
     * Same rules as setTempoEntrada1, but per posicao and with a default of 0. An input above 255
     * is replaced by this posicao's stored value.
     */
    public String setTempoDisparo(int posicao, String dado) {
        byte[] dadoBytes = new byte[1];
        if (dado.length() == 0) {
            dado = "0";
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTempoDisparo(posicao, dadoBytes);
            dado = "";
        } else {
            if (Integer.parseInt(dado) > 255) {
                dado = getTempoDisparo(posicao);
            }
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTempoDisparo(posicao, dadoBytes);
        }
        return dado;
    }

    public String getTempoZonaInteligente() {
        return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoZonaInteligente()[0]));
    }

    /**
     * Same rules as setTempoEntrada1, with a default of 60.
     */
    public String setTempoZonaInteligente(String dado) {
        byte[] dadoBytes = new byte[1];
        if (dado.length() == 0) {
            dado = "60";
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTempoZonaInteligente(dadoBytes);
            dado = "";
        } else {
            if (Integer.parseInt(dado) > 255) {
                dado = getTempoZonaInteligente();
            }
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTempoZonaInteligente(dadoBytes);
        }
        return dado;
    }

    public String getTempoGerarEventoFaltaAC() {
        return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoGerarEventoFaltaAC()[0]));
    }

    /**
     * This writes the byte that getTempoGerarEventoFaltaAC reads. Empty input stores 1 and returns
     * "". A number above 255 keeps the stored value.
     */
    public String setTempoDeFaltaDeAC(String dado) {
        byte[] dadoBytes = new byte[1];
        if (dado.length() == 0) {
            dado = "1";
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTempoGerarEventoFaltaAC(dadoBytes);
            dado = "";
        } else {
            if (Integer.parseInt(dado) > 255) {
                dado = getTempoGerarEventoFaltaAC();
            }
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTempoGerarEventoFaltaAC(dadoBytes);
        }
        return dado;
    }

    public String getTempoGerarEventoFaltaLinhaTelefonica() {
        return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoGerarEventoFaltaLinhaTelefonica()[0]));
    }

    /**
     * This writes the byte that getTempoGerarEventoFaltaLinhaTelefonica reads. Empty input stores
     * 1 and returns "". A number above 255 keeps the stored value.
     */
    public String setTempoGerarFalhaDeLinhaTelefonica(String dado) {
        byte[] dadoBytes = new byte[1];
        if (dado.length() == 0) {
            dado = "1";
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTempoGerarEventoFaltaLinhaTelefonica(dadoBytes);
            dado = "";
        } else {
            if (Integer.parseInt(dado) > 255) {
                dado = getTempoGerarEventoFaltaLinhaTelefonica();
            }
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTempoGerarEventoFaltaLinhaTelefonica(dadoBytes);
        }
        return dado;
    }

    public String getFrequenciaDeAutoTeste() {
        return String.valueOf(Byte.toUnsignedInt(e2prom.getFrequenciaDeAutoTeste()[0]));
    }

    // When hora_minuto is 0 the value is stored with an offset of 200; the caller gets it back without the offset.
    public String setFrequenciaDeAutoTeste(String dado, int hora_minuto) {
        byte[] dadoBytes = new byte[1];
        // Empty input stores 24 as given, whatever hora_minuto is, and returns "".
        if (dado.length() == 0) {
            dado = "24";
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setFrequenciaDeAutoTeste(dadoBytes);
            dado = "";
        } else {
            String frequenciaDeAutoTeste;
            // In minute mode, 0..55 is stored as value + 200, so 30 is stored as 230. 55 + 200 =
            // 255 is the largest value one byte holds.
            if (hora_minuto == 0) {
                // Above 55, the stored byte is written back unchanged. The caller gets it back
                // with 200 removed when it is above 200, and as is otherwise.
                if (Integer.parseInt(dado) > 55) {
                    frequenciaDeAutoTeste = getFrequenciaDeAutoTeste();
                    if (Integer.parseInt(frequenciaDeAutoTeste) > 200) {
                        dado = String.valueOf(Integer.parseInt(frequenciaDeAutoTeste)-200);
                    } else {
                        dado = frequenciaDeAutoTeste;
                    }
                }else{
                    frequenciaDeAutoTeste = String.valueOf(Integer.parseInt(dado)+200);
                }
            } else {
                // In hour mode, values up to 200 are stored raw. Above 200, the stored byte is
                // kept and returned without removing any offset.
                if (Integer.parseInt(dado) > 200) {
                    frequenciaDeAutoTeste = getFrequenciaDeAutoTeste();
                    dado = frequenciaDeAutoTeste;
                } else {
                    frequenciaDeAutoTeste = dado;
                }
            }
            dadoBytes[0] = (byte) Integer.parseInt(frequenciaDeAutoTeste);
            e2prom.setFrequenciaDeAutoTeste(dadoBytes);
        }
        return dado;
    }

    public String getTesteMeioSecundario() {
        return String.valueOf(Byte.toUnsignedInt(e2prom.getTesteMeioSecundario()[0]));
    }

    /**
     * Same rules as setTempoEntrada1, with a default of 0.
     */
    public String setTesteMeioSecundario(String dado) {
        byte[] dadoBytes = new byte[1];
        if (dado.length() == 0) {
            dado = "0";
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTesteMeioSecundario(dadoBytes);
            dado = "";
        } else {
            if (Integer.parseInt(dado) > 255) {
                dado = getTesteMeioSecundario();
            }
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTesteMeioSecundario(dadoBytes);
        }
        return dado;
    }

    public String getTempoExpirarSenha96() {
        return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoExpirarSenha96()[0]));
    }

    /**
     * Same rules as setTempoEntrada1, with a default of 1.
     */
    public String setTempoExpirarSenha96(String dado) {
        byte[] dadoBytes = new byte[1];
        if (dado.length() == 0) {
            dado = "1";
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTempoExpirarSenha96(dadoBytes);
            dado = "";
        } else {
            if (Integer.parseInt(dado) > 255) {
                dado = getTempoExpirarSenha96();
            }
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTempoExpirarSenha96(dadoBytes);
        }
        return dado;
    }

    public String getTempoExpirarSenha97() {
        return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoExpirarSenha97()[0]));
    }

    /**
     * Same rules as setTempoEntrada1, with a default of 1.
     */
    public String setTempoExpirarSenha97(String dado) {
        byte[] dadoBytes = new byte[1];
        if (dado.length() == 0) {
            dado = "1";
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTempoExpirarSenha97(dadoBytes);
            dado = "";
        } else {
            if (Integer.parseInt(dado) > 255) {
                dado = getTempoExpirarSenha97();
            }
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTempoExpirarSenha97(dadoBytes);
        }
        return dado;
    }

    public String getTempoExpirarSenha98() {
        return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoExpirarSenha98()[0]));
    }

    /**
     * Same rules as setTempoEntrada1, with a default of 1.
     */
    public String setTempoExpirarSenha98(String dado) {
        byte[] dadoBytes = new byte[1];
        if (dado.length() == 0) {
            dado = "1";
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTempoExpirarSenha98(dadoBytes);
            dado = "";
        } else {
            if (Integer.parseInt(dado) > 255) {
                dado = getTempoExpirarSenha98();
            }
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTempoExpirarSenha98(dadoBytes);
        }
        return dado;
    }

    public String getIntervaloRonda() {
        return String.valueOf(Byte.toUnsignedInt(e2prom.getIntervaloRonda()[0]));
    }

    /**
     * Same rules as setTempoEntrada1, with a default of 0.
     */
    public String setIntervaloRonda(String dado) {
        byte[] dadoBytes = new byte[1];
        if (dado.length() == 0) {
            dado = "0";
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setIntervaloRonda(dadoBytes);
            dado = "";
        } else {
            if (Integer.parseInt(dado) > 255) {
                dado = getIntervaloRonda();
            }
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setIntervaloRonda(dadoBytes);
        }
        return dado;
    }

    public String getDuracaoRonda() {
        return String.valueOf(Byte.toUnsignedInt(e2prom.getDuracaoRonda()[0]));
    }

    /**
     * Same rules as setTempoEntrada1, with a default of 0.
     */
    public String setDuracaoRonda(String dado) {
        byte[] dadoBytes = new byte[1];
        if (dado.length() == 0) {
            dado = "0";
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setDuracaoRonda(dadoBytes);
            dado = "";
        } else {
            if (Integer.parseInt(dado) > 255) {
                dado = getDuracaoRonda();
            }
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setDuracaoRonda(dadoBytes);
        }
        return dado;
    }

    public String getTempoPortaAberta() {
        return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoPortaAberta()[0]));
    }

    /**
     * Same rules as setTempoEntrada1, with a default of 5.
     */
    public String setTempoPortaAberta(String dado) {
        byte[] dadoBytes = new byte[1];
        if (dado.length() == 0) {
            dado = "5";
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTempoPortaAberta(dadoBytes);
            dado = "";
        } else {
            if (Integer.parseInt(dado) > 255) {
                dado = getTempoPortaAberta();
            }
            dadoBytes[0] = (byte) Integer.parseInt(dado);
            e2prom.setTempoPortaAberta(dadoBytes);
        }
        return dado;
    }

    /**
     * The text from alterarNibbleParaString is split into its first two characters and the next
     * two, with ":" between them. A result shorter than four characters throws
     * StringIndexOutOfBoundsException. The bytes are read from e2prom once for each half.
     */
    public String getHorarioPrimeiroAutoTeste() throws ParseException {
        return Util.getUtil().alterarNibbleParaString(e2prom.getHorarioPrimeiroAutoTeste()).substring(0, 2) + ":" + Util.getUtil().alterarNibbleParaString(e2prom.getHorarioPrimeiroAutoTeste()).substring(2, 4);
    }

}
