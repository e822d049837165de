package br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilGerenciadorDeVersao;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilMensagens;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive20Bus;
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
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

/**
 * Main window for programming an Active20Bus central. Each tab panel is mapped to a fixed index
 * that is passed to the controller for sending and receiving programming.
 */
public class Active20BusView extends javax.swing.JFrame {
   
	private static final String CHAVE_TELEFONE = "telefone";
	private static final String chaveParticaoA = "particaoADiscadora";
	private static final String chaveParticaoB = "particaoBDiscadora";
	private static final String chaveParticaoEletrificador = "particaoEletrificdorDiscadora";
	private static final String CHAVE_DISCADORA_LINHA_TELEFONICA = "discadoraLinhaTelefonica";
	private static final String chaveSms = "sms";
	private static final String CHAVE_DISCADORA_MODULO_GPRS = "discadoraModuloGPRS";
	private String chaveNomePgm = "nomePGM";
	private String chaveTempoAcionamentoPgm = "tempoAcionamentoPGM";
	private String chaveHorarioAcionamentoPgm = "HorarioAcionamentoPGM";
	private String chaveHorarioDesacionamentoPgm = "HorarioDesacionamentoPGM";
	private String chaveConfiguracaoPgm = "configuracaoPGM";

	
	private void alternarConexao(ActionEvent evt) {
		// The button text decides the action. "Conectar" opens the connection menu, and any other
		// text disconnects.
		if (botaoConexao.isEnabled()) {
			if (botaoConexao.getText().compareTo("Conectar")==0) {
				// The popup is placed 13,35 pixels from the button's top left corner, so it opens
				// just below the button.
				menuPopup.show(botaoConexao, 13,35);
				try {
					setCursor(new Cursor(Cursor.WAIT_CURSOR));
				} catch (Exception ex) {
					ex.printStackTrace(System.err);

					GeradorLog geradorLog = new GeradorLog(ex);
					geradorLog.salvarLog();
				} finally {
					// The finally block always puts back the default cursor, even if setting the
					// wait cursor threw.
					setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				}
			} else {
				try {
					controleCentral.desconectar();
				} catch (Exception ex) {
					ex.printStackTrace(System.err);

					GeradorLog geradorLog = new GeradorLog(ex);
					geradorLog.salvarLog();
				}
			}
		}
	}

	/**
	 * The first panel in this chain that is showing decides the index, so the order of the checks
	 * matters if two panels could show at once. If none is showing, nothing is sent.
	 */
	private void enviarProgramacaoPainelAtivo(java.awt.event.ActionEvent evt) {
		try {
			if (painelProgramacaoGd.isShowing()) {
				controleCentral.enviarProgramacao(0);
			} else if (panelZonas.isShowing()) {
				controleCentral.enviarProgramacao(1);
			} else if (panelUsuarios.isShowing()) {
				// Only the users panel (index 2) returns a result. When it is not null, item 0 is
				// the message text and item 1 the title, and both must be Strings.
				List listaRetorno = controleCentral.enviarProgramacao(2);
				if(listaRetorno != null) {
					UtilMensagens
					.getUtil()
					.mostraMensagem(
							(String) listaRetorno.get(0),
							(String) listaRetorno.get(1), this,
							true);
				}
			} else if (panelTempos.isShowing()) {
				controleCentral.enviarProgramacao(3);
			} else if (painelAbaPrincipal.isShowing()) {
				controleCentral.enviarProgramacao(4);
			} else if (panelTeclado.isShowing()) {
				controleCentral.enviarProgramacao(5);
			} else if (painelPgms.isShowing()) {
				controleCentral.enviarProgramacao(6);
			} else if (painelProgramacaoGo.isShowing()) {
				controleCentral.enviarProgramacao(7);
			} else if (panelProgramarDispositivosSemFio.isShowing()) {
				controleCentral.enviarProgramacao(8);
			} else if (panelProgramarDispositivosBarramento.isShowing()) {
				controleCentral.enviarProgramacao(9);
			}
		} catch (Exception ex) {
			ex.printStackTrace(System.err);

			GeradorLog geradorLog = new GeradorLog(ex);
			geradorLog.salvarLog();
		}
	}

