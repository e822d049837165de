/*
 * Opens an empty Active 20 Bus window and connects through the Conectar popup's Serial item to a
 * panel on a pseudo-terminal. It picks that port, types the installer password, and then checks
 * the login frame. Each step waits for the window that the previous click opens, so the order of
 * clicks matters.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active20bus;

import br.com.BRISARO.programadorLinhaMonitorada.active100.Apoio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.ComPortaView;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus.Active20BusView;

import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import javax.swing.JPasswordField;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.painel.PainelSimulado;

/**
 * "Conectar" > "Serial": a janela da porta lista a porta do painel (pseudoterminal), e o login
 * vai com a senha digitada em BCD.
 */
class ConexaoSerialActive20BusTest {

    private PainelSimulado painel;

    /**
     * Keep-alive is stopped before disconnecting, and exceptions are ignored when a failed test
     * left no connection.
     */
    @AfterEach
    void encerrar() throws Exception {
        try {
            ServiceLocator.getActive20BusComunicacaoService().pararThreadControladorKeepAlive();
            ServiceLocator.getActive20BusComunicacaoService().desconectar();
        } catch (Exception e) {
            // já desconectado
        }
        if (painel != null) {
            painel.parar();
        }
        Apoio.fecharJanelas();
    }

    @Test
    void serialComASenhaDoInstalador() throws Exception {
        painel = new PainelSimulado("Active20Bus", 4200000008L, "1234", "6.8");
        // Returns the name of the panel's port. The name must appear in the port combo box below
        // for setSelectedItem to pick it.
        String nomePorta = painel.iniciarSerial(62);
        SwingUtilities.invokeAndWait(() -> {
            try {
                ControlePrincial.getInstance().abreTelaReferenteModeloCentral("Active 20 Bus", 0L);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        Active20BusView janela = (Active20BusView) Telas.esperarJanela(j -> j instanceof Active20BusView, 10000);
        AbstractButton conectar = Telas.procurar(janela, AbstractButton.class).stream().filter(b -> "botaoConexao".equals(b.getName())).findFirst().get();
        // Clicked synchronously so the popup menu exists before it is searched.
        SwingUtilities.invokeAndWait(conectar::doClick);
        JPopupMenu menu = Telas.campo(janela, "menuPopup");
        JMenuItem serial = Telas.procurar(menu, JMenuItem.class).stream().filter(i -> "itemSerial".equals(i.getName())).findFirst().get();
        // The Serial item uses invokeLater because its handler opens the port dialog that the test
        // then waits for.
        SwingUtilities.invokeLater(serial::doClick);

        Window dialogo = Telas.esperarJanela(j -> j instanceof ComPortaView, 15000);
        JComboBox<?> portas = Telas.procurar(dialogo, JComboBox.class).get(0);
        SwingUtilities.invokeAndWait(() -> {
            portas.setSelectedItem(nomePorta);
            Telas.procurar(dialogo, JPasswordField.class).get(0).setText("1234");
        });
        SwingUtilities.invokeLater(() -> Telas.botoes(dialogo, "OK").get(0).doClick());

        // Keep-alive is awaited before the login bytes are read, since it follows only an accepted
        // login.
        assertTrue(painel.aguardarComando(0x4C, 30000), "sem keep-alive: o login não foi aceito");
        byte[] login = painel.getComandosRecebidos(0x43).get(0);
        // The typed 1234 goes out in BCD, two digits per byte: 1 and 2 become 0x12, and 3 and 4
        // become 0x34.
        assertEquals(0x12, login[1] & 0xFF);
        assertEquals(0x34, login[2] & 0xFF);
    }
}
