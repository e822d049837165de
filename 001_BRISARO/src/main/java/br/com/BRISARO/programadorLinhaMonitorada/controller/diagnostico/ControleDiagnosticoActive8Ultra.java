/*
 * Builds the diagnostic screen for another device model. Incoming status bytes are copied, at
 * fixed positions, into a map that the view renders. The constructor halts the communication
 * service's keep-alive thread and marks the connection active. abrirTelaDiagnostico creates the
 * view and resumes keep-alive if that mark still holds. Every method that touches diagnosticoView
 * depends on abrirTelaDiagnostico having run first.
 */
package br.com.BRISARO.programadorLinhaMonitorada.controller.diagnostico;

import br.com.BRISARO.programadorLinhaMonitorada.controller.IControleDiagnostico;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active8Ultra.DiagnosticoActive8UltraView;
import br.com.BRISARO.programadorLinhaMonitorada.view.IDiagnosticoView;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

/*Classe que faz o controle de ações para funcionamento da tela de diagnóstico, tratando as 
 * interações de botões e atualização de variaveis na tela.*/
public final class ControleDiagnosticoActive8Ultra implements IControleDiagnostico{

	/**
	 * Starts true after construction. configurarTelaDiagnosticoParaConectada overwrites it, and
	 * abrirTelaDiagnostico consults it before resuming keep-alive.
	 */
	private boolean conexaoAtiva;
    /**
     * Null until abrirTelaDiagnostico assigns it, so screen updates before that point fail with
     * NullPointerException.
     */
    private IDiagnosticoView diagnosticoView;
    private IControleCentral controleCentral;
    
    public ControleDiagnosticoActive8Ultra( IControleCentral controleCentral ) throws IOException, ClassNotFoundException, 
							NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, 
							InvocationTargetException, Exception {
    	this.controleCentral = controleCentral;
    	this.controleCentral.getComunicationService().pararThreadControladorKeepAlive();
    	setConexaoAtiva(true);
    }
    
	@Override
	/**
	 * @return the conexaoAtiva
	 */
	public boolean isConexaoAtiva() {
		return conexaoAtiva;
	}

	@Override
	/**
	 * @param conexaoAtiva the conexaoAtiva to set
	 */
	public void setConexaoAtiva(boolean conexaoAtiva) {
		this.conexaoAtiva = conexaoAtiva;
	}

	@Override
	public void atualizarDaDosTela( byte[] dados ) {
			// No length check is made. Index 65 is the highest read, so dados must be at least 66
			// bytes long, or ArrayIndexOutOfBoundsException stops the method before the view sees
			// anything.
			Map dadosView = new HashMap<String, Object>();
			dadosView.put("statusComunicacaoEthernet", dados[0]);
			// Byte 0 is the Ethernet communication status and bytes 1-2 the two-byte connection
			// status. Bytes 3 through 8 are DHCP, conflict, cable, DDNS, wireless and internet, in
			// that order.
			int inicioModuloEthernet = 0+1;
			byte statusModuloEthernet[] = new byte[2];
			statusModuloEthernet[0] = dados[inicioModuloEthernet];
			inicioModuloEthernet++;
			statusModuloEthernet[1] = dados[inicioModuloEthernet];
			dadosView.put("statusConexaoEthernet", statusModuloEthernet );
			inicioModuloEthernet++;
			dadosView.put("DHCP", dados[inicioModuloEthernet]);
			inicioModuloEthernet++;
			dadosView.put("CONFLITO", dados[inicioModuloEthernet]);
			inicioModuloEthernet++;
			dadosView.put("CABO_ETHERNET", dados[inicioModuloEthernet]);
			inicioModuloEthernet++;
			dadosView.put("DDNS", dados[inicioModuloEthernet]);
			inicioModuloEthernet++;
			dadosView.put("STATUS_REDE_SEM_FIO", dados[inicioModuloEthernet]);
			inicioModuloEthernet++;
			dadosView.put("STATUS_CONEXAO_INTERNET", dados[inicioModuloEthernet]);
			
			// Copies bytes 9-24 as the 16-byte Ethernet module model.
			byte modeloModulo[] = new byte[16];
			for(int i = 0; i < 16; i++){
				modeloModulo[i] = dados[9+i];
			}
			dadosView.put("modeloVersaoModuloEthernet", modeloModulo);
			
			dadosView.put("statusComunicacaoGPRS", dados[26]);
			// GPRS fields begin at 26 with the status. Bytes 27-28 are the connection status, then
			// 29 SIM card, 30 signal and 31 operator.
			int inicioModuloGPRS = 26+1;
			byte statusModuloGPRS[] = new byte[2];
			statusModuloGPRS[0] = dados[inicioModuloGPRS];
			inicioModuloGPRS++;
			statusModuloGPRS[1] = dados[inicioModuloGPRS];
			dadosView.put("statusConexaoGPRS", statusModuloGPRS );
			inicioModuloGPRS++;
			dadosView.put("SIM_CARD", dados[inicioModuloGPRS]);
			inicioModuloGPRS++;
			dadosView.put("SINAL_GPRS", dados[inicioModuloGPRS]);
			inicioModuloGPRS++;
			dadosView.put("OPERADORA", dados[inicioModuloGPRS]);
			// Byte 25 is read after the GPRS fields, but a HashMap keeps no insertion order, so
			// the map that reaches the view is unaffected.
			dadosView.put("SINAL_WI_FI", dados[25]);
			
			byte notificacao[] = new byte[16];
			for(int i = 0; i < 16; i++){
				notificacao[i] = dados[32+i];
			}
			dadosView.put("NOTIFICACAO", notificacao );
			
			// Reallocated so the Ethernet model array already in the map is left intact while
			// bytes 48-63 are copied as the GPRS model. Bytes 32-47 above are the notification.
			modeloModulo = new byte[16];
			for(int i = 0; i < 16; i++){
				modeloModulo[i] = dados[48+i];
			}
			dadosView.put("modeloVersaoModuloGPRS", modeloModulo);
			
			dadosView.put("STATUS_CONEXAO_COM_NUVEM", dados[64]);
			dadosView.put("STATUS_CONEXAO_COM_SERVIDOR_NTP", dados[65]);
			
			diagnosticoView.atualizarTela(dadosView);
	}
	
	@Override
	public void iniciarEnvioComandoDiagnostico() throws IOException, ClassNotFoundException, NoSuchMethodException,
    InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, Exception {
		this.controleCentral.getComunicationService().iniciarThreadControladorComandoDiagnostico();
	}
	
	@Override
	public void configurarTelaDiagnosticoParaConectada( boolean pst ) {
		this.setConexaoAtiva( pst );
		diagnosticoView.configurarTela( pst );
	}
	
	@Override
	public void pararEnvioComandoAtualizacaoDiagnostico() throws IOException, ClassNotFoundException, NoSuchMethodException,
    InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, Exception {
		this.controleCentral.getComunicationService().pararThreadControladorComandoDiagnostico();
	}

	@Override
	public void abrirTelaDiagnostico( JFrame frame ) throws IOException, ClassNotFoundException, NoSuchMethodException,
														InstantiationException, IllegalAccessException, IllegalArgumentException, 
														InvocationTargetException, Exception {
        diagnosticoView = new DiagnosticoActive8UltraView( frame, true, (IControleDiagnostico) this );
        diagnosticoView.setVisible( true );
        // Keep-alive resumes once setVisible returns, and only if the connection is still marked
        // active.
        if(isConexaoAtiva())
        	this.controleCentral.getComunicationService().iniciarThreadControladorKeepAlive();
	}
	
}
