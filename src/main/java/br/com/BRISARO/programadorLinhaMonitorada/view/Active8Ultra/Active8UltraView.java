/*
 * Swing frame for editing the programming of one alarm central: a button bar above tabs for
 * central data, zones, users, times, communication, keypads, options, event buffer and PGMs.
 * Whenever the selected tab changes, atualizarTela refills the visible tab from the memory service
 * obtained through ServiceLocator, and almost every field writes each change straight back to that
 * service from its key-release, focus-lost or action handler. Send, receive, connect, monitor,
 * save and open requests go through the controller passed to the constructor. The connection
 * button's text doubles as the connection state that the close, exit and toggle handlers compare
 * against. The constructor must build the sub-panels and the time formatter before initComponents,
 * and attach the phone listeners, scrolling and controller after it.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active8Ultra;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ComponentAdapter;
import java.awt.event.MouseAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.WindowConstants;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilGerenciadorDeVersao;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilView;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive8Ultra;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeDadosTextField;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.DebugView;
import br.com.BRISARO.programadorLinhaMonitorada.view.PanelBufferDeEventos;
import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.text.ParseException;
import javax.swing.ButtonGroup;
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
import java.awt.event.ActionEvent;
import java.util.EventObject;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import java.awt.Color;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilMensagens;
import br.com.BRISARO.programadorLinhaMonitorada.bootloader.Bootloader;
import java.awt.Cursor;
import java.util.List;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.IComunicacao;
import br.com.BRISARO.programadorLinhaMonitorada.view.KeyBetaView;
import java.awt.event.MouseEvent;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Frame whose default close operation is DO_NOTHING_ON_CLOSE, so closing always passes through
 * formWindowClosing and fecharJanela. The dispose override also unregisters the application-wide
 * focus listener and re-enables the main window's buttons, so any other path that closes this
 * frame should still end in dispose.
 */
public class Active8UltraView extends JFrame {

    /**
     * Sub-panels are created in the constructor before initComponents, which places them, directly
     * or inside scroll panes, as tabs. atualizarTela and the send and receive handlers test their
     * isShowing to work out which tab is selected, so each one must stay the component, or inside
     * the component, of exactly one tab.
     */
    PanelZonasActive8Ultra panelZonas;
    PanelUsuariosActive8Ultra panelUsuarios;
    PanelTecladoActive8Ultra panelTeclado;
    PanelTemposActive8Ultra panelTempos;
    PanelBufferDeEventos bufferEventos;

    /**
     * Controller for the central being edited. It is assigned in the constructor after
     * initComponents but before habilitarControlesConexao and carregarDadosAbaCentral, both of
     * which dereference it. Every connect, send, receive, report and disconnect request goes
     * through it.
     */
    ControleCentralActive8Ultra controleCentral;

    /**
     * Fifteen U+00FF characters. carregarDadosAbaCentral compares the stored IMEI against this,
     * ignoring case, and leaves the IMEI label as it is when they match.
     */
    String preenchimentoFF15 = "\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF";
    /**
     * Twelve U+00FF characters. The MAC is compared against this the same way, so a MAC equal to
     * the fill leaves the MAC label unchanged.
     */
    String preenchimentoFF12 = "\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF";

    /**
     * Digits-only ##:## mask used for PGM times, or null when its pattern fails to parse. Because
     * the placeholder is '0', digit positions the user has not filled show as zero, so an
     * untouched field reads 00:00.
     */
    MaskFormatter formatoMascara;
    /**
     * Formatter factory given to every PGM time field that initComponents creates. It must
     * therefore be built before initComponents runs, or the fields are created without it.
     */
    DefaultFormatterFactory fabricaFormatador;

    /**
     * Name prefix of the four phone-row panels, telefone1 to telefone4. salvarTelefone and the
     * dialer check-box handlers strip it from the parent panel's name to recover the row number.
     */
    private static final String CHAVE_TELEFONE = "telefone";
    /**
     * Names given to the dialer check boxes in each phone row and matched in
     * configurarCamposTelefone's switch to choose a handler. Rows reuse the same names, so the
     * name selects the option and the parent panel selects the row.
     */
    private static final String CHAVE_PARTICAO_A = "particaoADiscadora";
    private static final String CHAVE_PARTICAO_B = "particaoBDiscadora";
    private static final String CHAVE_ELETRIFICADOR = "particaoEletrificdorDiscadora";
    private static final String CHAVE_DISCADORA_LINHA = "discadoraLinhaTelefonica";
    private static final String CHAVE_SMS = "sms";
    private static final String CHAVE_DISCADORA_MODULO_GPRS = "discadoraModuloGPRS";

    /**
     * Name prefixes for the PGM widgets. initComponents appends the PGM number (nomePGM3,
     * HorarioAcionamentoPGM3), and the save handlers strip the prefix back off and parse what
     * remains as the index, so both sides must use the same text.
     */
    private String nomePgm = "nomePGM";
    private String tempoAcionamentoPgm = "tempoAcionamentoPGM";
    private String horarioAcionamentoPgm = "HorarioAcionamentoPGM";
    private String horarioDesacionamentoPgm = "HorarioDesacionamentoPGM";
    private String configuracaoPgm = "configuracaoPGM";

    /**
     * Matches the section code that enviarProgramacaoAtual passes to the controller for the
     * Usuários tab.
     */
    public static final int NUMERO_ABA_USUARIO = 2;
    /**
     * Section code passed to enviarProgramacao and receberProgramacao to request every section at
     * once, in contrast to the codes 0 to 7 used for single tabs.
     */
    public static final int NUMERO_TODAS_ABAS = 255;

    /**
     * Counts consecutive qualifying clicks on the button bar for alternarPainelOculto; it resets
     * to zero on a left or middle click and again when it reaches six.
     */
    private int contadorCliques = 0;

    private ButtonGroup grupoBotoes;
    private JButton botaoAbrir;
    private JButton botaoAcao02;
    private JButton botaoConexao;
    private JButton botaoDiagnostico;
    private JButton botaoAcao05;
    private JButton actionButton1;
    private JButton actionButton2;
    private JButton actionButton3;
    private JButton actionButton4;
    private JButton botaoAcao10;
    private JButton botaoAcao11;
    private JButton botaoExtra;
    private JButton actionButton6;
    private JCheckBox caixaSelecao01;
    private JCheckBox caixaSelecao02;
    private JCheckBox caixaSelecao03;
    private JCheckBox caixaSelecao04;
    private JCheckBox caixaSelecao05;
    private JCheckBox caixaSelecao06;
    private JCheckBox caixaSelecao07;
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
    private JCheckBox caixaSelecao32;
    private JCheckBox caixaSelecao33;
    private JCheckBox caixaSelecao34;
    private JCheckBox caixaSelecao35;
    private JCheckBox caixaSelecao36;
    private JCheckBox caixaSelecao37;
    private JCheckBox caixaSelecao38;
    private JCheckBox caixaSelecao39;
    private JCheckBox caixaSelecao40;
    private JCheckBox caixaSelecao41;
    private JCheckBox caixaSelecao42;
    private JCheckBox caixaSelecao43;
    private JCheckBox caixaSelecao44;
    private JCheckBox caixaSelecao45;
    private JCheckBox caixaSelecao46;
    private JCheckBox caixaSelecao47;
    private JCheckBox caixaSelecao48;
    private JCheckBox caixaSelecao49;
    private JCheckBox caixaSelecao50;
    private JCheckBox caixaSelecao51;
    private JCheckBox caixaSelecao52;
    private JCheckBox caixaSelecao53;
    private JCheckBox caixaSelecao54;
    private JCheckBox caixaSelecao55;
    private JComboBox comboSelecao01;
    private JComboBox comboSelecao02;
    private JComboBox comboNumeroParticoes;
    private JLabel rotuloImei;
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
    private JLabel rotulo12;
    private JLabel rotulo13;
    private JLabel rotulo14;
    private JLabel rotulo15;
    private JLabel rotulo16;
    private JLabel rotulo17;
    private JLabel rotulo18;
    private JLabel rotulo19;
    private JLabel rotulo20;
    private JLabel rotulo21;
    private JLabel rotulo22;
    private JLabel rotulo23;
    private JLabel rotulo24;
    private JLabel rotulo25;
    private JLabel rotulo26;
    private JLabel rotulo27;
    private JLabel rotulo28;
    private JLabel rotulo29;
    private JLabel rotulo30;
    private JLabel rotulo31;
    private JLabel rotulo32;
    private JLabel rotulo33;
    private JLabel rotulo34;
    private JLabel rotulo35;
    private JLabel rotulo36;
    private JLabel rotulo37;
    private JLabel rotulo38;
    private JLabel rotulo39;
    private JLabel rotulo40;
    private JLabel rotulo41;
    private JLabel rotulo42;
    private JLabel rotulo43;
    private JLabel rotulo44;
    private JLabel rotulo45;
    private JLabel rotulo46;
    private JLabel rotulo47;
    private JLabel rotulo48;
    private JLabel rotulo49;
    private JLabel rotulo50;
    private JLabel rotulo51;
    private JLabel rotulo52;
    private JLabel rotulo53;
    private JLabel rotulo54;
    private JLabel rotulo55;
    private JLabel rotulo56;
    private JLabel rotulo57;
    private JLabel rotulo58;
    private JLabel rotulo59;
    private JLabel rotulo60;
    private JLabel rotulo61;
    private JLabel rotulo62;
    private JLabel rotulo63;
    private JLabel rotulo64;
    private JLabel rotulo65;
    private JLabel rotulo66;
    private JLabel rotuloMac;
    private JLabel rotulo68;
    private JLabel rotulo69;
    private JLabel rotulo70;
    private JLabel rotulo71;
    private JLabel rotulo72;
    private JLabel rotulo73;
    private JLabel rotulo74;
    private JLabel rotulo75;
    private JLabel rotuloSerial;
    private JLabel rotulo77;
    private JLabel rotuloVersao;
    private JLabel rotulo79;
    private JLayeredPane painelCamadas;
    private JMenuItem itemMenu01;
    private JMenuItem itemMenu02;
    private JPanel painel01;
    private JPanel painel02;
    private JPanel painel03;
    private JPanel painel04;
    private JPanel painel05;
    private JPanel painel06;
    private JPanel painel07;
    private JPanel painel08;
    private JPanel painel09;
    private JPanel painel10;
    private JPanel painel11;
    private JPanel painel12;
    private JPanel painel13;
    private JPanel painelComunicacao;
    private JPanel painel15;
    private JPanel painelTelefoneSms;
    private JPanel painel17;
    private JPanel painel18;
    private JPanel painel19;
    private JPanel painel20;
    private JPanel painel21;
    private JPanel painel22;
    private JPanel painel23;
    private JPanel painel24;
    private JPanel painel25;
    private JPanel painel26;
    private JPanel painel27;
    private JPanel painel28;
    private JPopupMenu menuPopup;
    private JScrollPane painelRolagem01;
    private JScrollPane painelRolagem02;
    private JScrollPane painelRolagem03;
    private JScrollPane painelRolagem04;
    private JScrollPane painelRolagem05;
    private JSeparator separador01;
    private JSeparator separador02;
    private JSeparator separador03;
    private JSeparator separador04;
    private JSeparator separador05;
    private JSeparator separador06;
    private JSeparator separador07;
    private JSeparator separador08;
    private JSeparator separador09;
    private JSeparator separador10;
    private JSeparator separador11;
    private JSeparator separador12;
    private JSeparator separador13;
    private JTabbedPane painelAbas01;
    private JTabbedPane painelAbas02;
    private JTabbedPane painelAbas03;
    private JTextField campoTexto01;
    private JTextField campoContaParticao1;
    private JTextField campoContaParticao2;
    private JTextField campoTexto04;
    private JTextField campoTexto05;
    private JTextField campoTexto06;
    private JTextField campoTexto07;
    private JTextField campoTexto08;
    private JTextField campoTexto09;
    private JTextField campoTexto10;
    private JTextField campoTexto11;
    private JTextField campoTexto12;
    private JTextField campoTexto13;
    private JTextField campoTexto14;
    private JTextField campoTexto15;
    private JTextField campoTexto16;
    private JTextField campoTexto17;
    private JTextField campoTexto18;
    private JTextField campoTexto19;
    private JTextField campoTexto20;
    private JTextField campoTexto21;
    private JTextField campoTexto22;
    private JTextField campoTexto23;
    private JTextField campoTexto24;
    private JTextField campoTexto25;
    private JTextField campoTexto26;
    private JTextField campoTexto27;
    private JPasswordField campoSenha01;
    private JPasswordField campoSenha02;
    private JTextField campoTexto28;
    private JTextField campoTexto29;
    private JTextField campoTexto30;
    private JTextField campoTexto31;
    private JTextField campoTexto32;
    private JTextField campoTexto33;
    private JTextField campoTexto34;
    private JTextField campoTexto35;
    private JTextField campoTexto36;
    private JTextField campoTexto37;
    private JTextField campoNomeParticaoA;
    private JTextField campoNomeParticaoB;
    private JTextField campoNomeCliente;
    private JTextField campoTexto41;
    private JTextField campoTexto42;
    private JTextField campoTexto43;
    private JTextField campoTexto44;

    /**
     * Builds and fills the window in a fixed order: sub-panels and the time formatter, then
     * initComponents, then the phone listeners and scrolling, then maximizing, the controller, the
     * initial disabled state, focus handling, the Central tab data, the title, client name and
     * icon. Reordering these steps breaks later steps that read fields set by earlier ones.
     */
    public Active8UltraView(ControleCentralActive8Ultra controle) throws IOException, InterruptedException, ParseException, Exception {

        // Created before initComponents because initComponents adds these panels to the tab pane
        // and to scroll panes; at that point they must already exist.
        panelZonas = new PanelZonasActive8Ultra(controle, 1);
        panelUsuarios = new PanelUsuariosActive8Ultra(controle, 1);
        panelTeclado = new PanelTecladoActive8Ultra(controle, 1);
        bufferEventos = new PanelBufferDeEventos(controle);
        panelTempos = new PanelTemposActive8Ultra(controle);

        formatoMascara = null;

        try {
            // Any ParseException from the pattern is logged and leaves formatoMascara null, so
            // construction carries on and the time fields get no mask.
            formatoMascara = new MaskFormatter("##:##");
            formatoMascara.setPlaceholderCharacter('0');
        } catch (ParseException erro) {
            erro.printStackTrace(System.err);
            new GeradorLog(erro).salvarLog();
        }

        // Each PGM time field gets its own copy of the mask. If the mask failed to parse, the
        // fields get no formatter.
        fabricaFormatador = UtilView.fabricaPorCampo(formatoMascara);

        // Creates every widget field. The steps below read panels and fields it creates, so it has
        // to stay ahead of them.
        initComponents();

        // Walks painelTelefoneSms, which initComponents filled with the four phone rows, and
        // attaches the phone-field and dialer check-box listeners.
        configurarCamposTelefone();

        configurarRolagem();

        // Applied after initComponents has packed the frame, so the window opens maximized rather
        // than at its packed size.
        super.setExtendedState(MAXIMIZED_BOTH);

        // Must come before habilitarControlesConexao and carregarDadosAbaCentral, which both
        // dereference controleCentral; assigning it later would make them throw
        // NullPointerException.
        this.controleCentral = controle;

        // Starts with the connection-dependent buttons disabled and Atualização beta hidden until
        // one of the configurarParaConectado methods runs.
        habilitarControlesConexao(false);

        configurarSelecaoAoFocar();

        // Fills the Central tab here because the tab listener only reacts to later selection
        // changes, and Central is the tab selected when the window opens.
        carregarDadosAbaCentral();

        this.setTitle(EnumCentrais.ACTIVE_8_ULTRA.getDescricao());

        this.setNomeDoCliente(controle.getCentral().getNome_Cliente());

        super.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/figuras/ICONE.png")));

        DebugView.getMonitorarView(null).atualizarView(this);
    }

    /**
     * Sets only the text field. setText fires no key events, so nomeClienteKeyReleased does not
     * run and the controller keeps its previous name until a key is released in the field or
     * gerarRelatorioActionPerformed pushes the text.
     */
    public final void setNomeDoCliente(String nomeDoCliente) {
        campoNomeCliente.setText(nomeDoCliente);
    }

    /**
     * Sets a 25-pixel unit increment on the Comunicação, Central, Tempos, Teclados and Opções
     * scroll panes, so each wheel notch or arrow click moves a useful distance. It reads panes
     * made by initComponents, so it must run after it. The PGM tab's scroll pane is created inline
     * and keeps its default.
     */
    private void configurarRolagem() {
        painelRolagem02.getVerticalScrollBar().setUnitIncrement(25);
        painelRolagem01.getVerticalScrollBar().setUnitIncrement(25);
        painelRolagem03.getVerticalScrollBar().setUnitIncrement(25);
        painelRolagem04.getVerticalScrollBar().setUnitIncrement(25);
        painelRolagem05.getVerticalScrollBar().setUnitIncrement(25);

    }

    /**
     * Shows or hides the bar buttons for the selected tab index passed by abasStateChanged.
     * Atualização beta and Sair are never touched here, and their visibility is set elsewhere.
     */
    private void configurarBotoesPorModo(int modo) {
        switch (modo) {
            // Index 7 is the Buffer de eventos tab. Here Receber eventos and Relatório appear, and
            // the four programming send and receive buttons (Enviar, Enviar tudo, Receber, Receber
            // tudo) are hidden.
            case 7:
                botaoAbrir.setVisible(true);
                botaoConexao.setVisible(true);
                botaoAcao05.setVisible(false);
                actionButton1.setVisible(false);
                actionButton2.setVisible(true);
                botaoAcao10.setVisible(false);
                botaoAcao11.setVisible(false);
                botaoDiagnostico.setVisible(true);
                actionButton6.setVisible(true);
                actionButton4.setVisible(true);
                botaoAcao02.setVisible(true);
                break;

            // Every other tab index, including the initial 0: the four programming send and
            // receive buttons are shown, and Receber eventos and Relatório are hidden.
            default:
                botaoAbrir.setVisible(true);
                botaoConexao.setVisible(true);
                botaoAcao05.setVisible(true);
                actionButton1.setVisible(true);
                actionButton2.setVisible(false);
                botaoAcao10.setVisible(true);
                botaoAcao11.setVisible(true);
                botaoDiagnostico.setVisible(true);
                actionButton6.setVisible(true);
                actionButton4.setVisible(true);
                botaoAcao02.setVisible(false);
                break;
        }
    }

