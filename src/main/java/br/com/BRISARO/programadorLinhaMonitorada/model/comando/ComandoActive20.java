/*
 * Builds the byte frames sent to an Active 20 panel. Each builder returns a new array that starts
 * with a one-byte command code, records that code in comandoAtual and sets numVezesReenvio, so
 * callers read getComandoAtual and getNumVezesReenvio right after building to know which reply to
 * expect and how often to resend. The keep-alive builder is the only supported one that leaves
 * comandoAtual untouched. Password digits are packed two per byte by combinarNibbles, clock fields
 * pass through stringParaNibble to Util's converter, and zone inhibition is sent as a bit mask
 * covering numZonas zones. Only the two download builders are unsupported, and both throw
 * UnsupportedOperationException.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.comando;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Map;

/**
 * Classe que implementa o padrão de comandos Usb para as comunicações Active 20
 * 
 */
public class ComandoActive20 implements IComando {

    /**
     * Code of the command most recently built; callers match it against the panel's reply.
     */
    private byte comandoAtual;
    /**
     * Base length byte: sent as 8 in the event-buffer frame and as 8 - 1 = 7 in both device-status
     * frames.
     */
    private final int tamanhoPadrao = 8;
    /**
     * Resend allowance left by the last builder: 20 for serial-number requests, 4 for every other
     * command. Read it after building the frame it applies to.
     */
    private int numVezesReenvio;
    
    
    /**
     * Number of zones encoded in the inhibit mask. Thirty-two zones fill mask bytes 0 to 3 and
     * leave the other nine bytes zero.
     */
    private int numZonas = 32;
    
    public ComandoActive20() {
    }

    @Override
    public byte getComandoAtual() {
        return comandoAtual;
    }

    @Override
    public void setComandoAtual(byte comandoAtual) {
        this.comandoAtual = comandoAtual;
    }

    /**
     * comando FUNC_LOGIN_CENTRAL
     *
     * @param senha 4 ou 6 nibbles
     * @return
     */
    @Override
    public byte[] montarComandoLogarNaCentral(String senha) {
        
        numVezesReenvio = 4;
        
        setComandoAtual(IComando.COMANDO_LOGAR_NA_CENTRAL);
        
        // Fields the password does not fill stay -1 and are sent as 0xFF.
        byte nibble1 = -1;
        byte nibble2 = -1;
        byte senha_udl = -1;
        byte versao = 0x04;
        byte keybeta = -1;

        // Only a six-character password fills the extra password byte, from characters five and
        // six, e.g. "654321" gives 0x21.
        if (senha.length() == 6) {
            senha_udl = (byte) combinarNibbles(senha.substring(4, 5), senha.substring(5, 6));
        }
        // Any password other than the fixed literal needs at least four characters, which become
        // two packed bytes, e.g. "9081" gives 0x90 and 0x81. A shorter one throws
        // StringIndexOutOfBoundsException.
        if (!senha.equals("\u00FF\u00FF\u00FF\u00FF")) {
            nibble1 = (byte) combinarNibbles(senha.substring(0, 1), senha.substring(1, 2));
            nibble2 = (byte) combinarNibbles(senha.substring(2, 3), senha.substring(3, 4));
        }

        // A 39-byte frame: 0x43, two password bytes, the extra password byte, version 0x04 and 34
        // bytes of 0xFF.
        byte[] comando = {(byte) 0x43, nibble1, nibble2, senha_udl, versao,
            keybeta, keybeta, keybeta, keybeta, keybeta, keybeta, keybeta, keybeta, keybeta, keybeta,
            keybeta, keybeta, keybeta, keybeta, keybeta, keybeta, keybeta, keybeta, keybeta, keybeta,
            keybeta, keybeta, keybeta, keybeta, keybeta, keybeta, keybeta, keybeta, keybeta, keybeta,
            keybeta, keybeta, keybeta, keybeta
        };

        return comando;
    }

