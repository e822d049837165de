package br.com.BRISARO.programadorLinhaMonitorada.view.Active100;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilView;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive100;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeDadosTextField;
import br.com.BRISARO.programadorLinhaMonitorada.view.PanelBufferDeEventos;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

/**
 * Main Active100 window. Most handlers here do one of two things: cap a text field's length and
 * character class through UtilValidacaoDeCampos, or pass the event to a dedicated handler.
 * Controller calls that fail are logged, not rethrown.
 */
public class Active100View extends JFrame {

    private String nomePgmKey = "nomePGM";
    private String tempoAcionamentoPgmKey = "tempoAcionamentoPGM";
    private String horarioAcionamentoPgmKey = "HorarioAcionamentoPGM";
    private String horarioDesacionamentoPgmKey = "HorarioDesacionamentoPGM";
    private String configuracaoPgmKey = "configuracaoPGM";
    private int contador = 0;

    final String tituloAtualizacao = "Atualização";

    PanelAtualizacaoActive100Bus panelAtualizacao;
    PanelBufferDeEventos panelBufferDeEventos;
    PanelTeclado panelTeclado;
    PanelZonas panelZonas;
    PanelUsuariosActive100 panelUsuarios;
    JPanelTemposActive100 panelTempos;
    PanelProgramarDispositivosBarramentoActive100Bus panelProgramarDispositivos;

    ControleCentralActive100 controleCentral;

    // Máscaras de preenchimento com 15 e 12 caracteres.
    String blankMaskLong = "\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF";
    String blankMaskShort = "\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF";

