package br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive20Bus;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.view.DebugView;
import br.com.BRISARO.programadorLinhaMonitorada.view.PanelBufferDeEventos;
import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.io.IOException;
import java.text.ParseException;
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
 * Window for programming an ACTIVE_20_BUS central. It holds the per-area panels and the settings
 * tabs, and it enables buttons and relabels the connection button as the link state changes.
 */
@SuppressWarnings("serial")
public class Active20BusView extends JFrame
{
    PanelZonasActive20Bus panelZonas;
    PanelUsuariosActive20Bus panelUsuarios;
    PanelTecladoActive20Bus panelTeclado;
    PanelProgramarDispositivosSemFioActive20Bus panelProgramarDispositivosSemFio;
    PanelProgramarDispositivosBarramentoActive20Bus panelProgramarDispositivosBarramento;
    PanelTemposActive20Bus panelTempos;
    PanelBufferDeEventos panelBufferDeEventos;
    ControleCentralActive20Bus controleCentral;

    String imeiVazio =  "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
    String macVazio  =  "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
    MaskFormatter formatadorMascara;
    DefaultFormatterFactory fabricaFormatador;
    
    
    
    private static final String CHAVE_TELEFONE = "telefone";

    private static final String CHAVE_PARTICAO_A_DISCADORA = "particaoADiscadora";
    private static final String CHAVE_PARTICAO_B_DISCADORA = "particaoBDiscadora";
    private static final String CHAVE_PARTICAO_ELETRIFICADOR_DISCADORA = "particaoEletrificdorDiscadora";
    
    private static final String CHAVE_DISCADORA_LINHA_TELEFONICA  = "discadoraLinhaTelefonica";
    private static final String chaveSms = "sms";
    private static final String CHAVE_DISCADORA_MODULO_GPRS = "discadoraModuloGPRS";
      
    private String chaveNomePgm = "nomePGM";

    private String chaveTempoAcionamentoPgm = "tempoAcionamentoPGM";
    private String chaveHorarioAcionamentoPgm = "HorarioAcionamentoPGM";
    private String chaveHorarioDesacionamentoPgm= "HorarioDesacionamentoPGM";
    private String chaveConfiguracaoPgm = "configuracaoPGM";
    
    
    public static final int NUMERO_ABA_USUARIO = 2;
    public static final int NUMERO_TODAS_ABAS = 255;
    
	private int contadorCliquesMouse = 0;

