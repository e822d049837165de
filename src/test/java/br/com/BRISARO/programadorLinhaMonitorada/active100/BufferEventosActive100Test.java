/*
 * Checks the event-buffer tab end to end: a PainelSimulado panel is loaded with three events, the
 * central is opened from the command line, and "Receber buffer" must fill the table with
 * descriptions, zone and user names and times. The same events must then appear in the text of the
 * generated report. The central's old record is deleted first, so its stored events cannot add
 * rows to the table.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active100;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.PanelBufferDeEventos;

import java.time.LocalDateTime;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.painel.PainelSimulado;

/**
 * Aba do buffer de eventos: "Receber buffer" pede os eventos do painel (0x48), que são guardados e
 * listados; "Gerar relatório" grava o PDF com esses eventos.
 */
class BufferEventosActive100Test {

    /**
     * One serial ties together the panel, the database record that is deleted first, and the
     * report text that must contain it.
     */
    private static final long SERIAL = 4100000020L;

    private PainelSimulado painel;
    private IControleCentral controle;

    /**
     * Closes the connection, then the panel, then any windows left open.
     */
    @AfterEach
    void encerrar() throws Exception {
        Apoio.encerrar(controle, EnumMeioDeConexao.SERIAL_ACTIVE_100);
        if (painel != null) {
            painel.parar();
        }
        Apoio.fecharJanelas();
    }

    @Test
    void receberBufferListaOsEventosEORelatorioOsMostra() throws Exception {
        // apagar a central apaga também os eventos dela (chave estrangeira em cascata)
        ServiceLocator.getCentralService().delete(SERIAL);
        // The three added events become rows 0 to 2 in the order they were added; the third
        // argument is the zone or user number that the table shows next to a name.
        painel = new PainelSimulado("Active100", SERIAL, "1234", "6.8");
        painel.adicionarEvento(1, "1130", 3, 1, LocalDateTime.of(2024, 5, 1, 9, 30, 1));
        painel.adicionarEvento(2, "1401", 5, 1, LocalDateTime.of(2024, 5, 2, 10, 0, 0));
        painel.adicionarEvento(3, "1302", 0, 1, LocalDateTime.of(2024, 5, 3, 11, 15, 0));
        int porta = painel.iniciarTcp(0, true);
        controle = Apoio.abrirPelaLinhaDeComando("Active100", SERIAL, "6.8", porta);
        assertTrue(painel.aguardarComando(0x4C, 60000), "sem keep-alive depois do login");
        // os nomes da zona e do usuário vêm da memória da central, pelo serviço de memória do modelo
        ServiceLocator.getActive100AcessoMemoriaService().setNomeDaZona(3, "SALA");
        // Zone 3 and user 5 match the third argument of the first two events, which gives "3 -
        // SALA" in row 0 and "5 - MARIA" in row 1 of column 4.
        ServiceLocator.getActive100AcessoMemoriaService().setNomeUsuario(5, "MARIA");

        // Selects the buffer tab and returns its panel; the table is the first JTable inside it.
        PanelBufferDeEventos aba = ApoioEventosFirmware.mostrarAbaDoBuffer(controle.getCentralView());
        JTable tabela = Telas.procurar(aba, JTable.class).get(0);
        // The click is queued with invokeLater so the test thread is free to poll the table while
        // the request runs.
        SwingUtilities.invokeLater(() -> Telas.botoes(aba, "Receber buffer").get(0).doClick());

        // Exactly three rows are expected, one for each added event.
        assertTrue(Apoio.aguardar(() -> tabela.getRowCount() == 3, 30000), "a tabela não listou os eventos");
        // Telas.naTela reads the cell on the event thread and returns the value.
        assertEquals("DISPARO DA ZONA", Telas.naTela(() -> tabela.getValueAt(0, 2)));
        assertEquals("3 - SALA", Telas.naTela(() -> tabela.getValueAt(0, 4)));
        assertEquals("5 - MARIA", Telas.naTela(() -> tabela.getValueAt(1, 4)));
        // Column 5 shows the time as dd/MM/yyyy HH:mm:ss, with seconds kept.
        assertEquals("01/05/2024 09:30:01", Telas.naTela(() -> tabela.getValueAt(0, 5)));

        // Returns the text of the generated PDF, which is searched below.
        String texto = ApoioEventosFirmware.gerarRelatorio(aba);
        assertTrue(texto.contains(String.valueOf(SERIAL)), texto);
        assertTrue(texto.contains("DISPARO DA ZONA"), texto);
        assertTrue(texto.contains("3 - SALA"), texto);
        assertTrue(texto.contains("5 - MARIA"), texto);
        // The descriptions of the second and third events must also reach the report, along with
        // the second event's time.
        assertTrue(texto.contains("DESARME POR USUÁRIO"), texto);
        assertTrue(texto.contains("PROBLEMA DE BATERIA"), texto);
        assertTrue(texto.contains("02/05/2024 10:00:00"), texto);
    }
}
