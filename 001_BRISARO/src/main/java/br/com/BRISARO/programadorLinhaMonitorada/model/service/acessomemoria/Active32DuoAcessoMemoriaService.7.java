package br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive32Duo;

import java.text.ParseException;

/**
 * Translates keypad, PGM and general settings to and from the byte fields of E2PROMActive32Duo.
 * Each flag is one bit. Getters test it on the unsigned byte. Setters read the byte, change one
 * bit and write the whole field back.
 */
public class Active32DuoAcessoMemoriaService implements IAcessoMemoriaService {

    private E2PROMActive32Duo e2prom;

    final int BASE_INDEX = 0;
    /**
     * Byte 2 of the keypad options holds the partition flags. Partitions 10 to 16 use bits 1 to 7
     * of it.
     */
    final int indiceOpcoesParticao = 2;
    final int TAMANHO_ZONA = 5;
    final int indiceCampo3 = 3;
    final int OFFSET_ATRIBUTOS = 4;

    public void setOpcoesTecladoParticao10(int indideTeclado, boolean checked) {
        byte[] origem = e2prom.getOpcoesTeclado(indideTeclado);
        // dados is the same array reference as origem, so the other bytes of the field are written
        // back as they were read.
        byte[] dados = origem;
        byte dadoLido = e2prom.getOpcoesTeclado(indideTeclado)[indiceOpcoesParticao];
        int     dadoAnteriorLido =  Util.getUtil().readUnsignedByte(dadoLido);

        if(checked){
            // Partition 10 is bit 1. The setters for 11 to 16 differ only in the bit number, 2 to
            // 7.
            dados[indiceOpcoesParticao] = setBit(1, dadoAnteriorLido, 1);
        }else {
            dados[indiceOpcoesParticao] = setBit(1, dadoAnteriorLido, 0);
        }
        e2prom.setOpcoesTeclado(indideTeclado, dados);
    }

    public void setOpcoesTecladoParticao11(int indideTeclado, boolean checked) {
        byte[] origem = e2prom.getOpcoesTeclado(indideTeclado);
        byte[] dados = origem;
        byte dadoLido = e2prom.getOpcoesTeclado(indideTeclado)[indiceOpcoesParticao];
        int     dadoAnteriorLido =  Util.getUtil().readUnsignedByte(dadoLido);

        if(checked){
            dados[indiceOpcoesParticao] = setBit(2, dadoAnteriorLido, 1);
        }else {
            dados[indiceOpcoesParticao] = setBit(2, dadoAnteriorLido, 0);
        }
        e2prom.setOpcoesTeclado(indideTeclado, dados);
    }

    public void setOpcoesTecladoParticao12(int indideTeclado, boolean checked) {
        byte[] origem = e2prom.getOpcoesTeclado(indideTeclado);
        byte[] dados = origem;
        byte dadoLido = e2prom.getOpcoesTeclado(indideTeclado)[indiceOpcoesParticao];
        int     dadoAnteriorLido =  Util.getUtil().readUnsignedByte(dadoLido);

        if(checked){
            dados[indiceOpcoesParticao] = setBit(3, dadoAnteriorLido, 1);
        }else {
            dados[indiceOpcoesParticao] = setBit(3, dadoAnteriorLido, 0);
        }
        e2prom.setOpcoesTeclado(indideTeclado, dados);
    }

    public void setOpcoesTecladoParticao13(int indideTeclado, boolean checked) {
        byte[] origem = e2prom.getOpcoesTeclado(indideTeclado);
        byte[] dados = origem;
        byte dadoLido = e2prom.getOpcoesTeclado(indideTeclado)[indiceOpcoesParticao];
        int     dadoAnteriorLido =  Util.getUtil().readUnsignedByte(dadoLido);

        if(checked){
            dados[indiceOpcoesParticao] = setBit(4, dadoAnteriorLido, 1);
        }else {
            dados[indiceOpcoesParticao] = setBit(4, dadoAnteriorLido, 0);
        }
        e2prom.setOpcoesTeclado(indideTeclado, dados);
    }

