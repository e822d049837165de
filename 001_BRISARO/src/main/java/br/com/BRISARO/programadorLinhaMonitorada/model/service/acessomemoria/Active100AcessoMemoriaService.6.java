package br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive100;

import java.text.ParseException;

/**
 * Maps keyboard, message and PGM settings onto bytes of E2PROMActive100. Flag setters read the
 * current block, change one bit, and write the whole block back. Text fields are fixed-length and
 * padded with 0xFF.
 */
public class Active100AcessoMemoriaService implements IAcessoMemoriaService{

    private E2PROMActive100 e2prom;

    /**
     * Byte index of partitions 1 to 8 within a keyboard's options; partitions 9 to 16 use the byte
     * just before it.
     */
    final int partitionOptionsIndex = 3;
    final int blockSize = 4;

    /**
     * Partitions 1 to 8 are bits 0 to 7 of byte 3, and partitions 9 to 16 are bits 0 to 7 of byte
     * 2. Any other partition number returns false. The partition setters use the same layout.
     */
    public  boolean getOpcoesTecladoParticao(int posicao, int particao) {
        int valorByte3 = Byte.toUnsignedInt(e2prom.getOpcoesTeclado(posicao)[3]);
        int valorByte2 = Byte.toUnsignedInt(e2prom.getOpcoesTeclado(posicao)[2]);
        switch (particao) {
            case 1:
                return getBit(0, valorByte3) == 1;  
            case 2:
                return getBit(1, valorByte3) == 1;     
            case 3:
                return getBit(2, valorByte3) == 1;   
            case 4:
                return getBit(3, valorByte3) == 1;    
            case 5:
                return getBit(4, valorByte3) == 1;      
            case 6:
                return getBit(5, valorByte3) == 1;     
            case 7:
                return getBit(6, valorByte3) == 1;  
            case 8:
                return getBit(7, valorByte3) == 1;    
            case 9:
                return getBit(0, valorByte2) == 1;  
            case 10:
                return getBit(1, valorByte2) == 1;   
            case 11:
                return getBit(2, valorByte2) == 1;    
            case 12:
                return getBit(3, valorByte2) == 1;  
            case 13:
                return getBit(4, valorByte2) == 1;   
            case 14:
                return getBit(5, valorByte2) == 1;  
            case 15:
                return getBit(6, valorByte2) == 1;    
            case 16:
                return getBit(7, valorByte2) == 1;
            default:
                break;
        }
        return false;
    }

