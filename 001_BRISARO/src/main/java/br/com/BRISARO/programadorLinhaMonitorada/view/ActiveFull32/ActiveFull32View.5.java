/*
 * Swing frame that turns user actions on its tabs, buttons, menu items and text fields into calls
 * on a ControleCentralActiveFull32 controller. Key and focus handlers first filter input through
 * UtilValidacaoDeCampos and then forward to editar* methods, so typing and leaving a field update
 * the same setting. Send and receive actions pick a numeric section code from whichever tab panel
 * is showing. The text of botaoConectar serves as the shared connection state that the connect,
 * disconnect and close handlers read. Most controller calls are wrapped so that a failure prints
 * its stack trace and is saved through GeradorLog instead of reaching the event thread.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilMensagens;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeDadosTextField;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.PanelBufferDeEventos;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

@SuppressWarnings("serial")
public class ActiveFull32View extends JFrame {

	PanelZonasActiveFull32 panelZonas;

	PanelUsuariosActiveFull32 painelUsuarios;

	PanelProgramarDispositivosActiveFull32 painelProgramarDispositivos;

	PanelTempos painelTempos;

	PanelBufferDeEventos painelBufferEventos;

	ControleCentralActiveFull32 controleCentral;

	String valorPadraoLongo = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";

	String valorPadraoCurto = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";

	MaskFormatter formatadorMascara;

	DefaultFormatterFactory fabricaFormatador;

	private final static String TELEFONE = "telefone";

	private final static String TELEFONE_DISCADORA = "telefoneDiscadora";

	private final static String PARTICAO_A_DISCADORA = "particaoADiscadora";

	private final static String PARTICAO_B_DISCADORA = "particaoBDiscadora";

	private final static String PARTICAO_C_DISCADORA = "particaoCDiscadora";

	private final static String PARTICAO_D_DISCADORA = "particaoDDiscadora";

	private final static String DISCA_DISPARO = "discaDisparo";

	private final static String ENVIA_SMS_DISPARO = "enviaSmsDisparo";

	private final static String ENVIA_SMS_ARME_DESARME = "enviaSmsArmeDesarme";

	private int contador = 0;

	/**
	 * Bus-device panel. It is the last branch of the per-tab send and receive chains, so those
	 * chains use code 9 only when no earlier panel is showing.
	 */
	private final PanelProgramarDispositivosBarramentoActiveFull32 painelBarramento;

	private JButton actionButton1;

	private JButton actionButton2;

	/**
	 * Its label doubles as connection state: "Conectar" means disconnected, while "Desconectar"
	 * and "Online" are both read as connected by botoesSetadosComoConectado and the close handler.
	 */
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

	private JCheckBox caixaOpcao1;

	private JCheckBox caixaOpcao2;

	private JCheckBox caixaOpcao3;

	private JCheckBox caixaOpcao4;

	private JCheckBox caixaOpcao5;

	private JCheckBox caixaOpcao6;

	private JCheckBox caixaOpcao7;

	private JCheckBox caixaOpcao8;

	private JCheckBox caixaOpcao9;

	private JCheckBox caixaOpcao10;

	private JCheckBox caixaOpcao11;

	private JCheckBox caixaOpcao12;

	private JCheckBox caixaOpcao13;

	private JCheckBox caixaOpcao14;

	private JCheckBox caixaOpcao15;

	private JCheckBox caixaOpcao16;

	private JCheckBox caixaOpcao17;

	private JCheckBox caixaOpcao18;

	private JCheckBox caixaOpcao19;

	private JCheckBox caixaOpcao20;

	private JCheckBox caixaOpcao21;

	private JCheckBox caixaOpcao22;

	private JCheckBox caixaOpcao23;

	private JCheckBox caixaOpcao24;

	private JPanel painelAba0;

	private JPanel painelAba4;

	private JPanel painelAba7;

	private JPanel painelAba6;

	private JTabbedPane abasPrincipais;

	private JTextField campoNomeCliente;

	/**
	 * Reconfigures the buttons for the new tab index before refreshing, so the refresh runs with
	 * the button set that matches the selected tab.
	 */
	private void aoMudarAbaPrincipal(ChangeEvent evt) {
		configurarBotoesAba(abasPrincipais.getSelectedIndex());
		atualizarTela(true);
	}

	/**
	 * Restricts the field to letters and digits with at most 16 characters; the key event is
	 * handed to the utility, which decides whether to accept it.
	 */
	private void limitarAlfanumerico16(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
				EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 16);
	}

	private void limitarNomeCliente50(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
				EnumTipoDeDadosTextField.CAMPO_NOME_CLIENTE, 50);
	}

	/**
	 * Accepts only the NUMEROS_E_LETRAS_DE_A_ATE_F type with at most 4 characters; for example,
	 * typing "1A2F" fills the field and a fifth key is left to the utility to reject.
	 */
	private void limitarHexadecimal4(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
				EnumTipoDeDadosTextField.NUMEROS_E_LETRAS_DE_A_ATE_F, 4);
	}

	/**
	 * Runs on component events so both scrollable panels recompute their scrolling together after
	 * the frame changes.
	 */
	private void ajustarScrollPaineis(ComponentEvent evt) {
		panelZonas.ajustarScroll();
		painelUsuarios.ajustarScroll();
	}

	/**
	 * Key events on this field reach editarIP1Destino, the same method aoMudarFocoIP1Destino calls
	 * on focus change, so typing and leaving the field save through one path.
	 */
	private void repassarTeclaAlfanumerico16(KeyEvent evt) {
		editarIP1Destino(evt);
	}

	private void repassarTeclaNomeCliente50(KeyEvent evt) {
		editarIP2Destino(evt);
	}

	private void repassarTeclaHexadecimal4(KeyEvent evt) {
		editarPortaDestino1(evt);
	}

	private void limitarNumerico4(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
				EnumTipoDeDadosTextField.NUMEROS, 4);
	}

	private void repassarTeclaNumerico4(KeyEvent evt) {
		editarPortaDestino2(evt);
	}

	private void repassarTeclaNumerico4B(KeyEvent evt) {
		editarLoginOperadora1(evt);
	}

	private void limitarAlfanumerico12(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
				EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 12);
	}

	private void repassarTeclaNumerico4C(KeyEvent evt) {
		editarSenhaOperadora1(evt);
	}

	private void limitarAlfanumerico12B(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
				EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 12);
	}

	private void repassarTeclaNumerico4D(KeyEvent evt) {
		editarPIN1(evt);
	}

	private void limitarNumerico4B(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
				EnumTipoDeDadosTextField.NUMEROS, 4);
	}

	private void repassarTeclaNomeCliente50B(KeyEvent evt) {
		editarAPN1(evt);
	}

	private void limitarAlfanumerico36(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
				EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 36);
	}

	private void repassarAcaoComando3(ActionEvent evt) {
		aoAcionarComando3(evt);
	}

	private void repassarAcaoComando2(ActionEvent evt) {
		aoAcionarComando2(evt);
	}

	private void repassarAcaoComando1(ActionEvent evt) {
		aoAcionarComando1(evt);
	}

	private void repassarAcaoComando4(ActionEvent evt) {
		aoAcionarComando4(evt);
	}

	private void repassarAcaoComando6(ActionEvent evt) {
		aoAcionarComando6(evt);
	}

	private void repassarAcaoComando7(ActionEvent evt) {
		aoAcionarComando7(evt);
	}

	private void repassarAcaoComando11(ActionEvent evt) {
		aoAcionarComando11(evt);
	}

	private void repassarAcaoComando8(ActionEvent evt) {
		aoAcionarComando8(evt);
	}

	/**
	 * The highlight applies only to enabled buttons, so hovering a disabled button leaves it
	 * unchanged. Turning off content-area filling while keeping the button opaque makes the plain
	 * background colour paint instead of the look-and-feel fill.
	 */
	private void aoEntrarMouseBotao(MouseEvent evt) {
		JButton botao = (JButton) evt.getSource();
		if (botao.isEnabled()) {
			botao.setContentAreaFilled(false);
			botao.setBackground(new Color(251, 177, 47));
			botao.setOpaque(true);
			botao.setFocusable(false);
		}
	}

	/**
	 * Unlike the enter handler, this resets the colour whether or not the button is enabled, so a
	 * button disabled while hovered still returns to the dark background.
	 */
	private void aoSairMouseBotao(MouseEvent evt) {
		JButton botao = (JButton) evt.getSource();
		botao.setContentAreaFilled(false);
		botao.setBackground(new Color(45, 45, 45));
		botao.setOpaque(true);
		botao.setFocusable(false);
	}

	/**
	 * Disconnects only when the button reads "Desconectar". The window-close handling after the
	 * try block runs in every case, including when the disconnect throws.
	 */
	private void aoAcionarDesconectar(ActionEvent evt) {
		try {

			if (botaoConectar.getText().compareTo("Desconectar") == 0) {
				controleCentral.desconectar();
			}

		} catch (Exception e1) {

			e1.printStackTrace(System.err);

			new GeradorLog(e1).salvarLog();
		}
		fecharJanelaConformeConexao();
	}

	private void aoAcionarDiagnostico(ActionEvent evt) {
		try {

			controleCentral.abrirTelaDiagnostico(this);
		} catch (Exception e1) {

			e1.printStackTrace(System.err);

			new GeradorLog(e1).salvarLog();
		}
	}

	/**
	 * 0xfb, 0xb1, 0x2f are 251, 177, 47, the same highlight as buttons; the exit handler uses 0x2d
	 * (45) for each channel, matching the button background.
	 */
	private void aoEntrarMouseMenu(MouseEvent evt) {
		applyMenuItemStyle((JMenuItem) evt.getSource(), 0xfb, 0xb1, 0x2f);
	}

	private void aoSairMouseMenu(MouseEvent evt) {
		applyMenuItemStyle((JMenuItem) evt.getSource(), 0x2d, 0x2d, 0x2d);
	}

	/**
	 * The wait cursor is shown during the serial connect. The finally block restores both the menu
	 * item's dark style and the default cursor, so a failed connect leaves neither highlighted nor
	 * busy.
	 */
	private void aoAcionarConectarSerial(ActionEvent evt) {
		try {
			this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			controleCentral.conectarSerial(true);
		} catch (Exception e1) {

			e1.printStackTrace(System.err);

			new GeradorLog(e1).salvarLog();
		} finally {
			applyMenuItemStyle((JMenuItem) evt.getSource(), 0x2d, 0x2d, 0x2d);
			this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * Passes a fixed port string and host string to the SSL Ethernet connect; the cursor and menu
	 * style are restored in finally as in the serial handler.
	 */
	private void aoAcionarConectarEthernet(ActionEvent evt) {
		try {

			this.setCursor(new Cursor(Cursor.WAIT_CURSOR));

			controleCentral.conectarEthernetSSL("9080", "192.168.0.82");
		} catch (Exception e1) {

			e1.printStackTrace(System.err);

			new GeradorLog(e1).salvarLog();
		} finally {
			applyMenuItemStyle((JMenuItem) evt.getSource(), 0x2d, 0x2d, 0x2d);
			this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
	}

	private void repassarTeclaAjuste(KeyEvent evt) {
		editarNomeParticao(evt);
	}

	private void eliminarCopiaColagem(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
	}

	private void repassarTeclaContaParticao(KeyEvent evt) {
		editarContaParticao(evt);
	}

	private void eliminarCopiaColagemB(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
	}

	private void eliminarCopiaColagemC(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
	}

	private void eliminarCopiaColagemD(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
	}

	private void eliminarCopiaColagemE(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
	}

	private void limitarIpv6Destino40(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
				EnumTipoDeDadosTextField.CAMPO_IP_DESTINO_COM_IPV6, 40);
	}

	private void aoAcionarAlterarParticoes(ActionEvent evt) {
		alterarNumeroParticoes(evt);
	}

	/**
	 * Each key event pushes the field's full current text to the controller, so the stored client
	 * name follows the field as the user types.
	 */
	private void atualizarNomeClienteAoDigitar(KeyEvent evt) {
		controleCentral.atualizaNomeDoCliente(((JTextField) evt.getSource()).getText());
	}

	/**
	 * Connection teardown runs only when the central has a nonzero serial. Otherwise the window
	 * just closes. If saving the central fails, the window stays open; otherwise
	 * fecharJanelaConformeConexao runs at the end, even if disconnecting fails.
	 */
	private void aoFecharJanela(WindowEvent evt) {
		if (controleCentral.getCentral().getSerial() != 0) {
			try {

				ServiceLocator.getCentralService().update(controleCentral.getCentral());
			} catch (Exception e1) {

				e1.printStackTrace(System.err);

				new GeradorLog(e1).salvarLog();
				UtilMensagens.getUtil().mostraMensagem("Não foi possível salvar a programação.", "", this, false);
				return;
			}
			try {

				if (botaoConectar.getText().compareTo("Desconectar") == 0) {
					controleCentral.desconectar();
				} else if (botaoConectar.getText().compareTo("Online") == 0) {
					// For the "Online" state the keep-alive thread is stopped before
					// disconnecting; the "Desconectar" state skips that step.
					ServiceLocator.getActiveFull32ComunicacaoService().pararThreadControladorKeepAlive();
					controleCentral.desconectar();
				}

				// Para Thread de Leitura
				ServiceLocator.getActiveFull32ComunicacaoService().pararThreadMensagemRecebida();

			} catch (Exception e1) {

				e1.printStackTrace(System.err);

				new GeradorLog(e1).salvarLog();
			}
		}
		fecharJanelaConformeConexao();
	}

	private void ignorarEventoComponente(ComponentEvent evt) {
		// Não ha ações nesse evento
	}

	/**
	 * After the monitoring screen opens, this frame is made focusable and visible again. Any
	 * exception from that call is caught and logged by the inner handler.
	 */
	private void aoAcionarMonitorar(ActionEvent evt) {
		try {

			try {
				controleCentral.abrirTelaMonitorar(controleCentral.getCentral(), this);
				this.setFocusable(true);
				this.setVisible(true);
			} catch (Exception e1) {

				e1.printStackTrace(System.err);

				new GeradorLog(e1).salvarLog();
			}
		} catch (IllegalArgumentException e1) {

			e1.printStackTrace(System.err);

			new GeradorLog(e1).salvarLog();
		}
	}

	/**
	 * Copies the name field into the controller first, so the report uses the text currently shown
	 * even if no key event has synced it.
	 */
	private void aoAcionarGerarRelatorio(ActionEvent evt) {
		controleCentral.atualizaNomeDoCliente(campoNomeCliente.getText());
		controleCentral.gerarRelatorio();
	}

	/**
	 * Sends with code 255, unlike the per-tab send that uses 0 to 9. A non-null result supplies
	 * the first two list elements as the two texts for mostraMensagem; null shows nothing.
	 */
	private void aoAcionarEnviarProgramacaoCompleta(ActionEvent evt) {
		try {

			List<String> listaTitMensagem = controleCentral.enviarProgramacao(255);
			if (listaTitMensagem != null) {
				UtilMensagens.getUtil().mostraMensagem(listaTitMensagem.get(0), listaTitMensagem.get(1), this, true);
			}
		} catch (Exception e1) {

			e1.printStackTrace(System.err);

			new GeradorLog(e1).salvarLog();
		}
	}

	private void aoAcionarReceberProgramacaoCompleta(ActionEvent evt) {
		try {

			controleCentral.receberProgramacao(255);
		} catch (Exception e1) {

			e1.printStackTrace(System.err);

			new GeradorLog(e1).salvarLog();
		}
	}

	/**
	 * Derives connection state purely from the button label: true for "Desconectar" or "Online",
	 * false for "Conectar" or any other text.
	 */
	public boolean botoesSetadosComoConectado() {
		return botaoConectar.getText().compareTo("Desconectar") == 0
				|| botaoConectar.getText().compareTo("Online") == 0;
	}

	/**
	 * Clicks on a disabled button are ignored. "Conectar" starts a serial connect under a wait
	 * cursor, and any other label, including "Online", calls desconectar.
	 */
	private void aoAcionarConectarOuDesconectar(ActionEvent evt) {
		if (botaoConectar.isEnabled()) {
			if (botaoConectar.getText().compareTo("Conectar") == 0) {
				try {
					this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
					controleCentral.conectarSerial(true);
				} catch (Exception e1) {

					e1.printStackTrace(System.err);

					new GeradorLog(e1).salvarLog();
				} finally {
					this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				}
			} else {
				try {

					controleCentral.desconectar();
				} catch (Exception e1) {

					e1.printStackTrace(System.err);

					new GeradorLog(e1).salvarLog();
				}
			}
		}
	}

	/**
	 * Checks panels in a fixed order and sends only the section of the first one showing. The
	 * codes run 0 to 9 without 5, and if no listed panel is showing nothing is sent. Only the
	 * users tab, code 2, shows the returned message.
	 */
	private void aoAcionarEnviarProgramacaoDaAba(ActionEvent evt) {
		try {

			if (painelAba0.isShowing()) {
				controleCentral.enviarProgramacao(0);
			} else if (panelZonas.isShowing()) {
				controleCentral.enviarProgramacao(1);
			} else if (painelUsuarios.isShowing()) {
				List<String> listaTitMensagem = controleCentral.enviarProgramacao(2);
				if (listaTitMensagem != null) {
					UtilMensagens.getUtil().mostraMensagem(listaTitMensagem.get(0), listaTitMensagem.get(1), this,
							true);
				}
			} else if (painelTempos.isShowing()) {
				controleCentral.enviarProgramacao(3);
			} else if (painelAba4.isShowing()) {
				controleCentral.enviarProgramacao(4);
			} else if (painelAba6.isShowing()) {
				controleCentral.enviarProgramacao(6);
			} else if (painelAba7.isShowing()) {
				controleCentral.enviarProgramacao(7);
			} else if (painelProgramarDispositivos.isShowing()) {
				controleCentral.enviarProgramacao(8);
			} else if (painelBarramento.isShowing()) {
				controleCentral.enviarProgramacao(9);
			}
		} catch (Exception e1) {

			e1.printStackTrace(System.err);

			new GeradorLog(e1).salvarLog();
		}
	}

	/**
	 * Uses the same panel order and codes as the send handler, but shows no message; a tab outside
	 * the chain triggers no receive.
	 */
	private void aoAcionarReceberProgramacaoDaAba(ActionEvent evt) {
		try {

			if (painelAba0.isShowing()) {
				controleCentral.receberProgramacao(0);
			} else if (panelZonas.isShowing()) {
				controleCentral.receberProgramacao(1);
			} else if (painelUsuarios.isShowing()) {
				controleCentral.receberProgramacao(2);
			} else if (painelTempos.isShowing()) {
				controleCentral.receberProgramacao(3);
			} else if (painelAba4.isShowing()) {
				controleCentral.receberProgramacao(4);
			} else if (painelAba6.isShowing()) {
				controleCentral.receberProgramacao(6);
			} else if (painelAba7.isShowing()) {
				controleCentral.receberProgramacao(7);
			} else if (painelProgramarDispositivos.isShowing()) {
				controleCentral.receberProgramacao(8);
			} else if (painelBarramento.isShowing()) {
				controleCentral.receberProgramacao(9);
			}
		} catch (Exception e1) {

			e1.printStackTrace(System.err);

			new GeradorLog(e1).salvarLog();
		}
	}

	/**
	 * The confirmation appears only when salvarProgramacao returns true; a false result leaves the
	 * user without a message from this handler.
	 */
	private void aoAcionarSalvarProgramacao(ActionEvent evt) {
		if (controleCentral.salvarProgramacao(campoNomeCliente.getText())) {
			UtilMensagens.getUtil().mostraMensagem("Programação salva em arquivo.", "", ActiveFull32View.this, false);
		}
	}

	/**
	 * After the file loads, the central's device list is set to null before the screen refresh, so
	 * the refresh with false runs against a central without devices.
	 */
	private void aoAcionarAbrirArquivo(ActionEvent evt) {
		try {

			controleCentral.abrirArquivo();
			controleCentral.getCentral().setDispositivos(null);

			atualizarTela(false);
		} catch (Exception e1) {

			e1.printStackTrace(System.err);

			new GeradorLog(e1).salvarLog();
		}
	}

	/**
	 * The buffer is requested only while the event-buffer panel is on screen; the same click on
	 * any other tab does nothing.
	 */
	private void aoAcionarReceberBuffer(ActionEvent evt) {
		if (painelBufferEventos.isShowing()) {
			try {

				controleCentral.receberBuffer();
			} catch (Exception e1) {

				e1.printStackTrace(System.err);

				new GeradorLog(e1).salvarLog();
			}
		}
	}

	private void eliminarCopiaColagemF(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
	}

	/**
	 * Focus changes reach editarNomeParticao, which also receives key events through
	 * repassarTeclaAjuste.
	 */
	private void aoMudarFocoNomeParticao(FocusEvent evt) {
		editarNomeParticao(evt);
	}

	private void aoMudarFocoContaParticao(FocusEvent evt) {
		editarContaParticao(evt);
	}

	private void aoMudarFocoIP1Destino(FocusEvent evt) {
		editarIP1Destino(evt);
	}

	private void aoMudarFocoIP2Destino(FocusEvent evt) {
		editarIP2Destino(evt);
	}

	private void aoMudarFocoPortaDestino1(FocusEvent evt) {
		editarPortaDestino1(evt);
	}

	private void aoMudarFocoPortaDestino2(FocusEvent evt) {
		editarPortaDestino2(evt);
	}

	private void aoMudarFocoAPN1(FocusEvent evt) {
		editarAPN1(evt);
	}

	private void aoMudarFocoLoginOperadora1(FocusEvent evt) {
		editarLoginOperadora1(evt);
	}

	private void aoMudarFocoSenhaOperadora1(FocusEvent evt) {
		editarSenhaOperadora1(evt);
	}

	private void aoMudarFocoPIN1(FocusEvent evt) {
		editarPIN1(evt);
	}

	private void aoGanharFocoVazio(FocusEvent evt) {
		// evento que não tem acao
	}

	private void eliminarCopiaColagemG(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
	}

	private void ignorarTecla(KeyEvent evt) {
		// evento que não tem acao
	}

	/**
	 * Same 40-character limit as limitarIpv6Destino40 but with the CAMPO_IP_DESTINO input type.
	 */
	private void limitarIpDestino40(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
				EnumTipoDeDadosTextField.CAMPO_IP_DESTINO, 40);
	}

	private void repassarAcaoComando9(ActionEvent evt) {
		aoAcionarComando9(evt);
	}

	private void repassarAcaoComando10(ActionEvent evt) {
		aoAcionarComando10(evt);
	}

	/**
	 * Same hover styling as aoEntrarMouseBotao, kept as a separate handler.
	 */
	private void aoEntrarMouseBotaoB(MouseEvent evt) {
		JButton botao = (JButton) evt.getSource();
		if (botao.isEnabled()) {
			botao.setContentAreaFilled(false);
			botao.setBackground(new Color(251, 177, 47));
			botao.setOpaque(true);
			botao.setFocusable(false);
		}
	}

	private void aoSairMouseBotaoB(MouseEvent evt) {
		JButton botao = (JButton) evt.getSource();
		botao.setContentAreaFilled(false);
		botao.setBackground(new Color(45, 45, 45));
		botao.setOpaque(true);
		botao.setFocusable(false);
	}

	private void aoAcionarVazio(ActionEvent evt) {
		// evento que não tem acao
	}

	private void aoPassarMouseVazio(MouseEvent evt) {
		// evento que não tem acao
	}

	/**
	 * An empty field becomes "0" before the update, so editarIPCentral1 never sees an empty
	 * string. For example, clearing the field and tabbing away stores 0.
	 */
	private void preencherZeroCampoNumerico1(FocusEvent evt) {
		if (((JTextField) evt.getSource()).getText().equals("")) {
			((JTextField) evt.getSource()).setText("0");
		}
		editarIPCentral1(evt);
	}

	private void limitarAlfanumerico32(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
				EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 32);
	}

	private void repassarTeclaAlfanumerico32(KeyEvent evt) {
		editarSenhaWiFi(evt);
	}

	/**
	 * Reaches the copy-paste filter through eliminarCopiaColagem rather than calling the utility
	 * directly; the effect is the same.
	 */
	private void eliminarCopiaColagemH(KeyEvent evt) {
		eliminarCopiaColagem(evt);
	}

	private void aoMudarFocoSenhaWiFi(FocusEvent evt) {
		editarSenhaWiFi(evt);
	}

	private void repassarAcaoComando5(ActionEvent evt) {
		aoAcionarComando5(evt);
	}

	private void limitarAlfanumerico32B(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
				EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 32);
	}

	private void repassarTeclaIpDestino40(KeyEvent evt) {
		editarSSIDWiFi(evt);
	}

	private void aoMudarFocoSSIDWiFi(FocusEvent evt) {
		editarSSIDWiFi(evt);
	}

	/**
	 * Numeric input limited to three digits, for fields whose focus handlers later fill an empty
	 * value with "0".
	 */
	private void limitarNumerico3(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
				EnumTipoDeDadosTextField.NUMEROS, 3);
	}

	/**
	 * Left and Right arrow keys only move the caret and do not trigger an update; any other key,
	 * such as a digit or Backspace, calls editarServidorDDNS4.
	 */
	private void ignorarSetasCampoNumerico2(KeyEvent evt) {
		int keyCode = evt.getKeyCode();
		if (keyCode != KeyEvent.VK_RIGHT) {
			if (keyCode != KeyEvent.VK_LEFT) {
				editarServidorDDNS4(evt);
			}
		}
	}

	private void eliminarCopiaColagemI(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
	}

	/**
	 * Same empty-to-"0" rule as preencherZeroCampoNumerico1, applied before
	 * editarServidorDDNS4.
	 */
	private void preencherZeroCampoNumerico2(FocusEvent evt) {
		if (((JTextField) evt.getSource()).getText().equals("")) {
			((JTextField) evt.getSource()).setText("0");
		}
		editarServidorDDNS4(evt);
	}

	private void ignorarSetasCampoNumerico3(KeyEvent evt) {
		int keyCode = evt.getKeyCode();
		if (keyCode != KeyEvent.VK_RIGHT) {
			if (keyCode != KeyEvent.VK_LEFT) {
				editarServidorDDNS3(evt);

			}
		}
	}

	/**
	 * An empty field becomes "0" before editarServidorDDNS3 runs, matching the arrow-filtering key
	 * handler for the same field.
	 */
	private void preencherZeroCampoNumerico3(FocusEvent evt) {
		if (((JTextField) evt.getSource()).getText().equals("")) {
			((JTextField) evt.getSource()).setText("0");
		}
		editarServidorDDNS3(evt);
	}

	private void ignorarSetasCampoNumerico4(KeyEvent evt) {
		int keyCode = evt.getKeyCode();
		if (keyCode != KeyEvent.VK_RIGHT) {
			if (keyCode != KeyEvent.VK_LEFT) {
				editarServidorDDNS2(evt);
			}
		}
	}

	/**
	 * Clearing this field and leaving it stores "0" through editarServidorDDNS2.
	 */
	private void preencherZeroCampoNumerico4(FocusEvent evt) {
		if (((JTextField) evt.getSource()).getText().equals("")) {
			((JTextField) evt.getSource()).setText("0");
		}
		editarServidorDDNS2(evt);
	}

	/**
	 * Arrow keys are skipped here as in the other DDNS fields; this one feeds editarServidorDDNS1.
	 */
	private void ignorarSetasCampoNumerico5(KeyEvent evt) {
		int keyCode = evt.getKeyCode();
		if (keyCode != KeyEvent.VK_RIGHT) {
			if (keyCode != KeyEvent.VK_LEFT) {
				editarServidorDDNS1(evt);
			}
		}
	}

	private void preencherZeroCampoNumerico5(FocusEvent evt) {
		if (((JTextField) evt.getSource()).getText().equals("")) {
			((JTextField) evt.getSource()).setText("0");
		}
		editarServidorDDNS1(evt);
	}

	/**
	 * Gateway fields use the same pairing: arrow keys are ignored on key events, and an empty
	 * value becomes "0" on focus change; this one updates editarGatewayCentral4.
	 */
	private void ignorarSetasCampoNumerico6(KeyEvent evt) {
		int keyCode = evt.getKeyCode();
		if (keyCode != KeyEvent.VK_RIGHT) {
			if (keyCode != KeyEvent.VK_LEFT) {
				editarGatewayCentral4(evt);
			}
		}
	}

	private void preencherZeroCampoNumerico6(FocusEvent evt) {
		if (((JTextField) evt.getSource()).getText().equals("")) {
			((JTextField) evt.getSource()).setText("0");
		}
		editarGatewayCentral4(evt);
	}

	private void ignorarSetasCampoNumerico7(KeyEvent evt) {
		int keyCode = evt.getKeyCode();
		if (keyCode != KeyEvent.VK_RIGHT) {
			if (keyCode != KeyEvent.VK_LEFT) {
				editarGatewayCentral3(evt);
			}
		}
	}

	/**
	 * Fills an empty field with "0" before editarGatewayCentral3, so the edit never receives an
	 * empty string.
	 */
	private void preencherZeroCampoNumerico7(FocusEvent evt) {
		if (((JTextField) evt.getSource()).getText().equals("")) {
			((JTextField) evt.getSource()).setText("0");
		}
		editarGatewayCentral3(evt);
	}

	private void ignorarSetasCampoNumerico8(KeyEvent evt) {
		int keyCode = evt.getKeyCode();
		if (keyCode != KeyEvent.VK_RIGHT) {
			if (keyCode != KeyEvent.VK_LEFT) {
				editarGatewayCentral2(evt);
			}
		}
	}

	private void preencherZeroCampoNumerico8(FocusEvent evt) {
		if (((JTextField) evt.getSource()).getText().equals("")) {
			((JTextField) evt.getSource()).setText("0");
		}
		editarGatewayCentral2(evt);
	}

	/**
	 * Any key other than Left or Right re-runs editarGatewayCentral1 with the field's current
	 * text.
	 */
	private void ignorarSetasCampoNumerico9(KeyEvent evt) {
		int keyCode = evt.getKeyCode();
		if (keyCode != KeyEvent.VK_RIGHT) {
			if (keyCode != KeyEvent.VK_LEFT) {
				editarGatewayCentral1(evt);
			}
		}
	}

	private void preencherZeroCampoNumerico9(FocusEvent evt) {
		if (((JTextField) evt.getSource()).getText().equals("")) {
			((JTextField) evt.getSource()).setText("0");
		}
		editarGatewayCentral1(evt);
	}

	/**
	 * Mask fields follow the same rule; for example, pressing Right in this field changes nothing,
	 * while typing "5" calls editarMascaraCentral4.
	 */
	private void ignorarSetasCampoNumerico10(KeyEvent evt) {
		int keyCode = evt.getKeyCode();
		if (keyCode != KeyEvent.VK_RIGHT) {
			if (keyCode != KeyEvent.VK_LEFT) {
				editarMascaraCentral4(evt);
			}
		}
	}

	/**
	 * After this handler, an emptied mask field reads "0" and editarMascaraCentral4 runs with that
	 * value.
	 */
	private void preencherZeroCampoNumerico10(FocusEvent evt) {
		if (((JTextField) evt.getSource()).getText().equals("")) {
			((JTextField) evt.getSource()).setText("0");
		}
		editarMascaraCentral4(evt);
	}

}