    public void setOpcoesTecladoParticao14(int indideTeclado, boolean checked) {
        byte[] origem = e2prom.getOpcoesTeclado(indideTeclado);
        byte[] dados = origem;
        byte dadoLido = e2prom.getOpcoesTeclado(indideTeclado)[indiceOpcoesParticao];
        int     dadoAnteriorLido =  Util.getUtil().readUnsignedByte(dadoLido);

        if(checked){
            dados[indiceOpcoesParticao] = setBit(5, dadoAnteriorLido, 1);
        }else {
            dados[indiceOpcoesParticao] = setBit(5, dadoAnteriorLido, 0);
        }
        e2prom.setOpcoesTeclado(indideTeclado, dados);
    }

    public void setOpcoesTecladoParticao15(int indideTeclado, boolean checked) {
        byte[] origem = e2prom.getOpcoesTeclado(indideTeclado);
        byte[] dados = origem;
        byte dadoLido = e2prom.getOpcoesTeclado(indideTeclado)[indiceOpcoesParticao];
        int     dadoAnteriorLido =  Util.getUtil().readUnsignedByte(dadoLido);

        if(checked){
            dados[indiceOpcoesParticao] = setBit(6, dadoAnteriorLido, 1);
        }else {
            dados[indiceOpcoesParticao] = setBit(6, dadoAnteriorLido, 0);
        }
        e2prom.setOpcoesTeclado(indideTeclado, dados);
    }

    public void setOpcoesTecladoParticao16(int indideTeclado, boolean checked) {
        byte[] origem = e2prom.getOpcoesTeclado(indideTeclado);
        byte[] dados = origem;
        byte dadoLido = e2prom.getOpcoesTeclado(indideTeclado)[indiceOpcoesParticao];
        int     dadoAnteriorLido =  Util.getUtil().readUnsignedByte(dadoLido);

        if(checked){
            dados[indiceOpcoesParticao] = setBit(7, dadoAnteriorLido, 1);
        }else {
            dados[indiceOpcoesParticao] = setBit(7, dadoAnteriorLido, 0);
        }
        e2prom.setOpcoesTeclado(indideTeclado, dados);
    }

    public boolean getOpcoesTecladoArmeRapido(int indideTeclado) {
        // In byte 1 of the keypad options, bit 0 is quick arm, bit 1 the entry/exit time beep, bit
        // 2 the trouble beep and bit 3 backlight always on.
        return getBit(0, Byte.toUnsignedInt(e2prom.getOpcoesTeclado(indideTeclado)[1])) == 1;

    }

    public void setOpcoesTecladoArmeRapido(int indideTeclado, boolean checked) {
        byte[] origem = e2prom.getOpcoesTeclado(indideTeclado);
        byte[] dados = origem;
        byte dadoLido = e2prom.getOpcoesTeclado(indideTeclado)[1];
        int     dadoAnteriorLido =  Util.getUtil().readUnsignedByte(dadoLido);

        if(checked){
            dados[1] = setBit(0, dadoAnteriorLido, 1);
        }else {
            dados[1] = setBit(0, dadoAnteriorLido, 0);
        }
        e2prom.setOpcoesTeclado(indideTeclado, dados);
    }

    public boolean getOpcoesTecladoBipProblema(int indideTeclado) {
        return getBit(2, Byte.toUnsignedInt(e2prom.getOpcoesTeclado(indideTeclado)[1])) == 1;

    }

    public void setOpcoesTecladoBipProblema(int indideTeclado, boolean checked) {
        byte[] origem = e2prom.getOpcoesTeclado(indideTeclado);
        byte[] dados = origem;
        byte dadoLido = e2prom.getOpcoesTeclado(indideTeclado)[1];
        int     dadoAnteriorLido =  Util.getUtil().readUnsignedByte(dadoLido);

        if(checked){
            dados[1] = setBit(2, dadoAnteriorLido, 1);
        }else {
            dados[1] = setBit(2, dadoAnteriorLido, 0);
        }
        e2prom.setOpcoesTeclado(indideTeclado, dados);
    }

    public boolean getOpcoesTecladoBipTempoDeEntradaESaida(int indideTeclado) {
        return getBit(1, Byte.toUnsignedInt(e2prom.getOpcoesTeclado(indideTeclado)[1])) == 1;

    }

