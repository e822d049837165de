/*
 * Runs the diagnostic screen for the panel model with the longest frame in this group: the
 * constructor pauses keep-alive and marks the connection active, and abrirTelaDiagnostico opens
 * the view and resumes keep-alive while the connection is still active. atualizarDaDosTela decodes
 * the frame at fixed offsets, including a trailing 16-byte user notification, into a map that it
 * passes to the view. diagnosticoView is assigned only when the screen opens, so frame updates and
 * connection changes must wait until then. The start and stop methods only toggle the
 * communication service's diagnostic-command thread.
 */
package br.com.BRISARO.programadorLinhaMonitorada.controller.diagnostico;

import br.com.BRISARO.programadorLinhaMonitorada.controller.IControleDiagnostico;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32.DiagnosticoActiveFull32View;
import br.com.BRISARO.programadorLinhaMonitorada.view.IDiagnosticoView;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

public final class ControleDiagnosticoActiveFull32 implements IControleDiagnostico{

    /**
     * True after construction; abrirTelaDiagnostico uses it to decide whether keep-alive resumes.
     */
    private boolean conexaoAtiva;
    private IDiagnosticoView diagnosticoView;
    private IControleCentral controleCentral;
    
    /**
     * Stopping keep-alive first means it remains off until abrirTelaDiagnostico restarts it.
     */
    public ControleDiagnosticoActiveFull32(IControleCentral controleCentral) throws IOException, ClassNotFoundException, NoSuchMethodException,InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException,Exception{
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
		// Pre-incrementing posicao gives indexes: 0 Ethernet communication status, 1-2 Ethernet
		// connection status, 3-8 flags, 9-24 Ethernet module model/version, 25 Wi-Fi signal, 26
		// GPRS communication status, 27-28 GPRS connection status, 29-31, 32-47 notification,
		// 48-63 GPRS module, 64-65 cloud and NTP status, 66-72 NUVEM_4G through CATM, 74-89 user
		// notification. The frame therefore needs at least 90 bytes; a shorter one throws
		// ArrayIndexOutOfBoundsException and the view is not refreshed.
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
		map.put("NUVEM_4G", dados[++posicao]);		
		map.put("DISCAGEM", dados[++posicao]);
		map.put("SMS", dados[++posicao]);
		map.put("GPRS", dados[++posicao]);
		map.put("3G", dados[++posicao]);
		map.put("NB_IOT", dados[++posicao]);
		map.put("CATM", dados[++posicao]);
		// byte 73 não é usado
		posicao++;
		
		// posicao is 73 here, so the first pre-increment starts this block at index 74.
		byte[] notificacaoUsuario = new byte[16];
		for(int k=0; k<16; k++){
			notificacaoUsuario[k] = dados[++posicao];
		}
		map.put("NOTIFICACAO_USUARIO", notificacaoUsuario);
		
		// Throws NullPointerException if the screen has not been opened yet.
		diagnosticoView.atualizarTela(map);
        
    }

    @Override
    public void iniciarEnvioComandoDiagnostico() throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException,Exception{
         controleCentral.getComunicationService().iniciarThreadControladorComandoDiagnostico();
    }

    @Override
    public void configurarTelaDiagnosticoParaConectada(boolean conectado) {
        // The flag is kept in step with the view, and abrirTelaDiagnostico reads it later.
        setConexaoAtiva(conectado);
        diagnosticoView.configurarTela(conectado);
    }

    @Override
    public void pararEnvioComandoAtualizacaoDiagnostico() throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException,Exception {
         controleCentral.getComunicationService().pararThreadControladorComandoDiagnostico();
    }

    @Override
    public void abrirTelaDiagnostico(JFrame frame) throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException,Exception {
        // A new view is created on each call and becomes the target of frame updates.
        diagnosticoView = new DiagnosticoActiveFull32View(frame, true, this, controleCentral.getCentral());
        diagnosticoView.setVisible(true);
        // Runs after setVisible returns; keep-alive resumes only when the connection is still
        // marked active.
        if(isConexaoAtiva()){
            controleCentral.getComunicationService().iniciarThreadControladorKeepAlive();
        }
    }
    
}
