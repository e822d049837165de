/*
 * Tests the Atualização tab of an Active 32 Duo connected over TCP. @BeforeAll sets up one
 * connection, which five tests then reuse in @Order sequence. conectar starts the firmware API,
 * makes the simulated panel report remote update and an OTA code, builds the controller from
 * "Programar" parameters, and connects from a daemon thread, holding panel replies until the
 * progress bar shows. The tests check the tab and status text, the release notes from the API, the
 * beta key command, the update command and the tab's preferred height. State carries from test to
 * test, so the command tests clear the panel's received commands before acting.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active32duo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive32Duo;
import br.com.BRISARO.programadorLinhaMonitorada.view.AvisoAtualizacaoOtaView;
import br.com.BRISARO.programadorLinhaMonitorada.view.BarraDeProgresso;
import br.com.BRISARO.programadorLinhaMonitorada.view.KeyBetaView;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active32Duo.Active32DuoView;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active32Duo.PanelAtualizacaoActive32Duo;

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
 * Aba Atualização (OTA) de uma Active 32 Duo ligada pela ActiveNet: a aba entra quando a central
 * informa atualização remota, mostra o status do keep-alive e as notas da API de firmware; a chave beta (seis cliques direitos no
 * status) vai em 0x6E 03 e o ícone de atualizar, depois do "Sim", envia 0x6E 02.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class Active32DuoOtaTest {

    private static final long SERIAL = 1000003251L;
    private static PainelSimulado painel;
    private static ApiFirmwareSimulada api;
    private static Active32DuoView janela;
    private static PanelAtualizacaoActive32Duo aba;

    @BeforeAll
    static void conectar() throws Exception {
        api = new ApiFirmwareSimulada(Paths.get(System.getProperty("basedir", "../.."), "stubs/firmware-api/firmwares").toAbsolutePath());
        api.iniciar(0);
        System.setProperty("firmwareApi.url", api.getUrlBase());
        ImagemActive32Duo imagem = new ImagemActive32Duo();
        painel = new PainelSimulado("Active32Duo", SERIAL, "1234", "6.8");
        byte[] vetor = imagem.vetor();
        java.util.Arrays.fill(vetor, 6144, 7256, (byte) 0xFF);
        painel.setMemoria(vetor);
        // The login flags and the OTA code are set before the panel starts listening, so the first
        // login already carries them.
        painel.setFlagsLogin(0x03); // bit 1: central com atualização remota
        painel.setCodigoOta(4);     // nova versão da central disponível
        int porta = painel.iniciarTcp(0, true);

        Map<String, String> parametros = new HashMap<>();
        // "Programar" parameters build the programming controller rather than the monitoring one,
        // using the same keys a launch would pass.
        parametros.put("tela", "Programar");
        parametros.put("modelo", "Active32Duo");
        parametros.put("serial", String.valueOf(SERIAL));
        parametros.put("versao", "6_8_0");
        parametros.put("porta", String.valueOf(porta));
        parametros.put("host", "127.0.0.1");
        parametros.put("NomeDoCliente", "Cliente OTA");
        parametros.put("permissaoProgramador", "T");
        parametros.put("permissaoMonitorar", "TTTTT");
        ControleCentralActive32Duo controle = new ControleCentralActive32Duo(parametros);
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
        Thread conexao = new Thread(() -> {
            try {
                controle.conectarEthernet(String.valueOf(porta), "127.0.0.1");
            } catch (Exception e) {
                // Connection errors are only printed here. The waits that follow then fail the
                // setup.
                e.printStackTrace();
            }
        }, "conexaoDoTeste");
        conexao.setDaemon(true);
        conexao.start();
        // Once the progress bar is showing, the panel is released and the connection proceeds.
        Telas.esperarJanela(j -> j instanceof BarraDeProgresso, 10000);
        painel.setRetendo(false);
        janela = controle.getCentralView();
        // The tab is taken from the window by field name and kept for every test.
        aba = Telas.campo(janela, "panelAtualizacao");
        // Setup finishes only after the login, so every test starts with a live link.
        assertTrue(painel.aguardarComando(0x43, 10000));
    }

    @AfterAll
    static void desligar() throws Exception {
        // a janela fica aberta: fechá-la numa ligação ActiveNet encerra o programa
        painel.parar();
        api.parar();
    }

    /**
     * Builds synthetic MOUSE_CLICKED events with the chosen button and hands each one to every
     * listener on the event thread. It waits until all of them have run. The tests use it for one
     * left click on the notes link and six right clicks on the status label.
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
        JLabel status = Telas.campo(aba, "labelInformacao");
        // Waits up to 20 seconds, because the status text is filled in only after the connection
        // and the API check.
        Active32DuoProgramacaoTest.esperar(() -> status.getText() != null && status.getText().contains("A versão 6.8.0 foi encontrada"), 20000);
        JTabbedPane abas = Telas.campo(janela, "abasPrincipais");
        // indexOfTab returns -1 for a missing tab, so any index of 0 or more shows the Atualização
        // tab was added.
        assertTrue(Telas.naTela(() -> abas.indexOfTab("Atualização") >= 0));
    }

    @Test
    @Order(2)
    void verNotasMostraAsNotasDaApi() throws Exception {
        JLabel verNotas = Telas.campo(aba, "labelVerNotas");
        Active32DuoProgramacaoTest.esperar(verNotas::isVisible, 10000);
        // a aba escolhida mostra o link com tamanho: um link de 0x0 não se vê nem se clica
        JTabbedPane abas = Telas.campo(janela, "abasPrincipais");
        SwingUtilities.invokeAndWait(() -> abas.setSelectedIndex(abas.indexOfTab("Atualização")));
        // Waits until the link is on screen with a height greater than 0 before clicking it.
        Active32DuoProgramacaoTest.esperar(() -> verNotas.isShowing() && verNotas.getHeight() > 0, 5000);
        clicar(verNotas, MouseEvent.BUTTON1, 1);
        Window aviso = Telas.esperarJanela(j -> j instanceof AvisoAtualizacaoOtaView, 15000);
        JTextArea notas = Telas.procurar((AvisoAtualizacaoOtaView) aviso, JTextArea.class).get(0);
        assertTrue(notas.getText().contains("- Correções de comunicação"), notas.getText());
        // The last request is the one the notes click made, and it must carry the model and the
        // panel's serial.
        ApiFirmwareSimulada.Requisicao req = api.getRequisicoes().get(api.getRequisicoes().size() - 1);
        assertEquals("00A0", req.corpo.get("modelo"));
        assertEquals(String.valueOf(SERIAL), req.corpo.get("numeroSerie"));
        // Closing the notes dialog keeps it out of window searches in later tests.
        SwingUtilities.invokeAndWait(() -> Telas.botoes((AvisoAtualizacaoOtaView) aviso, "Fechar").get(0).doClick());
    }

    @Test
    @Order(3)
    void chaveBetaEnvia6E03ComAChave() throws Exception {
        // Clearing the received commands makes get(0) below the first 0x6E sent by this test.
        painel.limparComandosRecebidos();
        // seis cliques com o botão direito no status abrem a tela da chave beta
        clicar(Telas.campo(aba, "labelInformacao"), MouseEvent.BUTTON3, 6);
        Window chave = Telas.esperarJanela(j -> j instanceof KeyBetaView, 10000);
        JTextField campo = Telas.campo(chave, "campoKeyBeta");
        AbstractButton verificar = Telas.campo(chave, "botaoVerificar");
        SwingUtilities.invokeAndWait(() -> {
            for (char c : "BEEF12345".toCharArray()) {
                campo.dispatchEvent(new KeyEvent(campo, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, c));
            }
        });
        Active32DuoProgramacaoTest.esperar(verificar::isEnabled, 5000);
        SwingUtilities.invokeLater(verificar::doClick);

        assertTrue(painel.aguardarComando(0x6E, 10000), "0x6E não chegou à central");
        byte[] ota = painel.getComandosRecebidos(0x6E).get(0);
        assertEquals(0x03, ota[1]);
        // The command holds subcommand 0x03 in byte 1, then the nine ASCII characters of the key
        // in bytes 2 to 10.
        assertEquals("BEEF12345", new String(ota, 2, 9, StandardCharsets.US_ASCII));
    }

    @Test
    @Order(4)
    void atualizarAgoraEnvia6E02() throws Exception {
        JLabel atualizar = Telas.campo(aba, "labelAtualizar");
        painel.limparComandosRecebidos();
        // The "Sim" press is set up before the click that opens the confirmation. The click is
        // queued with invokeLater, so the event thread is free to show that dialog.
        Telas.apertarNoDialogo("Sim", 10000);
        SwingUtilities.invokeLater(() -> {
            MouseEvent clique = new MouseEvent(atualizar, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false, MouseEvent.BUTTON1);
            for (MouseListener ouvinte : atualizar.getMouseListeners()) {
                ouvinte.mouseClicked(clique);
            }
        });

        assertTrue(painel.aguardarComando(0x6E, 10000), "0x6E não chegou à central");
        // After the clear, the first 0x6E received must carry subcommand 0x02.
        assertEquals(0x02, painel.getComandosRecebidos(0x6E).get(0)[1]);
    }

    @Test
    @Order(5)
    void conteudoDaAbaTemAAlturaDoQuadroDeStatus() throws Exception {
        // a altura do conteúdo rolável vai até o fim do quadro "Atualização": com altura 0 a parte
        // de baixo da aba não se alcança rolando numa janela baixa
        JPanel conteudo = Telas.campo(aba, "jPnlAtualizacao");
        JPanel quadro = Telas.campo(aba, "painelAtualizacao");
        // Preferred sizes are read on the event thread. The content must be strictly taller than
        // the status frame.
        int altura = Telas.naTela(() -> conteudo.getPreferredSize().height);
        assertTrue(altura > Telas.naTela(() -> quadro.getPreferredSize().height), "altura do conteúdo: " + altura);
    }
}
