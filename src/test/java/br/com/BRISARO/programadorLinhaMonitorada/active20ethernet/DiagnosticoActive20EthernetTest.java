/*
 * Checks the diagnostic dialog of an Active 20 Ethernet window connected over TCP through
 * conectarPeloActiveNet. Before connecting, the test writes chosen bytes into the panel's
 * diagnostic array. It then clicks "Diagnóstico", waits for command 0x47 and reads the labels from
 * the dialog's rotulosValores map by key. Changing a byte while the dialog is open must change its
 * label, so the test relies on the panel's replies reading the same array it holds. A second test
 * opens and closes the monitor first, then the diagnostic. It then requires command 0x4C, named
 * keep-alive in its failure message, to arrive again after the diagnostic closes.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active20ethernet;

import static br.com.BRISARO.programadorLinhaMonitorada.active20ethernet.ConexaoActive20EthernetTest.conectarPeloActiveNet;
import static br.com.BRISARO.programadorLinhaMonitorada.active20ethernet.ConexaoActive20EthernetTest.esperar;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive20Ethernet;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Ethernet.DiagnosticoActive20EthernetView;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Ethernet.MonitorarActive20EthernetView;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import standin.painel.PainelSimulado;

/**
 * Botão Diagnóstico da janela da Active 20 Ethernet ligada ao painel simulado: a tela mostra os valores
 * da resposta de diagnóstico (0x47) e os atualiza enquanto está aberta.
 */
class DiagnosticoActive20EthernetTest {

    private static final long SERIAL = 1000002203L;

    private PainelSimulado painel;
    /**
     * Set by conectarPeloActiveNet; it gives access to the central's main frame for button lookup
     * and teardown.
     */
    private ControleCentralActive20Ethernet controle;
    private Window dialogo;
    private Window monitor;

    @AfterEach
    void fechar() throws Exception {
        // controle is still null when a test fails before connecting; encerrar then gets a null
        // frame along with the panel and any windows found.
        ConexaoActive20EthernetTest.encerrar(painel, dialogo, monitor, controle != null ? controle.getCentralView() : null);
    }

    @Test
    @Timeout(value = 90, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void mostraEAtualizaOsValoresDoDiagnostico() throws Exception {
        painel = new PainelSimulado("Active20Ethernet", SERIAL, "123456", "6.5");
        byte[] diagnostico = painel.getDiagnostico();
        byte[] modulo = "ETH-W 2.1".getBytes(StandardCharsets.ISO_8859_1);
        // Copies the 9 bytes of "ETH-W 2.1" into the array from index 9, so bytes 9 to 17 hold the
        // text the module label must show.
        System.arraycopy(modulo, 0, diagnostico, 9, modulo.length);
        diagnostico[30] = 27; // sinal GPRS
        diagnostico[70] = 1; // 3G
        int porta = painel.iniciarTcp(0, true);
        controle = conectarPeloActiveNet(painel, SERIAL, porta);

        JButton botaoDiagnostico = Telas.campo(controle.getCentralView(), "botaoDiagnostico");
        SwingUtilities.invokeLater(botaoDiagnostico::doClick);
        dialogo = Telas.esperarJanela(j -> j instanceof DiagnosticoActive20EthernetView, 10000);
        // The request is checked after the dialog exists, with its own 10 s wait.
        assertTrue(painel.aguardarComando(0x47, 10000), "sem pedido de diagnóstico (0x47)");
        Map<String, JLabel> valores = Telas.campo(dialogo, "rotulosValores");
        esperar(() -> "ETH-W 2.1".equals(valores.get("modeloVersaoModuloEthernet").getText()), "módulo Ethernet não mostrado");
        esperar(() -> "27".equals(valores.get("SINAL_GPRS").getText()), "sinal GPRS não mostrado");
        esperar(() -> "1".equals(valores.get("3G").getText()), "3G não mostrado");

        // enquanto a tela está aberta, novos valores do painel aparecem
        diagnostico[30] = 31;
        // With byte 30 changed from 27 to 31, the label turning to "31" shows the dialog keeps
        // asking while it is open rather than reading only once.
        esperar(() -> "31".equals(valores.get("SINAL_GPRS").getText()), "diagnóstico não foi atualizado");
    }

    @Test
    @Timeout(value = 120, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void abreDepoisDoMonitorarEOKeepAliveContinua() throws Exception {
        painel = new PainelSimulado("Active20Ethernet", SERIAL, "123456", "6.5");
        painel.getDiagnostico()[30] = 27; // sinal GPRS
        int porta = painel.iniciarTcp(0, true);
        controle = conectarPeloActiveNet(painel, SERIAL, porta);

        // Monitorar aberto e fechado pelo usuário antes do diagnóstico
        JButton botaoMonitorar = Telas.campo(controle.getCentralView(), "botaoMonitorar");
        SwingUtilities.invokeLater(botaoMonitorar::doClick);
        monitor = Telas.esperarJanela(j -> j instanceof MonitorarActive20EthernetView, 10000);
        // The monitor is closed through its own WINDOW_CLOSING handling, leaving the connection in
        // the state a user would leave it before opening the diagnostic.
        SwingUtilities.invokeAndWait(() -> monitor.dispatchEvent(new WindowEvent(monitor, WindowEvent.WINDOW_CLOSING)));
        esperar(() -> !monitor.isDisplayable(), "monitor não fechou");

        JButton botaoDiagnostico = Telas.campo(controle.getCentralView(), "botaoDiagnostico");
        SwingUtilities.invokeLater(botaoDiagnostico::doClick);
        dialogo = Telas.esperarJanela(j -> j instanceof DiagnosticoActive20EthernetView, 10000);
        Map<String, JLabel> valores = Telas.campo(dialogo, "rotulosValores");
        esperar(() -> "27".equals(valores.get("SINAL_GPRS").getText()), "sinal GPRS não mostrado");

        // fechado o diagnóstico, o keep-alive volta a ser enviado
        SwingUtilities.invokeAndWait(() -> dialogo.dispatchEvent(new WindowEvent(dialogo, WindowEvent.WINDOW_CLOSING)));
        esperar(() -> !dialogo.isDisplayable(), "diagnóstico não fechou");
        // Clears earlier commands, so a keep-alive sent before or during the diagnostic cannot
        // satisfy the wait below.
        painel.limparComandosRecebidos();
        // This 60 s wait, on top of the earlier 10 s waits, fits within this test's 120 s timeout.
        assertTrue(painel.aguardarComando(0x4C, 60000), "sem keep-alive depois do diagnóstico");
    }
}
