/*
 * Creates the event report dialog for one central under the given frame. It hands the dialog the
 * central and the memory-access service, passing true as the second argument. The dialog is built
 * here but not shown.
 */
package br.com.BRISARO.programadorLinhaMonitorada.controller;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.IAcessoMemoriaService;
import br.com.BRISARO.programadorLinhaMonitorada.view.RelatorioEventosView;

import java.awt.Frame;

public class ControleRelatorioEventos {
	
	Central central;
	RelatorioEventosView relatorioView;
	
	public ControleRelatorioEventos(Frame parent, Central central, ControleBarraDeProgresso controleBarra, IAcessoMemoriaService acessomemoriaService) {
		
		this.central = central;
		this.relatorioView = new RelatorioEventosView(parent, true, central, acessomemoriaService);
		
	}
	
	
}
