package br.com.BRISARO.programadorLinhaMonitorada.view.Active8Ultra;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilGerenciadorDeVersao;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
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

/**
 * Main window for the Active 8 Ultra central. It hosts the zone, user, keypad, time and event
 * buffer panels and shows data from the controller and the memory service.
 */
public class Active8UltraView extends JFrame {

    PanelZonasActive8Ultra panelZonas;
    PanelUsuariosActive8Ultra panelUsuarios;
    PanelTecladoActive8Ultra panelTeclado;
    PanelTemposActive8Ultra panelTempos;
    PanelBufferDeEventos bufferEventos;

    ControleCentralActive8Ultra controleCentral;

    /**
     * These fillers are compared against the IMEI (15 characters) and the MAC (12 characters) read
     * from the central, to tell unset values apart.
     */
    String preenchimentoFF15 = "\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF";
    String preenchimentoFF12 = "\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF\u00FF";

    MaskFormatter formatoMascara;
    DefaultFormatterFactory fabricaFormatador;

    private static final String CHAVE_TELEFONE = "telefone";
    private static final String CHAVE_PARTICAO_A = "particaoADiscadora";
    private static final String CHAVE_PARTICAO_B = "particaoBDiscadora";
    private static final String CHAVE_ELETRIFICADOR = "particaoEletrificdorDiscadora";
    private static final String CHAVE_DISCADORA_LINHA = "discadoraLinhaTelefonica";
    private static final String CHAVE_SMS = "sms";
    private static final String CHAVE_DISCADORA_MODULO_GPRS = "discadoraModuloGPRS";

    private String nomePgm = "nomePGM";
    private String tempoAcionamentoPgm = "tempoAcionamentoPGM";
    private String horarioAcionamentoPgm = "HorarioAcionamentoPGM";
    private String horarioDesacionamentoPgm = "HorarioDesacionamentoPGM";
    private String configuracaoPgm = "configuracaoPGM";

    public static final int NUMERO_ABA_USUARIO = 2;
    public static final int NUMERO_TODAS_ABAS = 255;

    private int indiceAba = 0;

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
     * Builds the frame for the given controller. The steps below depend on their order.
     */
    public Active8UltraView(ControleCentralActive8Ultra controle) throws IOException, InterruptedException, ParseException, Exception {

        panelZonas = new PanelZonasActive8Ultra(controle, 1);
        panelUsuarios = new PanelUsuariosActive8Ultra(controle, 1);
        panelTeclado = new PanelTecladoActive8Ultra(controle, 1);
        bufferEventos = new PanelBufferDeEventos(controle);
        panelTempos = new PanelTemposActive8Ultra(controle);

        formatoMascara = null;

        try {
            // The mask takes four digits around a colon. With '0' as the placeholder, unfilled
            // positions show as 0, so typing only "1" gives "10:00".
            formatoMascara = new MaskFormatter("##:##");
            formatoMascara.setPlaceholderCharacter('0');
        } catch (ParseException erro) {
            erro.printStackTrace(System.err);
            new GeradorLog(erro).salvarLog();
        }

        // The same formatter serves the default, display, edit and null-value states. If the mask
        // failed to parse, all four are null.
        fabricaFormatador = new DefaultFormatterFactory(formatoMascara, formatoMascara, formatoMascara, formatoMascara);

        // initComponents builds the fields, scroll panes and buttons used by every later step, so
        // it must run before configurarCamposTelefone, configurarRolagem and the rest.
        initComponents();

        configurarCamposTelefone();

        configurarRolagem();

        super.setExtendedState(MAXIMIZED_BOTH);

        // controleCentral is assigned here, before habilitarControlesConexao and
        // carregarDadosAbaCentral, which both read it. Moving it below them would leave the field
        // null when they run.
        this.controleCentral = controle;

        // Controls start disabled until a connection is reported through the
        // configurarParaConectado methods.
        habilitarControlesConexao(false);

        configurarSelecaoAoFocar();

        carregarDadosAbaCentral();

        this.setTitle(EnumCentrais.ACTIVE_8_ULTRA.getDescricao());

        // The client name comes from the central held by the controller.
        this.setNomeDoCliente(controle.getCentral().getNome_Cliente());

        super.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/figuras/ICONE.png")));

        DebugView.getMonitorarView(null).atualizarView(this);
    }

