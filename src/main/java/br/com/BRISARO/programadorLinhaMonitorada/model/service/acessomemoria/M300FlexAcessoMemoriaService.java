/*
 * Translates between form-style strings and booleans and the raw bytes of an E2PROMM300Flex memory
 * image, and works out which blocks need writing back. setMemoria must be called first: it stores
 * the working image that the accessors read and rewrite, and keeps a cloned snapshot as the
 * baseline. Numeric fields are clamped, or reverted to the stored value, and the effective text is
 * returned to the caller. Digit fields are packed two characters per byte through Util's nibble
 * helpers and padded with 0xFF, text fields are copied into 0xFF-filled buffers, and flags are
 * single bits edited through getBit and setBit. In write mode the getDadosAba methods compare the
 * working image with the snapshot and return only the blocks that differ, and the escreveNaMatriz
 * methods keep the snapshot in step with data placed into the image from outside.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeAcessoMemoria;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMM300Flex;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;

/**
 * State is per instance: memoria and memoriaOriginal are replaced together by setMemoria, so one
 * instance edits one image at a time.
 */
public class M300FlexAcessoMemoriaService implements IAcessoMemoriaService {

    /**
     * Working image that the setters change and the getters read. It is null until setMemoria
     * runs, so any accessor that touches it before then throws NullPointerException.
     */
    private E2PROMM300Flex memoria;
    /**
     * Baseline for change detection. It is a clone of memoria taken in setMemoria and later
     * updated only by the escreveNaMatriz methods. The setters never touch it, which is why edits
     * show up as differences in write mode.
     */
    private E2PROMM300Flex memoriaOriginal;
    private SimpleDateFormat formatoHora;
    private Date dataAtual;

    /**
     * Bit positions inside the one-byte task frequency field: diaDomingo is bit 0 through
     * diaSabado at bit 6, and diaFeriado takes bit 7, so all eight bits of the byte are used.
     */
    final int diaDomingo = 0;
    final int diaSegunda = 1;
    final int diaTerca = 2;
    final int diaQuarta = 3;
    final int diaQuinta = 4;
    final int diaSexta = 5;
    final int diaSabado = 6;
    final int diaFeriado = 7;


    /**
     * Bit positions in the first byte of the OpcoesGerais field, read and written by the
     * getOpcoesGerais and setOpcoesGerais pairs.
     */
    final int bitTravaReset = 0;
    final int bitReportaProblemaIp = 1;
    final int bitReportaAcPgm = 2;

    /**
     * bitViaGprs indexes the OpcoesGprs byte, while bitModoDuplo, bitInverterPrioridade and
     * bitEnviarContaCentral index the Reporte byte, so the two zero positions do not collide.
     */
    final int bitViaGprs = 0;
    final int bitModoDuplo = 0;
    final int bitInverterPrioridade = 1;
    final int bitEnviarContaCentral = 2;

    //OPCOES_IP
    final int bitHabilitarDhcp = 0;
    /**
     * Both of these bits live in the OpcoesRede byte, which getReporteHabilitarDHCP and
     * getReporteViaEthernet read.
     */
    final int bitViaEthernet = 1;

    public M300FlexAcessoMemoriaService() {
        // Any exception while creating the time formatter or the current date is printed and saved
        // through GeradorLog instead of propagating.
        try {
            formatoHora = new SimpleDateFormat("HH:mm");
            dataAtual = new Date();
        } catch (Exception e) {
            e.printStackTrace(System.err);
            GeradorLog geradorLog = new GeradorLog(e);
            geradorLog.salvarLog();
        }
    }

    /**
     * Must run before any accessor that uses memoria. The snapshot is taken from the image exactly
     * as passed in, so fields changed later by setters differ from it and are reported by the
     * getDadosAba methods in write mode. Calling this again rebinds both fields and resets the
     * comparison baseline.
     */
    public void setMemoria(E2PROMM300Flex memoria) {
        this.memoria = memoria;
        this.memoriaOriginal = (E2PROMM300Flex)Util.getUtil().cloneSerializable(this.memoria);
    }

    public String getSenhaUsuarioInstalador() {
        // Removes every 'f' character from the converted string, so the F padding added by
        // setSenhaUsuarioInstalador is not shown when it comes back in that form.
        return Util.getUtil().alterarNibbleParaString(memoria.getSenhaUsuarioInstalador()).replaceAll("f", "");
    }

    /**
     * Stores the installer password as three packed bytes, two characters per byte. For example,
     * "1234" becomes "1234FF" and is packed as the pairs "12", "34" and "FF". Empty input gives an
     * all-F password.
     */
    public void setSenhaUsuarioInstalador(String senhaInstalador) {
        byte[] novaSenhaInstalador = Util.getUtil().inicializarVetorBytes( 3, (byte)0xFF);
        // Input of one to three characters is discarded, so it ends up as all F, the same as empty
        // input.
        if( senhaInstalador.length() < 4 && (senhaInstalador.length() != 0) ) {
            senhaInstalador = "";
        }
        // Pads on the right to six characters, so a four- or five-digit password keeps its digits
        // followed by F.
        while( senhaInstalador.length() < 6 ) {
            senhaInstalador = senhaInstalador.concat("F"); // AGREGA F NO FIM DA SENHA DO USUARIO.
        }
        // Only characters 0 to 5 are read, so input longer than six characters is truncated.
        novaSenhaInstalador[0] = Util.getUtil().alterarStringParaNibble( senhaInstalador.substring(0,1), senhaInstalador.substring(1,2));
        novaSenhaInstalador[1] = Util.getUtil().alterarStringParaNibble( senhaInstalador.substring(2,3), senhaInstalador.substring(3,4));
        novaSenhaInstalador[2] = Util.getUtil().alterarStringParaNibble( senhaInstalador.substring(4,5), senhaInstalador.substring(5,6));
        memoria.setSenhaUsuarioInstalador(novaSenhaInstalador);
    }

    /**
     * These interface methods return an empty string for this model and read nothing from memoria.
     */
    @Override
    public String getSenhaUsuario(int usuario) { return "";}

    @Override
    public String getSenhaUsuarioMestre() { return ""; }

    public String getTempoEvLinhaTel() {
        // Reads the single byte as unsigned, so the result lies in 0..255 rather than -128..127.
        return String.valueOf( Byte.toUnsignedInt(memoria.getTempoEvLinhaTel()[0]) );
    }

    /**
     * Writes a one-byte time and returns the text the form should show. For example, "120" stores
     * 120 and returns "120", while "300" rewrites and returns whatever is already stored.
     * Non-numeric text makes parseInt throw NumberFormatException.
     */
    public String setTempoEvLinhaTel(String tempoEvLinhaTel) {
        byte[] novoTempoEvLinhaTel = new byte[1];
        // Empty input stores the default 60 but returns "", so the field can stay blank while
        // memory holds 60.
        if( tempoEvLinhaTel.length() == 0 ) {
            tempoEvLinhaTel = "60";
            novoTempoEvLinhaTel[0] = (byte)Integer.parseInt(tempoEvLinhaTel);
            memoria.setTempoEvLinhaTel(novoTempoEvLinhaTel);
            tempoEvLinhaTel = "";
        } else {
            // Values above 255 do not fit one unsigned byte. The current stored value is read
            // back, rewritten unchanged and returned.
            if( Integer.parseInt(tempoEvLinhaTel) > 255 ) {
                tempoEvLinhaTel = getTempoEvLinhaTel();
            }
            // The cast keeps the low eight bits, so 200 is held as the Java byte -56 and reads
            // back as 200 through the getter.
            novoTempoEvLinhaTel[0] = (byte)Integer.parseInt( tempoEvLinhaTel );
            memoria.setTempoEvLinhaTel(novoTempoEvLinhaTel);
        }
        return tempoEvLinhaTel;
    }

    public String getTempoFaltaLinhaTel() {
        // Unsigned read of the single byte, as in getTempoEvLinhaTel.
        return String.valueOf( Byte.toUnsignedInt(memoria.getTempoFaltaLinhaTel()[0]) );
    }

    /**
     * Same rules as setTempoEvLinhaTel: empty text stores 60 and returns "", and values above 255
     * keep and return the stored value.
     */
    public String setTempoFaltaLinhaTel(String tempoFaltaLinhaTel) {
        byte[] novoTempoFaltaLinhaTel = new byte[1];
        if( tempoFaltaLinhaTel.length() == 0 ) {
            tempoFaltaLinhaTel = "60";
            novoTempoFaltaLinhaTel[0] = (byte)Integer.parseInt(tempoFaltaLinhaTel);
            memoria.setTempoFaltaLinhaTel(novoTempoFaltaLinhaTel);
            tempoFaltaLinhaTel = "";
        } else {
            if( Integer.parseInt(tempoFaltaLinhaTel) > 255 ) {
                tempoFaltaLinhaTel = getTempoFaltaLinhaTel();
            }
            novoTempoFaltaLinhaTel[0] = (byte)Integer.parseInt( tempoFaltaLinhaTel );
            memoria.setTempoFaltaLinhaTel(novoTempoFaltaLinhaTel);
        }
        return tempoFaltaLinhaTel;
    }

    public String getTempoDownload() {
        // Unsigned read of the single download-time byte.
        return String.valueOf( Byte.toUnsignedInt(memoria.getTempoDownload()[0]) );
    }

    /**
     * Same rules as setTempoEvLinhaTel: empty text stores 60 and returns "", and values above 255
     * revert to the stored value.
     */
    public String setTempoDownload(String tempoDownload) {
        byte[] novoTempoDownload = new byte[1];
        if( tempoDownload.length() == 0 ) {
            tempoDownload = "60";
            novoTempoDownload[0] = (byte)Integer.parseInt(tempoDownload);
            memoria.setTempoDownload(novoTempoDownload);
            tempoDownload = "";
        } else {
            if( Integer.parseInt(tempoDownload) > 255 ) {
                tempoDownload = getTempoDownload();
            }
            novoTempoDownload[0] = (byte) Integer.parseInt( tempoDownload );
            memoria.setTempoDownload(novoTempoDownload);
        }
        return tempoDownload;
    }

    public String getIntervaloSupervisao() {
        // Unsigned read of the single supervision-interval byte.
        return String.valueOf( Byte.toUnsignedInt(memoria.getIntervaloSupervisao()[0]) );
    }

