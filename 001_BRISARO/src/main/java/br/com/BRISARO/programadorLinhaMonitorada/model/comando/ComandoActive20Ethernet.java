package br.com.BRISARO.programadorLinhaMonitorada.model.comando;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;

import java.time.LocalDateTime;
import java.util.Map;

/**
 * Comandos para a central Active 20 via ethernet
 */
public class ComandoActive20Ethernet implements IComando {

    /**
     * Opcode of the last command built. It is 0 until a builder sets it, and the keep-alive
     * builder leaves it unchanged.
     */
    private byte comandoAtual;
    /**
     * This value cancels out of the length formula in the read and write builders, so the frame
     * length depends only on the data.
     */
    private final int tamanhoPadrao = 8;
    /**
     * It is 0 before any builder runs. The serial-number requests set it to 20; the other
     * implemented builders set it to 4.
     */
    private int numVezesReenvio;
    /**
     * Bounds the zone loop. The 22 zones fill bytes 0 and 1 and the six high bits of byte 2; the
     * rest of the mask stays zero.
     */
    private int quantidadeZonas = 22;
    

    @Override
    public byte getComandoAtual() {
        return this.comandoAtual;
    }

    @Override
    public void setComandoAtual(byte comando) {
        this.comandoAtual = comando;
    }

