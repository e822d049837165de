/*
 * Drives the M300 ActiveNet path against a simulated panel listening on a local TCP port. Each
 * test opens the central as the command line does, connects, and then follows the commands the
 * panel receives and the enabled state of the "Receber tudo" button. The setup gives each test a
 * new link; the teardown disconnects the program, stops the panel and closes the windows, so
 * nothing from one test runs into the next.
 */
package br.com.BRISARO.programadorLinhaMonitorada.comunicacao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;

import javax.swing.AbstractButton;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import standin.painel.PainelSimulado;

/**
 * Connection by ActiveNet from the command line ("Programar M300 serial versao porta host T T"):
 * login with the fixed password FF FF, KP check after the login, keep-alive.
 */
@Timeout(90)
class ConexaoActiveNetTest {

    private PainelSimulado painel;
    private IControleCentral controle;

    /**
     * Moving the M300 service to its serial medium makes the next Ethernet connection build a new
     * link instead of reusing one left open by a previous test.
     */
    @BeforeEach
    void novoEnlace() throws Exception {
        ApoioTelas.novoEnlace(ServiceLocator.getM300ComunicacaoService(), EnumMeioDeConexao.SERIAL_M300);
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

    @Test
    void conectaPelaLinhaDeComandoComSenhaActiveNetEConfereOKpNoKeepAlive() throws Exception {
        painel = new PainelSimulado("M300", 3000000101L, "1234", "1.0");
        // Port 0 lets the panel pick a free port; the port it returns is used both for opening the
        // central and for connecting.
        int porta = painel.iniciarTcp(0, true);

        controle = ApoioTelas.abrirCentralPelaLinhaDeComando("M300", 3000000101L, "1.0", porta, "127.0.0.1");
        // The button is taken before connecting, so the later checks watch the same component
        // whose enabled state follows the KP comparison.
        AbstractButton receberTudo = ApoioTelas.componentes(controle.getCentralView(), AbstractButton.class,
                b -> "Receber tudo".equals(b.getText())).get(0);
        ApoioTelas.conectarPelaLinhaDeComando(controle, porta, "127.0.0.1");

        // A keep-alive arriving shows the login was accepted; the first login must carry FF FF,
        // not the panel's "1234".
        assertTrue(painel.aguardarComando(0x4C, 30000), "nenhum keep-alive depois do login");
        byte[] login = painel.getComandosRecebidos(0x43).get(0);
        assertEquals(0xFF, login[1] & 0xFF);
        assertEquals(0xFF, login[2] & 0xFF);
        assertEquals("1.0", controle.getCentral().getVersao());
        assertTrue(ApoioTelas.aguardar(() -> !receberTudo.isEnabled(), 5000), "KP igual deveria desabilitar o receber");

        // The panel's programming changes: the next keep-alive brings another KP.
        painel.limparComandosRecebidos();
        // XOR with 0x55 always changes the byte, whatever it held, so the panel's programming is
        // sure to differ from the program's copy.
        painel.getMemoria()[0x30] ^= 0x55;

        assertTrue(painel.aguardarComando(0x4C, 30000));
        assertTrue(ApoioTelas.aguardar(receberTudo::isEnabled, 5000), "KP diferente deveria habilitar o receber");
    }

    @Test
    void kpDiferenteNoLoginFazOProgramaLerAProgramacao() throws Exception {
        painel = new PainelSimulado("M300", 3000000102L, "1234", "1.0");
        // Writing 0x5A makes the panel's programming differ from the default image, so the KP sent
        // at login differs and the read must follow.
        painel.getMemoria()[0x20] = 0x5A;
        int porta = painel.iniciarTcp(0, true);

        controle = ApoioTelas.abrirCentralPelaLinhaDeComando("M300", 3000000102L, "1.0", porta, "127.0.0.1");
        ApoioTelas.conectarPelaLinhaDeComando(controle, porta, "127.0.0.1");

        assertTrue(painel.aguardarComando(0x44, 30000), "a programação não foi lida com KP diferente");
        // Once read, the program's copy matches the panel: the keep-alive that follows finds the same KP.
        assertTrue(painel.aguardarComando(0x4C, 30000));
    }
}
