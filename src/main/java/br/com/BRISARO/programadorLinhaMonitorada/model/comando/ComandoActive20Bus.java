/*
 * Builds the command frames this program sends to the central, each as a new byte array with an
 * opcode first (0x43 login, 0x44 read, 0x45 write, 0x52 zone mask and so on) and its parameters
 * after it. Besides returning the frame, most builders store the IComando constant they built in
 * comandoAtual and set numVezesReenvio, which getNumVezesReenvio reports later. Both fields belong
 * to the instance and every builder overwrites them, so a caller reads them right after building
 * the frame they refer to. Password and date/time digits are packed two per byte, and the
 * zone-inhibit frame packs up to 32 zones into a bit mask.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.comando;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Map;

public class ComandoActive20Bus implements IComando {

    /**
     * Constant of the last frame built, read back through getComandoAtual; montarComandoKeepAlive
     * does not touch it, so it still holds the previous command.
     */
    private byte comandoAtual;
    private final int tamanhoBloco = 8;
    /**
     * Stays 0 until the first builder runs. Afterwards it is 4 for most frames and 0x14 (20) for
     * the two serial-number requests.
     */
    private int numVezesReenvio;
    /**
     * Number of zones scanned by montarComandoInibirZona; 32 zones fill only the first four of its
     * 13 mask bytes.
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
     * Packs the password digits in pairs: "123456" gives parteSenha1 0x12, parteSenha2 0x34 and
     * codigoSenha 0x56, sent after 0x43 and before 0x04 and the 0xFF padding. The password needs
     * at least four characters or substring throws. The third pair is used only when the length is
     * exactly 6; otherwise codigoSenha stays 0xFF.
     */
    @Override
    public byte[] montarComandoLogarNaCentral(String senha) {
        this.numVezesReenvio = 4;
        setComandoAtual(IComando.COMANDO_LOGAR_NA_CENTRAL);
        byte codigoSenha = -1;
        if (senha.length() == 6) {
            codigoSenha = (byte) empacotarDigitos(senha.substring(4, 5), senha.substring(5, 6));
        }
        byte parteSenha1;
        byte parteSenha2;
        // A password of four U+00FF characters is not parsed as digits; both halves are sent as
        // 0xFF (-1).
        if (!senha.equals("\u00ff\u00ff\u00ff\u00ff")) {
            parteSenha1 = (byte) empacotarDigitos(senha.substring(0, 1), senha.substring(1, 2));
            parteSenha2 = (byte) empacotarDigitos(senha.substring(2, 3), senha.substring(3, 4));
        } else {
            parteSenha1 = -1;
            parteSenha2 = -1;
        }

        return new byte[]{(byte) 0x43, parteSenha1, parteSenha2, codigoSenha, (byte) 0x04, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
    }

    // Empacota dois dígitos decimais em um byte (nibble alto e nibble baixo)
    private int empacotarDigitos(String digito1, String digito2) {

        int resultado = 0;
        try {
            // Only the first character of each string is read, and the first digit goes to the
            // high nibble: "7","3" gives 0x70 | 0x03 = 0x73.
            resultado = (byte) (Integer.parseInt(digito1.substring(0, 1)) << 4) & 0xF0;
            resultado |= Integer.parseInt(digito2.substring(0, 1)) & 0x0F;
        } catch (NumberFormatException e) {
            e.printStackTrace(System.err);
            GeradorLog log = new GeradorLog(e);
            log.salvarLog();
        }
        return resultado;

    }

    /**
     * Prefixes the caller's bytes with 0x44, so the frame is one byte longer than dados: three
     * data bytes give a four-byte frame.
     */
    @Override
    public byte[] montarComandoLerDados(byte[] dados) {
        this.numVezesReenvio = 4;
        setComandoAtual(IComando.COMANDO_LER_DADOS);
        byte[] comando = new byte[dados.length + 1];
        comando[0] = 0x44;
        System.arraycopy(dados, 0, comando, 1, comando.length - 1);
        return comando;
    }

    /**
     * Same layout as the read frame, with opcode 0x45.
     */
    @Override
    public byte[] montarComandoEscreverDados(byte[] dados) {
        this.numVezesReenvio = 4;
        setComandoAtual(IComando.COMANDO_ESCREVER_DADOS);
        byte[] comando = new byte[dados.length + 1];
        comando[0] = 0x45;
        System.arraycopy(dados, 0, comando, 1, comando.length - 1);
        return comando;
    }

    /**
     * A single 0x4C byte. Unlike the other builders it leaves comandoAtual unchanged.
     */
    @Override
    public byte[] montarComandoKeepAlive() {
        this.numVezesReenvio = 4;
        return new byte[]{(byte) 0x4c};
    }

    /**
     * Asks the event service for the ID of the last event persisted for this serial and sends its
     * bytes 4 to 7 after 0x48 0x08. The returned array must hold at least eight bytes or the
     * indexing throws.
     */
    @Override
    public byte[] montarComandoReceberBuffer(Long serial) throws Exception {
        this.numVezesReenvio = 4;
        this.setComandoAtual(IComando.COMANDO_RECEBER_BUFFER);
        byte[] ultimoEvento = ServiceLocator.getEventoService().retornaIDUltimoEventoPersistido(serial);

        return new byte[]{(byte) 0x48, (byte) 0x08, ultimoEvento[4], ultimoEvento[5], ultimoEvento[6], ultimoEvento[7]};
    }

    /**
     * The id is cast to byte, keeping only its low 8 bits: 5 stays 0x05, and 300 (0x12C) becomes
     * 0x2C.
     */
    @Override
    public byte[] montarComandoReceberStatusDispositivos(int id) throws Exception {
        this.numVezesReenvio = 4;
        this.setComandoAtual(IComando.COMANDO_RECEBER_STATUS_DISPOSITIVOS_SEM_FIO);
        return new byte[]{(byte) 0x59, (byte) 0x07, (byte) id};
    }

    /**
     * Same three-byte layout as the wireless status frame, with opcode 0x46.
     */
    @Override
    public byte[] montarComandoReceberStatusDispositivosBarramento(int id) throws Exception {
        this.numVezesReenvio = 4;
        this.setComandoAtual(IComando.COMANDO_RECEBER_STATUS_DISPOSITIVOS_BARRAMENTO);
        return new byte[]{(byte) 0x46, (byte) 0x07, (byte) id};
    }

    /**
     * The frame order is 0x55, hour, minute, second, day, month, year, with each value turned into
     * one byte by converterStringParaNibble.
     */
    @Override
    public byte[] montarComandoAtualizarDataHora() throws Exception {
        this.numVezesReenvio = 4;
        this.setComandoAtual(IComando.COMANDO_ATUALIZACAO_DATA_HORA);

        byte hora;
        byte minuto;
        byte segundo;
        byte dia;
        byte mes;
        byte ano;

        String[] dataHoraWindows = Util.getUtil().getDataHoraWindows();
        // Util's array is read in day, month, year, hour, minute, second order. When it is null,
        // the local clock is used instead.
        if (dataHoraWindows != null) {
            dia = converterStringParaNibble(dataHoraWindows[0]);
            mes = converterStringParaNibble(dataHoraWindows[1]);
            ano = converterStringParaNibble(dataHoraWindows[2]);
            hora = converterStringParaNibble(dataHoraWindows[3]);
            minuto = converterStringParaNibble(dataHoraWindows[4]);
            segundo = converterStringParaNibble(dataHoraWindows[5]);
        } else {
            LocalDateTime agora = LocalDateTime.now();
            hora = converterStringParaNibble(String.valueOf(agora.getHour()));
            minuto = converterStringParaNibble(String.valueOf(agora.getMinute()));
            segundo = converterStringParaNibble(String.valueOf(agora.getSecond()));
            dia = converterStringParaNibble(String.valueOf(agora.getDayOfMonth()));
            mes = converterStringParaNibble(String.valueOf(agora.getMonthValue()));
            // The year string is taken from its third character on, so a four-digit year keeps
            // only its last two digits.
            ano = converterStringParaNibble(String.valueOf(agora.getYear()).substring(2));
        }
        return new byte[]{(byte) 0x55, hora, minuto, segundo, dia, mes, ano};
    }

    /**
     * Left-pads a single digit with 0, so "7" becomes "07", then hands the first and second
     * characters to Util.alterarStringParaNibble and returns its byte. Characters after the second
     * are ignored, and an empty string makes substring throw.
     */
    private byte converterStringParaNibble(String texto) {
        this.numVezesReenvio = 4;
        if (texto.length() == 1) {
            texto = "0".concat(texto);
        }
        return Util.getUtil().alterarStringParaNibble(texto.substring(0, 1), texto.substring(1, 2));
    }

    @Override
    public byte[] montarComandoAtualizarTelaMonitorar() throws Exception {
        this.numVezesReenvio = 4;
        this.setComandoAtual(IComando.COMANDO_ATUALIZACAO_TELA_MONITORAR);
        return new byte[]{(byte) 0x4D};
    }

    /**
     * posicao must parse as an int, or NumberFormatException propagates. The value is truncated to
     * its low byte and sent after 0x4E.
     */
    @Override
    public byte[] montarComandoArmar(String posicao) throws Exception {
        this.numVezesReenvio = 4;
        this.setComandoAtual(IComando.COMANDO_ARMAR);
        return new byte[]{(byte) 0x4E, (byte) Integer.parseInt(posicao)};
    }

    /**
     * Same as arming but with opcode 0x4F.
     */
    @Override
    public byte[] montarComandoDesarmar(String posicao) throws Exception {
        this.numVezesReenvio = 4;
        this.setComandoAtual(IComando.COMANDO_DESARMAR);
        return new byte[]{(byte) 0x4F, (byte) Integer.parseInt(posicao)};
    }

    /**
     * Same one-position layout, with opcode 0x50.
     */
    @Override
    public byte[] montarComandoAcionarPgm(String posicao) throws Exception {
        this.numVezesReenvio = 4;
        this.setComandoAtual(IComando.COMANDO_ACIONAR_PGM);
        return new byte[]{(byte) 0x50, (byte) Integer.parseInt(posicao)};
    }

    /**
     * Same one-position layout, with opcode 0x51.
     */
    @Override
    public byte[] montarComandoDesacionarPGM(String posicao) throws Exception {
        this.numVezesReenvio = 4;
        this.setComandoAtual(IComando.COMANDO_DESACIONAR_PGM);
        return new byte[]{(byte) 0x51, (byte) Integer.parseInt(posicao)};
    }

    /**
     * Every key from 1 to numZonas must be in the map: get returns null for a missing key, and
     * unboxing it throws NullPointerException. All 13 mask bytes are always sent after 0x52, and
     * unused bytes stay 0.
     */
    @Override
    public byte[] montarComandoInibirZona(Map<Integer, Boolean> mapaZonasInibidas) throws Exception {
        this.numVezesReenvio = 4;
        this.setComandoAtual(IComando.COMANDO_INIBIR_ZONA);
        byte[] bitsZonas = new byte[]{(byte)0,(byte)0,(byte)0,(byte)0,(byte)0,(byte)0,(byte)0,(byte)0,(byte)0,(byte)0,(byte)0,(byte)0,(byte)0};

        // Cada zona inibida liga um bit, do mais significativo para o menos, em blocos de 8 zonas por byte
        for (int i = 0; i < numZonas; i++) {
            if (mapaZonasInibidas.get(i+1)) {
                // Zone 10 is i = 9, so it lands in byte 9 / 8 = 1 with bit 0x80 >> 1 = 0x40.
                bitsZonas[i / 8] |= 0x80 >> (i % 8);
            }
        }

            return new byte[]{(byte) 0x52, bitsZonas[0], bitsZonas[1], bitsZonas[2], bitsZonas[3], bitsZonas[4], bitsZonas[5], bitsZonas[6], 
                bitsZonas[7], bitsZonas[8], bitsZonas[9], bitsZonas[10], bitsZonas[11], bitsZonas[12]};
    }

    @Override
    public byte[] montarComandoAtualizarSolicitadoPeloUsuario() throws Exception {
        this.numVezesReenvio = 4;
        this.setComandoAtual(IComando.COMANDO_ATUALIZACAO_TELA_MONITORAR_PELO_USUARIO);
        return new byte[]{(byte) 0x56};
    }

    @Override
    public byte[] montarComandoDiagnostico() throws Exception {
        this.numVezesReenvio = 4;
        this.setComandoAtual(IComando.COMANDO_DIAGNOSTICO);
        return new byte[]{(byte) 0x47};
    }

    /**
     * Both download builders throw UnsupportedOperationException before changing any field.
     */
    @Override
    public byte[] montarComandoIniciarDownload() throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public byte[] montarComandoPararDownload() throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * The serial-number request sets numVezesReenvio to 0x14 instead of 4 and sends abaDispositivo
     * unchanged after 0x5A.
     */
    @Override
    public byte[] montarComandoSolicitaNumDeSerie(byte abaDispositivo) throws Exception {
        this.numVezesReenvio = 0x14;
        this.setComandoAtual(IComando.COMANDO_CAPTURAR_NUM_SERIE_DISP);
        return new byte[]{(byte) 0x5a, abaDispositivo};
    }

    /**
     * Same as the previous request, but with opcode 0x5D and its own comandoAtual constant.
     */
    @Override
    public byte[] montarComandoSolicitaNumDeSerieDispositivosBarramento(byte abaDispositivo) throws Exception {
        this.numVezesReenvio = 0x14;
        this.setComandoAtual(IComando.COMANDO_CAPTURAR_NUM_SERIE_DISP_BARRAMENTO);
        return new byte[]{(byte) (0x5d), abaDispositivo};
    }

    /**
     * Returns the value left by the most recent builder, so read it after building the frame of
     * interest.
     */
    @Override
    public int getNumVezesReenvio() throws Exception {
        return numVezesReenvio;
    }

    /**
     * A null keybeta becomes nine zero bytes, giving an 11-byte frame of 0x6E, cmd and then the
     * key. Otherwise the frame is keybeta.length + 2 bytes.
     */
    @Override
    public byte[] montarComandoOta(byte cmd, byte[] keybeta) {
        if (keybeta == null) {
            keybeta = new byte[9];
            Arrays.fill(keybeta, (byte) 0x0);
        }
        this.numVezesReenvio = 4;
        setComandoAtual(IComando.COMANDO_OTA);
        byte[] comando = new byte[keybeta.length + 2];
        comando[0] = 0x6e;
        comando[1] = cmd;
        System.arraycopy(keybeta, 0, comando, 2, keybeta.length);
        return comando;
    }

}
