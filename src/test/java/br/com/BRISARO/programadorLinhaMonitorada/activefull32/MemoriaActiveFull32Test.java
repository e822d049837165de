/*
 * Checks the Active Full 32 memory service against a flat copy of its programming matrix. Each
 * test builds its own ImagemActiveFull32 from the default image of a new central, changes options
 * through the service's setters, then inspects either the bytes from vetor() or the address frames
 * the service builds for a full read or for one tab. A frame is a byte array whose bytes 0 and 1
 * hold a big-endian start address and byte 2 an unsigned length; endereco and cobre decode that
 * layout. No state is shared between tests.
 */
package br.com.BRISARO.programadorLinhaMonitorada.activefull32;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeAcessoMemoria;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Regras da memória da Active Full 32: leitura completa em blocos, onde ficam os teclados, o dígito
 * de coação e as novas opções (memória livre do mapa) e em que aba vão para a central.
 */
class MemoriaActiveFull32Test {

    /**
     * Reads the frame's start address big-endian: bytes 0x1B and 0x44 give 27 * 256 + 68 = 6980.
     */
    private static int endereco(byte[] quadro) {
        return Byte.toUnsignedInt(quadro[0]) * 256 + Byte.toUnsignedInt(quadro[1]);
    }

    /**
     * True when the address lies in the half-open range [start, start + length) of any frame, so a
     * frame at 6976 with length 32 covers 6976 to 7007 but not 7008; an empty list gives false.
     */
    private static boolean cobre(List<byte[]> quadros, int endereco) {
        for (byte[] quadro : quadros) {
            int inicio = endereco(quadro);
            // The length is read unsigned so a block longer than 127 bytes does not turn negative
            // and cover nothing.
            if (inicio <= endereco && endereco < inicio + Byte.toUnsignedInt(quadro[2])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each frame must start exactly where the previous one ended, beginning at 0, and the lengths
     * must add up to rows times columns, so the full read neither skips nor repeats a byte.
     */
    @Test
    void leituraCompletaCobreAMemoriaInteiraUmaVez() throws Exception {
        ImagemActiveFull32 imagem = new ImagemActiveFull32();
        int proximo = 0;
        for (byte[] quadro : imagem.memoria.getTodosDados(new ArrayList<>())) {
            assertEquals(proximo, endereco(quadro));
            proximo += Byte.toUnsignedInt(quadro[2]);
        }
        assertEquals(EnumCentrais.ACTIVE_FULL_32.getNumeroLinhasMatriz() * EnumCentrais.ACTIVE_FULL_32.getNumeroColunasMatriz(), proximo);
    }

    @Test
    void tecladosFicamNaMemoriaLivreEVaoNaAbaTeclados() throws Exception {
        ImagemActiveFull32 imagem = new ImagemActiveFull32();
        imagem.memoria.setOpcoesTecladoParticao2(3, true);
        imagem.memoria.setOpcoesTecladoArmeRapido(3, true);
        imagem.memoria.setZonaTeclado(3, 7);
        imagem.memoria.setOpcoesGeraisTecladoHabilitaTamper(true);
        byte[] vetor = imagem.vetor();
        // teclado 3: opções em 6976 + 2 * 2, zona em 6992 + 2, opções gerais em 7000
        assertEquals(0b10, vetor[6980] & 0b10);
        assertEquals(1, vetor[6981] & 1);
        assertEquals(7, vetor[6994]);
        assertEquals(0b10, vetor[7000] & 0b10);
        // Reading partition 1 back as false shows the partition 2 setter changed only its own bit.
        assertTrue(imagem.memoria.getOpcoesTecladoParticao(3, 2));
        assertFalse(imagem.memoria.getOpcoesTecladoParticao(3, 1));
        assertEquals(7, imagem.memoria.getZonaTeclado(3));
        // The write frames must reach all three addresses, or these settings would stay in the
        // program and never be sent to the central.
        List<byte[]> quadros = imagem.memoria.getDadosAbaTeclados(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER);
        assertTrue(cobre(quadros, 6980) && cobre(quadros, 6994) && cobre(quadros, 7000));
    }

    @Test
    void tecladoSemFioEDigitoDeCoacaoVaoNasSuasAbas() throws Exception {
        ImagemActiveFull32 imagem = new ImagemActiveFull32();
        // The four bytes D0 00 00 05 must come back as the unsigned number 3489660928 + 5 =
        // 3489660933, so the high bit is not taken as a sign.
        imagem.memoria.setNumeroDeSerialDispositivoTecladosSemFio(2, new byte[]{(byte) 0xD0, 0, 0, 5});
        imagem.memoria.setNumEnderecoTecladoSemFio(2, new byte[]{2});
        imagem.memoria.setDigitoCoacao(4);
        assertEquals(String.valueOf(0xD0000005L), imagem.memoria.getNumeroDeSerialDispositivoTecladoSemFio(2));
        assertEquals("2", imagem.memoria.getNumEnderecoTecladoSemFio(2));
        // dígito 4 do combo é gravado como 3
        assertEquals(3, imagem.memoria.getOpcoesGeraisDigitoCoacao());
        // The serial at 7016 is read with the wireless keypad tab and the coercion digit at 7040
        // with the system options tab.
        assertTrue(cobre(imagem.memoria.getDadosAbaDispositivoTecladosSemFio(new ArrayList<>(), EnumTipoDeAcessoMemoria.LER), 7016));
        assertTrue(cobre(imagem.memoria.getDadosAbaOpcoesSistema(new ArrayList<>(), EnumTipoDeAcessoMemoria.LER), 7040));
    }

    /**
     * The new options must share no bits with the older ones in the same bytes. The two toggles
     * flip whatever the default is, so a change always happens, and the three older values read
     * before must stay the same.
     */
    @Test
    void novasOpcoesUsamSoOsBitsLivres() throws Exception {
        ImagemActiveFull32 imagem = new ImagemActiveFull32();
        boolean reset = imagem.memoria.getOpcoesGeraisBloquearReset();
        boolean panico = imagem.memoria.getOpcoesPanicoHabilitaPanico();
        boolean emergencia = imagem.memoria.getOpcoesPanicoEmergenciaMedicaDisparaSirene();
        imagem.memoria.setOpcoesGeraisSenha6Digitos(!imagem.memoria.getOpcoesGeraisSenha6Digitos());
        imagem.memoria.setOpcoesPanicoHabilitaPanicoApp(!imagem.memoria.getOpcoesPanicoHabilitaPanicoApp());
        imagem.memoria.setOpcoesPanicoIncendioDisparaSirene(true);
        assertEquals(reset, imagem.memoria.getOpcoesGeraisBloquearReset());
        assertEquals(panico, imagem.memoria.getOpcoesPanicoHabilitaPanico());
        assertTrue(imagem.memoria.getOpcoesPanicoIncendioDisparaSirene());
        assertEquals(emergencia, imagem.memoria.getOpcoesPanicoEmergenciaMedicaDisparaSirene());
    }
}
