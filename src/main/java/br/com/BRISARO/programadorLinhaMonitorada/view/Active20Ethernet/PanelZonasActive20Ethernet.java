/*
 * Builds a scrolling Swing panel of 22 alarm-zone editors and keeps each one in step with the zone
 * data held by the Active 20 Ethernet memory-access service obtained from ServiceLocator. The
 * constructor runs initComponents to create and lay out the zone panels, then addCheckBoxListeners
 * to hook the nine option boxes of every zone to their save methods by component name.
 * carregaDadosNaAbaZonas numbers the panels in child order, retitles them and copies each zone's
 * name, type and nine flags from memory into the widgets. From then on every key release, focus
 * loss, combo action or box click writes one value back, taking the zone number from the parent
 * panel's name, which stays '0' for every panel until that numbering runs. ajustarScroll sizes the
 * inner panel to end at the lowest visible zone so the scroll pane covers all of them.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active20Ethernet;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive20Ethernet;

import java.awt.Color;
import java.awt.Dimension;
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
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeDadosTextField;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import java.awt.Component;
import java.util.EventObject;

/**
 * Swing panel with one titled sub-panel per alarm zone, 22 in all, laid out left to right inside a
 * scroll pane. Each sub-panel holds a name field, a type combo and nine option check boxes. All
 * per-zone widgets are separate fields rather than arrays, so a change to one zone's controls has
 * to be repeated by hand in every zone block of initComponents.
 */
public class PanelZonasActive20Ethernet extends JPanel {

    /**
     * Equals the number of zone panels that initComponents builds (zone1 to zone22). Adding or
     * removing a zone means changing this value, the fields and the zone blocks together.
     */
    static final int limiteZonas = 22;
    /**
     * Package-private, like panelIndex, so other classes in this package can assign it directly
     * without a setter.
     */
    ControleCentralActive20Ethernet controller;
    int panelIndex;

    /**
     * Order matters here. jPnlZonas is null until initComponents creates it, so
     * addCheckBoxListeners has to come second; reversed, its first loop would throw
     * NullPointerException. Nothing is read from memory in the constructor: every zone panel still
     * has the name '0' and the title 'Zona 01' until carregaDadosNaAbaZonas is called.
     */
    public PanelZonasActive20Ethernet(ControleCentralActive20Ethernet controller, int panelIndex) {
        // Builds all 22 zone panels and attaches the name-field, combo and zone 1 panel listeners;
        // among the check boxes only zone 2's Inteligente box gets a listener at this stage.
        initComponents();
        // Walks the panels just added to jPnlZonas and gives each named option box one save
        // listener, nine per zone and 198 in all.
        addCheckBoxListeners();
        this.controller = controller;
        this.panelIndex = panelIndex;
        // 30 px per scroll unit replaces the scroll bar's small default, so one arrow click moves
        // about a seventh of a 215 px zone panel.
        zoneScrollPane.getVerticalScrollBar().setUnitIncrement(30);
        // The viewport paints this colour wherever jPnlZonas does not cover it, so uncovered areas
        // match the near-white used on the zone widgets.
        zoneScrollPane.getViewport().setBackground(new Color(255, 250, 250));
    }

    /**
     * Vincula os listeners aos JCheckBoxes de cada zona pelo nome de cada um.
     */
    private void addCheckBoxListeners() {
        // Only direct children of jPnlZonas and their direct children are examined, which matches
        // the nesting initComponents builds: jPnlZonas, then a zone panel, then the box.
        for (Component comp : jPnlZonas.getComponents()) {
            // Non-panel children of jPnlZonas are passed over, so the cast on the next line cannot
            // fail.
            if (comp instanceof JPanel) {
                // These are the 13 widgets GroupLayout added to the zone panel: two labels, the
                // name field, the type combo and nine check boxes.
                for (Component child : ((JPanel) comp).getComponents()) {
                    // Labels and the name field have no name set, and the combo named 'tipo' is
                    // not a JCheckBox, so only the nine option boxes per zone get past this test.
                    if (child instanceof JCheckBox && child.getName() != null) {
                        JCheckBox chk = (JCheckBox) child;
                        // Case-sensitive match on the names set in initComponents. A box renamed
                        // there without a matching change here falls to default and saves nothing
                        // when clicked, with no error raised.
                        switch (chk.getName()) {
                        // The lambda passes the click's ActionEvent on; the save method finds the
                        // box in evt.getSource() and the zone number in that box's parent panel
                        // name.
                        case "particaoA" -> chk.addActionListener(evt -> salvarAtributoParticaoA(evt));
                        case "particaoB" -> chk.addActionListener(evt -> salvarAtributoParticaoB(evt));
                        case "stay" -> chk.addActionListener(evt -> salvarAtributoStay(evt));
                        case "inteligente" -> chk.addActionListener(evt -> salvarAtributoInteligente(evt));
                        case "silenciosa" -> chk.addActionListener(evt -> salvarAtributoSilenciosa(evt));
                        case "autoAnulavel" -> chk.addActionListener(evt -> salvarAtributoAutoAnulavel(evt));
                        case "permiteInibir" -> chk.addActionListener(evt -> salvarAtributoPermiteInibir(evt));
                        case "sireneIntermitente" -> chk.addActionListener(evt -> salvarAtributoSireneIntermitente(evt));
                        // Chime is the last of the nine names; each name maps to exactly one
                        // salvarAtributo method, so a box gets at most one save listener from this
                        // loop.
                        case "chime" -> chk.addActionListener(evt -> salvarAtributoChime(evt));
                        // Unknown names are skipped rather than rejected.
                        default -> {
                        }
                        }
                    }
                }
            }
        }
    }

    /**
     * Ajusta a altura de jPnlZonas até o fim da zona visível mais baixa.
     */
    public void ajustarScroll() {
        // Height of the panel chosen as lowest; it stays 0 when no panel qualifies.
        int alturaComponenteAtual = 0;
        // Starts at 0 and the comparison below is strict, so a panel whose y is 0 is never picked.
        // Before any layout every y is 0, and the computed preferred height is then 0.
        int maiorY = 0;
        for (Component componente : jPnlZonas.getComponents()) {
            // Hidden panels are ignored, so hiding trailing zones shortens the scrollable area.
            // All panels of one FlowLayout row share a y, and the strict comparison keeps the
            // first of them.
            if (componente instanceof JPanel && maiorY < componente.getY() && componente.isVisible()) {
                maiorY = componente.getY();
                // Every zone panel prefers 205x215 and FlowLayout gives it that size, so this is
                // 215 once layout has run.
                alturaComponenteAtual = componente.getSize().height;
            }
        }
        // Worked example, if FlowLayout puts three panels per row with its default 5 px vertical
        // gap: row k starts at y = 5 + 220k, zone 22 is in row index 7 at y = 1545, and the height
        // becomes 1545 + 215 = 1760, larger than the 1200 set in initComponents. The width stays
        // 843.
        jPnlZonas.setPreferredSize(new Dimension(843, (maiorY + alturaComponenteAtual)));
        // Marks jPnlZonas invalid and queues a layout pass, so the scroll pane's viewport picks up
        // the new preferred height.
        jPnlZonas.revalidate();
    }
    /**
     * The check box fields are grouped by option, not by zone. Inside each group the order is
     * lexical (1, 10, 11 … 19, 2, 20 …), so the field order says nothing about the on-screen
     * order.
     */
    private JCheckBox zone1AutoCancel;
    private JCheckBox zone10AutoCancel;
    private JCheckBox zone11AutoCancel;
    private JCheckBox zone12AutoCancel;
    private JCheckBox zone13AutoCancel;
    private JCheckBox zone14AutoCancel;
    private JCheckBox zone15AutoCancel;
    private JCheckBox zone16AutoCancel;
    private JCheckBox zone17AutoCancel;
    private JCheckBox zone18AutoCancel;
    private JCheckBox zone19AutoCancel;
    private JCheckBox zone2AutoCancel;
    private JCheckBox zone20AutoCancel;
    private JCheckBox zone21AutoCancel;
    private JCheckBox zone22AutoCancel;
    private JCheckBox zone3AutoCancel;
    private JCheckBox zone4AutoCancel;
    private JCheckBox zone5AutoCancel;
    private JCheckBox zone6AutoCancel;
    private JCheckBox zone7AutoCancel;
    private JCheckBox zone8AutoCancel;
    private JCheckBox zone9AutoCancel;
    /**
     * Chime boxes, one per zone; the number in the name is the zone, 1 to 22.
     */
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
    /**
     * Inteligente boxes, one per zone.
     */
    private JCheckBox zone1Intelligent;
    private JCheckBox zone10Intelligent;
    private JCheckBox zone11Intelligent;
    private JCheckBox zone12Intelligent;
    private JCheckBox zone13Intelligent;
    private JCheckBox zone14Intelligent;
    private JCheckBox zone15Intelligent;
    private JCheckBox zone16Intelligent;
    private JCheckBox zone17Intelligent;
    private JCheckBox zone18Intelligent;
    private JCheckBox zone19Intelligent;
    private JCheckBox zone2Intelligent;
    private JCheckBox zone20Intelligent;
    private JCheckBox zone21Intelligent;
    private JCheckBox zone22Intelligent;
    private JCheckBox zone3Intelligent;
    private JCheckBox zone4Intelligent;
    private JCheckBox zone5Intelligent;
    private JCheckBox zone6Intelligent;
    private JCheckBox zone7Intelligent;
    private JCheckBox zone8Intelligent;
    private JCheckBox zone9Intelligent;
    /**
     * Partição A boxes; in every zone's vertical layout this is the first check box row.
     */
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
    /**
     * Partição B boxes; in every zone's vertical layout this is the second check box row.
     */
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
    /**
     * Permite inibir boxes, one per zone.
     */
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
    /**
     * Silenciosa boxes, one per zone.
     */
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
    /**
     * Sirene intermitente boxes, one per zone.
     */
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
    /**
     * Outer container of zone 1. carregaDadosNaAbaZonas renames it '1', and that name is the zone
     * number used by every save from its widgets.
     */
    private JPanel zone1Panel;
    /**
     * The only JTextField inside zone 1's panel, which is why carregarDadosZona can write the zone
     * name into every text field it finds there.
     */
    private JTextField zone1NameField;
    private JLabel zone1NameLabel;
    private JLabel zone1TypeLabel;
    /**
     * Item positions in this combo are the zone type numbers read and written through the memory
     * service.
     */
    private JComboBox<String> zone1TypeCombo;
    private JCheckBox zone1Stay;
    private JPanel zone2Panel;
    private JTextField zone2NameField;
    private JLabel zone2NameLabel;
    private JLabel zone2TypeLabel;
    private JComboBox<String> zone2TypeCombo;
    private JCheckBox zone2Stay;
    private JPanel zone3Panel;
    private JTextField zone3NameField;
    private JLabel zone3NameLabel;
    private JLabel zone3TypeLabel;
    private JComboBox<String> zone3TypeCombo;
    private JCheckBox zone3Stay;
    private JPanel zone4Panel;
    private JTextField zone4NameField;
    private JLabel zone4NameLabel;
    private JLabel zone4TypeLabel;
    private JComboBox<String> zone4TypeCombo;
    private JCheckBox zone4Stay;
    private JPanel zone5Panel;
    private JTextField zone5NameField;
    private JLabel zone5NameLabel;
    private JLabel zone5TypeLabel;
    private JComboBox<String> zone5TypeCombo;
    private JCheckBox zone5Stay;
    private JPanel zone6Panel;
    private JTextField zone6NameField;
    private JLabel zone6NameLabel;
    private JLabel zone6TypeLabel;
    private JComboBox<String> zone6TypeCombo;
    private JCheckBox zone6Stay;
    private JPanel zone7Panel;
    private JTextField zone7NameField;
    private JLabel zone7NameLabel;
    private JLabel zone7TypeLabel;
    private JComboBox<String> zone7TypeCombo;
    private JCheckBox zone7Stay;
    private JPanel zone8Panel;
    private JTextField zone8NameField;
    private JLabel zone8NameLabel;
    private JLabel zone8TypeLabel;
    private JComboBox<String> zone8TypeCombo;
    private JCheckBox zone8Stay;
    private JPanel zone9Panel;
    private JTextField zone9NameField;
    private JLabel zone9NameLabel;
    private JLabel zone9TypeLabel;
    private JComboBox<String> zone9TypeCombo;
    private JCheckBox zone9Stay;
    private JPanel zone10Panel;
    private JTextField zone10NameField;
    private JLabel zone10NameLabel;
    private JLabel zone10TypeLabel;
    private JComboBox<String> zone10TypeCombo;
    private JCheckBox zone10Stay;
    private JPanel zone11Panel;
    private JTextField zone11NameField;
    private JLabel zone11NameLabel;
    private JLabel zone11TypeLabel;
    private JComboBox<String> zone11TypeCombo;
    private JCheckBox zone11Stay;
    private JPanel zone12Panel;
    private JTextField zone12NameField;
    private JLabel zone12NameLabel;
    private JLabel zone12TypeLabel;
    private JComboBox<String> zone12TypeCombo;
    private JCheckBox zone12Stay;
    private JPanel zone13Panel;
    private JTextField zone13NameField;
    private JLabel zone13NameLabel;
    private JLabel zone13TypeLabel;
    private JComboBox<String> zone13TypeCombo;
    private JCheckBox zone13Stay;
    private JPanel zone14Panel;
    private JTextField zone14NameField;
    private JLabel zone14NameLabel;
    private JLabel zone14TypeLabel;
    private JComboBox<String> zone14TypeCombo;
    private JCheckBox zone14Stay;
    private JPanel zone15Panel;
    private JTextField zone15NameField;
    private JLabel zone15NameLabel;
    private JLabel zone15TypeLabel;
    private JComboBox<String> zone15TypeCombo;
    private JCheckBox zone15Stay;
    private JPanel zone16Panel;
    private JTextField zone16NameField;
    private JLabel zone16NameLabel;
    private JLabel zone16TypeLabel;
    private JComboBox<String> zone16TypeCombo;
    private JCheckBox zone16Stay;
    private JPanel zone17Panel;
    private JTextField zone17NameField;
    private JLabel zone17NameLabel;
    private JLabel zone17TypeLabel;
    private JComboBox<String> zone17TypeCombo;
    private JCheckBox zone17Stay;
    private JPanel zone18Panel;
    private JTextField zone18NameField;
    private JLabel zone18NameLabel;
    private JLabel zone18TypeLabel;
    private JComboBox<String> zone18TypeCombo;
    private JCheckBox zone18Stay;
    private JPanel zone19Panel;
    private JTextField zone19NameField;
    private JLabel zone19NameLabel;
    private JLabel zone19TypeLabel;
    private JComboBox<String> zone19TypeCombo;
    private JCheckBox zone19Stay;
    private JPanel zone20Panel;
    private JTextField zone20NameField;
    private JLabel zone20NameLabel;
    private JLabel zone20TypeLabel;
    private JComboBox<String> zone20TypeCombo;
    private JCheckBox zone20Stay;
    private JPanel zone21Panel;
    private JTextField zone21NameField;
    private JLabel zone21NameLabel;
    private JLabel zone21TypeLabel;
    private JComboBox<String> zone21TypeCombo;
    private JCheckBox zone21Stay;
    private JPanel zone22Panel;
    private JTextField zone22NameField;
    private JLabel zone22NameLabel;
    private JLabel zone22TypeLabel;
    private JComboBox<String> zone22TypeCombo;
    private JCheckBox zone22Stay;
    private JCheckBox zone3IntermittentSiren;
    private JCheckBox zone4IntermittentSiren;
    private JCheckBox zone5IntermittentSiren;
    private JCheckBox zone6IntermittentSiren;
    private JCheckBox zone7IntermittentSiren;
    private JCheckBox zone8IntermittentSiren;
    private JCheckBox zone9IntermittentSiren;
    private JCheckBox zone21IntermittentSiren;
    private JCheckBox zone22IntermittentSiren;
    /**
     * Sole child of this panel under the root GroupLayout; its viewport holds jPnlZonas.
     */
    private JScrollPane zoneScrollPane;

