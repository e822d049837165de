/*
 * Builds and runs the Swing window that edits the programming of one alarm central. The window has
 * tabs for central data, zones, users, times, communication, keypad, PGM outputs, options, bus
 * devices and the event buffer, plus an update tab that is added or removed as needed. Most field
 * edits are written straight into the memory service from
 * ServiceLocator.getActive100AcessoMemoriaService(), on key release and on focus loss. When the
 * tab changes, the tab now showing is reloaded from that service. The toolbar sends or receives
 * one tab, by a numeric tab code, or everything, through ControleCentralActive100, and the
 * connection state enables buttons and relabels the connect button. The constructor's setup steps
 * must run in order: components, then field validation, PGM listeners and scroll speeds, and only
 * then the code that reads the controller field.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active100;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive100;
import br.com.BRISARO.programadorLinhaMonitorada.view.PanelBufferDeEventos;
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
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.OtaUtils;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilGerenciadorDeVersao;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilView;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeDadosTextField;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.DebugView;
import java.awt.Color;
import java.awt.Component;
import java.awt.Image;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.net.URL;
import java.text.ParseException;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.ImageIcon;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.util.EventObject;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import javax.swing.DefaultComboBoxModel;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import javax.swing.event.ChangeEvent;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilMensagens;
import br.com.BRISARO.programadorLinhaMonitorada.bootloader.Bootloader;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.IComunicacao;
import br.com.BRISARO.programadorLinhaMonitorada.view.KeyBetaView;
import java.awt.event.WindowEvent;
import java.util.List;
import javax.swing.JOptionPane;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.toast.Toast;
import java.util.ArrayList;
import java.util.Collections;
/**
 * Window for programming one central. It keeps the controller passed to the constructor, owns the
 * sub-panels built there and registers a focus listener that dispose removes. Many handlers find
 * their field by component name, such as "nomePGM3" or "telefoneDiscadora7", and get the number by
 * stripping the prefix, so those names are part of the data flow and not just labels.
 */
@SuppressWarnings("serial")
public class Active100View extends JFrame {
    /**
     * Zones tab. Besides being reloaded when shown, it also gets ajustarScroll calls whenever the
     * tab pane is resized.
     */
    PanelZonas panelZonas;
    PanelUsuariosActive100 panelUsuarios;
    PanelTeclado panelTeclado;
    PanelProgramarDispositivosBarramentoActive100Bus panelProgramarDispositivos;
    PanelBufferDeEventos panelBufferDeEventos;
    JPanelTemposActive100 panelTempos;
    /**
     * Assigned in the constructor only after the components and listeners exist. Anything that
     * reads this field during construction, such as habilitarBotoesCentral, has to come after that
     * assignment, which is why the sub-panels are built from the constructor argument instead.
     */
    ControleCentralActive100 controleCentral;
    /**
     * Not placed in a tab at construction. retirarOuInserirAbaAtualizacao appends it as the last
     * tab and removes it again. onWindowClosing asks it to stop its thread.
     */
    PanelAtualizacaoActive100Bus panelAtualizacao;
    MaskFormatter formatadorMascara;
    DefaultFormatterFactory fabricaFormatador;
    // 15 e 12 caracteres 0xFF
    String preenchimento15 = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
    String preenchimento12 = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
    /**
     * Used both as the update tab's title and as the key that possuiAbaAtualizacao and
     * configurarTabsParaAtualizacaoObrigatoria look for, so lookups keep working only while no
     * other tab has the same title.
     */
    final String tituloAtualizacao = "Atualização";
    // opções de configuração da PGM
    private final String[] opcoesConfiguracaoPGM = { 	"00 - Desabilitada", 
    		"01 - Aciona junto com a sirene", 
    		"02 - Sirene para partição 2", 
    		"03 - Sirene para partição 3", 
    		"04 - Sirene para partição 4", 
    		"05 - Aciona junto com o arme total", 
			"06 - Aciona junto com o arme da partição 1", 
			"07 - Aciona junto com o arme da partição 2", 
			"08 - Aciona junto com o arme da partição 3", 
			"09 - Aciona junto com o arme da partição 4", 
			"10 - Aciona quando houver problema no sistema", 
			"11 - Aciona e desaciona no horário programado", 
			"12 - Com retenção acionada pelo usuário", 
			"13 - Sem retenção acionada pelo usuário", 
			"14 - Aciona sem retenção quando ronda ok", 
			"15 - Aciona sem retenção na falha de ronda", 
			"16 - Aciona sem retenção no disparo de zona", 
			"17 - Aciona no disparo da zona 1", 
			"18 - Aciona para armar e desarmar o eletrificador", 
			"19 - Aciona no disparo da zona 2", 
			"20 - Aciona no disparo da zona 3", 
			"21 - Aciona no disparo da zona 4",
			"22 - Aciona no pânico",
			"23 - Aciona no disparo zona 24 horas"};
    /**
     * The same list without options 22 and 23. configurarDeAcordoComVersao uses it for centrals
     * below version 5.0. Each entry must keep the "NN - text" form, because pgmTypeChanged reads
     * the number before the dash; "17 - Aciona no disparo da zona 1" gives 17.
     */
    private final String[] opcoesConfiguracaoPGMReduzida = { 	"00 - Desabilitada", 
    		"01 - Aciona junto com a sirene", 
    		"02 - Sirene para partição 2", 
    		"03 - Sirene para partição 3", 
    		"04 - Sirene para partição 4", 
    		"05 - Aciona junto com o arme total", 
    		"06 - Aciona junto com o arme da partição 1", 
    		"07 - Aciona junto com o arme da partição 2", 
    		"08 - Aciona junto com o arme da partição 3", 
    		"09 - Aciona junto com o arme da partição 4", 
    		"10 - Aciona quando houver problema no sistema", 
    		"11 - Aciona e desaciona no horário programado", 
    		"12 - Com retenção acionada pelo usuário", 
    		"13 - Sem retenção acionada pelo usuário", 
    		"14 - Aciona sem retenção quando ronda ok", 
    		"15 - Aciona sem retenção na falha de ronda", 
    		"16 - Aciona sem retenção no disparo de zona", 
    		"17 - Aciona no disparo da zona 1", 
    		"18 - Aciona para armar e desarmar o eletrificador", 
    		"19 - Aciona no disparo da zona 2", 
    		"20 - Aciona no disparo da zona 3", 
    		"21 - Aciona no disparo da zona 4"};
    private String chaveNomePGM = "nomePGM"; 
    private String chaveTempoAcionamentoPGM = "tempoAcionamentoPGM";
    private String chaveHorarioAcionamentoPGM = "HorarioAcionamentoPGM";
    private String chaveHorarioDesacionamentoPGM = "HorarioDesacionamentoPGM";
    private String chaveConfiguracaoPGM = "configuracaoPGM";
    /**
     * Tab code for users, sent to the controller for both send and receive. It equals the users
     * tab index 2 in abas, and the other per-tab codes written as literals below follow the same
     * index order.
     */
    public static final int NUMERO_ABA_USUARIO = 2;
    /**
     * Code for transferring every tab at once, used by Enviar tudo, Receber tudo and Sincronizar.
     * It lies outside the per-tab codes 0 to 8.
     */
    public static final int NUMERO_TODAS_ABAS = 255;
    private int contador = 0;
    /**
     * Holds the exact listener instance so dispose can pass the same object to
     * removePropertyChangeListener. A freshly written lambda would not match, and the old one
     * would stay on the application-wide focus manager.
     */
    private java.beans.PropertyChangeListener ouvinteSelecaoDeCampos;
    private JButton botao1;
    private JButton botao2;
    private JButton botao3;
    private JButton botao4;
    private JButton botao5;
    private JButton botao6;
    private JButton botao7;
    private JButton botao8;
    private JButton botao9;
    private JButton botao10;
    private JButton botao11;
    private JButton botao12;
    private JButton botao13;
    private JButton botao14;
    private JButton botao15;
    private JButton botao16;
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
    private JCheckBox caixaSelecao53;
    private JCheckBox caixaSelecao54;
    private JCheckBox caixaSelecao55;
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
    private JComboBox comboBox28;
    private JComboBox comboBox29;
    private JComboBox comboBox30;
    private JComboBox comboBox31;
    private JComboBox comboBox32;
    private JComboBox comboBox33;
    private JComboBox comboBox34;
    private JComboBox comboBox35;
    private JComboBox comboBox36;
    private JFormattedTextField campoFormatado1;
    private JFormattedTextField configuracaoPGM1;
    private JFormattedTextField configuracaoPGM2;
    private JFormattedTextField configuracaoPGM3;
    private JFormattedTextField configuracaoPGM4;
    private JFormattedTextField nivelDTMF;
    private JFormattedTextField campoHorarioFormatado;
    private JFormattedTextField numeroRings;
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
    private JLabel rotulo169;
    private JLabel rotulo170;
    private JLabel rotulo171;
    private JLabel rotulo172;
    private JLabel rotulo173;
    private JLabel rotulo174;
    private JLabel rotulo175;
    private JLabel rotulo176;
    private JLabel rotulo177;
    private JLabel rotulo178;
    private JLabel rotulo179;
    private JLabel rotulo180;
    private JLabel rotulo181;
    private JLabel rotulo182;
    private JLabel rotulo183;
    private JLabel rotulo184;
    private JLabel rotulo185;
    private JLabel rotulo186;
    private JLabel rotulo187;
    private JLabel rotulo188;
    private JLabel rotulo189;
    private JLabel rotulo190;
    private JLabel rotulo191;
    private JLabel rotulo192;
    private JLabel rotulo193;
    private JLabel rotulo194;
    private JLabel rotulo195;
    private JLabel rotulo196;
    private JLabel rotulo197;
    private JLabel rotulo198;
    private JLabel rotulo199;
    private JLabel rotulo200;
    private JLabel rotulo201;
    private JLabel rotulo202;
    private JLabel rotulo203;
    private JLabel rotulo204;
    private JLabel rotulo205;
    private JLabel rotulo206;
    private JLabel rotulo207;
    private JLabel rotulo208;
    private JLabel rotulo209;
    private JLabel rotulo210;
    private JLabel rotulo211;
    private JLabel rotulo212;
    private JLabel rotulo213;
    private JLabel rotulo214;
    private JLabel rotulo215;
    private JLabel rotulo216;
    private JLabel rotulo217;
    private JLabel rotulo218;
    private JLabel rotulo219;
    private JLabel rotulo220;
    private JLabel rotulo221;
    private JLabel rotulo222;
    private JLabel rotulo223;
    private JMenuItem itemMenu1;
    private JMenuItem itemMenu2;
    private JPanel painelSecao1;
    private JPanel painelSecao2;
    private JPanel painelSecao3;
    private JPanel painelSecao4;
    private JPanel painelSecao5;
    private JPanel painelSecao6;
    private JPanel painelSecao7;
    private JPanel painelSecao8;
    private JPanel painelSecao9;
    private JPanel painelSecao10;
    private JPanel painelSecao11;
    private JPanel painelSecao12;
    private JPanel painelSecao13;
    private JPanel painelSecao14;
    private JPanel painelSecao15;
    private JPanel painelSecao16;
    private JPanel painelSecao17;
    private JPanel painelSecao18;
    private JPanel painelSecao19;
    private JPanel painelSecao20;
    private JPanel painelSecao21;
    private JPanel painelSecao22;
    private JPanel painelSecao23;
    private JPanel painelSecao24;
    private JPanel painelSecao25;
    private JPanel painelSecao26;
    private JPanel painelSecao27;
    private JPanel painelSecao28;
    private JPanel painelWifi;
    private JPanel painelSecao29;
    private JPanel painelSecao30;
    private JPanel painelSecao31;
    private JPanel painelSecao32;
    private JPanel painelSecao33;
    private JPanel painelSecao34;
    private JPanel painelSecao35;
    private JPanel painelSecao36;
    private JPanel painelSecao37;
    private JPanel painelSecao38;
    private JPanel painelSecao39;
    private JPanel panelContasParticoes;
    private JPanel panelNomesParticoes;
    private JPanel panelNumeros;
    private JPanel panelTelefones;
    private JPanel pgmPanel;
    private JPopupMenu menuPopup;
    private JScrollPane scrollContas;
    private JScrollPane scrollInformacoes;
    private JScrollPane scrollTelefones;
    private JScrollPane scrollAcionamentos;  
    private JScrollPane scrollNumeros;
    private JScrollPane scrollProgramacao;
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
    private JTabbedPane abas;
    private JTabbedPane abasSecundarias;
    private JTabbedPane abasTerciarias;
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
    private JTextField campoTexto40;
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
    private JTextField campoTexto68;
    private JTextField campoTexto69;
    private JTextField campoTexto70;
    private JTextField campoTexto71;
    private JTextField campoTexto72;
    private JTextField campoTexto73;
    private JPasswordField operatorPasswordField1;
    private JPasswordField operatorPasswordField2;
    private JTextField campoTexto74;
    private JTextField campoTexto75;
    private JTextField campoTexto76;
    private JTextField campoTexto77;
    private JTextField campoTexto78;
    private JTextField campoTexto79;
    private JTextField campoTexto80;
    private JTextField campoTexto81;
    private JTextField campoTexto82;
    private JTextField campoTexto83;
    private JTextField campoTexto84;
    private JTextField campoTexto85;
    private JTextField campoTexto86;
    private JTextField campoTexto87;
    private JTextField campoTexto88;
    private JTextField campoTexto89;
    private JTextField campoTexto90;
    private JTextField campoTexto91;
    private JTextField campoTexto92;
    private JTextField campoTexto93;
    private JTextField campoTexto94;
    private JTextField campoTexto95;
    private JTextField campoTexto96;
    private JTextField campoTexto97;
    private JTextField campoTexto98;
    private JTextField campoTexto99;
    private JTextField campoTexto100;
    private JTextField campoTexto101;
    private JTextField campoTexto102;
    private JTextField campoTexto103;
    private JTextField campoTexto104;
    private JTextField campoTexto105;
    private JTextField campoTexto106;
    private JTextField campoTexto107;
    private JTextField campoTexto108;
    private JTextField campoTexto109;
    private JTextField campoTexto110;
    private JTextField campoTexto111;
    private JTextField campoTexto112;
    private JTextField campoTexto113;
    private JTextField campoTexto114;
    private JTextField campoTexto115;
    private JTextField campoTexto116;
    private JTextField campoTexto117;
    private JTextField campoTexto118;
    private JTextField campoTexto119;
    private JTextField campoTexto120;
    private JTextField campoTexto121;
    private JTextField campoTexto122;
    private JTextField campoTexto123;
    private JTextField campoTexto124;
    private JTextField campoTexto125;
    private JTextField campoTexto126;
    private JTextField campoTexto127;
    private JTextField campoTexto128;
    private JTextField campoTexto129;
    private JTextField campoTexto130;
    private JTextField campoTexto131;
    private JTextField campoTexto132;


    /**
     * Created once with the pattern "##:##" and '0' as placeholder. It stays null if the pattern
     * fails to parse, and is then handed to UtilView.fabricaPorCampo as is.
     */
    MaskFormatter mask;

    /**
     * Set on both time fields of every PGM panel, so all activation and deactivation times use the
     * HH:MM mask.
     */
    DefaultFormatterFactory factory;


    /**
     * When the central's IMEI equals this 15-character filler, ignoring case,
     * atualizarInformacoesCentral leaves labelImei with its earlier text.
     */
    String blankMaskLong = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";

    /**
     * The 12-character filler that the MAC is compared with; a match leaves labelMac unchanged.
     */
    String blankMaskShort = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
                   //Título do componente da aba de atualização
    private String tempoAcionamentoPgmKey = "tempoAcionamentoPGM";

    /**
     * Prefix of the activation-time field names, each followed by the PGM number.
     * horarioAcionamentoPgmEdited strips the literal "HorarioAcionamentoPGM", so the two must stay
     * equal.
     */
    private String horarioAcionamentoPgmKey = "HorarioAcionamentoPGM";


    /**
     * Navigation-row button wired to onReceberTudoClicked, so it does the same full receive as
     * Receber tudo.
     */
    private javax.swing.JButton botaoSincronizar;

    private javax.swing.JButton botaoAtualizacao;

    private javax.swing.JButton botaoConexao;

    private javax.swing.JButton botaoDispositivos;

    private javax.swing.JButton botaoZonas;

    private javax.swing.JButton botaoUsuarios;

    private javax.swing.JButton botaoTeclado;

    /**
     * Hidden again on every habilitarBotoesCentral call. Only the counter in onTituloMouseClicked
     * toggles it back to visible.
     */
    private javax.swing.JButton botaoSerial;

    private javax.swing.JButton botaoEventos;

    private javax.swing.JButton botaoTempos;

    private javax.swing.JButton botaoAcionamentos;

    private javax.swing.JButton botaoRelatorios;

    private javax.swing.JButton botaoLimpar;

    private javax.swing.JButton botaoBuscarWifi;


    /**
     * Shown only for firmware below 6.0. Both the constructor and inserirDadosAcesso apply that
     * rule.
     */
    private javax.swing.JCheckBox checkBoxLegado;

    /**
     * Items "1" to "16", so selected index i stands for i + 1 partitions.
     */
    private javax.swing.JComboBox comboParticoes;

    private javax.swing.JLabel labelMac;

    private javax.swing.JLabel labelSerial;

    private javax.swing.JLabel labelVersao;

    /**
     * Client name. Every key release sends its whole text to the controller and rebuilds the
     * window title; report generation and saving read it again directly.
     */
    private javax.swing.JTextField campoNomeCliente;

    //</editor-fold>

    public Active100View(ControleCentralActive100 controleCentral) throws IOException, InterruptedException, ParseException {
        // The sub-panels are built before inicializarComponentes because that method places them
        // into tabs. They are given the constructor argument because the controleCentral field is
        // still unset at this point.
        panelZonas = new PanelZonas(controleCentral, 1);
        panelUsuarios = new PanelUsuariosActive100(controleCentral, 1);
        panelTeclado = new PanelTeclado(controleCentral, 1);
        panelProgramarDispositivos = new PanelProgramarDispositivosBarramentoActive100Bus(controleCentral);
        panelBufferDeEventos = new PanelBufferDeEventos(controleCentral);
        panelAtualizacao = new PanelAtualizacaoActive100Bus(controleCentral);

        //Mask Formate (para formatar hora:minuto)
        mask = null;
        // If the pattern cannot be parsed, the error is printed and logged, and construction
        // continues with mask still null.
        try {
            mask = new MaskFormatter("##:##");
            // With '0' as placeholder, positions not yet typed show as zeros, so an empty time
            // field reads as 00:00.
            mask.setPlaceholderCharacter('0');

        } catch (ParseException ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }

        //Formate é a Mask formatada identificada por HH:MM; each PGM time field gets its own copy
        factory = UtilView.fabricaPorCampo(mask);

        // Times panel, added by inicializarComponentes as the fourth tab (index 3). The Enviar
        // tempos and Receber tempos buttons use that same code 3.
        panelTempos = new JPanelTemposActive100(controleCentral);

        /*----Inicializa os componentes swing----*/
        inicializarComponentes();

        /*--(Adiciona as validaçoes de campos, como filtros e tamanhos)--*/
        configurarValidacaoDeCampos();

        /*-----------------Adiciona os listeners------------------*/
        adicionarListeners();

        /*---- Configura a velocidade de rolagem das barras -------*/
        configurarScrollBars();

        //--Inicializa a tela sempre maximizada--//
        this.setExtendedState(javax.swing.JFrame.MAXIMIZED_BOTH);

        /*****************************************************************************/
        /*---------------------------Inicializa variaveis----------------------------*/
        /*****************************************************************************/
        this.controleCentral = controleCentral;

        // Gives the central controller the device panel's own controller. This needs both the
        // field assigned just above and the panel built at the start.
        this.controleCentral.setControleAddDispositivosBarramento(this.panelProgramarDispositivos.getControleAddDispositivosBarramento());

        /*****************************************************************************/
        /*-------------------passa o valor do status para liberar/travar os botões da interface--------------------*/
        /*****************************************************************************/
        this.habilitarBotoesCentral(false);

        /* 
         * Configura o campo de texto ao ser focado, seleciona o texto para facilitar a 
         * digitação.
         */
        configurarSelecaoDeCampos();

        // Atualiza as informações da Central
        atualizarInformacoesCentral();

        // Configura título da janela
        this.setTitle(UtilView.configureTitle(controleCentral));

        // Fills the client name from the central. setText raises no key events, so
        // atualizarNomeDoCliente does not run here.
        setNomeDoCliente(controleCentral.getCentral().getNome_Cliente());

        /*****************************************************************************/
        /*-----------------------------Ajusta Frame----------------------------------*/
        /*****************************************************************************/
        String imagePath = "/figuras/ICONE.png";
        // Loads the frame icon from the classpath resource next to the other figures.
        URL imagemProgramador = getClass().getResource(imagePath);
        Image novaImagem = Toolkit.getDefaultToolkit().getImage(imagemProgramador);
        this.setIconImage(novaImagem);

        // The legacy status-by-call option is shown only for firmware below 6.0.
        // inserirDadosAcesso repeats this check each time the communication tab reloads.
        checkBoxLegado.setVisible(!UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(controleCentral.getCentral()));
        // For 6.0 or later, appends option 24 to all sixteen PGM configuration combos.
        atualizarItensAcionamento();
        // Hands this frame to the debug monitor view, which is obtained with a null argument.
        DebugView.getMonitorarView(null).atualizarView(Active100View.this);
        // Gives icons and actions to the Wi-Fi buttons. It runs last because
        // inicializarComponentes only created and named them.
        configurarBotoesWifi();

    }


