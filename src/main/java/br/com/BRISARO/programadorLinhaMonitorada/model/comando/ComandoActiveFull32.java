/*
 * Turns each request into a byte frame: every montar method first stores a retry count in
 * numVezesReenvio and, for all but keep-alive, an IComando constant in comandoAtual, then returns
 * a new array whose first byte is the command code. The two fields are shared by every call on the
 * instance, so getComandoAtual and getNumVezesReenvio describe whichever frame was built last and
 * must be read before the next build. Digits are packed two per byte by converterParDigitos for
 * passwords and by Util.alterarStringParaNibble for date and time fields. The download start and
 * stop builders throw UnsupportedOperationException.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.comando;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Map;

/**
 * Builds the byte frames sent to the panel. Each frame starts with its command code, which is also
 * kept in comandoAtual. Zone bitmaps here cover 32 zones.
 */
public class ComandoActiveFull32 implements IComando {

    /**
     * Set by each builder except montarComandoKeepAlive, so after a keep-alive it still holds the
     * constant of the command built before it.
     */
    private byte comandoAtual;
    private final int bitsPorByte = 8;
    /**
     * Retry count for the last frame built. It is 20 for serial-number requests, 4 for the others,
     * and 0 before any frame is built.
     */
    private int numVezesReenvio;
    /**
     * Bounds the loop in montarComandoInibirZona, so that map is read for keys 1 to 32 only.
     */
    private int numZonas = 32;

    @Override
    public byte getComandoAtual() {
        return comandoAtual;
    }

    @Override
    public void setComandoAtual(byte comandoAtual) {
        this.comandoAtual = comandoAtual;
    }

