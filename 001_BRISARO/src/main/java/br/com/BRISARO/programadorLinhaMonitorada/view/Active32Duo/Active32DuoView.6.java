package br.com.BRISARO.programadorLinhaMonitorada.view.Active32Duo;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.bootloader.Bootloader;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive32Duo;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeDadosTextField;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.PanelBufferDeEventos;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

/**
 * Main window for the Active32Duo. It holds the zone, user, keypad, device, timing and event
 * buffer panels. Most handlers here pass the Swing event straight to a matching atualizar or
 * tratar method, and the limitar methods cap field input through UtilValidacaoDeCampos.
 */
public class Active32DuoView extends JFrame {

	PanelZonasActive32Duo panelZonas;
	PanelUsuariosActive32Duo panelUsuarios;
	PanelTecladoActive32Duo panelTeclado;
	PanelProgramarDispositivosActive32Duo panelProgramarDispositivos;
	PanelTempos panelTempos;
	PanelBufferDeEventos panelBufferDeEventos;

	ControleCentralActive32Duo controleCentral;

	String erasedLongBlock = "\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF"; // 15 caracteres
	String erasedShortBlock = "\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF"; // 12 caracteres

	MaskFormatter formatadorMascara;
	DefaultFormatterFactory formatterFactory;

	// Chaves de identificação da discadora
	private static final String CHAVE_TELEFONE = "telefone";
	/**
	 * Keys for the phone dialer's number, its partition A to D and electrifier settings, and its
	 * phone line.
	 */
	private static final String CHAVE_TELEFONE_DISCADORA = "telefoneDiscadora";
	private static final String CHAVE_PARTICAO_A_DISCADORA = "particaoADiscadora";
	private static final String CHAVE_PARTICAO_B_DISCADORA = "particaoBDiscadora";
	private static final String CHAVE_PARTICAO_C_DISCADORA = "particaoCDiscadora";
	private static final String CHAVE_PARTICAO_D_DISCADORA = "particaoDDiscadora";
	private static final String CHAVE_PARTICAO_ELETRIFICADOR_DISCADORA = "particaoEletrificdorDiscadora";
	private static final String CHAVE_DISCADORA_LINHA_TELEFONICA = "discadoraLinhaTelefonica";

	/**
	 * Keys for the SMS options and the GPRS module used by the dialer.
	 */
	private static final String CHAVE_SMS = "sms";
	private static final String CHAVE_DISCADORA_MODULO_GPRS = "discadoraModuloGPRS";

	private int contador = 0;

	private JButton botao01;
	private JButton botao02;
	private JButton botaoConectar;
	private JButton botao03;
	private JButton botao04;
	private JButton botao05;
	private JButton botao06;
	private JButton botao07;
	private JButton botao08;
	private JButton botao09;
	private JButton botao10;
	private JButton botao11;
	private JButton botao12;
	private JCheckBox checkBox01;
	private JCheckBox checkBox02;
	private JCheckBox checkBox03;
	private JCheckBox checkBox04;
	private JCheckBox checkBox05;
	private JCheckBox checkBox06;
	private JCheckBox checkBox07;
	private JCheckBox checkBox08;
	private JCheckBox checkBox09;
	private JCheckBox checkBox10;
	private JCheckBox checkBox11;
	private JCheckBox checkBox12;
	private JCheckBox checkBox13;
	private JCheckBox checkBox14;
	private JCheckBox checkBox15;
	private JCheckBox checkBox16;
	private JCheckBox checkBox17;
	private JCheckBox checkBox18;
	private JCheckBox checkBox19;
	private JCheckBox checkBox20;
	private JCheckBox checkBox21;
	private JCheckBox checkBox22;
	private JCheckBox checkBox23;
	private JCheckBox checkBox24;
	private JCheckBox checkBox25;
	private JCheckBox checkBox26;
	private JCheckBox checkBox27;
	private JCheckBox checkBox28;
	private JCheckBox checkBox29;
	private JCheckBox checkBox30;
	private JCheckBox checkBox31;
	private JCheckBox checkBox32;
	private JCheckBox checkBox33;
	private JCheckBox checkBox34;
	private JCheckBox checkBox35;
	private JCheckBox checkBox36;
	private JCheckBox checkBox37;
	private JCheckBox checkBox38;
	private JCheckBox checkBox39;
	private JCheckBox checkBox40;
	private JCheckBox checkBox41;
	private JCheckBox checkBox42;
	private JCheckBox checkBox43;
	private JCheckBox checkBox44;
	private JCheckBox checkBox45;
	private JCheckBox checkBox46;
	private JCheckBox checkBox47;
	private JCheckBox checkBox48;
	private JCheckBox checkBox49;
	private JCheckBox checkBox50;
	private JCheckBox checkBox51;
	private JCheckBox checkBox52;
	private JCheckBox checkBox53;
	private JCheckBox checkBox54;
	private JCheckBox checkBox55;
	private JCheckBox checkBox56;
	private JCheckBox checkBox57;
	private JCheckBox checkBox58;
	private JCheckBox checkBox59;
	private JCheckBox checkBox60;
	private JCheckBox checkBox61;
	private JCheckBox checkBox62;
	private JCheckBox checkBox63;
	private JCheckBox checkBox64;
	private JCheckBox checkBox65;
	private JCheckBox checkBox66;
	private JCheckBox checkBox67;
	private JTabbedPane separator;
	private JTextField campoNomeCliente;

