package br.com.BRISARO.programadorLinhaMonitorada.view.Active20Ultra;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive20Ultra;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.io.IOException;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Scrollable panel of zone rows, each row a JPanel inside jPnlZonas holding the zone's check boxes
 * and fields; check box clicks are routed to the salvar handlers by the check box's component
 * name.
 */
public class PanelZonasActive20Ultra extends javax.swing.JPanel {

	int zoneIndex;
	ControleCentralActive20Ultra controller;
	/**
	 * Equals the number of zonePanel, zoneComboBox and zoneTextField fields declared below.
	 */
	static final int MAX_ZONES_PER_ROW = 22;

	public PanelZonasActive20Ultra(ControleCentralActive20Ultra controller, int zoneIndex) throws IOException, InterruptedException {

		// initComponents must run first because addCheckBoxListeners reads the children of
		// jPnlZonas, which are only there after it.
		initComponents();
		addCheckBoxListeners();

		// controller is assigned after the listeners are attached; the listeners only run when a
		// check box fires an action.
		this.controller = controller;
		this.zoneIndex = zoneIndex;

		// Incremento de rolagem e cor de fundo do viewport
		zoneScrollPane.getVerticalScrollBar().setUnitIncrement(30);
		zoneScrollPane.getViewport().setBackground(new Color(255, 250, 250));

	}

	/**
	 * Vincula os listeners aos JCheckBoxes pelo nome de cada um.
	 */
	private void addCheckBoxListeners() {
		// Only two levels are searched: direct JPanel children of jPnlZonas, then their direct
		// JCheckBox children. A check box placed straight in jPnlZonas, or nested one panel
		// deeper, gets no listener.
		for (java.awt.Component comp : jPnlZonas.getComponents()) {
			if (comp instanceof javax.swing.JPanel) {
				for (java.awt.Component child : ((javax.swing.JPanel) comp).getComponents()) {
					if (child instanceof javax.swing.JCheckBox) {
						javax.swing.JCheckBox chk = (javax.swing.JCheckBox) child;
						// Every check box at this level needs a name set, since a switch on a null
						// String throws NullPointerException. Names are matched exactly and are
						// case-sensitive.
						switch (chk.getName()) {
						// Each matching check box gets its own listener, so several rows sharing a
						// name all call the same salvar method. Running this method again would
						// add a second listener to each box and call the handler twice per click.
						case "particaoA" -> chk.addActionListener(new java.awt.event.ActionListener() {
							@Override
							public void actionPerformed(java.awt.event.ActionEvent evt) {
								salvarParticaoA(evt);
							}
						});
						case "particaoB" -> chk.addActionListener(new java.awt.event.ActionListener() {
							@Override
							public void actionPerformed(java.awt.event.ActionEvent evt) {
								salvarParticaoB(evt);
							}
						});
						case "stay" -> chk.addActionListener(new java.awt.event.ActionListener() {
							@Override
							public void actionPerformed(java.awt.event.ActionEvent evt) {
								salvarStay(evt);
							}
						});
						case "inteligente" -> chk.addActionListener(new java.awt.event.ActionListener() {
							@Override
							public void actionPerformed(java.awt.event.ActionEvent evt) {
								salvarInteligente(evt);
							}
						});
						case "silenciosa" -> chk.addActionListener(new java.awt.event.ActionListener() {
							@Override
							public void actionPerformed(java.awt.event.ActionEvent evt) {
								salvarSilenciosa(evt);
							}
						});
						case "autoAnulavel" -> chk.addActionListener(new java.awt.event.ActionListener() {
							@Override
							public void actionPerformed(java.awt.event.ActionEvent evt) {
								salvarAutoAnulavel(evt);
							}
						});
						case "permiteInibir" -> chk.addActionListener(new java.awt.event.ActionListener() {
							@Override
							public void actionPerformed(java.awt.event.ActionEvent evt) {
								salvarPermiteInibir(evt);
							}
						});
						case "sireneIntermitente" -> chk.addActionListener(new java.awt.event.ActionListener() {
							@Override
							public void actionPerformed(java.awt.event.ActionEvent evt) {
								salvarSireneIntermitente(evt);
							}
						});
						case "chime" -> chk.addActionListener(new java.awt.event.ActionListener() {
							@Override
							public void actionPerformed(java.awt.event.ActionEvent evt) {
								salvarChime(evt);
							}
						});
						// Check boxes with any other name are left without a listener on purpose,
						// so adding a box with a new name does nothing until a case is added here.
						default -> {
						}
						}
					}
				}
			}
		}
	}

