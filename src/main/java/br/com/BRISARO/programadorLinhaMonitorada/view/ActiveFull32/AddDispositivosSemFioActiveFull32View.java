package br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32;

import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosSemFio.IControleAddDispositivosSemFio;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active32Duo.AddDispositivosSemFioActive32DuoView;

import java.awt.Frame;

/**
 * Diálogo para adicionar ou editar um dispositivo sem fio (sensor, controle ou teclado) da
 * ActiveFull32: o mesmo da Active32Duo, aberto já no modo (1 sensor, 2 controle, 3 teclado).
 */
public class AddDispositivosSemFioActiveFull32View extends AddDispositivosSemFioActive32DuoView {

    public AddDispositivosSemFioActiveFull32View(Frame parent, IControleAddDispositivosSemFio controle, boolean modal) {
        super(parent, controle, modal);
    }

    public AddDispositivosSemFioActiveFull32View(Frame parent, IControleAddDispositivosSemFio controle, boolean modal, int modo, boolean edit) {
        this(parent, controle, modal);
        configuraTela(modo, edit);
    }
}
