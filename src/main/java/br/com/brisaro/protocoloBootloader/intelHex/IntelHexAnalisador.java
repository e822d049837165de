/*
 * Parses an Intel HEX text stream line by line and hands each data record, at its absolute
 * address, to the OuvinteDeDados set before iniciarAnalise runs. lerRegistro decodes and checks
 * every record before its type is handled. The base address from 02 and 04 records is the only
 * state kept between lines. Parsing stops at the first bad record, an unknown type or the end
 * record; without a listener, records are still checked but nothing is delivered.
 */
package br.com.brisaro.protocoloBootloader.intelHex;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Lê registros Intel HEX (":LLAAAATT<dados>CC", CC = complemento de dois da soma dos bytes).
 * Tipo 00 entrega os dados no endereço base + AAAA; 02 define a base como valor << 4 (segmento);
 * 04 como valor << 16 (linear); 03 e 05 (endereço de início) são ignorados; 01 encerra o arquivo.
 */
public class IntelHexAnalisador {

    private final InputStream entrada;
    private OuvinteDeDados ouvinteDeDados;

    public IntelHexAnalisador(InputStream entrada) {
        this.entrada = entrada;
    }

    public void setOuvinteDeDados(OuvinteDeDados ouvinteDeDados) {
        this.ouvinteDeDados = ouvinteDeDados;
    }

    public void iniciarAnalise() throws IntelHexException, IOException {
        // The reader is never closed here, so the stream stays with whoever passed it in.
        BufferedReader leitor = new BufferedReader(new InputStreamReader(entrada, StandardCharsets.US_ASCII));
        // Data before any 02 or 04 record uses the 16-bit record address alone.
        long enderecoBase = 0;
        String linha;
        int numeroLinha = 0;
        while ((linha = leitor.readLine()) != null) {
            numeroLinha++;
            // Trimming tolerates spaces and CR line ends; blank lines are skipped but still
            // counted for error messages.
            linha = linha.trim();
            if (linha.isEmpty()) {
                continue;
            }
            byte[] registro = lerRegistro(linha, numeroLinha);
            int tamanho = Byte.toUnsignedInt(registro[0]);
            int endereco = (Byte.toUnsignedInt(registro[1]) << 8) | Byte.toUnsignedInt(registro[2]);
            int tipo = Byte.toUnsignedInt(registro[3]);
            byte[] dados = new byte[tamanho];
            System.arraycopy(registro, 4, dados, 0, tamanho);
            switch (tipo) {
                case 0x00:
                    if (ouvinteDeDados != null) {
                        // After a 04 record with bytes 08 00 the base is 0x08000000, so a data
                        // record at 1230 lands at 0x08001230.
                        ouvinteDeDados.dado(enderecoBase + endereco, dados);
                    }
                    break;
                case 0x01:
                    if (ouvinteDeDados != null) {
                        ouvinteDeDados.eof();
                    }
                    // Lines after the end record are not read; a stream that ends without one
                    // returns without calling eof.
                    return;
                case 0x02:
                    enderecoBase = (long) valor(dados) << 4;
                    break;
                case 0x04:
                    enderecoBase = (long) valor(dados) << 16;
                    break;
                case 0x03:
                case 0x05:
                    break;
                default:
                    throw new IntelHexException("Tipo de registro desconhecido na linha " + numeroLinha + ": " + tipo);
            }
        }
    }

    private byte[] lerRegistro(String linha, int numeroLinha) throws IntelHexException {
        // Eleven characters are the colon plus ten hex digits for length, address, type and
        // checksum; an odd digit count cannot form whole bytes.
        if (linha.charAt(0) != ':' || linha.length() < 11 || (linha.length() - 1) % 2 != 0) {
            throw new IntelHexException("Registro inválido na linha " + numeroLinha);
        }
        byte[] registro = new byte[(linha.length() - 1) / 2];
        int soma = 0;
        try {
            for (int i = 0; i < registro.length; i++) {
                registro[i] = (byte) Integer.parseInt(linha.substring(1 + 2 * i, 3 + 2 * i), 16);
                soma += Byte.toUnsignedInt(registro[i]);
            }
        } catch (NumberFormatException ex) {
            throw new IntelHexException("Caractere inválido na linha " + numeroLinha);
        }
        // The length byte plus four header bytes and one checksum byte must equal the number of
        // bytes on the line.
        if (Byte.toUnsignedInt(registro[0]) + 5 != registro.length) {
            throw new IntelHexException("Tamanho do registro não confere na linha " + numeroLinha);
        }
        // All bytes, checksum included, must add to zero modulo 256.
        if ((soma & 0xFF) != 0) {
            throw new IntelHexException("Checksum inválido na linha " + numeroLinha);
        }
        return registro;
    }

    private int valor(byte[] dados) {
        int valor = 0;
        for (byte b : dados) {
            // Builds a big-endian value of any length; bytes 08 00 give 0x0800.
            valor = (valor << 8) | Byte.toUnsignedInt(b);
        }
        return valor;
    }
}