    public void setOpcoesTecladoBipTempoDeEntradaESaida(int indideTeclado, boolean checked) {
        byte[] origem = e2prom.getOpcoesTeclado(indideTeclado);
        byte[] dados = origem;
        byte dadoLido = e2prom.getOpcoesTeclado(indideTeclado)[1];
        int     dadoAnteriorLido =  Util.getUtil().readUnsignedByte(dadoLido);

        if(checked){
            dados[1] = setBit(1, dadoAnteriorLido, 1);
        }else {
            dados[1] = setBit(1, dadoAnteriorLido, 0);
        }
        e2prom.setOpcoesTeclado(indideTeclado, dados);
    }

    public boolean getOpcoesTecladoLuzDeFundoSempreLigada(int indideTeclado) {
        return getBit(3, Byte.toUnsignedInt(e2prom.getOpcoesTeclado(indideTeclado)[1])) == 1;

    }

    public void setOpcoesTecladoLuzDeFundoSempreLigada(int indideTeclado, boolean checked) {
        byte[] origem = e2prom.getOpcoesTeclado(indideTeclado);
        byte[] dados = origem;
        byte dadoLido = e2prom.getOpcoesTeclado(indideTeclado)[1];
        int     dadoAnteriorLido =  Util.getUtil().readUnsignedByte(dadoLido);

        if(checked){
            dados[1] = setBit(3, dadoAnteriorLido, 1);
        }else {
            dados[1] = setBit(3, dadoAnteriorLido, 0);
        }
        e2prom.setOpcoesTeclado(indideTeclado, dados);
    }

    public int getZonaTeclado(int indideTeclado) {
        // The byte is widened with its sign, so stored values above 127 come back negative.
        return e2prom.getZonaTeclado(indideTeclado)[0];
    }

    public void setZonaTeclado(int indideTeclado, int dado) {
        byte[] dados = new byte[1];
        // Only the low 8 bits of dado are kept, so 300 is stored as 44.
        dados[0] =  (byte)Util.getUtil().readUnsignedByte((byte)dado);
        e2prom.setZonaTeclado(indideTeclado, dados);
    }

    public boolean getOpcoesGeraisTecladoHabilitaSupervisaoTeclado(int dado) {
        // This flag is bit 0 of byte 0 of the general keypad options.
        return getBit(0, Byte.toUnsignedInt(e2prom.getOpcoesGeraisTeclado()[0])) == 1;

    }

    public void setOpcoesGeraisTecladoHabilitaSupervisaoTeclado(boolean dado) {
        byte[] origem = e2prom.getOpcoesGeraisTeclado();
        byte[] dados = origem;
        byte dadoLido = e2prom.getOpcoesGeraisTeclado()[0];
        int     dadoAnteriorLido =  Util.getUtil().readUnsignedByte(dadoLido);

        if(dado){
            dados[0] = setBit(0, dadoAnteriorLido, 1);
        }else {
            dados[0] = setBit(0, dadoAnteriorLido, 0);
        }
        e2prom.setOpcoesGeraisTeclado(dados);
    }

    public boolean getOpcoesGeraisTecladoBipTecladoConfirmacaoEvento(int dado) {
        // This flag is bit 1 of byte 0 of the general keypad options.
        return getBit(1, Byte.toUnsignedInt(e2prom.getOpcoesGeraisTeclado()[0])) == 1;

    }

    public void setOpcoesGeraisTecladoBipTecladoConfirmacaoEvento(boolean dado) {
        byte[] origem = e2prom.getOpcoesGeraisTeclado();
        byte[] dados = origem;
        byte dadoLido = e2prom.getOpcoesGeraisTeclado()[0];
        int     dadoAnteriorLido =  Util.getUtil().readUnsignedByte(dadoLido);

        if(dado){
            dados[0] = setBit(1, dadoAnteriorLido, 1);
        }else {
            dados[0] = setBit(1, dadoAnteriorLido, 0);
        }
        e2prom.setOpcoesGeraisTeclado(dados);
    }



