/*
 * Drives the Active 8 Ultra monitoring screen the way the command line opens it, against a
 * simulated panel on a local TCP port. Each test builds the parameter map, creates the controller,
 * builds its view on the Swing thread, and then connects from a separate thread. The test thread
 * then waits on the panel for the commands it expects, or for a message window. The first test
 * checks that login and the clock command arrive, that the screen shows a status, and that Disarm
 * reaches the panel. The second test gives the panel a different model and only waits for the
 * warning dialog.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active8ultra;

import static br.com.BRISARO.programadorLinhaMonitorada.active8ultra.ConexaoActive8UltraTest.esperar;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.ControleMonitorarActive8Ultra;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active8Ultra.MonitorarActive8UltraView;
import br.com.BRISARO.programadorLinhaMonitorada.view.Mensagem;

import java.awt.Window;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import standin.painel.PainelSimulado;

/**
 * Tela de monitoramento aberta como pela linha de comando (tela "Monitorar", ActiveNet): depois do
 * login a data e a hora vão ao painel, o estado é mostrado e o desarme da partição 1 chega ao
 * painel. Uma central de outro modelo é avisada sobre essa tela.
 */
class MonitorarLinhaDeComandoActive8UltraTest {

    private static final long SERIAL = 1000000807L;

    private PainelSimulado painel;
    private ControleMonitorarActive8Ultra controle;

    @AfterEach
    void fechar() throws Exception {
        // This overload takes the panel and the view but no separate monitor window, because here
        // the controller's own view is the monitoring screen.
        ConexaoActive8UltraTest.encerrar(painel, controle != null ? controle.getCentralView() : null);
    }

    @Test
    @Timeout(value = 90, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void mostraOEstadoEDesarmaPelaLinhaDeComando() throws Exception {
        painel = new PainelSimulado("Active8Ultra", SERIAL, "123456", "6.5");
        int porta = painel.iniciarTcp(0, true);

        // ProgramadorLinhaMonitorada.abrirCentral: ControleMonitorar<modelo>(parâmetros),
        // criarMonitorarView() e conectarEthernet(porta, host)
        Map<String, String> parametros = new HashMap<>();
        parametros.put("tela", "Monitorar");
        parametros.put("modelo", "Active8Ultra");
        parametros.put("serial", String.valueOf(SERIAL));
        parametros.put("permissaoProgramador", "T");
        parametros.put("permissaoMonitorar", "TTTTT");
        // This constructor takes only the parameter map, with no saved central object, unlike the
        // one in RegrasActive8UltraTest.
        controle = new ControleMonitorarActive8Ultra(parametros);
        // The view must exist before the connection starts, so it is built with invokeAndWait. The
        // checked exception is wrapped because a Runnable cannot throw one.
        SwingUtilities.invokeAndWait(() -> {
            try {
                controle.criarMonitorarView();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // Connecting on its own thread keeps the test thread free to wait on the panel. The daemon
        // flag stops this thread from keeping the JVM alive if it never returns. An exception
        // thrown here only ends this thread, so a failure shows up as a timed-out wait below.
        Thread conexao = new Thread(() -> {
            try {
                controle.conectarEthernet(String.valueOf(porta), "127.0.0.1");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, "conexaoDeTeste");
        conexao.setDaemon(true);
        conexao.start();

        // Per the failure messages, 0x43 is the login and 0x55 carries date and time. Each call
        // waits up to 10 s.
        assertTrue(painel.aguardarComando(0x43, 10000), "sem login no painel");
        assertTrue(painel.aguardarComando(0x55, 10000), "data e hora não foram enviadas depois do login");
        // This cast holds because the command-line controller's central view is the monitoring
        // screen itself.
        MonitorarActive8UltraView tela = (MonitorarActive8UltraView) controle.getCentralView();
        JLabel dataHora = Telas.campo(tela, "rotuloDataHora");
        JButton atualizar = Telas.campo(tela, "botaoAtualizar");
        SwingUtilities.invokeAndWait(atualizar::doClick);
        // The date label starts with "--" until the first status frame is shown, so the wait ends
        // as soon as real data is drawn.
        esperar(() -> !dataHora.getText().startsWith("--"), "estado do painel não foi mostrado");

        JButton[] desarmar = Telas.campo(tela, "botaoDesarmar");
        // Index 1 of the button array is partition 1, the same indexing the other Active 8 Ultra
        // monitoring tests use.
        SwingUtilities.invokeAndWait(desarmar[1]::doClick);
        assertTrue(painel.aguardarComando(0x4F, 10000), "comando de desarmar não chegou ao painel");
    }

    @Test
    @Timeout(value = 90, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void centralDeOutroModeloEAvisadaSobreATelaDeMonitoramento() throws Exception {
        // painel de outro modelo: o login responde com o código do Active20Ultra
        painel = new PainelSimulado("Active20Ultra", 1000000808L, "123456", "6.5");
        int porta = painel.iniciarTcp(0, true);
        Map<String, String> parametros = new HashMap<>();
        parametros.put("tela", "Monitorar");
        parametros.put("modelo", "Active8Ultra");
        parametros.put("serial", String.valueOf(1000000808L));
        parametros.put("permissaoProgramador", "T");
        parametros.put("permissaoMonitorar", "TTTTT");
        controle = new ControleMonitorarActive8Ultra(parametros);
        SwingUtilities.invokeAndWait(() -> {
            try {
                controle.criarMonitorarView();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        Thread conexao = new Thread(() -> {
            try {
                controle.conectarEthernet(String.valueOf(porta), "127.0.0.1");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, "conexaoDeTeste");
        conexao.setDaemon(true);
        conexao.start();

        // The label text must match exactly, so any change to the message wording makes this wait
        // time out after 15 s.
        Window mensagem = Telas.esperarJanela(j -> j instanceof Mensagem && Telas.procurar(j, JLabel.class).stream()
                .anyMatch(l -> "Modelo de central incompátivel.".equals(l.getText())), 15000);
        // The dialog is closed here so it does not stay open into the teardown or later tests.
        SwingUtilities.invokeAndWait(mensagem::dispose);
    }
}
