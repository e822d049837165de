/*
 * Swing frame for programming an Active100 central, which holds sub-panels (zones, users, keypad,
 * bus devices, event buffer, times) and a ControleCentralActive100 controller that does the device
 * work. Its private methods are listener bodies, and most fall into four kinds. Key handlers
 * either pass the event to the shared UtilValidacaoDeCampos singleton with a character class and
 * maximum length, or forward it to a save/on…Changed method. Mouse handlers recolour buttons and
 * menu items between a highlight and a dark base colour. Connection and diagnostic actions call
 * the controller and catch every exception, printing it and saving it through GeradorLog.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active100;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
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
 * Top-level window, so every handler below runs on the Swing event thread unless the controller
 * moves work elsewhere.
 */
public class Active100View extends JFrame {
    /**
     * The zone, user and keypad panels must be assigned before the first resize event, because
     * adjustAllScrolls dereferences all three with no null check.
     */
    PanelZonas panelZonas;
    PanelUsuarios panelUsuarios;
    PanelTeclado panelTeclado;

    // Sub-painéis do Active100
    PanelProgramarDispositivosBarramentoActive100Bus busProgrammingPanel;

    PanelBufferDeEventos panelBufferEventos;
    JPanelTemposActive100 panelTempos;

    /**
     * Single gateway to the device: the diagnostic screen, serial and Ethernet SSL connections and
     * the client name all go through this reference.
     */
    ControleCentralActive100 controleCentral;

    MaskFormatter maskFormatter;
    DefaultFormatterFactory formatterFactory;
    String blankPatternLong = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
    String blankPatternShort = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";

    private String pgmNameKey = "nomePGM";
    private String campoTempoAcionamentoPgm = "tempoAcionamentoPGM";

    private String campoHorarioAcionamentoPgm = "HorarioAcionamentoPGM";

    private String campoHorarioDesacionamentoPgm = "HorarioDesacionamentoPGM";

    private String pgmConfigKey = "configuracaoPGM";

    private int currentIndex = 0;

    private JButton button1;
    private JButton button2;
    private JButton button3;
    private JButton button4;
    private JButton button5;
    private JButton button6;
    private JButton button7;
    private JButton button8;
    private JButton button9;
    private JButton button10;
    private JButton button11;
    private JButton button12;
    private JButton button13;
    private JCheckBox checkBox1;
    private JCheckBox checkBox2;
    private JCheckBox checkBox3;
    private JCheckBox checkBox4;
    private JCheckBox checkBox5;
    private JCheckBox checkBox6;
    private JCheckBox checkBox7;
    private JCheckBox checkBox8;
    private JCheckBox checkBox9;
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
    private JComboBox comboBox1;
    private JComboBox comboBox2;
    private JComboBox comboBox3;
    private JComboBox comboBox4;
    private JComboBox comboBox5;
    private JComboBox comboBox6;
    private JComboBox comboBox7;
    private JComboBox comboBox8;
    private JComboBox comboBox9;
    private JComboBox comboBox10;
    private JComboBox comboBox11;
    private JComboBox comboBox12;
    private JComboBox comboBox13;
    private JComboBox comboBox14;
    private JComboBox comboBox15;
    private JComboBox comboBox16;
    private JComboBox comboBox17;
    private JComboBox comboBox18;
    private JComboBox comboBox19;
    private JComboBox comboBox20;
    private JComboBox comboBox21;
    private JComboBox comboBox22;
    private JComboBox comboBox23;
    private JComboBox comboBox24;
    private JComboBox comboBox25;
    private JComboBox comboBox26;
    private JComboBox comboBox27;
    /**
     * Its selected index is the mode passed to configurarBotoesPorModo whenever the tab changes.
     */
    private JTabbedPane tabbedPane;

    /**
     * The buttons are configured for the new tab's index before atualizarTela(true) runs, so the
     * refresh sees the button set of the selected mode and not the previous one.
     */
    private void onTabChanged(ChangeEvent e) {
        configurarBotoesPorModo(tabbedPane.getSelectedIndex());
        atualizarTela(true);
    }

