package br.com.BRISARO.programadorLinhaMonitorada.view.Active100;

import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive100;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

/**
 * Swing panel that declares the widgets for user settings: checkboxes, combo boxes, labels,
 * password and text fields, inner panels, a scroll pane and a tabbed pane. Like any Swing
 * component, its widgets should be built and changed on the event dispatch thread.
 */
public class PanelUsuarios
 extends JPanel {


 /**
  * Final and set from a constant, so it is a compile-time constant and is inlined where used.
  * There are exactly ten passwordField and ten userFieldPanel fields below, the same count as this
  * value; changing it does not add or remove those fields.
  */
 final int limiteDeAtributos = 10;
 /**
  * Package-private and not final, so other classes in this package may assign it. It stays null
  * until something does.
  */
 ControleCentralActive100 controleCentral;
 
 
  
 
 /**
  * Twenty-two fixed labels whose position carries meaning: index 0 is the whole system, index n
  * for n from 1 to 16 is partition n, 17 to 20 are PGM 1 to 4, and 21 is panic. For example,
  * partition 5 is at index 5 and PGM 3 at index 19. Keep this list equal to the first 22 entries
  * of extendedLabels.
  */
 private String[] indicadorEstado2 = new String[] {    "Armar/Desarmar Total", 
														"Armar/Desarmar partição 1", 
														"Armar/Desarmar partição 2", 
														"Armar/Desarmar partição 3", 
														"Armar/Desarmar partição 4", 
														"Armar/Desarmar partição 5",
														"Armar/Desarmar partição 6", 
														"Armar/Desarmar partição 7", 
														"Armar/Desarmar partição 8", 
														"Armar/Desarmar partição 9", 
														"Armar/Desarmar partição 10", 
														"Armar/Desarmar partição 11",
														"Armar/Desarmar partição 12", 
														"Armar/Desarmar partição 13", 
														"Armar/Desarmar partição 14", 
														"Armar/Desarmar partição 15", 
														"Armar/Desarmar partição 16", 
														"Acionar/Desacionar PGM 1",
														"Acionar/Desacionar PGM 2", 
														"Acionar/Desacionar PGM 3", 
														"Acionar/Desacionar PGM 4", 
														"Acionar Pânico" };
 
 
 /**
  * The first 22 entries repeat indicadorEstado2 word for word and in the same order, so an index
  * taken from the short list names the same action here. Entries past index 21 extend the list: 22
  * is medical emergency, 23 is fire, and 24 to 35 are PGM 5 to PGM 16. PGM numbering is therefore
  * split: PGM n sits at index 16 + n up to PGM 4 (PGM 4 at 20) and at index 19 + n from PGM 5 on
  * (PGM 5 at 24, PGM 16 at 35). Inserting or reordering an entry moves every later index.
  */
 private String[] extendedLabels = new String[] {	"Armar/Desarmar Total", 
													"Armar/Desarmar partição 1", 
													"Armar/Desarmar partição 2", 
													"Armar/Desarmar partição 3", 
													"Armar/Desarmar partição 4", 
													"Armar/Desarmar partição 5", 
													"Armar/Desarmar partição 6", 
													"Armar/Desarmar partição 7", 
													"Armar/Desarmar partição 8", 
													"Armar/Desarmar partição 9", 
													"Armar/Desarmar partição 10",
													"Armar/Desarmar partição 11", 
													"Armar/Desarmar partição 12", 
													"Armar/Desarmar partição 13", 
													"Armar/Desarmar partição 14", 
													"Armar/Desarmar partição 15", 
													"Armar/Desarmar partição 16", 
													"Acionar/Desacionar PGM 1",
													"Acionar/Desacionar PGM 2", 
													"Acionar/Desacionar PGM 3", 
													"Acionar/Desacionar PGM 4", 
													"Acionar Pânico", 
													"Acionar emergência médica", 
													"Acionar incêndio", 
													"Acionar/Desacionar PGM 5", 
													"Acionar/Desacionar PGM 6", 
													"Acionar/Desacionar PGM 7", 
													"Acionar/Desacionar PGM 8", 
													"Acionar/Desacionar PGM 9", 
													"Acionar/Desacionar PGM 10", 
													"Acionar/Desacionar PGM 11",
													"Acionar/Desacionar PGM 12", 
													"Acionar/Desacionar PGM 13", 
													"Acionar/Desacionar PGM 14", 
													"Acionar/Desacionar PGM 15", 
													"Acionar/Desacionar PGM 16"	};
 
 
 

/**
 * The number in each checkbox name counts declaration order, not a separate sequence. The 400
 * fields run from here to checkBox400. checkBoxN is the Nth checkbox declared; for example,
 * checkBox48 is the 48th. The botaoAcao names are offset by three: botaoAcao1 is the 4th field and
 * botaoAcao44 the 47th. Descriptive names (userRemoteBox, userPrivilegeBox) take the place of
 * botaoAcao2 and botaoAcao19 in that run.
 */
private JCheckBox userEnabledBox;
private JCheckBox checkBox2;
private JCheckBox checkBox3;
private JCheckBox botaoAcao1;
private JCheckBox userRemoteBox;
private JCheckBox botaoAcao3;
private JCheckBox botaoAcao4;
private JCheckBox botaoAcao5;
private JCheckBox botaoAcao6;
private JCheckBox botaoAcao7;
private JCheckBox botaoAcao8;
private JCheckBox botaoAcao9;
private JCheckBox botaoAcao10;
private JCheckBox botaoAcao11;
private JCheckBox botaoAcao12;
private JCheckBox botaoAcao13;
private JCheckBox botaoAcao14;
private JCheckBox botaoAcao15;
private JCheckBox botaoAcao16;
private JCheckBox botaoAcao17;
private JCheckBox botaoAcao18;
private JCheckBox userPrivilegeBox;
private JCheckBox botaoAcao20;
private JCheckBox botaoAcao21;
private JCheckBox botaoAcao22;
private JCheckBox botaoAcao23;
private JCheckBox botaoAcao24;
private JCheckBox botaoAcao25;
private JCheckBox botaoAcao26;
private JCheckBox botaoAcao27;
private JCheckBox botaoAcao28;
private JCheckBox botaoAcao29;
private JCheckBox botaoAcao30;
private JCheckBox botaoAcao31;
private JCheckBox botaoAcao32;
private JCheckBox botaoAcao33;
private JCheckBox botaoAcao34;
private JCheckBox botaoAcao35;
private JCheckBox botaoAcao36;
private JCheckBox botaoAcao37;
private JCheckBox botaoAcao38;
private JCheckBox botaoAcao39;
private JCheckBox botaoAcao40;
private JCheckBox botaoAcao41;
private JCheckBox botaoAcao42;
private JCheckBox botaoAcao43;
private JCheckBox botaoAcao44;
private JCheckBox checkBox48;
private JCheckBox checkBox49;
private JCheckBox checkBox50;
private JCheckBox checkBox51;
private JCheckBox checkBox52;
private JCheckBox checkBox53;
private JCheckBox checkBox54;
private JCheckBox checkBox55;
private JCheckBox checkBox56;
private JCheckBox checkBox57;
private JCheckBox checkBox58;
private JCheckBox checkBox59;
private JCheckBox checkBox60;
private JCheckBox checkBox61;
private JCheckBox checkBox62;
private JCheckBox checkBox63;
private JCheckBox checkBox64;
private JCheckBox checkBox65;
private JCheckBox checkBox66;
private JCheckBox checkBox67;
private JCheckBox checkBox68;
private JCheckBox checkBox69;
private JCheckBox checkBox70;
private JCheckBox checkBox71;
private JCheckBox checkBox72;
private JCheckBox checkBox73;
private JCheckBox checkBox74;
private JCheckBox checkBox75;
private JCheckBox checkBox76;
private JCheckBox checkBox77;
private JCheckBox checkBox78;
private JCheckBox checkBox79;
private JCheckBox checkBox80;
private JCheckBox checkBox81;
private JCheckBox checkBox82;
private JCheckBox checkBox83;
private JCheckBox checkBox84;
private JCheckBox checkBox85;
private JCheckBox checkBox86;
private JCheckBox checkBox87;
private JCheckBox checkBox88;
private JCheckBox checkBox89;
private JCheckBox checkBox90;
private JCheckBox checkBox91;
private JCheckBox checkBox92;
private JCheckBox checkBox93;
private JCheckBox checkBox94;
private JCheckBox checkBox95;
private JCheckBox checkBox96;
private JCheckBox checkBox97;
private JCheckBox checkBox98;
private JCheckBox checkBox99;
private JCheckBox checkBox100;
private JCheckBox checkBox101;
private JCheckBox checkBox102;
private JCheckBox checkBox103;
private JCheckBox checkBox104;
private JCheckBox checkBox105;
private JCheckBox checkBox106;
private JCheckBox checkBox107;
private JCheckBox checkBox108;
private JCheckBox checkBox109;
private JCheckBox checkBox110;
private JCheckBox checkBox111;
private JCheckBox checkBox112;
private JCheckBox checkBox113;
private JCheckBox checkBox114;
private JCheckBox checkBox115;
private JCheckBox checkBox116;
private JCheckBox checkBox117;
private JCheckBox checkBox118;
private JCheckBox checkBox119;
private JCheckBox checkBox120;
private JCheckBox checkBox121;
private JCheckBox checkBox122;
private JCheckBox checkBox123;
private JCheckBox checkBox124;
private JCheckBox checkBox125;
private JCheckBox checkBox126;
private JCheckBox checkBox127;
private JCheckBox checkBox128;
private JCheckBox checkBox129;
private JCheckBox checkBox130;
private JCheckBox checkBox131;
private JCheckBox checkBox132;
private JCheckBox checkBox133;
private JCheckBox checkBox134;
private JCheckBox checkBox135;
private JCheckBox checkBox136;
private JCheckBox checkBox137;
private JCheckBox checkBox138;
private JCheckBox checkBox139;
private JCheckBox checkBox140;
private JCheckBox checkBox141;
private JCheckBox checkBox142;
private JCheckBox checkBox143;
private JCheckBox checkBox144;
private JCheckBox checkBox145;
private JCheckBox checkBox146;
private JCheckBox checkBox147;
private JCheckBox checkBox148;
private JCheckBox checkBox149;
private JCheckBox checkBox150;
private JCheckBox checkBox151;
private JCheckBox checkBox152;
private JCheckBox checkBox153;
private JCheckBox checkBox154;
private JCheckBox checkBox155;
private JCheckBox checkBox156;
private JCheckBox checkBox157;
private JCheckBox checkBox158;
private JCheckBox checkBox159;
private JCheckBox checkBox160;
private JCheckBox checkBox161;
private JCheckBox checkBox162;
private JCheckBox checkBox163;
private JCheckBox checkBox164;
private JCheckBox checkBox165;
private JCheckBox checkBox166;
private JCheckBox checkBox167;
private JCheckBox checkBox168;
private JCheckBox checkBox169;
private JCheckBox checkBox170;
private JCheckBox checkBox171;
private JCheckBox checkBox172;
private JCheckBox checkBox173;
private JCheckBox checkBox174;
private JCheckBox checkBox175;
private JCheckBox checkBox176;
private JCheckBox checkBox177;
private JCheckBox checkBox178;
private JCheckBox checkBox179;
private JCheckBox checkBox180;
private JCheckBox checkBox181;
private JCheckBox checkBox182;
private JCheckBox checkBox183;
private JCheckBox checkBox184;
private JCheckBox checkBox185;
private JCheckBox checkBox186;
private JCheckBox checkBox187;
private JCheckBox checkBox188;
private JCheckBox checkBox189;
private JCheckBox checkBox190;
private JCheckBox checkBox191;
private JCheckBox checkBox192;
private JCheckBox checkBox193;
private JCheckBox checkBox194;
private JCheckBox checkBox195;
private JCheckBox checkBox196;
private JCheckBox checkBox197;
private JCheckBox checkBox198;
private JCheckBox checkBox199;
private JCheckBox checkBox200;
private JCheckBox checkBox201;
private JCheckBox checkBox202;
private JCheckBox checkBox203;
private JCheckBox checkBox204;
private JCheckBox checkBox205;
private JCheckBox checkBox206;
private JCheckBox checkBox207;
private JCheckBox checkBox208;
private JCheckBox checkBox209;
private JCheckBox checkBox210;
private JCheckBox checkBox211;
private JCheckBox checkBox212;
private JCheckBox checkBox213;
private JCheckBox checkBox214;
private JCheckBox checkBox215;
private JCheckBox checkBox216;
private JCheckBox checkBox217;
private JCheckBox checkBox218;
private JCheckBox checkBox219;
private JCheckBox checkBox220;
private JCheckBox checkBox221;
private JCheckBox checkBox222;
private JCheckBox checkBox223;
private JCheckBox checkBox224;
private JCheckBox checkBox225;
private JCheckBox checkBox226;
private JCheckBox checkBox227;
private JCheckBox checkBox228;
private JCheckBox checkBox229;
private JCheckBox checkBox230;
private JCheckBox checkBox231;
private JCheckBox checkBox232;
private JCheckBox checkBox233;
private JCheckBox checkBox234;
private JCheckBox checkBox235;
private JCheckBox checkBox236;
private JCheckBox checkBox237;
private JCheckBox checkBox238;
private JCheckBox checkBox239;
private JCheckBox checkBox240;
private JCheckBox checkBox241;
private JCheckBox checkBox242;
private JCheckBox checkBox243;
private JCheckBox checkBox244;
private JCheckBox checkBox245;
private JCheckBox checkBox246;
private JCheckBox checkBox247;
private JCheckBox checkBox248;
private JCheckBox checkBox249;
private JCheckBox checkBox250;
private JCheckBox checkBox251;
private JCheckBox checkBox252;
private JCheckBox checkBox253;
private JCheckBox checkBox254;
private JCheckBox checkBox255;
private JCheckBox checkBox256;
private JCheckBox checkBox257;
private JCheckBox checkBox258;
private JCheckBox checkBox259;
private JCheckBox checkBox260;
private JCheckBox checkBox261;
private JCheckBox checkBox262;
private JCheckBox checkBox263;
private JCheckBox checkBox264;
private JCheckBox checkBox265;
private JCheckBox checkBox266;
private JCheckBox checkBox267;
private JCheckBox checkBox268;
private JCheckBox checkBox269;
private JCheckBox checkBox270;
private JCheckBox checkBox271;
private JCheckBox checkBox272;
private JCheckBox checkBox273;
private JCheckBox checkBox274;
private JCheckBox checkBox275;
private JCheckBox checkBox276;
private JCheckBox checkBox277;
private JCheckBox checkBox278;
private JCheckBox checkBox279;
private JCheckBox checkBox280;
private JCheckBox checkBox281;
private JCheckBox checkBox282;
private JCheckBox checkBox283;
private JCheckBox checkBox284;
private JCheckBox checkBox285;
private JCheckBox checkBox286;
private JCheckBox checkBox287;
private JCheckBox checkBox288;
private JCheckBox checkBox289;
private JCheckBox checkBox290;
private JCheckBox checkBox291;
private JCheckBox checkBox292;
private JCheckBox checkBox293;
private JCheckBox checkBox294;
private JCheckBox checkBox295;
private JCheckBox checkBox296;
private JCheckBox checkBox297;
private JCheckBox checkBox298;
private JCheckBox checkBox299;
private JCheckBox checkBox300;
private JCheckBox checkBox301;
private JCheckBox checkBox302;
private JCheckBox checkBox303;
private JCheckBox checkBox304;
private JCheckBox checkBox305;
private JCheckBox checkBox306;
private JCheckBox checkBox307;
private JCheckBox checkBox308;
private JCheckBox checkBox309;
private JCheckBox checkBox310;
private JCheckBox checkBox311;
private JCheckBox checkBox312;
private JCheckBox checkBox313;
private JCheckBox checkBox314;
private JCheckBox checkBox315;
private JCheckBox checkBox316;
private JCheckBox checkBox317;
private JCheckBox checkBox318;
private JCheckBox checkBox319;
private JCheckBox checkBox320;
private JCheckBox checkBox321;
private JCheckBox checkBox322;
private JCheckBox checkBox323;
private JCheckBox checkBox324;
private JCheckBox checkBox325;
private JCheckBox checkBox326;
private JCheckBox checkBox327;
private JCheckBox checkBox328;
private JCheckBox checkBox329;
private JCheckBox checkBox330;
private JCheckBox checkBox331;
private JCheckBox checkBox332;
private JCheckBox checkBox333;
private JCheckBox checkBox334;
private JCheckBox checkBox335;
private JCheckBox checkBox336;
private JCheckBox checkBox337;
private JCheckBox checkBox338;
private JCheckBox checkBox339;
private JCheckBox checkBox340;
private JCheckBox checkBox341;
private JCheckBox checkBox342;
private JCheckBox checkBox343;
private JCheckBox checkBox344;
private JCheckBox checkBox345;
private JCheckBox checkBox346;
private JCheckBox checkBox347;
private JCheckBox checkBox348;
private JCheckBox checkBox349;
private JCheckBox checkBox350;
private JCheckBox checkBox351;
private JCheckBox checkBox352;
private JCheckBox checkBox353;
private JCheckBox checkBox354;
private JCheckBox checkBox355;
private JCheckBox checkBox356;
private JCheckBox checkBox357;
private JCheckBox checkBox358;
private JCheckBox checkBox359;
private JCheckBox checkBox360;
private JCheckBox checkBox361;
private JCheckBox checkBox362;
private JCheckBox checkBox363;
private JCheckBox checkBox364;
private JCheckBox checkBox365;
private JCheckBox checkBox366;
private JCheckBox checkBox367;
private JCheckBox checkBox368;
private JCheckBox checkBox369;
private JCheckBox checkBox370;
private JCheckBox checkBox371;
private JCheckBox checkBox372;
private JCheckBox checkBox373;
private JCheckBox checkBox374;
private JCheckBox checkBox375;
private JCheckBox checkBox376;
private JCheckBox checkBox377;
private JCheckBox checkBox378;
private JCheckBox checkBox379;
private JCheckBox checkBox380;
private JCheckBox checkBox381;
private JCheckBox checkBox382;
private JCheckBox checkBox383;
private JCheckBox checkBox384;
private JCheckBox checkBox385;
private JCheckBox checkBox386;
private JCheckBox checkBox387;
private JCheckBox checkBox388;
private JCheckBox checkBox389;
private JCheckBox checkBox390;
private JCheckBox checkBox391;
private JCheckBox checkBox392;
private JCheckBox checkBox393;
private JCheckBox checkBox394;
private JCheckBox checkBox395;
private JCheckBox checkBox396;
private JCheckBox checkBox397;
private JCheckBox checkBox398;
private JCheckBox checkBox399;
private JCheckBox checkBox400;
/**
 * The 44 combo boxes fall into four groups of eleven. Each group starts with a comboFuncaoBotao
 * field at positions 1, 12, 23 and 34, and comboBoxN is the Nth combo declared. These are raw
 * JComboBox types, so the compiler does not check item types.
 */
private JComboBox comboFuncaoBotao1;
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
private JComboBox comboFuncaoBotao2;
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
private JComboBox comboFuncaoBotao3;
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
private JComboBox comboFuncaoBotao4;
private JComboBox comboBox35;
private JComboBox comboBox36;
private JComboBox comboBox37;
private JComboBox comboBox38;
private JComboBox comboBox39;
private JComboBox comboBox40;
private JComboBox comboBox41;
private JComboBox comboBox42;
private JComboBox comboBox43;
private JComboBox comboBox44;
/**
 * The numbers in the label names also follow declaration order. Label n is the nth of 70, and
 * descriptive names fill single slots: labelNomeUsuarioMestre is 4th, labelSenhaUsuarioMestre 15th
 * and labelSenhaUsuarioInstalador 29th. The labelFuncaoBotao fields are 40th, 51st and 62nd,
 * eleven apart like the comboFuncaoBotao fields.
 */
private JLabel label1;
private JLabel label2;
private JLabel label3;
private JLabel labelNomeUsuarioMestre;
private JLabel label5;
private JLabel label6;
private JLabel label7;
private JLabel label8;
private JLabel label9;
private JLabel label10;
private JLabel label11;
private JLabel label12;
private JLabel label13;
private JLabel label14;
private JLabel labelSenhaUsuarioMestre;
private JLabel label16;
private JLabel label17;
private JLabel label18;
private JLabel label19;
private JLabel label20;
private JLabel label21;
private JLabel label22;
private JLabel label23;
private JLabel label24;
private JLabel label25;
private JLabel label26;
private JLabel label27;
private JLabel label28;
private JLabel labelSenhaUsuarioInstalador;
private JLabel label30;
private JLabel label31;
private JLabel label32;
private JLabel label33;
private JLabel label34;
private JLabel label35;
private JLabel label36;
private JLabel label37;
private JLabel label38;
private JLabel label39;
private JLabel labelFuncaoBotao1;
private JLabel label41;
private JLabel label42;
private JLabel label43;
private JLabel label44;
private JLabel label45;
private JLabel label46;
private JLabel label47;
private JLabel label48;
private JLabel label49;
private JLabel label50;
private JLabel labelFuncaoBotao2;
private JLabel label52;
private JLabel label53;
private JLabel label54;
private JLabel label55;
private JLabel label56;
private JLabel label57;
private JLabel label58;
private JLabel label59;
private JLabel label60;
private JLabel label61;
private JLabel labelFuncaoBotao3;
private JLabel label63;
private JLabel label64;
private JLabel label65;
private JLabel label66;
private JLabel label67;
private JLabel label68;
private JLabel label69;
private JLabel label70;
private JPanel panel1;
private JPanel panel2;
private JPanel panel3;
private JPanel panel4;
private JPanel panel5;
private JPanel panel6;
private JPanel panel7;
private JPanel panel8;
private JPanel panel9;
private JPanel panel10;
private JPanel panel11;
private JPanel panel12;
private JPanel panel13;
private JPanel panel14;
private JPanel panel15;
private JPanel panel16;
private JPanel panel17;
private JPanel panel18;
private JPanel panel19;
private JPanel panel20;
private JPanel panel21;
private JPanel panel22;
private JPanel panel23;
private JPanel panel24;
private JPanel panel25;
private JPanel panel26;
private JPanel panel27;
private JPanel panel28;
private JPanel panel29;
private JPanel panel30;
private JPanel panel31;
private JPanel panel32;
private JPanel panel33;
/**
 * There are twelve password fields in all: ten numbered ones plus installerPasswordField and
 * campoSenhaUsuarioMestre.
 */
private JPasswordField passwordField1;
private JPasswordField passwordField2;
private JPasswordField passwordField3;
private JPasswordField passwordField4;
private JPasswordField passwordField5;
private JPasswordField passwordField6;
private JPasswordField passwordField7;
private JPasswordField passwordField8;
private JPasswordField passwordField9;
private JPasswordField passwordField10;
private JPasswordField installerPasswordField;
private JPasswordField campoSenhaUsuarioMestre;
	/**
	 * This is the only widget field that is public and not private. Code outside the class can
	 * read or replace it directly, so changing its name or type affects callers beyond this file.
	 */
	public JPanel jPnlAtributos;
private JPanel userFieldPanel1;
private JPanel userFieldPanel2;
private JPanel painelNomeUsuarioMestre;
private JPanel userFieldPanel3;
private JPanel userFieldPanel4;
private JPanel userFieldPanel5;
private JPanel userFieldPanel6;
private JPanel userFieldPanel7;
private JPanel userFieldPanel8;
private JPanel userFieldPanel9;
private JPanel userFieldPanel10;
private JPanel masterUserPanel;
private JScrollPane scrollAtributos;
private JSeparator separator;
private JTabbedPane abasUsuarios;
private JTextField textField;

 

    
}