    /*
     * Monta a janela: barra de botões, abas (0 central, 1 zonas, 2 usuários, 3 tempos,
     * 4 comunicação, 5 teclado, 6 PGM, 7 opções, 8 dispositivos de barramento, buffer de eventos)
     * e os campos de cada aba ligados aos seus tratadores.
     */
    private void inicializarComponentes() {
        // The title-bar close does nothing by itself. The window listener below calls
        // onWindowClosing, which saves, disconnects and then disposes the frame or exits the
        // program.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("Active 100 Bus");
        // Preferred size used by pack and centering. The constructor maximizes the frame
        // afterwards anyway.
        setPreferredSize(new java.awt.Dimension(1200, 800));
        addWindowListener(new java.awt.event.WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent evt) {
                onWindowClosing(evt);
            }
        });
        // Toolbar goes to NORTH and the tab pane to CENTER, so the tabs take all the space the
        // frame grows into.
        getContentPane().setLayout(new java.awt.BorderLayout());

        /*------------------------- barra de botões -------------------------*/
        JPanel barra = new JPanel(new java.awt.BorderLayout());
        // Two left-aligned rows: actions on top, tab navigation and extra actions below, both
        // placed in one BorderLayout bar.
        JPanel barraBotoes = new JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 4, 2));
        JPanel barraNavegacao = new JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 4, 2));
        // Popup offered under the connect button while its text is Conectar. Each item starts a
        // different connection and changes colour on hover.
        menuConexao = new JPopupMenu();
        JMenuItem itemSerial = new JMenuItem("Serial");
        itemSerial.setName("itemSerial");
        // The popup items do the actual connecting. onConectarClicked only shows the menu.
        itemSerial.addActionListener(this::conectarSerial);
        itemSerial.addMouseListener(mouse(this::destacarItemMenu, this::restaurarItemMenu));
        JMenuItem itemEthernet = new JMenuItem("Ethernet (SSL)");
        itemEthernet.setName("itemEthernet");
        itemEthernet.addActionListener(this::conectarEthernetSSL);
        itemEthernet.addMouseListener(mouse(this::destacarItemMenu, this::restaurarItemMenu));
        menuConexao.add(itemSerial);
        menuConexao.add(itemEthernet);
        // Starts with the Online icon. atualizarBotaoConexao later changes text and icon together
        // with the connection state.
        botaoConexao = botao("Conectar", "botaoConexao", this::onConectarClicked);
        botaoConexao.setIcon(new ImageIcon(getClass().getResource("/figuras/Online_32x32.png")));
        barraBotoes.add(botaoConexao);
        barraBotoes.add(botao("Enviar", "botaoEnviar", this::onEnviarProgramacaoClicked));
        barraBotoes.add(botao("Receber", "botaoReceber", this::onReceberProgramacaoClicked));
        barraBotoes.add(botao("Enviar tudo", "botaoEnviarTudo", this::onEnviarTudoClicked));
        barraBotoes.add(botao("Receber tudo", "botaoReceberTudo", this::onReceberTudoClicked));
        barraBotoes.add(botao("Enviar tempos", "botaoEnviarTempos", this::onEnviarTemposClicked));
        barraBotoes.add(botao("Receber tempos", "botaoReceberTempos", this::onReceberTemposClicked));
        barraBotoes.add(botao("Salvar", "botaoSalvar", this::onSalvarProgramacaoClicked));
        barraBotoes.add(botao("Abrir arquivo", "botaoAbrirArquivo", this::onAbrirArquivoClicked));
        barraBotoes.add(botao("Monitorar", "botaoMonitorar", this::onMonitorarClicked));
        barraBotoes.add(botao("Diagnóstico", "botaoDiagnostico", this::abrirTelaDiagnostico));
        barraBotoes.add(botao("Atualização beta", "botaoAtualizacaoBeta", this::onAtualizacaoBetaClicked));
        barraBotoes.add(botao("Sair", "botaoSair", this::onSairClicked));

        // Navigation buttons given a null action get no listener from botao, so clicking them does
        // nothing. habilitarBotoesCentral and configurarVisibilidadeBotoes still control whether
        // they are enabled and visible.
        botaoSincronizar = botao("Sincronizar", "botaoSincronizar", this::onReceberTudoClicked);
        botaoZonas = botao("Zonas", "botaoZonas", null);
        botaoUsuarios = botao("Usuários", "botaoUsuarios", null);
        botaoTeclado = botao("Teclado", "botaoTeclado", null);
        botaoTempos = botao("Tempos", "botaoTempos", null);
        botaoAcionamentos = botao("Acionamentos", "botaoAcionamentos", null);
        botaoDispositivos = botao("Dispositivos", "botaoDispositivos", null);
        botaoRelatorios = botao("Relatório", "botaoRelatorios", this::onGerarRelatorioClicked);
        botaoEventos = botao("Receber buffer", "botaoEventos", this::onReceberBufferClicked);
        botaoAtualizacao = botao("Atualização", "botaoAtualizacao", null);
        botaoSerial = botao("Serial", "botaoSerial", null);
        // The array order is the order of the buttons in the left-aligned row.
        for (JButton b : new JButton[]{botaoSincronizar, botaoZonas, botaoUsuarios, botaoTeclado, botaoTempos,
            botaoAcionamentos, botaoDispositivos, botaoRelatorios, botaoEventos, botaoAtualizacao, botaoSerial}) {
            barraNavegacao.add(b);
        }
        barra.add(barraBotoes, java.awt.BorderLayout.NORTH);
        barra.add(barraNavegacao, java.awt.BorderLayout.SOUTH);
        getContentPane().add(barra, java.awt.BorderLayout.NORTH);

        /*------------------------- aba 0: central -------------------------*/
        painelCentral = coluna("painelCentral");
        // Limited to 50 characters on key typed and sent to the controller on key release. It has
        // no key-pressed or focus-lost handler.
        campoNomeCliente = texto("campoNomeCliente", 30, this::limitarNomeCliente50, null, this::atualizarNomeDoCliente, null);
        labelSerial = new JLabel("---");
        labelSerial.setName("labelSerial");
        labelVersao = new JLabel("---");
        labelVersao.setName("labelVersao");
        labelMac = new JLabel("---");
        labelMac.setName("labelMac");
        labelImei = new JLabel("---");
        labelImei.setName("labelImei");
        linha(painelCentral, "Cliente:", campoNomeCliente);
        linha(painelCentral, "Número de série:", labelSerial, new JLabel("Versão:"), labelVersao,
                new JLabel("MAC:"), labelMac, new JLabel("IMEI:"), labelImei);
        // Builds "1" to "16" at indices 0 to 15, so getSelectedIndex equals the partition count
        // minus one.
        String[] particoes = new String[16];
        for (int i = 0; i < 16; i++) {
            particoes[i] = String.valueOf(i + 1);
        }
        // The action listener is attached before any value is loaded. The later setSelectedIndex
        // in atualizarInformacoesCentral therefore also fires onPartitionCountChanged and writes
        // the count back to memory.
        comboParticoes = new JComboBox(new DefaultComboBoxModel(particoes));
        comboParticoes.setName("comboParticoes");
        comboParticoes.addActionListener(this::acionarPartitionCount);
        linha(painelCentral, "Número de partições:", comboParticoes);
        // Four-column grids hold label and field pairs, so each row shows two partitions and
        // sixteen partitions fill eight rows.
        panelNomesParticoes = new JPanel(new java.awt.GridLayout(0, 4, 4, 2));
        panelNomesParticoes.setName("panelNomesParticoes");
        panelContasParticoes = new JPanel(new java.awt.GridLayout(0, 4, 4, 2));
        panelContasParticoes.setName("panelContasParticoes");
        // Each partition gets a name field and an account field, both named with just its number,
        // such as "5". The handlers parse that name to know which partition to store; which panel
        // a field sits in decides whether it is a name or an account.
        for (int i = 1; i <= 16; i++) {
            panelNomesParticoes.add(new JLabel("Partição " + i + ":"));
            // Partition names: up to 9 letters or digits on key typed, copy and paste filtered on
            // key pressed, stored on key release and again on focus loss.
            panelNomesParticoes.add(texto(String.valueOf(i), 10, this::limitarNumeroLetras9, this::eliminarCtrlCVKey,
                    this::encaminharNomeParticao, this::onPartitionNameFocusLost));
            panelContasParticoes.add(new JLabel("Conta " + i + ":"));
            // Partition accounts: up to four characters of the hexadecimal kind, stored on key
            // release and on focus loss. Partition 1's value is also copied to the central object.
            panelContasParticoes.add(texto(String.valueOf(i), 6, this::limitarHexadecimal4, this::eliminarCtrlCVKey,
                    this::limitarContaParticao, this::onPartitionAccountFocusLost));
        }
        // The names grid sits directly in the column, while the accounts grid gets its own scroll
        // pane with a fixed preferred height of 220.
        panelNomesParticoes.setBorder(javax.swing.BorderFactory.createTitledBorder("Nomes das partições"));
        painelCentral.add(panelNomesParticoes);
        scrollContas = new JScrollPane(panelContasParticoes);
        scrollContas.setBorder(javax.swing.BorderFactory.createTitledBorder("Contas das partições"));
        scrollContas.setPreferredSize(new java.awt.Dimension(600, 220));
        painelCentral.add(scrollContas);
        // Scroll pane of the central tab. atualizarTela tests whether it is showing to decide that
        // the central tab is the one to reload.
        scrollInformacoes = new JScrollPane(painelCentral);

        /*------------------------- aba 4: comunicação -------------------------*/
        painelWifi = coluna("painelWifi");
        // Reporting check boxes. Each click writes its own flag to memory through the handlers
        // below.
        checkReporteViaEthernet = caixa("checkReporteViaEthernet", "Reporte via Ethernet", this::acionarReporteEthernet);
        checkReporteViaGPRS = caixa("checkReporteViaGPRS", "Reporte via GPRS", this::acionarReporteGprs);
        checkReporteViaLinhaTelefonica = caixa("checkReporteViaLinhaTelefonica", "Reporte via linha telefônica", this::acionarReporteLinhaTelefonica);
        checkReporteModoDuplo = caixa("checkReporteModoDuplo", "Modo duplo", this::acionarReporteModoDuplo);
        checkReporteInverterPrioridade = caixa("checkReporteInverterPrioridade", "Inverter prioridade", this::acionarReporteInverterPrioridade);
        checkReporteHabilitarDHCP = caixa("checkReporteHabilitarDHCP", "Habilitar DHCP", this::acionarReporteDhcp);
        // linha puts a label first and then the components in the given order, all in one
        // left-aligned row.
        linha(painelWifi, "Reporte:", checkReporteViaEthernet, checkReporteViaGPRS, checkReporteViaLinhaTelefonica,
                checkReporteModoDuplo, checkReporteInverterPrioridade, checkReporteHabilitarDHCP);
        // Destination addresses: up to 36 characters of the IPv6-capable kind, stored on key
        // release and on focus loss.
        ip1Destino = texto("ip1Destino", 24, this::limitarIpDestinoIpv6, this::eliminarCtrlCVKey, this::limitarIp1Destino, this::onIp1DestinoFocusLost);
        // Ports have no key-typed filter. Whatever is typed is stored on key release and on focus
        // loss.
        portaDestino1 = texto("portaDestino1", 6, null, this::eliminarCtrlCVKey, this::limitarPortaDestino1, this::onPortaDestino1FocusLost);
        ip2Destino = texto("ip2Destino", 24, this::limitarIpDestinoIpv6, this::eliminarCtrlCVKey, this::limitarIp2Destino, this::onIp2DestinoFocusLost);
        portaDestino2 = texto("portaDestino2", 6, null, this::eliminarCtrlCVKey, this::limitarPortaDestino2, this::onPortaDestino2FocusLost);
        linha(painelWifi, "IP destino 1:", ip1Destino, new JLabel("Porta:"), portaDestino1);
        linha(painelWifi, "IP destino 2:", ip2Destino, new JLabel("Porta:"), portaDestino2);
        // Report phone numbers: up to 24 characters of the phone kind, stored as typed.
        telefone1 = texto("telefone1", 14, this::limitarTelefones24, this::eliminarCtrlCVKey, this::limitarTelefoneReporte1, this::onTelefoneReporte1FocusLost);
        telefone2 = texto("telefone2", 14, this::limitarTelefones24, this::eliminarCtrlCVKey, this::limitarTelefoneReporte2, this::onTelefoneReporte2FocusLost);
        linha(painelWifi, "Telefone de reporte 1:", telefone1, new JLabel("Telefone de reporte 2:"), telefone2);
        // APN: up to 36 letters or digits. Login and password are capped at 12, PIN at 4 digits.
        apn1 = texto("apn1", 20, this::limitarNumeroLetras36, this::eliminarCtrlCVKey, this::limitarApn1, this::onApn1FocusLost);
        loginOperadora1 = texto("loginOperadora1", 12, this::limitarNumeroLetras12, this::eliminarCtrlCVKey, this::limitarLogin1Operadora, this::onLogin1FocusLost);
        senhaOperadora1 = texto("senhaOperadora1", 12, this::limitarNumeroLetras12, this::eliminarCtrlCVKey, this::limitarSenha1Operadora, this::onSenha1FocusLost);
        // PIN fields allow four digits, and the value is stored on each key release.
        pIN1 = texto("pIN1", 5, this::limitarNumerosPin4, this::eliminarCtrlCVKey, this::limitarPin1, this::onPin1FocusLost);
        linha(painelWifi, "APN 1:", apn1, new JLabel("Login:"), loginOperadora1, new JLabel("Senha:"), senhaOperadora1, new JLabel("PIN:"), pIN1);
        apn2 = texto("apn2", 20, this::limitarNumeroLetras36, this::eliminarCtrlCVKey, this::limitarApn2, this::onApn2FocusLost);
        loginOperadora2 = texto("loginOperadora2", 12, this::limitarNumeroLetras12, this::eliminarCtrlCVKey, this::limitarLogin2Operadora, this::onLogin2FocusLost);
        senhaOperadora2 = texto("senhaOperadora2", 12, this::limitarNumeroLetras12, this::eliminarCtrlCVKey, this::limitarSenha2Operadora, this::onSenha2FocusLost);
        pIN2 = texto("pIN2", 5, this::limitarNumerosPin4, this::eliminarCtrlCVKey, this::limitarPin2, this::onPin2FocusLost);
        linha(painelWifi, "APN 2:", apn2, new JLabel("Login:"), loginOperadora2, new JLabel("Senha:"), senhaOperadora2, new JLabel("PIN:"), pIN2);
        // Octet boxes allow three digits. On key release, except for the arrow keys, the text goes
        // through the memory setter, which returns the value to display. A full three-digit octet
        // then moves focus to the next box. On focus loss every box turns an empty value into "0"
        // before storing; ip1 does this through validarCampoZeroPadrao.
        ip1 = texto("ip1", 3, this::limitarNumeros3, this::eliminarCtrlCVKey, this::filtrarSetasIpCentral1, this::validarCampoZeroPadrao);
        ip2 = texto("ip2", 3, this::limitarNumeros3, this::eliminarCtrlCVKey, this::filtrarSetasIpCentral2, this::onIpCentral2FocusLost);
        ip3 = texto("ip3", 3, this::limitarNumeros3, this::eliminarCtrlCVKey, this::filtrarSetasIpCentral3, this::onIpCentral3FocusLost);
        ip4 = texto("ip4", 3, this::limitarNumeros3, this::eliminarCtrlCVKey, this::filtrarSetasIpCentral4, this::onIpCentral4FocusLost);
        // Aliases used by the auto-advance code in onIpCentral1Edited to onIpCentral3Edited. They
        // point to the same boxes as ip2 to ip4.
        ipCentralField2 = ip2;
        ipCentralField3 = ip3;
        ipCentralField4 = ip4;
        linha(painelWifi, "IP da central:", ip1, ip2, ip3, ip4);
        // Mask octets follow the same pattern, with maskCentralField2 to 4 as the targets for
        // focus advance.
        mascaraDeRede1 = texto("mascaraDeRede1", 3, this::limitarNumeros3, this::eliminarCtrlCVKey, this::filtrarSetasMascaraCentral1, this::onMascaraCentral1FocusLost);
        mascaraDeRede2 = texto("mascaraDeRede2", 3, this::limitarNumeros3, this::eliminarCtrlCVKey, this::filtrarSetasMascaraCentral2, this::onMascaraCentral2FocusLost);
        mascaraDeRede3 = texto("mascaraDeRede3", 3, this::limitarNumeros3, this::eliminarCtrlCVKey, this::filtrarSetasMascaraCentral3, this::onMascaraCentral3FocusLost);
        mascaraDeRede4 = texto("mascaraDeRede4", 3, this::limitarNumeros3, this::eliminarCtrlCVKey, this::filtrarSetasMascaraCentral4, this::onMascaraCentral4FocusLost);
        maskCentralField2 = mascaraDeRede2;
        maskCentralField3 = mascaraDeRede3;
        maskCentralField4 = mascaraDeRede4;
        linha(painelWifi, "Máscara de rede:", mascaraDeRede1, mascaraDeRede2, mascaraDeRede3, mascaraDeRede4);
        // Gateway octets follow the same pattern, advancing through gatewayCentralField2 to 4.
        gatewayPadrao1 = texto("gatewayPadrao1", 3, this::limitarNumeros3, this::eliminarCtrlCVKey, this::filtrarSetasGatewayCentral1, this::onGatewayCentral1FocusLost);
        gatewayPadrao2 = texto("gatewayPadrao2", 3, this::limitarNumeros3, this::eliminarCtrlCVKey, this::filtrarSetasGatewayCentral2, this::onGatewayCentral2FocusLost);
        gatewayPadrao3 = texto("gatewayPadrao3", 3, this::limitarNumeros3, this::eliminarCtrlCVKey, this::filtrarSetasGatewayCentral3, this::onGatewayCentral3FocusLost);
        gatewayPadrao4 = texto("gatewayPadrao4", 3, this::limitarNumeros3, this::eliminarCtrlCVKey, this::filtrarSetasGatewayCentral4, this::onGatewayCentral4FocusLost);
        gatewayCentralField2 = gatewayPadrao2;
        gatewayCentralField3 = gatewayPadrao3;
        gatewayCentralField4 = gatewayPadrao4;
        linha(painelWifi, "Gateway padrão:", gatewayPadrao1, gatewayPadrao2, gatewayPadrao3, gatewayPadrao4);
        // DDNS server octets follow the same pattern, advancing through ddnsServerField2 to 4.
        servidorDDNS1 = texto("servidorDDNS1", 3, this::limitarNumeros3, this::eliminarCtrlCVKey, this::filtrarSetasServidorDdns1, this::onServidorDDNS1FocusLost);
        servidorDDNS2 = texto("servidorDDNS2", 3, this::limitarNumeros3, this::eliminarCtrlCVKey, this::filtrarSetasServidorDdns2, this::onServidorDDNS2FocusLost);
        servidorDDNS3 = texto("servidorDDNS3", 3, this::limitarNumeros3, this::eliminarCtrlCVKey, this::filtrarSetasServidorDdns3, this::onServidorDDNS3FocusLost);
        servidorDDNS4 = texto("servidorDDNS4", 3, this::limitarNumeros3, this::eliminarCtrlCVKey, this::filtrarSetasServidorDdns4, this::onServidorDDNS4FocusLost);
        ddnsServerField2 = servidorDDNS2;
        ddnsServerField3 = servidorDDNS3;
        ddnsServerField4 = servidorDDNS4;
        linha(painelWifi, "Servidor DDNS:", servidorDDNS1, servidorDDNS2, servidorDDNS3, servidorDDNS4);
        // The lambda just forwards the key event to the edit handler. Focus loss reaches the same
        // handler through onPortaEthernetSaidaFocusLost.
        portaEthernetSaida = texto("portaEthernetSaida", 6, null, this::eliminarCtrlCVKey, evt -> onPortaEthernetSaidaEdited(evt), this::onPortaEthernetSaidaFocusLost);
        // App port: up to four digits. It has no focus-lost handler, so only key releases store
        // it.
        portaApp = texto("portaApp", 6, this::limitarNumeros4, this::eliminarCtrlCVKey, this::onPortaAppMovelKey, null);
        labelIPV6 = new JLabel("---");
        labelIPV6.setName("labelIPV6");
        linha(painelWifi, "Porta Ethernet de saída:", portaEthernetSaida, new JLabel("Porta do aplicativo:"), portaApp,
                new JLabel("IPv6:"), labelIPV6);
        // DDNS domain: up to 32 letters or digits, stored on key release only.
        campoAcessoDDNS = texto("campoAcessoDDNS", 20, this::limitarNumeroLetras32, this::eliminarCtrlCVKey, this::onDominioDdnsKey, null);
        // DDNS password: limitarNumeros12 caps it at 12 characters of the NUMEROS_E_LETRAS kind,
        // and the value is stored on key release.
        campoSenhaDDNS = new JPasswordField(12);
        campoSenhaDDNS.setName("campoSenhaDDNS");
        campoSenhaDDNS.addKeyListener(teclas(this::limitarNumeros12, this::eliminarCtrlCVKey, this::onDdnsPasswordKeyTyped));
        linha(painelWifi, "Domínio DDNS:", campoAcessoDDNS, new JLabel("Senha DDNS:"), campoSenhaDDNS);
        // SSID: up to 32 characters including several special ones, stored on key release and on
        // focus loss.
        campoSsid = texto("campoSsid", 20, this::limitarCaracteresEspeciais32, this::eliminarCtrlCVKey, evt -> onSsidWiFiEdited(evt), this::onSsidWiFiFocusLost);
        // Wi-Fi password: up to 24 characters of the same kind, stored on key release and on focus
        // loss. botaoMostrarSenha switches its echo character.
        campoSenha = new JPasswordField(16);
        campoSenha.setName("campoSenha");
        campoSenha.addKeyListener(teclas(this::limitarCaracteres24, this::eliminarCtrlCVKey, this::onSenhaWiFiKeyTyped));
        campoSenha.addFocusListener(focoPerdido(this::onSenhaWiFiFocusLost));
        // These three buttons are only named here. configurarBotoesWifi, at the end of the
        // constructor, gives them icons and actions, and verificarVisibilidadeWifi hides two of
        // them when Wi-Fi is off.
        botaoMostrarSenha = new JButton();
        botaoMostrarSenha.setName("botaoMostrarSenha");
        botaoLimpar = new JButton();
        botaoLimpar.setName("botaoLimpar");
        botaoBuscarWifi = new JButton();
        botaoBuscarWifi.setName("botaoBuscarWifi");
        linha(painelWifi, "SSID Wi-Fi:", campoSsid, botaoLimpar, botaoBuscarWifi, new JLabel("Senha Wi-Fi:"), campoSenha, botaoMostrarSenha);
        // SMS header: up to 12 letters or digits, stored on key release.
        campoCabecalhoSMS = texto("campoCabecalhoSMS", 16, this::limitarNumeroLetras12, this::eliminarCtrlCVKey, this::atualizarCabecalhoSms, null);
        // Ring count 0 to 15. Since the items start at 0, the index stored by ringsChanged equals
        // the number shown.
        boxNumeroRings = new JComboBox(new DefaultComboBoxModel(numeros(0, 15)));
        boxNumeroRings.setName("boxNumeroRings");
        boxNumeroRings.addActionListener(this::acionarRings);
        // DTMF level 0 to 15, stored as the selected index in the same way.
        jComboBoxNivelDTMF1 = new JComboBox(new DefaultComboBoxModel(numeros(0, 15)));
        jComboBoxNivelDTMF1.setName("jComboBoxNivelDTMF1");
        jComboBoxNivelDTMF1.addActionListener(this::acionarDtmfLevel);
        linha(painelWifi, "Cabeçalho SMS:", campoCabecalhoSMS, new JLabel("Número de rings:"), boxNumeroRings,
                new JLabel("Nível DTMF:"), jComboBoxNivelDTMF1);
        // SMS and dialing flags, each stored on click.
        checkSMSNoDisparo = caixa("checkSMSNoDisparo", "SMS no disparo", this::acionarSmsNoDispado);
        checkSMSNoArmeDesarme = caixa("checkSMSNoArmeDesarme", "SMS no arme/desarme", this::acionarSmsArmeDesarme);
        checkDiscarNoDisparo = caixa("checkDiscarNoDisparo", "Discar no disparo", this::acionarSmsDiscarDisparo);
        checkAcessoSMS = caixa("checkAcessoSMS", "Acesso por SMS", this::acionarSmsHabilitarAcesso);
        checkAcessoTelefonico = caixa("checkAcessoTelefonico", "Acesso telefônico", this::acionarSmsAcessoTelefonico);
        // Wired to the status-by-call flag. Its visibility depends on firmware version, as set in
        // the constructor and in inserirDadosAcesso.
        checkBoxLegado = caixa("checkBoxLegado", "Status por chamada (modo legado)", this::acionarSmsStatusPorChamada);
        linha(painelWifi, "SMS/discagem:", checkSMSNoDisparo, checkSMSNoArmeDesarme, checkDiscarNoDisparo,
                checkAcessoSMS, checkAcessoTelefonico, checkBoxLegado);
        // App and remote programmer flags, each stored on click.
        checkAcessoViaProgramadorRemoto = caixa("checkAcessoViaProgramadorRemoto", "Acesso via programador remoto", this::acionarRemoteProgrammerAccess);
        checkAcessoViaAplicativo = caixa("checkAcessoViaAplicativo", "Acesso via aplicativo", this::acionarAppAccess);
        checkNotificacaoNoArmeDesarme = caixa("checkNotificacaoNoArmeDesarme", "Notificação no arme/desarme", this::acionarArmDisarmNotification);
        checkNotificacaoNoDisparo = caixa("checkNotificacaoNoDisparo", "Notificação no disparo", this::acionarTriggerNotification);
        linha(painelWifi, "Aplicativo:", checkAcessoViaProgramadorRemoto, checkAcessoViaAplicativo,
                checkNotificacaoNoArmeDesarme, checkNotificacaoNoDisparo);
        // Holds options meant for firmware 6.5 and later. configurarDeAcordoComVersao sets the
        // panel's visibility and that of its check boxes.
        panelOpcoesVersao65 = new JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));
        panelOpcoesVersao65.setName("panelOpcoesVersao65");
        cloudOver4GCheckBox = new JCheckBox("Nuvem por 4G");
        cloudOver4GCheckBox.setName("cloudOver4GCheckBox");
        blockFirmwareUpdateCheckBox = new JCheckBox("Bloquear atualização de firmware pelo aplicativo");
        blockFirmwareUpdateCheckBox.setName("blockFirmwareUpdateCheckBox");
        blockScheduledTaskCheckBox = new JCheckBox("Bloquear tarefa agendada");
        blockScheduledTaskCheckBox.setName("blockScheduledTaskCheckBox");
        panelOpcoesVersao65.add(cloudOver4GCheckBox);
        panelOpcoesVersao65.add(blockFirmwareUpdateCheckBox);
        panelOpcoesVersao65.add(blockScheduledTaskCheckBox);
        painelWifi.add(panelOpcoesVersao65);
        // Sixteen dialer phone fields and sixteen notification serial fields, named
        // "telefoneDiscadora"+n and "numeroSerieAplicativo"+n. They are created bare here;
        // configurarValidacaoDeCampos adds their listeners, and both loading and storing parse n
        // back out of the name.
        panelTelefones = new JPanel(new java.awt.GridLayout(0, 4, 4, 2));
        panelTelefones.setName("panelTelefones");
        panelNumeros = new JPanel(new java.awt.GridLayout(0, 4, 4, 2));
        panelNumeros.setName("panelNumeros");
        // Four-column grids again give two entries per row, eight rows for sixteen.
        for (int i = 1; i <= 16; i++) {
            panelTelefones.add(new JLabel("Telefone " + i + ":"));
            JTextField telefone = new JTextField(14);
            telefone.setName("telefoneDiscadora" + i);
            panelTelefones.add(telefone);
            panelNumeros.add(new JLabel("Nº de série " + i + ":"));
            JTextField numero = new JTextField(10);
            numero.setName("numeroSerieAplicativo" + i);
            panelNumeros.add(numero);
        }
        // Both lists scroll inside fixed 600 by 200 panes stacked under the communication rows.
        scrollTelefones = new JScrollPane(panelTelefones);
        scrollTelefones.setBorder(javax.swing.BorderFactory.createTitledBorder("Telefones da discadora"));
        scrollTelefones.setPreferredSize(new java.awt.Dimension(600, 200));
        scrollNumeros = new JScrollPane(panelNumeros);
        scrollNumeros.setBorder(javax.swing.BorderFactory.createTitledBorder("Números de série para notificação"));
        scrollNumeros.setPreferredSize(new java.awt.Dimension(600, 200));
        painelWifi.add(scrollTelefones);
        painelWifi.add(scrollNumeros);

        /*------------------------- aba 6: PGM -------------------------*/
        pgmPanel = coluna("pgmPanel");
        // Arrays sized 17 so that PGM n sits at index n. Index 0 stays null.
        JComboBox[] unidades = new JComboBox[17];
        JComboBox[] configuracoes = new JComboBox[17];
        JTextField[] tempos = new JTextField[17];
        // One panel per PGM, named "pgm"+n. ajustarVisibilidadePgm parses that name to hide PGMs
        // above 4 on older firmware.
        for (int i = 1; i <= 16; i++) {
            JPanel pgm = new JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 4, 2));
            pgm.setName("pgm" + i);
            pgm.setBorder(javax.swing.BorderFactory.createTitledBorder("PGM " + i));
            JTextField nome = new JTextField(10);
            // Component names are prefix plus PGM number, such as "nomePGM12". The handlers strip
            // the prefix and parse the rest.
            nome.setName(nomePgmKey + i);
            tempos[i] = new JTextField(4);
            tempos[i].setName(tempoAcionamentoPgmKey + i);
            // Unit combo with "min" at index 0 and "seg" at index 1. inserirDadosPGM,
            // pgmActivationTimeChanged and pgmSecondsChanged all depend on that order.
            unidades[i] = new JComboBox(new DefaultComboBoxModel(new String[]{"min", "seg"}));
            unidades[i].setName("min_Seg_PGM" + i);
            // Activation and deactivation times use the shared HH:MM formatter factory and five
            // columns.
            JFormattedTextField horarioAcionamento = new JFormattedTextField();
            horarioAcionamento.setName(horarioAcionamentoPgmKey + i);
            horarioAcionamento.setFormatterFactory(factory);
            horarioAcionamento.setColumns(5);
            JFormattedTextField horarioDesacionamento = new JFormattedTextField();
            horarioDesacionamento.setName(horarioDesacionamentoPgmKey + i);
            horarioDesacionamento.setFormatterFactory(factory);
            horarioDesacionamento.setColumns(5);
            // Starts with the full option list. configurarDeAcordoComVersao may replace the model
            // with the reduced list, and atualizarItensAcionamento may append option 24.
            configuracoes[i] = new JComboBox(new DefaultComboBoxModel(opcoesConfiguracaoPGM));
            configuracoes[i].setName(configuracaoPgmKey + i);
            pgm.add(new JLabel("Nome:"));
            pgm.add(nome);
            pgm.add(new JLabel("Configuração:"));
            pgm.add(configuracoes[i]);
            pgm.add(new JLabel("Tempo:"));
            pgm.add(tempos[i]);
            pgm.add(unidades[i]);
            pgm.add(new JLabel("Aciona às:"));
            pgm.add(horarioAcionamento);
            pgm.add(new JLabel("Desaciona às:"));
            pgm.add(horarioDesacionamento);
            pgmPanel.add(pgm);
        }
        // The only component added directly to pgmPanel that is not a PGM panel. inserirDadosPGM
        // finds it by its type at that level, and its clicks store the PGM options flag.
        JCheckBox opcoesPgm = new JCheckBox("Opções de PGM");
        opcoesPgm.setName("opcoesPGM");
        opcoesPgm.addActionListener(this::opcoesPgmChanged);
        pgmPanel.add(opcoesPgm);
        // Three aliases per PGM point to the same components: boxTempoPGMn and comboTempoPgmn are
        // the unit combo, secondsPgmn the time field and comboAcionamentoPgmn the configuration
        // combo. Loading goes through boxTempoPGMn, editing through comboTempoPgmn and
        // secondsPgmn.
        boxTempoPGM1 = comboTempoPgm1 = unidades[1]; secondsPgm1 = tempos[1]; comboAcionamentoPgm01 = configuracoes[1];
        boxTempoPGM2 = comboTempoPgm2 = unidades[2]; secondsPgm2 = tempos[2]; comboAcionamentoPgm02 = configuracoes[2];
        boxTempoPGM3 = comboTempoPgm3 = unidades[3]; secondsPgm3 = tempos[3]; comboAcionamentoPgm03 = configuracoes[3];
        boxTempoPGM4 = comboTempoPgm4 = unidades[4]; secondsPgm4 = tempos[4]; comboAcionamentoPgm04 = configuracoes[4];
        boxTempoPGM5 = comboTempoPgm5 = unidades[5]; secondsPgm5 = tempos[5]; comboAcionamentoPgm05 = configuracoes[5];
        boxTempoPGM6 = comboTempoPgm6 = unidades[6]; secondsPgm6 = tempos[6]; comboAcionamentoPgm06 = configuracoes[6];
        boxTempoPGM7 = comboTempoPgm7 = unidades[7]; secondsPgm7 = tempos[7]; comboAcionamentoPgm07 = configuracoes[7];
        boxTempoPGM8 = comboTempoPgm8 = unidades[8]; secondsPgm8 = tempos[8]; comboAcionamentoPgm08 = configuracoes[8];
        boxTempoPGM9 = comboTempoPgm9 = unidades[9]; secondsPgm9 = tempos[9]; comboAcionamentoPgm09 = configuracoes[9];
        boxTempoPGM10 = comboTempoPgm10 = unidades[10]; secondsPgm10 = tempos[10]; comboAcionamentoPgm10 = configuracoes[10];
        boxTempoPGM11 = comboTempoPgm11 = unidades[11]; secondsPgm11 = tempos[11]; comboAcionamentoPgm11 = configuracoes[11];
        boxTempoPGM12 = comboTempoPgm12 = unidades[12]; secondsPgm12 = tempos[12]; comboAcionamentoPgm12 = configuracoes[12];
        boxTempoPGM13 = comboTempoPgm13 = unidades[13]; secondsPgm13 = tempos[13]; comboAcionamentoPgm13 = configuracoes[13];
        boxTempoPGM14 = comboTempoPgm14 = unidades[14]; secondsPgm14 = tempos[14]; comboAcionamentoPgm14 = configuracoes[14];
        boxTempoPGM15 = comboTempoPgm15 = unidades[15]; secondsPgm15 = tempos[15]; comboAcionamentoPgm15 = configuracoes[15];
        boxTempoPGM16 = comboTempoPgm16 = unidades[16]; secondsPgm16 = tempos[16]; comboAcionamentoPgm16 = configuracoes[16];
        // PGM tab scroll pane. atualizarTela tests it to detect the PGM tab.
        scrollProgramacao = new JScrollPane(pgmPanel);

        /*------------------------- aba 7: opções -------------------------*/
        painelOpcoes = coluna("painelOpcoes");
        // Options tab check boxes, each storing its own flag on click. loadOptionsFromMemory sets
        // them back without firing these handlers.
        checkSenha6Digitos = caixa("checkSenha6Digitos", "Senhas com 6 dígitos", this::acionarSenha6Digitos);
        checkArmeRapidoStay = caixa("checkArmeRapidoStay", "Arme rápido stay", this::acionarArmeRapidoStay);
        checkBipTeclado = caixa("checkBipTeclado", "Bip do teclado", this::acionarBipTeclado);
        checkBipControleRemoto = caixa("checkBipControleRemoto", "Bip da sirene no controle remoto", this::bipControleRemotoChanged);
        checkBloquearVisualizacaoProblemas = caixa("checkBloquearVisualizacaoProblemas", "Bloquear visualização de problemas", this::visualizacaoProblemasChanged);
        checkBloqueiaTecladoSenha5Vezes = caixa("checkBloqueiaTecladoSenha5Vezes", "Bloquear teclado após 5 senhas erradas", this::bloqueiaTecladoChanged);
        checkInverterBipSirene = caixa("checkInverterBipSirene", "Inverter bip da sirene", this::inverterBipSireneChanged);
        checkBloquearArmeZonasAbertas = caixa("checkBloquearArmeZonasAbertas", "Bloquear arme com zonas abertas", this::bloquearArmeZonasAbertasChanged);
        // Duress digit 0 to 9. Its index equals the digit and is what digitoCoacaoChanged stores.
        comboDigitoCoacao = new JComboBox(new DefaultComboBoxModel(numeros(0, 9)));
        comboDigitoCoacao.setName("comboDigitoCoacao");
        comboDigitoCoacao.addActionListener(this::acionarDigitoCoacao);
        // grupo lays its items out in three columns, so these ten components fill four rows.
        grupo(painelOpcoes, "Opções gerais", checkSenha6Digitos, checkArmeRapidoStay, checkBipTeclado, checkBipControleRemoto,
                checkBloquearVisualizacaoProblemas, checkBloqueiaTecladoSenha5Vezes, checkInverterBipSirene,
                checkBloquearArmeZonasAbertas, new JLabel("Dígito de coação:"), comboDigitoCoacao);
        // Phone line options, stored on click.
        checkLinhaDiscagemPorPulso = caixa("checkLinhaDiscagemPorPulso", "Discagem por pulso", this::discagemPorPulsoChanged);
        checkLinhaAguardarTomDeLinha = caixa("checkLinhaAguardarTomDeLinha", "Aguardar tom de linha", this::aguardarTomDeLinhaChanged);
        checkMonitoramentoLinhaTelefonica = caixa("checkMonitoramentoLinhaTelefonica", "Monitorar linha telefônica", this::monitoramentoLinhaChanged);
        grupo(painelOpcoes, "Linha telefônica", checkLinhaDiscagemPorPulso, checkLinhaAguardarTomDeLinha, checkMonitoramentoLinhaTelefonica);
        // Panic options, each stored on its own flag.
        checkPanicoHabilita = caixa("checkPanicoHabilita", "Pânico", this::acionarPanicoHabilita);
        checkPanicoSirene = caixa("checkPanicoSirene", "Pânico dispara sirene", this::acionarPanicoSirene);
        checkPanicoEmergenciaMedica = caixa("checkPanicoEmergenciaMedica", "Emergência médica", this::acionarPanicoEmergenciaMedica);
        checkPanicoEmergenciaMedicaSirene = caixa("checkPanicoEmergenciaMedicaSirene", "Emergência médica dispara sirene", this::acionarPanicoEmergenciaMedicaSirene);
        checkPanicoIncendio = caixa("checkPanicoIncendio", "Incêndio", this::panicoIncendioChanged);
        checkPanicoIncendioSirene = caixa("checkPanicoIncendioSirene", "Incêndio dispara sirene", this::acionarPanicoIncendioSirene);
        grupo(painelOpcoes, "Pânico", checkPanicoHabilita, checkPanicoSirene, checkPanicoEmergenciaMedica,
                checkPanicoEmergenciaMedicaSirene, checkPanicoIncendio, checkPanicoIncendioSirene);
        // Event reporting options, stored on click.
        checkEventoNaoReportaArme = caixa("checkEventoNaoReportaArme", "Não reporta arme (desarme só após disparo)", this::eventoNaoReportaArmeChanged);
        checkEventoReportaAcionarPgm = caixa("checkEventoReportaAcionarPgm", "Reporta acionar/desacionar PGM", this::eventoReportaPgmChanged);
        checkEventoRestauraZonaSirene = caixa("checkEventoRestauraZonaSirene", "Restaura zona após disparo da sirene", this::eventoRestauraZonaChanged);
        checkAutoTesteSomenteAlarmeArmado = caixa("checkAutoTesteSomenteAlarmeArmado", "Autoteste somente com alarme armado", this::eventoAutoTesteChanged);
        checkEventoReportaEntrarSair = caixa("checkEventoReportaEntrarSair", "Reporta entrar/sair da programação", this::eventoReportarEntrarSairChanged);
        checkEventoReportaIniciarRonda = caixa("checkEventoReportaIniciarRonda", "Reporta iniciar/terminar ronda", this::eventoRondaChanged);
        checkEventoReportaRedeIp = caixa("checkEventoReportaRedeIp", "Reporta problema de rede IP", this::eventoProblemaRedeChanged);
        grupo(painelOpcoes, "Eventos", checkEventoNaoReportaArme, checkEventoReportaAcionarPgm, checkEventoRestauraZonaSirene,
                checkAutoTesteSomenteAlarmeArmado, checkEventoReportaEntrarSair, checkEventoReportaIniciarRonda, checkEventoReportaRedeIp);
        // Zone options, stored on click.
        checkZonaFioResistor = caixa("checkZonaFioResistor", "Zona com fio com resistor de fim de linha", this::zonaResistorChanged);
        checkZonaSireneCurtoAlarmeDesarmado = caixa("checkZonaSireneCurtoAlarmeDesarmado", "Sirene com curto de zona e alarme desarmado", this::zonaSireneCurtoChanged);
        checkZonaDupla = caixa("checkZonaDupla", "Zona dupla", this::acionarZonaDupla);
        checkZonaTamperComFio = caixa("checkZonaTamperComFio", "Tamper em zona com fio", this::zonaTamperChanged);
        grupo(painelOpcoes, "Zonas", checkZonaFioResistor, checkZonaSireneCurtoAlarmeDesarmado, checkZonaDupla, checkZonaTamperComFio);
        // Bus options, stored on click.
        checkBarramentoSupervisaoSensor = caixa("checkBarramentoSupervisaoSensor", "Supervisão dos sensores", this::acionarBarramentoSupervisaoSensor);
        checkBarramentoTamperSensor = caixa("checkBarramentoTamperSensor", "Tamper dos sensores", this::acionarBarramentoTamperSensor);
        checkBarramentoSireneFalhaBarramento = caixa("checkBarramentoSireneFalhaBarramento", "Sirene na falha do barramento", this::acionarBarramentoSireneFalha);
        grupo(painelOpcoes, "Barramento", checkBarramentoSupervisaoSensor, checkBarramentoTamperSensor, checkBarramentoSireneFalhaBarramento);
        // Options tab scroll pane. atualizarTela uses it to detect the options tab, while the send
        // and receive buttons test painelOpcoes inside it.
        scrollAcionamentos = new JScrollPane(painelOpcoes);

        /*------------------------- abas -------------------------*/
        abas = new JTabbedPane();
        abas.setName("abas");
        abas.addTab("Central", scrollInformacoes);
        abas.addTab("Zonas", panelZonas);
        abas.addTab("Usuários", panelUsuarios);
        abas.addTab("Tempos", panelTempos);
        // The communication panel is wrapped in a scroll pane that is not kept in a field. Code
        // checks painelWifi.isShowing() instead.
        abas.addTab("Comunicação", new JScrollPane(painelWifi));
        abas.addTab("Teclado", panelTeclado);
        abas.addTab("PGM", scrollProgramacao);
        abas.addTab("Opções", scrollAcionamentos);
        // Devices tab at index 8 and events at 9. The update tab, when present, is appended after
        // these.
        abas.addTab("Dispositivos", panelProgramarDispositivos);
        abas.addTab("Eventos", panelBufferDeEventos);
        // On each tab change the navigation buttons are set for the new index, the visible tab is
        // reloaded and the Wi-Fi buttons are rechecked.
        abas.addChangeListener(this::onTabChanged);
        // Resizing the tab pane makes the zone, user and keypad panels recalculate their scroll
        // areas.
        abas.addComponentListener(new java.awt.event.ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent evt) {
                ajustarScrollPaineis(evt);
            }
        });
        getContentPane().add(abas, java.awt.BorderLayout.CENTER);
        // Pack and center first. The constructor maximizes the frame after all setup.
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * Creates a named button. A null action leaves it without any listener.
     */
    private JButton botao(String texto, String nome, java.util.function.Consumer<ActionEvent> acao) {
        JButton botao = new JButton(texto);
        botao.setName(nome);
        // The Consumer is adapted to ActionListener through its accept method.
        if (acao != null) {
            botao.addActionListener(acao::accept);
        }
        return botao;
    }

    /**
     * Creates a named check box. acao must not be null: evaluating acao::accept on a null
     * reference throws NullPointerException immediately.
     */
    private JCheckBox caixa(String nome, String texto, java.util.function.Consumer<ActionEvent> acao) {
        JCheckBox caixa = new JCheckBox(texto);
        caixa.setName(nome);
        caixa.addActionListener(acao::accept);
        return caixa;
    }

    /**
     * Builds a named text field with up to three key handlers and an optional focus-lost handler.
     * Throughout this class the key-release handler does the storing, because by then the typed
     * character is already in the document. Key typed fires before insertion, so the length and
     * character filters go there.
     */
    private JTextField texto(String nome, int colunas, java.util.function.Consumer<KeyEvent> digitada,
            java.util.function.Consumer<KeyEvent> pressionada, java.util.function.Consumer<KeyEvent> solta,
            java.util.function.Consumer<FocusEvent> focoPerdido) {
        JTextField campo = new JTextField(colunas);
        campo.setName(nome);
        // A single KeyAdapter carries all three handlers. Null ones are skipped inside it.
        campo.addKeyListener(teclas(digitada, pressionada, solta));
        // Only fields that must also store when the user leaves them get a focus-lost handler.
        if (focoPerdido != null) {
            campo.addFocusListener(focoPerdido(focoPerdido));
        }
        return campo;
    }

    /**
     * Any of the three handlers may be null, and that key event is then ignored.
     */
    private static KeyAdapter teclas(java.util.function.Consumer<KeyEvent> digitada,
            java.util.function.Consumer<KeyEvent> pressionada, java.util.function.Consumer<KeyEvent> solta) {
        return new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                if (digitada != null) {
                    digitada.accept(evt);
                }
            }

            @Override
            public void keyPressed(KeyEvent evt) {
                if (pressionada != null) {
                    pressionada.accept(evt);
                }
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                if (solta != null) {
                    solta.accept(evt);
                }
            }
        };
    }

    /**
     * acao is required. A null one would only fail later, when focus is lost.
     */
    private static FocusAdapter focoPerdido(java.util.function.Consumer<FocusEvent> acao) {
        return new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                acao.accept(evt);
            }
        };
    }

    /**
     * Used for the connection menu items' hover colours. Both handlers are required.
     */
    private static java.awt.event.MouseAdapter mouse(java.util.function.Consumer<MouseEvent> entrou,
            java.util.function.Consumer<MouseEvent> saiu) {
        return new java.awt.event.MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent evt) {
                entrou.accept(evt);
            }

            @Override
            public void mouseExited(MouseEvent evt) {
                saiu.accept(evt);
            }
        };
    }

    /**
     * Column panel with a vertical BoxLayout, so rows added later stack from top to bottom.
     */
    private static JPanel coluna(String nome) {
        JPanel painel = new JPanel();
        painel.setName(nome);
        painel.setLayout(new javax.swing.BoxLayout(painel, javax.swing.BoxLayout.Y_AXIS));
        return painel;
    }

    /**
     * Adds one left-aligned row to destino: a label with rotulo, then the components in order.
     */
    private static void linha(JPanel destino, String rotulo, Component... componentes) {
        JPanel linha = new JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 4, 2));
        linha.add(new JLabel(rotulo));
        for (Component componente : componentes) {
            linha.add(componente);
        }
        destino.add(linha);
    }

    /**
     * Three-column grid with a titled border. Rows grow as needed; for example, seven components
     * fill three rows.
     */
    private static void grupo(JPanel destino, String titulo, Component... componentes) {
        JPanel grupo = new JPanel(new java.awt.GridLayout(0, 3, 4, 2));
        grupo.setBorder(javax.swing.BorderFactory.createTitledBorder(titulo));
        for (Component componente : componentes) {
            grupo.add(componente);
        }
        destino.add(grupo);
    }

    /**
     * Returns the numbers from de to ate as strings; numeros(0, 15) gives sixteen items "0" to
     * "15", so with de at 0 a combo's index equals its value. If ate is less than de - 1, the
     * array size is negative and construction throws.
     */
    private static String[] numeros(int de, int ate) {
        String[] itens = new String[ate - de + 1];
        for (int i = de; i <= ate; i++) {
            itens[i - de] = String.valueOf(i);
        }
        return itens;
    }

    /**
     * setText fires no key events, so this only changes what is shown and does not send the name
     * to the controller.
     */
    public void setNomeDoCliente(String cliente) {
        this.campoNomeCliente.setText(cliente);
    }


    /*
     Configura a velocidade dos scrool bras
     */
    private void configurarScrollBars() {
        // A step of 25 pixels per scroll unit. All six scroll panes must already exist, so this
        // runs after inicializarComponentes.
        this.scrollInformacoes.getVerticalScrollBar().setUnitIncrement(25);
        this.scrollContas.getVerticalScrollBar().setUnitIncrement(25);
        this.scrollTelefones.getVerticalScrollBar().setUnitIncrement(25);
        this.scrollNumeros.getVerticalScrollBar().setUnitIncrement(25);
        this.scrollProgramacao.getVerticalScrollBar().setUnitIncrement(25);
        this.scrollAcionamentos.getVerticalScrollBar().setUnitIncrement(25);

    }


  /**
   * Takes the selected tab index from onTabChanged. Index 8 (Dispositivos) and every other index
   * show zones, users, times and triggers and hide keypad and update. Index 9 (Eventos) does the
   * reverse.
   */
  private void configurarVisibilidadeBotoes(int versao) {
    switch(versao) {
        case 8: {
                 this.botaoSincronizar.setVisible(true);
                 this.botaoConexao.setVisible(true);
                 this.botaoZonas.setVisible(true);
                 this.botaoUsuarios.setVisible(true);
                 this.botaoTeclado.setVisible(false);
                 this.botaoTempos.setVisible(true);
                 this.botaoAcionamentos.setVisible(true);
                 this.botaoDispositivos.setVisible(true);
                 this.botaoRelatorios.setVisible(true);
                 this.botaoEventos.setVisible(true);
                 this.botaoAtualizacao.setVisible(false);
                 break;
             }
        // The events tab shows the keypad and update buttons and hides the zone, user, time and
        // trigger ones.
        case 9: {
                this.botaoSincronizar.setVisible(true);
                this.botaoConexao.setVisible(true);
                this.botaoZonas.setVisible(false);
                this.botaoUsuarios.setVisible(false);
                this.botaoTeclado.setVisible(true);
                this.botaoTempos.setVisible(false);
                this.botaoAcionamentos.setVisible(false);
                this.botaoDispositivos.setVisible(true);
                this.botaoRelatorios.setVisible(true);
                this.botaoEventos.setVisible(true);
                this.botaoAtualizacao.setVisible(true);
                break;
             }
        // This branch also handles -1, the value when no tab is selected.
        default: {
                 this.botaoSincronizar.setVisible(true);
                 this.botaoConexao.setVisible(true);
                 this.botaoZonas.setVisible(true);
                 this.botaoUsuarios.setVisible(true);
                 this.botaoTeclado.setVisible(false);
                 this.botaoTempos.setVisible(true);
                 this.botaoAcionamentos.setVisible(true);
                 this.botaoDispositivos.setVisible(true);
                 this.botaoRelatorios.setVisible(true);
                 this.botaoEventos.setVisible(true);
                 this.botaoAtualizacao.setVisible(false);
                 
                 break;
            }
        }
    }



    /**
     * Forwards the permission flag to the users panel, which decides what it enables.
     */
    public void configurarTelaDeAcordoComPermissao(boolean temPermissao) {
        this.panelUsuarios.configurarAbaUsuarioDeAcordoComPermissão(temPermissao);

    }


    /**
     * Returns the bus device panel built in the constructor.
     */
    public JPanel retornaPanelDispositivosBarramento() {
        return this.panelProgramarDispositivos;
    }


    /**
     * Método responsável por inicializar/remover a aba "Atualização" de acordo
     * com parâmetros iniciais
     *
     * @param isShowToUsers flag para controle de inicialização
     * @param checkBoxState Estado da caixa de seleção de ocultar notificação
     */
    public final void retirarOuInserirAbaAtualizacao(boolean isShowToUsers, Boolean checkBoxState) {
        // Verifica se a aba de atualização existe
        boolean tabFound = possuiAbaAtualizacao();

        // When the tab is shown to users, only hasUpdateConfig decides. Otherwise, with an update
        // configuration present, the check box decides. With no configuration in that branch,
        // nothing changes.
        if (isShowToUsers) {
            // Se houver configuração de update, insiro a aba na interface
            if (OtaUtils.getInstance().hasUpdateConfig) {
                inserirAbaAtualizacao(tabFound);

            } else {
                // Remove a aba de atualização se não houver configuração de update
                removerAbaAtualizacao(tabFound);
            }

        } else {
            // Se houver configuração de update de acordo com o checkbox
            if (OtaUtils.getInstance().hasUpdateConfig) {
                // checkBoxState is unboxed here, so a null value throws NullPointerException.
                if (checkBoxState) {
                    inserirAbaAtualizacao(tabFound);

                } else {
                    removerAbaAtualizacao(tabFound);
                }

            }
        }
    }


    /**
     * Método para inserir a aba de atualização na interface
     *
     * @param tabFound Booleano para verificar se ja existe a aba na interface
     */
    private void inserirAbaAtualizacao(boolean tabFound) {
        // Inserting only when the tab is absent keeps a single update tab however often this is
        // called. It always goes at the end.
        if (!tabFound) {
            // Inserindo a nova aba no JTabbedPane na última posição.
            abas.insertTab(
                    tituloAtualizacao, // Título da aba
                    null, // Ícone (null ou um ImageIcon)
                    panelAtualizacao, // Componente a ser exibido na aba
                    null, // Tip da aba (null ou string opcional)
                    abas.getTabCount() // Inserir a aba na última posição
            );
        }
    }


    /**
     * Método para remover a aba de atualização na interface
     *
     * @param tabFound Booleano para verificar se ja existe a aba na interface
     */
    private void removerAbaAtualizacao(boolean tabFound) {
        // Removes the last tab, which holds the update panel because inserirAbaAtualizacao only
        // appends it at the end. If another tab were added after it, that tab would be the one
        // removed.
        if (tabFound) {
            // Removendo a aba na última posição, se existir
            abas.remove(abas.getTabCount() - 1);
        }
    }


    /**
     * Método para verificar se a aba de atualização existe
     *
     * @return Booleano para verificar se ja existe
     */
    private boolean possuiAbaAtualizacao() {
        // Verificar se a aba ainda não foi inserida
        boolean tabFound = false;

        // Obter o número de abas atuais
        int tabCount = abas.getTabCount();

        // Iterar pelas abas existentes
        for (int i = 0; i < tabCount; i++) {
            // Verificar se o título da aba é igual ao que você quer inserir
            if (abas.getTitleAt(i).equals(tituloAtualizacao)) {
                // The loop keeps going after a match. The result is true if any title matches.
                tabFound = true;
            }
        }

        return tabFound;
    }


    /*
     * Método que habilita ou desabilita abas de navegação para focar a tela em
     * somente a aba de atualização.
     *
     * @param isToShowTabs é um booleano para verificar se é possível ou não
     * habilitar as abas
     */
    public void configurarTabsParaAtualizacaoObrigatoria(boolean isToShowTabs) {
        // Obter o número total de abas
        int tabCount = abas.getTabCount();
        //Habilita outras abas para intereção
        for (int i = 0; i < tabCount; i++) {
            // Every tab except the update tab gets the requested enabled state. The update tab
            // itself stays enabled and only has its icon set.
            if (!abas.getTitleAt(i).equals(tituloAtualizacao)) {
                abas.setEnabledAt(i, isToShowTabs);
            } else {
                // The animated warning icon appears while OtaUtils asks for highlighting.
                // Otherwise the icon is cleared.
                if (OtaUtils.getInstance().showIconHighlighted) {
                    abas.setIconAt(i, new ImageIcon(getClass().getResource("/figuras/atualizar_aviso.gif")));
                } else {
                    abas.setIconAt(i, null);
                }
            }
        }

        // Se isToShowTabs é false, então o usuário está na tela de atualização, então essa aba deve ser obrigatória.
        if (!isToShowTabs) {
            // setSelectedComponent needs panelAtualizacao to be in the pane, otherwise JTabbedPane
            // throws IllegalArgumentException. The update tab must be inserted before this is
            // called with false.
            abas.setBackground(Color.WHITE);
            abas.setSelectedComponent(panelAtualizacao);
        } else {
            // When the tabs are released again, a light tinted background replaces the white one.
            abas.setBackground(new Color(255, 250, 250));
        }

    }


    /**
     * Este método atua como um "ouvinte de eventos de foco" para os campos de
     * texto da interface, realizando as seguintes ações:
     *
     * Para campos de texto simples (JTextField): O texto é selecionado
     * automaticamente, facilitando a edição e a substituição. Para campos de
     * texto formatados (JFormattedTextField): O cursor é movido para o início
     * do campo, garantindo que o usuário comece a digitar do ponto correto,
     * especialmente útil em formatações específicas. Obs: Este método deve ser
     * chamado uma única vez, diretamente no construtor da classe principal no
     * momento da inicialização.
     */
    private void configurarSelecaoDeCampos() {
        // This listener is registered on the application-wide focus manager, so it affects every
        // JTextField in every window, not just this frame. It is kept in a field, and dispose
        // removes it from the manager.
        KeyboardFocusManager.getCurrentKeyboardFocusManager()
                .addPropertyChangeListener(ouvinteSelecaoDeCampos = (PropertyChangeEvent event) -> {
                    // Only changes of the focus owner to a text field matter. Other property
                    // changes and other components pass through.
                    if ("focusOwner".equals(event.getPropertyName()) && event.getNewValue() instanceof javax.swing.JTextField) {
                        Component componenteEmFoco = (Component) event.getNewValue();

                        // A formatted field gets the caret at position 0 instead of select-all, so
                        // typing into a mask such as ##:## starts at the first digit.
                        if (!(componenteEmFoco instanceof javax.swing.JFormattedTextField)) {
                            ((javax.swing.JTextField) (componenteEmFoco)).selectAll();

                        } else {
                            ((javax.swing.JFormattedTextField) (componenteEmFoco)).setCaretPosition(0);
                        }
                    }
                });
    }


    /**
     * The finally block sets the label even if enabling buttons throws: Desconectar when connected
     * directly, Conectar otherwise. onConectarClicked and onWindowClosing act on exactly these
     * texts.
     */
    public void configurarParaConectadoDiretoComCentral(boolean status) {
        try {
            this.habilitarBotoesCentral(status);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        } finally {
            if (status) {
                atualizarBotaoConexao(status, "Desconectar");
            } else {
                atualizarBotaoConexao(status, "Conectar");
            }
        }
    }


    /**
     * This path keeps the connect button disabled in both states and labels it Online or Offline.
     * onWindowClosing reads Online to stop the keep-alive thread.
     */
    public void configurarParaConectadoViaActiveNet(boolean status) {
        try {
            this.habilitarBotoesCentral(status);
            this.botaoConexao.setEnabled(false);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        } finally {
            if (status) {
                atualizarBotaoConexao(status, "Online");
            } else {
                atualizarBotaoConexao(status, "Offline");
            }
        }
    }


    /**
     * A true status shows the Offline icon and a false one the Online icon. The finally block
     * repeats the same assignments, so text and icon are applied even when the try throws partway.
     */
    private void atualizarBotaoConexao(boolean status, String textoBotao) {
        try {
            if (status) {
                this.botaoConexao.setText(textoBotao);
                this.botaoConexao.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/Offline_32x32.png")));

            } else {
                this.botaoConexao.setText(textoBotao);
                this.botaoConexao.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/Online_32x32.png")));

            }

        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        } finally {
            if (status) {
                this.botaoConexao.setText(textoBotao);
                this.botaoConexao.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/Offline_32x32.png")));

            } else {
                this.botaoConexao.setText(textoBotao);
                this.botaoConexao.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/Online_32x32.png")));

            }
        }
    }


    /**
     * Startup state for the path that configurarParaConectadoViaActiveNet handles: button disabled
     * and labelled Offline.
     */
    public void inicializarBotaoConectarQuandoConexaoViaActiveNet() {
        try {
            this.botaoConexao.setEnabled(false);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        } finally {
            atualizarBotaoConexao(false, "Offline");
        }
    }


    /**
     * Enables or disables the tab-navigation buttons and the device panel's buttons together. It
     * reads controleCentral, so the constructor calls it only after assigning that field.
     */
    private void habilitarBotoesCentral(boolean status) {
        this.botaoZonas.setEnabled(status);
        this.botaoUsuarios.setEnabled(status);
        this.botaoTempos.setEnabled(status);
        this.botaoAcionamentos.setEnabled(status);
        this.botaoDispositivos.setEnabled(status);
        this.botaoEventos.setEnabled(status);
        this.botaoAtualizacao.setEnabled(status);
        // The device panel keeps its own buttons, which must follow the same connection state.
        panelProgramarDispositivos.habilitarBotoes(status);

        // O botaoSerial só pode ser habilitado se a conexão for Serial e a versão de firmware for a partir da 6.0
        boolean isEnable = this.controleCentral.getMeioDeConexao() != null ? this.controleCentral.getMeioDeConexao().getMeioDeConexao().equals("Serial") && UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(controleCentral.getCentral()) : false;
        // The serial button is hidden on every call. Its enabled state follows status only on a
        // serial connection with firmware 6.0 or later, and onTituloMouseClicked is what shows it
        // again.
        this.botaoSerial.setVisible(false);
        if (isEnable) {
            this.botaoSerial.setEnabled(status);
        }
    }


    /*-------Método utilizado para atualizar os campos (TextFild's da tabela)-------*/
    public void atualizarTela(boolean recebeuAtualizacaoDosDispositivos) {
        // Only the first panel found showing, in this order, is reloaded; the others reload when
        // their tab is selected. Any exception from a reload, such as an out-of-range combo index,
        // is printed and logged, and the rest of the window stays as it was.
        try {
            if (scrollInformacoes.isShowing() == true) {
                atualizarInformacoesCentral();
            } else if (panelTempos.isShowing() == true) {

                panelTempos.carregaDadosNaAbaTempos();
            } else if (painelWifi.isShowing() == true) {
                this.inserirDadosAcesso();
            } else if (scrollProgramacao.isShowing() == true) {
                this.inserirDadosPGM();
            } else if (scrollAcionamentos.isShowing() == true) {
                this.loadOptionsFromMemory();
            } else if (panelZonas.isShowing() == true) {
                atualizarPanelZonas();
            } else if (panelUsuarios.isShowing() == true) {
                atualizarPanelUsuarios();
            } else if (panelTeclado.isShowing() == true) {
                atualizarPanelTeclado();
            } else if (panelProgramarDispositivos.isShowing() == true) {
                // The flag is passed on. true lets the device tab use the devices received from
                // the central, false makes it use the copy kept in memory.
                atualizarPanelProgramarDispositivos(recebeuAtualizacaoDosDispositivos);
            } else if (panelBufferDeEventos.isShowing()) {
                // Nothing is reloaded when the update tab is the one showing.
                atualizarPanelBufferEventos();
            }

        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }


    /*--Atualiza os dados das "Informações da Central"--*/
    private void atualizarInformacoesCentral() {
        // A null IMEI, or one equal to the filler, leaves the label as it was; at start that is
        // ---.
        String imei = controleCentral.getCentral().getImei();
        if (imei != null) {
            if (!imei.equalsIgnoreCase(blankMaskLong)) {
                labelImei.setText(imei);
            }
        }

        // The MAC follows the same rule with the shorter filler.
        String mac = controleCentral.getCentral().getMac();
        if (mac != null) {
            if (!mac.equalsIgnoreCase(blankMaskShort)) {
                labelMac.setText(mac);
            }
        }

        // A serial of 0 shows --- instead of the number.
        long serial = controleCentral.getCentral().getSerial();
        if (serial != 0) {
            labelSerial.setText(Long.toString(serial));
        } else {
            labelSerial.setText("---");
        }

        // A null version leaves the previous label text.
        String versao = controleCentral.getCentral().getVersao();
        if (versao != null) {
            labelVersao.setText(versao);
        }

        // Combo item i stands for i + 1 partitions, and the memory service already returns the
        // stored count minus one. A count outside the combo's range makes setSelectedIndex throw.
        comboParticoes.setSelectedIndex(ServiceLocator.getActive100AcessoMemoriaService().getNumeroParticoes());
        //------- SETANDO TITULOS PARTIÇÕES ------//
        for (Component comp : panelNomesParticoes.getComponents()) {
            if (comp instanceof javax.swing.JTextField) {
                javax.swing.JTextField jTF = (javax.swing.JTextField) comp;
                jTF.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaParticao(Integer.parseInt(jTF.getName())).replace("\u00ff", ""));
            }
        }

        //------- CONTA PARTIÇÕES ------//
        for (Component comp : panelContasParticoes.getComponents()) {
            // Only the text fields in the accounts grid are touched; the labels are skipped by
            // type.
            if (comp instanceof javax.swing.JTextField) {
                javax.swing.JTextField jTCP = (javax.swing.JTextField) comp;
                int numeroDaParticao = Integer.parseInt(jTCP.getName());
                String contaDaParticao = ServiceLocator.getActive100AcessoMemoriaService().getContaParticao(numeroDaParticao).replace("\u00ff", "").toUpperCase();
                jTCP.setText(contaDaParticao);
                if (numeroDaParticao == 1) {
                    this.controleCentral.getCentral().setConta_particao_1(contaDaParticao);
                }
            }
        }

        // The title is rebuilt last so it reflects data loaded into the central object.
        setTitle(UtilView.configureTitle(this.controleCentral));
    }


    /**
     * Reloads the zones panel from its own data.
     */
    private void atualizarPanelZonas() {
        panelZonas.atualizaDispositivos();
    }


    /**
     * Reloads the users panel from its own data.
     */
    private void atualizarPanelUsuarios() {
        panelUsuarios.atualizaDispositivos();
    }


    /**
     * Reloads the keypad panel from its own data.
     */
    private void atualizarPanelTeclado() {
        panelTeclado.atualizaDispositivos();
    }


    private void atualizarPanelProgramarDispositivos(boolean recebeuAtualizacaoDosDispositivos) {
        try {

            // Uses the devices received from the central only when the panel's controller reports
            // an update and the caller allows it. Otherwise it uses the devices saved in memory.
            // onAbrirArquivoClicked passes false after loading a file.
            if (panelProgramarDispositivos.getControleAddDispositivosBarramento().recebeuAtualizacaoDosDispositivos() && recebeuAtualizacaoDosDispositivos) {
                //atualiza os dados de acordo com os dados dos dispositivos recebidos da central
                panelProgramarDispositivos.atualizaTabelasDispositivos(this.controleCentral.getCentral().getDispositivos(), false);
            } else {
                //atualiza os dados de acordo com os dados dos dispositivos salvos na memoria
                panelProgramarDispositivos.atualizaTabelasDispositivos(this.controleCentral.getControleAddDispositivosBarramento().retornaDispositivosBarramentoDaMemoria(), false);
            }

        } catch (Exception ex) {
            // Failures are logged to file and to the class logger, and the device tables keep
            // their previous content.
            new GeradorLog(ex).salvarLog();
            Logger.getLogger(Active100View.class.getName()).log(Level.SEVERE, null, ex);
        }
    }


    /**
     * Refreshes the event table from data the panel already holds.
     */
    private void atualizarPanelBufferEventos() {
        panelBufferDeEventos.atualizarTabela();
    }


    /*
     * Método responsavel por configurar as mascaras de validões para orientar o 
     * usuário da interface 
     */
    private void configurarValidacaoDeCampos() {
        // Configura a validação dos campos de telefone
        for (java.awt.Component comp : panelTelefones.getComponents()) {
            // The dialer phone fields were created bare. Here each one gets copy and paste
            // blocking on key pressed, storage on key release and focus loss, and the 24-character
            // phone filter on key typed. This must run after inicializarComponentes has filled the
            // panel.
            if (comp instanceof javax.swing.JTextField) {
                comp.addKeyListener(new KeyAdapter() {
                    @Override
                    public void keyPressed(KeyEvent ke) {
                        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(ke);
                    }

                    @Override
                    public void keyReleased(KeyEvent ke) {
                        onTelefoneDiscadoraEdited(ke);
                    }

                    @Override
                    public void keyTyped(KeyEvent ke) {
                        // Typed characters are filtered before they reach the document, so a
                        // rejected key never gets to the handler on release.
                        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(ke, EnumTipoDeDadosTextField.TELEFONES, 24);
                    }
                });
                // Leaving a phone field stores it too, so an edit made without a key release, such
                // as one already in the field, is not lost.
                comp.addFocusListener(new FocusAdapter() {
                    @Override
                    public void focusLost(FocusEvent fe) {
                        onTelefoneDiscadoraEdited(fe);
                    }
                });
            }
        }

        // Configura a validação dos campos numéricos
        for (java.awt.Component comp : panelNumeros.getComponents()) {
            // Notification serial fields get the same three stages, with a nine-digit numeric
            // limit.
            if (comp instanceof javax.swing.JTextField) {
                comp.addKeyListener(new KeyAdapter() {
                    @Override
                    public void keyPressed(KeyEvent ke) {
                        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(ke);
                    }

                    @Override
                    public void keyReleased(KeyEvent ke) {
                        serialNumberChanged(ke);
                    }

                    @Override
                    public void keyTyped(KeyEvent ke) {
                        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(ke, EnumTipoDeDadosTextField.NUMEROS, 9);
                    }
                });
                comp.addFocusListener(new FocusAdapter() {
                    @Override
                    public void focusLost(FocusEvent fe) {
                        serialNumberChanged(fe);
                    }
                });
            }
        }
    }

	DefaultFormatterFactory formatterFactory;


	/**
	 * Prefix of PGM name fields. pgmNameChanged strips the literal "nomePGM", so the two must
	 * match.
	 */
	private String nomePgmKey = "nomePGM";

	/**
	 * Prefix of deactivation-time field names, matched by horarioDesacionamentoPgmEdited's
	 * literal.
	 */
	private String horarioDesacionamentoPgmKey = "HorarioDesacionamentoPGM";

	/**
	 * Prefix of configuration combo names. pgmTypeChanged and preencherComboConfiguracaoPgm both
	 * use the literal "configuracaoPGM".
	 */
	private String configuracaoPgmKey = "configuracaoPGM";

	private javax.swing.JCheckBox checkAcessoSMS;

	private javax.swing.JCheckBox checkAcessoTelefonico;

	private javax.swing.JCheckBox checkAcessoViaAplicativo;

	private javax.swing.JCheckBox checkAcessoViaProgramadorRemoto;

	private javax.swing.JCheckBox checkBloquearAtualizacaoFirmware;

	private javax.swing.JCheckBox checkBloquearTarefaAgendada;

	private javax.swing.JCheckBox checkSMSNoDisparo;

	private javax.swing.JCheckBox checkDiscarNoDisparo;

	private javax.swing.JCheckBox checkPanicoEmergenciaMedicaApp;

	private javax.swing.JCheckBox checkPanicoIncendioApp;

	private javax.swing.JCheckBox checkPanicoAudivelApp;

	private javax.swing.JCheckBox checkPanicoApp;

	private javax.swing.JCheckBox checkNotificacaoNoArmeDesarme;

	private javax.swing.JCheckBox checkNotificacaoNoDisparo;

	private javax.swing.JCheckBox checkNuvemPor4G;

	private javax.swing.JCheckBox checkReporteInverterPrioridade;

	private javax.swing.JCheckBox checkReporteHabilitarDHCP;

	private javax.swing.JCheckBox checkReporteModoDuplo;

	private javax.swing.JCheckBox checkReporteViaEthernet;

	private javax.swing.JCheckBox checkReporteViaGPRS;

	private javax.swing.JCheckBox checkReporteViaLinhaTelefonica;

	private javax.swing.JCheckBox checkSMSNoArmeDesarme;

	private javax.swing.JComboBox boxTempoPGM1;

	private javax.swing.JComboBox boxTempoPGM2;

	private javax.swing.JComboBox boxTempoPGM3;

	private javax.swing.JComboBox boxTempoPGM4;

	private javax.swing.JComboBox boxTempoPGM5;

	private javax.swing.JComboBox boxTempoPGM6;

	private javax.swing.JComboBox boxTempoPGM7;

	private javax.swing.JComboBox boxTempoPGM8;

	private javax.swing.JComboBox boxTempoPGM9;

	private javax.swing.JComboBox boxTempoPGM10;

	private javax.swing.JComboBox boxTempoPGM11;

	private javax.swing.JComboBox boxTempoPGM12;

	private javax.swing.JComboBox boxTempoPGM13;

	private javax.swing.JComboBox boxTempoPGM14;

	private javax.swing.JComboBox boxTempoPGM15;

	private javax.swing.JComboBox boxTempoPGM16;

	private javax.swing.JComboBox jComboBoxNivelDTMF1;

	private javax.swing.JComboBox boxNumeroRings;

	private javax.swing.JLabel labelIPV6;

	private javax.swing.JTextField campoCabecalhoSMS;

	private javax.swing.JTextField gatewayPadrao1;

	private javax.swing.JTextField gatewayPadrao2;

	private javax.swing.JTextField gatewayPadrao3;

	private javax.swing.JTextField gatewayPadrao4;

	private javax.swing.JTextField ip1;

	private javax.swing.JTextField ip2;

	private javax.swing.JTextField ip3;

	private javax.swing.JTextField ip4;

	private javax.swing.JTextField loginOperadora1;

	private javax.swing.JTextField loginOperadora2;

	private javax.swing.JTextField mascaraDeRede1;

	private javax.swing.JTextField mascaraDeRede2;

	private javax.swing.JTextField mascaraDeRede3;

	private javax.swing.JTextField mascaraDeRede4;

	private javax.swing.JTextField campoAcessoDDNS;

	private javax.swing.JTextField pIN1;

	private javax.swing.JTextField pIN2;

	private javax.swing.JTextField portaApp;

	private javax.swing.JTextField portaDestino1;

	private javax.swing.JTextField portaDestino2;

	private javax.swing.JTextField portaEthernetSaida;

	private javax.swing.JTextField campoSsid;

	private javax.swing.JTextField senhaOperadora1;

	private javax.swing.JTextField senhaOperadora2;

	private javax.swing.JPasswordField campoSenhaDDNS;

	private javax.swing.JPasswordField campoSenha;

	private javax.swing.JTextField servidorDDNS1;

	private javax.swing.JTextField servidorDDNS2;

	private javax.swing.JTextField servidorDDNS3;

	private javax.swing.JTextField servidorDDNS4;

	private javax.swing.JTextField apn1;

	private javax.swing.JTextField apn2;

	private javax.swing.JTextField ip1Destino;

	private javax.swing.JTextField ip2Destino;

	private javax.swing.JTextField telefone1;

	private javax.swing.JTextField telefone2;


	/**
	 * Walks the sixteen PGM panels and attaches handlers chosen by component type and name prefix.
	 * Formatted time fields are JTextFields too, but their names contain neither the name prefix
	 * nor the time prefix, so only the formatted-field branches apply to them. Must run after
	 * inicializarComponentes has built pgmPanel.
	 */
	private void adicionarListeners() throws ParseException {
		for (Component jPanel : pgmPanel.getComponents()) {
			if (jPanel instanceof JPanel) {
				for (Component component : ((JPanel) jPanel).getComponents()) {
					if (component instanceof JTextField) {
						// Name field: up to 9 letters or digits, stored on each key release and on
						// focus loss.
						if (component.getName().contains(nomePgmKey)) {
							component.addKeyListener(new java.awt.event.KeyAdapter() {
								@Override
								public void keyReleased(java.awt.event.KeyEvent evt) {
									pgmNameChanged(evt);
								}

								@Override
								public void keyPressed(KeyEvent evt) {
									UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
								}

								@Override
								public void keyTyped(KeyEvent evt) {
									// The filter works on key typed, before the character reaches
									// the document.
									UtilValidacaoDeCampos.getUtilValidacaoDeCampos()
											.limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS,
													9);
								}
							});

							component.addFocusListener(new java.awt.event.FocusAdapter() {
								@Override
								public void focusLost(java.awt.event.FocusEvent evt) {
									pgmNameChanged(evt);
								}
							});
						} else if (component.getName().contains(tempoAcionamentoPgmKey)) {
							// Time field: up to three digits. Each store pairs it with the same
							// PGM's unit combo.
							component.addKeyListener(new java.awt.event.KeyAdapter() {
								@Override
								public void keyReleased(java.awt.event.KeyEvent evt) {
									// Left and right arrows only move the caret. Skipping them
									// avoids a store whose setText would move the caret.
									int tecla = evt.getKeyCode();
									// ignore the left and right arrow keys
									if (tecla != KeyEvent.VK_RIGHT && tecla != KeyEvent.VK_LEFT) {
										pgmActivationTimeChanged(evt);
									}
								}

								@Override
								public void keyPressed(KeyEvent evt) {
									UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
								}

								@Override
								public void keyTyped(KeyEvent evt) {
									// Only digits pass, at most three, so the value tops out at
									// 999.
									UtilValidacaoDeCampos.getUtilValidacaoDeCampos()
											.limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS, 3);
								}
							});

							component.addFocusListener(new java.awt.event.FocusAdapter() {
								@Override
								public void focusLost(java.awt.event.FocusEvent evt) {
									// An emptied field is refilled with "02", and
									// pgmActivationTimeChanged then stores that value as well.
									if (((JTextField) evt.getSource()).getText().equals(""))
										((JTextField) evt.getSource()).setText("02");
									pgmActivationTimeChanged(evt);
								}
							});
						}
					}

					// Activation time: stored on every key release except the arrows and again on
					// focus loss. The handler writes back the value memory returns.
					if (component instanceof JFormattedTextField
							&& component.getName().contains(horarioAcionamentoPgmKey)) {
						component.addKeyListener(new java.awt.event.KeyAdapter() {
							@Override
							public void keyReleased(java.awt.event.KeyEvent evt) {
								int tecla = evt.getKeyCode();
								if (tecla != KeyEvent.VK_RIGHT && tecla != KeyEvent.VK_LEFT) {
									horarioAcionamentoPgmEdited(evt);
								}
							}
						});

						component.addFocusListener(new java.awt.event.FocusAdapter() {
							@Override
							public void focusLost(java.awt.event.FocusEvent evt) {
								horarioAcionamentoPgmEdited(evt);
							}
						});
					}

					// Deactivation time follows the same rules, through its own handler.
					if (component instanceof JFormattedTextField
							&& component.getName().contains(horarioDesacionamentoPgmKey)) {
						component.addKeyListener(new java.awt.event.KeyAdapter() {
							@Override
							public void keyReleased(java.awt.event.KeyEvent evt) {
								int tecla = evt.getKeyCode();
								if (tecla != KeyEvent.VK_RIGHT && tecla != KeyEvent.VK_LEFT) {
									horarioDesacionamentoPgmEdited(evt);
								}
							}
						});

						component.addFocusListener(new java.awt.event.FocusAdapter() {
							@Override
							public void focusLost(java.awt.event.FocusEvent evt) {
								horarioDesacionamentoPgmEdited(evt);
							}
						});
					}

					// The configuration combo stores the option number on change. The unit combo
					// stores the time again with the new unit.
					if (component instanceof JComboBox) {
						if (((JComboBox) component).getName().contains(configuracaoPgmKey))
							((JComboBox) component).addActionListener(evt -> {
								pgmTypeChanged(evt);
							});
						else if (((JComboBox) component).getName().contains("min_Seg_PGM"))

							((JComboBox) component).addActionListener(evt -> {
								// This also fires when inserirDadosPGM selects a unit
								// programmatically.
								pgmSecondsChanged(evt);
							});
					}
				}
			}
		}
	}


	/**
	 * Copies every communication setting from memory into the tab. setText raises no key events,
	 * so text fields are not written back. The setSelectedIndex calls fire their combo's action
	 * listener, which stores the same index again. setSelected on check boxes fires no action
	 * event.
	 */
	private void inserirDadosAcesso() {
		campoCabecalhoSMS.setText(ServiceLocator.getActive100AcessoMemoriaService().getCabecalhoSMS());

		// Only components named with the serial prefix are filled. The number after the prefix,
		// such as 12 in "numeroSerieAplicativo12", selects the entry.
		for (Component component : panelNumeros.getComponents()) {
			if (component instanceof JTextField && ((JTextField) component).getName() != null && ((JTextField) component).getName().contains("numeroSerieAplicativo")) {
				int numero = Integer.parseInt(((JTextField) component).getName().replace("numeroSerieAplicativo", ""));
				((JTextField) component).setText(ServiceLocator.getActive100AcessoMemoriaService().getNumeroSerieNotificacao(numero));
			}
		}

		// Dialer phones are filled the same way, by the number after "telefoneDiscadora".
		for (Component component : panelTelefones.getComponents()) {
			if (component instanceof JTextField && ((JTextField) component).getName() != null && ((JTextField) component).getName().contains("telefoneDiscadora")) {
				int numero = Integer.parseInt(((JTextField) component).getName().replace("telefoneDiscadora", ""));
				((JTextField) component).setText(ServiceLocator.getActive100AcessoMemoriaService().getTelefone(numero));
			}
		}

    	// The remaining fields are filled one by one from the matching getters, with no conversion
    	// in this class.
    	telefone1.setText(ServiceLocator.getActive100AcessoMemoriaService().getTelefoneReporte1());
    	telefone2.setText(ServiceLocator.getActive100AcessoMemoriaService().getTelefoneReporte2());
    	
    	apn1.setText(ServiceLocator.getActive100AcessoMemoriaService().getAPN1ConectarOperadora());
    	apn2.setText(ServiceLocator.getActive100AcessoMemoriaService().getAPN2ConectarOperadora());
    	
    	ip1Destino.setText(ServiceLocator.getActive100AcessoMemoriaService().getIP1Destino());
    	ip2Destino.setText(ServiceLocator.getActive100AcessoMemoriaService().getIP2Destino());
    	
    	loginOperadora1.setText(ServiceLocator.getActive100AcessoMemoriaService().getLoginConectarOperadora1());
    	loginOperadora2.setText(ServiceLocator.getActive100AcessoMemoriaService().getLoginConectarOperadora2());
    	
    	senhaOperadora1.setText(ServiceLocator.getActive100AcessoMemoriaService().getSenhaConectarOperadora1());
    	senhaOperadora2.setText(ServiceLocator.getActive100AcessoMemoriaService().getSenhaConectarOperadora2());
    	
    	// Octet boxes get the stored text as is. Their key and focus handlers do not run for
    	// setText.
    	ip1.setText(ServiceLocator.getActive100AcessoMemoriaService().getIPCentral1());
    	ip2.setText(ServiceLocator.getActive100AcessoMemoriaService().getIPCentral2());
    	ip3.setText(ServiceLocator.getActive100AcessoMemoriaService().getIPCentral3());
    	ip4.setText(ServiceLocator.getActive100AcessoMemoriaService().getIPCentral4());
    	
    	mascaraDeRede1.setText(ServiceLocator.getActive100AcessoMemoriaService().getMascaraCentral1());
    	mascaraDeRede2.setText(ServiceLocator.getActive100AcessoMemoriaService().getMascaraCentral2());
    	mascaraDeRede3.setText(ServiceLocator.getActive100AcessoMemoriaService().getMascaraCentral3());
    	mascaraDeRede4.setText(ServiceLocator.getActive100AcessoMemoriaService().getMascaraCentral4());
    	
    	gatewayPadrao1.setText(ServiceLocator.getActive100AcessoMemoriaService().getGatewayCentral1());
    	gatewayPadrao2.setText(ServiceLocator.getActive100AcessoMemoriaService().getGatewayCentral2());
    	gatewayPadrao3.setText(ServiceLocator.getActive100AcessoMemoriaService().getGatewayCentral3());
    	gatewayPadrao4.setText(ServiceLocator.getActive100AcessoMemoriaService().getGatewayCentral4());
    	
    	servidorDDNS1.setText(ServiceLocator.getActive100AcessoMemoriaService().getServidorDDNS1());
    	servidorDDNS2.setText(ServiceLocator.getActive100AcessoMemoriaService().getServidorDDNS2());
    	servidorDDNS3.setText(ServiceLocator.getActive100AcessoMemoriaService().getServidorDDNS3());
    	servidorDDNS4.setText(ServiceLocator.getActive100AcessoMemoriaService().getServidorDDNS4());
    	
    	portaEthernetSaida.setText(ServiceLocator.getActive100AcessoMemoriaService().getPortaEthernetSaida());
    	portaApp.setText(ServiceLocator.getActive100AcessoMemoriaService().getPortaAppMobile());        
        // The stored ring count is used directly as the index into items 0 to 15. A value outside
        // that range throws, and atualizarTela catches and logs it.
        boxNumeroRings.setSelectedIndex(ServiceLocator.getActive100AcessoMemoriaService().getNumeroRings());

        pIN1.setText(ServiceLocator.getActive100AcessoMemoriaService().getPIN1());
        pIN2.setText(ServiceLocator.getActive100AcessoMemoriaService().getPIN2());
        
        portaDestino1.setText(ServiceLocator.getActive100AcessoMemoriaService().getPortaDestino1());
        portaDestino2.setText(ServiceLocator.getActive100AcessoMemoriaService().getPortaDestino2());        
        
        campoAcessoDDNS.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeDominioDDNS());
        // Password fields take plain text through setText as well.
        campoSenhaDDNS.setText(ServiceLocator.getActive100AcessoMemoriaService().getSenhaDominioDDNS());
        
        campoSsid.setText(ServiceLocator.getActive100AcessoMemoriaService().getSSIDWiFi());
        campoSenha.setText(ServiceLocator.getActive100AcessoMemoriaService().getSenhaWiFi());
        
        // IPv6 is shown read-only in a label.
        labelIPV6.setText(ServiceLocator.getActive100AcessoMemoriaService().getIPV6());
        
         // Reporting flags are set without firing their click handlers, so memory is not written
         // back.
         checkReporteViaEthernet.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getReporteViaEthernet());
         checkReporteViaGPRS.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getReporteViaGPRS());
         checkReporteViaLinhaTelefonica.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getReporteViaLinhaTelefonica());
         checkReporteModoDuplo.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getReporteModoDuplo());
         checkReporteInverterPrioridade.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getReporteInverterPrioridade());         
         checkReporteHabilitarDHCP.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getReporteHabilitarDHCP());
         
         // SMS and dialing flags are set the same way.
         checkSMSNoDisparo.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesDiscSMSNoDispado());
         checkSMSNoArmeDesarme.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesDiscSMSNoArmeDesarme());
         checkDiscarNoDisparo.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesDiscSMSDiscarNoDisparo());
         checkAcessoSMS.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesDiscSMSHabilitarAcessoSMS());
         checkAcessoTelefonico.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesDiscSMSHabilitarAcessoTelefonico());
         
         // the status-by-call option only exists before version 6.0
         if (UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(controleCentral.getCentral())) {
			checkBoxLegado.setVisible(false);
		} else {
			checkBoxLegado.setVisible(true);
	         checkBoxLegado.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesDiscSMSStatusPorChamada());
		}


         // App flags are set without side effects as well.
         checkAcessoViaProgramadorRemoto.setSelected( ServiceLocator.getActive100AcessoMemoriaService().getOpcoesAppProgramadorAcessoViaProgramadorRemoto());
         checkAcessoViaAplicativo.setSelected( ServiceLocator.getActive100AcessoMemoriaService().getOpcoesAppProgramadorAcessoViaAplicativo());
         checkNotificacaoNoArmeDesarme.setSelected( ServiceLocator.getActive100AcessoMemoriaService().getOpcoesAppProgramadorNotificacaoNoArmeDesarme());
         checkNotificacaoNoDisparo.setSelected( ServiceLocator.getActive100AcessoMemoriaService().getOpcoesAppProgramadorNotificacaoNoDisparo());
         
         // As with rings, the DTMF level is an index into 0 to 15 and fires the combo's listener.
         jComboBoxNivelDTMF1.setSelectedIndex( ServiceLocator.getActive100AcessoMemoriaService().getNivelDTMF());
    }


	/**
	 * Reloads each PGM panel from memory. Fields are found by name prefix and the PGM number is
	 * taken from what follows the prefix.
	 */
	private void inserirDadosPGM() throws ParseException {
		for (Component jPanel : pgmPanel.getComponents()) {
			if (jPanel instanceof JPanel) {
				for (Component component : ((JPanel) jPanel).getComponents()) {
					if (component instanceof JTextField) {
						JTextField field = (JTextField) component;
						// The name field for PGM n is filled with that PGM's stored name.
						if (field.getName().contains(nomePgmKey)) {
							String numeroPgm = field.getName().replace(nomePgmKey, "");
							field.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomePGM(Integer.parseInt(numeroPgm)));
						}
						
						// The stored time must be made of digits, since it is parsed; anything
						// else throws NumberFormatException.
						if (field.getName().contains(tempoAcionamentoPgmKey)) {
							String numeroPgm = field.getName().replace(tempoAcionamentoPgmKey, "");
							String tempoPGM = ServiceLocator.getActive100AcessoMemoriaService().getTempoSemRetencaoPGM(Integer.parseInt(numeroPgm));
							// values above 200 are stored with an offset of 200 and use the other unit
							int indiceUnidade;
							// For example, stored "45" shows 45 with "seg" (index 1), while stored
							// "230" shows 30 with "min" (index 0).
							if (Integer.parseInt(tempoPGM) <= 200) {
								field.setText(tempoPGM);
								indiceUnidade = 1;
							} else {
								field.setText(String.valueOf(Integer.parseInt(tempoPGM) - 200));
								indiceUnidade = 0;
							}
							
							// Selecting the unit fires that combo's listener, pgmSecondsChanged,
							// which stores the time again. With "min" and a value above 55, that
							// can rewrite the field just set to the capped value.
							switch (numeroPgm) {
							case "1":
								boxTempoPGM1.setSelectedIndex(indiceUnidade);
								break;
							case "2":
								boxTempoPGM2.setSelectedIndex(indiceUnidade);
								break;
							case "3":
								boxTempoPGM3.setSelectedIndex(indiceUnidade);
								break;
							case "4":
								boxTempoPGM4.setSelectedIndex(indiceUnidade);
								break;
							case "5":
								boxTempoPGM5.setSelectedIndex(indiceUnidade);
								break;
							case "6":
								boxTempoPGM6.setSelectedIndex(indiceUnidade);
								break;
							case "7":
								boxTempoPGM7.setSelectedIndex(indiceUnidade);
								break;
							case "8":
								boxTempoPGM8.setSelectedIndex(indiceUnidade);
								break;
							case "9":
								boxTempoPGM9.setSelectedIndex(indiceUnidade);
								break;
							case "10":
								boxTempoPGM10.setSelectedIndex(indiceUnidade);
								break;
							case "11":
								boxTempoPGM11.setSelectedIndex(indiceUnidade);
								break;
							case "12":
								boxTempoPGM12.setSelectedIndex(indiceUnidade);
								break;
							case "13":
								boxTempoPGM13.setSelectedIndex(indiceUnidade);
								break;
							case "14":
								boxTempoPGM14.setSelectedIndex(indiceUnidade);
								break;
							case "15":
								boxTempoPGM15.setSelectedIndex(indiceUnidade);
								break;
							case "16":
								boxTempoPGM16.setSelectedIndex(indiceUnidade);
								break;
							}
						}
					}

					// Time fields are JFormattedTextFields; setValue lets the mask formatter
					// display the stored text.
					if (component instanceof JFormattedTextField) {
						JFormattedTextField field = (JFormattedTextField) component;
						if (component.getName().contains(horarioAcionamentoPgmKey)) {
							String numeroPGM = field.getName().replaceAll(horarioAcionamentoPgmKey, "");
							// replaceAll treats the prefix as a regular expression. It contains no
							// special characters, so it behaves like replace here.
							field.setValue((ServiceLocator.getActive100AcessoMemoriaService().getHorarioAcionamentoPGM(Integer.parseInt(numeroPGM))));
						}
						
						if (component.getName().contains(horarioDesacionamentoPgmKey)) {
							String numeroPGM = field.getName().replaceAll(horarioDesacionamentoPgmKey, "");
							// Deactivation time for the same PGM number, loaded the same way.
							field.setValue((ServiceLocator.getActive100AcessoMemoriaService().getHorarioDesacionamentoPGM(Integer.parseInt(numeroPGM))));
						}
					}

					// Configuration combo: the stored type is mapped onto one of its current
					// items.
					if (component instanceof JComboBox) {
						JComboBox box = (JComboBox) component;
						if (box.getName().contains(configuracaoPgmKey)) {
							String numeroPGM = box.getName().replace(configuracaoPgmKey, "");
							
							// The combo's current item texts are passed so getTipoPGM can return
							// the matching entry. A NumberFormatException from parsing the name,
							// being an IllegalArgumentException, also ends up in the catch and
							// selects option 0.
							try {
								int boxSize = box.getItemCount();
								String[] arrayDoPrograma = new String[boxSize];
								for (int i = 0; i < arrayDoPrograma.length; i++) {
									arrayDoPrograma[i] = String.valueOf(box.getItemAt(i));
								}
								
								// setSelectedItem fires the combo's listener, so pgmTypeChanged
								// stores the selected number again.
								box.setSelectedItem(ServiceLocator.getActive100AcessoMemoriaService().getTipoPGM(Integer.parseInt(numeroPGM), arrayDoPrograma));
							} catch (IllegalArgumentException e) {
								e.printStackTrace(System.err);
								System.err.println("Zero");
								box.setSelectedIndex(0);
							}
						}
					}
				}
			}
			
			// The PGM options check box sits directly in pgmPanel, so it is matched at this outer
			// level.
			if (jPanel instanceof JCheckBox) {
				((JCheckBox) jPanel).setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesPGM());
			}
		}
	}


    MaskFormatter maskFormatter;


    private JCheckBox checkArmeRapidoStay;

    private JCheckBox checkAutoTesteSomenteAlarmeArmado;

    private JCheckBox checkBipControleRemoto;

    private JCheckBox checkBipTeclado;

    private JCheckBox checkBloquearArmeZonasAbertas;

    private JCheckBox checkBloquearVisualizacaoProblemas;

    private JCheckBox checkBloqueiaTecladoSenha5Vezes;

    private JCheckBox checkZonaSireneCurtoAlarmeDesarmado;

    private JCheckBox checkBarramentoSireneFalhaBarramento;

    private JCheckBox checkPanicoEmergenciaMedicaSirene;

    private JCheckBox checkLinhaDiscagemPorPulso;

    private JCheckBox checkPanicoHabilita;

    private JCheckBox checkPanicoEmergenciaMedica;

    private JCheckBox checkPanicoIncendio;

    private JCheckBox checkBarramentoSupervisaoSensor;

    private JCheckBox checkBarramentoTamperSensor;

    private JCheckBox checkZonaDupla;

    private JCheckBox checkLinhaAguardarTomDeLinha;

    private JCheckBox checkPanicoIncendioSirene;

    private JCheckBox checkInverterBipSirene;

    private JCheckBox checkMonitoramentoLinhaTelefonica;

    private JCheckBox checkEventoNaoReportaArme;

    private JCheckBox checkPanicoSirene;

    private JCheckBox checkZonaTamperComFio;

    private JCheckBox checkEventoReportaAcionarPgm;

    private JCheckBox checkEventoReportaIniciarRonda;

    private JCheckBox checkEventoReportaRedeIp;

    private JCheckBox checkEventoReportaEntrarSair;

    private JCheckBox checkEventoRestauraZonaSirene;

    private JCheckBox checkSenha6Digitos;

    private JCheckBox checkZonaFioResistor;

    private JComboBox comboDigitoCoacao;

    private JTextField gatewayCentralField2;

    private JTextField gatewayCentralField3;

    private JTextField gatewayCentralField4;

    private JTextField ipCentralField2;

    private JTextField ipCentralField3;

    private JTextField ipCentralField4;

    private JTextField maskCentralField2;

    private JTextField maskCentralField3;

    private JTextField maskCentralField4;

    private JTextField ddnsServerField2;

    private JTextField ddnsServerField3;

    private JTextField ddnsServerField4;


