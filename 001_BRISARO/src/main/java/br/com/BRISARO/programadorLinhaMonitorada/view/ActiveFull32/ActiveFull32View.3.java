/*
 * Handlers for a Swing frame that edits the programming of an ActiveFull32 panel. Each handler
 * casts the event source to the component type it expects, reads the text, selected index or
 * checked state, and passes it to the memory-access service obtained from ServiceLocator.
 * carregarOpcoesGerais works the other way and copies stored flags into checkboxes. Settings for
 * one item among several take their index from the component's name, or from its parent panel's
 * name, with a fixed prefix removed and the rest parsed as an int, so components must be named
 * before events reach them. Address octet fields write back the text the service returns and move
 * focus along a chain of four fields.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.PanelBufferDeEventos;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

/**
 * Fetches the memory-access service from ServiceLocator again on every call instead of keeping it
 * in a field. The handlers share the chained octet text fields, used for focus advance, and
 * controleCentral, used for partition 1's account.
 */
public class ActiveFull32View extends JFrame {
	
	PanelZonasActiveFull32 panelZonas;
	PanelUsuariosActiveFull32 painelUsuarios ;
	PanelProgramarDispositivosActiveFull32 painelProgramarDispositivos;
	PanelTempos painelTempos;
	PanelBufferDeEventos painelBufferEventos;
	
	/**
	 * Its central object receives partition 1's account in editarContaParticao. It is dereferenced
	 * there with no null check, so it must be set before that handler runs for partition 1.
	 */
	ControleCentralActiveFull32 controleCentral;
	
	String valorPadraoLongo = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
	String valorPadraoCurto = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
	
	MaskFormatter formatadorMascara;
	DefaultFormatterFactory fabricaFormatador; 
	
	/**
	 * Prefix removed from the names of the panels that group each dialer phone's field and
	 * checkboxes. The remainder must be the phone's index, e.g. a panel named "telefone3" yields
	 * 3.
	 */
	private static final String TELEFONE = "telefone";
	
	// ================================================================================
	// CONTROLE DA DISCADORA
	// ================================================================================
	private static final String CHAVE_TELEFONE_DISCADORA = "telefoneDiscadora";
	private static final String PARTICAO_A_DISCADORA = "particaoADiscadora";
	private static final String PARTICAO_B_DISCADORA = "particaoBDiscadora";
	private static final String PARTICAO_C_DISCADORA = "particaoCDiscadora";
	private static final String PARTICAO_D_DISCADORA = "particaoDDiscadora";
	private static final String DISCA_DISPARO = "discaDisparo";
	private static final String ENVIA_SMS_DISPARO = "enviaSmsDisparo";
	private static final String ENVIA_SMS_ARME_DESARME = "enviaSmsArmeDesarme";
	
	
	private int contador = 0;
	

	private PanelProgramarDispositivosBarramentoActiveFull32 painelBarramento;

	private JButton actionButton1;
	private JButton actionButton2;
	private JButton botaoConectar;
	private JButton actionButton4;
	private JButton actionButton5;
	private JButton actionButton6;
	private JButton actionButton7;
	private JButton actionButton8;
	private JButton actionButton9;
	private JButton botao10;
	private JButton botao11;
	private JButton botao12;
	private JButton botao13;
	/**
	 * Filled by carregarOpcoesGerais: caixaOpcao6 from the remote-control arm/disarm siren beep
	 * flag, caixaOpcao29 from the invert siren beep flag, caixaOpcao7 from the block arming with
	 * open zones flag, and caixaOpcao9 from the block reset flag.
	 */
	private JCheckBox caixaOpcao6;
	private JCheckBox caixaOpcao7;
	private JCheckBox caixaOpcao9;
	private JCheckBox caixaOpcao29;
	/**
	 * The second to fourth gateway octet fields. The handler of the octet before each one moves
	 * focus into it.
	 */
	private JTextField campoGatewayCentral2;
	private JTextField campoGatewayCentral3;
	private JTextField campoGatewayCentral4;
	/**
	 * The second to fourth IP octet fields, reached in order from editarIPCentral1, 2 and 3.
	 */
	private JTextField campoIpCentral2;
	private JTextField campoIPCentral3;
	private JTextField campoIPCentral4;
	/**
	 * The second to fourth mask octet fields, reached in order from editarMascaraCentral1, 2 and
	 * 3.
	 */
	private JTextField campoMascaraCentral2;
	private JTextField campoMascaraCentral3;
	private JTextField campoMascaraCentral4;
	/**
	 * The focus targets of the DDNS chain: campoDns3 follows the first DDNS octet, campoDns4 the
	 * second and campoDns5 the third.
	 */
	private JTextField campoDns3;
	private JTextField campoDns4;
	private JTextField campoDns5;
	
