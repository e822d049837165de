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
 * JFrame is Serializable, so without this annotation the compiler warns that serialVersionUID is
 * missing. With no explicit UID, the serialization runtime computes one from the class structure.
 * Adding or removing any of the many fields below changes that UID, and instances serialized
 * earlier will then fail to deserialize.
 */
@SuppressWarnings("serial")
public class Active100View extends JFrame {
    /**
     * These fields have no access modifier, so they are package-private. Other classes in the same
     * view package can read and replace them directly, which means changing their type or removing
     * one can break code outside this file.
     */
    PanelZonas panelZonas;
    PanelUsuariosActive100 panelUsuarios;
    PanelTeclado panelTeclado;
    PanelProgramarDispositivosBarramentoActive100Bus panelProgramarDispositivos;
    PanelBufferDeEventos panelBufferDeEventos;
    JPanelTemposActive100 panelTempos;
    ControleCentralActive100 controleCentral;
    PanelAtualizacaoActive100Bus panelAtualizacao;
    /**
     * The MaskFormatter(String) constructor declares ParseException for an invalid mask, so
     * creating this formatter needs a try/catch or a throws clause. A JFormattedTextField takes
     * formatters through a factory such as the one below rather than directly.
     */
    MaskFormatter formatadorMascara;
    DefaultFormatterFactory fabricaFormatador;
    // 15 e 12 caracteres 0xFF
    String preenchimento15 = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
    String preenchimento12 = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
    /**
     * This field is final and initialized with a literal, so it is a constant for every instance.
     * Making it static would not change its value.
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
     * Both PGM arrays keep each option's position equal to its two-digit prefix, so a selected
     * index maps straight to the code: index 0 is "00", index 17 is "17". This reduced list stops
     * at "21", giving 22 entries (0 to 21), while the full list above goes to "23", giving 24
     * entries. Its first 22 texts are duplicated literally from the full list, so a wording change
     * in one array has to be made in the other as well, or the two lists will no longer match.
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
    /**
     * Key strings are matched exactly, and String comparison is case-sensitive.
     * "HorarioAcionamentoPGM" and "HorarioDesacionamentoPGM" start with a capital letter while the
     * other three keys do not. A lookup has to use the same spelling, or it will not find the
     * entry. These fields are not final, so they can also be reassigned at run time.
     */
    private String chaveNomePGM = "nomePGM"; 
    private String chaveTempoAcionamentoPGM = "tempoAcionamentoPGM";
    private String chaveHorarioAcionamentoPGM = "HorarioAcionamentoPGM";
    private String chaveHorarioDesacionamentoPGM = "HorarioDesacionamentoPGM";
    private String chaveConfiguracaoPGM = "configuracaoPGM";
    /**
     * A public static final int is a compile-time constant, and the compiler inlines its value
     * into every class that reads it. If this value changes, those classes must be recompiled, or
     * they keep the old number.
     */
    public static final int NUMERO_ABA_USUARIO = 2;
    /**
     * Same inlining rule as the constant above. Classes compiled against 255 keep using 255 until
     * they are recompiled.
     */
    public static final int NUMERO_TODAS_ABAS = 255;
    /**
     * The counter starts at zero for each new window instance.
     */
    private int contador = 0;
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
    /**
     * These combo boxes are raw JComboBox, so getSelectedItem() returns Object, and the result
     * must be cast to the type that was added. If nothing is selected, it returns null.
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
    /**
     * For JFormattedTextField, getText() returns what is typed, but getValue() changes only when
     * an edit is committed. By default that happens when focus is lost and the text parses;
     * otherwise the field reverts. Code that reads values has to decide which of the two it needs.
     */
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
    /**
     * JTabbedPane tab indices are zero-based and shift when a tab is inserted or removed before
     * them. Any fixed tab number used with these panes stays correct only while the tab order is
     * unchanged.
     */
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
    /**
     * For JPasswordField, getPassword() returns a new char[] each call, and that array can be
     * overwritten after use. getText() is deprecated for this class.
     */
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
	}
