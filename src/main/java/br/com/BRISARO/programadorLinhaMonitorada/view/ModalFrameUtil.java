package br.com.BRISARO.programadorLinhaMonitorada.view;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.concurrent.CountDownLatch;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Mostra um JFrame como se fosse modal: a janela dona fica desabilitada até o frame fechar, e a
 * chamada só retorna então.
 */
public class ModalFrameUtil {

    private ModalFrameUtil() {
    }

    public static void showAsModal(final JFrame frame, final Frame owner) {
        final CountDownLatch fechado = new CountDownLatch(1);
        frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent e) {
                if (owner != null) {
                    owner.setEnabled(true);
                    owner.toFront();
                }
                frame.removeWindowListener(this);
                fechado.countDown();
            }
        });
        if (owner != null) {
            owner.setEnabled(false);
        }
        frame.setVisible(true);
        if (SwingUtilities.isEventDispatchThread()) {
            // Na thread de eventos a espera é feita por um laço secundário de eventos.
            java.awt.SecondaryLoop laco = java.awt.Toolkit.getDefaultToolkit().getSystemEventQueue().createSecondaryLoop();
            new Thread(() -> {
                try {
                    fechado.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                laco.exit();
            }, "thModalFrame").start();
            laco.enter();
        } else {
            try {
                fechado.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