    /**
     * Same rules as setTempoEvLinhaTel: empty text stores 60 and returns "", and values above 255
     * revert to the stored value.
     */
    public String setIntervaloSupervisao(String intervaloSupervisao) {
        byte[] novoIntervaloSupervisao = new byte[1];
        if( intervaloSupervisao.length() == 0 ) {
            intervaloSupervisao = "60";
            novoIntervaloSupervisao[0] = (byte)Integer.parseInt(intervaloSupervisao);
            memoria.setIntervaloSupervisao(novoIntervaloSupervisao);
            intervaloSupervisao = "";
        } else {
            if( Integer.parseInt(intervaloSupervisao) > 255 ) {
                intervaloSupervisao = getIntervaloSupervisao();
            }
            novoIntervaloSupervisao[0] = (byte)Integer.parseInt( intervaloSupervisao );
            memoria.setIntervaloSupervisao(novoIntervaloSupervisao);
        }
        return intervaloSupervisao;
    }

    public String getHoraTarefa(int i) throws ParseException {
        // Converts the two bytes to a four-character string and inserts a colon after the first
        // two characters, so the digits 0730 read as "07:30".
        return Util.getUtil().alterarNibbleParaString(memoria.getHoraTarefa(i)).substring(0,2) + ":" + Util.getUtil().alterarNibbleParaString(memoria.getHoraTarefa(i)).substring(2,4);
    }

    /**
     * Normalizes the text with ajustarHora, then packs characters 0-1 and 3-4, skipping the
     * separator at index 2. Returns the normalized text; for example, "25:70" is stored and
     * returned as "23:59".
     */
    public String setHoraTarefa(int i, String horaTarefa) throws ParseException {
        byte[] novaHoraTarefa = new byte[2];
        horaTarefa = ajustarHora(horaTarefa);
        novaHoraTarefa[0] = Util.getUtil().alterarStringParaNibble( horaTarefa.substring(0,1), horaTarefa.substring(1,2) );
        novaHoraTarefa[1] = Util.getUtil().alterarStringParaNibble( horaTarefa.substring(3,4), horaTarefa.substring(4,5) );
        memoria.setHoraTarefa(i, novaHoraTarefa);

        return horaTarefa;
    }

    public String getDataFeriado(int i) throws ParseException {
        // Splits the four converted characters as day and month around a slash, the same layout
        // setDataFeriado writes.
        return Util.getUtil().alterarNibbleParaString(memoria.getDataFeriado(i)).substring(0,2) + "/" + Util.getUtil().alterarNibbleParaString(memoria.getDataFeriado(i)).substring(2,4);
    }

    /**
     * validarData corrects the text first, and the two bytes hold characters 0-1 and 3-4, so the
     * separator is never stored. For example, "31/04" is corrected, stored and returned as
     * "31/01".
     */
    public String setDataFeriado(int i, String dataTarefa) throws ParseException {
        byte[] novaDataTarefa = new byte[2];
        dataTarefa = validarData(dataTarefa);
        novaDataTarefa[0] = Util.getUtil().alterarStringParaNibble( dataTarefa.substring(0,1), dataTarefa.substring(1,2) );
        novaDataTarefa[1] = Util.getUtil().alterarStringParaNibble( dataTarefa.substring(3,4), dataTarefa.substring(4,5) );
        memoria.setDataFeriado(i, novaDataTarefa);

        return dataTarefa;
    }

    public int getTipoTarefa(int i) {
        // Maps the stored byte to a selection code. Any byte not listed reads as 0. setTipoTarefa
        // holds the inverse table, so both switches must change together.
        switch (Byte.toUnsignedInt(memoria.getTipoTarefa(i)[0])) {
            case 0x00: return 0;
            case 0x53: return 3; //'S'
            case 0x54: return 4; //'T'
            case 55: return 1;
            case 56: return 2;
            default:   return 0;
        }
    }

    /**
     * Codes outside 0..4 store 0x00. readUnsignedByte widens each constant and the outer cast
     * narrows it back to a byte for the array.
     */
    public void setTipoTarefa(int i, int programacaoTipoTarefa) {
        byte[] novoTipoTarefa = new byte[1];
        switch (programacaoTipoTarefa) {
            case 0: novoTipoTarefa[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x00); break;
            case 3: novoTipoTarefa[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x53); break; //'S'
            case 4: novoTipoTarefa[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x54); break; //'T'
            case 1: novoTipoTarefa[0] = (byte) Util.getUtil().readUnsignedByte((byte) 55); break;
            case 2: novoTipoTarefa[0] = (byte) Util.getUtil().readUnsignedByte((byte) 56); break;
            default:novoTipoTarefa[0] = (byte) Util.getUtil().readUnsignedByte((byte) 0x00); break;
        }
        memoria.setTipoTarefa(i, novoTipoTarefa);
    }

    public boolean getDiasTarefaDomingo(int i) {
        boolean diasFeriado;
        // True when bit diaDomingo of the task's frequency byte is set. For example, byte 0x41 has
        // both the Sunday and the Saturday bits set.
        if( getBit(diaDomingo, Byte.toUnsignedInt(memoria.getFrequenciaTarefa(i)[0])) == 1 ) {
            diasFeriado = true;
        } else {
            diasFeriado = false;
        }
        return diasFeriado;
    }

    /**
     * Read-modify-write on one byte: only this day's bit changes and the other seven are kept from
     * valorAntigo. With 0x41 and checkBox false, the byte becomes 0x40.
     */
    public void setDiasTarefaDomingo(int i, boolean checkBox) {
        // The array from getFrequenciaTarefa is edited and then handed back through
        // setFrequenciaTarefa, so the change reaches memoria whether or not the getter returns a
        // copy.
        byte[] novoDiasTarefa = memoria.getFrequenciaTarefa(i);
        int valorAntigo = Util.getUtil().readUnsignedByte(memoria.getFrequenciaTarefa(i)[0]);
        if( checkBox ) {
            novoDiasTarefa[0] = setBit(diaDomingo, valorAntigo, 1);
        } else {
            novoDiasTarefa[0] = setBit(diaDomingo, valorAntigo, 0);
        }
        memoria.setFrequenciaTarefa(i, novoDiasTarefa);
    }

    public boolean getDiasTarefaSegunda(int i) {
        boolean diasFeriado;
        // Tests bit diaSegunda (1) of the task's frequency byte.
        if( getBit(diaSegunda, Byte.toUnsignedInt(memoria.getFrequenciaTarefa(i)[0])) == 1 ) {
            diasFeriado = true;
        } else {
            diasFeriado = false;
        }
        return diasFeriado;
    }

    /**
     * Changes only bit diaSegunda and leaves the other days untouched, using the same
     * read-modify-write as the Sunday pair.
     */
    public void setDiasTarefaSegunda(int i, boolean checkBox) {
        byte[] novoDiasTarefa = memoria.getFrequenciaTarefa(i);
        int valorAntigo = Util.getUtil().readUnsignedByte(memoria.getFrequenciaTarefa(i)[0]);
        if( checkBox ) {
            novoDiasTarefa[0] = setBit(diaSegunda, valorAntigo, 1);
        } else {
            novoDiasTarefa[0] = setBit(diaSegunda, valorAntigo, 0);
        }
        memoria.setFrequenciaTarefa(i, novoDiasTarefa);
    }

    public boolean getDiasTarefaTerca(int i) {
        boolean diasFeriado;
        // Tests bit diaTerca (2) of the task's frequency byte.
        if( getBit(diaTerca, Byte.toUnsignedInt(memoria.getFrequenciaTarefa(i)[0])) == 1 ) {
            diasFeriado = true;
        } else {
            diasFeriado = false;
        }
        return diasFeriado;
    }

    /**
     * Changes only bit diaTerca; the other bits are kept from the value read just before.
     */
    public void setDiasTarefaTerca(int i, boolean checkBox) {
        byte[] novoDiasTarefa = memoria.getFrequenciaTarefa(i);
        int valorAntigo = Util.getUtil().readUnsignedByte(memoria.getFrequenciaTarefa(i)[0]);
        if( checkBox ) {
            novoDiasTarefa[0] = setBit(diaTerca, valorAntigo, 1);
        } else {
            novoDiasTarefa[0] = setBit(diaTerca, valorAntigo, 0);
        }
        memoria.setFrequenciaTarefa(i, novoDiasTarefa);
    }

    public boolean getDiasTarefaQuarta(int i) {
        boolean diasFeriado;
        // Tests bit diaQuarta (3) of the task's frequency byte.
        if( getBit(diaQuarta, Byte.toUnsignedInt(memoria.getFrequenciaTarefa(i)[0])) == 1 ) {
            diasFeriado = true;
        } else {
            diasFeriado = false;
        }
        return diasFeriado;
    }

    /**
     * Changes only bit diaQuarta, keeping the rest of the byte.
     */
    public void setDiasTarefaQuarta(int i, boolean checkBox) {
        byte[] novoDiasTarefa = memoria.getFrequenciaTarefa(i);
        int valorAntigo = Util.getUtil().readUnsignedByte(memoria.getFrequenciaTarefa(i)[0]);
        if( checkBox ) {
            novoDiasTarefa[0] = setBit(diaQuarta, valorAntigo, 1);
        } else {
            novoDiasTarefa[0] = setBit(diaQuarta, valorAntigo, 0);
        }
        memoria.setFrequenciaTarefa(i, novoDiasTarefa);

    }

    public boolean getDiasTarefaQuinta(int i) {
        boolean diasFeriado;
        // Tests bit diaQuinta (4) of the task's frequency byte.
        if( getBit(diaQuinta, Byte.toUnsignedInt(memoria.getFrequenciaTarefa(i)[0])) == 1 ) {
            diasFeriado = true;
        } else {
            diasFeriado = false;
        }
        return diasFeriado;
    }

    /**
     * Changes only bit diaQuinta, keeping the rest of the byte.
     */
    public void setDiasTarefaQuinta(int i, boolean checkBox) {
        byte[] novoDiasTarefa = memoria.getFrequenciaTarefa(i);
        int valorAntigo = Util.getUtil().readUnsignedByte(memoria.getFrequenciaTarefa(i)[0]);
        if( checkBox ) {
            novoDiasTarefa[0] = setBit(diaQuinta, valorAntigo, 1);
        } else {
            novoDiasTarefa[0] = setBit(diaQuinta, valorAntigo, 0);
        }
        memoria.setFrequenciaTarefa(i, novoDiasTarefa);

    }

