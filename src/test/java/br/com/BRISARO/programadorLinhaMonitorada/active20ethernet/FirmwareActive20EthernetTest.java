/*
 * Exercises firmware updates of the Active 20 Ethernet window against two simulations: a firmware
 * API serving files from FIRMWARES, and a panel with a bootloader. Each test calls iniciar, then
 * abrirJanela, then conectarSerial, in that order. The API property is set before the window
 * exists, and conectarSerial reads the janela field that abrirJanela sets. Results are checked
 * through the API's recorded requests, the panel's reported version and the bootloader's command
 * list. Teardown closes the window through its own close handling while answering messages, then
 * hands the panel and window to encerrar and stops the API.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active20ethernet;

import static br.com.BRISARO.programadorLinhaMonitorada.active20ethernet.ConexaoActive20EthernetTest.esperar;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.view.AvisoAtualizacaoBootloaderView;
import br.com.BRISARO.programadorLinhaMonitorada.view.ComPortaView;
import br.com.BRISARO.programadorLinhaMonitorada.view.KeyBetaView;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Ethernet.Active20EthernetView;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import javax.swing.JPasswordField;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import standin.firmwareapi.ApiFirmwareSimulada;
import standin.painel.PainelSimulado;

/**
 * Firmware da Active 20 Ethernet pela janela aberta na janela principal e a API de firmware simulada:
 * a verificação após o login serial grava a versão nova; a chave beta (opção oculta) grava a versão
 * beta; um login sem resposta oferece a reparação, que grava a central pelo bootloader.
 */
class FirmwareActive20EthernetTest {

    /**
     * Firmware folder for the simulated API, resolved from the basedir system property when set,
     * otherwise from "../.." relative to the working directory.
     */
    private static final Path FIRMWARES = Paths.get(System.getProperty("basedir", "../.."), "stubs/firmware-api/firmwares").toAbsolutePath();
    /**
     * Exact command sequence the bootloader must have received during a write, in order and with
     * 0xC3 twice; assertEquals compares the lists element by element.
     */
    private static final List<Integer> GRAVACAO = List.of(0xC1, 0xC2, 0xC3, 0xC3, 0xC4, 0xC5);

    private ApiFirmwareSimulada api;
    private PainelSimulado painel;
    private Window janela;

    @AfterEach
    void parar() throws Exception {
        // a janela é fechada pelo caminho do programa, que prepara a próxima verificação de firmware
        if (janela != null) {
            Window fechar = janela;
            // invokeLater keeps the test thread free to answer message dialogs raised while the
            // window closes. The loop stops once the window is disposed, or after 10 s.
            SwingUtilities.invokeLater(() -> fechar.dispatchEvent(new WindowEvent(fechar, WindowEvent.WINDOW_CLOSING)));
            long fim = System.currentTimeMillis() + 10000;
            while (fechar.isDisplayable() && System.currentTimeMillis() < fim) {
                EventosActive20EthernetTest.responderMensagens();
                Thread.sleep(100);
            }
        }
        ConexaoActive20EthernetTest.encerrar(painel, janela);
        // api is null if iniciar failed before creating it.
        if (api != null) {
            api.parar();
        }
    }

    private void iniciar(long serial, String versao) throws Exception {
        api = new ApiFirmwareSimulada(FIRMWARES);
        // Started before the property is read, since getUrlBase is only asked for afterwards.
        api.iniciar(0);
        // The later checks on api.getRequisicoes() show the program reaching the simulated API
        // through this property.
        System.setProperty("firmwareApi.url", api.getUrlBase());
        painel = new PainelSimulado("Active20Ethernet", serial, "123456", versao);
    }

