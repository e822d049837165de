package br.com.BRISARO.programadorLinhaMonitorada.controller;

import br.com.BRISARO.programadorLinhaMonitorada.view.PrincipalView;

import javax.swing.JFrame;

/**
 * Classe Runnable
 * Classe que sera executada na Thread. Verifica a situação das telas principal, monitorar e da central, para que seja fechado o programa
 * se nenhuma das telas estiverem abertas. 
 */
public class ControleSoftwareAberto implements Runnable{

	private volatile PrincipalView principalView;
	private volatile JFrame monitorarView;
	private volatile JFrame centralView;
	
	private boolean principalVisivel = false;
	private boolean monitorarVisivel = false;
	private boolean centralVisivel = false;
	
	@Override
	public void run() {
		aguardar(10000);
		while (true) {
			
			if(principalView != null){
				principalVisivel = principalView.isVisible();
			}else
				principalVisivel = false;
			
			if(monitorarView != null){
				monitorarVisivel = monitorarView.isVisible();
			}else{
				monitorarVisivel = false;
			}
			
			if(centralView != null){
				centralVisivel = centralView.isVisible();
			}else{
				centralVisivel = false;
			}
			
			 if((principalVisivel == false) && (monitorarVisivel == false) &&(centralVisivel == false)){
				System.exit(0);
			}
			aguardar(1 * 1000);
		}
	}
	
	private void aguardar(long milliseconds){
		try {
			Thread.sleep(milliseconds);
		} catch (InterruptedException ex) {
		}
	}
	
	public void setPrincipalView(PrincipalView view) {
		this.principalView = view;
	}

	public void setMonitorarView(JFrame view) {
		this.monitorarView = view;
	}
		
	public void setCentralView(JFrame view){
		this.centralView = view;
	}
	
}
