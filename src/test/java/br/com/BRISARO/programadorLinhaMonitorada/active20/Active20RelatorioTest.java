/*
 * Stores an Active 20 with a named partition, a named zone and two events in the database, opens
 * it from the main window by serial, and checks the form, the event buffer tab and the generated
 * report text. guardarEvento writes each event row tied to SERIAL. The central is deleted first,
 * so a rerun starts without its old events. The report must join the stored zone and partition
 * numbers with the names kept in the central's memory.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active20;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.persistenciaBanco.pojo.Eventos;
import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.active8ultra.BufferEventosActive8UltraTest;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.TabelaContactID;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20.Active20View;

import java.sql.Timestamp;
import java.time.LocalDateTime;

import javax.swing.JButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/**
 * Active 20 gravada no banco, com eventos, aberta pela janela principal ("Editar"): a janela
 * mostra a memória e o cliente gravados, a aba do buffer lista os eventos guardados e "Gerar
 * relatório" grava o PDF deles com os nomes da memória.
 */
class Active20RelatorioTest {

    /**
     * Serial under which the central and its events are stored; the delete, the create and
     * guardarEvento all key on it.
     */
    private static final long SERIAL = 1000000209L;

    private static void guardarEvento(long id, String codigo, int zonaUsuario, LocalDateTime quando) throws Exception {
        Eventos evento = new Eventos();
        evento.setSerial_central_fk(SERIAL);
        evento.setId_evento(id);
        evento.setCodigo_evento(codigo);
        // The description is taken from the Contact ID table for the same code, so the stored text
        // matches what the program shows for that code.
        evento.setDescricao(new TabelaContactID().getDescricaoEvento(codigo));
        evento.setNumero_zona_usuario(String.valueOf(zonaUsuario));
        // Every event is tied to partition 1, which the report must show as "1 - LOJA".
        evento.setNumero_particao("1");
        evento.setData_hora(Timestamp.valueOf(quando));
        ServiceLocator.getEventoService().create(evento);
    }

    @Test
    void centralGravadaAbreEGeraORelatorioDosEventos() throws Exception {
        ImagemActive20 imagem = new ImagemActive20();
        imagem.memoria.setNomeDaParticao(1, "LOJA");
        imagem.memoria.setNomeDaZona(4, "VITRINE");
        // Starts from the default Active 20 record and swaps in the edited image, so the saved
        // E2PROM carries the partition and zone names.
        Central central = ServiceLocator.getCentralService().consultarCentral("0", EnumCentrais.ACTIVE_20);
        central.setE2Prom(imagem.e2prom);
        central.setSerial(SERIAL);
        central.setNome_Cliente("Cliente Active Relatorio");
        central.setVersao("6.8.0");
        // apagar a central apaga também os eventos dela
        ServiceLocator.getCentralService().delete(SERIAL);
        ServiceLocator.getCentralService().create(central);
        // Code 1130 on zone 4 must be reported with the zone's memory name as "4 - VITRINE". The
        // second event, code 3401 with user 0, supplies the timestamp the report must print in
        // day/month/year form.
        guardarEvento(1, "1130", 4, LocalDateTime.of(2025, 9, 1, 6, 5, 0));
        guardarEvento(2, "3401", 0, LocalDateTime.of(2025, 9, 1, 20, 0, 0));

        Telas.naTelaEsperando(() -> {
            try {
                // Opening with a stored serial loads the saved central rather than a new one;
                // exceptions are rethrown unchecked to fail the test.
                ControlePrincial.getInstance().abreTelaReferenteModeloCentral("Active 20", SERIAL);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        Active20View janela = (Active20View) Telas.esperarJanela(j -> j instanceof Active20View, 10000);
        try {
            assertEquals("Cliente Active Relatorio", Telas.naTela(() -> Active20ProgramacaoTest.componente(janela, JTextField.class, "NomeDoCliente").getText()));
            assertEquals("LOJA", Telas.naTela(() -> Active20ProgramacaoTest.componente(janela, JTextField.class, "NomeParticao1").getText()));

            JTabbedPane abas = Active20ProgramacaoTest.componente(janela, JTabbedPane.class, "abasPrincipais");
            Telas.naTelaEsperando(() -> abas.setSelectedIndex(abas.indexOfTab("Buffer de eventos")));
            JTable eventos = Telas.procurar((java.awt.Container) Telas.naTela(() -> abas.getSelectedComponent()), JTable.class).get(0);
            // The buffer table may fill after the tab is shown, so the test polls up to ten
            // seconds for both rows.
            Active20ProgramacaoTest.esperar(() -> eventos.getRowCount() == 2, 10000);

            // gerarRelatorio is given the report button and returns the text checked below; each
            // assertion prints the whole text on failure.
            String texto = BufferEventosActive8UltraTest.gerarRelatorio(Active20ProgramacaoTest.componente(janela, JButton.class, "GerarRelatorio"));
            assertTrue(texto.contains("Cliente Active Relatorio"), texto);
            assertTrue(texto.contains("DISPARO DA ZONA"), texto);
            assertTrue(texto.contains("4 - VITRINE"), texto);
            assertTrue(texto.contains("1 - LOJA"), texto);
            assertTrue(texto.contains("01/09/2025 20:00:00"), texto);
        } finally {
            Telas.naTelaEsperando(janela::dispose);
        }
    }
}
