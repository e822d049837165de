/*
 * Checks Pacote7B and Pacote7A framing against literal byte arrays. empacotar builds header,
 * length, sequence, payload and an XOR checksum that makes the whole frame XOR to zero.
 * desempacotar splits received bytes back into sequence-plus-payload messages and drops frames
 * whose checksum fails. bytes() turns int literals into a byte array and xor() folds a whole
 * array.
 */
package br.com.BRISARO.programadorLinhaMonitorada.comunicacao;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.Pacote7A;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.Pacote7B;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Framing rules of the link layer: 7B, 7B wrapped for ActiveNet, 7A; checksum and sequence. */
class EnquadramentoTest {

    private static byte[] bytes(int... v) {
        byte[] b = new byte[v.length];
        for (int i = 0; i < v.length; i++) {
            b[i] = (byte) v[i];
        }
        return b;
    }

    private static int xor(byte[] b) {
        int x = 0;
        for (byte v : b) {
            x ^= v & 0xFF;
        }
        return x;
    }

    @Test
    void quadro7BLevaTamanhoSequenciaEChecksumQueZeraOXor() {
        byte[] quadro = new Pacote7B().empacotar(bytes(0x4C), "Direto", "1234567890");

        // Worked checksum: 0x7B ^ 0x05 ^ 0x01 ^ 0x4C = 0x33; the length 5 counts the whole frame,
        // and a fresh Pacote7B starts its sequence at 1.
        assertArrayEquals(bytes(0x7B, 0x05, 0x01, 0x4C, 0x33), quadro);
        assertEquals(0, xor(quadro));
    }

    @Test
    void quadroActiveNetEmbrulhaOQuadroComMarcadorESerial() {
        byte[] quadro = new Pacote7B().empacotar(bytes(0x4C), "ActiveNet", "1234567890");

        // 4 header bytes (0x7B, length, sequence, 0xAF) + 10 serial characters + the 5-byte inner
        // frame + 1 checksum = 20; the inner frame already XORs to zero, so the outer checksum
        // makes the whole thing zero too.
        assertEquals(20, quadro.length);
        assertEquals(0x7B, quadro[0] & 0xFF);
        assertEquals(20, quadro[1] & 0xFF);
        assertEquals(0x01, quadro[2]);
        assertEquals(0xAF, quadro[3] & 0xFF);
        assertEquals("1234567890", new String(quadro, 4, 10, StandardCharsets.US_ASCII));
        assertArrayEquals(bytes(0x7B, 0x05, 0x01, 0x4C, 0x33), Arrays.copyOfRange(quadro, 14, 19));
        assertEquals(0, xor(quadro));
        // the pending command is matched by the inner sequence [16] and code [17]
        assertEquals(0x01, quadro[16]);
        assertEquals(0x4C, quadro[17]);
    }

    @Test
    void desempacotaQuadrosConcatenadosEmSequenciaMaisDados() {
        // First frame: 0x7B ^ 0x07 ^ 0x05 ^ 0x4C ^ 0x12 ^ 0x34 = 0x13; each returned message keeps
        // the sequence and data but loses header, length and checksum.
        byte[] dois = bytes(0x7B, 0x07, 0x05, 0x4C, 0x12, 0x34, 0x13, 0x7B, 0x05, 0x06, 0x45, 0x7B ^ 0x05 ^ 0x06 ^ 0x45);

        List<byte[]> mensagens = new Pacote7B().desempacotar(dois);

        assertEquals(2, mensagens.size());
        assertArrayEquals(bytes(0x05, 0x4C, 0x12, 0x34), mensagens.get(0));
        assertArrayEquals(bytes(0x06, 0x45), mensagens.get(1));
    }

    @Test
    void quadroComChecksumErradoEhDescartado() {
        // Same frame with 0x14 instead of 0x13: it yields an empty list, not an exception.
        List<byte[]> mensagens = new Pacote7B().desempacotar(bytes(0x7B, 0x07, 0x05, 0x4C, 0x12, 0x34, 0x14));

        assertTrue(mensagens.isEmpty());
    }

    @Test
    void sequenciaVaiDe1A255EVoltaAZero() {
        // The counter belongs to the Pacote7B instance: calls 1 to 255 carry their own number and
        // the 256th wraps to 0, not to 1.
        Pacote7B pacote = new Pacote7B();
        byte[] quadro = null;
        for (int i = 1; i <= 255; i++) {
            quadro = pacote.empacotar(bytes(0x4C), "Direto", "1");
            assertEquals(i, quadro[2] & 0xFF);
        }
        assertEquals(0, pacote.empacotar(bytes(0x4C), "Direto", "1")[2]);
    }

    @Test
    void quadro7ALevaTamanhoDeDoisBytesEFlagSemEnderecos() {
        byte[] quadro = new Pacote7A().empacotar(bytes(0x4C), null, null, (byte) 0, 0x0101, "Direto", "1");

        // The length is two bytes, high first (0x00, 0x07), and counts the whole frame; zero bytes
        // drop out of the checksum, so it is 0x7A ^ 0x07 ^ 0x01 ^ 0x4C = 0x30.
        assertArrayEquals(bytes(0x7A, 0x00, 0x07, 0x01, 0x00, 0x4C, 0x7A ^ 0x07 ^ 0x01 ^ 0x4C), quadro);
    }

    @Test
    void desempacota7AProcurandoOCabecalho() {
        // The leading 0x00 must be skipped while searching for 0x7A; the length 9 covers the frame
        // only, and the message keeps everything between the length and the checksum.
        byte[] resposta = bytes(0x00, 0x7A, 0x00, 0x09, 0x05, 0x00, 0x4C, 0x12, 0x34, 0x7A ^ 0x09 ^ 0x05 ^ 0x4C ^ 0x12 ^ 0x34);

        List<byte[]> mensagens = new Pacote7A().desempacotar(resposta);

        assertEquals(1, mensagens.size());
        assertArrayEquals(bytes(0x05, 0x00, 0x4C, 0x12, 0x34), mensagens.get(0));
    }

    @Test
    void cabecalho7AComTamanhoZeroNaoTravaODesempacotamento() {
        // 0x7A followed by two zero length bytes, as line noise can give.
        byte[] ruido = bytes(0x7A, 0x00, 0x00);

        // Run preemptively on another thread, so a scan that never moves past a zero length fails
        // after 5 s instead of hanging the suite.
        List<byte[]> mensagens = assertTimeoutPreemptively(Duration.ofSeconds(5), () -> new Pacote7A().desempacotar(ruido));

        assertTrue(mensagens.isEmpty());
    }
}