    /**
     * Delegates to the users panel, which decides what its tab allows according to the permission
     * flag.
     */
    public void configurarTelaDeAcordoComPermissao(boolean permissaoAbaUsuario) {
        panelUsuarios.configurarAbaUsuarioDeAcordoComPermissão(permissaoAbaUsuario);
    }

    /**
     * The single focus listener installed by configurarSelecaoAoFocar. It is kept in a field
     * because dispose must pass this same instance to removePropertyChangeListener.
     */
    private PropertyChangeListener listener_;

    // Ao receber o foco, campos de texto comuns selecionam todo o texto e campos formatados posicionam o cursor no início
    private void configurarSelecaoAoFocar() {
        // The listener is registered on the current KeyboardFocusManager, so it fires for focus
        // changes in every window of the application, not only this frame. It is kept in a
        // field, and dispose removes it from the manager.
        listener_ = new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                // The focus manager reports several properties to the same listener, such as the
                // focused and active window, so only focusOwner changes are acted on.
                if ("focusOwner".equals(evt.getPropertyName())) {
                    if (evt.getNewValue() instanceof JTextField) {
                        Component componente_ = (Component) evt.getNewValue();

                        // JFormattedTextField and JPasswordField both extend JTextField, so the
                        // outer test admits them. This inner test sends masked fields such as the
                        // PGM times to caret position 0. Every other text field, password fields
                        // included, gets its whole text selected so typing replaces it.
                        if (componente_ instanceof JFormattedTextField) {
                            JFormattedTextField formatoTexto_ = (JFormattedTextField) componente_;
                            formatoTexto_.setCaretPosition(0);
                        } else {
                            JTextField formatoTexto_ = (JTextField) componente_;
                            formatoTexto_.selectAll();
                        }
                    }
                }
            }
        };
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener(listener_);
    }

    /**
     * Enables or disables the connection-dependent buttons and labels the connection button
     * Desconectar or Conectar. The finally block sets the label even if enabling throws, and these
     * exact texts are what botoesSetadosComoConectado, alternarConexaoCentral and the close
     * handlers compare against.
     */
    public void configurarParaConectadoDiretoComCentral(boolean conectado) {
        try {
            habilitarControlesConexao(conectado);
        } catch (Exception erro) {
            erro.printStackTrace(System.err);
            new GeradorLog(erro).salvarLog();
        } finally {
            if (conectado) {
                atualizarBotaoConexao(conectado, "Desconectar");
            } else {
                atualizarBotaoConexao(conectado, "Conectar");
            }
        }
    }

    /**
     * Like the direct variant, but the connection button is disabled, so the user cannot toggle
     * this link from the button, and its label reads Online or Offline. formWindowClosing handles
     * Online differently, stopping the keep-alive thread before it disconnects.
     */
    public void configurarParaConectadoViaActiveNet(boolean conectado) {
        try {
            habilitarControlesConexao(conectado);
            // Runs after habilitarControlesConexao, so it is skipped when that call throws; the
            // label is still set by the finally block.
            botaoConexao.setEnabled(false);
        } catch (Exception erro) {
            erro.printStackTrace(System.err);
            new GeradorLog(erro).salvarLog();
        } finally {
            if (conectado) {
                atualizarBotaoConexao(conectado, "Online");
            } else {
                atualizarBotaoConexao(conectado, "Offline");
            }
        }
    }

    /**
     * Sets the button text and picks the icon from the connected flag: connected shows the Offline
     * image, disconnected shows the Online image. The finally block sets the same text and icon
     * again, so the text is still applied after an exception in the try block.
     */
    private void atualizarBotaoConexao(boolean conectado, String texto) {
        try {
            if (conectado) {
                botaoConexao.setText(texto);
                botaoConexao.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/Offline_32x32.png")));
            } else {
                botaoConexao.setText(texto);
                botaoConexao.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/Online_32x32.png")));
            }
        } catch (Exception erro) {
            erro.printStackTrace(System.err);
            new GeradorLog(erro).salvarLog();
        } finally {
            if (conectado) {
                botaoConexao.setText(texto);
                botaoConexao.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/Offline_32x32.png")));
            } else {
                botaoConexao.setText(texto);
                botaoConexao.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/Online_32x32.png")));
            }
        }
    }

    /**
     * Disables the connection button and shows it in the disconnected Offline state with the
     * Online image, the same label and state that configurarParaConectadoViaActiveNet(false)
     * produces.
     */
    public void inicializarBotaoConectarQuandoConexaoViaActiveNet() {
        try {
            botaoConexao.setEnabled(false);
        } catch (Exception erro) {
            erro.printStackTrace(System.err);
            new GeradorLog(erro).salvarLog();
        } finally {
            atualizarBotaoConexao(false, "Offline");
        }
    }

    /**
     * Enables or disables the seven buttons that need a live link: Enviar, Enviar tudo, Receber,
     * Receber tudo, Diagnóstico, Monitorar and Relatório. Abrir, Salvar, Receber eventos, Sair and
     * the connection button are left as they are. It reads controleCentral, so it must not be
     * called before that field is assigned.
     */
    private void habilitarControlesConexao(boolean habilitar) throws Exception {

        botaoAcao05.setEnabled(habilitar);
        actionButton1.setEnabled(habilitar);
        botaoAcao10.setEnabled(habilitar);
        botaoAcao11.setEnabled(habilitar);
        botaoDiagnostico.setEnabled(habilitar);
        actionButton4.setEnabled(habilitar);
        botaoAcao02.setEnabled(habilitar);

        // True only when a connection medium is set, its name equals Serial exactly, and the
        // central's version is 6.0 or later; a null medium short-circuits to false before
        // getMeioDeConexao() is dereferenced.
        boolean tipoDeConexao_SERIAL = controleCentral.getMeioDeConexao() != null && controleCentral.getMeioDeConexao().getMeioDeConexao().equals("Serial")
                && UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(controleCentral.getCentral()) ? true : false;

        // Atualização beta is hidden on every call, so each connect or disconnect hides it again.
        // alternarPainelOculto can make it visible later, and here it is enabled only on a serial
        // link with version 6.0 or later.
        actionButton3.setVisible(false);
        if (tipoDeConexao_SERIAL) {
            actionButton3.setEnabled(habilitar);
        }
    }

    /**
     * Refreshes only the tab whose component is currently showing. A JTabbedPane shows only its
     * selected component, so at most one branch runs, and none runs while the frame is not on
     * screen. The boolean argument is not read here.
     */
    public void atualizarTela(boolean recebeuDadosDaCentral) {
        // Central is tested through its scroll pane, while Comunicação, Tempos and Teclados are
        // tested through their inner panels. Both work because isShowing is true only if the
        // component and all its ancestors are visible.
        if (painelRolagem02.isShowing()) {
            carregarDadosAbaCentral();
        } else if (panelTempos.isShowing()) {
            atualizarAbaTempos();
        } else if (painelComunicacao.isShowing()) {
            carregarDadosComunicacao();
        } else if (painelRolagem05.isShowing()) {
            carregarOpcoesGerais();
        } else if (panelZonas.isShowing()) {
            atualizarAbaZonas();
        } else if (panelUsuarios.isShowing()) {
            atualizarAbaUsuarios();
        } else if (panelTeclado.isShowing()) {
            atualizarAbaTeclado();
        } else if (painelPgm.isShowing()) {
            carregarDadosAbaPgm();
        } else if (bufferEventos.isShowing()) {
            atualizarAbaBufferEventos();
        }
    }

    /**
     * Copies identity data from the central model into the Central tab labels and reads the
     * partition count, accounts and names from the memory service. A label whose value is skipped
     * keeps whatever text it already had, either the initial --- or an earlier value.
     */
    private void carregarDadosAbaCentral() {
        String imei = controleCentral.getCentral().getImei();
        // A null IMEI, or one equal to the 15-character fill (compared ignoring case), leaves the
        // IMEI label unchanged.
        if (imei != null && !imei.equalsIgnoreCase(preenchimentoFF15)) {
            rotuloImei.setText(imei);
        }

        String mac = controleCentral.getCentral().getMac();
        // The MAC is shown in upper case, e.g. a stored 0a1b2c3d4e5f appears as 0A1B2C3D4E5F; null
        // or the 12-character fill leaves the label unchanged.
        if (mac != null && !mac.equalsIgnoreCase(preenchimentoFF12)) {
            rotuloMac.setText(mac.toUpperCase());
        }

        long serial = controleCentral.getCentral().getSerial();
        // A serial of zero shows ---. formWindowClosing uses the same zero test to decide whether
        // to persist and disconnect.
        if (serial != 0) {
            rotuloSerial.setText(Long.toString(serial));
        } else {
            rotuloSerial.setText("---");
        }

        String versao = controleCentral.getCentral().getVersao();
        // A null version leaves the previous label text in place, unlike the serial, which falls
        // back to ---.
        if (versao != null) {
            rotuloVersao.setText(versao);
        }

        // The memory service returns the stored count minus one, so a count of 1 selects the
        // first entry. A value outside the combo's range makes setSelectedIndex throw
        // IllegalArgumentException.
        this.comboNumeroParticoes.setSelectedIndex(ServiceLocator.getActive8UltraAcessoMemoriaService().getNumeroParticoes());
        // Every U+00FF character is removed, then the rest is upper-cased; a stored 0a1f followed
        // by two fill characters shows as 0A1F. setText fires no key or focus events, so loading
        // does not trigger salvarContaParticao1. A null from the service would throw
        // NullPointerException here.
        this.campoContaParticao1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getContaParticao1().replace("\u00FF", "").toUpperCase());
        this.campoContaParticao2.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getContaParticao2().replace("\u00FF", "").toUpperCase());
        // Partition names are stripped of U+00FF characters the same way but keep their case,
        // unlike the accounts above.
        this.campoNomeParticaoA.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getNomeDaParticao1().replace("\u00FF", ""));
        this.campoNomeParticaoB.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getNomeDaParticao2().replace("\u00FF", ""));

    }

    /**
     * Per-tab refresh helpers called from atualizarTela; each delegates to the sub-panel that owns
     * the tab, which reloads its own data.
     */
    private void atualizarAbaZonas() {
        panelZonas.carregaDadosNaAbaZonas();
    }

    private void atualizarAbaUsuarios() {
        panelUsuarios.atualizaDispositivos();
    }

    private void atualizarAbaTeclado() {
        panelTeclado.atualizaDispositivos();
    }

    private void atualizarAbaBufferEventos() {
        bufferEventos.atualizarTabela();
    }

    private void atualizarAbaTempos() {
        panelTempos.carregaDadosNaAbaTempos();
    }

    // Registra validação nos campos de telefone e as ações das caixas de seleção das discadoras
    private void configurarCamposTelefone() {
        Component[] componentes = this.painelTelefoneSms.getComponents();
        // Only direct children of painelTelefoneSms are checked, and only JPanels whose name
        // contains telefone. getName returns null for an unnamed panel, which would throw
        // NullPointerException here, so every panel added to painelTelefoneSms needs a name.
        for (Component componente : componentes) {
            if (componente instanceof JPanel) {
                if (((JPanel) componente).getName().contains(CHAVE_TELEFONE)) {
                    Component[] componentesTelefone = ((JPanel) componente).getComponents();
                    for (Component componenteTelefone : componentesTelefone) {
                        if (componenteTelefone instanceof JTextField) {
                            // Each phone number field blocks copy and paste on key press, limits
                            // input to 24 phone characters on key typed, and saves on key release
                            // and again on focus loss.
                            componenteTelefone.addKeyListener(new KeyAdapter() {
                                @Override
                                public void keyPressed(KeyEvent evt) {
                                    UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
                                }

                                @Override
                                public void keyReleased(KeyEvent evt) {
                                    // KeyEvent is a subclass of ComponentEvent, so the same saver
                                    // serves both key and focus events; it takes the row number
                                    // from the field's parent panel.
                                    salvarTelefone((ComponentEvent) evt);
                                }

                                @Override
                                public void keyTyped(KeyEvent evt) {
                                    UtilValidacaoDeCampos
                                            .getUtilValidacaoDeCampos()
                                            .limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.TELEFONES, 24);
                                }
                            });
                            componenteTelefone.addFocusListener(new FocusAdapter() {
                                @Override
                                public void focusLost(FocusEvent evt) {
                                    salvarTelefone(evt);
                                }
                            });
                        } else if (componenteTelefone instanceof JCheckBox) {
                            JCheckBox caixaSelecao = ((JCheckBox) componenteTelefone);
                            // Switching on a String throws NullPointerException for a null name,
                            // so every check box in a phone row must be named. A name that matches
                            // none of the cases simply gets no listener.
                            switch (caixaSelecao.getName()) {
                                case CHAVE_PARTICAO_A:
                                    caixaSelecao.addActionListener(evt -> atualizarDiscadoraParticaoA(evt)
                                    );
                                    break;
                                case CHAVE_PARTICAO_B:
                                    caixaSelecao.addActionListener(evt -> atualizarDiscadoraParticaoB(evt)
                                    );
                                    break;
                                case CHAVE_ELETRIFICADOR:
                                    caixaSelecao.addActionListener(evt -> atualizarDiscadoraEletrificador(evt)
                                    );
                                    break;
                                case CHAVE_SMS:
                                    caixaSelecao.addActionListener(evt -> atualizarDiscadoraSMS(evt)
                                    );
                                    break;
                                case CHAVE_DISCADORA_MODULO_GPRS:
                                    caixaSelecao.addActionListener(evt -> atualizarDiscadoraModuloGPRS(evt)
                                    );
                                    break;
                            }
                        }
                    }
                }
            }
        }
    }
    PanelBufferDeEventos panelBufferDeEventos;
    // preenchimento com bytes 0xFF
    String preenchimento15 = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
    String preenchimento12 = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
    MaskFormatter mascaraFormatador;
    private final static String TELEFONE = "telefone";

    private JCheckBox caixaHabilitarAcessoSms;
    private JCheckBox caixaAcessoProgramadorRemoto;
    private JCheckBox caixaAguardarTomDeLinha;
    private JCheckBox caixaArmeRapidoStay;
    private JCheckBox caixaAutoTesteSomenteArmado;
    private JCheckBox caixaBipSireneControleRemoto;
    private JCheckBox caixaBipSireneTeclado;
    private JCheckBox caixaBloquearArmeZonasAbertas;
    private JCheckBox caixaBloquearVisualizacaoProblemas;
    private JCheckBox caixaBloqueiaTecladoSenhaErrada;
    private JCheckBox caixaSmsNoDisparo;
    private JCheckBox caixaDiscagemPorPulso;
    private JCheckBox caixaDiscarNoDisparo;
    private JCheckBox caixaSireneCurtoDeZona;
    private JCheckBox caixaEmergenciaMedicaDisparaSirene;
    private JCheckBox caixaGprs1;
    private JCheckBox caixaGprs2;
    private JCheckBox caixaGprs3;
    private JCheckBox caixaGprs4;
    private JCheckBox caixaSms1;
    private JCheckBox caixaSms2;
    private JCheckBox caixaSms3;
    private JCheckBox caixaSms4;
    private JCheckBox caixaEntradaLiga;
    private JCheckBox caixaHabilitaPanico;
    private JCheckBox caixaHabilitaEmergenciaMedica;
    private JCheckBox caixaHabilitaIncendio;
    private JCheckBox caixaZonaDupla;
    private JCheckBox caixaIncendioDisparaSirene;
    private JCheckBox caixaInverterBipSirene;
    private JCheckBox caixaMonitoramentoLinha;
    private JCheckBox caixaNaoReportaArme;
    private JCheckBox caixaPanicoDisparaSirene;
    private JCheckBox caixaParticaoA1;
    private JCheckBox caixaParticaoA2;
    private JCheckBox caixaParticaoA3;
    private JCheckBox caixaParticaoA4;
    private JCheckBox caixaParticaoB1;
    private JCheckBox caixaParticaoB2;
    private JCheckBox caixaParticaoB3;
    private JCheckBox caixaParticaoB4;
    private JCheckBox caixaTamperZonaComFio;
    private JCheckBox caixaReportaRonda;
    private JCheckBox caixaReportaProblemaRedeIp;
    private JCheckBox caixaReportaProgramacao;
    private JCheckBox caixaInverterPrioridade;
    private JCheckBox caixaHabilitarDhcp;
    private JCheckBox caixaModoDuplo;
    private JCheckBox caixaReporteEthernet;
    private JCheckBox caixaReporteGprs;
    private JCheckBox caixaReporteLinhaTelefonica;
    private JCheckBox caixaRestauraZona;
    private JCheckBox caixaSmsArmeDesarme;
    private JCheckBox caixaSenha6Digitos;
    private JCheckBox caixaResistorFimDeLinha;
    private JComboBox comboDigitoCoacao;
    private JComboBox comboNivelDtmf;
    private JTextField campoCabecalhoSms;
    private JTextField campoGatewayA;
    private JTextField campoGatewayB;
    private JTextField campoGatewayC;
    private JTextField campoGatewayD;
    private JTextField campoIpCentralA;
    private JTextField campoIpCentralB;
    private JTextField campoIpCentralC;
    private JTextField campoIpCentralD;
    private JTextField campoLogin1;
    private JTextField campoLogin2;
    private JTextField campoMascaraA;
    private JTextField campoMascaraB;
    private JTextField campoMascaraC;
    private JTextField campoMascaraD;
    private JTextField campoNomeDominioDdns;
    private JTextField campoPin1;
    private JTextField campoPin2;
    private JTextField campoPortaAppMobile;
    private JTextField campoPorta1;
    private JTextField campoPorta2;
    private JTextField campoPortaSaida;
    private JTextField campoSsid;
    private JTextField campoSenha1;
    private JTextField campoSenha2;
    private JPasswordField campoSenhaDdns;
    private JPasswordField campoSenhaWifi;
    private JTextField campoDnsA;
    private JTextField campoDnsB;
    private JTextField campoDnsC;
    private JTextField campoDnsD;
    private JTextField campoApn1;
    private JTextField campoApn2;
    private JTextField campoIp1;
    private JTextField campoIp2;
    private JTextField campoTelefone1;
    private JTextField campoTelefone2;
    private JTextField campoNumeroTelefone1;
    private JTextField campoNumeroTelefone2;
    private JTextField campoNumeroTelefone3;
    private JTextField campoNumeroTelefone4;

    /**
     * Fills the Comunicação tab from the memory service. setText and setSelected fire no key or
     * action events, so loading does not run the save handlers for text fields and check boxes.
     */
    private void carregarDadosComunicacao() {
        //COMUNICACAO TELEFONICA
        campoCabecalhoSms.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getCabecalhoSMS());
        campoTelefone1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getTelefoneReporte1());
        campoTelefone2.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getTelefoneReporte2());

        // The four phone rows are indexed 1 to 4, the same numbers salvarTelefone parses from the
        // panel names telefone1 to telefone4.
        campoNumeroTelefone1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getTelefone(1));
        campoNumeroTelefone2.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getTelefone(2));
        campoNumeroTelefone3.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getTelefone(3));
        campoNumeroTelefone4.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getTelefone(4));

        // The partition, SMS and GPRS check boxes are loaded row by row with the same 1-to-4 index
        // that atualizarDiscadoraParticaoA and its siblings recover from the parent panel when
        // saving.
        caixaParticaoA1.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesDiscadoraParticaoA(1));
        caixaParticaoA2.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesDiscadoraParticaoA(2));
        caixaParticaoA3.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesDiscadoraParticaoA(3));
        caixaParticaoA4.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesDiscadoraParticaoA(4));

        caixaParticaoB1.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesDiscadoraParticaoB(1));
        caixaParticaoB2.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesDiscadoraParticaoB(2));
        caixaParticaoB3.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesDiscadoraParticaoB(3));
        caixaParticaoB4.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesDiscadoraParticaoB(4));

        caixaSms1.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesDiscadoraSMS(1));
        caixaSms2.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesDiscadoraSMS(2));
        caixaSms3.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesDiscadoraSMS(3));
        caixaSms4.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesDiscadoraSMS(4));

        caixaGprs1.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesDiscadoraModuloGPRS(1));
        caixaGprs2.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesDiscadoraModuloGPRS(2));
        caixaGprs3.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesDiscadoraModuloGPRS(3));
        caixaGprs4.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesDiscadoraModuloGPRS(4));

        campoApn1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getAPN1ConectarOperadora());
        campoApn2.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getAPN2ConectarOperadora());

        campoIp1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getIP1Destino());
        campoIp2.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getIP2Destino());

        campoLogin1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getLoginConectarOperadora1());
        campoLogin2.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getLoginConectarOperadora2());

        campoSenha1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getSenhaConectarOperadora1());
        campoSenha2.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getSenhaConectarOperadora2());

        campoIpCentralA.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getIPCentral1());
        campoIpCentralB.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getIPCentral2());
        campoIpCentralC.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getIPCentral3());
        campoIpCentralD.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getIPCentral4());

        campoMascaraA.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getMascaraCentral1());
        campoMascaraB.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getMascaraCentral2());
        campoMascaraC.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getMascaraCentral3());
        campoMascaraD.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getMascaraCentral4());

        campoGatewayA.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getGatewayCentral1());
        campoGatewayB.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getGatewayCentral2());
        campoGatewayC.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getGatewayCentral3());
        campoGatewayD.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getGatewayCentral4());

        campoDnsA.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getServidorDDNS1());
        campoDnsB.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getServidorDDNS2());
        campoDnsC.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getServidorDDNS3());
        campoDnsD.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getServidorDDNS4());

        campoPortaSaida.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getPortaEthernetSaida());
        campoPortaAppMobile.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getPortaAppMobile());
        campoPin1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getPIN1());
        campoPin2.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getPIN2());
        campoPorta1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getPortaDestino1());
        campoPorta2.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getPortaDestino2());

        campoNomeDominioDdns.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getNomeDominioDDNS());
        // setText on JPasswordField replaces the hidden content; the DDNS and Wi-Fi passwords are
        // loaded like the other fields and shown masked.
        campoSenhaDdns.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getSenhaDominioDDNS());
        campoSsid.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getSSIDWiFi());
        campoSenhaWifi.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getSenhaWiFi());

        caixaReporteEthernet.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getReporteViaEthernet());
        caixaReporteGprs.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getReporteViaGPRS());
        caixaModoDuplo.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getReporteModoDuplo());
        caixaReporteLinhaTelefonica.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getReporteViaLinhaTelefonica());

        caixaInverterPrioridade.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getReporteInverterPrioridade());
        caixaHabilitarDhcp.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getReporteHabilitarDHCP());

        caixaSmsNoDisparo.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesDiscSMSNoDispado());
        caixaSmsArmeDesarme.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesDiscSMSNoArmeDesarme());
        caixaDiscarNoDisparo.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesDiscSMSDiscarNoDisparo());
        caixaHabilitarAcessoSms.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesDiscSMSHabilitarAcessoSMS());

        caixaDiscagemPorPulso.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesLinhaTelefonicaHabilitaDiscagemPorPulso());
        caixaAguardarTomDeLinha.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesLinhaTelefonicaHabilitarAguardarTomDeLinhaAntesDeDiscar());
        caixaMonitoramentoLinha.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesLinhaTelefonicaMonitoramentoLinhaTelefonica());

        caixaAcessoProgramadorRemoto.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesAppProgramadorAcessoViaProgramadorRemoto());
        // The DTMF combo holds items 0 to 7, so the service value must lie between -1 and 7, or
        // setSelectedIndex throws IllegalArgumentException. setSelectedIndex also fires the
        // combo's action listener, so salvarNivelDtmf writes the same index straight back.
        comboNivelDtmf.setSelectedIndex(ServiceLocator.getActive8UltraAcessoMemoriaService().getNivelDTMF());

    }

    /**
     * Fills the Opções tab from the memory service. The check boxes are set with setSelected,
     * which fires no action events, so their save handlers stay quiet during loading.
     */
    private void carregarOpcoesGerais() {
        // Items are the digits 0 to 9 in order, so the index equals the digit. Values outside -1
        // to 9 make setSelectedIndex throw, and the selection fires onDigitoCoacaoChanged, which
        // writes the index back.
        comboDigitoCoacao.setSelectedIndex(ServiceLocator.getActive8UltraAcessoMemoriaService().getDigitoCoacao());

        caixaSenha6Digitos.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesGeraisSenha6Digitos());
        caixaArmeRapidoStay.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesGeraisArmeRapidoDoTipoStay());
        caixaBipSireneTeclado.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesGeraisBipSireneArmarDesarmePeloTeclado());
        caixaBipSireneControleRemoto.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto());
        caixaBloquearVisualizacaoProblemas.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesGeraisBloquearVisualizacaoProblemas());
        caixaBloqueiaTecladoSenhaErrada.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesGeraisBloqueiaTecladoErrarSenha5Vezes());
        caixaInverterBipSirene.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesGeraisInverterBipDeSirene());
        caixaBloquearArmeZonasAbertas.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesGeraisBloquearArmeControleZonasAbertas());

        //PANICOS
        caixaHabilitaPanico.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesPanicoHabilitaPanico());
        caixaHabilitaEmergenciaMedica.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesPanicoHabilitaPanicoEmergenciaMedica());
        caixaHabilitaIncendio.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesPanicoHabilitaPanicoIncendio());

        caixaPanicoDisparaSirene.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesPanicoDisparaSirene());
        caixaEmergenciaMedicaDisparaSirene.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesPanicoEmergenciaMedicaDisparaSirene());
        caixaIncendioDisparaSirene.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesPanicoIncendioDisparaSirene());

        //EVENTOS
        caixaNaoReportaArme.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesEventoNaoReportaArmeEReportaDesarmeSomenteSeHouverDisparo());
        caixaRestauraZona.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesEventoRestauraZonaAposDisparoDeSirene());
        caixaAutoTesteSomenteArmado.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesEventoAutoTesteSomenteComAlarmeArmado());
        caixaReportaProgramacao.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesEventoReportarEntrarSairAlterarProgramacao());
        caixaReportaRonda.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesEventoReportaIniciarTerminarRondaOk());
        caixaReportaProblemaRedeIp.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesEventoReportaProblemaComunicacaoDeRedeIp());

        //ZONA
        caixaResistorFimDeLinha.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesZonaComfioComReistorFimDeLinha());
        caixaSireneCurtoDeZona.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesZonaDisparaSireneComCurtoDeZonaEAlarmeDesarmado());
        caixaZonaDupla.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesZonaHabilitaZonaDupla());
        caixaTamperZonaComFio.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesZonaReconheciomentoTamperZonaComFio());
        caixaEntradaLiga.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesZonaHabilitaEntradaLiga());
    }

    //DADOS DA CENTRAL
    private void salvarNumeroParticoes(java.awt.event.ActionEvent evt) {
        // The source must be a JComboBox, or the cast throws ClassCastException. The service
        // stores the selected position plus one: the first entry stores 1, the third stores 3.
        JComboBox jcb = (JComboBox) evt.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setNumeroDeParticoes(jcb.getSelectedIndex());
    }

    /**
     * The field's name must parse as an int (initComponents sets it to "1"), or
     * NumberFormatException is thrown before anything is saved. Runs on every key release and on
     * focus loss, so the memory service follows each keystroke.
     */
    private void salvarNomeParticao1(java.awt.event.ComponentEvent evt) {
        JTextField jtf = (JTextField) evt.getSource();
        int part = Integer.parseInt(jtf.getName());
        String nome = jtf.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setNomeDaParticao1(nome);
    }

    /**
     * Same contract as partition A's name saver: the field's name must be numeric (initComponents
     * sets it to "2"), and the text is stored on each key release and on focus loss.
     */
    private void salvarNomeParticao2(java.awt.event.ComponentEvent evt) {
        JTextField jtf = (JTextField) evt.getSource();
        int part = Integer.parseInt(jtf.getName());
        String nome = jtf.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setNomeDaParticao2(nome);
    }

    /**
     * Stores partition A's account in the memory service. Because this field is named "1", the
     * check below also passes and the account is copied into the central model the controller
     * holds.
     */
    private void salvarContaParticao1(java.awt.event.ComponentEvent evt) {
        JTextField jtf = (JTextField) evt.getSource();
        int part = Integer.parseInt(jtf.getName());
        String conta = jtf.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setContaDaParticao1(conta);
        if (part == 1) {
            controleCentral.getCentral().setConta_particao_1(conta);
        }
    }

    /**
     * Stores partition B's account in the memory service on each key release and on focus loss.
     * The field's name must parse as an int, or NumberFormatException is thrown before anything is
     * saved.
     */
    private void salvarContaParticao2(java.awt.event.ComponentEvent evt) {
        JTextField jtf = (JTextField) evt.getSource();
        int part = Integer.parseInt(jtf.getName());
        String conta = jtf.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setContaDaParticao2(conta);
        if (part == 1) {
            controleCentral.getCentral().setConta_particao_1(conta);
        }
    }

    //COMUNICACAO TELEFONICA
    private void salvarIp1Destino(java.awt.event.ComponentEvent evt) {
        // The destination address is stored exactly as typed, on each key release and on focus
        // loss. limitarIpDestinoKeyTyped caps it at 36 characters of the type that allows IPv6
        // addresses.
        JTextField jtf = (JTextField) evt.getSource();
        String numero = jtf.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setIP1Destino(numero);
    }

    private void salvarIp2Destino(java.awt.event.ComponentEvent evt) {
        JTextField jtf = (JTextField) evt.getSource();
        String numero = jtf.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setIP2Destino(numero);
    }

    /**
     * Destination ports are saved as text; typing is limited to four digits by
     * limitarNumerico4KeyTyped, so a five-digit port cannot be typed here.
     */
    private void salvarPortaDestino1(java.awt.event.ComponentEvent evt) {
        JTextField jtf = (JTextField) evt.getSource();
        String numero = jtf.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setPortaDestino1(numero);
    }

    private void salvarPortaDestino2(java.awt.event.ComponentEvent evt) {
        JTextField jtf = (JTextField) evt.getSource();
        String numero = jtf.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setPortaDestino2(numero);
    }

    /**
     * Report phone numbers are saved as typed, limited on key typed to 24 characters of the phone
     * character set.
     */
    private void salvarTelefoneReporte1(java.awt.event.ComponentEvent evt) {
        JTextField jtf = (JTextField) evt.getSource();
        String numero = jtf.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setTelefoneReporte1(numero);
    }

    private void salvarTelefoneReporte2(java.awt.event.ComponentEvent evt) {
        JTextField jtf = (JTextField) evt.getSource();
        String numero = jtf.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setTelefoneReporte2(numero);
    }

    /**
     * Report-path check box handlers read isSelected after Swing has already toggled the box, so
     * the stored flag is the state the user has just chosen.
     */
    private void salvarReporteEthernet(java.awt.event.ActionEvent evt) {
        JCheckBox jcb = (JCheckBox) evt.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setReporteViaEthernet(jcb.isSelected());
    }

    private void salvarReporteGprs(java.awt.event.ActionEvent evt) {
        JCheckBox jcb = (JCheckBox) evt.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setReporteViaGPRS(jcb.isSelected());
    }

    private void salvarReporteLinhaTelefonica(java.awt.event.ActionEvent evt) {
        JCheckBox jcb = (JCheckBox) evt.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setReporteViaLinhaTelefonica(jcb.isSelected());
    }

    private void salvarReporteModoDuplo(java.awt.event.ActionEvent evt) {
        JCheckBox jcb = (JCheckBox) evt.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setReporteModoDuplo(jcb.isSelected());
    }

    private void salvarReporteInverterPrioridade(java.awt.event.ActionEvent evt) {
        JCheckBox jcb = (JCheckBox) evt.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setReporteInverterPrioridade(jcb.isSelected());
    }

    private JButton botaoPrimeiro;

    private JButton botaoSegundo;

    private JButton botaoTerceiro;

    private JButton botaoQuarto;

    private JButton botaoQuinto;

    private JButton botaoSexto;

    private JButton botaoSetimo;

    private JButton botaoOitavo;

    private JButton botaoNono;

    private JButton botaoDecimo;

    private JButton botaoDecimoPrimeiro;

    private JButton botaoDecimoSegundo;

    private JButton botaoDecimoTerceiro;

    private JCheckBox caixaSelecaoPrimeira;

    private JCheckBox caixaSelecaoSegunda;

    private JCheckBox caixaSelecaoTerceira;

    private JCheckBox caixaSelecaoQuarta;

    private JCheckBox caixaSelecaoQuinta;

    /**
     * Operator APN, login, password and PIN savers store the raw text without normalizing it,
     * unlike the IP, mask, gateway and DNS cells below, whose service setters return the text to
     * show.
     */
    private void salvarApn1Operadora(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorApn1Operadora1 = campoTexto1.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setAPN1ConectarOperadora(valorApn1Operadora1);
    }

    private void salvarApn2Operadora(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorApn2Operadora1 = campoTexto1.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setAPN2ConectarOperadora(valorApn2Operadora1);
    }

    private void salvarLoginOperadora1(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorLoginOperadora1 = campoTexto1.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setLoginConectarOperadora1(valorLoginOperadora1);
    }

    private void salvarLoginOperadora2(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorLoginOperadora2 = campoTexto1.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setLoginConectarOperadora2(valorLoginOperadora2);
    }

    private void salvarSenhaOperadora1(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorSenhaOperadora1 = campoTexto1.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setSenhaConectarOperadora1(valorSenhaOperadora1);
    }

    private void salvarSenhaOperadora2(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorSenhaOperadora1 = campoTexto1.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setSenhaConectarOperadora2(valorSenhaOperadora1);
    }

    private void salvarPin1(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorPin1 = campoTexto1.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setPIN1(valorPin1);
    }

    private void salvarPin2(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorPin1 = campoTexto1.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setPIN2(valorPin1);
    }

    /**
     * Stores the first octet of the central's IP. The service setter returns the text to display,
     * which replaces what the user typed, so any adjustment the service makes shows up at once.
     */
    private void salvarIpCentral1(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorCelula1 = campoTexto1.getText();
        // setText here fires no key events, so replacing the text does not run this handler again.
        campoTexto1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().setIPCentral1(valorCelula1));
        // tratamento para pular para proxima celula
        if (campoTexto1.getText().length() == 3) {
            // Eventos de foco não pulam de celula.
            if (!(completeEvent instanceof FocusEvent)) {
                // Reached only when the stored text is three characters long and the event came
                // from a key release. Typing 192 in the first cell moves focus to the second cell
                // and selects its text, so the next digits replace it. Focus-lost events are left
                // out so that leaving a full cell does not pull focus back.
                campoIpCentralB.requestFocus();
                campoIpCentralB.selectAll();
            }
        }
    }

    /**
     * Second octet. It behaves like the first, and three characters on a key release move focus to
     * the third cell.
     */
    private void salvarIpCentral2(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorCelula1 = campoTexto1.getText();
        campoTexto1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().setIPCentral2(valorCelula1));
        // Tratamento para pular para proxima celula
        if (campoTexto1.getText().length() == 3) {
            // Eventos de foco não pulam de celula.
            if (!(completeEvent instanceof FocusEvent)) {
                campoIpCentralC.requestFocus();
                campoIpCentralC.selectAll();
            }
        }
    }

    /**
     * Third octet. Three characters on a key release move focus to the fourth cell.
     */
    private void salvarIpCentral3(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorCelula1 = campoTexto1.getText();
        campoTexto1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().setIPCentral3(valorCelula1));
        // Tratamento para pular para proxima celula
        if (campoTexto1.getText().length() == 3) {
            // Eventos de foco não pulam de celula.
            if (!(completeEvent instanceof FocusEvent)) {
                campoIpCentralD.requestFocus();
                campoIpCentralD.selectAll();
            }
        }
    }

    /**
     * Fourth and last octet: the returned text is shown and there is no next cell to jump to.
     */
    private void salvarIpCentral4(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorCelula1 = campoTexto1.getText();
        campoTexto1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().setIPCentral4(valorCelula1));
    }

    /**
     * Subnet mask cells follow the same pattern as the IP cells: the service setter returns the
     * text to show, and three characters on a key release move focus to the next cell.
     */
    private void salvarMascaraCentral1(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorCelula1 = campoTexto1.getText();
        campoTexto1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().setMascaraCentral1(valorCelula1));
        // Tratamento para pular para proxima celula
        if (campoTexto1.getText().length() == 3) {
            // Eventos de foco não pulam de celula.
            if (!(completeEvent instanceof FocusEvent)) {
                campoMascaraB.requestFocus();
                campoMascaraB.selectAll();
            }
        }
    }

    private void salvarMascaraCentral2(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorCelula1 = campoTexto1.getText();
        campoTexto1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().setMascaraCentral2(valorCelula1));
        // Tratamento para pular para proxima celula
        if (campoTexto1.getText().length() == 3) {
            // Eventos de foco não pulam de celula.
            if (!(completeEvent instanceof FocusEvent)) {
                campoMascaraC.requestFocus();
                campoMascaraC.selectAll();
            }
        }
    }

    private void salvarMascaraCentral3(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorCelula1 = campoTexto1.getText();
        campoTexto1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().setMascaraCentral3(valorCelula1));
        // Tratamento para pular para proxima celula
        if (campoTexto1.getText().length() == 3) {
            // Eventos de foco não pulam de celula.
            if (!(completeEvent instanceof FocusEvent)) {
                campoMascaraD.requestFocus();
                campoMascaraD.selectAll();
            }
        }
    }

    /**
     * Last mask cell; it stores and redisplays the returned text without moving focus.
     */
    private void salvarMascaraCentral4(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorCelula1 = campoTexto1.getText();
        campoTexto1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().setMascaraCentral4(valorCelula1));
    }

    /**
     * Gateway cells repeat the IP cell pattern: the service normalizes each octet, and a full
     * three-character cell on a key release hands focus to the next one.
     */
    private void salvarGatewayCentral1(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorCelula1 = campoTexto1.getText();
        campoTexto1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().setGatewayCentral1(valorCelula1));
        // Tratamento para pular para proxima celula
        if (campoTexto1.getText().length() == 3) {
            // Eventos de foco não pulam de celula.
            if (!(completeEvent instanceof FocusEvent)) {
                campoGatewayB.requestFocus();
                campoGatewayB.selectAll();
            }
        }
    }

    private void salvarGatewayCentral2(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorCelula1 = campoTexto1.getText();
        campoTexto1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().setGatewayCentral2(valorCelula1));
        // Tratamento para pular para proxima celula
        if (campoTexto1.getText().length() == 3) {
            // Eventos de foco não pulam de celula.
            if (!(completeEvent instanceof FocusEvent)) {
                campoGatewayC.requestFocus();
                campoGatewayC.selectAll();
            }
        }
    }

    private void salvarGatewayCentral3(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorCelula1 = campoTexto1.getText();
        campoTexto1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().setGatewayCentral3(valorCelula1));
        // Tratamento para pular para proxima celula
        if (campoTexto1.getText().length() == 3) {
            // Eventos de foco não pulam de celula.
            if (!(completeEvent instanceof FocusEvent)) {
                campoGatewayD.requestFocus();
                campoGatewayD.selectAll();
            }
        }
    }

    private void salvarGatewayCentral4(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorCelula1 = campoTexto1.getText();
        campoTexto1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().setGatewayCentral4(valorCelula1));
    }

    /**
     * DNS server cells, stored through the DDNS server setters, behave like the IP cells,
     * including the jump to the next cell after three characters typed.
     */
    private void salvarServidorDdns1(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorCelula1 = campoTexto1.getText();
        campoTexto1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().setServidorDDNS1(valorCelula1));
        // Tratamento para pular para proxima celula
        if (campoTexto1.getText().length() == 3) {
            // Eventos de foco não pulam de celula.
            if (!(completeEvent instanceof FocusEvent)) {
                campoDnsB.requestFocus();
                campoDnsB.selectAll();
            }
        }
    }

    private void salvarServidorDdns2(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorCelula1 = campoTexto1.getText();
        campoTexto1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().setServidorDDNS2(valorCelula1));
        // Tratamento para pular para proxima celula
        if (campoTexto1.getText().length() == 3) {
            // Eventos de foco não pulam de celula.
            if (!(completeEvent instanceof FocusEvent)) {
                campoDnsC.requestFocus();
                campoDnsC.selectAll();
            }
        }
    }

    private void salvarServidorDdns3(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorCelula1 = campoTexto1.getText();
        campoTexto1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().setServidorDDNS3(valorCelula1));
        // Tratamento para pular para proxima celula
        if (campoTexto1.getText().length() == 3) {
            // Eventos de foco não pulam de celula.
            if (!(completeEvent instanceof FocusEvent)) {
                campoDnsD.requestFocus();
                campoDnsD.selectAll();
            }
        }
    }

    /**
     * Last DNS cell; it stores and redisplays the returned text without moving focus.
     */
    private void salvarServidorDdns4(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorCelula1 = campoTexto1.getText();
        campoTexto1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().setServidorDDNS4(valorCelula1));
    }

    /**
     * Outgoing Ethernet port is stored as typed, on key release and focus loss, with typing
     * limited to four digits.
     */
    private void salvarPortaEthernetSaida(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorCelula1 = campoTexto1.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setPortaEthernetSaida(valorCelula1);
    }

    private void salvarSsidWiFi(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorCelula1 = campoTexto1.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setSSIDWiFi(valorCelula1);
    }

    /**
     * Reads the Wi-Fi password through JTextField.getText, which JPasswordField inherits, and
     * stores the plain text in the memory service on every key release and on focus loss.
     */
    private void salvarSenhaWiFi(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorCelula1 = campoTexto1.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setSenhaWiFi(valorCelula1);
    }

    private void salvarReporteDhcp(final ActionEvent completeEvent) {
        final JCheckBox checkBox = (JCheckBox) completeEvent.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setReporteHabilitarDHCP(checkBox.isSelected());
    }

    /**
     * Saves one of the four dialer phone numbers. The row comes from the parent panel's name, not
     * the field's, so the field must sit directly inside a panel named telefone followed by its
     * number.
     */
    private void salvarTelefone(final ComponentEvent completeEvent) {
        final JTextField campoTexto = (JTextField) completeEvent.getSource();
        final String valorTel = campoTexto.getText();
        // Stripping the prefix from the parent name gives the row, e.g. telefone3 gives 3.
        // Anything non-numeric left over makes Integer.parseInt throw NumberFormatException.
        final String indiceStr = ((JPanel) campoTexto.getParent()).getName().replace(CHAVE_TELEFONE, "");
        final int indice = Integer.parseInt(indiceStr);

        ServiceLocator.getActive8UltraAcessoMemoriaService().setTelefone(indice, valorTel);
    }

    /**
     * Ajusta o atributo de discar para a partição A.
     *
     * @param evento
     *            evento disparado.
     */
    public void atualizarDiscadoraParticaoA(final ActionEvent evento) {
        final JCheckBox caixaSelecao = (JCheckBox) evento.getSource();
        // The four rows' check boxes share one name, so the row number has to come from the parent
        // panel, e.g. telefone2 gives 2.
        final String indiceStr = ((JPanel) caixaSelecao.getParent()).getName().replace(CHAVE_TELEFONE, "");
        final int indice = Integer.parseInt(indiceStr);

        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesDiscadoraParticaoA(indice, caixaSelecao.isSelected());
    }

    /**
     * Ajusta o atributo de discar para a partição B.
     *
     * @param evento
     *            evento disparado.
     */
    public void atualizarDiscadoraParticaoB(final ActionEvent evento) {
        // Same row lookup as partition A, writing the partition B dial flag for that row.
        final JCheckBox caixaSelecao = (JCheckBox) evento.getSource();
        final String indiceStr = ((JPanel) caixaSelecao.getParent()).getName().replace(CHAVE_TELEFONE, "");
        final int indice = Integer.parseInt(indiceStr);

        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesDiscadoraParticaoB(indice, caixaSelecao.isSelected());
    }

    /**
     * Ajusta o atributo de discar para o eletrificador.
     *
     * @param evento
     *            evento disparado.
     */
    public void atualizarDiscadoraEletrificador(final ActionEvent evento) {
        // Same row lookup, writing the electrifier dial flag for the row named by the parent
        // panel.
        final JCheckBox caixaSelecao = (JCheckBox) evento.getSource();
        final String indiceStr = ((JPanel) caixaSelecao.getParent()).getName().replace(CHAVE_TELEFONE, "");
        final int indice = Integer.parseInt(indiceStr);

        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesDiscadoraEletrificador(indice, caixaSelecao.isSelected());
    }

    /**
     * Ajusta o atributo de discar para SMS.
     *
     * @param evento
     *            evento disparado.
     */
    public void atualizarDiscadoraSMS(final ActionEvent evento) {
        // Same row lookup, writing the SMS flag for the row; carregarDadosComunicacao reads it
        // back with the same index.
        final JCheckBox caixaSelecao = (JCheckBox) evento.getSource();
        final String indiceStr = ((JPanel) caixaSelecao.getParent()).getName().replace(CHAVE_TELEFONE, "");
        final int indice = Integer.parseInt(indiceStr);

        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesDiscadoraSMS(indice, caixaSelecao.isSelected());
    }

    /**
     * Ajusta o atributo de discar para o módulo GPRS.
     *
     * @param evento
     *            evento disparado.
     */
    public void atualizarDiscadoraModuloGPRS(final ActionEvent evento) {
        // Same row lookup, writing the GPRS-module flag for the row.
        final JCheckBox caixaSelecao = (JCheckBox) evento.getSource();
        final String indiceStr = ((JPanel) caixaSelecao.getParent()).getName().replace(CHAVE_TELEFONE, "");
        final int indice = Integer.parseInt(indiceStr);

        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesDiscadoraModuloGPRS(indice, caixaSelecao.isSelected());
    }




    /**
     * SMS and dialing option savers each store the check box's state right after the click toggled
     * it.
     */
    private void salvarDiscSmsNoDispado(final ActionEvent completeEvent) {
        final JCheckBox checkBox = (JCheckBox) completeEvent.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesDiscSMSNoDispado(checkBox.isSelected());
    }

    private void salvarDiscSmsNoArmeDesarme(final ActionEvent completeEvent) {
        final JCheckBox checkBox = (JCheckBox) completeEvent.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesDiscSMSNoArmeDesarme(checkBox.isSelected());
    }

    private void salvarDiscSmsDiscarNoDisparo(final ActionEvent completeEvent) {
        final JCheckBox checkBox = (JCheckBox) completeEvent.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesDiscSMSDiscarNoDisparo(checkBox.isSelected());
    }

    private void salvarDiscSmsAcessoSms(final ActionEvent completeEvent) {
        final JCheckBox checkBox = (JCheckBox) completeEvent.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesDiscSMSHabilitarAcessoSMS(checkBox.isSelected());
    }

    private void salvarDiscSmsAcessoTelefonico(final ActionEvent completeEvent) {
        final JCheckBox checkBox = (JCheckBox) completeEvent.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesDiscSMSHabilitarAcessoTelefonico(checkBox.isSelected());
    }

    private void salvarDiscSmsStatusPorChamada(final ActionEvent completeEvent) {
        final JCheckBox checkBox = (JCheckBox) completeEvent.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesDiscSMSStatusPorChamada(checkBox.isSelected());
    }

    /**
     * Saved on key release only; this field has no focus listener, so its value reaches the
     * service solely through keystrokes.
     */
    private void salvarCabecalhoSms(final KeyEvent completeEvent) {
        final JTextField campoTexto = (JTextField) completeEvent.getSource();
        final String textoCabecalho = campoTexto.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setCabecalhoSMS(textoCabecalho);
    }

    private void salvarNumeroRings(final ActionEvent completeEvent) {
        final JComboBox comboBox = (JComboBox) completeEvent.getSource();
        final int numeroRings = comboBox.getSelectedIndex();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setNumeroRings(numeroRings);
    }

    /**
     * The notification serial field's name carries the app number after the numeroSerieAplicativo
     * prefix, e.g. numeroSerieAplicativo2 gives 2; a non-numeric suffix makes parseInt throw.
     */
    private void salvarNumeroSerieNotificacao(final ComponentEvent completeEvent) {
        final JTextField campoTexto1 = (JTextField) completeEvent.getSource();
        final String valorTel = campoTexto1.getText();
        final String nomeAplicativoStr = campoTexto1.getName().replace("numeroSerieAplicativo", "");
        final int nomeAplicativo = Integer.parseInt(nomeAplicativoStr);

        ServiceLocator.getActive8UltraAcessoMemoriaService().setNumeroSerieNotificacao(nomeAplicativo, valorTel);
    }

    /**
     * Stores the remote-programmer access flag; carregarDadosComunicacao loads the same flag back
     * into caixaAcessoProgramadorRemoto.
     */
    private void salvarAcessoProgramadorRemoto(final ActionEvent completeEvent) {
        final JCheckBox checkBox = (JCheckBox) completeEvent.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesAppProgramadorAcessoViaProgramadorRemoto(checkBox.isSelected());
    }

    private void salvarAcessoAplicativo(final ActionEvent completeEvent) {
        final JCheckBox checkBox = (JCheckBox) completeEvent.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesAppProgramadorAcessoViaAplicativo(checkBox.isSelected());
    }

    private void salvarNotificacaoProgramador(final ActionEvent completeEvent) {
        final JCheckBox checkBox = (JCheckBox) completeEvent.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesAppProgramadorHabilitarNotificacao(checkBox.isSelected());
    }

    private void salvarAcessoNuvemProgramador(final ActionEvent completeEvent) {
        final JCheckBox checkBox = (JCheckBox) completeEvent.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesAppProgramadorHabilitarAcessoViaNuvem(checkBox.isSelected());
    }

    /**
     * DDNS domain, DDNS password and app-port savers run on key release only, because in
     * initComponents these three fields have key listeners but no focus listeners.
     */
    private void salvarNomeDominioDdns(final KeyEvent completeEvent) {
        final JTextField campoTexto = (JTextField) completeEvent.getSource();
        final String textoDominio = campoTexto.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setNomeDominioDDNS(textoDominio);
    }

    private void salvarSenhaDominioDdns(final KeyEvent completeEvent) {
        final JTextField campoTexto = (JTextField) completeEvent.getSource();
        final String textoDominio = campoTexto.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setSenhaDominioDDNS(textoDominio);
    }

    private void salvarPortaAppMobile(final KeyEvent completeEvent) {
        final JTextField campoTexto = (JTextField) completeEvent.getSource();
        final String textoDominio = campoTexto.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setPortaAppMobile(textoDominio);
    }

    /**
     * Takes an EventObject so that both the key-release and focus-lost listeners can share it. The
     * name nomePGM3 gives PGM index 3, which must lie in the range the service accepts.
     */
    private void salvarNomePgm(final EventObject completeEvent) {
        final JTextField campoTexto = (JTextField) completeEvent.getSource();
        final String texto = campoTexto.getText();
        final String indiceStr = campoTexto.getName().replace("nomePGM", "");
        final int indice = Integer.parseInt(indiceStr);
        ServiceLocator.getActive8UltraAcessoMemoriaService().setNomePGM(indice, texto);
    }

    /**
     * The combo's name gives the PGM index, e.g. configuracaoPGM2 gives 2, and the selected item's
     * text gives the type code.
     */
    private void salvarTipoPgm(final ActionEvent completeEvent) {
        final JComboBox comboBox = (JComboBox) completeEvent.getSource();
        final String indiceStr = comboBox.getName().replace("configuracaoPGM", "");
        final int indice = Integer.parseInt(indiceStr);
        // Recupera a primeira secao da String [OPCAO-TEXTO]
        final String textoOpcaoSelecionada = comboBox.getSelectedItem().toString();
        // Takes the text before the first dash and trims it, so an item reading 3 - something
        // stores type 3. An item with no number before the dash makes parseInt throw
        // NumberFormatException.
        final String valorSelecaoStr = textoOpcaoSelecionada.split("-")[0].trim();
        final int valorSelecao = Integer.parseInt(valorSelecaoStr);
        ServiceLocator.getActive8UltraAcessoMemoriaService().setTipoPGM(indice, valorSelecao);
    }

    /**
     * The PGM index is parsed from the name prefix tempoAcionamentoPGM, so a field whose name
     * lacks a numeric suffix throws NumberFormatException here.
     */
    private void normalizarTempoAcionamentoPgm(final ComponentEvent completeEvent) {
        final JTextField campoTexto = (JTextField) completeEvent.getSource();
        final String texto = campoTexto.getText();
        final String indiceStr = campoTexto.getName().replace("tempoAcionamentoPGM", "");
        final int indice = Integer.parseInt(indiceStr);
        switch (indice) {
            default:
                break;
        }
        if (!campoTexto.getText().equals(texto)) {
            campoTexto.setText(texto);
        }
    }

    private void ignorarAcaoPgm(final ActionEvent completeEvent) {
        // nada é realizado no metodo
    }

    /**
     * Saves a PGM switch-on time when its field loses focus. The index comes from the name, e.g.
     * HorarioAcionamentoPGM2 gives 2.
     */
    private void salvarHorarioAcionamentoPgm(final ComponentEvent completeEvent) {
        final JFormattedTextField campoTexto = (JFormattedTextField) completeEvent.getSource();
        final String indiceStr = campoTexto.getName().replace(horarioAcionamentoPgm, "");
        final int indice = Integer.parseInt(indiceStr);
        // The service setter returns the time it accepted, which may differ from the text that was
        // typed.
        final String horario = ServiceLocator.getActive8UltraAcessoMemoriaService().setHorarioAcionamentoPGM(indice, campoTexto.getText());
        if (!campoTexto.getText().equals(horario)) {
            // The accepted value is written back only when it differs, so focus loss on an
            // unchanged field does not reset the formatted value.
            campoTexto.setValue(horario);
        }
    }

    /**
     * Same flow for the switch-off time: parse the index from the name, store it, and write the
     * accepted value back when it differs.
     */
    private void salvarHorarioDesacionamentoPgm(final ComponentEvent completeEvent) {
        final JFormattedTextField campoTexto = (JFormattedTextField) completeEvent.getSource();
        final String indiceStr = campoTexto.getName().replace(horarioDesacionamentoPgm, "");
        final int indice = Integer.parseInt(indiceStr);
        final String horario = ServiceLocator.getActive8UltraAcessoMemoriaService().setHorarioDesacionamentoPGM(indice, campoTexto.getText());
        if (!campoTexto.getText().equals(horario)) {
            campoTexto.setValue(horario);
        }
    }

    /**
     * A single check box carries the PGM options flag, not one per PGM; carregarDadosAbaPgm loads
     * it with getOpcoesPGM.
     */
    private void salvarOpcoesPgm(final ActionEvent completeEvent) {
        final JCheckBox checkBox = (JCheckBox) completeEvent.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesPGM(checkBox.isSelected());
    }

    /**
     * General option savers each copy the clicked check box's new state into the matching
     * memory-service flag; carregarOpcoesGerais reads the same flags back.
     */
    private void salvarSenha6Digitos(final ActionEvent completeEvent) {
        final JCheckBox checkBox = (JCheckBox) completeEvent.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesGeraisSenha6Digitos(checkBox.isSelected());
    }

    private void salvarArmeRapidoStay(final ActionEvent completeEvent) {
        final JCheckBox checkBox = (JCheckBox) completeEvent.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesGeraisArmeRapidoDoTipoStay(checkBox.isSelected());
    }

    private void salvarBipSireneTeclado(final ActionEvent completeEvent) {
        final JCheckBox checkBox = (JCheckBox) completeEvent.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesGeraisBipSireneArmarDesarmePeloTeclado(checkBox.isSelected());
    }

    private void salvarBipSireneControleRemoto(final ActionEvent completeEvent) {
        final JCheckBox checkBox = (JCheckBox) completeEvent.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto(checkBox.isSelected());
    }

    private void salvarBloquearVisualizacaoProblemas(final ActionEvent completeEvent) {
        final JCheckBox checkBox = (JCheckBox) completeEvent.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesGeraisBloquearVisualizacaoProblemas(checkBox.isSelected());
    }

    private void salvarBloqueiaTecladoErrarSenha(final ActionEvent completeEvent) {
        final JCheckBox checkBox = (JCheckBox) completeEvent.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesGeraisBloqueiaTecladoErrarSenha5Vezes(checkBox.isSelected());
    }

    private void salvarInverterBipSirene(final ActionEvent completeEvent) {
        final JCheckBox checkBox = (JCheckBox) completeEvent.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesGeraisInverterBipDeSirene(checkBox.isSelected());
    }

    private void salvarBloquearArmeZonasAbertas(final ActionEvent completeEvent) {
        final JCheckBox checkBox = (JCheckBox) completeEvent.getSource();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesGeraisBloquearArmeControleZonasAbertas(checkBox.isSelected());
    }
    private javax.swing.JButton actionButton5;

