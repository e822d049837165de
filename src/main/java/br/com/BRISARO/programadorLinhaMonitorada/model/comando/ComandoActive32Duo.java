/*
 * Builds the byte frames sent to a central for login, memory access, event buffer, status, clock,
 * arming, outputs, zone inhibition, diagnostics, serial numbers and OTA. Every frame starts with
 * an opcode followed by its parameters. Each supported builder records the request's IComando
 * constant in comandoAtual (keep-alive excepted) and its resend count in numVezesReenvio, so those
 * getters describe only the last frame built and must be read before building another. Compared
 * with the 22-zone variant, the inhibition mask covers 32 zones, the bus status and bus
 * serial-number requests throw UnsupportedOperationException, and OTA builds a frame with an
 * optional key.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.comando;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Map;

public class ComandoActive32Duo implements IComando {

    /**
     * IComando constant of the last frame built; keep-alive leaves it unchanged.
     */
    private byte comandoAtual;
    private final int bitsPorByte = 8;
    /**
     * Resend count of the last frame built: 4 for most commands and 20 for the serial-number
     * request. It is 0 before any builder runs.
     */
    private int numVezesReenvio;
    /**
     * With 32 zones, the first four bytes of the 13-byte inhibition mask are filled exactly and
     * bytes 4 to 12 are always zero.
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

    @Override
    public byte[] montarComandoLogarNaCentral(String senha) {
        numVezesReenvio = 4;
        setComandoAtual(IComando.COMANDO_LOGAR_NA_CENTRAL);
        byte senha2 = -1;
        // A third packed password byte exists only for six-character passwords; otherwise that
        // slot is 0xFF.
        if (senha.length() == 6) {
            senha2 = (byte) combinarDigitos(senha.substring(4, 5), senha.substring(5, 6));
        }
        byte senha0 = -1;
        byte senha1 = -1;
        // The sentinel string keeps the first two bytes at 0xFF. Other values need at least four
        // characters or substring throws; "1234" gives 0x12 and 0x34.
        if (!senha.equals("\u00FF\u00FF\u00FF\u00FF")) {
            senha0 = (byte) combinarDigitos(senha.substring(0, 1), senha.substring(1, 2));
            senha1 = (byte) combinarDigitos(senha.substring(2, 3), senha.substring(3, 4));
        }
        byte[] comando = new byte[]{
            0x43, // CMD_LOGIN
            senha0,
            senha1,
            senha2,
            0x04, // MODO DE COMUNICACAO - codNone
            -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
            -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
        return comando;
    }

    /**
     * Puts the first digit of parte1 in the high nibble and the first digit of parte2 in the low
     * nibble: ("0","9") gives 0x09. On a non-digit it logs and returns what was built so far,
     * which is 0 or the high nibble alone.
     */
    private int combinarDigitos(String parte1, String parte2) {
        int valor = 0x00; // Inicializa "0000 0000".
        try {
            // The byte cast turns 0x80 and 0x90 negative, and the & 0xF0 restores the positive
            // nibble value.
            valor = (byte) (Integer.parseInt(parte1.substring(0, 1)) << 4) & 0xF0; // Desloca os 4 bits depois "0000".
            valor |= Integer.parseInt(parte2.substring(0, 1)) & 0x0F; // Combinacao bit a bit.
        } catch (NumberFormatException ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
        return valor;
    }

    @Override
    public byte[] montarComandoLerDados(byte[] endMemoria) {
        numVezesReenvio = 4;
        setComandoAtual(IComando.COMANDO_LER_DADOS);
        // Any address length is accepted; the frame is that length plus one, with the address
        // copied after opcode 68.
        byte[] comando = new byte[endMemoria.length + 1]; //Nessa situacao, pega 4 bytes de endMemoria e mais 1 byte para comando.
        comando[0] = 68; // CMD_LEITURA
        System.arraycopy(endMemoria, 0, comando, 1, comando.length - 1);
        return comando;
    }

    @Override
    public byte[] montarComandoEscreverDados(byte[] dadosEnderEscrita) {
        numVezesReenvio = 4;
        setComandoAtual(IComando.COMANDO_ESCREVER_DADOS);
        // The opcode is prepended to the whole address-and-data array, so a 9-byte input gives a
        // 10-byte frame.
        byte[] comando = new byte[dadosEnderEscrita.length + 1]; //Nessa situacao, pega dadosEnderEscrita.length (5 bytes de endMemoria e 4 bytes dos dados) e mais 1 byte para comando.
        comando[0] = 0x45; // CMD_ESCRITA
        System.arraycopy(dadosEnderEscrita, 0, comando, 1, comando.length - 1);
        return comando;
    }

    @Override
    public byte[] montarComandoKeepAlive() {
        // A one-byte 'L' frame; comandoAtual still reports whatever was built before it.
        numVezesReenvio = 4;
        return new byte[]{'L'}; // KeepAlive
    }

    @Override
    public byte[] montarComandoReceberBuffer(Long serial) throws Exception {
        numVezesReenvio = 4;
        setComandoAtual(IComando.COMANDO_RECEBER_BUFFER);
        // Bytes 4 to 7 of the returned array follow the opcode and selector 8, so the array must
        // be at least eight bytes long.
        byte[] dados = ServiceLocator.getEventoService().retornaIDUltimoEventoPersistido(serial);
        // Nessa situacao, pega 4 bytes dos dados (a partir do indice 4) e mais 2 bytes de comando.
        byte[] comando = new byte[]{
            72, // CMD_BUFFER_EVENT
            8, // Id do ultimo evento, usa o 4o byte de comando.size() como ordem para a central enviar eventos de uma etapa especifica do buffer da central(eventos ainda nao lidos pelo software).
            dados[4], dados[5], dados[6], dados[7]};
        return comando;
    }

    @Override
    public byte[] montarComandoReceberStatusDispositivos(int quantidadeZonas) throws Exception {
        numVezesReenvio = 4;
        setComandoAtual(IComando.COMANDO_RECEBER_STATUS_DISPOSITIVOS_SEM_FIO);
        // Only the low 8 bits of quantidadeZonas are sent; 32 becomes 0x20.
        return new byte[]{89/*CMD_STATUS_DISPOSITIVOS*/, 7/*Localizacao do byte para solicitar o numero de zonas somente*/, (byte) quantidadeZonas};
    }

    @Override
    public byte[] montarComandoReceberStatusDispositivosBarramento(int quantidadeZonasBarramento) throws Exception {
        // No bus status frame for this command set; the call throws and leaves both fields as they
        // were.
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public byte[] montarComandoAtualizarDataHora() throws Exception {
        numVezesReenvio = 4;
        setComandoAtual(IComando.COMANDO_ATUALIZACAO_DATA_HORA);
        byte dia, mes, ano, hora, minuto, segundo;
        // Uses Util's day, month, year, hour, minute and second strings when available, otherwise
        // the JVM local clock with a two-digit year.
        String dataHora[] = Util.getUtil().getDataHoraWindows();
        if (dataHora != null) {
            dia = converterParaByte(dataHora[0]);
            mes = converterParaByte(dataHora[1]);
            ano = converterParaByte(dataHora[2]);
            hora = converterParaByte(dataHora[3]);
            minuto = converterParaByte(dataHora[4]);
            segundo = converterParaByte(dataHora[5]);
        } else {
            LocalDateTime agora = LocalDateTime.now();
            hora = converterParaByte(String.valueOf(agora.getHour()));
            minuto = converterParaByte(String.valueOf(agora.getMinute()));
            segundo = converterParaByte(String.valueOf(agora.getSecond()));
            dia = converterParaByte(String.valueOf(agora.getDayOfMonth()));
            mes = converterParaByte(String.valueOf(agora.getMonthValue()));
            ano = converterParaByte(String.valueOf(agora.getYear()).substring(2));
        }
        // Sent as hour, minute, second, day, month, year, which is not the parse order above.
        return new byte[]{85/*CMD_ATUALIZA_CLOCK*/, hora/*hora*/, minuto/*minuto*/, segundo/*segundo*/, dia/*dia*/, mes/*mes*/, ano/*ano*/};
    }

    /**
     * A single character is padded to two ("5" to "05") before Util.alterarStringParaNibble
     * receives the two characters; anything beyond the second is dropped.
     */
    private byte converterParaByte(String valor) {
        numVezesReenvio = 4;
        if (valor.length() == 1) {
            valor = "0".concat(valor);
        }
        return Util.getUtil().alterarStringParaNibble(valor.substring(0, 1), valor.substring(1, 2));
    }

    @Override
    public byte[] montarComandoAtualizarTelaMonitorar() throws Exception {
        numVezesReenvio = 4;
        setComandoAtual(IComando.COMANDO_ATUALIZACAO_TELA_MONITORAR);
        byte[] comando = new byte[1]; // CMD_ATUALIZA_TELA_MONITORAR
        comando[0] = 77;
        return comando;
    }

    @Override
    public byte[] montarComandoArmar(String posicaoAtiv) throws Exception {
        numVezesReenvio = 4;
        setComandoAtual(IComando.COMANDO_ARMAR);
        // Decimal parse then byte cast: "3" gives 0x03. Bad input throws NumberFormatException
        // after comandoAtual has changed.
        byte posAtiv = (byte) Integer.parseInt(posicaoAtiv);
        return new byte[]{78/*CMD_ATIVA*/, posAtiv};
    }

    @Override
    public byte[] montarComandoDesarmar(String posicaoDesativ) throws Exception {
        numVezesReenvio = 4;
        setComandoAtual(IComando.COMANDO_DESARMAR);
        byte posDesativ = (byte) Integer.parseInt(posicaoDesativ);
        // Parsing and truncation match montarComandoArmar.
        return new byte[]{79/*CMD_DESATIVA*/, posDesativ};
    }

    @Override
    public byte[] montarComandoAcionarPgm(String posicaoPgm) throws Exception {
        numVezesReenvio = 4;
        setComandoAtual(IComando.COMANDO_ACIONAR_PGM);
        byte posAcionarPgm = (byte) Integer.parseInt(posicaoPgm);
        // Parsing and truncation match montarComandoArmar, with opcode 80.
        return new byte[]{80/*CMD_ACIONA_PGM*/, posAcionarPgm};
    }

    @Override
    public byte[] montarComandoDesacionarPGM(String posicaoPgm) throws Exception {
        numVezesReenvio = 4;
        setComandoAtual(IComando.COMANDO_DESACIONAR_PGM);
        byte posDesacionarPgm = (byte) Integer.parseInt(posicaoPgm);
        // Parsing and truncation match montarComandoArmar, with opcode 81.
        return new byte[]{81/*CMD_DESACIONA_PGM*/, posDesacionarPgm};
    }

    @Override
    public byte[] montarComandoInibirZona(Map<Integer, Boolean> mapeamentoZonas) throws Exception {
        numVezesReenvio = 4;
        setComandoAtual(IComando.COMANDO_INIBIR_ZONA);
        byte[] byteInibicao = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        for (int i = 0; i < numZonas; i++) {
            // Keys 1 to 32 must all be present with non-null values because the Boolean is
            // unboxed. Zone 32 (i = 31) sets 0x01 in byte 3.
            if (mapeamentoZonas.get(i + 1)) {
                byteInibicao[i / bitsPorByte] |= (0x80 >> (i % bitsPorByte));
            }
        }
        // Fixed 14-byte frame: opcode 82 and all 13 mask bytes.
        return new byte[]{82, byteInibicao[0], byteInibicao[1], byteInibicao[2], byteInibicao[3], byteInibicao[4], byteInibicao[5], byteInibicao[6], byteInibicao[7], byteInibicao[8], byteInibicao[9], byteInibicao[10], byteInibicao[11], byteInibicao[12]};
    }

    @Override
    public byte[] montarComandoAtualizarSolicitadoPeloUsuario() throws Exception {
        numVezesReenvio = 4;
        setComandoAtual(IComando.COMANDO_ATUALIZACAO_TELA_MONITORAR_PELO_USUARIO);
        byte[] comando = new byte[]{86}; // CMD_ATUALIZA_TELA_MONITORAR
        return comando;
    }

    @Override
    public byte[] montarComandoDiagnostico() throws Exception {
        numVezesReenvio = 4;
        setComandoAtual(IComando.COMANDO_DIAGNOSTICO);
        byte[] comando = new byte[1]; // CMD_DIAGNOSTICO
        comando[0] = 71;
        return comando;
    }

    @Override
    public byte[] montarComandoIniciarDownload() throws Exception {
        // Unsupported; it throws without touching any field.
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public byte[] montarComandoPararDownload() throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public byte[] montarComandoSolicitaNumDeSerie(byte aba) throws Exception {
        // Allows 20 resends rather than 4, and sends aba unchanged as the second byte.
        numVezesReenvio = 20;
        setComandoAtual(IComando.COMANDO_CAPTURAR_NUM_SERIE_DISP);
        byte[] comando = new byte[2]; // CMD_SOLICITA_NUM_DE_SERIE
        comando[0] = 90;
        comando[1] = aba;
        return comando;
    }

    @Override
    public byte[] montarComandoSolicitaNumDeSerieDispositivosBarramento(byte aba) throws Exception {
        // Bus serial-number requests are not built here and throw.
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public int getNumVezesReenvio() throws Exception {
        return numVezesReenvio;
    }

    @Override
    public byte[] montarComandoOta(byte versaoOta, byte[] bytesKeyBeta) {
        // A null key becomes nine zero bytes, giving a default 11-byte frame: 0x6E, versaoOta,
        // then the key.
        if (bytesKeyBeta == null) {
            bytesKeyBeta = new byte[9];
            Arrays.fill(bytesKeyBeta, (byte) 0);
        }

        numVezesReenvio = 4;
        setComandoAtual(IComando.COMANDO_OTA);

        // The frame length follows the key length, so a caller-supplied key of any size is copied
        // whole after the two header bytes.
        byte[] comando = new byte[bytesKeyBeta.length + 2];
        comando[0] = 0x6E;
        comando[1] = versaoOta;
        System.arraycopy(bytesKeyBeta, 0, comando, 2, bytesKeyBeta.length);

        return comando;
    }
}