	/**
	 * Uses the same panel-to-index mapping as sending, so a change to one chain must be made in
	 * the other.
	 */
	private void receberProgramacaoPainelAtivo(java.awt.event.ActionEvent evt) {
		try {
			if (painelProgramacaoGd.isShowing()) {
				controleCentral.receberProgramacao(0);
			} else if (panelZonas.isShowing()) {
				controleCentral.receberProgramacao(1);
			} else if (panelUsuarios.isShowing()) {
				controleCentral.receberProgramacao(2);
			} else if (panelTempos.isShowing()) {
				controleCentral.receberProgramacao(3);
			} else if (painelAbaPrincipal.isShowing()) {
				controleCentral.receberProgramacao(4);
			} else if (panelTeclado.isShowing()) {
				controleCentral.receberProgramacao(5);
			} else if (painelPgms.isShowing()) {
				controleCentral.receberProgramacao(6);
			} else if (painelProgramacaoGo.isShowing()) {
				controleCentral.receberProgramacao(7);
			} else if (panelProgramarDispositivosSemFio.isShowing()) {
				controleCentral.receberProgramacao(8);
			} else if (panelProgramarDispositivosBarramento.isShowing()) {
				controleCentral.receberProgramacao(9);
			}
		} catch (Exception ex) {
			ex.printStackTrace(System.err);

			GeradorLog geradorLog = new GeradorLog(ex);
			geradorLog.salvarLog();
		}
	}

	private void salvarProgramacaoEmArquivo(java.awt.event.ActionEvent evt) {
		// A message is shown only when saving succeeds. On false this method shows nothing.
		if (controleCentral.salvarProgramacao(campoNomeArquivo.getText())) {
			UtilMensagens
			.getUtil()
			.mostraMensagem(
					"Programa\u00e7\u00e3o salva em arquivo.",
					"", this, false);
		}
	}

	private void abrirArquivoProgramacao(java.awt.event.ActionEvent evt) {
		try {
					
				// Devices are cleared after the file is loaded and before the screen refresh, so
				// atualizarTela runs with no device list.
				controleCentral.abrirArquivo();
				controleCentral.getCentral().setDispositivos(null);		
				atualizarTela(false);
				
		} catch (Exception ex) {
			ex.printStackTrace(System.err);

			GeradorLog geradorLog = new GeradorLog(ex);
			geradorLog.salvarLog();
		}
	}
	
	private void tratarTeclaS(java.awt.event.KeyEvent evt) {
		validarTeclaCampoS(evt);
	}

	private void tratarTeclaJ(java.awt.event.KeyEvent evt) {
		tratarAlteracaoCampoFF(evt);
	}

	private void limitarDigitosAlfaNumericos24(
			java.awt.event.KeyEvent evt) {
		// Limits the field to 24 characters of letters and digits.
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(
				evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 24);
	}

	private void bloquearColarCopiaCampo(java.awt.event.KeyEvent evt) {
		// Blocks Ctrl+C and Ctrl+V on this field, so values must be typed and pass the key
		// filters.
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
	}

	private void tratarTeclaC(java.awt.event.KeyEvent evt) {
		validarTeclaCampoC(evt);
	}

	private void limitarDigitosAlfaNumericos12(
			java.awt.event.KeyEvent evt) {
		// Limits the field to 12 characters of letters and digits.
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(
				evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 12);
	}
	
	private void receberBufferEventos(java.awt.event.ActionEvent evt) {
		// A request is ignored unless the event buffer panel is visible.
		if (panelBufferDeEventos.isShowing()) {
			try {
				controleCentral.receberBuffer();
			} catch (Exception ex) {
				ex.printStackTrace(System.err);

				GeradorLog geradorLog = new GeradorLog(ex);
				geradorLog.salvarLog();
			}
		}
	}
	
	private void bloquearColarCopiaCampoB(java.awt.event.KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
	}
	
	private void focoPerdidoCampoB(java.awt.event.FocusEvent evt) {
		tratarAlteracaoCampoB(evt);
	}
	
	private void focoPerdidoCampoC(java.awt.event.FocusEvent evt) {
		tratarAlteracaoCampoC(evt);
	}
	
