package br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus;

import br.com.BRISARO.programadorLinhaMonitorada.view.Active20.CellRendererDispSemFioActive20;

import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Renders status cells of the Active20Bus wireless device tables the same way as the Active20 ones.
 */
public class CellRendererDispSemFioActive20Bus extends CellRendererDispSemFioActive20 {

    public CellRendererDispSemFioActive20Bus(JPanel panelConfiguracao) {
        super(panelConfiguracao);
    }

    public CellRendererDispSemFioActive20Bus(JDialog leitorSerial) {
        super(leitorSerial);
    }
}
