/*
 * Runs the diagnostic screen for one central model. It parses a fixed-layout status frame into
 * named fields for its view, and it starts or stops the diagnostic and keep-alive threads through
 * the central's communication service. Construction stops keep-alive and marks the connection
 * active. abrirTelaDiagnostico must run before atualizarDaDosTela or
 * configurarTelaDiagnosticoParaConectada, because it is the only method that assigns the view. The
 * conexaoAtiva flag, set by the constructor and by the screen-configuration call, decides whether
 * keep-alive restarts once the view has been shown.
 */
package br.com.BRISARO.programadorLinhaMonitorada.controller.diagnostico;

import br.com.BRISARO.programadorLinhaMonitorada.controller.IControleDiagnostico;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active100.DiagnosticoActive100View;
import br.com.BRISARO.programadorLinhaMonitorada.view.IDiagnosticoView;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

public final class ControleDiagnosticoActive100 implements IControleDiagnostico{
	private boolean               conexaoAtiva;
	
	private IDiagnosticoView      diagnosticoView;
	
	private IControleCentral     controleCentral;

	public ControleDiagnosticoActive100(IControleCentral controleCentral) throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, Exception {
		this.controleCentral                  = controleCentral;
		
		// Keep-alive is halted as soon as the controller exists; in this class it is restarted
		// only at the end of abrirTelaDiagnostico.
		this.controleCentral.getComunicationService().pararThreadControladorKeepAlive();
			
        this.setConexaoAtiva(true);
	}

	
	@Override
	public boolean isConexaoAtiva() {
		return conexaoAtiva;
	}

	@Override
	public void setConexaoAtiva(boolean conexaoAtiva) {
		this.conexaoAtiva = conexaoAtiva;
	}

	@Override
	public void atualizarDaDosTela(byte[] dados) {
		Map<String, Object> map  = new HashMap<>();
		
		map.put("statusComunicacaoEthernet", dados[0]);
		
		int indice                          = 0;
		
		byte[] statusConexaoEthernet        = new byte[2];
		
		// Java evaluates the left-hand index before the increment. With indice at 0, this stores
		// dados[1] in slot 0, and the next line stores dados[2] in slot 1. That leaves indice at
		// 2, so DHCP reads dados[3] and STATUS_CONEXAO_INTERNET reads dados[8].
		statusConexaoEthernet[indice]        = dados[++indice];
		
		statusConexaoEthernet[indice]        = dados[++indice];
		
		map.put("statusConexaoEthernet", statusConexaoEthernet);
		
		map.put("DHCP", dados[++indice]);

		map.put("CONFLITO", dados[++indice]);
		
		map.put("CABO_ETHERNET", dados[++indice]);
		
		map.put("DDNS", dados[++indice]);
		
		map.put("STATUS_REDE_SEM_FIO", dados[++indice]);
		
		map.put("STATUS_CONEXAO_INTERNET", dados[++indice]);
		
		byte[] modeloVersaoModuloEthernet   = new byte[16];
		
		for(int k = 0; k <16; k++){
	    	modeloVersaoModuloEthernet[k] = dados[9 + k];
	    }
		
		map.put("modeloVersaoModuloEthernet", modeloVersaoModuloEthernet);
		
		map.put("SINAL_WI_FI", dados[25]);
		
		map.put("statusComunicacaoGPRS", dados[26]);
		
		byte[] statusConexaoGPRS        = new byte[2];
		
		statusConexaoGPRS[0]        = dados[27];
		
		statusConexaoGPRS[1]        = dados[27 + 1];
		
		map.put("statusConexaoGPRS", statusConexaoGPRS);
		
		// os campos seguintes vem logo apos o status de conexao GPRS (posicoes 29 a 31)
		indice = 28;
		
		map.put("SIM_CARD", dados[++indice]);
		
		map.put("SINAL_GPRS", dados[++indice]);
		
		map.put("OPERADORA", dados[++indice]);
		
		// The notification occupies bytes 32 to 47 and the GPRS module text bytes 48 to 63,
		// leaving 64 and 65 for the cloud and NTP status. The frame therefore needs at least 66
		// bytes, or an ArrayIndexOutOfBoundsException is thrown.
		byte[] notificacao   = new byte[16];
		
		for(int k = 0; k <16; k++){
	    	notificacao[k] = dados[32 + k];
	    }
		
		
		map.put("NOTIFICACAO", notificacao);
		
		byte[] modeloVersaoModuloGPRS   = new byte[16];
		
		for(int k = 0; k <16; k++){
			modeloVersaoModuloGPRS[k] = dados[48 + k];
	    }
		
		map.put("modeloVersaoModuloGPRS", modeloVersaoModuloGPRS);
		
		map.put("STATUS_CONEXAO_COM_NUVEM", dados[64]);
		
		map.put("STATUS_CONEXAO_COM_SERVIDOR_NTP", dados[65]);
		
		// If abrirTelaDiagnostico has not yet created the view, this throws NullPointerException.
		diagnosticoView.atualizarTela(map);
		
	}

	@Override
	public void iniciarEnvioComandoDiagnostico() throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, Exception {
		controleCentral.getComunicationService().iniciarThreadControladorComandoDiagnostico();	
	}

	@Override
	public void configurarTelaDiagnosticoParaConectada(boolean conectadao) {
		this.setConexaoAtiva(conectadao);
		
		diagnosticoView.configurarTela(conectadao);
	}
	
	@Override
	public void pararEnvioComandoAtualizacaoDiagnostico() throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, Exception{
		controleCentral.getComunicationService().pararThreadControladorComandoDiagnostico();
	}

	
	@Override
	public void abrirTelaDiagnostico(JFrame framePrincipal) throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, Exception {
		diagnosticoView   = new DiagnosticoActive100View(framePrincipal,true,this);
		
		diagnosticoView.setVisible(true);
		
		// This runs only after setVisible returns, so keep-alive restarts only if the connection
		// is still flagged active at that moment.
		if(this.isConexaoAtiva()) {
			controleCentral.getComunicationService().iniciarThreadControladorKeepAlive();
		}
		
	}

}
