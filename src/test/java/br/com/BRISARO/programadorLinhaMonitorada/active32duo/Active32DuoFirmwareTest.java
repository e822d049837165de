/*
 * Exercises Active 32 Duo firmware updates over a simulated serial link. ApiFirmwareSimulada
 * serves firmware files, and its address is published through the firmwareApi.url system property.
 * iniciar starts the API and a PainelSimulado, optionally in bootloader mode, opens an empty
 * Active 32 Duo window, and answers the serial port dialog from a helper thread. One test reveals
 * the hidden beta button with six right clicks, enters a key and waits for the panel to report
 * 6.9b1. The other starts a panel that answers only in its bootloader, accepts the repair offer,
 * and checks the new version and the bootloader commands.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active32duo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.AvisoAtualizacaoBootloaderView;
import br.com.BRISARO.programadorLinhaMonitorada.view.BarraDeProgresso;
import br.com.BRISARO.programadorLinhaMonitorada.view.ComPortaView;
import br.com.BRISARO.programadorLinhaMonitorada.view.KeyBetaView;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active32Duo.Active32DuoView;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.nio.file.Paths;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.firmwareapi.ApiFirmwareSimulada;
import standin.painel.PainelSimulado;

/**
 * Firmware da Active 32 Duo pela serial: o botão oculto "Atualizar (beta)" grava na central a versão
 * beta que a API oferece para a chave; a central que só responde no bootloader é reparada.
 */
class Active32DuoFirmwareTest {

    /**
     * iniciar sets these fields and parar reads them. Any of them is still null if iniciar failed
     * early, which is why parar checks each one.
     */
    private ApiFirmwareSimulada api;
    private PainelSimulado painel;
    private Active32DuoView janela;

    @AfterEach
    void parar() throws Exception {
        // The communication service is reached through ServiceLocator, so it outlives each test.
        // Its keep-alive thread is stopped and the link closed, and exceptions are ignored because
        // the link may already be closed.
        try {
            ServiceLocator.getActive32DuoComunicacaoService().pararThreadControladorKeepAlive();
            ServiceLocator.getActive32DuoComunicacaoService().desconectar();
        } catch (Exception e) {
            // já desconectado
        }
        if (janela != null) {
            SwingUtilities.invokeAndWait(janela::dispose);
        }
        if (painel != null) {
            painel.parar();
        }
        if (api != null) {
            api.parar();
        }
    }

