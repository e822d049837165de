/*
 * Checks ControladorKP.isCRCIgual against a reference CRC computed here. Each test fills a
 * central's programming matrix with a fixed pattern, computes the expected CRC over the rows that
 * model covers, packs it high byte first and asserts both a match and a mismatch. For M300_V3
 * every row is used in order; for ACTIVE_20_ULTRA only listed row ranges count, and edits outside
 * them must leave the result unchanged.
 */
package br.com.BRISARO.programadorLinhaMonitorada.comunicacao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.ControladorKP;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/** The KP check: CRC-16 (0x1021, initial 0) of the programming matrix against the 2 bytes the central sends. */
class ControladorKPTest {

    /** Bitwise CRC-16/XMODEM written from its definition. */
    private static int crc(byte[] dados, int inicio, int fim) {
        // Each byte is XORed into the high 8 bits and shifted out one bit at a time, XORing the
        // polynomial when the top bit leaves; masking keeps 16 bits, and the standard check string
        // "123456789" must give 0x31C3.
        int crc = 0;
        for (int i = inicio; i < fim; i++) {
            crc ^= (dados[i] & 0xFF) << 8;
            for (int b = 0; b < 8; b++) {
                crc = (crc & 0x8000) != 0 ? ((crc << 1) ^ 0x1021) & 0xFFFF : (crc << 1) & 0xFFFF;
            }
        }
        return crc;
    }

    private static byte[] kp(int crc) {
        // High byte first: 0x31C3 becomes {0x31, 0xC3}.
        return new byte[] {(byte) (crc >> 8), (byte) crc};
    }

    private static Central central(EnumCentrais modelo) {
        Central central = new Central();
        // The model is set before the matrix is read, and the matrix is filled in place, so the
        // controller sees these values; e.g. row 1, column 2 holds 7 + 26 = 33.
        central.setModelo(modelo.getNumericValue());
        byte[][] matriz = central.getE2Prom().getMatrizProgramacao();
        for (int l = 0; l < matriz.length; l++) {
            for (int c = 0; c < matriz[l].length; c++) {
                matriz[l][c] = (byte) (l * 7 + c * 13);
            }
        }
        return central;
    }

    @Test
    void kpConfereComOCrcDaMatrizInteira() {
        assertEquals(0x31C3, crc("123456789".getBytes(StandardCharsets.US_ASCII), 0, 9));
        Central central = central(EnumCentrais.M300_V3);
        byte[][] matriz = central.getE2Prom().getMatrizProgramacao();
        // Rows are flattened in order, assuming each row has the length of row 0.
        byte[] plana = new byte[matriz.length * matriz[0].length];
        for (int l = 0; l < matriz.length; l++) {
            System.arraycopy(matriz[l], 0, plana, l * matriz[0].length, matriz[0].length);
        }
        int esperado = crc(plana, 0, plana.length);

        assertTrue(new ControladorKP().isCRCIgual(central, kp(esperado)));
        // Flipping the lowest bit of the right value must make the check fail.
        assertFalse(new ControladorKP().isCRCIgual(central, kp(esperado ^ 1)));
    }

    @Test
    void modelosUltraCalculamOKpSoComAsLinhasSelecionadas() {
        Central central = central(EnumCentrais.ACTIVE_20_ULTRA);
        byte[][] matriz = central.getE2Prom().getMatrizProgramacao();
        int colunas = matriz[0].length;
        // The ranges hold 58 + 1 + 10 + 28 + 18 = 115 rows, copied in row order.
        byte[] selecionadas = new byte[115 * colunas];
        int k = 0;
        for (int l = 0; l < matriz.length; l++) {
            if ((l >= 0x02 && l <= 0x3B) || l == 0x3E || (l >= 0x40 && l <= 0x49) || (l >= 0x4C && l <= 0x67) || (l >= 0x80 && l <= 0x91)) {
                System.arraycopy(matriz[l], 0, selecionadas, k, colunas);
                k += colunas;
            }
        }
        byte[] kpCentral = kp(crc(selecionadas, 0, selecionadas.length));
        ControladorKP controlador = new ControladorKP();
        assertTrue(controlador.isCRCIgual(central, kpCentral));

        // Rows 0x00 and 0x3C lie outside the ranges, so changing them must not matter, while row
        // 0x3E is inside and must break the match.
        matriz[0x00][0]++;
        matriz[0x3C][5]++;
        assertTrue(controlador.isCRCIgual(central, kpCentral), "linhas fora do KP mudaram o resultado");

        matriz[0x3E][3]++;
        assertFalse(controlador.isCRCIgual(central, kpCentral));
    }
}