//<editor-fold defaultstate="collapsed" desc="Métodos Centrais">
    private void loadOptionsFromMemory() {

        // The duress digit index equals the digit. setSelectedIndex fires digitoCoacaoChanged,
        // which stores it again. The check boxes below use setSelected, which fires no action
        // event, so nothing is written back.
        this.comboDigitoCoacao.setSelectedIndex(ServiceLocator.getActive100AcessoMemoriaService().getDigitoCoacao());
        // General options, one getter per check box.
        this.checkSenha6Digitos.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesGeraisSenha6Digitos());
        this.checkArmeRapidoStay.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesGeraisArmeRapidoDoTipoStay());
        this.checkBipTeclado.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesGeraisBipSireneArmarDesarmePeloTeclado());
        this.checkBipControleRemoto.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto());
        this.checkBloquearVisualizacaoProblemas.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesGeraisBloquearVisualizacaoProblemas());
        this.checkBloqueiaTecladoSenha5Vezes.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesGeraisBloqueiaTecladoErrarSenha5Vezes());
        this.checkInverterBipSirene.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesGeraisInverterBipDeSirene());
        this.checkBloquearArmeZonasAbertas.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesGeraisBloquearArmeControleZonasAbertas());

        // Phone line options.
        this.checkLinhaDiscagemPorPulso.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesLinhaTelefonicaHabilitaDiscagemPorPulso());
        this.checkLinhaAguardarTomDeLinha.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesLinhaTelefonicaHabilitarAguardarTomDeLinhaAntesDeDiscar());
        this.checkMonitoramentoLinhaTelefonica.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesLinhaTelefonicaMonitoramentoLinhaTelefonica());

        // Panic options, with each type and its siren flag.
        this.checkPanicoHabilita.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesPanicoHabilitaPanico());
        this.checkPanicoEmergenciaMedica.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesPanicoHabilitaPanicoEmergenciaMedica());
        this.checkPanicoIncendio.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesPanicoHabilitaPanicoIncendio());
        this.checkPanicoSirene.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesPanicoDisparaSirene());
        this.checkPanicoEmergenciaMedicaSirene.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesPanicoEmergenciaMedicaDisparaSirene());
        this.checkPanicoIncendioSirene.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesPanicoIncendioDisparaSirene());

        // Event reporting options.
        this.checkEventoNaoReportaArme.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesEventoNaoReportaArmeEReportaDesarmeSomenteSeHouverDisparo());
        this.checkEventoReportaAcionarPgm.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesEventoReportaAcionarEDesacionarPGM());
        this.checkEventoRestauraZonaSirene.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesEventoRestauraZonaAposDisparoDeSirene());
        this.checkAutoTesteSomenteAlarmeArmado.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesEventoAutoTesteSomenteComAlarmeArmado());
        this.checkEventoReportaEntrarSair.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesEventoReportarEntrarSairAlterarProgramacao());
        this.checkEventoReportaIniciarRonda.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesEventoReportaIniciarTerminarRondaOk());
        this.checkEventoReportaRedeIp.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesEventoReportaProblemaComunicacaoDeRedeIp());

        // Zone options.
        this.checkZonaFioResistor.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesZonaComfioComReistorFimDeLinha());
        this.checkZonaSireneCurtoAlarmeDesarmado.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesZonaDisparaSireneComCurtoDeZonaEAlarmeDesarmado());
        this.checkZonaDupla.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesZonaHabilitaZonaDupla());
        this.checkZonaTamperComFio.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesZonaReconheciomentoTamperZonaComFio());

        // Bus options.
        this.checkBarramentoTamperSensor.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesBaramentoHabilitaTamperDoSensorDeBarramento());
        this.checkBarramentoSupervisaoSensor.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesBaramentoHabilitaSupervisaoDoSensorDeBarramento());
        this.checkBarramentoSireneFalhaBarramento.setSelected(ServiceLocator.getActive100AcessoMemoriaService().getOpcoesBaramentoDisparaSireneNaFalhaBarramento());
    }