    public String getMensagem1Teclado() {
        // "ÿ" characters are removed so the 0xFF padding does not appear in the text.
        return Util.getUtil().converterArrayByteParaString(e2prom.getMensagem1Teclado()).replace("ÿ","");
    }

    // Unused positions stay padded with 0xFF
    public void setMensagem1Teclado(String dado) {
        // The text is encoded with the platform default charset and must fit in 16 bytes,
        // otherwise System.arraycopy throws IndexOutOfBoundsException. An empty string leaves all
        // 16 bytes at 0xFF.
        byte[] dados = new byte[16];
        dados[0] =  (byte)0xFF;
        dados[1] =  (byte)0xFF;
        dados[2] =  (byte)0xFF;
        dados[3] =  (byte)0xFF;
        dados[4] =  (byte)0xFF;
        dados[5] =  (byte)0xFF;
        dados[6] =  (byte)0xFF;
        dados[7] =  (byte)0xFF;
        dados[8] =  (byte)0xFF;
        dados[9] =  (byte)0xFF;
        dados[10] =  (byte)0xFF;
        dados[11] =  (byte)0xFF;
        dados[12] =  (byte)0xFF;
        dados[13] =  (byte)0xFF;
        dados[14] =  (byte)0xFF;
        dados[15] =  (byte)0xFF;

        byte[] bytes = dado.getBytes();
        System.arraycopy(bytes, 0, dados, 0, bytes.length);

        e2prom.setMensagem1Teclado(dados);
    }

    public String getMensagem2Teclado() {
        return Util.getUtil().converterArrayByteParaString(e2prom.getMensagem2Teclado()).replace("ÿ","");
    }

    public void setMensagem2Teclado(String dado) {
        // The layout matches message 1, with 16 bytes and 0xFF in unused positions.
        byte[] dados = new byte[16];
        dados[0] =  (byte)0xFF;
        dados[1] =  (byte)0xFF;
        dados[2] =  (byte)0xFF;
        dados[3] =  (byte)0xFF;
        dados[4] =  (byte)0xFF;
        dados[5] =  (byte)0xFF;
        dados[6] =  (byte)0xFF;
        dados[7] =  (byte)0xFF;
        dados[8] =  (byte)0xFF;
        dados[9] =  (byte)0xFF;
        dados[10] =  (byte)0xFF;
        dados[11] =  (byte)0xFF;
        dados[12] =  (byte)0xFF;
        dados[13] =  (byte)0xFF;
        dados[14] =  (byte)0xFF;
        dados[15] =  (byte)0xFF;

        byte[] bytes = dado.getBytes();
        System.arraycopy(bytes, 0, dados, 0, bytes.length);

        e2prom.setMensagem2Teclado(dados);
    }


    @Override
    public String getNomePGM(int indiceConfiguracao) {
        return Util.getUtil().converterArrayByteParaString(e2prom.getNomePGM(indiceConfiguracao)).replace("ÿ","");
    }

    public void setNomePGM(int indiceConfiguracao, String dado) {
        // The name field is 9 bytes. Text that encodes to more than 9 bytes makes System.arraycopy
        // throw.
        byte[] dados = new byte[9];
        dados[0] =  (byte)0xFF;
        dados[1] =  (byte)0xFF;
        dados[2] =  (byte)0xFF;
        dados[3] =  (byte)0xFF;
        dados[4] =  (byte)0xFF;
        dados[5] =  (byte)0xFF;
        dados[6] =  (byte)0xFF;
        dados[7] =  (byte)0xFF;
        dados[8] =  (byte)0xFF;

        byte[] bytes = dado.getBytes();
        System.arraycopy(bytes, 0, dados, 0, bytes.length);

        e2prom.setNomePGM(indiceConfiguracao, dados);
    }

    public String getTempoSemRetencaoPGM(int indiceConfiguracao) {
        // Returns the raw stored byte, including the 200 offset, so the result is 230 rather than
        // 30.
        String dado = String.valueOf(Byte.toUnsignedInt(e2prom.getTempoSemRetencaoPGM(indiceConfiguracao)[0]));
        return dado;
    }

