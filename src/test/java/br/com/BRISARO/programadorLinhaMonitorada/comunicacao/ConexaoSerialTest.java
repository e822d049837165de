/*
 * Drives the serial connect path from the screen: each test starts the simulated panel on a
 * numbered pseudo-terminal and opens the central's window. It then calls conectarSerial off the
 * test thread, finds the port dialog, checks that the panel's port is listed, selects it, types
 * the password and presses OK. Assertions then read the commands the panel received or wait for
 * message text on screen. The painel and controle fields are set by conectarPelaSerial and torn
 * down by encerrar after every test, so each test must call that helper first.
 */
package br.com.BRISARO.programadorLinhaMonitorada.comunicacao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.persistenciaBanco.pojo.ConfiguracoesSistema;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.ComPortaView;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JPasswordField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import standin.painel.PainelSimulado;

/**
 * Serial jobs through ComPortaView (the port list, the password, "OK") against the panel stand-in
 * behind a pseudo-terminal: log in, wrong password, disconnect, lost link.
 */
@Timeout(90)
class ConexaoSerialTest {

    private PainelSimulado painel;
    private IControleCentral controle;

    /**
     * Runs in the order disconnect, stop panel, close windows; painel is null when a test failed
     * before conectarPelaSerial created it, hence the check.
     */
    @AfterEach
    @Timeout(30)
    void encerrar() throws Exception {
        ApoioTelas.desconectar(controle);
        if (painel != null) {
            painel.parar();
        }
        ApoioTelas.fecharJanelas();
    }

    /** Opens the central's window, presses "Conectar" (conectarSerial) and fills the port dialog. */
    private ComPortaView conectarPelaSerial(long serial, int n, String senha) throws Exception {
        // The "1234" given to the panel is the same string the passing tests type as senha; "9999"
        // in the wrong-password test differs from it.
        painel = new PainelSimulado("M300", serial, "1234", "1.0");
        // The port name depends on n: the login test expects "ttyUSB41" after passing 41, and each
        // test uses its own n and serial.
        String nomePorta = painel.iniciarSerial(n);
        controle = ApoioTelas.abrirTelaDaCentral("M300", serial);
        // The lambda uses this local copy, so it calls the controller created here even if the
        // field changes later.
        IControleCentral c = controle;
        // Run off the test thread so the test can go on to find and fill the dialog this call
        // opens.
        ApoioTelas.emSegundoPlano("conectarSerial", () -> c.conectarSerial(true));

        ComPortaView dialogo = ApoioTelas.aguardarJanela(ComPortaView.class, 10000);
        assertNotNull(dialogo, "a janela da porta serial não abriu");
        JComboBox<?> portas = ApoioTelas.componente(dialogo, JComboBox.class);
        List<String> listadas = new ArrayList<>();
        for (int i = 0; i < portas.getItemCount(); i++) {
            // String.valueOf lets the list be compared with nomePorta whatever type the combo
            // items have.
            listadas.add(String.valueOf(portas.getItemAt(i)));
        }
        assertTrue(listadas.contains(nomePorta), "porta não listada: " + listadas);

        // Both Swing changes are made on the event thread before "OK" is pressed, so the dialog
        // reads the chosen port and password.
        ApoioTelas.naTelaDeEventos(() -> {
            portas.setSelectedItem(nomePorta);
            ApoioTelas.componente(dialogo, JPasswordField.class).setText(senha);
        });
        ApoioTelas.clicar(dialogo, "OK");
        return dialogo;
    }

    @Test
    void listaAPortaConectaComASenhaELembraAPorta() throws Exception {
        conectarPelaSerial(3000000201L, 41, "1234");

        // A 0x4C reaching the panel is taken as proof that the login was accepted; the first 0x43
        // then carries the password two digits per byte, so "1234" becomes 0x12, 0x34.
        assertTrue(painel.aguardarComando(0x4C, 30000), "sem keep-alive: o login não foi aceito");
        byte[] login = painel.getComandosRecebidos(0x43).get(0);
        assertEquals(0x12, login[1] & 0xFF);
        assertEquals(0x34, login[2] & 0xFF);
        // The first ConfiguracoesSistema row must hold the port just used, showing that the choice
        // is remembered.
        ConfiguracoesSistema conf = ServiceLocator.getConfiguracoesSistemaService().readAll().getEntidades().get(0);
        assertEquals("ttyUSB41", conf.getPortaCOM());
    }

    @Test
    void senhaErradaMostraAMensagemDoPrograma() throws Exception {
        conectarPelaSerial(3000000202L, 42, "9999");

        // A wrong password must show the program's message and never reach the stage where 0x4C is
        // sent.
        assertTrue(ApoioTelas.aguardarTexto("Senha incorreta.", 10000));
        assertTrue(painel.getComandosRecebidos(0x4C).isEmpty());
    }

    @Test
    void desconectarFechaAPortaSerial() throws Exception {
        conectarPelaSerial(3000000203L, 43, "1234");
        assertTrue(painel.aguardarComando(0x4C, 15000));

        controle.desconectar();

        // The record is cleared after disconnecting, so anything the panel gets in the next 4 s
        // means the port is still being written to.
        painel.limparComandosRecebidos();
        Thread.sleep(4000);
        assertTrue(painel.getComandosRecebidos().isEmpty(), "a porta continua aberta depois de desconectar");
    }

    @Test
    void centralQueParaDeResponderEhTratadaComoEnlacePerdido() throws Exception {
        conectarPelaSerial(3000000204L, 44, "1234");
        assertTrue(painel.aguardarComando(0x4C, 15000));

        // The panel stops replying while the port stays open; the program must detect this within
        // 20 s and show its communication-problem message.
        painel.setRespondendo(false);

        assertTrue(ApoioTelas.aguardarTexto("Houve um problema na comunicação:", 20000), "o enlace perdido não foi tratado");
    }
}
