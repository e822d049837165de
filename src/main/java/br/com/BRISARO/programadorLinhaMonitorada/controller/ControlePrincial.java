/*
 * Singleton that opens the main window and the window for a central model. It creates the
 * central's controller by reflection, from a class name found by matching the model description in
 * EnumCentrais. It builds a tag map with model, serial and full permissions, and passes that map
 * to the class's constructor taking one Object. Both the main view and each central view are
 * registered with ProgramadorLinhaMonitorada.controleSoftwareAberto. The class also wraps central
 * deletion and listing in the central service, and can launch the help file.
 */
package br.com.BRISARO.programadorLinhaMonitorada.controller;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilConstanteGlobal;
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

/**
 * Classe Singleton
 * responsavel pela logica da tela principal
 * @see PrincipalView
 */
public class ControlePrincial {
	
	/**
	 * volatile so the double-checked locking in getInstance publishes a fully built instance.
	 */
	private static volatile ControlePrincial instance;
			
	private PrincipalView principalView;
	/**
	 * Replaced each time a central screen is opened; it stays the previous controller if creation
	 * fails.
	 */
	IControleCentral controleCentral = null;
	
	public final int NUMERO_SERIAL_INEXISTENTE = 0;
		
	private ControlePrincial() {
		
	}
	
	/**
	 * The second null check inside the lock stops two threads that both saw null from creating two
	 * instances.
	 */
	public static ControlePrincial getInstance() {
		if (instance == null) {
			synchronized (ControlePrincial.class) {				
				if (instance == null) {
					instance = new ControlePrincial();
				} 
			}
		}
		return instance;
	}
		
	public void abreTelaReferenteModeloCentral(String modelo, long serial) throws Exception{
		Map<String, String> tags = new HashMap<String, String>();
		tags.put("modelo", modelo);
		// The serial is passed as decimal text; for example, serial 1234 becomes "1234".
		tags.put("serial", Long.toString(serial));
		tags.put("permissaoProgramador", UtilConstanteGlobal.TODAS_PERMISSAO_PROGRAMADOR);
		tags.put("permissaoMonitorar", UtilConstanteGlobal.TODAS_PERMISSAO_MONITORAR);
								
		// An unknown model yields "", so the bare "ControleCentral" name is looked up.
		String nomeClasse = nomeClassePorDescricao(tags.get("modelo"));
		try{
			// instancia por reflexao o controle correspondente ao modelo da central
			controleCentral = (IControleCentral) Class.forName("br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentral" + nomeClasse)
					.getConstructor(Object.class).newInstance(tags);
		}catch(ClassNotFoundException | IllegalAccessException | IllegalArgumentException | InstantiationException | NoSuchMethodException | 
				SecurityException | InvocationTargetException e){
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
			// On any reflection failure the error is logged and nothing else is changed: the
			// buttons and the registered views stay as they were.
			return;
		}
		
		// Called only after the controller exists, so a failed lookup leaves the main screen
		// untouched.
		alterarStatusBotoes(false);
		this.controleCentral.criarViewProduto();
		// Registers the new central view so the program keeps running while that window is
		// visible.
		ProgramadorLinhaMonitorada.controleSoftwareAberto.setCentralView(this.controleCentral.getCentralView());
		
	}	
	
	//pega a descricao da tabela, compara com as cadastradas no ENUM e devolve o nome da classe correspondente
	private String nomeClassePorDescricao(String descricao){	
		// Exact, case-sensitive comparison; the first matching constant wins.
		for(EnumCentrais central : EnumCentrais.values()){
			if(descricao.equals(central.getDescricao())){
				return central.getNomeClasse();
			}
		}
		return "";
	}
	
	public void abreTelaPrincipal() throws Exception{
		principalView = new PrincipalView();
		principalView.setVisible(true);
		
		ProgramadorLinhaMonitorada.controleSoftwareAberto.setPrincipalView(principalView);
	}
	
	public void deletarCentral(Long id) throws Exception{
		ServiceLocator.getCentralService().delete(id);
	}
	
	@SuppressWarnings("unchecked")
	public List<Central> retornarListaDeCentrais() throws Exception{
		// The cast requires the service to return an ArrayList; any other List type throws
		// ClassCastException.
		return (ArrayList<Central>) ServiceLocator.getCentralService().readAll().getEntidades();
	}
	
	public void alterarStatusBotoes(boolean status){
		// Does nothing before abreTelaPrincipal has created the main view.
		if(principalView != null)
			this.principalView.desabilitaAcoes(status);
	}
	
	public void abrirTelaDeHelp(){
		// The relative name resolves against the process working directory.
		File ajuda = new File("Ajuda.chm");
		try {
			// Runs through cmd.exe, so the help file opens with the program Windows associates
			// with it; launch errors are only logged.
			Runtime.getRuntime().exec("cmd.exe /c \""+ajuda.getAbsolutePath()+"\"");
		} catch (IOException e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}
}