    // Creates, configures and lays out the 22 zone panels inside the scrolling zone area
    private void initComponents() {

        // Every component is created before any is configured or laid out. Later blocks refer to
        // components of other zones: zone 20, 21 and 22 hand focus to zone1NameField. Creating
        // everything up front means those references point at live objects and never at null.
        zoneScrollPane = new JScrollPane();
        // Must exist before any zone block runs, because each block ends by adding its panel to
        // jPnlZonas, and before setViewportView near the end of the method.
        jPnlZonas = new JPanel();

        // Each zone needs 14 objects: panel, two labels, name field, type combo and nine check
        // boxes. Every one of them must also appear in that zone's GroupLayout below, or layout
        // fails.
        zone1Panel = new JPanel();
        // Zone 1's labels only carry text; no loader or saver reads them.
        zone1NameLabel = new JLabel();
        // This field is the single text field of zone 1, so carregarDadosZona writes the zone name
        // into it alone.
        zone1NameField = new JTextField();
        zone1TypeLabel = new JLabel();
        // Created empty; its eight items arrive later through setModel.
        zone1TypeCombo = new JComboBox<>();
        zone1Stay = new JCheckBox();
        zone1Intelligent = new JCheckBox();
        zone1Silent = new JCheckBox();
        zone1AutoCancel = new JCheckBox();
        zone1AllowInhibit = new JCheckBox();
        zone1IntermittentSiren = new JCheckBox();
        zone1Chime = new JCheckBox();
        zone1PartitionA = new JCheckBox();
        zone1PartitionB = new JCheckBox();

        // The Partição B box is created before Partição A here and in the later zones. Creation
        // order has no effect on layout; the vertical groups alone decide which row is on top.
        zone2Panel = new JPanel();
        zone2NameLabel = new JLabel();
        zone2NameField = new JTextField();
        zone2TypeLabel = new JLabel();
        zone2TypeCombo = new JComboBox<>();
        zone2Stay = new JCheckBox();
        zone2Intelligent = new JCheckBox();
        zone2Silent = new JCheckBox();
        zone2AutoCancel = new JCheckBox();
        zone2AllowInhibit = new JCheckBox();
        zone2IntermittentSiren = new JCheckBox();
        zone2Chime = new JCheckBox();
        zone2PartitionB = new JCheckBox();
        zone2PartitionA = new JCheckBox();

        // Zone 3's panel; once added it becomes the third JPanel child, which numerarZonas turns
        // into zone number 3.
        zone3Panel = new JPanel();
        zone3NameLabel = new JLabel();
        zone3NameField = new JTextField();
        zone3TypeLabel = new JLabel();
        zone3TypeCombo = new JComboBox<>();
        zone3Stay = new JCheckBox();
        zone3Intelligent = new JCheckBox();
        zone3Silent = new JCheckBox();
        zone3AutoCancel = new JCheckBox();
        zone3AllowInhibit = new JCheckBox();
        zone3IntermittentSiren = new JCheckBox();
        zone3Chime = new JCheckBox();
        zone3PartitionB = new JCheckBox();
        zone3PartitionA = new JCheckBox();

        zone4Panel = new JPanel();
        zone4NameLabel = new JLabel();
        zone4NameField = new JTextField();
        zone4TypeLabel = new JLabel();
        zone4TypeCombo = new JComboBox<>();
        zone4Stay = new JCheckBox();
        zone4Intelligent = new JCheckBox();
        zone4Silent = new JCheckBox();
        zone4AutoCancel = new JCheckBox();
        zone4AllowInhibit = new JCheckBox();
        zone4IntermittentSiren = new JCheckBox();
        zone4Chime = new JCheckBox();
        zone4PartitionB = new JCheckBox();
        zone4PartitionA = new JCheckBox();

        zone5Panel = new JPanel();
        zone5NameLabel = new JLabel();
        zone5NameField = new JTextField();
        zone5TypeLabel = new JLabel();
        zone5TypeCombo = new JComboBox<>();
        zone5Stay = new JCheckBox();
        zone5Intelligent = new JCheckBox();
        zone5Silent = new JCheckBox();
        zone5AutoCancel = new JCheckBox();
        zone5AllowInhibit = new JCheckBox();
        zone5IntermittentSiren = new JCheckBox();
        zone5Chime = new JCheckBox();
        zone5PartitionB = new JCheckBox();
        zone5PartitionA = new JCheckBox();

        zone6Panel = new JPanel();
        zone6NameLabel = new JLabel();
        zone6NameField = new JTextField();
        zone6TypeLabel = new JLabel();
        zone6TypeCombo = new JComboBox<>();
        zone6Stay = new JCheckBox();
        zone6Intelligent = new JCheckBox();
        zone6Silent = new JCheckBox();
        zone6AutoCancel = new JCheckBox();
        zone6AllowInhibit = new JCheckBox();
        zone6IntermittentSiren = new JCheckBox();
        zone6Chime = new JCheckBox();
        zone6PartitionB = new JCheckBox();
        zone6PartitionA = new JCheckBox();

        zone7Panel = new JPanel();
        zone7NameLabel = new JLabel();
        zone7NameField = new JTextField();
        zone7TypeLabel = new JLabel();
        zone7TypeCombo = new JComboBox<>();
        zone7Stay = new JCheckBox();
        zone7Intelligent = new JCheckBox();
        zone7Silent = new JCheckBox();
        zone7AutoCancel = new JCheckBox();
        zone7AllowInhibit = new JCheckBox();
        zone7IntermittentSiren = new JCheckBox();
        zone7Chime = new JCheckBox();
        zone7PartitionB = new JCheckBox();
        zone7PartitionA = new JCheckBox();

        zone8Panel = new JPanel();
        zone8NameLabel = new JLabel();
        zone8NameField = new JTextField();
        zone8TypeLabel = new JLabel();
        zone8TypeCombo = new JComboBox<>();
        zone8Stay = new JCheckBox();
        zone8Intelligent = new JCheckBox();
        zone8Silent = new JCheckBox();
        zone8AutoCancel = new JCheckBox();
        zone8AllowInhibit = new JCheckBox();
        zone8IntermittentSiren = new JCheckBox();
        zone8Chime = new JCheckBox();
        zone8PartitionB = new JCheckBox();
        zone8PartitionA = new JCheckBox();

        zone9Panel = new JPanel();
        zone9NameLabel = new JLabel();
        zone9NameField = new JTextField();
        zone9TypeLabel = new JLabel();
        zone9TypeCombo = new JComboBox<>();
        zone9Stay = new JCheckBox();
        zone9Intelligent = new JCheckBox();
        zone9Silent = new JCheckBox();
        zone9AutoCancel = new JCheckBox();
        zone9AllowInhibit = new JCheckBox();
        zone9IntermittentSiren = new JCheckBox();
        zone9Chime = new JCheckBox();
        zone9PartitionB = new JCheckBox();
        zone9PartitionA = new JCheckBox();

        zone10Panel = new JPanel();
        zone10NameLabel = new JLabel();
        zone10NameField = new JTextField();
        zone10TypeLabel = new JLabel();
        zone10TypeCombo = new JComboBox<>();
        zone10Stay = new JCheckBox();
        zone10Intelligent = new JCheckBox();
        zone10Silent = new JCheckBox();
        zone10AutoCancel = new JCheckBox();
        zone10AllowInhibit = new JCheckBox();
        // Zone 10's Permite inibir box; like every option box it gets its save listener only after
        // initComponents returns.
        zone10IntermittentSiren = new JCheckBox();
        zone10Chime = new JCheckBox();
        zone10PartitionB = new JCheckBox();
        zone10PartitionA = new JCheckBox();

        zone11Panel = new JPanel();
        zone11NameLabel = new JLabel();
        zone11NameField = new JTextField();
        zone11TypeLabel = new JLabel();
        zone11TypeCombo = new JComboBox<>();
        zone11Stay = new JCheckBox();
        zone11Intelligent = new JCheckBox();
        zone11Silent = new JCheckBox();
        zone11AutoCancel = new JCheckBox();
        zone11AllowInhibit = new JCheckBox();
        zone11IntermittentSiren = new JCheckBox();
        zone11Chime = new JCheckBox();
        zone11PartitionB = new JCheckBox();
        zone11PartitionA = new JCheckBox();

        zone12Panel = new JPanel();
        zone12NameLabel = new JLabel();
        zone12NameField = new JTextField();
        zone12TypeLabel = new JLabel();
        zone12TypeCombo = new JComboBox<>();
        zone12Stay = new JCheckBox();
        zone12Intelligent = new JCheckBox();
        zone12Silent = new JCheckBox();
        zone12AutoCancel = new JCheckBox();
        zone12AllowInhibit = new JCheckBox();
        zone12IntermittentSiren = new JCheckBox();
        zone12Chime = new JCheckBox();
        zone12PartitionB = new JCheckBox();
        zone12PartitionA = new JCheckBox();

        zone13Panel = new JPanel();
        zone13NameLabel = new JLabel();
        zone13NameField = new JTextField();
        zone13TypeLabel = new JLabel();
        zone13TypeCombo = new JComboBox<>();
        zone13Stay = new JCheckBox();
        zone13Intelligent = new JCheckBox();
        zone13Silent = new JCheckBox();
        zone13AutoCancel = new JCheckBox();
        zone13AllowInhibit = new JCheckBox();
        zone13IntermittentSiren = new JCheckBox();
        zone13Chime = new JCheckBox();
        zone13PartitionB = new JCheckBox();
        zone13PartitionA = new JCheckBox();

        zone14Panel = new JPanel();
        zone14NameLabel = new JLabel();
        zone14NameField = new JTextField();
        zone14TypeLabel = new JLabel();
        zone14TypeCombo = new JComboBox<>();
        zone14Stay = new JCheckBox();
        zone14Intelligent = new JCheckBox();
        zone14Silent = new JCheckBox();
        zone14AutoCancel = new JCheckBox();
        zone14AllowInhibit = new JCheckBox();
        zone14IntermittentSiren = new JCheckBox();
        zone14Chime = new JCheckBox();
        zone14PartitionB = new JCheckBox();
        zone14PartitionA = new JCheckBox();

        zone15Panel = new JPanel();
        zone15NameLabel = new JLabel();
        zone15NameField = new JTextField();
        zone15TypeLabel = new JLabel();
        zone15TypeCombo = new JComboBox<>();
        zone15Stay = new JCheckBox();
        zone15Intelligent = new JCheckBox();
        zone15Silent = new JCheckBox();
        zone15AutoCancel = new JCheckBox();
        zone15AllowInhibit = new JCheckBox();
        zone15IntermittentSiren = new JCheckBox();
        zone15Chime = new JCheckBox();
        zone15PartitionB = new JCheckBox();
        zone15PartitionA = new JCheckBox();

        zone16Panel = new JPanel();
        zone16NameLabel = new JLabel();
        zone16NameField = new JTextField();
        zone16TypeLabel = new JLabel();
        zone16TypeCombo = new JComboBox<>();
        zone16Stay = new JCheckBox();
        zone16Intelligent = new JCheckBox();
        zone16Silent = new JCheckBox();
        zone16AutoCancel = new JCheckBox();
        zone16AllowInhibit = new JCheckBox();
        zone16IntermittentSiren = new JCheckBox();
        zone16Chime = new JCheckBox();
        zone16PartitionB = new JCheckBox();
        zone16PartitionA = new JCheckBox();

        zone17Panel = new JPanel();
        zone17NameLabel = new JLabel();
        zone17NameField = new JTextField();
        zone17TypeLabel = new JLabel();
        zone17TypeCombo = new JComboBox<>();
        zone17Stay = new JCheckBox();
        zone17Intelligent = new JCheckBox();
        zone17Silent = new JCheckBox();
        zone17AutoCancel = new JCheckBox();
        zone17AllowInhibit = new JCheckBox();
        zone17IntermittentSiren = new JCheckBox();
        zone17Chime = new JCheckBox();
        zone17PartitionB = new JCheckBox();
        zone17PartitionA = new JCheckBox();

        zone18Panel = new JPanel();
        zone18NameLabel = new JLabel();
        zone18NameField = new JTextField();
        zone18TypeLabel = new JLabel();
        zone18TypeCombo = new JComboBox<>();
        zone18Stay = new JCheckBox();
        zone18Intelligent = new JCheckBox();
        zone18Silent = new JCheckBox();
        zone18AutoCancel = new JCheckBox();
        zone18AllowInhibit = new JCheckBox();
        zone18IntermittentSiren = new JCheckBox();
        zone18Chime = new JCheckBox();
        zone18PartitionB = new JCheckBox();
        zone18PartitionA = new JCheckBox();

        zone19Panel = new JPanel();
        zone19NameLabel = new JLabel();
        zone19NameField = new JTextField();
        zone19TypeLabel = new JLabel();
        zone19TypeCombo = new JComboBox<>();
        zone19Stay = new JCheckBox();
        zone19Intelligent = new JCheckBox();
        zone19Silent = new JCheckBox();
        zone19AutoCancel = new JCheckBox();
        zone19AllowInhibit = new JCheckBox();
        zone19IntermittentSiren = new JCheckBox();
        zone19Chime = new JCheckBox();
        zone19PartitionB = new JCheckBox();
        zone19PartitionA = new JCheckBox();

        zone20Panel = new JPanel();
        zone20NameLabel = new JLabel();
        zone20NameField = new JTextField();
        zone20TypeLabel = new JLabel();
        zone20TypeCombo = new JComboBox<>();
        zone20Stay = new JCheckBox();
        zone20Intelligent = new JCheckBox();
        zone20Silent = new JCheckBox();
        zone20AutoCancel = new JCheckBox();
        zone20AllowInhibit = new JCheckBox();
        zone20IntermittentSiren = new JCheckBox();
        zone20Chime = new JCheckBox();
        zone20PartitionB = new JCheckBox();
        zone20PartitionA = new JCheckBox();

        zone21Panel = new JPanel();
        zone21NameLabel = new JLabel();
        zone21NameField = new JTextField();
        zone21TypeLabel = new JLabel();
        zone21TypeCombo = new JComboBox<>();
        zone21Stay = new JCheckBox();
        zone21Intelligent = new JCheckBox();
        zone21Silent = new JCheckBox();
        zone21AutoCancel = new JCheckBox();
        zone21AllowInhibit = new JCheckBox();
        zone21IntermittentSiren = new JCheckBox();
        zone21Chime = new JCheckBox();
        zone21PartitionB = new JCheckBox();
        zone21PartitionA = new JCheckBox();

        zone22Panel = new JPanel();
        zone22NameLabel = new JLabel();
        zone22NameField = new JTextField();
        zone22TypeLabel = new JLabel();
        zone22TypeCombo = new JComboBox<>();
        zone22Stay = new JCheckBox();
        zone22Intelligent = new JCheckBox();
        zone22Silent = new JCheckBox();
        zone22AutoCancel = new JCheckBox();
        zone22AllowInhibit = new JCheckBox();
        zone22IntermittentSiren = new JCheckBox();
        zone22Chime = new JCheckBox();
        zone22PartitionB = new JCheckBox();
        zone22PartitionA = new JCheckBox();

        // The same near-white colour is set on almost every component in this method. Changing the
        // look means changing every occurrence, because nothing is inherited from a shared
        // constant.
        setBackground(new Color(255, 250, 250));
        // The same 843x549 as the scroll pane below. The root GroupLayout lets the scroll pane
        // fill whatever size this panel receives.
        setPreferredSize(new Dimension(843, 549));

        // Colours the scroll pane itself, behind its viewport and scroll bars; the viewport colour
        // is set separately in the constructor.
        zoneScrollPane.setBackground(new Color(255, 250, 250));
        // Component names are assigned here and on the zone panels. They are only visible through
        // getName(), so code that looks components up by name depends on these exact strings.
        zoneScrollPane.setName("s1");
        zoneScrollPane.setPreferredSize(new Dimension(843, 549));

        // jPnlZonas keeps JPanel's default opaque setting, so this colour fills the gaps
        // FlowLayout leaves between zone panels.
        jPnlZonas.setBackground(new Color(255, 250, 250));
        // With autoscrolls on, Swing sends synthetic drag events while the mouse is dragged
        // outside the panel. Dragging near an edge can then scroll the viewport.
        jPnlZonas.setAutoscrolls(true);
        // numerarZonas names only the children of jPnlZonas, so this 'p0' name is never changed by
        // the numbering.
        jPnlZonas.setName("p0");
        // A fixed preferred size is required here. FlowLayout on its own reports the width of one
        // long row and never a wrapped height. JPanel is not Scrollable, so the scroll pane takes
        // this value as the size of the scrollable area. The 1200 height is not derived from the
        // number or size of the zone panels. Re-check it whenever either changes.
        jPnlZonas.setPreferredSize(new Dimension(843, 1200));
        // FlowLayout with default 5 px gaps places panels in add order and wraps when the next one
        // would not fit. Worked example at 843 px: usable width is 843 - 2*5 = 833. Panels start
        // at x = 0, 210 and 420 (205 wide plus a 5 px gap each). A fourth would start at 630 and
        // end at 835 > 833. So three zones fit per row.
        jPnlZonas.setLayout(new FlowLayout(FlowLayout.LEFT));

        // Zone 1
        zone1Panel.setBackground(new Color(255, 250, 250));
        // numerarZonas later swaps this border for a new one titled 'Zona 1', built with
        // Integer.toString so there is no leading zero; the 'Zona 01' text shows only before that.
        zone1Panel.setBorder(BorderFactory.createTitledBorder("Zona 01"));
        // Every panel starts with the name '0'. numerarZonas renames this one '1', and all of zone
        // 1's save handlers parse that name, so an edit made before renaming is written as zone 0.
        zone1Panel.setName("0");
        // With opaque false the panel does not paint its own background; whatever lies behind it
        // shows through. The background colour set on the line above has no visible effect while
        // this stays false.
        zone1Panel.setOpaque(false);
        // This preferred size overrides the size GroupLayout would compute from the contents.
        // FlowLayout gives every zone exactly 205x215. Anything the inner layout needs beyond that
        // is clipped, not grown.
        zone1Panel.setPreferredSize(new Dimension(205, 215));
        // componentShown fires only when the panel's visibility changes to shown, for example
        // through setVisible(true). It does not fire when the panel is first added to a visible
        // parent or scrolled into view.
        zone1Panel.addComponentListener(new ComponentAdapter() {
            // The handler receives only the event; evt.getComponent() is the way to tell which
            // panel fired.
            @Override public void componentShown(ComponentEvent evt) { aoRedimensionarZona(evt); }
        });

        // JLabel is not opaque by default, so this background is not painted; the label shows
        // whatever lies behind it.
        zone1NameLabel.setBackground(new Color(255, 250, 250));
        // Display text only; nothing in this class reads it back.
        zone1NameLabel.setText("Nome:");

        // A JTextField is opaque, so unlike the labels its background colour is actually visible.
        zone1NameField.setBackground(new Color(255, 250, 250));
        // focusLost also fires on temporary focus loss, such as switching to another window.
        // FocusEvent.isTemporary() distinguishes that case.
        zone1NameField.addFocusListener(new FocusAdapter() {
            // The same method serves the name fields of all 22 zones. It receives no index, so the
            // only way to know which field lost focus is evt.getSource().
            @Override public void focusLost(FocusEvent evt) { salvarNomeZonaAoPerderFoco(evt); }
        });
        // For one character key the events arrive as pressed, typed, released. In keyPressed and
        // keyTyped the field still holds the old text. By keyReleased the edit has already been
        // applied to the document.
        zone1NameField.addKeyListener(new KeyAdapter() {
            // Hands the key press to the shared validation utility before the character reaches
            // the field.
            @Override public void keyPressed(KeyEvent evt) { bloquearCtrlCV(evt); }
            // Saves on every key release, arrows and Shift included, each time writing zone 1's
            // current name text to memory.
            @Override public void keyReleased(KeyEvent evt) { salvarNomeZonaAoDigitar(evt); }
            // keyTyped arrives before the character is inserted, which is the point where a length
            // limit can still hold a character back.
            @Override public void keyTyped(KeyEvent evt) { limitarDigitosNome(evt); }
        });

        // Text-only label; its background has no visible effect for the same reason as the name
        // label's.
        zone1TypeLabel.setBackground(new Color(255, 250, 250));
        // Shares the label column with 'Nome:' in the horizontal group, so the wider of the two
        // labels sets where both input fields start.
        zone1TypeLabel.setText("Tipo:");

        // The background is handed to the combo, whose look and feel decides how much of it is
        // painted.
        zone1TypeCombo.setBackground(new Color(255, 250, 250));
        // Ten rows is more than the eight entries, so the popup lists every type without a scroll
        // bar. If more than ten types are added, a scroll bar appears.
        zone1TypeCombo.setMaximumRowCount(10);
        // getSelectedIndex() reports positions in this array: 0 is "Desabilitada", 7 is "24H
        // pânico". All 22 combos use the same eight entries in the same order, so one index means
        // the same type in every zone. Reordering entries changes the index that any reader of the
        // combo sees.
        zone1TypeCombo.setModel(new DefaultComboBoxModel<>(new String[]{
            "Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H pânico"
        }));
        // Every zone's combo gets the same name, so the name identifies the role of the control
        // and not its zone. The same applies to all check box names below.
        zone1TypeCombo.setName("tipo");
        // JComboBox fires actionPerformed on programmatic changes too, such as setSelectedIndex or
        // setSelectedItem, not only on user picks. Loading stored values into the combo therefore
        // runs zoneTypeComboActionPerformed.
        zone1TypeCombo.addActionListener(new ActionListener() {
            // The event source is zone1TypeCombo; salvarTipoZona reads its parent, zone1Panel, for
            // the zone number and its selected index for the type.
            @Override public void actionPerformed(ActionEvent evt) { onTipoZonaAlterado(evt); }
        });

        // Same near-white as the panel, so the box blends with its surroundings whether or not the
        // look and feel paints it.
        zone1Stay.setBackground(new Color(255, 250, 250));
        // Shown text only; the link to load and save logic is the name on the next line.
        zone1Stay.setText("Stay");
        // addCheckBoxListeners hooks salvarAtributoStay to this box by matching 'stay', and
        // carregarDadosZona reads getAtributoZonaStay for it by the same string.
        zone1Stay.setName("stay");
        // The 15 px height is what each check box row gets, because every vertical group below
        // pins these boxes to their preferred size. The 47 px width is narrower than the label.
        // This layout widens the box (see the horizontal group) rather than using that width.
        zone1Stay.setPreferredSize(new Dimension(47, 15));

        // Same colour treatment as the other eight boxes of zone 1.
        zone1Intelligent.setBackground(new Color(255, 250, 250));
        // Label text for the user; code identifies this box only by its name 'inteligente'.
        zone1Intelligent.setText("Inteligente");
        // Links this box to getAtributoZonaInteligente on load and setAtributoZonaInteligente on
        // click, both with zone 1's number.
        zone1Intelligent.setName("inteligente");
        // carregarDadosZona overwrites every box's preferred size with 125x15, so the 77 here only
        // counts before zone 1's first load.
        zone1Intelligent.setPreferredSize(new Dimension(77, 15));

        // Same colour treatment as the rest of zone 1's boxes.
        zone1Silent.setBackground(new Color(255, 250, 250));
        // Shown text; the code-side identity is 'silenciosa' below.
        zone1Silent.setText("Silenciosa");
        // Silenciosa maps to getAtributoZonaSilenciosa on load and setAtributoZonaSilenciosa on
        // click for zone 1.
        zone1Silent.setName("silenciosa");
        // 71 px wide before load; zone 1's stretching group widens it to the group width either
        // way.
        zone1Silent.setPreferredSize(new Dimension(71, 15));

        // Same colour treatment as the rest of zone 1's boxes.
        zone1AutoCancel.setBackground(new Color(255, 250, 250));
        // Label text and component name are independent. Changing the text shown to the user does
        // not change the "autoAnulavel" name.
        zone1AutoCancel.setText("Auto anulável");
        // Ties this box to salvarAtributoAutoAnulavel and getAtributoZonaAutoAnulavel; both
        // switches match this exact string.
        zone1AutoCancel.setName("autoAnulavel");
        // Zone 1's horizontal group gives this box an explicit preferred width of 117, so its own
        // 91 does not set its width; the 15 px height still sets its row.
        zone1AutoCancel.setPreferredSize(new Dimension(91, 15));

        // Same colour treatment as the rest of zone 1's boxes.
        zone1AllowInhibit.setBackground(new Color(255, 250, 250));
        // Visible text only; the switches match the name below.
        zone1AllowInhibit.setText("Permite inibir");
        // The 'permiteInibir' name ties this box to salvarAtributoPermiteInibir; nothing else in
        // this class tells the boxes apart.
        zone1AllowInhibit.setName("permiteInibir");
        // 87 px before load and 125 after, but the stretching group in zone 1 decides the drawn
        // width.
        zone1AllowInhibit.setPreferredSize(new Dimension(87, 15));

        // Same colour treatment as the rest of zone 1's boxes.
        zone1IntermittentSiren.setBackground(new Color(255, 250, 250));
        // Longest label among the nine, which is why several zones give this box the widest
        // explicit width in their groups.
        zone1IntermittentSiren.setText("Sirene intermitente");
        // Name matched by both switches, for salvarAtributoSireneIntermitente and
        // getAtributoZonaSireneIntermitente.
        zone1IntermittentSiren.setName("sireneIntermitente");
        // Zone 1 pins this box at 128 in the horizontal group, so the 117 width here is unused
        // there; the 15 px height still sets its row.
        zone1IntermittentSiren.setPreferredSize(new Dimension(117, 15));

        // Same colour treatment as the rest of zone 1's boxes.
        zone1Chime.setBackground(new Color(255, 250, 250));
        // Shown text; loading and saving use the name 'chime'.
        zone1Chime.setText("Chime");
        // Maps to getAtributoZonaChime and setAtributoZonaChime with zone 1's number.
        zone1Chime.setName("chime");
        // Zone 1's Chime has no next-focus override, unlike zones 20 to 22, so Tab leaves it in
        // the container's default order.
        zone1Chime.setPreferredSize(new Dimension(55, 15));

        // Same colour treatment as the rest of zone 1's boxes.
        zone1PartitionA.setBackground(new Color(255, 250, 250));
        // Shown text; the code-side identity is 'particaoA'.
        zone1PartitionA.setText("Partição A");
        // When a user ticks this box, salvarAtributoParticaoA writes true for the zone given by
        // zone1Panel's name.
        zone1PartitionA.setName("particaoA");
        // The 47 px preferred width is narrower than the "Partição A" label. No layout in this
        // class uses it unchanged: zones 1 to 8 stretch the box and zones 9 to 22 pin it to 91 px.
        zone1PartitionA.setPreferredSize(new Dimension(47, 15));

        // Same colour treatment as the rest of zone 1's boxes.
        zone1PartitionB.setBackground(new Color(255, 250, 250));
        // Shown text; the code-side identity is 'particaoB'.
        zone1PartitionB.setText("Partição B");
        // Load reads getAtributoZonaParticaoB and clicks write setAtributoZonaParticaoB, both for
        // zone 1.
        zone1PartitionB.setName("particaoB");
        // In zone 1 Partição B sits in the stretching group, so it is drawn as wide as the group
        // rather than 77.
        zone1PartitionB.setPreferredSize(new Dimension(77, 15));

        // A GroupLayout instance belongs to the one container passed to its constructor.
        // Installing it on a different container throws IllegalArgumentException, so each zone
        // creates its own.
        GroupLayout layoutZona1 = new GroupLayout(zone1Panel);
        // GroupLayout requires each child to be placed in both the horizontal and the vertical
        // group. A component in only one of them makes layout throw IllegalStateException.
        zone1Panel.setLayout(layoutZona1);
        // Horizontal structure: a label column beside a field column, and under them a column of
        // check boxes. Only the trailing edge gets a container gap; autoCreateContainerGaps stays
        // off, so the labels start at the border's inset. The combo is given min 0 and preferred
        // 148. The name field shares its parallel group and can grow, so it takes the same width
        // as the combo. The check boxes sit in a non-resizable parallel group. Such a group takes
        // the largest preferred width of its members, and members with max Short.MAX_VALUE are
        // stretched to that width. Worked numbers for zone 1: the widest member is Auto anulável
        // at 117, so all eight boxes in that group become 117 wide. Sirene intermitente sits
        // outside the group, pinned at 128. The trailing addGap(0, 0, Short.MAX_VALUE) takes up
        // any extra width so the boxes do not grow past that.
        layoutZona1.setHorizontalGroup(
            layoutZona1.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutZona1.createSequentialGroup()
                .addGroup(layoutZona1.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layoutZona1.createSequentialGroup()
                        .addGroup(layoutZona1.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone1NameLabel)
                            .addComponent(zone1TypeLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layoutZona1.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone1TypeCombo, 0, 148, Short.MAX_VALUE)
                            .addComponent(zone1NameField)))
                    .addGroup(layoutZona1.createSequentialGroup()
                        .addGroup(layoutZona1.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(layoutZona1.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                .addComponent(zone1PartitionA, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(zone1PartitionB, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(zone1Stay, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(zone1Intelligent, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(zone1Silent, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(zone1AutoCancel, GroupLayout.DEFAULT_SIZE, 117, Short.MAX_VALUE)
                                .addComponent(zone1AllowInhibit, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(zone1Chime, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                            .addComponent(zone1IntermittentSiren, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // The vertical sequence alone sets the on-screen order, top to bottom: Partição A,
        // Partição B, Stay, Inteligente, Silenciosa, Auto anulável, Permite inibir, Sirene
        // intermitente, Chime. The order of components in the horizontal group has no effect on
        // it. The name and type rows are baseline-aligned, so label text lines up with field text.
        // A fixed 6 px gap separates the two rows. A 22 px gap closes the panel at the bottom.
        layoutZona1.setVerticalGroup(
            layoutZona1.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutZona1.createSequentialGroup()
                .addGroup(layoutZona1.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zone1NameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(zone1NameLabel))
                .addGap(6, 6, 6)
                .addGroup(layoutZona1.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zone1TypeLabel)
                    .addComponent(zone1TypeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(zone1PartitionA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone1PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone1Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone1Intelligent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone1Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone1AutoCancel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone1AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone1IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone1Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(22, 22, 22))
        );

        // FlowLayout places children in add order, so this add order is the visual order. Zone N
        // is child index N-1 of jPnlZonas. At 843 px wide, zone 1 is row 1, column 1.
        jPnlZonas.add(zone1Panel);

        // Zone 2
        zone2Panel.setBackground(new Color(255, 250, 250));
        // numerarZonas replaces this with a border titled 'Zona 2', since this is the second
        // JPanel child of jPnlZonas.
        zone2Panel.setBorder(BorderFactory.createTitledBorder("Zona 01"));
        // Renamed '2' by numerarZonas; salvarNomeZona, salvarTipoZona and the nine attribute
        // savers of zone 2 all parse it as the zone number.
        zone2Panel.setName("0");
        // Unlike zone 1, this panel gets neither setOpaque(false) nor a componentShown listener,
        // so it paints its own background and showing it does not call ajustarScroll.
        zone2Panel.setPreferredSize(new Dimension(205, 215));

        zone2NameLabel.setBackground(new Color(255, 250, 250));
        // Label text only; the labels take part in layout but not in loading or saving.
        zone2NameLabel.setText("Nome:");

        zone2NameField.setBackground(new Color(255, 250, 250));
        // Same shared focus handler as zone 1; the event source is what identifies zone 2's field.
        zone2NameField.addFocusListener(new FocusAdapter() {
            // The FocusEvent source is zone2NameField, whose parent zone2Panel supplies the zone
            // number to salvarNomeZona.
            @Override public void focusLost(FocusEvent evt) { salvarNomeZonaAoPerderFoco(evt); }
        });
        // Same three key hooks as zone 1; one keystroke produces pressed, typed and released
        // events in that order.
        zone2NameField.addKeyListener(new KeyAdapter() {
            @Override public void keyPressed(KeyEvent evt) { bloquearCtrlCV(evt); }
            // Each release writes the whole current text, so typing a nine-character name performs
            // at least nine writes for zone 2.
            @Override public void keyReleased(KeyEvent evt) { salvarNomeZonaAoDigitar(evt); }
            @Override public void keyTyped(KeyEvent evt) { limitarDigitosNome(evt); }
        });

        zone2TypeLabel.setBackground(new Color(255, 250, 250));
        zone2TypeLabel.setText("Tipo:");

        // Same eight entries in the same order as zone 1, so indices match across zones.
        zone2TypeCombo.setBackground(new Color(255, 250, 250));
        zone2TypeCombo.setMaximumRowCount(10);
        // Worked example: choosing 'Temporizada 2' gives index 3, salvarTipoZona writes 3 as zone
        // 2's type, and carregarDadosZona later selects index 3 again from that stored value.
        zone2TypeCombo.setModel(new DefaultComboBoxModel<>(new String[]{
            "Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H pânico"
        }));
        // Renaming this combo would make carregarDadosZona select index 0 for zone 2, and its
        // listener would then write type 0 back on load.
        zone2TypeCombo.setName("tipo");
        zone2TypeCombo.addActionListener(new ActionListener() {
            // Writes zone 2's type on every action event of the combo, user picks and code
            // selections alike.
            @Override public void actionPerformed(ActionEvent evt) { onTipoZonaAlterado(evt); }
        });

        zone2Stay.setBackground(new Color(255, 250, 250));
        zone2Stay.setText("Stay");
        // Matched as 'stay' by both switches, linking this box to zone 2's Stay flag.
        zone2Stay.setName("stay");
        zone2Stay.setPreferredSize(new Dimension(47, 15));

        zone2Intelligent.setBackground(new Color(255, 250, 250));
        zone2Intelligent.setText("Inteligente");
        zone2Intelligent.setName("inteligente");
        // Until carregarDadosZona resizes it to 125x15, this 77 px width is what the stretching
        // group starts from.
        zone2Intelligent.setPreferredSize(new Dimension(77, 15));
        // An ActionEvent comes from user clicks or doClick(). setSelected(...) changes the box
        // without firing it, so restoring stored state does not run
        // zoneIntelligentActionPerformed.
        zone2Intelligent.addActionListener(new ActionListener() {
            // nenhumaAcao has an empty body, so a click here does its real work through the
            // salvarAtributoInteligente listener that addCheckBoxListeners adds after
            // initComponents.
            @Override public void actionPerformed(ActionEvent evt) { nenhumaAcao(evt); }
        });

        zone2Silent.setBackground(new Color(255, 250, 250));
        zone2Silent.setText("Silenciosa");
        // Links this box to getAtributoZonaSilenciosa(2) on load once the panel is named '2'.
        zone2Silent.setName("silenciosa");
        zone2Silent.setPreferredSize(new Dimension(71, 15));

        zone2AutoCancel.setBackground(new Color(255, 250, 250));
        zone2AutoCancel.setText("Auto anulável");
        zone2AutoCancel.setName("autoAnulavel");
        // Zone 2's group stretches this box to 131 whether its own preferred width is 91 or, after
        // load, 125.
        zone2AutoCancel.setPreferredSize(new Dimension(91, 15));

        zone2AllowInhibit.setBackground(new Color(255, 250, 250));
        zone2AllowInhibit.setText("Permite inibir");
        // Name matched by addCheckBoxListeners for salvarAtributoPermiteInibir.
        zone2AllowInhibit.setName("permiteInibir");
        zone2AllowInhibit.setPreferredSize(new Dimension(87, 15));

        zone2IntermittentSiren.setBackground(new Color(255, 250, 250));
        zone2IntermittentSiren.setText("Sirene intermitente");
        zone2IntermittentSiren.setName("sireneIntermitente");
        // Zone 2's horizontal group gives this box an explicit 131, so the 117 here is not used
        // for its width; after load the other boxes prefer 125, and 131 still sets the group
        // width.
        zone2IntermittentSiren.setPreferredSize(new Dimension(117, 15));

        zone2Chime.setBackground(new Color(255, 250, 250));
        zone2Chime.setText("Chime");
        zone2Chime.setName("chime");
        // Chime is the last row of zone 2 and is followed by the 22 px closing gap.
        zone2Chime.setPreferredSize(new Dimension(55, 15));

        zone2PartitionB.setBackground(new Color(255, 250, 250));
        zone2PartitionB.setText("Partição B");
        // Both string switches, in addCheckBoxListeners and carregarDadosZona, are case-sensitive,
        // so 'particaoB' must match exactly.
        zone2PartitionB.setName("particaoB");
        zone2PartitionB.setPreferredSize(new Dimension(77, 15));

        zone2PartitionA.setBackground(new Color(255, 250, 250));
        zone2PartitionA.setText("Partição A");
        zone2PartitionA.setName("particaoA");
        // getAtributoZonaParticaoA(2) decides this box's state on load; a failed read leaves it
        // unticked.
        zone2PartitionA.setPreferredSize(new Dimension(47, 15));

        GroupLayout layoutZona2 = new GroupLayout(zone2Panel);
        // Installing the layout adds no children by itself; GroupLayout adds each widget to
        // zone2Panel when a group below mentions it, which is how the save handlers find
        // zone2Panel as getParent().
        zone2Panel.setLayout(layoutZona2);
        // Here the siren box is inside the non-resizable group, with preferred 131. 131 is the
        // widest preferred value in the group, so every check box in zone 2 is stretched to 131
        // px.
        layoutZona2.setHorizontalGroup(
            layoutZona2.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutZona2.createSequentialGroup()
                .addGroup(layoutZona2.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layoutZona2.createSequentialGroup()
                        .addGroup(layoutZona2.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone2NameLabel)
                            .addComponent(zone2TypeLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layoutZona2.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone2TypeCombo, 0, 148, Short.MAX_VALUE)
                            .addComponent(zone2NameField)))
                    .addGroup(layoutZona2.createSequentialGroup()
                        .addGroup(layoutZona2.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(zone2IntermittentSiren, GroupLayout.PREFERRED_SIZE, 131, Short.MAX_VALUE)
                            .addComponent(zone2PartitionA, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(zone2PartitionB, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(zone2Stay, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(zone2Intelligent, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(zone2Silent, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(zone2AutoCancel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(zone2AllowInhibit, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(zone2Chime, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Same row order as zone 1, except that Silenciosa and Auto anulável are joined by
        // addGap(0, 0, 0). They touch with no spacing, while RELATED gaps separate the other
        // boxes.
        layoutZona2.setVerticalGroup(
            layoutZona2.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutZona2.createSequentialGroup()
                .addGroup(layoutZona2.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zone2NameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(zone2NameLabel))
                .addGap(6, 6, 6)
                .addGroup(layoutZona2.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zone2TypeLabel)
                    .addComponent(zone2TypeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(zone2PartitionA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone2PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone2Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone2Intelligent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone2Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(zone2AutoCancel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone2AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone2IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone2Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(22, 22, 22))
        );

        // Child index 1: row 1, column 2 at 843 px.
        jPnlZonas.add(zone2Panel);

        // Zone 3
        zone3Panel.setBackground(new Color(255, 250, 250));
        // Retitled 'Zona 3' by numerarZonas, as the third JPanel child.
        zone3Panel.setBorder(BorderFactory.createTitledBorder("Zona 01"));
        // Becomes '3' on numbering; until then any save from zone 3's widgets parses 0.
        zone3Panel.setName("0");
        // With three panels per row and FlowLayout's default 5 px gap, the first row's panels sit
        // at y = 5 and end at 220.
        zone3Panel.setPreferredSize(new Dimension(205, 215));

        zone3NameLabel.setBackground(new Color(255, 250, 250));
        // Text-only label; loaders and savers never read it.
        zone3NameLabel.setText("Nome:");

        zone3NameField.setBackground(new Color(255, 250, 250));
        // Zone 3's name field shares salvarNomeZonaAoPerderFoco with all other zones; the handler
        // learns it is zone 3 only from zone3Panel's name.
        zone3NameField.addFocusListener(new FocusAdapter() {
            @Override public void focusLost(FocusEvent evt) { salvarNomeZonaAoPerderFoco(evt); }
        });
        // Three separate events per keystroke: pressed goes to the Ctrl+C/V utility, typed to the
        // length limit, released to the save.
        zone3NameField.addKeyListener(new KeyAdapter() {
            @Override public void keyPressed(KeyEvent evt) { bloquearCtrlCV(evt); }
            @Override public void keyReleased(KeyEvent evt) { salvarNomeZonaAoDigitar(evt); }
            // Limit check runs for zone 3 with the same 9-character cap as every other zone.
            @Override public void keyTyped(KeyEvent evt) { limitarDigitosNome(evt); }
        });

        zone3TypeLabel.setBackground(new Color(255, 250, 250));
        zone3TypeLabel.setText("Tipo:");

        zone3TypeCombo.setBackground(new Color(255, 250, 250));
        zone3TypeCombo.setMaximumRowCount(10);
        // Worked example: '24 Horas' is index 5, so selecting it writes 5 as zone 3's type.
        zone3TypeCombo.setModel(new DefaultComboBoxModel<>(new String[]{
            "Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H pânico"
        }));
        // carregarDadosZona finds zone 3's stored type through this name.
        zone3TypeCombo.setName("tipo");
        zone3TypeCombo.addActionListener(new ActionListener() {
            // Fires onTipoZonaAlterado, which saves straight away; there is no separate confirm
            // step.
            @Override public void actionPerformed(ActionEvent evt) { onTipoZonaAlterado(evt); }
        });

        zone3Stay.setBackground(new Color(255, 250, 250));
        zone3Stay.setText("Stay");
        // Links this box to the Stay flag of zone 3 through both switches.
        zone3Stay.setName("stay");
        // Zone 3 pins Stay at 117 in the horizontal group, so neither this 47 nor the 125 set on
        // load changes its width.
        zone3Stay.setPreferredSize(new Dimension(47, 15));

        zone3Intelligent.setBackground(new Color(255, 250, 250));
        zone3Intelligent.setText("Inteligente");
        zone3Intelligent.setName("inteligente");
        // 77 before load, 125 after; zone 3's stretching group widens it to 125 in both cases.
        zone3Intelligent.setPreferredSize(new Dimension(77, 15));

        zone3Silent.setBackground(new Color(255, 250, 250));
        zone3Silent.setText("Silenciosa");
        // Maps to the Silenciosa getter and setter with zone number 3.
        zone3Silent.setName("silenciosa");
        zone3Silent.setPreferredSize(new Dimension(71, 15));

        zone3AutoCancel.setBackground(new Color(255, 250, 250));
        zone3AutoCancel.setText("Auto anulável");
        // Maps to the Auto anulável getter and setter with zone number 3.
        zone3AutoCancel.setName("autoAnulavel");
        zone3AutoCancel.setPreferredSize(new Dimension(91, 15));

        zone3AllowInhibit.setBackground(new Color(255, 250, 250));
        zone3AllowInhibit.setText("Permite inibir");
        // Maps to the Permite inibir getter and setter with zone number 3.
        zone3AllowInhibit.setName("permiteInibir");
        zone3AllowInhibit.setPreferredSize(new Dimension(87, 15));

        zone3IntermittentSiren.setBackground(new Color(255, 250, 250));
        zone3IntermittentSiren.setText("Sirene intermitente");
        zone3IntermittentSiren.setName("sireneIntermitente");
        // Zone 3's group gives this box an explicit 125, which sets the group width both before
        // and after the 125x15 resize on load.
        zone3IntermittentSiren.setPreferredSize(new Dimension(117, 15));

        zone3Chime.setBackground(new Color(255, 250, 250));
        zone3Chime.setText("Chime");
        zone3Chime.setName("chime");
        // Without a next-focus override, Tab from here follows the container's default order.
        zone3Chime.setPreferredSize(new Dimension(55, 15));

        zone3PartitionB.setBackground(new Color(255, 250, 250));
        zone3PartitionB.setText("Partição B");
        zone3PartitionB.setName("particaoB");
        // Partição B of zone 3, read with getAtributoZonaParticaoB(3) on load.
        zone3PartitionB.setPreferredSize(new Dimension(77, 15));

        zone3PartitionA.setBackground(new Color(255, 250, 250));
        zone3PartitionA.setText("Partição A");
        zone3PartitionA.setName("particaoA");
        // Shown in the top check box row of zone 3, under the type combo.
        zone3PartitionA.setPreferredSize(new Dimension(47, 15));

        GroupLayout layoutZona3 = new GroupLayout(zone3Panel);
        // GroupLayout adds zone 3's widgets to zone3Panel as the groups name them.
        zone3Panel.setLayout(layoutZona3);
        // Stay is pinned at 117 (PREFERRED_SIZE, 117, PREFERRED_SIZE), so it is not stretched. The
        // siren's preferred 125 is the widest member, so the group is 125 wide. The other boxes,
        // whose max is Short.MAX_VALUE, become 125 wide.
        layoutZona3.setHorizontalGroup(
            layoutZona3.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutZona3.createSequentialGroup()
                .addGroup(layoutZona3.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layoutZona3.createSequentialGroup()
                        .addGroup(layoutZona3.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone3NameLabel)
                            .addComponent(zone3TypeLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layoutZona3.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone3TypeCombo, 0, 148, Short.MAX_VALUE)
                            .addComponent(zone3NameField)))
                    .addGroup(layoutZona3.createSequentialGroup()
                        .addGroup(layoutZona3.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(zone3Chime, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(zone3Stay, GroupLayout.PREFERRED_SIZE, 117, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone3IntermittentSiren, GroupLayout.PREFERRED_SIZE, 125, Short.MAX_VALUE)
                            .addComponent(zone3AllowInhibit, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(zone3AutoCancel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(zone3Silent, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(zone3Intelligent, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(zone3PartitionB, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(zone3PartitionA, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Same vertical order and zero gap between Silenciosa and Auto anulável as zone 2.
        layoutZona3.setVerticalGroup(
            layoutZona3.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutZona3.createSequentialGroup()
                .addGroup(layoutZona3.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zone3NameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(zone3NameLabel))
                .addGap(6, 6, 6)
                .addGroup(layoutZona3.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zone3TypeLabel)
                    .addComponent(zone3TypeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(zone3PartitionA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone3PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone3Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone3Intelligent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone3Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(zone3AutoCancel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone3AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone3IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone3Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(22, 22, 22))
        );

        // Child index 2: row 1, column 3. This is the last panel that fits on the first row at 843
        // px.
        jPnlZonas.add(zone3Panel);

        // Zone 4
        zone4Panel.setBackground(new Color(255, 250, 250));
        // Retitled 'Zona 4' by numerarZonas.
        zone4Panel.setBorder(BorderFactory.createTitledBorder("Zona 01"));
        // Becomes '4' on numbering; each of zone 4's save handlers parses it.
        zone4Panel.setName("0");
        // With three per row, this is the first panel of row index 1: top at y = 5 + 220 = 225,
        // bottom at 440.
        zone4Panel.setPreferredSize(new Dimension(205, 215));

        zone4NameLabel.setBackground(new Color(255, 250, 250));
        zone4NameLabel.setText("Nome:");

        zone4NameField.setBackground(new Color(255, 250, 250));
        // Focus loss saves the name of zone 4 even when the text has not changed.
        zone4NameField.addFocusListener(new FocusAdapter() {
            @Override public void focusLost(FocusEvent evt) { salvarNomeZonaAoPerderFoco(evt); }
        });
        // Key hooks for zone 4; the release handler writes the text as it stands after the key has
        // been applied.
        zone4NameField.addKeyListener(new KeyAdapter() {
            @Override public void keyPressed(KeyEvent evt) { bloquearCtrlCV(evt); }
            @Override public void keyReleased(KeyEvent evt) { salvarNomeZonaAoDigitar(evt); }
            @Override public void keyTyped(KeyEvent evt) { limitarDigitosNome(evt); }
        });

        zone4TypeLabel.setBackground(new Color(255, 250, 250));
        zone4TypeLabel.setText("Tipo:");

        zone4TypeCombo.setBackground(new Color(255, 250, 250));
        zone4TypeCombo.setMaximumRowCount(10);
        // Worked example: 'Imediata' is index 1, so picking it writes type 1 for zone 4.
        zone4TypeCombo.setModel(new DefaultComboBoxModel<>(new String[]{
            "Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H pânico"
        }));
        // The load switch recognises this combo by 'tipo' and reads getTipoDaZona(4).
        zone4TypeCombo.setName("tipo");
        zone4TypeCombo.addActionListener(new ActionListener() {
            // Runs salvarTipoZona for zone 4 on each action event.
            @Override public void actionPerformed(ActionEvent evt) { onTipoZonaAlterado(evt); }
        });

        zone4Stay.setBackground(new Color(255, 250, 250));
        zone4Stay.setText("Stay");
        // 'stay' links this box to zone 4's Stay flag in both switches.
        zone4Stay.setName("stay");
        zone4Stay.setPreferredSize(new Dimension(47, 15));

        zone4Intelligent.setBackground(new Color(255, 250, 250));
        zone4Intelligent.setText("Inteligente");
        zone4Intelligent.setName("inteligente");
        // Zone 4's group stretches this box to 126 before and after the 125x15 resize on load.
        zone4Intelligent.setPreferredSize(new Dimension(77, 15));

        zone4Silent.setBackground(new Color(255, 250, 250));
        zone4Silent.setText("Silenciosa");
        zone4Silent.setName("silenciosa");
        // Linked to zone 4's Silenciosa flag by this name.
        zone4Silent.setPreferredSize(new Dimension(71, 15));

        zone4AutoCancel.setBackground(new Color(255, 250, 250));
        zone4AutoCancel.setText("Auto anulável");
        zone4AutoCancel.setName("autoAnulavel");
        // Linked to zone 4's Auto anulável flag by this name.
        zone4AutoCancel.setPreferredSize(new Dimension(91, 15));

        zone4AllowInhibit.setBackground(new Color(255, 250, 250));
        zone4AllowInhibit.setText("Permite inibir");
        zone4AllowInhibit.setName("permiteInibir");
        // Linked to zone 4's Permite inibir flag by this name.
        zone4AllowInhibit.setPreferredSize(new Dimension(87, 15));

        zone4IntermittentSiren.setBackground(new Color(255, 250, 250));
        zone4IntermittentSiren.setText("Sirene intermitente");
        zone4IntermittentSiren.setName("sireneIntermitente");
        // Zone 4 gives this box an explicit 126 in the horizontal group; after load the others
        // prefer 125, so 126 still sets the group width.
        zone4IntermittentSiren.setPreferredSize(new Dimension(117, 15));

        zone4Chime.setBackground(new Color(255, 250, 250));
        zone4Chime.setText("Chime");
        zone4Chime.setName("chime");
        // Last check box row in zone 4.
        zone4Chime.setPreferredSize(new Dimension(55, 15));

        zone4PartitionB.setBackground(new Color(255, 250, 250));
        zone4PartitionB.setText("Partição B");
        zone4PartitionB.setName("particaoB");
        // Read through getAtributoZonaParticaoB(4) on load.
        zone4PartitionB.setPreferredSize(new Dimension(77, 15));

        zone4PartitionA.setBackground(new Color(255, 250, 250));
        zone4PartitionA.setText("Partição A");
        zone4PartitionA.setName("particaoA");
        // Read through getAtributoZonaParticaoA(4) on load; shown in the top box row.
        zone4PartitionA.setPreferredSize(new Dimension(47, 15));

        GroupLayout layoutZona4 = new GroupLayout(zone4Panel);
        // GroupLayout adds zone 4's widgets to zone4Panel as the groups name them.
        zone4Panel.setLayout(layoutZona4);
        // The siren's preferred 126 is the widest member of the non-resizable group, so the
        // stretchable boxes become 126 px.
        layoutZona4.setHorizontalGroup(
            layoutZona4.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutZona4.createSequentialGroup()
                .addGroup(layoutZona4.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layoutZona4.createSequentialGroup()
                        .addGroup(layoutZona4.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone4NameLabel)
                            .addComponent(zone4TypeLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layoutZona4.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone4TypeCombo, 0, 148, Short.MAX_VALUE)
                            .addComponent(zone4NameField)))
                    .addGroup(layoutZona4.createSequentialGroup()
                        .addGroup(layoutZona4.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(zone4IntermittentSiren, GroupLayout.PREFERRED_SIZE, 126, Short.MAX_VALUE)
                            .addComponent(zone4PartitionA, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(zone4PartitionB, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(zone4Stay, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(zone4Intelligent, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(zone4Silent, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(zone4AutoCancel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(zone4AllowInhibit, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(zone4Chime, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Same vertical structure as zones 2 and 3.
        layoutZona4.setVerticalGroup(
            layoutZona4.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutZona4.createSequentialGroup()
                .addGroup(layoutZona4.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zone4NameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(zone4NameLabel))
                .addGap(6, 6, 6)
                .addGroup(layoutZona4.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zone4TypeLabel)
                    .addComponent(zone4TypeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(zone4PartitionA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone4PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone4Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone4Intelligent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone4Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(zone4AutoCancel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone4AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone4IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone4Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(22, 22, 22))
        );

        // Child index 3: with three per row it wraps to row 2, column 1.
        jPnlZonas.add(zone4Panel);

        // Zone 5
        zone5Panel.setBackground(new Color(255, 250, 250));
        // Retitled 'Zona 5' by numerarZonas.
        zone5Panel.setBorder(BorderFactory.createTitledBorder("Zona 01"));
        // Becomes '5' on numbering; zone 5's handlers parse it for every write.
        zone5Panel.setName("0");
        // Second panel of row index 1 when three fit per row, sharing y = 225 with zones 4 and 6.
        zone5Panel.setPreferredSize(new Dimension(205, 215));

        zone5NameLabel.setBackground(new Color(255, 250, 250));
        zone5NameLabel.setText("Nome:");

        zone5NameField.setBackground(new Color(255, 250, 250));
        // The focus handler reads zone5Panel's name to know it is saving zone 5.
        zone5NameField.addFocusListener(new FocusAdapter() {
            @Override public void focusLost(FocusEvent evt) { salvarNomeZonaAoPerderFoco(evt); }
        });
        zone5NameField.addKeyListener(new KeyAdapter() {
            // Key press for zone 5's name goes to the shared Ctrl+C/V utility first.
            @Override public void keyPressed(KeyEvent evt) { bloquearCtrlCV(evt); }
            @Override public void keyReleased(KeyEvent evt) { salvarNomeZonaAoDigitar(evt); }
            @Override public void keyTyped(KeyEvent evt) { limitarDigitosNome(evt); }
        });

        zone5TypeLabel.setBackground(new Color(255, 250, 250));
        zone5TypeLabel.setText("Tipo:");

        zone5TypeCombo.setBackground(new Color(255, 250, 250));
        zone5TypeCombo.setMaximumRowCount(10);
        // Worked example: 'Ronda' is index 6, so picking it writes 6 as zone 5's type.
        zone5TypeCombo.setModel(new DefaultComboBoxModel<>(new String[]{
            "Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H pânico"
        }));
        // Name used by carregarDadosZona to treat this combo as zone 5's type.
        zone5TypeCombo.setName("tipo");
        zone5TypeCombo.addActionListener(new ActionListener() {
            // Saves zone 5's type on each action event.
            @Override public void actionPerformed(ActionEvent evt) { onTipoZonaAlterado(evt); }
        });

        zone5Stay.setBackground(new Color(255, 250, 250));
        zone5Stay.setText("Stay");
        // Stay flag link for zone 5.
        zone5Stay.setName("stay");
        zone5Stay.setPreferredSize(new Dimension(47, 15));

        zone5Intelligent.setBackground(new Color(255, 250, 250));
        zone5Intelligent.setText("Inteligente");
        zone5Intelligent.setName("inteligente");
        // Zone 5's stretching group makes this 125 wide before and after load.
        zone5Intelligent.setPreferredSize(new Dimension(77, 15));

        zone5Silent.setBackground(new Color(255, 250, 250));
        zone5Silent.setText("Silenciosa");
        zone5Silent.setName("silenciosa");
        // Silenciosa flag link for zone 5.
        zone5Silent.setPreferredSize(new Dimension(71, 15));

        zone5AutoCancel.setBackground(new Color(255, 250, 250));
        zone5AutoCancel.setText("Auto anulável");
        zone5AutoCancel.setName("autoAnulavel");
        // Auto anulável flag link for zone 5.
        zone5AutoCancel.setPreferredSize(new Dimension(91, 15));

        zone5AllowInhibit.setBackground(new Color(255, 250, 250));
        zone5AllowInhibit.setText("Permite inibir");
        zone5AllowInhibit.setName("permiteInibir");
        // Permite inibir flag link for zone 5.
        zone5AllowInhibit.setPreferredSize(new Dimension(87, 15));

        zone5IntermittentSiren.setBackground(new Color(255, 250, 250));
        zone5IntermittentSiren.setText("Sirene intermitente");
        zone5IntermittentSiren.setName("sireneIntermitente");
        // Zone 5 gives this box an explicit 125 in the group; after load every stretchable box
        // prefers 125 as well, so the group stays 125.
        zone5IntermittentSiren.setPreferredSize(new Dimension(117, 15));

        zone5Chime.setBackground(new Color(255, 250, 250));
        zone5Chime.setText("Chime");
        zone5Chime.setName("chime");
        // Chime flag link for zone 5.
        zone5Chime.setPreferredSize(new Dimension(55, 15));

        zone5PartitionB.setBackground(new Color(255, 250, 250));
        zone5PartitionB.setText("Partição B");
        zone5PartitionB.setName("particaoB");
        // Partição B flag link for zone 5.
        zone5PartitionB.setPreferredSize(new Dimension(77, 15));

        zone5PartitionA.setBackground(new Color(255, 250, 250));
        zone5PartitionA.setText("Partição A");
        zone5PartitionA.setName("particaoA");
        // Partição A flag link for zone 5; shown in the top box row.
        zone5PartitionA.setPreferredSize(new Dimension(47, 15));

        GroupLayout layoutZona5 = new GroupLayout(zone5Panel);
        // GroupLayout adds zone 5's widgets to zone5Panel as the groups name them.
        zone5Panel.setLayout(layoutZona5);
        // The siren's preferred 125 sets the group width; the other boxes stretch to 125 px.
        layoutZona5.setHorizontalGroup(
            layoutZona5.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutZona5.createSequentialGroup()
                .addGroup(layoutZona5.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layoutZona5.createSequentialGroup()
                        .addGroup(layoutZona5.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone5NameLabel)
                            .addComponent(zone5TypeLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layoutZona5.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone5TypeCombo, 0, 148, Short.MAX_VALUE)
                            .addComponent(zone5NameField)))
                    .addGroup(layoutZona5.createSequentialGroup()
                        .addGroup(layoutZona5.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(zone5PartitionA, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(zone5IntermittentSiren, GroupLayout.PREFERRED_SIZE, 125, Short.MAX_VALUE)
                            .addComponent(zone5PartitionB, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(zone5Stay, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(zone5Intelligent, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(zone5Silent, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(zone5AutoCancel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(zone5AllowInhibit, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(zone5Chime, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Same vertical structure as zones 2 to 4.
        layoutZona5.setVerticalGroup(
            layoutZona5.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutZona5.createSequentialGroup()
                .addGroup(layoutZona5.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zone5NameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(zone5NameLabel))
                .addGap(6, 6, 6)
                .addGroup(layoutZona5.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zone5TypeLabel)
                    .addComponent(zone5TypeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(zone5PartitionA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone5PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone5Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone5Intelligent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone5Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(zone5AutoCancel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone5AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone5IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone5Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(22, 22, 22))
        );

        // Child index 4: row 2, column 2.
        jPnlZonas.add(zone5Panel);

        // Zone 6
        zone6Panel.setBackground(new Color(255, 250, 250));
        // Retitled 'Zona 6' by numerarZonas.
        zone6Panel.setBorder(BorderFactory.createTitledBorder("Zona 01"));
        // Becomes '6' on numbering and is then the zone id for all of zone 6's writes.
        zone6Panel.setName("0");
        // Third panel of row index 1 when three fit per row, ending at y = 440.
        zone6Panel.setPreferredSize(new Dimension(205, 215));

        zone6NameLabel.setBackground(new Color(255, 250, 250));
        zone6NameLabel.setText("Nome:");

        zone6NameField.setBackground(new Color(255, 250, 250));
        // Saves zone 6's name whenever the field loses focus.
        zone6NameField.addFocusListener(new FocusAdapter() {
            @Override public void focusLost(FocusEvent evt) { salvarNomeZonaAoPerderFoco(evt); }
        });
        zone6NameField.addKeyListener(new KeyAdapter() {
            @Override public void keyPressed(KeyEvent evt) { bloquearCtrlCV(evt); }
            // Saves after every key release in zone 6's name field.
            @Override public void keyReleased(KeyEvent evt) { salvarNomeZonaAoDigitar(evt); }
            @Override public void keyTyped(KeyEvent evt) { limitarDigitosNome(evt); }
        });

        zone6TypeLabel.setBackground(new Color(255, 250, 250));
        zone6TypeLabel.setText("Tipo:");

        zone6TypeCombo.setBackground(new Color(255, 250, 250));
        zone6TypeCombo.setMaximumRowCount(10);
        // Worked example: '24H pânico' is index 7, the last entry, so picking it writes 7 for zone
        // 6.
        zone6TypeCombo.setModel(new DefaultComboBoxModel<>(new String[]{
            "Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H pânico"
        }));
        zone6TypeCombo.setName("tipo");
        zone6TypeCombo.addActionListener(new ActionListener() {
            // Action events on zone 6's combo go straight to the save.
            @Override public void actionPerformed(ActionEvent evt) { onTipoZonaAlterado(evt); }
        });

        zone6Stay.setBackground(new Color(255, 250, 250));
        zone6Stay.setText("Stay");
        // Stay flag link for zone 6.
        zone6Stay.setName("stay");
        zone6Stay.setPreferredSize(new Dimension(47, 15));

        zone6Intelligent.setBackground(new Color(255, 250, 250));
        zone6Intelligent.setText("Inteligente");
        zone6Intelligent.setName("inteligente");
        // Zone 6 gives this box an explicit preferred 106 in the group, so neither this 77 nor the
        // 125 from load sets its width; the group stretches it to 130.
        zone6Intelligent.setPreferredSize(new Dimension(77, 15));

        zone6Silent.setBackground(new Color(255, 250, 250));
        zone6Silent.setText("Silenciosa");
        zone6Silent.setName("silenciosa");
        // Silenciosa flag link for zone 6.
        zone6Silent.setPreferredSize(new Dimension(71, 15));

        zone6AutoCancel.setBackground(new Color(255, 250, 250));
        zone6AutoCancel.setText("Auto anulável");
        zone6AutoCancel.setName("autoAnulavel");
        // Zone 6 gives this box an explicit 117; the group still stretches it to 130.
        zone6AutoCancel.setPreferredSize(new Dimension(91, 15));

        zone6AllowInhibit.setBackground(new Color(255, 250, 250));
        zone6AllowInhibit.setText("Permite inibir");
        zone6AllowInhibit.setName("permiteInibir");
        // Permite inibir flag link for zone 6.
        zone6AllowInhibit.setPreferredSize(new Dimension(87, 15));

        zone6IntermittentSiren.setBackground(new Color(255, 250, 250));
        zone6IntermittentSiren.setText("Sirene intermitente");
        zone6IntermittentSiren.setName("sireneIntermitente");
        // Zone 6 gives this box an explicit 130, the widest value in its group, so the group is
        // 130 before and after load.
        zone6IntermittentSiren.setPreferredSize(new Dimension(117, 15));

        zone6Chime.setBackground(new Color(255, 250, 250));
        zone6Chime.setText("Chime");
        zone6Chime.setName("chime");
        // Zone 6 pins Chime at 115, so the 125x15 set on load does not widen it.
        zone6Chime.setPreferredSize(new Dimension(55, 15));

        zone6PartitionB.setBackground(new Color(255, 250, 250));
        zone6PartitionB.setText("Partição B");
        zone6PartitionB.setName("particaoB");
        // Partição B flag link for zone 6.
        zone6PartitionB.setPreferredSize(new Dimension(77, 15));

        zone6PartitionA.setBackground(new Color(255, 250, 250));
        zone6PartitionA.setText("Partição A");
        zone6PartitionA.setName("particaoA");
        // Partição A flag link for zone 6.
        zone6PartitionA.setPreferredSize(new Dimension(47, 15));

        GroupLayout layoutZona6 = new GroupLayout(zone6Panel);
        // GroupLayout adds zone 6's widgets to zone6Panel as the groups name them.
        zone6Panel.setLayout(layoutZona6);
        // Preferred widths in this group: Inteligente 106, Auto anulável 117, Chime pinned at 115,
        // siren 130. The group is 130 wide. Every box except Chime stretches to 130, and Chime
        // stays at 115.
        layoutZona6.setHorizontalGroup(
            layoutZona6.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutZona6.createSequentialGroup()
                .addGroup(layoutZona6.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layoutZona6.createSequentialGroup()
                        .addGroup(layoutZona6.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone6NameLabel)
                            .addComponent(zone6TypeLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layoutZona6.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone6TypeCombo, 0, 148, Short.MAX_VALUE)
                            .addComponent(zone6NameField)))
                    .addGroup(layoutZona6.createSequentialGroup()
                        .addGroup(layoutZona6.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(zone6PartitionB, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(zone6Intelligent, GroupLayout.DEFAULT_SIZE, 106, Short.MAX_VALUE)
                            .addComponent(zone6Stay, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(zone6AutoCancel, GroupLayout.DEFAULT_SIZE, 117, Short.MAX_VALUE)
                            .addComponent(zone6Chime, GroupLayout.PREFERRED_SIZE, 115, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone6Silent, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(zone6AllowInhibit, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(zone6IntermittentSiren, GroupLayout.PREFERRED_SIZE, 130, Short.MAX_VALUE)
                            .addComponent(zone6PartitionA, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Same vertical structure as zones 2 to 5.
        layoutZona6.setVerticalGroup(
            layoutZona6.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutZona6.createSequentialGroup()
                .addGroup(layoutZona6.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zone6NameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(zone6NameLabel))
                .addGap(6, 6, 6)
                .addGroup(layoutZona6.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zone6TypeLabel)
                    .addComponent(zone6TypeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(zone6PartitionA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone6PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone6Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone6Intelligent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone6Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(zone6AutoCancel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone6AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone6IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone6Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(22, 22, 22))
        );

        // Child index 5: row 2, column 3.
        jPnlZonas.add(zone6Panel);

        // Zone 7
        zone7Panel.setBackground(new Color(255, 250, 250));
        // Retitled 'Zona 7' by numerarZonas.
        zone7Panel.setBorder(BorderFactory.createTitledBorder("Zona 01"));
        // Becomes '7' on numbering; zone 7's handlers parse it.
        zone7Panel.setName("0");
        // First panel of row index 2 when three fit per row: top at y = 445, bottom at 660.
        zone7Panel.setPreferredSize(new Dimension(205, 215));

        zone7NameLabel.setBackground(new Color(255, 250, 250));
        zone7NameLabel.setText("Nome:");

        zone7NameField.setBackground(new Color(255, 250, 250));
        // The focus handler reads zone7Panel's name to save zone 7's name.
        zone7NameField.addFocusListener(new FocusAdapter() {
            @Override public void focusLost(FocusEvent evt) { salvarNomeZonaAoPerderFoco(evt); }
        });
        zone7NameField.addKeyListener(new KeyAdapter() {
            @Override public void keyPressed(KeyEvent evt) { bloquearCtrlCV(evt); }
            // Release handler writes zone 7's current name text.
            @Override public void keyReleased(KeyEvent evt) { salvarNomeZonaAoDigitar(evt); }
            @Override public void keyTyped(KeyEvent evt) { limitarDigitosNome(evt); }
        });

        zone7TypeLabel.setBackground(new Color(255, 250, 250));
        zone7TypeLabel.setText("Tipo:");

        zone7TypeCombo.setBackground(new Color(255, 250, 250));
        zone7TypeCombo.setMaximumRowCount(10);
        // Worked example: 'Desabilitada' is index 0, so picking it writes type 0 for zone 7.
        zone7TypeCombo.setModel(new DefaultComboBoxModel<>(new String[]{
            "Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H pânico"
        }));
        // Name by which the load switch reads getTipoDaZona(7) for this combo.
        zone7TypeCombo.setName("tipo");
        zone7TypeCombo.addActionListener(new ActionListener() {
            // Saves zone 7's type on each action event.
            @Override public void actionPerformed(ActionEvent evt) { onTipoZonaAlterado(evt); }
        });

        zone7Stay.setBackground(new Color(255, 250, 250));
        zone7Stay.setText("Stay");
        // Stay flag link for zone 7.
        zone7Stay.setName("stay");
        zone7Stay.setPreferredSize(new Dimension(47, 15));

        zone7Intelligent.setBackground(new Color(255, 250, 250));
        zone7Intelligent.setText("Inteligente");
        zone7Intelligent.setName("inteligente");
        // Inteligente flag link for zone 7.
        zone7Intelligent.setPreferredSize(new Dimension(77, 15));

        zone7Silent.setBackground(new Color(255, 250, 250));
        zone7Silent.setText("Silenciosa");
        zone7Silent.setName("silenciosa");
        // Silenciosa flag link for zone 7.
        zone7Silent.setPreferredSize(new Dimension(71, 15));

        zone7AutoCancel.setBackground(new Color(255, 250, 250));
        zone7AutoCancel.setText("Auto anulável");
        zone7AutoCancel.setName("autoAnulavel");
        // Zone 7 gives this box an explicit 117; the group still stretches it to 126.
        zone7AutoCancel.setPreferredSize(new Dimension(91, 15));

        zone7AllowInhibit.setBackground(new Color(255, 250, 250));
        zone7AllowInhibit.setText("Permite inibir");
        zone7AllowInhibit.setName("permiteInibir");
        // Permite inibir flag link for zone 7.
        zone7AllowInhibit.setPreferredSize(new Dimension(87, 15));

        zone7IntermittentSiren.setBackground(new Color(255, 250, 250));
        zone7IntermittentSiren.setText("Sirene intermitente");
        zone7IntermittentSiren.setName("sireneIntermitente");
        // Zone 7 gives this box an explicit 126, which remains the group width after the 125x15
        // resize on load.
        zone7IntermittentSiren.setPreferredSize(new Dimension(117, 15));

        zone7Chime.setBackground(new Color(255, 250, 250));
        zone7Chime.setText("Chime");
        zone7Chime.setName("chime");
        // Chime flag link for zone 7.
        zone7Chime.setPreferredSize(new Dimension(55, 15));

        zone7PartitionB.setBackground(new Color(255, 250, 250));
        zone7PartitionB.setText("Partição B");
        zone7PartitionB.setName("particaoB");
        // Zone 7 pins Partição B at 109, so the resize on load leaves it at 109 while the other
        // boxes stretch to 126.
        zone7PartitionB.setPreferredSize(new Dimension(77, 15));

        zone7PartitionA.setBackground(new Color(255, 250, 250));
        zone7PartitionA.setText("Partição A");
        zone7PartitionA.setName("particaoA");
        // Partição A flag link for zone 7.
        zone7PartitionA.setPreferredSize(new Dimension(47, 15));

        GroupLayout layoutZona7 = new GroupLayout(zone7Panel);
        // GroupLayout adds zone 7's widgets to zone7Panel as the groups name them.
        zone7Panel.setLayout(layoutZona7);
        // Partição B is pinned at 109 and Auto anulável prefers 117. The siren's 126 is widest, so
        // the stretchable boxes become 126 and Partição B stays at 109.
        layoutZona7.setHorizontalGroup(
            layoutZona7.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutZona7.createSequentialGroup()
                .addGroup(layoutZona7.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layoutZona7.createSequentialGroup()
                        .addGroup(layoutZona7.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone7NameLabel)
                            .addComponent(zone7TypeLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layoutZona7.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone7TypeCombo, 0, 148, Short.MAX_VALUE)
                            .addComponent(zone7NameField)))
                    .addGroup(layoutZona7.createSequentialGroup()
                        .addGroup(layoutZona7.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(zone7PartitionA, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(zone7PartitionB, GroupLayout.PREFERRED_SIZE, 109, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone7Stay, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(zone7Intelligent, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(zone7Silent, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(zone7AutoCancel, GroupLayout.DEFAULT_SIZE, 117, Short.MAX_VALUE)
                            .addComponent(zone7AllowInhibit, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(zone7IntermittentSiren, GroupLayout.PREFERRED_SIZE, 126, Short.MAX_VALUE)
                            .addComponent(zone7Chime, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Same vertical structure as zones 2 to 6.
        layoutZona7.setVerticalGroup(
            layoutZona7.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutZona7.createSequentialGroup()
                .addGroup(layoutZona7.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zone7NameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(zone7NameLabel))
                .addGap(6, 6, 6)
                .addGroup(layoutZona7.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zone7TypeLabel)
                    .addComponent(zone7TypeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(zone7PartitionA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone7PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone7Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone7Intelligent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone7Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(zone7AutoCancel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone7AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone7IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone7Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(22, 22, 22))
        );

        // Child index 6: row 3, column 1.
        jPnlZonas.add(zone7Panel);

        // Zone 8
        zone8Panel.setBackground(new Color(255, 250, 250));
        // Retitled 'Zona 8' by numerarZonas.
        zone8Panel.setBorder(BorderFactory.createTitledBorder("Zona 01"));
        // Becomes '8' on numbering; zone 8's writes use it.
        zone8Panel.setName("0");
        // Second panel of row index 2 when three fit per row, at y = 445.
        zone8Panel.setPreferredSize(new Dimension(205, 215));

        zone8NameLabel.setBackground(new Color(255, 250, 250));
        zone8NameLabel.setText("Nome:");

        zone8NameField.setBackground(new Color(255, 250, 250));
        // Focus loss saves zone 8's name.
        zone8NameField.addFocusListener(new FocusAdapter() {
            @Override public void focusLost(FocusEvent evt) { salvarNomeZonaAoPerderFoco(evt); }
        });
        zone8NameField.addKeyListener(new KeyAdapter() {
            // Key press for zone 8's name passes through the shared Ctrl+C/V utility.
            @Override public void keyPressed(KeyEvent evt) { bloquearCtrlCV(evt); }
            @Override public void keyReleased(KeyEvent evt) { salvarNomeZonaAoDigitar(evt); }
            @Override public void keyTyped(KeyEvent evt) { limitarDigitosNome(evt); }
        });

        zone8TypeLabel.setBackground(new Color(255, 250, 250));
        zone8TypeLabel.setText("Tipo:");

        zone8TypeCombo.setBackground(new Color(255, 250, 250));
        zone8TypeCombo.setMaximumRowCount(10);
        // Worked example: 'Temporizada 1' is index 2, so picking it writes 2 for zone 8.
        zone8TypeCombo.setModel(new DefaultComboBoxModel<>(new String[]{
            "Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H pânico"
        }));
        // Name by which the load switch reads zone 8's stored type.
        zone8TypeCombo.setName("tipo");
        zone8TypeCombo.addActionListener(new ActionListener() {
            // Saves zone 8's type on each action event.
            @Override public void actionPerformed(ActionEvent evt) { onTipoZonaAlterado(evt); }
        });

        zone8Stay.setBackground(new Color(255, 250, 250));
        zone8Stay.setText("Stay");
        // Stay flag link for zone 8.
        zone8Stay.setName("stay");
        zone8Stay.setPreferredSize(new Dimension(47, 15));

        zone8Intelligent.setBackground(new Color(255, 250, 250));
        zone8Intelligent.setText("Inteligente");
        zone8Intelligent.setName("inteligente");
        // Inteligente flag link for zone 8.
        zone8Intelligent.setPreferredSize(new Dimension(77, 15));

        zone8Silent.setBackground(new Color(255, 250, 250));
        zone8Silent.setText("Silenciosa");
        zone8Silent.setName("silenciosa");
        // Silenciosa flag link for zone 8.
        zone8Silent.setPreferredSize(new Dimension(71, 15));

        zone8AutoCancel.setBackground(new Color(255, 250, 250));
        zone8AutoCancel.setText("Auto anulável");
        zone8AutoCancel.setName("autoAnulavel");
        // Auto anulável flag link for zone 8.
        zone8AutoCancel.setPreferredSize(new Dimension(91, 15));

        zone8AllowInhibit.setBackground(new Color(255, 250, 250));
        zone8AllowInhibit.setText("Permite inibir");
        zone8AllowInhibit.setName("permiteInibir");
        // Permite inibir flag link for zone 8.
        zone8AllowInhibit.setPreferredSize(new Dimension(87, 15));

        zone8IntermittentSiren.setBackground(new Color(255, 250, 250));
        zone8IntermittentSiren.setText("Sirene intermitente");
        zone8IntermittentSiren.setName("sireneIntermitente");
        // Zone 8 gives this box an explicit 125, which stays the group width after load.
        zone8IntermittentSiren.setPreferredSize(new Dimension(117, 15));

        zone8Chime.setBackground(new Color(255, 250, 250));
        zone8Chime.setText("Chime");
        zone8Chime.setName("chime");
        // Zone 8 pins Chime at 115, unaffected by the 125x15 resize on load.
        zone8Chime.setPreferredSize(new Dimension(55, 15));

        zone8PartitionB.setBackground(new Color(255, 250, 250));
        zone8PartitionB.setText("Partição B");
        zone8PartitionB.setName("particaoB");
        // Zone 8 gives Partição B an explicit 117; the group stretches it to 125.
        zone8PartitionB.setPreferredSize(new Dimension(77, 15));

        zone8PartitionA.setBackground(new Color(255, 250, 250));
        zone8PartitionA.setText("Partição A");
        zone8PartitionA.setName("particaoA");
        // Partição A flag link for zone 8.
        zone8PartitionA.setPreferredSize(new Dimension(47, 15));

        GroupLayout layoutZona8 = new GroupLayout(zone8Panel);
        // GroupLayout adds zone 8's widgets to zone8Panel as the groups name them.
        zone8Panel.setLayout(layoutZona8);
        // Partição B prefers 117 and Chime is pinned at 115. The siren's 125 sets the group width,
        // so every box except Chime becomes 125 px.
        layoutZona8.setHorizontalGroup(
            layoutZona8.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutZona8.createSequentialGroup()
                .addGroup(layoutZona8.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layoutZona8.createSequentialGroup()
                        .addGroup(layoutZona8.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone8NameLabel)
                            .addComponent(zone8TypeLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layoutZona8.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone8TypeCombo, 0, 148, Short.MAX_VALUE)
                            .addComponent(zone8NameField)))
                    .addGroup(layoutZona8.createSequentialGroup()
                        .addGroup(layoutZona8.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(zone8PartitionA, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(zone8PartitionB, GroupLayout.DEFAULT_SIZE, 117, Short.MAX_VALUE)
                            .addComponent(zone8Stay, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(zone8Intelligent, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(zone8Silent, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(zone8Chime, GroupLayout.PREFERRED_SIZE, 115, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone8AutoCancel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(zone8AllowInhibit, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(zone8IntermittentSiren, GroupLayout.PREFERRED_SIZE, 125, Short.MAX_VALUE))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Same vertical structure as zones 2 to 7.
        layoutZona8.setVerticalGroup(
            layoutZona8.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutZona8.createSequentialGroup()
                .addGroup(layoutZona8.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zone8NameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(zone8NameLabel))
                .addGap(6, 6, 6)
                .addGroup(layoutZona8.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zone8TypeLabel)
                    .addComponent(zone8TypeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(zone8PartitionA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone8PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone8Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone8Intelligent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone8Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(zone8AutoCancel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone8AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone8IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone8Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(22, 22, 22))
        );

        // Child index 7: row 3, column 2.
        jPnlZonas.add(zone8Panel);

        // Zone 9
        zone9Panel.setBackground(new Color(255, 250, 250));
        // Retitled 'Zona 9' by numerarZonas.
        zone9Panel.setBorder(BorderFactory.createTitledBorder("Zona 01"));
        // Becomes '9' on numbering; zone 9's handlers parse it.
        zone9Panel.setName("0");
        // Third panel of row index 2 when three fit per row, ending at y = 660.
        zone9Panel.setPreferredSize(new Dimension(205, 215));

        zone9NameLabel.setBackground(new Color(255, 250, 250));
        zone9NameLabel.setText("Nome:");

        zone9NameField.setBackground(new Color(255, 250, 250));
        // Focus loss saves zone 9's name through the shared handler.
        zone9NameField.addFocusListener(new FocusAdapter() {
            @Override public void focusLost(FocusEvent evt) { salvarNomeZonaAoPerderFoco(evt); }
        });
        zone9NameField.addKeyListener(new KeyAdapter() {
            @Override public void keyPressed(KeyEvent evt) { bloquearCtrlCV(evt); }
            // Saves zone 9's name after every key release.
            @Override public void keyReleased(KeyEvent evt) { salvarNomeZonaAoDigitar(evt); }
            @Override public void keyTyped(KeyEvent evt) { limitarDigitosNome(evt); }
        });

        zone9TypeLabel.setBackground(new Color(255, 250, 250));
        zone9TypeLabel.setText("Tipo:");

        zone9TypeCombo.setBackground(new Color(255, 250, 250));
        zone9TypeCombo.setMaximumRowCount(10);
        // Worked example: 'Seguidora' is index 4, so picking it writes 4 for zone 9.
        zone9TypeCombo.setModel(new DefaultComboBoxModel<>(new String[]{
            "Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H pânico"
        }));
        // Name by which the load switch reads getTipoDaZona(9).
        zone9TypeCombo.setName("tipo");
        zone9TypeCombo.addActionListener(new ActionListener() {
            // Saves zone 9's type on each action event.
            @Override public void actionPerformed(ActionEvent evt) { onTipoZonaAlterado(evt); }
        });

        zone9Stay.setBackground(new Color(255, 250, 250));
        zone9Stay.setText("Stay");
        zone9Stay.setName("stay");
        // From zone 9 on, boxes are pinned to their preferred size, so this 47 sets Stay's width
        // only until carregarDadosZona makes it 125.
        zone9Stay.setPreferredSize(new Dimension(47, 15));

        zone9Intelligent.setBackground(new Color(255, 250, 250));
        zone9Intelligent.setText("Inteligente");
        zone9Intelligent.setName("inteligente");
        // Pinned like the other boxes here: 77 wide before load, 125 after.
        zone9Intelligent.setPreferredSize(new Dimension(77, 15));

        zone9Silent.setBackground(new Color(255, 250, 250));
        zone9Silent.setText("Silenciosa");
        zone9Silent.setName("silenciosa");
        // Pinned: 71 wide before load, 125 after.
        zone9Silent.setPreferredSize(new Dimension(71, 15));

        zone9AutoCancel.setBackground(new Color(255, 250, 250));
        zone9AutoCancel.setText("Auto anulável");
        zone9AutoCancel.setName("autoAnulavel");
        // Pinned: 91 wide before load, 125 after.
        zone9AutoCancel.setPreferredSize(new Dimension(91, 15));

        zone9AllowInhibit.setBackground(new Color(255, 250, 250));
        zone9AllowInhibit.setText("Permite inibir");
        zone9AllowInhibit.setName("permiteInibir");
        // Pinned: 87 wide before load, 125 after.
        zone9AllowInhibit.setPreferredSize(new Dimension(87, 15));

        zone9IntermittentSiren.setBackground(new Color(255, 250, 250));
        zone9IntermittentSiren.setText("Sirene intermitente");
        zone9IntermittentSiren.setName("sireneIntermitente");
        // After carregarDadosZona every box of zone 9 prefers 125, so the column becomes 125 wide
        // and Partição A, pinned at 91, is the only narrower box.
        zone9IntermittentSiren.setPreferredSize(new Dimension(117, 15));

        zone9Chime.setBackground(new Color(255, 250, 250));
        zone9Chime.setText("Chime");
        zone9Chime.setName("chime");
        // Pinned: 55 wide before load, 125 after.
        zone9Chime.setPreferredSize(new Dimension(55, 15));

        zone9PartitionB.setBackground(new Color(255, 250, 250));
        zone9PartitionB.setText("Partição B");
        zone9PartitionB.setName("particaoB");
        // Pinned: 77 wide before load, 125 after.
        zone9PartitionB.setPreferredSize(new Dimension(77, 15));

        zone9PartitionA.setBackground(new Color(255, 250, 250));
        zone9PartitionA.setText("Partição A");
        zone9PartitionA.setName("particaoA");
        // Zone 9's group sets Partição A's width to 91 explicitly, so this 47 and the 125 from
        // load affect only its height.
        zone9PartitionA.setPreferredSize(new Dimension(47, 15));

        GroupLayout layoutZona9 = new GroupLayout(zone9Panel);
        // GroupLayout adds zone 9's widgets to zone9Panel as the groups name them.
        zone9Panel.setLayout(layoutZona9);
        // From zone 9 on, the check box group is resizable and every box is pinned to its
        // preferred size. Nothing is stretched: each box keeps the width set when it was
        // configured (Stay 47, Inteligente 77, Silenciosa 71, Auto anulável 91, Permite inibir 87,
        // siren 117, Chime 55, Partição B 77). The exception is Partição A, pinned here at 91. The
        // widest box, the siren at 117, sets the column width.
        layoutZona9.setHorizontalGroup(
            layoutZona9.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutZona9.createSequentialGroup()
                .addGroup(layoutZona9.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layoutZona9.createSequentialGroup()
                        .addGroup(layoutZona9.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone9NameLabel)
                            .addComponent(zone9TypeLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layoutZona9.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone9TypeCombo, 0, 148, Short.MAX_VALUE)
                            .addComponent(zone9NameField)))
                    .addGroup(layoutZona9.createSequentialGroup()
                        .addGroup(layoutZona9.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone9Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone9Intelligent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone9Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone9AutoCancel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone9AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone9IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone9Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone9PartitionA, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone9PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Same vertical structure as zones 2 to 8.
        layoutZona9.setVerticalGroup(
            layoutZona9.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutZona9.createSequentialGroup()
                .addGroup(layoutZona9.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zone9NameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(zone9NameLabel))
                .addGap(6, 6, 6)
                .addGroup(layoutZona9.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zone9TypeLabel)
                    .addComponent(zone9TypeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(zone9PartitionA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone9PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone9Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone9Intelligent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone9Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(zone9AutoCancel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone9AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone9IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone9Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(22, 22, 22))
        );

        // Child index 8: row 3, column 3.
        jPnlZonas.add(zone9Panel);

        // Zone 10
        zone10Panel.setBackground(new Color(255, 250, 250));
        // Retitled 'Zona 10' by numerarZonas.
        zone10Panel.setBorder(BorderFactory.createTitledBorder("Zona 01"));
        // Becomes '10' on numbering; zone 10's writes parse it.
        zone10Panel.setName("0");
        // First panel of row index 3 when three fit per row: top at y = 665, bottom at 880.
        zone10Panel.setPreferredSize(new Dimension(205, 215));

        zone10NameLabel.setBackground(new Color(255, 250, 250));
        zone10NameLabel.setText("Nome:");

        zone10NameField.setBackground(new Color(255, 250, 250));
        // Focus loss saves zone 10's name.
        zone10NameField.addFocusListener(new FocusAdapter() {
            @Override public void focusLost(FocusEvent evt) { salvarNomeZonaAoPerderFoco(evt); }
        });
        zone10NameField.addKeyListener(new KeyAdapter() {
            @Override public void keyPressed(KeyEvent evt) { bloquearCtrlCV(evt); }
            // Saves zone 10's name after every key release.
            @Override public void keyReleased(KeyEvent evt) { salvarNomeZonaAoDigitar(evt); }
            @Override public void keyTyped(KeyEvent evt) { limitarDigitosNome(evt); }
        });

        zone10TypeLabel.setBackground(new Color(255, 250, 250));
        zone10TypeLabel.setText("Tipo:");

        zone10TypeCombo.setBackground(new Color(255, 250, 250));
        zone10TypeCombo.setMaximumRowCount(10);
        // Worked example: 'Temporizada 2' is index 3, so picking it writes 3 for zone 10.
        zone10TypeCombo.setModel(new DefaultComboBoxModel<>(new String[]{
            "Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H pânico"
        }));
        zone10TypeCombo.setName("tipo");
        // Action events on zone 10's combo go straight to salvarTipoZona.
        zone10TypeCombo.addActionListener(new ActionListener() {
            @Override public void actionPerformed(ActionEvent evt) { onTipoZonaAlterado(evt); }
        });

        zone10Stay.setBackground(new Color(255, 250, 250));
        zone10Stay.setText("Stay");
        zone10Stay.setName("stay");
        // Pinned width: 47 before load, 125 after.
        zone10Stay.setPreferredSize(new Dimension(47, 15));

        zone10Intelligent.setBackground(new Color(255, 250, 250));
        zone10Intelligent.setText("Inteligente");
        zone10Intelligent.setName("inteligente");
        // Pinned width: 77 before load, 125 after.
        zone10Intelligent.setPreferredSize(new Dimension(77, 15));

        zone10Silent.setBackground(new Color(255, 250, 250));
        zone10Silent.setText("Silenciosa");
        zone10Silent.setName("silenciosa");
        zone10Silent.setPreferredSize(new Dimension(71, 15));

        zone10AutoCancel.setBackground(new Color(255, 250, 250));
        zone10AutoCancel.setText("Auto anulável");
        zone10AutoCancel.setName("autoAnulavel");
        // Pinned width: 91 before load, 125 after.
        zone10AutoCancel.setPreferredSize(new Dimension(91, 15));

        zone10AllowInhibit.setBackground(new Color(255, 250, 250));
        zone10AllowInhibit.setText("Permite inibir");
        zone10AllowInhibit.setName("permiteInibir");
        zone10AllowInhibit.setPreferredSize(new Dimension(87, 15));

        zone10IntermittentSiren.setBackground(new Color(255, 250, 250));
        zone10IntermittentSiren.setText("Sirene intermitente");
        zone10IntermittentSiren.setName("sireneIntermitente");
        // Pinned width: 117 before load, 125 after, so zone 10's column goes from 117 to 125 wide.
        zone10IntermittentSiren.setPreferredSize(new Dimension(117, 15));

        zone10Chime.setBackground(new Color(255, 250, 250));
        zone10Chime.setText("Chime");
        zone10Chime.setName("chime");
        // Pinned width: 55 before load, 125 after.
        zone10Chime.setPreferredSize(new Dimension(55, 15));

        zone10PartitionB.setBackground(new Color(255, 250, 250));
        zone10PartitionB.setText("Partição B");
        zone10PartitionB.setName("particaoB");
        zone10PartitionB.setPreferredSize(new Dimension(77, 15));

        zone10PartitionA.setBackground(new Color(255, 250, 250));
        zone10PartitionA.setText("Partição A");
        zone10PartitionA.setName("particaoA");
        // Width fixed at 91 by zone 10's group; this value only supplies the 15 px height.
        zone10PartitionA.setPreferredSize(new Dimension(47, 15));

        GroupLayout layoutZona10 = new GroupLayout(zone10Panel);
        // GroupLayout adds zone 10's widgets to zone10Panel as the groups name them.
        zone10Panel.setLayout(layoutZona10);
        // Same pinned widths as zone 9, with Partição A at 91.
        layoutZona10.setHorizontalGroup(
            layoutZona10.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutZona10.createSequentialGroup()
                .addGroup(layoutZona10.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layoutZona10.createSequentialGroup()
                        .addGroup(layoutZona10.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone10NameLabel)
                            .addComponent(zone10TypeLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layoutZona10.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone10TypeCombo, 0, 148, Short.MAX_VALUE)
                            .addComponent(zone10NameField)))
                    .addGroup(layoutZona10.createSequentialGroup()
                        .addGroup(layoutZona10.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone10Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone10Intelligent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone10Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone10AutoCancel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone10AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone10IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone10Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone10PartitionA, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone10PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Same vertical structure as zone 9.
        layoutZona10.setVerticalGroup(
            layoutZona10.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutZona10.createSequentialGroup()
                .addGroup(layoutZona10.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zone10NameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(zone10NameLabel))
                .addGap(6, 6, 6)
                .addGroup(layoutZona10.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zone10TypeLabel)
                    .addComponent(zone10TypeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(zone10PartitionA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone10PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone10Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone10Intelligent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone10Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(zone10AutoCancel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone10AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone10IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone10Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(22, 22, 22))
        );

        // Child index 9: row 4, column 1.
        jPnlZonas.add(zone10Panel);

        // Zone 11
        zone11Panel.setBackground(new Color(255, 250, 250));
        // Retitled 'Zona 11' by numerarZonas.
        zone11Panel.setBorder(BorderFactory.createTitledBorder("Zona 01"));
        // Becomes '11' on numbering; zone 11's handlers parse it.
        zone11Panel.setName("0");
        // Second panel of row index 3 when three fit per row, at y = 665.
        zone11Panel.setPreferredSize(new Dimension(205, 215));

        zone11NameLabel.setBackground(new Color(255, 250, 250));
        zone11NameLabel.setText("Nome:");

        zone11NameField.setBackground(new Color(255, 250, 250));
        // Focus loss saves zone 11's name.
        zone11NameField.addFocusListener(new FocusAdapter() {
            @Override public void focusLost(FocusEvent evt) { salvarNomeZonaAoPerderFoco(evt); }
        });
        zone11NameField.addKeyListener(new KeyAdapter() {
            @Override public void keyPressed(KeyEvent evt) { bloquearCtrlCV(evt); }
            // Saves zone 11's name after every key release.
            @Override public void keyReleased(KeyEvent evt) { salvarNomeZonaAoDigitar(evt); }
            @Override public void keyTyped(KeyEvent evt) { limitarDigitosNome(evt); }
        });

        zone11TypeLabel.setBackground(new Color(255, 250, 250));
        zone11TypeLabel.setText("Tipo:");

        zone11TypeCombo.setBackground(new Color(255, 250, 250));
        zone11TypeCombo.setMaximumRowCount(10);
        // Worked example: 'Imediata' is index 1, so picking it writes 1 for zone 11.
        zone11TypeCombo.setModel(new DefaultComboBoxModel<>(new String[]{
            "Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H pânico"
        }));
        zone11TypeCombo.setName("tipo");
        // Saves zone 11's type on each action event.
        zone11TypeCombo.addActionListener(new ActionListener() {
            @Override public void actionPerformed(ActionEvent evt) { onTipoZonaAlterado(evt); }
        });

        zone11Stay.setBackground(new Color(255, 250, 250));
        zone11Stay.setText("Stay");
        zone11Stay.setName("stay");
        // Pinned width: 47 before load, 125 after.
        zone11Stay.setPreferredSize(new Dimension(47, 15));

        zone11Intelligent.setBackground(new Color(255, 250, 250));
        zone11Intelligent.setText("Inteligente");
        zone11Intelligent.setName("inteligente");
        // Pinned width: 77 before load, 125 after.
        zone11Intelligent.setPreferredSize(new Dimension(77, 15));

        zone11Silent.setBackground(new Color(255, 250, 250));
        zone11Silent.setText("Silenciosa");
        zone11Silent.setName("silenciosa");
        zone11Silent.setPreferredSize(new Dimension(71, 15));

        zone11AutoCancel.setBackground(new Color(255, 250, 250));
        zone11AutoCancel.setText("Auto anulável");
        zone11AutoCancel.setName("autoAnulavel");
        // Pinned width: 91 before load, 125 after.
        zone11AutoCancel.setPreferredSize(new Dimension(91, 15));

        zone11AllowInhibit.setBackground(new Color(255, 250, 250));
        zone11AllowInhibit.setText("Permite inibir");
        zone11AllowInhibit.setName("permiteInibir");
        zone11AllowInhibit.setPreferredSize(new Dimension(87, 15));

        zone11IntermittentSiren.setBackground(new Color(255, 250, 250));
        zone11IntermittentSiren.setText("Sirene intermitente");
        zone11IntermittentSiren.setName("sireneIntermitente");
        // Pinned width: 117 before load, 125 after.
        zone11IntermittentSiren.setPreferredSize(new Dimension(117, 15));

        zone11Chime.setBackground(new Color(255, 250, 250));
        zone11Chime.setText("Chime");
        zone11Chime.setName("chime");
        zone11Chime.setPreferredSize(new Dimension(55, 15));

        zone11PartitionB.setBackground(new Color(255, 250, 250));
        zone11PartitionB.setText("Partição B");
        zone11PartitionB.setName("particaoB");
        // Pinned width: 77 before load, 125 after.
        zone11PartitionB.setPreferredSize(new Dimension(77, 15));

        zone11PartitionA.setBackground(new Color(255, 250, 250));
        zone11PartitionA.setText("Partição A");
        zone11PartitionA.setName("particaoA");
        // Width fixed at 91 by zone 11's group.
        zone11PartitionA.setPreferredSize(new Dimension(47, 15));

        GroupLayout layoutZona11 = new GroupLayout(zone11Panel);
        // GroupLayout adds zone 11's widgets to zone11Panel as the groups name them.
        zone11Panel.setLayout(layoutZona11);
        // Same pinned widths as zone 9.
        layoutZona11.setHorizontalGroup(
            layoutZona11.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutZona11.createSequentialGroup()
                .addGroup(layoutZona11.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layoutZona11.createSequentialGroup()
                        .addGroup(layoutZona11.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone11NameLabel)
                            .addComponent(zone11TypeLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layoutZona11.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone11TypeCombo, 0, 148, Short.MAX_VALUE)
                            .addComponent(zone11NameField)))
                    .addGroup(layoutZona11.createSequentialGroup()
                        .addGroup(layoutZona11.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone11Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone11Intelligent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone11Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone11AutoCancel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone11AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone11IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone11Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone11PartitionA, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone11PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Rows from top: name, type, then nine boxes of 15 px each, 135 px of box height before
        // gaps, all inside a panel held at 215 px by its preferred size.
        layoutZona11.setVerticalGroup(
            layoutZona11.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutZona11.createSequentialGroup()
                .addGroup(layoutZona11.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zone11NameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(zone11NameLabel))
                .addGap(6, 6, 6)
                .addGroup(layoutZona11.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zone11TypeLabel)
                    .addComponent(zone11TypeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(zone11PartitionA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone11PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone11Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone11Intelligent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone11Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(zone11AutoCancel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone11AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone11IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone11Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(22, 22, 22))
        );

        // Child index 10: row 4, column 2.
        jPnlZonas.add(zone11Panel);

        // Zone 12
        zone12Panel.setBackground(new Color(255, 250, 250));
        // Retitled 'Zona 12' by numerarZonas.
        zone12Panel.setBorder(BorderFactory.createTitledBorder("Zona 01"));
        // Becomes '12' on numbering; zone 12's writes parse it.
        zone12Panel.setName("0");
        // Third panel of row index 3 when three fit per row, ending at y = 880.
        zone12Panel.setPreferredSize(new Dimension(205, 215));

        zone12NameLabel.setBackground(new Color(255, 250, 250));
        zone12NameLabel.setText("Nome:");

        zone12NameField.setBackground(new Color(255, 250, 250));
        // Focus loss saves zone 12's name.
        zone12NameField.addFocusListener(new FocusAdapter() {
            @Override public void focusLost(FocusEvent evt) { salvarNomeZonaAoPerderFoco(evt); }
        });
        zone12NameField.addKeyListener(new KeyAdapter() {
            @Override public void keyPressed(KeyEvent evt) { bloquearCtrlCV(evt); }
            // Saves zone 12's name after every key release.
            @Override public void keyReleased(KeyEvent evt) { salvarNomeZonaAoDigitar(evt); }
            @Override public void keyTyped(KeyEvent evt) { limitarDigitosNome(evt); }
        });

        zone12TypeLabel.setBackground(new Color(255, 250, 250));
        zone12TypeLabel.setText("Tipo:");

        zone12TypeCombo.setBackground(new Color(255, 250, 250));
        zone12TypeCombo.setMaximumRowCount(10);
        // Worked example: '24 Horas' is index 5, so picking it writes 5 for zone 12.
        zone12TypeCombo.setModel(new DefaultComboBoxModel<>(new String[]{
            "Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H pânico"
        }));
        zone12TypeCombo.setName("tipo");
        // Saves zone 12's type on each action event.
        zone12TypeCombo.addActionListener(new ActionListener() {
            @Override public void actionPerformed(ActionEvent evt) { onTipoZonaAlterado(evt); }
        });

        zone12Stay.setBackground(new Color(255, 250, 250));
        zone12Stay.setText("Stay");
        zone12Stay.setName("stay");
        // Pinned width: 47 before load, 125 after.
        zone12Stay.setPreferredSize(new Dimension(47, 15));

        zone12Intelligent.setBackground(new Color(255, 250, 250));
        zone12Intelligent.setText("Inteligente");
        zone12Intelligent.setName("inteligente");
        zone12Intelligent.setPreferredSize(new Dimension(77, 15));

        zone12Silent.setBackground(new Color(255, 250, 250));
        zone12Silent.setText("Silenciosa");
        zone12Silent.setName("silenciosa");
        // Pinned width: 71 before load, 125 after.
        zone12Silent.setPreferredSize(new Dimension(71, 15));

        zone12AutoCancel.setBackground(new Color(255, 250, 250));
        zone12AutoCancel.setText("Auto anulável");
        zone12AutoCancel.setName("autoAnulavel");
        zone12AutoCancel.setPreferredSize(new Dimension(91, 15));

        zone12AllowInhibit.setBackground(new Color(255, 250, 250));
        zone12AllowInhibit.setText("Permite inibir");
        zone12AllowInhibit.setName("permiteInibir");
        // Pinned width: 87 before load, 125 after.
        zone12AllowInhibit.setPreferredSize(new Dimension(87, 15));

        zone12IntermittentSiren.setBackground(new Color(255, 250, 250));
        zone12IntermittentSiren.setText("Sirene intermitente");
        zone12IntermittentSiren.setName("sireneIntermitente");
        zone12IntermittentSiren.setPreferredSize(new Dimension(117, 15));

        zone12Chime.setBackground(new Color(255, 250, 250));
        zone12Chime.setText("Chime");
        zone12Chime.setName("chime");
        // Pinned width: 55 before load, 125 after.
        zone12Chime.setPreferredSize(new Dimension(55, 15));

        zone12PartitionB.setBackground(new Color(255, 250, 250));
        zone12PartitionB.setText("Partição B");
        zone12PartitionB.setName("particaoB");
        zone12PartitionB.setPreferredSize(new Dimension(77, 15));

        zone12PartitionA.setBackground(new Color(255, 250, 250));
        zone12PartitionA.setText("Partição A");
        zone12PartitionA.setName("particaoA");
        // Width fixed at 91 by zone 12's group.
        zone12PartitionA.setPreferredSize(new Dimension(47, 15));

        GroupLayout layoutZona12 = new GroupLayout(zone12Panel);
        // GroupLayout adds zone 12's widgets to zone12Panel as the groups name them.
        zone12Panel.setLayout(layoutZona12);
        // Same pinned widths as zone 9.
        layoutZona12.setHorizontalGroup(
            layoutZona12.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutZona12.createSequentialGroup()
                .addGroup(layoutZona12.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layoutZona12.createSequentialGroup()
                        .addGroup(layoutZona12.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone12NameLabel)
                            .addComponent(zone12TypeLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layoutZona12.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone12TypeCombo, 0, 148, Short.MAX_VALUE)
                            .addComponent(zone12NameField)))
                    .addGroup(layoutZona12.createSequentialGroup()
                        .addGroup(layoutZona12.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone12Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone12Intelligent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone12Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone12AutoCancel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone12AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone12IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone12Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone12PartitionA, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone12PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Same row order as zones 9 to 11; Auto anulável sits directly under Silenciosa with no
        // gap.
        layoutZona12.setVerticalGroup(
            layoutZona12.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutZona12.createSequentialGroup()
                .addGroup(layoutZona12.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zone12NameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(zone12NameLabel))
                .addGap(6, 6, 6)
                .addGroup(layoutZona12.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zone12TypeLabel)
                    .addComponent(zone12TypeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(zone12PartitionA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone12PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone12Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone12Intelligent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone12Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(zone12AutoCancel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone12AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone12IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone12Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(22, 22, 22))
        );

        // Child index 11: row 4, column 3.
        jPnlZonas.add(zone12Panel);

        // Zone 13
        zone13Panel.setBackground(new Color(255, 250, 250));
        // Retitled 'Zona 13' by numerarZonas.
        zone13Panel.setBorder(BorderFactory.createTitledBorder("Zona 01"));
        // Becomes '13' on numbering; zone 13's handlers parse it.
        zone13Panel.setName("0");
        // First panel of row index 4 when three fit per row: top at y = 885, bottom at 1100.
        zone13Panel.setPreferredSize(new Dimension(205, 215));

        zone13NameLabel.setBackground(new Color(255, 250, 250));
        zone13NameLabel.setText("Nome:");

        zone13NameField.setBackground(new Color(255, 250, 250));
        // Focus loss saves zone 13's name.
        zone13NameField.addFocusListener(new FocusAdapter() {
            @Override public void focusLost(FocusEvent evt) { salvarNomeZonaAoPerderFoco(evt); }
        });
        zone13NameField.addKeyListener(new KeyAdapter() {
            @Override public void keyPressed(KeyEvent evt) { bloquearCtrlCV(evt); }
            // Saves zone 13's name after every key release.
            @Override public void keyReleased(KeyEvent evt) { salvarNomeZonaAoDigitar(evt); }
            @Override public void keyTyped(KeyEvent evt) { limitarDigitosNome(evt); }
        });

        zone13TypeLabel.setBackground(new Color(255, 250, 250));
        zone13TypeLabel.setText("Tipo:");

        zone13TypeCombo.setBackground(new Color(255, 250, 250));
        zone13TypeCombo.setMaximumRowCount(10);
        // Worked example: 'Ronda' is index 6, so picking it writes 6 for zone 13.
        zone13TypeCombo.setModel(new DefaultComboBoxModel<>(new String[]{
            "Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H pânico"
        }));
        zone13TypeCombo.setName("tipo");
        // Saves zone 13's type on each action event.
        zone13TypeCombo.addActionListener(new ActionListener() {
            @Override public void actionPerformed(ActionEvent evt) { onTipoZonaAlterado(evt); }
        });

        zone13Stay.setBackground(new Color(255, 250, 250));
        zone13Stay.setText("Stay");
        zone13Stay.setName("stay");
        // Pinned width: 47 before load, 125 after.
        zone13Stay.setPreferredSize(new Dimension(47, 15));

        zone13Intelligent.setBackground(new Color(255, 250, 250));
        zone13Intelligent.setText("Inteligente");
        zone13Intelligent.setName("inteligente");
        // Pinned width: 77 before load, 125 after.
        zone13Intelligent.setPreferredSize(new Dimension(77, 15));

        zone13Silent.setBackground(new Color(255, 250, 250));
        zone13Silent.setText("Silenciosa");
        zone13Silent.setName("silenciosa");
        zone13Silent.setPreferredSize(new Dimension(71, 15));

        zone13AutoCancel.setBackground(new Color(255, 250, 250));
        zone13AutoCancel.setText("Auto anulável");
        zone13AutoCancel.setName("autoAnulavel");
        // Pinned width: 91 before load, 125 after.
        zone13AutoCancel.setPreferredSize(new Dimension(91, 15));

        zone13AllowInhibit.setBackground(new Color(255, 250, 250));
        zone13AllowInhibit.setText("Permite inibir");
        zone13AllowInhibit.setName("permiteInibir");
        zone13AllowInhibit.setPreferredSize(new Dimension(87, 15));

        zone13IntermittentSiren.setBackground(new Color(255, 250, 250));
        zone13IntermittentSiren.setText("Sirene intermitente");
        zone13IntermittentSiren.setName("sireneIntermitente");
        // Pinned width: 117 before load, 125 after.
        zone13IntermittentSiren.setPreferredSize(new Dimension(117, 15));

        zone13Chime.setBackground(new Color(255, 250, 250));
        zone13Chime.setText("Chime");
        zone13Chime.setName("chime");
        zone13Chime.setPreferredSize(new Dimension(55, 15));

        zone13PartitionB.setBackground(new Color(255, 250, 250));
        zone13PartitionB.setText("Partição B");
        zone13PartitionB.setName("particaoB");
        // Pinned width: 77 before load, 125 after.
        zone13PartitionB.setPreferredSize(new Dimension(77, 15));

        zone13PartitionA.setBackground(new Color(255, 250, 250));
        zone13PartitionA.setText("Partição A");
        zone13PartitionA.setName("particaoA");
        // Width fixed at 91 by zone 13's group.
        zone13PartitionA.setPreferredSize(new Dimension(47, 15));

        GroupLayout layoutZona13 = new GroupLayout(zone13Panel);
        // GroupLayout adds zone 13's widgets to zone13Panel as the groups name them.
        zone13Panel.setLayout(layoutZona13);
        // Same pinned widths as zone 9.
        layoutZona13.setHorizontalGroup(
            layoutZona13.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutZona13.createSequentialGroup()
                .addGroup(layoutZona13.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layoutZona13.createSequentialGroup()
                        .addGroup(layoutZona13.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone13NameLabel)
                            .addComponent(zone13TypeLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layoutZona13.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone13TypeCombo, 0, 148, Short.MAX_VALUE)
                            .addComponent(zone13NameField)))
                    .addGroup(layoutZona13.createSequentialGroup()
                        .addGroup(layoutZona13.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone13Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone13Intelligent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone13Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone13AutoCancel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone13AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone13IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone13Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone13PartitionA, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone13PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Zone 13 is the first panel mostrarPaineisZonas sets visible; visible panels are the only
        // ones numerarZonas loads with data.
        layoutZona13.setVerticalGroup(
            layoutZona13.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutZona13.createSequentialGroup()
                .addGroup(layoutZona13.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zone13NameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(zone13NameLabel))
                .addGap(6, 6, 6)
                .addGroup(layoutZona13.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zone13TypeLabel)
                    .addComponent(zone13TypeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(zone13PartitionA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone13PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone13Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone13Intelligent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone13Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(zone13AutoCancel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone13AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone13IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone13Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(22, 22, 22))
        );

        // Child index 12: row 5, column 1.
        jPnlZonas.add(zone13Panel);

        // Zone 14
        zone14Panel.setBackground(new Color(255, 250, 250));
        // Retitled 'Zona 14' by numerarZonas.
        zone14Panel.setBorder(BorderFactory.createTitledBorder("Zona 01"));
        // Becomes '14' on numbering; zone 14's writes parse it.
        zone14Panel.setName("0");
        // Second panel of row index 4 when three fit per row, at y = 885.
        zone14Panel.setPreferredSize(new Dimension(205, 215));

        zone14NameLabel.setBackground(new Color(255, 250, 250));
        zone14NameLabel.setText("Nome:");

        zone14NameField.setBackground(new Color(255, 250, 250));
        // Focus loss saves zone 14's name.
        zone14NameField.addFocusListener(new FocusAdapter() {
            @Override public void focusLost(FocusEvent evt) { salvarNomeZonaAoPerderFoco(evt); }
        });
        zone14NameField.addKeyListener(new KeyAdapter() {
            @Override public void keyPressed(KeyEvent evt) { bloquearCtrlCV(evt); }
            // Saves zone 14's name after every key release.
            @Override public void keyReleased(KeyEvent evt) { salvarNomeZonaAoDigitar(evt); }
            @Override public void keyTyped(KeyEvent evt) { limitarDigitosNome(evt); }
        });

        zone14TypeLabel.setBackground(new Color(255, 250, 250));
        zone14TypeLabel.setText("Tipo:");

        zone14TypeCombo.setBackground(new Color(255, 250, 250));
        zone14TypeCombo.setMaximumRowCount(10);
        // Worked example: '24H pânico' is index 7, so picking it writes 7 for zone 14.
        zone14TypeCombo.setModel(new DefaultComboBoxModel<>(new String[]{
            "Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H pânico"
        }));
        zone14TypeCombo.setName("tipo");
        // Saves zone 14's type on each action event.
        zone14TypeCombo.addActionListener(new ActionListener() {
            @Override public void actionPerformed(ActionEvent evt) { onTipoZonaAlterado(evt); }
        });

        zone14Stay.setBackground(new Color(255, 250, 250));
        zone14Stay.setText("Stay");
        zone14Stay.setName("stay");
        // Pinned width: 47 before load, 125 after.
        zone14Stay.setPreferredSize(new Dimension(47, 15));

        zone14Intelligent.setBackground(new Color(255, 250, 250));
        zone14Intelligent.setText("Inteligente");
        zone14Intelligent.setName("inteligente");
        zone14Intelligent.setPreferredSize(new Dimension(77, 15));

        zone14Silent.setBackground(new Color(255, 250, 250));
        zone14Silent.setText("Silenciosa");
        zone14Silent.setName("silenciosa");
        // Pinned width: 71 before load, 125 after.
        zone14Silent.setPreferredSize(new Dimension(71, 15));

        zone14AutoCancel.setBackground(new Color(255, 250, 250));
        zone14AutoCancel.setText("Auto anulável");
        zone14AutoCancel.setName("autoAnulavel");
        zone14AutoCancel.setPreferredSize(new Dimension(91, 15));

        zone14AllowInhibit.setBackground(new Color(255, 250, 250));
        zone14AllowInhibit.setText("Permite inibir");
        zone14AllowInhibit.setName("permiteInibir");
        // Pinned width: 87 before load, 125 after.
        zone14AllowInhibit.setPreferredSize(new Dimension(87, 15));

        zone14IntermittentSiren.setBackground(new Color(255, 250, 250));
        zone14IntermittentSiren.setText("Sirene intermitente");
        zone14IntermittentSiren.setName("sireneIntermitente");
        zone14IntermittentSiren.setPreferredSize(new Dimension(117, 15));

        zone14Chime.setBackground(new Color(255, 250, 250));
        zone14Chime.setText("Chime");
        zone14Chime.setName("chime");
        // Pinned width: 55 before load, 125 after.
        zone14Chime.setPreferredSize(new Dimension(55, 15));

        zone14PartitionB.setBackground(new Color(255, 250, 250));
        zone14PartitionB.setText("Partição B");
        zone14PartitionB.setName("particaoB");
        zone14PartitionB.setPreferredSize(new Dimension(77, 15));

        zone14PartitionA.setBackground(new Color(255, 250, 250));
        zone14PartitionA.setText("Partição A");
        zone14PartitionA.setName("particaoA");
        // Width fixed at 91 by zone 14's group.
        zone14PartitionA.setPreferredSize(new Dimension(47, 15));

        GroupLayout layoutZona14 = new GroupLayout(zone14Panel);
        // GroupLayout adds zone 14's widgets to zone14Panel as the groups name them.
        zone14Panel.setLayout(layoutZona14);
        // Same pinned widths as zone 9.
        layoutZona14.setHorizontalGroup(
            layoutZona14.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutZona14.createSequentialGroup()
                .addGroup(layoutZona14.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layoutZona14.createSequentialGroup()
                        .addGroup(layoutZona14.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone14NameLabel)
                            .addComponent(zone14TypeLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layoutZona14.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone14TypeCombo, 0, 148, Short.MAX_VALUE)
                            .addComponent(zone14NameField)))
                    .addGroup(layoutZona14.createSequentialGroup()
                        .addGroup(layoutZona14.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone14Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone14Intelligent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone14Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone14AutoCancel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone14AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone14IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone14Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone14PartitionA, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone14PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Same row order as the other zones; Chime is last, followed by the 22 px closing gap.
        layoutZona14.setVerticalGroup(
            layoutZona14.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutZona14.createSequentialGroup()
                .addGroup(layoutZona14.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zone14NameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(zone14NameLabel))
                .addGap(6, 6, 6)
                .addGroup(layoutZona14.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zone14TypeLabel)
                    .addComponent(zone14TypeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(zone14PartitionA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone14PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone14Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone14Intelligent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone14Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(zone14AutoCancel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone14AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone14IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone14Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(22, 22, 22))
        );

        // Child index 13: row 5, column 2.
        jPnlZonas.add(zone14Panel);

        // Zone 15
        zone15Panel.setBackground(new Color(255, 250, 250));
        // Retitled 'Zona 15' by numerarZonas.
        zone15Panel.setBorder(BorderFactory.createTitledBorder("Zona 01"));
        // Becomes '15' on numbering; zone 15's handlers parse it.
        zone15Panel.setName("0");
        // Third panel of row index 4 when three fit per row, ending at y = 1100.
        zone15Panel.setPreferredSize(new Dimension(205, 215));

        zone15NameLabel.setBackground(new Color(255, 250, 250));
        zone15NameLabel.setText("Nome:");

        zone15NameField.setBackground(new Color(255, 250, 250));
        // Focus loss saves zone 15's name.
        zone15NameField.addFocusListener(new FocusAdapter() {
            @Override public void focusLost(FocusEvent evt) { salvarNomeZonaAoPerderFoco(evt); }
        });
        zone15NameField.addKeyListener(new KeyAdapter() {
            @Override public void keyPressed(KeyEvent evt) { bloquearCtrlCV(evt); }
            // Saves zone 15's name after every key release.
            @Override public void keyReleased(KeyEvent evt) { salvarNomeZonaAoDigitar(evt); }
            @Override public void keyTyped(KeyEvent evt) { limitarDigitosNome(evt); }
        });

        zone15TypeLabel.setBackground(new Color(255, 250, 250));
        zone15TypeLabel.setText("Tipo:");

        zone15TypeCombo.setBackground(new Color(255, 250, 250));
        zone15TypeCombo.setMaximumRowCount(10);
        // Worked example: 'Desabilitada' is index 0, so picking it writes 0 for zone 15.
        zone15TypeCombo.setModel(new DefaultComboBoxModel<>(new String[]{
            "Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H pânico"
        }));
        zone15TypeCombo.setName("tipo");
        // Saves zone 15's type on each action event.
        zone15TypeCombo.addActionListener(new ActionListener() {
            @Override public void actionPerformed(ActionEvent evt) { onTipoZonaAlterado(evt); }
        });

        zone15Stay.setBackground(new Color(255, 250, 250));
        zone15Stay.setText("Stay");
        zone15Stay.setName("stay");
        // Pinned width: 47 before load, 125 after.
        zone15Stay.setPreferredSize(new Dimension(47, 15));

        zone15Intelligent.setBackground(new Color(255, 250, 250));
        zone15Intelligent.setText("Inteligente");
        zone15Intelligent.setName("inteligente");
        // Pinned width: 77 before load, 125 after.
        zone15Intelligent.setPreferredSize(new Dimension(77, 15));

        zone15Silent.setBackground(new Color(255, 250, 250));
        zone15Silent.setText("Silenciosa");
        zone15Silent.setName("silenciosa");
        zone15Silent.setPreferredSize(new Dimension(71, 15));

        zone15AutoCancel.setBackground(new Color(255, 250, 250));
        zone15AutoCancel.setText("Auto anulável");
        zone15AutoCancel.setName("autoAnulavel");
        // Pinned width: 91 before load, 125 after.
        zone15AutoCancel.setPreferredSize(new Dimension(91, 15));

        zone15AllowInhibit.setBackground(new Color(255, 250, 250));
        zone15AllowInhibit.setText("Permite inibir");
        zone15AllowInhibit.setName("permiteInibir");
        zone15AllowInhibit.setPreferredSize(new Dimension(87, 15));

        zone15IntermittentSiren.setBackground(new Color(255, 250, 250));
        zone15IntermittentSiren.setText("Sirene intermitente");
        zone15IntermittentSiren.setName("sireneIntermitente");
        // Pinned width: 117 before load, 125 after.
        zone15IntermittentSiren.setPreferredSize(new Dimension(117, 15));

        zone15Chime.setBackground(new Color(255, 250, 250));
        zone15Chime.setText("Chime");
        zone15Chime.setName("chime");
        zone15Chime.setPreferredSize(new Dimension(55, 15));

        zone15PartitionB.setBackground(new Color(255, 250, 250));
        zone15PartitionB.setText("Partição B");
        zone15PartitionB.setName("particaoB");
        // Pinned width: 77 before load, 125 after.
        zone15PartitionB.setPreferredSize(new Dimension(77, 15));

        zone15PartitionA.setBackground(new Color(255, 250, 250));
        zone15PartitionA.setText("Partição A");
        zone15PartitionA.setName("particaoA");
        // Width fixed at 91 by zone 15's group.
        zone15PartitionA.setPreferredSize(new Dimension(47, 15));

        GroupLayout layoutZona15 = new GroupLayout(zone15Panel);
        // GroupLayout adds zone 15's widgets to zone15Panel as the groups name them.
        zone15Panel.setLayout(layoutZona15);
        // Same pinned widths as zone 9.
        layoutZona15.setHorizontalGroup(
            layoutZona15.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutZona15.createSequentialGroup()
                .addGroup(layoutZona15.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layoutZona15.createSequentialGroup()
                        .addGroup(layoutZona15.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone15NameLabel)
                            .addComponent(zone15TypeLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layoutZona15.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone15TypeCombo, 0, 148, Short.MAX_VALUE)
                            .addComponent(zone15NameField)))
                    .addGroup(layoutZona15.createSequentialGroup()
                        .addGroup(layoutZona15.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone15Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone15Intelligent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone15Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone15AutoCancel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone15AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone15IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone15Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone15PartitionA, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone15PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Same vertical structure as zones 9 to 14.
        layoutZona15.setVerticalGroup(
            layoutZona15.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutZona15.createSequentialGroup()
                .addGroup(layoutZona15.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zone15NameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(zone15NameLabel))
                .addGap(6, 6, 6)
                .addGroup(layoutZona15.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zone15TypeLabel)
                    .addComponent(zone15TypeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(zone15PartitionA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone15PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone15Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone15Intelligent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone15Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(zone15AutoCancel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone15AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone15IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone15Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(22, 22, 22))
        );

        // Child index 14: row 5, column 3.
        jPnlZonas.add(zone15Panel);

        // Zone 16
        zone16Panel.setBackground(new Color(255, 250, 250));
        // Retitled 'Zona 16' by numerarZonas.
        zone16Panel.setBorder(BorderFactory.createTitledBorder("Zona 01"));
        // Becomes '16' on numbering; zone 16's writes parse it.
        zone16Panel.setName("0");
        // First panel of row index 5 when three fit per row: top at y = 1105, bottom at 1320.
        zone16Panel.setPreferredSize(new Dimension(205, 215));

        zone16NameLabel.setBackground(new Color(255, 250, 250));
        zone16NameLabel.setText("Nome:");

        zone16NameField.setBackground(new Color(255, 250, 250));
        // Focus loss saves zone 16's name.
        zone16NameField.addFocusListener(new FocusAdapter() {
            @Override public void focusLost(FocusEvent evt) { salvarNomeZonaAoPerderFoco(evt); }
        });
        zone16NameField.addKeyListener(new KeyAdapter() {
            @Override public void keyPressed(KeyEvent evt) { bloquearCtrlCV(evt); }
            // Saves zone 16's name after every key release.
            @Override public void keyReleased(KeyEvent evt) { salvarNomeZonaAoDigitar(evt); }
            @Override public void keyTyped(KeyEvent evt) { limitarDigitosNome(evt); }
        });

        zone16TypeLabel.setBackground(new Color(255, 250, 250));
        zone16TypeLabel.setText("Tipo:");

        zone16TypeCombo.setBackground(new Color(255, 250, 250));
        zone16TypeCombo.setMaximumRowCount(10);
        // Worked example: 'Temporizada 1' is index 2, so picking it writes 2 for zone 16.
        zone16TypeCombo.setModel(new DefaultComboBoxModel<>(new String[]{
            "Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H pânico"
        }));
        zone16TypeCombo.setName("tipo");
        // Saves zone 16's type on each action event.
        zone16TypeCombo.addActionListener(new ActionListener() {
            @Override public void actionPerformed(ActionEvent evt) { onTipoZonaAlterado(evt); }
        });

        zone16Stay.setBackground(new Color(255, 250, 250));
        zone16Stay.setText("Stay");
        zone16Stay.setName("stay");
        // Pinned width: 47 before load, 125 after.
        zone16Stay.setPreferredSize(new Dimension(47, 15));

        zone16Intelligent.setBackground(new Color(255, 250, 250));
        zone16Intelligent.setText("Inteligente");
        zone16Intelligent.setName("inteligente");
        zone16Intelligent.setPreferredSize(new Dimension(77, 15));

        zone16Silent.setBackground(new Color(255, 250, 250));
        zone16Silent.setText("Silenciosa");
        zone16Silent.setName("silenciosa");
        // Pinned width: 71 before load, 125 after.
        zone16Silent.setPreferredSize(new Dimension(71, 15));

        zone16AutoCancel.setBackground(new Color(255, 250, 250));
        zone16AutoCancel.setText("Auto anulável");
        zone16AutoCancel.setName("autoAnulavel");
        zone16AutoCancel.setPreferredSize(new Dimension(91, 15));

        zone16AllowInhibit.setBackground(new Color(255, 250, 250));
        zone16AllowInhibit.setText("Permite inibir");
        zone16AllowInhibit.setName("permiteInibir");
        // Pinned width: 87 before load, 125 after.
        zone16AllowInhibit.setPreferredSize(new Dimension(87, 15));

        zone16IntermittentSiren.setBackground(new Color(255, 250, 250));
        zone16IntermittentSiren.setText("Sirene intermitente");
        zone16IntermittentSiren.setName("sireneIntermitente");
        zone16IntermittentSiren.setPreferredSize(new Dimension(117, 15));

        zone16Chime.setBackground(new Color(255, 250, 250));
        zone16Chime.setText("Chime");
        zone16Chime.setName("chime");
        // Pinned width: 55 before load, 125 after.
        zone16Chime.setPreferredSize(new Dimension(55, 15));

        zone16PartitionB.setBackground(new Color(255, 250, 250));
        zone16PartitionB.setText("Partição B");
        zone16PartitionB.setName("particaoB");
        zone16PartitionB.setPreferredSize(new Dimension(77, 15));

        zone16PartitionA.setBackground(new Color(255, 250, 250));
        zone16PartitionA.setText("Partição A");
        zone16PartitionA.setName("particaoA");
        // Width fixed at 91 by zone 16's group.
        zone16PartitionA.setPreferredSize(new Dimension(47, 15));

        GroupLayout layoutZona16 = new GroupLayout(zone16Panel);
        // GroupLayout adds zone 16's widgets to zone16Panel as the groups name them.
        zone16Panel.setLayout(layoutZona16);
        // Same pinned widths as zone 9.
        layoutZona16.setHorizontalGroup(
            layoutZona16.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutZona16.createSequentialGroup()
                .addGroup(layoutZona16.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layoutZona16.createSequentialGroup()
                        .addGroup(layoutZona16.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone16NameLabel)
                            .addComponent(zone16TypeLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layoutZona16.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone16TypeCombo, 0, 148, Short.MAX_VALUE)
                            .addComponent(zone16NameField)))
                    .addGroup(layoutZona16.createSequentialGroup()
                        .addGroup(layoutZona16.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone16Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone16Intelligent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone16Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone16AutoCancel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone16AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone16IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone16Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone16PartitionA, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone16PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Same vertical structure as zones 9 to 15.
        layoutZona16.setVerticalGroup(
            layoutZona16.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutZona16.createSequentialGroup()
                .addGroup(layoutZona16.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zone16NameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(zone16NameLabel))
                .addGap(6, 6, 6)
                .addGroup(layoutZona16.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zone16TypeLabel)
                    .addComponent(zone16TypeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(zone16PartitionA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone16PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone16Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone16Intelligent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone16Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(zone16AutoCancel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone16AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone16IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone16Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(22, 22, 22))
        );

        // Child index 15: row 6, column 1.
        jPnlZonas.add(zone16Panel);

        // Zone 17
        zone17Panel.setBackground(new Color(255, 250, 250));
        // Retitled 'Zona 17' by numerarZonas.
        zone17Panel.setBorder(BorderFactory.createTitledBorder("Zona 01"));
        // Becomes '17' on numbering; zone 17's handlers parse it.
        zone17Panel.setName("0");
        // Second panel of row index 5 when three fit per row, at y = 1105.
        zone17Panel.setPreferredSize(new Dimension(205, 215));

        zone17NameLabel.setBackground(new Color(255, 250, 250));
        zone17NameLabel.setText("Nome:");

        zone17NameField.setBackground(new Color(255, 250, 250));
        // Focus loss saves zone 17's name.
        zone17NameField.addFocusListener(new FocusAdapter() {
            @Override public void focusLost(FocusEvent evt) { salvarNomeZonaAoPerderFoco(evt); }
        });
        zone17NameField.addKeyListener(new KeyAdapter() {
            @Override public void keyPressed(KeyEvent evt) { bloquearCtrlCV(evt); }
            // Saves zone 17's name after every key release.
            @Override public void keyReleased(KeyEvent evt) { salvarNomeZonaAoDigitar(evt); }
            @Override public void keyTyped(KeyEvent evt) { limitarDigitosNome(evt); }
        });

        zone17TypeLabel.setBackground(new Color(255, 250, 250));
        zone17TypeLabel.setText("Tipo:");

        zone17TypeCombo.setBackground(new Color(255, 250, 250));
        zone17TypeCombo.setMaximumRowCount(10);
        // Worked example: 'Seguidora' is index 4, so picking it writes 4 for zone 17.
        zone17TypeCombo.setModel(new DefaultComboBoxModel<>(new String[]{
            "Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H pânico"
        }));
        zone17TypeCombo.setName("tipo");
        // Saves zone 17's type on each action event.
        zone17TypeCombo.addActionListener(new ActionListener() {
            @Override public void actionPerformed(ActionEvent evt) { onTipoZonaAlterado(evt); }
        });

        zone17Stay.setBackground(new Color(255, 250, 250));
        zone17Stay.setText("Stay");
        zone17Stay.setName("stay");
        // Pinned width: 47 before load, 125 after.
        zone17Stay.setPreferredSize(new Dimension(47, 15));

        zone17Intelligent.setBackground(new Color(255, 250, 250));
        zone17Intelligent.setText("Inteligente");
        zone17Intelligent.setName("inteligente");
        // Pinned width: 77 before load, 125 after.
        zone17Intelligent.setPreferredSize(new Dimension(77, 15));

        zone17Silent.setBackground(new Color(255, 250, 250));
        zone17Silent.setText("Silenciosa");
        zone17Silent.setName("silenciosa");
        zone17Silent.setPreferredSize(new Dimension(71, 15));

        zone17AutoCancel.setBackground(new Color(255, 250, 250));
        zone17AutoCancel.setText("Auto anulável");
        zone17AutoCancel.setName("autoAnulavel");
        // Pinned width: 91 before load, 125 after.
        zone17AutoCancel.setPreferredSize(new Dimension(91, 15));

        zone17AllowInhibit.setBackground(new Color(255, 250, 250));
        zone17AllowInhibit.setText("Permite inibir");
        zone17AllowInhibit.setName("permiteInibir");
        zone17AllowInhibit.setPreferredSize(new Dimension(87, 15));

        zone17IntermittentSiren.setBackground(new Color(255, 250, 250));
        zone17IntermittentSiren.setText("Sirene intermitente");
        zone17IntermittentSiren.setName("sireneIntermitente");
        // Pinned width: 117 before load, 125 after.
        zone17IntermittentSiren.setPreferredSize(new Dimension(117, 15));

        zone17Chime.setBackground(new Color(255, 250, 250));
        zone17Chime.setText("Chime");
        zone17Chime.setName("chime");
        zone17Chime.setPreferredSize(new Dimension(55, 15));

        zone17PartitionB.setBackground(new Color(255, 250, 250));
        zone17PartitionB.setText("Partição B");
        zone17PartitionB.setName("particaoB");
        // Pinned width: 77 before load, 125 after.
        zone17PartitionB.setPreferredSize(new Dimension(77, 15));

        zone17PartitionA.setBackground(new Color(255, 250, 250));
        zone17PartitionA.setText("Partição A");
        zone17PartitionA.setName("particaoA");
        // Width fixed at 91 by zone 17's group.
        zone17PartitionA.setPreferredSize(new Dimension(47, 15));

        GroupLayout layoutZona17 = new GroupLayout(zone17Panel);
        // GroupLayout adds zone 17's widgets to zone17Panel as the groups name them.
        zone17Panel.setLayout(layoutZona17);
        // Same pinned widths as zone 9.
        layoutZona17.setHorizontalGroup(
            layoutZona17.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutZona17.createSequentialGroup()
                .addGroup(layoutZona17.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layoutZona17.createSequentialGroup()
                        .addGroup(layoutZona17.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone17NameLabel)
                            .addComponent(zone17TypeLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layoutZona17.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone17TypeCombo, 0, 148, Short.MAX_VALUE)
                            .addComponent(zone17NameField)))
                    .addGroup(layoutZona17.createSequentialGroup()
                        .addGroup(layoutZona17.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone17Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone17Intelligent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone17Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone17AutoCancel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone17AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone17IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone17Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone17PartitionA, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone17PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Same vertical structure as zones 9 to 16.
        layoutZona17.setVerticalGroup(
            layoutZona17.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutZona17.createSequentialGroup()
                .addGroup(layoutZona17.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zone17NameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(zone17NameLabel))
                .addGap(6, 6, 6)
                .addGroup(layoutZona17.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zone17TypeLabel)
                    .addComponent(zone17TypeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(zone17PartitionA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone17PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone17Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone17Intelligent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone17Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(zone17AutoCancel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone17AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone17IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone17Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(22, 22, 22))
        );

        // Child index 16: row 6, column 2.
        jPnlZonas.add(zone17Panel);

        // Zone 18
        zone18Panel.setBackground(new Color(255, 250, 250));
        // Retitled 'Zona 18' by numerarZonas.
        zone18Panel.setBorder(BorderFactory.createTitledBorder("Zona 01"));
        // Becomes '18' on numbering; zone 18's writes parse it.
        zone18Panel.setName("0");
        // Third panel of row index 5 when three fit per row, ending at y = 1320.
        zone18Panel.setPreferredSize(new Dimension(205, 215));

        zone18NameLabel.setBackground(new Color(255, 250, 250));
        zone18NameLabel.setText("Nome:");

        zone18NameField.setBackground(new Color(255, 250, 250));
        // Focus loss saves zone 18's name.
        zone18NameField.addFocusListener(new FocusAdapter() {
            @Override public void focusLost(FocusEvent evt) { salvarNomeZonaAoPerderFoco(evt); }
        });
        zone18NameField.addKeyListener(new KeyAdapter() {
            @Override public void keyPressed(KeyEvent evt) { bloquearCtrlCV(evt); }
            // Saves zone 18's name after every key release.
            @Override public void keyReleased(KeyEvent evt) { salvarNomeZonaAoDigitar(evt); }
            @Override public void keyTyped(KeyEvent evt) { limitarDigitosNome(evt); }
        });

        zone18TypeLabel.setBackground(new Color(255, 250, 250));
        zone18TypeLabel.setText("Tipo:");

        zone18TypeCombo.setBackground(new Color(255, 250, 250));
        zone18TypeCombo.setMaximumRowCount(10);
        // Worked example: 'Imediata' is index 1, so picking it writes 1 for zone 18.
        zone18TypeCombo.setModel(new DefaultComboBoxModel<>(new String[]{
            "Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H pânico"
        }));
        zone18TypeCombo.setName("tipo");
        // Saves zone 18's type on each action event.
        zone18TypeCombo.addActionListener(new ActionListener() {
            @Override public void actionPerformed(ActionEvent evt) { onTipoZonaAlterado(evt); }
        });

        zone18Stay.setBackground(new Color(255, 250, 250));
        zone18Stay.setText("Stay");
        zone18Stay.setName("stay");
        // Pinned width: 47 before load, 125 after.
        zone18Stay.setPreferredSize(new Dimension(47, 15));

        zone18Intelligent.setBackground(new Color(255, 250, 250));
        zone18Intelligent.setText("Inteligente");
        zone18Intelligent.setName("inteligente");
        zone18Intelligent.setPreferredSize(new Dimension(77, 15));

        zone18Silent.setBackground(new Color(255, 250, 250));
        zone18Silent.setText("Silenciosa");
        zone18Silent.setName("silenciosa");
        // Pinned width: 71 before load, 125 after.
        zone18Silent.setPreferredSize(new Dimension(71, 15));

        zone18AutoCancel.setBackground(new Color(255, 250, 250));
        zone18AutoCancel.setText("Auto anulável");
        zone18AutoCancel.setName("autoAnulavel");
        zone18AutoCancel.setPreferredSize(new Dimension(91, 15));

        zone18AllowInhibit.setBackground(new Color(255, 250, 250));
        zone18AllowInhibit.setText("Permite inibir");
        zone18AllowInhibit.setName("permiteInibir");
        // Pinned width: 87 before load, 125 after.
        zone18AllowInhibit.setPreferredSize(new Dimension(87, 15));

        zone18IntermittentSiren.setBackground(new Color(255, 250, 250));
        zone18IntermittentSiren.setText("Sirene intermitente");
        zone18IntermittentSiren.setName("sireneIntermitente");
        zone18IntermittentSiren.setPreferredSize(new Dimension(117, 15));

        zone18Chime.setBackground(new Color(255, 250, 250));
        zone18Chime.setText("Chime");
        zone18Chime.setName("chime");
        // Pinned width: 55 before load, 125 after.
        zone18Chime.setPreferredSize(new Dimension(55, 15));

        zone18PartitionB.setBackground(new Color(255, 250, 250));
        zone18PartitionB.setText("Partição B");
        zone18PartitionB.setName("particaoB");
        zone18PartitionB.setPreferredSize(new Dimension(77, 15));

        zone18PartitionA.setBackground(new Color(255, 250, 250));
        zone18PartitionA.setText("Partição A");
        zone18PartitionA.setName("particaoA");
        // Width fixed at 91 by zone 18's group.
        zone18PartitionA.setPreferredSize(new Dimension(47, 15));

        GroupLayout layoutZona18 = new GroupLayout(zone18Panel);
        // GroupLayout adds zone 18's widgets to zone18Panel as the groups name them.
        zone18Panel.setLayout(layoutZona18);
        // Same pinned widths as zone 9.
        layoutZona18.setHorizontalGroup(
            layoutZona18.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutZona18.createSequentialGroup()
                .addGroup(layoutZona18.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layoutZona18.createSequentialGroup()
                        .addGroup(layoutZona18.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone18NameLabel)
                            .addComponent(zone18TypeLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layoutZona18.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone18TypeCombo, 0, 148, Short.MAX_VALUE)
                            .addComponent(zone18NameField)))
                    .addGroup(layoutZona18.createSequentialGroup()
                        .addGroup(layoutZona18.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone18Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone18Intelligent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone18Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone18AutoCancel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone18AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone18IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone18Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone18PartitionA, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone18PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Same vertical structure as zones 9 to 17.
        layoutZona18.setVerticalGroup(
            layoutZona18.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutZona18.createSequentialGroup()
                .addGroup(layoutZona18.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zone18NameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(zone18NameLabel))
                .addGap(6, 6, 6)
                .addGroup(layoutZona18.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zone18TypeLabel)
                    .addComponent(zone18TypeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(zone18PartitionA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone18PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone18Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone18Intelligent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone18Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(zone18AutoCancel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone18AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone18IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone18Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(22, 22, 22))
        );

        // Child index 17: row 6, column 3.
        jPnlZonas.add(zone18Panel);

        // Zone 19
        zone19Panel.setBackground(new Color(255, 250, 250));
        // Retitled 'Zona 19' by numerarZonas.
        zone19Panel.setBorder(BorderFactory.createTitledBorder("Zona 01"));
        // Becomes '19' on numbering; zone 19's handlers parse it.
        zone19Panel.setName("0");
        // First panel of row index 6 when three fit per row: top at y = 1325, bottom at 1540.
        zone19Panel.setPreferredSize(new Dimension(205, 215));

        zone19NameLabel.setBackground(new Color(255, 250, 250));
        zone19NameLabel.setText("Nome:");

        zone19NameField.setBackground(new Color(255, 250, 250));
        // Focus loss saves zone 19's name.
        zone19NameField.addFocusListener(new FocusAdapter() {
            @Override public void focusLost(FocusEvent evt) { salvarNomeZonaAoPerderFoco(evt); }
        });
        zone19NameField.addKeyListener(new KeyAdapter() {
            @Override public void keyPressed(KeyEvent evt) { bloquearCtrlCV(evt); }
            // Saves zone 19's name after every key release.
            @Override public void keyReleased(KeyEvent evt) { salvarNomeZonaAoDigitar(evt); }
            @Override public void keyTyped(KeyEvent evt) { limitarDigitosNome(evt); }
        });

        zone19TypeLabel.setBackground(new Color(255, 250, 250));
        zone19TypeLabel.setText("Tipo:");

        zone19TypeCombo.setBackground(new Color(255, 250, 250));
        zone19TypeCombo.setMaximumRowCount(10);
        // Worked example: '24 Horas' is index 5, so picking it writes 5 for zone 19.
        zone19TypeCombo.setModel(new DefaultComboBoxModel<>(new String[]{
            "Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H pânico"
        }));
        zone19TypeCombo.setName("tipo");
        // Saves zone 19's type on each action event.
        zone19TypeCombo.addActionListener(new ActionListener() {
            @Override public void actionPerformed(ActionEvent evt) { onTipoZonaAlterado(evt); }
        });

        zone19Stay.setBackground(new Color(255, 250, 250));
        zone19Stay.setText("Stay");
        zone19Stay.setName("stay");
        // Pinned width: 47 before load, 125 after.
        zone19Stay.setPreferredSize(new Dimension(47, 15));

        zone19Intelligent.setBackground(new Color(255, 250, 250));
        zone19Intelligent.setText("Inteligente");
        zone19Intelligent.setName("inteligente");
        // Pinned width: 77 before load, 125 after.
        zone19Intelligent.setPreferredSize(new Dimension(77, 15));

        zone19Silent.setBackground(new Color(255, 250, 250));
        zone19Silent.setText("Silenciosa");
        zone19Silent.setName("silenciosa");
        zone19Silent.setPreferredSize(new Dimension(71, 15));

        zone19AutoCancel.setBackground(new Color(255, 250, 250));
        zone19AutoCancel.setText("Auto anulável");
        zone19AutoCancel.setName("autoAnulavel");
        // Pinned width: 91 before load, 125 after.
        zone19AutoCancel.setPreferredSize(new Dimension(91, 15));

        zone19AllowInhibit.setBackground(new Color(255, 250, 250));
        zone19AllowInhibit.setText("Permite inibir");
        zone19AllowInhibit.setName("permiteInibir");
        zone19AllowInhibit.setPreferredSize(new Dimension(87, 15));

        zone19IntermittentSiren.setBackground(new Color(255, 250, 250));
        zone19IntermittentSiren.setText("Sirene intermitente");
        zone19IntermittentSiren.setName("sireneIntermitente");
        // Pinned width: 117 before load, 125 after.
        zone19IntermittentSiren.setPreferredSize(new Dimension(117, 15));

        zone19Chime.setBackground(new Color(255, 250, 250));
        zone19Chime.setText("Chime");
        zone19Chime.setName("chime");
        zone19Chime.setPreferredSize(new Dimension(55, 15));

        zone19PartitionB.setBackground(new Color(255, 250, 250));
        zone19PartitionB.setText("Partição B");
        zone19PartitionB.setName("particaoB");
        // Pinned width: 77 before load, 125 after.
        zone19PartitionB.setPreferredSize(new Dimension(77, 15));

        zone19PartitionA.setBackground(new Color(255, 250, 250));
        zone19PartitionA.setText("Partição A");
        zone19PartitionA.setName("particaoA");
        // Width fixed at 91 by zone 19's group.
        zone19PartitionA.setPreferredSize(new Dimension(47, 15));

        GroupLayout layoutZona19 = new GroupLayout(zone19Panel);
        // GroupLayout adds zone 19's widgets to zone19Panel as the groups name them.
        zone19Panel.setLayout(layoutZona19);
        // Same pinned widths as zone 9.
        layoutZona19.setHorizontalGroup(
            layoutZona19.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutZona19.createSequentialGroup()
                .addGroup(layoutZona19.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layoutZona19.createSequentialGroup()
                        .addGroup(layoutZona19.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone19NameLabel)
                            .addComponent(zone19TypeLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layoutZona19.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone19TypeCombo, 0, 148, Short.MAX_VALUE)
                            .addComponent(zone19NameField)))
                    .addGroup(layoutZona19.createSequentialGroup()
                        .addGroup(layoutZona19.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone19Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone19Intelligent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone19Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone19AutoCancel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone19AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone19IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone19Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone19PartitionA, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone19PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Same vertical structure as zones 9 to 18.
        layoutZona19.setVerticalGroup(
            layoutZona19.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutZona19.createSequentialGroup()
                .addGroup(layoutZona19.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zone19NameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(zone19NameLabel))
                .addGap(6, 6, 6)
                .addGroup(layoutZona19.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zone19TypeLabel)
                    .addComponent(zone19TypeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(zone19PartitionA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone19PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone19Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone19Intelligent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone19Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(zone19AutoCancel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone19AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone19IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone19Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(22, 22, 22))
        );

        // Child index 18: row 7, column 1.
        jPnlZonas.add(zone19Panel);

        // Zone 20
        zone20Panel.setBackground(new Color(255, 250, 250));
        // Retitled 'Zona 20' by numerarZonas.
        zone20Panel.setBorder(BorderFactory.createTitledBorder("Zona 01"));
        // Becomes '20' on numbering; zone 20's writes parse it.
        zone20Panel.setName("0");
        // Second panel of row index 6 when three fit per row, at y = 1325.
        zone20Panel.setPreferredSize(new Dimension(205, 215));

        zone20NameLabel.setBackground(new Color(255, 250, 250));
        zone20NameLabel.setText("Nome:");

        zone20NameField.setBackground(new Color(255, 250, 250));
        // Focus loss saves zone 20's name.
        zone20NameField.addFocusListener(new FocusAdapter() {
            @Override public void focusLost(FocusEvent evt) { salvarNomeZonaAoPerderFoco(evt); }
        });
        zone20NameField.addKeyListener(new KeyAdapter() {
            @Override public void keyPressed(KeyEvent evt) { bloquearCtrlCV(evt); }
            // Saves zone 20's name after every key release.
            @Override public void keyReleased(KeyEvent evt) { salvarNomeZonaAoDigitar(evt); }
            @Override public void keyTyped(KeyEvent evt) { limitarDigitosNome(evt); }
        });

        zone20TypeLabel.setBackground(new Color(255, 250, 250));
        zone20TypeLabel.setText("Tipo:");

        zone20TypeCombo.setBackground(new Color(255, 250, 250));
        zone20TypeCombo.setMaximumRowCount(10);
        // Worked example: 'Ronda' is index 6, so picking it writes 6 for zone 20.
        zone20TypeCombo.setModel(new DefaultComboBoxModel<>(new String[]{
            "Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H pânico"
        }));
        zone20TypeCombo.setName("tipo");
        // Saves zone 20's type on each action event.
        zone20TypeCombo.addActionListener(new ActionListener() {
            @Override public void actionPerformed(ActionEvent evt) { onTipoZonaAlterado(evt); }
        });

        zone20Stay.setBackground(new Color(255, 250, 250));
        zone20Stay.setText("Stay");
        zone20Stay.setName("stay");
        // Pinned width: 47 before load, 125 after.
        zone20Stay.setPreferredSize(new Dimension(47, 15));

        zone20Intelligent.setBackground(new Color(255, 250, 250));
        zone20Intelligent.setText("Inteligente");
        zone20Intelligent.setName("inteligente");
        zone20Intelligent.setPreferredSize(new Dimension(77, 15));

        zone20Silent.setBackground(new Color(255, 250, 250));
        zone20Silent.setText("Silenciosa");
        zone20Silent.setName("silenciosa");
        // Pinned width: 71 before load, 125 after.
        zone20Silent.setPreferredSize(new Dimension(71, 15));

        zone20AutoCancel.setBackground(new Color(255, 250, 250));
        zone20AutoCancel.setText("Auto anulável");
        zone20AutoCancel.setName("autoAnulavel");
        zone20AutoCancel.setPreferredSize(new Dimension(91, 15));

        zone20AllowInhibit.setBackground(new Color(255, 250, 250));
        zone20AllowInhibit.setText("Permite inibir");
        zone20AllowInhibit.setName("permiteInibir");
        // Pinned width: 87 before load, 125 after.
        zone20AllowInhibit.setPreferredSize(new Dimension(87, 15));

        zone20IntermittentSiren.setBackground(new Color(255, 250, 250));
        zone20IntermittentSiren.setText("Sirene intermitente");
        zone20IntermittentSiren.setName("sireneIntermitente");
        zone20IntermittentSiren.setPreferredSize(new Dimension(117, 15));

        zone20Chime.setBackground(new Color(255, 250, 250));
        zone20Chime.setText("Chime");
        // Chime flag link for zone 20, matched by both switches.
        zone20Chime.setName("chime");
        // Tab from this box moves focus to zone 1's name field, overriding the container's default
        // traversal order. The call needs zone1NameField to exist already, which the create-first
        // step at the top of the method guarantees.
        zone20Chime.setNextFocusableComponent(zone1NameField);
        // Pinned width: 55 before load, 125 after.
        zone20Chime.setPreferredSize(new Dimension(55, 15));

        zone20PartitionB.setBackground(new Color(255, 250, 250));
        zone20PartitionB.setText("Partição B");
        zone20PartitionB.setName("particaoB");
        zone20PartitionB.setPreferredSize(new Dimension(77, 15));

        zone20PartitionA.setBackground(new Color(255, 250, 250));
        zone20PartitionA.setText("Partição A");
        zone20PartitionA.setName("particaoA");
        // Width fixed at 91 by zone 20's group.
        zone20PartitionA.setPreferredSize(new Dimension(47, 15));

        GroupLayout layoutZona20 = new GroupLayout(zone20Panel);
        // GroupLayout adds zone 20's widgets to zone20Panel as the groups name them.
        zone20Panel.setLayout(layoutZona20);
        // Same pinned widths as zone 9.
        layoutZona20.setHorizontalGroup(
            layoutZona20.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutZona20.createSequentialGroup()
                .addGroup(layoutZona20.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layoutZona20.createSequentialGroup()
                        .addGroup(layoutZona20.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone20NameLabel)
                            .addComponent(zone20TypeLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layoutZona20.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone20TypeCombo, 0, 148, Short.MAX_VALUE)
                            .addComponent(zone20NameField)))
                    .addGroup(layoutZona20.createSequentialGroup()
                        .addGroup(layoutZona20.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone20Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone20Intelligent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone20Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone20AutoCancel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone20AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone20IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone20Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone20PartitionA, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone20PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Zone 20 is the last panel mostrarPaineisZonas sets visible explicitly.
        layoutZona20.setVerticalGroup(
            layoutZona20.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutZona20.createSequentialGroup()
                .addGroup(layoutZona20.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zone20NameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(zone20NameLabel))
                .addGap(6, 6, 6)
                .addGroup(layoutZona20.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zone20TypeLabel)
                    .addComponent(zone20TypeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(zone20PartitionA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone20PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone20Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone20Intelligent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone20Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(zone20AutoCancel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone20AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone20IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone20Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(22, 22, 22))
        );

        // Child index 19: row 7, column 2.
        jPnlZonas.add(zone20Panel);

        // Zone 21
        zone21Panel.setBackground(new Color(255, 250, 250));
        // Retitled 'Zona 21' by numerarZonas.
        zone21Panel.setBorder(BorderFactory.createTitledBorder("Zona 01"));
        // Becomes '21' on numbering; zone 21's handlers parse it.
        zone21Panel.setName("0");
        // Third panel of row index 6 when three fit per row, ending at y = 1540.
        zone21Panel.setPreferredSize(new Dimension(205, 215));

        zone21NameLabel.setBackground(new Color(255, 250, 250));
        zone21NameLabel.setText("Nome:");

        zone21NameField.setBackground(new Color(255, 250, 250));
        // Focus loss saves zone 21's name.
        zone21NameField.addFocusListener(new FocusAdapter() {
            @Override public void focusLost(FocusEvent evt) { salvarNomeZonaAoPerderFoco(evt); }
        });
        zone21NameField.addKeyListener(new KeyAdapter() {
            @Override public void keyPressed(KeyEvent evt) { bloquearCtrlCV(evt); }
            // Saves zone 21's name after every key release.
            @Override public void keyReleased(KeyEvent evt) { salvarNomeZonaAoDigitar(evt); }
            @Override public void keyTyped(KeyEvent evt) { limitarDigitosNome(evt); }
        });

        zone21TypeLabel.setBackground(new Color(255, 250, 250));
        zone21TypeLabel.setText("Tipo:");

        zone21TypeCombo.setBackground(new Color(255, 250, 250));
        zone21TypeCombo.setMaximumRowCount(10);
        // Worked example: '24H pânico' is index 7, so picking it writes 7 for zone 21.
        zone21TypeCombo.setModel(new DefaultComboBoxModel<>(new String[]{
            "Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H pânico"
        }));
        zone21TypeCombo.setName("tipo");
        // Saves zone 21's type on each action event.
        zone21TypeCombo.addActionListener(new ActionListener() {
            @Override public void actionPerformed(ActionEvent evt) { onTipoZonaAlterado(evt); }
        });

        zone21Stay.setBackground(new Color(255, 250, 250));
        zone21Stay.setText("Stay");
        zone21Stay.setName("stay");
        // Pinned width: 47 before load, 125 after.
        zone21Stay.setPreferredSize(new Dimension(47, 15));

        zone21Intelligent.setBackground(new Color(255, 250, 250));
        zone21Intelligent.setText("Inteligente");
        zone21Intelligent.setName("inteligente");
        zone21Intelligent.setPreferredSize(new Dimension(77, 15));

        zone21Silent.setBackground(new Color(255, 250, 250));
        zone21Silent.setText("Silenciosa");
        zone21Silent.setName("silenciosa");
        // Pinned width: 71 before load, 125 after.
        zone21Silent.setPreferredSize(new Dimension(71, 15));

        zone21AutoCancel.setBackground(new Color(255, 250, 250));
        zone21AutoCancel.setText("Auto anulável");
        zone21AutoCancel.setName("autoAnulavel");
        zone21AutoCancel.setPreferredSize(new Dimension(91, 15));

        zone21AllowInhibit.setBackground(new Color(255, 250, 250));
        zone21AllowInhibit.setText("Permite inibir");
        zone21AllowInhibit.setName("permiteInibir");
        // Pinned width: 87 before load, 125 after.
        zone21AllowInhibit.setPreferredSize(new Dimension(87, 15));

        zone21IntermittentSiren.setBackground(new Color(255, 250, 250));
        zone21IntermittentSiren.setText("Sirene intermitente");
        zone21IntermittentSiren.setName("sireneIntermitente");
        zone21IntermittentSiren.setPreferredSize(new Dimension(117, 15));

        zone21Chime.setBackground(new Color(255, 250, 250));
        zone21Chime.setText("Chime");
        // Chime flag link for zone 21, matched by both switches.
        zone21Chime.setName("chime");
        // Like zone 20's Chime, Tab from here goes to zone 1's name field instead of the next
        // component in container order.
        zone21Chime.setNextFocusableComponent(zone1NameField);
        // Pinned width: 55 before load, 125 after.
        zone21Chime.setPreferredSize(new Dimension(55, 15));

        zone21PartitionB.setBackground(new Color(255, 250, 250));
        zone21PartitionB.setText("Partição B");
        zone21PartitionB.setName("particaoB");
        zone21PartitionB.setPreferredSize(new Dimension(77, 15));

        zone21PartitionA.setBackground(new Color(255, 250, 250));
        zone21PartitionA.setText("Partição A");
        zone21PartitionA.setName("particaoA");
        // Width fixed at 91 by zone 21's group.
        zone21PartitionA.setPreferredSize(new Dimension(47, 15));

        GroupLayout layoutZona21 = new GroupLayout(zone21Panel);
        // GroupLayout adds zone 21's widgets to zone21Panel as the groups name them.
        zone21Panel.setLayout(layoutZona21);
        // Same pinned widths as zone 9.
        layoutZona21.setHorizontalGroup(
            layoutZona21.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutZona21.createSequentialGroup()
                .addGroup(layoutZona21.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layoutZona21.createSequentialGroup()
                        .addGroup(layoutZona21.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone21NameLabel)
                            .addComponent(zone21TypeLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layoutZona21.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone21TypeCombo, 0, 148, Short.MAX_VALUE)
                            .addComponent(zone21NameField)))
                    .addGroup(layoutZona21.createSequentialGroup()
                        .addGroup(layoutZona21.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone21Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone21Intelligent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone21Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone21AutoCancel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone21AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone21IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone21Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone21PartitionA, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone21PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Same vertical structure as zones 9 to 20.
        layoutZona21.setVerticalGroup(
            layoutZona21.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutZona21.createSequentialGroup()
                .addGroup(layoutZona21.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zone21NameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(zone21NameLabel))
                .addGap(6, 6, 6)
                .addGroup(layoutZona21.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zone21TypeLabel)
                    .addComponent(zone21TypeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(zone21PartitionA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone21PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone21Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone21Intelligent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone21Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(zone21AutoCancel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone21AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone21IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone21Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(22, 22, 22))
        );

        // Child index 20: row 7, column 3.
        jPnlZonas.add(zone21Panel);

        // Zone 22
        zone22Panel.setBackground(new Color(255, 250, 250));
        // Retitled 'Zona 22' by numerarZonas, the last number it assigns.
        zone22Panel.setBorder(BorderFactory.createTitledBorder("Zona 01"));
        // Becomes '22' on numbering; zone 22's writes parse it.
        zone22Panel.setName("0");
        // Alone in row index 7 when three fit per row: top at y = 1545, bottom at 1760, which is
        // the height ajustarScroll then sets.
        zone22Panel.setPreferredSize(new Dimension(205, 215));

        zone22NameLabel.setBackground(new Color(255, 250, 250));
        zone22NameLabel.setText("Nome:");

        zone22NameField.setBackground(new Color(255, 250, 250));
        // Focus loss saves zone 22's name.
        zone22NameField.addFocusListener(new FocusAdapter() {
            @Override public void focusLost(FocusEvent evt) { salvarNomeZonaAoPerderFoco(evt); }
        });
        zone22NameField.addKeyListener(new KeyAdapter() {
            @Override public void keyPressed(KeyEvent evt) { bloquearCtrlCV(evt); }
            // Saves zone 22's name after every key release.
            @Override public void keyReleased(KeyEvent evt) { salvarNomeZonaAoDigitar(evt); }
            @Override public void keyTyped(KeyEvent evt) { limitarDigitosNome(evt); }
        });

        zone22TypeLabel.setBackground(new Color(255, 250, 250));
        zone22TypeLabel.setText("Tipo:");

        zone22TypeCombo.setBackground(new Color(255, 250, 250));
        zone22TypeCombo.setMaximumRowCount(10);
        // Worked example: 'Temporizada 2' is index 3, so picking it writes 3 for zone 22.
        zone22TypeCombo.setModel(new DefaultComboBoxModel<>(new String[]{
            "Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas", "Ronda", "24H pânico"
        }));
        zone22TypeCombo.setName("tipo");
        // Saves zone 22's type on each action event.
        zone22TypeCombo.addActionListener(new ActionListener() {
            @Override public void actionPerformed(ActionEvent evt) { onTipoZonaAlterado(evt); }
        });

        zone22Stay.setBackground(new Color(255, 250, 250));
        zone22Stay.setText("Stay");
        zone22Stay.setName("stay");
        // Pinned width: 47 before load, 125 after.
        zone22Stay.setPreferredSize(new Dimension(47, 15));

        zone22Intelligent.setBackground(new Color(255, 250, 250));
        zone22Intelligent.setText("Inteligente");
        zone22Intelligent.setName("inteligente");
        zone22Intelligent.setPreferredSize(new Dimension(77, 15));

        zone22Silent.setBackground(new Color(255, 250, 250));
        zone22Silent.setText("Silenciosa");
        zone22Silent.setName("silenciosa");
        // Pinned width: 71 before load, 125 after.
        zone22Silent.setPreferredSize(new Dimension(71, 15));

        zone22AutoCancel.setBackground(new Color(255, 250, 250));
        zone22AutoCancel.setText("Auto anulável");
        zone22AutoCancel.setName("autoAnulavel");
        zone22AutoCancel.setPreferredSize(new Dimension(91, 15));

        zone22AllowInhibit.setBackground(new Color(255, 250, 250));
        zone22AllowInhibit.setText("Permite inibir");
        zone22AllowInhibit.setName("permiteInibir");
        // Pinned width: 87 before load, 125 after.
        zone22AllowInhibit.setPreferredSize(new Dimension(87, 15));

        zone22IntermittentSiren.setBackground(new Color(255, 250, 250));
        zone22IntermittentSiren.setText("Sirene intermitente");
        zone22IntermittentSiren.setName("sireneIntermitente");
        zone22IntermittentSiren.setPreferredSize(new Dimension(117, 15));

        zone22Chime.setBackground(new Color(255, 250, 250));
        zone22Chime.setText("Chime");
        // Chime flag link for zone 22, matched by both switches.
        zone22Chime.setName("chime");
        // Like zones 20 and 21, Tab from this last check box wraps focus back to zone 1's name
        // field.
        zone22Chime.setNextFocusableComponent(zone1NameField);
        // Pinned width: 55 before load, 125 after.
        zone22Chime.setPreferredSize(new Dimension(55, 15));

        zone22PartitionB.setBackground(new Color(255, 250, 250));
        zone22PartitionB.setText("Partição B");
        zone22PartitionB.setName("particaoB");
        zone22PartitionB.setPreferredSize(new Dimension(77, 15));

        zone22PartitionA.setBackground(new Color(255, 250, 250));
        zone22PartitionA.setText("Partição A");
        zone22PartitionA.setName("particaoA");
        // Width fixed at 91 by zone 22's group.
        zone22PartitionA.setPreferredSize(new Dimension(47, 15));

        GroupLayout layoutZona22 = new GroupLayout(zone22Panel);
        // GroupLayout adds zone 22's widgets to zone22Panel as the groups name them.
        zone22Panel.setLayout(layoutZona22);
        // Same pinned widths as zone 9.
        layoutZona22.setHorizontalGroup(
            layoutZona22.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutZona22.createSequentialGroup()
                .addGroup(layoutZona22.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layoutZona22.createSequentialGroup()
                        .addGroup(layoutZona22.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone22NameLabel)
                            .addComponent(zone22TypeLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layoutZona22.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone22TypeCombo, 0, 148, Short.MAX_VALUE)
                            .addComponent(zone22NameField)))
                    .addGroup(layoutZona22.createSequentialGroup()
                        .addGroup(layoutZona22.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(zone22Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone22Intelligent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone22Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone22AutoCancel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone22AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone22IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone22Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone22PartitionA, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zone22PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Same vertical structure as zones 9 to 21; this is the last zone layout built.
        layoutZona22.setVerticalGroup(
            layoutZona22.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutZona22.createSequentialGroup()
                .addGroup(layoutZona22.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zone22NameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(zone22NameLabel))
                .addGap(6, 6, 6)
                .addGroup(layoutZona22.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zone22TypeLabel)
                    .addComponent(zone22TypeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(zone22PartitionA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone22PartitionB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone22Stay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone22Intelligent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone22Silent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(zone22AutoCancel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone22AllowInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone22IntermittentSiren, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zone22Chime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(22, 22, 22))
        );

        // Child index 21, the last zone: row 8, column 1 at 843 px wide.
        jPnlZonas.add(zone22Panel);

        // jPnlZonas is not Scrollable, so the viewport shows it at its preferred 843x1200. A
        // viewport narrower or shorter than that shows scroll bars. A wider viewport stretches the
        // view, and FlowLayout may then fit more panels per row.
        zoneScrollPane.setViewportView(jPnlZonas);

        // The root layout holds only the scroll pane.
        GroupLayout layoutPrincipal = new GroupLayout(this);
        // Installs GroupLayout on this panel; the groups below add zoneScrollPane as its only
        // child.
        setLayout(layoutPrincipal);
        // DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE on both axes makes the scroll pane fill this
        // panel completely. The zone panels never resize this panel; any overflow goes to
        // scrolling.
        layoutPrincipal.setHorizontalGroup(
            layoutPrincipal.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(zoneScrollPane, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // Vertical counterpart of the group above; GroupLayout needs zoneScrollPane in both.
        layoutPrincipal.setVerticalGroup(
            layoutPrincipal.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(zoneScrollPane, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
    }
	
	private JCheckBox checkParticaoA;
	private JCheckBox checkParticaoB;
	private JCheckBox checkStay;
	private JCheckBox checkInteligente;
	private JCheckBox checkSilenciosa;
	private JCheckBox checkAutoAnulavel;
	private JCheckBox checkPermiteInibir;
	private JCheckBox checkSireneIntermitente;
	private JCheckBox checkChime;
	private JCheckBox checkTipoZona;

	
	/**
	 * Public, so code outside the class can reach the zone panels; numbering and loading both
	 * assume its children are the zone panels in zone order.
	 */
	public JPanel jPnlZonas;

	/**
	 * Carrega os dados de cada zona
	 * para as suas devidas abas
	 */
	public void carregaDadosNaAbaZonas() {
		// The only work is mostrarPaineisZonas, which shows panels, resizes the scroll area,
		// numbers the panels and loads every visible zone.
		mostrarPaineisZonas();	
	}

	/**
	 * Torna visiveis os paineis de zona, ajusta o scroll
	 * e numera as zonas
	 */
	private void mostrarPaineisZonas() {
		// Tornar os paineis visiveis
		zone13Panel.setVisible(true);
		// All eight panels are made visible before numbering, because numerarZonas loads data only
		// into panels that are visible at that moment.
		zone14Panel.setVisible(true);
		// setVisible(true) on an already visible panel changes nothing and fires no componentShown
		// event.
		zone15Panel.setVisible(true);
		zone16Panel.setVisible(true);
		zone17Panel.setVisible(true);
		zone18Panel.setVisible(true);
		zone19Panel.setVisible(true);
		// Zones 1 to 12, 21 and 22 are not touched here and keep their current visibility.
		zone20Panel.setVisible(true);
		
		//Reajuste do scroll
		ajustarScroll();
		
		// Numbering must run before any save handler fires, since those handlers parse the parent
		// panel's name as the zone id.
		numerarZonas();
	}

	/**
	 * Numera as zonas
	 */
	private void numerarZonas() {

		// Zone numbers follow the order of components in jPnlZonas, starting at 1. Reordering or
		// inserting panels changes which memory zone each panel reads and writes.
		int contadorZonas = 0;
		
		//Enumerar as propriedades Name das zonas com suas respectivas numeracoes
		for(Component panel : jPnlZonas.getComponents()){
			
			//Somente se o componente for uma instancia de JPanel
			if(panel instanceof JPanel) {
				// Only JPanel children take a number; other components are skipped without using
				// one.
				contadorZonas ++;
				// The cast is guaranteed by the instanceof test above.
				JPanel zona = (JPanel) panel;
				// Names run '1' upward in child order; the save handlers parseInt exactly this
				// string.
				zona.setName(String.valueOf(contadorZonas));
				
				//Setar numeros nos nomes dos JPanels
				zona.setBorder(
						BorderFactory.createTitledBorder("Zona " + Integer.toString(contadorZonas)));
				
				//Se a zona estiver visivel entao continuar
				if(zona.isVisible()) {
					//Carregar dados na zona apropriada
					carregarDadosZona(zona);
				}
			}
		}
	}

	/**
	 * Eh responsavel por alterar os dados dos componentes de uma zona
	 * isto eh:
	 * nome da zona, tipo da zona e atributos da zona
	 * @param zona
	 */
	private void carregarDadosZona(JPanel zona) {
		// Any failure here, including a panel name that is not an integer, is logged and stops
		// loading for this zone only.
		try {
			// Direct children only: the 13 widgets GroupLayout added to this zone panel.
			Component[] componentes =  zona.getComponents();
			//Numero da zona
			int numeroZona = Integer.parseInt(zona.getName());
			
			// Panels named 100 or above are numbered and titled but left without data.
			if(Integer.parseInt(zona.getName()) >= 100) {
				// Returns before any widget is touched; the panel keeps its new name and title.
				return;
			}
			// The three if blocks below are independent checks on each child.
			for(Component comp : componentes) {
				
				/*-----------------------------------*
				 * 		 Alteracao das TextField     *
				 *-----------------------------------*/
				if(comp instanceof JTextField) {
					// Every text field in a zone panel receives the zone name, so a zone panel is
					// expected to hold a single text field.
					JTextField campo = (JTextField) comp;					
					
					//Recuperar nome da zona na memoria de acesso.
					campo.setText(
							ServiceLocator.getActive20EthernetAcessoMemoriaService()
							.getNomeDaZona(numeroZona)
							.replace("\u00ff", "")
							);
					
				}
				
				/*-----------------------------------------*
				 *  	  Alteracao das JComboBox      	   *
				 *-----------------------------------------*/
				if(comp instanceof JComboBox) {
					// Only the combo named "tipo" reads from memory; any other combo is set to
					// index 0.
					JComboBox combo = (JComboBox) comp;
					// Index used for a combo not named 'tipo'.
					int itemCombo = 0;
									   
					// A combo with no name makes this switch throw NullPointerException outside
					// the inner try; the outer catch logs it and the rest of this zone stays
					// unloaded.
					switch(combo.getName()) {
					case "tipo":
						// Worked example: a stored type of 4 selects 'Seguidora' in the combos
						// built by initComponents.
						itemCombo = ServiceLocator.getActive20EthernetAcessoMemoriaService().getTipoDaZona(numeroZona);
						break;
					default:
							break;
					}
					
					// setSelectedIndex fires the combo's action listeners, so onTipoZonaAlterado
					// runs and writes the loaded index straight back as this zone's type.
					try {
						// setSelectedIndex throws on an index outside the item list; the type is
						// then logged and the combo falls back to the first item.
						combo.setSelectedIndex(itemCombo);
					}		
					catch (Exception e) {
						// Printed to standard error before being handed to GeradorLog.
						e.printStackTrace(System.err);
						new GeradorLog(e).salvarLog();
						
						// Taken before removal so the same listeners can be restored; while they
						// are off, forcing index 0 does not write type 0 into memory.
						ActionListener[] ouvintesCombo = combo.getActionListeners();
						for (ActionListener ouvinte : ouvintesCombo) {
							combo.removeActionListener(ouvinte);
						}
						// The finally below restores the listeners even if selecting index 0
						// throws.
						try {
							// Index 0 is 'Desabilitada' in the type combos built by
							// initComponents.
							combo.setSelectedIndex(0);
						}
						finally {
							// Puts back every removed listener; none of them ran for the index-0
							// change.
							for (int i = ouvintesCombo.length - 1; i >= 0; i--) {
								combo.addActionListener(ouvintesCombo[i]);
							}
						}
						// Prints the rejected index to standard output after logging.
						System.out.println(String.valueOf(itemCombo));
					}
				}
				
				/*-----------------------------------------*
				 *  	  Alteracao das JCheckBox      	   *
				 *-----------------------------------------*/
				if(comp instanceof JCheckBox) {
					// Starts as true, so a checkbox with an unknown name ends checked; the default
					// branch and the setSelected after the switch both leave it selected.
					boolean estadoAtributoCheckBox = true;
					// The cast is guaranteed by the instanceof test above.
					JCheckBox checkbox = (JCheckBox) comp;
					// Every checkbox is resized to 125x15 on each load, whatever its name.
					checkbox.setPreferredSize(new Dimension(125,15));
					try {
						// A box with no name makes this switch throw NullPointerException, which
						// lands in the catch below and leaves the box unticked.
						switch (checkbox.getName()) {
						case "particaoA":
							// Each case reads one flag for numeroZona from the same memory service
							// the save methods write to.
							estadoAtributoCheckBox = ServiceLocator.getActive20EthernetAcessoMemoriaService().
							getAtributoZonaParticaoA(numeroZona);
							break;
							
						case "particaoB":
							estadoAtributoCheckBox = ServiceLocator.getActive20EthernetAcessoMemoriaService().
							getAtributoZonaParticaoB(numeroZona);
							break;
							
						case "stay":
							estadoAtributoCheckBox = ServiceLocator.getActive20EthernetAcessoMemoriaService().
							getAtributoZonaStay(numeroZona);
							break;
							
						case "inteligente":
							estadoAtributoCheckBox = ServiceLocator.getActive20EthernetAcessoMemoriaService().
							getAtributoZonaInteligente(numeroZona);
							break;
							
						case "silenciosa":
							estadoAtributoCheckBox = ServiceLocator.getActive20EthernetAcessoMemoriaService().
							getAtributoZonaSilenciosa(numeroZona);
							break;
							
						case "autoAnulavel":
							estadoAtributoCheckBox = ServiceLocator.getActive20EthernetAcessoMemoriaService().
							getAtributoZonaAutoAnulavel(numeroZona);
							break;
							
						case "permiteInibir":
							estadoAtributoCheckBox = ServiceLocator.getActive20EthernetAcessoMemoriaService().
							getAtributoZonaPermiteInibir(numeroZona);
							break;
							
						case "sireneIntermitente":
							estadoAtributoCheckBox = ServiceLocator.getActive20EthernetAcessoMemoriaService().
							getAtributoZonaSireneIntermitente(numeroZona);
							break;
							
						case "chime":
							estadoAtributoCheckBox = ServiceLocator.getActive20EthernetAcessoMemoriaService().
							getAtributoZonaChime(numeroZona);
							break;
						
						default:
							checkbox.setSelected(true);
							break;
						}
						// setSelected on a JCheckBox does not fire ActionEvent, so this load does
						// not call the salvarAtributo handlers.
						checkbox.setSelected(estadoAtributoCheckBox);
					}
					catch (Exception ex) {
						// Logged to standard error and through GeradorLog before the box is
						// cleared.
						ex.printStackTrace(System.err);
						new GeradorLog(ex).salvarLog();
						
						// A failed read leaves just this checkbox unchecked; the other components
						// of the zone are still loaded.
						checkbox.setSelected(false);
					}	
				}
			}
			
		}
		catch (Exception e) {
			// Reached for a non-numeric panel name or a failing name or type read; widgets later
			// in the child order keep their previous values.
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}
	
	/*******************************************
	 * 		   Metodos de salvamento		   *
	 ******************************************/
	
	/**
	 * Salvar de acordo com o nome da zona
	 * e com o JPanel
	 */
	private void salvarNomeZona(EventObject e) {
		// Takes EventObject so both key and focus events can save the name. The source must be a
		// JTextField whose parent is a numbered zone panel.
		JTextField nomeDaZona = (JTextField) e.getSource();
		// Worked example: a field inside the panel named '14' gives 14. A non-numeric name throws
		// NumberFormatException, which nothing here catches.
		int idDaZona = Integer.parseInt(((JPanel) nomeDaZona.getParent()).getName());
		// Text as shown, with no length check or character stripping at this point.
		String nome = nomeDaZona.getText();
		// Writes on every call, even when the text is unchanged since the last save.
		ServiceLocator.getActive20EthernetAcessoMemoriaService().setNomeDaZona(idDaZona ,nome);
	}
	
	/**
	 * Salva alteracao na ComboBox de acordo
	 * com tipo de zona selecionado
	 */
	private void salvarTipoZona(ActionEvent a) {
		// The source combo's parent must be a zone panel named by numerarZonas, otherwise parseInt
		// throws.
		JComboBox tipoDaZona = (JComboBox) a.getSource();
		
		//Id da zona
		int idDaZona = Integer.parseInt(((JPanel) tipoDaZona.getParent()).getName());
		
		// The list position is stored as the zone type, the same value carregarDadosZona passes to
		// setSelectedIndex.
		int novoTipoDaZona = tipoDaZona.getSelectedIndex();
		
		// Worked example: selecting 'Ronda' in the panel named '9' calls setTipoDaZona(9, 6).
		ServiceLocator.getActive20EthernetAcessoMemoriaService().setTipoDaZona(idDaZona, novoTipoDaZona);
	}
	
	/**
	 * Metodo usado para salvar 
	 * atributo particao A
	 * @param a
	 */
	private void salvarAtributoParticaoA(ActionEvent a) {
		// Like the other attribute savers, each change writes the checkbox state for the zone
		// given by the parent panel's name.
		JCheckBox novoAtributo = (JCheckBox) a.getSource();
		// Id da zona
		int idDaZona = Integer.parseInt(((JPanel) novoAtributo.getParent()).getName());
		//Variavel que recebe true se estiver clicado e false se estiver nao clicado
		boolean estadoCheckbox = novoAtributo.isSelected();
		
		// Worked example: ticking Partição A in the panel named '3' calls
		// setAtributoZonaParticaoA(3, true); unticking it later calls it with false.
		ServiceLocator.getActive20EthernetAcessoMemoriaService().setAtributoZonaParticaoA(idDaZona, estadoCheckbox);
	}
	
	/**
	 * Metodo usado para salvar
	 * atributo particao B
	 * @param a
	 */
	private void salvarAtributoParticaoB(ActionEvent a) {
		// The cast holds because addCheckBoxListeners registers this method only on JCheckBox
		// instances named 'particaoB'.
		JCheckBox novoAtributo = (JCheckBox) a.getSource();
		// Id da zona
		int idDaZona = Integer.parseInt(((JPanel) novoAtributo.getParent()).getName());
		//Variavel que recebe true se estiver clicado e false se estiver nao clicado
		boolean estadoCheckbox = novoAtributo.isSelected();
		
		// isSelected already reflects the click when the ActionEvent arrives, so the new state is
		// the one written.
		ServiceLocator.getActive20EthernetAcessoMemoriaService().setAtributoZonaParticaoB(idDaZona, estadoCheckbox);
	}
	
	/**
	 * Metodo para salvar atributo
	 * stay
	 * @param a
	 */
	private void salvarAtributoStay(ActionEvent a) {
		// Only boxes named 'stay' are routed here by addCheckBoxListeners.
		JCheckBox novoAtributo = (JCheckBox) a.getSource();
		// Id da zona
		int idDaZona = Integer.parseInt(((JPanel) novoAtributo.getParent()).getName());
		//Variavel que recebe true se estiver clicado e false se estiver nao clicado
		boolean estadoCheckbox = novoAtributo.isSelected();
		
		// Worked example: unticking Stay in the panel named '21' calls setAtributoZonaStay(21,
		// false).
		ServiceLocator.getActive20EthernetAcessoMemoriaService().setAtributoZonaStay(idDaZona, estadoCheckbox);
	}
	
	/**
	 * Metodo responsavel por
	 * salvar o atributo inteligente da zona
	 * @param a
	 */
	private void salvarAtributoInteligente(ActionEvent a) {
		// For zone 2 this runs alongside nenhumaAcao, which does nothing, so the write here is the
		// whole effect of the click.
		JCheckBox novoAtributo = (JCheckBox) a.getSource();
		// Id da zona
		int idDaZona = Integer.parseInt(((JPanel) novoAtributo.getParent()).getName());
		//Variavel que recebe true se estiver clicado e false se estiver nao clicado
		boolean estadoCheckbox = novoAtributo.isSelected();
		
		// Worked example: ticking Inteligente in the panel named '5' calls
		// setAtributoZonaInteligente(5, true).
		ServiceLocator.getActive20EthernetAcessoMemoriaService().setAtributoZonaInteligente(idDaZona, estadoCheckbox);
	}
	
	/**
	 * Metodo responsavel por
	 * salvar o atributo silenciosa da zona
	 * @param a
	 */
	private void salvarAtributoSilenciosa(ActionEvent a) {
		// Only boxes named 'silenciosa' are routed here.
		JCheckBox novoAtributo = (JCheckBox) a.getSource();
		// Id da zona
		int idDaZona = Integer.parseInt(((JPanel) novoAtributo.getParent()).getName());
		//Variavel que recebe true se estiver clicado e false se estiver nao clicado
		boolean estadoCheckbox = novoAtributo.isSelected();
		
		// Worked example: ticking Silenciosa in the panel named '12' calls
		// setAtributoZonaSilenciosa(12, true).
		ServiceLocator.getActive20EthernetAcessoMemoriaService().setAtributoZonaSilenciosa(idDaZona, estadoCheckbox);
	}
	
	/**
	 * Metodo responsavel por 
	 * salvar o atributo auto-anulavel da zona
	 * @param a
	 */
	private void salvarAtributoAutoAnulavel(ActionEvent a) {
		// Only boxes named 'autoAnulavel' are routed here.
		JCheckBox novoAtributo = (JCheckBox) a.getSource();
		// Id da zona
		int idDaZona = Integer.parseInt(((JPanel) novoAtributo.getParent()).getName());
		//Variavel que recebe true se estiver clicado e false se estiver nao clicado
		boolean estadoCheckbox = novoAtributo.isSelected();
		
		// Worked example: unticking Auto anulável in the panel named '8' calls
		// setAtributoZonaAutoAnulavel(8, false).
		ServiceLocator.getActive20EthernetAcessoMemoriaService().setAtributoZonaAutoAnulavel(idDaZona, estadoCheckbox);
	}
	
	/**
	 * Metodo responsavel por 
	 * salvar o atributo permite inibir da zona
	 * @param a
	 */
	private void salvarAtributoPermiteInibir(ActionEvent a) {
		// Only boxes named 'permiteInibir' are routed here.
		JCheckBox novoAtributo = (JCheckBox) a.getSource();
		// Id da zona
		int idDaZona = Integer.parseInt(((JPanel) novoAtributo.getParent()).getName());
		//Variavel que recebe true se estiver clicado e false se estiver nao clicado
		boolean estadoCheckbox = novoAtributo.isSelected();
		
		// Worked example: ticking Permite inibir in the panel named '17' calls
		// setAtributoZonaPermiteInibir(17, true).
		ServiceLocator.getActive20EthernetAcessoMemoriaService().setAtributoZonaPermiteInibir(idDaZona, estadoCheckbox);
	}
	
	/**
	 * Metodo responsavel por 
	 * salvar o atributo sirene intermitente da zona
	 * @param a
	 */
	private void salvarAtributoSireneIntermitente(ActionEvent a) {
		// Only boxes named 'sireneIntermitente' are routed here.
		JCheckBox novoAtributo = (JCheckBox) a.getSource();
		// Id da zona
		int idDaZona = Integer.parseInt(((JPanel) novoAtributo.getParent()).getName());
		//Variavel que recebe true se estiver clicado e false se estiver nao clicado
		boolean estadoCheckbox = novoAtributo.isSelected();
		
		// Worked example: ticking Sirene intermitente in the panel named '1' calls
		// setAtributoZonaSireneIntermitente(1, true).
		ServiceLocator.getActive20EthernetAcessoMemoriaService().setAtributoZonaSireneIntermitente(idDaZona, estadoCheckbox);
	}
	
	/**
	 * Metodo responsavel por 
	 * salvar o atributo chime da zona
	 * @param a
	 */
	private void salvarAtributoChime(ActionEvent a) {
		// Only boxes named 'chime' are routed here.
		JCheckBox novoAtributo = (JCheckBox) a.getSource();
		// Id da zona
		int idDaZona = Integer.parseInt(((JPanel) novoAtributo.getParent()).getName());
		//Variavel que recebe true se estiver clicado e false se estiver nao clicado
		boolean estadoCheckbox = novoAtributo.isSelected();
		
		// Worked example: ticking Chime in the panel named '7' calls setAtributoZonaChime(7,
		// true).
		ServiceLocator.getActive20EthernetAcessoMemoriaService().setAtributoZonaChime(idDaZona, estadoCheckbox);
	}
	
	/*****************************************************
	 * 					 Efeitos dos ouvintes			 *
	 ****************************************************/
	
	/**
	 * Evento de acao quando tipo de Zona
	 * eh alterado
	 */
	private void onTipoZonaAlterado(ActionEvent a) {
		// Runs on every ActionEvent of the type combo, including selections made in code, which
		// fire that event too.
		this.salvarTipoZona(a);
	}
	
	/**
	 * Limita a entrada de digitos
	 * para o nome da zona
	 * @param e
	 */
	private void limitarDigitosNome(KeyEvent e) {
		// Limits the zone name to 9 characters of the NUMEROS_E_LETRAS kind.
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos()
		.limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 9);
	}
	
	/**
	 * Salvamento ao teclar no nome da zona
	 * @param e
	 */
	private void salvarNomeZonaAoDigitar(KeyEvent e) {
		// Saves after each key event, so memory follows the field while it is typed in.
		this.salvarNomeZona(e);
	}
	
	/**
	 * Bloquear ctrl-c + ctrl-v em 
	 * textField nome da zona
	 * @param e
	 */
	private void bloquearCtrlCV(KeyEvent e) {
		// Hands the key press to the shared validation utility; salvarNomeZonaAoDigitar still runs
		// on the matching key release.
		UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(e);
	}
	
	//Metodo que nao faz acao alguma
	private void nenhumaAcao(ActionEvent a) {
		//Nenhuma acao eh feita
	}
	
	/**
	 * Salvamento ao deixar o textField 
	 * do nome da zona
	 * @param f
	 */
	private void salvarNomeZonaAoPerderFoco(FocusEvent f) {
		// Saves again when focus leaves, keeping the last text even if no key event came after the
		// final edit.
		salvarNomeZona(f);
	}
	
	/**
	 * Reajusta o scroll quando
	 * o componente eh redimensionado
	 * @param c
	 */
	private void aoRedimensionarZona(ComponentEvent c) {
		// Registered only on zone 1's panel for componentShown, so showing zone 1 again
		// re-measures the scroll area.
		ajustarScroll();
	}
}