    private JButton botaoAcao1;
    private JButton botaoAcao2;
    private JButton botaoConexao;
    private JButton botaoAcao3;
    private JButton botaoAbrirArquivo;
    private JButton botaoAcao4;
    private JButton botaoAcao5;
    private JButton botaoAcao6;
    private JButton botaoAcao7;
    private JButton botaoAcao8;
    private JButton botaoAcao9;
    private JButton botaoAcao10;
    private JButton botaoAcao11;
    private JCheckBox autoTestOnlyArmedCheckBox;
    private JCheckBox appAccessEnabled;
    private JCheckBox caixaOpcao1;
    private JCheckBox caixaOpcao2;
    private JCheckBox autoTestOnlyWhenArmed;
    private JCheckBox caixaOpcao3;
    private JCheckBox caixaOpcao4;
    private JCheckBox blockArmOpenZones;
    private JCheckBox blockProblemView;
    private JCheckBox caixaOpcao5;
    private JCheckBox caixaOpcao6;
    private JCheckBox caixaOpcao7;
    private JCheckBox caixaOpcao8;
    private JCheckBox caixaOpcao9;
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
    private JComboBox comboAcionamentoPgm1;
    private JComboBox comboAcionamentoPgm2;
    private JComboBox comboAcionamentoPgm3;
    private JComboBox comboAcionamentoPgm4;
    private JComboBox comboAcionamentoPgm5;
    private JComboBox comboAcionamentoPgm6;
    private JComboBox comboAcionamentoPgm7;
    private JComboBox comboAcionamentoPgm8;
    private JComboBox comboAcionamentoPgm9;
    private JComboBox comboAcionamentoPgm10;
    private JComboBox comboAcionamentoPgm11;
    private JComboBox comboAcionamentoPgm12;
    private JComboBox comboAcionamentoPgm13;
    private JComboBox comboAcionamentoPgm14;
    private JComboBox comboAcionamentoPgm15;
    private JComboBox comboAcionamentoPgm16;
    private JComboBox duressDigitCombo;
    private JComboBox pgmNoRetentionComboBox1;
    private JComboBox pgmNoRetentionComboBox10;
    private JComboBox pgmNoRetentionComboBox11;
    private JComboBox pgmNoRetentionComboBox12;
    private JComboBox pgmNoRetentionComboBox13;
    private JComboBox pgmNoRetentionComboBox14;
    private JComboBox pgmNoRetentionComboBox15;
    private JComboBox pgmNoRetentionComboBox16;
    private JComboBox pgmNoRetentionComboBox2;
    private JComboBox pgmNoRetentionComboBox3;
    private JComboBox pgmNoRetentionComboBox4;
    private JComboBox pgmNoRetentionComboBox5;
    private JComboBox pgmNoRetentionComboBox6;
    private JComboBox pgmNoRetentionComboBox7;
    private JComboBox pgmNoRetentionComboBox8;
    private JComboBox pgmNoRetentionComboBox9;
    private JComboBox comboParticoes;
    private JFormattedTextField campoFormatado1;
    private JFormattedTextField campoFormatado2;
    private JFormattedTextField campoFormatado3;
    private JFormattedTextField campoFormatado4;
    private JFormattedTextField campoFormatado5;
    private JFormattedTextField campoFormatado6;
    private JFormattedTextField campoFormatado7;
    private JFormattedTextField campoFormatado8;
    private JFormattedTextField campoFormatado9;
    private JFormattedTextField campoFormatado10;
    private JFormattedTextField campoFormatado11;
    private JFormattedTextField campoFormatado12;
    private JFormattedTextField campoFormatado13;
    private JFormattedTextField campoFormatado14;
    private JFormattedTextField campoFormatado15;
    private JFormattedTextField campoFormatado16;
    private JFormattedTextField campoFormatado17;
    private JFormattedTextField campoFormatado18;
    private JFormattedTextField campoFormatado19;
    private JFormattedTextField campoFormatado20;
    private JFormattedTextField campoFormatado21;
    private JFormattedTextField campoFormatado22;
    private JFormattedTextField campoFormatado23;
    private JFormattedTextField campoFormatado24;
    private JFormattedTextField campoFormatado25;
    private JFormattedTextField campoFormatado26;
    private JFormattedTextField campoFormatado27;
    private JFormattedTextField campoFormatado28;
    private JFormattedTextField campoFormatado29;
    private JFormattedTextField campoFormatado30;
    private JFormattedTextField campoFormatado31;
    private JFormattedTextField campoFormatado32;
    private JLabel labelImei;
    private JLabel rotulo1;
    private JLabel rotulo2;
    private JLabel rotulo3;
    private JLabel rotulo4;
    private JLabel rotulo5;
    private JLabel rotulo6;
    private JLabel rotulo7;
    private JLabel rotulo8;
    private JLabel rotulo9;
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
    private JLabel rotulo67;
    private JLabel rotulo68;
    private JLabel rotulo69;
    private JLabel rotulo70;
    private JLabel rotulo71;
    private JLabel rotulo72;
    private JLabel rotulo73;
    private JLabel rotulo74;
    private JLabel rotulo75;
    private JLabel rotulo76;
    private JLabel rotulo77;
    private JLabel rotulo78;
    private JLabel rotulo79;
    private JLabel rotulo80;
    private JLabel rotulo81;
    private JLabel rotulo82;
    private JLabel rotulo83;
    private JLabel rotulo84;
    private JLabel rotulo85;
    private JLabel rotulo86;
    private JLabel rotulo87;
    private JLabel rotulo88;
    private JLabel rotulo89;
    private JLabel rotulo90;
    private JLabel rotulo91;
    private JLabel rotulo92;
    private JLabel rotulo93;
    private JLabel rotulo94;
    private JLabel rotulo95;
    private JLabel rotulo96;
    private JLabel rotulo97;
    private JLabel rotulo98;
    private JLabel rotulo99;
    private JLabel rotulo100;
    private JLabel rotulo101;
    private JLabel rotulo102;
    private JLabel rotulo103;
    private JLabel rotulo104;
    private JLabel rotulo105;
    private JLabel rotulo106;
    private JLabel rotulo107;
    private JLabel rotulo108;
    private JLabel rotulo109;
    private JLabel rotulo110;
    private JLabel rotulo111;
    private JLabel rotulo112;
    private JLabel rotulo113;
    private JLabel rotulo114;
    private JLabel rotulo115;
    private JLabel rotulo116;
    private JLabel rotulo117;
    private JLabel rotulo118;
    private JLabel rotulo119;
    private JLabel rotulo120;
    private JLabel rotulo121;
    private JLabel rotulo122;
    private JLabel rotulo123;
    private JLabel rotulo124;
    private JLabel rotulo125;
    private JLabel rotulo126;
    private JLabel rotulo127;
    private JLabel rotulo128;
    private JLabel rotulo129;
    private JLabel rotulo130;
    private JLabel rotulo131;
    private JLabel rotulo132;
    private JLabel rotulo133;
    private JLabel rotulo134;
    private JLabel rotulo135;
    private JLabel rotulo136;
    private JLabel rotulo137;
    private JLabel rotulo138;
    private JLabel rotulo139;
    private JLabel rotulo140;
    private JLabel rotulo141;
    private JLabel rotulo142;
    private JLabel rotulo143;
    private JLabel rotulo144;
    private JLabel rotulo145;
    private JLabel rotulo146;
    private JLabel rotulo147;
    private JLabel rotulo148;
    private JLabel rotulo149;
    private JLabel rotulo150;
    private JLabel rotulo151;
    private JLabel rotulo152;
    private JLabel rotulo153;
    private JLabel rotulo154;
    private JLabel rotulo155;
    private JLabel rotulo156;
    private JLabel rotulo157;
    private JLabel rotulo158;
    private JLabel rotulo159;
    private JLabel rotulo160;
    private JLabel rotulo161;
    private JLabel rotulo162;
    private JLabel rotulo163;
    private JLabel rotulo164;
    private JLabel rotulo165;
    private JLabel rotulo166;
    private JLabel rotulo167;
    private JLabel rotulo168;
    private JLabel ipv6Label;
    private JLabel labelMac;
    private JLabel labelSerial;
    private JLabel labelVersao;
    private JLayeredPane camadas;
    private JMenuItem itemMenu1;
    private JMenuItem itemMenu2;
    private JPanel painelExtra1;
    private JPanel painelExtra2;
    private JPanel painelExtra3;
    private JPanel painelExtra4;
    private JPanel painelExtra5;
    private JPanel painelExtra6;
    private JPanel painelExtra7;
    private JPanel painelExtra8;
    private JPanel painelExtra9;
    private JPanel painelExtra10;
    private JPanel painelExtra11;
    private JPanel painelExtra12;
    private JPanel painelExtra13;
    private JPanel painelExtra14;
    private JPanel painelExtra15;
    private JPanel painelExtra16;
    private JPanel painelExtra17;
    private JPanel painelExtra18;
    private JPanel painelExtra19;
    private JPanel painelExtra20;
    private JPanel painelExtra21;
    private JPanel painelExtra22;
    private JPanel painelExtra23;
    private JPanel painelExtra24;
    private JPanel painelExtra25;
    private JPanel painelExtra26;
    private JPanel painelExtra27;
    private JPanel painelExtra28;
    private JPanel painelExtra29;
    private JPanel painelExtra30;
    private JPanel painelExtra31;
    private JPanel painelExtra32;
    private JPanel painelExtra33;
    private JPanel painelExtra34;
    private JPanel painelExtra35;
    private JPanel painelExtra36;
    private JPanel painelExtra37;
    private JPanel painelExtra38;
    private JPanel painelExtra39;
    private JPanel painelAbaPrincipal;
    private JPanel painelContasParticoes;
    private JPanel painelTelefones;
    private JPanel painelNomesParticoes;
    private JPanel painelNumeros;
    private JPanel painelExtra40;
    private JPanel painelPgms;
    private JPopupMenu menuPopup;
    private JScrollPane rolagem1;
    private JScrollPane rolagem2;
    private JScrollPane rolagem3;
    private JScrollPane rolagem4;
    private JScrollPane scrollPgms;
    private JScrollPane scrollConfiguracoes;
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
    private JSeparator separador12;
    private JSeparator separador13;
    private JSeparator separador14;
    private JSeparator separador15;
    private JSeparator separador16;
    private JSeparator separador17;
    private JTabbedPane abas1;
    private JTabbedPane abasPrincipais;
    private JTabbedPane abas2;
    private JTextField smsHeaderField;
    private JTextField campoTexto1;
    private JTextField campoTexto2;
    private JTextField gatewayCentral1;
    private JTextField campoGatewayCentral2;
    private JTextField campoGatewayCentral3;
    private JTextField campoGatewayCentral4;
    private JTextField ipCentral1;
    private JTextField campoIpCentral2;
    private JTextField campoIpCentral3;
    private JTextField campoIpCentral4;
    private JTextField loginOperator1;
    private JTextField loginOperator2;
    private JTextField maskCentral1;
    private JTextField campoMascaraCentral2;
    private JTextField campoMascaraCentral3;
    private JTextField campoMascaraCentral4;
    private JTextField ntpServerField;
    private JTextField ddnsDomainField;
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
    private JTextField pin1Field;
    private JTextField pin2Field;
    private JTextField appMobilePortField;
    private JTextField destinationPort1Field;
    private JTextField destinationPort2Field;
    private JTextField ethernetOutPortField;
    private JTextField wifiSsidField;
    private JTextField passwordOperator1;
    private JTextField passwordOperator2;
    private JPasswordField ddnsPasswordField;
    private JPasswordField wifiPasswordField;
    private JTextField ddnsServer1;
    private JTextField campoServidorDdns2;
    private JTextField campoServidorDdns3;
    private JTextField campoServidorDdns4;
    private JTextField pgmTimeField1;
    private JTextField pgmTimeField10;
    private JTextField pgmTimeField11;
    private JTextField pgmTimeField12;
    private JTextField pgmTimeField13;
    private JTextField pgmTimeField14;
    private JTextField pgmTimeField15;
    private JTextField pgmTimeField16;
    private JTextField pgmTimeField2;
    private JTextField pgmTimeField3;
    private JTextField pgmTimeField4;
    private JTextField pgmTimeField5;
    private JTextField pgmTimeField6;
    private JTextField pgmTimeField7;
    private JTextField pgmTimeField8;
    private JTextField pgmTimeField9;
    private JTextField apn1Field;
    private JTextField apn2Field;
    private JTextField destinationIp1Field;
    private JTextField destinationIp2Field;
    private JTextField campoTexto27;
    private JTextField campoTexto28;
    private JTextField campoNomeArquivo;
    private JTextField phone1Field;
    private JTextField phone2Field;
    private JTextField phone3Field;
    private JTextField phone4Field;

