/*
 * Drives the update tab of an Active100 window against a PainelSimulado panel and the
 * ApiFirmwareSimulada firmware API started by ApoioEventosFirmware. Each test sets login flags on
 * the panel, serves it over TCP, opens the central from the command line and waits for the
 * keep-alive (0x4C) before touching the screen. The first test follows the tab, the status text,
 * the notes dialog and the confirmed update command. The second puts a value in the shared
 * OtaUtils status and records on which thread the label's text changes. encerrar tears down
 * whatever the test set up.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active100;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.Util.OtaUtils;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.view.AvisoAtualizacaoOtaView;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active100.PanelAtualizacaoActive100Bus;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.firmwareapi.ApiFirmwareSimulada;
import standin.painel.PainelSimulado;

/**
 * Aba "Atualização" (OTA): numa central com atualização remota a janela insere a aba, que mostra
 * o status informado no keep-alive; "Ver notas de atualização" mostra as notas da API de firmware;
 * o ícone de atualizar, depois do "Sim", envia 0x6E 02.
 */
class AtualizacaoOtaActive100Test {

    /**
     * The fields are filled inside each test, so encerrar checks each for null before stopping it.
     */
    private ApiFirmwareSimulada api;
    private PainelSimulado painel;
    private IControleCentral controle;

    @AfterEach
    void encerrar() throws Exception {
        // The tab is told to stop before Apoio.encerrar closes the connection, so its status loop
        // is not left running into the next test.
        if (controle != null) {
            // como ao fechar a janela: a aba para de acompanhar o status, que é de todas as janelas
            ((PanelAtualizacaoActive100Bus) Telas.campo(controle.getCentralView(), "panelAtualizacao")).setStopThread(true);
        }
        Apoio.encerrar(controle, EnumMeioDeConexao.SERIAL_ACTIVE_100);
        if (painel != null) {
            painel.parar();
        }
        if (api != null) {
            api.parar();
        }
        Apoio.fecharJanelas();
    }

    @Test
    void abaMostraStatusENotasEAtualizarAgoraEnvia6E02() throws Exception {
        // The API must be up before the window opens, because the notes link asks it for the
        // notes.
        api = ApoioEventosFirmware.iniciarApi();
        painel = new PainelSimulado("Active100", 4100000021L, "1234", "6.8");
        painel.setFlagsLogin(0x03); // bit 1: central com atualização remota
        painel.setCodigoOta(4);     // nova versão da central disponível
        // Returns the port the panel listens on, which is then handed to the command-line open.
        int porta = painel.iniciarTcp(0, true);
        controle = Apoio.abrirPelaLinhaDeComando("Active100", 4100000021L, "6.8", porta);
        // A keep-alive after login is the sign that the connection is ready; the tab and status
        // depend on it.
        assertTrue(painel.aguardarComando(0x4C, 60000), "sem keep-alive depois do login");

        JTabbedPane abas = Telas.campo(controle.getCentralView(), "abas");
        PanelAtualizacaoActive100Bus aba = Telas.campo(controle.getCentralView(), "panelAtualizacao");
        // Apoio.aguardar polls the condition until it holds or the time runs out, returning false
        // on timeout.
        assertTrue(Apoio.aguardar(() -> abas.indexOfTab("Atualização") >= 0, 20000), "aba Atualização não inserida");
        JLabel status = Telas.campo(aba, "infoLabel");
        // The panel reports version 6.8, so the status is expected to contain 6.8.0; the failure
        // message is the label's current text.
        assertTrue(Apoio.aguardar(() -> status.getText() != null && status.getText().contains("6.8.0"), 20000), status.getText());

        JLabel verNotas = Telas.campo(aba, "seeNotesLabel");
        assertTrue(Apoio.aguardar(verNotas::isVisible, 10000), "sem \"Ver notas de atualização\"");
        // a aba escolhida mostra o link com tamanho: um link de 0x0 não se vê nem se clica
        SwingUtilities.invokeAndWait(() -> abas.setSelectedIndex(abas.indexOfTab("Atualização")));
        assertTrue(Apoio.aguardar(() -> verNotas.isShowing() && verNotas.getHeight() > 0, 5000), "\"Ver notas de atualização\" sem tamanho");
        clicar(verNotas);
        // Clicking the link opens an AvisoAtualizacaoOtaView; the test waits up to 15 s for it.
        Window aviso = Telas.esperarJanela(j -> j instanceof AvisoAtualizacaoOtaView, 15000);
        JTextArea notas = Telas.procurar((AvisoAtualizacaoOtaView) aviso, JTextArea.class).get(0);
        assertTrue(notas.getText().contains("- Correções de comunicação"), notas.getText());
        // The last request the API received must carry modelo "00A4" in its body, checking what
        // the notes request sends for this central.
        assertEquals("00A4", api.getRequisicoes().get(api.getRequisicoes().size() - 1).corpo.get("modelo"));
        // The dialog is closed on the event thread so it does not stay open when the update icon
        // is clicked.
        SwingUtilities.invokeAndWait(() -> Telas.botoes((AvisoAtualizacaoOtaView) aviso, "Fechar").get(0).doClick());

        // Clearing the record means the later 0x6E search only sees commands sent after this
        // point.
        painel.limparComandosRecebidos();
        // The "Sim" answer is arranged before the click; clicar only queues the click with
        // invokeLater, so a modal confirmation it opens cannot hold the test thread.
        Telas.apertarNoDialogo("Sim", 10000);
        clicar(Telas.campo(aba, "updateButtonLabel"));

        assertTrue(painel.aguardarComando(0x6E, 15000), "0x6E não chegou à central");
        // In the first 0x6E command received, the byte right after the command byte must be 02.
        assertEquals(0x02, painel.getComandosRecebidos(0x6E).get(0)[1]);
    }

