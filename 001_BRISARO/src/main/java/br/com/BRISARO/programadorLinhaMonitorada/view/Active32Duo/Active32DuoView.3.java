package br.com.BRISARO.programadorLinhaMonitorada.view.Active32Duo;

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
import javax.swing.text.DefaultFormatterFactory;

/**
 * Settings window for the Active32Duo. The code here only copies values from the memory service
 * into the widgets; nothing is written back.
 */
public class Active32DuoView extends JFrame {
	
	DefaultFormatterFactory formatterFactory;
    
	private static final String CHAVE_TELEFONE = "telefone";

    private JCheckBox checkHabilitaAcessoSms;
    private JCheckBox checkBoxOpcao1;
    private JCheckBox appAccessCheck;
    private JCheckBox checkAcessoProgramadorRemoto;
    private JCheckBox checkSmsNoDisparo;
    private JCheckBox checkDiscaNoDisparo;
    private JCheckBox checkFuncaoDiscadoraLinha1;
    private JCheckBox checkFuncaoDiscadoraLinha2;
    private JCheckBox checkFuncaoDiscadoraLinha3;
    private JCheckBox checkFuncaoDiscadoraLinha4;
    private JCheckBox checkFuncaoDiscadoraModulo1;
    private JCheckBox checkFuncaoDiscadoraModulo2;
    private JCheckBox checkFuncaoDiscadoraModulo3;
    private JCheckBox checkFuncaoDiscadoraModulo4;
    private JCheckBox checkFuncaoSms1;
    private JCheckBox checkFuncaoSms2;
    private JCheckBox checkFuncaoSms3;
    private JCheckBox checkFuncaoSms4;
    private JCheckBox appCloudAccessCheck;
    private JCheckBox appNotificationCheck;
    private JCheckBox checkParticaoA1;
    private JCheckBox checkParticaoA2;
    private JCheckBox checkParticaoA3;
    private JCheckBox checkParticaoA4;
    private JCheckBox checkParticaoB1;
    private JCheckBox checkParticaoB2;
    private JCheckBox checkParticaoB3;
    private JCheckBox checkParticaoB4;
    private JCheckBox checkParticaoC1;
    private JCheckBox checkParticaoC2;
    private JCheckBox checkParticaoC3;
    private JCheckBox checkParticaoC4;
    private JCheckBox checkParticaoD1;
    private JCheckBox checkParticaoD2;
    private JCheckBox checkParticaoD3;
    private JCheckBox checkParticaoD4;
    private JCheckBox checkEletrificador1;
    private JCheckBox checkEletrificador2;
    private JCheckBox checkEletrificador3;
    private JCheckBox checkEletrificador4;
    private JCheckBox checkInverterPrioridade;
    private JCheckBox checkHabilitarDhcp;
    private JCheckBox checkModoDuplo;
    private JCheckBox checkReporteEthernet;
    private JCheckBox checkReporteGprs;
    private JCheckBox checkReporteLinhaTelefonica;
    private JCheckBox checkSmsArmeDesarme;
    private JCheckBox checkHabilitaAcessoModulo;
    private JComboBox comboTempoPgm1, comboTempoPgm2, comboTempoPgm3, comboTempoPgm4,
    comboNivelDtmf, comboNumeroRings;
    private JLabel  ipv6Label;
    private JPanel notificationSerialPanel;
    private JPanel painelProgramacaoPinos;
    private JTextField smsHeaderField;
    private JTextField gatewayCentral1Field, gatewayCentral2Field, gatewayCentral3Field, gatewayCentral4Field;
    private JTextField ipCentral1Field, ipCentral2Field, ipCentral3Field, ipCentral4Field;
    private JTextField operatorLogin1Field;
    private JTextField operatorLogin2Field;
    private JTextField centralMask1Field, centralMask2Field, centralMask3Field, centralMask4Field;
    private JTextField ntpServerField;
    private JTextField ddnsDomainField;
    private JTextField pin1Field, pin2Field, mobileAppPortField, destPort1Field, destPort2Field, ethernetOutPortField;
    private JTextField wifiSsidField, operatorPassword1Field, operatorPassword2Field;
    private JPasswordField ddnsPasswordField, wifiPasswordField;
    private JTextField ddnsServer1Field, ddnsServer2Field, ddnsServer3Field, ddnsServer4Field, apn1Field, apn2Field;
    private JTextField destIp1Field, destIp2Field;
    private JTextField reportPhone1Field, reportPhone2Field;
    private JTextField phone1Field, phone2Field, phone3Field, phone4Field;