    private void iniciar(String versao, boolean bootloader, int tty) throws Exception {
        // The firmware directory is resolved from the basedir system property, falling back to
        // "../.." when it is unset.
        api = new ApiFirmwareSimulada(Paths.get(System.getProperty("basedir", "../.."), "stubs/firmware-api/firmwares").toAbsolutePath());
        api.iniciar(0);
        // The property is set before the window opens, so the API checks that follow the
        // connection go to this server.
        System.setProperty("firmwareApi.url", api.getUrlBase());
        // Adding tty to the serial gives each test's panel its own number. The repair test checks
        // that number in the API request.
        painel = new PainelSimulado("Active32Duo", 1000003271L + tty, "1234", versao);
        painel.setModoBootloader(bootloader);
        // iniciarSerial returns the port name that the helper thread later selects in the dialog.
        String porta = painel.iniciarSerial(tty);
        Telas.naTelaEsperando(() -> {
            try {
                // Serial 0L opens the Active 32 Duo window without a stored central.
                ControlePrincial.getInstance().abreTelaReferenteModeloCentral("Active 32 Duo", 0L);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        janela = (Active32DuoView) Telas.esperarJanela(j -> j instanceof Active32DuoView && j.isShowing(), 10000);
        // "Conectar via serial": a tela de porta recebe a porta do painel e a senha
        Thread telaPorta = new Thread(() -> {
            try {
                Window dialogo = Telas.esperarJanela(j -> j instanceof ComPortaView, 40000);
                SwingUtilities.invokeLater(() -> {
                    try {
                        ((JComboBox<?>) Telas.campo(dialogo, "jComboBoxPortas")).setSelectedItem(porta);
                        ((JPasswordField) Telas.campo(dialogo, "campoSenha")).setText("1234");
                        // The hold on replies is turned on just before OK, and only in normal
                        // mode. It is released below, once the progress bar shows.
                        painel.setRetendo(!bootloader);
                        Telas.botoes(dialogo, "OK").get(0).doClick();
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                });
            } catch (InterruptedException | AssertionError e) {
                // sem tela de porta: o teste verifica o efeito
            }
        }, "telaPorta");
        telaPorta.setDaemon(true);
        telaPorta.start();
        // itemMenuAux1 is the serial connect item. The click is queued with invokeLater, so the
        // test thread can go on waiting for windows.
        JMenuItem serial = Telas.campo(janela, "itemMenuAux1");
        SwingUtilities.invokeLater(serial::doClick);
        if (!bootloader) {
            // o painel segura a resposta até a barra "Iniciando a comunicação" aparecer, como uma
            // central real: a resposta imediata do simulado disputaria a barra com a tela que conecta
            Telas.esperarJanela(j -> j instanceof BarraDeProgresso, 40000);
            painel.setRetendo(false);
        }
    }

    @Test
    void botaoOcultoGravaAVersaoBetaDaChave() throws Exception {
        // The two tests use serial ports 34 and 35, so their panels and serial numbers never
        // clash.
        iniciar("6.9", false, 34);
        // a verificação automática pergunta à API e nada é oferecido (central em dia)
        Active32DuoProgramacaoTest.esperar(() -> !api.getRequisicoes().isEmpty(), 30000);
        AbstractButton beta = Telas.campo(janela, "botaoAtualizacaoBeta");
        Active32DuoProgramacaoTest.esperar(beta::isEnabled, 10000);

        // seis cliques com o botão direito na aba Central mostram o botão oculto
        JPanel painelCentral = Telas.campo(janela, "painelCentral");
        SwingUtilities.invokeAndWait(() -> {
            // Six MOUSE_CLICKED events with BUTTON3 are passed straight to each listener, so no
            // real mouse or focus is needed.
            for (int i = 0; i < 6; i++) {
                MouseEvent clique = new MouseEvent(painelCentral, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON3);
                for (MouseListener ouvinte : painelCentral.getMouseListeners()) {
                    ouvinte.mouseClicked(clique);
                }
            }
        });
        assertTrue(Telas.naTela(beta::isVisible));
        SwingUtilities.invokeLater(beta::doClick);
        Window chave = Telas.esperarJanela(j -> j instanceof KeyBetaView, 10000);
        JTextField campo = Telas.campo(chave, "campoKeyBeta");
        AbstractButton verificar = Telas.campo(chave, "botaoVerificar");
        SwingUtilities.invokeAndWait(() -> {
            // KEY_TYPED events are dispatched one character at a time, so the field's key handling
            // runs as it would for real typing. setText would bypass it.
            for (char c : "BEEF12345".toCharArray()) {
                campo.dispatchEvent(new KeyEvent(campo, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, c));
            }
        });
        // The Verificar button is expected to become enabled only after the key has been typed.
        Active32DuoProgramacaoTest.esperar(verificar::isEnabled, 5000);
        SwingUtilities.invokeLater(verificar::doClick);

        Telas.esperarJanela(j -> j instanceof AvisoAtualizacaoBootloaderView, 30000);
        // The last API request is the one made with the beta key, and it must carry the key and
        // the model.
        assertEquals("BEEF12345", api.getRequisicoes().get(api.getRequisicoes().size() - 1).corpo.get("keyBeta"));
        assertEquals("00A0", api.getRequisicoes().get(api.getRequisicoes().size() - 1).corpo.get("modelo"));
        Telas.apertarNoDialogo("Atualizar", 5000);

        // Polls every 100 ms for up to 60 seconds until the panel reports the beta version. The
        // assertion afterwards gives a clear message on timeout.
        long fim = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < fim && !"6.9b1".equals(painel.getVersao())) {
            Thread.sleep(100);
        }
        assertEquals("6.9b1", painel.getVersao(), "central não recebeu a versão beta");
    }

    @Test
    void loginSemRespostaOfereceReparacaoQueGravaAFirmware() throws Exception {
        // Set up before iniciar, because the offer to repair comes out of the connection that
        // iniciar starts.
        Telas.apertarNoDialogo("Reparar", 40000);
        iniciar("6.8", true, 35);

        long fim = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < fim && !"6.9".equals(painel.getVersao())) {
            Thread.sleep(100);
        }
        assertEquals("6.9", painel.getVersao(), "central não foi reparada");
        // List equality checks both the order and the count of bootloader commands, including the
        // repeated 0xC3.
        assertEquals(List.of(0xC1, 0xC2, 0xC3, 0xC3, 0xC4, 0xC5), painel.getBootloader().getComandosRecebidos());
        // os dados da central vêm do bootloader
        assertEquals(String.valueOf(1000003271L + 35), api.getRequisicoes().get(0).corpo.get("numeroSerie"));
        assertEquals("00A0", api.getRequisicoes().get(0).corpo.get("modelo"));
    }
}
