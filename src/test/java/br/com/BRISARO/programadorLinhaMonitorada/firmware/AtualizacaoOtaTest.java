/*
 * Ordered tests of the OTA tab of an Active 20 reached over TCP. A single @BeforeAll builds the
 * controller and window, connects them, and waits for the panel to receive 0x43. All five tests
 * then share those static fields in the order set by @Order. Tests 3 and 4 clear the panel's
 * command log before acting, so get(0) is the command they caused. Test 5 swaps
 * OtaUtils.statusOtaMsg and restores it in finally. The window is never closed.
 */
package br.com.BRISARO.programadorLinhaMonitorada.firmware;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.Util.OtaUtils;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive20;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.view.AvisoAtualizacaoOtaView;
import br.com.BRISARO.programadorLinhaMonitorada.view.KeyBetaView;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20.Active20View;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20.PanelAtualizacaoActive20;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import standin.firmwareapi.ApiFirmwareSimulada;
import standin.painel.PainelSimulado;

/**
 * Aba Atualização (OTA) de uma Active 20 ligada pela ActiveNet: o status que a central informa no
 * keep-alive aparece na aba; "Ver notas de atualização" mostra as notas da API de firmware; a chave
 * beta (seis cliques direitos no status) vai à central em 0x6E 03; o ícone de atualizar, depois do
 * "Sim", envia 0x6E 02 (atualizar agora).
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class AtualizacaoOtaTest {

    /**
     * Used both as the panel's serial and as the "serial" parameter, and checked again in the API
     * request as numeroSerie.
     */
    private static final long SERIAL = 1000000207L;
    private static ApiFirmwareSimulada api;
    private static PainelSimulado painel;
    private static Active20View janela;
    private static PanelAtualizacaoActive20 aba;

    @BeforeAll
    static void conectar() throws Exception {
        api = FirmwareTeste.iniciarApi();
        painel = new PainelSimulado("Active20", SERIAL, "1234", "6.8");
        painel.setFlagsLogin(0x03); // bit 1: central com atualização remota
        painel.setCodigoOta(4);     // nova versão da central disponível
        // The returned port is passed to the controller twice: in the "porta" parameter and in
        // conectarEthernet.
        int porta = painel.iniciarTcp(0, true);

        // Every parameter is passed as a string, so the serial and the port are converted with
        // String.valueOf.
        Map<String, String> parametros = new HashMap<>();
        parametros.put("tela", "Programar");
        parametros.put("modelo", "Active20");
        parametros.put("serial", String.valueOf(SERIAL));
        parametros.put("versao", "6_8_0");
        parametros.put("porta", String.valueOf(porta));
        parametros.put("host", "127.0.0.1");
        parametros.put("NomeDoCliente", "Cliente OTA");
        parametros.put("permissaoProgramador", "T");
        parametros.put("permissaoMonitorar", "TTTTT");
        IControleCentral controle = new ControleCentralActive20(parametros);
        // criarViewProduto throws checked exceptions, so the lambda wraps them in
        // IllegalStateException.
        Telas.naTelaEsperando(() -> {
            try {
                controle.criarViewProduto();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        controle.configurarTelaDeAcordoComPermissoes("T");
        controle.conectarEthernet(String.valueOf(porta), "127.0.0.1");
        // The cast to the concrete controller class is needed because getCentralView is not called
        // through IControleCentral here.
        janela = ((ControleCentralActive20) controle).getCentralView();
        aba = Telas.campo(janela, "panelAtualizacao");
        // Setup only finishes once the panel has received command 0x43 within 10 s, so no test
        // starts before the connection is live.
        assertTrue(painel.aguardarComando(0x43, 10000));
    }

    @AfterAll
    static void desligar() throws Exception {
        // a janela fica aberta: fechá-la numa ligação ActiveNet encerra o programa
        painel.parar();
        api.parar();
    }

    /**
     * Calls the label's mouse listeners directly with one left-button click. The call goes through
     * invokeLater, so a modal dialog opened by a listener does not block the test thread.
     */
    private static void clicar(JLabel rotulo) {
        SwingUtilities.invokeLater(() -> {
            MouseEvent clique = new MouseEvent(rotulo, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false, MouseEvent.BUTTON1);
            for (java.awt.event.MouseListener ouvinte : rotulo.getMouseListeners()) {
                ouvinte.mouseClicked(clique);
            }
        });
    }

    @Test
    @Order(1)
    void statusDaCentralApareceNaAba() throws Exception {
        JLabel status = Telas.campo(aba, "lblOtaStatus");
        // Passing the current text as the message puts what the label actually showed into the
        // failure report.
        assertTrue(FirmwareTeste.esperar(() -> status.getText() != null && status.getText().contains("A versão 6.8.0 foi encontrada"), 20000), status.getText());
        JTabbedPane abas = Telas.campo(janela, "abasPrincipais");
        assertTrue(Telas.naTela(() -> abas.indexOfTab("Atualização") >= 0));
    }

    @Test
    @Order(2)
    void verNotasMostraAsNotasDaApi() throws Exception {
        JLabel verNotas = Telas.campo(aba, "lblSeeUpdateNotes");
        assertTrue(FirmwareTeste.esperar(verNotas::isVisible, 10000));
        // a aba escolhida mostra o link com tamanho: um link de 0x0 não se vê nem se clica
        JTabbedPane abas = Telas.campo(janela, "abasPrincipais");
        // Selects the tab by its title. The next check then waits until the label is showing and
        // has a height greater than 0.
        SwingUtilities.invokeAndWait(() -> abas.setSelectedIndex(abas.indexOfTab("Atualização")));
        assertTrue(FirmwareTeste.esperar(() -> verNotas.isShowing() && verNotas.getHeight() > 0, 5000), "\"Ver notas de atualização\" sem tamanho");
        clicar(verNotas);

        Window aviso = Telas.esperarJanela(j -> j instanceof AvisoAtualizacaoOtaView, 15000);
        JTextArea notas = Telas.procurar((AvisoAtualizacaoOtaView) aviso, JTextArea.class).get(0);
        assertTrue(notas.getText().contains("- Correções de comunicação"), notas.getText());
        // The last request is the one sent by the notes click. It must name model 00A7 and the
        // panel's serial.
        ApiFirmwareSimulada.Requisicao req = api.getRequisicoes().get(api.getRequisicoes().size() - 1);
        assertEquals("00A7", req.corpo.get("modelo"));
        assertEquals(String.valueOf(SERIAL), req.corpo.get("numeroSerie"));
        // Closing the notice here keeps it from staying open into the next ordered test.
        SwingUtilities.invokeAndWait(() -> Telas.botoes((AvisoAtualizacaoOtaView) aviso, "Fechar").get(0).doClick());
    }

    @Test
    @Order(3)
    void chaveBetaEnvia6E03ComAChave() throws Exception {
        JLabel status = Telas.campo(aba, "lblOtaStatus");
        // Clears earlier commands, so get(0) below is the first 0x6E sent after the key is
        // confirmed.
        painel.limparComandosRecebidos();
        // seis cliques com o botão direito no status abrem a tela da chave beta
        SwingUtilities.invokeAndWait(() -> {
            for (int i = 0; i < 6; i++) {
                MouseEvent clique = new MouseEvent(status, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false, MouseEvent.BUTTON3);
                for (java.awt.event.MouseListener ouvinte : status.getMouseListeners()) {
                    ouvinte.mouseClicked(clique);
                }
            }
        });
        Window chave = Telas.esperarJanela(j -> j instanceof KeyBetaView, 10000);
        JTextField campo = Telas.campo(chave, "campoKeyBeta");
        AbstractButton verificar = Telas.campo(chave, "botaoVerificar");
        SwingUtilities.invokeAndWait(() -> {
            for (char c : "BEEF12345".toCharArray()) {
                campo.dispatchEvent(new KeyEvent(campo, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, c));
            }
        });
        assertTrue(FirmwareTeste.esperar(verificar::isEnabled, 5000));
        SwingUtilities.invokeLater(verificar::doClick);

        assertTrue(painel.aguardarComando(0x6E, 10000), "0x6E não chegou à central");
        // Byte 1 holds the sub-command 0x03, and bytes 2 to 10 hold the nine ASCII key characters:
        // 'B' at index 2 through '5' at index 10.
        byte[] ota = painel.getComandosRecebidos(0x6E).get(0);
        assertEquals(0x03, ota[1]);
        assertEquals("BEEF12345", new String(ota, 2, 9, java.nio.charset.StandardCharsets.US_ASCII));
    }

    @Test
    @Order(4)
    void atualizarAgoraEnvia6E02() throws Exception {
        JLabel atualizar = Telas.campo(aba, "lblCheckUpdates");
        painel.limparComandosRecebidos();
        // The "Sim" answer is set up before the click, and the click itself goes out through
        // invokeLater.
        Telas.apertarNoDialogo("Sim", 10000);
        clicar(atualizar);

        assertTrue(painel.aguardarComando(0x6E, 10000), "0x6E não chegou à central");
        List<byte[]> ota = painel.getComandosRecebidos(0x6E);
        // The first 0x6E after the clear must carry sub-command 0x02.
        assertEquals(0x02, ota.get(0)[1]);
    }

    @Test
    @Order(5)
    void statusMudaNoRotuloSoNaThreadDaTela() throws Exception {
        JLabel status = Telas.campo(aba, "lblOtaStatus");
        // a thread que acompanha o status copia o texto para o rótulo: o Swing só aceita isso
        // na thread da tela
        List<String> foraDaTela = new CopyOnWriteArrayList<>();
        AtomicBoolean mostrou = new AtomicBoolean();
        // compareAndSet(false, x) only ever moves the flag from false to true. If a first event
        // brings other text, the flag stays false. Once "Status de teste" arrives, the flag
        // becomes true, and every later compareAndSet fails because it expects false. The listener
        // also records the name of any thread other than the event thread that changes the text.
        PropertyChangeListener ouvinte = e -> {
            mostrou.compareAndSet(false, "Status de teste".equals(e.getNewValue()));
            if (!SwingUtilities.isEventDispatchThread()) {
                foraDaTela.add(Thread.currentThread().getName());
            }
        };
        // The listener is added and removed on the event thread, like any other change to the
        // label.
        SwingUtilities.invokeAndWait(() -> status.addPropertyChangeListener("text", ouvinte));
        // The previous status is saved and restored in finally, so later code sees the panel's own
        // value even if an assertion fails.
        String anterior = OtaUtils.getInstance().statusOtaMsg;
        try {
            // o keep-alive pode repor o status antes da cópia: tenta de novo
            for (int i = 0; i < 5 && !mostrou.get(); i++) {
                OtaUtils.getInstance().statusOtaMsg = "Status de teste";
                FirmwareTeste.esperar(mostrou::get, 2000);
            }
        } finally {
            OtaUtils.getInstance().statusOtaMsg = anterior;
            SwingUtilities.invokeAndWait(() -> status.removePropertyChangeListener("text", ouvinte));
        }
        assertTrue(mostrou.get(), "o status não chegou ao rótulo");
        assertTrue(foraDaTela.isEmpty(), "rótulo mudado fora da thread da tela: " + foraDaTela);
    }
}
