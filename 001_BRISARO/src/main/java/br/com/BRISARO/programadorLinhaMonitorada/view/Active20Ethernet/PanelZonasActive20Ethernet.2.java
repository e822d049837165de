package br.com.BRISARO.programadorLinhaMonitorada.view.Active20Ethernet;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive20Ethernet;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeDadosTextField;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.util.EventObject;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Panel holding the zone sub-panels of the Active20Ethernet zones tab. Each zone's panel name is
 * its zone number, and every save method reads that number back from the parent of the component
 * that fired the event.
 */
public class PanelZonasActive20Ethernet extends JPanel{
	final static int limiteZonas = 22;
	
	ControleCentralActive20Ethernet controller;
	
	int panelIndex;
	
	private JCheckBox checkParticaoA;
	private JCheckBox checkParticaoB;
	private JCheckBox checkStay;
	private JCheckBox checkInteligente;
	private JCheckBox checkSilenciosa;
	private JCheckBox checkAutoAnulavel;
	private JCheckBox checkPermiteInibir;
	private JCheckBox checkSireneIntermitente;
	private JCheckBox checkChime;
	private JCheckBox checkTipoZona;

	private JPanel painelZona1;
	private JPanel painelZona2;
	private JPanel painelZona3;
	private JPanel painelZona4;
	private JPanel painelZona5;
	private JPanel painelZona6;
	private JPanel painelZona7;
	private JPanel painelZona8;
	
	public JPanel jPnlZonas;

	/**
	 * Carrega os dados de cada zona
	 * para as suas devidas abas
	 */
	public void carregaDadosNaAbaZonas() {
		mostrarPaineisZonas();	
	}

	/**
	 * Torna visiveis os paineis de zona, ajusta o scroll
	 * e numera as zonas
	 */
	private void mostrarPaineisZonas() {
		// Tornar os paineis visiveis
		painelZona1.setVisible(true);
		// All eight panels are made visible before numbering, because numerarZonas loads data only
		// into panels that are visible at that moment.
		painelZona2.setVisible(true);
		painelZona3.setVisible(true);
		painelZona4.setVisible(true);
		painelZona5.setVisible(true);
		painelZona6.setVisible(true);
		painelZona7.setVisible(true);
		painelZona8.setVisible(true);
		
		//Reajuste do scroll
		ajustarScroll();
		
		// Numbering must run before any save handler fires, since those handlers parse the parent
		// panel's name as the zone id.
		numerarZonas();
	}

	/**
	 * Numera as zonas
	 */
	private void numerarZonas() {

		// Zone numbers follow the order of components in jPnlZonas, starting at 1. Reordering or
		// inserting panels changes which memory zone each panel reads and writes.
		int contadorZonas = 0;
		
		//Enumerar as propriedades Name das zonas com suas respectivas numeracoes
		for(Component panel : jPnlZonas.getComponents()){
			
			//Somente se o componente for uma instancia de JPanel
			if(panel instanceof JPanel) {
				// Only JPanel children take a number; other components are skipped without using
				// one.
				contadorZonas ++;
				JPanel zona = (JPanel) panel;
				zona.setName(String.valueOf(contadorZonas));
				
				//Setar numeros nos nomes dos JPanels
				zona.setBorder(
						BorderFactory.createTitledBorder("Zona " + Integer.toString(contadorZonas)));
				
				//Se a zona estiver visivel entao continuar
				if(zona.isVisible()) {
					//Carregar dados na zona apropriada
					carregarDadosZona(zona);
				}
			}
		}
	}

