/*
 * Shows a message in a small borderless window over the caller's window, then closes it on its own
 * after a given number of milliseconds.
 */
package br.com.BRISARO.programadorLinhaMonitorada.toast;

import java.awt.Color;
import java.awt.Component;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Aviso curto que aparece sobre uma janela e some sozinho após o tempo dado.
 */
public class Toast {

    private Toast() {
    }

    public static void show(Component componente, boolean erro, String mensagem, int milissegundos) {
        // The window is built on the event thread, so callers on any thread can use this.
        SwingUtilities.invokeLater(() -> {
            Window dono = componente == null ? null : SwingUtilities.getWindowAncestor(componente);
            // A component that is itself a window becomes the owner, and a null component gives no
            // owner, so the message is centred on the screen.
            if (dono == null && componente instanceof Window) {
                dono = (Window) componente;
            }
            JWindow janela = new JWindow(dono);
            JLabel texto = new JLabel(mensagem);
            texto.setOpaque(true);
            texto.setBackground(erro ? new Color(255, 51, 51) : new Color(50, 50, 50));
            texto.setForeground(Color.WHITE);
            texto.setBorder(BorderFactory.createEmptyBorder(8, 16, 8, 16));
            janela.add(texto);
            janela.pack();
            janela.setLocationRelativeTo(dono);
            janela.setVisible(true);
            Timer timer = new Timer(milissegundos, e -> janela.dispose());
            // This is a one-shot timer, so the window is closed once.
            timer.setRepeats(false);
            timer.start();
        });
    }
}