	private void focoPerdidoCampoD(java.awt.event.FocusEvent evt) {
		tratarAlteracaoCampoD(evt);
	}
	
	private void focoPerdidoCampoE(java.awt.event.FocusEvent evt) {
		tratarAlteracaoCampoE(evt);
	}
	
	private void focoPerdidoCampoF(java.awt.event.FocusEvent evt) {
		tratarAlteracaoCampoF(evt);
	}
	
	private void focoPerdidoCampoG(java.awt.event.FocusEvent evt) {
		tratarAlteracaoCampoG(evt);
	}
	
	private void focoPerdidoCampoH(java.awt.event.FocusEvent evt) {
		tratarAlteracaoCampoH(evt);
	}
	
	private void focoPerdidoCampoI(java.awt.event.FocusEvent evt) {
		tratarAlteracaoCampoI(evt);
	}
	
	private void focoPerdidoCampoJ(java.awt.event.FocusEvent evt) {
		tratarAlteracaoCampoJ(evt);
	}
	
	private void focoPerdidoCampoK(java.awt.event.FocusEvent evt) {
		tratarAlteracaoCampoK(evt);
	}
	
	private void focoPerdidoCampoL(java.awt.event.FocusEvent evt) {
		tratarAlteracaoCampoL(evt);
	}
	
	private void focoPerdidoCampoM(java.awt.event.FocusEvent evt) {
		tratarAlteracaoCampoM(evt);
	}
	
	private void focoPerdidoCampoN(java.awt.event.FocusEvent evt) {
		tratarAlteracaoCampoN(evt);
	}
	
	private void focoPerdidoCampoO(java.awt.event.FocusEvent evt) {
		tratarAlteracaoCampoO(evt);
	}
	
	private void focoPerdidoCampoP(java.awt.event.FocusEvent evt) {
		tratarAlteracaoCampoP(evt);
	}
	
	// Campos numericos: vazio ao perder o foco vira "0"
	private void focoPerdidoCampoQ(java.awt.event.FocusEvent evt) {
		if(((JTextField)evt.getSource()).getText().equals("")){
			((JTextField)evt.getSource()).setText("0");
		}
		tratarAlteracaoCampoQ(evt);
	}
	
	/**
	 * Same rule as field Q: empty text becomes "0" before the change handler runs. Handlers R
	 * through EE and A all follow it.
	 */
	private void focoPerdidoCampoR(java.awt.event.FocusEvent evt) {
		if(((JTextField)evt.getSource()).getText().equals("")){
			((JTextField)evt.getSource()).setText("0");
		}
		tratarAlteracaoCampoR(evt);
	}
	
	private void focoPerdidoCampoS(java.awt.event.FocusEvent evt) {
		if(((JTextField)evt.getSource()).getText().equals("")){
			((JTextField)evt.getSource()).setText("0");
		}
		tratarAlteracaoCampoS(evt);
	}
	
	private void focoPerdidoCampoT(java.awt.event.FocusEvent evt) {
		if(((JTextField)evt.getSource()).getText().equals("")){
			((JTextField)evt.getSource()).setText("0");
		}
		tratarAlteracaoCampoT(evt);
	}
	
	private void focoPerdidoCampoU(java.awt.event.FocusEvent evt) {
		if(((JTextField)evt.getSource()).getText().equals("")){
			((JTextField)evt.getSource()).setText("0");
		}
		tratarAlteracaoCampoU(evt);
	}
	
	private void focoPerdidoCampoV(java.awt.event.FocusEvent evt) {
		if(((JTextField)evt.getSource()).getText().equals("")){
			((JTextField)evt.getSource()).setText("0");
		}
		tratarAlteracaoCampoV(evt);
	}
	
	private void focoPerdidoCampoW(java.awt.event.FocusEvent evt) {
		if(((JTextField)evt.getSource()).getText().equals("")){
			((JTextField)evt.getSource()).setText("0");
		}
		tratarAlteracaoCampoW(evt);
	}
	
	private void focoPerdidoCampoX(java.awt.event.FocusEvent evt) {
		if(((JTextField)evt.getSource()).getText().equals("")){
			((JTextField)evt.getSource()).setText("0");
		}
		tratarAlteracaoCampoX(evt);
	}
	
