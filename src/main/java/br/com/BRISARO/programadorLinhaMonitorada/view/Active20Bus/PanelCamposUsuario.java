/*
 * Builds a Swing panel for one user's settings. It holds name and password fields, a grid of 24
 * attribute checkboxes and four combo boxes for the remote-control buttons, all nested through
 * three GroupLayouts. The constructor creates, styles and lays out every component in
 * initComponents and then hides the panel, so a caller must make it visible before it appears.
 * Each input component gets a setName string that differs from its field name. The class holds no
 * state beyond the Swing components themselves, and only one checkbox has a listener, which
 * forwards its event to a private handler.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;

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
 * Panel that owns every component it shows; no component is passed in or exposed, so the inputs
 * can only be reached through the Swing hierarchy, for example by the names given with setName.
 */
public class PanelCamposUsuario extends JPanel {

    /**
     * Builds the full component tree and then hides the panel, so a new instance is laid out but
     * not visible until a caller shows it.
     */
    public PanelCamposUsuario() {
        // Must run first: the components and layouts have to exist before the panel is hidden or
        // added anywhere.
        initComponents();
        // Calls JComponent's setVisible through super, so an override of setVisible in a subclass
        // would be bypassed here; the panel starts hidden.
        super.setVisible(false);
    }

    /**
     * Creates every component, applies text, names, colours and sizes, and then builds three
     * GroupLayouts: one for the attributes panel, one for the button panel, and the outer one that
     * stacks the name row, password row and both sub-panels.
     */
    private void initComponents() {

        // All fields are assigned before any are configured, because the layout code further down
        // adds these same fields and needs them to be non-null by then.
        labelNome = new JLabel();
        campoNome = new JTextField();
        labelSenha = new JLabel();
        campoSenha = new JPasswordField();
        panelAtributos = new JPanel();
        armarParticaoA = new JCheckBox();
        armarParticaoB = new JCheckBox();
        desarmar = new JCheckBox();
        armarAway = new JCheckBox();
        inibirZonas = new JCheckBox();
        operarPgm1 = new JCheckBox();
        operarPgm2 = new JCheckBox();
        operarPgm3 = new JCheckBox();
        operarPgm4 = new JCheckBox();
        acessoSmsTelApp = new JCheckBox();
        operarEletrificador = new JCheckBox();
        ronda = new JCheckBox();
        operarPgm5 = new JCheckBox();
        operarPgm6 = new JCheckBox();
        operarPgm7 = new JCheckBox();
        operarPgm8 = new JCheckBox();
        operarPgm9 = new JCheckBox();
        operarPgm10 = new JCheckBox();
        operarPgm11 = new JCheckBox();
        operarPgm12 = new JCheckBox();
        operarPgm13 = new JCheckBox();
        operarPgm14 = new JCheckBox();
        operarPgm15 = new JCheckBox();
        operarPgm16 = new JCheckBox();
        panelProgBotoes = new JPanel();
        labelBotao1 = new JLabel();
        comboTecla1 = new JComboBox<>();
        labelBotao2 = new JLabel();
        comboTecla2 = new JComboBox<>();
        labelBotao3 = new JLabel();
        comboTecla3 = new JComboBox<>();
        labelBotao4 = new JLabel();
        comboTecla4 = new JComboBox<>();

        // Every component in this file gets the same RGB background (255, 250, 250), so the
        // labels, fields, checkboxes and sub-panels blend into the panel behind them.
        setBackground(new Color(255, 250, 250));
        setBorder(BorderFactory.createTitledBorder("Usuário"));
        setName(""); 
        // An explicitly set preferred size takes precedence over what the GroupLayout would
        // compute, so a parent container always sees 290 by 430 as this panel's preferred size,
        // whatever the content needs.
        setPreferredSize(new Dimension(290, 430));

        labelNome.setText("Nome:");

        campoNome.setBackground(new Color(255, 250, 250));
        // The component name differs from the field name ("nomeUsuario" against campoNome), so any
        // lookup by getName must use these strings rather than the Java identifiers.
        campoNome.setName("nomeUsuario"); 

        labelSenha.setText("Senha:");

        campoSenha.setBackground(new Color(255, 250, 250));
        // JPasswordField hands its content out as a char array through getPassword rather than as
        // a String.
        campoSenha.setName("senhaUsuario"); 

        panelAtributos.setBackground(new Color(255, 250, 250));
        panelAtributos.setBorder(BorderFactory.createTitledBorder("Atributos"));
        // The titled border draws the "Atributos" caption around the grid of checkboxes built
        // below.
        panelAtributos.setName("atributosUsuarios"); 

        armarParticaoA.setBackground(new Color(255, 250, 250));
        armarParticaoA.setText("Armar partição A");
        // The name uses a number ("particao1") while the field and text use a letter (A), so
        // partition A maps to "particao1" and partition B maps to "particao2".
        armarParticaoA.setName("particao1"); 
        // Only the height of 15 from this preferred size takes effect: the horizontal layout below
        // pins every checkbox to exactly 114 pixels wide, which overrides the 47. The same holds
        // for each checkbox set up with this size below.
        armarParticaoA.setPreferredSize(new Dimension(47, 15));

        armarParticaoB.setBackground(new Color(255, 250, 250));
        armarParticaoB.setText("Armar partição B");
        armarParticaoB.setName("particao2"); 
        armarParticaoB.setPreferredSize(new Dimension(47, 15));

        desarmar.setBackground(new Color(255, 250, 250));
        desarmar.setText("Desarmar");
        desarmar.setName("desarmar"); 
        desarmar.setPreferredSize(new Dimension(47, 15));

        armarAway.setBackground(new Color(255, 250, 250));
        armarAway.setText("Armar Away");
        armarAway.setName("armarAway"); 
        armarAway.setPreferredSize(new Dimension(47, 15));

        inibirZonas.setBackground(new Color(255, 250, 250));
        inibirZonas.setText("Inibir zonas");
        inibirZonas.setName("inibirZonas"); 
        inibirZonas.setPreferredSize(new Dimension(47, 15));

        operarPgm1.setBackground(new Color(255, 250, 250));
        operarPgm1.setText("Operar PGM 1");
        // Names follow the pattern "operarPGM" plus the number, with upper-case PGM, while the
        // fields use operarPgm, so operarPgm1 through operarPgm16 map to "operarPGM1" through
        // "operarPGM16".
        operarPgm1.setName("operarPGM1"); 
        operarPgm1.setPreferredSize(new Dimension(47, 15));

        operarPgm2.setBackground(new Color(255, 250, 250));
        operarPgm2.setText("Operar PGM 2");
        operarPgm2.setName("operarPGM2"); 
        operarPgm2.setPreferredSize(new Dimension(47, 15));

        operarPgm3.setBackground(new Color(255, 250, 250));
        operarPgm3.setText("Operar PGM 3");
        operarPgm3.setName("operarPGM3"); 
        operarPgm3.setPreferredSize(new Dimension(47, 15));

        operarPgm4.setBackground(new Color(255, 250, 250));
        operarPgm4.setText("Operar PGM 4");
        operarPgm4.setName("operarPGM4"); 
        operarPgm4.setPreferredSize(new Dimension(47, 15));

        acessoSmsTelApp.setBackground(new Color(255, 250, 250));
        acessoSmsTelApp.setText("Acesso SMS/Tel./App.");
        acessoSmsTelApp.setName("acessoSMSTelApp"); 
        // Like the other checkboxes, this one uses a fixed 15-pixel height, but its width is
        // stretched horizontally to the column width rather than fixed at 114.
        acessoSmsTelApp.setPreferredSize(new Dimension(47, 15));

        operarEletrificador.setBackground(new Color(255, 250, 250));
        operarEletrificador.setText("Operar Eletrificador");
        operarEletrificador.setName("operarEletrificador"); 
        operarEletrificador.setPreferredSize(new Dimension(47, 15));

        ronda.setBackground(new Color(255, 250, 250));
        ronda.setText("Ronda");
        ronda.setName("ronda"); 
        ronda.setPreferredSize(new Dimension(47, 15));

        operarPgm5.setBackground(new Color(255, 250, 250));
        operarPgm5.setText("Operar PGM 5");
        operarPgm5.setName("operarPGM5"); 
        operarPgm5.setPreferredSize(new Dimension(47, 15));

        operarPgm6.setBackground(new Color(255, 250, 250));
        operarPgm6.setText("Operar PGM 6");
        operarPgm6.setName("operarPGM6"); 
        operarPgm6.setPreferredSize(new Dimension(47, 15));

        operarPgm7.setBackground(new Color(255, 250, 250));
        operarPgm7.setText("Operar PGM 7");
        operarPgm7.setName("operarPGM7"); 
        operarPgm7.setPreferredSize(new Dimension(47, 15));

        operarPgm8.setBackground(new Color(255, 250, 250));
        operarPgm8.setText("Operar PGM 8");
        operarPgm8.setName("operarPGM8"); 
        operarPgm8.setPreferredSize(new Dimension(47, 15));

        operarPgm9.setBackground(new Color(255, 250, 250));
        // On a JCheckBox, setLabel sets the same button text that setText does, so this box shows
        // its caption the same way the other boxes do.
        operarPgm9.setLabel("Operar PGM 9");
        operarPgm9.setName("operarPGM9"); 
        operarPgm9.setPreferredSize(new Dimension(47, 15));

        operarPgm10.setBackground(new Color(255, 250, 250));
        operarPgm10.setText("Operar PGM 10");
        operarPgm10.setName("operarPGM10"); 
        operarPgm10.setPreferredSize(new Dimension(47, 15));

        operarPgm11.setBackground(new Color(255, 250, 250));
        operarPgm11.setText("Operar PGM 11");
        operarPgm11.setName("operarPGM11"); 
        operarPgm11.setPreferredSize(new Dimension(47, 15));
        // This is the only checkbox with a listener. A user click changes the selected state
        // before the ActionEvent fires, so the handler sees the new state.
        operarPgm11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                handleOperarPgm11Action(evt);
            }
        });

        operarPgm12.setBackground(new Color(255, 250, 250));
        operarPgm12.setText("Operar PGM 12");
        operarPgm12.setName("operarPGM12"); 
        operarPgm12.setPreferredSize(new Dimension(47, 15));

        operarPgm13.setBackground(new Color(255, 250, 250));
        operarPgm13.setText("Operar PGM 13");
        operarPgm13.setName("operarPGM13"); 
        operarPgm13.setPreferredSize(new Dimension(47, 15));

        operarPgm14.setBackground(new Color(255, 250, 250));
        operarPgm14.setText("Operar PGM 14");
        operarPgm14.setName("operarPGM14"); 
        operarPgm14.setPreferredSize(new Dimension(47, 15));

        operarPgm15.setBackground(new Color(255, 250, 250));
        operarPgm15.setText("Operar PGM 15");
        operarPgm15.setName("operarPGM15"); 
        operarPgm15.setPreferredSize(new Dimension(47, 15));

        operarPgm16.setBackground(new Color(255, 250, 250));
        operarPgm16.setText("Operar PGM 16");
        operarPgm16.setName("operarPGM16"); 
        operarPgm16.setPreferredSize(new Dimension(47, 15));

        // The attributes grid is two columns of 12 rows. Rows 1 to 9 pair partition A with PGM 8,
        // partition B with PGM 9, disarm with PGM 10, away with PGM 11, zone inhibit with PGM 12,
        // and PGM 1 to 4 with PGM 13 to 16. Rows 10 to 12 pair PGM 5, 6 and 7 with SMS access,
        // electrifier and patrol.
        GroupLayout panelAtributosLayout = new GroupLayout(panelAtributos);
        panelAtributos.setLayout(panelAtributosLayout);
        // Horizontally, the rows are split into two blocks inside a parallel group. The lower
        // block (PGM 5 to 7 beside SMS access, electrifier and patrol) is listed first, and the
        // nine paired rows second. In each block the left column is 114 pixels wide and is
        // followed by a related gap. The vertical group below decides which row every box actually
        // lands in.
        panelAtributosLayout.setHorizontalGroup(panelAtributosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panelAtributosLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(panelAtributosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(panelAtributosLayout.createSequentialGroup()
                        .addGroup(panelAtributosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(operarPgm5, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                            .addComponent(operarPgm6, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                            .addComponent(operarPgm7, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(panelAtributosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(acessoSmsTelApp, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)
                            .addComponent(operarEletrificador, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)
                            .addGroup(panelAtributosLayout.createSequentialGroup()
                                .addComponent(ronda, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 17, Short.MAX_VALUE))))
                    .addGroup(panelAtributosLayout.createSequentialGroup()
                        .addGroup(panelAtributosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(panelAtributosLayout.createSequentialGroup()
                                .addComponent(armarParticaoB, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(operarPgm9, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE))
                            .addGroup(panelAtributosLayout.createSequentialGroup()
                                .addComponent(desarmar, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(operarPgm10, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE))
                            .addGroup(panelAtributosLayout.createSequentialGroup()
                                .addComponent(armarAway, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(operarPgm11, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE))
                            .addGroup(panelAtributosLayout.createSequentialGroup()
                                .addComponent(inibirZonas, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(operarPgm12, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE))
                            .addGroup(panelAtributosLayout.createSequentialGroup()
                                .addComponent(operarPgm1, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(operarPgm13, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE))
                            .addGroup(panelAtributosLayout.createSequentialGroup()
                                .addComponent(operarPgm2, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(operarPgm14, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE))
                            .addGroup(panelAtributosLayout.createSequentialGroup()
                                .addComponent(operarPgm3, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(operarPgm15, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE))
                            .addGroup(panelAtributosLayout.createSequentialGroup()
                                .addComponent(operarPgm4, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(operarPgm16, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE))
                            .addGroup(panelAtributosLayout.createSequentialGroup()
                                .addComponent(armarParticaoA, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(operarPgm8, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Each row is a BASELINE parallel group, so the two boxes in a row share a text baseline.
        // Every box uses its preferred height of 15, and rows are separated by RELATED gaps.
        panelAtributosLayout.setVerticalGroup(panelAtributosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panelAtributosLayout.createSequentialGroup()
                .addGroup(panelAtributosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(armarParticaoA, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(operarPgm8, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panelAtributosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(armarParticaoB, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(operarPgm9, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                .addGroup(panelAtributosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(desarmar, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(operarPgm10, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panelAtributosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(armarAway, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(operarPgm11, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panelAtributosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(inibirZonas, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(operarPgm12, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panelAtributosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(operarPgm1, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(operarPgm13, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panelAtributosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(operarPgm2, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(operarPgm14, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panelAtributosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(operarPgm3, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(operarPgm15, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panelAtributosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(operarPgm4, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(operarPgm16, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panelAtributosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(acessoSmsTelApp, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(operarPgm5, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panelAtributosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(operarEletrificador, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(operarPgm6, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panelAtributosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(ronda, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(operarPgm7, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
            )
        );

        // Second sub-panel: four label and combo pairs, one per remote-control button, under its
        // own titled border.
        panelProgBotoes.setBackground(new Color(255, 250, 250));
        panelProgBotoes.setBorder(BorderFactory.createTitledBorder("Programação botões controle remoto"));
        panelProgBotoes.setName("progBotoesControleRemoto"); 

        labelBotao1.setBackground(new Color(255, 250, 250));
        labelBotao1.setText("Botão 1:");

        comboTecla1.setBackground(new Color(255, 250, 250));
        // No items are added here, so each combo starts with an empty model and getSelectedItem
        // returns null until something fills it.
        comboTecla1.setName("tecla1"); 

        labelBotao2.setBackground(new Color(255, 250, 250));
        labelBotao2.setText("Botão 2:");

        comboTecla2.setBackground(new Color(255, 250, 250));
        comboTecla2.setName("tecla2"); 

        labelBotao3.setBackground(new Color(255, 250, 250));
        labelBotao3.setText("Botão 3:");

        comboTecla3.setBackground(new Color(255, 250, 250));
        comboTecla3.setName("tecla3"); 

        labelBotao4.setBackground(new Color(255, 250, 250));
        labelBotao4.setText("Botão 4:");

        comboTecla4.setBackground(new Color(255, 250, 250));
        comboTecla4.setName("tecla4"); 

        // Labels go in the first column and combos follow after an UNRELATED gap. Rows are listed
        // in the order 4, 3, 1, 2 horizontally, but the vertical group places them in the order 1
        // to 4 from the top.
        GroupLayout panelProgBotoesLayout = new GroupLayout(panelProgBotoes);
        panelProgBotoes.setLayout(panelProgBotoesLayout);
        // The inner parallel group is created with resizable false, so it keeps its preferred
        // width. Button 1's combo is fixed at 170 pixels and sets that width. Combos 2 to 4
        // (minimum 0, maximum Short.MAX_VALUE) then stretch to it: with labels of equal width, all
        // four combos end up 170 pixels wide with aligned right edges. The trailing container gap
        // takes any extra panel width.
        panelProgBotoesLayout.setHorizontalGroup(panelProgBotoesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panelProgBotoesLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(panelProgBotoesLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(panelProgBotoesLayout.createSequentialGroup()
                        .addComponent(labelBotao4)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(comboTecla4, 0, -1, Short.MAX_VALUE))
                    .addGroup(panelProgBotoesLayout.createSequentialGroup()
                        .addComponent(labelBotao3)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(comboTecla3, 0, -1, Short.MAX_VALUE))
                    .addGroup(panelProgBotoesLayout.createSequentialGroup()
                        .addComponent(labelBotao1)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(comboTecla1, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE))
                    .addGroup(panelProgBotoesLayout.createSequentialGroup()
                        .addComponent(labelBotao2)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(comboTecla2, 0, -1, Short.MAX_VALUE)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Rows are baseline-aligned and separated by RELATED gaps. The gap before button 4 prefers
        // 8 pixels and may grow, but the outer layout places this panel at its preferred height,
        // so within this file it stays at 8.
        panelProgBotoesLayout.setVerticalGroup(panelProgBotoesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panelProgBotoesLayout.createSequentialGroup()
                .addGroup(panelProgBotoesLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(labelBotao1)
                    .addComponent(comboTecla1, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panelProgBotoesLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(labelBotao2)
                    .addComponent(comboTecla2, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panelProgBotoesLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(labelBotao3)
                    .addComponent(comboTecla3, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 8, Short.MAX_VALUE)
                .addGroup(panelProgBotoesLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(labelBotao4)
                    .addComponent(comboTecla4, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
            )
        );

        // The outer layout stacks, from top to bottom: the name row, the password row, the
        // attributes panel and the button panel.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Both sub-panels stretch to the full width, less a fixed 5-pixel gap on the right. The
        // name and password row starts 6 pixels in. Its label column takes the wider of "Nome:"
        // and "Senha:", so both fields start at the same x. The fields are fixed at 115 pixels
        // (name) and 58 pixels (password), and a trailing gap with a minimum of 0 takes the rest
        // of the width.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(panelProgBotoes, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(panelAtributos, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                        .addGap(6, 6, 6)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(labelNome)
                            .addComponent(labelSenha))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(campoSenha, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE)
                            .addComponent(campoNome, GroupLayout.PREFERRED_SIZE, 115, GroupLayout.PREFERRED_SIZE))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addGap(5, 5, 5))
        );
        // Vertically, the name and password rows are baseline-aligned and separated by an
        // UNRELATED gap. Both sub-panels are held at their preferred heights, so any extra height
        // goes into the final container gap at the bottom rather than into the sub-panels.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(campoNome, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelNome))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(labelSenha)
                    .addComponent(campoSenha, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(panelAtributos, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(panelProgBotoes, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }

    /**
     * Invoked from the PGM 11 checkbox's ActionListener on each action event. By then the box's
     * selection already reflects the click, so code here can read operarPgm11.isSelected() to get
     * the new state.
     */
    private void handleOperarPgm11Action(ActionEvent event) {
        
    }
    /**
     * The 24 attribute checkboxes. None is selected at construction, and nothing in this class
     * reads or sets their selection after the layout is built.
     */
    private JCheckBox acessoSmsTelApp;
    private JCheckBox armarAway;
    private JCheckBox armarParticaoA;
    private JCheckBox armarParticaoB;
    private JCheckBox desarmar;
    private JCheckBox inibirZonas;
    private JCheckBox operarEletrificador;
    private JCheckBox operarPgm10;
    private JCheckBox operarPgm11;
    private JCheckBox operarPgm13;
    private JCheckBox operarPgm14;
    private JCheckBox operarPgm15;
    private JCheckBox operarPgm16;
    private JCheckBox operarPgm1;
    private JCheckBox operarPgm2;
    private JCheckBox operarPgm3;
    private JCheckBox operarPgm4;
    private JCheckBox operarPgm5;
    private JCheckBox operarPgm6;
    private JCheckBox operarPgm7;
    private JCheckBox operarPgm8;
    private JCheckBox operarPgm12;
    private JCheckBox operarPgm9;
    private JCheckBox ronda;
    /**
     * Raw-typed fields holding combos created with the diamond operator; their models stay empty
     * here, and they are configured only through background and name.
     */
    private JComboBox comboTecla1;
    private JComboBox comboTecla2;
    private JComboBox comboTecla3;
    private JComboBox comboTecla4;
    /**
     * Static captions. They take no part in any lookup, since none of the labels is given a name.
     */
    private JLabel labelNome;
    private JLabel labelSenha;
    private JLabel labelBotao1;
    private JLabel labelBotao2;
    private JLabel labelBotao3;
    private JLabel labelBotao4;
    /**
     * The button-programming sub-panel. It is placed at its preferred height by the outer vertical
     * layout.
     */
    private JPanel panelProgBotoes;
    /**
     * The attributes sub-panel, likewise placed at its preferred height, which its grid derives
     * from 12 rows of 15-pixel checkboxes plus the gaps between them.
     */
    private JPanel panelAtributos;
    /**
     * The password input, named "senhaUsuario" and fixed at 58 pixels wide in the outer layout.
     */
    private JPasswordField campoSenha;
    /**
     * The name input, named "nomeUsuario" and fixed at 115 pixels wide in the outer layout.
     */
    private JTextField campoNome;
}
