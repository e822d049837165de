package br.com.BRISARO.programadorLinhaMonitorada.view.Active100;

import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilGerenciadorDeVersao;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive100;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeDadosTextField;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.text.ParseException;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.DefaultFormatterFactory;

/**
 * Frame that shows the Active100 settings read from
 * ServiceLocator.getActive100AcessoMemoriaService(). The PGM widgets are told apart only by their
 * component names: a key such as "nomePGM" followed by the PGM number, e.g. "nomePGM3" for PGM 3.
 */
public class Active100View extends javax.swing.JFrame {

	PanelZonas panelZonas;
	ControleCentralActive100 controleCentral;
	DefaultFormatterFactory formatterFactory;
	String blankMaskLong = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
	String blankMaskShort = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";

	private String nomePgmKey = "nomePGM";
	private String tempoAcionamentoPgmKey = "tempoAcionamentoPGM";
	private String horarioAcionamentoPgmKey = "HorarioAcionamentoPGM";
	private String horarioDesacionamentoPgmKey = "HorarioDesacionamentoPGM";
	private String configuracaoPgmKey = "configuracaoPGM";
	private javax.swing.JButton botaoSincronizar;
	private javax.swing.JButton botaoAtualizacao;
	private javax.swing.JCheckBox checkAcessoSMS;
	private javax.swing.JCheckBox checkAcessoTelefonico;
	private javax.swing.JCheckBox checkAcessoViaAplicativo;
	private javax.swing.JCheckBox checkAcessoViaProgramadorRemoto;
	private javax.swing.JCheckBox checkBloquearAtualizacaoFirmware;
	private javax.swing.JCheckBox checkBloquearTarefaAgendada;
	private javax.swing.JCheckBox checkSMSNoDisparo;
	private javax.swing.JCheckBox checkDiscarNoDisparo;
	private javax.swing.JCheckBox checkPanicoEmergenciaMedicaApp;
	private javax.swing.JCheckBox checkPanicoIncendioApp;
	private javax.swing.JCheckBox checkPanicoAudivelApp;
	private javax.swing.JCheckBox checkPanicoApp;
	private javax.swing.JCheckBox checkNotificacaoNoArmeDesarme;
	private javax.swing.JCheckBox checkNotificacaoNoDisparo;
	private javax.swing.JCheckBox checkNuvemPor4G;
	private javax.swing.JCheckBox checkReporteInverterPrioridade;
	private javax.swing.JCheckBox checkReporteHabilitarDHCP;
	private javax.swing.JCheckBox checkReporteModoDuplo;
	private javax.swing.JCheckBox checkReporteViaEthernet;
	private javax.swing.JCheckBox checkReporteViaGPRS;
	private javax.swing.JCheckBox checkReporteViaLinhaTelefonica;
	private javax.swing.JCheckBox checkSMSNoArmeDesarme;
	private javax.swing.JCheckBox checkBoxLegado;
	private javax.swing.JComboBox boxTempoPGM1;
	private javax.swing.JComboBox boxTempoPGM2;
	private javax.swing.JComboBox boxTempoPGM3;
	private javax.swing.JComboBox boxTempoPGM4;
	private javax.swing.JComboBox boxTempoPGM5;
	private javax.swing.JComboBox boxTempoPGM6;
	private javax.swing.JComboBox boxTempoPGM7;
	private javax.swing.JComboBox boxTempoPGM8;
	private javax.swing.JComboBox boxTempoPGM9;
	private javax.swing.JComboBox boxTempoPGM10;
	private javax.swing.JComboBox boxTempoPGM11;
	private javax.swing.JComboBox boxTempoPGM12;
	private javax.swing.JComboBox boxTempoPGM13;
	private javax.swing.JComboBox boxTempoPGM14;
	private javax.swing.JComboBox boxTempoPGM15;
	private javax.swing.JComboBox boxTempoPGM16;
	private javax.swing.JComboBox jComboBoxNivelDTMF1;
	private javax.swing.JComboBox boxNumeroRings;
	private javax.swing.JLabel labelIPV6;
	private javax.swing.JPanel panelNumeros;
	private javax.swing.JPanel pgmPanel;
	private javax.swing.JPanel panelTelefones;
	private javax.swing.JTextField campoCabecalhoSMS;
	private javax.swing.JTextField gatewayPadrao1;
	private javax.swing.JTextField gatewayPadrao2;
	private javax.swing.JTextField gatewayPadrao3;
	private javax.swing.JTextField gatewayPadrao4;
	private javax.swing.JTextField ip1;
	private javax.swing.JTextField ip2;
	private javax.swing.JTextField ip3;
	private javax.swing.JTextField ip4;
	private javax.swing.JTextField loginOperadora1;
	private javax.swing.JTextField loginOperadora2;
	private javax.swing.JTextField mascaraDeRede1;
	private javax.swing.JTextField mascaraDeRede2;
	private javax.swing.JTextField mascaraDeRede3;
	private javax.swing.JTextField mascaraDeRede4;
	private javax.swing.JTextField campoAcessoDDNS;
	private javax.swing.JTextField pIN1;
	private javax.swing.JTextField pIN2;
	private javax.swing.JTextField portaApp;
	private javax.swing.JTextField portaDestino1;
	private javax.swing.JTextField portaDestino2;
	private javax.swing.JTextField portaEthernetSaida;
	private javax.swing.JTextField campoSsid;
	private javax.swing.JTextField senhaOperadora1;
	private javax.swing.JTextField senhaOperadora2;
	private javax.swing.JPasswordField campoSenhaDDNS;
	private javax.swing.JPasswordField campoSenha;
	private javax.swing.JTextField servidorDDNS1;
	private javax.swing.JTextField servidorDDNS2;
	private javax.swing.JTextField servidorDDNS3;
	private javax.swing.JTextField servidorDDNS4;
	private javax.swing.JTextField apn1;
	private javax.swing.JTextField apn2;
	private javax.swing.JTextField ip1Destino;
	private javax.swing.JTextField ip2Destino;
	private javax.swing.JTextField telefone1;
	private javax.swing.JTextField telefone2;

