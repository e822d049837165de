/*
 * Builds a four-tab Swing editor for the Active100 timing settings and keeps each widget in step
 * with the memory service from ServiceLocator.getActive100AcessoMemoriaService().
 * carregaDadosNaAbaTempos copies stored values into the widgets. Each edit then goes back out
 * through a handler that sends the field's text to the matching service setter and, for most
 * fields, shows the reply, so the service decides what the screen keeps. Numbered widgets are tied
 * to their entries only by the name given with setName, which the loader and the listeners parse
 * after scanning a panel's direct children. updateVersionVisibility removes or restores the task
 * tab and switches the scheduling fields and task-type lists by the central's version.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active100;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive100;
import java.text.ParseException;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilView;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeDadosTextField;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilGerenciadorDeVersao;
import java.awt.event.ComponentEvent;
/**
 * Swing panel holding the hour (HH:MM) and day/month inputs and the task-type selectors. The
 * constructor fixes the build order: formatters and factories, then the controller, components,
 * options, listeners and scroll speed.
 */
public class JPanelTemposActive100 extends JPanel 
{
    /**
     * Stays null if the "##:##" mask fails to parse, and the factories are then built around null.
     */
    MaskFormatter  formatadorHorario;                     						// Formatador de horário.
    /**
     * Stays null if the "##/##" mask fails to parse. fabricaFormatadorData is then built around
     * null, and every holiday date field in montarTelas gets that factory.
     */
    MaskFormatter formatadorData;                         						// Formatador de data.
    
	/**
	 * The day keys must be exactly three characters long. addListeners and carregaDadosNaAbaTempos
	 * take substring(0, 3) of a check box name to choose the day, and the loader parses everything
	 * from index 3 on as the task row. Example: "qui12" gives the key "qui" and row 12. The keys
	 * also serve as switch case labels, and each must equal the prefix of the names set in
	 * montarTelas, such as "dom1" to "dom16".
	 */
	private final String chaveDomingo    = "dom";
	private final String chaveSegunda    = "seg";
	private final String chaveTerca      = "ter";
	private final String chaveQuarta     = "qua";
	private final String chaveQuinta     = "qui";
	private final String chaveSexta      = "sex";
	private final String chaveSabado     = "sab";
	/**
	 * Key of the holiday column. The "Feriado" boxes are named "fer1" to "fer16", and their
	 * handler stores the state through setDiasTarefaFeriado.
	 */
	private final String chaveFeriado    = "fer";
	/**
	 * Unlike the day keys, this key is removed with replace and tested with contains, so its
	 * length is not fixed. tipoTarefaSelecionado and populateTipoTarefaCombos use the field, while
	 * addListeners and the loader write the same "tipoTarefa" text as a literal, so the field and
	 * the literal must stay equal.
	 */
	private final String chaveTipoTarefa = "tipoTarefa";
	
	/**
	 * 45 options. "Desabilitado" is index 0, arm partitions 1–16 are at 1–16, disarm partitions at
	 * 17–32, total and electrifier at 33–36, then PGM 1–4 on at 37–40 and off at 41–44.
	 */
	private final String[] opcoesPadrao = {
			"Desabilitado",
			"Armar particao 1",  "Armar particao 2",  "Armar particao 3",  "Armar particao 4",
			"Armar particao 5",  "Armar particao 6",  "Armar particao 7",  "Armar particao 8",
			"Armar particao 9",  "Armar particao 10", "Armar particao 11", "Armar particao 12",
			"Armar particao 13", "Armar particao 14", "Armar particao 15", "Armar particao 16",
			"Desarmar particao 1",  "Desarmar particao 2",  "Desarmar particao 3",  "Desarmar particao 4",
			"Desarmar particao 5",  "Desarmar particao 6",  "Desarmar particao 7",  "Desarmar particao 8",
			"Desarmar particao 9",  "Desarmar particao 10", "Desarmar particao 11", "Desarmar particao 12",
			"Desarmar particao 13", "Desarmar particao 14", "Desarmar particao 15", "Desarmar particao 16",
			"Armar total", "Desarmar total", "Armar eletrificador", "Desarmar eletrificador",
			"Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4",
			"Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4"
	};
                                   
	/**
	 * 69 options. Indices 0–40 match opcoesPadrao entry for entry. From 41 on they differ: 41 is
	 * "Acionar PGM 5" here but "Desacionar PGM 1" there, so past 40 the same position names a
	 * different task in each list. PGM 1–16 on occupy 37–52 and off occupy 53–68.
	 */
	private final String[] opcoesEstendidas = {
			"Desabilitado",
			"Armar particao 1",  "Armar particao 2",  "Armar particao 3",  "Armar particao 4",
			"Armar particao 5",  "Armar particao 6",  "Armar particao 7",  "Armar particao 8",
			"Armar particao 9",  "Armar particao 10", "Armar particao 11", "Armar particao 12",
			"Armar particao 13", "Armar particao 14", "Armar particao 15", "Armar particao 16",
			"Desarmar particao 1",  "Desarmar particao 2",  "Desarmar particao 3",  "Desarmar particao 4",
			"Desarmar particao 5",  "Desarmar particao 6",  "Desarmar particao 7",  "Desarmar particao 8",
			"Desarmar particao 9",  "Desarmar particao 10", "Desarmar particao 11", "Desarmar particao 12",
			"Desarmar particao 13", "Desarmar particao 14", "Desarmar particao 15", "Desarmar particao 16",
			"Armar total", "Desarmar total", "Armar eletrificador", "Desarmar eletrificador",
			"Acionar PGM 1",  "Acionar PGM 2",  "Acionar PGM 3",  "Acionar PGM 4", 
			"Acionar PGM 5",  "Acionar PGM 6",  "Acionar PGM 7",  "Acionar PGM 8",
			"Acionar PGM 9",  "Acionar PGM 10", "Acionar PGM 11", "Acionar PGM 12",
			"Acionar PGM 13", "Acionar PGM 14", "Acionar PGM 15", "Acionar PGM 16",
			"Desacionar PGM 1",  "Desacionar PGM 2",  "Desacionar PGM 3",  "Desacionar PGM 4",
			"Desacionar PGM 5",  "Desacionar PGM 6",  "Desacionar PGM 7",  "Desacionar PGM 8",
			"Desacionar PGM 9",  "Desacionar PGM 10", "Desacionar PGM 11", "Desacionar PGM 12",
			"Desacionar PGM 13", "Desacionar PGM 14", "Desacionar PGM 15", "Desacionar PGM 16"
	};
	
    // Classe controladora:
	ControleCentralActive100 controle;    
		
	private JCheckBox caixaOpcao1;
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
	 private JCheckBox caixaOpcao56;
	 private JCheckBox caixaOpcao57;
	 private JCheckBox caixaOpcao58;
	 private JCheckBox caixaOpcao59;
	 private JCheckBox caixaOpcao60;
	 private JCheckBox caixaOpcao61;
	 private JCheckBox caixaOpcao62;
	 private JCheckBox caixaOpcao63;
	 private JCheckBox caixaOpcao64;
	 private JCheckBox caixaOpcao65;
	 private JCheckBox caixaOpcao66;
	 private JCheckBox caixaOpcao67;
	 private JCheckBox caixaOpcao68;
	 private JCheckBox caixaOpcao69;
	 private JCheckBox caixaOpcao70;
	 private JCheckBox caixaOpcao71;
	 private JCheckBox caixaOpcao72;
	 private JCheckBox caixaOpcao73;
	 private JCheckBox caixaOpcao74;
	 private JCheckBox caixaOpcao75;
	 private JCheckBox caixaOpcao76;
	 private JCheckBox caixaOpcao77;
	 private JCheckBox caixaOpcao78;
	 private JCheckBox caixaOpcao79;
	 private JCheckBox caixaOpcao80;
	 private JCheckBox caixaOpcao81;
	 private JCheckBox caixaOpcao82;
	 private JCheckBox caixaOpcao83;
	 private JCheckBox caixaOpcao84;
	 private JCheckBox caixaOpcao85;
	 private JCheckBox caixaOpcao86;
	 private JCheckBox caixaOpcao87;
	 private JCheckBox caixaOpcao88;
	 private JCheckBox caixaOpcao89;
	 private JCheckBox caixaOpcao90;
	 private JCheckBox caixaOpcao91;
	 private JCheckBox caixaOpcao92;
	 private JCheckBox caixaOpcao93;
	 private JCheckBox caixaOpcao94;
	 private JCheckBox caixaOpcao95;
	 private JCheckBox caixaOpcao96;
	 private JCheckBox caixaOpcao97;
	 private JCheckBox caixaOpcao98;
	 private JCheckBox caixaOpcao99;
	 private JCheckBox caixaOpcao100;
	 private JCheckBox caixaOpcao101;
	 private JCheckBox caixaOpcao102;
	 private JCheckBox caixaOpcao103;
	 private JCheckBox caixaOpcao104;
	 private JCheckBox caixaOpcao105;
	 private JCheckBox caixaOpcao106;
	 private JCheckBox caixaOpcao107;
	 private JCheckBox caixaOpcao108;
	 private JCheckBox caixaOpcao109;
	 private JCheckBox caixaOpcao110;
	 private JCheckBox caixaOpcao111;
	 private JCheckBox caixaOpcao112;
	 private JCheckBox caixaOpcao113;
	 private JCheckBox caixaOpcao114;
	 private JCheckBox caixaOpcao115;
	 private JCheckBox caixaOpcao116;
	 private JCheckBox caixaOpcao117;
	 private JCheckBox caixaOpcao118;
	 private JCheckBox caixaOpcao119;
	 private JCheckBox caixaOpcao120;
	 private JCheckBox caixaOpcao121;
	 private JCheckBox caixaOpcao122;
	 private JCheckBox caixaOpcao123;
	 private JCheckBox caixaOpcao124;
	 private JCheckBox caixaOpcao125;
	 private JCheckBox caixaOpcao126;
	 private JCheckBox caixaOpcao127;
	 private JCheckBox caixaOpcao128;
	 /**
	  * Raw-typed unit selector for campoFrequencia, filled in montarTelas with two entries. Its
	  * selected index is passed as the second argument of every setFrequenciaDeAutoTeste call, so
	  * the same typed number is stored differently under each index.
	  */
	 private JComboBox comboFrequenciaAutoTeste;
	 /**
	  * The sixteen task selectors are not declared in row order. The setName calls in montarTelas
	  * make seletorTarefa1 row 1, seletorTarefa9 to 16 rows 2 to 9, and seletorTarefa2 to 8 rows
	  * 10 to 16. Code that needs a row's selector has to go by the "tipoTarefaN" name, never by
	  * the field suffix.
	  */
	 private JComboBox<String> seletorTarefa1;
	 private JComboBox<String> seletorTarefa2;
	 private JComboBox<String> seletorTarefa3;
	 private JComboBox<String> seletorTarefa4;
	 private JComboBox<String> seletorTarefa5;
	 private JComboBox<String> seletorTarefa6;
	 private JComboBox<String> seletorTarefa7;
	 private JComboBox<String> seletorTarefa8;
	 private JComboBox<String> seletorTarefa9;
	 private JComboBox<String> seletorTarefa10;
	 private JComboBox<String> seletorTarefa11;
	 private JComboBox<String> seletorTarefa12;
	 private JComboBox<String> seletorTarefa13;
	 private JComboBox<String> seletorTarefa14;
	 private JComboBox<String> seletorTarefa15;
	 private JComboBox<String> seletorTarefa16;
	 /**
	  * Time zone selector on the Sistema tab. Its selected index is the only value exchanged with
	  * controle: the loader selects controle.getTimeZone(), and each action passes the new index
	  * to controle.setTimeZone.
	  */
	 private JComboBox<String> comboFusoHorario;
	 private JFormattedTextField jFormattedTextField1;
	 private JFormattedTextField jFormattedTextField10;
	 private JFormattedTextField jFormattedTextField11;
	 private JFormattedTextField jFormattedTextField12;
	 private JFormattedTextField jFormattedTextField13;
	 private JFormattedTextField jFormattedTextField14;
	 private JFormattedTextField jFormattedTextField15;
	 private JFormattedTextField jFormattedTextField16;
	 private JFormattedTextField jFormattedTextField17;
	 private JFormattedTextField jFormattedTextField18;
	 private JFormattedTextField jFormattedTextField19;
	 private JFormattedTextField jFormattedTextField2;
	 private JFormattedTextField jFormattedTextField20;
	 private JFormattedTextField jFormattedTextField21;
	 private JFormattedTextField jFormattedTextField22;
	 private JFormattedTextField jFormattedTextField23;
	 private JFormattedTextField jFormattedTextField24;
	 private JFormattedTextField jFormattedTextField25;
	 private JFormattedTextField jFormattedTextField26;
	 private JFormattedTextField jFormattedTextField27;
	 private JFormattedTextField jFormattedTextField28;
	 private JFormattedTextField jFormattedTextField29;
	 private JFormattedTextField jFormattedTextField3;
	 private JFormattedTextField jFormattedTextField30;
	 private JFormattedTextField jFormattedTextField31;
	 private JFormattedTextField jFormattedTextField32;
	 private JFormattedTextField jFormattedTextField33;
	 private JFormattedTextField jFormattedTextField34;
	 private JFormattedTextField jFormattedTextField35;
	 private JFormattedTextField jFormattedTextField36;
	 private JFormattedTextField jFormattedTextField37;
	 private JFormattedTextField jFormattedTextField38;
	 private JFormattedTextField jFormattedTextField39;
	 private JFormattedTextField jFormattedTextField4;
	 private JFormattedTextField jFormattedTextField40;
	 private JFormattedTextField jFormattedTextField41;
	 private JFormattedTextField jFormattedTextField42;
	 private JFormattedTextField jFormattedTextField43;
	 private JFormattedTextField jFormattedTextField44;
	 private JFormattedTextField jFormattedTextField45;
	 private JFormattedTextField jFormattedTextField46;
	 private JFormattedTextField jFormattedTextField47;
	 private JFormattedTextField jFormattedTextField48;
	 private JFormattedTextField jFormattedTextField49;
	 private JFormattedTextField jFormattedTextField5;
	 private JFormattedTextField jFormattedTextField50;
	 private JFormattedTextField jFormattedTextField51;
	 private JFormattedTextField jFormattedTextField52;
	 private JFormattedTextField jFormattedTextField53;
	 private JFormattedTextField jFormattedTextField6;
	 private JFormattedTextField jFormattedTextField7;
	 private JFormattedTextField jFormattedTextField8;
	 private JFormattedTextField jFormattedTextField9;
	 private JLabel jLabel1;
	 private JLabel jLabel10;
	 private JLabel jLabel11;
	 private JLabel jLabel12;
	 private JLabel jLabel13;
	 private JLabel jLabel14;
	 private JLabel jLabel15;
	 private JLabel jLabel16;
	 private JLabel jLabel17;
	 private JLabel jLabel18;
	 private JLabel jLabel19;
	 private JLabel jLabel2;
	 private JLabel jLabel20;
	 private JLabel jLabel21;
	 private JLabel jLabel22;
	 private JLabel jLabel23;
	 private JLabel jLabel24;
	 private JLabel jLabel25;
	 private JLabel jLabel26;
	 private JLabel jLabel27;
	 private JLabel jLabel28;
	 private JLabel jLabel29;
	 private JLabel jLabel3;
	 private JLabel jLabel30;
	 private JLabel jLabel31;
	 private JLabel jLabel32;
	 private JLabel jLabel33;
	 private JLabel jLabel34;
	 private JLabel jLabel35;
	 private JLabel jLabel36;
	 private JLabel jLabel37;
	 private JLabel jLabel38;
	 private JLabel jLabel39;
	 private JLabel jLabel4;
	 private JLabel jLabel40;
	 private JLabel jLabel41;
	 private JLabel jLabel42;
	 private JLabel jLabel43;
	 private JLabel jLabel44;
	 private JLabel jLabel45;
	 private JLabel jLabel46;
	 private JLabel jLabel47;
	 private JLabel jLabel48;
	 private JLabel jLabel49;
	 private JLabel jLabel5;
	 private JLabel jLabel50;
	 private JLabel jLabel51;
	 private JLabel jLabel52;
	 private JLabel jLabel53;
	 private JLabel jLabel54;
	 private JLabel jLabel55;
	 private JLabel jLabel56;
	 private JLabel jLabel57;
	 private JLabel jLabel58;
	 private JLabel jLabel59;
	 private JLabel jLabel6;
	 private JLabel jLabel60;
	 private JLabel jLabel61;
	 private JLabel jLabel62;
	 private JLabel jLabel63;
	 private JLabel jLabel64;
	 private JLabel jLabel65;
	 private JLabel jLabel66;
	 private JLabel jLabel67;
	 private JLabel jLabel68;
	 private JLabel jLabel69;
	 private JLabel jLabel7;
	 private JLabel jLabel70;
	 private JLabel jLabel71;
	 private JLabel jLabel8;
	 private JLabel jLabel9;
	 private JLabel jLabel72;
	 private JLabel jLabel73;
	 private JLabel jLabel74;
	 private JLabel jLabel75;
	 private JLabel jLabel76;
	 private JLabel jLabel77;
	 private JLabel jLabel78;
	 private JLabel jLabel79;
	 private JLabel jLabel80;
	 private JLabel jLabel81;
	 private JLabel jLabel82;
	 private JLabel jLabel83;
	 private JLabel jLabel84;
	 private JLabel jLabel85;
	 private JLabel jLabel86;
	 private JLabel jLabel87;
	 private JLabel jLabel88;
	 private JLabel jLabel89;
	 private JLabel jLabel90;
	 private JLabel jLabel91;
	 private JLabel jLabel92;
	 private JLabel jLabel93;
	 private JLabel jLabel94;
	 private JLabel jLabel95;
	 private JLabel jLabel96;
	 private JLabel jLabel97;
	 private JLabel jLabel98;
	 private JLabel jLabel99;
	 private JLabel jLabel100;
	 private JLabel jLabel101;
	 private JLabel jLabel102;
	 private JLabel jLabel103;
	 private JLabel jLabel104;
	 private JLabel jLabel105;
	 private JLabel jLabel106;
	 private JLabel jLabel107;
	 private JLabel jLabel108;
	 private JLabel jLabel109;
	 private JLabel jLabel110;
	 private JLabel jLabel111;
	 private JLabel jLabel112;
	 private JLabel jLabel113;
	 private JLabel jLabel114;
	 private JLabel jLabel115;
	 private JLabel jLabel116;
	 private JLabel jLabel117;
	 private JLabel jLabel118;
	 private JLabel jLabel119;
	 private JLabel jLabel120;
	 private JLabel jLabel121;
	 private JLabel jLabel122;
	 private JLabel jLabel123;
	 private JLabel jLabel124;
	 private JLabel jLabel125;
	 private JLabel rotuloAgendamentoA;
	 private JLabel rotuloTarefas;
	 private JLabel rotuloTarefasAgendadas;
	 private JLabel rotuloTipoDeTarefa;
	 private JPanel jPanel11;
	 private JPanel jPanel14;
	 private JPanel jPanel3;
	 private JPanel jPanel4;
	 private JSeparator jSeparator1;
	 private JSeparator jSeparator10;
	 private JSeparator jSeparator11;
	 private JSeparator jSeparator12;
	 private JSeparator jSeparator13;
	 private JSeparator jSeparator14;
	 private JSeparator jSeparator15;
	 private JSeparator jSeparator16;
	 private JSeparator jSeparator2;
	 private JSeparator jSeparator3;
	 private JSeparator jSeparator4;
	 private JSeparator jSeparator5;
	 private JSeparator jSeparator6;
	 private JSeparator jSeparator7;
	 private JSeparator jSeparator8;
	 private JSeparator jSeparator9;
	 private JTabbedPane jTabbedPane1;
	 private JTextField jTextField1;
	 private JTextField jTextField10;
	 private JTextField jTextField11;
	 private JTextField jTextField12;
	 private JTextField jTextField13;
	 private JTextField jTextField14;
	 private JTextField jTextField15;
	 private JTextField jTextField16;
	 private JTextField jTextField17;
	 private JTextField jTextField18;
	 private JTextField jTextField19;
	 private JTextField jTextField2;
	 private JTextField jTextField20;
	 private JTextField jTextField21;
	 private JTextField jTextField22;
	 private JTextField jTextField23;
	 private JTextField jTextField24;
	 private JTextField jTextField25;
	 private JTextField jTextField26;
	 private JTextField jTextField27;
	 private JTextField jTextField28;
	 private JTextField jTextField29;
	 private JTextField jTextField3;
	 private JTextField jTextField30;
	 private JTextField jTextField31;
	 private JTextField jTextField32;
	 private JTextField jTextField33;
	 private JTextField jTextField34;
	 private JTextField jTextField4;
	 private JTextField jTextField5;
	 private JTextField jTextField6;
	 private JTextField jTextField7;
	 private JTextField jTextField8;
	 private JTextField jTextField9;
	 private JTextField jTextField35;
	 private JTextField jTextField36;
	 private JTextField jTextField37;
	 private JTextField jTextField38;
	 private JTextField jTextField39;
	 private JTextField jTextField40;
	 private JTextField jTextField41;
	 private JTextField jTextField42;
	 private JTextField jTextField43;
	 private JTextField jTextField44;
	 private JTextField jTextField45;
	 private JTextField jTextField46;
	 private JTextField jTextField47;
	
	/**
	 * ctr is stored without a null check. Nothing during construction dereferences it;
	 * carregaDadosNaAbaTempos, onTimeZoneChanged and updateVersionVisibility do. The throws clause
	 * is there because addListeners declares ParseException, while the two mask blocks below catch
	 * their own.
	 */
	public JPanelTemposActive100(ControleCentralActive100 ctr) throws ParseException
	{
        // Cria o formatador para a mascara de hora:
        
        formatadorHorario  = null;
        // Each mask has its own try, so a failure in one still leaves the other formatter usable.
        try {
        	// Each # accepts one digit and the colon is fixed. The mask does not bound the values,
        	// so "99:99" fits it as well as "23:59".
        	formatadorHorario = new MaskFormatter("##:##");
        	// Unfilled digit positions show as '0', so an empty field reads "00:00".
        	formatadorHorario.setPlaceholderCharacter('0');
        } catch ( ParseException p ) {
        	// The failure is written to stderr and through GeradorLog, and construction carries on
        	// with formatadorHorario left null.
        	p.printStackTrace(System.err);
        	// After the stack trace goes to stderr, the exception is given to a new GeradorLog and
        	// written with salvarLog. The constructor then goes on with this formatter absent.
        	new GeradorLog(p).salvarLog();
        }
        
        // Cria o formatador para a mascara de data (dia/mes):
        formatadorData = null;
        try {
        	// Two digits, a slash, two digits. Ranges are not checked, so text such as "31/02" or
        	// "00/13" passes the mask.
        	formatadorData = new MaskFormatter("##/##");
        	// Positions the value does not fill take their characters from "01/01", so a blank
        	// date reads as day 1 of month 1 rather than zeros.
        	formatadorData.setPlaceholder("01/01");
        } catch ( ParseException p ) {
        	p.printStackTrace(System.err);
        	new GeradorLog(p).salvarLog();
        }
        
        // Each field gets its own copy of the mask in the default, display, edit and null states,
        // so it stays masked whether focused, unfocused or empty.
        fabricaFormatadorHorario = UtilView.fabricaPorCampo(formatadorHorario);
        // Both factories must exist before montarTelas, which only reads these fields while it
        // configures the time and date fields. The fields have no initializer, so if montarTelas
        // ran first, every formatted field would get a null factory.
        fabricaFormatadorData = UtilView.fabricaPorCampo(formatadorData);
        
    	// Assigned before montarTelas() so the controller is already set for that call and for
    	// every step after it.
    	controle = ctr;
    	// Creates the components used by the three calls below. Moving any of those calls above
    	// this line would make it touch null fields.
    	montarTelas();
    
    	
    	// The selectors are filled before addListeners(), so selection changes made while items
    	// are added happen before any listener is attached.
    	preencherOpcoes();
    	// addListeners walks the direct children of the four tab panels. Those children exist only
    	// because the GroupLayout calls in montarTelas added each named component to its host
    	// panel.
    	addListeners();
    	
    	// Dereferences the four scroll panes, so it must stay after montarTelas().
    	ajustarRolagem();
   }
	
	/**
	 * Fills the task-type selectors from opcoesEstendidas (69 entries, PGM 1–16). The 45-entry
	 * opcoesPadrao is not passed here.
	 */
	private void preencherOpcoes() {
		// Every box whose name contains chaveTipoTarefa gets a fresh 69-entry model, which
		// replaces the 45- and 21-entry models set in montarTelas. The replacement lasts until
		// updateVersionVisibility runs for a central, and that method may switch the boxes to
		// opcoesPadrao.
		populateTipoTarefaCombos(opcoesEstendidas);
	}
	
	
	/**
	 * Only the vertical bars are tuned; horizontal scrolling keeps the scroll bar's default step.
	 * scrollTarefas is set even though updateVersionVisibility may later remove it from the tab
	 * pane, and the setting stays with the pane object when it is added back.
	 */
	private void ajustarRolagem() {
		// The unit increment is the distance in pixels moved per arrow click or wheel unit. 25
		// replaces the scroll bar's small default so the long panels move at a usable pace. All
		// four panes use the same value so they scroll alike.
		scrollAutoarme.getVerticalScrollBar().setUnitIncrement(25);
		scrollDisparo.getVerticalScrollBar().setUnitIncrement(25);
		scrollTarefas.getVerticalScrollBar().setUnitIncrement(25);
		scrollSistema.getVerticalScrollBar().setUnitIncrement(25);
	}



	/**
	 * Package-private. The constructor writes these once and montarTelas reads them. The time
	 * factory goes to campoHorario17 to 38 and campoHorarioTarefa2 to 16, and the date factory
	 * goes to campoDataFeriado1 to 16.
	 */
	DefaultFormatterFactory fabricaFormatadorHorario, fabricaFormatadorData;

	
	private JCheckBox caixaOpcaoPrimeira;

	private JCheckBox caixaOpcaoSegunda;

	private JCheckBox caixaOpcaoTerceira;

	private JCheckBox caixaOpcaoQuarta;

	
	/**
	 * Round end time, found by field reference rather than by name. addListeners attaches
	 * horarioFimRondaAlterado to it directly, and the loader fills it from getHorarioFimRonda.
	 */
	private JFormattedTextField campoHorario34;

	/**
	 * Round start time. addListeners wires it directly to horarioInicioRondaAlterado, and the
	 * loader fills it from getHorarioInicioRonda.
	 */
	private JFormattedTextField campoHorario36;

	/**
	 * Time of the first self-test. addListeners wires it directly to
	 * horarioPrimeiroAutoTesteAlterado, and the loader fills it from getHorarioPrimeiroAutoTeste.
	 */
	private JFormattedTextField campoHorario37;

	

	/**
	 * Autoarme tab contents and the view of scrollAutoarme. addListeners and the loader both scan
	 * its direct children and tell the fields apart by the name fragments "autoArmeParticao",
	 * "horarioInicioAutoArme", "horarioFimAutoArme" and "tempoAutoArme".
	 */
	private JPanel painelAutoArme;

	/**
	 * Disparo tab contents. Its only text fields are campoTempoDisparo1 to 16, so every JTextField
	 * found here is treated as a trigger time named "tempoDisparoN".
	 */
	private JPanel painelDisparo;

	/**
	 * Sistema tab contents. montarTelas gives each of its fields a save handler one by one.
	 * addListeners only adds the copy/paste and digit handlers to its text fields and attaches the
	 * time handlers to three formatted fields by reference.
	 */
	private JPanel panelTempos;

	
	/**
	 * Every call adds another set of listeners, so calling this more than once runs each validator
	 * several times per event. All panels and the three time fields must already exist, and each
	 * formatted field, combo box and check box in the scanned panels needs a non-null name.
	 */
	private void addListeners() throws ParseException {

		// Percorre os todos os campos e adiciona o KeyListener para eliminar CTRL+C e CTRL+V e limitar os digitos
		for (Component comp : panelTempos.getComponents()) {
			// This also matches JFormattedTextField subclasses in this panel. Those fields get the
			// copy/paste and digit-limit handlers besides any validator added below.
			if (comp instanceof JTextField) {
				// These handlers come on top of the focus and key listeners that montarTelas
				// already attached to each Sistema field. One key release can therefore run both
				// this set and the field's own save handler.
				comp.addKeyListener(new KeyAdapter() {
					public void keyPressed(KeyEvent evt) {
						// Key listeners run before Swing's key bindings process the event. A
						// keyPressed handler is therefore the point where a Ctrl+C or Ctrl+V press
						// can still be consumed before the copy or paste binding sees it.
						UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
					}

					public void keyTyped(KeyEvent evt) {
						// keyTyped delivers the character before it is inserted, so the utility
						// can refuse it while the text is still unchanged. The 3 passed here is
						// the digit limit handed to the utility, together with the NUMEROS data
						// type.
						UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS, 3);
					}
				});
			}
		}
		
