package br.com.BRISARO.programadorLinhaMonitorada.view.Active20;

import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosSemFio.ControleAddDispositivosSemFioActive20;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus.AddDispositivosSemFioActive20BusView;

import javax.swing.JFrame;

/**
 * Diálogo para adicionar ou editar um sensor sem fio ou um controle remoto do Active20: o do Active20Bus,
 * com o controle do Active20.
 */
public class AddDispositivosSemFioActive20View extends AddDispositivosSemFioActive20BusView {

    public AddDispositivosSemFioActive20View(JFrame parent, ControleAddDispositivosSemFioActive20 controle, boolean modal) {
        super(parent, controle, modal);
    }
}
