/*
 * Drives the M-300+ diagnostics screen. The constructor pauses the panel's keep-alive,
 * abrirTelaDiagnostico builds and shows the view, and the start and stop methods switch the
 * communication service's diagnostic command thread on and off. atualizarDaDosTela turns a reply
 * array into the GPRS fields the view displays. conexaoAtiva, changed by
 * configurarTelaDiagnosticoParaConectada, decides whether keep-alive resumes once the screen
 * returns.
 */
package br.com.BRISARO.programadorLinhaMonitorada.controller.diagnostico;

import br.com.BRISARO.programadorLinhaMonitorada.controller.IControleDiagnostico;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.view.M300.DiagnosticoM300View;
import br.com.BRISARO.programadorLinhaMonitorada.view.IDiagnosticoView;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

/**
 * Diagnostics controller for the M-300+ panel. Creating it pauses keepalive, and
 * abrirTelaDiagnostico may restart it after the screen's setVisible returns.
 */
public final class ControleDiagnosticoM300 implements IControleDiagnostico {

    /**
     * Starts true from the constructor and changes only through setConexaoAtiva; its value when
     * setVisible returns decides whether keep-alive restarts.
     */
    private boolean conexaoAtiva;

    /**
     * Null until abrirTelaDiagnostico runs; atualizarDaDosTela and
     * configurarTelaDiagnosticoParaConectada dereference it, so they must not be called before
     * then.
     */
    private IDiagnosticoView diagnosticoView;

    private IControleCentral controleCentral;

    public ControleDiagnosticoM300(IControleCentral controleCentral)throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, Exception {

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
     * Maps one diagnostic reply into the GPRS fields DiagnosticoM300View reads: boxed Byte for
     * single fields, byte[] for groups. dados needs at least 64 bytes.
     */
    @Override
    public void atualizarDaDosTela(byte[] dados) {
        Map<String, Object> m = new HashMap<>();

        // M-300+ has only the GPRS module, at the offsets its siblings use: 26, 27-28, 29, 30, 31
        // and 48 to 63.
        m.put("statusComunicacaoGPRS", dados[26]);

        // Bytes 27 and 28 are kept together, in order, as one two-byte field.
        byte[] bytesStatusConexaoGPRS = new byte[2];
        bytesStatusConexaoGPRS[0] = dados[27];
        bytesStatusConexaoGPRS[1] = dados[28];
        m.put("statusConexaoGPRS", bytesStatusConexaoGPRS);

        m.put("SIM_CARD", dados[29]);
        m.put("SINAL_GPRS", dados[30]);
        m.put("OPERADORA", dados[31]);

        // Bytes are copied in order, so j=0 reads dados[48] and j=15 reads dados[63], the highest
        // index this method touches.
        byte[] bytesModeloVersaoModuloGPRS = new byte[16];
        for (int j = 0; j < 16; j++) {
            bytesModeloVersaoModuloGPRS[j] = dados[48 + j];
        }
        m.put("modeloVersaoModuloGPRS", bytesModeloVersaoModuloGPRS);

        // The map is complete before the view sees it; a short array throws at the first missing
        // index, and the view is not updated.
        this.diagnosticoView.atualizarTela(m);

    }

    @Override
    public void iniciarEnvioComandoDiagnostico() throws IOException, ClassNotFoundException,
                                             NoSuchMethodException, InstantiationException,
                                             IllegalAccessException, IllegalArgumentException,
                                             InvocationTargetException, Exception{

        // Starts the service's diagnostic command thread; pararEnvioComandoAtualizacaoDiagnostico
        // stops the same thread.
        this.controleCentral.getComunicationService().iniciarThreadControladorComandoDiagnostico();

    }

    @Override
    public void configurarTelaDiagnosticoParaConectada(boolean conexaoAtiva) {

        // The flag is stored before the view is reconfigured, so the keep-alive check in
        // abrirTelaDiagnostico sees the latest state.
        this.setConexaoAtiva(conexaoAtiva);

        this.diagnosticoView.configurarTela(conexaoAtiva);

    }

    @Override
    public void pararEnvioComandoAtualizacaoDiagnostico() throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, Exception {
        
        this.controleCentral.getComunicationService().pararThreadControladorComandoDiagnostico();
        
    }

    @Override
    public void abrirTelaDiagnostico(JFrame parent) throws IOException, ClassNotFoundException, 
                            NoSuchMethodException, InstantiationException, IllegalAccessException, 
                            IllegalArgumentException, InvocationTargetException, Exception{

        // A new view is built on each call and replaces any earlier one held in diagnosticoView.
        this.diagnosticoView = new DiagnosticoM300View(parent, true, this);

        this.diagnosticoView.setVisible(true);

        //resumir o keepalive se a conexao estiver ativa

        if(isConexaoAtiva()) {
            // When the connection was marked inactive, keep-alive stays paused from the
            // constructor.
            this.controleCentral.getComunicationService().iniciarThreadControladorKeepAlive();
        }

    }
    
}