    /**
     * Fills every field from the service, which is looked up again for each value. Numbered
     * getters take the same index as the widget suffix, 1 to 4.
     */
    private void loadSettingsFromDevice() {

		smsHeaderField.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getCabecalhoSMS());
        
		// Only direct children of the panel are scanned, so serial fields nested in a sub-panel
		// are not filled.
		for (Component comp : notificationSerialPanel.getComponents()) {
		    // The null check is needed because components get no name by default, and contains()
		    // on a null name would throw.
		    if (comp instanceof JTextField && ((JTextField) comp).getName() != null 
		    		&& ((JTextField) comp).getName().contains("numeroSerieAplicativo")) {
		    	// The number is whatever remains after the prefix is removed, e.g.
		    	// "numeroSerieAplicativo3" gives 3. Any other text in the name makes parseInt
		    	// throw NumberFormatException.
		    	int numero= Integer.parseInt(((JTextField) comp).getName().replace("numeroSerieAplicativo", ""));
		        ((JTextField) comp).setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getNumeroSerieNotificacao(numero));
		    }
		}    
		
		phone1Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getTelefone(1));
		phone2Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getTelefone(2));
		phone3Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getTelefone(3));
		phone4Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getTelefone(4));
		
		checkParticaoA1.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraParticaoA(1));
		checkParticaoA2.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraParticaoA(2));
		checkParticaoA3.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraParticaoA(3));
		checkParticaoA4.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraParticaoA(4));

		checkParticaoB1.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraParticaoB(1));
		checkParticaoB2.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraParticaoB(2));
		checkParticaoB3.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraParticaoB(3));
		checkParticaoB4.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraParticaoB(4));

		checkParticaoC1.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraParticaoC(1));
		checkParticaoC2.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraParticaoC(2));
		checkParticaoC3.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraParticaoC(3));
		checkParticaoC4.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraParticaoC(4));

		checkParticaoD1.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraParticaoD(1));
		checkParticaoD2.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraParticaoD(2));
		checkParticaoD3.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraParticaoD(3));
		checkParticaoD4.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraParticaoD(4));

		checkEletrificador1.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraEletrificador(1));
		checkEletrificador2.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraEletrificador(2));
		checkEletrificador3.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraEletrificador(3));
		checkEletrificador4.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraEletrificador(4));

		checkFuncaoDiscadoraLinha1.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraLinhaTelefonica(1));
		checkFuncaoDiscadoraLinha2.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraLinhaTelefonica(2));
		checkFuncaoDiscadoraLinha3.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraLinhaTelefonica(3));
		checkFuncaoDiscadoraLinha4.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraLinhaTelefonica(4));

		checkFuncaoSms1.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraSMS(1));
		checkFuncaoSms2.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraSMS(2));
		checkFuncaoSms3.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraSMS(3));
		checkFuncaoSms4.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraSMS(4));

		checkFuncaoDiscadoraModulo1.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraModuloGPRS(1));
		checkFuncaoDiscadoraModulo2.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraModuloGPRS(2));
		checkFuncaoDiscadoraModulo3.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraModuloGPRS(3));
		checkFuncaoDiscadoraModulo4.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscadoraModuloGPRS(4));

		
		
		
		reportPhone1Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getTelefoneReporte1());
		reportPhone2Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getTelefoneReporte2());
		apn1Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getAPN1ConectarOperadora());
		apn2Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getAPN2ConectarOperadora());
		
		destIp1Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getIP1Destino());
		destIp2Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getIP2Destino());
		
		operatorLogin1Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getLoginConectarOperadora1());
		operatorLogin2Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getLoginConectarOperadora2());
		operatorPassword1Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getSenhaConectarOperadora1());
		operatorPassword2Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getSenhaConectarOperadora2());
		
		
		ipCentral1Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getIPCentral1());
		ipCentral2Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getIPCentral2());
		ipCentral3Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getIPCentral3());
		ipCentral4Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getIPCentral4());
		
		centralMask1Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getMascaraCentral1());
		centralMask2Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getMascaraCentral2());
		centralMask3Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getMascaraCentral3());
		centralMask4Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getMascaraCentral4());
		
		gatewayCentral1Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getGatewayCentral1());
		gatewayCentral2Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getGatewayCentral2());
		gatewayCentral3Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getGatewayCentral3());
		gatewayCentral4Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getGatewayCentral4());
		
		ddnsServer1Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getServidorDDNS1());
		ddnsServer2Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getServidorDDNS2());
		ddnsServer3Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getServidorDDNS3());
		ddnsServer4Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getServidorDDNS4());

		ethernetOutPortField.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getPortaEthernetSaida());
		mobileAppPortField.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getPortaAppMobile());
		
		// The stored ring count is used directly as a combo index. It must lie between -1 and the
		// item count minus one, or setSelectedIndex throws IllegalArgumentException.
		comboNumeroRings.setSelectedIndex(ServiceLocator.getActive32DuoAcessoMemoriaService().getNumeroRings());
		
		
		pin1Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getPIN1());
		pin2Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getPIN2());
		destPort1Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getPortaDestino1());
		destPort2Field.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getPortaDestino2());
		ddnsDomainField.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getNomeDominioDDNS());
		ddnsPasswordField.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getSenhaDominioDDNS());
		wifiSsidField.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getSSIDWiFi());
		wifiPasswordField.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getSenhaWiFi());
		
		// IPv6 is shown in a label, so it is display only.
		ipv6Label.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getIPV6());
		ntpServerField.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getServidorNTP());
		
		checkReporteEthernet.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getReporteViaEthernet());
		checkReporteGprs.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getReporteViaGPRS());
		checkReporteLinhaTelefonica.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getReporteViaLinhaTelefonica());
		checkModoDuplo.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getReporteModoDuplo());
		checkInverterPrioridade.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getReporteInverterPrioridade());
		checkHabilitarDhcp.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getReporteHabilitarDHCP());
		
		checkSmsNoDisparo.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscSMSNoDispado());
		checkSmsArmeDesarme.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscSMSNoArmeDesarme());
		checkDiscaNoDisparo.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscSMSDiscarNoDisparo());
		checkHabilitaAcessoSms.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscSMSHabilitarAcessoSMS());
		// checkBoxOpcao1 takes the telephone-access flag.
		checkBoxOpcao1.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscSMSHabilitarAcessoTelefonico());
		// checkHabilitaAcessoModulo takes the status-by-call flag.
		checkHabilitaAcessoModulo.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDiscSMSStatusPorChamada()); 	 
		
		checkAcessoProgramadorRemoto.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesAppProgramadorAcessoViaProgramadorRemoto());
		appAccessCheck.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesAppProgramadorAcessoViaAplicativo());
		appNotificationCheck.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesAppProgramadorHabilitarNotificacao());
		appCloudAccessCheck.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesAppProgramadorHabilitarAcessoViaNuvem());
		
		// As with the rings combo, the DTMF level is a raw index and must fit the combo's item
		// range.
		comboNivelDtmf.setSelectedIndex(ServiceLocator.getActive32DuoAcessoMemoriaService().getNivelDTMF());
    }

    /**
     * Fills PGM name, time, schedule and type from fields found by name inside the pin panel. Each
     * name must end in the PGM number, and only its last character is read.
     */
    private void loadPgmSettings() throws ParseException {

    	// Fields are looked for exactly one panel level down, and check boxes directly on this
    	// panel. Deeper nesting is not reached.
    	for (Component componentePrincipal : painelProgramacaoPinos.getComponents()) {
    		
    		
    		  if (componentePrincipal instanceof JPanel) { 
    			  for (Component componente : ((JPanel) componentePrincipal).getComponents()) {
    		            if (componente instanceof JTextField) {
    		                JTextField campo = (JTextField) componente;
    		                // getName() is called without a null check, so every text field in
    		                // these sub-panels must carry a name.
    		                if (campo.getName().contains("nomePGM")) {
    		                	// "nomePGM3" gives "3". A two-digit suffix would be read as its
    		                	// last digit only, and a non-digit ending makes parseInt throw.
    		                	String valor = campo.getName().substring(campo.getName().length() - 1);
    		                    campo.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getNomePGM(Integer.parseInt(valor)));
    		                }
    		                if (campo.getName().contains("tempoAcionamentoPGM")) {
    		                	String valor = campo.getName().substring(campo.getName().length() - 1);
    		                			                	
    		                	String valor2 = ServiceLocator.getActive32DuoAcessoMemoriaService().getTempoSemRetencaoPGM(Integer.parseInt(valor));
    		                	
    		                	// values above 200 are stored with an offset of 200 and select the other unit in the combo
    		                	int indexCombo = 1;
    		                	
    		                	// The stored time must be an integer string, or parseInt throws
    		                	// NumberFormatException. Exactly 200 stays in unit index 1.
    		                	// Example: "250" selects index 0 and shows "50", while "120"
    		                	// selects index 1 and shows "120".
    		                	if (Integer.parseInt(valor2)>200) {
    		                		indexCombo = 0;
    		                		valor2 = String.valueOf(Integer.parseInt(valor2)-200);
    		                    } else {
    		                    	indexCombo = 1;
    		                    }
	                	
    		                	// The field shows the value after the offset is removed, so its
    		                	// unit is only clear together with the combo.
    		                	campo.setText(valor2);
    		                	
    		                	// Only suffixes 1 to 4 have a unit combo. Other suffixes still get
    		                	// the time text but no unit selection.
    		                	switch (valor) {
	                    		case "1":	                    			
	                    			comboTempoPgm1.setSelectedIndex(indexCombo);
	                    			break;
	                    		case "2":
	                    			comboTempoPgm2.setSelectedIndex(indexCombo);
	                    			break;
	                    		case "3":
	                    			comboTempoPgm3.setSelectedIndex(indexCombo);
	                    			break;
	                    		case "4":
	                    			comboTempoPgm4.setSelectedIndex(indexCombo);
	                    			break;
								default:
									break;
	                    		}
    		                	
    		                }
    		            }
    		            
    		            // JFormattedTextField is a subclass of JTextField, so these fields were
    		            // already tested in the block above. Matching is case-sensitive, so their
    		            // names contain neither "nomePGM" nor "tempoAcionamentoPGM" and are
    		            // handled only here.
    		            if (componente instanceof JFormattedTextField) {
    		            	JFormattedTextField campo = (JFormattedTextField) componente;
    		                // The two schedule names do not overlap, because
    		                // "HorarioAcionamentoPGM" needs "Horario" immediately before a capital
    		                // A. Each field therefore matches at most one of these checks.
    		                if (campo.getName().contains("HorarioAcionamentoPGM")) {
    		                	String valor = campo.getName().substring(campo.getName().length() - 1);
    		                	campo.setValue(ServiceLocator.getActive32DuoAcessoMemoriaService().getHorarioAcionamentoPGM(Integer.parseInt(valor)));
    		                }
    		                if (campo.getName().contains("HorarioDesacionamentoPGM")) {
    		                	String valor = campo.getName().substring(campo.getName().length() - 1);
    		                	campo.setValue(ServiceLocator.getActive32DuoAcessoMemoriaService().getHorarioDesacionamentoPGM(Integer.parseInt(valor)));
    		                }
    		            }
    		            
    		            
    		            if (componente instanceof JComboBox) {
    		                JComboBox<?> campo = (JComboBox<?>) componente;
    		                if (campo.getName().contains("configuracaoPGM")) {
    		                	String valor = campo.getName().substring(campo.getName().length() - 1);
    		                    
    		                	 int itemCount = campo.getItemCount();
    		                	 
    		                	 // The combo's labels are passed to the service so that it returns
    		                	 // one of the displayed items. setSelectedItem on a non-editable
    		                	 // combo leaves the selection unchanged when the returned value is
    		                	 // not among them.
    		                	 String[] itemized = new String[itemCount];
    		                	 
    		                	 	for(int j=0; j<itemCount; j++) {
    		                	 		// String.valueOf turns a null item into "null" rather than
    		                	 		// throwing.
    		                	 		itemized[j] = String.valueOf(campo.getItemAt(j));
    		                	 	}
    		                    
    		                	campo.setSelectedItem(ServiceLocator.getActive32DuoAcessoMemoriaService().getTipoPGM(Integer.parseInt(valor), itemized));
		                }
    		              
    		            }
    		        }
    		  }


            // Every check box placed directly on this panel gets the same single getOpcoesPGM
            // value, however many there are.
            if (componentePrincipal instanceof JCheckBox) {
            	JCheckBox campo = (JCheckBox) componentePrincipal;    		                
                campo.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesPGM());                     
            }

        }
    }
}