	/**
	 * Eh responsavel por alterar os dados dos componentes de uma zona
	 * isto eh:
	 * nome da zona, tipo da zona e atributos da zona
	 * @param zona
	 */
	private void carregarDadosZona(JPanel zona) {
		// Any failure here, including a panel name that is not an integer, is logged and stops
		// loading for this zone only.
		try {
			Component[] componentes =  zona.getComponents();
			//Numero da zona
			int numeroZona = Integer.parseInt(zona.getName());
			
			// Panels named 100 or above are numbered and titled but left without data.
			if(Integer.parseInt(zona.getName()) >= 100) {
				return;
			}
			for(Component comp : componentes) {
				
				/*-----------------------------------*
				 * 		 Alteracao das TextField     *
				 *-----------------------------------*/
				if(comp instanceof JTextField) {
					// Every text field in a zone panel receives the zone name, so a zone panel is
					// expected to hold a single text field.
					JTextField campo = (JTextField) comp;					
					
					//Recuperar nome da zona na memoria de acesso.
					campo.setText(
							ServiceLocator.getActive20EthernetAcessoMemoriaService()
							.getNomeDaZona(numeroZona)
							.replace("\u00ff", "")
							);
					
				}
				
				/*-----------------------------------------*
				 *  	  Alteracao das JComboBox      	   *
				 *-----------------------------------------*/
				if(comp instanceof JComboBox) {
					// Only the combo named "tipo" reads from memory; any other combo is set to
					// index 0.
					JComboBox combo = (JComboBox) comp;
					int itemCombo = 0;
									   
					switch(combo.getName()) {
					case "tipo":
						itemCombo = ServiceLocator.getActive20EthernetAcessoMemoriaService().getTipoDaZona(numeroZona);
						break;
					default:
							break;
					}
					
					try {
						// setSelectedIndex throws on an index outside the item list; the type is
						// then logged and the combo falls back to the first item.
						combo.setSelectedIndex(itemCombo);
					}		
					catch (Exception e) {
						e.printStackTrace(System.err);
						new GeradorLog(e).salvarLog();
						
						combo.setSelectedIndex(0);
						System.out.println(String.valueOf(itemCombo));
					}
				}
				
				/*-----------------------------------------*
				 *  	  Alteracao das JCheckBox      	   *
				 *-----------------------------------------*/
				if(comp instanceof JCheckBox) {
					// Starts as true, so a checkbox with an unknown name ends checked; the default
					// branch and the setSelected after the switch both leave it selected.
					boolean estadoAtributoCheckBox = true;
					JCheckBox checkbox = (JCheckBox) comp;
					// Every checkbox is resized to 125x15 on each load, whatever its name.
					checkbox.setPreferredSize(new Dimension(125,15));
					try {
						switch (checkbox.getName()) {
						case "particaoA":
							estadoAtributoCheckBox = ServiceLocator.getActive20EthernetAcessoMemoriaService().
							getAtributoZonaParticaoA(numeroZona);
							break;
							
						case "particaoB":
							estadoAtributoCheckBox = ServiceLocator.getActive20EthernetAcessoMemoriaService().
							getAtributoZonaParticaoB(numeroZona);
							break;
							
						case "stay":
							estadoAtributoCheckBox = ServiceLocator.getActive20EthernetAcessoMemoriaService().
							getAtributoZonaStay(numeroZona);
							break;
							
						case "inteligente":
							estadoAtributoCheckBox = ServiceLocator.getActive20EthernetAcessoMemoriaService().
							getAtributoZonaInteligente(numeroZona);
							break;
							
						case "silenciosa":
							estadoAtributoCheckBox = ServiceLocator.getActive20EthernetAcessoMemoriaService().
							getAtributoZonaSilenciosa(numeroZona);
							break;
							
						case "autoAnulavel":
							estadoAtributoCheckBox = ServiceLocator.getActive20EthernetAcessoMemoriaService().
							getAtributoZonaAutoAnulavel(numeroZona);
							break;
							
						case "permiteInibir":
							estadoAtributoCheckBox = ServiceLocator.getActive20EthernetAcessoMemoriaService().
							getAtributoZonaPermiteInibir(numeroZona);
							break;
							
						case "sireneIntermitente":
							estadoAtributoCheckBox = ServiceLocator.getActive20EthernetAcessoMemoriaService().
							getAtributoZonaSireneIntermitente(numeroZona);
							break;
							
						case "chime":
							estadoAtributoCheckBox = ServiceLocator.getActive20EthernetAcessoMemoriaService().
							getAtributoZonaChime(numeroZona);
							break;
						
						default:
							checkbox.setSelected(true);
							break;
						}
						// setSelected on a JCheckBox does not fire ActionEvent, so this load does
						// not call the salvarAtributo handlers.
						checkbox.setSelected(estadoAtributoCheckBox);
					}
					catch (Exception ex) {
						ex.printStackTrace(System.err);
						new GeradorLog(ex).salvarLog();
						
						// A failed read leaves just this checkbox unchecked; the other components
						// of the zone are still loaded.
						checkbox.setSelected(false);
					}	
				}
			}
			
		}
		catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}
	
	/*******************************************
	 * 		   Metodos de salvamento		   *
	 ******************************************/
	
	/**
	 * Salvar de acordo com o nome da zona
	 * e com o JPanel
	 */
	private void salvarNomeZona(EventObject e) {
		// Takes EventObject so both key and focus events can save the name. The source must be a
		// JTextField whose parent is a numbered zone panel.
		JTextField nomeDaZona = (JTextField) e.getSource();
		int idDaZona = Integer.parseInt(((JPanel) nomeDaZona.getParent()).getName());
		String nome = nomeDaZona.getText();
		ServiceLocator.getActive20EthernetAcessoMemoriaService().setNomeDaZona(idDaZona ,nome);
	}
	