    /**
     * Each partition setter changes one bit of its byte and writes the whole options array back,
     * so the other bits and bytes go back as they were read. Partition 1 is bit 0 of byte 3.
     */
    public void setOpcoesTecladoParticao1(int posicao, boolean selecionado) {
        int bit = 0;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[partitionOptionsIndex]);
        if (selecionado) {
            opcoesTeclado[partitionOptionsIndex] = setBit(bit, readUnsignedByte, 1);
        } else {
            opcoesTeclado[partitionOptionsIndex] = setBit(bit, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }

    public void setOpcoesTecladoParticao2(int posicao, boolean selecionado) {
        int bit = 1;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[partitionOptionsIndex]);
        if (selecionado) {
            opcoesTeclado[partitionOptionsIndex] = setBit(bit, readUnsignedByte, 1);
        } else {
            opcoesTeclado[partitionOptionsIndex] = setBit(bit, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);

    }

    public void setOpcoesTecladoParticao3(int posicao, boolean selecionado){
        int bit = 2;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[partitionOptionsIndex]);
        if (selecionado) {
            opcoesTeclado[partitionOptionsIndex] = setBit(bit, readUnsignedByte, 1);
        } else {
            opcoesTeclado[partitionOptionsIndex] = setBit(bit, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);

    }

    public void setOpcoesTecladoParticao4(int posicao, boolean selecionado) {
        int bit = 3;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[partitionOptionsIndex]);
        if (selecionado) {
            opcoesTeclado[partitionOptionsIndex] = setBit(bit, readUnsignedByte, 1);
        } else {
            opcoesTeclado[partitionOptionsIndex] = setBit(bit, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);

    }

    public void setOpcoesTecladoParticao5(int posicao, boolean selecionado) {
        int bit = 4;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[partitionOptionsIndex]);
        if (selecionado) {
            opcoesTeclado[partitionOptionsIndex] = setBit(bit, readUnsignedByte, 1);
        } else {
            opcoesTeclado[partitionOptionsIndex] = setBit(bit, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);

    }

    public void setOpcoesTecladoParticao6(int posicao, boolean selecionado) {
        int bit = 5;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[partitionOptionsIndex]);
        if (selecionado) {
            opcoesTeclado[partitionOptionsIndex] = setBit(bit, readUnsignedByte, 1);
        } else {
            opcoesTeclado[partitionOptionsIndex] = setBit(bit, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);

    }

    public void setOpcoesTecladoParticao7(int posicao, boolean selecionado) {
        int bit = 6;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[partitionOptionsIndex]);
        if (selecionado) {
            opcoesTeclado[partitionOptionsIndex] = setBit(bit, readUnsignedByte, 1);
        } else {
            opcoesTeclado[partitionOptionsIndex] = setBit(bit, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);

    }

    public void setOpcoesTecladoParticao8(int posicao, boolean selecionado) {
        int bit = 7;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[partitionOptionsIndex]);
        if (selecionado) {
            opcoesTeclado[partitionOptionsIndex] = setBit(bit, readUnsignedByte, 1);
        } else {
            opcoesTeclado[partitionOptionsIndex] = setBit(bit, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);

    }

    /**
     * From partition 9 on, byte partitionOptionsIndex - 1, which is index 2, is used, and bit
     * numbering starts again at 0.
     */
    public void setOpcoesTecladoParticao9(int posicao, boolean selecionado) {
        int bit = 0;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[partitionOptionsIndex - 1]);
        if (selecionado) {
            opcoesTeclado[partitionOptionsIndex - 1] = setBit(bit, readUnsignedByte, 1);
        } else {
            opcoesTeclado[partitionOptionsIndex - 1] = setBit(bit, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);

    }

    public void setOpcoesTecladoParticao10(int posicao, boolean selecionado) {
        int bit = 1;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[partitionOptionsIndex - 1]);
        if (selecionado) {
            opcoesTeclado[partitionOptionsIndex - 1] = setBit(bit, readUnsignedByte, 1);
        } else {
            opcoesTeclado[partitionOptionsIndex - 1] = setBit(bit, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);

    }

    public void setOpcoesTecladoParticao11(int posicao, boolean selecionado) {
        int bit = 2;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[partitionOptionsIndex - 1]);
        if (selecionado) {
            opcoesTeclado[partitionOptionsIndex - 1] = setBit(bit, readUnsignedByte, 1);
        } else {
            opcoesTeclado[partitionOptionsIndex - 1] = setBit(bit, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);

    }

    public void setOpcoesTecladoParticao12(int posicao, boolean selecionado) {
        int bit = 3;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[partitionOptionsIndex - 1]);
        if (selecionado) {
            opcoesTeclado[partitionOptionsIndex - 1] = setBit(bit, readUnsignedByte, 1);
        } else {
            opcoesTeclado[partitionOptionsIndex - 1] = setBit(bit, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);

    }

    public void setOpcoesTecladoParticao13(int posicao, boolean selecionado) {
        int bit = 4;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[partitionOptionsIndex - 1]);
        if (selecionado) {
            opcoesTeclado[partitionOptionsIndex - 1] = setBit(bit, readUnsignedByte, 1);
        } else {
            opcoesTeclado[partitionOptionsIndex - 1] = setBit(bit, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);

    }

    public void setOpcoesTecladoParticao14(int posicao, boolean selecionado) {
        int bit = 5;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[partitionOptionsIndex - 1]);
        if (selecionado) {
            opcoesTeclado[partitionOptionsIndex - 1] = setBit(bit, readUnsignedByte, 1);
        } else {
            opcoesTeclado[partitionOptionsIndex - 1] = setBit(bit, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);

    }

    public void setOpcoesTecladoParticao15(int posicao, boolean selecionado) {
        int bit = 6;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[partitionOptionsIndex - 1]);
        if (selecionado) {
            opcoesTeclado[partitionOptionsIndex - 1] = setBit(bit, readUnsignedByte, 1);
        } else {
            opcoesTeclado[partitionOptionsIndex - 1] = setBit(bit, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);

    }

    public void setOpcoesTecladoParticao16(int posicao, boolean selecionado) {
        int bit = 7;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[partitionOptionsIndex - 1]);
        if (selecionado) {
            opcoesTeclado[partitionOptionsIndex - 1] = setBit(bit, readUnsignedByte, 1);
        } else {
            opcoesTeclado[partitionOptionsIndex - 1] = setBit(bit, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);

    }

    /**
     * Byte 1 of a keyboard's options holds single-bit flags: bit 0 ArmeRapido, bit 1
     * BipTempoDeEntradaESaida, bit 2 BipProblema, bit 3 LuzDeFundoSempreLigada. The methods below
     * are not in bit order.
     */
    public boolean getOpcoesTecladoArmeRapido(int posicao) {
        int bit = 0;
        return getBit(bit, Byte.toUnsignedInt(e2prom.getOpcoesTeclado(posicao)[1])) == 1;
    }

    public void setOpcoesTecladoArmeRapido(int posicao, boolean selecionado) {
        int bit = 0;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[1]);
        if (selecionado) {
            opcoesTeclado[1] = setBit(bit, readUnsignedByte, 1);
        } else {
            opcoesTeclado[1] = setBit(bit, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }

    public boolean getOpcoesTecladoBipProblema(int posicao) {
        int bit = 2;
        return getBit(bit, Byte.toUnsignedInt(e2prom.getOpcoesTeclado(posicao)[1])) == 1;
    }

    public void setOpcoesTecladoBipProblema(int posicao, boolean selecionado) {
        int bit = 2;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[1]);
        if (selecionado) {
            opcoesTeclado[1] = setBit(bit, readUnsignedByte, 1);
        } else {
            opcoesTeclado[1] = setBit(bit, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }

    public boolean getOpcoesTecladoBipTempoDeEntradaESaida(int posicao) {
        int bit = 1;
        return getBit(bit, Byte.toUnsignedInt(e2prom.getOpcoesTeclado(posicao)[1])) == 1;
    }

    public void setOpcoesTecladoBipTempoDeEntradaESaida(int posicao, boolean selecionado) {
        int bit = 1;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[1]);
        if (selecionado) {
            opcoesTeclado[1] = setBit(bit, readUnsignedByte, 1);
        } else {
            opcoesTeclado[1] = setBit(bit, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }

    public boolean getOpcoesTecladoLuzDeFundoSempreLigada(int posicao) {
        int bit = 3;
        return getBit(bit, Byte.toUnsignedInt(e2prom.getOpcoesTeclado(posicao)[1])) == 1;
    }

    public void setOpcoesTecladoLuzDeFundoSempreLigada(int posicao, boolean selecionado) {
        int bit = 3;
        byte[] opcoesTeclado = e2prom.getOpcoesTeclado(posicao);
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesTeclado(posicao)[1]);
        if (selecionado) {
            opcoesTeclado[1] = setBit(bit, readUnsignedByte, 1);
        } else {
            opcoesTeclado[1] = setBit(bit, readUnsignedByte, 0);
        }
        e2prom.setOpcoesTeclado(posicao, opcoesTeclado);
    }

    /**
     * The byte is widened with its sign, so stored values 128 to 255 come back as -128 to -1,
     * unlike the getters that use Byte.toUnsignedInt.
     */
    public int getZonaTeclado(int posicao) {
        return e2prom.getZonaTeclado(posicao)[0];
    }

    /**
     * The first cast keeps only the low 8 bits, so 300 would be stored as 44.
     */
    public void setZonaTeclado(int posicao, int programacaoDaZona) {
        byte[] bytesSaida = new byte[1];
        bytesSaida[0] = (byte) Util.getUtil().readUnsignedByte((byte) programacaoDaZona);
        e2prom.setZonaTeclado(posicao, bytesSaida);
    }

    public boolean getOpcoesGeraisTecladoHabilitaSupervisaoTeclado(int posicao) {
        int bit = 0;
        return getBit(bit, Byte.toUnsignedInt(e2prom.getOpcoesGeraisTeclado()[0])) == 1;
    }

    /**
     * Changes bit 0 of byte 0 of the single general options block, which is read without a
     * position. The rest of the block is written back as read.
     */
    public void setOpcoesGeraisTecladoHabilitaSupervisaoTeclado(boolean selecionado) {
        byte[] opcoesGeraisTeclado = e2prom.getOpcoesGeraisTeclado();
        int bit = 0;
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGeraisTeclado()[0]);
        if (selecionado) {
            opcoesGeraisTeclado[0] = setBit(bit, readUnsignedByte, 1);
        } else {
            opcoesGeraisTeclado[0] = setBit(bit, readUnsignedByte, 0);
        }
        e2prom.setOpcoesGeraisTeclado(opcoesGeraisTeclado);
    }

    public boolean getOpcoesGeraisTecladoBipTecladoConfirmacaoEvento(int posicao) {
        int bit = 1;
        return getBit(bit, Byte.toUnsignedInt(e2prom.getOpcoesGeraisTeclado()[0])) == 1;
    }

    /**
     * Same block as setOpcoesGeraisTecladoHabilitaSupervisaoTeclado, using bit 1 of byte 0.
     */
    public void setOpcoesGeraisTecladoBipTecladoConfirmacaoEvento(boolean selecionado) {
        byte[] opcoesGeraisTeclado = e2prom.getOpcoesGeraisTeclado();
        int bit = 1;
        int readUnsignedByte = Util.getUtil().readUnsignedByte(e2prom.getOpcoesGeraisTeclado()[0]);
        if (selecionado) {
            opcoesGeraisTeclado[0] = setBit(bit, readUnsignedByte, 1);
        } else {
            opcoesGeraisTeclado[0] = setBit(bit, readUnsignedByte, 0);
        }
        e2prom.setOpcoesGeraisTeclado(opcoesGeraisTeclado);
    }

    /**
     * The setter pads unused bytes with 0xFF; every U+00FF character is removed from the converted
     * text so the padding does not show.
     */
    public String getMensagem1Teclado() {
        return Util.getUtil().converterArrayByteParaString(e2prom.getMensagem1Teclado()).replace("\u00ff", "");
    }

    /**
     * The stored message is always 16 bytes, with unused positions left as 0xFF. The text is
     * encoded with the platform default charset. Text longer than 16 bytes makes arraycopy throw
     * IndexOutOfBoundsException, and nothing is written.
     */
    public void setMensagem1Teclado(String mensagem) {
        byte[] bytesSaida = new byte[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
        byte[] bytes = mensagem.getBytes();
        System.arraycopy(bytes, 0, bytesSaida, 0, bytes.length);
        e2prom.setMensagem1Teclado(bytesSaida);
    }

    public String getMensagem2Teclado() {
        return Util.getUtil().converterArrayByteParaString(e2prom.getMensagem2Teclado()).replace("\u00ff", "");
    }

    /**
     * Same layout as setMensagem1Teclado: 16 bytes, 0xFF padding, and longer text throws before
     * anything is written.
     */
    public void setMensagem2Teclado(String mensagem) {
        byte[] bytesSaida = new byte[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
        byte[] bytes = mensagem.getBytes();
        System.arraycopy(bytes, 0, bytesSaida, 0, bytes.length);
        e2prom.setMensagem2Teclado(bytesSaida);
    }

    @Override
    public String getNomePGM(int posicao) {
        return Util.getUtil().converterArrayByteParaString(e2prom.getNomePGM(posicao)).replace("\u00ff", "");
    }

    /**
     * PGM names take 9 bytes with the same 0xFF padding. A name that encodes to more than 9 bytes
     * throws before anything is written.
     */
    public void setNomePGM(int posicao, String mensagem) {
        byte[] bytesSaida = new byte[]{-1, -1, -1, -1, -1, -1, -1, -1, -1};
        byte[] bytes = mensagem.getBytes();
        System.arraycopy(bytes, 0, bytesSaida, 0, bytes.length);
        e2prom.setNomePGM(posicao, bytesSaida);
    }

    /**
     * Returns the raw byte, 0 to 255, in decimal, including any 200 offset added by
     * setTempoSemRetencaoPGM.
     */
    public String getTempoSemRetencaoPGM(int posicao) {
        return String.valueOf(Byte.toUnsignedInt(e2prom.getTempoSemRetencaoPGM(posicao)[0]));
    }

    /**
     * Stores a time for the PGM and returns the text the caller should show. When hora_minuto is
     * 0, values 1 to 55 are stored with 200 added, so "30" is written as 230. Any other
     * hora_minuto stores the value as given, up to 200. Out-of-range input keeps the stored byte,
     * and non-numeric dado throws NumberFormatException.
     */
    public String setTempoSemRetencaoPGM(int posicao, String dado, int hora_minuto) {
        byte[] bytesSaida = new byte[1];

        // Empty input writes the default 2 but returns an empty string, not "2".
        if (dado.length() == 0) {
            dado = "02";
            bytesSaida[0] = (byte) Integer.parseInt(dado);
            e2prom.setTempoSemRetencaoPGM(posicao, bytesSaida);
            dado = "";
        } else {
            String tempoSemRetencaoPGM;
            if (hora_minuto == 0) {
    
                // Above 55 the input is rejected. The current byte is written back unchanged and
                // its display form is returned, so stored 230 with input "70" returns "30".
                if (Integer.parseInt(dado) > 55) {
                    tempoSemRetencaoPGM = getTempoSemRetencaoPGM(posicao);
                    if (Integer.parseInt(tempoSemRetencaoPGM) > 200) {
                        dado = String.valueOf(Integer.parseInt(tempoSemRetencaoPGM) - 200);
                    } else {
                        dado = tempoSemRetencaoPGM;
                    }
                } else if (Integer.parseInt(dado) != 0) {   
                    tempoSemRetencaoPGM = String.valueOf(Integer.parseInt(dado) + 200);
                } else {
                    // Zero is stored as 0 without the offset.
                    tempoSemRetencaoPGM = dado;
                }
            } else {
                // Above 200 the current byte is rewritten and returned as stored, including any
                // 200 offset.
                if (Integer.parseInt(dado) > 200) {
                    dado = getTempoSemRetencaoPGM(posicao);
                    tempoSemRetencaoPGM = String.valueOf(Integer.parseInt(dado));
                } else {
                    tempoSemRetencaoPGM = String.valueOf(Integer.parseInt(dado));
                }
            }
            // The cast keeps the low 8 bits; values 0 to 255 read back unchanged through
            // getTempoSemRetencaoPGM.
            bytesSaida[0] = (byte) Integer.parseInt(tempoSemRetencaoPGM);
            e2prom.setTempoSemRetencaoPGM(posicao, bytesSaida);
        }
        return dado;
    }

    /**
     * Each entry must start with a number, optionally followed by "-" and text. The first entry
     * whose number equals the stored unsigned byte is returned, and the first entry is the
     * fallback when none matches. An empty array throws ArrayIndexOutOfBoundsException. An entry
     * without a numeric prefix that is reached before a match throws NumberFormatException.
     */
    public String getTipoPGM(int posicao, String[] configuracoesPGM) {
        int toUnsignedInt = (Byte.toUnsignedInt(e2prom.getTipoPGM(posicao)[0]));
        String temp;
        for (String configuracoesPGM1 : configuracoesPGM) {
            temp = configuracoesPGM1;
            if (toUnsignedInt == Integer.parseInt(temp.split("-")[0].trim())) {
                return temp;
            }
        }
        return configuracoesPGM[0];
    }

    /**
     * As in setZonaTeclado, only the low 8 bits of programacaoTipoPGM are stored.
     */
    public void setTipoPGM(int posicao, int programacaoTipoPGM) {
        byte[] bytesSaida = new byte[1];

        bytesSaida[0] = (byte) Util.getUtil().readUnsignedByte((byte) programacaoTipoPGM);
        e2prom.setTipoPGM(posicao, bytesSaida);

    }

    /**
     * Joins the first two and next two characters of the converted value with a colon, so "0830"
     * becomes "08:30". Fewer than four characters makes substring throw
     * StringIndexOutOfBoundsException.
     */
    public String getHorarioAcionamentoPGM(int posicao) throws ParseException {
        return Util.getUtil().alterarNibbleParaString(e2prom.getHorarioAcionarPGM(posicao)).substring(0, 2)
                + ":" + Util.getUtil().alterarNibbleParaString(e2prom.getHorarioAcionarPGM(posicao)).substring(2, 4);
    }

    
}
