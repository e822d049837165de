/*
 * Opens a new Active 20 Ultra window from the main controller and chooses "Serial" from the
 * connect button's popup menu. It then fills the port dialog with the simulated panel's port and
 * the password, and checks that the panel gets a login and that the window shows the panel's
 * serial. Windows already open are noted first, so the lookup finds only the window this test
 * created.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active20ultra;

import static br.com.BRISARO.programadorLinhaMonitorada.active20ultra.ConexaoActive20UltraTest.esperar;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Ultra.Active20UltraView;
import br.com.BRISARO.programadorLinhaMonitorada.view.ComPortaView;

import java.awt.Window;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPasswordField;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import standin.painel.PainelSimulado;

/**
 * Central nova aberta pela janela principal: "Conectar" > "Serial" abre a janela da porta, que
 * lista a porta do painel (pseudoterminal); o login vai com a senha digitada e mostra a central.
 */
class ConexaoSerialActive20UltraTest {

    private static final long SERIAL = 1000002105L;

    private PainelSimulado painel;
    private Window janela;

    @AfterEach
    void fechar() throws Exception {
        ConexaoActive20UltraTest.encerrar(painel, janela);
    }

    @Test
    @Timeout(value = 90, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void serialLogaComASenhaDigitada() throws Exception {
        painel = new PainelSimulado("Active20Ultra", SERIAL, "123456", "6.5");
        // Port name of the simulated panel; it is selected in the dialog's combo box later, so the
        // dialog must list it.
        String nomePorta = painel.iniciarSerial(82);

        // Snapshot of the windows already open, so that windows left by earlier tests are not
        // mistaken for the new one.
        List<Window> abertas = Arrays.asList(Window.getWindows());
        SwingUtilities.invokeAndWait(() -> {
            try {
                // Runs on the event thread because it creates Swing windows.
                ControlePrincial.getInstance().abreTelaReferenteModeloCentral("Active 20 Ultra", 0L);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        janela = Telas.esperarJanela(j -> j instanceof Active20UltraView && !abertas.contains(j), 10000);
        JButton conectar = Telas.campo(janela, "botaoConexao");
        SwingUtilities.invokeAndWait(conectar::doClick);
        JPopupMenu menu = Telas.campo(janela, "menuPopup");
        JMenuItem itemSerial = Telas.procurar(menu, JMenuItem.class).stream().filter(i -> "Serial".equals(i.getText())).findFirst().get();
        // invokeLater rather than invokeAndWait, because the item opens the port dialog and
        // waiting here could hold the test until that dialog goes away.
        SwingUtilities.invokeLater(itemSerial::doClick);

        Window dialogo = Telas.esperarJanela(j -> j instanceof ComPortaView, 15000);
        JComboBox<?> portas = Telas.procurar(dialogo, JComboBox.class).get(0);
        SwingUtilities.invokeAndWait(() -> {
            portas.setSelectedItem(nomePorta);
            Telas.procurar(dialogo, JPasswordField.class).get(0).setText("123456");
        });
        // Also queued without waiting, since OK starts the connection and the test must keep
        // running to watch the panel.
        SwingUtilities.invokeLater(() -> Telas.botoes(dialogo, "OK").get(0).doClick());

        // The panel records the login command; this is the first sign the password from the dialog
        // was accepted.
        assertTrue(painel.aguardarComando(0x43, 20000), "sem login");
        JLabel serial = Telas.campo(janela, "rotuloSerial");
        esperar(() -> String.valueOf(SERIAL).equals(serial.getText()), "a janela não mostra a central conectada");
        // The button text changing to "Desconectar" is a second, separate sign that the window
        // took the connection.
        esperar(() -> "Desconectar".equals(conectar.getText()), "botão não passou a Desconectar");
    }
}