	/**
	 * Salva alteracao na ComboBox de acordo
	 * com tipo de zona selecionado
	 */
	private void salvarTipoZona(ActionEvent a) {
		// The source combo's parent must be a zone panel named by numerarZonas, otherwise parseInt
		// throws.
		JComboBox tipoDaZona = (JComboBox) a.getSource();
		
		//Id da zona
		int idDaZona = Integer.parseInt(((JPanel) tipoDaZona.getParent()).getName());
		
		// The list position is stored as the zone type, the same value carregarDadosZona passes to
		// setSelectedIndex.
		int novoTipoDaZona = tipoDaZona.getSelectedIndex();
		
		ServiceLocator.getActive20EthernetAcessoMemoriaService().setTipoDaZona(idDaZona, novoTipoDaZona);
	}
	
	/**
	 * Metodo usado para salvar 
	 * atributo particao A
	 * @param a
	 */
	private void salvarAtributoParticaoA(ActionEvent a) {
		// Like the other attribute savers, each change writes the checkbox state for the zone
		// given by the parent panel's name.
		JCheckBox novoAtributo = (JCheckBox) a.getSource();
		// Id da zona
		int idDaZona = Integer.parseInt(((JPanel) novoAtributo.getParent()).getName());
		//Variavel que recebe true se estiver clicado e false se estiver nao clicado
		boolean estadoCheckbox = novoAtributo.isSelected();
		
		ServiceLocator.getActive20EthernetAcessoMemoriaService().setAtributoZonaParticaoA(idDaZona, estadoCheckbox);
	}
	
	/**
	 * Metodo usado para salvar
	 * atributo particao B
	 * @param a
	 */
	private void salvarAtributoParticaoB(ActionEvent a) {
		JCheckBox novoAtributo = (JCheckBox) a.getSource();
		// Id da zona
		int idDaZona = Integer.parseInt(((JPanel) novoAtributo.getParent()).getName());
		//Variavel que recebe true se estiver clicado e false se estiver nao clicado
		boolean estadoCheckbox = novoAtributo.isSelected();
		
		ServiceLocator.getActive20EthernetAcessoMemoriaService().setAtributoZonaParticaoB(idDaZona, estadoCheckbox);
	}
	
	/**
	 * Metodo para salvar atributo
	 * stay
	 * @param a
	 */
	private void salvarAtributoStay(ActionEvent a) {
		JCheckBox novoAtributo = (JCheckBox) a.getSource();
		// Id da zona
		int idDaZona = Integer.parseInt(((JPanel) novoAtributo.getParent()).getName());
		//Variavel que recebe true se estiver clicado e false se estiver nao clicado
		boolean estadoCheckbox = novoAtributo.isSelected();
		
		ServiceLocator.getActive20EthernetAcessoMemoriaService().setAtributoZonaStay(idDaZona, estadoCheckbox);
	}
	
	/**
	 * Metodo responsavel por
	 * salvar o atributo inteligente da zona
	 * @param a
	 */
	private void salvarAtributoInteligente(ActionEvent a) {
		JCheckBox novoAtributo = (JCheckBox) a.getSource();
		// Id da zona
		int idDaZona = Integer.parseInt(((JPanel) novoAtributo.getParent()).getName());
		//Variavel que recebe true se estiver clicado e false se estiver nao clicado
		boolean estadoCheckbox = novoAtributo.isSelected();
		
		ServiceLocator.getActive20EthernetAcessoMemoriaService().setAtributoZonaInteligente(idDaZona, estadoCheckbox);
	}
	
	/**
	 * Metodo responsavel por
	 * salvar o atributo silenciosa da zona
	 * @param a
	 */
	private void salvarAtributoSilenciosa(ActionEvent a) {
		JCheckBox novoAtributo = (JCheckBox) a.getSource();
		// Id da zona
		int idDaZona = Integer.parseInt(((JPanel) novoAtributo.getParent()).getName());
		//Variavel que recebe true se estiver clicado e false se estiver nao clicado
		boolean estadoCheckbox = novoAtributo.isSelected();
		
		ServiceLocator.getActive20EthernetAcessoMemoriaService().setAtributoZonaSilenciosa(idDaZona, estadoCheckbox);
	}
	
