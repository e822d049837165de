/*
 * Frames byte payloads for the bootloader link and splits received byte streams back into
 * payloads. Each frame is a header byte, two length bytes, a sequence byte, the data and a final
 * XOR byte. The XOR byte makes the XOR of the whole frame zero. The sequence counter is per
 * instance and advances on every empacotar call.
 */
package br.com.brisaro.protocoloBootloader.pacote;

import br.com.brisaro.protocoloBootloader.util.Util;

import java.util.ArrayList;
import java.util.List;


public class Pacote {

    public static final byte CABECALHO = 0b1111101;
    private int numeroSequencial;
    byte checksumRepetido = 1;

    public Pacote() {
        this.numeroSequencial = 0;
    }

    public byte[] empacotar(byte[] dados) {
        // The five extra bytes are the header, two length bytes, the sequence byte and the
        // checksum. The length stored in the frame counts all of them.
        byte[] pacote = new byte[dados.length + 5];
        byte[] tamanhoTotal = Util.getUtil().converterIntEmArrayDeBytes(pacote.length);

        try {
            pacote[0] = Pacote.CABECALHO;
            pacote[1] = tamanhoTotal[0];
            pacote[2] = tamanhoTotal[1];
            pacote[3] = incrementarByte();

            int i = 4;
            for (; i <= dados.length + 3; i++) {
                pacote[i] = dados[i - 4];

            }
            // The last slot is still 0 when the XOR runs, so the result is the XOR of every
            // preceding byte. Storing it there makes the full-frame XOR zero.
            pacote[i] = calcularCRC(pacote, (byte) 0, (byte) 0, (byte) 0, (byte) 0);

        } catch (Exception ex) {
            return pacote;
        }
        return pacote;
    }

    private byte incrementarByte() {
        // The first frame gets 1. The counter then counts to 255 and wraps to 0.
        if (numeroSequencial == 255) {
            numeroSequencial = 0;
        } else {
            numeroSequencial += 1;
        }
        return (byte) numeroSequencial;
    }

    /**
     * Decodes frames back to back from offset 0. Each decoded array holds the sequence byte
     * followed by the data. Decoding stops at the first truncated or invalid frame, and any
     * exception also returns the frames decoded so far.
     */
    public List<byte[]> desempacotar(byte[] mensagem) {
        int somatoriaTamanhoDosPacotes = 0;
        List<byte[]> listDados = new ArrayList<>();
        byte checksum = 0;

        try {
            for (int i = 0; i >= 0; i++) {
                if (i < mensagem.length) {
                    if (i + 1 < mensagem.length) {
                        byte[] tamanhoDoPacoteByteAux = new byte[]{mensagem[i + 1], mensagem[i + 2]};
                        // The frame length comes from the two bytes after the header and covers
                        // the whole frame. The frame is decoded only if that many bytes remain.
                        int tamanhoDoPacote = Integer.parseInt(Util.getUtil().converteArrayDeBytesParaDecimal(tamanhoDoPacoteByteAux));

                        if (i + tamanhoDoPacote <= mensagem.length) {
                            byte cabecalho = mensagem[i++];
                            int posicaoDoTamanhoDosDados = i + 1;
                            byte[] tamanhoTotalDeUmPacote = new byte[]{mensagem[i], mensagem[i + 1]};
                            i += 2;
                            // Allocates length minus 4 bytes, which is the frame without its
                            // header, length bytes and checksum.
                            byte[] dadosDoPacote = new byte[tamanhoDoPacote - 4];

                            // The loop ends on the frame's last byte, which is taken as the
                            // checksum.
                            for (; i <= posicaoDoTamanhoDosDados + tamanhoDoPacote - 3; i++) {
                                if (i == posicaoDoTamanhoDosDados + tamanhoDoPacote - 3) {
                                    checksum = mensagem[i];
                                    break;
                                } else {
                                    // somatoriaTamanhoDosPacotes equals the current frame's start,
                                    // so the sequence byte at offset 3 lands at index 0.
                                    dadosDoPacote[i - somatoriaTamanhoDosPacotes - 3] = mensagem[i];
                                }
                            }
                            // Passing the header, both length bytes and the checksum as seeds
                            // makes this XOR every frame byte. A frame built by empacotar gives
                            // zero.
                            if (verificarValidadeDePacote(dadosDoPacote, cabecalho, tamanhoTotalDeUmPacote[0], tamanhoTotalDeUmPacote[1], checksum)) {
                                listDados.add(dadosDoPacote);
                                // This reduces to i + 1, the offset just past the checksum. The
                                // outer loop's i++ then lands on the next frame's header.
                                somatoriaTamanhoDosPacotes = somatoriaTamanhoDosPacotes + (i - somatoriaTamanhoDosPacotes) + 1;
                            } else {
                                break;
                            }
                        } else {
                            break;
                        }
                    } else {
                        break;
                    }
                } else {
                    break;
                }
            }
            return listDados;
        } catch (Exception ex) {
            return listDados;
        }
    }

    private byte calcularCRC(byte[] mensagem, byte semente1, byte semente2, byte semente3, byte semente4) {
        int checksum = 0
                ^ semente1
                ^ semente2
                ^ semente3 ^ semente4;
        for (int i = 0; i < mensagem.length; i++) {
            // Masking keeps the running value in 0–255 despite sign-extended bytes. XOR ignores
            // order, so which bytes arrive as seeds does not matter.
            checksum = (checksum ^ mensagem[i]) & 0xFF;
        }
        return (byte) checksum;
    }

    private boolean verificarValidadeDePacote(byte[] mensagem, byte semente1, byte semente2, byte semente3, byte semente4) {
        return calcularCRC(mensagem, semente1, semente2, semente3, semente4) == 0;
    }
}
