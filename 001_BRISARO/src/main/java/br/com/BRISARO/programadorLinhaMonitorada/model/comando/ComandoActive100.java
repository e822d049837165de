package br.com.BRISARO.programadorLinhaMonitorada.model.comando;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;

import java.time.LocalDateTime;
import java.util.Map;

/**
 * Define os comandos para a central Active 100
 *
 */
public class ComandoActive100 implements IComando {

    /**
     * Opcode of the last command built. It is 0 until a builder sets it, and the keep-alive
     * builder leaves it unchanged.
     */
    private byte comandoAtual;
    /**
     * Only the bus serial-number request assigns this, so it reads 0 until that request is built
     * and 20 from then on.
     */
    private int numVezesReenvio;
    /**
     * This value cancels out of the length formula in the read and write builders, so the frame
     * length depends only on the data.
     */
    private final int tamanhoPadrao = 8;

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
         * Seta o comando atual
         */
        setComandoAtual((byte) 'C');
        byte byteDA;

        // Only a six-character password contributes its fifth and sixth digits. Any other length
        // sends 0xFF in this position.
        if (senha.length() == 6) { //Senha de seis digitos
            byteDA = (byte) converterDigitosParaByte(senha.substring(4, 5), senha.substring(5, 6));
        } else {
            byteDA = (byte) 0xff;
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
        return new byte[]{(byte) 'C', sIdentifyingNumber1, sIdentifyingNumber2, byteDA, 0x04,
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
     * Neither comandoAtual nor numVezesReenvio is updated here.
     */
    @Override
    public byte[] montarComandoKeepAlive() {
        return new byte[]{(byte) 'L'};
    }

    /**
     * The returned id must have at least 8 bytes, or ArrayIndexOutOfBoundsException is thrown. The
     * bytes at indices 4 to 7 are sent after 'H' and 0x08.
     */
    @Override
    public byte[] montarComandoReceberBuffer(Long sIdentifyingNumber) throws Exception {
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
         * Seta o comando atual
         */
        setComandoAtual((byte) 'F');

        // The cast keeps only the low 8 bits of idDispositivo, so 300 is sent as 44.
        return new byte[]{(byte) 'F', 0x08, (byte) idDispositivo};
    }

    @Override
    public byte[] montarComandoReceberStatusDispositivosBarramento(int idDispositivo) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Each field is two decimal digits packed by Util, sent in the order hour, minute, second,
     * day, month, year.
     */
    @Override
    public byte[] montarComandoAtualizarDataHora() throws Exception {
        setComandoAtual((byte) 'U');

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
     * A single digit gets a leading zero, so 7 is passed on as "0" and "7". Only the first two
     * characters are used.
     */
    private byte formatarValorNibble(String valor) {
        if (valor.length() == 1) {
            valor = "0".concat(valor);
        }
        return Util.getUtil().alterarStringParaNibble(valor.substring(0, 1), valor.substring(1, 2));
    }

    @Override
    public byte[] montarComandoAtualizarTelaMonitorar() throws Exception {
        setComandoAtual((byte) 'M');
        return new byte[]{(byte) 'M'};
    }

    /**
     * ID must parse as a decimal int, or NumberFormatException propagates to the caller. Only its
     * low 8 bits are sent.
     */
    @Override
    public byte[] montarComandoArmar(String ID) throws Exception {
        setComandoAtual((byte) 'N');
        return new byte[]{(byte) 'N', (byte) Integer.parseInt(ID)};
    }

    @Override
    public byte[] montarComandoDesarmar(String ID) throws Exception {
        setComandoAtual((byte) 'O');
        return new byte[]{(byte) 'O', (byte) Integer.parseInt(ID)};
    }

    @Override
    public byte[] montarComandoAcionarPgm(String ID) throws Exception {
        setComandoAtual((byte) 'P');
        return new byte[]{(byte) 'P', (byte) Integer.parseInt(ID)};
    }

    @Override
    public byte[] montarComandoDesacionarPGM(String ID) throws Exception {
        setComandoAtual((byte) 'Q');
        return new byte[]{(byte) 'Q', (byte) Integer.parseInt(ID)};
    }

    @Override
    public byte[] montarComandoInibirZona(Map<Integer, Boolean> mapaZonasInibidasParaComando) throws Exception {
        setComandoAtual((byte) 'R');

        // The 13 bytes hold 104 bits, enough for the 99 zones looped over below. The bits past
        // zone 99 stay zero.
        byte[] bytesZonas = new byte [] {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};

        for(int indice = 0; indice < 99; indice ++) {
            // Every key from 1 to 99 must map to a non-null Boolean. A missing key unboxes null
            // and throws NullPointerException.
            if(mapaZonasInibidasParaComando.get(indice + 1)) {
                // Zone n sets bit 0x80 >> ((n-1) % 8) of byte (n-1)/8, most significant bit first.
                // Zone 1 is 0x80 of byte 0; zone 10 is 0x40 of byte 1.
                bytesZonas[indice / 8] = (byte) (bytesZonas[indice / 8] | (0x80 >> (indice % 8)));
            }
        }

        return new byte[]{(byte) 'R', bytesZonas[0], bytesZonas[1],
            bytesZonas[2], bytesZonas[3], bytesZonas[4], bytesZonas[5], bytesZonas[6], bytesZonas[7], bytesZonas[8],
            bytesZonas[9], bytesZonas[10], bytesZonas[11], bytesZonas[12]};
    }

    @Override
    public byte[] montarComandoAtualizarSolicitadoPeloUsuario() throws Exception {
        setComandoAtual((byte) 'V');
        return new byte[]{(byte) 'V'};
    }

    @Override
    public byte[] montarComandoDiagnostico() throws Exception {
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
        throw new UnsupportedOperationException("Not supported yet.");
    }
    @Override
    public int getNumVezesReenvio() throws Exception {
        return numVezesReenvio;
    }

    @Override
    public byte[] montarComandoSolicitaNumDeSerieDispositivosBarramento(byte ID) throws Exception {
        // This is the only place in this class that changes the retry count.
        numVezesReenvio = 20;
        setComandoAtual((byte) 0x5D);
        return new byte[]{0x5D, ID};
    }
}
