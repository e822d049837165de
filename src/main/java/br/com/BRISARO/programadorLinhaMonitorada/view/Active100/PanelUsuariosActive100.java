/*
 * Edits the user data that is read and written through the memory service. Eleven tabs sit above
 * one scrolling column that holds a master/installer frame and ten user frames, and the same ten
 * frames serve every group of ten users. A tab change shows either the master frame or the user
 * frames. It then renames each user frame to the user number it now stands for and reloads the
 * visible frames from ServiceLocator.getActive100AcessoMemoriaService(). Edits go straight back to
 * that service: the key, focus, checkbox and combo listeners take the user number from the
 * enclosing frame's name, so those names must match the selected tab.
 */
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

import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeDadosTextField;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.IOException;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import java.awt.Dimension;
import java.util.EventObject;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import net.java.balloontip.BalloonTip;
import net.java.balloontip.utils.TimingUtils;
public class PanelUsuariosActive100
 extends JPanel {


 final int limiteDeAtributos = 10;
 ControleCentralActive100 controleCentral;
 
 
  
 
 /**
  * Twenty-two remote-key option texts. They are identical to the first 22 entries of
  * extendedLabels and end at "Acionar Pânico".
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
  * Option list that the constructor gives to every remote-key combo. A combo's selected index is
  * the code stored in memory, so the order of this array is the code table. Codes run: 0 total, 1
  * to 16 partitions 1 to 16, 17 to 20 PGMs 1 to 4, 21 panic, 22 medical emergency, 23 fire, 24 to
  * 35 PGMs 5 to 16. For example, PGM 5 is code 24. Reordering or inserting entries changes which
  * function each stored code shows.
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
 * comboFuncaoBotao1 to comboFuncaoBotao4 are the master frame's remote keys 1 to 4. Their handler
 * stores the selection for user index 0 and takes the key number from the last character of the
 * names "funcaoBotao1" to "funcaoBotao4".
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
/**
 * Installer password field in the master frame. It is written with its own setter and has no user
 * number.
 */
private JPasswordField installerPasswordField;
/**
 * Master password field. It is validated and stored on focus loss like the user passwords, but
 * through the master setter.
 */
private JPasswordField campoSenhaUsuarioMestre;
	/**
	 * Column of frames in a fixed order: the master frame first, then the ten user frames.
	 * renumberUserPanels numbers the user frames in this order. configurarListeners and
	 * setRemoteKeyOptions find their fields by walking its children, so every frame must be added
	 * before they run.
	 */
	public JPanel jPnlAtributos;
/**
 * The ten user frames in column order, assigned at the end of initComponents. setMasterMode and
 * setTabFieldsVisible show and hide frames through these references.
 */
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
/**
 * Master/installer frame. Its name "usuarioMestreInstalador" marks it, so renumberUserPanels
 * leaves it unnumbered and loadUserPanel reads master data for it.
 */
private JPanel masterUserPanel;
/**
 * Scroll pane around jPnlAtributos. Its scroll range follows the preferred size that ajustarScroll
 * sets.
 */
private JScrollPane scrollAtributos;
private JSeparator separator;
/**
 * Tab 0 is the master/installer view. Tab n from 1 to 10 covers users 10n-9 to 10n, with the last
 * tab labelled 91-98.
 */
private JTabbedPane abasUsuarios;
private JTextField textField;

    
    final int tamanhoMaximo = 10;

    private JTextField jTextField1;

    private JTextField jTextField2;

    private JTextField jTextField3;

    private JTextField jTextField4;

    private JTextField jTextField5;

    private JTextField jTextField6;

    private JTextField jTextField7;

    private JTextField jTextField8;

    private JTextField jTextField9;

    /**
     * Master name field. It lives in an inner panel of the master frame, where the field loop of
     * configurarListeners does not look, so it is wired separately at the end of that method.
     */
    private JTextField campoNomeUsuarioMestre = null;

    public PanelUsuariosActive100(ControleCentralActive100 controleCentral, int indice) throws IOException, InterruptedException 
    {        
        initComponents();        
        // The options are set before any listener exists, so filling the combos cannot reach the
        // memory setters.
        setRemoteKeyOptions(extendedLabels);
        // Walks the widget tree built by initComponents, so it must run after that method and
        // after setRemoteKeyOptions.
        configurarListeners();
        this.controleCentral = controleCentral;
        // Each scroll step moves 30 pixels, which makes the tall frames quicker to pass.
        scrollAtributos.getVerticalScrollBar().setUnitIncrement(30);
        scrollAtributos.getViewport().setBackground(new Color(255, 250, 250));
    }



    /**
     * Monta a aba: abas de grupos (0 mestre e instalador, 1 a 10 usuários de dez em dez) sobre um
     * único jPnlAtributos com o quadro do mestre e dez quadros de usuário, renomeados por
     * renumberUserPanels. Cada quadro de usuário tem nome ("nomeUsuario"), senha ("senhaUsuario"),
     * o painel "atributosUsuarios" com as caixas pelos nomes que configurarListeners procura e o
     * painel "progBotoesControleRemoto" com as teclas 1 a 4 do controle.
     */
    private void initComponents() {
        setLayout(new java.awt.BorderLayout());
        setBackground(new Color(255, 250, 250));

        abasUsuarios = new JTabbedPane();
        abasUsuarios.setName("abasUsuarios");
        abasUsuarios.addTab("Mestre/Instalador", new JPanel());
        for (int aba = 1; aba <= 10; aba++) {
            // Tab 3 gives inicio 21 and the label "Usuários 21-30". Tab 10 gives inicio 91, and
            // min(100, 98) makes its label "Usuários 91-98".
            int inicio = aba * 10 - 9;
            abasUsuarios.addTab("Usuários " + inicio + "-" + Math.min(inicio + 9, 98), new JPanel());
        }
        // Added after all tabs exist, so building the tabs does not trigger a load. Every later
        // change of selection runs atualizaDispositivos.
        abasUsuarios.addChangeListener(evt -> atualizaDispositivos());
        add(abasUsuarios, java.awt.BorderLayout.NORTH);

        jPnlAtributos = new JPanel();
        // BoxLayout stacks the frames vertically, and hidden frames take no room, so only the
        // frames of the current view occupy the column.
        jPnlAtributos.setLayout(new javax.swing.BoxLayout(jPnlAtributos, javax.swing.BoxLayout.Y_AXIS));
        jPnlAtributos.setBackground(new Color(255, 250, 250));

        // Os campos do mestre ficam em painéis nomeados sem combos, e as teclas do controle do
        // mestre ficam direto no quadro: configurarListeners liga combos de painéis internos ao
        // usuário do quadro, e o quadro do mestre não tem número.
        masterUserPanel = new JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 4, 2));
        masterUserPanel.setName("usuarioMestreInstalador");
        masterUserPanel.setBorder(BorderFactory.createTitledBorder("Usuário mestre e instalador"));
        painelNomeUsuarioMestre = new JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));
        painelNomeUsuarioMestre.setName("painelNomeUsuarioMestre");
        labelNomeUsuarioMestre = new JLabel("Nome do mestre:");
        campoNomeUsuarioMestre = new JTextField(10);
        campoNomeUsuarioMestre.setName("nomeMestre");
        labelSenhaUsuarioMestre = new JLabel("Senha do mestre:");
        campoSenhaUsuarioMestre = new JPasswordField(8);
        campoSenhaUsuarioMestre.setName("senhaMestre");
        painelNomeUsuarioMestre.add(labelNomeUsuarioMestre);
        painelNomeUsuarioMestre.add(campoNomeUsuarioMestre);
        painelNomeUsuarioMestre.add(labelSenhaUsuarioMestre);
        painelNomeUsuarioMestre.add(campoSenhaUsuarioMestre);
        // Installer password panel. configurarListeners treats it as a combo panel and finds no
        // combos there, so the password field is wired by hand.
        painelSenhaInstalador = new JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));
        painelSenhaInstalador.setName("painelSenhaInstalador");
        labelSenhaUsuarioInstalador = new JLabel("Senha do instalador:");
        installerPasswordField = new JPasswordField(8);
        installerPasswordField.setName("senhaInstalador");
        painelSenhaInstalador.add(labelSenhaUsuarioInstalador);
        painelSenhaInstalador.add(installerPasswordField);
        labelFuncaoBotao1 = new JLabel("Tecla 1:");
        labelFuncaoBotao2 = new JLabel("Tecla 2:");
        labelFuncaoBotao3 = new JLabel("Tecla 3:");
        comboFuncaoBotao1 = new JComboBox();
        comboFuncaoBotao1.setName("funcaoBotao1");
        comboFuncaoBotao2 = new JComboBox();
        comboFuncaoBotao2.setName("funcaoBotao2");
        comboFuncaoBotao3 = new JComboBox();
        comboFuncaoBotao3.setName("funcaoBotao3");
        comboFuncaoBotao4 = new JComboBox();
        comboFuncaoBotao4.setName("funcaoBotao4");
        masterUserPanel.add(painelNomeUsuarioMestre);
        masterUserPanel.add(painelSenhaInstalador);
        masterUserPanel.add(labelFuncaoBotao1);
        masterUserPanel.add(comboFuncaoBotao1);
        masterUserPanel.add(labelFuncaoBotao2);
        masterUserPanel.add(comboFuncaoBotao2);
        masterUserPanel.add(labelFuncaoBotao3);
        masterUserPanel.add(comboFuncaoBotao3);
        masterUserPanel.add(new JLabel("Tecla 4:"));
        masterUserPanel.add(comboFuncaoBotao4);
        jPnlAtributos.add(masterUserPanel);

        // These names are the switch keys in configurarListeners and loadUserPanel. A box named
        // outside those cases gets no handler and loads as checked.
        String[] atributos = {"desarmar", "armarAway", "inibirZonas", "acessoSMSTelApp", "operarEletrificador",
            "ronda", "receberSMS", "receberDiscagem"};
        // Texts are matched to atributos by position, so both arrays must keep the same order and
        // length.
        String[] textosAtributos = {"Desarmar", "Armar away", "Inibir zonas", "Acesso SMS/telefone/app",
            "Operar eletrificador", "Ronda", "Receber SMS", "Receber discagem"};
        // Sized 11 so that index equals frame number 1 to 10. Slot 0 stays empty.
        JPanel[] paineisUsuario = new JPanel[11];
        JCheckBox[] basicos = new JCheckBox[11];
        JCheckBox[] extras = new JCheckBox[11];
        for (int u = 1; u <= 10; u++) {
            JPanel painelUsuario = new JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 4, 2));
            // The names "1" to "10" hold until the first renumberUserPanels. Every handler parses
            // this name as the user number.
            painelUsuario.setName(String.valueOf(u));
            painelUsuario.setBorder(BorderFactory.createTitledBorder("Usuário " + u));
            painelUsuario.setBackground(new Color(255, 250, 250));
            painelUsuario.add(new JLabel("Nome:"));
            JTextField nome = new JTextField(10);
            nome.setName("nomeUsuario" + u);
            painelUsuario.add(nome);
            painelUsuario.add(new JLabel("Senha:"));
            // JPasswordField extends JTextField, so any code that tests for JTextField also meets
            // this field. The listeners tell the two fields apart by name, and loadUserPanel by
            // the order of its checks.
            JPasswordField senha = new JPasswordField(7);
            senha.setName("senhaUsuario" + u);
            painelUsuario.add(senha);
            // Eight columns, with rows added as needed. The 16 partition boxes fill two rows, the
            // eight attributes fill one, and the 16 PGM boxes fill two more, five rows in all.
            JPanel painelAtributos = new JPanel(new java.awt.GridLayout(0, 8, 2, 0));
            painelAtributos.setName("atributosUsuarios");
            painelAtributos.setBackground(new Color(255, 250, 250));
            for (int p = 1; p <= 16; p++) {
                JCheckBox caixa = new JCheckBox("Part. " + p);
                caixa.setName("particao" + p);
                painelAtributos.add(caixa);
            }
            for (int a = 0; a < atributos.length; a++) {
                JCheckBox caixa = new JCheckBox(textosAtributos[a]);
                caixa.setName(atributos[a]);
                painelAtributos.add(caixa);
                // The receberSMS box goes to basicos and the acessoSMSTelApp box to extras, so
                // setTabFieldsVisible can hide them by user group.
                if (atributos[a].equals("receberSMS")) {
                    basicos[u] = caixa;
                } else if (atributos[a].equals("acessoSMSTelApp")) {
                    extras[u] = caixa;
                }
            }
            for (int p = 1; p <= 16; p++) {
                JCheckBox caixa = new JCheckBox("PGM " + p);
                caixa.setName("operarPGM" + p);
                painelAtributos.add(caixa);
            }
            painelUsuario.add(painelAtributos);
            JPanel painelControle = new JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));
            // The frame's key combos sit in this named panel, so their handler reaches the frame
            // with getParent().getParent().
            painelControle.setName("progBotoesControleRemoto");
            for (int t = 1; t <= 4; t++) {
                painelControle.add(new JLabel("Tecla " + t + ":"));
                JComboBox tecla = new JComboBox();
                // atualizarFuncaoBotaoControleRemoto reads the key number from the last character
                // of the names "tecla1" to "tecla4".
                tecla.setName("tecla" + t);
                painelControle.add(tecla);
            }
            painelUsuario.add(painelControle);
            paineisUsuario[u] = painelUsuario;
            jPnlAtributos.add(painelUsuario);
        }
        userFieldPanel1 = paineisUsuario[1];
        userFieldPanel2 = paineisUsuario[2];
        userFieldPanel3 = paineisUsuario[3];
        userFieldPanel4 = paineisUsuario[4];
        userFieldPanel5 = paineisUsuario[5];
        userFieldPanel6 = paineisUsuario[6];
        userFieldPanel7 = paineisUsuario[7];
        userFieldPanel8 = paineisUsuario[8];
        userFieldPanel9 = paineisUsuario[9];
        userFieldPanel10 = paineisUsuario[10];
        basicAttrBox1 = basicos[1];
        basicAttrBox2 = basicos[2];
        basicAttrBox3 = basicos[3];
        basicAttrBox4 = basicos[4];
        basicAttrBox5 = basicos[5];
        basicAttrBox6 = basicos[6];
        basicAttrBox7 = basicos[7];
        basicAttrBox8 = basicos[8];
        basicAttrBox9 = basicos[9];
        basicAttrBox10 = basicos[10];
        extraAttrBox1 = extras[1];
        extraAttrBox2 = extras[2];
        extraAttrBox3 = extras[3];
        extraAttrBox4 = extras[4];
        extraAttrBox5 = extras[5];
        extraAttrBox6 = extras[6];
        extraAttrBox7 = extras[7];
        extraAttrBox8 = extras[8];
        extraAttrBox9 = extras[9];
        extraAttrBox10 = extras[10];
        scrollAtributos = new JScrollPane(jPnlAtributos);
        add(scrollAtributos, java.awt.BorderLayout.CENTER);
        // Starts in the master view to match tab 0. The master fields stay empty until
        // atualizaDispositivos loads them, as happens on a tab change.
        setMasterMode(true);
    }

    /** A tela de usuários desta central não muda com a versão (como na Active 20 Bus). */
    public void configurarDeAcordoComVersao() {
    }

    // Registra os listeners dos campos de texto, caixas de seleção e combos do painel
    private void configurarListeners(){
    	//nome do usuário aceita números e letras (até 9); senha aceita somente números (até 6)
    	for(Component componente: jPnlAtributos.getComponents()){
		  	// Visits each frame, the master included, and its direct children. JPasswordField
		  	// passes the JTextField test, so both the name and password fields of every user frame
		  	// are wired here and told apart by name. The master frame's fields sit one level
		  	// deeper and are not reached by this branch.
		  	if(componente instanceof JPanel){
			   for(Component componenteInnerPanelOuterPanel:((JPanel)componente).getComponents()){
				   if(componenteInnerPanelOuterPanel instanceof JTextField){
				        final JTextField campoTexto = ((JTextField)componenteInnerPanelOuterPanel);
				        // AWT delivers pressed, typed and released in that order, so the typed
				        // filter acts on the character before the released handler writes the
				        // field to memory.
				        campoTexto.addKeyListener(new KeyAdapter() {
				            @Override
				            public void keyPressed(KeyEvent evt){
				                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
				            }
				            @Override
				            public void keyReleased(KeyEvent evt){
				            	// Every key release stores the whole current text, so memory
				            	// follows the field while it is typed, not only on focus loss.
				            	if(campoTexto.getName().contains("nomeUsuario"))
				            		atualizarValorDoTxtFldNomeDoUsuario(evt);
				            	else if (campoTexto.getName().contains("senhaUsuario"))
				            		atualizarValorDoTxtFldSenha(evt);
				            }
				            @Override
							public void keyTyped(KeyEvent evt) {
								if(campoTexto.getName().contains("nomeUsuario"))
									UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 9);
								else if(campoTexto.getName().contains("senhaUsuario"))
									UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS, 6);
							}				            
				        });
				        campoTexto.addFocusListener(new FocusAdapter() {
				             public void focusLost(FocusEvent evt){
				            	 if(campoTexto.getName().contains("nomeUsuario"))
				            		atualizarValorDoTxtFldNomeDoUsuario(evt);
				            	 else if (campoTexto.getName().contains("senhaUsuario")){
				            		// Validation runs first. A password of the wrong length is
				            		// cleared, and the next call then stores the empty text
				            		// instead of the rejected digits.
				            		validarSenhaComQuatroESeisDigitos(evt);
				            		atualizarValorDoTxtFldSenha(evt);
				            	 }
				             }
				        });
				   }
				   // Inner panels are told apart by name. "atributosUsuarios" gets one handler per
				   // box. Every other inner panel has its combos wired to the per-user remote-key
				   // handler; in a user frame that panel is "progBotoesControleRemoto".
				   if(componenteInnerPanelOuterPanel instanceof JPanel){
					   JPanel panel = (JPanel) (componenteInnerPanelOuterPanel);
					   Component componentes[] = panel.getComponents();					   
					   // Every JPanel one level inside a frame must carry a name, since equals is
					   // called on it.
					   if(panel.getName().equals("atributosUsuarios")){
						   for(Component componenteObjJCheck : componentes){
							   if(componenteObjJCheck instanceof JCheckBox){
								   JCheckBox check = ((JCheckBox)componenteObjJCheck);
								   // The exact box name picks the handler, and through it the
								   // memory setter. A misspelt name falls to default and the box
								   // is never saved.
								   switch(check.getName()){
								   		// Partition boxes 1 to 16 each get their own handler,
								   		// which writes that partition's access for the frame's
								   		// user.
								   		case "particao1":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoParticao1(evt);
						                        }
								   			});
								   			break;
								   		case "particao2":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoParticao2(evt);
						                        }
								   			});
								   			break;
								   		case "particao3":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoParticao3(evt);
						                        }
								   			});
								   			break;
								   		case "particao4":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoParticao4(evt);
						                        }
								   			});
								   			break;
								   		case "particao5":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoParticao5(evt);
						                        }
								   			});
								   			break;
								   		case "particao6":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoParticao6(evt);
						                        }
								   			});
								   			break;
								   		case "particao7":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoParticao7(evt);
						                        }
								   			});
								   			break;
								   		case "particao8":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoParticao8(evt);
						                        }
								   			});
								   			break;
								   		case "particao9":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoParticao9(evt);
						                        }
								   			});
								   			break;
								   		case "particao10":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoParticao10(evt);
						                        }
								   			});
								   			break;
								   		case "particao11":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoParticao11(evt);
						                        }
								   			});
								   			break;
								   		case "particao12":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoParticao12(evt);
						                        }
								   			});
								   			break;
								   		case "particao13":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoParticao13(evt);
						                        }
								   			});
								   			break;
								   		case "particao14":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoParticao14(evt);
						                        }
								   			});
								   			break;
								   		case "particao15":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoParticao15(evt);
						                        }
								   			});
								   			break;
								   		case "particao16":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoParticao16(evt);
						                        }
								   			});
								   			break;
								   		// The single-flag attributes desarmar, armarAway and
								   		// inibirZonas each map to their own setter for the frame's
								   		// user.
								   		case "desarmar":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioDesarmar(evt);
						                        }
								   			});
	            				   			break;
								   		case "armarAway":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioArmarAway(evt);
						                        }
								   			});
	            				   			break;
								   		case "inibirZonas":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioInibirZona(evt);
						                        }
								   			});
	            				   			break;
								   		// One case per PGM 1 to 16. Each writes the user's right
								   		// to operate that PGM.
								   		case "operarPGM1":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioOperarPGM1(evt);
						                        }
								   			});
	            				   			break;
								   		case "operarPGM2":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioOperarPGM2(evt);
						                        }
								   			});
	            				   			break;
								   		case "operarPGM3":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioOperarPGM3(evt);
						                        }
								   			});
	            				   			break;
								   		case "operarPGM4":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioOperarPGM4(evt);
						                        }
								   			});
	            				   			break;
								   		case "operarPGM5":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioOperarPGM5(evt);
						                        }
								   			});
	            				   			break;
								   		case "operarPGM6":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioOperarPGM6(evt);
						                        }
								   			});
	            				   			break;
								   		case "operarPGM7":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioOperarPGM7(evt);
						                        }
								   			});
	            				   			break;
								   		case "operarPGM8":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioOperarPGM8(evt);
						                        }
								   			});
	            				   			break;
								   		case "operarPGM9":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioOperarPGM9(evt);
						                        }
								   			});
	            				   			break;
								   		case "operarPGM10":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioOperarPGM10(evt);
						                        }
								   			});
	            				   			break;
								   		case "operarPGM11":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioOperarPGM11(evt);
						                        }
								   			});
	            				   			break;
								   		case "operarPGM12":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioOperarPGM12(evt);
						                        }
								   			});
	            				   			break;
								   		case "operarPGM13":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioOperarPGM13(evt);
						                        }
								   			});
	            				   			break;
								   		case "operarPGM14":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioOperarPGM14(evt);
						                        }
								   			});
	            				   			break;
								   		case "operarPGM15":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioOperarPGM15(evt);
						                        }
								   			});
	            				   			break;
								   		case "operarPGM16":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioOperarPGM16(evt);
						                        }
								   			});
	            				   			break;
								   		// This box is also the frame's extraAttrBox. It keeps its
								   		// handler while hidden, but a hidden box cannot be
								   		// clicked.
								   		case "acessoSMSTelApp":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioAcessoSMSTelApp(evt);
						                        }
								   			});
	            				   			break;
								   		case "operarEletrificador":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioOperarEletrificador(evt);
						                        }
								   			});
	            				   			break;
								   		case "ronda":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioRonda(evt);
						                        }
								   			});
	            				   			break;
								   		// This box is also the frame's basicAttrBox, hidden from
								   		// user 21 onward.
								   		case "receberSMS":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioReceberSMS(evt);
						                        }
								   			});
	            				   			break;
								   		case "receberDiscagem":
								   			check.addActionListener(new ActionListener() {
						                        public void actionPerformed(ActionEvent evt){
						                            atualizarAtributoUsuarioReceberDiscagem(evt);
						                        }
								   			});
	            				   			break;
	            				   		// Boxes with any other name get no listener, so clicking
	            				   		// them changes nothing in memory.
	            				   		default:
								   			break;
								   }
							   }
						   }
					   }
					   else{
						   // In user frames these are the combos "tecla1" to "tecla4". The handler
						   // needs a name ending in a digit and a grandparent frame whose name is
						   // a number.
						   for(Component componenteObjJCombo : componentes){
							   if(componenteObjJCombo instanceof JComboBox){
								   ((JComboBox)componenteObjJCombo).addActionListener(new ActionListener() {
								                  public void actionPerformed(ActionEvent evt){
								                		  atualizarFuncaoBotaoControleRemoto(evt);
							                      }
								   			});
	            			   }
	            			}
	            		}
	      			}
	      		}
	   		}
    	}
		
		// Same input rules as a user name, but the master setter takes no user number, so no frame
		// name is parsed.
		campoNomeUsuarioMestre.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt){
                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
            }
            @Override
            public void keyReleased(KeyEvent evt){
            	atualizarValorDoTxtFldNomeDoUsuarioMestre(evt);
            }
            @Override
			public void keyTyped(KeyEvent evt) {
            	UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 9);
			}
        });
		campoNomeUsuarioMestre.addFocusListener(new FocusAdapter() {
             public void focusLost(FocusEvent evt){
            	 atualizarValorDoTxtFldNomeDoUsuarioMestre(evt);
             }
        });
		// Validate, then store, as for user passwords: a rejected length stores an empty text.
		campoSenhaUsuarioMestre.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt){
           		validarSenhaComQuatroESeisDigitos(evt);
           		atualizarValorDoTxtFldSenhaUsuarioMestre(evt);
            }
		});
		// Every key release stores the current master password. keyTyped allows only digits, up to
		// 6.
		campoSenhaUsuarioMestre.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt){
                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
            }
            @Override
            public void keyReleased(KeyEvent evt){
            	atualizarValorDoTxtFldSenhaUsuarioMestre(evt);
            }
            @Override
			public void keyTyped(KeyEvent evt) {
				UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS, 6);
			}
        });
		//installer password listeners
		installerPasswordField.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt){
            	validarSenhaComQuatroESeisDigitos(evt);
            	atualizarValorDoTxtFldSenhaUsuarioInstalador(evt);
            }
		});
		installerPasswordField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt){
                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
            }
            @Override
            public void keyReleased(KeyEvent evt){
            	atualizarValorDoTxtFldSenhaUsuarioInstalador(evt);
            }
            @Override
    		public void keyTyped(KeyEvent evt) {
    			UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS, 6);
    		}
		});
		
		// The four master combos all store for user index 0 through
		// atualizarFuncaoBotaoControleRemotoGeral.
		comboFuncaoBotao1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt){
            	atualizarFuncaoBotaoControleRemotoGeral(evt);
            }
		});
		comboFuncaoBotao2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt){
            	atualizarFuncaoBotaoControleRemotoGeral(evt);            }
		});
		comboFuncaoBotao3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt){
            	atualizarFuncaoBotaoControleRemotoGeral(evt);            }
		});
		comboFuncaoBotao4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt){
            	atualizarFuncaoBotaoControleRemotoGeral(evt);
            }
		});
    }

    private JCheckBox otherAttrBox1;

    private JCheckBox otherAttrBox2;

    private JCheckBox otherAttrBox3;

    /**
     * basicAttrBoxN holds the receberSMS box of frame N, and extraAttrBoxN holds the
     * acessoSMSTelApp box of the same frame. Both are set in initComponents and shown or hidden
     * per tab by setTabFieldsVisible.
     */
    private JCheckBox basicAttrBox2;

    private JCheckBox extraAttrBox10;

    private JCheckBox basicAttrBox4;

    private JCheckBox basicAttrBox6;

    private JCheckBox basicAttrBox8;

    private JCheckBox basicAttrBox10;

    private JCheckBox extraAttrBox2;

    private JCheckBox extraAttrBox4;

    private JCheckBox extraAttrBox6;

    private JCheckBox extraAttrBox8;

    private JCheckBox basicAttrBox1;

    private JCheckBox extraAttrBox9;

    private JCheckBox basicAttrBox3;

    private JCheckBox basicAttrBox5;

    private JCheckBox basicAttrBox7;

    private JCheckBox basicAttrBox9;

    private JCheckBox extraAttrBox1;

    private JCheckBox extraAttrBox3;

    private JCheckBox extraAttrBox5;

    private JCheckBox extraAttrBox7;


    /**
     * Sets the column's preferred height to the bottom edge of the lowest visible frame, so the
     * scroll range ends at the last frame shown. For example, a last visible frame at y 1200 with
     * height 150 gives 1350. The width is fixed at 843. Positions come from the most recent layout
     * pass.
     */
    public void ajustarScroll()
    {
        int tamanho = 0;
        int posicaoY = 0;
        Component listaComponentes[] = jPnlAtributos.getComponents();

        for (int i = 0; i < listaComponentes.length; i++)
        {
            if (listaComponentes[i] instanceof JPanel)
            {
                if (posicaoY < listaComponentes[i].getY() && listaComponentes[i].isVisible())
                {
                    posicaoY = listaComponentes[i].getY();
                    tamanho = listaComponentes[i].getSize().height;
                }
            }
        }
        // revalidate makes the scroll pane take up the new preferred size.
        jPnlAtributos.setPreferredSize(new Dimension(843, posicaoY + tamanho));
        jPnlAtributos.revalidate();
    }


    /**
     * Clears a password whose length is 1 to 3 or 5 and shows a balloon next to the field for 3000
     * ms. An empty password, or one of 4 or 6 digits, passes. For example, "12345" is cleared and
     * "1234" is kept. Lengths above 6 are not tested here; keyTyped stops input at 6 digits.
     */
    public void validarSenhaComQuatroESeisDigitos(EventObject instancia)
    {
        // The event source must be a text field. The password fields qualify as subclasses of
        // JTextField.
        JTextField obj = (JTextField) instancia.getSource();

        if ((obj.getText().length() == 5) || (obj.getText().length() < 4 && obj.getText().length() != 0))
        {
            obj.setText("");
            BalloonTip balao = new BalloonTip(obj, "A senha deve conter 4 ou 6 dígitos. Digite a senha novamente.");
            TimingUtils.showTimedBalloon(balao, 3000);
        }
    }


    /**
     * Runs on every tab change through the listener added in initComponents.
     */
    public void atualizaDispositivos()
    {
        setTabFieldsVisible(abasUsuarios.getSelectedIndex());
    }


    /**
     * Tab 0 shows only the master frame. Any other tab shows the user frames and then decides
     * which SMS boxes and last frames appear. Visibility must be settled before
     * renumberUserPanels, because only visible frames are loaded.
     */
    private void setTabFieldsVisible(int tabIndex)
    {
        if (tabIndex == 0)
        {
            setMasterMode(true);
        }
        else
        {
            setMasterMode(false);
            // Users 1 to 10 show both receberSMS and acessoSMSTelApp.
            if (tabIndex == 1)
            {
                basicAttrBox1.setVisible(true);
                basicAttrBox2.setVisible(true);
                basicAttrBox3.setVisible(true);
                basicAttrBox4.setVisible(true);
                basicAttrBox5.setVisible(true);
                basicAttrBox6.setVisible(true);
                basicAttrBox7.setVisible(true);
                basicAttrBox8.setVisible(true);
                basicAttrBox9.setVisible(true);
                basicAttrBox10.setVisible(true);

                extraAttrBox1.setVisible(true);
                extraAttrBox2.setVisible(true);
                extraAttrBox3.setVisible(true);
                extraAttrBox4.setVisible(true);
                extraAttrBox5.setVisible(true);
                extraAttrBox6.setVisible(true);
                extraAttrBox7.setVisible(true);
                extraAttrBox8.setVisible(true);
                extraAttrBox9.setVisible(true);
                extraAttrBox10.setVisible(true);
            }
            else if (tabIndex == 2)
            {
                // Users 11 to 20 keep receberSMS but hide acessoSMSTelApp.
                basicAttrBox1.setVisible(true);
                basicAttrBox2.setVisible(true);
                basicAttrBox3.setVisible(true);
                basicAttrBox4.setVisible(true);
                basicAttrBox5.setVisible(true);
                basicAttrBox6.setVisible(true);
                basicAttrBox7.setVisible(true);
                basicAttrBox8.setVisible(true);
                basicAttrBox9.setVisible(true);
                basicAttrBox10.setVisible(true);
                extraAttrBox1.setVisible(false);
                extraAttrBox2.setVisible(false);
                extraAttrBox3.setVisible(false);
                extraAttrBox4.setVisible(false);
                extraAttrBox5.setVisible(false);
                extraAttrBox6.setVisible(false);
                extraAttrBox7.setVisible(false);
                extraAttrBox8.setVisible(false);
                extraAttrBox9.setVisible(false);
                extraAttrBox10.setVisible(false);
            }
            else
            {
                // From users 21 on, neither SMS box is shown.
                basicAttrBox1.setVisible(false);
                basicAttrBox2.setVisible(false);
                basicAttrBox3.setVisible(false);
                basicAttrBox4.setVisible(false);
                basicAttrBox5.setVisible(false);
                basicAttrBox6.setVisible(false);
                basicAttrBox7.setVisible(false);
                basicAttrBox8.setVisible(false);
                basicAttrBox9.setVisible(false);
                basicAttrBox10.setVisible(false);
                extraAttrBox1.setVisible(false);
                extraAttrBox2.setVisible(false);
                extraAttrBox3.setVisible(false);
                extraAttrBox4.setVisible(false);
                extraAttrBox5.setVisible(false);
                extraAttrBox6.setVisible(false);
                extraAttrBox7.setVisible(false);
                extraAttrBox8.setVisible(false);
                extraAttrBox9.setVisible(false);
                extraAttrBox10.setVisible(false);
                // On tab 10 the last two frames would be users 99 and 100, so they are hidden.
                // Visibility persists between tabs, so the else branch must show them again for
                // tabs 3 to 9.
                if (tabIndex == 10)
                {
                    userFieldPanel10.setVisible(false);
                    userFieldPanel9.setVisible(false);
                }
                else
                {
                    userFieldPanel10.setVisible(true);
                    userFieldPanel9.setVisible(true);
                }
            }
        }
        // The scroll height is set before the reload. Renumbering then reads memory only for the
        // frames left visible.
        ajustarScroll();
        renumberUserPanels(tabIndex);
    }

    
    /**
     * Gives the option list to every combo one panel below a frame and to the four master combos,
     * which sit directly in the master frame. Each combo gets its own DefaultComboBoxModel, so
     * selections stay independent even though all the models share one array.
     */
    private void setRemoteKeyOptions(String[] remoteKeyProgrammingOptionsString)
    {
        for (Component component : jPnlAtributos.getComponents())
        {
            if (component instanceof JPanel)
            {
                Component[] fields = ((JPanel) component).getComponents();
                for (int l = 0; l < fields.length; l++)
                {
                    if (fields[l] instanceof JPanel)
                    {
                        Component[] fieldsFromUserPane = ((JPanel) fields[l]).getComponents();
                        for (int k = 0; k < fieldsFromUserPane.length; k++)
                        {
                            if (fieldsFromUserPane[k] instanceof JComboBox)
                            {
                                ((JComboBox) fieldsFromUserPane[k]).setModel(new DefaultComboBoxModel(remoteKeyProgrammingOptionsString));
                            }
                        }
                    }
                }
            }
        }
        comboFuncaoBotao1.setModel(new DefaultComboBoxModel(remoteKeyProgrammingOptionsString));
        comboFuncaoBotao2.setModel(new DefaultComboBoxModel(remoteKeyProgrammingOptionsString));
        comboFuncaoBotao3.setModel(new DefaultComboBoxModel(remoteKeyProgrammingOptionsString));
        comboFuncaoBotao4.setModel(new DefaultComboBoxModel(remoteKeyProgrammingOptionsString));
    }


    /**
     * Master mode shows only the master frame. Otherwise all ten user frames show and the master
     * frame hides; setTabFieldsVisible then hides frames 9 and 10 on tab 10.
     */
    private void setMasterMode(boolean setMasterMode)
    {
        userFieldPanel1.setVisible(!setMasterMode);
        userFieldPanel3.setVisible(!setMasterMode);
        userFieldPanel4.setVisible(!setMasterMode);
        userFieldPanel5.setVisible(!setMasterMode);
        userFieldPanel6.setVisible(!setMasterMode);
        userFieldPanel7.setVisible(!setMasterMode);
        userFieldPanel8.setVisible(!setMasterMode);
        userFieldPanel9.setVisible(!setMasterMode);
        userFieldPanel10.setVisible(!setMasterMode);
        userFieldPanel2.setVisible(!setMasterMode);
        masterUserPanel.setVisible(setMasterMode);
    }


    /**
     * Numbers the user frames upward from tabIndex*10-9 in column order and loads every visible
     * frame, the master included. For example, on tab 4 the accumulator starts at 30 and the
     * frames become 31 to 40, each with a matching border title.
     */
    private void renumberUserPanels(int tabIndex)
    {
        int accumulator = (tabIndex * 10) - 10;

        for (Component component : jPnlAtributos.getComponents())
        {

            if (component instanceof JPanel)
            {
                JPanel jpanel = (JPanel) component;
                // The master frame keeps its marker name and is not counted, so user numbering
                // starts at the first user frame.
                if (!jpanel.getName().equals("usuarioMestreInstalador"))
                {
                    accumulator++;
                    jpanel.setName(String.valueOf(accumulator));
                    jpanel.setBorder(BorderFactory.createTitledBorder("Usuário " + Integer.toString(accumulator)));
                }

                //LOAD USER
                if (jpanel.isVisible())
                {
                    // Hidden frames get their new name but are not read. In master mode this loads
                    // only the master frame.
                    loadUserPanel(jpanel);
                }
            }
        }
    }


    /**
     * Fills one frame from memory. The master frame gets the master name, the master and installer
     * passwords and the four keys of user 0. A user frame gets its user number parsed from its
     * name and stops at 99 or more; otherwise it fills the name, password, every box and every key
     * combo. Any exception is logged: a box that fails to load is unchecked and a combo that fails
     * is reset to the first option.
     */
    private void loadUserPanel(JPanel panelToLoad)
    {
        try
        {
            if (panelToLoad.getName().equals("usuarioMestreInstalador"))
            {
                try
                {
                    // Every ÿ character is removed before the value is shown.
                    campoNomeUsuarioMestre.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeUsuarioMestre().replace("ÿ", ""));
                    campoSenhaUsuarioMestre.setText(ServiceLocator.getActive100AcessoMemoriaService().getSenhaUsuarioMestre().replace("ÿ", ""));
                    installerPasswordField.setText(ServiceLocator.getActive100AcessoMemoriaService().getSenhaUsuarioInstalador().replace("ÿ", ""));
                    
                    // A stored code beyond the option list leaves the combo on its current
                    // selection. Each code is read twice, once for the check and once to select
                    // it.
                    if (ServiceLocator.getActive100AcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 1) < comboFuncaoBotao1.getItemCount())
                    {
                        // Selecting an index fires the combo's action listener, which writes the
                        // same code back for user 0.
                        comboFuncaoBotao1.setSelectedIndex(ServiceLocator.getActive100AcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 1));
                    }
                    if (ServiceLocator.getActive100AcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 2) < comboFuncaoBotao2.getItemCount())
                    {
                        comboFuncaoBotao2.setSelectedIndex(ServiceLocator.getActive100AcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 2));
                    }
                    if (ServiceLocator.getActive100AcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 3) < comboFuncaoBotao3.getItemCount())
                    {
                        comboFuncaoBotao3.setSelectedIndex(ServiceLocator.getActive100AcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 3));
                    }
                    if (ServiceLocator.getActive100AcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 4) < comboFuncaoBotao4.getItemCount())
                    {
                        comboFuncaoBotao4.setSelectedIndex(ServiceLocator.getActive100AcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 4));
                    }
                    
                }
                catch (Exception e)
                {
                    // Any failure resets all four master keys to the first option. Their listeners
                    // are attached, so this also stores code 0 for user 0.
                    e.printStackTrace(System.err);
                    new GeradorLog(e).salvarLog();
                    comboFuncaoBotao1.setSelectedIndex(0);
                    comboFuncaoBotao2.setSelectedIndex(0);
                    comboFuncaoBotao3.setSelectedIndex(0);
                    comboFuncaoBotao4.setSelectedIndex(0);
                }
                return;
            }

            // The frame name is the user number set by renumberUserPanels.
            int userIdToRead = Integer.parseInt(panelToLoad.getName());
            // Users 99 and above are not read. On tab 10 those frames are hidden anyway.
            if (userIdToRead >= 99)
            {
                return;
            }

            for (Component component : panelToLoad.getComponents())
            {

                // JPasswordField is also a JTextField, so the password field first receives the
                // user name here. The check below then overwrites it with the password, so these
                // two checks must keep this order.
                if (component instanceof JTextField)
                {
                    ((JTextField) component).setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeUsuario(userIdToRead).replace("ÿ", ""));
                }
                if (component instanceof JPasswordField)
                {
                    ((JPasswordField) component).setText(ServiceLocator.getActive100AcessoMemoriaService().getSenhaUsuario(userIdToRead).replace("ÿ", ""));
                }
                if (component instanceof JPanel)
                {

                    if (((JPanel) component).getName().equals("atributosUsuarios"))
                    {

                        for (Component component1 : ((JPanel) component).getComponents())
                        {

                            if (component1 instanceof JCheckBox)
                            {
                                // Starts true, so a box that reaches the default case ends
                                // checked.
                                boolean value = true;
                                JCheckBox jCheckBox = (JCheckBox) component1;

                                try
                                {

                                    // The box name chooses the getter. The cases use the same
                                    // names as configurarListeners, so reading and writing cover
                                    // the same boxes.
                                    switch (jCheckBox.getName())
                                    {
                                        // The partition getter takes the user number and the
                                        // partition number 1 to 16.
                                        case "particao1":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioParticao(userIdToRead, 1);
                                            break;
                                        case "particao2":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioParticao(userIdToRead, 2);
                                            break;
                                        case "particao3":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioParticao(userIdToRead, 3);
                                            break;
                                        case "particao4":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioParticao(userIdToRead, 4);
                                            break;
                                        case "particao5":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioParticao(userIdToRead, 5);
                                            break;
                                        case "particao6":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioParticao(userIdToRead, 6);
                                            break;
                                        case "particao7":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioParticao(userIdToRead, 7);
                                            break;
                                        case "particao8":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioParticao(userIdToRead, 8);
                                            break;
                                        case "particao9":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioParticao(userIdToRead, 9);
                                            break;
                                        case "particao10":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioParticao(userIdToRead, 10);
                                            break;
                                        case "particao11":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioParticao(userIdToRead, 11);
                                            break;
                                        case "particao12":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioParticao(userIdToRead, 12);
                                            break;
                                        case "particao13":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioParticao(userIdToRead, 13);
                                            break;
                                        case "particao14":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioParticao(userIdToRead, 14);
                                            break;
                                        case "particao15":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioParticao(userIdToRead, 15);
                                            break;
                                        case "particao16":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioParticao(userIdToRead, 16);
                                            break;
                                        // desarmar, armarAway and inibirZonas each read one flag
                                        // for the user, with no extra index.
                                        case "desarmar":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioDesarmar(userIdToRead);
                                            break;
                                        case "armarAway":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioArmarAway(userIdToRead);
                                            break;
                                        case "inibirZonas":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioInibirZona(userIdToRead);
                                            break;
                                        // The PGM getter takes the user number and the PGM number
                                        // 1 to 16.
                                        case "operarPGM1":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioOperarPGM(userIdToRead, 1);
                                            break;
                                        case "operarPGM2":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioOperarPGM(userIdToRead, 2);
                                            break;
                                        case "operarPGM3":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioOperarPGM(userIdToRead, 3);
                                            break;
                                        case "operarPGM4":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioOperarPGM(userIdToRead, 4);
                                            break;
                                        case "operarPGM5":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioOperarPGM(userIdToRead, 5);
                                            break;
                                        case "operarPGM6":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioOperarPGM(userIdToRead, 6);
                                            break;
                                        case "operarPGM7":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioOperarPGM(userIdToRead, 7);
                                            break;
                                        case "operarPGM8":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioOperarPGM(userIdToRead, 8);
                                            break;
                                        case "operarPGM9":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioOperarPGM(userIdToRead, 9);
                                            break;
                                        case "operarPGM10":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioOperarPGM(userIdToRead, 10);
                                            break;
                                        case "operarPGM11":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioOperarPGM(userIdToRead, 11);
                                            break;
                                        case "operarPGM12":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioOperarPGM(userIdToRead, 12);
                                            break;
                                        case "operarPGM13":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioOperarPGM(userIdToRead, 13);
                                            break;
                                        case "operarPGM14":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioOperarPGM(userIdToRead, 14);
                                            break;
                                        case "operarPGM15":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioOperarPGM(userIdToRead, 15);
                                            break;
                                        case "operarPGM16":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioOperarPGM(userIdToRead, 16);
                                            break;
                                        case "acessoSMSTelApp":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioAcessoSMSTelApp(userIdToRead);
                                            break;
                                        case "operarEletrificador":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioOperarEletrificador(userIdToRead);
                                            break;
                                        case "ronda":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioRonda(userIdToRead);
                                            break;
                                        case "receberSMS":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioReceberSMS(userIdToRead);
                                            break;
                                        case "receberDiscagem":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioReceberDiscagem(userIdToRead);
                                            break;
                                        // A box with an unlisted name is shown checked, since
                                        // value stays true.
                                        default:
                                            jCheckBox.setSelected(true);
                                            break;

                                    }
                                    // setSelected changes the state without an action event, so
                                    // loading does not call the atualizarAtributo handlers or
                                    // write anything back.
                                    jCheckBox.setSelected(value);

                                }
                                catch (Exception e)
                                {
                                    e.printStackTrace(System.err);
                                    System.out.println("Este e o nome do usuario: " + panelToLoad.getName());
                                    new GeradorLog(e).salvarLog();
                                    // A box whose read failed is shown unchecked.
                                    jCheckBox.setSelected(false);
                                }
                            }
                        }
                    }
                    if (((JPanel) component).getName().equals("progBotoesControleRemoto"))
                    {
                        // One variable serves all four combos and is reassigned for each one.
                        int value = 0;
                        for (Component component1 : ((JPanel) component).getComponents())
                        {
                            if (component1 instanceof JComboBox)
                            {
                                JComboBox jComboBox = (JComboBox) component1;
                                switch (jComboBox.getName())
                                {
                                    // The key number in each getter call matches the digit at the
                                    // end of the combo's name.
                                    case "tecla1":
                                        value = ServiceLocator.getActive100AcessoMemoriaService().getFuncaoBotaoControleRemoto(userIdToRead, 1);
                                        break;
                                    case "tecla2":
                                        value = ServiceLocator.getActive100AcessoMemoriaService().getFuncaoBotaoControleRemoto(userIdToRead, 2);
                                        break;
                                    case "tecla3":
                                        value = ServiceLocator.getActive100AcessoMemoriaService().getFuncaoBotaoControleRemoto(userIdToRead, 3);
                                        break;
                                    case "tecla4":
                                        value = ServiceLocator.getActive100AcessoMemoriaService().getFuncaoBotaoControleRemoto(userIdToRead, 4);
                                        break;
                                    default:
                                        value = 0;
                                        break;
                                }
                                try
                                {
                                    // An index at or beyond the item count shows the first option
                                    // with the combo's listeners removed, so the combo does not keep
                                    // the previous user's selection and the stored code is not
                                    // overwritten.
                                    if (value < jComboBox.getItemCount())
                                    {
                                        // Selecting fires the combo's action listener, which
                                        // writes the same code back for this user.
                                        jComboBox.setSelectedIndex(value);
                                    }
                                    else
                                    {
                                        ActionListener[] ouvintes = jComboBox.getActionListeners();
                                        for (ActionListener ouvinte : ouvintes)
                                            jComboBox.removeActionListener(ouvinte);
                                        jComboBox.setSelectedIndex(0);
                                        for (int i = ouvintes.length - 1; i >= 0; i--)
                                            jComboBox.addActionListener(ouvintes[i]);
                                    }
                                }
                                catch (Exception e)
                                {
                                    e.printStackTrace(System.err);
                                    new GeradorLog(e).salvarLog();
                                    // Fallback to the first option. With the listeners attached,
                                    // this also stores code 0 for the user.
                                    jComboBox.setSelectedIndex(0);
                                    System.out.println(String.valueOf(value));
                                }
                            }
                        }

                    }
                }
            }

        }
        catch (Exception e)
        {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }

    }

    /**
     * Built in initComponents and enabled or disabled by configurarAbaUsuarioDeAcordoComPermissão.
     */
    private JPanel painelSenhaInstalador;


    /**
     * The field's parent is the user frame, whose name is the user number. For example, the third
     * frame on tab 2 is "13", so the name is stored for user 13. This runs on every key release
     * and on focus loss.
     */
    public void atualizarValorDoTxtFldNomeDoUsuario(java.util.EventObject evt) {
        JTextField campoNomeUsuario = (JTextField) evt.getSource();
        JPanel painel = (JPanel) campoNomeUsuario.getParent();
        int numero = Integer.parseInt(painel.getName());
        String text = campoNomeUsuario.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setNomeUsuario(numero, text);
    }


    /**
     * Same path as the name handler, for the password. On focus loss it runs after validation, so
     * a cleared password is stored as empty.
     */
    public void atualizarValorDoTxtFldSenha(java.util.EventObject evt) {
        JTextField campoSenhaUsuario = (JTextField) evt.getSource();
        JPanel painel = (JPanel) campoSenhaUsuario.getParent();
        int numero = Integer.parseInt(painel.getName());
        String text = campoSenhaUsuario.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setSenhaUsuario(numero, text);
    }


    /**
     * The box's parent is "atributosUsuarios" and its grandparent is the frame. A click that
     * checks partition 1 in frame "45" stores true for user 45, partition 1.
     */
    public void atualizarAtributoParticao1(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioParticao1(numero, cb.isSelected());
    }


    /**
     * Partition 2 of the frame's user. For example, unchecking the box in frame "12" stores false
     * for user 12.
     */
    public void atualizarAtributoParticao2(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioParticao2(numero, cb.isSelected());
    }


    /**
     * Partition 3, taking the user number from the grandparent frame's name.
     */
    public void atualizarAtributoParticao3(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioParticao3(numero, cb.isSelected());
    }


    /**
     * Partition 4. The stored value is the box state after the click.
     */
    public void atualizarAtributoParticao4(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioParticao4(numero, cb.isSelected());
    }


    /**
     * Partition 5. If the frame's name is not a number, parseInt throws and nothing is stored.
     */
    public void atualizarAtributoParticao5(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioParticao5(numero, cb.isSelected());
    }


    /**
     * Partition 6 of the user shown in the frame.
     */
    public void atualizarAtributoParticao6(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioParticao6(numero, cb.isSelected());
    }


    /**
     * Partition 7. On tab 5 the first frame is user 41, so a click there writes for user 41.
     */
    public void atualizarAtributoParticao7(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioParticao7(numero, cb.isSelected());
    }


    /**
     * Partition 8, the last of the first row of partition boxes.
     */
    public void atualizarAtributoParticao8(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioParticao8(numero, cb.isSelected());
    }


    /**
     * Partition 9, the first box of the second row.
     */
    public void atualizarAtributoParticao9(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioParticao9(numero, cb.isSelected());
    }


    /**
     * Partition 10 of the frame's user.
     */
    public void atualizarAtributoParticao10(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioParticao10(numero, cb.isSelected());
    }


    /**
     * Partition 11 of the frame's user.
     */
    public void atualizarAtributoParticao11(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioParticao11(numero, cb.isSelected());
    }


    /**
     * Partition 12 of the frame's user.
     */
    public void atualizarAtributoParticao12(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioParticao12(numero, cb.isSelected());
    }


    /**
     * Partition 13 of the frame's user.
     */
    public void atualizarAtributoParticao13(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioParticao13(numero, cb.isSelected());
    }


    /**
     * Partition 14 of the frame's user.
     */
    public void atualizarAtributoParticao14(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioParticao14(numero, cb.isSelected());
    }


    /**
     * Partition 15 of the frame's user.
     */
    public void atualizarAtributoParticao15(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioParticao15(numero, cb.isSelected());
    }


    /**
     * Partition 16, the last partition box.
     */
    public void atualizarAtributoParticao16(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioParticao16(numero, cb.isSelected());
    }


    /**
     * Disarm right of the frame's user. For example, checking it in frame "7" stores true for user
     * 7.
     */
    public void atualizarAtributoUsuarioDesarmar(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioDesarmar(numero, cb.isSelected());
    }


    /**
     * Away-arming right of the frame's user.
     */
    public void atualizarAtributoUsuarioArmarAway(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioArmarAway(numero, cb.isSelected());
    }


    /**
     * Zone-inhibit right of the frame's user.
     */
    public void atualizarAtributoUsuarioInibirZona(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioInibirZona(numero, cb.isSelected());
    }


    /**
     * Right to operate PGM 1. The user number comes from the grandparent frame.
     */
    public void atualizarAtributoUsuarioOperarPGM1(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioOperarPGM1(numero, cb.isSelected());

    }


    /**
     * PGM 2 right of the frame's user.
     */
    public void atualizarAtributoUsuarioOperarPGM2(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioOperarPGM2(numero, cb.isSelected());

    }


    /**
     * PGM 3 right of the frame's user.
     */
    public void atualizarAtributoUsuarioOperarPGM3(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioOperarPGM3(numero, cb.isSelected());

    }


    /**
     * PGM 4 right of the frame's user.
     */
    public void atualizarAtributoUsuarioOperarPGM4(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioOperarPGM4(numero, cb.isSelected());

    }


    /**
     * PGM 5 right of the frame's user.
     */
    public void atualizarAtributoUsuarioOperarPGM5(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioOperarPGM5(numero, cb.isSelected());

    }


    /**
     * PGM 6 right of the frame's user.
     */
    public void atualizarAtributoUsuarioOperarPGM6(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioOperarPGM6(numero, cb.isSelected());

    }


    /**
     * PGM 7 right of the frame's user.
     */
    public void atualizarAtributoUsuarioOperarPGM7(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());

        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioOperarPGM7(numero, cb.isSelected());

    }


    /**
     * PGM 8 right of the frame's user.
     */
    public void atualizarAtributoUsuarioOperarPGM8(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());

        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioOperarPGM8(numero, cb.isSelected());

    }


    /**
     * PGM 9 right of the frame's user.
     */
    public void atualizarAtributoUsuarioOperarPGM9(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());

        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioOperarPGM9(numero, cb.isSelected());

    }


    /**
     * PGM 10 right of the frame's user.
     */
    public void atualizarAtributoUsuarioOperarPGM10(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioOperarPGM10(numero, cb.isSelected());

    }


    /**
     * PGM 11 right of the frame's user.
     */
    public void atualizarAtributoUsuarioOperarPGM11(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioOperarPGM11(numero, cb.isSelected());

    }


    /**
     * PGM 12 right of the frame's user.
     */
    public void atualizarAtributoUsuarioOperarPGM12(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioOperarPGM12(numero, cb.isSelected());

    }


    /**
     * PGM 13 right of the frame's user.
     */
    public void atualizarAtributoUsuarioOperarPGM13(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioOperarPGM13(numero, cb.isSelected());

    }


    /**
     * PGM 14 right of the frame's user.
     */
    public void atualizarAtributoUsuarioOperarPGM14(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioOperarPGM14(numero, cb.isSelected());

    }


    /**
     * PGM 15 right of the frame's user.
     */
    public void atualizarAtributoUsuarioOperarPGM15(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioOperarPGM15(numero, cb.isSelected());

    }


    /**
     * PGM 16 right of the frame's user.
     */
    public void atualizarAtributoUsuarioOperarPGM16(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioOperarPGM16(numero, cb.isSelected());

    }


    /**
     * SMS/telephone/app access of the frame's user. The box can be clicked only for users 1 to 10,
     * where it is visible.
     */
    public void atualizarAtributoUsuarioAcessoSMSTelApp(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioAcessoSMSTelApp(numero, cb.isSelected());

    }


    /**
     * Right to operate the electrifier, for the frame's user.
     */
    public void atualizarAtributoUsuarioOperarEletrificador(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioOperarEletrificador(numero, cb.isSelected());
    }


    /**
     * Patrol right of the frame's user.
     */
    public void atualizarAtributoUsuarioRonda(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioRonda(numero, cb.isSelected());

    }


    /**
     * Receive-SMS flag of the frame's user. The box is visible only for users 1 to 20.
     */
    public void atualizarAtributoUsuarioReceberSMS(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioReceberSMS(numero, cb.isSelected());

    }


    /**
     * Receive-dial flag of the frame's user.
     */
    public void atualizarAtributoUsuarioReceberDiscagem(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioReceberDiscagem(numero, cb.isSelected());

    }


    /**
     * Keeps bits 0 to 7. For example, 300 (0x12C) gives 0x2C, which is 44.
     */
    private byte lowByte(int i) {
        return (byte) (i & 0xFF);
    }


    /**
     * Keeps bits 8 to 15, shifted down. For example, 300 gives 1, and 0x12345 gives 0x23, because
     * bits above 15 are dropped.
     */
    private byte highByte(int i) {
        return (byte) ((i & 0xFF00) / 0x100);
    }


    /**
     * The combo's grandparent is the user frame. For example, "tecla3" in frame "27" with index 21
     * selected stores code 21 for user 27, key 3. This works because the key number is a single
     * digit.
     */
    private void atualizarFuncaoBotaoControleRemoto(java.awt.event.ActionEvent evt) {
        JComboBox selectedBox = (JComboBox) evt.getSource();
        JPanel painelPai = (JPanel) selectedBox.getParent().getParent();
        int indexNumeroDoUsuario = Integer.parseInt(painelPai.getName());
        // o número do botão é o último caractere do nome do combo
        int numeroDoComboBox = Integer.parseInt((selectedBox.getName()).substring(selectedBox.getName().length() - 1));
        ServiceLocator.getActive100AcessoMemoriaService().setFuncaoBotaoControleRemoto(indexNumeroDoUsuario, numeroDoComboBox, selectedBox.getSelectedIndex());
    }


    /**
     * Master keys always store for user index 0, with the key number taken from the last character
     * of "funcaoBotao1" to "funcaoBotao4".
     */
    private void atualizarFuncaoBotaoControleRemotoGeral(java.awt.event.ActionEvent evt) {
        JComboBox selectedBox = (JComboBox) evt.getSource();
        JPanel painelPai = (JPanel) selectedBox.getParent().getParent();
        int indexNumeroDoUsuario = 0; // sempre o usuário de índice 0
        int numeroDoComboBox = Integer.parseInt((selectedBox.getName()).substring(selectedBox.getName().length() - 1));
        ServiceLocator.getActive100AcessoMemoriaService().setFuncaoBotaoControleRemoto(indexNumeroDoUsuario, numeroDoComboBox, selectedBox.getSelectedIndex());
    }


    /**
     * The whole current text is stored as the master name on every key release and on focus loss.
     */
    public void atualizarValorDoTxtFldNomeDoUsuarioMestre(java.util.EventObject evt) {
        JTextField campoNomeUsuario = (JTextField) evt.getSource();
        String text = campoNomeUsuario.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setNomeUsuarioMestre(text);
    }


    /**
     * Stores the master password. On focus loss it runs after validation has cleared any wrong
     * length.
     */
    public void atualizarValorDoTxtFldSenhaUsuarioMestre(java.util.EventObject evt) {
        JTextField campoSenhaUsuario = (JTextField) evt.getSource();
        String text = campoSenhaUsuario.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setSenhaUsuarioMestre(text);
    }


    /**
     * Stores the installer password, with the same validate-then-store order on focus loss.
     */
    public void atualizarValorDoTxtFldSenhaUsuarioInstalador(java.util.EventObject evt) {
        JTextField campoSenhaUsuario = (JTextField) evt.getSource();
        String text = campoSenhaUsuario.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setSenhaUsuarioInstalador(text);
    }


    /**
     * Enables or disables tabs 1 to 10 and the master fields; tab 0 stays selectable. A disabled
     * JPanel does not disable its children, so each label, field and combo is switched one by one.
     */
    public void configurarAbaUsuarioDeAcordoComPermissão(boolean permissao) {
        // a aba 0 permanece sempre habilitada
        abasUsuarios.setEnabledAt(1, permissao);
        abasUsuarios.setEnabledAt(2, permissao);
        abasUsuarios.setEnabledAt(3, permissao);
        abasUsuarios.setEnabledAt(4, permissao);
        abasUsuarios.setEnabledAt(5, permissao);
        abasUsuarios.setEnabledAt(6, permissao);
        abasUsuarios.setEnabledAt(7, permissao);
        abasUsuarios.setEnabledAt(8, permissao);
        abasUsuarios.setEnabledAt(9, permissao);
        abasUsuarios.setEnabledAt(10, permissao);
        painelNomeUsuarioMestre.setEnabled(permissao);
        labelNomeUsuarioMestre.setEnabled(permissao);
        campoNomeUsuarioMestre.setEnabled(permissao);

        labelSenhaUsuarioMestre.setEnabled(permissao);
        campoSenhaUsuarioMestre.setEnabled(permissao);

        painelSenhaInstalador.setEnabled(permissao);
        labelSenhaUsuarioInstalador.setEnabled(permissao);
        installerPasswordField.setEnabled(permissao);

        comboFuncaoBotao1.setEnabled(permissao);
        labelFuncaoBotao1.setEnabled(permissao);
        comboFuncaoBotao2.setEnabled(permissao);
        labelFuncaoBotao2.setEnabled(permissao);
        comboFuncaoBotao3.setEnabled(permissao);
        labelFuncaoBotao3.setEnabled(permissao);
        comboFuncaoBotao4.setEnabled(permissao);
    }
}
