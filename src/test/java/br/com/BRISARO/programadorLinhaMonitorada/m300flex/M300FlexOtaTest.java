/*
 * Exercises the update tab of a programming window opened with command-line parameters. Setup
 * starts a firmware API serving files from a directory under basedir and points the
 * firmwareApi.url property at it. It then sets the panel's login flags and update code, starts the
 * connection on a daemon thread and waits for the first 0x43 command. The five ordered tests share
 * that window, tab and panel. They cover the status text, the release notes and the request sent
 * to the API, the beta key sent after 0x6E 03, 0x6E 02 after the update is confirmed, and the
 * content panel's preferred height. Clicks on labels are delivered by calling their mouse
 * listeners directly.
 */
package br.com.BRISARO.programadorLinhaMonitorada.m300flex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralM300Flex;
import br.com.BRISARO.programadorLinhaMonitorada.view.AvisoAtualizacaoOtaView;
import br.com.BRISARO.programadorLinhaMonitorada.view.KeyBetaView;
import br.com.BRISARO.programadorLinhaMonitorada.view.M300Flex.M300FlexView;
import br.com.BRISARO.programadorLinhaMonitorada.view.M300Flex.PanelAtualizacaoM300Flex;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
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
 * Aba Atualização (OTA) de uma M-300 Flex ligada pela ActiveNet (linha de comando): a aba aparece
 * para a central com atualização remota e mostra o status do keep-alive; "Ver notas de
 * atualização" mostra as notas da API de firmware; a chave beta vai à central em 0x6E 03; o ícone
 * de atualizar, depois do "Sim", envia 0x6E 02.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class M300FlexOtaTest {

    private static final long SERIAL = 1000000506L;
    private static ApiFirmwareSimulada api;
    private static PainelSimulado painel;
    private static M300FlexView janela;
    private static PanelAtualizacaoM300Flex aba;

    @BeforeAll
    static void conectar() throws Exception {
        // The directory is resolved from the basedir system property, falling back to "../..", and
        // made absolute before it is handed to the API.
        api = new ApiFirmwareSimulada(Paths.get(System.getProperty("basedir", "../.."), "stubs/firmware-api/firmwares").toAbsolutePath());
        api.iniciar(0);
        // Set before the controller below is created, so anything that reads it during the run
        // gets the local API's address.
        System.setProperty("firmwareApi.url", api.getUrlBase());
        painel = new PainelSimulado("M300Flex", SERIAL, "1357", "1.0");
        painel.setMemoria(new ImagemM300Flex().vetor());
        // 0x03 is binary 11, so bit 0 is set as well as bit 1.
        painel.setFlagsLogin(0x03); // bit 1: central com atualização remota
        painel.setCodigoOta(4);     // nova versão da central disponível
        int porta = painel.iniciarTcp(0, true);

        Map<String, String> parametros = new HashMap<>();
        parametros.put("tela", "Programar");
        parametros.put("modelo", "M300Flex");
        parametros.put("serial", String.valueOf(SERIAL));
        parametros.put("versao", "1_0_0");
        parametros.put("porta", String.valueOf(porta));
        parametros.put("host", "127.0.0.1");
        parametros.put("NomeDoCliente", "Cliente Flex OTA");
        parametros.put("permissaoProgramador", "T");
        parametros.put("permissaoMonitorar", "TTTTT");
        // The controller is constructed directly here, while the other command-line tests load
        // their class by name.
        ControleCentralM300Flex controle = new ControleCentralM300Flex(parametros);
        Telas.naTelaEsperando(() -> {
            try {
                controle.criarViewProduto();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // "T" is passed literally and matches the permissaoProgramador entry in the map.
        controle.configurarTelaDeAcordoComPermissoes("T");
        // numa thread à parte, como o main do programa: a barra de progresso modal prende quem liga
        Thread ligar = new Thread(() -> {
            try {
                controle.conectarEthernet(String.valueOf(porta), "127.0.0.1");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, "linhaDeComando");
        ligar.setDaemon(true);
        ligar.start();
        janela = controle.getCentralView();
        // The tab is read from the window by field name, and every test works through it.
        aba = Telas.campo(janela, "panelAtualizacao");
        // Setup returns only after the first 0x43 command has reached the panel, so no test starts
        // before the login attempt.
        assertTrue(painel.aguardarComando(0x43, 10000));
    }

    /** A janela da ActiveNet fica aberta: fechá-la encerra o programa, como na linha de comando. */
    @AfterAll
    static void desligar() {
        // The window is left open on purpose. Only the panel and the API are stopped.
        painel.parar();
        api.parar();
    }

    /**
     * Builds MOUSE_CLICKED events at (1,1) with click count 1 and the given button, and passes
     * each one to every listener. This repeats `vezes` times inside one queued task. For example,
     * vezes = 6 gives each listener six separate clicks, each with a count of 1.
     */
    private static void clicar(JLabel rotulo, int botao, int vezes) {
        SwingUtilities.invokeLater(() -> {
            for (int i = 0; i < vezes; i++) {
                MouseEvent clique = new MouseEvent(rotulo, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false, botao);
                for (MouseListener ouvinte : rotulo.getMouseListeners()) {
                    ouvinte.mouseClicked(clique);
                }
            }
        });
    }

    @Test
    @Order(1)
    void abaAtualizacaoMostraOStatusDaCentral() throws Exception {
        JLabel status = Telas.campo(aba, "labelStatus");
        // Waits up to 30 s for the status text to contain "foi encontrada". Then the tab titled
        // "Atualização" must exist in the main tabs.
        M300FlexProgramacaoTest.esperar(() -> status.getText() != null && status.getText().contains("foi encontrada"), 30000);
        JTabbedPane abas = M300FlexProgramacaoTest.componente(janela, JTabbedPane.class, "abasPrincipais");
        assertTrue(Telas.naTela(() -> abas.indexOfTab("Atualização") >= 0));
    }

    @Test
    @Order(2)
    void verNotasMostraAsNotasDaApi() throws Exception {
        JLabel verNotas = Telas.campo(aba, "labelVerNotas");
        M300FlexProgramacaoTest.esperar(verNotas::isVisible, 10000);
        clicar(verNotas, MouseEvent.BUTTON1, 1);

        Window aviso = Telas.esperarJanela(j -> j instanceof AvisoAtualizacaoOtaView, 15000);
        // The notes are taken from the first JTextArea in the dialog.
        JTextArea notas = Telas.procurar((AvisoAtualizacaoOtaView) aviso, JTextArea.class).get(0);
        assertTrue(notas.getText().contains("- Novos horários de teste periódico"), notas.getText());
        // The API's last recorded request is taken as the one made for the notes. Its body must
        // carry the model code "005D" and this serial as text.
        ApiFirmwareSimulada.Requisicao pedido = api.getRequisicoes().get(api.getRequisicoes().size() - 1);
        assertEquals("005D", pedido.corpo.get("modelo"));
        assertEquals(String.valueOf(SERIAL), pedido.corpo.get("numeroSerie"));
        // invokeAndWait closes the dialog before the next test starts.
        SwingUtilities.invokeAndWait(() -> Telas.botoes((AvisoAtualizacaoOtaView) aviso, "Fechar").get(0).doClick());
    }

    @Test
    @Order(3)
    void chaveBetaEnvia6E03ComAChave() throws Exception {
        JLabel status = Telas.campo(aba, "labelStatus");
        // Clearing the log makes the first 0x6E found belong to this test.
        painel.limparComandosRecebidos();
        // seis cliques com o botão direito no status abrem a tela da chave beta
        clicar(status, MouseEvent.BUTTON3, 6);
        Window chave = Telas.esperarJanela(j -> j instanceof KeyBetaView, 10000);
        JTextField campo = Telas.campo(chave, "campoKeyBeta");
        AbstractButton verificar = Telas.campo(chave, "botaoVerificar");
        // The characters are dispatched as KEY_TYPED events instead of using setText, so the
        // field's key handling sees typing. The button is waited on afterwards, since it may only
        // become enabled in response.
        SwingUtilities.invokeAndWait(() -> {
            for (char c : "CAFE54321".toCharArray()) {
                campo.dispatchEvent(new KeyEvent(campo, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, c));
            }
        });
        M300FlexProgramacaoTest.esperar(verificar::isEnabled, 5000);
        SwingUtilities.invokeLater(verificar::doClick);

        assertTrue(painel.aguardarComando(0x6E, 10000), "0x6E não chegou à central");
        byte[] ota = painel.getComandosRecebidos(0x6E).get(0);
        assertEquals(0x03, ota[1]);
        // Bytes 2 to 10 must hold the nine ASCII characters of "CAFE54321", right after the
        // subcommand byte 0x03.
        assertEquals("CAFE54321", new String(ota, 2, 9, StandardCharsets.US_ASCII));
    }

    @Test
    @Order(4)
    void atualizarAgoraEnvia6E02() throws Exception {
        JLabel atualizar = Telas.campo(aba, "labelBotaoAtualizar");
        M300FlexProgramacaoTest.esperar(atualizar::isVisible, 10000);
        painel.limparComandosRecebidos();
        // The "Sim" answer is arranged before the click that opens the confirmation, and the click
        // itself is queued with invokeLater.
        Telas.apertarNoDialogo("Sim", 10000);
        clicar(atualizar, MouseEvent.BUTTON1, 1);

        assertTrue(painel.aguardarComando(0x6E, 10000), "0x6E não chegou à central");
        // Byte 1 of the first 0x6E command after clearing must be 0x02.
        assertEquals(0x02, painel.getComandosRecebidos(0x6E).get(0)[1]);
    }

    @Test
    @Order(5)
    void conteudoDaAbaTemAAlturaDoQuadroDeStatus() throws Exception {
        // a altura do conteúdo rolável vai até o fim do quadro "Atualização": com altura 0 a parte
        // de baixo da aba não se alcança rolando numa janela baixa
        JPanel conteudo = Telas.campo(aba, "jPnlAtualizacao");
        JPanel quadro = Telas.campo(aba, "painelAtualizacao");
        int altura = Telas.naTela(() -> conteudo.getPreferredSize().height);
        // The content's preferred height must be strictly greater than the status frame's.
        assertTrue(altura > Telas.naTela(() -> quadro.getPreferredSize().height), "altura do conteúdo: " + altura);
    }
}
