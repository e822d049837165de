package br.com.BRISARO.programadorLinhaMonitorada.view.Active100;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilGerenciadorDeVersao;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive100;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeDadosTextField;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.util.EventObject;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;

public class PanelZonas extends javax.swing.JPanel {

	// referência do controle da central
	ControleCentralActive100 controle;

	// controle de partições
	int particaoSelecionada;

	// tipo de zonas e atributos
	private final String[] tiposZona = new String[] { "Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H p\u00e2nico", "24 horas tamper", };
	// usados em versões anteriores à 5.0
	private final String[] tiposZonaComEletrificador = new String[] { "Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H p\u00e2nico", "Disparo do eletrif.",
			"Arme/desarme eletrif.", };

	static final int DEFAULT_ROW_HEIGHT = 20;

	private JCheckBox caixaSelecaoPrimeira;
	private JCheckBox caixaSelecaoSegunda;
	private JCheckBox caixaSelecaoTerceira;
	private JCheckBox caixaSelecaoQuarta;
	private JCheckBox caixaSelecaoQuinta;
	private JCheckBox caixaSelecaoSexta;
	private JCheckBox caixaSelecaoSetima;
	private JCheckBox caixaSelecaoOitava;
	private JCheckBox caixaSelecaoNona;
	private JCheckBox caixaSelecaoDecima;
	private JCheckBox caixaSelecaoDecimaPrimeira;
	private JPanel painelOpcoesAvancadas;
	public JPanel jPnlZonas;
	private JTabbedPane abasParticoes;

	public void atualizaDispositivos() {

		atualizarParticao(abasParticoes.getSelectedIndex());

	}

	/**
	 * Tab 4 hides the advanced options panel, and the zones of every tab are then relabelled and
	 * reloaded.
	 */
	private void atualizarParticao(int part) {
		// a aba 4 não mostra as opções avançadas
		if (part == 4)
			painelOpcoesAvancadas.setVisible(false);
		else
			painelOpcoesAvancadas.setVisible(true);

		rotularZonas(part);

	}

	/**
	 * Zone numbers are 1-based and offset by 20 per tab: tab 2 labels its panels 41 to 60. The
	 * counter advances for hidden panels too, so a panel's number depends only on its position
	 * among the JPanel children.
	 */
	private void rotularZonas(int part) {

		// cada partição exibe 20 zonas
		int j = part * 20;

		for (Component jpanelZona : jPnlZonas.getComponents()) {

			if (jpanelZona instanceof JPanel) {
				JPanel jp = (JPanel) jpanelZona;
				j++;

				// The panel name is the zone number that carregarZona and every salvar handler
				// parse back, so it must be set before any of them run.
				jp.setName(String.valueOf(j));
				jp.setBorder(BorderFactory.createTitledBorder("Zona " + Integer.toString(j)));

				if (jp.isVisible())
					carregarZona(jp);

			}
		}

	}

