/*
 * Shared setup for the firmware tests. It holds the FIRMWARES folder, starts the API and publishes
 * its URL in the firmwareApi.url property, and opens the Active 8 Ultra window through
 * ControlePrincial on the event thread. It also connects over serial and offers a polling wait and
 * a null-safe close. The tests call iniciarApi before abrirActive8Ultra. conectarSerial starts its
 * port-dialog watcher before clicking the menu, so the dialog is already awaited when it opens.
 */
package br.com.BRISARO.programadorLinhaMonitorada.firmware;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.view.ComPortaView;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active8Ultra.Active8UltraView;

import java.awt.Window;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import javax.swing.JPasswordField;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import standin.firmwareapi.ApiFirmwareSimulada;

/**
 * Apoio dos testes de firmware: a API de firmware simulada, a janela da Active 8 Ultra e a conexão
 * serial pelo menu "Conectar" > "Serial" e a tela de porta.
 */
final class FirmwareTeste {

    /**
     * Resolved against the basedir property, or against "../.." from the working directory when
     * basedir is unset. toAbsolutePath does not normalize, so the ".." segments remain in the
     * path.
     */
    static final Path FIRMWARES = Paths.get(System.getProperty("basedir", "../.."), "stubs/firmware-api/firmwares").toAbsolutePath();

    private FirmwareTeste() {
    }

    static ApiFirmwareSimulada iniciarApi() throws Exception {
        ApiFirmwareSimulada api = new ApiFirmwareSimulada(FIRMWARES);
        api.iniciar(0);
        // A JVM-wide property, so each call replaces the URL set by the one before it.
        System.setProperty("firmwareApi.url", api.getUrlBase());
        return api;
    }

    static Active8UltraView abrirActive8Ultra() throws Exception {
        // Opens the window on the event thread. The checked exceptions of
        // abreTelaReferenteModeloCentral are wrapped because Runnable cannot throw them.
        SwingUtilities.invokeAndWait(() -> {
            try {
                ControlePrincial.getInstance().abreTelaReferenteModeloCentral("Active 8 Ultra", 0L);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        return (Active8UltraView) Telas.esperarJanela(j -> j instanceof Active8UltraView, 5000);
    }

    /** "Conectar" > "Serial", escolhe a porta e a senha na tela de porta e aperta OK. */
    static void conectarSerial(Active8UltraView tela, String porta, String senha) throws Exception {
        // A separate thread waits up to 10 s for ComPortaView and then fills it in on the event
        // thread, while the caller goes on to click "Serial". A timeout inside this thread ends
        // only that thread, so the test notices the failure through its own later waits.
        Thread telaPorta = new Thread(() -> {
            try {
                Window janela = Telas.esperarJanela(j -> j instanceof ComPortaView, 10000);
                SwingUtilities.invokeLater(() -> {
                    try {
                        JComboBox<?> portas = Telas.campo(janela, "jComboBoxPortas");
                        // In a non-editable JComboBox, selecting an item that is not in the list
                        // leaves the selection unchanged.
                        portas.setSelectedItem(porta);
                        ((JPasswordField) Telas.campo(janela, "campoSenha")).setText(senha);
                        ((AbstractButton) Telas.campo(janela, "buttonOk")).doClick();
                    } catch (ReflectiveOperationException e) {
                        // Telas.campo declares ReflectiveOperationException, which the Runnable
                        // cannot rethrow as it is.
                        throw new IllegalStateException(e);
                    }
                });
            } catch (InterruptedException e) {
                // Restores the interrupt flag before the thread ends.
                Thread.currentThread().interrupt();
            }
        }, "telaPorta");
        // A daemon thread, so a port dialog that never appears does not keep the JVM running.
        telaPorta.setDaemon(true);
        telaPorta.start();
        JPopupMenu menu = Telas.campo(tela, "menuPopup");
        // Every menu item whose text is "Serial" gets clicked. This method returns before the
        // connection happens, so callers wait on its later effects.
        SwingUtilities.invokeLater(() -> {
            for (JMenuItem item : Telas.procurar(menu, JMenuItem.class)) {
                if (item.getText().equals("Serial")) {
                    item.doClick();
                }
            }
        });
    }

    /**
     * Polls every 50 ms on the calling thread, not the event thread, and makes one last check
     * after the deadline. That way, a condition that turns true at the very end still counts, and
     * a wait of 0 ms still checks once. The method returns false instead of throwing.
     */
    static boolean esperar(BooleanSupplier condicao, long milissegundos) throws InterruptedException {
        long fim = System.currentTimeMillis() + milissegundos;
        while (System.currentTimeMillis() < fim) {
            if (condicao.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return condicao.getAsBoolean();
    }

    static void fechar(Window janela) throws Exception {
        if (janela != null) {
            // Does nothing when given null. Otherwise it disposes the window on the event thread
            // and blocks until that is done.
            SwingUtilities.invokeAndWait(janela::dispose);
        }
    }
}
