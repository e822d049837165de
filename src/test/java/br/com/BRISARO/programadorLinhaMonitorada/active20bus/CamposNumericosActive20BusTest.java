/*
 * Opens an empty Active 20 Bus window and checks that clearing an octet field and firing its
 * focus-lost handlers puts "0" back in the field and writes it to the memory model.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active20bus;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus.Active20BusView;

import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Os campos de octeto (IP, máscara, gateway, DDNS) passam pelos tratadores de foco "vazio vira 0"
 * antes de gravar na memória.
 */
class CamposNumericosActive20BusTest {

    private Window janela;

    @AfterEach
    void fechar() throws Exception {
        if (janela != null) {
            SwingUtilities.invokeAndWait(janela::dispose);
        }
    }

    @Test
    void octetoVazioViraZeroAoPerderOFoco() throws Exception {
        // Opening the window runs on the event thread. The checked exception is wrapped because a
        // Runnable cannot throw it.
        SwingUtilities.invokeAndWait(() -> {
            try {
                ControlePrincial.getInstance().abreTelaReferenteModeloCentral("Active 20 Bus", 0L);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        janela = Telas.esperarJanela(j -> j instanceof Active20BusView, 10000);

        for (String nome : new String[] {"ipCentralCampo2", "gatewayCentralCampo4", "servidorDDNSCampo1"}) {
            JTextField campo = Telas.campo(janela, nome);
            SwingUtilities.invokeAndWait(() -> {
                campo.setText("");
                // Each registered FocusListener is called directly with a synthetic FOCUS_LOST
                // event, so the handlers run without moving real keyboard focus. This happens
                // inside invokeAndWait, so the field is updated before its text is read.
                for (FocusListener ouvinte : campo.getFocusListeners()) {
                    ouvinte.focusLost(new FocusEvent(campo, FocusEvent.FOCUS_LOST));
                }
            });
            assertEquals("0", Telas.naTela(campo::getText), nome);
        }
        // The memory check covers only ipCentralCampo2, read back through getIPCentral2.
        assertEquals("0", ServiceLocator.getActive20BusAcessoMemoriaService().getIPCentral2());
    }
}
