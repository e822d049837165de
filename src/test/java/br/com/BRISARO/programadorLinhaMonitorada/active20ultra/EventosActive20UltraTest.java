/*
 * Exercises the events tab and the PDF report of the Active 20 Ultra window against a simulated
 * panel loaded with events. The first test connects over TCP through ConexaoActive20UltraTest,
 * waits until the central is stored in the database, and receives the buffer into the tab's table.
 * It then generates a report whose text is read back with the PDF library. The second test opens a
 * new central from the main window, connects over TLS through the Ethernet connector, and checks
 * that both report buttons propose a file named after the model when the client name is null.
 * While the test thread waits, responderMensagens answers the message boxes raised during report
 * generation.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active20ultra;

import static br.com.BRISARO.programadorLinhaMonitorada.active20ultra.ConexaoActive20UltraTest.esperar;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive20Ultra;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Ultra.Active20UltraView;
import br.com.BRISARO.programadorLinhaMonitorada.view.ConectorEthernetView;
import br.com.BRISARO.programadorLinhaMonitorada.view.PanelBufferDeEventos;
import br.com.BRISARO.programadorLinhaMonitorada.view.RelatorioEventosView;

import java.awt.Window;
import java.io.File;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import standin.painel.PainelSimulado;

/**
 * Aba "Buffer de eventos" da Active 20 Ultra ligada ao painel simulado: "Receber eventos" lista na
 * aba os eventos do painel; "Relatório" gera com eles o PDF.
 */
class EventosActive20UltraTest {

    /**
     * Each test has its own serial and deletes that central before starting, so rows from one test
     * never feed the other.
     */
    private static final long SERIAL = 1000002109L;
    private static final long SERIAL_NOVA = 1000002112L;

    private PainelSimulado painel;
    private ControleCentralActive20Ultra controle;
    /**
     * Set only by the second test, which never assigns controle; teardown falls back to this
     * window when controle is null.
     */
    private Window janelaNova;

    @AfterEach
    void fechar() throws Exception {
        // Only one window is closed here: the connected central's window in the first test, the
        // new central's window in the second.
        ConexaoActive20UltraTest.encerrar(painel, controle != null ? controle.getCentralView() : janelaNova);
    }