	private void focoPerdidoCampoY(java.awt.event.FocusEvent evt) {
		if(((JTextField)evt.getSource()).getText().equals("")){
			((JTextField)evt.getSource()).setText("0");
		}
		tratarAlteracaoCampoY(evt);
	}
	
	private void focoPerdidoCampoZ(java.awt.event.FocusEvent evt) {
		if(((JTextField)evt.getSource()).getText().equals("")){
			((JTextField)evt.getSource()).setText("0");
		}
		tratarAlteracaoCampoZ(evt);
	}
	
	private void focoPerdidoCampoA(java.awt.event.FocusEvent evt) {
		if(((JTextField)evt.getSource()).getText().equals("")){
			((JTextField)evt.getSource()).setText("0");
		}
		tratarAlteracaoCampoA(evt);
	}
	
	private void focoPerdidoCampoBB(java.awt.event.FocusEvent evt) {
		if(((JTextField)evt.getSource()).getText().equals("")){
			((JTextField)evt.getSource()).setText("0");
		}
		tratarAlteracaoCampoBB(evt);
	}
	
	private void focoPerdidoCampoCC(java.awt.event.FocusEvent evt) {
		if(((JTextField)evt.getSource()).getText().equals("")){
			((JTextField)evt.getSource()).setText("0");
		}
		tratarAlteracaoCampoCC(evt);
	}
	
	private void focoPerdidoCampoDD(java.awt.event.FocusEvent evt) {
		if(((JTextField)evt.getSource()).getText().equals("")){
			((JTextField)evt.getSource()).setText("0");
		}
		tratarAlteracaoCampoDD(evt);
	}
	
	private void focoPerdidoCampoEE(java.awt.event.FocusEvent evt) {
		if(((JTextField)evt.getSource()).getText().equals("")){
			((JTextField)evt.getSource()).setText("0");
		}
		tratarAlteracaoCampoEE(evt);
	}
	
	/**
	 * Fields FF, GG and HH do not replace empty text with "0", so their handlers can receive an
	 * empty string.
	 */
	private void focoPerdidoCampoFF(java.awt.event.FocusEvent evt) {
		tratarAlteracaoCampoFF(evt);
	}
	
	private void focoPerdidoCampoGG(java.awt.event.FocusEvent evt) {
		tratarAlteracaoCampoGG(evt);
	}
	
	private void focoPerdidoCampoHH(java.awt.event.FocusEvent evt) {
		tratarAlteracaoCampoHH(evt);
	}

	private void bloquearColarCopiaCampoC(java.awt.event.KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
	}
	
	private void tratarTeclaI(java.awt.event.KeyEvent evt) {
		tratarAlteracaoCampoHH(evt);
	}

	private void limitarDigitosIpDestino40(
			java.awt.event.KeyEvent evt) {
		// Limits the destination IP field to 40 characters of the CAMPO_IP_DESTINO type.
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(
				evt, EnumTipoDeDadosTextField.CAMPO_IP_DESTINO, 40);
	}
			
	private void executarAcaoBotaoB(java.awt.event.ActionEvent evt) {
		acionarBotaoB(evt);
	}
	
	private void executarAcaoBotaoU(java.awt.event.ActionEvent evt) {
		acionarBotaoU(evt);
	}

	private void executarAcaoBotaoC(java.awt.event.ActionEvent evt) {
		acionarBotaoC(evt);
	}
	
	/**
	 * Only enabled buttons are highlighted. Focus is turned off so the button draws no focus
	 * border over the colour.
	 */
	private void destacarBotaoAoEntrar(java.awt.event.MouseEvent evt) {
		JButton btnAux = (JButton) evt.getSource();

		if(btnAux.isEnabled()){
			btnAux.setContentAreaFilled(false);
			btnAux.setBackground(new Color(251, 177, 47));
			btnAux.setOpaque(true);
			btnAux.setFocusable(false);
		}
		
	}
	