    public boolean getDiasTarefaSexta(int i) {
        boolean diasFeriado;
        // Tests bit diaSexta (5) of the task's frequency byte.
        if( getBit(diaSexta, Byte.toUnsignedInt(memoria.getFrequenciaTarefa(i)[0])) == 1 ) {
            diasFeriado = true;
        } else {
            diasFeriado = false;
        }
        return diasFeriado;
    }

    /**
     * Changes only bit diaSexta, keeping the rest of the byte.
     */
    public void setDiasTarefaSexta(int i, boolean checkBox) {
        byte[] novoDiasTarefa = memoria.getFrequenciaTarefa(i);
        int valorAntigo = Util.getUtil().readUnsignedByte(memoria.getFrequenciaTarefa(i)[0]);
        if( checkBox ) {
            novoDiasTarefa[0] = setBit(diaSexta, valorAntigo, 1);
        } else {
            novoDiasTarefa[0] = setBit(diaSexta, valorAntigo, 0);
        }
        memoria.setFrequenciaTarefa(i, novoDiasTarefa);

    }

    public boolean getDiasTarefaSabado(int i) {
        boolean diasFeriado;
        // Tests bit diaSabado (6) of the task's frequency byte.
        if( getBit(diaSabado, Byte.toUnsignedInt(memoria.getFrequenciaTarefa(i)[0])) == 1 ) {
            diasFeriado = true;
        } else {
            diasFeriado = false;
        }
        return diasFeriado;
    }

    /**
     * Changes only bit diaSabado, keeping the rest of the byte.
     */
    public void setDiasTarefaSabado(int i, boolean checkBox) {
        byte[] novoDiasTarefa = memoria.getFrequenciaTarefa(i);
        int valorAntigo = Util.getUtil().readUnsignedByte(memoria.getFrequenciaTarefa(i)[0]);
        if( checkBox ) {
            novoDiasTarefa[0] = setBit(diaSabado, valorAntigo, 1);
        } else {
            novoDiasTarefa[0] = setBit(diaSabado, valorAntigo, 0);
        }
        memoria.setFrequenciaTarefa(i, novoDiasTarefa);

    }

    public boolean getDiasTarefaFeriado(int i) {
        boolean diasFeriado;
        // Tests bit diaFeriado (7), the top bit. The byte is widened unsigned first, so the bit
        // reads as 1 even though such a byte is negative in Java.
        if( getBit(diaFeriado, Byte.toUnsignedInt(memoria.getFrequenciaTarefa(i)[0])) == 1 ) {
            diasFeriado = true;
        } else {
            diasFeriado = false;
        }
        return diasFeriado;
    }

    /**
     * Changes only bit diaFeriado. Setting it yields a byte at or above 0x80, which the cast in
     * setBit stores as a negative Java byte.
     */
    public void setDiasTarefaFeriado(int i, boolean checkBox) {
        byte[] novoDiasTarefa = memoria.getFrequenciaTarefa(i);
        int valorAntigo = Util.getUtil().readUnsignedByte(memoria.getFrequenciaTarefa(i)[0]);
        if( checkBox ) {
            novoDiasTarefa[0] = setBit(diaFeriado, valorAntigo, 1);
        } else {
            novoDiasTarefa[0] = setBit(diaFeriado, valorAntigo, 0);
        }
        memoria.setFrequenciaTarefa(i, novoDiasTarefa);

    }

    /**
     * Looks up the label for the stored byte. Only bytes 0..9 have labels, so any other stored
     * value returns null.
     */
    public String getTimeZone() {

        HashMap map = new HashMap();
        map.put((byte)0, "Desabilitado");
        map.put((byte)1, "UTC-2");
        map.put((byte)2, "Horário de Brasília com horário de verão");
        map.put((byte)3, "Horário de Brasília");
        map.put((byte)4, "Horário do Amazonas com horário de verão");
        map.put((byte)5, "Horário do Amazonas");
        map.put((byte)6, "Horário do Acre");
        map.put((byte)7, "UTC-6");
        map.put((byte)8, "UTC-7");
        map.put((byte)9, "UTC-8");
        // The map keys are boxed Byte values, so the lookup key is cast back to byte to produce an
        // equal Byte; an Integer key would never match.
        return (String)map.get( (byte)Byte.toUnsignedInt(memoria.getTimeZone()[0]) );
    }

    /**
     * Uses the inverse of getTimeZone's table, so both tables must list the same labels. The
     * argument must equal one of the ten labels exactly: any other string gets null from the map,
     * and unboxing it throws NullPointerException.
     */
    public void setTimeZone(String tipoTimeZone) {
        HashMap map = new HashMap();
        map.put("Desabilitado", (byte)0 );
        map.put("UTC-2", (byte)1 );
        map.put("Horário de Brasília com horário de verão", (byte)2 );
        map.put("Horário de Brasília", (byte)3 );
        map.put("Horário do Amazonas com horário de verão", (byte)4 );
        map.put("Horário do Amazonas", (byte)5 );
        map.put("Horário do Acre", (byte)6 );
        map.put("UTC-6", (byte)7 );
        map.put("UTC-7", (byte)8 );
        map.put("UTC-8", (byte)9 );

        byte[] timeZone = new byte[1];
        // The Byte.toUnsignedInt round trip leaves the byte unchanged, because every stored code
        // 0..9 fits in a byte either way.
        timeZone[0] = (byte) Byte.toUnsignedInt( (byte) map.get(tipoTimeZone) );
        memoria.setTimeZone(timeZone);

    }

    /**
     * Name lookups required by IAcessoMemoriaService return an empty string here and do not read
     * memoria.
     */
    @Override
    public String getNomePGM(int i) { return ""; }

    @Override
    public String getNomeDaParticao(int i) { return ""; }

    @Override
    public String getNomeDaZona(int i) { return ""; }

    @Override
    public String getNomeUsuario(int i) { return ""; }

    @Override
    public String getNomeUsuarioMestre() { return ""; }

    public String getAPN1ConectarOperadora() {
        // Removes every (char)255 from the text, matching the 0xFF fill that the setter writes
        // into unused bytes.
        return Util.getUtil().converterArrayByteParaString(memoria.getAPN1ConectarOperadora()).replace((char) 255+"","");
    }

    /**
     * Copies the bytes of nome, in the platform default charset, into a 32-byte buffer filled with
     * 0xFF, so the unused tail stays 0xFF. For example, "abc" yields 'a', 'b', 'c' followed by 29
     * bytes of 0xFF. Input longer than 32 bytes makes System.arraycopy throw
     * IndexOutOfBoundsException before memoria is changed.
     */
    public void setAPN1ConectarOperadora(String nome) {
        byte[] novoNome = Util.getUtil().inicializarVetorBytes(32,(byte)0xFF);
        byte[] aux = nome.getBytes();
        System.arraycopy(aux, 0, novoNome, 0, aux.length);
        memoria.setAPN1ConectarOperadora(novoNome);
    }

    public String getLoginConectarOperadora1() {
        return Util.getUtil().converterArrayByteParaString(memoria.getLoginConectarOperadora1()).replace((char) 255+"","");
    }

    /**
     * Same copy-into-fill scheme as setAPN1ConectarOperadora, but with a 12-byte field, so input
     * longer than 12 bytes throws.
     */
    public void setLoginConectarOperadora1(String nome) {
        byte[] novoNome = Util.getUtil().inicializarVetorBytes(12,(byte)0xFF);
        byte[] aux = nome.getBytes();
        System.arraycopy(aux, 0, novoNome, 0, aux.length);
        memoria.setLoginConectarOperadora1(novoNome);
    }

    public String getSenhaConectarOperadora1() {
        return Util.getUtil().converterArrayByteParaString(memoria.getSenhaConectarOperadora1()).replace((char) 255+"","");
    }

    /**
     * Same copy-into-fill scheme with a 12-byte field. Any unused bytes remain 0xFF.
     */
    public void setSenhaConectarOperadora1(String nome) {
        byte[] novoNome = Util.getUtil().inicializarVetorBytes(12,(byte)0xFF);
        byte[] aux = nome.getBytes();
        System.arraycopy(aux, 0, novoNome, 0, aux.length);
        memoria.setSenhaConectarOperadora1(novoNome);
    }

    public String getIP1Destino() {
        return Util.getUtil().converterArrayByteParaString(memoria.getIP1Destino()).replace((char) 255+"","");
    }

    /**
     * Same copy-into-fill scheme with a 40-byte field for the destination text.
     */
    public void setIP1Destino(String nome) {
        byte[] novoNome = Util.getUtil().inicializarVetorBytes(40,(byte)0xFF);
        byte[] aux = nome.getBytes();
        System.arraycopy(aux, 0, novoNome, 0, aux.length);
        memoria.setIP1Destino(novoNome);
    }

    public String getIP2Destino() {
        return Util.getUtil().converterArrayByteParaString(memoria.getIP2Destino()).replace((char) 255+"","");
    }

    /**
     * Same copy-into-fill scheme with a 40-byte field, independent of the first destination.
     */
    public void setIP2Destino(String nome) {
        byte[] novoNome = Util.getUtil().inicializarVetorBytes(40,(byte)0xFF);
        byte[] aux = nome.getBytes();
        System.arraycopy(aux, 0, novoNome, 0, aux.length);
        memoria.setIP2Destino(novoNome);
    }

    public String getPortaDestino1() {
        // Drops 'f' characters, so an unset port, written as two 0xFF bytes, reads as empty.
        return Util.getUtil().alterarNibbleParaString(memoria.getPortaDestino1()).replace("f","");
    }

    /**
     * Empty input leaves both bytes 0xFF, marking the port as unset. Otherwise zeros are added on
     * the left up to four characters, so "80" becomes "0080", and the characters are packed two
     * per byte. Only the first four characters are stored, so longer text loses its tail.
     */
    public void setPortaDestino1(String nome) {
        byte[] vetAux = Util.getUtil().inicializarVetorBytes(2, (byte)0xFF);
        if (nome.length()>0) {
            while(nome.length() < 4) {
                nome = "0" +  nome;
            }
            vetAux[0] = Util.getUtil().alterarStringParaNibble( nome.substring(0,1), nome.substring(1,2) );
            vetAux[1] = Util.getUtil().alterarStringParaNibble( nome.substring(2,3), nome.substring(3,4) );
        }
        memoria.setPortaDestino1(vetAux);
    }

    public String getPortaDestino2() {
        return Util.getUtil().alterarNibbleParaString(memoria.getPortaDestino2()).replace("f","");
    }

