package br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32;

import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosSemFio.IControleAddDispositivosSemFio;

import java.awt.Frame;

/**
 * Dialog for adding or editing one PGM Duo module of the ActiveFull32: the same dialog as the
 * Active32Duo one.
 */
public class AddDispositivoModuloPGMDuoView extends br.com.BRISARO.programadorLinhaMonitorada.view.Active32Duo.AddDispositivoModuloPGMDuoView {

	public AddDispositivoModuloPGMDuoView(Frame parent, IControleAddDispositivosSemFio controle, boolean modal) {
		super(parent, controle, modal);
	}

	public AddDispositivoModuloPGMDuoView(Frame parent, IControleAddDispositivosSemFio controle, boolean modal, boolean edicao) {
		super(parent, controle, modal, edicao);
	}
}
