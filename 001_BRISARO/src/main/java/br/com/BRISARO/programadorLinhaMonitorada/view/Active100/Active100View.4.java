/*
 * Swing frame for configuring an Active100 central, holding its sub-panels, a central controller
 * and many private event handlers. Each handler casts the event source back to the text field,
 * combo box or check box that fired it, reads its text, selected index or checked state, and
 * writes that value through the memory-access service obtained from ServiceLocator on every call.
 * Handlers for indexed settings read the index from the component's name, either as a bare number
 * or after removing a fixed prefix. The four-part network fields also write the service's returned
 * string back into the field and, on keyboard events, move focus to the next part once three
 * characters are present.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active100;

import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive100;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.PanelBufferDeEventos;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.util.EventObject;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

public class Active100View extends JFrame {

	PanelZonas panelZonas;

	PanelUsuarios panelUsuarios;

	PanelTeclado panelTeclado;

	PanelProgramarDispositivosBarramentoActive100Bus busProgrammingPanel;

	PanelBufferDeEventos panelBufferEventos;

	JPanelTemposActive100 panelTempos;

	/**
	 * Read only by savePartitionAccount, which copies partition 1's account onto this controller's
	 * central object, so it must be assigned before that handler runs for partition 1.
	 */
	ControleCentralActive100 controleCentral;

	MaskFormatter maskFormatter;

	DefaultFormatterFactory formatterFactory;

	String blankPatternLong = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
	String blankPatternShort = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";

	/**
	 * Matches the literal prefix that savePgmName strips from a field name; the handler uses its
	 * own literal rather than this field, so the two strings have to stay equal.
	 */
	private String pgmNameKey = "nomePGM";
	private String campoTempoAcionamentoPgm = "tempoAcionamentoPGM";
	private String campoHorarioAcionamentoPgm = "HorarioAcionamentoPGM";
	private String campoHorarioDesacionamentoPgm = "HorarioDesacionamentoPGM";
	/**
	 * Matches the literal prefix that savePgmType strips from a combo box name; as with
	 * pgmNameKey, the handler does not read this field.
	 */
	private String pgmConfigKey = "configuracaoPGM";

	private int currentIndex = 0;

	private JButton jButton1;
	private JButton jButton2;
	private JButton jButton3;
	private JButton jButton4;
	private JButton jButton5;
	private JButton jButton6;
	private JButton jButton7;
	private JButton jButton8;
	private JButton jButton9;
	private JButton jButton10;
	private JButton jButton11;
	private JButton jButton12;
	private JButton jButton13;

	private JCheckBox jCheckBox1;
	private JCheckBox jCheckBox2;
	private JCheckBox jCheckBox3;
	private JCheckBox jCheckBox4;
	private JCheckBox jCheckBox5;

	/**
	 * Second to fourth parts of the central IP, mask, gateway and DDNS server entries, used as
	 * auto-advance targets; the first part of each group is reached only through the event source,
	 * so these must be assigned before key events arrive.
	 */
	private JTextField centralGateway2;
	private JTextField centralGateway3;
	private JTextField centralGateway4;
	private JTextField centralIp2;
	private JTextField centralIp3;
	private JTextField centralIp4;
	private JTextField centralMask2;
	private JTextField centralMask3;
	private JTextField centralMask4;
	private JTextField ddnsServer2;
	private JTextField ddnsServer3;
	private JTextField ddnsServer4;

	// Persistir dados;

	
	private void savePartitionName(ComponentEvent ce) {
		// The field's name must be a bare decimal number such as "3", which selects partition 3;
		// any other name makes parseInt throw NumberFormatException.
		JTextField field = (JTextField) ce.getSource();
		int index = Integer.parseInt(field.getName());
		String name = field.getText();
		ServiceLocator.getActive100AcessoMemoriaService().setNomeDaParticao(index, name);
	}

	/**
	 * Stores the zero-based position of the selection rather than the item text, so the combo's
	 * item order defines the stored value; with no selection getSelectedIndex returns -1.
	 */
	private void savePartitionCount(ActionEvent ae) {
		JComboBox combo = (JComboBox) ae.getSource();
		ServiceLocator.getActive100AcessoMemoriaService().setNumeroDeParticoes(combo.getSelectedIndex());
	}

	/**
	 * Every partition's account goes to the memory service, and partition 1's is also pushed
	 * straight into the controller's central model, keeping the two in step for that partition
	 * only.
	 */
	private void savePartitionAccount(ComponentEvent ce) {
		JTextField field = (JTextField) ce.getSource();
		int index = Integer.parseInt(field.getName());
		String account = field.getText();

		ServiceLocator.getActive100AcessoMemoriaService().setContaDaParticao(index, account);
		if (index == 1) {
			controleCentral.getCentral().setConta_particao_1(account);
		}

	}

	/**
	 * This handler and the next ones up to saveReportPhone2 pass the field text to the service
	 * exactly as typed, with no trimming or checks here.
	 */
	private void saveDestinationIp1(ComponentEvent ce) {
		JTextField field = (JTextField) ce.getSource();
		String ip1 = field.getText();
		ServiceLocator.getActive100AcessoMemoriaService().setIP1Destino(ip1);
	}

	private void saveDestinationIp2(ComponentEvent ce) {
		JTextField field = (JTextField) ce.getSource();
		String ip2 = field.getText();
		ServiceLocator.getActive100AcessoMemoriaService().setIP2Destino(ip2);
	}

	private void saveDestinationPort1(ComponentEvent ce) {
		JTextField field = (JTextField) ce.getSource();
		String port1 = field.getText();
		ServiceLocator.getActive100AcessoMemoriaService().setPortaDestino1(port1);
	}

	private void saveDestinationPort2(ComponentEvent ce) {
		JTextField field = (JTextField) ce.getSource();
		String port2 = field.getText();
		ServiceLocator.getActive100AcessoMemoriaService().setPortaDestino2(port2);
	}

	private void saveReportPhone1(ComponentEvent ce) {
		JTextField field = (JTextField) ce.getSource();
		String phone1 = field.getText();
		ServiceLocator.getActive100AcessoMemoriaService().setTelefoneReporte1(phone1);
	}

	private void saveReportPhone2(ComponentEvent ce) {
		JTextField field = (JTextField) ce.getSource();
		String phone2 = field.getText();
		ServiceLocator.getActive100AcessoMemoriaService().setTelefoneReporte2(phone2);
	}

	/**
	 * As with the partition count, the stored level is the combo's selected position, not its
	 * displayed text.
	 */
	private void saveDtmfLevel(ActionEvent ae) {
		JComboBox combo = (JComboBox) ae.getSource();
		ServiceLocator.getActive100AcessoMemoriaService().setNivelDTMF(combo.getSelectedIndex());
	}

	/**
	 * isSelected is read when the action fires, so the value stored is the box's state after the
	 * user's click.
	 */
	private void saveReportEthernet(ActionEvent ae) {
		JCheckBox ethrnet = (JCheckBox) ae.getSource();
		ServiceLocator.getActive100AcessoMemoriaService().setReporteViaEthernet(ethrnet.isSelected());
	}

	private void saveReportGprs(ActionEvent ae) {
		JCheckBox gprs = (JCheckBox) ae.getSource();
		ServiceLocator.getActive100AcessoMemoriaService().setReporteViaGPRS(gprs.isSelected());
	}

	private void saveReportPhoneLine(ActionEvent ae) {
		JCheckBox telefon = (JCheckBox) ae.getSource();
		ServiceLocator.getActive100AcessoMemoriaService().setReporteViaLinhaTelefonica(telefon.isSelected());
	}

	private void saveReportDualMode(ActionEvent ae) {
		JCheckBox dualMode = (JCheckBox) ae.getSource();
		ServiceLocator.getActive100AcessoMemoriaService().setReporteModoDuplo(dualMode.isSelected());
	}

	private void saveReportInvertPriority(ActionEvent ae) {
		JCheckBox invertPriority = (JCheckBox) ae.getSource();
		ServiceLocator.getActive100AcessoMemoriaService().setReporteInverterPrioridade(invertPriority.isSelected());
	}

	private void saveApn1(ComponentEvent ce) {
		JTextField field = (JTextField) ce.getSource();
		String apn = field.getText();
		ServiceLocator.getActive100AcessoMemoriaService().setAPN1ConectarOperadora(apn);

	}

	private void saveApn2(ComponentEvent ce) {
		JTextField field = (JTextField) ce.getSource();
		String apn = field.getText();
		ServiceLocator.getActive100AcessoMemoriaService().setAPN2ConectarOperadora(apn);

	}

	private void saveLogin1(ComponentEvent ce) {
		JTextField field = (JTextField) ce.getSource();
		String login = field.getText();
		ServiceLocator.getActive100AcessoMemoriaService().setLoginConectarOperadora1(login);

	}

	private void saveLogin2(ComponentEvent ce) {
		JTextField field = (JTextField) ce.getSource();
		String login = field.getText();
		ServiceLocator.getActive100AcessoMemoriaService().setLoginConectarOperadora2(login);

	}

	private void savePassword1(ComponentEvent ce) {
		JTextField field = (JTextField) ce.getSource();
		String senha = field.getText();
		ServiceLocator.getActive100AcessoMemoriaService().setSenhaConectarOperadora1(senha);

	}

	private void savePassword2(ComponentEvent ce) {
		JTextField field = (JTextField) ce.getSource();
		String senha = field.getText();
		ServiceLocator.getActive100AcessoMemoriaService().setSenhaConectarOperadora2(senha);

	}

	private void savePin1(ComponentEvent ce) {
		JTextField field = (JTextField) ce.getSource();
		String pin = field.getText();
		ServiceLocator.getActive100AcessoMemoriaService().setPIN1(pin);

	}

	private void savePin2(ComponentEvent ce) {
		JTextField field = (JTextField) ce.getSource();
		String pin = field.getText();
		ServiceLocator.getActive100AcessoMemoriaService().setPIN2(pin);

	}

	/**
	 * Takes ComponentEvent so the same handler serves both key and focus listeners, since KeyEvent
	 * and FocusEvent both extend it. The service's return value replaces the field text, so what
	 * the user sees is whatever the service hands back.
	 */
	private void saveCentralIp1(ComponentEvent ce) {
		JTextField field = (JTextField) ce.getSource();
		String ip = field.getText();
		ip = ServiceLocator.getActive100AcessoMemoriaService().setIPCentral1(ip);
		field.setText(ip);
		// The length is read from the field after setText, not from the typed input. Example:
		// typing "192" leaves three characters, so on a key event focus jumps to centralIp2 and
		// selectAll lets the next keystrokes overwrite its old content. A FocusEvent is excluded
		// so that merely leaving a full field does not pull focus to the next part.
		if (field.getText().length() == 3 && !(ce instanceof FocusEvent)) {
			centralIp2.requestFocus();
			centralIp2.selectAll();
		}

	}

	private void saveCentralIp2(ComponentEvent ce) {
		JTextField field = (JTextField) ce.getSource();
		String ip = field.getText();
		ip = ServiceLocator.getActive100AcessoMemoriaService().setIPCentral2(ip);
		field.setText(ip);
		if (field.getText().length() == 3 && !(ce instanceof FocusEvent)) {
			centralIp3.requestFocus();
			centralIp3.selectAll();
		}
	}

	private void saveCentralIp3(ComponentEvent ce) {
		JTextField field = (JTextField) ce.getSource();
		String ip = field.getText();
		ip = ServiceLocator.getActive100AcessoMemoriaService().setIPCentral3(ip);
		field.setText(ip);
		if (field.getText().length() == 3 && !(ce instanceof FocusEvent)) {
			centralIp4.requestFocus();
			centralIp4.selectAll();
		}
	}

	/**
	 * Last part of the address, so it only stores and echoes the returned text and does not
	 * advance focus.
	 */
	private void saveCentralIp4(ComponentEvent ce) {
		JTextField field = (JTextField) ce.getSource();
		String ip = field.getText();
		ip = ServiceLocator.getActive100AcessoMemoriaService().setIPCentral4(ip);
		field.setText(ip);
	}

	/**
	 * Same store, write-back and three-character advance as saveCentralIp1, chained through
	 * centralMask2 to centralMask4.
	 */
	private void saveCentralMask1(ComponentEvent ce) {
		JTextField field = (JTextField) ce.getSource();
		String mask = field.getText();
		mask = ServiceLocator.getActive100AcessoMemoriaService().setMascaraCentral1(mask);
		field.setText(mask);
		if (field.getText().length() == 3 && !(ce instanceof FocusEvent)) {
			centralMask2.requestFocus();
			centralMask2.selectAll();
		}
	}

	private void saveCentralMask2(ComponentEvent ce) {
		JTextField field = (JTextField) ce.getSource();
		String mask = field.getText();
		mask = ServiceLocator.getActive100AcessoMemoriaService().setMascaraCentral2(mask);
		field.setText(mask);
		if (field.getText().length() == 3 && !(ce instanceof FocusEvent)) {
			centralMask3.requestFocus();
			centralMask3.selectAll();
		}
	}

	private void saveCentralMask3(ComponentEvent ce) {
		JTextField field = (JTextField) ce.getSource();
		String mask = field.getText();
		mask = ServiceLocator.getActive100AcessoMemoriaService().setMascaraCentral3(mask);
		field.setText(mask);
		if (field.getText().length() == 3 && !(ce instanceof FocusEvent)) {
			centralMask4.requestFocus();
			centralMask4.selectAll();
		}
	}

	/**
	 * Final mask part; stores and echoes without moving focus.
	 */
	private void saveCentralMask4(ComponentEvent ce) {
		JTextField field = (JTextField) ce.getSource();
		String mask = field.getText();
		mask = ServiceLocator.getActive100AcessoMemoriaService().setMascaraCentral4(mask);
		field.setText(mask);
	}

	/**
	 * Same pattern as the IP parts, chaining focus from the first gateway part on through
	 * centralGateway2 to centralGateway4.
	 */
	private void saveCentralGateway1(ComponentEvent ce) {
		JTextField field = (JTextField) ce.getSource();
		String gateway = field.getText();
		gateway = ServiceLocator.getActive100AcessoMemoriaService().setGatewayCentral1(gateway);
		field.setText(gateway);
		if (field.getText().length() == 3 && !(ce instanceof FocusEvent)) {
			centralGateway2.requestFocus();
			centralGateway2.selectAll();
		}
	}

	private void saveCentralGateway2(ComponentEvent ce) {
		JTextField field = (JTextField) ce.getSource();
		String gateway = field.getText();
		gateway = ServiceLocator.getActive100AcessoMemoriaService().setGatewayCentral2(gateway);
		field.setText(gateway);
		if (field.getText().length() == 3 && !(ce instanceof FocusEvent)) {
			centralGateway3.requestFocus();
			centralGateway3.selectAll();
		}
	}

	private void saveCentralGateway3(ComponentEvent ce) {
		JTextField field = (JTextField) ce.getSource();
		String gateway = field.getText();
		gateway = ServiceLocator.getActive100AcessoMemoriaService().setGatewayCentral3(gateway);
		field.setText(gateway);
		if (field.getText().length() == 3 && !(ce instanceof FocusEvent)) {
			centralGateway4.requestFocus();
			centralGateway4.selectAll();
		}
	}

	/**
	 * Final gateway part; no focus move after the write-back.
	 */
	private void saveCentralGateway4(ComponentEvent ce) {
		JTextField field = (JTextField) ce.getSource();
		String gateway = field.getText();
		gateway = ServiceLocator.getActive100AcessoMemoriaService().setGatewayCentral4(gateway);
		field.setText(gateway);
	}

	/**
	 * Same store, write-back and advance pattern as the other four-part entries, advancing from
	 * the first DDNS server part to ddnsServer2 and onward.
	 */
	private void saveDdnsServer1(ComponentEvent ce) {
		JTextField field = (JTextField) ce.getSource();
		String ddns = field.getText();
		ddns = ServiceLocator.getActive100AcessoMemoriaService().setServidorDDNS1(ddns);
		field.setText(ddns);

		if (field.getText().length() == 3 && !(ce instanceof FocusEvent)) {
			ddnsServer2.requestFocus();
			ddnsServer2.selectAll();
		}
	}

	private void saveDdnsServer2(ComponentEvent ce) {
		JTextField field = (JTextField) ce.getSource();
		String ddns = field.getText();
		ddns = ServiceLocator.getActive100AcessoMemoriaService().setServidorDDNS2(ddns);
		field.setText(ddns);

		if (field.getText().length() == 3 && !(ce instanceof FocusEvent)) {
			ddnsServer3.requestFocus();
			ddnsServer3.selectAll();
		}
	}

	private void saveDdnsServer3(ComponentEvent ce) {
		JTextField field = (JTextField) ce.getSource();
		String ddns = field.getText();
		ddns = ServiceLocator.getActive100AcessoMemoriaService().setServidorDDNS3(ddns);
		field.setText(ddns);

		if (field.getText().length() == 3 && !(ce instanceof FocusEvent)) {
			ddnsServer4.requestFocus();
			ddnsServer4.selectAll();
		}
	}

	/**
	 * Final DDNS server part; it stores and echoes only.
	 */
	private void saveDdnsServer4(ComponentEvent ce) {
		JTextField field = (JTextField) ce.getSource();
		String ddns = field.getText();
		ddns = ServiceLocator.getActive100AcessoMemoriaService().setServidorDDNS4(ddns);
		field.setText(ddns);
	}

	/**
	 * Plain text setters from here through saveWifiPassword, passing the field text on unchanged.
	 */
	private void saveEthernetOutputPort(ComponentEvent ce) {
		JTextField field = (JTextField) ce.getSource();
		String port = field.getText();
		ServiceLocator.getActive100AcessoMemoriaService().setPortaEthernetSaida(port);
	}

	private void saveWifiSsid(ComponentEvent ce) {
		JTextField field = (JTextField) ce.getSource();
		String ssid = field.getText();
		ServiceLocator.getActive100AcessoMemoriaService().setSSIDWiFi(ssid);
	}

	private void saveWifiPassword(ComponentEvent ce) {
		JTextField field = (JTextField) ce.getSource();
		String password = field.getText();
		ServiceLocator.getActive100AcessoMemoriaService().setSenhaWiFi(password);
	}

	private void saveReportDhcp(ActionEvent ae) {
		JCheckBox dhcp = (JCheckBox) ae.getSource();
		ServiceLocator.getActive100AcessoMemoriaService().setReporteHabilitarDHCP(dhcp.isSelected());
	}

	/**
	 * The dialer number's slot comes from the field name with every occurrence of
	 * "telefoneDiscadora" removed. Example: a field named "telefoneDiscadora3" leaves "3", so the
	 * text is stored as phone 3; a name that leaves anything non-numeric makes parseInt throw.
	 */
	private void savePhone(ComponentEvent ce) {

		JTextField field = (JTextField) ce.getSource();
		String phone = field.getText();

		String indexString = field.getName();

		indexString = indexString.replace("telefoneDiscadora", "");
		int index = Integer.parseInt(indexString);

		ServiceLocator.getActive100AcessoMemoriaService().setTelefone(index, phone);

	}

	/**
	 * These SMS option handlers, through saveSmsStatusOnCall, each store the check box's current
	 * state in one dialer or SMS flag.
	 */
	private void saveSmsOnDial(ActionEvent ae) {
		JCheckBox sms = (JCheckBox) ae.getSource();
		ServiceLocator.getActive100AcessoMemoriaService().setOpcoesDiscSMSNoDispado(sms.isSelected());
	}

	private void saveSmsOnArmDisarm(ActionEvent ae) {
		JCheckBox sms = (JCheckBox) ae.getSource();
		ServiceLocator.getActive100AcessoMemoriaService().setOpcoesDiscSMSNoArmeDesarme(sms.isSelected());
	}

	private void saveSmsDialOnTrigger(ActionEvent ae) {
		JCheckBox sms = (JCheckBox) ae.getSource();
		ServiceLocator.getActive100AcessoMemoriaService().setOpcoesDiscSMSDiscarNoDisparo(sms.isSelected());
	}

	private void saveSmsAccessEnabled(ActionEvent ae) {
		JCheckBox sms = (JCheckBox) ae.getSource();
		ServiceLocator.getActive100AcessoMemoriaService().setOpcoesDiscSMSHabilitarAcessoSMS(sms.isSelected());
	}

	private void saveSmsPhoneAccess(ActionEvent ae) {
		JCheckBox sms = (JCheckBox) ae.getSource();
		ServiceLocator.getActive100AcessoMemoriaService().setOpcoesDiscSMSHabilitarAcessoTelefonico(sms.isSelected());
	}

	private void saveSmsStatusOnCall(ActionEvent ae) {
		JCheckBox sms = (JCheckBox) ae.getSource();
		ServiceLocator.getActive100AcessoMemoriaService().setOpcoesDiscSMSStatusPorChamada(sms.isSelected());
	}

	/**
	 * Takes a KeyEvent, so it is meant for a key listener and stores the field's whole current
	 * text on each key event it receives.
	 */
	private void saveSmsHeader(KeyEvent ke) {
		JTextField field = (JTextField) ke.getSource();
		String sms = field.getText();
		ServiceLocator.getActive100AcessoMemoriaService().setCabecalhoSMS(sms);
	}

	/**
	 * Stores the combo's selected position, so item order in the combo maps directly to the ring
	 * count value.
	 */
	private void saveRingCount(ActionEvent ae) {
		JComboBox combo = (JComboBox) ae.getSource();
		ServiceLocator.getActive100AcessoMemoriaService().setNumeroRings(combo.getSelectedIndex());
	}

	/**
	 * The notification slot is the field name with "numeroSerieAplicativo" removed. Example:
	 * "numeroSerieAplicativo2" becomes 2 and the field text is stored as serial number 2.
	 */
	private void saveSerialNotification(ComponentEvent ae) {
		JTextField field = (JTextField) ae.getSource();
		String serialNumber = field.getText();
		String indexValue = field.getName();
		indexValue = indexValue.replace("numeroSerieAplicativo", "");
		int index = Integer.parseInt(indexValue);

		ServiceLocator.getActive100AcessoMemoriaService().setNumeroSerieNotificacao(index, serialNumber);
	}

	/**
	 * These app-programmer handlers, down to saveAppProgrammerNotifyTrigger, each store one check
	 * box state as an app access or notification flag.
	 */
	private void saveAppProgrammerRemoteAccess(ActionEvent ae) {
		JCheckBox appProgramming = (JCheckBox) ae.getSource();
		ServiceLocator.getActive100AcessoMemoriaService()
				.setOpcoesAppProgramadorAcessoViaProgramadorRemoto(appProgramming.isSelected());
	}

	private void saveAppProgrammerAppAccess(ActionEvent ae) {
		JCheckBox appProgramming = (JCheckBox) ae.getSource();
		ServiceLocator.getActive100AcessoMemoriaService()
				.setOpcoesAppProgramadorAcessoViaAplicativo(appProgramming.isSelected());
	}

	private void saveAppProgrammerNotifyArmDisarm(ActionEvent ae) {
		JCheckBox appProgramming = (JCheckBox) ae.getSource();
		ServiceLocator.getActive100AcessoMemoriaService()
				.setOpcoesAppProgramadorNotificacaoNoArmeDesarme(appProgramming.isSelected());
	}

	private void saveAppProgrammerNotifyTrigger(ActionEvent ae) {
		JCheckBox notification = (JCheckBox) ae.getSource();
		ServiceLocator.getActive100AcessoMemoriaService()
				.setOpcoesAppProgramadorNotificacaoNoDisparo(notification.isSelected());
	}

	/**
	 * The DDNS domain, DDNS password and mobile app port handlers take key events and store the
	 * field's full text on each one.
	 */
	private void saveDdnsDomainName(KeyEvent ke) {
		JTextField field = (JTextField) ke.getSource();
		String domainName = field.getText();
		ServiceLocator.getActive100AcessoMemoriaService().setNomeDominioDDNS(domainName);
	}

	private void saveDdnsPassword(KeyEvent ke) {
		JTextField field = (JTextField) ke.getSource();
		String password = field.getText();
		ServiceLocator.getActive100AcessoMemoriaService().setSenhaDominioDDNS(password);
	}

	private void saveMobileAppPort(KeyEvent ae) {
		JTextField field = (JTextField) ae.getSource();
		String port = field.getText();
		ServiceLocator.getActive100AcessoMemoriaService().setPortaAppMobile(port);
	}

	/**
	 * Accepts any EventObject, so key, focus or action events can all call it as long as the
	 * source is the PGM name field.
	 */
	private void savePgmName(EventObject obj) {

		JTextField jTextField = (JTextField) obj.getSource();
		String nomePGM = jTextField.getText();
		// Example: a field named "nomePGM5" leaves "5", so the text is saved as the name of PGM 5;
		// a name without a numeric remainder throws NumberFormatException.
		String indiceStringAsString = jTextField.getName().replace("nomePGM", "");
		int indicePGM = Integer.parseInt(indiceStringAsString);

		ServiceLocator.getActive100AcessoMemoriaService().setNomePGM(indicePGM, nomePGM);

	}

	private void savePgmType(ActionEvent obj) {

		JComboBox combo = (JComboBox) obj.getSource();
		// The PGM index comes from the combo's name the same way. For example, "configuracaoPGM4"
		// yields 4.
		String typeStringAsIndex = combo.getName().replace("configuracaoPGM", "");
		int pgmIndex = Integer.parseInt(typeStringAsIndex);
		// The type number is the item text before its first hyphen, trimmed. Example: an item "2 -
		// something" splits into "2 " and the rest, trims to "2" and stores type 2. An item whose
		// text does not start with a number makes parseInt throw, and a null selection fails at
		// toString.
		String tipoPGMString = combo.getSelectedItem().toString().split("-")[0].trim();

		int tipoPgm = Integer.parseInt(tipoPGMString);

		ServiceLocator.getActive100AcessoMemoriaService().setTipoPGM(pgmIndex, tipoPgm);

	}

	

}