	/**
	 * Sizes jPnlZonas so that the scroll pane reaches exactly to the bottom of the lowest visible
	 * zone row. Hidden rows are skipped, so hiding rows shrinks the scrollable area. Call it after
	 * changing row visibility.
	 */
	public void ajustarScroll() {
		int alturaComponenteAtual = 0;
		int maiorY = 0;

		Component[] components = jPnlZonas.getComponents();
		for (int indice = 0; indice < components.length; indice++) {
			// Only JPanel children count. A row wins only with a strictly greater y, so a row at y
			// 0 is never picked. If no visible row sits below y 0, the preferred height stays 0.
			if (components[indice] instanceof JPanel && maiorY < components[indice].getY()
					&& components[indice].isVisible()) {
				maiorY = components[indice].getY();
				// This is the height of the row with the largest y, not of the tallest row. The
				// bottom edge is worked out from that one row.
				alturaComponenteAtual = components[indice].getSize().height;
			}
		}

		// Width stays fixed at 843 and only the height follows the rows. For example, the lowest
		// visible row at y 400 with height 35 gives a preferred size of 843 by 435.
		jPnlZonas.setPreferredSize(new Dimension(843, (maiorY + alturaComponenteAtual)));
		// revalidate is needed so the enclosing scroll pane lays out again and picks up the new
		// preferred size. Without it the scroll bar keeps the old range.
		jPnlZonas.revalidate();
	}