    /**
     * Same padding and packing as setPortaDestino1, applied to the second port.
     */
    public void setPortaDestino2(String nome) {
        byte[] vetAux = Util.getUtil().inicializarVetorBytes(2,(byte)0xFF);
        if (nome.length()>0) {
            while(nome.length() < 4) {
                nome = "0" + nome;
            }
            vetAux[0] = Util.getUtil().alterarStringParaNibble( nome.substring(0,1), nome.substring(1,2) );
            vetAux[1] = Util.getUtil().alterarStringParaNibble( nome.substring(2,3), nome.substring(3,4) );
        }
        memoria.setPortaDestino2(vetAux);
    }

    public String getSSIDWiFi() {
        // Strips the (char)255 fill, as getAPN1ConectarOperadora does.
        return Util.getUtil().converterArrayByteParaString(memoria.getSSIDWiFi()).replace((char) 255+"","");
    }

    /**
     * 32-byte field filled with 0xFF; input longer than 32 bytes makes arraycopy throw.
     */
    public void setSSIDWiFi(String nome) {
        byte[] novoNome = Util.getUtil().inicializarVetorBytes(32,(byte)0xFF);
        byte[] aux = nome.getBytes();
        System.arraycopy(aux, 0, novoNome, 0, aux.length);
        memoria.setSSIDWiFi(novoNome);
    }

    public String getSenhaWiFi() {
        return Util.getUtil().converterArrayByteParaString(memoria.getSenhaWiFi()).replace((char) 255+"","");
    }

    /**
     * 32-byte field filled with 0xFF, handled the same way as the SSID.
     */
    public void setSenhaWiFi(String nome) {
        byte[] novoNome = Util.getUtil().inicializarVetorBytes(32,(byte)0xFF);
        byte[] aux = nome.getBytes();
        System.arraycopy(aux, 0, novoNome, 0, aux.length);
        memoria.setSenhaWiFi(novoNome);
    }

    public String getIPCentral1() {
        // Octet 0 of the four-byte IPCentral array, read as unsigned.
        return String.valueOf( Byte.toUnsignedInt(memoria.getIPCentral()[0]) );
    }

    /**
     * Edits one octet of the IPCentral array in place and writes the whole array back, so the
     * other three octets are preserved. Empty text stores 0 and returns "". A value above 255
     * writes nothing and returns the stored octet; for example, "300" with 192 stored returns
     * "192".
     */
    public String setIPCentral1(String ip) {
        byte[] ipCentral = memoria.getIPCentral();

        if( ip.length() == 0 ) {
            ip = "0";
            ipCentral[0] = (byte)Integer.parseInt(ip);
            memoria.setIPCentral(ipCentral);
            ip = "";
        } else {
            if (Integer.parseInt(ip) > 255) {
                ip = getIPCentral1();
            } else {
                ipCentral[0] = (byte) Integer.parseInt(ip);
                memoria.setIPCentral(ipCentral);
            }
        }
        return ip;
    }

    public String getIPCentral2() {
        // Octet 1 of IPCentral, read as unsigned.
        return String.valueOf( Byte.toUnsignedInt(memoria.getIPCentral()[1]) );
    }

    /**
     * Same rules as setIPCentral1, applied to index 1.
     */
    public String setIPCentral2(String ip) {
        byte[] ipCentral = memoria.getIPCentral();

        if( ip.length() == 0 ) {
            ip = "0";
            ipCentral[1] = (byte)Integer.parseInt(ip);
            memoria.setIPCentral(ipCentral);
            ip = "";
        } else {
            if (Integer.parseInt(ip) > 255) {
                ip = getIPCentral2();
            } else {
                ipCentral[1] = (byte) Integer.parseInt(ip);
                memoria.setIPCentral(ipCentral);
            }
        }
        return ip;
    }

    public String getIPCentral3() {
        // Octet 2 of IPCentral, read as unsigned.
        return String.valueOf( Byte.toUnsignedInt(memoria.getIPCentral()[2]) );
    }

    /**
     * Same rules as setIPCentral1, applied to index 2.
     */
    public String setIPCentral3(String ip) {
        byte[] ipCentral = memoria.getIPCentral();

        if( ip.length() == 0 ) {
            ip = "0";
            ipCentral[2] = (byte)Integer.parseInt(ip);
            memoria.setIPCentral(ipCentral);
            ip = "";
        } else {
            if (Integer.parseInt(ip) > 255) {
                ip = getIPCentral3();
            } else {
                ipCentral[2] = (byte) Integer.parseInt(ip);
                memoria.setIPCentral(ipCentral);
            }
        }
        return ip;
    }

    public String getIPCentral4() {
        // Octet 3 of IPCentral, read as unsigned.
        return String.valueOf( Byte.toUnsignedInt(memoria.getIPCentral()[3]) );
    }

    /**
     * Same rules as setIPCentral1, applied to index 3.
     */
    public String setIPCentral4(String ip) {
        byte[] ipCentral = memoria.getIPCentral();

        if( ip.length() == 0 ) {
            ip = "0";
            ipCentral[3] = (byte)Integer.parseInt(ip);
            memoria.setIPCentral(ipCentral);
            ip = "";
        } else {
            if (Integer.parseInt(ip) > 255) {
                ip = getIPCentral4();
            } else {
                ipCentral[3] = (byte) Integer.parseInt(ip);
                memoria.setIPCentral(ipCentral);
            }
        }
        return ip;
    }

    public String getMascaraCentral1() {
        // Octet 0 of the four-byte mask array, read as unsigned.
        return String.valueOf( Byte.toUnsignedInt(memoria.getMascaraCentral()[0]) );
    }

    /**
     * Same octet scheme as setIPCentral1 on MascaraCentral: empty text stores 0 and returns "",
     * and values above 255 are refused and the stored octet is returned.
     */
    public String setMascaraCentral1(String mascara) {
        byte[] mascaraCentral = memoria.getMascaraCentral();

        if( mascara.length() == 0 ) {
            mascara = "0";
            mascaraCentral[0] = (byte)Integer.parseInt(mascara);
            memoria.setMascaraCentral(mascaraCentral);
            mascara = "";
        } else {
            if (Integer.parseInt(mascara) > 255) {
                mascara = getMascaraCentral1();
            } else {
                mascaraCentral[0] = (byte) Integer.parseInt(mascara);
                memoria.setMascaraCentral(mascaraCentral);
            }
        }
        return mascara;
    }

    public String getMascaraCentral2() {
        // Octet 1 of the mask array.
        return String.valueOf( Byte.toUnsignedInt(memoria.getMascaraCentral()[1]) );
    }

    /**
     * Octet-scheme setter for mask index 1.
     */
    public String setMascaraCentral2(String mascara) {
        byte[] mascaraCentral = memoria.getMascaraCentral();

        if( mascara.length() == 0 ) {
            mascara = "0";
            mascaraCentral[1] = (byte)Integer.parseInt(mascara);
            memoria.setMascaraCentral(mascaraCentral);
            mascara = "";
        } else {
            if (Integer.parseInt(mascara) > 255) {
                mascara = getMascaraCentral2();
            } else {
                mascaraCentral[1] = (byte) Integer.parseInt(mascara);
                memoria.setMascaraCentral(mascaraCentral);
            }
        }
        return mascara;
    }

    public String getMascaraCentral3() {
        // Octet 2 of the mask array.
        return String.valueOf( Byte.toUnsignedInt(memoria.getMascaraCentral()[2]) );
    }

    /**
     * Octet-scheme setter for mask index 2.
     */
    public String setMascaraCentral3(String mascara) {
        byte[] mascaraCentral = memoria.getMascaraCentral();

        if( mascara.length() == 0 ) {
            mascara = "0";
            mascaraCentral[2] = (byte)Integer.parseInt(mascara);
            memoria.setMascaraCentral(mascaraCentral);
            mascara = "";
        } else {
            if (Integer.parseInt(mascara) > 255) {
                mascara = getMascaraCentral3();
            } else {
                mascaraCentral[2] = (byte) Integer.parseInt(mascara);
                memoria.setMascaraCentral(mascaraCentral);
            }
        }
        return mascara;
    }

    public String getMascaraCentral4() {
        // Octet 3 of the mask array.
        return String.valueOf( Byte.toUnsignedInt(memoria.getMascaraCentral()[3]) );
    }

    /**
     * Octet-scheme setter for mask index 3.
     */
    public String setMascaraCentral4(String mascara) {
        byte[] mascaraCentral = memoria.getMascaraCentral();

        if( mascara.length() == 0 ) {
            mascara = "0";
            mascaraCentral[3] = (byte)Integer.parseInt(mascara);
            memoria.setMascaraCentral(mascaraCentral);
            mascara = "";
        } else {
            if (Integer.parseInt(mascara) > 255) {
                mascara = getMascaraCentral4();
            } else {
                mascaraCentral[3] = (byte) Integer.parseInt(mascara);
                memoria.setMascaraCentral(mascaraCentral);
            }
        }
        return mascara;
    }

    public String getGatewayCentral1() {
        // Octet 0 of the four-byte gateway array, read as unsigned.
        return String.valueOf( Byte.toUnsignedInt(memoria.getGatewayCentral()[0]) );
    }

    /**
     * Same octet scheme as setIPCentral1 on GatewayCentral, applied to index 0.
     */
    public String setGatewayCentral1(String gateway) {
        byte[] gatewayCentral = memoria.getGatewayCentral();

        if( gateway.length() == 0 ) {
            gateway = "0";
            gatewayCentral[0] = (byte)Integer.parseInt(gateway);
            memoria.setGatewayCentral(gatewayCentral);
            gateway = "";
        } else {
            if (Integer.parseInt(gateway) > 255) {
                gateway = getGatewayCentral1();
            } else {
                gatewayCentral[0] = (byte) Integer.parseInt(gateway);
                memoria.setGatewayCentral(gatewayCentral);
            }
        }
        return gateway;
    }

    public String getGatewayCentral2() {
        // Octet 1 of the gateway array.
        return String.valueOf( Byte.toUnsignedInt(memoria.getGatewayCentral()[1]) );
    }

    /**
     * Octet-scheme setter for gateway index 1.
     */
    public String setGatewayCentral2(String gateway) {
        byte[] gatewayCentral = memoria.getGatewayCentral();

        if( gateway.length() == 0 ) {
            gateway = "0";
            gatewayCentral[1] = (byte)Integer.parseInt(gateway);
            memoria.setGatewayCentral(gatewayCentral);
            gateway = "";
        } else {
            if (Integer.parseInt(gateway) > 255) {
                gateway = getGatewayCentral2();
            } else {
                gatewayCentral[1] = (byte) Integer.parseInt(gateway);
                memoria.setGatewayCentral(gatewayCentral);
            }
        }
        return gateway;
    }