    MaskFormatter maskFormatter;
    DefaultFormatterFactory formatterFactory;
    private JButton botaoSincronizar;
    private JButton botaoAtualizacao;
    private JButton botaoConexao;
    private JButton botaoDispositivos;
    private JButton botaoZonas;
    private JButton botaoUsuarios;
    private JButton botaoTeclado;
    private JButton botaoSerial;
    private JButton botaoEventos;
    private JButton botaoTempos;
    private JButton botaoAcionamentos;
    private JButton buttonSlot12;
    private JButton botaoRelatorios;
    private JButton botaoMostrarSenha;
    private JButton botaoLimpar;
    private JButton botaoBuscarWifi;
    private JCheckBox checkBox;
    private JCheckBox phoneAccessCheckBox;
    private JCheckBox appAccessCheckBox;
    private JCheckBox remoteProgrammerAccessCheckBox;
    private JCheckBox checkArmeRapidoStay;
    private JCheckBox checkAutoTesteSomenteAlarmeArmado;
    private JCheckBox checkRondaAutoTeste;
    private JCheckBox checkBipTeclado;
    private JCheckBox checkBloquearArmeZonasAbertas;
    private JCheckBox blockFirmwareUpdateCheckBox;
    private JCheckBox blockScheduledTaskCheckBox;
    private JCheckBox checkBloquearVisualizacaoProblemas;
    private JCheckBox checkBloqueiaTecladoSenha5Vezes;
    private JCheckBox smsDialOnTriggerCheckBox;
    private JCheckBox smsDialDisarmCheckBox;
    private JCheckBox checkZonaSireneCurtoAlarmeDesarmado;
    private JCheckBox checkBarramentoSireneFalhaBarramento;
    private JCheckBox checkPanicoEmergenciaMedicaSirene;
    private JCheckBox checkLinhaDiscagemPorPulso;
    private JCheckBox medicalPanicAppCheckBox;
    private JCheckBox firePanicAppCheckBox;
    private JCheckBox checkPanicoHabilita;
    private JCheckBox silentPanicAppCheckBox;
    private JCheckBox checkPanicoEmergenciaMedica;
    private JCheckBox checkPanicoIncendio;
    private JCheckBox panicAppCheckBox;
    private JCheckBox checkBarramentoSupervisaoSensor;
    private JCheckBox checkBarramentoTamperSensor;
    private JCheckBox checkZonaDupla;
    private JCheckBox checkLinhaAguardarTomDeLinha;
    private JCheckBox appArmDisarmNotifyCheckBox;
    private JCheckBox checkPanicoIncendioSirene;
    private JCheckBox checkInverterBipSirene;
    private JCheckBox checkSireneAuxiliar;
    private JCheckBox checkMonitoramentoLinhaTelefonica;
    private JCheckBox checkEventoNaoReportaArme;
    private JCheckBox appTriggerNotifyCheckBox;
    private JCheckBox cloudOver4GCheckBox;
    private JCheckBox checkPanicoSirene;
    private JCheckBox checkZonaTamperComFio;
    private JCheckBox checkEventoReportaAcionarPgm;
    private JCheckBox checkEventoReportaIniciarRonda;
    private JCheckBox checkEventoReportaRedeIp;
    private JCheckBox checkEventoReportaEntrarSair;
    private JCheckBox reportInvertPriorityCheckBox;
    private JCheckBox reportEnableDhcpCheckBox;
    private JCheckBox reportDualModeCheckBox;
    private JCheckBox reportEthernetCheckBox;
    private JCheckBox reportGprsCheckBox;
    private JCheckBox reportPhoneLineCheckBox;
    private JCheckBox checkEventoRestauraZonaSirene;
    private JCheckBox smsDialArmDisarmCheckBox;
    private JCheckBox checkSenha6Digitos;
    private JCheckBox checkBoxLegado;
    private JCheckBox checkZonaFioResistor;
    private JComboBox comboAcionamentoPgm01;
    private JComboBox comboAcionamentoPgm02;
    private JComboBox comboAcionamentoPgm03;
    private JComboBox comboAcionamentoPgm04;
    private JComboBox comboAcionamentoPgm05;
    private JComboBox comboAcionamentoPgm06;
    private JComboBox comboAcionamentoPgm07;
    private JComboBox comboAcionamentoPgm08;
    private JComboBox comboAcionamentoPgm09;
    private JComboBox comboAcionamentoPgm10;
    private JComboBox comboAcionamentoPgm11;
    private JComboBox comboAcionamentoPgm12;
    private JComboBox comboAcionamentoPgm13;
    private JComboBox comboAcionamentoPgm14;
    private JComboBox comboAcionamentoPgm15;
    private JComboBox comboAcionamentoPgm16;
    private JComboBox comboDigitoCoacao;

    private JTabbedPane abas;

    private void onTabChanged(ChangeEvent e) {
        // Every tab switch reconfigures the buttons for the newly selected index before the screen
        // refresh, and the Wi-Fi check runs after both.
        configurarVisibilidadeBotoes(abas.getSelectedIndex());
        atualizarTela(true);
        verificarVisibilidadeWifi();
    }

