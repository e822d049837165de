package br.com.BRISARO.programadorLinhaMonitorada.view.Active8Ultra;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilGerenciadorDeVersao;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilMensagens;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive8Ultra;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeDadosTextField;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.Comunicacao;
import br.com.BRISARO.programadorLinhaMonitorada.view.KeyBetaView;
import br.com.BRISARO.programadorLinhaMonitorada.view.PanelBufferDeEventos;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

/**
 * Main window for programming an Active8Ultra panel. Send and receive actions pick their section
 * from whichever panel is currently showing, and hand the work to controleCentral.
 */
public class Active8UltraView extends JFrame {

	PanelZonasActive8Ultra panelZonas;
	PanelUsuariosActive8Ultra panelUsuarios;
	PanelTecladoActive8Ultra panelTeclado;
	PanelTemposActive8Ultra panelTempos;
	PanelBufferDeEventos bufferEventos;

	ControleCentralActive8Ultra controleCentral;

	/**
	 * Fill strings of 15 and 12 characters, every one U+00FF.
	 */
	String preenchimentoFF15 = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff",
			preenchimentoFF12 = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
	MaskFormatter formatoMascara;
	DefaultFormatterFactory fabricaFormatador;

	private static final String CHAVE_TELEFONE = "telefone",
			CHAVE_PARTICAO_A = "particaoADiscadora",
			CHAVE_PARTICAO_B = "particaoBDiscadora",
			CHAVE_ELETRIFICADOR = "particaoEletrificdorDiscadora",
			CHAVE_DISCADORA_LINHA = "discadoraLinhaTelefonica",
			CHAVE_SMS = "sms",
			CHAVE_DISCADORA_MODULO_GPRS = "discadoraModuloGPRS";

	private String nomePgm = "nomePGM", tempoAcionamentoPgm = "tempoAcionamentoPGM",
			horarioAcionamentoPgm = "HorarioAcionamentoPGM",
			horarioDesacionamentoPgm = "HorarioDesacionamentoPGM",
			configuracaoPgm = "configuracaoPGM";
	private ButtonGroup grupoBotoes;
	/**
	 * Counts the clicks since the last left or middle click. Only alternarPainelOculto reads or
	 * resets it.
	 */
	private int indiceAba = 0;
	private JButton botao01;
	private JButton botao02;
	private JButton botaoConexao;
	private JButton botao03;
	private JButton botao04;
	private JButton botao05;
	private JButton botao06;
	private JButton actionButton3;
	private JButton botao07;
	private JButton botao08;
	private JButton botao09;
	private JButton botao10;
	private JButton botao11;
	private JCheckBox caixaSelecao08;
	private JCheckBox caixaSelecao09;
	private JCheckBox caixaSelecao10;
	private JCheckBox caixaSelecao11;
	private JCheckBox caixaSelecao12;
	private JCheckBox caixaSelecao13;
	private JCheckBox caixaSelecao14;
	private JCheckBox caixaSelecao15;
	private JCheckBox caixaSelecao16;
	private JCheckBox caixaSelecao17;
	private JCheckBox caixaSelecao18;
	private JCheckBox caixaSelecao19;
	private JCheckBox caixaSelecao20;
	private JCheckBox caixaSelecao21;
	private JCheckBox caixaSelecao22;
	private JCheckBox caixaSelecao23;
	private JCheckBox caixaSelecao24;
	private JCheckBox caixaSelecao25;
	private JCheckBox caixaSelecao26;
	private JCheckBox caixaSelecao27;
	private JCheckBox caixaSelecao28;
	private JCheckBox caixaSelecao29;
	private JCheckBox caixaSelecao30;
	private JCheckBox caixaSelecao31;
	private JComboBox caixaCombinacao01;
	private JComboBox caixaCombinacao02;
	private JComboBox caixaCombinacao03;
	private JLabel rotulo01;
	private JLabel rotulo02;
	private JLabel rotulo03;
	private JLabel rotulo04;
	private JLabel rotulo05;
	private JLabel rotulo06;
	private JLabel rotulo07;
	private JLabel rotulo08;
	private JLabel rotulo09;
	private JLabel rotulo10;
	private JLabel rotulo11;
	private JPanel painelCliente;
	private JPanel painelComunicacao;
	private JPanel painelOpcoesPrincipal;
	private JPopupMenu menuPopup;
	private JTextField campoNomeCliente;

