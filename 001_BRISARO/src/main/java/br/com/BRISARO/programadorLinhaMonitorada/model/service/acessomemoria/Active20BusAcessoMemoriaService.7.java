package br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive20Bus;

import java.text.ParseException;

/**
 * Reads and changes single bits and fields in the E2PROMActive20Bus image. Each setter reads the
 * current byte, changes only one bit and writes the whole array back. Because of this, the other
 * bits and bytes keep the values that were just read.
 */
public class Active20BusAcessoMemoriaService implements IAcessoMemoriaService {
    private E2PROMActive20Bus e2prom;
    final int BIT_ZERO = 0;
    final int indexBytePartic1a8 = 3;
    final int VALOR_UM = 1;


    /**
     * Partition n maps to bit n-1 of byte 3 for 1 to 8, and to bit n-9 of byte 2 for 9 to 16. Any
     * partition outside 1 to 16 returns false.
     */
    public boolean getOpcoesTecladoParticao(int posicao, int particao) {
        // Partições 1-8 ficam no byte 3, partições 9-16 no byte 2
        int toUnsignedInt = Byte.toUnsignedInt(e2prom.getOpcoesTeclado(posicao)[indexBytePartic1a8]);
        int toUnsignedInt1 = Byte.toUnsignedInt(e2prom.getOpcoesTeclado(posicao)[2]);

        return switch (particao) {
            case 1 -> getBit(0, toUnsignedInt) == VALOR_UM;
            case 2 -> getBit(1, toUnsignedInt) == VALOR_UM;
            case 3 -> getBit(2, toUnsignedInt) == VALOR_UM;
            case 4 -> getBit(3, toUnsignedInt) == VALOR_UM;
            case 5 -> getBit(4, toUnsignedInt) == VALOR_UM;
            case 6 -> getBit(5, toUnsignedInt) == VALOR_UM;
            case 7 -> getBit(6, toUnsignedInt) == VALOR_UM;
            case 8 -> getBit(7, toUnsignedInt) == VALOR_UM;
            case 9 -> getBit(0, toUnsignedInt1) == VALOR_UM;
            case 10 -> getBit(1, toUnsignedInt1) == VALOR_UM;
            case 11 -> getBit(2, toUnsignedInt1) == VALOR_UM;
            case 12 -> getBit(3, toUnsignedInt1) == VALOR_UM;
            case 13 -> getBit(4, toUnsignedInt1) == VALOR_UM;
            case 14 -> getBit(5, toUnsignedInt1) == VALOR_UM;
            case 15 -> getBit(6, toUnsignedInt1) == VALOR_UM;
            case 16 -> getBit(7, toUnsignedInt1) == VALOR_UM;
            default -> false;
        };
    }

    public void setOpcoesTecladoParticao1(int posicao, boolean selecionado) {
        int index_0 = 0;
        // Only the byte at indexBytePartic1a8 is replaced; the rest of opcoesTeclado goes back to
        // e2prom as it was read.
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[indexBytePartic1a8]);