    // With unidadeTempoPGM == 0 the stored value is offset by 200
    public String setTempoSemRetencaoPGM(int indiceConfiguracao, String dado, int unidadeTempoPGM) {
        // An empty entry stores 2 and returns an empty string for the caller to show.
        byte[] dados = new byte[1];
        String campo;

        if(dado.length() == 0){
            dado = "02";
            dados[0] =  (byte)Integer.parseInt(dado);
            e2prom.setTempoSemRetencaoPGM(indiceConfiguracao, dados);
            dado = "";
        }
        else {
            // In this unit, 1 to 55 is stored with 200 added, so "30" becomes byte 230. A value of
            // 0 is stored as 0.
            if(unidadeTempoPGM == 0){
                // Above 55 nothing new is written. The current value is rewritten, and the
                // returned text is that value, less 200 when it is above 200.
                if(Integer.parseInt(dado) > 55){
                    campo =  getTempoSemRetencaoPGM(indiceConfiguracao);
                    if(Integer.parseInt(campo) > 200){
                        dado = String.valueOf(Integer.parseInt(campo)-200);
                    } else {
                        dado = campo;
                    }
                }
                else if(Integer.parseInt(dado) != 0){
                    campo =  String.valueOf(Integer.parseInt(dado)+200);
                }
                else {
                    campo = dado;
                }
            }
            else if(Integer.parseInt(dado) > 200){
                campo =  getTempoSemRetencaoPGM(indiceConfiguracao);
                dado = campo;
            }
            else {
                campo = dado;
            }

            // Values up to 255 fit the byte as unsigned. Integer.parseInt throws
            // NumberFormatException on non-numeric text.
            dados[0] =  (byte)Integer.parseInt(campo);
            e2prom.setTempoSemRetencaoPGM(indiceConfiguracao, dados);
        }
        return dado;
    }

    public String getTipoPGM(int indice, String[] strings) {

        // Each entry of strings is expected as "code - description". The stored unsigned code is
        // compared with the number before the first '-'.
        int intDado = Byte.toUnsignedInt(e2prom.getTipoPGM(indice)[0]);
        // This is the fallback when no code matches. An empty array throws here, and an entry
        // without a numeric prefix throws NumberFormatException in the loop.
        String descritivoDoCodigo= strings[0];
        for(String s1:strings){
            String[] dados = s1.split("-");
            if(intDado   == Integer.parseInt(dados[0].trim())){
                return s1;
            }
        }
        return descritivoDoCodigo;
    }

    public void setTipoPGM(int indice, int tipoDaZona){
        byte[] origem = new byte[1];
        origem[0]= (byte) Util.getUtil().readUnsignedByte((byte) tipoDaZona);
        e2prom.setTipoPGM(indice, origem);
    }



    public String getHorarioAcionamentoPGM(int indiceConfiguracao) throws ParseException {
        // The first four characters of the converted field are read as HHMM and a colon is
        // inserted, so "0745" gives "07:45".
        String dado = Util.getUtil().alterarNibbleParaString(e2prom.getHorarioAcionarPGM(indiceConfiguracao)).substring(0,2)+":"+
                Util.getUtil().alterarNibbleParaString(e2prom.getHorarioAcionarPGM(indiceConfiguracao)).substring(2,4);
        return dado;
    }

    public String setHorarioAcionamentoPGM(int indiceConfiguracao, String dado) {
        String hora;
        byte[] dados = new byte[2];
        // After normalisation the text is "HH:MM", and each pair of digits goes into one byte. For
        // "07:45", "0" and "7" fill byte 0 and "4" and "5" fill byte 1. The normalised text is
        // returned so the caller shows what was stored.
        dado = normalizarHorario(dado);
        dados[0] =  Util.getUtil().alterarStringParaNibble(dado.substring(0,1),dado.substring(1,2));
        dados[1] =  Util.getUtil().alterarStringParaNibble(dado.substring(3,4),dado.substring(4,5));
        e2prom.setHorarioAcionarPGM(indiceConfiguracao, dados);
        hora = dado;
        return hora;
    }