/**
 * Panic, medical-emergency and fire savers: three enable flags and three siren flags, each written
 * from the clicked box's isSelected.
 */
private void onPanicoHabilitaPanicoChanged(ActionEvent e){
	JCheckBox checkBox = (JCheckBox) e.getSource();
	ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesPanicoHabilitaPanico(checkBox.isSelected());
}
private void onPanicoMedicalEmergencyEnableChanged(ActionEvent e){
	JCheckBox checkBox = (JCheckBox) e.getSource();
	ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesPanicoHabilitaPanicoEmergenciaMedica(checkBox.isSelected());
}
private void onPanicoFireEnableChanged(ActionEvent e){
	JCheckBox checkBox = (JCheckBox) e.getSource();
	ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesPanicoHabilitaPanicoIncendio(checkBox.isSelected());
}
private void onPanicoSirenEnableChanged(ActionEvent e){
	JCheckBox checkBox = (JCheckBox) e.getSource();
	ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesPanicoDisparaSirene(checkBox.isSelected());
}
private void onPanicoMedicalSirenChanged(ActionEvent e){
	JCheckBox checkBox = (JCheckBox) e.getSource();
	ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesPanicoEmergenciaMedicaDisparaSirene(checkBox.isSelected());
}
private void onPanicoFireSirenChanged(ActionEvent e){
	JCheckBox checkBox = (JCheckBox) e.getSource();
	ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesPanicoIncendioDisparaSirene(checkBox.isSelected());
}