    private Window abrirJanela() throws Exception {
        // Snapshot of the windows already open, so the wait picks only the newly created view; the
        // result is also stored in janela for the other helpers and teardown.
        List<Window> abertas = Arrays.asList(Window.getWindows());
        SwingUtilities.invokeAndWait(() -> {
            try {
                ControlePrincial.getInstance().abreTelaReferenteModeloCentral("Active 20 Ethernet", 0L);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        janela = Telas.esperarJanela(j -> j instanceof Active20EthernetView && !abertas.contains(j), 10000);
        return janela;
    }

    /** "Conectar" > "Serial", a porta e a senha na janela da porta e "OK". */
    private void conectarSerial(String porta) throws Exception {
        // The "Serial" item is clicked straight from the menuPopup field, without clicking
        // "Conectar" first. get() throws if no item has that text.
        JPopupMenu menu = Telas.campo(janela, "menuPopup");
        JMenuItem itemSerial = Telas.procurar(menu, JMenuItem.class).stream().filter(i -> "Serial".equals(i.getText())).findFirst().get();
        SwingUtilities.invokeLater(itemSerial::doClick);
        Window dialogo = Telas.esperarJanela(j -> j instanceof ComPortaView, 15000);
        SwingUtilities.invokeAndWait(() -> {
            Telas.procurar(dialogo, JComboBox.class).get(0).setSelectedItem(porta);
            Telas.procurar(dialogo, JPasswordField.class).get(0).setText("123456");
        });
        // invokeLater, so the OK handler, which starts the serial login, does not hold the test
        // thread.
        SwingUtilities.invokeLater(() -> Telas.botoes(dialogo, "OK").get(0).doClick());
    }

    private static void esperarLongo(java.util.function.BooleanSupplier condicao, String mensagem) throws InterruptedException {
        long fim = System.currentTimeMillis() + 60000;
        // Polls every 50 ms for up to 60 s. The final assert evaluates the condition once more, so
        // one that turns true right at the deadline still passes.
        while (!condicao.getAsBoolean() && System.currentTimeMillis() < fim) {
            Thread.sleep(50);
        }
        assertTrue(condicao.getAsBoolean(), mensagem);
    }

    @Test
    @Timeout(value = 90, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void loginSerialOfereceEGravaFirmwareNovo() throws Exception {
        iniciar(1000002211L, "6.8");
        String porta = painel.iniciarSerial(116);
        abrirJanela();
        conectarSerial(porta);

        // Up to 30 s for the login and the firmware check to bring up the update offer.
        Telas.esperarJanela(j -> j instanceof AvisoAtualizacaoBootloaderView, 30000);
        // The panel was built with version "6.8"; the first request must carry it as "6.8.0",
        // along with model "00A3".
        assertEquals("00A3", api.getRequisicoes().get(0).corpo.get("modelo"));
        assertEquals("6.8.0", api.getRequisicoes().get(0).corpo.get("versaoAtualFirmware"));
        // Login count taken before pressing "Atualizar", so growth afterwards proves a new login
        // after the write.
        int logins = painel.getComandosRecebidos(0x43).size();
        Telas.apertarNoDialogo("Atualizar", 5000);

        esperarLongo(() -> "6.9".equals(painel.getVersao()), "central não recebeu o firmware");
        assertEquals(GRAVACAO, painel.getBootloader().getComandosRecebidos());
        // depois do play o programa reconecta: novo login na central já atualizada
        esperarLongo(() -> painel.getComandosRecebidos(0x43).size() > logins, "programa não reconectou");
    }

    @Test
    @Timeout(value = 90, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void chaveBetaGravaVersaoBeta() throws Exception {
        iniciar(1000002212L, "6.9");
        String porta = painel.iniciarSerial(117);
        abrirJanela();
        conectarSerial(porta);
        // a verificação automática pergunta à API e nada é oferecido (central em dia)
        esperarLongo(() -> !api.getRequisicoes().isEmpty(), "sem verificação de firmware");
        AbstractButton beta = Telas.campo(janela, "botaoAtualizacaoBeta");
        esperar(beta::isEnabled, "opção beta não foi habilitada");

        // seis cliques com o botão direito na barra de botões mostram a opção oculta
        Container barra = ((AbstractButton) Telas.campo(janela, "botaoConexao")).getParent();
        SwingUtilities.invokeAndWait(() -> {
            for (int i = 0; i < 6; i++) {
                // Each synthetic event is a single click (count 1) of BUTTON3 at (5, 5), handed
                // straight to the bar's listeners rather than posted to the event queue.
                MouseEvent clique = new MouseEvent(barra, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON3);
                for (MouseListener ouvinte : barra.getMouseListeners()) {
                    ouvinte.mouseClicked(clique);
                }
            }
        });
        // Read right after invokeAndWait returns, so all six listener calls have already run.
        assertTrue(beta.isVisible());
        SwingUtilities.invokeLater(beta::doClick);
        Window chave = Telas.esperarJanela(j -> j instanceof KeyBetaView, 10000);
        JTextField campo = Telas.campo(chave, "campoKeyBeta");
        AbstractButton verificar = Telas.campo(chave, "botaoVerificar");
        SwingUtilities.invokeAndWait(() -> {
            for (char c : "BEEF12345".toCharArray()) {
                // dispatchEvent passes each character through the field's normal key processing
                // and listeners, unlike setText; "Verificar" is then waited on to become enabled.
                campo.dispatchEvent(new KeyEvent(campo, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, c));
            }
        });
        esperar(verificar::isEnabled, "chave não habilitou \"Verificar\"");
        SwingUtilities.invokeLater(verificar::doClick);

        Telas.esperarJanela(j -> j instanceof AvisoAtualizacaoBootloaderView, 30000);
        // The newest request, the one sent after "Verificar", must carry the typed key.
        assertEquals("BEEF12345", api.getRequisicoes().get(api.getRequisicoes().size() - 1).corpo.get("keyBeta"));
        // Counted before "Atualizar", as in the first test, so that a reconnect shows up as a
        // higher count.
        int logins = painel.getComandosRecebidos(0x43).size();
        Telas.apertarNoDialogo("Atualizar", 5000);
        esperarLongo(() -> "6.9b1".equals(painel.getVersao()), "central não recebeu a versão beta");
        esperarLongo(() -> painel.getComandosRecebidos(0x43).size() > logins, "programa não reconectou");
    }

    @Test
    @Timeout(value = 90, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void loginSemRespostaOfereceReparacao() throws Exception {
        iniciar(1000002213L, "6.8");
        painel.setModoBootloader(true);
        String porta = painel.iniciarSerial(118);
        abrirJanela();
        // The window is opened, and "Reparar" pressed within 40 s, before any connection is made.
        // The port is chosen afterwards through the same port window.
        Telas.apertarNoDialogo("Reparar", 40000);
        conectarSerial(porta);

        esperarLongo(() -> "6.9".equals(painel.getVersao()), "central não foi reparada");
        // The repair must go through the same bootloader command sequence as a normal update.
        assertEquals(GRAVACAO, painel.getBootloader().getComandosRecebidos());
        // The first request identifies the panel by its serial as decimal text, 1000002213.
        assertEquals("1000002213", api.getRequisicoes().get(0).corpo.get("numeroSerie"));
        assertEquals("00A3", api.getRequisicoes().get(0).corpo.get("modelo"));
    }
}
