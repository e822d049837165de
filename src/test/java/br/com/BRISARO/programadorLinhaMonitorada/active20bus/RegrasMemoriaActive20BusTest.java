/*
 * Checks memory rules of the Active 20 Bus through the shared memory service, loaded before each
 * test with the default image of central "0". With no change, sending the Cliente tab produces no
 * blocks; after one partition name is changed, exactly one block is produced and it holds the
 * name. Setting a zone's partition B attribute and one keyboard option changes only that bit.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active20bus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeAcessoMemoria;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive20Bus;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.Active20BusAcessoMemoriaService;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Regras da memória da Active 20 Bus: só os blocos alterados da aba são enviados, e os atributos
 * de zona e os bits de teclado mudam só o próprio bit.
 */
class RegrasMemoriaActive20BusTest {

    /**
     * The shared service from ServiceLocator, reloaded before every test.
     */
    private Active20BusAcessoMemoriaService memoria;

    /**
     * A fresh default image for each test, so changes made by an earlier test are not counted as
     * altered blocks.
     */
    @BeforeEach
    void memoriaPadrao() throws Exception {
        Central central = ServiceLocator.getCentralService().consultarCentral("0", EnumCentrais.ACTIVE_20_BUS);
        memoria = ServiceLocator.getActive20BusAcessoMemoriaService();
        memoria.setMemoria((E2PROMActive20Bus) central.getE2Prom());
    }

    @Test
    void enviarMandaSoOBlocoAlteradoDaAba() {
        // With nothing changed since loading, the write list for the tab is empty.
        assertTrue(memoria.getDadosAbaCliente(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER).isEmpty());
        memoria.setNomeDaParticao(2, "GARAGEM");
        List<byte[]> escrita = memoria.getDadosAbaCliente(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER);
        assertEquals(1, escrita.size());
        byte[] bloco = escrita.get(0);
        // Byte 2 holds the payload length; for example, a value of 16 there means 3 header bytes
        // plus 16 data bytes, so a length of 19.
        assertEquals(3 + Byte.toUnsignedInt(bloco[2]), bloco.length);
        assertTrue(new String(bloco, 3, bloco.length - 3, java.nio.charset.StandardCharsets.ISO_8859_1).contains("GARAGEM"));
    }

    @Test
    void atributosDeZonaETecladoMudamSoOProprioBit() {
        // The chime attribute is read first so the test can confirm that setting partition B
        // leaves it unchanged.
        boolean chime = memoria.getAtributoZonaChime(5);
        memoria.setAtributoZonaParticaoB(5, true);
        assertTrue(memoria.getAtributoZonaParticaoB(5));
        // Zone 6 stays clear, so the bit set for zone 5 does not spill into the next zone.
        assertFalse(memoria.getAtributoZonaParticaoB(6));
        assertEquals(chime, memoria.getAtributoZonaChime(5));
        memoria.setAtributoZonaParticaoB(5, false);
        assertFalse(memoria.getAtributoZonaParticaoB(5));

        memoria.setOpcoesTecladoParticao3(1, true);
        assertTrue(memoria.getOpcoesTecladoParticao(1, 3));
        // Option 4 of keyboard 1 stays clear after option 3 is set.
        assertFalse(memoria.getOpcoesTecladoParticao(1, 4));
    }
}
