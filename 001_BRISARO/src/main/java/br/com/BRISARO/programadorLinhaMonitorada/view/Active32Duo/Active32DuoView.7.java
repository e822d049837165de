package br.com.BRISARO.programadorLinhaMonitorada.view.Active32Duo;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilGerenciadorDeVersao;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilMensagens;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive32Duo;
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
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

public class Active32DuoView extends JFrame {

	PanelZonasActive32Duo panelZonas;
	PanelUsuariosActive32Duo panelUsuarios;
	PanelTecladoActive32Duo panelTeclado;
	PanelProgramarDispositivosActive32Duo panelProgramarDispositivos;
	PanelTempos panelTempos;
	PanelBufferDeEventos panelBufferDeEventos;

	ControleCentralActive32Duo controleCentral;

	/**
	 * Fifteen characters, each U+00FF. The short block at 50 has twelve of the same character.
	 */
	String erasedLongBlock = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
	String erasedShortBlock = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";

	MaskFormatter formatadorMascara;
	DefaultFormatterFactory formatterFactory;

	private static final String CHAVE_TELEFONE = "telefone";
	private static final String CHAVE_TELEFONE_DISCADORA = "telefoneDiscadora";
	private static final String CHAVE_PARTICAO_A_DISCADORA = "particaoADiscadora";
	private static final String CHAVE_PARTICAO_B_DISCADORA = "particaoBDiscadora";
	private static final String CHAVE_PARTICAO_C_DISCADORA = "particaoCDiscadora";
	private static final String CHAVE_PARTICAO_D_DISCADORA = "particaoDDiscadora";
	private static final String CHAVE_PARTICAO_ELETRIFICADOR_DISCADORA = "particaoEletrificdorDiscadora";
	private static final String CHAVE_DISCADORA_LINHA_TELEFONICA = "discadoraLinhaTelefonica";
	private static final String CHAVE_SMS = "sms";
	private static final String CHAVE_DISCADORA_MODULO_GPRS = "discadoraModuloGPRS";

	/**
	 * Counts clicks with buttons other than left or middle for the hidden toggle in
	 * contarCliquesOcultos. The count is reset at six.
	 */
	private int contador = 0;

	private JButton botaoAbrir;
	private JButton botaoBaixarBuffer;
	private JButton botaoConectar;
	private JButton botaoDiagnostico;
	private JButton botaoEnviar;
	private JButton botaoEnviarTudo;
	private JButton botaoImportar;
	private JButton botaoAtualizacaoBeta;
	private JButton botaoMonitorar;
	private JButton botaoReceber;
	private JButton botaoReceberProgramacao2;
	private JButton botaoEnviar2;
	private JButton botaoFechar;
	private JCheckBox checkHabilitaAcessoSms;
	private JCheckBox checkVersao5_5;
	private JCheckBox checkDisparaSireneCurtoDesarmado;
	private JCheckBox checkAguardarTomLinha;
	private JCheckBox appNotificationCheck;
	private JCheckBox checkIncendioSirene;
	private JCheckBox checkInverterBipSirene;
	private JCheckBox checkPgmHabilitado;
	private JCheckBox checkMonitoramentoLinhaTelefonica;
	private JCheckBox checkNaoReportaArme;
	private JCheckBox checkPanicoSirene;
	private JCheckBox checkParticaoA1;
	private JCheckBox checkParticaoA2;
	private JCheckBox checkReporteEthernet;
	private JCheckBox checkReporteGprs;
	private JCheckBox checkReporteLinhaTelefonica;
	private JCheckBox checkRestauraZonas;
	private JCheckBox checkSmsArmeDesarme;
	private JCheckBox checkSenhas6Digitos;
	private JCheckBox checkHabilitaAcessoModulo;
	private JCheckBox checkZonasResistorFimLinha;
	private JComboBox cmbZona1;
	private JComboBox cmbZona2;
	private JComboBox cmbZona3;
	private JComboBox cmbZona4;
	private JPanel painelCentral;
	private JPanel painelTempos2;
	private JPanel painelProgramacaoZonas;
	private JPanel painelProgramacaoPinos;
	private JPopupMenu popupMenuConectar;
	private JTextField campoArquivo;

