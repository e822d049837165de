/*
 * Manages the diagnostic screen of a panel model: the constructor stops the communication
 * service's keep-alive thread and marks the connection active, and abrirTelaDiagnostico shows the
 * view and restarts keep-alive while the connection is still active. Each diagnostic frame passed
 * to atualizarDaDosTela is cut at fixed offsets into a map that is handed to the view. The view
 * reference is set only when the screen opens, so frame updates and connection changes must come
 * after abrirTelaDiagnostico. Starting and stopping diagnostics only toggles the service's
 * diagnostic-command thread.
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

public final class ControleDiagnosticoActive8Ultra implements IControleDiagnostico{

    /**
     * Initialized true by the constructor; configurarTelaDiagnosticoParaConectada overwrites it,
     * and abrirTelaDiagnostico reads it.
     */
    private boolean conexaoAtiva;
    private IDiagnosticoView diagnosticoView;
    private IControleCentral controleCentral;
    
    /**
     * Keep-alive is halted here and is restarted only by abrirTelaDiagnostico.
     */
    public ControleDiagnosticoActive8Ultra(IControleCentral controleCentral) throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, Exception{
         this.controleCentral = controleCentral;   
         this.controleCentral.getComunicationService().pararThreadControladorKeepAlive();
         setConexaoAtiva(true);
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
        
       // Traced layout: index 0 Ethernet communication status, 1-2 Ethernet connection status, 3-8
       // flags, 9-24 Ethernet module model/version, 25 Wi-Fi signal, 26 GPRS communication status,
       // 27-28 GPRS connection status, 29-31, 32-47 notification, 48-63 GPRS module, 64-65 cloud
       // and NTP status, then 69-72 for GPRS, 3G, NB_IOT and CATM. Any frame under 73 bytes stops
       // with ArrayIndexOutOfBoundsException before the view sees anything.
       Map map = new HashMap();
		int posicao=0;
		
		map.put("statusComunicacaoEthernet", dados[posicao]);
		
		byte[] statusConexaoEthernet = new byte[2];
		statusConexaoEthernet[0]=dados[++posicao];
		statusConexaoEthernet[1]=dados[++posicao];
		map.put("statusConexaoEthernet", statusConexaoEthernet);
		
		map.put("DHCP", dados[++posicao]);
		map.put("CONFLITO", dados[++posicao]);
		map.put("CABO_ETHERNET", dados[++posicao]);
		map.put("DDNS", dados[++posicao]);
		map.put("STATUS_REDE_SEM_FIO", dados[++posicao]);
		map.put("STATUS_CONEXAO_INTERNET", dados[++posicao]);
		
		byte[] modeloVersaoEthernet = new byte[16];
		for(int k=0; k<16; k++){
			modeloVersaoEthernet[k] = dados[++posicao];
		}
		map.put("modeloVersaoModuloEthernet", modeloVersaoEthernet);
		
		map.put("SINAL_WI_FI", dados[++posicao]);
		
		map.put("statusComunicacaoGPRS", dados[++posicao]);
		
		byte[] statusConexaoGPRS = new byte[2];
		statusConexaoGPRS[0]=dados[++posicao];
		statusConexaoGPRS[1]=dados[++posicao];
		map.put("statusConexaoGPRS", statusConexaoGPRS);
		
		map.put("SIM_CARD", dados[++posicao]);
		
		map.put("SINAL_GPRS", dados[++posicao]);
		
		map.put("OPERADORA", dados[++posicao]);
		
		byte[] notificacao = new byte[16];
		for(int k=0; k<16; k++){
			notificacao[k] = dados[++posicao];
		}
		map.put("NOTIFICACAO", notificacao);
		
		byte[] modeloVersaoGPRS = new byte[16];
		for(int k=0; k<16; k++){
			modeloVersaoGPRS[k] = dados[++posicao];
		}
		map.put("modeloVersaoModuloGPRS", modeloVersaoGPRS);
		
		map.put("STATUS_CONEXAO_COM_NUVEM", dados[++posicao]);
		map.put("STATUS_CONEXAO_COM_SERVIDOR_NTP", dados[++posicao]);
		// bytes 66 a 68 não são usados neste modelo
		posicao++;
		posicao++;
		posicao++;
		map.put("GPRS", dados[++posicao]);
		map.put("3G", dados[++posicao]);
		map.put("NB_IOT", dados[++posicao]);
		map.put("CATM", dados[++posicao]);
        
        // diagnosticoView must already be assigned by abrirTelaDiagnostico, or this throws
        // NullPointerException.
        diagnosticoView.atualizarTela(map);
    }

    @Override
    public void iniciarEnvioComandoDiagnostico() throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException,Exception{
         controleCentral.getComunicationService().iniciarThreadControladorComandoDiagnostico();
    }

    @Override
    public void configurarTelaDiagnosticoParaConectada(boolean conectado) {
        // The flag is updated before the view, so it holds the new state even if the view call
        // fails.
        setConexaoAtiva(conectado);
        diagnosticoView.configurarTela(conectado);
    }

    @Override
    public void pararEnvioComandoAtualizacaoDiagnostico() throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException,Exception { 
         controleCentral.getComunicationService().pararThreadControladorComandoDiagnostico();
    }

    @Override
    public void abrirTelaDiagnostico(JFrame frame) throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException,Exception {
         // Replaces any previous view; later frames update only this one.
         diagnosticoView = new DiagnosticoActive8UltraView(frame, true, this, controleCentral.getCentral());
         diagnosticoView.setVisible(true);
         // Evaluated after setVisible returns; keep-alive stays off if the connection has been
         // marked inactive.
         if(isConexaoAtiva()){
            controleCentral.getComunicationService().iniciarThreadControladorKeepAlive();
         }
    }
    
}