	/**
	 * The dark colour is restored without checking isEnabled, so a button disabled while the mouse
	 * is over it still loses the highlight.
	 */
	private void restaurarBotaoAoSair(java.awt.event.MouseEvent evt) {
		JButton btnAux = (JButton) evt.getSource();
		
		btnAux.setContentAreaFilled(false);
		btnAux.setBackground(new Color(45, 45, 45));
		btnAux.setOpaque(true);
		btnAux.setFocusable(false);
		
	}

	/**
	 * Runs on its own thread. Showing the modal key dialog blocks only this thread until the
	 * dialog closes, and then the chosen key is read. The thread is a daemon, so it does not keep
	 * the JVM running on exit.
	 */
	private void atualizarFirmwareBeta(java.awt.event.ActionEvent evt) {
		Thread th = new Thread(() -> {
			KeyBetaView keyBetaView = new KeyBetaView(this, true);
			keyBetaView.setVisible(true);
			// The bootloader is configured only when the dialog confirmed the update. Failures are
			// logged and written to the log file, and no message is shown.
			if(keyBetaView.isIniciarAtualizacaoPorKeyBeta()){
				try{
					Comunicacao meioDeConexao = ServiceLocator.getActive20BusComunicacaoService().getBootloader().getComunicacao();
					EnumMeioDeConexao enumMeioDeConexao = ServiceLocator.getActive20BusComunicacaoService().getBootloader().getMeioDeConexao();
					IControleCentral controleCentral = ServiceLocator.getActive20BusComunicacaoService().getBootloader().getControleCentral();
					// The connection, its type and the controller are all taken from the current
					// bootloader, and it is reconfigured with them plus the beta key.
					ServiceLocator.getActive20BusComunicacaoService().configurarProtocoloBootloader(meioDeConexao, controleCentral.getCentral(), enumMeioDeConexao, controleCentral, true, keyBetaView.getKeyBetaValue());
				}
				catch(Exception ex){
					Logger.getLogger(Active20BusView.class.getName()).log(
							Level.SEVERE, null, ex);
					GeradorLog geradorLog = new GeradorLog(ex);
					geradorLog.salvarLog();
				}
			}
		});

		th.setName("thAtualizacaoBeta");
		th.setDaemon(true);
		th.start();

	}

	// Seis cliques seguidos que nao sejam do botao esquerdo ou do meio alternam a visibilidade do botao de modo servico
	private void tratarCliqueModoServico(java.awt.event.MouseEvent evt) {
		// A null connection means the counter is left alone, so clicks made before connecting
		// never count toward the six.
		boolean deixarVisivelOBotaoModoServico = ((controleCentral.getMeioDeConexao() != null && controleCentral
				.getMeioDeConexao().getMeioDeConexao().equals("Serial")) && (UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(controleCentral.getCentral())));

		if (deixarVisivelOBotaoModoServico) {

			if (evt.getButton() == MouseEvent.BUTTON1
					|| evt.getButton() == MouseEvent.BUTTON2) {
				contadorCliquesMouse = 0;
			} else {
				contadorCliquesMouse++;
			}
			if (contadorCliquesMouse == 6) {
				contadorCliquesMouse = 0;
				if (evt.getButton() == MouseEvent.BUTTON3) {
					botaoModoServico.setVisible(!botaoModoServico.isVisible());
				}
			}
		}


	}
	
	/**
	 * Call again after the central's version changes. The block arm open zones box shows only from
	 * version 5.5, and the option lists are rebuilt.
	 */
	public void configurarDeAcordoComVersao(){
		panelUsuarios.configurarDeAcordoComVersao();
		blockArmOpenZones.setVisible(UtilGerenciadorDeVersao
				.isVersaoMaiorIgualQue5_5(controleCentral.getCentral()));
		atualizarOpcoesAcionamento();
	}
	
	/**
	 * Flattens the stored programming matrix using the row and column counts from the central's
	 * details, so those counts must match the matrix.
	 */
	public byte[] carregarDadosMatriz(){
		return Util.getUtil()
				.converteMatrizBytesParaVetorBytes(controleCentral.getCentral().getDetalhes().numeroLinhasMatriz, controleCentral.getCentral().getDetalhes().numeroColunasMatriz, controleCentral.getCentral().getE2Prom().getMatrizProgramacao());
	}
	