// </editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Métodos Partições">
    private void onPartitionNameEdited(java.awt.event.ComponentEvent evt) {

        // The field name is the partition number 1 to 16. Any text, including an empty one, is
        // stored as typed.
        JTextField source = (JTextField) evt.getSource();
        int partitionNumber = Integer.parseInt(source.getName());
        String partitionName = source.getText();

        ServiceLocator.getActive100AcessoMemoriaService().setNomeDaParticao(partitionNumber, partitionName);
    }


    /**
     * Called from acionarPartitionCount, both on user choice and when atualizarInformacoesCentral
     * selects the stored count.
     */
    private void onPartitionCountChanged(java.awt.event.ActionEvent evt) {

        JComboBox source = (JComboBox) evt.getSource();
        // Combo item i stands for i + 1 partitions; the memory service stores the index plus
        // one, so index 0 is stored as a count of 1.
        ServiceLocator.getActive100AcessoMemoriaService().setNumeroDeParticoes(source.getSelectedIndex());
    }


    /**
     * Stores a partition account from its field, on key release or focus loss.
     */
    private void onPartitionAccountEdited(java.awt.event.ComponentEvent evt) {

        JTextField source = (JTextField) evt.getSource();
        int partitionNumber = Integer.parseInt(source.getName());
        String partitionAccount = source.getText();

        ServiceLocator.getActive100AcessoMemoriaService().setContaDaParticao(partitionNumber, partitionAccount);

        // Partition 1's account is mirrored onto the central object, keeping it equal to the value
        // atualizarInformacoesCentral loads.
        if (partitionNumber == 1) {
            controleCentral.getCentral().setConta_particao_1(partitionAccount);
        }
    }


    //</editor-fold>
    //Redes / Ethernet / Reporte
    // <editor-fold defaultstate="collapsed" desc="Reporte">
    private void onIp1DestinoEdited(java.awt.event.ComponentEvent evt) {
        // Stores destination 1 as typed, on key release and on focus loss. Nothing is written back
        // to the field.
        JTextField source = (JTextField) evt.getSource();
        String ipReporte = source.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setIP1Destino(ipReporte);
    }


    /**
     * Destination 2, handled the same way as destination 1.
     */
    private void onIp2DestinoEdited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String ipReporte = source.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setIP2Destino(ipReporte);
    }


    /**
     * Port text is stored without numeric checks. The field has no key-typed filter.
     */
    private void onPortaDestino1Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setPortaDestino1(data);
    }


    /**
     * Second destination port, same handling.
     */
    private void onPortaDestino2Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setPortaDestino2(data);
    }


    /**
     * Report phone 1. The 24-character phone filter has already run on key typed.
     */
    private void onTelefoneReporte1Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setTelefoneReporte1(data);
    }


    /**
     * Report phone 2, same handling.
     */
    private void onTelefoneReporte2Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setTelefoneReporte2(data);
    }


    /**
     * Index equals level, since the items run from 0 to 15.
     */
    private void onDtmfLevelChanged(java.awt.event.ActionEvent evt) {
        JComboBox source = (JComboBox) evt.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setNivelDTMF(source.getSelectedIndex());
    }


    /**
     * Reporting check boxes store isSelected on each click.
     */
    private void onReporteEthernetToggled(java.awt.event.ActionEvent evt) {
        JCheckBox source = (JCheckBox) evt.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setReporteViaEthernet(source.isSelected());
    }


    /**
     * GPRS reporting flag.
     */
    private void onReporteGprsToggled(java.awt.event.ActionEvent evt) {
        JCheckBox source = (JCheckBox) evt.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setReporteViaGPRS(source.isSelected());
    }


    /**
     * Phone line reporting flag.
     */
    private void onReporteLinhaTelefonicaToggled(java.awt.event.ActionEvent evt) {
        JCheckBox source = (JCheckBox) evt.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setReporteViaLinhaTelefonica(source.isSelected());

    }


    /**
     * Dual mode flag.
     */
    private void onReporteModoDuploToggled(java.awt.event.ActionEvent evt) {
        JCheckBox source = (JCheckBox) evt.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setReporteModoDuplo(source.isSelected());
    }


    /**
     * Priority inversion flag.
     */
    private void onReporteInverterPrioridadeToggled(java.awt.event.ActionEvent evt) {
        JCheckBox source = (JCheckBox) evt.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setReporteInverterPrioridade(source.isSelected());
    }


    // </editor-fold>
    //Reporte / GPRS
    //<editor-fold defaultstate="collapsed" desc="Reporte / GPRS">
    private void onApn1Edited(java.awt.event.ComponentEvent evt) {
        // APN 1 stored as typed on key release and focus loss.
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setAPN1ConectarOperadora(data);
    }


    /**
     * APN 2, same handling.
     */
    private void onApn2Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setAPN2ConectarOperadora(data);
    }


    /**
     * Carrier login 1, stored as typed.
     */
    private void onLogin1OperadoraEdited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setLoginConectarOperadora1(data);
    }


    /**
     * Carrier login 2.
     */
    private void onLogin2OperadoraEdited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setLoginConectarOperadora2(data);
    }


    /**
     * Carrier password 1. It is a plain JTextField, so the text is visible.
     */
    private void onSenha1OperadoraEdited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setSenhaConectarOperadora1(data);
    }


    /**
     * Carrier password 2.
     */
    private void onSenha2OperadoraEdited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setSenhaConectarOperadora2(data);
    }


    /**
     * PIN 1, at most four digits after filtering.
     */
    private void onPin1Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setPIN1(data);

    }


    /**
     * PIN 2.
     */
    private void onPin2Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setPIN2(data);
    }
