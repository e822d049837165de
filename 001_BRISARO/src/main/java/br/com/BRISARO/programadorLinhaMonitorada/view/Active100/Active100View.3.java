/*
 * Copies the settings held by the Active100 memory service, reached through ServiceLocator, into
 * the controls of a Swing window. Three private loaders each fill one area: the general options
 * checkboxes, the communication tab, and the PGM tab. Several loops walk a panel's children, strip
 * a fixed prefix from each component's name to get a number, and ask the service for the value at
 * that number. The loaders only write into the controls and never read them back. Every referenced
 * control must already exist, and the controller must be set before the communication loader runs.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active100;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilGerenciadorDeVersao;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive100;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import java.awt.Component;
import java.text.ParseException;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Window holding a direct reference to each editable control, so the loaders can set values
 * without searching the component tree for them.
 */
public class Active100View extends JFrame {

	/**
	 * carregarCamposAba1 reads the central from this controller to choose which options to show,
	 * so it must be assigned before that method is called.
	 */
	ControleCentralActive100 controleCentral;
	
	String blankPatternLong  = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
	String blankPatternShort = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";

	/**
	 * Each child JPanel groups one PGM's controls, named with a PGM number suffix. Checkboxes
	 * placed directly in this panel, not in a child panel, are set by a separate rule in
	 * carregarCamposAbaPgm.
	 */
	private JPanel pgmPanel;
	//mapeamento dos itens usados para prenchimento e verificacao de componente na aba geral opções 
	