	private void enviarProgramacaoGeral(ActionEvent event) {
		try {
			// 255 is the code passed for a full send. The per-panel sends below use the codes 0 to
			// 8.
			List errosEstouroBuffer = this.controleCentral.enviarProgramacao(255);
			// A non-null result must hold at least two strings, because items 0 and 1 are both
			// read. A shorter list throws, and the catch below swallows that.
			if (errosEstouroBuffer != null)
				UtilMensagens.getUtil().mostraMensagem((String) errosEstouroBuffer.get(0),
						(String) errosEstouroBuffer.get(1), this, true);
		} catch (Exception excecao) {
			// Failures are only printed and written to the log. No message reaches the user here.
			excecao.printStackTrace(System.err);
			new GeradorLog(excecao).salvarLog();
		}

	}

	private void receberProgramacaoGeral(ActionEvent event) {
		try {
			this.controleCentral.receberProgramacao(255);
		} catch (Exception excecao) {
			excecao.printStackTrace(System.err);
			new GeradorLog(excecao).salvarLog();
		}

	}

	public boolean botoesSetadosComoConectado() {
		// The connected state is read from the button label, so any change to these label texts
		// must keep "Desconectar" and "Online" in step with this check.
		return this.botaoConectar.getText().compareTo("Desconectar") == 0
				|| this.botaoConectar.getText().compareTo("Online") == 0;
	}

	private void alternarConexao(ActionEvent event) {
		if (this.botaoConectar.isEnabled()) {
			// Only the label "Conectar" opens the connect popup at offset 13,35. Every other
			// label, including "Online", leads to a disconnect.
			if (this.botaoConectar.getText().compareTo("Conectar") == 0) {
				this.popupMenuConectar.show(this.botaoConectar, 13, 35);
				try {
					// Cursor 3 is WAIT_CURSOR and cursor 0 is DEFAULT_CURSOR. The finally block
					// restores the default cursor even if setting the wait cursor throws.
					this.setCursor(new Cursor(3));
				} catch (Exception excecao) {
					excecao.printStackTrace(System.err);
					new GeradorLog(excecao).salvarLog();
				} finally {
					this.setCursor(new Cursor(0));
				}
			} else {
				try {
					this.controleCentral.desconectar();
				} catch (Exception excecao) {
					excecao.printStackTrace(System.err);
					new GeradorLog(excecao).salvarLog();
				}
			}

		}
	}

	private void enviarProgramacaoPainelAtivo(ActionEvent event) {
		try {
			// The first panel found on screen wins, and only one code is sent per click. If none
			// of these panels is showing, nothing is sent. The panel-to-code mapping here must
			// match the one in receberProgramacaoPainelAtivo.
			if (this.painelCentral.isShowing()) {
				this.controleCentral.enviarProgramacao(0);
			} else if (this.panelZonas.isShowing()) {
				this.controleCentral.enviarProgramacao(1);
			} else if (this.panelUsuarios.isShowing()) {
				// Only the users panel, code 2, checks the returned overflow list. The other codes
				// discard the result.
				List errosEstouroBuffer = this.controleCentral.enviarProgramacao(2);
				if (errosEstouroBuffer != null)
					UtilMensagens.getUtil().mostraMensagem((String) errosEstouroBuffer.get(0),
							(String) errosEstouroBuffer.get(1), this, true);
			} else if (this.panelTempos.isShowing()) {
				this.controleCentral.enviarProgramacao(3);
			} else if (this.painelTempos2.isShowing()) {
				this.controleCentral.enviarProgramacao(4);
			} else if (this.panelTeclado.isShowing()) {
				this.controleCentral.enviarProgramacao(5);
			} else if (this.painelProgramacaoPinos.isShowing()) {
				this.controleCentral.enviarProgramacao(6);
			} else if (this.painelProgramacaoZonas.isShowing()) {
				this.controleCentral.enviarProgramacao(7);
			} else if (this.panelProgramarDispositivos.isShowing()) {
				this.controleCentral.enviarProgramacao(8);
			}

		} catch (Exception excecao) {
			excecao.printStackTrace(System.err);
			new GeradorLog(excecao).salvarLog();
		}

	}

