package br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilMensagens;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.bootloader.Bootloader;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive20Bus;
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
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

/**
 * Main programming window for one central. Edits are passed to ControleCentralActive20Bus, and the
 * text of botaoConexao serves as the connection state: "Desconectar" and "Online" both mean
 * connected.
 */
public class Active20BusView extends JFrame {

    PanelZonasActive20Bus panelZonas;
    PanelUsuariosActive20Bus panelUsuarios;
    PanelTecladoActive20Bus panelTeclado;
    PanelProgramarDispositivosSemFioActive20Bus panelProgramarDispositivosSemFio;
    PanelProgramarDispositivosBarramentoActive20Bus panelProgramarDispositivosBarramento;
    PanelTemposActive20Bus panelTempos;
    PanelBufferDeEventos panelBufferDeEventos;

    ControleCentralActive20Bus controleCentral;
    String imeiVazio = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
    String macVazio = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
    MaskFormatter formatadorMascara;
    DefaultFormatterFactory fabricaFormatador;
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

    private int contadorCliquesMouse = 0;
    private JButton botaoAcao1;
    private JButton botaoAcao2;
    private JButton botaoConexao;
    private JButton botaoAcao4;
    private JButton botaoAbrirArquivo;
    private JButton botaoAcao6;
    private JButton botaoAcao7;
    private JButton botaoAcao8;
    private JButton botaoAcao9;
    private JButton botaoAcao10;
    private JButton botaoAcao11;
    private JButton botaoAcao12;
    private JButton botaoAcao13;
    private JCheckBox autoTestOnlyArmedCheckBox;
    private JCheckBox appAccessEnabled;
    private JCheckBox caixaOpcao3;
    private JCheckBox caixaOpcao4;
    private JCheckBox autoTestOnlyWhenArmed;
    private JCheckBox caixaOpcao6;
    private JCheckBox caixaOpcao7;
    private JCheckBox blockArmOpenZones;
    private JCheckBox blockProblemView;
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
    private JCheckBox caixaOpcao25;
    private JCheckBox caixaOpcao26;
    private JCheckBox caixaOpcao27;
    private JCheckBox caixaOpcao28;
    private JCheckBox caixaOpcao29;
    private JCheckBox caixaOpcao30;
    private JCheckBox caixaOpcao31;
    private JCheckBox caixaOpcao32;
    private JCheckBox caixaOpcao33;
    private JCheckBox caixaOpcao34;
    private JCheckBox caixaOpcao35;
    private JCheckBox caixaOpcao36;
    private JCheckBox caixaOpcao37;
    private JCheckBox caixaOpcao38;
    private JCheckBox caixaOpcao39;
    private JCheckBox caixaOpcao40;
    private JCheckBox caixaOpcao41;
    private JCheckBox caixaOpcao42;
    private JCheckBox caixaOpcao43;
    private JCheckBox caixaOpcao44;
    private JCheckBox caixaOpcao45;
    private JCheckBox caixaOpcao46;
    private JCheckBox caixaOpcao47;
    private JCheckBox caixaOpcao48;
    private JCheckBox caixaOpcao49;
    private JCheckBox caixaOpcao50;
    private JCheckBox caixaOpcao51;
    private JCheckBox caixaOpcao52;
    private JCheckBox caixaOpcao53;
    private JCheckBox caixaOpcao54;
    private JCheckBox caixaOpcao55;
    private JCheckBox caixaOpcao56;
    private JTabbedPane abasPrincipais;

    private JTextField campoNomeArquivo;

    /**
     * Updates button visibility for the new tab before refreshing, so the refresh runs against the
     * tab just selected.
     */
    private void aoMudarAba(ChangeEvent evt) {
        updateButtonVisibility(abasPrincipais.getSelectedIndex());
        atualizarTela(true);
    }

