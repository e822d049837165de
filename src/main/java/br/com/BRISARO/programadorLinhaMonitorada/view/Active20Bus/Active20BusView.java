/*
 * Builds and runs the programming window of one ACTIVE_20_BUS central: a button bar over eleven
 * tabs whose fields mirror values held by the memory service from ServiceLocator. Field handlers
 * write each edited value to that service, sometimes writing a normalised result back into the
 * field, and atualizarTela with the fill methods copies the service into whichever tab is showing.
 * Handlers find their slot by parsing a number from a component's name or from its parent panel's
 * name, so the names set in inicializarComponentes are a contract. Components must exist before
 * listeners are attached, and controleCentral must be set before habilitarBotoes and
 * atualizarAbaCentral run.
 */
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

import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilGerenciadorDeVersao;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilView;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeDadosTextField;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.ImageIcon;
import java.awt.event.KeyEvent;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import java.awt.Color;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilMensagens;
import br.com.BRISARO.programadorLinhaMonitorada.bootloader.Bootloader;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.List;
import javax.swing.event.ChangeEvent;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.IComunicacao;
import br.com.BRISARO.programadorLinhaMonitorada.view.KeyBetaView;
/**
 * Component fields come in two kinds: those created directly in inicializarComponentes, and
 * aliases such as pgmTimeField1, campoIpCentral2 or comboAcionamentoPgmAU that point at a
 * component built inside a loop. A change made through either name affects the same widget, so an
 * alias must be reassigned whenever the loop that builds its component changes.
 */
@SuppressWarnings("serial")
public class Active20BusView extends JFrame
{
    /**
     * Sub-panels of the zones, users, keypad, wireless, bus, times and event-buffer tabs. They are
     * created at the top of the constructor because inicializarComponentes adds them to
     * abasPrincipais, and atualizarTela, habilitarBotoes and the send and receive handlers all
     * call into them; each one receives the same controller that this window keeps.
     */
    PanelZonasActive20Bus panelZonas;
    PanelUsuariosActive20Bus panelUsuarios;
    PanelTecladoActive20Bus panelTeclado;
    PanelProgramarDispositivosSemFioActive20Bus panelProgramarDispositivosSemFio;
    PanelProgramarDispositivosBarramentoActive20Bus panelProgramarDispositivosBarramento;
    PanelTemposActive20Bus panelTempos;
    PanelBufferDeEventos panelBufferDeEventos;
    /**
     * Assigned in the constructor only after inicializarComponentes has run. habilitarBotoes,
     * atualizarAbaCentral, atualizarOpcoesAcionamento and the connection handlers all dereference
     * it, so none of them may be called earlier in the constructor.
     */
    ControleCentralActive20Bus controleCentral;

    /**
     * Sentinel compared case-insensitively with the central's IMEI in atualizarAbaCentral. When
     * they match, as when the IMEI is null, labelImei keeps whatever text it already had, which is
     * --- until a real IMEI has been shown once.
     */
    String imeiVazio =  "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
    /**
     * Sentinel compared case-insensitively with the central's MAC in atualizarAbaCentral; a match
     * or a null MAC leaves labelMac at its previous text.
     */
    String macVazio  =  "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
    /**
     * Mask of the PGM schedule fields, created in the constructor. It stays null if the pattern
     * fails to parse, and the factory below is then built from that null value.
     */
    MaskFormatter formatadorMascara;
    /**
     * Formatter factory given to every activation and deactivation schedule field created in
     * inicializarComponentes, so it must be assigned before that method runs.
     */
    DefaultFormatterFactory fabricaFormatador;
    
    
    
    /**
     * Prefix of the four phone-row panel names, telefone1 to telefone4.
     * adicionarListenersTelefones picks panels whose name contains it, and atualizarTelefone and
     * the atualizarDiscadora handlers remove it from the parent panel's name to get the phone
     * index.
     */
    private static final String CHAVE_TELEFONE = "telefone";

    /**
     * Component names of the per-phone option boxes, assigned through opcoesTelefone in
     * inicializarComponentes. The switch in adicionarListenersTelefones matches five of these
     * values by literal text and only the GPRS one by constant, so a changed value must be changed
     * in both places or that box receives no listener.
     */
    private static final String CHAVE_PARTICAO_A_DISCADORA = "particaoADiscadora";
    private static final String CHAVE_PARTICAO_B_DISCADORA = "particaoBDiscadora";
    private static final String CHAVE_PARTICAO_ELETRIFICADOR_DISCADORA = "particaoEletrificdorDiscadora";
    
    private static final String CHAVE_DISCADORA_LINHA_TELEFONICA  = "discadoraLinhaTelefonica";
    private static final String chaveSms = "sms";
    private static final String CHAVE_DISCADORA_MODULO_GPRS = "discadoraModuloGPRS";
      
    /**
     * Name prefix of the PGM name fields, nomePGM1 to nomePGM16. fillPgmFields and
     * adicionarListenersPgms find these fields with contains and recover the PGM number by
     * removing the prefix, while atualizarNomePgm removes the same text written as a literal.
     */
    private String chaveNomePgm = "nomePGM";

    /**
     * Prefixes of the time, schedule and configuration components of each PGM row, followed by the
     * PGM number. No prefix is contained in another, which is what lets the contains tests tell
     * the fields apart; for example HorarioDesacionamentoPGM3 does not contain
     * HorarioAcionamentoPGM, because the letter after Horario differs.
     */
    private String chaveTempoAcionamentoPgm = "tempoAcionamentoPGM";
    private String chaveHorarioAcionamentoPgm = "HorarioAcionamentoPGM";
    private String chaveHorarioDesacionamentoPgm= "HorarioDesacionamentoPGM";
    private String chaveConfiguracaoPgm = "configuracaoPGM";
    
    
    /**
     * Tab code of the users tab, passed to enviarProgramacao and receberProgramacao; it equals
     * that tab's index in abasPrincipais. NUMERO_TODAS_ABAS is the code the send-all and
     * receive-all buttons pass instead of a single tab index.
     */
    public static final int NUMERO_ABA_USUARIO = 2;
    public static final int NUMERO_TODAS_ABAS = 255;
    
	/**
	 * Counts consecutive clicks on the title label made with a button other than left or middle.
	 * tratarCliqueModoServico resets it to 0 on a left or middle click and after the sixth counted
	 * click.
	 */
	private int contadorCliquesMouse = 0;

    private JButton botaoMonitorar;
    private JButton botaoReceberBuffer;
    private JButton botaoConexao;
    private JButton botaoDiagnostico;
    private JButton botaoAbrirArquivo;
    private JButton botaoEnviarTudo;
    private JButton botaoRelatorioEventos;
    private JButton botaoAcao6;
    private JButton botaoDesconectar;
    private JButton botaoReceberTudo;
    private JButton botaoAtualizacaoBeta;
    private JButton botaoAcao10;
    private JButton botaoRelatorio;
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
    /**
     * Aliases of the min/seg unit combos of PGM 1 to 16, assigned in inicializarComponentes from
     * the unidades array; index 0 is min and index 1 is seg, and onPgmActivationTimeChanged passes
     * that index to the memory service with the time.
     */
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
    /**
     * Aliases assigned in inicializarComponentes to the second, third and fourth gateway octet
     * fields; the atualizarGatewayCentral handlers move focus to them once the previous octet
     * holds three characters.
     */
    private JTextField campoGatewayCentral2;
    private JTextField campoGatewayCentral3;
    private JTextField campoGatewayCentral4;
    private JTextField ipCentral1;
    /**
     * Aliases of the second to fourth central IP octet fields, used by atualizarIpCentral1 to 3 as
     * the next field in the auto-advance.
     */
    private JTextField campoIpCentral2;
    private JTextField campoIpCentral3;
    private JTextField campoIpCentral4;
    private JTextField loginOperator1;
    private JTextField loginOperator2;
    private JTextField maskCentral1;
    /**
     * Aliases of the second to fourth network mask octet fields, used as the auto-advance targets
     * of atualizarMascaraCentral1 to 3.
     */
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
    /**
     * Aliases of the second to fourth DDNS server octet fields, used as the auto-advance targets
     * of atualizarServidorDdns1 to 3.
     */
    private JTextField campoServidorDdns2;
    private JTextField campoServidorDdns3;
    private JTextField campoServidorDdns4;
    /**
     * Aliases of the three-digit activation time fields of PGM 1 to 16, assigned from the tempos
     * array; onPgmSecondsChanged reads and rewrites them by PGM number, and fillPgmFields writes
     * them before setting the matching unit combo.
     */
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
     * Builds the sub-panels, then the whole window, then attaches phone and PGM listeners by
     * walking the panels that inicializarComponentes filled, so that call must come first. The
     * controller is stored only after the layout exists, and habilitarBotoes, atualizarAbaCentral
     * and atualizarOpcoesAcionamento all read it, so they follow the assignment. Checked
     * exceptions, such as the ParseException declared by adicionarListenersPgms, propagate to the
     * caller.
     */
    public Active20BusView(ControleCentralActive20Bus controle) throws IOException, InterruptedException, ParseException, Exception
    {
        // Tab panels are created before inicializarComponentes because it places them in
        // abasPrincipais; each receives the same controller that the window stores in
        // controleCentral further down.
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
            // Each # accepts one digit, so the field holds HH:MM text such as 07:30; with 0 as
            // placeholder, positions not yet typed are shown as 0, so an untouched field reads
            // 00:00.
            formatadorMascara = new MaskFormatter("##:##");
            formatadorMascara.setPlaceholderCharacter('0');
        } 
        catch (ParseException e1) 
        {
            // A parse failure is printed and saved through GeradorLog rather than thrown, so
            // construction continues with formatadorMascara still null.
            e1.printStackTrace(System.err);
            new GeradorLog(e1).salvarLog();
        }         

        // Each PGM time field gets its own copy of the mask, shown whether the field has focus or
        // not, and when its value is null.
        fabricaFormatador = UtilView.fabricaPorCampo(formatadorMascara);
        
        // Must run before the listener loops and setScrollSpeeds, which dereference
        // painelTelefones, painelNumeros, painelPgms and the scroll panes created there.
        inicializarComponentes();

        
        // Phone rows, notification serial fields and PGM rows get their listeners here by walking
        // the panels and matching component names, not through the texto helper used for the other
        // fields.
        adicionarListenersTelefones();
        adicionarListenersPgms();
        setScrollSpeeds();
        
        // Deixando o frame maximizado
        super.setExtendedState(MAXIMIZED_BOTH);
        
        // Ligando os callBacks dos controleDispositivos com seus respectivos controles centrais
        controleCentral = controle;
        // Hands the controller the device controllers owned by the wireless and bus panels;
        // atualizarDispositivosSemFio and atualizarDispositivosBarramento later read device lists
        // back through controleCentral's getters for these same controllers.
        controleCentral.setControleAddDispositivosSemFio(this.panelProgramarDispositivosSemFio.getControleAddDispositivosSemFio());    
        controleCentral.setControleAddDispositivosBarramento(this.panelProgramarDispositivosBarramento.getControleAddDispositivosBarramento());        
        
        // Starts with the data buttons disabled; configurarParaConectadoDiretoComCentral or
        // configurarParaConectadoViaActiveNet enable them once a connection exists.
        // habilitarBotoes reads controleCentral, which is why it comes after the assignment above.
        this.habilitarBotoes(false);
        // The listener goes on the application-wide KeyboardFocusManager, so it acts on text
        // fields in every window of the application, not only this frame. The lambda is kept in
        // a field, and dispose removes it from the manager.
        addFocusSelectAllListener();
        // Fills tab 0 once at start-up, since no tab-change event has yet fired to call
        // atualizarTela for the first tab.
        this.atualizarAbaCentral();

        // Definindo o título da Janela
        setTitle(EnumCentrais.ACTIVE_20_BUS.getDescricao());
        // The client name can only be shown now that campoNomeArquivo exists; setText fires no key
        // listener, so this does not send the name back to the controller.
        this.setNomeDoCliente(controle.getCentral().getNome_Cliente());

        // Colocando o ícone na barra de tarefas
        super.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/figuras/ICONE.png")));
        
        
        
        // Removendo uma aba do painel de abas
        abasPrincipais.remove(painelExtra34);
        // Adds or removes configuration option 24 in all sixteen PGM combos according to the
        // central's firmware version; it needs both the combos and controleCentral to be set.
        this.atualizarOpcoesAcionamento();
        