//Opções de Eventos
private void onEventoNoArmeReportDisarmChanged(ActionEvent e){
	JCheckBox checkBox = (JCheckBox) e.getSource();
	ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesEventoNaoReportaArmeEReportaDesarmeSomenteSeHouverDisparo(checkBox.isSelected());
}
private void onEventoReportPgmChanged(ActionEvent e){
	JCheckBox checkBox = (JCheckBox) e.getSource();
	ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesEventoReportaAcionarEDesacionarPGM(checkBox.isSelected());
}
/**
 * Event-report option savers wired to the Opções tab's event check boxes in initComponents.
 */
private void onEventoRestoreZoneAfterSirenChanged(ActionEvent e){
	JCheckBox checkBox = (JCheckBox) e.getSource();
	ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesEventoRestauraZonaAposDisparoDeSirene(checkBox.isSelected());
}
private void onEventoSelfTestArmedChanged(ActionEvent e){
	JCheckBox checkBox = (JCheckBox) e.getSource();
	ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesEventoAutoTesteSomenteComAlarmeArmado(checkBox.isSelected());
}
private void onEventoReportEntryExitChanged(ActionEvent e){
	JCheckBox checkBox = (JCheckBox) e.getSource();
	ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesEventoReportarEntrarSairAlterarProgramacao(checkBox.isSelected());
}
private void onEventoReportRoundChanged(ActionEvent e){
	JCheckBox checkBox = (JCheckBox) e.getSource();
	ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesEventoReportaIniciarTerminarRondaOk(checkBox.isSelected());
}
private void onEventoReportIpNetworkChanged(ActionEvent e){
	JCheckBox checkBox = (JCheckBox) e.getSource();
	ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesEventoReportaProblemaComunicacaoDeRedeIp(checkBox.isSelected());
}