    /**
     * Caps the field at 9 letters or digits, whatever the event carries.
     */
    private void limitarCampoAlfanumerico9(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().
                limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 9);
    }

    private void limitarCampoNomeCliente(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().
                limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.CAMPO_NOME_CLIENTE, 50);
    }

    /**
     * Allows at most 4 hexadecimal characters (0-9, A-F), so the largest value is FFFF.
     */
    private void limitarCampoHexadecimal(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().
                limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS_DE_A_ATE_F, 4);
    }

    /**
     * Only the zone, user and keyboard panels get their scroll adjusted on resize; the other
     * panels are not touched here.
     */
    private void ajustarScrollPaineis(ComponentEvent evt) {
        panelZonas.ajustarScroll();
        panelUsuarios.ajustarScroll();
        panelTeclado.ajustarScroll();
    }

    private void aoDigitarIp1Destino(KeyEvent evt) {
        atualizarIp1Destino(evt);
    }

    private void aoDigitarIp2Destino(KeyEvent evt) {
        atualizarIp2Destino(evt);
    }

    private void aoDigitarPortaDestino1(KeyEvent evt) {
        atualizarPortaDestino1(evt);
    }

    /**
     * Limits the number of digits, not the value: 4 digits allows 0 to 9999.
     */
    private void limitarCampoPortaDestino(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().
                limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS, 4);
    }

    private void aoDigitarPortaDestino2(KeyEvent evt) {
        atualizarPortaDestino2(evt);
    }

    private void aoDigitarLoginOperadora1(KeyEvent evt) {
        atualizarLoginOperadora1(evt);
    }

    /**
     * Both operator password fields share the same 12-character alphanumeric limit.
     */
    private void limitarCampoSenhaOperadora1(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().
                limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 12);
    }

    private void aoDigitarSenhaOperadora1(KeyEvent evt) {
        atualizarSenhaOperadora1(evt);
    }

    private void limitarCampoSenhaOperadora2(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().
                limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 12);
    }

    private void aoDigitarPin1(KeyEvent evt) {
        atualizarPin1(evt);
    }

    /**
     * Allows 4 digits, so a PIN runs from 0000 to 9999.
     */
    private void limitarCampoPin(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().
                limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS, 4);
    }

    private void aoDigitarLoginOperadora2(KeyEvent evt) {
        atualizarLoginOperadora2(evt);
    }

    private void aoDigitarSenhaOperadora2(KeyEvent evt) {
        atualizarSenhaOperadora2(evt);
    }

    private void aoDigitarPin2(KeyEvent evt) {
        atualizarPin2(evt);
    }

    private void aoDigitarApn1(KeyEvent evt) {
        atualizarApn1ConectarOperadora(evt);
    }

    /**
     * APN text is capped at 36 letters or digits.
     */
    private void limitarCampoApn(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().
                limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 36);
    }

    private void aoAlterarReporteModoDuplo(java.awt.event.ActionEvent evt) {
        atualizarReporteModoDuplo(evt);
    }

    private void aoAlterarReporteViaGprs(java.awt.event.ActionEvent evt) {
        atualizarReporteViaGprs(evt);
    }

    private void aoAlterarReporteViaEthernet(java.awt.event.ActionEvent evt) {
        atualizarReporteViaEthernet(evt);
    }

    private void aoAlterarReporteInverterPrioridade(java.awt.event.ActionEvent evt) {
        atualizarReporteInverterPrioridade(evt);
    }

    private void aoDigitarApn2(KeyEvent evt) {

        atualizarApn2ConectarOperadora(evt);
    }

    private void aoAlterarDiscSmsDiscarNoDisparo(java.awt.event.ActionEvent evt) {
        atualizarOpcoesDiscSmsDiscarNoDisparo(evt);
    }

    private void aoAlterarDiscSmsHabilitarAcessoSms(java.awt.event.ActionEvent evt) {
        atualizarOpcoesDiscSmsHabilitarAcessoSms(evt);
    }

    private void aoAlterarDiscSmsNoArmeDesarme(java.awt.event.ActionEvent evt) {
        atualizarOpcoesDiscSmsNoArmeDesarme(evt);
    }

    private void aoAlterarDiscSmsStatusPorChamada(java.awt.event.ActionEvent evt) {
        atualizarOpcoesDiscSmsStatusPorChamada(evt);
    }

    private void aoAlterarDiscSmsNoDisparo(java.awt.event.ActionEvent evt) {
        atualizarOpcoesDiscSmsNoDispado(evt);
    }

    private void aoAlterarAppHabilitarNotificacao(java.awt.event.ActionEvent evt) {
        atualizarOpcoesAppProgramadorHabilitarNotificacao(evt);
    }

    private void aoAlterarAppAcessoViaNuvem(java.awt.event.ActionEvent evt) {
        atualizarOpcoesAppProgramadorHabilitarAcessoViaNuvem(evt);
    }

    private void aoAlterarAppAcessoViaAplicativo(java.awt.event.ActionEvent evt) {
        atualizarOpcoesAppProgramadorAcessoViaAplicativo(evt);
    }

    private void aoAlterarAppAcessoViaProgramadorRemoto(java.awt.event.ActionEvent evt) {
        atualizarOpcoesAppProgramadorAcessoViaProgramadorRemoto(evt);
    }

    private void autoTestArmedOnlyActionPerformed(java.awt.event.ActionEvent evt) {
        onAutoTestArmedOnly(evt);
    }

    private void reportPgmActivationActionPerformed(java.awt.event.ActionEvent evt) {
        onReportPgmActivation(evt);
    }

    private void restoreZoneAfterSirenActionPerformed(java.awt.event.ActionEvent evt) {
        onRestoreZoneAfterSiren(evt);
    }

    private void noReportArmDisarmOnAlarmActionPerformed(java.awt.event.ActionEvent evt) {
        onNoReportArmDisarmOnAlarm(evt);
    }

    private void reportEnterExitActionPerformed(java.awt.event.ActionEvent evt) {
        onReportEnterExitChanged(evt);
    }

    private void panicSirenActionPerformed(java.awt.event.ActionEvent evt) {
        onPanicSirenChanged(evt);
    }

    private void panicMedicalActionPerformed(java.awt.event.ActionEvent evt) {
        onPanicMedicalToggled(evt);
    }

    private void panicFireActionPerformed(java.awt.event.ActionEvent evt) {
        onPanicFireToggled(evt);
    }

    private void panicEnableActionPerformed(java.awt.event.ActionEvent evt) {
        onPanicEnableToggled(evt);
    }

    private void medicalPanicSirenActionPerformed(java.awt.event.ActionEvent evt) {
        onMedicalPanicSirenChanged(evt);
    }

    private void reportStartEndRoundActionPerformed(java.awt.event.ActionEvent evt) {
        onReportStartEndRound(evt);
    }

    private void reportNetworkProblemActionPerformed(java.awt.event.ActionEvent evt) {
        onReportNetworkProblem(evt);
    }

    private void zoneOptionActionPerformed(java.awt.event.ActionEvent evt) {
        onZoneOptionToggled(evt);
    }

    private void zoneDualEnableActionPerformed(java.awt.event.ActionEvent evt) {
        onZoneDualEnable(evt);
    }

    private void zoneResistorEolActionPerformed(java.awt.event.ActionEvent evt) {
        onZoneResistorEol(evt);
    }

    private void zoneTamperWiredActionPerformed(java.awt.event.ActionEvent evt) {
        onZoneTamperWired(evt);
    }

    private void bipSirenRemoteActionPerformed(java.awt.event.ActionEvent evt) {
        onBipSirenRemoteToggled(evt);
    }

    private void quickArmStayActionPerformed(java.awt.event.ActionEvent evt) {
        onQuickArmStayToggled(evt);
    }

    private void bipSirenKeyboardActionPerformed(java.awt.event.ActionEvent evt) {
        onBipSirenKeyboardToggled(evt);
    }

    private void generalPassword6DigitsActionPerformed(java.awt.event.ActionEvent evt) {
        onGeneralPassword6DigitsToggled(evt);
    }

    private void viewProblemsActionPerformed(java.awt.event.ActionEvent evt) {
        onViewProblemsToggled(evt);
    }


    private void firePanicSirenActionPerformed(java.awt.event.ActionEvent evt) {
        onFirePanicSirenChanged(evt);
    }


    /**
     * Highlights the button only while it is enabled, so disabled buttons never look clickable.
     */
    private void aoEntrarMouseBotao(java.awt.event.MouseEvent evt) {
        JButton source = (JButton) evt.getSource();
        if (source.isEnabled()) {
            // With the content area unfilled and the button opaque, the flat background colour is
            // what shows.
            source.setContentAreaFilled(false);
            source.setBackground(new Color(251, 177, 47));
            source.setOpaque(true);
            // Keeps the button out of keyboard focus, so hovering and clicking never move the
            // focus ring onto it.
            source.setFocusable(false);
        }
    }

    /**
     * Resets the colour even for disabled buttons, so a button disabled while hovered does not
     * stay highlighted.
     */
    private void aoSairMouseBotao(java.awt.event.MouseEvent evt) {
        JButton source = (JButton) evt.getSource();
        source.setContentAreaFilled(false);
        source.setBackground(new Color(45, 45, 45));
        source.setOpaque(true);
        source.setFocusable(false);
    }

    /**
     * Disconnects only when the button reads "Desconectar". The window closes even if the
     * disconnect throws, because the exception is logged and then ignored.
     */
    private void aoClicarDeslogarCentral(java.awt.event.ActionEvent evt) {
        try {
            if (botaoConexao.getText().compareTo("Desconectar") == 0) {
                controleCentral.desconectar();
            }
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
        encerrarJanela();
    }

    /**
     * Failures opening the diagnostic screen are printed and logged; the window stays open.
     */
    private void aoClicarDiagnostico(java.awt.event.ActionEvent evt) {
        try {
            controleCentral.abrirTelaDiagnostico(this);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    private void keyboardLockAfter5ErrorsActionPerformed(java.awt.event.ActionEvent evt) {
        onKeyboardLockAfter5ErrorsToggled(evt);
    }

//--------------------------------- BARRA DE MENU ----------------------------------------------------------   
    private void aoMoverMouseMenuItem(java.awt.event.MouseEvent evt) {
        styleMenuItem((JMenuItem) evt.getSource(), 251, 177, 47);
    }

    private void aoSairMouseMenuItem(java.awt.event.MouseEvent evt) {
        styleMenuItem((JMenuItem) evt.getSource(), 45, 45, 45);
    }

    /**
     * The wait cursor is shown while the connection runs on the calling thread. The finally block
     * restores the idle menu colour and the default cursor, even when the connect throws.
     */
    private void aoClicarConectarSerial(java.awt.event.ActionEvent evt) {
        try {
            setCursor(new Cursor(Cursor.WAIT_CURSOR));
            controleCentral.conectarSerial(true);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        } finally {
            styleMenuItem((JMenuItem) evt.getSource(), 45, 45, 45);
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Port and host are passed as strings in that order, and are fixed here rather than read from
     * a field.
     */
    private void aoClicarConectarEthernet(java.awt.event.ActionEvent evt) {
        try {
            setCursor(new Cursor(Cursor.WAIT_CURSOR));
            controleCentral.conectarEthernetSSL("9080", "192.168.0.82");
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        } finally {
            styleMenuItem((JMenuItem) evt.getSource(), 45, 45, 45);
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }

    private void aoDigitarSsidWiFi(KeyEvent evt) {
        atualizarSsidWiFi(evt);
    }

    /**
     * Key codes 39 and 37 are KeyEvent.VK_RIGHT and VK_LEFT. Moving the caret therefore does not
     * resend the field. Every other key, including Backspace, does trigger the update.
     */
    private void aoDigitarServidorDdns4(KeyEvent evt) {
        int aux = evt.getKeyCode();
        if (aux == 39 || aux == 37) {//setinha pra direita ou esquerda
            return;
        }
        atualizarServidorDdns4(evt);
    }

    private void aoDigitarServidorDdns3(KeyEvent evt) {
        int aux = evt.getKeyCode();
        if (aux == 39 || aux == 37) {//setinha pra direita ou esquerda
            return;
        }
        atualizarServidorDdns3(evt);
    }

    private void aoDigitarServidorDdns2(KeyEvent evt) {
        int aux = evt.getKeyCode();
        if (aux == 39 || aux == 37) {//setinha pra direita ou esquerda
            return;
        }
        atualizarServidorDdns2(evt);
    }

    /**
     * Same arrow-key filter as the other octet fields; only 37 and 39 are skipped.
     */
    private void aoDigitarServidorDdns1(KeyEvent evt) {
        int aux = evt.getKeyCode();
        if (aux == 39 || aux == 37) {//setinha pra direita ou esquerda
            return;
        }
        atualizarServidorDdns1(evt);
    }

    private void aoDigitarGatewayCentral4(KeyEvent evt) {
        int aux = evt.getKeyCode();
        if (aux == 39 || aux == 37) {//setinha pra direita ou esquerda
            return;
        }
        atualizarGatewayCentral4(evt);
    }

    private void aoDigitarGatewayCentral3(KeyEvent evt) {
        int aux = evt.getKeyCode();
        if (aux == 39 || aux == 37) {//setinha pra direita ou esquerda
            return;
        }
        atualizarGatewayCentral3(evt);
    }

    private void aoDigitarGatewayCentral2(KeyEvent evt) {
        int aux = evt.getKeyCode();
        if (aux == 39 || aux == 37) {//setinha pra direita ou esquerda
            return;
        }
        atualizarGatewayCentral2(evt);
    }

    /**
     * Gateway octets follow the same arrow-key rule as the DDNS and IP octets.
     */
    private void aoDigitarGatewayCentral1(KeyEvent evt) {
        int aux = evt.getKeyCode();
        if (aux == 39 || aux == 37) {//setinha pra direita ou esquerda
            return;
        }
        atualizarGatewayCentral1(evt);
    }

    private void aoDigitarMascaraCentral4(KeyEvent evt) {
        int aux = evt.getKeyCode();
        if (aux == 39 || aux == 37) {//setinha pra direita ou esquerda
            return;
        }
        atualizarMascaraCentral4(evt);
    }

    private void aoDigitarMascaraCentral3(KeyEvent evt) {
        int aux = evt.getKeyCode();
        if (aux == 39 || aux == 37) {//setinha pra direita ou esquerda
            return;
        }
        atualizarMascaraCentral3(evt);
    }

    private void aoDigitarMascaraCentral2(KeyEvent evt) {
        int aux = evt.getKeyCode();
        if (aux == 39 || aux == 37) {//setinha pra direita ou esquerda
            return;
        }
        atualizarMascaraCentral2(evt);
    }

    /**
     * Mask octets follow the same arrow-key rule.
     */
    private void aoDigitarMascaraCentral1(KeyEvent evt) {
        int aux = evt.getKeyCode();
        if (aux == 39 || aux == 37) {//setinha pra direita ou esquerda
            return;
        }
        atualizarMascaraCentral1(evt);
    }

    private void aoDigitarIpCentral4(KeyEvent evt) {
        int aux = evt.getKeyCode();
        if (aux == 39 || aux == 37) {//setinha pra direita ou esquerda
            return;
        }
        atualizarIpCentral4(evt);
    }

    private void aoDigitarIpCentral3(KeyEvent evt) {
        int aux = evt.getKeyCode();
        if (aux == 39 || aux == 37) {//setinha pra direita ou esquerda
            return;
        }
        atualizarIpCentral3(evt);
    }

    private void aoDigitarIpCentral2(KeyEvent evt) {
        int aux = evt.getKeyCode();
        if (aux == 39 || aux == 37) {//setinha pra direita ou esquerda
            return;
        }
        atualizarIpCentral2(evt);
    }

    private void aoDigitarPortaEthernetSaida(KeyEvent evt) {
        atualizarPortaEthernetSaida(evt);
    }

    /**
     * Limits the number of digits to 3, so up to 999. Whether the value is in range is not checked
     * here.
     */
    private void limitarCampoNumerico3(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().
                limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS, 3);
    }

    /**
     * Arrow keys are ignored here too, but an empty field is only replaced with "0" when focus is
     * lost.
     */
    private void aoDigitarIpCentral1(KeyEvent evt) {
        int aux = evt.getKeyCode();
        if (aux == 39 || aux == 37) {//setinha pra direita ou esquerda
            return;
        }
        atualizarIpCentral1(evt);
    }

    private void aoClicarConectarWiFi(java.awt.event.ActionEvent evt) {
        conectarWiFi(evt);
    }

    private void aoDigitarNomeParticao(KeyEvent evt) {

        atualizarNomeParticao(evt);
    }

    /**
     * The copy/paste blockers stop pasted text from getting past the per-key length and character
     * limits.
     */
    private void bloquearCopiarColarNomeParticao(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }

    private void aoDigitarContaParticao(KeyEvent evt) {
        atualizarContaParticao(evt);
    }

    private void bloquearCopiarColarContaParticao(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }

    private void bloquearCopiarColarTelefone1(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }

    private void bloquearCopiarColarTelefone2(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }

    private void bloquearCopiarColarTelefone3(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }

    private void bloquearCopiarColarTelefone4(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }

    private void bloquearCopiarColarNomeProprietario(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }

    private void bloquearCopiarColarNomeSaida(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }

    private void bloquearCopiarColarNomeParticaoLista(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }

    /**
     * An empty first IP octet is written back as "0" before the update, so the controller never
     * gets an empty value for it.
     */
    private void aoPerderFocoIpCentral1(java.awt.event.FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("0");
        }
        atualizarIpCentral1(evt);
    }

    private void bloquearCopiarColarLogin(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }

    /**
     * Allows up to 40 characters of the IPv6-capable destination type, enough for a full IPv6
     * address in text form.
     */
    private void limitarCampoIpDestino(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().
                limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.CAMPO_IP_DESTINO_COM_IPV6, 40);
    }

    private void limitarCampoAlfanumerico32(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().
                limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 32);
    }

    private void limitarCampoTexto9(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().
                limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 9);
    }

    private void aoDigitarCabecalhoSms(KeyEvent evt) {
        atualizarCabecalhoSms(evt);
    }

    private void limitarCampoTexto32(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().
                limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 32);
    }

    private void limitarCampoAlfanumerico4(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().
                limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 4);
    }

    private void aoDigitarNomeDominioDdns(KeyEvent evt) {
        atualizarNomeDominioDdns(evt);
    }

    private void aoDigitarPortaAppMobile(KeyEvent evt) {
        atualizarPortaAppMobile(evt);
    }

    private void coercionDigitActionPerformed(java.awt.event.ActionEvent evt) {
        onCoercionDigitChanged(evt);
    }

    private void aoAlterarNumeroParticoes(java.awt.event.ActionEvent evt) {
        atualizarNumeroParticoes(evt);
    }

    /**
     * Pushes the whole field text on every key event, so the controller always holds the current
     * name, including after deletions.
     */
    private void aoDigitarNomeCliente(KeyEvent evt) {
        controleCentral.atualizaNomeDoCliente(((JTextField) evt.getSource()).getText());
    }

    /**
     * Cleanup runs only when the central's serial is not 0. The central is saved first, before any
     * disconnect, so edits are stored while the link is still up.
     */
    private void aoFecharJanela(java.awt.event.WindowEvent evt) {
        if (controleCentral.getCentral().getSerial() != 0) {
            try {
                ServiceLocator.getCentralService().update(controleCentral.getCentral());
                // With "Desconectar" a plain disconnect is enough. With "Online" the keep-alive
                // thread is stopped first, so it does not run against a closed link.
                if (botaoConexao.getText().compareTo("Desconectar") == 0) {
                    controleCentral.desconectar();
                } else if (botaoConexao.getText().compareTo("Online") == 0) {
                    ServiceLocator.getActive20BusComunicacaoService().pararThreadControladorKeepAlive();
                    controleCentral.desconectar();
                }
                // The received-message thread is stopped on both paths, and also when the button
                // shows neither text.
                ServiceLocator.getActive20BusComunicacaoService().pararThreadMensagemRecebida();
                Bootloader bootloader = ServiceLocator.getActive20BusComunicacaoService().getBootloader();
                // The bootloader may not exist, so its protocol settings are reset only when one
                // is present.
                if (bootloader != null) {
                    bootloader.reinicializarConfiguracoesProtocoloBootloader();
                }
            } catch (Exception e) {
                e.printStackTrace(System.err);
                new GeradorLog(e).salvarLog();
            }
        }
        // Runs whether or not the cleanup succeeded, so a failure while saving or disconnecting
        // never keeps the window open.
        encerrarJanela();

    }

    private void aoRedimensionarPainelMonitoramento(ComponentEvent evt) {
    }

    /**
     * Opens the monitoring screen for the current central, then keeps this frame visible and
     * focusable. Failures are printed and logged.
     */
    private void aoClicarTelaInicial(java.awt.event.ActionEvent evt) {
        try {
            try {
                controleCentral.abrirTelaMonitorar(controleCentral.getCentral(), this);
                this.setFocusable(true);
                this.setVisible(true);
            } catch (Exception e) {
                e.printStackTrace(System.err);
                new GeradorLog(e).salvarLog();
            }
        } catch (IllegalArgumentException iaex) {
            iaex.printStackTrace(System.err);
            new GeradorLog(iaex).salvarLog();
        }
    }

    /**
     * Pushes the file name field into the controller first, so the report uses the text as it is
     * now, even if no key event has fired.
     */
    private void aoClicarGerarRelatorio(java.awt.event.ActionEvent evt) {
        controleCentral.atualizaNomeDoCliente(this.campoNomeArquivo.getText());
        controleCentral.gerarRelatorio();
    }

    /**
     * A null result means there is nothing to show. Otherwise the first two elements are passed to
     * mostraMensagem as strings, in order. A list with fewer than two elements, or non-string
     * elements, throws, and the catch below logs it.
     */
    private void aoClicarEnviarProgramacao(java.awt.event.ActionEvent evt) {
        try {
            List mensagemUsuario = controleCentral.enviarProgramacao(255);
            if (mensagemUsuario != null) {
                UtilMensagens.getUtil().mostraMensagem(
                        (String) mensagemUsuario.get(0),
                        (String) mensagemUsuario.get(1), this, true);
            }
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    /**
     * Failures while receiving are printed and logged; no message is shown to the user.
     */
    private void aoClicarReceberProgramacao(java.awt.event.ActionEvent evt) {
        try {
            controleCentral.receberProgramacao(255);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    /**
     * Derives the connection state from the button label. Any change to the "Desconectar" or
     * "Online" texts must be matched here, in aoClicarDeslogarCentral and in aoFecharJanela.
     */
    public boolean botoesSetadosComoConectado() {
        return (botaoConexao.getText().compareTo("Desconectar") == 0
                || botaoConexao.getText().compareTo("Online") == 0);
    }
}