    public String getGatewayCentral3() {
        // Octet 2 of the gateway array.
        return String.valueOf( Byte.toUnsignedInt(memoria.getGatewayCentral()[2]) );
    }

    /**
     * Octet-scheme setter for gateway index 2.
     */
    public String setGatewayCentral3(String gateway) {
        byte[] gatewayCentral = memoria.getGatewayCentral();

        if( gateway.length() == 0 ) {
            gateway = "0";
            gatewayCentral[2] = (byte)Integer.parseInt(gateway);
            memoria.setGatewayCentral(gatewayCentral);
            gateway = "";
        } else {
            if (Integer.parseInt(gateway) > 255) {
                gateway = getGatewayCentral3();
            } else {
                gatewayCentral[2] = (byte) Integer.parseInt(gateway);
                memoria.setGatewayCentral(gatewayCentral);
            }
        }
        return gateway;
    }

    public String getGatewayCentral4() {
        // Octet 3 of the gateway array.
        return String.valueOf( Byte.toUnsignedInt(memoria.getGatewayCentral()[3]) );
    }

    /**
     * Octet-scheme setter for gateway index 3.
     */
    public String setGatewayCentral4(String gateway) {
        byte[] gatewayCentral = memoria.getGatewayCentral();

        if( gateway.length() == 0 ) {
            gateway = "0";
            gatewayCentral[3] = (byte)Integer.parseInt(gateway);
            memoria.setGatewayCentral(gatewayCentral);
            gateway = "";
        } else {
            if (Integer.parseInt(gateway) > 255) {
                gateway = getGatewayCentral4();
            } else {
                gatewayCentral[3] = (byte) Integer.parseInt(gateway);
                memoria.setGatewayCentral(gatewayCentral);
            }
        }
        return gateway;
    }

    public String getServidorDDNS1() {
        // Octet 0 of the four-byte ServidorDDNS array, read as unsigned.
        return String.valueOf( Byte.toUnsignedInt(memoria.getServidorDDNS()[0]) );
    }

    /**
     * Same octet scheme as setIPCentral1 on ServidorDDNS, applied to index 0.
     */
    public String setServidorDDNS1(String ip) {
        byte[] servidorDDNS = memoria.getServidorDDNS();

        if( ip.length() == 0 ) {
            ip = "0";
            servidorDDNS[0] = (byte)Integer.parseInt(ip);
            memoria.setServidorDDNS(servidorDDNS);
            ip = "";
        } else {
            if (Integer.parseInt(ip) > 255) {
                ip = getServidorDDNS1();
            } else {
                servidorDDNS[0] = (byte) Integer.parseInt(ip);
                memoria.setServidorDDNS(servidorDDNS);
            }
        }
        return ip;
    }

    public String getServidorDDNS2() {
        // Octet 1 of the ServidorDDNS array.
        return String.valueOf( Byte.toUnsignedInt(memoria.getServidorDDNS()[1]) );
    }

    /**
     * Octet-scheme setter for ServidorDDNS index 1.
     */
    public String setServidorDDNS2(String ip) {
        byte[] servidorDDNS = memoria.getServidorDDNS();

        if( ip.length() == 0 ) {
            ip = "0";
            servidorDDNS[1] = (byte)Integer.parseInt(ip);
            memoria.setServidorDDNS(servidorDDNS);
            ip = "";
        } else {
            if (Integer.parseInt(ip) > 255) {
                ip = getServidorDDNS2();
            } else {
                servidorDDNS[1] = (byte) Integer.parseInt(ip);
                memoria.setServidorDDNS(servidorDDNS);
            }
        }
        return ip;
    }

    public String getServidorDDNS3() {
        // Octet 2 of the ServidorDDNS array.
        return String.valueOf( Byte.toUnsignedInt(memoria.getServidorDDNS()[2]) );
    }

    /**
     * Octet-scheme setter for ServidorDDNS index 2.
     */
    public String setServidorDDNS3(String ip) {
        byte[] servidorDDNS = memoria.getServidorDDNS();

        if( ip.length() == 0 ) {
            ip = "0";
            servidorDDNS[2] = (byte)Integer.parseInt(ip);
            memoria.setServidorDDNS(servidorDDNS);
            ip = "";
        } else {
            if (Integer.parseInt(ip) > 255) {
                ip = getServidorDDNS3();
            } else {
                servidorDDNS[2] = (byte) Integer.parseInt(ip);
                memoria.setServidorDDNS(servidorDDNS);
            }
        }
        return ip;
    }

    public String getServidorDDNS4() {
        // Octet 3 of the ServidorDDNS array.
        return String.valueOf( Byte.toUnsignedInt(memoria.getServidorDDNS()[3]) );
    }

    /**
     * Octet-scheme setter for ServidorDDNS index 3.
     */
    public String setServidorDDNS4(String ip) {
        byte[] servidorDDNS = memoria.getServidorDDNS();

        if( ip.length() == 0 ) {
            ip = "0";
            servidorDDNS[3] = (byte)Integer.parseInt(ip);
            memoria.setServidorDDNS(servidorDDNS);
            ip = "";
        } else {
            if (Integer.parseInt(ip) > 255) {
                ip = getServidorDDNS4();
            } else {
                servidorDDNS[3] = (byte) Integer.parseInt(ip);
                memoria.setServidorDDNS(servidorDDNS);
            }
        }
        return ip;
    }

    public String getPIN1() {
        byte[] info = memoria.getPIN1();
        // Strips 'f' characters, so an unset PIN made of two 0xFF bytes reads as empty.
        return Util.getUtil().alterarNibbleParaString(info).replace("f","");
    }

    /**
     * Empty input keeps both bytes at 255, meaning no PIN. Otherwise the input is zero-padded on
     * the left to four characters, so "12" becomes "0012", and packed two characters per byte;
     * characters beyond the fourth are ignored.
     */
    public void setPIN1(String nome) {
        byte[] novoPin = new byte[2];
        novoPin[0] = (byte)255;
        novoPin[1] = (byte)255;
        if (nome.length()>0) {
            while (nome.length() < 4) {
                nome = "0" + nome;
            }
            novoPin[0] = Util.getUtil().alterarStringParaNibble( nome.substring(0,1), nome.substring(1,2) );
            novoPin[1] = Util.getUtil().alterarStringParaNibble( nome.substring(2,3), nome.substring(3,4) );
        }
        memoria.setPIN1(novoPin);
    }

    public String getEventoEnviadoLT() {
        // Strips the 'f' padding from the four converted characters.
        return Util.getUtil().alterarNibbleParaString(memoria.getEventoEnviadoLT()).replace("f","");
    }

    /**
     * Empty input stores 0xFF 0xFF. Otherwise the text is left-padded with zeros to four
     * characters and packed two per byte; for example, "130" is stored as "0130".
     */
    public void setEventoEnviadoLT(String novoEventoParaLinha) {
        byte[] vetAux = Util.getUtil().inicializarVetorBytes( 2, (byte)0xFF );
        if(novoEventoParaLinha.length()>0){
            while(novoEventoParaLinha.length()<4) {
                novoEventoParaLinha = "0" + novoEventoParaLinha;
            }
            vetAux[0] = Util.getUtil().alterarStringParaNibble( novoEventoParaLinha.substring(0,1), novoEventoParaLinha.substring(1,2) );
            vetAux[1] = Util.getUtil().alterarStringParaNibble( novoEventoParaLinha.substring(2,3), novoEventoParaLinha.substring(3,4) );
        }
        memoria.setEventoEnviadoLT(vetAux);
    }

    public String getEventoAberturaEntrada1() {
        // Strips the 'f' padding from the converted event code.
        return Util.getUtil().alterarNibbleParaString(memoria.getEventoAberturaEntrada1()).replace("f","");
    }

    /**
     * Same padding and packing as setEventoEnviadoLT: empty text means two 0xFF bytes.
     */
    public void setEventoAberturaEntrada1(String novoEventoParaEntrada) {
        byte[] vetAux = Util.getUtil().inicializarVetorBytes( 2, (byte)0xFF );
        if(novoEventoParaEntrada.length()>0){
            while(novoEventoParaEntrada.length()<4) {
                novoEventoParaEntrada = "0" + novoEventoParaEntrada;
            }
            vetAux[0] = Util.getUtil().alterarStringParaNibble( novoEventoParaEntrada.substring(0,1), novoEventoParaEntrada.substring(1,2) );
            vetAux[1] = Util.getUtil().alterarStringParaNibble( novoEventoParaEntrada.substring(2,3), novoEventoParaEntrada.substring(3,4) );
        }
        memoria.setEventoAberturaEntrada1(vetAux);
    }

    public String getEventoAberturaEntrada2() {
        // Strips the 'f' padding from the converted event code.
        return Util.getUtil().alterarNibbleParaString(memoria.getEventoAberturaEntrada2()).replace("f","");
    }

    /**
     * Same padding and packing as setEventoEnviadoLT, applied to the second input's opening event.
     */
    public void setEventoAberturaEntrada2(String novoEventoParaEntrada) {
        byte[] vetAux = Util.getUtil().inicializarVetorBytes( 2, (byte)0xFF );
        if(novoEventoParaEntrada.length()>0){
            while(novoEventoParaEntrada.length()<4) {
                novoEventoParaEntrada = "0" + novoEventoParaEntrada;
            }
            vetAux[0] = Util.getUtil().alterarStringParaNibble( novoEventoParaEntrada.substring(0,1), novoEventoParaEntrada.substring(1,2) );
            vetAux[1] = Util.getUtil().alterarStringParaNibble( novoEventoParaEntrada.substring(2,3), novoEventoParaEntrada.substring(3,4) );
        }
        memoria.setEventoAberturaEntrada2(vetAux);
    }

    public String getEventoFechamentoEntrada1() {
        // Strips the 'f' padding from the converted event code.
        return Util.getUtil().alterarNibbleParaString(memoria.getEventoFechamentoEntrada1()).replace("f","");
    }

