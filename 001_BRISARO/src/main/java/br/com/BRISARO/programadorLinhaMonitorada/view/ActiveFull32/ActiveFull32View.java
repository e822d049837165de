/*
 * Hosts the configuration window for one alarm central. The constructor builds each tab panel from
 * the same ControleCentralActiveFull32 and creates a "##:##" time formatter. It then builds the
 * components, wires listeners, starts with the action buttons disabled and fills the central's
 * identity fields. atualizarTela refreshes only the tab that is on screen, loading data from the
 * central or from memory. The connection methods enable or disable the buttons as a group and set
 * the text and icon of botaoConectar for a direct link or for one made through
 * configurarParaConectadoViaActiveNet.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.DebugView;
import br.com.BRISARO.programadorLinhaMonitorada.view.PanelBufferDeEventos;
import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;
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

public class ActiveFull32View extends JFrame {

    /**
     * Each tab panel is built in the constructor from the same controller. atualizarTela tests
     * their isShowing state to decide which one to refresh.
     */
    PanelZonasActiveFull32 panelZonas;
    PanelUsuariosActiveFull32 painelUsuarios;
    PanelProgramarDispositivosActiveFull32 painelProgramarDispositivos;
    PanelTempos painelTempos;
    PanelBufferDeEventos painelBufferEventos;
    /**
     * Assigned only after initComponents and the listener setup run, so code reached before that
     * point must use the constructor parameter rather than this field.
     */
    ControleCentralActiveFull32 controleCentral;

    /**
     * Identity strings equal to this value (ignoring case) are not shown. The label keeps its
     * previous text instead. valorPadraoCurto plays the same role for the shorter identifier.
     */
    String valorPadraoLongo = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
    String valorPadraoCurto = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";

    /**
     * Built once in the constructor. If the mask pattern cannot be parsed it stays null, and the
     * factory is then built with null formatters.
     */
    MaskFormatter formatadorMascara;
    DefaultFormatterFactory fabricaFormatador;
    private static final String TELEFONE = "telefone";
    private static final String CHAVE_TELEFONE_DISCADORA = "telefoneDiscadora";
    private static final String PARTICAO_A_DISCADORA = "particaoADiscadora";
    private static final String PARTICAO_B_DISCADORA = "particaoBDiscadora";
    private static final String PARTICAO_C_DISCADORA = "particaoCDiscadora";
    private static final String PARTICAO_D_DISCADORA = "particaoDDiscadora";
    private static final String DISCA_DISPARO = "discaDisparo";
    private static final String ENVIA_SMS_DISPARO = "enviaSmsDisparo";
    private static final String ENVIA_SMS_ARME_DESARME = "enviaSmsArmeDesarme";
    public static final int NUMERO_ABA_USUARIO = 2;
    public static final int NUMERO_TODAS_ABAS = 255;
    private int contador = 0;
    /**
     * Final and set in the constructor before habilitarBotoes first runs, which calls into this
     * panel.
     */
    private final PanelProgramarDispositivosBarramentoActiveFull32 painelBarramento;
    private JButton actionButton1;
    private JButton actionButton2;
    private JButton botaoConectar;
    private JButton actionButton4;
    private JButton actionButton5;
    private JButton actionButton6;
    private JButton actionButton7;
    private JButton actionButton8;
    private JButton actionButton9;
    private JButton botao10;
    private JButton botao11;
    private JButton botao12;
    private JButton botao13;
    private JCheckBox caixaSelecao1;
    private JCheckBox caixaSelecao2;
    private JCheckBox caixaSelecao3;
    private JCheckBox caixaSelecao4;
    private JCheckBox caixaSelecao5;
    private JCheckBox caixaSelecao6;
    private JCheckBox caixaSelecao7;
    private JCheckBox caixaSelecao8;
    private JCheckBox caixaSelecao9;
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
    private JComboBox comboOpcao17;
    private JComboBox comboOpcao18;
    private JComboBox comboOpcao19;
    private JComboBox comboOpcao20;
    private JComboBox comboOpcao21;
    private JComboBox comboOpcao22;
    private JComboBox comboOpcao23;
    private JComboBox comboOpcao24;
    private JComboBox comboOpcao25;
    private JComboBox comboOpcao26;
    private JComboBox comboOpcao27;
    private JComboBox comboOpcao28;
    private JComboBox comboOpcao29;
    private JComboBox comboOpcao30;
    private JComboBox comboOpcao31;
    private JComboBox comboOpcao32;
    private JComboBox comboOpcao33;
    private JLabel rotuloCampo1;
    private JLabel rotuloCampo2;
    private JLabel rotuloCampo3;
    private JLabel rotuloCampo4;
    private JLabel rotuloCampo5;
    private JLabel rotuloCampo6;
    private JLabel rotuloCampo7;
    private JLabel rotuloCampo8;
    private JLabel rotuloCampo9;
    private JLabel rotuloCampo10;
    private JLabel rotuloCampo11;
    private JLabel rotuloCampo12;
    private JLabel rotuloCampo13;
    private JLabel rotuloCampo14;
    private JLabel rotuloCampo15;
    private JLabel rotuloCampo16;
    private JLabel rotuloCampo17;
    private JLabel rotuloCampo18;
    private JLabel rotuloCampo19;
    private JLabel rotuloCampo20;
    private JLabel rotuloCampo21;
    private JLabel rotuloCampo22;
    private JLabel rotuloCampo23;
    private JLabel rotuloCampo24;
    private JLabel rotuloCampo25;
    private JLabel rotuloCampo26;
    private JLabel rotuloCampo27;
    private JLabel rotuloCampo28;
    private JLabel rotuloCampo29;
    private JLabel rotuloCampo30;
    private JLabel rotuloCampo31;
    private JLabel rotuloCampo32;
    private JLabel rotuloCampo33;
    private JLabel rotuloCampo34;
    private JLabel rotuloCampo35;
    private JLabel rotuloCampo36;
    private JLabel rotuloCampo37;
    private JLabel rotuloCampo38;
    private JLabel rotuloCampo39;
    private JLabel rotuloCampo40;
    private JLabel rotuloCampo41;
    private JLabel rotuloCampo42;
    private JLabel rotuloCampo43;
    private JLabel rotuloCampo44;
    private JLabel rotuloCampo45;
    private JLabel rotuloCampo46;
    private JLabel rotuloCampo47;
    private JLabel rotuloCampo48;
    private JLabel rotuloCampo49;
    private JLabel rotuloCampo50;
    private JLabel rotuloCampo51;
    private JLabel rotuloCampo52;
    private JLabel rotuloCampo53;
    private JLabel rotuloCampo54;
    private JLabel rotuloCampo55;
    private JLabel rotuloCampo56;
    private JLabel rotuloCampo57;
    private JLabel rotuloCampo58;
    private JLabel rotuloCampo59;
    private JLabel rotuloCampo60;
    private JLabel rotuloCampo61;
    private JLabel rotuloCampo62;
    private JLabel rotuloCampo63;
    private JLabel rotuloCampo64;
    private JLabel rotuloCampo65;
    private JLabel rotuloCampo66;
    private JLabel rotuloCampo67;
    private JLabel rotuloCampo68;
    private JLabel rotuloCampo69;
    private JLabel rotuloCampo70;
    private JLabel rotuloCampo71;
    private JLabel rotuloCampo72;
    private JLabel rotuloCampo73;
    private JLabel rotuloCampo74;
    private JLabel rotuloCampo75;
    private JLabel rotuloCampo76;
    private JLabel rotuloCampo77;
    private JLabel rotuloCampo78;
    private JLabel rotuloCampo79;
    private JLabel rotuloCampo80;
    private JLabel rotuloCampo81;
    private JLabel rotuloCampo82;
    private JLabel rotuloCampo83;
    private JLabel rotuloCampo84;
    private JLabel rotuloCampo85;
    private JLabel rotuloCampo86;
    private JLabel rotuloCampo87;
    private JLabel rotuloCampo88;
    private JLabel rotuloCampo89;
    private JLabel rotuloCampo90;
    private JLabel rotuloCampo91;
    private JLabel rotuloCampo92;
    private JLabel rotuloCampo93;
    private JLabel rotuloCampo94;
    private JLabel rotuloCampo95;
    private JLabel rotuloCampo96;
    private JLabel rotuloCampo97;
    private JLabel rotuloCampo98;
    private JLabel rotuloCampo99;
    private JLabel rotuloCampo100;
    private JLabel rotuloCampo101;
    private JLabel rotuloCampo102;
    private JLabel rotuloCampo103;
    private JLabel rotuloCampo104;
    private JLabel rotuloCampo105;
    private JLabel rotuloCampo106;
    private JLabel rotuloCampo107;
    private JLabel rotuloCampo108;
    private JLabel rotuloCampo109;
    private JLabel rotuloCampo110;
    private JLabel rotuloCampo111;
    private JLabel rotuloCampo112;
    private JLabel rotuloCampo113;
    private JLabel rotuloCampo114;
    private JLabel rotuloCampo115;
    private JLabel rotuloCampo116;
    private JLabel rotuloCampo117;
    private JLabel rotuloCampo118;
    private JLabel rotuloCampo119;
    private JLayeredPane painelCamadas;
    private JMenuItem itemMenu1;
    private JMenuItem itemMenu2;
    private JPanel painel1;
    private JPanel painel2;
    private JPanel painel3;
    private JPanel painel4;
    private JPanel painel5;
    private JPanel painel6;
    private JPanel painel7;
    private JPanel painel8;
    private JPanel painel9;
    private JPanel painel10;
    private JPanel painel11;
    private JPanel painel12;
    private JPanel painel13;
    private JPanel painel14;
    private JPanel painel15;
    private JPanel painel16;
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
    private JPanel painelAba4;
    private JPanel painelContasParticoes;
    private JPanel painel31;
    private JPanel painel32;
    private JPanel painel33;
    private JPanel painelNtp;
    private JPanel painelNomesParticoes;
    private JPanel painel36;
    private JPanel painel37;
    private JPanel painel38;
    private JPanel painel39;
    private JPanel painel40;
    private JPanel painel41;
    private JPanel painel42;
    private JPanel painel43;
    private JPanel painel44;
    private JPopupMenu menuPopup;
    private JScrollPane painelRolagem1;
    private JScrollPane painelRolagem2;
    private JScrollPane painelRolagem3;
    private JScrollPane painelRolagem4;
    private JScrollPane painelRolagem5;
    private JScrollPane painelRolagem6;
    private JSeparator separador1;
    private JSeparator separador2;
    private JSeparator separador3;
    private JSeparator separador4;
    private JSeparator separador5;
    private JSeparator separador6;
    private JSeparator separador7;
    private JSeparator separador8;
    private JSeparator separador9;
    private JSeparator separador10;
    private JSeparator separador11;
    private JTabbedPane abas1;
    private JTabbedPane abasConfigRede;
    private JTabbedPane abas3;
    private JTextField campoTexto1;
    private JTextField campoTexto2;
    private JTextField campoTexto3;
    private JTextField campoTexto4;
    private JTextField campoTexto5;
    private JTextField campoTexto6;
    private JTextField campoTexto7;
    private JTextField campoTexto8;
    private JTextField campoTexto9;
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
    private JTextField campoTexto38;
    private JTextField campoTexto39;
    private JPasswordField campoSenha;
    private JTextField campoTexto41;
    private JTextField campoTexto42;
    private JTextField campoTexto43;
    private JTextField campoTexto44;
    private JTextField campoTexto45;
    private JTextField campoTexto46;
    private JTextField campoTexto47;
    private JTextField campoTexto48;
    private JTextField campoTexto49;
    private JTextField campoTexto50;
    private JTextField campoTexto51;
    private JTextField campoTexto52;
    private JTextField campoTexto53;
    private JTextField campoTexto54;
    private JTextField campoTexto55;
    private JTextField campoTexto56;
    private JTextField campoTexto57;
    private JTextField campoTexto58;
    private JTextField campoTexto59;
    private JTextField campoTexto60;
    private JTextField campoTexto61;
    private JTextField campoTexto62;
    private JTextField campoTexto63;
    private JTextField campoTexto64;
    private JTextField campoTexto65;
    private JTextField campoTexto66;
    private JTextField campoTexto67;
    private JTextField campoNomeCliente;
    private JTextField campoTexto69;
    private JTextField campoTexto70;
    private JTextField campoTexto71;
    private JTextField campoTexto72;

    /**
     * Creates new form ActiveFull32View
     *
     * @param controleCentral
     * @throws IOException
     */
    public ActiveFull32View(final ControleCentralActiveFull32 controleCentral) throws IOException, InterruptedException, ParseException, Exception {
        // The sub-panels must exist before habilitarBotoes and the controller handoff below,
        // because both call methods on them.
        this.panelZonas = new PanelZonasActiveFull32(controleCentral, 1);
        this.painelUsuarios = new PanelUsuariosActiveFull32(controleCentral, 1);
        this.painelProgramarDispositivos=new PanelProgramarDispositivosActiveFull32(controleCentral);
        this.painelBarramento=new PanelProgramarDispositivosBarramentoActiveFull32(controleCentral);
        this.painelBufferEventos = new PanelBufferDeEventos(controleCentral);
        painelTempos=new PanelTempos(controleCentral);
        
        formatadorMascara = null;

        try {
            // With '0' as the placeholder, empty positions show as zeros. An untouched field reads
            // "00:00", and after typing "7" it reads "70:00".
            formatadorMascara = new MaskFormatter("##:##");
            this.formatadorMascara.setPlaceholderCharacter('0');
        } catch (ParseException erro) {
            erro.printStackTrace(System.err);
            new GeradorLog(erro).salvarLog();
        }
        // The same formatter serves as the default, display, edit and null formatter, so the field
        // keeps the mask in every state.
        fabricaFormatador = new DefaultFormatterFactory(formatadorMascara, formatadorMascara, formatadorMascara, formatadorMascara);
        // The formatter factory is ready before the components are built.
        initComponents();
        configurarListenersTelefones();
        configurarListenersPgms();
        ajustarVelocidadeRolagem();
        super.setExtendedState(JFrame.MAXIMIZED_BOTH);
        // Set before the handoff and atualizarDadosCentral below, since both read this field.
        this.controleCentral = controleCentral;
        // Hands the sub-panels' device controllers to the central controller. Later calls such as
        // retornaDispositivosDaMemoria in the update methods go through controleCentral's
        // controllers.
        this.controleCentral.setControleAddDispositivosSemFio(painelProgramarDispositivos.getControleAddDispositivosSemFio());
        this.controleCentral.setControleAddDispositivosBarramento(painelBarramento.getControleAddDispositivosBarramento());
        // Buttons start disabled and are enabled only by the connection methods, once the link
        // state is known.
        this.habilitarBotoes(false);
        registrarListenerFoco();
        atualizarDadosCentral();

        super.setTitle(EnumCentrais.ACTIVE_FULL_32.getDescricao());
        this.setNomeDoCliente(controleCentral.getCentral().getNome_Cliente());
        super.setIconImage(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/figuras/ICONE.png")));
        // Detaches the NTP panel from the network-configuration tabs, so its tab is not offered in
        // this window.
        abasConfigRede.remove(painelNtp);
        DebugView.getMonitorarView(null).atualizarView(this);

    }

    /**
     * Declared final, so a subclass cannot override a method that the constructor calls before
     * subclass fields exist.
     */
    public final void setNomeDoCliente(String nomeCliente) {
        campoNomeCliente.setText(nomeCliente);
    }

    /**
     * Each arrow click or wheel step on these six scroll panes moves the view 25 units, not the
     * small default, so the long forms scroll at a usable pace.
     */
    private void ajustarVelocidadeRolagem() {
        painelRolagem2.getVerticalScrollBar().setUnitIncrement(25);
        painelRolagem1.getVerticalScrollBar().setUnitIncrement(25);
        painelRolagem3.getVerticalScrollBar().setUnitIncrement(25);
        painelRolagem4.getVerticalScrollBar().setUnitIncrement(25);
        painelRolagem6.getVerticalScrollBar().setUnitIncrement(25);
        painelRolagem5.getVerticalScrollBar().setUnitIncrement(25);
    }

    /**
     * Shows or hides the toolbar buttons for a tab number. Tab 9 hides actionButton5,
     * actionButton6, botao10 and botao11 and shows actionButton7 and actionButton2. Tab 8 and
     * every other number get the same set, the reverse of tab 9. Only visibility changes here;
     * enabled state is left to habilitarBotoes.
     */
    private void configurarBotoesAba(int nAba) {
        switch (nAba) {
            case 8:
                actionButton1.setVisible(true);
                botaoConectar.setVisible(true);
                actionButton5.setVisible(true);
                actionButton6.setVisible(true);
                actionButton7.setVisible(false);
                botao10.setVisible(true);
                botao11.setVisible(true);
                actionButton4.setVisible(true);
                botao13.setVisible(true);
                actionButton9.setVisible(true);
                actionButton2.setVisible(false);

                break;
            case 9:
                actionButton1.setVisible(true);
                botaoConectar.setVisible(true);
                actionButton5.setVisible(false);
                actionButton6.setVisible(false);
                actionButton7.setVisible(true);
                botao10.setVisible(false);
                botao11.setVisible(false);
                actionButton4.setVisible(true);
                botao13.setVisible(true);
                actionButton9.setVisible(true);
                actionButton2.setVisible(true);
                break;
            default:
                actionButton1.setVisible(true);
                botaoConectar.setVisible(true);
                actionButton5.setVisible(true);
                actionButton6.setVisible(true);
                actionButton7.setVisible(false);
                botao10.setVisible(true);
                botao11.setVisible(true);
                actionButton4.setVisible(true);
                botao13.setVisible(true);
                actionButton9.setVisible(true);
                actionButton2.setVisible(false);
                break;
        }
    }

    /**
     * Estabelece quais componentes estarão habilitados com base na permissão do
     * usuário.
     *
     * @param permissaoAbaUsuario permissão do usuário sobre a aba de usuários.
     */
    public void configurarTelaDeAcordoComPermissao(boolean permissaoAbaUsuario) {
        
        // Only the users panel reacts to the permission. Every other tab is unaffected.
        this.painelUsuarios.configurarAbaUsuarioDeAcordoComPermissão(permissaoAbaUsuario);

    }

    /**
     * Gives callers the wireless-device panel typed as a plain JPanel.
     */
    public JPanel retornaPanelDispositivosSemFio() {
        return this.painelProgramarDispositivos;
    }

    private void registrarListenerFoco() {

        // The listener goes on the current KeyboardFocusManager, so it sees focus changes in any
        // window, not only this frame. Each call adds another listener.
        KeyboardFocusManager kfm = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        kfm.addPropertyChangeListener(pce -> {
            if ("focusOwner".equals(pce.getPropertyName())) {
                if (pce.getNewValue() instanceof JTextField) {
                    Component campoDestvidoFoco = (Component) pce.getNewValue();
                    // JFormattedTextField is a subclass of JTextField, so this check separates the
                    // cases. Plain fields get all their text selected so typing replaces it.
                    // Masked fields such as "##:##" only have the caret moved to the first
                    // position.
                    if (!(campoDestvidoFoco instanceof JFormattedTextField)) {
                        ((JTextField) campoDestvidoFoco).selectAll();
                    } else {
                        ((JFormattedTextField) campoDestvidoFoco).setCaretPosition(0);
                    }

                }
            }
        });
    }

    /**
     * Configura quais botões irão habitar de acordo com a situação da conexão
     * com a central.
     *
     * @param estadoConexao
     */
    public void configurarParaConectadoDiretoComCentral(boolean estadoConexao) {

        // Any failure while enabling is logged, and the finally block still relabels
        // botaoConectar. true gives "Desconectar" and false gives "Conectar", so the button always
        // offers the opposite action.
        try {

            habilitarBotoes(estadoConexao);

        } catch (Exception erro) {
            erro.printStackTrace(System.err);
            new GeradorLog(erro).salvarLog();
        } finally {
            if (estadoConexao) {

                atualizarBotaoConexao(estadoConexao, "Desconectar");
            } else {
                atualizarBotaoConexao(estadoConexao, "Conectar");
            }
        }
    }

    /**
     * Configura quais botões irão habitar de acordo com a situação da conexão
     * com a central.
     *
     * @param estadoConexao
     */
    public void configurarParaConectadoViaActiveNet(boolean estadoConexao) {
        // habilitarBotoes never touches botaoConectar, so after this call it stays disabled
        // whatever the state. Only the label switches between "Online" and "Offline".
        try {
            habilitarBotoes(estadoConexao);
            botaoConectar.setEnabled(false);
        } catch (Exception erro) {
            erro.printStackTrace(System.err);
            new GeradorLog(erro).salvarLog();
        } finally {
            if (estadoConexao) {
                atualizarBotaoConexao(estadoConexao, "Online");
            } else {
                atualizarBotaoConexao(estadoConexao, "Offline");
            }
        }

    }

    /**
     * Atualiza o botão conexão.
     *
     * @param estadoConexao {@code true} se está conectado a central ou
     * {@code false} caso contrário.
     * @param texto
     */
    private void atualizarBotaoConexao(boolean estadoConexao, String texto) {
        // For true the button shows the given text with Offline_32x32.png, and for false with
        // Online_32x32.png. The finally block applies the same text and icon again, so the button
        // is relabeled even when the first attempt throws.
        try {
            if (estadoConexao) {
                botaoConectar.setText(texto);
                botaoConectar.setIcon(new ImageIcon(this.getClass().getResource("/figuras/Offline_32x32.png")));
            } else {
                botaoConectar.setText(texto);

                botaoConectar.setIcon(new ImageIcon(this.getClass().getResource("/figuras/Online_32x32.png")));

            }

        } catch (Exception erro) {
            erro.printStackTrace(System.err);
            new GeradorLog(erro).salvarLog();
        } finally {
            if (estadoConexao) {
                botaoConectar.setText(texto);
                botaoConectar.setIcon(new ImageIcon(this.getClass().getResource("/figuras/Offline_32x32.png")));
            } else {
                botaoConectar.setText(texto);
                botaoConectar.setIcon(new ImageIcon(this.getClass().getResource("/figuras/Online_32x32.png")));

            }

        }
    }

    /**
     * Gives callers the bus-device panel typed as a plain JPanel.
     */
    public JPanel retornaPanelDispositivosBarramento() {
        return this.painelBarramento;
    }

    /**
     * Sets the initial state of the connect button when the link is made through the network
     * service: disabled, labeled "Offline" with the false-state icon.
     */
    public void inicializarBotaoConectarQuandoConexaoViaActiveNet() {
        try {
            botaoConectar.setEnabled(false);
        } catch (Exception erro) {
            erro.printStackTrace(System.err);
            new GeradorLog(erro).salvarLog();
        } finally {
            atualizarBotaoConexao(false, "Offline");
        }
    }

    /**
     * Habilita ou desabilita os botões da tela principal de acordo com o
     * argumento passado.
     *
     * @param habilita {@code true} para habilitar os botões ou {@code false}
     * para desabilita-los.
     * @throws Exception
     */
    private void habilitarBotoes(boolean habilita) throws Exception {

        // Only actionButton5, actionButton6, botao10, botao11, actionButton4, actionButton9,
        // actionButton2 and the two device panels follow the argument. actionButton1,
        // botaoConectar, actionButton7, botao12 and botao13 keep whatever enabled state they had.
        actionButton5.setEnabled(habilita);
        actionButton6.setEnabled(habilita);
        botao10.setEnabled(habilita);
        botao11.setEnabled(habilita);
        actionButton4.setEnabled(habilita);
        actionButton9.setEnabled(habilita);
        this.painelBarramento.habilitarBotoes(habilita);
        this.painelProgramarDispositivos.habilitarBotoes(habilita);
        actionButton2.setEnabled(habilita);
        // actionButton8 is hidden and disabled on every call, whatever the argument.
        actionButton8.setVisible(false);
        actionButton8.setEnabled(false);
    }

    /**
     * Branches are tested in this order and the first showing component wins. isShowing is true
     * only for a component that is on screen with all its ancestors, so only the selected tab
     * reloads. The flag reaches only the two device-table branches. If nothing listed is showing,
     * nothing is refreshed.
     */
    public void atualizarTela(boolean centralRespondeuAosComandosAT) {
        if (painelRolagem2.isShowing()) {
            atualizarDadosCentral();
        } else if (painelTempos.isShowing()) {
            carregaDadosAbaTempos();
        } else if (painelAba4.isShowing()) {
            carregaDadosDaMemoria();
        } else if (painelRolagem6.isShowing()) {
            try {
                carregaNomesETemposPgms();
            } catch (ParseException erro) {
                erro.printStackTrace(System.err);
                new GeradorLog(erro).salvarLog();
            }
        } else if (painelRolagem5.isShowing()) {
            carregarOpcoesGerais();
        } else if (panelZonas.isShowing()) {
            carregarAbaZonas();
        } else if (this.painelUsuarios.isShowing()) {
            atualizarAbaUsuarios();
        } else if (this.painelProgramarDispositivos.isShowing()) {
            atualizarDispositivosSemFio(centralRespondeuAosComandosAT);
        } else if (this.painelBarramento.isShowing()) {
            atualizarDispositivosBarramento(centralRespondeuAosComandosAT);
        } else if (this.painelBufferEventos.isShowing()) {
            atualizarTabelaEventos();
        }

    }

    /**
     * Fills the identity labels from the central model and the partition fields from the memory
     * service. Null values leave a label unchanged. Note that rotuloCampo1 receives the value from
     * getImei and rotuloCampo104 the value from getMac.
     */
    private void atualizarDadosCentral() {
        String iccid = this.controleCentral.getCentral().getImei();
        if (iccid != null) {
            if (!iccid.equalsIgnoreCase(valorPadraoLongo)) {
                rotuloCampo1.setText(iccid);
            }
        }
        String centralID = this.controleCentral.getCentral().getMac();
        if (centralID != null) {
            if (!centralID.equalsIgnoreCase(valorPadraoCurto)) {
                rotuloCampo104.setText(centralID);
            }
        }
        long serial = this.controleCentral.getCentral().getSerial();
        // A serial of 0 is shown as "---". Any other value is shown in decimal, so 48213 appears
        // as "48213".
        if (serial != 0) {
            rotuloCampo116.setText(Long.toString(serial));
        } else {
            rotuloCampo116.setText("---");
        }
        String firmware=this.controleCentral.getCentral().getVersao();
        // A null version leaves the previous text in rotuloCampo118.
        if(firmware!=null){
            rotuloCampo118.setText(firmware);
        }
        // The partition count is used directly as a combo index: a count of 2 selects the third
        // entry. A count outside the combo's range makes setSelectedIndex throw
        // IllegalArgumentException.
        comboOpcao33.setSelectedIndex(ServiceLocator.getActiveFull32AcessoMemoriaService().getNumeroParticoes());
        // Only JTextField children are filled. Each field's component name must hold its partition
        // number as a decimal string, or Integer.parseInt throws NumberFormatException, and the
        // rest of the fields are left unfilled.
        for (Component component : painelNomesParticoes.getComponents()) {
            if (component instanceof JTextField) {
                JTextField campo = (JTextField) component;
                String nomeParticao = ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaParticao(Integer.parseInt(campo.getName()));
                String nomeParticao_ = nomeParticao.replace("\u00ff", "");
                campo.setText(nomeParticao_);
            }
        }
        for (Component component : painelContasParticoes.getComponents()) {
            if (component instanceof JTextField) {
                JTextField campo = (JTextField) component;
                int n=Integer.parseInt(campo.getName());
                String contaParticao = ServiceLocator.getActiveFull32AcessoMemoriaService().getContaParticao(n).replace("\u00ff", "").toUpperCase();
                campo.setText(contaParticao);
                // Only partition 1's account is also copied back into the central model. The other
                // partitions are only displayed.
                if(n==1){
                    this.controleCentral.getCentral().setConta_particao_1(contaParticao);
                }
            }
        }

    }

    private void carregarAbaZonas() {
        panelZonas.carregaDadosNaAbaZonas();

    }

    /**
     * The users tab reloads through its own panel. Nothing is passed from this window.
     */
    private void atualizarAbaUsuarios() {
        this.painelUsuarios.atualizaDispositivos();

    }

    /**
     * The central's own device list is used only when the wireless controller reports having
     * received an update and the central answered the AT commands. If either is false, the table
     * is filled from the memory copy held by controleCentral's wireless controller. Any exception
     * is written both to GeradorLog and to java.util.logging at SEVERE, and the table keeps its
     * previous rows.
     */
    private void atualizarDispositivosSemFio(boolean centralRespondeuAosComandosAT) {
        try {
            if (this.painelProgramarDispositivos.getControleAddDispositivosSemFio().recebeuAtualizacaoDosDispositivos() && centralRespondeuAosComandosAT) {
                painelProgramarDispositivos.atualizaTabelasDispositivos(this.controleCentral.getCentral().getDispositivos(), false);
            } else {

                painelProgramarDispositivos.atualizaTabelasDispositivos(this.controleCentral.getControleAddDispositivosSemFio().retornaDispositivosDaMemoria(), false);

            }
        } catch (Exception erro) {
            new GeradorLog(erro).salvarLog();
            Logger.getLogger(ActiveFull32View.class.getName()).log(Level.SEVERE, null, erro);
        }
    }

    /**
     * Follows the same rule as the wireless devices, using the bus controller. The central's bus
     * list is used only when an update arrived and the central answered the AT commands, and the
     * memory copy is used otherwise. Failures are logged the same two ways and leave the table as
     * it was.
     */
    private void atualizarDispositivosBarramento(boolean centralRespondeuAosComandosAT) {
        try {
            if (this.painelBarramento.getControleAddDispositivosBarramento().recebeuAtualizacaoDosDispositivos() && centralRespondeuAosComandosAT) {
                // The list is a raw ArrayList, so its element type is not checked here. The panel
                // method receiving it decides how the entries are read.
                ArrayList dispositivosGravados = this.controleCentral.getCentral().getDispositivosBarramento();
                this.painelBarramento.atualizaTabelasDispositivosBarramento(dispositivosGravados, false);
            } else {

                this.painelBarramento.atualizaTabelasDispositivosBarramento(this.controleCentral.getControleAddDispositivosBarramento().retornaDispositivosBarramentoDaMemoria(), false);

            }
        } catch (Exception erro) {
            new GeradorLog(erro).salvarLog();
            Logger.getLogger(ActiveFull32View.class.getName()).log(Level.SEVERE, null, erro);
        }
    }
  
}
