/*
 * Static helpers for Swing UI tests. esperarJanela polls the open windows until a showing one
 * passes a filter. procurar walks a container tree and collects components of one type, and botoes
 * narrows that result to buttons with a given text. campo reads a field by reflection, and naTela
 * and naTelaEsperando run code on the event dispatch thread and wait for it. apertarNoDialogo
 * combines esperarJanela and botoes on a daemon thread, so a test can press a button in a modal
 * dialog while its own thread is blocked.
 */
package br.com.BRISARO.programadorLinhaMonitorada;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * Apoio aos testes de tela: procura janelas e componentes, lê campos privados e aperta botões de
 * diálogos modais quando aparecem.
 */
public final class Telas {

    private Telas() {
    }

    /**
     * The deadline is computed once, so the whole wait lasts about the given milliseconds. The
     * filter runs on the calling thread, not the event thread. With zero or a negative time the
     * loop never runs and the AssertionError is thrown at once, failing the test.
     */
    public static Window esperarJanela(Predicate<Window> filtro, long milissegundos) throws InterruptedException {
        long fim = System.currentTimeMillis() + milissegundos;
        while (System.currentTimeMillis() < fim) {
            for (Window janela : Window.getWindows()) {
                if (janela.isShowing() && filtro.test(janela)) {
                    return janela;
                }
            }
            // Pauses 50 ms between scans so the loop does not spin. An interrupt surfaces as
            // InterruptedException to the caller.
            Thread.sleep(50);
        }
        throw new AssertionError("janela esperada não apareceu");
    }

    /**
     * Depth-first, with each parent added before its children; raiz itself is never tested. A
     * match that is also a Container is still searched, so nested matches appear too. No match
     * gives an empty list.
     */
    public static <T extends Component> List<T> procurar(Container raiz, Class<T> tipo) {
        List<T> achados = new ArrayList<>();
        for (Component componente : raiz.getComponents()) {
            if (tipo.isInstance(componente)) {
                achados.add(tipo.cast(componente));
            }
            if (componente instanceof Container) {
                achados.addAll(procurar((Container) componente, tipo));
            }
        }
        return achados;
    }

    /**
     * The cast to T is unchecked here, so a wrong type fails as a ClassCastException where the
     * caller assigns the result. The search starts at the runtime class and climbs superclasses,
     * so a private field declared in a parent is found; when a name is shadowed, the subclass
     * field wins.
     */
    @SuppressWarnings("unchecked")
    public static <T> T campo(Object objeto, String nome) throws ReflectiveOperationException {
        Class<?> classe = objeto.getClass();
        while (classe != null) {
            try {
                Field campo = classe.getDeclaredField(nome);
                // Needed to read private fields.
                campo.setAccessible(true);
                return (T) campo.get(objeto);
            } catch (NoSuchFieldException e) {
                classe = classe.getSuperclass();
            }
        }
        throw new NoSuchFieldException(nome);
    }

    /**
     * Em outra thread, espera um diálogo que tenha um botão com o texto dado e o aperta.
     */
    public static Thread apertarNoDialogo(String textoBotao, long milissegundos) {
        // Waits for a JDialog holding a button whose text equals textoBotao exactly, then clicks
        // the first such button.
        Thread thread = new Thread(() -> {
            try {
                Window dialogo = esperarJanela(j -> j instanceof JDialog && !botoes(j, textoBotao).isEmpty(), milissegundos);
                // doClick is posted to the event thread. A modal dialog keeps processing queued
                // events, so the click still runs while the dialog blocks its opener.
                SwingUtilities.invokeLater(() -> botoes(dialogo, textoBotao).get(0).doClick());
            } catch (InterruptedException | AssertionError e) {
                // sem diálogo: o teste verifica o efeito
            }
        }, "apertarNoDialogo");
        // Daemon, so a thread still waiting when the tests end does not keep the JVM alive.
        // Timeout or interrupt just ends the thread.
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    public static List<AbstractButton> botoes(Container raiz, String texto) {
        List<AbstractButton> achados = new ArrayList<>();
        for (AbstractButton botao : procurar(raiz, AbstractButton.class)) {
            // Equality is exact and case-sensitive. A button with null text does not match.
            if (texto.equals(botao.getText())) {
                achados.add(botao);
            }
        }
        return achados;
    }

    /**
     * Blocks until acao has run on the event thread. invokeAndWait wraps any exception thrown
     * inside in an InvocationTargetException.
     */
    public static void naTelaEsperando(Runnable acao) throws Exception {
        SwingUtilities.invokeAndWait(acao);
    }

    /**
     * Dá 12:34 ao primeiro campo e 05:06 ao segundo, e o usuário volta ao primeiro e digita "9"
     * sobre a hora: com uma máscara para cada campo, só o primeiro muda e fica 92:34.
     */
    public static void digitarSobreOPrimeiroHorario(javax.swing.JFormattedTextField primeiro,
            javax.swing.JFormattedTextField segundo) throws Exception {
        // All four steps run in one event-thread task, so no other event falls between setting the
        // values and typing.
        naTelaEsperando(() -> {
            primeiro.setValue("12:34");
            segundo.setValue("05:06");
            primeiro.setCaretPosition(0);
            primeiro.replaceSelection("9");
        });
    }

    /**
     * The Callable's exception is caught inside the event-thread task and rethrown here unchanged,
     * instead of arriving wrapped by invokeAndWait. Errors are not caught this way.
     */
    public static <T> T naTela(java.util.concurrent.Callable<T> acao) throws Exception {
        AtomicReference<T> valor = new AtomicReference<>();
        AtomicReference<Exception> erro = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                valor.set(acao.call());
            } catch (Exception e) {
                erro.set(e);
            }
        });
        if (erro.get() != null) {
            throw erro.get();
        }
        return valor.get();
    }
}