    /**
     * Builds the sub-panels first, because the controllers they hold are wired to controle further
     * down. The frame ends up maximized, titled from EnumCentrais.ACTIVE_20_BUS, with its buttons
     * disabled until a connection is reported.
     */
    public Active20BusView(ControleCentralActive20Bus controle) throws IOException, InterruptedException, ParseException, Exception
    {
        panelZonas = new PanelZonasActive20Bus(controle, 1);
        panelUsuarios = new PanelUsuariosActive20Bus(controle, 1);
        panelTeclado = new PanelTecladoActive20Bus(controle, 1);
        panelProgramarDispositivosSemFio = new PanelProgramarDispositivosSemFioActive20Bus(controle);
        panelProgramarDispositivosBarramento = new PanelProgramarDispositivosBarramentoActive20Bus(controle);
        panelBufferDeEventos = new PanelBufferDeEventos(controle);
        panelTempos = new PanelTemposActive20Bus(controle);
        
        formatadorMascara = null;
        

        try 
        {
            // Each # accepts one digit, so the text is always four digits around a fixed colon,
            // for example 07:30. Positions not yet typed show '0' instead of MaskFormatter's
            // default space.
            formatadorMascara = new MaskFormatter("##:##");
            formatadorMascara.setPlaceholderCharacter('0');
        } 
        catch (ParseException e1) 
        {
            // The mask is a constant, so this only runs if the pattern is edited into an invalid
            // one. formatadorMascara then stays null and the factory below is built from nulls.
            e1.printStackTrace(System.err);
            new GeradorLog(e1).salvarLog();
        }         

        // One formatter serves as default, display, edit and null formatter, so a field shows the
        // same mask whether it has focus or not, and when its value is null.
        fabricaFormatador = new DefaultFormatterFactory(formatadorMascara, formatadorMascara, formatadorMascara, formatadorMascara);
        
        
        // These run before controleCentral is assigned below, so that field is still null while
        // they run. setScrollSpeeds dereferences the scroll pane fields, which must already exist
        // at this point.
        adicionarListenersGerais();
        adicionarListenersTelefones();
        adicionarListenersPgms();
        setScrollSpeeds();
        
        // Deixando o frame maximizado
        super.setExtendedState(MAXIMIZED_BOTH);
        
        // Ligando os callBacks dos controleDispositivos com seus respectivos controles centrais
        controleCentral = controle;
        // Needs the panels built at the top of the constructor. The central controller is given
        // the device-adding controllers that those panels return.
        controleCentral.setControleAddDispositivosSemFio(this.panelProgramarDispositivosSemFio.getControleAddDispositivosSemFio());    
        controleCentral.setControleAddDispositivosBarramento(this.panelProgramarDispositivosBarramento.getControleAddDispositivosBarramento());        
        
        // The frame starts with its buttons disabled. configurarParaConectadoDiretoComCentral and
        // configurarParaConectadoViaActiveNet change this when the connection state is reported.
        this.habilitarBotoes(false);
        // The listener goes on the application-wide KeyboardFocusManager, so it acts on text
        // fields in every window of the application, not only this frame. The lambda is not
        // stored, so this class keeps no handle to remove it, and each new instance adds another
        // copy.
        addFocusSelectAllListener();
        this.atualizarAbaCentral();

        // Definindo o título da Janela
        setTitle(EnumCentrais.ACTIVE_20_BUS.getDescricao());
        // Runs during construction, which is why setNomeDoCliente is final. A subclass override
        // would run before the subclass's own fields are set.
        this.setNomeDoCliente(controle.getCentral().getNome_Cliente());

        // Colocando o ícone na barra de tarefas
        super.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/figuras/ICONE.png")));
        
        
        
        // Removendo uma aba do painel de abas
        abasPrincipais.remove(painelExtra34);
        this.atualizarOpcoesAcionamento();
        
        // Atualizando DEBUGVIEW
        DebugView.getMonitorarView(null).atualizarView(this);
    }