	private JCheckBox beepSirenRemoteControl;
	private JCheckBox blockProblemView;
	private JCheckBox blockKeypadAfter5Errors;
	private JCheckBox blockArmOpenZones;
	private JCheckBox quickArmStay;
	private JCheckBox beepSirenKeypad;
	/**
	 * Selected by index, so the item order must match the numeric coercion digit stored by the
	 * service. A value below -1 or at or past the item count makes setSelectedIndex throw
	 * IllegalArgumentException.
	 */
	private JComboBox coercionDigitCombo;
	private JCheckBox sirenOnZoneShortDisarmed;
	private JCheckBox dialerCallOnTrigger;
	private JCheckBox invertSirenBeep;
	private JCheckBox pulseDialing;
	private JCheckBox waitDialTone;
	private JCheckBox phoneLineMonitoring;
	private JCheckBox panicEnable;
	private JCheckBox medicalPanicEnable;
	private JCheckBox medicalPanicTriggersSiren;
	private JCheckBox firePanicEnable;
	private JCheckBox reportPgmOnOff;
	private JCheckBox panicTriggersSiren;
	private JCheckBox restoreZoneAfterSiren;
	private JCheckBox autoTestOnlyArmed;
	private JCheckBox smsAccessEnable;
	private JCheckBox phoneAccessEnable;
	private JCheckBox appAccess;
	private JCheckBox remoteProgrammerAccess;
	private JCheckBox reportPatrol;
	private JCheckBox reportDisarmOnlyAfterTrigger;
	private JCheckBox reportProgrammingSession;
	private JCheckBox reportIpNetworkProblem;
	private JCheckBox sixDigitPassword;
	private JCheckBox wiredZoneEndOfLineResistor;
	private JCheckBox doubleZoneEnable;
	private JCheckBox wiredZoneTamper;
	private JCheckBox busSirenOnBusFailure;
	private JCheckBox busSensorSupervisionEnable;
	private JCheckBox busSensorTamperEnable;
	private JCheckBox reportInvertPriority;
	private JCheckBox reportEnableDhcp;
	private JCheckBox reportViaEthernet;
	private JCheckBox reportViaGprs;
	private JCheckBox reportViaPhoneLine;
	private JCheckBox reportDualMode;
	private JCheckBox dialerSmsOnArmDisarm;
	private JCheckBox dialerSmsOnTrigger;
	private JCheckBox appNotifyArmDisarm;
	private JCheckBox appNotifyOnTrigger;
	private JCheckBox firePanicTriggersSiren;
	private JCheckBox statusByCall;
	
	
	//mapeando os componentes das tabs
	private JTextField reportPhone1;
	private JTextField reportPhone2;
	/**
	 * Holds text fields named "telefoneDiscadora" followed by a number, which carregarCamposAba1
	 * uses as the phone index.
	 */
	private JPanel dialerPhonePanel;
	private JTextField destinationIp1;
	private JTextField destinationIp2;
	private JTextField operatorApn1;
	private JTextField operatorApn2;
	private JTextField operatorLogin1;
	private JTextField operatorPassword1;
	private JTextField operatorLogin2;
	private JTextField operatorPassword2;
	/**
	 * The central's address is shown in four separate fields, one per part the service returns,
	 * and the mask, gateway and DDNS server groups below are split the same way.
	 */
	private JTextField centralIp1;
	private JTextField centralIp2;
	private JTextField centralIp3;
	private JTextField centralIp4;
	private JTextField centralMask1;
	private JTextField centralMask2;
	private JTextField centralMask3;
	private JTextField centralMask4;
	private JTextField centralGateway1;
	private JTextField centralGateway2;
	private JTextField centralGateway3;
	private JTextField centralGateway4;
	private JTextField ddnsServer1;
	private JTextField ddnsServer2;
	private JTextField ddnsServer3;
	private JTextField ddnsServer4;
	private JTextField ethernetOutPort;
	private JTextField appMobilePort;
	/**
	 * Selected by index from the stored ring count, so item position i must stand for count i.
	 */
	private JComboBox ringCountCombo;
	private JTextField pin1;
	private JTextField pin2;
	private JTextField destinationPort1;
	private JTextField destinationPort2;
	private JTextField ddnsDomainName;
	private JPasswordField ddnsDomainPassword;
	private JTextField wifiSsid;
	private JPasswordField wifiPassword;
	/**
	 * A label rather than a text field, so the IPv6 value is only displayed and cannot be edited
	 * here.
	 */
	private JLabel ipv6Label;
	private JTextField smsHeaderField;
	/**
	 * Holds text fields named "numeroSerieAplicativo" followed by a number, which gives the serial
	 * index asked of the service.
	 */
	private JPanel appSerialPanel;
	private JComboBox dtmfLevelCombo;
	
	
	//campo relacionado as PGMs 
	private JComboBox pgmTimeModeCombo1;
	private JComboBox pgmTimeModeCombo2;
	private JComboBox pgmTimeModeCombo3;
	private JComboBox pgmTimeModeCombo4;
	private JComboBox pgmTimeModeCombo5;
	private JComboBox pgmTimeModeCombo6;
	private JComboBox pgmTimeModeCombo7;
	private JComboBox pgmTimeModeCombo8;
	private JComboBox pgmTimeModeCombo9;
	private JComboBox pgmTimeModeCombo10;
	private JComboBox pgmTimeModeCombo11;
	private JComboBox pgmTimeModeCombo12;
	private JComboBox pgmTimeModeCombo13;
	private JComboBox pgmTimeModeCombo14;
	private JComboBox pgmTimeModeCombo15;
	private JComboBox pgmTimeModeCombo16;
	

