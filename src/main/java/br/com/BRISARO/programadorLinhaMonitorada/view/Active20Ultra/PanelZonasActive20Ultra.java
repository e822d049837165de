/*
 * Builds a scrollable Swing tab of 22 zone panels, each holding a name field, an eight-item type
 * combo and nine named check boxes, and keeps them in step with a zone memory service. The
 * constructor creates the widgets and then wires every check box by its component name.
 * carregaDadosNaAbaZonas shows panels 13 to 20, resizes the scrolled area, names each panel after
 * its position and fills the visible ones from the service. Each edit handler reads the zone
 * number back from its parent panel's name and writes the new value through protected get and set
 * hooks that call the service.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active20Ultra;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;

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
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.LayoutStyle;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeDadosTextField;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import java.util.EventObject;

/**
 * The panel's own layout holds only zoneScrollPane. Every zone panel is a direct child of
 * jPnlZonas, the scroll pane's view. The code that numbers, measures, loads and wires the zones
 * relies on that two-level structure: zone panels directly inside jPnlZonas, and widgets directly
 * inside each zone panel.
 */
public class PanelZonasActive20Ultra extends javax.swing.JPanel {

	int zoneIndex;
	IControleCentral controller;
	static final int MAX_ZONES_PER_ROW = 22;

	/**
	 * The order of steps matters. initComponents must run first, because addCheckBoxListeners
	 * walks the panels that method adds to jPnlZonas. Run the other way round, it would find an
	 * empty container and attach no saving listener at all. The controller and index are stored
	 * only after the widgets exist. IOException and InterruptedException are in the signature, so
	 * every caller has to catch or declare them.
	 */
	public PanelZonasActive20Ultra(IControleCentral controller, int zoneIndex) throws IOException, InterruptedException {

		initComponents();
		// This adds one saving listener to each of the 198 named check boxes (22 zones times
		// nine). It has to follow initComponents and must run only once, since a second call would
		// attach a second listener to every box and each click would then save twice.
		addCheckBoxListeners();

		this.controller = controller;
		this.zoneIndex = zoneIndex;

		// Incremento de rolagem e cor de fundo do viewport
		zoneScrollPane.getVerticalScrollBar().setUnitIncrement(30);
		// The viewport paints its own background wherever jPnlZonas does not cover it, for example
		// when the viewport is wider than the view. It gets the same 255, 250, 250 color so no
		// seam shows between the view and the empty area.
		zoneScrollPane.getViewport().setBackground(new Color(255, 250, 250));

	}

	/**
	 * Vincula os listeners aos JCheckBoxes pelo nome de cada um.
	 */
	private void addCheckBoxListeners() {
		// Only two levels are searched: zone panels that are direct children of jPnlZonas, and
		// check boxes that are direct children of those panels. A check box nested in a further
		// container, or added after construction, gets no handler and its clicks are not saved.
		for (java.awt.Component comp : jPnlZonas.getComponents()) {
			if (comp instanceof javax.swing.JPanel) {
				for (java.awt.Component child : ((javax.swing.JPanel) comp).getComponents()) {
					if (child instanceof javax.swing.JCheckBox) {
						javax.swing.JCheckBox chk = (javax.swing.JCheckBox) child;
						// Dispatch is by component name, not by field. The nine names set in
						// initComponents (particaoA, particaoB, stay, inteligente, silenciosa,
						// autoAnulavel, permiteInibir, sireneIntermitente, chime) must match these
						// cases exactly, or the box falls to the default and saves nothing. A
						// string switch throws NullPointerException on a null name, so every check
						// box placed in a zone panel needs a name.
						switch (chk.getName()) {
						// One anonymous listener class per attribute serves all 22 zones, because
						// the handler finds the zone at click time from the parent panel's name
						// instead of capturing it here. For example, a click on zone1PartitionA
						// calls salvarParticaoA, which reads the name "1" from zonePanel1 once
						// numerarZonas has run.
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
						// Names outside the nine cases get no listener. In the panels built by
						// initComponents every check box carries one of the nine names, so this
						// branch is not reached for them.
						default -> {
						}
						}
					}
				}
			}
		}
	}

