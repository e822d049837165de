/*
 * Watches the registered windows on its own thread and ends the process with System.exit(0) once
 * none of them is visible. After the initial wait it polls every second; a window never registered
 * counts as hidden, so if no setter has run by the first check the program exits at once.
 */
package br.com.BRISARO.programadorLinhaMonitorada.controller;

import br.com.BRISARO.programadorLinhaMonitorada.view.PrincipalView;

import javax.swing.JFrame;

public class ControleSoftwareAberto implements Runnable{

    private PrincipalView principalView;
    private JFrame monitorarView;
    private JFrame centralView;
    private boolean principalVisivel = false;
    private boolean monitorarVisivel = false;
    private boolean centralVisivel = false;
    
    public ControleSoftwareAberto() {
    }
    
    @Override
    public void run() {
        aguardar(5000);//O método start pode chamar o método run imediatamente, assim a tela principal ainda não foi criada
        while (true) {
           principalVisivel = principalView != null ? principalView.isVisible() : false;
           monitorarVisivel = monitorarView != null ? monitorarView.isVisible() : false;
           centralVisivel = centralView != null ? centralView.isVisible() : false;

           if (!principalVisivel && !monitorarVisivel && !centralVisivel) {
               System.exit(0);
           }
           aguardar(1000);
        } 
    }
   
    /**
     * An interruption is ignored, so the wait simply ends early and polling continues.
     */
    private void aguardar(long milissegundos){
        try {
                Thread.sleep(milissegundos);
            } catch (InterruptedException ex) {

            }
    }
    
    public void setPrincipalView(PrincipalView principalView) {
        this.principalView = principalView;
    }

    public void setMonitorarView(JFrame monitorarView) {
        this.monitorarView = monitorarView;
    }
  
    public void setCentralView(JFrame centralView) {
        this.centralView = centralView;
    }
}
