/*
 * Builds a Swing form for one user's settings and keeps it hidden until other code shows it. The
 * form has a name field, a password field, a titled "Atributos" box of 24 check boxes (partitions
 * A to D, disarm, away arming, zone inhibit, SMS/app access and PGM 1 to 16) and a titled box of
 * four remote-button combo boxes. The constructor runs initComponents, which creates every
 * component, configures each one and then lays them out with three GroupLayouts: one for each
 * inner panel and one for this panel. Besides the constructor, the class declares only private
 * members, so the fields are the only references it keeps to the components. Each input also gets
 * a component name, which can be read back with getName().
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

/**
 * Extends JPanel, so the whole form can be added to any Swing container as a single component. Its
 * title, tint and fixed preferred size are set on the panel itself in initComponents.
 */
public class PanelCamposUsuarioActiveFull32 extends JPanel {
    /**
     * Check box for SMS/app access. It is the only check box the attributes layout lets grow wider
     * than 114 pixels.
     */
    private JCheckBox acessoSmsAppBox;
    private JCheckBox armarAwayBox;
    private JCheckBox armarPartitionABox;
    private JCheckBox armarPartitionBBox;
    private JCheckBox armarPartitionCBox;
    private JCheckBox armarPartitionDBox;
    private JCheckBox disarmBox;
    private JCheckBox inhibitZonesBox;
    /**
     * Sixteen PGM check boxes, one for each number from 1 to 16. Each number appears in the label
     * text and in the component name operarPGMn. Their declaration order here has no effect; the
     * GroupLayout groups in initComponents decide where each one appears.
     */
    private JCheckBox operatePgm10Box;
    private JCheckBox operatePgm11Box;
    private JCheckBox operatePgm13Box;
    private JCheckBox operatePgm14Box;
    private JCheckBox operatePgm15Box;
    private JCheckBox operatePgm16Box;
    private JCheckBox operatePgm1Box;
    private JCheckBox operatePgm2Box;
    private JCheckBox operatePgm3Box;
    private JCheckBox operatePgm4Box;
    private JCheckBox operatePgm5Box;
    private JCheckBox operatePgm6Box;
    private JCheckBox operatePgm7Box;
    private JCheckBox operatePgm8Box;
    private JCheckBox operatePgm12Box;
    private JCheckBox operatePgm9Box;
    /**
     * The four combo boxes are declared with the raw JComboBox type and created with the diamond.
     * No items are added in this class, so each list starts empty and getSelectedItem() returns
     * null until items are supplied.
     */
    private JComboBox button1KeyCombo;
    private JComboBox button2KeyCombo;
    private JComboBox button3KeyCombo;
    private JComboBox button4KeyCombo;
    private JLabel nameLabel;
    private JLabel passwordLabel;
    private JLabel button1Label;
    private JLabel button2Label;
    private JLabel button3Label;
    private JLabel button4Label;
    /**
     * Two inner panels, each with its own GroupLayout. The outer layout treats each one as a
     * single component stacked below the password row.
     */
    private JPanel remoteButtonsPanel;
    private JPanel attributesPanel;
    /**
     * JPasswordField hands its content back as a char array through getPassword(), not as a
     * String.
     */
    private JPasswordField passwordField;
    private JTextField nameField;
    
    /**
     * Builds all components first and hides the panel afterwards, so the panel is fully laid out
     * before any caller makes it visible.
     */
    public PanelCamposUsuarioActiveFull32() {
        initComponents();
        // JPanel starts out visible, so this call is what keeps the form hidden after
        // construction. The class does not override setVisible, so the super call runs the same
        // JComponent method as a plain call would.
        super.setVisible(false);
        
    }
                        