//Opções de Zonas
private void onZonaWiredEolChanged(ActionEvent e){
	// Zone option savers; the setter's spelling differs from the getter carregarOpcoesGerais uses
	// for the same end-of-line resistor option, so both names appear in this class.
	JCheckBox checkBox = (JCheckBox) e.getSource();
	ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesZonaComfioComResistorFimDeLinha(checkBox.isSelected());
}
private void onZonaSirenOnShortDisarmedChanged(ActionEvent e){
	JCheckBox checkBox = (JCheckBox) e.getSource();
	ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesZonaDisparaSireneComCurtoDeZonaEAlarmeDesarmado(checkBox.isSelected());
}
private void onZonaDualEnableChanged(ActionEvent e){
	JCheckBox checkBox = (JCheckBox) e.getSource();
	ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesZonaHabilitaZonaDupla(checkBox.isSelected());
}
private void onZonaTamperWiredChanged(ActionEvent e){
	JCheckBox checkBox = (JCheckBox) e.getSource();
	ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesZonaReconheciomentoTamperZonaComFio(checkBox.isSelected());
}

private void onDigitoCoacaoChanged(ActionEvent e){
	JComboBox comboBox = (JComboBox) e.getSource();
	// Items are the digits 0 to 9, so the selected index is the digit itself; nothing selected
	// would store -1.
	ServiceLocator.getActive8UltraAcessoMemoriaService().setDigitoCoacao(comboBox.getSelectedIndex());
}

/**
 * Recolors a menu item only while it is enabled. It clears the armed state and content fill so the
 * plain background color shows instead of the look-and-feel highlight.
 */
private void styleMenuItem(JMenuItem item, int r, int g, int b) {
	if (item.isEnabled()) {
		item.setArmed(false);
		item.setContentAreaFilled(false);
		item.setBackground(new Color(r, g, b));
		// Each text channel becomes 255 when the matching background channel is 45, else 45. The
		// dark (45,45,45) background gives white text (255,255,255), and the hover color
		// (251,177,47) gives (45,45,45).
		item.setForeground(new Color(r == 45 ? 255 : 45, g == 45 ? 255 : 45, b == 45 ? 255 : 45)); // Cor do texto contrastante
		item.setOpaque(true);
		item.setFocusable(false);
	} 
}

/**
 * Closes the frame, then removes the application-wide focus listener and turns the main window's
 * buttons back on. All three steps run on every dispose, including when fecharJanela disposes.
 */