    public String getHorarioDesacionamentoPGM(int indiceConfiguracao) throws ParseException {
        String dado = Util.getUtil().alterarNibbleParaString(e2prom.getHorarioDesacionarPGM(indiceConfiguracao)).substring(0,2)+":"+
                Util.getUtil().alterarNibbleParaString(e2prom.getHorarioDesacionarPGM(indiceConfiguracao)).substring(2,4);
        return dado;
    }

    public String setHorarioDesacionamentoPGM(int indiceConfiguracao, String dado) {
        String hora;
        byte[] dados = new byte[2];
        // Uses the same packing as the switch-on time.
        dado = normalizarHorario(dado);
        dados[0] =  Util.getUtil().alterarStringParaNibble(dado.substring(0,1),dado.substring(1,2));
        dados[1] =  Util.getUtil().alterarStringParaNibble(dado.substring(3,4),dado.substring(4,5));
        e2prom.setHorarioDesacionarPGM(indiceConfiguracao, dados);
        hora = dado;
        return  hora;
    }

    public boolean getOpcoesPGM() {
        // This flag is bit 0 of byte 0 of the PGM options.
        return getBit(0, Byte.toUnsignedInt(e2prom.getOpcoesPGM()[0])) == 1;
    }

    public void setOpcoesPGM(boolean isChecked) {
        byte dadoLido;
        int     dadoAnteriorLido;
        byte[] origem = e2prom.getOpcoesPGM();
        byte[] dados = origem;

        dadoLido = e2prom.getOpcoesPGM()[0];
        dadoAnteriorLido =  Util.getUtil().readUnsignedByte(dadoLido);

        if(isChecked){
            dados[0] = setBit(0, dadoAnteriorLido, 1);
        }else {
            dados[0] = setBit(0, dadoAnteriorLido, 0);
        }
        e2prom.setOpcoesPGM(dados);
    }

    // Clamps an "HH:MM" string to a valid time of day
    private String normalizarHorario(String hora){
        String dado;
        // Input shorter than 5 characters becomes "23:00". Only the first 5 characters are used,
        // and the separator at index 2 is not checked.
        if(hora.length() < 5){
            hora = "23:00";
        }
        dado = hora.substring(0, 5);
        String sHora = dado.substring(0,2);
        String sMinuto = dado.substring(3,5);

        try {
            // Hours and minutes are clamped separately, so "27:75" becomes "23:59" and "27:30"
            // becomes "23:30".
            if(Integer.parseInt(sHora) > 23) {
                StringBuilder stringBuilder = new StringBuilder(dado);
                stringBuilder.setCharAt(0, '2');
                stringBuilder.setCharAt(1, '3');
                dado = stringBuilder.toString();
            }
            if((Integer.parseInt(sMinuto) > 59)) {
                StringBuilder stringBuilder = new StringBuilder(dado);
                stringBuilder.setCharAt(3, '5');
                stringBuilder.setCharAt(4, '9');
                dado = stringBuilder.toString();
            }
        }catch (NumberFormatException numberFormatException){
            numberFormatException.printStackTrace(System.err);
            new GeradorLog(numberFormatException).salvarLog();
            return "23:59";
        }
        return dado;
    }

