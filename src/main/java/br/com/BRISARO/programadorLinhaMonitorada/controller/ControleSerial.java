/*
 * Gathers serial-port connection settings for a central and opens the port through that central's
 * communication service. abrirTelaDeComPortaView must come first, because it stores the central,
 * lists the available ports, preselects the saved port and blocks while the dialog is modal. The
 * dialog calls abrirConexao, which copies the password and save flag into the central and saves it
 * if already stored. It then tries the port. On success it records the chosen port in the system
 * settings and closes the dialog. On failure it shows a message and leaves the dialog open for
 * another try.
 */
package br.com.BRISARO.programadorLinhaMonitorada.controller;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.persistenciaBanco.pojo.ConfiguracoesSistema;
import br.com.BRISARO.persistenciaBanco.service.CentralService;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilMensagens;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.IComunicacaoService;
import br.com.BRISARO.programadorLinhaMonitorada.view.ComPortaView;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.TooManyListenersException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ControleSerial {
	
	ComPortaView comPortaView;
	IControleCentral controleCentral;
	CentralService centralService; 
	private Central central;
	/**
	 * Result of the last abrirPortaSerial call; it stays false until a connection attempt
	 * succeeds.
	 */
	private boolean portaComAberta;
	/**
	 * Taken once from the central controller, so listing, refreshing and opening ports all use the
	 * same service.
	 */
	private final IComunicacaoService comunicacaoService;
	EnumMeioDeConexao meioDeConexao;
	
	public ControleSerial(IControleCentral controleCentral, Integer numeroDeDigitosSenha) throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, Exception{
		// The view is created non-modal and made modal just before it is shown.
		this.comPortaView = new ComPortaView(controleCentral.getCentralView(), false , this, numeroDeDigitosSenha);
		this.controleCentral = controleCentral;
		
		this.centralService = ServiceLocator.getCentralService();
		this.comunicacaoService = this.controleCentral.getComunicationService();		
	}
	
	public void abrirTelaDeComPortaView(Central central) throws Exception{
		this.central = central;
		
		// Ports are loaded before the saved port is selected, so the selection can find it in the
		// list.
		this.comPortaView.carregaPortas(this.comunicacaoService.listarPortasSeriaisDisponiveis());
		
		// The password is prefilled only for a stored central (serial not 0) whose flag is "T".
		if((central.getSerial()!= 0) && (central.getSalvarSenha().equals("T"))){
			this.comPortaView.carregaSalvarSenha(true);
			this.comPortaView.carregaSenha(this.central.getSenha());
		}
				
		// The saved port comes from the first settings record, and is selected only when that
		// record is not null.
		ConfiguracoesSistema conf = ServiceLocator.getConfiguracoesSistemaService().readAll().getEntidades().get(0);
		if(conf != null){
			comPortaView.selecionaPortaCOMsalva(conf.getPortaCOM());
		}
	
		this.comPortaView.setModal(true);
		// Blocks until the dialog is disposed, which happens in abrirConexao after a successful
		// open.
		this.comPortaView.setVisible(true);
	}
		
	public void abrirConexao(String portaCOM, boolean salvarSenha) throws Exception, TooManyListenersException, IOException, InterruptedException{
			
		this.central.setSenha(this.comPortaView.getsenha());
		
		if(salvarSenha)
			this.central.setSalvarSenha("T");
		else
			this.central.setSalvarSenha("F");
		
		// Saves only when the central has a serial and the record read back by that serial also
		// has a nonzero serial. readById errors propagate; update errors are only logged.
		if((this.central.getSerial() != 0) && ((this.centralService.readById(this.central.getSerial()).getEntidades().get(0).getSerial()) != 0)){
			try {
				ServiceLocator.getCentralService().update(this.central);
			} catch (Exception e) {
				e.printStackTrace(System.err);
				new GeradorLog(e).salvarLog();
			}
		}
			
		// The port is tried even when saving the central failed or was skipped.
		this.setPortaComAberta(comunicacaoService.abrirPortaSerial(portaCOM));
		
		if(this.isPortaComAberta()){
			ConfiguracoesSistema conf = ServiceLocator.getConfiguracoesSistemaService().readAll().getEntidades().get(0);
			// The port saved is the one selected in the view, not the portaCOM argument.
			conf.setPortaCOM(comPortaView.getPortaCOM());
			ServiceLocator.getConfiguracoesSistemaService().update(conf);
			// The dialog closes only on success; on failure it stays open so the user can pick
			// another port.
			this.comPortaView.dispose();
		}
		else
			UtilMensagens.getUtil().mostraMensagem("Falha na conexão, verifique a", "disponibilidade da porta selecionada", controleCentral.getCentralView(), true);
	}	

	public boolean isPortaComAberta() {
		return portaComAberta;
	}

	public void setPortaComAberta(boolean portaComAberta) {
		this.portaComAberta = portaComAberta;
	}
	
	public String getPortaCOMsalva(){
		// Returns "" when reading the settings fails.
		String portaCOM = "";
		try {
			portaCOM = ServiceLocator.getConfiguracoesSistemaService().readAll().getEntidades().get(0).getPortaCOM();
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
		return portaCOM;
	}
	
	/**
	 * Reloads the port list and reselects the saved port. An InterruptedException is ignored; any
	 * other error is both written to the log file and logged as SEVERE.
	 */
	public void atualizarListaPortaCom(){
		try {
			comPortaView.carregaPortas(comunicacaoService.listarPortasSeriaisDisponiveis());
			ConfiguracoesSistema conf = br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator.getConfiguracoesSistemaService().readAll().getEntidades().get(0);
			if(conf != null){
				comPortaView.selecionaPortaCOMsalva(conf.getPortaCOM());
			}
		} catch (InterruptedException ex) {
			
		} catch (Exception ex) {
			new GeradorLog(ex).salvarLog();
			Logger.getLogger(ControleSerial.class.getName()).log(Level.SEVERE, null, ex);
		}
	}

	/**
	 * @return the Central
	 */
	public Central getCentral() {
		return central;
	}
}