	/**
	 * Recomputes the preferred height of jPnlZonas from where the layout actually placed the zone
	 * panels, that is, from the bottom edge of the lowest visible panel. The scroll range then
	 * ends at the last visible zone even when some panels are hidden. Positions come from the last
	 * completed layout pass, so a call made before jPnlZonas has ever been laid out sees every
	 * child at y 0 and sets a height of 0.
	 */
	public void ajustarScroll() {
		int alturaComponenteAtual = 0;
		int maiorY = 0;

		Component[] components = jPnlZonas.getComponents();
		for (int indice = 0; indice < components.length; indice++) {
			// The strict less-than keeps the first panel found in the lowest row. All zone panels
			// prefer a height of 215, so which panel of that row wins does not change the result.
			// Hidden panels are skipped because FlowLayout does not move invisible components, and
			// their old coordinates would otherwise count.
			if (components[indice] instanceof JPanel && maiorY < components[indice].getY()
					&& components[indice].isVisible()) {
				maiorY = components[indice].getY();
				alturaComponenteAtual = components[indice].getSize().height;
			}
		}

		// Worked example: visible panels at y 5, 225 and 445, each 215 tall, leave maiorY at 445
		// and alturaComponenteAtual at 215, so the preferred size becomes 843 by 660. Unlike the
		// formula in initComponents, no bottom gap is added. The width stays 843, the same value
		// used for jPnlZonas and for the whole tab.
		jPnlZonas.setPreferredSize(new Dimension(843, (maiorY + alturaComponenteAtual)));
		// revalidate marks jPnlZonas invalid and queues a layout from its validate root, the
		// scroll pane. The viewport then rereads the new preferred size, and the vertical scroll
		// bar's range follows it on the next layout pass rather than immediately.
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
	/**
	 * The combo fields are touched only in initComponents. At run time carregarZona finds each
	 * combo among its panel's components, and salvarTipoZona gets it as the event source.
	 */
	private JComboBox zoneComboBox1;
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
	private JComboBox zoneComboBox2;
	private JComboBox zoneComboBox20;
	private JComboBox zoneComboBox21;
	private JComboBox zoneComboBox22;
	private JComboBox zoneComboBox3;
	private JComboBox zoneComboBox4;
	private JComboBox zoneComboBox5;
	private JComboBox zoneComboBox6;
	private JComboBox zoneComboBox7;
	private JComboBox zoneComboBox8;
	private JComboBox zoneComboBox9;
	private JLabel zoneLabel1;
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
	private JLabel zoneLabel2;
	private JLabel zoneLabel20;
	private JLabel zoneLabel21;
	private JLabel zoneLabel22;
	private JLabel zoneLabel3;
	private JLabel zoneLabel4;
	private JLabel zoneLabel5;
	private JLabel zoneLabel6;
	private JLabel zoneLabel7;
	private JLabel zoneLabel8;
	private JLabel zoneLabel9;
	private JLabel zoneLabel23;
	private JLabel zoneLabel41;
	private JLabel zoneLabel32;
	private JLabel zoneLabel33;
	private JLabel zoneLabel34;
	private JLabel zoneLabel35;
	private JLabel zoneLabel36;
	private JLabel zoneLabel37;
	private JLabel zoneLabel38;
	private JLabel zoneLabel39;
	private JLabel zoneLabel40;
	private JLabel zoneLabel24;
	private JLabel zoneLabel42;
	private JLabel zoneLabel43;
	private JLabel zoneLabel44;
	private JLabel zoneLabel25;
	private JLabel zoneLabel26;
	private JLabel zoneLabel27;
	private JLabel zoneLabel28;
	private JLabel zoneLabel29;
	private JLabel zoneLabel30;
	private JLabel zoneLabel31;
	/**
	 * zonePanel1 is the only zone panel with a componentShown listener. That listener reruns
	 * ajustarScroll when the panel changes from hidden to shown.
	 */
	private JPanel zonePanel1;
	private JPanel zonePanel10;
	private JPanel zonePanel11;
	private JPanel zonePanel12;
	private JPanel painelZona1;
	private JPanel painelZona2;
	private JPanel painelZona3;
	private JPanel painelZona4;
	private JPanel painelZona5;
	private JPanel painelZona6;
	private JPanel painelZona7;
	private JPanel zonePanel2;
	private JPanel painelZona8;
	private JPanel zonePanel21;
	private JPanel zonePanel22;
	private JPanel zonePanel3;
	private JPanel zonePanel4;
	private JPanel zonePanel5;
	private JPanel zonePanel6;
	private JPanel zonePanel7;
	private JPanel zonePanel8;
	private JPanel zonePanel9;
	/**
	 * Public, so code outside this class can reach the container of zone panels directly.
	 * ajustarScroll, numerarZonas and addCheckBoxListeners all treat every direct JPanel child as
	 * a zone panel. Any other JPanel added here would therefore be numbered, measured and loaded
	 * like a zone, and would shift the numbers of the panels after it.
	 */
	public JPanel jPnlZonas;
	/**
	 * The scroll pane is the only component laid out directly on this panel. Its view is
	 * jPnlZonas, and its vertical scroll step is set to 30 pixels in the constructor.
	 */
	private JScrollPane zoneScrollPane;
	/**
	 * zoneTextField1 is also the forward focus target set on the Chime boxes of zones 20, 21 and
	 * 22, so Tab from any of them lands in the first zone's name field.
	 */
	private JTextField zoneTextField1;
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
	private JTextField zoneTextField2;
	private JTextField zoneTextField20;
	private JTextField zoneTextField21;
	private JTextField zoneTextField22;
	private JTextField zoneTextField3;
	private JTextField zoneTextField4;
	private JTextField zoneTextField5;
	private JTextField zoneTextField6;
	private JTextField zoneTextField7;
	private JTextField zoneTextField8;
	private JTextField zoneTextField9;
	// End of variables declaration



    static final int ZONE_COUNT = 22;
    /**
     * The nine check box fields of each zone are grouped here by attribute rather than by zone.
     * What a box saves is decided by its setName value in initComponents, not by its field name.
     * When a zone block is copied, the name string must therefore change together with the visible
     * text.
     */
    private JCheckBox zone1AutoCancelable;
    private JCheckBox zone10AutoCancelable;
    private JCheckBox zone11AutoCancelable;
    private JCheckBox zone12AutoCancelable;
    private JCheckBox zone13AutoCancelable;
    private JCheckBox zone14AutoCancelable;
    private JCheckBox zone15AutoCancelable;
    private JCheckBox zone16AutoCancelable;
    private JCheckBox zone17AutoCancelable;
    private JCheckBox zone18AutoCancelable;
    private JCheckBox zone19AutoCancelable;
    private JCheckBox zone2AutoCancelable;
    private JCheckBox zone20AutoCancelable;
    private JCheckBox zone21AutoCancelable;
    private JCheckBox zone22AutoCancelable;
    private JCheckBox zone3AutoCancelable;
    private JCheckBox zone4AutoCancelable;
    private JCheckBox zone5AutoCancelable;
    private JCheckBox zone6AutoCancelable;
    private JCheckBox zone7AutoCancelable;
    private JCheckBox zone8AutoCancelable;
    private JCheckBox zone9AutoCancelable;
    private JCheckBox zone1Chime;
    private JCheckBox zone10Chime;
    private JCheckBox zone11Chime;
    private JCheckBox zone12Chime;
    private JCheckBox zone13Chime;
    private JCheckBox zone14Chime;
    private JCheckBox zone15Chime;
    private JCheckBox zone16Chime;
    private JCheckBox zone17Chime;
    private JCheckBox zone18Chime;
    private JCheckBox zone19Chime;
    private JCheckBox zone2Chime;
    private JCheckBox zone20Chime;
    private JCheckBox zone21Chime;
    private JCheckBox zone22Chime;
    private JCheckBox zone3Chime;
    private JCheckBox zone4Chime;
    private JCheckBox zone5Chime;
    private JCheckBox zone6Chime;
    private JCheckBox zone7Chime;
    private JCheckBox zone8Chime;
    private JCheckBox zone9Chime;
    private JCheckBox zone1Smart;
    private JCheckBox zone10Smart;
    private JCheckBox zone11Smart;
    private JCheckBox zone12Smart;
    private JCheckBox zone13Smart;
    private JCheckBox zone14Smart;
    private JCheckBox zone15Smart;
    private JCheckBox zone16Smart;
    private JCheckBox zone17Smart;
    private JCheckBox zone18Smart;
    private JCheckBox zone19Smart;
    private JCheckBox zone2Smart;
    private JCheckBox zone20Smart;
    private JCheckBox zone21Smart;
    private JCheckBox zone22Smart;
    private JCheckBox zone3Smart;
    private JCheckBox zone4Smart;
    private JCheckBox zone5Smart;
    private JCheckBox zone6Smart;
    private JCheckBox zone7Smart;
    private JCheckBox zone8Smart;
    private JCheckBox zone9Smart;
    private JCheckBox zone1PartitionA;
    private JCheckBox zone10PartitionA;
    private JCheckBox zone11PartitionA;
    private JCheckBox zone12PartitionA;
    private JCheckBox zone13PartitionA;
    private JCheckBox zone14PartitionA;
    private JCheckBox zone15PartitionA;
    private JCheckBox zone16PartitionA;
    private JCheckBox zone17PartitionA;
    private JCheckBox zone18PartitionA;
    private JCheckBox zone19PartitionA;
    private JCheckBox zone2PartitionA;
    private JCheckBox zone20PartitionA;
    private JCheckBox zone21PartitionA;
    private JCheckBox zone22PartitionA;
    private JCheckBox zone3PartitionA;
    private JCheckBox zone4PartitionA;
    private JCheckBox zone5PartitionA;
    private JCheckBox zone6PartitionA;
    private JCheckBox zone7PartitionA;
    private JCheckBox zone8PartitionA;
    private JCheckBox zone9PartitionA;
    private JCheckBox zone1PartitionB;
    private JCheckBox zone10PartitionB;
    private JCheckBox zone11PartitionB;
    private JCheckBox zone12PartitionB;
    private JCheckBox zone13PartitionB;
    private JCheckBox zone14PartitionB;
    private JCheckBox zone15PartitionB;
    private JCheckBox zone16PartitionB;
    private JCheckBox zone17PartitionB;
    private JCheckBox zone18PartitionB;
    private JCheckBox zone19PartitionB;
    private JCheckBox zone2PartitionB;
    private JCheckBox zone20PartitionB;
    private JCheckBox zone21PartitionB;
    private JCheckBox zone22PartitionB;
    private JCheckBox zone3PartitionB;
    private JCheckBox zone4PartitionB;
    private JCheckBox zone5PartitionB;
    private JCheckBox zone6PartitionB;
    private JCheckBox zone7PartitionB;
    private JCheckBox zone8PartitionB;
    private JCheckBox zone9PartitionB;
    private JCheckBox zone1AllowInhibit;
    private JCheckBox zone10AllowInhibit;
    private JCheckBox zone11AllowInhibit;
    private JCheckBox zone12AllowInhibit;
    private JCheckBox zone13AllowInhibit;
    private JCheckBox zone14AllowInhibit;
    private JCheckBox zone15AllowInhibit;
    private JCheckBox zone16AllowInhibit;
    private JCheckBox zone17AllowInhibit;
    private JCheckBox zone18AllowInhibit;
    private JCheckBox zone19AllowInhibit;
    private JCheckBox zone2AllowInhibit;
    private JCheckBox zone20AllowInhibit;
    private JCheckBox zone21AllowInhibit;
    private JCheckBox zone22AllowInhibit;
    private JCheckBox zone3AllowInhibit;
    private JCheckBox zone4AllowInhibit;
    private JCheckBox zone5AllowInhibit;
    private JCheckBox zone6AllowInhibit;
    private JCheckBox zone7AllowInhibit;
    private JCheckBox zone8AllowInhibit;
    private JCheckBox zone9AllowInhibit;
    private JCheckBox zone1Silent;
    private JCheckBox zone10Silent;
    private JCheckBox zone11Silent;
    private JCheckBox zone12Silent;
    private JCheckBox zone13Silent;
    private JCheckBox zone14Silent;
    private JCheckBox zone15Silent;
    private JCheckBox zone16Silent;
    private JCheckBox zone17Silent;
    private JCheckBox zone18Silent;
    private JCheckBox zone19Silent;
    private JCheckBox zone2Silent;
    private JCheckBox zone20Silent;
    private JCheckBox zone21Silent;
    private JCheckBox zone22Silent;
    private JCheckBox zone3Silent;
    private JCheckBox zone4Silent;
    private JCheckBox zone5Silent;
    private JCheckBox zone6Silent;
    private JCheckBox zone7Silent;
    private JCheckBox zone8Silent;
    private JCheckBox zone9Silent;
    private JCheckBox zone1IntermittentSiren;
    private JCheckBox zone10IntermittentSiren;
    private JCheckBox zone11IntermittentSiren;
    private JCheckBox zone12IntermittentSiren;
    private JCheckBox zone13IntermittentSiren;
    private JCheckBox zone14IntermittentSiren;
    private JCheckBox zone15IntermittentSiren;
    private JCheckBox zone16IntermittentSiren;
    private JCheckBox zone17IntermittentSiren;
    private JCheckBox zone18IntermittentSiren;
    private JCheckBox zone19IntermittentSiren;
    private JCheckBox zone2IntermittentSiren;
    private JCheckBox zone20IntermittentSiren;
    private JCheckBox zone3IntermittentSiren;
    private JCheckBox zone4IntermittentSiren;
    private JCheckBox zone5IntermittentSiren;
    private JCheckBox zone6IntermittentSiren;
    private JCheckBox zone7IntermittentSiren;
    private JCheckBox zone8IntermittentSiren;
    private JCheckBox zone9IntermittentSiren;
    private JCheckBox zone21IntermittentSiren;
    private JCheckBox zone22IntermittentSiren;
    private JCheckBox zone1Stay;
    private JCheckBox zone2Stay;
    private JCheckBox zone3Stay;
    private JCheckBox zone4Stay;
    private JCheckBox zone5Stay;
    private JCheckBox zone6Stay;
    private JCheckBox zone7Stay;
    private JCheckBox zone8Stay;
    private JCheckBox zone9Stay;
    private JCheckBox zone10Stay;
    private JCheckBox zone11Stay;
    private JCheckBox zone12Stay;
    private JCheckBox zone13Stay;
    private JCheckBox zone14Stay;
    private JCheckBox zone15Stay;
    private JCheckBox zone16Stay;
    private JCheckBox zone17Stay;
    private JCheckBox zone18Stay;
    private JCheckBox zone19Stay;
    private JCheckBox zone20Stay;
    private JCheckBox zone21Stay;
    private JCheckBox zone22Stay;

    /**
     * Creates every widget first. It then configures zones 1 to 22 in order, adding each panel to
     * jPnlZonas as soon as it is finished, and at the end installs jPnlZonas in the scroll pane
     * and the scroll pane in this panel. The order of the add calls fixes each panel's position
     * among jPnlZonas's children, and numerarZonas turns that position into the zone number.
     * Moving a block therefore moves its zone number and the memory slot its widgets read and
     * write.
     */
    private void initComponents() {

        // Construction comes before any configuration. The Chime boxes of zones 20 to 22 are
        // linked to zoneTextField1, and that field must already be non-null when they are
        // configured further down.
        zoneScrollPane = new JScrollPane();
        jPnlZonas = new JPanel();
        zonePanel1 = new JPanel();
        zoneLabel1 = new JLabel();
        zoneTextField1 = new JTextField();
        zoneLabel23 = new JLabel();
        zoneComboBox1 = new JComboBox<>();
        zone1Stay = new JCheckBox();
        zone1Smart = new JCheckBox();
        zone1Silent = new JCheckBox();
        zone1AutoCancelable = new JCheckBox();
        zone1AllowInhibit = new JCheckBox();
        zone1IntermittentSiren = new JCheckBox();
        zone1Chime = new JCheckBox();
        zone1PartitionA = new JCheckBox();
        zone1PartitionB = new JCheckBox();
        zonePanel2 = new JPanel();
        zoneLabel2 = new JLabel();
        zoneTextField2 = new JTextField();
        zoneLabel24 = new JLabel();
        zoneComboBox2 = new JComboBox<>();
        zone2Stay = new JCheckBox();
        zone2Smart = new JCheckBox();
        zone2Silent = new JCheckBox();
        zone2AutoCancelable = new JCheckBox();
        zone2AllowInhibit = new JCheckBox();
        zone2IntermittentSiren = new JCheckBox();
        zone2Chime = new JCheckBox();
        zone2PartitionB = new JCheckBox();
        zone2PartitionA = new JCheckBox();
        zonePanel3 = new JPanel();
        zoneLabel3 = new JLabel();
        zoneTextField3 = new JTextField();
        zoneLabel25 = new JLabel();
        zoneComboBox3 = new JComboBox<>();
        zone3Stay = new JCheckBox();
        zone3Smart = new JCheckBox();
        zone3Silent = new JCheckBox();
        zone3AutoCancelable = new JCheckBox();
        zone3AllowInhibit = new JCheckBox();
        zone3IntermittentSiren = new JCheckBox();
        zone3Chime = new JCheckBox();
        zone3PartitionB = new JCheckBox();
        zone3PartitionA = new JCheckBox();
        zonePanel4 = new JPanel();
        zoneLabel4 = new JLabel();
        zoneTextField4 = new JTextField();
        zoneLabel26 = new JLabel();
        zoneComboBox4 = new JComboBox<>();
        zone4Stay = new JCheckBox();
        zone4Smart = new JCheckBox();
        zone4Silent = new JCheckBox();
        zone4AutoCancelable = new JCheckBox();
        zone4AllowInhibit = new JCheckBox();
        zone4IntermittentSiren = new JCheckBox();
        zone4Chime = new JCheckBox();
        zone4PartitionB = new JCheckBox();
        zone4PartitionA = new JCheckBox();
        zonePanel5 = new JPanel();
        zoneLabel5 = new JLabel();
        zoneTextField5 = new JTextField();
        zoneLabel27 = new JLabel();
        zoneComboBox5 = new JComboBox<>();
        zone5Stay = new JCheckBox();
        zone5Smart = new JCheckBox();
        zone5Silent = new JCheckBox();
        zone5AutoCancelable = new JCheckBox();
        zone5AllowInhibit = new JCheckBox();
        zone5IntermittentSiren = new JCheckBox();
        zone5Chime = new JCheckBox();
        zone5PartitionB = new JCheckBox();
        zone5PartitionA = new JCheckBox();
        zonePanel6 = new JPanel();
        zoneLabel6 = new JLabel();
        zoneTextField6 = new JTextField();
        zoneLabel28 = new JLabel();
        zoneComboBox6 = new JComboBox<>();
        zone6Stay = new JCheckBox();
        zone6Smart = new JCheckBox();
        zone6Silent = new JCheckBox();
        zone6AutoCancelable = new JCheckBox();
        zone6AllowInhibit = new JCheckBox();
        zone6IntermittentSiren = new JCheckBox();
        zone6Chime = new JCheckBox();
        zone6PartitionB = new JCheckBox();
        zone6PartitionA = new JCheckBox();
        zonePanel7 = new JPanel();
        zoneLabel7 = new JLabel();
        zoneTextField7 = new JTextField();
        zoneLabel29 = new JLabel();
        zoneComboBox7 = new JComboBox<>();
        zone7Stay = new JCheckBox();
        zone7Smart = new JCheckBox();
        zone7Silent = new JCheckBox();
        zone7AutoCancelable = new JCheckBox();
        zone7AllowInhibit = new JCheckBox();
        zone7IntermittentSiren = new JCheckBox();
        zone7Chime = new JCheckBox();
        zone7PartitionB = new JCheckBox();
        zone7PartitionA = new JCheckBox();
        zonePanel8 = new JPanel();
        zoneLabel8 = new JLabel();
        zoneTextField8 = new JTextField();
        zoneLabel30 = new JLabel();
        zoneComboBox8 = new JComboBox<>();
        zone8Stay = new JCheckBox();
        zone8Smart = new JCheckBox();
        zone8Silent = new JCheckBox();
        zone8AutoCancelable = new JCheckBox();
        zone8AllowInhibit = new JCheckBox();
        zone8IntermittentSiren = new JCheckBox();
        zone8Chime = new JCheckBox();
        zone8PartitionB = new JCheckBox();
        zone8PartitionA = new JCheckBox();
        zonePanel9 = new JPanel();
        zoneLabel9 = new JLabel();
        zoneTextField9 = new JTextField();
        zoneLabel31 = new JLabel();
        zoneComboBox9 = new JComboBox<>();
        zone9Stay = new JCheckBox();
        zone9Smart = new JCheckBox();
        zone9Silent = new JCheckBox();
        zone9AutoCancelable = new JCheckBox();
        zone9AllowInhibit = new JCheckBox();
        zone9IntermittentSiren = new JCheckBox();
        zone9Chime = new JCheckBox();
        zone9PartitionB = new JCheckBox();
        zone9PartitionA = new JCheckBox();
        zonePanel10 = new JPanel();
        zoneLabel10 = new JLabel();
        zoneTextField10 = new JTextField();
        zoneLabel32 = new JLabel();
        zoneComboBox10 = new JComboBox<>();
        zone10Stay = new JCheckBox();
        zone10Smart = new JCheckBox();
        zone10Silent = new JCheckBox();
        zone10AutoCancelable = new JCheckBox();
        zone10AllowInhibit = new JCheckBox();
        zone10IntermittentSiren = new JCheckBox();
        zone10Chime = new JCheckBox();
        zone10PartitionB = new JCheckBox();
        zone10PartitionA = new JCheckBox();
        zonePanel11 = new JPanel();
        zoneLabel11 = new JLabel();
        zoneTextField11 = new JTextField();
        zoneLabel33 = new JLabel();
        zoneComboBox11 = new JComboBox<>();
        zone11Stay = new JCheckBox();
        zone11Smart = new JCheckBox();
        zone11Silent = new JCheckBox();
        zone11AutoCancelable = new JCheckBox();
        zone11AllowInhibit = new JCheckBox();
        zone11IntermittentSiren = new JCheckBox();
        zone11Chime = new JCheckBox();
        zone11PartitionB = new JCheckBox();
        zone11PartitionA = new JCheckBox();
        zonePanel12 = new JPanel();
        zoneLabel12 = new JLabel();
        zoneTextField12 = new JTextField();
        zoneLabel34 = new JLabel();
        zoneComboBox12 = new JComboBox<>();
        zone12Stay = new JCheckBox();
        zone12Smart = new JCheckBox();
        zone12Silent = new JCheckBox();
        zone12AutoCancelable = new JCheckBox();
        zone12AllowInhibit = new JCheckBox();
        zone12IntermittentSiren = new JCheckBox();
        zone12Chime = new JCheckBox();
        zone12PartitionB = new JCheckBox();
        zone12PartitionA = new JCheckBox();
        zonePanel13 = new JPanel();
        zoneLabel13 = new JLabel();
        zoneTextField13 = new JTextField();
        zoneLabel35 = new JLabel();
        zoneComboBox13 = new JComboBox<>();
        zone13Stay = new JCheckBox();
        zone13Smart = new JCheckBox();
        zone13Silent = new JCheckBox();
        zone13AutoCancelable = new JCheckBox();
        zone13AllowInhibit = new JCheckBox();
        zone13IntermittentSiren = new JCheckBox();
        zone13Chime = new JCheckBox();
        zone13PartitionB = new JCheckBox();
        zone13PartitionA = new JCheckBox();
        zonePanel14 = new JPanel();
        zoneLabel14 = new JLabel();
        zoneTextField14 = new JTextField();
        zoneLabel36 = new JLabel();
        zoneComboBox14 = new JComboBox<>();
        zone14Stay = new JCheckBox();
        zone14Smart = new JCheckBox();
        zone14Silent = new JCheckBox();
        zone14AutoCancelable = new JCheckBox();
        zone14AllowInhibit = new JCheckBox();
        zone14IntermittentSiren = new JCheckBox();
        zone14Chime = new JCheckBox();
        zone14PartitionB = new JCheckBox();
        zone14PartitionA = new JCheckBox();
        zonePanel15 = new JPanel();
        zoneLabel15 = new JLabel();
        zoneTextField15 = new JTextField();
        zoneLabel37 = new JLabel();
        zoneComboBox15 = new JComboBox<>();
        zone15Stay = new JCheckBox();
        zone15Smart = new JCheckBox();
        zone15Silent = new JCheckBox();
        zone15AutoCancelable = new JCheckBox();
        zone15AllowInhibit = new JCheckBox();
        zone15IntermittentSiren = new JCheckBox();
        zone15Chime = new JCheckBox();
        zone15PartitionB = new JCheckBox();
        zone15PartitionA = new JCheckBox();
        zonePanel16 = new JPanel();
        zoneLabel16 = new JLabel();
        zoneTextField16 = new JTextField();
        zoneLabel38 = new JLabel();
        zoneComboBox16 = new JComboBox<>();
        zone16Stay = new JCheckBox();
        zone16Smart = new JCheckBox();
        zone16Silent = new JCheckBox();
        zone16AutoCancelable = new JCheckBox();
        zone16AllowInhibit = new JCheckBox();
        zone16IntermittentSiren = new JCheckBox();
        zone16Chime = new JCheckBox();
        zone16PartitionB = new JCheckBox();
        zone16PartitionA = new JCheckBox();
        zonePanel17 = new JPanel();
        zoneLabel17 = new JLabel();
        zoneTextField17 = new JTextField();
        zoneLabel39 = new JLabel();
        zoneComboBox17 = new JComboBox<>();
        zone17Stay = new JCheckBox();
        zone17Smart = new JCheckBox();
        zone17Silent = new JCheckBox();
        zone17AutoCancelable = new JCheckBox();
        zone17AllowInhibit = new JCheckBox();
        zone17IntermittentSiren = new JCheckBox();
        zone17Chime = new JCheckBox();
        zone17PartitionB = new JCheckBox();
        zone17PartitionA = new JCheckBox();
        zonePanel18 = new JPanel();
        zoneLabel18 = new JLabel();
        zoneTextField18 = new JTextField();
        zoneLabel40 = new JLabel();
        zoneComboBox18 = new JComboBox<>();
        zone18Stay = new JCheckBox();
        zone18Smart = new JCheckBox();
        zone18Silent = new JCheckBox();
        zone18AutoCancelable = new JCheckBox();
        zone18AllowInhibit = new JCheckBox();
        zone18IntermittentSiren = new JCheckBox();
        zone18Chime = new JCheckBox();
        zone18PartitionB = new JCheckBox();
        zone18PartitionA = new JCheckBox();
        zonePanel19 = new JPanel();
        zoneLabel19 = new JLabel();
        zoneTextField19 = new JTextField();
        zoneLabel41 = new JLabel();
        zoneComboBox19 = new JComboBox<>();
        zone19Stay = new JCheckBox();
        zone19Smart = new JCheckBox();
        zone19Silent = new JCheckBox();
        zone19AutoCancelable = new JCheckBox();
        zone19AllowInhibit = new JCheckBox();
        zone19IntermittentSiren = new JCheckBox();
        zone19Chime = new JCheckBox();
        zone19PartitionB = new JCheckBox();
        zone19PartitionA = new JCheckBox();
        zonePanel20 = new JPanel();
        zoneLabel20 = new JLabel();
        zoneTextField20 = new JTextField();
        zoneLabel42 = new JLabel();
        zoneComboBox20 = new JComboBox<>();
        zone20Stay = new JCheckBox();
        zone20Smart = new JCheckBox();
        zone20Silent = new JCheckBox();
        zone20AutoCancelable = new JCheckBox();
        zone20AllowInhibit = new JCheckBox();
        zone20IntermittentSiren = new JCheckBox();
        zone20Chime = new JCheckBox();
        zone20PartitionB = new JCheckBox();
        zone20PartitionA = new JCheckBox();
        zonePanel21 = new JPanel();
        zoneLabel21 = new JLabel();
        zoneTextField21 = new JTextField();
        zoneLabel43 = new JLabel();
        zoneComboBox21 = new JComboBox<>();
        zone21Stay = new JCheckBox();
        zone21Smart = new JCheckBox();
        zone21Silent = new JCheckBox();
        zone21AutoCancelable = new JCheckBox();
        zone21AllowInhibit = new JCheckBox();
        zone21IntermittentSiren = new JCheckBox();
        zone21Chime = new JCheckBox();
        zone21PartitionB = new JCheckBox();
        zone21PartitionA = new JCheckBox();
        zonePanel22 = new JPanel();
        zoneLabel22 = new JLabel();
        zoneTextField22 = new JTextField();
        zoneLabel44 = new JLabel();
        zoneComboBox22 = new JComboBox<>();
        zone22Stay = new JCheckBox();
        zone22Smart = new JCheckBox();
        zone22Silent = new JCheckBox();
        zone22AutoCancelable = new JCheckBox();
        zone22AllowInhibit = new JCheckBox();
        zone22IntermittentSiren = new JCheckBox();
        zone22Chime = new JCheckBox();
        zone22PartitionB = new JCheckBox();
        zone22PartitionA = new JCheckBox();

        // The same pale RGB color, 255, 250, 250, is set on this panel, the scroll pane, the
        // viewport, jPnlZonas and every zone widget. A color change has to be made in each of
        // those places.
        setBackground(new Color(255, 250, 250));
        // The whole tab prefers 843 by 549. The width matches the 843 used for jPnlZonas in
        // initComponents and in ajustarScroll, so at its preferred size the tab needs no
        // horizontal scrolling.
        setPreferredSize(new Dimension(843, 549));

        zoneScrollPane.setBackground(new Color(255, 250, 250));
        zoneScrollPane.setName("s1"); // NOI18N
        // Same preferred size as the panel. The view inside is 1325 pixels tall, more than these
        // 549, so at this size the vertical scroll bar is always in use.
        zoneScrollPane.setPreferredSize(new Dimension(843, 549));

        jPnlZonas.setBackground(new Color(255, 250, 250));
        jPnlZonas.setAutoscrolls(true);
        jPnlZonas.setName("p0"); // NOI18N
        // JPanel does not size itself for scrolling, so the viewport uses this preferred size as
        // the size of the scrolled view. The height follows the rows FlowLayout produces: four
        // zones per row, each row 215 pixels plus a 5-pixel gap, and a 5-pixel gap at the bottom.
        // For 22 zones that is six rows and 1325 pixels. A change to the zone panel height needs
        // this value checked again.
        jPnlZonas.setPreferredSize(new Dimension(843, ((ZONE_COUNT + 3) / 4) * (215 + 5) + 5));
        // A left-aligned FlowLayout with the default 5-pixel gaps places the zone panels left to
        // right. It starts a new row when the next 205-pixel panel would not fit the width of
        // jPnlZonas. Invisible panels take no space in the flow, which is what lets ajustarScroll
        // shrink the height when zones are hidden.
        jPnlZonas.setLayout(new FlowLayout(FlowLayout.LEFT));

        zonePanel1.setBackground(new Color(255, 250, 250));
        // Every zone panel starts with the title "Zona 01". numerarZonas later replaces the title
        // with the panel's position, so the number shown is not fixed here. This panel becomes
        // "Zona 1".
        zonePanel1.setBorder(BorderFactory.createTitledBorder("Zona 01"));
        // Until numerarZonas runs, every zone panel is named "0". Any handler firing before that
        // parses zone 0 from the parent name and passes 0 to the memory setters.
        zonePanel1.setName("0"); // NOI18N
        // zonePanel1 is the only non-opaque zone panel, so jPnlZonas paints behind it. The result
        // looks the same because both use 255, 250, 250.
        zonePanel1.setOpaque(false);
        // FlowLayout places the panel using only this 205 by 215 preferred size. The 215 height is
        // also the row height assumed by the preferred-height formula on jPnlZonas, so a taller
        // panel needs both values changed together.
        zonePanel1.setPreferredSize(new Dimension(205, 215));
        // componentShown fires when the panel changes from hidden to shown through setVisible. It
        // does not fire on the window's first display, since the panel is created visible. Each
        // such event recomputes the scroll height from the current positions.
        zonePanel1.addComponentListener(new ComponentAdapter() {
            @Override
            public void componentShown(ComponentEvent evt) {
                ajustarScrollAoRedimensionar(evt);
            }
        });

        zoneLabel1.setBackground(new Color(255, 250, 250));
        zoneLabel1.setText("Nome:");

        zoneTextField1.setBackground(new Color(255, 250, 250));
        // Saving on focus loss is a second trigger besides key release. Both go through
        // salvarNomeZona and write the full current text. Focus leaving the field therefore writes
        // the same text again even if no key was pressed since the last save.
        zoneTextField1.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarNomeAoPerderFoco(evt);
            }
        });
        // Three key stages split the work. keyPressed runs bloquearColagem. keyTyped runs
        // limitarDigitosNome before the character reaches the field's document, so consuming that
        // event keeps the character out. keyReleased saves the text as it then stands. keyReleased
        // fires for every key, including arrows and Shift, so each release writes the name to
        // memory again.
        zoneTextField1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                bloquearColagem(evt);
            }
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarNomeAoDigitar(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarDigitosNome(evt);
            }
        });

        zoneLabel23.setBackground(new Color(255, 250, 250));
        zoneLabel23.setText("Tipo:");

        zoneComboBox1.setBackground(new Color(255, 250, 250));
        // Up to 10 rows are shown in the popup, more than the 8 items, so the list opens with no
        // scroll bar.
        zoneComboBox1.setMaximumRowCount(10);
        // The item index is the stored zone type: carregarZona selects index getTipoDaZona(n), and
        // salvarTipoZona saves getSelectedIndex(). The order of these eight strings is therefore
        // the mapping between stored value and label, for example 0 shows "Desabilitada" and 7
        // shows "24H pânico". Reordering or inserting items changes what every stored value shows.
        zoneComboBox1.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H pânico"}));
        // carregarZona loads the zone type only into a combo named tipo. With any other name,
        // tipoDaZona stays 0 and the combo is set to the first item.
        zoneComboBox1.setName("tipo"); // NOI18N
        // The action listener fires on a user selection and also on every programmatic
        // setSelectedIndex, because JComboBox fires an action event at the end of each
        // setSelectedItem. Loading a type in carregarZona therefore writes the same value straight
        // back through setTipoDaZona.
        zoneComboBox1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                tratarTipoZona(evt);
            }
        });

        zone1Stay.setBackground(new Color(255, 250, 250));
        zone1Stay.setText("Stay");
        // The text is what the user reads. The name is what addCheckBoxListeners and carregarZona
        // switch on, so this box loads from getAtributoZonaStay and saves through
        // setAtributoZonaStay for the zone its panel is named after.
        zone1Stay.setName("stay"); // NOI18N
        // The 47 by 15 preferred size holds only until carregarZona sets every check box it loads
        // to 125 by 15. After that, only sizes given explicitly in a layout's addComponent call
        // still differ.
        zone1Stay.setPreferredSize(new Dimension(47, 15));

        zone1Smart.setBackground(new Color(255, 250, 250));
        zone1Smart.setText("Inteligente");
        // The name inteligente routes this box to getAtributoZonaInteligente on load and to
        // salvarInteligente on click.
        zone1Smart.setName("inteligente"); // NOI18N
        zone1Smart.setPreferredSize(new Dimension(77, 15));

        zone1Silent.setBackground(new Color(255, 250, 250));
        zone1Silent.setText("Silenciosa");
        zone1Silent.setName("silenciosa"); // NOI18N
        zone1Silent.setPreferredSize(new Dimension(71, 15));

        zone1AutoCancelable.setBackground(new Color(255, 250, 250));
        zone1AutoCancelable.setText("Auto anulável");
        zone1AutoCancelable.setName("autoAnulavel"); // NOI18N
        zone1AutoCancelable.setPreferredSize(new Dimension(91, 15));

        zone1AllowInhibit.setBackground(new Color(255, 250, 250));
        zone1AllowInhibit.setText("Permite inibir");
        zone1AllowInhibit.setName("permiteInibir"); // NOI18N
        zone1AllowInhibit.setPreferredSize(new Dimension(87, 15));

        zone1IntermittentSiren.setBackground(new Color(255, 250, 250));
        zone1IntermittentSiren.setText("Sirene intermitente");
        // The name sireneIntermitente routes this box to getAtributoZonaSireneIntermitente on load
        // and to salvarSireneIntermitente on click.
        zone1IntermittentSiren.setName("sireneIntermitente"); // NOI18N
        // At 117, this is the widest of the initial check box sizes. After loading it is 125 like
        // the others, but zone 1's layout gives this box a fixed 128 regardless.
        zone1IntermittentSiren.setPreferredSize(new Dimension(117, 15));

        zone1Chime.setBackground(new Color(255, 250, 250));
        zone1Chime.setText("Chime");
        zone1Chime.setName("chime"); // NOI18N
        zone1Chime.setPreferredSize(new Dimension(55, 15));

        zone1PartitionA.setBackground(new Color(255, 250, 250));
        zone1PartitionA.setText("Partição A");
        // The name particaoA makes this box load and save the zone's partition A attribute. In the
        // vertical layout it is the topmost check box of the panel.
        zone1PartitionA.setName("particaoA"); // NOI18N
        zone1PartitionA.setPreferredSize(new Dimension(47, 15));

        zone1PartitionB.setBackground(new Color(255, 250, 250));
        zone1PartitionB.setText("Partição B");
        // Partição B is 77 wide here while Partição A is 47. In zone 1 both are stretched to the
        // width of their non-resizable layout group, so these widths only affect that group's
        // preferred size.
        zone1PartitionB.setName("particaoB"); // NOI18N
        zone1PartitionB.setPreferredSize(new Dimension(77, 15));

        // A GroupLayout is bound to the container passed to its constructor. GroupLayout throws an
        // IllegalArgumentException if it is installed on a different container and that container
        // is laid out. Every zone panel below therefore builds its own instance, layoutZona1 to
        // layoutZona22, and the outer panel gets layoutPrincipal.
        GroupLayout layoutZona1 = new GroupLayout(zonePanel1);
        zonePanel1.setLayout(layoutZona1);
        // Horizontally the panel has two stacked blocks. The first is a name/type grid: the labels
        // in one column, a related gap, then the combo and text field sharing a column that starts
        // at 148 and may stretch. The second is the check box column. Eight boxes sit in a
        // non-resizable group, so each stretches to the widest preferred width among them: 117
        // from zone1AutoCancelable, or 125 once carregarZona has run. zone1IntermittentSiren sits
        // outside that group at a fixed 128.
        layoutZona1.setHorizontalGroup(
                layoutZona1.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutZona1.createSequentialGroup()
                                .addGroup(layoutZona1.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layoutZona1.createSequentialGroup()
                                                .addGroup(layoutZona1.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zoneLabel1)
                                                        .addComponent(zoneLabel23))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layoutZona1.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zoneComboBox1, 0, 148, Short.MAX_VALUE)
                                                        .addComponent(zoneTextField1)))
                                        .addGroup(layoutZona1.createSequentialGroup()
                                                .addGroup(layoutZona1.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addGroup(layoutZona1.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                                .addComponent(zone1PartitionA, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                .addComponent(zone1PartitionB, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                .addComponent(zone1Stay, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                .addComponent(zone1Smart, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                .addComponent(zone1Silent, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                .addComponent(zone1AutoCancelable, GroupLayout.DEFAULT_SIZE, 117, Short.MAX_VALUE)
                                                                .addComponent(zone1AllowInhibit, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                .addComponent(zone1Chime, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                                        .addComponent(zone1IntermittentSiren, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE))
                                                .addGap(0, 0, Short.MAX_VALUE)))
                                .addContainerGap())
        );
        // Vertically, the name row and type row are baseline-aligned with a fixed 6-pixel gap
        // between them, then comes an unrelated gap. The nine boxes follow in the order Partição
        // A, Partição B, Stay, Inteligente, Silenciosa, Auto anulável, Permite inibir, Sirene
        // intermitente, Chime, separated by related gaps and each held at its preferred height of
        // 15. A fixed 22-pixel margin closes the panel.
        layoutZona1.setVerticalGroup(
                layoutZona1.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutZona1.createSequentialGroup()
                                .addGroup(layoutZona1.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(zoneTextField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(zoneLabel1))
                                .addGap(6, 6, 6)
                                .addGroup(layoutZona1.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(zoneLabel23)
                                        .addComponent(zoneComboBox1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(zone1PartitionA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone1PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone1Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone1Smart, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone1Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone1AutoCancelable, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone1AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone1IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone1Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(22, 22, 22))
        );

        // Added first, so numerarZonas names this panel "1" and titles it "Zona 1".
        jPnlZonas.add(zonePanel1);

        // Zone 2 panel. Its controls are zoneLabel2 and zoneTextField2 for the name and
        // zoneLabel24 and zoneComboBox2 for the type, with the zone2 check boxes. Unlike zone 1
        // it stays opaque and has no componentShown listener.
        zonePanel2.setBackground(new Color(255, 250, 250));
        // This is the second panel added, so numerarZonas renames it "2" and retitles it "Zona 2".
        // The "Zona 01" title and "0" name set here are seen only until that runs.
        zonePanel2.setBorder(BorderFactory.createTitledBorder("Zona 01"));
        zonePanel2.setName("0"); // NOI18N
        // Same 205 by 215 preferred size as zone 1. FlowLayout reads only this size, so the panels
        // keep equal footprints and line up in rows.
        zonePanel2.setPreferredSize(new Dimension(205, 215));

        zoneLabel2.setBackground(new Color(255, 250, 250));
        zoneLabel2.setText("Nome:");

        zoneTextField2.setBackground(new Color(255, 250, 250));
        zoneTextField2.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarNomeAoPerderFoco(evt);
            }
        });
        // Same three key handlers as zone 1. Because keyReleased saves the full text, after each
        // key release the text of zone 2's field has been passed to setNomeDaZona(2, text).
        zoneTextField2.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                bloquearColagem(evt);
            }
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarNomeAoDigitar(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarDigitosNome(evt);
            }
        });

        zoneLabel24.setBackground(new Color(255, 250, 250));
        zoneLabel24.setText("Tipo:");

        zoneComboBox2.setBackground(new Color(255, 250, 250));
        zoneComboBox2.setMaximumRowCount(10);
        // Same eight labels as zone 1, built as a separate model instance. A change to the labels
        // or their order has to be made in all 22 panels, or the same stored type would show
        // different labels in different zones.
        zoneComboBox2.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H pânico"}));
        zoneComboBox2.setName("tipo"); // NOI18N
        zoneComboBox2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                tratarTipoZona(evt);
            }
        });

        zone2Stay.setBackground(new Color(255, 250, 250));
        zone2Stay.setText("Stay");
        zone2Stay.setName("stay"); // NOI18N
        zone2Stay.setPreferredSize(new Dimension(47, 15));

        zone2Smart.setBackground(new Color(255, 250, 250));
        zone2Smart.setText("Inteligente");
        zone2Smart.setName("inteligente"); // NOI18N
        zone2Smart.setPreferredSize(new Dimension(77, 15));
        // zone2Smart is the only box with this extra listener, and its handler has an empty body.
        // The box still saves its state through the salvarInteligente listener that
        // addCheckBoxListeners attaches after initComponents returns.
        zone2Smart.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                ignorarAcao(evt);
            }
        });

        zone2Silent.setBackground(new Color(255, 250, 250));
        zone2Silent.setText("Silenciosa");
        zone2Silent.setName("silenciosa"); // NOI18N
        zone2Silent.setPreferredSize(new Dimension(71, 15));

        zone2AutoCancelable.setBackground(new Color(255, 250, 250));
        zone2AutoCancelable.setText("Auto anulável");
        zone2AutoCancelable.setName("autoAnulavel"); // NOI18N
        zone2AutoCancelable.setPreferredSize(new Dimension(91, 15));

        zone2AllowInhibit.setBackground(new Color(255, 250, 250));
        zone2AllowInhibit.setText("Permite inibir");
        zone2AllowInhibit.setName("permiteInibir"); // NOI18N
        zone2AllowInhibit.setPreferredSize(new Dimension(87, 15));

        zone2IntermittentSiren.setBackground(new Color(255, 250, 250));
        zone2IntermittentSiren.setText("Sirene intermitente");
        zone2IntermittentSiren.setName("sireneIntermitente"); // NOI18N
        zone2IntermittentSiren.setPreferredSize(new Dimension(117, 15));

        zone2Chime.setBackground(new Color(255, 250, 250));
        zone2Chime.setText("Chime");
        zone2Chime.setName("chime"); // NOI18N
        zone2Chime.setPreferredSize(new Dimension(55, 15));

        zone2PartitionB.setBackground(new Color(255, 250, 250));
        zone2PartitionB.setText("Partição B");
        // From zone 2 on, Partição B is configured before Partição A. This order has no effect:
        // the layout groups below fix the on-screen order, and the name fixes the saved attribute.
        zone2PartitionB.setName("particaoB"); // NOI18N
        zone2PartitionB.setPreferredSize(new Dimension(77, 15));

        zone2PartitionA.setBackground(new Color(255, 250, 250));
        zone2PartitionA.setText("Partição A");
        zone2PartitionA.setName("particaoA"); // NOI18N
        zone2PartitionA.setPreferredSize(new Dimension(47, 15));

        GroupLayout layoutZona2 = new GroupLayout(zonePanel2);
        zonePanel2.setLayout(layoutZona2);
        // Unlike zone 1, all nine boxes share one non-resizable parallel group.
        // zone2IntermittentSiren asks for 131, so every box stretches to 131. That stays the
        // widest value even after carregarZona sets the boxes' own preferred width to 125.
        layoutZona2.setHorizontalGroup(
                layoutZona2.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutZona2.createSequentialGroup()
                                .addGroup(layoutZona2.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layoutZona2.createSequentialGroup()
                                                .addGroup(layoutZona2.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zoneLabel2)
                                                        .addComponent(zoneLabel24))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layoutZona2.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zoneComboBox2, 0, 148, Short.MAX_VALUE)
                                                        .addComponent(zoneTextField2)))
                                        .addGroup(layoutZona2.createSequentialGroup()
                                                .addGroup(layoutZona2.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                        .addComponent(zone2IntermittentSiren, GroupLayout.DEFAULT_SIZE, 131, Short.MAX_VALUE)
                                                        .addComponent(zone2PartitionA, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(zone2PartitionB, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(zone2Stay, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(zone2Smart, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(zone2Silent, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(zone2AutoCancelable, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(zone2AllowInhibit, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(zone2Chime, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                                .addGap(0, 0, Short.MAX_VALUE)))
                                .addContainerGap())
        );
        // The top section matches zone 1. Between Silenciosa and Auto anulável there is a fixed
        // gap of 0 instead of a related gap, so those two boxes sit directly on top of each other.
        // Zones 3 to 22 keep this same 0 gap.
        layoutZona2.setVerticalGroup(
                layoutZona2.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutZona2.createSequentialGroup()
                                .addGroup(layoutZona2.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(zoneTextField2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(zoneLabel2))
                                .addGap(6, 6, 6)
                                .addGroup(layoutZona2.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(zoneLabel24)
                                        .addComponent(zoneComboBox2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(zone2PartitionA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone2PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone2Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone2Smart, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone2Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, 0)
                                .addComponent(zone2AutoCancelable, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone2AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone2IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone2Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(22, 22, 22))
        );

        // Added second, so this panel becomes zone 2, and all its widgets read and write memory
        // slot 2.
        jPnlZonas.add(zonePanel2);

        // Zone 3 panel. Its controls are zoneLabel3 and zoneTextField3 for the name and
        // zoneLabel25 and zoneComboBox3 for the type, with the zone3 check boxes.
        zonePanel3.setBackground(new Color(255, 250, 250));
        // The placeholder title and name are replaced by numerarZonas with "Zona 3" and "3",
        // because this is the third panel added to jPnlZonas.
        zonePanel3.setBorder(BorderFactory.createTitledBorder("Zona 01"));
        zonePanel3.setName("0"); // NOI18N
        zonePanel3.setPreferredSize(new Dimension(205, 215));

        zoneLabel3.setBackground(new Color(255, 250, 250));
        zoneLabel3.setText("Nome:");

        zoneTextField3.setBackground(new Color(255, 250, 250));
        zoneTextField3.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarNomeAoPerderFoco(evt);
            }
        });
        zoneTextField3.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                bloquearColagem(evt);
            }
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarNomeAoDigitar(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarDigitosNome(evt);
            }
        });

        zoneLabel25.setBackground(new Color(255, 250, 250));
        zoneLabel25.setText("Tipo:");

        zoneComboBox3.setBackground(new Color(255, 250, 250));
        zoneComboBox3.setMaximumRowCount(10);
        zoneComboBox3.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H pânico"}));
        // The name tipo is what makes carregarZona ask getTipoDaZona(3) for this combo instead of
        // selecting item 0.
        zoneComboBox3.setName("tipo"); // NOI18N
        // tratarTipoZona passes the event to salvarTipoZona, which reads the source combo's parent
        // name. Choosing an item here therefore saves the index for zone 3 once the panel has been
        // numbered.
        zoneComboBox3.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                tratarTipoZona(evt);
            }
        });

        zone3Stay.setBackground(new Color(255, 250, 250));
        zone3Stay.setText("Stay");
        // A click on this box reaches salvarStay, which calls setAtributoZonaStay(3, state) with
        // the state after the click.
        zone3Stay.setName("stay"); // NOI18N
        zone3Stay.setPreferredSize(new Dimension(47, 15));

        zone3Smart.setBackground(new Color(255, 250, 250));
        zone3Smart.setText("Inteligente");
        zone3Smart.setName("inteligente"); // NOI18N
        zone3Smart.setPreferredSize(new Dimension(77, 15));

        zone3Silent.setBackground(new Color(255, 250, 250));
        zone3Silent.setText("Silenciosa");
        zone3Silent.setName("silenciosa"); // NOI18N
        zone3Silent.setPreferredSize(new Dimension(71, 15));

        zone3AutoCancelable.setBackground(new Color(255, 250, 250));
        zone3AutoCancelable.setText("Auto anulável");
        zone3AutoCancelable.setName("autoAnulavel"); // NOI18N
        zone3AutoCancelable.setPreferredSize(new Dimension(91, 15));

        zone3AllowInhibit.setBackground(new Color(255, 250, 250));
        zone3AllowInhibit.setText("Permite inibir");
        zone3AllowInhibit.setName("permiteInibir"); // NOI18N
        zone3AllowInhibit.setPreferredSize(new Dimension(87, 15));

        zone3IntermittentSiren.setBackground(new Color(255, 250, 250));
        zone3IntermittentSiren.setText("Sirene intermitente");
        zone3IntermittentSiren.setName("sireneIntermitente"); // NOI18N
        zone3IntermittentSiren.setPreferredSize(new Dimension(117, 15));

        zone3Chime.setBackground(new Color(255, 250, 250));
        zone3Chime.setText("Chime");
        zone3Chime.setName("chime"); // NOI18N
        zone3Chime.setPreferredSize(new Dimension(55, 15));

        zone3PartitionB.setBackground(new Color(255, 250, 250));
        zone3PartitionB.setText("Partição B");
        zone3PartitionB.setName("particaoB"); // NOI18N
        zone3PartitionB.setPreferredSize(new Dimension(77, 15));

        zone3PartitionA.setBackground(new Color(255, 250, 250));
        zone3PartitionA.setText("Partição A");
        zone3PartitionA.setName("particaoA"); // NOI18N
        zone3PartitionA.setPreferredSize(new Dimension(47, 15));

        GroupLayout layoutZona3 = new GroupLayout(zonePanel3);
        zonePanel3.setLayout(layoutZona3);
        // zone3Stay is pinned at 117 by PREFERRED_SIZE bounds. zone3IntermittentSiren asks 125, so
        // the non-resizable group is 125 wide. Every box except Stay stretches to 125, and Stay
        // alone stays at 117, both before and after carregarZona widens the boxes.
        layoutZona3.setHorizontalGroup(
                layoutZona3.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutZona3.createSequentialGroup()
                                .addGroup(layoutZona3.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layoutZona3.createSequentialGroup()
                                                .addGroup(layoutZona3.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zoneLabel3)
                                                        .addComponent(zoneLabel25))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layoutZona3.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zoneComboBox3, 0, 148, Short.MAX_VALUE)
                                                        .addComponent(zoneTextField3)))
                                        .addGroup(layoutZona3.createSequentialGroup()
                                                .addGroup(layoutZona3.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                        .addComponent(zone3Chime, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(zone3Stay, GroupLayout.PREFERRED_SIZE, 117, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone3IntermittentSiren, GroupLayout.DEFAULT_SIZE, 125, Short.MAX_VALUE)
                                                        .addComponent(zone3AllowInhibit, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(zone3AutoCancelable, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(zone3Silent, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(zone3Smart, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(zone3PartitionB, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(zone3PartitionA, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                                .addGap(0, 0, Short.MAX_VALUE)))
                                .addContainerGap())
        );
        // The vertical order of the boxes is the same in every zone and differs from the order
        // they were configured in: Partição A is the top box and Chime the bottom one. Because
        // every height is fixed and no gap can grow, extra panel height collects below the
        // 22-pixel margin.
        layoutZona3.setVerticalGroup(
                layoutZona3.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutZona3.createSequentialGroup()
                                .addGroup(layoutZona3.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(zoneTextField3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(zoneLabel3))
                                .addGap(6, 6, 6)
                                .addGroup(layoutZona3.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(zoneLabel25)
                                        .addComponent(zoneComboBox3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(zone3PartitionA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone3PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone3Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone3Smart, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone3Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, 0)
                                .addComponent(zone3AutoCancelable, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone3AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone3IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone3Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(22, 22, 22))
        );

        // Added third, so numerarZonas gives this panel the name "3" and the title "Zona 3".
        jPnlZonas.add(zonePanel3);

        // Zone 4 panel. Its controls are zoneLabel4 and zoneTextField4 for the name and
        // zoneLabel26 and zoneComboBox4 for the type, with the zone4 check boxes.
        zonePanel4.setBackground(new Color(255, 250, 250));
        // Placeholder title and name again. Being the fourth child of jPnlZonas, this panel is
        // renamed "4" and titled "Zona 4" by numerarZonas.
        zonePanel4.setBorder(BorderFactory.createTitledBorder("Zona 01"));
        zonePanel4.setName("0"); // NOI18N
        zonePanel4.setPreferredSize(new Dimension(205, 215));

        zoneLabel4.setBackground(new Color(255, 250, 250));
        zoneLabel4.setText("Nome:");

        zoneTextField4.setBackground(new Color(255, 250, 250));
        // Focus loss saves zone 4's name through salvarNomeZona. Focus-lost is delivered before
        // the next component gains focus, so clicking another zone's field first saves this one.
        zoneTextField4.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarNomeAoPerderFoco(evt);
            }
        });
        zoneTextField4.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                bloquearColagem(evt);
            }
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarNomeAoDigitar(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarDigitosNome(evt);
            }
        });

        zoneLabel26.setBackground(new Color(255, 250, 250));
        zoneLabel26.setText("Tipo:");

        zoneComboBox4.setBackground(new Color(255, 250, 250));
        zoneComboBox4.setMaximumRowCount(10);
        // Item indexes map to stored types here as in every zone. For example, a stored 4 selects
        // "Seguidora", and choosing "Seguidora" saves 4.
        zoneComboBox4.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H pânico"}));
        zoneComboBox4.setName("tipo"); // NOI18N
        zoneComboBox4.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                tratarTipoZona(evt);
            }
        });

        zone4Stay.setBackground(new Color(255, 250, 250));
        zone4Stay.setText("Stay");
        zone4Stay.setName("stay"); // NOI18N
        zone4Stay.setPreferredSize(new Dimension(47, 15));

        zone4Smart.setBackground(new Color(255, 250, 250));
        zone4Smart.setText("Inteligente");
        zone4Smart.setName("inteligente"); // NOI18N
        zone4Smart.setPreferredSize(new Dimension(77, 15));

        zone4Silent.setBackground(new Color(255, 250, 250));
        zone4Silent.setText("Silenciosa");
        zone4Silent.setName("silenciosa"); // NOI18N
        zone4Silent.setPreferredSize(new Dimension(71, 15));

        zone4AutoCancelable.setBackground(new Color(255, 250, 250));
        zone4AutoCancelable.setText("Auto anulável");
        zone4AutoCancelable.setName("autoAnulavel"); // NOI18N
        zone4AutoCancelable.setPreferredSize(new Dimension(91, 15));

        zone4AllowInhibit.setBackground(new Color(255, 250, 250));
        zone4AllowInhibit.setText("Permite inibir");
        zone4AllowInhibit.setName("permiteInibir"); // NOI18N
        zone4AllowInhibit.setPreferredSize(new Dimension(87, 15));

        zone4IntermittentSiren.setBackground(new Color(255, 250, 250));
        zone4IntermittentSiren.setText("Sirene intermitente");
        zone4IntermittentSiren.setName("sireneIntermitente"); // NOI18N
        zone4IntermittentSiren.setPreferredSize(new Dimension(117, 15));

        zone4Chime.setBackground(new Color(255, 250, 250));
        zone4Chime.setText("Chime");
        // The name chime ties this box to getAtributoZonaChime(4) on load and to
        // setAtributoZonaChime(4, state) on click.
        zone4Chime.setName("chime"); // NOI18N
        zone4Chime.setPreferredSize(new Dimension(55, 15));

        zone4PartitionB.setBackground(new Color(255, 250, 250));
        zone4PartitionB.setText("Partição B");
        zone4PartitionB.setName("particaoB"); // NOI18N
        zone4PartitionB.setPreferredSize(new Dimension(77, 15));

        zone4PartitionA.setBackground(new Color(255, 250, 250));
        zone4PartitionA.setText("Partição A");
        zone4PartitionA.setName("particaoA"); // NOI18N
        zone4PartitionA.setPreferredSize(new Dimension(47, 15));

        GroupLayout layoutZona4 = new GroupLayout(zonePanel4);
        zonePanel4.setLayout(layoutZona4);
        // zone4IntermittentSiren asks 126, the widest request in the non-resizable group. All nine
        // boxes, whose maximum is unbounded, therefore stretch to 126, both before and after
        // carregarZona raises their own preferred width to 125.
        layoutZona4.setHorizontalGroup(
                layoutZona4.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutZona4.createSequentialGroup()
                                .addGroup(layoutZona4.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layoutZona4.createSequentialGroup()
                                                .addGroup(layoutZona4.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zoneLabel4)
                                                        .addComponent(zoneLabel26))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layoutZona4.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zoneComboBox4, 0, 148, Short.MAX_VALUE)
                                                        .addComponent(zoneTextField4)))
                                        .addGroup(layoutZona4.createSequentialGroup()
                                                .addGroup(layoutZona4.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                        .addComponent(zone4IntermittentSiren, GroupLayout.DEFAULT_SIZE, 126, Short.MAX_VALUE)
                                                        .addComponent(zone4PartitionA, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(zone4PartitionB, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(zone4Stay, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(zone4Smart, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(zone4Silent, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(zone4AutoCancelable, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(zone4AllowInhibit, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(zone4Chime, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                                .addGap(0, 0, Short.MAX_VALUE)))
                                .addContainerGap())
        );
        // This repeats zone 2's vertical sequence. The fixed 6-pixel row gap, the 0 gap after
        // Silenciosa and the 22-pixel bottom margin do not depend on the look and feel. The
        // related and unrelated gaps come from LayoutStyle and may differ between look-and-feels.
        layoutZona4.setVerticalGroup(
                layoutZona4.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutZona4.createSequentialGroup()
                                .addGroup(layoutZona4.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(zoneTextField4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(zoneLabel4))
                                .addGap(6, 6, 6)
                                .addGroup(layoutZona4.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(zoneLabel26)
                                        .addComponent(zoneComboBox4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(zone4PartitionA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone4PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone4Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone4Smart, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone4Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, 0)
                                .addComponent(zone4AutoCancelable, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone4AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone4IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone4Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(22, 22, 22))
        );

        // Added fourth, so this panel is zone 4 from numerarZonas onward.
        jPnlZonas.add(zonePanel4);

        // Zone 5 panel. Its controls are zoneLabel5 and zoneTextField5 for the name and
        // zoneLabel27 and zoneComboBox5 for the type, with the zone5 check boxes.
        zonePanel5.setBackground(new Color(255, 250, 250));
        // numerarZonas replaces this placeholder with the title "Zona 5" and the name "5", the
        // panel's position among jPnlZonas's children.
        zonePanel5.setBorder(BorderFactory.createTitledBorder("Zona 01"));
        zonePanel5.setName("0"); // NOI18N
        zonePanel5.setPreferredSize(new Dimension(205, 215));

        zoneLabel5.setBackground(new Color(255, 250, 250));
        zoneLabel5.setText("Nome:");

        zoneTextField5.setBackground(new Color(255, 250, 250));
        zoneTextField5.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarNomeAoPerderFoco(evt);
            }
        });
        // Key handling is the same as in the other zones. The saved zone number comes from the
        // name of the field's direct parent, this panel, so the field must stay directly inside
        // zonePanel5.
        zoneTextField5.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                bloquearColagem(evt);
            }
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarNomeAoDigitar(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarDigitosNome(evt);
            }
        });

        zoneLabel27.setBackground(new Color(255, 250, 250));
        zoneLabel27.setText("Tipo:");

        zoneComboBox5.setBackground(new Color(255, 250, 250));
        zoneComboBox5.setMaximumRowCount(10);
        // A stored 5 selects "24 Horas", and choosing it saves 5. The label text is not stored
        // anywhere, only its index.
        zoneComboBox5.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H pânico"}));
        zoneComboBox5.setName("tipo"); // NOI18N
        zoneComboBox5.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                tratarTipoZona(evt);
            }
        });

        zone5Stay.setBackground(new Color(255, 250, 250));
        zone5Stay.setText("Stay");
        zone5Stay.setName("stay"); // NOI18N
        zone5Stay.setPreferredSize(new Dimension(47, 15));

        zone5Smart.setBackground(new Color(255, 250, 250));
        zone5Smart.setText("Inteligente");
        zone5Smart.setName("inteligente"); // NOI18N
        zone5Smart.setPreferredSize(new Dimension(77, 15));

        zone5Silent.setBackground(new Color(255, 250, 250));
        zone5Silent.setText("Silenciosa");
        zone5Silent.setName("silenciosa"); // NOI18N
        zone5Silent.setPreferredSize(new Dimension(71, 15));

        zone5AutoCancelable.setBackground(new Color(255, 250, 250));
        zone5AutoCancelable.setText("Auto anulável");
        // The name autoAnulavel routes this box to getAtributoZonaAutoAnulavel(5) on load and to
        // setAtributoZonaAutoAnulavel(5, state) on click.
        zone5AutoCancelable.setName("autoAnulavel"); // NOI18N
        zone5AutoCancelable.setPreferredSize(new Dimension(91, 15));

        zone5AllowInhibit.setBackground(new Color(255, 250, 250));
        zone5AllowInhibit.setText("Permite inibir");
        zone5AllowInhibit.setName("permiteInibir"); // NOI18N
        zone5AllowInhibit.setPreferredSize(new Dimension(87, 15));

        zone5IntermittentSiren.setBackground(new Color(255, 250, 250));
        zone5IntermittentSiren.setText("Sirene intermitente");
        zone5IntermittentSiren.setName("sireneIntermitente"); // NOI18N
        zone5IntermittentSiren.setPreferredSize(new Dimension(117, 15));

        zone5Chime.setBackground(new Color(255, 250, 250));
        zone5Chime.setText("Chime");
        zone5Chime.setName("chime"); // NOI18N
        zone5Chime.setPreferredSize(new Dimension(55, 15));

        zone5PartitionB.setBackground(new Color(255, 250, 250));
        zone5PartitionB.setText("Partição B");
        zone5PartitionB.setName("particaoB"); // NOI18N
        zone5PartitionB.setPreferredSize(new Dimension(77, 15));

        zone5PartitionA.setBackground(new Color(255, 250, 250));
        zone5PartitionA.setText("Partição A");
        zone5PartitionA.setName("particaoA"); // NOI18N
        zone5PartitionA.setPreferredSize(new Dimension(47, 15));

        GroupLayout layoutZona5 = new GroupLayout(zonePanel5);
        zonePanel5.setLayout(layoutZona5);
        // The order of components inside a parallel group does not affect horizontal placement.
        // All of them are leading-aligned, and the vertical group decides which is above which.
        // zone5IntermittentSiren's 125 sets the group width, and the other eight boxes stretch to
        // it.
        layoutZona5.setHorizontalGroup(
                layoutZona5.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutZona5.createSequentialGroup()
                                .addGroup(layoutZona5.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layoutZona5.createSequentialGroup()
                                                .addGroup(layoutZona5.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zoneLabel5)
                                                        .addComponent(zoneLabel27))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layoutZona5.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zoneComboBox5, 0, 148, Short.MAX_VALUE)
                                                        .addComponent(zoneTextField5)))
                                        .addGroup(layoutZona5.createSequentialGroup()
                                                .addGroup(layoutZona5.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                        .addComponent(zone5PartitionA, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(zone5IntermittentSiren, GroupLayout.DEFAULT_SIZE, 125, Short.MAX_VALUE)
                                                        .addComponent(zone5PartitionB, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(zone5Stay, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(zone5Smart, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(zone5Silent, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(zone5AutoCancelable, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(zone5AllowInhibit, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(zone5Chime, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                                .addGap(0, 0, Short.MAX_VALUE)))
                                .addContainerGap())
        );
        // The top two rows use BASELINE groups, so the "Nome:" and "Tipo:" labels line up with the
        // text inside the field and the combo rather than with their top edges.
        layoutZona5.setVerticalGroup(
                layoutZona5.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutZona5.createSequentialGroup()
                                .addGroup(layoutZona5.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(zoneTextField5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(zoneLabel5))
                                .addGap(6, 6, 6)
                                .addGroup(layoutZona5.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(zoneLabel27)
                                        .addComponent(zoneComboBox5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(zone5PartitionA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone5PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone5Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone5Smart, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone5Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, 0)
                                .addComponent(zone5AutoCancelable, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone5AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone5IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone5Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(22, 22, 22))
        );

        // Added fifth, so this panel's widgets load and save zone 5.
        jPnlZonas.add(zonePanel5);

        // Zone 6 panel. Its controls are zoneLabel6 and zoneTextField6 for the name and
        // zoneLabel28 and zoneComboBox6 for the type, with the zone6 check boxes.
        zonePanel6.setBackground(new Color(255, 250, 250));
        // The placeholder is replaced with "Zona 6" and name "6" when numerarZonas walks the
        // children in add order.
        zonePanel6.setBorder(BorderFactory.createTitledBorder("Zona 01"));
        zonePanel6.setName("0"); // NOI18N
        zonePanel6.setPreferredSize(new Dimension(205, 215));

        zoneLabel6.setBackground(new Color(255, 250, 250));
        zoneLabel6.setText("Nome:");

        zoneTextField6.setBackground(new Color(255, 250, 250));
        zoneTextField6.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarNomeAoPerderFoco(evt);
            }
        });
        zoneTextField6.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                bloquearColagem(evt);
            }
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarNomeAoDigitar(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarDigitosNome(evt);
            }
        });

        zoneLabel28.setBackground(new Color(255, 250, 250));
        zoneLabel28.setText("Tipo:");

        zoneComboBox6.setBackground(new Color(255, 250, 250));
        zoneComboBox6.setMaximumRowCount(10);
        // A stored 6 selects "Ronda". Values from 0 to 7 select an item. Any other value except -1
        // makes setSelectedIndex throw, and carregarZona then falls back to item 0 without saving.
        zoneComboBox6.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H pânico"}));
        zoneComboBox6.setName("tipo"); // NOI18N
        zoneComboBox6.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                tratarTipoZona(evt);
            }
        });

        zone6Stay.setBackground(new Color(255, 250, 250));
        zone6Stay.setText("Stay");
        zone6Stay.setName("stay"); // NOI18N
        zone6Stay.setPreferredSize(new Dimension(47, 15));

        zone6Smart.setBackground(new Color(255, 250, 250));
        zone6Smart.setText("Inteligente");
        zone6Smart.setName("inteligente"); // NOI18N
        zone6Smart.setPreferredSize(new Dimension(77, 15));

        zone6Silent.setBackground(new Color(255, 250, 250));
        zone6Silent.setText("Silenciosa");
        zone6Silent.setName("silenciosa"); // NOI18N
        zone6Silent.setPreferredSize(new Dimension(71, 15));

        zone6AutoCancelable.setBackground(new Color(255, 250, 250));
        zone6AutoCancelable.setText("Auto anulável");
        zone6AutoCancelable.setName("autoAnulavel"); // NOI18N
        zone6AutoCancelable.setPreferredSize(new Dimension(91, 15));

        zone6AllowInhibit.setBackground(new Color(255, 250, 250));
        zone6AllowInhibit.setText("Permite inibir");
        // The name permiteInibir ties this box to getAtributoZonaPermiteInibir(6) on load and to
        // setAtributoZonaPermiteInibir(6, state) on click.
        zone6AllowInhibit.setName("permiteInibir"); // NOI18N
        zone6AllowInhibit.setPreferredSize(new Dimension(87, 15));

        zone6IntermittentSiren.setBackground(new Color(255, 250, 250));
        zone6IntermittentSiren.setText("Sirene intermitente");
        zone6IntermittentSiren.setName("sireneIntermitente"); // NOI18N
        zone6IntermittentSiren.setPreferredSize(new Dimension(117, 15));

        zone6Chime.setBackground(new Color(255, 250, 250));
        zone6Chime.setText("Chime");
        zone6Chime.setName("chime"); // NOI18N
        zone6Chime.setPreferredSize(new Dimension(55, 15));

        zone6PartitionB.setBackground(new Color(255, 250, 250));
        zone6PartitionB.setText("Partição B");
        zone6PartitionB.setName("particaoB"); // NOI18N
        zone6PartitionB.setPreferredSize(new Dimension(77, 15));

        zone6PartitionA.setBackground(new Color(255, 250, 250));
        zone6PartitionA.setText("Partição A");
        zone6PartitionA.setName("particaoA"); // NOI18N
        zone6PartitionA.setPreferredSize(new Dimension(47, 15));

        GroupLayout layoutZona6 = new GroupLayout(zonePanel6);
        zonePanel6.setLayout(layoutZona6);
        // Several widths are given here. zone6Smart asks 106 and zone6AutoCancelable 117, and both
        // can stretch. zone6Chime is pinned at 115. zone6IntermittentSiren asks 130, the widest,
        // so the group is 130 wide. Every stretchable box reaches 130, while Chime stays at 115.
        layoutZona6.setHorizontalGroup(
                layoutZona6.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutZona6.createSequentialGroup()
                                .addGroup(layoutZona6.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layoutZona6.createSequentialGroup()
                                                .addGroup(layoutZona6.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zoneLabel6)
                                                        .addComponent(zoneLabel28))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layoutZona6.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zoneComboBox6, 0, 148, Short.MAX_VALUE)
                                                        .addComponent(zoneTextField6)))
                                        .addGroup(layoutZona6.createSequentialGroup()
                                                .addGroup(layoutZona6.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                        .addComponent(zone6PartitionB, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(zone6Smart, GroupLayout.DEFAULT_SIZE, 106, Short.MAX_VALUE)
                                                        .addComponent(zone6Stay, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(zone6AutoCancelable, GroupLayout.DEFAULT_SIZE, 117, Short.MAX_VALUE)
                                                        .addComponent(zone6Chime, GroupLayout.PREFERRED_SIZE, 115, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone6Silent, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(zone6AllowInhibit, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(zone6IntermittentSiren, GroupLayout.DEFAULT_SIZE, 130, Short.MAX_VALUE)
                                                        .addComponent(zone6PartitionA, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                                .addGap(0, 0, Short.MAX_VALUE)))
                                .addContainerGap())
        );
        // Every check box in this sequence is added with PREFERRED_SIZE minimum and maximum, so
        // its height is held at the 15 from its own preferred size. Nine boxes therefore take 135
        // pixels of height before gaps.
        layoutZona6.setVerticalGroup(
                layoutZona6.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutZona6.createSequentialGroup()
                                .addGroup(layoutZona6.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(zoneTextField6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(zoneLabel6))
                                .addGap(6, 6, 6)
                                .addGroup(layoutZona6.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(zoneLabel28)
                                        .addComponent(zoneComboBox6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(zone6PartitionA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone6PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone6Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone6Smart, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone6Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, 0)
                                .addComponent(zone6AutoCancelable, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone6AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone6IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone6Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(22, 22, 22))
        );

        // Added sixth, so this panel is numbered "6".
        jPnlZonas.add(zonePanel6);

        // Zone 7 panel. Its controls are zoneLabel7 and zoneTextField7 for the name and
        // zoneLabel29 and zoneComboBox7 for the type, with the zone7 check boxes.
        zonePanel7.setBackground(new Color(255, 250, 250));
        // Placeholder title and name. Seventh in add order, this panel becomes "Zona 7" and "7".
        zonePanel7.setBorder(BorderFactory.createTitledBorder("Zona 01"));
        zonePanel7.setName("0"); // NOI18N
        zonePanel7.setPreferredSize(new Dimension(205, 215));

        zoneLabel7.setBackground(new Color(255, 250, 250));
        zoneLabel7.setText("Nome:");

        zoneTextField7.setBackground(new Color(255, 250, 250));
        zoneTextField7.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarNomeAoPerderFoco(evt);
            }
        });
        zoneTextField7.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                bloquearColagem(evt);
            }
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarNomeAoDigitar(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarDigitosNome(evt);
            }
        });

        zoneLabel29.setBackground(new Color(255, 250, 250));
        zoneLabel29.setText("Tipo:");

        zoneComboBox7.setBackground(new Color(255, 250, 250));
        zoneComboBox7.setMaximumRowCount(10);
        // A stored 7 selects "24H pânico", the last item. A stored 8 would be out of range and
        // trigger the fallback to item 0 in carregarZona.
        zoneComboBox7.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H pânico"}));
        zoneComboBox7.setName("tipo"); // NOI18N
        zoneComboBox7.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                tratarTipoZona(evt);
            }
        });

        zone7Stay.setBackground(new Color(255, 250, 250));
        zone7Stay.setText("Stay");
        zone7Stay.setName("stay"); // NOI18N
        zone7Stay.setPreferredSize(new Dimension(47, 15));

        zone7Smart.setBackground(new Color(255, 250, 250));
        zone7Smart.setText("Inteligente");
        zone7Smart.setName("inteligente"); // NOI18N
        zone7Smart.setPreferredSize(new Dimension(77, 15));

        zone7Silent.setBackground(new Color(255, 250, 250));
        zone7Silent.setText("Silenciosa");
        zone7Silent.setName("silenciosa"); // NOI18N
        zone7Silent.setPreferredSize(new Dimension(71, 15));

        zone7AutoCancelable.setBackground(new Color(255, 250, 250));
        zone7AutoCancelable.setText("Auto anulável");
        zone7AutoCancelable.setName("autoAnulavel"); // NOI18N
        zone7AutoCancelable.setPreferredSize(new Dimension(91, 15));

        zone7AllowInhibit.setBackground(new Color(255, 250, 250));
        zone7AllowInhibit.setText("Permite inibir");
        zone7AllowInhibit.setName("permiteInibir"); // NOI18N
        zone7AllowInhibit.setPreferredSize(new Dimension(87, 15));

        zone7IntermittentSiren.setBackground(new Color(255, 250, 250));
        zone7IntermittentSiren.setText("Sirene intermitente");
        // The name sireneIntermitente ties this box to getAtributoZonaSireneIntermitente(7) and
        // setAtributoZonaSireneIntermitente(7, state).
        zone7IntermittentSiren.setName("sireneIntermitente"); // NOI18N
        zone7IntermittentSiren.setPreferredSize(new Dimension(117, 15));

        zone7Chime.setBackground(new Color(255, 250, 250));
        zone7Chime.setText("Chime");
        zone7Chime.setName("chime"); // NOI18N
        zone7Chime.setPreferredSize(new Dimension(55, 15));

        zone7PartitionB.setBackground(new Color(255, 250, 250));
        zone7PartitionB.setText("Partição B");
        zone7PartitionB.setName("particaoB"); // NOI18N
        zone7PartitionB.setPreferredSize(new Dimension(77, 15));

        zone7PartitionA.setBackground(new Color(255, 250, 250));
        zone7PartitionA.setText("Partição A");
        zone7PartitionA.setName("particaoA"); // NOI18N
        zone7PartitionA.setPreferredSize(new Dimension(47, 15));

        GroupLayout layoutZona7 = new GroupLayout(zonePanel7);
        zonePanel7.setLayout(layoutZona7);
        // zone7PartitionB is pinned at 109, zone7AutoCancelable asks 117 and
        // zone7IntermittentSiren asks 126. The non-resizable group is therefore 126 wide, and
        // every box except Partição B stretches to 126.
        layoutZona7.setHorizontalGroup(
                layoutZona7.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutZona7.createSequentialGroup()
                                .addGroup(layoutZona7.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layoutZona7.createSequentialGroup()
                                                .addGroup(layoutZona7.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zoneLabel7)
                                                        .addComponent(zoneLabel29))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layoutZona7.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zoneComboBox7, 0, 148, Short.MAX_VALUE)
                                                        .addComponent(zoneTextField7)))
                                        .addGroup(layoutZona7.createSequentialGroup()
                                                .addGroup(layoutZona7.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                        .addComponent(zone7PartitionA, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(zone7PartitionB, GroupLayout.PREFERRED_SIZE, 109, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone7Stay, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(zone7Smart, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(zone7Silent, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(zone7AutoCancelable, GroupLayout.DEFAULT_SIZE, 117, Short.MAX_VALUE)
                                                        .addComponent(zone7AllowInhibit, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(zone7IntermittentSiren, GroupLayout.DEFAULT_SIZE, 126, Short.MAX_VALUE)
                                                        .addComponent(zone7Chime, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                                .addGap(0, 0, Short.MAX_VALUE)))
                                .addContainerGap())
        );
        // Same vertical sequence as the other zones. Since the sequence never grows, the panel's
        // 215-pixel preferred height, not this layout, decides how much room FlowLayout gives the
        // panel.
        layoutZona7.setVerticalGroup(
                layoutZona7.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutZona7.createSequentialGroup()
                                .addGroup(layoutZona7.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(zoneTextField7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(zoneLabel7))
                                .addGap(6, 6, 6)
                                .addGroup(layoutZona7.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(zoneLabel29)
                                        .addComponent(zoneComboBox7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(zone7PartitionA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone7PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone7Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone7Smart, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone7Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, 0)
                                .addComponent(zone7AutoCancelable, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone7AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone7IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone7Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(22, 22, 22))
        );

        // Added seventh, so this panel's handlers address zone 7.
        jPnlZonas.add(zonePanel7);

        // Zone 8 panel. Its controls are zoneLabel8 and zoneTextField8 for the name and
        // zoneLabel30 and zoneComboBox8 for the type, with the zone8 check boxes.
        zonePanel8.setBackground(new Color(255, 250, 250));
        // numerarZonas renames this eighth panel "8" and titles it "Zona 8", replacing the
        // placeholder.
        zonePanel8.setBorder(BorderFactory.createTitledBorder("Zona 01"));
        zonePanel8.setName("0"); // NOI18N
        zonePanel8.setPreferredSize(new Dimension(205, 215));

        zoneLabel8.setBackground(new Color(255, 250, 250));
        zoneLabel8.setText("Nome:");

        zoneTextField8.setBackground(new Color(255, 250, 250));
        zoneTextField8.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarNomeAoPerderFoco(evt);
            }
        });
        zoneTextField8.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                bloquearColagem(evt);
            }
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarNomeAoDigitar(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarDigitosNome(evt);
            }
        });

        zoneLabel30.setBackground(new Color(255, 250, 250));
        zoneLabel30.setText("Tipo:");

        zoneComboBox8.setBackground(new Color(255, 250, 250));
        zoneComboBox8.setMaximumRowCount(10);
        // A stored 1 selects "Imediata". The item list is identical in every zone, so the same
        // stored value always shows the same label.
        zoneComboBox8.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H pânico"}));
        zoneComboBox8.setName("tipo"); // NOI18N
        zoneComboBox8.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                tratarTipoZona(evt);
            }
        });

        zone8Stay.setBackground(new Color(255, 250, 250));
        zone8Stay.setText("Stay");
        zone8Stay.setName("stay"); // NOI18N
        zone8Stay.setPreferredSize(new Dimension(47, 15));

        zone8Smart.setBackground(new Color(255, 250, 250));
        zone8Smart.setText("Inteligente");
        zone8Smart.setName("inteligente"); // NOI18N
        zone8Smart.setPreferredSize(new Dimension(77, 15));

        zone8Silent.setBackground(new Color(255, 250, 250));
        zone8Silent.setText("Silenciosa");
        zone8Silent.setName("silenciosa"); // NOI18N
        zone8Silent.setPreferredSize(new Dimension(71, 15));

        zone8AutoCancelable.setBackground(new Color(255, 250, 250));
        zone8AutoCancelable.setText("Auto anulável");
        zone8AutoCancelable.setName("autoAnulavel"); // NOI18N
        zone8AutoCancelable.setPreferredSize(new Dimension(91, 15));

        zone8AllowInhibit.setBackground(new Color(255, 250, 250));
        zone8AllowInhibit.setText("Permite inibir");
        zone8AllowInhibit.setName("permiteInibir"); // NOI18N
        zone8AllowInhibit.setPreferredSize(new Dimension(87, 15));

        zone8IntermittentSiren.setBackground(new Color(255, 250, 250));
        zone8IntermittentSiren.setText("Sirene intermitente");
        zone8IntermittentSiren.setName("sireneIntermitente"); // NOI18N
        zone8IntermittentSiren.setPreferredSize(new Dimension(117, 15));

        zone8Chime.setBackground(new Color(255, 250, 250));
        zone8Chime.setText("Chime");
        zone8Chime.setName("chime"); // NOI18N
        zone8Chime.setPreferredSize(new Dimension(55, 15));

        zone8PartitionB.setBackground(new Color(255, 250, 250));
        zone8PartitionB.setText("Partição B");
        zone8PartitionB.setName("particaoB"); // NOI18N
        zone8PartitionB.setPreferredSize(new Dimension(77, 15));

        zone8PartitionA.setBackground(new Color(255, 250, 250));
        zone8PartitionA.setText("Partição A");
        // The name particaoA ties this box to getAtributoZonaParticaoA(8) on load and to
        // setAtributoZonaParticaoA(8, state) on click.
        zone8PartitionA.setName("particaoA"); // NOI18N
        zone8PartitionA.setPreferredSize(new Dimension(47, 15));

        GroupLayout layoutZona8 = new GroupLayout(zonePanel8);
        zonePanel8.setLayout(layoutZona8);
        // zone8PartitionB asks 117 and zone8Chime is pinned at 115. zone8IntermittentSiren asks
        // 125, so the group is 125 wide. Every stretchable box, Partição B included, widens to
        // 125, while Chime stays at 115.
        layoutZona8.setHorizontalGroup(
                layoutZona8.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutZona8.createSequentialGroup()
                                .addGroup(layoutZona8.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layoutZona8.createSequentialGroup()
                                                .addGroup(layoutZona8.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zoneLabel8)
                                                        .addComponent(zoneLabel30))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layoutZona8.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zoneComboBox8, 0, 148, Short.MAX_VALUE)
                                                        .addComponent(zoneTextField8)))
                                        .addGroup(layoutZona8.createSequentialGroup()
                                                .addGroup(layoutZona8.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                        .addComponent(zone8PartitionA, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(zone8PartitionB, GroupLayout.DEFAULT_SIZE, 117, Short.MAX_VALUE)
                                                        .addComponent(zone8Stay, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(zone8Smart, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(zone8Silent, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(zone8Chime, GroupLayout.PREFERRED_SIZE, 115, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone8AutoCancelable, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(zone8AllowInhibit, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(zone8IntermittentSiren, GroupLayout.DEFAULT_SIZE, 125, Short.MAX_VALUE))
                                                .addGap(0, 0, Short.MAX_VALUE)))
                                .addContainerGap())
        );
        // Same sequence as zones 2 to 7. The vertical order shown here is also the order a user
        // scans within a zone, whatever order the fields were declared or configured in.
        layoutZona8.setVerticalGroup(
                layoutZona8.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutZona8.createSequentialGroup()
                                .addGroup(layoutZona8.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(zoneTextField8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(zoneLabel8))
                                .addGap(6, 6, 6)
                                .addGroup(layoutZona8.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(zoneLabel30)
                                        .addComponent(zoneComboBox8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(zone8PartitionA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone8PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone8Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone8Smart, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone8Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, 0)
                                .addComponent(zone8AutoCancelable, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone8AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone8IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone8Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(22, 22, 22))
        );

        // Added eighth, so this panel becomes zone 8.
        jPnlZonas.add(zonePanel8);

        // Zone 9 panel. Its name controls are zoneLabel9 and zoneTextField9 and its type
        // controls are zoneLabel31 and zoneComboBox9. The zone9 check boxes complete it.
        zonePanel9.setBackground(new Color(255, 250, 250));
        // Placeholder title and name. As the ninth child, this panel is renamed "9" and titled
        // "Zona 9".
        zonePanel9.setBorder(BorderFactory.createTitledBorder("Zona 01"));
        zonePanel9.setName("0"); // NOI18N
        zonePanel9.setPreferredSize(new Dimension(205, 215));

        zoneLabel9.setBackground(new Color(255, 250, 250));
        zoneLabel9.setText("Nome:");

        zoneTextField9.setBackground(new Color(255, 250, 250));
        zoneTextField9.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarNomeAoPerderFoco(evt);
            }
        });
        zoneTextField9.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                bloquearColagem(evt);
            }
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarNomeAoDigitar(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarDigitosNome(evt);
            }
        });

        zoneLabel31.setBackground(new Color(255, 250, 250));
        zoneLabel31.setText("Tipo:");

        zoneComboBox9.setBackground(new Color(255, 250, 250));
        zoneComboBox9.setMaximumRowCount(10);
        // The combo starts on item 0, "Desabilitada", until carregarZona selects the stored type
        // for zone 9.
        zoneComboBox9.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H pânico"}));
        zoneComboBox9.setName("tipo"); // NOI18N
        zoneComboBox9.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                tratarTipoZona(evt);
            }
        });

        zone9Stay.setBackground(new Color(255, 250, 250));
        zone9Stay.setText("Stay");
        // The name stay ties this box to getAtributoZonaStay(9) on load and to
        // setAtributoZonaStay(9, state) on click.
        zone9Stay.setName("stay"); // NOI18N
        zone9Stay.setPreferredSize(new Dimension(47, 15));

        zone9Smart.setBackground(new Color(255, 250, 250));
        zone9Smart.setText("Inteligente");
        zone9Smart.setName("inteligente"); // NOI18N
        zone9Smart.setPreferredSize(new Dimension(77, 15));

        zone9Silent.setBackground(new Color(255, 250, 250));
        zone9Silent.setText("Silenciosa");
        zone9Silent.setName("silenciosa"); // NOI18N
        zone9Silent.setPreferredSize(new Dimension(71, 15));

        zone9AutoCancelable.setBackground(new Color(255, 250, 250));
        zone9AutoCancelable.setText("Auto anulável");
        zone9AutoCancelable.setName("autoAnulavel"); // NOI18N
        zone9AutoCancelable.setPreferredSize(new Dimension(91, 15));

        zone9AllowInhibit.setBackground(new Color(255, 250, 250));
        zone9AllowInhibit.setText("Permite inibir");
        zone9AllowInhibit.setName("permiteInibir"); // NOI18N
        zone9AllowInhibit.setPreferredSize(new Dimension(87, 15));

        zone9IntermittentSiren.setBackground(new Color(255, 250, 250));
        zone9IntermittentSiren.setText("Sirene intermitente");
        zone9IntermittentSiren.setName("sireneIntermitente"); // NOI18N
        zone9IntermittentSiren.setPreferredSize(new Dimension(117, 15));

        zone9Chime.setBackground(new Color(255, 250, 250));
        zone9Chime.setText("Chime");
        zone9Chime.setName("chime"); // NOI18N
        zone9Chime.setPreferredSize(new Dimension(55, 15));

        zone9PartitionB.setBackground(new Color(255, 250, 250));
        zone9PartitionB.setText("Partição B");
        zone9PartitionB.setName("particaoB"); // NOI18N
        zone9PartitionB.setPreferredSize(new Dimension(77, 15));

        zone9PartitionA.setBackground(new Color(255, 250, 250));
        zone9PartitionA.setText("Partição A");
        zone9PartitionA.setName("particaoA"); // NOI18N
        zone9PartitionA.setPreferredSize(new Dimension(47, 15));

        GroupLayout layoutZona9 = new GroupLayout(zonePanel9);
        zonePanel9.setLayout(layoutZona9);
        // From zone 9 on, the check boxes sit in an ordinary resizable group, and each is pinned
        // to its own preferred width instead of stretching. Before loading they are 47, 77, 71,
        // 91, 87, 117, 55 and 77 wide, with Partição A pinned at 91. After carregarZona, every box
        // except Partição A is 125.
        layoutZona9.setHorizontalGroup(
                layoutZona9.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutZona9.createSequentialGroup()
                                .addGroup(layoutZona9.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layoutZona9.createSequentialGroup()
                                                .addGroup(layoutZona9.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zoneLabel9)
                                                        .addComponent(zoneLabel31))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layoutZona9.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zoneComboBox9, 0, 148, Short.MAX_VALUE)
                                                        .addComponent(zoneTextField9)))
                                        .addGroup(layoutZona9.createSequentialGroup()
                                                .addGroup(layoutZona9.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zone9Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone9Smart, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone9Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone9AutoCancelable, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone9AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone9IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone9Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone9PartitionA, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone9PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                                .addGap(0, 0, Short.MAX_VALUE)))
                                .addContainerGap())
        );
        // Vertical layout matches the earlier zones. Only the horizontal group differs from zone 9
        // on, so the boxes keep the same top-to-bottom order but no longer share one width.
        layoutZona9.setVerticalGroup(
                layoutZona9.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutZona9.createSequentialGroup()
                                .addGroup(layoutZona9.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(zoneTextField9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(zoneLabel9))
                                .addGap(6, 6, 6)
                                .addGroup(layoutZona9.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(zoneLabel31)
                                        .addComponent(zoneComboBox9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(zone9PartitionA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone9PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone9Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone9Smart, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone9Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, 0)
                                .addComponent(zone9AutoCancelable, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone9AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone9IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone9Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(22, 22, 22))
        );

        // Added ninth, so this panel is zone 9.
        jPnlZonas.add(zonePanel9);

        // Zone 10 panel. Its controls are zoneLabel10 and zoneTextField10 for the name and
        // zoneLabel32 and zoneComboBox10 for the type, with the zone10 check boxes.
        zonePanel10.setBackground(new Color(255, 250, 250));
        // The placeholder is replaced with "Zona 10" and name "10" by numerarZonas. The number is
        // not padded, so the title reads "Zona 10" while zone 1 reads "Zona 1".
        zonePanel10.setBorder(BorderFactory.createTitledBorder("Zona 01"));
        zonePanel10.setName("0"); // NOI18N
        zonePanel10.setPreferredSize(new Dimension(205, 215));

        zoneLabel10.setBackground(new Color(255, 250, 250));
        zoneLabel10.setText("Nome:");

        zoneTextField10.setBackground(new Color(255, 250, 250));
        // Zone 10's name field is zoneTextField10. It has the same handlers as every other zone.
        zoneTextField10.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarNomeAoPerderFoco(evt);
            }
        });
        // keyReleased saves through salvarNomeZona, which parses "10" from this panel's name. If
        // the name were not numeric, parseInt would throw inside the key event and nothing would
        // be saved.
        zoneTextField10.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                bloquearColagem(evt);
            }
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarNomeAoDigitar(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarDigitosNome(evt);
            }
        });

        zoneLabel32.setBackground(new Color(255, 250, 250));
        zoneLabel32.setText("Tipo:");

        zoneComboBox10.setBackground(new Color(255, 250, 250));
        zoneComboBox10.setMaximumRowCount(10);
        // The selected index, not the label, is saved. A stored 2 shows "Temporizada 1", and
        // choosing it saves 2 for zone 10.
        zoneComboBox10.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H pânico"}));
        zoneComboBox10.setName("tipo"); // NOI18N
        zoneComboBox10.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                tratarTipoZona(evt);
            }
        });

        zone10Stay.setBackground(new Color(255, 250, 250));
        zone10Stay.setText("Stay");
        zone10Stay.setName("stay"); // NOI18N
        zone10Stay.setPreferredSize(new Dimension(47, 15));

        zone10Smart.setBackground(new Color(255, 250, 250));
        zone10Smart.setText("Inteligente");
        zone10Smart.setName("inteligente"); // NOI18N
        zone10Smart.setPreferredSize(new Dimension(77, 15));

        zone10Silent.setBackground(new Color(255, 250, 250));
        zone10Silent.setText("Silenciosa");
        // The name silenciosa ties this box to getAtributoZonaSilenciosa(10) on load and to
        // setAtributoZonaSilenciosa(10, state) on click.
        zone10Silent.setName("silenciosa"); // NOI18N
        zone10Silent.setPreferredSize(new Dimension(71, 15));

        zone10AutoCancelable.setBackground(new Color(255, 250, 250));
        zone10AutoCancelable.setText("Auto anulável");
        zone10AutoCancelable.setName("autoAnulavel"); // NOI18N
        zone10AutoCancelable.setPreferredSize(new Dimension(91, 15));

        zone10AllowInhibit.setBackground(new Color(255, 250, 250));
        zone10AllowInhibit.setText("Permite inibir");
        zone10AllowInhibit.setName("permiteInibir"); // NOI18N
        zone10AllowInhibit.setPreferredSize(new Dimension(87, 15));

        zone10IntermittentSiren.setBackground(new Color(255, 250, 250));
        zone10IntermittentSiren.setText("Sirene intermitente");
        zone10IntermittentSiren.setName("sireneIntermitente"); // NOI18N
        zone10IntermittentSiren.setPreferredSize(new Dimension(117, 15));

        zone10Chime.setBackground(new Color(255, 250, 250));
        zone10Chime.setText("Chime");
        zone10Chime.setName("chime"); // NOI18N
        zone10Chime.setPreferredSize(new Dimension(55, 15));

        zone10PartitionB.setBackground(new Color(255, 250, 250));
        zone10PartitionB.setText("Partição B");
        zone10PartitionB.setName("particaoB"); // NOI18N
        zone10PartitionB.setPreferredSize(new Dimension(77, 15));

        zone10PartitionA.setBackground(new Color(255, 250, 250));
        zone10PartitionA.setText("Partição A");
        zone10PartitionA.setName("particaoA"); // NOI18N
        zone10PartitionA.setPreferredSize(new Dimension(47, 15));

        GroupLayout layoutZona10 = new GroupLayout(zonePanel10);
        zonePanel10.setLayout(layoutZona10);
        // Same fixed-width pattern as zone 9. zone10PartitionA keeps 91 while its siblings move
        // from their initial widths to 125 after loading, so after loading Partição A is the
        // narrowest box in the column.
        layoutZona10.setHorizontalGroup(
                layoutZona10.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutZona10.createSequentialGroup()
                                .addGroup(layoutZona10.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layoutZona10.createSequentialGroup()
                                                .addGroup(layoutZona10.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zoneLabel10)
                                                        .addComponent(zoneLabel32))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layoutZona10.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zoneComboBox10, 0, 148, Short.MAX_VALUE)
                                                        .addComponent(zoneTextField10)))
                                        .addGroup(layoutZona10.createSequentialGroup()
                                                .addGroup(layoutZona10.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zone10Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone10Smart, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone10Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone10AutoCancelable, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone10AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone10IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone10Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone10PartitionA, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone10PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                                .addGap(0, 0, Short.MAX_VALUE)))
                                .addContainerGap())
        );
        // The fixed 22-pixel bottom margin is the last element of the sequence. In a panel taller
        // than the sequence's preferred height, the rest is left empty below it.
        layoutZona10.setVerticalGroup(
                layoutZona10.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutZona10.createSequentialGroup()
                                .addGroup(layoutZona10.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(zoneTextField10, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(zoneLabel10))
                                .addGap(6, 6, 6)
                                .addGroup(layoutZona10.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(zoneLabel32)
                                        .addComponent(zoneComboBox10, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(zone10PartitionA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone10PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone10Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone10Smart, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone10Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, 0)
                                .addComponent(zone10AutoCancelable, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone10AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone10IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone10Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(22, 22, 22))
        );

        // Added tenth, so this panel's widgets load and save zone 10.
        jPnlZonas.add(zonePanel10);

        // Zone 11 panel. Its controls are zoneLabel11 and zoneTextField11 for the name and
        // zoneLabel33 and zoneComboBox11 for the type, with the zone11 check boxes.
        zonePanel11.setBackground(new Color(255, 250, 250));
        // numerarZonas gives this eleventh panel the name "11" and the title "Zona 11",
        // overwriting the placeholder.
        zonePanel11.setBorder(BorderFactory.createTitledBorder("Zona 01"));
        zonePanel11.setName("0"); // NOI18N
        zonePanel11.setPreferredSize(new Dimension(205, 215));

        zoneLabel11.setBackground(new Color(255, 250, 250));
        zoneLabel11.setText("Nome:");

        zoneTextField11.setBackground(new Color(255, 250, 250));
        // Focus loss writes the current text for zone 11. That includes text that
        // limitarDigitosNome let through and text entered without a key release in this field.
        zoneTextField11.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarNomeAoPerderFoco(evt);
            }
        });
        zoneTextField11.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                bloquearColagem(evt);
            }
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarNomeAoDigitar(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarDigitosNome(evt);
            }
        });

        zoneLabel33.setBackground(new Color(255, 250, 250));
        zoneLabel33.setText("Tipo:");

        zoneComboBox11.setBackground(new Color(255, 250, 250));
        zoneComboBox11.setMaximumRowCount(10);
        // This model is constructed separately from zone 10's. Selecting an item here changes only
        // this combo, and the save goes to the zone read from this panel's name.
        zoneComboBox11.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H pânico"}));
        zoneComboBox11.setName("tipo"); // NOI18N
        zoneComboBox11.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                tratarTipoZona(evt);
            }
        });

        zone11Stay.setBackground(new Color(255, 250, 250));
        zone11Stay.setText("Stay");
        zone11Stay.setName("stay"); // NOI18N
        zone11Stay.setPreferredSize(new Dimension(47, 15));

        zone11Smart.setBackground(new Color(255, 250, 250));
        zone11Smart.setText("Inteligente");
        zone11Smart.setName("inteligente"); // NOI18N
        zone11Smart.setPreferredSize(new Dimension(77, 15));

        zone11Silent.setBackground(new Color(255, 250, 250));
        zone11Silent.setText("Silenciosa");
        zone11Silent.setName("silenciosa"); // NOI18N
        zone11Silent.setPreferredSize(new Dimension(71, 15));

        zone11AutoCancelable.setBackground(new Color(255, 250, 250));
        zone11AutoCancelable.setText("Auto anulável");
        zone11AutoCancelable.setName("autoAnulavel"); // NOI18N
        zone11AutoCancelable.setPreferredSize(new Dimension(91, 15));

        zone11AllowInhibit.setBackground(new Color(255, 250, 250));
        zone11AllowInhibit.setText("Permite inibir");
        // The name permiteInibir ties this box to getAtributoZonaPermiteInibir(11) on load and to
        // setAtributoZonaPermiteInibir(11, state) on click.
        zone11AllowInhibit.setName("permiteInibir"); // NOI18N
        zone11AllowInhibit.setPreferredSize(new Dimension(87, 15));

        zone11IntermittentSiren.setBackground(new Color(255, 250, 250));
        zone11IntermittentSiren.setText("Sirene intermitente");
        zone11IntermittentSiren.setName("sireneIntermitente"); // NOI18N
        zone11IntermittentSiren.setPreferredSize(new Dimension(117, 15));

        zone11Chime.setBackground(new Color(255, 250, 250));
        zone11Chime.setText("Chime");
        zone11Chime.setName("chime"); // NOI18N
        zone11Chime.setPreferredSize(new Dimension(55, 15));

        zone11PartitionB.setBackground(new Color(255, 250, 250));
        zone11PartitionB.setText("Partição B");
        zone11PartitionB.setName("particaoB"); // NOI18N
        zone11PartitionB.setPreferredSize(new Dimension(77, 15));

        zone11PartitionA.setBackground(new Color(255, 250, 250));
        zone11PartitionA.setText("Partição A");
        zone11PartitionA.setName("particaoA"); // NOI18N
        zone11PartitionA.setPreferredSize(new Dimension(47, 15));

        GroupLayout layoutZona11 = new GroupLayout(zonePanel11);
        zonePanel11.setLayout(layoutZona11);
        // With every box pinned to its preferred width, the trailing gap of 0 to Short.MAX_VALUE
        // absorbs the remaining width, so the boxes stay flush left however wide the panel
        // becomes.
        layoutZona11.setHorizontalGroup(
                layoutZona11.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutZona11.createSequentialGroup()
                                .addGroup(layoutZona11.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layoutZona11.createSequentialGroup()
                                                .addGroup(layoutZona11.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zoneLabel11)
                                                        .addComponent(zoneLabel33))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layoutZona11.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zoneComboBox11, 0, 148, Short.MAX_VALUE)
                                                        .addComponent(zoneTextField11)))
                                        .addGroup(layoutZona11.createSequentialGroup()
                                                .addGroup(layoutZona11.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zone11Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone11Smart, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone11Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone11AutoCancelable, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone11AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone11IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone11Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone11PartitionA, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone11PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                                .addGap(0, 0, Short.MAX_VALUE)))
                                .addContainerGap())
        );
        // The UNRELATED gap between the type row and Partição A is larger than the RELATED gaps
        // between boxes in the usual look-and-feels. It separates the fields from the check boxes.
        layoutZona11.setVerticalGroup(
                layoutZona11.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutZona11.createSequentialGroup()
                                .addGroup(layoutZona11.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(zoneTextField11, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(zoneLabel11))
                                .addGap(6, 6, 6)
                                .addGroup(layoutZona11.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(zoneLabel33)
                                        .addComponent(zoneComboBox11, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(zone11PartitionA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone11PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone11Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone11Smart, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone11Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, 0)
                                .addComponent(zone11AutoCancelable, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone11AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone11IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone11Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(22, 22, 22))
        );

        // Added eleventh, so this panel is numbered "11".
        jPnlZonas.add(zonePanel11);

        // Zone 12 panel. Its controls are zoneLabel12 and zoneTextField12 for the name and
        // zoneLabel34 and zoneComboBox12 for the type, with the zone12 check boxes.
        zonePanel12.setBackground(new Color(255, 250, 250));
        // Placeholder title and name. As the twelfth child of jPnlZonas, this panel becomes "Zona
        // 12" and "12".
        zonePanel12.setBorder(BorderFactory.createTitledBorder("Zona 01"));
        zonePanel12.setName("0"); // NOI18N
        zonePanel12.setPreferredSize(new Dimension(205, 215));

        zoneLabel12.setBackground(new Color(255, 250, 250));
        zoneLabel12.setText("Nome:");

        zoneTextField12.setBackground(new Color(255, 250, 250));
        zoneTextField12.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarNomeAoPerderFoco(evt);
            }
        });
        // Key handling for zone 12. bloquearColagem sees the pressed key with its modifiers,
        // before any typed character is produced.
        zoneTextField12.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                bloquearColagem(evt);
            }
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarNomeAoDigitar(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarDigitosNome(evt);
            }
        });

        zoneLabel34.setBackground(new Color(255, 250, 250));
        zoneLabel34.setText("Tipo:");

        zoneComboBox12.setBackground(new Color(255, 250, 250));
        zoneComboBox12.setMaximumRowCount(10);
        // A stored 3 shows "Temporizada 2" in zone 12. The mapping from value to label is fixed
        // only by the order of this array.
        zoneComboBox12.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H pânico"}));
        zoneComboBox12.setName("tipo"); // NOI18N
        zoneComboBox12.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                tratarTipoZona(evt);
            }
        });

        zone12Stay.setBackground(new Color(255, 250, 250));
        zone12Stay.setText("Stay");
        zone12Stay.setName("stay"); // NOI18N
        zone12Stay.setPreferredSize(new Dimension(47, 15));

        zone12Smart.setBackground(new Color(255, 250, 250));
        zone12Smart.setText("Inteligente");
        zone12Smart.setName("inteligente"); // NOI18N
        zone12Smart.setPreferredSize(new Dimension(77, 15));

        zone12Silent.setBackground(new Color(255, 250, 250));
        zone12Silent.setText("Silenciosa");
        zone12Silent.setName("silenciosa"); // NOI18N
        zone12Silent.setPreferredSize(new Dimension(71, 15));

        zone12AutoCancelable.setBackground(new Color(255, 250, 250));
        zone12AutoCancelable.setText("Auto anulável");
        zone12AutoCancelable.setName("autoAnulavel"); // NOI18N
        zone12AutoCancelable.setPreferredSize(new Dimension(91, 15));

        zone12AllowInhibit.setBackground(new Color(255, 250, 250));
        zone12AllowInhibit.setText("Permite inibir");
        zone12AllowInhibit.setName("permiteInibir"); // NOI18N
        zone12AllowInhibit.setPreferredSize(new Dimension(87, 15));

        zone12IntermittentSiren.setBackground(new Color(255, 250, 250));
        zone12IntermittentSiren.setText("Sirene intermitente");
        // The name sireneIntermitente ties this box to getAtributoZonaSireneIntermitente(12) on
        // load and to setAtributoZonaSireneIntermitente(12, state) on click.
        zone12IntermittentSiren.setName("sireneIntermitente"); // NOI18N
        zone12IntermittentSiren.setPreferredSize(new Dimension(117, 15));

        zone12Chime.setBackground(new Color(255, 250, 250));
        zone12Chime.setText("Chime");
        zone12Chime.setName("chime"); // NOI18N
        zone12Chime.setPreferredSize(new Dimension(55, 15));

        zone12PartitionB.setBackground(new Color(255, 250, 250));
        zone12PartitionB.setText("Partição B");
        zone12PartitionB.setName("particaoB"); // NOI18N
        zone12PartitionB.setPreferredSize(new Dimension(77, 15));

        zone12PartitionA.setBackground(new Color(255, 250, 250));
        zone12PartitionA.setText("Partição A");
        zone12PartitionA.setName("particaoA"); // NOI18N
        zone12PartitionA.setPreferredSize(new Dimension(47, 15));

        GroupLayout layoutZona12 = new GroupLayout(zonePanel12);
        zonePanel12.setLayout(layoutZona12);
        // The name/type grid is the same as in every zone. The combo has minimum 0, preference 148
        // and unbounded maximum, so it can shrink below 148 and grow with the panel. The text
        // field shares that column and follows the same width.
        layoutZona12.setHorizontalGroup(
                layoutZona12.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutZona12.createSequentialGroup()
                                .addGroup(layoutZona12.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layoutZona12.createSequentialGroup()
                                                .addGroup(layoutZona12.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zoneLabel12)
                                                        .addComponent(zoneLabel34))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layoutZona12.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zoneComboBox12, 0, 148, Short.MAX_VALUE)
                                                        .addComponent(zoneTextField12)))
                                        .addGroup(layoutZona12.createSequentialGroup()
                                                .addGroup(layoutZona12.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zone12Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone12Smart, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone12Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone12AutoCancelable, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone12AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone12IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone12Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone12PartitionA, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone12PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                                .addGap(0, 0, Short.MAX_VALUE)))
                                .addContainerGap())
        );
        // Same vertical sequence. The text field and combo are added with PREFERRED_SIZE bounds,
        // so their heights come from their own preferred sizes and do not stretch.
        layoutZona12.setVerticalGroup(
                layoutZona12.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutZona12.createSequentialGroup()
                                .addGroup(layoutZona12.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(zoneTextField12, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(zoneLabel12))
                                .addGap(6, 6, 6)
                                .addGroup(layoutZona12.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(zoneLabel34)
                                        .addComponent(zoneComboBox12, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(zone12PartitionA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone12PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone12Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone12Smart, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone12Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, 0)
                                .addComponent(zone12AutoCancelable, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone12AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone12IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone12Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(22, 22, 22))
        );

        // Added twelfth, so this panel's handlers address zone 12.
        jPnlZonas.add(zonePanel12);

        // Zone 13 panel. Its controls are zoneLabel13 and zoneTextField13 for the name and
        // zoneLabel35 and zoneComboBox13 for the type, with the zone13 check boxes.
        zonePanel13.setBackground(new Color(255, 250, 250));
        // numerarZonas replaces this placeholder with "Zona 13" and name "13". Zone 13 is also the
        // first of the eight panels that mostrarPaineis sets visible.
        zonePanel13.setBorder(BorderFactory.createTitledBorder("Zona 01"));
        zonePanel13.setName("0"); // NOI18N
        zonePanel13.setPreferredSize(new Dimension(205, 215));

        zoneLabel13.setBackground(new Color(255, 250, 250));
        zoneLabel13.setText("Nome:");

        zoneTextField13.setBackground(new Color(255, 250, 250));
        // Zone 13's name field is zoneTextField13. It has the same handlers as every other zone.
        zoneTextField13.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarNomeAoPerderFoco(evt);
            }
        });
        // Key handlers for zone 13 are the same as elsewhere. Saves go to the zone in the parent's
        // name, so they work whether or not mostrarPaineis has run, as long as numerarZonas has.
        zoneTextField13.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                bloquearColagem(evt);
            }
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarNomeAoDigitar(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarDigitosNome(evt);
            }
        });

        zoneLabel35.setBackground(new Color(255, 250, 250));
        zoneLabel35.setText("Tipo:");

        zoneComboBox13.setBackground(new Color(255, 250, 250));
        zoneComboBox13.setMaximumRowCount(10);
        // A stored 4 shows "Seguidora" here as in every zone. Selecting a different item saves its
        // index for zone 13.
        zoneComboBox13.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H pânico"}));
        zoneComboBox13.setName("tipo"); // NOI18N
        zoneComboBox13.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                tratarTipoZona(evt);
            }
        });

        zone13Stay.setBackground(new Color(255, 250, 250));
        zone13Stay.setText("Stay");
        zone13Stay.setName("stay"); // NOI18N
        zone13Stay.setPreferredSize(new Dimension(47, 15));

        zone13Smart.setBackground(new Color(255, 250, 250));
        zone13Smart.setText("Inteligente");
        zone13Smart.setName("inteligente"); // NOI18N
        zone13Smart.setPreferredSize(new Dimension(77, 15));

        zone13Silent.setBackground(new Color(255, 250, 250));
        zone13Silent.setText("Silenciosa");
        zone13Silent.setName("silenciosa"); // NOI18N
        zone13Silent.setPreferredSize(new Dimension(71, 15));

        zone13AutoCancelable.setBackground(new Color(255, 250, 250));
        zone13AutoCancelable.setText("Auto anulável");
        zone13AutoCancelable.setName("autoAnulavel"); // NOI18N
        zone13AutoCancelable.setPreferredSize(new Dimension(91, 15));

        zone13AllowInhibit.setBackground(new Color(255, 250, 250));
        zone13AllowInhibit.setText("Permite inibir");
        zone13AllowInhibit.setName("permiteInibir"); // NOI18N
        zone13AllowInhibit.setPreferredSize(new Dimension(87, 15));

        zone13IntermittentSiren.setBackground(new Color(255, 250, 250));
        zone13IntermittentSiren.setText("Sirene intermitente");
        zone13IntermittentSiren.setName("sireneIntermitente"); // NOI18N
        zone13IntermittentSiren.setPreferredSize(new Dimension(117, 15));

        zone13Chime.setBackground(new Color(255, 250, 250));
        zone13Chime.setText("Chime");
        // The name chime ties this box to getAtributoZonaChime(13) on load and to
        // setAtributoZonaChime(13, state) on click.
        zone13Chime.setName("chime"); // NOI18N
        zone13Chime.setPreferredSize(new Dimension(55, 15));

        zone13PartitionB.setBackground(new Color(255, 250, 250));
        zone13PartitionB.setText("Partição B");
        zone13PartitionB.setName("particaoB"); // NOI18N
        zone13PartitionB.setPreferredSize(new Dimension(77, 15));

        zone13PartitionA.setBackground(new Color(255, 250, 250));
        zone13PartitionA.setText("Partição A");
        zone13PartitionA.setName("particaoA"); // NOI18N
        zone13PartitionA.setPreferredSize(new Dimension(47, 15));

        GroupLayout layoutZona13 = new GroupLayout(zonePanel13);
        zonePanel13.setLayout(layoutZona13);
        // Same pinned widths as zones 9 to 12. Partição A stays at 91 and the other boxes follow
        // their own preferred size, 125 after loading.
        layoutZona13.setHorizontalGroup(
                layoutZona13.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutZona13.createSequentialGroup()
                                .addGroup(layoutZona13.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layoutZona13.createSequentialGroup()
                                                .addGroup(layoutZona13.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zoneLabel13)
                                                        .addComponent(zoneLabel35))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layoutZona13.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zoneComboBox13, 0, 148, Short.MAX_VALUE)
                                                        .addComponent(zoneTextField13)))
                                        .addGroup(layoutZona13.createSequentialGroup()
                                                .addGroup(layoutZona13.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zone13Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone13Smart, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone13Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone13AutoCancelable, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone13AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone13IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone13Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone13PartitionA, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone13PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                                .addGap(0, 0, Short.MAX_VALUE)))
                                .addContainerGap())
        );
        // Same vertical sequence. Partição A and Partição B are the first two boxes below the type
        // row, in every zone.
        layoutZona13.setVerticalGroup(
                layoutZona13.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutZona13.createSequentialGroup()
                                .addGroup(layoutZona13.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(zoneTextField13, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(zoneLabel13))
                                .addGap(6, 6, 6)
                                .addGroup(layoutZona13.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(zoneLabel35)
                                        .addComponent(zoneComboBox13, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(zone13PartitionA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone13PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone13Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone13Smart, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone13Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, 0)
                                .addComponent(zone13AutoCancelable, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone13AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone13IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone13Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(22, 22, 22))
        );

        // Added thirteenth, so this panel is zone 13.
        jPnlZonas.add(zonePanel13);

        // Zone 14 panel. Its controls are zoneLabel14 and zoneTextField14 for the name
        // and zoneLabel36 and zoneComboBox14 for the type, with the zone14 check boxes.
        zonePanel14.setBackground(new Color(255, 250, 250));
        // Placeholder title and name. Fourteenth in add order, this panel becomes "Zona 14" and
        // "14".
        zonePanel14.setBorder(BorderFactory.createTitledBorder("Zona 01"));
        zonePanel14.setName("0"); // NOI18N
        zonePanel14.setPreferredSize(new Dimension(205, 215));

        zoneLabel14.setBackground(new Color(255, 250, 250));
        zoneLabel14.setText("Nome:");

        zoneTextField14.setBackground(new Color(255, 250, 250));
        // Focus loss saves zone 14's name, including when focus moves to another window, since
        // that also fires focusLost.
        zoneTextField14.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarNomeAoPerderFoco(evt);
            }
        });
        zoneTextField14.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                bloquearColagem(evt);
            }
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarNomeAoDigitar(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarDigitosNome(evt);
            }
        });

        zoneLabel36.setBackground(new Color(255, 250, 250));
        zoneLabel36.setText("Tipo:");

        zoneComboBox14.setBackground(new Color(255, 250, 250));
        zoneComboBox14.setMaximumRowCount(10);
        // A stored 5 shows "24 Horas". A stored -1 would clear the selection without an exception,
        // and the combo's listener would then save -1.
        zoneComboBox14.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H pânico"}));
        zoneComboBox14.setName("tipo"); // NOI18N
        zoneComboBox14.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                tratarTipoZona(evt);
            }
        });

        zone14Stay.setBackground(new Color(255, 250, 250));
        zone14Stay.setText("Stay");
        zone14Stay.setName("stay"); // NOI18N
        zone14Stay.setPreferredSize(new Dimension(47, 15));

        zone14Smart.setBackground(new Color(255, 250, 250));
        zone14Smart.setText("Inteligente");
        // The name inteligente ties this box to getAtributoZonaInteligente(14) on load and to
        // setAtributoZonaInteligente(14, state) on click.
        zone14Smart.setName("inteligente"); // NOI18N
        zone14Smart.setPreferredSize(new Dimension(77, 15));

        zone14Silent.setBackground(new Color(255, 250, 250));
        zone14Silent.setText("Silenciosa");
        zone14Silent.setName("silenciosa"); // NOI18N
        zone14Silent.setPreferredSize(new Dimension(71, 15));

        zone14AutoCancelable.setBackground(new Color(255, 250, 250));
        zone14AutoCancelable.setText("Auto anulável");
        zone14AutoCancelable.setName("autoAnulavel"); // NOI18N
        zone14AutoCancelable.setPreferredSize(new Dimension(91, 15));

        zone14AllowInhibit.setBackground(new Color(255, 250, 250));
        zone14AllowInhibit.setText("Permite inibir");
        zone14AllowInhibit.setName("permiteInibir"); // NOI18N
        zone14AllowInhibit.setPreferredSize(new Dimension(87, 15));

        zone14IntermittentSiren.setBackground(new Color(255, 250, 250));
        zone14IntermittentSiren.setText("Sirene intermitente");
        zone14IntermittentSiren.setName("sireneIntermitente"); // NOI18N
        zone14IntermittentSiren.setPreferredSize(new Dimension(117, 15));

        zone14Chime.setBackground(new Color(255, 250, 250));
        zone14Chime.setText("Chime");
        zone14Chime.setName("chime"); // NOI18N
        zone14Chime.setPreferredSize(new Dimension(55, 15));

        zone14PartitionB.setBackground(new Color(255, 250, 250));
        zone14PartitionB.setText("Partição B");
        zone14PartitionB.setName("particaoB"); // NOI18N
        zone14PartitionB.setPreferredSize(new Dimension(77, 15));

        zone14PartitionA.setBackground(new Color(255, 250, 250));
        zone14PartitionA.setText("Partição A");
        zone14PartitionA.setName("particaoA"); // NOI18N
        zone14PartitionA.setPreferredSize(new Dimension(47, 15));

        GroupLayout layoutZona14 = new GroupLayout(zonePanel14);
        zonePanel14.setLayout(layoutZona14);
        // Before carregarZona runs, the boxes show their initial widths, for example 47 for Stay
        // and 117 for Sirene intermitente. The first load resizes them, and the layout picks up
        // the change on the next pass.
        layoutZona14.setHorizontalGroup(
                layoutZona14.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutZona14.createSequentialGroup()
                                .addGroup(layoutZona14.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layoutZona14.createSequentialGroup()
                                                .addGroup(layoutZona14.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zoneLabel14)
                                                        .addComponent(zoneLabel36))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layoutZona14.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zoneComboBox14, 0, 148, Short.MAX_VALUE)
                                                        .addComponent(zoneTextField14)))
                                        .addGroup(layoutZona14.createSequentialGroup()
                                                .addGroup(layoutZona14.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zone14Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone14Smart, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone14Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone14AutoCancelable, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone14AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone14IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone14Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone14PartitionA, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone14PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                                .addGap(0, 0, Short.MAX_VALUE)))
                                .addContainerGap())
        );
        // Same vertical sequence as all zones from 2 on, including the 0 gap between Silenciosa
        // and Auto anulável.
        layoutZona14.setVerticalGroup(
                layoutZona14.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutZona14.createSequentialGroup()
                                .addGroup(layoutZona14.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(zoneTextField14, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(zoneLabel14))
                                .addGap(6, 6, 6)
                                .addGroup(layoutZona14.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(zoneLabel36)
                                        .addComponent(zoneComboBox14, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(zone14PartitionA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone14PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone14Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone14Smart, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone14Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, 0)
                                .addComponent(zone14AutoCancelable, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone14AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone14IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone14Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(22, 22, 22))
        );

        // Added fourteenth, so this panel's widgets load and save zone 14.
        jPnlZonas.add(zonePanel14);

        // Zone 15 panel. Its controls are zoneLabel15 and zoneTextField15 for the name
        // and zoneLabel37 and zoneComboBox15 for the type, with the zone15 check boxes.
        zonePanel15.setBackground(new Color(255, 250, 250));
        // numerarZonas replaces the placeholder with "Zona 15" and name "15", the fifteenth
        // child's position.
        zonePanel15.setBorder(BorderFactory.createTitledBorder("Zona 01"));
        zonePanel15.setName("0"); // NOI18N
        zonePanel15.setPreferredSize(new Dimension(205, 215));

        zoneLabel15.setBackground(new Color(255, 250, 250));
        zoneLabel15.setText("Nome:");

        zoneTextField15.setBackground(new Color(255, 250, 250));
        zoneTextField15.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarNomeAoPerderFoco(evt);
            }
        });
        // Key handling for zone 15. limitarDigitosNome receives each typed character with the
        // category NUMEROS_E_LETRAS and the number 9.
        zoneTextField15.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                bloquearColagem(evt);
            }
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarNomeAoDigitar(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarDigitosNome(evt);
            }
        });

        zoneLabel37.setBackground(new Color(255, 250, 250));
        zoneLabel37.setText("Tipo:");

        zoneComboBox15.setBackground(new Color(255, 250, 250));
        zoneComboBox15.setMaximumRowCount(10);
        // A stored 6 shows "Ronda". Loading writes the value back through the combo's listener, so
        // memory ends with the same 6.
        zoneComboBox15.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H pânico"}));
        zoneComboBox15.setName("tipo"); // NOI18N
        zoneComboBox15.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                tratarTipoZona(evt);
            }
        });

        zone15Stay.setBackground(new Color(255, 250, 250));
        zone15Stay.setText("Stay");
        zone15Stay.setName("stay"); // NOI18N
        zone15Stay.setPreferredSize(new Dimension(47, 15));

        zone15Smart.setBackground(new Color(255, 250, 250));
        zone15Smart.setText("Inteligente");
        zone15Smart.setName("inteligente"); // NOI18N
        zone15Smart.setPreferredSize(new Dimension(77, 15));

        zone15Silent.setBackground(new Color(255, 250, 250));
        zone15Silent.setText("Silenciosa");
        // The name silenciosa ties this box to getAtributoZonaSilenciosa(15) on load and to
        // setAtributoZonaSilenciosa(15, state) on click.
        zone15Silent.setName("silenciosa"); // NOI18N
        zone15Silent.setPreferredSize(new Dimension(71, 15));

        zone15AutoCancelable.setBackground(new Color(255, 250, 250));
        zone15AutoCancelable.setText("Auto anulável");
        zone15AutoCancelable.setName("autoAnulavel"); // NOI18N
        zone15AutoCancelable.setPreferredSize(new Dimension(91, 15));

        zone15AllowInhibit.setBackground(new Color(255, 250, 250));
        zone15AllowInhibit.setText("Permite inibir");
        zone15AllowInhibit.setName("permiteInibir"); // NOI18N
        zone15AllowInhibit.setPreferredSize(new Dimension(87, 15));

        zone15IntermittentSiren.setBackground(new Color(255, 250, 250));
        zone15IntermittentSiren.setText("Sirene intermitente");
        zone15IntermittentSiren.setName("sireneIntermitente"); // NOI18N
        zone15IntermittentSiren.setPreferredSize(new Dimension(117, 15));

        zone15Chime.setBackground(new Color(255, 250, 250));
        zone15Chime.setText("Chime");
        zone15Chime.setName("chime"); // NOI18N
        zone15Chime.setPreferredSize(new Dimension(55, 15));

        zone15PartitionB.setBackground(new Color(255, 250, 250));
        zone15PartitionB.setText("Partição B");
        zone15PartitionB.setName("particaoB"); // NOI18N
        zone15PartitionB.setPreferredSize(new Dimension(77, 15));

        zone15PartitionA.setBackground(new Color(255, 250, 250));
        zone15PartitionA.setText("Partição A");
        zone15PartitionA.setName("particaoA"); // NOI18N
        zone15PartitionA.setPreferredSize(new Dimension(47, 15));

        GroupLayout layoutZona15 = new GroupLayout(zonePanel15);
        zonePanel15.setLayout(layoutZona15);
        // The labels column holds zoneLabel15 and zoneLabel37, and a related gap separates it from
        // the field column. The label column is as wide as the wider of "Nome:" and "Tipo:".
        layoutZona15.setHorizontalGroup(
                layoutZona15.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutZona15.createSequentialGroup()
                                .addGroup(layoutZona15.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layoutZona15.createSequentialGroup()
                                                .addGroup(layoutZona15.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zoneLabel15)
                                                        .addComponent(zoneLabel37))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layoutZona15.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zoneComboBox15, 0, 148, Short.MAX_VALUE)
                                                        .addComponent(zoneTextField15)))
                                        .addGroup(layoutZona15.createSequentialGroup()
                                                .addGroup(layoutZona15.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zone15Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone15Smart, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone15Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone15AutoCancelable, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone15AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone15IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone15Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone15PartitionA, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone15PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                                .addGap(0, 0, Short.MAX_VALUE)))
                                .addContainerGap())
        );
        // Same vertical sequence. The label and its field share one baseline row, so a taller font
        // grows the row height and pushes the check boxes down.
        layoutZona15.setVerticalGroup(
                layoutZona15.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutZona15.createSequentialGroup()
                                .addGroup(layoutZona15.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(zoneTextField15, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(zoneLabel15))
                                .addGap(6, 6, 6)
                                .addGroup(layoutZona15.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(zoneLabel37)
                                        .addComponent(zoneComboBox15, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(zone15PartitionA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone15PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone15Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone15Smart, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone15Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, 0)
                                .addComponent(zone15AutoCancelable, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone15AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone15IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone15Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(22, 22, 22))
        );

        // Added fifteenth, so this panel is zone 15.
        jPnlZonas.add(zonePanel15);

        // Zone 16 panel. Its controls are zoneLabel16 and zoneTextField16 for the name
        // and zoneLabel38 and zoneComboBox16 for the type, with the zone16 check boxes.
        zonePanel16.setBackground(new Color(255, 250, 250));
        // Placeholder title and name. Sixteenth in add order, this panel becomes "Zona 16" and
        // "16".
        zonePanel16.setBorder(BorderFactory.createTitledBorder("Zona 01"));
        zonePanel16.setName("0"); // NOI18N
        zonePanel16.setPreferredSize(new Dimension(205, 215));

        zoneLabel16.setBackground(new Color(255, 250, 250));
        zoneLabel16.setText("Nome:");

        zoneTextField16.setBackground(new Color(255, 250, 250));
        // Focus loss saves zone 16's name. The same text may already have been saved by the last
        // key release.
        zoneTextField16.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarNomeAoPerderFoco(evt);
            }
        });
        zoneTextField16.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                bloquearColagem(evt);
            }
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarNomeAoDigitar(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarDigitosNome(evt);
            }
        });

        zoneLabel38.setBackground(new Color(255, 250, 250));
        zoneLabel38.setText("Tipo:");

        zoneComboBox16.setBackground(new Color(255, 250, 250));
        zoneComboBox16.setMaximumRowCount(10);
        // A stored 7 shows "24H pânico", the last valid index for this eight-item list.
        zoneComboBox16.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H pânico"}));
        zoneComboBox16.setName("tipo"); // NOI18N
        zoneComboBox16.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                tratarTipoZona(evt);
            }
        });

        zone16Stay.setBackground(new Color(255, 250, 250));
        zone16Stay.setText("Stay");
        zone16Stay.setName("stay"); // NOI18N
        zone16Stay.setPreferredSize(new Dimension(47, 15));

        zone16Smart.setBackground(new Color(255, 250, 250));
        zone16Smart.setText("Inteligente");
        zone16Smart.setName("inteligente"); // NOI18N
        zone16Smart.setPreferredSize(new Dimension(77, 15));

        zone16Silent.setBackground(new Color(255, 250, 250));
        zone16Silent.setText("Silenciosa");
        zone16Silent.setName("silenciosa"); // NOI18N
        zone16Silent.setPreferredSize(new Dimension(71, 15));

        zone16AutoCancelable.setBackground(new Color(255, 250, 250));
        zone16AutoCancelable.setText("Auto anulável");
        // The name autoAnulavel ties this box to getAtributoZonaAutoAnulavel(16) on load and to
        // setAtributoZonaAutoAnulavel(16, state) on click.
        zone16AutoCancelable.setName("autoAnulavel"); // NOI18N
        zone16AutoCancelable.setPreferredSize(new Dimension(91, 15));

        zone16AllowInhibit.setBackground(new Color(255, 250, 250));
        zone16AllowInhibit.setText("Permite inibir");
        zone16AllowInhibit.setName("permiteInibir"); // NOI18N
        zone16AllowInhibit.setPreferredSize(new Dimension(87, 15));

        zone16IntermittentSiren.setBackground(new Color(255, 250, 250));
        zone16IntermittentSiren.setText("Sirene intermitente");
        zone16IntermittentSiren.setName("sireneIntermitente"); // NOI18N
        zone16IntermittentSiren.setPreferredSize(new Dimension(117, 15));

        zone16Chime.setBackground(new Color(255, 250, 250));
        zone16Chime.setText("Chime");
        zone16Chime.setName("chime"); // NOI18N
        zone16Chime.setPreferredSize(new Dimension(55, 15));

        zone16PartitionB.setBackground(new Color(255, 250, 250));
        zone16PartitionB.setText("Partição B");
        zone16PartitionB.setName("particaoB"); // NOI18N
        zone16PartitionB.setPreferredSize(new Dimension(77, 15));

        zone16PartitionA.setBackground(new Color(255, 250, 250));
        zone16PartitionA.setText("Partição A");
        zone16PartitionA.setName("particaoA"); // NOI18N
        zone16PartitionA.setPreferredSize(new Dimension(47, 15));

        GroupLayout layoutZona16 = new GroupLayout(zonePanel16);
        zonePanel16.setLayout(layoutZona16);
        // Same pinned widths. Because this group is resizable while each box is not, the group's
        // width is the widest box, 125 after loading, and no box stretches to match another.
        layoutZona16.setHorizontalGroup(
                layoutZona16.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutZona16.createSequentialGroup()
                                .addGroup(layoutZona16.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layoutZona16.createSequentialGroup()
                                                .addGroup(layoutZona16.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zoneLabel16)
                                                        .addComponent(zoneLabel38))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layoutZona16.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zoneComboBox16, 0, 148, Short.MAX_VALUE)
                                                        .addComponent(zoneTextField16)))
                                        .addGroup(layoutZona16.createSequentialGroup()
                                                .addGroup(layoutZona16.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zone16Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone16Smart, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone16Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone16AutoCancelable, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone16AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone16IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone16Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone16PartitionA, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone16PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                                .addGap(0, 0, Short.MAX_VALUE)))
                                .addContainerGap())
        );
        // Same vertical sequence. The gap after Silenciosa is fixed at 0 while the gaps after the
        // other boxes are related gaps, so spacing is uneven by one gap in this column.
        layoutZona16.setVerticalGroup(
                layoutZona16.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutZona16.createSequentialGroup()
                                .addGroup(layoutZona16.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(zoneTextField16, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(zoneLabel16))
                                .addGap(6, 6, 6)
                                .addGroup(layoutZona16.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(zoneLabel38)
                                        .addComponent(zoneComboBox16, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(zone16PartitionA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone16PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone16Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone16Smart, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone16Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, 0)
                                .addComponent(zone16AutoCancelable, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone16AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone16IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone16Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(22, 22, 22))
        );

        // Added sixteenth, so this panel's handlers address zone 16.
        jPnlZonas.add(zonePanel16);

        // Zone 17 panel. Its controls are zoneLabel17 and zoneTextField17 for the name
        // and zoneLabel39 and zoneComboBox17 for the type, with the zone17 check boxes.
        zonePanel17.setBackground(new Color(255, 250, 250));
        // numerarZonas gives this seventeenth panel the name "17" and the title "Zona 17".
        zonePanel17.setBorder(BorderFactory.createTitledBorder("Zona 01"));
        zonePanel17.setName("0"); // NOI18N
        zonePanel17.setPreferredSize(new Dimension(205, 215));

        zoneLabel17.setBackground(new Color(255, 250, 250));
        zoneLabel17.setText("Nome:");

        zoneTextField17.setBackground(new Color(255, 250, 250));
        zoneTextField17.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarNomeAoPerderFoco(evt);
            }
        });
        // Key handling for zone 17. Saving happens on key release, after the field has applied the
        // key, so the saved text includes the character just typed.
        zoneTextField17.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                bloquearColagem(evt);
            }
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarNomeAoDigitar(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarDigitosNome(evt);
            }
        });

        zoneLabel39.setBackground(new Color(255, 250, 250));
        zoneLabel39.setText("Tipo:");

        zoneComboBox17.setBackground(new Color(255, 250, 250));
        zoneComboBox17.setMaximumRowCount(10);
        // A stored 0 shows "Desabilitada", which is also the item chosen by the fallback in
        // carregarZona when the stored value is out of range.
        zoneComboBox17.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H pânico"}));
        zoneComboBox17.setName("tipo"); // NOI18N
        zoneComboBox17.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                tratarTipoZona(evt);
            }
        });

        zone17Stay.setBackground(new Color(255, 250, 250));
        zone17Stay.setText("Stay");
        zone17Stay.setName("stay"); // NOI18N
        zone17Stay.setPreferredSize(new Dimension(47, 15));

        zone17Smart.setBackground(new Color(255, 250, 250));
        zone17Smart.setText("Inteligente");
        zone17Smart.setName("inteligente"); // NOI18N
        zone17Smart.setPreferredSize(new Dimension(77, 15));

        zone17Silent.setBackground(new Color(255, 250, 250));
        zone17Silent.setText("Silenciosa");
        zone17Silent.setName("silenciosa"); // NOI18N
        zone17Silent.setPreferredSize(new Dimension(71, 15));

        zone17AutoCancelable.setBackground(new Color(255, 250, 250));
        zone17AutoCancelable.setText("Auto anulável");
        zone17AutoCancelable.setName("autoAnulavel"); // NOI18N
        zone17AutoCancelable.setPreferredSize(new Dimension(91, 15));

        zone17AllowInhibit.setBackground(new Color(255, 250, 250));
        zone17AllowInhibit.setText("Permite inibir");
        // The name permiteInibir ties this box to getAtributoZonaPermiteInibir(17) on load and to
        // setAtributoZonaPermiteInibir(17, state) on click.
        zone17AllowInhibit.setName("permiteInibir"); // NOI18N
        zone17AllowInhibit.setPreferredSize(new Dimension(87, 15));

        zone17IntermittentSiren.setBackground(new Color(255, 250, 250));
        zone17IntermittentSiren.setText("Sirene intermitente");
        zone17IntermittentSiren.setName("sireneIntermitente"); // NOI18N
        zone17IntermittentSiren.setPreferredSize(new Dimension(117, 15));

        zone17Chime.setBackground(new Color(255, 250, 250));
        zone17Chime.setText("Chime");
        zone17Chime.setName("chime"); // NOI18N
        zone17Chime.setPreferredSize(new Dimension(55, 15));

        zone17PartitionB.setBackground(new Color(255, 250, 250));
        zone17PartitionB.setText("Partição B");
        zone17PartitionB.setName("particaoB"); // NOI18N
        zone17PartitionB.setPreferredSize(new Dimension(77, 15));

        zone17PartitionA.setBackground(new Color(255, 250, 250));
        zone17PartitionA.setText("Partição A");
        zone17PartitionA.setName("particaoA"); // NOI18N
        zone17PartitionA.setPreferredSize(new Dimension(47, 15));

        GroupLayout layoutZona17 = new GroupLayout(zonePanel17);
        zonePanel17.setLayout(layoutZona17);
        // Same pinned widths as the zones before. The container gap at the end of the outer
        // sequence keeps a margin between the widest row and the panel's right border.
        layoutZona17.setHorizontalGroup(
                layoutZona17.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutZona17.createSequentialGroup()
                                .addGroup(layoutZona17.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layoutZona17.createSequentialGroup()
                                                .addGroup(layoutZona17.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zoneLabel17)
                                                        .addComponent(zoneLabel39))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layoutZona17.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zoneComboBox17, 0, 148, Short.MAX_VALUE)
                                                        .addComponent(zoneTextField17)))
                                        .addGroup(layoutZona17.createSequentialGroup()
                                                .addGroup(layoutZona17.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zone17Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone17Smart, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone17Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone17AutoCancelable, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone17AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone17IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone17Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone17PartitionA, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone17PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                                .addGap(0, 0, Short.MAX_VALUE)))
                                .addContainerGap())
        );
        // Same vertical sequence. The type row comes after a fixed 6-pixel gap, independent of the
        // look and feel, unlike the gaps around the check boxes.
        layoutZona17.setVerticalGroup(
                layoutZona17.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutZona17.createSequentialGroup()
                                .addGroup(layoutZona17.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(zoneTextField17, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(zoneLabel17))
                                .addGap(6, 6, 6)
                                .addGroup(layoutZona17.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(zoneLabel39)
                                        .addComponent(zoneComboBox17, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(zone17PartitionA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone17PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone17Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone17Smart, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone17Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, 0)
                                .addComponent(zone17AutoCancelable, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone17AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone17IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone17Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(22, 22, 22))
        );

        // Added seventeenth, so this panel is zone 17.
        jPnlZonas.add(zonePanel17);

        // Zone 18 panel. Its controls are zoneLabel18 and zoneTextField18 for the
        // name and zoneLabel40 and zoneComboBox18 for the type, with the zone18 check boxes.
        zonePanel18.setBackground(new Color(255, 250, 250));
        // Placeholder title and name. Eighteenth in add order, this panel becomes "Zona 18" and
        // "18".
        zonePanel18.setBorder(BorderFactory.createTitledBorder("Zona 01"));
        zonePanel18.setName("0"); // NOI18N
        zonePanel18.setPreferredSize(new Dimension(205, 215));

        zoneLabel18.setBackground(new Color(255, 250, 250));
        zoneLabel18.setText("Nome:");

        zoneTextField18.setBackground(new Color(255, 250, 250));
        // Focus loss saves zone 18's name via salvarNomeZona. The text is sent as typed, without
        // removing any character.
        zoneTextField18.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarNomeAoPerderFoco(evt);
            }
        });
        zoneTextField18.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                bloquearColagem(evt);
            }
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarNomeAoDigitar(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarDigitosNome(evt);
            }
        });

        zoneLabel40.setBackground(new Color(255, 250, 250));
        zoneLabel40.setText("Tipo:");

        zoneComboBox18.setBackground(new Color(255, 250, 250));
        zoneComboBox18.setMaximumRowCount(10);
        // A stored 1 shows "Imediata". The combo's popup shows all eight items at once, since the
        // row limit is 10.
        zoneComboBox18.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H pânico"}));
        zoneComboBox18.setName("tipo"); // NOI18N
        zoneComboBox18.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                tratarTipoZona(evt);
            }
        });

        zone18Stay.setBackground(new Color(255, 250, 250));
        zone18Stay.setText("Stay");
        zone18Stay.setName("stay"); // NOI18N
        zone18Stay.setPreferredSize(new Dimension(47, 15));

        zone18Smart.setBackground(new Color(255, 250, 250));
        zone18Smart.setText("Inteligente");
        zone18Smart.setName("inteligente"); // NOI18N
        zone18Smart.setPreferredSize(new Dimension(77, 15));

        zone18Silent.setBackground(new Color(255, 250, 250));
        zone18Silent.setText("Silenciosa");
        zone18Silent.setName("silenciosa"); // NOI18N
        zone18Silent.setPreferredSize(new Dimension(71, 15));

        zone18AutoCancelable.setBackground(new Color(255, 250, 250));
        zone18AutoCancelable.setText("Auto anulável");
        zone18AutoCancelable.setName("autoAnulavel"); // NOI18N
        zone18AutoCancelable.setPreferredSize(new Dimension(91, 15));

        zone18AllowInhibit.setBackground(new Color(255, 250, 250));
        zone18AllowInhibit.setText("Permite inibir");
        zone18AllowInhibit.setName("permiteInibir"); // NOI18N
        zone18AllowInhibit.setPreferredSize(new Dimension(87, 15));

        zone18IntermittentSiren.setBackground(new Color(255, 250, 250));
        zone18IntermittentSiren.setText("Sirene intermitente");
        // The name sireneIntermitente ties this box to getAtributoZonaSireneIntermitente(18) on
        // load and to setAtributoZonaSireneIntermitente(18, state) on click.
        zone18IntermittentSiren.setName("sireneIntermitente"); // NOI18N
        zone18IntermittentSiren.setPreferredSize(new Dimension(117, 15));

        zone18Chime.setBackground(new Color(255, 250, 250));
        zone18Chime.setText("Chime");
        zone18Chime.setName("chime"); // NOI18N
        zone18Chime.setPreferredSize(new Dimension(55, 15));

        zone18PartitionB.setBackground(new Color(255, 250, 250));
        zone18PartitionB.setText("Partição B");
        zone18PartitionB.setName("particaoB"); // NOI18N
        zone18PartitionB.setPreferredSize(new Dimension(77, 15));

        zone18PartitionA.setBackground(new Color(255, 250, 250));
        zone18PartitionA.setText("Partição A");
        zone18PartitionA.setName("particaoA"); // NOI18N
        zone18PartitionA.setPreferredSize(new Dimension(47, 15));

        GroupLayout layoutZona18 = new GroupLayout(zonePanel18);
        zonePanel18.setLayout(layoutZona18);
        // Same pinned widths. zone18PartitionA is held at 91 by its explicit preferred size in
        // this call. carregarZona's 125 does not reach it, because the value given here overrides
        // the component's own preferred width.
        layoutZona18.setHorizontalGroup(
                layoutZona18.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutZona18.createSequentialGroup()
                                .addGroup(layoutZona18.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layoutZona18.createSequentialGroup()
                                                .addGroup(layoutZona18.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zoneLabel18)
                                                        .addComponent(zoneLabel40))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layoutZona18.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zoneComboBox18, 0, 148, Short.MAX_VALUE)
                                                        .addComponent(zoneTextField18)))
                                        .addGroup(layoutZona18.createSequentialGroup()
                                                .addGroup(layoutZona18.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zone18Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone18Smart, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone18Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone18AutoCancelable, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone18AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone18IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone18Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone18PartitionA, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone18PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                                .addGap(0, 0, Short.MAX_VALUE)))
                                .addContainerGap())
        );
        // Same vertical sequence. Chime is the last box, followed only by the 22-pixel margin.
        layoutZona18.setVerticalGroup(
                layoutZona18.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutZona18.createSequentialGroup()
                                .addGroup(layoutZona18.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(zoneTextField18, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(zoneLabel18))
                                .addGap(6, 6, 6)
                                .addGroup(layoutZona18.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(zoneLabel40)
                                        .addComponent(zoneComboBox18, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(zone18PartitionA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone18PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone18Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone18Smart, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone18Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, 0)
                                .addComponent(zone18AutoCancelable, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone18AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone18IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone18Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(22, 22, 22))
        );

        // Added eighteenth, so this panel's widgets load and save zone 18.
        jPnlZonas.add(zonePanel18);

        // Zone 19 panel. Its controls are zoneLabel19 and zoneTextField19 for the
        // name and zoneLabel41 and zoneComboBox19 for the type, with the zone19 check boxes.
        zonePanel19.setBackground(new Color(255, 250, 250));
        // numerarZonas replaces this placeholder with "Zona 19" and name "19".
        zonePanel19.setBorder(BorderFactory.createTitledBorder("Zona 01"));
        zonePanel19.setName("0"); // NOI18N
        zonePanel19.setPreferredSize(new Dimension(205, 215));

        zoneLabel19.setBackground(new Color(255, 250, 250));
        zoneLabel19.setText("Nome:");

        zoneTextField19.setBackground(new Color(255, 250, 250));
        zoneTextField19.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarNomeAoPerderFoco(evt);
            }
        });
        // Key handling for zone 19 follows the same pressed, typed, released sequence as the other
        // 21 name fields.
        zoneTextField19.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                bloquearColagem(evt);
            }
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarNomeAoDigitar(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarDigitosNome(evt);
            }
        });

        zoneLabel41.setBackground(new Color(255, 250, 250));
        zoneLabel41.setText("Tipo:");

        zoneComboBox19.setBackground(new Color(255, 250, 250));
        zoneComboBox19.setMaximumRowCount(10);
        // A stored 2 shows "Temporizada 1". Because the index is saved, renaming an item label
        // does not change what is stored.
        zoneComboBox19.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H pânico"}));
        zoneComboBox19.setName("tipo"); // NOI18N
        zoneComboBox19.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                tratarTipoZona(evt);
            }
        });

        zone19Stay.setBackground(new Color(255, 250, 250));
        zone19Stay.setText("Stay");
        zone19Stay.setName("stay"); // NOI18N
        zone19Stay.setPreferredSize(new Dimension(47, 15));

        zone19Smart.setBackground(new Color(255, 250, 250));
        zone19Smart.setText("Inteligente");
        zone19Smart.setName("inteligente"); // NOI18N
        zone19Smart.setPreferredSize(new Dimension(77, 15));

        zone19Silent.setBackground(new Color(255, 250, 250));
        zone19Silent.setText("Silenciosa");
        zone19Silent.setName("silenciosa"); // NOI18N
        zone19Silent.setPreferredSize(new Dimension(71, 15));

        zone19AutoCancelable.setBackground(new Color(255, 250, 250));
        zone19AutoCancelable.setText("Auto anulável");
        zone19AutoCancelable.setName("autoAnulavel"); // NOI18N
        zone19AutoCancelable.setPreferredSize(new Dimension(91, 15));

        zone19AllowInhibit.setBackground(new Color(255, 250, 250));
        zone19AllowInhibit.setText("Permite inibir");
        zone19AllowInhibit.setName("permiteInibir"); // NOI18N
        zone19AllowInhibit.setPreferredSize(new Dimension(87, 15));

        zone19IntermittentSiren.setBackground(new Color(255, 250, 250));
        zone19IntermittentSiren.setText("Sirene intermitente");
        zone19IntermittentSiren.setName("sireneIntermitente"); // NOI18N
        zone19IntermittentSiren.setPreferredSize(new Dimension(117, 15));

        zone19Chime.setBackground(new Color(255, 250, 250));
        zone19Chime.setText("Chime");
        // The name chime ties this box to getAtributoZonaChime(19) on load and to
        // setAtributoZonaChime(19, state) on click.
        zone19Chime.setName("chime"); // NOI18N
        zone19Chime.setPreferredSize(new Dimension(55, 15));

        zone19PartitionB.setBackground(new Color(255, 250, 250));
        zone19PartitionB.setText("Partição B");
        zone19PartitionB.setName("particaoB"); // NOI18N
        zone19PartitionB.setPreferredSize(new Dimension(77, 15));

        zone19PartitionA.setBackground(new Color(255, 250, 250));
        zone19PartitionA.setText("Partição A");
        zone19PartitionA.setName("particaoA"); // NOI18N
        zone19PartitionA.setPreferredSize(new Dimension(47, 15));

        GroupLayout layoutZona19 = new GroupLayout(zonePanel19);
        zonePanel19.setLayout(layoutZona19);
        // Same pinned widths as zones 9 to 18. The column's overall width is the widest of the
        // boxes and the name/type grid.
        layoutZona19.setHorizontalGroup(
                layoutZona19.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutZona19.createSequentialGroup()
                                .addGroup(layoutZona19.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layoutZona19.createSequentialGroup()
                                                .addGroup(layoutZona19.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zoneLabel19)
                                                        .addComponent(zoneLabel41))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layoutZona19.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zoneComboBox19, 0, 148, Short.MAX_VALUE)
                                                        .addComponent(zoneTextField19)))
                                        .addGroup(layoutZona19.createSequentialGroup()
                                                .addGroup(layoutZona19.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zone19Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone19Smart, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone19Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone19AutoCancelable, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone19AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone19IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone19Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone19PartitionA, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone19PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                                .addGap(0, 0, Short.MAX_VALUE)))
                                .addContainerGap())
        );
        // Same vertical sequence; the box order is unchanged from zone 1 to zone 22.
        layoutZona19.setVerticalGroup(
                layoutZona19.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutZona19.createSequentialGroup()
                                .addGroup(layoutZona19.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(zoneTextField19, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(zoneLabel19))
                                .addGap(6, 6, 6)
                                .addGroup(layoutZona19.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(zoneLabel41)
                                        .addComponent(zoneComboBox19, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(zone19PartitionA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone19PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone19Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone19Smart, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone19Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, 0)
                                .addComponent(zone19AutoCancelable, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone19AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone19IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone19Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(22, 22, 22))
        );

        // Added nineteenth, so this panel is zone 19.
        jPnlZonas.add(zonePanel19);

        // Zone 20 panel. Its controls are zoneLabel20 and zoneTextField20 for the
        // name and zoneLabel42 and zoneComboBox20 for the type, with the zone20 check boxes.
        zonePanel20.setBackground(new Color(255, 250, 250));
        // Placeholder title and name. Twentieth in add order, this panel becomes "Zona 20" and
        // "20". It is the last of the eight panels that mostrarPaineis sets visible.
        zonePanel20.setBorder(BorderFactory.createTitledBorder("Zona 01"));
        zonePanel20.setName("0"); // NOI18N
        zonePanel20.setPreferredSize(new Dimension(205, 215));

        zoneLabel20.setBackground(new Color(255, 250, 250));
        zoneLabel20.setText("Nome:");

        zoneTextField20.setBackground(new Color(255, 250, 250));
        // Focus loss saves zone 20's name to memory slot 20.
        zoneTextField20.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarNomeAoPerderFoco(evt);
            }
        });
        zoneTextField20.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                bloquearColagem(evt);
            }
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarNomeAoDigitar(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarDigitosNome(evt);
            }
        });

        zoneLabel42.setBackground(new Color(255, 250, 250));
        zoneLabel42.setText("Tipo:");

        zoneComboBox20.setBackground(new Color(255, 250, 250));
        zoneComboBox20.setMaximumRowCount(10);
        // A stored 3 shows "Temporizada 2". Choosing another item saves its index for zone 20 at
        // once, with no confirmation step.
        zoneComboBox20.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H pânico"}));
        zoneComboBox20.setName("tipo"); // NOI18N
        zoneComboBox20.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                tratarTipoZona(evt);
            }
        });

        zone20Stay.setBackground(new Color(255, 250, 250));
        zone20Stay.setText("Stay");
        zone20Stay.setName("stay"); // NOI18N
        zone20Stay.setPreferredSize(new Dimension(47, 15));

        zone20Smart.setBackground(new Color(255, 250, 250));
        zone20Smart.setText("Inteligente");
        zone20Smart.setName("inteligente"); // NOI18N
        zone20Smart.setPreferredSize(new Dimension(77, 15));

        zone20Silent.setBackground(new Color(255, 250, 250));
        zone20Silent.setText("Silenciosa");
        zone20Silent.setName("silenciosa"); // NOI18N
        zone20Silent.setPreferredSize(new Dimension(71, 15));

        zone20AutoCancelable.setBackground(new Color(255, 250, 250));
        zone20AutoCancelable.setText("Auto anulável");
        zone20AutoCancelable.setName("autoAnulavel"); // NOI18N
        zone20AutoCancelable.setPreferredSize(new Dimension(91, 15));

        zone20AllowInhibit.setBackground(new Color(255, 250, 250));
        zone20AllowInhibit.setText("Permite inibir");
        zone20AllowInhibit.setName("permiteInibir"); // NOI18N
        zone20AllowInhibit.setPreferredSize(new Dimension(87, 15));

        zone20IntermittentSiren.setBackground(new Color(255, 250, 250));
        zone20IntermittentSiren.setText("Sirene intermitente");
        zone20IntermittentSiren.setName("sireneIntermitente"); // NOI18N
        zone20IntermittentSiren.setPreferredSize(new Dimension(117, 15));

        zone20Chime.setBackground(new Color(255, 250, 250));
        zone20Chime.setText("Chime");
        zone20Chime.setName("chime"); // NOI18N
        // Pressing Tab on zone20Chime moves focus to zoneTextField1, the first zone's name field,
        // instead of following the container's traversal order. setNextFocusableComponent
        // overrides the focus traversal policy for this one component.
        zone20Chime.setNextFocusableComponent(zoneTextField1);
        zone20Chime.setPreferredSize(new Dimension(55, 15));

        zone20PartitionB.setBackground(new Color(255, 250, 250));
        zone20PartitionB.setText("Partição B");
        zone20PartitionB.setName("particaoB"); // NOI18N
        zone20PartitionB.setPreferredSize(new Dimension(77, 15));

        zone20PartitionA.setBackground(new Color(255, 250, 250));
        zone20PartitionA.setText("Partição A");
        zone20PartitionA.setName("particaoA"); // NOI18N
        zone20PartitionA.setPreferredSize(new Dimension(47, 15));

        GroupLayout layoutZona20 = new GroupLayout(zonePanel20);
        zonePanel20.setLayout(layoutZona20);
        // Same pinned widths as the earlier zones; zone20PartitionA again keeps its explicit 91.
        layoutZona20.setHorizontalGroup(
                layoutZona20.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutZona20.createSequentialGroup()
                                .addGroup(layoutZona20.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layoutZona20.createSequentialGroup()
                                                .addGroup(layoutZona20.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zoneLabel20)
                                                        .addComponent(zoneLabel42))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layoutZona20.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zoneComboBox20, 0, 148, Short.MAX_VALUE)
                                                        .addComponent(zoneTextField20)))
                                        .addGroup(layoutZona20.createSequentialGroup()
                                                .addGroup(layoutZona20.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zone20Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone20Smart, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone20Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone20AutoCancelable, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone20AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone20IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone20Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone20PartitionA, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone20PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                                .addGap(0, 0, Short.MAX_VALUE)))
                                .addContainerGap())
        );
        // Same vertical sequence, with Chime, the box that links focus back to zone 1, at the
        // bottom.
        layoutZona20.setVerticalGroup(
                layoutZona20.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutZona20.createSequentialGroup()
                                .addGroup(layoutZona20.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(zoneTextField20, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(zoneLabel20))
                                .addGap(6, 6, 6)
                                .addGroup(layoutZona20.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(zoneLabel42)
                                        .addComponent(zoneComboBox20, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(zone20PartitionA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone20PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone20Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone20Smart, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone20Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, 0)
                                .addComponent(zone20AutoCancelable, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone20AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone20IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone20Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(22, 22, 22))
        );

        // Added twentieth, so this panel's handlers address zone 20.
        jPnlZonas.add(zonePanel20);

        // Zone 21 panel. Its controls are zoneLabel21 and zoneTextField21 for the name and
        // zoneLabel43 and zoneComboBox21 for the type, with the zone21 check boxes.
        zonePanel21.setBackground(new Color(255, 250, 250));
        // numerarZonas replaces the placeholder with "Zona 21" and name "21". This panel is not
        // among those mostrarPaineis touches, so it stays in whatever visibility it had.
        zonePanel21.setBorder(BorderFactory.createTitledBorder("Zona 01"));
        zonePanel21.setName("0"); // NOI18N
        zonePanel21.setPreferredSize(new Dimension(205, 215));

        zoneLabel21.setBackground(new Color(255, 250, 250));
        zoneLabel21.setText("Nome:");

        zoneTextField21.setBackground(new Color(255, 250, 250));
        zoneTextField21.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarNomeAoPerderFoco(evt);
            }
        });
        // Key handling for zone 21. Saves use the parent's name, so they go to slot 21 once
        // numerarZonas has run.
        zoneTextField21.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                bloquearColagem(evt);
            }
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarNomeAoDigitar(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarDigitosNome(evt);
            }
        });

        zoneLabel43.setBackground(new Color(255, 250, 250));
        zoneLabel43.setText("Tipo:");

        zoneComboBox21.setBackground(new Color(255, 250, 250));
        zoneComboBox21.setMaximumRowCount(10);
        // A stored 4 shows "Seguidora" in zone 21, as in every other zone.
        zoneComboBox21.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H pânico"}));
        zoneComboBox21.setName("tipo"); // NOI18N
        zoneComboBox21.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                tratarTipoZona(evt);
            }
        });

        zone21Stay.setBackground(new Color(255, 250, 250));
        zone21Stay.setText("Stay");
        zone21Stay.setName("stay"); // NOI18N
        zone21Stay.setPreferredSize(new Dimension(47, 15));

        zone21Smart.setBackground(new Color(255, 250, 250));
        zone21Smart.setText("Inteligente");
        zone21Smart.setName("inteligente"); // NOI18N
        zone21Smart.setPreferredSize(new Dimension(77, 15));

        zone21Silent.setBackground(new Color(255, 250, 250));
        zone21Silent.setText("Silenciosa");
        zone21Silent.setName("silenciosa"); // NOI18N
        zone21Silent.setPreferredSize(new Dimension(71, 15));

        zone21AutoCancelable.setBackground(new Color(255, 250, 250));
        zone21AutoCancelable.setText("Auto anulável");
        zone21AutoCancelable.setName("autoAnulavel"); // NOI18N
        zone21AutoCancelable.setPreferredSize(new Dimension(91, 15));

        zone21AllowInhibit.setBackground(new Color(255, 250, 250));
        zone21AllowInhibit.setText("Permite inibir");
        zone21AllowInhibit.setName("permiteInibir"); // NOI18N
        zone21AllowInhibit.setPreferredSize(new Dimension(87, 15));

        zone21IntermittentSiren.setBackground(new Color(255, 250, 250));
        zone21IntermittentSiren.setText("Sirene intermitente");
        zone21IntermittentSiren.setName("sireneIntermitente"); // NOI18N
        zone21IntermittentSiren.setPreferredSize(new Dimension(117, 15));

        zone21Chime.setBackground(new Color(255, 250, 250));
        zone21Chime.setText("Chime");
        zone21Chime.setName("chime"); // NOI18N
        // Like zone20Chime, this box sends forward focus to zoneTextField1. Tab from zone 20's,
        // 21's or 22's Chime box therefore leads back to the first name field.
        zone21Chime.setNextFocusableComponent(zoneTextField1);
        zone21Chime.setPreferredSize(new Dimension(55, 15));

        zone21PartitionB.setBackground(new Color(255, 250, 250));
        zone21PartitionB.setText("Partição B");
        zone21PartitionB.setName("particaoB"); // NOI18N
        zone21PartitionB.setPreferredSize(new Dimension(77, 15));

        zone21PartitionA.setBackground(new Color(255, 250, 250));
        zone21PartitionA.setText("Partição A");
        zone21PartitionA.setName("particaoA"); // NOI18N
        zone21PartitionA.setPreferredSize(new Dimension(47, 15));

        GroupLayout layoutZona21 = new GroupLayout(zonePanel21);
        zonePanel21.setLayout(layoutZona21);
        // Same pinned widths as zones 9 to 20; Partição A stays at 91.
        layoutZona21.setHorizontalGroup(
                layoutZona21.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutZona21.createSequentialGroup()
                                .addGroup(layoutZona21.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layoutZona21.createSequentialGroup()
                                                .addGroup(layoutZona21.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zoneLabel21)
                                                        .addComponent(zoneLabel43))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layoutZona21.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zoneComboBox21, 0, 148, Short.MAX_VALUE)
                                                        .addComponent(zoneTextField21)))
                                        .addGroup(layoutZona21.createSequentialGroup()
                                                .addGroup(layoutZona21.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zone21Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone21Smart, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone21Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone21AutoCancelable, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone21AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone21IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone21Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone21PartitionA, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone21PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                                .addGap(0, 0, Short.MAX_VALUE)))
                                .addContainerGap())
        );
        // Same vertical sequence as the other zones.
        layoutZona21.setVerticalGroup(
                layoutZona21.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutZona21.createSequentialGroup()
                                .addGroup(layoutZona21.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(zoneTextField21, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(zoneLabel21))
                                .addGap(6, 6, 6)
                                .addGroup(layoutZona21.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(zoneLabel43)
                                        .addComponent(zoneComboBox21, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(zone21PartitionA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone21PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone21Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone21Smart, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone21Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, 0)
                                .addComponent(zone21AutoCancelable, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone21AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone21IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone21Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(22, 22, 22))
        );

        // Added twenty-first, so this panel is zone 21.
        jPnlZonas.add(zonePanel21);

        // Zone 22 panel. Its controls are zoneLabel22 and zoneTextField22 for the name and
        // zoneLabel44 and zoneComboBox22 for the type, with the zone22 check boxes.
        zonePanel22.setBackground(new Color(255, 250, 250));
        // Placeholder title and name. As the last panel added, this one becomes "Zona 22" and
        // "22", the highest number numerarZonas gives with these 22 panels.
        zonePanel22.setBorder(BorderFactory.createTitledBorder("Zona 01"));
        zonePanel22.setName("0"); // NOI18N
        zonePanel22.setPreferredSize(new Dimension(205, 215));

        zoneLabel22.setBackground(new Color(255, 250, 250));
        zoneLabel22.setText("Nome:");

        zoneTextField22.setBackground(new Color(255, 250, 250));
        // Focus loss saves zone 22's name to memory slot 22.
        zoneTextField22.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                salvarNomeAoPerderFoco(evt);
            }
        });
        zoneTextField22.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                bloquearColagem(evt);
            }
            @Override
            public void keyReleased(KeyEvent evt) {
                salvarNomeAoDigitar(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                limitarDigitosNome(evt);
            }
        });

        zoneLabel44.setBackground(new Color(255, 250, 250));
        zoneLabel44.setText("Tipo:");

        zoneComboBox22.setBackground(new Color(255, 250, 250));
        zoneComboBox22.setMaximumRowCount(10);
        // A stored 5 shows "24 Horas". This is the last of 22 identical item lists.
        zoneComboBox22.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H pânico"}));
        zoneComboBox22.setName("tipo"); // NOI18N
        zoneComboBox22.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                tratarTipoZona(evt);
            }
        });

        zone22Stay.setBackground(new Color(255, 250, 250));
        zone22Stay.setText("Stay");
        zone22Stay.setName("stay"); // NOI18N
        zone22Stay.setPreferredSize(new Dimension(47, 15));

        zone22Smart.setBackground(new Color(255, 250, 250));
        zone22Smart.setText("Inteligente");
        zone22Smart.setName("inteligente"); // NOI18N
        zone22Smart.setPreferredSize(new Dimension(77, 15));

        zone22Silent.setBackground(new Color(255, 250, 250));
        zone22Silent.setText("Silenciosa");
        zone22Silent.setName("silenciosa"); // NOI18N
        zone22Silent.setPreferredSize(new Dimension(71, 15));

        zone22AutoCancelable.setBackground(new Color(255, 250, 250));
        zone22AutoCancelable.setText("Auto anulável");
        zone22AutoCancelable.setName("autoAnulavel"); // NOI18N
        zone22AutoCancelable.setPreferredSize(new Dimension(91, 15));

        zone22AllowInhibit.setBackground(new Color(255, 250, 250));
        zone22AllowInhibit.setText("Permite inibir");
        zone22AllowInhibit.setName("permiteInibir"); // NOI18N
        zone22AllowInhibit.setPreferredSize(new Dimension(87, 15));

        zone22IntermittentSiren.setBackground(new Color(255, 250, 250));
        zone22IntermittentSiren.setText("Sirene intermitente");
        zone22IntermittentSiren.setName("sireneIntermitente"); // NOI18N
        zone22IntermittentSiren.setPreferredSize(new Dimension(117, 15));

        zone22Chime.setBackground(new Color(255, 250, 250));
        zone22Chime.setText("Chime");
        zone22Chime.setName("chime"); // NOI18N
        // The third Chime box linked forward to zoneTextField1. For the last zone this makes Tab
        // cycle from the bottom of the form back to its first field.
        zone22Chime.setNextFocusableComponent(zoneTextField1);
        zone22Chime.setPreferredSize(new Dimension(55, 15));

        zone22PartitionB.setBackground(new Color(255, 250, 250));
        zone22PartitionB.setText("Partição B");
        zone22PartitionB.setName("particaoB"); // NOI18N
        zone22PartitionB.setPreferredSize(new Dimension(77, 15));

        zone22PartitionA.setBackground(new Color(255, 250, 250));
        zone22PartitionA.setText("Partição A");
        zone22PartitionA.setName("particaoA"); // NOI18N
        zone22PartitionA.setPreferredSize(new Dimension(47, 15));

        GroupLayout layoutZona22 = new GroupLayout(zonePanel22);
        zonePanel22.setLayout(layoutZona22);
        // Same pinned widths as zones 9 to 21.
        layoutZona22.setHorizontalGroup(
                layoutZona22.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutZona22.createSequentialGroup()
                                .addGroup(layoutZona22.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layoutZona22.createSequentialGroup()
                                                .addGroup(layoutZona22.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zoneLabel22)
                                                        .addComponent(zoneLabel44))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layoutZona22.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zoneComboBox22, 0, 148, Short.MAX_VALUE)
                                                        .addComponent(zoneTextField22)))
                                        .addGroup(layoutZona22.createSequentialGroup()
                                                .addGroup(layoutZona22.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(zone22Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone22Smart, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone22Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone22AutoCancelable, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone22AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone22IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone22Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone22PartitionA, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(zone22PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                                .addGap(0, 0, Short.MAX_VALUE)))
                                .addContainerGap())
        );
        // Same vertical sequence. The panel's 215-pixel height has to fit this sequence, or
        // GroupLayout squeezes or clips the bottom boxes.
        layoutZona22.setVerticalGroup(
                layoutZona22.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layoutZona22.createSequentialGroup()
                                .addGroup(layoutZona22.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(zoneTextField22, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(zoneLabel22))
                                .addGap(6, 6, 6)
                                .addGroup(layoutZona22.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(zoneLabel44)
                                        .addComponent(zoneComboBox22, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(zone22PartitionA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone22PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone22Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone22Smart, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone22Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, 0)
                                .addComponent(zone22AutoCancelable, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone22AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone22IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(zone22Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(22, 22, 22))
        );

        // Added last, so this panel is zone 22. FlowLayout places it after zone 21 in the final
        // row.
        jPnlZonas.add(zonePanel22);

        // The zone container becomes the scroll pane's view. The scroll bars follow from comparing
        // its 843 x 1325 preferred size with the space the viewport has.
        zoneScrollPane.setViewportView(jPnlZonas);

        // The outer GroupLayout holds only the scroll pane, with default minimum and preferred
        // sizes and an unbounded maximum on both axes. The scroll pane therefore fills this panel,
        // whatever size the tab's container gives it.
        GroupLayout layoutPrincipal = new GroupLayout(this);
        setLayout(layoutPrincipal);
        layoutPrincipal.setHorizontalGroup(
                layoutPrincipal.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(zoneScrollPane, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layoutPrincipal.setVerticalGroup(
                layoutPrincipal.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(zoneScrollPane, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
    }

    /**
     * Public entry point for loading the tab; it only delegates to mostrarPaineis, so a subclass
     * that overrides that method changes what this call does. Swing requires widget changes on the
     * event dispatch thread, and this path sets text, selections and visibility.
     */
    public void carregaDadosNaAbaZonas() {

        mostrarPaineis();
    }

    /**
     * Makes panels 13 to 20 visible, recomputes the scroll height, then numbers and loads the
     * panels. Panels 1 to 12, 21 and 22 are not touched here. It is protected, so a subclass can
     * override it to show a different set. numerarZonas numbers hidden panels by position too, so
     * a hidden panel keeps its number and the next visible panel does not take it.
     */
    protected void mostrarPaineis() {

        // setVisible(true) does nothing on a panel that is already visible. On a hidden one it
        // revalidates, so the next layout pass gives the panel a place in the flow again.
        zonePanel13.setVisible(true);
        zonePanel14.setVisible(true);
        zonePanel15.setVisible(true);
        zonePanel16.setVisible(true);
        zonePanel17.setVisible(true);
        zonePanel18.setVisible(true);
        zonePanel19.setVisible(true);
        zonePanel20.setVisible(true);
        // The layout requested by the setVisible calls is only queued, so ajustarScroll measures
        // positions from the last completed layout pass.
        ajustarScroll();
        // Numbering runs after the visibility changes, because only panels visible at this point
        // are loaded from memory.
        numerarZonas();
    }

    /**
     * Walks jPnlZonas's children in add order and gives the k-th JPanel the name "k" and the title
     * "Zona k". Hidden panels are counted too, so a zone's number is its position, not its rank
     * among visible panels. Each visible panel is then loaded. Example: zonePanel3 is the third
     * child, so it becomes "3" and "Zona 3", and its widgets later read and write zone 3.
     */
    protected void numerarZonas() {
        int nameInt = 0;
        for (Component component : jPnlZonas.getComponents()) {
            if (component instanceof JPanel) {

                JPanel panelZona = (JPanel) component;
                // Pre-increment makes numbering start at 1. This name is the only link between a
                // panel and its memory slot, and carregarZona and every salvar handler read it
                // back with Integer.parseInt.
                panelZona.setName(String.valueOf(++nameInt));
                // A new titled border replaces the old one on every call, overwriting the "Zona
                // 01" placeholder. Calling numerarZonas again gives the same titles.
                panelZona.setBorder(BorderFactory.
                        createTitledBorder("Zona " + Integer.toString(nameInt)));

                // A hidden panel still gets its number and title, but its widgets keep what they
                // showed before, because it is not loaded.
                if (((JPanel) component).isVisible()) {
                    carregarZona(panelZona);
                }
            }
        }
    }


    /**
     * Fills one zone panel from memory: the name field, the combo named tipo, and each named check
     * box, all for the zone number parsed from the panel's name. The outer try turns any other
     * failure, such as a non-numeric panel name, into a log entry and stops loading this panel
     * only. numerarZonas then goes on with the next one.
     */
    private void carregarZona(JPanel panelZona) {

        try {
            Component[] componentes = panelZona.getComponents();

            // Panels numbered 100 or more are skipped without loading. With the 22 panels built
            // here, numbers stop at 22.
            if ((Integer.parseInt(panelZona.getName()) >= 100)) {
                return;
            }
            for (Component comp : componentes) {
                // The name is read from memory and every U+00FF character is removed before it is
                // shown. setText produces no key or focus events, so loading a name does not
                // trigger this field's save listeners. A null name from the getter would throw
                // here and end this panel's loading through the outer catch.
                if (comp instanceof JTextField) {
                    ((JTextField) comp).setText(getNomeDaZona(Integer.parseInt(panelZona.getName())).replace("\u00ff", ""));
                }

                if (comp instanceof JComboBox) {
                    JComboBox combo = ((JComboBox) comp);
                    // tipoDaZona starts at 0, so a combo with another name is set to the first
                    // item. getTipoDaZona returns Integer and is unboxed on assignment. A null
                    // result therefore throws NullPointerException outside the inner try, and the
                    // outer catch ends loading of this panel.
                    int tipoDaZona = 0;
                    switch (combo.getName()) {

                        case "tipo":
                            tipoDaZona = getTipoDaZona(Integer.parseInt(panelZona.getName()));
                            break;
                        default:
                            break;
                    }
                    try {
                        // setSelectedIndex accepts -1 to 7 for the eight items and throws
                        // IllegalArgumentException otherwise. On success the combo's action
                        // listener saves the same index back to memory. Example: a stored 3
                        // selects "Temporizada 2" and writes 3 again.
                        combo.setSelectedIndex(tipoDaZona);
                    } catch (Exception ex) {
                        // Example: a stored 9 makes setSelectedIndex throw. The stack trace goes
                        // to standard error and a GeradorLog entry is saved, and then the fallback
                        // below shows item 0 without saving it.
                        ex.printStackTrace(System.err);
                        new GeradorLog(ex).salvarLog();

                        // If the stored type is outside the combo's item range, setSelectedIndex
                        // throws and the combo falls back to the first item. Its listeners are
                        // removed meanwhile, so the stored type is not overwritten.
                        ActionListener[] ouvintesCombo = combo.getActionListeners();
                        for (ActionListener ouvinte : ouvintesCombo) {
                            combo.removeActionListener(ouvinte);
                        }
                        combo.setSelectedIndex(0);
                        // The listeners are put back after the silent selection, so later user
                        // choices in this combo save again.
                        for (int i = ouvintesCombo.length - 1; i >= 0; i--) {
                            combo.addActionListener(ouvintesCombo[i]);
                        }
                        // The rejected type number is printed to standard output, as well as the
                        // logs above.
                        System.out.println(String.valueOf(tipoDaZona));
                    }
                }
                if (comp instanceof JCheckBox) {
                    // marcado starts true, so a box that reaches the default case ends up
                    // selected.
                    boolean marcado = true;
                    JCheckBox chkBx = ((JCheckBox) comp);

                    // Every loaded check box gets a 125 by 15 preferred size, replacing the 47 to
                    // 117 widths from initComponents. Layouts that use the component's own
                    // preferred width pick up 125 on the next pass. Explicit widths given in the
                    // layout calls, such as zone 9's 91, stay.
                    chkBx.setPreferredSize(new Dimension(125, 15));
                    try {
                        // Each case reads one attribute for the zone parsed from the panel name.
                        // For example, a box named chime in the panel named "7" reads
                        // getAtributoZonaChime(7).
                        switch (chkBx.getName()) {

                            case "particaoA":
                                marcado = getAtributoZonaParticaoA(Integer.parseInt(panelZona.getName()));
                                break;
                            case "particaoB":
                                marcado = getAtributoZonaParticaoB(Integer.parseInt(panelZona.getName()));
                                break;
                            case "stay":
                                marcado = getAtributoZonaStay(Integer.parseInt(panelZona.getName()));
                                break;
                            case "inteligente":
                                marcado = getAtributoZonaInteligente(Integer.parseInt(panelZona.getName()));
                                break;
                            case "silenciosa":
                                marcado = getAtributoZonaSilenciosa(Integer.parseInt(panelZona.getName()));
                                break;
                            case "autoAnulavel":
                                marcado = getAtributoZonaAutoAnulavel(Integer.parseInt(panelZona.getName()));
                                break;
                            case "permiteInibir":
                                marcado = getAtributoZonaPermiteInibir(Integer.parseInt(panelZona.getName()));
                                break;
                            case "sireneIntermitente":
                                marcado = getAtributoZonaSireneIntermitente(Integer.parseInt(panelZona.getName()));
                                break;
                            case "chime":
                                marcado = getAtributoZonaChime(Integer.parseInt(panelZona.getName()));
                                break;
                            default:
                                // An unknown name selects the box here. The setSelected(marcado)
                                // after the switch selects it again, since marcado is still true.
                                chkBx.setSelected(true);
                                break;
                        }
                        // setSelected changes the button model without firing action events.
                        // Unlike the combo, loading a check box therefore does not call a salvar
                        // handler or write back to memory.
                        chkBx.setSelected(marcado);
                    } catch (Exception ex) {
                        ex.printStackTrace(System.err);
                        new GeradorLog(ex).salvarLog();
                        // Any failure reading one attribute, including a panel name that fails to
                        // parse, leaves only this box unchecked. The remaining components of the
                        // panel still load.
                        chkBx.setSelected(false);
                    }
                }
            }

        } catch (Exception ex) {

            // The stack trace goes to standard error and a GeradorLog entry is saved; the caller
            // is not told that this panel failed.
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    /**
     * Shared by the key-release and focus-loss handlers, which is why it takes an EventObject. The
     * source must be a JTextField whose direct parent is a zone JPanel with a numeric name, or the
     * cast or the parse throws. Nothing here catches that. Example: typing in the field of the
     * panel named "4" calls setNomeDaZona(4, text).
     */
    private void salvarNomeZona(EventObject evt) {

        JTextField campoDeTexto = (JTextField) evt.getSource();
        // Until numerarZonas has run, the parent's name is "0", so the zone passed on is 0.
        // Integer.parseInt throws NumberFormatException for a non-numeric name.
        int zonaParaAlterarNome = Integer.parseInt(((JPanel) campoDeTexto.getParent()).getName());

        // The text is saved as it appears in the field, without the U+00FF removal applied when
        // loading.
        String nomeDeZona = campoDeTexto.getText();

        setNomeDaZona(zonaParaAlterarNome, nomeDeZona);
    }

    /**
     * Stores the combo's selected index as the zone type. getSelectedIndex returns -1 when nothing
     * is selected, and that -1 is passed to setTipoDaZona as it is.
     */
    private void salvarTipoZona(ActionEvent evt) {

        JComboBox campoDeTexto = (JComboBox) evt.getSource();
        int zonaParaAlterarNome = Integer.parseInt(((JPanel) campoDeTexto.getParent()).getName());
        setTipoDaZona(zonaParaAlterarNome, campoDeTexto.getSelectedIndex());
    }

    /**
     * The action event arrives after the click has already toggled the box, so isSelected gives
     * the new state. Example: checking Partição A in the panel named "5" calls
     * setAtributoZonaParticaoA(5, true).
     */
    private void salvarParticaoA(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        int zonaParaAlterarNome = Integer.parseInt(((JPanel) checkBox.getParent()).getName());

        setAtributoZonaParticaoA(zonaParaAlterarNome, checkBox.isSelected());
    }

    /**
     * Same steps as salvarParticaoA for the box named particaoB. Example: unchecking it in panel
     * "12" calls setAtributoZonaParticaoB(12, false).
     */
    private void salvarParticaoB(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        int zonaParaAlterarNome = Integer.parseInt(((JPanel) checkBox.getParent()).getName());

        setAtributoZonaParticaoB(zonaParaAlterarNome, checkBox.isSelected());
    }

    /**
     * Handler for boxes named stay. The zone comes from the parent panel, so checking Stay in
     * panel "1" calls setAtributoZonaStay(1, true).
     */
    private void salvarStay(ActionEvent evt) {

        JCheckBox checkBox = (JCheckBox) evt.getSource();
        int zonaParaAlterarNome = Integer.parseInt(((JPanel) checkBox.getParent()).getName());

        setAtributoZonaStay(zonaParaAlterarNome, checkBox.isSelected());
    }

    /**
     * Handler for boxes named inteligente. For zone2Smart it runs alongside the empty ignorarAcao
     * listener, and this one does the saving.
     */
    private void salvarInteligente(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        int zonaParaAlterarNome = Integer.parseInt(((JPanel) checkBox.getParent()).getName());

        setAtributoZonaInteligente(zonaParaAlterarNome, checkBox.isSelected());

    }

    /**
     * Handler for boxes named silenciosa. Example: checking it in panel "20" calls
     * setAtributoZonaSilenciosa(20, true).
     */
    private void salvarSilenciosa(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        int zonaParaAlterarNome = Integer.parseInt(((JPanel) checkBox.getParent()).getName());

        setAtributoZonaSilenciosa(zonaParaAlterarNome, checkBox.isSelected());

    }

    /**
     * Handler for boxes named autoAnulavel. It saves the state after the click for the zone in the
     * parent's name.
     */
    private void salvarAutoAnulavel(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        int zonaParaAlterarNome = Integer.parseInt(((JPanel) checkBox.getParent()).getName());

        setAtributoZonaAutoAnulavel(zonaParaAlterarNome, checkBox.isSelected());
    }

    /**
     * Handler for boxes named permiteInibir. A box not directly inside a numbered zone panel would
     * fail the cast or the parse here.
     */
    private void salvarPermiteInibir(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        int zonaParaAlterarNome = Integer.parseInt(((JPanel) checkBox.getParent()).getName());

        setAtributoZonaPermiteInibir(zonaParaAlterarNome, checkBox.isSelected());
    }

    /**
     * Handler for boxes named sireneIntermitente. Example: unchecking it in panel "9" calls
     * setAtributoZonaSireneIntermitente(9, false).
     */
    private void salvarSireneIntermitente(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        int zonaParaAlterarNome = Integer.parseInt(((JPanel) checkBox.getParent()).getName());

        setAtributoZonaSireneIntermitente(zonaParaAlterarNome, checkBox.isSelected());
    }

    /**
     * Handler for boxes named chime. Example: checking it in panel "22" calls
     * setAtributoZonaChime(22, true).
     */
    private void salvarChime(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        int zonaParaAlterarNome = Integer.parseInt(((JPanel) checkBox.getParent()).getName());

        setAtributoZonaChime(zonaParaAlterarNome, checkBox.isSelected());
    }

    /*
     * Acesso à memória das zonas: a Active 8 Ultra, que usa este painel, sobrescreve estes métodos
     * com os do seu serviço de memória.
     */
    protected String getNomeDaZona(int zona) {
        // Each hook asks ServiceLocator for the service again on every call instead of keeping a
        // reference. The zone number passed in is the one parsed from a panel name, 1 to 22 once
        // numerarZonas has run.
        return ServiceLocator.getActive20UltraAcessoMemoriaService().getNomeDaZona(zona);
    }

    protected void setNomeDaZona(int zona, String nome) {
        // Receives the field's full text, called on every key release and on focus loss.
        ServiceLocator.getActive20UltraAcessoMemoriaService().setNomeDaZona(zona, nome);
    }

    protected Integer getTipoDaZona(int zona) {
        // Returns an Integer, which carregarZona unboxes and uses unchanged as the combo index.
        return ServiceLocator.getActive20UltraAcessoMemoriaService().getTipoDaZona(zona);
    }

    protected void setTipoDaZona(int zona, int tipo) {
        // Receives the combo's selected index, 0 to 7 for the eight items, or -1 when nothing is
        // selected. It is also called when loading selects the stored type.
        ServiceLocator.getActive20UltraAcessoMemoriaService().setTipoDaZona(zona, tipo);
    }

    protected boolean getAtributoZonaParticaoA(int zona) {
        // Read by carregarZona for boxes named particaoA.
        return ServiceLocator.getActive20UltraAcessoMemoriaService().getAtributoZonaParticaoA(zona);
    }

    protected void setAtributoZonaParticaoA(int zona, boolean status) {
        // Written by salvarParticaoA with the state after the click.
        ServiceLocator.getActive20UltraAcessoMemoriaService().setAtributoZonaParticaoA(zona, status);
    }

    protected boolean getAtributoZonaParticaoB(int zona) {
        // Read by carregarZona for boxes named particaoB.
        return ServiceLocator.getActive20UltraAcessoMemoriaService().getAtributoZonaParticaoB(zona);
    }

    protected void setAtributoZonaParticaoB(int zona, boolean status) {
        // Written by salvarParticaoB with the state after the click.
        ServiceLocator.getActive20UltraAcessoMemoriaService().setAtributoZonaParticaoB(zona, status);
    }

    protected boolean getAtributoZonaStay(int zona) {
        // Read by carregarZona for boxes named stay.
        return ServiceLocator.getActive20UltraAcessoMemoriaService().getAtributoZonaStay(zona);
    }

    protected void setAtributoZonaStay(int zona, boolean status) {
        // Written by salvarStay with the state after the click.
        ServiceLocator.getActive20UltraAcessoMemoriaService().setAtributoZonaStay(zona, status);
    }

    protected boolean getAtributoZonaInteligente(int zona) {
        // Read by carregarZona for boxes named inteligente.
        return ServiceLocator.getActive20UltraAcessoMemoriaService().getAtributoZonaInteligente(zona);
    }

    protected void setAtributoZonaInteligente(int zona, boolean status) {
        // Written by salvarInteligente with the state after the click.
        ServiceLocator.getActive20UltraAcessoMemoriaService().setAtributoZonaInteligente(zona, status);
    }

    protected boolean getAtributoZonaSilenciosa(int zona) {
        // Read by carregarZona for boxes named silenciosa.
        return ServiceLocator.getActive20UltraAcessoMemoriaService().getAtributoZonaSilenciosa(zona);
    }

    protected void setAtributoZonaSilenciosa(int zona, boolean status) {
        // Written by salvarSilenciosa with the state after the click.
        ServiceLocator.getActive20UltraAcessoMemoriaService().setAtributoZonaSilenciosa(zona, status);
    }

    protected boolean getAtributoZonaAutoAnulavel(int zona) {
        // Read by carregarZona for boxes named autoAnulavel.
        return ServiceLocator.getActive20UltraAcessoMemoriaService().getAtributoZonaAutoAnulavel(zona);
    }

    protected void setAtributoZonaAutoAnulavel(int zona, boolean status) {
        // Written by salvarAutoAnulavel with the state after the click.
        ServiceLocator.getActive20UltraAcessoMemoriaService().setAtributoZonaAutoAnulavel(zona, status);
    }

    protected boolean getAtributoZonaPermiteInibir(int zona) {
        // Read by carregarZona for boxes named permiteInibir.
        return ServiceLocator.getActive20UltraAcessoMemoriaService().getAtributoZonaPermiteInibir(zona);
    }

    protected void setAtributoZonaPermiteInibir(int zona, boolean status) {
        // Written by salvarPermiteInibir with the state after the click.
        ServiceLocator.getActive20UltraAcessoMemoriaService().setAtributoZonaPermiteInibir(zona, status);
    }

    protected boolean getAtributoZonaSireneIntermitente(int zona) {
        // Read by carregarZona for boxes named sireneIntermitente.
        return ServiceLocator.getActive20UltraAcessoMemoriaService().getAtributoZonaSireneIntermitente(zona);
    }

    protected void setAtributoZonaSireneIntermitente(int zona, boolean status) {
        // Written by salvarSireneIntermitente with the state after the click.
        ServiceLocator.getActive20UltraAcessoMemoriaService().setAtributoZonaSireneIntermitente(zona, status);
    }

    protected boolean getAtributoZonaChime(int zona) {
        // Read by carregarZona for boxes named chime.
        return ServiceLocator.getActive20UltraAcessoMemoriaService().getAtributoZonaChime(zona);
    }

    protected void setAtributoZonaChime(int zona, boolean status) {
        // Written by salvarChime with the state after the click.
        ServiceLocator.getActive20UltraAcessoMemoriaService().setAtributoZonaChime(zona, status);
    }

    /**
     * Target of every combo's action listener. It saves the selection, so it runs on a user choice
     * and on every programmatic setSelectedIndex while the listener is attached.
     */
    private void tratarTipoZona(ActionEvent evt) {
        salvarTipoZona(evt);
    }

    /**
     * Runs on keyTyped, before the character reaches the field's document. It passes the event,
     * the category NUMEROS_E_LETRAS and the number 9 to the shared field validator.
     */
    private void limitarDigitosNome(java.awt.event.KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 9);
    }

    /**
     * Runs on keyReleased, after the field has processed the key, so the saved text includes the
     * key's effect.
     */
    private void salvarNomeAoDigitar(java.awt.event.KeyEvent evt) {
        salvarNomeZona(evt);
    }

    /**
     * Runs on keyPressed, whose events carry the key code and modifiers, and hands the event to
     * eliminarCtrl_C_V.
     */
    private void bloquearColagem(java.awt.event.KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }

    /**
     * Has no body. It is the extra listener on zone2Smart and changes nothing when called.
     */
    private void ignorarAcao(ActionEvent evt) {

    }

    /**
     * focusLost also fires when the window loses focus, so switching to another window saves the
     * name too.
     */
    private void salvarNomeAoPerderFoco(java.awt.event.FocusEvent evt) {
        salvarNomeZona(evt);
    }

    /**
     * Called only from zonePanel1's componentShown listener; it reruns ajustarScroll whenever that
     * panel is shown again.
     */
    private void ajustarScrollAoRedimensionar(java.awt.event.ComponentEvent evt) {
        ajustarScroll();
    }

    private JCheckBox chkParticaoA;
    private JCheckBox chkParticaoB;
    private JCheckBox chkStay;
    private JCheckBox chkInteligente;
    private JCheckBox chkSilenciosa;
    private JCheckBox chkAutoAnulavel;
    private JCheckBox chkPermiteInibir;
    private JCheckBox chkSireneIntermitente;
    private JCheckBox chkChime;

    private JCheckBox chkAdicional;
    /**
     * These eight panels are declared apart from the other zone panels. They are the ones
     * mostrarPaineis sets visible before numbering and loading.
     */
    private JPanel zonePanel13;
    private JPanel zonePanel14;
    private JPanel zonePanel15;
    private JPanel zonePanel16;
    private JPanel zonePanel17;
    private JPanel zonePanel18;
    private JPanel zonePanel19;
    private JPanel zonePanel20;
}
