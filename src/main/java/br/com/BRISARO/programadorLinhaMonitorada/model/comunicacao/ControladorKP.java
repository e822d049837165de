package br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;

import java.util.Arrays;

/**
 * Checks the programming matrix held for a central against the 2-byte KP value the central
 * reports.
 */
public class ControladorKP {

    /**
     * Calcula o CRC de 16 bits (polinômio 0x1021, MSB primeiro, valor
     * inicial zero) dos bytes informados.
     *
     * @param bytes vetor constituído dos bytes que são passados no CRC.
     * @return valor do CRC (4 dígitos hexadecimais).
     */
    private int calcularCRC(byte[] bytes) {
        char ret = 0; //'\0'
        for (int i = 0; i < bytes.length; i++) {
            ret = atualizarCRC(bytes[i], ret);
        }
        return ret;
    }

    /**
     * Este método atualiza o valor do CRC com um byte.
     *
     * @param valor byte aplicado ao CRC.
     * @param crc valor do CRC antes de entrar para o algoritmo.
     * @return valor do CRC calculado até o momento.
     */
    private char atualizarCRC(
            final int valor, char crc) {

        // The byte is sign-extended by the int promotion, but the char cast keeps only the low 16
        // bits. For example, 0x80 still becomes 0x8000 here.
        char crcAtual = (char) (crc ^ (valor << 8));

        for (int i = 0; i < 8; i++) {
            if ((crcAtual & 0x8000) != 0x00) {

                // The char cast drops the bit shifted out above bit 15, keeping the CRC at 16
                // bits.
                crcAtual = (char) ((crcAtual << 1) ^ 0x1021);
            } else {
                crcAtual <<= 1;
            }
        }
        return crcAtual;
    }

    public boolean isCRCIgual(Central central, byte[] kpRecebidoDaCentral) {

        byte[] kpCalculado = new byte[2];
        byte[] vetor = null;

        // Models 161 to 163 use only the selected rows of the matrix. Every other model uses the
        // whole matrix.
        switch (central.getModelo()) {
            case 161:
            case 162:
            case 163:

                vetor = filtrarMatriz(central.getDetalhes().numeroLinhasMatriz, central.getDetalhes().numeroColunasMatriz, central.getE2Prom().getMatrizProgramacao());
                break;

            default:

                vetor = Util.getUtil().converteMatrizBytesParaVetorBytes(central.getDetalhes().numeroLinhasMatriz, central.getDetalhes().numeroColunasMatriz, central.getE2Prom().getMatrizProgramacao());
                break;
        }
        int crc = calcularCRC(vetor);

        char mask = 0X00FF;

        // The CRC is stored big-endian, so 0x1A2B becomes {0x1A, 0x2B}. The received array must be
        // exactly 2 bytes to be equal.
        kpCalculado[1] = (byte) (crc & mask);

        kpCalculado[0] = (byte) ((crc >> 8) & mask);

        return Arrays.equals(kpCalculado, kpRecebidoDaCentral);
    }

    // Copia em sequência apenas as linhas da matriz que entram no CRC (115 linhas no total)
    private byte[] filtrarMatriz(int linhas, int colunas, byte[][] matriz) {

        int indice = -1;
        // The selected ranges give 58 + 1 + 10 + 28 + 18 = 115 rows. If the matrix has 0x91 rows
        // or fewer, the unfilled tail stays zero and still enters the CRC.
        byte[] resultado = new byte[115 * colunas];

        for (int linha = 0; linha < linhas; linha++) {

            if ((linha >= 0x02 && linha <= 0x3B) || linha == 0x3E
                    || (linha >= 0x40 && linha <= 0x49) || (linha >= 0x4C && linha <= 0x67)
                    || (linha >= 0x80 && linha <= 0x91)) {

                for (int coluna = 0; coluna < colunas; coluna++) {

                    // indice starts at -1, so this pre-increment makes the first write land at 0.
                    indice++;

                    resultado[indice] = matriz[linha][coluna];

                }
            }
        }

        return resultado;
    }

}
