/*
 * Shows a bootloader update notice and records whether the user chose to update. The constructor
 * builds the view, passing true as its second argument, and registers itself as the view's
 * controller. Callers then fill the text with preencherTela and open the dialog. Afterwards they
 * read the stored choice with the no-argument atualizarEquipamento.
 */
package br.com.BRISARO.programadorLinhaMonitorada.controller;

import br.com.BRISARO.programadorLinhaMonitorada.view.AvisoAtualizacaoBootloaderView;

import javax.swing.JFrame;

public class ControleAvisoAtualizacaoBootloader {
	private AvisoAtualizacaoBootloaderView view;
	/**
	 * Starts false on each instance and changes only through atualizarEquipamento(boolean), so a
	 * dialog closed without that call reads as "do not update".
	 */
	private boolean atualizar;

	public ControleAvisoAtualizacaoBootloader(JFrame centralView, boolean transportador) {
		view = new AvisoAtualizacaoBootloaderView(centralView, true, transportador);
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