    public final void setNomeDoCliente(String nomeDoCliente) {
        campoNomeCliente.setText(nomeDoCliente);
    }

    private void configurarRolagem() {
        // Each arrow click or wheel step moves 25 pixels on all five scroll panes.
        painelRolagem02.getVerticalScrollBar().setUnitIncrement(25);
        painelRolagem01.getVerticalScrollBar().setUnitIncrement(25);
        painelRolagem03.getVerticalScrollBar().setUnitIncrement(25);
        painelRolagem04.getVerticalScrollBar().setUnitIncrement(25);
        painelRolagem05.getVerticalScrollBar().setUnitIncrement(25);

    }

    /**
     * Both branches set all eleven buttons listed, so the result does not depend on their previous
     * visibility. Mode 7 shows actionButton2 and botaoAcao02 and hides botaoAcao05, actionButton1,
     * botaoAcao10 and botaoAcao11. Any other mode does the reverse. actionButton3 and botaoExtra
     * are not touched.
     */
    private void configurarBotoesPorModo(int modo) {
        switch (modo) {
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
     * Permission handling for the user tab is delegated to panelUsuarios.
     */
    public void configurarTelaDeAcordoComPermissao(boolean permissaoAbaUsuario) {
        panelUsuarios.configurarAbaUsuarioDeAcordoComPermissão(permissaoAbaUsuario);
    }

    // Ao receber o foco, campos de texto comuns selecionam todo o texto e campos formatados posicionam o cursor no início
    private void configurarSelecaoAoFocar() {
        // The listener is registered on the current KeyboardFocusManager, so it fires for focus
        // changes in every window of the application, not only this frame. Each new
        // Active8UltraView adds another one.
        PropertyChangeListener listener_ = new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                if ("focusOwner".equals(evt.getPropertyName())) {
                    if (evt.getNewValue() instanceof JTextField) {
                        Component componente_ = (Component) evt.getNewValue();

                        // JFormattedTextField extends JTextField, so it must be tested first.
                        // Formatted fields get the caret at position 0 instead of a full
                        // selection.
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
     * The finally block sets the button text and icon even if enabling the controls throws, so the
     * label always matches the requested state.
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

    public void configurarParaConectadoViaActiveNet(boolean conectado) {
        try {
            habilitarControlesConexao(conectado);
            // In ActiveNet mode the connect button stays disabled in both states. If
            // habilitarControlesConexao throws, this line is skipped, but the label is still set
            // in finally.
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
     * A connected state gets the Offline image and a disconnected state gets the Online image. The
     * finally block sets the same text and icon again after the try.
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
     * Initial state for an ActiveNet link: the button is disabled and labelled "Offline".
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
     * Precondition: controleCentral must already be set, since the serial check below reads it.
     * botaoConexao, botaoAbrir, actionButton2 and actionButton6 are left as they are.
     */
    private void habilitarControlesConexao(boolean habilitar) throws Exception {

        botaoAcao05.setEnabled(habilitar);
        actionButton1.setEnabled(habilitar);
        botaoAcao10.setEnabled(habilitar);
        botaoAcao11.setEnabled(habilitar);
        botaoDiagnostico.setEnabled(habilitar);
        actionButton4.setEnabled(habilitar);
        botaoAcao02.setEnabled(habilitar);

        // The null check comes first, so a missing connection medium short-circuits to false
        // instead of being dereferenced.
        boolean tipoDeConexao_SERIAL = controleCentral.getMeioDeConexao() != null && controleCentral.getMeioDeConexao().getMeioDeConexao().equals("Serial")
                && UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(controleCentral.getCentral()) ? true : false;

        // actionButton3 is hidden on every call. Its enabled state is only updated on a serial
        // link to a central at version 6.0 or later; otherwise it keeps its previous enabled
        // state.
        actionButton3.setVisible(false);
        if (tipoDeConexao_SERIAL) {
            actionButton3.setEnabled(habilitar);
        }
    }

    /**
     * Only the component currently showing is reloaded. The checks run in this order and the first
     * one showing wins; hidden tabs are not refreshed by this call.
     */
    public void atualizarTela(boolean recebeuDadosDaCentral) {
        if (painelRolagem02.isShowing()) {
            carregarDadosAbaCentral();
        } else if (panelTempos.isShowing()) {
            atualizarAbaTempos();
        } else if (painelComunicacao.isShowing()) {
            atualizarAbaComunicacao();
        } else if (painelRolagem05.isShowing()) {
            atualizarAbaPainelRolagem05();
        } else if (panelZonas.isShowing()) {
            atualizarAbaZonas();
        } else if (panelUsuarios.isShowing()) {
            atualizarAbaUsuarios();
        } else if (panelTeclado.isShowing()) {
            atualizarAbaTeclado();
        } else if (bufferEventos.isShowing()) {
            atualizarAbaBufferEventos();
        }
    }

    private void carregarDadosAbaCentral() {
        String imei = controleCentral.getCentral().getImei();
        // An IMEI equal to fifteen 0xFF characters is treated as unset, and the label keeps
        // whatever text it already had.
        if (imei != null && !imei.equalsIgnoreCase(preenchimentoFF15)) {
            rotuloImei.setText(imei);
        }

        String mac = controleCentral.getCentral().getMac();
        // The MAC follows the same rule with twelve 0xFF characters; a real value is shown in
        // upper case.
        if (mac != null && !mac.equalsIgnoreCase(preenchimentoFF12)) {
            rotuloMac.setText(mac.toUpperCase());
        }

        long serial = controleCentral.getCentral().getSerial();
        // A serial of 0 is treated as absent and shown as "---".
        if (serial != 0) {
            rotuloSerial.setText(Long.toString(serial));
        } else {
            rotuloSerial.setText("---");
        }

        String versao = controleCentral.getCentral().getVersao();
        // A null version leaves the label unchanged.
        if (versao != null) {
            rotuloVersao.setText(versao);
        }

        // The partition count is used directly as the combo index, so a count of 1 selects the
        // second entry. A value outside the combo's range makes setSelectedIndex throw
        // IllegalArgumentException.
        this.comboNumeroParticoes.setSelectedIndex(ServiceLocator.getActive8UltraAcessoMemoriaService().getNumeroParticoes());
        // The 0xFF filler characters are stripped before display; for example, "12AB" followed by
        // four 0xFF characters becomes "12AB". Accounts are upper-cased, while the partition names
        // below keep their case.
        this.campoContaParticao1.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getContaParticao1().replace("\u00FF", "").toUpperCase());
        this.campoContaParticao2.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getContaParticao2().replace("\u00FF", "").toUpperCase());
        this.campoNomeParticaoA.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getNomeDaParticao1().replace("\u00FF", ""));
        this.campoNomeParticaoB.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getNomeDaParticao2().replace("\u00FF", ""));

    }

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
        for (Component componente : componentes) {
            if (componente instanceof JPanel) {
                // Every JPanel placed directly in painelTelefoneSms needs a name, because contains
                // is called on getName() and a panel without a name would throw. Only direct
                // children are scanned, so phone panels nested deeper get no listeners.
                if (((JPanel) componente).getName().contains(CHAVE_TELEFONE)) {
                    Component[] componentesTelefone = ((JPanel) componente).getComponents();
                    for (Component componenteTelefone : componentesTelefone) {
                        if (componenteTelefone instanceof JTextField) {
                            componenteTelefone.addKeyListener(new KeyAdapter() {
                                @Override
                                public void keyPressed(KeyEvent evt) {
                                    UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
                                }

                                @Override
                                public void keyReleased(KeyEvent evt) {
                                    // KeyEvent is a subclass of ComponentEvent, so this cast
                                    // always succeeds. It lets key and focus events share
                                    // atualizarTelefone.
                                    atualizarTelefone((ComponentEvent) evt);
                                }

                                @Override
                                public void keyTyped(KeyEvent evt) {
                                    // Limits the field to 24 characters of the TELEFONES data
                                    // type.
                                    UtilValidacaoDeCampos
                                            .getUtilValidacaoDeCampos()
                                            .limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.TELEFONES, 24);
                                }
                            });
                            componenteTelefone.addFocusListener(new FocusAdapter() {
                                @Override
                                public void focusLost(FocusEvent evt) {
                                    // Also applies the value when the user leaves the field, not
                                    // only on key release.
                                    atualizarTelefone(evt);
                                }
                            });
                        } else if (componenteTelefone instanceof JCheckBox) {
                            JCheckBox caixaSelecao = ((JCheckBox) componenteTelefone);
                            // A switch on a null String throws, so every check box inside a phone
                            // panel must have a name. Names that match no case, including
                            // CHAVE_DISCADORA_LINHA, get no listener here.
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

}