    /**
     * Builds one byte from two single-digit strings: the first digit is shifted into the high
     * nibble and the second masked into the low nibble, e.g. "4" and "5" give 0x45. Only the first
     * character of each string is read. A non-digit is logged through GeradorLog and 0 is
     * returned.
     */
    private int combinarNibbles(String txtDezenas, String txtUnidades) {

        int resultado = 0x00;

        try {
            byte dezenas = (byte) (Integer.parseInt(txtDezenas.substring(0, 1)));
            dezenas <<= 4;
            byte unidades = (byte) (Integer.parseInt(txtUnidades.substring(0, 1)));
            unidades &= 0x0F;
            resultado = (dezenas & 0xF0) | unidades;
        } catch (NumberFormatException e) {
            e.printStackTrace(System.err);
            GeradorLog geradorLog = new GeradorLog(e);
            geradorLog.salvarLog();
        }

        return resultado;
    }

    /**
     * comando FUNC_LER_DADOS_CENTRAL
     *
     * @param dados dados a serem lidos da central.
     * @return
     */
    @Override
    public byte[] montarComandoLerDados(byte[] dados) {
        
        numVezesReenvio = 4;
        
        setComandoAtual(IComando.COMANDO_LER_DADOS);
        // The frame is 0x44 followed by all of dados, so its length is dados.length + 1; a null
        // dados throws NullPointerException.
        byte[] comando = new byte[dados.length + 1];
        comando[0] = (byte) 0x44;
        System.arraycopy(dados, 0, comando, 1, comando.length - 1);
        return comando;
    }

    /**
     * comando FUNC_ESCREVER_DADOS_CENTRAL
     *
     * @param dados dados a serem escritos na central.
     * @return
     */
    @Override
    public byte[] montarComandoEscreverDados(byte[] dados) {
        numVezesReenvio = 4;
        setComandoAtual(IComando.COMANDO_ESCREVER_DADOS);
        // The write frame uses code 0x45 with the same prefix-and-copy layout.
        byte[] comando = new byte[dados.length + 1];
        comando[0] = (byte) 0x45;
        System.arraycopy(dados, 0, comando, 1, comando.length - 1);
        return comando;
    }

    /**
     * return comando USB_TIT_KEEP_ALIVE
     *
     * @return
     */
    @Override
    public byte[] montarComandoKeepAlive() {
        numVezesReenvio = 4;
        // Sets no command code, so getComandoAtual still reports the command built before this
        // one.
        byte[] comando = {(byte) 0x4C}; // letra L em ASCII
        return comando;
    }

    /**
     * return comando USB_TIT_LER_ULTIMO_EVENTO
     *
     * @return
     */
    @Override
    public byte[] montarComandoReceberBuffer(Long serial) throws Exception {
        numVezesReenvio = 4;
        setComandoAtual(IComando.COMANDO_RECEBER_BUFFER);

        // Fetches the stored ID of the last event for this serial. Bytes 4 to 7 are copied, so the
        // array must hold at least 8 bytes.
        byte[] comando = ServiceLocator.getEventoService().retornaIDUltimoEventoPersistido(serial);
        

        // The frame is 0x48, length 8, then the four ID bytes.
        return new byte[]{0x48, tamanhoPadrao, comando[4], comando[5], comando[6], comando[7]};
    }

    /**
     * RETORNA COMANDO DE INSTALADOS CENTRAL OU BARRAMENTO
     *
     * @param id
     * @return
     * @throws Exception
     */
    @Override
    public byte[] montarComandoReceberStatusDispositivos(int id) throws Exception {
        
        numVezesReenvio = 4;
        
        
        // Wireless device status uses code 0x59 with length 7 and the id cast to a byte, so ids
        // above 255 wrap, e.g. 257 becomes 1.
        setComandoAtual(IComando.COMANDO_RECEBER_STATUS_DISPOSITIVOS_SEM_FIO);
        return new byte[]{0x59, tamanhoPadrao - 1, (byte) id};
    }

    @Override
    public byte[] montarComandoReceberStatusDispositivosBarramento(int id) throws Exception {
        
        numVezesReenvio = 4;
        
        setComandoAtual(IComando.COMANDO_RECEBER_STATUS_DISPOSITIVOS_BARRAMENTO);
        // Bus device status uses the same layout but code 0x46.
        return new byte[]{0x46, tamanhoPadrao - 1, (byte) id};
    }