	// ==================================================================
	// METODOS DA ABA OPÇÕES GERAIS
	// ================================================================== 
	private void carregarOpcoesGerais() {
	
		// Only reads the four flags from the service getters and sets the boxes. It calls no
		// setter, so it mirrors memory into the tab. It must run after the service holds the
		// values to be shown.
		caixaOpcao6.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto());
		caixaOpcao29.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesGeraisInverterBipDeSirene());
		caixaOpcao7.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesGeraisBloquearArmeControleZonasAbertas());
		caixaOpcao9.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesGeraisBloquearReset());
		

	}
	
	// ==================================================================
	// METODOS DA ABA CONFIGURAÇÕES GERAIS -> PARTIÇÕES
	// ================================================================== 
	private void editarNomeParticao(ComponentEvent evento) {
		
		JTextField campoTextoOrigem = (JTextField) evento.getSource();
		// The partition number is the field's own name, which must be a plain integer such as "2".
		// A null or non-numeric name makes Integer.parseInt throw NumberFormatException, and
		// nothing is stored.
		int particao = Integer.parseInt(campoTextoOrigem.getName());
		String nomeParticao = campoTextoOrigem.getText();
		
		// The name text is passed as typed, empty text included. No length check is made in this
		// method.
		ServiceLocator.getActiveFull32AcessoMemoriaService().setNomeDaParticao(particao, nomeParticao);
		
	}
	
	private void alterarNumeroParticoes(ActionEvent evento) {

		JComboBox comboBoxOrigem = (JComboBox) evento.getSource();

		// The zero-based selected index is stored, not the item's text, so the first item gives 0.
		// With no selection, getSelectedIndex returns -1 and that value is passed on unchanged.
		ServiceLocator.getActiveFull32AcessoMemoriaService().setNumeroDeParticoes(comboBoxOrigem.getSelectedIndex());

	}
	
	private void editarContaParticao(ComponentEvent evento) {
		
		JTextField campoTextoOrigem = (JTextField) evento.getSource();
		int particao = Integer.parseInt(campoTextoOrigem.getName());
		String contaParticao = campoTextoOrigem.getText();
		
		// The service is written first for every partition number parsed from the field name.
		ServiceLocator.getActiveFull32AcessoMemoriaService().setContaDaParticao(particao, contaParticao);
		
		// Only partition 1 is also copied to the central object, so both hold the same account
		// text. Other partitions reach the service only.
		if(particao==1) {
			controleCentral.getCentral().setConta_particao_1(contaParticao);
		}
	}
	
	
	/**
	 * This handler and the three after it each pass the whole field text to one fixed slot in the
	 * service, with no format or range check here. No index is parsed from the component name.
	 */
	private void editarIP1Destino(ComponentEvent evento) {
		
		JTextField campoTextoOrigem  = (JTextField) evento.getSource();
		String IP1Destino = campoTextoOrigem.getText();
		
		ServiceLocator.getActiveFull32AcessoMemoriaService().setIP1Destino(IP1Destino);
		
	}
	
	private void editarIP2Destino(ComponentEvent evento) {
		
		JTextField campoTextoOrigem  = (JTextField) evento.getSource();
		String IP2Destino = campoTextoOrigem.getText();
		
		ServiceLocator.getActiveFull32AcessoMemoriaService().setIP2Destino(IP2Destino);
	}
	
	private void editarPortaDestino1(ComponentEvent evento) {
		
		JTextField campoTextoOrigem  = (JTextField) evento.getSource();
		String portaDestino1 = campoTextoOrigem.getText();
		
		ServiceLocator.getActiveFull32AcessoMemoriaService().setPortaDestino1(portaDestino1);
	}

	
	private void editarPortaDestino2(ComponentEvent evento) {
		
		JTextField campoTextoOrigem  = (JTextField) evento.getSource();
		String portaDestino2 = campoTextoOrigem.getText();
		
		ServiceLocator.getActiveFull32AcessoMemoriaService().setPortaDestino2(portaDestino2);
	}
	
	/**
	 * A JCheckBox fires its ActionEvent after its state has toggled, so isSelected gives the new
	 * value. A box wired to the wrong handler would write the wrong flag without any error.
	 */
	private void alterarReporteViaEthernet(ActionEvent evento) {
		
		JCheckBox caixaOpcao = (JCheckBox) evento.getSource();
		
		ServiceLocator.getActiveFull32AcessoMemoriaService().setReporteViaEthernet(caixaOpcao.isSelected());
		
	}
	
	private void alterarReporteViaGPRS(ActionEvent evento) {

		JCheckBox caixaOpcao = (JCheckBox) evento.getSource();
		
		ServiceLocator.getActiveFull32AcessoMemoriaService().setReporteViaGPRS(caixaOpcao.isSelected());

	}
	
	private void alterarReporteModoDuplo(ActionEvent evento) {

		JCheckBox caixaOpcao = (JCheckBox) evento.getSource();
		
		ServiceLocator.getActiveFull32AcessoMemoriaService().setReporteModoDuplo(caixaOpcao.isSelected());

	}
	
	private void alterarReporteInverterPrioridade(ActionEvent evento) {

		JCheckBox caixaOpcao = (JCheckBox) evento.getSource();
		
		ServiceLocator.getActiveFull32AcessoMemoriaService().setReporteInverterPrioridade(caixaOpcao.isSelected());

	}
	
	/**
	 * The APN, login, password and PIN handlers each serve operator slot 1 or 2, fixed by the
	 * method rather than by the component name. Each stores the field text exactly as it is at
	 * event time.
	 */
	private void editarAPN1(ComponentEvent evento) {
		
		JTextField campoTextoOrigem = (JTextField) evento.getSource();
		String apnOperadora = campoTextoOrigem.getText();
		
		ServiceLocator.getActiveFull32AcessoMemoriaService().setAPN1ConectarOperadora(apnOperadora);
		
	}
	
	private void editarAPN2(ComponentEvent evento) {
		
		JTextField campoTextoOrigem = (JTextField) evento.getSource();
		String apnOperadora = campoTextoOrigem.getText();
		
		ServiceLocator.getActiveFull32AcessoMemoriaService().setAPN2ConectarOperadora(apnOperadora);
		
	}
	
	private void editarLoginOperadora1(ComponentEvent evento) {
		
		JTextField campoTextoOrigem = (JTextField) evento.getSource();
		String loginOperadora = campoTextoOrigem.getText();
		
		ServiceLocator.getActiveFull32AcessoMemoriaService().setLoginConectarOperadora1(loginOperadora);
		
	}
	
	private void editarLoginOperadora2(ComponentEvent evento) {
		
		JTextField campoTextoOrigem = (JTextField) evento.getSource();
		String loginOperadora = campoTextoOrigem.getText();
		
		ServiceLocator.getActiveFull32AcessoMemoriaService().setLoginConectarOperadora2(loginOperadora);
		
	}
	
	/**
	 * The password is read with getText and stored as plain text, so the source only needs to be a
	 * JTextField or a subclass for the cast to pass.
	 */
	private void editarSenhaOperadora1(ComponentEvent evento) {
		
		JTextField campoTextoOrigem = (JTextField) evento.getSource();
		String senhaOperadora = campoTextoOrigem.getText();
		
		ServiceLocator.getActiveFull32AcessoMemoriaService().setSenhaConectarOperadora1(senhaOperadora);
		
	}
	
	private void editarSenhaOperadora2(ComponentEvent evento) {
		
		JTextField campoTextoOrigem = (JTextField) evento.getSource();
		String senhaOperadora = campoTextoOrigem.getText();
		
		ServiceLocator.getActiveFull32AcessoMemoriaService().setSenhaConectarOperadora2(senhaOperadora);
		
	}
	
	private void editarPIN1(ComponentEvent evento) {
		
		JTextField campoTextoOrigem = (JTextField) evento.getSource();
		String PIN = campoTextoOrigem.getText();
		
		ServiceLocator.getActiveFull32AcessoMemoriaService().setPIN1(PIN);
		
	}
	
	private void editarPIN2(ComponentEvent evento) {
		
		JTextField campoTextoOrigem = (JTextField) evento.getSource();
		String PIN = campoTextoOrigem.getText();
		
		ServiceLocator.getActiveFull32AcessoMemoriaService().setPIN2(PIN);
		
	}
	
	// ==================================================================
	// METODOS DA ABA CONFIGURAÇÕES GERAIS -> REDE & WiFi
	// ==================================================================
	private void editarIPCentral1(ComponentEvent evento) {
		
		JTextField campoTextoOrigem = (JTextField) evento.getSource();
		String numeroPedacoIPCentral = campoTextoOrigem.getText();
		// The service takes the typed octet text and returns the text to show. Writing that back
		// replaces what the user typed, so whatever the service stores is what the field then
		// displays.
		String setorEditado = ServiceLocator.getActiveFull32AcessoMemoriaService().
				setIPCentral1(numeroPedacoIPCentral);
		
		// The length check below reads the text that was written back, not the typed text, so
		// focus moves only when the service's returned octet has three characters.
		campoTextoOrigem.setText(setorEditado);
		
		// Ao completar 3 dígitos pela digitação, passa para o próximo campo
		if(campoTextoOrigem.getText().length() == 3) {
			// A FocusEvent means the handler runs because the field is losing focus. Requesting
			// focus for the next octet then would pull focus away from where the user moved it, so
			// the jump happens only for other event types, such as key events.
			if(!(evento instanceof FocusEvent)) {
				campoIpCentral2.requestFocus();
				// Selecting all of the next field's text makes the next digits replace its old
				// octet instead of appending to it. For example, after typing "192" here, typing
				// "168" overwrites whatever the second octet held.
				campoIpCentral2.selectAll();
			}
		}
		
	}
	
	/**
	 * Same pattern as the first octet, writing the second slot and advancing to campoIPCentral3.
	 */
	private void editarIPCentral2(ComponentEvent evento) {
		
		JTextField campoTextoOrigem = (JTextField) evento.getSource();
		String numeroPedacoIPCentral = campoTextoOrigem.getText();
		String setorEditado = ServiceLocator.getActiveFull32AcessoMemoriaService().
				setIPCentral2(numeroPedacoIPCentral);
		
		campoTextoOrigem.setText(setorEditado);
		
		if(campoTextoOrigem.getText().length() == 3) {
			if(!(evento instanceof FocusEvent)) {
				campoIPCentral3.requestFocus();
				campoIPCentral3.selectAll();
			}
		}
		
	}
	
	/**
	 * Writes the third slot and advances to campoIPCentral4 under the same three-character,
	 * non-focus-event rule.
	 */
	private void editarIPCentral3(ComponentEvent evento) {
		
		JTextField campoTextoOrigem = (JTextField) evento.getSource();
		String numeroPedacoIPCentral = campoTextoOrigem.getText();
		String setorEditado = ServiceLocator.getActiveFull32AcessoMemoriaService().
				setIPCentral3(numeroPedacoIPCentral);
		
		campoTextoOrigem.setText(setorEditado);
		
		if(campoTextoOrigem.getText().length() == 3) {
			if(!(evento instanceof FocusEvent)) {
				campoIPCentral4.requestFocus();
				campoIPCentral4.selectAll();
			}
		}
		
	}
	
	/**
	 * The last octet has no next field, so focus stays here even at three characters. The returned
	 * text is still written back.
	 */
	private void editarIPCentral4(ComponentEvent evento) {
		
		JTextField campoTextoOrigem = (JTextField) evento.getSource();
		String numeroPedacoIPCentral = campoTextoOrigem.getText();
		String setorEditado = ServiceLocator.getActiveFull32AcessoMemoriaService().
				setIPCentral4(numeroPedacoIPCentral);
		
		campoTextoOrigem.setText(setorEditado);
	
	}
	
	/**
	 * The mask chain repeats the IP pattern: octet 1 to 2 to 3 to 4. Each field writes its own
	 * slot and shows the service's returned text.
	 */
	private void editarMascaraCentral1(ComponentEvent evento) {
		
		JTextField campoTextoOrigem = (JTextField) evento.getSource();
		String numeroPedacoMascaraCentral = campoTextoOrigem.getText();
		String setorEditado = ServiceLocator.getActiveFull32AcessoMemoriaService().
				setMascaraCentral1(numeroPedacoMascaraCentral);
		
		campoTextoOrigem.setText(setorEditado);
		
		if(campoTextoOrigem.getText().length() == 3) {
			if(!(evento instanceof FocusEvent)) {
				campoMascaraCentral2.requestFocus();
				campoMascaraCentral2.selectAll();
			}
		}
		
	}
	
	private void editarMascaraCentral2(ComponentEvent evento) {
		
		JTextField campoTextoOrigem = (JTextField) evento.getSource();
		String numeroPedacoMascaraCentral = campoTextoOrigem.getText();
		String setorEditado = ServiceLocator.getActiveFull32AcessoMemoriaService().
				setMascaraCentral2(numeroPedacoMascaraCentral);
		
		campoTextoOrigem.setText(setorEditado);
		
		if(campoTextoOrigem.getText().length() == 3) {
			if(!(evento instanceof FocusEvent)) {
				campoMascaraCentral3.requestFocus();
				campoMascaraCentral3.selectAll();
			}
		}
		
	}
	
	private void editarMascaraCentral3(ComponentEvent evento) {
		
		JTextField campoTextoOrigem = (JTextField) evento.getSource();
		String numeroPedacoMascaraCentral = campoTextoOrigem.getText();
		String setorEditado = ServiceLocator.getActiveFull32AcessoMemoriaService().
				setMascaraCentral3(numeroPedacoMascaraCentral);
		
		campoTextoOrigem.setText(setorEditado);
		
		if(campoTextoOrigem.getText().length() == 3) {
			if(!(evento instanceof FocusEvent)) {
				campoMascaraCentral4.requestFocus();
				campoMascaraCentral4.selectAll();
			}
		}
		
	}
	
	/**
	 * The end of the mask chain, so there is no focus advance.
	 */
	private void editarMascaraCentral4(ComponentEvent evento) {
		
		JTextField campoTextoOrigem = (JTextField) evento.getSource();
		String numeroPedacoMascaraCentral = campoTextoOrigem.getText();
		String setorEditado = ServiceLocator.getActiveFull32AcessoMemoriaService().
				setMascaraCentral4(numeroPedacoMascaraCentral);
		
		campoTextoOrigem.setText(setorEditado);
		
	}
	
	/**
	 * The gateway chain follows the same pattern. The local variable name is shared with the mask
	 * handlers, but the value goes to the gateway setters.
	 */
	private void editarGatewayCentral1(ComponentEvent evento) {
		
		JTextField campoTextoOrigem = (JTextField) evento.getSource();
		String numeroPedacoMascaraCentral = campoTextoOrigem.getText();
		String setorEditado = ServiceLocator.getActiveFull32AcessoMemoriaService().
				setGatewayCentral1(numeroPedacoMascaraCentral);
		
		campoTextoOrigem.setText(setorEditado);
		
		if(campoTextoOrigem.getText().length() == 3) {
			if(!(evento instanceof FocusEvent)) {
				campoGatewayCentral2.requestFocus();
				campoGatewayCentral2.selectAll();
			}
		}
		
	}
	
	private void editarGatewayCentral2(ComponentEvent evento) {
		
		JTextField campoTextoOrigem = (JTextField) evento.getSource();
		String numeroPedacoMascaraCentral = campoTextoOrigem.getText();
		String setorEditado = ServiceLocator.getActiveFull32AcessoMemoriaService().
				setGatewayCentral2(numeroPedacoMascaraCentral);
		
		campoTextoOrigem.setText(setorEditado);
		
		if(campoTextoOrigem.getText().length() == 3) {
			if(!(evento instanceof FocusEvent)) {
				campoGatewayCentral3.requestFocus();
				campoGatewayCentral3.selectAll();
			}
		}
		
	}
	
	private void editarGatewayCentral3(ComponentEvent evento) {
		
		JTextField campoTextoOrigem = (JTextField) evento.getSource();
		String numeroPedacoMascaraCentral = campoTextoOrigem.getText();
		String setorEditado = ServiceLocator.getActiveFull32AcessoMemoriaService().
				setGatewayCentral3(numeroPedacoMascaraCentral);
		
		campoTextoOrigem.setText(setorEditado);
		
		if(campoTextoOrigem.getText().length() == 3) {
			
			if(!(evento instanceof FocusEvent)) {
				campoGatewayCentral4.requestFocus();
				campoGatewayCentral4.selectAll();
			}
			
		}
		
	}
	
	/**
	 * The end of the gateway chain, so only the write-back is done.
	 */
	private void editarGatewayCentral4(ComponentEvent evento) {
		
		JTextField campoTextoOrigem = (JTextField) evento.getSource();
		String numeroPedacoMascaraCentral = campoTextoOrigem.getText();
		String setorEditado = ServiceLocator.getActiveFull32AcessoMemoriaService().
				setGatewayCentral4(numeroPedacoMascaraCentral);
		
		campoTextoOrigem.setText(setorEditado);
		
	}
	
	/**
	 * The DDNS chain starts here and advances to campoDns3, then the second octet to campoDns4 and
	 * the third to campoDns5.
	 */
	private void editarServidorDDNS1(ComponentEvent evento) {
		
		JTextField campoTextoOrigem = (JTextField) evento.getSource();
		String numeroPedacoDDNSServidor = campoTextoOrigem.getText();
		String setorEditado = ServiceLocator.getActiveFull32AcessoMemoriaService().
				setServidorDDNS1(numeroPedacoDDNSServidor);
		
		campoTextoOrigem.setText(setorEditado);
		
		if(campoTextoOrigem.getText().length() == 3) {
			if(!(evento instanceof FocusEvent)) {
				campoDns3.requestFocus();
				campoDns3.selectAll();
			}
		}
		
	}
	
	private void editarServidorDDNS2(ComponentEvent evento) {

		JTextField campoTextoOrigem = (JTextField) evento.getSource();
		String numeroPedacoDDNSServidor = campoTextoOrigem.getText();
		String setorEditado = ServiceLocator.getActiveFull32AcessoMemoriaService().
				setServidorDDNS2(numeroPedacoDDNSServidor);
		
		campoTextoOrigem.setText(setorEditado);
		
		if(campoTextoOrigem.getText().length() == 3) {
			if(!(evento instanceof FocusEvent)) {
				campoDns4.requestFocus();
				campoDns4.selectAll();
			}
		}
		
	}
	
	private void editarServidorDDNS3(ComponentEvent evento) {
		
		JTextField campoTextoOrigem = (JTextField) evento.getSource();
		String numeroPedacoDDNSServidor = campoTextoOrigem.getText();
		String setorEditado = ServiceLocator.getActiveFull32AcessoMemoriaService().
				setServidorDDNS3(numeroPedacoDDNSServidor);
		
		campoTextoOrigem.setText(setorEditado);
		
		if(campoTextoOrigem.getText().length() == 3) {
			if(!(evento instanceof FocusEvent)) {
				campoDns5.requestFocus();
				campoDns5.selectAll();
			}
		}
		
	}
	
	/**
	 * The fourth DDNS octet ends the chain, so focus is not moved.
	 */
	private void editarServidorDDNS4(ComponentEvent evento) {
		
		JTextField campoTextoOrigem = (JTextField) evento.getSource();
		String numeroPedacoDDNSServidor = campoTextoOrigem.getText();
		String setorEditado = ServiceLocator.getActiveFull32AcessoMemoriaService().
				setServidorDDNS4(numeroPedacoDDNSServidor);
		
		campoTextoOrigem.setText(setorEditado);

	}
	
	/**
	 * The SSID and Wi-Fi password are stored as the full field text, with no validation in this
	 * class.
	 */
	private void editarSSIDWiFi(ComponentEvent evento) {
		
		JTextField campoTextoOrigem = (JTextField) evento.getSource();
		String SSID = campoTextoOrigem.getText();
		
		ServiceLocator.getActiveFull32AcessoMemoriaService().setSSIDWiFi(SSID);
		
	}

	private void editarSenhaWiFi(ComponentEvent evento) {
		
		JTextField campoTextoOrigem = (JTextField) evento.getSource();
		String SenhaWiFi = campoTextoOrigem.getText();
		
		ServiceLocator.getActiveFull32AcessoMemoriaService().setSenhaWiFi(SenhaWiFi);
		
	}
	
	/**
	 * Stores the DHCP flag as the box's state after the click.
	 */
	private void alterarReporteHabilitarDHCP(ActionEvent evento) {
		
		JCheckBox caixaOpcao = (JCheckBox) evento.getSource();
		
		ServiceLocator.getActiveFull32AcessoMemoriaService().setReporteHabilitarDHCP(caixaOpcao.isSelected());
		
	}
	
	// ==================================================================
	// METODOS DA ABA CONFIGURAÇÕES GERAIS -> Telefones de discadora
	// ==================================================================
	private void editarTelefone(ComponentEvent evento) {
		
		JTextField campoTextoOrigem = (JTextField) evento.getSource();
		String telefone = campoTextoOrigem.getText();
		
		// The phone index comes from the parent panel's name, not the field's. The field must sit
		// directly inside a JPanel, or the cast throws ClassCastException.
		JPanel painelOrigem = (JPanel) campoTextoOrigem.getParent();
		
		// replace removes every occurrence of the prefix, so "telefone12" gives 12. A panel name
		// that is null, or not numeric after removal, makes the parse throw, and nothing is
		// stored.
		int indice = Integer.parseInt(painelOrigem.getName().replace(TELEFONE, ""));
		
		ServiceLocator.getActiveFull32AcessoMemoriaService().setTelefone(indice, telefone);
		
	}

	/**
	 * The six dialer option handlers share this lookup. Each checkbox must be placed in the same
	 * named panel as its phone field, and each handler sets one option flag for that phone index
	 * only.
	 */
	public void atualizarDiscadoraParticaoA(ActionEvent evento) {
		
		JCheckBox caixaOpcao = (JCheckBox) evento.getSource();
		// numeroSerie holds the phone index here, e.g. 4 for a box inside the panel named
		// "telefone4".
		int numeroSerie = Integer.parseInt(((JPanel)caixaOpcao.getParent()).getName().replace(TELEFONE, ""));
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesDiscadoraParticaoA(numeroSerie, caixaOpcao.isSelected());
		
	}
	
	public void atualizarDiscadoraParticaoB(ActionEvent evento) {
		
		JCheckBox caixaOpcao = (JCheckBox) evento.getSource();
		// Same index rule as partition A. Only the flag for partition B is set.
		int numeroSerie = Integer.parseInt(((JPanel)caixaOpcao.getParent()).getName().replace(TELEFONE, ""));
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesDiscadoraParticaoB(numeroSerie, caixaOpcao.isSelected());
		
	}

	
	public void atualizarDiscadoraParticaoC(ActionEvent evento) {
		
		JCheckBox caixaOpcao = (JCheckBox) evento.getSource();
		// Same index rule. Sets the partition C flag for that phone.
		int numeroSerie = Integer.parseInt(((JPanel)caixaOpcao.getParent()).getName().replace(TELEFONE, ""));
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesDiscadoraParticaoC(numeroSerie, caixaOpcao.isSelected());

	}

	
	public void atualizarDiscadoraParticaoD(ActionEvent evento) {
		
		JCheckBox caixaOpcao = (JCheckBox) evento.getSource();
		// Same index rule. Sets the partition D flag for that phone.
		int numeroSerie = Integer.parseInt(((JPanel)caixaOpcao.getParent()).getName().replace(TELEFONE, ""));
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesDiscadoraParticaoD(numeroSerie, caixaOpcao.isSelected());

	}

	
	public void atualizarDiscadoraDiscaNoDisparo(ActionEvent evento) {
		
		JCheckBox caixaOpcao = (JCheckBox) evento.getSource();
		int numeroSerie = Integer.parseInt(((JPanel)caixaOpcao.getParent()).getName().replace(TELEFONE, ""));
		// Sets, for this phone, whether it is dialed when the alarm triggers, using the box's new
		// state.
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesDiscadoraDiscaNoDisparo(numeroSerie, caixaOpcao.isSelected());

	}

	
	public void atualizarDiscadoraEnviaSmsNoDisparo(ActionEvent evento) {
		
		JCheckBox caixaOpcao = (JCheckBox) evento.getSource();
		int numeroSerie = Integer.parseInt(((JPanel)caixaOpcao.getParent()).getName().replace(TELEFONE, ""));
		// Sets, for this phone, the SMS-on-trigger flag.
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesDiscadoraSmsNoDisparo(numeroSerie, caixaOpcao.isSelected());

	}

	
	public void atualizarDiscadoraSmsArmeDesarme(ActionEvent evento) {
		
		JCheckBox caixaOpcao = (JCheckBox) evento.getSource();
		int numeroSerie = Integer.parseInt(((JPanel)caixaOpcao.getParent()).getName().replace(TELEFONE, ""));
		// Sets, for this phone, the SMS flag for arming and disarming.
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesDiscadoraSmsArmeDesarme(numeroSerie, caixaOpcao.isSelected());

	}


	// ==================================================================
	// METODOS DA ABA -> CONFIGURAÇÕES GERAIS - ACESSO SMS
	// ==================================================================
	private void alterarAcessoSMS(ActionEvent evento) {
		 
		JCheckBox caixaOpcao = (JCheckBox) evento.getSource();
		
		// Stores the enable SMS access flag, one value for the whole panel with no index.
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesDiscSMSHabilitarAcessoSMS(caixaOpcao.isSelected());
		
	}
	/**
	 * Takes a KeyEvent, so it is called once per key event and sends the whole current header text
	 * each time, not only the changed character.
	 */
	private void editarCabecalhoSMS(KeyEvent evento) {
		
		JTextField caixaTextoOrigem = (JTextField) evento.getSource();
		String cabecalhoSMS = caixaTextoOrigem.getText();
		
		ServiceLocator.getActiveFull32AcessoMemoriaService().setCabecalhoSMS(cabecalhoSMS);
		
	}
	// ==================================================================
	// METODOS DA ABA -> CONFIGURAÇÕES GERAIS - APLICATIVO -> NOTIFICAÇÕES
	// ==================================================================
	private void editarNumeroSerieNotificacao(ComponentEvent evento) {
		
		JTextField caixaTextoOrigem = (JTextField) evento.getSource();
		String numeroSerie = caixaTextoOrigem.getText();
		// The user index is the field name with "numeroSerieAplicativo" removed, e.g.
		// "numeroSerieAplicativo5" gives 5. The serial text itself is stored without parsing.
		int usuario = Integer.parseInt(caixaTextoOrigem.getName().replace("numeroSerieAplicativo", ""));
		ServiceLocator.getActiveFull32AcessoMemoriaService().setNumeroSerieNotificacao(usuario, numeroSerie);
		
	}

	
	/**
	 * The three programmer and app access flags each map one checkbox to one service setter, with
	 * no index.
	 */
	private void alterarAcessoViaProgramadorRemoto(ActionEvent evento) {
		
		JCheckBox caixaOpcao = (JCheckBox) evento.getSource();
		
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesAppProgramadorAcessoViaProgramadorRemoto(caixaOpcao.isSelected());
		
	}
	
	private void alterarAcessoViaAplicativo(ActionEvent evento) {
		
		JCheckBox caixaOpcao = (JCheckBox) evento.getSource();
		
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesAppProgramadorAcessoViaAplicativo(caixaOpcao.isSelected());
		
	}
	private void alterarAcessoRestrito(ActionEvent evento) {
		
		JCheckBox caixaOpcao = (JCheckBox) evento.getSource();
		
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesAppProgramadorAcessoRestrito(caixaOpcao.isSelected());

		
	}
	
	/**
	 * The notification handlers from here to alterarNotificacoesEventosGerais each store one
	 * category flag from the checkbox state after the click.
	 */
	private void alterarNotificacoesArmes(ActionEvent evento) {
		
		JCheckBox caixaOpcao = (JCheckBox) evento.getSource();
		
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesNotificacoesArmes(caixaOpcao.isSelected());
	
	}
	private void alterarNotificacoesDesarmes(ActionEvent evento) {
		
		JCheckBox caixaOpcao = (JCheckBox) evento.getSource();
		
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesNotificacoesDesarmes(caixaOpcao.isSelected());
	
	}
	private void alterarNotificacoesAlarmesComSom(ActionEvent evento) {
		
		JCheckBox caixaOpcao = (JCheckBox) evento.getSource();
		
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesNotificacoesAlarmesComSom(caixaOpcao.isSelected());
	
	}
	private void alterarNotificacoesAlarmesSilenciosos(ActionEvent evento) {
		
		JCheckBox caixaOpcao = (JCheckBox) evento.getSource();
		
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesNotificacoesAlarmesSilenciosos(caixaOpcao.isSelected());
	
	}
	private void alterarNotificacoesPgm(ActionEvent evento) {
		
		JCheckBox caixaOpcao = (JCheckBox) evento.getSource();
		
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesNotificacoesPgm(caixaOpcao.isSelected());
	
	}
	private void alterarNotificacoesProblemas(ActionEvent evento) {
		
		JCheckBox caixaOpcao = (JCheckBox) evento.getSource();
		
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesNotificacoesProblemas(caixaOpcao.isSelected());
	
	}
	private void alterarNotificacoesEventosGerais(ActionEvent evento) {
		
		JCheckBox caixaOpcao = (JCheckBox) evento.getSource();
		
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesNotificacoesEventosGerais(caixaOpcao.isSelected());
	
	}
	
	private void editarNomePGM(KeyEvent evento) {
		
		JTextField caixaTextoOrigem = (JTextField) evento.getSource();
		String nomePGM = caixaTextoOrigem.getText();
		// The PGM index is the name with "nomePGM" removed, e.g. "nomePGM1" gives 1. Like the SMS
		// header, this runs per key event and sends the full text.
		int indicePGM = Integer.parseInt(caixaTextoOrigem.getName().replace("nomePGM", ""));
		
		ServiceLocator.getActiveFull32AcessoMemoriaService().setNomePGM(indicePGM, nomePGM);
		
	}
	
	private void alterarTipoPGM(ActionEvent evento) {

		JComboBox listaConfiguracoes = (JComboBox) evento.getSource();
		// The PGM index comes from the name with "configuracaoPGM" removed, e.g.
		// "configuracaoPGM3" gives 3.
		int indicePGM = Integer.parseInt(listaConfiguracoes.getName().replace("configuracaoPGM", ""));
		// O código do tipo é o número antes do "-" no item selecionado
		int codigoOpcao = Integer.parseInt(listaConfiguracoes.getSelectedItem().toString().split("-")[0].trim());
		
		// For example, a selected item "3 - x" splits to "3 ", which trims to 3, and 3 is stored
		// as that PGM's type. An item with no "-" is parsed whole. A null selection makes toString
		// throw NullPointerException.
		ServiceLocator.getActiveFull32AcessoMemoriaService().setTipoPGM(indicePGM, codigoOpcao);
		
	}
}
