/*
 * Drives a progress dialog that several threads may show, update and hide. Each
 * configuraBarraDeProgresso call resets and configures the bar inside a lock, then either hides it
 * or shows it. The show is done outside the lock, because showing a modal dialog blocks the caller
 * until the dialog is hidden. Three fields coordinate these calls: a request counter, a "someone
 * is showing it" flag, and a record of an early hide. Together they ensure a hide that arrives
 * before, or while, the dialog opens still takes effect. cancelaComando forwards a cancel to
 * whichever controller's communication service is set.
 */
package br.com.BRISARO.programadorLinhaMonitorada.controller;

import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.IControleMonitorarCentral;
import br.com.BRISARO.programadorLinhaMonitorada.view.BarraDeProgresso;

import java.awt.Dialog;
import java.awt.Frame;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.Timer;

public class ControleBarraDeProgresso{
	
	private BarraDeProgresso barra;
	IControleCentral controleCentral;
	IControleMonitorarCentral controleMonitorar;
	// a resposta pode ocultar a barra antes que ela apareça: quem a abriu ficaria preso no diálogo modal
	private volatile Thread threadQueOcultou;
	/**
	 * Time of the last configure call, in milliseconds; it is compared with threadQueOcultou to
	 * decide whether a show arrives too soon after an early hide.
	 */
	private volatile long instanteOcultada;
	/**
	 * True only while some thread is inside barra.setVisible(true), that is, entering or waiting
	 * in the modal dialog.
	 */
	private final AtomicBoolean mostrando = new AtomicBoolean();
	/**
	 * Incremented by every configure call, so a retry timer can tell that a newer request has
	 * replaced the one that started it.
	 */
	private final AtomicInteger pedido = new AtomicInteger();
	
	public ControleBarraDeProgresso(Frame parent, boolean modal, IControleCentral controleCentral, IControleMonitorarCentral controleMonitorar) {
		barra = new BarraDeProgresso(parent, modal, this);
		this.controleCentral = controleCentral;
		this.controleMonitorar = controleMonitorar;
	}
	
	/**
	 * This constructor leaves controleMonitorar null, so cancelaComando can only reach
	 * controleCentral.
	 */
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
		synchronized(this){
			final int pedidoAtual = pedido.incrementAndGet();
			// Skips a show requested by another thread within 500 ms after an early hide, and
			// clears the mark. Example: a worker hides at t=1000 before the bar ever appeared, and
			// the caller then asks to show at t=1300; the show is dropped. A show at t=1600, or
			// one from the hiding thread itself, goes ahead.
			if(visible && threadQueOcultou != null && threadQueOcultou != Thread.currentThread() && System.currentTimeMillis() - instanteOcultada < 500){
				threadQueOcultou = null;
				return;
			}
			// The hide is marked as early only when the bar is not visible and nobody is opening
			// it; any other call clears the mark.
			threadQueOcultou = !visible && !barra.isVisible() && !mostrando.get() ? Thread.currentThread() : null;
			instanteOcultada = System.currentTimeMillis();
			zerarBarra();
			barra.atualizarMensagem(mensagem);
			barra.barraIndeterminada(indeterminate);
			barra.setMaximoValorDaBarra(MaxBarra);
			// Forces the dialog modal whatever was passed to the constructor, which is why the
			// caller of the show blocks.
			barra.setModal(true);
			barra.habilitarMostrarPercentual(mostrarPorcentagem);
			barra.habilitarBotao(habilitarBtn);
			if(!visible){
				barra.setVisible(false);
				// quem ainda está entrando no diálogo modal não vê este ocultar: repete até ele sair, se nada mais foi pedido
				if(mostrando.get()){
					// A Swing timer re-hides the dialog every 100 ms. It stops once another
					// configure call bumps pedido, or once the showing thread has left setVisible.
					new Timer(100, e -> {
						if(pedido.get() != pedidoAtual || !mostrando.get()) ((Timer) e.getSource()).stop();
						else barra.setVisible(false);
					}).start();
				}
				return;
			}
			// outra thread que a mostra ao mesmo tempo apenas atualiza a barra, como quando ela já está visível
			if(!mostrando.compareAndSet(false, true)) return;
		}
		try{
			// Runs outside the lock so other threads can call this method to hide the dialog while
			// this call blocks here.
			barra.setVisible(true);
		}finally{
			// Cleared in finally so a later show is not turned into a mere update, even if
			// setVisible throws.
			mostrando.set(false);
		}
	}
	
	public void cancelaComando() throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, Exception{
		
		// controleCentral takes priority when both are set. The boolean tells the service whether
		// the bar still shows the connection-start message, meaning the cancel came before
		// communication began.
		if(controleCentral != null) 
			controleCentral.getComunicationService().cancelar(barra.getMensagem().contains("Iniciando a comunicação"));
		else
			if(controleMonitorar != null)
				controleMonitorar.getComunicationService().cancelar(barra.getMensagem().contains("Iniciando a comunicação"));
		
		// The screen is refreshed only for a central controller; a monitor-only controller is not
		// refreshed here.
		if(controleCentral != null) controleCentral.atualizarTela();
	}
		
}
