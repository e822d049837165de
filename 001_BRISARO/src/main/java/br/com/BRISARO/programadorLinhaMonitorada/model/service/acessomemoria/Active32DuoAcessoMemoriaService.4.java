package br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria;

import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive32Duo;

// Reads and writes the settings kept in the Active 32 Duo memory.
public class Active32DuoAcessoMemoriaService implements IAcessoMemoriaService {

    /**
     * Interface de interacao com a memoria
     */
    private E2PROMActive32Duo e2prom;

    final int BASE_INDEX = 0;

    final int POSICAO_SEGUNDA = 0x01;

    /**
     * The leading zero makes this an octal literal. It still equals 4.
     */
    final int OFFSET_ATRIBUTOS = 04;


    /**
     * Stored task codes are not contiguous (0 to 4, 23 to 25, 32, 51 to 57, 64, 83 to 86). This
     * maps them to the contiguous indices 0 to 20. Any code not listed reads as index 0, the same
     * as code 0. The table in setTipoTarefa is the inverse, so the two must change together.
     */
    @Override
    public int getTipoTarefa(int posicaoTarefaProgramada) {

        // Converts the task code stored in memory to the task type index
        switch (Byte.toUnsignedInt(e2prom.getTipoTarefa(posicaoTarefaProgramada)[0])) {

            case 0 :
                return 0;

            case 1 :
                return 1;

            case 2 :
                return 2;

            case 3 :
                return 3;

            case 4 :
                return 4;

            case 23 :
                return 5;

            case 24 :
                return 6;

            case 25 :
                return 7;

            case 32 :
                return 8;

            case 51 :
                return 9;

            case 52 :
                return 10;

            case 53 :
                return 11;

            case 54 :
                return 12;

            case 55 :
                return 13;

            case 56 :
                return 14;

            case 57 :
                return 15;

            case 64 :
                return 16;

            case 83 :
                return 17;

            case 84 :
                return 18;

            case 85 :
                return 19;

            case 86 :
                return 20;

            default:
                return 0;
        }
    }

    /**
     * Writes the stored code for an index from 0 to 20, for example index 9 stores code 51. Any
     * other index writes code 0.
     */
    @Override
    public void setTipoTarefa(int posicaoTarefaProgramada,  int programacaoTipoTarefa) {

        byte[] dados = new byte[1];

        // Converts the task type index to the task code stored in memory
        switch (programacaoTipoTarefa) {

            case 0:
                // Every code in this table is below 128, so each one fits a signed byte and the
                // (byte) casts keep its value.
                dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0);
                break;

            case 1:
                dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 1);
                break;

