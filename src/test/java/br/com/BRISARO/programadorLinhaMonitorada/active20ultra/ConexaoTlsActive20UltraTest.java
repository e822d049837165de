/*
 * Drives the Ethernet path from the main window. A new Active 20 Ultra window is opened,
 * "Conectar" then "Ethernet" is chosen, and the connector is filled with the loopback address, the
 * simulated panel's TLS port and the password. Once login shows the panel's serial and the button
 * reads "Desconectar", the test edits the client name and closes the window with a closing event.
 * It then checks that the stored central carries the new name. The central is deleted first, so
 * the final read can only see what closing the window saved.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active20ultra;

import static br.com.BRISARO.programadorLinhaMonitorada.active20ultra.ConexaoActive20UltraTest.esperar;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Ultra.Active20UltraView;
import br.com.BRISARO.programadorLinhaMonitorada.view.ConectorEthernetView;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPasswordField;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import standin.painel.PainelSimulado;

/**
 * Central nova aberta pela janela principal: "Conectar" > "Ethernet" abre o conector, que liga por
 * TLS ao painel com a senha digitada; o login mostra a central na janela, e fechar a janela grava
 * a central no banco.
 */
class ConexaoTlsActive20UltraTest {

    private static final long SERIAL = 1000002104L;

    private PainelSimulado painel;
    private Window janela;

    @AfterEach
    void fechar() throws Exception {
        ConexaoActive20UltraTest.encerrar(painel, janela);
    }

    @Test
    @Timeout(value = 90, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void ethernetTlsLogaComASenhaDigitada() throws Exception {
        ServiceLocator.getCentralService().delete(SERIAL);
        painel = new PainelSimulado("Active20Ultra", SERIAL, "123456", "6.5");
        // Port 0 lets the panel pick a free port; the returned port is typed into the connector.
        int porta = painel.iniciarTls(0);

        // Windows open before the test are recorded so the lookup below finds only the window this
        // test opens.
        List<Window> abertas = Arrays.asList(Window.getWindows());
        SwingUtilities.invokeAndWait(() -> {
            try {
                ControlePrincial.getInstance().abreTelaReferenteModeloCentral("Active 20 Ultra", 0L);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        janela = Telas.esperarJanela(j -> j instanceof Active20UltraView && !abertas.contains(j), 10000);
        JButton conectar = Telas.campo(janela, "botaoConexao");
        SwingUtilities.invokeAndWait(conectar::doClick);
        JPopupMenu menu = Telas.campo(janela, "menuPopup");
        JMenuItem ethernet = Telas.procurar(menu, JMenuItem.class).stream().filter(i -> "Ethernet".equals(i.getText())).findFirst().get();
        // Queued without waiting because the item opens the connector window and waiting could
        // hold the test.
        SwingUtilities.invokeLater(ethernet::doClick);

        Window conector = Telas.esperarJanela(j -> j instanceof ConectorEthernetView, 10000);
        SwingUtilities.invokeAndWait(() -> {
            // The field lookups declare ReflectiveOperationException, which is wrapped so the
            // block can run inside invokeAndWait.
            try {
                ((JTextField) Telas.campo(conector, "campoIp")).setText("127.0.0.1");
                ((JTextField) Telas.campo(conector, "campoPorta")).setText(String.valueOf(porta));
                ((JPasswordField) Telas.campo(conector, "campoSenha")).setText("123456");
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        // OK starts the TLS connection, so it is queued and the test goes on to watch the panel.
        SwingUtilities.invokeLater(() -> Telas.botoes(conector, "OK").get(0).doClick());

        assertTrue(painel.aguardarComando(0x43, 20000), "sem login");
        JLabel serial = Telas.campo(janela, "rotuloSerial");
        esperar(() -> String.valueOf(SERIAL).equals(serial.getText()), "a janela não mostra a central conectada");
        esperar(() -> "Desconectar".equals(conectar.getText()), "botão não passou a Desconectar");

        // fechar a janela grava a central (com o nome do cliente editado) no banco e desconecta
        JTextField cliente = Telas.campo(janela, "campoNomeCliente");
        // setText fires no key events, so keyReleased is sent by hand to each key listener; the
        // test relies on those listeners to take the new client name.
        SwingUtilities.invokeAndWait(() -> {
            cliente.setText("Cliente TLS");
            for (KeyListener ouvinte : cliente.getKeyListeners()) {
                ouvinte.keyReleased(new KeyEvent(cliente, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_S, 'S'));
            }
        });
        // Dispatching WINDOW_CLOSING runs the window's close handling as a click on the close box
        // would; calling dispose directly would skip it.
        SwingUtilities.invokeAndWait(() -> janela.dispatchEvent(new WindowEvent(janela, WindowEvent.WINDOW_CLOSING)));
        // Polls until the window is no longer displayable, which shows its close handling disposed
        // it.
        esperar(() -> !janela.isDisplayable(), "a janela não fechou");
        // get(0) expects the read to return at least one entity for this serial; an empty result
        // fails the test with an exception.
        assertEquals("Cliente TLS", ServiceLocator.getCentralService().readById(SERIAL).getEntidades().get(0).getNome_Cliente());
    }
}