    private void limitarNumeroLetras9(KeyEvent e) {
        // Limits go through the shared UtilValidacaoDeCampos instance with a character class and a
        // maximum count; here that is at most 9 characters of NUMEROS_E_LETRAS. The limitar
        // methods below differ only in class and count; for example, limitarTelefones24 allows 24
        // characters of TELEFONES.
        UtilValidacaoDeCampos
                .getUtilValidacaoDeCampos()
                .limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 9);

    }

    private void limitarNomeCliente50(KeyEvent e) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos()
                .limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.CAMPO_NOME_CLIENTE, 50);
    }

    private void limitarHexadecimal4(KeyEvent e) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos()
                .limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS_DE_A_ATE_F, 4);
    }

    private void ajustarScrollPaineis(ComponentEvent e) {
        // Ajusta o scroll dos painéis de zonas, usuários e teclado
        panelZonas.ajustarScroll();
        panelUsuarios.ajustarScroll();
        panelTeclado.ajustarScroll();
    }

    /**
     * Despite its name, this method applies no limit itself, and neither do the other forwarding
     * limitar*, acionar* and encaminhar* methods. Any length or character rule lives in the
     * on...Edited or on...Toggled handler they call.
     */
    private void limitarIp1Destino(KeyEvent e) {

        onIp1DestinoEdited(e);
    }

    private void limitarIp2Destino(KeyEvent e) {
        onIp2DestinoEdited(e);
    }

    private void limitarPortaDestino1(KeyEvent e) {
        onPortaDestino1Edited(e);
    }

    private void limitarNumeros4(KeyEvent e) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos()
                .limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS, 4);

    }

    private void limitarPortaDestino2(KeyEvent e) {
        onPortaDestino2Edited(e);
    }

    private void limitarLogin1Operadora(KeyEvent e) {
        onLogin1OperadoraEdited(e);
    }

    private void limitarNumeroLetras12(KeyEvent e) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos()
                .limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 12);

    }

    private void limitarSenha1Operadora(KeyEvent e) {
        onSenha1OperadoraEdited(e);
    }

    private void limitarNumeroLetrasPin(KeyEvent e) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos()
                .limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 12);
    }

    private void limitarPin1(KeyEvent e) {
        onPin1Edited(e);
    }

    private void limitarNumerosPin4(KeyEvent e) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos()
                .limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS, 4);
    }

    private void limitarLogin2Operadora(KeyEvent e) {
        onLogin2OperadoraEdited(e);
    }

    private void limitarSenha2Operadora(KeyEvent e) {
        onSenha2OperadoraEdited(e);
    }

    private void limitarPin2(KeyEvent e) {
        onPin2Edited(e);
    }

    private void limitarApn1(KeyEvent e) {
        onApn1Edited(e);
    }

    private void limitarNumeroLetras36(KeyEvent e) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos()
                .limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 36);
    }

    private void acionarReporteModoDuplo(ActionEvent e) {
        onReporteModoDuploToggled(e);
    }

    private void acionarReporteGprs(ActionEvent e) {
        onReporteGprsToggled(e);
    }

    private void acionarReporteLinhaTelefonica(ActionEvent e) {
        onReporteLinhaTelefonicaToggled(e);
    }

    private void acionarReporteEthernet(ActionEvent e) {
        onReporteEthernetToggled(e);
    }

    private void acionarReporteInverterPrioridade(ActionEvent e) {
        onReporteInverterPrioridadeToggled(e);
    }

    private void limitarTelefoneReporte2(KeyEvent e) {
        onTelefoneReporte2Edited(e);
    }

    private void limitarTelefones24(KeyEvent e) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos()
                .limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.TELEFONES, 24);
    }

    private void limitarTelefoneReporte1(KeyEvent e) {
        onTelefoneReporte1Edited(e);
    }

    private void limitarApn2(KeyEvent e) {
        onApn2Edited(e);
    }

    private void acionarSmsAcessoTelefonico(ActionEvent e) {
        onSmsAcessoTelefonicoToggled(e);
    }

    private void acionarSmsDiscarDisparo(ActionEvent e) {
        onSmsDiscarDisparoToggled(e);
    }

    private void acionarSmsHabilitarAcesso(ActionEvent e) {
        onSmsHabilitarAcessoToggled(e);
    }

    private void acionarSmsArmeDesarme(ActionEvent e) {
        onSmsArmeDesarmeToggled(e);
    }

    private void acionarSmsStatusPorChamada(ActionEvent e) {
        onSmsStatusPorChamadaToggled(e);
    }

    private void acionarSmsNoDispado(ActionEvent e) {
        onSmsNoDispadoToggled(e);
    }

    private void acionarArmDisarmNotification(ActionEvent e) {
        armDisarmNotificationChanged(e);
    }

    private void acionarTriggerNotification(ActionEvent e) {
        triggerNotificationChanged(e);
    }

    private void acionarAppAccess(ActionEvent e) {
        appAccessChanged(e);
    }

    private void acionarRemoteProgrammerAccess(ActionEvent e) {
        remoteProgrammerAccessChanged(e);
    }

    private void acionarReporteModoDuploGrupo2(ActionEvent e) {
        onReporteModoDuploGrupo2Toggled(e);
    }

    private void acionarReporteGprsGrupo2(ActionEvent e) {
        onReporteGprsGrupo2Toggled(e);
    }

    private void acionarReporteLinhaTelefonicaGrupo2(ActionEvent e) {
        onReporteLinhaTelefonicaGrupo2Toggled(e);
    }

    private void acionarReporteEthernetGrupo2(ActionEvent e) {
        onReporteEthernetGrupo2Toggled(e);
    }

    private void acionarReporteInverterPrioridadeGrupo2(ActionEvent e) {
        onReporteInverterPrioridadeGrupo2Toggled(e);
    }

    private void acionarBarramentoSupervisaoSensor(ActionEvent e) {
        onBarramentoSupervisaoSensorToggled(e);
    }

    private void acionarBarramentoTamperSensor(ActionEvent e) {
        onBarramentoTamperSensorToggled(e);
    }

    private void acionarBarramentoSireneFalha(ActionEvent e) {
        onBarramentoSireneFalhaToggled(e);
    }

    private void acionarReporteModoDuploGrupo3(ActionEvent e) {
        onReporteModoDuploGrupo3Toggled(e);
    }

    private void acionarReporteGprsGrupo3(ActionEvent e) {
        onReporteGprsGrupo3Toggled(e);
    }

    private void acionarReporteLinhaTelefonicaGrupo3(ActionEvent e) {
        onReporteLinhaTelefonicaGrupo3Toggled(e);
    }

    private void acionarReporteEthernetGrupo3(ActionEvent e) {
        onReporteEthernetGrupo3Toggled(e);
    }

    private void acionarReporteInverterPrioridadeGrupo3(ActionEvent e) {
        onReporteInverterPrioridadeGrupo3Toggled(e);
    }

    private void acionarPanicoHabilita(ActionEvent e) {
        onPanicoHabilitaToggled(e);
    }

    private void acionarPanicoSirene(ActionEvent e) {
        onPanicoSireneToggled(e);
    }

    private void acionarPanicoEmergenciaMedicaSirene(ActionEvent e) {
        onPanicoEmergenciaMedicaSireneToggled(e);
    }

    private void acionarPanicoIncendio(ActionEvent e) {
        onPanicoIncendioToggled(e);
    }

    private void acionarPanicoEmergenciaMedica(ActionEvent e) {
        onPanicoEmergenciaMedicaToggled(e);
    }

    private void acionarPanicoIncendioSirene(ActionEvent e) {
        onPanicoIncendioSireneToggled(e);
    }

    private void acionarReporteModoDuploGrupo4(ActionEvent e) {
        onReporteModoDuploGrupo4Toggled(e);
    }

    private void acionarReporteGprsGrupo4(ActionEvent e) {
        onReporteGprsGrupo4Toggled(e);
    }

    private void acionarReporteLinhaTelefonicaGrupo4(ActionEvent e) {
        onReporteLinhaTelefonicaGrupo4Toggled(e);
    }

    private void acionarReporteEthernetGrupo4(ActionEvent e) {
        onReporteEthernetGrupo4Toggled(e);
    }

    private void acionarReporteInverterPrioridadeGrupo4(ActionEvent e) {
        onReporteInverterPrioridadeGrupo4Toggled(e);
    }

    private void acionarSenha6Digitos(ActionEvent e) {
        onSenha6DigitosToggled(e);
    }

    private void acionarBipTeclado(ActionEvent e) {
        onBipTecladoToggled(e);
    }

    private void acionarArmeRapidoStay(ActionEvent e) {
        onArmeRapidoStayToggled(e);
    }

    private void destacarBotao(MouseEvent e) {
        final JButton botao = (JButton) e.getSource();
        // Disabled buttons are left alone on hover, so they keep their resting look. Content-area
        // filling is turned off and opacity turned on so the look-and-feel does not paint over the
        // custom background. setFocusable(false) keeps a click from moving keyboard focus onto the
        // button.
        if (botao.isEnabled()) {
            //Configurações para deixa o botão com as cores desejadas.
            botao.setContentAreaFilled(false);
            botao.setBackground(new Color(251, 177, 47));
            botao.setOpaque(true);
            botao.setFocusable(false);
        }
    }

    private void restaurarBotao(MouseEvent e) {
        // There is no isEnabled check here, so a button disabled while the pointer was over it
        // still returns to the resting colour on exit. The cast requires this listener to be
        // attached only to JButton sources.
        final JButton botao = (JButton) e.getSource();
        botao.setContentAreaFilled(false);
        botao.setBackground(new Color(45, 45, 45));
        botao.setOpaque(true);
        botao.setFocusable(false);
    }

    private void abrirTelaDiagnostico(ActionEvent e) {
        try {
            // Any exception from the controller is printed to stderr and saved through GeradorLog,
            // then swallowed. The event thread keeps running and this handler shows nothing to the
            // user.
            controleCentral.abrirTelaDiagnostico(this);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    private void acionarZonaDupla(ActionEvent e) {
        onZonaDuplaToggled(e);
    }

    private void destacarItemMenu(MouseEvent e) {
        //Altera a cor do item de menu.
        final JMenuItem botao = (JMenuItem) e.getSource();
        // Menu items use the same colours as the buttons: 251,177,47 while the pointer is over
        // them and 45,45,45 at rest.
        alterarCorItemMenu(botao, 251, 177, 47);
    }

    private void restaurarItemMenu(MouseEvent e) {
        final JMenuItem botao = (JMenuItem) e.getSource();
        alterarCorItemMenu(botao, 45, 45, 45);
    }

    private void conectarSerial(ActionEvent e) {
        try {
            // The wait cursor is set before the connection call so it shows during the attempt,
            // and it is only reset in finally.
            this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
            controleCentral.conectarSerial(true);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
            return;
        } finally {
            // This runs in finally, so the menu item goes back to the resting colour and the wait
            // cursor is cleared on success and after a caught failure alike. The return in the
            // catch does not skip it.
            final JMenuItem botao = (JMenuItem) e.getSource();
            alterarCorItemMenu(botao, 45, 45, 45);
            this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }

    private void conectarEthernetSSL(ActionEvent e) {
        try {
            this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
            controleCentral.conectarEthernetSSL("9080", "192.168.0.82");
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
            return;
        } finally {
            // This is the same cleanup as the serial connection: the item colour and cursor are
            // reset before the handler exits, whatever the connection call does. e.getSource()
            // must be a JMenuItem, or the cast throws here inside finally.
            final JMenuItem botao = (JMenuItem) e.getSource();
            alterarCorItemMenu(botao, 45, 45, 45);
            this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }

    private void encaminharUsuarioDdns(KeyEvent e) {
        onUsuarioDdnsEdited(e);
    }

    /**
     * Left and right arrows only move the caret, so they are dropped here and the edit handler is
     * not run for them. Every other key, including Up, Down, Home, End and Backspace, still
     * reaches it. Each filtrarSetas* method below repeats this same filter.
     */
    private void filtrarSetasServidorDdns4(KeyEvent e) {
        if ((e.getKeyCode() != KeyEvent.VK_RIGHT) && (e.getKeyCode() != KeyEvent.VK_LEFT)) {
            onServidorDDNS4Edited(e);
        }
    }


    private void filtrarSetasServidorDdns3(KeyEvent e) {
        if ((e.getKeyCode() != KeyEvent.VK_RIGHT) && (e.getKeyCode() != KeyEvent.VK_LEFT)) {
            onServidorDDNS3Edited(e);
        }

    }

    private void filtrarSetasServidorDdns2(KeyEvent e) {
        if ((e.getKeyCode() != KeyEvent.VK_RIGHT) && (e.getKeyCode() != KeyEvent.VK_LEFT)) {
            onServidorDDNS2Edited(e);
        }

    }

    private void filtrarSetasServidorDdns1(KeyEvent e) {
        if ((e.getKeyCode() != KeyEvent.VK_RIGHT) && (e.getKeyCode() != KeyEvent.VK_LEFT)) {
            onServidorDDNS1Edited(e);
        }

    }

    private void filtrarSetasGatewayCentral4(KeyEvent e) {
        if ((e.getKeyCode() != KeyEvent.VK_RIGHT) && (e.getKeyCode() != KeyEvent.VK_LEFT)) {
            onGatewayCentral4Edited(e);
        }

    }

    private void filtrarSetasGatewayCentral3(KeyEvent e) {
        if ((e.getKeyCode() != KeyEvent.VK_RIGHT) && (e.getKeyCode() != KeyEvent.VK_LEFT)) {
            onGatewayCentral3Edited(e);
        }

    }

    private void filtrarSetasGatewayCentral2(KeyEvent e) {
        if ((e.getKeyCode() != KeyEvent.VK_RIGHT) && (e.getKeyCode() != KeyEvent.VK_LEFT)) {
            onGatewayCentral2Edited(e);
        }

    }

    private void filtrarSetasGatewayCentral1(KeyEvent e) {
        if ((e.getKeyCode() != KeyEvent.VK_RIGHT) && (e.getKeyCode() != KeyEvent.VK_LEFT)) {
            onGatewayCentral1Edited(e);
        }

    }

    private void filtrarSetasMascaraCentral4(KeyEvent e) {
        if ((e.getKeyCode() != KeyEvent.VK_RIGHT) && (e.getKeyCode() != KeyEvent.VK_LEFT)) {
            onMascaraCentral4Edited(e);
        }

    }

    private void filtrarSetasMascaraCentral3(KeyEvent e) {
        if ((e.getKeyCode() != KeyEvent.VK_RIGHT) && (e.getKeyCode() != KeyEvent.VK_LEFT)) {
            onMascaraCentral3Edited(e);
        }

    }

    private void filtrarSetasMascaraCentral2(KeyEvent e) {
        if ((e.getKeyCode() != KeyEvent.VK_RIGHT) && (e.getKeyCode() != KeyEvent.VK_LEFT)) {
            onMascaraCentral2Edited(e);
        }

    }

    private void filtrarSetasMascaraCentral1(KeyEvent e) {
        if ((e.getKeyCode() != KeyEvent.VK_RIGHT) && (e.getKeyCode() != KeyEvent.VK_LEFT)) {
            onMascaraCentral1Edited(e);
        }

    }

    private void filtrarSetasIpCentral4(KeyEvent e) {
        // Não processar as setas direita e esquerda

        if ((e.getKeyCode() != KeyEvent.VK_RIGHT) && (e.getKeyCode() != KeyEvent.VK_LEFT)) {
            onIpCentral4Edited(e);
        }
    }

    private void filtrarSetasIpCentral3(KeyEvent e) {
        if ((e.getKeyCode() != KeyEvent.VK_RIGHT) && (e.getKeyCode() != KeyEvent.VK_LEFT)) {
            onIpCentral3Edited(e);
        }

    }

    private void filtrarSetasIpCentral2(KeyEvent e) {
        if ((e.getKeyCode() != KeyEvent.VK_RIGHT) && (e.getKeyCode() != KeyEvent.VK_LEFT)) {
            onIpCentral2Edited(e);
        }

    }

    private void encaminharPortaCentral(KeyEvent e) {
        onPortaCentralEdited(e);
    }

    private void limitarNumeros3(KeyEvent e) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos()
                .limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS, 3);
    }

    private void filtrarSetasIpCentral1(KeyEvent e) {
        if ((e.getKeyCode() != KeyEvent.VK_RIGHT) && (e.getKeyCode() != KeyEvent.VK_LEFT)) {
            onIpCentral1Edited(e);
        }

    }

    private void acionarReporteDhcp(ActionEvent e) {
        onReporteDhcpToggled(e);
    }

    private void acionarSireneAuxiliar(ActionEvent e) {
        onSireneAuxiliarToggled(e);
    }

    private void encaminharNomeParticao(KeyEvent e) {
        onPartitionNameEdited(e);
    }

    private void eliminarCtrlCV(KeyEvent e) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(e);
    }

    private void limitarContaParticao(KeyEvent e) {
        onPartitionAccountEdited(e);
    }

    private void acionarDtmfLevel(ActionEvent e) {
        onDtmfLevelChanged(e);
    }

    /**
     * bloquearColar1 to bloquearColar9 and eliminarCtrlCV all make the same call, one per field
     * listener. A change to eliminarCtrl_C_V affects all of them at once.
     */
    private void bloquearColar1(KeyEvent e) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(e);
    }

    private void bloquearColar2(KeyEvent e) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(e);
    }

    private void bloquearColar3(KeyEvent e) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(e);
    }

    private void bloquearColar4(KeyEvent e) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(e);
    }

    private void bloquearColar5(KeyEvent e) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(e);
    }

    private void bloquearColar6(KeyEvent e) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(e);
    }

    private void bloquearColar7(KeyEvent e) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(e);
    }

    private void bloquearColar8(KeyEvent e) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(e);
    }

    // Método para validar o campo com o valor padrão "0" caso o campo esteja vazio.
    private void validarCampoZeroPadrao(FocusEvent e) {
        // Only an exactly empty string gets the default; whitespace such as " " is kept as it is.
        // The "0" is written before forwarding, so the IP1 handler never receives an empty field.
        // The forward happens whether or not the text was changed.
        if (((JTextField) e.getSource()).getText().equals("")) {
            ((JTextField) e.getSource()).setText("0");
        }

        // Repassa o evento ao tratamento do IP1 da central.
        onIpCentral1Edited(e);

    }

    private void bloquearColar9(KeyEvent e) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(e);
    }

    private void limitarIpDestinoIpv6(KeyEvent e) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos()
                .limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.CAMPO_IP_DESTINO_COM_IPV6, 36);
    }

    private void limitarCaracteresEspeciais32(KeyEvent e) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos()
                .limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS_E_VARIOS_CARACTERES_ESPECIAIS, 32);
    }

    private void limitarNumeroLetrasNove(KeyEvent e) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos()
                .limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 9);
    }


    private void atualizarCabecalhoSms(KeyEvent e) {
        smsHeaderChanged(e);
    }

    private void acionarRings(ActionEvent event) {
        ringsChanged(event);
    }

    private void limitarNumeroLetras32(KeyEvent e) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos()
                .limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 32);
    }

    private void limitarNumeroLetras4(KeyEvent e) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos()
                .limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 4);
    }

    private void onDominioDdnsKey(KeyEvent e) {
        ddnsDomainChanged(e);
    }

    private void onPortaAppMovelKey(KeyEvent e) {
        mobileAppPortChanged(e);
    }

    private void acionarModoLegado(ActionEvent e) {
        onModoLegadoToggled(e);
    }

    private void acionarDigitoCoacao(ActionEvent e) {
        onDigitoCoacaoChanged(e);
    }

    private void acionarPartitionCount(ActionEvent e) {
        onPartitionCountChanged(e);
    }

    /**
     * The controller is updated before the title is rebuilt because UtilView.configureTitle is
     * given controleCentral. Swapping the two lines would show the previous name. The text is read
     * from the field at the moment of the key event.
     */
    private void atualizarNomeDoCliente(KeyEvent keyEvent) {
        final String nomeDoCliente = ((JTextField)keyEvent.getSource()).getText();
        controleCentral.atualizaNomeDoCliente(nomeDoCliente);
        setTitle(UtilView.configureTitle(controleCentral));
    }

}
