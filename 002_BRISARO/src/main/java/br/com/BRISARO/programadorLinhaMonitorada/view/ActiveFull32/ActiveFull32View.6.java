package br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilMensagens;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilView;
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
import java.util.Iterator;
import java.util.List;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

/**
 * Main programming window for the ActiveFull32. UI events are forwarded to controleCentral, and
 * send or receive for each section depends on which tab panel is currently showing.
 */
public class ActiveFull32View extends JFrame {
	PanelZonasActiveFull32 panelZonas;
	PanelUsuariosActiveFull32 panelUsuarios;
	PanelTecladoActiveFull32 panelTeclado;
	PanelProgramarDispositivosActiveFull32 panelProgramarDispositivos;
	PanelTempos panelTempos;
	PanelBufferDeEventos panelBufferDeEventos;
	ControleCentralActiveFull32 controleCentral;
	PanelAtualizacaoActiveFull32 panelAtualizacao;

	String imeiNaoConfigurado = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
	String macNaoConfigurado = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";

	final String textoAtualizacao = "Atualização";

	MaskFormatter formatadorMascara;
	DefaultFormatterFactory fabricaFormatador;

	private final static String CAMPO_TELEFONE = "telefone";
	private final static String CAMPO_TELEFONE_DISCADORA = "telefoneDiscadora";
	private final static String CAMPO_PARTICAO_A_DISCADORA = "particaoADiscadora";
	private final static String CAMPO_PARTICAO_B_DISCADORA = "particaoBDiscadora";
	private final static String CAMPO_PARTICAO_C_DISCADORA = "particaoCDiscadora";
	private final static String partitionDPrefix = "particaoDDiscadora";
	private final static String dialOnTriggerPrefix = "discaDisparo";
	private final static String smsOnTriggerPrefix = "enviaSmsDisparo";
	private final static String smsArmDisarmPrefix = "enviaSmsArmeDesarme";

	private int contador = 0;
	private final PanelProgramarDispositivosBarramentoActiveFull32 busDevicesPanel;
	private JButton botaoPrincipal1;
	private JButton botaoCancelar2;
	private JButton botaoConectar;
	private JButton botaoDesconectar;
	private JButton botaoAjuda;
	private JButton botaoLimpar;
	private JButton botaoPrincipal6;
	private JButton botaoOculto;
	private JButton botaoCancelar;
	private JButton botaoGravar;
	private JButton botaoEnviar;
	private JButton botaoFechar;
	private JButton botaoPrincipal12;
	private JButton botaoMostrarSenha;
	private JButton botaoPrincipal14;
	private JButton botaoBuscarWifi;
	private JCheckBox caixaDiscadora;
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
	private JCheckBox caixaBarramento;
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
	private JCheckBox caixaOpcao25;
	private JCheckBox caixaOpcao26;
	private JCheckBox caixaOpcao27;
	private JCheckBox caixaOpcao28;
	private JPanel painelGeral;
	private JPanel painelSaidas;
	private JPanel painelSaidas2;
	private JPanel painelPGM;
	private JTabbedPane abasPrincipais;
	private JTextField campoNomeArquivo;

	/**
	 * The selected index is applied first, then the screen is refreshed, and Wi-Fi visibility is
	 * recomputed last.
	 */
	private void aoTrocarAba(ChangeEvent event) {
		atualizarAbaPrincipal(abasPrincipais.getSelectedIndex());
		atualizarTela(true);
		atualizarVisibilidadeWifi();
	}

