/*
 * Converts the Active20Ethernet diagnostic reply into a map of named fields and pushes it to its
 * view, while keepalive is held off during the diagnostic screen. The constructor stops keepalive
 * and sets conexaoAtiva, and abrirTelaDiagnostico shows the view and then restarts keepalive if
 * the flag is still set. This variant has no version check and always reads offsets 69 to 72. It
 * never reads offsets 66 to 68 or anything past 72.
 */
package br.com.BRISARO.programadorLinhaMonitorada.controller.diagnostico;

import br.com.BRISARO.programadorLinhaMonitorada.controller.IControleDiagnostico;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Ethernet.DiagnosticoActive20EthernetView;
import br.com.BRISARO.programadorLinhaMonitorada.view.IDiagnosticoView;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

/**
 * Holds one view per session; the view receives this controller so it can call back into it.
 */
public final class ControleDiagnosticoActive20Ethernet implements IControleDiagnostico {

    /**
     * Set true by the constructor and later changed only through
     * configurarTelaDiagnosticoParaConectada.
     */
    private boolean conexaoAtiva;

    /**
     * Filled in by abrirTelaDiagnostico; before that, any method that updates the view would hit
     * null.
     */
    private IDiagnosticoView diagnosticoView;

    /**
     * Provides the communication service and the central passed to the view.
     */
    private IControleCentral controleCentral;

    /**
     * Keepalive is stopped here and only brought back by abrirTelaDiagnostico after the view has
     * been shown.
     */
    public ControleDiagnosticoActive20Ethernet(IControleCentral controleCentral)throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, Exception {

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
     * Offsets read: 0, 1-2, 3-8, 9-24, 25, 26, 27-28, 29-31, 32-47, 48-63, 64, 65, then 69-72.
     * Bytes 66-68 are present in the array but not read. dados must hold at least 73 bytes, or the
     * read of index 72 throws before the view is updated.
     */
    @Override
    public void atualizarDaDosTela(byte[] dados) {
        
        // Raw map: Byte for single values and byte[] for the grouped ones.
        Map m;

        m = new HashMap();

        m.put("statusComunicacaoEthernet",dados[0]);

        // Incremented before each read, so it covers indices 1 through 8 in order.
        int indice = 0;

        byte[] bytesStatusConexaoEthernet = new byte[2];

        indice++;
        bytesStatusConexaoEthernet[0] = dados[indice];

        indice++;
        bytesStatusConexaoEthernet[1] = dados[indice];

        m.put("statusConexaoEthernet",bytesStatusConexaoEthernet);

        indice++;
        m.put("DHCP",dados[indice]);

        indice++;
        m.put("CONFLITO",dados[indice]);

        indice++;
        m.put("CABO_ETHERNET",dados[indice]);

        indice++;
        m.put("DDNS",dados[indice]);

        indice++;
        m.put("STATUS_REDE_SEM_FIO",dados[indice]);

        indice++;
        m.put("STATUS_CONEXAO_INTERNET",dados[indice]);

        byte[] bytesModeloVersaoModuloEthernet = new byte[16];
        for (int j = 0; j < 16; j++) { 
            // Copies dados[9] through dados[24].
            bytesModeloVersaoModuloEthernet[j] = dados[9+j];
        }

        m.put("modeloVersaoModuloEthernet",bytesModeloVersaoModuloEthernet);

        m.put("SINAL_WI_FI" , dados[25]);

        m.put("statusComunicacaoGPRS",dados[26]);

        byte[] bytesStatusConexaoGPRS = new byte[2];

        bytesStatusConexaoGPRS[0] = dados[27];

        bytesStatusConexaoGPRS[1] = dados[28];

        m.put("statusConexaoGPRS",bytesStatusConexaoGPRS);

        // Reset to 28 so the three increments reach 29, 30 and 31.
        indice = 28;

        indice++;
        m.put("SIM_CARD" , dados[indice]);

        indice++;
        m.put("SINAL_GPRS" , dados[indice]);

        indice++;
        m.put("OPERADORA" , dados[indice]);

        byte[] bytesNotificacao = new byte[16];
        
        for (int j = 0; j < 16; j++) { 
            // Copies dados[32] through dados[47].
            bytesNotificacao[j] = dados[32+j];
        }

        m.put("NOTIFICACAO",bytesNotificacao);

        byte[] bytesModeloVersaoModuloGPRS = new byte[16];
        
        for (int j = 0; j < 16; j++) { 
            // Copies dados[48] through dados[63].
            bytesModeloVersaoModuloGPRS[j] = dados[48+j];
        }

        m.put("modeloVersaoModuloGPRS",bytesModeloVersaoModuloGPRS);

        m.put("STATUS_CONEXAO_COM_NUVEM" , dados[64]);

        m.put("STATUS_CONEXAO_COM_SERVIDOR_NTP" , dados[65]);
        
        // Jumps straight from 65 to 69, so the keys for 66-68 are absent from this map.
        m.put("GPRS" , dados[69]);
        
        m.put("3G" , dados[70]);
        
        m.put("NB_IOT" , dados[71]);
        
        m.put("CATM" , dados[72]);
        
        // The map reaches the view only after every read has succeeded.
        this.diagnosticoView.atualizarTela(m);

    }

    @Override
    public void iniciarEnvioComandoDiagnostico() throws IOException, ClassNotFoundException,
                                             NoSuchMethodException, InstantiationException,
                                             IllegalAccessException, IllegalArgumentException,
                                             InvocationTargetException, Exception{

        // Delegates the start of the diagnostic-command thread to the communication service.
        this.controleCentral.getComunicationService().iniciarThreadControladorComandoDiagnostico();

    }

    @Override
    public void configurarTelaDiagnosticoParaConectada(boolean conexaoAtiva) {

        // Stored before the view is reconfigured, so abrirTelaDiagnostico's check sees it.
        this.setConexaoAtiva(conexaoAtiva);

        this.diagnosticoView.configurarTela(conexaoAtiva);

    }

    @Override
    public void pararEnvioComandoAtualizacaoDiagnostico() throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, Exception {
        
        // Stops only the diagnostic-command thread.
        this.controleCentral.getComunicationService().pararThreadControladorComandoDiagnostico();
        
    }

    @Override
    public void abrirTelaDiagnostico(JFrame parent) throws IOException, ClassNotFoundException, 
                            NoSuchMethodException, InstantiationException, IllegalAccessException, 
                            IllegalArgumentException, InvocationTargetException, Exception{

        // The view gets this controller and the central from controleCentral.
        this.diagnosticoView = new DiagnosticoActive20EthernetView(parent, true, this, this.controleCentral.getCentral());

        // The keepalive branch below reads the flag once this call returns.
        this.diagnosticoView.setVisible(true);

        //resumir o keepalive se a conexao estiver ativa

        if(isConexaoAtiva()) {
            // Keepalive restarts only when the flag is true; otherwise it stays stopped from
            // construction.
            this.controleCentral.getComunicationService().iniciarThreadControladorKeepAlive();
        }

    }
    
}
