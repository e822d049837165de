/*
 * Opens a central that was saved to the database through the main window and checks that its
 * stored memory is shown. A central is looked up and given a serial, client name and a partition 1
 * name written through the memory service. It is saved, then opened by serial, and the first
 * partition name field must read GUARITA. No panel or connection is involved, so teardown only
 * closes windows.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active100;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.active100.Apoio;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive100;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active100.Active100View;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * "Editar" na janela principal: a central guardada no banco abre com a memória guardada.
 */
class EditarActive100Test {

    @AfterEach
    void fechar() throws Exception {
        Apoio.fecharJanelas();
    }

    @Test
    void centralGuardadaAbreComAMemoriaDoBanco() throws Exception {
        Central central = ServiceLocator.getCentralService().consultarCentral("4100000010", EnumCentrais.ACTIVE_100);
        central.setSerial(4100000010L);
        central.setNome_Cliente("Cliente guardado");
        // The memory service is pointed at this central's E2PROM before the partition name is
        // written, and the central is created afterwards, so the saved memory is expected to hold
        // GUARITA.
        ServiceLocator.getActive100AcessoMemoriaService().setMemoria((E2PROMActive100) central.getE2Prom());
        ServiceLocator.getActive100AcessoMemoriaService().setNomeDaParticao(1, "GUARITA");
        ServiceLocator.getCentralService().create(central);

        SwingUtilities.invokeAndWait(() -> {
            try {
                // Opening by this serial, rather than 0L, loads the central saved above.
                ControlePrincial.getInstance().abreTelaReferenteModeloCentral("Active 100 Bus", 4100000010L);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        Active100View janela = (Active100View) Telas.esperarJanela(j -> j instanceof Active100View, 10000);
        // The first text field in panelNomesParticoes is partition 1's name.
        JTextField particao1 = Telas.procurar((JPanel) Telas.campo(janela, "panelNomesParticoes"), JTextField.class).get(0);
        // The text is read on the event thread and trimmed, since the field may hold padding
        // around the name.
        assertEquals("GUARITA", Telas.naTela(() -> particao1.getText().trim()));
    }
}