	private void limitarNumerosLetras16(KeyEvent event) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(event,
				EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 16);
	}

	private void limitarNomeCliente50(KeyEvent event) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(event,
				EnumTipoDeDadosTextField.CAMPO_NOME_CLIENTE, 50);
	}

	private void limitarHexadecimal4(KeyEvent event) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(event,
				EnumTipoDeDadosTextField.NUMEROS_E_LETRAS_DE_A_ATE_F, 4);
	}

	/**
	 * On resize, only the zones, users and keypad panels readjust their scrolling.
	 */
	private void ajustarScrollPaineis(ComponentEvent event) {
		panelZonas.ajustarScroll();
		panelUsuarios.ajustarScroll();
		panelTeclado.ajustarScroll();
	}

	/**
	 * Despite the name, this saves the first destination IP. Each key handler in this group
	 * forwards to a save or change method named in its body.
	 */
	private void tratarTeclaNumerosLetras16(KeyEvent event) {
		saveIp1Destino(event);
	}

	private void tratarTeclaNomeCliente(KeyEvent event) {
		saveIp2Destino(event);
	}

	private void tratarTeclaHexadecimal4(KeyEvent event) {
		savePortaDestino1(event);
	}

	private void limitarNumeros4(KeyEvent event) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(event,
				EnumTipoDeDadosTextField.NUMEROS, 4);
	}

	private void tratarTeclaNumeros16(KeyEvent event) {
		savePortaDestino2(event);
	}

	private void tratarTeclaNumeros4(KeyEvent event) {
		onLogin1Changed(event);
	}

	private void limitarNumerosLetras12(KeyEvent event) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(event,
				EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 12);
	}

	private void tratarTeclaLimiteNumeros(KeyEvent event) {
		onPassword1Changed(event);
	}

	private void limitarCodigo12(KeyEvent event) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(event,
				EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 12);
	}

	private void tratarTeclaCodigo12(KeyEvent event) {
		onPin1Changed(event);
	}

	private void limitarNumeros4Campo(KeyEvent event) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(event,
				EnumTipoDeDadosTextField.NUMEROS, 4);
	}

	private void tratarTeclaNomeClienteFoco(KeyEvent event) {
		onApn1Changed(event);
	}

	private void limitarNumerosLetras36(KeyEvent event) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(event,
				EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 36);
	}

	private void acionarNomeCliente(ActionEvent event) {
		onReportDualMode(event);
	}

	private void acionarNumerosLetras16(ActionEvent event) {
		onReportViaGprs(event);
	}

	private void acionarEthernet(ActionEvent event) {
		onReportViaEthernet(event);
	}

	private void acionarHexadecimal4(ActionEvent event) {
		onReportInvertPriority(event);
	}

	private void acionarNomeClienteTecla(ActionEvent event) {
		onSmsAccessToggled(event);
	}

	private void acionarNumeros4(ActionEvent event) {
		onEthernetCloudAccessToggled(event);
	}

	private void acionarBarramentoTexto(ActionEvent event) {
		acionarDispositivosBarramento(event);
	}

	private void acionarLimiteD(ActionEvent event) {
		aplicarLimiteD(event);
	}

	/**
	 * The highlight applies only while the button is enabled, but restaurarBotao applies the dark
	 * colour regardless. With the content area unfilled, the colour shows only because the button
	 * is made opaque.
	 */
	private void destacarBotaoAtivo(MouseEvent event) {
		JButton source = (JButton) event.getSource();
		if (source.isEnabled()) {
			source.setContentAreaFilled(false);
			source.setBackground(new Color(251, 177, 47));
			source.setOpaque(true);
			source.setFocusable(false);
		}
	}

	private void restaurarBotao(MouseEvent event) {
		JButton source = (JButton) event.getSource();
		source.setContentAreaFilled(false);
		source.setBackground(new Color(45, 45, 45));
		source.setOpaque(true);
		source.setFocusable(false);
	}

	private void fecharJanela(ActionEvent event) {
		// A null event is passed. fecharJanelaPrincipal never reads its argument, so the button
		// and the window close share one path.
		fecharJanelaPrincipal((WindowEvent) null);
	}

	private void abrirTelaDiagnostico(ActionEvent event) {
		try {
			controleCentral.abrirTelaDiagnostico(this);
		} catch (Exception erro) {
			erro.printStackTrace(System.err);
			new GeradorLog(erro).salvarLog();
		}
	}

	private void destacarItemMenu(MouseEvent event) {
		colorirItemMenu((JMenuItem) event.getSource(), 251, 177, 47);
	}

	private void restaurarItemMenu(MouseEvent event) {
		colorirItemMenu((JMenuItem) event.getSource(), 45, 45, 45);
	}

	private void conectarSerial(ActionEvent event) {
		try {
			// Cursor type 3 is the AWT wait cursor and type 0 is the default cursor. The finally
			// block restores the default cursor even when connecting throws.
			setCursor(new Cursor(3));
			controleCentral.conectarSerial(true);
		} catch (Exception erro) {
			erro.printStackTrace(System.err);
			new GeradorLog(erro).salvarLog();
		} finally {
			// Returns the menu item to the same dark colour that restaurarItemMenu uses, because
			// the mouse-exit event may not follow the click.
			colorirItemMenu((JMenuItem) event.getSource(), 45, 45, 45);
			setCursor(new Cursor(0));
		}
	}

	private void conectarEthernetSSL(ActionEvent event) {
		try {
			setCursor(new Cursor(3));
			// Port and host are fixed string literals here, not taken from any field.
			controleCentral.conectarEthernetSSL("9080", "192.168.0.82");
		} catch (Exception erro) {
			erro.printStackTrace(System.err);
			new GeradorLog(erro).salvarLog();
		} finally {
			colorirItemMenu((JMenuItem) event.getSource(), 45, 45, 45);
			setCursor(new Cursor(0));
		}
	}

	private void tratarTeclaComponente(KeyEvent event) {
		saveNomeParticao(event);
	}

	private void bloquearCtrlCV(KeyEvent event) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(event);
	}

	private void tratarTeclaLimpa(KeyEvent event) {
		saveContaParticao(event);
	}

	private void bloquearColarTexto(KeyEvent event) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(event);
	}

	private void bloquearCopiaColagem(KeyEvent event) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(event);
	}

	private void bloquearCopiaColagemIp(KeyEvent event) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(event);
	}

	private void bloquearCopiaColagemNumeros(KeyEvent event) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(event);
	}

	private void limitarIpv6Destino40(KeyEvent event) {
		// This 40-character limit uses the IPv6-capable destination type. limitarIpDestino40 uses
		// the plain destination type.
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(event,
				EnumTipoDeDadosTextField.CAMPO_IP_DESTINO_COM_IPV6, 40);
	}

	private void acionarAtualizarTela(ActionEvent event) {
		saveNumeroParticoes(event);
	}

	/**
	 * The controller's name is updated first, because the title is rebuilt from the controller,
	 * not from the field.
	 */
	private void atualizarNomeCliente(KeyEvent event) {
		controleCentral.atualizaNomeDoCliente(((JTextField) event.getSource()).getText());
		setTitle(UtilView.configureTitle(controleCentral));
	}

	/**
	 * Closing only saves and tears down the session when the central has a non-zero serial. The
	 * connect button's label picks the teardown: "Desconectar" runs a full disconnect, "Online"
	 * stops only the keep-alive thread. The message-reception thread is stopped in both cases. Any
	 * failure is logged, and the update thread is still stopped and the window still closed.
	 */
	private void fecharJanelaPrincipal(WindowEvent event) {
		if (controleCentral.getCentral().getSerial() != 0L) {
			try {
				ServiceLocator.getCentralService().update(controleCentral.getCentral());
				if (botaoConectar.getText().compareTo("Desconectar") == 0) {
					controleCentral.desconectar();
				} else if (botaoConectar.getText().compareTo("Online") == 0) {
					ServiceLocator.getActiveFull32ComunicacaoService().pararThreadControladorKeepAlive();
				}

				ServiceLocator.getActiveFull32ComunicacaoService().pararThreadMensagemRecebida();
			} catch (Exception erro) {
				erro.printStackTrace(System.err);
				new GeradorLog(erro).salvarLog();
			}
		}

		panelAtualizacao.setStopThread(true);
		fecharOuSair();
	}

	private void ignorarRedimensionamento(ComponentEvent event) {
	}

	/**
	 * Once the monitoring screen has been opened, this frame is made focusable and shown again.
	 */
	private void abrirTelaMonitorar(ActionEvent event) {
		try {
			try {
				controleCentral.abrirTelaMonitorar(controleCentral.getCentral(), this);
				setFocusable(true);
				setVisible(true);
			} catch (Exception erro) {
				erro.printStackTrace(System.err);
				new GeradorLog(erro).salvarLog();
			}
		} catch (IllegalArgumentException erro) {
			erro.printStackTrace(System.err);
			new GeradorLog(erro).salvarLog();
		}
	}

	private void gerarRelatorio(ActionEvent event) {
		// The client name is taken from the file-name field before the report is generated, so the
		// report uses what is typed there.
		controleCentral.atualizaNomeDoCliente(campoNomeArquivo.getText());
		controleCentral.gerarRelatorio();
	}

	private void enviarProgramacaoTodas(ActionEvent event) {
		try {
			// 255 is passed instead of a single section number 0 to 9.
			List list = controleCentral.enviarProgramacao(255);
			if (list != null) {
				String mensagem = "";

				String err;
				// Builds one line per returned string, each ending in a newline. For example,
				// ["a", "b"] gives "a\nb\n". Any non-null list opens the dialog, and an empty one
				// gives an empty message.
				for (Iterator iterador = list.iterator(); iterador.hasNext(); mensagem = mensagem + err + "\n") {
					err = (String) iterador.next();
				}

				// Message type 0 is JOptionPane.ERROR_MESSAGE. The icon comes from the classpath
				// resource /figuras/Error_64x64.png.
				JOptionPane.showMessageDialog(this, mensagem, "Comunicação", 0,
						new ImageIcon(this.getClass().getResource("/figuras/Error_64x64.png")));
			}
		} catch (Exception erro) {
			erro.printStackTrace(System.err);
			new GeradorLog(erro).salvarLog();
		}
	}

	private void receberProgramacaoTodas(ActionEvent event) {
		try {
			controleCentral.receberProgramacao(255);
		} catch (Exception erro) {
			erro.printStackTrace(System.err);
			new GeradorLog(erro).salvarLog();
		}
	}

	/**
	 * Connection state is read from the connect button's label, not from the controller. The
	 * labels must match exactly, case included, because compareTo returns 0 only for identical
	 * strings.
	 */
	public boolean botoesSetadosComoConectado() {
		return botaoConectar.getText().compareTo("Desconectar") == 0 || botaoConectar.getText().compareTo("Online") == 0;
	}

	/**
	 * A disabled button does nothing. The label "Conectar" opens a serial connection, and any
	 * other label means disconnect. So a new label text added elsewhere would be treated as
	 * connected.
	 */
	private void alternarConexao(ActionEvent event) {
		if (botaoConectar.isEnabled()) {
			if (botaoConectar.getText().compareTo("Conectar") == 0) {
				try {
					setCursor(new Cursor(3));
					controleCentral.conectarSerial(true);
				} catch (Exception erro) {
					erro.printStackTrace(System.err);
					new GeradorLog(erro).salvarLog();
				} finally {
					setCursor(new Cursor(0));
				}
			} else {
				try {
					controleCentral.desconectar();
				} catch (Exception erro) {
					erro.printStackTrace(System.err);
					new GeradorLog(erro).salvarLog();
				}
			}

		}
	}

	/**
	 * The first visible panel in this order decides which section number, 0 to 9, is sent. If no
	 * listed panel is showing, nothing is sent. Only section 2, users, returns a list of error
	 * strings that is shown to the user. The other sections' results are ignored.
	 */
	private void enviarProgramacaoAtual(ActionEvent event) {
		try {
			if (painelGeral.isShowing()) {
				controleCentral.enviarProgramacao(0);
			} else if (panelZonas.isShowing()) {
				controleCentral.enviarProgramacao(1);
			} else {
				List list;
				if (panelUsuarios.isShowing()) {
					list = controleCentral.enviarProgramacao(2);
					if (list != null) {
						String mensagem = "";

						String err;
						for (Iterator iterador = list.iterator(); iterador.hasNext(); mensagem = mensagem + err + "\n") {
							err = (String) iterador.next();
						}

						JOptionPane.showMessageDialog(this, mensagem, "Comunicação", 0,
								new ImageIcon(this.getClass().getResource("/figuras/Error_64x64.png")));
					}
				} else if (panelTeclado.isShowing()) {
					controleCentral.enviarProgramacao(3);
				} else if (panelTempos.isShowing()) {
					controleCentral.enviarProgramacao(4);
				} else if (painelSaidas.isShowing()) {
					controleCentral.enviarProgramacao(5);
				} else if (painelPGM.isShowing()) {
					controleCentral.enviarProgramacao(6);
				} else if (painelSaidas2.isShowing()) {
					controleCentral.enviarProgramacao(7);
				} else if (panelProgramarDispositivos.isShowing()) {
					controleCentral.enviarProgramacao(8);
				} else if (busDevicesPanel.isShowing()) {
					controleCentral.enviarProgramacao(9);
				}
			}
		} catch (Exception erro) {
			erro.printStackTrace(System.err);
			new GeradorLog(erro).salvarLog();
		}
	}

	/**
	 * Uses the same panel order and the same section numbers 0 to 9 as enviarProgramacaoAtual. The
	 * two chains must stay in step, or send and receive would act on different sections.
	 */
	private void receberProgramacaoAtual(ActionEvent event) {
		try {
			if (painelGeral.isShowing()) {
				controleCentral.receberProgramacao(0);
			} else if (panelZonas.isShowing()) {
				controleCentral.receberProgramacao(1);
			} else if (panelUsuarios.isShowing()) {
				controleCentral.receberProgramacao(2);
			} else if (panelTeclado.isShowing()) {
				controleCentral.receberProgramacao(3);
			} else if (panelTempos.isShowing()) {
				controleCentral.receberProgramacao(4);
			} else if (painelSaidas.isShowing()) {
				controleCentral.receberProgramacao(5);
			} else if (painelPGM.isShowing()) {
				controleCentral.receberProgramacao(6);
			} else if (painelSaidas2.isShowing()) {
				controleCentral.receberProgramacao(7);
			} else if (panelProgramarDispositivos.isShowing()) {
				controleCentral.receberProgramacao(8);
			} else if (busDevicesPanel.isShowing()) {
				controleCentral.receberProgramacao(9);
			}
		} catch (Exception erro) {
			erro.printStackTrace(System.err);
			new GeradorLog(erro).salvarLog();
		}
	}

	private void salvarProgramacaoEmArquivo(ActionEvent event) {
		// The confirmation appears only when saving returns true. A false result shows nothing
		// here.
		if (controleCentral.salvarProgramacao(campoNomeArquivo.getText())) {
			UtilMensagens.getUtil().mostraMensagem("Programação salva em arquivo.", "", this, false);
		}
	}

	private void abrirArquivoProgramacao(ActionEvent event) {
		try {
			controleCentral.abrirArquivo();
			// The device list is cleared after the file is loaded and before the redraw, so the
			// screen never shows devices left over from the previous state.
			controleCentral.getCentral().setDispositivos(null);
			atualizarTela(false);
		} catch (Exception erro) {
			erro.printStackTrace(System.err);
			new GeradorLog(erro).salvarLog();
		}
	}

	/**
	 * Receiving the buffer only happens while the event-buffer panel is visible. Otherwise the
	 * action is ignored.
	 */
	private void receberBufferEventos(ActionEvent event) {
		if (panelBufferDeEventos.isShowing()) {
			try {
				controleCentral.receberBuffer();
			} catch (Exception erro) {
				erro.printStackTrace(System.err);
				new GeradorLog(erro).salvarLog();
			}
		}
	}

	private void bloquearCopiaColagemDois(KeyEvent event) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(event);
	}

	/**
	 * The focus handlers forward to the same save methods as the matching key handlers, so a value
	 * is saved both while typing and when focus leaves.
	 */
	private void tratarFocoPainelZonas(FocusEvent event) {
		saveNomeParticao(event);
	}

	private void tratarFocoPainelUsuarios(FocusEvent event) {
		saveContaParticao(event);
	}

	private void tratarFocoNumerosLetras16(FocusEvent event) {
		saveIp1Destino(event);
	}

	private void tratarFocoNomeCliente(FocusEvent event) {
		saveIp2Destino(event);
	}

	private void tratarFocoHexadecimal4(FocusEvent event) {
		savePortaDestino1(event);
	}

	private void tratarFocoCampoTexto(FocusEvent event) {
		savePortaDestino2(event);
	}

	private void tratarFocoCampoNumeros(FocusEvent event) {
		onApn1Changed(event);
	}

	private void tratarFocoNumeros4(FocusEvent event) {
		onLogin1Changed(event);
	}

	private void tratarFocoNumeros12(FocusEvent event) {
		onPassword1Changed(event);
	}

	private void tratarFocoCampoBarramento(FocusEvent event) {
		onPin1Changed(event);
	}

	private void aoPerderFocoVazio(FocusEvent event) {
	}

	private void bloquearCopiaColagemTres(KeyEvent event) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(event);
	}

	private void ignorarTecla(KeyEvent event) {
	}

	private void limitarIpDestino40(KeyEvent event) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(event,
				EnumTipoDeDadosTextField.CAMPO_IP_DESTINO, 40);
	}

	private void acionarIpDestino(ActionEvent event) {
		acionarLimiteIpDestino(event);
	}

	private void acionarCampoF(ActionEvent event) {
		acionarCaracteresEspeciais(event);
	}

	/**
	 * Identical to destacarBotaoAtivo. Keep the two hover colours in step.
	 */
	private void destacarBotaoHabilitado(MouseEvent event) {
		JButton source = (JButton) event.getSource();
		if (source.isEnabled()) {
			source.setContentAreaFilled(false);
			source.setBackground(new Color(251, 177, 47));
			source.setOpaque(true);
			source.setFocusable(false);
		}
	}

	private void restaurarBotaoPadrao(MouseEvent event) {
		JButton source = (JButton) event.getSource();
		source.setContentAreaFilled(false);
		source.setBackground(new Color(45, 45, 45));
		source.setOpaque(true);
		source.setFocusable(false);
	}

	private void acionarVazio(ActionEvent event) {
	}

	private void ignorarMouse(MouseEvent event) {
	}

	/**
	 * An emptied field is rewritten as "0" before the change handler runs, so the handler never
	 * sees an empty string.
	 */
	private void tratarFocoZeroCampo(FocusEvent event) {
		if (((JTextField) event.getSource()).getText().equals("")) {
			((JTextField) event.getSource()).setText("0");
		}

		onCentralIp1Changed(event);
	}

	private void limitarCaracteresEspeciais32(KeyEvent event) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(event,
				EnumTipoDeDadosTextField.NUMEROS_E_LETRAS_E_VARIOS_CARACTERES_ESPECIAIS, 32);
	}

	private void tratarTeclaCaracteresEspeciais32(KeyEvent event) {
		tratarCaracteresEspeciaisCampo(event);
	}

	private void bloquearCopiaColagemQuatro(KeyEvent event) {
		bloquearCtrlCV(event);
	}

	private void tratarFocoCaracteresEspeciais(FocusEvent event) {
		tratarCaracteresEspeciaisCampo(event);
	}

	private void acionarBarramentoPadrao(ActionEvent event) {
		aplicarBarramentoPadrao(event);
	}

	private void limitarCaracteresEspeciaisAlt32(KeyEvent event) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(event,
				EnumTipoDeDadosTextField.NUMEROS_E_LETRAS_E_VARIOS_CARACTERES_ESPECIAIS, 32);
	}

	private void tratarTeclaIpDestino(KeyEvent event) {
		limitarIpDestinoCampo(event);
	}

	private void tratarFocoIpDestino(FocusEvent event) {
		limitarIpDestinoCampo(event);
	}

	private void limitarNumeros3(KeyEvent event) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(event,
				EnumTipoDeDadosTextField.NUMEROS, 3);
	}

	private void tratarTeclaNavegacao(KeyEvent event) {
		int keyCode = event.getKeyCode();
		// Arrow keys (right/left) do not trigger the update
		if (keyCode != 39 && keyCode != 37) {
			onDdns4Changed(event);
		}
	}

	private void bloquearCopiaColagemCinco(KeyEvent event) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(event);
	}

	/**
	 * Same empty-to-"0" rule as above, for the DDNS 4 field.
	 */
	private void tratarFocoZeroSaida(FocusEvent event) {
		if (((JTextField) event.getSource()).getText().equals("")) {
			((JTextField) event.getSource()).setText("0");
		}

		onDdns4Changed(event);
	}

	/**
	 * Same arrow-key exclusion as the DDNS 4 key handler. Key codes 39 and 37 are VK_RIGHT and
	 * VK_LEFT.
	 */
	private void tratarTeclaNavegacaoC(KeyEvent event) {
		int keyCode = event.getKeyCode();
		if (keyCode != 39 && keyCode != 37) {
			onDdns3Changed(event);
		}
	}

	private void tratarFocoZeroC(FocusEvent event) {
		if (((JTextField) event.getSource()).getText().equals("")) {
			((JTextField) event.getSource()).setText("0");
		}

		onDdns3Changed(event);
	}

	/**
	 * Same arrow-key exclusion, for DDNS 2.
	 */
	private void tratarTeclaNavegacaoB(KeyEvent event) {
		int keyCode = event.getKeyCode();
		if (keyCode != 39 && keyCode != 37) {
			onDdns2Changed(event);
		}
	}

	private void tratarFocoZeroB(FocusEvent event) {
		if (((JTextField) event.getSource()).getText().equals("")) {
			((JTextField) event.getSource()).setText("0");
		}

		onDdns2Changed(event);
	}
}