	private void receberTodaProgramacao(ActionEvent event) {
		try {
			// Passes 0xff rather than one of the per-panel indices 0 to 7 used by
			// receberProgramacaoAtual.
			controleCentral.receberProgramacao(0xff);
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}

	/**
	 * The connection state is read from the button caption, so these strings must match the
	 * captions set elsewhere exactly.
	 */
	public boolean botoesSetadosComoConectado() {
		return (botaoConexao.getText().compareTo("Desconectar") == 0
				|| botaoConexao.getText().compareTo("Online") == 0);
	}

	private void alternarConexaoCentral(ActionEvent event) {
		if (botaoConexao.isEnabled()) {
			// Only the caption "Conectar" opens the popup anchored at the button; any other
			// caption disconnects.
			if (botaoConexao.getText().compareTo("Conectar") == 0) {
				menuPopup.show(botaoConexao, 13, 35);
				try {
					setCursor(new Cursor(Cursor.WAIT_CURSOR));
				} catch (Exception e) {
					e.printStackTrace(System.err);
					new GeradorLog(e).salvarLog();
				} finally {
					setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				}
			} else {
				try {
					controleCentral.desconectar();
				} catch (Exception e) {
					e.printStackTrace(System.err);
					new GeradorLog(e).salvarLog();
				}
			}
		}
	}

	private void enviarProgramacaoAtual(ActionEvent event) {
		try {
			// The first panel found showing decides the section index, so the order of these
			// checks matters. If no listed panel is showing, nothing is sent.
			if (painelCliente.isShowing())
				controleCentral.enviarProgramacao(0);
			else if (panelZonas.isShowing())
				controleCentral.enviarProgramacao(1);
			else if (panelUsuarios.isShowing()) {
				// Only the users section returns a result. When it is not null, its first two
				// entries are cast to String and shown as a message, so it must hold at least two
				// strings.
				List lista = controleCentral.enviarProgramacao(2);
				if (lista != null) {
					UtilMensagens.getUtil().mostraMensagem((String) lista.get(0), (String) lista.get(1), this, true);
				}
			} else if (panelTempos.isShowing())
				controleCentral.enviarProgramacao(3);
			else if (painelComunicacao.isShowing())
				controleCentral.enviarProgramacao(4);
			else if (panelTeclado.isShowing())
				controleCentral.enviarProgramacao(5);
			else if (painelOpcoesPrincipal.isShowing())
				controleCentral.enviarProgramacao(7);
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}

	private void receberProgramacaoAtual(ActionEvent event) {
		try {
			// Uses the same panel-to-index mapping and check order as enviarProgramacaoAtual.
			if (painelCliente.isShowing())
				controleCentral.receberProgramacao(0);
			else if (panelZonas.isShowing())
				controleCentral.receberProgramacao(1);
			else if (panelUsuarios.isShowing())
				controleCentral.receberProgramacao(2);
			else if (panelTempos.isShowing())
				controleCentral.receberProgramacao(3);
			else if (painelComunicacao.isShowing())
				controleCentral.receberProgramacao(4);
			else if (panelTeclado.isShowing())
				controleCentral.receberProgramacao(5);
			else if (painelOpcoesPrincipal.isShowing())
				controleCentral.receberProgramacao(7);
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}

	private void salvarProgramacaoArquivo(ActionEvent event) {
		// The confirmation appears only when the save reports success; a false result produces no
		// message.
		if (controleCentral.salvarProgramacao(campoNomeCliente.getText()))
			UtilMensagens.getUtil().mostraMensagem("Programação salva em arquivo.", "", this, false);
	}

	private void abrirArquivoProgramacao(ActionEvent event) {
		try {
			controleCentral.abrirArquivo();
			// Devices are cleared after the file is loaded and before the screen is refreshed.
			controleCentral.getCentral().setDispositivos(null);
			atualizarTela(false);
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();

		}
	}

	private void encaminharTeclaS(KeyEvent evt) {
		bloquearCtrlCVS(evt);
	}

	private void encaminharTeclaK(KeyEvent evt) {
		atualizarCampo16(evt);
	}

	private void limitarAlfanumerico24(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
				EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 24);
	}

	private void bloquearCtrlCV(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
	}

	private void encaminharTeclaC(KeyEvent evt) {
		tratarTeclaCampo(evt);
	}

	private void limitarAlfanumerico12(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
				EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 12);
	}

	private void receberBufferSeVisivel(ActionEvent event) {
		// Fetches the event buffer only while its panel is on screen; otherwise the click does
		// nothing.
		if (bufferEventos.isShowing()) {
			try {
				controleCentral.receberBuffer();
			} catch (Exception e) {
				e.printStackTrace(System.err);
				new GeradorLog(e).salvarLog();
			}
		}
	}

	private void bloquearCtrlCV2(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
	}

	private void focoCampo11(FocusEvent evt) {
		atualizarCampo01(evt);
	}

	private void focoCampo12(FocusEvent evt) {
		atualizarCampo02(evt);
	}

	private void focoCampo14(FocusEvent evt) {
		atualizarCampo03(evt);
	}

	private void focoCampo15(FocusEvent evt) {
		atualizarCampo04(evt);
	}

	private void focoCampo16(FocusEvent evt) {
		atualizarCampo05(evt);
	}

	private void focoCampo17(FocusEvent evt) {
		atualizarCampo06(evt);
	}

	private void focoCampo18(FocusEvent evt) {
		atualizarCampo07(evt);
	}

	private void focoCampo19(FocusEvent evt) {
		atualizarCampo08(evt);
	}

	private void focoCampo20(FocusEvent evt) {
		atualizarCampo09(evt);
	}

	private void focoCampo21(FocusEvent evt) {
		atualizarCampo10(evt);
	}

	private void focoCampo22(FocusEvent evt) {
		atualizarCampo11(evt);
	}

	private void focoCampo23(FocusEvent evt) {
		atualizarCampo12(evt);
	}

	private void focoCampo24(FocusEvent evt) {
		atualizarCampo13(evt);
	}

	private void focoCampo25(FocusEvent evt) {
		atualizarCampo14(evt);
	}

	private void focoCampo26(FocusEvent evt) {
		atualizarCampo15(evt);
	}

	/**
	 * An empty field is turned into "0" before the numeric update runs, so the updater never sees
	 * empty text. The same pattern repeats through focoZeroCampo15.
	 */
	private void focoZeroCampo1(FocusEvent evt) {
		if (((JTextField) evt.getSource()).getText().equals(""))
			((JTextField) evt.getSource()).setText("0");
		atualizarCampoNumerico01(evt);
	}

	private void focoZeroCampo2(FocusEvent evt) {
		if (((JTextField) evt.getSource()).getText().equals(""))
			((JTextField) evt.getSource()).setText("0");
		atualizarCampoNumerico02(evt);
	}

	private void focoZeroCampo3(FocusEvent evt) {
		if (((JTextField) evt.getSource()).getText().equals(""))
			((JTextField) evt.getSource()).setText("0");
		atualizarCampoNumerico03(evt);
	}

	private void focoZeroCampo4(FocusEvent evt) {
		if (((JTextField) evt.getSource()).getText().equals(""))
			((JTextField) evt.getSource()).setText("0");
		atualizarCampoNumerico04(evt);
	}

	private void focoZeroCampo5(FocusEvent evt) {
		if (((JTextField) evt.getSource()).getText().equals(""))
			((JTextField) evt.getSource()).setText("0");
		atualizarCampoNumerico05(evt);
	}

	private void focoZeroCampo6(FocusEvent evt) {
		if (((JTextField) evt.getSource()).getText().equals(""))
			((JTextField) evt.getSource()).setText("0");
		atualizarCampoNumerico06(evt);
	}

	private void focoZeroCampo7(FocusEvent evt) {
		if (((JTextField) evt.getSource()).getText().equals(""))
			((JTextField) evt.getSource()).setText("0");
		atualizarCampoNumerico07(evt);
	}

	private void focoZeroCampo8(FocusEvent evt) {
		if (((JTextField) evt.getSource()).getText().equals(""))
			((JTextField) evt.getSource()).setText("0");
		atualizarCampoNumerico08(evt);
	}

	private void focoZeroCampo9(FocusEvent evt) {
		if (((JTextField) evt.getSource()).getText().equals(""))
			((JTextField) evt.getSource()).setText("0");
		atualizarCampoNumerico09(evt);
	}

	private void focoZeroCampo10(FocusEvent evt) {
		if (((JTextField) evt.getSource()).getText().equals(""))
			((JTextField) evt.getSource()).setText("0");
		atualizarCampoNumerico10(evt);
	}

	private void focoZeroCampo11(FocusEvent evt) {
		if (((JTextField) evt.getSource()).getText().equals(""))
			((JTextField) evt.getSource()).setText("0");
		atualizarCampoNumerico11(evt);
	}

	private void focoZeroCampo12(FocusEvent evt) {
		if (((JTextField) evt.getSource()).getText().equals(""))
			((JTextField) evt.getSource()).setText("0");
		atualizarCampoNumerico12(evt);
	}

	private void focoZeroCampo13(FocusEvent evt) {
		if (((JTextField) evt.getSource()).getText().equals(""))
			((JTextField) evt.getSource()).setText("0");
		atualizarCampoNumerico13(evt);
	}

	private void focoZeroCampo14(FocusEvent evt) {
		if (((JTextField) evt.getSource()).getText().equals(""))
			((JTextField) evt.getSource()).setText("0");
		atualizarCampoNumerico14(evt);
	}

	private void focoZeroCampo15(FocusEvent evt) {
		if (((JTextField) evt.getSource()).getText().equals(""))
			((JTextField) evt.getSource()).setText("0");
		atualizarCampoNumerico15(evt);
	}

	private void focoCampo36(FocusEvent evt) {
		atualizarCampo16(evt);
	}

	private void focoCampo37(FocusEvent evt) {
		atualizarCampo17(evt);
	}

	private void acaoDelegadaE(ActionEvent evt) {
		tratarAcao01(evt);
	}

	private void acaoDelegadaF(ActionEvent evt) {
		tratarAcao02(evt);
	}

	private void focoCampo38(FocusEvent evt) {
		atualizarCampoAlfanumerico(evt);
	}

	private void bloquearCtrlCV3(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
	}

	private void encaminharTeclaB(KeyEvent evt) {
		atualizarCampoAlfanumerico(evt);
	}

	private void limitarAlfanumerico9(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
				EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 9);
	}

