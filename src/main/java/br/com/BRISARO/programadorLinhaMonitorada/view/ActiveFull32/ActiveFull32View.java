/*
 * Builds the main programming window for one central: a bar of action buttons, eleven main tabs
 * and the form widgets in them, each tied to the memory service from ServiceLocator. Load methods
 * copy memory into widgets when atualizarTela finds their tab showing, and key, focus and action
 * handlers write each edit straight back, some then showing the text the service returns. Buttons
 * send, receive, save, open, monitor and diagnose through controleCentral, and the connect
 * button's label doubles as connection state. The constructor must build the sub-panels before
 * initComponents places them, and add listeners only after initComponents creates the widgets.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.OtaUtils;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilGerenciadorDeVersao;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilView;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.view.DebugView;
import br.com.BRISARO.programadorLinhaMonitorada.view.PanelBufferDeEventos;
import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.text.ParseException;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeDadosTextField;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import java.awt.Color;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.awt.event.ActionEvent;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilMensagens;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.Iterator;
import java.util.List;
import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.toast.Toast;
import java.util.Collections;

public class ActiveFull32View extends JFrame {

    MaskFormatter formatadorMascara;
    DefaultFormatterFactory fabricaFormatadores;

    /**
     * Created in the constructor before initComponents, which adds each one as a main tab;
     * atualizarTela and the send and receive chains test isShowing on them to choose what to act
     * on.
     */
    PanelZonasActiveFull32 panelZonas;
    PanelUsuariosActiveFull32 panelUsuarios;
    PanelTecladoActiveFull32 panelTeclado;
    /**
     * Assigned only after initComponents returns, so no code run directly from initComponents may
     * read it; the listeners added there run on later events, by which time it is set.
     */
    ControleCentralActiveFull32 controleCentral;

    /**
     * Compared with equalsIgnoreCase against the central's IMEI in atualizarInformacoesCentral; a
     * match leaves labelImei showing whatever it showed before. macNaoConfigurado plays the same
     * part for labelMac.
     */
    String imeiNaoConfigurado = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
    String macNaoConfigurado = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";

    /**
     * Builds the sub-panels before storing the controller, because the later calls read from them.
     * Steps 74 and 75 must stay after the panels are created. The methods called from here
     * (setNomeDoCliente, retirarOuInserirAbaAtualizacao) are final so that a subclass cannot
     * override them while this frame is still being constructed.
     */
    public ActiveFull32View(ControleCentralActiveFull32 aThis) throws IOException, InterruptedException, ParseException, Exception {
        // initComponents adds these objects as tabs and lays them out, so every one must exist
        // before it runs; each receives the same controller passed to this frame.
        this.panelZonas = new PanelZonasActiveFull32(aThis, 1);
        this.panelUsuarios = new PanelUsuariosActiveFull32(aThis, 1);
        this.panelProgramarDispositivos = new PanelProgramarDispositivosActiveFull32(aThis);
        this.panelTeclado = new PanelTecladoActiveFull32(aThis, 1);
        // busDevicesPanel is final, so this constructor is the only place it can be assigned.
        this.busDevicesPanel = new PanelProgramarDispositivosBarramentoActiveFull32(aThis);
        this.panelBufferDeEventos = new PanelBufferDeEventos(aThis);
        this.panelTempos = new PanelTempos(aThis);
        // initComponents does not add panelAtualizacao as a tab; it appears only through
        // retirarOuInserirAbaAtualizacao.
        this.panelAtualizacao = new PanelAtualizacaoActiveFull32(aThis);
        // initComponents creates every widget field; the listener setup, loads and icon setup
        // below dereference those fields, so they must all come after it.
        initComponents();
        this.formatadorMascara = null;
        try {
            // With placeholder '0', an empty field shows "00:00" instead of blanks. If the mask
            // fails to parse, formatadorMascara stays null and the factory below is built with
            // null formatters.
            this.formatadorMascara = new MaskFormatter("##:##");
            this.formatadorMascara.setPlaceholderCharacter('0');
        } catch (ParseException ex) {
            ex.printStackTrace(System.err);
            GeradorLog geradorLog = new GeradorLog(ex);
            geradorLog.salvarLog();
        }
        // The same mask formatter serves the default, display, edit and null states, so the field
        // keeps the ##:## shape whether or not it has focus.
        this.fabricaFormatadores = new DefaultFormatterFactory(formatadorMascara, formatadorMascara, formatadorMascara, formatadorMascara);
        this.controleCentral = aThis;
        // Each configurarListeners method adds listeners to widgets built in initComponents, and
        // running one a second time would add a second copy of every handler, so each runs once,
        // here.
        configurarListenersSaidas();
        configurarListenersTelefones();
        // configurarListenersPGM finds PGM widgets by name, so it relies on names set in the PGM
        // loop of initComponents, such as nomePGM3, tempoAcionamentoPGM3 or min_Seg_PGM3.
        configurarListenersPGM();
        ajustarVelocidadeScroll();
        // The maximized state replaces the 1100 by 750 size given in initComponents once the frame
        // is shown.
        super.setExtendedState(JFrame.MAXIMIZED_BOTH);
        // Hands the controller the sub-controllers owned by the device panels. The controller
        // needs these to reach wireless and bus device editing.
        controleCentral.setControleAddDispositivosSemFio(panelProgramarDispositivos.getControleAddDispositivosSemFio());
        // Both device panels already exist at this point, so their sub-controllers can be handed
        // over.
        controleCentral.setControleAddDispositivosBarramento(busDevicesPanel.getControleAddDispositivosBarramento());
        // System buttons start disabled. The configurarParaConectado methods enable them once a
        // connection state is known.
        habilitarBotoesSistema(false);
        // The global focus listener is added once the widgets exist; dispose removes it again
        // through the stored field.
        configurarSelecaoCampos();
        // Fills the Central tab before the frame is shown. This also sets comboParticoes, whose
        // action listener from initComponents then writes the partition count back to memory.
        atualizarInformacoesCentral();
        // Replaces the fixed title set in initComponents with one built from the controller.
        super.setTitle(UtilView.configureTitle(aThis));
        // Only the field is filled here; typing in it later is what pushes a name back to the
        // controller through atualizarNomeCliente.
        this.setNomeDoCliente(aThis.getCentral().getNome_Cliente());
        super.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/figuras/ICONE.png")));
        // The serial-number panel is taken out of the secondary tabs and is not shown in this
        // view.
        abasSecundarias.remove(painelNumeroSerie);
        // DEBUG
        DebugView.getMonitorarView(null).atualizarView(this);
        // Icons and actions for the password and wi-fi buttons are attached last.
        // configurarIconesBotoes adds action listeners, so it must not run twice.
        this.configurarIconesBotoes();
    }

    /**
     * Final because the constructor calls it, so no subclass override runs on a half-built frame.
     */
    public final void setNomeDoCliente(String nomeDoCliente) {
        // Only the field changes; neither the controller's client name nor the window title is
        // updated from here.
        campoNomeArquivo.setText(nomeDoCliente);
    }

    // AJuste da velocidade de scroll
    private void ajustarVelocidadeScroll() {
        // Each arrow click or wheel notch scrolls 25 pixels instead of the default single pixel.
        // The same value is used for all six scroll panes.
        scrollInformacoesCentral.getVerticalScrollBar().setUnitIncrement(25);
        scrollEV.getVerticalScrollBar().setUnitIncrement(25);
        scrollEX.getVerticalScrollBar().setUnitIncrement(25);
        scrollEY.getVerticalScrollBar().setUnitIncrement(25);
        scrollAbaSaidas.getVerticalScrollBar().setUnitIncrement(25);
        scrollAbaEventos.getVerticalScrollBar().setUnitIncrement(25);
    }

    /**
     * Chooses the button set for the main tab at index aba. From 6.5, index 9 (the bus constant)
     * gets set B and index 10 gets set A. Below 6.5, index 8 gets B and index 9 gets A. Every
     * other index, including NUMERO_TODAS_ABAS, gets C.
     */
    private void configurarBotoesPorAba(int aba) {
        // The version is read from the central on every call, so a central with another version
        // gets its matching button set at the next tab switch.
        if (UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_5(controleCentral.getCentral())) {
            // a partir da versão 6.5 as abas de dispositivos ficam uma posição adiante
            switch (aba) {
                // With the keypad tab present, initComponents places Barramento at index 9 and
                // Buffer de eventos at index 10, so set B goes to the bus tab.
                case NUMERO_ABA_DISPOSITIVOS_BARRAMENTO:
                    exibirBotoesTipoB();
                    break;
                // This literal index is the bus-devices tab from 6.5 on. No constant in this class
                // holds this value.
                case 10:
                    // Set A, the only set that shows Receber eventos and Relatório, goes to index
                    // 10, the Buffer de eventos tab when all eleven tabs from initComponents are
                    // present.
                    exibirBotoesTipoA();
                    break;
                // Every other tab, including the update tab appended after Buffer de eventos, gets
                // set C.
                default:
                    exibirBotoesTipoC();
                    break;
            }
        } else {
            // When configurarDeAcordoComVersao has removed the keypad tab below 6.5, every later
            // tab moves down one: Barramento sits at 8 and Buffer de eventos at 9, the values of
            // these two constants.
            switch (aba) {
                case NUMERO_ABA_DISPOSITIVOS_SEM_FIO:
                    exibirBotoesTipoB();
                    break;
                case NUMERO_ABA_DISPOSITIVOS_BARRAMENTO:
                    exibirBotoesTipoA();
                    break;
                default:
                    exibirBotoesTipoC();
                    break;
            }
        }
    }

    /**
     * Set A hides help, clear, write and send, and shows botaoPrincipal6 and botaoCancelar2. It is
     * used on the device tab that needs none of the editing buttons.
     */
    private void exibirBotoesTipoA() {
        // In all three sets the connect button and Salvar (botaoPrincipal1), Abrir
        // (botaoPrincipal12), Monitorar (botaoDesconectar) and Diagnóstico (botaoCancelar) stay
        // visible; only the send, receive, Relatório and Receber eventos buttons change.
        this.botaoPrincipal1.setVisible(true);
        this.botaoConectar.setVisible(true);
        // botaoAjuda, botaoLimpar, botaoGravar and botaoEnviar carry the labels Enviar, Enviar
        // tudo, Receber and Receber tudo, so this set hides all four send and receive buttons.
        this.botaoAjuda.setVisible(false);
        this.botaoLimpar.setVisible(false);
        // Relatório, and Receber eventos below, are shown only in this set.
        this.botaoPrincipal6.setVisible(true);
        this.botaoGravar.setVisible(false);
        this.botaoEnviar.setVisible(false);
        this.botaoDesconectar.setVisible(true);
        this.botaoPrincipal12.setVisible(true);
        this.botaoCancelar.setVisible(true);
        this.botaoCancelar2.setVisible(true);

    }

    /**
     * Used for the Barramento tab; it keeps the four send and receive buttons and hides Relatório
     * and Receber eventos.
     */
    private void exibirBotoesTipoB() {
        this.botaoPrincipal1.setVisible(true);
        this.botaoConectar.setVisible(true);
        this.botaoAjuda.setVisible(true);
        this.botaoLimpar.setVisible(true);
        this.botaoPrincipal6.setVisible(false);
        this.botaoGravar.setVisible(true);
        this.botaoEnviar.setVisible(true);
        this.botaoDesconectar.setVisible(true);
        this.botaoPrincipal12.setVisible(true);
        this.botaoCancelar.setVisible(true);
        this.botaoCancelar2.setVisible(false);
    }

    /**
     * Set C currently has the same visibility as set B. A change to one does not reach the other.
     */
    private void exibirBotoesTipoC() {
        this.botaoPrincipal1.setVisible(true);
        this.botaoConectar.setVisible(true);
        this.botaoAjuda.setVisible(true);
        this.botaoLimpar.setVisible(true);
        this.botaoPrincipal6.setVisible(false);
        this.botaoGravar.setVisible(true);
        this.botaoEnviar.setVisible(true);
        this.botaoDesconectar.setVisible(true);
        this.botaoPrincipal12.setVisible(true);
        this.botaoCancelar.setVisible(true);
        this.botaoCancelar2.setVisible(false);
    }

    /**
     * Passes the permission flag to the users panel only; no widget of this frame changes.
     */
    public void configurarTelaDeAcordoComPermissao(boolean value) {
        panelUsuarios.configurarAbaUsuarioDeAcordoComPermissão(value);
    }

    /**
     * Typed as a plain JPanel, so callers that need the device panel's own methods must cast.
     */
    public JPanel retornaPanelDispositivosSemFio() {
        return panelProgramarDispositivos;
    }

    /**
     * Kept in a field because removePropertyChangeListener needs the same instance; a new lambda
     * written in dispose would not match and nothing would be removed.
     */
    private java.beans.PropertyChangeListener ouvinteSelecaoCampos;

    /**
     * Registers one listener on the global KeyboardFocusManager, so it applies to every text field
     * in the application, not only this frame. The listener is kept in a field, and dispose
     * removes it from the manager.
     */
    private void configurarSelecaoCampos() {
        // The assignment inside the call stores the listener and registers it in one step. A
        // second call would overwrite the field and leave the first listener registered with no
        // reference left for removal.
        KeyboardFocusManager.getCurrentKeyboardFocusManager().
                addPropertyChangeListener(ouvinteSelecaoCampos = (PropertyChangeEvent e) -> {
                    // JPasswordField is a JTextField, so password fields also get their whole
                    // content selected on focus. JFormattedTextField is the only subclass handled
                    // differently.
                    if ("focusOwner".equals(e.getPropertyName()) && e.getNewValue() instanceof JTextField) {
                        // The focusOwner property changes for every focus move in the application;
                        // this cast cannot fail because the instanceof test just above has already
                        // passed.
                        Component novoComponenteComFoco = (Component) e.getNewValue();
                        // Masked fields get the caret moved to the first position instead of a
                        // full selection, so typing starts at the beginning of the mask.
                        if (!(novoComponenteComFoco instanceof  JFormattedTextField)) {
                            ((JTextField) novoComponenteComFoco).selectAll();
                        } else {
                            ((JFormattedTextField) novoComponenteComFoco).setCaretPosition(0);;
                        }
                    }
                });
    }

    /**
     * The finally block updates the connection button even when habilitarBotoesSistema throws.
     * This keeps the label in step with valor: true shows "Desconectar", false shows "Conectar".
     */
    public void configurarParaConectadoDiretoComCentral(boolean valor) {
        // If a device panel's habilitarBotoes throws, the buttons it has not reached yet keep
        // their old state, while the label below is still updated.
        try {
            habilitarBotoesSistema(valor);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            GeradorLog geradorLog = new GeradorLog(ex);
            geradorLog.salvarLog();
        } finally {
            if (valor) {
                // The Desconectar label is what fecharJanelaPrincipal looks for to run a full
                // disconnect, and botoesSetadosComoConectado counts it as connected.
                atualizarBotaoConexao(valor, "Desconectar");
            } else {
                // Conectar is the only label for which alternarConexao opens a serial link instead
                // of disconnecting.
                atualizarBotaoConexao(valor, "Conectar");
            }
        }
    }

    /**
     * The connect button is disabled in both states, so an ActiveNet link cannot be toggled from
     * here. Its label only reports "Online" or "Offline".
     */
    public void configurarParaConectadoViaActiveNet(boolean valor) {
        try {
            // habilitarBotoesSistema never touches botaoConectar, so disabling it here holds for
            // both values of valor.
            habilitarBotoesSistema(valor);
            this.botaoConectar.setEnabled(false);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            GeradorLog geradorLog = new GeradorLog(ex);
            geradorLog.salvarLog();
        } finally {
            if (valor) {
                // Online is the label fecharJanelaPrincipal checks to stop only the keep-alive
                // thread, and botoesSetadosComoConectado counts it as connected.
                atualizarBotaoConexao(valor, "Online");
            } else {
                // Offline counts as not connected for botoesSetadosComoConectado, and because it
                // is not Conectar, a click on the button, were it enabled, would run desconectar.
                atualizarBotaoConexao(valor, "Offline");
            }
        }
    }

    /**
     * When valor is true the given text is paired with the Offline icon, and when false with the
     * Online icon. The finally block sets the same text and icon again after the try block.
     */
    private void atualizarBotaoConexao(boolean valor, String texto) {
        try {
            if (valor) {
                this.botaoConectar.setText(texto);
                this.botaoConectar.setIcon(new ImageIcon(getClass().getResource("/figuras/Offline_32x32.png")));
            } else {
                this.botaoConectar.setText(texto);
                this.botaoConectar.setIcon(new ImageIcon(getClass().getResource("/figuras/Online_32x32.png")));
            }
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            GeradorLog geradorLog = new GeradorLog(ex);
            geradorLog.salvarLog();
        } finally {
            // Whatever happened in the try, this leaves the text and icon that valor selects, the
            // same values the try sets on success.
            if (valor) {
                this.botaoConectar.setText(texto);
                this.botaoConectar.setIcon(new ImageIcon(getClass().getResource("/figuras/Offline_32x32.png")));
            } else {
                this.botaoConectar.setText(texto);
                this.botaoConectar.setIcon(new ImageIcon(getClass().getResource("/figuras/Online_32x32.png")));
            }
        }
    }

    public JPanel retornaPanelDispositivosBarramento() {
        return busDevicesPanel;
    }

    /**
     *
     * Insere ou remove a aba de atualização.
     *
     */
    public final void retirarOuInserirAbaAtualizacao(boolean isInicializacao, Boolean checou) {
        // Presence is checked once here and given to both helpers, which keeps
        // inserirAbaAtualizacao from adding a second copy and removerAbaAtualizacao from removing
        // a tab when there is no update tab.
        boolean existeAba = existeAbaAtualizacao();
        // At startup the tab simply follows hasUpdateConfig. Later calls act only while
        // hasUpdateConfig is set, and then follow checou; without the config, later calls change
        // nothing, even when the tab is present.
        if (isInicializacao) {
            if (OtaUtils.getInstance().hasUpdateConfig) {
                inserirAbaAtualizacao(existeAba);
            } else {
                removerAbaAtualizacao(existeAba);
            }
        } else {
            if (OtaUtils.getInstance().hasUpdateConfig) {
                // checou is a Boolean unboxed here, so a null from a non-startup caller throws
                // NullPointerException; the startup path never reads it.
                if (checou) {
                    inserirAbaAtualizacao(existeAba);
                } else {
                    removerAbaAtualizacao(existeAba);
                }
            }
        }
    }

    private void inserirAbaAtualizacao(final boolean existeAba) {
        if (!existeAba) {
            // The update tab is always appended as the last tab. removerAbaAtualizacao depends on
            // that position. The title here must stay equal to textoAtualizacao, or
            // existeAbaAtualizacao will never find the tab.
            abasPrincipais.insertTab("Atualização", null, panelAtualizacao, null, abasPrincipais.getTabCount());
        }
    }

    private void removerAbaAtualizacao(final boolean existeAba) {
        if (existeAba) {
            // Removes the last tab on the assumption that it is the update tab. Any tab added
            // after it would be removed instead.
            abasPrincipais.remove(abasPrincipais.getTabCount() - 1);
        }
    }

    /**
     * Matches on the exact tab title, so a renamed or translated title counts as absent and the
     * tab would be inserted a second time.
     */
    private boolean existeAbaAtualizacao() {
        // Every tab is scanned, not only the last, so the tab is found wherever it sits, while
        // removerAbaAtualizacao always removes the last tab.
        boolean existe = false;
        int count = abasPrincipais.getTabCount();
        for (int i = 0; i < count; i++) {
            if (abasPrincipais.getTitleAt(i).equals(textoAtualizacao)) {
                existe = true;
            }
        }
        return existe;
    }
    /**
     * panelTempos, panelProgramarDispositivos and panelBufferDeEventos become main tabs in
     * initComponents; panelAtualizacao becomes one only through inserirAbaAtualizacao.
     */
    PanelTempos panelTempos;
    PanelProgramarDispositivosActiveFull32 panelProgramarDispositivos;

    PanelBufferDeEventos panelBufferDeEventos;
    PanelAtualizacaoActiveFull32 panelAtualizacao;

    /**
     * Must match the literal title passed to insertTab in inserirAbaAtualizacao.
     */
    final String textoAtualizacao = "Atualização";
    /**
     * Each phone row panel is named this prefix plus its number, telefone1 to telefone4.
     * configurarListenersTelefones picks rows by this prefix, and onPhoneChanged and the dialer
     * handlers strip it to get the number back.
     */
    private static final String CAMPO_TELEFONE = "telefone";
    private static final String CAMPO_TELEFONE_DISCADORA = "telefoneDiscadora";
    /**
     * Checkbox names used as switch labels in configurarListenersTelefones. All four rows reuse
     * the same name for the same option, and the row panel's name is what tells the phones apart.
     */
    private static final String CAMPO_PARTICAO_A_DISCADORA = "particaoADiscadora";
    private static final String CAMPO_PARTICAO_B_DISCADORA = "particaoBDiscadora";
    private static final String CAMPO_PARTICAO_C_DISCADORA = "particaoCDiscadora";
    /**
     * This and the three names below play the same part as the CAMPO_PARTICAO names, but the
     * switch matches them through literal strings equal to these values. A changed value here
     * without a matching case label would leave those checkboxes with no handler.
     */
    private static final String partitionDPrefix = "particaoDDiscadora";
    private static final String dialOnTriggerPrefix = "discaDisparo";
    private static final String smsOnTriggerPrefix = "enviaSmsDisparo";
    private static final String smsArmDisarmPrefix = "enviaSmsArmeDesarme";

    /**
     * Indices into abasPrincipais. They must follow the real tab order. From version 6.5 the
     * device tabs sit one place later than these constants, as configurarBotoesPorAba shows.
     */
    public static final int NUMERO_ABA_CLIENTE = 0;
    public static final int NUMERO_ABA_ZONA = 1;
    public static final int NUMERO_ABA_USUARIO = 2;
    public static final int NUMERO_ABA_TECLADO = 3;
    public static final int NUMERO_ABA_TEMPO = 4;
    public static final int NUMERO_ABA_COMUNICACAO = 5;
    public static final int NUMERO_ABA_PGM = 6;
    public static final int NUMERO_ABA_SISTEMA = 7;
    /**
     * In initComponents index 8 holds Dispositivos sem fio, 9 Barramento and 10 Buffer de eventos.
     * When configurarDeAcordoComVersao removes the keypad tab, each tab after Usuários moves down
     * one.
     */
    public static final int NUMERO_ABA_DISPOSITIVOS_SEM_FIO = 8;
    public static final int NUMERO_ABA_DISPOSITIVOS_BARRAMENTO = 9;
    /**
     * The send-all and receive-all buttons pass this to enviarProgramacao and receberProgramacao
     * in place of a section number from 0 to 9. As a tab index it matches no tab.
     */
    public static final int NUMERO_TODAS_ABAS = 255;

    private int contador = 0;

    /**
     * Final, so it is assigned once, in the constructor, before initComponents adds it as the
     * Barramento tab.
     */
    private final PanelProgramarDispositivosBarramentoActiveFull32 busDevicesPanel;

    /**
     * The bar buttons get their labels in initComponents, and most labels differ from the field
     * names: botaoPrincipal1 is Salvar, botaoGravar Receber, botaoEnviar Receber tudo, botaoAjuda
     * Enviar, botaoLimpar Enviar tudo, botaoCancelar2 Receber eventos, botaoPrincipal6 Relatório,
     * botaoPrincipal12 Abrir, botaoDesconectar Monitorar and botaoCancelar Diagnóstico.
     */
    private JButton botaoPrincipal1;
    private JButton botaoCancelar2;
    private JButton botaoConectar;
    private JButton botaoDesconectar;
    private JButton botaoAjuda;
    private JButton botaoLimpar;
    private JButton botaoPrincipal6;
    /**
     * Hidden in initComponents and kept hidden and disabled by habilitarBotoesSistema.
     */
    private JButton botaoOculto;
    private JButton botaoCancelar;
    private JButton botaoGravar;
    private JButton botaoEnviar;
    private JButton botaoFechar;
    private JButton botaoPrincipal12;
    /**
     * Toggles the echo character of campoSenha; configurarIconesBotoes gives it its icons and
     * action.
     */
    private JButton botaoMostrarSenha;
    private JButton botaoPrincipal14;
    /**
     * Opens a list of nearby wi-fi networks to fill campoSsid; shown only when
     * atualizarVisibilidadeWifi finds wi-fi enabled.
     */
    private JButton botaoBuscarWifi;

    /**
     * Labelled Habilitar acesso sms on the Comunicação tab and wired to onSmsAccessToggled.
     */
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
    /**
     * Many caixaUsuario and caixaOpcao boxes hold unrelated options on the Comunicação and Opções
     * tabs. initComponents gives each one its label, and loadFieldsFromMemory or
     * loadGeneralOptions gives each one its memory flag.
     */
    private JCheckBox caixaUsuario1;
    private JCheckBox caixaUsuario2;
    private JCheckBox caixaUsuario3;
    private JCheckBox caixaUsuario4;
    private JCheckBox caixaUsuario5;
    private JCheckBox caixaUsuario6;
    private JCheckBox caixaUsuario7;
    private JCheckBox caixaUsuario8;
    private JCheckBox caixaUsuario9;
    private JCheckBox caixaRecursoV51;
    private JCheckBox caixaUsuario10;
    private JCheckBox caixaUsuario11;
    private JCheckBox caixaUsuario12;
    private JCheckBox caixaUsuario13;
    private JCheckBox caixaUsuario14;
    private JCheckBox caixaUsuario15;
    private JCheckBox caixaUsuario16;
    private JCheckBox caixaUsuario17;
    private JCheckBox caixaUsuario18;
    private JCheckBox caixaUsuario19;
    private JCheckBox caixaUsuario20;
    private JCheckBox caixaUsuario21;
    private JCheckBox caixaUsuario22;
    private JCheckBox caixaUsuario23;
    private JCheckBox caixaUsuario24;
    /**
     * Partition D boxes of phone rows 3 and 4; rows 1 and 2 use caixaUsuario23 and caixaUsuario24.
     */
    private JCheckBox checkParticaoD3;
    private JCheckBox checkParticaoD4;
    private JCheckBox checkNotificacoesPgm;
    private JCheckBox checkNotificacoesProblemas;
    private JCheckBox checkReporteInverterPrioridade;
    private JCheckBox checkReporteHabilitarDHCP;
    private JCheckBox checkReporteModoDuplo;
    private JCheckBox checkReporteViaEthernet;
    private JCheckBox checkReporteViaGPRS;
    private JCheckBox caixaRecursoV65d;
    private JComboBox comboOpcao1;
    private JComboBox comboOpcao2;
    private JComboBox comboOpcao3;
    private JComboBox comboOpcao4;
    private JComboBox comboOpcao5;
    private JComboBox comboOpcao6;
    private JComboBox comboOpcao7;
    private JComboBox comboOpcao8;
    private JComboBox comboOpcao9;
    private JComboBox comboOpcao10;
    private JComboBox comboOpcao11;
    private JComboBox comboOpcao12;
    private JComboBox comboOpcao13;
    private JComboBox comboOpcao14;
    private JComboBox comboOpcao15;
    private JComboBox comboOpcao16;
    private JComboBox comboDigitoCoacao;
    /**
     * These sixteen combos become the PGM unit selectors, with the items minutos and segundos and
     * the names min_Seg_PGM1 to 16 given in initComponents. Each row's type selector is a separate
     * combo created inside that loop.
     */
    private JComboBox comboConfiguracaoPgm1;
    private JComboBox comboConfiguracaoPgm10;
    private JComboBox comboConfiguracaoPgm11;
    private JComboBox comboConfiguracaoPgm12;
    private JComboBox comboConfiguracaoPgm13;
    private JComboBox comboConfiguracaoPgm14;
    private JComboBox comboConfiguracaoPgm15;
    private JComboBox comboConfiguracaoPgm16;
    private JComboBox comboConfiguracaoPgm2;
    private JComboBox comboConfiguracaoPgm3;
    private JComboBox comboConfiguracaoPgm4;
    private JComboBox comboConfiguracaoPgm5;
    private JComboBox comboConfiguracaoPgm6;
    private JComboBox comboConfiguracaoPgm7;
    private JComboBox comboConfiguracaoPgm8;
    private JComboBox comboConfiguracaoPgm9;
    /**
     * Holds the items "1" to "16"; index i stands for i + 1 partitions.
     */
    private JComboBox comboParticoes;
    /**
     * Central information labels on the Central tab, filled by atualizarInformacoesCentral.
     */
    private JLabel labelImei;
    private JLabel rotuloBI;
    private JLabel rotuloBJ;
    private JLabel rotuloBK;
    private JLabel rotuloBL;
    private JLabel rotuloBM;
    private JLabel rotuloBN;
    private JLabel rotuloBO;
    private JLabel rotuloBP;
    private JLabel rotuloBQ;
    private JLabel rotuloBR;
    private JLabel rotuloBS;
    private JLabel rotuloBT;
    private JLabel rotuloBU;
    private JLabel rotuloBV;
    private JLabel rotuloBW;
    private JLabel rotuloBX;
    private JLabel rotuloBY;
    private JLabel rotuloBZ;
    private JLabel rotuloCa;
    private JLabel rotuloCb;
    private JLabel rotuloCc;
    private JLabel rotuloCd;
    private JLabel rotuloCe;
    private JLabel rotuloCf;
    private JLabel rotuloCg;
    private JLabel rotuloCh;
    private JLabel rotuloCi;
    private JLabel rotuloCj;
    private JLabel rotuloCk;
    private JLabel rotuloCl;
    private JLabel rotuloCm;
    private JLabel rotuloCn;
    private JLabel rotuloCo;
    private JLabel rotuloCp;
    private JLabel rotuloCq;
    private JLabel rotuloCr;
    private JLabel rotuloCs;
    private JLabel rotuloCt;
    private JLabel rotuloCu;
    private JLabel rotuloCv;
    private JLabel rotuloCw;
    private JLabel rotuloCx;
    private JLabel rotuloCy;
    private JLabel rotuloCz;
    private JLabel rotuloCA;
    private JLabel rotuloCB;
    private JLabel rotuloCC;
    private JLabel rotuloCD;
    private JLabel rotuloCE;
    private JLabel rotuloCF;
    private JLabel rotuloCG;
    private JLabel rotuloCH;
    private JLabel rotuloCI;
    private JLabel rotuloCJ;
    private JLabel rotuloCK;
    private JLabel rotuloCL;
    private JLabel rotuloCM;
    private JLabel rotuloCN;
    private JLabel rotuloCO;
    private JLabel rotuloCP;
    private JLabel rotuloCQ;
    private JLabel rotuloCR;
    private JLabel rotuloCS;
    private JLabel rotuloCT;
    private JLabel rotuloCU;
    private JLabel rotuloCV;
    private JLabel rotuloCW;
    private JLabel rotuloCX;
    private JLabel rotuloCY;
    private JLabel rotuloCZ;
    private JLabel rotuloDa;
    private JLabel rotuloDb;
    private JLabel rotuloDc;
    private JLabel rotuloDd;
    private JLabel rotuloDe;
    private JLabel rotuloDf;
    private JLabel rotuloDg;
    private JLabel rotuloDh;
    private JLabel rotuloDi;
    private JLabel rotuloDj;
    private JLabel rotuloDk;
    private JLabel rotuloDl;
    private JLabel rotuloDm;
    private JLabel rotuloDn;
    private JLabel rotuloDo;
    private JLabel rotuloDp;
    private JLabel rotuloDq;
    private JLabel rotuloDr;
    private JLabel rotuloDs;
    private JLabel rotuloDt;
    private JLabel rotuloDu;
    private JLabel rotuloDv;
    private JLabel rotuloDw;
    private JLabel rotuloDx;
    private JLabel rotuloDy;
    private JLabel rotuloDz;
    private JLabel rotuloDA;
    private JLabel rotuloDB;
    private JLabel rotuloDC;
    private JLabel rotuloDD;
    private JLabel rotuloDE;
    private JLabel rotuloDF;
    private JLabel rotuloDG;
    private JLabel rotuloDH;
    private JLabel labelMac;
    private JLabel rotuloDJ;
    private JLabel rotuloDK;
    private JLabel rotuloDL;
    private JLabel rotuloDM;
    private JLabel rotuloDN;
    private JLabel rotuloDO;
    private JLabel rotuloDP;
    private JLabel rotuloDQ;
    private JLabel rotuloDR;
    private JLabel rotuloDS;
    private JLabel rotuloDT;
    private JLabel labelSerial;
    private JLabel rotuloDV;
    private JLabel labelVersao;
    private JLabel rotuloDX;
    private JLayeredPane painelEmCamadas;
    /**
     * Items of the right-click menu on botaoConectar: itemMenuA connects by serial and itemMenuB
     * over Ethernet.
     */
    private JMenuItem itemMenuA;
    private JMenuItem itemMenuB;
    private JPanel painelEb;
    private JPanel painelEc;
    private JPanel painelEd;
    private JPanel painelEe;
    private JPanel painelEf;
    private JPanel painelEg;
    private JPanel painelEh;
    private JPanel painelEi;
    private JPanel painelEj;
    private JPanel painelEk;
    private JPanel painelEl;
    private JPanel painelEm;
    private JPanel painelEn;
    private JPanel painelEo;
    private JPanel painelEp;
    private JPanel painelEq;
    private JPanel painelEr;
    private JPanel painelEs;
    private JPanel painelEt;
    private JPanel painelEu;
    private JPanel painelEv;
    private JPanel painelEw;
    private JPanel painelEx;
    private JPanel painelEy;
    private JPanel painelEz;
    private JPanel painelEA;
    /**
     * Content of the Central tab, shown inside scrollInformacoesCentral; the send and receive
     * chains test it for section 0.
     */
    private JPanel painelGeral;
    /**
     * Content of the Comunicação tab, with phones, network, wi-fi, notification and app options,
     * wrapped in an unnamed JScrollPane.
     */
    private JPanel painelSaidas;
    /**
     * Holds the four partition account fields, named 1 to 4.
     */
    private JPanel painelContasParticoes;
    /**
     * Holds the four phone rows telefone1 to telefone4.
     */
    private JPanel painelTelefones;
    private JPanel painelEF;
    private JPanel painelEG;
    /**
     * Added to abasSecundarias in initComponents and removed again by the constructor.
     */
    private JPanel painelNumeroSerie;
    /**
     * Holds the four partition name fields, named 1 to 4.
     */
    private JPanel painelNomesParticoes;
    private JPanel painelEJ;
    /**
     * Content of the Opções tab, shown inside scrollAbaEventos.
     */
    private JPanel painelSaidas2;
    /**
     * After initComponents this refers to pgmPanel, the PGM tab content; the JPanel created for it
     * first is dropped.
     */
    private JPanel painelPGM;
    /**
     * An empty panel on the Opções tab whose visibility follows the 6.5 version check.
     */
    private JPanel painelRecursoV65;
    private JPanel painelEN;
    private JPanel painelEO;
    private JPanel painelEP;
    private JPanel painelEQ;
    private JPanel painelER;
    private JPanel painelES;
    private JPanel painelET;
    private JPopupMenu menuPopup;
    private JScrollPane scrollEV;
    private JScrollPane scrollInformacoesCentral;
    private JScrollPane scrollEX;
    private JScrollPane scrollEY;
    /**
     * Holds painelSaidas2, the Opções tab.
     */
    private JScrollPane scrollAbaEventos;
    /**
     * Holds pgmPanel, the PGM tab.
     */
    private JScrollPane scrollAbaSaidas;
    private JSeparator separadorFb;
    private JSeparator separadorFc;
    private JSeparator separadorFd;
    private JSeparator separadorFe;
    private JSeparator separadorFf;
    private JSeparator separadorFg;
    private JSeparator separadorFh;
    private JSeparator separadorFi;
    private JSeparator separadorFj;
    private JSeparator separadorFk;
    private JSeparator separadorFl;
    private JSeparator separadorFm;
    private JTabbedPane abasPrincipais;
    /**
     * Holds only the serial-number tab, which the constructor then removes.
     */
    private JTabbedPane abasSecundarias;
    private JTabbedPane abasTerciarias;
    private JTextField campoFq;
    private JTextField campoFr;
    private JTextField campoFs;
    private JTextField campoFt;
    private JTextField fieldGatewayCentral1;
    private JTextField fieldGatewayCentral2;
    private JTextField fieldGatewayCentral3;
    private JTextField fieldGatewayCentral4;
    /**
     * The four central IP octets are fieldIpCentral1, centralIp1Field, centralIp2Field and
     * centralIp3Field, shown and stored as octets 1 to 4; the mask and DDNS server fields follow
     * the same pattern.
     */
    private JTextField fieldIpCentral1;
    private JTextField centralIp1Field;
    private JTextField centralIp2Field;
    private JTextField centralIp3Field;
    private JTextField fieldLoginOperadora1;
    private JTextField fieldMascaraCentral1;
    private JTextField centralMask1Field;
    private JTextField centralMask2Field;
    private JTextField centralMask3Field;
    private JTextField campoFH;
    private JTextField campoFI;
    private JTextField campoFJ;
    private JTextField campoFK;
    private JTextField campoFL;
    private JTextField campoFM;
    private JTextField campoFN;
    private JTextField campoFO;
    private JTextField campoFP;
    private JTextField campoFQ;
    private JTextField campoFR;
    private JTextField campoFS;
    private JTextField campoFT;
    private JTextField campoFU;
    private JTextField campoFV;
    private JTextField campoFW;
    private JTextField campoFX;
    private JTextField fieldPin1;
    private JTextField fieldPortaDestino1;
    private JTextField fieldPortaDestino2;
    private JTextField campoSsid;
    private JTextField fieldSenhaOperadora1;
    /**
     * A JPasswordField, so botaoMostrarSenha can switch its echo character to reveal or mask the
     * Wi-Fi password.
     */
    private JPasswordField campoSenha;
    private JTextField fieldServidorDdns1;
    private JTextField ddns1Field;
    private JTextField ddns2Field;
    private JTextField ddns3Field;
    private JTextField campoGi;
    private JTextField campoGj;
    private JTextField campoGk;
    private JTextField campoGl;
    private JTextField campoGm;
    private JTextField campoGn;
    private JTextField campoGo;
    private JTextField campoGp;
    private JTextField campoGq;
    private JTextField campoGr;
    private JTextField campoGs;
    private JTextField campoGt;
    private JTextField campoGu;
    private JTextField campoGv;
    private JTextField campoGw;
    private JTextField campoGx;
    private JTextField fieldApnOperadora;
    private JTextField fieldIp1Destino;
    private JTextField fieldIp2Destino;
    private JTextField campoGB;
    private JTextField campoGC;
    private JTextField campoGD;
    private JTextField campoGE;
    /**
     * The Cliente field on the Central tab; its text becomes the client name for the title, the
     * report and the saved file.
     */
    private JTextField campoNomeArquivo;
    private JTextField fieldTelefone1;
    private JTextField fieldTelefone2;
    private JTextField fieldTelefone3;
    private JTextField fieldTelefone4;
    DefaultFormatterFactory fabricaFormatador;
    /**
     * After initComponents the same object as painelPGM; configurarListenersPGM walks it under
     * this name and loadPgmFields under the other.
     */
    private JPanel pgmPanel;

    /**
     * Enables or disables every tab except the update tab. On the update tab, the icon is set to
     * the warning gif when OtaUtils flags a highlight and cleared otherwise.
     */
    public void configurarTabsParaAtualizacaoObrigatoria(boolean visibilidade) {

        // The count is read once before the loop; the loop neither adds nor removes tabs, so it
        // stays valid throughout.
        int abasTotais = abasPrincipais.getTabCount();

        for (int i = 0; i < abasTotais; i++) {

            // Tabs are matched by their exact title text, so renaming the update tab to anything
            // other than textoAtualizacao makes it get disabled along with the others. The update
            // tab itself is never disabled; only its icon changes.
            if (!abasPrincipais.getTitleAt(i).equals(textoAtualizacao)) {
                // True re-enables every tab other than the update tab, false disables them.
                abasPrincipais.setEnabledAt(i, visibilidade);
            } else if (OtaUtils.getInstance().showIconHighlighted) {
                // The gif is read from the classpath each time this branch runs.
                abasPrincipais.setIconAt(i, new ImageIcon(this.getClass().getResource("/figuras/atualizar_aviso.gif")));
            } else {
                abasPrincipais.setIconAt(i, null);
            }
        }

        // When the other tabs are disabled, the update panel is selected so the user is not left
        // on a disabled tab. panelAtualizacao must be one of the tabs, or setSelectedComponent
        // throws IllegalArgumentException.
        if (!visibilidade) {

            // White marks the locked state; the other branch restores the off-white 255, 250, 250
            // that initComponents uses for the window and its panels.
            abasPrincipais.setBackground(Color.WHITE);
            abasPrincipais.setSelectedComponent(panelAtualizacao);

        } else {

            abasPrincipais.setBackground(new Color(255, 250, 250));

        }

    }

    /**
     * The finally block sets the status to Offline even if disabling the button throws.
     */
    public void inicializarBotaoConectarQuandoConexaoViaActiveNet() {

        try {

            // Disabling goes first so the button cannot be clicked while its label is being set.
            botaoConectar.setEnabled(false);

        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        } finally {
            // False with Offline pairs the label with the Online_32x32 image, the same look
            // configurarParaConectadoViaActiveNet gives when not connected.
            atualizarBotaoConexao(false, "Offline");
        }

    }

    /**
     * Enables or disables the system buttons and the buttons of both device panels together, so
     * they always switch as a group.
     */
    private void habilitarBotoesSistema(boolean habilita) throws Exception {

        // botaoConectar and the Salvar, Abrir, Relatório and Fechar buttons are not set here, so
        // connecting, file actions and closing keep working while disconnected.
        botaoAjuda.setEnabled(habilita);
        botaoLimpar.setEnabled(habilita);
        botaoGravar.setEnabled(habilita);
        botaoEnviar.setEnabled(habilita);
        botaoDesconectar.setEnabled(habilita);
        botaoCancelar.setEnabled(habilita);

        // The device panels may throw; an exception here leaves botaoCancelar2 and botaoOculto
        // unchanged, and the calling methods catch and log it.
        busDevicesPanel.habilitarBotoes(habilita);
        panelProgramarDispositivos.habilitarBotoes(habilita);

        botaoCancelar2.setEnabled(habilita);
        // The hidden button stays hidden and disabled whatever the value of habilita.
        botaoOculto.setVisible(false);
        botaoOculto.setEnabled(false);

    }

    /**
     * Only the first showing panel in this chain is refreshed, and hidden tabs are reloaded when
     * they next become visible. If one checked component is nested inside another, the outer one
     * wins, so the order of the checks matters.
     */
    public void atualizarTela(boolean atualizarTabelas) {

        // scrollInformacoesCentral holds the Central tab. isShowing is true only when the
        // component and all its ancestors are visible and on screen, so in practice only the
        // selected tab passes.
        if (scrollInformacoesCentral.isShowing()) {

            atualizarInformacoesCentral();

        } else if (panelTempos.isShowing()) {

            carregaAbaTempos();

        } else if (painelSaidas.isShowing()) {

            loadFieldsFromMemory();

        } else if (scrollAbaSaidas.isShowing()) {

            try {

                loadPgmFields();

            } catch (ParseException e) {
                e.printStackTrace(System.err);
                new GeradorLog(e).salvarLog();
            }

        } else if (scrollAbaEventos.isShowing()) {

            // scrollAbaEventos holds painelSaidas2, the Opções tab, so the general options load
            // here.
            loadGeneralOptions();

        } else if (panelZonas.isShowing()) {

            carregaAbaZonas();

        } else if (panelUsuarios.isShowing()) {

            atualizaAbaUsuarios();

        } else if (panelTeclado.isShowing()) {

            atualizaAbaTeclado();

        } else if (panelProgramarDispositivos.isShowing()) {

            // Only the two device tabs read atualizarTabelas; tab changes pass true and opening a
            // file passes false.
            atualizaAbaProgramarDispositivos(atualizarTabelas);

        } else if (busDevicesPanel.isShowing()) {

            atualizaAbaBarramento(atualizarTabelas);

        } else if (panelBufferDeEventos.isShowing()) {

            // No branch covers the update tab, so refreshing while it is selected reloads nothing.
            atualizaAbaEventos();

        }

    }

    private void atualizarInformacoesCentral() {

        // The central object is fetched again for each value, so every value comes from whatever
        // the controller holds at this moment.
        String imei = controleCentral.getCentral().getImei();

        // An IMEI equal to imeiNaoConfigurado, or null, leaves the label's previous text in place
        // instead of clearing it. The MAC and version checks below behave the same way.
        if (imei != null && !imei.equalsIgnoreCase(imeiNaoConfigurado)) {
            labelImei.setText(imei);
        }

        String mac = controleCentral.getCentral().getMac();

        if (mac != null && !mac.equalsIgnoreCase(macNaoConfigurado)) {
            labelMac.setText(mac);
        }

        long serial = controleCentral.getCentral().getSerial();

        // A serial of 0 is shown as "---". Unlike the fields above, the label is always
        // overwritten.
        if (serial != 0) {
            // Long.toString gives the plain decimal serial, with no padding.
            labelSerial.setText(Long.toString(serial));
        } else {
            labelSerial.setText("---");
        }

        String versao = controleCentral.getCentral().getVersao();

        if (versao != null) {
            // A null version leaves the label's previous text, as the IMEI and MAC checks do.
            labelVersao.setText(versao);
        }

        // The service returns the stored partition count minus one, capped at 16, so item i
        // stands for i + 1 partitions.
        comboParticoes.setSelectedIndex(ServiceLocator.getActiveFull32AcessoMemoriaService().getNumeroParticoes());

        // The setSelectedIndex call just above fires comboParticoes' action listener, so loading
        // the count also runs saveNumeroParticoes and writes the same value back. Only direct
        // JTextField children are read here; the JLabels are skipped.
        for (Component comp : painelNomesParticoes.getComponents()) {

            if (comp instanceof JTextField) {
                JTextField textField = (JTextField) comp;

                textField.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaParticao(Integer.parseInt(textField.getName())).replace("\u00ff", ""));
            }

        }

        for (Component comp : painelContasParticoes.getComponents()) {

            if (comp instanceof JTextField) {

                JTextField textField = (JTextField) comp;

                // The account fields use the same naming, "1" to "4".
                int particao = Integer.parseInt(textField.getName());

                String conta = ServiceLocator.getActiveFull32AcessoMemoriaService().getContaParticao(particao).replace("\u00ff", "");

                conta = conta.toUpperCase();

                textField.setText(conta);

                // Only partition 1's account is copied back into the central model, after
                // upper-casing, so the model and the field hold the same text.
                if (particao == 1) {
                    controleCentral.getCentral().setConta_particao_1(conta);
                }

            }

        }

        // The title is rebuilt last, after the partition 1 account has reached the model.
        this.setTitle(UtilView.configureTitle(controleCentral));

    }

    private void carregaAbaZonas() {

        // Zone loading is left entirely to the zones panel.
        panelZonas.carregaDadosNaAbaZonas();

    }

    private void atualizaAbaUsuarios() {

        panelUsuarios.atualizaDispositivos();

    }

    private void atualizaAbaTeclado() {

        panelTeclado.atualizaDispositivos();

    }

    private void atualizaAbaProgramarDispositivos(boolean atualizarTabelas) {

        try {

            // The central's own device list is used only when an update was received and
            // atualizarTabelas is true. Every other combination falls back to the copy held in
            // memory.
            if (panelProgramarDispositivos.getControleAddDispositivosSemFio().recebeuAtualizacaoDosDispositivos()) {

                if (atualizarTabelas) {

                    // The central's list is read from the model; the in-memory copy in the other
                    // branches comes from the wireless sub-controller the constructor handed to
                    // controleCentral.
                    panelProgramarDispositivos.atualizaTabelasDispositivos(controleCentral.getCentral().getDispositivos(), false);

                } else {

                    panelProgramarDispositivos.atualizaTabelasDispositivos(controleCentral.getControleAddDispositivosSemFio().retornaDispositivosDaMemoria(), false);

                }

            } else {

                panelProgramarDispositivos.atualizaTabelasDispositivos(controleCentral.getControleAddDispositivosSemFio().retornaDispositivosDaMemoria(), false);

            }

        } catch (Exception ex) {

            // Errors go to GeradorLog and to the java.util.logging logger at SEVERE, with no
            // printout to System.err, unlike most handlers in this class.
            new GeradorLog(ex).salvarLog();

            Logger.getLogger(ActiveFull32View.class.getName()).log(Level.SEVERE, null, ex);

        }

    }

    private void atualizaAbaBarramento(boolean atualizarTabelas) {

        try {

            // Same selection rule as the wireless device tab: the central's bus device list is
            // used only when an update was received and atualizarTabelas is true.
            if (busDevicesPanel.getControleAddDispositivosBarramento().recebeuAtualizacaoDosDispositivos()) {

                if (atualizarTabelas) {

                    // The bus list comes back as a raw ArrayList and is passed on as it is.
                    ArrayList listaDispositivosdeBarramento = controleCentral.getCentral().getDispositivosBarramento();

                    busDevicesPanel.atualizaTabelasDispositivosBarramento(listaDispositivosdeBarramento, false);

                } else {

                    busDevicesPanel.atualizaTabelasDispositivosBarramento(controleCentral.getControleAddDispositivosBarramento().retornaDispositivosBarramentoDaMemoria(), false);

                }

            } else {

                busDevicesPanel.atualizaTabelasDispositivosBarramento(controleCentral.getControleAddDispositivosBarramento().retornaDispositivosBarramentoDaMemoria(), false);

            }

        } catch (Exception ex) {

            new GeradorLog(ex).salvarLog();

            Logger.getLogger(ActiveFull32View.class.getName()).log(Level.SEVERE, null, ex);

        }

    }

    private void atualizaAbaEventos() {

        // Only redraws the buffer table; receberBufferEventos is what asks the controller to fetch
        // the buffer.
        panelBufferDeEventos.atualizarTabela();

    }

    private void carregaAbaTempos() {

        panelTempos.carregaDadosNaAbaTempos();

    }

    private void configurarListenersTelefones() {

        // Only direct children of painelTelefones are checked, and initComponents puts exactly the
        // four telefoneN rows there.
        for (Component comp : painelTelefones.getComponents()) {

            // Every JPanel placed directly in painelTelefones needs a non-null name, because
            // getName() is dereferenced here. Only panels whose name contains "telefone" get
            // listeners.
            if (comp instanceof JPanel && ((JPanel) comp).getName().contains(CAMPO_TELEFONE)) {

                // Each row holds a label, the phone field and seven named checkboxes; the JLabel
                // matches neither branch and gets no listener.
                for (Component comp2 : ((JPanel) comp).getComponents()) {

                    if (comp2 instanceof JTextField) {
                        // The three key callbacks split the work: pressed filters copy and paste,
                        // typed limits the characters, and released stores the text after the key
                        // has changed the field.
                        comp2.addKeyListener(new KeyAdapter() {

                            @Override
                            public void keyPressed(KeyEvent e) {
                                // Impede Ctrl + C e Ctrl + V
                                // no campo de telefone
                                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(e);
                            }

                            @Override
                            public void keyReleased(KeyEvent e) {

                                // By keyReleased the typed character is already in the field, so
                                // onPhoneChanged stores the updated text.
                                ActiveFull32View.this.onPhoneChanged(e);

                            }

                            @Override
                            public void keyTyped(KeyEvent e) {

                                // Phone fields accept at most 24 characters of the TELEFONES type.
                                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.TELEFONES, 24);

                            }

                        });

                        // Focus loss stores the text once more when the user leaves the field.
                        comp2.addFocusListener(new FocusAdapter() {

                            @Override
                            public void focusLost(FocusEvent e) {

                                // FocusEvent is a subclass of ComponentEvent, so this cast always
                                // succeeds. It lets focus loss and key release share the same
                                // onPhoneChanged handler.
                                ActiveFull32View.this.onPhoneChanged((ComponentEvent) e);

                            }

                        });

                    } else if (comp2 instanceof JCheckBox) {

                        // The same seven names repeat on all four rows, so each case below wires
                        // four checkboxes, one per phone, to a single handler.
                        JCheckBox caixaSelecao = (JCheckBox) comp2;

                        // A switch on a null String throws NullPointerException, so every checkbox
                        // in a phone panel needs a name. Names not listed below get no listener.
                        switch (caixaSelecao.getName()) {

                            case CAMPO_PARTICAO_A_DISCADORA:

                                // The listener carries no phone number; the handler reads the
                                // checkbox's parent panel name to learn which phone the checkbox
                                // belongs to.
                                caixaSelecao.addActionListener(e -> {

                                    this.atualizarDiscadoraParticaoA(e);

                                });

                                break;

                            case CAMPO_PARTICAO_B_DISCADORA:

                                caixaSelecao.addActionListener(e -> {

                                    atualizarDiscadoraParticaoB(e);

                                });

                                break;

                            case CAMPO_PARTICAO_C_DISCADORA:

                                caixaSelecao.addActionListener(e -> {

                                    atualizarDiscadoraParticaoC(e);

                                });

                                break;

                            // This literal equals partitionDPrefix, the name given to the four
                            // partition D boxes in initComponents.
                            case "particaoDDiscadora":

                                caixaSelecao.addActionListener(e -> {

                                    atualizarDiscadoraParticaoD(e);

                                });

                                break;

                            // Equals dialOnTriggerPrefix, the name of the four Disca no disparo
                            // boxes.
                            case "discaDisparo":

                                caixaSelecao.addActionListener(e -> {

                                    atualizarDiscadoraDiscaNoDisparo(e);

                                });

                                break;

                            // Equals smsOnTriggerPrefix, the name of the four SMS no disparo
                            // boxes.
                            case "enviaSmsDisparo":

                                caixaSelecao.addActionListener(e -> {

                                    atualizarDiscadoraEnviaSmsNoDisparo(e);

                                });

                                break;

                            // Equals smsArmDisarmPrefix, the name of the four SMS no arme/desarme
                            // boxes.
                            case "enviaSmsArmeDesarme":

                                caixaSelecao.addActionListener(e -> {

                                    atualizarDiscadoraSmsArmeDesarme(e);

                                });

                                break;

                        }

                    }

                }

            }

        }

    }

    private void configurarListenersPGM() throws ParseException {

        // pgmPanel's direct children are the sixteen pgmN rows from initComponents, each holding a
        // label, the name field, the type combo, a Tempo label, the time field and the unit combo.
        for (Component comp : pgmPanel.getComponents()) {

            if (comp instanceof JPanel) {

                // Only one level down is searched, the same depth loadPgmFields reads.
                for (Component comp2 : ((JPanel) comp).getComponents()) {

                    if (comp2 instanceof JTextField) {

                        // PGM text fields must have non-null names. Fields whose names match
                        // neither pattern get no listeners.
                        if (comp2.getName().contains("nomePGM")) {

                            // initComponents already gave each name field a keyReleased listener
                            // that stores the name, so every key release now runs that listener
                            // and this one.
                            comp2.addKeyListener(new KeyAdapter() {

                                @Override
                                public void keyPressed(KeyEvent e) {
                                    // Impede Ctrl + C e Ctrl + V
                                    // no campo de nome da PGM
                                    UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(e);
                                }

                                @Override
                                public void keyReleased(KeyEvent e) {
                                    // The release runs the same copy-and-paste filter that
                                    // keyPressed already ran.
                                    bloquearCopiaColagemDois(e);
                                }

                                @Override
                                public void keyTyped(KeyEvent e) {

                                    // PGM names are limited to 16 letters and digits.
                                    UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 16);
                                }
                            });

                        } else if (comp2.getName().contains("tempoAcionamentoPGM")) {

                            // The time fields are the sixteen from temposPgm in initComponents,
                            // renamed there to tempoAcionamentoPGM1 to 16.
                            comp2.addKeyListener(new KeyAdapter() {

                                @Override
                                public void keyPressed(KeyEvent e) {
                                    // Impede Ctrl + C e Ctrl + V
                                    // no campo de PGM
                                    UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(e);
                                }

                                @Override
                                public void keyReleased(KeyEvent e) {

                                    int keyEvent = e.getKeyCode();

                                    // Left and right arrow keys only move the caret, so they are
                                    // skipped to avoid firing a change for an unchanged value.
                                    if (keyEvent != KeyEvent.VK_RIGHT && keyEvent != KeyEvent.VK_LEFT) {

                                        // Every other key, Backspace included, stores the current
                                        // text straight away.
                                        ActiveFull32View.this.onPgmRetentionTimeChanged(e);

                                    }

                                }

                                @Override
                                public void keyTyped(KeyEvent e) {

                                    // The retention time accepts at most 3 digits.
                                    UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS, 3);
                                }
                            });

                            comp2.addFocusListener(new FocusAdapter() {

                                @Override
                                public void focusLost(FocusEvent e) {

                                    // The source is the field that lost focus; the cast holds
                                    // because only JTextFields reach this branch.
                                    JTextField textField = ((JTextField) e.getSource());

                                    // An empty field is refilled with "02" when focus is lost,
                                    // and onPgmRetentionTimeChanged then stores that value as well.
                                    if (textField.getText().equals("")) {
                                        textField.setText("02");
                                    }
                                    // The cast to ComponentEvent only widens the type so the
                                    // shared handler accepts the event.
                                    ActiveFull32View.this.onPgmRetentionTimeChanged((ComponentEvent) e);

                                }

                            });
                        }

                    }

                    // This is a separate check rather than an else branch. It has no effect on
                    // text fields, since a component cannot be both.
                    if (comp2 instanceof JComboBox) {

                        JComboBox comboBox = (JComboBox) comp2;

                        // Combo boxes also need non-null names. A name matching neither pattern
                        // gets no listener.
                        if (comboBox.getName().contains("configuracaoPGM")) {

                            // Type combos are named configuracaoPGM1 to 16. Any selection, whether
                            // by the user or by loadPgmFields, stores the type at once through
                            // onPgmTypeChanged.
                            comboBox.addActionListener(e -> {

                                onPgmTypeChanged(e);

                            });

                        } else if (comboBox.getName().contains("min_Seg_PGM")) {

                            // Unit combos are named min_Seg_PGM1 to 16. Any selection, including
                            // loadPgmFields setting the index from code, stores that row's time
                            // again under the selected unit.
                            comboBox.addActionListener(e -> {

                                alterarTempoSemRetencaoPgm(e);

                            });

                        }

                    }

                }

            }

        }

    }
	/**
	 * Labelled Desarmes on the Comunicação tab, loaded by loadFieldsFromMemory and wired to
	 * onDisarmNotificationToggled.
	 */
	private JCheckBox checkNotificacoesDesarmes;
	/**
	 * These three panic boxes sit on the Opções tab, loaded by loadGeneralOptions and each wired
	 * to its own alterar handler.
	 */
	private JCheckBox checkPanicoEmergenciaMedicaDisparaSirene;
	private JCheckBox checkPanicoHabilitaPanico;
	private JCheckBox checkPanicoIncendioDisparaSirene;
	/**
	 * Copies stored dialer, network, Wi-Fi, reporting, notification, panic and app settings into
	 * the form. Widget names do not follow the getter numbering, so the pairing lives only in this
	 * method. For example, centralIp1Field shows getIPCentral2 and ddns3Field shows
	 * getServidorDDNS4. Keep this mapping in step with whatever writes these widgets back.
	 */
	private void loadFieldsFromMemory() {

		// setText and setSelected fire no key, focus or action events, so filling these widgets
		// writes nothing back to memory.
		fieldTelefone1.setText(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getTelefone(1));
		fieldTelefone2.setText(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getTelefone(2));
		fieldTelefone3.setText(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getTelefone(3));
		fieldTelefone4.setText(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getTelefone(4));
		// Each dialer partition takes one checkbox per phone slot 1 to 4. Partition A uses
		// caixaUsuario11 to 14, B uses 15 to 18, C uses 19 to 22, and D uses caixaUsuario23,
		// caixaUsuario24, checkParticaoD3 and checkParticaoD4.
		caixaUsuario11.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraParticaoA(1));
		caixaUsuario12.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraParticaoA(2));
		caixaUsuario13.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraParticaoA(3));
		caixaUsuario14.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraParticaoA(4));
		caixaUsuario15.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesDiscadoraParticaoB(1));
		caixaUsuario16.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesDiscadoraParticaoB(2));
		caixaUsuario17.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesDiscadoraParticaoB(3));
		caixaUsuario18.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesDiscadoraParticaoB(4));
		caixaUsuario19.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraParticaoC(1));
		caixaUsuario20.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraParticaoC(2));
		caixaUsuario21.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraParticaoC(3));
		caixaUsuario22.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraParticaoC(4));
		caixaUsuario23.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraParticaoD(1));
		caixaUsuario24.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraParticaoD(2));
		checkParticaoD3.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraParticaoD(3));
		checkParticaoD4.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraParticaoD(4));
		// The same slot numbers 1 to 4 are used for dial-on-trigger, SMS-on-trigger and SMS
		// arm/disarm, so each group of four lines up with fieldTelefone1 to 4.
		caixaOpcao16.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraDiscaNoDisparo(1));
		caixaOpcao17.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraDiscaNoDisparo(2));
		caixaOpcao18.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraDiscaNoDisparo(3));
		caixaOpcao19.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraDiscaNoDisparo(4));
		caixaOpcao25.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraSmsNoDisparo(1));
		caixaOpcao26.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraSmsNoDisparo(2));
		caixaOpcao27.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraSmsNoDisparo(3));
		caixaOpcao28.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraSmsNoDisparo(4));
		caixaOpcao21.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraSmsArmeDesarme(1));
		caixaOpcao22.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraSmsArmeDesarme(2));
		caixaOpcao23.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraSmsArmeDesarme(3));
		caixaOpcao24.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscadoraSmsArmeDesarme(4));
		// The APN, login and password fields show the first operator profile, and their handlers
		// write back to that same first profile.
		fieldApnOperadora.setText(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getAPN1ConectarOperadora());
		// Destination IPs and ports are plain text fields; on this path the text is neither split
		// into octets nor normalized.
		fieldIp1Destino.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getIP1Destino());
		fieldIp2Destino.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getIP2Destino());
		fieldLoginOperadora1.setText(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getLoginConectarOperadora1());
		fieldSenhaOperadora1.setText(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getSenhaConectarOperadora1());
		// The first central IP, mask, DDNS server and gateway use field-prefixed names. The 2nd to
		// 4th IP, mask and DDNS entries go to the fields numbered 1 to 3.
		fieldIpCentral1.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getIPCentral1());
		centralIp1Field.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getIPCentral2());
		centralIp2Field.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getIPCentral3());
		centralIp3Field.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getIPCentral4());
		fieldMascaraCentral1.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getMascaraCentral1());
		centralMask1Field.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getMascaraCentral2());
		centralMask2Field.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getMascaraCentral3());
		centralMask3Field.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getMascaraCentral4());
		fieldGatewayCentral1.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getGatewayCentral1());
		fieldGatewayCentral2.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getGatewayCentral2());
		fieldGatewayCentral3.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getGatewayCentral3());
		fieldGatewayCentral4.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getGatewayCentral4());
		fieldServidorDdns1.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getServidorDDNS1());
		ddns1Field.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getServidorDDNS2());
		ddns2Field.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getServidorDDNS3());
		ddns3Field.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getServidorDDNS4());
		// PIN 1 is shown in a plain text field, not masked.
		fieldPin1.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getPIN1());
		fieldPortaDestino1.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getPortaDestino1());
		fieldPortaDestino2.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getPortaDestino2());
		// The SSID is filled from memory here; the wi-fi buttons can also fill it from the
		// computer's current network.
		campoSsid.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getSSIDWiFi());
		// campoSenha keeps the stored password masked until botaoMostrarSenha clears its echo
		// character.
		campoSenha.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getSenhaWiFi());
		// Five reporting flags follow, each one its own checkbox with no link between them on this
		// path.
		checkReporteViaEthernet.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getReporteViaEthernet());
		checkReporteViaGPRS.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getReporteViaGPRS());
		checkReporteModoDuplo.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getReporteModoDuplo());
		checkReporteInverterPrioridade.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getReporteInverterPrioridade());
		checkReporteHabilitarDHCP.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getReporteHabilitarDHCP());
		// caixaDiscadora is the Habilitar acesso sms box.
		caixaDiscadora.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesDiscSMSHabilitarAcessoSMS());
		// caixaOpcao3 is the Ethernet cloud remote-access box and caixaOpcao2 the 4G one;
		// configurarDeAcordoComVersao hides caixaOpcao2 below 6.5, but it is still loaded.
		caixaOpcao3.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesAppProgramadorAcessoRemotoViaNuvemEthernet());
		caixaOpcao2.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesAppProgramadorAcessoRemotoVia4G());
		// Notification flags: caixaOpcao6 arms, checkNotificacoesDesarmes disarms, caixaOpcao4
		// audible alarms and caixaOpcao5 silent alarms, then PGM, problems and general events.
		caixaOpcao6.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesNotificacoesArmes());
		checkNotificacoesDesarmes.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesNotificacoesDesarmes());
		caixaOpcao4.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesNotificacoesAlarmesComSom());
		caixaOpcao5.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesNotificacoesAlarmesSilenciosos());
		checkNotificacoesPgm.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesNotificacoesPgm());
		checkNotificacoesProblemas.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesNotificacoesProblemas());
		caixaUsuario1.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesNotificacoesEventosGerais());
		// App panic flags: caixaUsuario8 panic, caixaUsuario5 audible panic, caixaUsuario2 medical
		// emergency, caixaUsuario3 fire.
		caixaUsuario8.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesPanicoHabilitaPanicoApp());
		caixaUsuario5.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesPanicoHabilitaPanicoAudivelApp());
		caixaUsuario2.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesPanicoHabilitaPanicoEmergenciaMedicaApp());
		caixaUsuario3.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesPanicoHabilitaPanicoIncendioApp());
		// caixaBarramento, caixaOpcao11 and caixaUsuario9 are the three app blocking options on
		// this tab.
		caixaBarramento.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesAppBloquearVisualizacaoProblemasPeloUsuario());
		caixaOpcao11.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesAppBloquearAtualizacaoFirmwarePeloApp());
		caixaUsuario9.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesAppBloquearTarefaAgendada());
	}

	/**
	 * Fills the PGM name, time and type widgets from device memory by walking painelPGM one level
	 * deep. Only components inside a direct child JPanel are read, so a widget nested any deeper
	 * is never loaded. The PGM number is the digits left after removing the name prefix. Every
	 * JTextField and JComboBox in those sub-panels needs a name: a null name throws
	 * NullPointerException, and a suffix that is not an integer throws NumberFormatException.
	 */
	private void loadPgmFields() throws ParseException {
		// painelPGM is pgmPanel after initComponents, so these are the same sixteen rows
		// configurarListenersPGM walked.
		for (Component components : painelPGM.getComponents()) {
			if (components instanceof JPanel) {
				for (Component componentes : ((JPanel) components).getComponents()) {
					if (componentes instanceof JTextField) {
						JTextField caixaTexto = (JTextField) componentes;
						// contains() rather than equals(), so the text left after replace() must
						// be just the PGM number for parseInt to accept it.
						if (caixaTexto.getName().contains("nomePGM")) {
							// For a field named nomePGM7, replace leaves "7", and the service is
							// asked for PGM 7's name.
							String nomeCampo = caixaTexto.getName().replace("nomePGM", "");
							// setText fires no key event, so this load does not run
							// onPgmNameChanged.
							caixaTexto.setText(ServiceLocator.getActiveFull32AcessoMemoriaService()
									.getNomePGM(Integer.parseInt(nomeCampo)));
						}
						if (caixaTexto.getName().contains("tempoAcionamentoPGM")) {
							// The same suffix rule applies: tempoAcionamentoPGM12 gives 12.
							String nomeCampo = caixaTexto.getName().replace("tempoAcionamentoPGM", "");
							String tempoPGM = ServiceLocator.getActiveFull32AcessoMemoriaService()
									.getTempoSemRetencaoPGM(Integer.parseInt(nomeCampo));
							// Stored times above 200 carry an offset of 200 and select the first combo entry
							boolean emSegundos = true;
							// Example: a stored "45" is shown as "45" with combo index 1, while a
							// stored "230" is shown as "30" with combo index 0. A stored value
							// that is not an integer throws NumberFormatException.
							if (Integer.parseInt(tempoPGM) <= 200) {
								// Up to 200 the stored value is shown as it is and counted as
								// seconds.
								caixaTexto.setText(tempoPGM);
							} else {
								// Above 200 the offset is removed: a stored 215 shows 15.
								caixaTexto.setText(String.valueOf(Integer.parseInt(tempoPGM) - 200));
								emSegundos = false;
							}
							// Only suffixes "1" to "16" move a combo; any other number updates the
							// text field and leaves every combo untouched.
							switch (nomeCampo) {
							case "1":
								// In the unit combos index 1 is segundos and 0 minutos, so this
								// picks the unit that matches the offset rule. Setting the index
								// fires alterarTempoSemRetencaoPgm, which reads the field just
								// filled and stores its time again under that unit, which is why
								// the text is set first.
								comboConfiguracaoPgm1.setSelectedIndex(emSegundos ? 1 : 0);
								break;
							case "2":
								// Each further case repeats this for its own PGM number.
								comboConfiguracaoPgm2.setSelectedIndex(emSegundos ? 1 : 0);

								break;
							case "3":
								comboConfiguracaoPgm3.setSelectedIndex(emSegundos ? 1 : 0);
								break;
							case "4":
								comboConfiguracaoPgm4.setSelectedIndex(emSegundos ? 1 : 0);
								break;
							case "5":
								comboConfiguracaoPgm5.setSelectedIndex(emSegundos ? 1 : 0);
								break;
							case "6":
								comboConfiguracaoPgm6.setSelectedIndex(emSegundos ? 1 : 0);
								break;
							case "7":
								comboConfiguracaoPgm7.setSelectedIndex(emSegundos ? 1 : 0);
								break;
							case "8":
								comboConfiguracaoPgm8.setSelectedIndex(emSegundos ? 1 : 0);
								break;
							case "9":
								comboConfiguracaoPgm9.setSelectedIndex(emSegundos ? 1 : 0);
								break;
							case "10":
								comboConfiguracaoPgm10.setSelectedIndex(emSegundos ? 1 : 0);
								break;
							case "11":
								comboConfiguracaoPgm11.setSelectedIndex(emSegundos ? 1 : 0);
								break;
							case "12":
								comboConfiguracaoPgm12.setSelectedIndex(emSegundos ? 1 : 0);
								break;
							case "13":
								comboConfiguracaoPgm13.setSelectedIndex(emSegundos ? 1 : 0);
								break;
							case "14":
								comboConfiguracaoPgm14.setSelectedIndex(emSegundos ? 1 : 0);
								break;
							case "15":
								comboConfiguracaoPgm15.setSelectedIndex(emSegundos ? 1 : 0);
								break;
							case "16":
								comboConfiguracaoPgm16.setSelectedIndex(emSegundos ? 1 : 0);
								break;
							}
						}

					}
					// If a combo handled here is also one of comboConfiguracaoPgm1 to 16, both
					// this branch and the time branch set its selection. Whichever component comes
					// later in the panel's order decides what is finally shown.
					if (componentes instanceof JComboBox) {
						// Each row's type combo is the only JComboBox named configuracaoPGM; the
						// unit combos are named min_Seg_PGM and skip this branch.
						JComboBox comboBox = (JComboBox) componentes;
						if (comboBox.getName().contains("configuracaoPGM")) {
							String nomeCampo = comboBox.getName().replace("configuracaoPGM", "");

							try {
								// The item labels are copied in display order so getTipoPGM can
								// choose among the exact strings this combo holds. setSelectedItem
								// then matches on equals, so an item whose toString differs from
								// its value would not be found.
								int tamanhoCombo = comboBox.getItemCount();
								// For the type combos built in initComponents, combo[0] is "00 -
								// Desabilitada".
								String[] combo = new String[tamanhoCombo];
								for (int i = 0; i < tamanhoCombo; i++) {
									combo[i] = String.valueOf(comboBox.getItemAt(i));
								}
								// setSelectedItem fires the combo's action listener, so
								// onPgmTypeChanged runs and stores the type parsed from the
								// selected text back into memory.
								comboBox.setSelectedItem(ServiceLocator.getActiveFull32AcessoMemoriaService()
										.getTipoPGM(Integer.parseInt(nomeCampo), combo));
							} catch (IllegalArgumentException e) {
								// Any IllegalArgumentException falls back to the first entry,
								// including NumberFormatException from a bad name suffix. The PGM
								// is then shown with type index 0 rather than left unset.
								e.printStackTrace(System.err);
								System.err.println("Zero");
								// This selection also fires onPgmTypeChanged, which parses "00 -
								// Desabilitada" to 0 and stores type 0.
								comboBox.setSelectedIndex(0);
							}

						}
					}

				}
			}
		}
	}

	/**
	 * Loads general, duress-digit and panic options. Only comboDigitoCoacao needs a translation
	 * between the stored value and the combo index.
	 */
	private void loadGeneralOptions() {
		// Checkbox setSelected fires no action event, so these loads do not run the alterar
		// handlers; only the combo below writes back.
		caixaOpcao7.setSelected(
				ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto());
		caixaRecursoV51
				.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesGeraisInverterBipDeSirene());
		caixaOpcao10.setSelected(
				ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesGeraisBloquearArmeControleZonasAbertas());
		caixaOpcao12.setSelected(
				ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesGeraisBloquearReset());
		// caixaRecursoV65d is the six-digit password box; it is loaded even while the version
		// rules hide it.
		caixaRecursoV65d
				.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesGeraisSenha6Digitos());
		caixaOpcao8.setSelected(
				ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesGeraisArmeRapidoDoTipoStay());
		caixaOpcao9.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService()
				.getOpcoesGeraisBipSireneArmarDesarmePeloTeclado());
		// Index 0 of comboDigitoCoacao stands for a stored value of 255 or more, and stored values
		// below that shift up by one. Example: a stored 3 selects index 4, and a stored 255
		// selects index 0.
		if (ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesGeraisDigitoCoacao() < 255) {
			try {
				// setSelectedIndex fires alterarDigitoCoacao, which passes the same index back to
				// setDigitoCoacao, so loading also rewrites the stored digit.
				comboDigitoCoacao.setSelectedIndex(ServiceLocator.getActiveFull32AcessoMemoriaService()
						.getOpcoesGeraisDigitoCoacao() + 1);
			} catch (Exception e) {
				// Reached when the shifted index has no entry in the combo, such as a stored value
				// at or above the item count minus one. The combo then shows index 0, the same as
				// a stored 255.
				comboDigitoCoacao.setSelectedIndex(0);
			}
		} else {
			// Index 0 also fires alterarDigitoCoacao, which passes 0, the Desabilitado position.
			comboDigitoCoacao.setSelectedIndex(0);
		}
		// Panic flags: checkPanicoHabilitaPanico enables panic, caixaOpcao20 medical emergency and
		// caixaUsuario4 fire, followed by the three dispara-sirene boxes.
		checkPanicoHabilitaPanico.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesPanicoHabilitaPanico());
		caixaOpcao20
				.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesPanicoHabilitaPanicoEmergenciaMedica());
		caixaUsuario4.setSelected(
				ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesPanicoHabilitaPanicoIncendio());
		caixaUsuario10.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesPanicoDisparaSirene());
		checkPanicoEmergenciaMedicaDisparaSirene
				.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesPanicoEmergenciaMedicaDisparaSirene());
		checkPanicoIncendioDisparaSirene.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesPanicoIncendioDisparaSirene());
	}

	/**
	 * The text field's name is the partition number, so renaming the field changes which partition
	 * is written. A name that is not an integer throws NumberFormatException before anything is
	 * stored.
	 */
	private void saveNomeParticao(ComponentEvent event) {
		JTextField campo = (JTextField) event.getSource();
		int particao =Integer.parseInt( campo.getName());
		// The text is stored as typed, including an empty string.
		String valueChange = campo.getText();
		// Reached on focus loss of the four name fields built in initComponents, whose names run
		// from 1 to 4.
		ServiceLocator.getActiveFull32AcessoMemoriaService().setNomeDaParticao(particao, valueChange);
	}

	private void saveNumeroParticoes(ActionEvent event) {
		// Runs on user selection and also each time atualizarInformacoesCentral sets the index
		// from memory.
		JComboBox comboBox = (JComboBox)event.getSource();
		// The service stores the selected index plus one, the partition count of that item.
		ServiceLocator.getActiveFull32AcessoMemoriaService().setNumeroDeParticoes(comboBox.getSelectedIndex());
	}
	
	/**
	 * The account is written to memory for every partition, but only partition 1 is also copied
	 * into the central model held by controleCentral.
	 */
	private void saveContaParticao(ComponentEvent event) {
		JTextField campo = (JTextField) event.getSource();
		int particao =Integer.parseInt( campo.getName());
		String valueChange = campo.getText();
		// The text is stored as typed; only atualizarInformacoesCentral upper-cases accounts, so
		// case may differ between field and memory until the next reload.
		ServiceLocator.getActiveFull32AcessoMemoriaService().setContaDaParticao(particao, valueChange);
		// Any other partition number leaves the central model as it was.
		switch(particao) {
		case 1:
			controleCentral.getCentral().setConta_particao_1(valueChange);
			break;
		}
	}
	
	/**
	 * Each save handler below casts the event source to JTextField and passes its text on
	 * unchanged, empty included. None of them parses or checks the value.
	 */
	private void savePortaDestino2(ComponentEvent event) {
		JTextField campo = (JTextField) event.getSource();
		String valueChange = campo.getText();
		// Reached from fieldPortaDestino2 on key release and focus loss.
		ServiceLocator.getActiveFull32AcessoMemoriaService().setPortaDestino2(valueChange);
	}
	
	private void savePortaDestino1(ComponentEvent event) {
		JTextField campo = (JTextField) event.getSource();
		String valueChange = campo.getText();
		ServiceLocator.getActiveFull32AcessoMemoriaService().setPortaDestino1(valueChange);
	}
	
	private void saveIp1Destino(ComponentEvent event) {
		JTextField campo = (JTextField) event.getSource();
		String valueChange = campo.getText();
		// Reached from fieldIp1Destino on key release and focus loss, and also from
		// tratarTeclaNumerosLetras16 and tratarFocoNumerosLetras16.
		ServiceLocator.getActiveFull32AcessoMemoriaService().setIP1Destino(valueChange);
	}
	
	private void saveIp2Destino(ComponentEvent event) {
		JTextField campo = (JTextField) event.getSource();
		String valueChange = campo.getText();
		ServiceLocator.getActiveFull32AcessoMemoriaService().setIP2Destino(valueChange);
	}

    //</editor-fold>
    private void onReportViaEthernet(ActionEvent event) {
        // The event source must be a JCheckBox, or the cast throws ClassCastException. Each toggle
        // is stored right away as isSelected().
        JCheckBox source = (JCheckBox) event.getSource();
        // Wired in configurarListenersSaidas to checkReporteViaEthernet.
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setReporteViaEthernet(source.isSelected());
    }

    private void onReportViaGprs(ActionEvent event) {
        JCheckBox source = (JCheckBox) event.getSource();
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setReporteViaGPRS(source.isSelected());
    }

    private void onReportDualMode(ActionEvent event) {
        JCheckBox source = (JCheckBox) event.getSource();
        // Each reporting toggle writes only its own flag; this one leaves the Ethernet and GPRS
        // flags unchanged.
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setReporteModoDuplo(source.isSelected());
    }

    private void onReportInvertPriority(ActionEvent event) {
        JCheckBox source = (JCheckBox) event.getSource();
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setReporteInverterPrioridade(source.isSelected());
    }

    /**
     * These text handlers pass the raw field text to the service and never write back. Anything
     * the service changes is not shown until the field is reloaded.
     */
    private void onApn1Changed(ComponentEvent event) {
        String text = ((JTextField) event.getSource()).getText();
        // Wired to fieldApnOperadora on key release and focus loss.
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setAPN1ConectarOperadora(text);
    }

    private void onApn2Changed(ComponentEvent event) {
        String text = ((JTextField) event.getSource()).getText();
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setAPN2ConectarOperadora(text);
    }

    private void onLogin1Changed(ComponentEvent event) {
        String text = ((JTextField) event.getSource()).getText();
        // Wired to fieldLoginOperadora1 on key release and focus loss.
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setLoginConectarOperadora1(text);
    }

    private void onLogin2Changed(ComponentEvent event) {
        String text = ((JTextField) event.getSource()).getText();
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setLoginConectarOperadora2(text);
    }

    private void onPassword1Changed(ComponentEvent event) {
        String text = ((JTextField) event.getSource()).getText();
        // Wired to fieldSenhaOperadora1, a plain text field, so the operator password is visible
        // as typed.
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setSenhaConectarOperadora1(text);
    }

    private void onPassword2Changed(ComponentEvent event) {
        String text = ((JTextField) event.getSource()).getText();
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setSenhaConectarOperadora2(text);
    }

    private void onPin1Changed(ComponentEvent event) {
        String text = ((JTextField) event.getSource()).getText();
        // Wired to fieldPin1 on key release and focus loss.
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setPIN1(text);
    }

    private void onPin2Changed(ComponentEvent event) {
        String text = ((JTextField) event.getSource()).getText();
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setPIN2(text);
    }

    /**
     * The ComponentEvent parameter lets one handler serve both key events and focus loss, since
     * KeyEvent and FocusEvent both extend it.
     */
    private void onCentralIp1Changed(ComponentEvent event) {
        // The source is fieldIpCentral1, the first octet.
        JTextField source = ((JTextField) event.getSource());
        String text = source.getText();
        // The service returns the octet text it accepted. Showing it at once keeps the field equal
        // to what will be stored.
        text = ServiceLocator.getActiveFull32AcessoMemoriaService().setIPCentral1(text);
        source.setText(text);
        // with 3 digits typed, move on to the next octet field
        if (source.getText().length() == 3 && !(event instanceof FocusEvent)) {
            // centralIp1Field holds the second octet, so typing 123 into the first stores it and
            // moves focus there with its text selected, ready to be typed over.
            centralIp1Field.requestFocus();
            centralIp1Field.selectAll();
        }
    }

    private void onCentralIp2Changed(ComponentEvent event) {
        JTextField source = ((JTextField) event.getSource());
        String text = source.getText();
        // The source here is centralIp1Field, stored as the second octet.
        text = ServiceLocator.getActiveFull32AcessoMemoriaService().setIPCentral2(text);
        source.setText(text);
        if (source.getText().length() == 3 && !(event instanceof FocusEvent)) {
            // centralIp2Field holds the third octet.
            centralIp2Field.requestFocus();
            centralIp2Field.selectAll();
        }
    }

    private void onCentralIp3Changed(ComponentEvent event) {
        JTextField source = ((JTextField) event.getSource());
        String text = source.getText();
        text = ServiceLocator.getActiveFull32AcessoMemoriaService().setIPCentral3(text);
        source.setText(text);
        if (source.getText().length() == 3 && !(event instanceof FocusEvent)) {
            // centralIp3Field holds the fourth octet.
            centralIp3Field.requestFocus();
            centralIp3Field.selectAll();
        }
    }

    /**
     * The last octet has no field after it, so it only normalizes and never moves focus.
     */
    private void onCentralIp4Changed(ComponentEvent event) {
        JTextField source = ((JTextField) event.getSource());
        String text = source.getText();
        // The source is centralIp3Field, stored as the fourth octet.
        text = ServiceLocator.getActiveFull32AcessoMemoriaService().setIPCentral4(text);
        source.setText(text);
    }

    /**
     * Same normalize, write-back and 3-digit jump flow as the IP octets, applied to the network
     * mask.
     */
    private void onCentralMask1Changed(ComponentEvent event) {
        JTextField source = ((JTextField) event.getSource());
        String text = source.getText();
        // The source is fieldMascaraCentral1; centralMask1Field, which gets focus next, is the
        // second mask octet.
        text = ServiceLocator.getActiveFull32AcessoMemoriaService().setMascaraCentral1(text);
        source.setText(text);
        if (source.getText().length() == 3 && !(event instanceof FocusEvent)) {
            centralMask1Field.requestFocus();
            centralMask1Field.selectAll();
        }
    }

    private void onCentralMask2Changed(ComponentEvent event) {
        JTextField source = ((JTextField) event.getSource());
        String text = source.getText();
        // The source is centralMask1Field; centralMask2Field is the third mask octet.
        text = ServiceLocator.getActiveFull32AcessoMemoriaService().setMascaraCentral2(text);
        source.setText(text);
        if (source.getText().length() == 3 && !(event instanceof FocusEvent)) {
            centralMask2Field.requestFocus();
            centralMask2Field.selectAll();
        }
    }

    private void onCentralMask3Changed(ComponentEvent event) {
        JTextField source = ((JTextField) event.getSource());
        String text = source.getText();
        // The source is centralMask2Field; centralMask3Field is the fourth mask octet.
        text = ServiceLocator.getActiveFull32AcessoMemoriaService().setMascaraCentral3(text);
        source.setText(text);
        if (source.getText().length() == 3 && !(event instanceof FocusEvent)) {
            centralMask3Field.requestFocus();
            centralMask3Field.selectAll();
        }
    }

    /**
     * Last mask octet: normalize and write back only.
     */
    private void onCentralMask4Changed(ComponentEvent event) {
        JTextField source = ((JTextField) event.getSource());
        String text = source.getText();
        // The source is centralMask3Field, the fourth mask octet.
        text = ServiceLocator.getActiveFull32AcessoMemoriaService().setMascaraCentral4(text);
        source.setText(text);
    }

    /**
     * Gateway octets 1 to 3 move focus to the next gateway field once 3 accepted digits remain
     * after a key event.
     */
    private void onGateway1Changed(ComponentEvent event) {
        JTextField source = ((JTextField) event.getSource());
        String text = source.getText();
        // Gateway fields keep their own numbering, so fieldGatewayCentral1 to 4 are octets 1 to 4.
        text = ServiceLocator.getActiveFull32AcessoMemoriaService().setGatewayCentral1(text);
        source.setText(text);
        if (source.getText().length() == 3 && !(event instanceof FocusEvent)) {
            fieldGatewayCentral2.requestFocus();
            fieldGatewayCentral2.selectAll();
        }
    }

    private void onGateway2Changed(ComponentEvent event) {
        JTextField source = ((JTextField) event.getSource());
        String text = source.getText();
        text = ServiceLocator.getActiveFull32AcessoMemoriaService().setGatewayCentral2(text);
        source.setText(text);
        if (source.getText().length() == 3 && !(event instanceof FocusEvent)) {
            fieldGatewayCentral3.requestFocus();
            fieldGatewayCentral3.selectAll();
        }
    }

    private void onGateway3Changed(ComponentEvent event) {
        JTextField source = ((JTextField) event.getSource());
        String text = source.getText();
        text = ServiceLocator.getActiveFull32AcessoMemoriaService().setGatewayCentral3(text);
        source.setText(text);
        if (source.getText().length() == 3 && !(event instanceof FocusEvent)) {
            fieldGatewayCentral4.requestFocus();
            fieldGatewayCentral4.selectAll();
        }
    }

    /**
     * Last gateway octet: normalize and write back only.
     */
    private void onGateway4Changed(ComponentEvent event) {
        JTextField source = ((JTextField) event.getSource());
        String text = source.getText();
        text = ServiceLocator.getActiveFull32AcessoMemoriaService().setGatewayCentral4(text);
        source.setText(text);
    }

    /**
     * DDNS server octets follow the same flow as the IP octets.
     */
    private void onDdns1Changed(ComponentEvent event) {
        JTextField source = ((JTextField) event.getSource());
        String text = source.getText();
        // The source is fieldServidorDdns1; ddns1Field, which gets focus next, is the second DDNS
        // octet.
        text = ServiceLocator.getActiveFull32AcessoMemoriaService().setServidorDDNS1(text);
        source.setText(text);
        if (source.getText().length() == 3 && !(event instanceof FocusEvent)) {
            ddns1Field.requestFocus();
            ddns1Field.selectAll();
        }
    }

    private void onDdns2Changed(ComponentEvent event) {
        JTextField source = ((JTextField) event.getSource());
        String text = source.getText();
        // The source is ddns1Field; ddns2Field is the third octet.
        text = ServiceLocator.getActiveFull32AcessoMemoriaService().setServidorDDNS2(text);
        source.setText(text);
        if (source.getText().length() == 3 && !(event instanceof FocusEvent)) {
            ddns2Field.requestFocus();
            ddns2Field.selectAll();
        }
    }

    private void onDdns3Changed(ComponentEvent event) {
        JTextField source = ((JTextField) event.getSource());
        String text = source.getText();
        // The source is ddns2Field; ddns3Field is the fourth octet.
        text = ServiceLocator.getActiveFull32AcessoMemoriaService().setServidorDDNS3(text);
        source.setText(text);
        if (source.getText().length() == 3 && !(event instanceof FocusEvent)) {
            ddns3Field.requestFocus();
            ddns3Field.selectAll();
        }
    }

    /**
     * Last DDNS octet: normalize and write back only.
     */
    private void onDdns4Changed(ComponentEvent event) {
        JTextField source = ((JTextField) event.getSource());
        String text = source.getText();
        // The source is ddns3Field, the fourth DDNS octet.
        text = ServiceLocator.getActiveFull32AcessoMemoriaService().setServidorDDNS4(text);
        source.setText(text);
    }

    private void onWifiSsidChanged(ComponentEvent event) {
        String text = ((JTextField) event.getSource()).getText();
        // Wired to campoSsid; the wi-fi buttons call setSSIDWiFi directly instead of this method.
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setSSIDWiFi(text);
    }

    private void onWifiPasswordChanged(ComponentEvent event) {
        // campoSenha is a JPasswordField, which extends JTextField, so the cast holds and getText
        // returns the typed password.
        String text = ((JTextField) event.getSource()).getText();
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setSenhaWiFi(text);
    }

    /**
     * Stores the DHCP flag on every toggle, independently of the IP, mask and gateway values
     * already entered.
     */
    private void onReportDhcp(ActionEvent event) {
        JCheckBox source = (JCheckBox) event.getSource();
        // Wired to checkReporteHabilitarDHCP on the Comunicação tab.
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setReporteHabilitarDHCP(source.isSelected());
    }

    /**
     * The phone number comes from the parent panel's name, so the field must sit directly inside a
     * JPanel named like "telefone3" (giving 3). If it is nested deeper, the cast or the parse
     * fails. A parent with no name throws NullPointerException.
     */
    private void onPhoneChanged(ComponentEvent event) {
        JTextField source = (JTextField) event.getSource();
        String text = source.getText();
        JPanel parent = (JPanel) source.getParent();
        // replace removes every "telefone" in the name, not just the prefix. Whatever remains must
        // be a plain integer, or Integer.parseInt throws NumberFormatException and nothing is
        // stored.
        int telefone = Integer.parseInt(parent.getName().replace(CAMPO_TELEFONE, ""));
        // For the field in the row named telefone3 the number is 3, and the text, even when empty,
        // is stored as phone 3.
        ServiceLocator.getActiveFull32AcessoMemoriaService().setTelefone(telefone, text);
    }

    /**
     * The dialer option handlers below share one rule: the checkbox must be a direct child of the
     * "telefoneN" panel, and N selects which phone's option is set from isSelected().
     */
    public void atualizarDiscadoraParticaoA(ActionEvent evento) {
        JCheckBox source = (JCheckBox) evento.getSource();
        JPanel parent = (JPanel) source.getParent();
        // A Partição A box in the telefone2 row gives 2, so its state is stored as phone 2's
        // partition A option.
        int telefone = Integer.parseInt(parent.getName().replace(CAMPO_TELEFONE, ""));
        ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesDiscadoraParticaoA(telefone, source.isSelected());
    }

    public void atualizarDiscadoraParticaoB(ActionEvent evento) {
        JCheckBox source = (JCheckBox) evento.getSource();
        JPanel parent = (JPanel) source.getParent();
        int telefone = Integer.parseInt(parent.getName().replace(CAMPO_TELEFONE, ""));
        ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesDiscadoraParticaoB(telefone, source.isSelected());
    }

    public void atualizarDiscadoraParticaoC(ActionEvent evento) {
        JCheckBox source = (JCheckBox) evento.getSource();
        JPanel parent = (JPanel) source.getParent();
        int telefone = Integer.parseInt(parent.getName().replace(CAMPO_TELEFONE, ""));
        ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesDiscadoraParticaoC(telefone, source.isSelected());
    }

    public void atualizarDiscadoraParticaoD(ActionEvent evento) {
        JCheckBox source = (JCheckBox) evento.getSource();
        JPanel parent = (JPanel) source.getParent();
        int telefone = Integer.parseInt(parent.getName().replace(CAMPO_TELEFONE, ""));
        ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesDiscadoraParticaoD(telefone, source.isSelected());
    }

    public void atualizarDiscadoraDiscaNoDisparo(ActionEvent evento) {
        JCheckBox source = (JCheckBox) evento.getSource();
        JPanel parent = (JPanel) source.getParent();
        int telefone = Integer.parseInt(parent.getName().replace(CAMPO_TELEFONE, ""));
        // The four Disca no disparo boxes all reach this handler; the row name alone selects the
        // phone.
        ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesDiscadoraDiscaNoDisparo(telefone, source.isSelected());
    }

    public void atualizarDiscadoraEnviaSmsNoDisparo(ActionEvent evento) {
        JCheckBox source = (JCheckBox) evento.getSource();
        JPanel parent = (JPanel) source.getParent();
        int telefone = Integer.parseInt(parent.getName().replace(CAMPO_TELEFONE, ""));
        ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesDiscadoraSmsNoDisparo(telefone, source.isSelected());
    }

    public void atualizarDiscadoraSmsArmeDesarme(ActionEvent evento) {
        JCheckBox source = (JCheckBox) evento.getSource();
        JPanel parent = (JPanel) source.getParent();
        int telefone = Integer.parseInt(parent.getName().replace(CAMPO_TELEFONE, ""));
        ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesDiscadoraSmsArmeDesarme(telefone, source.isSelected());
    }

    /**
     * Enables or disables SMS access as a single global flag, separate from the per-phone SMS
     * options above.
     */
    private void onSmsAccessToggled(ActionEvent event) {
        JCheckBox source = (JCheckBox) event.getSource();
        // Wired to caixaDiscadora, labelled Habilitar acesso sms.
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setOpcoesDiscSMSHabilitarAcessoSMS(source.isSelected());
    }

    /**
     * Fires on key events only, so the header is stored per keystroke rather than on focus loss.
     */
    private void onSmsHeaderChanged(KeyEvent event) {
        String text = ((JTextField) event.getSource()).getText();
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setCabecalhoSMS(text);
    }

    /**
     * The slot number comes from the field's own name, e.g. "numeroSerieAplicativo2" gives 2. A
     * name without a trailing integer throws before anything is stored.
     */
    private void onSerialNotificationChanged(ComponentEvent event) {
        JTextField source = (JTextField) event.getSource();
        String text = source.getText();
        int numero = Integer.parseInt(source.getName().replace("numeroSerieAplicativo", ""));
        ServiceLocator.getActiveFull32AcessoMemoriaService().setNumeroSerieNotificacao(numero, text);
    }

    /**
     * The remote access flags for 4G and Ethernet cloud are stored separately. Toggling one does
     * not change the other.
     */
    private void on4gRemoteAccessToggled(ActionEvent event) {
        JCheckBox source = (JCheckBox) event.getSource();
        // Wired to caixaOpcao2.
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setOpcoesAppProgramadorAcessoRemotoVia4G(source.isSelected());
    }

    private void onEthernetCloudAccessToggled(ActionEvent event) {
        JCheckBox source = (JCheckBox) event.getSource();
        // Wired to caixaOpcao3.
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setOpcoesAppProgramadorAcessoRemotoViaNuvemEthernet(source.isSelected());
    }

    /**
     * Each notification type is its own flag, stored as soon as its checkbox changes.
     */
    private void onArmNotificationToggled(ActionEvent event) {
        JCheckBox source = (JCheckBox) event.getSource();
        // Wired to caixaOpcao6, labelled Armes.
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setOpcoesNotificacoesArmes(source.isSelected());
    }

    private void onDisarmNotificationToggled(ActionEvent event) {
        JCheckBox source = (JCheckBox) event.getSource();
        // Wired to checkNotificacoesDesarmes.
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setOpcoesNotificacoesDesarmes(source.isSelected());
    }

    private void onAlarmSoundNotificationToggled(ActionEvent event) {
        JCheckBox source = (JCheckBox) event.getSource();
        // Wired to caixaOpcao4, labelled Alarmes com som.
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setOpcoesNotificacoesAlarmesComSom(source.isSelected());
    }

    private void onSilentAlarmNotificationToggled(ActionEvent event) {
        JCheckBox source = (JCheckBox) event.getSource();
        // Wired to caixaOpcao5, labelled Alarmes silenciosos.
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setOpcoesNotificacoesAlarmesSilenciosos(source.isSelected());
    }

    private void onPgmNotificationToggled(ActionEvent event) {
        JCheckBox source = (JCheckBox) event.getSource();
        // Wired to checkNotificacoesPgm.
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setOpcoesNotificacoesPgm(source.isSelected());
    }

    private void onProblemNotificationToggled(ActionEvent event) {
        JCheckBox source = (JCheckBox) event.getSource();
        // Wired to checkNotificacoesProblemas.
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setOpcoesNotificacoesProblemas(source.isSelected());
    }

    private void onGeneralEventsNotificationToggled(ActionEvent event) {
        JCheckBox source = (JCheckBox) event.getSource();
        // Wired to caixaUsuario1, labelled Eventos gerais.
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setOpcoesNotificacoesEventosGerais(source.isSelected());
    }

    /**
     * Runs on key events, so the PGM name is stored on each keystroke. The field must be named
     * "nomePGMN".
     */
    private void onPgmNameChanged(KeyEvent event) {
        JTextField source = (JTextField) event.getSource();
        String text = source.getText();
        // initComponents names the fields nomePGM1 to nomePGM16 and wires this handler to their
        // key release, so numero runs from 1 to 16.
        int numero = Integer.parseInt(source.getName().replace("nomePGM", ""));
        ServiceLocator.getActiveFull32AcessoMemoriaService().setNomePGM(numero, text);
    }

    /**
     * The combo must be named "configuracaoPGMN", and each item's text must start with an integer
     * before a dash. For example, "4 - Pulso" stores type 4 for that PGM.
     */
    private void onPgmTypeChanged(ActionEvent event) {
        JComboBox source = (JComboBox) event.getSource();
        // For the combo named configuracaoPGM4, numero is 4.
        int numero = Integer.parseInt(source.getName().replace("configuracaoPGM", ""));
        // If the item has no dash, the whole trimmed text is parsed. A null selection throws
        // NullPointerException.
        int indice = Integer.parseInt(source.getSelectedItem().toString().split("-")[0].trim());
        // With the items from initComponents, "05 - Aciona junto com o arme total" splits at the
        // dash into "05 ", which trims to "05" and stores type 5.
        ServiceLocator.getActiveFull32AcessoMemoriaService()
                .setTipoPGM(numero, indice);
    }

    /**
     * Handles both typing and focus loss. The field name "tempoAcionamentoPGMN" gives the PGM
     * number, and the matching combo supplies the current type.
     */
    private void onPgmRetentionTimeChanged(ComponentEvent event) {
        JTextField source = (JTextField) event.getSource();
        String text = source.getText();
        // tempoAcionamentoPGM9 gives 9.
        int numero = Integer.parseInt(source.getName().replace("tempoAcionamentoPGM", ""));
        // The default case returns before indice would be used, so the 0 here is never sent.
        int indice = 0;

        // This takes the combo's selected index, while onPgmTypeChanged parses the number in the
        // item text. The two only agree while the items are listed in order starting at 0, e.g.
        // index 2 must be the item that begins with "2 -".
        switch (numero) {
            case 1:
                // comboConfiguracaoPgm1 to 16 are the unit combos from initComponents, with index
                // 0 minutos and 1 segundos, so indice carries the unit of the typed time to the
                // service.
                indice = comboConfiguracaoPgm1.getSelectedIndex();
                break;
            case 2:
                indice = comboConfiguracaoPgm2.getSelectedIndex();
                break;
            case 3:
                indice = comboConfiguracaoPgm3.getSelectedIndex();
                break;
            case 4:
                indice = comboConfiguracaoPgm4.getSelectedIndex();
                break;
            case 5:
                indice = comboConfiguracaoPgm5.getSelectedIndex();
                break;
            case 6:
                indice = comboConfiguracaoPgm6.getSelectedIndex();
                break;
            case 7:
                indice = comboConfiguracaoPgm7.getSelectedIndex();
                break;
            case 8:
                indice = comboConfiguracaoPgm8.getSelectedIndex();
                break;
            case 9:
                indice = comboConfiguracaoPgm9.getSelectedIndex();
                break;
            case 10:
                indice = comboConfiguracaoPgm10.getSelectedIndex();
                break;
            case 11:
                indice = comboConfiguracaoPgm11.getSelectedIndex();
                break;
            case 12:
                indice = comboConfiguracaoPgm12.getSelectedIndex();
                break;
            case 13:
                indice = comboConfiguracaoPgm13.getSelectedIndex();
                break;
            case 14:
                indice = comboConfiguracaoPgm14.getSelectedIndex();
                break;
            case 15:
                indice = comboConfiguracaoPgm15.getSelectedIndex();
                break;
            case 16:
                indice = comboConfiguracaoPgm16.getSelectedIndex();
                break;
            // Numbers outside 1 to 16 have no combo, so the edit is ignored and nothing reaches
            // the service.
            default:
                return;
        }

        // The service returns the text it accepted for this PGM type. It may differ from what was
        // typed.
        text = ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(numero, text, indice);

        // Writing back only on a difference avoids resetting the caret to the end, and avoids
        // firing document events, while the user types valid text.
        if (!source.getText().equals(text)) {
            // Comparing first also keeps the caret where the user left it when nothing changed.
            source.setText(text);
        }
    }
	private JCheckBox opcoesDiscSMSHabilitarAcessoSMS;
	/**
	 * These sixteen text fields are the PGM time fields for PGMs 1 to 16, in the order of
	 * temposPgm in initComponents: senhaConectarOperadora1 is PGM 1, campoTempoPgm2 to 5 are PGMs
	 * 2 to 5, and so on to servidorDDNS4 for PGM 16.
	 */
	private JTextField senhaConectarOperadora1;
	private JTextField senhaConectarOperadora2;
	private JTextField senhaDominioDDNS;
	private JTextField senhaWiFi;
	private JTextField servidorDDNS1;
	private JTextField servidorDDNS2;
	private JTextField servidorDDNS3;
	private JTextField servidorDDNS4;
	private JTextField campoTempoPgm2;
	private JTextField campoTempoPgm3;
	private JTextField campoTempoPgm4;
	private JTextField campoTempoPgm5;
	private JTextField apn1ConectarOperadora;
	private JTextField apn2ConectarOperadora;
	private JTextField ip1Destino;
	private JTextField ip2Destino;

	/**
	 * Handles a change of unit in a PGM's "min_Seg_PGM<n>" combo and writes that PGM's time
	 * through the memory service. The combo must be the event source, or the cast throws
	 * ClassCastException.
	 */
	private void alterarTempoSemRetencaoPgm(ActionEvent event) {

		// cb is one row's unit combo, named min_Seg_PGM1 to 16 in initComponents, with index 0
		// minutos and 1 segundos.
		JComboBox cb = (JComboBox) event.getSource();

		// O número da PGM vem do nome do combo ("min_Seg_PGM<n>")
		int indexPGM = Integer.parseInt(cb.getName().replace("min_Seg_PGM",""));

		// Selected index 0 gets the 55 cap. Any other index, including -1 when nothing is
		// selected, goes to the else branch, where the text is passed on uncapped.
		if (cb.getSelectedIndex() == 0) {

			// Na primeira unidade o tempo é limitado a 55
			switch (indexPGM) {
				case 1:
					// An empty field writes nothing to memory. Text that is not an integer makes
					// parseInt throw NumberFormatException, and nothing is written.
					if (!senhaConectarOperadora1.getText().isEmpty()) {
						// Only values above 55 are replaced. For example, "60" is sent as "55". A
						// value of 55 or lower, including a negative one, is sent unchanged.
						if (Integer.parseInt(senhaConectarOperadora1.getText()) > 55) {
							// Only when the value is capped does the field take the service's
							// return value. In the branch below it keeps what the user typed.
							senhaConectarOperadora1.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,"55", cb.getSelectedIndex()));
						} else {

							// A value within range is written as typed, and the service's return
							// value is discarded.
							ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,senhaConectarOperadora1.getText(),cb.getSelectedIndex());
						}
					}
					break;
				// PGMs 2 to 16 repeat PGM 1's rule with their own time field: campoTempoPgm2 to 5
				// for PGMs 2 to 5, apn1 and apn2ConectarOperadora for 6 and 7, ip1Destino and
				// ip2Destino for 8 and 9, senhaConectarOperadora2 for 10, senhaDominioDDNS for 11,
				// senhaWiFi for 12 and servidorDDNS1 to 4 for 13 to 16.
				case 2:
					if (!campoTempoPgm2.getText().isEmpty()) {
						// With minutos selected, "56" is sent as "55" and the field then shows
						// whatever the service returns for it.
						if (Integer.parseInt(campoTempoPgm2.getText()) > 55) {
							campoTempoPgm2.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,"55", cb.getSelectedIndex()));
						} else {

							ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,campoTempoPgm2.getText(),cb.getSelectedIndex());
						}

					}
					break;
				case 3:
					if (!campoTempoPgm3.getText().isEmpty()) {
						if (Integer.parseInt(campoTempoPgm3.getText()) > 55) {
							campoTempoPgm3.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,"55", cb.getSelectedIndex()));
						} else {

							ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,campoTempoPgm3.getText(),cb.getSelectedIndex());
						}


					}
					break;
				case 4:
					if (!campoTempoPgm4.getText().isEmpty()) {
						if (Integer.parseInt(campoTempoPgm4.getText()) > 55) {
							campoTempoPgm4.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,"55", cb.getSelectedIndex()));
						} else {

							ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,campoTempoPgm4.getText(),cb.getSelectedIndex());
						}


					}
					break;
				case 5:
					if (!campoTempoPgm5.getText().isEmpty()) {
						if (Integer.parseInt(campoTempoPgm5.getText()) > 55) {
							campoTempoPgm5.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,"55", cb.getSelectedIndex()));
						} else {

							ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,campoTempoPgm5.getText(),cb.getSelectedIndex());
						}

					}
					break;
				// PGM 6's time lives in apn1ConectarOperadora, the sixth entry of temposPgm.
				case 6:
					if (!apn1ConectarOperadora.getText().isEmpty()) {
						if (Integer.parseInt(apn1ConectarOperadora.getText()) > 55) {
							apn1ConectarOperadora.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,"55", cb.getSelectedIndex()));
						}
						else

						{

							ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,apn1ConectarOperadora.getText(),cb.getSelectedIndex());
						}

					}
					break;
				case 7:
					if (!apn2ConectarOperadora.getText().isEmpty()) {
						if (Integer.parseInt(apn2ConectarOperadora.getText()) > 55) {
							apn2ConectarOperadora.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,"55", cb.getSelectedIndex()));
						}
						else

						{

							ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,apn2ConectarOperadora.getText(),cb.getSelectedIndex());
						}
					}
					break;
				case 8:
					// PGM 8 uses ip1Destino, a different field from fieldIp1Destino on the
					// Comunicação tab.
					if (!ip1Destino.getText().isEmpty()) {
						if (Integer.parseInt(ip1Destino.getText()) > 55) {
							ip1Destino.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,"55", cb.getSelectedIndex()));
						} else {
							ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,ip1Destino.getText(),cb.getSelectedIndex());
						}
					}
					break;
				case 9:
					if (!ip2Destino.getText().isEmpty()) {
						if (Integer.parseInt(ip2Destino.getText()) > 55) {
							ip2Destino.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,"55", cb.getSelectedIndex()));
						} else {
							ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,ip2Destino.getText(),cb.getSelectedIndex());
						}
					}
					break;
				case 10:
					// PGM 10 uses senhaConectarOperadora2.
					if (!senhaConectarOperadora2.getText().isEmpty()) {
						if (Integer.parseInt(senhaConectarOperadora2.getText()) > 55) {
							senhaConectarOperadora2.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,"55", cb.getSelectedIndex()));
						} else {
							ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,senhaConectarOperadora2.getText(),cb.getSelectedIndex());
						}
					}
					break;
				case 11:
					if (!senhaDominioDDNS.getText().isEmpty()) {
						if (Integer.parseInt(senhaDominioDDNS.getText()) > 55) {
							senhaDominioDDNS.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,"55", cb.getSelectedIndex()));
						} else {
							ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,senhaDominioDDNS.getText(),cb.getSelectedIndex());
						}
					}
					break;
				case 12:
					if (!senhaWiFi.getText().isEmpty()) {
						if (Integer.parseInt(senhaWiFi.getText()) > 55) {
							senhaWiFi.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,"55", cb.getSelectedIndex()));
						} else {
							ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,senhaWiFi.getText(),cb.getSelectedIndex());
						}
					}
					break;
				case 13:
					// PGMs 13 to 16 use servidorDDNS1 to 4, which are separate from the DDNS octet
					// fields on the Comunicação tab.
					if (!servidorDDNS1.getText().isEmpty()) {
						if (Integer.parseInt(servidorDDNS1.getText()) > 55) {
							servidorDDNS1.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,"55", cb.getSelectedIndex()));
						} else {
							ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,servidorDDNS1.getText(),cb.getSelectedIndex());
						}
					}
					break;
				case 14:
					if (!servidorDDNS2.getText().isEmpty()) {
						if (Integer.parseInt(servidorDDNS2.getText()) > 55) {
							servidorDDNS2.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,"55", cb.getSelectedIndex()));
						} else {
							ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,servidorDDNS2.getText(),cb.getSelectedIndex());
						}
					}
					break;
				case 15:
					if (!servidorDDNS3.getText().isEmpty()) {
						if (Integer.parseInt(servidorDDNS3.getText()) > 55) {
							servidorDDNS3.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,"55", cb.getSelectedIndex()));
						} else {
							ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,servidorDDNS3.getText(),cb.getSelectedIndex());
						}
					}
					break;

				// There is no default case, so a PGM number outside 1 to 16 writes nothing.
				case 16:
					if (!servidorDDNS4.getText().isEmpty()) {
						if (Integer.parseInt(servidorDDNS4.getText()) > 55) {
							servidorDDNS4.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,"55", cb.getSelectedIndex()));
						} else {
							ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,servidorDDNS4.getText(),cb.getSelectedIndex());
						}
					}
					break;

			}
		} else {

			// In this branch the text is neither checked nor capped. An empty field is passed as
			// is, and the field is always overwritten with the service's return value.
			switch (indexPGM) {
				case 1:
					// Uses the same PGM-to-field mapping as the capped branch above. A change to
					// one mapping must be made in both switches.
					senhaConectarOperadora1.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,senhaConectarOperadora1.getText(),cb.getSelectedIndex()));
					break;
				case 2:
					// With segundos, index 1, "120" is sent as typed, and the field then shows the
					// service's return.
					campoTempoPgm2.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,campoTempoPgm2.getText(),cb.getSelectedIndex()));
					break;
				case 3:
					campoTempoPgm3.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,campoTempoPgm3.getText(),cb.getSelectedIndex()));
					break;
				case 4:
					campoTempoPgm4.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,campoTempoPgm4.getText(),cb.getSelectedIndex()));
					break;
				case 5:
					campoTempoPgm5.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,campoTempoPgm5.getText(),cb.getSelectedIndex()));
					break;
				case 6:
					apn1ConectarOperadora.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,apn1ConectarOperadora.getText(),cb.getSelectedIndex()));
					break;
				case 7:
					apn2ConectarOperadora.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,apn2ConectarOperadora.getText(),cb.getSelectedIndex()));
					break;
				case 8:
					ip1Destino.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,ip1Destino.getText(),cb.getSelectedIndex()));
					break;
				case 9:
					ip2Destino.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,ip2Destino.getText(),cb.getSelectedIndex()));
					break;
				case 10:
					senhaConectarOperadora2.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,senhaConectarOperadora2.getText(),cb.getSelectedIndex()));
					break;
				case 11:
					senhaDominioDDNS.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,senhaDominioDDNS.getText(),cb.getSelectedIndex()));
					break;
				case 12:
					senhaWiFi.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,senhaWiFi.getText(),cb.getSelectedIndex()));
					break;
				case 13:
					servidorDDNS1.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,servidorDDNS1.getText(),cb.getSelectedIndex()));
					break;
				case 14:
					servidorDDNS2.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,servidorDDNS2.getText(),cb.getSelectedIndex()));
					break;
				case 15:
					servidorDDNS3.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,servidorDDNS3.getText(),cb.getSelectedIndex()));
					break;

				case 16:
					// As in the capped branch, a number outside 1 to 16 matches no case and writes
					// nothing.
					servidorDDNS4.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(indexPGM,servidorDDNS4.getText(),cb.getSelectedIndex()));
					break;

			}
		}
	}

	/**
	 * This handler and the checkbox handlers below copy the checkbox's current state straight into
	 * the memory service. The event source must be a JCheckBox, or the cast throws
	 * ClassCastException.
	 */
	private void alterarSenha6Digitos(ActionEvent event) {
		JCheckBox ck = (JCheckBox) event.getSource();
		// Wired to caixaRecursoV65d on the Opções tab.
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesGeraisSenha6Digitos(ck.isSelected());
	}

	private void alterarArmeRapidoStay(ActionEvent event) {
		JCheckBox ck = (JCheckBox) event.getSource();
		// Wired to caixaOpcao8.
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesGeraisArmeRapidoDoTipoStay(ck.isSelected());
	}

	private void alterarBipSireneArmarDesarmeTeclado(ActionEvent event) {
		JCheckBox ck = (JCheckBox) event.getSource();
		// Wired to caixaOpcao9.
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesGeraisBipSireneArmarDesarmePeloTeclado(ck.isSelected());
	}

	/**
	 * The service stores position 0 ("Desabilitado") as 0xFF and position n as the digit n - 1,
	 * the inverse of how the options tab selects it.
	 */
	private void alterarDigitoCoacao(ActionEvent event) {
		JComboBox cb = (JComboBox) event.getSource();
		// Choosing "3", at index 4, passes 4; choosing Desabilitado passes 0.
		ServiceLocator.getActiveFull32AcessoMemoriaService().setDigitoCoacao(cb.getSelectedIndex());
	}

	private void alterarHabilitaPanico(ActionEvent event) {
		JCheckBox ck = (JCheckBox) event.getSource();
		// Wired to checkPanicoHabilitaPanico.
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesPanicoHabilitaPanico(ck.isSelected());
	}

	private void alterarHabilitaPanicoApp(ActionEvent event) {
		JCheckBox ck = (JCheckBox) event.getSource();
		// Wired in configurarListenersSaidas to caixaUsuario8 on the Comunicação tab.
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesPanicoHabilitaPanicoApp(ck.isSelected());
	}

	private void alterarHabilitaPanicoEmergenciaMedica(ActionEvent event) {
		JCheckBox ck = (JCheckBox) event.getSource();
		// Wired to caixaOpcao20.
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesPanicoHabilitaPanicoEmergenciaMedica(ck.isSelected());
	}

	private void alterarHabilitaPanicoIncendio(ActionEvent event) {
		JCheckBox ck = (JCheckBox) event.getSource();
		// Wired to caixaUsuario4.
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesPanicoHabilitaPanicoIncendio(ck.isSelected());
	}

	private void alterarDisparaSirenePanico(ActionEvent event) {
		JCheckBox ck = (JCheckBox) event.getSource();
		// Wired to caixaUsuario10, labelled Dispara sirene.
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesPanicoDisparaSirene(ck.isSelected());
	}

	private void alterarEmergenciaMedicaDisparaSirene(ActionEvent event) {
		JCheckBox ck = (JCheckBox) event.getSource();
		// Wired to checkPanicoEmergenciaMedicaDisparaSirene.
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesPanicoEmergenciaMedicaDisparaSirene(ck.isSelected());
	}

	private void alterarIncendioDisparaSirene(ActionEvent event) {
		JCheckBox ck = (JCheckBox) event.getSource();
		// Wired to checkPanicoIncendioDisparaSirene.
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesPanicoIncendioDisparaSirene(ck.isSelected());
	}

	private void alterarBipSireneControleRemoto(ActionEvent event) {
		JCheckBox ck = (JCheckBox) event.getSource();
		// Wired to caixaOpcao7.
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto(ck.isSelected());
	}

	private void alterarInverterBipSirene(ActionEvent event) {
		JCheckBox ck = (JCheckBox) event.getSource();
		// Wired to caixaRecursoV51.
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesGeraisInverterBipDeSirene(ck.isSelected());
	}

	private void alterarBloquearArmeControleZonasAbertas(ActionEvent event) {
		JCheckBox ck = (JCheckBox) event.getSource();
		// Wired to caixaOpcao10.
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesGeraisBloquearArmeControleZonasAbertas(ck.isSelected());
	}

	private void alterarHabilitaPanicoAudivelApp(ActionEvent event) {
		JCheckBox ck = (JCheckBox) event.getSource();
		// Wired to caixaUsuario5.
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesPanicoHabilitaPanicoAudivelApp(ck.isSelected());
	}

	private void alterarHabilitaPanicoEmergenciaMedicaApp(ActionEvent event) {
		JCheckBox ck = (JCheckBox) event.getSource();
		// Wired to caixaUsuario2.
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesPanicoHabilitaPanicoEmergenciaMedicaApp(ck.isSelected());
	}

	private void alterarHabilitaPanicoIncendioApp(ActionEvent event) {
		JCheckBox ck = (JCheckBox) event.getSource();
		// Wired to caixaUsuario3.
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesPanicoHabilitaPanicoIncendioApp(ck.isSelected());
	}

	private void alterarBloquearReset(ActionEvent event) {
		JCheckBox ck = (JCheckBox) event.getSource();
		// Wired to caixaOpcao12.
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesGeraisBloquearReset(ck.isSelected());
	}

	private void alterarRestaurarZonasAposDisparoSirene(ActionEvent event) {
		JCheckBox ck = (JCheckBox) event.getSource();
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesEventosRestaurarZonasAposDisparoSirene(ck.isSelected());
	}

	private void alterarReportaProblemaComunicacaoIp(ActionEvent event) {
		JCheckBox ck = (JCheckBox) event.getSource();
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesEventosReportaProblemaComunicacaoIp(ck.isSelected());
	}

	private void alterarBloquearVisualizacaoProblemas(ActionEvent event) {
		JCheckBox ck = (JCheckBox) event.getSource();
		// Wired to caixaBarramento.
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesAppBloquearVisualizacaoProblemasPeloUsuario(ck.isSelected());
	}

	private void alterarBloquearAtualizacaoFirmware(ActionEvent event) {
		JCheckBox ck = (JCheckBox) event.getSource();
		// Wired to caixaOpcao11.
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesAppBloquearAtualizacaoFirmwarePeloApp(ck.isSelected());
	}

	private void alterarBloquearTarefaAgendada(ActionEvent event) {
		JCheckBox ck = (JCheckBox) event.getSource();
		// Wired to caixaUsuario9.
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesAppBloquearTarefaAgendada(ck.isSelected());
	}

	/**
	 * Styles only enabled items. A disabled item keeps its current look.
	 */
	private void estilizarItemMenu(JMenuItem item, int vermelho, int verde, int azul) {
		// Runs on mouse enter and exit for both connection menu items, and again after each of
		// their actions.
		if (item.isEnabled()) {
			// The item is disarmed and its content area is not filled, so the flat opaque
			// background set below is what gets painted.
			item.setArmed(false);
			item.setContentAreaFilled(false);
			// This background and the foreground below go together: each channel equal to 45
			// becomes 255 and any other becomes 45, so the dark 45, 45, 45 gets white text and the
			// highlight 251, 177, 47 gets dark 45, 45, 45 text.
			item.setBackground(new Color(vermelho, verde, azul));
			// Cor do texto em contraste com a cor de fundo
			item.setForeground(new Color(vermelho == 45 ? 255 : 45, verde == 45 ? 255 : 45, azul == 45 ? 255 : 45));
			// Opaque makes the background paint, since the content area is no longer filled.
			item.setOpaque(true);
			// Not focusable, so keyboard focus does not stay on the styled item.
			item.setFocusable(false);
		}
	}

	/**
	 * Closing this window also re-enables the buttons of the main controller's screen.
	 */
	@Override
	public void dispose() {
		// The window is released first, and the main screen's buttons are turned back on
		// afterwards. Each call to dispose repeats the re-enable step.
		super.dispose();
		// Passing the stored instance removes exactly the listener configurarSelecaoCampos added,
		// so the select-on-focus behaviour ends with this window.
		KeyboardFocusManager.getCurrentKeyboardFocusManager().removePropertyChangeListener(ouvinteSelecaoCampos);
		alterarStatusBotoesAoFechar();
	}

	private void alterarStatusBotoesAoFechar() {
		// Passing true turns the main controller's buttons back on when this window closes.
		ControlePrincial.getInstance().alterarStatusBotoes(true);
	}

	/**
	 * Habilita ou desabilita os botões de receber programação.
	 */
	public void habilitarBotaoReceberProgramacao(boolean habilitado) {
		// habilitarBotoesSistema also sets these two buttons, so whichever method runs last
		// decides their state.
		botaoGravar.setEnabled(habilitado);
		botaoEnviar.setEnabled(habilitado);
	}

	/**
	 * The selected index is applied first, then the screen is refreshed, and Wi-Fi visibility is
	 * recomputed last.
	 */
	private void aoTrocarAba(ChangeEvent event) {
		configurarBotoesPorAba(abasPrincipais.getSelectedIndex());
		// True lets the device tabs use the central's own list when an update was received.
		atualizarTela(true);
		// The wi-fi buttons are rechecked after the refresh; the check itself runs only while the
		// Comunicação tab is showing.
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
		// Wired to the componentResized event of abasPrincipais in initComponents, so resizing
		// recomputes scrolling for these three panels only.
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

	/**
	 * The highlight applies only while the button is enabled, but restaurarBotao applies the dark
	 * colour regardless. With the content area unfilled, the colour shows only because the button
	 * is made opaque.
	 */
	private void destacarBotaoAtivo(MouseEvent event) {
		// The bar buttons get this on mouse enter from initComponents; a disabled button keeps the
		// bar colour.
		JButton source = (JButton) event.getSource();
		if (source.isEnabled()) {
			source.setContentAreaFilled(false);
			source.setBackground(new Color(251, 177, 47));
			source.setOpaque(true);
			// A component that is not focusable does not take keyboard focus when clicked, so the
			// field being edited keeps it.
			source.setFocusable(false);
		}
	}

	private void restaurarBotao(MouseEvent event) {
		JButton source = (JButton) event.getSource();
		source.setContentAreaFilled(false);
		// 45, 45, 45 is the bar's own background from initComponents, so leaving a button returns
		// it to the bar colour.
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
			// This frame is passed to the controller as the owner of the diagnostic screen.
			controleCentral.abrirTelaDiagnostico(this);
		} catch (Exception erro) {
			erro.printStackTrace(System.err);
			new GeradorLog(erro).salvarLog();
		}
	}

	private void destacarItemMenu(MouseEvent event) {
		// The menu hover colour 251, 177, 47 is the same one the bar buttons use.
		estilizarItemMenu((JMenuItem) event.getSource(), 251, 177, 47);
	}

	private void restaurarItemMenu(MouseEvent event) {
		estilizarItemMenu((JMenuItem) event.getSource(), 45, 45, 45);
	}

	private void conectarSerial(ActionEvent event) {
		try {
			// Cursor type 3 is the AWT wait cursor and type 0 is the default cursor. The finally
			// block restores the default cursor even when connecting throws.
			setCursor(new Cursor(3));
			// True is the same argument alternarConexao passes when the connect button reads
			// Conectar.
			controleCentral.conectarSerial(true);
		} catch (Exception erro) {
			erro.printStackTrace(System.err);
			new GeradorLog(erro).salvarLog();
		} finally {
			// Returns the menu item to the same dark colour that restaurarItemMenu uses, because
			// the mouse-exit event may not follow the click.
			estilizarItemMenu((JMenuItem) event.getSource(), 45, 45, 45);
			// Cursor type 0 restores the default pointer set before the connection attempt.
			setCursor(new Cursor(0));
		}
	}

	private void conectarEthernetSSL(ActionEvent event) {
		try {
			// Same wait cursor and the same clean-up in finally as conectarSerial.
			setCursor(new Cursor(3));
			// Port and host are fixed string literals here, not taken from any field.
			controleCentral.conectarEthernetSSL("9080", "192.168.0.82");
		} catch (Exception erro) {
			erro.printStackTrace(System.err);
			new GeradorLog(erro).salvarLog();
		} finally {
			estilizarItemMenu((JMenuItem) event.getSource(), 45, 45, 45);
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
		// Forwards to saveNumeroParticoes; nothing on screen is refreshed.
		saveNumeroParticoes(event);
	}

	/**
	 * The controller's name is updated first, because the title is rebuilt from the controller,
	 * not from the field.
	 */
	private void atualizarNomeCliente(KeyEvent event) {
		// Each key release updates the controller's name and rebuilds the title, so the title
		// follows the field as the user types.
		controleCentral.atualizaNomeDoCliente(((JTextField) event.getSource()).getText());
		setTitle(UtilView.configureTitle(controleCentral));
	}

	/**
	 * Closing only saves and tears down the session when the central has a non-zero serial. The
	 * connect button's label picks the teardown: "Desconectar" runs a full disconnect, "Online"
	 * stops only the keep-alive thread. The message-reception thread is stopped in both cases. If
	 * saving fails, the user is told and chooses whether to close without saving; otherwise any
	 * failure is logged, and the update thread is still stopped and the window still closed.
	 */
	private void fecharJanelaPrincipal(WindowEvent event) {
		if (controleCentral.getCentral().getSerial() != 0L) {
			try {
				// The central model, including the partition 1 account and client name copied into
				// it, is saved through the central service before any disconnect.
				ServiceLocator.getCentralService().update(controleCentral.getCentral());
			} catch (Exception erro) {
				erro.printStackTrace(System.err);
				new GeradorLog(erro).salvarLog();
				Object[] opcoes = { "Sim", "Não" };
				// Option index 0, Sim, equals OK_OPTION, which is 0, so only Sim goes on to close;
				// Não returns 1 and closing the dialog returns -1, and both keep the window open.
				if (JOptionPane.showOptionDialog(this, "Não foi possível salvar a programação. Fechar mesmo assim?", "Fechar",
						JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE, null, opcoes, opcoes[1]) != JOptionPane.OK_OPTION) {
					return;
				}
			}
			try {
				// A label of Conectar or Offline runs neither branch, so only the
				// message-reception thread below is stopped.
				if (botaoConectar.getText().compareTo("Desconectar") == 0) {
					controleCentral.desconectar();
				} else if (botaoConectar.getText().compareTo("Online") == 0) {
					ServiceLocator.getActiveFull32ComunicacaoService().pararThreadControladorKeepAlive();
				}

				// Runs for every label, as long as the serial is non-zero and the save did not
				// stop the close.
				ServiceLocator.getActiveFull32ComunicacaoService().pararThreadMensagemRecebida();
			} catch (Exception erro) {
				erro.printStackTrace(System.err);
				new GeradorLog(erro).salvarLog();
			}
		}

		// This sits outside the serial check, so the update panel is told to stop on every path
		// that gets this far, even if fecharOuSair then leaves the window open.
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
			List list = controleCentral.enviarProgramacao(NUMERO_TODAS_ABAS);
			// A null list means there is nothing to report, and no dialog opens.
			if (list != null) {
				String mensagem = "";

				String err;
				// Builds one line per returned string, each ending in a newline. For example,
				// ["a", "b"] gives "a\nb\n". Any non-null list opens the dialog, and an empty one
				// gives an empty message.
				for (Iterator iterador = list.iterator(); iterador.hasNext(); mensagem = mensagem + err + "\n") {
					// The update part of the for runs after each body, so each string is appended
					// once, in list order.
					err = (String) iterador.next();
				}

				// The icon comes from the classpath resource /figuras/Error_64x64.png.
				JOptionPane.showMessageDialog(this, mensagem, "Comunicação", JOptionPane.ERROR_MESSAGE,
						new ImageIcon(this.getClass().getResource("/figuras/Error_64x64.png")));
			}
		} catch (Exception erro) {
			erro.printStackTrace(System.err);
			new GeradorLog(erro).salvarLog();
		}
	}

	private void receberProgramacaoTodas(ActionEvent event) {
		try {
			// 255 asks for every section in one call.
			controleCentral.receberProgramacao(NUMERO_TODAS_ABAS);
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
			// painelGeral is the Central tab's content, section 0.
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

						JOptionPane.showMessageDialog(this, mensagem, "Comunicação", JOptionPane.ERROR_MESSAGE,
								new ImageIcon(this.getClass().getResource("/figuras/Error_64x64.png")));
					}
				} else if (panelTeclado.isShowing()) {
					controleCentral.enviarProgramacao(3);
				} else if (panelTempos.isShowing()) {
					controleCentral.enviarProgramacao(4);
				} else if (painelSaidas.isShowing()) {
					// painelSaidas is the Comunicação tab, section 5.
					controleCentral.enviarProgramacao(5);
				} else if (painelPGM.isShowing()) {
					// painelPGM is pgmPanel, the PGM tab, section 6.
					controleCentral.enviarProgramacao(6);
				} else if (painelSaidas2.isShowing()) {
					// painelSaidas2 is the Opções tab, section 7.
					controleCentral.enviarProgramacao(7);
				} else if (panelProgramarDispositivos.isShowing()) {
					controleCentral.enviarProgramacao(8);
				} else if (busDevicesPanel.isShowing()) {
					// The event buffer tab and the update tab match none of these, so on those
					// tabs the Enviar button sends nothing.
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
				// As in the send chain, the buffer and update tabs receive nothing here.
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
			// The message is shown through UtilMensagens with this frame as its parent.
			UtilMensagens.getUtil().mostraMensagem("Programação salva em arquivo.", "", this, false);
		}
	}

	private void abrirArquivoProgramacao(ActionEvent event) {
		try {
			controleCentral.abrirArquivo();
			// The device list is cleared after the file is loaded and before the redraw, so the
			// screen never shows devices left over from the previous state.
			controleCentral.getCentral().setDispositivos(null);
			// False makes the device tabs show the in-memory lists, not the central's.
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
				// This is reached only while the buffer tab is selected, the tab on which set A
				// shows the Receber eventos button.
				controleCentral.receberBuffer();
			} catch (Exception erro) {
				erro.printStackTrace(System.err);
				new GeradorLog(erro).salvarLog();
			}
		}
	}

	private void bloquearCopiaColagemDois(KeyEvent event) {
		// Runs on key release for the PGM name fields, from configurarListenersPGM.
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

	private void bloquearCopiaColagemQuatro(KeyEvent event) {
		bloquearCtrlCV(event);
	}

	private void limitarCaracteresEspeciaisAlt32(KeyEvent event) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(event,
				EnumTipoDeDadosTextField.NUMEROS_E_LETRAS_E_VARIOS_CARACTERES_ESPECIAIS, 32);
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

    private javax.swing.JButton botaoPrincipal;
    /**
     * Shown or hidden by atualizarVisibilidadeWifi, and given its icon and action in
     * configurarIconesBotoes.
     */
    private JButton botaoVerificarWifi;

    /**
     * The left and right arrows only move the caret, so they are ignored here and do not rerun the
     * change handling for the field; every other key does. The same rule holds for the other
     * gateway, mask and central IP key handlers below.
     */
    private void tratarTeclaDdns1(KeyEvent evento) {
        int tecla = evento.getKeyCode();
        if (tecla != KeyEvent.VK_RIGHT && tecla != KeyEvent.VK_LEFT) {
            onDdns1Changed(evento);
        }
    }

    /**
     * Leaving the field empty would hand an empty octet to the change handler, so on focus loss an
     * empty field becomes "0" before the handler runs. The same holds for the other gateway, mask
     * and central IP focus handlers below.
     */
    private void zerarCampoVazioDdns1(FocusEvent evento) {
        if (((javax.swing.JTextField) evento.getSource()).getText().equals("")) {
            ((javax.swing.JTextField) evento.getSource()).setText("0");
        }
        // Leaving fieldServidorDdns1 empty stores "0" and then shows whatever setServidorDDNS1
        // returns for it.
        onDdns1Changed(evento);
    }

    private void tratarTeclaGateway4(KeyEvent evento) {
        int tecla = evento.getKeyCode();
        if (tecla != KeyEvent.VK_RIGHT && tecla != KeyEvent.VK_LEFT) {
            onGateway4Changed(evento);
        }
    }

    private void zerarCampoVazioGateway4(FocusEvent evento) {
        if (((javax.swing.JTextField) evento.getSource()).getText().equals("")) {
            ((javax.swing.JTextField) evento.getSource()).setText("0");
        }
        // Reached from fieldGatewayCentral4's focus listener in configurarListenersSaidas.
        onGateway4Changed(evento);
    }

    private void tratarTeclaGateway3(KeyEvent evento) {
        int tecla = evento.getKeyCode();
        if (tecla != KeyEvent.VK_RIGHT && tecla != KeyEvent.VK_LEFT) {
            onGateway3Changed(evento);
        }
    }

    private void zerarCampoVazioGateway3(FocusEvent evento) {
        if (((javax.swing.JTextField) evento.getSource()).getText().equals("")) {
            ((javax.swing.JTextField) evento.getSource()).setText("0");
        }
        onGateway3Changed(evento);
    }

    private void tratarTeclaGateway2(KeyEvent evento) {
        int tecla = evento.getKeyCode();
        if (tecla != KeyEvent.VK_RIGHT && tecla != KeyEvent.VK_LEFT) {
            onGateway2Changed(evento);
        }
    }

    private void zerarCampoVazioGateway2(FocusEvent evento) {
        if (((javax.swing.JTextField) evento.getSource()).getText().equals("")) {
            ((javax.swing.JTextField) evento.getSource()).setText("0");
        }
        // Reached from fieldGatewayCentral2's focus listener.
        onGateway2Changed(evento);
    }

    private void tratarTeclaGateway1(KeyEvent evento) {
        int tecla = evento.getKeyCode();
        if (tecla != KeyEvent.VK_RIGHT && tecla != KeyEvent.VK_LEFT) {
            onGateway1Changed(evento);
        }
    }

    private void zerarCampoVazioGateway1(FocusEvent evento) {
        if (((javax.swing.JTextField) evento.getSource()).getText().equals("")) {
            ((javax.swing.JTextField) evento.getSource()).setText("0");
        }
        onGateway1Changed(evento);
    }

    private void tratarTeclaMascaraCentral4(KeyEvent evento) {
        int tecla = evento.getKeyCode();
        if (tecla != KeyEvent.VK_RIGHT && tecla != KeyEvent.VK_LEFT) {
            onCentralMask4Changed(evento);
        }
    }

    private void zerarCampoVazioMascaraCentral4(FocusEvent evento) {
        if (((javax.swing.JTextField) evento.getSource()).getText().equals("")) {
            ((javax.swing.JTextField) evento.getSource()).setText("0");
        }
        // Reached from centralMask3Field, the fourth mask octet.
        onCentralMask4Changed(evento);
    }

    private void tratarTeclaMascaraCentral3(KeyEvent evento) {
        int tecla = evento.getKeyCode();
        if (tecla != KeyEvent.VK_RIGHT && tecla != KeyEvent.VK_LEFT) {
            onCentralMask3Changed(evento);
        }
    }

    private void zerarCampoVazioMascaraCentral3(FocusEvent evento) {
        if (((javax.swing.JTextField) evento.getSource()).getText().equals("")) {
            ((javax.swing.JTextField) evento.getSource()).setText("0");
        }
        onCentralMask3Changed(evento);
    }

    private void tratarTeclaMascaraCentral2(KeyEvent evento) {
        int tecla = evento.getKeyCode();
        if (tecla != KeyEvent.VK_RIGHT && tecla != KeyEvent.VK_LEFT) {
            onCentralMask2Changed(evento);
        }
    }

    private void zerarCampoVazioMascaraCentral2(FocusEvent evento) {
        if (((javax.swing.JTextField) evento.getSource()).getText().equals("")) {
            ((javax.swing.JTextField) evento.getSource()).setText("0");
        }
        onCentralMask2Changed(evento);
    }

    private void tratarTeclaMascaraCentral1(KeyEvent evento) {
        int tecla = evento.getKeyCode();
        if (tecla != KeyEvent.VK_RIGHT && tecla != KeyEvent.VK_LEFT) {
            onCentralMask1Changed(evento);
        }
    }

    private void zerarCampoVazioMascaraCentral1(FocusEvent evento) {
        if (((javax.swing.JTextField) evento.getSource()).getText().equals("")) {
            ((javax.swing.JTextField) evento.getSource()).setText("0");
        }
        onCentralMask1Changed(evento);
    }

    private void tratarTeclaIpCentral4(KeyEvent evento) {
        int tecla = evento.getKeyCode();
        if (tecla != KeyEvent.VK_RIGHT && tecla != KeyEvent.VK_LEFT) {
            onCentralIp4Changed(evento);
        }
    }

    private void zerarCampoVazioIpCentral4(FocusEvent evento) {
        if (((javax.swing.JTextField) evento.getSource()).getText().equals("")) {
            ((javax.swing.JTextField) evento.getSource()).setText("0");
        }
        // Reached from centralIp3Field, the fourth octet.
        onCentralIp4Changed(evento);
    }

    private void tratarTeclaIpCentral3(KeyEvent evento) {
        int tecla = evento.getKeyCode();
        if (tecla != KeyEvent.VK_RIGHT && tecla != KeyEvent.VK_LEFT) {
            onCentralIp3Changed(evento);
        }
    }

    private void zerarCampoVazioIpCentral3(FocusEvent evento) {
        if (((javax.swing.JTextField) evento.getSource()).getText().equals("")) {
            ((javax.swing.JTextField) evento.getSource()).setText("0");
        }
        onCentralIp3Changed(evento);
    }

    private void tratarTeclaIpCentral2(KeyEvent evento) {
        int tecla = evento.getKeyCode();
        if (tecla != KeyEvent.VK_RIGHT && tecla != KeyEvent.VK_LEFT) {
            onCentralIp2Changed(evento);
        }
    }

    private void zerarCampoVazioIpCentral2(FocusEvent evento) {
        if (((javax.swing.JTextField) evento.getSource()).getText().equals("")) {
            ((javax.swing.JTextField) evento.getSource()).setText("0");
        }
        // Reached from centralIp1Field, the second octet.
        onCentralIp2Changed(evento);
    }

    private void tratarTeclaIpCentral1(KeyEvent evento) {
        int tecla = evento.getKeyCode();
        if (tecla != KeyEvent.VK_RIGHT && tecla != KeyEvent.VK_LEFT) {
            // Reached from fieldIpCentral1's key listener; its focus listener calls
            // onCentralIp1Changed directly.
            onCentralIp1Changed(evento);
        }
    }

    /**
     * These methods only forward the event to the matching handler, so behaviour changes belong in
     * the handler, not here.
     */
    private void encaminharArmNotification(ActionEvent evento) {
        onArmNotificationToggled(evento);
    }

    private void encaminharDisarmNotification(ActionEvent evento) {
        onDisarmNotificationToggled(evento);
    }

    private void encaminharAlarmSoundNotification(ActionEvent evento) {
        onAlarmSoundNotificationToggled(evento);
    }

    private void encaminharSilentAlarmNotification(ActionEvent evento) {
        onSilentAlarmNotificationToggled(evento);
    }

    private void encaminharPgmNotification(ActionEvent evento) {
        onPgmNotificationToggled(evento);
    }

    private void encaminharProblemNotification(ActionEvent evento) {
        onProblemNotificationToggled(evento);
    }

    private void encaminharGeneralEventsNotification(ActionEvent evento) {
        onGeneralEventsNotificationToggled(evento);
    }

    private void encaminhar4gRemoteAccess(ActionEvent evento) {
        on4gRemoteAccessToggled(evento);
    }

    /**
     * Each control is visible only when the connected central's version is at or above the
     * threshold in its call: 5.1, 5.5, 6.5 or 6.8. The users panel is configured before these
     * controls, and the devices panel last.
     */
    public void configurarDeAcordoComVersao() {

        panelUsuarios.configurarDeAcordoComVersao();

        // Each control re-reads the version, so all flags match the central held at call time.
        caixaRecursoV51.setVisible(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_1(controleCentral.getCentral()));
        caixaOpcao10.setVisible(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_5(controleCentral.getCentral()));
        caixaOpcao2.setVisible(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_5(controleCentral.getCentral()));
        painelRecursoV65.setVisible(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_5(controleCentral.getCentral()));
        caixaRecursoV65d.setVisible(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_5(controleCentral.getCentral()));
        caixaOpcao7.setVisible(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_5(controleCentral.getCentral()));
        caixaOpcao9.setVisible(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_5(controleCentral.getCentral()));
        // caixaOpcao13 alone needs 6.8.
        caixaOpcao13.setVisible(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_8(controleCentral.getCentral()));

        // The keypad tab is removed from the tab pane, not hidden. Nothing here adds it back, so a
        // later call with a central at 6.5 or above will not restore it.
        if (!UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_5(controleCentral.getCentral())) {
            this.abasPrincipais.remove(this.panelTeclado);
        }

        // After the keypad removal just above, every tab from Tempos on sits one index lower, the
        // layout the pre-6.5 branch of configurarBotoesPorAba expects.
        panelProgramarDispositivos.configurarDeAcordoComVersao();
    }

    //converte a matriz de programação num vetor de bytes
    public byte[] carregarDadosMatriz() {
        // The row and column counts come from the central's details, so they must describe the
        // same matrix that the E2Prom returns, or the conversion reads the wrong cells.
        Util util = Util.getUtil();
        return util.converteMatrizBytesParaVetorBytes(controleCentral.getCentral().getDetalhes().numeroLinhasMatriz, controleCentral.getCentral().getDetalhes().numeroColunasMatriz, controleCentral.getCentral().getE2Prom().getMatrizProgramacao());
    }

    /**
     * Over an "ActiveNet" connection, closing ends the whole JVM with System.exit(0). With no
     * connection type, or any other one, only this window is disposed.
     */
    private void fecharOuSair() {
        try {
            // The null check must come first because getvia is called on the returned value.
            if (ServiceLocator.getActiveFull32ComunicacaoService().getEnumMeioDeConexao() == null) {
                this.dispose();
            } else if (ServiceLocator.getActiveFull32ComunicacaoService().getEnumMeioDeConexao().getvia().equals("ActiveNet")) {
                // System.exit ends the whole application, and dispose is never called, so
                // alterarStatusBotoesAoFechar does not run on this path.
                System.exit(0);
            } else {
                // Any other connection kind closes only this window, and the overridden dispose
                // then re-enables the main screen's buttons.
                this.dispose();
            }
        } catch (Exception ex) {
            // A failure while reading the connection service is only logged, and the window then
            // stays open.
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Styles the password and wi-fi buttons as icon-only and attaches their actions. Both password
     * icons are built once, so the toggle can compare against the same `mostrar` instance.
     */
    private void configurarIconesBotoes() {

        // Both password icons are scaled to 22 by 22; the wi-fi icons below use 18 by 18.
        ImageIcon mostrar = Util.getUtil().redimensionarImagem(new ImageIcon(getClass().getResource("/figuras/password_show.png")), 22, 22);
        ImageIcon ocultar = Util.getUtil().redimensionarImagem(new ImageIcon(getClass().getResource("/figuras/password_hide.png")), 22, 22);

        // Transparent, with no border and no focus ring, so only the icon shows; the two wi-fi
        // buttons below get the same treatment.
        this.botaoMostrarSenha.setOpaque(false);
        this.botaoMostrarSenha.setContentAreaFilled(false);
        this.botaoMostrarSenha.setBorderPainted(false);
        this.botaoMostrarSenha.setFocusPainted(false);

        this.botaoMostrarSenha.setIcon(mostrar);
        this.botaoMostrarSenha.addActionListener((evento) -> {
            // The current icon records the state: showing `mostrar` means the password is masked.
            // An echo char of 0 makes JPasswordField show the typed text, and '●' masks it again.
            if (this.botaoMostrarSenha.getIcon().equals(mostrar)) {
                this.botaoMostrarSenha.setIcon(ocultar);
                this.campoSenha.setEchoChar((char) 0);
            } else {
                this.botaoMostrarSenha.setIcon(mostrar);
                this.campoSenha.setEchoChar('●');
            }
        });

        this.botaoVerificarWifi.setOpaque(false);
        this.botaoVerificarWifi.setContentAreaFilled(false);
        this.botaoVerificarWifi.setBorderPainted(false);
        this.botaoVerificarWifi.setFocusPainted(false);

        this.botaoVerificarWifi.setIcon(Util.getUtil().redimensionarImagem(new ImageIcon(getClass().getResource("/figuras/check_wifi.png")), 18, 18));
        // The SSID is filled in only when wi-fi is enabled and connected. The field and the memory
        // service receive the same value, so the screen matches what will be written.
        this.botaoVerificarWifi.addActionListener((evento) -> {
            // Each failed check gets its own five-second toast, so the user can tell "disabled"
            // apart from "not connected".
            if (Util.getUtil().isEnabledWifi()) {
                if (Util.getUtil().isConnectedWifi()) {
                    String ssid = Util.getUtil().getConnectedSSID();
                    // Only the SSID is filled, in the field and in memory; the Wi-Fi password
                    // stays as it was.
                    this.campoSsid.setText(ssid);
                    ServiceLocator.getActiveFull32AcessoMemoriaService().setSSIDWiFi(ssid);
                } else {
                    // The toast stays for 5000 ms, five seconds.
                    Toast.show(this, false, "Não foi possível verificar. Você não está conectado no wi-fi", 5000);
                }
            } else {
                Toast.show(this, false, "Não foi possível verificar. O wi-fi não está habilitado", 5000);
            }
        });

        this.botaoBuscarWifi.setOpaque(false);
        this.botaoBuscarWifi.setContentAreaFilled(false);
        this.botaoBuscarWifi.setBorderPainted(false);
        this.botaoBuscarWifi.setFocusPainted(false);

        this.botaoBuscarWifi.setIcon(Util.getUtil().redimensionarImagem(new ImageIcon(getClass().getResource("/figuras/searching_wifi.png")), 18, 18));
        this.botaoBuscarWifi.addActionListener((evento) -> {
            if (Util.getUtil().isEnabledWifi()) {
                // The list is sorted so the dialog shows networks in order, and its first entry
                // becomes the preselected choice. An empty list never reaches the dialog, because
                // `get(0)` would fail.
                ArrayList wifiSSIDList = Util.getUtil().getListOfSSIDs();
                // Collections.sort on a raw ArrayList uses natural order, so every element must be
                // comparable with the others, Strings here.
                Collections.sort(wifiSSIDList);

                if (!wifiSSIDList.isEmpty()) {
                    // With a selection array, showInputDialog shows a list and returns the chosen
                    // element, or null when cancelled.
                    Object ssidSelecionado = JOptionPane.showInputDialog(this, "Selecione uma rede wi-fi", "Lista de redes wi-fi", JOptionPane.PLAIN_MESSAGE, null, wifiSSIDList.toArray(), wifiSSIDList.get(0));

                    // The dialog returns null on cancel, and then neither the field nor the memory
                    // service changes.
                    if (ssidSelecionado != null) {
                        // The selection is matched back against the list, and the list entry is
                        // stored. Every element is cast to String, so the list must hold only
                        // Strings.
                        for (Object i : wifiSSIDList) {
                            String item = (String) i;
                            if (ssidSelecionado.toString().equals(item)) {
                                this.campoSsid.setText(item);
                                ServiceLocator.getActiveFull32AcessoMemoriaService().setSSIDWiFi(item);
                                break;
                            }
                        }
                    }
                } else {
                    Toast.show(this, false, "Nenhuma rede wi-fi localizada", 5000);
                }
            } else {
                Toast.show(this, false, "Não foi possível verificar. O wi-fi não está habilitado", 5000);
            }
        });
    }

    /**
     * The wi-fi check runs only while the outputs panel is on screen. It runs on its own thread so
     * the caller does not wait for the system query, and the buttons are then set on the event
     * thread. The thread is a daemon, so a pending check
     * does not keep the application alive after the windows close.
     */
    private void atualizarVisibilidadeWifi() {
        // painelSaidas is the Comunicação tab, where the wi-fi buttons sit.
        if (this.painelSaidas.isShowing()) {
            Thread t = new Thread(() -> {
                // The system query runs on this worker thread, away from the event thread.
                boolean isWifi = Util.getUtil().isEnabledWifi();
                // Visibility is changed on the event thread, as Swing requires for widget updates.
                javax.swing.SwingUtilities.invokeLater(() -> {
                    this.botaoVerificarWifi.setVisible(isWifi);
                    this.botaoBuscarWifi.setVisible(isWifi);
                });
            });
            t.setDaemon(true);
            t.setName("ThVerificarWifi");
            t.start();
        }
    }


    /**
     * Cria e dispõe os componentes da janela: a barra de botões, as abas principais (0 cliente,
     * 1 zonas, 2 usuários, 3 teclados, 4 tempos, 5 comunicação, 6 PGM, 7 opções, 8 sem fio,
     * 9 barramento, 10 buffer de eventos) e os campos de cada aba. Os campos ligados à memória
     * recebem aqui os tratadores que gravam cada valor pelo serviço de acesso à memória.
     */
    private void initComponents() {
        // Every field is created and named first, before any layout. Several names set here are
        // replaced further down, such as those of the dialer checkboxes, the PGM time fields and
        // the unit combos, and code that finds widgets by name sees only the later names.
        abasPrincipais = new JTabbedPane();
        abasPrincipais.setName("abasPrincipais");
        abasSecundarias = new JTabbedPane();
        abasSecundarias.setName("abasSecundarias");
        abasTerciarias = new JTabbedPane();
        abasTerciarias.setName("abasTerciarias");
        // apn1ConectarOperadora and apn2ConectarOperadora become the time fields of PGMs 6 and 7
        // in the PGM loop.
        apn1ConectarOperadora = new JTextField();
        apn1ConectarOperadora.setName("apn1ConectarOperadora");
        apn2ConectarOperadora = new JTextField();
        apn2ConectarOperadora.setName("apn2ConectarOperadora");
        botaoAjuda = new JButton();
        botaoAjuda.setName("botaoAjuda");
        botaoBuscarWifi = new JButton();
        botaoBuscarWifi.setName("botaoBuscarWifi");
        botaoCancelar = new JButton();
        botaoCancelar.setName("botaoCancelar");
        botaoCancelar2 = new JButton();
        botaoCancelar2.setName("botaoCancelar2");
        // botaoConectar gets its label, icon, action and popup menu in the button bar section.
        botaoConectar = new JButton();
        botaoConectar.setName("botaoConectar");
        botaoDesconectar = new JButton();
        botaoDesconectar.setName("botaoDesconectar");
        botaoEnviar = new JButton();
        botaoEnviar.setName("botaoEnviar");
        botaoFechar = new JButton();
        botaoFechar.setName("botaoFechar");
        botaoGravar = new JButton();
        botaoGravar.setName("botaoGravar");
        botaoLimpar = new JButton();
        botaoLimpar.setName("botaoLimpar");
        botaoMostrarSenha = new JButton();
        botaoMostrarSenha.setName("botaoMostrarSenha");
        // botaoOculto is hidden in the bar section and stays hidden.
        botaoOculto = new JButton();
        botaoOculto.setName("botaoOculto");
        botaoPrincipal = new JButton();
        botaoPrincipal.setName("botaoPrincipal");
        botaoPrincipal1 = new JButton();
        botaoPrincipal1.setName("botaoPrincipal1");
        botaoPrincipal12 = new JButton();
        botaoPrincipal12.setName("botaoPrincipal12");
        botaoPrincipal14 = new JButton();
        botaoPrincipal14.setName("botaoPrincipal14");
        botaoPrincipal6 = new JButton();
        botaoPrincipal6.setName("botaoPrincipal6");
        botaoVerificarWifi = new JButton();
        botaoVerificarWifi.setName("botaoVerificarWifi");
        // caixaBarramento is placed on the Comunicação tab as an app blocking option.
        caixaBarramento = new JCheckBox();
        caixaBarramento.setName("caixaBarramento");
        caixaDiscadora = new JCheckBox();
        caixaDiscadora.setName("caixaDiscadora");
        caixaOpcao10 = new JCheckBox();
        caixaOpcao10.setName("caixaOpcao10");
        caixaOpcao11 = new JCheckBox();
        caixaOpcao11.setName("caixaOpcao11");
        caixaOpcao12 = new JCheckBox();
        caixaOpcao12.setName("caixaOpcao12");
        caixaOpcao13 = new JCheckBox();
        caixaOpcao13.setName("caixaOpcao13");
        caixaOpcao15 = new JCheckBox();
        caixaOpcao15.setName("caixaOpcao15");
        caixaOpcao16 = new JCheckBox();
        caixaOpcao16.setName("caixaOpcao16");
        caixaOpcao17 = new JCheckBox();
        caixaOpcao17.setName("caixaOpcao17");
        caixaOpcao18 = new JCheckBox();
        caixaOpcao18.setName("caixaOpcao18");
        caixaOpcao19 = new JCheckBox();
        caixaOpcao19.setName("caixaOpcao19");
        caixaOpcao2 = new JCheckBox();
        caixaOpcao2.setName("caixaOpcao2");
        caixaOpcao20 = new JCheckBox();
        caixaOpcao20.setName("caixaOpcao20");
        caixaOpcao21 = new JCheckBox();
        caixaOpcao21.setName("caixaOpcao21");
        caixaOpcao22 = new JCheckBox();
        caixaOpcao22.setName("caixaOpcao22");
        caixaOpcao23 = new JCheckBox();
        caixaOpcao23.setName("caixaOpcao23");
        caixaOpcao24 = new JCheckBox();
        caixaOpcao24.setName("caixaOpcao24");
        caixaOpcao25 = new JCheckBox();
        caixaOpcao25.setName("caixaOpcao25");
        caixaOpcao26 = new JCheckBox();
        caixaOpcao26.setName("caixaOpcao26");
        caixaOpcao27 = new JCheckBox();
        caixaOpcao27.setName("caixaOpcao27");
        caixaOpcao28 = new JCheckBox();
        caixaOpcao28.setName("caixaOpcao28");
        caixaOpcao3 = new JCheckBox();
        caixaOpcao3.setName("caixaOpcao3");
        caixaOpcao4 = new JCheckBox();
        caixaOpcao4.setName("caixaOpcao4");
        caixaOpcao5 = new JCheckBox();
        caixaOpcao5.setName("caixaOpcao5");
        caixaOpcao6 = new JCheckBox();
        caixaOpcao6.setName("caixaOpcao6");
        caixaOpcao7 = new JCheckBox();
        caixaOpcao7.setName("caixaOpcao7");
        caixaOpcao8 = new JCheckBox();
        caixaOpcao8.setName("caixaOpcao8");
        caixaOpcao9 = new JCheckBox();
        caixaOpcao9.setName("caixaOpcao9");
        caixaRecursoV51 = new JCheckBox();
        caixaRecursoV51.setName("caixaRecursoV51");
        caixaRecursoV65d = new JCheckBox();
        caixaRecursoV65d.setName("caixaRecursoV65d");
        caixaUsuario1 = new JCheckBox();
        caixaUsuario1.setName("caixaUsuario1");
        caixaUsuario10 = new JCheckBox();
        caixaUsuario10.setName("caixaUsuario10");
        // caixaUsuario11 to 24 become the dialer partition boxes of the phone rows, and the names
        // set here are replaced by the shared dialer names.
        caixaUsuario11 = new JCheckBox();
        caixaUsuario11.setName("caixaUsuario11");
        caixaUsuario12 = new JCheckBox();
        caixaUsuario12.setName("caixaUsuario12");
        caixaUsuario13 = new JCheckBox();
        caixaUsuario13.setName("caixaUsuario13");
        caixaUsuario14 = new JCheckBox();
        caixaUsuario14.setName("caixaUsuario14");
        caixaUsuario15 = new JCheckBox();
        caixaUsuario15.setName("caixaUsuario15");
        caixaUsuario16 = new JCheckBox();
        caixaUsuario16.setName("caixaUsuario16");
        caixaUsuario17 = new JCheckBox();
        caixaUsuario17.setName("caixaUsuario17");
        caixaUsuario18 = new JCheckBox();
        caixaUsuario18.setName("caixaUsuario18");
        caixaUsuario19 = new JCheckBox();
        caixaUsuario19.setName("caixaUsuario19");
        caixaUsuario2 = new JCheckBox();
        caixaUsuario2.setName("caixaUsuario2");
        caixaUsuario20 = new JCheckBox();
        caixaUsuario20.setName("caixaUsuario20");
        caixaUsuario21 = new JCheckBox();
        caixaUsuario21.setName("caixaUsuario21");
        caixaUsuario22 = new JCheckBox();
        caixaUsuario22.setName("caixaUsuario22");
        caixaUsuario23 = new JCheckBox();
        caixaUsuario23.setName("caixaUsuario23");
        caixaUsuario24 = new JCheckBox();
        caixaUsuario24.setName("caixaUsuario24");
        caixaUsuario3 = new JCheckBox();
        caixaUsuario3.setName("caixaUsuario3");
        caixaUsuario4 = new JCheckBox();
        caixaUsuario4.setName("caixaUsuario4");
        caixaUsuario5 = new JCheckBox();
        caixaUsuario5.setName("caixaUsuario5");
        caixaUsuario6 = new JCheckBox();
        caixaUsuario6.setName("caixaUsuario6");
        caixaUsuario7 = new JCheckBox();
        caixaUsuario7.setName("caixaUsuario7");
        caixaUsuario8 = new JCheckBox();
        caixaUsuario8.setName("caixaUsuario8");
        caixaUsuario9 = new JCheckBox();
        caixaUsuario9.setName("caixaUsuario9");
        campoFH = new JTextField();
        campoFH.setName("campoFH");
        campoFI = new JTextField();
        campoFI.setName("campoFI");
        campoFJ = new JTextField();
        campoFJ.setName("campoFJ");
        campoFK = new JTextField();
        campoFK.setName("campoFK");
        campoFL = new JTextField();
        campoFL.setName("campoFL");
        campoFM = new JTextField();
        campoFM.setName("campoFM");
        campoFN = new JTextField();
        campoFN.setName("campoFN");
        campoFO = new JTextField();
        campoFO.setName("campoFO");
        campoFP = new JTextField();
        campoFP.setName("campoFP");
        campoFQ = new JTextField();
        campoFQ.setName("campoFQ");
        campoFR = new JTextField();
        campoFR.setName("campoFR");
        campoFS = new JTextField();
        campoFS.setName("campoFS");
        campoFT = new JTextField();
        campoFT.setName("campoFT");
        campoFU = new JTextField();
        campoFU.setName("campoFU");
        campoFV = new JTextField();
        campoFV.setName("campoFV");
        campoFW = new JTextField();
        campoFW.setName("campoFW");
        campoFX = new JTextField();
        campoFX.setName("campoFX");
        campoFq = new JTextField();
        campoFq.setName("campoFq");
        campoFr = new JTextField();
        campoFr.setName("campoFr");
        campoFs = new JTextField();
        campoFs.setName("campoFs");
        campoFt = new JTextField();
        campoFt.setName("campoFt");
        campoGB = new JTextField();
        campoGB.setName("campoGB");
        campoGC = new JTextField();
        campoGC.setName("campoGC");
        campoGD = new JTextField();
        campoGD.setName("campoGD");
        campoGE = new JTextField();
        campoGE.setName("campoGE");
        campoGi = new JTextField();
        campoGi.setName("campoGi");
        campoGj = new JTextField();
        campoGj.setName("campoGj");
        campoGk = new JTextField();
        campoGk.setName("campoGk");
        campoGl = new JTextField();
        campoGl.setName("campoGl");
        campoGm = new JTextField();
        campoGm.setName("campoGm");
        campoGn = new JTextField();
        campoGn.setName("campoGn");
        campoGo = new JTextField();
        campoGo.setName("campoGo");
        campoGp = new JTextField();
        campoGp.setName("campoGp");
        campoGq = new JTextField();
        campoGq.setName("campoGq");
        campoGr = new JTextField();
        campoGr.setName("campoGr");
        campoGs = new JTextField();
        campoGs.setName("campoGs");
        campoGt = new JTextField();
        campoGt.setName("campoGt");
        campoGu = new JTextField();
        campoGu.setName("campoGu");
        campoGv = new JTextField();
        campoGv.setName("campoGv");
        campoGw = new JTextField();
        campoGw.setName("campoGw");
        campoGx = new JTextField();
        campoGx.setName("campoGx");
        // campoNomeArquivo becomes the Cliente field on the Central tab.
        campoNomeArquivo = new JTextField();
        campoNomeArquivo.setName("campoNomeArquivo");
        campoSenha = new JPasswordField();
        campoSenha.setName("campoSenha");
        campoSsid = new JTextField();
        campoSsid.setName("campoSsid");
        // campoTempoPgm2 to 5 become the time fields of PGMs 2 to 5.
        campoTempoPgm2 = new JTextField();
        campoTempoPgm2.setName("campoTempoPgm2");
        campoTempoPgm3 = new JTextField();
        campoTempoPgm3.setName("campoTempoPgm3");
        campoTempoPgm4 = new JTextField();
        campoTempoPgm4.setName("campoTempoPgm4");
        campoTempoPgm5 = new JTextField();
        campoTempoPgm5.setName("campoTempoPgm5");
        // centralIp1Field, centralIp2Field and centralIp3Field become octets 2 to 4 of the central
        // IP.
        centralIp1Field = new JTextField();
        centralIp1Field.setName("centralIp1Field");
        centralIp2Field = new JTextField();
        centralIp2Field.setName("centralIp2Field");
        centralIp3Field = new JTextField();
        centralIp3Field.setName("centralIp3Field");
        centralMask1Field = new JTextField();
        centralMask1Field.setName("centralMask1Field");
        centralMask2Field = new JTextField();
        centralMask2Field.setName("centralMask2Field");
        centralMask3Field = new JTextField();
        centralMask3Field.setName("centralMask3Field");
        checkNotificacoesDesarmes = new JCheckBox();
        checkNotificacoesDesarmes.setName("checkNotificacoesDesarmes");
        checkNotificacoesPgm = new JCheckBox();
        checkNotificacoesPgm.setName("checkNotificacoesPgm");
        checkNotificacoesProblemas = new JCheckBox();
        checkNotificacoesProblemas.setName("checkNotificacoesProblemas");
        checkPanicoEmergenciaMedicaDisparaSirene = new JCheckBox();
        checkPanicoEmergenciaMedicaDisparaSirene.setName("checkPanicoEmergenciaMedicaDisparaSirene");
        checkPanicoHabilitaPanico = new JCheckBox();
        checkPanicoHabilitaPanico.setName("checkPanicoHabilitaPanico");
        checkPanicoIncendioDisparaSirene = new JCheckBox();
        checkPanicoIncendioDisparaSirene.setName("checkPanicoIncendioDisparaSirene");
        checkParticaoD3 = new JCheckBox();
        checkParticaoD3.setName("checkParticaoD3");
        checkParticaoD4 = new JCheckBox();
        checkParticaoD4.setName("checkParticaoD4");
        checkReporteHabilitarDHCP = new JCheckBox();
        checkReporteHabilitarDHCP.setName("checkReporteHabilitarDHCP");
        checkReporteInverterPrioridade = new JCheckBox();
        checkReporteInverterPrioridade.setName("checkReporteInverterPrioridade");
        checkReporteModoDuplo = new JCheckBox();
        checkReporteModoDuplo.setName("checkReporteModoDuplo");
        checkReporteViaEthernet = new JCheckBox();
        checkReporteViaEthernet.setName("checkReporteViaEthernet");
        checkReporteViaGPRS = new JCheckBox();
        checkReporteViaGPRS.setName("checkReporteViaGPRS");
        // These become the PGM unit combos; the loop gives them the minutos and segundos model and
        // the min_Seg_PGM names.
        comboConfiguracaoPgm1 = new JComboBox();
        comboConfiguracaoPgm1.setName("comboConfiguracaoPgm1");
        comboConfiguracaoPgm10 = new JComboBox();
        comboConfiguracaoPgm10.setName("comboConfiguracaoPgm10");
        comboConfiguracaoPgm11 = new JComboBox();
        comboConfiguracaoPgm11.setName("comboConfiguracaoPgm11");
        comboConfiguracaoPgm12 = new JComboBox();
        comboConfiguracaoPgm12.setName("comboConfiguracaoPgm12");
        comboConfiguracaoPgm13 = new JComboBox();
        comboConfiguracaoPgm13.setName("comboConfiguracaoPgm13");
        comboConfiguracaoPgm14 = new JComboBox();
        comboConfiguracaoPgm14.setName("comboConfiguracaoPgm14");
        comboConfiguracaoPgm15 = new JComboBox();
        comboConfiguracaoPgm15.setName("comboConfiguracaoPgm15");
        comboConfiguracaoPgm16 = new JComboBox();
        comboConfiguracaoPgm16.setName("comboConfiguracaoPgm16");
        comboConfiguracaoPgm2 = new JComboBox();
        comboConfiguracaoPgm2.setName("comboConfiguracaoPgm2");
        comboConfiguracaoPgm3 = new JComboBox();
        comboConfiguracaoPgm3.setName("comboConfiguracaoPgm3");
        comboConfiguracaoPgm4 = new JComboBox();
        comboConfiguracaoPgm4.setName("comboConfiguracaoPgm4");
        comboConfiguracaoPgm5 = new JComboBox();
        comboConfiguracaoPgm5.setName("comboConfiguracaoPgm5");
        comboConfiguracaoPgm6 = new JComboBox();
        comboConfiguracaoPgm6.setName("comboConfiguracaoPgm6");
        comboConfiguracaoPgm7 = new JComboBox();
        comboConfiguracaoPgm7.setName("comboConfiguracaoPgm7");
        comboConfiguracaoPgm8 = new JComboBox();
        comboConfiguracaoPgm8.setName("comboConfiguracaoPgm8");
        comboConfiguracaoPgm9 = new JComboBox();
        comboConfiguracaoPgm9.setName("comboConfiguracaoPgm9");
        // comboDigitoCoacao gets its items on the Opções tab.
        comboDigitoCoacao = new JComboBox();
        comboDigitoCoacao.setName("comboDigitoCoacao");
        comboOpcao1 = new JComboBox();
        comboOpcao1.setName("comboOpcao1");
        comboOpcao10 = new JComboBox();
        comboOpcao10.setName("comboOpcao10");
        comboOpcao11 = new JComboBox();
        comboOpcao11.setName("comboOpcao11");
        comboOpcao12 = new JComboBox();
        comboOpcao12.setName("comboOpcao12");
        comboOpcao13 = new JComboBox();
        comboOpcao13.setName("comboOpcao13");
        comboOpcao14 = new JComboBox();
        comboOpcao14.setName("comboOpcao14");
        comboOpcao15 = new JComboBox();
        comboOpcao15.setName("comboOpcao15");
        comboOpcao16 = new JComboBox();
        comboOpcao16.setName("comboOpcao16");
        comboOpcao2 = new JComboBox();
        comboOpcao2.setName("comboOpcao2");
        comboOpcao3 = new JComboBox();
        comboOpcao3.setName("comboOpcao3");
        comboOpcao4 = new JComboBox();
        comboOpcao4.setName("comboOpcao4");
        comboOpcao5 = new JComboBox();
        comboOpcao5.setName("comboOpcao5");
        comboOpcao6 = new JComboBox();
        comboOpcao6.setName("comboOpcao6");
        comboOpcao7 = new JComboBox();
        comboOpcao7.setName("comboOpcao7");
        comboOpcao8 = new JComboBox();
        comboOpcao8.setName("comboOpcao8");
        comboOpcao9 = new JComboBox();
        comboOpcao9.setName("comboOpcao9");
        // comboParticoes gets its items "1" to "16" on the Central tab.
        comboParticoes = new JComboBox();
        comboParticoes.setName("comboParticoes");
        // ddns1Field to ddns3Field become DDNS server octets 2 to 4.
        ddns1Field = new JTextField();
        ddns1Field.setName("ddns1Field");
        ddns2Field = new JTextField();
        ddns2Field.setName("ddns2Field");
        ddns3Field = new JTextField();
        ddns3Field.setName("ddns3Field");
        fieldApnOperadora = new JTextField();
        fieldApnOperadora.setName("fieldApnOperadora");
        fieldGatewayCentral1 = new JTextField();
        fieldGatewayCentral1.setName("fieldGatewayCentral1");
        fieldGatewayCentral2 = new JTextField();
        fieldGatewayCentral2.setName("fieldGatewayCentral2");
        fieldGatewayCentral3 = new JTextField();
        fieldGatewayCentral3.setName("fieldGatewayCentral3");
        fieldGatewayCentral4 = new JTextField();
        fieldGatewayCentral4.setName("fieldGatewayCentral4");
        fieldIp1Destino = new JTextField();
        fieldIp1Destino.setName("fieldIp1Destino");
        fieldIp2Destino = new JTextField();
        fieldIp2Destino.setName("fieldIp2Destino");
        fieldIpCentral1 = new JTextField();
        fieldIpCentral1.setName("fieldIpCentral1");
        fieldLoginOperadora1 = new JTextField();
        fieldLoginOperadora1.setName("fieldLoginOperadora1");
        fieldMascaraCentral1 = new JTextField();
        fieldMascaraCentral1.setName("fieldMascaraCentral1");
        fieldPin1 = new JTextField();
        fieldPin1.setName("fieldPin1");
        fieldPortaDestino1 = new JTextField();
        fieldPortaDestino1.setName("fieldPortaDestino1");
        fieldPortaDestino2 = new JTextField();
        fieldPortaDestino2.setName("fieldPortaDestino2");
        fieldSenhaOperadora1 = new JTextField();
        fieldSenhaOperadora1.setName("fieldSenhaOperadora1");
        fieldServidorDdns1 = new JTextField();
        fieldServidorDdns1.setName("fieldServidorDdns1");
        // fieldTelefone1 to 4 become the phone fields of rows telefone1 to telefone4.
        fieldTelefone1 = new JTextField();
        fieldTelefone1.setName("fieldTelefone1");
        fieldTelefone2 = new JTextField();
        fieldTelefone2.setName("fieldTelefone2");
        fieldTelefone3 = new JTextField();
        fieldTelefone3.setName("fieldTelefone3");
        fieldTelefone4 = new JTextField();
        fieldTelefone4.setName("fieldTelefone4");
        // ip1Destino and ip2Destino become the time fields of PGMs 8 and 9.
        ip1Destino = new JTextField();
        ip1Destino.setName("ip1Destino");
        ip2Destino = new JTextField();
        ip2Destino.setName("ip2Destino");
        itemMenuA = new JMenuItem();
        itemMenuA.setName("itemMenuA");
        itemMenuB = new JMenuItem();
        itemMenuB.setName("itemMenuB");
        labelImei = new JLabel();
        labelImei.setName("labelImei");
        labelMac = new JLabel();
        labelMac.setName("labelMac");
        labelSerial = new JLabel();
        labelSerial.setName("labelSerial");
        labelVersao = new JLabel();
        labelVersao.setName("labelVersao");
        menuPopup = new JPopupMenu();
        menuPopup.setName("menuPopup");
        opcoesDiscSMSHabilitarAcessoSMS = new JCheckBox();
        opcoesDiscSMSHabilitarAcessoSMS.setName("opcoesDiscSMSHabilitarAcessoSMS");
        painelContasParticoes = new JPanel();
        painelContasParticoes.setName("painelContasParticoes");
        painelEA = new JPanel();
        painelEA.setName("painelEA");
        painelEF = new JPanel();
        painelEF.setName("painelEF");
        painelEG = new JPanel();
        painelEG.setName("painelEG");
        painelEJ = new JPanel();
        painelEJ.setName("painelEJ");
        painelEN = new JPanel();
        painelEN.setName("painelEN");
        painelEO = new JPanel();
        painelEO.setName("painelEO");
        painelEP = new JPanel();
        painelEP.setName("painelEP");
        painelEQ = new JPanel();
        painelEQ.setName("painelEQ");
        painelER = new JPanel();
        painelER.setName("painelER");
        painelES = new JPanel();
        painelES.setName("painelES");
        painelET = new JPanel();
        painelET.setName("painelET");
        painelEb = new JPanel();
        painelEb.setName("painelEb");
        painelEc = new JPanel();
        painelEc.setName("painelEc");
        painelEd = new JPanel();
        painelEd.setName("painelEd");
        painelEe = new JPanel();
        painelEe.setName("painelEe");
        painelEf = new JPanel();
        painelEf.setName("painelEf");
        painelEg = new JPanel();
        painelEg.setName("painelEg");
        painelEh = new JPanel();
        painelEh.setName("painelEh");
        painelEi = new JPanel();
        painelEi.setName("painelEi");
        painelEj = new JPanel();
        painelEj.setName("painelEj");
        painelEk = new JPanel();
        painelEk.setName("painelEk");
        painelEl = new JPanel();
        painelEl.setName("painelEl");
        painelEm = new JPanel();
        painelEm.setName("painelEm");
        painelEmCamadas = new JLayeredPane();
        painelEmCamadas.setName("painelEmCamadas");
        painelEn = new JPanel();
        painelEn.setName("painelEn");
        painelEo = new JPanel();
        painelEo.setName("painelEo");
        painelEp = new JPanel();
        painelEp.setName("painelEp");
        painelEq = new JPanel();
        painelEq.setName("painelEq");
        painelEr = new JPanel();
        painelEr.setName("painelEr");
        painelEs = new JPanel();
        painelEs.setName("painelEs");
        painelEt = new JPanel();
        painelEt.setName("painelEt");
        painelEu = new JPanel();
        painelEu.setName("painelEu");
        painelEv = new JPanel();
        painelEv.setName("painelEv");
        painelEw = new JPanel();
        painelEw.setName("painelEw");
        painelEx = new JPanel();
        painelEx.setName("painelEx");
        painelEy = new JPanel();
        painelEy.setName("painelEy");
        painelEz = new JPanel();
        painelEz.setName("painelEz");
        painelGeral = new JPanel();
        painelGeral.setName("painelGeral");
        painelNomesParticoes = new JPanel();
        painelNomesParticoes.setName("painelNomesParticoes");
        painelNumeroSerie = new JPanel();
        painelNumeroSerie.setName("painelNumeroSerie");
        // This panel is replaced by pgmPanel just before the window setup.
        painelPGM = new JPanel();
        painelPGM.setName("painelPGM");
        painelRecursoV65 = new JPanel();
        painelRecursoV65.setName("painelRecursoV65");
        painelSaidas = new JPanel();
        painelSaidas.setName("painelSaidas");
        painelSaidas2 = new JPanel();
        painelSaidas2.setName("painelSaidas2");
        painelTelefones = new JPanel();
        painelTelefones.setName("painelTelefones");
        pgmPanel = new JPanel();
        pgmPanel.setName("pgmPanel");
        rotuloBI = new JLabel();
        rotuloBI.setName("rotuloBI");
        rotuloBJ = new JLabel();
        rotuloBJ.setName("rotuloBJ");
        rotuloBK = new JLabel();
        rotuloBK.setName("rotuloBK");
        rotuloBL = new JLabel();
        rotuloBL.setName("rotuloBL");
        rotuloBM = new JLabel();
        rotuloBM.setName("rotuloBM");
        rotuloBN = new JLabel();
        rotuloBN.setName("rotuloBN");
        rotuloBO = new JLabel();
        rotuloBO.setName("rotuloBO");
        rotuloBP = new JLabel();
        rotuloBP.setName("rotuloBP");
        rotuloBQ = new JLabel();
        rotuloBQ.setName("rotuloBQ");
        rotuloBR = new JLabel();
        rotuloBR.setName("rotuloBR");
        rotuloBS = new JLabel();
        rotuloBS.setName("rotuloBS");
        rotuloBT = new JLabel();
        rotuloBT.setName("rotuloBT");
        rotuloBU = new JLabel();
        rotuloBU.setName("rotuloBU");
        rotuloBV = new JLabel();
        rotuloBV.setName("rotuloBV");
        rotuloBW = new JLabel();
        rotuloBW.setName("rotuloBW");
        rotuloBX = new JLabel();
        rotuloBX.setName("rotuloBX");
        rotuloBY = new JLabel();
        rotuloBY.setName("rotuloBY");
        rotuloBZ = new JLabel();
        rotuloBZ.setName("rotuloBZ");
        rotuloCA = new JLabel();
        rotuloCA.setName("rotuloCA");
        rotuloCB = new JLabel();
        rotuloCB.setName("rotuloCB");
        rotuloCC = new JLabel();
        rotuloCC.setName("rotuloCC");
        rotuloCD = new JLabel();
        rotuloCD.setName("rotuloCD");
        rotuloCE = new JLabel();
        rotuloCE.setName("rotuloCE");
        rotuloCF = new JLabel();
        rotuloCF.setName("rotuloCF");
        rotuloCG = new JLabel();
        rotuloCG.setName("rotuloCG");
        rotuloCH = new JLabel();
        rotuloCH.setName("rotuloCH");
        rotuloCI = new JLabel();
        rotuloCI.setName("rotuloCI");
        rotuloCJ = new JLabel();
        rotuloCJ.setName("rotuloCJ");
        rotuloCK = new JLabel();
        rotuloCK.setName("rotuloCK");
        rotuloCL = new JLabel();
        rotuloCL.setName("rotuloCL");
        rotuloCM = new JLabel();
        rotuloCM.setName("rotuloCM");
        rotuloCN = new JLabel();
        rotuloCN.setName("rotuloCN");
        rotuloCO = new JLabel();
        rotuloCO.setName("rotuloCO");
        rotuloCP = new JLabel();
        rotuloCP.setName("rotuloCP");
        rotuloCQ = new JLabel();
        rotuloCQ.setName("rotuloCQ");
        rotuloCR = new JLabel();
        rotuloCR.setName("rotuloCR");
        rotuloCS = new JLabel();
        rotuloCS.setName("rotuloCS");
        rotuloCT = new JLabel();
        rotuloCT.setName("rotuloCT");
        rotuloCU = new JLabel();
        rotuloCU.setName("rotuloCU");
        rotuloCV = new JLabel();
        rotuloCV.setName("rotuloCV");
        rotuloCW = new JLabel();
        rotuloCW.setName("rotuloCW");
        rotuloCX = new JLabel();
        rotuloCX.setName("rotuloCX");
        rotuloCY = new JLabel();
        rotuloCY.setName("rotuloCY");
        rotuloCZ = new JLabel();
        rotuloCZ.setName("rotuloCZ");
        rotuloCa = new JLabel();
        rotuloCa.setName("rotuloCa");
        rotuloCb = new JLabel();
        rotuloCb.setName("rotuloCb");
        rotuloCc = new JLabel();
        rotuloCc.setName("rotuloCc");
        rotuloCd = new JLabel();
        rotuloCd.setName("rotuloCd");
        rotuloCe = new JLabel();
        rotuloCe.setName("rotuloCe");
        rotuloCf = new JLabel();
        rotuloCf.setName("rotuloCf");
        rotuloCg = new JLabel();
        rotuloCg.setName("rotuloCg");
        rotuloCh = new JLabel();
        rotuloCh.setName("rotuloCh");
        rotuloCi = new JLabel();
        rotuloCi.setName("rotuloCi");
        rotuloCj = new JLabel();
        rotuloCj.setName("rotuloCj");
        rotuloCk = new JLabel();
        rotuloCk.setName("rotuloCk");
        rotuloCl = new JLabel();
        rotuloCl.setName("rotuloCl");
        rotuloCm = new JLabel();
        rotuloCm.setName("rotuloCm");
        rotuloCn = new JLabel();
        rotuloCn.setName("rotuloCn");
        rotuloCo = new JLabel();
        rotuloCo.setName("rotuloCo");
        rotuloCp = new JLabel();
        rotuloCp.setName("rotuloCp");
        rotuloCq = new JLabel();
        rotuloCq.setName("rotuloCq");
        rotuloCr = new JLabel();
        rotuloCr.setName("rotuloCr");
        rotuloCs = new JLabel();
        rotuloCs.setName("rotuloCs");
        rotuloCt = new JLabel();
        rotuloCt.setName("rotuloCt");
        rotuloCu = new JLabel();
        rotuloCu.setName("rotuloCu");
        rotuloCv = new JLabel();
        rotuloCv.setName("rotuloCv");
        rotuloCw = new JLabel();
        rotuloCw.setName("rotuloCw");
        rotuloCx = new JLabel();
        rotuloCx.setName("rotuloCx");
        rotuloCy = new JLabel();
        rotuloCy.setName("rotuloCy");
        rotuloCz = new JLabel();
        rotuloCz.setName("rotuloCz");
        rotuloDA = new JLabel();
        rotuloDA.setName("rotuloDA");
        rotuloDB = new JLabel();
        rotuloDB.setName("rotuloDB");
        rotuloDC = new JLabel();
        rotuloDC.setName("rotuloDC");
        rotuloDD = new JLabel();
        rotuloDD.setName("rotuloDD");
        rotuloDE = new JLabel();
        rotuloDE.setName("rotuloDE");
        rotuloDF = new JLabel();
        rotuloDF.setName("rotuloDF");
        rotuloDG = new JLabel();
        rotuloDG.setName("rotuloDG");
        rotuloDH = new JLabel();
        rotuloDH.setName("rotuloDH");
        rotuloDJ = new JLabel();
        rotuloDJ.setName("rotuloDJ");
        rotuloDK = new JLabel();
        rotuloDK.setName("rotuloDK");
        rotuloDL = new JLabel();
        rotuloDL.setName("rotuloDL");
        rotuloDM = new JLabel();
        rotuloDM.setName("rotuloDM");
        rotuloDN = new JLabel();
        rotuloDN.setName("rotuloDN");
        rotuloDO = new JLabel();
        rotuloDO.setName("rotuloDO");
        rotuloDP = new JLabel();
        rotuloDP.setName("rotuloDP");
        rotuloDQ = new JLabel();
        rotuloDQ.setName("rotuloDQ");
        rotuloDR = new JLabel();
        rotuloDR.setName("rotuloDR");
        rotuloDS = new JLabel();
        rotuloDS.setName("rotuloDS");
        rotuloDT = new JLabel();
        rotuloDT.setName("rotuloDT");
        rotuloDV = new JLabel();
        rotuloDV.setName("rotuloDV");
        rotuloDX = new JLabel();
        rotuloDX.setName("rotuloDX");
        rotuloDa = new JLabel();
        rotuloDa.setName("rotuloDa");
        rotuloDb = new JLabel();
        rotuloDb.setName("rotuloDb");
        rotuloDc = new JLabel();
        rotuloDc.setName("rotuloDc");
        rotuloDd = new JLabel();
        rotuloDd.setName("rotuloDd");
        rotuloDe = new JLabel();
        rotuloDe.setName("rotuloDe");
        rotuloDf = new JLabel();
        rotuloDf.setName("rotuloDf");
        rotuloDg = new JLabel();
        rotuloDg.setName("rotuloDg");
        rotuloDh = new JLabel();
        rotuloDh.setName("rotuloDh");
        rotuloDi = new JLabel();
        rotuloDi.setName("rotuloDi");
        rotuloDj = new JLabel();
        rotuloDj.setName("rotuloDj");
        rotuloDk = new JLabel();
        rotuloDk.setName("rotuloDk");
        rotuloDl = new JLabel();
        rotuloDl.setName("rotuloDl");
        rotuloDm = new JLabel();
        rotuloDm.setName("rotuloDm");
        rotuloDn = new JLabel();
        rotuloDn.setName("rotuloDn");
        rotuloDo = new JLabel();
        rotuloDo.setName("rotuloDo");
        rotuloDp = new JLabel();
        rotuloDp.setName("rotuloDp");
        rotuloDq = new JLabel();
        rotuloDq.setName("rotuloDq");
        rotuloDr = new JLabel();
        rotuloDr.setName("rotuloDr");
        rotuloDs = new JLabel();
        rotuloDs.setName("rotuloDs");
        rotuloDt = new JLabel();
        rotuloDt.setName("rotuloDt");
        rotuloDu = new JLabel();
        rotuloDu.setName("rotuloDu");
        rotuloDv = new JLabel();
        rotuloDv.setName("rotuloDv");
        rotuloDw = new JLabel();
        rotuloDw.setName("rotuloDw");
        rotuloDx = new JLabel();
        rotuloDx.setName("rotuloDx");
        rotuloDy = new JLabel();
        rotuloDy.setName("rotuloDy");
        rotuloDz = new JLabel();
        rotuloDz.setName("rotuloDz");
        scrollAbaEventos = new JScrollPane();
        scrollAbaEventos.setName("scrollAbaEventos");
        scrollAbaSaidas = new JScrollPane();
        scrollAbaSaidas.setName("scrollAbaSaidas");
        scrollEV = new JScrollPane();
        scrollEV.setName("scrollEV");
        scrollEX = new JScrollPane();
        scrollEX.setName("scrollEX");
        scrollEY = new JScrollPane();
        scrollEY.setName("scrollEY");
        scrollInformacoesCentral = new JScrollPane();
        scrollInformacoesCentral.setName("scrollInformacoesCentral");
        // senhaConectarOperadora1 becomes PGM 1's time field and senhaConectarOperadora2 PGM 10's.
        senhaConectarOperadora1 = new JTextField();
        senhaConectarOperadora1.setName("senhaConectarOperadora1");
        senhaConectarOperadora2 = new JTextField();
        senhaConectarOperadora2.setName("senhaConectarOperadora2");
        senhaDominioDDNS = new JTextField();
        senhaDominioDDNS.setName("senhaDominioDDNS");
        senhaWiFi = new JTextField();
        senhaWiFi.setName("senhaWiFi");
        separadorFb = new JSeparator();
        separadorFb.setName("separadorFb");
        separadorFc = new JSeparator();
        separadorFc.setName("separadorFc");
        separadorFd = new JSeparator();
        separadorFd.setName("separadorFd");
        separadorFe = new JSeparator();
        separadorFe.setName("separadorFe");
        separadorFf = new JSeparator();
        separadorFf.setName("separadorFf");
        separadorFg = new JSeparator();
        separadorFg.setName("separadorFg");
        separadorFh = new JSeparator();
        separadorFh.setName("separadorFh");
        separadorFi = new JSeparator();
        separadorFi.setName("separadorFi");
        separadorFj = new JSeparator();
        separadorFj.setName("separadorFj");
        separadorFk = new JSeparator();
        separadorFk.setName("separadorFk");
        separadorFl = new JSeparator();
        separadorFl.setName("separadorFl");
        separadorFm = new JSeparator();
        separadorFm.setName("separadorFm");
        // servidorDDNS1 to 4 become the time fields of PGMs 13 to 16.
        servidorDDNS1 = new JTextField();
        servidorDDNS1.setName("servidorDDNS1");
        servidorDDNS2 = new JTextField();
        servidorDDNS2.setName("servidorDDNS2");
        servidorDDNS3 = new JTextField();
        servidorDDNS3.setName("servidorDDNS3");
        servidorDDNS4 = new JTextField();
        servidorDDNS4.setName("servidorDDNS4");
        // os painéis da aba PGM são lidos por loadPgmFields (painelPGM) e ligados por
        // configurarListenersPGM (pgmPanel): é o mesmo painel
        painelPGM = pgmPanel;

        // The close box does nothing by itself; the window listener below routes it to
        // fecharJanelaPrincipal, which may ask for confirmation and decides whether the window
        // closes.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        // The constructor replaces this title with one built from the controller.
        setTitle("Active Full 32");
        // 255, 250, 250 is the off-white used for this window and its tab panels.
        setBackground(new Color(255, 250, 250));
        addWindowListener(new java.awt.event.WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent evt) {
                // The close box and the Fechar button share this one path.
                fecharJanelaPrincipal(evt);
            }
        });

        // barra de botões
        javax.swing.JPanel painelBotoes = new javax.swing.JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 4, 4));
        // The bar colour matches the button backgrounds, so restaurarBotao returns each button to
        // the bar colour.
        painelBotoes.setBackground(new Color(45, 45, 45));
        // Each row gives a button, its label and an optional icon path. The label, not the field
        // name, is what users see, and for botaoConectar it is also what the connection logic
        // compares.
        Object[][] botoes = {
            {botaoConectar, "Conectar", "/figuras/Online_32x32.png"},
            {botaoGravar, "Receber", null},
            {botaoEnviar, "Receber tudo", null},
            {botaoAjuda, "Enviar", null},
            {botaoLimpar, "Enviar tudo", null},
            {botaoCancelar2, "Receber eventos", null},
            {botaoPrincipal6, "Relatório", null},
            {botaoPrincipal1, "Salvar", null},
            {botaoPrincipal12, "Abrir", null},
            {botaoDesconectar, "Monitorar", null},
            {botaoCancelar, "Diagnóstico", null},
            {botaoOculto, "", null},
            {botaoFechar, "Fechar", null}
        };
        for (Object[] b : botoes) {
            JButton botao = (JButton) b[0];
            botao.setText((String) b[1]);
            if (b[2] != null) {
                // Only the connect button has an icon here, Online_32x32; atualizarBotaoConexao
                // swaps it later.
                botao.setIcon(new ImageIcon(getClass().getResource((String) b[2])));
            }
            botao.setBackground(new Color(45, 45, 45));
            botao.setForeground(Color.WHITE);
            // Every bar button gets the same hover highlight and restore.
            botao.addMouseListener(new java.awt.event.MouseAdapter() {
                @Override
                public void mouseEntered(MouseEvent evt) {
                    destacarBotaoAtivo(evt);
                }

                @Override
                public void mouseExited(MouseEvent evt) {
                    restaurarBotao(evt);
                }
            });
            painelBotoes.add(botao);
        }
        // alternarConexao reads this button's label to decide between connecting and
        // disconnecting.
        botaoConectar.addActionListener(this::alternarConexao);
        // A right click on the connect button opens the menu with the serial and Ethernet options.
        botaoConectar.setComponentPopupMenu(menuPopup);
        // habilitarBotaoReceberProgramacao liga e desliga botaoGravar e botaoEnviar: são os de receber
        botaoGravar.addActionListener(this::receberProgramacaoAtual);
        // botaoEnviar, labelled Receber tudo, receives every section.
        botaoEnviar.addActionListener(this::receberProgramacaoTodas);
        // botaoAjuda, labelled Enviar, sends the section of the tab that is showing.
        botaoAjuda.addActionListener(this::enviarProgramacaoAtual);
        // botaoLimpar, labelled Enviar tudo, sends every section.
        botaoLimpar.addActionListener(this::enviarProgramacaoTodas);
        // botaoCancelar2, labelled Receber eventos, fetches the event buffer.
        botaoCancelar2.addActionListener(this::receberBufferEventos);
        // botaoPrincipal6, labelled Relatório, generates the report.
        botaoPrincipal6.addActionListener(this::gerarRelatorio);
        // botaoPrincipal1, labelled Salvar, saves the programming under the name in
        // campoNomeArquivo.
        botaoPrincipal1.addActionListener(this::salvarProgramacaoEmArquivo);
        // botaoPrincipal12, labelled Abrir, loads a programming file and refreshes the screen.
        botaoPrincipal12.addActionListener(this::abrirArquivoProgramacao);
        // botaoDesconectar, labelled Monitorar, opens the monitoring screen; it does not
        // disconnect.
        botaoDesconectar.addActionListener(this::abrirTelaMonitorar);
        // botaoCancelar, labelled Diagnóstico, opens the diagnostic screen.
        botaoCancelar.addActionListener(this::abrirTelaDiagnostico);
        // Fechar takes the same path as the window's close box.
        botaoFechar.addActionListener(this::fecharJanela);
        botaoOculto.setVisible(false);

        // menu de conexão (botão direito em "Conectar")
        itemMenuA.setText("Conectar via serial");
        // itemMenuA connects by serial and itemMenuB over Ethernet.
        itemMenuB.setText("Conectar via Ethernet");
        // Both items share the same hover styling through estilizarItemMenu.
        for (JMenuItem item : new JMenuItem[]{itemMenuA, itemMenuB}) {
            item.addMouseListener(new java.awt.event.MouseAdapter() {
                @Override
                public void mouseEntered(MouseEvent evt) {
                    destacarItemMenu(evt);
                }

                @Override
                public void mouseExited(MouseEvent evt) {
                    restaurarItemMenu(evt);
                }
            });
            menuPopup.add(item);
        }
        itemMenuA.addActionListener(this::conectarSerial);
        itemMenuB.addActionListener(this::conectarEthernetSSL);

        // aba 0: cliente e informações da central
        painelGeral.setLayout(new javax.swing.BoxLayout(painelGeral, javax.swing.BoxLayout.Y_AXIS));
        painelGeral.setBackground(new Color(255, 250, 250));
        // Zero rows with two columns gives one label and value pair per row.
        javax.swing.JPanel painelInformacoes = new javax.swing.JPanel(new java.awt.GridLayout(0, 2, 6, 4));
        painelInformacoes.setBorder(javax.swing.BorderFactory.createTitledBorder("Central"));
        painelInformacoes.setOpaque(false);
        painelInformacoes.add(new JLabel("Cliente:"));
        painelInformacoes.add(campoNomeArquivo);
        painelInformacoes.add(new JLabel("Versão:"));
        painelInformacoes.add(labelVersao);
        painelInformacoes.add(new JLabel("Número de série:"));
        painelInformacoes.add(labelSerial);
        painelInformacoes.add(new JLabel("IMEI:"));
        painelInformacoes.add(labelImei);
        painelInformacoes.add(new JLabel("MAC:"));
        painelInformacoes.add(labelMac);
        painelInformacoes.add(new JLabel("Número de partições:"));
        // Items "1" to "16" sit at indexes 0 to 15, so index i means i + 1 partitions; index 3 is
        // "4".
        for (int i = 1; i <= 16; i++) {
            comboParticoes.addItem(String.valueOf(i));
        }
        painelInformacoes.add(comboParticoes);
        // The listener is added after the items because adding the first item to an empty combo
        // selects it and fires an action event, which would otherwise store a partition count
        // during construction.
        comboParticoes.addActionListener(this::saveNumeroParticoes);
        // Each key release in the Cliente field pushes the name to the controller and rebuilds the
        // title.
        campoNomeArquivo.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                atualizarNomeCliente(evt);
            }
        });
        painelGeral.add(painelInformacoes);
        painelNomesParticoes.setLayout(new java.awt.GridLayout(0, 2, 6, 4));
        painelNomesParticoes.setBorder(javax.swing.BorderFactory.createTitledBorder("Nomes das partições"));
        painelContasParticoes.setLayout(new java.awt.GridLayout(0, 2, 6, 4));
        painelContasParticoes.setBorder(javax.swing.BorderFactory.createTitledBorder("Contas das partições"));
        // Four rows for partitions A to D: i = 1 gives 'A' + 0, which is A, and i = 4 gives D.
        for (int i = 1; i <= 4; i++) {
            JTextField nome = new JTextField();
            // The name is the bare partition number, "1" to "4", which saveNomeParticao and
            // atualizarInformacoesCentral parse.
            nome.setName(String.valueOf(i));
            // Partition names are saved on focus loss only, not on each keystroke.
            nome.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent evt) {
                    saveNomeParticao(evt);
                }
            });
            painelNomesParticoes.add(new JLabel("Partição " + (char) ('A' + i - 1) + ":"));
            painelNomesParticoes.add(nome);
            JTextField conta = new JTextField();
            conta.setName(String.valueOf(i));
            // Accounts are saved on focus loss only, with the same numeric names.
            conta.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent evt) {
                    saveContaParticao(evt);
                }
            });
            painelContasParticoes.add(new JLabel("Conta partição " + (char) ('A' + i - 1) + ":"));
            painelContasParticoes.add(conta);
        }
        painelGeral.add(painelNomesParticoes);
        painelGeral.add(painelContasParticoes);
        // The constructor removes this tab again, leaving abasSecundarias in painelGeral with no
        // tabs.
        abasSecundarias.addTab("Número de série", painelNumeroSerie);
        painelGeral.add(abasSecundarias);
        // scrollInformacoesCentral becomes the Central tab.
        scrollInformacoesCentral.setViewportView(painelGeral);

        // aba 5: comunicação
        painelSaidas.setLayout(new javax.swing.BoxLayout(painelSaidas, javax.swing.BoxLayout.Y_AXIS));
        painelSaidas.setBackground(new Color(255, 250, 250));
        // One row per phone, stacked in a single column.
        painelTelefones.setLayout(new java.awt.GridLayout(0, 1, 2, 2));
        painelTelefones.setBorder(javax.swing.BorderFactory.createTitledBorder("Telefones"));
        painelSaidas.add(painelTelefones);
        javax.swing.JPanel painelTelefone1 = new javax.swing.JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 4, 0));
        // The name telefone1 is what configurarListenersTelefones selects on and what the dialer
        // handlers parse back to phone 1.
        painelTelefone1.setName(CAMPO_TELEFONE + "1");
        painelTelefone1.setOpaque(false);
        painelTelefone1.add(new JLabel("Telefone 1:"));
        // Sixteen columns set only the preferred width; the 24-character limit comes from
        // configurarListenersTelefones.
        fieldTelefone1.setColumns(16);
        painelTelefone1.add(fieldTelefone1);
        caixaUsuario11.setText("Partição A");
        // This name replaces caixaUsuario11, set earlier, so the switch in
        // configurarListenersTelefones finds the box.
        caixaUsuario11.setName(CAMPO_PARTICAO_A_DISCADORA);
        caixaUsuario11.setOpaque(false);
        painelTelefone1.add(caixaUsuario11);
        caixaUsuario15.setText("Partição B");
        caixaUsuario15.setName(CAMPO_PARTICAO_B_DISCADORA);
        caixaUsuario15.setOpaque(false);
        painelTelefone1.add(caixaUsuario15);
        caixaUsuario19.setText("Partição C");
        caixaUsuario19.setName(CAMPO_PARTICAO_C_DISCADORA);
        caixaUsuario19.setOpaque(false);
        painelTelefone1.add(caixaUsuario19);
        caixaUsuario23.setText("Partição D");
        // partitionDPrefix is the value the switch case "particaoDDiscadora" matches.
        caixaUsuario23.setName(partitionDPrefix);
        caixaUsuario23.setOpaque(false);
        painelTelefone1.add(caixaUsuario23);
        caixaOpcao16.setText("Disca no disparo");
        caixaOpcao16.setName(dialOnTriggerPrefix);
        caixaOpcao16.setOpaque(false);
        painelTelefone1.add(caixaOpcao16);
        caixaOpcao25.setText("SMS no disparo");
        caixaOpcao25.setName(smsOnTriggerPrefix);
        caixaOpcao25.setOpaque(false);
        painelTelefone1.add(caixaOpcao25);
        caixaOpcao21.setText("SMS no arme/desarme");
        caixaOpcao21.setName(smsArmDisarmPrefix);
        caixaOpcao21.setOpaque(false);
        painelTelefone1.add(caixaOpcao21);
        painelTelefones.add(painelTelefone1);
        // Rows 2 to 4 repeat row 1 with their own boxes; row 2 uses caixaUsuario12, 16, 20 and 24
        // and caixaOpcao17, 26 and 22.
        javax.swing.JPanel painelTelefone2 = new javax.swing.JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 4, 0));
        painelTelefone2.setName(CAMPO_TELEFONE + "2");
        painelTelefone2.setOpaque(false);
        painelTelefone2.add(new JLabel("Telefone 2:"));
        fieldTelefone2.setColumns(16);
        painelTelefone2.add(fieldTelefone2);
        caixaUsuario12.setText("Partição A");
        caixaUsuario12.setName(CAMPO_PARTICAO_A_DISCADORA);
        caixaUsuario12.setOpaque(false);
        painelTelefone2.add(caixaUsuario12);
        caixaUsuario16.setText("Partição B");
        caixaUsuario16.setName(CAMPO_PARTICAO_B_DISCADORA);
        caixaUsuario16.setOpaque(false);
        painelTelefone2.add(caixaUsuario16);
        caixaUsuario20.setText("Partição C");
        caixaUsuario20.setName(CAMPO_PARTICAO_C_DISCADORA);
        caixaUsuario20.setOpaque(false);
        painelTelefone2.add(caixaUsuario20);
        caixaUsuario24.setText("Partição D");
        caixaUsuario24.setName(partitionDPrefix);
        caixaUsuario24.setOpaque(false);
        painelTelefone2.add(caixaUsuario24);
        caixaOpcao17.setText("Disca no disparo");
        caixaOpcao17.setName(dialOnTriggerPrefix);
        caixaOpcao17.setOpaque(false);
        painelTelefone2.add(caixaOpcao17);
        caixaOpcao26.setText("SMS no disparo");
        caixaOpcao26.setName(smsOnTriggerPrefix);
        caixaOpcao26.setOpaque(false);
        painelTelefone2.add(caixaOpcao26);
        caixaOpcao22.setText("SMS no arme/desarme");
        caixaOpcao22.setName(smsArmDisarmPrefix);
        caixaOpcao22.setOpaque(false);
        painelTelefone2.add(caixaOpcao22);
        painelTelefones.add(painelTelefone2);
        javax.swing.JPanel painelTelefone3 = new javax.swing.JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 4, 0));
        painelTelefone3.setName(CAMPO_TELEFONE + "3");
        painelTelefone3.setOpaque(false);
        painelTelefone3.add(new JLabel("Telefone 3:"));
        fieldTelefone3.setColumns(16);
        painelTelefone3.add(fieldTelefone3);
        caixaUsuario13.setText("Partição A");
        caixaUsuario13.setName(CAMPO_PARTICAO_A_DISCADORA);
        caixaUsuario13.setOpaque(false);
        painelTelefone3.add(caixaUsuario13);
        caixaUsuario17.setText("Partição B");
        caixaUsuario17.setName(CAMPO_PARTICAO_B_DISCADORA);
        caixaUsuario17.setOpaque(false);
        painelTelefone3.add(caixaUsuario17);
        caixaUsuario21.setText("Partição C");
        caixaUsuario21.setName(CAMPO_PARTICAO_C_DISCADORA);
        caixaUsuario21.setOpaque(false);
        painelTelefone3.add(caixaUsuario21);
        // Rows 3 and 4 use checkParticaoD3 and checkParticaoD4 for partition D.
        checkParticaoD3.setText("Partição D");
        checkParticaoD3.setName(partitionDPrefix);
        checkParticaoD3.setOpaque(false);
        painelTelefone3.add(checkParticaoD3);
        caixaOpcao18.setText("Disca no disparo");
        caixaOpcao18.setName(dialOnTriggerPrefix);
        caixaOpcao18.setOpaque(false);
        painelTelefone3.add(caixaOpcao18);
        caixaOpcao27.setText("SMS no disparo");
        caixaOpcao27.setName(smsOnTriggerPrefix);
        caixaOpcao27.setOpaque(false);
        painelTelefone3.add(caixaOpcao27);
        caixaOpcao23.setText("SMS no arme/desarme");
        caixaOpcao23.setName(smsArmDisarmPrefix);
        caixaOpcao23.setOpaque(false);
        painelTelefone3.add(caixaOpcao23);
        painelTelefones.add(painelTelefone3);
        javax.swing.JPanel painelTelefone4 = new javax.swing.JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 4, 0));
        painelTelefone4.setName(CAMPO_TELEFONE + "4");
        painelTelefone4.setOpaque(false);
        painelTelefone4.add(new JLabel("Telefone 4:"));
        fieldTelefone4.setColumns(16);
        painelTelefone4.add(fieldTelefone4);
        caixaUsuario14.setText("Partição A");
        caixaUsuario14.setName(CAMPO_PARTICAO_A_DISCADORA);
        caixaUsuario14.setOpaque(false);
        painelTelefone4.add(caixaUsuario14);
        caixaUsuario18.setText("Partição B");
        caixaUsuario18.setName(CAMPO_PARTICAO_B_DISCADORA);
        caixaUsuario18.setOpaque(false);
        painelTelefone4.add(caixaUsuario18);
        caixaUsuario22.setText("Partição C");
        caixaUsuario22.setName(CAMPO_PARTICAO_C_DISCADORA);
        caixaUsuario22.setOpaque(false);
        painelTelefone4.add(caixaUsuario22);
        checkParticaoD4.setText("Partição D");
        checkParticaoD4.setName(partitionDPrefix);
        checkParticaoD4.setOpaque(false);
        painelTelefone4.add(checkParticaoD4);
        caixaOpcao19.setText("Disca no disparo");
        caixaOpcao19.setName(dialOnTriggerPrefix);
        caixaOpcao19.setOpaque(false);
        painelTelefone4.add(caixaOpcao19);
        caixaOpcao28.setText("SMS no disparo");
        caixaOpcao28.setName(smsOnTriggerPrefix);
        caixaOpcao28.setOpaque(false);
        painelTelefone4.add(caixaOpcao28);
        caixaOpcao24.setText("SMS no arme/desarme");
        caixaOpcao24.setName(smsArmDisarmPrefix);
        caixaOpcao24.setOpaque(false);
        painelTelefone4.add(caixaOpcao24);
        painelTelefones.add(painelTelefone4);
        // The grid pairs each label with its field or places a checkbox alone in a cell.
        javax.swing.JPanel painelCamposComunicacao = new javax.swing.JPanel(new java.awt.GridLayout(0, 2, 6, 4));
        painelCamposComunicacao.setOpaque(false);
        // Porta destino2 comes before Porta destino1 on screen.
        painelCamposComunicacao.add(new JLabel("Porta destino2:"));
        painelCamposComunicacao.add(fieldPortaDestino2);
        painelCamposComunicacao.add(new JLabel("Porta destino1:"));
        painelCamposComunicacao.add(fieldPortaDestino1);
        painelCamposComunicacao.add(new JLabel("Ip1 destino:"));
        painelCamposComunicacao.add(fieldIp1Destino);
        painelCamposComunicacao.add(new JLabel("Ip2 destino:"));
        painelCamposComunicacao.add(fieldIp2Destino);
        checkReporteViaEthernet.setText("Reporte via ethernet");
        checkReporteViaEthernet.setOpaque(false);
        painelCamposComunicacao.add(checkReporteViaEthernet);
        checkReporteViaGPRS.setText("Reporte via gprs");
        checkReporteViaGPRS.setOpaque(false);
        painelCamposComunicacao.add(checkReporteViaGPRS);
        checkReporteModoDuplo.setText("Reporte modo duplo");
        checkReporteModoDuplo.setOpaque(false);
        painelCamposComunicacao.add(checkReporteModoDuplo);
        checkReporteInverterPrioridade.setText("Reporte inverter prioridade");
        checkReporteInverterPrioridade.setOpaque(false);
        painelCamposComunicacao.add(checkReporteInverterPrioridade);
        painelCamposComunicacao.add(new JLabel("Apn1 conectar operadora:"));
        painelCamposComunicacao.add(fieldApnOperadora);
        painelCamposComunicacao.add(new JLabel("Login conectar operadora1:"));
        painelCamposComunicacao.add(fieldLoginOperadora1);
        painelCamposComunicacao.add(new JLabel("Senha conectar operadora1:"));
        painelCamposComunicacao.add(fieldSenhaOperadora1);
        painelCamposComunicacao.add(new JLabel("Pin1:"));
        painelCamposComunicacao.add(fieldPin1);
        // The central IP octets are shown in order: fieldIpCentral1, centralIp1Field,
        // centralIp2Field and centralIp3Field, labelled Ip central1 to 4.
        painelCamposComunicacao.add(new JLabel("Ip central1:"));
        painelCamposComunicacao.add(fieldIpCentral1);
        painelCamposComunicacao.add(new JLabel("Ip central2:"));
        painelCamposComunicacao.add(centralIp1Field);
        painelCamposComunicacao.add(new JLabel("Ip central3:"));
        painelCamposComunicacao.add(centralIp2Field);
        painelCamposComunicacao.add(new JLabel("Ip central4:"));
        painelCamposComunicacao.add(centralIp3Field);
        // The mask octets follow the same order: fieldMascaraCentral1, then centralMask1Field to
        // centralMask3Field.
        painelCamposComunicacao.add(new JLabel("Mascara central1:"));
        painelCamposComunicacao.add(fieldMascaraCentral1);
        painelCamposComunicacao.add(new JLabel("Mascara central2:"));
        painelCamposComunicacao.add(centralMask1Field);
        painelCamposComunicacao.add(new JLabel("Mascara central3:"));
        painelCamposComunicacao.add(centralMask2Field);
        painelCamposComunicacao.add(new JLabel("Mascara central4:"));
        painelCamposComunicacao.add(centralMask3Field);
        painelCamposComunicacao.add(new JLabel("Gateway central1:"));
        painelCamposComunicacao.add(fieldGatewayCentral1);
        painelCamposComunicacao.add(new JLabel("Gateway central2:"));
        painelCamposComunicacao.add(fieldGatewayCentral2);
        painelCamposComunicacao.add(new JLabel("Gateway central3:"));
        painelCamposComunicacao.add(fieldGatewayCentral3);
        painelCamposComunicacao.add(new JLabel("Gateway central4:"));
        painelCamposComunicacao.add(fieldGatewayCentral4);
        // The DDNS octets follow the same order: fieldServidorDdns1, then ddns1Field to
        // ddns3Field.
        painelCamposComunicacao.add(new JLabel("Servidor ddns1:"));
        painelCamposComunicacao.add(fieldServidorDdns1);
        painelCamposComunicacao.add(new JLabel("Servidor ddns2:"));
        painelCamposComunicacao.add(ddns1Field);
        painelCamposComunicacao.add(new JLabel("Servidor ddns3:"));
        painelCamposComunicacao.add(ddns2Field);
        painelCamposComunicacao.add(new JLabel("Servidor ddns4:"));
        painelCamposComunicacao.add(ddns3Field);
        painelCamposComunicacao.add(new JLabel("Ssid wi fi:"));
        painelCamposComunicacao.add(campoSsid);
        painelCamposComunicacao.add(new JLabel("Senha wi fi:"));
        painelCamposComunicacao.add(campoSenha);
        checkReporteHabilitarDHCP.setText("Reporte habilitar dhcp");
        checkReporteHabilitarDHCP.setOpaque(false);
        painelCamposComunicacao.add(checkReporteHabilitarDHCP);
        caixaDiscadora.setText("Habilitar acesso sms");
        caixaDiscadora.setOpaque(false);
        painelCamposComunicacao.add(caixaDiscadora);
        caixaOpcao2.setText("Programador acesso remoto via4 g");
        caixaOpcao2.setOpaque(false);
        painelCamposComunicacao.add(caixaOpcao2);
        caixaOpcao3.setText("Programador acesso remoto via nuvem ethernet");
        caixaOpcao3.setOpaque(false);
        painelCamposComunicacao.add(caixaOpcao3);
        caixaOpcao6.setText("Armes");
        caixaOpcao6.setOpaque(false);
        painelCamposComunicacao.add(caixaOpcao6);
        checkNotificacoesDesarmes.setText("Desarmes");
        checkNotificacoesDesarmes.setOpaque(false);
        painelCamposComunicacao.add(checkNotificacoesDesarmes);
        caixaOpcao4.setText("Alarmes com som");
        caixaOpcao4.setOpaque(false);
        painelCamposComunicacao.add(caixaOpcao4);
        caixaOpcao5.setText("Alarmes silenciosos");
        caixaOpcao5.setOpaque(false);
        painelCamposComunicacao.add(caixaOpcao5);
        checkNotificacoesPgm.setText("Pgm");
        checkNotificacoesPgm.setOpaque(false);
        painelCamposComunicacao.add(checkNotificacoesPgm);
        checkNotificacoesProblemas.setText("Problemas");
        checkNotificacoesProblemas.setOpaque(false);
        painelCamposComunicacao.add(checkNotificacoesProblemas);
        caixaUsuario1.setText("Eventos gerais");
        caixaUsuario1.setOpaque(false);
        painelCamposComunicacao.add(caixaUsuario1);
        caixaUsuario8.setText("Habilita panico app");
        caixaUsuario8.setOpaque(false);
        painelCamposComunicacao.add(caixaUsuario8);
        caixaUsuario5.setText("Habilita panico audivel app");
        caixaUsuario5.setOpaque(false);
        painelCamposComunicacao.add(caixaUsuario5);
        caixaUsuario2.setText("Habilita panico emergencia medica app");
        caixaUsuario2.setOpaque(false);
        painelCamposComunicacao.add(caixaUsuario2);
        caixaUsuario3.setText("Habilita panico incendio app");
        caixaUsuario3.setOpaque(false);
        painelCamposComunicacao.add(caixaUsuario3);
        caixaBarramento.setText("Bloquear visualizacao problemas pelo usuario");
        caixaBarramento.setOpaque(false);
        painelCamposComunicacao.add(caixaBarramento);
        caixaOpcao11.setText("Bloquear atualizacao firmware pelo app");
        caixaOpcao11.setOpaque(false);
        painelCamposComunicacao.add(caixaOpcao11);
        caixaUsuario9.setText("Bloquear tarefa agendada");
        caixaUsuario9.setOpaque(false);
        painelCamposComunicacao.add(caixaUsuario9);
        // The wi-fi row holds the check, search and show-password buttons; configurarIconesBotoes
        // gives them their icons and actions.
        javax.swing.JPanel painelWifi = new javax.swing.JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 4, 0));
        painelWifi.setOpaque(false);
        painelWifi.add(botaoVerificarWifi);
        painelWifi.add(botaoBuscarWifi);
        painelWifi.add(botaoMostrarSenha);
        painelCamposComunicacao.add(new JLabel("Wi-Fi:"));
        painelCamposComunicacao.add(painelWifi);
        painelSaidas.add(painelCamposComunicacao);
        // The Opções tab grid; each checkbox gets its action listener right after it is added,
        // unlike the Comunicação tab, whose listeners are added in configurarListenersSaidas.
        javax.swing.JPanel painelCamposOpcoes = new javax.swing.JPanel(new java.awt.GridLayout(0, 2, 6, 4));
        painelCamposOpcoes.setOpaque(false);
        caixaRecursoV65d.setText("Senha6 digitos");
        caixaRecursoV65d.setOpaque(false);
        painelCamposOpcoes.add(caixaRecursoV65d);
        caixaRecursoV65d.addActionListener(this::alterarSenha6Digitos);
        caixaOpcao8.setText("Arme rapido do tipo stay");
        caixaOpcao8.setOpaque(false);
        painelCamposOpcoes.add(caixaOpcao8);
        caixaOpcao8.addActionListener(this::alterarArmeRapidoStay);
        caixaOpcao9.setText("Bip sirene armar desarme pelo teclado");
        caixaOpcao9.setOpaque(false);
        painelCamposOpcoes.add(caixaOpcao9);
        caixaOpcao9.addActionListener(this::alterarBipSireneArmarDesarmeTeclado);
        checkPanicoHabilitaPanico.setText("Habilita panico");
        checkPanicoHabilitaPanico.setOpaque(false);
        painelCamposOpcoes.add(checkPanicoHabilitaPanico);
        checkPanicoHabilitaPanico.addActionListener(this::alterarHabilitaPanico);
        caixaOpcao20.setText("Habilita panico emergencia medica");
        caixaOpcao20.setOpaque(false);
        painelCamposOpcoes.add(caixaOpcao20);
        caixaOpcao20.addActionListener(this::alterarHabilitaPanicoEmergenciaMedica);
        caixaUsuario4.setText("Habilita panico incendio");
        caixaUsuario4.setOpaque(false);
        painelCamposOpcoes.add(caixaUsuario4);
        caixaUsuario4.addActionListener(this::alterarHabilitaPanicoIncendio);
        caixaUsuario10.setText("Dispara sirene");
        caixaUsuario10.setOpaque(false);
        painelCamposOpcoes.add(caixaUsuario10);
        caixaUsuario10.addActionListener(this::alterarDisparaSirenePanico);
        checkPanicoEmergenciaMedicaDisparaSirene.setText("Emergencia medica dispara sirene");
        checkPanicoEmergenciaMedicaDisparaSirene.setOpaque(false);
        painelCamposOpcoes.add(checkPanicoEmergenciaMedicaDisparaSirene);
        checkPanicoEmergenciaMedicaDisparaSirene.addActionListener(this::alterarEmergenciaMedicaDisparaSirene);
        checkPanicoIncendioDisparaSirene.setText("Incendio dispara sirene");
        checkPanicoIncendioDisparaSirene.setOpaque(false);
        painelCamposOpcoes.add(checkPanicoIncendioDisparaSirene);
        checkPanicoIncendioDisparaSirene.addActionListener(this::alterarIncendioDisparaSirene);
        caixaOpcao7.setText("Bip sirene armar desarme pelo controle remoto");
        caixaOpcao7.setOpaque(false);
        painelCamposOpcoes.add(caixaOpcao7);
        caixaOpcao7.addActionListener(this::alterarBipSireneControleRemoto);
        caixaRecursoV51.setText("Inverter bip de sirene");
        caixaRecursoV51.setOpaque(false);
        painelCamposOpcoes.add(caixaRecursoV51);
        caixaRecursoV51.addActionListener(this::alterarInverterBipSirene);
        caixaOpcao10.setText("Bloquear arme controle zonas abertas");
        caixaOpcao10.setOpaque(false);
        painelCamposOpcoes.add(caixaOpcao10);
        caixaOpcao10.addActionListener(this::alterarBloquearArmeControleZonasAbertas);
        caixaOpcao12.setText("Bloquear reset");
        caixaOpcao12.setOpaque(false);
        painelCamposOpcoes.add(caixaOpcao12);
        caixaOpcao12.addActionListener(this::alterarBloquearReset);
        // Index 0 is Desabilitado and index n is digit n - 1, so digit 9 sits at index 10. A
        // stored 10 would need index 11, which does not exist, so loadGeneralOptions falls back to
        // index 0.
        comboDigitoCoacao.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Desabilitado", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9"}));
        painelCamposOpcoes.add(new JLabel("Dígito de coação:"));
        painelCamposOpcoes.add(comboDigitoCoacao);
        // Every later selection, by the user or by loadGeneralOptions, passes through
        // alterarDigitoCoacao.
        comboDigitoCoacao.addActionListener(this::alterarDigitoCoacao);
        painelSaidas2.setLayout(new javax.swing.BoxLayout(painelSaidas2, javax.swing.BoxLayout.Y_AXIS));
        painelSaidas2.setBackground(new Color(255, 250, 250));
        painelSaidas2.add(painelCamposOpcoes);
        // An empty panel whose visibility follows the 6.5 version check.
        painelRecursoV65.setOpaque(false);
        painelSaidas2.add(painelRecursoV65);
        // scrollAbaEventos becomes the Opções tab.
        scrollAbaEventos.setViewportView(painelSaidas2);

        // aba 6: PGM (nome, tipo, tempo sem retenção e unidade de cada PGM)
        String[] tiposPgm = {"00 - Desabilitada", "01 - Aciona junto com a sirene", "02 - Sirene para partição 2",
            "03 - Sirene para partição 3", "04 - Sirene para partição 4", "05 - Aciona junto com o arme total",
            "06 - Aciona junto com o arme da partição 1", "07 - Aciona junto com o arme da partição 2",
            "08 - Aciona junto com o arme da partição 3", "09 - Aciona junto com o arme da partição 4",
            "10 - Aciona quando houver problema no sistema", "11 - Aciona e desaciona no horário programado",
            "12 - Com retenção acionada pelo usuário", "13 - Sem retenção acionada pelo usuário",
            "14 - Aciona sem retenção quando ronda ok", "15 - Aciona sem retenção na falha de ronda",
            "16 - Aciona sem retenção no disparo de zona", "17 - Aciona no disparo da zona 1",
            "18 - Aciona para armar e desarmar o eletrificador", "19 - Aciona no disparo da zona 2",
            "20 - Aciona no disparo da zona 3", "21 - Aciona no disparo da zona 4", "22 - Aciona no pânico",
            "23 - Aciona no disparo zona 24 horas", "24 - Aciona junto com abertura da zona 1"};
        // One row per PGM, in a single column.
        pgmPanel.setLayout(new java.awt.GridLayout(0, 1, 2, 2));
        pgmPanel.setBackground(new Color(255, 250, 250));
        // Position i - 1 supplies PGM i's time field. alterarTempoSemRetencaoPgm repeats this same
        // pairing in its two switches, so reordering this array means changing them too.
        JTextField[] temposPgm = {senhaConectarOperadora1, campoTempoPgm2, campoTempoPgm3, campoTempoPgm4, campoTempoPgm5, apn1ConectarOperadora, apn2ConectarOperadora, ip1Destino, ip2Destino, senhaConectarOperadora2, senhaDominioDDNS, senhaWiFi, servidorDDNS1, servidorDDNS2, servidorDDNS3, servidorDDNS4};
        // Position i - 1 supplies PGM i's unit combo, the pairing onPgmRetentionTimeChanged and
        // loadPgmFields also use by number.
        JComboBox[] unidadesPgm = {comboConfiguracaoPgm1, comboConfiguracaoPgm2, comboConfiguracaoPgm3, comboConfiguracaoPgm4, comboConfiguracaoPgm5, comboConfiguracaoPgm6, comboConfiguracaoPgm7, comboConfiguracaoPgm8, comboConfiguracaoPgm9, comboConfiguracaoPgm10, comboConfiguracaoPgm11, comboConfiguracaoPgm12, comboConfiguracaoPgm13, comboConfiguracaoPgm14, comboConfiguracaoPgm15, comboConfiguracaoPgm16};
        for (int i = 1; i <= 16; i++) {
            javax.swing.JPanel linha = new javax.swing.JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 4, 0));
            // The row names pgm1 to pgm16 are not read by name; the walkers go by the names of the
            // widgets inside.
            linha.setName("pgm" + i);
            linha.setOpaque(false);
            JTextField nome = new JTextField(16);
            nome.setName("nomePGM" + i);
            // Stores the name on every key release.
            nome.addKeyListener(new KeyAdapter() {
                @Override
                public void keyReleased(KeyEvent evt) {
                    onPgmNameChanged(evt);
                }
            });
            // The type combo is a local, not a field; only walking the row finds it, by its
            // configuracaoPGM name.
            JComboBox<String> tipo = new JComboBox<>(tiposPgm);
            tipo.setName("configuracaoPGM" + i);
            JTextField tempo = temposPgm[i - 1];
            // This replaces the name given earlier to the field, so the PGM walkers recognise it.
            tempo.setName("tempoAcionamentoPGM" + i);
            tempo.setColumns(3);
            JComboBox unidade = unidadesPgm[i - 1];
            // Index 0 is minutos and 1 segundos, an order that loadPgmFields,
            // alterarTempoSemRetencaoPgm and onPgmRetentionTimeChanged all rely on.
            unidade.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"minutos", "segundos"}));
            unidade.setName("min_Seg_PGM" + i);
            linha.add(new JLabel("PGM " + i + ":"));
            linha.add(nome);
            linha.add(tipo);
            linha.add(new JLabel("Tempo:"));
            linha.add(tempo);
            linha.add(unidade);
            pgmPanel.add(linha);
        }
        // scrollAbaSaidas becomes the PGM tab.
        scrollAbaSaidas.setViewportView(pgmPanel);

        // abas principais
        abasPrincipais.setBackground(new Color(255, 250, 250));
        // This order fixes the tab indexes, so moving a tab means changing the NUMERO_ABA
        // constants and configurarBotoesPorAba too.
        abasPrincipais.addTab("Central", scrollInformacoesCentral);
        abasPrincipais.addTab("Zonas", panelZonas);
        abasPrincipais.addTab("Usuários", panelUsuarios);
        abasPrincipais.addTab("Teclados", panelTeclado);
        abasPrincipais.addTab("Tempos", panelTempos);
        // The Comunicação tab is wrapped in an unnamed JScrollPane; atualizarTela tests
        // painelSaidas inside it.
        abasPrincipais.addTab("Comunicação", new JScrollPane(painelSaidas));
        abasPrincipais.addTab("PGM", scrollAbaSaidas);
        abasPrincipais.addTab("Opções", scrollAbaEventos);
        abasPrincipais.addTab("Dispositivos sem fio", panelProgramarDispositivos);
        abasPrincipais.addTab("Barramento", busDevicesPanel);
        // Buffer de eventos is the last fixed tab; inserirAbaAtualizacao appends the update tab
        // after it.
        abasPrincipais.addTab("Buffer de eventos", panelBufferDeEventos);
        // Each tab change sets the buttons, refreshes the showing tab and rechecks wi-fi.
        abasPrincipais.addChangeListener(this::aoTrocarAba);
        abasPrincipais.addComponentListener(new java.awt.event.ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent evt) {
                ajustarScrollPaineis(evt);
            }
        });

        // The button bar sits at the top and the tabs fill the rest.
        getContentPane().setLayout(new java.awt.BorderLayout());
        getContentPane().add(painelBotoes, java.awt.BorderLayout.NORTH);
        getContentPane().add(abasPrincipais, java.awt.BorderLayout.CENTER);
        setSize(1100, 750);
        // A null argument centres the window on the screen.
        setLocationRelativeTo(null);
    }

    /**
     * Liga os campos da aba de comunicação aos tratadores que gravam cada valor na memória.
     */
    private void configurarListenersSaidas() {
        // Each destination field gets a key-release and a focus-loss listener that call the same
        // save, so the text is stored on every keystroke and again when the user leaves.
        fieldPortaDestino2.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                savePortaDestino2(evt);
            }
        });
        fieldPortaDestino2.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                savePortaDestino2(evt);
            }
        });
        fieldPortaDestino1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                savePortaDestino1(evt);
            }
        });
        fieldPortaDestino1.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                savePortaDestino1(evt);
            }
        });
        fieldIp1Destino.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                saveIp1Destino(evt);
            }
        });
        fieldIp1Destino.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                saveIp1Destino(evt);
            }
        });
        fieldIp2Destino.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                saveIp2Destino(evt);
            }
        });
        fieldIp2Destino.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                saveIp2Destino(evt);
            }
        });
        // Each reporting checkbox writes its flag on every click.
        checkReporteViaEthernet.addActionListener(this::onReportViaEthernet);
        checkReporteViaGPRS.addActionListener(this::onReportViaGprs);
        checkReporteModoDuplo.addActionListener(this::onReportDualMode);
        checkReporteInverterPrioridade.addActionListener(this::onReportInvertPriority);
        fieldApnOperadora.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                onApn1Changed(evt);
            }
        });
        fieldApnOperadora.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                onApn1Changed(evt);
            }
        });
        fieldLoginOperadora1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                onLogin1Changed(evt);
            }
        });
        fieldLoginOperadora1.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                onLogin1Changed(evt);
            }
        });
        fieldSenhaOperadora1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                onPassword1Changed(evt);
            }
        });
        fieldSenhaOperadora1.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                onPassword1Changed(evt);
            }
        });
        fieldPin1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                onPin1Changed(evt);
            }
        });
        fieldPin1.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                onPin1Changed(evt);
            }
        });
        // Key events on the first octet pass through the arrow-key filter, but focus loss calls
        // onCentralIp1Changed directly, so an empty first octet is passed on empty instead of as
        // "0".
        fieldIpCentral1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                tratarTeclaIpCentral1(evt);
            }
        });
        fieldIpCentral1.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                onCentralIp1Changed(evt);
            }
        });
        // centralIp1Field drives the second octet, with the arrow filter on keys and the zero-fill
        // on focus loss.
        centralIp1Field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                tratarTeclaIpCentral2(evt);
            }
        });
        centralIp1Field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                zerarCampoVazioIpCentral2(evt);
            }
        });
        centralIp2Field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                tratarTeclaIpCentral3(evt);
            }
        });
        centralIp2Field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                zerarCampoVazioIpCentral3(evt);
            }
        });
        centralIp3Field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                tratarTeclaIpCentral4(evt);
            }
        });
        centralIp3Field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                zerarCampoVazioIpCentral4(evt);
            }
        });
        // All four mask octets use the arrow filter on keys and the zero-fill on focus loss.
        fieldMascaraCentral1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                tratarTeclaMascaraCentral1(evt);
            }
        });
        fieldMascaraCentral1.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                zerarCampoVazioMascaraCentral1(evt);
            }
        });
        centralMask1Field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                tratarTeclaMascaraCentral2(evt);
            }
        });
        centralMask1Field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                zerarCampoVazioMascaraCentral2(evt);
            }
        });
        centralMask2Field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                tratarTeclaMascaraCentral3(evt);
            }
        });
        centralMask2Field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                zerarCampoVazioMascaraCentral3(evt);
            }
        });
        centralMask3Field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                tratarTeclaMascaraCentral4(evt);
            }
        });
        centralMask3Field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                zerarCampoVazioMascaraCentral4(evt);
            }
        });
        // All four gateway octets use the same arrow filter and zero-fill pairing.
        fieldGatewayCentral1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                tratarTeclaGateway1(evt);
            }
        });
        fieldGatewayCentral1.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                zerarCampoVazioGateway1(evt);
            }
        });
        fieldGatewayCentral2.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                tratarTeclaGateway2(evt);
            }
        });
        fieldGatewayCentral2.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                zerarCampoVazioGateway2(evt);
            }
        });
        fieldGatewayCentral3.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                tratarTeclaGateway3(evt);
            }
        });
        fieldGatewayCentral3.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                zerarCampoVazioGateway3(evt);
            }
        });
        fieldGatewayCentral4.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                tratarTeclaGateway4(evt);
            }
        });
        fieldGatewayCentral4.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                zerarCampoVazioGateway4(evt);
            }
        });
        // The key listener calls onDdns1Changed directly, so unlike the IP, mask and gateway
        // fields the arrow keys also rerun it; focus loss still fills an empty field with "0".
        fieldServidorDdns1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                onDdns1Changed(evt);
            }
        });
        fieldServidorDdns1.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                zerarCampoVazioDdns1(evt);
            }
        });
        // ddns1Field to ddns3Field call their handlers directly on both events, with no arrow
        // filter and no zero-fill.
        ddns1Field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                onDdns2Changed(evt);
            }
        });
        ddns1Field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                onDdns2Changed(evt);
            }
        });
        ddns2Field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                onDdns3Changed(evt);
            }
        });
        ddns2Field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                onDdns3Changed(evt);
            }
        });
        ddns3Field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                onDdns4Changed(evt);
            }
        });
        ddns3Field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                onDdns4Changed(evt);
            }
        });
        // The SSID is stored on each keystroke and again on leaving the field.
        campoSsid.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                onWifiSsidChanged(evt);
            }
        });
        campoSsid.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                onWifiSsidChanged(evt);
            }
        });
        // The Wi-Fi password is stored the same way, on each keystroke and on leaving.
        campoSenha.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                onWifiPasswordChanged(evt);
            }
        });
        campoSenha.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                onWifiPasswordChanged(evt);
            }
        });
        // From here on each checkbox writes its own flag when clicked.
        checkReporteHabilitarDHCP.addActionListener(this::onReportDhcp);
        caixaDiscadora.addActionListener(this::onSmsAccessToggled);
        caixaOpcao2.addActionListener(this::on4gRemoteAccessToggled);
        caixaOpcao3.addActionListener(this::onEthernetCloudAccessToggled);
        caixaOpcao6.addActionListener(this::onArmNotificationToggled);
        checkNotificacoesDesarmes.addActionListener(this::onDisarmNotificationToggled);
        caixaOpcao4.addActionListener(this::onAlarmSoundNotificationToggled);
        caixaOpcao5.addActionListener(this::onSilentAlarmNotificationToggled);
        checkNotificacoesPgm.addActionListener(this::onPgmNotificationToggled);
        checkNotificacoesProblemas.addActionListener(this::onProblemNotificationToggled);
        caixaUsuario1.addActionListener(this::onGeneralEventsNotificationToggled);
        // The app panic and blocking boxes on this tab go to alterar handlers rather than on
        // handlers.
        caixaUsuario8.addActionListener(this::alterarHabilitaPanicoApp);
        caixaUsuario5.addActionListener(this::alterarHabilitaPanicoAudivelApp);
        caixaUsuario2.addActionListener(this::alterarHabilitaPanicoEmergenciaMedicaApp);
        caixaUsuario3.addActionListener(this::alterarHabilitaPanicoIncendioApp);
        caixaBarramento.addActionListener(this::alterarBloquearVisualizacaoProblemas);
        caixaOpcao11.addActionListener(this::alterarBloquearAtualizacaoFirmware);
        caixaUsuario9.addActionListener(this::alterarBloquearTarefaAgendada);
    }

}