    /**
     * Works in three phases: create every component, set each one's colours, text and names, then
     * build the attributes layout, the remote-buttons layout and finally the outer layout. The
     * order matters because each GroupLayout refers to the component fields, and adding a
     * component to a GroupLayout group also adds it to that layout's container.
     */
    private void initComponents() {                        
        // Every field is assigned here before any of them is configured or placed. A component
        // used in a layout group while its field is still null would cause an exception.
        nameLabel = new JLabel();
        nameField = new JTextField();
        passwordLabel = new JLabel();
        passwordField = new JPasswordField();
        attributesPanel = new JPanel();
        armarPartitionABox = new JCheckBox();
        armarPartitionBBox = new JCheckBox();
        disarmBox = new JCheckBox();
        armarAwayBox = new JCheckBox();
        inhibitZonesBox = new JCheckBox();
        operatePgm1Box = new JCheckBox();
        operatePgm2Box = new JCheckBox();
        operatePgm3Box = new JCheckBox();
        operatePgm4Box = new JCheckBox();
        acessoSmsAppBox = new JCheckBox();
        operatePgm5Box = new JCheckBox();
        operatePgm6Box = new JCheckBox();
        operatePgm7Box = new JCheckBox();
        operatePgm8Box = new JCheckBox();
        operatePgm9Box = new JCheckBox();
        operatePgm10Box = new JCheckBox();
        operatePgm11Box = new JCheckBox();
        operatePgm12Box = new JCheckBox();
        operatePgm13Box = new JCheckBox();
        operatePgm14Box = new JCheckBox();
        operatePgm15Box = new JCheckBox();
        operatePgm16Box = new JCheckBox();
        armarPartitionCBox = new JCheckBox();
        armarPartitionDBox = new JCheckBox();
        remoteButtonsPanel = new JPanel();
        button1Label = new JLabel();
        button1KeyCombo = new JComboBox<>();
        button2Label = new JLabel();
        button2KeyCombo = new JComboBox<>();
        button3Label = new JLabel();
        button3KeyCombo = new JComboBox<>();
        button4Label = new JLabel();
        button4KeyCombo = new JComboBox<>();

        // The tint (255, 250, 250) is reused for the inner panels, the check boxes and the button
        // labels so they blend into this panel. Text fields and combo boxes get plain white (255,
        // 255, 255) instead.
        setBackground(new Color(255, 250, 250));
        setBorder(BorderFactory.createTitledBorder("Usuário"));
        setName(""); // NOI18N
        // An explicitly set preferred size takes priority over what the GroupLayout installed at
        // the end of initComponents would compute. Parents that honour preferred sizes therefore
        // ask for 290 by 430 pixels, whatever the children need.
        setPreferredSize(new Dimension(290, 430));

        nameLabel.setText("Nome:");

        nameField.setBackground(new Color(255, 255, 255));
        // Component names like this one are separate from the visible label text, so the text can
        // change without changing the value getName() returns.
        nameField.setName("nomeUsuario"); // NOI18N

        passwordLabel.setText("Senha:");

        passwordField.setBackground(new Color(255, 255, 255));
        passwordField.setName("senhaUsuario"); // NOI18N

        attributesPanel.setBackground(new Color(255, 250, 250));
        attributesPanel.setBorder(BorderFactory.createTitledBorder("Atributos"));
        attributesPanel.setName("atributosUsuarios"); // NOI18N

        // Every check box below follows the same four steps: tint the background, set the visible
        // text, set a component name and set a preferred size of 47 by 15.
        armarPartitionABox.setBackground(new Color(255, 250, 250));
        armarPartitionABox.setText("Armar partição A");
        armarPartitionABox.setName("particao1"); // NOI18N
        // Only the height of this preferred size takes effect. The horizontal group passes
        // PREFERRED_SIZE, 114, PREFERRED_SIZE, which fixes every box at 114 pixels wide. The
        // vertical group uses DEFAULT_SIZE as the preferred value, so each row is the 15 set here.
        armarPartitionABox.setPreferredSize(new Dimension(47, 15));

        armarPartitionBBox.setBackground(new Color(255, 250, 250));
        armarPartitionBBox.setText("Armar partição B");
        armarPartitionBBox.setName("particao2"); // NOI18N
        armarPartitionBBox.setPreferredSize(new Dimension(47, 15));

        disarmBox.setBackground(new Color(255, 250, 250));
        disarmBox.setText("Desarmar");
        disarmBox.setName("desarmar"); // NOI18N
        disarmBox.setPreferredSize(new Dimension(47, 15));

        armarAwayBox.setBackground(new Color(255, 250, 250));
        armarAwayBox.setText("Armar Away");
        armarAwayBox.setName("armarAway"); // NOI18N
        armarAwayBox.setPreferredSize(new Dimension(47, 15));

        inhibitZonesBox.setBackground(new Color(255, 250, 250));
        inhibitZonesBox.setText("Inibir zonas");
        inhibitZonesBox.setName("inibirZonas"); // NOI18N
        inhibitZonesBox.setPreferredSize(new Dimension(47, 15));

        // The PGM boxes are created in numeric order but placed in two columns. PGM 1 to 5 go at
        // the bottom of the left column, and PGM 6 to 16 fill the right column from the top.
        operatePgm1Box.setBackground(new Color(255, 250, 250));
        operatePgm1Box.setText("Operar PGM 1");
        operatePgm1Box.setName("operarPGM1"); // NOI18N
        operatePgm1Box.setPreferredSize(new Dimension(47, 15));

        operatePgm2Box.setBackground(new Color(255, 250, 250));
        operatePgm2Box.setText("Operar PGM 2");
        operatePgm2Box.setName("operarPGM2"); // NOI18N
        operatePgm2Box.setPreferredSize(new Dimension(47, 15));

        operatePgm3Box.setBackground(new Color(255, 250, 250));
        operatePgm3Box.setText("Operar PGM 3");
        operatePgm3Box.setName("operarPGM3"); // NOI18N
        operatePgm3Box.setPreferredSize(new Dimension(47, 15));

        operatePgm4Box.setBackground(new Color(255, 250, 250));
        operatePgm4Box.setText("Operar PGM 4");
        operatePgm4Box.setName("operarPGM4"); // NOI18N
        operatePgm4Box.setPreferredSize(new Dimension(47, 15));

        // This box is created among the PGM boxes, but the vertical group places it last in the
        // right column, directly under PGM 16.
        acessoSmsAppBox.setBackground(new Color(255, 250, 250));
        acessoSmsAppBox.setText("Acesso SMS/aplicativo");
        acessoSmsAppBox.setName("acessoSMSTelApp"); // NOI18N
        acessoSmsAppBox.setPreferredSize(new Dimension(47, 15));

        operatePgm5Box.setBackground(new Color(255, 250, 250));
        operatePgm5Box.setText("Operar PGM 5");
        operatePgm5Box.setName("operarPGM5"); // NOI18N
        operatePgm5Box.setPreferredSize(new Dimension(47, 15));

        operatePgm6Box.setBackground(new Color(255, 250, 250));
        operatePgm6Box.setText("Operar PGM 6");
        operatePgm6Box.setName("operarPGM6"); // NOI18N
        operatePgm6Box.setPreferredSize(new Dimension(47, 15));

        operatePgm7Box.setBackground(new Color(255, 250, 250));
        operatePgm7Box.setText("Operar PGM 7");
        operatePgm7Box.setName("operarPGM7"); // NOI18N
        operatePgm7Box.setPreferredSize(new Dimension(47, 15));

        operatePgm8Box.setBackground(new Color(255, 250, 250));
        operatePgm8Box.setText("Operar PGM 8");
        operatePgm8Box.setName("operarPGM8"); // NOI18N
        operatePgm8Box.setPreferredSize(new Dimension(47, 15));

        operatePgm9Box.setBackground(new Color(255, 250, 250));
        operatePgm9Box.setLabel("Operar PGM 9");
        operatePgm9Box.setName("operarPGM9"); // NOI18N
        operatePgm9Box.setPreferredSize(new Dimension(47, 15));

        operatePgm10Box.setBackground(new Color(255, 250, 250));
        operatePgm10Box.setText("Operar PGM 10");
        operatePgm10Box.setName("operarPGM10"); // NOI18N
        operatePgm10Box.setPreferredSize(new Dimension(47, 15));

        operatePgm11Box.setBackground(new Color(255, 250, 250));
        operatePgm11Box.setText("Operar PGM 11");
        operatePgm11Box.setName("operarPGM11"); // NOI18N
        operatePgm11Box.setPreferredSize(new Dimension(47, 15));
        operatePgm11Box.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                onOperatePgm11Action(evt);
            }
        });

        operatePgm12Box.setBackground(new Color(255, 250, 250));
        operatePgm12Box.setText("Operar PGM 12");
        operatePgm12Box.setName("operarPGM12"); // NOI18N
        operatePgm12Box.setPreferredSize(new Dimension(47, 15));

        operatePgm13Box.setBackground(new Color(255, 250, 250));
        operatePgm13Box.setText("Operar PGM 13");
        operatePgm13Box.setName("operarPGM13"); // NOI18N
        operatePgm13Box.setPreferredSize(new Dimension(47, 15));

        operatePgm14Box.setBackground(new Color(255, 250, 250));
        operatePgm14Box.setText("Operar PGM 14");
        operatePgm14Box.setName("operarPGM14"); // NOI18N
        operatePgm14Box.setPreferredSize(new Dimension(47, 15));

        operatePgm15Box.setBackground(new Color(255, 250, 250));
        operatePgm15Box.setText("Operar PGM 15");
        operatePgm15Box.setName("operarPGM15"); // NOI18N
        operatePgm15Box.setPreferredSize(new Dimension(47, 15));

        operatePgm16Box.setBackground(new Color(255, 250, 250));
        operatePgm16Box.setText("Operar PGM 16");
        operatePgm16Box.setName("operarPGM16"); // NOI18N
        operatePgm16Box.setPreferredSize(new Dimension(47, 15));

        // Partitions C and D are configured after the PGM boxes, yet the layout places them
        // directly under partition B in the left column. Position comes only from the groups
        // below, not from the order of these statements.
        armarPartitionCBox.setBackground(new Color(255, 250, 250));
        armarPartitionCBox.setText("Armar partição C");
        armarPartitionCBox.setName("particao3"); // NOI18N
        armarPartitionCBox.setPreferredSize(new Dimension(47, 15));

        armarPartitionDBox.setBackground(new Color(255, 250, 250));
        armarPartitionDBox.setText("Armar partição D");
        armarPartitionDBox.setName("particao4"); // NOI18N
        armarPartitionDBox.setPreferredSize(new Dimension(47, 15));

        // Builds a two-column grid. The left column holds partitions A to D, disarm, away arming,
        // zone inhibit and PGM 1 to 5. The right column holds PGM 6 to 16 and SMS/app access.
        // Every box in the left column is fixed at 114 pixels, so the nested LEADING and TRAILING
        // groups all give them the same x. In the right column, the PGM boxes are followed by a
        // fixed 43-pixel gap, which makes that column at least 114 + 43 = 157 pixels wide. The
        // SMS/app box may stretch to fill that width.
        GroupLayout layout = new GroupLayout(attributesPanel);
        attributesPanel.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(operatePgm5Box, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                .addComponent(operatePgm2Box, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                .addComponent(operatePgm3Box, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                .addComponent(operatePgm4Box, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(armarPartitionCBox, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(armarPartitionDBox, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(armarPartitionBBox, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)))
                            .addComponent(armarPartitionABox, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE))
                        .addComponent(inhibitZonesBox, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                        .addComponent(operatePgm1Box, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                        .addComponent(armarAwayBox, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE))
                    .addComponent(disarmBox, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(acessoSmsAppBox, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(operatePgm12Box, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                            .addComponent(operatePgm13Box, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                            .addComponent(operatePgm14Box, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                            .addComponent(operatePgm15Box, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                            .addComponent(operatePgm16Box, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                            .addComponent(operatePgm9Box, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                            .addComponent(operatePgm8Box, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                            .addComponent(operatePgm10Box, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                            .addComponent(operatePgm11Box, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                            .addComponent(operatePgm7Box, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                            .addComponent(operatePgm6Box, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE))
                        .addGap(43, 43, 43)))
                .addContainerGap())
        );
        // Pairs the columns row by row: A with PGM 6, B to D with PGM 7 to 9, disarm with PGM 10,
        // away with PGM 11, inhibit and PGM 1 with PGM 12 and 13, and PGM 2 to 5 with PGM 14 to 16
        // and SMS/app access. Disarm belongs to the PGM 7 to 10 sequence rather than the partition
        // one. It lines up under partition D only because both stacks hold three rows of equal
        // 15-pixel height before it.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(operatePgm6Box, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(armarPartitionABox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(operatePgm7Box, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(operatePgm8Box, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(operatePgm9Box, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(operatePgm10Box, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(disarmBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(armarPartitionBBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(armarPartitionCBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(armarPartitionDBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(operatePgm11Box, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(armarAwayBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(operatePgm12Box, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(operatePgm13Box, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(inhibitZonesBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(operatePgm1Box, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(operatePgm14Box, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(operatePgm15Box, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(operatePgm16Box, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(acessoSmsAppBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(operatePgm2Box, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(operatePgm3Box, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(operatePgm4Box, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(operatePgm5Box, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );

        // The remote-buttons panel shares the form's tint and has its own titled border. Inside
        // it, four label-and-combo rows are arranged by layout1 below.
        remoteButtonsPanel.setBackground(new Color(255, 250, 250));
        remoteButtonsPanel.setBorder(BorderFactory.createTitledBorder("Programação botões controle remoto"));
        remoteButtonsPanel.setName("progBotoesControleRemoto"); // NOI18N

        button1Label.setBackground(new Color(255, 250, 250));
        button1Label.setText("Botão 1:");

        // The combo boxes use a white background, like the name and password fields, rather than
        // the panel tint.
        button1KeyCombo.setBackground(new Color(255, 255, 255));
        button1KeyCombo.setName("tecla1"); // NOI18N

        button2Label.setBackground(new Color(255, 250, 250));
        button2Label.setText("Botão 2:");

        button2KeyCombo.setBackground(new Color(255, 255, 255));
        button2KeyCombo.setName("tecla2"); // NOI18N

        button3Label.setBackground(new Color(255, 250, 250));
        button3Label.setText("Botão 3:");

        button3KeyCombo.setBackground(new Color(255, 255, 255));
        button3KeyCombo.setName("tecla3"); // NOI18N

        button4Label.setBackground(new Color(255, 250, 250));
        button4Label.setText("Botão 4:");

        button4KeyCombo.setBackground(new Color(255, 255, 255));
        button4KeyCombo.setName("tecla4"); // NOI18N

        // The inner parallel group is created with resizable set to false, so it takes the width
        // of its widest row. Button 1's combo is fixed at 170 pixels. Combos 2 to 4 range from 0
        // to Short.MAX_VALUE, so they stretch to the group's width. While row 1 is the widest, all
        // four combos end at the same right edge. Any extra panel width goes into the trailing
        // container gap.
        GroupLayout layout1 = new GroupLayout(remoteButtonsPanel);
        remoteButtonsPanel.setLayout(layout1);
        layout1.setHorizontalGroup(
            layout1.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout1.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(layout1.createSequentialGroup()
                        .addComponent(button4Label)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(button4KeyCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(layout1.createSequentialGroup()
                        .addComponent(button3Label)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(button3KeyCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(layout1.createSequentialGroup()
                        .addComponent(button1Label)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(button1KeyCombo, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout1.createSequentialGroup()
                        .addComponent(button2Label)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(button2KeyCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Stacks the four rows from the top, with each label baseline-aligned to its combo. The
        // gap before button 4 prefers 8 pixels but can grow to Short.MAX_VALUE, so any spare
        // height collects there and pushes the last row down. No container gap is added below that
        // row.
        layout1.setVerticalGroup(
            layout1.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout1.createSequentialGroup()
                .addGroup(layout1.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(button1Label)
                    .addComponent(button1KeyCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout1.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(button2Label)
                    .addComponent(button2KeyCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout1.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(button3Label)
                    .addComponent(button3KeyCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 8, Short.MAX_VALUE)
                .addGroup(layout1.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(button4Label)
                    .addComponent(button4KeyCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
        );

        // The outer layout stretches both inner panels across the full width, minus the 5-pixel
        // gap on the right. Above them, the name and password labels share one column and the
        // fields share the next. Those fields are fixed at 115 pixels for the name and 58 pixels
        // for the password, and a 0-to-MAX gap after them absorbs the remaining width.
        GroupLayout layout2 = new GroupLayout(this);
        setLayout(layout2);
        layout2.setHorizontalGroup(
            layout2.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout2.createSequentialGroup()
                .addGroup(layout2.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(remoteButtonsPanel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(attributesPanel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(GroupLayout.Alignment.LEADING, layout2.createSequentialGroup()
                        .addGap(6, 6, 6)
                        .addGroup(layout2.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(nameLabel)
                            .addComponent(passwordLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout2.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(passwordField, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE)
                            .addComponent(nameField, GroupLayout.PREFERRED_SIZE, 115, GroupLayout.PREFERRED_SIZE))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addGap(5, 5, 5))
        );
        // Stacks name, password, attributes panel and remote-buttons panel from the top. The inner
        // panels keep their preferred heights. The final container gap grows up to
        // Short.MAX_VALUE, so extra height ends up below the remote-buttons panel instead of
        // stretching any component.
        layout2.setVerticalGroup(
            layout2.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout2.createSequentialGroup()
                .addGroup(layout2.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(nameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(nameLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout2.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(passwordLabel)
                    .addComponent(passwordField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(attributesPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(remoteButtonsPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }                                

    private void onOperatePgm11Action(ActionEvent event) {
        
    }                      
}
