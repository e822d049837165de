/*
 * Gathers Ethernet connection settings for a central and applies them to that central's
 * communication service. abrirTelaConectorEthernetView must come first, because it stores the
 * central that abrirConexao later changes. That method prefills the dialog and blocks while the
 * dialog is modal. The dialog calls abrirConexao, which copies the password, port and IP into the
 * central. It saves the central only if the central is already stored, then configures the socket
 * and closes the dialog. The network search briefly runs a UDP scan and fills the dialog with a
 * chosen result.
 */
package br.com.BRISARO.programadorLinhaMonitorada.controller;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.persistenciaBanco.service.CentralService;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.UDPService;
import br.com.BRISARO.programadorLinhaMonitorada.view.CentralPesquisa;
import br.com.BRISARO.programadorLinhaMonitorada.view.ConectorEthernetView;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.SocketException;
import java.util.List;
import java.util.TooManyListenersException;

import javax.swing.JFrame;

public class ControleEthernet {
	
	ConectorEthernetView conectorView;
	IControleCentral controleCentral;
	CentralService centralService; 
	private Central central;
	EnumMeioDeConexao meioDeConexao;
	/**
	 * Set and read only through the two accessors below.
	 */
	private boolean parametrosOk;
	
	public ControleEthernet(IControleCentral controleCentral) throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException{
		// The view is created non-modal and made modal just before it is shown.
		this.conectorView = new ConectorEthernetView(controleCentral.getCentralView(), false , this);
		this.controleCentral = controleCentral;
		
		this.centralService = ServiceLocator.getCentralService();
	}
	
	public void abrirTelaConectorEthernetView(Central central) throws Exception{
		this.central = central;

		// The saved password is prefilled only for a stored central (serial not 0) whose flag is
		// "T".
		if((central.getSerial()!= 0) && (central.getSalvarSenha().equals("T"))){
			conectorView.carregaSalvarSenha(true);
			conectorView.carregaSenha(this.central.getSenha());
		}
				
		conectorView.carregaPorta(central.getPorta());
		conectorView.carregaIP(central.getIP());
	
		conectorView.setModal(true);
		// Showing the modal dialog blocks here until it is disposed, for example by abrirConexao.
		conectorView.setVisible(true);
	}
		
	public void abrirConexao(String porta, String ip, boolean salvarSenha) throws Exception, TooManyListenersException, IOException, InterruptedException{
			
		// The password comes from the dialog, while port and IP come from the arguments.
		this.central.setSenha(conectorView.getsenha());
		this.central.setPorta(porta);
		this.central.setIP(ip);
		
		if(salvarSenha)
			this.central.setSalvarSenha("T");
		else
			this.central.setSalvarSenha("F");
		
		// Saves only when the central has a serial and the stored record read back by that serial
		// also has a nonzero serial. Errors from readById propagate to the caller; errors from
		// update are only logged.
		if((this.central.getSerial() != 0) && ((centralService.readById(this.central.getSerial()).getEntidades().get(0).getSerial()) != 0)){
			try {
				ServiceLocator.getCentralService().update(this.central);
			} catch (Exception e) {
				e.printStackTrace(System.err);
				new GeradorLog(e).salvarLog();
			}
		}
			
		// The socket is configured even when saving failed or was skipped.
		controleCentral.getComunicationService().configurarSocket(porta, ip);
		conectorView.dispose();
	}	

	public boolean isParametrosParaConexaoOK() {
		return parametrosOk;
	}

	public void setParametrosParaConexaoOK(boolean parametros) {
		this.parametrosOk = parametros;
	}
	
	public void abrirTelaPesquisa(JFrame parent){
		CentralPesquisa pesq  = new CentralPesquisa(parent, true, this);
		pesq.setVisible(true);
	}
	
	/**
	 * Found centrals are added to the caller's list. The scan receives the current central's
	 * details and is cancelled after 1500 ms, so the list holds whatever answered within that
	 * window.
	 */
	public void pesquisarCentraisNaRede(List<Central> centraisEncontradas) throws SocketException, InterruptedException{
		UDPService udpService = new UDPService();
		udpService.pesquisarCentrais(centraisEncontradas, controleCentral.getCentral().getDetalhes());
		Thread.sleep(1500l);
		udpService.cancelarPesquisa();
	}
	
	public void carregarDadosDeCetralEncontradaNaRede(String centralSelecionada, String porta){
		conectorView.carregaIP(centralSelecionada);
		conectorView.carregaPorta(porta);
	}
}