	/**
	 * Each field is matched to its memory value by the component's name, not by its position in
	 * the panel.
	 */
	private void carregarZona(JPanel zonaPanel) {

		Component[] componentesInternos;
		try {
			componentesInternos = zonaPanel.getComponents();

			// Zones numbered 100 or above are not read from memory, and their fields keep whatever
			// they showed before.
			if (Integer.parseInt(zonaPanel.getName()) >= 100)
				return;

			for (Component componente : componentesInternos) {

				if (componente instanceof JTextField) {
					((JTextField) componente).setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(Integer.parseInt(zonaPanel.getName())).replace("\u00ff", ""));
				}
				if (componente instanceof JComboBox) {
					JComboBox cBox = (JComboBox) componente;

					try {

						switch (cBox.getName()) {
						case "tipo":
							// The type is selected by its text, so the stored string has to match
							// an entry of the list that configurarDeAcordoComVersao put in this
							// combo. Partition and sensitivity below are selected by index
							// instead.
							cBox.setSelectedItem(ServiceLocator.getActive100AcessoMemoriaService().getTipoDaZona(Integer.parseInt(zonaPanel.getName())));
							break;
						case "particao":
							cBox.setSelectedIndex(ServiceLocator.getActive100AcessoMemoriaService().getParticaoDaZona(Integer.parseInt(zonaPanel.getName())));
							break;
						case "sensibilidade":
							cBox.setSelectedIndex(ServiceLocator.getActive100AcessoMemoriaService().getSensibilidade(Integer.parseInt(zonaPanel.getName())));
							break;
						default:
							break;
						}
					} catch (Exception e) {
						e.printStackTrace(System.err);
						new GeradorLog(e).salvarLog();
						// If the read fails, the combo falls back to its first entry.
						cBox.setSelectedIndex(0);
					}
				}
				if (componente instanceof JCheckBox) {
					JCheckBox jCheckB = (JCheckBox) componente;
					// The size is reset on every load, not only once when the panel is built.
					jCheckB.setPreferredSize(new Dimension(125, 15));
					// A checkbox whose name has no case here ends up checked.
					boolean selected = true;
					try {

						switch (jCheckB.getName()) {
						case "stay":
							selected = ServiceLocator.getActive100AcessoMemoriaService().getAtributoZonaStay(Integer.parseInt(zonaPanel.getName()));
							break;
						case "inteligente":
							selected = ServiceLocator.getActive100AcessoMemoriaService().getAtributoZonaInteligente(Integer.parseInt(zonaPanel.getName()));
							break;
						case "silenciosa":
							selected = ServiceLocator.getActive100AcessoMemoriaService().getAtributoZonaSilenciosa(Integer.parseInt(zonaPanel.getName()));
							break;
						case "autoAnulavel":
							selected = ServiceLocator.getActive100AcessoMemoriaService().getAtributoZonaAutoAnulavel(Integer.parseInt(zonaPanel.getName()));
							break;
						case "permiteInibir":
							selected = ServiceLocator.getActive100AcessoMemoriaService().getAtributoZonaPermiteInibir(Integer.parseInt(zonaPanel.getName()));
							break;
						case "sireneIntermitente":
							selected = ServiceLocator.getActive100AcessoMemoriaService().getAtributoZonaSireneIntermitente(Integer.parseInt(zonaPanel.getName()));
							break;
						case "chime":
							selected = ServiceLocator.getActive100AcessoMemoriaService().getAtributoZonaChime(Integer.parseInt(zonaPanel.getName()));
							break;
						case "porta_aberta":
							selected = ServiceLocator.getActive100AcessoMemoriaService().getAtributoZonaPortaAberta(Integer.parseInt(zonaPanel.getName()));
							break;
						default:
							jCheckB.setSelected(true);
							break;
						}
						
						jCheckB.setSelected(selected);
					} catch (Exception e) {
						e.printStackTrace(System.err);
						new GeradorLog(e).salvarLog();
						// If the read fails, the checkbox is left unchecked.
						jCheckB.setSelected(false);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}

	}

	
	/**
	 * This takes an EventObject so both key typing and focus loss can save the name. It relies on
	 * the text field's parent being the zone panel named by rotularZonas.
	 */
	private void salvarNomeZona(EventObject ev) {
		JTextField txtFld = (JTextField) ev.getSource();
		int posicao =  Integer.parseInt(((JPanel)txtFld.getParent()).getName());
		String nomeZona  = txtFld.getText();
		ServiceLocator.getActive100AcessoMemoriaService().setNomeDaZona(posicao, nomeZona );

	}

	
	/**
	 * Each salvar handler takes the zone number from the name of the source's parent panel, so
	 * every control has to sit directly inside its zone panel.
	 */
	private void salvarTipoZona(ActionEvent ev) {

		// salvar posição do tipo da zona
		JComboBox tipoZBox = (JComboBox)ev.getSource(); 
		JPanel zonaPanel = (JPanel) tipoZBox.getParent();
		int idzona = Integer.parseInt(zonaPanel.getName()); 
		// The type is stored as the displayed text, not as its index.
		ServiceLocator.getActive100AcessoMemoriaService().setTipoDaZona(idzona, (String) tipoZBox.getSelectedItem());
		
	}

	private void salvarParticaoZona(ActionEvent ev) {

		JComboBox pBox = (JComboBox)ev.getSource(); 
		JPanel zonaPanel = (JPanel) pBox.getParent();
		int zonaId = Integer.parseInt(zonaPanel.getName());
		ServiceLocator.getActive100AcessoMemoriaService().setParticao(zonaId, pBox.getSelectedIndex());
		
	}

	
	private void salvarSensibilidadeZona(ActionEvent ev) {

		JComboBox sensibilidadeBox = (JComboBox)ev.getSource(); 
		JPanel zonaPanel = (JPanel) sensibilidadeBox.getParent();
		int zonaId = Integer.parseInt(zonaPanel.getName());
		
		ServiceLocator.getActive100AcessoMemoriaService().setSensibilidade(zonaId, sensibilidadeBox.getSelectedIndex());

	}
	
	
	private void salvarAtributoStay(ActionEvent ev) {

		JCheckBox stayBox = (JCheckBox)ev.getSource(); 
		JPanel zonaPanel = (JPanel) stayBox.getParent();
		int zonaId = Integer.parseInt(zonaPanel.getName());
		
		ServiceLocator.getActive100AcessoMemoriaService().setAtributoZonaStay(zonaId, stayBox.isSelected() );
	}
	
	private void salvarAtributoInteligente(ActionEvent ev) {

		JCheckBox checkBox = (JCheckBox)ev.getSource(); 
		JPanel zonaPanel = (JPanel) checkBox.getParent();
		int zonaId = Integer.parseInt(zonaPanel.getName());
		
		ServiceLocator.getActive100AcessoMemoriaService().setAtributoZonaInteligente(zonaId, checkBox.isSelected() );
	}
	
	private void salvarAtributoSilenciosa(ActionEvent ev) {

		JCheckBox checkBox = (JCheckBox)ev.getSource(); 
		JPanel zonaPanel = (JPanel) checkBox.getParent();
		int zonaId = Integer.parseInt(zonaPanel.getName());
		
		ServiceLocator.getActive100AcessoMemoriaService().setAtributoZonaSilenciosa(zonaId, checkBox.isSelected() );
	}
	
	private void salvarAtributoAutoAnulavel(ActionEvent ev) {
		
		JCheckBox checkBox = (JCheckBox)ev.getSource(); 
		JPanel zonaPanel = (JPanel) checkBox.getParent();
		int zonaId = Integer.parseInt(zonaPanel.getName());
		
		ServiceLocator.getActive100AcessoMemoriaService().setAtributoZonaAutoAnulavel(zonaId, checkBox.isSelected() );

	}
	
	private void salvarAtributoPermiteInibir(ActionEvent ev) {
		
		JCheckBox checkBox = (JCheckBox)ev.getSource(); 
		JPanel zonaPanel = (JPanel) checkBox.getParent();
		int zonaId = Integer.parseInt(zonaPanel.getName());
		
		ServiceLocator.getActive100AcessoMemoriaService().setAtributoZonaPermiteInibir(zonaId, checkBox.isSelected() );

	}
	
	private void salvarAtributoSireneIntermitente(ActionEvent ev) {
		
		JCheckBox checkBox = (JCheckBox)ev.getSource(); 
		JPanel zonaPanel = (JPanel) checkBox.getParent();
		int zonaId = Integer.parseInt(zonaPanel.getName());
		
		ServiceLocator.getActive100AcessoMemoriaService().setAtributoZonaSireneIntermitente(zonaId, checkBox.isSelected() );

	}
	
	private void salvarAtributoChime(ActionEvent ev) {
		
		JCheckBox checkBox = (JCheckBox)ev.getSource(); 
		JPanel zonaPanel = (JPanel) checkBox.getParent();
		int zonaId = Integer.parseInt(zonaPanel.getName());
		
		ServiceLocator.getActive100AcessoMemoriaService().setAtributoZonaChime(zonaId, checkBox.isSelected() );

	}
	
	private void salvarAtributoPortaAberta(ActionEvent ev) {
		
		JCheckBox checkBox = (JCheckBox)ev.getSource(); 
		JPanel zonaPanel = (JPanel) checkBox.getParent();
		int zonaId = Integer.parseInt(zonaPanel.getName());
		
		ServiceLocator.getActive100AcessoMemoriaService().setAtributoZonaPortaAberta(zonaId, checkBox.isSelected());

	}


	/**
	 * Centrals below 5.0 get the list with the two electrifier types and return early, so
	 * porta_aberta visibility is not changed for them.
	 */
	public void configurarDeAcordoComVersao() {
		
		if (UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_0(controle.getCentral()))
			atualizarTiposZona(tiposZona);
		else{
			atualizarTiposZona(tiposZonaComEletrificador);
			return;
		}
		
		
		if (UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_3(controle.getCentral()))
			ajustarPortaAberta(true);
		else ajustarPortaAberta(false);
	}
		
	/**
	 * This shows or hides porta_aberta, and it also leaves every checkbox in every zone checked.
	 * Stored values appear again only when carregarZona runs.
	 */
	private void ajustarPortaAberta(boolean opcao){
		
		for (Component cCentral : jPnlZonas.getComponents())  {
			
			if (cCentral instanceof JPanel) {
				
				Component[] componentesInternos = ((JPanel) cCentral).getComponents();
				for (Component cInterno1 : componentesInternos) {
					if (cInterno1 instanceof JCheckBox) {
						JCheckBox jCheckB = (JCheckBox) cInterno1;
						boolean selected = true;
						try {

							switch (jCheckB.getName()) {
							case "porta_aberta":
								jCheckB.setVisible(opcao);
								break;
							default:

								jCheckB.setSelected(true);
								break;
							}

							jCheckB.setSelected(selected);
						} catch (Exception e) {
							e.printStackTrace(System.err);
							new GeradorLog(e).salvarLog();
							jCheckB.setSelected(false);
						}
					}
				}
			}
		}
		
	}
	
	
	/**
	 * Only combos whose name contains "tipo" get the new list. The same array backs the list of
	 * every zone.
	 */
	private void atualizarTiposZona(String[] novosTipos) {

		for (Component cCentral : jPnlZonas.getComponents())  {

			if (cCentral instanceof JPanel) {

				Component[] componentesInternos = ((JPanel) cCentral).getComponents();
				for (int k = 0; k < componentesInternos.length; k++) {

					if (componentesInternos[k] instanceof JComboBox) {
						JComboBox<String> comb = (JComboBox<String>) componentesInternos[k];
						if (!comb.getName().contains("tipo"))
							continue;
						comb.setModel(new DefaultComboBoxModel<String>(novosTipos));
					}
				}

			}

		}

	}

	private void limitarDigitosNome(KeyEvent ev) {

		// Names are limited to 9 characters, letters and digits only.
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(ev, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 9);

	}

	private void aoAlterarTipo(ActionEvent evt) {
		salvarTipoZona(evt);
	}

	private void aoDigitarNomeZona(KeyEvent evt) {
		salvarNomeZona(evt);
	}

	private void aoAlterarParticao(ActionEvent evt) {
		salvarParticaoZona(evt);
	}

	private void aoTrocarAba(ChangeEvent evt) {

		JTabbedPane pane = (JTabbedPane)evt.getSource();
		atualizarParticao(pane.getSelectedIndex());

	}

	private void aoAlterarSensibilidade(ActionEvent evt) {
		salvarSensibilidadeZona(evt);
	}

	private void bloquearCtrlCV(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);

	}

	/**
	 * This handler does nothing, and any action bound to it is dropped.
	 */
	private void ignorarAcao(ActionEvent evt) {
	}

	private void aoPerderFocoNome(FocusEvent evt) {
		salvarNomeZona(evt);
	}
	
}