    /**
     * Final because the constructor calls it. A null name clears the field, because
     * JTextComponent.setText treats null like an empty string.
     */
    public final void setNomeDoCliente(String nomeDoCliente)
    {
        this.campoNomeArquivo.setText(nomeDoCliente);
    }

    /**
     * Sets each scroll pane to move 25 pixels per arrow click or wheel step. A scroll pane added
     * to the frame needs its own line here to get the same speed.
     */
    private void setScrollSpeeds() 
    {
        this.rolagem2.getVerticalScrollBar().setUnitIncrement(25);
        this.rolagem1.getVerticalScrollBar().setUnitIncrement(25);
        this.rolagem3.getVerticalScrollBar().setUnitIncrement(25);
        this.rolagem4.getVerticalScrollBar().setUnitIncrement(25);
        this.scrollConfiguracoes.getVerticalScrollBar().setUnitIncrement(25);
        this.scrollPgms.getVerticalScrollBar().setUnitIncrement(25);
    }

    /**
     * Only mode 10 differs: it hides botaoAbrirArquivo, botaoAcao4, botaoAcao8 and botaoAcao9, and
     * shows botaoAcao5 and botaoAcao2. botaoAcao6 and botaoAcao10 are not touched here, so they
     * keep whatever visibility they already had.
     */
    private void updateButtonVisibility(int modo)
    {
    	switch (modo)
    	{
	    	// 8 and 9 fall through to one block that matches default. Keep the three in step when
	    	// editing any of them.
	    	case 8: 
	    	case 9:
	    		this.botaoAcao1.setVisible(true);
	    		this.botaoConexao.setVisible(true);
	    		this.botaoAbrirArquivo.setVisible(true);
	    		this.botaoAcao4.setVisible(true);
	    		this.botaoAcao5.setVisible(false);
	    		this.botaoAcao8.setVisible(true);
	    		this.botaoAcao9.setVisible(true);
	    		this.botaoAcao3.setVisible(true);
	            this.botaoAcao11.setVisible(true);
	            this.botaoAcao7.setVisible(true);
	            this.botaoAcao2.setVisible(false);
	    		break;

	    	case 10: 
	    		this.botaoAcao1.setVisible(true);
	    		this.botaoConexao.setVisible(true);
	    		this.botaoAbrirArquivo.setVisible(false);
	    		this.botaoAcao4.setVisible(false);
	    		this.botaoAcao5.setVisible(true);
	    		this.botaoAcao8.setVisible(false);
	    		this.botaoAcao9.setVisible(false);
	    		this.botaoAcao3.setVisible(true);
	            this.botaoAcao11.setVisible(true);
	            this.botaoAcao7.setVisible(true);
	            this.botaoAcao2.setVisible(true);
	    		break;

	    	default:
	    		this.botaoAcao1.setVisible(true);
	    		this.botaoConexao.setVisible(true);
	    		this.botaoAbrirArquivo.setVisible(true);
	    		this.botaoAcao4.setVisible(true);
	    		this.botaoAcao5.setVisible(false);
	    		this.botaoAcao8.setVisible(true);
	    		this.botaoAcao9.setVisible(true);
	    		this.botaoAcao3.setVisible(true);
	            this.botaoAcao11.setVisible(true);
	            this.botaoAcao7.setVisible(true);
	            this.botaoAcao2.setVisible(false);
	    		break;
    	}
    }
    
    
    
    
    /**
     * Forwards the permission to the users panel. Nothing else in the frame changes.
     */
    public void configurarTelaDeAcordoComPermissao(boolean permissaoAbaUsuario)
    {
        this.panelUsuarios.configurarAbaUsuarioDeAcordoComPermissão(permissaoAbaUsuario);
    }
    