	// Variables declaration - do not modify
	private JCheckBox zoneCheckBox1;
	private JCheckBox zoneCheckBox2;
	private JCheckBox zoneCheckBox3;
	private JCheckBox zoneCheckBox4;
	private JCheckBox zoneCheckBox5;
	private JCheckBox zoneCheckBox6;
	private JCheckBox zoneCheckBox7;
	private JCheckBox zoneCheckBox8;
	private JCheckBox zoneCheckBox9;
	private JCheckBox zoneCheckBox10;
	private JCheckBox zoneCheckBox11;
	private JCheckBox zoneCheckBox12;
	private JCheckBox zoneCheckBox13;
	private JCheckBox zoneCheckBox14;
	private JCheckBox zoneCheckBox15;
	private JCheckBox zoneCheckBox16;
	private JCheckBox zoneCheckBox17;
	private JCheckBox zoneCheckBox18;
	private JCheckBox zoneCheckBox19;
	private JCheckBox zoneCheckBox20;
	private JCheckBox zoneCheckBox21;
	private JCheckBox zoneCheckBox22;
	private JCheckBox zoneCheckBox23;
	private JCheckBox zoneCheckBox24;
	private JCheckBox zoneCheckBox25;
	private JCheckBox zoneCheckBox26;
	private JCheckBox zoneCheckBox27;
	private JCheckBox zoneCheckBox28;
	private JCheckBox zoneCheckBox29;
	private JCheckBox zoneCheckBox30;
	private JCheckBox zoneCheckBox31;
	private JCheckBox zoneCheckBox32;
	private JCheckBox zoneCheckBox33;
	private JCheckBox zoneCheckBox34;
	private JCheckBox zoneCheckBox35;
	private JCheckBox zoneCheckBox36;
	private JCheckBox zoneCheckBox37;
	private JCheckBox zoneCheckBox38;
	private JCheckBox zoneCheckBox39;
	private JCheckBox zoneCheckBox40;
	private JCheckBox zoneCheckBox41;
	private JCheckBox zoneCheckBox42;
	private JCheckBox zoneCheckBox43;
	private JCheckBox zoneCheckBox44;
	private JCheckBox zoneCheckBox45;
	private JCheckBox zoneCheckBox46;
	private JCheckBox zoneCheckBox47;
	private JCheckBox zoneCheckBox48;
	private JCheckBox zoneCheckBox49;
	private JCheckBox zoneCheckBox50;
	private JCheckBox zoneCheckBox51;
	private JCheckBox zoneCheckBox52;
	private JCheckBox zoneCheckBox53;
	private JCheckBox zoneCheckBox54;
	private JCheckBox zoneCheckBox55;
	private JCheckBox zoneCheckBox56;
	private JCheckBox zoneCheckBox57;
	private JCheckBox zoneCheckBox58;
	private JCheckBox zoneCheckBox59;
	private JCheckBox zoneCheckBox60;
	private JCheckBox zoneCheckBox61;
	private JCheckBox zoneCheckBox62;
	private JCheckBox zoneCheckBox63;
	private JCheckBox zoneCheckBox64;
	private JCheckBox zoneCheckBox65;
	private JCheckBox zoneCheckBox66;
	private JCheckBox zoneCheckBox67;
	private JCheckBox zoneCheckBox68;
	private JCheckBox zoneCheckBox69;
	private JCheckBox zoneCheckBox70;
	private JCheckBox zoneCheckBox71;
	private JCheckBox zoneCheckBox72;
	private JCheckBox zoneCheckBox73;
	private JCheckBox zoneCheckBox74;
	private JCheckBox zoneCheckBox75;
	private JCheckBox zoneCheckBox76;
	private JCheckBox zoneCheckBox77;
	private JCheckBox zoneCheckBox78;
	private JCheckBox zoneCheckBox79;
	private JCheckBox zoneCheckBox80;
	private JCheckBox zoneCheckBox81;
	private JCheckBox zoneCheckBox82;
	private JCheckBox zoneCheckBox83;
	private JCheckBox zoneCheckBox84;
	private JCheckBox zoneCheckBox85;
	private JCheckBox zoneCheckBox86;
	private JCheckBox zoneCheckBox87;
	private JCheckBox zoneCheckBox88;
	private JCheckBox zoneCheckBox89;
	private JCheckBox zoneCheckBox90;
	private JCheckBox zoneCheckBox91;
	private JCheckBox zoneCheckBox92;
	private JCheckBox zoneCheckBox93;
	private JCheckBox zoneCheckBox94;
	private JCheckBox zoneCheckBox95;
	private JCheckBox zoneCheckBox96;
	private JCheckBox zoneCheckBox97;
	private JCheckBox zoneCheckBox98;
	private JCheckBox zoneCheckBox99;
	private JCheckBox zoneCheckBox100;
	private JCheckBox zoneCheckBox101;
	private JCheckBox zoneCheckBox102;
	private JCheckBox zoneCheckBox103;
	private JCheckBox zoneCheckBox104;
	private JCheckBox zoneCheckBox105;
	private JCheckBox zoneCheckBox106;
	private JCheckBox zoneCheckBox107;
	private JCheckBox zoneCheckBox108;
	private JCheckBox zoneCheckBox109;
	private JCheckBox zoneCheckBox110;
	private JCheckBox zoneCheckBox111;
	private JCheckBox zoneCheckBox112;
	private JCheckBox zoneCheckBox113;
	private JCheckBox zoneCheckBox114;
	private JCheckBox zoneCheckBox115;
	private JCheckBox zoneCheckBox116;
	private JCheckBox zoneCheckBox117;
	private JCheckBox zoneCheckBox118;
	private JCheckBox zoneCheckBox119;
	private JCheckBox zoneCheckBox120;
	private JCheckBox zoneCheckBox121;
	private JCheckBox zoneCheckBox122;
	private JCheckBox zoneCheckBox123;
	private JCheckBox zoneCheckBox124;
	private JCheckBox zoneCheckBox125;
	private JCheckBox zoneCheckBox126;
	private JCheckBox zoneCheckBox127;
	private JCheckBox zoneCheckBox128;
	private JCheckBox zoneCheckBox129;
	private JCheckBox zoneCheckBox130;
	private JCheckBox zoneCheckBox131;
	private JCheckBox zoneCheckBox132;
	private JCheckBox zoneCheckBox133;
	private JCheckBox zoneCheckBox134;
	private JCheckBox zoneCheckBox135;
	private JCheckBox zoneCheckBox136;
	private JCheckBox zoneCheckBox137;
	private JCheckBox zoneCheckBox138;
	private JCheckBox zoneCheckBox139;
	private JCheckBox zoneCheckBox140;
	private JCheckBox zoneCheckBox141;
	private JCheckBox zoneCheckBox142;
	private JCheckBox zoneCheckBox143;
	private JCheckBox zoneCheckBox144;
	private JCheckBox zoneCheckBox145;
	private JCheckBox zoneCheckBox146;
	private JCheckBox zoneCheckBox147;
	private JCheckBox zoneCheckBox148;
	private JCheckBox zoneCheckBox149;
	private JCheckBox zoneCheckBox150;
	private JCheckBox zoneCheckBox151;
	private JCheckBox zoneCheckBox152;
	private JCheckBox zoneCheckBox153;
	private JCheckBox zoneCheckBox154;
	private JCheckBox zoneCheckBox155;
	private JCheckBox zoneCheckBox156;
	private JCheckBox zoneCheckBox157;
	private JCheckBox zoneCheckBox158;
	private JCheckBox zoneCheckBox159;
	private JCheckBox zoneCheckBox160;
	private JCheckBox zoneCheckBox161;
	private JCheckBox zoneCheckBox162;
	private JCheckBox zoneCheckBox163;
	private JCheckBox zoneCheckBox164;
	private JCheckBox zoneCheckBox165;
	private JCheckBox zoneCheckBox166;
	private JCheckBox zoneCheckBox167;
	private JCheckBox zoneCheckBox168;
	private JCheckBox zoneCheckBox169;
	private JCheckBox zoneCheckBox170;
	private JCheckBox zoneCheckBox171;
	private JCheckBox zoneCheckBox172;
	private JCheckBox zoneCheckBox173;
	private JCheckBox zoneCheckBox174;
	private JCheckBox zoneCheckBox175;
	private JCheckBox zoneCheckBox176;
	private JCheckBox zoneCheckBox177;
	private JCheckBox zoneCheckBox178;
	private JCheckBox zoneCheckBox179;
	private JCheckBox zoneCheckBox180;
	private JCheckBox zoneCheckBox181;
	private JCheckBox zoneCheckBox182;
	private JCheckBox zoneCheckBox183;
	private JCheckBox zoneCheckBox184;
	private JCheckBox zoneCheckBox185;
	private JCheckBox zoneCheckBox186;
	private JCheckBox zoneCheckBox187;
	private JCheckBox zoneCheckBox188;
	private JCheckBox zoneCheckBox189;
	private JCheckBox zoneCheckBox190;
	private JCheckBox zoneCheckBox191;
	private JCheckBox zoneCheckBox192;
	private JCheckBox zoneCheckBox193;
	private JCheckBox zoneCheckBox194;
	private JCheckBox zoneCheckBox195;
	private JCheckBox zoneCheckBox196;
	private JCheckBox zoneCheckBox197;
	private JCheckBox zoneCheckBox198;
	private JComboBox zoneComboBox1;
	private JComboBox zoneComboBox2;
	private JComboBox zoneComboBox3;
	private JComboBox zoneComboBox4;
	private JComboBox zoneComboBox5;
	private JComboBox zoneComboBox6;
	private JComboBox zoneComboBox7;
	private JComboBox zoneComboBox8;
	private JComboBox zoneComboBox9;
	private JComboBox zoneComboBox10;
	private JComboBox zoneComboBox11;
	private JComboBox zoneComboBox12;
	private JComboBox zoneComboBox13;
	private JComboBox zoneComboBox14;
	private JComboBox zoneComboBox15;
	private JComboBox zoneComboBox16;
	private JComboBox zoneComboBox17;
	private JComboBox zoneComboBox18;
	private JComboBox zoneComboBox19;
	private JComboBox zoneComboBox20;
	private JComboBox zoneComboBox21;
	private JComboBox zoneComboBox22;
	private JLabel zoneLabel1;
	private JLabel zoneLabel2;
	private JLabel zoneLabel3;
	private JLabel zoneLabel4;
	private JLabel zoneLabel5;
	private JLabel zoneLabel6;
	private JLabel zoneLabel7;
	private JLabel zoneLabel8;
	private JLabel zoneLabel9;
	private JLabel zoneLabel10;
	private JLabel zoneLabel11;
	private JLabel zoneLabel12;
	private JLabel zoneLabel13;
	private JLabel zoneLabel14;
	private JLabel zoneLabel15;
	private JLabel zoneLabel16;
	private JLabel zoneLabel17;
	private JLabel zoneLabel18;
	private JLabel zoneLabel19;
	private JLabel zoneLabel20;
	private JLabel zoneLabel21;
	private JLabel zoneLabel22;
	private JLabel zoneLabel23;
	private JLabel zoneLabel24;
	private JLabel zoneLabel25;
	private JLabel zoneLabel26;
	private JLabel zoneLabel27;
	private JLabel zoneLabel28;
	private JLabel zoneLabel29;
	private JLabel zoneLabel30;
	private JLabel zoneLabel31;
	private JLabel zoneLabel32;
	private JLabel zoneLabel33;
	private JLabel zoneLabel34;
	private JLabel zoneLabel35;
	private JLabel zoneLabel36;
	private JLabel zoneLabel37;
	private JLabel zoneLabel38;
	private JLabel zoneLabel39;
	private JLabel zoneLabel40;
	private JLabel zoneLabel41;
	private JLabel zoneLabel42;
	private JLabel zoneLabel43;
	private JLabel zoneLabel44;
	private JPanel zonePanel1;
	private JPanel zonePanel2;
	private JPanel zonePanel3;
	private JPanel zonePanel4;
	private JPanel zonePanel5;
	private JPanel zonePanel6;
	private JPanel zonePanel7;
	private JPanel zonePanel8;
	private JPanel zonePanel9;
	private JPanel zonePanel10;
	private JPanel zonePanel11;
	private JPanel zonePanel12;
	private JPanel zonePanel13;
	private JPanel zonePanel14;
	private JPanel zonePanel15;
	private JPanel zonePanel16;
	private JPanel zonePanel17;
	private JPanel zonePanel18;
	private JPanel zonePanel19;
	private JPanel zonePanel20;
	private JPanel zonePanel21;
	private JPanel zonePanel22;
	/**
	 * Public, so code outside this class can reach the row panels directly. Any row added there
	 * must follow the same panel, then check box nesting to get listeners.
	 */
	public JPanel jPnlZonas;
	private JScrollPane zoneScrollPane;
	private JTextField zoneTextField1;
	private JTextField zoneTextField2;
	private JTextField zoneTextField3;
	private JTextField zoneTextField4;
	private JTextField zoneTextField5;
	private JTextField zoneTextField6;
	private JTextField zoneTextField7;
	private JTextField zoneTextField8;
	private JTextField zoneTextField9;
	private JTextField zoneTextField10;
	private JTextField zoneTextField11;
	private JTextField zoneTextField12;
	private JTextField zoneTextField13;
	private JTextField zoneTextField14;
	private JTextField zoneTextField15;
	private JTextField zoneTextField16;
	private JTextField zoneTextField17;
	private JTextField zoneTextField18;
	private JTextField zoneTextField19;
	private JTextField zoneTextField20;
	private JTextField zoneTextField21;
	private JTextField zoneTextField22;
	// End of variables declaration

}