            case 2:
                dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 2);
                break;

            case 3:
                dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 3);
                break;

            case 4:
                dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 4);
                break;

            case 5:
                dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 23);
                break;

            case 6:
                dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 24);
                break;

            case 7:
                dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 25);
                break;

            case 8:
                dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 32);
                break;

            case 9:
                dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 51);
                break;

            case 10:
                dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 52);
                break;

            case 11:
                dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 53);
                break;

            case 12:
                dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 54);
                break;

            case 13:
                dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 55);
                break;

            case 14:
                dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 56);
                break;

            case 15:
                dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 57);
                break;

            case 16:
                dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 64);
                break;

            case 17:
                dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 83);
                break;

            case 18:
                dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 84);
                break;

            case 19:
                dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 85);
                break;

            case 20:
                dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 86);
                break;

            default:
                dados[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0);
                break;
        }

        e2prom.setTipoTarefa(posicaoTarefaProgramada, dados);
    }

    @Override
    public boolean getDiasTarefaDomingo(int posicaoTarefaProgramada) {
        // Frequency byte layout: bit 0 is Sunday through bit 6 Saturday, and bit 7 is holiday.
        return getBit(0, Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicaoTarefaProgramada)[0])) == 1;
    }

    @Override
    public void setDiasTarefaDomingo(int posicaoTarefaProgramada, boolean selecionado) {

        // Read-modify-write of the whole byte, so the other day bits are written back with the
        // values just read.
        byte[] frequenciaTarefa = e2prom.getFrequenciaTarefa(posicaoTarefaProgramada);
        int bits = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicaoTarefaProgramada)[0]);

        if (selecionado) {
            frequenciaTarefa[0] = setBit(0, bits, 1);
        } else {
            frequenciaTarefa[0] = setBit(0, bits, 0);
        }

        e2prom.setFrequenciaTarefa(posicaoTarefaProgramada, frequenciaTarefa);
    }

    @Override
    public boolean getDiasTarefaSegunda(int posicaoTarefaProgramada) {
        return getBit(1, Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicaoTarefaProgramada)[0])) == 1;
    }

    @Override
    public void setDiasTarefaSegunda(int posicaoTarefaProgramada, boolean selecionado) {
        byte[] frequenciaTarefa = e2prom.getFrequenciaTarefa(posicaoTarefaProgramada);
        int bits = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicaoTarefaProgramada)[0]);

        if (selecionado) {
            frequenciaTarefa[0] = setBit(1, bits,1);
        } else {
            frequenciaTarefa[0] = setBit(1, bits,0);
        }

        e2prom.setFrequenciaTarefa(posicaoTarefaProgramada, frequenciaTarefa);
    }

    @Override
    public boolean getDiasTarefaTerca(int posicaoTarefaProgramada) {
        return getBit(2, Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicaoTarefaProgramada)[0])) == 1;
    }

    @Override
    public void setDiasTarefaTerca(int posicaoTarefaProgramada, boolean selecionado) {
        byte[] frequenciaTarefa = e2prom.getFrequenciaTarefa(posicaoTarefaProgramada);
        int bits = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicaoTarefaProgramada)[0]);

        if (selecionado) {
            frequenciaTarefa[0] = setBit(2, bits,1);
        } else {
            frequenciaTarefa[0] = setBit(2, bits,0);
        }

        e2prom.setFrequenciaTarefa(posicaoTarefaProgramada, frequenciaTarefa);
    }

    @Override
    public boolean getDiasTarefaQuarta(int posicaoTarefaProgramada) {
        return getBit(3, Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicaoTarefaProgramada)[0])) == 1;
    }

    @Override
    public void setDiasTarefaQuarta(int posicaoTarefaProgramada, boolean selecionado) {
        byte[] frequenciaTarefa = e2prom.getFrequenciaTarefa(posicaoTarefaProgramada);
        int bits = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicaoTarefaProgramada)[0]);

        if (selecionado) {
            frequenciaTarefa[0] = setBit(3, bits, 1);
        } else {
            frequenciaTarefa[0] = setBit(3, bits,0);
        }

        e2prom.setFrequenciaTarefa(posicaoTarefaProgramada, frequenciaTarefa);
    }

    @Override
    public boolean getDiasTarefaQuinta(int posicaoTarefaProgramada) {
        return getBit(4, Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicaoTarefaProgramada)[0])) == 1;
    }

    @Override
    public void setDiasTarefaQuinta(int posicaoTarefaProgramada, boolean selecionado) {
        byte[] frequenciaTarefa = e2prom.getFrequenciaTarefa(posicaoTarefaProgramada);
        int bits = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicaoTarefaProgramada)[0]);

        if (selecionado) {
            frequenciaTarefa[0] = setBit(4, bits,1);
        } else {
            frequenciaTarefa[0] = setBit(4, bits,0);
        }

        e2prom.setFrequenciaTarefa(posicaoTarefaProgramada, frequenciaTarefa);
    }

    @Override
    public boolean getDiasTarefaSexta(int posicaoTarefaProgramada) {
        return getBit(5, Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicaoTarefaProgramada)[0])) == 1;
    }

    @Override
    public void setDiasTarefaSexta(int posicaoTarefaProgramada, boolean selecionado) {
        byte[] frequenciaTarefa = e2prom.getFrequenciaTarefa(posicaoTarefaProgramada);
        int bits = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicaoTarefaProgramada)[0]);

        if (selecionado) {
            frequenciaTarefa[0] = setBit(5, bits, 1);
        } else {
            frequenciaTarefa[0] = setBit(5, bits,0);
        }

        e2prom.setFrequenciaTarefa(posicaoTarefaProgramada, frequenciaTarefa);
    }

    @Override
    public boolean getDiasTarefaSabado(int posicaoTarefaProgramada) {
        return getBit(6, Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicaoTarefaProgramada)[0])) == 1;
    }

    @Override
    public void setDiasTarefaSabado(int posicaoTarefaProgramada, boolean selecionado) {
        byte[] frequenciaTarefa = e2prom.getFrequenciaTarefa(posicaoTarefaProgramada);
        int bits = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicaoTarefaProgramada)[0]);

        if (selecionado) {
            frequenciaTarefa[0] = setBit(6, bits,1);
        } else {
            frequenciaTarefa[0] = setBit(6, bits,0);
        }

        e2prom.setFrequenciaTarefa(posicaoTarefaProgramada, frequenciaTarefa);
    }

    @Override
    public boolean getDiasTarefaFeriado(int posicaoTarefaProgramada) {
        return getBit(7, Byte.toUnsignedInt(e2prom.getFrequenciaTarefa(posicaoTarefaProgramada)[0])) == 1;
    }

    @Override
    public void setDiasTarefaFeriado(int posicaoTarefaProgramada, boolean selecionado) {
        byte[] frequenciaTarefa = e2prom.getFrequenciaTarefa(posicaoTarefaProgramada);
        int bits = Util.getUtil().readUnsignedByte(e2prom.getFrequenciaTarefa(posicaoTarefaProgramada)[0]);

        if (selecionado) {
            frequenciaTarefa[0] = setBit(7, bits,1);
        } else {
            frequenciaTarefa[0] = setBit(7, bits,0);
        }

        e2prom.setFrequenciaTarefa(posicaoTarefaProgramada, frequenciaTarefa);
    }


    @Override
    public int getTimeZone() {
        // Returns the raw stored byte, from 0 to 255. The String round trip does not change the
        // value.
        return Integer.valueOf(Integer.parseInt(String.valueOf(Byte.toUnsignedInt(e2prom.getTimeZone()[0]))));
    }

    @Override
    public void setTimeZone(int timeZone) {
        byte dados[] = new byte[1];

        // Only the low 8 bits are kept, so 300 stores 44 and -1 stores 255.
        dados[0] = (byte) Byte.toUnsignedInt((byte) timeZone);
        e2prom.setTimeZone(dados);
    }

    @Override
    public String getCabecalhoSMS() {
        return Util.getUtil().converterArrayByteParaString(e2prom.getCabecalhoSMS()).replace("\u00ff", "");
    }

    @Override
    public void setCabecalhoSMS(String cabecalhoSMS) {
        // Fixed 9-byte field. Bytes past the text stay 0xFF, which getCabecalhoSMS removes on
        // read.
        byte[] dados =  {(byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff,
         (byte)0xff, (byte)0xff, (byte)0xff};

        // getBytes uses the platform default charset, so a non-ASCII character can take more than
        // one of the 9 bytes.
        byte[] novaMensagem = cabecalhoSMS.getBytes();

        // Text longer than 9 bytes makes System.arraycopy throw ArrayIndexOutOfBoundsException
        // before anything is written.
        System.arraycopy(novaMensagem, 0, dados, 0, novaMensagem.length);

        e2prom.setCabecalhoSMS(dados);
    }

    @Override
    public String getNumeroSerieNotificacao(int posicaoNumeroSerie) {
       // Removes the 0xFF padding left by setNumeroSerieNotificacao.
       return Util.getUtil().converterArrayByteParaString(e2prom.getNumeroSerieNotificacao(posicaoNumeroSerie)).replace("\u00ff", "");
    }

    @Override
    public void setNumeroSerieNotificacao(int posicaoNumeroSerie, String numeroSerie) {
        // Fixed 9-byte field, padded with 0xFF in the same way as the SMS header.
        byte[] dados =  {(byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff,
                (byte)0xff, (byte)0xff, (byte)0xff};

        // getBytes uses the platform default charset, so the byte count can exceed the character
        // count.
        byte[] novaMensagem = numeroSerie.getBytes();

        // A serial longer than 9 bytes makes System.arraycopy throw
        // ArrayIndexOutOfBoundsException, and nothing is written.
        System.arraycopy(novaMensagem, 0, dados, 0, novaMensagem.length);

        e2prom.setNumeroSerieNotificacao(posicaoNumeroSerie, dados);
    }

    @Override
    public String getTelefone(int posicaoNumero) {

        // Strips the F padding nibbles. The read path matches lowercase f, b, c and d, so it
        // relies on alterarNibbleParaString producing lowercase hex.
        String numero = Util.getUtil().alterarNibbleParaString(e2prom.getTelefone(posicaoNumero));
        numero = numero.replace("f", "");
        numero = converterCaracteresTelefone(numero, true);
        return numero;
    }

    @Override
    public void setTelefone(int posicaoNumero, String numero) {

        numero = converterCaracteresTelefone(numero, false);

        // The phone field is 12 bytes holding two nibble digits each, 24 digits in all. Nibbles
        // not filled by the number stay F.
        byte dados[] = new byte[] {(byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff,
                (byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff};

        // Pads to 24 characters so every substring in the loop stays in range. Characters past the
        // 24th are never written. For example, "12*3" becomes "12B3" followed by twenty F, and is
        // stored as the pairs 12, B3, FF and so on.
        while (numero.length() < 24) {
            numero = numero.concat("F");
        }

        for (int i=0; i<dados.length; i++) {
            // The first character of each pair is passed first to alterarStringParaNibble, so
            // digit order follows the string order.
            String p1 = numero.substring((2*i), (2*i)+1);
            String p2 = numero.substring((2*i)+1, (2*i)+2);

            dados[i] = Util.getUtil().alterarStringParaNibble(p1, p2);
        }

        e2prom.setTelefone(posicaoNumero, dados);
    }

    // Maps the nibble digits b, c, d to the dial characters *, #, "," and back
    private String converterCaracteresTelefone(String numero, boolean Isfiltro) {

        if (Isfiltro) {
            numero = numero.replace("b","*");
            numero = numero.replace("c","#");
            numero = numero.replace("d",",");
        } else {
            numero = numero.replace("*", "B");
            numero = numero.replace("#", "C");
            numero = numero.replace(",", "D");
        }

        return numero;
    }

    /**
     * Same 12-byte nibble layout, F padding and b, c, d mapping as getTelefone.
     */
    public String getTelefoneReporte1() {

        String numero = Util.getUtil().alterarNibbleParaString(e2prom.getTelefoneReporte1());
        numero = numero.replace("f", "");
        numero = converterCaracteresTelefone(numero, true);

        return numero;
    }

    /**
     * Same encoding as setTelefone: *, # and "," become B, C and D, the number is padded with F to
     * 24 digits, and only the first 24 are stored.
     */
    public void setTelefoneReporte1(String numero) {

        numero = converterCaracteresTelefone(numero, false);

        byte dados[] = new byte[] {(byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff,
                (byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff};

        while (numero.length() < 24) {
            numero = numero.concat("F");
        }

        for (int i=0; i<dados.length; i++) {
            String p1 = numero.substring((2*i), (2*i)+1);
            String p2 = numero.substring((2*i)+1, (2*i)+2);

            dados[i] = Util.getUtil().alterarStringParaNibble(p1, p2);
        }

        e2prom.setTelefoneReporte1(dados);
    }

    /**
     * Same 12-byte nibble layout, F padding and b, c, d mapping as getTelefone.
     */
    public String getTelefoneReporte2() {

        String numero = Util.getUtil().alterarNibbleParaString(e2prom.getTelefoneReporte2());
        numero = numero.replace("f", "");
        numero = converterCaracteresTelefone(numero, true);

        return numero;
    }

    /**
     * Same encoding as setTelefone: *, # and "," become B, C and D, the number is padded with F to
     * 24 digits, and only the first 24 are stored.
     */
    public void setTelefoneReporte2(String numero) {

        numero = converterCaracteresTelefone(numero, false);

        byte dados[] = new byte[] {(byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff,
                (byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff};

        while (numero.length() < 24) {
            numero = numero.concat("F");
        }

        for (int i=0; i<dados.length; i++) {
            String p1 = numero.substring((2*i), (2*i)+1);
            String p2 = numero.substring((2*i)+1, (2*i)+2);

            dados[i] = Util.getUtil().alterarStringParaNibble(p1, p2);
        }

        e2prom.setTelefoneReporte2(dados);
    }

    @Override
    public boolean getOpcoesDiscadoraParticaoA(int posicao) {
        // Dialer options byte layout: bits 0 to 3 are partitions A to D, bit 4 is phone line, bit
        // 5 SMS, bit 6 electrifier and bit 7 GPRS module. The methods below are not in bit order.
        return getBit(0, Byte.toUnsignedInt(e2prom.getOpcoesDiscadora(posicao)[0])) == 1;
    }

    @Override
    public void setOpcoesDiscadoraParticaoA(int posicao, boolean selecionado) {
        // Read-modify-write of the whole options byte, so the other option bits are written back
        // with the values just read.
        byte[] dados = e2prom.getOpcoesDiscadora(posicao);
        int bits = Util.getUtil().readUnsignedByte(e2prom.getOpcoesDiscadora(posicao)[0]);

        if (selecionado) {
            dados[0] = setBit(0, bits, 1);
        } else {
            dados[0] = setBit(0, bits, 0);
        }

        e2prom.setOpcoesDiscadora(posicao, dados);
    }

    @Override
    public boolean getOpcoesDiscadoraParticaoB(int posicao) {
        return getBit(1, Byte.toUnsignedInt(e2prom.getOpcoesDiscadora(posicao)[0])) == 1;
    }

    @Override
    public void setOpcoesDiscadoraParticaoB(int posicao, boolean selecionado) {
        byte[] dados = e2prom.getOpcoesDiscadora(posicao);
        int bits = Util.getUtil().readUnsignedByte(e2prom.getOpcoesDiscadora(posicao)[0]);

        if (selecionado) {
            dados[0] = setBit(1, bits,1);
        } else {
            dados[0] = setBit(1, bits,0);
        }

        e2prom.setOpcoesDiscadora(posicao, dados);
    }

    @Override
    public boolean getOpcoesDiscadoraParticaoC(int posicao) {
        return getBit(2, Byte.toUnsignedInt(e2prom.getOpcoesDiscadora(posicao)[0])) == 1;
    }

    @Override
    public void setOpcoesDiscadoraParticaoC(int posicao, boolean selecionado) {
        byte[] dados = e2prom.getOpcoesDiscadora(posicao);
        int bits = Util.getUtil().readUnsignedByte(e2prom.getOpcoesDiscadora(posicao)[0]);

        if (selecionado) {
            dados[0] = setBit(2, bits,1);
        } else {
            dados[0] = setBit(2, bits,0);
        }

        e2prom.setOpcoesDiscadora(posicao, dados);
    }

    @Override
    public boolean getOpcoesDiscadoraParticaoD(int posicao) {
        return getBit(3, Byte.toUnsignedInt(e2prom.getOpcoesDiscadora(posicao)[0])) == 1;
    }

    @Override
    public void setOpcoesDiscadoraParticaoD(int posicao, boolean selecionado) {
        byte[] dados = e2prom.getOpcoesDiscadora(posicao);
        int bits = Util.getUtil().readUnsignedByte(e2prom.getOpcoesDiscadora(posicao)[0]);

        if (selecionado) {
            dados[0] = setBit(3, bits,1);
        } else {
            dados[0] = setBit(3, bits,0);
        }

        e2prom.setOpcoesDiscadora(posicao, dados);
    }

    @Override
    public boolean getOpcoesDiscadoraEletrificador(int posicao) {
        return getBit(6, Byte.toUnsignedInt(e2prom.getOpcoesDiscadora(posicao)[0])) == 1;
    }

    @Override
    public void setOpcoesDiscadoraEletrificador(int posicao, boolean selecionado) {
        byte[] dados = e2prom.getOpcoesDiscadora(posicao);
        int bits = Util.getUtil().readUnsignedByte(e2prom.getOpcoesDiscadora(posicao)[0]);

        if (selecionado) {
            dados[0] = setBit(6, bits, 1);
        } else {
            dados[0] = setBit(6, bits, 0);
        }

        e2prom.setOpcoesDiscadora(posicao, dados);
    }

    @Override
    public boolean getOpcoesDiscadoraLinhaTelefonica(int posicao) {
        return getBit(4, Byte.toUnsignedInt(e2prom.getOpcoesDiscadora(posicao)[0])) == 1;
    }

    @Override
    public void setOpcoesDiscadoraLinhaTelefonica(int posicao, boolean selecionado) {
        byte[] dados = e2prom.getOpcoesDiscadora(posicao);
        int bits = Util.getUtil().readUnsignedByte(e2prom.getOpcoesDiscadora(posicao)[0]);

        if (selecionado) {
            dados[0] = setBit(4, bits, 1);
        } else {
            dados[0] = setBit(4, bits, 0);
        }

        e2prom.setOpcoesDiscadora(posicao, dados);
    }

    @Override
    public boolean getOpcoesDiscadoraSMS(int posicao) {
        return getBit(5, Byte.toUnsignedInt(e2prom.getOpcoesDiscadora(posicao)[0])) == 1;
    }

    @Override
    public void setOpcoesDiscadoraSMS(int posicao, boolean selecionado) {
        byte[] dados = e2prom.getOpcoesDiscadora(posicao);
        int bits = Util.getUtil().readUnsignedByte(e2prom.getOpcoesDiscadora(posicao)[0]);

        if (selecionado) {
            dados[0] = setBit(5, bits, 1);
        } else {
            dados[0] = setBit(5, bits, 0);
        }

        e2prom.setOpcoesDiscadora(posicao, dados);
    }

    @Override
    public boolean getOpcoesDiscadoraModuloGPRS(int posicao) {
        return getBit(7, Byte.toUnsignedInt(e2prom.getOpcoesDiscadora(posicao)[0])) == 1;
    }

    @Override
    public void setOpcoesDiscadoraModuloGPRS(int posicao, boolean selecionado) {
        byte[] dados = e2prom.getOpcoesDiscadora(posicao);
        int bits = Util.getUtil().readUnsignedByte(e2prom.getOpcoesDiscadora(posicao)[0]);

        if (selecionado) {
            dados[0] = setBit(7, bits, 1);
        } else {
            dados[0] = setBit(7, bits, 0);
        }

        e2prom.setOpcoesDiscadora(posicao, dados);
    }


    /**
     * Removes the 0xFF padding, as the other text getters do.
     */
    public String getAPN1ConectarOperadora() {
        return Util.getUtil().converterArrayByteParaString(e2prom.getAPN1ConectarOperadora()).replace("\u00ff", "");
    }

}
