/*
 * Opens an empty Active 20 Bus window and connects through the Conectar popup's Ethernet item to a
 * simulated panel serving TLS. It types address, port and password into the connector. Passing
 * requires a login (0x43), then a keep-alive (0x4C), then the window's serial label showing the
 * panel's serial.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active20bus;

import br.com.BRISARO.programadorLinhaMonitorada.active100.Apoio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.ConectorEthernetView;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus.Active20BusView;

import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JMenuItem;
import javax.swing.JPasswordField;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.painel.PainelSimulado;

/**
 * Central nova aberta pela janela principal: "Conectar" > "Ethernet (SSL)" abre o conector, que
 * liga por TLS ao painel com a senha digitada; o login lê a memória da central.
 */
class ConexaoTlsActive20BusTest {

    private PainelSimulado painel;
    private Active20BusView janela;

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
    void ethernetTlsLogaComASenhaELeAMemoria() throws Exception {
        painel = new PainelSimulado("Active20Bus", 4200000006L, "1234", "6.8");
        // The port actually bound is returned and typed into the connector below.
        int porta = painel.iniciarTls(0);

        SwingUtilities.invokeAndWait(() -> {
            try {
                ControlePrincial.getInstance().abreTelaReferenteModeloCentral("Active 20 Bus", 0L);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // The cast relies on the waiter returning the window that passed the instanceof check.
        janela = (Active20BusView) Telas.esperarJanela(j -> j instanceof Active20BusView, 10000);
        AbstractButton conectar = Telas.procurar(janela, AbstractButton.class).stream().filter(b -> "botaoConexao".equals(b.getName())).findFirst().get();
        SwingUtilities.invokeAndWait(conectar::doClick);
        JPopupMenu menu = Telas.campo(janela, "menuPopup");
        JMenuItem ethernet = Telas.procurar(menu, JMenuItem.class).stream().filter(i -> "itemEthernet".equals(i.getName())).findFirst().get();
        SwingUtilities.invokeLater(ethernet::doClick);

        Window conector = Telas.esperarJanela(j -> j instanceof ConectorEthernetView, 10000);
        // All three fields are filled in one invokeAndWait before OK is pressed. Telas.campo may
        // throw ReflectiveOperationException, a checked exception the Runnable has to wrap.
        SwingUtilities.invokeAndWait(() -> {
            try {
                ((JTextField) Telas.campo(conector, "campoIp")).setText("127.0.0.1");
                ((JTextField) Telas.campo(conector, "campoPorta")).setText(String.valueOf(porta));
                ((JPasswordField) Telas.campo(conector, "campoSenha")).setText("1234");
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        // OK is clicked through invokeLater, leaving the test thread free to wait on the panel
        // while the connection is made.
        SwingUtilities.invokeLater(() -> Telas.botoes(conector, "OK").get(0).doClick());

        assertTrue(painel.aguardarComando(0x43, 20000), "sem login");
        // o painel só aceita o login com a senha certa; depois vem o keep-alive e a janela mostra a central
        assertTrue(painel.aguardarComando(0x4C, 60000), "sem keep-alive depois do login");
        javax.swing.JLabel serial = Telas.campo(janela, "labelSerial");
        // The label is filled in after login, so it is waited on, and the failure message shows
        // what it held instead.
        assertTrue(Apoio.aguardar(() -> "4200000006".equals(serial.getText()), 10000), "serial: " + serial.getText());
    }
}