	/**
	 * With the ActiveNet connection, closing this window ends the whole application. With no
	 * connection, or any other connection, only the window is disposed.
	 */
	private void encerrarJanela() {
		try{
			if(ServiceLocator.getActive20BusComunicacaoService().getEnumMeioDeConexao() == null){
				dispose();
			}
			else if(ServiceLocator.getActive20BusComunicacaoService().getEnumMeioDeConexao().getvia().equals("ActiveNet")){
				System.exit(0);
			}
			else{
				dispose();
			}
		}	
		catch(Exception e){
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, e);
		}
	}
	
	/**
	 * The option is removed from every PGM list before it is added back, so repeated calls never
	 * add it twice. Centrals below 6.3 end up without it. Removing an item that is not in the list
	 * does nothing.
	 */
	private void atualizarOpcoesAcionamento(){
		String opcaoAcionamentoAbertura24 = "24 - Aciona junto com abertura da zona 1";
		comboAcionamentoPgmAU.removeItem(opcaoAcionamentoAbertura24);
		comboAcionamentoPgmBC.removeItem(opcaoAcionamentoAbertura24);
		comboAcionamentoPgmBD.removeItem(opcaoAcionamentoAbertura24);
		comboAcionamentoPgmBE.removeItem(opcaoAcionamentoAbertura24);
		comboAcionamentoPgmBF.removeItem(opcaoAcionamentoAbertura24);
		comboAcionamentoPgmBG.removeItem(opcaoAcionamentoAbertura24);
		comboAcionamentoPgmBH.removeItem(opcaoAcionamentoAbertura24);
		comboAcionamentoPgmBI.removeItem(opcaoAcionamentoAbertura24);
		comboAcionamentoPgmBJ.removeItem(opcaoAcionamentoAbertura24);
		comboAcionamentoPgmAV.removeItem(opcaoAcionamentoAbertura24);
		comboAcionamentoPgmAW.removeItem(opcaoAcionamentoAbertura24);
		comboAcionamentoPgmAX.removeItem(opcaoAcionamentoAbertura24);
		comboAcionamentoPgmAY.removeItem(opcaoAcionamentoAbertura24);
		comboAcionamentoPgmAZ.removeItem(opcaoAcionamentoAbertura24);
		comboAcionamentoPgmBA.removeItem(opcaoAcionamentoAbertura24);
		comboAcionamentoPgmBB.removeItem(opcaoAcionamentoAbertura24);
		
		
		// addItem appends, so on 6.3 or later this option is always last in each list. Any code
		// that picks options by position must account for this.
		if(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_3(controleCentral.getCentral())){
			comboAcionamentoPgmAU.addItem(opcaoAcionamentoAbertura24);
			comboAcionamentoPgmBC.addItem(opcaoAcionamentoAbertura24);
			comboAcionamentoPgmBD.addItem(opcaoAcionamentoAbertura24);
			comboAcionamentoPgmBE.addItem(opcaoAcionamentoAbertura24);
			comboAcionamentoPgmBF.addItem(opcaoAcionamentoAbertura24);
			comboAcionamentoPgmBG.addItem(opcaoAcionamentoAbertura24);
			comboAcionamentoPgmBH.addItem(opcaoAcionamentoAbertura24);
			comboAcionamentoPgmBI.addItem(opcaoAcionamentoAbertura24);
			comboAcionamentoPgmBJ.addItem(opcaoAcionamentoAbertura24);
			comboAcionamentoPgmAV.addItem(opcaoAcionamentoAbertura24);
			comboAcionamentoPgmAW.addItem(opcaoAcionamentoAbertura24);
			comboAcionamentoPgmAX.addItem(opcaoAcionamentoAbertura24);
			comboAcionamentoPgmAY.addItem(opcaoAcionamentoAbertura24);
			comboAcionamentoPgmAZ.addItem(opcaoAcionamentoAbertura24);
			comboAcionamentoPgmBA.addItem(opcaoAcionamentoAbertura24);
			comboAcionamentoPgmBB.addItem(opcaoAcionamentoAbertura24);
		}
	}
    
	
    PanelZonasActive20Bus panelZonas;
	PanelUsuariosActive20Bus panelUsuarios;
	PanelTecladoActive20Bus panelTeclado; 
    PanelProgramarDispositivosSemFioActive20Bus panelProgramarDispositivosSemFio;
    PanelProgramarDispositivosBarramentoActive20Bus panelProgramarDispositivosBarramento;
    PanelTemposActive20Bus panelTempos;
    PanelBufferDeEventos panelBufferDeEventos;
    ControleCentralActive20Bus controleCentral;

	/**
	 * Fifteen characters, each with value 255.
	 */
	String imeiVazio = "" + ((char) 255) + ((char) 255) + ((char) 255)
			+ ((char) 255) + ((char) 255) + ((char) 255) + ((char) 255)
			+ ((char) 255) + ((char) 255) + ((char) 255) + ((char) 255)
			+ ((char) 255) + ((char) 255) + ((char) 255) + ((char) 255);
    
    /**
     * Twelve characters, each with value 255.
     */
    String macVazio = "" + ((char) 255) + ((char) 255) + ((char) 255)
			+ ((char) 255) + ((char) 255) + ((char) 255) + ((char) 255)
			+ ((char) 255) + ((char) 255) + ((char) 255) + ((char) 255)
			+ ((char) 255);

    MaskFormatter formatadorMascara;
    DefaultFormatterFactory fabricaFormatador;
    /**
     * Used only by the service mode click handler. It counts clicks that are not left or middle
     * clicks, from 0 to 6.
     */
    private int contadorCliquesMouse = 0;
    
    //buttons
	private javax.swing.JButton botaoAcaoZ;
	private javax.swing.JButton botaoAcaoA;
	private javax.swing.JButton botaoConexao;
	private javax.swing.JButton botaoAcaoC;
	private javax.swing.JButton botaoAbrirArquivo;
	private javax.swing.JButton botaoAcaoE;
	private javax.swing.JButton botaoAcaoF;
	private javax.swing.JButton botaoModoServico;
	private javax.swing.JButton botaoAcaoH;
	private javax.swing.JButton botaoAcaoI;
	private javax.swing.JButton botaoAcaoJ;

	private javax.swing.JCheckBox blockArmOpenZones;
	
	// Comboboxes
	private javax.swing.JTextField campoNomeArquivo;
	private JComboBox comboAcionamentoPgmAU;
	private JComboBox comboAcionamentoPgmAV;
    private JComboBox comboAcionamentoPgmAW;
    private JComboBox comboAcionamentoPgmAX;
    private JComboBox comboAcionamentoPgmAY;
    private JComboBox comboAcionamentoPgmAZ;
    private JComboBox comboAcionamentoPgmBA;
    private JComboBox comboAcionamentoPgmBB;
	private JComboBox comboAcionamentoPgmBC;
	private JComboBox comboAcionamentoPgmBD;
	private JComboBox comboAcionamentoPgmBE;
	private JComboBox comboAcionamentoPgmBF;
    private JComboBox comboAcionamentoPgmBG;
	private JComboBox comboAcionamentoPgmBH;
	private JComboBox comboAcionamentoPgmBI;
	private JComboBox comboAcionamentoPgmBJ;
	
	private JCheckBox caixaOpcaoAT;
	private JCheckBox caixaOpcaoAS;
	private JCheckBox caixaOpcaoAR;
	private JCheckBox caixaOpcaoAQ;
	private JCheckBox caixaOpcaoAv;
	private JCheckBox caixaOpcaoAu;
	private JCheckBox caixaOpcaoAt;
	private JCheckBox caixaOpcaoAs;
	private JCheckBox caixaOpcaoAr;
	private JCheckBox caixaOpcaoAq;
	private JCheckBox caixaOpcaoAp;
	private JCheckBox caixaOpcaoAo;
	private JCheckBox caixaOpcaoAn;
    private JCheckBox caixaOpcaoAm;
    private JCheckBox caixaOpcaoS;
	//Containers
    private javax.swing.JPanel painelAbaPrincipal;
    private javax.swing.JPanel painelPgms;
    private javax.swing.JPanel painelProgramacaoGd;
    private javax.swing.JPanel painelProgramacaoGo;
    private javax.swing.JPopupMenu menuPopup;
    
}
