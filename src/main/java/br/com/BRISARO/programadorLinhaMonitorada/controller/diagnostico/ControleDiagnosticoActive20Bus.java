/*
 * Maps the Active20Bus diagnostic reply into named fields and shows them on its own view,
 * coordinating the communication service's keepalive and diagnostic-command threads. The
 * constructor pauses keepalive and sets the connection flag. abrirTelaDiagnostico creates and
 * displays the view and afterwards restarts keepalive when the flag is true. atualizarDaDosTela
 * parses the same offsets as the Active100 controller, including the version-gated block at
 * offsets 66 to 72. configurarTelaDiagnosticoParaConectada is what changes the shared flag while
 * the view is open.
 */
package br.com.BRISARO.programadorLinhaMonitorada.controller.diagnostico;

import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilGerenciadorDeVersao;
import br.com.BRISARO.programadorLinhaMonitorada.controller.IControleDiagnostico;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus.DiagnosticoActive20BusView;
import br.com.BRISARO.programadorLinhaMonitorada.view.IDiagnosticoView;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

/**
 * Each instance owns one view and one session. The view it creates holds a reference back to this
 * controller for its callbacks.
 */
public final class ControleDiagnosticoActive20Bus implements IControleDiagnostico {

    /**
     * True from construction; configurarTelaDiagnosticoParaConectada may change it, and
     * abrirTelaDiagnostico uses it to decide on keepalive.
     */
    private boolean conexaoAtiva;

    /**
     * Remains null until abrirTelaDiagnostico runs, so both methods that touch the view depend on
     * that call having happened first.
     */
    private IDiagnosticoView diagnosticoView;

    /**
     * Gives access to the communication service and to the central used by the view and by the
     * version check.
     */
    private IControleCentral controleCentral;