    /**
     * Returns the same panel instance this frame shows, not a copy, typed as JPanel.
     */
    public JPanel retornaPanelDispositivosSemFio()
    {
        return this.panelProgramarDispositivosSemFio;
    }

    
    private void addFocusSelectAllListener()
    {
        KeyboardFocusManager
        .getCurrentKeyboardFocusManager()
        .addPropertyChangeListener(e ->
        {
            // When focus leaves a component the new value is null. The cast lets null through and
            // instanceof rejects it, so nothing is done in that case.
            if ("focusOwner".equals(e.getPropertyName()))
            {
                Component component = (Component) e.getNewValue();
                if (component instanceof JTextField)
                {
                    // JFormattedTextField extends JTextField, so it has to be excluded here or it
                    // would fall into the select-all branch. Formatted fields get the caret at
                    // position 0 instead of a selection.
                    if (!(component instanceof JFormattedTextField))
                    {
                        ((JTextField) component).selectAll();
                    }
                    else
                    {
                        ((JFormattedTextField) component).setCaretPosition(0);
                    }
                }
            }
        });
    }


    
    /**
     * Exceptions from habilitarBotoes are logged and swallowed. The finally block still relabels
     * the connection button, so its text follows the requested state even when enabling fails.
     */
    public void configurarParaConectadoDiretoComCentral(boolean conectado)
    {
        try
        {
            this.habilitarBotoes(conectado);
        }
        catch(Exception e1)
        {
            e1.printStackTrace(System.err);
            new GeradorLog(e1).salvarLog();
        }
        finally
        {
            if (conectado)
            {
                // When connected the button reads "Desconectar", and when not connected it reads
                // "Conectar".
                String descricao = "Desconectar";
                this.atualizarBotaoConexao(conectado, descricao);                
            }
            else
            {
                String descricao = "Conectar";
                this.atualizarBotaoConexao(conectado, descricao);                
            }
        }
    }
    
    
    /**
     * Same flow as the direct connection, except that the connection button is disabled and its
     * label shows the state rather than an action.
     */
    public void configurarParaConectadoViaActiveNet(boolean conectado)
    {
        try
        {
            this.habilitarBotoes(conectado);
            // Set after habilitarBotoes, so this setting wins over whatever that call did to the
            // connection button. If habilitarBotoes throws, this line is skipped.
            this.botaoConexao.setEnabled(false);
        }
        catch(Exception e1)
        {
            e1.printStackTrace(System.err);
            new GeradorLog(e1).salvarLog();
        }
        finally
        {
            if (conectado)
            {
                // "Online" and "Offline" report the state, unlike the "Conectar" and "Desconectar"
                // labels used for a direct connection.
                String descricao = "Online";
                this.atualizarBotaoConexao(conectado, descricao);                
            }
            else
            {
                String descricao = "Offline";
                this.atualizarBotaoConexao(conectado, descricao);                
            }
        }
    }
    
}
