package br.com.BRISARO.programadorLinhaMonitorada.controller;

import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.IControleMonitorarCentral;
import br.com.BRISARO.programadorLinhaMonitorada.view.BarraDeProgresso;

import java.awt.Dialog;
import java.awt.Frame;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

public class ControleBarraDeProgresso{
	
	private BarraDeProgresso barra;
	IControleCentral controleCentral;
	IControleMonitorarCentral controleMonitorar;
	
	public ControleBarraDeProgresso(Frame parent, boolean modal, IControleCentral controleCentral, IControleMonitorarCentral controleMonitorar) {
		barra = new BarraDeProgresso(parent, modal, this);
		this.controleCentral = controleCentral;
		this.controleMonitorar = controleMonitorar;
	}
	
	public ControleBarraDeProgresso(Dialog parent, boolean modal, IControleCentral controleCentral){
		barra = new BarraDeProgresso(parent, modal, this);
		this.controleCentral = controleCentral;
	}	
		
	public void setMaximoValorDaBarra(Integer maximoValorDaBarra){
		this.barra.setMaximoValorDaBarra(maximoValorDaBarra);
	}
	
	public void incrementarBarraDeStatus(){
		this.barra.incrementarBarraDeStatus();
	}
	
	public void incrementarBarraDeStatusBootloader(int tamanhoLeitura){
		this.barra.incrementarBarraDeStatusBootloader(tamanhoLeitura);
	}
	
	public void atualizarMensagem(String mensagem){
		barra.atualizarMensagem(mensagem);
	}
		
	public void habilitarBotao(boolean habilita){
		barra.habilitarBotao(habilita);
	}
	
	public void barraIndeterminada(boolean indeterminate){
		barra.barraIndeterminada(indeterminate);
	}
			
	public void zerarBarra(){
		barra.zerarBarra();		
	}
	
	public void habilitarMostrarPercentual(boolean habilita){
		barra.habilitarMostrarPercentual(habilita);
	}
		
	public void configuraBarraDeProgresso(String mensagem, boolean indeterminate, int MaxBarra, boolean mostrarPorcentagem, boolean habilitarBtn, boolean visible){
		zerarBarra();
		barra.atualizarMensagem(mensagem);
		barra.barraIndeterminada(indeterminate);
		barra.setMaximoValorDaBarra(MaxBarra);
		barra.setModal(true);
		barra.habilitarMostrarPercentual(mostrarPorcentagem);
		barra.habilitarBotao(habilitarBtn);
		barra.setVisible(visible);
	}
	
	public void cancelaComando() throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, Exception{
		
		if(controleCentral != null) 
			controleCentral.getComunicationService().cancelar(barra.getMensagem().contains("Iniciando a comunicação"));
		else
			if(controleMonitorar != null)
				controleMonitorar.getComunicationService().cancelar(barra.getMensagem().contains("Iniciando a comunicação"));
		
		if(controleCentral != null) controleCentral.atualizarTela();
	}
		
}
