/*
 * Tests Active100 over Ethernet with TLS and the network search that fills the connection dialog.
 * conectarEthernetSSL opens a modal ConectorEthernetView, so it runs on a background thread while
 * the test finds the dialog, fills the IP, port and password fields, presses OK and waits for the
 * login at the panel's TLS port. The search test also has the panel answer over UDP, then picks
 * the listed central and checks that its address reaches the dialog. Setup and teardown give each
 * test a new link, disconnect, stop the panel and close the windows.
 */
package br.com.BRISARO.programadorLinhaMonitorada.comunicacao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.CentralPesquisa;
import br.com.BRISARO.programadorLinhaMonitorada.view.ConectorEthernetView;

import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import standin.painel.PainelSimulado;

/**
 * Ethernet with TLS ("..._SSL", via Direto) through ConectorEthernetView, and the network search
 * (CentralPesquisa + UDPService) that fills the dialog with a central found on the network.
 */
@Timeout(90)
class ConexaoEthernetTlsTest {

    private PainelSimulado painel;
    private IControleCentral controle;

    @BeforeEach
    void novoEnlace() throws Exception {
        // Moving the Active100 service to its serial medium makes the next connection start on a
        // new link rather than one left by another test.
        ApoioTelas.novoEnlace(ServiceLocator.getActive100ComunicacaoService(), EnumMeioDeConexao.SERIAL_ACTIVE_100);
    }

    @AfterEach
    @Timeout(30)
    void encerrar() throws Exception {
        ApoioTelas.desconectar(controle);
        if (painel != null) {
            painel.parar();
        }
        ApoioTelas.fecharJanelas();
    }

    /**
     * Stores the controller in the field so the teardown disconnects it, then waits up to 10
     * seconds for the dialog to show.
     */
    private ConectorEthernetView abrirDialogoEthernet(long serial) throws Exception {
        controle = ApoioTelas.abrirTelaDaCentral("Active100", serial);
        // A local copy fixes the controller the background thread uses, even if the field is
        // changed later.
        IControleCentral c = controle;
        ApoioTelas.emSegundoPlano("conectarEthernetSSL", () -> c.conectarEthernetSSL("", ""));
        ConectorEthernetView dialogo = ApoioTelas.aguardarJanela(ConectorEthernetView.class, 10000);
        assertNotNull(dialogo, "a janela de conexão Ethernet não abriu");
        return dialogo;
    }

    /**
     * The field is found by its component name; get(0) throws when no field has that name.
     */
    private static JTextField campo(ConectorEthernetView dialogo, String nome) {
        return ApoioTelas.componentes(dialogo, JTextField.class, c -> nome.equals(c.getName())).get(0);
    }

    @Test
    void conectaPorTlsComIpPortaESenhaDoDialogo() throws Exception {
        painel = new PainelSimulado("Active100", 3000000301L, "1234", "5.2");
        int porta = painel.iniciarTls(0);
        ConectorEthernetView dialogo = abrirDialogoEthernet(3000000301L);

        // The fields are set on the event thread, where Swing expects its components to be
        // changed.
        ApoioTelas.naTelaDeEventos(() -> {
            campo(dialogo, "campoIp").setText("127.0.0.1");
            campo(dialogo, "campoPorta").setText(String.valueOf(porta));
            ApoioTelas.componente(dialogo, JPasswordField.class).setText("1234");
        });
        // clicar only queues doClick and returns at once, so the wait that follows gives the login
        // time to arrive.
        ApoioTelas.clicar(dialogo, "OK");

        assertTrue(painel.aguardarComando(0x43, 20000), "o login não chegou pelo TLS");
        byte[] login = painel.getComandosRecebidos(0x43).get(0);
        // The password "1234" arrives packed two digits per byte, as 0x12 and 0x34.
        assertEquals(0x12, login[1] & 0xFF);
        assertEquals(0x34, login[2] & 0xFF);
        // The login was accepted: the program goes on (reads the programming or sends keep-alives).
        assertTrue(ApoioTelas.aguardar(() -> painel.getComandosRecebidos().size() > 1, 20000));
    }

    @Test
    void pesquisaNaRedeListaACentralEPreencheODialogo() throws Exception {
        painel = new PainelSimulado("Active100", 3000000302L, "1234", "5.2");
        int porta = painel.iniciarTls(0);
        // The panel answers the network search over UDP, announcing the TLS port it listens on.
        painel.iniciarRespostaUdp(porta);
        ConectorEthernetView dialogo = abrirDialogoEthernet(3000000302L);

        ApoioTelas.clicar(dialogo, "Pesquisar");
        CentralPesquisa pesquisa = ApoioTelas.aguardarJanela(CentralPesquisa.class, 10000);
        assertNotNull(pesquisa, "a janela de pesquisa não abriu");
        JTable tabela = ApoioTelas.componente(pesquisa, JTable.class);
        // Exactly one row is expected, since the simulated panel is the only central answering.
        assertTrue(ApoioTelas.aguardar(() -> tabela.getRowCount() == 1, 10000), "a central não foi encontrada");
        assertEquals("127.0.0.1", tabela.getValueAt(0, 1));
        assertEquals(String.valueOf(porta), tabela.getValueAt(0, 2));

        // OK in the search window fills the dialog later, on the event thread, so the port field
        // is polled instead of read at once.
        ApoioTelas.clicar(pesquisa, "OK");
        assertTrue(ApoioTelas.aguardar(() -> String.valueOf(porta).equals(campo(dialogo, "campoPorta").getText()), 5000));
        assertEquals("127.0.0.1", campo(dialogo, "campoIp").getText());

        // The password is entered before OK, as in the first test.
        ApoioTelas.naTelaDeEventos(() -> ApoioTelas.componente(dialogo, JPasswordField.class).setText("1234"));
        ApoioTelas.clicar(dialogo, "OK");
        assertTrue(painel.aguardarComando(0x43, 20000), "a central encontrada não foi conectada");
    }
}
