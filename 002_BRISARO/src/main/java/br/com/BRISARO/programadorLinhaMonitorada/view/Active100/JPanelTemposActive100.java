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
    MaskFormatter formatadorData;                         						// Formatador de data.
    DefaultFormatterFactory fabricaHorario;		  						// Fábrica de formatadores de horário.
    DefaultFormatterFactory  fabricaData;                        			// Fábrica de formatadores de data.
    
	private final String chaveDomingo    = "dom";
	private final String chaveSegunda    = "seg";
	private final String chaveTerca      = "ter";
	private final String chaveQuarta     = "qua";
	private final String chaveQuinta     = "qui";
	private final String chaveSexta      = "sex";
	private final String chaveSabado     = "sab";
	private final String chaveFeriado    = "fer";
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
	 private JComboBox comboFrequenciaAutoTeste;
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
	 private JScrollPane jScrollPane1;
	 private JScrollPane jScrollPane2;
	 private JScrollPane jScrollPane3;
	 private JScrollPane jScrollPane4;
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
	
	public JPanelTemposActive100(ControleCentralActive100 ctr) throws ParseException
	{
        // Cria o formatador para a mascara de hora:
        
        formatadorHorario  = null;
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
        
        // Cria as fábricas que usam o mesmo formatador em todos os estados do campo:
        fabricaHorario = new DefaultFormatterFactory(formatadorHorario, formatadorHorario, formatadorHorario, formatadorHorario);
        // As with fabricaHorario, the four arguments are the default, display, edit and null-value
        // formatters. Giving the mask for all four keeps the field masked whether it is focused,
        // unfocused or empty.
        fabricaData = new DefaultFormatterFactory(formatadorData, formatadorData, formatadorData, formatadorData);
        
    	// Assigned before initComponents() so the controller is already set for that call and for
    	// every step after it.
    	controle = ctr;
    	// Creates the components used by the three calls below. Moving any of those calls above
    	// this line would make it touch null fields.
    	initComponents();
    
    	
    	// The selectors are filled before addListeners(), so selection changes made while items
    	// are added happen before any listener is attached.
    	preencherOpcoes();
    	addListeners();
    	
    	// Dereferences the four scroll panes, so it must stay after initComponents().
    	ajustarRolagem();
   }
	
	/**
	 * Fills the task-type selectors from opcoesEstendidas (69 entries, PGM 1–16). The 45-entry
	 * opcoesPadrao is not passed here.
	 */
	private void preencherOpcoes() {
		populateTipoTarefaCombos(opcoesEstendidas);
	}
	
	
	private void ajustarRolagem() {
		// The unit increment is the distance in pixels moved per arrow click or wheel unit. 25
		// replaces the scroll bar's small default so the long panels move at a usable pace. All
		// four panes use the same value so they scroll alike.
		jScrollPane2.getVerticalScrollBar().setUnitIncrement(25);
		jScrollPane3.getVerticalScrollBar().setUnitIncrement(25);
		jScrollPane4.getVerticalScrollBar().setUnitIncrement(25);
		jScrollPane1.getVerticalScrollBar().setUnitIncrement(25);
	}
	

	
}
