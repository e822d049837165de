/*
 * Tests the beta-key path. In the first test a panel already at 6.9 is connected over serial. Six
 * right-clicks on the button bar reveal the hidden beta button, and the typed key leads the API to
 * offer a build that ends up on the panel as 6.9b1. The second test uses KeyBetaView on its own
 * and checks that a confirmed choice survives a later Escape. Only the first test fills the three
 * fields, and @AfterEach releases them: window first, then panel, then API.
 */
package br.com.BRISARO.programadorLinhaMonitorada.firmware;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.view.AvisoAtualizacaoBootloaderView;
import br.com.BRISARO.programadorLinhaMonitorada.view.KeyBetaView;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active8Ultra.Active8UltraView;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.firmwareapi.ApiFirmwareSimulada;
import standin.painel.PainelSimulado;

/**
 * Atualização beta: com a central já na versão publicada, o botão oculto "Atualização beta" pede a
 * chave; com ela a API oferece a versão beta, que é gravada na central.
 */
class AtualizacaoBetaTest {

    /**
     * JUnit creates a new instance for each test, so these fields stay null in
     * chaveBetaGravaVersaoBeta until they are set, and they are never set in the other test. That
     * is why parar checks them for null.
     */
    private ApiFirmwareSimulada api;
    private PainelSimulado painel;
    private Active8UltraView tela;

    @AfterEach
    void parar() throws Exception {
        FirmwareTeste.fechar(tela);
        if (painel != null) {
            painel.parar();
        }
        if (api != null) {
            api.parar();
        }
    }

    @Test
    void chaveBetaGravaVersaoBeta() throws Exception {
        // The API is started first, so its URL is already in the firmwareApi.url system property
        // before the window and the connection exist.
        api = FirmwareTeste.iniciarApi();
        // The panel reports version 6.9, the same version the API publishes, so the automatic
        // check offers nothing. Each firmware test passes its own number to iniciarSerial (51, 52,
        // 54).
        painel = new PainelSimulado("Active8Ultra", 1234567L, "1234", "6.9");
        String porta = painel.iniciarSerial(52);
        tela = FirmwareTeste.abrirActive8Ultra();
        FirmwareTeste.conectarSerial(tela, porta, "1234");
        // a verificação automática pergunta à API e nada é oferecido (central em dia)
        assertTrue(FirmwareTeste.esperar(() -> !api.getRequisicoes().isEmpty(), 30000));
        AbstractButton beta = Telas.campo(tela, "actionButton3");
        assertTrue(FirmwareTeste.esperar(beta::isEnabled, 10000));

        // seis cliques com o botão direito na barra de botões mostram a opção oculta
        AbstractButton conexao = Telas.campo(tela, "botaoConexao");
        // The click listeners sit on the parent container of the connection button, so the events
        // are built with that bar as their source.
        Container barra = conexao.getParent();
        // The listeners are called directly inside one event-thread task, so all six right-button
        // clicks are counted without going through the event queue.
        SwingUtilities.invokeAndWait(() -> {
            for (int i = 0; i < 6; i++) {
                MouseEvent clique = new MouseEvent(barra, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON3);
                for (MouseListener ouvinte : barra.getMouseListeners()) {
                    ouvinte.mouseClicked(clique);
                }
            }
        });
        // Checked right after invokeAndWait returns, because the listeners have already run by
        // then.
        assertTrue(beta.isVisible());
        // invokeLater is used instead of invokeAndWait. The key dialog is modal (the second test
        // builds it with true), and a modal dialog opened inside invokeAndWait would keep the call
        // from returning until the dialog closes.
        SwingUtilities.invokeLater(beta::doClick);
        Window chave = Telas.esperarJanela(j -> j instanceof KeyBetaView, 10000);
        JTextField campo = Telas.campo(chave, "campoKeyBeta");
        AbstractButton verificar = Telas.campo(chave, "botaoVerificar");
        // a chave é digitada: o botão só se habilita a partir do 9º caractere
        SwingUtilities.invokeAndWait(() -> {
            // Each KEY_TYPED event carries one character with VK_UNDEFINED, which the text field
            // inserts the same way as real typing.
            for (char c : "BEEF12345".toCharArray()) {
                campo.dispatchEvent(new KeyEvent(campo, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, c));
            }
        });
        assertTrue(FirmwareTeste.esperar(verificar::isEnabled, 5000));
        SwingUtilities.invokeLater(verificar::doClick);

        // The bootloader notice only appears once the API has answered the key request with the
        // beta version.
        Telas.esperarJanela(j -> j instanceof AvisoAtualizacaoBootloaderView, 30000);
        // The last recorded request is the one sent after Verificar, so its body must carry the
        // typed key.
        assertEquals("BEEF12345", api.getRequisicoes().get(api.getRequisicoes().size() - 1).corpo.get("keyBeta"));
        Telas.apertarNoDialogo("Atualizar", 5000);

        // A generous 60 s timeout, because the panel must be fully flashed before it reports
        // 6.9b1.
        assertTrue(FirmwareTeste.esperar(() -> "6.9b1".equals(painel.getVersao()), 60000), "central não recebeu a versão beta");
    }

    @Test
    void chaveBetaFechadaNaoReageMaisAoTeclado() throws Exception {
        // Null owner and modal true. The dialog is shown with invokeLater because setVisible on a
        // modal dialog does not return until the dialog closes.
        KeyBetaView chave = Telas.naTela(() -> new KeyBetaView(null, true));
        SwingUtilities.invokeLater(() -> chave.setVisible(true));
        assertTrue(FirmwareTeste.esperar(chave::isShowing, 10000));
        JTextField campo = Telas.campo(chave, "campoKeyBeta");
        AbstractButton verificar = Telas.campo(chave, "botaoVerificar");
        // chars() yields ints, so each one is cast back to char for the KeyEvent.
        SwingUtilities.invokeAndWait(() -> "BEEF12345".chars().forEach(c -> campo.dispatchEvent(
                new KeyEvent(campo, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, (char) c))));
        assertTrue(FirmwareTeste.esperar(verificar::isEnabled, 5000));
        // invokeAndWait is enough here, because the click confirms and closes the dialog, so the
        // call returns.
        SwingUtilities.invokeAndWait(verificar::doClick);
        // confirmado e fechado: um Escape em outra janela não pode mais cancelar a escolha
        JTextField outro = new JTextField();
        SwingUtilities.invokeAndWait(() -> outro.dispatchEvent(new KeyEvent(outro, KeyEvent.KEY_PRESSED,
                System.currentTimeMillis(), 0, KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED)));
        assertTrue(chave.isIniciarAtualizacaoPorKeyBeta());
    }
}