    /**
     * Same padding and packing as setEventoEnviadoLT, applied to the first input's closing event.
     */
    public void setEventoFechamentoEntrada1(String novoEventoParaEntrada) {
        byte[] vetAux = Util.getUtil().inicializarVetorBytes( 2, (byte)0xFF );
        if(novoEventoParaEntrada.length()>0){
            while(novoEventoParaEntrada.length()<4) {
                novoEventoParaEntrada = "0" + novoEventoParaEntrada;
            }
            vetAux[0] = Util.getUtil().alterarStringParaNibble( novoEventoParaEntrada.substring(0,1), novoEventoParaEntrada.substring(1,2) );
            vetAux[1] = Util.getUtil().alterarStringParaNibble( novoEventoParaEntrada.substring(2,3), novoEventoParaEntrada.substring(3,4) );
        }
        memoria.setEventoFechamentoEntrada1(vetAux);
    }

    public String getEventoFechamentoEntrada2() {
        // Strips the 'f' padding from the converted event code.
        return Util.getUtil().alterarNibbleParaString(memoria.getEventoFechamentoEntrada2()).replace("f","");
    }

    /**
     * Same padding and packing as setEventoEnviadoLT, applied to the second input's closing event.
     */
    public void setEventoFechamentoEntrada2(String novoEventoParaEntrada) {
        byte[] vetAux = Util.getUtil().inicializarVetorBytes( 2, (byte)0xFF );
        if(novoEventoParaEntrada.length()>0){
            while(novoEventoParaEntrada.length()<4) {
                novoEventoParaEntrada = "0" + novoEventoParaEntrada;
            }
            vetAux[0] = Util.getUtil().alterarStringParaNibble( novoEventoParaEntrada.substring(0,1), novoEventoParaEntrada.substring(1,2) );
            vetAux[1] = Util.getUtil().alterarStringParaNibble( novoEventoParaEntrada.substring(2,3), novoEventoParaEntrada.substring(3,4) );
        }
        memoria.setEventoFechamentoEntrada2(vetAux);
    }

    public String getEventoSupervisaoAlarme() {
        // Drops the first of the four characters before stripping 'f', so the stored "0602" is
        // shown as "602".
        return Util.getUtil().alterarNibbleParaString(memoria.getEventoSupervisaoAlarme()).substring(1).replace("f","");
    }

    /**
     * Still pads to four characters and packs two per byte; the leading character that the getter
     * hides is whatever the padding or input put first. Empty text stores 0xFF 0xFF.
     */
    public void setEventoSupervisaoAlarme(String novoEventoParaSupervisao) {
        byte[] vetAux = Util.getUtil().inicializarVetorBytes( 2, (byte)0xFF );
        if (novoEventoParaSupervisao.length()>0) {
            while(novoEventoParaSupervisao.length()<4) {
                novoEventoParaSupervisao = "0" + novoEventoParaSupervisao;
            }
            vetAux[0] = Util.getUtil().alterarStringParaNibble( novoEventoParaSupervisao.substring(0,1), novoEventoParaSupervisao.substring(1,2) );
            vetAux[1] = Util.getUtil().alterarStringParaNibble( novoEventoParaSupervisao.substring(2,3), novoEventoParaSupervisao.substring(3,4) );
        }
        memoria.setEventoSupervisaoAlarme(vetAux);
    }

    public boolean getOpcoesGeraisTravaReset() {
        // True when bit bitTravaReset of the OpcoesGerais byte is set, after an unsigned widening
        // of the byte.
        return getBit( bitTravaReset, Byte.toUnsignedInt(memoria.getOpcoesGerais()[0])) == 1;
    }

    /**
     * Read-modify-write: only the chosen bit changes. For example, 0x06 with checkBox true becomes
     * 0x07, and the array is written back through setOpcoesGerais.
     */
    public void setOpcoesGeraisTravaReset(boolean checkBox) {
        byte[] opcoesGerais = memoria.getOpcoesGerais();
        int valorAntigo = Util.getUtil().readUnsignedByte(memoria.getOpcoesGerais()[0]);
        if( checkBox ) {
            opcoesGerais[0] = setBit(bitTravaReset, valorAntigo, 1);
        } else {
            opcoesGerais[0] = setBit(bitTravaReset, valorAntigo, 0);
        }
        memoria.setOpcoesGerais(opcoesGerais);
    }

    public boolean getOpcoesGeraisReportaProblemaIp() {
        // Tests bit bitReportaProblemaIp of the OpcoesGerais byte.
        return getBit( bitReportaProblemaIp, Byte.toUnsignedInt(memoria.getOpcoesGerais()[0])) == 1;
    }

    /**
     * Changes only bit bitReportaProblemaIp, keeping the other bits of the byte.
     */
    public void setOpcoesGeraisReportaProblemaIp(boolean checkBox) {
        byte[] opcoesGerais = memoria.getOpcoesGerais();
        int valorAntigo = Util.getUtil().readUnsignedByte(memoria.getOpcoesGerais()[0]);
        if( checkBox ) {
            opcoesGerais[0] = setBit(bitReportaProblemaIp, valorAntigo, 1);
        } else {
            opcoesGerais[0] = setBit(bitReportaProblemaIp, valorAntigo, 0);
        }
        memoria.setOpcoesGerais(opcoesGerais);
    }

    public boolean getOpcoesGeraisReportaAcPgm() {
        // Tests bit bitReportaAcPgm of the OpcoesGerais byte.
        return getBit( bitReportaAcPgm, Byte.toUnsignedInt(memoria.getOpcoesGerais()[0])) == 1;
    }

    /**
     * Changes only bit bitReportaAcPgm; for example, 0x07 with checkBox false becomes 0x03.
     */
    public void setOpcoesGeraisReportaAcPgm(boolean checkBox) {
        byte[] opcoesGerais = memoria.getOpcoesGerais();
        int valorAntigo = Util.getUtil().readUnsignedByte(memoria.getOpcoesGerais()[0]);
        if( checkBox ) {
            opcoesGerais[0] = setBit(bitReportaAcPgm, valorAntigo, 1);
        } else {
            opcoesGerais[0] = setBit(bitReportaAcPgm, valorAntigo, 0);
        }
        memoria.setOpcoesGerais(opcoesGerais);
    }

    public boolean getReporteViaGPRS() {
        // Tests bit bitViaGprs of the OpcoesGprs byte, which is separate from the Reporte byte.
        return getBit( bitViaGprs, Byte.toUnsignedInt(memoria.getOpcoesGprs()[0])) == 1;
    }

    /**
     * Changes only bit bitViaGprs of OpcoesGprs and writes the array back.
     */
    public void setReporteViaGPRS(boolean checkBox) {
        byte[] opcoesGprs = memoria.getOpcoesGprs();
        int valorAntigo = Util.getUtil().readUnsignedByte(memoria.getOpcoesGprs()[0]);
        if( checkBox ) {
            opcoesGprs[0] = setBit(bitViaGprs, valorAntigo, 1);
        } else {
            opcoesGprs[0] = setBit(bitViaGprs, valorAntigo, 0);
        }
        memoria.setOpcoesGprs(opcoesGprs);
    }

    public boolean getReporteModoDuplo() {
        // Tests bit bitModoDuplo of the Reporte byte.
        return getBit( bitModoDuplo, Byte.toUnsignedInt(memoria.getReporte()[0])) == 1;
    }

    /**
     * Changes only bit bitModoDuplo; the other Reporte bits are kept from valorAntigo.
     */
    public void setReporteModoDuplo(boolean checkBox) {
        byte[] reporte = memoria.getReporte();
        int valorAntigo = Util.getUtil().readUnsignedByte(memoria.getReporte()[0]);
        if( checkBox ) {
            reporte[0] = setBit(bitModoDuplo, valorAntigo, 1);
        } else {
            reporte[0] = setBit(bitModoDuplo, valorAntigo, 0);
        }
        memoria.setReporte(reporte);
    }

    public boolean getReporteInverterPrioridade() {
        // Tests bit bitInverterPrioridade of the Reporte byte.
        return getBit( bitInverterPrioridade, Byte.toUnsignedInt(memoria.getReporte()[0])) == 1;
    }

    /**
     * Changes only bit bitInverterPrioridade of Reporte.
     */
    public void setReporteInverterPrioridade(boolean checkBox) {
        byte[] reporte = memoria.getReporte();
        int valorAntigo = Util.getUtil().readUnsignedByte(memoria.getReporte()[0]);
        if( checkBox ) {
            reporte[0] = setBit(bitInverterPrioridade, valorAntigo, 1);
        } else {
            reporte[0] = setBit(bitInverterPrioridade, valorAntigo, 0);
        }
        memoria.setReporte(reporte);
    }

    public boolean getReporteEnviarContaCentral() {
        // Tests bit bitEnviarContaCentral of the Reporte byte.
        return getBit( bitEnviarContaCentral, Byte.toUnsignedInt(memoria.getReporte()[0])) == 1;
    }

    /**
     * Changes only bit bitEnviarContaCentral of Reporte.
     */
    public void setReporteEnviarContaCentral(boolean checkBox) {
        byte[] reporte = memoria.getReporte();
        int valorAntigo = Util.getUtil().readUnsignedByte(memoria.getReporte()[0]);
        if( checkBox ) {
            reporte[0] = setBit(bitEnviarContaCentral, valorAntigo, 1);
        } else {
            reporte[0] = setBit(bitEnviarContaCentral, valorAntigo, 0);
        }
        memoria.setReporte(reporte);
    }

    public boolean getReporteHabilitarDHCP() {
        // Tests bit bitHabilitarDhcp of the OpcoesRede byte.
        return getBit( bitHabilitarDhcp, Byte.toUnsignedInt(memoria.getOpcoesRede()[0])) == 1;
    }

    /**
     * Changes only bit bitHabilitarDhcp of OpcoesRede, keeping bitViaEthernet and the other bits.
     */
    public void setReporteHabilitarDHCP(boolean checkBox) {
        byte[] opcoesRede = memoria.getOpcoesRede();
        int valorAntigo = Util.getUtil().readUnsignedByte(memoria.getOpcoesRede()[0]);
        if( checkBox ) {
            opcoesRede[0] = setBit(bitHabilitarDhcp, valorAntigo, 1);
        } else {
            opcoesRede[0] = setBit(bitHabilitarDhcp, valorAntigo, 0);
        }
        memoria.setOpcoesRede(opcoesRede);
    }

    public boolean getReporteViaEthernet() {
        // Tests bit bitViaEthernet of the OpcoesRede byte.
        return getBit( bitViaEthernet, Byte.toUnsignedInt(memoria.getOpcoesRede()[0])) == 1;
    }

