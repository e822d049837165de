/*
 * Helpers for Swing tests that wait for windows to show, walk component trees, find buttons by
 * their text and answer JOptionPane dialogs. Every read of window state goes through noEdt, which
 * runs the work on the event thread and hands the result or exception back to the waiting test
 * thread. Callers must not be on the event thread themselves, because SwingUtilities.invokeAndWait
 * throws an Error when called from it. The class keeps no state between calls.
 */
package br.com.BRISARO.programadorLinhaMonitorada.eventos;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Apoio dos testes de eventos: espera janelas, acha componentes e responde às mensagens
 * (JOptionPane) que o programa mostra.
 */
final class TelasDeTeste {

    private TelasDeTeste() {
    }

    /**
     * Runs acao on the event thread and blocks until it finishes. The value and any exception
     * travel back through AtomicReferences because the Runnable given to invokeAndWait cannot
     * throw checked exceptions.
     */
    static <T> T noEdt(Callable<T> acao) throws Exception {
        AtomicReference<T> valor = new AtomicReference<>();
        AtomicReference<Exception> erro = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                valor.set(acao.call());
            } catch (Exception e) {
                erro.set(e);
            }
        });
        // Rethrows the original exception, so callers see its real type. A null result stays null,
        // which esperarJanela reads as "not found".
        if (erro.get() != null) {
            throw erro.get();
        }
        return valor.get();
    }

    /** A primeira janela visível que atende ao filtro, esperando até o prazo. */
    static <W extends Window> W esperarJanela(Class<W> tipo, Predicate<W> filtro, long prazoMs) throws Exception {
        // The deadline is fixed once. With prazoMs 10000 there are roughly 200 polls spaced 50 ms
        // apart. If prazoMs is 0 or less the loop never runs and the method fails at once.
        long fim = System.currentTimeMillis() + prazoMs;
        while (System.currentTimeMillis() < fim) {
            W achada = noEdt(() -> {
                for (Window w : Window.getWindows()) {
                    // isShowing skips hidden and disposed windows. When several windows match, the
                    // order of Window.getWindows decides which one is returned.
                    if (tipo.isInstance(w) && w.isShowing() && filtro.test(tipo.cast(w))) {
                        return tipo.cast(w);
                    }
                }
                return null;
            });
            if (achada != null) {
                return achada;
            }
            // The sleep happens off the event thread, so the program can go on opening the window
            // between polls.
            Thread.sleep(50);
        }
        throw new AssertionError("janela " + tipo.getSimpleName() + " não apareceu");
    }

    /**
     * Depth-first and pre-order: each container comes before its own children, and raiz itself is
     * never included. The method does not switch to the event thread, so the caller decides which
     * thread walks the tree.
     */
    static <C extends Component> List<C> componentes(Container raiz, Class<C> tipo) {
        List<C> achados = new ArrayList<>();
        for (Component c : raiz.getComponents()) {
            if (tipo.isInstance(c)) {
                achados.add(tipo.cast(c));
            }
            if (c instanceof Container) {
                achados.addAll(componentes((Container) c, tipo));
            }
        }
        return achados;
    }

    static <C extends Component> C componente(Container raiz, Class<C> tipo) {
        List<C> achados = componentes(raiz, tipo);
        if (achados.isEmpty()) {
            throw new AssertionError(tipo.getSimpleName() + " não encontrado");
        }
        return achados.get(0);
    }

    /**
     * Matches the button text exactly and case-sensitively. A button with null text never matches,
     * and the first match in tree order wins.
     */
    static AbstractButton botao(Container raiz, String texto) {
        for (AbstractButton b : componentes(raiz, AbstractButton.class)) {
            if (texto.equals(b.getText())) {
                return b;
            }
        }
        throw new AssertionError("botão \"" + texto + "\" não encontrado");
    }

    /** Fecha (com a primeira opção) as mensagens JOptionPane visíveis; devolve os textos fechados. */
    static List<String> responderMensagens() throws Exception {
        // The whole sweep runs in one event-thread task. It returns an empty list when no
        // JOptionPane is showing.
        return noEdt(() -> {
            List<String> textos = new ArrayList<>();
            for (Window w : Window.getWindows()) {
                // Only JDialog windows are searched, so a JOptionPane placed inside a frame is not
                // answered.
                if (w instanceof JDialog && w.isShowing()) {
                    for (JOptionPane painel : componentes(((JDialog) w).getContentPane(), JOptionPane.class)) {
                        // String.valueOf turns a null message into "null" and a non-String message
                        // into its toString.
                        textos.add(String.valueOf(painel.getMessage()));
                        Object[] opcoes = painel.getOptions();
                        // Setting the value closes the dialog the same way a button press would.
                        // Without custom options it sends OK_OPTION. With options such as {"Sim",
                        // "Não"} it picks the first one, "Sim".
                        painel.setValue(opcoes == null ? Integer.valueOf(JOptionPane.OK_OPTION) : opcoes[0]);
                    }
                }
            }
            return textos;
        });
    }
}