        // Atualizando DEBUGVIEW
        DebugView.getMonitorarView(null).atualizarView(this);
    }

    /** Opções de configuração das PGMs (o código é o prefixo de dois dígitos, lido por getTipoPGM). */
    private final String[] opcoesConfiguracaoPgm = {"00 - Desabilitada",
        "01 - Aciona junto com a sirene", "02 - Sirene para partição 2", "03 - Sirene para partição 3",
        "04 - Sirene para partição 4", "05 - Aciona junto com o arme total", "06 - Aciona junto com o arme da partição 1",
        "07 - Aciona junto com o arme da partição 2", "08 - Aciona junto com o arme da partição 3",
        "09 - Aciona junto com o arme da partição 4", "10 - Aciona quando houver problema no sistema",
        "11 - Aciona e desaciona no horário programado", "12 - Com retenção acionada pelo usuário",
        "13 - Sem retenção acionada pelo usuário", "14 - Aciona sem retenção quando ronda ok",
        "15 - Aciona sem retenção na falha de ronda", "16 - Aciona sem retenção no disparo de zona",
        "17 - Aciona no disparo da zona 1", "18 - Aciona para armar e desarmar o eletrificador",
        "19 - Aciona no disparo da zona 2", "20 - Aciona no disparo da zona 3", "21 - Aciona no disparo da zona 4",
        "22 - Aciona no pânico", "23 - Aciona no disparo zona 24 horas"};

    /*
     * Monta a janela: barra de botões, abas (0 central, 1 zonas, 2 usuários, 3 tempos,
     * 4 comunicação, 5 teclado, 6 PGM, 7 opções, 8 sem fio, 9 barramento, 10 buffer de eventos)
     * e os campos de cada aba ligados aos seus tratadores.
     */
    private void inicializarComponentes() {
        // Closing through the title bar does nothing by itself; the WindowListener below routes it
        // to aoFecharJanela, which saves the central, disconnects and then either disposes the
        // frame or exits the JVM.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setPreferredSize(new java.awt.Dimension(1200, 800));
        // Only windowClosing is handled, so every close request, including the system close
        // button, goes through aoFecharJanela.
        addWindowListener(new java.awt.event.WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent evt) {
                aoFecharJanela(evt);
            }
        });
        getContentPane().setLayout(new java.awt.BorderLayout());

        /*------------------------- barra de botões -------------------------*/
        JPanel barra = new JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 4, 2));
        // The title label shows the central's description and also serves as the click target of
        // the hidden service-mode toggle.
        JLabel titulo = new JLabel(EnumCentrais.ACTIVE_20_BUS.getDescricao());
        titulo.setName("titulo");
        // Clicks on the title are counted by tratarCliqueModoServico; nothing visible happens
        // until six non-left, non-middle clicks arrive in a row on a suitable connection.
        titulo.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                tratarCliqueModoServico(evt);
            }
        });
        barra.add(titulo);
        // Popup offering serial or Ethernet connection. alternarConexao shows it under
        // botaoConexao when the button label is Conectar; picking an item runs the matching
        // connect handler.
        menuPopup = new JPopupMenu();
        JMenuItem itemSerial = new JMenuItem("Serial");
        itemSerial.setName("itemSerial");
        itemSerial.addActionListener(this::aoClicarConectarSerial);
        JMenuItem itemEthernet = new JMenuItem("Ethernet (SSL)");
        itemEthernet.setName("itemEthernet");
        itemEthernet.addActionListener(this::aoClicarConectarEthernet);
        menuPopup.add(itemSerial);
        menuPopup.add(itemEthernet);
        // botao attaches the handler only when it is non-null, so buttons built with null below
        // have no action at all.
        botaoConexao = botao("Conectar", "botaoConexao", this::alternarConexao);
        botaoConexao.setIcon(new ImageIcon(getClass().getResource("/figuras/Online_32x32.png")));
        botaoEnviarDados = botao("Enviar", "botaoEnviarDados", this::enviarProgramacaoPainelAtivo);
        botaoReceberDados = botao("Receber", "botaoReceberDados", this::receberProgramacaoPainelAtivo);
        botaoEnviarTudo = botao("Enviar tudo", "botaoEnviarTudo", this::aoClicarEnviarProgramacao);
        botaoReceberTudo = botao("Receber tudo", "botaoReceberTudo", this::aoClicarReceberProgramacao);
        // Atualizar refreshes the visible tab with false, so the wireless and bus tabs reload
        // their lists from memory rather than from the last list received from the central.
        botaoAtualizarDados = botao("Atualizar", "botaoAtualizarDados", evt -> atualizarTela(false));
        botaoSalvarMemorias = botao("Salvar", "botaoSalvar", this::salvarProgramacaoEmArquivo);
        botaoAbrirArquivo = botao("Abrir arquivo", "botaoAbrirArquivo", this::abrirArquivoProgramacao);
        botaoMonitorar = botao("Monitorar", "botaoMonitorar", this::aoClicarTelaInicial);
        botaoDiagnostico = botao("Diagnóstico", "botaoDiagnostico", this::aoClicarDiagnostico);
        botaoReceberBuffer = botao("Receber buffer", "botaoReceberBuffer", this::receberBufferEventos);
        botaoRelatorioEventos = botao("Relatório de eventos", "botaoRelatorioEventos", this::aoClicarGerarRelatorio);
        // Both report buttons run aoClicarGerarRelatorio; updateButtonVisibility shows
        // botaoRelatorioEventos only on the Eventos tab, while botaoRelatorio is shown on every
        // tab.
        botaoRelatorio = botao("Relatório", "botaoRelatorio", this::aoClicarGerarRelatorio);
        botaoAtualizacaoBeta = botao("Atualização beta", "botaoAtualizacaoBeta", this::atualizarFirmwareBeta);
        botaoDesconectar = botao("Desconectar", "botaoDesconectar", this::aoClicarDeslogarCentral);
        // Hidden duplicates of Receber tudo and Receber with the same handlers;
        // habilitarBotaoReceberProgramacao is the only shown method that changes their enabled
        // state.
        botaoAcaoI = botao("Receber tudo", "botaoAcaoI", this::aoClicarReceberProgramacao);
        botaoAcaoI.setVisible(false);
        botaoAcaoJ = botao("Receber", "botaoAcaoJ", this::receberProgramacaoPainelAtivo);
        botaoAcaoJ.setVisible(false);
        // Built with no action and hidden. habilitarBotoes later changes the enabled state of
        // botaoCompilar, botaoHabilitar and botaoDesabilitar, and tratarCliqueModoServico toggles
        // botaoModoServico's visibility.
        botaoCompilar = botao("Compilar", "botaoCompilar", null);
        botaoCompilar.setVisible(false);
        botaoHabilitar = botao("Habilitar", "botaoHabilitar", null);
        botaoHabilitar.setVisible(false);
        botaoDesabilitar = botao("Desabilitar", "botaoDesabilitar", null);
        botaoDesabilitar.setVisible(false);
        botaoModoServico = botao("Modo serviço", "botaoModoServico", null);
        botaoModoServico.setVisible(false);
        // Adds the buttons in this fixed order, hidden ones included, so a button made visible
        // later reappears at the same place in the left-aligned FlowLayout.
        for (JButton b : new JButton[]{botaoConexao, botaoEnviarDados, botaoReceberDados, botaoEnviarTudo, botaoReceberTudo,
            botaoAtualizarDados, botaoSalvarMemorias, botaoAbrirArquivo, botaoMonitorar, botaoDiagnostico, botaoReceberBuffer, botaoRelatorioEventos,
            botaoRelatorio, botaoAtualizacaoBeta, botaoDesconectar, botaoAcaoI, botaoAcaoJ, botaoCompilar, botaoHabilitar, botaoDesabilitar,
            botaoModoServico}) {
            barra.add(b);
        }
        // The button bar goes in the NORTH region and abasPrincipais later in CENTER, so the tabs
        // take all the remaining space.
        getContentPane().add(barra, java.awt.BorderLayout.NORTH);

        /*------------------------- aba 0: central -------------------------*/
        painelProgramacaoGd = coluna("painelProgramacaoGd");
        // Typed keys are limited by limitarCampoNomeCliente and every key release sends the whole
        // text to controleCentral.atualizaNomeDoCliente; no key-pressed or focus-lost handler is
        // attached to this field.
        campoNomeArquivo = texto("campoNomeArquivo", 30, this::limitarCampoNomeCliente, null, this::aoDigitarNomeCliente, null);
        labelSerial = new JLabel("---");
        labelSerial.setName("labelSerial");
        labelVersao = new JLabel("---");
        labelVersao.setName("labelVersao");
        labelMac = new JLabel("---");
        labelMac.setName("labelMac");
        labelImei = new JLabel("---");
        labelImei.setName("labelImei");
        linha(painelProgramacaoGd, "Cliente:", campoNomeArquivo);
        // These labels start as --- and are overwritten by atualizarAbaCentral from the central
        // object; none of them has a handler, so they are never written back.
        linha(painelProgramacaoGd, "Número de série:", labelSerial, new JLabel("Versão:"), labelVersao,
                new JLabel("MAC:"), labelMac, new JLabel("IMEI:"), labelImei);
        // Items are the strings 1 to 16, so selected index i means i + 1 partitions; the listener
        // stores the index itself through atualizarNumeroParticoes.
        comboParticoes = new JComboBox(new javax.swing.DefaultComboBoxModel(numeros(1, 16)));
        comboParticoes.setName("comboParticoes");
        comboParticoes.addActionListener(this::aoAlterarNumeroParticoes);
        linha(painelProgramacaoGd, "Número de partições:", comboParticoes);
        painelNomesParticoes = new JPanel(new java.awt.GridLayout(0, 4, 4, 2));
        painelNomesParticoes.setName("painelNomesParticoes");
        painelContasParticoes = new JPanel(new java.awt.GridLayout(0, 4, 4, 2));
        painelContasParticoes.setName("painelContasParticoes");
        // Each name and account field is named with only its partition number, 1 to 16.
        // atualizarNomeParticao, atualizarContaParticao and atualizarAbaCentral call
        // Integer.parseInt on that name, so adding any prefix here would make them throw; the two
        // separate panels are what tell names from accounts.
        for (int i = 1; i <= 16; i++) {
            painelNomesParticoes.add(new JLabel("Partição " + i + ":"));
            // Partition names accept up to 9 letters or digits on keyTyped, copy and paste keys
            // are filtered on keyPressed, and the text is stored on every key release.
            painelNomesParticoes.add(texto(String.valueOf(i), 10, this::limitarCampoAlfanumerico9,
                    this::bloquearCopiarColarNomeParticao, this::aoDigitarNomeParticao, null));
            painelContasParticoes.add(new JLabel("Conta " + i + ":"));
            // Accounts accept up to 4 characters among digits and letters A to F; key releases
            // store them, and partition 1's account is also mirrored into the central object.
            painelContasParticoes.add(texto(String.valueOf(i), 6, this::limitarCampoHexadecimal,
                    this::bloquearCopiarColarContaParticao, this::aoDigitarContaParticao, null));
        }
        // Names and accounts each scroll inside a titled 600 by 200 pane, whose scroll increment
        // setScrollSpeeds later sets.
        rolagem3 = new JScrollPane(painelNomesParticoes);
        rolagem3.setBorder(javax.swing.BorderFactory.createTitledBorder("Nomes das partições"));
        rolagem3.setPreferredSize(new java.awt.Dimension(600, 200));
        rolagem4 = new JScrollPane(painelContasParticoes);
        rolagem4.setBorder(javax.swing.BorderFactory.createTitledBorder("Contas das partições"));
        rolagem4.setPreferredSize(new java.awt.Dimension(600, 200));
        painelProgramacaoGd.add(rolagem3);
        painelProgramacaoGd.add(rolagem4);
        // Wraps the whole tab 0 column; atualizarTela tests scrollParticoes.isShowing to decide
        // whether tab 0 is the one to refresh.
        scrollParticoes = new JScrollPane(painelProgramacaoGd);

        /*------------------------- aba 4: comunicação -------------------------*/
        painelAbaPrincipal = coluna("painelAbaPrincipal");
        // Each reporting box stores its isSelected state through its own handler when clicked;
        // fillFieldsFromMemory sets them back without firing those handlers.
        reporteEthernetCheckBox = caixa("reporteEthernetCheckBox", "Reporte via Ethernet", this::aoAlterarReporteViaEthernet);
        reporteGPRSCheckBox = caixa("reporteGPRSCheckBox", "Reporte via GPRS", this::aoAlterarReporteViaGprs);
        modoDuploCheckBox = caixa("modoDuploCheckBox", "Modo duplo", this::aoAlterarReporteModoDuplo);
        inverterPrioridadeCheckBox = caixa("inverterPrioridadeCheckBox", "Inverter prioridade", this::aoAlterarReporteInverterPrioridade);
        habilitarDHCPCheckBox = caixa("habilitarDHCPCheckBox", "Habilitar DHCP", this::atualizarReporteHabilitarDhcp);
        linha(painelAbaPrincipal, "Reporte:", reporteEthernetCheckBox, reporteGPRSCheckBox, modoDuploCheckBox,
                inverterPrioridadeCheckBox, habilitarDHCPCheckBox);
        // Destination IPs and ports are stored on key release and again on focus loss, so the text
        // present when the user leaves the field is always stored even if no key was released
        // last.
        destinationIpCampo1 = texto("destinationIpCampo1", 24, this::limitarCampoIpDestino, this::bloquearColarCopiaCampo, this::aoDigitarIp1Destino, evt -> atualizarIp1Destino(evt));
        portaDestinoCampo1 = texto("portaDestinoCampo1", 6, this::limitarCampoPortaDestino, this::bloquearColarCopiaCampo, this::aoDigitarPortaDestino1, evt -> atualizarPortaDestino1(evt));
        destinationIpCampo2 = texto("destinationIpCampo2", 24, this::limitarCampoIpDestino, this::bloquearColarCopiaCampo, this::aoDigitarIp2Destino, evt -> atualizarIp2Destino(evt));
        portaDestinoCampo2 = texto("portaDestinoCampo2", 6, this::limitarCampoPortaDestino, this::bloquearColarCopiaCampo, this::aoDigitarPortaDestino2, evt -> atualizarPortaDestino2(evt));
        linha(painelAbaPrincipal, "IP destino 1:", destinationIpCampo1, new JLabel("Porta:"), portaDestinoCampo1);
        linha(painelAbaPrincipal, "IP destino 2:", destinationIpCampo2, new JLabel("Porta:"), portaDestinoCampo2);
        // APN, login, password and PIN fields store only on key release; they have no focus-lost
        // handler.
        apn1Campo = texto("apn1Campo", 20, this::limitarCampoApn, this::bloquearColarCopiaCampo, this::aoDigitarApn1, null);
        loginConcectarOperadoraCampo1 = texto("loginConcectarOperadoraCampo1", 12, this::limitarDigitosAlfaNumericos12, this::bloquearCopiarColarLogin, this::aoDigitarLoginOperadora1, null);
        senhaConcectarOperadoraCampo1 = texto("senhaConcectarOperadoraCampo1", 12, this::limitarCampoSenhaOperadora1, this::bloquearColarCopiaCampo, this::aoDigitarSenhaOperadora1, null);
        pin1Campo = texto("pin1Campo", 5, this::limitarCampoPin, this::bloquearColarCopiaCampo, this::aoDigitarPin1, null);
        linha(painelAbaPrincipal, "APN 1:", apn1Campo, new JLabel("Login:"), loginConcectarOperadoraCampo1,
                new JLabel("Senha:"), senhaConcectarOperadoraCampo1, new JLabel("PIN:"), pin1Campo);
        apn2Campo = texto("apn2Campo", 20, this::limitarCampoApn, this::bloquearColarCopiaCampo, this::aoDigitarApn2, null);
        loginConcectarOperadoraCampo2 = texto("loginConcectarOperadoraCampo2", 12, this::limitarDigitosAlfaNumericos12, this::bloquearCopiarColarLogin, this::aoDigitarLoginOperadora2, null);
        senhaConcectarOperadoraCampo2 = texto("senhaConcectarOperadoraCampo2", 12, this::limitarCampoSenhaOperadora2, this::bloquearColarCopiaCampo, this::aoDigitarSenhaOperadora2, null);
        pin2Campo = texto("pin2Campo", 5, this::limitarCampoPin, this::bloquearColarCopiaCampo, this::aoDigitarPin2, null);
        linha(painelAbaPrincipal, "APN 2:", apn2Campo, new JLabel("Login:"), loginConcectarOperadoraCampo2,
                new JLabel("Senha:"), senhaConcectarOperadoraCampo2, new JLabel("PIN:"), pin2Campo);
        // Central IP octets take up to 3 digits. Key releases store the octet and, at 3
        // characters, move focus to the next octet; focus loss turns an empty octet into 0 before
        // storing it.
        ipCentralCampo1 = texto("ipCentralCampo1", 3, this::limitarCampoNumerico3, this::bloquearColarCopiaCampo, this::aoDigitarIpCentral1, this::aoPerderFocoIpCentral1);
        ipCentralCampo2 = texto("ipCentralCampo2", 3, this::limitarCampoNumerico3, this::bloquearColarCopiaCampo, this::aoDigitarIpCentral2, this::focoPerdidoCampoQ);
        ipCentralCampo3 = texto("ipCentralCampo3", 3, this::limitarCampoNumerico3, this::bloquearColarCopiaCampo, this::aoDigitarIpCentral3, this::focoPerdidoCampoR);
        ipCentralCampo4 = texto("ipCentralCampo4", 3, this::limitarCampoNumerico3, this::bloquearColarCopiaCampo, this::aoDigitarIpCentral4, this::focoPerdidoCampoS);
        // campoIpCentral2 to 4 are the names the atualizarIpCentral handlers use for the next
        // field in the auto-advance, so they must point at these same components.
        campoIpCentral2 = ipCentralCampo2;
        campoIpCentral3 = ipCentralCampo3;
        campoIpCentral4 = ipCentralCampo4;
        linha(painelAbaPrincipal, "IP da central:", ipCentralCampo1, ipCentralCampo2, ipCentralCampo3, ipCentralCampo4);
        mascaraCentralCampo1 = texto("mascaraCentralCampo1", 3, this::limitarCampoNumerico3, this::bloquearColarCopiaCampo, this::aoDigitarMascaraCentral1, this::focoPerdidoCampoT);
        mascaraCentralCampo2 = texto("mascaraCentralCampo2", 3, this::limitarCampoNumerico3, this::bloquearColarCopiaCampo, this::aoDigitarMascaraCentral2, this::focoPerdidoCampoU);
        mascaraCentralCampo3 = texto("mascaraCentralCampo3", 3, this::limitarCampoNumerico3, this::bloquearColarCopiaCampo, this::aoDigitarMascaraCentral3, this::focoPerdidoCampoV);
        mascaraCentralCampo4 = texto("mascaraCentralCampo4", 3, this::limitarCampoNumerico3, this::bloquearColarCopiaCampo, this::aoDigitarMascaraCentral4, this::focoPerdidoCampoW);
        campoMascaraCentral2 = mascaraCentralCampo2;
        campoMascaraCentral3 = mascaraCentralCampo3;
        campoMascaraCentral4 = mascaraCentralCampo4;
        linha(painelAbaPrincipal, "Máscara de rede:", mascaraCentralCampo1, mascaraCentralCampo2, mascaraCentralCampo3, mascaraCentralCampo4);
        gatewayCentralCampo1 = texto("gatewayCentralCampo1", 3, this::limitarCampoNumerico3, this::bloquearColarCopiaCampo, this::aoDigitarGatewayCentral1, this::focoPerdidoCampoX);
        gatewayCentralCampo2 = texto("gatewayCentralCampo2", 3, this::limitarCampoNumerico3, this::bloquearColarCopiaCampo, this::aoDigitarGatewayCentral2, this::focoPerdidoCampoY);
        gatewayCentralCampo3 = texto("gatewayCentralCampo3", 3, this::limitarCampoNumerico3, this::bloquearColarCopiaCampo, this::aoDigitarGatewayCentral3, this::focoPerdidoCampoZ);
        gatewayCentralCampo4 = texto("gatewayCentralCampo4", 3, this::limitarCampoNumerico3, this::bloquearColarCopiaCampo, this::aoDigitarGatewayCentral4, this::focoPerdidoCampoA);
        campoGatewayCentral2 = gatewayCentralCampo2;
        campoGatewayCentral3 = gatewayCentralCampo3;
        campoGatewayCentral4 = gatewayCentralCampo4;
        linha(painelAbaPrincipal, "Gateway padrão:", gatewayCentralCampo1, gatewayCentralCampo2, gatewayCentralCampo3, gatewayCentralCampo4);
        servidorDDNSCampo1 = texto("servidorDDNSCampo1", 3, this::limitarCampoNumerico3, this::bloquearColarCopiaCampo, this::aoDigitarServidorDdns1, this::focoPerdidoCampoBB);
        servidorDDNSCampo2 = texto("servidorDDNSCampo2", 3, this::limitarCampoNumerico3, this::bloquearColarCopiaCampo, this::aoDigitarServidorDdns2, this::focoPerdidoCampoCC);
        servidorDDNSCampo3 = texto("servidorDDNSCampo3", 3, this::limitarCampoNumerico3, this::bloquearColarCopiaCampo, this::aoDigitarServidorDdns3, this::focoPerdidoCampoDD);
        servidorDDNSCampo4 = texto("servidorDDNSCampo4", 3, this::limitarCampoNumerico3, this::bloquearColarCopiaCampo, this::aoDigitarServidorDdns4, this::focoPerdidoCampoEE);
        campoServidorDdns2 = servidorDDNSCampo2;
        campoServidorDdns3 = servidorDDNSCampo3;
        campoServidorDdns4 = servidorDDNSCampo4;
        linha(painelAbaPrincipal, "Servidor DDNS:", servidorDDNSCampo1, servidorDDNSCampo2, servidorDDNSCampo3, servidorDDNSCampo4);
        portaEthernetSaidaCampo = texto("portaEthernetSaidaCampo", 6, this::limitarCampoPortaDestino, this::bloquearColarCopiaCampo, this::aoDigitarPortaEthernetSaida, null);
        portaAppMobileCampo = texto("portaAppMobileCampo", 6, this::limitarCampoPortaDestino, this::bloquearColarCopiaCampo, this::aoDigitarPortaAppMobile, null);
        // The NTP server is stored on key release through a lambda because atualizarServidorNtp
        // takes a ComponentEvent, which KeyEvent extends.
        servidorNTPCampo = texto("servidorNTPCampo", 20, this::limitarCampoAlfanumerico32, this::bloquearColarCopiaCampo, evt -> atualizarServidorNtp(evt), null);
        ipv6Label = new JLabel("---");
        ipv6Label.setName("ipv6Label");
        linha(painelAbaPrincipal, "Porta Ethernet de saída:", portaEthernetSaidaCampo, new JLabel("Porta do aplicativo:"),
                portaAppMobileCampo, new JLabel("Servidor NTP:"), servidorNTPCampo, new JLabel("IPv6:"), ipv6Label);
        nomeDominioDDNSCampo = texto("nomeDominioDDNSCampo", 20, this::limitarCampoAlfanumerico32, this::bloquearColarCopiaCampo, this::aoDigitarNomeDominioDdns, null);
        // A JPasswordField is a JTextField, so atualizarSenhaDominioDdns can cast the event source
        // and read getText; it is wired with teclas directly because texto always creates a plain
        // JTextField.
        senhaDominioCampo = new JPasswordField(12);
        senhaDominioCampo.setName("senhaDominioCampo");
        senhaDominioCampo.addKeyListener(teclas(this::limitarDigitosAlfaNumericos12, this::bloquearColarCopiaCampo, this::atualizarSenhaDominioDdns));
        linha(painelAbaPrincipal, "Domínio DDNS:", nomeDominioDDNSCampo, new JLabel("Senha DDNS:"), senhaDominioCampo);
        ssidWifiCampo = texto("ssidWifiCampo", 20, this::limitarCampoTexto32, this::bloquearColarCopiaCampo, this::aoDigitarSsidWiFi, null);
        senhaWifiCampo = new JPasswordField(16);
        senhaWifiCampo.setName("senhaWifiCampo");
        // The Wi-Fi password takes up to 24 letters or digits and is stored on key release and
        // again on focus loss.
        senhaWifiCampo.addKeyListener(teclas(this::limitarDigitosAlfaNumericos24, this::bloquearColarCopiaCampo, evt -> atualizarSenhaWiFi(evt)));
        senhaWifiCampo.addFocusListener(focoPerdido(evt -> atualizarSenhaWiFi(evt)));
        linha(painelAbaPrincipal, "SSID Wi-Fi:", ssidWifiCampo, new JLabel("Senha Wi-Fi:"), senhaWifiCampo);
        // The SMS header reuses the 12-character letters-and-digits limit and is stored on key
        // release only.
        cabecalhoSMSCampo = texto("cabecalhoSMSCampo", 16, this::limitarDigitosAlfaNumericos12, this::bloquearColarCopiaCampo, this::aoDigitarCabecalhoSms, null);
        linha(painelAbaPrincipal, "Cabeçalho SMS:", cabecalhoSMSCampo);
        // SMS and dialing options each store their own flag on click; fillFieldsFromMemory reads
        // all five back together.
        smsNoDisparoCheckBox = caixa("smsNoDisparoCheckBox", "SMS no disparo", this::aoAlterarDiscSmsNoDisparo);
        smsArmeDesarmeCheckBox = caixa("smsArmeDesarmeCheckBox", "SMS no arme/desarme", this::aoAlterarDiscSmsNoArmeDesarme);
        discarNoDisparoCheckBox = caixa("discarNoDisparoCheckBox", "Discar no disparo", this::aoAlterarDiscSmsDiscarNoDisparo);
        habilitarAcessoSMSCheckBox = caixa("habilitarAcessoSMSCheckBox", "Acesso por SMS", this::aoAlterarDiscSmsHabilitarAcessoSms);
        statusPorChamadaCheckBox = caixa("statusPorChamadaCheckBox", "Status por chamada", this::aoAlterarDiscSmsStatusPorChamada);
        linha(painelAbaPrincipal, "SMS/discagem:", smsNoDisparoCheckBox, smsArmeDesarmeCheckBox, discarNoDisparoCheckBox,
                habilitarAcessoSMSCheckBox, statusPorChamadaCheckBox);
        // Application access options follow the same pattern: one click handler per box, each
        // writing one flag to the memory service.
        acessoProgramadorRemotoCheckBox = caixa("acessoProgramadorRemotoCheckBox", "Acesso via programador remoto", this::aoAlterarAppAcessoViaProgramadorRemoto);
        acessoAppCheckBox = caixa("acessoAppCheckBox", "Acesso via aplicativo", this::aoAlterarAppAcessoViaAplicativo);
        habilitarNotificacaoCheckBox = caixa("habilitarNotificacaoCheckBox", "Habilitar notificação", this::aoAlterarAppHabilitarNotificacao);
        acessoNuvemCheckBox = caixa("acessoNuvemCheckBox", "Acesso via nuvem", this::aoAlterarAppAcessoViaNuvem);
        linha(painelAbaPrincipal, "Aplicativo:", acessoProgramadorRemotoCheckBox, acessoAppCheckBox,
                habilitarNotificacaoCheckBox, acessoNuvemCheckBox);
        painelTelefones = new JPanel(new java.awt.GridLayout(0, 1, 2, 2));
        painelTelefones.setName("painelTelefones");
        // Arrays are one longer than the four phone rows so the row number can be the index
        // directly; slot 0 stays null.
        JTextField[] telefones = new JTextField[5];
        JCheckBox[][] caixasTelefone = new JCheckBox[5][6];
        // Each pair is component name and visible label. The column index follows this order: 0
        // partition A, 1 partition B, 2 electrifier, 3 phone line, 4 SMS, 5 GPRS. Column 3 gets no
        // field alias below but still receives its listener by name.
        String[][] opcoesTelefone = {{CHAVE_PARTICAO_A_DISCADORA, "Partição A"}, {CHAVE_PARTICAO_B_DISCADORA, "Partição B"},
            {CHAVE_PARTICAO_ELETRIFICADOR_DISCADORA, "Eletrificador"}, {CHAVE_DISCADORA_LINHA_TELEFONICA, "Linha telefônica"},
            {chaveSms, "SMS"}, {CHAVE_DISCADORA_MODULO_GPRS, "Módulo GPRS"}};
        for (int t = 1; t <= 4; t++) {
            JPanel painelTelefone = new JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 4, 0));
            // Row panels are named telefone1 to telefone4; the handlers take the phone index from
            // this parent name, so each phone field and option box must stay a direct child of its
            // row panel.
            painelTelefone.setName(CHAVE_TELEFONE + t);
            painelTelefone.add(new JLabel("Telefone " + t + ":"));
            // Phone fields get no listeners here; adicionarListenersTelefones adds them later by
            // walking painelTelefones.
            telefones[t] = new JTextField(14);
            telefones[t].setName("telefoneCentral" + t);
            painelTelefone.add(telefones[t]);
            for (int o = 0; o < opcoesTelefone.length; o++) {
                caixasTelefone[t][o] = new JCheckBox(opcoesTelefone[o][1]);
                caixasTelefone[t][o].setName(opcoesTelefone[o][0]);
                painelTelefone.add(caixasTelefone[t][o]);
            }
            painelTelefones.add(painelTelefone);
        }
        // Aliases by phone row; fillFieldsFromMemory sets these directly with the row number as
        // the service index.
        telefoneCentral1Campo = telefones[1];
        telefoneCentral2Campo = telefones[2];
        telefoneCentral3Campo = telefones[3];
        telefoneCentral4Campo = telefones[4];
        particaoACheckBox1 = caixasTelefone[1][0];
        particaoACheckBox2 = caixasTelefone[2][0];
        particaoACheckBox3 = caixasTelefone[3][0];
        particaoACheckBox4 = caixasTelefone[4][0];
        particaoBCheckBox1 = caixasTelefone[1][1];
        particaoBCheckBox2 = caixasTelefone[2][1];
        particaoBCheckBox3 = caixasTelefone[3][1];
        particaoBCheckBox4 = caixasTelefone[4][1];
        eletrificadorCheckBox1 = caixasTelefone[1][2];
        eletrificadorCheckBox2 = caixasTelefone[2][2];
        eletrificadorCheckBox3 = caixasTelefone[3][2];
        eletrificadorCheckBox4 = caixasTelefone[4][2];
        smsCheckBox1 = caixasTelefone[1][4];
        smsCheckBox2 = caixasTelefone[2][4];
        smsCheckBox3 = caixasTelefone[3][4];
        smsCheckBox4 = caixasTelefone[4][4];
        moduloGPRSCheckBox1 = caixasTelefone[1][5];
        moduloGPRSCheckBox2 = caixasTelefone[2][5];
        moduloGPRSCheckBox3 = caixasTelefone[3][5];
        moduloGPRSCheckBox4 = caixasTelefone[4][5];
        // Four-column grid of label and field pairs, giving two serial numbers per row.
        painelNumeros = new JPanel(new java.awt.GridLayout(0, 4, 4, 2));
        painelNumeros.setName("painelNumeros");
        // Sixteen serial-number fields named numeroSerieAplicativo1 to 16; fillFieldsFromMemory
        // and atualizarNumeroSerieNotificacao remove that prefix to get the index.
        for (int i = 1; i <= 16; i++) {
            painelNumeros.add(new JLabel("Nº de série " + i + ":"));
            JTextField numero = new JTextField(10);
            numero.setName("numeroSerieAplicativo" + i);
            painelNumeros.add(numero);
        }
        // The scroll panes are kept in fields because setScrollSpeeds adjusts their vertical
        // increment after construction.
        rolagem1 = new JScrollPane(painelTelefones);
        rolagem1.setBorder(javax.swing.BorderFactory.createTitledBorder("Telefones da discadora"));
        rolagem1.setPreferredSize(new java.awt.Dimension(900, 160));
        rolagem2 = new JScrollPane(painelNumeros);
        rolagem2.setBorder(javax.swing.BorderFactory.createTitledBorder("Números de série para notificação"));
        rolagem2.setPreferredSize(new java.awt.Dimension(900, 160));
        painelAbaPrincipal.add(rolagem1);
        painelAbaPrincipal.add(rolagem2);

        /*------------------------- aba 6: PGM -------------------------*/
        painelPgms = coluna("painelPgms");
        // Sized 17 so PGM number i can index them directly; slot 0 stays null.
        JComboBox[] unidades = new JComboBox[17];
        JComboBox[] configuracoes = new JComboBox[17];
        JTextField[] tempos = new JTextField[17];
        for (int i = 1; i <= 16; i++) {
            JPanel pgm = new JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 4, 2));
            pgm.setName("pgm" + i);
            pgm.setBorder(javax.swing.BorderFactory.createTitledBorder("PGM " + i));
            JTextField nome = new JTextField(10);
            nome.setName(chaveNomePgm + i);
            tempos[i] = new JTextField(4);
            tempos[i].setName(chaveTempoAcionamentoPgm + i);
            // Unit combo of each PGM, index 0 min and index 1 seg. fillPgmFields sets it from the
            // stored time, and onPgmSecondsChanged and onPgmActivationTimeChanged pass its index
            // to the memory service.
            unidades[i] = new JComboBox(new javax.swing.DefaultComboBoxModel(new String[]{"min", "seg"}));
            unidades[i].setName("min_Seg_PGM" + i);
            // Schedule fields take their formatter from the shared factory, so each one displays
            // and edits HH:MM through the mask.
            JFormattedTextField horarioAcionamento = new JFormattedTextField();
            horarioAcionamento.setName(chaveHorarioAcionamentoPgm + i);
            horarioAcionamento.setFormatterFactory(fabricaFormatador);
            horarioAcionamento.setColumns(5);
            JFormattedTextField horarioDesacionamento = new JFormattedTextField();
            horarioDesacionamento.setName(chaveHorarioDesacionamentoPgm + i);
            horarioDesacionamento.setFormatterFactory(fabricaFormatador);
            horarioDesacionamento.setColumns(5);
            // Each combo starts with opcoesConfiguracaoPgm, already set because field initializers
            // run before the constructor body calls inicializarComponentes;
            // atualizarOpcoesAcionamento may append option 24 later.
            configuracoes[i] = new JComboBox(new javax.swing.DefaultComboBoxModel(opcoesConfiguracaoPgm));
            configuracoes[i].setName(chaveConfiguracaoPgm + i);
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
            // painelPgms must hold only these row panels plus the options box, since fillPgmFields
            // and adicionarListenersPgms treat every JPanel child of it as a PGM row.
            painelPgms.add(pgm);
        }
        // Added directly to painelPgms rather than to a row; fillPgmFields reaches it through its
        // JCheckBox test on the outer components.
        JCheckBox opcoesPgm = new JCheckBox("Opções de PGM");
        opcoesPgm.setName("opcoesPGM");
        opcoesPgm.addActionListener(this::onPgmOptionToggled);
        painelPgms.add(opcoesPgm);
        // Aliases by PGM number: pgmNoRetentionComboBoxN is the unit combo, pgmTimeFieldN the time
        // field, and comboAcionamentoPgmAU to BJ are the configuration combos of PGM 1 to 16 in
        // that order.
        pgmNoRetentionComboBox1 = unidades[1]; pgmTimeField1 = tempos[1]; comboAcionamentoPgmAU = configuracoes[1];
        pgmNoRetentionComboBox2 = unidades[2]; pgmTimeField2 = tempos[2]; comboAcionamentoPgmAV = configuracoes[2];
        pgmNoRetentionComboBox3 = unidades[3]; pgmTimeField3 = tempos[3]; comboAcionamentoPgmAW = configuracoes[3];
        pgmNoRetentionComboBox4 = unidades[4]; pgmTimeField4 = tempos[4]; comboAcionamentoPgmAX = configuracoes[4];
        pgmNoRetentionComboBox5 = unidades[5]; pgmTimeField5 = tempos[5]; comboAcionamentoPgmAY = configuracoes[5];
        pgmNoRetentionComboBox6 = unidades[6]; pgmTimeField6 = tempos[6]; comboAcionamentoPgmAZ = configuracoes[6];
        pgmNoRetentionComboBox7 = unidades[7]; pgmTimeField7 = tempos[7]; comboAcionamentoPgmBA = configuracoes[7];
        pgmNoRetentionComboBox8 = unidades[8]; pgmTimeField8 = tempos[8]; comboAcionamentoPgmBB = configuracoes[8];
        pgmNoRetentionComboBox9 = unidades[9]; pgmTimeField9 = tempos[9]; comboAcionamentoPgmBC = configuracoes[9];
        pgmNoRetentionComboBox10 = unidades[10]; pgmTimeField10 = tempos[10]; comboAcionamentoPgmBD = configuracoes[10];
        pgmNoRetentionComboBox11 = unidades[11]; pgmTimeField11 = tempos[11]; comboAcionamentoPgmBE = configuracoes[11];
        pgmNoRetentionComboBox12 = unidades[12]; pgmTimeField12 = tempos[12]; comboAcionamentoPgmBF = configuracoes[12];
        pgmNoRetentionComboBox13 = unidades[13]; pgmTimeField13 = tempos[13]; comboAcionamentoPgmBG = configuracoes[13];
        pgmNoRetentionComboBox14 = unidades[14]; pgmTimeField14 = tempos[14]; comboAcionamentoPgmBH = configuracoes[14];
        pgmNoRetentionComboBox15 = unidades[15]; pgmTimeField15 = tempos[15]; comboAcionamentoPgmBI = configuracoes[15];
        pgmNoRetentionComboBox16 = unidades[16]; pgmTimeField16 = tempos[16]; comboAcionamentoPgmBJ = configuracoes[16];
        scrollConfiguracoes = new JScrollPane(painelPgms);

        /*------------------------- aba 7: opções -------------------------*/
        painelProgramacaoGo = coluna("painelProgramacaoGo");
        // Every option box calls one wrapper that forwards to a handler storing isSelected in the
        // memory service; fillGeneralOptions sets them back from it.
        senha6DigitosCheckBox = caixa("senha6DigitosCheckBox", "Senhas com 6 dígitos", this::generalPassword6DigitsActionPerformed);
        armeRapidoStayCheckBox = caixa("armeRapidoStayCheckBox", "Arme rápido stay", this::quickArmStayActionPerformed);
        bipSireneTecladoCheckBox = caixa("bipSireneTecladoCheckBox", "Bip da sirene no arme/desarme pelo teclado", this::bipSirenKeyboardActionPerformed);
        opcaoBipControleRemoto = caixa("opcaoBipControleRemoto", "Bip da sirene no arme/desarme pelo controle", this::bipSirenRemoteActionPerformed);
        bloquearVisualizacaoProbleamasCheckBox = caixa("bloquearVisualizacaoProbleamasCheckBox", "Bloquear visualização de problemas", this::viewProblemsActionPerformed);
        bloqueiaTecladoSenhaErradaCheckBox = caixa("bloqueiaTecladoSenhaErradaCheckBox", "Bloquear teclado após 5 senhas erradas", this::keyboardLockAfter5ErrorsActionPerformed);
        inverterBipSireneCheckBox = caixa("inverterBipSireneCheckBox", "Inverter bip da sirene", this::onInvertSirenBipToggled);
        bloquearArmeControladoZonaAbertaCheckBox = caixa("bloquearArmeControladoZonaAbertaCheckBox", "Bloquear arme pelo controle com zonas abertas", this::onArmBlockOpenZonesToggled);
        // configurarDeAcordoComVersao shows or hides this box through the blockArmOpenZones alias
        // according to firmware version 5.5.
        blockArmOpenZones = bloquearArmeControladoZonaAbertaCheckBox;
        // Items 0 to 9, so the selected index equals the digit; fillGeneralOptions and
        // onCoercionDigitChanged use the index directly.
        digitoCoacaoCombo = new JComboBox(new javax.swing.DefaultComboBoxModel(numeros(0, 9)));
        digitoCoacaoCombo.setName("digitoCoacaoCombo");
        digitoCoacaoCombo.addActionListener(this::coercionDigitActionPerformed);
        grupo(painelProgramacaoGo, "Opções gerais", senha6DigitosCheckBox, armeRapidoStayCheckBox, bipSireneTecladoCheckBox,
                opcaoBipControleRemoto, bloquearVisualizacaoProbleamasCheckBox, bloqueiaTecladoSenhaErradaCheckBox,
                inverterBipSireneCheckBox, bloquearArmeControladoZonaAbertaCheckBox, new JLabel("Dígito de coação:"), digitoCoacaoCombo);
        // Panic options are grouped three per row by grupo, so each enable box sits next to its
        // siren box only because of this argument order.
        habilitaPanicoCheckBox = caixa("habilitaPanicoCheckBox", "Pânico", this::panicEnableActionPerformed);
        panicoDisparaSireneCheckBox = caixa("panicoDisparaSireneCheckBox", "Pânico dispara sirene", this::panicSirenActionPerformed);
        habilitaEmergenciaMedicaCheckBox = caixa("habilitaEmergenciaMedicaCheckBox", "Emergência médica", this::panicMedicalActionPerformed);
        emergenciaMedicaDisparaSireneCheckBox = caixa("emergenciaMedicaDisparaSireneCheckBox", "Emergência médica dispara sirene", this::medicalPanicSirenActionPerformed);
        habilitaIncendioCheckBox = caixa("habilitaIncendioCheckBox", "Incêndio", this::panicFireActionPerformed);
        incendioDisparaSireneCheckBox = caixa("incendioDisparaSireneCheckBox", "Incêndio dispara sirene", this::firePanicSirenActionPerformed);
        grupo(painelProgramacaoGo, "Pânico", habilitaPanicoCheckBox, panicoDisparaSireneCheckBox, habilitaEmergenciaMedicaCheckBox,
                emergenciaMedicaDisparaSireneCheckBox, habilitaIncendioCheckBox, incendioDisparaSireneCheckBox);
        naoReportaArmeCheckBox = caixa("naoReportaArmeCheckBox", "Não reporta arme (desarme só após disparo)", this::noReportArmDisarmOnAlarmActionPerformed);
        reportaPGMCheckBox = caixa("reportaPGMCheckBox", "Reporta acionar/desacionar PGM", this::reportPgmActivationActionPerformed);
        restauraZonaCheckBox = caixa("restauraZonaCheckBox", "Restaura zona após disparo da sirene", this::restoreZoneAfterSirenActionPerformed);
        autoTesteSomenteComAlarmeArmadoCheckBox = caixa("autoTesteSomenteComAlarmeArmadoCheckBox", "Autoteste somente com alarme armado", this::autoTestArmedOnlyActionPerformed);
        reportaProgramacaoCheckBox = caixa("reportaProgramacaoCheckBox", "Reporta entrar/sair da programação", this::reportEnterExitActionPerformed);
        reportaRondaCheckBox = caixa("reportaRondaCheckBox", "Reporta iniciar/terminar ronda", this::reportStartEndRoundActionPerformed);
        reportaProblemaRedeIpCheckBox = caixa("reportaProblemaRedeIpCheckBox", "Reporta problema de rede IP", this::reportNetworkProblemActionPerformed);
        grupo(painelProgramacaoGo, "Eventos", naoReportaArmeCheckBox, reportaPGMCheckBox, restauraZonaCheckBox,
                autoTesteSomenteComAlarmeArmadoCheckBox, reportaProgramacaoCheckBox, reportaRondaCheckBox, reportaProblemaRedeIpCheckBox);
        resistorFimDeLinhaCheckBox = caixa("resistorFimDeLinhaCheckBox", "Zona com fio com resistor de fim de linha", this::zoneResistorEolActionPerformed);
        disparaSireneCurtoZonaCheckBox = caixa("disparaSireneCurtoZonaCheckBox", "Sirene com curto de zona e alarme desarmado", this::onZoneSirenShortCircuit);
        zonaDuplaCheckBox = caixa("zonaDuplaCheckBox", "Zona dupla", this::zoneDualEnableActionPerformed);
        tamperZonaComFioCheckBox = caixa("tamperZonaComFioCheckBox", "Tamper em zona com fio", this::zoneTamperWiredActionPerformed);
        grupo(painelProgramacaoGo, "Zonas", resistorFimDeLinhaCheckBox, disparaSireneCurtoZonaCheckBox, zonaDuplaCheckBox, tamperZonaComFioCheckBox);
        scrollPgms = new JScrollPane(painelProgramacaoGo);

        /*------------------------- abas -------------------------*/
        painelExtra34 = new JPanel();
        painelExtra34.setName("painelExtra34");
        abasPrincipais = new JTabbedPane();
        abasPrincipais.setName("abasPrincipais");
        // Tab order fixes indices 0 to 10, which aoMudarAba passes to updateButtonVisibility (10
        // being Eventos) and which match the send and receive codes used in
        // enviarProgramacaoPainelAtivo.
        abasPrincipais.addTab("Central", scrollParticoes);
        abasPrincipais.addTab("Zonas", panelZonas);
        abasPrincipais.addTab("Usuários", panelUsuarios);
        abasPrincipais.addTab("Tempos", panelTempos);
        abasPrincipais.addTab("Comunicação", new JScrollPane(painelAbaPrincipal));
        abasPrincipais.addTab("Teclado", panelTeclado);
        abasPrincipais.addTab("PGM", scrollConfiguracoes);
        abasPrincipais.addTab("Opções", scrollPgms);
        abasPrincipais.addTab("Sem fio", panelProgramarDispositivosSemFio);
        abasPrincipais.addTab("Barramento", panelProgramarDispositivosBarramento);
        abasPrincipais.addTab("Eventos", panelBufferDeEventos);
        abasPrincipais.addTab("", painelExtra34);
        // Every tab change updates the button bar and refreshes the tab that has just become
        // visible.
        abasPrincipais.addChangeListener(this::aoMudarAba);
        // On resize the zones, users and keypad panels readjust their own scroll areas.
        abasPrincipais.addComponentListener(new java.awt.event.ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent evt) {
                ajustarScrollPaineis(evt);
            }
        });
        getContentPane().add(abasPrincipais, java.awt.BorderLayout.CENTER);
        // pack sizes the frame from the preferred 1200 by 800, and setLocationRelativeTo(null)
        // centres it on screen before the constructor maximises it.
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * Creates a button with its text and component name; a null acao leaves the button with no
     * ActionListener.
     */
    private JButton botao(String texto, String nome, java.util.function.Consumer<ActionEvent> acao) {
        JButton botao = new JButton(texto);
        botao.setName(nome);
        if (acao != null) {
            botao.addActionListener(acao::accept);
        }
        return botao;
    }

    /**
     * Unlike botao, acao must be non-null: the method reference acao::accept throws
     * NullPointerException on a null reference while the box is being built.
     */
    private JCheckBox caixa(String nome, String texto, java.util.function.Consumer<ActionEvent> acao) {
        JCheckBox caixa = new JCheckBox(texto);
        caixa.setName(nome);
        caixa.addActionListener(acao::accept);
        return caixa;
    }

    /**
     * Creates a named field with one key listener built from up to three optional handlers, for
     * typed, pressed and released keys, plus a focus-lost handler only when focoPerdido is
     * non-null. In practice typed handlers limit input, pressed handlers filter copy and paste,
     * and released handlers store the text.
     */
    private JTextField texto(String nome, int colunas, java.util.function.Consumer<KeyEvent> digitada,
            java.util.function.Consumer<KeyEvent> pressionada, java.util.function.Consumer<KeyEvent> solta,
            java.util.function.Consumer<FocusEvent> focoPerdido) {
        JTextField campo = new JTextField(colunas);
        campo.setName(nome);
        campo.addKeyListener(teclas(digitada, pressionada, solta));
        if (focoPerdido != null) {
            campo.addFocusListener(focoPerdido(focoPerdido));
        }
        return campo;
    }

    /**
     * Any handler may be null, and its event is then ignored. keyTyped reaches listeners before
     * the character is inserted, so a limiter can consume it, while keyReleased comes after, so a
     * storing handler reads the updated text.
     */
    private static java.awt.event.KeyAdapter teclas(java.util.function.Consumer<KeyEvent> digitada,
            java.util.function.Consumer<KeyEvent> pressionada, java.util.function.Consumer<KeyEvent> solta) {
        return new java.awt.event.KeyAdapter() {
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
     * acao is not checked here, so it must be non-null by the time focus is lost; texto only calls
     * this when its handler is set.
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
     * Vertical BoxLayout column used for the central, communication, PGM and options tabs.
     */
    private static JPanel coluna(String nome) {
        JPanel painel = new JPanel();
        painel.setName(nome);
        painel.setLayout(new javax.swing.BoxLayout(painel, javax.swing.BoxLayout.Y_AXIS));
        return painel;
    }

    /**
     * Adds one left-aligned row to destino: a label holding rotulo followed by the components in
     * the given order.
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
     * Adds a titled box that lays the components out three per row, adding rows as needed.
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
     * Returns the integers de to ate inclusive as strings; numeros(1, 16) gives 16 items and
     * numeros(0, 9) gives 10. ate must be at least de - 1, since a negative length throws
     * NegativeArraySizeException.
     */
    private static String[] numeros(int de, int ate) {
        String[] itens = new String[ate - de + 1];
        for (int i = de; i <= ate; i++) {
            itens[i - de] = String.valueOf(i);
        }
        return itens;
    }

    /**
     * Public so the controller can set the client name shown in campoNomeArquivo; setText fires no
     * key listener, so atualizaNomeDoCliente is not called back.
     */
    public final void setNomeDoCliente(String nomeDoCliente)
    {
        this.campoNomeArquivo.setText(nomeDoCliente);
    }

    /**
     * Sets 25 pixels per scroll unit on the six scroll panes built in inicializarComponentes; it
     * must run after them.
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
     * Only mode 10 differs: it hides botaoAbrirArquivo, botaoEnviarTudo, botaoReceberTudo and botaoAtualizacaoBeta, and
     * shows botaoRelatorioEventos and botaoReceberBuffer. botaoAcao6 and botaoAcao10 are not touched here, so they
     * keep whatever visibility they already had.
     */
    private void updateButtonVisibility(int modo)
    {
    	// modo arrives as the selected tab index from aoMudarAba, so mode 10 is the Eventos tab,
    	// and modes 8 and 9, the device tabs, are given the same states as default.
    	switch (modo)
    	{
	    	case 8: 
	    	case 9:
	    		this.botaoMonitorar.setVisible(true);
	    		this.botaoConexao.setVisible(true);
	    		this.botaoAbrirArquivo.setVisible(true);
	    		this.botaoEnviarTudo.setVisible(true);
	    		this.botaoRelatorioEventos.setVisible(false);
	    		this.botaoReceberTudo.setVisible(true);
	    		this.botaoAtualizacaoBeta.setVisible(true);
	    		this.botaoDiagnostico.setVisible(true);
	            this.botaoRelatorio.setVisible(true);
	            this.botaoDesconectar.setVisible(true);
	            this.botaoReceberBuffer.setVisible(false);
	    		break;

	    	case 10: 
	    		this.botaoMonitorar.setVisible(true);
	    		this.botaoConexao.setVisible(true);
	    		this.botaoAbrirArquivo.setVisible(false);
	    		this.botaoEnviarTudo.setVisible(false);
	    		this.botaoRelatorioEventos.setVisible(true);
	    		this.botaoReceberTudo.setVisible(false);
	    		this.botaoAtualizacaoBeta.setVisible(false);
	    		this.botaoDiagnostico.setVisible(true);
	            this.botaoRelatorio.setVisible(true);
	            this.botaoDesconectar.setVisible(true);
	            this.botaoReceberBuffer.setVisible(true);
	    		break;

	    	default:
	    		this.botaoMonitorar.setVisible(true);
	    		this.botaoConexao.setVisible(true);
	    		this.botaoAbrirArquivo.setVisible(true);
	    		this.botaoEnviarTudo.setVisible(true);
	    		this.botaoRelatorioEventos.setVisible(false);
	    		this.botaoReceberTudo.setVisible(true);
	    		this.botaoAtualizacaoBeta.setVisible(true);
	    		this.botaoDiagnostico.setVisible(true);
	            this.botaoRelatorio.setVisible(true);
	            this.botaoDesconectar.setVisible(true);
	            this.botaoReceberBuffer.setVisible(false);
	    		break;
    	}
    }
    
    
    
    
    /**
     * Forwards the users tab permission to panelUsuarios, which decides what that tab allows.
     */
    public void configurarTelaDeAcordoComPermissao(boolean permissaoAbaUsuario)
    {
        this.panelUsuarios.configurarAbaUsuarioDeAcordoComPermissão(permissaoAbaUsuario);
    }
    

    public JPanel retornaPanelDispositivosSemFio()
    {
        return this.panelProgramarDispositivosSemFio;
    }

    
    /**
     * Kept in a field so dispose can remove exactly this instance from the KeyboardFocusManager.
     */
    private java.beans.PropertyChangeListener ouvinteFocoSelecionarTudo;

    private void addFocusSelectAllListener()
    {
        // focusOwner events carry the new focus owner, or null when focus is cleared; null fails
        // the instanceof test and is ignored.
        ouvinteFocoSelecionarTudo = e ->
        {
            if ("focusOwner".equals(e.getPropertyName()))
            {
                Component component = (Component) e.getNewValue();
                if (component instanceof JTextField)
                {
                    // Plain text fields select all their text so typing replaces it, while
                    // formatted fields, the masked schedules, get the caret at position 0 so
                    // typing starts at the first mask digit.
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
        };
        // Registered on the current KeyboardFocusManager and removed only in dispose.
        KeyboardFocusManager
        .getCurrentKeyboardFocusManager()
        .addPropertyChangeListener(ouvinteFocoSelecionarTudo);
    }


    
    /**
     * Called for a direct connection. true enables the buttons and labels botaoConexao
     * Desconectar; false disables them and labels it Conectar. The finally block updates the label
     * even if habilitarBotoes throws, and aoFecharJanela, aoClicarDeslogarCentral and
     * botoesSetadosComoConectado read that label as the connection state.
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
            // The label text is the only record of connection state in this class, so both
            // branches must use exactly these strings.
            if (conectado)
            {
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
     * Called for a connection through ActiveNet: buttons follow conectado, botaoConexao is then
     * disabled so alternarConexao ignores it, and the label becomes Online or Offline.
     * aoFecharJanela and botoesSetadosComoConectado test for the Online label.
     */
    public void configurarParaConectadoViaActiveNet(boolean conectado)
    {
        try
        {
            this.habilitarBotoes(conectado);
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


    /**
     * Per-tab send and receive, save, refresh and the hidden compile and enable buttons are
     * created in inicializarComponentes; habilitarBotoes switches their enabled state together.
     */
    private javax.swing.JButton botaoReceberDados;

    private javax.swing.JButton botaoEnviarDados;

    private javax.swing.JButton botaoSalvarMemorias;

    private javax.swing.JButton botaoCompilar;

    private javax.swing.JButton botaoAtualizarDados;

    private javax.swing.JButton botaoHabilitar;

    private javax.swing.JButton botaoDesabilitar;

    private javax.swing.JButton botaoAuxiliar;

    private javax.swing.JButton botaoExtra;

    private javax.swing.JCheckBox caixaOpcaoAdicional;

    /**
     * Scroll pane of tab 0; atualizarTela tests it to decide whether the central tab is showing.
     */
    private javax.swing.JScrollPane scrollParticoes;

    // </editor-fold>

    private void atualizarBotaoConexao(boolean status, String tipoConexao) {

        // The label is always tipoConexao and only the icon depends on status. Callers pass true
        // with Desconectar or Online, which shows the Offline image, and false with Conectar or
        // Offline, which shows the Online image. The finally block applies the same settings
        // again.
        try {

            if (status) {//status true = offline
                this.botaoConexao.setText(tipoConexao);
                this.botaoConexao.setIcon(new ImageIcon(this.getClass().getResource("/figuras/Offline_32x32.png")));
            } else {//status false = online
                this.botaoConexao.setText(tipoConexao);
                this.botaoConexao.setIcon(new ImageIcon(this.getClass().getResource("/figuras/Online_32x32.png")));
            }

        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        } finally {
            if (status) {
                this.botaoConexao.setText(tipoConexao);
                this.botaoConexao.setIcon(new ImageIcon(this.getClass().getResource("/figuras/Offline_32x32.png")));
            } else {
                this.botaoConexao.setText(tipoConexao);
                this.botaoConexao.setIcon(new ImageIcon(this.getClass().getResource("/figuras/Online_32x32.png")));
            }
        }

    }


    public JPanel retornaPanelDispositivosBarramento() {
        return panelProgramarDispositivosBarramento;
    }


    /**
     * Used when the window starts over ActiveNet: disables botaoConexao and shows Offline with the
     * Online image, the same button state that configurarParaConectadoViaActiveNet(false)
     * produces.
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
     * Turns the file, save, send, receive and refresh buttons and both device panels' buttons on
     * or off together. Declared to throw Exception; both public callers catch it, log it and still
     * update the connection button.
     */
    private void habilitarBotoes(boolean habilitar) throws Exception {

        this.botaoAbrirArquivo.setEnabled(habilitar);
        this.botaoSalvarMemorias.setEnabled(habilitar);
        this.botaoHabilitar.setEnabled(habilitar);
        this.botaoDesabilitar.setEnabled(habilitar);

        this.botaoEnviarDados.setEnabled(habilitar);
        this.botaoAtualizarDados.setEnabled(habilitar);
        this.botaoReceberDados.setEnabled(habilitar);

        // The device panels switch their own buttons; an exception from either stops before the
        // compile-button step below.
        panelProgramarDispositivosBarramento.habilitarBotoes(habilitar);
        panelProgramarDispositivosSemFio.habilitarBotoes(habilitar);

        //o botao compilar so e habilitado com conexao serial e versao 6.0 ou maior
        boolean visivel = this.controleCentral.getMeioDeConexao() != null && this.controleCentral.getMeioDeConexao().getMeioDeConexao().equals("Serial")
                && UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(this.controleCentral.getCentral());

        // botaoCompilar is set invisible here in every case; its enabled state follows habilitar
        // only for a serial connection to firmware 6.0 or later.
        this.botaoCompilar.setVisible(false);
        if (visivel) {
            this.botaoCompilar.setEnabled(habilitar);
        }

    }


    /**
     * Refreshes only the tab that is showing, tested in tab order with the first match winning.
     * recebeuDadosDaCentral matters only for the wireless and bus tabs, where true allows the list
     * just received from the central to be shown; every other tab reads the memory service.
     */
    public void atualizarTela(boolean recebeuDadosDaCentral) {
        if (scrollParticoes.isShowing()) {
            atualizarAbaCentral();
        } else if (panelTempos.isShowing()) {
            atualizarAbaTempos();
        } else if (painelAbaPrincipal.isShowing()) {
            fillFieldsFromMemory();
        } else if (scrollConfiguracoes.isShowing()) {
            try {
                // fillPgmFields declares ParseException, which is printed and logged here instead
                // of reaching the tab-change listener.
                fillPgmFields();
            } catch (ParseException ex) {
                ex.printStackTrace(System.err);
                new GeradorLog(ex).salvarLog();
            }
        } else if (scrollPgms.isShowing()) {
            fillGeneralOptions();
        } else if (panelZonas.isShowing()) {
            atualizarAbaZonas();
        } else if (panelUsuarios.isShowing()) {
            atualizarAbaUsuarios();
        } else if (panelTeclado.isShowing()) {
            atualizarAbaTeclado();
        } else if (panelProgramarDispositivosSemFio.isShowing()) {
            atualizarDispositivosSemFio(recebeuDadosDaCentral);
        } else if (panelProgramarDispositivosBarramento.isShowing()) {
            atualizarDispositivosBarramento(recebeuDadosDaCentral);
        } else if (panelBufferDeEventos.isShowing()) {
            atualizarAbaEventos();
        }
    }


    /**
     * Fills tab 0 from two sources: serial, version, MAC and IMEI come from the central object,
     * while partition count, names and accounts come from the memory service.
     */
    private void atualizarAbaCentral() {
        String imei = this.controleCentral.getCentral().getImei();
        //verifica se o imei é diferente de null e se não é um imei vazio
        if (imei != null && !imei.equalsIgnoreCase(imeiVazio)) {
            this.labelImei.setText(imei);
        }

        String mac = this.controleCentral.getCentral().getMac();
        //verifica se o mac é diferente de null e se não é um mac vazio
        if (mac != null && !mac.equalsIgnoreCase(macVazio)) {
            this.labelMac.setText(mac);
        }

        //pega o serial
        long serial = this.controleCentral.getCentral().getSerial();
        // Serial 0 shows ---, while a null version, MAC or IMEI leaves the label's previous text
        // in place.
        if (serial != 0) {//verifica se o serial é diferente de 0
            this.labelSerial.setText(Long.toString(serial));
        } else {
            this.labelSerial.setText("---");
        }

        //pega a versao da central
        String versao = this.controleCentral.getCentral().getVersao();
        if (versao != null) {//verifica se a versão é diferente de null
            this.labelVersao.setText(versao);
        }

        // Combo item i stands for i + 1 partitions, and the memory service already returns the
        // stored count minus one (clamped to 16), so a stored 0 leaves nothing selected.
        this.comboParticoes.setSelectedIndex(ServiceLocator.getActive20BusAcessoMemoriaService().getNumeroParticoes());

        // Names are read back by the partition number held in each field's name, and every ÿ is
        // removed from the stored text before it is displayed.
        for (Component component : painelNomesParticoes.getComponents()) {
            if (component instanceof JTextField) {
                JTextField textField = (JTextField) component;
                //o nome do componente é o numero da particao
                int key = Integer.parseInt(textField.getName());
                textField.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaParticao(key).replace("ÿ", ""));
            }
        }

        // Accounts are cleaned the same way and shown in upper case, so a stored 1a2b appears as
        // 1A2B.
        for (Component component : painelContasParticoes.getComponents()) {
            if (component instanceof JTextField) {
                JTextField textField = (JTextField) component;
                //o nome do componente é o numero da particao
                int key = Integer.parseInt(textField.getName());
                String conta_particao = ServiceLocator.getActive20BusAcessoMemoriaService().getContaParticao(key).replace("ÿ", "").toUpperCase();
                textField.setText(conta_particao);

                // Partition 1's account is also copied into the central object, as
                // atualizarContaParticao does when the user edits it.
                if (key == 1) {
                    this.controleCentral.getCentral().setConta_particao_1(conta_particao);
                }
            }
        }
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


    /**
     * Shows the central's device list only when the wireless device controller reports an update
     * and the caller says data came from the central; otherwise it reloads the list kept in
     * memory. For example, a tab switch passes true, but without a reported update the memory list
     * is shown. Failures are saved by GeradorLog and reported through java.util.logging.
     */
    private void atualizarDispositivosSemFio(boolean recebeuListaDispositivosRF) {
        try {

            if (panelProgramarDispositivosSemFio.getControleAddDispositivosSemFio().recebeuAtualizacaoDosDispositivos()
                    && recebeuListaDispositivosRF) {
                //atualiza a tabela de disps com os dados recebidos da central
                ArrayList dispositivos = this.controleCentral.getCentral().getDispositivos();
                panelProgramarDispositivosSemFio.atualizaTabelasDispositivos(dispositivos, false);
            } else {
                //recupera da memoria e atualiza na tabela
                panelProgramarDispositivosSemFio.atualizaTabelasDispositivos(this.controleCentral.getControleAddDispositivosSemFio().retornaDispositivosDaMemoria(), false);
            }
        } catch (Exception ex) {
            new GeradorLog(ex).salvarLog();;
            Logger.getLogger(Active20BusView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }


    /**
     * Same choice as atualizarDispositivosSemFio for bus devices: the central's bus list only when
     * both the bus controller's update flag and recebeuListaDisposBarramento are true, otherwise
     * the list from memory.
     */
    private void atualizarDispositivosBarramento(boolean recebeuListaDisposBarramento) {
        try {
            if (panelProgramarDispositivosBarramento.getControleAddDispositivosBarramento().recebeuAtualizacaoDosDispositivos()
                    && recebeuListaDisposBarramento) {
                //atualiza a tabela de disps barramento com os dados recebidos da central
                ArrayList dispositivosBarramento = this.controleCentral.getCentral().getDispositivosBarramento();
                panelProgramarDispositivosBarramento.atualizaTabelasDispositivosBarramento(dispositivosBarramento, false);

            } else {

                panelProgramarDispositivosBarramento.atualizaTabelasDispositivosBarramento(this.controleCentral.getControleAddDispositivosBarramento().retornaDispositivosBarramentoDaMemoria(), false);
            }
        } catch (Exception ex) {
            new GeradorLog(ex).salvarLog();
            Logger.getLogger(Active20BusView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }


    private void atualizarAbaEventos() {

        panelBufferDeEventos.atualizarTabela();
    }


    private void atualizarAbaTempos() {
        panelTempos.carregaDadosNaAbaTempos();
    }


    /**
     * Wires every phone row: the phone field gets copy and paste filtering, a 24-character phone
     * limit and storage on key release and focus loss, and each option box gets the
     * atualizarDiscadora handler matching its name. It then wires the 16 notification serial
     * fields the same way with a 9-digit limit.
     */
    private void adicionarListenersTelefones() {
        for (Component component : painelTelefones.getComponents()) {
            // getName().contains is called on every child panel of painelTelefones, so each child
            // must have a name; inicializarComponentes names all four rows.
            if (component instanceof JPanel && ((JPanel) component).getName().contains(CHAVE_TELEFONE)) {
                for (Component componente : ((JPanel) component).getComponents()) {
                    if (componente instanceof javax.swing.JTextField) {
                        componente.addKeyListener(new java.awt.event.KeyAdapter() {
                            @Override
                            public void keyPressed(java.awt.event.KeyEvent evt) {
                                // Copy and paste keys are filtered on key press, before the text
                                // changes.
                                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
                            }

                            @Override
                            public void keyReleased(java.awt.event.KeyEvent evt) {
                                // KeyEvent extends ComponentEvent, so the same handler can
                                // take key events and focus events.
                                atualizarTelefone(evt);
                            }

                            @Override
                            public void keyTyped(java.awt.event.KeyEvent evt) {
                                // Limits the phone field to 24 characters of the TELEFONES class.
                                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.TELEFONES, 24);
                            }
                        });
                        componente.addFocusListener(new FocusAdapter() {
                            @Override
                            public void focusLost(FocusEvent evt) {
                                atualizarTelefone(evt);
                            }
                        });
                    } else if (componente instanceof JCheckBox) {
                        JCheckBox componenteCasted = (JCheckBox) componente;
                        // A box whose name matches no case receives no listener, so its clicks are
                        // not stored.
                        switch (componenteCasted.getName()) {
                            case "particaoADiscadora":
                                componenteCasted.addActionListener((ActionEvent evento) -> {
                                    atualizarDiscadoraParticaoA(evento);
                                });
                                break;
                            case "particaoBDiscadora":
                                componenteCasted.addActionListener((ActionEvent evento) -> {
                                    atualizarDiscadoraParticaoB(evento);
                                });
                                break;
                            case "particaoEletrificdorDiscadora":
                                componenteCasted.addActionListener((ActionEvent evento) -> {
                                    atualizarDiscadoraEletrificador(evento);
                                });
                                break;
                            case "discadoraLinhaTelefonica":
                                componenteCasted.addActionListener((ActionEvent evento) -> {
                                    atualizarDiscadoraLinhaTelefonica(evento);
                                });
                                break;
                            case "sms":
                                componenteCasted.addActionListener((ActionEvent evento) -> {
                                    atualizarDiscadoraSMS(evento);
                                });
                                break;
                            case CHAVE_DISCADORA_MODULO_GPRS:
                                componenteCasted.addActionListener((ActionEvent evento) -> {
                                    atualizarDiscadoraModuloGPRS(evento);
                                });
                                break;
                        }                        
                    }
                }
            }
        }

        // Notification serial numbers get the same pressed, released and typed handling as phones,
        // and also store on focus loss.
        for (Component component : painelNumeros.getComponents()) {
            if (component instanceof javax.swing.JTextField) {
                component.addKeyListener(new java.awt.event.KeyAdapter() {
                    @Override
                    public void keyPressed(java.awt.event.KeyEvent evt) {
                        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
                    }

                    @Override
                    public void keyReleased(java.awt.event.KeyEvent evt) {
                        atualizarNumeroSerieNotificacao(evt);
                    }

                    @Override
                    public void keyTyped(java.awt.event.KeyEvent evt) {
                        //limitando o campo de numero para poder entrar somente numeros;
                        final int NUM_MAX_DIGITOS = 9;
                        // Serial numbers accept digits only, at most 9.
                        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS, NUM_MAX_DIGITOS);
                    }
                });
                component.addFocusListener(new FocusAdapter() {
                    @Override
                    public void focusLost(FocusEvent evt) {
                        atualizarNumeroSerieNotificacao(evt);
                    }
                });
            }
        }
    }


    /**
     * Walks each PGM row and attaches listeners by name: names get a 9-character
     * letters-and-digits limit, times a 3-digit limit with 02 as the default when left empty,
     * schedules store on key release and focus loss, and the configuration and unit combos store
     * on every selection.
     */
    private void adicionarListenersPgms() throws ParseException {
        for (Component component : painelPgms.getComponents()) {
            if (component instanceof JPanel) {
                for (Component componente : ((JPanel) component).getComponents()) {
                    // Schedule fields are JFormattedTextFields and so JTextFields too; they pass
                    // through this branch without listeners because their names contain neither
                    // the name prefix nor the time prefix.
                    if (componente instanceof javax.swing.JTextField) {
                        if (componente.getName().contains(chaveNomePgm)) {
                            componente.addKeyListener(new java.awt.event.KeyAdapter() {
                                @Override
                                public void keyPressed(java.awt.event.KeyEvent evt) {
                                    UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
                                }

                                @Override
                                public void keyReleased(java.awt.event.KeyEvent evt) {
                                    atualizarNomePgm(evt);
                                }

                                @Override
                                public void keyTyped(java.awt.event.KeyEvent evt) {
                                    //limitando o campo de nome a numeros e letras
                                    final int NUM_MAX_DIGITOS = 9;
                                    // PGM names accept up to 9 letters or digits.
                                    UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, NUM_MAX_DIGITOS);
                                }

                            });

                            componente.addFocusListener(new FocusAdapter() {
                                @Override
                                public void focusLost(FocusEvent evt) {
                                    atualizarNomePgm(evt);

                                }
                            });

                        } else if (componente.getName().contains(chaveTempoAcionamentoPgm)) {
                            componente.addKeyListener(new java.awt.event.KeyAdapter() {
                                @Override
                                public void keyPressed(java.awt.event.KeyEvent evt) {
                                    UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
                                }

                                @Override
                                public void keyReleased(java.awt.event.KeyEvent evt) {
                                    int numeroTecla = evt.getKeyCode();

                                    // Arrow keys only move the caret, so they skip the store,
                                    // which could rewrite the field text and move the caret.
                                    if (numeroTecla == KeyEvent.VK_RIGHT || numeroTecla == KeyEvent.VK_LEFT) {//setas direita e esquerda sao ignoradas
                                        //codigo vazio pq nao sera executada nenhuma acao
                                    } else {
                                        onPgmActivationTimeChanged(evt);

                                    }

                                }

                                @Override
                                public void keyTyped(java.awt.event.KeyEvent evt) {
                                    //se a tecla pressionada for do tipo "NUMEROS, BACKSPACE E DELETE, so entrara se ter até no máximo 3 digitos, para o tempo de acionamento
                                    final int NUM_MAX_DIGITOS = 3;
                                    // A typed key is accepted only when the field would still hold
                                    // at most 3 digits, so the largest time typed is 999.
                                    UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS, NUM_MAX_DIGITOS);
                                }
                            });
                            // Focus loss stores the time even when nothing was typed, so the value
                            // shown when leaving the field, 02 if it was empty, always reaches the
                            // service.
                            componente.addFocusListener(new FocusAdapter() {
                                @Override
                                public void focusLost(FocusEvent evt) {

                                    // An empty field is reset to "02" on focus loss, and the
                                    // change handler then stores that value as well.
                                    if (((JTextField) evt.getSource()).getText().equals("")) {//campo vazio volta ao valor padrao
                                        //atualiza o valor para o padrao que é de 02 seg para o tempo de acionamento
                                        ((JTextField) evt.getSource()).setText("02");
                                        onPgmActivationTimeChanged(evt);
                                    } else {
                                        onPgmActivationTimeChanged(evt);

                                    }

                                }
                            });
                        }

                    }
                    // Each schedule field is matched by its own prefix, so a field gets listeners
                    // from at most one of these two tests.
                    if (componente instanceof javax.swing.JFormattedTextField
                            && componente.getName().contains(chaveHorarioAcionamentoPgm)) {
                        componente.addKeyListener(new java.awt.event.KeyAdapter() {
                            @Override
                            public void keyReleased(java.awt.event.KeyEvent evt) {
                                int numeroTecla = evt.getKeyCode();
                                if (numeroTecla == KeyEvent.VK_RIGHT || numeroTecla == KeyEvent.VK_LEFT) {//setas direita e esquerda sao ignoradas
                                    //codigo vazio pq nao sera executada nenhuma acao
                                } else {
                                    onPgmActivationScheduleChanged(evt);
                                }

                            }

                        });
                        componente.addFocusListener(new FocusAdapter() {
                            @Override
                            public void focusLost(FocusEvent evt) {
                                onPgmActivationScheduleChanged(evt);
                            }
                        });
                    }
                    if (componente instanceof javax.swing.JFormattedTextField
                            && componente.getName().contains(chaveHorarioDesacionamentoPgm)) {
                        componente.addKeyListener(new java.awt.event.KeyAdapter() {
                            @Override
                            public void keyReleased(java.awt.event.KeyEvent evt) {
                                int numeroTecla = evt.getKeyCode();
                                if (numeroTecla == KeyEvent.VK_RIGHT || numeroTecla == KeyEvent.VK_LEFT) {//setas direita e esquerda sao ignoradas
                                    //codigo vazio pq nao sera executada nenhuma acao
                                } else {
                                    onPgmDeactivationScheduleChanged(evt);
                                }
                            }

                        });
                        componente.addFocusListener(new FocusAdapter() {
                            @Override
                            public void focusLost(FocusEvent evt) {
                                onPgmDeactivationScheduleChanged(evt);
                            }
                        });
                    }
                    // Unit combos are named min_Seg_PGMn; this literal must stay in step with the
                    // name set in inicializarComponentes and the prefix onPgmSecondsChanged
                    // removes.
                    if (componente instanceof javax.swing.JComboBox) {
                        JComboBox componenteCasted = (JComboBox) componente;
                        if (componenteCasted.getName().contains(chaveConfiguracaoPgm)) {
                            componenteCasted.addActionListener((ActionEvent event) -> {
                                onPgmTypeChanged(event);
                            });
                        } else if (componenteCasted.getName().contains("min_Seg_PGM")) {
                            componenteCasted.addActionListener((ActionEvent event) -> {
                                onPgmSecondsChanged(event);
                            });
                        }
                    }
                }

            }
        }
    }

    /**
     * Communication and options components created in inicializarComponentes; fillFieldsFromMemory
     * and fillGeneralOptions set them from the memory service and their handlers write them back.
     */
    private JCheckBox habilitarAcessoSMSCheckBox;

    private JCheckBox acessoAppCheckBox;

    private JCheckBox acessoProgramadorRemotoCheckBox;

    private JCheckBox armeRapidoStayCheckBox;

    private JCheckBox autoTesteSomenteComAlarmeArmadoCheckBox;

    private JCheckBox opcaoBipControleRemoto;

    private JCheckBox bipSireneTecladoCheckBox;

    private JCheckBox bloquearArmeControladoZonaAbertaCheckBox;

    private JCheckBox bloquearVisualizacaoProbleamasCheckBox;

    private JCheckBox bloqueiaTecladoSenhaErradaCheckBox;

    private JCheckBox smsNoDisparoCheckBox;

    private JCheckBox discarNoDisparoCheckBox;

    private JCheckBox disparaSireneCurtoZonaCheckBox;

    private JCheckBox emergenciaMedicaDisparaSireneCheckBox;

    private JCheckBox moduloGPRSCheckBox1;

    private JCheckBox moduloGPRSCheckBox2;

    private JCheckBox moduloGPRSCheckBox3;

    private JCheckBox moduloGPRSCheckBox4;

    private JCheckBox smsCheckBox1;

    private JCheckBox smsCheckBox2;

    private JCheckBox smsCheckBox3;

    private JCheckBox smsCheckBox4;

    private JCheckBox habilitaPanicoCheckBox;

    private JCheckBox habilitaEmergenciaMedicaCheckBox;

    private JCheckBox habilitaIncendioCheckBox;

    private JCheckBox zonaDuplaCheckBox;

    private JCheckBox acessoNuvemCheckBox;

    private JCheckBox habilitarNotificacaoCheckBox;

    private JCheckBox incendioDisparaSireneCheckBox;

    private JCheckBox inverterBipSireneCheckBox;

    private JCheckBox naoReportaArmeCheckBox;

    private JCheckBox panicoDisparaSireneCheckBox;

    /**
     * Per-phone option boxes, aliases into caixasTelefone by row 1 to 4; fillFieldsFromMemory sets
     * each from the matching per-phone getter.
     */
    private JCheckBox particaoACheckBox1;

    private JCheckBox particaoACheckBox2;

    private JCheckBox particaoACheckBox3;

    private JCheckBox particaoACheckBox4;

    private JCheckBox particaoBCheckBox1;

    private JCheckBox particaoBCheckBox2;

    private JCheckBox particaoBCheckBox3;

    private JCheckBox particaoBCheckBox4;

    private JCheckBox eletrificadorCheckBox1;

    private JCheckBox eletrificadorCheckBox2;

    private JCheckBox eletrificadorCheckBox3;

    private JCheckBox eletrificadorCheckBox4;

    private JCheckBox tamperZonaComFioCheckBox;

    private JCheckBox reportaPGMCheckBox;

    private JCheckBox reportaRondaCheckBox;

    private JCheckBox reportaProblemaRedeIpCheckBox;

    private JCheckBox reportaProgramacaoCheckBox;

    private JCheckBox inverterPrioridadeCheckBox;

    private JCheckBox habilitarDHCPCheckBox;

    private JCheckBox modoDuploCheckBox;

    private JCheckBox reporteEthernetCheckBox;

    private JCheckBox reporteGPRSCheckBox;

    private JCheckBox restauraZonaCheckBox;

    private JCheckBox smsArmeDesarmeCheckBox;

    private JCheckBox senha6DigitosCheckBox;

    private JCheckBox statusPorChamadaCheckBox;

    private JCheckBox resistorFimDeLinhaCheckBox;

    private JComboBox digitoCoacaoCombo;

    private JTextField cabecalhoSMSCampo;

    private JTextField gatewayCentralCampo1;

    private JTextField gatewayCentralCampo2;

    private JTextField gatewayCentralCampo3;

    private JTextField gatewayCentralCampo4;

    private JTextField ipCentralCampo1;

    private JTextField ipCentralCampo2;

    private JTextField ipCentralCampo3;

    private JTextField ipCentralCampo4;

    private JTextField loginConcectarOperadoraCampo1;

    private JTextField loginConcectarOperadoraCampo2;

    private JTextField mascaraCentralCampo1;

    private JTextField mascaraCentralCampo2;

    private JTextField mascaraCentralCampo3;

    private JTextField mascaraCentralCampo4;

    private JTextField servidorNTPCampo;

    private JTextField nomeDominioDDNSCampo;

    private JTextField pin1Campo;

    private JTextField pin2Campo;

    private JTextField portaAppMobileCampo;

    private JTextField portaDestinoCampo1;

    private JTextField portaDestinoCampo2;

    private JTextField portaEthernetSaidaCampo;

    private JTextField ssidWifiCampo;

    private JTextField senhaConcectarOperadoraCampo1;

    private JTextField senhaConcectarOperadoraCampo2;

    private JPasswordField senhaDominioCampo;

    private JPasswordField senhaWifiCampo;

    private JTextField servidorDDNSCampo1;

    private JTextField servidorDDNSCampo2;

    private JTextField servidorDDNSCampo3;

    private JTextField servidorDDNSCampo4;

    private JTextField apn1Campo;

    private JTextField apn2Campo;

    private JTextField destinationIpCampo1;

    private JTextField destinationIpCampo2;

    private JTextField telefoneCentral1Campo;

    private JTextField telefoneCentral2Campo;

    private JTextField telefoneCentral3Campo;

    private JTextField telefoneCentral4Campo;


    /**
     * Fills the communication tab from the memory service. setText and setSelected do not fire the
     * key, focus or action listeners attached to these fields and boxes, so filling never writes
     * the values back to the service.
     */
    private void fillFieldsFromMemory() {
        /////////////GERAL
        cabecalhoSMSCampo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getCabecalhoSMS());

        //////CENTRAIS
        for (Component p : painelNumeros.getComponents()) {
            if (p instanceof JTextField) {
                if (((JTextField) p).getName() != null && ((JTextField) p).getName().contains("numeroSerieAplicativo")) {
                    // The index is the field name without its prefix, so numeroSerieAplicativo12
                    // gives 12.
                    int id = Integer.parseInt(((JTextField) p).getName().replace("numeroSerieAplicativo", ""));
                    ((JTextField) p).setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNumeroSerieNotificacao(id));
                }
            }
        }

        // Phones are read by row number 1 to 4, the same index the row panel names carry.
        telefoneCentral1Campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getTelefone(1));
        telefoneCentral2Campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getTelefone(2));
        telefoneCentral3Campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getTelefone(3));
        telefoneCentral4Campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getTelefone(4));

        particaoACheckBox1.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscadoraParticaoA(1));
        particaoACheckBox2.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscadoraParticaoA(2));
        particaoACheckBox3.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscadoraParticaoA(3));
        particaoACheckBox4.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscadoraParticaoA(4));

        particaoBCheckBox1.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscadoraParticaoB(1));
        particaoBCheckBox2.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscadoraParticaoB(2));
        particaoBCheckBox3.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscadoraParticaoB(3));
        particaoBCheckBox4.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscadoraParticaoB(4));

        eletrificadorCheckBox1.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscadoraEletrificador(1));
        eletrificadorCheckBox2.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscadoraEletrificador(2));
        eletrificadorCheckBox3.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscadoraEletrificador(3));
        eletrificadorCheckBox4.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscadoraEletrificador(4));

        smsCheckBox1.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscadoraSMS(1));
        smsCheckBox2.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscadoraSMS(2));
        smsCheckBox3.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscadoraSMS(3));
        smsCheckBox4.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscadoraSMS(4));

        moduloGPRSCheckBox1.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscadoraModuloGPRS(1));
        moduloGPRSCheckBox2.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscadoraModuloGPRS(2));
        moduloGPRSCheckBox3.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscadoraModuloGPRS(3));
        moduloGPRSCheckBox4.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscadoraModuloGPRS(4));

        apn1Campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getAPN1ConectarOperadora());
        apn2Campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getAPN2ConectarOperadora());
        destinationIpCampo1.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getIP1Destino());
        destinationIpCampo2.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getIP2Destino());
        loginConcectarOperadoraCampo1.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getLoginConectarOperadora1());
        loginConcectarOperadoraCampo2.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getLoginConectarOperadora2());
        senhaConcectarOperadoraCampo1.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getSenhaConectarOperadora1());
        senhaConcectarOperadoraCampo2.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getSenhaConectarOperadora2());

        //////////////////SEGUNDA COLUNA
        ipCentralCampo1.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getIPCentral1());
        ipCentralCampo2.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getIPCentral2());
        ipCentralCampo3.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getIPCentral3());
        ipCentralCampo4.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getIPCentral4());

        mascaraCentralCampo1.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getMascaraCentral1());
        mascaraCentralCampo2.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getMascaraCentral2());
        mascaraCentralCampo3.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getMascaraCentral3());
        mascaraCentralCampo4.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getMascaraCentral4());

        gatewayCentralCampo1.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getGatewayCentral1());
        gatewayCentralCampo2.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getGatewayCentral2());
        gatewayCentralCampo3.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getGatewayCentral3());
        gatewayCentralCampo4.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getGatewayCentral4());

        servidorDDNSCampo1.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getServidorDDNS1());
        servidorDDNSCampo2.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getServidorDDNS2());
        servidorDDNSCampo3.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getServidorDDNS3());
        servidorDDNSCampo4.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getServidorDDNS4());

        portaEthernetSaidaCampo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getPortaEthernetSaida());
        portaAppMobileCampo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getPortaAppMobile());
        pin1Campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getPIN1());
        pin2Campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getPIN2());
        portaDestinoCampo1.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getPortaDestino1());
        portaDestinoCampo2.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getPortaDestino2());
        nomeDominioDDNSCampo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDominioDDNS());
        senhaDominioCampo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getSenhaDominioDDNS());
        ssidWifiCampo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getSSIDWiFi());
        senhaWifiCampo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getSenhaWiFi());
        // IPv6 is display-only: a label with no handler, so its value is never written back.
        ipv6Label.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getIPV6());
        servidorNTPCampo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getServidorNTP());

        //////////Reporte
        reporteEthernetCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getReporteViaEthernet());
        reporteGPRSCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getReporteViaGPRS());
        modoDuploCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getReporteModoDuplo());
        inverterPrioridadeCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getReporteInverterPrioridade());
        habilitarDHCPCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getReporteHabilitarDHCP());

        //////DISCADORA SMS
        smsNoDisparoCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscSMSNoDispado());
        smsArmeDesarmeCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscSMSNoArmeDesarme());
        discarNoDisparoCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscSMSDiscarNoDisparo());
        habilitarAcessoSMSCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscSMSHabilitarAcessoSMS());
        statusPorChamadaCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesDiscSMSStatusPorChamada());

        //////PROGRAMADOR ATIVE
        acessoProgramadorRemotoCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesAppProgramadorAcessoViaProgramadorRemoto());
        acessoAppCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesAppProgramadorAcessoViaAplicativo());
        habilitarNotificacaoCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesAppProgramadorHabilitarNotificacao());
        acessoNuvemCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesAppProgramadorHabilitarAcessoViaNuvem());

    }


    /**
     * Fills each PGM row from the memory service, taking the PGM number from each component's
     * name, then sets the options box on painelPgms. Unlike text fields, a JComboBox notifies its
     * ActionListeners when its selection is set from code, so the unit and configuration combos
     * also run onPgmSecondsChanged and onPgmTypeChanged here.
     */
    private void fillPgmFields() throws ParseException {
        for (Component comp : painelPgms.getComponents()) {
            if (comp instanceof JPanel) {
                for (Component comp2 : ((JPanel) comp).getComponents()) {
                    if (comp2 instanceof JTextField) {
                        JTextField pgmField = (JTextField) comp2;

                        // Name and time are tested separately rather than with else; the prefixes
                        // guarantee a field matches at most one of them.
                        if (pgmField.getName().contains(chaveNomePgm)) {
                            String chavePgm = pgmField.getName().replace(chaveNomePgm, "");
                            pgmField.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomePGM(Integer.parseInt(chavePgm)));
                        }

                        if (pgmField.getName().contains(chaveTempoAcionamentoPgm)) {
                            String chavePgm = pgmField.getName().replace(chaveTempoAcionamentoPgm, "");
                            String tempoPgm = ServiceLocator.getActive20BusAcessoMemoriaService().getTempoSemRetencaoPGM(Integer.parseInt(chavePgm));

                            // Valores acima de 200 são guardados com deslocamento de 200
                            boolean pgmRetido = false;
                            String intervaloPgm;
                            // Stored values above 200 are shown minus 200 with the unit combo at
                            // index 0 (min); others are shown as stored with index 1 (seg). For
                            // example 205 shows 5 under min, and 30 shows 30 under seg. The stored
                            // text must be an integer string.
                            if (Integer.parseInt(tempoPgm) > 200) {
                                intervaloPgm = String.valueOf(Integer.parseInt(tempoPgm) - 200);
                            } else {
                                intervaloPgm = tempoPgm;
                                pgmRetido = true;
                            }

                            // The text is set before the unit combo because selecting the combo
                            // runs onPgmSecondsChanged, which reads this field; for 205 it then
                            // finds 5 under min and stores it again.
                            pgmField.setText(String.valueOf(intervaloPgm));
                            // Picks the unit combo alias for this PGM number; a number outside 1
                            // to 16 selects nothing.
                            switch (chavePgm) {
                                case "1":
                                    pgmNoRetentionComboBox1.setSelectedIndex(pgmRetido ? 1 : 0);
                                    break;
                                case "2":
                                    pgmNoRetentionComboBox2.setSelectedIndex(pgmRetido ? 1 : 0);
                                    break;
                                case "3":
                                    pgmNoRetentionComboBox3.setSelectedIndex(pgmRetido ? 1 : 0);
                                    break;
                                case "4":
                                    pgmNoRetentionComboBox4.setSelectedIndex(pgmRetido ? 1 : 0);
                                    break;
                                case "5":
                                    pgmNoRetentionComboBox5.setSelectedIndex(pgmRetido ? 1 : 0);
                                    break;
                                case "6":
                                    pgmNoRetentionComboBox6.setSelectedIndex(pgmRetido ? 1 : 0);
                                    break;
                                case "7":
                                    pgmNoRetentionComboBox7.setSelectedIndex(pgmRetido ? 1 : 0);
                                    break;
                                case "8":
                                    pgmNoRetentionComboBox8.setSelectedIndex(pgmRetido ? 1 : 0);
                                    break;
                                case "9":
                                    pgmNoRetentionComboBox9.setSelectedIndex(pgmRetido ? 1 : 0);
                                    break;
                                case "10":
                                    pgmNoRetentionComboBox10.setSelectedIndex(pgmRetido ? 1 : 0);
                                    break;
                                case "11":
                                    pgmNoRetentionComboBox11.setSelectedIndex(pgmRetido ? 1 : 0);
                                    break;
                                case "12":
                                    pgmNoRetentionComboBox12.setSelectedIndex(pgmRetido ? 1 : 0);
                                    break;
                                case "13":
                                    pgmNoRetentionComboBox13.setSelectedIndex(pgmRetido ? 1 : 0);
                                    break;
                                case "14":
                                    pgmNoRetentionComboBox14.setSelectedIndex(pgmRetido ? 1 : 0);
                                    break;
                                case "15":
                                    pgmNoRetentionComboBox15.setSelectedIndex(pgmRetido ? 1 : 0);
                                    break;
                                case "16":
                                    pgmNoRetentionComboBox16.setSelectedIndex(pgmRetido ? 1 : 0);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    // Schedule fields also reached the JTextField test above but matched neither
                    // prefix; here they get their stored HH:MM through setValue.
                    if (comp2 instanceof JFormattedTextField) {
                        JFormattedTextField pgmHorario = (JFormattedTextField) comp2;

                        if (pgmHorario.getName().contains(chaveHorarioAcionamentoPgm)) {
                            // replaceAll treats the prefix as a regular expression, but the
                            // prefixes hold only letters, so it matches like replace.
                            String chavePgm = pgmHorario.getName().replaceAll(chaveHorarioAcionamentoPgm, "");
                            pgmHorario.setValue(ServiceLocator.getActive20BusAcessoMemoriaService().getHorarioAcionamentoPGM(Integer.parseInt(chavePgm)));
                        }
                        if (pgmHorario.getName().contains(chaveHorarioDesacionamentoPgm)) {
                            String chavePgm = pgmHorario.getName().replaceAll(chaveHorarioDesacionamentoPgm, "");
                            pgmHorario.setValue(ServiceLocator.getActive20BusAcessoMemoriaService().getHorarioDesacionamentoPGM(Integer.parseInt(chavePgm)));
                        }
                    }
                    // Unit combos are JComboBoxes too, but their names lack the configuration
                    // prefix, so only configuration combos are set here.
                    if (comp2 instanceof JComboBox) {
                        JComboBox comboBoxPGM = (JComboBox) comp2;

                        if (comboBoxPGM.getName().contains(chaveConfiguracaoPgm)) {
                            String chavePgm = comboBoxPGM.getName().replace(chaveConfiguracaoPgm, "");
                            try {
                                String[] itens = new String[comboBoxPGM.getItemCount()];

                                for (int i = 0; i < itens.length; i++) {
                                    itens[i] = String.valueOf(comboBoxPGM.getItemAt(i));
                                }

                                // Passes the combo's current item texts to getTipoPGM and selects
                                // the item it returns; an IllegalArgumentException is printed and
                                // the combo falls back to index 0.
                                comboBoxPGM.setSelectedItem(ServiceLocator.getActive20BusAcessoMemoriaService().getTipoPGM(Integer.parseInt(chavePgm), itens));
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace(System.err);
                                System.err.println("Zero");
                                comboBoxPGM.setSelectedIndex(0);
                            }
                        }
                    }
                }
            }
            // The only JCheckBox child of painelPgms is the opcoesPGM box, so this sets it once
            // per refresh.
            if (comp instanceof JCheckBox) {
                ((JCheckBox) comp).setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesPGM());
            }
        }
    }


    /**
     * Sets the options tab from the memory service; the duress digit combo's index is the digit
     * itself. Setting that index also fires the combo's ActionListener, which stores the same
     * digit again through onCoercionDigitChanged.
     */
    private void fillGeneralOptions() {
        digitoCoacaoCombo.setSelectedIndex(ServiceLocator.getActive20BusAcessoMemoriaService().getDigitoCoacao());
        senha6DigitosCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesGeraisSenha6Digitos());
        armeRapidoStayCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesGeraisArmeRapidoDoTipoStay());
        bipSireneTecladoCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesGeraisBipSireneArmarDesarmePeloTeclado());
        opcaoBipControleRemoto.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto());
        bloquearVisualizacaoProbleamasCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesGeraisBloquearVisualizacaoProblemas());
        bloqueiaTecladoSenhaErradaCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesGeraisBloqueiaTecladoErrarSenha5Vezes());
        inverterBipSireneCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesGeraisInverterBipDeSirene());
        bloquearArmeControladoZonaAbertaCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesGeraisBloquearArmeControleZonasAbertas());
        habilitaPanicoCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesPanicoHabilitaPanico());
        habilitaEmergenciaMedicaCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesPanicoHabilitaPanicoEmergenciaMedica());
        habilitaIncendioCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesPanicoHabilitaPanicoIncendio());
        panicoDisparaSireneCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesPanicoDisparaSirene());
        emergenciaMedicaDisparaSireneCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesPanicoEmergenciaMedicaDisparaSirene());
        incendioDisparaSireneCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesPanicoIncendioDisparaSirene());
        naoReportaArmeCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesEventoNaoReportaArmeEReportaDesarmeSomenteSeHouverDisparo());
        reportaPGMCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesEventoReportaAcionarEDesacionarPGM());
        restauraZonaCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesEventoRestauraZonaAposDisparoDeSirene());
        autoTesteSomenteComAlarmeArmadoCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesEventoAutoTesteSomenteComAlarmeArmado());
        reportaProgramacaoCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesEventoReportarEntrarSairAlterarProgramacao());
        reportaRondaCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesEventoReportaIniciarTerminarRondaOk());
        reportaProblemaRedeIpCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesEventoReportaProblemaComunicacaoDeRedeIp());
        resistorFimDeLinhaCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesZonaComfioComReistorFimDeLinha());
        disparaSireneCurtoZonaCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesZonaDisparaSireneComCurtoDeZonaEAlarmeDesarmado());
        zonaDuplaCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesZonaHabilitaZonaDupla());
        tamperZonaComFioCheckBox.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesZonaReconheciomentoTamperZonaComFio());
    }

	/**
	 * Same strings as CHAVE_PARTICAO_A_DISCADORA, CHAVE_PARTICAO_B_DISCADORA and
	 * CHAVE_PARTICAO_ELETRIFICADOR_DISCADORA.
	 */
	private static final String chaveParticaoA = "particaoADiscadora";

	private static final String chaveParticaoB = "particaoBDiscadora";

	private static final String chaveParticaoEletrificador = "particaoEletrificdorDiscadora";

	
	
	private JButton botaoAcaoZ;

	private JButton botaoAcaoA;

	private JButton botaoAcaoC;

	private JButton botaoAcaoE;

	private JButton botaoAcaoF;

	private JButton botaoAcaoG;

	private JButton botaoAcaoH;

	private JButton botaoAcaoI;

	private JButton botaoAcaoJ;

	private JButton actionButtonK;

	private JButton actionButtonL;

	
	/**
	 * Método usado para atualizar o nome de uma partição
	 * 
	 * @param evento campo de texto que vai ser atualizado
	 */
	private void atualizarNomeParticao(ComponentEvent evento)
	{
		// The field name is the partition number set in inicializarComponentes, so parseInt gives
		// 1 to 16; the text is stored as it stands, the length limit having been applied on
		// keyTyped.
		JTextField txtNomeParticao = (JTextField)evento.getSource();
		int indicePartiao = Integer.parseInt(txtNomeParticao.getName());
		String textoDigitado = txtNomeParticao.getText();
		
		ServiceLocator.getActive20BusAcessoMemoriaService().setNomeDaParticao(indicePartiao, textoDigitado);
	}

	
	/**
	 * Método usado para atualizar o número de partições
	 * 
	 * @param evento combo box quen vai ser atualizada
	 */
	private void atualizarNumeroParticoes(ActionEvent evento)
	{
		JComboBox combo = (JComboBox)evento.getSource();
		// Stores the index, not the label: choosing 4 stores 3, the inverse of how
		// atualizarAbaCentral reads the count back.
		ServiceLocator.getActive20BusAcessoMemoriaService().setNumeroDeParticoes(combo.getSelectedIndex());
	}

	
	/**
	 * Método usado somente para atualizar o campo contaDaParticao
	 * 
	 * @param event campo de texto referente à conta da partição
	 */
	private void atualizarContaParticao(ComponentEvent event)
	{
		// Same name-as-number lookup as atualizarNomeParticao; the account text is stored without
		// changing its case.
		JTextField campoContaParticao = (JTextField)event.getSource();
		int indicePartiao = Integer.parseInt(campoContaParticao.getName());
		String textoContaParticao = campoContaParticao.getText();

		ServiceLocator.getActive20BusAcessoMemoriaService().setContaDaParticao(indicePartiao, textoContaParticao);
		
		// Partition 1's account is kept in the central object as well as in the memory service.
		if(indicePartiao == 1)
			controleCentral.getCentral().setConta_particao_1(textoContaParticao);
		
	}


	/**
	 * @param event evento de mudança do campo de IP 1 de destino
	 */
	private void atualizarIp1Destino(ComponentEvent event)
	{
		// The destination IP text is stored as typed; its character limit was applied on keyTyped.
		String textoIpDestino = ((JTextField)event.getSource()).getText();
		ServiceLocator.getActive20BusAcessoMemoriaService().setIP1Destino(textoIpDestino);
	}


	/**
	 * @param event evento de mudança do campo de IP 2 de destino
	 */
	private void atualizarIp2Destino(ComponentEvent event)
	{
		String textoIpDestino = ((JTextField)event.getSource()).getText();
		ServiceLocator.getActive20BusAcessoMemoriaService().setIP2Destino(textoIpDestino);
	}


	/**
	 * 
	 * @param event evento de mudança do campo Porta da Central de monitoramento 1
	 */
	private void atualizarPortaDestino1(ComponentEvent event)
	{
		String textoPortaDestino = ((JTextField)event.getSource()).getText();
		ServiceLocator.getActive20BusAcessoMemoriaService().setPortaDestino1(textoPortaDestino);
	}


	/**
	 * 
	 * @param event evento de mudança do campo de Porta da central de monitoramento 2
	 */
	private void atualizarPortaDestino2(ComponentEvent event)
	{
		String textoPortaDestino = ((JTextField)event.getSource()).getText();
		ServiceLocator.getActive20BusAcessoMemoriaService().setPortaDestino2(textoPortaDestino);
	}


	/**
	 * 
	 * @param event campo de texto referente ao telefone de destino de reporte 1
	 */
	private void atualizarTelefoneReporte1(ComponentEvent event)
	{
		String textoTelefoneReporte = ((JTextField)event.getSource()).getText();
		ServiceLocator.getActive20BusAcessoMemoriaService().setTelefoneReporte1(textoTelefoneReporte);
	}


	/**
	 * 
	 * @param event campo de texto referente ao telefone de destino de reporte 2
	 */
	private void atualizarTelefoneReporte2(ComponentEvent event)
	{
		String textoTelefoneReporte = ((JTextField)event.getSource()).getText();
		ServiceLocator.getActive20BusAcessoMemoriaService().setTelefoneReporte2(textoTelefoneReporte);
	}


	/**
	 * 
	 * @param event campo de texto referente ao servidor NTP
	 */
	private void atualizarServidorNtp(ComponentEvent event)
	{
		// Reached from a lambda registered for key releases on servidorNTPCampo.
		String textoServidorNTP = ((JTextField)event.getSource()).getText();
		ServiceLocator.getActive20BusAcessoMemoriaService().setServidorNTP(textoServidorNTP);
	}


	/**
	 * 
	 * @param event checkbox Habilita reporte via Ethernet
	 */
	private void atualizarReporteViaEthernet(ActionEvent event)
	{
		// Stores the box state after the click has already toggled it, so isSelected is the new
		// value.
		JCheckBox check = (JCheckBox)event.getSource();
		ServiceLocator.getActive20BusAcessoMemoriaService().setReporteViaEthernet(check.isSelected());
	}


	/**
	 * 
	 * @param event checkbox Habilita reporte via GPRS
	 */
	private void atualizarReporteViaGprs(ActionEvent event)
	{
		JCheckBox check = (JCheckBox)event.getSource();
		ServiceLocator.getActive20BusAcessoMemoriaService().setReporteViaGPRS(check.isSelected());
	}


	/**
	 * 
	 * @param event checkbox Habilita reporte via Linha telefonica
	 */
	private void atualizarReporteViaLinhaTelefonica(ActionEvent event)
	{
		JCheckBox check = (JCheckBox)event.getSource();
		ServiceLocator.getActive20BusAcessoMemoriaService().setReporteViaLinhaTelefonica(check.isSelected());
	}


	/**
	 * 
	 * @param event checkbox Habilita modo dual
	 */
	private void atualizarReporteModoDuplo(ActionEvent event)
	{
		JCheckBox check = (JCheckBox)event.getSource();
		ServiceLocator.getActive20BusAcessoMemoriaService().setReporteModoDuplo(check.isSelected());
	}


	/**
	 * 
	 * @param event checkbox inverter Prioridade
	 */
	private void atualizarReporteInverterPrioridade(ActionEvent event)
	{
		JCheckBox check = (JCheckBox)event.getSource();
		ServiceLocator.getActive20BusAcessoMemoriaService().setReporteInverterPrioridade(check.isSelected());
	}


	/**
	 * 
	 * @param event campo APN 1 da Operadora de Telefonia
	 */
	private void atualizarApn1ConectarOperadora(ComponentEvent event)
	{
		String textoApn1Operadora = ((JTextField)event.getSource()).getText();
		ServiceLocator.getActive20BusAcessoMemoriaService().setAPN1ConectarOperadora(textoApn1Operadora);
	}


	/**
	 * 
	 * @param event campo APN 2 da Operadora de Telefonia
	 */
	private void atualizarApn2ConectarOperadora(ComponentEvent event)
	{
		String textoApn2Operadora = ((JTextField)event.getSource()).getText();
		ServiceLocator.getActive20BusAcessoMemoriaService().setAPN2ConectarOperadora(textoApn2Operadora);
	}


	/**
	 * 
	 * @param event campo Usuário da Operadora de Telefonia 1
	 */
	private void atualizarLoginOperadora1(ComponentEvent event)
	{
		String textoLoginOperadora = ((JTextField)event.getSource()).getText();
		ServiceLocator.getActive20BusAcessoMemoriaService().setLoginConectarOperadora1(textoLoginOperadora);
	}


	/**
	 * 
	 * @param event campo Usuário da Operadora de Telefonia 2
	 */
	private void atualizarLoginOperadora2(ComponentEvent event)
	{
		String textoLoginOperadora = ((JTextField)event.getSource()).getText();
		ServiceLocator.getActive20BusAcessoMemoriaService().setLoginConectarOperadora2(textoLoginOperadora);
	}


	/**
	 * 
	 * @param event campo Senha da Operadora de Telefonia 1
	 */
	private void atualizarSenhaOperadora1(ComponentEvent event)
	{
		String textoSenhaOperadora = ((JTextField)event.getSource()).getText();
		ServiceLocator.getActive20BusAcessoMemoriaService().setSenhaConectarOperadora1(textoSenhaOperadora);
	}


	/**
	 * 
	 * @param event campo Senha Operadora de Telefonia 2
	 */
	private void atualizarSenhaOperadora2(ComponentEvent event)
	{
		String textoSenhaOperadora = ((JTextField)event.getSource()).getText();
		ServiceLocator.getActive20BusAcessoMemoriaService().setSenhaConectarOperadora2(textoSenhaOperadora);
	}


	/**
	 * 
	 * @param event campo PIN da Operadora de telefonia 1
	 */
	private void atualizarPin1(ComponentEvent event)
	{
		String textoPinOperadora = ((JTextField)event.getSource()).getText();
		ServiceLocator.getActive20BusAcessoMemoriaService().setPIN1(textoPinOperadora);
	}


	/**
	 * 
	 * @param event campo PIN da Operadora de Telefonia 2
	 */
	private void atualizarPin2(ComponentEvent event)
	{
		String textoPinOperadora = ((JTextField)event.getSource()).getText();
		ServiceLocator.getActive20BusAcessoMemoriaService().setPIN2(textoPinOperadora);
	}


	/**
	 * 
	 * @param event atualizador do primeiro campo IP da central, 
	 * no campo o usuário informa o IP que a central deve alcançar via LAN
	 */
	private void atualizarIpCentral1(ComponentEvent event)
	{
		// The octet field that fired is the source, whether through a key release or a focus loss.
		JTextField campoInformacao = (JTextField)event.getSource();
		String textoIp = campoInformacao.getText();

		// The setter returns the text to display, possibly changed from what was typed, and the
		// field content is replaced with it on every call.
		campoInformacao.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setIPCentral1(textoIp));

		// Focus moves on only when three characters remain after the setter and the call came from
		// a key release; a FocusEvent from leaving the field never jumps. For example, typing 192
		// moves focus to campoIpCentral2 with its text selected.
		if(campoInformacao.getText().length() == 3 && !(event instanceof FocusEvent))
		{
			campoIpCentral2.requestFocus();
			campoIpCentral2.selectAll();
		}
	}


	/**
	 * 
	 * @param event atualizador do segundo campo IP da central, 
	 * no campo o usuário informa o IP que a central deve alcançar via LAN
	 */
	private void atualizarIpCentral2(ComponentEvent event)
	{
		// Same store-and-advance steps as atualizarIpCentral1, advancing to the third octet.
		JTextField campoInformacao = (JTextField)event.getSource();
		String textoIp = campoInformacao.getText();

		campoInformacao.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setIPCentral2(textoIp));

		if(campoInformacao.getText().length() == 3 && !(event instanceof FocusEvent))
		{
			campoIpCentral3.requestFocus();
			campoIpCentral3.selectAll();
		}
	}


	/**
	 * 
	 * @param event atualizador do terceiro campo IP da central, 
	 * no campo o usuário informa o IP que a central deve alcançar via LAN
	 */
	private void atualizarIpCentral3(ComponentEvent event)
	{
		// Same steps, advancing to the fourth octet.
		JTextField campoInformacao = (JTextField)event.getSource();
		String textoIp = campoInformacao.getText();

		campoInformacao.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setIPCentral3(textoIp));

		if(campoInformacao.getText().length() == 3 && !(event instanceof FocusEvent))
		{
			campoIpCentral4.requestFocus();
			campoIpCentral4.selectAll();
		}
	}

	
	/**
	 * 
	 * @param event atualizador do quarto campo IP da central, 
	 * no campo o usuário informa o IP que a central deve alcançar via LAN
	 */
	private void atualizarIpCentral4(ComponentEvent event)
	{
		// The last octet has no next field, so it only stores and redisplays the setter's result.
		JTextField campoInformacao = (JTextField)event.getSource();
		String textoIp = campoInformacao.getText();
		
		campoInformacao.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setIPCentral4(textoIp));
	}

	
	/**
	 * 
	 * @param event atualizador do primeiro campo da Máscara de redereço, 
	 * no campo o usuário informa a máscara da central que ela usará para alcançar via LAN
	 */
	private void atualizarMascaraCentral1(ComponentEvent event)
	{
		// Network mask octets follow the same rule as the IP octets: the setter's result replaces
		// the text, and three characters from a key release advance to the next octet.
		JTextField campoInformacao = (JTextField)event.getSource();
		String textoIp = campoInformacao.getText();

		campoInformacao.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setMascaraCentral1(textoIp));

		if(campoInformacao.getText().length() == 3 && !(event instanceof FocusEvent))
		{
			campoMascaraCentral2.requestFocus();
			campoMascaraCentral2.selectAll();
		}
	}


	/**
	 * 
	 * @param event atualizador do segundo campo da Máscara de redereço, 
	 * no campo o usuário informa a máscara da central que ela usará para alcançar via LAN
	 */
	private void atualizarMascaraCentral2(ComponentEvent event)
	{
		// Second mask octet, advancing to the third.
		JTextField campoInformacao = (JTextField)event.getSource();
		String textoIp = campoInformacao.getText();

		campoInformacao.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setMascaraCentral2(textoIp));

		if(campoInformacao.getText().length() == 3 && !(event instanceof FocusEvent))
		{
			campoMascaraCentral3.requestFocus();
			campoMascaraCentral3.selectAll();
		}
	}


	/**
	 * 
	 * @param event atualizador do terceiro campo da Máscara de redereço, 
	 * no campo o usuário informa a máscara da central que ela usará para alcançar via LAN
	 */
	private void atualizarMascaraCentral3(ComponentEvent event)
	{
		// Third mask octet, advancing to the fourth.
		JTextField campoInformacao = (JTextField)event.getSource();
		String textoIp = campoInformacao.getText();

		campoInformacao.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setMascaraCentral3(textoIp));

		if(campoInformacao.getText().length() == 3 && !(event instanceof FocusEvent))
		{
			campoMascaraCentral4.requestFocus();
			campoMascaraCentral4.selectAll();
		}
	}

	
	/**
	 * 
	 * @param event atualizador do quarto campo da Máscara de redereço, 
	 * no campo o usuário informa a máscara da central que ela usará para alcançar via LAN
	 */
	private void atualizarMascaraCentral4(ComponentEvent event)
	{
		// Fourth mask octet: stores and redisplays only.
		JTextField campoInformacao = (JTextField)event.getSource();
		String textoIp = campoInformacao.getText();
		
		campoInformacao.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setMascaraCentral4(textoIp));
	}

	
	/**
	 * 
	 * @param event atualizador do primeiro campo da Gateway de redereço, 
	 * no campo o usuário informa a Gateway da central que ela usará para alcançar via LAN
	 */
	private void atualizarGatewayCentral1(ComponentEvent event)
	{
		// Gateway octets use the same store-and-advance rule; the first advances to
		// campoGatewayCentral2.
		JTextField campoInformacao = (JTextField)event.getSource();
		String textoIp = campoInformacao.getText();

		campoInformacao.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setGatewayCentral1(textoIp));

		if(campoInformacao.getText().length() == 3 && !(event instanceof FocusEvent))
		{
			campoGatewayCentral2.requestFocus();
			campoGatewayCentral2.selectAll();
		}
	}


	/**
	 * 
	 * @param event atualizador do segundo campo da Gateway de redereço, 
	 * no campo o usuário informa a Gateway da central que ela usará para alcançar via LAN
	 */
	private void atualizarGatewayCentral2(ComponentEvent event)
	{
		// Second gateway octet, advancing to the third.
		JTextField campoInformacao = (JTextField)event.getSource();
		String textoIp = campoInformacao.getText();

		campoInformacao.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setGatewayCentral2(textoIp));

		if(campoInformacao.getText().length() == 3 && !(event instanceof FocusEvent))
		{
			campoGatewayCentral3.requestFocus();
			campoGatewayCentral3.selectAll();
		}
	}


	/**
	 * 
	 * @param event atualizador do terceiro campo da Gateway de redereço, 
	 * no campo o usuário informa a Gateway da central que ela usará para alcançar via LAN
	 */
	private void atualizarGatewayCentral3(ComponentEvent event)
	{
		// Third gateway octet, advancing to the fourth.
		JTextField campoInformacao = (JTextField)event.getSource();
		String textoIp = campoInformacao.getText();

		campoInformacao.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setGatewayCentral3(textoIp));

		if(campoInformacao.getText().length() == 3 && !(event instanceof FocusEvent))
		{
			campoGatewayCentral4.requestFocus();
			campoGatewayCentral4.selectAll();
		}
	}

	
	/**
	 * 
	 * @param event atualizador do quarto campo da Gateway de redereço, 
	 * no campo o usuário informa a Gateway da central que ela usará para alcançar via LAN
	 */
	private void atualizarGatewayCentral4(ComponentEvent event)
	{
		// Fourth gateway octet: stores and redisplays only.
		JTextField campoInformacao = (JTextField)event.getSource();
		String textoIp = campoInformacao.getText();
		
		campoInformacao.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setGatewayCentral4(textoIp));
	}

	
	/**
	 * 
	 * @param event atualizador do primeiro campo do Servidor DDNS de redereço, 
	 * no campo o usuário informa o Servidor DDNS da central que ela usará para alcançar via LAN
	 */
	private void atualizarServidorDdns1(ComponentEvent event)
	{
		// DDNS server octets use the same store-and-advance rule; the first advances to
		// campoServidorDdns2.
		JTextField campoInformacao = (JTextField)event.getSource();
		String textoIp = campoInformacao.getText();

		campoInformacao.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setServidorDDNS1(textoIp));

		if(campoInformacao.getText().length() == 3 && !(event instanceof FocusEvent))
		{
			campoServidorDdns2.requestFocus();
			campoServidorDdns2.selectAll();
		}
	}


	/**
	 * 
	 * @param event atualizador do segundo campo do Servidor DDNS de redereço, 
	 * no campo o usuário informa o Servidor DDNS da central que ela usará para alcançar via LAN
	 */
	private void atualizarServidorDdns2(ComponentEvent event)
	{
		// Second DDNS octet, advancing to the third.
		JTextField campoInformacao = (JTextField)event.getSource();
		String textoIp = campoInformacao.getText();

		campoInformacao.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setServidorDDNS2(textoIp));

		if(campoInformacao.getText().length() == 3 && !(event instanceof FocusEvent))
		{
			campoServidorDdns3.requestFocus();
			campoServidorDdns3.selectAll();
		}
	}


	/**
	 * 
	 * @param event atualizador do terceiro campo do Servidor DDNS de redereço, 
	 * no campo o usuário informa o Servidor DDNS da central que ela usará para alcançar via LAN
	 */
	private void atualizarServidorDdns3(ComponentEvent event)
	{
		// Third DDNS octet, advancing to the fourth.
		JTextField campoInformacao = (JTextField)event.getSource();
		String textoIp = campoInformacao.getText();

		campoInformacao.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setServidorDDNS3(textoIp));

		if(campoInformacao.getText().length() == 3 && !(event instanceof FocusEvent))
		{
			campoServidorDdns4.requestFocus();
			campoServidorDdns4.selectAll();
		}
	}

	
	/**
	 * 
	 * @param event atualizador do quarto campo do Servidor DDNS de redereço, 
	 * no campo o usuário informa o Servidor DDNS da central que ela usará para alcançar via LAN
	 */
	private void atualizarServidorDdns4(ComponentEvent event)
	{
		// Fourth DDNS octet: stores and redisplays only.
		JTextField campoInformacao = (JTextField)event.getSource();
		String textoIp = campoInformacao.getText();
		
		campoInformacao.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setServidorDDNS4(textoIp));
	}

	
	/**
	 * 
	 * @param event campo da Porta Ethernet de saída que a central deve usar
	 */
	private void atualizarPortaEthernetSaida(ComponentEvent event)
	{
		// The output port is stored as typed, after the 4-digit limit of limitarCampoPortaDestino.
		String textoPortaEthernetSaida = ((JTextField)event.getSource()).getText();
		ServiceLocator.getActive20BusAcessoMemoriaService().setPortaEthernetSaida(textoPortaEthernetSaida);
	}


	/**
	 * 
	 * @param event campo do SSID de sua rede wireless que a central deve usar
	 */
	private void atualizarSsidWiFi(ComponentEvent event)
	{
		String textoSsid = ((JTextField)event.getSource()).getText();
		ServiceLocator.getActive20BusAcessoMemoriaService().setSSIDWiFi(textoSsid);
	}


	/**
	 * 
	 * @param event campo preenchimento da senha rede wireless que a central deve usar
	 */
	private void atualizarSenhaWiFi(ComponentEvent event)
	{
		// Receives events from senhaWifiCampo, a JPasswordField, which the cast to JTextField
		// accepts.
		String textoSenha = ((JTextField)event.getSource()).getText();
		ServiceLocator.getActive20BusAcessoMemoriaService().setSenhaWiFi(textoSenha);
	}


	/**
	 * 
	 * @param event checkbox Habilita DHCP
	 */
	private void atualizarReporteHabilitarDhcp(ActionEvent event)
	{
		// DHCP is one flag in the memory service, read back by fillFieldsFromMemory.
		JCheckBox check = (JCheckBox)event.getSource();
		ServiceLocator.getActive20BusAcessoMemoriaService().setReporteHabilitarDHCP(check.isSelected());
	}


	/**
	 * @param event campo que armazena o número de telefone
	 */
	private void atualizarTelefone(ComponentEvent event)
	{
		// The phone index comes from the parent row panel's name, so telefone3 gives 3; the field
		// must stay a direct child of its row.
		JTextField campoTelefone = (JTextField) event.getSource();
		String telefoneDigitado = campoTelefone.getText();
		JPanel panel = (JPanel) campoTelefone.getParent();

		int indiceTelefone = Integer.parseInt(panel.getName().replace(CHAVE_TELEFONE, ""));

		ServiceLocator.getActive20BusAcessoMemoriaService().setTelefone(indiceTelefone, telefoneDigitado);
	}


	/**
	 * Método usado para atualizar o status da discadora Partição A
	 * @param evento campo de seleção dos telefones que vão receber as notificações
	 */
	public void atualizarDiscadoraParticaoA(ActionEvent evento)
	{
		// Same parent-name lookup as atualizarTelefone: a box in row telefone2 stores its state
		// for phone 2.
		JCheckBox chk = (JCheckBox)evento.getSource();
		JPanel pnl = (JPanel) chk.getParent();
		int indiceTelefone = Integer.parseInt(pnl.getName().replace(CHAVE_TELEFONE, ""));

		ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesDiscadoraParticaoA(indiceTelefone, chk.isSelected());
	}


	/**
	 * Método usado para atualizar o status da discadora Partição B
	 * @param evento campo de seleção dos telefones que vão receber as notificações
	 */
	public void atualizarDiscadoraParticaoB(ActionEvent evento)
	{
		// Partition B box of a row, stored for that row's phone index.
		JCheckBox chk = (JCheckBox)evento.getSource();
		JPanel pnl = (JPanel) chk.getParent();
		int indiceTelefone = Integer.parseInt(pnl.getName().replace(CHAVE_TELEFONE, ""));

		ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesDiscadoraParticaoB(indiceTelefone, chk.isSelected());
	}


	/**
	 * Método usado somente para receber a atualização referente à discadora de zonas da partição C
	 * @param evento campo de seleção
	 */
	public void atualizarDiscadoraParticaoC(ActionEvent evento)
	{
		JCheckBox chk = (JCheckBox)evento.getSource();
		JPanel pnl = (JPanel) chk.getParent();
		int indiceTelefone = Integer.parseInt(pnl.getName().replace(CHAVE_TELEFONE, ""));

		ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesDiscadoraParticaoC(indiceTelefone, chk.isSelected());
	}


	/**
	 * Método usado somente para receber a atualização referente à discadora de zonas da partição D
	 * @param evento campo de seleção
	 */
	public void atualizarDiscadoraParticaoD(ActionEvent evento)
	{
		JCheckBox chk = (JCheckBox)evento.getSource();
		JPanel pnl = (JPanel) chk.getParent();
		int indiceTelefone = Integer.parseInt(pnl.getName().replace(CHAVE_TELEFONE, ""));

		ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesDiscadoraParticaoD(indiceTelefone, chk.isSelected());
	}


	/**
	 * Método usado somente para receber a atualização referente à discadora de zonas do eletrificador
	 * @param evento campo de seleção
	 */
	public void atualizarDiscadoraEletrificador(ActionEvent evento)
	{
		// Electrifier box of a row, found by the name particaoEletrificdorDiscadora.
		JCheckBox chk = (JCheckBox)evento.getSource();
		JPanel pnl = (JPanel) chk.getParent();
		int indiceTelefone = Integer.parseInt(pnl.getName().replace(CHAVE_TELEFONE, ""));

		ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesDiscadoraEletrificador(indiceTelefone, chk.isSelected());
	}


	/** Método usado somente para receber a atualização referente à discadora 
	 * de eventos da linha telefônica
	 * @param evento campo de seleção
	 */
	public void atualizarDiscadoraLinhaTelefonica(ActionEvent evento)
	{
		// Phone-line box, column 3 of each row; it has no field alias and is reached only through
		// this handler.
		JCheckBox chk = (JCheckBox)evento.getSource();
		JPanel pnl = (JPanel) chk.getParent();
		int indiceTelefone = Integer.parseInt(pnl.getName().replace(CHAVE_TELEFONE, ""));

		ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesDiscadoraLinhaTelefonica(indiceTelefone, chk.isSelected());
	}


	/** Método usado somente para receber a atualização referente à discadora 
	 * de eventos por SMS
	 * @param evento campo de seleção 
	 */
	public void atualizarDiscadoraSMS(ActionEvent evento)
	{
		// SMS box of a row, registered by the literal sms case in adicionarListenersTelefones.
		JCheckBox chk = (JCheckBox)evento.getSource();
		JPanel pnl = (JPanel) chk.getParent();
		int indiceTelefone = Integer.parseInt(pnl.getName().replace(CHAVE_TELEFONE, ""));

		ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesDiscadoraSMS(indiceTelefone, chk.isSelected());
	}


	/** Método usado somente para receber a atualização referente à discadora 
	 * de eventos pelo módulo GPRS
	 * @param evento campo de seleção
	 */
	public void atualizarDiscadoraModuloGPRS(ActionEvent evento)
	{
		// GPRS box of a row, the one case matched by constant rather than literal.
		JCheckBox chk = (JCheckBox)evento.getSource();
		JPanel pnl = (JPanel) chk.getParent();
		int indiceTelefone = Integer.parseInt(pnl.getName().replace(CHAVE_TELEFONE, ""));

		ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesDiscadoraModuloGPRS(indiceTelefone, chk.isSelected());
	}


	/**
	 * @param event evento do checkbox de SMS no disparo
	 */
	private void atualizarOpcoesDiscSmsNoDispado(ActionEvent event)
	{
		// Each of these SMS and dialing handlers writes one flag taken from the box that fired.
		JCheckBox chk = (JCheckBox) event.getSource();
		ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesDiscSMSNoDispado(chk.isSelected());
	}


	/**
	 * @param event evento do checkbox de SMS no arme e desarme
	 */
	private void atualizarOpcoesDiscSmsNoArmeDesarme(ActionEvent event)
	{
		JCheckBox chk = (JCheckBox) event.getSource();
		ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesDiscSMSNoArmeDesarme(chk.isSelected());
	}


	/**
	 * @param event evento do checkbox de discar no disparo
	 */
	private void atualizarOpcoesDiscSmsDiscarNoDisparo(ActionEvent event)
	{
		JCheckBox chk = (JCheckBox) event.getSource();
		ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesDiscSMSDiscarNoDisparo(chk.isSelected());
	}


	/**
	 * @param event evento do checkbox de habilitar acesso por SMS
	 */
	private void atualizarOpcoesDiscSmsHabilitarAcessoSms(ActionEvent event)
	{
		JCheckBox chk = (JCheckBox) event.getSource();
		ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesDiscSMSHabilitarAcessoSMS(chk.isSelected());
	}


	/**
	 * @param event evento do checkbox de habilitar acesso telefônico
	 */
	private void atualizarOpcoesDiscSmsHabilitarAcessoTelefonico(ActionEvent event)
	{
		JCheckBox chk = (JCheckBox) event.getSource();
		ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesDiscSMSHabilitarAcessoTelefonico(chk.isSelected());
	}


	/**
	 * @param event evento do checkbox de status por chamada
	 */
	private void atualizarOpcoesDiscSmsStatusPorChamada(ActionEvent event)
	{
		JCheckBox chk = (JCheckBox) event.getSource();
		ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesDiscSMSStatusPorChamada(chk.isSelected());
	}


	/**
	 * @param event recebe as informações
	 */
	private void atualizarCabecalhoSms(KeyEvent event)
	{
		// Receives only KeyEvents, from the key-release handler of cabecalhoSMSCampo.
		String conteudo = ((JTextField) event.getSource()).getText();
		ServiceLocator.getActive20BusAcessoMemoriaService().setCabecalhoSMS(conteudo);
	}


	/**
	 * @param event recebe o caixa de autualização
	 */
	private void atualizarNumeroRings(ActionEvent event)
	{
		JComboBox combo = (JComboBox) event.getSource();
		ServiceLocator.getActive20BusAcessoMemoriaService().setNumeroRings(combo.getSelectedIndex());
	}


	/**
	 * @param event recebe o evento para atualização de um campo do número de série
	 */
	private void atualizarNumeroSerieNotificacao(ComponentEvent event)
	{
		// Used for both key release and focus loss; numeroSerieAplicativo7 gives index 7.
		JTextField campoNumeroSeriePrimeiroPlano = (JTextField) event.getSource();
		String textoNumeroSerieAplicativo = campoNumeroSeriePrimeiroPlano.getText();
		int indiceCampoNumeroSerieAplicativo = Integer.parseInt(campoNumeroSeriePrimeiroPlano.getName().replace("numeroSerieAplicativo", ""));

		ServiceLocator.getActive20BusAcessoMemoriaService().setNumeroSerieNotificacao(indiceCampoNumeroSerieAplicativo, textoNumeroSerieAplicativo);
	}


	/**
	 * @param event evento atualiza o valor para acesso programador remoto
	 */
	private void atualizarOpcoesAppProgramadorAcessoViaProgramadorRemoto(ActionEvent event)
	{
		// Application access handlers each store one flag from the box that fired;
		// fillFieldsFromMemory reads the four flags back.
		JCheckBox chechBox = (JCheckBox) event.getSource();
		ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesAppProgramadorAcessoViaProgramadorRemoto(chechBox.isSelected());
	}


	/**
	 * @param event evento atualiza o valor para acessar via aplicativo
	 */
	private void atualizarOpcoesAppProgramadorAcessoViaAplicativo(ActionEvent event)
	{
		JCheckBox chechBox = (JCheckBox) event.getSource();
		ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesAppProgramadorAcessoViaAplicativo(chechBox.isSelected());
	}


	/**
	 * @param event evento atualiza o valor de Habilitar Notificação
	 */
	private void atualizarOpcoesAppProgramadorHabilitarNotificacao(ActionEvent event)
	{
		JCheckBox chechBox = (JCheckBox) event.getSource();
		ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesAppProgramadorHabilitarNotificacao(chechBox.isSelected());
	}


	/**
	 * @param event evento atualiza o valor de Habilitar Acesso via Nuvem
	 */
	private void atualizarOpcoesAppProgramadorHabilitarAcessoViaNuvem(ActionEvent event)
	{
		JCheckBox chechBox = (JCheckBox) event.getSource();
		ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesAppProgramadorHabilitarAcessoViaNuvem(chechBox.isSelected());
	}


	/**
	 * @param event recebe o event para atualização do nome do domínio DDNS
	 */
	private void atualizarNomeDominioDdns(KeyEvent event)
	{
		// Stores the domain on each key release of nomeDominioDDNSCampo.
		String textoDominio = ((JTextField) event.getSource()).getText();
		ServiceLocator.getActive20BusAcessoMemoriaService().setNomeDominioDDNS(textoDominio);
	}


	/**
	 * @param event recebe o evento para atualização da senha
	 */
	private void atualizarSenhaDominioDdns(KeyEvent event)
	{
		// The source is senhaDominioCampo, a JPasswordField read through the JTextField cast.
		String textoSenha = ((JTextField) event.getSource()).getText();
		ServiceLocator.getActive20BusAcessoMemoriaService().setSenhaDominioDDNS(textoSenha);
	}


	/**
	 * @param event recebe o evento para atualização da porta do aplicativo móvel
	 */
	private void atualizarPortaAppMobile(KeyEvent event)
	{
		// The app port is stored as typed after the 4-digit port limit.
		String textoPortaAppMobile = ((JTextField) event.getSource()).getText();
		ServiceLocator.getActive20BusAcessoMemoriaService().setPortaAppMobile(textoPortaAppMobile);
	}


	/**
	 * @param event recebe o evento para atualização do nome da PGM
	 */
	private void atualizarNomePgm(EventObject event)
	{
		// Removes the literal nomePGM, the same text as chaveNomePgm; taking EventObject lets both
		// key and focus events reach it.
		JTextField campoNomePgm = (JTextField) event.getSource();
		String textoNomePgm = campoNomePgm.getText();
		int indiceCampoNomePgm = Integer.parseInt(campoNomePgm.getName().replace("nomePGM", ""));

		ServiceLocator.getActive20BusAcessoMemoriaService().setNomePGM(indiceCampoNomePgm, textoNomePgm);
	}

    private javax.swing.JButton primeiroBotao;

    private javax.swing.JButton segundoBotao;

    private javax.swing.JButton quartoBotao;

    private javax.swing.JButton sextoBotao;

    private javax.swing.JButton setimoBotao;

    private javax.swing.JCheckBox terceiraCaixaOpcao;


    /**
     * Stores the number before the first hyphen of the selected item for the PGM named in the
     * combo; for example item 11 - Aciona e desaciona no horário programado in configuracaoPGM5
     * stores 11 for PGM 5.
     */
    private void onPgmTypeChanged(ActionEvent evt) {
        JComboBox pgmTypeComboBox = (JComboBox) evt.getSource();
        int numero = Integer.parseInt(pgmTypeComboBox.getName().replace("configuracaoPGM", ""));
        // The items start with two digits, a space and a hyphen, so split and trim give the code;
        // option 24 added by atualizarOpcoesAcionamento follows the same form.
        int valor = Integer.parseInt(pgmTypeComboBox.getSelectedItem().toString().split("-")[0].trim());
        ServiceLocator.getActive20BusAcessoMemoriaService().setTipoPGM(numero, valor);
    }


    /**
     * Stores the typed time together with the unit index of the same PGM's combo, then shows the
     * setter's returned text. For example, with the combo on seg, typing 30 passes 30 and 1.
     */
    private void onPgmActivationTimeChanged(ComponentEvent evt) {
        JTextField pgmTimeField = (JTextField) evt.getSource();
        String valor = pgmTimeField.getText();
        int numero = Integer.parseInt(pgmTimeField.getName().replace("tempoAcionamentoPGM", ""));
        // A PGM number outside 1 to 16 matches no case, so nothing is stored and the text is left
        // unchanged.
        switch (numero) {
            case 1:
                valor = ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, valor, pgmNoRetentionComboBox1.getSelectedIndex());
                break;
            case 2:
                valor = ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, valor, pgmNoRetentionComboBox2.getSelectedIndex());
                break;
            case 3:
                valor = ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, valor, pgmNoRetentionComboBox3.getSelectedIndex());
                break;
            case 4:
                valor = ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, valor, pgmNoRetentionComboBox4.getSelectedIndex());
                break;
            case 5:
                valor = ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, valor, pgmNoRetentionComboBox5.getSelectedIndex());
                break;
            case 6:
                valor = ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, valor, pgmNoRetentionComboBox6.getSelectedIndex());
                break;
            case 7:
                valor = ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, valor, pgmNoRetentionComboBox7.getSelectedIndex());
                break;
            case 8:
                valor = ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, valor, pgmNoRetentionComboBox8.getSelectedIndex());
                break;
            case 9:
                valor = ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, valor, pgmNoRetentionComboBox9.getSelectedIndex());
                break;
            case 10:
                valor = ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, valor, pgmNoRetentionComboBox10.getSelectedIndex());
                break;
            case 11:
                valor = ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, valor, pgmNoRetentionComboBox11.getSelectedIndex());
                break;
            case 12:
                valor = ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, valor, pgmNoRetentionComboBox12.getSelectedIndex());
                break;
            case 13:
                valor = ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, valor, pgmNoRetentionComboBox13.getSelectedIndex());
                break;
            case 14:
                valor = ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, valor, pgmNoRetentionComboBox14.getSelectedIndex());
                break;
            case 15:
                valor = ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, valor, pgmNoRetentionComboBox15.getSelectedIndex());
                break;
            case 16:
                valor = ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, valor, pgmNoRetentionComboBox16.getSelectedIndex());
                break;
        }
        // The field is rewritten only when the returned text differs, so ordinary typing keeps the
        // caret where it is.
        if (!pgmTimeField.getText().equals(valor)) {
            pgmTimeField.setText(valor);
        }
    }


    /**
     * Runs whenever a unit combo's selection is set, including by fillPgmFields. Switching to min
     * (index 0) caps the time at 55: a field holding 90 is stored as 55 and shows the setter's
     * result, 40 is stored unchanged, and an empty field stores nothing. Switching to seg (index
     * 1) always stores the current text and shows the returned value.
     */
    private void onPgmSecondsChanged(ActionEvent evt) {
        JComboBox minSegComboBox = (JComboBox) evt.getSource();
        int numero = Integer.parseInt(minSegComboBox.getName().replace("min_Seg_PGM", ""));
        if (minSegComboBox.getSelectedIndex() == 0) {
            switch (numero) {
                case 1:
                    // The empty test comes first because Integer.parseInt would throw on an empty
                    // string.
                    if (!pgmTimeField1.getText().isEmpty()) {
                        if (Integer.parseInt(pgmTimeField1.getText()) > 55) {
                            pgmTimeField1.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", minSegComboBox.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField1.getText(), minSegComboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 2:
                    if (!pgmTimeField2.getText().isEmpty()) {
                        if (Integer.parseInt(pgmTimeField2.getText()) > 55) {
                            pgmTimeField2.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", minSegComboBox.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField2.getText(), minSegComboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 3:
                    if (!pgmTimeField3.getText().isEmpty()) {
                        if (Integer.parseInt(pgmTimeField3.getText()) > 55) {
                            pgmTimeField3.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", minSegComboBox.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField3.getText(), minSegComboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 4:
                    if (!pgmTimeField4.getText().isEmpty()) {
                        if (Integer.parseInt(pgmTimeField4.getText()) > 55) {
                            pgmTimeField4.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", minSegComboBox.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField4.getText(), minSegComboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 5:
                    if (!pgmTimeField5.getText().isEmpty()) {
                        if (Integer.parseInt(pgmTimeField5.getText()) > 55) {
                            pgmTimeField5.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", minSegComboBox.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField5.getText(), minSegComboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 6:
                    if (!pgmTimeField6.getText().isEmpty()) {
                        if (Integer.parseInt(pgmTimeField6.getText()) > 55) {
                            pgmTimeField6.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", minSegComboBox.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField6.getText(), minSegComboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 7:
                    if (!pgmTimeField7.getText().isEmpty()) {
                        if (Integer.parseInt(pgmTimeField7.getText()) > 55) {
                            pgmTimeField7.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", minSegComboBox.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField7.getText(), minSegComboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 8:
                    if (!pgmTimeField8.getText().isEmpty()) {
                        if (Integer.parseInt(pgmTimeField8.getText()) > 55) {
                            pgmTimeField8.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", minSegComboBox.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField8.getText(), minSegComboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 9:
                    if (!pgmTimeField9.getText().isEmpty()) {
                        if (Integer.parseInt(pgmTimeField9.getText()) > 55) {
                            pgmTimeField9.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", minSegComboBox.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField9.getText(), minSegComboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 10:
                    if (!pgmTimeField10.getText().isEmpty()) {
                        if (Integer.parseInt(pgmTimeField10.getText()) > 55) {
                            pgmTimeField10.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", minSegComboBox.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField10.getText(), minSegComboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 11:
                    if (!pgmTimeField11.getText().isEmpty()) {
                        if (Integer.parseInt(pgmTimeField11.getText()) > 55) {
                            pgmTimeField11.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", minSegComboBox.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField11.getText(), minSegComboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 12:
                    if (!pgmTimeField12.getText().isEmpty()) {
                        if (Integer.parseInt(pgmTimeField12.getText()) > 55) {
                            pgmTimeField12.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", minSegComboBox.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField12.getText(), minSegComboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 13:
                    if (!pgmTimeField13.getText().isEmpty()) {
                        if (Integer.parseInt(pgmTimeField13.getText()) > 55) {
                            pgmTimeField13.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", minSegComboBox.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField13.getText(), minSegComboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 14:
                    if (!pgmTimeField14.getText().isEmpty()) {
                        if (Integer.parseInt(pgmTimeField14.getText()) > 55) {
                            pgmTimeField14.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", minSegComboBox.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField14.getText(), minSegComboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 15:
                    if (!pgmTimeField15.getText().isEmpty()) {
                        if (Integer.parseInt(pgmTimeField15.getText()) > 55) {
                            pgmTimeField15.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", minSegComboBox.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField15.getText(), minSegComboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 16:
                    if (!pgmTimeField16.getText().isEmpty()) {
                        if (Integer.parseInt(pgmTimeField16.getText()) > 55) {
                            pgmTimeField16.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", minSegComboBox.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField16.getText(), minSegComboBox.getSelectedIndex());
                        }
                    }
                    break;
            }
        } else {
            // Under seg the text is passed as it stands, empty included, and the field always
            // shows what the setter returns.
            switch (numero) {
                case 1:
                    pgmTimeField1.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField1.getText(), minSegComboBox.getSelectedIndex()));
                    break;
                case 2:
                    pgmTimeField2.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField2.getText(), minSegComboBox.getSelectedIndex()));
                    break;
                case 3:
                    pgmTimeField3.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField3.getText(), minSegComboBox.getSelectedIndex()));
                    break;
                case 4:
                    pgmTimeField4.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField4.getText(), minSegComboBox.getSelectedIndex()));
                    break;
                case 5:
                    pgmTimeField5.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField5.getText(), minSegComboBox.getSelectedIndex()));
                    break;
                case 6:
                    pgmTimeField6.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField6.getText(), minSegComboBox.getSelectedIndex()));
                    break;
                case 7:
                    pgmTimeField7.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField7.getText(), minSegComboBox.getSelectedIndex()));
                    break;
                case 8:
                    pgmTimeField8.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField8.getText(), minSegComboBox.getSelectedIndex()));
                    break;
                case 9:
                    pgmTimeField9.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField9.getText(), minSegComboBox.getSelectedIndex()));
                    break;
                case 10:
                    pgmTimeField10.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField10.getText(), minSegComboBox.getSelectedIndex()));
                    break;
                case 11:
                    pgmTimeField11.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField11.getText(), minSegComboBox.getSelectedIndex()));
                    break;
                case 12:
                    pgmTimeField12.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField12.getText(), minSegComboBox.getSelectedIndex()));
                    break;
                case 13:
                    pgmTimeField13.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField13.getText(), minSegComboBox.getSelectedIndex()));
                    break;
                case 14:
                    pgmTimeField14.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField14.getText(), minSegComboBox.getSelectedIndex()));
                    break;
                case 15:
                    pgmTimeField15.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField15.getText(), minSegComboBox.getSelectedIndex()));
                    break;
                case 16:
                    pgmTimeField16.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField16.getText(), minSegComboBox.getSelectedIndex()));
                    break;
            }
        }
    }


    /**
     * Stores the schedule text for the PGM named in the field and, when the service returns a
     * different string, sets it as the field value so the mask shows the corrected time.
     */
    private void onPgmActivationScheduleChanged(ComponentEvent evt) {
        JFormattedTextField pgmScheduleField = (JFormattedTextField) evt.getSource();
        int numero = Integer.parseInt(pgmScheduleField.getName().replace(chaveHorarioAcionamentoPgm, ""));
        String resultado = ServiceLocator.getActive20BusAcessoMemoriaService().setHorarioAcionamentoPGM(numero, pgmScheduleField.getText());
        // getText includes the mask's placeholder zeros, so an untouched field is stored as 00:00.
        if (!pgmScheduleField.getText().equals(resultado)) {
            pgmScheduleField.setValue(resultado);
        }
    }


    /**
     * Same steps as onPgmActivationScheduleChanged for the deactivation time.
     */
    private void onPgmDeactivationScheduleChanged(ComponentEvent evt) {
        JFormattedTextField pgmScheduleField = (JFormattedTextField) evt.getSource();
        int numero = Integer.parseInt(pgmScheduleField.getName().replace(chaveHorarioDesacionamentoPgm, ""));
        String resultado = ServiceLocator.getActive20BusAcessoMemoriaService().setHorarioDesacionamentoPGM(numero, pgmScheduleField.getText());
        if (!pgmScheduleField.getText().equals(resultado)) {
            pgmScheduleField.setValue(resultado);
        }
    }


    /**
     * The PGM options flag is one value for all PGMs, set by the single box at the bottom of the
     * PGM tab.
     */
    private void onPgmOptionToggled(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesPGM(checkBox.isSelected());
    }


    /**
     * Each option handler below reads isSelected from the box that fired and passes it to the
     * matching memory-service setter; they are reached through the ActionPerformed wrappers that
     * caixa registered.
     */
    private void onGeneralPassword6DigitsToggled(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesGeraisSenha6Digitos(checkBox.isSelected());
    }


    private void onQuickArmStayToggled(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesGeraisArmeRapidoDoTipoStay(checkBox.isSelected());
    }


    private void onBipSirenKeyboardToggled(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesGeraisBipSireneArmarDesarmePeloTeclado(checkBox.isSelected());
    }


    private void onBipSirenRemoteToggled(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto(checkBox.isSelected());
    }


    private void onViewProblemsToggled(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesGeraisBloquearVisualizacaoProblemas(checkBox.isSelected());
    }


    private void onKeyboardLockAfter5ErrorsToggled(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesGeraisBloqueiaTecladoErrarSenha5Vezes(checkBox.isSelected());
    }


    private void onInvertSirenBipToggled(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesGeraisInverterBipDeSirene(checkBox.isSelected());
    }


    private void onArmBlockOpenZonesToggled(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesGeraisBloquearArmeControleZonasAbertas(checkBox.isSelected());
    }


    private void onPanicEnableToggled(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesPanicoHabilitaPanico(checkBox.isSelected());
    }


    private void onPanicMedicalToggled(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesPanicoHabilitaPanicoEmergenciaMedica(checkBox.isSelected());
    }


    private void onPanicFireToggled(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesPanicoHabilitaPanicoIncendio(checkBox.isSelected());
    }

    private void onPanicSirenChanged(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesPanicoDisparaSirene(checkBox.isSelected());
    }


    private void onMedicalPanicSirenChanged(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesPanicoEmergenciaMedicaDisparaSirene(checkBox.isSelected());
    }


    private void onFirePanicSirenChanged(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesPanicoIncendioDisparaSirene(checkBox.isSelected());
    }


    private void onNoReportArmDisarmOnAlarm(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesEventoNaoReportaArmeEReportaDesarmeSomenteSeHouverDisparo(checkBox.isSelected());
    }


    private void onReportPgmActivation(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesEventoReportaAcionarEDesacionarPGM(checkBox.isSelected());
    }


    private void onRestoreZoneAfterSiren(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesEventoRestauraZonaAposDisparoDeSirene(checkBox.isSelected());
    }


    private void onAutoTestArmedOnly(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesEventoAutoTesteSomenteComAlarmeArmado(checkBox.isSelected());
    }


    private void onReportEnterExitChanged(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesEventoReportarEntrarSairAlterarProgramacao(checkBox.isSelected());
    }


    private void onReportStartEndRound(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesEventoReportaIniciarTerminarRondaOk(checkBox.isSelected());
    }


    private void onReportNetworkProblem(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesEventoReportaProblemaComunicacaoDeRedeIp(checkBox.isSelected());
    }


    private void onZoneResistorEol(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesZonaComfioComResistorFimDeLinha(checkBox.isSelected());
    }


    private void onZoneSirenShortCircuit(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesZonaDisparaSireneComCurtoDeZonaEAlarmeDesarmado(checkBox.isSelected());
    }


    private void onZoneDualEnable(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesZonaHabilitaZonaDupla(checkBox.isSelected());
    }


    private void onZoneTamperWired(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesZonaReconheciomentoTamperZonaComFio(checkBox.isSelected());
    }


    /**
     * The combo lists 0 to 9, so the index is the digit.
     */
    private void onCoercionDigitChanged(ActionEvent evt) {
        JComboBox comboBox = (JComboBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setDigitoCoacao(comboBox.getSelectedIndex());
    }


    /**
     * Colours an enabled menu item and leaves a disabled one as it is. With the hover colour
     * 251,177,47 the text becomes 45,45,45, and with the normal colour 45,45,45 it becomes
     * 255,255,255.
     */
    private void styleMenuItem(JMenuItem menuItem, int r, int g, int b) {
        if (menuItem.isEnabled()) {
            menuItem.setArmed(false);
            menuItem.setContentAreaFilled(false);
            menuItem.setBackground(new Color(r, g, b));
            // Each text channel is 255 where the background channel is 45, otherwise 45
            menuItem.setForeground(new Color(
                    r == 45 ? 255 : 45,
                    g == 45 ? 255 : 45,
                    b == 45 ? 255 : 45
            ));
            menuItem.setOpaque(true);
            menuItem.setFocusable(false);
        }
    }


    /**
     * Removes the focus listener added in the constructor; without this the manager would keep
     * calling it for every focus change in the application after the window closes. It then
     * re-enables the main window's buttons.
     */
    @Override
    public void dispose() {
        super.dispose();
        // Runs after super.dispose, so the frame is already released when the listener is removed.
        KeyboardFocusManager.getCurrentKeyboardFocusManager().removePropertyChangeListener(ouvinteFocoSelecionarTudo);
        restoreButtonsStatus();
    }


    /**
     * ControlePrincial's buttons are turned back on whenever this frame is disposed.
     */
    private void restoreButtonsStatus() {
        ControlePrincial.getInstance().alterarStatusBotoes(true);
    }


    /**
     * Affects only the two hidden duplicate receive buttons.
     */
    public void habilitarBotaoReceberProgramacao(boolean habilitado) {
        botaoAcaoI.setEnabled(habilitado);
        botaoAcaoJ.setEnabled(habilitado);
    }

    private JButton botaoAcao12;

    private JButton botaoAcao13;

    private JCheckBox caixaOpcao56;


    /**
     * The selected tab index becomes the button-bar mode, and true marks the refresh as following
     * data from the central for the device tabs.
     */
    private void aoMudarAba(ChangeEvent evt) {
        updateButtonVisibility(abasPrincipais.getSelectedIndex());
        atualizarTela(true);
    }


    /**
     * Each limiter passes the key event, a character class and a maximum length to
     * limitarNumMaxDigitosTxtFld, which runs on keyTyped before the character is inserted; this
     * one allows 9 letters or digits.
     */
    private void limitarCampoAlfanumerico9(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().
                limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 9);
    }


    /**
     * The client name may hold up to 50 characters of the CAMPO_NOME_CLIENTE class.
     */
    private void limitarCampoNomeCliente(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().
                limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.CAMPO_NOME_CLIENTE, 50);
    }


    /**
     * Accounts allow at most 4 characters among digits and letters A to F.
     */
    private void limitarCampoHexadecimal(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().
                limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS_DE_A_ATE_F, 4);
    }


    /**
     * Called on every resize of abasPrincipais, whichever tab is showing.
     */
    private void ajustarScrollPaineis(ComponentEvent evt) {
        panelZonas.ajustarScroll();
        panelUsuarios.ajustarScroll();
        panelTeclado.ajustarScroll();
    }


    /**
     * Key-release wrappers like this one forward the KeyEvent unchanged to the handler that stores
     * the value, which accepts it as a ComponentEvent.
     */
    private void aoDigitarIp1Destino(KeyEvent evt) {
        atualizarIp1Destino(evt);
    }


    private void aoDigitarIp2Destino(KeyEvent evt) {
        atualizarIp2Destino(evt);
    }


    private void aoDigitarPortaDestino1(KeyEvent evt) {
        atualizarPortaDestino1(evt);
    }


    /**
     * Ports accept at most 4 digits.
     */
    private void limitarCampoPortaDestino(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().
                limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS, 4);
    }


    private void aoDigitarPortaDestino2(KeyEvent evt) {
        atualizarPortaDestino2(evt);
    }


    private void aoDigitarLoginOperadora1(KeyEvent evt) {
        atualizarLoginOperadora1(evt);
    }


    /**
     * Operator passwords accept up to 12 letters or digits.
     */
    private void limitarCampoSenhaOperadora1(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().
                limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 12);
    }


    private void aoDigitarSenhaOperadora1(KeyEvent evt) {
        atualizarSenhaOperadora1(evt);
    }


    private void limitarCampoSenhaOperadora2(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().
                limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 12);
    }


    private void aoDigitarPin1(KeyEvent evt) {
        atualizarPin1(evt);
    }


    /**
     * PINs accept at most 4 digits, although the field is 5 columns wide.
     */
    private void limitarCampoPin(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().
                limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS, 4);
    }


    private void aoDigitarLoginOperadora2(KeyEvent evt) {
        atualizarLoginOperadora2(evt);
    }


    private void aoDigitarSenhaOperadora2(KeyEvent evt) {
        atualizarSenhaOperadora2(evt);
    }


    private void aoDigitarPin2(KeyEvent evt) {
        atualizarPin2(evt);
    }


    private void aoDigitarApn1(KeyEvent evt) {
        atualizarApn1ConectarOperadora(evt);
    }


    /**
     * APNs accept up to 36 letters or digits.
     */
    private void limitarCampoApn(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().
                limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 36);
    }


    /**
     * Thin wrappers: each is what caixa registered for a communication box and forwards the event
     * unchanged to the handler that stores the flag.
     */
    private void aoAlterarReporteModoDuplo(java.awt.event.ActionEvent evt) {
        atualizarReporteModoDuplo(evt);
    }


    private void aoAlterarReporteViaGprs(java.awt.event.ActionEvent evt) {
        atualizarReporteViaGprs(evt);
    }


    private void aoAlterarReporteViaEthernet(java.awt.event.ActionEvent evt) {
        atualizarReporteViaEthernet(evt);
    }


    private void aoAlterarReporteInverterPrioridade(java.awt.event.ActionEvent evt) {
        atualizarReporteInverterPrioridade(evt);
    }


    private void aoDigitarApn2(KeyEvent evt) {

        atualizarApn2ConectarOperadora(evt);
    }


    private void aoAlterarDiscSmsDiscarNoDisparo(java.awt.event.ActionEvent evt) {
        atualizarOpcoesDiscSmsDiscarNoDisparo(evt);
    }


    private void aoAlterarDiscSmsHabilitarAcessoSms(java.awt.event.ActionEvent evt) {
        atualizarOpcoesDiscSmsHabilitarAcessoSms(evt);
    }


    private void aoAlterarDiscSmsNoArmeDesarme(java.awt.event.ActionEvent evt) {
        atualizarOpcoesDiscSmsNoArmeDesarme(evt);
    }


    private void aoAlterarDiscSmsStatusPorChamada(java.awt.event.ActionEvent evt) {
        atualizarOpcoesDiscSmsStatusPorChamada(evt);
    }


    private void aoAlterarDiscSmsNoDisparo(java.awt.event.ActionEvent evt) {
        atualizarOpcoesDiscSmsNoDispado(evt);
    }


    private void aoAlterarAppHabilitarNotificacao(java.awt.event.ActionEvent evt) {
        atualizarOpcoesAppProgramadorHabilitarNotificacao(evt);
    }


    private void aoAlterarAppAcessoViaNuvem(java.awt.event.ActionEvent evt) {
        atualizarOpcoesAppProgramadorHabilitarAcessoViaNuvem(evt);
    }


    private void aoAlterarAppAcessoViaAplicativo(java.awt.event.ActionEvent evt) {
        atualizarOpcoesAppProgramadorAcessoViaAplicativo(evt);
    }


    private void aoAlterarAppAcessoViaProgramadorRemoto(java.awt.event.ActionEvent evt) {
        atualizarOpcoesAppProgramadorAcessoViaProgramadorRemoto(evt);
    }


    /**
     * Wrappers for the options tab, each forwarding to the on... handler that stores one flag.
     */
    private void autoTestArmedOnlyActionPerformed(java.awt.event.ActionEvent evt) {
        onAutoTestArmedOnly(evt);
    }


    private void reportPgmActivationActionPerformed(java.awt.event.ActionEvent evt) {
        onReportPgmActivation(evt);
    }


    private void restoreZoneAfterSirenActionPerformed(java.awt.event.ActionEvent evt) {
        onRestoreZoneAfterSiren(evt);
    }


    private void noReportArmDisarmOnAlarmActionPerformed(java.awt.event.ActionEvent evt) {
        onNoReportArmDisarmOnAlarm(evt);
    }


    private void reportEnterExitActionPerformed(java.awt.event.ActionEvent evt) {
        onReportEnterExitChanged(evt);
    }


    private void panicSirenActionPerformed(java.awt.event.ActionEvent evt) {
        onPanicSirenChanged(evt);
    }


    private void panicMedicalActionPerformed(java.awt.event.ActionEvent evt) {
        onPanicMedicalToggled(evt);
    }


    private void panicFireActionPerformed(java.awt.event.ActionEvent evt) {
        onPanicFireToggled(evt);
    }


    private void panicEnableActionPerformed(java.awt.event.ActionEvent evt) {
        onPanicEnableToggled(evt);
    }


    private void medicalPanicSirenActionPerformed(java.awt.event.ActionEvent evt) {
        onMedicalPanicSirenChanged(evt);
    }


    private void reportStartEndRoundActionPerformed(java.awt.event.ActionEvent evt) {
        onReportStartEndRound(evt);
    }


    private void reportNetworkProblemActionPerformed(java.awt.event.ActionEvent evt) {
        onReportNetworkProblem(evt);
    }



    private void zoneDualEnableActionPerformed(java.awt.event.ActionEvent evt) {
        onZoneDualEnable(evt);
    }


    private void zoneResistorEolActionPerformed(java.awt.event.ActionEvent evt) {
        onZoneResistorEol(evt);
    }


    private void zoneTamperWiredActionPerformed(java.awt.event.ActionEvent evt) {
        onZoneTamperWired(evt);
    }


    private void bipSirenRemoteActionPerformed(java.awt.event.ActionEvent evt) {
        onBipSirenRemoteToggled(evt);
    }


    private void quickArmStayActionPerformed(java.awt.event.ActionEvent evt) {
        onQuickArmStayToggled(evt);
    }


    private void bipSirenKeyboardActionPerformed(java.awt.event.ActionEvent evt) {
        onBipSirenKeyboardToggled(evt);
    }


    private void generalPassword6DigitsActionPerformed(java.awt.event.ActionEvent evt) {
        onGeneralPassword6DigitsToggled(evt);
    }


    private void viewProblemsActionPerformed(java.awt.event.ActionEvent evt) {
        onViewProblemsToggled(evt);
    }



    private void firePanicSirenActionPerformed(java.awt.event.ActionEvent evt) {
        onFirePanicSirenChanged(evt);
    }



    /**
     * Hover colours for buttons: an enabled button turns 251,177,47 on entry, and
     * setFocusable(false) keeps it from taking keyboard focus.
     */
    private void aoEntrarMouseBotao(java.awt.event.MouseEvent evt) {
        JButton source = (JButton) evt.getSource();
        if (source.isEnabled()) {
            source.setContentAreaFilled(false);
            source.setBackground(new Color(251, 177, 47));
            source.setOpaque(true);
            source.setFocusable(false);
        }
    }


    /**
     * On exit every button returns to 45,45,45, enabled or not.
     */
    private void aoSairMouseBotao(java.awt.event.MouseEvent evt) {
        JButton source = (JButton) evt.getSource();
        source.setContentAreaFilled(false);
        source.setBackground(new Color(45, 45, 45));
        source.setOpaque(true);
        source.setFocusable(false);
    }


    /**
     * Disconnects only when the button reads Desconectar, a direct connection; under ActiveNet it
     * only closes, and encerrarJanela runs even when disconnecting failed.
     */
    private void aoClicarDeslogarCentral(java.awt.event.ActionEvent evt) {
        try {
            if (botaoConexao.getText().compareTo("Desconectar") == 0) {
                controleCentral.desconectar();
            }
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
        encerrarJanela();
    }


    /**
     * Opens the diagnostic screen through the controller with this frame as parent; failures are
     * printed and logged.
     */
    private void aoClicarDiagnostico(java.awt.event.ActionEvent evt) {
        try {
            controleCentral.abrirTelaDiagnostico(this);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }


    private void keyboardLockAfter5ErrorsActionPerformed(java.awt.event.ActionEvent evt) {
        onKeyboardLockAfter5ErrorsToggled(evt);
    }


//--------------------------------- BARRA DE MENU ----------------------------------------------------------   
    private void aoMoverMouseMenuItem(java.awt.event.MouseEvent evt) {
        // Menu items use the same hover and normal colours as the buttons, through styleMenuItem.
        styleMenuItem((JMenuItem) evt.getSource(), 251, 177, 47);
    }


    private void aoSairMouseMenuItem(java.awt.event.MouseEvent evt) {
        styleMenuItem((JMenuItem) evt.getSource(), 45, 45, 45);
    }


    /**
     * Shows the wait cursor while controleCentral.conectarSerial(true) runs on the event thread;
     * the finally block restores the menu item's normal colours and the default cursor whether or
     * not it succeeded.
     */
    private void aoClicarConectarSerial(java.awt.event.ActionEvent evt) {
        try {
            setCursor(new Cursor(Cursor.WAIT_CURSOR));
            controleCentral.conectarSerial(true);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        } finally {
            styleMenuItem((JMenuItem) evt.getSource(), 45, 45, 45);
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }


    /**
     * Same as aoClicarConectarSerial, but connects over SSL to the fixed port and host given in
     * the call.
     */
    private void aoClicarConectarEthernet(java.awt.event.ActionEvent evt) {
        try {
            setCursor(new Cursor(Cursor.WAIT_CURSOR));
            controleCentral.conectarEthernetSSL("9080", "192.168.0.82");
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        } finally {
            styleMenuItem((JMenuItem) evt.getSource(), 45, 45, 45);
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }


    private void aoDigitarSsidWiFi(KeyEvent evt) {
        atualizarSsidWiFi(evt);
    }


    /**
     * Arrow keys are skipped because the store rewrites the text through setText, which would move
     * the caret back to the end.
     */
    private void aoDigitarServidorDdns4(KeyEvent evt) {
        int numeroTecla = evt.getKeyCode();
        if (numeroTecla == KeyEvent.VK_RIGHT || numeroTecla == KeyEvent.VK_LEFT) {//setinha pra direita ou esquerda
            return;
        }
        atualizarServidorDdns4(evt);
    }


    private void aoDigitarServidorDdns3(KeyEvent evt) {
        int numeroTecla = evt.getKeyCode();
        if (numeroTecla == KeyEvent.VK_RIGHT || numeroTecla == KeyEvent.VK_LEFT) {//setinha pra direita ou esquerda
            return;
        }
        atualizarServidorDdns3(evt);
    }


    private void aoDigitarServidorDdns2(KeyEvent evt) {
        int numeroTecla = evt.getKeyCode();
        if (numeroTecla == KeyEvent.VK_RIGHT || numeroTecla == KeyEvent.VK_LEFT) {//setinha pra direita ou esquerda
            return;
        }
        atualizarServidorDdns2(evt);
    }


    private void aoDigitarServidorDdns1(KeyEvent evt) {
        int numeroTecla = evt.getKeyCode();
        if (numeroTecla == KeyEvent.VK_RIGHT || numeroTecla == KeyEvent.VK_LEFT) {//setinha pra direita ou esquerda
            return;
        }
        atualizarServidorDdns1(evt);
    }


    /**
     * Gateway key handlers follow the same arrow rule before storing and advancing.
     */
    private void aoDigitarGatewayCentral4(KeyEvent evt) {
        int numeroTecla = evt.getKeyCode();
        if (numeroTecla == KeyEvent.VK_RIGHT || numeroTecla == KeyEvent.VK_LEFT) {//setinha pra direita ou esquerda
            return;
        }
        atualizarGatewayCentral4(evt);
    }


    private void aoDigitarGatewayCentral3(KeyEvent evt) {
        int numeroTecla = evt.getKeyCode();
        if (numeroTecla == KeyEvent.VK_RIGHT || numeroTecla == KeyEvent.VK_LEFT) {//setinha pra direita ou esquerda
            return;
        }
        atualizarGatewayCentral3(evt);
    }


    private void aoDigitarGatewayCentral2(KeyEvent evt) {
        int numeroTecla = evt.getKeyCode();
        if (numeroTecla == KeyEvent.VK_RIGHT || numeroTecla == KeyEvent.VK_LEFT) {//setinha pra direita ou esquerda
            return;
        }
        atualizarGatewayCentral2(evt);
    }


    private void aoDigitarGatewayCentral1(KeyEvent evt) {
        int numeroTecla = evt.getKeyCode();
        if (numeroTecla == KeyEvent.VK_RIGHT || numeroTecla == KeyEvent.VK_LEFT) {//setinha pra direita ou esquerda
            return;
        }
        atualizarGatewayCentral1(evt);
    }


    /**
     * Mask key handlers follow the same arrow rule.
     */
    private void aoDigitarMascaraCentral4(KeyEvent evt) {
        int numeroTecla = evt.getKeyCode();
        if (numeroTecla == KeyEvent.VK_RIGHT || numeroTecla == KeyEvent.VK_LEFT) {//setinha pra direita ou esquerda
            return;
        }
        atualizarMascaraCentral4(evt);
    }


    private void aoDigitarMascaraCentral3(KeyEvent evt) {
        int numeroTecla = evt.getKeyCode();
        if (numeroTecla == KeyEvent.VK_RIGHT || numeroTecla == KeyEvent.VK_LEFT) {//setinha pra direita ou esquerda
            return;
        }
        atualizarMascaraCentral3(evt);
    }


    private void aoDigitarMascaraCentral2(KeyEvent evt) {
        int numeroTecla = evt.getKeyCode();
        if (numeroTecla == KeyEvent.VK_RIGHT || numeroTecla == KeyEvent.VK_LEFT) {//setinha pra direita ou esquerda
            return;
        }
        atualizarMascaraCentral2(evt);
    }


    private void aoDigitarMascaraCentral1(KeyEvent evt) {
        int numeroTecla = evt.getKeyCode();
        if (numeroTecla == KeyEvent.VK_RIGHT || numeroTecla == KeyEvent.VK_LEFT) {//setinha pra direita ou esquerda
            return;
        }
        atualizarMascaraCentral1(evt);
    }


    /**
     * IP key handlers follow the same arrow rule; only a key release can trigger the auto-advance.
     */
    private void aoDigitarIpCentral4(KeyEvent evt) {
        int numeroTecla = evt.getKeyCode();
        if (numeroTecla == KeyEvent.VK_RIGHT || numeroTecla == KeyEvent.VK_LEFT) {//setinha pra direita ou esquerda
            return;
        }
        atualizarIpCentral4(evt);
    }


    private void aoDigitarIpCentral3(KeyEvent evt) {
        int numeroTecla = evt.getKeyCode();
        if (numeroTecla == KeyEvent.VK_RIGHT || numeroTecla == KeyEvent.VK_LEFT) {//setinha pra direita ou esquerda
            return;
        }
        atualizarIpCentral3(evt);
    }


    private void aoDigitarIpCentral2(KeyEvent evt) {
        int numeroTecla = evt.getKeyCode();
        if (numeroTecla == KeyEvent.VK_RIGHT || numeroTecla == KeyEvent.VK_LEFT) {//setinha pra direita ou esquerda
            return;
        }
        atualizarIpCentral2(evt);
    }


    private void aoDigitarPortaEthernetSaida(KeyEvent evt) {
        atualizarPortaEthernetSaida(evt);
    }


    /**
     * Octet fields accept at most 3 digits.
     */
    private void limitarCampoNumerico3(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().
                limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS, 3);
    }


    /**
     * First IP octet, same arrow rule before store and advance.
     */
    private void aoDigitarIpCentral1(KeyEvent evt) {
        int numeroTecla = evt.getKeyCode();
        if (numeroTecla == KeyEvent.VK_RIGHT || numeroTecla == KeyEvent.VK_LEFT) {//setinha pra direita ou esquerda
            return;
        }
        atualizarIpCentral1(evt);
    }



    /**
     * Stores the partition name on each key release.
     */
    private void aoDigitarNomeParticao(KeyEvent evt) {

        atualizarNomeParticao(evt);
    }


    /**
     * Copy and paste filtering happens on key press, before any text changes.
     */
    private void bloquearCopiarColarNomeParticao(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }


    /**
     * Stores the account on each key release, mirroring partition 1 into the central.
     */
    private void aoDigitarContaParticao(KeyEvent evt) {
        atualizarContaParticao(evt);
    }


    private void bloquearCopiarColarContaParticao(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }


    private void bloquearCopiarColarTelefone1(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }


    private void bloquearCopiarColarTelefone2(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }


    private void bloquearCopiarColarTelefone3(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }


    private void bloquearCopiarColarTelefone4(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }


    private void bloquearCopiarColarNomeProprietario(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }


    private void bloquearCopiarColarNomeSaida(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }


    private void bloquearCopiarColarNomeParticaoLista(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }


    /**
     * An octet left empty becomes 0 before it is stored, so the service never receives an empty
     * first octet; passing the FocusEvent also stops the auto-advance.
     */
    private void aoPerderFocoIpCentral1(java.awt.event.FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("0");
        }
        atualizarIpCentral1(evt);
    }


    private void bloquearCopiarColarLogin(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }


    /**
     * Destination IPs accept up to 40 characters of the class that also allows IPv6 text.
     */
    private void limitarCampoIpDestino(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().
                limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.CAMPO_IP_DESTINO_COM_IPV6, 40);
    }


    /**
     * NTP server and DDNS domain accept up to 32 letters or digits.
     */
    private void limitarCampoAlfanumerico32(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().
                limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 32);
    }


    private void limitarCampoTexto9(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().
                limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 9);
    }


    /**
     * Stores the SMS header on each key release.
     */
    private void aoDigitarCabecalhoSms(KeyEvent evt) {
        atualizarCabecalhoSms(evt);
    }


    private void limitarCampoTexto32(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().
                limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 32);
    }


    private void limitarCampoAlfanumerico4(KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().
                limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 4);
    }


    /**
     * Stores the DDNS domain on each key release.
     */
    private void aoDigitarNomeDominioDdns(KeyEvent evt) {
        atualizarNomeDominioDdns(evt);
    }


    private void aoDigitarPortaAppMobile(KeyEvent evt) {
        atualizarPortaAppMobile(evt);
    }


    /**
     * Forwards duress-digit selections to onCoercionDigitChanged.
     */
    private void coercionDigitActionPerformed(java.awt.event.ActionEvent evt) {
        onCoercionDigitChanged(evt);
    }


    /**
     * Forwards partition-count selections, including those set from code in atualizarAbaCentral.
     */
    private void aoAlterarNumeroParticoes(java.awt.event.ActionEvent evt) {
        atualizarNumeroParticoes(evt);
    }


    /**
     * Each key release pushes the whole client name to the controller.
     */
    private void aoDigitarNomeCliente(KeyEvent evt) {
        controleCentral.atualizaNomeDoCliente(((JTextField) evt.getSource()).getText());
    }


    /**
     * Only a central with a non-zero serial is saved and disconnected: the central is written
     * through the central service, the connection is closed according to the button label, the
     * message thread is stopped and any bootloader has its protocol settings reset. The window is
     * closed in every case afterwards.
     */
    private void aoFecharJanela(java.awt.event.WindowEvent evt) {
        if (controleCentral.getCentral().getSerial() != 0) {
            try {
                ServiceLocator.getCentralService().update(controleCentral.getCentral());
                // Desconectar means a direct connection, closed at once; Online means ActiveNet,
                // whose keep-alive thread is stopped before disconnecting.
                if (botaoConexao.getText().compareTo("Desconectar") == 0) {
                    controleCentral.desconectar();
                } else if (botaoConexao.getText().compareTo("Online") == 0) {
                    ServiceLocator.getActive20BusComunicacaoService().pararThreadControladorKeepAlive();
                    controleCentral.desconectar();
                }
                // The message thread is stopped for any label, Conectar included, once the serial
                // is non-zero.
                ServiceLocator.getActive20BusComunicacaoService().pararThreadMensagemRecebida();
                Bootloader bootloader = ServiceLocator.getActive20BusComunicacaoService().getBootloader();
                if (bootloader != null) {
                    bootloader.reinicializarConfiguracoesProtocoloBootloader();
                }
            } catch (Exception e) {
                e.printStackTrace(System.err);
                new GeradorLog(e).salvarLog();
            }
        }
        encerrarJanela();

    }


    private void aoRedimensionarPainelMonitoramento(ComponentEvent evt) {
    }


    /**
     * Opens the monitoring screen for the current central with this frame as parent, then keeps
     * this frame focusable and visible; failures are printed and logged.
     */
    private void aoClicarTelaInicial(java.awt.event.ActionEvent evt) {
        try {
            try {
                controleCentral.abrirTelaMonitorar(controleCentral.getCentral(), this);
                this.setFocusable(true);
                this.setVisible(true);
            } catch (Exception e) {
                e.printStackTrace(System.err);
                new GeradorLog(e).salvarLog();
            }
        } catch (IllegalArgumentException iaex) {
            iaex.printStackTrace(System.err);
            new GeradorLog(iaex).salvarLog();
        }
    }


    /**
     * The controller gets the current client name first, so the report uses the text now in the
     * field.
     */
    private void aoClicarGerarRelatorio(java.awt.event.ActionEvent evt) {
        controleCentral.atualizaNomeDoCliente(this.campoNomeArquivo.getText());
        controleCentral.gerarRelatorio();
    }


    /**
     * Sends every tab's programming; when the controller returns a list, its first two elements
     * are shown as a message over this frame.
     */
    private void aoClicarEnviarProgramacao(java.awt.event.ActionEvent evt) {
        try {
            List mensagemUsuario = controleCentral.enviarProgramacao(NUMERO_TODAS_ABAS);
            if (mensagemUsuario != null) {
                UtilMensagens.getUtil().mostraMensagem(
                        (String) mensagemUsuario.get(0),
                        (String) mensagemUsuario.get(1), this, true);
            }
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }


    /**
     * Receives every tab; failures are printed and logged rather than shown to the user.
     */
    private void aoClicarReceberProgramacao(java.awt.event.ActionEvent evt) {
        try {
            controleCentral.receberProgramacao(NUMERO_TODAS_ABAS);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }


    /**
     * Connection state is read from the button label: Desconectar for a direct connection, Online
     * for ActiveNet.
     */
    public boolean botoesSetadosComoConectado() {
        return (botaoConexao.getText().compareTo("Desconectar") == 0
                || botaoConexao.getText().compareTo("Online") == 0);
    }


	
	/**
	 * Does nothing while the button is disabled, as it is under ActiveNet. With the label Conectar
	 * it only opens the serial and Ethernet popup 13 by 35 pixels from the button's corner, and
	 * the wait cursor set here is reset at once in finally. Any other label disconnects.
	 */
	private void alternarConexao(ActionEvent evt) {
		if (botaoConexao.isEnabled()) {
			if (botaoConexao.getText().compareTo("Conectar")==0) {
				menuPopup.show(botaoConexao, 13,35);
				try {
					setCursor(new Cursor(Cursor.WAIT_CURSOR));
				} catch (Exception ex) {
					ex.printStackTrace(System.err);

					GeradorLog geradorLog = new GeradorLog(ex);
					geradorLog.salvarLog();
				} finally {
					setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				}
			} else {
				try {
					controleCentral.desconectar();
				} catch (Exception ex) {
					ex.printStackTrace(System.err);

					GeradorLog geradorLog = new GeradorLog(ex);
					geradorLog.salvarLog();
				}
			}
		}
	}


	/**
	 * Sends only the tab that is showing, with a code equal to its tab index: 0 central, 1 zones,
	 * 2 users, 3 times, 4 communication, 5 keypad, 6 PGM, 7 options, 8 wireless, 9 bus. The events
	 * tab sends nothing. Inner panels such as painelProgramacaoGd are tested, and isShowing is
	 * true for them while their tab is selected.
	 */
	private void enviarProgramacaoPainelAtivo(java.awt.event.ActionEvent evt) {
		try {
			if (painelProgramacaoGd.isShowing()) {
				controleCentral.enviarProgramacao(0);
			} else if (panelZonas.isShowing()) {
				controleCentral.enviarProgramacao(1);
			} else if (panelUsuarios.isShowing()) {
				// Only the users tab shows the returned message, built from the first two list
				// elements.
				List listaRetorno = controleCentral.enviarProgramacao(NUMERO_ABA_USUARIO);
				if(listaRetorno != null) {
					UtilMensagens
					.getUtil()
					.mostraMensagem(
							(String) listaRetorno.get(0),
							(String) listaRetorno.get(1), this,
							true);
				}
			} else if (panelTempos.isShowing()) {
				controleCentral.enviarProgramacao(3);
			} else if (painelAbaPrincipal.isShowing()) {
				controleCentral.enviarProgramacao(4);
			} else if (panelTeclado.isShowing()) {
				controleCentral.enviarProgramacao(5);
			} else if (painelPgms.isShowing()) {
				controleCentral.enviarProgramacao(6);
			} else if (painelProgramacaoGo.isShowing()) {
				controleCentral.enviarProgramacao(7);
			} else if (panelProgramarDispositivosSemFio.isShowing()) {
				controleCentral.enviarProgramacao(8);
			} else if (panelProgramarDispositivosBarramento.isShowing()) {
				controleCentral.enviarProgramacao(9);
			}
		} catch (Exception ex) {
			ex.printStackTrace(System.err);

			GeradorLog geradorLog = new GeradorLog(ex);
			geradorLog.salvarLog();
		}
	}


	/**
	 * Receives only the tab that is showing, with the same codes as enviarProgramacaoPainelAtivo;
	 * the events tab receives nothing here.
	 */
	private void receberProgramacaoPainelAtivo(java.awt.event.ActionEvent evt) {
		try {
			if (painelProgramacaoGd.isShowing()) {
				controleCentral.receberProgramacao(0);
			} else if (panelZonas.isShowing()) {
				controleCentral.receberProgramacao(1);
			} else if (panelUsuarios.isShowing()) {
				controleCentral.receberProgramacao(NUMERO_ABA_USUARIO);
			} else if (panelTempos.isShowing()) {
				controleCentral.receberProgramacao(3);
			} else if (painelAbaPrincipal.isShowing()) {
				controleCentral.receberProgramacao(4);
			} else if (panelTeclado.isShowing()) {
				controleCentral.receberProgramacao(5);
			} else if (painelPgms.isShowing()) {
				controleCentral.receberProgramacao(6);
			} else if (painelProgramacaoGo.isShowing()) {
				controleCentral.receberProgramacao(7);
			} else if (panelProgramarDispositivosSemFio.isShowing()) {
				controleCentral.receberProgramacao(8);
			} else if (panelProgramarDispositivosBarramento.isShowing()) {
				controleCentral.receberProgramacao(9);
			}
		} catch (Exception ex) {
			ex.printStackTrace(System.err);

			GeradorLog geradorLog = new GeradorLog(ex);
			geradorLog.salvarLog();
		}
	}


	/**
	 * Saves under the client name typed in campoNomeArquivo and shows the confirmation only when
	 * the controller returns true.
	 */
	private void salvarProgramacaoEmArquivo(java.awt.event.ActionEvent evt) {
		if (controleCentral.salvarProgramacao(campoNomeArquivo.getText())) {
			UtilMensagens
			.getUtil()
			.mostraMensagem(
					"Programa\u00e7\u00e3o salva em arquivo.",
					"", this, false);
		}
	}


	/**
	 * Opens a programming file through the controller and refreshes the visible tab from the
	 * loaded data.
	 */
	private void abrirArquivoProgramacao(java.awt.event.ActionEvent evt) {
		try {
					
				controleCentral.abrirArquivo();
				// The central's wireless device list is cleared after opening, and the refresh
				// passes false so the device tabs reload from memory.
				controleCentral.getCentral().setDispositivos(null);		
				atualizarTela(false);
				
		} catch (Exception ex) {
			ex.printStackTrace(System.err);

			GeradorLog geradorLog = new GeradorLog(ex);
			geradorLog.salvarLog();
		}
	}




	/**
	 * The Wi-Fi password accepts up to 24 letters or digits.
	 */
	private void limitarDigitosAlfaNumericos24(
			java.awt.event.KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(
				evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 24);
	}


	/**
	 * Filters copy and paste keys on key press for most communication fields.
	 */
	private void bloquearColarCopiaCampo(java.awt.event.KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
	}



	/**
	 * 12 letters or digits, used by the DDNS password, the operator logins and the SMS header.
	 */
	private void limitarDigitosAlfaNumericos12(
			java.awt.event.KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(
				evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 12);
	}

	
	/**
	 * Requests the event buffer only while the events tab is showing; updateButtonVisibility shows
	 * this button only on tab 10.
	 */
	private void receberBufferEventos(java.awt.event.ActionEvent evt) {
		if (panelBufferDeEventos.isShowing()) {
			try {
				controleCentral.receberBuffer();
			} catch (Exception ex) {
				ex.printStackTrace(System.err);

				GeradorLog geradorLog = new GeradorLog(ex);
				geradorLog.salvarLog();
			}
		}
	}

	
	private void bloquearColarCopiaCampoB(java.awt.event.KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
	}
	
	// Campos numericos: vazio ao perder o foco vira "0"
	private void focoPerdidoCampoQ(java.awt.event.FocusEvent evt) {
		if(((JTextField)evt.getSource()).getText().equals("")){
			((JTextField)evt.getSource()).setText("0");
		}
		atualizarIpCentral2(evt);
	}
	
	/**
	 * The remaining focus-lost handlers apply the same empty-to-0 rule before storing: R and S
	 * serve IP octets 3 and 4, T to W the mask, X, Y, Z and A the gateway, and BB to EE the DDNS
	 * server.
	 */
	private void focoPerdidoCampoR(java.awt.event.FocusEvent evt) {
		if(((JTextField)evt.getSource()).getText().equals("")){
			((JTextField)evt.getSource()).setText("0");
		}
		atualizarIpCentral3(evt);
	}
	
	/**
	 * Fourth IP octet; as a FocusEvent, it never triggers an advance.
	 */
	private void focoPerdidoCampoS(java.awt.event.FocusEvent evt) {
		if(((JTextField)evt.getSource()).getText().equals("")){
			((JTextField)evt.getSource()).setText("0");
		}
		atualizarIpCentral4(evt);
	}
	
	private void focoPerdidoCampoT(java.awt.event.FocusEvent evt) {
		if(((JTextField)evt.getSource()).getText().equals("")){
			((JTextField)evt.getSource()).setText("0");
		}
		atualizarMascaraCentral1(evt);
	}
	
	private void focoPerdidoCampoU(java.awt.event.FocusEvent evt) {
		if(((JTextField)evt.getSource()).getText().equals("")){
			((JTextField)evt.getSource()).setText("0");
		}
		atualizarMascaraCentral2(evt);
	}
	
	private void focoPerdidoCampoV(java.awt.event.FocusEvent evt) {
		if(((JTextField)evt.getSource()).getText().equals("")){
			((JTextField)evt.getSource()).setText("0");
		}
		atualizarMascaraCentral3(evt);
	}
	
	private void focoPerdidoCampoW(java.awt.event.FocusEvent evt) {
		if(((JTextField)evt.getSource()).getText().equals("")){
			((JTextField)evt.getSource()).setText("0");
		}
		atualizarMascaraCentral4(evt);
	}
	
	private void focoPerdidoCampoX(java.awt.event.FocusEvent evt) {
		if(((JTextField)evt.getSource()).getText().equals("")){
			((JTextField)evt.getSource()).setText("0");
		}
		atualizarGatewayCentral1(evt);
	}
	
	private void focoPerdidoCampoY(java.awt.event.FocusEvent evt) {
		if(((JTextField)evt.getSource()).getText().equals("")){
			((JTextField)evt.getSource()).setText("0");
		}
		atualizarGatewayCentral2(evt);
	}
	
	private void focoPerdidoCampoZ(java.awt.event.FocusEvent evt) {
		if(((JTextField)evt.getSource()).getText().equals("")){
			((JTextField)evt.getSource()).setText("0");
		}
		atualizarGatewayCentral3(evt);
	}
	
	private void focoPerdidoCampoA(java.awt.event.FocusEvent evt) {
		if(((JTextField)evt.getSource()).getText().equals("")){
			((JTextField)evt.getSource()).setText("0");
		}
		atualizarGatewayCentral4(evt);
	}
	
	private void focoPerdidoCampoBB(java.awt.event.FocusEvent evt) {
		if(((JTextField)evt.getSource()).getText().equals("")){
			((JTextField)evt.getSource()).setText("0");
		}
		atualizarServidorDdns1(evt);
	}
	
	private void focoPerdidoCampoCC(java.awt.event.FocusEvent evt) {
		if(((JTextField)evt.getSource()).getText().equals("")){
			((JTextField)evt.getSource()).setText("0");
		}
		atualizarServidorDdns2(evt);
	}
	
	private void focoPerdidoCampoDD(java.awt.event.FocusEvent evt) {
		if(((JTextField)evt.getSource()).getText().equals("")){
			((JTextField)evt.getSource()).setText("0");
		}
		atualizarServidorDdns3(evt);
	}
	
	private void focoPerdidoCampoEE(java.awt.event.FocusEvent evt) {
		if(((JTextField)evt.getSource()).getText().equals("")){
			((JTextField)evt.getSource()).setText("0");
		}
		atualizarServidorDdns4(evt);
	}
	

	private void bloquearColarCopiaCampoC(java.awt.event.KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
	}



	private void limitarDigitosIpDestino40(
			java.awt.event.KeyEvent evt) {
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(
				evt, EnumTipoDeDadosTextField.CAMPO_IP_DESTINO, 40);
	}




	
	/**
	 * Same hover colours as aoEntrarMouseBotao, applied only to enabled buttons.
	 */
	private void destacarBotaoAoEntrar(java.awt.event.MouseEvent evt) {
		JButton botao = (JButton) evt.getSource();

		if(botao.isEnabled()){
			botao.setContentAreaFilled(false);
			botao.setBackground(new Color(251, 177, 47));
			botao.setOpaque(true);
			botao.setFocusable(false);
		}
		
	}

	
	/**
	 * Same normal colours as aoSairMouseBotao, applied whether or not the button is enabled.
	 */
	private void restaurarBotaoAoSair(java.awt.event.MouseEvent evt) {
		JButton botao = (JButton) evt.getSource();
		
		botao.setContentAreaFilled(false);
		botao.setBackground(new Color(45, 45, 45));
		botao.setOpaque(true);
		botao.setFocusable(false);
		
	}


	/**
	 * The modal key dialog is shown on the event thread; the chosen key is then read on its own
	 * thread. The thread is a daemon, so it does not keep the JVM running on exit.
	 */
	private void atualizarFirmwareBeta(java.awt.event.ActionEvent evt) {
		// setVisible blocks here because the dialog is modal, so by the time the thread starts the
		// user's choice and key are final.
		KeyBetaView keyBetaView = new KeyBetaView(this, true);
		keyBetaView.setVisible(true);
		// The thread uses the bootloader's own communication, connection type and controller, not
		// this window's field, since the local controleCentral shadows it, and passes true with
		// the typed key to configurarProtocoloBootloader.
		Thread th = new Thread(() -> {
			if(keyBetaView.isIniciarAtualizacaoPorKeyBeta()){
				try{
					IComunicacao meioDeConexao = ServiceLocator.getActive20BusComunicacaoService().getBootloader().getComunicacao();
					EnumMeioDeConexao enumMeioDeConexao = ServiceLocator.getActive20BusComunicacaoService().getBootloader().getMeioDeConexao();
					IControleCentral controleCentral = ServiceLocator.getActive20BusComunicacaoService().getBootloader().getControleCentral();
					ServiceLocator.getActive20BusComunicacaoService().configurarProtocoloBootloader(meioDeConexao, controleCentral.getCentral(), enumMeioDeConexao, controleCentral, true, keyBetaView.getKeyBetaValue());
				}
				catch(Exception ex){
					Logger.getLogger(Active20BusView.class.getName()).log(
							Level.SEVERE, null, ex);
					GeradorLog geradorLog = new GeradorLog(ex);
					geradorLog.salvarLog();
				}
			}
		});

		// The thread is named thAtualizacaoBeta so it can be told apart in thread dumps and logs.
		th.setName("thAtualizacaoBeta");
		th.setDaemon(true);
		th.start();

	}


	// Seis cliques seguidos que nao sejam do botao esquerdo ou do meio alternam a visibilidade do botao de modo servico
	private void tratarCliqueModoServico(java.awt.event.MouseEvent evt) {
		// The toggle works only on a serial connection to firmware 6.0 or later, the same test
		// habilitarBotoes uses for botaoCompilar.
		boolean deixarVisivelOBotaoModoServico = ((controleCentral.getMeioDeConexao() != null && controleCentral
				.getMeioDeConexao().getMeioDeConexao().equals("Serial")) && (UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(controleCentral.getCentral())));

		if (deixarVisivelOBotaoModoServico) {

			// Example: six right clicks in a row bring the count to 6 and toggle the button; a
			// left or middle click in between resets the count to 0.
			if (evt.getButton() == MouseEvent.BUTTON1
					|| evt.getButton() == MouseEvent.BUTTON2) {
				contadorCliquesMouse = 0;
			} else {
				contadorCliquesMouse++;
			}
			// If the sixth counted click comes from a button other than the right one, the count
			// resets without toggling.
			if (contadorCliquesMouse == 6) {
				contadorCliquesMouse = 0;
				if (evt.getButton() == MouseEvent.BUTTON3) {
					botaoModoServico.setVisible(!botaoModoServico.isVisible());
				}
			}
		}


	}

	
	/**
	 * Re-applies the version-dependent parts: the users tab, the arm-block option shown only from
	 * firmware 5.5, and option 24 of the PGM combos from 6.3.
	 */
	public void configurarDeAcordoComVersao(){
		panelUsuarios.configurarDeAcordoComVersao();
		blockArmOpenZones.setVisible(UtilGerenciadorDeVersao
				.isVersaoMaiorIgualQue5_5(controleCentral.getCentral()));
		atualizarOpcoesAcionamento();
	}

	
	/**
	 * Flattens the central's programming matrix into one byte array, using the row and column
	 * counts from the central's details.
	 */
	public byte[] carregarDadosMatriz(){
		return Util.getUtil()
				.converteMatrizBytesParaVetorBytes(controleCentral.getCentral().getDetalhes().numeroLinhasMatriz, controleCentral.getCentral().getDetalhes().numeroColunasMatriz, controleCentral.getCentral().getE2Prom().getMatrizProgramacao());
	}

	
	/**
	 * Without a connection type the frame is disposed; over ActiveNet the whole JVM exits with
	 * status 0, closing the main window too; any other connection disposes the frame, which
	 * through dispose re-enables the main window's buttons. An exception is only logged, leaving
	 * the frame open.
	 */
	private void encerrarJanela() {
		try{
			if(ServiceLocator.getActive20BusComunicacaoService().getEnumMeioDeConexao() == null){
				dispose();
			}
			else if(ServiceLocator.getActive20BusComunicacaoService().getEnumMeioDeConexao().getvia().equals("ActiveNet")){
				System.exit(0);
			}
			else{
				dispose();
			}
		}	
		catch(Exception e){
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, e);
		}
	}

	
	/**
	 * Removes option 24 from all sixteen PGM combos first, so repeated calls never add it twice,
	 * then appends it again only for firmware 6.3 or later; removeItem does nothing in a combo
	 * that lacks it.
	 */
	private void atualizarOpcoesAcionamento(){
		String opcaoAcionamentoAbertura24 = "24 - Aciona junto com abertura da zona 1";
		comboAcionamentoPgmAU.removeItem(opcaoAcionamentoAbertura24);
		comboAcionamentoPgmBC.removeItem(opcaoAcionamentoAbertura24);
		comboAcionamentoPgmBD.removeItem(opcaoAcionamentoAbertura24);
		comboAcionamentoPgmBE.removeItem(opcaoAcionamentoAbertura24);
		comboAcionamentoPgmBF.removeItem(opcaoAcionamentoAbertura24);
		comboAcionamentoPgmBG.removeItem(opcaoAcionamentoAbertura24);
		comboAcionamentoPgmBH.removeItem(opcaoAcionamentoAbertura24);
		comboAcionamentoPgmBI.removeItem(opcaoAcionamentoAbertura24);
		comboAcionamentoPgmBJ.removeItem(opcaoAcionamentoAbertura24);
		comboAcionamentoPgmAV.removeItem(opcaoAcionamentoAbertura24);
		comboAcionamentoPgmAW.removeItem(opcaoAcionamentoAbertura24);
		comboAcionamentoPgmAX.removeItem(opcaoAcionamentoAbertura24);
		comboAcionamentoPgmAY.removeItem(opcaoAcionamentoAbertura24);
		comboAcionamentoPgmAZ.removeItem(opcaoAcionamentoAbertura24);
		comboAcionamentoPgmBA.removeItem(opcaoAcionamentoAbertura24);
		comboAcionamentoPgmBB.removeItem(opcaoAcionamentoAbertura24);
		
		
		// Appended at the end, after option 23, so its position in each combo is the last index.
		if(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_3(controleCentral.getCentral())){
			comboAcionamentoPgmAU.addItem(opcaoAcionamentoAbertura24);
			comboAcionamentoPgmBC.addItem(opcaoAcionamentoAbertura24);
			comboAcionamentoPgmBD.addItem(opcaoAcionamentoAbertura24);
			comboAcionamentoPgmBE.addItem(opcaoAcionamentoAbertura24);
			comboAcionamentoPgmBF.addItem(opcaoAcionamentoAbertura24);
			comboAcionamentoPgmBG.addItem(opcaoAcionamentoAbertura24);
			comboAcionamentoPgmBH.addItem(opcaoAcionamentoAbertura24);
			comboAcionamentoPgmBI.addItem(opcaoAcionamentoAbertura24);
			comboAcionamentoPgmBJ.addItem(opcaoAcionamentoAbertura24);
			comboAcionamentoPgmAV.addItem(opcaoAcionamentoAbertura24);
			comboAcionamentoPgmAW.addItem(opcaoAcionamentoAbertura24);
			comboAcionamentoPgmAX.addItem(opcaoAcionamentoAbertura24);
			comboAcionamentoPgmAY.addItem(opcaoAcionamentoAbertura24);
			comboAcionamentoPgmAZ.addItem(opcaoAcionamentoAbertura24);
			comboAcionamentoPgmBA.addItem(opcaoAcionamentoAbertura24);
			comboAcionamentoPgmBB.addItem(opcaoAcionamentoAbertura24);
		}
	}

	/**
	 * Hidden service-mode button, built with no action and made visible or hidden by
	 * tratarCliqueModoServico.
	 */
	private javax.swing.JButton botaoModoServico;

	/**
	 * Configuration combos aliased in inicializarComponentes: AU to AZ are PGM 1 to 6, and BA to
	 * BJ are PGM 7 to 16.
	 */
	private JComboBox comboAcionamentoPgmAU;

	private JComboBox comboAcionamentoPgmAV;

    private JComboBox comboAcionamentoPgmAW;

    private JComboBox comboAcionamentoPgmAX;

    private JComboBox comboAcionamentoPgmAY;

    private JComboBox comboAcionamentoPgmAZ;

    private JComboBox comboAcionamentoPgmBA;

    private JComboBox comboAcionamentoPgmBB;

	private JComboBox comboAcionamentoPgmBC;

	private JComboBox comboAcionamentoPgmBD;

	private JComboBox comboAcionamentoPgmBE;

	private JComboBox comboAcionamentoPgmBF;

    private JComboBox comboAcionamentoPgmBG;

	private JComboBox comboAcionamentoPgmBH;

	private JComboBox comboAcionamentoPgmBI;

	private JComboBox comboAcionamentoPgmBJ;

	
	private JCheckBox caixaOpcaoAT;

	private JCheckBox caixaOpcaoAS;

	private JCheckBox caixaOpcaoAR;

	private JCheckBox caixaOpcaoAQ;

	private JCheckBox caixaOpcaoAv;

	private JCheckBox caixaOpcaoAu;

	private JCheckBox caixaOpcaoAt;

	private JCheckBox caixaOpcaoAs;

	private JCheckBox caixaOpcaoAr;

	private JCheckBox caixaOpcaoAq;

	private JCheckBox caixaOpcaoAp;

	private JCheckBox caixaOpcaoAo;

	private JCheckBox caixaOpcaoAn;

    private JCheckBox caixaOpcaoAm;

    private JCheckBox caixaOpcaoS;

    /**
     * Column panel of tab 0; enviarProgramacaoPainelAtivo and receberProgramacaoPainelAtivo test
     * it for code 0.
     */
    private javax.swing.JPanel painelProgramacaoGd;

    /**
     * Column panel of the options tab, tested for code 7 by the send and receive handlers.
     */
    private javax.swing.JPanel painelProgramacaoGo;
}