	private void focoCampo39(FocusEvent evt) {
		atualizarCampoHexadecimal(evt);
	}

	private void bloquearCtrlCV4(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
	}

	private void encaminharTeclaD(KeyEvent evt) {
		atualizarCampoHexadecimal(evt);
	}

	/**
	 * Accepts at most 4 characters, limited to digits and the letters A to F.
	 */
	private void limitarHexadecimal4(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
				EnumTipoDeDadosTextField.NUMEROS_E_LETRAS_DE_A_ATE_F, 4);
	}

	private void acaoDelegadaG(ActionEvent evt) {
		salvarHabilitaEntradaLiga(evt);
	}

	private void focoCampo40(FocusEvent evt) {
		atualizarCampoTelefone1(evt);
	}

	private void bloquearCtrlCV5(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
	}

	private void encaminharTeclaI(KeyEvent evt) {
		atualizarCampoTelefone1(evt);
	}

	/**
	 * Phone fields accept up to 24 characters of the TELEFONES kind.
	 */
	private void limitarTelefone24(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
				EnumTipoDeDadosTextField.TELEFONES, 24);
	}

	private void focoCampo41(FocusEvent evt) {
		atualizarCampoTelefone2(evt);
	}

	private void bloquearCtrlCV6(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
	}

	private void encaminharTeclaJ(KeyEvent evt) {
		atualizarCampoTelefone2(evt);
	}

	private void limitarTelefone24B(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
				EnumTipoDeDadosTextField.TELEFONES, 24);
	}

	private void acaoDelegadaH(ActionEvent evt) {
		salvarNivelDtmf(evt);
	}

	private void acaoDelegadaA(ActionEvent evt) {
		tratarAcao03(evt);
	}

	/**
	 * The indices do not follow handler order: pulse is 0, wait for dial tone is 1, line
	 * monitoring is 2.
	 */
	private void opcaoLinhaPulso(ActionEvent evt) {
		configurarOpcaoLinhaTelefonica(evt, 0);
	}

	private void opcaoLinhaMonitoramento(ActionEvent evt) {
		configurarOpcaoLinhaTelefonica(evt, 2);
	}

	private void opcaoLinhaAguardarTom(ActionEvent evt) {
		configurarOpcaoLinhaTelefonica(evt, 1);
	}

	/**
	 * Hover highlight applies to enabled buttons only. The exit handler restores the dark
	 * background regardless of state.
	 */
	private void destacarBotaoAoEntrar(MouseEvent evt) {
		JButton b = (JButton) evt.getSource();
		if (b.isEnabled()) {
			b.setContentAreaFilled(false);
			b.setBackground(new Color(251, 177, 47));
			b.setOpaque(true);
			b.setFocusable(false);
		}
	}

	private void restaurarBotaoAoSair(MouseEvent evt) {
		JButton b = (JButton) evt.getSource();

		b.setContentAreaFilled(false);
		b.setBackground(new Color(45, 45, 45));
		b.setOpaque(true);
		b.setFocusable(false);
	}

	private void abrirAtualizacaoBeta(ActionEvent evt) {
		// Runs on its own thread so the dialog and the bootloader setup do not run inside the
		// event handler. The daemon flag means this thread does not keep the JVM alive.
		Thread thread = new Thread(() -> {
			KeyBetaView key = new KeyBetaView(this, true);
			key.setVisible(true);
			// The bootloader is configured only when the dialog reports that the update should
			// start, and it receives the value entered in the dialog.
			if (key.isIniciarAtualizacaoPorKeyBeta())
				try {
					Comunicacao comunicacao = ServiceLocator.getActive8UltraComunicacaoService().getBootloader()
							.getComunicacao();
					EnumMeioDeConexao meioDeConexao = ServiceLocator.getActive8UltraComunicacaoService()
							.getBootloader().getMeioDeConexao();
					// This local hides the field of the same name; it comes from the bootloader,
					// not from this window.
					IControleCentral controleCentral = ServiceLocator.getActive8UltraComunicacaoService()
							.getBootloader().getControleCentral();

					ServiceLocator.getActive8UltraComunicacaoService().configurarProtocoloBootloader(comunicacao,
							controleCentral.getCentral(), meioDeConexao, controleCentral, true,
							key.getKeyBetaValue());

				} catch (Exception ex) {
					Logger.getLogger(Active8UltraView.class.getName()).log(Level.SEVERE, null, ex);
					new GeradorLog(ex).salvarLog();
				}
		});
		thread.setName("thAtualizacaoBeta");
		thread.setDaemon(true);
		thread.start();
	}

	// Seis cliques seguidos que terminam com o botão direito alternam a visibilidade da opção de bootloader
	private void alternarPainelOculto(MouseEvent evt) {
		// The hidden toggle works only over a serial connection with version 6.0 or later;
		// otherwise clicks are ignored and the counter is left unchanged.
		boolean mostrarOpcaoBootloader = (controleCentral.getMeioDeConexao() != null
				&& controleCentral.getMeioDeConexao().getMeioDeConexao().equals("Serial")
				&& UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(controleCentral.getCentral()));

		if (mostrarOpcaoBootloader) {
			// A left or middle click restarts the count. Every other button, including the right
			// one, advances it.
			if (evt.getButton() == 1 || evt.getButton() == 2)
				indiceAba = 0;
			else
				indiceAba++;

			// On the sixth counted click the counter resets, and visibility flips only if that
			// click was the right button. For example, six right clicks in a row toggle the
			// option; a left click after five right clicks starts the count over.
			if (indiceAba == 6) {
				indiceAba = 0;
				if (evt.getButton() == 3)
					actionButton3.setVisible(!actionButton3.isVisible());
			}
		}

	}

	/**
	 * tipo must be 0, 1 or 2; any other value is ignored.
	 */
	private void configurarOpcaoLinhaTelefonica(ActionEvent evt, int tipo) {
		JCheckBox chb = (JCheckBox) evt.getSource();

		switch (tipo) {
			case 0 -> ServiceLocator.getActive8UltraAcessoMemoriaService()
					.setOpcoesLinhaTelefonicaHabilitaDiscagemPorPulso(chb.isSelected());
			case 1 -> ServiceLocator.getActive8UltraAcessoMemoriaService()
					.setOpcoesLinhaTelefonicaHabilitarAguardarTomDeLinhaAntesDeDiscar(chb.isSelected());
			case 2 -> ServiceLocator.getActive8UltraAcessoMemoriaService()
					.setOpcoesLinhaTelefonicaMonitoramentoLinhaTelefonica(chb.isSelected());
		}
	}

	private void salvarHabilitaEntradaLiga(ActionEvent evt) {
		JCheckBox chb = (JCheckBox) evt.getSource();

		ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesZonaHabilitaEntradaLiga(chb.isSelected());
	}

	private void salvarNivelDtmf(ActionEvent evt) {
		JComboBox cob = (JComboBox) evt.getSource();

		// The selected index is stored as is. JComboBox reports -1 when nothing is selected.
		ServiceLocator.getActive8UltraAcessoMemoriaService().setNivelDTMF(cob.getSelectedIndex());
	}

	public void configurarDeAcordoComVersao() {
		panelUsuarios.configurarDeAcordoComVersao();

		// This checkbox is shown only for version 5.5 or later.
		caixaSelecao08.setVisible(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_5(controleCentral.getCentral()));
	}

	public byte[] carregarDadosMatriz() {

		// Flattens the programming matrix into a single array, using the row and column counts
		// from the panel details.
		return Util.getUtil().converteMatrizBytesParaVetorBytes(
				controleCentral.getCentral().getDetalhes().numeroLinhasMatriz,
				controleCentral.getCentral().getDetalhes().numeroColunasMatriz,
				controleCentral.getCentral().getE2Prom().getMatrizProgramacao());
	}

	/**
	 * With no connection the window is only disposed. An "ActiveNet" connection ends the whole
	 * process, and any other connection also just disposes the window.
	 */
	private void fecharJanela() {
		try {
			if (ServiceLocator.getActive8UltraComunicacaoService().getEnumMeioDeConexao() == null)
				dispose();
			else if (ServiceLocator.getActive8UltraComunicacaoService().getEnumMeioDeConexao().getvia()
					.equals("ActiveNet"))
				System.exit(0);
			else
				dispose();

		} catch (Exception ex) {
			// A failure here is only logged, so the window stays open.
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
		}
	}

}
