/*
 * Drives the update tab of a central reached over TCP. It runs against a simulated panel and a
 * simulated firmware API, both started inside the test. Setup publishes the API address in a
 * system property, builds the window through the central's controller and connects on a background
 * thread. The panel's replies are held until the progress bar shows. The ordered tests share the
 * static window, tab, panel and API: the tab and status must appear first, then the notes are
 * fetched, then the beta key and update commands are checked through what the panel recorded, and
 * last the tab's layout height.
 */
package br.com.BRISARO.programadorLinhaMonitorada.activefull32;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.view.AvisoAtualizacaoOtaView;
import br.com.BRISARO.programadorLinhaMonitorada.view.BarraDeProgresso;
import br.com.BRISARO.programadorLinhaMonitorada.view.KeyBetaView;
import br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32.ActiveFull32View;
import br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32.PanelAtualizacaoActiveFull32;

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
 * Aba Atualização (OTA) de uma Active Full 32 ligada pela ActiveNet: a aba entra quando a central
 * informa atualização remota, mostra o status do keep-alive e as notas da API de firmware; a chave beta (seis cliques direitos no
 * status) vai em 0x6E 03 e o ícone de atualizar, depois do "Sim", envia 0x6E 02.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ActiveFull32OtaTest {

    /**
     * Serial given to both the controller and the simulated panel, and expected back in the
     * firmware API request body.
     */
    private static final long SERIAL = 1000003261L;
    private static PainelSimulado painel;
    private static ApiFirmwareSimulada api;
    private static ActiveFull32View janela;
    private static PanelAtualizacaoActiveFull32 aba;

    @BeforeAll
    static void conectar() throws Exception {
        // The firmware folder is resolved from the basedir property, falling back to ../.. when it
        // is absent.
        api = new ApiFirmwareSimulada(Paths.get(System.getProperty("basedir", "../.."), "stubs/firmware-api/firmwares").toAbsolutePath());
        api.iniciar(0);
        // Set before the controller is built, so the code created below can see the simulated
        // API's address.
        System.setProperty("firmwareApi.url", api.getUrlBase());
        ImagemActiveFull32 imagem = new ImagemActiveFull32();
        painel = new PainelSimulado("ActiveFull32", SERIAL, "1234", "6.8");
        byte[] vetor = imagem.vetor();
        // Same blanking as in the programming test: the bus range 2688-2879, the wireless range
        // 5888-6971 and the wireless keypad range 7008-7039 are set to 0xFF (the fill upper bounds
        // are exclusive), so the panel holds no devices.
        java.util.Arrays.fill(vetor, 2688, 2880, (byte) 0xFF);
        java.util.Arrays.fill(vetor, 5888, 6972, (byte) 0xFF);
        java.util.Arrays.fill(vetor, 7008, 7040, (byte) 0xFF);
        painel.setMemoria(vetor);
        painel.setFlagsLogin(0x03); // bit 1: central com atualização remota
        painel.setCodigoOta(4);     // nova versão da central disponível
        // The returned port is what the parameter map below tells the controller to connect to.
        int porta = painel.iniciarTcp(0, true);

        // Same kind of parameter map the controller receives for a remote programming session. The
        // version is written with underscores here, while the panel was given the dotted form.
        Map<String, String> parametros = new HashMap<>();
        parametros.put("tela", "Programar");
        parametros.put("modelo", "ActiveFull32");
        parametros.put("serial", String.valueOf(SERIAL));
        parametros.put("versao", "6_8_0");
        parametros.put("porta", String.valueOf(porta));
        parametros.put("host", "127.0.0.1");
        parametros.put("NomeDoCliente", "Cliente OTA");
        parametros.put("permissaoProgramador", "T");
        parametros.put("permissaoMonitorar", "TTTTT");
        ControleCentralActiveFull32 controle = new ControleCentralActiveFull32(parametros);
        // Builds the view on the event thread and waits for it. Checked exceptions are wrapped
        // because the lambda cannot throw them.
        Telas.naTelaEsperando(() -> {
            try {
                controle.criarViewProduto();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        controle.configurarTelaDeAcordoComPermissoes("T");
        // o painel segura a resposta até a barra "Iniciando a comunicação" aparecer, como uma central
        // real: a resposta imediata do simulado disputaria a barra com quem conecta
        painel.setRetendo(true);
        // Connecting runs on a separate thread because the panel is holding its replies. A
        // blocking call here would wait for answers that are only released further below. The
        // thread is a daemon so it cannot keep the JVM alive.
        Thread conexao = new Thread(() -> {
            try {
                controle.conectarEthernet(String.valueOf(porta), "127.0.0.1");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, "conexaoDoTeste");
        conexao.setDaemon(true);
        conexao.start();
        // The held replies are released only once a progress bar window exists. Releasing them
        // earlier would let the reply race the bar.
        Telas.esperarJanela(j -> j instanceof BarraDeProgresso, 10000);
        painel.setRetendo(false);
        janela = controle.getCentralView();
        // Reads the window's panelAtualizacao field. The tests below look up the tab's own fields
        // the same way.
        aba = Telas.campo(janela, "panelAtualizacao");
        // Login (0x43) must reach the panel before any test runs, so the first test starts on a
        // live session.
        assertTrue(painel.aguardarComando(0x43, 10000));
    }

    @AfterAll
    static void desligar() throws Exception {
        // a janela fica aberta: fechá-la numa ligação ActiveNet encerra o programa
        painel.parar();
        api.parar();
    }

    /**
     * Sends vezes synthetic clicks with the given button straight to the label's mouse listeners
     * on the event thread, and waits until all of them ran. Because the listeners are called
     * directly, the label does not have to be on screen. Each event has clickCount 1, so six calls
     * arrive as six separate clicks.
     */
    private static void clicar(JLabel rotulo, int botao, int vezes) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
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
    void abaEntraEMostraOStatusDaCentral() throws Exception {
        JLabel status = Telas.campo(aba, "statusLabel");
        // Waits up to 20 s for the status label to report the version found.
        ActiveFull32ProgramacaoTest.esperar(() -> status.getText() != null && status.getText().contains("A versão 6.8.0 foi encontrada"), 20000);
        JTabbedPane abas = Telas.campo(janela, "abasPrincipais");
        // The tab exists only when the login flags include remote update, which setup enabled.
        assertTrue(Telas.naTela(() -> abas.indexOfTab("Atualização") >= 0));
    }

    @Test
    @Order(2)
    void verNotasMostraAsNotasDaApi() throws Exception {
        JLabel verNotas = Telas.campo(aba, "seeNotesLabel");
        ActiveFull32ProgramacaoTest.esperar(verNotas::isVisible, 10000);
        clicar(verNotas, MouseEvent.BUTTON1, 1);
        Window aviso = Telas.esperarJanela(j -> j instanceof AvisoAtualizacaoOtaView, 15000);
        JTextArea notas = Telas.procurar((AvisoAtualizacaoOtaView) aviso, JTextArea.class).get(0);
        assertTrue(notas.getText().contains("- Correções de comunicação"), notas.getText());
        // The newest request recorded by the API stub is the one the notes click caused. Its body
        // must carry the model code and the serial.
        ApiFirmwareSimulada.Requisicao req = api.getRequisicoes().get(api.getRequisicoes().size() - 1);
        assertEquals("00A6", req.corpo.get("modelo"));
        assertEquals(String.valueOf(SERIAL), req.corpo.get("numeroSerie"));
        // The notes window is closed through its own button, so the next test starts with no
        // dialog open.
        SwingUtilities.invokeAndWait(() -> Telas.botoes((AvisoAtualizacaoOtaView) aviso, "Fechar").get(0).doClick());
    }

    @Test
    @Order(3)
    void chaveBetaEnvia6E03ComAChave() throws Exception {
        // Clears earlier commands so that index 0 of the 0x6E list below is the one this test
        // triggers.
        painel.limparComandosRecebidos();
        // seis cliques com o botão direito no status abrem a tela da chave beta
        clicar(Telas.campo(aba, "statusLabel"), MouseEvent.BUTTON3, 6);
        Window chave = Telas.esperarJanela(j -> j instanceof KeyBetaView, 10000);
        JTextField campo = Telas.campo(chave, "campoKeyBeta");
        AbstractButton verificar = Telas.campo(chave, "botaoVerificar");
        SwingUtilities.invokeAndWait(() -> {
            // The key is sent as KEY_TYPED events rather than setText, so the field handles it
            // like real typing. This is also what lets its listeners enable the verify button.
            for (char c : "BEEF12345".toCharArray()) {
                campo.dispatchEvent(new KeyEvent(campo, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, c));
            }
        });
        ActiveFull32ProgramacaoTest.esperar(verificar::isEnabled, 5000);
        // The click is queued without waiting, so this thread stays free to watch the panel even
        // if the handler keeps the event thread busy.
        SwingUtilities.invokeLater(verificar::doClick);

        assertTrue(painel.aguardarComando(0x6E, 10000), "0x6E não chegou à central");
        byte[] ota = painel.getComandosRecebidos(0x6E).get(0);
        // Byte 1 holds the subcommand (0x03 for the key). Bytes 2 to 10 hold the nine ASCII
        // characters typed above.
        assertEquals(0x03, ota[1]);
        assertEquals("BEEF12345", new String(ota, 2, 9, StandardCharsets.US_ASCII));
    }

    @Test
    @Order(4)
    void atualizarAgoraEnvia6E02() throws Exception {
        JLabel atualizar = Telas.campo(aba, "checkButtonLabel");
        painel.limparComandosRecebidos();
        // Arranged before the click is queued. The click then raises the confirmation that must be
        // answered Sim before 0x6E 02 is sent.
        Telas.apertarNoDialogo("Sim", 10000);
        // Same listener-level click as clicar, but queued instead of awaited. The test thread is
        // not blocked while the confirmation is open on the event thread.
        SwingUtilities.invokeLater(() -> {
            MouseEvent clique = new MouseEvent(atualizar, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false, MouseEvent.BUTTON1);
            for (MouseListener ouvinte : atualizar.getMouseListeners()) {
                ouvinte.mouseClicked(clique);
            }
        });

        assertTrue(painel.aguardarComando(0x6E, 10000), "0x6E não chegou à central");
        // Subcommand 0x02 is the update request.
        assertEquals(0x02, painel.getComandosRecebidos(0x6E).get(0)[1]);
    }

    @Test
    @Order(5)
    void conteudoDaAbaTemAAlturaDoQuadroDeStatus() throws Exception {
        // a altura do conteúdo rolável vai até o fim do quadro "Atualização": com altura 0 a parte
        // de baixo da aba não se alcança rolando numa janela baixa
        JPanel conteudo = Telas.campo(aba, "jPnlAtualizacao");
        // Both preferred heights are read on the event thread. A content height of 0 would fail
        // the comparison.
        JPanel quadro = Telas.campo(aba, "updatePanel");
        int altura = Telas.naTela(() -> conteudo.getPreferredSize().height);
        assertTrue(altura > Telas.naTela(() -> quadro.getPreferredSize().height), "altura do conteúdo: " + altura);
    }
}
