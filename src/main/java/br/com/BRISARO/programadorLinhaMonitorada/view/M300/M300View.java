/*
 * Edits an M300 module's configuration in a maximized Swing frame with two tabs. The Cliente tab
 * holds the account, the password, event codes, times, PGM outputs and general options; the
 * Monitoramento tab holds receiver addresses, dual mode and the APN, login, password and PIN of
 * two SIM cards. The two loaders copy values from the M300 memory service, and from the central
 * held by ControleCentralM300, into the fields. Key-release, focus-loss and action listeners then
 * write each edit straight back to the memory service through small save methods. Toolbar handlers
 * pass opening, saving, connecting, sending, receiving, diagnosing and monitoring to the
 * controller, and the connect button's text doubles as the connection state read by the exit,
 * connect and close handlers. The constructor must assign controleCentral before loadGeneralFields
 * runs, and a close goes through dispose, then formWindowClosed, then closeWindow.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.M300;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilMensagens;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralM300;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeDadosTextField;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.DebugView;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.text.ParseException;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

import net.java.balloontip.BalloonTip;

public class M300View extends JFrame {

    /**
     * Controller for the central being edited. It is package-private and stays null until the
     * constructor assigns it after initComponents, so handlers that can fire during component
     * setup must not read it. loadGeneralFields, the account and client-name handlers, every
     * toolbar action and formWindowClosed all go through it.
     */
    ControleCentralM300 controleCentral;
    /**
     * Mask "##:##" with '0' as the placeholder character, so unfilled positions display as zeros,
     * giving "00:00" for an empty value. It is built once in the constructor and stays null if the
     * mask text fails to parse.
     */
    MaskFormatter maskFormatter;
    /**
     * Built with the same formatter in all four slots: default, display, edit and null. A field
     * given this factory formats the same way whether it is being edited, only displayed or
     * holding null.
     */
    DefaultFormatterFactory formatterFactory;
    String blankImeiPlaceholder = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
    String blankPlaceholder = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
    private BalloonTip balloonTip = null;
    /**
     * Kept in a field so that dispose can pass this exact listener instance to
     * removePropertyChangeListener. A newly built lambda would not match the registered one, and
     * the application-wide focus manager would keep calling into this frame after it closed.
     */
    private PropertyChangeListener focusSelector;
    private JButton buttonOpen;
    private JButton buttonDownloadBuffer;
    /**
     * Its text is read back as the connection state. "Conectar" and "Desconectar" belong to the
     * direct connection and "Offline" and "Online" to ActiveNet. The handlers compare these exact
     * strings, so the text must be set only through setConnectionButton or initComponents.
     */
    private JButton buttonConnect;
    private JButton buttonDiagnostic;
    private JButton buttonSendAll;
    private JButton buttonMonitor;
    private JButton buttonReceiveAll;
    private JButton buttonExit;
    private JButton buttonSave;
    private JCheckBox checkStoreEvent;
    private JCheckBox checkSendAccount;
    private JCheckBox checkDualMode;
    private JCheckBox checkResetLock;
    /**
     * Raw JComboBox whose selected index, not its text, is stored as the PGM 1 type, so the item
     * order in addComboOptions is part of the stored format.
     */
    private JComboBox comboPgm1;
    private JComboBox comboPgm2;
    private JLabel labelImei;
    private JLabel labelSimCard1;
    private JLabel labelSimCard2;
    private JLabel labelReportTitle;
    private JLabel labelReportHint;
    private JLabel labelMonitorIcon;
    private JLabel labelIp1;
    private JLabel labelPort1;
    private JLabel labelIp2;
    private JLabel labelPort2;
    private JLabel labelApn1;
    private JLabel labelLogin1;
    private JLabel labelApn2;
    private JLabel labelPassword1;
    private JLabel labelPin1;
    private JLabel labelLogin2;
    private JLabel labelPassword2;
    private JLabel labelPin2;
    private JLabel labelClientTitle;
    private JLabel labelClientHint;
    private JLabel labelClientIcon;
    private JLabel labelConfirmPassword;
    private JLabel labelConta;
    private JLabel labelOpenInput1;
    private JLabel labelOpenInput2;
    private JLabel labelSentByPhoneLine;
    private JLabel labelPhoneLineFault;
    private JLabel labelCloseInput1;
    private JLabel labelCloseInput2;
    private JLabel labelAlarmSupervision;
    private JLabel labelImeiTitle;
    private JLabel labelClientName;
    private JLabel labelPassword;
    private JLabel labelSerial;
    private JLabel labelSerialTitle;
    private JLabel labelPasswordStatus;
    private JLabel labelDownloadTime;
    private JLabel labelEventSendTime;
    private JLabel labelSupervisionInterval;
    private JLabel labelPgm1Time;
    private JLabel labelPgm2Time;
    private JLabel labelFaultReportTime;
    private JLabel labelPgm1;
    private JLabel labelPgm2;
    private JLabel labelVersion;
    private JLabel labelVersionTitle;
    private JMenuItem menuItemEthernet;
    private JMenuItem menuItemSerial;
    private JPanel panelRoot;
    private JPanel panelActiveNet;
    private JPanel panelToolbar;
    private JPanel panelClientContent;
    private JPanel panelEvent;
    private JPanel panelAbout;
    private JPanel panelMonitoringContent;
    private JPanel panelClient;
    private JPanel panelGeneralOptions;
    private JPanel panelPgm;
    private JPanel panelOperators;
    private JPanel panelPassword;
    private JPanel panelTimes;
    /**
     * Starts disabled and is enabled only by validarSenhaComQuatroDigitos. Key releases in the
     * password, and mismatches found on focus loss, clear it and lock it again.
     */
    private JPasswordField fieldPasswordConfirm;
    /**
     * Module password. Each key release here resets the confirmation and, once four characters are
     * present, writes the stored password through atualizarValorDoTxtFldSenha.
     */
    private JPasswordField fieldPassword;
    private JPopupMenu popupMenu;
    /**
     * Scroll pane of the Cliente tab. Its isShowing state is how atualizarTela tells which tab is
     * visible.
     */
    private JScrollPane scrollClient;
    private JScrollPane scrollMonitoring;
    private JSeparator separatorClient;
    private JSeparator separatorMonitoring;
    private JSeparator separatorSim1;
    private JSeparator separatorSim2;
    /**
     * Holds two tabs, Cliente at index 0 and Monitoramento at index 1, added in that order by
     * initComponents. Every selection change runs tabbedPaneStateChanged.
     */
    private JTabbedPane tabbedPane;
    private JTextField fieldAccount;
    private JTextField fieldOpenInput1;
    private JTextField fieldOpenInput2;
    private JTextField fieldSentByPhone;
    private JTextField fieldPhoneLineFault;
    private JTextField fieldCloseInput1;
    private JTextField fieldCloseInput2;
    private JTextField fieldAlarmSupervision;
    private JTextField fieldLogin1;
    private JTextField fieldLogin2;
    private JTextField fieldPin1;
    private JTextField fieldPin2;
    private JTextField fieldPort1;
    private JTextField fieldPort2;
    private JTextField fieldPassword1;
    private JTextField fieldPassword2;
    private JTextField fieldDownloadTime;
    private JTextField fieldEventSendTime;
    /**
     * Placed on the Cliente tab, yet refilled by both loaders. Each edit is replaced by whatever
     * setTempoIntervaloSupervisao returns.
     */
    private JTextField fieldSupervisionInterval;
    private JTextField fieldPgm1Time;
    private JTextField fieldPgm2Time;
    private JTextField fieldFaultReportTime;
    private JTextField fieldApn1;
    private JTextField fieldApn2;
    private JTextField fieldIp1;
    private JTextField fieldIp2;
    /**
     * The client name is not written to the memory service. Each key release sends it to the
     * controller, and the Salvar button passes its text to salvarProgramacao.
     */
    private JTextField fieldClientName;

    /**
     * The order of steps matters. Components and listeners must exist before the combos are filled
     * and the stored values loaded, controleCentral must be set before anything reads the central,
     * and the numeric filters and disabled buttons are in place before the first full load.
     */
    public M300View(ControleCentralM300 controle) throws IOException, InterruptedException, ParseException {
        maskFormatter = null;
        try {
            //cria a mascara
            maskFormatter = new MaskFormatter("##:##");
            //seta o placeholder
            maskFormatter.setPlaceholderCharacter('0');
        } catch (ParseException ex) {
            // If the mask fails to parse, maskFormatter stays null and the factory below is built
            // with null formatters.
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
        //cria o formatterFactory com a mascara
        formatterFactory = new DefaultFormatterFactory(maskFormatter, maskFormatter, maskFormatter, maskFormatter);

        // Creates every component, wires its listeners, adds both tabs and ends with pack and
        // setLocationRelativeTo. Every component field used below is therefore non-null once it
        // returns.
        initComponents();
        // Each combo is empty here, so its first addItem selects that item and fires the combo's
        // action listener. savePgm1Type and savePgm2Type are therefore called with index 0 at this
        // point, so the stored PGM types are kept before and written back after, for
        // loadGeneralFields to read them from the memory service.
        int tipoPgm1 = ServiceLocator.getM300AcessoMemoriaService().getTipoPGM1();
        int tipoPgm2 = ServiceLocator.getM300AcessoMemoriaService().getTipoPGM2();
        fillPgmCombos();
        ServiceLocator.getM300AcessoMemoriaService().setTipoPGM1(tipoPgm1);
        ServiceLocator.getM300AcessoMemoriaService().setTipoPGM2(tipoPgm2);
        configureScrollSpeed();

        // Runs after initComponents has already called pack and centred the frame, so the
        // maximized state replaces that size and position.
        super.setExtendedState(JFrame.MAXIMIZED_BOTH);
        // Must be assigned before loadGeneralFields and setNomeDoCliente below, since both read
        // controleCentral.getCentral(). Anything that runs earlier in the constructor, including
        // the tab-change listener fired inside initComponents, sees it as null.
        controleCentral = controle;
        // The filters are key listeners, so they act only on typing. Values placed by setText in
        // loadGeneralFields are never checked against the 3-digit limit, and a longer stored value
        // is shown in full.
        installNumericFilters();
        setButtonsEnabled(false);
        // Registers the focus listener that selects a text field's content when it gains focus.
        // dispose removes it again, so it acts only until this frame is disposed.
        installFocusSelector();
        // Runs after the numeric filters and the disabled button state are in place. setText does
        // not fire the key or focus listeners, so filling the fields here does not call any save
        // method. The PGM combos and their listeners are the exception.
        loadGeneralFields();
        // The window title is the description of the M300_V3 entry of EnumCentrais.
        super.setTitle(EnumCentrais.M300_V3.getDescricao());
        // setText fires no key event, so setting the loaded name here does not call
        // atualizaNomeDoCliente back on the controller. controle and controleCentral are the same
        // object at this point.
        setNomeDoCliente(controle.getCentral().getNome_Cliente());
        // Loaded from the /figuras/ICONE.png classpath resource, like every other image in this
        // frame.
        super.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/figuras/ICONE.png")));
        // Passes this frame to the debug view returned by getMonitorarView for a null argument.
        DebugView.getMonitorarView(null).atualizarView(this);

    }

    /**
     * These six time fields already have keyReleased and focusLost save listeners from
     * initComponents. The filters added here sit alongside them and do not replace them. The catch
     * exists only because installKeyFilter declares ParseException.
     */
    private void installNumericFilters() {
        try {
            installKeyFilter(fieldEventSendTime);
            installKeyFilter(fieldFaultReportTime);
            installKeyFilter(fieldDownloadTime);
            installKeyFilter(fieldPgm1Time);
            installKeyFilter(fieldPgm2Time);
            installKeyFilter(fieldSupervisionInterval);

        } catch (ParseException ex) {
            // Unlike the other catch blocks in this class, this one prints the trace but does not
            // write a GeradorLog.
            ex.printStackTrace(System.err);
        }
    }

    /**
     * Adds two handlers to the field. keyPressed goes through eliminarCtrl_C_V, and keyTyped
     * limits entry to NUMEROS with a maximum of 3. The 3-character limit caps the time fields at
     * three characters, for example "999".
     */
    private void installKeyFilter(JTextField field) throws ParseException {
        // Each call adds a new anonymous listener, so two calls on the same field would run both
        // filters on every keystroke.
        field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                // Key events arrive as pressed, typed, released. This handler therefore runs
                // before the keyTyped limit below and before the field's keyReleased save for the
                // same keystroke.
                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);

            }

            @Override
            public void keyTyped(KeyEvent evt) {
                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(
                        evt, EnumTipoDeDadosTextField.NUMEROS, 3);
            }

        });
    }

    /**
     * Final because the constructor calls it, and a subclass override would run before the
     * subclass had initialized.
     */
    public final void setNomeDoCliente(String nomeDoCliente) {
        // Only updates the display. The controller hears about name changes only from
        // clientNameKeyReleased.
        fieldClientName.setText(nomeDoCliente);
    }

    private void configureScrollSpeed() {
        // Scrolls the Cliente tab 25 pixels per wheel notch. The Monitoramento scroll pane keeps
        // Swing's default increment.
        scrollClient.getVerticalScrollBar().setUnitIncrement(25);
    }

    /**
     * Sets which toolbar buttons are visible for a tab index. Index 9 is the only case that shows
     * Baixar buffer, and it hides Enviar tudo and Receber tudo. Index 8 and every other index show
     * everything except Baixar buffer.
     */
    private void updateButtonsForTab(int indice) {
        // getSelectedIndex returns -1 when the pane has no selected tab, and -1 takes the default
        // branch like any other unlisted index.
        switch (indice) {
            case 8:
                buttonOpen.setVisible(true);
                buttonConnect.setVisible(true);
                buttonSendAll.setVisible(true);
                buttonReceiveAll.setVisible(true);
                buttonDiagnostic.setVisible(true);
                buttonSave.setVisible(true);
                buttonMonitor.setVisible(true);
                buttonDownloadBuffer.setVisible(false);
                break;
            case 9:
                buttonOpen.setVisible(true);
                buttonConnect.setVisible(true);
                buttonSendAll.setVisible(false);
                buttonReceiveAll.setVisible(false);
                buttonDiagnostic.setVisible(true);
                buttonSave.setVisible(true);
                buttonMonitor.setVisible(true);
                buttonDownloadBuffer.setVisible(true);
                break;
            default:
                buttonOpen.setVisible(true);
                buttonConnect.setVisible(true);
                buttonSendAll.setVisible(true);
                buttonReceiveAll.setVisible(true);
                buttonDiagnostic.setVisible(true);
                buttonSave.setVisible(true);
                buttonMonitor.setVisible(true);
                buttonDownloadBuffer.setVisible(false);
                break;
        }
    }

    private void installFocusSelector() {
        // For "focusOwner" events, getNewValue is the component that now owns focus. It is null
        // when focus leaves the application, and the instanceof test below rejects null.
        focusSelector = (PropertyChangeEvent event) -> {
                    // The listener is registered on the application-wide KeyboardFocusManager. It
                    // therefore acts on every JTextField that gains focus in any window, not only
                    // in this frame. JPasswordField is a JTextField, so the password fields get
                    // select-all too.
                    if ("focusOwner".equals(event.getPropertyName()) && event.getNewValue() instanceof JTextField) {
                        // The instanceof JTextField test in the condition above guarantees this
                        // value is a Component, so the cast cannot fail.
                        Component newValue = (Component) event.getNewValue();
                        // JFormattedTextField is a JTextField subclass and passes the test above.
                        // Formatted fields are split out here so that they get the caret at
                        // position 0 instead of a full selection.
                        if (!(newValue instanceof JFormattedTextField)) {
                            ((JTextField) newValue).selectAll();
                        } else {
                            ((JFormattedTextField) newValue).setCaretPosition(0);
                        }
                    }
                };
        // The current KeyboardFocusManager is shared by the whole application, which is why
        // dispose must remove this listener.
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener(focusSelector);

    }

    /**
     * Switches the toolbar for a direct connection. true enables the five connection-dependent
     * buttons and shows "Desconectar" with the Offline image. false disables them and shows
     * "Conectar" with the Online image. The finally block sets the connect button even if enabling
     * the buttons throws.
     */
    public void configurarParaConectadoDiretoComCentral(boolean conectado) {
        try {
            setButtonsEnabled(conectado);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        } finally {
            // "Desconectar" and "Conectar" are compared verbatim by exitActionPerformed,
            // formWindowClosed and connectActionPerformed.
            if (conectado) {
                this.setConnectionButton(conectado, "Desconectar");

            } else {
                this.setConnectionButton(conectado, "Conectar");

            }
        }
    }

    /**
     * ActiveNet counterpart of the direct-connection switch. true gives "Online" with the Offline
     * image and false gives "Offline" with the Online image. exitActionPerformed disconnects for
     * neither text, while formWindowClosed treats "Online" as connected.
     */
    public void configurarParaConectadoViaActiveNet(boolean conectado) {
        try {
            setButtonsEnabled(conectado);
            // In ActiveNet mode the connect button is disabled whatever conectado is.
            // connectActionPerformed then does nothing, and the state is shown only by its text.
            buttonConnect.setEnabled(false);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        } finally {
            if (conectado) {
                // "Online" is the text formWindowClosed checks to stop the keep-alive thread
                // before disconnecting.
                this.setConnectionButton(conectado, "Online");
            } else {
                this.setConnectionButton(conectado, "Offline");
            }
        }
    }

    /**
     * The icon is the reverse of the state. When online is true the Offline image is shown, and
     * when it is false the Online image is shown. The finally block sets the same text and icon
     * again.
     */
    private void setConnectionButton(boolean online, String texto) {
        try {
            if (online) {
                buttonConnect.setText(texto);
                // getResource returns null when the image is absent, and new ImageIcon with a null
                // URL then throws. The catch logs that, and the finally block repeats the same
                // setText and setIcon calls.
                buttonConnect.setIcon(new ImageIcon(getClass().getResource("/figuras/Offline_32x32.png")));
            } else {
                buttonConnect.setText(texto);
                buttonConnect.setIcon(new ImageIcon(getClass().getResource("/figuras/Online_32x32.png")));
            }
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        } finally {
            if (online) {
                buttonConnect.setText(texto);
                buttonConnect.setIcon(new ImageIcon(getClass().getResource("/figuras/Offline_32x32.png")));
            } else {
                buttonConnect.setText(texto);
                buttonConnect.setIcon(new ImageIcon(getClass().getResource("/figuras/Online_32x32.png")));
            }
        }
    }

    /**
     * Sets only the connect button to the ActiveNet starting state. The other toolbar buttons keep
     * whatever enabled state they already had.
     */
    public void inicializarBotaoConectarQuandoConexaoViaActiveNet() {
        try {
            buttonConnect.setEnabled(false);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        } finally {
            // Starts the ActiveNet mode as "Offline" with the button disabled. Neither of those
            // texts is treated as connected by exitActionPerformed.
            this.setConnectionButton(false, "Offline");
        }
    }

    /**
     * Open, Save, Exit and Connect are never toggled here and stay usable while disconnected. The
     * constructor calls this with false, so these five buttons start disabled.
     */
    private void setButtonsEnabled(boolean habilitar) {
        // All five buttons get the same value on each call. habilitarBotaoReceberProgramacao can
        // later change Receber tudo alone, and the next call here overrides that.
        buttonSendAll.setEnabled(habilitar);
        buttonReceiveAll.setEnabled(habilitar);
        buttonDiagnostic.setEnabled(habilitar);
        buttonMonitor.setEnabled(habilitar);
        buttonDownloadBuffer.setEnabled(habilitar);
    }

    /**
     * Public, so other classes can ask for a refresh after the data changes. openActionPerformed
     * and tabbedPaneStateChanged call it too.
     */
    public void atualizarTela() {
        // Only the visible tab is reloaded. The other tab is reloaded when the user switches to
        // it, because tabbedPaneStateChanged calls this method.
        if (scrollClient.isShowing()) {
            loadGeneralFields();
        } else {
            loadNetworkFields();
        }
    }

    private void loadGeneralFields() {

        // getCentral must return a central here; if it returned null, the call on it would throw
        // before any field is filled.
        String imei = controleCentral.getCentral().getImei();
        // A null IMEI, or one equal to the blank marker (compared ignoring case), leaves the label
        // untouched. The label keeps "---" from initComponents, or whatever an earlier load put
        // there.
        if (imei == null || imei.equalsIgnoreCase(blankImeiPlaceholder)) {
        } else {
            labelImei.setText(imei);
        }

        // The serial is a long and is shown in decimal, for example 123456 becomes "123456".
        long serial = controleCentral.getCentral().getSerial();
        // A serial of 0 is shown as "---". formWindowClosed uses the same 0 to skip the update and
        // disconnect on close.
        if (serial != 0) {
            labelSerial.setText(Long.toString(serial));
        } else {
            labelSerial.setText("---");
        }

        String versao = controleCentral.getCentral().getVersao();
        // A null version keeps the previous label text.
        if (versao != null) {
            labelVersion.setText(versao);
        }
        // getConta must not return null, since replace is called on it.
        String conta = ServiceLocator.getM300AcessoMemoriaService().getConta();
        String usuario = conta.replace("\u00ff", "");
        fieldAccount.setText(usuario.toUpperCase());

        // Unlike the account and the event codes, the password is not upper-cased, and getSenha
        // must not return null since replace is called on its result.
        fieldPassword.setText(ServiceLocator.getM300AcessoMemoriaService().getSenha().replace("\u00ff", ""));

        // The confirmation gets the same value through a second getSenha call. Its enabled state
        // is not changed here.
        fieldPasswordConfirm.setText(ServiceLocator.getM300AcessoMemoriaService().getSenha().replace("\u00ff", ""));
        // Both password fields were just filled with the same stored value, so the status shows
        // "yes" without a comparison.
        setPasswordStatusIcon(true);

        fieldEventSendTime.setText(ServiceLocator.getM300AcessoMemoriaService().getTempoDuracaoEnvioEventoLT());

        fieldFaultReportTime.setText(ServiceLocator.getM300AcessoMemoriaService().getTempoReportarFaltaDeLT());

        fieldDownloadTime.setText(ServiceLocator.getM300AcessoMemoriaService().getTempoDownload());

        // One hold time per PGM output, shown as returned by the service.
        fieldPgm1Time.setText(ServiceLocator.getM300AcessoMemoriaService().getTempoPGM1());
        fieldPgm2Time.setText(ServiceLocator.getM300AcessoMemoriaService().getTempoPGM2());

        // setSelectedIndex fires the combo's action listener, which writes the same index back
        // through savePgm1Type. The stored type must be between -1 and 5, the six options from
        // addComboOptions, or JComboBox throws IllegalArgumentException.
        comboPgm1.setSelectedIndex(ServiceLocator.getM300AcessoMemoriaService().getTipoPGM1());
        // The same range rule and write-back apply to PGM 2 through savePgm2Type.
        comboPgm2.setSelectedIndex(ServiceLocator.getM300AcessoMemoriaService().getTipoPGM2());

        // The same value that loadNetworkFields also writes into this field.
        fieldSupervisionInterval.setText(ServiceLocator.getM300AcessoMemoriaService().getTempoIntervaloSupervisao());

        String enviadoPorLt = ServiceLocator.getM300AcessoMemoriaService().getEventoEnviadoLT();
        String usuario1 = enviadoPorLt.replace("\u00ff", "");
        fieldSentByPhone.setText(usuario1.toUpperCase());

        String aberturaEntrada1 = ServiceLocator.getM300AcessoMemoriaService().getEventoAberturaEntrada1();
        String usuario2 = aberturaEntrada1.replace("\u00ff", "");
        fieldOpenInput1.setText(usuario2.toUpperCase());

        String aberturaEntrada2 = ServiceLocator.getM300AcessoMemoriaService().getEventoAberturaEntrada2();
        String usuario3 = aberturaEntrada2.replace("\u00ff", "");
        fieldOpenInput2.setText(usuario3.toUpperCase());

        String fechamentoEntrada1 = ServiceLocator.getM300AcessoMemoriaService().getEventoFechamentoEntrada1();
        String usuario4 = fechamentoEntrada1.replace("\u00ff", "");
        fieldCloseInput1.setText(usuario4.toUpperCase());

        String fechamentoEntrada2 = ServiceLocator.getM300AcessoMemoriaService().getEventoFechamentoEntrada2();
        String usuario5 = fechamentoEntrada2.replace("\u00ff", "");
        fieldCloseInput2.setText(usuario5.toUpperCase());

        // The phone-line fault and alarm supervision codes are loaded like the others, although
        // their key filter allows only 3 digits. A longer stored code is still shown in full.
        String falhaLt = ServiceLocator.getM300AcessoMemoriaService().getEventoFalhaLT();
        String usuario6 = falhaLt.replace("\u00ff", "");
        fieldPhoneLineFault.setText(usuario6.toUpperCase());

        String supervisaoAlarme = ServiceLocator.getM300AcessoMemoriaService().getEventoSupervisaoAlarme();
        String usuario7 = supervisaoAlarme.replace("\u00ff", "");
        fieldAlarmSupervision.setText(usuario7.toUpperCase());

        // setSelected does not fire ActionListeners, so loading these checkboxes does not call the
        // save methods.
        checkResetLock.setSelected(ServiceLocator.getM300AcessoMemoriaService().getTravaReset());

        // Loaded without calling saveSendAccount, like the reset-lock checkbox above.
        checkSendAccount.setSelected(ServiceLocator.getM300AcessoMemoriaService().getEnviarContaDaCentral());

        // Loaded without calling saveStoreEvent.
        checkStoreEvent.setSelected(ServiceLocator.getM300AcessoMemoriaService().getArmazenarEvento());
    }

    private void loadNetworkFields() {

        // apnKeyTyped limits typing to 36 letters or digits, but a longer stored APN set here is
        // shown in full.
        fieldApn1.setText(ServiceLocator.getM300AcessoMemoriaService().getAPN1ConectarOperadora());

        fieldApn2.setText(ServiceLocator.getM300AcessoMemoriaService().getAPN2ConectarOperadora());

        // Receiver address 1 for the Active Net panel. The filter is CAMPO_IP_DESTINO with 36
        // characters, and it applies only to typing.
        fieldIp1.setText(ServiceLocator.getM300AcessoMemoriaService().getIP1Destino());

        fieldIp2.setText(ServiceLocator.getM300AcessoMemoriaService().getIP2Destino());

        // Operator login for SIM card 1, shown as returned.
        fieldLogin1.setText(ServiceLocator.getM300AcessoMemoriaService().getLoginConectarOperadora1());

        fieldLogin2.setText(ServiceLocator.getM300AcessoMemoriaService().getLoginConectarOperadora2());

        // Operator passwords use plain JTextFields, so their text is visible on screen, unlike the
        // module password fields.
        fieldPassword1.setText(ServiceLocator.getM300AcessoMemoriaService().getSenhaConectarOperadora1());

        fieldPassword2.setText(ServiceLocator.getM300AcessoMemoriaService().getSenhaConectarOperadora2());

        // PIN for SIM card 1; typing is limited to 4 digits by pinKeyTyped.
        fieldPin1.setText(ServiceLocator.getM300AcessoMemoriaService().getPIN1());

        fieldPin2.setText(ServiceLocator.getM300AcessoMemoriaService().getPIN2());

        // Ports are strings and are not parsed here, so any stored text is shown as is.
        fieldPort1.setText(ServiceLocator.getM300AcessoMemoriaService().getPortaDestino1());

        fieldPort2.setText(ServiceLocator.getM300AcessoMemoriaService().getPortaDestino2());

        // The supervision interval field lives on the Cliente tab but is refreshed by both
        // loaders.
        fieldSupervisionInterval.setText(ServiceLocator.getM300AcessoMemoriaService().getTempoIntervaloSupervisao());

        // Like the other checkboxes, setSelected here does not trigger saveDualMode.
        checkDualMode.setSelected(ServiceLocator.getM300AcessoMemoriaService().getReporteModoDuplo());

    }

    /**
     * Takes a ComponentEvent so that the key-release and focus-loss callers can share it; both
     * KeyEvent and FocusEvent extend it, and getSource is the field that fired. The text is stored
     * as typed, for example "1a2b", and shows as "1A2B" only after the next loadGeneralFields.
     */
    private void saveAccount(final java.awt.event.ComponentEvent event) {
        // Runs on every key release and on focus loss. The same text is written to the memory
        // service and to the central's partition-1 account, so the two stay equal after each edit.
        String texto = ((JTextField) event.getSource()).getText();
        ServiceLocator.getM300AcessoMemoriaService().setConta(texto);
        // The text is also written onto the central object that the controller holds.
        // formWindowClosed later passes that same object to the central service's update.
        controleCentral.getCentral().setConta_particao_1(texto);
    }

    /**
     * Public. Inside this class only passwordKeyReleased calls it, so the event source is
     * fieldPassword and getText reads that JPasswordField.
     */
    public void atualizarValorDoTxtFldSenha(KeyEvent evt) {
        String senhaDigitada = ((JTextField) evt.getSource()).getText();
        // Shorter entries leave the stored password unchanged. The keyTyped limit for this field
        // is 4, so in practice only a full 4-character entry is written. getText is read from the
        // JPasswordField the event came from.
        if (senhaDigitada.length() >= 4) {
            // Example: after "1", "12" and "123" nothing is written, and the release after the
            // fourth digit writes "1234". Deleting back to "123" leaves "1234" stored.
            ServiceLocator.getM300AcessoMemoriaService().setSenha(senhaDigitada);
        }
    }

    /**
     * Shared pattern of the six time savers: read the text, hand it to the setter, and put the
     * setter's result back into the field. If the setter returns a different string from the one
     * it got, the field shows that string at once. A null result makes setText leave the field
     * empty.
     */
    private void saveEventSendTime(final java.awt.event.ComponentEvent event) {
        JTextField textField = (JTextField) event.getSource();
        String texto = textField.getText();
        // The text left in the field is the setter's return value, not what was typed. This runs
        // on every key release, so the field can be rewritten while the user types.
        String escrito = ServiceLocator.getM300AcessoMemoriaService().setTempoDuracaoEnvioEventoLT(texto);
        textField.setText(escrito);
    }

    /**
     * Same read, set and write-back steps for the time to report a missing phone line.
     */
    private void saveFaultReportTime(final java.awt.event.ComponentEvent event) {
        JTextField textField = (JTextField) event.getSource();
        String texto = textField.getText();
        String escrito = ServiceLocator.getM300AcessoMemoriaService().setTempoReportarFaltaDeLT(texto);
        textField.setText(escrito);
    }

    /**
     * Same steps for the download time.
     */
    private void saveDownloadTime(final java.awt.event.ComponentEvent event) {
        JTextField textField = (JTextField) event.getSource();
        String texto = textField.getText();
        String escrito = ServiceLocator.getM300AcessoMemoriaService().setTempoDownload(texto);
        textField.setText(escrito);
    }

    /**
     * Same steps for the PGM 1 hold time.
     */
    private void savePgm1Time(final java.awt.event.ComponentEvent event) {
        JTextField textField = (JTextField) event.getSource();
        String texto = textField.getText();
        String escrito = ServiceLocator.getM300AcessoMemoriaService().setTempoPGM1(texto);
        textField.setText(escrito);
    }

    /**
     * Same steps for the PGM 2 hold time.
     */
    private void savePgm2Time(final java.awt.event.ComponentEvent event) {
        JTextField textField = (JTextField) event.getSource();
        String texto = textField.getText();
        String escrito = ServiceLocator.getM300AcessoMemoriaService().setTempoPGM2(texto);
        textField.setText(escrito);
    }

    /**
     * Same steps for the supervision interval, which is refilled by both loaders.
     */
    private void saveSupervisionInterval(final java.awt.event.ComponentEvent event) {
        JTextField textField = (JTextField) event.getSource();
        String texto = textField.getText();
        String escrito = ServiceLocator.getM300AcessoMemoriaService().setTempoIntervaloSupervisao(texto);
        textField.setText(escrito);
    }

    /**
     * Fires for user selections, for every programmatic setSelectedIndex and for the first addItem
     * into an empty combo. It is therefore the one path by which PGM 1's type reaches the service,
     * whatever caused the change.
     */
    private void savePgm1Type(final java.awt.event.ActionEvent event) {
        JComboBox combo = (JComboBox) event.getSource();

        // The stored PGM type is the combo's index, so its meaning follows the item order in
        // addComboOptions.
        ServiceLocator.getM300AcessoMemoriaService().setTipoPGM1(combo.getSelectedIndex());
    }

    /**
     * PGM 2 counterpart. It stores the index for the same three kinds of trigger.
     */
    private void savePgm2Type(final java.awt.event.ActionEvent event) {
        JComboBox combo = (JComboBox) event.getSource();
        ServiceLocator.getM300AcessoMemoriaService().setTipoPGM2(combo.getSelectedIndex());
    }

    private void saveSentByPhoneEvent(final java.awt.event.ComponentEvent event) {
        String texto = ((JTextField) event.getSource()).getText();
        ServiceLocator.getM300AcessoMemoriaService().setEventoEnviadoLT(texto);
    }

    /**
     * Input 1 opening code, saved on each key release and on focus loss.
     */
    private void saveOpenInput1Event(final java.awt.event.ComponentEvent event) {
        String texto = ((JTextField) event.getSource()).getText();
        ServiceLocator.getM300AcessoMemoriaService().setEventoAberturaEntrada1(texto);
    }

    /**
     * Input 2 opening code, same triggers.
     */
    private void saveOpenInput2Event(final java.awt.event.ComponentEvent event) {
        String texto = ((JTextField) event.getSource()).getText();
        ServiceLocator.getM300AcessoMemoriaService().setEventoAberturaEntrada2(texto);
    }

    /**
     * Input 1 closing code, same triggers.
     */
    private void saveCloseInput1Event(final java.awt.event.ComponentEvent event) {
        String texto = ((JTextField) event.getSource()).getText();
        ServiceLocator.getM300AcessoMemoriaService().setEventoFechamentoEntrada1(texto);
    }

    /**
     * Input 2 closing code, same triggers.
     */
    private void saveCloseInput2Event(final java.awt.event.ComponentEvent event) {
        String texto = ((JTextField) event.getSource()).getText();
        ServiceLocator.getM300AcessoMemoriaService().setEventoFechamentoEntrada2(texto);
    }

    /**
     * Phone-line fault code, typed under the 3-digit limit.
     */
    private void savePhoneFaultEvent(final java.awt.event.ComponentEvent event) {
        String texto = ((JTextField) event.getSource()).getText();
        ServiceLocator.getM300AcessoMemoriaService().setEventoFalhaLT(texto);
    }

    /**
     * Alarm supervision code, also under the 3-digit limit.
     */
    private void saveAlarmSupervisionEvent(final java.awt.event.ComponentEvent event) {
        String texto = ((JTextField) event.getSource()).getText();
        ServiceLocator.getM300AcessoMemoriaService().setEventoSupervisaoAlarme(texto);
    }

    /**
     * A JCheckBox toggles before it fires its ActionEvent, so isSelected here already gives the
     * new state after the click.
     */
    private void saveResetLock(ActionEvent event) {
        JCheckBox check = (JCheckBox) event.getSource();
        ServiceLocator.getM300AcessoMemoriaService().setTravaReset(check.isSelected());
    }

    /**
     * Same click-to-store rule for the send-account flag.
     */
    private void saveSendAccount(ActionEvent event) {
        JCheckBox check = (JCheckBox) event.getSource();
        ServiceLocator.getM300AcessoMemoriaService().setEnviarContaDaCentral(check.isSelected());
    }

    /**
     * Same click-to-store rule for the store-event flag.
     */
    private void saveStoreEvent(ActionEvent event) {
        JCheckBox check = (JCheckBox) event.getSource();
        ServiceLocator.getM300AcessoMemoriaService().setArmazenarEvento(check.isSelected());
    }

    /**
     * Called on every key release, so the service holds each partial address while it is typed and
     * the final value only after the last key.
     */
    private void saveIp1(final java.awt.event.ComponentEvent event) {
        String texto = ((JTextField) event.getSource()).getText();
        ServiceLocator.getM300AcessoMemoriaService().setIP1Destino(texto);
    }

    /**
     * Same partial-value behaviour for receiver address 2.
     */
    private void saveIp2(final java.awt.event.ComponentEvent event) {
        String texto = ((JTextField) event.getSource()).getText();
        ServiceLocator.getM300AcessoMemoriaService().setIP2Destino(texto);
    }

    /**
     * Ports are passed to the service as text; nothing here converts them to a number.
     */
    private void savePort1(final java.awt.event.ComponentEvent event) {
        String texto = ((JTextField) event.getSource()).getText();
        ServiceLocator.getM300AcessoMemoriaService().setPortaDestino1(texto);
    }

    /**
     * Port 2, stored as text on each release and on focus loss.
     */
    private void savePort2(final java.awt.event.ComponentEvent event) {
        String texto = ((JTextField) event.getSource()).getText();
        ServiceLocator.getM300AcessoMemoriaService().setPortaDestino2(texto);
    }

    /**
     * Stores the dual-mode flag on click; loading it through setSelected does not call this
     * method.
     */
    private void saveDualMode(final java.awt.event.ActionEvent event) {
        JCheckBox check = (JCheckBox) event.getSource();
        ServiceLocator.getM300AcessoMemoriaService().setReporteModoDuplo(check.isSelected());
    }

    /**
     * APN for SIM card 1, stored on each release and focus loss.
     */
    private void saveApn1(final java.awt.event.ComponentEvent event) {
        String texto = ((JTextField) event.getSource()).getText();
        ServiceLocator.getM300AcessoMemoriaService().setAPN1ConectarOperadora(texto);
    }

    /**
     * APN for SIM card 2.
     */
    private void saveApn2(final java.awt.event.ComponentEvent event) {
        String texto = ((JTextField) event.getSource()).getText();
        ServiceLocator.getM300AcessoMemoriaService().setAPN2ConectarOperadora(texto);
    }

    /**
     * Login for SIM card 1.
     */
    private void saveLogin1(final java.awt.event.ComponentEvent event) {
        String texto = ((JTextField) event.getSource()).getText();
        ServiceLocator.getM300AcessoMemoriaService().setLoginConectarOperadora1(texto);
    }

    /**
     * Login for SIM card 2.
     */
    private void saveLogin2(final java.awt.event.ComponentEvent event) {
        String texto = ((JTextField) event.getSource()).getText();
        ServiceLocator.getM300AcessoMemoriaService().setLoginConectarOperadora2(texto);
    }

    /**
     * Operator password for SIM card 1.
     */
    private void savePassword1(final java.awt.event.ComponentEvent event) {
        String texto = ((JTextField) event.getSource()).getText();
        ServiceLocator.getM300AcessoMemoriaService().setSenhaConectarOperadora1(texto);
    }

    /**
     * Operator password for SIM card 2.
     */
    private void savePassword2(final java.awt.event.ComponentEvent event) {
        String texto = ((JTextField) event.getSource()).getText();
        ServiceLocator.getM300AcessoMemoriaService().setSenhaConectarOperadora2(texto);
    }

    /**
     * PIN for SIM card 1.
     */
    private void savePin1(final java.awt.event.ComponentEvent event) {
        String texto = ((JTextField) event.getSource()).getText();
        ServiceLocator.getM300AcessoMemoriaService().setPIN1(texto);
    }

    /**
     * PIN for SIM card 2.
     */
    private void savePin2(final java.awt.event.ComponentEvent event) {
        String texto = ((JTextField) event.getSource()).getText();
        ServiceLocator.getM300AcessoMemoriaService().setPIN2(texto);
    }

    /**
     * new Color throws IllegalArgumentException for any channel outside 0 to 255. The callers pass
     * only the hover triple and the dark normal triple.
     */
    private void styleMenuItem(JMenuItem menuItem, int r, int g, int b) {
        // A disabled item keeps its look. The same rule applies to toolbar buttons in
        // buttonMouseEntered.
        if (menuItem.isEnabled()) {
            // Clears the item's own armed highlight so that the background set below is what gets
            // painted.
            menuItem.setArmed(false);
            menuItem.setContentAreaFilled(false);
            menuItem.setBackground(new Color(r, g, b));
            // Each foreground channel is 255 where the background channel is 45, and 45 otherwise.
            // The hover background (251, 177, 47) gives a foreground of (45, 45, 45). The normal
            // background (45, 45, 45) gives (255, 255, 255).
            menuItem.setForeground(new Color(
                    (r == 45) ? 255 : 45, (g == 45) ? 255 : 45,
                    (b == 45) ? 255 : 45));
            // The background colour is painted only on an opaque component, and
            // setContentAreaFilled(false) above turns off the look-and-feel fill.
            menuItem.setOpaque(true);
            menuItem.setFocusable(false);
        }
    }

    /**
     * Overrides JFrame.dispose so that every path that disposes this frame also unhooks the focus
     * listener and hands control back to the main window.
     */
    @Override
    public void dispose() {
        super.dispose();
        // Removing a listener that is not registered does nothing. When closeWindow disposes again
        // after the window closed, this line has no further effect, although enableMainButtons
        // runs a second time.
        KeyboardFocusManager.getCurrentKeyboardFocusManager().removePropertyChangeListener(focusSelector);
        // Runs super.dispose first, then re-enables the main window's buttons through
        // ControlePrincial. Every close path ends here: the title bar, the Sair button and
        // closeWindow, except when closeWindow calls System.exit.
        enableMainButtons();
    }

    /**
     * Calls the ControlePrincial singleton with true, re-enabling the main window's buttons.
     */
    private void enableMainButtons() {
        ControlePrincial.getInstance().alterarStatusBotoes(true);
    }

    /**
     * Public hook for Receber tudo alone. The next setButtonsEnabled call overrides it.
     */
    public void habilitarBotaoReceberProgramacao(boolean habilitar) {
        buttonReceiveAll.setEnabled(habilitar);
    }

    /**
     * true shows yes.png and false shows no.png. The yellow AMARELO.png set in initComponents
     * stays until the first call.
     */
    private void setPasswordStatusIcon(boolean status) {
        if (status) {
            labelPasswordStatus.setIcon(new ImageIcon(getClass().getResource("/figuras/yes.png")));
        } else {
            labelPasswordStatus.setIcon(new ImageIcon(getClass().getResource("/figuras/no.png")));
        }
    }

    public void validarSenhaComQuatroDigitos(java.awt.event.FocusEvent evt) {
        // Examples for the password check. With "12" and any confirmation, the first test rejects.
        // With "1234" and an empty confirmation, nothing rejects and the pair differs, so the
        // confirmation is enabled. With "1234" and "1234" it stays locked. With "1234" and "9999"
        // the second test rejects. With both empty the third test rejects, so an empty password
        // field pulls focus back to itself.
        JTextField textField = (JTextField) evt.getComponent();

        // Rejects the password when any of three conditions holds. The first is that it has 1 to 3
        // characters. The second is that the confirmation holds exactly 4 characters and differs
        // from it. The third is that it is empty and the confirmation equals it, so both are
        // empty. textField is fieldPassword, the only field wired to this method through
        // passwordFocusLost.
        if (((textField.getText().length() < 4) && (textField.getText().length() != 0))
                || (!String.copyValueOf(fieldPasswordConfirm.getPassword())
                        .equals(textField.getText()) && (String.copyValueOf(fieldPasswordConfirm.getPassword())
                        .length() == 4)) || ((textField.getText().length() == 0)
                && Arrays.equals(fieldPasswordConfirm.getPassword(), fieldPassword.getPassword()))) {
            // On rejection the confirmation is cleared and locked, and focus is requested back
            // into the password field. The user is pulled back until the password passes.
            fieldPasswordConfirm.setText("");
            fieldPasswordConfirm.setEnabled(false);
            // requestFocus from inside a focusLost handler asks for focus to come back to the
            // password field once the current transfer completes.
            textField.requestFocus();
        } else if (String.copyValueOf(fieldPasswordConfirm.getPassword()).equals(String.copyValueOf(fieldPassword.getPassword()))) {
            // The confirmation already matches, so it stays locked. For example, it stays locked
            // when both fields were filled from the stored value by loadGeneralFields.
            fieldPasswordConfirm.setEnabled(false);
        } else {
            // The password is acceptable but not yet confirmed. This is the only place in the
            // shown code that enables fieldPasswordConfirm.
            fieldPasswordConfirm.setEnabled(true);
        }
    }

    public void validarConfirmacaoSenhaComQuatroDigitos(java.awt.event.FocusEvent evt) {
        // Examples for the confirmation check, with the password "1234". A confirmation of "12" is
        // cleared and focus returns to it. "1235" is cleared, focus moves to the password and the
        // confirmation is locked. "1234" is locked as a match.
        JTextField textField = (JTextField) evt.getComponent();

        // textField is fieldPasswordConfirm, wired through passwordConfirmFocusLost. A partial
        // entry of 1 to 3 characters is cleared, and focus is requested back to the confirmation.
        if ((textField.getText().length() < 4) && (textField.getText().length() != 0)) {
            fieldPasswordConfirm.setText("");
            textField.requestFocus();
        } else if (!String.copyValueOf(fieldPassword.getPassword()).equals(textField.getText())) {
            // Covers a mismatch, including an empty confirmation against a non-empty password. The
            // confirmation is cleared, focus goes back to the password field, and the confirmation
            // is locked until the password is accepted again.
            textField.setText("");
            fieldPassword.requestFocus();
            fieldPasswordConfirm.setEnabled(false);
        } else {
            // A matching confirmation is locked so it cannot drift from the password. An empty
            // password with an empty confirmation also counts as a match and ends here.
            fieldPasswordConfirm.setEnabled(false);
        }
    }

    /**
     * Called once from the constructor. A second call would append another six items to each combo
     * and shift nothing, but leave duplicates.
     */
    private void fillPgmCombos() {
        addComboOptions(comboPgm1);
        addComboOptions(comboPgm2);
    }

    /**
     * Item order is the stored PGM type: index 0 is "Desabilitada" and index 5 is "Modo online".
     * Reordering or inserting items changes the values sent for existing configurations.
     */
    private void addComboOptions(JComboBox combo) {
        // The save methods read only the selected index, never these strings, so the text can
        // change without touching stored values.
        combo.addItem("Desabilitada");
        combo.addItem("Sem retenção");
        combo.addItem("Com retenção");
        combo.addItem("Supervisão alarme");
        combo.addItem("Junto com a linha telefônica");
        combo.addItem("Modo online");
    }

    /**
     * Creates every component first, then configures the popup menu, the frame, the Cliente tab
     * panels, the Monitoramento tab panels and the toolbar, then lays them out and packs. Each
     * listener is an anonymous adapter that forwards to a handler method later in the class. The
     * unchecked warning comes from the raw JComboBox fields.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Everything is instantiated before any configuration, so the layouts and the
        // setNextFocusableComponent calls below can refer to any component.
        popupMenu = new JPopupMenu();
        menuItemSerial = new JMenuItem();
        menuItemEthernet = new JMenuItem();
        panelRoot = new JPanel();
        tabbedPane = new JTabbedPane();
        scrollClient = new JScrollPane();
        panelClientContent = new JPanel();
        panelAbout = new JPanel();
        labelImei = new JLabel();
        labelSerial = new JLabel();
        labelVersion = new JLabel();
        labelImeiTitle = new JLabel();
        labelSerialTitle = new JLabel();
        labelVersionTitle = new JLabel();
        panelClient = new JPanel();
        fieldClientName = new JTextField();
        labelClientName = new JLabel();
        labelConta = new JLabel();
        fieldAccount = new JTextField();
        separatorClient = new JSeparator();
        labelClientTitle = new JLabel();
        labelClientHint = new JLabel();
        labelClientIcon = new JLabel();
        panelPassword = new JPanel();
        labelPassword = new JLabel();
        fieldPassword = new JPasswordField();
        fieldPasswordConfirm = new JPasswordField();
        labelConfirmPassword = new JLabel();
        labelPasswordStatus = new JLabel();
        panelEvent = new JPanel();
        labelSentByPhoneLine = new JLabel();
        labelOpenInput1 = new JLabel();
        fieldOpenInput1 = new JTextField();
        labelOpenInput2 = new JLabel();
        fieldOpenInput2 = new JTextField();
        labelPhoneLineFault = new JLabel();
        fieldPhoneLineFault = new JTextField();
        labelAlarmSupervision = new JLabel();
        fieldAlarmSupervision = new JTextField();
        fieldSentByPhone = new JTextField();
        labelCloseInput2 = new JLabel();
        fieldCloseInput2 = new JTextField();
        labelCloseInput1 = new JLabel();
        fieldCloseInput1 = new JTextField();
        panelPgm = new JPanel();
        labelPgm1Time = new JLabel();
        fieldPgm1Time = new JTextField();
        labelPgm2Time = new JLabel();
        fieldPgm2Time = new JTextField();
        labelPgm1 = new JLabel();
        comboPgm1 = new JComboBox<>();
        labelPgm2 = new JLabel();
        comboPgm2 = new JComboBox<>();
        labelSupervisionInterval = new JLabel();
        fieldSupervisionInterval = new JTextField();
        panelTimes = new JPanel();
        labelDownloadTime = new JLabel();
        labelFaultReportTime = new JLabel();
        fieldDownloadTime = new JTextField();
        fieldFaultReportTime = new JTextField();
        labelEventSendTime = new JLabel();
        fieldEventSendTime = new JTextField();
        panelGeneralOptions = new JPanel();
        checkResetLock = new JCheckBox();
        checkSendAccount = new JCheckBox();
        checkStoreEvent = new JCheckBox();
        scrollMonitoring = new JScrollPane();
        panelMonitoringContent = new JPanel();
        labelReportTitle = new JLabel();
        labelReportHint = new JLabel();
        labelMonitorIcon = new JLabel();
        separatorMonitoring = new JSeparator();
        panelActiveNet = new JPanel();
        fieldIp1 = new JTextField();
        fieldIp2 = new JTextField();
        fieldPort1 = new JTextField();
        fieldPort2 = new JTextField();
        labelIp1 = new JLabel();
        labelPort1 = new JLabel();
        labelIp2 = new JLabel();
        labelPort2 = new JLabel();
        checkDualMode = new JCheckBox();
        panelOperators = new JPanel();
        labelApn1 = new JLabel();
        labelLogin1 = new JLabel();
        fieldLogin1 = new JTextField();
        labelApn2 = new JLabel();
        fieldPassword1 = new JTextField();
        fieldPin1 = new JTextField();
        labelPassword1 = new JLabel();
        labelPin1 = new JLabel();
        fieldLogin2 = new JTextField();
        fieldPassword2 = new JTextField();
        fieldPin2 = new JTextField();
        labelLogin2 = new JLabel();
        labelPassword2 = new JLabel();
        labelPin2 = new JLabel();
        fieldApn1 = new JTextField();
        fieldApn2 = new JTextField();
        separatorSim1 = new JSeparator();
        labelSimCard1 = new JLabel();
        labelSimCard2 = new JLabel();
        separatorSim2 = new JSeparator();
        panelToolbar = new JPanel();
        buttonOpen = new JButton();
        buttonSave = new JButton();
        buttonConnect = new JButton();
        buttonReceiveAll = new JButton();
        buttonSendAll = new JButton();
        buttonExit = new JButton();
        buttonDiagnostic = new JButton();
        buttonMonitor = new JButton();
        buttonDownloadBuffer = new JButton();

        // Dark background (45, 45, 45) with white text, the same pair styleMenuItem restores when
        // the mouse leaves an item.
        popupMenu.setBackground(new Color(45, 45, 45));
        popupMenu.setForeground(new Color(255, 255, 255));

        menuItemSerial.setBackground(new Color(45, 45, 45));
        menuItemSerial.setForeground(new Color(255, 255, 255));
        // The action command is set to an empty string instead of the item's text; the handlers
        // use only the event source.
        menuItemSerial.setText("Serial");
        menuItemSerial.setActionCommand("");
        // Hover in and out recolour the item through styleMenuItem.
        menuItemSerial.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                menuItemMouseEntered(evt);
            }

            @Override
            public void mouseExited(java.awt.event.MouseEvent evt) {
                menuItemMouseExited(evt);
            }
        });
        menuItemSerial.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                serialMenuItemActionPerformed(evt);
            }
        });
        popupMenu.add(menuItemSerial);

        menuItemEthernet.setBackground(new Color(45, 45, 45));
        menuItemEthernet.setForeground(new Color(255, 255, 255));
        // The item text comes from the ETHERNET_M300 entry of EnumMeioDeConexao.
        menuItemEthernet.setText(EnumMeioDeConexao.ETHERNET_M300.getMeioDeConexao());
        menuItemEthernet.setActionCommand("");
        menuItemEthernet.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                menuItemMouseEntered(evt);
            }

            @Override
            public void mouseExited(java.awt.event.MouseEvent evt) {
                menuItemMouseExited(evt);
            }
        });
        // Clicking the item runs the Ethernet connection attempt.
        menuItemEthernet.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ethernetMenuItemActionPerformed(evt);
            }
        });
        popupMenu.add(menuItemEthernet);

        // Closing with the title bar calls the overridden dispose, which re-enables the main
        // window's buttons. Swing then fires windowClosed, which reaches formWindowClosed.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // Frame background in the same off-white (255, 250, 250) used by the content panels.
        setBackground(new Color(255, 250, 250));
        this.addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent evt) {
                formComponentResized(evt);
            }
        });
        // Only windowClosed is handled, not windowClosing. The handler therefore runs after
        // dispose has already finished.
        this.addWindowListener(new java.awt.event.WindowAdapter() {
            @Override
            public void windowClosed(java.awt.event.WindowEvent evt) {
                formWindowClosed(evt);
            }
        });

        // Dark root background shows between the toolbar and the tab pane.
        panelRoot.setBackground(new Color(45, 45, 45));
        // The 843 by 549 preferred size feeds pack; the constructor then maximizes the frame,
        // replacing that size.
        panelRoot.setPreferredSize(new Dimension(843, 549));

        tabbedPane.setBackground(new Color(45, 45, 45));
        tabbedPane.setForeground(new Color(45, 45, 45));
        tabbedPane.setFont(new Font("SansSerif", Font.BOLD, 12));
        tabbedPane.setPreferredSize(new Dimension(843, 549));
        // Fires on every selection change, including the first addTab, which moves the selection
        // from none to index 0.
        tabbedPane.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent evt) {
                tabbedPaneStateChanged(evt);
            }
        });

        // No border, so the scroll pane blends into the tab.
        scrollClient.setBorder(null);
        scrollClient.setForeground(new Color(45, 45, 45));
        scrollClient.addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent evt) {
                scrollClientComponentResized(evt);
            }
        });

        panelClientContent.setBackground(new Color(255, 250, 250));
        panelClientContent.setFont(new Font("Tahoma", Font.BOLD, 11));
        // The fixed 850 by 650 preferred size is what lets scrollClient show scrollbars when the
        // visible area is smaller.
        panelClientContent.setPreferredSize(new Dimension(850, 650));

        panelAbout.setBackground(new Color(255, 250, 250));
        // Titled border "Sobre o módulo" around the IMEI, serial and version labels.
        panelAbout.setBorder(BorderFactory.createTitledBorder(null,
                "Sobre o módulo", TitledBorder.DEFAULT_JUSTIFICATION,
                TitledBorder.DEFAULT_POSITION, new Font("SansSerif", Font.BOLD, 12)));

        labelImei.setFont(new Font("SansSerif", Font.PLAIN, 12));
        // "---" stays until loadGeneralFields finds an IMEI that is neither null nor the blank
        // marker.
        labelImei.setText("---");

        labelSerial.setFont(new Font("SansSerif", Font.PLAIN, 12));
        // loadGeneralFields writes "---" again whenever the serial is 0.
        labelSerial.setText("---");

        labelVersion.setFont(new Font("SansSerif", Font.PLAIN, 12));
        // Kept when the central's version is null.
        labelVersion.setText("---");

        labelImeiTitle.setFont(new Font("SansSerif", Font.BOLD, 12));
        labelImeiTitle.setText("IMEI:");

        labelSerialTitle.setFont(new Font("SansSerif", Font.BOLD, 12));
        labelSerialTitle.setText("Nº de Série:");

        labelVersionTitle.setFont(new Font("SansSerif", Font.BOLD, 12));
        labelVersionTitle.setText("Versão:");

        // IMEI sits on its own row, while the serial and version labels share a column after their
        // titles.
        GroupLayout layoutSobre = new GroupLayout(panelAbout);
        panelAbout.setLayout(layoutSobre);
        layoutSobre.setHorizontalGroup(
                layoutSobre.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutSobre.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layoutSobre.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layoutSobre.createSequentialGroup()
                                                .addComponent(labelImeiTitle)
                                                .addGap(57, 57, 57)
                                                .addComponent(labelImei, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
                                                .addGap(0, 0, Short.MAX_VALUE))
                                        .addGroup(layoutSobre.createSequentialGroup()
                                                .addGroup(layoutSobre.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(labelSerialTitle)
                                                        .addComponent(labelVersionTitle))
                                                .addGap(18, 18, 18)
                                                .addGroup(layoutSobre.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(labelSerial, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addGroup(layoutSobre.createSequentialGroup()
                                                                .addComponent(labelVersion, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                                                                .addContainerGap(30, GroupLayout.PREFERRED_SIZE))))))
        );
        layoutSobre.setVerticalGroup(
                layoutSobre.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutSobre.createSequentialGroup()
                                .addGroup(layoutSobre.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(labelImei)
                                        .addComponent(labelImeiTitle))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layoutSobre.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(labelSerial)
                                        .addComponent(labelSerialTitle))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addGroup(layoutSobre.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(labelVersion)
                                        .addComponent(labelVersionTitle))
                                .addContainerGap())
        );

        panelClient.setBackground(new Color(255, 250, 250));
        panelClient.setBorder(BorderFactory.createTitledBorder(null,
                "Cliente", TitledBorder.DEFAULT_JUSTIFICATION,
                TitledBorder.DEFAULT_POSITION, new Font("SansSerif", Font.BOLD, 12)));

        // Plain 12-point font, like the other text fields on this tab.
        fieldClientName.setFont(new Font("SansSerif", Font.PLAIN, 12));
        // keyTyped enforces the length limit, and keyReleased pushes the current text to the
        // controller.
        fieldClientName.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                clientNameKeyReleased(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                clientNameKeyTyped(evt);
            }
        });

        labelClientName.setFont(new Font("SansSerif", Font.PLAIN, 12));
        labelClientName.setText("Nome do cliente:");

        labelConta.setFont(new Font("SansSerif", Font.PLAIN, 12));
        labelConta.setText("Conta:");

        fieldAccount.setFont(new Font("SansSerif", Font.PLAIN, 12));
        fieldAccount.setName("1");
        fieldAccount.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                accountFocusLost(evt);
            }
        });
        // Each edit is saved on both key release and focus loss, so leaving the field without
        // typing still writes its text.
        fieldAccount.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                accountEventKeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                accountKeyReleased(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                accountKeyTyped(evt);
            }
        });

        // The account field is fixed at 88 pixels wide, while the client name field stretches.
        GroupLayout layoutCliente = new GroupLayout(panelClient);
        panelClient.setLayout(layoutCliente);
        layoutCliente.setHorizontalGroup(
                layoutCliente.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutCliente.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layoutCliente.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(labelConta)
                                        .addComponent(labelClientName))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addGroup(layoutCliente.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(fieldClientName)
                                        .addGroup(layoutCliente.createSequentialGroup()
                                                .addComponent(fieldAccount, GroupLayout.PREFERRED_SIZE, 88, GroupLayout.PREFERRED_SIZE)
                                                .addGap(0, 191, Short.MAX_VALUE)))
                                .addContainerGap())
        );
        layoutCliente.setVerticalGroup(
                layoutCliente.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutCliente.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layoutCliente.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(fieldClientName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(labelClientName))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layoutCliente.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(labelConta)
                                        .addComponent(fieldAccount, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addContainerGap())
        );

        labelClientIcon.setHorizontalAlignment(SwingConstants.CENTER);
        // Icon from the /figuras/central_alarmes.png resource, also used on the Monitoramento tab.
        labelClientIcon.setIcon(new ImageIcon(getClass().getResource("/figuras/central_alarmes.png")));

        labelClientHint.setFont(new Font("SansSerif", Font.PLAIN, 11));
        // Hint text telling the user to configure and press Enviar.
        labelClientHint.setText("Para alterar cliente, configure e clique no botão Enviar.");

        labelClientTitle.setFont(new Font("sansserif", Font.PLAIN, 18));
        labelClientTitle.setText("Cliente");

        panelPassword.setBackground(new Color(255, 250, 250));
        panelPassword.setBorder(BorderFactory.createTitledBorder(null,
                "Senha", TitledBorder.DEFAULT_JUSTIFICATION,
                TitledBorder.DEFAULT_POSITION, new Font("SansSerif", Font.BOLD, 12)));

        labelPassword.setFont(new Font("SansSerif", Font.PLAIN, 12));
        labelPassword.setText("Senha:");

        // Empty tooltip text.
        fieldPassword.setToolTipText("");
        fieldPassword.setName("senhaUsuario");
        // Only focus loss validates. focusGained is wired to an empty handler.
        fieldPassword.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                passwordFocusGained(evt);
            }

            @Override
            public void focusLost(FocusEvent evt) {
                passwordFocusLost(evt);
            }
        });
        // For each keystroke, the press goes through eliminarCtrl_C_V, the typed character is
        // limited to 4 digits, and the release resets the confirmation.
        fieldPassword.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                passwordKeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                passwordKeyReleased(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                passwordKeyTyped(evt);
            }
        });

        // Starts locked. Only validarSenhaComQuatroDigitos enables it, and only after the password
        // passes its checks.
        fieldPasswordConfirm.setEnabled(false);
        // Carries the same component name as fieldPassword.
        fieldPasswordConfirm.setName("senhaUsuario");
        // Only focus loss is handled; gaining focus runs nothing for the confirmation.
        fieldPasswordConfirm.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                passwordConfirmFocusLost(evt);
            }
        });
        // Shares the press and typed handlers with fieldPassword, but its release handler only
        // updates the status icon.
        fieldPasswordConfirm.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                passwordKeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                passwordConfirmKeyReleased(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                passwordKeyTyped(evt);
            }
        });

        labelConfirmPassword.setFont(new Font("SansSerif", Font.PLAIN, 12));
        labelConfirmPassword.setText("Confirmar:");

        labelPasswordStatus.setBackground(new Color(255, 250, 250));
        labelPasswordStatus.setFont(new Font("SansSerif", Font.PLAIN, 11));
        // The yellow icon shows until loadGeneralFields sets the yes icon during construction.
        labelPasswordStatus.setIcon(new ImageIcon(getClass().getResource("/figuras/AMARELO.png")));
        // The eight spaces give the label text width beside its icon.
        labelPasswordStatus.setText("        ");

        // Both password fields are fixed at 88 pixels; the non-resizable parallel group keeps them
        // the same width.
        GroupLayout layoutSenha = new GroupLayout(panelPassword);
        panelPassword.setLayout(layoutSenha);
        layoutSenha.setHorizontalGroup(
                layoutSenha.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutSenha.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layoutSenha.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(labelPassword)
                                        .addComponent(labelConfirmPassword))
                                .addGap(44, 44, 44)
                                .addGroup(layoutSenha.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                        .addComponent(fieldPassword, GroupLayout.PREFERRED_SIZE, 88, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(fieldPasswordConfirm, GroupLayout.PREFERRED_SIZE, 88, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(labelPasswordStatus)
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layoutSenha.setVerticalGroup(
                layoutSenha.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutSenha.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layoutSenha.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(labelPassword)
                                        .addComponent(fieldPassword, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layoutSenha.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(labelConfirmPassword)
                                        .addComponent(fieldPasswordConfirm, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(labelPasswordStatus))
                                .addContainerGap())
        );

        panelEvent.setBackground(new Color(255, 250, 250));
        panelEvent.setBorder(BorderFactory.createTitledBorder(null,
                "Evento", TitledBorder.DEFAULT_JUSTIFICATION,
                TitledBorder.DEFAULT_POSITION, new Font("SansSerif", Font.BOLD, 12)));

        labelSentByPhoneLine.setFont(new Font("SansSerif", Font.PLAIN, 12));
        labelSentByPhoneLine.setText("Enviado por linha telefônica:");

        labelOpenInput1.setFont(new Font("SansSerif", Font.PLAIN, 12));
        labelOpenInput1.setText("Abertura entrada 1:");
        labelOpenInput1.setName("2");

        fieldOpenInput1.setFont(new Font("SansSerif", Font.PLAIN, 12));
        fieldOpenInput1.setName("2");
        fieldOpenInput1.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                openInput1FocusLost(evt);
            }
        });
        // The five event-code fields all reuse accountEventKeyPressed for key presses. Here
        // keyTyped is eventFieldKeyTyped, which allows 4 digits.
        fieldOpenInput1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                accountEventKeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                openInput1KeyReleased(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                eventFieldKeyTyped(evt);
            }
        });

        labelOpenInput2.setFont(new Font("SansSerif", Font.PLAIN, 12));
        labelOpenInput2.setText("Abertura entrada 2:");
        labelOpenInput2.setName("3");

        fieldOpenInput2.setFont(new Font("SansSerif", Font.PLAIN, 12));
        fieldOpenInput2.setName("3");
        fieldOpenInput2.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                openInput2FocusLost(evt);
            }
        });
        fieldOpenInput2.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                accountEventKeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                openInput2KeyReleased(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                eventFieldKeyTyped(evt);
            }
        });

        labelPhoneLineFault.setFont(new Font("SansSerif", Font.PLAIN, 12));
        labelPhoneLineFault.setText("Falha de linha telefônica:");

        fieldPhoneLineFault.setFont(new Font("SansSerif", Font.PLAIN, 12));
        fieldPhoneLineFault.setName("4");
        fieldPhoneLineFault.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                phoneFaultFocusLost(evt);
            }
        });
        // This field and alarm supervision use threeDigitKeyTyped, so they accept 3 digits rather
        // than 4.
        fieldPhoneLineFault.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                accountEventKeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                phoneFaultKeyReleased(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                threeDigitKeyTyped(evt);
            }
        });

        labelAlarmSupervision.setFont(new Font("SansSerif", Font.PLAIN, 12));
        labelAlarmSupervision.setText("Supervisão de alarme:");

        fieldAlarmSupervision.setFont(new Font("SansSerif", Font.PLAIN, 12));
        fieldAlarmSupervision.setName("5");
        fieldAlarmSupervision.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                alarmSupervisionFocusLost(evt);
            }
        });
        // Same three listeners as the phone-line fault field, saving through
        // saveAlarmSupervisionEvent.
        fieldAlarmSupervision.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                accountEventKeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                alarmSupervisionKeyReleased(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                threeDigitKeyTyped(evt);
            }
        });

        fieldSentByPhone.setFont(new Font("SansSerif", Font.PLAIN, 12));
        fieldSentByPhone.setName("1");
        fieldSentByPhone.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                sentByPhoneFocusLost(evt);
            }
        });
        // The sent-by-phone code saves on release and focus loss, with the 4-digit limit.
        fieldSentByPhone.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                accountEventKeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                sentByPhoneKeyReleased(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                eventFieldKeyTyped(evt);
            }
        });

        labelCloseInput2.setFont(new Font("SansSerif", Font.PLAIN, 12));
        labelCloseInput2.setText("Fechamento entrada 2:");
        labelCloseInput2.setName("3");

        fieldCloseInput2.setFont(new Font("SansSerif", Font.PLAIN, 12));
        fieldCloseInput2.setName("3");
        fieldCloseInput2.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                closeInput2FocusLost(evt);
            }
        });
        fieldCloseInput2.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                accountEventKeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                closeInput2KeyReleased(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                eventFieldKeyTyped(evt);
            }
        });

        labelCloseInput1.setFont(new Font("SansSerif", Font.PLAIN, 12));
        labelCloseInput1.setText("Fechamento entrada 1:");
        labelCloseInput1.setName("2");

        fieldCloseInput1.setFont(new Font("SansSerif", Font.PLAIN, 12));
        fieldCloseInput1.setName("2");
        fieldCloseInput1.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                closeInput1FocusLost(evt);
            }
        });
        fieldCloseInput1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                accountEventKeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                closeInput1KeyReleased(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                eventFieldKeyTyped(evt);
            }
        });

        // Event rows are split into three label groups, each with its own fixed gap before the
        // 58-pixel fields.
        GroupLayout layoutEvento = new GroupLayout(panelEvent);
        panelEvent.setLayout(layoutEvento);
        layoutEvento.setHorizontalGroup(
                layoutEvento.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutEvento.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layoutEvento.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layoutEvento.createSequentialGroup()
                                                .addGroup(layoutEvento.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(labelOpenInput1)
                                                        .addComponent(labelCloseInput1)
                                                        .addComponent(labelSentByPhoneLine))
                                                .addGap(93, 93, 93)
                                                .addGroup(layoutEvento.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(fieldOpenInput1, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(fieldCloseInput1, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(fieldSentByPhone, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE)))
                                        .addGroup(layoutEvento.createSequentialGroup()
                                                .addGroup(layoutEvento.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(labelPhoneLineFault)
                                                        .addComponent(labelAlarmSupervision))
                                                .addGap(110, 110, 110)
                                                .addGroup(layoutEvento.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(fieldPhoneLineFault, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(fieldAlarmSupervision, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE)))
                                        .addGroup(layoutEvento.createSequentialGroup()
                                                .addGroup(layoutEvento.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(labelCloseInput2)
                                                        .addComponent(labelOpenInput2))
                                                .addGap(120, 120, 120)
                                                .addGroup(layoutEvento.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(fieldCloseInput2, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(fieldOpenInput2, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE))))
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layoutEvento.setVerticalGroup(
                layoutEvento.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutEvento.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layoutEvento.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(labelSentByPhoneLine)
                                        .addComponent(fieldSentByPhone, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layoutEvento.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(fieldOpenInput1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(labelOpenInput1))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layoutEvento.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(labelCloseInput1)
                                        .addComponent(fieldCloseInput1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layoutEvento.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(labelOpenInput2)
                                        .addComponent(fieldOpenInput2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layoutEvento.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(fieldCloseInput2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(labelCloseInput2))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layoutEvento.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(fieldPhoneLineFault, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(labelPhoneLineFault))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layoutEvento.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(fieldAlarmSupervision, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(labelAlarmSupervision))
                                .addContainerGap())
        );

        panelPgm.setBackground(new Color(255, 250, 250));
        panelPgm.setBorder(BorderFactory.createTitledBorder(null,
                "PGM", TitledBorder.DEFAULT_JUSTIFICATION,
                TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));

        labelPgm1Time.setBackground(new Color(255, 250, 250));
        labelPgm1Time.setFont(new Font("SansSerif", Font.PLAIN, 12));
        labelPgm1Time.setText("Tempo de retenção PGM 1 (segundos):");

        fieldPgm1Time.setFont(new Font("SansSerif", Font.PLAIN, 12));
        // Only the focus-loss and release savers are attached here. The 3-digit key filter is
        // added later by installNumericFilters.
        fieldPgm1Time.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                pgm1TimeFocusLost(evt);
            }
        });
        fieldPgm1Time.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                pgm1TimeKeyReleased(evt);
            }
        });

        labelPgm2Time.setBackground(new Color(255, 250, 250));
        labelPgm2Time.setFont(new Font("SansSerif", Font.PLAIN, 12));
        labelPgm2Time.setText("Tempo de retenção PGM 2 (segundos):");

        fieldPgm2Time.setFont(new Font("SansSerif", Font.PLAIN, 12));
        fieldPgm2Time.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                pgm2TimeFocusLost(evt);
            }
        });
        fieldPgm2Time.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                pgm2TimeKeyReleased(evt);
            }
        });

        labelPgm1.setBackground(new Color(255, 250, 250));
        labelPgm1.setFont(new Font("SansSerif", Font.PLAIN, 12));
        labelPgm1.setText("PGM 1:");

        comboPgm1.setFont(new Font("SansSerif", Font.PLAIN, 12));
        // Fires on user selections and also on addItem into an empty combo and on every
        // setSelectedIndex, which is why the constructor keeps the stored types across
        // fillPgmCombos.
        comboPgm1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                pgm1ActionPerformed(evt);
            }
        });

        labelPgm2.setBackground(new Color(255, 250, 250));
        labelPgm2.setFont(new Font("SansSerif", Font.PLAIN, 12));
        labelPgm2.setText("PGM 2:");

        comboPgm2.setFont(new Font("SansSerif", Font.PLAIN, 12));
        comboPgm2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                pgm2ActionPerformed(evt);
            }
        });

        labelSupervisionInterval.setBackground(new Color(255, 250, 250));
        labelSupervisionInterval.setFont(new Font("SansSerif", Font.PLAIN, 12));
        labelSupervisionInterval.setText("Intervalo de supervisão da central de alarme (minutos):");

        fieldSupervisionInterval.setFont(new Font("SansSerif", Font.PLAIN, 12));
        // Supervision interval saves on focus loss and release, with the same later 3-digit
        // filter.
        fieldSupervisionInterval.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                supervisionIntervalFocusLost(evt);
            }
        });
        fieldSupervisionInterval.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                supervisionIntervalKeyReleased(evt);
            }
        });

        // The combos are fixed at 158 pixels and pushed to the right edge by stretchable gaps.
        GroupLayout layoutPgm = new GroupLayout(panelPgm);
        panelPgm.setLayout(layoutPgm);
        layoutPgm.setHorizontalGroup(
                layoutPgm.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutPgm.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layoutPgm.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(GroupLayout.Alignment.TRAILING, layoutPgm.createSequentialGroup()
                                                .addComponent(labelPgm2)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .addComponent(comboPgm2, GroupLayout.PREFERRED_SIZE, 158, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(GroupLayout.Alignment.TRAILING, layoutPgm.createSequentialGroup()
                                                .addComponent(labelPgm1)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .addComponent(comboPgm1, GroupLayout.PREFERRED_SIZE, 158, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(layoutPgm.createSequentialGroup()
                                                .addGroup(layoutPgm.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(labelSupervisionInterval)
                                                        .addComponent(labelPgm2Time)
                                                        .addComponent(labelPgm1Time))
                                                .addGap(18, 18, 18)
                                                .addGroup(layoutPgm.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(fieldPgm1Time, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(fieldPgm2Time, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(fieldSupervisionInterval, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE))
                                                .addGap(0, 0, Short.MAX_VALUE)))
                                .addContainerGap(36, Short.MAX_VALUE))
        );
        layoutPgm.setVerticalGroup(
                layoutPgm.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING, layoutPgm.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layoutPgm.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(comboPgm1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(labelPgm1))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layoutPgm.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(labelPgm1Time)
                                        .addComponent(fieldPgm1Time, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layoutPgm.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(comboPgm2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(labelPgm2))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layoutPgm.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(labelPgm2Time)
                                        .addComponent(fieldPgm2Time, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layoutPgm.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(labelSupervisionInterval)
                                        .addComponent(fieldSupervisionInterval, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addContainerGap())
        );

        panelTimes.setBackground(new Color(255, 250, 250));
        panelTimes.setBorder(BorderFactory.createTitledBorder(null,
                "Tempos", TitledBorder.DEFAULT_JUSTIFICATION,
                TitledBorder.DEFAULT_POSITION, new Font("SansSerif", Font.BOLD, 12)));

        labelEventSendTime.setBackground(new Color(255, 250, 250));
        labelEventSendTime.setFont(new Font("SansSerif", Font.PLAIN, 12));
        labelEventSendTime.setText("Duração do envio de evento por linha telefônica (minutos):");

        labelFaultReportTime.setBackground(new Color(255, 250, 250));
        labelFaultReportTime.setFont(new Font("SansSerif", Font.PLAIN, 12));
        labelFaultReportTime.setText("Tempo para reportar falta de linha telefônica (minutos):");

        fieldEventSendTime.setFont(new Font("SansSerif", Font.PLAIN, 12));
        // Event send time saves on focus loss and release; the 3-digit filter is added by
        // installNumericFilters.
        fieldEventSendTime.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                eventSendTimeFocusLost(evt);
            }
        });
        fieldEventSendTime.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                eventSendTimeKeyReleased(evt);
            }
        });

        fieldFaultReportTime.setFont(new Font("SansSerif", Font.PLAIN, 12));
        fieldFaultReportTime.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                faultReportTimeFocusLost(evt);
            }
        });
        fieldFaultReportTime.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                faultReportTimeKeyReleased(evt);
            }
        });

        labelDownloadTime.setBackground(new Color(255, 250, 250));
        labelDownloadTime.setFont(new Font("SansSerif", Font.PLAIN, 12));
        labelDownloadTime.setText("Tempo para download (minutos):");

        fieldDownloadTime.setFont(new Font("SansSerif", Font.PLAIN, 12));
        fieldDownloadTime.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                downloadTimeFocusLost(evt);
            }
        });
        fieldDownloadTime.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                downloadTimeKeyReleased(evt);
            }
        });

        // The three time fields are fixed at 35 pixels wide and stacked after their labels.
        GroupLayout layoutTempos = new GroupLayout(panelTimes);
        panelTimes.setLayout(layoutTempos);
        layoutTempos.setHorizontalGroup(
                layoutTempos.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutTempos.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layoutTempos.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(labelFaultReportTime)
                                        .addComponent(labelEventSendTime)
                                        .addComponent(labelDownloadTime))
                                .addGap(18, 18, 18)
                                .addGroup(layoutTempos.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(fieldDownloadTime, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(fieldEventSendTime, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(fieldFaultReportTime, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE))
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layoutTempos.setVerticalGroup(
                layoutTempos.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutTempos.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layoutTempos.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(labelEventSendTime)
                                        .addComponent(fieldEventSendTime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layoutTempos.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(labelFaultReportTime)
                                        .addComponent(fieldFaultReportTime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layoutTempos.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(labelDownloadTime)
                                        .addComponent(fieldDownloadTime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        panelGeneralOptions.setBackground(new Color(255, 250, 250));
        panelGeneralOptions.setBorder(BorderFactory.createTitledBorder(null,
                "Opções gerais", TitledBorder.DEFAULT_JUSTIFICATION,
                TitledBorder.DEFAULT_POSITION, new Font("SansSerif", Font.BOLD, 12)));

        checkResetLock.setBackground(new Color(255, 250, 250));
        checkResetLock.setFont(new Font("SansSerif", Font.PLAIN, 12));
        checkResetLock.setText("Habilitar trava reset");
        // Clicking stores the reset-lock flag through saveResetLock.
        checkResetLock.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                resetLockActionPerformed(evt);
            }
        });

        checkSendAccount.setBackground(new Color(255, 250, 250));
        checkSendAccount.setFont(new Font("SansSerif", Font.PLAIN, 12));
        checkSendAccount.setText("Enviar conta da central");
        checkSendAccount.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                sendAccountActionPerformed(evt);
            }
        });

        checkStoreEvent.setBackground(new Color(255, 250, 250));
        checkStoreEvent.setFont(new Font("SansSerif", Font.PLAIN, 12));
        checkStoreEvent.setText("Armazenar evento");
        // Tab from the last general option wraps back to the client name at the top of the Cliente
        // tab.
        checkStoreEvent.setNextFocusableComponent(fieldClientName);
        checkStoreEvent.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                storeEventActionPerformed(evt);
            }
        });

        GroupLayout layoutGeral = new GroupLayout(panelGeneralOptions);
        panelGeneralOptions.setLayout(layoutGeral);
        layoutGeral.setHorizontalGroup(
                layoutGeral.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutGeral.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layoutGeral.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(checkResetLock)
                                        .addComponent(checkSendAccount)
                                        .addComponent(checkStoreEvent))
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layoutGeral.setVerticalGroup(
                layoutGeral.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutGeral.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(checkResetLock)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(checkSendAccount)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(checkStoreEvent)
                                .addContainerGap())
        );

        // The horizontal and vertical groups each place two sequential groups in one parallel
        // group, so the header block (icon, title, hint, separator and Cliente panel) and the
        // panel columns share the same area. Vertically the header starts 22 pixels down and the
        // panels 113 pixels down, below it.
        GroupLayout layoutClienteConteudo = new GroupLayout(panelClientContent);
        panelClientContent.setLayout(layoutClienteConteudo);
        layoutClienteConteudo.setHorizontalGroup(
                layoutClienteConteudo.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutClienteConteudo.createSequentialGroup()
                                .addGap(48, 48, 48)
                                .addGroup(layoutClienteConteudo.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                                        .addComponent(panelPgm, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(panelTimes, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(panelPassword, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addGap(73, 73, 73)
                                .addGroup(layoutClienteConteudo.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                        .addComponent(panelAbout, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(panelEvent, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(panelGeneralOptions, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGroup(layoutClienteConteudo.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addGroup(layoutClienteConteudo.createSequentialGroup()
                                        .addGap(32, 32, 32)
                                        .addGroup(layoutClienteConteudo.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addGroup(layoutClienteConteudo.createSequentialGroup()
                                                        .addComponent(labelClientIcon, GroupLayout.PREFERRED_SIZE, 64, GroupLayout.PREFERRED_SIZE)
                                                        .addGap(36, 36, 36)
                                                        .addGroup(layoutClienteConteudo.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                                .addComponent(labelClientHint, GroupLayout.PREFERRED_SIZE, 558, GroupLayout.PREFERRED_SIZE)
                                                                .addComponent(labelClientTitle, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)))
                                                .addComponent(separatorClient, GroupLayout.PREFERRED_SIZE, 689, GroupLayout.PREFERRED_SIZE)
                                                .addGroup(layoutClienteConteudo.createSequentialGroup()
                                                        .addGap(14, 14, 14)
                                                        .addComponent(panelClient, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                                        .addContainerGap(160, Short.MAX_VALUE)))
        );
        layoutClienteConteudo.setVerticalGroup(
                layoutClienteConteudo.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutClienteConteudo.createSequentialGroup()
                                .addGap(113, 113, 113)
                                .addComponent(panelAbout, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addGroup(layoutClienteConteudo.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layoutClienteConteudo.createSequentialGroup()
                                                .addComponent(panelPassword, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(panelTimes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                        .addComponent(panelEvent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addGroup(layoutClienteConteudo.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(panelPgm, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(panelGeneralOptions, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addGap(31, 31, 31))
                        .addGroup(layoutClienteConteudo.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addGroup(layoutClienteConteudo.createSequentialGroup()
                                        .addGap(22, 22, 22)
                                        .addGroup(layoutClienteConteudo.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(labelClientIcon, GroupLayout.PREFERRED_SIZE, 64, GroupLayout.PREFERRED_SIZE)
                                                .addGroup(layoutClienteConteudo.createSequentialGroup()
                                                        .addGap(4, 4, 4)
                                                        .addComponent(labelClientTitle)
                                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                        .addComponent(labelClientHint)))
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(separatorClient, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                        .addComponent(panelClient, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addContainerGap(468, Short.MAX_VALUE)))
        );

        // The content panel becomes the scroll pane's view, so its preferred size decides when
        // scrolling starts.
        scrollClient.setViewportView(panelClientContent);

        // Adding the first tab selects it, which fires tabbedPaneStateChanged while initComponents
        // is still running. The frame is not showing yet, so atualizarTela takes the
        // loadNetworkFields branch. That branch reads only the memory service. loadGeneralFields
        // would read controleCentral, which the constructor assigns only after initComponents
        // returns, so moving this addTab after the frame is shown, or making atualizarTela pick
        // the Cliente tab first, would reach a null controleCentral.
        tabbedPane.addTab("Cliente", scrollClient);

        panelMonitoringContent.setBackground(new Color(255, 250, 250));

        labelReportTitle.setFont(new Font("sansserif", Font.PLAIN, 18));
        labelReportTitle.setText("Reporte");

        labelReportHint.setFont(new Font("SansSerif", Font.PLAIN, 11));
        labelReportHint.setText("Para alterar comunicação, configure e clique no botão Enviar.");

        labelMonitorIcon.setHorizontalAlignment(SwingConstants.CENTER);
        labelMonitorIcon.setIcon(new ImageIcon(getClass().getResource("/figuras/central_alarmes.png")));

        // Titled panel for the receiver's two addresses, two ports and the dual-mode box.
        panelActiveNet.setBackground(new Color(255, 250, 250));
        panelActiveNet.setBorder(BorderFactory.createTitledBorder(null,
                "Endereço software receptor (Active Net)", TitledBorder.DEFAULT_JUSTIFICATION,
                TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));

        fieldIp1.setFont(new Font("SansSerif", Font.PLAIN, 12));
        fieldIp1.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                ip1FocusLost(evt);
            }
        });
        // IP fields use ipKeyTyped with CAMPO_IP_DESTINO and 36 characters, and save on every
        // release and on focus loss.
        fieldIp1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                activeNetKeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                ip1KeyReleased(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                ipKeyTyped(evt);
            }
        });

        fieldIp2.setFont(new Font("SansSerif", Font.PLAIN, 12));
        fieldIp2.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                ip2FocusLost(evt);
            }
        });
        fieldIp2.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                activeNetKeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                ip2KeyReleased(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                ipKeyTyped(evt);
            }
        });

        fieldPort1.setFont(new Font("SansSerif", Font.PLAIN, 12));
        fieldPort1.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                port1FocusLost(evt);
            }
        });
        // Port fields accept up to 4 digits through portKeyTyped and save on every release and on
        // focus loss.
        fieldPort1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                activeNetKeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                port1KeyReleased(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                portKeyTyped(evt);
            }
        });

        fieldPort2.setFont(new Font("SansSerif", Font.PLAIN, 12));
        fieldPort2.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                port2FocusLost(evt);
            }
        });
        fieldPort2.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                activeNetKeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                port2KeyReleased(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                portKeyTyped(evt);
            }
        });

        labelIp1.setText("IP1:");

        labelPort1.setText("Porta1:");

        labelIp2.setText("IP2:");

        labelPort2.setText("Porta2:");

        checkDualMode.setBackground(new Color(255, 250, 250));
        checkDualMode.setText("Modo duplo");
        // Clicking stores the dual-mode flag through saveDualMode.
        checkDualMode.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                dualModeActionPerformed(evt);
            }
        });

        // Ports are fixed at 52 pixels, while the IP fields stretch to the panel width.
        GroupLayout layoutActiveNet = new GroupLayout(panelActiveNet);
        panelActiveNet.setLayout(layoutActiveNet);
        layoutActiveNet.setHorizontalGroup(
                layoutActiveNet.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutActiveNet.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layoutActiveNet.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layoutActiveNet.createSequentialGroup()
                                                .addComponent(checkDualMode)
                                                .addGap(0, 0, Short.MAX_VALUE))
                                        .addGroup(layoutActiveNet.createSequentialGroup()
                                                .addGroup(layoutActiveNet.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(labelPort1)
                                                        .addComponent(labelIp2)
                                                        .addComponent(labelPort2)
                                                        .addComponent(labelIp1))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layoutActiveNet.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(fieldIp1)
                                                        .addComponent(fieldIp2)
                                                        .addGroup(layoutActiveNet.createSequentialGroup()
                                                                .addGroup(layoutActiveNet.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                                        .addComponent(fieldPort2, GroupLayout.PREFERRED_SIZE, 52, GroupLayout.PREFERRED_SIZE)
                                                                        .addComponent(fieldPort1, GroupLayout.PREFERRED_SIZE, 52, GroupLayout.PREFERRED_SIZE))
                                                                .addGap(0, 233, Short.MAX_VALUE)))))
                                .addContainerGap())
        );
        layoutActiveNet.setVerticalGroup(
                layoutActiveNet.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutActiveNet.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layoutActiveNet.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(fieldIp1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(labelIp1))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layoutActiveNet.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(fieldPort1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(labelPort1))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layoutActiveNet.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(fieldIp2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(labelIp2))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layoutActiveNet.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(fieldPort2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(labelPort2))
                                .addGap(18, 18, 18)
                                .addComponent(checkDualMode, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap())
        );

        panelOperators.setBackground(new Color(255, 250, 250));
        panelOperators.setBorder(BorderFactory.createTitledBorder(null,
                "Operadoras", TitledBorder.DEFAULT_JUSTIFICATION,
                TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));

        labelApn1.setText("APN1:");

        labelLogin1.setText("Login1:");

        fieldLogin1.setFont(new Font("SansSerif", Font.PLAIN, 12));
        fieldLogin1.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                login1FocusLost(evt);
            }
        });
        // Presses go through login1KeyPressed to eliminarCtrl_C_V, and typing is limited to 12
        // letters or digits.
        fieldLogin1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                login1KeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                login1KeyReleased(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                loginKeyTyped(evt);
            }
        });

        labelApn2.setText("APN2:");

        fieldPassword1.setFont(new Font("SansSerif", Font.PLAIN, 12));
        fieldPassword1.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                password1FocusLost(evt);
            }
        });
        // Same press, typed and release pattern for the SIM 1 operator password.
        fieldPassword1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                password1KeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                password1KeyReleased(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                operatorPasswordKeyTyped(evt);
            }
        });

        fieldPin1.setFont(new Font("SansSerif", Font.PLAIN, 12));
        fieldPin1.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                pin1FocusLost(evt);
            }
        });
        // PIN 1 presses go through pin1KeyPressed, and typing is limited to 4 digits.
        fieldPin1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                pin1KeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                pin1KeyReleased(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                pinKeyTyped(evt);
            }
        });

        labelPassword1.setText("Senha1:");

        labelPin1.setText("PIN1:");

        fieldLogin2.setFont(new Font("SansSerif", Font.PLAIN, 12));
        fieldLogin2.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                login2FocusLost(evt);
            }
        });
        fieldLogin2.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                login2KeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                login2KeyReleased(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                loginKeyTyped(evt);
            }
        });

        fieldPassword2.setFont(new Font("SansSerif", Font.PLAIN, 12));
        fieldPassword2.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                password2FocusLost(evt);
            }
        });
        fieldPassword2.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                password2KeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                password2KeyReleased(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                operatorPasswordKeyTyped(evt);
            }
        });

        fieldPin2.setFont(new Font("SansSerif", Font.PLAIN, 12));
        // Tab from the last SIM 2 field jumps to IP1 in the receiver panel above it.
        fieldPin2.setNextFocusableComponent(fieldIp1);
        fieldPin2.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                pin2FocusLost(evt);
            }
        });
        // Same pattern as PIN 1, with pin2 handlers.
        fieldPin2.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                pin2KeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                pin2KeyReleased(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                pinKeyTyped(evt);
            }
        });

        labelLogin2.setText("Login2:");

        labelPassword2.setText("Senha2:");

        labelPin2.setText("PIN2:");

        fieldApn1.setFont(new Font("SansSerif", Font.PLAIN, 12));
        fieldApn1.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                apn1FocusLost(evt);
            }
        });
        // APN presses go through apn1KeyPressed, and typing is limited to 36 letters or digits.
        fieldApn1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                apn1KeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                apn1KeyReleased(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                apnKeyTyped(evt);
            }
        });

        fieldApn2.setFont(new Font("SansSerif", Font.PLAIN, 12));
        fieldApn2.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                apn2FocusLost(evt);
            }
        });
        fieldApn2.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                apn2KeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                apn2KeyReleased(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                apnKeyTyped(evt);
            }
        });

        labelSimCard1.setFont(new Font("Tahoma", Font.BOLD, 11));
        labelSimCard1.setText("Sim card 1");

        labelSimCard2.setFont(new Font("Tahoma", Font.BOLD, 11));
        labelSimCard2.setText("Sim card 2");

        // The SIM card 1 block sits on the left and SIM card 2 on the right, separated by a
        // stretchable gap; APN fields are 308 pixels and PIN fields 52.
        GroupLayout layoutOperadoras = new GroupLayout(panelOperators);
        panelOperators.setLayout(layoutOperadoras);
        layoutOperadoras.setHorizontalGroup(
                layoutOperadoras.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutOperadoras.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layoutOperadoras.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layoutOperadoras.createSequentialGroup()
                                                .addGroup(layoutOperadoras.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addGroup(layoutOperadoras.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                                .addComponent(labelApn1)
                                                                .addComponent(labelLogin1, GroupLayout.Alignment.TRAILING))
                                                        .addComponent(labelPassword1)
                                                        .addComponent(labelPin1))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layoutOperadoras.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(fieldPin1, GroupLayout.PREFERRED_SIZE, 52, GroupLayout.PREFERRED_SIZE)
                                                        .addGroup(layoutOperadoras.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                                                                .addComponent(fieldPassword1, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 130, Short.MAX_VALUE)
                                                                .addComponent(fieldLogin1, GroupLayout.Alignment.LEADING))
                                                        .addComponent(fieldApn1, GroupLayout.PREFERRED_SIZE, 308, GroupLayout.PREFERRED_SIZE)))
                                        .addGroup(GroupLayout.Alignment.TRAILING, layoutOperadoras.createSequentialGroup()
                                                .addComponent(labelSimCard1)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(separatorSim1, GroupLayout.PREFERRED_SIZE, 289, GroupLayout.PREFERRED_SIZE)))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addGroup(layoutOperadoras.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(GroupLayout.Alignment.TRAILING, layoutOperadoras.createSequentialGroup()
                                                .addComponent(labelSimCard2)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(separatorSim2, GroupLayout.PREFERRED_SIZE, 289, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(GroupLayout.Alignment.TRAILING, layoutOperadoras.createSequentialGroup()
                                                .addGroup(layoutOperadoras.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addGroup(layoutOperadoras.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                                .addComponent(labelPassword2, GroupLayout.Alignment.TRAILING)
                                                                .addComponent(labelLogin2)
                                                                .addComponent(labelPin2))
                                                        .addComponent(labelApn2))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layoutOperadoras.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addGroup(layoutOperadoras.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                                .addComponent(fieldPin2, GroupLayout.PREFERRED_SIZE, 52, GroupLayout.PREFERRED_SIZE)
                                                                .addComponent(fieldLogin2)
                                                                .addComponent(fieldPassword2, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE))
                                                        .addComponent(fieldApn2, GroupLayout.PREFERRED_SIZE, 308, GroupLayout.PREFERRED_SIZE))))
                                .addContainerGap())
        );
        layoutOperadoras.setVerticalGroup(
                layoutOperadoras.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING, layoutOperadoras.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layoutOperadoras.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(labelSimCard1)
                                        .addGroup(layoutOperadoras.createSequentialGroup()
                                                .addGap(8, 8, 8)
                                                .addGroup(layoutOperadoras.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(separatorSim2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(separatorSim1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                                        .addComponent(labelSimCard2))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addGroup(layoutOperadoras.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layoutOperadoras.createSequentialGroup()
                                                .addGroup(layoutOperadoras.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                        .addComponent(labelApn2)
                                                        .addComponent(fieldApn2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layoutOperadoras.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                        .addComponent(fieldLogin2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(labelLogin2))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layoutOperadoras.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                        .addComponent(fieldPassword2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(labelPassword2))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layoutOperadoras.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                        .addComponent(fieldPin2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(labelPin2)))
                                        .addGroup(layoutOperadoras.createSequentialGroup()
                                                .addGroup(layoutOperadoras.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                        .addComponent(labelApn1)
                                                        .addComponent(fieldApn1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layoutOperadoras.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                        .addComponent(fieldLogin1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(labelLogin1))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layoutOperadoras.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                        .addComponent(fieldPassword1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(labelPassword1))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layoutOperadoras.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                        .addComponent(fieldPin1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(labelPin1))))
                                .addGap(19, 19, 19))
        );

        // Header, separator, Active Net panel and operators panel are stacked in one column
        // starting 32 pixels from the left.
        GroupLayout layoutMonitoramento = new GroupLayout(panelMonitoringContent);
        panelMonitoringContent.setLayout(layoutMonitoramento);
        layoutMonitoramento.setHorizontalGroup(
                layoutMonitoramento.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutMonitoramento.createSequentialGroup()
                                .addGap(32, 32, 32)
                                .addGroup(layoutMonitoramento.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layoutMonitoramento.createSequentialGroup()
                                                .addComponent(labelMonitorIcon)
                                                .addGap(36, 36, 36)
                                                .addGroup(layoutMonitoramento.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(labelReportTitle, GroupLayout.PREFERRED_SIZE, 164, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(labelReportHint, GroupLayout.PREFERRED_SIZE, 330, GroupLayout.PREFERRED_SIZE)))
                                        .addComponent(separatorMonitoring, GroupLayout.PREFERRED_SIZE, 739, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(panelActiveNet, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(panelOperators, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addContainerGap())
        );
        layoutMonitoramento.setVerticalGroup(
                layoutMonitoramento.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutMonitoramento.createSequentialGroup()
                                .addGap(21, 21, 21)
                                .addGroup(layoutMonitoramento.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(labelMonitorIcon)
                                        .addGroup(layoutMonitoramento.createSequentialGroup()
                                                .addGap(6, 6, 6)
                                                .addComponent(labelReportTitle)
                                                .addGap(4, 4, 4)
                                                .addComponent(labelReportHint)))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(separatorMonitoring, GroupLayout.PREFERRED_SIZE, 2, GroupLayout.PREFERRED_SIZE)
                                .addGap(16, 16, 16)
                                .addComponent(panelActiveNet, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(panelOperators, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(31, 31, 31))
        );

        scrollMonitoring.setViewportView(panelMonitoringContent);

        // Adding a second tab does not change the selection, so no further state change fires
        // here.
        tabbedPane.addTab("Monitoramento", scrollMonitoring);

        panelToolbar.setBackground(new Color(45, 45, 45));
        panelToolbar.setPreferredSize(new Dimension(843, 86));

        // All nine toolbar buttons share this styling: no filled content area, dark background,
        // white bold Tahoma 10 text under the icon. Their hover handlers swap the background.
        buttonOpen.setContentAreaFilled(false);
        buttonOpen.setBackground(new Color(45, 45, 45));
        buttonOpen.setFont(new Font("Tahoma", Font.BOLD, 10));
        buttonOpen.setForeground(new Color(255, 255, 255));
        buttonOpen.setIcon(new ImageIcon(getClass().getResource("/figuras/folder_yellow_32x32.png")));
        buttonOpen.setText("Abrir");
        buttonOpen.setHorizontalTextPosition(SwingConstants.CENTER);
        buttonOpen.setVerticalTextPosition(SwingConstants.BOTTOM);
        buttonOpen.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                buttonMouseEntered(evt);
            }

            @Override
            public void mouseExited(java.awt.event.MouseEvent evt) {
                buttonMouseExited(evt);
            }
        });
        // Abrir loads a programming file through the controller.
        buttonOpen.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                openActionPerformed(evt);
            }
        });

        buttonSave.setContentAreaFilled(false);
        buttonSave.setBackground(new Color(45, 45, 45));
        buttonSave.setFont(new Font("Tahoma", Font.BOLD, 10));
        buttonSave.setForeground(new Color(255, 255, 255));
        buttonSave.setIcon(new ImageIcon(getClass().getResource("/figuras/filesave.png")));
        buttonSave.setText("Salvar");
        buttonSave.setHorizontalTextPosition(SwingConstants.CENTER);
        buttonSave.setPreferredSize(new Dimension(73, 59));
        buttonSave.setVerticalTextPosition(SwingConstants.BOTTOM);
        buttonSave.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                buttonMouseEntered(evt);
            }

            @Override
            public void mouseExited(java.awt.event.MouseEvent evt) {
                buttonMouseExited(evt);
            }
        });
        buttonSave.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                saveActionPerformed(evt);
            }
        });

        buttonConnect.setContentAreaFilled(false);
        buttonConnect.setBackground(new Color(45, 45, 45));
        buttonConnect.setFont(new Font("Tahoma", Font.BOLD, 10));
        buttonConnect.setForeground(new Color(255, 255, 255));
        // The initial Online icon with "Conectar" matches what setConnectionButton(false,
        // "Conectar") sets.
        buttonConnect.setIcon(new ImageIcon(getClass().getResource("/figuras/Online_32x32.png")));
        buttonConnect.setText("Conectar");
        buttonConnect.setHorizontalTextPosition(SwingConstants.CENTER);
        buttonConnect.setVerticalTextPosition(SwingConstants.BOTTOM);
        buttonConnect.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                buttonMouseEntered(evt);
            }

            @Override
            public void mouseExited(java.awt.event.MouseEvent evt) {
                buttonMouseExited(evt);
            }
        });
        // The connect handler does nothing while the button is disabled.
        buttonConnect.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                connectActionPerformed(evt);
            }
        });

        buttonReceiveAll.setContentAreaFilled(false);
        buttonReceiveAll.setBackground(new Color(45, 45, 45));
        buttonReceiveAll.setFont(new Font("Tahoma", Font.BOLD, 10));
        buttonReceiveAll.setForeground(new Color(255, 255, 255));
        buttonReceiveAll.setIcon(new ImageIcon(getClass().getResource("/figuras/import2.png")));
        buttonReceiveAll.setText("Receber tudo");
        // Receber tudo, Enviar tudo, Diagnóstico and Monitorar start disabled. The constructor's
        // setButtonsEnabled(false) also disables Baixar buffer, which is created enabled.
        buttonReceiveAll.setEnabled(false);
        buttonReceiveAll.setHorizontalTextPosition(SwingConstants.CENTER);
        buttonReceiveAll.setVerticalTextPosition(SwingConstants.BOTTOM);
        buttonReceiveAll.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                buttonMouseEntered(evt);
            }

            @Override
            public void mouseExited(java.awt.event.MouseEvent evt) {
                buttonMouseExited(evt);
            }
        });
        buttonReceiveAll.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                receiveAllActionPerformed(evt);
            }
        });

        buttonSendAll.setContentAreaFilled(false);
        buttonSendAll.setBackground(new Color(45, 45, 45));
        buttonSendAll.setFont(new Font("Tahoma", Font.BOLD, 10));
        buttonSendAll.setForeground(new Color(255, 255, 255));
        buttonSendAll.setIcon(new ImageIcon(getClass().getResource("/figuras/export1.png")));
        buttonSendAll.setText("Enviar tudo");
        // Enviar tudo starts disabled until a connection enables it.
        buttonSendAll.setEnabled(false);
        buttonSendAll.setHorizontalTextPosition(SwingConstants.CENTER);
        buttonSendAll.setPreferredSize(new Dimension(73, 59));
        buttonSendAll.setVerticalTextPosition(SwingConstants.BOTTOM);
        buttonSendAll.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                buttonMouseEntered(evt);
            }

            @Override
            public void mouseExited(java.awt.event.MouseEvent evt) {
                buttonMouseExited(evt);
            }
        });
        buttonSendAll.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                sendAllActionPerformed(evt);
            }
        });

        buttonExit.setContentAreaFilled(false);
        buttonExit.setBackground(new Color(45, 45, 45));
        buttonExit.setFont(new Font("Tahoma", Font.BOLD, 10));
        buttonExit.setForeground(new Color(255, 255, 255));
        buttonExit.setIcon(new ImageIcon(getClass().getResource("/figuras/exit.png")));
        buttonExit.setText("Sair");
        buttonExit.setHorizontalTextPosition(SwingConstants.CENTER);
        buttonExit.setPreferredSize(new Dimension(73, 59));
        buttonExit.setVerticalTextPosition(SwingConstants.BOTTOM);
        buttonExit.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                buttonMouseEntered(evt);
            }

            @Override
            public void mouseExited(java.awt.event.MouseEvent evt) {
                buttonMouseExited(evt);
            }
        });
        // Sair disconnects a direct connection if needed and disposes the frame.
        buttonExit.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                exitActionPerformed(evt);
            }
        });

        buttonDiagnostic.setContentAreaFilled(false);
        buttonDiagnostic.setBackground(new Color(45, 45, 45));
        buttonDiagnostic.setFont(new Font("Tahoma", Font.BOLD, 10));
        buttonDiagnostic.setForeground(new Color(255, 255, 255));
        buttonDiagnostic.setIcon(new ImageIcon(getClass().getResource("/figuras/diagnostico.png")));
        buttonDiagnostic.setText("Diagnóstico");
        // Diagnóstico starts disabled.
        buttonDiagnostic.setEnabled(false);
        buttonDiagnostic.setHorizontalTextPosition(SwingConstants.CENTER);
        buttonDiagnostic.setPreferredSize(new Dimension(73, 59));
        buttonDiagnostic.setVerticalTextPosition(SwingConstants.BOTTOM);
        buttonDiagnostic.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                buttonMouseEntered(evt);
            }

            @Override
            public void mouseExited(java.awt.event.MouseEvent evt) {
                buttonMouseExited(evt);
            }
        });
        buttonDiagnostic.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                diagnosticActionPerformed(evt);
            }
        });

        buttonMonitor.setContentAreaFilled(false);
        buttonMonitor.setBackground(new Color(45, 45, 45));
        buttonMonitor.setFont(new Font("Tahoma", Font.BOLD, 10));
        buttonMonitor.setForeground(new Color(255, 255, 255));
        buttonMonitor.setIcon(new ImageIcon(getClass().getResource("/figuras/ksysguard.png")));
        buttonMonitor.setText("Monitorar");
        // Monitorar starts disabled.
        buttonMonitor.setEnabled(false);
        buttonMonitor.setHorizontalTextPosition(SwingConstants.CENTER);
        buttonMonitor.setPreferredSize(new Dimension(73, 59));
        buttonMonitor.setVerticalTextPosition(SwingConstants.BOTTOM);
        buttonMonitor.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                buttonMouseEntered(evt);
            }

            @Override
            public void mouseExited(java.awt.event.MouseEvent evt) {
                buttonMouseExited(evt);
            }
        });
        buttonMonitor.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                monitorActionPerformed(evt);
            }
        });

        // Baixar buffer is not hidden here. The first addTab already hid it through the default
        // case of updateButtonsForTab, before this block ran.
        buttonDownloadBuffer.setContentAreaFilled(false);
        buttonDownloadBuffer.setBackground(new Color(45, 45, 45));
        buttonDownloadBuffer.setFont(new Font("Tahoma", Font.BOLD, 10));
        buttonDownloadBuffer.setForeground(new Color(255, 255, 255));
        buttonDownloadBuffer.setIcon(new ImageIcon(getClass().getResource("/figuras/kget.png")));
        buttonDownloadBuffer.setText("Baixar buffer");
        buttonDownloadBuffer.setHorizontalTextPosition(SwingConstants.CENTER);
        buttonDownloadBuffer.setPreferredSize(new Dimension(73, 59));
        buttonDownloadBuffer.setVerticalTextPosition(SwingConstants.BOTTOM);
        buttonDownloadBuffer.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                buttonMouseEntered(evt);
            }

            @Override
            public void mouseExited(java.awt.event.MouseEvent evt) {
                buttonMouseExited(evt);
            }
        });
        buttonDownloadBuffer.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                downloadBufferActionPerformed(evt);
            }
        });

        GroupLayout layoutBarra = new GroupLayout(panelToolbar);
        panelToolbar.setLayout(layoutBarra);
        // Button widths are fixed here, and the preferredSize set on each button does not change
        // them. GroupLayout skips invisible components by default, so hiding Baixar buffer in
        // updateButtonsForTab closes its slot.
        layoutBarra.setHorizontalGroup(
                layoutBarra.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutBarra.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(buttonOpen, GroupLayout.PREFERRED_SIZE, 73, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(buttonSave, GroupLayout.PREFERRED_SIZE, 73, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(buttonDownloadBuffer, GroupLayout.PREFERRED_SIZE, 102, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(buttonConnect, GroupLayout.PREFERRED_SIZE, 101, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(buttonReceiveAll, GroupLayout.PREFERRED_SIZE, 101, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(buttonSendAll, GroupLayout.PREFERRED_SIZE, 101, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(buttonMonitor, GroupLayout.PREFERRED_SIZE, 92, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(buttonDiagnostic, GroupLayout.PREFERRED_SIZE, 92, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(buttonExit, GroupLayout.PREFERRED_SIZE, 73, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // The parallel group is not resizable, so all buttons stretch to the tallest one's height.
        layoutBarra.setVerticalGroup(
                layoutBarra.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutBarra.createSequentialGroup()
                                .addGap(11, 11, 11)
                                .addGroup(layoutBarra.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                        .addComponent(buttonConnect, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(buttonMonitor, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(buttonDiagnostic, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(buttonExit, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(buttonSendAll, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(buttonSave, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(buttonReceiveAll, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(buttonOpen, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(buttonDownloadBuffer, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Tab pane and toolbar both span the full width of the root panel.
        GroupLayout layoutRaiz = new GroupLayout(panelRoot);
        panelRoot.setLayout(layoutRaiz);
        layoutRaiz.setHorizontalGroup(
                layoutRaiz.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(tabbedPane, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(panelToolbar, GroupLayout.DEFAULT_SIZE, 921, Short.MAX_VALUE)
        );
        // The toolbar is fixed at 81 pixels high, and the tab pane takes the rest of the height.
        layoutRaiz.setVerticalGroup(
                layoutRaiz.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING, layoutRaiz.createSequentialGroup()
                                .addComponent(panelToolbar, GroupLayout.PREFERRED_SIZE, 81, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(tabbedPane, GroupLayout.DEFAULT_SIZE, 568, Short.MAX_VALUE))
        );

        // The root panel fills the whole content pane.
        GroupLayout layoutPainel = new GroupLayout(getContentPane());
        getContentPane().setLayout(layoutPainel);
        layoutPainel.setHorizontalGroup(
                layoutPainel.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(panelRoot, GroupLayout.DEFAULT_SIZE, 921, Short.MAX_VALUE)
        );
        layoutPainel.setVerticalGroup(
                layoutPainel.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING, layoutPainel.createSequentialGroup()
                                .addComponent(panelRoot, GroupLayout.DEFAULT_SIZE, 655, Short.MAX_VALUE)
                                .addGap(0, 0, 0))
        );

        // Sizes the frame from the components' preferred sizes; the constructor later maximizes
        // it.
        pack();
        // With null, the frame is centred on the screen.
        setLocationRelativeTo(null);
    }

    private void tabbedPaneStateChanged(ChangeEvent evt) {

        // The buttons are updated before the data reload. Both run on every tab change, including
        // the first addTab inside initComponents.
        updateButtonsForTab(tabbedPane.getSelectedIndex());
        atualizarTela();
    }

    /**
     * Allows up to 50 characters of the CAMPO_NOME_CLIENTE kind. Names loaded through
     * setNomeDoCliente are not cut to that length.
     */
    private void clientNameKeyTyped(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(
                evt, EnumTipoDeDadosTextField.CAMPO_NOME_CLIENTE, 50);
    }

    private void eventFieldKeyTyped(KeyEvent evt) {
        // Event codes accept up to 4 digits. Phone-line fault and alarm supervision use
        // threeDigitKeyTyped instead and accept 3.
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(
                evt, EnumTipoDeDadosTextField.NUMEROS, 4);

    }

    private void formComponentResized(ComponentEvent evt) {

    }

    /**
     * Saves on every key release, arrows included, because these fields have no arrow filter; when
     * the text has not changed, the same value is stored again.
     */
    private void ip1KeyReleased(KeyEvent evt) {
        this.saveIp1(evt);
    }

    /**
     * Same save-on-every-release rule for IP2.
     */
    private void ip2KeyReleased(KeyEvent evt) {
        this.saveIp2(evt);
    }

    /**
     * Saves port 1 on each release.
     */
    private void port1KeyReleased(KeyEvent evt) {
        this.savePort1(evt);
    }

    private void portKeyTyped(KeyEvent evt) {
        // Ports accept up to 4 digits, so the highest value that can be typed is 9999.
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(
                evt, EnumTipoDeDadosTextField.NUMEROS, 4);
    }

    /**
     * Saves port 2 on each release.
     */
    private void port2KeyReleased(KeyEvent evt) {
        this.savePort2(evt);
    }

    /**
     * Saves SIM 1 login on each release.
     */
    private void login1KeyReleased(KeyEvent evt) {
        this.saveLogin1(evt);
    }

    private void loginKeyTyped(KeyEvent evt) {
        // Logins accept up to 12 letters or digits.
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(
                evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 12);
    }

    /**
     * Saves SIM 1 operator password on each release.
     */
    private void password1KeyReleased(KeyEvent evt) {
        this.savePassword1(evt);
    }

    private void operatorPasswordKeyTyped(KeyEvent evt) {
        // Operator passwords use the same 12-character letters-and-digits limit as the logins.
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(
                evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 12);
    }

    /**
     * Saves PIN 1 on each release.
     */
    private void pin1KeyReleased(KeyEvent evt) {
        this.savePin1(evt);
    }

    private void pinKeyTyped(KeyEvent evt) {
        // PINs accept up to 4 digits.
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(
                evt, EnumTipoDeDadosTextField.NUMEROS, 4);
    }

    /**
     * Saves SIM 2 login on each release.
     */
    private void login2KeyReleased(KeyEvent evt) {
        this.saveLogin2(evt);
    }

    /**
     * Saves SIM 2 operator password on each release.
     */
    private void password2KeyReleased(KeyEvent evt) {
        this.savePassword2(evt);
    }

    /**
     * Saves PIN 2 on each release.
     */
    private void pin2KeyReleased(KeyEvent evt) {
        this.savePin2(evt);
    }

    /**
     * Saves APN 1 on each release.
     */
    private void apn1KeyReleased(KeyEvent evt) {
        this.saveApn1(evt);
    }

    private void apnKeyTyped(KeyEvent evt) {
        // APNs accept up to 36 letters or digits.
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(
                evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 36);
    }

    /**
     * Forwards the checkbox click to saveDualMode.
     */
    private void dualModeActionPerformed(ActionEvent evt) {
        this.saveDualMode(evt);
    }

    /**
     * Saves APN 2 on each release.
     */
    private void apn2KeyReleased(KeyEvent evt) {
        this.saveApn2(evt);
    }

    /**
     * Both mouse handlers serve all nine toolbar buttons, and the event source is the hovered one.
     */
    private void buttonMouseEntered(MouseEvent evt) {

        JButton button = (JButton) evt.getSource();

        // Only enabled buttons get the hover highlight. buttonMouseExited below restores the dark
        // background whether or not the button is enabled.
        if (button.isEnabled()) {
            button.setContentAreaFilled(false);
            // Orange hover colour, the same triple styleMenuItem uses for popup items.
            button.setBackground(new Color(251, 177, 47));
            // Opaque is needed for the background to be painted, since the content area is not
            // filled.
            button.setOpaque(true);
            button.setFocusable(false);
        }
    }

    /**
     * No enabled check here, so a button disabled while the mouse was over it still returns to the
     * normal dark background.
     */
    private void buttonMouseExited(MouseEvent evt) {

        JButton button = (JButton) evt.getSource();

        button.setContentAreaFilled(false);
        button.setBackground(new Color(45, 45, 45));
        button.setOpaque(true);
        button.setFocusable(false);

    }

    /**
     * Disconnects only for a direct connection, then closes the frame. Any exception from the
     * disconnect is logged and does not stop the close.
     */
    private void exitActionPerformed(ActionEvent evt) {
        try {
            // The connect button's text doubles as the connection state. Only the exact text
            // "Desconectar", set by configurarParaConectadoDiretoComCentral(true), triggers a
            // disconnect before closing. Renaming that label changes this check, the one in
            // formWindowClosed and the one in connectActionPerformed.
            if (buttonConnect.getText().compareTo("Desconectar") == 0) {
                controleCentral.desconectar();
            }
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
        // Runs whether or not the disconnect threw. It leads to formWindowClosed through the
        // windowClosed event.
        this.dispose();
    }

    /**
     * Passes this frame to the controller; an exception is logged and the frame stays as it is.
     */
    private void diagnosticActionPerformed(ActionEvent evt) {
        try {
            controleCentral.abrirTelaDiagnostico(this);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    /**
     * Orange hover colour for a popup item.
     */
    private void menuItemMouseEntered(MouseEvent evt) {
        styleMenuItem((JMenuItem) evt.getSource(), 251, 177, 47);
    }

    /**
     * Back to the dark normal style when the mouse leaves.
     */
    private void menuItemMouseExited(MouseEvent evt) {
        styleMenuItem((JMenuItem) evt.getSource(), 45, 45, 45);
    }

    private void serialMenuItemActionPerformed(ActionEvent evt) {

    }

    private void ethernetMenuItemActionPerformed(ActionEvent evt) {
        try {
            // Connects over Ethernet using fixed port and host literals. The finally block resets
            // the item's colours and the cursor whether or not the connection throws.
            setCursor(new Cursor(Cursor.WAIT_CURSOR));
            controleCentral.conectarEthernetSSL("9080", "192.168.0.82");
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        } finally {
            // The clicked item may still show the hover colour, so it is reset to the dark style
            // here.
            styleMenuItem((JMenuItem) evt.getSource(), 45, 45, 45);
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }

    private void activeNetKeyPressed(KeyEvent evt) {

    }

    /**
     * Saves the sent-by-phone code on each key release.
     */
    private void sentByPhoneKeyReleased(KeyEvent evt) {
        this.saveSentByPhoneEvent(evt);
    }

    /**
     * APN 1 key presses go through eliminarCtrl_C_V.
     */
    private void apn1KeyPressed(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }

    /**
     * Same for APN 2.
     */
    private void apn2KeyPressed(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }

    /**
     * Same for SIM 1 login.
     */
    private void login1KeyPressed(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }

    /**
     * Same for SIM 1 operator password.
     */
    private void password1KeyPressed(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }

    /**
     * Same for PIN 1.
     */
    private void pin1KeyPressed(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }

    /**
     * Same for SIM 2 login.
     */
    private void login2KeyPressed(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }

    /**
     * Same for SIM 2 operator password.
     */
    private void password2KeyPressed(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }

    /**
     * Same for PIN 2.
     */
    private void pin2KeyPressed(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }

    private void ipKeyTyped(KeyEvent evt) {
        // Destination IPs accept up to 36 characters of the CAMPO_IP_DESTINO kind.
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(
                evt, EnumTipoDeDadosTextField.CAMPO_IP_DESTINO, 36);
    }

    private void clientNameKeyReleased(KeyEvent evt) {
        // Sends the whole client name to the controller on every key release, so controleCentral
        // always holds the latest text. Input is limited by clientNameKeyTyped to 50 characters.
        controleCentral.atualizaNomeDoCliente(((JTextField) evt.getSource()).getText());
    }

    private void formWindowClosed(WindowEvent evt) {
        // A serial of 0, the value loadGeneralFields shows as "---", skips the central update, the
        // disconnect and both thread stops. Only closeWindow then runs.
        if (controleCentral.getCentral().getSerial() != 0) {
            try {
                // The central object, including the partition-1 account set by saveAccount, is
                // handed to the central service's update before any disconnect. An exception here
                // skips the disconnect and thread stops but still reaches closeWindow.
                ServiceLocator.getCentralService().update(controleCentral.getCentral());
                // Branches on the connect button's text. "Desconectar" means a direct connection.
                // "Online" means the ActiveNet mode, which also stops the keep-alive thread before
                // disconnecting. "Conectar" and "Offline" skip both and go straight to stopping
                // the received-message thread.
                if (buttonConnect.getText().compareTo("Desconectar") == 0) {
                    controleCentral.desconectar();
                } else if (buttonConnect.getText().compareTo("Online") == 0) {
                    ServiceLocator.getM300ComunicacaoService().pararThreadControladorKeepAlive();
                    controleCentral.desconectar();
                }
                ServiceLocator.getM300ComunicacaoService().pararThreadMensagemRecebida();
            } catch (Exception e) {
                e.printStackTrace(System.err);
                new GeradorLog(e).salvarLog();
            }
        }
        // formWindowClosed runs after the window is already disposed. closeWindow either disposes
        // again or, in ActiveNet mode, ends the whole process with System.exit.
        closeWindow();
    }

    private void scrollClientComponentResized(ComponentEvent evt) {

    }

    private void monitorActionPerformed(ActionEvent evt) {
        try {
            try {
                // The controller receives the central and this frame for the monitor screen. An
                // exception is logged and the two lines below are skipped.
                controleCentral.abrirTelaMonitorar(controleCentral.getCentral(), this);
                // After the monitor screen opens, this frame is made visible and focusable again.
                this.setFocusable(true);
                this.setVisible(true);
            } catch (Exception e) {
                e.printStackTrace(System.err);
                new GeradorLog(e).salvarLog();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    private void sendAllActionPerformed(ActionEvent evt) {

        try {
            // Sending is allowed only when the confirmation equals the password and holds exactly
            // 4 characters. An empty pair fails the length test and shows the message instead of
            // sending.
            if ((String.copyValueOf(fieldPasswordConfirm.getPassword()).equals(String.copyValueOf(fieldPassword.getPassword())))
                    && (fieldPasswordConfirm.getPassword().length == 4)) {
                // 0xFF is passed unchanged to enviarProgramacao. receiveAllActionPerformed passes
                // the same value to receberProgramacao.
                controleCentral.enviarProgramacao(0xFF);

            } else {
                // Shown when the password pair fails the check. The message text is split across
                // two arguments.
                UtilMensagens.getUtil().mostraMensagem("O campo senha não esta preenchido",
                        "corretamente.", this, true);
            }
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }

    }

    private void receiveAllActionPerformed(ActionEvent evt) {
        try {
            // Same argument as Enviar tudo, passed unchanged to the controller; a failure is only
            // logged.
            controleCentral.receberProgramacao(0xFF);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    private void connectActionPerformed(ActionEvent evt) {

        // The button is disabled in ActiveNet mode, so this handler acts only for the direct
        // serial connection.
        if (buttonConnect.isEnabled()) {
            // Only the exact text "Conectar" starts a serial connection. Any other text, including
            // "Desconectar", leads to desconectar.
            if (buttonConnect.getText().compareTo("Conectar") == 0) {
                try {
                    // The wait cursor is set before conectarSerial and restored in finally, so a
                    // failed connection does not leave the cursor busy.
                    setCursor(new Cursor(Cursor.WAIT_CURSOR));
                    // Asks the controller for a serial connection with true. The button text
                    // changes only through the configurar methods, not here.
                    controleCentral.conectarSerial(true);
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

    private void saveActionPerformed(ActionEvent evt) {

        // The confirmation message appears only when salvarProgramacao returns true. A false
        // result shows nothing here.
        if (controleCentral.salvarProgramacao(fieldClientName.getText())) {
            // Confirms that the programming was saved to a file.
            UtilMensagens.getUtil().mostraMensagem("Programação salva em arquivo.",
                    "", this, false);
        }
    }

    private void openActionPerformed(ActionEvent evt) {
        try {
            // After a file is loaded, the central's device list is reset to null. Code that reads
            // getDispositivos afterwards must accept null.
            controleCentral.abrirArquivo();
            controleCentral.getCentral().setDispositivos(null);
            // Refreshes only the visible tab. The other tab picks up the loaded values on the next
            // tab change.
            this.atualizarTela();
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    private void downloadBufferActionPerformed(ActionEvent evt) {


    }

    private void blockCopyPasteKeyPressed(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }

    /**
     * Focus loss saves again even without typing, so tabbing through an address field stores the
     * text that was loaded into it.
     */
    private void ip1FocusLost(FocusEvent evt) {
        this.saveIp1(evt);
    }

    private void ip2FocusLost(FocusEvent evt) {
        this.saveIp2(evt);
    }

    /**
     * Port 1 is also saved on focus loss.
     */
    private void port1FocusLost(FocusEvent evt) {
        this.savePort1(evt);
    }

    /**
     * Port 2 is also saved on focus loss.
     */
    private void port2FocusLost(FocusEvent evt) {
        this.savePort2(evt);
    }

    /**
     * APN 1 is also saved on focus loss.
     */
    private void apn1FocusLost(FocusEvent evt) {
        this.saveApn1(evt);
    }

    /**
     * SIM 1 login is also saved on focus loss.
     */
    private void login1FocusLost(FocusEvent evt) {
        this.saveLogin1(evt);
    }

    /**
     * SIM 1 operator password is also saved on focus loss.
     */
    private void password1FocusLost(FocusEvent evt) {
        this.savePassword1(evt);
    }

    /**
     * PIN 1 is also saved on focus loss.
     */
    private void pin1FocusLost(FocusEvent evt) {
        this.savePin1(evt);
    }

    /**
     * APN 2 is also saved on focus loss.
     */
    private void apn2FocusLost(FocusEvent evt) {
        this.saveApn2(evt);
    }

    /**
     * SIM 2 login is also saved on focus loss.
     */
    private void login2FocusLost(FocusEvent evt) {
        this.saveLogin2(evt);
    }

    /**
     * SIM 2 operator password is also saved on focus loss.
     */
    private void password2FocusLost(FocusEvent evt) {
        this.savePassword2(evt);
    }

    /**
     * PIN 2 is also saved on focus loss.
     */
    private void pin2FocusLost(FocusEvent evt) {
        this.savePin2(evt);
    }

    private void pgm2TimeKeyReleased(KeyEvent evt) {
        int key = evt.getKeyCode();
        // Left and right arrows are excluded because the save below replaces the field text with
        // the setter's return value, and setText would move the caret. Every other key, Home, End
        // and Shift included, still triggers a save.
        if (!(key == KeyEvent.VK_RIGHT) && !(key == KeyEvent.VK_LEFT)) {
            this.savePgm2Time(evt);
        }
    }

    private void pgm2TimeFocusLost(FocusEvent evt) {
        // An empty field on focus loss only shows the default "2". The setter is not called with
        // it, so the stored value stays whatever the last key release wrote. Whitespace-only text
        // is not empty and goes to the setter.
        if (((JTextField) evt.getSource()).getText().equals("")) {

            ((JTextField) evt.getSource()).setText("2");

        } else {
            this.savePgm2Time(evt);
        }
    }

    /**
     * Same arrow-key filter as PGM 2: left and right do not save, every other key does.
     */
    private void pgm1TimeKeyReleased(KeyEvent evt) {
        int key = evt.getKeyCode();
        if (!(key == KeyEvent.VK_RIGHT) && !(key == KeyEvent.VK_LEFT)) {
            this.savePgm1Time(evt);
        }
    }

    private void pgm1TimeFocusLost(FocusEvent evt) {
        // Same rule as for PGM 2. An empty field shows "2" without calling the setter.
        if (((JTextField) evt.getSource()).getText().equals("")) {

            ((JTextField) evt.getSource()).setText("2");

        } else {
            this.savePgm1Time(evt);
        }
    }

    /**
     * Tabbing through the account writes its displayed text back. That text was upper-cased on
     * load, so a stored "1a2b" becomes "1A2B" in both the service and the central after a mere
     * focus pass.
     */
    private void accountFocusLost(FocusEvent evt) {
        this.saveAccount(evt);
    }

    /**
     * Shared by the account and all five event-code fields.
     */
    private void accountEventKeyPressed(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }

    /**
     * Saves the account on every release, arrows included.
     */
    private void accountKeyReleased(KeyEvent evt) {
        this.saveAccount(evt);
    }

    private void accountKeyTyped(KeyEvent evt) {
        // The account accepts up to 4 characters of the NUMEROS_E_LETRAS_DE_A_ATE_F kind. Stored
        // values are shown upper-cased by loadGeneralFields.
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(
                evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS_DE_A_ATE_F, 4);
    }

    private void supervisionIntervalFocusLost(FocusEvent evt) {
        // The default shown for an empty supervision interval is "10". It is not passed to the
        // setter.
        if (((JTextField) evt.getSource()).getText().equals("")) {

            ((JTextField) evt.getSource()).setText("10");

        } else {
            this.saveSupervisionInterval(evt);
        }
    }

    /**
     * Left and right arrows do not save; any other key does.
     */
    private void supervisionIntervalKeyReleased(KeyEvent evt) {
        int key = evt.getKeyCode();
        if (!(key == KeyEvent.VK_RIGHT) && !(key == KeyEvent.VK_LEFT)) {
            this.saveSupervisionInterval(evt);
        }
    }

    private void eventSendTimeFocusLost(FocusEvent evt) {
        // The default shown for an empty event send time is "2". It is not passed to the setter.
        if (((JTextField) evt.getSource()).getText().equals("")) {

            ((JTextField) evt.getSource()).setText("2");

        } else {
            this.saveEventSendTime(evt);
        }
    }

    /**
     * Same arrow filter for the event send time.
     */
    private void eventSendTimeKeyReleased(KeyEvent evt) {
        int key = evt.getKeyCode();
        if (!(key == KeyEvent.VK_RIGHT) && !(key == KeyEvent.VK_LEFT)) {
            this.saveEventSendTime(evt);
        }
    }

    private void faultReportTimeFocusLost(FocusEvent evt) {
        // The default shown for an empty fault-report time is "1". It is not passed to the setter.
        if (((JTextField) evt.getSource()).getText().equals("")) {

            ((JTextField) evt.getSource()).setText("1");

        } else {
            this.saveFaultReportTime(evt);
        }
    }

    /**
     * Same arrow filter for the fault-report time.
     */
    private void faultReportTimeKeyReleased(KeyEvent evt) {
        int key = evt.getKeyCode();
        if (!(key == KeyEvent.VK_RIGHT) && !(key == KeyEvent.VK_LEFT)) {
            this.saveFaultReportTime(evt);
        }
    }

    private void downloadTimeFocusLost(FocusEvent evt) {
        // The default shown for an empty download time is "10". It is not passed to the setter.
        if (((JTextField) evt.getSource()).getText().equals("")) {

            ((JTextField) evt.getSource()).setText("10");

        } else {
            this.saveDownloadTime(evt);
        }
    }

    /**
     * Same arrow filter for the download time.
     */
    private void downloadTimeKeyReleased(KeyEvent evt) {
        int key = evt.getKeyCode();
        if (!(key == KeyEvent.VK_RIGHT) && !(key == KeyEvent.VK_LEFT)) {
            this.saveDownloadTime(evt);
        }
    }

    /**
     * Focus loss on the password runs the full four-character check.
     */
    private void passwordFocusLost(FocusEvent evt) {
        this.validarSenhaComQuatroDigitos(evt);
    }

    /**
     * Shared by the password and the confirmation.
     */
    private void passwordKeyPressed(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }

    private void passwordKeyReleased(KeyEvent evt) {
        // Every key release in the password field clears the confirmation and shows the "no" icon.
        // This includes arrows, Shift and keys that do not change the text, so any touch on the
        // password forces re-confirmation.
        fieldPasswordConfirm.setText("");
        setPasswordStatusIcon(false);
        // Focus moves to the confirmation only when the password has exactly 4 characters. Any
        // other length locks the confirmation.
        if (fieldPassword.getPassword().length == 4) {

            // A disabled component cannot take focus, so this request moves focus only once
            // validarSenhaComQuatroDigitos has enabled the confirmation.
            fieldPasswordConfirm.setFocusable(true);
            fieldPasswordConfirm.requestFocus();
        } else {
            fieldPasswordConfirm.setEnabled(false);
        }

        // Runs after the confirmation is reset. The stored password itself changes only once 4 or
        // more characters are present.
        this.atualizarValorDoTxtFldSenha(evt);
    }

    private void passwordKeyTyped(KeyEvent evt) {
        // Applies to both the password and its confirmation, giving each a limit of 4 digits.
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(
                evt, EnumTipoDeDadosTextField.NUMEROS, 4);
    }

    private void passwordConfirmKeyReleased(KeyEvent evt) {

        // Updates the status icon on every key release in the confirmation. Two empty fields
        // compare equal and show "yes".
        if (String.copyValueOf(fieldPasswordConfirm.getPassword()).equals(String.copyValueOf(fieldPassword.getPassword()))) {
            // Matching contents, including both fields empty, show the yes icon.
            setPasswordStatusIcon(true);
        } else {
            setPasswordStatusIcon(false);
        }
    }

    /**
     * Forwards every combo action to savePgm1Type.
     */
    private void pgm1ActionPerformed(ActionEvent evt) {

        this.savePgm1Type(evt);
    }

    /**
     * Forwards every combo action to savePgm2Type.
     */
    private void pgm2ActionPerformed(ActionEvent evt) {

        this.savePgm2Type(evt);
    }

    /**
     * Saves the sent-by-phone code on focus loss.
     */
    private void sentByPhoneFocusLost(FocusEvent evt) {
        this.saveSentByPhoneEvent(evt);
    }

    /**
     * Used by the phone-line fault and alarm supervision fields, giving a maximum of "999".
     */
    private void threeDigitKeyTyped(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(
                evt, EnumTipoDeDadosTextField.NUMEROS, 3);
    }

    /**
     * Saves the input 1 opening code on focus loss.
     */
    private void openInput1FocusLost(FocusEvent evt) {
        this.saveOpenInput1Event(evt);
    }

    /**
     * Saves the input 2 opening code on focus loss.
     */
    private void openInput2FocusLost(FocusEvent evt) {
        this.saveOpenInput2Event(evt);
    }

    /**
     * Saves the alarm supervision code on focus loss.
     */
    private void alarmSupervisionFocusLost(FocusEvent evt) {
        this.saveAlarmSupervisionEvent(evt);
    }

    /**
     * Saves the input 2 closing code on focus loss.
     */
    private void closeInput2FocusLost(FocusEvent evt) {
        this.saveCloseInput2Event(evt);
    }

    /**
     * Saves the input 2 closing code on each release.
     */
    private void closeInput2KeyReleased(KeyEvent evt) {
        this.saveCloseInput2Event(evt);
    }

    /**
     * Saves the input 1 closing code on focus loss.
     */
    private void closeInput1FocusLost(FocusEvent evt) {
        this.saveCloseInput1Event(evt);
    }

    /**
     * Saves the input 1 opening code on each release.
     */
    private void openInput1KeyReleased(KeyEvent evt) {
        this.saveOpenInput1Event(evt);
    }

    /**
     * Saves the input 2 opening code on each release.
     */
    private void openInput2KeyReleased(KeyEvent evt) {
        this.saveOpenInput2Event(evt);
    }

    /**
     * Saves the input 1 closing code on each release.
     */
    private void closeInput1KeyReleased(KeyEvent evt) {
        this.saveCloseInput1Event(evt);
    }

    /**
     * Saves the phone-line fault code on each release.
     */
    private void phoneFaultKeyReleased(KeyEvent evt) {
        this.savePhoneFaultEvent(evt);
    }

    /**
     * Saves the phone-line fault code on focus loss.
     */
    private void phoneFaultFocusLost(FocusEvent evt) {
        this.savePhoneFaultEvent(evt);
    }

    /**
     * Saves the alarm supervision code on each release.
     */
    private void alarmSupervisionKeyReleased(KeyEvent evt) {
        this.saveAlarmSupervisionEvent(evt);
    }

    /**
     * Forwards the reset-lock click to saveResetLock.
     */
    private void resetLockActionPerformed(ActionEvent evt) {
        this.saveResetLock(evt);
    }

    /**
     * Forwards the send-account click to saveSendAccount.
     */
    private void sendAccountActionPerformed(ActionEvent evt) {
        this.saveSendAccount(evt);
    }

    /**
     * Forwards the store-event click to saveStoreEvent.
     */
    private void storeEventActionPerformed(ActionEvent evt) {
        this.saveStoreEvent(evt);
    }

    /**
     * Focus loss on the confirmation runs its own check against the password.
     */
    private void passwordConfirmFocusLost(FocusEvent evt) {
        this.validarConfirmacaoSenhaComQuatroDigitos(evt);
    }

    private void passwordFocusGained(FocusEvent evt) {

    }

    /**
     * Public. Each call reads the central afresh, so the result reflects the matrix held at that
     * moment, and getDetalhes and getE2Prom must both return objects.
     */
    public byte[] carregarDadosMatriz() {
        // The row and column counts come from the central's details, and the matrix comes from its
        // E2Prom. The util converter produces the flat byte array from those three values.
        return Util.getUtil().converteMatrizBytesParaVetorBytes(
                controleCentral.getCentral().getDetalhes().numeroLinhasMatriz,
                controleCentral.getCentral().getDetalhes().numeroColunasMatriz,
                controleCentral.getCentral().getE2Prom().getMatrizProgramacao());
    }

    // Via ActiveNet the whole application exits; otherwise only this window closes.
    private void closeWindow() {
        try {
            // A null connection mode is handled like a non-ActiveNet one: only this window is
            // disposed.
            if (ServiceLocator.getM300ComunicacaoService().getEnumMeioDeConexao() == null) {

                // The window is already disposed when this runs from formWindowClosed, so this
                // second dispose mainly re-runs the overridden steps.
                this.dispose();
            } else if (ServiceLocator.getM300ComunicacaoService().getEnumMeioDeConexao().getvia().equals("ActiveNet")) {
                // System.exit(0) ends the whole JVM, closing every other window of the
                // application, and nothing after it runs.
                System.exit(0);

            } else {
                // Any connection mode other than ActiveNet closes only this window.
                this.dispose();
            }
        } catch (Exception ex) {

            // If anything above throws, neither dispose nor System.exit has run, and the window
            // stays open.
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }

    }

}
