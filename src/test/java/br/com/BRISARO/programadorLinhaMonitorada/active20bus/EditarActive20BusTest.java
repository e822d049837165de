/*
 * Saves an Active 20 Bus central whose partition 1 is named GUARITA, then opens it from the main
 * controller by model name and serial and checks that the window's first partition field shows
 * that name. The partition name is set through the shared memory service on the central's E2PROM
 * before create is called, so it is part of what gets stored. Opening runs on the Swing event
 * thread, and the field is then read on that thread through the Telas helpers.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active20bus;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.active100.Apoio;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive20Bus;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus.Active20BusView;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * "Editar" na janela principal: a central guardada no banco abre com a memória guardada.
 */
class EditarActive20BusTest {

    @AfterEach
    void fechar() throws Exception {
        // Closes every window after the test, so a later test that waits for an Active20BusView
        // cannot pick up this one.
        Apoio.fecharJanelas();
    }

    @Test
    void centralGuardadaAbreComAMemoriaDoBanco() throws Exception {
        // Takes the central for this serial and model from the service and fills in serial and
        // client name before it is saved.
        Central central = ServiceLocator.getCentralService().consultarCentral("4200000010", EnumCentrais.ACTIVE_20_BUS);
        central.setSerial(4200000010L);
        central.setNome_Cliente("Cliente guardado");
        ServiceLocator.getActive20BusAcessoMemoriaService().setMemoria((E2PROMActive20Bus) central.getE2Prom());
        ServiceLocator.getActive20BusAcessoMemoriaService().setNomeDaParticao(1, "GUARITA");
        ServiceLocator.getCentralService().create(central);

        // The window must be opened on the event thread; Runnable cannot throw checked exceptions,
        // so any failure is rethrown as IllegalStateException and makes invokeAndWait fail.
        SwingUtilities.invokeAndWait(() -> {
            try {
                ControlePrincial.getInstance().abreTelaReferenteModeloCentral("Active 20 Bus", 4200000010L);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // Waits up to 10000 ms for the window to appear, since opening it may finish after
        // invokeAndWait returns.
        Active20BusView janela = (Active20BusView) Telas.esperarJanela(j -> j instanceof Active20BusView, 10000);
        JTextField particao1 = Telas.procurar((JPanel) Telas.campo(janela, "painelNomesParticoes"), JTextField.class).get(0);
        // trim removes any padding around the stored name before the comparison.
        assertEquals("GUARITA", Telas.naTela(() -> particao1.getText().trim()));
    }
}
