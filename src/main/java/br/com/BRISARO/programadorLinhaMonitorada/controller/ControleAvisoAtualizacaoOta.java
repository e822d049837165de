/*
 * Shows an OTA update notice and records whether the user chose to update. The constructor builds
 * the view, passing true as its second argument, and registers itself as the view's controller.
 * Callers fill the text with preencherTela and open the dialog with
 * abrirTelaAvisoAtualizacaoBootloader. Afterwards they read the choice with the no-argument
 * atualizarEquipamento.
 */
package br.com.BRISARO.programadorLinhaMonitorada.controller;

import br.com.BRISARO.programadorLinhaMonitorada.view.AvisoAtualizacaoOtaView;

import javax.swing.JFrame;

public class ControleAvisoAtualizacaoOta {
	private AvisoAtualizacaoOtaView view;
	/**
	 * Starts false on each instance and is changed only by atualizarEquipamento(boolean), so
	 * closing the dialog without that call reads as "do not update".
	 */
	private boolean atualizar;

	public ControleAvisoAtualizacaoOta(JFrame centralView, boolean transportador) {
		view = new AvisoAtualizacaoOtaView(centralView, true, transportador);
		view.setController(this);
	}
	
	
	public void abrirTelaAvisoAtualizacaoBootloader(){
		view.setVisible(true);
	}
	
	public void fecharTelaAvisoAtualizacaoBootloader(){
		view.dispose();
	}
	
	public void preencherTela(String produto, String versaoAtual, String versaoNova, String notas){
		view.preencherDados(produto, versaoAtual, versaoNova, notas);	
	}
	
	
	public void atualizarEquipamento (boolean atualizar){
		this.atualizar	= atualizar;
	}
	public boolean atualizarEquipamento(){
		return atualizar;
	}
}