	private void receberProgramacaoPainelAtivo(ActionEvent event) {
		try {
			// Same order and codes as in enviarProgramacaoPainelAtivo. Keep both in step.
			if (this.painelCentral.isShowing()) {
				this.controleCentral.receberProgramacao(0);
			} else if (this.panelZonas.isShowing()) {
				this.controleCentral.receberProgramacao(1);
			} else if (this.panelUsuarios.isShowing()) {
				this.controleCentral.receberProgramacao(2);
			} else if (this.panelTempos.isShowing()) {
				this.controleCentral.receberProgramacao(3);
			} else if (this.painelTempos2.isShowing()) {
				this.controleCentral.receberProgramacao(4);
			} else if (this.panelTeclado.isShowing()) {
				this.controleCentral.receberProgramacao(5);
			} else if (this.painelProgramacaoPinos.isShowing()) {
				this.controleCentral.receberProgramacao(6);
			} else if (this.painelProgramacaoZonas.isShowing()) {
				this.controleCentral.receberProgramacao(7);
			} else if (this.panelProgramarDispositivos.isShowing()) {
				this.controleCentral.receberProgramacao(8);
			}
		} catch (Exception excecao) {
			excecao.printStackTrace(System.err);
			new GeradorLog(excecao).salvarLog();
		}

	}

	private void salvarProgramacaoEmArquivo(ActionEvent event) {
		// A message is shown only when saving returns true. A false result is silent here.
		if (this.controleCentral.salvarProgramacao(this.campoArquivo.getText()))
			UtilMensagens.getUtil().mostraMensagem("Programa\u00e7\u00e3o salva em arquivo.", "", this, false);
	}

	private void abrirArquivoProgramacao(ActionEvent event) {
		try {
			this.controleCentral.abrirArquivo();
			// Devices are cleared before the screen is refreshed, so the redraw after opening a
			// file shows none left over from before.
			this.controleCentral.getCentral().setDispositivos(null);
			atualizarTela(false);
		} catch (Exception excecao) {
			excecao.printStackTrace(System.err);
			new GeradorLog(excecao).salvarLog();
		}
	}

	private void validarEntradaAq(KeyEvent event) {
		validarEntradaW(event);
	}

	private void validarEntradaAr(KeyEvent event) {
		// KeyEvent and FocusEvent both extend ComponentEvent, so this cast and the ones in the
		// focus handlers always succeed.
		processarJ2((ComponentEvent) event);
	}

	private void limitarDigitos24(KeyEvent event) {
		// At most 24 characters, letters and digits.
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(event,
				EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 24);
	}