    /**
     * Changes only bit bitViaEthernet of OpcoesRede.
     */
    public void setReporteViaEthernet(boolean checkBox) {
        byte[] opcoesRede = memoria.getOpcoesRede();
        int valorAntigo = Util.getUtil().readUnsignedByte(memoria.getOpcoesRede()[0]);
        if( checkBox ) {
            opcoesRede[0] = setBit(bitViaEthernet, valorAntigo, 1);
        } else {
            opcoesRede[0] = setBit(bitViaEthernet, valorAntigo, 0);
        }
        memoria.setOpcoesRede(opcoesRede);
    }

    public String getConta() {
        // Returns all four converted characters without removing 'f', unlike the port and event
        // getters.
        return Util.getUtil().alterarNibbleParaString(memoria.getConta());
    }

    /**
     * There is no empty branch: "" is padded to "0000" and stored. For example, "12" becomes
     * "0012", and characters beyond the fourth are ignored.
     */
    public void setConta(String numeroConta) {
        byte[] vetAux = Util.getUtil().inicializarVetorBytes( 2, (byte)0xFF );
        while( numeroConta.length()<4 ) {
            numeroConta = "0" + numeroConta;
        }
        vetAux[0] = Util.getUtil().alterarStringParaNibble( numeroConta.substring(0,1), numeroConta.substring(1,2) );
        vetAux[1] = Util.getUtil().alterarStringParaNibble( numeroConta.substring(2,3), numeroConta.substring(3,4) );
        memoria.setConta(vetAux);
    }

    public String getTempoPGM1() {
        // Returns the raw unsigned byte, including the 200 offset that setTempoPGM1 adds to minute
        // values.
        return String.valueOf(Byte.toUnsignedInt(memoria.getTempoPGM1()[0])) ;
    }

    /**
     * hora_minuto 0 treats tempoPGM as minutes and any other value treats it as hours. Returns the
     * text the form should show.
     */
    public String setTempoPGM1(String tempoPGM, int hora_minuto) {
        byte[] TempoPGM1 = new byte[1];

        // Empty input stores 2 and returns "", so the field stays blank while memory holds 2.
        if( tempoPGM.length() == 0 ) {
            tempoPGM = "02";
            TempoPGM1[0] = (byte)Integer.parseInt(tempoPGM);
            memoria.setTempoPGM1(TempoPGM1);
            tempoPGM = "";
        } else {
            String info;
            if(  hora_minuto==0 ) {
                // minutos sao gravados com deslocamento de 200
                if( Integer.parseInt(tempoPGM) > 55 ) {
                    // Minutes above 55 are refused: the stored byte is written back, and it is
                    // returned in minute form with the 200 offset removed when the stored value
                    // exceeds 200. For example, stored 215 with input "70" returns "15".
                    info = getTempoPGM1();
                    if( Integer.parseInt(info) > 200 ) {
                        tempoPGM = String.valueOf(Integer.parseInt(info) - 200 );
                    } else {
                        tempoPGM = info;
                    }
                } else if( Integer.parseInt(tempoPGM) != 0 ) {
                    // Minutes 1..55 are stored as 201..255 while the plain minute text is
                    // returned. For example, "30" writes 230 and returns "30"; a value of 0 is
                    // stored as plain 0.
                    info = String.valueOf(Integer.parseInt(tempoPGM) + 200);
                } else {
                    info = tempoPGM;
                }
            } else {
                if( Integer.parseInt(tempoPGM) > 200 ) {
                    // Hours above 200 are refused: the stored byte is written back and returned
                    // unchanged.
                    info = getTempoPGM1();
                    tempoPGM = info;
                } else {
                    info = tempoPGM;
                }
            }
            // The cast keeps the low eight bits, so 230 is held as a negative Java byte and read
            // back unsigned by getTempoPGM1.
            TempoPGM1[0] = (byte) Integer.parseInt(info);
            memoria.setTempoPGM1(TempoPGM1);
        }
        return tempoPGM;
    }

    public String getTempoPGM2() {
        // Raw unsigned byte of the second PGM time, including any 200 minute offset.
        return String.valueOf(Byte.toUnsignedInt(memoria.getTempoPGM2()[0])) ;
    }

    /**
     * Same minute and hour rules as setTempoPGM1: empty text stores 2, minutes 1..55 gain 200, and
     * out-of-range values revert to the stored byte.
     */
    public String setTempoPGM2(String tempoPGM, int hora_minuto) {
        byte[] TempoPGM2 = new byte[1];

        if( tempoPGM.length() == 0 ) {
            tempoPGM = "02";
            TempoPGM2[0] = (byte)Integer.parseInt(tempoPGM);
            memoria.setTempoPGM2(TempoPGM2);
            tempoPGM = "";
        } else {
            String info;
            if(  hora_minuto==0 ) {
                // minutos sao gravados com deslocamento de 200
                if( Integer.parseInt(tempoPGM) > 55 ) {
                    info = getTempoPGM2();
                    if( Integer.parseInt(info) > 200 ) {
                        tempoPGM = String.valueOf(Integer.parseInt(info) - 200 );
                    } else {
                        tempoPGM = info;
                    }
                } else if( Integer.parseInt(tempoPGM) != 0 ) {
                    info = String.valueOf(Integer.parseInt(tempoPGM) + 200);
                } else {
                    info = tempoPGM;
                }
            } else {
                if( Integer.parseInt(tempoPGM) > 200 ) {
                    info = getTempoPGM2();
                    tempoPGM = info;
                } else {
                    info = tempoPGM;
                }
            }
            TempoPGM2[0] = (byte) Integer.parseInt(info);
            memoria.setTempoPGM2(TempoPGM2);
        }
        return tempoPGM;
    }

    /**
     * Each entry of configuracoesPGM must begin with a number before its first '-', so an entry of
     * the form "3 - ..." matches stored byte 3. The first match is returned, and with no match the
     * first entry is the fallback. A non-numeric prefix throws NumberFormatException, and an empty
     * array throws ArrayIndexOutOfBoundsException.
     */
    public String getTipoPGM1(String[] configuracoesPGM) {
        int aux = Byte.toUnsignedInt(memoria.getTipoPGM1()[0]);
        for (String configuracoesPGM1 : configuracoesPGM) {
            if (aux == Integer.parseInt(configuracoesPGM1.split("-")[0].trim())) {
                return configuracoesPGM1;
            }
        }
        return configuracoesPGM[0];
    }

    /**
     * The (byte) cast on the argument keeps only its low eight bits, so the code must lie in
     * 0..255 to round-trip through getTipoPGM1.
     */
    public void setTipoPGM1(int programacaoTipoPGM) {
        byte[] novoTipoTarefa = new byte[1];
        novoTipoTarefa[0] = (byte) Util.getUtil().readUnsignedByte((byte) programacaoTipoPGM);
        memoria.setTipoPGM1(novoTipoTarefa);
    }

    /**
     * Same lookup as getTipoPGM1, against the second PGM's stored byte.
     */
    public String getTipoPGM2(String[] configuracoesPGM) {
        int aux = Byte.toUnsignedInt(memoria.getTipoPGM2()[0]);
        for (String configuracoesPGM1 : configuracoesPGM) {
            if (aux == Integer.parseInt(configuracoesPGM1.split("-")[0].trim())) {
                return configuracoesPGM1;
            }
        }
        return configuracoesPGM[0];
    }

    /**
     * Stores the low eight bits of the code as the second PGM's type.
     */
    public void setTipoPGM2(int programacaoTipoPGM) {
        byte[] novoTipoTarefa = new byte[1];
        novoTipoTarefa[0] = (byte) Util.getUtil().readUnsignedByte((byte) programacaoTipoPGM);
        memoria.setTipoPGM2(novoTipoTarefa);
    }

    /**
     * Returns a five-character "HH:MM" with hours capped at 23 and minutes at 59. For example,
     * "25:70" gives "23:59" and "08:75" gives "08:59".
     */
    private String ajustarHora(String horaTarefa) {
        String hora = "";
        // Anything shorter than five characters is replaced by "23:00"; longer text is cut to its
        // first five characters on the next line.
        if( horaTarefa.length() < 5 ) {
            horaTarefa = "23:00";
        }
        hora = horaTarefa.substring(0,5);

        // Index 2 is taken as the separator and is not checked.
        String horas =  hora.substring(0,2);
        String minutos = hora.substring(3,5);
        StringBuilder novaHora;
        try {
            // Only values above the range are corrected; each part is replaced as two characters,
            // so the other part is kept.
            if (Integer.parseInt(horas) > 23) {
                novaHora = new StringBuilder(hora);
                novaHora.setCharAt(0, '2');
                novaHora.setCharAt(1, '3');
                hora = novaHora.toString();
            }
            if (Integer.parseInt(minutos) > 59) {
                novaHora = new StringBuilder(hora);
                novaHora.setCharAt(3, '5');
                novaHora.setCharAt(4, '9');
                hora = novaHora.toString();
            }
        } catch (NumberFormatException e) {
            /** CASO ENTRE A RESPONSAVEL POR PEGAR QUALQUER BUG DE HORA */
            /** SALVAR A EXCEÇÃO EM LOG */
            e.printStackTrace(System.err);
            GeradorLog geradorLog = new GeradorLog(e);
            geradorLog.salvarLog();
            // Any non-numeric hour or minute gives "23:59"; for example, "ab:10" becomes "23:59".
            hora = "23:59";
        }
        return hora;
    }

