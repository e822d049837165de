/*
 * Exercises the central service against the database. A new central of each model gets a default
 * programming matrix of that model's size, and a saved matrix reads back unchanged and can be
 * renamed and deleted. A duplicate serial raises SQLException without breaking later calls, and a
 * read waits for a pooled connection held by another thread. Each test deletes the serials it
 * creates, while the last one needs the example central 1234567890 to be in the database already.
 */
package br.com.BRISARO.programadorLinhaMonitorada.principal;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;

import br.com.BRISARO.persistenciaBanco.model.FonteConexoes;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Centrais no banco: a imagem padrão de uma central nova de cada modelo, e a programação gravada,
 * alterada e apagada pelo CentralService.
 */
class BancoDeDadosTest {

    @Test
    void centralNovaDeCadaModeloRecebeAImagemPadraoDoSeuTamanho() throws Exception {
        // Serial "0" asks for a new central of the model. Only the row count and the length of row
        // 0 are compared with the enum's sizes.
        for (EnumCentrais modelo : EnumCentrais.values()) {
            Central central = ServiceLocator.getCentralService().consultarCentral("0", modelo);
            byte[][] matriz = central.getE2Prom().getMatrizProgramacao();
            assertEquals(modelo.getNumeroLinhasMatriz(), matriz.length, modelo.getDescricao());
            assertEquals(modelo.getNumeroColunasMatriz(), matriz[0].length, modelo.getDescricao());
        }
    }

    @Test
    void programacaoGravadaVoltaIgualAlteradaEApagada() throws Exception {
        Central central = ServiceLocator.getCentralService().consultarCentral("0", EnumCentrais.M300_FLEX);
        central.setSerial(99887766L);
        central.setNome_Cliente("Primeiro nome");
        // One byte is changed so that comparing row 3 after the read proves the stored matrix came
        // back, not a fresh default.
        central.getE2Prom().getMatrizProgramacao()[3][5] = 0x5A;
        ServiceLocator.getCentralService().create(central);

        Central lida = ServiceLocator.getCentralService().consultarCentral("99887766", EnumCentrais.M300_FLEX);
        assertEquals(EnumCentrais.M300_FLEX, lida.getDetalhes());
        assertArrayEquals(central.getE2Prom().getMatrizProgramacao()[3], lida.getE2Prom().getMatrizProgramacao()[3]);

        lida.setNome_Cliente("Segundo nome");
        ServiceLocator.getCentralService().update(lida);
        @SuppressWarnings("unchecked")
        List<Central> todas = ServiceLocator.getCentralService().readAll().getEntidades();
        // The rename is checked through readAll rather than readById, matching on both serial and
        // name.
        assertTrue(todas.stream().anyMatch(c -> c.getSerial() == 99887766L && "Segundo nome".equals(c.getNome_Cliente())));

        ServiceLocator.getCentralService().delete(99887766L);
        // After delete, readById is expected to return one entity with serial 0 instead of an
        // empty list, and the test uses that as the sign the row is gone.
        assertEquals(0L, ServiceLocator.getCentralService().readById(99887766L).getEntidades().get(0).getSerial());
    }

    @Test
    void centralComSerialJaGravadoFalhaEOBancoContinuaUsavel() throws Exception {
        Central central = ServiceLocator.getCentralService().consultarCentral("0", EnumCentrais.M300_FLEX);
        central.setSerial(99887755L);
        // Deleted first so the first create succeeds even if an earlier run left the row behind.
        // The second create with the same serial must then fail with SQLException.
        ServiceLocator.getCentralService().delete(99887755L);
        ServiceLocator.getCentralService().create(central);
        assertThrows(SQLException.class, () -> ServiceLocator.getCentralService().create(central));

        // The service still answers after the failed insert, and the row from the first create is
        // still there.
        assertEquals(99887755L, ServiceLocator.getCentralService().readById(99887755L).getEntidades().get(0).getSerial());
        ServiceLocator.getCentralService().delete(99887755L);
    }

    @Test
    void leituraEnquantoOutraThreadUsaOBancoEsperaAConexao() throws Exception {
        // Holds one pooled connection and gives it back from another thread after 300 ms.
        // Meanwhile readAll must complete and still see the example central.
        Connection emUso = FonteConexoes.getInstance().getConnection();
        Thread devolve = new Thread(() -> {
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                return;
            }
            FonteConexoes.getInstance().devolverConexao(emUso);
        });
        devolve.start();
        @SuppressWarnings("unchecked")
        List<Central> todas = ServiceLocator.getCentralService().readAll().getEntidades();
        assertTrue(todas.stream().anyMatch(c -> c.getSerial() == 1234567890L), "a central de exemplo do banco");
        // Joins so the connection is back in the pool before any later test runs.
        devolve.join();
    }
}
