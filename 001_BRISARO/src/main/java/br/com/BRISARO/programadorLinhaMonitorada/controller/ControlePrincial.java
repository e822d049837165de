/*
 * Acts as the single application-wide controller of the main window: it opens the main screen,
 * lists and deletes stored panels, toggles the main screen's actions, launches the help file, and
 * opens a panel model's screen by turning its description into a controller class found by
 * reflection. alterarStatusBotoes does nothing until abreTelaPrincipal has set principalView. Each
 * successful model opening replaces controleCentral and registers its view with the shared
 * controleSoftwareAberto object, as abreTelaPrincipal does with the main view.
 */
package br.com.BRISARO.programadorLinhaMonitorada.controller;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.inicializador.ProgramadorLinhaMonitorada;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.PrincipalView;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ControlePrincial {
    
    /**
     * Created lazily by getInstance and then reused for the rest of the run.
     */
    private static ControlePrincial instance;
    private PrincipalView principalView;
    /**
     * Holds the model controller from the last successful abreTelaReferenteModeloCentral; it stays
     * null before that, and a failed reflective lookup keeps the previous value.
     */
    IControleCentral controleCentral = null;
    public final int NUMERO_SERIAL_INEXISTENTE = 0;
    
    private ControlePrincial() {}

    public static ControlePrincial getInstance() {
        //Utilizado o Double-Checked Locking 
        //A implementação abaixo evita que toda chamada ao método tenha que atravessar a barreira da sincronização.
        //Assim, ao ter certeza de que o objeto já foi instanciado, retornará a referência imediatamente, sem sincronismo.
        if(instance == null) {
            synchronized (ControlePrincial.class) {
                if(instance == null) {
                    instance = new ControlePrincial();
                }
            }
        }
        return instance;
    }
    
    //A classe de controle da central é carregada pelo nome, a partir do modelo
    public void abreTelaReferenteModeloCentral(String modelo, long serial) throws Exception {
        // Every value is stored as a string and the whole map is handed to the model controller's
        // constructor; a serial of 1234 becomes "1234".
        Map map = new HashMap();
        map.put("modelo", modelo);
        map.put("serial", Long.toString(serial));
        //Permissão total de programar e de monitorar todos os botões
        map.put("permissaoProgramador", "T");
        map.put("permissaoMonitorar", "TTTTT");
        // A description matching no known model gives an empty suffix, so the lookup then asks for
        // the prefix name alone.
        String nomeClasse = nomeClassePorModelo((String)map.get("modelo"));
        try {
            // The class name is the fixed prefix plus the suffix from nomeClassePorModelo, so
            // every model class needs a public constructor taking one Object. Reflection errors
            // are logged here and no central screen is opened.
            controleCentral = (IControleCentral) Class.forName("br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentral"+ nomeClasse).getConstructor(Object.class).newInstance(map);
        } catch (ClassNotFoundException | IllegalAccessException | IllegalArgumentException | InstantiationException | NoSuchMethodException | SecurityException | InvocationTargetException e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
            return;
        }
        // Reached only after the controller exists, so a failed lookup leaves the main screen's
        // actions as they were.
        alterarStatusBotoes(false);
        controleCentral.criarViewProduto();
        ProgramadorLinhaMonitorada.controleSoftwareAberto.setCentralView(controleCentral.getCentralView());
    }
    
    /**
     * Compares the description with each EnumCentrais constant in turn and returns the first
     * match's class suffix, or an empty string when none matches; a null description throws
     * NullPointerException at the first equals.
     */
    private String nomeClassePorModelo(String descricao){
        String nomeClasse = "";		
        if(descricao.equals(EnumCentrais.ACTIVE_100.getDescricao())){
            nomeClasse = EnumCentrais.ACTIVE_100.getNomeClasse();
        }else if(descricao.equals(EnumCentrais.M300_V3.getDescricao())){
            nomeClasse = EnumCentrais.M300_V3.getNomeClasse();
        }else if(descricao.equals(EnumCentrais.ACTIVE_32_DUO.getDescricao())){
            nomeClasse = EnumCentrais.ACTIVE_32_DUO.getNomeClasse();
        }else if(descricao.equals(EnumCentrais.ACTIVE_20_BUS.getDescricao())){
            nomeClasse = EnumCentrais.ACTIVE_20_BUS.getNomeClasse();
        }else if(descricao.equals(EnumCentrais.ACTIVE_20_ULTRA.getDescricao())){
            nomeClasse = EnumCentrais.ACTIVE_20_ULTRA.getNomeClasse();
        }else if(descricao.equals(EnumCentrais.ACTIVE_20_ETHERNET.getDescricao())){
            nomeClasse = EnumCentrais.ACTIVE_20_ETHERNET.getNomeClasse();
        }else if(descricao.equals(EnumCentrais.ACTIVE_8_ULTRA.getDescricao())){
            nomeClasse = EnumCentrais.ACTIVE_8_ULTRA.getNomeClasse();
        } else if (descricao.equals(EnumCentrais.ACTIVE_FULL_32.getDescricao())){
            nomeClasse = EnumCentrais.ACTIVE_FULL_32.getNomeClasse();
        }
        return nomeClasse;
    }    

    public void abreTelaPrincipal() throws Exception {
        // Each call builds a new window and replaces the reference used by alterarStatusBotoes.
        principalView = new PrincipalView();
        principalView.setVisible(true);
        ProgramadorLinhaMonitorada.controleSoftwareAberto.setPrincipalView(principalView);
    }
  
    public void deletarCentral(Long id) throws Exception{
        ServiceLocator.getCentralService().delete(id);
    }
    
    public List<Central> retornarListaDeCentrais() throws Exception {
        // The raw cast throws ClassCastException if getEntidades returns a list that is not an
        // ArrayList.
        return (ArrayList) ServiceLocator.getCentralService().readAll().getEntidades();
    }
    
    public void alterarStatusBotoes(boolean status){
        if (principalView != null) {
            principalView.desabilitaAcoes(status);
        }
    }
    
    public void abrirTelaDeHelp() {
        // The relative name resolves against the process working directory.
        File file = new File("Ajuda.chm");
        try {
            // The path is wrapped in quotes so directories with spaces survive cmd.exe; an
            // IOException is logged and not rethrown.
            Runtime.getRuntime().exec("cmd.exe /c \"" + file.getAbsolutePath() + "\"");
        } catch (IOException ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
      }
    }
}