    @Test
    void statusMudaNoRotuloSoNaThreadDaTela() throws Exception {
        api = ApoioEventosFirmware.iniciarApi();
        painel = new PainelSimulado("Active100", 4100000021L, "1234", "6.8");
        painel.setFlagsLogin(0x03); // bit 1: central com atualização remota
        int porta = painel.iniciarTcp(0, true);
        controle = Apoio.abrirPelaLinhaDeComando("Active100", 4100000021L, "6.8", porta);
        assertTrue(painel.aguardarComando(0x4C, 60000), "sem keep-alive depois do login");
        PanelAtualizacaoActive100Bus aba = Telas.campo(controle.getCentralView(), "panelAtualizacao");
        JLabel status = Telas.campo(aba, "infoLabel");
        // a thread que acompanha o status copia o texto para o rótulo: o Swing só aceita isso
        // na thread da tela
        List<String> foraDaTela = new CopyOnWriteArrayList<>();
        // compareAndSet(false, ...) makes the flag latch: once a "Status de teste" change is seen
        // it stays true, and later text changes cannot reset it.
        AtomicBoolean mostrou = new AtomicBoolean();
        PropertyChangeListener ouvinte = e -> {
            mostrou.compareAndSet(false, "Status de teste".equals(e.getNewValue()));
            // Any text change made off the event thread is logged by thread name, so the failure
            // message shows who made it.
            if (!SwingUtilities.isEventDispatchThread()) {
                foraDaTela.add(Thread.currentThread().getName());
            }
        };
        // The listener is added on the event thread, like every other change to the label here.
        SwingUtilities.invokeAndWait(() -> status.addPropertyChangeListener("text", ouvinte));
        // statusOtaMsg is a field of a shared singleton, so its value is saved and put back in the
        // finally block.
        String anterior = OtaUtils.getInstance().statusOtaMsg;
        try {
            // o keep-alive pode repor o status antes da cópia: tenta de novo
            for (int i = 0; i < 5 && !mostrou.get(); i++) {
                OtaUtils.getInstance().statusOtaMsg = "Status de teste";
                Apoio.aguardar(mostrou::get, 2000);
            }
        } finally {
            OtaUtils.getInstance().statusOtaMsg = anterior;
            // The listener is removed on the event thread even if the loop throws.
            SwingUtilities.invokeAndWait(() -> status.removePropertyChangeListener("text", ouvinte));
        }
        assertTrue(mostrou.get(), "o status não chegou ao rótulo");
        assertTrue(foraDaTela.isEmpty(), "rótulo mudado fora da thread da tela: " + foraDaTela);
    }

    /**
     * JLabel has no doClick, so a click is built as a left-button MOUSE_CLICKED with one click at
     * (1,1) and handed to each mouse listener in turn. It runs on the event thread through
     * invokeLater and returns before the listeners run.
     */
    private static void clicar(JLabel rotulo) {
        SwingUtilities.invokeLater(() -> {
            MouseEvent clique = new MouseEvent(rotulo, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false, MouseEvent.BUTTON1);
            for (MouseListener ouvinte : rotulo.getMouseListeners()) {
                ouvinte.mouseClicked(clique);
            }
        });
    }
}