	/**
	 * Buttons are set up for the new tab before the screen is refreshed.
	 */
	private void aoMudarAba(ChangeEvent e) {
		int abaSelecionada = separator.getSelectedIndex();
		configurarBotoesPorAba(abaSelecionada);
		atualizarTela(true);
	}

	private void limitarDigitos9(KeyEvent e) {
		UtilValidacaoDeCampos
				.getUtilValidacaoDeCampos()
				.limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 9);
	}

	/**
	 * Client names are capped at 50 characters using the CAMPO_NOME_CLIENTE input rules.
	 */
	private void limitarNomeCliente(KeyEvent e) {
		UtilValidacaoDeCampos
				.getUtilValidacaoDeCampos()
				.limitarNumMaxDigitosTxtFld(
						e,
						EnumTipoDeDadosTextField.CAMPO_NOME_CLIENTE, 50);
	}

	/**
	 * Allows up to 4 characters of digits and the letters A to F.
	 */
	private void limitarDigitosHex4(KeyEvent e) {
		UtilValidacaoDeCampos
				.getUtilValidacaoDeCampos()
				.limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS_DE_A_ATE_F, 4);
	}

	/**
	 * Only the zone, user and keypad panels have their scroll adjusted when the frame changes.
	 */
	private void ajustarScrollPaineis(ComponentEvent e) {

		panelZonas.ajustarScroll();
		panelUsuarios.ajustarScroll();
		panelTeclado.ajustarScroll();

	}

	private void aoDigitarCampo01(KeyEvent e) {
		// KeyEvent is a subclass of ComponentEvent, so this upcast always succeeds. The same holds
		// for every other KeyEvent and FocusEvent cast to ComponentEvent in this class.
		atualizarCampo01((ComponentEvent) e);
	}

	private void aoDigitarCampo02(KeyEvent e) {
		atualizarCampo02((ComponentEvent) e);
	}

	private void aoDigitarCampo03(KeyEvent e) {
		atualizarCampo03((ComponentEvent) e);
	}

	private void limitarDigitos4(KeyEvent e) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(e,
				EnumTipoDeDadosTextField.NUMEROS, 4);
	}

	private void aoDigitarCampo04(KeyEvent e) {
		atualizarCampo04((ComponentEvent) e);
	}

	private void aoDigitarCampo05(KeyEvent e) {
		atualizarCampo05((ComponentEvent) e);
	}

	private void limitarDigitos12(KeyEvent e) {
		UtilValidacaoDeCampos
				.getUtilValidacaoDeCampos()
				.limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 12);

	}

	private void aoDigitarCampo06(KeyEvent e) {
		atualizarCampo06((ComponentEvent) e);
	}

	private void limitarDigitos12Dois(KeyEvent e) {
		UtilValidacaoDeCampos
				.getUtilValidacaoDeCampos()
				.limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 12);

	}

	private void aoDigitarCampo07(KeyEvent e) {
		atualizarCampo07((ComponentEvent) e);
	}

	private void limitarDigitos4Dois(KeyEvent e) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(e,
				EnumTipoDeDadosTextField.NUMEROS, 4);
	}

	private void aoDigitarCampo08(KeyEvent e) {
		atualizarCampo08((ComponentEvent) e);
	}

	private void aoDigitarCampo09(KeyEvent e) {
		atualizarCampo09((ComponentEvent) e);
	}

	private void aoDigitarCampo10(KeyEvent e) {
		atualizarCampo10((ComponentEvent) e);
	}

	private void aoDigitarCampo11(KeyEvent e) {
		atualizarCampo11((ComponentEvent) e);
	}

	private void limitarDigitos36(KeyEvent e) {
		UtilValidacaoDeCampos
				.getUtilValidacaoDeCampos()
				.limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 36);
	}

	private void aoAcionarOpcao01(ActionEvent e) {
		atualizarOpcao01(e);
	}

	private void aoAcionarOpcao02(ActionEvent e) {
		atualizarOpcao02(e);
	}

	private void aoAcionarOpcao03(ActionEvent e) {
		atualizarOpcao03(e);
	}

	private void aoAcionarOpcao04(ActionEvent e) {
		atualizarOpcao04(e);
	}

	private void aoAcionarOpcao05(ActionEvent e) {
		atualizarOpcao05(e);
	}

	private void aoDigitarCampo12(KeyEvent e) {
		atualizarCampo12((ComponentEvent) e);
	}

	/**
	 * Phone fields allow up to 24 characters using the TELEFONES input rules.
	 */
	private void limitarTelefones24(KeyEvent e) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(e,
				EnumTipoDeDadosTextField.TELEFONES, 24);
	}

	private void aoDigitarCampo13(KeyEvent e) {
		atualizarCampo13((ComponentEvent) e);
	}

	private void aoDigitarCampo14(KeyEvent e) {
		atualizarCampo14((ComponentEvent) e);
	}

	private void aoAcionarSmsHabilitarAcessoSms(ActionEvent e) {
		atualizarSmsHabilitarAcessoSms(e);
	}

	private void aoAcionarSmsDiscarNoDisparo(ActionEvent e) {
		atualizarSmsDiscarNoDisparo(e);
	}

	private void aoAcionarSmsHabilitarAcessoTelefonico(ActionEvent e) {
		atualizarSmsHabilitarAcessoTelefonico(e);
	}

	private void aoAcionarSmsNoArmeDesarme(ActionEvent e) {
		atualizarSmsNoArmeDesarme(e);
	}

	private void aoAcionarSmsStatusPorChamada(ActionEvent e) {
		atualizarSmsStatusPorChamada(e);
	}

	private void aoAcionarSmsNoDisparo(ActionEvent e) {
		atualizarSmsNoDisparo(e);
	}

	private void aoAcionarAppProgramadorNotificacao(ActionEvent e) {
		atualizarAppProgramadorNotificacao(e);
	}

	private void aoAcionarAppProgramadorAcessoNuvem(ActionEvent e) {
		atualizarAppProgramadorAcessoNuvem(e);
	}

	private void aoAcionarAppProgramadorAcessoAplicativo(ActionEvent e) {
		atualizarAppProgramadorAcessoAplicativo(e);
	}

	private void aoAcionarAppProgramadorAcessoRemoto(ActionEvent e) {
		atualizarAppProgramadorAcessoRemoto(e);
	}

	private void aoAcionarOpcao06(ActionEvent e) {
		atualizarOpcao06(e);
	}

	private void aoAcionarOpcao07(ActionEvent e) {
		atualizarOpcao07(e);
	}

	private void aoAcionarOpcao08(ActionEvent e) {
		atualizarOpcao08(e);
	}

	private void aoAcionarOpcao09(ActionEvent e) {
		atualizarOpcao09(e);
	}

	private void aoAcionarOpcao10(ActionEvent e) {
		atualizarOpcao10(e);
	}

	private void aoAcionarOpcao11(ActionEvent e) {
		atualizarOpcao11(e);
	}

	private void aoAcionarOpcao12(ActionEvent e) {
		atualizarOpcao12(e);
	}

	private void aoAcionarOpcao13(ActionEvent e) {
		atualizarOpcao13(e);
	}

	private void aoAcionarOpcao14(ActionEvent e) {
		atualizarOpcao14(e);
	}

	private void aoAcionarOpcao15(ActionEvent e) {
		atualizarOpcao15(e);
	}

	private void aoAcionarOpcao16(ActionEvent e) {
		atualizarOpcao16(e);
	}

	private void aoAcionarOpcao17(ActionEvent e) {
		atualizarOpcao17(e);
	}

	private void aoAcionarOpcao18(ActionEvent e) {
		atualizarOpcao18(e);
	}

	private void aoAcionarOpcao19(ActionEvent e) {
		atualizarOpcao19(e);
	}

	private void aoAcionarOpcao20(ActionEvent e) {
		atualizarOpcao20(e);
	}

	private void aoAcionarOpcao21(ActionEvent e) {
		atualizarOpcao21(e);
	}

	private void aoAcionarOpcao22(ActionEvent e) {
		atualizarOpcao22(e);
	}

	private void aoAcionarOpcao23(ActionEvent e) {
		atualizarOpcao23(e);
	}

	private void aoAcionarOpcao24(ActionEvent e) {
		atualizarOpcao24(e);
	}

	private void aoAcionarOpcao25(ActionEvent e) {
		atualizarOpcao25(e);
	}

	private void aoAcionarOpcao26(ActionEvent e) {
		atualizarOpcao26(e);
	}

	private void aoAcionarOpcao27(ActionEvent e) {
		atualizarOpcao27(e);
	}

	private void aoAcionarOpcao28(ActionEvent e) {
		atualizarOpcao28(e);
	}

	private void aoAcionarOpcao29(ActionEvent e) {
		atualizarOpcao29(e);
	}

	private void aoAcionarOpcao30(ActionEvent e) {
		atualizarOpcao30(e);
	}

	/**
	 * Only enabled buttons get the highlight colour. Content fill is turned off and the button is
	 * made opaque so that the plain background colour is what gets painted. Turning focus off
	 * keeps keyboard focus in the input fields.
	 */
	private void realcarBotao(MouseEvent evento) {
		// The source is cast to JButton, so this handler must only be registered on buttons.
		JButton botao = (JButton) evento.getSource();

		if (botao.isEnabled()) {
			botao.setContentAreaFilled(false);
			botao.setBackground(new Color(251, 177, 47));
			botao.setOpaque(true);
			botao.setFocusable(false);
		}
	}
	
	/**
	 * This restores the dark background whether or not the button is enabled, so a button disabled
	 * while highlighted still returns to normal.
	 */
	private void restaurarBotaoPadrao(MouseEvent evento) {
		JButton botao = (JButton) evento.getSource();
		botao.setContentAreaFilled(false);
		botao.setBackground(new Color(45, 45, 45));
		botao.setOpaque(true);
		botao.setFocusable(false);

	}

	/**
	 * Disconnects only when the button reads "Desconectar". The application is closed afterwards
	 * in every case, even when disconnecting fails.
	 */
	private void acaoDesconectar(ActionEvent evento) {
		
		try {
			
			if (botaoConectar.getText().compareTo("Desconectar") == 0)
				controleCentral.desconectar();
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}

		encerrarAplicacao();
	}

	
	/**
	 * Failures opening the diagnostic screen are logged and swallowed, so the main window stays
	 * open.
	 */
	private void acaoDiagnostico(ActionEvent e) {
		
		try {
			controleCentral.abrirTelaDiagnostico(this);
		} catch (Exception ex) {

			ex.printStackTrace(System.err);
			new GeradorLog(ex).salvarLog();
		}
	}
	
	/**
	 * Opening delegates entirely to the DHCP action.
	 */
	private void acaoFuncaoAbrir(ActionEvent e) {

		acaoFuncaoDhcp(e);
	}

	/**
	 * Same highlight colour as the buttons, applied to a menu item.
	 */
	private void realcarMenu(MouseEvent e) {
		JMenuItem menu = (JMenuItem) e.getSource();
		estilizarItemMenu(menu, 251, 177, 47);
	}

	private void restaurarMenu(MouseEvent e) {
		JMenuItem menu = (JMenuItem) e.getSource();
		estilizarItemMenu(menu, 45, 45, 45);
	}

	/**
	 * Shows a wait cursor while the serial connection is made. The finally block restores the menu
	 * colour and the cursor even when connecting fails.
	 */
	private void acaoConectarSerial(ActionEvent e) {
		try {

			setCursor(new java.awt.Cursor(java.awt.Cursor.WAIT_CURSOR));

			controleCentral.conectarSerial(true);
		} catch (Exception ex) {

			ex.printStackTrace(System.err);
			new GeradorLog(ex).salvarLog();
		} finally {
			// The event source is cast to JMenuItem, so this handler must only be attached to menu
			// items.
			JMenuItem menu = (JMenuItem) e.getSource();
			estilizarItemMenu(menu, 45, 45, 45);
			setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * Connects over SSL using a fixed port and host given as strings. The cursor and menu styling
	 * work the same way as in acaoConectarSerial.
	 */
	private void acaoConectarEthernet(ActionEvent e) {
		try {

			setCursor(new java.awt.Cursor(java.awt.Cursor.WAIT_CURSOR));

			controleCentral.conectarEthernetSSL("9080", "192.168.0.82");
		} catch (Exception ex) {

			ex.printStackTrace(System.err);
			new GeradorLog(ex).salvarLog();
		} finally {
			JMenuItem menu = (JMenuItem) e.getSource();
			estilizarItemMenu(menu, 45, 45, 45);
			setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
		}
	}

	private void aoDigitarCampo15(KeyEvent e) {
		atualizarCampo15((ComponentEvent) e);
	}

	/**
	 * Fires on key release. Left and right arrows only move the caret, so they are skipped and
	 * cursor movement never triggers an update. The same filter is used by every
	 * aoSoltarTeclaCampo handler.
	 */
	private void aoSoltarTeclaCampo16(KeyEvent e) {
		int codigoTecla = e.getKeyCode();

		if (codigoTecla != KeyEvent.VK_RIGHT && codigoTecla != KeyEvent.VK_LEFT) {
			atualizarCampo16((ComponentEvent) e);
		}
	}

	private void aoSoltarTeclaCampo17(KeyEvent e) {
		int codigoTecla = e.getKeyCode();

		if (codigoTecla != KeyEvent.VK_RIGHT && codigoTecla != KeyEvent.VK_LEFT) {
			atualizarCampo17((ComponentEvent) e);
		}
	}

	private void aoSoltarTeclaCampo18(KeyEvent e) {
		int codigoTecla = e.getKeyCode();

		if (codigoTecla != KeyEvent.VK_RIGHT && codigoTecla != KeyEvent.VK_LEFT) {
			atualizarCampo18((ComponentEvent) e);
		}
	}

	private void aoSoltarTeclaCampo19(KeyEvent e) {
		int codigoTecla = e.getKeyCode();

		if (codigoTecla != KeyEvent.VK_RIGHT && codigoTecla != KeyEvent.VK_LEFT) {
			atualizarCampo19((ComponentEvent) e);
		}
	}

	private void aoSoltarTeclaCampo20(KeyEvent e) {
		int codigoTecla = e.getKeyCode();

		if (codigoTecla != KeyEvent.VK_RIGHT && codigoTecla != KeyEvent.VK_LEFT) {
			atualizarCampo20((ComponentEvent) e);
		}
	}

	private void aoSoltarTeclaCampo21(KeyEvent e) {
		int codigoTecla = e.getKeyCode();

		if (codigoTecla != KeyEvent.VK_RIGHT && codigoTecla != KeyEvent.VK_LEFT) {
			atualizarCampo21((ComponentEvent) e);
		}
	}

	private void aoSoltarTeclaCampo22(KeyEvent e) {
		int codigoTecla = e.getKeyCode();

		if (codigoTecla != KeyEvent.VK_RIGHT && codigoTecla != KeyEvent.VK_LEFT) {
			atualizarCampo22((ComponentEvent) e);
		}
	}

	private void aoSoltarTeclaCampo23(KeyEvent e) {
		int codigoTecla = e.getKeyCode();

		if (codigoTecla != KeyEvent.VK_RIGHT && codigoTecla != KeyEvent.VK_LEFT) {
			atualizarCampo23((ComponentEvent) e);
		}
	}

	private void aoSoltarTeclaCampo24(KeyEvent e) {
		int codigoTecla = e.getKeyCode();

		if (codigoTecla != KeyEvent.VK_RIGHT && codigoTecla != KeyEvent.VK_LEFT) {
			atualizarCampo24((ComponentEvent) e);
		}
	}

	private void aoSoltarTeclaCampo25(KeyEvent e) {
		int codigoTecla = e.getKeyCode();

		if (codigoTecla != KeyEvent.VK_RIGHT && codigoTecla != KeyEvent.VK_LEFT) {
			atualizarCampo25((ComponentEvent) e);
		}
	}

	private void aoSoltarTeclaCampo26(KeyEvent e) {
		int codigoTecla = e.getKeyCode();

		if (codigoTecla != KeyEvent.VK_RIGHT && codigoTecla != KeyEvent.VK_LEFT) {
			atualizarCampo26((ComponentEvent) e);
		}
	}

	private void aoSoltarTeclaCampo27(KeyEvent e) {
		int codigoTecla = e.getKeyCode();

		if (codigoTecla != KeyEvent.VK_RIGHT && codigoTecla != KeyEvent.VK_LEFT) {
			atualizarCampo27((ComponentEvent) e);
		}
	}

	private void aoSoltarTeclaCampo28(KeyEvent e) {
		int codigoTecla = e.getKeyCode();

		if (codigoTecla != KeyEvent.VK_RIGHT && codigoTecla != KeyEvent.VK_LEFT) {
			atualizarCampo28((ComponentEvent) e);
		}
	}

	private void aoSoltarTeclaCampo29(KeyEvent e) {
		int codigoTecla = e.getKeyCode();

		if (codigoTecla != KeyEvent.VK_RIGHT && codigoTecla != KeyEvent.VK_LEFT) {
			atualizarCampo29((ComponentEvent) e);
		}
	}

	private void aoSoltarTeclaCampo30(KeyEvent e) {
		int codigoTecla = e.getKeyCode();

		if (codigoTecla != KeyEvent.VK_RIGHT && codigoTecla != KeyEvent.VK_LEFT) {
			atualizarCampo30((ComponentEvent) e);
		}
	}

	private void aoDigitarCampo31(KeyEvent e) {
		atualizarCampo31((ComponentEvent) e);
	}

	private void limitarDigitos3(KeyEvent e) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(e,
				EnumTipoDeDadosTextField.NUMEROS, 3);
	}

	private void aoSoltarTeclaCampo32(KeyEvent e) {
		int codigoTecla = e.getKeyCode();

		if (codigoTecla != KeyEvent.VK_RIGHT && codigoTecla != KeyEvent.VK_LEFT) {
			atualizarCampo32((ComponentEvent) e);
		}
	}

	private void aoAcionarCabecalhoSms(ActionEvent e) {
		atualizarCabecalhoSms(e);
	}

	private void aoDigitarCampo33(KeyEvent e) {
		atualizarCampo33((ComponentEvent) e);
	}

	/**
	 * Ctrl+C and Ctrl+V are blocked on the field this is attached to. The other
	 * bloquearColarCopiar handlers do exactly the same.
	 */
	private void bloquearColarCopiarA(KeyEvent e) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(e);
	}

	private void aoDigitarCampo34(KeyEvent e) {
		atualizarCampo34((ComponentEvent) e);
	}

	private void aoAcionarOpcao31(ActionEvent e) {
		atualizarOpcao31(e);
	}

	private void bloquearColarCopiarC(KeyEvent e) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(e);
	}

	private void bloquearColarCopiarD(KeyEvent e) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(e);
	}

	private void bloquearColarCopiarE(KeyEvent e) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(e);
	}

	private void bloquearColarCopiarF(KeyEvent e) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(e);
	}

	private void bloquearColarCopiarG(KeyEvent e) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(e);
	}

	private void bloquearColarCopiarH(KeyEvent e) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(e);
	}

	private void bloquearColarCopiarI(KeyEvent e) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(e);
	}

	private void bloquearColarCopiarJ(KeyEvent e) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(e);
	}

	/**
	 * An empty field becomes "0" before atualizarCampo32 runs, so that update never sees empty
	 * text. Text with only spaces is not empty and is left unchanged.
	 */
	private void aoPerderFocoZero(FocusEvent e) {
		if (((JTextField) e.getSource()).getText().equals("")) {
			((JTextField) e.getSource()).setText("0");
		}

		// This always refreshes field 32, whichever field lost focus.
		atualizarCampo32((ComponentEvent) e);
	}

	private void bloquearColarCopiarK(KeyEvent e) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(e);
	}

	/**
	 * Destination IP fields allow up to 40 characters, which leaves room for IPv6 text.
	 */
	private void limitarDigitosIpDestinoIpv6(KeyEvent e) {
		UtilValidacaoDeCampos
				.getUtilValidacaoDeCampos()
				.limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.CAMPO_IP_DESTINO_COM_IPV6, 40);
	}

	private void limitarDigitos32(KeyEvent e) {
		UtilValidacaoDeCampos
				.getUtilValidacaoDeCampos()
				.limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 32);
	}

	private void limitarDigitos9Dois(KeyEvent e) {
		UtilValidacaoDeCampos
				.getUtilValidacaoDeCampos()
				.limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 9);
	}

	private void aoDigitarTexto01(KeyEvent evento) {
		tratarDigitacao01(evento);
	}

	private void aoAcionarOpcao32(ActionEvent e) {
		atualizarOpcao32(e);
	}

	private void limitarDigitos32Dois(KeyEvent e) {
		UtilValidacaoDeCampos
				.getUtilValidacaoDeCampos()
				.limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 32);
	}

	private void limitarDigitos4Tres(KeyEvent e) {
		UtilValidacaoDeCampos
				.getUtilValidacaoDeCampos()
				.limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 4);
	}

	private void aoDigitarTexto02(KeyEvent evento) {
		tratarDigitacao02(evento);
	}

	private void aoDigitarTexto03(KeyEvent evento) {
		tratarDigitacao03(evento);
	}

	private void aoAcionarOpcao33(ActionEvent e) {
		atualizarOpcao33(e);
	}

	private void aoAcionarOpcao34(ActionEvent action) {
		atualizarOpcao34(action);
	}

	private void aoAcionarOpcao35(ActionEvent evento) {
		atualizarOpcao35(evento);
	}

	/**
	 * Sends the whole field text on every key event, not just the changed character.
	 */
	private void atualizarNomeClienteTela(KeyEvent evento) {
		controleCentral.atualizaNomeDoCliente(((JTextField) evento.getSource()).getText());
	}

	/**
	 * Runs only when the central has a nonzero serial. Otherwise nothing is saved or disconnected
	 * and the application just closes.
	 */
	private void aoFecharJanela(WindowEvent evento) {

		if (controleCentral.getCentral().getSerial() != 0) {

			try {
				// The central is saved before any disconnect, so its data is stored even if the
				// link teardown below throws.
				ServiceLocator.getCentralService().update(controleCentral.getCentral());

				// The connection state is read from the connect button's label, so these literals
				// must match the texts set on that button. Any other label skips both disconnect
				// branches.
				if (botaoConectar.getText().compareTo("Desconectar") == 0) {
					controleCentral.desconectar();

				} else if (botaoConectar.getText().compareTo("Online") == 0) {
					// In the "Online" state the keep-alive thread is stopped before disconnecting.
					ServiceLocator.getActive32DuoComunicacaoService().pararThreadControladorKeepAlive();
					controleCentral.desconectar();
				}
				// The message thread is stopped in every state that reaches this point, not only
				// after a disconnect.
				ServiceLocator.getActive32DuoComunicacaoService().pararThreadMensagemRecebida();
				Bootloader bootloaderTemp = ServiceLocator.getActive32DuoComunicacaoService().getBootloader();
				// The bootloader may be absent, so it is reset only when one exists.
				if (bootloaderTemp != null)
					bootloaderTemp.reinicializarConfiguracoesProtocoloBootloader();
			} catch (Exception e) {
				e.printStackTrace(System.err);
				new GeradorLog(e).salvarLog();
			}

		}

		encerrarAplicacao();
	}

	private void aoRedimensionarVazio(ComponentEvent e) {

	}

	/**
	 * The window is made focusable and visible again only if the monitor screen opens without
	 * throwing.
	 */
	private void acaoAbrirMonitorar(ActionEvent e) {
		try {
			try {
				controleCentral.abrirTelaMonitorar(controleCentral.getCentral(), this);
				setFocusable(true);
				setVisible(true);
			} catch (Exception ex) {
				ex.printStackTrace(System.err);
				new GeradorLog(ex).salvarLog();
			}
		} catch (IllegalArgumentException ex) {
			ex.printStackTrace(System.err);
			new GeradorLog(ex).salvarLog();
		}
	}

	/**
	 * The client name field is pushed to the controller before the report is built. The name is
	 * otherwise sent only from key events, so the report always uses the text currently on screen.
	 */
	private void acaoGerarRelatorio(ActionEvent e) {
		controleCentral.atualizaNomeDoCliente(campoNomeCliente.getText());
		controleCentral.gerarRelatorio();
	}
}