    /**
     * Expects "dd/mm" with at least five characters. Shorter text makes a substring call throw
     * StringIndexOutOfBoundsException, which the NumberFormatException handlers do not catch.
     * Corrections are made by overwriting characters 0-1 or 3-4 with "01".
     */
    private String validarData(String data) {
        int dia = 0;
        int mes = 0;
        try {
            // A non-numeric day is replaced by "01" in the text and counted as day 1.
            dia = Integer.parseInt(data.substring(0, 2));
        } catch (NumberFormatException e) {
            /** CASO ENTRE A RESPONSAVEL POR PEGAR QUALQUER BUG DE DATA */
            e.printStackTrace(System.err);
            dia = 1;
            StringBuilder novaData = new StringBuilder(data);
            novaData.setCharAt(0, '0');
            novaData.setCharAt(1, '1');
            data = novaData.toString();
        }

        try {
            // A non-numeric month is replaced by "01" in the text and counted as month 1.
            mes = Integer.parseInt(data.substring(3, 5));
        } catch (NumberFormatException e) {
            /** CASO ENTRE A RESPONSAVEL POR PEGAR QUALQUER BUG DE DATA */
            e.printStackTrace(System.err);
            mes = 1;
            dia = 1;
            StringBuilder novaData = new StringBuilder(data);
            novaData.setCharAt(3, '0');
            novaData.setCharAt(4, '1');
            data = novaData.toString();
        }

        try {
            // This branch takes every month outside the 31-day list, including 0 and values above
            // 12.
            if( mes != 1 && mes != 3 && mes != 5 && mes != 7 && mes != 8 && mes != 10 && mes != 12 ) {
                // For February, day 30 or 31 resets only the month, so "30/02" becomes "30/01".
                // Day 0 or above 31 gives "01/01". Day 29 is kept whatever the year.
                if( mes == 2 ) {
                    StringBuilder novaData = new StringBuilder(data);
                    if( dia > 29 && dia <= 31 ) {
                        novaData.setCharAt(3, '0');
                        novaData.setCharAt(4, '1');
                        data = novaData.toString();
                    } else if (dia > 31 || dia == 0) {
                        novaData.setCharAt(0, '0');
                        novaData.setCharAt(1, '1');
                        novaData.setCharAt(3, '0');
                        novaData.setCharAt(4, '1');
                        data = novaData.toString();
                    }
                } else {
                    // For the other months, day 31 moves the month to 01, so "31/04" becomes
                    // "31/01", and a day above 31 gives "01/01".
                    StringBuilder novaData = new StringBuilder(data);
                    if( dia > 30 && dia <= 31 ) {
                        novaData.setCharAt(3, '0');
                        novaData.setCharAt(4, '1');
                        data = novaData.toString();
                    } else if (dia > 31) {
                        novaData.setCharAt(0, '0');
                        novaData.setCharAt(1, '1');
                        novaData.setCharAt(3, '0');
                        novaData.setCharAt(4, '1');
                        data = novaData.toString();
                    }
                }
            } else {
                // In a 31-day month, day 0 or above 31 sets the month to 01 here. The day itself
                // is fixed by the final check, so "00/05" ends as "01/01".
                if (dia > 31 || dia == 0) {
                    StringBuilder novaData = new StringBuilder(data);
                    novaData.setCharAt(3, '0');
                    novaData.setCharAt(4, '1');
                    data = novaData.toString();
                }
            }

            // A month of 0 or above 12 becomes 01; for example, "15/13" becomes "15/01".
            if( mes > 12 || mes == 0 ) {
                StringBuilder novaData = new StringBuilder(data);
                novaData.setCharAt(3, '0');
                novaData.setCharAt(4, '1');
                data = novaData.toString();
            }

            // The last step replaces any day still outside 1..31 with "01".
            if( dia > 31 || dia == 0 ) {
                StringBuilder novaData = new StringBuilder(data);
                novaData.setCharAt(0, '0');
                novaData.setCharAt(1, '1');
                data = novaData.toString();
            }
            return data;
        } catch (Exception e) {
            /** VERIFICA SE ALGUM ERRO INESPERADO ACONTECEU */
            /** SALVAR A EXCEÇÃO EM LOG */
            e.printStackTrace(System.err);
            GeradorLog geradorLog = new GeradorLog(e);
            geradorLog.salvarLog();
            // Any exception in the adjustment steps is logged and "02/02" is returned.
            return "02/02";
        }
    }

    /**
     * Shifts the chosen bit down to position 0 and masks it, returning 0 or 1. For example, with
     * the value 0x05, bit 2 gives 1 and bit 1 gives 0.
     */
    public byte getBit(int bit, int valor) {
        valor >>= bit;
        valor &= 1;

        return (byte)valor;
    }

    /**
     * A condicao of 0 clears the bit and any other value sets it. Math.pow(2, bit) builds the
     * mask, which is exact for the bit numbers 0..7 used here. The result is cast to byte, so
     * setting bit 7 of 0x05 gives 0x85, which is -123 as a Java byte.
     */
    public byte setBit(int bit, int valor, int condicao) {
        if( condicao == 0 ) {
            valor &= ~((int) Math.pow(2,bit));
        } else {
            valor |= ((int) Math.pow(2,bit));
        }
        return (byte)valor;
    }

    /**
     * For ESCREVER, builds the block list from the working image and a second list from the
     * snapshot, then returns only the blocks whose bytes differ. Any other access type returns the
     * working image's list unfiltered. The snapshot gets its own empty list so its blocks cannot
     * mix with listaDeDados.
     */
    public ArrayList<byte[]> getDadosAbaCliente(ArrayList<byte[]> listaDeDados, EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
        if( (enumTipoDeAcessoMemoria==EnumTipoDeAcessoMemoria.ESCREVER) ){
            ArrayList<byte[]> auxEan = memoria.getDadosAbaCliente(listaDeDados,enumTipoDeAcessoMemoria);
            ArrayList<byte[]> lastAuxEan = memoriaOriginal.getDadosAbaCliente(new ArrayList<byte[]>(),enumTipoDeAcessoMemoria);
            return obterDadosAlterados(auxEan,lastAuxEan);
        }else {
            return memoria.getDadosAbaCliente(listaDeDados,enumTipoDeAcessoMemoria);
        }
    }

    /**
     * Same write-mode filtering as getDadosAbaCliente, applied to the time blocks.
     */
    public ArrayList<byte[]> getDadosAbaTempos(ArrayList<byte[]> listaDeDados, EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
        if( (enumTipoDeAcessoMemoria==EnumTipoDeAcessoMemoria.ESCREVER) ){
            ArrayList<byte[]> auxEan = memoria.getDadosAbaTempos(listaDeDados,enumTipoDeAcessoMemoria);
            ArrayList<byte[]> lastAuxEan = memoriaOriginal.getDadosAbaTempos(new ArrayList<byte[]>(),enumTipoDeAcessoMemoria);
            return obterDadosAlterados(auxEan,lastAuxEan);
        }else {
            return memoria.getDadosAbaTempos(listaDeDados,enumTipoDeAcessoMemoria);
        }
    }

    /**
     * Same write-mode filtering as getDadosAbaCliente, applied to the communication blocks.
     */
    public ArrayList<byte[]> getDadosAbaComunicacao(ArrayList<byte[]> listaDeDados, EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
        if( (enumTipoDeAcessoMemoria==EnumTipoDeAcessoMemoria.ESCREVER) ){
            ArrayList<byte[]> auxEan = memoria.getDadosAbaComunicacao(listaDeDados,enumTipoDeAcessoMemoria);
            ArrayList<byte[]> lastAuxEan = memoriaOriginal.getDadosAbaComunicacao(new ArrayList<byte[]>(),enumTipoDeAcessoMemoria);
            return obterDadosAlterados(auxEan,lastAuxEan);
        }else {
            return memoria.getDadosAbaComunicacao(listaDeDados,enumTipoDeAcessoMemoria);
        }
    }

    /**
     * Same write-mode filtering as getDadosAbaCliente, applied to the PGM blocks.
     */
    public ArrayList<byte[]> getDadosAbaPGM(ArrayList<byte[]> listaDeDados, EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
        if( (enumTipoDeAcessoMemoria==EnumTipoDeAcessoMemoria.ESCREVER) ){
            ArrayList<byte[]> auxEan = memoria.getDadosAbaPGM(listaDeDados,enumTipoDeAcessoMemoria);
            ArrayList<byte[]> lastAuxEan = memoriaOriginal.getDadosAbaPGM(new ArrayList<byte[]>(),enumTipoDeAcessoMemoria);
            return obterDadosAlterados(auxEan,lastAuxEan);
        }else {
            return memoria.getDadosAbaPGM(listaDeDados,enumTipoDeAcessoMemoria);
        }
    }

    /**
     * Same write-mode filtering as getDadosAbaCliente, applied to the system-option blocks.
     */
    public ArrayList<byte[]> getDadosAbaOpcoesSistema(ArrayList<byte[]> listaDeDados, EnumTipoDeAcessoMemoria enumTipoDeAcessoMemoria) {
        if( (enumTipoDeAcessoMemoria==EnumTipoDeAcessoMemoria.ESCREVER) ){
            ArrayList<byte[]> auxEan = memoria.getDadosAbaOpcoesSistema(listaDeDados,enumTipoDeAcessoMemoria);
            ArrayList<byte[]> lastAuxEan = memoriaOriginal.getDadosAbaOpcoesSistema(new ArrayList<byte[]>(),enumTipoDeAcessoMemoria);
            return obterDadosAlterados(auxEan,lastAuxEan);
        }else {
            return memoria.getDadosAbaOpcoesSistema(listaDeDados,enumTipoDeAcessoMemoria);
        }
    }

    public ArrayList<byte[]> getTodosDados(ArrayList<byte[]> listaDeDados) {
        // Passes straight through to the working image with no comparison against the snapshot, so
        // unchanged blocks are included too.
        return memoria.getTodosDados(listaDeDados);
    }

    /**
     * Compares the two lists position by position with Arrays.equals and keeps the working-image
     * block wherever the contents differ. Both lists must hold their blocks in the same order, and
     * lastAuxEan must be at least as long, or get throws IndexOutOfBoundsException. For example,
     * three blocks with only the second edited give a one-element list, and no edits give an empty
     * list.
     */
    private ArrayList<byte[]> obterDadosAlterados(ArrayList<byte[]> auxEan, ArrayList<byte[]> lastAuxEan) {
        ArrayList<byte[]> listaAuxArquivoP = new ArrayList<>();

        for( int cont = 0; cont<auxEan.size(); cont++ ){
            if(!Arrays.equals(auxEan.get(cont), lastAuxEan.get(cont))) {
                listaAuxArquivoP.add(auxEan.get(cont));
            }

        }
        return  listaAuxArquivoP;
    }

    /**
     * Stores the same bytes in both images, so data placed here does not count as a change in
     * write mode. The snapshot gets its own clone, so a later in-place edit of the working copy's
     * array cannot alter the baseline.
     */
    public void escreveNaMatrizPorEndereco(byte primeiroEndereco, byte segundoEndereco, byte[] dados) {
        memoria.escreveNaMatrizPorEndereco(primeiroEndereco,segundoEndereco,dados);
        memoriaOriginal.escreveNaMatrizPorEndereco(primeiroEndereco,segundoEndereco,dados.clone());
    }

    public void escreveNaMatrizDeComparacaoPorEndereco(byte primeiroEndereco, byte segundoEndereco, byte[] dados) {
        // Updates only the snapshot, making these bytes the baseline that the next write-mode
        // comparison uses, while the working image keeps its current contents.
        memoriaOriginal.escreveNaMatrizPorEndereco(primeiroEndereco,segundoEndereco,dados.clone());
    }

}
