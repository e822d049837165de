/*
 * Declares the state of an Active100 configuration window as fields only. There are sub-panel
 * objects, a central controller reference and formatter objects, plus fixed data: two strings made
 * of repeated U+00FF characters, two PGM option label tables that differ only in length, and five
 * string keys. It also holds tab-number constants and a large set of Swing widget fields. Nothing
 * is assigned except the fixed data, so every panel, controller and widget field is null until
 * other code sets it.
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

/**
 * Being a JFrame, this is a top-level Swing window, so its widget fields should be created and
 * changed on the event dispatch thread like any other Swing component.
 */
public class Active100View extends JFrame {

	/**
	 * The four sub-panel fields carry no access modifier, so classes in the same package can read
	 * and replace them directly, unlike the private widget fields further down.
	 */
	PanelZonas panelZonas;
	PanelUsuarios panelUsuarios;
	PanelTeclado panelTeclado;
	/**
	 * Holds the panel that programs devices on the Active100 bus, under an English name among
	 * otherwise Portuguese-named siblings. Like the others, it stays null until something assigns
	 * it.
	 */
	PanelProgramarDispositivosBarramentoActive100Bus busProgrammingPanel;
	
	/**
	 * The event-buffer panel comes from the parent view package rather than the Active100 package,
	 * so it is a type shared with other views. The times panel below is Active100-specific.
	 */
	PanelBufferDeEventos panelBufferEventos;
	JPanelTemposActive100 panelTempos;
	
	/**
	 * Package-private controller reference with no initializer; code that dereferences it before
	 * assignment gets a NullPointerException.
	 */
	ControleCentralActive100 controleCentral;
	/**
	 * A MaskFormatter restricts a JFormattedTextField to a fixed character pattern. It does
	 * nothing until it is given a mask and installed in a field, typically through the factory
	 * declared below.
	 */
	MaskFormatter maskFormatter;
    /**
     * DefaultFormatterFactory is how a JFormattedTextField receives formatters via
     * setFormatterFactory; one factory may be shared by several fields, but each field then uses
     * the same formatter settings.
     */
    DefaultFormatterFactory formatterFactory;

    /**
     * Fifteen characters, each U+00FF, which lies outside ASCII. Any conversion to bytes depends
     * on the charset chosen: ISO-8859-1 gives one byte per character, fifteen in all, while UTF-8
     * gives two each.
     */
    String blankPatternLong="\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
    /**
     * Same construction as the longer pattern but twelve characters, three fewer. Code choosing
     * between the two must match the pattern length to the field it fills.
     */
    String blankPatternShort="\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";

	/**
	 * Each label starts with a two-digit code equal to its array index, so a combo box built from
	 * this array yields the code directly from getSelectedIndex. For example, index 11 is "11 -
	 * Aciona e desaciona no horário programado". The array has 24 entries, codes 00 to 23.
	 */
	private final String pgmOptionsLong[]={
			"00 - Desabilitada",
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
			"23 - Aciona no disparo zona 24 horas"
	};

	/**
	 * Same labels as the long table but stopping at code 21, 22 entries in all; the last two long
	 * entries, panic and 24-hour zone trigger, are absent. The index-equals-code rule still holds,
	 * so an index of 22 or 23 has no entry here and would throw ArrayIndexOutOfBoundsException if
	 * used directly.
	 */
	private final String pgmOptionsShort[]={
			"00 - Desabilitada",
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
			"21 - Aciona no disparo da zona 4"
	};

	/**
	 * The five strings below are fixed identifiers whose exact text is the value that matters.
	 * Renaming a field leaves its string unchanged, and Java string comparison is case-sensitive.
	 */
	private String pgmNameKey = "nomePGM";
	private String campoTempoAcionamentoPgm = "tempoAcionamentoPGM";
	/**
	 * Unlike the other keys, this one and the next begin with a capital H. Anything compared
	 * against them must keep that exact case.
	 */
	private String campoHorarioAcionamentoPgm = "HorarioAcionamentoPGM";
	private String campoHorarioDesacionamentoPgm = "HorarioDesacionamentoPGM";
	/**
	 * Private and non-final, like the other keys, so any method in this class could reassign it;
	 * as written it is only set here.
	 */
	private String pgmConfigKey = "configuracaoPGM";