        if (selecionado) {
            // Partition 1 is bit 0 of byte 3. Setters 2 to 8 use bits 1 to 7 of the same byte.
            opcoesTeclado[indexBytePartic1a8] = setBit(index_0, readUnsignedByte, 1);
        } else {
            opcoesTeclado[indexBytePartic1a8] = setBit(index_0, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }

    public void setOpcoesTecladoParticao2(int posicao, boolean selecionado) {
        int index_0 = 1;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[indexBytePartic1a8]);

        if (selecionado) {
            opcoesTeclado[indexBytePartic1a8] = setBit(index_0, readUnsignedByte, 1);
        } else {
            opcoesTeclado[indexBytePartic1a8] = setBit(index_0, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }

    public void setOpcoesTecladoParticao3(int posicao, boolean selecionado) {
        int index_0 = 2;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[indexBytePartic1a8]);

        if (selecionado) {
            opcoesTeclado[indexBytePartic1a8] = setBit(index_0, readUnsignedByte, 1);
        } else {
            opcoesTeclado[indexBytePartic1a8] = setBit(index_0, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }

    public void setOpcoesTecladoParticao4(int posicao, boolean selecionado) {
        int index_0 = 3;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[indexBytePartic1a8]);

        if (selecionado) {
            opcoesTeclado[indexBytePartic1a8] = setBit(index_0, readUnsignedByte, 1);
        } else {
            opcoesTeclado[indexBytePartic1a8] = setBit(index_0, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }

    public void setOpcoesTecladoParticao5(int posicao, boolean selecionado) {
        int index_0 = 4;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[indexBytePartic1a8]);

        if (selecionado) {
            opcoesTeclado[indexBytePartic1a8] = setBit(index_0, readUnsignedByte, 1);
        } else {
            opcoesTeclado[indexBytePartic1a8] = setBit(index_0, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }

    public void setOpcoesTecladoParticao6(int posicao, boolean selecionado) {
        int index_0 = 5;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[indexBytePartic1a8]);

        if (selecionado) {
            opcoesTeclado[indexBytePartic1a8] = setBit(index_0, readUnsignedByte, 1);
        } else {
            opcoesTeclado[indexBytePartic1a8] = setBit(index_0, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }

    public void setOpcoesTecladoParticao7(int posicao, boolean selecionado) {
        int index_0 = 6;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[indexBytePartic1a8]);

        if (selecionado) {
            opcoesTeclado[indexBytePartic1a8] = setBit(index_0, readUnsignedByte, 1);
        } else {
            opcoesTeclado[indexBytePartic1a8] = setBit(index_0, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }

    public void setOpcoesTecladoParticao8(int posicao, boolean selecionado) {
        int index_0 = 7;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[indexBytePartic1a8]);

        if (selecionado) {
            opcoesTeclado[indexBytePartic1a8] = setBit(index_0, readUnsignedByte, 1);
        } else {
            opcoesTeclado[indexBytePartic1a8] = setBit(index_0, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }

    public void setOpcoesTecladoParticao9(int posicao, boolean selecionado) {
        int index_0 = 0;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[2]);

        if (selecionado) {
            // Partition 9 is bit 0 of byte 2. Setters 10 to 16 use bits 1 to 7 of the same byte,
            // matching the getter's table.
            opcoesTeclado[2] = setBit(index_0, readUnsignedByte, 1);
        } else {
            opcoesTeclado[2] = setBit(index_0, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }

    public void setOpcoesTecladoParticao10(int posicao, boolean selecionado) {
        int index_0 = 1;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[2]);

        if (selecionado) {
            opcoesTeclado[2] = setBit(index_0, readUnsignedByte, 1);
        } else {
            opcoesTeclado[2] = setBit(index_0, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }

    public void setOpcoesTecladoParticao11(int posicao, boolean selecionado) {
        int index_0 = 2;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[2]);

        if (selecionado) {
            opcoesTeclado[2] = setBit(index_0, readUnsignedByte, 1);
        } else {
            opcoesTeclado[2] = setBit(index_0, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }

    public void setOpcoesTecladoParticao12(int posicao, boolean selecionado) {
        int index_0 = 3;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[2]);

        if (selecionado) {
            opcoesTeclado[2] = setBit(index_0, readUnsignedByte, 1);
        } else {
            opcoesTeclado[2] = setBit(index_0, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }

    public void setOpcoesTecladoParticao13(int posicao, boolean selecionado) {
        int index_0 = 4;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[2]);

        if (selecionado) {
            opcoesTeclado[2] = setBit(index_0, readUnsignedByte, 1);
        } else {
            opcoesTeclado[2] = setBit(index_0, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }

    public void setOpcoesTecladoParticao14(int posicao, boolean selecionado) {
        int index_0 = 5;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[2]);

        if (selecionado) {
            opcoesTeclado[2] = setBit(index_0, readUnsignedByte, 1);
        } else {
            opcoesTeclado[2] = setBit(index_0, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }

    public void setOpcoesTecladoParticao15(int posicao, boolean selecionado) {
        int index_0 = 6;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[2]);

        if (selecionado) {
            opcoesTeclado[2] = setBit(index_0, readUnsignedByte, 1);
        } else {
            opcoesTeclado[2] = setBit(index_0, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }

    public void setOpcoesTecladoParticao16(int posicao, boolean selecionado) {
        int index_0 = 7;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[2]);

        if (selecionado) {
            opcoesTeclado[2] = setBit(index_0, readUnsignedByte, 1);
        } else {
            opcoesTeclado[2] = setBit(index_0, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }

    /**
     * Byte 1 of the keypad options holds per-keypad flags: bit 0 quick arm, bit 1 entry/exit time
     * beep, bit 2 trouble beep, bit 3 backlight always on.
     */
    public boolean getOpcoesTecladoArmeRapido(int posicao) {
        return getBit(0, Byte.toUnsignedInt(e2prom.getOpcoesTeclado(posicao)[1])) == VALOR_UM;
    }

    /**
     * The bit index here must match the one read in getOpcoesTecladoArmeRapido, or a flag set from
     * the UI will read back as another.
     */
    public void setOpcoesTecladoArmeRapido(int posicao, boolean selecionado) {
        int index_0 = 0;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[1]);

        if (selecionado) {
            opcoesTeclado[1] = setBit(index_0, readUnsignedByte, 1);
        } else {
            opcoesTeclado[1] = setBit(index_0, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }

    public boolean getOpcoesTecladoBipProblema(int posicao) {
        return getBit(2, Byte.toUnsignedInt(e2prom.getOpcoesTeclado(posicao)[1])) == VALOR_UM;
    }

    public void setOpcoesTecladoBipProblema(int posicao, boolean selecionado) {
        int index_0 = 2;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[1]);

        if (selecionado) {
            opcoesTeclado[1] = setBit(index_0, readUnsignedByte, 1);
        } else {
            opcoesTeclado[1] = setBit(index_0, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }

    public boolean getOpcoesTecladoBipTempoDeEntradaESaida(int posicao) {
        return getBit(1, Byte.toUnsignedInt(e2prom.getOpcoesTeclado(posicao)[1])) == VALOR_UM;
    }

    public void setOpcoesTecladoBipTempoDeEntradaESaida(int posicao, boolean selecionado) {
        int index_0 = 1;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[1]);

        if (selecionado) {
            opcoesTeclado[1] = setBit(index_0, readUnsignedByte, 1);
        } else {
            opcoesTeclado[1] = setBit(index_0, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }

    public boolean getOpcoesTecladoLuzDeFundoSempreLigada(int posicao) {
        return getBit(3, Byte.toUnsignedInt(e2prom.getOpcoesTeclado(posicao)[1])) == VALOR_UM;
    }

    public void setOpcoesTecladoLuzDeFundoSempreLigada(int posicao, boolean selecionado) {
        int index_0 = 3;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[1]);

        if (selecionado) {
            opcoesTeclado[1] = setBit(index_0, readUnsignedByte, 1);
        } else {
            opcoesTeclado[1] = setBit(index_0, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }

    public int getZonaTeclado(int posicao) {
        return e2prom.getZonaTeclado(posicao)[0];
    }

    public void setZonaTeclado(int posicao, int programacaoDaZona) {
        byte[] array = new byte[1];
        // Only the low 8 bits of programacaoDaZona are kept; for example, 300 is stored as 44.
        array[0] = (byte) Util.getUtil().readUnsignedByte((byte) programacaoDaZona);
        e2prom.setZonaTeclado(posicao, array);
    }

    /**
     * These options live in one general byte shared by all keypads, so posicao does not select
     * anything. Bit 0 is keypad supervision and bit 1 is the event confirmation beep.
     */
    public boolean getOpcoesGeraisTecladoHabilitaSupervisaoTeclado(int posicao) {
        return getBit(0, Byte.toUnsignedInt(e2prom.getOpcoesGeraisTeclado()[0])) == VALOR_UM;
    }

    /**
     * Takes no posicao, so changing this flag changes it for every keypad.
     */
    public void setOpcoesGeraisTecladoHabilitaSupervisaoTeclado(boolean selecionado) {
        int index_0 = 0;
        byte[] opcoesTeclado = e2prom.getOpcoesGeraisTeclado();
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGeraisTeclado()[0]);

        if (selecionado) {
            opcoesTeclado[0] = setBit(index_0, readUnsignedByte, 1);
        } else {
            opcoesTeclado[0] = setBit(index_0, readUnsignedByte, 0);
        }
        e2prom.setOpcoesGeraisTeclado(opcoesTeclado);
    }

    public boolean getOpcoesGeraisTecladoBipTecladoConfirmacaoEvento(int posicao) {
        return getBit(1, Byte.toUnsignedInt(e2prom.getOpcoesGeraisTeclado()[0])) == VALOR_UM;
    }

    public void setOpcoesGeraisTecladoBipTecladoConfirmacaoEvento(boolean selecionado) {
        int index_0 = 1;
        byte[] opcoesTeclado = e2prom.getOpcoesGeraisTeclado();
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGeraisTeclado()[0]);

        if (selecionado) {
            opcoesTeclado[0] = setBit(index_0, readUnsignedByte, 1);
        } else {
            opcoesTeclado[0] = setBit(index_0, readUnsignedByte, 0);
        }
        e2prom.setOpcoesGeraisTeclado(opcoesTeclado);
    }

    public String getMensagem1Teclado() {
        return Util.getUtil().converterArrayByteParaString(e2prom.getMensagem1Teclado()).replace("\u00ff", "");
    }

    public void setMensagem1Teclado(String mensagem) {
        byte[] array = new byte[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
        byte[] bytes = mensagem.getBytes();
        System.arraycopy(bytes, 0, array, 0, bytes.length);
        e2prom.setMensagem1Teclado(array);
    }

    public String getMensagem2Teclado() {
        return Util.getUtil().converterArrayByteParaString(e2prom.getMensagem2Teclado()).replace("\u00ff", "");
    }

    public void setMensagem2Teclado(String mensagem) {
        byte[] array = new byte[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
        byte[] bytes = mensagem.getBytes();
        System.arraycopy(bytes, 0, array, 0, bytes.length);
        e2prom.setMensagem2Teclado(array);
    }

    /**
     * PGM
     * */
    @Override
    public String getNomePGM(int posicao) {
        return Util.getUtil().converterArrayByteParaString(e2prom.getNomePGM(posicao)).replace("\u00ff", "");
    }

    public void setNomePGM(int posicao, String mensagem) {
        // Same padding scheme as the keypad messages, but the PGM name holds at most 9 bytes.
        byte[] array = new byte[]{-1, -1, -1, -1, -1, -1, -1, -1, -1};
        byte[] bytes = mensagem.getBytes();
        System.arraycopy(bytes, 0, array, 0, bytes.length);
        e2prom.setNomePGM(posicao, array);
    }

    public String getTempoSemRetencaoPGM(int posicao) {
        // The byte is read unsigned, so the text is always "0" to "255". It is the raw stored
        // value, which may still include the offset of 200.
        int timeOut = Byte.toUnsignedInt(e2prom.getTempoSemRetencaoPGM(posicao)[0]);
        return String.valueOf(timeOut);
    }

    /**
     * Values above 200 in this byte mean hora_minuto was 0 when they were written, and the real
     * count is the value minus 200; so with hora_minuto 0, "10" is stored as 210. The return value
     * is the text to show back, which can differ from the input. Non-numeric dado throws
     * NumberFormatException.
     */
    public String setTempoSemRetencaoPGM(int posicao, String dado, int hora_minuto) {
        byte[] array = new byte[1];
        // Empty input stores the default 2 but returns "", so the field stays blank.
        if (dado.length() == 0) {
            dado = "02";
            array[0] = (byte)Integer.parseInt(dado);
            e2prom.setTempoSemRetencaoPGM(posicao, array);
            dado = "";
        } else {
            String retornaValor;
            if (hora_minuto == 0) {
                // With hora_minuto 0, inputs above 55 are not stored: the current byte is
                // rewritten unchanged and its count is returned. For example, stored 215 and input
                // "60" give "15".
                if (Integer.parseInt(dado) > 55) {
                    retornaValor = getTempoSemRetencaoPGM(posicao);
                    if (Integer.parseInt(retornaValor) > 200) {
                        dado = String.valueOf(Integer.parseInt(retornaValor) - 200);
                    } else {
                        dado = retornaValor;
                    }
                } else if (Integer.parseInt(dado) != 0) {
                    // Only non-zero values get the offset; 0 is stored as 0 in both modes.
                    retornaValor = String.valueOf((Integer.parseInt(dado) + 200));
                } else {
                    retornaValor = dado;
                }
            } else if (Integer.parseInt(dado) > 200) {
                retornaValor = getTempoSemRetencaoPGM(posicao);
                dado = retornaValor;
            } else {
                retornaValor = dado;
            }
            array[0] = (byte)Integer.parseInt(retornaValor);
            e2prom.setTempoSemRetencaoPGM(posicao, array);
        }
        return dado;
    }

    /**
     * Each item must start with a number before its first '-', as in "3 - text"; that number is
     * compared with the stored type. If nothing matches, the first item is returned; an empty
     * array or a non-numeric prefix throws.
     */
    public String getTipoPGM(int posicao, String[] configuracoesPGM) {
        int tipoNaProgramacao = Byte.toUnsignedInt(e2prom.getTipoPGM(posicao)[0]);
        for (String item: configuracoesPGM) {
            if (tipoNaProgramacao == Integer.parseInt(item.split("-")[0].trim())) {
                return item;
            }
        }
        return configuracoesPGM[0];
    }

    public void setTipoPGM(int posicao, int programacaoTipoPGM) {
        byte[] array = new byte[1];
        // Stored as a single byte, so only programacaoTipoPGM mod 256 survives; getTipoPGM
        // compares against that unsigned value.
        array[0] = (byte) Util.getUtil().readUnsignedByte((byte) programacaoTipoPGM);
        e2prom.setTipoPGM(posicao, array);
    }

    public String getHorarioAcionamentoPGM(int posicao) throws ParseException {
        // The stored bytes read as four digits, HHMM, and are shown as "HH:MM".
        return Util.getUtil().alterarNibbleParaString(e2prom.getHorarioAcionarPGM(posicao)).substring(0,2) + ":" + Util.getUtil().alterarNibbleParaString(e2prom.getHorarioAcionarPGM(posicao)).substring(2,4);
    }

    public String setHorarioAcionamentoPGM(int posicao, String dado) {
        byte[] array = new byte[2];
        // After clampTime, dado must have digits at positions 0, 1, 3 and 4 (the "HH:MM" shape).
        // Hours go into byte 0 and minutes into byte 1, two digits per byte.
        dado = clampTime(dado);
        array[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1), dado.substring(1, 2));
        array[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4), dado.substring(4, 5));
        e2prom.setHorarioAcionarPGM(posicao, array);
        return dado;
    }

    public String getHorarioDesacionamentoPGM(int posicao) throws ParseException {
        return Util.getUtil().alterarNibbleParaString(e2prom.getHorarioDesacionarPGM(posicao)).substring(0,2) + ":" + Util.getUtil().alterarNibbleParaString(e2prom.getHorarioDesacionarPGM(posicao)).substring(2,4);
    }

    public String setHorarioDesacionamentoPGM(int posicao, String dado) {
        byte[] array = new byte[2];
        dado = clampTime(dado);
        array[0] = Util.getUtil().alterarStringParaNibble(dado.substring(0, 1), dado.substring(1, 2));
        array[1] = Util.getUtil().alterarStringParaNibble(dado.substring(3, 4), dado.substring(4, 5));
        e2prom.setHorarioDesacionarPGM(posicao, array);
        return dado;
    }

    /**
     * Only bit 0 of the first PGM options byte is read.
     */
    public boolean getOpcoesPGM() {
        int opcoesPGM = Byte.toUnsignedInt(e2prom.getOpcoesPGM()[0]);
        return getBit(0, opcoesPGM) == VALOR_UM;
    }
}