@Override
	public void dispose() {
		super.dispose();
		// Must receive the same instance stored in listener_, or the listener stays registered and
		// keeps selecting text in other windows after this frame is gone.
		KeyboardFocusManager.getCurrentKeyboardFocusManager().removePropertyChangeListener(listener_);
		restoreButtonStates();
	}

	/**
	 * Tells the main controller singleton to re-enable its buttons.
	 */
	private void restoreButtonStates() {
		ControlePrincial.getInstance().alterarStatusBotoes(true);
	}
	
	/**
	 * Enables or disables only Receber and Receber tudo, leaving the other connection-dependent
	 * buttons as they are.
	 */
	public void habilitarBotaoReceberProgramacao(boolean habilitado) {
		botaoAcao10.setEnabled(habilitado);
		botaoAcao11.setEnabled(habilitado);
	}
    MaskFormatter mascara;
    private static final String CHAVE_PARTICAO_A_DISCADORA = "particaoADiscadora";
    private static final String CHAVE_PARTICAO_B_DISCADORA = "particaoBDiscadora";
    private static final String CHAVE_PARTICAO_ELETRIFICADOR_DISCADORA = "particaoEletrificdorDiscadora";
    private static final String CHAVE_DISCADORA_LINHA_TELEFONICA = "discadoraLinhaTelefonica";

    private String chaveNomePGM = "nomePGM";
    private String chaveTempoAcionamentoPGM = "tempoAcionamentoPGM";
    private String chaveHorarioAcionamentoPGM = "HorarioAcionamentoPGM";
    private String chaveHorarioDesacionamentoPGM = "HorarioDesacionamentoPGM";
    private String chaveConfiguracaoPGM = "configuracaoPGM";

    private int contador = 0;
    private javax.swing.JButton botao01;
    private javax.swing.JButton botao02;
    private javax.swing.JButton botao03;
    private javax.swing.JButton botao04;
    private javax.swing.JButton botao05;
    private javax.swing.JButton botao06;
    private javax.swing.JButton botao07;
    private javax.swing.JButton botao08;
    private javax.swing.JButton botao09;
    private javax.swing.JButton botao10;
    private javax.swing.JButton botao11;
    private javax.swing.JButton botao12;
    private javax.swing.JCheckBox checkBox01;
    private javax.swing.JCheckBox checkBox02;
    private javax.swing.JCheckBox checkBox03;
    private javax.swing.JCheckBox checkBox04;
    private javax.swing.JCheckBox checkBox05;
    private javax.swing.JCheckBox checkBox06;
    private javax.swing.JCheckBox checkBox07;
    private javax.swing.JCheckBox checkBox08;
    private javax.swing.JCheckBox checkBox09;
    private javax.swing.JCheckBox checkBox10;
    private javax.swing.JCheckBox checkBox11;
    private javax.swing.JCheckBox checkBox12;
    private javax.swing.JCheckBox checkBox13;
    private javax.swing.JCheckBox checkBox14;
    private javax.swing.JCheckBox checkBox15;
    private javax.swing.JCheckBox checkBox16;
    private javax.swing.JCheckBox checkBox17;
    private javax.swing.JCheckBox checkBox18;
    private javax.swing.JCheckBox checkBox19;
    private javax.swing.JCheckBox checkBox20;
    private javax.swing.JCheckBox checkBox21;
    private javax.swing.JCheckBox checkBox22;
    private javax.swing.JCheckBox checkBox23;
    private javax.swing.JCheckBox checkBox24;
    private javax.swing.JCheckBox checkBox25;
    private javax.swing.JCheckBox checkBox26;
    private javax.swing.JCheckBox checkBox27;
    private javax.swing.JCheckBox checkBox28;
    private javax.swing.JCheckBox checkBox29;
    private javax.swing.JCheckBox checkBox30;
    private javax.swing.JCheckBox checkBox31;
    private javax.swing.JCheckBox checkBox32;
    private javax.swing.JCheckBox checkBox33;
    private javax.swing.JCheckBox checkBox34;
    private javax.swing.JCheckBox checkBox35;
    private javax.swing.JCheckBox checkBox36;
    private javax.swing.JCheckBox checkBox37;
    private javax.swing.JCheckBox checkBox38;
    private javax.swing.JCheckBox checkBox39;
    private javax.swing.JCheckBox checkBox40;
    private javax.swing.JCheckBox checkBox41;
    private javax.swing.JCheckBox checkBox42;
    private javax.swing.JCheckBox checkBox43;
    private javax.swing.JCheckBox checkBox44;
    private javax.swing.JCheckBox checkBox45;
    private javax.swing.JCheckBox checkBox46;
    private javax.swing.JCheckBox checkBox47;
    private javax.swing.JCheckBox checkBox48;
    private javax.swing.JCheckBox checkBox49;
    private javax.swing.JCheckBox checkBox50;
    private javax.swing.JCheckBox checkBox51;
    /**
     * Tab pane whose selected index feeds configurarBotoesPorModo directly, so the tab order in
     * initComponents must keep Buffer de eventos at index 7.
     */
    private javax.swing.JTabbedPane abas;

    /**
     * Shows the buttons for the new tab before refreshing it. atualizarTela then reloads whichever
     * tab is now showing from the memory service, so switching tabs discards nothing and refetches
     * what the service holds.
     */
    private void abasStateChanged(javax.swing.event.ChangeEvent evt) {
        configurarBotoesPorModo(
                abas.getSelectedIndex()
        );
        atualizarTela(true);
    }

    /**
     * Key-typed limiters delegate to the shared validator, which receives the allowed character
     * type and maximum length; this one allows up to nine letters or digits, as used for partition
     * and PGM names.
     */
    private void limitarAlfanumerico9KeyTyped(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
                EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 9);
    }

    /**
     * Client name allows up to 50 characters of the client-name type.
     */
    private void limitarNomeClienteKeyTyped(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
                EnumTipoDeDadosTextField.CAMPO_NOME_CLIENTE, 50);
    }

    /**
     * Partition accounts allow up to four characters of the type covering digits and the letters A
     * to F, e.g. 0A1F.
     */
    private void limitarHexadecimal4KeyTyped(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
                EnumTipoDeDadosTextField.NUMEROS_E_LETRAS_DE_A_ATE_F, 4);
    }

    /**
     * Runs on every frame resize and lets the zones, users and keypad panels adjust their own
     * scrolling.
     */
    private void formComponentResized(ComponentEvent evt) {
        panelZonas.ajustarScroll();
        panelUsuarios.ajustarScroll();
        panelTeclado.ajustarScroll();
    }

    /**
     * Ports and PINs allow up to four digits.
     */
    private void limitarNumerico4KeyTyped(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
                EnumTipoDeDadosTextField.NUMEROS, 4);
    }

    private void limitarAlfanumerico12KeyTyped(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
                EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 12);
    }

    private void limitarAlfanumerico12SegundoCampoKeyTyped(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
                EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 12);
    }

    private void limitarNumerico4SegundoCampoKeyTyped(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
                EnumTipoDeDadosTextField.NUMEROS, 4);
    }

    /**
     * APNs allow up to 48 letters or digits.
     */
    private void limitarAlfanumerico48KeyTyped(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
                EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 48);
    }

    /**
     * Hover highlight for bar buttons: only an enabled button takes the orange background, so a
     * disabled button keeps its look.
     */
    private void botaoMouseEntered(java.awt.event.MouseEvent evt) {
        JButton botao = (JButton) evt.getSource();

        if (botao.isEnabled()) {
            botao.setContentAreaFilled(false);
            botao.setBackground(new Color(251, 177, 47));
            botao.setOpaque(true);
            botao.setFocusable(false);
        }
    }

    /**
     * Restores the dark background whether or not the button is enabled, so a button disabled
     * while hovered does not stay orange.
     */
    private void botaoMouseExited(java.awt.event.MouseEvent evt) {
        JButton botao = (JButton) evt.getSource();

        botao.setContentAreaFilled(false);
        botao.setBackground(new Color(45, 45, 45));
        botao.setOpaque(true);
        botao.setFocusable(false);
    }

    /**
     * Sair: disconnects only when the label reads Desconectar, the direct-link state, then closes.
     * Errors while disconnecting are logged and the window closes anyway.
     */
    private void desconectarESairActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            if (botaoConexao.getText().compareTo("Desconectar") == 0) {
                controleCentral.desconectar();
            }
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
        fecharJanela();
    }

    /**
     * Opens the diagnosis screen through the controller with this frame as its owner; failures are
     * logged, not shown.
     */
    private void diagnosticoActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            controleCentral.abrirTelaDiagnostico(this);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    /**
     * Popup menu hover colors, applied through styleMenuItem: orange on entry, dark on exit.
     */
    private void menuItemMouseEntered(java.awt.event.MouseEvent evt) {
        styleMenuItem((JMenuItem) evt.getSource(), 251, 177, 47);
    }

    private void menuItemMouseExited(java.awt.event.MouseEvent evt) {
        styleMenuItem((JMenuItem) evt.getSource(), 45, 45, 45);
    }

    /**
     * Connects over the serial link with a wait cursor in place. The finally block restores the
     * item's dark style and the default cursor whatever the connection attempt did.
     */
    private void conectarSerialActionPerformed(ActionEvent evt) {
        try {
            setCursor(new Cursor(Cursor.WAIT_CURSOR));
            controleCentral.conectarSerial(true);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        } finally {
            styleMenuItem(((JMenuItem) evt.getSource()), 45, 45, 45);
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Connects over Ethernet through the controller's SSL method with fixed connection arguments,
     * using the same cursor and style cleanup as the serial item.
     */
    private void conectarEthernetActionPerformed(ActionEvent evt) {
        try {
            setCursor(new Cursor(Cursor.WAIT_CURSOR));
            controleCentral.conectarEthernetSSL("9080", "192.168.0.82");
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        } finally {
            styleMenuItem(((JMenuItem) evt.getSource()), 45, 45, 45);
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Octet cells for IP, mask, gateway and DNS allow up to three digits, which matches the
     * three-character jump to the next cell.
     */
    private void limitarNumerico3KeyTyped(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
            EnumTipoDeDadosTextField.NUMEROS, 3);
    }

    /**
     * Copy-and-paste blockers delegate to the shared validator's key-press filter.
     */
    private void bloquearCopiarColar01(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }

    private void bloquearCopiarColar02(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }

    private void bloquearCopiarColar03(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }

    private void bloquearCopiarColar04(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }

    private void bloquearCopiarColar05(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }

    private void bloquearCopiarColar06(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }

    private void bloquearCopiarColar07(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }

    private void bloquearCopiarColar08(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }

    private void bloquearCopiarColar09(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }

    private void bloquearCopiarColar10(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }

    /**
     * Destination address fields allow up to 36 characters of the type covering IPv6 addresses.
     */
    private void limitarIpDestinoKeyTyped(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
                EnumTipoDeDadosTextField.CAMPO_IP_DESTINO_COM_IPV6, 36);
    }

    private void limitarAlfanumerico32KeyTyped(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
                EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 32);
    }

    private void limitarAlfanumerico9SegundoCampoKeyTyped(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
                EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 9);
    }

    private void limitarAlfanumerico36KeyTyped(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
                EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 36);
    }

    private void limitarAlfanumerico4KeyTyped(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
                EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 4);
    }

    /**
     * Pushes the client name to the controller on every key release, so the controller follows
     * typing but not setNomeDoCliente, which fires no key events.
     */
    private void nomeClienteKeyReleased(KeyEvent evt) {
        this.controleCentral.atualizaNomeDoCliente(((JTextField) evt.getSource()).getText());
    }

    /**
     * Runs when the user closes the window. A central with serial zero skips persistence and
     * disconnection and goes straight to fecharJanela.
     */
    private void formWindowClosing(java.awt.event.WindowEvent evt) {
        if (controleCentral.getCentral().getSerial() != 0) {
            try {
                // Saves the central model through the central service before the connection is
                // torn down.
                ServiceLocator.getCentralService().update(controleCentral.getCentral());

                // The button label decides how to disconnect: Desconectar means a direct link, and
                // Online also stops the keep-alive thread first. Offline and Conectar skip
                // disconnection.
                if (botaoConexao.getText().compareTo("Desconectar") == 0) {
                    controleCentral.desconectar();
                } else if (botaoConexao.getText().compareTo("Online") == 0) {
                    ServiceLocator.getActive8UltraComunicacaoService().pararThreadControladorKeepAlive();
                    controleCentral.desconectar();
                }
                
                // The incoming-message thread is stopped for every nonzero-serial close, whether
                // or not a disconnect happened.
                ServiceLocator.getActive8UltraComunicacaoService().pararThreadMensagemRecebida();
                
                // The bootloader may be absent, hence the null check before its protocol settings
                // are reset.
                Bootloader bootloader = ServiceLocator.getActive8UltraComunicacaoService().getBootloader();
                if(bootloader != null)
                    bootloader.reinicializarConfiguracoesProtocoloBootloader();
            } catch (Exception ex) {
                ex.printStackTrace(System.err);
                new GeradorLog(ex).salvarLog();
            }
        }
        // Reached even after an exception above, so a failed save or disconnect never keeps the
        // window open.
        fecharJanela();
    }

    private void formComponentMoved(java.awt.event.ComponentEvent evt) {

    }

    /**
     * Opens the monitoring screen for this central through the controller, then keeps this frame
     * focusable and visible.
     */
    private void monitorarActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            try {
                controleCentral.abrirTelaMonitorar(controleCentral.getCentral(), this);
                setFocusable(true);
                setVisible(true);
            } catch (Exception erro) {
                erro.printStackTrace(System.err);
                new GeradorLog(erro).salvarLog();
            }
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    /**
     * Sends the current name text to the controller before generating, so the report also uses a
     * name placed by setNomeDoCliente, which fires no key events.
     */
    private void gerarRelatorioActionPerformed(java.awt.event.ActionEvent evt) {
        this.controleCentral.atualizaNomeDoCliente(campoNomeCliente.getText());
        this.controleCentral.gerarRelatorio();
    }

    /**
     * Enviar tudo: sends every section with code 255. A non-null result holds two strings that are
     * shown as a message box, and errors, including a list with other element types, are logged.
     */
    private void enviarProgramacaoActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            List mensagem = controleCentral.enviarProgramacao(NUMERO_TODAS_ABAS);
            if (mensagem != null) {
                UtilMensagens.getUtil().mostraMensagem((String) mensagem.get(0), (String) mensagem.get(1), this, true);
            }
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }
	private JComboBox caixaCombinacao01;
	private JComboBox caixaCombinacao02;
	private JComboBox caixaCombinacao03;
	private JLabel rotulo01;
	private JPanel painelCliente;
	private JPanel painelOpcoesPrincipal;

	/**
	 * Receber tudo: requests every section with code 255; errors are logged and nothing is shown.
	 */
	private void receberTodaProgramacao(ActionEvent event) {
		try {
			controleCentral.receberProgramacao(NUMERO_TODAS_ABAS);
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}

	/**
	 * True for the direct-link label Desconectar and the remote-link label Online, false for
	 * Conectar and Offline.
	 */
	public boolean botoesSetadosComoConectado() {
		return (botaoConexao.getText().compareTo("Desconectar") == 0
				|| botaoConexao.getText().compareTo("Online") == 0);
	}

	/**
	 * Does nothing while the button is disabled, which configurarParaConectadoViaActiveNet and
	 * inicializarBotaoConectarQuandoConexaoViaActiveNet arrange. When the label is Conectar it
	 * opens the Serial/Ethernet popup, and any other label disconnects.
	 */
	private void alternarConexaoCentral(ActionEvent event) {
		if (botaoConexao.isEnabled()) {
			if (botaoConexao.getText().compareTo("Conectar") == 0) {
				// Shows the popup just below the button at a fixed offset. The actual connect
				// happens later in the chosen item's handler.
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
				// In practice only Desconectar reaches this branch, because the Online and Offline
				// labels come with the button disabled.
				try {
					controleCentral.desconectar();
				} catch (Exception e) {
					e.printStackTrace(System.err);
					new GeradorLog(e).salvarLog();
				}
			}
		}
	}

	/**
	 * Enviar: sends only the section of the visible tab, using codes 0 to 7 that do not match the
	 * tab indices; for example Opções, at tab index 6, sends 7 and PGM sends 6. The Buffer de
	 * eventos tab sends nothing.
	 */
	private void enviarProgramacaoAtual(ActionEvent event) {
		try {
			if (painelCliente.isShowing())
				controleCentral.enviarProgramacao(0);
			else if (panelZonas.isShowing())
				controleCentral.enviarProgramacao(1);
			else if (panelUsuarios.isShowing()) {
				// Only the Usuários section returns a message list to show; the other sections
				// ignore the return value.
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
			else if (painelPgm.isShowing())
				controleCentral.enviarProgramacao(6);
			else if (painelOpcoesPrincipal.isShowing())
				controleCentral.enviarProgramacao(7);
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}

	/**
	 * Receber: requests the visible tab's section with the same code mapping as Enviar; with
	 * Buffer de eventos visible nothing is requested.
	 */
	private void receberProgramacaoAtual(ActionEvent event) {
		try {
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
			else if (painelPgm.isShowing())
				controleCentral.receberProgramacao(6);
			else if (painelOpcoesPrincipal.isShowing())
				controleCentral.receberProgramacao(7);
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}

	/**
	 * Saves the programming to a file under the current client name; the confirmation appears only
	 * when the controller reports success.
	 */
	private void salvarProgramacaoArquivo(ActionEvent event) {
		if (controleCentral.salvarProgramacao(campoNomeCliente.getText()))
			UtilMensagens.getUtil().mostraMensagem("Programação salva em arquivo.", "", this, false);
	}

	/**
	 * Loads a programming file through the controller, clears the central's device list, then
	 * refreshes the visible tab. The refresh runs after the clear, so it never shows the discarded
	 * devices.
	 */
	private void abrirArquivoProgramacao(ActionEvent event) {
		try {
			controleCentral.abrirArquivo();
			controleCentral.getCentral().setDispositivos(null);
			// Passing false changes nothing in atualizarTela, which picks the tab only by
			// visibility.
			atualizarTela(false);
		} catch (Exception e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();

		}
	}

	private void limitarAlfanumerico24(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
				EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 24);
	}

	private void bloquearCtrlCV(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
	}

	private void limitarAlfanumerico12(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
				EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 12);
	}

	/**
	 * Receber eventos: asks for the event buffer only while its tab is showing; clicks from any
	 * other tab do nothing.
	 */
	private void receberBufferSeVisivel(ActionEvent event) {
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

	private void bloquearCtrlCV3(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
	}

	private void limitarAlfanumerico9(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
				EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 9);
	}

	private void bloquearCtrlCV4(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
	}

	private void limitarHexadecimal4(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
				EnumTipoDeDadosTextField.NUMEROS_E_LETRAS_DE_A_ATE_F, 4);
	}

	private void acaoDelegadaG(ActionEvent evt) {
		salvarHabilitaEntradaLiga(evt);
	}

	private void bloquearCtrlCV5(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
	}

	private void limitarTelefone24(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
				EnumTipoDeDadosTextField.TELEFONES, 24);
	}

	private void bloquearCtrlCV6(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
	}

	private void limitarTelefone24B(KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
				EnumTipoDeDadosTextField.TELEFONES, 24);
	}

	private void acaoDelegadaH(ActionEvent evt) {
		salvarNivelDtmf(evt);
	}

	/**
	 * The three phone-line options share configurarOpcaoLinhaTelefonica with a type code: 0 pulse
	 * dialing, 1 wait for dial tone, 2 line monitoring.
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
	 * Same hover highlight as botaoMouseEntered: only enabled buttons change to orange.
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

	/**
	 * Same as botaoMouseExited: the dark background is restored unconditionally.
	 */
	private void restaurarBotaoAoSair(MouseEvent evt) {
		JButton b = (JButton) evt.getSource();

		b.setContentAreaFilled(false);
		b.setBackground(new Color(45, 45, 45));
		b.setOpaque(true);
		b.setFocusable(false);
	}

	private void abrirAtualizacaoBeta(ActionEvent evt) {
		// The dialog is shown on the event thread. The bootloader setup runs on its own thread, so
		// it does not run inside the event handler. The daemon flag means this thread does not keep
		// the JVM alive.
		KeyBetaView key = new KeyBetaView(this, true);
		key.setVisible(true);
		Thread thread = new Thread(() -> {
			// The flag is read on the new thread after setVisible has returned; when it is false
			// the thread ends without doing anything.
			if (key.isIniciarAtualizacaoPorKeyBeta())
				try {
					// All three values come from the service's current bootloader, and the local
					// controleCentral, the bootloader's controller, hides this frame's field
					// inside the lambda. A missing bootloader throws here, and the exception is
					// logged at SEVERE and saved.
					IComunicacao comunicacao = ServiceLocator.getActive8UltraComunicacaoService().getBootloader()
							.getComunicacao();
					EnumMeioDeConexao meioDeConexao = ServiceLocator.getActive8UltraComunicacaoService()
							.getBootloader().getMeioDeConexao();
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
		// The counter only moves on a serial link with version 6.0 or later; otherwise clicks are
		// ignored and the count stays as it is.
		boolean mostrarOpcaoBootloader = (controleCentral.getMeioDeConexao() != null
				&& controleCentral.getMeioDeConexao().getMeioDeConexao().equals("Serial")
				&& UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(controleCentral.getCentral()));

		if (mostrarOpcaoBootloader) {
			// Left or middle clicks restart the count, and any other button adds one. Five right
			// clicks followed by a sixth right click toggle Atualização beta, while a left click
			// after the fifth restarts from zero. Only clicks on bar areas not covered by buttons
			// or the name field reach this listener.
			if (evt.getButton() == MouseEvent.BUTTON1 || evt.getButton() == MouseEvent.BUTTON2)
				contadorCliques = 0;
			else
				contadorCliques++;

			// When the sixth click arrives the counter resets whether or not that click was a
			// right click, and the button is toggled only for a right click.
			if (contadorCliques == 6) {
				contadorCliques = 0;
				if (evt.getButton() == MouseEvent.BUTTON3)
					actionButton3.setVisible(!actionButton3.isVisible());
			}
		}

	}

	/**
	 * Routes a phone-line check box to the setter chosen by the type code. A code other than 0, 1
	 * or 2 matches no case, so nothing is stored.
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

	/**
	 * Stores the entrada liga zone option; acaoDelegadaG calls this same method.
	 */
	private void salvarHabilitaEntradaLiga(ActionEvent evt) {
		JCheckBox chb = (JCheckBox) evt.getSource();

		ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesZonaHabilitaEntradaLiga(chb.isSelected());
	}

	/**
	 * The DTMF combo's items are 0 to 7, so the index equals the level; it also runs when
	 * carregarDadosComunicacao sets the index.
	 */
	private void salvarNivelDtmf(ActionEvent evt) {
		JComboBox cob = (JComboBox) evt.getSource();

		ServiceLocator.getActive8UltraAcessoMemoriaService().setNivelDTMF(cob.getSelectedIndex());
	}

	/**
	 * Lets the users panel adapt to the central's version and shows caixaSelecao08 only when the
	 * version is 5.5 or later.
	 */
	public void configurarDeAcordoComVersao() {
		panelUsuarios.configurarDeAcordoComVersao();

		caixaSelecao08.setVisible(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_5(controleCentral.getCentral()));
	}

	/**
	 * Flattens the central's EEPROM programming matrix into one byte array through the shared
	 * utility, using the row and column counts from the central's details.
	 */
	public byte[] carregarDadosMatriz() {

		return Util.getUtil().converteMatrizBytesParaVetorBytes(
				controleCentral.getCentral().getDetalhes().numeroLinhasMatriz,
				controleCentral.getCentral().getDetalhes().numeroColunasMatriz,
				controleCentral.getCentral().getE2Prom().getMatrizProgramacao());
	}

	/**
	 * Closes the frame by how the link was made. With no connection medium, or any via other than
	 * the one tested, only this frame is disposed. When the via matches that string the whole JVM
	 * exits through System.exit(0). An exception is logged and the window stays open.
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
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
		}
	}

    /**
     * Number of PGMs shown and loaded; the PGM widget arrays are sized one larger so that PGM n
     * sits at index n.
     */
    public static final int NUMERO_PGMS = 4;

    private JPanel painelPgm;
    /**
     * Indexed 1 to NUMERO_PGMS; slot 0 is never filled and stays null.
     */
    private JTextField[] camposNomePgm;
    private JFormattedTextField[] camposHorarioAcionamentoPgm;
    private JFormattedTextField[] camposHorarioDesacionamentoPgm;
    private JCheckBox caixaOpcoesPgm;

    /**
     * Carrega na aba PGM os nomes, os horários de acionamento/desacionamento e a opção das PGMs.
     */
    private void carregarDadosAbaPgm() {
        // Starts at 1 to match the array layout and the 1-based index the service expects.
        for (int i = 1; i <= NUMERO_PGMS; i++) {
            camposNomePgm[i].setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getNomePGM(i));
            try {
                camposHorarioAcionamentoPgm[i].setValue(ServiceLocator.getActive8UltraAcessoMemoriaService().getHorarioAcionamentoPGM(i));
                camposHorarioDesacionamentoPgm[i].setValue(ServiceLocator.getActive8UltraAcessoMemoriaService().getHorarioDesacionamentoPGM(i));
            } catch (ParseException erro) {
                erro.printStackTrace(System.err);
                new GeradorLog(erro).salvarLog();
            }
        }
        // The single PGM options flag is loaded once, after all PGMs; setSelected fires no action
        // event, so salvarOpcoesPgm does not run.
        caixaOpcoesPgm.setSelected(ServiceLocator.getActive8UltraAcessoMemoriaService().getOpcoesPGM());
    }

    /**
     * Monta a janela: barra de botões, abas (Central, Zonas, Usuários, Tempos, Comunicação,
     * Teclados, Opções, Buffer de eventos e PGM; o buffer fica no índice 7, onde
     * configurarBotoesPorModo mostra os botões de eventos) e o menu de conexão. Os campos chamam
     * os tratadores de cada aba.
     */
    private void initComponents() {
        // Closing does nothing by default, so the window listener below, which calls
        // formWindowClosing, is the only close path from the title bar.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent evt) {
                formWindowClosing(evt);
            }
        });
        // Frame resizes are forwarded so the zones, users and keypad panels can adjust their
        // scrolling.
        addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent evt) {
                formComponentResized(evt);
            }
        });

        // Connection-type popup opened by alternarConexaoCentral; each item starts one kind of
        // connection.
        menuPopup = new JPopupMenu();
        JMenuItem itemSerial = new JMenuItem("Serial");
        itemSerial.addActionListener(evt -> conectarSerialActionPerformed(evt));
        JMenuItem itemEthernet = new JMenuItem("Ethernet");
        itemEthernet.addActionListener(evt -> conectarEthernetActionPerformed(evt));
        // Both items share the same hover handlers, which recolor them through styleMenuItem.
        for (JMenuItem item : new JMenuItem[]{itemSerial, itemEthernet}) {
            item.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseEntered(MouseEvent evt) {
                    menuItemMouseEntered(evt);
                }

                @Override
                public void mouseExited(MouseEvent evt) {
                    menuItemMouseExited(evt);
                }
            });
            menuPopup.add(item);
        }

        JPanel painelBotoes = new JPanel(new FlowLayout(FlowLayout.LEFT));
        // Clicks on the empty parts of the button bar feed the hidden-option click counter; clicks
        // on the buttons themselves go to the buttons instead.
        painelBotoes.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                alternarPainelOculto(evt);
            }
        });
        botaoConexao = new JButton("Conectar");
        botaoConexao.addActionListener(evt -> alternarConexaoCentral(evt));
        botaoAbrir = new JButton("Abrir");
        botaoAbrir.addActionListener(evt -> abrirArquivoProgramacao(evt));
        actionButton6 = new JButton("Salvar");
        actionButton6.addActionListener(evt -> salvarProgramacaoArquivo(evt));
        botaoAcao10 = new JButton("Receber");
        botaoAcao10.addActionListener(evt -> receberProgramacaoAtual(evt));
        botaoAcao11 = new JButton("Receber tudo");
        botaoAcao11.addActionListener(evt -> receberTodaProgramacao(evt));
        botaoAcao05 = new JButton("Enviar");
        botaoAcao05.addActionListener(evt -> enviarProgramacaoAtual(evt));
        actionButton1 = new JButton("Enviar tudo");
        actionButton1.addActionListener(evt -> enviarProgramacaoActionPerformed(evt));
        actionButton2 = new JButton("Receber eventos");
        actionButton2.addActionListener(evt -> receberBufferSeVisivel(evt));
        botaoAcao02 = new JButton("Relatório");
        botaoAcao02.addActionListener(evt -> gerarRelatorioActionPerformed(evt));
        actionButton4 = new JButton("Monitorar");
        actionButton4.addActionListener(evt -> monitorarActionPerformed(evt));
        botaoDiagnostico = new JButton("Diagnóstico");
        botaoDiagnostico.addActionListener(evt -> diagnosticoActionPerformed(evt));
        actionButton3 = new JButton("Atualização beta");
        actionButton3.addActionListener(evt -> abrirAtualizacaoBeta(evt));
        botaoExtra = new JButton("Sair");
        botaoExtra.addActionListener(evt -> desconectarESairActionPerformed(evt));
        // The order of this array is the left-to-right order of the buttons in the flow layout.
        for (JButton botao : new JButton[]{botaoConexao, botaoAbrir, actionButton6, botaoAcao10, botaoAcao11, botaoAcao05, actionButton1,
            actionButton2, botaoAcao02, actionButton4, botaoDiagnostico, actionButton3, botaoExtra}) {
            painelBotoes.add(botao);
        }
        painelBotoes.add(new JLabel("Cliente"));
        // Client name: each key typed is limited to 50 characters, and each key release updates
        // the controller's name.
        campoNomeCliente = new JTextField(20);
        campoNomeCliente.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                nomeClienteKeyReleased(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                limitarNomeClienteKeyTyped(evt);
            }
        });
        painelBotoes.add(campoNomeCliente);

        painelCliente = new JPanel(new GridLayout(0, 2, 10, 4));
        painelCliente.setBorder(BorderFactory.createTitledBorder("Central"));

        rotuloImei = new JLabel("---");
        painelCliente.add(new JLabel("IMEI"));
        painelCliente.add(rotuloImei);
        rotuloMac = new JLabel("---");
        painelCliente.add(new JLabel("MAC"));
        painelCliente.add(rotuloMac);
        rotuloSerial = new JLabel("---");
        painelCliente.add(new JLabel("Número de série"));
        painelCliente.add(rotuloSerial);
        rotuloVersao = new JLabel("---");
        painelCliente.add(new JLabel("Versão"));
        painelCliente.add(rotuloVersao);
        // Three choices, so the partition count read from the service must map to index 0, 1 or 2.
        comboNumeroParticoes = new JComboBox<>(new String[]{"Sem partições", "1 partição", "2 partições"});
        comboNumeroParticoes.addActionListener(evt -> salvarNumeroParticoes(evt));
        painelCliente.add(new JLabel("Número de partições"));
        painelCliente.add(comboNumeroParticoes);
        campoNomeParticaoA = new JTextField(20);
        // The numeric name is required because salvarNomeParticao1 parses it with
        // Integer.parseInt.
        campoNomeParticaoA.setName("1");
        campoNomeParticaoA.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarNomeParticao1(evt);
            }
        });
        campoNomeParticaoA.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarNomeParticao1(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarAlfanumerico9KeyTyped(evt);
            }
        });
        painelCliente.add(new JLabel("Nome da partição A"));
        painelCliente.add(campoNomeParticaoA);
        campoNomeParticaoB = new JTextField(20);
        campoNomeParticaoB.setName("2");
        campoNomeParticaoB.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarNomeParticao2(evt);
            }
        });
        campoNomeParticaoB.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarNomeParticao2(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarAlfanumerico9KeyTyped(evt);
            }
        });
        painelCliente.add(new JLabel("Nome da partição B"));
        painelCliente.add(campoNomeParticaoB);
        campoContaParticao1 = new JTextField(20);
        // salvarContaParticao1 parses this name and copies the account into the central model only
        // when it equals 1.
        campoContaParticao1.setName("1");
        campoContaParticao1.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarContaParticao1(evt);
            }
        });
        campoContaParticao1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarContaParticao1(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarHexadecimal4KeyTyped(evt);
            }
        });
        painelCliente.add(new JLabel("Conta da partição A"));
        painelCliente.add(campoContaParticao1);
        campoContaParticao2 = new JTextField(20);
        campoContaParticao2.setName("2");
        campoContaParticao2.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarContaParticao2(evt);
            }
        });
        campoContaParticao2.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarContaParticao2(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarHexadecimal4KeyTyped(evt);
            }
        });
        painelCliente.add(new JLabel("Conta da partição B"));
        painelCliente.add(campoContaParticao2);
        // Central tab content; atualizarTela and configurarRolagem refer to it through this scroll
        // pane.
        painelRolagem02 = new JScrollPane(painelCliente);

        painelComunicacao = new JPanel();
        painelComunicacao.setLayout(new BoxLayout(painelComunicacao, BoxLayout.Y_AXIS));
        JPanel painelCamposComunicacao = new JPanel(new GridLayout(0, 2, 10, 4));
        painelCamposComunicacao.setBorder(BorderFactory.createTitledBorder("Comunicação"));

        // Each check box in the grid is followed by an empty label, so it fills the left column
        // and the row stays aligned in the two-column layout.
        caixaReporteEthernet = new JCheckBox("Reporte via Ethernet");
        caixaReporteEthernet.addActionListener(evt -> salvarReporteEthernet(evt));
        painelCamposComunicacao.add(caixaReporteEthernet);
        painelCamposComunicacao.add(new JLabel(""));
        caixaReporteGprs = new JCheckBox("Reporte via GPRS");
        caixaReporteGprs.addActionListener(evt -> salvarReporteGprs(evt));
        painelCamposComunicacao.add(caixaReporteGprs);
        painelCamposComunicacao.add(new JLabel(""));
        caixaReporteLinhaTelefonica = new JCheckBox("Reporte via linha telefônica");
        caixaReporteLinhaTelefonica.addActionListener(evt -> salvarReporteLinhaTelefonica(evt));
        painelCamposComunicacao.add(caixaReporteLinhaTelefonica);
        painelCamposComunicacao.add(new JLabel(""));
        caixaModoDuplo = new JCheckBox("Modo duplo");
        caixaModoDuplo.addActionListener(evt -> salvarReporteModoDuplo(evt));
        painelCamposComunicacao.add(caixaModoDuplo);
        painelCamposComunicacao.add(new JLabel(""));
        caixaInverterPrioridade = new JCheckBox("Inverter prioridade");
        caixaInverterPrioridade.addActionListener(evt -> salvarReporteInverterPrioridade(evt));
        painelCamposComunicacao.add(caixaInverterPrioridade);
        painelCamposComunicacao.add(new JLabel(""));
        // Address and port fields save on both key release and focus loss, so the service follows
        // typing and also gets the final text when the user leaves the field.
        campoIp1 = new JTextField(20);
        campoIp1.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarIp1Destino(evt);
            }
        });
        campoIp1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarIp1Destino(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarIpDestinoKeyTyped(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("IP/domínio de destino 1"));
        painelCamposComunicacao.add(campoIp1);
        campoPorta1 = new JTextField(20);
        campoPorta1.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarPortaDestino1(evt);
            }
        });
        campoPorta1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarPortaDestino1(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarNumerico4KeyTyped(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Porta de destino 1"));
        painelCamposComunicacao.add(campoPorta1);
        campoIp2 = new JTextField(20);
        campoIp2.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarIp2Destino(evt);
            }
        });
        campoIp2.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarIp2Destino(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarIpDestinoKeyTyped(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("IP/domínio de destino 2"));
        painelCamposComunicacao.add(campoIp2);
        campoPorta2 = new JTextField(20);
        campoPorta2.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarPortaDestino2(evt);
            }
        });
        campoPorta2.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarPortaDestino2(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarNumerico4KeyTyped(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Porta de destino 2"));
        painelCamposComunicacao.add(campoPorta2);
        campoTelefone1 = new JTextField(20);
        campoTelefone1.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarTelefoneReporte1(evt);
            }
        });
        campoTelefone1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarTelefoneReporte1(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarTelefone24(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Telefone de reporte 1"));
        painelCamposComunicacao.add(campoTelefone1);
        campoTelefone2 = new JTextField(20);
        campoTelefone2.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarTelefoneReporte2(evt);
            }
        });
        campoTelefone2.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarTelefoneReporte2(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarTelefone24B(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Telefone de reporte 2"));
        painelCamposComunicacao.add(campoTelefone2);
        campoApn1 = new JTextField(20);
        campoApn1.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarApn1Operadora(evt);
            }
        });
        campoApn1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarApn1Operadora(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarAlfanumerico48KeyTyped(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("APN 1"));
        painelCamposComunicacao.add(campoApn1);
        campoLogin1 = new JTextField(20);
        campoLogin1.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarLoginOperadora1(evt);
            }
        });
        campoLogin1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarLoginOperadora1(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarAlfanumerico12KeyTyped(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Login 1"));
        painelCamposComunicacao.add(campoLogin1);
        campoSenha1 = new JTextField(20);
        campoSenha1.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarSenhaOperadora1(evt);
            }
        });
        campoSenha1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarSenhaOperadora1(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarAlfanumerico12SegundoCampoKeyTyped(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Senha 1"));
        painelCamposComunicacao.add(campoSenha1);
        campoPin1 = new JTextField(20);
        campoPin1.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarPin1(evt);
            }
        });
        campoPin1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarPin1(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarNumerico4KeyTyped(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("PIN 1"));
        painelCamposComunicacao.add(campoPin1);
        campoApn2 = new JTextField(20);
        campoApn2.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarApn2Operadora(evt);
            }
        });
        campoApn2.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarApn2Operadora(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarAlfanumerico48KeyTyped(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("APN 2"));
        painelCamposComunicacao.add(campoApn2);
        campoLogin2 = new JTextField(20);
        campoLogin2.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarLoginOperadora2(evt);
            }
        });
        campoLogin2.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarLoginOperadora2(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarAlfanumerico12KeyTyped(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Login 2"));
        painelCamposComunicacao.add(campoLogin2);
        campoSenha2 = new JTextField(20);
        campoSenha2.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarSenhaOperadora2(evt);
            }
        });
        campoSenha2.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarSenhaOperadora2(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarAlfanumerico12SegundoCampoKeyTyped(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Senha 2"));
        painelCamposComunicacao.add(campoSenha2);
        campoPin2 = new JTextField(20);
        campoPin2.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarPin2(evt);
            }
        });
        campoPin2.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarPin2(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarNumerico4SegundoCampoKeyTyped(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("PIN 2"));
        painelCamposComunicacao.add(campoPin2);
        caixaHabilitarDhcp = new JCheckBox("DHCP");
        caixaHabilitarDhcp.addActionListener(evt -> salvarReporteDhcp(evt));
        painelCamposComunicacao.add(caixaHabilitarDhcp);
        painelCamposComunicacao.add(new JLabel(""));
        // IP, mask, gateway and DNS octets each get their own field, three-digit typing limit and
        // save handler; the save handlers move focus to the next cell.
        campoIpCentralA = new JTextField(20);
        campoIpCentralA.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarIpCentral1(evt);
            }
        });
        campoIpCentralA.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarIpCentral1(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarNumerico3KeyTyped(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("IP da central (1)"));
        painelCamposComunicacao.add(campoIpCentralA);
        campoIpCentralB = new JTextField(20);
        campoIpCentralB.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarIpCentral2(evt);
            }
        });
        campoIpCentralB.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarIpCentral2(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarNumerico3KeyTyped(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("IP da central (2)"));
        painelCamposComunicacao.add(campoIpCentralB);
        campoIpCentralC = new JTextField(20);
        campoIpCentralC.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarIpCentral3(evt);
            }
        });
        campoIpCentralC.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarIpCentral3(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarNumerico3KeyTyped(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("IP da central (3)"));
        painelCamposComunicacao.add(campoIpCentralC);
        campoIpCentralD = new JTextField(20);
        campoIpCentralD.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarIpCentral4(evt);
            }
        });
        campoIpCentralD.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarIpCentral4(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarNumerico3KeyTyped(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("IP da central (4)"));
        painelCamposComunicacao.add(campoIpCentralD);
        campoMascaraA = new JTextField(20);
        campoMascaraA.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarMascaraCentral1(evt);
            }
        });
        campoMascaraA.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarMascaraCentral1(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarNumerico3KeyTyped(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Máscara (1)"));
        painelCamposComunicacao.add(campoMascaraA);
        campoMascaraB = new JTextField(20);
        campoMascaraB.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarMascaraCentral2(evt);
            }
        });
        campoMascaraB.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarMascaraCentral2(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarNumerico3KeyTyped(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Máscara (2)"));
        painelCamposComunicacao.add(campoMascaraB);
        campoMascaraC = new JTextField(20);
        campoMascaraC.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarMascaraCentral3(evt);
            }
        });
        campoMascaraC.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarMascaraCentral3(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarNumerico3KeyTyped(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Máscara (3)"));
        painelCamposComunicacao.add(campoMascaraC);
        campoMascaraD = new JTextField(20);
        campoMascaraD.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarMascaraCentral4(evt);
            }
        });
        campoMascaraD.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarMascaraCentral4(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarNumerico3KeyTyped(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Máscara (4)"));
        painelCamposComunicacao.add(campoMascaraD);
        campoGatewayA = new JTextField(20);
        campoGatewayA.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarGatewayCentral1(evt);
            }
        });
        campoGatewayA.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarGatewayCentral1(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarNumerico3KeyTyped(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Gateway (1)"));
        painelCamposComunicacao.add(campoGatewayA);
        campoGatewayB = new JTextField(20);
        campoGatewayB.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarGatewayCentral2(evt);
            }
        });
        campoGatewayB.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarGatewayCentral2(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarNumerico3KeyTyped(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Gateway (2)"));
        painelCamposComunicacao.add(campoGatewayB);
        campoGatewayC = new JTextField(20);
        campoGatewayC.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarGatewayCentral3(evt);
            }
        });
        campoGatewayC.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarGatewayCentral3(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarNumerico3KeyTyped(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Gateway (3)"));
        painelCamposComunicacao.add(campoGatewayC);
        campoGatewayD = new JTextField(20);
        campoGatewayD.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarGatewayCentral4(evt);
            }
        });
        campoGatewayD.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarGatewayCentral4(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarNumerico3KeyTyped(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Gateway (4)"));
        painelCamposComunicacao.add(campoGatewayD);
        campoDnsA = new JTextField(20);
        campoDnsA.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarServidorDdns1(evt);
            }
        });
        campoDnsA.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarServidorDdns1(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarNumerico3KeyTyped(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Servidor DNS (1)"));
        painelCamposComunicacao.add(campoDnsA);
        campoDnsB = new JTextField(20);
        campoDnsB.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarServidorDdns2(evt);
            }
        });
        campoDnsB.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarServidorDdns2(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarNumerico3KeyTyped(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Servidor DNS (2)"));
        painelCamposComunicacao.add(campoDnsB);
        campoDnsC = new JTextField(20);
        campoDnsC.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarServidorDdns3(evt);
            }
        });
        campoDnsC.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarServidorDdns3(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarNumerico3KeyTyped(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Servidor DNS (3)"));
        painelCamposComunicacao.add(campoDnsC);
        campoDnsD = new JTextField(20);
        campoDnsD.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarServidorDdns4(evt);
            }
        });
        campoDnsD.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarServidorDdns4(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarNumerico3KeyTyped(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Servidor DNS (4)"));
        painelCamposComunicacao.add(campoDnsD);
        campoPortaSaida = new JTextField(20);
        campoPortaSaida.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarPortaEthernetSaida(evt);
            }
        });
        campoPortaSaida.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarPortaEthernetSaida(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarNumerico4KeyTyped(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Porta Ethernet de saída"));
        painelCamposComunicacao.add(campoPortaSaida);
        campoSsid = new JTextField(20);
        campoSsid.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarSsidWiFi(evt);
            }
        });
        campoSsid.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarSsidWiFi(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarAlfanumerico32KeyTyped(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("SSID Wi-Fi"));
        painelCamposComunicacao.add(campoSsid);
        // Password fields are built from JPasswordField so the text is masked while the save
        // handlers still read it through getText.
        campoSenhaWifi = new JPasswordField(20);
        campoSenhaWifi.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarSenhaWiFi(evt);
            }
        });
        campoSenhaWifi.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarSenhaWiFi(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarAlfanumerico32KeyTyped(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Senha Wi-Fi"));
        painelCamposComunicacao.add(campoSenhaWifi);
        // The DDNS domain, DDNS password, app port and SMS header fields below save on key release
        // only.
        campoNomeDominioDdns = new JTextField(20);
        campoNomeDominioDdns.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarNomeDominioDdns(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Domínio DDNS"));
        painelCamposComunicacao.add(campoNomeDominioDdns);
        campoSenhaDdns = new JPasswordField(20);
        campoSenhaDdns.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarSenhaDominioDdns(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Senha DDNS"));
        painelCamposComunicacao.add(campoSenhaDdns);
        campoPortaAppMobile = new JTextField(20);
        campoPortaAppMobile.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarPortaAppMobile(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Porta do aplicativo"));
        painelCamposComunicacao.add(campoPortaAppMobile);
        campoCabecalhoSms = new JTextField(20);
        campoCabecalhoSms.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarCabecalhoSms(evt);
            }
        });
        painelCamposComunicacao.add(new JLabel("Cabeçalho do SMS"));
        painelCamposComunicacao.add(campoCabecalhoSms);
        caixaSmsNoDisparo = new JCheckBox("SMS no disparo");
        caixaSmsNoDisparo.addActionListener(evt -> salvarDiscSmsNoDispado(evt));
        painelCamposComunicacao.add(caixaSmsNoDisparo);
        painelCamposComunicacao.add(new JLabel(""));
        caixaSmsArmeDesarme = new JCheckBox("SMS no arme/desarme");
        caixaSmsArmeDesarme.addActionListener(evt -> salvarDiscSmsNoArmeDesarme(evt));
        painelCamposComunicacao.add(caixaSmsArmeDesarme);
        painelCamposComunicacao.add(new JLabel(""));
        caixaDiscarNoDisparo = new JCheckBox("Discar no disparo");
        caixaDiscarNoDisparo.addActionListener(evt -> salvarDiscSmsDiscarNoDisparo(evt));
        painelCamposComunicacao.add(caixaDiscarNoDisparo);
        painelCamposComunicacao.add(new JLabel(""));
        caixaHabilitarAcessoSms = new JCheckBox("Acesso por SMS");
        caixaHabilitarAcessoSms.addActionListener(evt -> salvarDiscSmsAcessoSms(evt));
        painelCamposComunicacao.add(caixaHabilitarAcessoSms);
        painelCamposComunicacao.add(new JLabel(""));
        caixaAcessoProgramadorRemoto = new JCheckBox("Acesso pelo programador remoto");
        caixaAcessoProgramadorRemoto.addActionListener(evt -> salvarAcessoProgramadorRemoto(evt));
        painelCamposComunicacao.add(caixaAcessoProgramadorRemoto);
        painelCamposComunicacao.add(new JLabel(""));
        caixaDiscagemPorPulso = new JCheckBox("Discagem por pulso");
        caixaDiscagemPorPulso.addActionListener(evt -> opcaoLinhaPulso(evt));
        painelCamposComunicacao.add(caixaDiscagemPorPulso);
        painelCamposComunicacao.add(new JLabel(""));
        caixaMonitoramentoLinha = new JCheckBox("Monitoramento da linha");
        caixaMonitoramentoLinha.addActionListener(evt -> opcaoLinhaMonitoramento(evt));
        painelCamposComunicacao.add(caixaMonitoramentoLinha);
        painelCamposComunicacao.add(new JLabel(""));
        caixaAguardarTomDeLinha = new JCheckBox("Aguardar tom de linha");
        caixaAguardarTomDeLinha.addActionListener(evt -> opcaoLinhaAguardarTom(evt));
        painelCamposComunicacao.add(caixaAguardarTomDeLinha);
        painelCamposComunicacao.add(new JLabel(""));
        // Item i is level i, so the saved index is the DTMF level.
        comboNivelDtmf = new JComboBox<>(new String[]{"0", "1", "2", "3", "4", "5", "6", "7"});
        comboNivelDtmf.addActionListener(evt -> salvarNivelDtmf(evt));
        painelCamposComunicacao.add(new JLabel("Nível DTMF"));
        painelCamposComunicacao.add(comboNivelDtmf);
        painelComunicacao.add(painelCamposComunicacao);
        // One row per phone, each a named panel holding the number field and its dialer check
        // boxes. configurarCamposTelefone adds the listeners for these rows after initComponents
        // returns.
        painelTelefoneSms = new JPanel(new GridLayout(0, 1));
        painelTelefoneSms.setBorder(BorderFactory.createTitledBorder("Discadora e SMS"));
        JPanel painelTelefone1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        // The name telefone1 carries the row number that the phone and dialer handlers parse.
        painelTelefone1.setName(CHAVE_TELEFONE + "1");
        painelTelefone1.add(new JLabel("Telefone 1"));
        campoNumeroTelefone1 = new JTextField(16);
        painelTelefone1.add(campoNumeroTelefone1);
        // The same check box name is reused in every row; it selects the option in
        // configurarCamposTelefone's switch, while the row comes from this panel's name.
        caixaParticaoA1 = new JCheckBox("Partição A");
        caixaParticaoA1.setName(CHAVE_PARTICAO_A);
        painelTelefone1.add(caixaParticaoA1);
        caixaParticaoB1 = new JCheckBox("Partição B");
        caixaParticaoB1.setName(CHAVE_PARTICAO_B);
        painelTelefone1.add(caixaParticaoB1);
        caixaSms1 = new JCheckBox("SMS");
        caixaSms1.setName(CHAVE_SMS);
        painelTelefone1.add(caixaSms1);
        caixaGprs1 = new JCheckBox("Módulo GPRS");
        caixaGprs1.setName(CHAVE_DISCADORA_MODULO_GPRS);
        painelTelefone1.add(caixaGprs1);
        painelTelefoneSms.add(painelTelefone1);
        JPanel painelTelefone2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        painelTelefone2.setName(CHAVE_TELEFONE + "2");
        painelTelefone2.add(new JLabel("Telefone 2"));
        campoNumeroTelefone2 = new JTextField(16);
        painelTelefone2.add(campoNumeroTelefone2);
        caixaParticaoA2 = new JCheckBox("Partição A");
        caixaParticaoA2.setName(CHAVE_PARTICAO_A);
        painelTelefone2.add(caixaParticaoA2);
        caixaParticaoB2 = new JCheckBox("Partição B");
        caixaParticaoB2.setName(CHAVE_PARTICAO_B);
        painelTelefone2.add(caixaParticaoB2);
        caixaSms2 = new JCheckBox("SMS");
        caixaSms2.setName(CHAVE_SMS);
        painelTelefone2.add(caixaSms2);
        caixaGprs2 = new JCheckBox("Módulo GPRS");
        caixaGprs2.setName(CHAVE_DISCADORA_MODULO_GPRS);
        painelTelefone2.add(caixaGprs2);
        painelTelefoneSms.add(painelTelefone2);
        JPanel painelTelefone3 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        painelTelefone3.setName(CHAVE_TELEFONE + "3");
        painelTelefone3.add(new JLabel("Telefone 3"));
        campoNumeroTelefone3 = new JTextField(16);
        painelTelefone3.add(campoNumeroTelefone3);
        caixaParticaoA3 = new JCheckBox("Partição A");
        caixaParticaoA3.setName(CHAVE_PARTICAO_A);
        painelTelefone3.add(caixaParticaoA3);
        caixaParticaoB3 = new JCheckBox("Partição B");
        caixaParticaoB3.setName(CHAVE_PARTICAO_B);
        painelTelefone3.add(caixaParticaoB3);
        caixaSms3 = new JCheckBox("SMS");
        caixaSms3.setName(CHAVE_SMS);
        painelTelefone3.add(caixaSms3);
        caixaGprs3 = new JCheckBox("Módulo GPRS");
        caixaGprs3.setName(CHAVE_DISCADORA_MODULO_GPRS);
        painelTelefone3.add(caixaGprs3);
        painelTelefoneSms.add(painelTelefone3);
        JPanel painelTelefone4 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        painelTelefone4.setName(CHAVE_TELEFONE + "4");
        painelTelefone4.add(new JLabel("Telefone 4"));
        campoNumeroTelefone4 = new JTextField(16);
        painelTelefone4.add(campoNumeroTelefone4);
        caixaParticaoA4 = new JCheckBox("Partição A");
        caixaParticaoA4.setName(CHAVE_PARTICAO_A);
        painelTelefone4.add(caixaParticaoA4);
        caixaParticaoB4 = new JCheckBox("Partição B");
        caixaParticaoB4.setName(CHAVE_PARTICAO_B);
        painelTelefone4.add(caixaParticaoB4);
        caixaSms4 = new JCheckBox("SMS");
        caixaSms4.setName(CHAVE_SMS);
        painelTelefone4.add(caixaSms4);
        caixaGprs4 = new JCheckBox("Módulo GPRS");
        caixaGprs4.setName(CHAVE_DISCADORA_MODULO_GPRS);
        painelTelefone4.add(caixaGprs4);
        painelTelefoneSms.add(painelTelefone4);
        painelComunicacao.add(painelTelefoneSms);
        painelRolagem01 = new JScrollPane(painelComunicacao);

        // Opções tab: system, panic, event and zone check boxes in a two-column grid, each
        // followed by an empty label.
        painelOpcoesPrincipal = new JPanel(new GridLayout(0, 2, 10, 4));
        painelOpcoesPrincipal.setBorder(BorderFactory.createTitledBorder("Opções do sistema"));

        caixaSenha6Digitos = new JCheckBox("Senha de 6 dígitos");
        caixaSenha6Digitos.addActionListener(evt -> salvarSenha6Digitos(evt));
        painelOpcoesPrincipal.add(caixaSenha6Digitos);
        painelOpcoesPrincipal.add(new JLabel(""));
        caixaArmeRapidoStay = new JCheckBox("Arme rápido stay");
        caixaArmeRapidoStay.addActionListener(evt -> salvarArmeRapidoStay(evt));
        painelOpcoesPrincipal.add(caixaArmeRapidoStay);
        painelOpcoesPrincipal.add(new JLabel(""));
        caixaBipSireneTeclado = new JCheckBox("Bip de sirene no arme pelo teclado");
        caixaBipSireneTeclado.addActionListener(evt -> salvarBipSireneTeclado(evt));
        painelOpcoesPrincipal.add(caixaBipSireneTeclado);
        painelOpcoesPrincipal.add(new JLabel(""));
        caixaBipSireneControleRemoto = new JCheckBox("Bip de sirene no arme pelo controle");
        caixaBipSireneControleRemoto.addActionListener(evt -> salvarBipSireneControleRemoto(evt));
        painelOpcoesPrincipal.add(caixaBipSireneControleRemoto);
        painelOpcoesPrincipal.add(new JLabel(""));
        caixaBloquearVisualizacaoProblemas = new JCheckBox("Bloquear visualização de problemas");
        caixaBloquearVisualizacaoProblemas.addActionListener(evt -> salvarBloquearVisualizacaoProblemas(evt));
        painelOpcoesPrincipal.add(caixaBloquearVisualizacaoProblemas);
        painelOpcoesPrincipal.add(new JLabel(""));
        caixaBloqueiaTecladoSenhaErrada = new JCheckBox("Bloquear teclado por senha errada");
        caixaBloqueiaTecladoSenhaErrada.addActionListener(evt -> salvarBloqueiaTecladoErrarSenha(evt));
        painelOpcoesPrincipal.add(caixaBloqueiaTecladoSenhaErrada);
        painelOpcoesPrincipal.add(new JLabel(""));
        caixaInverterBipSirene = new JCheckBox("Inverter bip de sirene");
        caixaInverterBipSirene.addActionListener(evt -> salvarInverterBipSirene(evt));
        painelOpcoesPrincipal.add(caixaInverterBipSirene);
        painelOpcoesPrincipal.add(new JLabel(""));
        caixaBloquearArmeZonasAbertas = new JCheckBox("Bloquear arme com zonas abertas");
        caixaBloquearArmeZonasAbertas.addActionListener(evt -> salvarBloquearArmeZonasAbertas(evt));
        painelOpcoesPrincipal.add(caixaBloquearArmeZonasAbertas);
        painelOpcoesPrincipal.add(new JLabel(""));
        caixaHabilitaPanico = new JCheckBox("Pânico");
        caixaHabilitaPanico.addActionListener(evt -> onPanicoHabilitaPanicoChanged(evt));
        painelOpcoesPrincipal.add(caixaHabilitaPanico);
        painelOpcoesPrincipal.add(new JLabel(""));
        caixaPanicoDisparaSirene = new JCheckBox("Pânico dispara sirene");
        caixaPanicoDisparaSirene.addActionListener(evt -> onPanicoSirenEnableChanged(evt));
        painelOpcoesPrincipal.add(caixaPanicoDisparaSirene);
        painelOpcoesPrincipal.add(new JLabel(""));
        caixaHabilitaEmergenciaMedica = new JCheckBox("Emergência médica");
        caixaHabilitaEmergenciaMedica.addActionListener(evt -> onPanicoMedicalEmergencyEnableChanged(evt));
        painelOpcoesPrincipal.add(caixaHabilitaEmergenciaMedica);
        painelOpcoesPrincipal.add(new JLabel(""));
        caixaEmergenciaMedicaDisparaSirene = new JCheckBox("Emergência médica dispara sirene");
        caixaEmergenciaMedicaDisparaSirene.addActionListener(evt -> onPanicoMedicalSirenChanged(evt));
        painelOpcoesPrincipal.add(caixaEmergenciaMedicaDisparaSirene);
        painelOpcoesPrincipal.add(new JLabel(""));
        caixaHabilitaIncendio = new JCheckBox("Incêndio");
        caixaHabilitaIncendio.addActionListener(evt -> onPanicoFireEnableChanged(evt));
        painelOpcoesPrincipal.add(caixaHabilitaIncendio);
        painelOpcoesPrincipal.add(new JLabel(""));
        caixaIncendioDisparaSirene = new JCheckBox("Incêndio dispara sirene");
        caixaIncendioDisparaSirene.addActionListener(evt -> onPanicoFireSirenChanged(evt));
        painelOpcoesPrincipal.add(caixaIncendioDisparaSirene);
        painelOpcoesPrincipal.add(new JLabel(""));
        caixaNaoReportaArme = new JCheckBox("Não reportar arme/desarme");
        caixaNaoReportaArme.addActionListener(evt -> onEventoNoArmeReportDisarmChanged(evt));
        painelOpcoesPrincipal.add(caixaNaoReportaArme);
        painelOpcoesPrincipal.add(new JLabel(""));
        caixaReportaProgramacao = new JCheckBox("Reportar programação");
        caixaReportaProgramacao.addActionListener(evt -> onEventoReportEntryExitChanged(evt));
        painelOpcoesPrincipal.add(caixaReportaProgramacao);
        painelOpcoesPrincipal.add(new JLabel(""));
        caixaRestauraZona = new JCheckBox("Restaurar zona após sirene");
        caixaRestauraZona.addActionListener(evt -> onEventoRestoreZoneAfterSirenChanged(evt));
        painelOpcoesPrincipal.add(caixaRestauraZona);
        painelOpcoesPrincipal.add(new JLabel(""));
        caixaAutoTesteSomenteArmado = new JCheckBox("Auto teste somente armado");
        caixaAutoTesteSomenteArmado.addActionListener(evt -> onEventoSelfTestArmedChanged(evt));
        painelOpcoesPrincipal.add(caixaAutoTesteSomenteArmado);
        painelOpcoesPrincipal.add(new JLabel(""));
        caixaReportaRonda = new JCheckBox("Reportar ronda");
        caixaReportaRonda.addActionListener(evt -> onEventoReportRoundChanged(evt));
        painelOpcoesPrincipal.add(caixaReportaRonda);
        painelOpcoesPrincipal.add(new JLabel(""));
        caixaReportaProblemaRedeIp = new JCheckBox("Reportar problema na rede IP");
        caixaReportaProblemaRedeIp.addActionListener(evt -> onEventoReportIpNetworkChanged(evt));
        painelOpcoesPrincipal.add(caixaReportaProblemaRedeIp);
        painelOpcoesPrincipal.add(new JLabel(""));
        caixaResistorFimDeLinha = new JCheckBox("Resistor de fim de linha");
        caixaResistorFimDeLinha.addActionListener(evt -> onZonaWiredEolChanged(evt));
        painelOpcoesPrincipal.add(caixaResistorFimDeLinha);
        painelOpcoesPrincipal.add(new JLabel(""));
        caixaSireneCurtoDeZona = new JCheckBox("Sirene no curto de zona desarmada");
        caixaSireneCurtoDeZona.addActionListener(evt -> onZonaSirenOnShortDisarmedChanged(evt));
        painelOpcoesPrincipal.add(caixaSireneCurtoDeZona);
        painelOpcoesPrincipal.add(new JLabel(""));
        caixaZonaDupla = new JCheckBox("Zona dupla");
        caixaZonaDupla.addActionListener(evt -> onZonaDualEnableChanged(evt));
        painelOpcoesPrincipal.add(caixaZonaDupla);
        painelOpcoesPrincipal.add(new JLabel(""));
        caixaTamperZonaComFio = new JCheckBox("Tamper de zona com fio");
        caixaTamperZonaComFio.addActionListener(evt -> onZonaTamperWiredChanged(evt));
        painelOpcoesPrincipal.add(caixaTamperZonaComFio);
        painelOpcoesPrincipal.add(new JLabel(""));
        caixaEntradaLiga = new JCheckBox("Entrada liga");
        caixaEntradaLiga.addActionListener(evt -> salvarHabilitaEntradaLiga(evt));
        painelOpcoesPrincipal.add(caixaEntradaLiga);
        painelOpcoesPrincipal.add(new JLabel(""));
        // No listener is attached here; configurarDeAcordoComVersao shows this box only for
        // version 5.5 or later.
        caixaSelecao08 = new JCheckBox("Opção da versão 5.5");
        painelOpcoesPrincipal.add(caixaSelecao08);
        painelOpcoesPrincipal.add(new JLabel(""));
        // Items 0 to 9 make the selected index equal to the digit.
        comboDigitoCoacao = new JComboBox<>(new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"});
        comboDigitoCoacao.addActionListener(evt -> onDigitoCoacaoChanged(evt));
        painelOpcoesPrincipal.add(new JLabel("Dígito de coação"));
        painelOpcoesPrincipal.add(comboDigitoCoacao);
        painelRolagem05 = new JScrollPane(painelOpcoesPrincipal);

        // Four columns per row: label, name, switch-on time and switch-off time, after a header
        // row.
        painelPgm = new JPanel(new GridLayout(0, 4, 10, 4));
        painelPgm.setBorder(BorderFactory.createTitledBorder("PGM"));
        for (String titulo : new String[]{"PGM", "Nome", "Horário de acionamento", "Horário de desacionamento"}) {
            painelPgm.add(new JLabel(titulo));
        }
        // One extra slot so that PGM i is stored at index i.
        camposNomePgm = new JTextField[NUMERO_PGMS + 1];
        camposHorarioAcionamentoPgm = new JFormattedTextField[NUMERO_PGMS + 1];
        camposHorarioDesacionamentoPgm = new JFormattedTextField[NUMERO_PGMS + 1];
        for (int i = 1; i <= NUMERO_PGMS; i++) {
            painelPgm.add(new JLabel("PGM " + i));
            JTextField campoNomePgm = new JTextField(9);
            // The suffix is the PGM number that salvarNomePgm parses back from the name.
            campoNomePgm.setName(nomePgm + i);
            campoNomePgm.addKeyListener(new KeyAdapter() {
                @Override
                public void keyReleased(KeyEvent evt) {
                    salvarNomePgm(evt);
                }

                @Override
                public void keyTyped(KeyEvent evt) {
                    limitarAlfanumerico9KeyTyped(evt);
                }
            });
            campoNomePgm.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent evt) {
                    salvarNomePgm(evt);
                }
            });
            camposNomePgm[i] = campoNomePgm;
            painelPgm.add(campoNomePgm);
            JFormattedTextField campoAcionamento = new JFormattedTextField(fabricaFormatador);
            campoAcionamento.setName(horarioAcionamentoPgm + i);
            // Time fields save only on focus loss, so a time is stored after the user leaves the
            // field, not on each keystroke.
            campoAcionamento.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent evt) {
                    salvarHorarioAcionamentoPgm(evt);
                }
            });
            camposHorarioAcionamentoPgm[i] = campoAcionamento;
            painelPgm.add(campoAcionamento);
            JFormattedTextField campoDesacionamento = new JFormattedTextField(fabricaFormatador);
            campoDesacionamento.setName(horarioDesacionamentoPgm + i);
            campoDesacionamento.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent evt) {
                    salvarHorarioDesacionamentoPgm(evt);
                }
            });
            camposHorarioDesacionamentoPgm[i] = campoDesacionamento;
            painelPgm.add(campoDesacionamento);
        }
        caixaOpcoesPgm = new JCheckBox("Opção das PGMs");
        caixaOpcoesPgm.addActionListener(evt -> salvarOpcoesPgm(evt));
        painelPgm.add(caixaOpcoesPgm);

        // Tempos and Teclados are wrapped in scroll panes, so atualizarTela tests the inner panels
        // while configurarRolagem sets the panes.
        painelRolagem03 = new JScrollPane(panelTempos);
        painelRolagem04 = new JScrollPane(panelTeclado);

        // The tab order fixes the indices used by configurarBotoesPorModo: Central 0 through PGM
        // 8, with Buffer de eventos at 7.
        abas = new JTabbedPane();
        abas.addTab("Central", painelRolagem02);
        abas.addTab("Zonas", panelZonas);
        abas.addTab("Usuários", panelUsuarios);
        abas.addTab("Tempos", painelRolagem03);
        abas.addTab("Comunicação", painelRolagem01);
        abas.addTab("Teclados", painelRolagem04);
        abas.addTab("Opções", painelRolagem05);
        abas.addTab("Buffer de eventos", bufferEventos);
        abas.addTab("PGM", new JScrollPane(painelPgm));
        // Registered after every tab is added, so the selection change fired by the first addTab
        // does not reach abasStateChanged; the constructor does the first fill with
        // carregarDadosAbaCentral.
        abas.addChangeListener(evt -> abasStateChanged(evt));

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(painelBotoes, BorderLayout.NORTH);
        getContentPane().add(abas, BorderLayout.CENTER);
        // Sets the buttons for tab 0, the tab selected when the window opens, because the change
        // listener has not fired yet.
        configurarBotoesPorModo(0);
        // Packs to the preferred size before the constructor maximizes the frame.
        pack();
    }
}
