/*
 * Builds the Swing form for one zone of the ActiveFull32 programmer: a name field, a type list, a
 * sensitivity list and ten option checkboxes, stacked in a single GroupLayout column. Edits to the
 * name, type and sensitivity are written at once to the memory access service obtained from
 * ServiceLocator, and each call is keyed by a zone number. The panel does not store that number in
 * a field. Each save handler reads it from the name of the source component's parent, which is
 * this panel. The code that creates the panel must therefore call setName with a numeric string
 * before the user can interact with it.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32;

import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeDadosTextField;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;

import javax.swing.GroupLayout;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

/**
 * The names set on the child components, such as "tipo" and "sensibilidade", are separate from
 * this panel's own name, and only the panel's name carries the zone number.
 */
public class PanelCamposZonaActiveFull32 extends javax.swing.JPanel {

    public PanelCamposZonaActiveFull32() {
        // Once this returns, every child component and listener exists, but the zone number stays
        // unset until the owner names the panel.
        initComponents();
    }

    /**
     * Creates each component, sets its colours, texts and listeners, then lays them all out; the
     * component fields are assigned only here.
     */
    private void initComponents() {

        nomeLabel = new javax.swing.JLabel();
        nomeTextField = new javax.swing.JTextField();
        tipoLabel = new javax.swing.JLabel();
        tipoComboBox = new javax.swing.JComboBox<>();
        sensibilidadeLabel = new javax.swing.JLabel();
        sensibilidadeComboBox = new javax.swing.JComboBox<>();
        stayCheckBox = new javax.swing.JCheckBox();
        inteligenteCheckBox = new javax.swing.JCheckBox();
        silenciosaCheckBox = new javax.swing.JCheckBox();
        autoAnulavelCheckBox = new javax.swing.JCheckBox();
        permiteInibirCheckBox = new javax.swing.JCheckBox();
        particaoDCheckBox = new javax.swing.JCheckBox();
        particaoCCheckBox = new javax.swing.JCheckBox();
        particaoBCheckBox = new javax.swing.JCheckBox();
        particaoACheckBox = new javax.swing.JCheckBox();
        portaAbertaCheckBox = new javax.swing.JCheckBox();

        setBackground(new java.awt.Color(255, 250, 250));

        nomeLabel.setBackground(new java.awt.Color(255, 250, 250));
        nomeLabel.setText("Nome:");

        nomeTextField.setBackground(new java.awt.Color(255, 255, 255));
        // The name is saved here and also on each key release, so the service still gets the final
        // text if the last change reached the field without a key release.
        nomeTextField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                onNomeFocusLost(evt);
            }
        });
        // AWT delivers keyPressed, then keyTyped, then keyReleased, so the typed character is
        // already in the field by release and the save there includes it: typing "A" after "Sala"
        // sends "SalaA". If keyTyped consumes the key, the text sent on release is unchanged.
        nomeTextField.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                onNomeKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                onNomeKeyReleased(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                onNomeKeyTyped(evt);
            }
        });

        tipoLabel.setBackground(new java.awt.Color(255, 250, 250));
        tipoLabel.setText("Tipo:");

        tipoComboBox.setBackground(new java.awt.Color(255, 255, 255));
        tipoComboBox.setMaximumRowCount(10);
        // The position of each entry in this list is the value sent to the service: "Desabilitada"
        // is 0, "Temporizada 2" is 3 and "24 Horas" is 5, so reordering or inserting entries
        // changes what is written to memory.
        tipoComboBox.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Desabilitada", "Imediata", "Temporizada 1", "Temporizada 2", "Seguidora", "24 Horas" }));
        tipoComboBox.setName("tipo"); // NOI18N
        // The listener is attached after setModel, so setting up the model here cannot reach the
        // save handler while the panel has no zone name. Any later setSelectedIndex or
        // setSelectedItem call from code does fire it and writes to the service.
        tipoComboBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                onTipoChanged(evt);
            }
        });

        sensibilidadeLabel.setBackground(new java.awt.Color(255, 250, 250));
        sensibilidadeLabel.setText("Sensibilidade:");

        sensibilidadeComboBox.setBackground(new java.awt.Color(255, 255, 255));
        // The same index rule holds here: "Mínima" sends 0, "Média" sends 1 and "Máxima" sends 2.
        sensibilidadeComboBox.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Mínima", "Média", "Máxima" }));
        sensibilidadeComboBox.setName("sensibilidade"); // NOI18N
        // Registered after setModel for the same reason as the type list, so model setup never
        // triggers a save.
        sensibilidadeComboBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                onSensibilidadeChanged(evt);
            }
        });

        stayCheckBox.setBackground(new java.awt.Color(255, 250, 250));
        stayCheckBox.setText("Stay");
        stayCheckBox.setName("stay"); // NOI18N
        // The vertical layout below fixes each checkbox's height at this preferred height of 15,
        // and the horizontal layout caps its width at the preferred width given here.
        stayCheckBox.setPreferredSize(new java.awt.Dimension(47, 15));

        inteligenteCheckBox.setBackground(new java.awt.Color(255, 250, 250));
        inteligenteCheckBox.setText("Inteligente");
        inteligenteCheckBox.setName("inteligente"); // NOI18N
        inteligenteCheckBox.setPreferredSize(new java.awt.Dimension(77, 15));

        silenciosaCheckBox.setBackground(new java.awt.Color(255, 250, 250));
        silenciosaCheckBox.setText("Silenciosa");
        silenciosaCheckBox.setName("silenciosa"); // NOI18N
        silenciosaCheckBox.setPreferredSize(new java.awt.Dimension(71, 15));

        autoAnulavelCheckBox.setBackground(new java.awt.Color(255, 250, 250));
        autoAnulavelCheckBox.setText("Auto anulável");
        autoAnulavelCheckBox.setName("autoAnulavel"); // NOI18N
        autoAnulavelCheckBox.setPreferredSize(new java.awt.Dimension(91, 15));

        permiteInibirCheckBox.setBackground(new java.awt.Color(255, 250, 250));
        permiteInibirCheckBox.setText("Permite inibir");
        permiteInibirCheckBox.setName("permiteInibir"); // NOI18N
        permiteInibirCheckBox.setPreferredSize(new java.awt.Dimension(87, 15));

        particaoDCheckBox.setBackground(new java.awt.Color(255, 250, 250));
        particaoDCheckBox.setText("Partição D");
        particaoDCheckBox.setName("particaoD"); // NOI18N
        particaoDCheckBox.setPreferredSize(new java.awt.Dimension(91, 15));

        particaoCCheckBox.setBackground(new java.awt.Color(255, 250, 250));
        particaoCCheckBox.setText("Partição C");
        particaoCCheckBox.setName("particaoC"); // NOI18N
        particaoCCheckBox.setPreferredSize(new java.awt.Dimension(71, 15));

        particaoBCheckBox.setBackground(new java.awt.Color(255, 250, 250));
        particaoBCheckBox.setText("Partição B");
        particaoBCheckBox.setName("particaoB"); // NOI18N
        particaoBCheckBox.setPreferredSize(new java.awt.Dimension(77, 15));

        particaoACheckBox.setBackground(new java.awt.Color(255, 250, 250));
        particaoACheckBox.setText("Partição A");
        particaoACheckBox.setName("particaoA"); // NOI18N
        particaoACheckBox.setPreferredSize(new java.awt.Dimension(47, 15));

        portaAbertaCheckBox.setBackground(new java.awt.Color(255, 250, 250));
        portaAbertaCheckBox.setText("Porta aberta");
        portaAbertaCheckBox.setName("porta_aberta"); // NOI18N
        portaAbertaCheckBox.setPreferredSize(new java.awt.Dimension(55, 15));

        // The layout is bound to this panel and installed before any groups are defined. Every
        // component must appear in both the horizontal and the vertical group, or GroupLayout
        // fails with an exception when the panel is laid out.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // Horizontally, the sensitivity row is right-aligned behind a stretchable gap, and the
        // name and type labels share a column beside fields 177 pixels wide. The checkboxes share
        // the left edge, and the gap with zero minimum size takes up any extra width.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(sensibilidadeLabel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(sensibilidadeComboBox, GroupLayout.PREFERRED_SIZE, 81, GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(nomeLabel)
                                    .addComponent(tipoLabel))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(tipoComboBox, GroupLayout.PREFERRED_SIZE, 177, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(nomeTextField, GroupLayout.PREFERRED_SIZE, 177, GroupLayout.PREFERRED_SIZE)))
                            .addComponent(particaoBCheckBox, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(particaoACheckBox, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(particaoCCheckBox, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(particaoDCheckBox, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(stayCheckBox, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(inteligenteCheckBox, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(autoAnulavelCheckBox, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(permiteInibirCheckBox, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(portaAbertaCheckBox, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(silenciosaCheckBox, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Vertically, the rows run name, type and sensitivity, then partitions A to D and the
        // remaining options down to Porta aberta. The order of the checkboxes in the horizontal
        // code has no effect because they sit in a parallel group there.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(nomeTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(nomeLabel))
                .addGap(6)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(tipoLabel)
                    .addComponent(tipoComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(sensibilidadeLabel)
                    .addComponent(sensibilidadeComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(7)
                .addComponent(particaoACheckBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(particaoBCheckBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(particaoCCheckBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(particaoDCheckBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(stayCheckBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(inteligenteCheckBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(silenciosaCheckBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(autoAnulavelCheckBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(permiteInibirCheckBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(portaAbertaCheckBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
    }

    /**
    * Salva o nome da zona na memória de acesso.
    */
    private void onNomeFocusLost(java.awt.event.FocusEvent event) {
        // Shares the save path with the key-release handler, and the event source here is always
        // the name field.
        salvarNomeDaZona(event);
    }

    /**
    * Impede acesso as teclas Ctrl + C e Ctrl + V.
    */
    private void onNomeKeyPressed(java.awt.event.KeyEvent event) {
        // The blocking is done by the shared validation singleton; this handler only forwards the
        // event to it.
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(event);
    }

    /**
    * Salva o nome da zona na memória de acesso.
    */
    private void onNomeKeyReleased(java.awt.event.KeyEvent event) {
        salvarNomeDaZona(event);
    }

    /**
    * Valida a entrada de dados.
    */
    private void onNomeKeyTyped(java.awt.event.KeyEvent event) {
        // Passes the allowed character class and a maximum of 16 characters to the shared
        // validator. keyTyped runs before the character is inserted, so this check applies before
        // the text is sent on key release.
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(event, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 16);
    }
    
    /**
     * Runs on every action event of the type list, whether it comes from the user or from code,
     * and forwards it to the save method.
     */
    private void onTipoChanged(java.awt.event.ActionEvent event) {
        salvarTipoDaZona(event);
    }
    
    /**
     * Forwards each action event of the sensitivity list, whether it comes from the user or from
     * code, to the save method.
     */
    private void onSensibilidadeChanged(java.awt.event.ActionEvent event) {
        salvarSensibilidade(event);
    }
    
    /**
    * Envia o nome da zona para o serviço de acesso à memória.
    */
    private void salvarNomeDaZona(java.util.EventObject event) {
        // The parameter is an EventObject so that both focus and key events can use this method.
        // The source is cast to JTextField, so the method must only receive events from the name
        // field.
        JTextField nome = (JTextField) event.getSource();
        // The parent is this panel because the layout adds the field directly to it. Moving the
        // field into another container would make this read that container's name instead.
        JPanel panelCampos = (JPanel) nome.getParent();
        // Integer.parseInt throws NumberFormatException if the panel's name is null or not a whole
        // number. For example, a panel named "7" saves to zone 7, but an unnamed panel fails on
        // the first key release.
        int zona = Integer.parseInt(panelCampos.getName());
        String valorDecampo = nome.getText();
        // The whole current text is sent on every call, including an empty string when the field
        // has been cleared.
        ServiceLocator.getActiveFull32AcessoMemoriaService().setNomeDaZona(zona, valorDecampo);
    }
    
    private void salvarTipoDaZona(java.awt.event.ActionEvent event) {
        // The unchecked cast holds because this method is reached only from the listener on
        // tipoComboBox.
        JComboBox<String> tipo = (JComboBox<String>) event.getSource();
        // Finds the zone the same way as the name save, so it depends on this panel's name being
        // numeric.
        JPanel panelCampos = (JPanel) tipo.getParent();
        int zona = Integer.parseInt(panelCampos.getName());
        // getSelectedIndex returns -1 when nothing is selected, and otherwise 0 to 5 following the
        // list order set in initComponents.
        ServiceLocator.getActiveFull32AcessoMemoriaService().setTipoDaZona(zona, tipo.getSelectedIndex());
    }
    
    private void salvarSensibilidade(java.awt.event.ActionEvent event) {
        // The source is always sensibilidadeComboBox, since only that list registers this handler.
        JComboBox<String> sensibilidade = (JComboBox<String>) event.getSource();
        JPanel panelCampos = (JPanel) sensibilidade.getParent();
        int zona = Integer.parseInt(panelCampos.getName());
        // Sends 0 to 2 for the selected sensitivity, keyed by the zone number parsed from the
        // panel's name.
        ServiceLocator.getActiveFull32AcessoMemoriaService().setSensibilidade(zona, sensibilidade.getSelectedIndex());
    }
    
    /**
     * These fields are assigned once in initComponents. The save handlers reach the text field and
     * combo boxes through the event source rather than through these fields.
     */
    private javax.swing.JCheckBox autoAnulavelCheckBox;
    private javax.swing.JCheckBox inteligenteCheckBox;
    private javax.swing.JCheckBox particaoACheckBox;
    private javax.swing.JCheckBox particaoBCheckBox;
    private javax.swing.JCheckBox particaoCCheckBox;
    private javax.swing.JCheckBox particaoDCheckBox;
    private javax.swing.JCheckBox permiteInibirCheckBox;
    private javax.swing.JCheckBox portaAbertaCheckBox;
    private javax.swing.JCheckBox silenciosaCheckBox;
    private javax.swing.JCheckBox stayCheckBox;
    private javax.swing.JComboBox<String> sensibilidadeComboBox;
    private javax.swing.JComboBox<String> tipoComboBox;
    private javax.swing.JLabel nomeLabel;
    private javax.swing.JLabel sensibilidadeLabel;
    private javax.swing.JLabel tipoLabel;
    /**
     * This is the only text input; its contents go to the service on focus loss and on each key
     * release.
     */
    private javax.swing.JTextField nomeTextField;

}