    @Override
    public byte[] montarComandoAtualizarDataHora() throws Exception {
        
        numVezesReenvio = 4;
        
        setComandoAtual(IComando.COMANDO_ATUALIZACAO_DATA_HORA); //letra U em ASCII

        // Clock text arrives from Util as day, month, year, hour, minute, second; a null result
        // falls back to the local system clock.
        String[] txtDataHora = Util.getUtil().getDataHoraWindows();
        byte hora;
        byte minuto;
        byte segundo;
        byte dia;
        byte mes;
        byte ano;
        if (txtDataHora != null) {
            dia = stringParaNibble(txtDataHora[0]);
            mes = stringParaNibble(txtDataHora[1]);
            ano = stringParaNibble(txtDataHora[2]);
            hora = stringParaNibble(txtDataHora[3]);
            minuto = stringParaNibble(txtDataHora[4]);
            segundo = stringParaNibble(txtDataHora[5]);
        } else {
            LocalDateTime agora = LocalDateTime.now();
            hora = stringParaNibble(String.valueOf(agora.getHour()));
            minuto = stringParaNibble(String.valueOf(agora.getMinute()));
            segundo = stringParaNibble(String.valueOf(agora.getSecond()));
            dia = stringParaNibble(String.valueOf(agora.getDayOfMonth()));
            mes = stringParaNibble(String.valueOf(agora.getMonthValue()));
            // The year keeps only its last two digits; the other fields have one or two digits and
            // are padded by stringParaNibble.
            ano = stringParaNibble(String.valueOf(agora.getYear()).substring(2));
        }
        // Sent as 0x55 followed by hour, minute, second, day, month, year.
        return new byte[]{0x55, hora, minuto, segundo, dia, mes, ano};
    }

    /**
     * Pads a one-character value with a leading 0, e.g. "5" becomes "05", then passes its first
     * and second characters to Util's converter. Extra characters are ignored, and an empty string
     * throws StringIndexOutOfBoundsException.
     */
    private byte stringParaNibble(String txtDezenaUnidade) {
        
        numVezesReenvio = 4;
        
        if (txtDezenaUnidade.length() == 1) {
            txtDezenaUnidade = "0".concat(txtDezenaUnidade);
        }
        return Util.getUtil().alterarStringParaNibble(txtDezenaUnidade.substring(0, 1), txtDezenaUnidade.substring(1, 2));
    }

    @Override
    public byte[] montarComandoAtualizarTelaMonitorar() throws Exception {
        
        numVezesReenvio = 4;
        
        setComandoAtual(IComando.COMANDO_ATUALIZACAO_TELA_MONITORAR); //letra M em ASCII
        return new byte[]{0x4D};
    }

    @Override
    public byte[] montarComandoArmar(String posicao) throws Exception {
        
        numVezesReenvio = 4;
        
        setComandoAtual(IComando.COMANDO_ARMAR); //letra N em ASCII
        // The position text is parsed as decimal and narrowed to a byte, so 130 is sent as 0x82.
        // Non-numeric text throws NumberFormatException to the caller.
        return new byte[]{0x4E, (byte) Integer.parseInt(posicao)};
    }

    @Override
    public byte[] montarComandoDesarmar(String posicao) throws Exception {
        
        numVezesReenvio = 4;
        
        setComandoAtual(IComando.COMANDO_DESARMAR); //letra O em ASCII
        // The disarm frame is 0x4F plus the position byte, encoded the same way as for arming.
        return new byte[]{0x4F, (byte) Integer.parseInt(posicao)};
    }

    @Override
    public byte[] montarComandoAcionarPgm(String posicao) throws Exception {
        
        numVezesReenvio = 4;
        
        setComandoAtual(IComando.COMANDO_ACIONAR_PGM); //letra P em ASCII
        return new byte[]{0x50, (byte) Integer.parseInt(posicao)};
    }

    @Override
    public byte[] montarComandoDesacionarPGM(String posicao) throws Exception {
        
        numVezesReenvio = 4;
        
        setComandoAtual(IComando.COMANDO_DESACIONAR_PGM); //letra Q em ASCII
        return new byte[]{0x51, (byte) Integer.parseInt(posicao)};
    }

