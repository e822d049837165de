/*
 * Checks the event buffer tab and the event report of the Active 8 Ultra window, connected through
 * the ActiveNet path to a simulated panel that holds three events. The test seeds the panel and
 * connects through the ConexaoActive8UltraTest helpers. It waits until the program has saved the
 * central in the SQLite file and its database connection can be taken again. It then clicks the
 * receive button, checks the first 0x48 request and the table rows, and hands the report button to
 * gerarRelatorio. That method drives the filter window and the file chooser, closes any warning
 * shown meanwhile, and returns the text of the PDF.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active8ultra;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.persistenciaBanco.model.FonteConexoes;
import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive8Ultra;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.PanelBufferDeEventos;
import br.com.BRISARO.programadorLinhaMonitorada.view.RelatorioEventosView;

import java.awt.Window;
import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDateTime;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import standin.painel.PainelSimulado;

/**
 * Aba "Buffer de eventos" da Active 8 Ultra ligada pela ActiveNet ao painel simulado: "Receber
 * eventos" pede os eventos em blocos (0x48) até a marca de fim e a aba os lista; "Relatório" gera o
 * PDF desses eventos.
 */
public class BufferEventosActive8UltraTest {

    /**
     * This serial differs from the ones the other test classes here use, so each test deletes and
     * checks only its own central row.
     */
    private static final long SERIAL = 1000000807L;

    private PainelSimulado painel;
    private ControleCentralActive8Ultra controle;

    @AfterEach
    void fechar() throws Exception {
        // If the test failed before connecting, controle is null and no central window is passed;
        // encerrar skips null windows and still stops the panel.
        ConexaoActive8UltraTest.encerrar(painel, controle != null ? controle.getCentralView() : null);
    }