	/**
	 * Attaches handlers to the widgets inside each sub-panel of pgmPanel, picked by name key.
	 * Every text field and combo box there needs a non-null name, or the contains calls throw
	 * NullPointerException. Listeners are only ever added, so a second call registers duplicates
	 * and every handler runs twice.
	 */
	private void adicionarListeners() throws ParseException {
		for (Component jPanel : pgmPanel.getComponents()) {
			if (jPanel instanceof JPanel) {
				for (Component component : ((JPanel) jPanel).getComponents()) {
					// JFormattedTextField extends JTextField, so the horario fields also pass this
					// test. They get no listeners here only because their names contain neither
					// nomePgmKey nor tempoAcionamentoPgmKey, so these keys must stay distinct from
					// the horario keys.
					if (component instanceof JTextField) {
						if (component.getName().contains(nomePgmKey)) {
							component.addKeyListener(new java.awt.event.KeyAdapter() {
								@Override
								public void keyReleased(java.awt.event.KeyEvent evt) {
									pgmNameChanged(evt);
								}

								@Override
								public void keyPressed(KeyEvent evt) {
									UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
								}

								@Override
								public void keyTyped(KeyEvent evt) {
									// PGM names are limited to 9 letters or digits.
									UtilValidacaoDeCampos.getUtilValidacaoDeCampos()
											.limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS,
													9);
								}
							});

							// The handler runs on every key release and again on focus loss, so it
							// must accept being called repeatedly with unchanged text.
							component.addFocusListener(new java.awt.event.FocusAdapter() {
								@Override
								public void focusLost(java.awt.event.FocusEvent evt) {
									pgmNameChanged(evt);
								}
							});
						} else if (component.getName().contains(tempoAcionamentoPgmKey)) {
							component.addKeyListener(new java.awt.event.KeyAdapter() {
								@Override
								public void keyReleased(java.awt.event.KeyEvent evt) {
									int tecla = evt.getKeyCode();
									// ignore the left and right arrow keys
									if (tecla != 39 && tecla != 37) {
										pgmActivationTimeChanged(evt);
									}
								}

								@Override
								public void keyPressed(KeyEvent evt) {
									UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
								}

								@Override
								public void keyTyped(KeyEvent evt) {
									// Activation time is limited to 3 digits.
									UtilValidacaoDeCampos.getUtilValidacaoDeCampos()
											.limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS, 3);
								}
							});

							component.addFocusListener(new java.awt.event.FocusAdapter() {
								@Override
								public void focusLost(java.awt.event.FocusEvent evt) {
									// An emptied field is refilled with "02" without calling
									// pgmActivationTimeChanged. setText raises no key or focus
									// event, so only the field text changes on this path.
									if (((JTextField) evt.getSource()).getText().equals(""))
										((JTextField) evt.getSource()).setText("02");
									else
										pgmActivationTimeChanged(evt);
								}
							});
						}
					}

					if (component instanceof JFormattedTextField
							&& component.getName().contains(horarioAcionamentoPgmKey)) {
						component.addKeyListener(new java.awt.event.KeyAdapter() {
							@Override
							public void keyReleased(java.awt.event.KeyEvent evt) {
								int tecla = evt.getKeyCode();
								// Same arrow-key filter as for the activation time, so moving the
								// caret does not resend the schedule.
								if (tecla != 39 && tecla != 37) {
									horarioAcionamentoPgmChanged(evt);
								}
							}
						});

						component.addFocusListener(new java.awt.event.FocusAdapter() {
							@Override
							public void focusLost(java.awt.event.FocusEvent evt) {
								horarioAcionamentoPgmChanged(evt);
							}
						});
					}

					if (component instanceof JFormattedTextField
							&& component.getName().contains(horarioDesacionamentoPgmKey)) {
						component.addKeyListener(new java.awt.event.KeyAdapter() {
							@Override
							public void keyReleased(java.awt.event.KeyEvent evt) {
								int tecla = evt.getKeyCode();
								// Same arrow-key filter as above.
								if (tecla != 39 && tecla != 37) {
									horarioDesacionamentoPgmChanged(evt);
								}
							}
						});

						component.addFocusListener(new java.awt.event.FocusAdapter() {
							@Override
							public void focusLost(java.awt.event.FocusEvent evt) {
								horarioDesacionamentoPgmChanged(evt);
							}
						});
					}

					// A combo whose name contains neither key gets no listener.
					if (component instanceof JComboBox) {
						if (((JComboBox) component).getName().contains(configuracaoPgmKey))
							((JComboBox) component).addActionListener(evt -> {
								pgmTypeChanged(evt);
							});
						else if (((JComboBox) component).getName().contains("min_Seg_PGM"))

							((JComboBox) component).addActionListener(evt -> {
								pgmSecondsChanged(evt);
							});
					}
				}
			}
		}
	}

	/**
	 * Copies the access, network, reporting and app settings from the memory service into the
	 * form. Setting text raises none of the key or focus handlers.
	 */
	private void inserirDadosAcesso() {
		campoCabecalhoSMS.setText(ServiceLocator.getActive100AcessoMemoriaService().getCabecalhoSMS());

		for (Component component : panelNumeros.getComponents()) {
			// Unlike the PGM loops, this checks for a null name, so unnamed fields are skipped.
			// The suffix must be an integer, e.g. "numeroSerieAplicativo2" gives 2, or parseInt
			// throws.
			if (component instanceof JTextField && ((JTextField) component).getName() != null && ((JTextField) component).getName().contains("numeroSerieAplicativo")) {
				int numero = Integer.parseInt(((JTextField) component).getName().replace("numeroSerieAplicativo", ""));
				((JTextField) component).setText(ServiceLocator.getActive100AcessoMemoriaService().getNumeroSerieNotificacao(numero));
			}
		}

		for (Component component : panelTelefones.getComponents()) {
			if (component instanceof JTextField && ((JTextField) component).getName() != null && ((JTextField) component).getName().contains("telefoneDiscadora")) {
				int numero = Integer.parseInt(((JTextField) component).getName().replace("telefoneDiscadora", ""));
				((JTextField) component).setText(ServiceLocator.getActive100AcessoMemoriaService().getTelefone(numero));
			}
		}

    	telefone1.setText(ServiceLocator.getActive100AcessoMemoriaService().getTelefoneReporte1());
    	telefone2.setText(ServiceLocator.getActive100AcessoMemoriaService().getTelefoneReporte2());
    	
    	apn1.setText(ServiceLocator.getActive100AcessoMemoriaService().getAPN1ConectarOperadora());
    	apn2.setText(ServiceLocator.getActive100AcessoMemoriaService().getAPN2ConectarOperadora());
    	
    	ip1Destino.setText(ServiceLocator.getActive100AcessoMemoriaService().getIP1Destino());
    	ip2Destino.setText(ServiceLocator.getActive100AcessoMemoriaService().getIP2Destino());
    	
    	loginOperadora1.setText(ServiceLocator.getActive100AcessoMemoriaService().getLoginConectarOperadora1());
    	loginOperadora2.setText(ServiceLocator.getActive100AcessoMemoriaService().getLoginConectarOperadora2());
    	
    	senhaOperadora1.setText(ServiceLocator.getActive100AcessoMemoriaService().getSenhaConectarOperadora1());
    	senhaOperadora2.setText(ServiceLocator.getActive100AcessoMemoriaService().getSenhaConectarOperadora2());
    	
    	ip1.setText(ServiceLocator.getActive100AcessoMemoriaService().getIPCentral1());
    	ip2.setText(ServiceLocator.getActive100AcessoMemoriaService().getIPCentral2());
    	ip3.setText(ServiceLocator.getActive100AcessoMemoriaService().getIPCentral3());
    	ip4.setText(ServiceLocator.getActive100AcessoMemoriaService().getIPCentral4());
    	
    	mascaraDeRede1.setText(ServiceLocator.getActive100AcessoMemoriaService().getMascaraCentral1());
    	mascaraDeRede2.setText(ServiceLocator.getActive100AcessoMemoriaService().getMascaraCentral2());
    	mascaraDeRede3.setText(ServiceLocator.getActive100AcessoMemoriaService().getMascaraCentral3());
    	mascaraDeRede4.setText(ServiceLocator.getActive100AcessoMemoriaService().getMascaraCentral4());
    	
    	gatewayPadrao1.setText(ServiceLocator.getActive100AcessoMemoriaService().getGatewayCentral1());
    	gatewayPadrao2.setText(ServiceLocator.getActive100AcessoMemoriaService().getGatewayCentral2());
    	gatewayPadrao3.setText(ServiceLocator.getActive100AcessoMemoriaService().getGatewayCentral3());
    	gatewayPadrao4.setText(ServiceLocator.getActive100AcessoMemoriaService().getGatewayCentral4());
    	
    	servidorDDNS1.setText(ServiceLocator.getActive100AcessoMemoriaService().getServidorDDNS1());
    	servidorDDNS2.setText(ServiceLocator.getActive100AcessoMemoriaService().getServidorDDNS2());
    	servidorDDNS3.setText(ServiceLocator.getActive100AcessoMemoriaService().getServidorDDNS3());
    	servidorDDNS4.setText(ServiceLocator.getActive100AcessoMemoriaService().getServidorDDNS4());
    	
    	portaEthernetSaida.setText(ServiceLocator.getActive100AcessoMemoriaService().getPortaEthernetSaida());
    	portaApp.setText(ServiceLocator.getActive100AcessoMemoriaService().getPortaAppMobile());        
        // The stored count is used directly as an index. A value outside -1 to itemCount-1 makes
        // setSelectedIndex throw IllegalArgumentException.
        boxNumeroRings.setSelectedIndex(ServiceLocator.getActive100AcessoMemoriaService().getNumeroRings());

        pIN1.setText(ServiceLocator.getActive100AcessoMemoriaService().getPIN1());
        pIN2.setText(ServiceLocator.getActive100AcessoMemoriaService().getPIN2());
        
        portaDestino1.setText(ServiceLocator.getActive100AcessoMemoriaService().getPortaDestino1());
        portaDestino2.setText(ServiceLocator.getActive100AcessoMemoriaService().getPortaDestino2());        
        
        campoAcessoDDNS.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDominioDDNS());
        campoSenhaDDNS.setText(ServiceLocator.getActive100AcessoMemoriaService().getSenhaDominioDDNS());
        
        campoSsid.setText(ServiceLocator.getActive100AcessoMemoriaService().getSSIDWiFi());
        campoSenha.setText(ServiceLocator.getActive100AcessoMemoriaService().getSenhaWiFi());
        
        labelIPV6.setText(ServiceLocator.getActive100AcessoMemoriaService().getIPV6());
        
         checkReporteViaEthernet.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getReporteViaEthernet());
         checkReporteViaGPRS.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getReporteViaGPRS());
         checkReporteViaLinhaTelefonica.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getReporteViaLinhaTelefonica());
         checkReporteModoDuplo.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getReporteModoDuplo());
         checkReporteInverterPrioridade.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getReporteInverterPrioridade());         
         checkReporteHabilitarDHCP.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getReporteHabilitarDHCP());
         
         checkSMSNoDisparo.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesDiscSMSNoDispado());
         checkSMSNoArmeDesarme.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesDiscSMSNoArmeDesarme());
         checkDiscarNoDisparo.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesDiscSMSDiscarNoDisparo());
         checkAcessoSMS.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesDiscSMSHabilitarAcessoSMS());
         checkAcessoTelefonico.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesDiscSMSHabilitarAcessoTelefonico());
         
         // the status-by-call option only exists before version 6.0
         if (UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(controleCentral.getCentral())) {
			// While hidden, the checkbox is not refreshed and keeps whatever selection it had
			// before.
			checkBoxLegado.setVisible(false);
		} else {
			checkBoxLegado.setVisible(true);
	         checkBoxLegado.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesDiscSMSStatusPorChamada());
		}


         checkAcessoViaProgramadorRemoto.setSelected( ServiceLocator.getActive100AcessoMemoriaService().getOpcoesAppProgramadorAcessoViaProgramadorRemoto());
         checkAcessoViaAplicativo.setSelected( ServiceLocator.getActive100AcessoMemoriaService().getOpcoesAppProgramadorAcessoViaAplicativo());
         checkNotificacaoNoArmeDesarme.setSelected( ServiceLocator.getActive100AcessoMemoriaService().getOpcoesAppProgramadorNotificacaoNoArmeDesarme());
         checkNotificacaoNoDisparo.setSelected( ServiceLocator.getActive100AcessoMemoriaService().getOpcoesAppProgramadorNotificacaoNoDisparo());
         checkNuvemPor4G.setSelected( ServiceLocator.getActive100AcessoMemoriaService().getOpcoesAppProgramadorNuvemPor4G());
         
         checkPanicoApp.setSelected( ServiceLocator.getActive100AcessoMemoriaService().getOpcoesPanicoHabilitaPanicoApp());
         checkPanicoAudivelApp.setSelected( ServiceLocator.getActive100AcessoMemoriaService().getOpcoesPanicoHabilitaPanicoAudivelApp());
         checkPanicoEmergenciaMedicaApp.setSelected( ServiceLocator.getActive100AcessoMemoriaService().getOpcoesPanicoHabilitaPanicoEmergenciaMedicaApp());
         checkPanicoIncendioApp.setSelected( ServiceLocator.getActive100AcessoMemoriaService().getOpcoesPanicoHabilitaPanicoIncendioApp());
         checkBloquearAtualizacaoFirmware.setSelected( ServiceLocator.getActive100AcessoMemoriaService().getOpcoesAppBloquearAtualizacaoFirmwarePeloApp());
         checkBloquearTarefaAgendada.setSelected( ServiceLocator.getActive100AcessoMemoriaService().getOpcoesAppBloquearTarefagendada());
         // The stored level is used directly as an index, with the same range rule as
         // boxNumeroRings.
         jComboBoxNivelDTMF1.setSelectedIndex( ServiceLocator.getActive100AcessoMemoriaService().getNivelDTMF());
    }

	/**
	 * Fills the PGM widgets from the memory service, using the number taken from each component
	 * name. setSelectedIndex and setSelectedItem fire a combo box's action listeners, so if
	 * adicionarListeners ran first, loading also runs pgmTypeChanged and any other combo handlers.
	 */
	private void inserirDadosPGM() throws ParseException {
		for (Component jPanel : pgmPanel.getComponents()) {
			if (jPanel instanceof JPanel) {
				for (Component component : ((JPanel) jPanel).getComponents()) {
					if (component instanceof JTextField) {
						JTextField field = (JTextField) component;
						if (field.getName().contains(nomePgmKey)) {
							// replace removes every occurrence of the key, and the rest must parse
							// as an integer, e.g. "nomePGM12" gives 12.
							String numeroPgm = field.getName().replace(nomePgmKey, "");
							field.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomePGM(Integer.parseInt(numeroPgm)));
						}
						
						if (field.getName().contains(tempoAcionamentoPgmKey)) {
							String numeroPgm = field.getName().replace(tempoAcionamentoPgmKey, "");
							String tempoPGM = ServiceLocator.getActive100AcessoMemoriaService().getTempoSemRetencaoPGM(Integer.parseInt(numeroPgm));
							// values above 200 are stored with an offset of 200 and use the other unit
							int indiceUnidade;
							// A non-numeric stored time throws NumberFormatException, which is not
							// caught here. Worked example: 150 shows "150" with unit index 1; 230
							// shows "30" with unit index 0. Exactly 200 stays in the first branch.
							if (Integer.parseInt(tempoPGM) <= 200) {
								field.setText(tempoPGM);
								indiceUnidade = 1;
							} else {
								field.setText(String.valueOf(Integer.parseInt(tempoPGM) - 200));
								indiceUnidade = 0;
							}
							
							// Only the suffixes "1" to "16" select a unit box. Any other number
							// leaves the units unchanged.
							switch (numeroPgm) {
							case "1":
								boxTempoPGM1.setSelectedIndex(indiceUnidade);
								break;
							case "2":
								boxTempoPGM2.setSelectedIndex(indiceUnidade);
								break;
							case "3":
								boxTempoPGM3.setSelectedIndex(indiceUnidade);
								break;
							case "4":
								boxTempoPGM4.setSelectedIndex(indiceUnidade);
								break;
							case "5":
								boxTempoPGM5.setSelectedIndex(indiceUnidade);
								break;
							case "6":
								boxTempoPGM6.setSelectedIndex(indiceUnidade);
								break;
							case "7":
								boxTempoPGM7.setSelectedIndex(indiceUnidade);
								break;
							case "8":
								boxTempoPGM8.setSelectedIndex(indiceUnidade);
								break;
							case "9":
								boxTempoPGM9.setSelectedIndex(indiceUnidade);
								break;
							case "10":
								boxTempoPGM10.setSelectedIndex(indiceUnidade);
								break;
							case "11":
								boxTempoPGM11.setSelectedIndex(indiceUnidade);
								break;
							case "12":
								boxTempoPGM12.setSelectedIndex(indiceUnidade);
								break;
							case "13":
								boxTempoPGM13.setSelectedIndex(indiceUnidade);
								break;
							case "14":
								boxTempoPGM14.setSelectedIndex(indiceUnidade);
								break;
							case "15":
								boxTempoPGM15.setSelectedIndex(indiceUnidade);
								break;
							case "16":
								boxTempoPGM16.setSelectedIndex(indiceUnidade);
								break;
							}
						}
					}

					if (component instanceof JFormattedTextField) {
						JFormattedTextField field = (JFormattedTextField) component;
						if (component.getName().contains(horarioAcionamentoPgmKey)) {
							// replaceAll treats the key as a regex. It has no metacharacters, so
							// the result matches replace.
							String numeroPGM = field.getName().replaceAll(horarioAcionamentoPgmKey, "");
							field.setValue((ServiceLocator.getActive100AcessoMemoriaService().getHorarioAcionamentoPGM(Integer.parseInt(numeroPGM))));
						}
						
						if (component.getName().contains(horarioDesacionamentoPgmKey)) {
							String numeroPGM = field.getName().replaceAll(horarioDesacionamentoPgmKey, "");
							field.setValue((ServiceLocator.getActive100AcessoMemoriaService().getHorarioDesacionamentoPGM(Integer.parseInt(numeroPGM))));
						}
					}

					if (component instanceof JComboBox) {
						JComboBox box = (JComboBox) component;
						if (box.getName().contains(configuracaoPgmKey)) {
							String numeroPGM = box.getName().replace(configuracaoPgmKey, "");
							
							try {
								int boxSize = box.getItemCount();
								// The item texts are passed so getTipoPGM can return one of them.
								// String.valueOf turns a null item into "null".
								String[] arrayDoPrograma = new String[boxSize];
								for (int i = 0; i < arrayDoPrograma.length; i++) {
									arrayDoPrograma[i] = String.valueOf(box.getItemAt(i));
								}
								
								box.setSelectedItem(ServiceLocator.getActive100AcessoMemoriaService().getTipoPGM(Integer.parseInt(numeroPGM), arrayDoPrograma));
							} catch (IllegalArgumentException e) {
								e.printStackTrace(System.err);
								System.err.println("Zero");
								// The box needs at least one item, because selecting index 0 in an
								// empty box throws IllegalArgumentException outside this catch.
								box.setSelectedIndex(0);
							}
						}
					}
				}
			}
			
			// Every checkbox placed directly in pgmPanel, outside the sub-panels, gets the same
			// single getOpcoesPGM value.
			if (jPanel instanceof JCheckBox) {
				((JCheckBox) jPanel).setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesPGM());
			}
		}
	}

}