		// Listener para o campo Primeiro Auto Teste
		campoHorario37.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent evt) {
				int keyCode = evt.getKeyCode();
				// Left and right arrows only move the caret. Skipping them keeps validation from
				// firing while the user moves through the text.
				if (!(keyCode == KeyEvent.VK_RIGHT) && !(keyCode == KeyEvent.VK_LEFT)) {
					try {
						// getText returns the masked text with the colon, so the service receives
						// strings shaped like "07:30" rather than a bare number.
						horarioPrimeiroAutoTesteAlterado(evt);
					} catch (ParseException e) {
						// A failed validation is only reported and logged. The field keeps
						// whatever text it had, and the event continues normally.
						e.printStackTrace(System.err);
						new GeradorLog(e).salvarLog();
					}
				}
			}
		});

		// Validating again on focus loss covers edits that end without a key release reaching this
		// field, such as clicking away.
		campoHorario37.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent evt) {
				try {
					horarioPrimeiroAutoTesteAlterado(evt);
				} catch (ParseException e) {
					e.printStackTrace(System.err);
					new GeradorLog(e).salvarLog();
				}
			}
		});
		
		// Listener para os campos contendo o horario de ronda de anti-furto
		campoHorario36.addKeyListener(new KeyAdapter() {
			// Same pattern as campoHorario37. Every release except the horizontal arrows sends the
			// current text, so each digit typed is saved at once instead of only when editing
			// ends.
			public void keyReleased(KeyEvent evt) {
				int keyCode = evt.getKeyCode();
				if (!(keyCode == KeyEvent.VK_RIGHT) && !(keyCode == KeyEvent.VK_LEFT)) {
					try {
						horarioInicioRondaAlterado(evt);
					} catch (ParseException e) {
						e.printStackTrace(System.err);
						new GeradorLog(e).salvarLog();
					}
				}
			}
		});

		// Focus loss sends the same text again. The handler calls setValue only when the service
		// returns something different, so saving an accepted value a second time changes nothing
		// on screen.
		campoHorario36.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent evt) {
				try {
					horarioInicioRondaAlterado(evt);
				} catch (ParseException e) {
					e.printStackTrace(System.err);
					new GeradorLog(e).salvarLog();
				}
			}
		});

		// Listener para os campos contendo o horario de fim de ronda de anti-furto
		campoHorario34.addKeyListener(new KeyAdapter() {
			// Round end time, with the same key handling as the round start field above.
			public void keyReleased(KeyEvent evt) {
				int keyCode = evt.getKeyCode();
				if (!(keyCode == KeyEvent.VK_RIGHT) && !(keyCode == KeyEvent.VK_LEFT)) {
					try {
						horarioFimRondaAlterado(evt);
					} catch (ParseException e) {
						e.printStackTrace(System.err);
						new GeradorLog(e).salvarLog();
					}
				}
			}
		});

		// Focus-loss save for the round end, the same as for the round start.
		campoHorario34.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent evt) {
				try {
					horarioFimRondaAlterado(evt);
				} catch (ParseException e) {
					e.printStackTrace(System.err);
					new GeradorLog(e).salvarLog();
				}
			}
		});

		// Percorre os todos os campos de auto arme e adiciona os listeners
		for (Component comp : painelAutoArme.getComponents()) {
			// JFormattedTextField extends JTextField, so it must be tested first. Swapping the
			// branches would give the formatted time fields the numeric-only handlers instead of
			// the time validators.
			if (comp instanceof JFormattedTextField) {
				((JFormattedTextField) comp).addFocusListener(new FocusAdapter() {
					// The source is read from the event, so one listener class serves all 18
					// formatted fields of this panel: campoHorario35 and campoHorario33 for the
					// no-movement window, and campoHorario17 to 32 for the partitions.
					public void focusLost(FocusEvent evt) {
						try {
							JFormattedTextField source = (JFormattedTextField) evt.getSource();

							// Only the first matching name fragment is used. A name containing
							// none of them gets the listener but no validation.
							if (source.getName().contains("autoArmeParticao")) {
								// Example: "autoArmeParticao12" reaches
								// horarioArmeParticaoAlterado, which parses 12 from the name and
								// saves partition 12.
								horarioArmeParticaoAlterado(evt);
							} else if (source.getName().contains("horarioInicioAutoArme")) {
								// Each name set in montarTelas holds only one fragment, so the
								// order of these tests does not change which handler a field gets.
								horarioInicioAutoArmeAlterado(evt);
							} else if (source.getName().contains("horarioFimAutoArme")) {
								horarioFimAutoArmeAlterado(evt);
							}
						} catch (ParseException e) {
							e.printStackTrace(System.err);
							new GeradorLog(e).salvarLog();
						}
					}
				});
				
				((JFormattedTextField) comp).addKeyListener(new KeyAdapter() {
					// Key version of the focus listener above. It uses the same name dispatch and
					// skips the horizontal arrows.
					public void keyReleased(KeyEvent evt) {
						int keyCode = evt.getKeyCode();
						if (!(keyCode == KeyEvent.VK_RIGHT) && !(keyCode == KeyEvent.VK_LEFT)) {
							JFormattedTextField source = (JFormattedTextField) evt.getSource();
							try {
								if (source.getName().contains("autoArmeParticao")) {
									horarioArmeParticaoAlterado(evt);
								} else if (source.getName().contains("horarioInicioAutoArme")) {
									horarioInicioAutoArmeAlterado(evt);
								} else if (source.getName().contains("horarioFimAutoArme")) {
									horarioFimAutoArmeAlterado(evt);
								}
							} catch (ParseException e) {
								e.printStackTrace(System.err);
								new GeradorLog(e).salvarLog();
							}
						}
					}
				});
			} else if (comp instanceof JTextField) {
				// The plain text fields among the children are campoTempoAutoArme1 to 16, named
				// "tempoAutoArme1" to "tempoAutoArme16".
				comp.addKeyListener(new KeyAdapter() {
					public void keyPressed(KeyEvent evt) {
						UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
					}
					
					public void keyReleased(KeyEvent evt) {
						int keyCode = evt.getKeyCode();
						if (!(keyCode == KeyEvent.VK_RIGHT) && !(keyCode == KeyEvent.VK_LEFT)) {
							// This runs on every release, so clearing a field sends empty text to
							// tempoAutoArmeAlterado while the user is still typing. Only focus
							// loss replaces empty text with "0".
							tempoAutoArmeAlterado(evt);
						}
					}

					public void keyTyped(KeyEvent evt) {
						// Same three-digit numeric limit as the Sistema fields.
						UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS, 3);
					}
				});

				comp.addFocusListener(new FocusAdapter() {
					public void focusLost(FocusEvent evt) {
						// An empty field becomes "0", and the field's text then goes to the service.
						if (((JTextField) evt.getSource()).getText().equals("")) {
							((JTextField) evt.getSource()).setText("0");
						}
						// Called after the substitution, so on focus loss the service never
						// receives empty text from these fields.
						tempoAutoArmeAlterado(evt);
					}
				});
			}
		}
		
		// Percorre os todos os campos da ÚLTIMA VERIFICAÇÃO e de DISPARO e adiciona o KeyListener
		for (Component comp : painelDisparo.getComponents()) {
			// Every JTextField child here is one of campoTempoDisparo1 to 16.
			if (comp instanceof JTextField) {
				comp.addKeyListener(new KeyAdapter() {
					public void keyPressed(KeyEvent evt) {
						UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
					}
					
					public void keyReleased(KeyEvent evt) {
						int keyCode = evt.getKeyCode();
						if (!(keyCode == KeyEvent.VK_RIGHT) && !(keyCode == KeyEvent.VK_LEFT)) {
							// Each release except the horizontal arrows saves the current text
							// through tempoDisparoAlterado, which takes the partition from the
							// "tempoDisparoN" name.
							tempoDisparoAlterado(evt);
						}
					}

					public void keyTyped(KeyEvent evt) {
						UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS, 3);
					}
				});

				comp.addFocusListener(new FocusAdapter() {
					public void focusLost(FocusEvent evt) {
						// Same rule as the auto-arm fields: empty becomes "0", then the text is stored.
						if (((JTextField) evt.getSource()).getText().equals("")) {
							((JTextField) evt.getSource()).setText("0");
						}
						// Called after the empty check, so a cleared field ends up with whatever
						// the service returns for "0".
						tempoDisparoAlterado(evt);
					}
				});
			}
		}
		
		// Percorre todos os campos dos feriados e tarefas
		for (Component comp : painelFeriadosTarefas.getComponents()) {
			// Se for um campo de horário de tarefa ou de data de feriado
			if (comp instanceof JFormattedTextField) {
				((JFormattedTextField) comp).addFocusListener(new FocusAdapter() {
					// One listener class serves the 16 task time fields and the 16 holiday date
					// fields, which are told apart by name.
					public void focusLost(FocusEvent evt) {
						try {
							JFormattedTextField source = (JFormattedTextField) evt.getSource();
							
							// Se for campo TXT de horário de tarefa
							if (source.getName().contains("horarioTarefa")) {
								// Example: campoHorarioTarefa3 is named "horarioTarefa3". The row
								// 1 field is campoHorario38, named "horarioTarefa1", so it is
								// handled the same way.
								horarioTarefaAlterado(evt);
							}
							
							// Se for campo TXT de data de feriado
							else if (source.getName().contains("dataFeriado")) {
								// The date fields are named "dataFeriado1" to "dataFeriado16",
								// matching their field suffix.
								dataFeriadoAlterada(evt);
							}
						} catch (ParseException e) {
							e.printStackTrace(System.err);
							new GeradorLog(e).salvarLog();
						}
					}
				});
				
				// Listener para verificar se os campos de horário das Tarefas e de data dos feriados são válidos
				((JFormattedTextField) comp).addKeyListener(new KeyAdapter() {
					public void keyReleased(KeyEvent evt) {
						int keyCode = evt.getKeyCode();
						if (!(keyCode == KeyEvent.VK_RIGHT) && !(keyCode == KeyEvent.VK_LEFT)) {
							JFormattedTextField source = (JFormattedTextField) evt.getSource();
							try {
								// Se for campo TXT de horário de tarefa
								if (source.getName().contains("horarioTarefa")) {
									horarioTarefaAlterado(evt);
								}
								
								// Se for campo TXT de data de feriado
								else if (source.getName().contains("dataFeriado")) {
									dataFeriadoAlterada(evt);
								}
							} catch (ParseException e) {
								e.printStackTrace(System.err);
								new GeradorLog(e).salvarLog();
							}
						}
					}
				});
			}
			
			// Se for comboBoxTipoTarefa
			if (comp instanceof JComboBox) {
				// Raw cast. Every combo box among this panel's direct children is one of the
				// sixteen task selectors.
				JComboBox box = (JComboBox) comp;
				// The combo box name is read without a null check. Only boxes whose name contains
				// "tipoTarefa" get the task-type handler.
				if (box.getName().contains("tipoTarefa")) {
					// JComboBox fires action events for selections made from code as well as by
					// the user. The loader's setSelectedIndex on a task box therefore also reaches
					// tipoTarefaSelecionado and sends the loaded index back to the service.
					box.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent evt) {
							tipoTarefaSelecionado(evt);
						}
					});
				}
			}
			
			// Se for caixa de opção de dia da Tarefa
			if (comp instanceof JCheckBox) {
				// The check boxes among this panel's children are the 128 day boxes, eight for
				// each of the sixteen rows.
				JCheckBox box = (JCheckBox) comp;
				
				// Only the first three characters of the name choose the handler. Every check box
				// here needs a name of at least three characters, or this throws. A box whose
				// prefix matches no case gets no listener.
				switch (box.getName().substring(0, 3)) {
				// The first five cases use the key fields as labels. The last three cases below
				// are written as literals with the same text as chaveSexta, chaveSabado and
				// chaveFeriado.
				case chaveDomingo:
					box.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent evt) {
							// A check box ActionListener runs on user clicks but not on
							// setSelected. The loader can therefore set each box without this
							// handler writing the day back.
							diaTarefaDomingoSelecionado(evt);
						}
					});
					break;
				case chaveSegunda:
					box.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent evt) {
							diaTarefaSegundaSelecionado(evt);
						}
					});
					break;
				case chaveTerca:
					box.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent evt) {
							diaTarefaTercaSelecionado(evt);
						}
					});
					break;
				case chaveQuarta:
					box.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent evt) {
							diaTarefaQuartaSelecionado(evt);
						}
					});
					break;
				case chaveQuinta:
					box.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent evt) {
							diaTarefaQuintaSelecionado(evt);
						}
					});
					break;
				case "sex":
					box.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent evt) {
							diaTarefaSextaSelecionado(evt);
						}
					});
					break;
				case "sab":
					box.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent evt) {
							diaTarefaSabadoSelecionado(evt);
						}
					});
					break;
				case "fer":
					box.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent evt) {
							diaTarefaFeriadoSelecionado(evt);
						}
					});
					break;
				default:
					break;
				}
			}
		}
	}


    
    /**
     * End of autoarm by no movement on the Autoarme tab. It is named "horarioFimAutoArme", and the
     * loader sets it by reference from getHorarioFimAutoArme.
     */
    private javax.swing.JFormattedTextField campoHorario33;

    /**
     * Start of autoarm by no movement. It is named "horarioInicioAutoArme", and the loader sets it
     * by reference from getHorarioInicioAutoArme.
     */
    private javax.swing.JFormattedTextField campoHorario35;

    
    /**
     * Task and holiday tab contents, shown through scrollTarefas. Its direct children include 16
     * task selectors, 16 task time fields, 128 day boxes and 16 holiday date fields, and the
     * loader and the listeners find all of them by name.
     */
    private javax.swing.JPanel painelFeriadosTarefas;


    
    /**
     * Self-test interval as shown. The loader takes 200 off stored values above 200 before showing
     * them, and the unit combo beside this field decides how the number is stored.
     */
    private javax.swing.JTextField campoFrequencia;

    /**
     * Round duration in minutes. On focus loss an empty field gets "0" and the service is not
     * called.
     */
    private javax.swing.JTextField duracaoRonda;

    /**
     * Round interval in minutes. On focus loss an empty field gets "60" and the service is not
     * called.
     */
    private javax.swing.JTextField intervaloRonda;

    /**
     * Entry time 1 in seconds. On focus loss, empty text becomes "60"; any other text goes to
     * setTempoEntrada1 and the reply replaces it.
     */
    private javax.swing.JTextField tempoEntrada1;

    /**
     * Entry time 2 in seconds, handled like entry time 1 through focusLostDefault60Second and
     * tempoEntrada2Alterado.
     */
    private javax.swing.JTextField tempoEntrada2;

    /**
     * AC failure time in minutes. Both of its listeners call tempoFaltaACAlterado directly, so
     * empty text is sent to the service unchanged.
     */
    private javax.swing.JTextField tempoGerarEventoFaltaAC;

    /**
     * Exit time 1 in seconds, with "60" as the default when empty.
     */
    private javax.swing.JTextField tempoSaida1;

    /**
     * Exit time 2 in seconds, with "60" as the default when empty.
     */
    private javax.swing.JTextField tempoSaida2;

    /**
     * Expiry in days for user 96. This is the only one of the three expiry fields with a default
     * for empty text, "0"; the fields for 97 and 98 send whatever text they hold.
     */
    private javax.swing.JTextField tempoExpirarSenha96;

    private javax.swing.JTextField tempoExpirarSenha97;

    private javax.swing.JTextField tempoExpirarSenha98;

    /**
     * Phone-line failure time in minutes, saved through setTempoGerarFalhaDeLinhaTelefonica on key
     * release and on focus loss.
     */
    private javax.swing.JTextField tempoFaltaLinhaTelefonica;

    /**
     * Self-test interval of the secondary channel in hours, saved through setTesteMeioSecundario.
     */
    private javax.swing.JTextField testeMeioSecundario;

    /**
     * Door-open time in minutes. The loader fills it from getTempoPortaAberta, edits go to
     * setTempoPortaAberta, and "5" is the default when empty. setAgendamentoVisible shows or hides
     * it together with its caption and section title.
     */
    private javax.swing.JTextField campoAgendamento;

    /**
     * Smart-zone time in seconds, saved through setTempoZonaInteligente on every key release and
     * on focus loss.
     */
    private javax.swing.JTextField tempoZonaInteligente;

    
    
    /**
     * This fills every field on the tab from the memory service. The fixed fields come first,
     * followed by the numbered fields found in the three panels by name prefix.
     */
    public void carregaDadosNaAbaTempos() {

        int contador = 0;

        // setText and setValue fire no key or focus events, so filling the fields here does not
        // run their save handlers. The combo selections further down are different, because they
        // do fire action events.
        tempoEntrada1.setText(ServiceLocator.getActive100AcessoMemoriaService().getTempoEntrada1());
        tempoEntrada2.setText(ServiceLocator.getActive100AcessoMemoriaService().getTempoEntrada2());
        tempoSaida1.setText(ServiceLocator.getActive100AcessoMemoriaService().getTempoSaida1());
        tempoSaida2.setText(ServiceLocator.getActive100AcessoMemoriaService().getTempoSaida2());
        // campoAgendamento receives the door-open time here, which is why its handlers call
        // setTempoPortaAberta.
        campoAgendamento.setText(ServiceLocator.getActive100AcessoMemoriaService().getTempoPortaAberta());
        tempoGerarEventoFaltaAC.setText(ServiceLocator.getActive100AcessoMemoriaService().getTempoGerarEventoFaltaAC());
        tempoZonaInteligente.setText(ServiceLocator.getActive100AcessoMemoriaService().getTempoZonaInteligente());
        testeMeioSecundario.setText(ServiceLocator.getActive100AcessoMemoriaService().getTesteMeioSecundario());
        tempoFaltaLinhaTelefonica.setText(ServiceLocator.getActive100AcessoMemoriaService().getTempoGerarEventoFaltaLinhaTelefonica());
        // A ParseException from any of these three calls skips the ones after it in this block,
        // and the load goes on.
        try {
            // JFormattedTextField.setValue declares no checked exception, so the ParseException
            // caught below can only come from these service getters.
            campoHorario37.setValue(ServiceLocator.getActive100AcessoMemoriaService().getHorarioPrimeiroAutoTeste());
            campoHorario36.setValue(ServiceLocator.getActive100AcessoMemoriaService().getHorarioInicioRonda());
            campoHorario34.setValue(ServiceLocator.getActive100AcessoMemoriaService().getHorarioFimRonda());
        } catch (ParseException ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }

        // The stored frequency must parse as an integer. Otherwise the NumberFormatException
        // escapes and nothing after this point is loaded. For example, "224" shows 24 with combo
        // index 0, and "30" shows 30 with combo index 1.
        String frequenciaDeAutoTeste = ServiceLocator.getActive100AcessoMemoriaService().getFrequenciaDeAutoTeste();
        
        // Valores acima de 200 vêm deslocados de 200 e correspondem ao índice 0 do combo
        if (Integer.parseInt(frequenciaDeAutoTeste) <= 200) {
            // Index 1 is chosen after the text is set. setSelectedIndex fires the combo's action
            // listener, so updateFrequenciaDeAutoTeste runs at once with this text and saves it
            // again under index 1.
            campoFrequencia.setText(frequenciaDeAutoTeste);
            comboFrequenciaAutoTeste.setSelectedIndex(1);
        } else {
            // The listener then runs with index 0 and the reduced number. Example: a stored "250"
            // shows 50 and is saved again as "50". A stored "270" shows 70, which is above 55, so
            // the listener saves "55" and shows the service's reply.
            campoFrequencia.setText(String.valueOf((Integer.parseInt(frequenciaDeAutoTeste) - 200)));
            comboFrequenciaAutoTeste.setSelectedIndex(0);
        }
        tempoExpirarSenha96.setText(ServiceLocator.getActive100AcessoMemoriaService().getTempoExpirarSenha96());
        tempoExpirarSenha97.setText(ServiceLocator.getActive100AcessoMemoriaService().getTempoExpirarSenha97());
        tempoExpirarSenha98.setText(ServiceLocator.getActive100AcessoMemoriaService().getTempoExpirarSenha98());
        intervaloRonda.setText(ServiceLocator.getActive100AcessoMemoriaService().getIntervaloRonda());
        duracaoRonda.setText(ServiceLocator.getActive100AcessoMemoriaService().getDuracaoRonda());
        // controle must be set before this runs. The index it returns must lie within the
        // combo's item range, or setSelectedIndex throws.
        comboFusoHorario.setSelectedIndex(controle.getTimeZone());
        
        // This array is used only by the loop below, which fills the partition times and the
        // no-movement durations.
        Component[] components = painelAutoArme.getComponents();
        
        // Only a ParseException is caught here. Both end times are then left at whatever the
        // fields held before.
        try {
            // These two are set by reference here, although the listeners find the same fields by
            // name.
            campoHorario35.setValue(ServiceLocator.getActive100AcessoMemoriaService().getHorarioInicioAutoArme());
            campoHorario33.setValue(ServiceLocator.getActive100AcessoMemoriaService().getHorarioFimAutoArme());
        } catch (ParseException ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
        
        // Both tests run for each child. Labels and separators fail the instanceof checks, so only
        // the 18 formatted fields and the 16 plain text fields are read.
        for (Component component : components) {
            // Every JFormattedTextField in this panel needs a name, because getName() is read
            // without a null check. The same holds for each component type tested in the loops
            // below.
            if (component instanceof javax.swing.JFormattedTextField && ((javax.swing.JFormattedTextField) component).getName().contains("autoArmeParticao")) {
                // The rest of the name after removing the prefix must be an integer, as in
                // "autoArmeParticao3" giving 3. A NumberFormatException is not caught here and
                // ends the load.
                int numero = Integer.parseInt(((javax.swing.JFormattedTextField) component).getName().replace("autoArmeParticao", ""));
                // Each partition time has its own try, so a ParseException for one partition is
                // logged and the loop goes on to the next field.
                try {
                    ((javax.swing.JFormattedTextField) component).setValue(ServiceLocator.getActive100AcessoMemoriaService().getHorarioArme(numero));
                } catch (ParseException ex) {
                    new GeradorLog(ex).salvarLog();
                    // The log entry goes under the Active100View logger name, not under this
                    // panel's name.
                    Logger.getLogger(Active100View.class.getName()).log(Level.SEVERE, null, ex);
                }
            } 
            // JFormattedTextField is a subclass of JTextField, so the fields handled above also
            // reach this test. The "autoArmeParticao" and "tempoAutoArme" prefixes must never
            // appear in the same name, or one field would be written twice.
            if (component instanceof javax.swing.JTextField && ((javax.swing.JTextField) component).getName().contains("tempoAutoArme")) {
                // Example: "tempoAutoArme7" gives 7, and getAutoArmePorNaoMovimento(7) supplies
                // the text.
                int numero = Integer.parseInt(((javax.swing.JTextField) component).getName().replace("tempoAutoArme", ""));
               
                ((javax.swing.JTextField) component).setText(ServiceLocator.getActive100AcessoMemoriaService().getAutoArmePorNaoMovimento(numero));
            }
        }
        
        Component[] componentesDisparo = painelDisparo.getComponents();
        // Only JTextField components whose names contain "tempoDisparo" are filled. Everything
        // else in the panel is left alone.
        for (Component component : componentesDisparo) {
            if (component instanceof javax.swing.JTextField && ((javax.swing.JTextField) component).getName().contains("tempoDisparo")) {
                // Example: "tempoDisparo16" gives 16, which is passed to getTempoDisparo
                // unchanged.
                int numero = Integer.parseInt(((javax.swing.JTextField) component).getName().replace("tempoDisparo", ""));
                
                ((javax.swing.JTextField) component).setText(ServiceLocator.getActive100AcessoMemoriaService().getTempoDisparo(numero));
            }
        }
        
        Component[] componentesFeriadosTarefas = painelFeriadosTarefas.getComponents();
        // Children come in the order layoutTarefas first named them, which is not row order. Every
        // lookup below goes by name, so that order has no effect. Each component is tested against
        // all three kinds in turn.
        for (Component component : componentesFeriadosTarefas) {
            if(component instanceof JFormattedTextField) {
                // Because of the else-if, a name containing both "dataFeriado" and "horarioTarefa"
                // is handled only as a holiday date.
                if (((javax.swing.JFormattedTextField) component).getName().contains("dataFeriado")) {
                    // Example: "dataFeriado12" gives holiday 12.
                    int numero = Integer.parseInt(((javax.swing.JFormattedTextField) component).getName().replace("dataFeriado", ""));
                    try {
                        ((javax.swing.JFormattedTextField) component).setValue(ServiceLocator.getActive100AcessoMemoriaService().getDataFeriado(numero));
                    } catch (ParseException ex) {
                        ex.printStackTrace(System.err);
                        new GeradorLog(ex).salvarLog();
                        
                    }
                }
                else if (((javax.swing.JFormattedTextField) component).getName().contains("horarioTarefa")) {
                    // Example: "horarioTarefa1", the name of campoHorario38, gives task 1.
                    int numero = Integer.parseInt(((javax.swing.JFormattedTextField) component).getName().replace("horarioTarefa", ""));
                    try {
                        ((javax.swing.JFormattedTextField) component).setValue(ServiceLocator.getActive100AcessoMemoriaService().getHoraTarefa(numero));
                    } catch (ParseException ex) {
                        ex.printStackTrace(System.err);
                        new GeradorLog(ex).salvarLog();
                    }
                } 
            }
            // setSelectedIndex fires the box's action listener, so tipoTarefaSelecionado sends the
            // loaded index straight back through setTipoTarefa.
            if (component instanceof javax.swing.JComboBox && ((javax.swing.JComboBox) component).getName().contains("tipoTarefa")) {
                // Example: seletorTarefa9 is named "tipoTarefa2", so it loads task 2. The box's
                // current item count goes to getTipoTarefa with the number, so the result depends
                // on which option list the box holds when the load runs.
                int numero = Integer.parseInt(((javax.swing.JComboBox) component).getName().replace("tipoTarefa", ""));
               

                ((javax.swing.JComboBox) component).setSelectedIndex(ServiceLocator.getActive100AcessoMemoriaService().getTipoTarefa(numero, ((javax.swing.JComboBox) component).getItemCount()));
            }
            if(component instanceof javax.swing.JCheckBox){
                // The default of true is kept when the prefix matches no key, so a box with an
                // unknown three-letter prefix ends up checked.
                boolean ativo = true;
                // The name holds both parts: the first three characters pick the day and the rest
                // is the task row.
                javax.swing.JCheckBox box = (javax.swing.JCheckBox)component;
                // Nome da caixa: prefixo de 3 letras do dia seguido do número da tarefa
                int numero = Integer.parseInt(box.getName().substring(3, box.getName().length()));
                // The row number is parsed above, outside this try, so a name whose suffix is not
                // an integer is not caught here. A failure inside, from the service or from
                // setSelected, is logged and the loop moves on with this box unchanged.
                try {
                    // The day keys can serve as case labels only because they are final fields
                    // with literal initializers, which makes them compile-time constants. Dropping
                    // final, or computing the value, breaks this switch.
                    switch(box.getName().substring(0, 3)) {
                            case chaveDomingo:
                                ativo = ServiceLocator.getActive100AcessoMemoriaService().getDiasTarefaDomingo(numero);
                            break;
                            case chaveSegunda:
                                ativo = ServiceLocator.getActive100AcessoMemoriaService().getDiasTarefaSegunda(numero);
                            break;
                            case chaveTerca:
                                 ativo = ServiceLocator.getActive100AcessoMemoriaService().getDiasTarefaTerca(numero);
                            break;
                            case chaveQuarta:
                                 ativo = ServiceLocator.getActive100AcessoMemoriaService().getDiasTarefaQuarta(numero);
                            break;
                            case chaveQuinta:
                                 ativo = ServiceLocator.getActive100AcessoMemoriaService().getDiasTarefaQuinta(numero);
                            break;
                            case chaveSexta:
                                 ativo = ServiceLocator.getActive100AcessoMemoriaService().getDiasTarefaSexta(numero);
                            break;
                            case chaveSabado:
                                 ativo = ServiceLocator.getActive100AcessoMemoriaService().getDiasTarefaSabado(numero);
                            break;
                            case chaveFeriado:
                                 ativo = ServiceLocator.getActive100AcessoMemoriaService().getDiasTarefaFeriado(numero);
                            break;
                        
                    }
                    // setSelected does not fire the box's ActionListener, so loading a day neither
                    // calls the matching diaTarefa handler nor writes the value back.
                    box.setSelected(ativo);
                } catch (Exception ex) {
                    ex.printStackTrace(System.err);
                    new GeradorLog(ex).salvarLog();
                }
            }
        }
    }

    
    /**
     * The service returns the value it keeps, which may differ from what was typed. That value
     * replaces the field text, so the screen matches what is stored.
     */
    private void tempoEntrada1Alterado(java.awt.event.ComponentEvent evt){
        // Both listeners of tempoEntrada1, key release and focus loss, call this method, so the
        // source is always that field.
        javax.swing.JTextField textField = (javax.swing.JTextField) evt.getSource();
        String textoDigitado = textField.getText();
        // This runs on every key release, so the field is overwritten with the service's reply
        // while the user is still typing.
        textField.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoEntrada1(textoDigitado));

    }


    /**
     * Entry time 2 round trip: the typed text goes out and the service's reply comes back into the
     * field.
     */
    private void tempoEntrada2Alterado(java.awt.event.ComponentEvent evt){
        javax.swing.JTextField textField = (javax.swing.JTextField) evt.getSource();
        String textoDigitado = textField.getText();
        textField.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoEntrada2(textoDigitado));

    }


    /**
     * Exit time 1 round trip through setTempoSaida1.
     */
    private void tempoSaida1Alterado(java.awt.event.ComponentEvent evt){
        javax.swing.JTextField textField = (javax.swing.JTextField) evt.getSource();
        String textoDigitado = textField.getText();
        textField.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSaida1(textoDigitado));
    }


    /**
     * Exit time 2 round trip through setTempoSaida2.
     */
    private void tempoSaida2Alterado(java.awt.event.ComponentEvent evt){
        javax.swing.JTextField textField = (javax.swing.JTextField) evt.getSource();
        String textoDigitado = textField.getText();
        textField.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSaida2(textoDigitado));
    }


    /**
     * The returned text replaces the field only when it differs, so a value the service accepts
     * unchanged is not set again.
     */
    private void horarioPrimeiroAutoTesteAlterado(java.awt.event.ComponentEvent evt) throws ParseException{
        javax.swing.JFormattedTextField formattedTextField = (javax.swing.JFormattedTextField) evt.getSource();
        String textoDigitado = ServiceLocator.getActive100AcessoMemoriaService().setHorarioPrimeiroAutoTeste(formattedTextField.getText());
        // The check avoids calling setValue on every keystroke. setValue replaces the text through
        // the formatter and would overwrite an edit the service has accepted.
        if (!formattedTextField.getText().equals(textoDigitado)) {
            formattedTextField.setValue(textoDigitado);
        }
    }


    /**
     * Round start, with the same compare-then-setValue pattern through setHorarioInicioRonda.
     */
    private void horarioInicioRondaAlterado(java.awt.event.ComponentEvent evt) throws ParseException{
        javax.swing.JFormattedTextField formattedTextField = (javax.swing.JFormattedTextField) evt.getSource();
        String textoDigitado = ServiceLocator.getActive100AcessoMemoriaService().setHorarioInicioRonda(formattedTextField.getText());
        if (!formattedTextField.getText().equals(textoDigitado)) {
            formattedTextField.setValue(textoDigitado);
        }
    }


    /**
     * Round end, with the same pattern through setHorarioFimRonda.
     */
    private void horarioFimRondaAlterado(java.awt.event.ComponentEvent evt) throws ParseException{
        javax.swing.JFormattedTextField formattedTextField = (javax.swing.JFormattedTextField) evt.getSource();
        String textoDigitado = ServiceLocator.getActive100AcessoMemoriaService().setHorarioFimRonda(formattedTextField.getText());
        if (!formattedTextField.getText().equals(textoDigitado)) {
            formattedTextField.setValue(textoDigitado);
        }
    }


    /**
     * No-movement start. The painelAutoArme listeners call it when the name contains
     * "horarioInicioAutoArme".
     */
    private void horarioInicioAutoArmeAlterado(java.awt.event.ComponentEvent evt) throws ParseException{
        javax.swing.JFormattedTextField formattedTextField = (javax.swing.JFormattedTextField) evt.getSource();
        String textoDigitado = ServiceLocator.getActive100AcessoMemoriaService().setHorarioInicioAutoArme(formattedTextField.getText());
        if (!formattedTextField.getText().equals(textoDigitado)) {
            formattedTextField.setValue(textoDigitado);
        }
    }


    /**
     * No-movement end. The painelAutoArme listeners call it when the name contains
     * "horarioFimAutoArme".
     */
    private void horarioFimAutoArmeAlterado(java.awt.event.ComponentEvent evt) throws ParseException{
        javax.swing.JFormattedTextField formattedTextField = (javax.swing.JFormattedTextField) evt.getSource();
        String textoDigitado = ServiceLocator.getActive100AcessoMemoriaService().setHorarioFimAutoArme(formattedTextField.getText());
        if (!formattedTextField.getText().equals(textoDigitado)) {
            formattedTextField.setValue(textoDigitado);
        }
    }


    /**
     * The partition number comes from the name suffix. For example, "autoArmeParticao2" writes
     * partition 2.
     */
    private void horarioArmeParticaoAlterado(java.awt.event.ComponentEvent evt) throws ParseException{
        javax.swing.JFormattedTextField formattedTextField = (javax.swing.JFormattedTextField) evt.getSource();
        // The name must end in the partition number. A name without one throws
        // NumberFormatException, which the callers' ParseException catches do not cover.
        int numero = Integer.parseInt(formattedTextField.getName().replace("autoArmeParticao", ""));
        String textoDigitado = ServiceLocator.getActive100AcessoMemoriaService().setHorarioArme(numero, formattedTextField.getText());
        if (!formattedTextField.getText().equals(textoDigitado)) {
            formattedTextField.setValue(textoDigitado);
        }
    }


    /**
     * Called on campoFrequencia's key release, and on focus loss when the field is not empty.
     */
    private void frequenciaAutoTesteAlterada(java.awt.event.ComponentEvent evt){
        javax.swing.JTextField textField = (javax.swing.JTextField) evt.getSource();
        String textoDigitado = textField.getText();
        // The stored value depends on the combo index as well as the typed number. The load
        // reverses this by mapping values above 200 back to index 0.
        textField.setText(ServiceLocator.getActive100AcessoMemoriaService().setFrequenciaDeAutoTeste(textoDigitado, comboFrequenciaAutoTeste.getSelectedIndex()));
    }


    /**
     * Round interval round trip. keyTypedNonArrow12 calls it, and so does focusLostDefault60Fifth
     * for text that is not empty.
     */
    private void intervaloRondaAlterado(java.awt.event.ComponentEvent evt){
        javax.swing.JTextField textField = (javax.swing.JTextField) evt.getSource();
        String textoDigitado = textField.getText();
        textField.setText(ServiceLocator.getActive100AcessoMemoriaService().setIntervaloRonda(textoDigitado));
    }


    /**
     * Round duration round trip. On focus loss an empty field gets "0" instead.
     */
    private void duracaoRondaAlterada(java.awt.event.ComponentEvent evt){
        javax.swing.JTextField textField = (javax.swing.JTextField) evt.getSource();
        String textoDigitado = textField.getText();
        textField.setText(ServiceLocator.getActive100AcessoMemoriaService().setDuracaoRonda(textoDigitado));
    }


    /**
     * User 96 expiry round trip, in days.
     */
    private void tempoExpirarSenha96Alterado(java.awt.event.ComponentEvent evt){
        javax.swing.JTextField textField = (javax.swing.JTextField) evt.getSource();
        String textoDigitado = textField.getText();
        textField.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoExpirarSenha96(textoDigitado));
    }


    /**
     * User 97 expiry round trip. Both listeners call it directly, so empty text reaches the
     * service.
     */
    private void tempoExpirarSenha97Alterado(java.awt.event.ComponentEvent evt){
        javax.swing.JTextField textField = (javax.swing.JTextField) evt.getSource();
        String textoDigitado = textField.getText();
        textField.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoExpirarSenha97(textoDigitado));
    }


    /**
     * User 98 expiry round trip, wired like user 97.
     */
    private void tempoExpirarSenha98Alterado(java.awt.event.ComponentEvent evt){
        javax.swing.JTextField textField = (javax.swing.JTextField) evt.getSource();
        String textoDigitado = textField.getText();
        textField.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoExpirarSenha98(textoDigitado));
    }


    /**
     * AC failure time round trip, in minutes.
     */
    private void tempoFaltaACAlterado(java.awt.event.ComponentEvent evt){
        javax.swing.JTextField textField = (javax.swing.JTextField) evt.getSource();
        String textoDigitado = textField.getText();
        textField.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoDeFaltaDeAC(textoDigitado));
    }


    /**
     * Smart-zone time round trip, in seconds.
     */
    private void tempoZonaInteligenteAlterado(java.awt.event.ComponentEvent evt){
        javax.swing.JTextField textField = (javax.swing.JTextField) evt.getSource();
        String textoDigitado = textField.getText();
        textField.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoZonaInteligente(textoDigitado));
    }


    /**
     * Round trip for the self-test interval of the secondary channel, in hours.
     */
    private void testeMeioSecundarioAlterado(java.awt.event.ComponentEvent evt){
        javax.swing.JTextField textField = (javax.swing.JTextField) evt.getSource();
        String textoDigitado = textField.getText();
        textField.setText(ServiceLocator.getActive100AcessoMemoriaService().setTesteMeioSecundario(textoDigitado));
    }


    /**
     * Phone-line failure time round trip, in minutes.
     */
    private void tempoFaltaLinhaTelefonicaAlterado(java.awt.event.ComponentEvent evt){
        javax.swing.JTextField textField = (javax.swing.JTextField) evt.getSource();
        String textoDigitado = textField.getText(); 
        textField.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoGerarFalhaDeLinhaTelefonica(textoDigitado));
    }


    /**
     * A name such as "tempoAutoArme4" selects entry 4. The suffix must be numeric, or this handler
     * throws.
     */
    private void tempoAutoArmeAlterado(java.awt.event.ComponentEvent evt){
        javax.swing.JTextField textField = (javax.swing.JTextField) evt.getSource();
        String textoDigitado = textField.getText();
        // replace removes the prefix wherever it appears. Example: "tempoAutoArme12" gives 12.
        int numero = Integer.parseInt(textField.getName().replace("tempoAutoArme", ""));
        // The reply is compared with the field's current text; here that equals textoDigitado,
        // which was read just above.
        String resultado  = ServiceLocator.getActive100AcessoMemoriaService().setAutoArmePorNaoMovimento(numero, textoDigitado);
        if(!resultado.equals(textField.getText())) {
            // When the service changes the typed value, the changed value is written once more and
            // the field shows the result of that second write. A correction therefore costs two
            // stores.
            textField.setText(ServiceLocator.getActive100AcessoMemoriaService().setAutoArmePorNaoMovimento(numero, resultado));
        }
    }


    /**
     * A name such as "tempoDisparo1" selects entry 1.
     */
    private void tempoDisparoAlterado(java.awt.event.ComponentEvent evt){
        javax.swing.JTextField textField = (javax.swing.JTextField) evt.getSource();
        String textoDigitado = textField.getText();
        // Example: "tempoDisparo9" selects entry 9.
        int numero = Integer.parseInt(textField.getName().replace("tempoDisparo", ""));
        String resultado  = ServiceLocator.getActive100AcessoMemoriaService().setTempoDisparo(numero, textoDigitado);
        if(!resultado.equals(textField.getText())) {
            // This follows the same pattern as the auto-arm time: a corrected value is stored
            // again before it is shown.
            textField.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoDisparo(numero,resultado));
        }
    }


    /**
     * Runs both for user choices and for setSelectedIndex from the loader, since JComboBox fires
     * action events in both cases.
     */
    private void tipoTarefaSelecionado(ActionEvent evt) {
        JComboBox comboBox = (JComboBox) evt.getSource();
        // chaveTipoTarefa must stay equal to the "tipoTarefa" literal that the load uses, or the
        // task numbers read and written will differ.
        int numero = Integer.parseInt(comboBox.getName().replace(chaveTipoTarefa, ""));

        // The item count is sent with the index because the same index names different tasks in
        // the three lists. Example: index 41 is "Desacionar PGM 1" in the 45-entry list and
        // "Acionar PGM 5" in the 69-entry list, and the 21-entry list has no index 41.
        ServiceLocator.getActive100AcessoMemoriaService().setTipoTarefa(numero, comboBox.getSelectedIndex(),comboBox.getItemCount());
    }

    
    /**
     * replace removes every occurrence of the key, so "dom7" gives task 7. The box state is stored
     * as it is, and nothing from the service is read back.
     */
    private void diaTarefaDomingoSelecionado(ActionEvent evt){
        javax.swing.JCheckBox box = (javax.swing.JCheckBox) evt.getSource();
        int numero = Integer.parseInt(box.getName().replace(chaveDomingo, ""));
        ServiceLocator.getActive100AcessoMemoriaService().setDiasTarefaDomingo(numero, box.isSelected());
    }

    
    /**
     * Same pattern as the Domingo handler, using chaveSegunda. Example: "seg3" gives task 3.
     */
    private void diaTarefaSegundaSelecionado(ActionEvent evt){
        javax.swing.JCheckBox box = (javax.swing.JCheckBox) evt.getSource();
        int numero = Integer.parseInt(box.getName().replace(chaveSegunda, ""));
        ServiceLocator.getActive100AcessoMemoriaService().setDiasTarefaSegunda(numero, box.isSelected());
        
    }

    /**
     * Uses chaveTerca. Example: "ter10" gives task 10.
     */
    private void diaTarefaTercaSelecionado(ActionEvent evt){
        javax.swing.JCheckBox box = (javax.swing.JCheckBox) evt.getSource();
        int numero = Integer.parseInt(box.getName().replace(chaveTerca, ""));
        ServiceLocator.getActive100AcessoMemoriaService().setDiasTarefaTerca(numero, box.isSelected());
        
    }

    /**
     * Uses chaveQuarta. Example: "qua5" gives task 5.
     */
    private void diaTarefaQuartaSelecionado(ActionEvent evt){
        javax.swing.JCheckBox box = (javax.swing.JCheckBox) evt.getSource();
        int numero = Integer.parseInt(box.getName().replace(chaveQuarta, ""));
        ServiceLocator.getActive100AcessoMemoriaService().setDiasTarefaQuarta(numero, box.isSelected());
       
    }

    /**
     * Uses chaveQuinta. Example: "qui16" gives task 16.
     */
    private void diaTarefaQuintaSelecionado(ActionEvent evt){
        javax.swing.JCheckBox box = (javax.swing.JCheckBox) evt.getSource();
        int numero = Integer.parseInt(box.getName().replace(chaveQuinta, ""));
        ServiceLocator.getActive100AcessoMemoriaService().setDiasTarefaQuinta(numero, box.isSelected());
        
    }

    /**
     * Uses chaveSexta. addListeners reaches it from the case labelled with the literal "sex".
     */
    private void diaTarefaSextaSelecionado(ActionEvent evt){
        javax.swing.JCheckBox box = (javax.swing.JCheckBox) evt.getSource();
        int numero = Integer.parseInt(box.getName().replace(chaveSexta, ""));
        ServiceLocator.getActive100AcessoMemoriaService().setDiasTarefaSexta(numero, box.isSelected());
        
    }

    /**
     * Uses chaveSabado. addListeners reaches it from the "sab" case.
     */
    private void diaTarefaSabadoSelecionado(ActionEvent evt){
        javax.swing.JCheckBox box = (javax.swing.JCheckBox) evt.getSource();
        int numero = Integer.parseInt(box.getName().replace(chaveSabado, ""));
        ServiceLocator.getActive100AcessoMemoriaService().setDiasTarefaSabado(numero, box.isSelected());
       
    }

    /**
     * Uses chaveFeriado, the holiday column of each task row. addListeners reaches it from the
     * "fer" case.
     */
    private void diaTarefaFeriadoSelecionado(ActionEvent evt){
        javax.swing.JCheckBox box = (javax.swing.JCheckBox) evt.getSource();
        int numero = Integer.parseInt(box.getName().replace(chaveFeriado, ""));
        ServiceLocator.getActive100AcessoMemoriaService().setDiasTarefaFeriado(numero, box.isSelected());

    }


    /**
     * A name such as "horarioTarefa3" selects task 3. The field is reset only when the service
     * returns different text.
     */
    private void horarioTarefaAlterado(java.awt.event.ComponentEvent evt) throws ParseException{
        javax.swing.JFormattedTextField formattedTextField = (javax.swing.JFormattedTextField) evt.getSource();
        int numero = Integer.parseInt(formattedTextField.getName().replace("horarioTarefa", ""));
        // The text includes the mask's colon, and the reply replaces it only when the two differ.
        String textoDigitado = ServiceLocator.getActive100AcessoMemoriaService().setHoraTarefa(numero, formattedTextField.getText());
        if (!formattedTextField.getText().equals(textoDigitado)) {
            formattedTextField.setValue(textoDigitado);
        }
    }


    /**
     * A name such as "dataFeriado2" selects holiday 2. The field is reset only when the service
     * returns different text.
     */
    private void dataFeriadoAlterada(java.awt.event.ComponentEvent evt) throws ParseException{
        javax.swing.JFormattedTextField formattedTextField = (javax.swing.JFormattedTextField) evt.getSource();
        int numero = Integer.parseInt(formattedTextField.getName().replace("dataFeriado", ""));
        // The text follows the "##/##" mask, for example "25/12".
        String textoDigitado = ServiceLocator.getActive100AcessoMemoriaService().setDataFeriado(numero, formattedTextField.getText());
        if (!formattedTextField.getText().equals(textoDigitado)) {
            formattedTextField.setValue(textoDigitado);
        }
    }
 // Tipo da tarefa
    /**
     * One checkbox per day column and task row: the prefix is the day and the suffix is the row, 1
     * to 16. Screen position comes from the layout and identity from setName, never from the order
     * of these declarations.
     */
    private JCheckBox checkDom1;

    private JCheckBox checkDom10;

    private JCheckBox checkDom11;

    private JCheckBox checkDom12;

    private JCheckBox checkDom13;

    private JCheckBox checkDom14;

    private JCheckBox checkDom15;

    private JCheckBox checkDom16;

    private JCheckBox checkDom2;

    private JCheckBox checkDom3;

    private JCheckBox checkDom4;

    private JCheckBox checkDom5;

    private JCheckBox checkDom6;

    private JCheckBox checkDom7;

    private JCheckBox checkDom8;

    private JCheckBox checkDom9;

    private JCheckBox checkFer1;

    private JCheckBox checkFer10;

    private JCheckBox checkFer11;

    private JCheckBox checkFer12;

    private JCheckBox checkFer13;

    private JCheckBox checkFer14;

    private JCheckBox checkFer15;

    private JCheckBox checkFer16;

    private JCheckBox checkFer2;

    private JCheckBox checkFer3;

    private JCheckBox checkFer4;

    private JCheckBox checkFer5;

    private JCheckBox checkFer6;

    private JCheckBox checkFer7;

    private JCheckBox checkFer8;

    private JCheckBox checkFer9;

    private JCheckBox checkQua1;

    private JCheckBox checkQua10;

    private JCheckBox checkQua11;

    private JCheckBox checkQua12;

    private JCheckBox checkQua13;

    private JCheckBox checkQua14;

    private JCheckBox checkQua15;

    private JCheckBox checkQua16;

    private JCheckBox checkQua2;

    private JCheckBox checkQua3;

    private JCheckBox checkQua4;

    private JCheckBox checkQua5;

    private JCheckBox checkQua6;

    private JCheckBox checkQua7;

    private JCheckBox checkQua8;

    private JCheckBox checkQua9;

    private JCheckBox checkQui1;

    private JCheckBox checkQui10;

    private JCheckBox checkQui11;

    private JCheckBox checkQui12;

    private JCheckBox checkQui13;

    private JCheckBox checkQui14;

    private JCheckBox checkQui15;

    private JCheckBox checkQui16;

    private JCheckBox checkQui2;

    private JCheckBox checkQui3;

    private JCheckBox checkQui4;

    private JCheckBox checkQui5;

    private JCheckBox checkQui6;

    private JCheckBox checkQui7;

    private JCheckBox checkQui8;

    private JCheckBox checkQui9;

    private JCheckBox checkSab1;

    private JCheckBox checkSab10;

    private JCheckBox checkSab11;

    private JCheckBox checkSab12;

    private JCheckBox checkSab13;

    private JCheckBox checkSab14;

    private JCheckBox checkSab15;

    private JCheckBox checkSab16;

    private JCheckBox checkSab2;

    private JCheckBox checkSab3;

    private JCheckBox checkSab4;

    private JCheckBox checkSab5;

    private JCheckBox checkSab6;

    private JCheckBox checkSab7;

    private JCheckBox checkSab8;

    private JCheckBox checkSab9;

    private JCheckBox checkSeg1;

    private JCheckBox checkSeg10;

    private JCheckBox checkSeg11;

    private JCheckBox checkSeg12;

    private JCheckBox checkSeg13;

    private JCheckBox checkSeg14;

    private JCheckBox checkSeg15;

    private JCheckBox checkSeg16;

    private JCheckBox checkSeg2;

    private JCheckBox checkSeg3;

    private JCheckBox checkSeg4;

    private JCheckBox checkSeg5;

    private JCheckBox checkSeg6;

    private JCheckBox checkSeg7;

    private JCheckBox checkSeg8;

    private JCheckBox checkSeg9;

    private JCheckBox checkSex1;

    private JCheckBox checkSex10;

    private JCheckBox checkSex11;

    private JCheckBox checkSex12;

    private JCheckBox checkSex13;

    private JCheckBox checkSex14;

    private JCheckBox checkSex15;

    private JCheckBox checkSex16;

    private JCheckBox checkSex2;

    private JCheckBox checkSex3;

    private JCheckBox checkSex4;

    private JCheckBox checkSex5;

    private JCheckBox checkSex6;

    private JCheckBox checkSex7;

    private JCheckBox checkSex8;

    private JCheckBox checkSex9;

    private JCheckBox checkTer1;

    private JCheckBox checkTer10;

    private JCheckBox checkTer11;

    private JCheckBox checkTer12;

    private JCheckBox checkTer13;

    private JCheckBox checkTer14;

    private JCheckBox checkTer15;

    private JCheckBox checkTer16;

    private JCheckBox checkTer2;

    private JCheckBox checkTer3;

    private JCheckBox checkTer4;

    private JCheckBox checkTer5;

    private JCheckBox checkTer6;

    private JCheckBox checkTer7;

    private JCheckBox checkTer8;

    private JCheckBox checkTer9;

    /**
     * Holiday date fields 1 to 16, named "dataFeriadoN" with N equal to the field suffix. They use
     * fabricaFormatadorData.
     */
    private JFormattedTextField campoDataFeriado1;

    private JFormattedTextField campoDataFeriado10;

    private JFormattedTextField campoDataFeriado11;

    private JFormattedTextField campoDataFeriado12;

    private JFormattedTextField campoDataFeriado13;


    // Cria os componentes e monta os layouts das abas Sistema, Autoarme, Disparo e Tarefas agendadas
    private void montarTelas() {
        // Every component is created in this first block, before any configuration or layout.
        // GroupLayout rejects a null component with IllegalArgumentException. If a component is
        // added to a group before its "new" line has run, the whole method fails.
        abasPrincipais = new JTabbedPane();
        // Four scroll panes wrap the four tab panels. ajustarRolagem later sets their vertical
        // step.
        scrollSistema = new JScrollPane();
        // panelTempos is both the content of the Sistema tab and the container that addListeners
        // scans for Sistema text fields.
        panelTempos = new JPanel();
        separadorSistema = new JSeparator();
        iconeSistema = new JLabel();
        avisoSistema = new JLabel();
        tituloSistema = new JLabel();
        tituloEntradaSaida1 = new JLabel();
        labelEntrada1 = new JLabel();
        labelSaida1 = new JLabel();
        // The duration fields on this tab are plain JTextFields with no formatter, unlike the time
        // fields, which get fabricaFormatadorHorario.
        tempoEntrada1 = new JTextField();
        tempoSaida1 = new JTextField();
        separadorEntradaSaida1 = new JSeparator();
        tituloAutoteste = new JLabel();
        separadorAutoteste = new JSeparator();
        tituloEntradaSaida2 = new JLabel();
        separadorEntradaSaida2 = new JSeparator();
        labelEntrada2 = new JLabel();
        tempoEntrada2 = new JTextField();
        labelSaida2 = new JLabel();
        tempoSaida2 = new JTextField();
        tituloExpirarSenha = new JLabel();
        labelUsuario96 = new JLabel();
        tempoExpirarSenha96 = new JTextField();
        tempoExpirarSenha97 = new JTextField();
        labelUsuario97 = new JLabel();
        labelUsuario98 = new JLabel();
        tempoExpirarSenha98 = new JTextField();
        tituloTemposGerais = new JLabel();
        separadorTemposGerais = new JSeparator();
        labelFaltaAC = new JLabel();
        tempoGerarEventoFaltaAC = new JTextField();
        labelIntervaloAutoteste = new JLabel();
        campoFrequencia = new JTextField();
        labelIntervaloAutotesteMeio = new JLabel();
        labelFaltaLinhaTelefonica = new JLabel();
        testeMeioSecundario = new JTextField();
        tempoFaltaLinhaTelefonica = new JTextField();
        // Created empty. Its model is set further down, before its action listener is attached, so
        // construction never triggers a frequency save.
        comboFrequenciaAutoTeste = new JComboBox<>();
        labelHorarioPrimeiroAutoteste = new JLabel();
        labelZonaInteligente = new JLabel();
        tempoZonaInteligente = new JTextField();
        labelIntervaloRonda = new JLabel();
        intervaloRonda = new JTextField();
        labelDuracaoRonda = new JLabel();
        duracaoRonda = new JTextField();
        labelInicioRonda = new JLabel();
        labelFimRonda = new JLabel();
        tituloRonda = new JLabel();
        separadorRonda = new JSeparator();
        separadorExpirarSenha = new JSeparator();
        // campoHorarioNN numbers do not follow screen position. On the Sistema tab the layout
        // pairs campoHorario37 with the first self-test time, campoHorario36 with round start and
        // campoHorario34 with round end. campoHorario17 to 33 and 35 belong to the Autoarme tab.
        // campoHorario38 is the time of task row 1.
        campoHorario37 = new JFormattedTextField();
        campoHorario36 = new JFormattedTextField();
        campoHorario34 = new JFormattedTextField();
        labelTarefas = new JLabel();
        // Created empty. The ten-entry model is set before the listener that calls
        // onTimeZoneChanged is attached.
        comboFusoHorario = new JComboBox<>();
        labelTipoTarefa = new JLabel();
        labelAgendamentoB = new JLabel();
        separadorAgendamento = new JSeparator();
        labelAgendamentoA = new JLabel();
        campoAgendamento = new JTextField();
        scrollAutoarme = new JScrollPane();
        // View of scrollAutoarme. Every component later named in layoutAutoarme becomes a child of
        // this panel.
        painelAutoArme = new JPanel();
        separadorAutoarme = new JSeparator();
        iconeAutoarme = new JLabel();
        avisoAutoarme = new JLabel();
        tituloAutoarme = new JLabel();
        labelTempoAutoArme1 = new JLabel();
        labelTempoAutoArme2 = new JLabel();
        // The Autoarme duration fields are plain JTextFields. Only their setName values tie them
        // to partitions.
        campoTempoAutoArme1 = new JTextField();
        campoTempoAutoArme2 = new JTextField();
        labelTempoAutoArme3 = new JLabel();
        campoTempoAutoArme3 = new JTextField();
        campoTempoAutoArme4 = new JTextField();
        labelTempoAutoArme4 = new JLabel();
        labelTempoAutoArme5 = new JLabel();
        campoTempoAutoArme5 = new JTextField();
        labelTempoAutoArme6 = new JLabel();
        campoTempoAutoArme6 = new JTextField();
        labelTempoAutoArme7 = new JLabel();
        campoTempoAutoArme7 = new JTextField();
        labelTempoAutoArme8 = new JLabel();
        campoTempoAutoArme8 = new JTextField();
        labelTempoAutoArme9 = new JLabel();
        campoTempoAutoArme9 = new JTextField();
        labelTempoAutoArme10 = new JLabel();
        campoTempoAutoArme10 = new JTextField();
        labelTempoAutoArme11 = new JLabel();
        campoTempoAutoArme11 = new JTextField();
        labelTempoAutoArme12 = new JLabel();
        campoTempoAutoArme12 = new JTextField();
        labelTempoAutoArme13 = new JLabel();
        campoTempoAutoArme13 = new JTextField();
        labelTempoAutoArme14 = new JLabel();
        campoTempoAutoArme14 = new JTextField();
        labelTempoAutoArme15 = new JLabel();
        campoTempoAutoArme15 = new JTextField();
        labelTempoAutoArme16 = new JLabel();
        campoTempoAutoArme16 = new JTextField();
        separadorTempoNaoMovimento = new JSeparator();
        tituloTempoNaoMovimento = new JLabel();
        separadorHorarioAutoArme = new JSeparator();
        tituloHorarioAutoArme = new JLabel();
        labelHorarioAutoArme1 = new JLabel();
        labelHorarioAutoArme2 = new JLabel();
        labelHorarioAutoArme3 = new JLabel();
        labelHorarioAutoArme4 = new JLabel();
        labelHorarioAutoArme5 = new JLabel();
        labelHorarioAutoArme6 = new JLabel();
        labelHorarioAutoArme7 = new JLabel();
        labelHorarioAutoArme8 = new JLabel();
        labelHorarioAutoArme9 = new JLabel();
        labelHorarioAutoArme10 = new JLabel();
        labelHorarioAutoArme11 = new JLabel();
        labelHorarioAutoArme12 = new JLabel();
        labelHorarioAutoArme13 = new JLabel();
        labelHorarioAutoArme14 = new JLabel();
        labelHorarioAutoArme15 = new JLabel();
        labelHorarioAutoArme16 = new JLabel();
        labelHorarioInicioNaoMovimento = new JLabel();
        labelHorarioFimNaoMovimento = new JLabel();
        // Mapping of the autoarme time fields, taken from their setName calls. campoHorario35 is
        // the non-movement start and campoHorario33 the non-movement end. campoHorario17 is
        // partition 1. campoHorario25 to 32 are partitions 2 to 9. campoHorario18 to 24 are
        // partitions 10 to 16.
        campoHorario35 = new JFormattedTextField();
        campoHorario33 = new JFormattedTextField();
        campoHorario17 = new JFormattedTextField();
        campoHorario25 = new JFormattedTextField();
        campoHorario26 = new JFormattedTextField();
        campoHorario27 = new JFormattedTextField();
        campoHorario28 = new JFormattedTextField();
        campoHorario29 = new JFormattedTextField();
        campoHorario30 = new JFormattedTextField();
        campoHorario31 = new JFormattedTextField();
        campoHorario32 = new JFormattedTextField();
        campoHorario18 = new JFormattedTextField();
        campoHorario19 = new JFormattedTextField();
        campoHorario20 = new JFormattedTextField();
        campoHorario21 = new JFormattedTextField();
        campoHorario22 = new JFormattedTextField();
        campoHorario23 = new JFormattedTextField();
        campoHorario24 = new JFormattedTextField();
        // Disparo tab: its scroll pane, panel and sixteen duration fields are created here and
        // named further down.
        scrollDisparo = new JScrollPane();
        painelDisparo = new JPanel();
        separadorDisparo = new JSeparator();
        iconeDisparo = new JLabel();
        avisoDisparo = new JLabel();
        tituloDisparo = new JLabel();
        labelTempoDisparo1 = new JLabel();
        labelTempoDisparo2 = new JLabel();
        campoTempoDisparo1 = new JTextField();
        campoTempoDisparo2 = new JTextField();
        labelTempoDisparo3 = new JLabel();
        campoTempoDisparo3 = new JTextField();
        campoTempoDisparo4 = new JTextField();
        labelTempoDisparo4 = new JLabel();
        labelTempoDisparo5 = new JLabel();
        campoTempoDisparo5 = new JTextField();
        labelTempoDisparo6 = new JLabel();
        campoTempoDisparo6 = new JTextField();
        labelTempoDisparo7 = new JLabel();
        campoTempoDisparo7 = new JTextField();
        labelTempoDisparo8 = new JLabel();
        campoTempoDisparo8 = new JTextField();
        labelTempoDisparo9 = new JLabel();
        campoTempoDisparo9 = new JTextField();
        labelTempoDisparo10 = new JLabel();
        campoTempoDisparo10 = new JTextField();
        labelTempoDisparo11 = new JLabel();
        campoTempoDisparo11 = new JTextField();
        labelTempoDisparo12 = new JLabel();
        campoTempoDisparo12 = new JTextField();
        labelTempoDisparo13 = new JLabel();
        campoTempoDisparo13 = new JTextField();
        labelTempoDisparo14 = new JLabel();
        campoTempoDisparo14 = new JTextField();
        labelTempoDisparo15 = new JLabel();
        campoTempoDisparo15 = new JTextField();
        labelTempoDisparo16 = new JLabel();
        campoTempoDisparo16 = new JTextField();
        separadorTempoDisparo = new JSeparator();
        tituloTempoDisparoMinutos = new JLabel();
        scrollTarefas = new JScrollPane();
        // Task and holiday panel. Every selector, time field, day box and date field created below
        // becomes its direct child through layoutTarefas.
        painelFeriadosTarefas = new JPanel();
        separadorTarefas = new JSeparator();
        iconeTarefas = new JLabel();
        avisoTarefas = new JLabel();
        tituloTarefas = new JLabel();
        separadorTabelaTarefas = new JSeparator();
        separadorFeriados = new JSeparator();
        tituloFeriados = new JLabel();
        numeroTarefa1 = new JLabel();
        cabecalhoTarefa = new JLabel();
        // campoHorario38 is the time field of task row 1. Rows 2 to 16 use campoHorarioTarefa2 to
        // 16, whose suffix is the row number.
        campoHorario38 = new JFormattedTextField();
        // Row 1 selector. It is given the 45-entry list and named "tipoTarefa1" further down.
        seletorTarefa1 = new JComboBox<>();
        checkDom1 = new JCheckBox();
        checkSeg1 = new JCheckBox();
        checkTer1 = new JCheckBox();
        checkQua1 = new JCheckBox();
        checkQui1 = new JCheckBox();
        checkSex1 = new JCheckBox();
        checkSab1 = new JCheckBox();
        checkFer1 = new JCheckBox();
        cabecalhoTipo = new JLabel();
        cabecalhoHorario = new JLabel();
        cabecalhoFrequencia = new JLabel();
        numeroTarefa2 = new JLabel();
        // This selector belongs to row 2; it is named "tipoTarefa2" further down. The declarations
        // give the mapping for all sixteen selectors.
        seletorTarefa9 = new JComboBox<>();
        campoHorarioTarefa2 = new JFormattedTextField();
        checkDom2 = new JCheckBox();
        checkSeg2 = new JCheckBox();
        checkTer2 = new JCheckBox();
        checkQua2 = new JCheckBox();
        checkQui2 = new JCheckBox();
        checkSex2 = new JCheckBox();
        checkSab2 = new JCheckBox();
        checkFer2 = new JCheckBox();
        numeroTarefa3 = new JLabel();
        seletorTarefa10 = new JComboBox<>();
        campoHorarioTarefa3 = new JFormattedTextField();
        checkDom3 = new JCheckBox();
        checkSeg3 = new JCheckBox();
        checkTer3 = new JCheckBox();
        checkQua3 = new JCheckBox();
        checkQui3 = new JCheckBox();
        checkSex3 = new JCheckBox();
        checkSab3 = new JCheckBox();
        checkFer3 = new JCheckBox();
        numeroTarefa4 = new JLabel();
        seletorTarefa11 = new JComboBox<>();
        campoHorarioTarefa4 = new JFormattedTextField();
        checkDom4 = new JCheckBox();
        checkSeg4 = new JCheckBox();
        checkTer4 = new JCheckBox();
        checkQua4 = new JCheckBox();
        checkQui4 = new JCheckBox();
        checkSex4 = new JCheckBox();
        checkSab4 = new JCheckBox();
        checkFer4 = new JCheckBox();
        numeroTarefa5 = new JLabel();
        seletorTarefa12 = new JComboBox<>();
        campoHorarioTarefa5 = new JFormattedTextField();
        checkDom5 = new JCheckBox();
        checkSeg5 = new JCheckBox();
        checkTer5 = new JCheckBox();
        checkQua5 = new JCheckBox();
        checkQui5 = new JCheckBox();
        checkSex5 = new JCheckBox();
        checkSab5 = new JCheckBox();
        checkFer5 = new JCheckBox();
        numeroTarefa6 = new JLabel();
        seletorTarefa13 = new JComboBox<>();
        campoHorarioTarefa6 = new JFormattedTextField();
        checkDom6 = new JCheckBox();
        checkSeg6 = new JCheckBox();
        checkTer6 = new JCheckBox();
        checkQua6 = new JCheckBox();
        checkQui6 = new JCheckBox();
        checkSex6 = new JCheckBox();
        checkSab6 = new JCheckBox();
        checkFer6 = new JCheckBox();
        numeroTarefa7 = new JLabel();
        seletorTarefa14 = new JComboBox<>();
        campoHorarioTarefa7 = new JFormattedTextField();
        checkDom7 = new JCheckBox();
        checkSeg7 = new JCheckBox();
        checkTer7 = new JCheckBox();
        checkQua7 = new JCheckBox();
        checkQui7 = new JCheckBox();
        checkSex7 = new JCheckBox();
        checkSab7 = new JCheckBox();
        checkFer7 = new JCheckBox();
        numeroTarefa8 = new JLabel();
        seletorTarefa15 = new JComboBox<>();
        campoHorarioTarefa8 = new JFormattedTextField();
        checkDom8 = new JCheckBox();
        checkSeg8 = new JCheckBox();
        checkTer8 = new JCheckBox();
        checkQua8 = new JCheckBox();
        checkQui8 = new JCheckBox();
        checkSex8 = new JCheckBox();
        checkSab8 = new JCheckBox();
        checkFer8 = new JCheckBox();
        numeroTarefa9 = new JLabel();
        seletorTarefa16 = new JComboBox<>();
        campoHorarioTarefa9 = new JFormattedTextField();
        checkDom9 = new JCheckBox();
        checkSeg9 = new JCheckBox();
        checkTer9 = new JCheckBox();
        checkQua9 = new JCheckBox();
        checkQui9 = new JCheckBox();
        checkSex9 = new JCheckBox();
        checkSab9 = new JCheckBox();
        checkFer9 = new JCheckBox();
        numeroTarefa10 = new JLabel();
        // Row 10 selector, named "tipoTarefa10" further down.
        seletorTarefa2 = new JComboBox<>();
        campoHorarioTarefa10 = new JFormattedTextField();
        checkDom10 = new JCheckBox();
        checkSeg10 = new JCheckBox();
        checkTer10 = new JCheckBox();
        checkQua10 = new JCheckBox();
        checkQui10 = new JCheckBox();
        checkSex10 = new JCheckBox();
        checkSab10 = new JCheckBox();
        checkFer10 = new JCheckBox();
        numeroTarefa11 = new JLabel();
        seletorTarefa3 = new JComboBox<>();
        campoHorarioTarefa11 = new JFormattedTextField();
        checkDom11 = new JCheckBox();
        checkSeg11 = new JCheckBox();
        checkTer11 = new JCheckBox();
        checkQua11 = new JCheckBox();
        checkQui11 = new JCheckBox();
        checkSex11 = new JCheckBox();
        checkSab11 = new JCheckBox();
        checkFer11 = new JCheckBox();
        numeroTarefa12 = new JLabel();
        seletorTarefa4 = new JComboBox<>();
        campoHorarioTarefa12 = new JFormattedTextField();
        checkDom12 = new JCheckBox();
        checkSeg12 = new JCheckBox();
        checkTer12 = new JCheckBox();
        checkQua12 = new JCheckBox();
        checkQui12 = new JCheckBox();
        checkSex12 = new JCheckBox();
        checkSab12 = new JCheckBox();
        checkFer12 = new JCheckBox();
        numeroTarefa13 = new JLabel();
        seletorTarefa5 = new JComboBox<>();
        campoHorarioTarefa13 = new JFormattedTextField();
        checkDom13 = new JCheckBox();
        checkSeg13 = new JCheckBox();
        checkTer13 = new JCheckBox();
        checkQua13 = new JCheckBox();
        checkQui13 = new JCheckBox();
        checkSex13 = new JCheckBox();
        checkSab13 = new JCheckBox();
        checkFer13 = new JCheckBox();
        numeroTarefa14 = new JLabel();
        seletorTarefa6 = new JComboBox<>();
        campoHorarioTarefa14 = new JFormattedTextField();
        checkDom14 = new JCheckBox();
        // From row 14 on, the day boxes are created and configured in varying order, with Ter
        // before Seg and row 15 reversed. This has no effect on screen, because the layout groups
        // alone decide position.
        checkTer14 = new JCheckBox();
        checkSeg14 = new JCheckBox();
        checkQua14 = new JCheckBox();
        checkQui14 = new JCheckBox();
        checkSex14 = new JCheckBox();
        checkSab14 = new JCheckBox();
        checkFer14 = new JCheckBox();
        checkFer15 = new JCheckBox();
        checkSab15 = new JCheckBox();
        checkSex15 = new JCheckBox();
        checkQui15 = new JCheckBox();
        checkQua15 = new JCheckBox();
        checkTer15 = new JCheckBox();
        checkSeg15 = new JCheckBox();
        checkDom15 = new JCheckBox();
        campoHorarioTarefa15 = new JFormattedTextField();
        // Row 15 selector, named "tipoTarefa15" further down.
        seletorTarefa7 = new JComboBox<>();
        numeroTarefa15 = new JLabel();
        numeroTarefa16 = new JLabel();
        // Row 16 selector, named "tipoTarefa16" further down.
        seletorTarefa8 = new JComboBox<>();
        campoHorarioTarefa16 = new JFormattedTextField();
        checkDom16 = new JCheckBox();
        checkSeg16 = new JCheckBox();
        checkQua16 = new JCheckBox();
        checkTer16 = new JCheckBox();
        checkQui16 = new JCheckBox();
        checkSex16 = new JCheckBox();
        checkSab16 = new JCheckBox();
        checkFer16 = new JCheckBox();
        // Holiday date fields 1 to 16. Their names, "dataFeriado1" to "dataFeriado16", match the
        // field suffix.
        campoDataFeriado1 = new JFormattedTextField();
        labelFeriado1 = new JLabel();
        labelFeriado2 = new JLabel();
        campoDataFeriado2 = new JFormattedTextField();
        labelFeriado3 = new JLabel();
        campoDataFeriado3 = new JFormattedTextField();
        labelFeriado4 = new JLabel();
        campoDataFeriado4 = new JFormattedTextField();
        labelFeriado5 = new JLabel();
        campoDataFeriado5 = new JFormattedTextField();
        labelFeriado6 = new JLabel();
        campoDataFeriado6 = new JFormattedTextField();
        labelFeriado7 = new JLabel();
        campoDataFeriado7 = new JFormattedTextField();
        labelFeriado8 = new JLabel();
        campoDataFeriado8 = new JFormattedTextField();
        labelFeriado9 = new JLabel();
        campoDataFeriado9 = new JFormattedTextField();
        labelFeriado10 = new JLabel();
        campoDataFeriado10 = new JFormattedTextField();
        labelFeriado11 = new JLabel();
        campoDataFeriado11 = new JFormattedTextField();
        labelFeriado12 = new JLabel();
        campoDataFeriado12 = new JFormattedTextField();
        labelFeriado13 = new JLabel();
        campoDataFeriado13 = new JFormattedTextField();
        labelFeriado14 = new JLabel();
        campoDataFeriado14 = new JFormattedTextField();
        labelFeriado15 = new JLabel();
        campoDataFeriado15 = new JFormattedTextField();
        labelFeriado16 = new JLabel();
        campoDataFeriado16 = new JFormattedTextField();
        // The same RGB 255, 250, 250 is set separately on each panel and on most widgets. A colour
        // change has to be repeated at every call.
        setBackground(new Color(255, 250, 250));
        // abasPrincipais holds the four scroll panes, and the tab order follows the addTab calls
        // further down.
        abasPrincipais.setBackground(new Color(255, 250, 250));
        // In Font the style argument 0 is Font.PLAIN and 1 is Font.BOLD, so the tab titles are
        // bold 12-point SansSerif.
        abasPrincipais.setFont(new Font("SansSerif", 1, 12));
        panelTempos.setBackground(new Color(255, 250, 250));
        // This fixed preferred size replaces the size GroupLayout would compute for panelTempos,
        // so scrollSistema scrolls against 820 by 436. The whole tab pane prefers only 410 pixels
        // of height, which is less than 436. At preferred size the Sistema tab therefore always
        // shows a vertical scrollbar.
        panelTempos.setPreferredSize(new Dimension(820, 436));
        separadorSistema.setBackground(new Color(255, 250, 250));
        iconeSistema.setBackground(new Color(255, 250, 250));
        iconeSistema.setHorizontalAlignment(SwingConstants.CENTER);
        // getResource returns null when /figuras/central_alarmes.png is not on the classpath. new
        // ImageIcon with a null URL then throws NullPointerException, which aborts montarTelas
        // before any tab exists. The same image is loaded again for each of the other three tabs.
        iconeSistema.setIcon(new ImageIcon(getClass().getResource("/figuras/central_alarmes.png")));
        avisoSistema.setBackground(new Color(255, 250, 250));
        // The notice text is plain 11-point SansSerif on all four tabs.
        avisoSistema.setFont(new Font("SansSerif", 0, 11));
        avisoSistema.setText("Para alterar tempos, configure e clique no botão Enviar.");
        tituloSistema.setBackground(new Color(255, 250, 250));
        tituloSistema.setFont(new Font("sansserif", 0, 18));
        tituloSistema.setText("Tempos");
        tituloEntradaSaida1.setBackground(new Color(255, 250, 250));
        // Section titles use Tahoma, bold 11 point. Tahoma is a physical font, not a logical one.
        // Where it is not installed, Java substitutes a default font, so the titles can come out
        // wider or narrower and crowd the separators laid out after them.
        tituloEntradaSaida1.setFont(new Font("Tahoma", 1, 11));
        tituloEntradaSaida1.setText("Tempo de entrada e saída 1");
        labelEntrada1.setBackground(new Color(255, 250, 250));
        labelEntrada1.setText("Entrada (segundos):");
        labelSaida1.setBackground(new Color(255, 250, 250));
        labelSaida1.setText("Saída (segundos):");
        tempoEntrada1.setBackground(new Color(255, 250, 250));
        tempoEntrada1.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                // focusLost also receives temporary focus losses, such as the window losing
                // activation. evt.isTemporary() tells the two cases apart. The same applies to
                // every focus handler wired in this method.
                focusLostDefault60(evt);
            }
        });
        tempoEntrada1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                // keyTypedNonArrowN runs on key release. By then the typed character is already in
                // the field's text, which is not the case in a keyTyped handler. Release events
                // also arrive for keys that insert nothing, such as arrows and Shift.
                keyTypedNonArrow1(evt);
            }
        });
        // Exit time 1: on focus loss, empty text becomes "60" and other text goes to
        // tempoSaida1Alterado.
        tempoSaida1.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                focusLostDefault60Third(evt);
            }
        });
        // On key release the horizontal arrows are filtered out, then the same save runs.
        tempoSaida1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                keyTypedNonArrow3(evt);
            }
        });
        tituloAutoteste.setFont(new Font("Tahoma", 1, 11));
        tituloAutoteste.setText("Autoteste");
        tituloEntradaSaida2.setFont(new Font("Tahoma", 1, 11));
        tituloEntradaSaida2.setText("Tempo de entrada e saída 2");
        labelEntrada2.setText("Entrada (segundos):");
        // Entry time 2 uses the second "60" focus handler and its own key handler.
        tempoEntrada2.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                focusLostDefault60Second(evt);
            }
        });
        tempoEntrada2.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                keyTypedNonArrow2(evt);
            }
        });
        labelSaida2.setText("Saída (segundos):");
        // Exit time 2 is wired like exit time 1, with its own pair of handlers.
        tempoSaida2.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                focusLostDefault60Fourth(evt);
            }
        });
        tempoSaida2.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                keyTypedNonArrow4(evt);
            }
        });
        tituloExpirarSenha.setFont(new Font("Tahoma", 1, 11));
        tituloExpirarSenha.setText("Tempo para expirar as senhas temporárias");
        labelUsuario96.setText("Usuário 96 (dias):");
        // The three tempoExpirarSenha fields hold days, for users 96, 97 and 98 respectively.
        tempoExpirarSenha96.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                focusLostDefault0Third(evt);
            }
        });
        // keyTypedNonArrow14 filters out the horizontal arrows and saves through
        // tempoExpirarSenha96Alterado.
        tempoExpirarSenha96.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                keyTypedNonArrow14(evt);
            }
        });
        // Unlike user 96, focus loss calls the save handler directly, with no substitute for empty
        // text.
        tempoExpirarSenha97.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                tempoExpirarSenha97Alterado(evt);
            }
        });
        // The arrow filter is written inline here instead of through a keyTypedNonArrow helper.
        // The effect is the same.
        tempoExpirarSenha97.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                if (evt.getKeyCode() != KeyEvent.VK_RIGHT && evt.getKeyCode() != KeyEvent.VK_LEFT) {
                    tempoExpirarSenha97Alterado(evt);
                }
            }
        });
        labelUsuario97.setText("Usuário 97 (dias):");
        labelUsuario98.setText("Usuário 98 (dias):");
        // User 98 is wired exactly like user 97.
        tempoExpirarSenha98.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                tempoExpirarSenha98Alterado(evt);
            }
        });
        tempoExpirarSenha98.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                if (evt.getKeyCode() != KeyEvent.VK_RIGHT && evt.getKeyCode() != KeyEvent.VK_LEFT) {
                    tempoExpirarSenha98Alterado(evt);
                }
            }
        });
        tituloTemposGerais.setFont(new Font("Tahoma", 1, 11));
        tituloTemposGerais.setText("Tempos gerais");
        labelFaltaAC.setText("Falta de AC (minutos):");
        // tempoGerarEventoFaltaAC holds minutes, as its caption labelFaltaAC says.
        tempoGerarEventoFaltaAC.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                tempoFaltaACAlterado(evt);
            }
        });
        // Every release except the horizontal arrows saves the current text.
        tempoGerarEventoFaltaAC.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                if (evt.getKeyCode() != KeyEvent.VK_RIGHT && evt.getKeyCode() != KeyEvent.VK_LEFT) {
                    tempoFaltaACAlterado(evt);
                }
            }
        });
        labelIntervaloAutoteste.setText("Intervalo de autoteste:");
        // campoFrequencia has no fixed unit. Its unit is whatever comboFrequenciaAutoTeste shows,
        // "minutos" or "horas". The same number therefore stands for an interval 60 times longer
        // under "horas": 30 means 30 minutes or 1800 minutes.
        campoFrequencia.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                focusLostDefault1Fifth(evt);
            }
        });
        // keyTypedNonArrow11 filters out the arrows and calls frequenciaAutoTesteAlterada, which
        // sends the text together with the unit combo's index.
        campoFrequencia.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                keyTypedNonArrow11(evt);
            }
        });
        labelIntervaloAutotesteMeio.setText("Intervalo do autoteste do meio secundário (horas):");
        labelFaltaLinhaTelefonica.setText("Falta de linha telefônica (minutos):");
        // testeMeioSecundario holds the self-test interval of the secondary channel in hours. Its
        // caption is labelIntervaloAutotesteMeio.
        testeMeioSecundario.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                testeMeioSecundarioAlterado(evt);
            }
        });
        testeMeioSecundario.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                if (evt.getKeyCode() != KeyEvent.VK_RIGHT && evt.getKeyCode() != KeyEvent.VK_LEFT) {
                    testeMeioSecundarioAlterado(evt);
                }
            }
        });
        // tempoFaltaLinhaTelefonica holds minutes, as its caption labelFaltaLinhaTelefonica says.
        tempoFaltaLinhaTelefonica.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                tempoFaltaLinhaTelefonicaAlterado(evt);
            }
        });
        tempoFaltaLinhaTelefonica.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                if (evt.getKeyCode() != KeyEvent.VK_RIGHT && evt.getKeyCode() != KeyEvent.VK_LEFT) {
                    tempoFaltaLinhaTelefonicaAlterado(evt);
                }
            }
        });
        // Index 0 is "minutos" and index 1 is "horas", the unit for campoFrequencia. The model is
        // set before the listener is attached, so filling the list never calls
        // updateFrequenciaDeAutoTeste. Later programmatic selection, such as setSelectedIndex,
        // does call it.
        comboFrequenciaAutoTeste.setModel(new DefaultComboBoxModel<>(new String[]{"minutos", "horas"}));
        // Any change of unit saves the number in campoFrequencia again through
        // updateFrequenciaDeAutoTeste. With the first entry selected, the number is capped at 55.
        comboFrequenciaAutoTeste.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                updateFrequenciaDeAutoTeste(evt);
            }
        });
        labelHorarioPrimeiroAutoteste.setText("Horário do primeiro autoteste:");
        labelZonaInteligente.setText("Zona Inteligente (segundos):");
        // tempoZonaInteligente holds seconds, as its caption labelZonaInteligente says.
        tempoZonaInteligente.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                tempoZonaInteligenteAlterado(evt);
            }
        });
        tempoZonaInteligente.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                if (evt.getKeyCode() != KeyEvent.VK_RIGHT && evt.getKeyCode() != KeyEvent.VK_LEFT) {
                    tempoZonaInteligenteAlterado(evt);
                }
            }
        });
        labelIntervaloRonda.setBackground(new Color(255, 250, 250));
        labelIntervaloRonda.setText("Intervalo de ronda (minutos):");
        intervaloRonda.setBackground(new Color(255, 250, 250));
        // intervaloRonda and duracaoRonda both hold minutes, as their captions say.
        intervaloRonda.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                focusLostDefault60Fifth(evt);
            }
        });
        // keyTypedNonArrow12 filters out the arrows and saves through intervaloRondaAlterado.
        intervaloRonda.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                keyTypedNonArrow12(evt);
            }
        });
        labelDuracaoRonda.setBackground(new Color(255, 250, 250));
        labelDuracaoRonda.setText("Duração da ronda (minutos):");
        duracaoRonda.setBackground(new Color(255, 250, 250));
        // Round duration: on focus loss, empty text becomes "0".
        duracaoRonda.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                focusLostDefault0Second(evt);
            }
        });
        duracaoRonda.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                keyTypedNonArrow13(evt);
            }
        });
        labelInicioRonda.setText("Horário de início de ronda:");
        labelFimRonda.setText("Horário de fim de ronda:");
        tituloRonda.setFont(new Font("Tahoma", 1, 11));
        tituloRonda.setText("Ronda");
        // fabricaFormatadorHorario is only read here, not created. If it is still null at this
        // point, each time field gets a null factory and therefore no formatter, so no mask
        // applies. The same holds for fabricaFormatadorData on the holiday fields.
        campoHorario37.setFormatterFactory(fabricaFormatadorHorario);
        // 0 is SwingConstants.CENTER, so the time is centred in its 40-pixel field. Every
        // campoHorario and campoHorarioTarefa field uses the same value.
        campoHorario37.setHorizontalAlignment(0);
        campoHorario37.setName("HorarioAcionamentoPGM1");
        campoHorario36.setFormatterFactory(fabricaFormatadorHorario);
        campoHorario36.setHorizontalAlignment(0);
        campoHorario36.setName("HorarioAcionamentoPGM1");
        campoHorario34.setFormatterFactory(fabricaFormatadorHorario);
        campoHorario34.setHorizontalAlignment(0);
        campoHorario34.setName("HorarioAcionamentoPGM1");
        labelTarefas.setText("Região:");
        // Ten entries at indexes 0 to 9, with 0 meaning "Desabilitado". An index identifies a zone
        // only through this order, so inserting or moving an entry shifts every later index. The
        // caption of this combo is labelTarefas, whose text is "Região:". The section title above
        // it is labelTipoTarefa, "Hora automática".
        comboFusoHorario.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitado", "UTC-2",
                "Horário de Brasília com horário de verão", "Horário de Brasília",
                "Horário do Amazonas com horário de verão", "Horário do Amazonas",
                "Horário do Acre", "UTC-6", "UTC-7", "UTC-8"}));
        // The listener is attached after setModel, so building the list does not call
        // onTimeZoneChanged. A selection made later from code does call it.
        comboFusoHorario.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                // onTimeZoneChanged passes the selected index to controle, so this listener needs
                // controle to be set. The constructor sets it before calling montarTelas.
                onTimeZoneChanged(evt);
            }
        });
        // updateVersionVisibility hides labelTipoTarefa, comboFusoHorario and labelTarefas
        // together below version 5.0.
        labelTipoTarefa.setFont(new Font("Tahoma", 1, 11));
        labelTipoTarefa.setText("Hora automática");
        // labelAgendamentoB is the "Porta aberta" section title. labelAgendamentoA is the caption
        // of campoAgendamento, which holds the door-open time in minutes.
        labelAgendamentoB.setFont(new Font("Tahoma", 1, 11));
        labelAgendamentoB.setText("Porta aberta");
        labelAgendamentoA.setBackground(new Color(255, 250, 250));
        labelAgendamentoA.setText("Tempo de porta aberta (minutos):");
        campoAgendamento.setBackground(new Color(255, 250, 250));
        // focusLostDefault5 writes "5" into an empty field and otherwise calls
        // updateTempoPortaAberta.
        campoAgendamento.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                focusLostDefault5(evt);
            }
        });
        // keyTypedNonArrow15 filters out the horizontal arrows and calls updateTempoPortaAberta.
        campoAgendamento.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                keyTypedNonArrow15(evt);
            }
        });
        // GroupLayout adds each component named in a group to its host if it is not already a
        // child. These layout calls are therefore what put the Sistema widgets into panelTempos
        // and let addListeners find them there.
        GroupLayout layoutSistema = new GroupLayout(panelTempos);
        panelTempos.setLayout(layoutSistema);
        // Horizontal layout of the Sistema tab. Sizes are (min, pref, max) triples. addGap(35, 35,
        // 35) is a rigid 35-pixel gap, and addComponent(c, PREFERRED_SIZE, 40, PREFERRED_SIZE)
        // pins c at 40 pixels wide. Several blocks sit side by side inside one parallel group,
        // each placed by its own leading gap, such as 55, 348 and 403. GroupLayout does not keep
        // such blocks apart, so widening a label in one block can make it overlap a block placed
        // by a fixed gap. Examples are tituloExpirarSenha and the secondary self-test and
        // phone-line fields. The field column for Falta de AC and Zona Inteligente starts 116
        // pixels past the wider of those two labels. The closing addContainerGap(155,
        // Short.MAX_VALUE) is the only part that stretches; it takes up extra width on the right.
        layoutSistema.setHorizontalGroup(layoutSistema.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutSistema.createSequentialGroup()
                .addGroup(layoutSistema.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutSistema.createSequentialGroup().addGap(35, 35, 35).addComponent(iconeSistema).addGap(36, 36, 36)
                .addGroup(layoutSistema.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(tituloSistema, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                .addComponent(avisoSistema, GroupLayout.PREFERRED_SIZE, 558, GroupLayout.PREFERRED_SIZE)))
                .addGroup(layoutSistema.createSequentialGroup().addGap(35, 35, 35).addComponent(separadorSistema, GroupLayout.PREFERRED_SIZE, 673, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutSistema.createSequentialGroup().addGap(55, 55, 55).addComponent(labelEntrada1).addGap(10, 10, 10)
                .addComponent(tempoEntrada1, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE).addGap(204, 204, 204).addComponent(labelEntrada2).addGap(10, 10, 10)
                .addComponent(tempoEntrada2, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutSistema.createSequentialGroup().addGap(55, 55, 55).addComponent(labelSaida1).addGap(22, 22, 22)
                .addComponent(tempoSaida1, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE).addGap(204, 204, 204).addComponent(labelSaida2).addGap(22, 22, 22)
                .addComponent(tempoSaida2, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutSistema.createSequentialGroup().addGap(55, 55, 55)
                .addGroup(layoutSistema.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addGroup(layoutSistema.createSequentialGroup().addComponent(tituloAutoteste)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(separadorAutoteste, GroupLayout.PREFERRED_SIZE, 237, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutSistema.createSequentialGroup().addComponent(tituloEntradaSaida1).addGap(10, 10, 10)
                .addComponent(separadorEntradaSaida1, GroupLayout.PREFERRED_SIZE, 131, GroupLayout.PREFERRED_SIZE))).addGap(47, 47, 47)
                .addGroup(layoutSistema.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addGroup(layoutSistema.createSequentialGroup().addComponent(tituloEntradaSaida2).addGap(4, 4, 4).addComponent(separadorEntradaSaida2, GroupLayout.PREFERRED_SIZE, 145, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutSistema.createSequentialGroup().addComponent(tituloTemposGerais)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(separadorTemposGerais, GroupLayout.PREFERRED_SIZE, 222, GroupLayout.PREFERRED_SIZE))))
                .addGroup(layoutSistema.createSequentialGroup().addGap(55, 55, 55)
                .addGroup(layoutSistema.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutSistema.createSequentialGroup().addComponent(labelAgendamentoA).addGap(10, 10, 10)
                .addComponent(campoAgendamento, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutSistema.createSequentialGroup().addComponent(labelAgendamentoB)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(separadorAgendamento, GroupLayout.PREFERRED_SIZE, 222, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutSistema.createSequentialGroup()
                .addGroup(layoutSistema.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutSistema.createSequentialGroup().addComponent(labelIntervaloAutoteste).addGap(41, 41, 41)
                .addComponent(campoFrequencia, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(comboFrequenciaAutoTeste, GroupLayout.PREFERRED_SIZE, 74, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutSistema.createSequentialGroup().addComponent(labelHorarioPrimeiroAutoteste).addGap(10, 10, 10)
                .addComponent(campoHorario37, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))).addGap(74, 74, 74)
                .addGroup(layoutSistema.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(labelFaltaAC).addComponent(labelZonaInteligente))
                .addGap(116, 116, 116)
                .addGroup(layoutSistema.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(tempoGerarEventoFaltaAC, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addComponent(tempoZonaInteligente, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)))
                .addGroup(layoutSistema.createSequentialGroup()
                .addGroup(layoutSistema.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutSistema.createSequentialGroup().addComponent(tituloRonda).addGap(4, 4, 4).addComponent(separadorRonda, GroupLayout.PREFERRED_SIZE, 258, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutSistema.createSequentialGroup().addComponent(labelDuracaoRonda).addGap(14, 14, 14)
                .addComponent(duracaoRonda, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutSistema.createSequentialGroup().addComponent(labelInicioRonda).addGap(26, 26, 26)
                .addComponent(campoHorario36, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutSistema.createSequentialGroup().addComponent(labelIntervaloRonda).addGap(10, 10, 10)
                .addComponent(intervaloRonda, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)).addComponent(labelTipoTarefa)
                .addGroup(layoutSistema.createSequentialGroup().addComponent(labelTarefas).addGap(34, 34, 34)
                .addComponent(comboFusoHorario, GroupLayout.PREFERRED_SIZE, 227, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutSistema.createSequentialGroup().addComponent(labelFimRonda).addGap(35, 35, 35)
                .addComponent(campoHorario34, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))).addGap(50, 50, 50)
                .addGroup(layoutSistema.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutSistema.createSequentialGroup().addComponent(labelUsuario96).addGap(10, 10, 10)
                .addComponent(tempoExpirarSenha96, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutSistema.createSequentialGroup().addComponent(labelUsuario97).addGap(10, 10, 10)
                .addComponent(tempoExpirarSenha97, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutSistema.createSequentialGroup().addComponent(labelUsuario98).addGap(10, 10, 10)
                .addComponent(tempoExpirarSenha98, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))))
                .addGroup(layoutSistema.createSequentialGroup().addGap(348, 348, 348).addComponent(tituloExpirarSenha)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(separadorExpirarSenha, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE))))
                .addGroup(layoutSistema.createSequentialGroup().addGap(403, 403, 403)
                .addGroup(layoutSistema.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(labelIntervaloAutotesteMeio).addComponent(labelFaltaLinhaTelefonica))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layoutSistema.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(tempoFaltaLinhaTelefonica, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addComponent(testeMeioSecundario, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)))).addContainerGap(155, Short.MAX_VALUE)));
        // Vertical layout of the Sistema tab. Labels get small leading gaps of 1 to 6 pixels so
        // their text sits level with the taller text field beside them. Example: labelEntrada1
        // gets 4 pixels and tempoEntrada1 gets 1. The frequency, secondary-channel and region rows
        // use BASELINE groups instead, which level the text without offsets. Most separators are
        // pinned at 10 pixels high and pushed down 5 to 8 pixels to sit beside their titles. The
        // Expirar senha column and the Ronda column are parallel, so their tops line up 18 pixels
        // below the door-open block. addContainerGap(DEFAULT_SIZE, Short.MAX_VALUE) lets the
        // bottom margin grow.
        layoutSistema.setVerticalGroup(layoutSistema.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutSistema.createSequentialGroup().addGap(21, 21, 21)
                .addGroup(layoutSistema.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(iconeSistema)
                .addGroup(layoutSistema.createSequentialGroup().addGap(6, 6, 6).addComponent(tituloSistema).addGap(4, 4, 4)
                .addComponent(avisoSistema))).addGap(6, 6, 6).addComponent(separadorSistema, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGap(30, 30, 30)
                .addGroup(layoutSistema.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutSistema.createSequentialGroup().addGap(1, 1, 1).addComponent(tituloEntradaSaida1))
                .addGroup(layoutSistema.createSequentialGroup().addGap(5, 5, 5).addComponent(separadorEntradaSaida1, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)).addComponent(tituloEntradaSaida2)
                .addGroup(layoutSistema.createSequentialGroup().addGap(5, 5, 5).addComponent(separadorEntradaSaida2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))).addGap(5, 5, 5)
                .addGroup(layoutSistema.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutSistema.createSequentialGroup().addGap(4, 4, 4).addComponent(labelEntrada1))
                .addGroup(layoutSistema.createSequentialGroup().addGap(1, 1, 1).addComponent(tempoEntrada1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutSistema.createSequentialGroup().addGap(6, 6, 6).addComponent(labelEntrada2)).addComponent(tempoEntrada2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(6, 6, 6)
                .addGroup(layoutSistema.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutSistema.createSequentialGroup().addGap(3, 3, 3).addComponent(labelSaida1)).addComponent(tempoSaida1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(layoutSistema.createSequentialGroup().addGap(5, 5, 5).addComponent(labelSaida2))
                .addGroup(layoutSistema.createSequentialGroup().addGap(2, 2, 2).addComponent(tempoSaida2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addGroup(layoutSistema.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutSistema.createSequentialGroup().addGap(16, 16, 16)
                .addGroup(layoutSistema.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutSistema.createSequentialGroup().addGap(3, 3, 3).addComponent(tituloAutoteste)).addComponent(tituloTemposGerais)))
                .addGroup(layoutSistema.createSequentialGroup().addGap(24, 24, 24).addComponent(separadorAutoteste, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutSistema.createSequentialGroup().addGap(24, 24, 24).addComponent(separadorTemposGerais, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)))
                .addGroup(layoutSistema.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutSistema.createSequentialGroup().addGap(3, 3, 3)
                .addGroup(layoutSistema.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutSistema.createSequentialGroup().addGap(5, 5, 5).addComponent(labelHorarioPrimeiroAutoteste))
                .addGroup(layoutSistema.createSequentialGroup().addGap(2, 2, 2).addComponent(campoHorario37, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addComponent(tempoGerarEventoFaltaAC, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addGroup(layoutSistema.createSequentialGroup().addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(labelFaltaAC))).addGap(4, 4, 4)
                .addGroup(layoutSistema.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutSistema.createSequentialGroup().addGap(5, 5, 5).addComponent(labelIntervaloAutoteste))
                .addGroup(layoutSistema.createSequentialGroup().addGap(2, 2, 2)
                .addGroup(layoutSistema.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(comboFrequenciaAutoTeste, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(campoFrequencia, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addGroup(layoutSistema.createSequentialGroup().addGap(3, 3, 3).addComponent(labelZonaInteligente)).addComponent(tempoZonaInteligente, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutSistema.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutSistema.createSequentialGroup().addGap(4, 4, 4)
                .addGroup(layoutSistema.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(testeMeioSecundario, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(labelIntervaloAutotesteMeio)).addGap(6, 6, 6)
                .addGroup(layoutSistema.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(labelFaltaLinhaTelefonica)
                .addComponent(tempoFaltaLinhaTelefonica, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addGroup(layoutSistema.createSequentialGroup().addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layoutSistema.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(labelAgendamentoB)
                .addComponent(separadorAgendamento, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)).addGap(6, 6, 6)
                .addGroup(layoutSistema.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutSistema.createSequentialGroup().addGap(3, 3, 3).addComponent(labelAgendamentoA)).addComponent(campoAgendamento, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
                .addGap(18, 18, 18)
                .addGroup(layoutSistema.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutSistema.createSequentialGroup()
                .addGroup(layoutSistema.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutSistema.createSequentialGroup().addGap(4, 4, 4).addComponent(separadorExpirarSenha, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addComponent(tituloExpirarSenha))
                .addGap(14, 14, 14)
                .addGroup(layoutSistema.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(tempoExpirarSenha96, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(layoutSistema.createSequentialGroup().addGap(3, 3, 3).addComponent(labelUsuario96))).addGap(6, 6, 6)
                .addGroup(layoutSistema.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(tempoExpirarSenha97, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(layoutSistema.createSequentialGroup().addGap(3, 3, 3).addComponent(labelUsuario97))).addGap(6, 6, 6)
                .addGroup(layoutSistema.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(tempoExpirarSenha98, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(layoutSistema.createSequentialGroup().addGap(3, 3, 3).addComponent(labelUsuario98))))
                .addGroup(layoutSistema.createSequentialGroup()
                .addGroup(layoutSistema.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(tituloRonda)
                .addGroup(layoutSistema.createSequentialGroup().addGap(8, 8, 8).addComponent(separadorRonda, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))).addGap(6, 6, 6)
                .addGroup(layoutSistema.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutSistema.createSequentialGroup().addGap(3, 3, 3).addComponent(labelIntervaloRonda)).addComponent(intervaloRonda, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(6, 6, 6)
                .addGroup(layoutSistema.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(duracaoRonda, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(layoutSistema.createSequentialGroup().addGap(3, 3, 3).addComponent(labelDuracaoRonda))).addGap(6, 6, 6)
                .addGroup(layoutSistema.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(campoHorario36, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(layoutSistema.createSequentialGroup().addGap(3, 3, 3).addComponent(labelInicioRonda))).addGap(6, 6, 6)
                .addGroup(layoutSistema.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(campoHorario34, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(layoutSistema.createSequentialGroup().addGap(3, 3, 3).addComponent(labelFimRonda))).addGap(18, 18, 18)
                .addComponent(labelTipoTarefa).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layoutSistema.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(comboFusoHorario, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(labelTarefas)))).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        // Each tab's panel is the view of its own JScrollPane. A tab whose panel needs more room
        // than the tab area gets scrollbars rather than being clipped.
        scrollSistema.setViewportView(panelTempos);
        // Tab indexes follow addTab order: 0 Sistema, 1 Autoarme, 2 Disparo, 3 Tarefas agendadas.
        // Anything that selects a tab by index depends on this order.
        abasPrincipais.addTab("Sistema", scrollSistema);
        // Autoarme tab: same background, icon, notice and title layout as the Sistema tab.
        painelAutoArme.setBackground(new Color(255, 250, 250));
        iconeAutoarme.setHorizontalAlignment(SwingConstants.CENTER);
        iconeAutoarme.setIcon(new ImageIcon(getClass().getResource("/figuras/central_alarmes.png")));
        avisoAutoarme.setFont(new Font("SansSerif", 0, 11));
        avisoAutoarme.setText("Para alterar tempos, configure e clique no botão Enviar.");
        tituloAutoarme.setFont(new Font("sansserif", 0, 18));
        tituloAutoarme.setText("Autoarme");
        labelTempoAutoArme1.setText("Tempo de autoarme partição 1:");
        labelTempoAutoArme2.setText("Tempo de autoarme partição 2:");
        // On the Autoarme and Disparo duration fields the setName suffix, the field suffix and the
        // partition number are always the same. That differs from the autoarme time fields and the
        // task selectors.
        campoTempoAutoArme1.setName("tempoAutoArme1");
        campoTempoAutoArme2.setName("tempoAutoArme2");
        labelTempoAutoArme3.setText("Tempo de autoarme partição 3:");
        campoTempoAutoArme3.setName("tempoAutoArme3");
        campoTempoAutoArme4.setName("tempoAutoArme4");
        labelTempoAutoArme4.setText("Tempo de autoarme partição 4:");
        labelTempoAutoArme5.setText("Tempo de autoarme partição 5:");
        campoTempoAutoArme5.setName("tempoAutoArme5");
        labelTempoAutoArme6.setText("Tempo de autoarme partição 6:");
        campoTempoAutoArme6.setName("tempoAutoArme6");
        labelTempoAutoArme7.setText("Tempo de autoarme partição 7:");
        campoTempoAutoArme7.setName("tempoAutoArme7");
        labelTempoAutoArme8.setText("Tempo de autoarme partição 8:");
        campoTempoAutoArme8.setName("tempoAutoArme8");
        labelTempoAutoArme9.setText("Tempo de autoarme partição 9:");
        campoTempoAutoArme9.setName("tempoAutoArme9");
        labelTempoAutoArme10.setText("Tempo de autoarme partição 10:");
        campoTempoAutoArme10.setName("tempoAutoArme10");
        labelTempoAutoArme11.setText("Tempo de autoarme partição 11:");
        campoTempoAutoArme11.setName("tempoAutoArme11");
        labelTempoAutoArme12.setText("Tempo de autoarme partição 12:");
        campoTempoAutoArme12.setName("tempoAutoArme12");
        labelTempoAutoArme13.setText("Tempo de autoarme partição 13:");
        campoTempoAutoArme13.setName("tempoAutoArme13");
        labelTempoAutoArme14.setText("Tempo de autoarme partição 14:");
        campoTempoAutoArme14.setName("tempoAutoArme14");
        labelTempoAutoArme15.setText("Tempo de autoarme partição 15:");
        campoTempoAutoArme15.setName("tempoAutoArme15");
        labelTempoAutoArme16.setText("Tempo de autoarme partição 16:");
        campoTempoAutoArme16.setName("tempoAutoArme16");
        tituloTempoNaoMovimento.setFont(new Font("Tahoma", 1, 11));
        // This title is the only place that states the unit of campoTempoAutoArme1 to 16, which is
        // minutes.
        tituloTempoNaoMovimento.setText("Tempo do autoarme por não movimento (minutos)");
        tituloHorarioAutoArme.setFont(new Font("Tahoma", 1, 11));
        tituloHorarioAutoArme.setText("Horário autoarme");
        labelHorarioAutoArme1.setText("Horário de autoarme partição 1:");
        labelHorarioAutoArme2.setText("Horário de autoarme partição 2:");
        labelHorarioAutoArme3.setText("Horário de autoarme partição 3:");
        labelHorarioAutoArme4.setText("Horário de autoarme partição 4:");
        labelHorarioAutoArme5.setText("Horário de autoarme partição 5:");
        labelHorarioAutoArme6.setText("Horário de autoarme partição 6:");
        labelHorarioAutoArme7.setText("Horário de autoarme partição 7:");
        labelHorarioAutoArme8.setText("Horário de autoarme partição 8:");
        labelHorarioAutoArme9.setText("Horário de autoarme partição 9:");
        labelHorarioAutoArme10.setText("Horário de autoarme partição 10:");
        labelHorarioAutoArme11.setText("Horário de autoarme partição 11:");
        labelHorarioAutoArme12.setText("Horário de autoarme partição 12:");
        labelHorarioAutoArme13.setText("Horário de autoarme partição 13:");
        labelHorarioAutoArme14.setText("Horário de autoarme partição 14:");
        labelHorarioAutoArme15.setText("Horário de autoarme partição 15:");
        labelHorarioAutoArme16.setText("Horário de autoarme partição 16:");
        labelHorarioInicioNaoMovimento.setText("Horário de início autoarme por não movimento:");
        labelHorarioFimNaoMovimento.setText("Horário de fim autoarme por não movimento:");
        // campoHorario35 and campoHorario33 are the start and end of autoarm by no movement. The
        // layout puts them next to labelHorarioInicioNaoMovimento and labelHorarioFimNaoMovimento.
        campoHorario35.setFormatterFactory(fabricaFormatadorHorario);
        campoHorario35.setHorizontalAlignment(0);
        campoHorario35.setName("horarioInicioAutoArme");
        campoHorario33.setFormatterFactory(fabricaFormatadorHorario);
        campoHorario33.setHorizontalAlignment(0);
        campoHorario33.setName("horarioFimAutoArme");
        // First of the partition time fields; the partition is the number in the setName string,
        // not the field suffix. Example: campoHorario18 is "autoArmeParticao10".
        campoHorario17.setFormatterFactory(fabricaFormatadorHorario);
        campoHorario17.setHorizontalAlignment(0);
        campoHorario17.setName("autoArmeParticao1");
        campoHorario25.setFormatterFactory(fabricaFormatadorHorario);
        campoHorario25.setHorizontalAlignment(0);
        // campoHorario25 is partition 2. For campoHorario25 to 32, the field suffix is the
        // partition plus 23.
        campoHorario25.setName("autoArmeParticao2");
        campoHorario26.setFormatterFactory(fabricaFormatadorHorario);
        campoHorario26.setHorizontalAlignment(0);
        campoHorario26.setName("autoArmeParticao3");
        campoHorario27.setFormatterFactory(fabricaFormatadorHorario);
        campoHorario27.setHorizontalAlignment(0);
        campoHorario27.setName("autoArmeParticao4");
        campoHorario28.setFormatterFactory(fabricaFormatadorHorario);
        campoHorario28.setHorizontalAlignment(0);
        campoHorario28.setName("autoArmeParticao5");
        campoHorario29.setFormatterFactory(fabricaFormatadorHorario);
        campoHorario29.setHorizontalAlignment(0);
        campoHorario29.setName("autoArmeParticao6");
        campoHorario30.setFormatterFactory(fabricaFormatadorHorario);
        campoHorario30.setHorizontalAlignment(0);
        campoHorario30.setName("autoArmeParticao7");
        campoHorario31.setFormatterFactory(fabricaFormatadorHorario);
        campoHorario31.setHorizontalAlignment(0);
        campoHorario31.setName("autoArmeParticao8");
        campoHorario32.setFormatterFactory(fabricaFormatadorHorario);
        campoHorario32.setHorizontalAlignment(0);
        campoHorario32.setName("autoArmeParticao9");
        campoHorario18.setFormatterFactory(fabricaFormatadorHorario);
        campoHorario18.setHorizontalAlignment(0);
        campoHorario18.setName("autoArmeParticao10");
        campoHorario19.setFormatterFactory(fabricaFormatadorHorario);
        campoHorario19.setHorizontalAlignment(0);
        campoHorario19.setName("autoArmeParticao11");
        campoHorario20.setFormatterFactory(fabricaFormatadorHorario);
        campoHorario20.setHorizontalAlignment(0);
        campoHorario20.setName("autoArmeParticao12");
        campoHorario21.setFormatterFactory(fabricaFormatadorHorario);
        campoHorario21.setHorizontalAlignment(0);
        campoHorario21.setName("autoArmeParticao13");
        campoHorario22.setFormatterFactory(fabricaFormatadorHorario);
        campoHorario22.setHorizontalAlignment(0);
        campoHorario22.setName("autoArmeParticao14");
        campoHorario23.setFormatterFactory(fabricaFormatadorHorario);
        campoHorario23.setHorizontalAlignment(0);
        campoHorario23.setName("autoArmeParticao15");
        campoHorario24.setFormatterFactory(fabricaFormatadorHorario);
        campoHorario24.setHorizontalAlignment(0);
        campoHorario24.setName("autoArmeParticao16");
        // As on the Sistema tab, naming a component in these groups adds it to painelAutoArme.
        // That is how the loader and addListeners later find the 34 text fields of this tab.
        GroupLayout layoutAutoarme = new GroupLayout(painelAutoArme);
        painelAutoArme.setLayout(layoutAutoarme);
        // Horizontal layout of the Autoarme tab. There are two columns: partitions 1 to 8 on the
        // left and 9 to 16 on the right, one sequential group per row. The right column's position
        // is the left label's width plus fixed gaps, 237 for duration rows and 225 for time rows.
        // The columns line up only because the labels in a column have nearly the same text. Label
        // 9 is one digit shorter than labels 10 to 16 and gets a 16-pixel gap instead of 10, which
        // brings field 9 close to fields 10 to 16. Row 1 of the time block is built differently:
        // campoHorario17 sits 164 pixels from the column start, not after labelHorarioAutoArme1,
        // and separadorHorarioAutoArme sits 112 pixels in. Editing that label's text therefore
        // does not move the field.
        layoutAutoarme.setHorizontalGroup(layoutAutoarme.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(35, 35, 35).addComponent(iconeAutoarme).addGap(36, 36, 36)
                .addGroup(layoutAutoarme.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(tituloAutoarme, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE)
                .addComponent(avisoAutoarme, GroupLayout.PREFERRED_SIZE, 558, GroupLayout.PREFERRED_SIZE)))
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(35, 35, 35).addComponent(separadorAutoarme, GroupLayout.PREFERRED_SIZE, 731, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(35, 35, 35).addComponent(tituloTempoNaoMovimento).addGap(7, 7, 7)
                .addComponent(separadorTempoNaoMovimento, GroupLayout.PREFERRED_SIZE, 422, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(49, 49, 49).addComponent(labelHorarioInicioNaoMovimento).addGap(10, 10, 10)
                .addComponent(campoHorario35, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE).addGap(158, 158, 158).addComponent(labelHorarioFimNaoMovimento).addGap(4, 4, 4)
                .addComponent(campoHorario33, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(51, 51, 51).addComponent(labelTempoAutoArme1).addGap(10, 10, 10)
                .addComponent(campoTempoAutoArme1, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE).addGap(237, 237, 237).addComponent(labelTempoAutoArme9).addGap(16, 16, 16)
                .addComponent(campoTempoAutoArme9, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(51, 51, 51).addComponent(labelTempoAutoArme2).addGap(10, 10, 10)
                .addComponent(campoTempoAutoArme2, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE).addGap(237, 237, 237).addComponent(labelTempoAutoArme10).addGap(10, 10, 10)
                .addComponent(campoTempoAutoArme10, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(51, 51, 51).addComponent(labelTempoAutoArme3).addGap(10, 10, 10)
                .addComponent(campoTempoAutoArme3, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE).addGap(237, 237, 237).addComponent(labelTempoAutoArme11).addGap(10, 10, 10)
                .addComponent(campoTempoAutoArme11, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(51, 51, 51).addComponent(labelTempoAutoArme4).addGap(10, 10, 10)
                .addComponent(campoTempoAutoArme4, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE).addGap(237, 237, 237).addComponent(labelTempoAutoArme12).addGap(10, 10, 10)
                .addComponent(campoTempoAutoArme12, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(51, 51, 51).addComponent(labelTempoAutoArme5).addGap(10, 10, 10)
                .addComponent(campoTempoAutoArme5, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE).addGap(237, 237, 237).addComponent(labelTempoAutoArme13).addGap(10, 10, 10)
                .addComponent(campoTempoAutoArme13, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(51, 51, 51).addComponent(labelTempoAutoArme6).addGap(10, 10, 10)
                .addComponent(campoTempoAutoArme6, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE).addGap(237, 237, 237).addComponent(labelTempoAutoArme14).addGap(10, 10, 10)
                .addComponent(campoTempoAutoArme14, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(51, 51, 51).addComponent(labelTempoAutoArme7).addGap(10, 10, 10)
                .addComponent(campoTempoAutoArme7, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE).addGap(237, 237, 237).addComponent(labelTempoAutoArme15).addGap(10, 10, 10)
                .addComponent(campoTempoAutoArme15, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(51, 51, 51).addComponent(labelTempoAutoArme8).addGap(10, 10, 10)
                .addComponent(campoTempoAutoArme8, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE).addGap(237, 237, 237).addComponent(labelTempoAutoArme16).addGap(10, 10, 10)
                .addComponent(campoTempoAutoArme16, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(51, 51, 51)
                .addGroup(layoutAutoarme.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutAutoarme.createSequentialGroup()
                .addGroup(layoutAutoarme.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(tituloHorarioAutoArme).addComponent(labelHorarioAutoArme1))
                .addGap(275, 275, 275).addComponent(labelHorarioAutoArme9).addGap(16, 16, 16).addComponent(campoHorario32, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(164, 164, 164).addComponent(campoHorario17, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(112, 112, 112).addComponent(separadorHorarioAutoArme, GroupLayout.PREFERRED_SIZE, 600, GroupLayout.PREFERRED_SIZE))))
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(51, 51, 51).addComponent(labelHorarioAutoArme2).addGap(10, 10, 10)
                .addComponent(campoHorario25, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE).addGap(225, 225, 225).addComponent(labelHorarioAutoArme10).addGap(10, 10, 10)
                .addComponent(campoHorario18, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(51, 51, 51).addComponent(labelHorarioAutoArme3).addGap(10, 10, 10)
                .addComponent(campoHorario26, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE).addGap(225, 225, 225).addComponent(labelHorarioAutoArme11).addGap(10, 10, 10)
                .addComponent(campoHorario19, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(51, 51, 51).addComponent(labelHorarioAutoArme4).addGap(10, 10, 10)
                .addComponent(campoHorario27, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE).addGap(225, 225, 225).addComponent(labelHorarioAutoArme12).addGap(10, 10, 10)
                .addComponent(campoHorario20, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(51, 51, 51).addComponent(labelHorarioAutoArme5).addGap(10, 10, 10)
                .addComponent(campoHorario28, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE).addGap(225, 225, 225).addComponent(labelHorarioAutoArme13).addGap(10, 10, 10)
                .addComponent(campoHorario21, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(51, 51, 51).addComponent(labelHorarioAutoArme6).addGap(10, 10, 10)
                .addComponent(campoHorario29, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE).addGap(225, 225, 225).addComponent(labelHorarioAutoArme14).addGap(10, 10, 10)
                .addComponent(campoHorario22, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(51, 51, 51).addComponent(labelHorarioAutoArme7).addGap(10, 10, 10)
                .addComponent(campoHorario30, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE).addGap(225, 225, 225).addComponent(labelHorarioAutoArme15).addGap(10, 10, 10)
                .addComponent(campoHorario23, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(51, 51, 51).addComponent(labelHorarioAutoArme8).addGap(10, 10, 10)
                .addComponent(campoHorario31, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE).addGap(225, 225, 225).addComponent(labelHorarioAutoArme16).addGap(10, 10, 10)
                .addComponent(campoHorario24, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)));
        // Vertical layout of the Autoarme tab. Duration rows are 6 pixels apart and time rows 3
        // pixels apart, with 3 to 6 pixel label offsets that level the text with the fields. The
        // first time row uses fixed offsets from the top of the block that also holds
        // tituloHorarioAutoArme: label 9 at 23, campoHorario32 at 20, campoHorario17 at 17 and the
        // separator at 9. That title and labelHorarioAutoArme1 are stacked in the same column,
        // which is why this row is not laid out like the others. addContainerGap(17,
        // Short.MAX_VALUE) leaves at least 17 pixels below the last row.
        layoutAutoarme.setVerticalGroup(layoutAutoarme.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(21, 21, 21)
                .addGroup(layoutAutoarme.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(iconeAutoarme)
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(6, 6, 6).addComponent(tituloAutoarme).addGap(4, 4, 4)
                .addComponent(avisoAutoarme))).addGap(6, 6, 6).addComponent(separadorAutoarme, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE).addGap(18, 18, 18)
                .addGroup(layoutAutoarme.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(tituloTempoNaoMovimento)
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(8, 8, 8).addComponent(separadorTempoNaoMovimento, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE))).addGap(8, 8, 8)
                .addGroup(layoutAutoarme.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(3, 3, 3).addComponent(labelHorarioInicioNaoMovimento)).addComponent(campoHorario35, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(6, 6, 6).addComponent(labelHorarioFimNaoMovimento))
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(3, 3, 3).addComponent(campoHorario33, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addGap(11, 11, 11)
                .addGroup(layoutAutoarme.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(campoTempoAutoArme1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(campoTempoAutoArme9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(3, 3, 3)
                .addGroup(layoutAutoarme.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(labelTempoAutoArme1).addComponent(labelTempoAutoArme9))))
                .addGap(6, 6, 6)
                .addGroup(layoutAutoarme.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(campoTempoAutoArme2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(campoTempoAutoArme10, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(3, 3, 3)
                .addGroup(layoutAutoarme.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(labelTempoAutoArme2).addComponent(labelTempoAutoArme10))))
                .addGap(6, 6, 6)
                .addGroup(layoutAutoarme.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(campoTempoAutoArme3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(campoTempoAutoArme11, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(3, 3, 3)
                .addGroup(layoutAutoarme.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(labelTempoAutoArme3).addComponent(labelTempoAutoArme11))))
                .addGap(6, 6, 6)
                .addGroup(layoutAutoarme.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(campoTempoAutoArme4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(campoTempoAutoArme12, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(3, 3, 3)
                .addGroup(layoutAutoarme.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(labelTempoAutoArme4).addComponent(labelTempoAutoArme12))))
                .addGap(6, 6, 6)
                .addGroup(layoutAutoarme.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(campoTempoAutoArme5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(campoTempoAutoArme13, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(3, 3, 3)
                .addGroup(layoutAutoarme.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(labelTempoAutoArme5).addComponent(labelTempoAutoArme13))))
                .addGap(6, 6, 6)
                .addGroup(layoutAutoarme.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(campoTempoAutoArme6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(campoTempoAutoArme14, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(3, 3, 3)
                .addGroup(layoutAutoarme.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(labelTempoAutoArme6).addComponent(labelTempoAutoArme14))))
                .addGap(6, 6, 6)
                .addGroup(layoutAutoarme.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(campoTempoAutoArme7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(campoTempoAutoArme15, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(3, 3, 3)
                .addGroup(layoutAutoarme.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(labelTempoAutoArme7).addComponent(labelTempoAutoArme15))))
                .addGap(6, 6, 6)
                .addGroup(layoutAutoarme.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(campoTempoAutoArme8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(campoTempoAutoArme16, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(3, 3, 3)
                .addGroup(layoutAutoarme.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(labelTempoAutoArme8).addComponent(labelTempoAutoArme16))))
                .addGap(18, 18, 18)
                .addGroup(layoutAutoarme.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutAutoarme.createSequentialGroup().addComponent(tituloHorarioAutoArme).addGap(6, 6, 6).addComponent(labelHorarioAutoArme1))
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(23, 23, 23).addComponent(labelHorarioAutoArme9))
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(20, 20, 20).addComponent(campoHorario32, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(17, 17, 17).addComponent(campoHorario17, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(9, 9, 9).addComponent(separadorHorarioAutoArme, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE))).addGap(3, 3, 3)
                .addGroup(layoutAutoarme.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(3, 3, 3).addComponent(labelHorarioAutoArme2)).addComponent(campoHorario25, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(6, 6, 6).addComponent(labelHorarioAutoArme10))
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(3, 3, 3).addComponent(campoHorario18, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))).addGap(3, 3, 3)
                .addGroup(layoutAutoarme.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(3, 3, 3).addComponent(labelHorarioAutoArme3)).addComponent(campoHorario26, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(6, 6, 6).addComponent(labelHorarioAutoArme11))
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(3, 3, 3).addComponent(campoHorario19, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))).addGap(3, 3, 3)
                .addGroup(layoutAutoarme.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(3, 3, 3).addComponent(labelHorarioAutoArme4)).addComponent(campoHorario27, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(6, 6, 6).addComponent(labelHorarioAutoArme12))
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(3, 3, 3).addComponent(campoHorario20, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))).addGap(3, 3, 3)
                .addGroup(layoutAutoarme.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(3, 3, 3).addComponent(labelHorarioAutoArme5)).addComponent(campoHorario28, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(6, 6, 6).addComponent(labelHorarioAutoArme13))
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(3, 3, 3).addComponent(campoHorario21, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))).addGap(3, 3, 3)
                .addGroup(layoutAutoarme.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(3, 3, 3).addComponent(labelHorarioAutoArme6)).addComponent(campoHorario29, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(6, 6, 6).addComponent(labelHorarioAutoArme14))
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(3, 3, 3).addComponent(campoHorario22, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))).addGap(3, 3, 3)
                .addGroup(layoutAutoarme.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(3, 3, 3).addComponent(labelHorarioAutoArme7)).addComponent(campoHorario30, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(6, 6, 6).addComponent(labelHorarioAutoArme15))
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(3, 3, 3).addComponent(campoHorario23, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))).addGap(3, 3, 3)
                .addGroup(layoutAutoarme.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(3, 3, 3).addComponent(labelHorarioAutoArme8)).addComponent(campoHorario31, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(6, 6, 6).addComponent(labelHorarioAutoArme16))
                .addGroup(layoutAutoarme.createSequentialGroup().addGap(3, 3, 3).addComponent(campoHorario24, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(17, Short.MAX_VALUE)));
        // The preferred size of painelAutoArme, computed by layoutAutoarme, decides when
        // scrollAutoarme shows scroll bars.
        scrollAutoarme.setViewportView(painelAutoArme);
        // Index 1 of abasPrincipais.
        abasPrincipais.addTab("Autoarme", scrollAutoarme);
        // Disparo tab: same header block as the other tabs.
        painelDisparo.setBackground(new Color(255, 250, 250));
        iconeDisparo.setHorizontalAlignment(SwingConstants.CENTER);
        iconeDisparo.setIcon(new ImageIcon(getClass().getResource("/figuras/central_alarmes.png")));
        avisoDisparo.setFont(new Font("SansSerif", 0, 11));
        avisoDisparo.setText("Para alterar tempos, configure e clique no botão Enviar.");
        tituloDisparo.setFont(new Font("sansserif", 0, 18));
        tituloDisparo.setText("Disparo");
        labelTempoDisparo1.setText("Tempo de disparo partição 1:");
        labelTempoDisparo2.setText("Tempo de disparo partição 2:");
        // Disparo field names follow the partition number directly, so "tempoDisparoN" always
        // belongs to partition N.
        campoTempoDisparo1.setName("tempoDisparo1");
        campoTempoDisparo2.setName("tempoDisparo2");
        labelTempoDisparo3.setText("Tempo de disparo partição 3:");
        campoTempoDisparo3.setName("tempoDisparo3");
        campoTempoDisparo4.setName("tempoDisparo4");
        labelTempoDisparo4.setText("Tempo de disparo partição 4:");
        labelTempoDisparo5.setText("Tempo de disparo partição 5:");
        campoTempoDisparo5.setName("tempoDisparo5");
        labelTempoDisparo6.setText("Tempo de disparo partição 6:");
        campoTempoDisparo6.setName("tempoDisparo6");
        labelTempoDisparo7.setText("Tempo de disparo partição 7:");
        campoTempoDisparo7.setName("tempoDisparo7");
        labelTempoDisparo8.setText("Tempo de disparo partição 8:");
        campoTempoDisparo8.setName("tempoDisparo8");
        labelTempoDisparo9.setText("Tempo de disparo partição 9:");
        campoTempoDisparo9.setName("tempoDisparo9");
        labelTempoDisparo10.setText("Tempo de disparo partição 10:");
        campoTempoDisparo10.setName("tempoDisparo10");
        labelTempoDisparo11.setText("Tempo de disparo partição 11:");
        campoTempoDisparo11.setName("tempoDisparo11");
        labelTempoDisparo12.setText("Tempo de disparo partição 12:");
        campoTempoDisparo12.setName("tempoDisparo12");
        labelTempoDisparo13.setText("Tempo de disparo partição 13:");
        campoTempoDisparo13.setName("tempoDisparo13");
        labelTempoDisparo14.setText("Tempo de disparo partição 14:");
        campoTempoDisparo14.setName("tempoDisparo14");
        labelTempoDisparo15.setText("Tempo de disparo partição 15:");
        campoTempoDisparo15.setName("tempoDisparo15");
        labelTempoDisparo16.setText("Tempo de disparo partição 16:");
        campoTempoDisparo16.setName("tempoDisparo16");
        tituloTempoDisparoMinutos.setFont(new Font("Tahoma", 1, 11));
        // This title is the only place that states the unit of campoTempoDisparo1 to 16, which is
        // minutes.
        tituloTempoDisparoMinutos.setText("Tempo de Disparo (minutos)");
        // Naming a component here adds it to painelDisparo, so the sixteen duration fields become
        // its only JTextField children.
        GroupLayout layoutDisparo = new GroupLayout(painelDisparo);
        painelDisparo.setLayout(layoutDisparo);
        // Horizontal layout of the Disparo tab, using the same two-column scheme as Autoarme.
        // Fields are 35 pixels wide with a 234-pixel gap between columns, and 16 pixels after
        // labelTempoDisparo9 in place of 10.
        layoutDisparo.setHorizontalGroup(layoutDisparo.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutDisparo.createSequentialGroup().addGap(35, 35, 35).addComponent(iconeDisparo).addGap(36, 36, 36)
                .addGroup(layoutDisparo.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(tituloDisparo, GroupLayout.PREFERRED_SIZE, 243, GroupLayout.PREFERRED_SIZE)
                .addComponent(avisoDisparo, GroupLayout.PREFERRED_SIZE, 558, GroupLayout.PREFERRED_SIZE)))
                .addGroup(layoutDisparo.createSequentialGroup().addGap(35, 35, 35).addComponent(separadorDisparo, GroupLayout.PREFERRED_SIZE, 634, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutDisparo.createSequentialGroup().addGap(50, 50, 50).addComponent(tituloTempoDisparoMinutos).addGap(10, 10, 10)
                .addComponent(separadorTempoDisparo, GroupLayout.PREFERRED_SIZE, 448, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutDisparo.createSequentialGroup().addGap(50, 50, 50).addComponent(labelTempoDisparo1).addGap(10, 10, 10)
                .addComponent(campoTempoDisparo1, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE).addGap(234, 234, 234).addComponent(labelTempoDisparo9).addGap(16, 16, 16)
                .addComponent(campoTempoDisparo9, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutDisparo.createSequentialGroup().addGap(50, 50, 50).addComponent(labelTempoDisparo2).addGap(10, 10, 10)
                .addComponent(campoTempoDisparo2, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE).addGap(234, 234, 234).addComponent(labelTempoDisparo10).addGap(10, 10, 10)
                .addComponent(campoTempoDisparo10, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutDisparo.createSequentialGroup().addGap(50, 50, 50).addComponent(labelTempoDisparo3).addGap(10, 10, 10)
                .addComponent(campoTempoDisparo3, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE).addGap(234, 234, 234).addComponent(labelTempoDisparo11).addGap(10, 10, 10)
                .addComponent(campoTempoDisparo11, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutDisparo.createSequentialGroup().addGap(50, 50, 50).addComponent(labelTempoDisparo4).addGap(10, 10, 10)
                .addComponent(campoTempoDisparo4, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE).addGap(234, 234, 234).addComponent(labelTempoDisparo12).addGap(10, 10, 10)
                .addComponent(campoTempoDisparo12, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutDisparo.createSequentialGroup().addGap(50, 50, 50).addComponent(labelTempoDisparo5).addGap(10, 10, 10)
                .addComponent(campoTempoDisparo5, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE).addGap(234, 234, 234).addComponent(labelTempoDisparo13).addGap(10, 10, 10)
                .addComponent(campoTempoDisparo13, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutDisparo.createSequentialGroup().addGap(50, 50, 50).addComponent(labelTempoDisparo6).addGap(10, 10, 10)
                .addComponent(campoTempoDisparo6, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE).addGap(234, 234, 234).addComponent(labelTempoDisparo14).addGap(10, 10, 10)
                .addComponent(campoTempoDisparo14, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutDisparo.createSequentialGroup().addGap(50, 50, 50).addComponent(labelTempoDisparo7).addGap(10, 10, 10)
                .addComponent(campoTempoDisparo7, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE).addGap(234, 234, 234).addComponent(labelTempoDisparo15).addGap(10, 10, 10)
                .addComponent(campoTempoDisparo15, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutDisparo.createSequentialGroup().addGap(50, 50, 50).addComponent(labelTempoDisparo8).addGap(10, 10, 10)
                .addComponent(campoTempoDisparo8, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE).addGap(234, 234, 234).addComponent(labelTempoDisparo16).addGap(10, 10, 10)
                .addComponent(campoTempoDisparo16, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE)));
        // Vertical layout of the Disparo tab: one parallel group per row pair N and N + 8. Labels
        // are offset 3 pixels to level with the fields, and rows are 6 pixels apart. There is no
        // container gap at the bottom, so the panel's preferred height ends at the last row.
        layoutDisparo.setVerticalGroup(layoutDisparo.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutDisparo.createSequentialGroup().addGap(21, 21, 21)
                .addGroup(layoutDisparo.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(iconeDisparo)
                .addGroup(layoutDisparo.createSequentialGroup().addGap(6, 6, 6).addComponent(tituloDisparo).addGap(4, 4, 4)
                .addComponent(avisoDisparo))).addGap(6, 6, 6).addComponent(separadorDisparo, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE).addGap(18, 18, 18)
                .addGroup(layoutDisparo.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(tituloTempoDisparoMinutos)
                .addGroup(layoutDisparo.createSequentialGroup().addGap(8, 8, 8).addComponent(separadorTempoDisparo, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE))).addGap(7, 7, 7)
                .addGroup(layoutDisparo.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(campoTempoDisparo1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(campoTempoDisparo9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(layoutDisparo.createSequentialGroup().addGap(3, 3, 3)
                .addGroup(layoutDisparo.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(labelTempoDisparo1).addComponent(labelTempoDisparo9))))
                .addGap(6, 6, 6)
                .addGroup(layoutDisparo.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(campoTempoDisparo2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(campoTempoDisparo10, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(layoutDisparo.createSequentialGroup().addGap(3, 3, 3)
                .addGroup(layoutDisparo.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(labelTempoDisparo2).addComponent(labelTempoDisparo10))))
                .addGap(6, 6, 6)
                .addGroup(layoutDisparo.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(campoTempoDisparo3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(campoTempoDisparo11, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(layoutDisparo.createSequentialGroup().addGap(3, 3, 3)
                .addGroup(layoutDisparo.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(labelTempoDisparo3).addComponent(labelTempoDisparo11))))
                .addGap(6, 6, 6)
                .addGroup(layoutDisparo.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(campoTempoDisparo4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(campoTempoDisparo12, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(layoutDisparo.createSequentialGroup().addGap(3, 3, 3)
                .addGroup(layoutDisparo.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(labelTempoDisparo4).addComponent(labelTempoDisparo12))))
                .addGap(6, 6, 6)
                .addGroup(layoutDisparo.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(campoTempoDisparo5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(campoTempoDisparo13, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(layoutDisparo.createSequentialGroup().addGap(3, 3, 3)
                .addGroup(layoutDisparo.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(labelTempoDisparo5).addComponent(labelTempoDisparo13))))
                .addGap(6, 6, 6)
                .addGroup(layoutDisparo.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(campoTempoDisparo6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(campoTempoDisparo14, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(layoutDisparo.createSequentialGroup().addGap(3, 3, 3)
                .addGroup(layoutDisparo.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(labelTempoDisparo6).addComponent(labelTempoDisparo14))))
                .addGap(6, 6, 6)
                .addGroup(layoutDisparo.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(campoTempoDisparo7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(campoTempoDisparo15, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(layoutDisparo.createSequentialGroup().addGap(3, 3, 3)
                .addGroup(layoutDisparo.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(labelTempoDisparo7).addComponent(labelTempoDisparo15))))
                .addGap(6, 6, 6)
                .addGroup(layoutDisparo.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(campoTempoDisparo8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(campoTempoDisparo16, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(layoutDisparo.createSequentialGroup().addGap(3, 3, 3)
                .addGroup(layoutDisparo.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(labelTempoDisparo8).addComponent(labelTempoDisparo16))))));
        scrollDisparo.setViewportView(painelDisparo);
        // Index 2 of abasPrincipais.
        abasPrincipais.addTab("Disparo", scrollDisparo);
        // Task tab: same header block, followed by the task table and the holiday grid.
        painelFeriadosTarefas.setBackground(new Color(255, 250, 250));
        iconeTarefas.setHorizontalAlignment(SwingConstants.CENTER);
        iconeTarefas.setIcon(new ImageIcon(getClass().getResource("/figuras/central_alarmes.png")));
        avisoTarefas.setFont(new Font("SansSerif", 0, 11));
        avisoTarefas.setText("Para alterar tempos, configure e clique no botão Enviar.");
        tituloTarefas.setFont(new Font("sansserif", 0, 18));
        tituloTarefas.setText("Tarefas agendadas");
        tituloFeriados.setFont(new Font("Tahoma", 1, 11));
        tituloFeriados.setText("Feriados");
        numeroTarefa1.setBackground(new Color(255, 250, 250));
        numeroTarefa1.setFont(new Font("SansSerif", 0, 12));
        numeroTarefa1.setText("1");
        cabecalhoTarefa.setFont(new Font("SansSerif", 1, 12));
        cabecalhoTarefa.setText("Tarefa");
        campoHorario38.setBackground(new Color(255, 250, 250));
        campoHorario38.setFormatterFactory(fabricaFormatadorHorario);
        campoHorario38.setHorizontalAlignment(0);
        campoHorario38.setFont(new Font("SansSerif", 0, 12));
        // Named "horarioTarefa1" so that this row 1 field, although its identifier is
        // campoHorario38, takes part in the name-based load and save along with rows 2 to 16.
        campoHorario38.setName("horarioTarefa1");
        seletorTarefa1.setBackground(new Color(255, 250, 250));
        seletorTarefa1.setFont(new Font("SansSerif", 0, 12));
        // Row 1 gets a 45-entry list that names partitions 1 to 16. Rows 2 to 16 get a 21-entry
        // list that names partitions A to D. Only index 0, "Desabilitado", means the same in both
        // lists. Example: index 9 is "Armar particao 9" here and "Armar total" in the other rows,
        // and indexes 21 to 44 exist only here. Code that turns a selected index into an action
        // has to know which list the row uses.
        seletorTarefa1.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao 1", "Armar particao 2",
                "Armar particao 3", "Armar particao 4", "Armar particao 5", "Armar particao 6", "Armar particao 7",
                "Armar particao 8", "Armar particao 9", "Armar particao 10", "Armar particao 11", "Armar particao 12",
                "Armar particao 13", "Armar particao 14", "Armar particao 15", "Armar particao 16",
                "Desarmar particao 1", "Desarmar particao 2", "Desarmar particao 3", "Desarmar particao 4",
                "Desarmar particao 5", "Desarmar particao 6", "Desarmar particao 7", "Desarmar particao 8",
                "Desarmar particao 9", "Desarmar particao 10", "Desarmar particao 11", "Desarmar particao 12",
                "Desarmar particao 13", "Desarmar particao 14", "Desarmar particao 15", "Desarmar particao 16",
                "Armar total", "Desarmar total", "Armar eletrificador", "Desarmar eletrificador", "Acionar PGM 1",
                "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4", "Desacionar PGM 1", "Desacionar PGM 2",
                "Desacionar PGM 3", "Desacionar PGM 4"}));
        // The row number comes from this name, "tipoTarefa1", which is chaveTipoTarefa plus the
        // row.
        seletorTarefa1.setName("tipoTarefa1");
        checkDom1.setBackground(new Color(255, 250, 250));
        checkDom1.setFont(new Font("SansSerif", 0, 12));
        checkDom1.setText("Dom.");
        // Day boxes are named with the day key plus the row number. For every day box the field
        // suffix and the name suffix agree.
        checkDom1.setName("dom1");
        checkSeg1.setBackground(new Color(255, 250, 250));
        checkSeg1.setFont(new Font("SansSerif", 0, 12));
        checkSeg1.setText("Seg.");
        checkSeg1.setName("seg1");
        checkTer1.setBackground(new Color(255, 250, 250));
        checkTer1.setFont(new Font("SansSerif", 0, 12));
        checkTer1.setText("Ter.");
        checkTer1.setName("ter1");
        checkQua1.setBackground(new Color(255, 250, 250));
        checkQua1.setFont(new Font("SansSerif", 0, 12));
        checkQua1.setText("Qua.");
        checkQua1.setName("qua1");
        checkQui1.setBackground(new Color(255, 250, 250));
        checkQui1.setFont(new Font("SansSerif", 0, 12));
        checkQui1.setText("Qui.");
        checkQui1.setName("qui1");
        checkSex1.setBackground(new Color(255, 250, 250));
        checkSex1.setFont(new Font("SansSerif", 0, 12));
        checkSex1.setText("Sex.");
        checkSex1.setName("sex1");
        checkSab1.setBackground(new Color(255, 250, 250));
        checkSab1.setFont(new Font("SansSerif", 0, 12));
        checkSab1.setText("Sab.");
        checkSab1.setName("sab1");
        checkFer1.setBackground(new Color(255, 250, 250));
        checkFer1.setFont(new Font("SansSerif", 0, 12));
        checkFer1.setText("Feriado");
        checkFer1.setName("fer1");
        cabecalhoTipo.setFont(new Font("SansSerif", 1, 12));
        cabecalhoTipo.setText("Tipo");
        cabecalhoHorario.setFont(new Font("SansSerif", 1, 12));
        cabecalhoHorario.setText("Horário");
        cabecalhoFrequencia.setFont(new Font("SansSerif", 1, 12));
        cabecalhoFrequencia.setText("Frequência");
        numeroTarefa2.setBackground(new Color(255, 250, 250));
        numeroTarefa2.setFont(new Font("SansSerif", 0, 12));
        numeroTarefa2.setText("2");
        seletorTarefa9.setBackground(new Color(255, 250, 250));
        seletorTarefa9.setFont(new Font("SansSerif", 0, 12));
        // The 21-entry list shared by rows 2 to 16 is laid out as follows. 0 is "Desabilitado". 1
        // to 4 arm partitions A to D and 5 to 8 disarm them. 9 and 10 arm and disarm total. 11 and
        // 12 arm and disarm the electrifier. 13 to 16 activate PGM 1 to 4 and 17 to 20 deactivate
        // them. The literal is repeated for each of the fifteen rows, so a change to it has to be
        // made identically in every copy.
        seletorTarefa9.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B",
                "Armar particao C", "Armar particao D", "Desarmar particao A", "Desarmar particao B",
                "Desarmar particao C", "Desarmar particao D", "Armar total", "Desarmar total", "Armar eletrificador",
                "Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4",
                "Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4"}));
        // seletorTarefa9 is placed in row 2. The field suffix and the row differ by 7 for
        // selectors 9 to 16.
        seletorTarefa9.setName("tipoTarefa2");
        campoHorarioTarefa2.setBackground(new Color(255, 250, 250));
        campoHorarioTarefa2.setFormatterFactory(fabricaFormatadorHorario);
        campoHorarioTarefa2.setHorizontalAlignment(0);
        campoHorarioTarefa2.setFont(new Font("SansSerif", 0, 12));
        campoHorarioTarefa2.setName("horarioTarefa2");
        checkDom2.setBackground(new Color(255, 250, 250));
        checkDom2.setFont(new Font("SansSerif", 0, 12));
        checkDom2.setText("Dom.");
        checkDom2.setName("dom2");
        checkSeg2.setBackground(new Color(255, 250, 250));
        checkSeg2.setFont(new Font("SansSerif", 0, 12));
        checkSeg2.setText("Seg.");
        checkSeg2.setName("seg2");
        checkTer2.setBackground(new Color(255, 250, 250));
        checkTer2.setFont(new Font("SansSerif", 0, 12));
        checkTer2.setText("Ter.");
        checkTer2.setName("ter2");
        checkQua2.setBackground(new Color(255, 250, 250));
        checkQua2.setFont(new Font("SansSerif", 0, 12));
        checkQua2.setText("Qua.");
        checkQua2.setName("qua2");
        checkQui2.setBackground(new Color(255, 250, 250));
        checkQui2.setFont(new Font("SansSerif", 0, 12));
        checkQui2.setText("Qui.");
        checkQui2.setName("qui2");
        checkSex2.setBackground(new Color(255, 250, 250));
        checkSex2.setFont(new Font("SansSerif", 0, 12));
        checkSex2.setText("Sex.");
        checkSex2.setName("sex2");
        checkSab2.setBackground(new Color(255, 250, 250));
        checkSab2.setFont(new Font("SansSerif", 0, 12));
        checkSab2.setText("Sab.");
        checkSab2.setName("sab2");
        checkFer2.setBackground(new Color(255, 250, 250));
        checkFer2.setFont(new Font("SansSerif", 0, 12));
        checkFer2.setText("Feriado");
        checkFer2.setName("fer2");
        numeroTarefa3.setBackground(new Color(255, 250, 250));
        numeroTarefa3.setFont(new Font("SansSerif", 0, 12));
        numeroTarefa3.setText("3");
        seletorTarefa10.setBackground(new Color(255, 250, 250));
        seletorTarefa10.setFont(new Font("SansSerif", 0, 12));
        seletorTarefa10.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B",
                "Armar particao C", "Armar particao D", "Desarmar particao A", "Desarmar particao B",
                "Desarmar particao C", "Desarmar particao D", "Armar total", "Desarmar total", "Armar eletrificador",
                "Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4",
                "Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4"}));
        // seletorTarefa10 is row 3. preencherOpcoes later replaces this model, as it does for
        // every box whose name contains chaveTipoTarefa.
        seletorTarefa10.setName("tipoTarefa3");
        campoHorarioTarefa3.setBackground(new Color(255, 250, 250));
        campoHorarioTarefa3.setFormatterFactory(fabricaFormatadorHorario);
        campoHorarioTarefa3.setHorizontalAlignment(0);
        campoHorarioTarefa3.setFont(new Font("SansSerif", 0, 12));
        campoHorarioTarefa3.setName("horarioTarefa3");
        checkDom3.setBackground(new Color(255, 250, 250));
        checkDom3.setFont(new Font("SansSerif", 0, 12));
        checkDom3.setText("Dom.");
        checkDom3.setName("dom3");
        checkSeg3.setBackground(new Color(255, 250, 250));
        checkSeg3.setFont(new Font("SansSerif", 0, 12));
        checkSeg3.setText("Seg.");
        checkSeg3.setName("seg3");
        checkTer3.setBackground(new Color(255, 250, 250));
        checkTer3.setFont(new Font("SansSerif", 0, 12));
        checkTer3.setText("Ter.");
        checkTer3.setName("ter3");
        checkQua3.setBackground(new Color(255, 250, 250));
        checkQua3.setFont(new Font("SansSerif", 0, 12));
        checkQua3.setText("Qua.");
        checkQua3.setName("qua3");
        checkQui3.setBackground(new Color(255, 250, 250));
        checkQui3.setFont(new Font("SansSerif", 0, 12));
        checkQui3.setText("Qui.");
        checkQui3.setName("qui3");
        checkSex3.setBackground(new Color(255, 250, 250));
        checkSex3.setFont(new Font("SansSerif", 0, 12));
        checkSex3.setText("Sex.");
        checkSex3.setName("sex3");
        checkSab3.setBackground(new Color(255, 250, 250));
        checkSab3.setFont(new Font("SansSerif", 0, 12));
        checkSab3.setText("Sab.");
        checkSab3.setName("sab3");
        checkFer3.setBackground(new Color(255, 250, 250));
        checkFer3.setFont(new Font("SansSerif", 0, 12));
        checkFer3.setText("Feriado");
        checkFer3.setName("fer3");
        numeroTarefa4.setBackground(new Color(255, 250, 250));
        numeroTarefa4.setFont(new Font("SansSerif", 0, 12));
        numeroTarefa4.setText("4");
        seletorTarefa11.setBackground(new Color(255, 250, 250));
        seletorTarefa11.setFont(new Font("SansSerif", 0, 12));
        seletorTarefa11.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B",
                "Armar particao C", "Armar particao D", "Desarmar particao A", "Desarmar particao B",
                "Desarmar particao C", "Desarmar particao D", "Armar total", "Desarmar total", "Armar eletrificador",
                "Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4",
                "Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4"}));
        // seletorTarefa11 is row 4.
        seletorTarefa11.setName("tipoTarefa4");
        campoHorarioTarefa4.setBackground(new Color(255, 250, 250));
        campoHorarioTarefa4.setFormatterFactory(fabricaFormatadorHorario);
        campoHorarioTarefa4.setHorizontalAlignment(0);
        campoHorarioTarefa4.setFont(new Font("SansSerif", 0, 12));
        campoHorarioTarefa4.setName("horarioTarefa4");
        checkDom4.setBackground(new Color(255, 250, 250));
        checkDom4.setFont(new Font("SansSerif", 0, 12));
        checkDom4.setText("Dom.");
        checkDom4.setName("dom4");
        checkSeg4.setBackground(new Color(255, 250, 250));
        checkSeg4.setFont(new Font("SansSerif", 0, 12));
        checkSeg4.setText("Seg.");
        checkSeg4.setName("seg4");
        checkTer4.setBackground(new Color(255, 250, 250));
        checkTer4.setFont(new Font("SansSerif", 0, 12));
        checkTer4.setText("Ter.");
        checkTer4.setName("ter4");
        checkQua4.setBackground(new Color(255, 250, 250));
        checkQua4.setFont(new Font("SansSerif", 0, 12));
        checkQua4.setText("Qua.");
        checkQua4.setName("qua4");
        checkQui4.setBackground(new Color(255, 250, 250));
        checkQui4.setFont(new Font("SansSerif", 0, 12));
        checkQui4.setText("Qui.");
        checkQui4.setName("qui4");
        checkSex4.setBackground(new Color(255, 250, 250));
        checkSex4.setFont(new Font("SansSerif", 0, 12));
        checkSex4.setText("Sex.");
        checkSex4.setName("sex4");
        checkSab4.setBackground(new Color(255, 250, 250));
        checkSab4.setFont(new Font("SansSerif", 0, 12));
        checkSab4.setText("Sab.");
        checkSab4.setName("sab4");
        checkFer4.setBackground(new Color(255, 250, 250));
        checkFer4.setFont(new Font("SansSerif", 0, 12));
        checkFer4.setText("Feriado");
        checkFer4.setName("fer4");
        numeroTarefa5.setBackground(new Color(255, 250, 250));
        numeroTarefa5.setFont(new Font("SansSerif", 0, 12));
        numeroTarefa5.setText("5");
        seletorTarefa12.setBackground(new Color(255, 250, 250));
        seletorTarefa12.setFont(new Font("SansSerif", 0, 12));
        seletorTarefa12.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B",
                "Armar particao C", "Armar particao D", "Desarmar particao A", "Desarmar particao B",
                "Desarmar particao C", "Desarmar particao D", "Armar total", "Desarmar total", "Armar eletrificador",
                "Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4",
                "Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4"}));
        // seletorTarefa12 is row 5.
        seletorTarefa12.setName("tipoTarefa5");
        campoHorarioTarefa5.setBackground(new Color(255, 250, 250));
        campoHorarioTarefa5.setFormatterFactory(fabricaFormatadorHorario);
        campoHorarioTarefa5.setHorizontalAlignment(0);
        campoHorarioTarefa5.setFont(new Font("SansSerif", 0, 12));
        campoHorarioTarefa5.setName("horarioTarefa5");
        checkDom5.setBackground(new Color(255, 250, 250));
        checkDom5.setFont(new Font("SansSerif", 0, 12));
        checkDom5.setText("Dom.");
        checkDom5.setName("dom5");
        checkSeg5.setBackground(new Color(255, 250, 250));
        checkSeg5.setFont(new Font("SansSerif", 0, 12));
        checkSeg5.setText("Seg.");
        checkSeg5.setName("seg5");
        checkTer5.setBackground(new Color(255, 250, 250));
        checkTer5.setFont(new Font("SansSerif", 0, 12));
        checkTer5.setText("Ter.");
        checkTer5.setName("ter5");
        checkQua5.setBackground(new Color(255, 250, 250));
        checkQua5.setFont(new Font("SansSerif", 0, 12));
        checkQua5.setText("Qua.");
        checkQua5.setName("qua5");
        checkQui5.setBackground(new Color(255, 250, 250));
        checkQui5.setFont(new Font("SansSerif", 0, 12));
        checkQui5.setText("Qui.");
        checkQui5.setName("qui5");
        checkSex5.setBackground(new Color(255, 250, 250));
        checkSex5.setFont(new Font("SansSerif", 0, 12));
        checkSex5.setText("Sex.");
        checkSex5.setName("sex5");
        checkSab5.setBackground(new Color(255, 250, 250));
        checkSab5.setFont(new Font("SansSerif", 0, 12));
        checkSab5.setText("Sab.");
        checkSab5.setName("sab5");
        checkFer5.setBackground(new Color(255, 250, 250));
        checkFer5.setFont(new Font("SansSerif", 0, 12));
        checkFer5.setText("Feriado");
        checkFer5.setName("fer5");
        numeroTarefa6.setBackground(new Color(255, 250, 250));
        numeroTarefa6.setFont(new Font("SansSerif", 0, 12));
        numeroTarefa6.setText("6");
        seletorTarefa13.setBackground(new Color(255, 250, 250));
        seletorTarefa13.setFont(new Font("SansSerif", 0, 12));
        seletorTarefa13.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B",
                "Armar particao C", "Armar particao D", "Desarmar particao A", "Desarmar particao B",
                "Desarmar particao C", "Desarmar particao D", "Armar total", "Desarmar total", "Armar eletrificador",
                "Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4",
                "Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4"}));
        // seletorTarefa13 is row 6.
        seletorTarefa13.setName("tipoTarefa6");
        campoHorarioTarefa6.setBackground(new Color(255, 250, 250));
        campoHorarioTarefa6.setFormatterFactory(fabricaFormatadorHorario);
        campoHorarioTarefa6.setHorizontalAlignment(0);
        campoHorarioTarefa6.setFont(new Font("SansSerif", 0, 12));
        campoHorarioTarefa6.setName("horarioTarefa6");
        checkDom6.setBackground(new Color(255, 250, 250));
        checkDom6.setFont(new Font("SansSerif", 0, 12));
        checkDom6.setText("Dom.");
        checkDom6.setName("dom6");
        checkSeg6.setBackground(new Color(255, 250, 250));
        checkSeg6.setFont(new Font("SansSerif", 0, 12));
        checkSeg6.setText("Seg.");
        checkSeg6.setName("seg6");
        checkTer6.setBackground(new Color(255, 250, 250));
        checkTer6.setFont(new Font("SansSerif", 0, 12));
        checkTer6.setText("Ter.");
        checkTer6.setName("ter6");
        checkQua6.setBackground(new Color(255, 250, 250));
        checkQua6.setFont(new Font("SansSerif", 0, 12));
        checkQua6.setText("Qua.");
        checkQua6.setName("qua6");
        checkQui6.setBackground(new Color(255, 250, 250));
        checkQui6.setFont(new Font("SansSerif", 0, 12));
        checkQui6.setText("Qui.");
        checkQui6.setName("qui6");
        checkSex6.setBackground(new Color(255, 250, 250));
        checkSex6.setFont(new Font("SansSerif", 0, 12));
        checkSex6.setText("Sex.");
        checkSex6.setName("sex6");
        checkSab6.setBackground(new Color(255, 250, 250));
        checkSab6.setFont(new Font("SansSerif", 0, 12));
        checkSab6.setText("Sab.");
        checkSab6.setName("sab6");
        checkFer6.setBackground(new Color(255, 250, 250));
        checkFer6.setFont(new Font("SansSerif", 0, 12));
        checkFer6.setText("Feriado");
        checkFer6.setName("fer6");
        numeroTarefa7.setBackground(new Color(255, 250, 250));
        numeroTarefa7.setFont(new Font("SansSerif", 0, 12));
        numeroTarefa7.setText("7");
        seletorTarefa14.setBackground(new Color(255, 250, 250));
        seletorTarefa14.setFont(new Font("SansSerif", 0, 12));
        seletorTarefa14.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B",
                "Armar particao C", "Armar particao D", "Desarmar particao A", "Desarmar particao B",
                "Desarmar particao C", "Desarmar particao D", "Armar total", "Desarmar total", "Armar eletrificador",
                "Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4",
                "Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4"}));
        // seletorTarefa14 is row 7.
        seletorTarefa14.setName("tipoTarefa7");
        campoHorarioTarefa7.setBackground(new Color(255, 250, 250));
        campoHorarioTarefa7.setFormatterFactory(fabricaFormatadorHorario);
        campoHorarioTarefa7.setHorizontalAlignment(0);
        campoHorarioTarefa7.setFont(new Font("SansSerif", 0, 12));
        campoHorarioTarefa7.setName("horarioTarefa7");
        checkDom7.setBackground(new Color(255, 250, 250));
        checkDom7.setFont(new Font("SansSerif", 0, 12));
        checkDom7.setText("Dom.");
        checkDom7.setName("dom7");
        checkSeg7.setBackground(new Color(255, 250, 250));
        checkSeg7.setFont(new Font("SansSerif", 0, 12));
        checkSeg7.setText("Seg.");
        checkSeg7.setName("seg7");
        checkTer7.setBackground(new Color(255, 250, 250));
        checkTer7.setFont(new Font("SansSerif", 0, 12));
        checkTer7.setText("Ter.");
        checkTer7.setName("ter7");
        checkQua7.setBackground(new Color(255, 250, 250));
        checkQua7.setFont(new Font("SansSerif", 0, 12));
        checkQua7.setText("Qua.");
        checkQua7.setName("qua7");
        checkQui7.setBackground(new Color(255, 250, 250));
        checkQui7.setFont(new Font("SansSerif", 0, 12));
        checkQui7.setText("Qui.");
        checkQui7.setName("qui7");
        checkSex7.setBackground(new Color(255, 250, 250));
        checkSex7.setFont(new Font("SansSerif", 0, 12));
        checkSex7.setText("Sex.");
        checkSex7.setName("sex7");
        checkSab7.setBackground(new Color(255, 250, 250));
        checkSab7.setFont(new Font("SansSerif", 0, 12));
        checkSab7.setText("Sab.");
        checkSab7.setName("sab7");
        checkFer7.setBackground(new Color(255, 250, 250));
        checkFer7.setFont(new Font("SansSerif", 0, 12));
        checkFer7.setText("Feriado");
        checkFer7.setName("fer7");
        numeroTarefa8.setBackground(new Color(255, 250, 250));
        numeroTarefa8.setFont(new Font("SansSerif", 0, 12));
        numeroTarefa8.setText("8");
        seletorTarefa15.setBackground(new Color(255, 250, 250));
        seletorTarefa15.setFont(new Font("SansSerif", 0, 12));
        seletorTarefa15.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B",
                "Armar particao C", "Armar particao D", "Desarmar particao A", "Desarmar particao B",
                "Desarmar particao C", "Desarmar particao D", "Armar total", "Desarmar total", "Armar eletrificador",
                "Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4",
                "Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4"}));
        // seletorTarefa15 is row 8.
        seletorTarefa15.setName("tipoTarefa8");
        campoHorarioTarefa8.setBackground(new Color(255, 250, 250));
        campoHorarioTarefa8.setFormatterFactory(fabricaFormatadorHorario);
        campoHorarioTarefa8.setHorizontalAlignment(0);
        campoHorarioTarefa8.setFont(new Font("SansSerif", 0, 12));
        campoHorarioTarefa8.setName("horarioTarefa8");
        checkDom8.setBackground(new Color(255, 250, 250));
        checkDom8.setFont(new Font("SansSerif", 0, 12));
        checkDom8.setText("Dom.");
        checkDom8.setName("dom8");
        checkSeg8.setBackground(new Color(255, 250, 250));
        checkSeg8.setFont(new Font("SansSerif", 0, 12));
        checkSeg8.setText("Seg.");
        checkSeg8.setName("seg8");
        checkTer8.setBackground(new Color(255, 250, 250));
        checkTer8.setFont(new Font("SansSerif", 0, 12));
        checkTer8.setText("Ter.");
        checkTer8.setName("ter8");
        checkQua8.setBackground(new Color(255, 250, 250));
        checkQua8.setFont(new Font("SansSerif", 0, 12));
        checkQua8.setText("Qua.");
        checkQua8.setName("qua8");
        checkQui8.setBackground(new Color(255, 250, 250));
        checkQui8.setFont(new Font("SansSerif", 0, 12));
        checkQui8.setText("Qui.");
        checkQui8.setName("qui8");
        checkSex8.setBackground(new Color(255, 250, 250));
        checkSex8.setFont(new Font("SansSerif", 0, 12));
        checkSex8.setText("Sex.");
        checkSex8.setName("sex8");
        checkSab8.setBackground(new Color(255, 250, 250));
        checkSab8.setFont(new Font("SansSerif", 0, 12));
        checkSab8.setText("Sab.");
        checkSab8.setName("sab8");
        checkFer8.setBackground(new Color(255, 250, 250));
        checkFer8.setFont(new Font("SansSerif", 0, 12));
        checkFer8.setText("Feriado");
        checkFer8.setName("fer8");
        numeroTarefa9.setBackground(new Color(255, 250, 250));
        numeroTarefa9.setFont(new Font("SansSerif", 0, 12));
        numeroTarefa9.setText("9");
        seletorTarefa16.setBackground(new Color(255, 250, 250));
        seletorTarefa16.setFont(new Font("SansSerif", 0, 12));
        seletorTarefa16.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B",
                "Armar particao C", "Armar particao D", "Desarmar particao A", "Desarmar particao B",
                "Desarmar particao C", "Desarmar particao D", "Armar total", "Desarmar total", "Armar eletrificador",
                "Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4",
                "Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4"}));
        // seletorTarefa16 is row 9.
        seletorTarefa16.setName("tipoTarefa9");
        campoHorarioTarefa9.setBackground(new Color(255, 250, 250));
        campoHorarioTarefa9.setFormatterFactory(fabricaFormatadorHorario);
        campoHorarioTarefa9.setHorizontalAlignment(0);
        campoHorarioTarefa9.setFont(new Font("SansSerif", 0, 12));
        campoHorarioTarefa9.setName("horarioTarefa9");
        checkDom9.setBackground(new Color(255, 250, 250));
        checkDom9.setFont(new Font("SansSerif", 0, 12));
        checkDom9.setText("Dom.");
        checkDom9.setName("dom9");
        checkSeg9.setBackground(new Color(255, 250, 250));
        checkSeg9.setFont(new Font("SansSerif", 0, 12));
        checkSeg9.setText("Seg.");
        checkSeg9.setName("seg9");
        checkTer9.setBackground(new Color(255, 250, 250));
        checkTer9.setFont(new Font("SansSerif", 0, 12));
        checkTer9.setText("Ter.");
        checkTer9.setName("ter9");
        checkQua9.setBackground(new Color(255, 250, 250));
        checkQua9.setFont(new Font("SansSerif", 0, 12));
        checkQua9.setText("Qua.");
        checkQua9.setName("qua9");
        checkQui9.setBackground(new Color(255, 250, 250));
        checkQui9.setFont(new Font("SansSerif", 0, 12));
        checkQui9.setText("Qui.");
        checkQui9.setName("qui9");
        checkSex9.setBackground(new Color(255, 250, 250));
        checkSex9.setFont(new Font("SansSerif", 0, 12));
        checkSex9.setText("Sex.");
        checkSex9.setName("sex9");
        checkSab9.setBackground(new Color(255, 250, 250));
        checkSab9.setFont(new Font("SansSerif", 0, 12));
        checkSab9.setText("Sab.");
        checkSab9.setName("sab9");
        checkFer9.setBackground(new Color(255, 250, 250));
        checkFer9.setFont(new Font("SansSerif", 0, 12));
        checkFer9.setText("Feriado");
        checkFer9.setName("fer9");
        numeroTarefa10.setBackground(new Color(255, 250, 250));
        numeroTarefa10.setFont(new Font("SansSerif", 0, 12));
        numeroTarefa10.setText("10");
        seletorTarefa2.setBackground(new Color(255, 250, 250));
        seletorTarefa2.setFont(new Font("SansSerif", 0, 12));
        seletorTarefa2.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B",
                "Armar particao C", "Armar particao D", "Desarmar particao A", "Desarmar particao B",
                "Desarmar particao C", "Desarmar particao D", "Armar total", "Desarmar total", "Armar eletrificador",
                "Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4",
                "Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4"}));
        // seletorTarefa2 is row 10. From here to row 16, the field suffix is the row minus 8.
        seletorTarefa2.setName("tipoTarefa10");
        campoHorarioTarefa10.setBackground(new Color(255, 250, 250));
        campoHorarioTarefa10.setFormatterFactory(fabricaFormatadorHorario);
        campoHorarioTarefa10.setHorizontalAlignment(0);
        campoHorarioTarefa10.setFont(new Font("SansSerif", 0, 12));
        campoHorarioTarefa10.setName("horarioTarefa10");
        checkDom10.setBackground(new Color(255, 250, 250));
        checkDom10.setFont(new Font("SansSerif", 0, 12));
        checkDom10.setText("Dom.");
        checkDom10.setName("dom10");
        checkSeg10.setBackground(new Color(255, 250, 250));
        checkSeg10.setFont(new Font("SansSerif", 0, 12));
        checkSeg10.setText("Seg.");
        checkSeg10.setName("seg10");
        checkTer10.setBackground(new Color(255, 250, 250));
        checkTer10.setFont(new Font("SansSerif", 0, 12));
        checkTer10.setText("Ter.");
        checkTer10.setName("ter10");
        checkQua10.setBackground(new Color(255, 250, 250));
        checkQua10.setFont(new Font("SansSerif", 0, 12));
        checkQua10.setText("Qua.");
        checkQua10.setName("qua10");
        checkQui10.setBackground(new Color(255, 250, 250));
        checkQui10.setFont(new Font("SansSerif", 0, 12));
        checkQui10.setText("Qui.");
        checkQui10.setName("qui10");
        checkSex10.setBackground(new Color(255, 250, 250));
        checkSex10.setFont(new Font("SansSerif", 0, 12));
        checkSex10.setText("Sex.");
        checkSex10.setName("sex10");
        checkSab10.setBackground(new Color(255, 250, 250));
        checkSab10.setFont(new Font("SansSerif", 0, 12));
        checkSab10.setText("Sab.");
        checkSab10.setName("sab10");
        checkFer10.setBackground(new Color(255, 250, 250));
        checkFer10.setFont(new Font("SansSerif", 0, 12));
        checkFer10.setText("Feriado");
        checkFer10.setName("fer10");
        numeroTarefa11.setBackground(new Color(255, 250, 250));
        numeroTarefa11.setFont(new Font("SansSerif", 0, 12));
        numeroTarefa11.setText("11");
        seletorTarefa3.setBackground(new Color(255, 250, 250));
        seletorTarefa3.setFont(new Font("SansSerif", 0, 12));
        seletorTarefa3.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B",
                "Armar particao C", "Armar particao D", "Desarmar particao A", "Desarmar particao B",
                "Desarmar particao C", "Desarmar particao D", "Armar total", "Desarmar total", "Armar eletrificador",
                "Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4",
                "Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4"}));
        // seletorTarefa3 is row 11.
        seletorTarefa3.setName("tipoTarefa11");
        campoHorarioTarefa11.setBackground(new Color(255, 250, 250));
        campoHorarioTarefa11.setFormatterFactory(fabricaFormatadorHorario);
        campoHorarioTarefa11.setHorizontalAlignment(0);
        campoHorarioTarefa11.setFont(new Font("SansSerif", 0, 12));
        campoHorarioTarefa11.setName("horarioTarefa11");
        checkDom11.setBackground(new Color(255, 250, 250));
        checkDom11.setFont(new Font("SansSerif", 0, 12));
        checkDom11.setText("Dom.");
        checkDom11.setName("dom11");
        checkSeg11.setBackground(new Color(255, 250, 250));
        checkSeg11.setFont(new Font("SansSerif", 0, 12));
        checkSeg11.setText("Seg.");
        checkSeg11.setName("seg11");
        checkTer11.setBackground(new Color(255, 250, 250));
        checkTer11.setFont(new Font("SansSerif", 0, 12));
        checkTer11.setText("Ter.");
        checkTer11.setName("ter11");
        checkQua11.setBackground(new Color(255, 250, 250));
        checkQua11.setFont(new Font("SansSerif", 0, 12));
        checkQua11.setText("Qua.");
        checkQua11.setName("qua11");
        checkQui11.setBackground(new Color(255, 250, 250));
        checkQui11.setFont(new Font("SansSerif", 0, 12));
        checkQui11.setText("Qui.");
        checkQui11.setName("qui11");
        checkSex11.setBackground(new Color(255, 250, 250));
        checkSex11.setFont(new Font("SansSerif", 0, 12));
        checkSex11.setText("Sex.");
        checkSex11.setName("sex11");
        checkSab11.setBackground(new Color(255, 250, 250));
        checkSab11.setFont(new Font("SansSerif", 0, 12));
        checkSab11.setText("Sab.");
        checkSab11.setName("sab11");
        checkFer11.setBackground(new Color(255, 250, 250));
        checkFer11.setFont(new Font("SansSerif", 0, 12));
        checkFer11.setText("Feriado");
        checkFer11.setName("fer11");
        numeroTarefa12.setBackground(new Color(255, 250, 250));
        numeroTarefa12.setFont(new Font("SansSerif", 0, 12));
        numeroTarefa12.setText("12");
        seletorTarefa4.setBackground(new Color(255, 250, 250));
        seletorTarefa4.setFont(new Font("SansSerif", 0, 12));
        seletorTarefa4.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B",
                "Armar particao C", "Armar particao D", "Desarmar particao A", "Desarmar particao B",
                "Desarmar particao C", "Desarmar particao D", "Armar total", "Desarmar total", "Armar eletrificador",
                "Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4",
                "Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4"}));
        // seletorTarefa4 is row 12.
        seletorTarefa4.setName("tipoTarefa12");
        campoHorarioTarefa12.setBackground(new Color(255, 250, 250));
        campoHorarioTarefa12.setFormatterFactory(fabricaFormatadorHorario);
        campoHorarioTarefa12.setHorizontalAlignment(0);
        campoHorarioTarefa12.setFont(new Font("SansSerif", 0, 12));
        campoHorarioTarefa12.setName("horarioTarefa12");
        checkDom12.setBackground(new Color(255, 250, 250));
        checkDom12.setFont(new Font("SansSerif", 0, 12));
        checkDom12.setText("Dom.");
        checkDom12.setName("dom12");
        checkSeg12.setBackground(new Color(255, 250, 250));
        checkSeg12.setFont(new Font("SansSerif", 0, 12));
        checkSeg12.setText("Seg.");
        checkSeg12.setName("seg12");
        checkTer12.setBackground(new Color(255, 250, 250));
        checkTer12.setFont(new Font("SansSerif", 0, 12));
        checkTer12.setText("Ter.");
        checkTer12.setName("ter12");
        checkQua12.setBackground(new Color(255, 250, 250));
        checkQua12.setFont(new Font("SansSerif", 0, 12));
        checkQua12.setText("Qua.");
        checkQua12.setName("qua12");
        checkQui12.setBackground(new Color(255, 250, 250));
        checkQui12.setFont(new Font("SansSerif", 0, 12));
        checkQui12.setText("Qui.");
        checkQui12.setName("qui12");
        checkSex12.setBackground(new Color(255, 250, 250));
        checkSex12.setFont(new Font("SansSerif", 0, 12));
        checkSex12.setText("Sex.");
        checkSex12.setName("sex12");
        checkSab12.setBackground(new Color(255, 250, 250));
        checkSab12.setFont(new Font("SansSerif", 0, 12));
        checkSab12.setText("Sab.");
        checkSab12.setName("sab12");
        checkFer12.setBackground(new Color(255, 250, 250));
        checkFer12.setFont(new Font("SansSerif", 0, 12));
        checkFer12.setText("Feriado");
        checkFer12.setName("fer12");
        numeroTarefa13.setBackground(new Color(255, 250, 250));
        numeroTarefa13.setFont(new Font("SansSerif", 0, 12));
        numeroTarefa13.setText("13");
        seletorTarefa5.setBackground(new Color(255, 250, 250));
        seletorTarefa5.setFont(new Font("SansSerif", 0, 12));
        seletorTarefa5.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B",
                "Armar particao C", "Armar particao D", "Desarmar particao A", "Desarmar particao B",
                "Desarmar particao C", "Desarmar particao D", "Armar total", "Desarmar total", "Armar eletrificador",
                "Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4",
                "Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4"}));
        // seletorTarefa5 is row 13.
        seletorTarefa5.setName("tipoTarefa13");
        campoHorarioTarefa13.setBackground(new Color(255, 250, 250));
        campoHorarioTarefa13.setFormatterFactory(fabricaFormatadorHorario);
        campoHorarioTarefa13.setHorizontalAlignment(0);
        campoHorarioTarefa13.setFont(new Font("SansSerif", 0, 12));
        campoHorarioTarefa13.setName("horarioTarefa13");
        checkDom13.setBackground(new Color(255, 250, 250));
        checkDom13.setFont(new Font("SansSerif", 0, 12));
        checkDom13.setText("Dom.");
        checkDom13.setName("dom13");
        checkSeg13.setBackground(new Color(255, 250, 250));
        checkSeg13.setFont(new Font("SansSerif", 0, 12));
        checkSeg13.setText("Seg.");
        checkSeg13.setName("seg13");
        checkTer13.setBackground(new Color(255, 250, 250));
        checkTer13.setFont(new Font("SansSerif", 0, 12));
        checkTer13.setText("Ter.");
        checkTer13.setName("ter13");
        checkQua13.setBackground(new Color(255, 250, 250));
        checkQua13.setFont(new Font("SansSerif", 0, 12));
        checkQua13.setText("Qua.");
        checkQua13.setName("qua13");
        checkQui13.setBackground(new Color(255, 250, 250));
        checkQui13.setFont(new Font("SansSerif", 0, 12));
        checkQui13.setText("Qui.");
        checkQui13.setName("qui13");
        checkSex13.setBackground(new Color(255, 250, 250));
        checkSex13.setFont(new Font("SansSerif", 0, 12));
        checkSex13.setText("Sex.");
        checkSex13.setName("sex13");
        checkSab13.setBackground(new Color(255, 250, 250));
        checkSab13.setFont(new Font("SansSerif", 0, 12));
        checkSab13.setText("Sab.");
        checkSab13.setName("sab13");
        checkFer13.setBackground(new Color(255, 250, 250));
        checkFer13.setFont(new Font("SansSerif", 0, 12));
        checkFer13.setText("Feriado");
        checkFer13.setName("fer13");
        numeroTarefa14.setBackground(new Color(255, 250, 250));
        numeroTarefa14.setFont(new Font("SansSerif", 0, 12));
        numeroTarefa14.setText("14");
        seletorTarefa6.setBackground(new Color(255, 250, 250));
        seletorTarefa6.setFont(new Font("SansSerif", 0, 12));
        seletorTarefa6.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B",
                "Armar particao C", "Armar particao D", "Desarmar particao A", "Desarmar particao B",
                "Desarmar particao C", "Desarmar particao D", "Armar total", "Desarmar total", "Armar eletrificador",
                "Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4",
                "Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4"}));
        // seletorTarefa6 is row 14.
        seletorTarefa6.setName("tipoTarefa14");
        campoHorarioTarefa14.setBackground(new Color(255, 250, 250));
        campoHorarioTarefa14.setFormatterFactory(fabricaFormatadorHorario);
        campoHorarioTarefa14.setHorizontalAlignment(0);
        campoHorarioTarefa14.setFont(new Font("SansSerif", 0, 12));
        campoHorarioTarefa14.setName("horarioTarefa14");
        checkDom14.setBackground(new Color(255, 250, 250));
        checkDom14.setFont(new Font("SansSerif", 0, 12));
        checkDom14.setText("Dom.");
        checkDom14.setName("dom14");
        checkTer14.setBackground(new Color(255, 250, 250));
        checkTer14.setFont(new Font("SansSerif", 0, 12));
        checkTer14.setText("Ter.");
        checkTer14.setName("ter14");
        checkSeg14.setBackground(new Color(255, 250, 250));
        checkSeg14.setFont(new Font("SansSerif", 0, 12));
        checkSeg14.setText("Seg.");
        checkSeg14.setName("seg14");
        checkQua14.setBackground(new Color(255, 250, 250));
        checkQua14.setFont(new Font("SansSerif", 0, 12));
        checkQua14.setText("Qua.");
        checkQua14.setName("qua14");
        checkQui14.setBackground(new Color(255, 250, 250));
        checkQui14.setFont(new Font("SansSerif", 0, 12));
        checkQui14.setText("Qui.");
        checkQui14.setName("qui14");
        checkSex14.setBackground(new Color(255, 250, 250));
        checkSex14.setFont(new Font("SansSerif", 0, 12));
        checkSex14.setText("Sex.");
        checkSex14.setName("sex14");
        checkSab14.setBackground(new Color(255, 250, 250));
        checkSab14.setFont(new Font("SansSerif", 0, 12));
        checkSab14.setText("Sab.");
        checkSab14.setName("sab14");
        checkFer14.setBackground(new Color(255, 250, 250));
        checkFer14.setFont(new Font("SansSerif", 0, 12));
        checkFer14.setText("Feriado");
        checkFer14.setName("fer14");
        checkFer15.setBackground(new Color(255, 250, 250));
        checkFer15.setFont(new Font("SansSerif", 0, 12));
        checkFer15.setText("Feriado");
        checkFer15.setName("fer15");
        checkSab15.setBackground(new Color(255, 250, 250));
        checkSab15.setFont(new Font("SansSerif", 0, 12));
        checkSab15.setText("Sab.");
        checkSab15.setName("sab15");
        checkSex15.setBackground(new Color(255, 250, 250));
        checkSex15.setFont(new Font("SansSerif", 0, 12));
        checkSex15.setText("Sex.");
        checkSex15.setName("sex15");
        checkQui15.setBackground(new Color(255, 250, 250));
        checkQui15.setFont(new Font("SansSerif", 0, 12));
        checkQui15.setText("Qui.");
        checkQui15.setName("qui15");
        checkQua15.setBackground(new Color(255, 250, 250));
        checkQua15.setFont(new Font("SansSerif", 0, 12));
        checkQua15.setText("Qua.");
        checkQua15.setName("qua15");
        checkTer15.setBackground(new Color(255, 250, 250));
        checkTer15.setFont(new Font("SansSerif", 0, 12));
        checkTer15.setText("Ter.");
        checkTer15.setName("ter15");
        checkSeg15.setBackground(new Color(255, 250, 250));
        checkSeg15.setFont(new Font("SansSerif", 0, 12));
        checkSeg15.setText("Seg.");
        checkSeg15.setName("seg15");
        checkDom15.setBackground(new Color(255, 250, 250));
        checkDom15.setFont(new Font("SansSerif", 0, 12));
        checkDom15.setText("Dom.");
        checkDom15.setName("dom15");
        campoHorarioTarefa15.setBackground(new Color(255, 250, 250));
        campoHorarioTarefa15.setFormatterFactory(fabricaFormatadorHorario);
        campoHorarioTarefa15.setHorizontalAlignment(0);
        campoHorarioTarefa15.setFont(new Font("SansSerif", 0, 12));
        campoHorarioTarefa15.setName("horarioTarefa15");
        seletorTarefa7.setBackground(new Color(255, 250, 250));
        seletorTarefa7.setFont(new Font("SansSerif", 0, 12));
        seletorTarefa7.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B",
                "Armar particao C", "Armar particao D", "Desarmar particao A", "Desarmar particao B",
                "Desarmar particao C", "Desarmar particao D", "Armar total", "Desarmar total", "Armar eletrificador",
                "Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4",
                "Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4"}));
        // seletorTarefa7 is row 15.
        seletorTarefa7.setName("tipoTarefa15");
        numeroTarefa15.setBackground(new Color(255, 250, 250));
        numeroTarefa15.setFont(new Font("SansSerif", 0, 12));
        numeroTarefa15.setText("15");
        numeroTarefa16.setBackground(new Color(255, 250, 250));
        numeroTarefa16.setFont(new Font("SansSerif", 0, 12));
        numeroTarefa16.setText("16");
        seletorTarefa8.setBackground(new Color(255, 250, 250));
        seletorTarefa8.setFont(new Font("SansSerif", 0, 12));
        seletorTarefa8.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B",
                "Armar particao C", "Armar particao D", "Desarmar particao A", "Desarmar particao B",
                "Desarmar particao C", "Desarmar particao D", "Armar total", "Desarmar total", "Armar eletrificador",
                "Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4",
                "Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4"}));
        // seletorTarefa8 is row 16, the last task row.
        seletorTarefa8.setName("tipoTarefa16");
        campoHorarioTarefa16.setBackground(new Color(255, 250, 250));
        campoHorarioTarefa16.setFormatterFactory(fabricaFormatadorHorario);
        campoHorarioTarefa16.setHorizontalAlignment(0);
        campoHorarioTarefa16.setFont(new Font("SansSerif", 0, 12));
        campoHorarioTarefa16.setName("horarioTarefa16");
        checkDom16.setBackground(new Color(255, 250, 250));
        checkDom16.setFont(new Font("SansSerif", 0, 12));
        checkDom16.setText("Dom.");
        checkDom16.setName("dom16");
        checkSeg16.setBackground(new Color(255, 250, 250));
        checkSeg16.setFont(new Font("SansSerif", 0, 12));
        checkSeg16.setText("Seg.");
        checkSeg16.setName("seg16");
        checkQua16.setBackground(new Color(255, 250, 250));
        checkQua16.setFont(new Font("SansSerif", 0, 12));
        checkQua16.setText("Qua.");
        checkQua16.setName("qua16");
        checkTer16.setBackground(new Color(255, 250, 250));
        checkTer16.setFont(new Font("SansSerif", 0, 12));
        checkTer16.setText("Ter.");
        checkTer16.setName("ter16");
        checkQui16.setBackground(new Color(255, 250, 250));
        checkQui16.setFont(new Font("SansSerif", 0, 12));
        checkQui16.setText("Qui.");
        checkQui16.setName("qui16");
        checkSex16.setBackground(new Color(255, 250, 250));
        checkSex16.setFont(new Font("SansSerif", 0, 12));
        checkSex16.setText("Sex.");
        checkSex16.setName("sex16");
        checkSab16.setBackground(new Color(255, 250, 250));
        checkSab16.setFont(new Font("SansSerif", 0, 12));
        checkSab16.setText("Sab.");
        checkSab16.setName("sab16");
        checkFer16.setBackground(new Color(255, 250, 250));
        checkFer16.setFont(new Font("SansSerif", 0, 12));
        checkFer16.setText("Feriado");
        checkFer16.setName("fer16");
        // The layout pins each date field at 40 pixels wide, so neither setColumns(20) nor the
        // 6-pixel preferred width shows on screen. The 22-pixel preferred height is what the
        // vertical group uses, because it adds these fields at PREFERRED_SIZE.
        campoDataFeriado1.setColumns(20);
        campoDataFeriado1.setFormatterFactory(fabricaFormatadorData);
        campoDataFeriado1.setFont(new Font("SansSerif", 0, 12));
        campoDataFeriado1.setName("dataFeriado1");
        campoDataFeriado1.setPreferredSize(new Dimension(6, 22));
        labelFeriado1.setText("Feriado 01:");
        labelFeriado2.setText("Feriado 02:");
        campoDataFeriado2.setColumns(20);
        campoDataFeriado2.setFormatterFactory(fabricaFormatadorData);
        campoDataFeriado2.setFont(new Font("SansSerif", 0, 12));
        campoDataFeriado2.setName("dataFeriado2");
        campoDataFeriado2.setPreferredSize(new Dimension(6, 22));
        labelFeriado3.setText("Feriado 03:");
        campoDataFeriado3.setColumns(20);
        campoDataFeriado3.setFormatterFactory(fabricaFormatadorData);
        campoDataFeriado3.setFont(new Font("SansSerif", 0, 12));
        campoDataFeriado3.setName("dataFeriado3");
        campoDataFeriado3.setPreferredSize(new Dimension(6, 22));
        labelFeriado4.setText("Feriado 04:");
        campoDataFeriado4.setColumns(20);
        campoDataFeriado4.setFormatterFactory(fabricaFormatadorData);
        campoDataFeriado4.setFont(new Font("SansSerif", 0, 12));
        campoDataFeriado4.setName("dataFeriado4");
        campoDataFeriado4.setPreferredSize(new Dimension(6, 22));
        labelFeriado5.setText("Feriado 05:");
        campoDataFeriado5.setColumns(20);
        campoDataFeriado5.setFormatterFactory(fabricaFormatadorData);
        campoDataFeriado5.setFont(new Font("SansSerif", 0, 12));
        campoDataFeriado5.setName("dataFeriado5");
        campoDataFeriado5.setPreferredSize(new Dimension(6, 22));
        labelFeriado6.setText("Feriado 06:");
        campoDataFeriado6.setColumns(20);
        campoDataFeriado6.setFormatterFactory(fabricaFormatadorData);
        campoDataFeriado6.setFont(new Font("SansSerif", 0, 12));
        campoDataFeriado6.setName("dataFeriado6");
        campoDataFeriado6.setPreferredSize(new Dimension(6, 22));
        labelFeriado7.setText("Feriado 07:");
        campoDataFeriado7.setColumns(20);
        campoDataFeriado7.setFormatterFactory(fabricaFormatadorData);
        campoDataFeriado7.setFont(new Font("SansSerif", 0, 12));
        campoDataFeriado7.setName("dataFeriado7");
        campoDataFeriado7.setPreferredSize(new Dimension(6, 22));
        labelFeriado8.setText("Feriado 08:");
        campoDataFeriado8.setColumns(20);
        campoDataFeriado8.setFormatterFactory(fabricaFormatadorData);
        campoDataFeriado8.setFont(new Font("SansSerif", 0, 12));
        campoDataFeriado8.setName("dataFeriado8");
        campoDataFeriado8.setPreferredSize(new Dimension(6, 22));
        labelFeriado9.setText("Feriado 09:");
        campoDataFeriado9.setColumns(20);
        campoDataFeriado9.setFormatterFactory(fabricaFormatadorData);
        campoDataFeriado9.setFont(new Font("SansSerif", 0, 12));
        campoDataFeriado9.setName("dataFeriado9");
        campoDataFeriado9.setPreferredSize(new Dimension(6, 22));
        labelFeriado10.setText("Feriado 10:");
        campoDataFeriado10.setColumns(20);
        campoDataFeriado10.setFormatterFactory(fabricaFormatadorData);
        campoDataFeriado10.setFont(new Font("SansSerif", 0, 12));
        campoDataFeriado10.setName("dataFeriado10");
        campoDataFeriado10.setPreferredSize(new Dimension(6, 22));
        labelFeriado11.setText("Feriado 11:");
        campoDataFeriado11.setColumns(20);
        campoDataFeriado11.setFormatterFactory(fabricaFormatadorData);
        campoDataFeriado11.setFont(new Font("SansSerif", 0, 12));
        campoDataFeriado11.setName("dataFeriado11");
        campoDataFeriado11.setPreferredSize(new Dimension(6, 22));
        labelFeriado12.setText("Feriado 12:");
        campoDataFeriado12.setColumns(20);
        campoDataFeriado12.setFormatterFactory(fabricaFormatadorData);
        campoDataFeriado12.setFont(new Font("SansSerif", 0, 12));
        campoDataFeriado12.setName("dataFeriado12");
        campoDataFeriado12.setPreferredSize(new Dimension(6, 22));
        labelFeriado13.setText("Feriado 13:");
        campoDataFeriado13.setColumns(20);
        campoDataFeriado13.setFormatterFactory(fabricaFormatadorData);
        campoDataFeriado13.setFont(new Font("SansSerif", 0, 12));
        campoDataFeriado13.setName("dataFeriado13");
        campoDataFeriado13.setPreferredSize(new Dimension(6, 22));
        labelFeriado14.setText("Feriado 14:");
        campoDataFeriado14.setColumns(20);
        campoDataFeriado14.setFormatterFactory(fabricaFormatadorData);
        campoDataFeriado14.setFont(new Font("SansSerif", 0, 12));
        campoDataFeriado14.setName("dataFeriado14");
        campoDataFeriado14.setPreferredSize(new Dimension(6, 22));
        labelFeriado15.setText("Feriado 15:");
        campoDataFeriado15.setColumns(20);
        campoDataFeriado15.setFormatterFactory(fabricaFormatadorData);
        campoDataFeriado15.setFont(new Font("SansSerif", 0, 12));
        campoDataFeriado15.setName("dataFeriado15");
        campoDataFeriado15.setPreferredSize(new Dimension(6, 22));
        labelFeriado16.setText("Feriado 16:");
        campoDataFeriado16.setColumns(20);
        campoDataFeriado16.setFormatterFactory(fabricaFormatadorData);
        campoDataFeriado16.setFont(new Font("SansSerif", 0, 12));
        campoDataFeriado16.setName("dataFeriado16");
        campoDataFeriado16.setPreferredSize(new Dimension(6, 22));
        // Naming a component in these groups adds it to painelFeriadosTarefas. The selectors, time
        // fields, day boxes and date fields thus become the direct children that the loader and
        // the listeners scan.
        GroupLayout layoutTarefas = new GroupLayout(painelFeriadosTarefas);
        painelFeriadosTarefas.setLayout(layoutTarefas);
        // Horizontal layout of the task table. Rows are not grouped by row number; the nesting
        // mixes them. Example: seletorTarefa15 is in one group and the rest of row 8 is in
        // another. The columns line up only because every row repeats the same run of sizes: a
        // 37-pixel gap after the number, the selector at 233, a 28-pixel gap, the time field at
        // 40, another 28, then Dom to Fer with UNRELATED gaps, except 2 pixels on each side of
        // Qua. Changing those numbers in one row puts that row out of line with the others. The
        // header offsets 156, 141 and 179 are fixed values set against these widths and do not
        // follow them. numeroTarefa5 to 9 and numeroTarefa10 to 16 sit in TRAILING groups, so one-
        // and two-digit numbers align on the right. Holidays form four rows of four: label,
        // RELATED gap, field at 40, then 130 pixels to the next label. The separators are 822
        // pixels wide for the tasks and 771 for the holidays. The closing gap of (0, 34,
        // Short.MAX_VALUE) takes up extra width.
        layoutTarefas.setHorizontalGroup(layoutTarefas.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutTarefas.createSequentialGroup()
                .addGroup(layoutTarefas.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutTarefas.createSequentialGroup().addGap(35, 35, 35)
                .addGroup(layoutTarefas.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutTarefas.createSequentialGroup().addGap(11, 11, 11)
                .addGroup(layoutTarefas.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(numeroTarefa10).addComponent(numeroTarefa11)
                .addComponent(numeroTarefa12).addComponent(numeroTarefa15).addComponent(numeroTarefa16).addComponent(numeroTarefa14).addComponent(numeroTarefa13)))
                .addGroup(layoutTarefas.createSequentialGroup().addComponent(iconeTarefas).addGap(36, 36, 36)
                .addGroup(layoutTarefas.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(avisoTarefas, GroupLayout.PREFERRED_SIZE, 558, GroupLayout.PREFERRED_SIZE)
                .addComponent(tituloTarefas, GroupLayout.PREFERRED_SIZE, 181, GroupLayout.PREFERRED_SIZE))).addComponent(tituloFeriados)
                .addGroup(layoutTarefas.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addGroup(layoutTarefas.createSequentialGroup().addComponent(numeroTarefa3).addGap(37, 37, 37)
                .addComponent(seletorTarefa10, GroupLayout.PREFERRED_SIZE, 233, GroupLayout.PREFERRED_SIZE).addGap(28, 28, 28).addComponent(campoHorarioTarefa3, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE).addGap(28, 28, 28)
                .addComponent(checkDom3).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSeg3)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkTer3).addGap(2, 2, 2)
                .addComponent(checkQua3).addGap(2, 2, 2).addComponent(checkQui3)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSex3)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSab3)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkFer3))
                .addGroup(layoutTarefas.createSequentialGroup().addComponent(numeroTarefa2).addGap(37, 37, 37)
                .addComponent(seletorTarefa9, GroupLayout.PREFERRED_SIZE, 233, GroupLayout.PREFERRED_SIZE).addGap(28, 28, 28).addComponent(campoHorarioTarefa2, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE).addGap(28, 28, 28)
                .addComponent(checkDom2).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSeg2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkTer2).addGap(2, 2, 2)
                .addComponent(checkQua2).addGap(2, 2, 2).addComponent(checkQui2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSex2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSab2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkFer2))
                .addGroup(layoutTarefas.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(cabecalhoTarefa)
                .addGroup(layoutTarefas.createSequentialGroup().addGap(156, 156, 156).addComponent(cabecalhoTipo).addGap(141, 141, 141)
                .addComponent(cabecalhoHorario).addGap(179, 179, 179).addComponent(cabecalhoFrequencia)).addComponent(separadorTabelaTarefas, GroupLayout.PREFERRED_SIZE, 822, GroupLayout.PREFERRED_SIZE)
                .addGroup(layoutTarefas.createSequentialGroup().addGap(18, 18, 18).addComponent(numeroTarefa1).addGap(37, 37, 37)
                .addComponent(seletorTarefa1, GroupLayout.PREFERRED_SIZE, 233, GroupLayout.PREFERRED_SIZE).addGap(28, 28, 28).addComponent(campoHorario38, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE).addGap(28, 28, 28)
                .addComponent(checkDom1).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSeg1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkTer1).addGap(2, 2, 2)
                .addComponent(checkQua1).addGap(2, 2, 2).addComponent(checkQui1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSex1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSab1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkFer1))))
                .addGroup(layoutTarefas.createSequentialGroup().addGap(18, 18, 18)
                .addGroup(layoutTarefas.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutTarefas.createSequentialGroup().addComponent(numeroTarefa4).addGap(37, 37, 37)
                .addComponent(seletorTarefa11, GroupLayout.PREFERRED_SIZE, 233, GroupLayout.PREFERRED_SIZE).addGap(28, 28, 28).addComponent(campoHorarioTarefa4, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE).addGap(28, 28, 28)
                .addComponent(checkDom4).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSeg4)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkTer4).addGap(2, 2, 2)
                .addComponent(checkQua4).addGap(2, 2, 2).addComponent(checkQui4)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSex4)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSab4)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkFer4))
                .addGroup(layoutTarefas.createSequentialGroup()
                .addGroup(layoutTarefas.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(numeroTarefa7).addComponent(numeroTarefa6)
                .addComponent(numeroTarefa5).addComponent(numeroTarefa8).addComponent(numeroTarefa9)).addGap(37, 37, 37)
                .addGroup(layoutTarefas.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addGroup(layoutTarefas.createSequentialGroup().addComponent(seletorTarefa8, GroupLayout.PREFERRED_SIZE, 233, GroupLayout.PREFERRED_SIZE).addGap(28, 28, 28)
                .addComponent(campoHorarioTarefa16, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE).addGap(28, 28, 28).addComponent(checkDom16)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSeg16)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkTer16).addGap(2, 2, 2)
                .addComponent(checkQua16).addGap(2, 2, 2).addComponent(checkQui16)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSex16)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSab16)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkFer16))
                .addGroup(layoutTarefas.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(seletorTarefa15, GroupLayout.PREFERRED_SIZE, 233, GroupLayout.PREFERRED_SIZE)
                .addGroup(layoutTarefas.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                layoutTarefas.createSequentialGroup().addComponent(seletorTarefa12, GroupLayout.PREFERRED_SIZE, 233, GroupLayout.PREFERRED_SIZE).addGap(28, 28, 28)
                .addComponent(campoHorarioTarefa5, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE).addGap(28, 28, 28).addComponent(checkDom5)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSeg5)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkTer5).addGap(2, 2, 2)
                .addComponent(checkQua5).addGap(2, 2, 2).addComponent(checkQui5)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSex5)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSab5)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkFer5))
                .addGroup(GroupLayout.Alignment.TRAILING,
                layoutTarefas.createSequentialGroup().addComponent(seletorTarefa13, GroupLayout.PREFERRED_SIZE, 233, GroupLayout.PREFERRED_SIZE).addGap(28, 28, 28)
                .addComponent(campoHorarioTarefa6, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE).addGap(28, 28, 28).addComponent(checkDom6)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSeg6)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkTer6).addGap(2, 2, 2)
                .addComponent(checkQua6).addGap(2, 2, 2).addComponent(checkQui6)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSex6)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSab6)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkFer6))
                .addGroup(GroupLayout.Alignment.TRAILING,
                layoutTarefas.createSequentialGroup().addComponent(seletorTarefa14, GroupLayout.PREFERRED_SIZE, 233, GroupLayout.PREFERRED_SIZE).addGap(28, 28, 28)
                .addComponent(campoHorarioTarefa7, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE).addGap(28, 28, 28).addComponent(checkDom7)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSeg7)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkTer7).addGap(2, 2, 2)
                .addComponent(checkQua7).addGap(2, 2, 2).addComponent(checkQui7)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSex7)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSab7)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkFer7))
                .addGroup(GroupLayout.Alignment.TRAILING,
                layoutTarefas.createSequentialGroup().addComponent(campoHorarioTarefa8, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE).addGap(28, 28, 28).addComponent(checkDom8)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSeg8)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkTer8).addGap(2, 2, 2)
                .addComponent(checkQua8).addGap(2, 2, 2).addComponent(checkQui8)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSex8)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSab8)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkFer8)))
                .addGroup(layoutTarefas.createSequentialGroup().addComponent(seletorTarefa2, GroupLayout.PREFERRED_SIZE, 233, GroupLayout.PREFERRED_SIZE).addGap(28, 28, 28)
                .addComponent(campoHorarioTarefa10, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE).addGap(28, 28, 28).addComponent(checkDom10)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSeg10)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkTer10).addGap(2, 2, 2)
                .addComponent(checkQua10).addGap(2, 2, 2).addComponent(checkQui10)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSex10)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSab10)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkFer10))
                .addGroup(layoutTarefas.createSequentialGroup().addComponent(seletorTarefa16, GroupLayout.PREFERRED_SIZE, 233, GroupLayout.PREFERRED_SIZE).addGap(28, 28, 28)
                .addComponent(campoHorarioTarefa9, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE).addGap(28, 28, 28).addComponent(checkDom9)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSeg9)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkTer9).addGap(2, 2, 2)
                .addComponent(checkQua9).addGap(2, 2, 2).addComponent(checkQui9)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSex9)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSab9)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkFer9))
                .addGroup(layoutTarefas.createSequentialGroup().addComponent(seletorTarefa3, GroupLayout.PREFERRED_SIZE, 233, GroupLayout.PREFERRED_SIZE).addGap(28, 28, 28)
                .addComponent(campoHorarioTarefa11, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE).addGap(28, 28, 28).addComponent(checkDom11)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSeg11)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkTer11).addGap(2, 2, 2)
                .addComponent(checkQua11).addGap(2, 2, 2).addComponent(checkQui11)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSex11)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSab11)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkFer11))
                .addGroup(layoutTarefas.createSequentialGroup().addComponent(seletorTarefa4, GroupLayout.PREFERRED_SIZE, 233, GroupLayout.PREFERRED_SIZE).addGap(28, 28, 28)
                .addComponent(campoHorarioTarefa12, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE).addGap(28, 28, 28).addComponent(checkDom12)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSeg12)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkTer12).addGap(2, 2, 2)
                .addComponent(checkQua12).addGap(2, 2, 2).addComponent(checkQui12)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSex12)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSab12)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkFer12))
                .addGroup(layoutTarefas.createSequentialGroup()
                .addGroup(layoutTarefas.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(seletorTarefa6, GroupLayout.PREFERRED_SIZE, 233, GroupLayout.PREFERRED_SIZE)
                .addComponent(seletorTarefa5, GroupLayout.PREFERRED_SIZE, 233, GroupLayout.PREFERRED_SIZE)).addGap(28, 28, 28)
                .addGroup(layoutTarefas.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutTarefas.createSequentialGroup().addComponent(campoHorarioTarefa13, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE).addGap(28, 28, 28)
                .addComponent(checkDom13).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSeg13)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkTer13).addGap(2, 2, 2)
                .addComponent(checkQua13).addGap(2, 2, 2).addComponent(checkQui13)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSex13)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSab13)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkFer13))
                .addGroup(layoutTarefas.createSequentialGroup().addComponent(campoHorarioTarefa14, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE).addGap(28, 28, 28)
                .addComponent(checkDom14).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSeg14)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkTer14).addGap(2, 2, 2)
                .addComponent(checkQua14).addGap(2, 2, 2).addComponent(checkQui14)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSex14)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSab14)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkFer14))))
                .addGroup(layoutTarefas.createSequentialGroup().addComponent(seletorTarefa7, GroupLayout.PREFERRED_SIZE, 233, GroupLayout.PREFERRED_SIZE).addGap(28, 28, 28)
                .addComponent(campoHorarioTarefa15, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE).addGap(28, 28, 28).addComponent(checkDom15)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSeg15)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkTer15).addGap(2, 2, 2)
                .addComponent(checkQua15).addGap(2, 2, 2).addComponent(checkQui15)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSex15)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSab15)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkFer15)))))))
                .addComponent(separadorTarefas, GroupLayout.PREFERRED_SIZE, 822, GroupLayout.PREFERRED_SIZE)))
                .addGroup(layoutTarefas.createSequentialGroup().addGap(69, 69, 69)
                .addGroup(layoutTarefas.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(separadorFeriados, GroupLayout.PREFERRED_SIZE, 771, GroupLayout.PREFERRED_SIZE)
                .addGroup(layoutTarefas.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutTarefas.createSequentialGroup().addComponent(labelFeriado13)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(campoDataFeriado13, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addGap(130, 130, 130).addComponent(labelFeriado14).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(campoDataFeriado14, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE).addGap(130, 130, 130).addComponent(labelFeriado15)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(campoDataFeriado15, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addGap(130, 130, 130).addComponent(labelFeriado16).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(campoDataFeriado16, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutTarefas.createSequentialGroup().addComponent(labelFeriado5)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(campoDataFeriado5, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addGap(130, 130, 130).addComponent(labelFeriado6).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(campoDataFeriado6, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE).addGap(130, 130, 130).addComponent(labelFeriado7)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(campoDataFeriado7, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addGap(130, 130, 130).addComponent(labelFeriado8).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(campoDataFeriado8, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutTarefas.createSequentialGroup().addComponent(labelFeriado9)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(campoDataFeriado9, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addGap(130, 130, 130).addComponent(labelFeriado10).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(campoDataFeriado10, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE).addGap(130, 130, 130).addComponent(labelFeriado11)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(campoDataFeriado11, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addGap(130, 130, 130).addComponent(labelFeriado12).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(campoDataFeriado12, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutTarefas.createSequentialGroup().addComponent(labelFeriado1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(campoDataFeriado1, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addGap(130, 130, 130).addComponent(labelFeriado2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(campoDataFeriado2, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE).addGap(130, 130, 130).addComponent(labelFeriado3)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(campoDataFeriado3, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addGap(130, 130, 130).addComponent(labelFeriado4).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(campoDataFeriado4, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)))))).addGap(0, 34, Short.MAX_VALUE)));
        // Vertical layout of the task table. Rows 1 to 16 are stacked top to bottom in row order,
        // each in a BASELINE group, so selector, time field, day boxes and number share one text
        // baseline, with UNRELATED gaps between rows. This group, not the horizontal nesting,
        // decides which widgets form a row. Example: seletorTarefa9, campoHorarioTarefa2 and
        // checkDom2 share a line because they share a group here. Holidays 1 to 4 are on top and
        // 13 to 16 at the bottom, with 18 pixels between rows, even though the horizontal group
        // lists 13 to 16 first.
        layoutTarefas.setVerticalGroup(layoutTarefas.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutTarefas.createSequentialGroup().addGap(21, 21, 21)
                .addGroup(layoutTarefas.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(iconeTarefas)
                .addGroup(layoutTarefas.createSequentialGroup().addGap(6, 6, 6).addComponent(tituloTarefas).addGap(4, 4, 4)
                .addComponent(avisoTarefas))).addGap(6, 6, 6).addComponent(separadorTarefas, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE).addGap(18, 18, 18)
                .addGroup(layoutTarefas.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(cabecalhoTipo, GroupLayout.Alignment.TRAILING).addComponent(cabecalhoHorario, GroupLayout.Alignment.TRAILING)
                .addGroup(layoutTarefas.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(cabecalhoTarefa).addComponent(cabecalhoFrequencia)))
                .addGap(4, 4, 4).addComponent(separadorTabelaTarefas, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE).addGap(4, 4, 4)
                .addGroup(layoutTarefas.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(campoHorario38, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(seletorTarefa1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(checkDom1).addComponent(checkSeg1).addComponent(checkTer1).addComponent(checkQua1)
                .addComponent(checkQui1).addComponent(checkSex1).addComponent(checkSab1).addComponent(checkFer1).addComponent(numeroTarefa1))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layoutTarefas.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(campoHorarioTarefa2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(seletorTarefa9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(checkDom2).addComponent(checkSeg2).addComponent(checkTer2).addComponent(checkQua2)
                .addComponent(checkQui2).addComponent(checkSex2).addComponent(checkSab2).addComponent(checkFer2).addComponent(numeroTarefa2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layoutTarefas.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(campoHorarioTarefa3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(seletorTarefa10, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(checkDom3).addComponent(checkSeg3).addComponent(checkTer3).addComponent(checkQua3)
                .addComponent(checkQui3).addComponent(checkSex3).addComponent(checkSab3).addComponent(checkFer3).addComponent(numeroTarefa3))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layoutTarefas.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(campoHorarioTarefa4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(seletorTarefa11, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(checkDom4).addComponent(checkSeg4).addComponent(checkTer4).addComponent(checkQua4)
                .addComponent(checkQui4).addComponent(checkSex4).addComponent(checkSab4).addComponent(checkFer4).addComponent(numeroTarefa4))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layoutTarefas.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(campoHorarioTarefa5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(seletorTarefa12, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(checkDom5).addComponent(checkSeg5).addComponent(checkTer5).addComponent(checkQua5)
                .addComponent(checkQui5).addComponent(checkSex5).addComponent(checkSab5).addComponent(checkFer5).addComponent(numeroTarefa5))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layoutTarefas.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(campoHorarioTarefa6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(seletorTarefa13, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(checkDom6).addComponent(checkSeg6).addComponent(checkTer6).addComponent(checkQua6)
                .addComponent(checkQui6).addComponent(checkSex6).addComponent(checkSab6).addComponent(checkFer6).addComponent(numeroTarefa6))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layoutTarefas.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(campoHorarioTarefa7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(seletorTarefa14, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(checkDom7).addComponent(checkSeg7).addComponent(checkTer7).addComponent(checkQua7)
                .addComponent(checkQui7).addComponent(checkSex7).addComponent(checkSab7).addComponent(checkFer7).addComponent(numeroTarefa7))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layoutTarefas.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(campoHorarioTarefa8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(seletorTarefa15, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(checkDom8).addComponent(checkSeg8).addComponent(checkTer8).addComponent(checkQua8)
                .addComponent(checkQui8).addComponent(checkSex8).addComponent(checkSab8).addComponent(checkFer8).addComponent(numeroTarefa8))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layoutTarefas.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(campoHorarioTarefa9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(seletorTarefa16, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(checkDom9).addComponent(checkSeg9).addComponent(checkTer9).addComponent(checkQua9)
                .addComponent(checkQui9).addComponent(checkSex9).addComponent(checkSab9).addComponent(checkFer9).addComponent(numeroTarefa9))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layoutTarefas.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(campoHorarioTarefa10, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(seletorTarefa2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(checkDom10).addComponent(checkSeg10).addComponent(checkTer10).addComponent(checkQua10)
                .addComponent(checkQui10).addComponent(checkSex10).addComponent(checkSab10).addComponent(checkFer10).addComponent(numeroTarefa10))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layoutTarefas.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(campoHorarioTarefa11, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(seletorTarefa3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(checkDom11).addComponent(checkSeg11).addComponent(checkTer11).addComponent(checkQua11)
                .addComponent(checkQui11).addComponent(checkSex11).addComponent(checkSab11).addComponent(checkFer11).addComponent(numeroTarefa11))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layoutTarefas.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(campoHorarioTarefa12, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(seletorTarefa4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(checkDom12).addComponent(checkSeg12).addComponent(checkTer12).addComponent(checkQua12)
                .addComponent(checkQui12).addComponent(checkSex12).addComponent(checkSab12).addComponent(checkFer12).addComponent(numeroTarefa12))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layoutTarefas.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(campoHorarioTarefa13, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(seletorTarefa5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(checkDom13).addComponent(checkSeg13).addComponent(checkTer13).addComponent(checkQua13)
                .addComponent(checkQui13).addComponent(checkSex13).addComponent(checkSab13).addComponent(checkFer13).addComponent(numeroTarefa13))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layoutTarefas.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(campoHorarioTarefa14, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(seletorTarefa6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(checkDom14).addComponent(checkSeg14).addComponent(checkTer14).addComponent(checkQua14)
                .addComponent(checkQui14).addComponent(checkSex14).addComponent(checkSab14).addComponent(checkFer14).addComponent(numeroTarefa14))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layoutTarefas.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(campoHorarioTarefa15, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(seletorTarefa7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(checkDom15).addComponent(checkSeg15).addComponent(checkTer15).addComponent(checkQua15)
                .addComponent(checkQui15).addComponent(checkSex15).addComponent(checkSab15).addComponent(checkFer15).addComponent(numeroTarefa15))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layoutTarefas.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(campoHorarioTarefa16, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(seletorTarefa8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(checkDom16).addComponent(checkSeg16).addComponent(checkTer16).addComponent(checkQua16)
                .addComponent(checkQui16).addComponent(checkSex16).addComponent(checkSab16).addComponent(checkFer16).addComponent(numeroTarefa16)).addGap(22, 22, 22)
                .addGroup(layoutTarefas.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(tituloFeriados)
                .addComponent(separadorFeriados, GroupLayout.PREFERRED_SIZE, 2, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layoutTarefas.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(campoDataFeriado1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(labelFeriado1).addComponent(campoDataFeriado2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(labelFeriado2).addComponent(campoDataFeriado3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(labelFeriado3).addComponent(campoDataFeriado4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(labelFeriado4)).addGap(18, 18, 18)
                .addGroup(layoutTarefas.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(campoDataFeriado5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(labelFeriado5).addComponent(campoDataFeriado6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(labelFeriado6).addComponent(campoDataFeriado7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(labelFeriado7).addComponent(campoDataFeriado8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(labelFeriado8)).addGap(18, 18, 18)
                .addGroup(layoutTarefas.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(campoDataFeriado9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(labelFeriado9).addComponent(campoDataFeriado10, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(labelFeriado10).addComponent(campoDataFeriado11, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(labelFeriado11).addComponent(campoDataFeriado12, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(labelFeriado12)).addGap(18, 18, 18)
                .addGroup(layoutTarefas.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(campoDataFeriado13, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(labelFeriado13).addComponent(campoDataFeriado14, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(labelFeriado14).addComponent(campoDataFeriado15, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(labelFeriado15).addComponent(campoDataFeriado16, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(labelFeriado16)).addGap(1, 1, 1)));
        // The task panel's preferred size decides when scrollTarefas scrolls. This pane is the
        // component that updateVersionVisibility removes and adds back.
        scrollTarefas.setViewportView(painelFeriadosTarefas);
        // Index 3 of abasPrincipais.
        abasPrincipais.addTab("Tarefas agendadas", scrollTarefas);
        // Outer layout: the tab pane fills this panel with no margin. The tab pane's minimum is
        // its default size, its preferred size is 896 by 410, and it has no maximum, so it grows
        // with the window.
        GroupLayout layoutPrincipal = new GroupLayout(this);
        setLayout(layoutPrincipal);
        layoutPrincipal.setHorizontalGroup(layoutPrincipal.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutPrincipal.createSequentialGroup().addGap(0, 0, 0).addComponent(abasPrincipais, GroupLayout.DEFAULT_SIZE, 896, Short.MAX_VALUE)));
        layoutPrincipal.setVerticalGroup(layoutPrincipal.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutPrincipal.createSequentialGroup().addGap(0, 0, 0).addComponent(abasPrincipais, GroupLayout.DEFAULT_SIZE, 410, Short.MAX_VALUE)));
    }

    private JCheckBox caixaSelecaoPrimeira;

    private JCheckBox caixaSelecaoSegunda;

    private JCheckBox caixaSelecaoTerceira;

    private JCheckBox caixaSelecaoQuarta;

    private JCheckBox caixaSelecaoQuinta;

    /**
     * Caption of campoAgendamento, one of the four components that setAgendamentoVisible switches
     * together.
     */
    private JLabel labelAgendamentoA;

    /**
     * Caption of comboFusoHorario, hidden with it below central version 5.0.
     */
    private JLabel labelTarefas;

    /**
     * Section title of the door-open block, switched by setAgendamentoVisible.
     */
    private JLabel labelAgendamentoB;

    /**
     * Section title above comboFusoHorario, hidden below version 5.0.
     */
    private JLabel labelTipoTarefa;

    /**
     * Kept in a field so updateVersionVisibility can remove it from abasPrincipais and later add
     * the same pane back, with its children and listeners.
     */
    private JScrollPane scrollTarefas;

    /**
     * Separator of the door-open block, shown and hidden with it.
     */
    private JSeparator separadorAgendamento;

    /**
     * Holds the four scroll panes in the order Sistema, Autoarme, Disparo and Tarefas agendadas.
     */
    private JTabbedPane abasPrincipais;


    /**
     * An empty field gets its default value and is not validated. This means the validator never
     * receives empty text on focus loss. The other focusLostDefault handlers follow the same rule
     * with their own default.
     */
    private void focusLostDefault60(FocusEvent evt) {
        // Corrige possíveis problemas
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("60");
        }
        // Verifica o valor informado
        else {
            // Text that is not empty takes the same path as a key release and is replaced by the
            // service's reply.
            tempoEntrada1Alterado(evt);
        }
    }


    /**
     * Attached as the keyReleased handler of tempoEntrada1, so it runs after the character is
     * already in the text.
     */
    private void keyTypedNonArrow1(KeyEvent evt) {
        int tecla = evt.getKeyCode();
        // Somente faz algo se não forem as teclas de navegação
        if (tecla != KeyEvent.VK_RIGHT && tecla != KeyEvent.VK_LEFT) {
            tempoEntrada1Alterado(evt);
        }
    }


    /**
     * Focus handler of tempoEntrada2, with "60" as the default when empty.
     */
    private void focusLostDefault60Second(FocusEvent evt) {
        // Corrige possíveis problemas
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("60");
        }
        // Verifica o valor informado
        else {
            tempoEntrada2Alterado(evt);
        }
    }


    /**
     * Key-release handler of tempoEntrada2.
     */
    private void keyTypedNonArrow2(KeyEvent evt) {
        int tecla = evt.getKeyCode();
        // Somente faz algo se não forem as teclas de navegação
        if (tecla != KeyEvent.VK_RIGHT && tecla != KeyEvent.VK_LEFT) {
            tempoEntrada2Alterado(evt);
        }
    }


    /**
     * Focus handler of tempoSaida1, with "60" as the default when empty.
     */
    private void focusLostDefault60Third(FocusEvent evt) {
        // Corrige possíveis problemas
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("60");
        }
        // Verifica o valor informado
        else {
            tempoSaida1Alterado(evt);
        }
    }


    /**
     * Key-release handler of tempoSaida1.
     */
    private void keyTypedNonArrow3(KeyEvent evt) {
        int tecla = evt.getKeyCode();
        // Somente faz algo se não forem as teclas de navegação
        if (tecla != KeyEvent.VK_RIGHT && tecla != KeyEvent.VK_LEFT) {
            tempoSaida1Alterado(evt);
        }
    }


    /**
     * Focus handler of tempoSaida2, with "60" as the default when empty.
     */
    private void focusLostDefault60Fourth(FocusEvent evt) {
        // Corrige possíveis problemas
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("60");
        }
        // Verifica o valor informado
        else {
            tempoSaida2Alterado(evt);
        }
    }


    /**
     * Key-release handler of tempoSaida2.
     */
    private void keyTypedNonArrow4(KeyEvent evt) {
        int tecla = evt.getKeyCode();
        // Somente faz algo se não forem as teclas de navegação
        if (tecla != KeyEvent.VK_RIGHT && tecla != KeyEvent.VK_LEFT) {
            tempoSaida2Alterado(evt);
        }
    }


    private void focusLostDefault1(FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("1");
        } else {
            try {
                horarioPrimeiroAutoTesteAlterado(evt);
            } catch (ParseException e) {
                e.printStackTrace(System.err);
                new GeradorLog(e).salvarLog();
            }
        }
    }


    private void keyTypedNonArrow5(KeyEvent evt) {
        int tecla = evt.getKeyCode();
        // Somente faz algo se não forem as teclas de navegação
        if (tecla != KeyEvent.VK_RIGHT && tecla != KeyEvent.VK_LEFT) {
            try {
                horarioPrimeiroAutoTesteAlterado(evt);
            } catch (ParseException e) {
                e.printStackTrace(System.err);
                new GeradorLog(e).salvarLog();
            }
        }
    }


    private void focusLostDefault1Second(FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("1");
        } else {
            try {
                horarioInicioRondaAlterado(evt);
            } catch (ParseException e) {
                e.printStackTrace(System.err);
                new GeradorLog(e).salvarLog();
            }
        }
    }


    private void keyTypedNonArrow6(KeyEvent evt) {
        int tecla = evt.getKeyCode();
        // Somente faz algo se não forem as teclas de navegação
        if (tecla != KeyEvent.VK_RIGHT && tecla != KeyEvent.VK_LEFT) {
            try {
                horarioInicioRondaAlterado(evt);
            } catch (ParseException e) {
                e.printStackTrace(System.err);
                new GeradorLog(e).salvarLog();
            }
        }
    }


    private void focusLostDefault1Third(FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("1");
        } else {
            try {
                horarioFimRondaAlterado(evt);
            } catch (ParseException e) {
                e.printStackTrace(System.err);
                new GeradorLog(e).salvarLog();
            }
        }
    }


    private void keyTypedNonArrow7(KeyEvent evt) {
        int tecla = evt.getKeyCode();
        // Somente faz algo se não forem as teclas de navegação
        if (tecla != KeyEvent.VK_RIGHT && tecla != KeyEvent.VK_LEFT) {
            try {
                horarioFimRondaAlterado(evt);
            } catch (ParseException e) {
                e.printStackTrace(System.err);
                new GeradorLog(e).salvarLog();
            }
        }
    }


    private void focusLostDefault1Fourth(FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("1");
        } else {
            try {
                horarioInicioAutoArmeAlterado(evt);
            } catch (ParseException e) {
                e.printStackTrace(System.err);
                new GeradorLog(e).salvarLog();
            }
        }
    }


    private void keyTypedNonArrow8(KeyEvent evt) {
        int tecla = evt.getKeyCode();
        // Somente faz algo se não forem as teclas de navegação
        if (tecla != KeyEvent.VK_RIGHT && tecla != KeyEvent.VK_LEFT) {
            try {
                horarioInicioAutoArmeAlterado(evt);
            } catch (ParseException e) {
                e.printStackTrace(System.err);
                new GeradorLog(e).salvarLog();
            }
        }
    }


    private void focusLostDefault24Hours(FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("24");
            // An empty field becomes 24 and the frequency combo also moves to its second entry, so
            // the default value and its unit change together. This happens only on the empty path,
            // not when a typed value is validated.
            comboFrequenciaAutoTeste.setSelectedIndex(1);
        } else {
            try {
                horarioFimAutoArmeAlterado(evt);
            } catch (ParseException e) {
                e.printStackTrace(System.err);
                new GeradorLog(e).salvarLog();
            }
        }
    }


    private void keyTypedNonArrow9(KeyEvent evt) {
        int tecla = evt.getKeyCode();
        // Somente faz algo se não forem as teclas de navegação
        if (tecla != KeyEvent.VK_RIGHT && tecla != KeyEvent.VK_LEFT) {
            try {
                horarioFimAutoArmeAlterado(evt);
            } catch (ParseException e) {
                e.printStackTrace(System.err);
                new GeradorLog(e).salvarLog();
            }
        }
    }


    private void focusLostDefault0(FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("0");
        } else {
            try {
                horarioArmeParticaoAlterado(evt);
            } catch (ParseException e) {
                e.printStackTrace(System.err);
                new GeradorLog(e).salvarLog();
            }
        }
    }


    private void keyTypedNonArrow10(KeyEvent evt) {
        int tecla = evt.getKeyCode();
        // Somente faz algo se não forem as teclas de navegação
        if (tecla != KeyEvent.VK_RIGHT && tecla != KeyEvent.VK_LEFT) {
            try {
                horarioArmeParticaoAlterado(evt);
            } catch (ParseException e) {
                e.printStackTrace(System.err);
                new GeradorLog(e).salvarLog();
            }
        }
    }


    /**
     * Focus handler of campoFrequencia. Empty text becomes "1" with no save and no change to the
     * unit combo.
     */
    private void focusLostDefault1Fifth(FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("1");
        } else {
            frequenciaAutoTesteAlterada(evt);
        }
    }


    /**
     * Key-release handler of campoFrequencia.
     */
    private void keyTypedNonArrow11(KeyEvent evt) {
        int tecla = evt.getKeyCode();
        // Somente faz algo se não forem as teclas de navegação
        if (tecla != KeyEvent.VK_RIGHT && tecla != KeyEvent.VK_LEFT) {
            frequenciaAutoTesteAlterada(evt);
        }
    }


    /**
     * Attached to comboFrequenciaAutoTeste, so it runs on a user choice and also on the loader's
     * setSelectedIndex. Either way, the number already in campoFrequencia is saved again under the
     * combo's current index.
     */
    private void updateFrequenciaDeAutoTeste(ActionEvent evt) {
        // Obtém a caixa na qual o evento ocorreu
        JComboBox caixa = (JComboBox) evt.getSource();
        // Define o valor

        if (caixa.getSelectedIndex() == 0) {
            // The field must hold a plain integer here, because parseInt throws on empty or
            // non-numeric text. With the first combo entry selected, values above 55 are replaced
            // by 55 before saving. For example, 70 is saved and shown as 55.
            if (Integer.parseInt(campoFrequencia.getText()) > 55) {
                campoFrequencia.setText(ServiceLocator.getActive100AcessoMemoriaService().setFrequenciaDeAutoTeste("55", caixa.getSelectedIndex()));
            } else {
                // At 55 or below the typed value is saved as it is, and the field keeps its text
                // instead of showing what the service returns.
                ServiceLocator.getActive100AcessoMemoriaService().setFrequenciaDeAutoTeste(campoFrequencia.getText(), caixa.getSelectedIndex());
            }
        } else {
            // Atualiza o valor
            campoFrequencia.setText(ServiceLocator.getActive100AcessoMemoriaService().setFrequenciaDeAutoTeste(campoFrequencia.getText(), caixa.getSelectedIndex()));

        }
    }


    /**
     * Focus handler of intervaloRonda, with "60" as the default when empty.
     */
    private void focusLostDefault60Fifth(FocusEvent evt) {
        // Corrige possíveis problemas
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("60");
        }
        // Verifica o valor informado
        else {
            intervaloRondaAlterado(evt);
        }
    }


    /**
     * Key-release handler of intervaloRonda.
     */
    private void keyTypedNonArrow12(KeyEvent evt) {
        int tecla = evt.getKeyCode();
        // Somente faz algo se não forem as teclas de navegação
        if (tecla != KeyEvent.VK_RIGHT && tecla != KeyEvent.VK_LEFT) {
            intervaloRondaAlterado(evt);
        }
    }


    /**
     * Focus handler of duracaoRonda, with "0" as the default when empty.
     */
    private void focusLostDefault0Second(FocusEvent evt) {
        // Corrige possíveis problemas
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("0");
        }
        // Verifica o valor informado
        else {
            duracaoRondaAlterada(evt);
        }
    }


    /**
     * Key-release handler of duracaoRonda.
     */
    private void keyTypedNonArrow13(KeyEvent evt) {
        int tecla = evt.getKeyCode();
        // Somente faz algo se não forem as teclas de navegação
        if (tecla != KeyEvent.VK_RIGHT && tecla != KeyEvent.VK_LEFT) {
            duracaoRondaAlterada(evt);
        }
    }


    /**
     * Focus handler of tempoExpirarSenha96, with "0" as the default when empty.
     */
    private void focusLostDefault0Third(FocusEvent evt) {
        // Corrige possíveis problemas
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("0");
        }
        // Verifica o valor informado
        else {
            tempoExpirarSenha96Alterado(evt);
        }
    }


    /**
     * Key-release handler of tempoExpirarSenha96.
     */
    private void keyTypedNonArrow14(KeyEvent evt) {
        int tecla = evt.getKeyCode();
        // Somente faz algo se não forem as teclas de navegação
        if (tecla != KeyEvent.VK_RIGHT && tecla != KeyEvent.VK_LEFT) {
            tempoExpirarSenha96Alterado(evt);
        }
    }


    /**
     * The combo's selected index is passed on as it is, so the order of the time zone entries must
     * match the indexing the controller expects.
     */
    private void onTimeZoneChanged(ActionEvent evt) {
        // Obtém a caixa alterada
        JComboBox caixa = (JComboBox) evt.getSource();
        // Define o fuso horário
        controle.setTimeZone(caixa.getSelectedIndex());
    }


    /**
     * Focus handler of campoAgendamento, with "5" as the default when empty.
     */
    private void focusLostDefault5(FocusEvent evt) {
        // Corrige possíveis problemas
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("5");
        }
        // Verifica o valor informado
        else {
            updateTempoPortaAberta(evt);
        }
    }


    /**
     * Key-release handler of campoAgendamento.
     */
    private void keyTypedNonArrow15(KeyEvent evt) {
        int tecla = evt.getKeyCode();
        // Somente faz algo se não forem as teclas de navegação
        if (tecla != KeyEvent.VK_RIGHT && tecla != KeyEvent.VK_LEFT) {
            updateTempoPortaAberta(evt);
        }
    }


    /**
     * The field always shows what the memory service returns rather than what was typed, so the
     * display follows the stored value.
     */
    private void updateTempoPortaAberta(ComponentEvent evt) {
        // The source is campoAgendamento, the only field wired to this method.
        JTextField campo = (JTextField) evt.getSource();
        String valor = campo.getText();
        campo.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoPortaAberta(valor));
    }


    // Substitui as opções de todas as caixas de tipo de tarefa do painel
    private void populateTipoTarefaCombos(String[] options)
    {
        // Only direct children are visited. The selectors are direct children because
        // layoutTarefas added them to this panel.
        for(Component c : painelFeriadosTarefas.getComponents())
        {
            if(c instanceof JComboBox)
            {
                // Raw type, so the String array can be set as a model without generic casts.
                final JComboBox box = (JComboBox) c;
                // Every combo box placed directly in this panel needs a name, since getName() on
                // an unnamed component gives null and contains would throw. Combos nested inside
                // other containers in the panel are not reached by this loop.
                if(box.getName().contains(chaveTipoTarefa)) {
                    // Each box gets its own new model, so a selection in one box does not change
                    // the others.
                    box.setModel(new DefaultComboBoxModel<>(options));
                }
            }
        }
    }


    /**
     * This must run again whenever the central changes, because it both hides and restores
     * components depending on the central's version.
     */
    void updateVersionVisibility() {
        // The central is read from controle on each call, so the result follows whichever central
        // the controller holds at that moment.
        if (!UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_0(controle.getCentral())) {
            // By default GroupLayout leaves hidden components out of the layout, so they take no
            // space, although the fixed gaps beside them remain.
            labelTipoTarefa.setVisible(false);
            comboFusoHorario.setVisible(false);
            labelTarefas.setVisible(false);
            // Below version 5.0 the task tab is taken out of the tabbed pane rather than hidden,
            // so the tab title disappears too.
            abasPrincipais.remove(this.scrollTarefas);
        } else {
            labelTipoTarefa.setVisible(true);
            comboFusoHorario.setVisible(true);
            labelTarefas.setVisible(true);
            try {
                // The task tab is added back only when it is not already in the tabbed pane.
                // If an IndexOutOfBoundsException occurs, the catch below skips the scheduling
                // visibility and the task type options, so those keep their earlier state.
                if (abasPrincipais.indexOfComponent(scrollTarefas) == -1) {
                    // addTab appends, so the task tab comes back last. It is at index 3 while the
                    // other three tabs are in place.
                    abasPrincipais.addTab("Tarefas agendadas", scrollTarefas);
                }
                // Only version 5.3 and later show the scheduling fields. Older 5.x versions hide
                // all four of them together.
                if (UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_3(controle.getCentral())) {
                    setAgendamentoVisible(true);
                } else {
                    setAgendamentoVisible(false);
                }

                // Version 5.4 and later get the extended task type list. Other 5.x versions get
                // the standard one.
                if (UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_4(controle.getCentral())) {
                    // A DefaultComboBoxModel built from an array selects its first item. After
                    // this, every task box shows index 0, "Desabilitado", until
                    // carregaDadosNaAbaTempos selects the stored index again.
                    populateTipoTarefaCombos(opcoesEstendidas);
                } else {
                    // The 45-entry list, which also resets every box to index 0. An index chosen
                    // under the 69-entry list may name a different task here. Example: index 41 is
                    // "Acionar PGM 5" there and "Desacionar PGM 1" here.
                    populateTipoTarefaCombos(opcoesPadrao);
                }
            } catch (IndexOutOfBoundsException ignored) {
            }
        }
    }


    /**
     * These four components form the scheduling block and are always shown or hidden as a group.
     */
    private void setAgendamentoVisible(boolean visivel) {
        // Title, separator, field and caption change together, so the door-open block is never
        // half shown.
        labelAgendamentoB.setVisible(visivel);
        separadorAgendamento.setVisible(visivel);
        campoAgendamento.setVisible(visivel);
        labelAgendamentoA.setVisible(visivel);
    }

    // Componentes criados pelo construtor de tela
    private JScrollPane scrollSistema;
    private JSeparator separadorSistema;
    private JLabel iconeSistema;
    private JLabel avisoSistema;
    private JLabel tituloSistema;
    private JLabel tituloEntradaSaida1;
    private JLabel labelEntrada1;
    private JLabel labelSaida1;
    private JSeparator separadorEntradaSaida1;
    private JLabel tituloAutoteste;
    private JSeparator separadorAutoteste;
    private JLabel tituloEntradaSaida2;
    private JSeparator separadorEntradaSaida2;
    private JLabel labelEntrada2;
    private JLabel labelSaida2;
    private JLabel tituloExpirarSenha;
    private JLabel labelUsuario96;
    private JLabel labelUsuario97;
    private JLabel labelUsuario98;
    private JLabel tituloTemposGerais;
    private JSeparator separadorTemposGerais;
    private JLabel labelFaltaAC;
    private JLabel labelIntervaloAutoteste;
    private JLabel labelIntervaloAutotesteMeio;
    private JLabel labelFaltaLinhaTelefonica;
    private JLabel labelHorarioPrimeiroAutoteste;
    private JLabel labelZonaInteligente;
    private JLabel labelIntervaloRonda;
    private JLabel labelDuracaoRonda;
    private JLabel labelInicioRonda;
    private JLabel labelFimRonda;
    private JLabel tituloRonda;
    private JSeparator separadorRonda;
    private JSeparator separadorExpirarSenha;
    /**
     * Autoarme scroll pane at tab index 1. ajustarRolagem sets its vertical step.
     */
    private JScrollPane scrollAutoarme;
    private JSeparator separadorAutoarme;
    private JLabel iconeAutoarme;
    private JLabel avisoAutoarme;
    private JLabel tituloAutoarme;
    private JLabel labelTempoAutoArme1;
    private JLabel labelTempoAutoArme2;
    private JTextField campoTempoAutoArme1;
    private JTextField campoTempoAutoArme2;
    private JLabel labelTempoAutoArme3;
    private JTextField campoTempoAutoArme3;
    private JTextField campoTempoAutoArme4;
    private JLabel labelTempoAutoArme4;
    private JLabel labelTempoAutoArme5;
    private JTextField campoTempoAutoArme5;
    private JLabel labelTempoAutoArme6;
    private JTextField campoTempoAutoArme6;
    private JLabel labelTempoAutoArme7;
    private JTextField campoTempoAutoArme7;
    private JLabel labelTempoAutoArme8;
    private JTextField campoTempoAutoArme8;
    private JLabel labelTempoAutoArme9;
    private JTextField campoTempoAutoArme9;
    private JLabel labelTempoAutoArme10;
    private JTextField campoTempoAutoArme10;
    private JLabel labelTempoAutoArme11;
    private JTextField campoTempoAutoArme11;
    private JLabel labelTempoAutoArme12;
    private JTextField campoTempoAutoArme12;
    private JLabel labelTempoAutoArme13;
    private JTextField campoTempoAutoArme13;
    private JLabel labelTempoAutoArme14;
    private JTextField campoTempoAutoArme14;
    private JLabel labelTempoAutoArme15;
    private JTextField campoTempoAutoArme15;
    private JLabel labelTempoAutoArme16;
    private JTextField campoTempoAutoArme16;
    private JSeparator separadorTempoNaoMovimento;
    private JLabel tituloTempoNaoMovimento;
    private JSeparator separadorHorarioAutoArme;
    private JLabel tituloHorarioAutoArme;
    private JLabel labelHorarioAutoArme1;
    private JLabel labelHorarioAutoArme2;
    private JLabel labelHorarioAutoArme3;
    private JLabel labelHorarioAutoArme4;
    private JLabel labelHorarioAutoArme5;
    private JLabel labelHorarioAutoArme6;
    private JLabel labelHorarioAutoArme7;
    private JLabel labelHorarioAutoArme8;
    private JLabel labelHorarioAutoArme9;
    private JLabel labelHorarioAutoArme10;
    private JLabel labelHorarioAutoArme11;
    private JLabel labelHorarioAutoArme12;
    private JLabel labelHorarioAutoArme13;
    private JLabel labelHorarioAutoArme14;
    private JLabel labelHorarioAutoArme15;
    private JLabel labelHorarioAutoArme16;
    private JLabel labelHorarioInicioNaoMovimento;
    private JLabel labelHorarioFimNaoMovimento;
    /**
     * Partition 1 time, named "autoArmeParticao1".
     */
    private JFormattedTextField campoHorario17;
    private JFormattedTextField campoHorario25;
    private JFormattedTextField campoHorario26;
    private JFormattedTextField campoHorario27;
    private JFormattedTextField campoHorario28;
    private JFormattedTextField campoHorario29;
    private JFormattedTextField campoHorario30;
    private JFormattedTextField campoHorario31;
    private JFormattedTextField campoHorario32;
    private JFormattedTextField campoHorario18;
    private JFormattedTextField campoHorario19;
    private JFormattedTextField campoHorario20;
    private JFormattedTextField campoHorario21;
    private JFormattedTextField campoHorario22;
    private JFormattedTextField campoHorario23;
    private JFormattedTextField campoHorario24;
    /**
     * Disparo scroll pane at tab index 2. ajustarRolagem sets its vertical step.
     */
    private JScrollPane scrollDisparo;
    private JSeparator separadorDisparo;
    private JLabel iconeDisparo;
    private JLabel avisoDisparo;
    private JLabel tituloDisparo;
    private JLabel labelTempoDisparo1;
    private JLabel labelTempoDisparo2;
    private JTextField campoTempoDisparo1;
    private JTextField campoTempoDisparo2;
    private JLabel labelTempoDisparo3;
    private JTextField campoTempoDisparo3;
    private JTextField campoTempoDisparo4;
    private JLabel labelTempoDisparo4;
    private JLabel labelTempoDisparo5;
    private JTextField campoTempoDisparo5;
    private JLabel labelTempoDisparo6;
    private JTextField campoTempoDisparo6;
    private JLabel labelTempoDisparo7;
    private JTextField campoTempoDisparo7;
    private JLabel labelTempoDisparo8;
    private JTextField campoTempoDisparo8;
    private JLabel labelTempoDisparo9;
    private JTextField campoTempoDisparo9;
    private JLabel labelTempoDisparo10;
    private JTextField campoTempoDisparo10;
    private JLabel labelTempoDisparo11;
    private JTextField campoTempoDisparo11;
    private JLabel labelTempoDisparo12;
    private JTextField campoTempoDisparo12;
    private JLabel labelTempoDisparo13;
    private JTextField campoTempoDisparo13;
    private JLabel labelTempoDisparo14;
    private JTextField campoTempoDisparo14;
    private JLabel labelTempoDisparo15;
    private JTextField campoTempoDisparo15;
    private JLabel labelTempoDisparo16;
    private JTextField campoTempoDisparo16;
    private JSeparator separadorTempoDisparo;
    private JLabel tituloTempoDisparoMinutos;
    private JSeparator separadorTarefas;
    private JLabel iconeTarefas;
    private JLabel avisoTarefas;
    private JLabel tituloTarefas;
    private JSeparator separadorTabelaTarefas;
    private JSeparator separadorFeriados;
    private JLabel tituloFeriados;
    private JLabel numeroTarefa1;
    private JLabel cabecalhoTarefa;
    /**
     * Task time for row 1, named "horarioTarefa1".
     */
    private JFormattedTextField campoHorario38;
    private JLabel cabecalhoTipo;
    private JLabel cabecalhoHorario;
    private JLabel cabecalhoFrequencia;
    private JLabel numeroTarefa2;
    private JFormattedTextField campoHorarioTarefa2;
    private JLabel numeroTarefa3;
    private JFormattedTextField campoHorarioTarefa3;
    private JLabel numeroTarefa4;
    private JFormattedTextField campoHorarioTarefa4;
    private JLabel numeroTarefa5;
    private JFormattedTextField campoHorarioTarefa5;
    private JLabel numeroTarefa6;
    private JFormattedTextField campoHorarioTarefa6;
    private JLabel numeroTarefa7;
    private JFormattedTextField campoHorarioTarefa7;
    private JLabel numeroTarefa8;
    private JFormattedTextField campoHorarioTarefa8;
    private JLabel numeroTarefa9;
    private JFormattedTextField campoHorarioTarefa9;
    private JLabel numeroTarefa10;
    private JFormattedTextField campoHorarioTarefa10;
    private JLabel numeroTarefa11;
    private JFormattedTextField campoHorarioTarefa11;
    private JLabel numeroTarefa12;
    private JFormattedTextField campoHorarioTarefa12;
    private JLabel numeroTarefa13;
    private JFormattedTextField campoHorarioTarefa13;
    private JLabel numeroTarefa14;
    private JFormattedTextField campoHorarioTarefa14;
    /**
     * Task time for row 15, named "horarioTarefa15".
     */
    private JFormattedTextField campoHorarioTarefa15;
    private JLabel numeroTarefa15;
    private JLabel numeroTarefa16;
    private JFormattedTextField campoHorarioTarefa16;
    private JLabel labelFeriado1;
    private JLabel labelFeriado2;
    private JFormattedTextField campoDataFeriado2;
    private JLabel labelFeriado3;
    private JFormattedTextField campoDataFeriado3;
    private JLabel labelFeriado4;
    private JFormattedTextField campoDataFeriado4;
    private JLabel labelFeriado5;
    private JFormattedTextField campoDataFeriado5;
    private JLabel labelFeriado6;
    private JFormattedTextField campoDataFeriado6;
    private JLabel labelFeriado7;
    private JFormattedTextField campoDataFeriado7;
    private JLabel labelFeriado8;
    private JFormattedTextField campoDataFeriado8;
    private JLabel labelFeriado9;
    private JFormattedTextField campoDataFeriado9;
    private JLabel labelFeriado10;
    private JLabel labelFeriado11;
    private JLabel labelFeriado12;
    private JLabel labelFeriado13;
    private JLabel labelFeriado14;
    private JFormattedTextField campoDataFeriado14;
    private JLabel labelFeriado15;
    private JFormattedTextField campoDataFeriado15;
    private JLabel labelFeriado16;
    /**
     * Date of holiday 16, named "dataFeriado16", the last field of the holiday grid.
     */
    private JFormattedTextField campoDataFeriado16;
}