    @Test
    @Timeout(value = 90, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void receberEventosListaOBufferEORelatorioGeraOPdf() throws Exception {
        // apagar a central apaga também os eventos dela
        ServiceLocator.getCentralService().delete(SERIAL);
        painel = new PainelSimulado("Active8Ultra", SERIAL, "123456", "6.5");
        // With the default image in the panel, the login does not read the whole memory, so the
        // event requests are the only traffic this test depends on.
        painel.setMemoria(ConexaoActive8UltraTest.imagemPadrao());
        // The order the events are added is the row order checked below: row 1 is the second event
        // with code "1401", and row 2 is the third event, shown as "01/07/2025 18:30:00".
        painel.adicionarEvento(1, "1130", 3, 1, LocalDateTime.of(2025, 7, 1, 8, 15, 0));
        painel.adicionarEvento(2, "1401", 0, 1, LocalDateTime.of(2025, 7, 1, 9, 0, 0));
        painel.adicionarEvento(3, "3401", 0, 1, LocalDateTime.of(2025, 7, 1, 18, 30, 0));
        // The returned port is the one the program is told to connect to.
        int porta = painel.iniciarTcp(0, true);
        controle = ConexaoActive8UltraTest.conectarPeloActiveNet(painel, SERIAL, porta);
        // The login saves the central, and the click below must not run while that save still
        // holds the program's database connection.
        aguardarCentralGravada(SERIAL);

        PanelBufferDeEventos aba = Telas.campo(controle.getCentralView(), "bufferEventos");
        JTabbedPane abas = Telas.campo(controle.getCentralView(), "abas");
        // The tab is selected on the event thread and the call waits, so the visibility check that
        // follows sees the buffer tab as shown.
        SwingUtilities.invokeAndWait(() -> abas.setSelectedComponent(aba));
        JButton receberEventos = Telas.campo(controle.getCentralView(), "actionButton2");
        assertTrue(receberEventos.isVisible(), "o botão de eventos não aparece na aba do buffer");
        // Clearing the recorded commands makes pedidos.get(0) below the first block request caused
        // by this click, not anything sent during login.
        painel.limparComandosRecebidos();
        // invokeLater leaves the test thread free to poll the table while the program handles the
        // click.
        SwingUtilities.invokeLater(receberEventos::doClick);

        JTable tabela = Telas.procurar(aba, JTable.class).get(0);
        // Polls for up to 30 s until there are exactly three rows, one per seeded event.
        ConexaoActive8UltraTest.esperar(() -> tabela.getRowCount() == 3, "a aba não lista os eventos do painel");
        List<byte[]> pedidos = painel.getComandosRecebidos(0x48);
        // The first request must be exactly these six bytes.
        assertArrayEquals(new byte[]{0x48, 8, 0, 0, 0, 0}, pedidos.get(0));
        // Table cells are read on the event thread through Telas.naTela. Column 1 holds the code,
        // column 2 the description and column 5 the date and time.
        assertEquals("1401", Telas.naTela(() -> String.valueOf(tabela.getValueAt(1, 1))));
        assertEquals("DESARME POR USUÁRIO", Telas.naTela(() -> String.valueOf(tabela.getValueAt(1, 2))));
        assertEquals("01/07/2025 18:30:00", Telas.naTela(() -> String.valueOf(tabela.getValueAt(2, 5))));

        // The report is generated from the same central window, and its PDF must contain the
        // serial, a description and the second event's time.
        String texto = gerarRelatorio(Telas.campo(controle.getCentralView(), "botaoAcao02"));
        assertTrue(texto.contains(String.valueOf(SERIAL)), texto);
        assertTrue(texto.contains("DISPARO DA ZONA"), texto);
        assertTrue(texto.contains("01/07/2025 09:00:00"), texto);
    }

    /**
     * O programa guarda a central no banco logo após o login, pela sua única conexão com o banco:
     * espera a linha da central (lida por uma conexão do teste) e a conexão do programa livre.
     */
    static void aguardarCentralGravada(long serial) throws Exception {
        // The path is built from the working directory, so the test has to run where the db folder
        // sits.
        String url = "jdbc:sqlite:" + System.getProperty("user.dir") + "/db/BD_LINHA_MONITORADA.sqlite";
        // Each attempt opens a fresh connection of its own. Any SQLException counts as "not saved
        // yet" and the poll goes on until the 30 s limit.
        ConexaoActive8UltraTest.esperar(() -> {
            try (Connection conexao = DriverManager.getConnection(url);
                    PreparedStatement consulta = conexao.prepareStatement("SELECT serial FROM central WHERE serial = ?")) {
                consulta.setLong(1, serial);
                try (ResultSet linhas = consulta.executeQuery()) {
                    return linhas.next();
                }
            } catch (SQLException e) {
                return false;
            }
        }, "central não foi gravada no banco");
        // Each attempt takes the program's connection and hands it straight back. The wait ends
        // once a non-null connection was obtained, and the program is not left without it.
        ConexaoActive8UltraTest.esperar(() -> {
            try {
                Connection conexao = FonteConexoes.getInstance().getConnection();
                FonteConexoes.getInstance().devolverConexao(conexao);
                return conexao != null;
            } catch (SQLException e) {
                return false;
            }
        }, "a conexão do programa com o banco não foi devolvida");
    }

    /**
     * Aperta o botão do relatório, depois "Gerar relatório" na tela de filtros, aceita o arquivo
     * proposto e devolve o texto do PDF gravado.
     */
    public static String gerarRelatorio(AbstractButton relatorio) throws Exception {
        // invokeLater is used so the test thread can wait for the filter window, which it gives up
        // to 10 s to appear.
        SwingUtilities.invokeLater(relatorio::doClick);
        Window filtros = Telas.esperarJanela(j -> j instanceof RelatorioEventosView, 10000);
        // countDown runs only after doClick returns on the event thread. The latch therefore marks
        // the end of everything the click does synchronously.
        CountDownLatch terminou = new CountDownLatch(1);
        SwingUtilities.invokeLater(() -> {
            Telas.botoes(filtros, "Gerar relatório").get(0).doClick();
            terminou.countDown();
        });
        // Waits up to 30 s for a dialog that contains a file chooser.
        Window dialogo = Telas.esperarJanela(j -> j instanceof JDialog && !Telas.procurar(j, JFileChooser.class).isEmpty(), 30000);
        JFileChooser seletor = Telas.procurar(dialogo, JFileChooser.class).get(0);
        File pdf = Telas.naTela(seletor::getSelectedFile);
        // Any PDF left by an earlier run is deleted first, so the isFile check below proves that
        // this run wrote it.
        pdf.delete();
        // Accepts the file the chooser proposes, without changing it.
        SwingUtilities.invokeLater(seletor::approveSelection);
        // fora do Windows o abridor do PDF falha e o programa avisa: o aviso é fechado
        long fim = System.currentTimeMillis() + 30000;
        // Every 100 ms, until the latch is reached or 30 s pass, each option pane in a showing
        // dialog gets OK as its value. This closes the warning so the click can return.
        while (!terminou.await(100, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < fim) {
            Telas.naTelaEsperando(() -> {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing()) {
                        for (JOptionPane aviso : Telas.procurar((JDialog) w, JOptionPane.class)) {
                            aviso.setValue(JOptionPane.OK_OPTION);
                        }
                    }
                }
            });
        }
        // The filter window is disposed even after a timeout, so it does not stay open for the
        // next test. The assertion that follows then reports whether the report finished.
        SwingUtilities.invokeAndWait(filtros::dispose);
        assertEquals(0, terminou.getCount(), "o relatório não terminou");
        assertTrue(pdf.isFile(), "PDF não gravado em " + pdf);
        PdfReader leitor = new PdfReader(pdf.getPath());
        try {
            StringBuilder texto = new StringBuilder();
            // Pages are numbered from 1. The text of each page is appended followed by a newline,
            // and the reader is closed in finally even if extraction throws.
            for (int pagina = 1; pagina <= leitor.getNumberOfPages(); pagina++) {
                texto.append(new PdfTextExtractor(leitor).getTextFromPage(pagina)).append('\n');
            }
            return texto.toString();
        } finally {
            leitor.close();
        }
    }
}