    /**
     * The frame is 39 bytes: 0x43, two bytes packed from characters 0 to 3, the byte from
     * characters 4 and 5, 0x04, then 34 bytes of 0xFF. For "123456" it starts 0x43 0x12 0x34 0x56
     * 0x04, and for "1234" the fourth byte stays 0xFF. A password shorter than four characters
     * makes substring throw StringIndexOutOfBoundsException.
     */
    @Override
    public byte[] montarComandoLogarNaCentral(String senha) {
        numVezesReenvio = 4;
        setComandoAtual(IComando.COMANDO_LOGAR_NA_CENTRAL);
        byte codigoSenha = (byte) 0xFF;
        // Only a 6-character password fills the fourth byte; otherwise it stays 0xFF.
        if (senha.length() == 6) {
            codigoSenha = (byte) converterParDigitos(senha.substring(4, 5), senha.substring(5, 6));
        }
        byte parteSenha1, parteSenha2;
        // The string of four U+00FF characters is matched exactly and skips parsing, sending 0xFF
        // in both password bytes.
        if (!senha.equals("\u00FF\u00FF\u00FF\u00FF")) {
            parteSenha1 = (byte) converterParDigitos(senha.substring(0, 1), senha.substring(1, 2));
            parteSenha2 = (byte) converterParDigitos(senha.substring(2, 3), senha.substring(3, 4));
        } else {
            parteSenha1 = (byte) 0xFF;
            parteSenha2 = (byte) 0xFF;
        }
        byte[] comando = new byte[]{(byte) 0x43, parteSenha1, parteSenha2, codigoSenha, (byte) 0x04,
            (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
            (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
            (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
            (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};
        return comando;
    }

    /**
     * Packs two decimal digits into one byte, with the first in the high nibble, so "4","7" gives
     * 0x47. A non-digit is logged and leaves 0, or just the high nibble if only the second digit
     * fails.
     */
    private int converterParDigitos(String alto, String baixo) {
        // Starting at 0 is what a failed first parse returns, since the exception skips both
        // assignments.
        int resultado = 0;
        try {
            // The 0xF0 mask removes the sign extension from the byte cast, keeping 8 and 9 as 0x80
            // and 0x90.
            resultado = (byte) (Integer.parseInt(alto.substring(0, 1)) << 4) & 0xF0;
            resultado |= (Integer.parseInt(baixo.substring(0, 1)) & 0xF);
        } catch (NumberFormatException e) {
            // The exception is logged and not rethrown, so the caller still builds a frame with
            // the fallback byte.
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
        return resultado;
    }

    /**
     * The frame is 0x44 followed by every byte of dados, one byte longer than the input; an empty
     * array gives the single byte 0x44.
     */
    @Override
    public byte[] montarComandoLerDados(byte[] dados) {
        numVezesReenvio = 4;
        setComandoAtual(IComando.COMANDO_LER_DADOS);
        byte[] bs = new byte[dados.length + 1];
        bs[0] = (byte) 0x44;
        System.arraycopy(dados, 0, bs, 1, bs.length - 1);
        return bs;
    }

    /**
     * Same layout as the read frame but with code 0x45.
     */
    @Override
    public byte[] montarComandoEscreverDados(byte[] dados) {
        numVezesReenvio = 4;
        setComandoAtual(IComando.COMANDO_ESCREVER_DADOS);
        byte[] bs = new byte[dados.length + 1];
        bs[0] = (byte) 0x45;
        System.arraycopy(dados, 0, bs, 1, bs.length - 1);
        return bs;
    }

    /**
     * Only the retry count is updated; comandoAtual is left as it was.
     */
    @Override
    public byte[] montarComandoKeepAlive() {
        numVezesReenvio = 4;
        return new byte[]{0x4C};
    }

    /**
     * Asks the event service for the ID of the last persisted event for this serial and sends its
     * bytes 4 to 7 after the code and a second byte of 0x04 * 2 = 8, so the returned array must
     * hold at least 8 bytes. Exceptions from the service reach the caller.
     */
    @Override
    public byte[] montarComandoReceberBuffer(Long serial) throws Exception {
        numVezesReenvio = 4;
        setComandoAtual(IComando.COMANDO_RECEBER_BUFFER);
        byte[] ultimoEvento = ServiceLocator.getEventoService().retornaIDUltimoEventoPersistido(serial);
        return new byte[]{(byte) 0x48, (byte) (0x04 * 2), ultimoEvento[4], ultimoEvento[5], ultimoEvento[6], ultimoEvento[7]};
    }

    @Override
    public byte[] montarComandoReceberStatusDispositivos(int id) throws Exception {
        numVezesReenvio = 4;
        setComandoAtual(IComando.COMANDO_RECEBER_STATUS_DISPOSITIVOS_SEM_FIO);
        // The second byte is 0x03 * 2 + 1 = 7, and id is cut to its low 8 bits.
        return new byte[]{(byte) 0x59, (byte) (0x03 * 2 + 1), (byte) id};
    }

    /**
     * The source array is ordered day, month, year, hour, minute, second, while the frame sends
     * 0x55 then hour, minute, second, day, month, year, so the fields are reordered here. When
     * getDataHoraWindows returns null the local clock is used instead, with single-digit values
     * such as hour 9 padded to "09" by converterParaNibble.
     */
    @Override
    public byte[] montarComandoAtualizarDataHora() throws Exception {
        numVezesReenvio = 4;
        setComandoAtual(IComando.COMANDO_ATUALIZACAO_DATA_HORA);
        String[] dataHoraWindows = Util.getUtil().getDataHoraWindows();
        byte hora;
        byte minuto;
        byte segundo;
        byte dia;
        byte mes;
        byte ano;
        if (dataHoraWindows != null) {
            dia = converterParaNibble(dataHoraWindows[0]);
            mes = converterParaNibble(dataHoraWindows[1]);
            ano = converterParaNibble(dataHoraWindows[2]);
            hora = converterParaNibble(dataHoraWindows[3]);
            minuto = converterParaNibble(dataHoraWindows[4]);
            segundo = converterParaNibble(dataHoraWindows[5]);
        } else {
            LocalDateTime agora = LocalDateTime.now();
            hora = converterParaNibble(String.valueOf(agora.getHour()));
            minuto = converterParaNibble(String.valueOf(agora.getMinute()));
            segundo = converterParaNibble(String.valueOf(agora.getSecond()));
            dia = converterParaNibble(String.valueOf(agora.getDayOfMonth()));
            mes = converterParaNibble(String.valueOf(agora.getMonthValue()));
            // Keeps the last two digits of the four-digit year.
            ano = converterParaNibble(String.valueOf(agora.getYear()).substring(2));
        }
        return new byte[]{(byte) 0x55, hora, minuto, segundo, dia, mes, ano};
    }

    /**
     * Pads "7" to "07"; only the first two characters are used.
     */
    private byte converterParaNibble(String valor) {
        // Resets the retry count as a side effect; its callers have already set the same value.
        numVezesReenvio = 4;
        if (valor.length() == 1) {
            valor = ("0").concat(valor);
        }
        // An empty string makes substring throw StringIndexOutOfBoundsException, and anything past
        // the second character is ignored, so "123" is sent as "12".
        return Util.getUtil().alterarStringParaNibble((valor.substring(0, 1)), (valor.substring(1, 2)));
    }

    @Override
    public byte[] montarComandoAtualizarTelaMonitorar() throws Exception {
        numVezesReenvio = 4;
        setComandoAtual(IComando.COMANDO_ATUALIZACAO_TELA_MONITORAR);
        return new byte[]{(byte) 0x4D};
    }

    /**
     * posicao is parsed as decimal and cast to one byte, so "3" gives {0x4E, 0x03} and "256" wraps
     * to 0x00. A non-numeric value throws NumberFormatException after comandoAtual has already
     * been set.
     */
    @Override
    public byte[] montarComandoArmar(String posicao) throws Exception {
        numVezesReenvio = 4;
        setComandoAtual(IComando.COMANDO_ARMAR);
        return new byte[]{(byte) 0x4E, (byte) Integer.parseInt(posicao)};
    }

    @Override
    public byte[] montarComandoDesarmar(String posicao) throws Exception {
        numVezesReenvio = 4;
        setComandoAtual(IComando.COMANDO_DESARMAR);
        return new byte[]{(byte) 0x4F, (byte) Integer.parseInt(posicao)};
    }

    /**
     * Same layout as arm and disarm, with codes 0x50 here and 0x51 in the builder below.
     */
    @Override
    public byte[] montarComandoAcionarPgm(String posicao) throws Exception {
        numVezesReenvio = 4;
        setComandoAtual(IComando.COMANDO_ACIONAR_PGM);
        return new byte[]{(byte) 0x50, (byte) Integer.parseInt(posicao)};
    }

    @Override
    public byte[] montarComandoDesacionarPGM(String posicao) throws Exception {
        numVezesReenvio = 4;
        setComandoAtual(IComando.COMANDO_DESACIONAR_PGM);
        return new byte[]{(byte) 0x51, (byte) Integer.parseInt(posicao)};
    }

    /**
     * Every key from 1 to 32 must map to a non-null Boolean, since a missing key unboxes null and
     * throws NullPointerException. With zones 1 and 10 mapped to true, byte 0 becomes 0x80 and
     * byte 1 becomes 0x40.
     */
    @Override
    public byte[] montarComandoInibirZona(Map<Integer, Boolean> mapaZonasInibidas) throws Exception {
        numVezesReenvio = 4;
        setComandoAtual(IComando.COMANDO_INIBIR_ZONA);
        byte[] bytes = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
        for (int i = 0; i < numZonas; i++) {
            if (mapaZonasInibidas.get(i + 1)) {
                // Zone n sets bit 0x80 >> ((n-1) % 8) of byte (n-1) / 8, so zone 32 is 0x01 of
                // byte 3. Bytes 4 to 12 stay 0 but are still sent.
                bytes[(byte) i / 8] |= (0x80 >> ((byte) i % 8));
            }
        }
        // The frame is always 14 bytes: the code 0x52 and the 13-byte bitmap.
        return new byte[]{0x52, bytes[0], bytes[1], bytes[2], bytes[3], bytes[4], bytes[5], bytes[6], bytes[7], bytes[8], bytes[9],
            bytes[10], bytes[11], bytes[12]};
    }

    @Override
    public byte[] montarComandoAtualizarSolicitadoPeloUsuario() throws Exception {
        numVezesReenvio = 4;
        setComandoAtual(IComando.COMANDO_ATUALIZACAO_TELA_MONITORAR_PELO_USUARIO);
        return new byte[]{(byte) 0x56};
    }

    @Override
    public byte[] montarComandoDiagnostico() throws Exception {
        numVezesReenvio = 4;
        setComandoAtual(IComando.COMANDO_DIAGNOSTICO);
        return new byte[]{(byte) 0x47};
    }

    /**
     * Both download builders throw before touching comandoAtual or the retry count.
     */
    @Override
    public byte[] montarComandoIniciarDownload() throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public byte[] montarComandoPararDownload() throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public byte[] montarComandoSolicitaNumDeSerie(byte abaDispositivo) throws Exception {
        // Serial-number requests get 20 retries instead of 4.
        numVezesReenvio = 20;
        setComandoAtual(IComando.COMANDO_CAPTURAR_NUM_SERIE_DISP);
        // abaDispositivo is sent unchanged as the second byte.
        return new byte[]{(byte) 0x5A, abaDispositivo};
    }

    @Override
    public int getNumVezesReenvio() throws Exception {
        // Read it right after the build it describes; the next build overwrites it.
        return numVezesReenvio;
    }

    @Override
    public byte[] montarComandoReceberStatusDispositivosBarramento(int id) throws Exception {
        numVezesReenvio = 4;
        setComandoAtual(IComando.COMANDO_RECEBER_STATUS_DISPOSITIVOS_BARRAMENTO);
        // Same layout as the wireless status request, with 0x46 instead of 0x59.
        return new byte[]{(byte) 0x46, (byte) (0x03 * 2 + 1), (byte) id};
    }

    @Override
    public byte[] montarComandoSolicitaNumDeSerieDispositivosBarramento(byte abaDispositivo) throws Exception {
        // Uses the same 20 retries as montarComandoSolicitaNumDeSerie.
        numVezesReenvio = 20;
        setComandoAtual(IComando.COMANDO_CAPTURAR_NUM_SERIE_DISP_BARRAMENTO);
        return new byte[]{(byte) 0x5D, abaDispositivo};
    }

    @Override
    public byte[] montarComandoOta(byte cmd, byte[] keybeta) {
        // A null keybeta becomes 9 zero bytes, giving an 11-byte frame: 0x6E, cmd, then the key
        // bytes.
        if (keybeta == null) {
            keybeta = new byte[9];
            Arrays.fill(keybeta, (byte) 0x00);
        }
        numVezesReenvio = 4;
        setComandoAtual(IComando.COMANDO_OTA);
        // An empty keybeta gives a two-byte frame of 0x6E and cmd.
        byte resultado[] = new byte[keybeta.length + 2];
        resultado[0] = (byte) 0x6E;
        resultado[1] = cmd;
        // The key bytes are copied, so later changes to the caller's array do not alter the frame.
        System.arraycopy(keybeta, 0, resultado, 2, keybeta.length);
        return resultado;
    }
}