    @Override
    public byte[] montarComandoInibirZona(Map<Integer, Boolean> mapaZonasInibidas) throws Exception {
        
        numVezesReenvio = 4;
        
        setComandoAtual(IComando.COMANDO_INIBIR_ZONA); //letra R em ASCII
        int i;
        // The whole thirteen-byte mask is always sent; bits for zones beyond numZonas stay zero.
        byte[] mascara = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};

        // Zone n sets bit n - 1 from the top of byte 0, e.g. zone 17 gives i = 16, so mascara[2]
        // |= 0x80. Keys 1 to numZonas must all be in the map, since a missing key unboxes null and
        // throws NullPointerException.
        for (i = 0; i < numZonas; i++) {
            if (mapaZonasInibidas.get(i + 1)) {
                mascara[(i / 8)] |= (0x80 >> (i % 8));
            }
        }
        return new byte[]{0x52, mascara[0], mascara[1], mascara[2], mascara[3], mascara[4], mascara[5], mascara[6], mascara[7], mascara[8], mascara[9], mascara[10], mascara[11], mascara[12]};
    }

    /**
     * comando Usb_Tit_Atualizar_Solicitado_Pelo_Usuario
     *
     * @return
     * @throws Exception
     */
    @Override
    public byte[] montarComandoAtualizarSolicitadoPeloUsuario() throws Exception {
        
        // The user-requested refresh allows 4 resends.
        numVezesReenvio = 4;
        
        setComandoAtual(IComando.COMANDO_ATUALIZACAO_TELA_MONITORAR_PELO_USUARIO); //letra V em ASCII
        return new byte[]{0x56};
    }

    @Override
    public byte[] montarComandoDiagnostico() throws Exception {
        
        numVezesReenvio = 4;
        
        setComandoAtual(IComando.COMANDO_DIAGNOSTICO); //letra G em ASCII
        return new byte[]{0x47};
    }

    @Override
    public byte[] montarComandoIniciarDownload() throws Exception {
        
        // Throws before touching comandoAtual or numVezesReenvio, so both keep their previous
        // values.
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public byte[] montarComandoPararDownload() throws Exception {
        
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public byte[] montarComandoSolicitaNumDeSerie(byte abaDispositivo) throws Exception {
        
        // Serial-number requests allow 20 resends; the frame is 0x5A plus the device tab byte.
        numVezesReenvio = 20;
        
        setComandoAtual(IComando.COMANDO_CAPTURAR_NUM_SERIE_DISP); //letra Z em ASCII
        return new byte[]{0x5A, abaDispositivo};
    }

    @Override
    public byte[] montarComandoSolicitaNumDeSerieDispositivosBarramento(byte abaDispositivo) throws Exception {
        
        numVezesReenvio = 20;
        
        setComandoAtual(IComando.COMANDO_CAPTURAR_NUM_SERIE_DISP_BARRAMENTO); //letra ] em ASCII
        // The bus serial request is 0x5D plus the tab byte, also with 20 resends.
        return new byte[]{0x5D, abaDispositivo};
    }

    @Override
    public int getNumVezesReenvio() throws Exception {
        // Returns the value left by the last builder, so it only describes the frame built most
        // recently.
        return numVezesReenvio;
    }

    @Override
    public byte[] montarComandoOta(byte cmd, byte[] keybeta) {
       
        // A null key is replaced by nine zero bytes, which gives an 11-byte frame.
        if(keybeta == null) {
           keybeta = new byte[9];
           Arrays.fill(keybeta, (byte) 0x00);
        }
                
        numVezesReenvio = 4;
        
        setComandoAtual(IComando.COMANDO_OTA); //letra n em ASCII
        
        // The frame is 0x6E, the sub-command, then the key bytes in order.
        byte [] comando = new byte[keybeta.length + 2];
        comando[0] = 0x6E;
        comando[1] = cmd;
        System.arraycopy(keybeta, 0, comando, 2, keybeta.length);
        
        return comando;
    }
}
