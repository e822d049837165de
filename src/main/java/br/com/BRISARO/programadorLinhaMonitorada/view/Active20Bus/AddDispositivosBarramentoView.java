package br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus;

import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosBarramento.ControleAddDispositivosBarramentoActive20Bus;

import javax.swing.JFrame;

/**
 * Diálogo para adicionar ou editar um dispositivo de barramento (1 sirene, 2 sensor, 3 módulo PGM)
 * pelo número de série e pela zona (1 a 32), partição ou endereço; o mesmo da Active 100.
 */
public class AddDispositivosBarramentoView extends br.com.BRISARO.programadorLinhaMonitorada.view.Active100.AddDispositivosBarramentoView {

    public AddDispositivosBarramentoView(JFrame parent, ControleAddDispositivosBarramentoActive20Bus controle, boolean modal, int tipo, boolean atualizando) {
        super(parent, controle, modal, tipo, atualizando, 32);
    }
}