	/**
	 * Public static final, so other classes can use it without an instance. As a JTabbedPane
	 * index, which counts from zero, 2 selects the third tab.
	 */
	public final static int NUMERO_ABA_USUARIO=2;
	/**
	 * 255 is the largest value an unsigned byte can hold and is well apart from a single tab
	 * number such as 2, so a comparison can tell the two cases apart.
	 */
	public final static int NUMERO_TODAS_ABAS=255;
	/**
	 * Starts at zero, the first index in any zero-based Swing list or tab set; it is private, so
	 * only this class changes it.
	 */
	private int currentIndex=0;

	/**
	 * Thirteen private button fields follow, numbered rather than named. Their roles can only be
	 * told from the code that builds and wires them.
	 */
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
	/**
	 * Forty-eight check box fields follow. Most are numbered, but some carry descriptive English
	 * names mixed into the same sequence, so the numbering skips the positions those named fields
	 * take.
	 */
	private JCheckBox checkBox1;
	private JCheckBox checkBox2;
	private JCheckBox checkBox3;
	private JCheckBox checkBox4;
	private JCheckBox checkBox5;
	private JCheckBox checkBox6;
	/**
	 * The named check boxes interleaved from here on keep their place in the sequence; checkBox12
	 * follows blockKeypadAfter5Errors, for example, so numbers do not match positions.
	 */
	private JCheckBox beepSirenRemoteControl;
	private JCheckBox beepSirenKeypad;
	private JCheckBox blockArmOpenZones;
	private JCheckBox blockProblemView;
	private JCheckBox blockKeypadAfter5Errors;
	private JCheckBox checkBox12;
	private JCheckBox checkBox13;
	private JCheckBox checkBox14;
	private JCheckBox busSirenOnBusFailure;
	private JCheckBox checkBox16;
	private JCheckBox checkBox17;
	private JCheckBox checkBox18;
	private JCheckBox checkBox19;
	private JCheckBox checkBox20;
	private JCheckBox busSensorSupervisionEnable;
	private JCheckBox busSensorTamperEnable;
	private JCheckBox checkBox23;
	private JCheckBox checkBox24;
	private JCheckBox appNotifyArmDisarm;
	private JCheckBox checkBox26;
	private JCheckBox checkBox27;
	private JCheckBox checkBox28;
	private JCheckBox checkBox29;
	private JCheckBox checkBox30;
	private JCheckBox appNotifyOnTrigger;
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
	/**
	 * Thirty-six combo box fields declared with the raw JComboBox type. getSelectedItem returns
	 * Object and addItem is unchecked, so callers must cast the selected item themselves.
	 */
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
	/**
	 * The one descriptively named combo in the run replaces what would be comboBox17; numbering
	 * resumes at comboBox18 on the next line.
	 */
	private JComboBox coercionDigitCombo;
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
	/**
	 * Thirty-two formatted text fields. A JFormattedTextField only enforces a pattern once a
	 * formatter or formatter factory is installed, such as the MaskFormatter and factory fields
	 * above.
	 */
	private JFormattedTextField formattedField1;
	private JFormattedTextField formattedField2;
	private JFormattedTextField formattedField3;
	private JFormattedTextField formattedField4;
	private JFormattedTextField formattedField5;
	private JFormattedTextField formattedField6;
	private JFormattedTextField formattedField7;
	private JFormattedTextField formattedField8;
	private JFormattedTextField formattedField9;
	private JFormattedTextField formattedField10;
	private JFormattedTextField formattedField11;
	private JFormattedTextField formattedField12;
	private JFormattedTextField formattedField13;
	private JFormattedTextField formattedField14;
	private JFormattedTextField formattedField15;
	private JFormattedTextField formattedField16;
	private JFormattedTextField formattedField17;
	private JFormattedTextField formattedField18;
	private JFormattedTextField formattedField19;
	private JFormattedTextField formattedField20;
	private JFormattedTextField formattedField21;
	private JFormattedTextField formattedField22;
	private JFormattedTextField formattedField23;
	private JFormattedTextField formattedField24;
	private JFormattedTextField formattedField25;
	private JFormattedTextField formattedField26;
	private JFormattedTextField formattedField27;
	private JFormattedTextField formattedField28;
	private JFormattedTextField formattedField29;
	private JFormattedTextField formattedField30;
	private JFormattedTextField formattedField31;
	private JFormattedTextField formattedField32;
	/**
	 * Label fields begin here. Most are numbered rotuloN, with a few named labels for identity
	 * values such as IMEI, IPv6, MAC, serial and version inserted among them.
	 */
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
	/**
	 * Named labels sit between numbered ones here and again at labelMac and labelSerial. Their
	 * position in the declaration list has no effect on screen layout, which depends only on how
	 * they are added to containers.
	 */
	private JLabel ipv6Label;
	private JLabel rotulo199;
	private JLabel labelMac;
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
	private JLabel labelSerial;
	private JLabel rotulo214;
	private JLabel labelVersao;
	private JLabel rotulo215;
	private JLabel rotulo216;
	private JLabel rotulo217;
	private JLabel rotulo218;
	private JLabel rotulo219;
	/**
	 * Two menu items; a JMenuItem only appears once added to a menu, such as the popup menu
	 * declared below.
	 */
	private JMenuItem menuItem1;
	private JMenuItem menuItem2;
	/**
	 * Panel fields begin; a few named ones, for partition accounts and names, the app serial and
	 * the dialer phone, are mixed in among the numbered ones.
	 */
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
	private JPanel painel29;
	private JPanel painel30;
	private JPanel painel31;
	private JPanel painel32;
	private JPanel painel33;
	private JPanel painel34;
	private JPanel painel35;
	private JPanel painel36;
	private JPanel panelContasParticoes;
	private JPanel painel37;
	private JPanel panelNomesParticoes;
	private JPanel painel38;
	private JPanel appSerialPanel;
	private JPanel painel39;
	private JPanel painel40;
	private JPanel dialerPhonePanel;
	/**
	 * A JPopupMenu is shown on demand, usually from a mouse listener calling show with a component
	 * and coordinates; until then it is not visible.
	 */
	private JPopupMenu menuPopupConexao;
	/**
	 * Six scroll panes whose names match the sub-panel types above: devices, times, zones, users,
	 * event buffer and keypad. A panel only scrolls if it is set as a scroll pane's viewport view.
	 */
	private JScrollPane scrollDispositivos;
	private JScrollPane scrollTempos;
	private JScrollPane scrollZonas;
	private JScrollPane scrollUsuarios;
	private JScrollPane scrollBufferEventos;
	private JScrollPane scrollTeclado;
	/**
	 * Seventeen separators, purely visual dividers with no input or state of their own.
	 */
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
	/**
	 * Three tabbed panes. NUMERO_ABA_USUARIO and currentIndex are plain ints, so nothing ties them
	 * to a particular one of these three.
	 */
	private JTabbedPane abas1;
	private JTabbedPane abas2;
	private JTabbedPane abas3;
	/**
	 * Text field declarations begin and continue to the end, with named network, operator, DDNS,
	 * Wi-Fi and reporting fields mixed among the numbered campoN fields.
	 */
	private JTextField smsHeaderField;
	private JTextField campo1;
	private JTextField campo2;
	private JTextField campo3;
	private JTextField campo4;
	private JTextField campo5;
	private JTextField campo6;
	private JTextField campo7;
	private JTextField campo8;
	private JTextField campo9;
	private JTextField campo10;
	private JTextField campo11;
	private JTextField campo12;
	private JTextField campo13;
	private JTextField campo14;
	private JTextField campo15;
	private JTextField campo16;
	/**
	 * The four gateway fields, and the four IP and four mask fields declared further down, come in
	 * sets of four. Each set can hold an IPv4 address one octet per field, and each octet must lie
	 * from 0 to 255.
	 */
	private JTextField centralGateway1;
	private JTextField centralGateway2;
	private JTextField centralGateway3;
	private JTextField centralGateway4;
	private JTextField centralIp1;
	private JTextField centralIp2;
	private JTextField campo17;
	private JTextField campo18;
	private JTextField campo19;
	private JTextField campo20;
	private JTextField campo21;
	private JTextField campo22;
	private JTextField campo23;
	private JTextField campo24;
	private JTextField campo25;
	private JTextField campo26;
	private JTextField campo27;
	private JTextField campo28;
	private JTextField campo29;
	private JTextField campo30;
	private JTextField campo31;
	private JTextField campo32;
	private JTextField campo33;
	private JTextField campo34;
	private JTextField campo35;
	private JTextField campo36;
	private JTextField campo37;
	private JTextField campo38;
	private JTextField campo39;
	private JTextField campo40;
	private JTextField campo41;
	private JTextField campo42;
	private JTextField campo43;
	private JTextField campo44;
	private JTextField campo45;
	private JTextField campo46;
	private JTextField campo47;
	private JTextField campo48;
	/**
	 * The port fields are plain text fields, so nothing here limits them to digits or to the
	 * TCP/UDP range of 0 to 65535. Any such check must happen where their text is read.
	 */
	private JTextField pin1;
	private JTextField pin2;
	private JTextField appMobilePort;
	private JTextField destinationPort1;
	private JTextField destinationPort2;
	private JTextField ethernetOutPort;
	private JTextField wifiSsid;
	/**
	 * Operator passwords are plain JTextFields and show their text, unlike the two JPasswordField
	 * fields below.
	 */
	private JTextField operatorPassword1;
	private JTextField operatorPassword2;
	private JTextField centralIp3;
	private JTextField centralIp4;
	private JTextField operatorLogin1;
	private JTextField operatorLogin2;
	private JTextField centralMask1;
	private JTextField centralMask2;
	private JTextField centralMask3;
	private JTextField centralMask4;
	private JTextField ddnsDomainName;
	/**
	 * JPasswordField masks typed characters. Its text is read through getPassword, which returns a
	 * char array, so the array can be overwritten after use.
	 */
	private JPasswordField ddnsDomainPassword;
	private JPasswordField wifiPassword;
	private JTextField campo49;
	private JTextField campo50;
	private JTextField campo51;
	private JTextField campo52;
	private JTextField campo53;
	private JTextField campo54;
	private JTextField campo55;
	private JTextField campo56;
	private JTextField campo57;
	private JTextField campo58;
	private JTextField campo59;
	private JTextField campo60;
	private JTextField campo61;
	private JTextField campo62;
	private JTextField campo63;
	private JTextField campo64;
	private JTextField campo65;
	private JTextField campo66;
	private JTextField campo67;
	private JTextField campo68;
	private JTextField campo69;
	private JTextField campo70;
	private JTextField campo71;
	private JTextField campo72;
	private JTextField campo73;
	private JTextField campo74;
	private JTextField campo75;
	private JTextField campo76;
	private JTextField campo77;
	private JTextField campo78;