	/**
	 * Metodo responsavel por 
	 * salvar o atributo auto-anulavel da zona
	 * @param a
	 */
	private void salvarAtributoAutoAnulavel(ActionEvent a) {
		JCheckBox novoAtributo = (JCheckBox) a.getSource();
		// Id da zona
		int idDaZona = Integer.parseInt(((JPanel) novoAtributo.getParent()).getName());
		//Variavel que recebe true se estiver clicado e false se estiver nao clicado
		boolean estadoCheckbox = novoAtributo.isSelected();
		
		ServiceLocator.getActive20EthernetAcessoMemoriaService().setAtributoZonaAutoAnulavel(idDaZona, estadoCheckbox);
	}
	
	/**
	 * Metodo responsavel por 
	 * salvar o atributo permite inibir da zona
	 * @param a
	 */
	private void salvarAtributoPermiteInibir(ActionEvent a) {
		JCheckBox novoAtributo = (JCheckBox) a.getSource();
		// Id da zona
		int idDaZona = Integer.parseInt(((JPanel) novoAtributo.getParent()).getName());
		//Variavel que recebe true se estiver clicado e false se estiver nao clicado
		boolean estadoCheckbox = novoAtributo.isSelected();
		
		ServiceLocator.getActive20EthernetAcessoMemoriaService().setAtributoZonaPermiteInibir(idDaZona, estadoCheckbox);
	}
	
	/**
	 * Metodo responsavel por 
	 * salvar o atributo sirene intermitente da zona
	 * @param a
	 */
	private void salvarAtributoSireneIntermitente(ActionEvent a) {
		JCheckBox novoAtributo = (JCheckBox) a.getSource();
		// Id da zona
		int idDaZona = Integer.parseInt(((JPanel) novoAtributo.getParent()).getName());
		//Variavel que recebe true se estiver clicado e false se estiver nao clicado
		boolean estadoCheckbox = novoAtributo.isSelected();
		
		ServiceLocator.getActive20EthernetAcessoMemoriaService().setAtributoZonaSireneIntermitente(idDaZona, estadoCheckbox);
	}
	
	/**
	 * Metodo responsavel por 
	 * salvar o atributo chime da zona
	 * @param a
	 */
	private void salvarAtributoChime(ActionEvent a) {
		JCheckBox novoAtributo = (JCheckBox) a.getSource();
		// Id da zona
		int idDaZona = Integer.parseInt(((JPanel) novoAtributo.getParent()).getName());
		//Variavel que recebe true se estiver clicado e false se estiver nao clicado
		boolean estadoCheckbox = novoAtributo.isSelected();
		
		ServiceLocator.getActive20EthernetAcessoMemoriaService().setAtributoZonaChime(idDaZona, estadoCheckbox);
	}
	
	/*****************************************************
	 * 					 Efeitos dos ouvintes			 *
	 ****************************************************/
	
	/**
	 * Evento de acao quando tipo de Zona
	 * eh alterado
	 */
	private void onTipoZonaAlterado(ActionEvent a) {
		// Runs on every ActionEvent of the type combo, including selections made in code, which
		// fire that event too.
		this.salvarTipoZona(a);
	}
	
	/**
	 * Limita a entrada de digitos
	 * para o nome da zona
	 * @param e
	 */
	private void limitarDigitosNome(KeyEvent e) {
		// Limits the zone name to 9 characters of the NUMEROS_E_LETRAS kind.
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos()
		.limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 9);
	}
	
	/**
	 * Salvamento ao teclar no nome da zona
	 * @param e
	 */
	private void salvarNomeZonaAoDigitar(KeyEvent e) {
		// Saves after each key event, so memory follows the field while it is typed in.
		this.salvarNomeZona(e);
	}
	
	/**
	 * Bloquear ctrl-c + ctrl-v em 
	 * textField nome da zona
	 * @param e
	 */
	private void bloquearCtrlCV(KeyEvent e) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(e);
	}
	
	//Metodo que nao faz acao alguma
	private void nenhumaAcao(ActionEvent a) {
		//Nenhuma acao eh feita
	}
	
	/**
	 * Salvamento ao deixar o textField 
	 * do nome da zona
	 * @param f
	 */
	private void salvarNomeZonaAoPerderFoco(FocusEvent f) {
		// Saves again when focus leaves, keeping the last text even if no key event came after the
		// final edit.
		salvarNomeZona(f);
	}
	
	/**
	 * Reajusta o scroll quando
	 * o componente eh redimensionado
	 * @param c
	 */
	private void aoRedimensionarZona(ComponentEvent c) {
		ajustarScroll();
	}

}