    @Test
    @Timeout(value = 90, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void recebeBufferEGeraRelatorio() throws Exception {
        // apagar a central apaga também os eventos dela
        ServiceLocator.getCentralService().delete(SERIAL);
        painel = new PainelSimulado("Active20Ultra", SERIAL, "123456", "6.5");
        // Event ids run from 1 to 3, and the day of month and the second both equal the id. Event
        // 2 alone gets code 1401, so the table row and PDF timestamp checked later belong to event
        // 2.
        for (int id = 1; id <= 3; id++) {
            painel.adicionarEvento(id, id == 2 ? "1401" : "1130", id, 1, LocalDateTime.of(2024, 6, id, 8, 15, id));
        }
        int porta = painel.iniciarTcp(0, true);
        controle = ConexaoActive20UltraTest.conectarPeloActiveNet(painel, SERIAL, porta);
        JFrame janela = controle.getCentralView();
        JButton botaoEventos = Telas.campo(janela, "botaoEventos");
        // A click on a disabled button fires nothing, so the wait for it to be enabled comes
        // before any click.
        esperar(botaoEventos::isEnabled, "\"Receber eventos\" não foi habilitado");
        // o programa tem uma só conexão com o banco: a aba só lê os eventos depois de a central ser
        // gravada no login
        esperar(() -> {
            // Until the row exists, any Exception or Error counts as not stored yet and the poll
            // keeps going, for example get(0) on an empty list or a null result.
            try {
                return ServiceLocator.getCentralService().readById(SERIAL).getEntidades().get(0).getSerial() == SERIAL;
            } catch (Exception | Error e) {
                return false;
            }
        }, "central não foi gravada no banco");

        JTabbedPane abas = Telas.campo(janela, "abas");
        PanelBufferDeEventos aba = Telas.campo(janela, "bufferEventos");
        // The tab's first JTable is the event list read below.
        JTable tabela = Telas.procurar(aba, JTable.class).get(0);
        // The tab is selected by its title, on the event thread, before the events are requested.
        SwingUtilities.invokeAndWait(() -> abas.setSelectedIndex(abas.indexOfTab("Buffer de eventos")));
        SwingUtilities.invokeLater(botaoEventos::doClick);
        // One row is expected for each of the three events added to the panel.
        esperar(() -> tabela.getRowCount() == 3, "a aba não lista os eventos do painel");
        // Only checks that the events command reached the panel at least once; repeats are
        // allowed.
        assertTrue(painel.getComandosRecebidos(0x48).size() >= 1);
        // naTela reads the cell on the event thread; row 1, column 2 is expected to hold the
        // description of event 2.
        assertEquals("DESARME POR USUÁRIO", Telas.naTela(() -> tabela.getValueAt(1, 2)));

        // "Relatório": a tela de filtros gera o PDF na pasta do modelo
        File pdf = new File(System.getProperty("user.dir"), "Relatorio/Active20Ultra/Cliente Active20Ultra.pdf");
        // Removing the expected file first means the later isFile check can only pass on a file
        // written by this run.
        pdf.delete();
        JButton botaoRelatorio = Telas.campo(janela, "botaoRelatorio");
        SwingUtilities.invokeLater(botaoRelatorio::doClick);
        Window filtros = Telas.esperarJanela(j -> j instanceof RelatorioEventosView, 10000);
        // The latch counts down only after doClick returns, which is after the modal chooser and
        // any messages it opens are closed, so it marks the end of the whole report flow.
        CountDownLatch terminou = new CountDownLatch(1);
        SwingUtilities.invokeLater(() -> {
            Telas.botoes(filtros, "Gerar relatório").get(0).doClick();
            terminou.countDown();
        });
        // The chooser is recognised as any JDialog holding a JFileChooser, with up to 30 s for the
        // report to be prepared.
        Window seletor = Telas.esperarJanela(j -> j instanceof JDialog && !Telas.procurar(j, JFileChooser.class).isEmpty(), 30000);
        // approveSelection accepts the file the chooser already proposes, which the assertions
        // below expect at the fixed path.
        SwingUtilities.invokeAndWait(() -> Telas.procurar(seletor, JFileChooser.class).get(0).approveSelection());
        // fora do Windows o abridor do PDF falha e o programa avisa: a mensagem é respondida
        long fim = System.currentTimeMillis() + 30000;
        // Polls the latch every 100 ms and answers any message box in between, giving up after 30
        // s; a flow that never ends then shows up as the missing-PDF failure.
        while (!terminou.await(100, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < fim) {
            responderMensagens();
        }
        assertTrue(pdf.isFile(), "PDF não gravado em " + pdf);
        PdfReader leitor = new PdfReader(pdf.getPath());
        try {
            // Only page 1 is read; the reader is closed in finally even when an assertion fails.
            String texto = new PdfTextExtractor(leitor).getTextFromPage(1);
            assertTrue(texto.contains("DESARME POR USUÁRIO"), texto);
            assertTrue(texto.contains("02/06/2024 08:15:02"), texto);
        } finally {
            leitor.close();
        }
        // Disposed on the event thread so a later test waiting for a RelatorioEventosView does not
        // find this one.
        SwingUtilities.invokeAndWait(filtros::dispose);
    }

    /**
     * Central nova (pela janela principal) cujo nome de cliente nunca foi digitado, ligada por TLS:
     * "Relatório" da barra e "Gerar relatório" da aba gravam o PDF com o nome do modelo.
     */
    @Test
    @Timeout(value = 90, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void centralNovaSemNomeDeClienteGeraORelatorioComONomeDoModelo() throws Exception {
        // Same clean start as the first test, so nothing stored for this serial carries over.
        ServiceLocator.getCentralService().delete(SERIAL_NOVA);
        painel = new PainelSimulado("Active20Ultra", SERIAL_NOVA, "123456", "6.5");
        painel.adicionarEvento(1, "1130", 2, 1, LocalDateTime.of(2024, 7, 1, 9, 0, 0));
        // TLS this time; the returned port is typed into the connector's port field below.
        int porta = painel.iniciarTls(0);
        // Windows already open are recorded so the wait below picks only the window this call
        // creates.
        List<Window> abertas = Arrays.asList(Window.getWindows());
        SwingUtilities.invokeAndWait(() -> {
            try {
                // Runs on the event thread; a checked exception is rethrown unchecked so
                // invokeAndWait reports it as a failure.
                ControlePrincial.getInstance().abreTelaReferenteModeloCentral("Active 20 Ultra", 0L);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        janelaNova = Telas.esperarJanela(j -> j instanceof Active20UltraView && !abertas.contains(j), 10000);
        JButton conectar = Telas.campo(janelaNova, "botaoConexao");
        // The Conectar click runs to completion before the popup's items are searched.
        SwingUtilities.invokeAndWait(conectar::doClick);
        JPopupMenu menu = Telas.campo(janelaNova, "menuPopup");
        // invokeLater, because this item opens the connector window that the test waits for next.
        SwingUtilities.invokeLater(Telas.procurar(menu, JMenuItem.class).stream().filter(i -> "Ethernet".equals(i.getText())).findFirst().get()::doClick);
        Window conector = Telas.esperarJanela(j -> j instanceof ConectorEthernetView, 10000);
        SwingUtilities.invokeAndWait(() -> {
            try {
                ((JTextField) Telas.campo(conector, "campoIp")).setText("127.0.0.1");
                ((JTextField) Telas.campo(conector, "campoPorta")).setText(String.valueOf(porta));
                ((JPasswordField) Telas.campo(conector, "campoSenha")).setText("123456");
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        SwingUtilities.invokeLater(() -> Telas.botoes(conector, "OK").get(0).doClick());
        // The button's text changing to Desconectar is taken as the sign that the connection is
        // up.
        esperar(() -> "Desconectar".equals(conectar.getText()), "a central nova não conectou");

        PanelBufferDeEventos aba = Telas.campo(janelaNova, "bufferEventos");
        JTable tabela = Telas.procurar(aba, JTable.class).get(0);
        JTabbedPane abas = Telas.campo(janelaNova, "abas");
        SwingUtilities.invokeAndWait(() -> abas.setSelectedIndex(abas.indexOfTab("Buffer de eventos")));
        JButton botaoEventos = Telas.campo(janelaNova, "botaoEventos");
        esperar(botaoEventos::isEnabled, "\"Receber eventos\" não foi habilitado");
        SwingUtilities.invokeLater(botaoEventos::doClick);
        // One row for the single event added to the panel.
        esperar(() -> tabela.getRowCount() == 1, "a aba não lista o evento do painel");

        // With no client name the file is expected to carry the model name alone.
        File pdf = new File(System.getProperty("user.dir"), "Relatorio/Active20Ultra/Active20Ultra.pdf");
        // The window's controller is read from its field to reach the central whose client name is
        // reset below.
        ControleCentralActive20Ultra controleNova = Telas.campo(janelaNova, "controleCentral");
        // Both report entry points go through the same steps: the toolbar button first, then the
        // tab's own Gerar relatório button.
        for (AbstractButton botao : List.of((JButton) Telas.campo(janelaNova, "botaoRelatorio"), Telas.botoes(aba, "Gerar relatório").get(0))) {
            // cada botão parte do nome nunca digitado
            controleNova.getCentral().setNome_Cliente(null);
            // Old file removed so each pass checks only its own output.
            pdf.delete();
            SwingUtilities.invokeLater(botao::doClick);
            Window filtros = Telas.esperarJanela(j -> j instanceof RelatorioEventosView, 10000);
            CountDownLatch terminou = new CountDownLatch(1);
            SwingUtilities.invokeLater(() -> {
                Telas.botoes(filtros, "Gerar relatório").get(0).doClick();
                terminou.countDown();
            });
            Window seletor = Telas.esperarJanela(j -> j instanceof JDialog && !Telas.procurar(j, JFileChooser.class).isEmpty(), 30000);
            JFileChooser escolha = Telas.procurar(seletor, JFileChooser.class).get(0);
            // The proposed file name must already be the model name before the selection is
            // approved.
            assertEquals(pdf.getName(), Telas.naTela(escolha::getSelectedFile).getName());
            SwingUtilities.invokeAndWait(escolha::approveSelection);
            long fim = System.currentTimeMillis() + 30000;
            while (!terminou.await(100, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < fim) {
                responderMensagens();
            }
            // Disposed before the assertion so a failure does not leave the window open for the
            // next pass or test.
            SwingUtilities.invokeAndWait(filtros::dispose);
            assertTrue(pdf.isFile(), "PDF não gravado em " + pdf);
        }
    }

    /** Fecha com a primeira opção as mensagens visíveis. */
    static void responderMensagens() throws Exception {
        // invokeAndWait still runs while a modal dialog is up, since the modal loop keeps
        // dispatching events.
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                // Only showing dialogs are touched; hidden or disposed windows returned by
                // getWindows are skipped.
                if (w instanceof JDialog && w.isShowing()) {
                    for (JOptionPane mensagem : Telas.procurar(((JDialog) w).getContentPane(), JOptionPane.class)) {
                        Object[] opcoes = mensagem.getOptions();
                        // Custom options get the first one; a pane without custom options gets
                        // OK_OPTION.
                        mensagem.setValue(opcoes == null ? Integer.valueOf(JOptionPane.OK_OPTION) : opcoes[0]);
                    }
                }
            }
        });
    }
}