    /**
     * The order matters: keepalive is stopped here and is started again only after the view has
     * been shown in abrirTelaDiagnostico.
     */
    public ControleDiagnosticoActive20Bus(IControleCentral controleCentral)throws IOException, ClassNotFoundException, 
                                                                                   NoSuchMethodException, InstantiationException, IllegalAccessException, 
                                                                                   IllegalArgumentException, InvocationTargetException, Exception{

                //Save pointer to parent controler                  
        this.controleCentral = controleCentral;
        
        //pausar o Keepalive          
        controleCentral.getComunicationService().pararThreadControladorKeepAlive();
        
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

    /**
     * Fixed offsets: 0, pair 1-2, singles 3-8, block 9-24, 25, 26, pair 27-28, singles 29-31,
     * block 32-47, block 48-63, 64, 65, and 66-72 only when the version check passes. The minimum
     * length is therefore 66 bytes, or 73 for newer centrals. Anything shorter throws before the
     * view is updated.
     */
    @Override
    public void atualizarDaDosTela(byte[] dados) {
        
        // Values go in as boxed Byte for single bytes and as byte[] for grouped fields; the raw
        // type leaves casting to the view.
        Map m;

        m = new HashMap();

        m.put("statusComunicacaoEthernet",dados[0]);

        // Pre-incremented before each use, so the first read through it is index 1.
        int indiceEthernet = 0;

        byte[] bytesStatusConexaoEthernet = new byte[2];

        indiceEthernet++;
        bytesStatusConexaoEthernet[0] = dados[indiceEthernet];

        indiceEthernet++;
        bytesStatusConexaoEthernet[1] = dados[indiceEthernet];

        m.put("statusConexaoEthernet",bytesStatusConexaoEthernet);

        indiceEthernet++;
        m.put("DHCP",dados[indiceEthernet]);

        indiceEthernet++;
        m.put("CONFLITO",dados[indiceEthernet]);

        indiceEthernet++;
        m.put("CABO_ETHERNET",dados[indiceEthernet]);

        indiceEthernet++;
        m.put("DDNS",dados[indiceEthernet]);

        indiceEthernet++;
        m.put("STATUS_REDE_SEM_FIO",dados[indiceEthernet]);

        indiceEthernet++;
        m.put("STATUS_CONEXAO_INTERNET",dados[indiceEthernet]);

        byte[] bytesModeloVersaoModuloEthernet = new byte[16];
        // For j from 0 to 15 this reads dados[9] to dados[24].
        for (int j = 0; j < 16; j++) { 
            bytesModeloVersaoModuloEthernet[j] = dados[9+j];
        }

        m.put("modeloVersaoModuloEthernet",bytesModeloVersaoModuloEthernet);

        // Offset 25 immediately follows the Ethernet block.
        m.put("SINAL_WI_FI" , dados[25]);
        

        m.put("statusComunicacaoGPRS",dados[26]);

        byte[] bytesStatusConexaoGPRS = new byte[2];

        bytesStatusConexaoGPRS[0] = dados[27];

        bytesStatusConexaoGPRS[1] = dados[28];

        m.put("statusConexaoGPRS",bytesStatusConexaoGPRS);

        // Moves the index to 28, the second byte of the GPRS pair, so the following increments
        // reach 29, 30 and 31.
        indiceEthernet = 28;
        
        indiceEthernet++;
        m.put("SIM_CARD" , dados[indiceEthernet]);
        

        indiceEthernet++;
        m.put("SINAL_GPRS" , dados[indiceEthernet]);

        indiceEthernet++;
        m.put("OPERADORA" , dados[indiceEthernet]);

        byte[] bytesNotificacao = new byte[16];
        for (int j = 0; j < 16; j++) { 
            // Reads dados[32] to dados[47].
            bytesNotificacao[j] = dados[32+j];
        }

        m.put("NOTIFICACAO",bytesNotificacao);

        byte[] bytesModeloVersaoModuloGPRS = new byte[16];
        for (int j = 0; j < 16; j++) { 
            // Reads dados[48] to dados[63], ending just before the single bytes at 64 and 65.
            bytesModeloVersaoModuloGPRS[j] = dados[48+j];
        }

        m.put("modeloVersaoModuloGPRS",bytesModeloVersaoModuloGPRS);

        m.put("STATUS_CONEXAO_COM_NUVEM" , dados[64]);

        m.put("STATUS_CONEXAO_COM_SERVIDOR_NTP" , dados[65]);
        

        //se a versao da central for maior ou igual a 6.5
        if(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_5(this.controleCentral.getCentral())) {
            // These keys exist only for centrals that pass the check; otherwise Map.get on them
            // returns null.
            m.put("NUVEM_4G" , dados[66]);
            m.put("DISCAGEM" , dados[67]);
            m.put("SMS" , dados[68]);
            m.put("GPRS" , dados[69]);
            m.put("3G" , dados[70]);
            m.put("NB_IOT" , dados[71]);
            m.put("CATM" , dados[72]);   
        }
        
        // One call hands the finished map to the view.
        this.diagnosticoView.atualizarTela(m);

    }

    @Override
    public void iniciarEnvioComandoDiagnostico() throws IOException, ClassNotFoundException,
                                             NoSuchMethodException, InstantiationException,
                                             IllegalAccessException, IllegalArgumentException,
                                             InvocationTargetException, Exception{

        // Starting the thread is delegated entirely to the communication service.
        this.controleCentral.getComunicationService().iniciarThreadControladorComandoDiagnostico();

    }

    @Override
    public void configurarTelaDiagnosticoParaConectada(boolean conexaoAtiva) {

        // The flag changes before the view does, so abrirTelaDiagnostico's later check uses the
        // updated value.
        this.setConexaoAtiva(conexaoAtiva);

        this.diagnosticoView.configurarTela(conexaoAtiva);

    }

    @Override
    public void pararEnvioComandoAtualizacaoDiagnostico() throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, Exception {
        
        // Only the diagnostic-command thread is stopped; keepalive is not touched here.
        this.controleCentral.getComunicationService().pararThreadControladorComandoDiagnostico();
        
    }

    @Override
    public void abrirTelaDiagnostico(JFrame parent) throws IOException, ClassNotFoundException, 
                            NoSuchMethodException, InstantiationException, IllegalAccessException, 
                            IllegalArgumentException, InvocationTargetException, Exception{

        // This controller is passed for callbacks, along with the central from controleCentral.
        this.diagnosticoView = new DiagnosticoActive20BusView(parent, true, this, this.controleCentral.getCentral());

        // Whatever conexaoAtiva is after this call returns decides the keepalive step below.
        this.diagnosticoView.setVisible(true);

        //resumir o keepalive se a conexao estiver ativa

        if(isConexaoAtiva()) {
            // Without this branch, keepalive would stay stopped from the constructor.
            this.controleCentral.getComunicationService().iniciarThreadControladorKeepAlive();
        }

    }
    
}