	/**
	 * Fills the communication tab: SMS header, app serials, dialer phones, report phones, carrier
	 * and network fields, ports, Wi-Fi, and the report, dialer and app flags. Each value is
	 * fetched from the memory service again for every control.
	 */
	private void carregarCamposAba1 (){

		smsHeaderField.setText(ServiceLocator.getActive100AcessoMemoriaService().getCabecalhoSMS());

		// Components with a null name are skipped. For a field named "numeroSerieAplicativo3", the
		// prefix is removed to leave "3", and serial 3 is loaded. A name that contains the prefix
		// plus any other text makes parseInt throw NumberFormatException.
		Component[] appSerialArray = appSerialPanel.getComponents();
		for(Component component : appSerialArray){
			if(component instanceof JTextField){
				if(((JTextField) component).getName() != null){
					if(((JTextField) component).getName().contains("numeroSerieAplicativo")){
						int serialIndex = Integer.parseInt(((JTextField) component).getName().replace("numeroSerieAplicativo", ""));

						((JTextField) component).setText(ServiceLocator.getActive100AcessoMemoriaService().getNumeroSerieNotificacao(serialIndex));
					}
				}
			}
		}
			
	

		// Same name-to-index scheme as the serial loop: "telefoneDiscadora2" loads phone 2.
		Component[] dialerPhoneArray = dialerPhonePanel.getComponents();
		for(Component component : dialerPhoneArray){
			if(component instanceof JTextField){ 
				if(((JTextField) component).getName() != null){
					if(((JTextField) component).getName().contains("telefoneDiscadora")){
						int dialerIndex = Integer.parseInt(((JTextField) component).getName().replace("telefoneDiscadora", ""));

						((JTextField) component).setText(ServiceLocator.getActive100AcessoMemoriaService().getTelefone(dialerIndex));
					}
				}
			}
		}
		
		reportPhone1.setText(ServiceLocator.getActive100AcessoMemoriaService().getTelefoneReporte1());
		reportPhone2.setText(ServiceLocator.getActive100AcessoMemoriaService().getTelefoneReporte2());
		
		operatorApn1.setText(ServiceLocator.getActive100AcessoMemoriaService().getAPN1ConectarOperadora());
		operatorApn2.setText(ServiceLocator.getActive100AcessoMemoriaService().getAPN2ConectarOperadora());
		
		destinationIp1.setText(ServiceLocator.getActive100AcessoMemoriaService().getIP1Destino());
		destinationIp2.setText(ServiceLocator.getActive100AcessoMemoriaService().getIP2Destino());

		operatorLogin1.setText(ServiceLocator.getActive100AcessoMemoriaService().getLoginConectarOperadora1());
		operatorLogin2.setText(ServiceLocator.getActive100AcessoMemoriaService().getLoginConectarOperadora2());
		
		operatorPassword1.setText(ServiceLocator.getActive100AcessoMemoriaService().getSenhaConectarOperadora1());
		operatorPassword2.setText(ServiceLocator.getActive100AcessoMemoriaService().getSenhaConectarOperadora2());

		centralIp1.setText(ServiceLocator.getActive100AcessoMemoriaService().getIPCentral1());
		centralIp2.setText(ServiceLocator.getActive100AcessoMemoriaService().getIPCentral2());
		centralIp3.setText(ServiceLocator.getActive100AcessoMemoriaService().getIPCentral3());
		centralIp4.setText(ServiceLocator.getActive100AcessoMemoriaService().getIPCentral4());
		
		centralMask1.setText(ServiceLocator.getActive100AcessoMemoriaService().getMascaraCentral1());
		centralMask2.setText(ServiceLocator.getActive100AcessoMemoriaService().getMascaraCentral2());
		centralMask3.setText(ServiceLocator.getActive100AcessoMemoriaService().getMascaraCentral3());
		centralMask4.setText(ServiceLocator.getActive100AcessoMemoriaService().getMascaraCentral4());
		
		centralGateway1.setText(ServiceLocator.getActive100AcessoMemoriaService().getGatewayCentral1());
		centralGateway2.setText(ServiceLocator.getActive100AcessoMemoriaService().getGatewayCentral2());
		centralGateway3.setText(ServiceLocator.getActive100AcessoMemoriaService().getGatewayCentral3());
		centralGateway4.setText(ServiceLocator.getActive100AcessoMemoriaService().getGatewayCentral4());

		ddnsServer1.setText(ServiceLocator.getActive100AcessoMemoriaService().getServidorDDNS1());
		ddnsServer2.setText(ServiceLocator.getActive100AcessoMemoriaService().getServidorDDNS2());
		ddnsServer3.setText(ServiceLocator.getActive100AcessoMemoriaService().getServidorDDNS3());
		ddnsServer4.setText(ServiceLocator.getActive100AcessoMemoriaService().getServidorDDNS4());
				
		ethernetOutPort.setText(ServiceLocator.getActive100AcessoMemoriaService().getPortaEthernetSaida());
		appMobilePort.setText(ServiceLocator.getActive100AcessoMemoriaService().getPortaAppMobile());

		// The stored ring count is used directly as the item position. It must fall within the
		// combo's items, or setSelectedIndex throws.
		ringCountCombo.setSelectedIndex(ServiceLocator.getActive100AcessoMemoriaService().getNumeroRings());
		
		pin1.setText(ServiceLocator.getActive100AcessoMemoriaService().getPIN1());
		pin2.setText(ServiceLocator.getActive100AcessoMemoriaService().getPIN2());
		
		destinationPort1.setText(ServiceLocator.getActive100AcessoMemoriaService().getPortaDestino1());
		destinationPort2.setText(ServiceLocator.getActive100AcessoMemoriaService().getPortaDestino2());
		
		ddnsDomainName.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDominioDDNS());
		// setText on a JPasswordField stores the real password but displays it masked.
		ddnsDomainPassword.setText(ServiceLocator.getActive100AcessoMemoriaService().getSenhaDominioDDNS());
		
