/*
 * Builds the same opcode frames as the bus command set, with the same digit packing and the same
 * per-instance updates of comandoAtual and numVezesReenvio by each builder. It scans only 22 zones
 * when building the inhibit mask, and its OTA builder throws instead of building a frame. Callers
 * read getComandoAtual and getNumVezesReenvio after building, since the next builder call
 * overwrites them.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.comando;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;

import java.time.LocalDateTime;
import java.util.Map;

public class ComandoActive20Ethernet implements IComando {

    /**
     * Holds the constant of the last frame built; the keep-alive and the three unsupported
     * builders leave it as it was.
     */
    private byte comandoAtual;
    private final int tamanhoBloco = 8;
    /**
     * 0 before any builder runs, then 4 or 0x14 depending on the last frame built.
     */
    private int numVezesReenvio;
    /**
     * 22 zones fill mask bytes 0 and 1 completely and the six high bits of byte 2.
     */
    private int numZonas = 22;

    @Override
    public byte getComandoAtual() {
        return comandoAtual;
    }

    @Override
    public void setComandoAtual(byte comandoAtual) {
        this.comandoAtual = comandoAtual;
    }

    /**
     * The password "908172" packs to 0x90, 0x81 and 0x72. With five characters only the first four
     * are packed, and codigoSenha stays 0xFF. Fewer than four characters make substring throw.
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
        // The four-character U+00FF password skips parsing and sends 0xFF in both halves.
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
        
        int resultado=0;
        try {
            // Shifting the first digit left by 4 moves it to the high nibble: "4","9" gives 0x40 |
            // 0x09 = 0x49.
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
     * The frame is 0x44 followed by a copy of dados, one byte longer than the input.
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
     * Same copy as the read frame, with opcode 0x45.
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
     * Sets only numVezesReenvio; comandoAtual keeps the previous command.
     */
    @Override
    public byte[] montarComandoKeepAlive() {
        this.numVezesReenvio = 4;
        return new byte[]{(byte) 0x4c};
    }

    /**
     * Bytes 4 to 7 of the stored event ID follow 0x48 0x08, so that array needs at least eight
     * bytes.
     */
    @Override
    public byte[] montarComandoReceberBuffer(Long serial) throws Exception {
        this.numVezesReenvio = 4;
        this.setComandoAtual(IComando.COMANDO_RECEBER_BUFFER);
        byte[] ultimoEvento = ServiceLocator.getEventoService().retornaIDUltimoEventoPersistido(serial);

        return new byte[]{(byte) 0x48, (byte) 0x08, ultimoEvento[4], ultimoEvento[5], ultimoEvento[6], ultimoEvento[7]};
    }

    /**
     * Only the id's low byte is sent: 256 becomes 0x00.
     */
    @Override
    public byte[] montarComandoReceberStatusDispositivos(int id) throws Exception {
        this.numVezesReenvio = 4;
        this.setComandoAtual(IComando.COMANDO_RECEBER_STATUS_DISPOSITIVOS_SEM_FIO);
        return new byte[]{(byte) 0x59, (byte) 0x07, (byte) id};
    }

    @Override
    public byte[] montarComandoReceberStatusDispositivosBarramento(int id) throws Exception {
        this.numVezesReenvio = 4;
        this.setComandoAtual(IComando.COMANDO_RECEBER_STATUS_DISPOSITIVOS_BARRAMENTO);
        return new byte[]{(byte) 0x46, (byte) 0x07, (byte) id};
    }

    /**
     * Returns seven bytes: 0x55, then hour, minute, second, day, month and year.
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
        // The array from Util is indexed as day, month, year, hour, minute, second; when it is
        // null, LocalDateTime.now() supplies the values.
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
            // substring(2) drops the century digits of the year.
            ano = converterStringParaNibble(String.valueOf(agora.getYear()).substring(2));
        }
        return new byte[]{(byte) 0x55, hora, minuto, segundo, dia, mes, ano};
    }

    /**
     * A single digit such as "5" becomes "05" before its two characters go to
     * Util.alterarStringParaNibble. Longer strings use only their first two characters.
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
     * Integer.parseInt failures propagate to the caller, and the parsed value is cast to one byte
     * after 0x4E.
     */
    @Override
    public byte[] montarComandoArmar(String posicao) throws Exception {
        this.numVezesReenvio = 4;
        this.setComandoAtual(IComando.COMANDO_ARMAR);
        return new byte[]{(byte) 0x4E, (byte) Integer.parseInt(posicao)};
    }

    @Override
    public byte[] montarComandoDesarmar(String posicao) throws Exception {
        this.numVezesReenvio = 4;
        this.setComandoAtual(IComando.COMANDO_DESARMAR);
        return new byte[]{(byte) 0x4F, (byte) Integer.parseInt(posicao)};
    }

    @Override
    public byte[] montarComandoAcionarPgm(String posicao) throws Exception {
        this.numVezesReenvio = 4;
        this.setComandoAtual(IComando.COMANDO_ACIONAR_PGM);
        return new byte[]{(byte) 0x50, (byte) Integer.parseInt(posicao)};
    }

    @Override
    public byte[] montarComandoDesacionarPGM(String posicao) throws Exception {
        this.numVezesReenvio = 4;
        this.setComandoAtual(IComando.COMANDO_DESACIONAR_PGM);
        return new byte[]{(byte) 0x51, (byte) Integer.parseInt(posicao)};
    }

    /**
     * The map needs Boolean values for keys 1 through 22, since a missing key unboxes null and
     * throws. Bytes 3 to 12 of the mask are always sent as 0.
     */
    @Override
    public byte[] montarComandoInibirZona(Map<Integer,Boolean> mapaZonasInibidas) throws Exception {
        this.numVezesReenvio = 4;
        this.setComandoAtual(IComando.COMANDO_INIBIR_ZONA);
        byte[] bitsZonas = new byte[]{(byte)0,(byte)0,(byte)0,(byte)0,(byte)0,(byte)0,(byte)0,(byte)0,(byte)0,(byte)0,(byte)0,(byte)0,(byte)0};

        // Cada zona inibida liga um bit, do mais significativo para o menos, em blocos de 8 zonas por byte
        for (int i = 0; i < numZonas; i++) {
            if (mapaZonasInibidas.get(i+1)) {
                // Zone 22 is i = 21, so it lands in byte 2 with bit 0x80 >> 5 = 0x04. No higher
                // zone is scanned.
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
     * Throws UnsupportedOperationException, and so does the stop-download builder below.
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
        // The serial-number request uses 0x14 for numVezesReenvio and forwards abaDispositivo
        // after 0x5A.
        this.numVezesReenvio = 0x14;
        this.setComandoAtual(IComando.COMANDO_CAPTURAR_NUM_SERIE_DISP);
        return new byte[]{(byte) 0x5a, abaDispositivo};
    }

    @Override
    public byte[] montarComandoSolicitaNumDeSerieDispositivosBarramento(byte abaDispositivo) throws Exception {
        // Same as the previous request, but with opcode 0x5D.
        this.numVezesReenvio = 0x14;
        this.setComandoAtual(IComando.COMANDO_CAPTURAR_NUM_SERIE_DISP_BARRAMENTO);
        return new byte[]{(byte) 0x5d, abaDispositivo};
    }

    /**
     * Reflects only the last builder called on this instance.
     */
    @Override
    public int getNumVezesReenvio() throws Exception {
        return numVezesReenvio;
    }

    /**
     * Throws UnsupportedOperationException without changing comandoAtual or numVezesReenvio.
     */
    @Override
    public byte[] montarComandoOta(byte cmd, byte[] keybeta) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

}
