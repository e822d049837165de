package br.com.BRISARO.programadorLinhaMonitorada.comunicacao;

import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Helpers of the communication tests: open a central's window the way the program does, find
 * windows and components, press buttons, wait for conditions.
 */
final class ApoioTelas {

    private ApoioTelas() {
    }

    /**
     * Opens the programming window of a model as ControlePrincial.abreTelaReferenteModeloCentral does
     * (controller by reflection with the tag map, then criarViewProduto).
     */
    static IControleCentral abrirTelaDaCentral(String nomeClasse, long serial) throws Exception {
        Map<String, String> tags = new HashMap<>();
        tags.put("modelo", nomeClasse);
        tags.put("serial", Long.toString(serial));
        tags.put("permissaoProgramador", "T");
        tags.put("permissaoMonitorar", "TTTTT");
        return criarControle(tags);
    }

    /**
     * Opens a central as the command line does (ProgramadorLinhaMonitorada.abrirCentral, "Programar"):
     * controller, window, permissions; {@link #conectarPelaLinhaDeComando} then connects.
     */
    static IControleCentral abrirCentralPelaLinhaDeComando(String nomeClasse, long serial, String versao, int porta, String host) throws Exception {
        Map<String, String> adapter = new HashMap<>();
        adapter.put("tela", "Programar");
        adapter.put("modelo", nomeClasse);
        adapter.put("serial", Long.toString(serial));
        adapter.put("versao", versao);
        adapter.put("porta", Integer.toString(porta));
        adapter.put("host", host);
        adapter.put("NomeDoCliente", "");
        adapter.put("permissaoProgramador", "T");
        adapter.put("permissaoMonitorar", "T");
        IControleCentral controle = criarControle(adapter);
        controle.configurarTelaDeAcordoComPermissoes(adapter.get("permissaoProgramador"));
        return controle;
    }

    /** The last step of abrirCentral: conectarEthernet(porta, host) on the ActiveNet path. */
    static void conectarPelaLinhaDeComando(IControleCentral controle, int porta, String host) throws Exception {
        controle.conectarEthernet(Integer.toString(porta), host);
    }

    private static IControleCentral criarControle(Map<String, String> tags) throws Exception {
        IControleCentral controle = (IControleCentral) Class
                .forName("br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentral" + tags.get("modelo"))
                .getConstructor(Object.class).newInstance(tags);
        AtomicReference<Exception> erro = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                controle.criarViewProduto();
            } catch (Exception e) {
                erro.set(e);
            }
        });
        if (erro.get() != null) {
            throw erro.get();
        }
        return controle;
    }

    /** Runs an action that opens a modal dialog, on a thread of its own. */
    static Thread emSegundoPlano(String nome, AcaoComErro acao) {
        Thread t = new Thread(() -> {
            try {
                acao.executar();
            } catch (Exception e) {
                e.printStackTrace(System.err);
            }
        }, nome);
        t.setDaemon(true);
        t.start();
        return t;
    }

    interface AcaoComErro {
        void executar() throws Exception;
    }

    static boolean aguardar(BooleanSupplier condicao, long timeoutMs) throws InterruptedException {
        long limite = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < limite) {
            if (condicao.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return condicao.getAsBoolean();
    }

    /** The first visible window of the class, waiting up to timeoutMs; null when none. */
    @SuppressWarnings("unchecked")
    static <T extends Window> T aguardarJanela(Class<T> tipo, long timeoutMs) throws InterruptedException {
        AtomicReference<T> achada = new AtomicReference<>();
        aguardar(() -> {
            for (Window w : Window.getWindows()) {
                if (tipo.isInstance(w) && w.isShowing()) {
                    achada.set((T) w);
                    return true;
                }
            }
            return false;
        }, timeoutMs);
        return achada.get();
    }

    /** True when a visible window shows a label with the text. */
    static boolean aguardarTexto(String texto, long timeoutMs) throws InterruptedException {
        return aguardar(() -> {
            for (Window w : Window.getWindows()) {
                if (w.isShowing() && !componentes(w, JLabel.class, l -> l.getText() != null && texto.trim().equals(l.getText().trim())).isEmpty()) {
                    return true;
                }
            }
            return false;
        }, timeoutMs);
    }

    /**
     * The components of the type under raiz. Looked up on the event thread: the program may hold
     * the component tree lock there while a modal dialog of its own is open.
     */
    static <T extends Component> List<T> componentes(Container raiz, Class<T> tipo, Predicate<T> filtro) {
        if (SwingUtilities.isEventDispatchThread()) {
            return coletar(raiz, tipo, filtro);
        }
        java.util.concurrent.FutureTask<List<T>> tarefa = new java.util.concurrent.FutureTask<>(() -> coletar(raiz, tipo, filtro));
        SwingUtilities.invokeLater(tarefa);
        try {
            return tarefa.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new AssertionError("interrompido procurando componentes", e);
        } catch (java.util.concurrent.ExecutionException e) {
            throw new AssertionError(e.getCause());
        }
    }

    private static <T extends Component> List<T> coletar(Container raiz, Class<T> tipo, Predicate<T> filtro) {
        List<T> achados = new ArrayList<>();
        for (Component c : raiz.getComponents()) {
            if (tipo.isInstance(c) && filtro.test(tipo.cast(c))) {
                achados.add(tipo.cast(c));
            }
            if (c instanceof Container) {
                achados.addAll(coletar((Container) c, tipo, filtro));
            }
        }
        return achados;
    }

    static <T extends Component> T componente(Container raiz, Class<T> tipo) {
        List<T> achados = componentes(raiz, tipo, c -> true);
        return achados.isEmpty() ? null : achados.get(0);
    }

    /** Presses the button with the text, on the event thread. */
    static void clicar(Container raiz, String textoBotao) throws Exception {
        List<AbstractButton> botoes = componentes(raiz, AbstractButton.class, b -> textoBotao.equals(b.getText()));
        if (botoes.isEmpty()) {
            throw new AssertionError("botão não encontrado: " + textoBotao);
        }
        SwingUtilities.invokeLater(botoes.get(0)::doClick);
    }

    static void naTelaDeEventos(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    /**
     * Closes every window left open. Their window listeners are removed first: a central's window
     * opened over ActiveNet ends the whole program when it closes.
     */
    static void fecharJanelas() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                for (java.awt.event.WindowListener l : w.getWindowListeners()) {
                    w.removeWindowListener(l);
                }
                w.dispose();
            }
        });
    }

    /**
     * Points a model's communication service at another medium, so the next connection starts on a
     * new link object (as a new run of the program does) and not on one another test left open.
     */
    static void novoEnlace(br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.IComunicacaoService servico,
            br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao outroMeio) throws Exception {
        servico.configurarComunicacaoService(outroMeio, null, null, null);
    }

    /** Stops the keep-alive and disconnects the central, so nothing of a test goes on in the next one. */
    static void desconectar(IControleCentral controle) {
        if (controle == null) {
            return;
        }
        try {
            controle.getComunicationService().pararThreadControladorKeepAlive();
        } catch (Exception e) {
            // already stopped
        }
        try {
            controle.desconectar();
        } catch (Exception e) {
            // already disconnected
        }
    }
}