    /**
     * Builds a 39-byte login frame: 'C', two password bytes, a third password byte, 0x04, then 34
     * bytes of 0xFF. For "123456" the three password bytes are 0x12, 0x34 and 0x56.
     */
    @Override
    public byte[] montarComandoLogarNaCentral(String senha) {
        /**
         * Seta o numero de tentativas que este comando tera para ser
         * reconhecido pela central
         */
        numVezesReenvio = 4;

        /**
         * Seta o comando atual
         */
        setComandoAtual((byte) 'C');
        byte byteDADOS;

        // Only a six-character password contributes its fifth and sixth digits. Any other length
        // sends 0xFF in this position.
        if (senha.length() == 6) { //Senha de seis digitos
            byteDADOS = (byte) converterDigitosParaByte(senha.substring(4, 5), senha.substring(5, 6));
        } else {
            byteDADOS = (byte) 0xff;
        }

        byte sIdentifyingNumber1;
        byte sIdentifyingNumber2;

        // Four U+00FF characters send 0xFF in both bytes. Any other password needs at least four
        // characters, or substring throws StringIndexOutOfBoundsException.
        if (!senha.equals("\u00ff\u00ff\u00ff\u00ff")) {    // caso a senha seja 0xFFFFFFFF (sem senha)
            sIdentifyingNumber1 = (byte) converterDigitosParaByte(senha.substring(0, 1), senha.substring(1, 2));
            sIdentifyingNumber2 = (byte) converterDigitosParaByte(senha.substring(2, 3), senha.substring(3, 4));
        } else {
            sIdentifyingNumber1 = (byte) 0xff;
            sIdentifyingNumber2 = (byte) 0xff;
        }

        /**
         * Retorno do comando
         */
        return new byte[]{(byte) 'C', sIdentifyingNumber1, sIdentifyingNumber2, byteDADOS, 0x04,
            (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,
            (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,
            (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,
            (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,
            (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff
        };
    }

    /**
     * Converte o digito1 e o digito2 para byte, levando em consideracao que o
     * primeiro nibble e do digito1 e o segundo nibble e do digito2
     *
     * @param digito1
     * @param digito2
     */
    private int converterDigitosParaByte(String digito1, String digito2) {
        // Only the first character of each string is read. On NumberFormatException the value
        // built so far is returned: 0 if the first digit fails, the high nibble alone if the
        // second fails. The exception is logged, not rethrown.
        int byteDados = 0;
        /**
         * Trata o erro de conversao
         */
        try {
            /**
             * Forca para ficar dentro de 1 byte int<br>
             * Seta o valor do digito1 nos 4 primeiros bits do byte
             */
            byteDados = (byte) (Integer.parseInt(digito1.substring(0, 1)) << 4) & 0xf0;

            /**
             * Forca para ficar dentro dos 4 ultimos bits do byte int<br>
             * Seta o valor do digito2 nos 4 ultimos bits do byte
             */
            byteDados |= (Integer.parseInt(digito2.substring(0, 1)) & 0x0f);
        } catch (NumberFormatException ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }

        // Example: "9" and "5" give 0x95. The & 0xf0 after the byte cast turns the negative byte
        // 0x90 back into the positive int 144.
        return byteDados;
    }

    /**
     * The frame is 'D' followed by every byte of dados, so its length is dados.length + 1. Empty
     * data gives the single byte 'D'.
     */
    @Override
    public byte[] montarComandoLerDados(byte[] dados) {
        /**
         * Seta o numero de tentativas que este comando tera para ser
         * reconhecido pela central
         */
        numVezesReenvio = 4;

        /**
         * Seta o comando atual
         */
        setComandoAtual((byte) 'D');

        /**
         * Adiciona ao array de bytes o comando seguido dos dados
         */
        byte[] comando = new byte[(tamanhoPadrao + dados.length + 1) - tamanhoPadrao];
        comando[0] = (byte) 'D';

        // This copies exactly dados.length bytes, because comando.length - 1 equals it.
        System.arraycopy(dados, 0, comando, 1, comando.length - 1);

        /**
         * Retorno do comando para montar a mensagem e enviar para a central
         */
        return comando;
    }

    /**
     * Same layout as the read frame but with 'E'. For example, three data bytes give a four-byte
     * frame.
     */
    @Override
    public byte[] montarComandoEscreverDados(byte[] dados) {
        /**
         * Seta o numero de tentativas que este comando tera para ser
         * reconhecido pela central
         */
        numVezesReenvio = 4;

        /**
         * Seta o comando atual
         */
        setComandoAtual((byte) 'E');

        /**
         * Adiciona ao array de bytes o comando seguido dos dados
         */
        byte[] comando = new byte[(tamanhoPadrao + dados.length + 1) - tamanhoPadrao];
        comando[0] = (byte) 'E';

        System.arraycopy(dados, 0, comando, 1, comando.length - 1);

        /**
         * Retorno do comando para montar a mensagem e enviar para a central
         */
        return comando;
    }

    /**
     * Sets the retry count, but getComandoAtual still reports the previous command.
     */
    @Override
    public byte[] montarComandoKeepAlive() {
        /**
         * Seta o numero de tentativas que este comando tera para ser
         * reconhecido pela central
         */
        numVezesReenvio = 4;

        return new byte[]{(byte) 'L'};
    }

    /**
     * The returned id must have at least 8 bytes, or ArrayIndexOutOfBoundsException is thrown. The
     * bytes at indices 4 to 7 are sent after 'H' and 0x08.
     */
    @Override
    public byte[] montarComandoReceberBuffer(Long sIdentifyingNumber) throws Exception {
        /**
         * Seta o numero de tentativas que este comando tera para ser
         * reconhecido pela central
         */
        numVezesReenvio = 4;

        /**
         * Seta o comando atual
         */
        setComandoAtual((byte) 'H');

        /**
         * Captura o id do ultimo evento persistido no banco
         */
        byte[] idUltimoEventoPersistido = ServiceLocator.getEventoService().retornaIDUltimoEventoPersistido(sIdentifyingNumber);

        /**
         * Retorna o comando com os 4 ultimos bytes do id do ultimo evento
         */
        return new byte[]{(byte) 'H', 0x08,
            idUltimoEventoPersistido[4],
            idUltimoEventoPersistido[5],
            idUltimoEventoPersistido[6],
            idUltimoEventoPersistido[7]};
    }

    @Override
    public byte[] montarComandoReceberStatusDispositivos(int idDispositivo) throws Exception {
        /**
         * Seta o numero de tentativas que este comando tera para ser
         * reconhecido pela central
         */
        numVezesReenvio = 4;
        
        /**
         * Seta o comando atual
         */
        setComandoAtual((byte) 'Y');
        
        // Uses 'Y' with 0x07. The cast keeps only the low 8 bits of idDispositivo, so 300 is sent
        // as 44.
        return new byte[]{(byte) 'Y', 0x07, (byte) idDispositivo};
    }

    @Override
    public byte[] montarComandoReceberStatusDispositivosBarramento(int idDispositivo) throws Exception {
        /**
         * Seta o numero de tentativas que este comando tera para ser
         * reconhecido pela central
         */
        numVezesReenvio = 4;
        
        /**
         * Seta o comando atual
         */
        setComandoAtual((byte) 'F');
        
        // Same layout as the 'Y' frame but with 'F'. It is subject to the same 8-bit truncation of
        // idDispositivo.
        return new byte[]{(byte) 'F', 0x07, (byte) idDispositivo};
    }

    /**
     * Each field is two decimal digits packed by Util, sent in the order hour, minute, second,
     * day, month, year.
     */
    @Override
    public byte[] montarComandoAtualizarDataHora() throws Exception {
        /**
         * Seta o numero de tentativas que este comando tera para ser
         * reconhecido pela central
         */
        numVezesReenvio = 4;

        /**
         * Seta o comando atual
         */
        setComandoAtual((byte) 'U');

        /**
         * Formata os nibbles
         */
        byte vHora, vMin, vSeg, vDia, vMes, vAno;
        LocalDateTime agora = LocalDateTime.now();
        vHora = formatarValorNibble(String.valueOf(agora.getHour()));
        vMin = formatarValorNibble(String.valueOf(agora.getMinute()));
        vSeg = formatarValorNibble(String.valueOf(agora.getSecond()));
        vDia = formatarValorNibble(String.valueOf(agora.getDayOfMonth()));
        vMes = formatarValorNibble(String.valueOf(agora.getMonthValue()));
        // substring(2) keeps the last two digits of a four-digit year.
        vAno = formatarValorNibble(String.valueOf(agora.getYear()).substring(2));

        return new byte[]{(byte) 'U', vHora, vMin, vSeg, vDia, vMes, vAno};
    }

    /**
     * Formata o valor para que sejam gerados nibbles a partir da string
     * valor<br>
     * Valor deve ter tamanho no minimo 1 caracter e no maximo 2
     * caracteres
     *
     * @param valor Utilizado para formatar o byte
     */
    private byte formatarValorNibble(String valor) {
        /**
         * Seta o numero de tentativas que este comando tera para ser
         * reconhecido pela central
         */
        numVezesReenvio = 4;

        // Every call also sets the retry count to 4. A single digit gets a leading zero, so 7
        // becomes "07". Only the first two characters are used.
        if (valor.length() == 1) {
            valor = "0".concat(valor);
        }
        return Util.getUtil().alterarStringParaNibble(valor.substring(0, 1), valor.substring(1, 2));
    }

    @Override
    public byte[] montarComandoAtualizarTelaMonitorar() throws Exception {
        /**
         * Seta o numero de tentativas que este comando tera para ser
         * reconhecido pela central
         */
        numVezesReenvio = 4;

        /**
         * Seta o comando atual
         */
        setComandoAtual((byte) 'M');
        return new byte[]{(byte) 'M'};
    }

    /**
     * ID must parse as a decimal int, or NumberFormatException propagates to the caller. Only its
     * low 8 bits are sent.
     */
    @Override
    public byte[] montarComandoArmar(String ID) throws Exception {
        /**
         * Seta o numero de tentativas que este comando tera para ser
         * reconhecido pela central
         */
        numVezesReenvio = 4;

        /**
         * Seta o comando atual
         */
        setComandoAtual((byte) 'N');
        return new byte[]{(byte) 'N', (byte) Integer.parseInt(ID)};
    }

    @Override
    public byte[] montarComandoDesarmar(String ID) throws Exception {
        /**
         * Seta o numero de tentativas que este comando tera para ser
         * reconhecido pela central
         */
        numVezesReenvio = 4;

        /**
         * Seta o comando atual
         */
        setComandoAtual((byte) 'O');
        return new byte[]{(byte) 'O', (byte) Integer.parseInt(ID)};
    }

    @Override
    public byte[] montarComandoAcionarPgm(String ID) throws Exception {
        /**
         * Seta o numero de tentativas que este comando tera para ser
         * reconhecido pela central
         */
        numVezesReenvio = 4;

        /**
         * Seta o comando atual
         */
        setComandoAtual((byte) 'P');
        return new byte[]{(byte) 'P', (byte) Integer.parseInt(ID)};
    }

    @Override
    public byte[] montarComandoDesacionarPGM(String ID) throws Exception {
        /**
         * Seta o numero de tentativas que este comando tera para ser
         * reconhecido pela central
         */
        numVezesReenvio = 4;

        /**
         * Seta o comando atual
         */
        setComandoAtual((byte) 'Q');
        return new byte[]{(byte) 'Q', (byte) Integer.parseInt(ID)};
    }

    @Override
    public byte[] montarComandoInibirZona(Map<Integer, Boolean> mapaZonasInibidas) throws Exception {
        /**
         * Seta o numero de tentativas que este comando tera para ser
         * reconhecido pela central
         */
        numVezesReenvio = 4;

        /**
         * Seta o comando atual
         */
        setComandoAtual((byte) 'R');
        
        // The 13 bytes hold 104 bits. With 22 zones only bytes 0 to 2 can be non-zero.
        byte[] bytesZonas = new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
        0x00, 0x00, 0x00};
        
        for (int indice = 0; indice < quantidadeZonas; indice++) {
            // Every key from 1 to quantidadeZonas must map to a non-null Boolean. A missing key
            // unboxes null and throws NullPointerException.
            if (mapaZonasInibidas.get(indice + 1)) {
                // Zone n sets bit 0x80 >> ((n-1) % 8) of byte (n-1)/8, most significant bit first.
                // Zone 22 is 0x04 of byte 2, so the two low bits of that byte stay zero.
                bytesZonas[indice / 8] = (byte) (bytesZonas[indice / 8] | (0x80 >> (indice % 8)));
            }
        }
        
        return new byte[]{(byte) 'R', bytesZonas[0], bytesZonas[1],
            bytesZonas[2], bytesZonas[3], bytesZonas[4], bytesZonas[5], bytesZonas[6], bytesZonas[7], bytesZonas[8],
            bytesZonas[9], bytesZonas[10], bytesZonas[11], bytesZonas[12]};
    }

    @Override
    public byte[] montarComandoAtualizarSolicitadoPeloUsuario() throws Exception {
        /**
         * Seta o numero de tentativas que este comando tera para ser
         * reconhecido pela central
         */
        numVezesReenvio = 4;

        /**
         * Seta o comando atual
         */
        setComandoAtual((byte) 'V');
        return new byte[]{(byte) 'V'};
    }

    @Override
    public byte[] montarComandoDiagnostico() throws Exception {
        /**
         * Seta o numero de tentativas que este comando tera para ser
         * reconhecido pela central
         */
        numVezesReenvio = 4;

        /**
         * Seta o comando atual
         */
        setComandoAtual((byte) 'G');
        return new byte[]{(byte) 'G'};
    }

    @Override
    public byte[] montarComandoIniciarDownload() throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public byte[] montarComandoPararDownload() throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public byte[] montarComandoSolicitaNumDeSerie(byte ID) throws Exception {
        /**
         * Quantidade de vezes que deve ser reenviado
         */
        numVezesReenvio = 20;
        // This serial-number request uses opcode 0x5A. The bus-device variant below uses 0x5D;
        // both allow 20 retries.
        setComandoAtual((byte) 0x5A);
        return new byte[]{0x5A, ID};
    }

    @Override
    public byte[] montarComandoSolicitaNumDeSerieDispositivosBarramento(byte ID) throws Exception {
        // Sets the same retry count of 20 as the plain serial-number request.
        numVezesReenvio = 20;
        setComandoAtual((byte) 0x5D);
        return new byte[]{0x5D, ID};
    }
    
    @Override
    public int getNumVezesReenvio() throws Exception {
        return numVezesReenvio;
    }

}