    /**
     * The frame does not check the text itself; the shared validator receives the key event, the
     * class NUMEROS_E_LETRAS and the cap 9, and decides what happens to the keystroke.
     */
    private void limitDigits9(KeyEvent event) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(event, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 9);
    }

    /**
     * Same delegation with the client-name character class and a 50-character cap.
     */
    private void limitClientNameDigits50(KeyEvent e) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.CAMPO_NOME_CLIENTE, 50);
    }

    /**
     * Restricts to the A–F letter class with a cap of 4, so a value such as "1A3F" reaches the
     * limit and a fifth character is left to the validator to refuse.
     */
    private void limitHexDigits4(KeyEvent event) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(event, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS_DE_A_ATE_F, 4);
    }

    /**
     * The scrolls are adjusted in a fixed order (zones, users, keypad); if an earlier panel
     * throws, the later ones are not adjusted for this resize.
     */
    private void adjustAllScrolls(ComponentEvent event) {
        panelZonas.ajustarScroll();
        panelUsuarios.ajustarScroll();
        panelTeclado.ajustarScroll();
    }

    /**
     * Key handlers like this one pass the raw KeyEvent unchanged to the matching save method, and
     * that method reads the field and stores the value.
     */
    private void handleDestinationIp1Key(KeyEvent event) {
        saveDestinationIp1(event);
    }

    private void handleDestinationIp2Key(KeyEvent event) {
        saveDestinationIp2(event);
    }

    private void handleDestinationPort1Key(KeyEvent event) {
        saveDestinationPort1(event);
    }

    /**
     * Digits-only class with a 4-digit cap, so values run from one digit up to four, e.g. 9999
     * fits and 10000 does not.
     */
    private void limitNumeric4(KeyEvent event) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(event, EnumTipoDeDadosTextField.NUMEROS, 4);
    }

    private void handleDestinationPort2Key(KeyEvent event) {
        saveDestinationPort2(event);
    }

    private void handleLogin1Key(KeyEvent event) {
        saveLogin1(event);
    }

    /**
     * Letters and digits up to 12 characters, used for login-style fields.
     */
    private void limitAlphanumeric12(KeyEvent event) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(event, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 12);
    }

    private void handlePassword1Key(KeyEvent event) {
        savePassword1(event);
    }

    /**
     * Identical rule to limitAlphanumeric12: same class, same cap of 12.
     */
    private void limitAlphanumeric12Alt(KeyEvent event) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(event, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 12);
    }

    private void handlePin1Key(KeyEvent event) {
        savePin1(event);
    }

    /**
     * Identical rule to limitNumeric4: digits only, cap 4.
     */
    private void limitNumeric4Alt(KeyEvent event) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(event, EnumTipoDeDadosTextField.NUMEROS, 4);
    }

    private void handleLogin2Key(KeyEvent event) {
        saveLogin2(event);
    }

    private void handlePassword2Key(KeyEvent event) {
        savePassword2(event);
    }

    private void handlePin2Key(KeyEvent event) {
        savePin2(event);
    }

    private void handleApn1Key(KeyEvent event) {
        saveApn1(event);
    }

    /**
     * Letters and digits capped at 36, the longest plain alphanumeric limit among the handlers
     * here.
     */
    private void limitAlphanumeric36(KeyEvent event) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(event, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 36);
    }

    /**
     * Action handlers for report options forward the ActionEvent as is; the save method reads the
     * selection from the event source.
     */
    private void handleReportDualMode(ActionEvent event) {
        saveReportDualMode(event);
    }

    private void handleReportGprs(ActionEvent event) {
        saveReportGprs(event);
    }

    private void handleReportPhoneLine(ActionEvent event) {
        saveReportPhoneLine(event);
    }

    private void handleReportEthernet(ActionEvent event) {
        saveReportEthernet(event);
    }

    private void handleReportInvertPriority(ActionEvent event) {
        saveReportInvertPriority(event);
    }

    private void handleReportPhone2Key(KeyEvent event) {
        saveReportPhone2(event);
    }

    /**
     * Phone-number character class with a 24-character cap, wider than the numeric caps so longer
     * dial strings fit.
     */
    private void limitPhones24(KeyEvent event) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(event, EnumTipoDeDadosTextField.TELEFONES, 24);
    }

    private void handleReportPhone1Key(KeyEvent event) {
        saveReportPhone1(event);
    }

    private void handleApn2Key(KeyEvent event) {
        saveApn2(event);
    }

    /**
     * Event and panic option handlers each forward to a dedicated on…Changed method, so the
     * handler body stays a one-line bridge and the logic lives in the called method.
     */
    private void handleEventoAutoTesteArmado(ActionEvent event) {
        onEventoAutoTesteArmadoChanged(event);
    }

    private void handleEventoReportaAcionarPgm(ActionEvent event) {
        onEventoReportaAcionarPgmChanged(event);
    }

    private void handleEventoRestauraZonaAposSirene(ActionEvent event) {
        onEventoRestauraZonaAposSireneChanged(event);
    }

    private void handleEventoDesarmeSomenteComDisparo(ActionEvent event) {
        onEventoDesarmeSomenteComDisparoChanged(event);
    }

    private void handleEventoBateria(ActionEvent event) {
        onEventoBateriaChanged(event);
    }

    private void handleMonitoramentoRede(ActionEvent event) {
        onMonitoramentoRedeChanged(event);
    }

    private void handleMonitoramentoLinhaTelefonica(ActionEvent event) {
        onMonitoramentoLinhaTelefonicaChanged(event);
    }

    private void handleEventoReportaPgm(ActionEvent event) {
        onEventoReportaPgmChanged(event);
    }

    private void handlePanicoDisparaSirene(ActionEvent event) {
        onPanicoDisparaSireneChanged(event);
    }

    private void handlePanicoEmergenciaMedica(ActionEvent event) {
        onPanicoEmergenciaMedicaChanged(event);
    }

    private void handlePanicoIncendio(ActionEvent event) {
        onPanicoIncendioChanged(event);
    }

    private void handlePanicoHabilita(ActionEvent event) {
        onPanicoHabilitaChanged(event);
    }

    private void handlePanicoEmergenciaMedicaSirene(ActionEvent event) {
        onPanicoEmergenciaMedicaSireneChanged(event);
    }

    private void handleEventoReportaRonda(ActionEvent event) {
        onEventoReportaRondaChanged(event);
    }

    private void handleEventoReportaProblemaRedeIp(ActionEvent event) {
        onEventoReportaProblemaRedeIpChanged(event);
    }

    /**
     * Zone option handlers: the same one-line forwarding, one handler per zone setting.
     */
    private void handleZonaFimDeLinhaResistor(ActionEvent event) {
        onZonaFimDeLinhaResistorChanged(event);
    }

    private void handleZonaSireneCurtoDeZona(ActionEvent event) {
        onZonaSireneCurtoDeZonaChanged(event);
    }

    private void handleZonaHabilitaDupla(ActionEvent event) {
        onZonaHabilitaDuplaChanged(event);
    }

    private void handleZonaReconhecimentoTamper(ActionEvent event) {
        onZonaReconhecimentoTamperChanged(event);
    }

    private void handleZonaBloqueio(ActionEvent event) {
        onZonaBloqueioChanged(event);
    }

    private void handleZonaSensibilidade(ActionEvent event) {
        onZonaSensibilidadeChanged(event);
    }

    private void handleZonaPortaAberta(ActionEvent event) {
        onZonaPortaAbertaChanged(event);
    }

    private void handleZonaTipo(ActionEvent event) {
        onZonaTipoChanged(event);
    }

    private void handleTesteComunicacao(ActionEvent event) {
        onTesteComunicacaoChanged(event);
    }

    private void handlePanicoIncendioSirene(ActionEvent event) {
        onPanicoIncendioSireneChanged(event);
    }

    /**
     * Bus sensor supervision and tamper options follow the same forwarding pattern.
     */
    private void handleBarramentoSupervisaoSensor(ActionEvent event) {
        onBarramentoSupervisaoSensorChanged(event);
    }

    private void handleBarramentoTamperSensor(ActionEvent event) {
        onBarramentoTamperSensorChanged(event);
    }

    /**
     * Numbered option handlers 1 to 10 map one-to-one onto onOpcao1Changed through
     * onOpcao10Changed; the number in the handler name must match the one in the called method.
     */
    private void handleOpcao1Action(ActionEvent event) {
        onOpcao1Changed(event);
    }

    private void handleOpcao2Action(ActionEvent event) {
        onOpcao2Changed(event);
    }

    private void handleOpcao3Action(ActionEvent event) {
        onOpcao3Changed(event);
    }

    private void handleOpcao4Action(ActionEvent event) {
        onOpcao4Changed(event);
    }

    private void handleOpcao5Action(ActionEvent event) {
        onOpcao5Changed(event);
    }

    private void handleOpcao6Action(ActionEvent event) {
        onOpcao6Changed(event);
    }

    private void handleOpcao7Action(ActionEvent event) {
        onOpcao7Changed(event);
    }

    private void handleOpcao8Action(ActionEvent event) {
        onOpcao8Changed(event);
    }

    private void handleOpcao9Action(ActionEvent event) {
        onOpcao9Changed(event);
    }

    private void handleOpcao10Action(ActionEvent event) {
        onOpcao10Changed(event);
    }

    /**
     * The source is cast to JButton, so attaching this listener to any other component type throws
     * ClassCastException. Disabled buttons are skipped, so they keep their base look under the
     * pointer.
     */
    private void applyHoverStyle(java.awt.event.MouseEvent evt) {
        JButton btn = (JButton) evt.getSource();
        if (btn.isEnabled()) {
            // With content-area filling off and opaque on, Swing paints the plain background
            // colour (251,177,47) instead of the look-and-feel button fill.
            btn.setContentAreaFilled(false);
            btn.setBackground(new Color(251, 177, 47));
            btn.setOpaque(true);
            // Focus is turned off, so clicking the button does not take focus away from the text
            // field being edited.
            btn.setFocusable(false);
        }
    }

    /**
     * No enabled check here, so a button that was disabled while hovered still returns to the dark
     * base colour (45,45,45) on exit.
     */
    private void restoreButtonStyle(java.awt.event.MouseEvent evt) {
        JButton btn = (JButton) evt.getSource();
        btn.setContentAreaFilled(false);
        btn.setBackground(new Color(45, 45, 45));
        btn.setOpaque(true);
        btn.setFocusable(false);
    }

    /**
     * Passes this frame to the controller as the owner of the diagnostic screen. Any exception is
     * printed to stderr and then written by GeradorLog, so a failure leaves the frame usable and
     * is never rethrown to the event thread.
     */
    private void openDiagnostic(ActionEvent event) {
        try {
            controleCentral.abrirTelaDiagnostico(this);
        } catch (Exception e1) {
            e1.printStackTrace(System.err);
            new GeradorLog(e1).salvarLog();
        }
    }

    private void handleReportaDesarme(ActionEvent event) {
        onReportaDesarmeChanged(event);
    }

    /**
     * Menu items use the same two colours as the buttons, but the styling goes through
     * estilizarItemDeMenu with the RGB parts passed as separate ints.
     */
    private void applyMenuItemHover(java.awt.event.MouseEvent evt) {
        JMenuItem jmi = (JMenuItem) evt.getSource();
        estilizarItemDeMenu(jmi, 251, 177, 47);
    }

    private void restoreMenuItemStyle(MouseEvent evt) {
        JMenuItem jmi = (JMenuItem) evt.getSource();
        estilizarItemDeMenu(jmi, 45, 45, 45);
    }

    /**
     * The wait cursor is set before the controller call. The finally block resets both the menu
     * item style and the cursor whether conectarSerial returns or throws, so a failed connection
     * never leaves the wait cursor showing.
     */
    private void connectSerial(ActionEvent evt) {
        try {
            setCursor(new Cursor(Cursor.WAIT_CURSOR));
            // The argument true is passed straight through to the controller; what it selects is
            // decided in conectarSerial.
            controleCentral.conectarSerial(true);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        } finally {
            estilizarItemDeMenu((JMenuItem) evt.getSource(), 45, 45, 45);
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Uses the same cursor and style bracketing as connectSerial, with a failure logged and then
     * cleaned up in finally.
     */
    private void connectEthernetSsl(ActionEvent evt) {
        try {
            setCursor(new Cursor(Cursor.WAIT_CURSOR));
            // Port and host are fixed string literals, passed as port first and host second, and
            // are not read from any field on the screen.
            controleCentral.conectarEthernetSSL("9080", "192.168.0.82");
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        } finally {
            estilizarItemDeMenu((JMenuItem) evt.getSource(), 45, 45, 45);
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }

    private void handleWifiSsidKey(KeyEvent event) {
        saveWifiSsid(event);
    }

    // As setas esquerda/direita só movem o cursor e não salvam o campo
    private void handleDdnsServer4Key(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.VK_RIGHT && event.getKeyCode() != KeyEvent.VK_LEFT) {
            saveDdnsServer4(event);
        }
    }

    /**
     * Same arrow-key filter as the handler above. For Left, getKeyCode() equals VK_LEFT, so the
     * second test is false, the whole && is false, and nothing is saved. Any other key, Backspace
     * included, triggers the save.
     */
    private void handleDdnsServer3Key(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.VK_RIGHT && event.getKeyCode() != KeyEvent.VK_LEFT) {
            saveDdnsServer3(event);
        }
    }

    private void handleDdnsServer2Key(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.VK_RIGHT && event.getKeyCode() != KeyEvent.VK_LEFT) {
            saveDdnsServer2(event);
        }
    }

    private void handleDdnsServer1Key(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.VK_RIGHT && event.getKeyCode() != KeyEvent.VK_LEFT) {
            saveDdnsServer1(event);
        }
    }

    /**
     * The gateway octet handlers repeat the filter, so moving the caret inside an octet never
     * writes the value, while edits do.
     */
    private void handleCentralGateway4Key(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.VK_RIGHT && event.getKeyCode() != KeyEvent.VK_LEFT) {
            saveCentralGateway4(event);
        }
    }

    private void handleCentralGateway3Key(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.VK_RIGHT && event.getKeyCode() != KeyEvent.VK_LEFT) {
            saveCentralGateway3(event);
        }
    }

    private void handleCentralGateway2Key(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.VK_RIGHT && event.getKeyCode() != KeyEvent.VK_LEFT) {
            saveCentralGateway2(event);
        }
    }

    private void handleCentralGateway1Key(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.VK_RIGHT && event.getKeyCode() != KeyEvent.VK_LEFT) {
            saveCentralGateway1(event);
        }
    }

    /**
     * The mask octet handlers use the same filter and call their own save method, one per octet,
     * numbered 4 down to 1.
     */
    private void handleCentralMask4Key(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.VK_RIGHT && event.getKeyCode() != KeyEvent.VK_LEFT) {
            saveCentralMask4(event);
        }
    }

    private void handleCentralMask3Key(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.VK_RIGHT && event.getKeyCode() != KeyEvent.VK_LEFT) {
            saveCentralMask3(event);
        }
    }

    private void handleCentralMask2Key(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.VK_RIGHT && event.getKeyCode() != KeyEvent.VK_LEFT) {
            saveCentralMask2(event);
        }
    }

    private void handleCentralMask1Key(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.VK_RIGHT && event.getKeyCode() != KeyEvent.VK_LEFT) {
            saveCentralMask1(event);
        }
    }

    /**
     * The central IP octet handlers use the same filter; octet 1 has its own handler further down.
     */
    private void handleCentralIp4Key(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.VK_RIGHT && event.getKeyCode() != KeyEvent.VK_LEFT) {
            saveCentralIp4(event);
        }
    }

    private void handleCentralIp3Key(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.VK_RIGHT && event.getKeyCode() != KeyEvent.VK_LEFT) {
            saveCentralIp3(event);
        }
    }

    private void handleCentralIp2Key(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.VK_RIGHT && event.getKeyCode() != KeyEvent.VK_LEFT) {
            saveCentralIp2(event);
        }
    }

    /**
     * No arrow filter here: every key event on the output port field, arrows included, calls the
     * save method.
     */
    private void handleEthernetOutputPortKey(KeyEvent event) {
        saveEthernetOutputPort(event);
    }

    /**
     * Digits only with a 3-digit cap, e.g. 255 fits, while 1000 is a fourth digit that the
     * validator receives and may refuse.
     */
    private void limitNumeric3(KeyEvent event) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(event, EnumTipoDeDadosTextField.NUMEROS, 3);
    }

    /**
     * Arrow-filtered like the other octets; setZeroIfEmpty also saves through saveCentralIp1 when
     * focus leaves.
     */
    private void handleCentralIp1Key(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.VK_RIGHT && event.getKeyCode() != KeyEvent.VK_LEFT) {
            saveCentralIp1(event);
        }
    }

    /**
     * DHCP option changes are forwarded to the report save as an ActionEvent.
     */
    private void handleReportDhcpAction(ActionEvent event) {
        saveReportDhcp(event);
    }

    private void handleBarramentoSireneFalhaAction(java.awt.event.ActionEvent evt) {
        onBarramentoSireneFalhaChanged(evt);
    }

    /**
     * Partition name and account key handlers forward each keystroke to their save methods.
     */
    private void handlePartitionNameKey(KeyEvent event) {
        savePartitionName(event);
    }

    /**
     * Every blockCtrlCV* method makes this same single call; each field gets its own listener
     * method, but all of them apply the same copy/paste filter from the validator.
     */
    private void blockCtrlCV(KeyEvent event) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(event);
    }

    private void handlePartitionAccountKey(KeyEvent e) {
        savePartitionAccount(e);
    }

    /**
     * DTMF level selection is saved from the action event of its control.
     */
    private void handleDtmfLevelAlt(ActionEvent event) {
        saveDtmfLevel(event);
    }

    private void blockCtrlCVAlt(KeyEvent event) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(event);
    }

    private void blockCtrlCVSecond(KeyEvent event) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(event);
    }

    private void blockCtrlCVThird(KeyEvent event) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(event);
    }

    private void blockCtrlCVFourth(KeyEvent event) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(event);
    }

    private void blockCtrlCVFifth(KeyEvent event) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(event);
    }

    private void blockCtrlCVSixth(KeyEvent event) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(event);
    }

    private void blockCtrlCVSeventh(KeyEvent event) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(event);
    }

    private void blockCtrlCVEighth(KeyEvent event) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(event);
    }

    /**
     * When focus leaves with an empty field, the text becomes "0" before saving, so the save never
     * sees blank text. For example, a cleared field becomes "0" and is saved; text " " is not
     * equal to "", so it is left as is. The save runs whether or not the text was replaced.
     */
    private void setZeroIfEmpty(FocusEvent event) {
        if (((JTextField) event.getSource()).getText().equals("")) {
            ((JTextField) event.getSource()).setText("0");
        }
        saveCentralIp1(event);
    }

    private void blockCtrlCVNinth(KeyEvent event) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(event);
    }

    /**
     * IPv6-capable destination class with a 36-character cap, so the field accepts addresses
     * longer than the dotted IPv4 form.
     */
    private void limitIpv6Digits36(KeyEvent event) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(event, EnumTipoDeDadosTextField.CAMPO_IP_DESTINO_COM_IPV6, 36);
    }

    /**
     * Letters and digits capped at 32, used for longer identifiers.
     */
    private void limitAlphanumeric32(KeyEvent event) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(event, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 32);
    }

    /**
     * Identical rule to limitDigits9: letters and digits, cap 9.
     */
    private void limitAlphanumeric9Alt(KeyEvent event) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(event, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 9);
    }

    private void handleSmsHeaderKey(KeyEvent event) {
        saveSmsHeader(event);
    }

    /**
     * Ring count and partition count changes are saved straight from their action events.
     */
    private void handleRingCountAction(ActionEvent event) {
        saveRingCount(event);
    }

    /**
     * Identical rule to limitAlphanumeric32.
     */
    private void limitAlphanumeric32Alt(KeyEvent event) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(event, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 32);
    }

    /**
     * Letters and digits capped at 4. This differs from limitHexDigits4, which allows only the A–F
     * letters.
     */
    private void limitAlphanumeric4(KeyEvent event) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(event, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 4);
    }

    private void handleDdnsDomainNameKey(KeyEvent event) {
        saveDdnsDomainName(event);
    }

    private void handleMobileAppPortKey(KeyEvent event) {
        saveMobileAppPort(event);
    }

    /**
     * Zone delay and duress digit changes go to their on…Changed methods.
     */
    private void handleZonaAtrasoAction(ActionEvent event) {
        onZonaAtrasoChanged(event);
    }

    private void handleDigitoCoacaoAction(ActionEvent event) {
        onDigitoCoacaoChanged(event);
    }

    private void handlePartitionCountAction(ActionEvent event) {
        savePartitionCount(event);
    }

    /**
     * Each key event sends the field's whole current text to the controller, not just the key
     * pressed. The source must be a JTextField or the cast throws.
     */
    private void atualizarNomeCliente(KeyEvent evt) {
        controleCentral.atualizaNomeDoCliente(((JTextField) evt.getSource()).getText());
    }

}