	private void bloquearColarCopiarAt(KeyEvent event) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(event);
	}

	private void validarEntradaAu(KeyEvent event) {
		atualizarSenhaDominioDdns(event);
	}

	private void limitarDigitos12(KeyEvent event) {
		// At most 12 characters, letters and digits.
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(event,
				EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 12);
	}

	private void receberBufferSeVisivel(ActionEvent event) {
		// The buffer is downloaded only while the event buffer panel is on screen. Otherwise the
		// click does nothing.
		if (this.panelBufferDeEventos.isShowing())
			try {
				this.controleCentral.receberBuffer();
			} catch (Exception excecao) {
				excecao.printStackTrace(System.err);
				new GeradorLog(excecao).salvarLog();
			}
	}

	private void bloquearColarCopiarAw(KeyEvent event) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(event);
	}

	private void aoPerderFocoB(FocusEvent event) {
		processarA((ComponentEvent) event);
	}

	private void aoPerderFocoC(FocusEvent evento) {
		processarB((ComponentEvent) evento);
	}

	private void aoPerderFocoD(FocusEvent evento) {
		processarC((ComponentEvent) evento);
	}

	private void aoPerderFocoE(FocusEvent evento) {
		processarD((ComponentEvent) evento);
	}

	private void aoPerderFocoF(FocusEvent evento) {
		processarE((ComponentEvent) evento);
	}

	private void aoPerderFocoG(FocusEvent evento) {
		processarF((ComponentEvent) evento);
	}

	private void aoPerderFocoH(FocusEvent evento) {
		processarG((ComponentEvent) evento);
	}

	private void aoPerderFocoI(FocusEvent evento) {
		processarH((ComponentEvent) evento);
	}

	private void aoPerderFocoJ(FocusEvent evento) {
		processarJ((ComponentEvent) evento);
	}

	private void aoPerderFocoK(FocusEvent evento) {
		processarL((ComponentEvent) evento);
	}

	private void aoPerderFocoL(FocusEvent evento) {
		processarN((ComponentEvent) evento);
	}

	private void aoPerderFocoM(FocusEvent evento) {
		processarP((ComponentEvent) evento);
	}

	private void aoPerderFocoN(FocusEvent evento) {
		processarK((ComponentEvent) evento);
	}

	private void aoPerderFocoO(FocusEvent evento) {
		processarM((ComponentEvent) evento);
	}

	private void aoPerderFocoP(FocusEvent evento) {
		processarO((ComponentEvent) evento);
	}

	private void aoPerderFocoQ(FocusEvent evento) {
		processarQ((ComponentEvent) evento);
	}

	private void aoPerderFocoR(FocusEvent evento) {
		processarI2((ComponentEvent) evento);
	}

	private void aoPerderFocoS(FocusEvent evento) {
		// An empty field becomes "0" before processing, so the handler never receives empty text.
		// The cast assumes this listener is attached only to JTextField sources; any other source
		// throws ClassCastException. Handlers T through GG follow the same rule.
		if (((JTextField) evento.getSource()).getText().equals(""))
			((JTextField) evento.getSource()).setText("0");
		processarS((ComponentEvent) evento);
	}

	private void aoPerderFocoT(FocusEvent evento) {
		if (((JTextField) evento.getSource()).getText().equals(""))
			((JTextField) evento.getSource()).setText("0");
		processarT((ComponentEvent) evento);
	}

	private void aoPerderFocoU(FocusEvent evento) {
		if (((JTextField) evento.getSource()).getText().equals(""))
			((JTextField) evento.getSource()).setText("0");
		processarU((ComponentEvent) evento);
	}

	private void aoPerderFocoV(FocusEvent evento) {
		if (((JTextField) evento.getSource()).getText().equals(""))
			((JTextField) evento.getSource()).setText("0");
		processarV((ComponentEvent) evento);
	}

	private void aoPerderFocoW(FocusEvent evento) {
		if (((JTextField) evento.getSource()).getText().equals(""))
			((JTextField) evento.getSource()).setText("0");
		processarW((ComponentEvent) evento);
	}

	private void aoPerderFocoX(FocusEvent evento) {
		if (((JTextField) evento.getSource()).getText().equals(""))
			((JTextField) evento.getSource()).setText("0");
		processarX((ComponentEvent) evento);
	}

	private void aoPerderFocoY(FocusEvent evento) {
		if (((JTextField) evento.getSource()).getText().equals(""))
			((JTextField) evento.getSource()).setText("0");
		processarY((ComponentEvent) evento);
	}

	private void aoPerderFocoZ(FocusEvent evento) {
		if (((JTextField) evento.getSource()).getText().equals(""))
			((JTextField) evento.getSource()).setText("0");
		processarZ((ComponentEvent) evento);
	}

	private void aoPerderFocoAA(FocusEvent evento) {
		if (((JTextField) evento.getSource()).getText().equals(""))
			((JTextField) evento.getSource()).setText("0");
		processarA2((ComponentEvent) evento);
	}

	private void aoPerderFocoBB(FocusEvent evento) {
		if (((JTextField) evento.getSource()).getText().equals(""))
			((JTextField) evento.getSource()).setText("0");
		processarB2((ComponentEvent) evento);
	}

	private void aoPerderFocoCC(FocusEvent evento) {
		if (((JTextField) evento.getSource()).getText().equals(""))
			((JTextField) evento.getSource()).setText("0");
		processarC2((ComponentEvent) evento);
	}

	private void aoPerderFocoDD(FocusEvent evento) {
		if (((JTextField) evento.getSource()).getText().equals(""))
			((JTextField) evento.getSource()).setText("0");
		processarD2((ComponentEvent) evento);
	}

	private void aoPerderFocoEE(FocusEvent evento) {
		if (((JTextField) evento.getSource()).getText().equals(""))
			((JTextField) evento.getSource()).setText("0");
		processarE2((ComponentEvent) evento);
	}

	private void aoPerderFocoFF(FocusEvent evento) {
		if (((JTextField) evento.getSource()).getText().equals(""))
			((JTextField) evento.getSource()).setText("0");
		processarF2((ComponentEvent) evento);
	}

	private void aoPerderFocoGG(FocusEvent evento) {
		if (((JTextField) evento.getSource()).getText().equals(""))
			((JTextField) evento.getSource()).setText("0");
		processarG2((ComponentEvent) evento);
	}

	private void aoGanharFocoH(FocusEvent evento) {
		processarJ2((ComponentEvent) evento);
	}

	private void aoGanharFocoI(FocusEvent evento) {
		processarH2((ComponentEvent) evento);
	}

	private void aoGanharFocoJ(FocusEvent evento) {
		processarI((ComponentEvent) evento);
	}

	private void bloquearColarCopiarAx(KeyEvent event) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(event);
	}

	private void validarEntradaAy(KeyEvent event) {
		processarI((ComponentEvent) event);
	}

	private void limitarDigitosIpDestino(KeyEvent event) {
		// Destination address field, at most 40 characters.
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(event,
				EnumTipoDeDadosTextField.CAMPO_IP_DESTINO, 40);
	}

	private void acaoBotaoBi(ActionEvent evento) {
		atualizarInverterBipSirene(evento);
	}

	private void acaoBotaoBj(ActionEvent event) {
		atualizarBloquearArmeZonasAbertas(event);

	}

	private void realcarBotao(MouseEvent event) {
		// The highlight applies only to enabled buttons. restaurarBotao resets the colour whether
		// or not the button is enabled.
		JButton borra = (JButton) event.getSource();
		if (borra.isEnabled()) {
			// With content area filling off and opaque on, the plain background colour is painted
			// instead of the look-and-feel fill.
			borra.setContentAreaFilled(false);
			borra.setBackground(new Color(251, 177, 47));
			borra.setOpaque(true);
			borra.setFocusable(false);
		}
	}

	private void restaurarBotao(MouseEvent event) {
		JButton borra = (JButton) event.getSource();
		borra.setContentAreaFilled(false);
		borra.setBackground(new Color(45, 45, 45));
		borra.setOpaque(true);
		borra.setFocusable(false);
	}

	private void iniciarAtualizacaoKeyBeta(ActionEvent e) {

		// The dialog and the bootloader setup run on their own thread, so the click handler
		// returns at once.
		Thread thread = new Thread(() -> {
			KeyBetaView view = new KeyBetaView(Active32DuoView.this, true);
			view.setVisible(true);

			if (view.isIniciarAtualizacaoPorKeyBeta()) {
				try {
					Comunicacao comunicacao = ServiceLocator.getActive32DuoComunicacaoService().getBootloader()
							.getComunicacao();
					// buscando o meio de conexão utilizado
					EnumMeioDeConexao meioDeConexao = ServiceLocator.getActive32DuoComunicacaoService().getBootloader()
							.getMeioDeConexao();
					// The communication, connection medium and controller all come from the
					// bootloader and are handed back to it, together with the value typed in the
					// dialog.
					IControleCentral controleCentral = ServiceLocator.getActive32DuoComunicacaoService().getBootloader()
							.getControleCentral();

					ServiceLocator.getActive32DuoComunicacaoService().configurarProtocoloBootloader(comunicacao,
							controleCentral.getCentral(), meioDeConexao, controleCentral, true,
							view.getKeyBetaValue());

				} catch (Exception excecao) {
					Logger.getLogger(Active32DuoView.class.getName()).log(Level.SEVERE, null, excecao);
					new GeradorLog(excecao).salvarLog();
				}
			}
		});

		thread.setName("thAtualizacaoBeta");
		// Daemon, so this thread does not keep the JVM running when the application closes.
		thread.setDaemon(true);
		thread.start();

	}

	private void contarCliquesOcultos(MouseEvent e) {

		// The hidden toggle works only over a serial connection to a central at version 6.0 or
		// later. The null check must come first, because the medium is dereferenced next.
		boolean estaConectadoViaComSerial = this.controleCentral.getMeioDeConexao() != null
				&& this.controleCentral.getMeioDeConexao().getMeioDeConexao().equals("Serial")
						&& UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(this.controleCentral.getCentral());

		if (estaConectadoViaComSerial) {
			// A left or middle click restarts the count. Any other button adds one.
			if (e.getButton() == MouseEvent.BUTTON1 || e.getButton() == MouseEvent.BUTTON2) {
				contador = 0;
			} else {
				contador++;
			}
			// seis cliques com outro botão alternam a visibilidade do botão de atualização beta
			if (contador == 6) {
				contador = 0;
				// The count resets at six even when the sixth click is not BUTTON3. In that case
				// nothing toggles and the sequence starts over.
				if (e.getButton() == MouseEvent.BUTTON3)
					botaoAtualizacaoBeta.setVisible(!botaoAtualizacaoBeta.isVisible());

			}
		}
	}

	public void configurarDeAcordoComVersao() {
		this.panelUsuarios.configurarDeAcordoComVersao();

		// Visibility follows the central's version, so call this method again whenever a different
		// central or version is loaded.
		checkInverterBipSirene
				.setVisible(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_1(this.controleCentral.getCentral()));

		checkVersao5_5.setVisible(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_5(this.controleCentral.getCentral()));

		atualizarItensZonas();
	}

	/**
	 * The row and column counts come from the central's details, not from the matrix array itself.
	 */
	public byte[] carregarDadosMatriz() {
		return Util.getUtil().converteMatrizBytesParaVetorBytes(
				this.controleCentral.getCentral().getDetalhes().numeroLinhasMatriz,
				this.controleCentral.getCentral().getDetalhes().numeroColunasMatriz,
				this.controleCentral.getCentral().getE2Prom().getMatrizProgramacao());
	}

	private void encerrarAplicacao() {

		try {
			// With no connection medium the window is only disposed. Over ActiveNet, System.exit
			// ends the whole JVM. Any other medium disposes as well. Exceptions here are only
			// logged, and the window stays open.
			if (ServiceLocator.getActive32DuoComunicacaoService().getEnumMeioDeConexao() == null)
				this.dispose();
			else if (ServiceLocator.getActive32DuoComunicacaoService().getEnumMeioDeConexao().getvia()
					.equals("ActiveNet"))
				System.exit(0);
			else
				this.dispose();
		} catch (Exception e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}

	}
	
	private void atualizarItensZonas(){
		
		String textoItem = "24 - Aciona junto com abertura da zona 1" ;

		
		// The item is removed first and re-added only for version 6.0 or later. Repeated calls
		// therefore never duplicate it, and switching to an older central drops it. removeItem
		// does nothing if the item is absent.
		cmbZona1.removeItem(textoItem);
		cmbZona2.removeItem(textoItem);
		cmbZona3.removeItem(textoItem);
		cmbZona4.removeItem(textoItem);
		
		if (UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(this.controleCentral.getCentral())) {
			
			// addItem appends, so this option is always last in each zone list.
			cmbZona1.addItem(textoItem);
			cmbZona2.addItem(textoItem);
			cmbZona3.addItem(textoItem);
			cmbZona4.addItem(textoItem);
		}
		
	}

}