    // Replaces an invalid day or month in a "DD/MM" string with "01"
    private String normalizarDiaMes(String hora){
        // Input must have at least 5 characters, otherwise substring throws
        // StringIndexOutOfBoundsException outside any try block.
        String dado = hora;
        String sDia = dado.substring(0,2);
        String sMes = dado.substring(3,5);

        Integer dia = 1;
        Integer mes = 1;

        try {
            // A non-numeric day or month has its two characters replaced with "01" and counts as 1
            // in the checks below.
            dia = Integer.parseInt(sDia);

        } catch (NumberFormatException numberFormatException) {
            numberFormatException.printStackTrace(System.err);

            dia = 1;
            mes = 1;
            StringBuilder stringBuilder = new StringBuilder(dado);
            stringBuilder.setCharAt(0, '0');
            stringBuilder.setCharAt(1, '1');
            dado = stringBuilder.toString();

        }
        try {
            mes = Integer.parseInt(sMes);
        }catch (NumberFormatException numberFormatException) {
            numberFormatException.printStackTrace(System.err);

            dia = 1;
            mes = 1;
            StringBuilder stringBuilder = new StringBuilder(dado);
            stringBuilder.setCharAt(3, '0');
            stringBuilder.setCharAt(4, '1');
            dado = stringBuilder.toString();
        }

        try {
            // A day too large for its month resets the month rather than the day, so "31/04"
            // becomes "31/01" and "30/02" becomes "30/01". 29 February is kept. Months such as 13
            // fall into the 30-day branch.
            if(mes != 1 && mes != 3 && mes != 5 && mes != 7 && mes != 8 && mes != 10 && mes != 12) {
                if (mes == 2) {
                    StringBuilder stringBuilder = new StringBuilder(dado);

                    if ((dia > 29) && (dia <= 31)) {
                        stringBuilder.setCharAt(3, '0');
                        stringBuilder.setCharAt(4, '1');
                        dado = stringBuilder.toString();
                    } else if ((dia) > 31 | (dia) == 0) {
                        stringBuilder.setCharAt(0, '0');
                        stringBuilder.setCharAt(1, '1');
                        stringBuilder.setCharAt(3, '0');
                        stringBuilder.setCharAt(4, '1');
                        dado = stringBuilder.toString();
                    }
                } else {
                    StringBuilder stringBuilder = new StringBuilder(dado);
                    if ((dia > 30) && (dia <= 31)) {
                        stringBuilder.setCharAt(3, '0');
                        stringBuilder.setCharAt(4, '1');
                        dado = stringBuilder.toString();
                    } else if ((dia) > 31) {
                        stringBuilder.setCharAt(0, '0');
                        stringBuilder.setCharAt(1, '1');
                        stringBuilder.setCharAt(3, '0');
                        stringBuilder.setCharAt(4, '1');
                        dado = stringBuilder.toString();
                    }
                }
            } else if (dia > 31 | dia == 0) {
                StringBuilder stringBuilder = new StringBuilder(dado);
                stringBuilder.setCharAt(3, '0');
                stringBuilder.setCharAt(4, '1');
                dado = stringBuilder.toString();
            }
            // Month 0 or above 12 becomes "01", so "15/13" becomes "15/01".
            if (mes > 12 | mes == 0) {
                StringBuilder stringBuilder = new StringBuilder(dado);
                stringBuilder.setCharAt(3, '0');
                stringBuilder.setCharAt(4, '1');
                dado = stringBuilder.toString();
            }
            // Day 0 or above 31 becomes "01". With the branches above, "00/05" ends as "01/01".
            if (dia > 31 | dia == 0) {
                StringBuilder stringBuilder = new StringBuilder(dado);
                stringBuilder.setCharAt(0, '0');
                stringBuilder.setCharAt(1, '1');
                dado = stringBuilder.toString();
            }
        }catch (Exception exception){
            exception.printStackTrace(System.err);
            new GeradorLog(exception).salvarLog();
            // Any other exception is logged and the result is "02/02".
            return "02/02";
        }
        return dado;
    }

    public boolean getOpcoesGeraisSenha6Digitos() {
        // In byte 1 of the general options, bit 0 is six-digit passwords and bit 1 is stay-type
        // quick arm.
        return getBit(0, Byte.toUnsignedInt(e2prom.getOpcoesGerais()[1])) == 1;
    }

    public void setOpcoesGeraisSenha6Digitos(boolean isChecked) {
        byte dadoLido;
        int     dadoAnteriorLido;
        byte[] origem = e2prom.getOpcoesGerais();
        byte[] dados = origem;

        dadoLido = e2prom.getOpcoesGerais()[1];
        dadoAnteriorLido =  Util.getUtil().readUnsignedByte(dadoLido);

        if(isChecked){
            dados[1] = setBit(0, dadoAnteriorLido, 1);
        }else {
            dados[1] = setBit(0, dadoAnteriorLido, 0);
        }
        e2prom.setOpcoesGerais(dados);
    }

    public boolean getOpcoesGeraisArmeRapidoDoTipoStay() {
        return getBit(1, Byte.toUnsignedInt(e2prom.getOpcoesGerais()[1])) == 1;
    }

}