		wifiSsid.setText(ServiceLocator.getActive100AcessoMemoriaService().getSSIDWiFi());
		wifiPassword.setText(ServiceLocator.getActive100AcessoMemoriaService().getSenhaWiFi());
		
		ipv6Label.setText(ServiceLocator.getActive100AcessoMemoriaService().getIPV6());
		
		// Report channel and network flags. Each checkbox mirrors one boolean from the service.
		reportViaEthernet.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getReporteViaEthernet());
		reportViaGprs.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getReporteViaGPRS());
		reportViaPhoneLine.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getReporteViaLinhaTelefonica());
		reportDualMode.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getReporteModoDuplo());
		reportInvertPriority.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getReporteInverterPrioridade());
		reportEnableDhcp.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getReporteHabilitarDHCP());
		
		dialerSmsOnTrigger.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesDiscSMSNoDispado());
		dialerSmsOnArmDisarm.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesDiscSMSNoArmeDesarme());
		dialerCallOnTrigger.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesDiscSMSDiscarNoDisparo());
		smsAccessEnable.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesDiscSMSHabilitarAcessoSMS());
		phoneAccessEnable.setSelected(
				ServiceLocator.getActive100AcessoMemoriaService().getOpcoesDiscSMSHabilitarAcessoTelefonico());
		
		// a opção de status por chamada só existe em versões anteriores à 6.0
		if (UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(this.controleCentral.getCentral())) {
			// A hidden checkbox is not reloaded, so it keeps whatever selection it had before.
			statusByCall.setVisible(false);
		} else {
			statusByCall.setVisible(true);
			// Loaded only when the checkbox is visible, so the getter is never called for central
			// versions 6.0 and up.
			statusByCall.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesDiscSMSStatusPorChamada());
		}
				
		remoteProgrammerAccess.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesAppProgramadorAcessoViaProgramadorRemoto());
		appAccess.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesAppProgramadorAcessoViaAplicativo());
		appNotifyArmDisarm.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesAppProgramadorNotificacaoNoArmeDesarme());
		appNotifyOnTrigger.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesAppProgramadorNotificacaoNoDisparo());
		// As with the ring count, the stored DTMF level is a position in the combo, not a
		// displayed value.
		dtmfLevelCombo.setSelectedIndex(ServiceLocator.getActive100AcessoMemoriaService().getNivelDTMF());
		
	}
	
	//variaveis para mapeamento do tab pgm
	private String pgmNameKey = "nomePGM";
	private String campoTempoAcionamentoPgm = "tempoAcionamentoPGM";
	private String campoHorarioAcionamentoPgm = "HorarioAcionamentoPGM";
	private String campoHorarioDesacionamentoPgm = "HorarioDesacionamentoPGM";
	private String pgmConfigKey = "configuracaoPGM";
	
	
	/**
	 * Walks each child JPanel of pgmPanel and fills its fields by name. Name, activation time and
	 * time-mode combo come from text fields, on and off times from formatted fields, and the PGM
	 * type from a combo. A control's kind and name decide what it receives.
	 */
	private void carregarCamposAbaPgm() throws ParseException {

		Component[] PGMPanelArray = pgmPanel.getComponents();
			
		for(Component component : PGMPanelArray){
			if(component instanceof JPanel){
				//Carregando todos os componentes
				Component[] compontesPGM = ((JPanel) component).getComponents();
				//iterando lista de componentes
				for (Component elemento : compontesPGM){
						
						// Unlike the loops in carregarCamposAba1, this branch has no null-name
						// check. Every text field, formatted field and combo inside a PGM
						// sub-panel must have a name, or getName().contains throws
						// NullPointerException.
						if( elemento instanceof JTextField ){
							
							JTextField texto = ((JTextField) elemento);
							//nomePGM
							
							if (texto.getName().contains(pgmNameKey)){
								
								// For "nomePGM5", removing the key leaves "5", and the name of PGM
								// 5 is loaded.
								String pgmIndex = texto.getName().replace(pgmNameKey, "");
	
								texto.setText(ServiceLocator.getActive100AcessoMemoriaService()
										.getNomePGM(Integer.parseInt(pgmIndex)));
							}
							if (texto.getName().contains(campoTempoAcionamentoPgm)){
								
								String pgmIndex             = texto.getName().replace(campoTempoAcionamentoPgm, "");
								// The time arrives as a string and is parsed with parseInt, so it
								// must be a plain decimal integer or NumberFormatException is
								// thrown.
								String acionamentoSCompensacao = ServiceLocator.getActive100AcessoMemoriaService()
										.getTempoSemRetencaoPGM(Integer.parseInt(pgmIndex));
									
								int indexCombo;
								
								// até 200 o valor é exibido como está (índice 1); acima disso, desconta-se 200 (índice 0)
								if(Integer.parseInt(acionamentoSCompensacao) <= 200){
									
									texto.setText(acionamentoSCompensacao);
									// Example: a stored 120 is shown as "120" with mode index 1,
									// and exactly 200 also stays "200" with index 1.
									indexCombo = 1;
									
								}else {
									
									// Example: a stored 350 is shown as "150" with mode index 0.
									// The displayed number plus the combo together encode the
									// original value.
									texto.setText(String.valueOf (Integer.parseInt(acionamentoSCompensacao)-200) );
									indexCombo = 0;
								}
								
								 // The string suffix selects the combo. A suffix outside "1" to
								 // "16", or with a leading zero such as "01", matches no case and
								 // leaves every combo unchanged.
								 switch (pgmIndex) {
								 case "1":
									 pgmTimeModeCombo1.setSelectedIndex(indexCombo);
									 break;
								 case "2":
									 pgmTimeModeCombo2.setSelectedIndex(indexCombo);
									 break;
								 case "3":
									 pgmTimeModeCombo3.setSelectedIndex(indexCombo);
									 break;
								 case "4":
									 pgmTimeModeCombo4.setSelectedIndex(indexCombo);
									 break;
								 case "5":
									 pgmTimeModeCombo5.setSelectedIndex(indexCombo);
									 break;
								 case "6":
									 pgmTimeModeCombo6.setSelectedIndex(indexCombo);
									 break; 
								 case "7":
									 pgmTimeModeCombo7.setSelectedIndex(indexCombo);
									 break; 
								 case "8":
									 pgmTimeModeCombo8.setSelectedIndex(indexCombo);
									 break;
								 case "9":
									 pgmTimeModeCombo9.setSelectedIndex(indexCombo);
									 break; 
								 case "10":
									 pgmTimeModeCombo10.setSelectedIndex(indexCombo);
									 break;
								 case "11":
									 pgmTimeModeCombo11.setSelectedIndex(indexCombo);
									 break;
								 case "12":
									 pgmTimeModeCombo12.setSelectedIndex(indexCombo);
									 break;
								 case "13":
									 pgmTimeModeCombo13.setSelectedIndex(indexCombo);
									 break;
								 case "14":
									 pgmTimeModeCombo14.setSelectedIndex(indexCombo);
									 break;
								 case "15":
									 pgmTimeModeCombo15.setSelectedIndex(indexCombo);
									 break;
								 case "16":
									 pgmTimeModeCombo16.setSelectedIndex(indexCombo);
									 break;
								 }
									
								
							}
								
							
						}
						// JFormattedTextField extends JTextField, so a formatted field has already
						// passed through the branch above. Only its name keeps it from being
						// treated as a PGM name or time field.
						if (elemento instanceof JFormattedTextField ){
							
							JFormattedTextField texto = ((JFormattedTextField) elemento);
							if (texto.getName().contains(campoHorarioAcionamentoPgm)){
								
								String pgmIndex = texto.getName().replaceAll(campoHorarioAcionamentoPgm, "");
	
								// setValue passes the service's object to the field's formatter,
								// which produces the displayed text.
								texto.setValue(ServiceLocator.getActive100AcessoMemoriaService()
										.getHorarioAcionamentoPGM(Integer.parseInt(pgmIndex)));
							}
							
							if (texto.getName().contains(campoHorarioDesacionamentoPgm)){
								
								String pgmIndex = texto.getName().replaceAll(campoHorarioDesacionamentoPgm, "");
	
								texto.setValue(ServiceLocator.getActive100AcessoMemoriaService()
										.getHorarioDesacionamentoPGM(Integer.parseInt(pgmIndex)));
							}
						}
							
						if (elemento instanceof JComboBox  ){
							
							JComboBox texto = ((JComboBox) elemento);
							
							if (texto.getName().contains(pgmConfigKey)){
								
								String pgmIndex = texto.getName().replace(pgmConfigKey, "");
								try {
								
									// Copies the combo's items into strings with String.valueOf,
									// so a null item becomes "null". The service receives the
									// available choices and returns the one to select.
									int tamanho         = texto.getItemCount();
									String [] arrayTemp = new String [tamanho];
									
									for (int cont = 0; cont <arrayTemp.length; cont++){
										
										Object objectTemp = texto.getItemAt(cont);
										arrayTemp[cont]   = String.valueOf(objectTemp);
									
									}
									
									// If the returned item is not in the list of a non-editable
									// combo, setSelectedItem leaves the current selection
									// unchanged.
									texto.setSelectedItem(ServiceLocator.getActive100AcessoMemoriaService()
											.getTipoPGM(Integer.parseInt(pgmIndex), arrayTemp));
									
								}catch(IllegalArgumentException ex){
									ex.printStackTrace(System.err);
									System.err.println("Zero");
		 
									// Falls back to the first entry. An empty combo would make
									// this call throw as well.
									texto.setSelectedIndex(0);
								}
								
							}
					
						}
									
				}	
			}
			// Every checkbox placed directly in pgmPanel receives the same single PGM option
			// value, because getOpcoesPGM takes no index.
			if(component instanceof JCheckBox){
				((JCheckBox) component).setSelected(ServiceLocator.getActive100AcessoMemoriaService().
						getOpcoesPGM());
			}
		}
				
	}
	
	/**
	 * Fills the general options tab. It sets the coercion digit combo by index and mirrors one
	 * boolean getter per checkbox, grouped as general, phone line, panic, event reporting, wired
	 * zone and bus options.
	 */
	private void carregarCamposOpcoesGerais(){

		// Another index-based selection: the stored digit value is the item position, with the
		// same range rule as the other combos.
		coercionDigitCombo.setSelectedIndex(ServiceLocator.getActive100AcessoMemoriaService().getDigitoCoacao()); 

		// Password length, quick arm, siren beep, keypad lock and open-zone arming flags.
		sixDigitPassword.setSelected			(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesGeraisSenha6Digitos());
		quickArmStay.setSelected				(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesGeraisArmeRapidoDoTipoStay());
		beepSirenKeypad.setSelected			(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesGeraisBipSireneArmarDesarmePeloTeclado());
		beepSirenRemoteControl.setSelected	(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto());
		blockProblemView.setSelected		(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesGeraisBloquearVisualizacaoProblemas());
		blockKeypadAfter5Errors.setSelected	(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesGeraisBloqueiaTecladoErrarSenha5Vezes());
		invertSirenBeep.setSelected				(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesGeraisInverterBipDeSirene());
		blockArmOpenZones.setSelected		(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesGeraisBloquearArmeControleZonasAbertas());		

		// Phone line dialing and monitoring flags.
		pulseDialing.setSelected				(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesLinhaTelefonicaHabilitaDiscagemPorPulso());
		waitDialTone.setSelected				(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesLinhaTelefonicaHabilitarAguardarTomDeLinhaAntesDeDiscar());
		phoneLineMonitoring.setSelected				(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesLinhaTelefonicaMonitoramentoLinhaTelefonica());

		// Enable flags for each panic type, followed by whether each type sounds the siren.
		panicEnable.setSelected				(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesPanicoHabilitaPanico());
		medicalPanicEnable.setSelected				(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesPanicoHabilitaPanicoEmergenciaMedica());
		firePanicEnable.setSelected				(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesPanicoHabilitaPanicoIncendio());
		panicTriggersSiren.setSelected				(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesPanicoDisparaSirene());
		medicalPanicTriggersSiren.setSelected				(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesPanicoEmergenciaMedicaDisparaSirene());
		firePanicTriggersSiren.setSelected				(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesPanicoIncendioDisparaSirene());

		// Event reporting flags, including whether arm is reported and whether disarm is reported
		// only after a trigger.
		reportDisarmOnlyAfterTrigger.setSelected				(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesEventoNaoReportaArmeEReportaDesarmeSomenteSeHouverDisparo());
		
		reportPgmOnOff.setSelected				(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesEventoReportaAcionarEDesacionarPGM());
		restoreZoneAfterSiren.setSelected				(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesEventoRestauraZonaAposDisparoDeSirene());
		autoTestOnlyArmed.setSelected				(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesEventoAutoTesteSomenteComAlarmeArmado());
		reportProgrammingSession.setSelected				(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesEventoReportarEntrarSairAlterarProgramacao());
		reportPatrol.setSelected				(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesEventoReportaIniciarTerminarRondaOk());
		reportIpNetworkProblem.setSelected				(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesEventoReportaProblemaComunicacaoDeRedeIp());

		// Wired zone behaviour: end-of-line resistor, siren on shorted zone while disarmed, double
		// zone and tamper detection.
		wiredZoneEndOfLineResistor.setSelected				(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesZonaComfioComReistorFimDeLinha());
		sirenOnZoneShortDisarmed.setSelected				(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesZonaDisparaSireneComCurtoDeZonaEAlarmeDesarmado());
		
		doubleZoneEnable.setSelected				(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesZonaHabilitaZonaDupla());
		wiredZoneTamper.setSelected				(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesZonaReconheciomentoTamperZonaComFio());
		
		
		
		// Bus options: sensor tamper, sensor supervision and siren on bus failure.
		busSensorTamperEnable.setSelected	    (ServiceLocator.getActive100AcessoMemoriaService().getOpcoesBaramentoHabilitaTamperDoSensorDeBarramento());
		busSensorSupervisionEnable.setSelected	(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesBaramentoHabilitaSupervisaoDoSensorDeBarramento());
		busSirenOnBusFailure.setSelected	    (ServiceLocator.getActive100AcessoMemoriaService().getOpcoesBaramentoDisparaSireneNaFalhaBarramento());
		
		
	
	}



}
