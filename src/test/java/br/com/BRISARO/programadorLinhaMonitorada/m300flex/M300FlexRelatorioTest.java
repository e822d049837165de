/*
 * Saves an M-300 Flex central with two Contact ID events and opens it through the main
 * controller's model dispatcher. It then checks that the buffer tab's report button produces a PDF
 * containing the client, the serial, both events with their times, and no event that was not
 * stored. The central is deleted and recreated first so repeated runs start from the same rows.
 * The PDF is produced and read back as text by a helper shared with the Active 8 Ultra buffer
 * test.
 */
package br.com.BRISARO.programadorLinhaMonitorada.m300flex;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.persistenciaBanco.pojo.Eventos;
import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.active8ultra.BufferEventosActive8UltraTest;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.TabelaContactID;
import br.com.BRISARO.programadorLinhaMonitorada.view.M300Flex.M300FlexView;

import java.sql.Timestamp;
import java.time.LocalDateTime;

import javax.swing.JButton;
import javax.swing.JTabbedPane;

import org.junit.jupiter.api.Test;

/**
 * M-300 Flex gravada com eventos no banco, aberta pela janela principal ("Editar"): na aba do
 * buffer, "Gerar relatório" abre os filtros e grava o PDF com os eventos da central.
 */
class M300FlexRelatorioTest {

    /**
     * The fixed serial ties the central to its events. Because it is reused across runs, the test
     * deletes it before creating it.
     */
    private static final long SERIAL = 1000000505L;

    /**
     * Builds one event row for SERIAL. The description comes from the Contact ID table lookup of
     * the code, the partition is always "1", and the time is stored as a Timestamp that the report
     * is expected to print as, for example, 04/08/2025 07:45:00.
     */
    private static void guardarEvento(long id, String codigo, int zonaUsuario, LocalDateTime quando) throws Exception {
        Eventos evento = new Eventos();
        evento.setSerial_central_fk(SERIAL);
        evento.setId_evento(id);
        evento.setCodigo_evento(codigo);
        evento.setDescricao(new TabelaContactID().getDescricaoEvento(codigo));
        evento.setNumero_zona_usuario(String.valueOf(zonaUsuario));
        evento.setNumero_particao("1");
        evento.setData_hora(Timestamp.valueOf(quando));
        ServiceLocator.getEventoService().create(evento);
    }

    @Test
    void gerarRelatorioGravaOPdfDosEventosDaCentral() throws Exception {
        Central central = ServiceLocator.getCentralService().consultarCentral("0", EnumCentrais.M300_FLEX);
        // A default image from ImagemM300Flex replaces the one loaded for serial "0" before the
        // central is saved.
        central.setE2Prom(new ImagemM300Flex().e2prom);
        central.setSerial(SERIAL);
        central.setNome_Cliente("Cliente Flex Relatorio");
        central.setVersao("1.0.0");
        // apagar a central apaga também os eventos dela
        ServiceLocator.getCentralService().delete(SERIAL);
        ServiceLocator.getCentralService().create(central);
        // Code 1130 with zone 2 is expected to appear as "DISPARO DA ZONA", and code 1302 as
        // "PROBLEMA DE BATERIA".
        guardarEvento(1, "1130", 2, LocalDateTime.of(2025, 8, 4, 7, 45, 0));
        guardarEvento(2, "1302", 0, LocalDateTime.of(2025, 8, 5, 22, 10, 0));

        Telas.naTelaEsperando(() -> {
            try {
                // Opens the window for the model name "M-300 Flex" and this serial on the event
                // thread, then waits up to ten seconds for the M300FlexView.
                ControlePrincial.getInstance().abreTelaReferenteModeloCentral("M-300 Flex", SERIAL);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        M300FlexView janela = (M300FlexView) Telas.esperarJanela(j -> j instanceof M300FlexView, 10000);
        try {
            JTabbedPane abas = M300FlexProgramacaoTest.componente(janela, JTabbedPane.class, "abasPrincipais");
            // The tab is chosen by its title, and the button must be showing before it is clicked.
            Telas.naTelaEsperando(() -> abas.setSelectedIndex(abas.indexOfTab("Buffer de eventos")));
            JButton relatorio = M300FlexProgramacaoTest.componente(janela, JButton.class, "GerarRelatorio");
            assertTrue(Telas.naTela(relatorio::isShowing));

            String texto = BufferEventosActive8UltraTest.gerarRelatorio(relatorio);
            assertTrue(texto.contains("Cliente Flex Relatorio"), texto);
            assertTrue(texto.contains(String.valueOf(SERIAL)), texto);
            assertTrue(texto.contains("DISPARO DA ZONA"), texto);
            assertTrue(texto.contains("04/08/2025 07:45:00"), texto);
            assertTrue(texto.contains("PROBLEMA DE BATERIA"), texto);
            assertTrue(texto.contains("05/08/2025 22:10:00"), texto);
            // No arm-by-user event was stored, so that text must be missing: the report lists only
            // this central's saved events.
            assertFalse(texto.contains("ARME POR USUÁRIO"), texto);
        } finally {
            // Disposed in finally so a failed assertion does not leave the window open.
            Telas.naTelaEsperando(janela::dispose);
        }
    }
}
