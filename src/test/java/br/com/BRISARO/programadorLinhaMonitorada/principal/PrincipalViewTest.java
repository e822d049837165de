/*
 * Drives the main window through its buttons and menus in a fixed order, because every test shares
 * one window and the data saved in @BeforeAll. That data is an M-300+ central with serial 4321 and
 * an M-300 Flex with serial 4322. Components are looked up by field name through Telas, and Swing
 * work runs on the event thread. Test 7 deletes serial 4321, so later tests use only 4322. Tests
 * that open a model window close it again so the next test finds the main buttons usable.
 */
package br.com.BRISARO.programadorLinhaMonitorada.principal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.persistenciaBanco.pojo.ConfiguracoesSistema;
import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.arquivo.ArquivoUtil;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.javafx.service.AtualizacaoViewControllerService;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.ConfiguracoesSistemaView;
import br.com.BRISARO.programadorLinhaMonitorada.view.DebugView;
import br.com.BRISARO.programadorLinhaMonitorada.view.PrincipalView;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.control.TextField;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Janela principal: lista as centrais gravadas, abre a janela do modelo (Novo, Editar), apaga com
 * confirmação e guarda as configurações do sistema.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class PrincipalViewTest {

    /**
     * Saved as M300_V3, which the table lists as "M-300+". Test 7 deletes it.
     */
    private static final long SERIAL = 4321;
    /**
     * Used by test 8 to open an M-300 Flex window with Editar.
     */
    private static final long SERIAL_FLEX = 4322;
    private static PrincipalView principal;

    @BeforeAll
    static void abrirComUmaCentralGravada() throws Exception {
        Central central = ServiceLocator.getCentralService().consultarCentral("0", EnumCentrais.M300_V3);
        central.setSerial(SERIAL);
        central.setNome_Cliente("Cliente Teste");
        central.setVersao("3.0.0");
        // Both centrals are stored before the main window opens, so they are already saved when
        // the table is first shown.
        ServiceLocator.getCentralService().create(central);
        Central flex = ServiceLocator.getCentralService().consultarCentral("0", EnumCentrais.M300_FLEX);
        flex.setSerial(SERIAL_FLEX);
        flex.setVersao("1.0.0");
        ServiceLocator.getCentralService().create(flex);
        Telas.naTelaEsperando(() -> {
            try {
                ControlePrincial.getInstance().abreTelaPrincipal();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // Waits up to five seconds for the window to appear.
        principal = (PrincipalView) Telas.esperarJanela(j -> j instanceof PrincipalView, 5000);
    }

    private static JTable tabela() throws Exception {
        return Telas.campo(principal, "tabelaProdutos");
    }

    private static int linhaDoSerial(JTable tabela) throws Exception {
        return linhaDoSerial(tabela, SERIAL);
    }

    /**
     * Scans the rows on the event thread and finds the column by its header text, so column order
     * does not matter. It compares against Long.valueOf(serial), so the cell must hold a Long to
     * match. It returns -1 when no row matches, for example after the central is deleted.
     */
    private static int linhaDoSerial(JTable tabela, long serial) throws Exception {
        return Telas.naTela(() -> {
            for (int i = 0; i < tabela.getRowCount(); i++) {
                if (Long.valueOf(serial).equals(tabela.getValueAt(i, tabela.getColumnModel().getColumnIndex("Número de série")))) {
                    return i;
                }
            }
            return -1;
        });
    }

    @Test
    @Order(1)
    void listaACentralGravadaComModeloECliente() throws Exception {
        JTable tabela = tabela();
        int linha = linhaDoSerial(tabela);
        assertTrue(linha >= 0);
        assertEquals("M-300+", Telas.naTela(() -> tabela.getValueAt(linha, tabela.getColumnModel().getColumnIndex("Modelo"))));
        assertEquals("Cliente Teste", Telas.naTela(() -> tabela.getValueAt(linha, tabela.getColumnModel().getColumnIndex("Nome do Cliente"))));
    }

    @Test
    @Order(2)
    void novoAbreAJanelaDoModeloEscolhido() throws Exception {
        JMenuItem item = Telas.campo(principal, "menuM300V3");
        // Novo and then the menu item are queued on the event thread in that order, so the click
        // that opens the menu is handled before the item click.
        SwingUtilities.invokeLater(() -> ((JButton) campoOuErro("btnNovo")).doClick());
        SwingUtilities.invokeLater(item::doClick);
        Window janela = Telas.esperarJanela(j -> j instanceof JFrame && j != principal && ((JFrame) j).getTitle().contains("M-300"), 10000);
        // Closing the model window also re-enables the main buttons for the next test.
        fecharJanelaDoModelo(janela);
    }

    @Test
    @Order(3)
    void editarAbreACentralGravada() throws Exception {
        JTable tabela = tabela();
        int linha = linhaDoSerial(tabela);
        Telas.naTelaEsperando(() -> tabela.setRowSelectionInterval(linha, linha));
        // A row must be selected before Editar is clicked. The click is queued so the test thread
        // is free to wait for the model window.
        SwingUtilities.invokeLater(() -> ((JButton) campoOuErro("btnEditar")).doClick());
        Window janela = Telas.esperarJanela(j -> j instanceof JFrame && j != principal && ((JFrame) j).getTitle().contains("M-300"), 10000);
        fecharJanelaDoModelo(janela);
    }

    @Test
    @Order(4)
    void modeloDesconhecidoNaoTravaAJanelaPrincipal() throws Exception {
        // The helper that presses OK is started first to dismiss the error for the unknown model
        // name. After that, Novo must still be enabled.
        Telas.apertarNoDialogo("OK", 5000);
        ControlePrincial.getInstance().abreTelaReferenteModeloCentral("Modelo inexistente", 0L);
        assertTrue(Telas.naTela(() -> ((JButton) campoOuErro("btnNovo")).isEnabled()));
    }

    @Test
    @Order(5)
    void configuracoesGuardaOsDadosDaEmpresa() throws Exception {
        SwingUtilities.invokeLater(() -> ((JButton) campoOuErro("btnSistema")).doClick());
        ConfiguracoesSistemaView tela = (ConfiguracoesSistemaView) Telas.esperarJanela(j -> j instanceof ConfiguracoesSistemaView, 5000);
        JTextArea dados = Telas.campo(tela, "campoDadosEmpresa");
        Telas.naTelaEsperando(() -> dados.setText("Empresa de Teste - Rua A, 1"));
        Telas.naTelaEsperando(() -> Telas.botoes(tela, "Salvar").get(0).doClick());
        // The first settings row is read back from the service, so the check covers what was saved
        // and not just the text field.
        ConfiguracoesSistema gravada = ServiceLocator.getConfiguracoesSistemaService().readAll().getEntidades().get(0);
        assertEquals("Empresa de Teste - Rua A, 1", gravada.getDadosEmpresa());
    }

    @Test
    @Order(6)
    void seisCliquesDireitosNoLogoAbremOConsoleDeDepuracao() throws Exception {
        JLabel logo = Telas.campo(principal, "labelLogo");
        Telas.naTelaEsperando(() -> {
            // Five right clicks followed by a left click must not open the console, because the
            // left click is expected to break the series. Six right clicks in a row must then show
            // it.
            clicarNoLogo(logo, MouseEvent.BUTTON3, 5);
            clicarNoLogo(logo, MouseEvent.BUTTON1, 1);
        });
        assertFalse(Telas.naTela(() -> DebugView.getMonitorarView(null).isVisible()));
        Telas.naTelaEsperando(() -> clicarNoLogo(logo, MouseEvent.BUTTON3, 6));
        assertTrue(Telas.naTela(() -> DebugView.getMonitorarView(null).isVisible()));
        // Hidden again so that later tests do not find the console open.
        Telas.naTelaEsperando(() -> DebugView.getMonitorarView(null).setVisible(false));
    }

    /**
     * Sends synthetic MOUSE_CLICKED events straight to the label at (5,5), each with a click count
     * of 1, so every event is a separate single click.
     */
    private static void clicarNoLogo(JLabel logo, int botao, int vezes) {
        for (int i = 0; i < vezes; i++) {
            logo.dispatchEvent(new MouseEvent(logo, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false, botao));
        }
    }

    @Test
    @Order(7)
    void deletarPedeConfirmacaoEApagaACentral() throws Exception {
        JTable tabela = tabela();
        int linha = linhaDoSerial(tabela);
        Telas.naTelaEsperando(() -> tabela.setRowSelectionInterval(linha, linha));
        // The helper that answers "Sim" is started before Deletar. Deletar is then clicked through
        // invokeLater, so the test thread stays free while the confirmation dialog is open.
        Telas.apertarNoDialogo("Sim", 5000);
        SwingUtilities.invokeLater(() -> ((JButton) campoOuErro("btnDeletar")).doClick());
        // Polls every 50 ms for up to five seconds until the row is gone, since the deletion and
        // the table refresh can finish after the click returns. The service must then report
        // serial 0 for 4321.
        long fim = System.currentTimeMillis() + 5000;
        while (linhaDoSerial(tabela) >= 0 && System.currentTimeMillis() < fim) {
            Thread.sleep(50);
        }
        assertEquals(-1, linhaDoSerial(tabela));
        assertEquals(0L, ServiceLocator.getCentralService().readById(SERIAL).getEntidades().get(0).getSerial());
    }

    @Test
    @Order(8)
    void fecharActive20OuM300FlexDestravaAJanelaPrincipal() throws Exception {
        JMenuItem item = Telas.campo(principal, "menuActive20");
        SwingUtilities.invokeLater(() -> ((JButton) campoOuErro("btnNovo")).doClick());
        SwingUtilities.invokeLater(item::doClick);
        Window active20 = Telas.esperarJanela(j -> j instanceof JFrame && j != principal && ((JFrame) j).getTitle().contains("Active 20"), 10000);
        // While the Active 20 window is open, Novo on the main window is disabled. Disposing that
        // window must enable Novo and the table again.
        assertFalse(Telas.naTela(() -> ((JButton) campoOuErro("btnNovo")).isEnabled()));
        Telas.naTelaEsperando(active20::dispose);
        assertTrue(Telas.naTela(() -> ((JButton) campoOuErro("btnNovo")).isEnabled() && tabela().isEnabled()));

        JTable tabela = tabela();
        int linha = linhaDoSerial(tabela, SERIAL_FLEX);
        Telas.naTelaEsperando(() -> tabela.setRowSelectionInterval(linha, linha));
        SwingUtilities.invokeLater(() -> ((JButton) campoOuErro("btnEditar")).doClick());
        Window flex = Telas.esperarJanela(j -> j instanceof JFrame && j != principal && ((JFrame) j).getTitle().contains("M-300 Flex"), 10000);
        // The M-300 Flex window is closed with its own Sair button. Editar, Sair, Sistema and the
        // table must all be enabled afterwards.
        Telas.naTelaEsperando(() -> Telas.botoes((JFrame) flex, "Sair").get(0).doClick());
        assertTrue(Telas.naTela(() -> ((JButton) campoOuErro("btnEditar")).isEnabled() && ((JButton) campoOuErro("btnSair")).isEnabled()
                && ((JButton) campoOuErro("btnSistema")).isEnabled() && tabela.isEnabled()));
    }

    @Test
    @Order(9)
    void configuracoesDeAtualizacaoMostramOIntervaloGravadoAoAbrir() throws Exception {
        AtualizacaoViewControllerService servico = AtualizacaoViewControllerService.getSevice();
        // Waits up to ten seconds for the JavaFX update controller to exist, because the service
        // may not have created it yet.
        for (long fim = System.currentTimeMillis() + 10000; servico.getAtualizacaoController() == null && System.currentTimeMillis() < fim;) {
            Thread.sleep(50);
        }
        // Stores 45 as the interval before the window opens, so the field must show that stored
        // value.
        ArquivoUtil.saveData(ArquivoUtil.ATUALIZACAO_FILE, "INTERVALO", "45");
        SwingUtilities.invokeLater(servico::mostrar);
        Telas.esperarJanela(j -> j == servico.frame, 5000);
        TextField intervalo = Telas.campo(servico.getAtualizacaoController(), "textFieldIntervaloAtualizacao");
        // The JavaFX field is read on the FX thread through Platform.runLater, and the future
        // waits at most five seconds for the text.
        CompletableFuture<String> texto = new CompletableFuture<>();
        Platform.runLater(() -> texto.complete(intervalo.getText()));
        String mostrado = texto.get(5, TimeUnit.SECONDS);
        Telas.naTelaEsperando(() -> servico.frame.setVisible(false));
        // The window is hidden and the settings file deleted before the assertion, so a failure
        // leaves neither behind.
        new File(ArquivoUtil.ATUALIZACAO_FILE).delete();
        assertEquals("45", mostrado);
    }

    /**
     * Wraps the checked reflection exception so field lookups can be used inside lambdas.
     */
    private static Object campoOuErro(String nome) {
        try {
            return Telas.campo(principal, nome);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Besides disposing the window, re-enables the main window's buttons so the next test starts
     * with them usable.
     */
    private static void fecharJanelaDoModelo(Window janela) throws Exception {
        Telas.naTelaEsperando(janela::dispose);
        ControlePrincial.getInstance().alterarStatusBotoes(true);
    }
}