// </editor-fold>
    // Rede / Ethernet

    //<editor-fold defaultstate="collapsed" desc="Rede / Ethernet">
    private void onIpCentral1Edited(java.awt.event.ComponentEvent evt) {
        // Receives key releases, with arrows already filtered, and focus-lost events, both as
        // ComponentEvent.
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        // The setter returns the text to show, and writing it back keeps the box equal to what
        // memory holds. setText moves the caret, which is why the arrow keys are filtered before
        // this call.
        data = ServiceLocator.getActive100AcessoMemoriaService().setIPCentral1(data);

        source.setText(data);
        // Octeto completo digitado: passa o foco para o próximo campo (exceto ao perder o foco)
        if (source.getText().length() == 3) {
            if (!(evt instanceof java.awt.event.FocusEvent)) {
                ipCentralField2.requestFocus();
                ipCentralField2.selectAll();
            }

        }

    }


    /**
     * Second octet. A full three digits from a key release moves focus to the third box.
     */
    private void onIpCentral2Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        data = ServiceLocator.getActive100AcessoMemoriaService().setIPCentral2(data);
        source.setText(data);
        if (source.getText().length() == 3) {
            if (!(evt instanceof java.awt.event.FocusEvent)) {
                ipCentralField3.requestFocus();
                ipCentralField3.selectAll();
            }

        }

    }


    /**
     * Third octet. A full three digits from a key release moves focus to the fourth box.
     */
    private void onIpCentral3Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        data = ServiceLocator.getActive100AcessoMemoriaService().setIPCentral3(data);

        source.setText(data);

        if (source.getText().length() == 3) {
            if (!(evt instanceof java.awt.event.FocusEvent)) {
                ipCentralField4.requestFocus();
                ipCentralField4.selectAll();
            }

        }

    }


    /**
     * Last octet: stores and shows the returned value, with no box to move to.
     */
    private void onIpCentral4Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        data = ServiceLocator.getActive100AcessoMemoriaService().setIPCentral4(data);

        source.setText(data);

    }


    /**
     * Mask octets work like the IP octets, moving through maskCentralField2 to 4.
     */
    private void onMascaraCentral1Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        data = ServiceLocator.getActive100AcessoMemoriaService().setMascaraCentral1(data);
        source.setText(data);
        if (source.getText().length() == 3) {
            if (!(evt instanceof java.awt.event.FocusEvent)) {
                maskCentralField2.requestFocus();
                maskCentralField2.selectAll();
            }

        }
    }


    private void onMascaraCentral2Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        data = ServiceLocator.getActive100AcessoMemoriaService().setMascaraCentral2(data);

        source.setText(data);
        if (source.getText().length() == 3) {
            if (!(evt instanceof java.awt.event.FocusEvent)) {
                maskCentralField3.requestFocus();
                maskCentralField3.selectAll();
            }

        }

    }


    private void onMascaraCentral3Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        data = ServiceLocator.getActive100AcessoMemoriaService().setMascaraCentral3(data);

        source.setText(data);
        if (source.getText().length() == 3) {
            if (!(evt instanceof java.awt.event.FocusEvent)) {
                maskCentralField4.requestFocus();
                maskCentralField4.selectAll();
            }

        }

    }


    /**
     * Last mask octet, with no focus move.
     */
    private void onMascaraCentral4Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        data = ServiceLocator.getActive100AcessoMemoriaService().setMascaraCentral4(data);
        source.setText(data);

    }


    /**
     * Gateway octets work the same way, moving through gatewayCentralField2 to 4.
     */
    private void onGatewayCentral1Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        data = ServiceLocator.getActive100AcessoMemoriaService().setGatewayCentral1(data);
        source.setText(data);
        if (source.getText().length() == 3) {
            if (!(evt instanceof java.awt.event.FocusEvent)) {
                gatewayCentralField2.requestFocus();
                gatewayCentralField2.selectAll();
            }

        }

    }


    private void onGatewayCentral2Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        data = ServiceLocator.getActive100AcessoMemoriaService().setGatewayCentral2(data);
        source.setText(data);
        if (source.getText().length() == 3) {
            if (!(evt instanceof java.awt.event.FocusEvent)) {
                gatewayCentralField3.requestFocus();
                gatewayCentralField3.selectAll();
            }

        }

    }


    private void onGatewayCentral3Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        data = ServiceLocator.getActive100AcessoMemoriaService().setGatewayCentral3(data);
        source.setText(data);
        if (source.getText().length() == 3) {
            if (!(evt instanceof java.awt.event.FocusEvent)) {
                gatewayCentralField4.requestFocus();
                gatewayCentralField4.selectAll();
            }

        }

    }


    /**
     * Last gateway octet, with no focus move.
     */
    private void onGatewayCentral4Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        data = ServiceLocator.getActive100AcessoMemoriaService().setGatewayCentral4(data);
        source.setText(data);
    }


    /**
     * DDNS server octets work the same way, moving through ddnsServerField2 to 4.
     */
    private void onServidorDDNS1Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        data = ServiceLocator.getActive100AcessoMemoriaService().setServidorDDNS1(data);
        source.setText(data);
        if (source.getText().length() == 3) {
            if (!(evt instanceof java.awt.event.FocusEvent)) {
                ddnsServerField2.requestFocus();
                ddnsServerField2.selectAll();
            }

        }

    }


    private void onServidorDDNS2Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        data = ServiceLocator.getActive100AcessoMemoriaService().setServidorDDNS2(data);
        source.setText(data);
        if (source.getText().length() == 3) {
            if (!(evt instanceof java.awt.event.FocusEvent)) {
                ddnsServerField3.requestFocus();
                ddnsServerField3.selectAll();
            }

        }

    }


    private void onServidorDDNS3Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        data = ServiceLocator.getActive100AcessoMemoriaService().setServidorDDNS3(data);
        source.setText(data);
        if (source.getText().length() == 3) {
            if (!(evt instanceof java.awt.event.FocusEvent)) {
                ddnsServerField4.requestFocus();
                ddnsServerField4.selectAll();
            }

        }

    }


    /**
     * Last DDNS server octet, with no focus move.
     */
    private void onServidorDDNS4Edited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        data = ServiceLocator.getActive100AcessoMemoriaService().setServidorDDNS4(data);
        source.setText(data);
    }


    /**
     * Stored as typed. Unlike the octet boxes, the setter returns nothing to write back.
     */
    private void onPortaEthernetSaidaEdited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setPortaEthernetSaida(data);

    }


    /**
     * SSID stored as typed. The search and current-network buttons store through the same setter.
     */
    private void onSsidWiFiEdited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setSSIDWiFi(data);

    }


    /**
     * The cast to JTextField also covers the JPasswordField this is called for; getText returns
     * its text as a String.
     */
    private void onSenhaWiFiEdited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setSenhaWiFi(data);
    }


    /**
     * DHCP flag stored on each click.
     */
    private void onReporteDhcpToggled(java.awt.event.ActionEvent evt) {
        JCheckBox dhcp = (JCheckBox) evt.getSource();
        boolean selected = dhcp.isSelected();
        ServiceLocator.getActive100AcessoMemoriaService().setReporteHabilitarDHCP(selected);

    }


    //</editor-fold>
    private void onTelefoneDiscadoraEdited(java.awt.event.ComponentEvent evt) {
        JTextField source = (JTextField) evt.getSource();
        String data = source.getText();
        // O número do telefone vem do nome do campo, ex.: "telefoneDiscadora3"
        int telefoneId = Integer.parseInt(source.getName().replace("telefoneDiscadora", ""));
        // setTelefone receives the number 1 to 16 and the text as typed.
        ServiceLocator.getActive100AcessoMemoriaService().setTelefone(telefoneId, data);

    }


    /**
     * SMS-on-trigger flag stored on click.
     */
    private void onSmsNoDispadoToggled(java.awt.event.ActionEvent evt) {

        JCheckBox source = (JCheckBox) evt.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesDiscSMSNoDispado(source.isSelected());
    }


    /**
     * SMS on arm and disarm.
     */
    private void onSmsArmeDesarmeToggled(java.awt.event.ActionEvent evt) {
        JCheckBox source = (JCheckBox) evt.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesDiscSMSNoArmeDesarme(source.isSelected());

    }


    /**
     * Dial on trigger.
     */
    private void onSmsDiscarDisparoToggled(java.awt.event.ActionEvent evt) {
        JCheckBox source = (JCheckBox) evt.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesDiscSMSDiscarNoDisparo(source.isSelected());

    }


    /**
     * SMS access.
     */
    private void onSmsHabilitarAcessoToggled(java.awt.event.ActionEvent evt) {
        JCheckBox source = (JCheckBox) evt.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesDiscSMSHabilitarAcessoSMS(source.isSelected());

    }


    /**
     * Phone access.
     */
    private void onSmsAcessoTelefonicoToggled(java.awt.event.ActionEvent evt) {
        JCheckBox source = (JCheckBox) evt.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesDiscSMSHabilitarAcessoTelefonico(source.isSelected());

    }


    /**
     * Status-by-call. Its check box is visible only below 6.0.
     */
    private void onSmsStatusPorChamadaToggled(java.awt.event.ActionEvent evt) {
        JCheckBox source = (JCheckBox) evt.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesDiscSMSStatusPorChamada(source.isSelected());

    }


    private JCheckBox checkBox;

    private JTextField secondsPgm1;

    private JTextField secondsPgm2;

    private JTextField secondsPgm3;

    private JTextField secondsPgm4;

    private JTextField secondsPgm5;

    private JTextField secondsPgm6;

    private JTextField secondsPgm7;

    private JTextField secondsPgm8;

    private JTextField secondsPgm9;

    private JTextField secondsPgm10;

    private JTextField secondsPgm11;

    private JTextField secondsPgm12;

    private JTextField secondsPgm13;

    private JTextField secondsPgm14;

    private JTextField secondsPgm15;

    private JTextField secondsPgm16;


    private JComboBox comboTempoPgm1;

    private JComboBox comboTempoPgm2;

    private JComboBox comboTempoPgm3;

    private JComboBox comboTempoPgm4;

    private JComboBox comboTempoPgm5;

    private JComboBox comboTempoPgm6;

    private JComboBox comboTempoPgm7;

    private JComboBox comboTempoPgm8;

    private JComboBox comboTempoPgm9;

    private JComboBox comboTempoPgm10;

    private JComboBox comboTempoPgm11;

    private JComboBox comboTempoPgm12;

    private JComboBox comboTempoPgm13;

    private JComboBox comboTempoPgm14;

    private JComboBox comboTempoPgm15;

    private JComboBox comboTempoPgm16;

    private int count = 0;


    /**
     * Key-release handler of the SMS header. The whole current text is stored each time.
     */
    private void smsHeaderChanged(KeyEvent evt) {
        JTextField field = (JTextField) evt.getSource();
        String value = field.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setCabecalhoSMS(value);
    }


    /**
     * The index is the ring count, because the items start at 0.
     */
    private void ringsChanged(ActionEvent evt) {
        JComboBox combo = (JComboBox) evt.getSource();
        int value = combo.getSelectedIndex();
        ServiceLocator.getActive100AcessoMemoriaService().setNumeroRings(value);
    }


    /**
     * Called on key release and focus loss of a serial field. The number comes from the field
     * name, such as 7 in "numeroSerieAplicativo7".
     */
    private void serialNumberChanged(ComponentEvent evt) {
        JTextField field = (JTextField) evt.getSource();
        String value = field.getText();
        int numero = Integer.parseInt(field.getName().replace("numeroSerieAplicativo", ""));
        ServiceLocator.getActive100AcessoMemoriaService().setNumeroSerieNotificacao(numero, value);
    }


    /**
     * Remote programmer access flag stored on click.
     */
    private void remoteProgrammerAccessChanged(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        boolean value = checkBox.isSelected();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesAppProgramadorAcessoViaProgramadorRemoto(value);
    }


    /**
     * App access flag.
     */
    private void appAccessChanged(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        boolean value = checkBox.isSelected();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesAppProgramadorAcessoViaAplicativo(value);
    }


    /**
     * Arm and disarm notification flag.
     */
    private void armDisarmNotificationChanged(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        boolean value = checkBox.isSelected();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesAppProgramadorNotificacaoNoArmeDesarme(value);
    }


    /**
     * Trigger notification flag.
     */
    private void triggerNotificationChanged(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        boolean value = checkBox.isSelected();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesAppProgramadorNotificacaoNoDisparo(value);
    }




    /**
     * DDNS domain, stored on each key release.
     */
    private void ddnsDomainChanged(KeyEvent evt) {
        JTextField field = (JTextField) evt.getSource();
        String value = field.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setNomeDominioDDNS(value);
    }


    /**
     * DDNS password, also read through getText on the password field.
     */
    private void ddnsPasswordChanged(KeyEvent evt) {
        JTextField field = (JTextField) evt.getSource();
        String value = field.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setSenhaDominioDDNS(value);
    }


    /**
     * App port text, stored on key release only.
     */
    private void mobileAppPortChanged(KeyEvent evt) {
        JTextField field = (JTextField) evt.getSource();
        String value = field.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setPortaAppMobile(value);
    }


    /**
     * Accepts key and focus events alike, since both come from the name field. The literal
     * stripped here must match nomePgmKey.
     */
    private void pgmNameChanged(EventObject evt) {
        JTextField field = (JTextField) evt.getSource();
        String value = field.getText();
        int numero = Integer.parseInt(field.getName().replace("nomePGM", ""));
        ServiceLocator.getActive100AcessoMemoriaService().setNomePGM(numero, value);
    }


    /**
     * The number is read from the item's text. "05 - Aciona junto com o arme total" splits at "-"
     * into "05 ", which trims and parses to 5.
     */
    private void pgmTypeChanged(ActionEvent evt) {
        JComboBox combo = (JComboBox) evt.getSource();
        int numero = Integer.parseInt(combo.getName().replace("configuracaoPGM", ""));
        int value = Integer.parseInt(combo.getSelectedItem().toString().split("-")[0].trim());
        ServiceLocator.getActive100AcessoMemoriaService().setTipoPGM(numero, value);
    }


    /**
     * The unit index of the same PGM's combo (0 min, 1 seg) goes with the text to the setter,
     * which returns the text it stored.
     */
    private void pgmActivationTimeChanged(ComponentEvent evt) {
        JTextField field = (JTextField) evt.getSource();
        String value = field.getText();
        int numero = Integer.parseInt(field.getName().replace("tempoAcionamentoPGM", ""));

        // Each PGM number selects its own unit combo. A number outside 1 to 16 matches no case and
        // stores nothing.
        switch (numero) {
            case 1:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, value, comboTempoPgm1.getSelectedIndex());
                break;
            case 2:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, value, comboTempoPgm2.getSelectedIndex());
                break;
            case 3:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, value, comboTempoPgm3.getSelectedIndex());
                break;
            case 4:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, value, comboTempoPgm4.getSelectedIndex());
                break;
            case 5:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, value, comboTempoPgm5.getSelectedIndex());
                break;
            case 6:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, value, comboTempoPgm6.getSelectedIndex());
                break;
            case 7:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, value, comboTempoPgm7.getSelectedIndex());
                break;
            case 8:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, value, comboTempoPgm8.getSelectedIndex());
                break;
            case 9:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, value, comboTempoPgm9.getSelectedIndex());
                break;
            case 10:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, value, comboTempoPgm10.getSelectedIndex());
                break;
            case 11:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, value, comboTempoPgm11.getSelectedIndex());
                break;
            case 12:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, value, comboTempoPgm12.getSelectedIndex());
                break;
            case 13:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, value, comboTempoPgm13.getSelectedIndex());
                break;
            case 14:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, value, comboTempoPgm14.getSelectedIndex());
                break;
            case 15:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, value, comboTempoPgm15.getSelectedIndex());
                break;
            case 16:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, value, comboTempoPgm16.getSelectedIndex());
                break;
        }

        // The service may adjust the value; show the stored one
        if (!field.getText().equals(value)) {
            field.setText(value);
        }

    }


    /**
     * Runs when a PGM's unit combo changes, including selection done by inserirDadosPGM. The time
     * is stored again with the new unit.
     */
    private void pgmSecondsChanged(ActionEvent evt) {
        JComboBox combo = (JComboBox) evt.getSource();
        int numero = Integer.parseInt(combo.getName().replace("min_Seg_PGM", ""));
        // With the first unit selected the time is capped at 55
        if (combo.getSelectedIndex() == 0) {
            switch (numero) {
                case 1:
                    // For example, PGM 3 holding "70" switched to min stores "55" and shows the
                    // setter's result, while "40" is stored as is and the field is left alone. An
                    // empty field stores nothing.
                    if (!secondsPgm1.getText().isEmpty()) {
                        if (Integer.parseInt(secondsPgm1.getText()) > 55) {
                            secondsPgm1.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", combo.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm1.getText(), combo.getSelectedIndex());
                        }
                    }
                    break;
                case 2:
                    if (!secondsPgm2.getText().isEmpty()) {
                        if (Integer.parseInt(secondsPgm2.getText()) > 55) {
                            secondsPgm2.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", combo.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm2.getText(), combo.getSelectedIndex());
                        }
                    }
                    break;
                case 3:
                    if (!secondsPgm3.getText().isEmpty()) {
                        if (Integer.parseInt(secondsPgm3.getText()) > 55) {
                            secondsPgm3.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", combo.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm3.getText(), combo.getSelectedIndex());
                        }
                    }
                    break;
                case 4:
                    if (!secondsPgm4.getText().isEmpty()) {
                        if (Integer.parseInt(secondsPgm4.getText()) > 55) {
                            secondsPgm4.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", combo.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm4.getText(), combo.getSelectedIndex());
                        }
                    }
                    break;
                case 5:
                    if (!secondsPgm5.getText().isEmpty()) {
                        if (Integer.parseInt(secondsPgm5.getText()) > 55) {
                            secondsPgm5.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", combo.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm5.getText(), combo.getSelectedIndex());
                        }
                    }
                    break;
                case 6:
                    if (!secondsPgm6.getText().isEmpty()) {
                        if (Integer.parseInt(secondsPgm6.getText()) > 55) {
                            secondsPgm6.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", combo.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm6.getText(), combo.getSelectedIndex());
                        }
                    }
                    break;
                case 7:
                    if (!secondsPgm7.getText().isEmpty()) {
                        if (Integer.parseInt(secondsPgm7.getText()) > 55) {
                            secondsPgm7.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", combo.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm7.getText(), combo.getSelectedIndex());
                        }
                    }
                    break;
                case 8:
                    if (!secondsPgm8.getText().isEmpty()) {
                        if (Integer.parseInt(secondsPgm8.getText()) > 55) {
                            secondsPgm8.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", combo.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm8.getText(), combo.getSelectedIndex());
                        }
                    }
                    break;
                case 9:
                    if (!secondsPgm9.getText().isEmpty()) {
                        if (Integer.parseInt(secondsPgm9.getText()) > 55) {
                            secondsPgm9.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", combo.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm9.getText(), combo.getSelectedIndex());
                        }
                    }
                    break;
                case 10:
                    if (!secondsPgm10.getText().isEmpty()) {
                        if (Integer.parseInt(secondsPgm10.getText()) > 55) {
                            secondsPgm10.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", combo.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm10.getText(), combo.getSelectedIndex());
                        }
                    }
                    break;
                case 11:
                    if (!secondsPgm11.getText().isEmpty()) {
                        if (Integer.parseInt(secondsPgm11.getText()) > 55) {
                            secondsPgm11.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", combo.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm11.getText(), combo.getSelectedIndex());
                        }
                    }
                    break;
                case 12:
                    if (!secondsPgm12.getText().isEmpty()) {
                        if (Integer.parseInt(secondsPgm12.getText()) > 55) {
                            secondsPgm12.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", combo.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm12.getText(), combo.getSelectedIndex());
                        }
                    }
                    break;
                case 13:
                    if (!secondsPgm13.getText().isEmpty()) {
                        if (Integer.parseInt(secondsPgm13.getText()) > 55) {
                            secondsPgm13.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", combo.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm13.getText(), combo.getSelectedIndex());
                        }
                    }
                    break;
                case 14:
                    if (!secondsPgm14.getText().isEmpty()) {
                        if (Integer.parseInt(secondsPgm14.getText()) > 55) {
                            secondsPgm14.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", combo.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm14.getText(), combo.getSelectedIndex());
                        }
                    }
                    break;
                case 15:
                    if (!secondsPgm15.getText().isEmpty()) {
                        if (Integer.parseInt(secondsPgm15.getText()) > 55) {
                            secondsPgm15.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", combo.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm15.getText(), combo.getSelectedIndex());
                        }
                    }
                    break;
                case 16:
                    if (!secondsPgm16.getText().isEmpty()) {
                        if (Integer.parseInt(secondsPgm16.getText()) > 55) {
                            secondsPgm16.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", combo.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm16.getText(), combo.getSelectedIndex());
                        }
                    }
                    break;
            }
        } else {
            // With the second unit the time is stored as typed, even when empty, and the field
            // shows the setter's result.
            switch (numero) {
                case 1:
                    secondsPgm1.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm1.getText(), combo.getSelectedIndex()));
                    break;
                case 2:
                    secondsPgm2.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm2.getText(), combo.getSelectedIndex()));
                    break;
                case 3:
                    secondsPgm3.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm3.getText(), combo.getSelectedIndex()));
                    break;
                case 4:
                    secondsPgm4.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm4.getText(), combo.getSelectedIndex()));
                    break;
                case 5:
                    secondsPgm5.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm5.getText(), combo.getSelectedIndex()));
                    break;
                case 6:
                    secondsPgm6.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm6.getText(), combo.getSelectedIndex()));
                    break;
                case 7:
                    secondsPgm7.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm7.getText(), combo.getSelectedIndex()));
                    break;
                case 8:
                    secondsPgm8.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm8.getText(), combo.getSelectedIndex()));
                    break;
                case 9:
                    secondsPgm9.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm9.getText(), combo.getSelectedIndex()));
                    break;
                case 10:
                    secondsPgm10.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm10.getText(), combo.getSelectedIndex()));
                    break;
                case 11:
                    secondsPgm11.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm11.getText(), combo.getSelectedIndex()));
                    break;
                case 12:
                    secondsPgm12.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm12.getText(), combo.getSelectedIndex()));
                    break;
                case 13:
                    secondsPgm13.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm13.getText(), combo.getSelectedIndex()));
                    break;
                case 14:
                    secondsPgm14.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm14.getText(), combo.getSelectedIndex()));
                    break;
                case 15:
                    secondsPgm15.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm15.getText(), combo.getSelectedIndex()));
                    break;
                case 16:
                    secondsPgm16.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm16.getText(), combo.getSelectedIndex()));
                    break;
            }

        }

    }

    private JButton buttonSlot12;

    private JButton botaoMostrarSenha;

    private JCheckBox phoneAccessCheckBox;

    private JCheckBox appAccessCheckBox;

    private JCheckBox remoteProgrammerAccessCheckBox;

    private JCheckBox checkEventoRestauraZona;

    private JCheckBox blockFirmwareUpdateCheckBox;

    private JCheckBox blockScheduledTaskCheckBox;

    private JCheckBox smsDialOnTriggerCheckBox;

    private JCheckBox smsDialDisarmCheckBox;

    private JCheckBox cloudOver4GCheckBox;

    private JPanel panelOpcoesVersao65;


    /**
     * getText includes the mask, for example "08:30". The setter returns the time it stored, and
     * setValue runs only when that differs, so the text is not reset on every key release.
     */
    private void horarioAcionamentoPgmEdited(ComponentEvent e) {
        JFormattedTextField sourceComponent = (JFormattedTextField) e.getSource();
        int indicePGM = Integer.parseInt(sourceComponent.getName()
                .replace("HorarioAcionamentoPGM", ""));
        String resultado =
                ServiceLocator.getActive100AcessoMemoriaService()
                        .setHorarioAcionamentoPGM(
                        indicePGM,
                        sourceComponent.getText());
        if (!sourceComponent.getText().equals(resultado)) {
            sourceComponent.setValue(resultado);
        }
    }


    /**
     * The same flow for the deactivation time of the PGM named in the field.
     */
    private void horarioDesacionamentoPgmEdited(ComponentEvent e) {
        JFormattedTextField sourceComponent = (JFormattedTextField) e.getSource();
        int indicePGM = Integer.parseInt(sourceComponent.getName()
                .replace("HorarioDesacionamentoPGM", ""));
        String resultado =
                ServiceLocator.getActive100AcessoMemoriaService()
                        .setHorarioDesacionamentoPGM(
                        indicePGM,
                        sourceComponent.getText());
        if (!sourceComponent.getText().equals(resultado)) {
            sourceComponent.setValue(resultado);
        }
    }


    /**
     * The PGM options flag, from the check box directly in pgmPanel.
     */
    private void opcoesPgmChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesPGM(opcao.isSelected());
    }


    /**
     * Six-digit password flag stored on click.
     */
    private void opcoesGerais6DigitosChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesGeraisSenha6Digitos(opcao.isSelected());
    }


    /**
     * Quick stay arming flag.
     */
    private void armeRapidoStayChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesGeraisArmeRapidoDoTipoStay(opcao.isSelected());
    }


    /**
     * Keypad beep flag.
     */
    private void bipTecladoChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesGeraisBipSireneArmarDesarmePeloTeclado(opcao.isSelected());
    }


    /**
     * Remote control beep flag.
     */
    private void bipControleRemotoChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto(opcao.isSelected());
    }


    /**
     * Block problem view flag.
     */
    private void visualizacaoProblemasChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesGeraisBloquearVisualizacaoProblemas(opcao.isSelected());
    }


    /**
     * Keypad lock after five wrong passwords flag.
     */
    private void bloqueiaTecladoChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesGeraisBloqueiaTecladoErrarSenha5Vezes(opcao.isSelected());
    }


    /**
     * Siren beep inversion flag. Its check box is shown only from 5.0.
     */
    private void inverterBipSireneChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesGeraisInverterBipDeSirene(opcao.isSelected());
    }


    /**
     * Block arming with open zones flag. Its check box is shown only from 5.5.
     */
    private void bloquearArmeZonasAbertasChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesGeraisBloquearArmeControleZonasAbertas(opcao.isSelected());
    }


    /**
     * Pulse dialing flag.
     */
    private void discagemPorPulsoChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesLinhaTelefonicaHabilitaDiscagemPorPulso(opcao.isSelected());
    }


    /**
     * Wait for dial tone flag.
     */
    private void aguardarTomDeLinhaChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesLinhaTelefonicaHabilitarAguardarTomDeLinhaAntesDeDiscar(opcao.isSelected());
    }


    /**
     * Phone line monitoring flag.
     */
    private void monitoramentoLinhaChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesLinhaTelefonicaMonitoramentoLinhaTelefonica(opcao.isSelected());
    }


    /**
     * Panic enable flag.
     */
    private void panicoChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesPanicoHabilitaPanico(opcao.isSelected());
    }


    /**
     * Medical emergency flag.
     */
    private void panicoEmergenciaMedicaChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesPanicoHabilitaPanicoEmergenciaMedica(opcao.isSelected());
    }


    /**
     * Fire panic flag.
     */
    private void panicoIncendioChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesPanicoHabilitaPanicoIncendio(opcao.isSelected());
    }


    /**
     * Panic siren flag.
     */
    private void panicoDisparaSireneChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesPanicoDisparaSirene(opcao.isSelected());
    }


    /**
     * Medical emergency siren flag.
     */
    private void panicoEmergenciaSireneChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesPanicoEmergenciaMedicaDisparaSirene(opcao.isSelected());
    }


    /**
     * Fire siren flag.
     */
    private void panicoIncendioSireneChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesPanicoIncendioDisparaSirene(opcao.isSelected());
    }


    /**
     * Flag for not reporting arming and reporting disarm only after a trigger.
     */
    private void eventoNaoReportaArmeChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService()
                .setOpcoesEventoNaoReportaArmeEReportaDesarmeSomenteSeHouverDisparo(opcao.isSelected());
    }


    /**
     * PGM on and off reporting flag.
     */
    private void eventoReportaPgmChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesEventoReportaAcionarEDesacionarPGM(opcao.isSelected());
    }


    /**
     * Zone restore after siren flag.
     */
    private void eventoRestauraZonaChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesEventoRestauraZonaAposDisparoDeSirene(opcao.isSelected());
    }


    /**
     * Self-test only when armed flag.
     */
    private void eventoAutoTesteChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesEventoAutoTesteSomenteComAlarmeArmado(opcao.isSelected());
    }


    /**
     * Entering and leaving programming reporting flag.
     */
    private void eventoReportarEntrarSairChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesEventoReportarEntrarSairAlterarProgramacao(opcao.isSelected());
    }


    /**
     * Patrol start and end reporting flag.
     */
    private void eventoRondaChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesEventoReportaIniciarTerminarRondaOk(opcao.isSelected());
    }


    /**
     * IP network problem reporting flag.
     */
    private void eventoProblemaRedeChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesEventoReportaProblemaComunicacaoDeRedeIp(opcao.isSelected());
    }


    /**
     * End-of-line resistor flag.
     */
    private void zonaResistorChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesZonaComfioComResistorFimDeLinha(opcao.isSelected());
    }


    /**
     * Siren on zone short while disarmed flag.
     */
    private void zonaSireneCurtoChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService()
                .setOpcoesZonaDisparaSireneComCurtoDeZonaEAlarmeDesarmado(opcao.isSelected());
    }


    /**
     * Double zone flag.
     */
    private void zonaDuplaChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesZonaHabilitaZonaDupla(opcao.isSelected());
    }


    /**
     * Wired zone tamper flag.
     */
    private void zonaTamperChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesZonaReconheciomentoTamperZonaComFio(opcao.isSelected());
    }


    /**
     * Bus sensor tamper flag.
     */
    private void barramentoTamperChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesBaramentoHabilitaTamperDoSensorDeBarramento(opcao.isSelected());
    }


    /**
     * Bus sensor supervision flag.
     */
    private void barramentoSupervisaoChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesBaramentoHabilitaSupervisaoDoSensorDeBarramento(opcao.isSelected());
    }


    /**
     * Siren on bus failure flag.
     */
    private void barramentoSireneChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService()
                .setOpcoesBaramentoDisparaSireneNaFalhaBarramento(opcao.isSelected());
    }


    /**
     * The index is the duress digit, because the items run from 0 to 9.
     */
    private void digitoCoacaoChanged(ActionEvent e) {
        JComboBox comboBox = (JComboBox) e.getSource();
        int opcao = comboBox.getSelectedIndex();
        ServiceLocator.getActive100AcessoMemoriaService().setDigitoCoacao(opcao);
    }


    /**
     * Does nothing for a disabled item, so hovering a disabled entry leaves its look unchanged.
     * For example, (251, 177, 47) has no channel equal to 45 and gets foreground (45, 45, 45),
     * while (45, 45, 45) gets white.
     */
    private void configurarEstiloItem(JMenuItem item, int r, int g, int b) {
        if (item.isEnabled()) {
            item.setArmed(false);
            item.setContentAreaFilled(false);
            item.setBackground(new Color(r, g,b));
            // each foreground channel contrasts with the background: 45 becomes 255, anything else 45
            item.setForeground(new Color(r == 45 ? 255 : 45,
                    g == 45 ? 255 : 45,
                    b == 45 ? 255 : 45));
            item.setOpaque(true);
            item.setFocusable(false);
        }
    }


    /**
     * The frame is released first, then the application-wide focus listener is removed through the
     * saved reference, then the main controller enables its buttons again.
     */
    @Override
    public void dispose() {
        super.dispose();
        KeyboardFocusManager.getCurrentKeyboardFocusManager().removePropertyChangeListener(ouvinteSelecaoDeCampos);
        atualizarCampos();
    }


    private void atualizarCampos() {
        // Tells the main window's controller to enable its buttons again once this window is gone.
        ControlePrincial.getInstance().alterarStatusBotoes(true);
    }


    /**
     * Enables or disables only the times and triggers navigation buttons.
     */
    public void habilitarBotaoReceberProgramacao(boolean status) {
        botaoTempos.setEnabled(status);
        botaoAcionamentos.setEnabled(status);
    }


    /**
     * Applies firmware-dependent visibility. The PGM option list is replaced first, and only then
     * does atualizarItensAcionamento add option 24, because a new model would drop it.
     */
    public void configurarDeAcordoComVersao() {
        panelZonas.configurarDeAcordoComVersao();
        panelTempos.updateVersionVisibility();
        panelUsuarios.configurarDeAcordoComVersao();

        if (!UtilGerenciadorDeVersao
                .isVersaoMaiorIgualQue5_0(controleCentral.getCentral())) {
            // Below 5.0 the list stops at option 21.
            preencherComboConfiguracaoPgm(opcoesConfiguracaoPGMReduzida);
        } else {
            preencherComboConfiguracaoPgm(opcoesConfiguracaoPGM);
        }

        // Siren beep inversion needs 5.0, blocking arming with open zones needs 5.5, and PGMs 5 to
        // 16 need 5.4.
        checkInverterBipSirene.setVisible(
                UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_0
                (controleCentral.getCentral()));
        checkBloquearArmeZonasAbertas.setVisible(
                UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_5(controleCentral.getCentral()));
        ajustarVisibilidadePgm(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_4(
                controleCentral.getCentral()));
        // Adds or removes option 24 on the models just installed.
        atualizarItensAcionamento();
        // Options for 6.5 and later.
        cloudOver4GCheckBox.setVisible(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_5(controleCentral.getCentral()));
        blockFirmwareUpdateCheckBox.setVisible(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_5(controleCentral.getCentral()));
        panelOpcoesVersao65.setVisible(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_5(controleCentral.getCentral()));

        // This loop runs after the individual setVisible calls above. Any check box placed inside
        // panelOpcoesVersao65 therefore ends up with the 6.5 result; the scheduled-task box,
        // meant for 6.8 or later only, is set after it.
        for(Component component : panelOpcoesVersao65.getComponents()){
            if(component instanceof JCheckBox){
                component.setVisible(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_5(controleCentral.getCentral()));
            }
        }
        blockScheduledTaskCheckBox.setVisible(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_8(controleCentral.getCentral()));
    }


    /**
     * Gives each configuration combo a new model built from the array. DefaultComboBoxModel
     * selects the first entry of a non-empty array, so each PGM shows option 00 until reloaded.
     */
    private void preencherComboConfiguracaoPgm(String[] listaOpcoes) {
        for(Component component1 : pgmPanel.getComponents()){
            if(component1 instanceof JPanel) {
                for(Component component2 : ((JPanel) component1).getComponents()){
                    if(component2 instanceof JComboBox && ((JComboBox) component2).getName().contains("configuracaoPGM")) {
                        ((JComboBox<?>) component2).setModel(new DefaultComboBoxModel(listaOpcoes));
                    }
                }
            }
        }
    }


    // PGM panels are named "pgm<n>"; only those numbered above 4 depend on the version
    private void ajustarVisibilidadePgm(boolean estado) {
        String prefixoPgm = "pgm";
        for(Component component : pgmPanel.getComponents()){
            if(component instanceof JPanel) {
                // "pgm5" gives 5 and is hidden when estado is false. Every JPanel directly in
                // pgmPanel must carry a "pgm<n>" name, or parseInt throws.
                if(Integer.parseInt(((JPanel) component).getName().replace(prefixoPgm, "")) > 4) {
                    ((JPanel) component).setVisible(estado);
                }
            }
        }
    }

    private JCheckBox checkRondaAutoTeste;

    private JCheckBox medicalPanicAppCheckBox;

    private JCheckBox firePanicAppCheckBox;

    private JCheckBox silentPanicAppCheckBox;

    private JCheckBox panicAppCheckBox;

    private JCheckBox appArmDisarmNotifyCheckBox;

    private JCheckBox checkSireneAuxiliar;

    private JCheckBox appTriggerNotifyCheckBox;

    private JCheckBox reportInvertPriorityCheckBox;

    private JCheckBox reportEnableDhcpCheckBox;

    private JCheckBox reportDualModeCheckBox;

    private JCheckBox reportEthernetCheckBox;

    private JCheckBox reportGprsCheckBox;

    private JCheckBox reportPhoneLineCheckBox;

    private JCheckBox smsDialArmDisarmCheckBox;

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


    /**
     * Order: buttons for the new index, then reload of the visible tab with received device data
     * allowed, then the Wi-Fi check.
     */
    private void onTabChanged(ChangeEvent e) {
        configurarVisibilidadeBotoes(abas.getSelectedIndex());
        atualizarTela(true);
        verificarVisibilidadeWifi();
    }


    /**
     * Key-typed filter for the partition name fields.
     */
    private void limitarNumeroLetras9(KeyEvent e) {
        UtilValidacaoDeCampos
                .getUtilValidacaoDeCampos()
                .limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 9);

    }


    /**
     * Key-typed filter for the client name: 50 characters of the client-name kind.
     */
    private void limitarNomeCliente50(KeyEvent e) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos()
                .limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.CAMPO_NOME_CLIENTE, 50);
    }


    /**
     * Key-typed filter for partition accounts: four characters of the A-to-F kind.
     */
    private void limitarHexadecimal4(KeyEvent e) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos()
                .limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS_DE_A_ATE_F, 4);
    }


    /**
     * Triggered by resizing the tab pane. Only the three panels with their own scroll logic are
     * adjusted.
     */
    private void ajustarScrollPaineis(ComponentEvent e) {
        // Ajusta o scroll dos painéis de zonas, usuários e teclado
        panelZonas.ajustarScroll();
        panelUsuarios.ajustarScroll();
        panelTeclado.ajustarScroll();
    }


    /**
     * Key-release handler of destination 1. The KeyEvent is passed on as a ComponentEvent to the
     * handler also used on focus loss.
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


    /**
     * Four-digit filter used by the app port and the PIN fields' sibling.
     */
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


    /**
     * Twelve-character filter for carrier logins, passwords and the SMS header.
     */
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


    /**
     * Four-digit filter for the PIN fields.
     */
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


    /**
     * Thirty-six-character filter for the APN fields.
     */
    private void limitarNumeroLetras36(KeyEvent e) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos()
                .limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 36);
    }


    /**
     * Click wrapper for the dual mode check box.
     */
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


    /**
     * Twenty-four-character phone filter for the report phones. The dialer phones get the same
     * limit in configurarValidacaoDeCampos.
     */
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


    /**
     * Click wrapper for phone access.
     */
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


    /**
     * Click wrapper for arm and disarm notifications.
     */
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







    /**
     * Click wrapper for bus supervision.
     */
    private void acionarBarramentoSupervisaoSensor(ActionEvent e) {
        barramentoSupervisaoChanged(e);
    }


    private void acionarBarramentoTamperSensor(ActionEvent e) {
        barramentoTamperChanged(e);
    }


    private void acionarBarramentoSireneFalha(ActionEvent e) {
        barramentoSireneChanged(e);
    }







    /**
     * Click wrapper for panic enable.
     */
    private void acionarPanicoHabilita(ActionEvent e) {
        panicoChanged(e);
    }


    private void acionarPanicoSirene(ActionEvent e) {
        panicoDisparaSireneChanged(e);
    }


    private void acionarPanicoEmergenciaMedicaSirene(ActionEvent e) {
        panicoEmergenciaSireneChanged(e);
    }



    private void acionarPanicoEmergenciaMedica(ActionEvent e) {
        panicoEmergenciaMedicaChanged(e);
    }


    private void acionarPanicoIncendioSirene(ActionEvent e) {
        panicoIncendioSireneChanged(e);
    }







    /**
     * Click wrapper for six-digit passwords.
     */
    private void acionarSenha6Digitos(ActionEvent e) {
        opcoesGerais6DigitosChanged(e);
    }


    private void acionarBipTeclado(ActionEvent e) {
        bipTecladoChanged(e);
    }


    private void acionarArmeRapidoStay(ActionEvent e) {
        armeRapidoStayChanged(e);
    }


    /**
     * Highlights an enabled button in orange. A disabled button keeps its look.
     */
    private void destacarBotao(MouseEvent e) {
        final JButton botao = (JButton) e.getSource();
        if (botao.isEnabled()) {
            //Configurações para deixa o botão com as cores desejadas.
            botao.setContentAreaFilled(false);
            botao.setBackground(new Color(251, 177, 47));
            botao.setOpaque(true);
            botao.setFocusable(false);
        }
    }


    /**
     * Dark background restored even for disabled buttons.
     */
    private void restaurarBotao(MouseEvent e) {
        final JButton botao = (JButton) e.getSource();
        botao.setContentAreaFilled(false);
        botao.setBackground(new Color(45, 45, 45));
        botao.setOpaque(true);
        botao.setFocusable(false);
    }


    /**
     * Opens the diagnostic window through the controller. Failures are printed and logged.
     */
    private void abrirTelaDiagnostico(ActionEvent e) {
        try {
            controleCentral.abrirTelaDiagnostico(this);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }


    /**
     * Click wrapper for double zone.
     */
    private void acionarZonaDupla(ActionEvent e) {
        zonaDuplaChanged(e);
    }


    /**
     * Hover colour: orange background with dark text, through configurarEstiloItem.
     */
    private void destacarItemMenu(MouseEvent e) {
        //Altera a cor do item de menu.
        final JMenuItem botao = (JMenuItem) e.getSource();
        configurarEstiloItem(botao, 251, 177, 47);
    }


    /**
     * Leaving the item restores the dark background with white text.
     */
    private void restaurarItemMenu(MouseEvent e) {
        final JMenuItem botao = (JMenuItem) e.getSource();
        configurarEstiloItem(botao, 45, 45, 45);
    }


    /**
     * Shows the wait cursor during the blocking call. Whether the call succeeds or throws, finally
     * restores the item's dark style and the default cursor; the return in the catch does not skip
     * it.
     */
    private void conectarSerial(ActionEvent e) {
        try {
            this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
            controleCentral.conectarSerial(true);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
            return;
        } finally {
            final JMenuItem botao = (JMenuItem) e.getSource();
            configurarEstiloItem(botao, 45, 45, 45);
            this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }


    /**
     * Same pattern as conectarSerial, connecting with a fixed port and host string.
     */
    private void conectarEthernetSSL(ActionEvent e) {
        try {
            this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
            controleCentral.conectarEthernetSSL("9080", "192.168.0.82");
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
            return;
        } finally {
            final JMenuItem botao = (JMenuItem) e.getSource();
            configurarEstiloItem(botao, 45, 45, 45);
            this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }



    /**
     * Key-release filter: left and right arrows only move the caret, so they skip the edit that
     * would rewrite the text. Every other key, Backspace included, stores the octet.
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



    /**
     * Three-digit filter for every octet box.
     */
    private void limitarNumeros3(KeyEvent e) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos()
                .limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS, 3);
    }


    /**
     * Filters arrows before the first IP octet's handler, which may move focus to the second box.
     */
    private void filtrarSetasIpCentral1(KeyEvent e) {
        if ((e.getKeyCode() != KeyEvent.VK_RIGHT) && (e.getKeyCode() != KeyEvent.VK_LEFT)) {
            onIpCentral1Edited(e);
        }

    }


    /**
     * Click wrapper for DHCP.
     */
    private void acionarReporteDhcp(ActionEvent e) {
        onReporteDhcpToggled(e);
    }



    /**
     * Key-release handler of partition names.
     */
    private void encaminharNomeParticao(KeyEvent e) {
        onPartitionNameEdited(e);
    }


    /**
     * Blocks copy and paste through the shared validator.
     */
    private void eliminarCtrlCV(KeyEvent e) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(e);
    }


    /**
     * Key-release handler of partition accounts.
     */
    private void limitarContaParticao(KeyEvent e) {
        onPartitionAccountEdited(e);
    }


    /**
     * Action wrapper for the DTMF combo.
     */
    private void acionarDtmfLevel(ActionEvent e) {
        onDtmfLevelChanged(e);
    }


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
        if (((JTextField) e.getSource()).getText().equals("")) {
            ((JTextField) e.getSource()).setText("0");
        }

        // Repassa o evento ao tratamento do IP1 da central.
        onIpCentral1Edited(e);

    }


    private void bloquearColar9(KeyEvent e) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(e);
    }


    /**
     * Filter for the destination address fields: 36 characters of the IPv6-capable kind.
     */
    private void limitarIpDestinoIpv6(KeyEvent e) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos()
                .limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.CAMPO_IP_DESTINO_COM_IPV6, 36);
    }


    /**
     * Filter for the SSID: 32 characters including several special ones.
     */
    private void limitarCaracteresEspeciais32(KeyEvent e) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos()
                .limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS_E_VARIOS_CARACTERES_ESPECIAIS, 32);
    }


    private void limitarNumeroLetrasNove(KeyEvent e) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos()
                .limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 9);
    }



    /**
     * Key-release handler of the SMS header.
     */
    private void atualizarCabecalhoSms(KeyEvent e) {
        smsHeaderChanged(e);
    }


    /**
     * Action wrapper for the rings combo.
     */
    private void acionarRings(ActionEvent event) {
        ringsChanged(event);
    }


    /**
     * Filter for the DDNS domain: 32 letters or digits.
     */
    private void limitarNumeroLetras32(KeyEvent e) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos()
                .limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 32);
    }


    private void limitarNumeroLetras4(KeyEvent e) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos()
                .limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 4);
    }


    /**
     * Key-release handler of the DDNS domain.
     */
    private void onDominioDdnsKey(KeyEvent e) {
        ddnsDomainChanged(e);
    }


    /**
     * Key-release handler of the app port.
     */
    private void onPortaAppMovelKey(KeyEvent e) {
        mobileAppPortChanged(e);
    }



    /**
     * Action wrapper for the duress digit combo.
     */
    private void acionarDigitoCoacao(ActionEvent e) {
        digitoCoacaoChanged(e);
    }


    /**
     * Action wrapper for the partition count combo.
     */
    private void acionarPartitionCount(ActionEvent e) {
        onPartitionCountChanged(e);
    }


    /**
     * On each key release the whole field text goes to the controller and the title is rebuilt
     * from it.
     */
    private void atualizarNomeDoCliente(KeyEvent keyEvent) {
        final String nomeDoCliente = ((JTextField)keyEvent.getSource()).getText();
        controleCentral.atualizaNomeDoCliente(nomeDoCliente);
        setTitle(UtilView.configureTitle(controleCentral));
    }


    private JButton botaoMonitorar;

    private JButton botaoGerarRelatorio;

    private JButton botaoReceberTudo;

    private JComboBox dtmfLevelCombo;


    private JComboBox ringsCountCombo;

    private JFormattedTextField configuracaoPGM0;


    private JPanel painelCentral;

    private JPanel painelOpcoes;


    private JPopupMenu menuConexao;


    // End of variables declaration


    private void onWindowClosing(WindowEvent evt) {
        // With a serial of 0, the save, disconnect and thread stops are skipped. Otherwise the
        // central is saved first, then the link is closed according to the connect button's text:
        // Desconectar disconnects, Online stops the keep-alive thread.
        if (controleCentral.getCentral().getSerial() != 0) {
            try {
                ServiceLocator.getCentralService().update(controleCentral.getCentral());
                if (botaoConexao.getText().compareTo("Desconectar") == 0) {
                    controleCentral.desconectar();
                } else if (botaoConexao.getText().compareTo("Online") == 0) {
                    ServiceLocator.getActive100ComunicacaoService().pararThreadControladorKeepAlive();
                }
                // The received-message thread is stopped in both cases, and the bootloader, if
                // there is one, has its protocol settings reset.
                ServiceLocator.getActive100ComunicacaoService().pararThreadMensagemRecebida();
                Bootloader bootloader = ServiceLocator.getActive100ComunicacaoService().getBootloader();
                if(bootloader!=null) {
                    bootloader.reinicializarConfiguracoesProtocoloBootloader();
                }
            } catch (Exception ex) {
                // A failure in any of these steps stops the rest of them, but closing goes on
                // below.
                ex.printStackTrace(System.err);
                new GeradorLog(ex).salvarLog();
            }
        }
        // These two run in every case, even when saving failed. fecharJanelaConexao then disposes
        // the frame or exits.
        panelAtualizacao.setStopThread(true);
        fecharJanelaConexao();
    }


    private void onCheckArmeRapidoStayEdited(java.awt.event.ComponentEvent evt) {
    }


    /**
     * Opens the monitoring window for the current central, then makes this frame focusable and
     * visible again.
     */
    private void onMonitorarClicked(java.awt.event.ActionEvent evt) {
        try {
            try {
                controleCentral.abrirTelaMonitorar(controleCentral.getCentral(), this);
                this.setFocusable(true);
                this.setVisible(true);
            } catch (Exception ex) {
                ex.printStackTrace(System.err);
                new GeradorLog(ex).salvarLog();
            }
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }


    /**
     * Copies the current client name to the controller before the report is generated.
     */
    private void onGerarRelatorioClicked(java.awt.event.ActionEvent evt) {
        controleCentral.atualizaNomeDoCliente(this.campoNomeCliente.getText());
        controleCentral.gerarRelatorio();
    }


    /**
     * A non-null list from the controller holds error lines. They are joined one per line and
     * shown in an error dialog, while null means nothing to report.
     */
    private void onEnviarTudoClicked(java.awt.event.ActionEvent evt) {
        try {
            List<String> mensagemResponder = controleCentral.enviarProgramacao(NUMERO_TODAS_ABAS);
            if (mensagemResponder != null) {
                String mensagem = "";
                for (String string : mensagemResponder) {
                    mensagem += string + "\n";
                }
                JOptionPane.showMessageDialog(this, mensagem, "Comunicação", JOptionPane.ERROR_MESSAGE, new ImageIcon(this.getClass().getResource("/figuras/Error_64x64.png")));
            }
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }


    /**
     * Full receive. Errors are printed and logged, not shown.
     */
    private void onReceberTudoClicked(java.awt.event.ActionEvent evt) {
        try {
            controleCentral.receberProgramacao(NUMERO_TODAS_ABAS);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }



    /**
     * Does nothing while the button is disabled. With the text Conectar it opens the connection
     * menu 13 pixels right of and 35 below the button's origin; any other text disconnects.
     */
    private void onConectarClicked(java.awt.event.ActionEvent evt) {
        if (this.botaoConexao.isEnabled()) {
            if (this.botaoConexao.getText().compareTo("Conectar") == 0) {
                this.menuConexao.show(this.botaoConexao, 13, 35);
                try {
                    // show returns without waiting for a choice, so the wait cursor is replaced
                    // again in finally right away.
                    this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
                } catch (Exception e) {
                    e.printStackTrace(System.err);
                    new GeradorLog(e).salvarLog();
                } finally {
                    this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                }
            } else {
                try {
                    // Disconnect errors are printed and logged. The button text changes only
                    // through the controller's later calls.
                    controleCentral.desconectar();

                } catch (Exception e) {
                    e.printStackTrace(System.err);
                    new GeradorLog(e).salvarLog();
                }
            }
        }
    }


    /**
     * Sends the tab found showing, checked in this order, with its code: 0 central, 1 zones, 2
     * users, 3 times, 4 communication, 5 keypad, 6 PGM, 7 options, 8 devices. With the events or
     * update tab showing, nothing is sent.
     */
    private void onEnviarProgramacaoClicked(java.awt.event.ActionEvent evt) {
        try {
            // painelCentral sits inside scrollInformacoes, so it is showing only when the central
            // tab is selected.
            if (this.painelCentral.isShowing()) {
                controleCentral.enviarProgramacao(0);
            } else if (this.panelZonas.isShowing()) {
                controleCentral.enviarProgramacao(1);
            } else if (this.panelUsuarios.isShowing()) {
                // Only the users tab shows the controller's error lines. The other codes ignore
                // the returned list.
                List<String> mensagemResponder = controleCentral.enviarProgramacao(NUMERO_ABA_USUARIO);
                if (mensagemResponder != null) {
                    String mensagem = "";
                    for (String string : mensagemResponder) {
                        mensagem += string + "\n";
                    }
                    JOptionPane.showMessageDialog(this, mensagem, "Comunicação", JOptionPane.ERROR_MESSAGE, new ImageIcon(this.getClass().getResource("/figuras/Error_64x64.png")));
                }
            } else if (this.panelTempos.isShowing()) {
                controleCentral.enviarProgramacao(3);
            } else if (this.painelWifi.isShowing()) {
                controleCentral.enviarProgramacao(4);
            } else if (this.panelTeclado.isShowing()) {
                controleCentral.enviarProgramacao(5);
            } else if (this.pgmPanel.isShowing()) {
                controleCentral.enviarProgramacao(6);
            } else if (this.painelOpcoes.isShowing()) {
                controleCentral.enviarProgramacao(7);
            } else if (this.panelProgramarDispositivos.isShowing()) {
                controleCentral.enviarProgramacao(8);
            }

        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }

    }


    /**
     * Receives the tab showing, with the same codes and order as sending.
     */
    private void onReceberProgramacaoClicked(java.awt.event.ActionEvent evt) {
        try {
            if (this.painelCentral.isShowing()) {
                controleCentral.receberProgramacao(0);
            } else if (this.panelZonas.isShowing()) {
                controleCentral.receberProgramacao(1);
            } else if (this.panelUsuarios.isShowing()) {
                controleCentral.receberProgramacao(NUMERO_ABA_USUARIO);
            } else if (this.panelTempos.isShowing()) {
                controleCentral.receberProgramacao(3);
            } else if (this.painelWifi.isShowing()) {
                controleCentral.receberProgramacao(4);
            } else if (this.panelTeclado.isShowing()) {
                controleCentral.receberProgramacao(5);
            } else if (this.pgmPanel.isShowing()) {
                controleCentral.receberProgramacao(6);
            } else if (this.painelOpcoes.isShowing()) {
                controleCentral.receberProgramacao(7);
            } else if (this.panelProgramarDispositivos.isShowing()) {
                controleCentral.receberProgramacao(8);
            }
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }


    /**
     * The confirmation appears only when the controller reports success.
     */
    private void onSalvarProgramacaoClicked(java.awt.event.ActionEvent evt) {
        if (controleCentral.salvarProgramacao(this.campoNomeCliente.getText())) {
            UtilMensagens.getUtil().mostraMensagem("Programação salva em arquivo.", "", this, false);
        }
    }


    /**
     * After loading a file, the central's device list is cleared and the visible tab reloaded with
     * false, so the device tab reads the devices kept in memory.
     */
    private void onAbrirArquivoClicked(java.awt.event.ActionEvent evt) {
        try {
            controleCentral.abrirArquivo();
            controleCentral.getCentral().setDispositivos(null);
            this.atualizarTela(false);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }


    private void onCtrlCVKeyTyped(java.awt.event.KeyEvent evt) {
        eliminarCtrlCV(evt);
    }


    /**
     * Key-release handler of the Wi-Fi password.
     */
    private void onSenhaWiFiKeyTyped(KeyEvent evt) {
        this.onSenhaWiFiEdited(evt);
    }


    /**
     * Twenty-four-character filter for the Wi-Fi password.
     */
    private void limitarCaracteres24(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(
                evt,
                EnumTipoDeDadosTextField.NUMEROS_E_LETRAS_E_VARIOS_CARACTERES_ESPECIAIS,
                24);
    }



    /**
     * Key-pressed handler shared by almost every field. It blocks copy and paste.
     */
    private void eliminarCtrlCVKey(java.awt.event.KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }


    /**
     * Key-release handler of the DDNS password.
     */
    private void onDdnsPasswordKeyTyped(KeyEvent evt) {
        this.ddnsPasswordChanged(evt);
    }


    private void limitarNumeros12(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(
                evt,
                EnumTipoDeDadosTextField.NUMEROS_E_LETRAS,
                12);
    }


    /**
     * Receives the event buffer only while the events tab is showing. Otherwise the click does
     * nothing.
     */
    private void onReceberBufferClicked(java.awt.event.ActionEvent evt) {
        if (this.panelBufferDeEventos.isShowing()) {
            try {
                controleCentral.receberBuffer();
            } catch (Exception e) {
                e.printStackTrace(System.err);
                new GeradorLog(e).salvarLog();
            }
        }
    }



    private void eliminarCtrlCVKeyAlt(java.awt.event.KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }


    /**
     * Focus-lost wrappers pass the FocusEvent as a ComponentEvent to the same edit handlers used
     * on key release.
     */
    private void onPartitionNameFocusLost(FocusEvent evt) {
        this.onPartitionNameEdited(evt);
    }


    private void onPartitionAccountFocusLost(FocusEvent evt) {
        this.onPartitionAccountEdited(evt);
    }


    private void onIp1DestinoFocusLost(FocusEvent evt) {
        this.onIp1DestinoEdited(evt);
    }


    private void onIp2DestinoFocusLost(FocusEvent evt) {
        this.onIp2DestinoEdited(evt);
    }


    private void onPortaDestino1FocusLost(FocusEvent evt) {
        this.onPortaDestino1Edited(evt);
    }


    private void onPortaDestino2FocusLost(FocusEvent evt) {
        this.onPortaDestino2Edited(evt);
    }


    private void onTelefoneReporte1FocusLost(FocusEvent evt) {
        this.onTelefoneReporte1Edited(evt);
    }


    private void onTelefoneReporte2FocusLost(FocusEvent evt) {
        this.onTelefoneReporte2Edited(evt);
    }


    private void onApn1FocusLost(FocusEvent evt) {
        this.onApn1Edited(evt);
    }


    private void onLogin1FocusLost(FocusEvent evt) {
        this.onLogin1OperadoraEdited(evt);
    }


    private void onSenha1FocusLost(FocusEvent evt) {
        this.onSenha1OperadoraEdited(evt);
    }


    private void onPin1FocusLost(FocusEvent evt) {
        this.onPin1Edited(evt);
    }


    private void onApn2FocusLost(FocusEvent evt) {
        this.onApn2Edited(evt);
    }


    private void onLogin2FocusLost(FocusEvent evt) {
        this.onLogin2OperadoraEdited(evt);
    }


    private void onSenha2FocusLost(FocusEvent evt) {
        this.onSenha2OperadoraEdited(evt);
    }


    private void onPin2FocusLost(FocusEvent evt) {
        this.onPin2Edited(evt);
    }


    private void onSsidWiFiFocusLost(FocusEvent evt) {
        this.onSsidWiFiEdited(evt);
    }


    // An emptied numeric field falls back to "0" before it is applied.
    private void onIpCentral2FocusLost(FocusEvent evt) {
        // An empty octet becomes "0" before storing. As a focus event it does not move focus to
        // the next box.
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("0");
        }
        this.onIpCentral2Edited(evt);
    }


    private void onIpCentral3FocusLost(FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("0");
        }
        this.onIpCentral3Edited(evt);
    }


    private void onIpCentral4FocusLost(FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("0");
        }
        this.onIpCentral4Edited(evt);
    }


    /**
     * Mask octet 1: an empty value becomes "0", then it is stored.
     */
    private void onMascaraCentral1FocusLost(FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("0");
        }
        this.onMascaraCentral1Edited(evt);
    }



    private void onMascaraCentral2FocusLost(FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("0");
        }
        onMascaraCentral2Edited(evt);
    }


    private void onMascaraCentral3FocusLost(FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("0");
        }
        onMascaraCentral3Edited(evt);
    }


    private void onMascaraCentral4FocusLost(FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("0");
        }
        onMascaraCentral4Edited(evt);
    }


    /**
     * Gateway octet 1: an empty value becomes "0", then it is stored.
     */
    private void onGatewayCentral1FocusLost(FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("0");
        }
        onGatewayCentral1Edited(evt);
    }


    private void onGatewayCentral2FocusLost(FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("0");
        }
        onGatewayCentral2Edited(evt);
    }


    private void onGatewayCentral3FocusLost(FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("0");
        }
        onGatewayCentral3Edited(evt);
    }


    private void onGatewayCentral4FocusLost(FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("0");
        }
        onGatewayCentral4Edited(evt);
    }


    /**
     * DDNS server octet 1: an empty value becomes "0", then it is stored.
     */
    private void onServidorDDNS1FocusLost(FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("0");
        }
        onServidorDDNS1Edited(evt);
    }


    private void onServidorDDNS2FocusLost(FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("0");
        }
        onServidorDDNS2Edited(evt);
    }


    private void onServidorDDNS3FocusLost(FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("0");
        }
        onServidorDDNS3Edited(evt);
    }


    private void onServidorDDNS4FocusLost(FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("0");
        }
        onServidorDDNS4Edited(evt);
    }


    /**
     * Focus-lost wrapper for the Wi-Fi password.
     */
    private void onSenhaWiFiFocusLost(FocusEvent evt) {
        this.onSenhaWiFiEdited(evt);
    }


    /**
     * Focus-lost wrapper for the outgoing Ethernet port.
     */
    private void onPortaEthernetSaidaFocusLost(FocusEvent evt) {
        this.onPortaEthernetSaidaEdited(evt);
    }


    /**
     * Sends only the times, whatever tab is showing.
     */
    private void onEnviarTemposClicked(java.awt.event.ActionEvent evt) {
        enviarTemposDaTela(evt);
    }


    // Os botões Enviar/Receber tempos usam o código da aba de tempos (3).
    private void enviarTemposDaTela(java.awt.event.ActionEvent evt) {
        try {
            controleCentral.enviarProgramacao(3);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }


    /**
     * Receives only the times, with code 3. Errors are printed and logged.
     */
    private void receberTemposDaTela(java.awt.event.ActionEvent evt) {
        try {
            controleCentral.receberProgramacao(3);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }


    /**
     * Receives only the times, whatever tab is showing.
     */
    private void onReceberTemposClicked(java.awt.event.ActionEvent evt) {
        receberTemposDaTela(evt);
    }


    /**
     * Hover highlight for enabled buttons, the same as destacarBotao.
     */
    private void onBotaoEntered(java.awt.event.MouseEvent evt) {
        JButton botao = (JButton) evt.getSource();
        if (botao.isEnabled()) {
            botao.setContentAreaFilled(false);
            botao.setBackground(new java.awt.Color(251, 177, 47));
            botao.setOpaque(true);
            botao.setFocusable(false);
        }
    }


    /**
     * Restores the dark background.
     */
    private void onBotaoExited(java.awt.event.MouseEvent evt) {
        JButton botao = (JButton) evt.getSource();
        botao.setContentAreaFilled(false);
        botao.setBackground(new java.awt.Color(45, 45, 45));
        botao.setOpaque(true);
        botao.setFocusable(false);
    }


    private void onAtualizacaoBetaClicked(java.awt.event.ActionEvent evt) {
        // The beta key dialog is shown on the event thread; the bootloader setup runs on its own
        // thread. The thread is a daemon, so it does not keep the JVM alive after the frames
        // close.
        KeyBetaView keyBetaView = new KeyBetaView(this, true);
        keyBetaView.setVisible(true);
        Thread threadAtualizacao = new Thread(() -> {
            // Nothing happens unless the dialog reports that the beta update should start. The
            // communication, connection medium and controller all come from the current
            // bootloader.
            if (keyBetaView.isIniciarAtualizacaoPorKeyBeta()) {
                try {
                    IComunicacao comunicacao = ServiceLocator.getActive100ComunicacaoService().getBootloader().getComunicacao();
                    EnumMeioDeConexao meioDeConexao = ServiceLocator.getActive100ComunicacaoService().getBootloader().getMeioDeConexao();
                    IControleCentral controleCentral = ServiceLocator.getActive100ComunicacaoService().getBootloader().getControleCentral();
                    // Configures the bootloader protocol with the bootloader's own objects, the
                    // true flag and the key typed in the dialog.
                    ServiceLocator.getActive100ComunicacaoService().configurarProtocoloBootloader(
                            comunicacao,
                            controleCentral.getCentral(),
                            meioDeConexao,
                            controleCentral,
                            true,
                            keyBetaView.getKeyBetaValue());
                } catch (Exception erroAtualizarBeta) {
                    // Failures are logged to the class logger and to file. The window is not told.
                    Logger.getLogger(Active100View.class.getName()).log(Level.SEVERE, null, erroAtualizarBeta);
                    new GeradorLog(erroAtualizarBeta).salvarLog();
                }
            }
        });
        // Named so it can be recognised in thread dumps.
        threadAtualizacao.setName("thAtualizacaoBeta");
        threadAtualizacao.setDaemon(true);
        threadAtualizacao.start();
    }


    /**
     * Runs the same shutdown as the title-bar close. onWindowClosing never reads its event, so
     * null is passed.
     */
    private void onSairClicked(java.awt.event.ActionEvent evt) {
        onWindowClosing((WindowEvent) null);
    }


    /**
     * Hover highlight for enabled buttons.
     */
    private void onBotaoEnteredAux(java.awt.event.MouseEvent evt) {
        JButton botao = (JButton) evt.getSource();
        if (botao.isEnabled()) {
            botao.setContentAreaFilled(false);
            botao.setBackground(new java.awt.Color(251, 177, 47));
            botao.setOpaque(true);
            botao.setFocusable(false);
        }
    }


    /**
     * Restores the dark background.
     */
    private void onBotaoExitedAux(java.awt.event.MouseEvent evt) {
        JButton botao = (JButton) evt.getSource();
        botao.setContentAreaFilled(false);
        botao.setBackground(new java.awt.Color(45, 45, 45));
        botao.setOpaque(true);
        botao.setFocusable(false);
    }


    // On a serial connection, six clicks in a row with neither the left nor the middle button
    // toggle the serial button, if the last one is a right click.
    private void onTituloMouseClicked(MouseEvent event) {
        if (controleCentral.getMeioDeConexao() != null
                && controleCentral.getMeioDeConexao().getMeioDeConexao().equals("Serial")
                && UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(controleCentral.getCentral())) {
            // For example, right clicks and clicks of extra buttons count up. At six the counter
            // resets, and the toggle happens only if that sixth click is BUTTON3.
            if (event.getButton() == MouseEvent.BUTTON1 ||
                    event.getButton() == MouseEvent.BUTTON2) {
                count = 0;
            } else {
                count = count + 1;
            }
            if (count == 6) {
                count = 0;
                if (event.getButton() == MouseEvent.BUTTON3) {
                    botaoSerial.setVisible(!botaoSerial.isVisible());
                }
            }
        }
    }












    private JFormattedTextField campoTextoFormatado;



    /**
     * Flattens the central's programming matrix into one byte array, using the row and column
     * counts from the central's details.
     */
    public byte[] carregarDadosMatriz() {
        return Util.getUtil().converteMatrizBytesParaVetorBytes(controleCentral.getCentral().getDetalhes().numeroLinhasMatriz, controleCentral.getCentral().getDetalhes().numeroColunasMatriz, controleCentral.getCentral().getE2Prom().getMatrizProgramacao());
    }


    private void fecharJanelaConexao() {
        try {
            /*Se estiver conectado via ActiveNet o programa será
                   encerrado totalmente ao fechar a janela, caso contrário
                   só fecha a janela atual*/
            if (ServiceLocator.getActive100ComunicacaoService().getEnumMeioDeConexao() == null) {
                // With no connection medium set, only this window closes.
                this.dispose();
            } else if (ServiceLocator.getActive100ComunicacaoService().getEnumMeioDeConexao().getvia().equals("ActiveNet")) {
                // For the ActiveNet medium the whole program ends, skipping dispose and its
                // listener cleanup.
                System.exit(0);
            } else {
                this.dispose();
            }
        } catch (Exception ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
    }


    /**
     * Removing the item from all sixteen combos first keeps repeated calls from adding it twice;
     * removeItem on a combo that lacks it does nothing. On 6.0 or later the item is appended, so
     * each list ends with option 24.
     */
    private void atualizarItensAcionamento() {
        String itemAcionamentoJunto = "24 - Aciona junto com abertura da zona 1";

        comboAcionamentoPgm01.removeItem(itemAcionamentoJunto);
        comboAcionamentoPgm09.removeItem(itemAcionamentoJunto);
        comboAcionamentoPgm10.removeItem(itemAcionamentoJunto);
        comboAcionamentoPgm11.removeItem(itemAcionamentoJunto);
        comboAcionamentoPgm12.removeItem(itemAcionamentoJunto);
        comboAcionamentoPgm13.removeItem(itemAcionamentoJunto);
        comboAcionamentoPgm14.removeItem(itemAcionamentoJunto);
        comboAcionamentoPgm15.removeItem(itemAcionamentoJunto);
        comboAcionamentoPgm16.removeItem(itemAcionamentoJunto);

        comboAcionamentoPgm02.removeItem(itemAcionamentoJunto);
        comboAcionamentoPgm03.removeItem(itemAcionamentoJunto);
        comboAcionamentoPgm04.removeItem(itemAcionamentoJunto);
        comboAcionamentoPgm05.removeItem(itemAcionamentoJunto);
        comboAcionamentoPgm06.removeItem(itemAcionamentoJunto);
        comboAcionamentoPgm07.removeItem(itemAcionamentoJunto);
        comboAcionamentoPgm08.removeItem(itemAcionamentoJunto);

        if (UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(controleCentral.getCentral())) {
            comboAcionamentoPgm01.addItem(itemAcionamentoJunto);
            comboAcionamentoPgm09.addItem(itemAcionamentoJunto);
            comboAcionamentoPgm10.addItem(itemAcionamentoJunto);
            comboAcionamentoPgm11.addItem(itemAcionamentoJunto);
            comboAcionamentoPgm12.addItem(itemAcionamentoJunto);
            comboAcionamentoPgm13.addItem(itemAcionamentoJunto);
            comboAcionamentoPgm14.addItem(itemAcionamentoJunto);
            comboAcionamentoPgm15.addItem(itemAcionamentoJunto);
            comboAcionamentoPgm16.addItem(itemAcionamentoJunto);

            comboAcionamentoPgm02.addItem(itemAcionamentoJunto);
            comboAcionamentoPgm03.addItem(itemAcionamentoJunto);
            comboAcionamentoPgm04.addItem(itemAcionamentoJunto);
            comboAcionamentoPgm05.addItem(itemAcionamentoJunto);
            comboAcionamentoPgm06.addItem(itemAcionamentoJunto);
            comboAcionamentoPgm07.addItem(itemAcionamentoJunto);
            comboAcionamentoPgm08.addItem(itemAcionamentoJunto);
        }
    }

    
    /**
     * Icons are scaled to 22 or 18 pixels. The show-password button compares its current icon with
     * the show icon to know its state: showing sets echo char 0, which displays plain text, and
     * hiding sets ●.
     */
    private void configurarBotoesWifi() {
        ImageIcon iconShowPassword = Util.getUtil().redimensionarImagem(new ImageIcon(getClass().getResource("/figuras/password_show.png")), 22, 22);
        ImageIcon iconHidePassword = Util.getUtil().redimensionarImagem(new ImageIcon(getClass().getResource("/figuras/password_hide.png")), 22, 22);

        botaoMostrarSenha.setOpaque(false);
        botaoMostrarSenha.setContentAreaFilled(false);
        botaoMostrarSenha.setBorderPainted(false);
        botaoMostrarSenha.setFocusPainted(false);
        botaoMostrarSenha.setIcon(iconShowPassword);
        botaoMostrarSenha.addActionListener((ActionEvent e) -> {
            if (botaoMostrarSenha.getIcon().equals(iconShowPassword)) {
                botaoMostrarSenha.setIcon(iconHidePassword);
                campoSenha.setEchoChar('\0');
            } else {
                botaoMostrarSenha.setIcon(iconShowPassword);
                campoSenha.setEchoChar('●');
            }
        });

        botaoLimpar.setOpaque(false);
        botaoLimpar.setContentAreaFilled(false);
        botaoLimpar.setBorderPainted(false);
        botaoLimpar.setFocusPainted(false);
        botaoLimpar.setIcon(Util.getUtil().redimensionarImagem(new ImageIcon(getClass().getResource("/figuras/check_wifi.png")), 18, 18));
        // Fills the SSID with the network the computer is connected to and stores it. When Wi-Fi
        // is off or not connected, a five-second toast says so and the field is unchanged.
        botaoLimpar.addActionListener((ActionEvent e) -> {
            if (Util.getUtil().isEnabledWifi()) {
                if (Util.getUtil().isConnectedWifi()) {
                    String ssid = Util.getUtil().getConnectedSSID();
                    campoSsid.setText(ssid);
                    ServiceLocator.getActive100AcessoMemoriaService().setSSIDWiFi(ssid);
                } else {
                    Toast.show(this, false, "Não foi possível verificar. Você não está conectado no wi-fi", 5000);
                }
            } else {
                Toast.show(this, false, "Não foi possível verificar. O wi-fi não está habilitado", 5000);
            }
        });

        botaoBuscarWifi.setOpaque(false);
        botaoBuscarWifi.setContentAreaFilled(false);
        botaoBuscarWifi.setBorderPainted(false);
        botaoBuscarWifi.setFocusPainted(false);
        botaoBuscarWifi.setIcon(Util.getUtil().redimensionarImagem(new ImageIcon(getClass().getResource("/figuras/searching_wifi.png")), 18, 18));
        // Lists the visible networks sorted, with the first preselected. A cancelled dialog
        // returns null and nothing changes; a pick is matched back to the list before it is
        // stored.
        botaoBuscarWifi.addActionListener((ActionEvent e) -> {
            if (Util.getUtil().isEnabledWifi()) {
                ArrayList listOfSSIDs = Util.getUtil().getListOfSSIDs();
                Collections.sort(listOfSSIDs);
                if (listOfSSIDs.isEmpty()) {
                    Toast.show(this, false, "Nenhuma rede wi-fi localizada", 5000);
                } else {
                    Object select = JOptionPane.showInputDialog(this,
                            "Selecione uma rede wi-fi",
                            "Lista de redes wi-fi",
                            JOptionPane.PLAIN_MESSAGE,
                            null,
                            listOfSSIDs.toArray(),
                            listOfSSIDs.get(0));
                    if (select != null) {
                        for (Object ssid : listOfSSIDs) {
                            String ssidWifi = (String) ssid;
                            if (select.toString().equals(ssidWifi)) {
                                campoSsid.setText(ssidWifi);
                                ServiceLocator.getActive100AcessoMemoriaService().setSSIDWiFi(ssidWifi);
                                break;
                            }
                        }
                    }
                }
            } else {
                Toast.show(this, false, "Não foi possível verificar. O wi-fi não está habilitado", 5000);
            }
        });
    }


    private void verificarVisibilidadeWifi() {
        if (painelWifi.isShowing()) {
            // Querying the wi-fi state runs off the calling thread so the window is not held up;
            // the buttons are then set on the event thread. Daemon status lets the program exit
            // while it is still running.
            Thread thVerificarWifis = new Thread(() -> {
                // Runs on the helper thread. The Swing changes are queued back to the event
                // thread, where components must be changed.
                boolean wifiEnabled = Util.getUtil().isEnabledWifi();
                javax.swing.SwingUtilities.invokeLater(() -> {
                    botaoLimpar.setVisible(wifiEnabled);
                    botaoBuscarWifi.setVisible(wifiEnabled);
                });
            });
            thVerificarWifis.setDaemon(true);
            thVerificarWifis.setName("ThVerificarWifi");
            thVerificarWifis.start();
        }
    }
}