	/**
	 * Numbered text fields continue after the blank line. The gap has no effect; declaration order
	 * only sets default field initialization order.
	 */
	private JTextField campo79;
	private JTextField campo80;
	private JTextField campo81;
	private JTextField campo82;
	private JTextField campo83;
	private JTextField campo84;
	private JTextField campo85;
	private JTextField campo86;
	private JTextField campo87;
	private JTextField campo88;
	private JTextField campo89;
	private JTextField campo90;
	private JTextField campo91;
	private JTextField campo92;
	private JTextField campo93;
	private JTextField campo94;
	private JTextField campo95;
	/**
	 * APN, destination IP and report phone fields come in numbered pairs, matching the paired
	 * operator login and password and destination port fields above.
	 */
	private JTextField operatorApn1;
	private JTextField operatorApn2;
	private JTextField destinationIp1;
	private JTextField destinationIp2;
	private JTextField reportPhone1;
	private JTextField reportPhone2;
	private JTextField campo96;
	/**
	 * A second set of four fields, laid out like the IP, gateway and mask fields, so the same
	 * per-field octet range of 0 to 255 applies if it holds an IPv4 address.
	 */
	private JTextField ddnsServer1;
	private JTextField ddnsServer2;
	private JTextField ddnsServer3;
	private JTextField ddnsServer4;
	/**
	 * Last widget field; like every Swing field in the class, it is null until something assigns a
	 * component to it.
	 */
	private JTextField campoNomeCliente;


}
