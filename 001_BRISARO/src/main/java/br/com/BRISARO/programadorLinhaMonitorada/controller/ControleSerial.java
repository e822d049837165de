/*
 * Runs the serial-port dialog for one panel controller, taking its communication service from that
 * controller. abrirTelaDeComPortaView must come first: it stores the Central that abrirConexao
 * later changes, fills the dialog with available ports, the saved password and the last used port,
 * and shows it modally. abrirConexao copies the typed password and save choice into that Central,
 * updates the stored record, opens the port, and on success saves the port as a system setting and
 * closes the dialog.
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

public class ControleSerial {
    
    ComPortaView comPortaView;
    IControleCentral controleCentral;
    CentralService centralService;
    private Central central;
    /**
     * Result of the last abrirPortaSerial call; false until abrirConexao runs.
     */
    private boolean portaComAberta;
    private final IComunicacaoService comunicacaoService;
    EnumMeioDeConexao meioDeConexao;

    public ControleSerial(IControleCentral controleCentral, Integer maximoNumeroDeDigitosSenha) throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, Exception {
        // The dialog gets this controller so it can call back into it.
        comPortaView = new ComPortaView(controleCentral.getCentralView(), false, this, maximoNumeroDeDigitosSenha);
        this.controleCentral = controleCentral;
        centralService = ServiceLocator.getCentralService();
        comunicacaoService = controleCentral.getComunicationService();
    }
    
    public void abrirTelaDeComPortaView(Central central) throws Exception{
        this.central = central;
        comPortaView.carregaPortas(comunicacaoService.listarPortasSeriaisDisponiveis());
        // The saved password is offered only for a panel with a nonzero serial whose flag is
        // exactly "T".
        if ((central.getSerial() != 0) && (central.getSalvarSenha().equals("T"))) {
            comPortaView.carregaSalvarSenha(true);
            comPortaView.carregaSenha(this.central.getSenha());
        }
        // get(0) assumes at least one settings row; an empty list throws
        // IndexOutOfBoundsException, and the null check covers only a null first entry.
        ConfiguracoesSistema sistema = (ConfiguracoesSistema) ServiceLocator.getConfiguracoesSistemaService().readAll().getEntidades().get(0);
        if(sistema != null){
             comPortaView.selecionaPortaCOMsalva(sistema.getPortaCOM());
        }
        // With modality on, setVisible returns only once the dialog is closed.
        comPortaView.setModal(true);
        comPortaView.setVisible(true);
    }
    
    public void abrirConexao(String porta, boolean checkSalvarSenhaSelecionado) throws Exception, TooManyListenersException, IOException, InterruptedException  {
        // Uses the Central stored by abrirTelaDeComPortaView, so calling this first throws
        // NullPointerException.
        this.central.setSenha(comPortaView.getsenha());
        if(checkSalvarSenhaSelecionado){
            this.central.setSalvarSenha("T");
        }else{
            this.central.setSalvarSenha("F");
        }
        // The record is updated only when both the in-memory serial and the serial of the stored
        // record it reads are nonzero; update failures are logged and the port is still opened.
        if (this.central.getSerial() != 0 && ((Central) centralService.readById(this.central.getSerial()).getEntidades().get(0)).getSerial() != 0) {
            try {
                ServiceLocator.getCentralService().update(this.central);
            } catch (Exception ex) {
                ex.printStackTrace(System.err);
                new GeradorLog(ex).salvarLog();
            }
        }
        setPortaComAberta(comunicacaoService.abrirPortaSerial(porta));
        if(isPortaComAberta()){
            // The port is saved only after a successful open, and is read from the dialog rather
            // than from the porta argument.
            ConfiguracoesSistema sistema = (ConfiguracoesSistema) ServiceLocator.getConfiguracoesSistemaService().readAll().getEntidades().get(0);
            sistema.setPortaCOM(comPortaView.getPortaCOM());
            ServiceLocator.getConfiguracoesSistemaService().update(sistema);
            comPortaView.dispose();
        }else{
            // The dialog stays open on failure, so another port can be chosen.
            UtilMensagens.getUtil().mostraMensagem("Falha na conexão, verifique a", "disponibilidade da porta selecionada", controleCentral.getCentralView(), true);
        }
    }
    
    public boolean isPortaComAberta(){
        return portaComAberta;
    }
    
    public void setPortaComAberta(boolean portaComAberta) {
        this.portaComAberta = portaComAberta;
    }
    
    /**
     * Returns an empty string when reading the settings fails.
     */
    public String getPortaCOMsalva(){
        String portaCom = "";
        try {
            portaCom = ((ConfiguracoesSistema)ServiceLocator.getConfiguracoesSistemaService().readAll().getEntidades().get(0)).getPortaCOM();
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
        return portaCom;
    }
}
