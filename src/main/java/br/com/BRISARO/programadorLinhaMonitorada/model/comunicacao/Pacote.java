/*
 * Builds and parses framed packets made of a start byte '{', a one-byte total length, a sequence
 * byte, the payload and an XOR checksum byte. empacotar frames a message with the next sequence
 * number; for the ActiveNet route it also wraps that frame in an outer one carrying
 * IDENTIFICADOR_ACTIVE and a serial number. desempacotar splits a buffer of back-to-back frames
 * into their contents. Both sides use calcularChecksum, so the XOR of every byte of a valid frame
 * is zero, and the sequence counter belongs to each instance.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;

import java.util.ArrayList;
import java.util.List;

public class Pacote {
    static final byte INICIO_PACOTE = '{';
    static final byte IDENTIFICADOR_ACTIVE = (byte) 0xAF;
    static final String VIA_ACTIVE_NET = "ActiveNet";
    int contadorSequencia;
    byte versaoProtocolo = 1;

    public Pacote() {
        this.contadorSequencia = 0;
    }

    /**
     * The frame is four bytes longer than mensagem, for start, length, sequence and checksum; for
     * example, a 2-byte message gives {, 6, seq, m0, m1, checksum. The length byte keeps only the
     * low 8 bits, so messages over 251 bytes make it wrap. A null mensagem throws before the try;
     * a failure inside the try is logged and the frame built so far is returned.
     */
    public byte[] empacotar(byte[] mensagem, String via, String numeroSerie) {

        byte[] pacote = new byte[mensagem.length + 4];
        
        try
        {
            int indice = 0, indiceConteudoPacote = 3;

            pacote[indice] = INICIO_PACOTE;

            pacote[++indice] = (byte) pacote.length;

            // To get Sequencial number
            pacote[++indice] = proximoSequencial();

            // Copy package content
            while (indiceConteudoPacote <= pacote.length - 2) {
                // Frame slots 3 to length-2 take mensagem bytes from 0 onward, leaving the last
                // slot for the checksum.
                pacote[++indice] = mensagem[indiceConteudoPacote++ - 3];
            }

            // The checksum slot is still zero while the whole frame is XORed, so it receives the
            // XOR of all earlier bytes and the finished frame XORs to zero.
            pacote[++indice] = calcularChecksum(pacote, (byte) 0, (byte) 0, (byte) 0);

            if (via.equals(VIA_ACTIVE_NET)) {
                return pacoteviaActiveNet(pacote, numeroSerie);
            }
        }catch (Exception e){
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
        return pacote;

    }

    /**
     * The outer frame is 15 bytes longer than the inner one: start, length, the inner sequence
     * byte, IDENTIFICADOR_ACTIVE, ten serial bytes at positions 4 to 13, the inner frame from
     * position 14, and a final checksum over everything before it. Serial characters keep only
     * their low 8 bits. A serial shorter than ten characters leaves zeros, and characters past
     * position 13 are overwritten by the inner frame.
     */
    private byte[] pacoteviaActiveNet(byte[] pacote, String numeroSerie) {
        int indice = 0, indiceSerie = 0, indiceConteudoPacote = 0;
        byte[] pacoteComVia = new byte[pacote.length + 15];

        pacoteComVia[indice] = INICIO_PACOTE;
        pacoteComVia[++indice] = (byte) pacoteComVia.length;
        pacoteComVia[++indice] = pacote[2];
        pacoteComVia[++indice] = IDENTIFICADOR_ACTIVE;

        // Copy serial number
        indiceSerie = indice + 1;
        while (indice < numeroSerie.length() + indiceSerie - 1) {
            pacoteComVia[++indice] = (byte) numeroSerie.charAt(indice - indiceSerie);
        }

        // Copy package content, always starting at position 14
        indice = 13;
        while (indiceConteudoPacote < pacote.length) {
            pacoteComVia[++indice] = pacote[indiceConteudoPacote++];
        }

        pacoteComVia[++indice] = calcularChecksum(pacoteComVia, (byte) 0, (byte) 0, (byte) 0);

        return pacoteComVia;
    }

    /**
     * Increments before returning, so a new instance starts at 1; after 255 the next value is 0,
     * as in 254, 255, 0, 1.
     */
    private byte proximoSequencial() {
        if (this.contadorSequencia == 255){
            this.contadorSequencia = 0;
        }else{
            this.contadorSequencia++;
        }
        return (byte) this.contadorSequencia;
    }

    /**
     * Walks the buffer frame by frame and returns each valid frame's content, from its sequence
     * byte up to but not including the checksum. It stops at the first frame that is incomplete,
     * does not begin with '{', has a length under 3 or fails the checksum, and returns the frames
     * found before it; the bytes of a trailing partial frame are dropped.
     */
    public List<byte[]> desempacotar(byte[] mensagem) {

        int indice = 0, indicePacote = 0;

        int posicaoAtual = 0;

        byte checksum = 0;

        List<byte[]> pacotes = new ArrayList<byte[]>();
         
        try
        {
            while (indice < mensagem.length
                    && (indice + 1) < mensagem.length) {

                int tamanhopacote = Util.getUtil().readUnsignedByte(mensagem[indice + 1]);

                // se o pacote estiver incompleto
                if (indice + tamanhopacote > mensagem.length) {
                    return pacotes;
                }

                byte inicioPacote = mensagem[indice];

                if (inicioPacote != INICIO_PACOTE) {
                    return pacotes;
                }

                indice = indice + 1;

                indicePacote = indice;

                // The byte stored as identificador is the length byte, which
                // verificarValidadeDePacote folds into the checksum.
                byte identificador = mensagem[indice];

                indice = indice + 1;

                int tamanhopacoteSemInicio = tamanhopacote - 3;

                if (tamanhopacoteSemInicio < 0) {
                    return pacotes;
                }

                // Copy package without begin and checksum
                byte[] conteudoPacote = new byte[tamanhopacoteSemInicio];

                // For a 6-byte frame at offset 0, indicePacote is 1. The loop copies offsets 2, 3
                // and 4 into content 0 to 2, reads the checksum at offset 5, and leaves indice at
                // 6 for the next frame.
                while (indice <= indicePacote + tamanhopacote - 2) {

                    if (indice == indicePacote + tamanhopacote - 2) {
                        checksum = mensagem[indice++];
                        break;
                    }

                    conteudoPacote[indice - posicaoAtual - 2] = mensagem[indice++];
                }

                if (!verificarValidadeDePacote(conteudoPacote,
                        inicioPacote,
                        identificador,
                        checksum)) {
                    return pacotes;
                }

                // posicaoAtual then marks where the next frame starts, which the content index
                // subtracts.
                pacotes.add(conteudoPacote);

                // Salva posição atual (início do próximo pacote)
                posicaoAtual = indice;
            }
        }catch (Exception e){
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
        return pacotes;
    }

    /**
     * Starts from the XOR of the three seed bytes and XORs in every byte of pacote, masking to 8
     * bits. empacotar passes zero seeds, so there the result is the plain XOR of the array.
     */
    private byte calcularChecksum(byte[] pacote,
            byte registradorChecksum, byte metodoChecksum, byte byteChecksum) {
        int checksum = registradorChecksum ^ metodoChecksum ^ byteChecksum;

        for (int indice = 0; indice < pacote.length; indice++) {
            checksum = (checksum ^ pacote[indice]) & 0xFF;
        }

        return (byte) checksum;
    }

    /**
     * Confere se o pacote não possui erro: o XOR do conteúdo com os bytes informados deve ser zero.
     */
    public boolean verificarValidadeDePacote(
            byte[] pacote,
            byte registradorChecksum,
            byte metodoChecksum,
            byte byteChecksum) {
        return calcularChecksum(pacote, registradorChecksum, metodoChecksum, byteChecksum) == 0;
    }
}
