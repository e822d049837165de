/*
 * Checks how the memory service splits and places data on a default Active 32 Duo image from
 * ImagemActive32Duo. Read frames must cover the whole memory in order, write frames appear only
 * for changed blocks, and the microwave and wireless-option setters touch only their own bytes or
 * bit. Each test builds a fresh image, so no state passes between tests.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active32duo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeAcessoMemoria;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Regras da memória da Active 32 Duo em que se apoiam a leitura, o envio e os dispositivos sem fio:
 * leitura completa em blocos, envio só dos blocos alterados e o lugar do micro-ondas no bloco de
 * cada sensor.
 */
class MemoriaActive32DuoTest {

    /**
     * A frame starts with a two-byte big-endian address. Both bytes are read unsigned so a byte
     * above 127 can't make the address negative. For example, bytes 0x18 and 0x08 give 24*256+8 =
     * 6152.
     */
    private static int endereco(byte[] quadro) {
        return Byte.toUnsignedInt(quadro[0]) * 256 + Byte.toUnsignedInt(quadro[1]);
    }

    @Test
    void leituraCompletaCobreAMemoriaInteiraUmaVez() throws Exception {
        ImagemActive32Duo imagem = new ImagemActive32Duo();
        List<byte[]> quadros = imagem.memoria.getTodosDados(new ArrayList<>());
        // proximo is the address the next frame must start at. It grows by each frame's length
        // byte, so any gap or overlap fails the address check, and the final value must equal rows
        // times columns.
        int proximo = 0;
        for (byte[] quadro : quadros) {
            assertEquals(3, quadro.length, "quadro de leitura leva só endereço e tamanho");
            assertEquals(proximo, endereco(quadro));
            // The length byte is read unsigned, so a block of 128 bytes or more still adds
            // correctly.
            proximo += Byte.toUnsignedInt(quadro[2]);
        }
        assertEquals(EnumCentrais.ACTIVE_32_DUO.getNumeroLinhasMatriz() * EnumCentrais.ACTIVE_32_DUO.getNumeroColunasMatriz(), proximo);
    }

    @Test
    void enviarLevaSoOsBlocosAlterados() throws Exception {
        ImagemActive32Duo imagem = new ImagemActive32Duo();
        // A freshly loaded image has no changes, so the write request yields no frames. This is
        // the baseline for the single frame expected after the edit.
        assertTrue(imagem.memoria.getDadosAbaCliente(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER).isEmpty());
        imagem.memoria.setNomeDaParticao(1, "LOJA");
        List<byte[]> quadros = imagem.memoria.getDadosAbaCliente(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER);
        assertEquals(1, quadros.size());
        // o nome da partição 1 começa em 112 e vai no quadro que cobre esse endereço
        int inicio = endereco(quadros.get(0));
        assertTrue(inicio <= 112 && 112 < inicio + Byte.toUnsignedInt(quadros.get(0)[2]));
        // A write frame carries 3 header bytes before its data, so the byte for address 112 sits
        // at offset 3 + (112 - inicio).
        assertEquals('L', quadros.get(0)[3 + 112 - inicio]);
    }

    @Test
    void microondasFicaNosBytesCincoESeisDoBlocoDoSensor() throws Exception {
        ImagemActive32Duo imagem = new ImagemActive32Duo();
        imagem.memoria.setDistanciaMicroondasSensor(2, new byte[]{10});
        imagem.memoria.setSensibilidadeMicroondasSensor(2, new byte[]{2});
        // vetor() flattens the matrix row by row, so an index into vetor equals the memory
        // address.
        byte[] vetor = imagem.vetor();
        // sensor 2: bloco de 8 bytes a partir de 6144 + 8
        assertEquals(10, vetor[6152 + 5]);
        assertEquals(2, vetor[6152 + 6]);
        assertEquals("10", imagem.memoria.getDistanciaMicroondasSensor(2));
        assertEquals("Média", imagem.memoria.getSensibilidadMicroondasSensor(2));
        // Writing 0xFF into either byte makes both getters return "---" instead of a number or
        // level.
        imagem.memoria.setDistanciaMicroondasSensor(2, new byte[]{(byte) 0xFF});
        imagem.memoria.setSensibilidadeMicroondasSensor(2, new byte[]{(byte) 0xFF});
        assertEquals("---", imagem.memoria.getDistanciaMicroondasSensor(2));
        assertEquals("---", imagem.memoria.getSensibilidadMicroondasSensor(2));
    }

    @Test
    void modoDuoEOBitSeisDasOpcoesSemFio() throws Exception {
        ImagemActive32Duo imagem = new ImagemActive32Duo();
        // The neighbouring siren-on-failure option is captured before the toggle, so the test can
        // prove that setting Duo mode leaves that flag alone.
        boolean antes = imagem.memoria.getOpcoesDispSemFioDisparaSireneNaFalhaDeSensorSemFio();
        imagem.memoria.setOpcoesDispSemFioHabilitarModoDuo(true);
        assertTrue(imagem.memoria.getOpcoesDispSemFioHabilitarModoDuo());
        assertEquals(antes, imagem.memoria.getOpcoesDispSemFioDisparaSireneNaFalhaDeSensorSemFio());
        // Clearing must also read back, so the setter has to write both states, not only set the
        // bit.
        imagem.memoria.setOpcoesDispSemFioHabilitarModoDuo(false);
        assertEquals(false, imagem.memoria.getOpcoesDispSemFioHabilitarModoDuo());
    }
}
