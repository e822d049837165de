/*
 * Shows the bus devices of an ActiveFull32 panel in three read-only tables (sensors, sirens, PGM
 * modules), each on its own tab next to an options tab with three check boxes, and sends toolbar
 * actions to a ControleAddDispositivosBarramentoActiveFull32 that it creates with itself as the
 * view. A device list from the controller flows through atualizaTabelasDispositivosBarramento,
 * which splits it by list position into the three tables. The controller then works through the
 * public insert, update, remove and lookup methods. Each row carries a hidden integer memory
 * position in its last column, and because the tables can be sorted, row lookups search by that
 * value rather than trusting row indices. The selected tab decides which table the toolbar acts on
 * and which buttons are enabled, while the option check boxes write straight to the memory
 * service.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32;

import br.com.BRISARO.persistenciaBanco.pojo.Dispositivo;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosBarramento.ControleAddDispositivosBarramentoActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.CellRenderer;

import java.awt.Color;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

public class PanelProgramarDispositivosBarramentoActiveFull32 extends javax.swing.JPanel {

    /**
     * Kept from each table's own model so rows are added and removed on the model, whose row order
     * can differ from the displayed order once the auto-created sorter has been used.
     */
    private final DefaultTableModel sensorTableModel;
    private final DefaultTableModel sirenTableModel;
    private final DefaultTableModel moduleTableModel;

    /**
     * Assigned only after initComponents returns, so it is still null while the components are
     * being built; verificaTabelaSelecionada and configureAddScreen check for null for that
     * reason.
     */
    private final ControleAddDispositivosBarramentoActiveFull32 addController;

    JScrollBar scrollBar;

    int scrollOffset=0;
    /**
     * Vertical scroll value of the sensor table, saved by obterPosicaoScroll and applied again by
     * atualizarPosicaoScroll.
     */
    int scrollPosition=0;
    JScrollPane scrollPane;
    /**
     * Set by obterPosicaoScroll to the sensor scroll pane's vertical bar.
     */
    JScrollBar sensorScrollBar;

    /**
     * Set by openAddDialog to true for "atualizar" and to false for any other mode, then passed to
     * the controller by configureAddScreen; onRemoveClick reuses whatever value the last dialog
     * call left here.
     */
    private boolean updating;

    public PanelProgramarDispositivosBarramentoActiveFull32(ControleCentralActiveFull32 controleDaCental) throws IOException, InterruptedException {
        // initComponents must run first so the tables and scroll panes exist; adding the first tab
        // during it fires onTabChanged, which finds addController still null and does nothing.
        initComponents();
        // The controller gets this panel as its view, so it can call back into the public table
        // methods below.
        this.addController = new ControleAddDispositivosBarramentoActiveFull32(controleDaCental, this);
        // The viewports get the same background as the tables, so the empty area below the last
        // row matches them.
        sensorsScrollPane.getViewport().setBackground(new Color(255, 250, 250));
        sirensScrollPane.getViewport().setBackground(new Color(255, 250, 250));
        modulesScrollPane.getViewport().setBackground(new Color(255, 250, 250));

        // The casts hold because initComponents installs a DefaultTableModel subclass on each
        // table.
        this.sensorTableModel = (DefaultTableModel) this.sensorsTable.getModel();
        // Column 7 holds the memory position used as the row ID; forcing its width to zero hides
        // it while keeping it in both model and view, so getValueAt(row, 7) still works. Column
        // reordering is disabled, so view column 7 is always model column 7.
        this.sensorsTable.getColumnModel().getColumn(7).setMinWidth(0);
        this.sensorsTable.getColumnModel().getColumn(7).setMaxWidth(0);

        this.sirenTableModel = (DefaultTableModel) this.sirensTable.getModel();
        this.sirensTable.getColumnModel().getColumn(7).setMinWidth(0);
        this.sirensTable.getColumnModel().getColumn(7).setMaxWidth(0);

        this.moduleTableModel = (DefaultTableModel) this.modulesTable.getModel();
        // Module rows have no zone or description columns, so their ID sits at column 5 instead of
        // 7.
        this.modulesTable.getColumnModel().getColumn(5).setMinWidth(0);
        this.modulesTable.getColumnModel().getColumn(5).setMaxWidth(0);

    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jTabAbasProgramacaoDispositivos = new javax.swing.JTabbedPane();
        optionsPanel = new javax.swing.JPanel();
        checkBoxPanel = new javax.swing.JPanel();
        supervisionCheckBox = new javax.swing.JCheckBox();
        tamperCheckBox = new javax.swing.JCheckBox();
        sirenOnFailureCheckBox = new javax.swing.JCheckBox();
        sensorsPanel = new javax.swing.JPanel();
        sensorsScrollPane = new javax.swing.JScrollPane();
        sensorsTable = new javax.swing.JTable();
        sirensPanel = new javax.swing.JPanel();
        sirensScrollPane = new javax.swing.JScrollPane();
        sirensTable = new javax.swing.JTable();
        modulesPanel = new javax.swing.JPanel();
        modulesScrollPane = new javax.swing.JScrollPane();
        modulesTable = new javax.swing.JTable();
        toolBarPanel = new javax.swing.JPanel();
        learnButton = new javax.swing.JButton();
        editButton = new javax.swing.JButton();
        removeButton = new javax.swing.JButton();
        refreshButton = new javax.swing.JButton();
        quantityLabel = new javax.swing.JLabel();
        countLabel = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 250, 250));
        setPreferredSize(new java.awt.Dimension(843, 549));

        jTabAbasProgramacaoDispositivos.setBackground(new java.awt.Color(255, 250, 250));
        jTabAbasProgramacaoDispositivos.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        jTabAbasProgramacaoDispositivos.setName("0"); // NOI18N
        // Every tab switch runs verificaTabelaSelecionada, which resets the buttons and rebuilds
        // all three tables from the controller's device list.
        jTabAbasProgramacaoDispositivos.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                onTabChanged(evt);
            }
        });

        optionsPanel.setBackground(new java.awt.Color(255, 250, 250));

        checkBoxPanel.setBackground(new java.awt.Color(255, 250, 250));
        checkBoxPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11))); // NOI18N

        supervisionCheckBox.setBackground(new java.awt.Color(255, 250, 250));
        supervisionCheckBox.setText("Habilita supervisão de dispositivo de barramento");
        // Each check box writes its new state to the memory service on every click; loadOptions
        // sets them with setSelected, which fires no ActionEvent, so loading the values does not
        // write them back.
        supervisionCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                onSupervisionToggled(evt);
            }
        });

        tamperCheckBox.setBackground(new java.awt.Color(255, 250, 250));
        tamperCheckBox.setText("Habilita tamper do sensor de barramento ");
        tamperCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                onTamperToggled(evt);
            }
        });

        sirenOnFailureCheckBox.setBackground(new java.awt.Color(255, 250, 250));
        sirenOnFailureCheckBox.setText("Dispara a sirene na falha de sensor de barramento quando central armada");
        sirenOnFailureCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                onSirenOnFailureToggled(evt);
            }
        });

        javax.swing.GroupLayout checkBoxPanelLayout = new javax.swing.GroupLayout(checkBoxPanel);
        checkBoxPanel.setLayout(checkBoxPanelLayout);
        checkBoxPanelLayout.setHorizontalGroup(
            checkBoxPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(checkBoxPanelLayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(checkBoxPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(tamperCheckBox)
                    .addComponent(supervisionCheckBox)
                    .addComponent(sirenOnFailureCheckBox)))
        );
        checkBoxPanelLayout.setVerticalGroup(
            checkBoxPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(checkBoxPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(tamperCheckBox, javax.swing.GroupLayout.PREFERRED_SIZE, 15, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(supervisionCheckBox, javax.swing.GroupLayout.PREFERRED_SIZE, 15, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(sirenOnFailureCheckBox, javax.swing.GroupLayout.PREFERRED_SIZE, 15, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        javax.swing.GroupLayout optionsPanelLayout = new javax.swing.GroupLayout(optionsPanel);
        optionsPanel.setLayout(optionsPanelLayout);
        optionsPanelLayout.setHorizontalGroup(
            optionsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(optionsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(checkBoxPanel, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(433, Short.MAX_VALUE))
        );
        optionsPanelLayout.setVerticalGroup(
            optionsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(optionsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(checkBoxPanel, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(407, Short.MAX_VALUE))
        );

        // Tabs are added in the order options, sensors, sirens, modules; adding the first tab
        // selects it and fires onTabChanged, which the null check in verificaTabelaSelecionada
        // absorbs.
        jTabAbasProgramacaoDispositivos.addTab("Opções", optionsPanel);

        sensorsPanel.setBackground(new java.awt.Color(255, 250, 250));

        sensorsScrollPane.setBackground(new java.awt.Color(255, 250, 250));

        // The auto-created row sorter lets the user sort by clicking a header, so a displayed row
        // index may differ from its model index; methods that take a row from the table read its
        // hidden ID and then search the model.
        sensorsTable.setAutoCreateRowSorter(true);
        sensorsTable.setBackground(new java.awt.Color(255, 250, 250));
        sensorsTable.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        sensorsTable.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Nº de série", "Tipo", "Estado", "Zona", "Descrição", "Versão", "Última transmissão", "ID"
            }
        ) {
            // The last column is declared Integer, which the (int) casts on the ID column rely on
            // when they unbox the stored value.
            Class[] types = new Class [] {
                java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.Integer.class
            };
            // No cell can be edited in place; device changes go through the add dialog opened by
            // the edit button or a double-click.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false
            };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        sensorsTable.setToolTipText("");
        sensorsTable.setName(""); // NOI18N
        // Multiple selection lets onRemoveClick pass several rows at once, while openAddDialog
        // shows the controller's single-selection warning when more than one row is selected for
        // editing.
        sensorsTable.setSelectionMode(javax.swing.ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        sensorsTable.getTableHeader().setResizingAllowed(false);
        sensorsTable.getTableHeader().setReorderingAllowed(false);
        // A double-click on a sensor row opens the edit dialog for it.
        sensorsTable.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                onSensorsTableClick(evt);
            }
        });
        sensorsScrollPane.setViewportView(sensorsTable);

        javax.swing.GroupLayout sensorsPanelLayout = new javax.swing.GroupLayout(sensorsPanel);
        sensorsPanel.setLayout(sensorsPanelLayout);
        sensorsPanelLayout.setHorizontalGroup(
            sensorsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(sensorsScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 836, Short.MAX_VALUE)
        );
        sensorsPanelLayout.setVerticalGroup(
            sensorsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(sensorsScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 482, Short.MAX_VALUE)
        );

        // Sensors are the second tab, so the options tab is the one selected when the panel first
        // appears.
        jTabAbasProgramacaoDispositivos.addTab("Sensores", sensorsPanel);

        sirensPanel.setBackground(new java.awt.Color(255, 250, 250));

        sirensScrollPane.setBackground(new java.awt.Color(255, 250, 250));

        sirensTable.setAutoCreateRowSorter(true);
        sirensTable.setBackground(new java.awt.Color(255, 250, 250));
        sirensTable.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        sirensTable.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Nº de série", "Tipo", "Estado", "Partição", "Descrição", "Versão", "Última transmissão", "ID"
            }
        ) {
            Class[] types = new Class [] {
                java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.Integer.class
            };
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false
            };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        sirensTable.setToolTipText("");
        sirensTable.setName(""); // NOI18N
        sirensTable.setSelectionMode(javax.swing.ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        sirensTable.getTableHeader().setResizingAllowed(false);
        sirensTable.getTableHeader().setReorderingAllowed(false);
        sirensTable.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                onSirensTableClick(evt);
            }
        });
        sirensScrollPane.setViewportView(sirensTable);

        javax.swing.GroupLayout sirensPanelLayout = new javax.swing.GroupLayout(sirensPanel);
        sirensPanel.setLayout(sirensPanelLayout);
        sirensPanelLayout.setHorizontalGroup(
            sirensPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(sirensScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 836, Short.MAX_VALUE)
        );
        sirensPanelLayout.setVerticalGroup(
            sirensPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(sirensScrollPane, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 482, Short.MAX_VALUE)
        );

        jTabAbasProgramacaoDispositivos.addTab("Sirenes", sirensPanel);

        modulesPanel.setBackground(new java.awt.Color(255, 250, 250));

        modulesScrollPane.setBackground(new java.awt.Color(255, 250, 250));

        modulesTable.setAutoCreateRowSorter(true);
        modulesTable.setBackground(new java.awt.Color(255, 250, 250));
        modulesTable.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        modulesTable.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Nº de série", "Tipo", "Estado", "Versão", "Última transmissão", "ID"
            }
        ) {
            Class[] types = new Class [] {
                java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.Integer.class
            };
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false
            };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        modulesTable.setToolTipText("");
        modulesTable.setName("ACT20BUS_MODULOSPGM"); // NOI18N
        modulesTable.setSelectionMode(javax.swing.ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        modulesTable.getTableHeader().setResizingAllowed(false);
        modulesTable.getTableHeader().setReorderingAllowed(false);
        // Unlike the sensor and siren tables, no double-click listener is attached here, in line
        // with the edit button being kept disabled while the modules tab is showing.
        modulesScrollPane.setViewportView(modulesTable);

        javax.swing.GroupLayout modulesPanelLayout = new javax.swing.GroupLayout(modulesPanel);
        modulesPanel.setLayout(modulesPanelLayout);
        modulesPanelLayout.setHorizontalGroup(
            modulesPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(modulesScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 836, Short.MAX_VALUE)
        );
        modulesPanelLayout.setVerticalGroup(
            modulesPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(modulesScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 482, Short.MAX_VALUE)
        );

        jTabAbasProgramacaoDispositivos.addTab("Módulos PGM", modulesPanel);

        learnButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/add_22x22.png"))); // NOI18N
        learnButton.setToolTipText("Aprender");
        // All four toolbar buttons start disabled and are only enabled by habilitarBotoes once a
        // device tab is showing and the controller reports a connection.
        learnButton.setEnabled(false);
        learnButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                onLearnClick(evt);
            }
        });

        editButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/ProgPadrao_22x22.png"))); // NOI18N
        editButton.setToolTipText("Editar");
        editButton.setEnabled(false);
        editButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                onEditClick(evt);
            }
        });

        removeButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/remove_22x22.png"))); // NOI18N
        removeButton.setToolTipText("Apagar");
        removeButton.setEnabled(false);
        removeButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                onRemoveClick(evt);
            }
        });

        refreshButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/Synchronize_22x22.png"))); // NOI18N
        refreshButton.setToolTipText("Atualizar");
        refreshButton.setEnabled(false);
        refreshButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                onRefreshClick(evt);
            }
        });

        quantityLabel.setText("Quantidade:");

        // The placeholder stays until atualizaContagemDispositivos writes a "count/limit" text
        // while a device tab is selected.
        countLabel.setText("----");

        javax.swing.GroupLayout toolBarPanelLayout = new javax.swing.GroupLayout(toolBarPanel);
        toolBarPanel.setLayout(toolBarPanelLayout);
        toolBarPanelLayout.setHorizontalGroup(
            toolBarPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(toolBarPanelLayout.createSequentialGroup()
                .addComponent(learnButton)
                .addGap(6, 6, 6)
                .addComponent(editButton)
                .addGap(6, 6, 6)
                .addComponent(removeButton)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(refreshButton)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(quantityLabel)
                .addGap(2, 2, 2)
                .addComponent(countLabel)
                .addContainerGap())
        );
        toolBarPanelLayout.setVerticalGroup(
            toolBarPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(learnButton)
            .addComponent(editButton)
            .addComponent(removeButton)
            .addComponent(refreshButton)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, toolBarPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(toolBarPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(quantityLabel)
                    .addComponent(countLabel))
                .addContainerGap())
        );

        // The toolbar sits above the tabbed pane and both stretch across the full width, with one
        // pixel of margin on each side.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(1, 1, 1)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(toolBarPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jTabAbasProgramacaoDispositivos))
                .addGap(1, 1, 1))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(toolBarPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jTabAbasProgramacaoDispositivos))
        );
    }// </editor-fold>//GEN-END:initComponents

    private void onSensorsTableClick(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_onSensorsTableClick
        // Only a double click on an enabled table opens editing, so setEnableTabelas(false) also
        // blocks it; unlike the toolbar handlers, exceptions from this path are not caught and
        // logged here.
        if (evt.getClickCount() == 2) {
            if (sensorsTable.isEnabled()) {
                openAddDialog("atualizar");
            }
        }
    }//GEN-LAST:event_onSensorsTableClick

    private void onTabChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_onTabChanged
        // Runs on every tab change, including the one fired while initComponents adds the first
        // tab.
        verificaTabelaSelecionada();
    }//GEN-LAST:event_onTabChanged

    private void onSirensTableClick(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_onSirensTableClick
        if (evt.getClickCount() == 2) {
            if (sirensTable.isEnabled()) {
                openAddDialog("atualizar");
            }
        }
    }//GEN-LAST:event_onSirensTableClick

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JPanel checkBoxPanel;
    private JLabel countLabel;
    private JButton editButton;
    private JButton learnButton;
    private JPanel modulesPanel;
    private JScrollPane modulesScrollPane;
    private JTable modulesTable;
    private JPanel optionsPanel;
    private JButton refreshButton;
    private JButton removeButton;
    private JLabel quantityLabel; // Declaração do JLabel para total da quantidade de sensores de barramento ou sirenes de barramento
    private JCheckBox sirenOnFailureCheckBox;
    private JPanel sensorsPanel;
    private JPanel sirensPanel;
    private JScrollPane sensorsScrollPane;
    private JScrollPane sirensScrollPane;
    private JTable sensorsTable;
    private JTable sirensTable;
    private JCheckBox supervisionCheckBox;
    private JCheckBox tamperCheckBox;
    private JPanel toolBarPanel;
    public JTabbedPane jTabAbasProgramacaoDispositivos;
    // End of variables declaration//GEN-END:variables

    private void onLearnClick(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_onLearnClick
        // Exceptions are printed to standard error and also saved through GeradorLog, so a failure
        // does not escape the button's listener.
        try {
            openAddDialog("incluir");
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            GeradorLog log = new GeradorLog(ex);

            log.salvarLog();
        }
    }//GEN-LAST:event_onLearnClick

    private void onEditClick(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_onEditClick
        try {
            openAddDialog("atualizar");
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            GeradorLog log = new GeradorLog(ex);

            log.salvarLog();
        }
    }//GEN-LAST:event_onEditClick

    private void onRemoveClick(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_onRemoveClick
        try {
            // configureAddScreen first passes the visible tab's device type to the controller,
            // before tipoProdutoSelecionado is compared against the same three strings below.
            configureAddScreen();
            // Stays null if the selected type matches none of the three strings, and in that case
            // null is what reaches remover.
            int[] selectedRows = null;

            if (addController.tipoProdutoSelecionado().equalsIgnoreCase("SENSOR")) {
                // getSelectedRows returns displayed indices, not model indices; the
                // removeRegistroNaTabela* methods below take a displayed index and map it through
                // the table.
                selectedRows = sensorsTable.getSelectedRows();
            }
            if (addController.tipoProdutoSelecionado().equalsIgnoreCase("SIRENE")) {
                selectedRows = sirensTable.getSelectedRows();
            }
            if (addController.tipoProdutoSelecionado().equalsIgnoreCase("MODULO_PGM")) {
                selectedRows = modulesTable.getSelectedRows();
            }

            addController.remover(selectedRows);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            GeradorLog log = new GeradorLog(ex);

            log.salvarLog();
        }
    }//GEN-LAST:event_onRemoveClick

    private void onRefreshClick(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_onRefreshClick
        try {
            // The sensor scroll value is saved before the status request and queued for restoring
            // afterwards; only the sensor table's position is kept across the refresh.
            obterPosicaoScroll(); // guarda a posição atual do scroll
            addController.pedirStatusDispositivosBarramento();
            atualizarPosicaoScroll(); // restaura a posição do scroll
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            GeradorLog log = new GeradorLog(ex);

            log.salvarLog();
        }

    }//GEN-LAST:event_onRefreshClick

    private void onSupervisionToggled(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_onSupervisionToggled
        // The toggle handlers simply forward the event, because the save methods read the check
        // box from the event source.
        saveSupervisionOption(evt);
    }//GEN-LAST:event_onSupervisionToggled

    private void onTamperToggled(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_onTamperToggled
        saveTamperOption(evt);
    }//GEN-LAST:event_onTamperToggled

    private void onSirenOnFailureToggled(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_onSirenOnFailureToggled
        saveSirenOnFailureOption(evt);
    }//GEN-LAST:event_onSirenOnFailureToggled

    //inicializa a tabela sensores de barramento
    public void zeraTabelaSensores() {
        // The renderer and the centred header are reinstalled on every clear, then row 0 is
        // removed once for each row counted at the start, which empties the model; with 3 rows,
        // removeRow(0) runs three times.
        sensorsTable.setDefaultRenderer(Object.class, new CellRendererDispBarramentoActiveFull32(this.sensorsPanel));
        ((DefaultTableCellRenderer) sensorsTable.getTableHeader().getDefaultRenderer()).setHorizontalAlignment(JLabel.CENTER);
        int r = ((DefaultTableModel) sensorsTable.getModel()).getRowCount();
        for (int x = 0; x < r; x++) {
            ((DefaultTableModel) sensorsTable.getModel()).removeRow(0);
        }

    }

    //inicializa a tabela sirenes de barramento
    public void zeraTabelaSirenes() {
        sirensTable.setDefaultRenderer(Object.class, new CellRendererDispBarramentoActiveFull32(this.sirensPanel));
        ((DefaultTableCellRenderer) sirensTable.getTableHeader().getDefaultRenderer()).setHorizontalAlignment(JLabel.CENTER);
        int r = ((DefaultTableModel) sirensTable.getModel()).getRowCount();
        for (int x = 0; x < r; x++) {
            ((DefaultTableModel) sirensTable.getModel()).removeRow(0);
        }

    }

    //inicializa a tabela modulo PGM
    public void zeraTabelaModuloPGM() {
        // Module rows use CellRenderer, while the sensor and siren tables use
        // CellRendererDispBarramentoActiveFull32.
        modulesTable.setDefaultRenderer(Object.class, new CellRenderer(this.modulesPanel));
        ((DefaultTableCellRenderer) modulesTable.getTableHeader().getDefaultRenderer()).setHorizontalAlignment(JLabel.CENTER);
        int r = ((DefaultTableModel) modulesTable.getModel()).getRowCount();
        for (int x = 0; x < r; x++) {
            ((DefaultTableModel) modulesTable.getModel()).removeRow(0);
        }

    }

    //verifica qual tabela está selecionada dentro do JTabbedPane e configura os botões
    public void verificaTabelaSelecionada() {
        // addController is null only while initComponents runs, when adding the first tab calls
        // this method before the constructor assigns the controller.
        if (addController != null) {

            // isShowing is true only for the panel of the selected tab while this panel is on
            // screen; if the panel is not displayed, none of these branches run.
            if (optionsPanel.isShowing()) {
                habilitarBotoes(false);
            }

            if (sensorsPanel.isShowing()) {
                habilitarBotoes(addController.conectadoNaCentral());
            }

            if (sirensPanel.isShowing()) {
                habilitarBotoes(addController.conectadoNaCentral());
            }
            if (modulesPanel.isShowing()) {
                habilitarBotoes(addController.conectadoNaCentral());
                // The edit button stays off on the modules tab even when the controller reports a
                // connection.
                editButton.setEnabled(false);
            }
            // Every tab switch rebuilds all tables from the controller's current list with
            // rxDadosDaAtualizacao false, and that call sets the buttons again and reloads the
            // check boxes when the options tab is showing.
            atualizaTabelasDispositivosBarramento(addController.retornaDispositivosAtualizados(), false);
        }

    }


    //configura a tela add conforme a aba de dispositivos exibida
    private void configureAddScreen() {
        // When the options tab is showing, or before the controller exists, no device type is
        // passed on.
        if (addController != null) {

            if (sensorsPanel.isShowing()) {
                addController.configuraTelaAddDispositivo("SENSOR", updating);
            }
            if (sirensPanel.isShowing()) {
                addController.configuraTelaAddDispositivo("SIRENE", updating);
            }
            if (modulesPanel.isShowing()) {
                addController.configuraTelaAddDispositivo("MODULO_PGM", updating);
            }
        }
    }

    //atualizar os dados da tabela de dispositivos de barramento com a memoria
    public void atualizaTabelasDispositivosBarramento(ArrayList<Dispositivo> dispositivosDeLeitura, boolean rxDadosDaAtualizacao) {
        // The controller receives the list in both branches, even when it is null; only a non-null
        // list is then also stored entry by entry.
        if (dispositivosDeLeitura == null) {
            this.addController.atualizaTodosDispositivosBarramentoNaCentral(dispositivosDeLeitura);
        } else {
            this.addController.atualizaTodosDispositivosBarramentoNaCentral(dispositivosDeLeitura);
            for (int x = 0; x < dispositivosDeLeitura.size(); x++) {
                Dispositivo dispositivo = dispositivosDeLeitura.get(x);
                // Memory positions start at 1: list index 0 is stored as position 1, and index 21
                // as position 22.
                this.addController.setaDispositivoNaMemoria(dispositivo, x + 1, rxDadosDaAtualizacao);
            }
        }
        if (dispositivosDeLeitura != null) {
            // The tables are cleared only when the list has entries; an empty list leaves the
            // current rows in place, and a null list skips the whole rebuild.
            if (dispositivosDeLeitura.size() > 0) {
                zeraTabelaSensores();
                zeraTabelaSirenes();
                zeraTabelaModuloPGM();
            }
            for (int x = 0; x < dispositivosDeLeitura.size(); x++) {
                Dispositivo dispositivo = dispositivosDeLeitura.get(x);

                // Entries with this serial are left out of the tables, though they were still
                // passed to the controller above.
                if (dispositivo.getNumSerie().equalsIgnoreCase("4294967295")) {
                    continue;
                }
                // The list position picks the table: indices 0 to 15 are sensors, 16 to 19 sirens,
                // and 20 and above modules; a 22-entry list puts 16 rows in sensors, 4 in sirens
                // and 2 in modules, minus any skipped serials. These limits match the 16 and 4
                // used by atualizaContagemDispositivos.
                if (x < 16) {

                    // A zone of "?" keeps the device's own description; any other value must parse
                    // as an integer, or parseInt throws NumberFormatException, and the zone name
                    // returned for it replaces the description.
                    if (!dispositivo.getZonaParticaoEndereco().equalsIgnoreCase("?")) {
                        dispositivo.setDescricao(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(Integer.parseInt(dispositivo.getZonaParticaoEndereco())));
                    }

                    this.insereRegistroNatabelaSensores(dispositivo);
                } else if (x >= 16 && x < 20) {
                    // For sirens the same field holds a partition number, and the description
                    // becomes that partition's name.
                    if (!dispositivo.getZonaParticaoEndereco().equalsIgnoreCase("?")) {
                        dispositivo.setDescricao(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaParticao(Integer.parseInt(dispositivo.getZonaParticaoEndereco())));
                    }

                    this.insereRegistroNatabelaSirenes(dispositivo);
                } else {
                    // Modules keep their description unchanged, since their table has no column
                    // for it.
                    this.insereRegistroNatabelaModuloPGM(dispositivo);
                }
            }
        }

        // The count and the buttons are refreshed after the rebuild; on the options tab the
        // buttons stay off and the check boxes are loaded from the memory service.
        atualizaContagemDispositivos();
        if (this.optionsPanel.isShowing()) {
            this.habilitarBotoes(false);

            loadOptions();
        } else {
            this.habilitarBotoes(this.addController.conectadoNaCentral());
        }
    }

    //retorna o controle dos dispositivos de barramento
    public ControleAddDispositivosBarramentoActiveFull32 getControleAddDispositivosBarramento() {
        return this.addController;
    }

    public void atualizaContagemDispositivos() {
        if (sensorsPanel.isVisible()) {
            // isVisible tells which tab is selected because JTabbedPane hides the panels of
            // unselected tabs; the checks run in order and the last visible one wins, and on the
            // options tab the label keeps its old text. A sensor table with 5 rows shows "5/16".
            this.countLabel.setText(String.valueOf(sensorsTable.getRowCount() + "/" + String.valueOf(16)));
        }

        if (sirensPanel.isVisible()) {
            // Sirens and modules are both shown against a limit of 4, matching the four list slots
            // each gets in atualizaTabelasDispositivosBarramento.
            this.countLabel.setText(String.valueOf(sirensTable.getRowCount() + "/" + String.valueOf(4)));
        }
        if (modulesPanel.isVisible()) {
            this.countLabel.setText(String.valueOf(modulesTable.getRowCount() + "/" + String.valueOf(4)));
        }
    }
    
    public void insereRegistroNatabelaSensores(Dispositivo disp) {
       // The cell order must match the column headers, with getPosicaoNaMemoria going into the
       // hidden ID column.
       sensorTableModel.addRow(new Object[]{disp.getNumSerie(), disp.getTipo(), disp.getEstado(), disp.getZonaParticaoEndereco(), disp.getDescricao(), disp.getVersao(), disp.getUltimaTransmissao(), disp.getPosicaoNaMemoria()});
    }
 public void insereRegistroNatabelaSirenes(Dispositivo disp) {
        sirenTableModel.addRow(new Object[]{disp.getNumSerie(), disp.getTipo(), disp.getEstado(), disp.getZonaParticaoEndereco(), disp.getDescricao(), disp.getVersao(), disp.getUltimaTransmissao(), disp.getPosicaoNaMemoria()});
    }
public void insereRegistroNatabelaModuloPGM(Dispositivo disp) {
       // Module rows leave out zone and description, so the memory position lands at index 5.
       moduleTableModel.addRow(new Object[]{disp.getNumSerie(), disp.getTipo(), disp.getEstado(), disp.getVersao(), disp.getUltimaTransmissao(), disp.getPosicaoNaMemoria()});
    }
public void posicionaScrollSensoresNoFinal() {
    // Deferred with invokeLater so the jump to the bottom runs after the current event has
    // finished, not while rows are still being added during it.
    SwingUtilities.invokeLater(() -> {
        JScrollBar verticalScrollBar = sensorsScrollPane.getVerticalScrollBar();
        verticalScrollBar.setValue(verticalScrollBar.getMaximum());
    });
}

/**
 * linha is a model index; the row is removed and a new one inserted at the same index, replacing
 * it in place, and the sorter then orders the view again.
 */
public void atualizaRegistroNaTabelaSensores(int linha, Dispositivo disp) {
    sensorTableModel.removeRow(linha);
    sensorTableModel.insertRow(linha, new Object[]{disp.getNumSerie(), disp.getTipo(), disp.getEstado(), disp.getZonaParticaoEndereco(), disp.getDescricao(), disp.getVersao(), disp.getUltimaTransmissao(), disp.getPosicaoNaMemoria()});
}

public void atualizaRegistroNaTabelaSirenes(int linha, Dispositivo disp) {
        sirenTableModel.removeRow(linha);
        sirenTableModel.insertRow(linha, new Object[]{disp.getNumSerie(), disp.getTipo(), disp.getEstado(), disp.getZonaParticaoEndereco(), disp.getDescricao(), disp.getVersao(), disp.getUltimaTransmissao(), disp.getPosicaoNaMemoria()});
}

public void atualizaRegistroNaTabelaModulosPGM(int linha, Dispositivo disp) {
        moduleTableModel.removeRow(linha);
       moduleTableModel.insertRow(linha, new Object[]{disp.getNumSerie(), disp.getTipo(), disp.getEstado(), disp.getVersao(), disp.getUltimaTransmissao(), disp.getPosicaoNaMemoria()});
}


public Dispositivo removeRegistroNaTabelaSensores(int linha) {
    // linha is a displayed index: JTable.getValueAt maps it through the sorter, and the ID read
    // there is used to find and delete the model row. The returned Dispositivo is a copy built
    // from the row before it is removed.
    int idDoDispositivo = (int) sensorsTable.getValueAt(linha, 7);
    Dispositivo dispositivo = findSensorByPosition(idDoDispositivo);

    // Unlike the siren and module versions, this loop does not stop after the first matching row.
    for (int x = 0; x < sensorTableModel.getRowCount(); x++) {
        if ((int) sensorTableModel.getValueAt(x, 7) == idDoDispositivo) {
            sensorTableModel.removeRow(x);
        }
    }

    // The count label is refreshed right away, so for example "5/16" becomes "4/16" after one
    // sensor is removed.
    atualizaContagemDispositivos();

    return dispositivo;
}

public Dispositivo removeRegistroNaTabelaSirenes(int linha) {
    // Same displayed-to-model lookup as for sensors, except the loop below stops at the first
    // model row with the ID.
    int idDoDispositivo = (int) sirensTable.getValueAt(linha, 7);
    Dispositivo dispositivo = findSirenByPosition(idDoDispositivo);

    for (int x = 0; x < sirenTableModel.getRowCount(); x++) {
        if ((int) sirenTableModel.getValueAt(x, 7) == idDoDispositivo) {
            sirenTableModel.removeRow(x);
            break;
        }
    }

    atualizaContagemDispositivos();

    return dispositivo;
}

public Dispositivo removeRegistroNaTabelaModulosPGM(int linha) {
    // The module ID column is 5, because module rows have no zone or description.
    int idDoDispositivo = (int) modulesTable.getValueAt(linha, 5);
    Dispositivo dispositivo = findModuleByPosition(idDoDispositivo);

    for (int x = 0; x < moduleTableModel.getRowCount(); x++) {
        if ((int) moduleTableModel.getValueAt(x, 5) == idDoDispositivo) {
            moduleTableModel.removeRow(x);
            break;
        }
    }

    atualizaContagemDispositivos();

    return dispositivo;
}

    /**
     * Any type other than SENSOR or SIRENE clears the module table, including unknown strings.
     */
    public void removeTodosRegistosNaTabela(String tipoDisp) {
        if (tipoDisp.equalsIgnoreCase("SENSOR")) {
            zeraTabelaSensores();
        } else if (tipoDisp.equalsIgnoreCase("SIRENE")) {
            zeraTabelaSirenes();
        } else {
            zeraTabelaModuloPGM();
        }
        atualizaContagemDispositivos();

    }
    //retornar a linha do dispositivo nas tabelas

    public int retornaLinhaDispositivoNaTabelaSensore(Dispositivo dispositivo) {
        // Returns the model index of the first row whose serial equals the given device's,
        // ignoring case, or -1 when no row matches or the table is empty; each row is rebuilt
        // through findSensorByPosition using its ID.
        int result = -1;
        for (int x = 0; x < sensorTableModel.getRowCount(); x++) {
            // findSensorByPosition returns the first row carrying this ID, so it is that row's
            // serial that gets compared.
            int idDoDispositivo = (int) sensorTableModel.getValueAt(x, 7);
            if (findSensorByPosition(idDoDispositivo).getNumSerie().equalsIgnoreCase(dispositivo.getNumSerie())) {
                result = x;
                break;
            }
        }
        return result;
    }

    public int retornaLinhaDispositivoNaTabelaSirenes(Dispositivo dispositivo) {
        int result = -1;
        for (int x = 0; x < sirenTableModel.getRowCount(); x++) {
            int idDoDispositivo = (int) sirenTableModel.getValueAt(x, 7);
            if (findSirenByPosition(idDoDispositivo).getNumSerie().equalsIgnoreCase(dispositivo.getNumSerie())) {
                result = x;
                break;
            }

        }
        return result;
    }

    /**
     * Same search as for sensors and sirens, but reading the ID from module column 5.
     */
    public int retornaLinhaDispositivoNaTabelaModulosPGM(Dispositivo dispositivo) {
        int result = -1;
        for (int x = 0; x < moduleTableModel.getRowCount(); x++) {
            int idDoDispositivo = (int) moduleTableModel.getValueAt(x, 5);
            if (findModuleByPosition(idDoDispositivo).getNumSerie().equalsIgnoreCase(dispositivo.getNumSerie())) {
                result = x;
                break;
            }
        }
        return result;
    }

    //retornar dispositivo da tabela de sensores pela posição na memória
    private Dispositivo findSensorByPosition(int posicaoNaMemoria) {
        // A linear scan over the model; returns a new Dispositivo filled from the first row whose
        // hidden ID equals the position, or null when none matches, so changing the returned
        // object never changes the table.
        for (int x = 0; x < sensorTableModel.getRowCount(); x++) {
            if ((int) sensorTableModel.getValueAt(x, 7) == posicaoNaMemoria) {
                Dispositivo dispostivo = new Dispositivo();
                dispostivo.setNumSerie((String) sensorTableModel.getValueAt(x, 0));
                dispostivo.setTipo((String) sensorTableModel.getValueAt(x, 1));
                dispostivo.setEstado((String) sensorTableModel.getValueAt(x, 2));
                dispostivo.setZonaParticaoEndereco((String) sensorTableModel.getValueAt(x, 3));
                dispostivo.setDescricao((String) sensorTableModel.getValueAt(x, 4));
                dispostivo.setVersao((String) sensorTableModel.getValueAt(x, 5));
                dispostivo.setUltimaTransmissao((String) sensorTableModel.getValueAt(x, 6));
                // The ID cell holds an Integer, which this cast unboxes.
                dispostivo.setPosicaoNaMemoria((int) sensorTableModel.getValueAt(x, 7));
                return dispostivo;
            }
        }
        return null;
    }
    //retornar dispositivo da tabela de sirenes pela posição na memória

    private Dispositivo findSirenByPosition(int posicaoNaMemoria) {
        for (int x = 0; x < sirenTableModel.getRowCount(); x++) {
            if ((int) sirenTableModel.getValueAt(x, 7) == posicaoNaMemoria) {
                Dispositivo dispostivo = new Dispositivo();
                dispostivo.setNumSerie((String) sirenTableModel.getValueAt(x, 0));
                dispostivo.setTipo((String) sirenTableModel.getValueAt(x, 1));
                dispostivo.setEstado((String) sirenTableModel.getValueAt(x, 2));
                dispostivo.setZonaParticaoEndereco((String) sirenTableModel.getValueAt(x, 3));
                dispostivo.setDescricao((String) sirenTableModel.getValueAt(x, 4));
                dispostivo.setVersao((String) sirenTableModel.getValueAt(x, 5));
                dispostivo.setUltimaTransmissao((String) sirenTableModel.getValueAt(x, 6));
                dispostivo.setPosicaoNaMemoria((int) sirenTableModel.getValueAt(x, 7));
                return dispostivo;
            }
        }
        return null;
    }
    //retornar dispositivo da tabela de modulos pela posição na memória

    private Dispositivo findModuleByPosition(int posicaoNaMemoria) {
        // Zone and description are not read, so those fields keep whatever a new Dispositivo
        // starts with.
        for (int x = 0; x < moduleTableModel.getRowCount(); x++) {
            if ((int) moduleTableModel.getValueAt(x, 5) == posicaoNaMemoria) {
                Dispositivo dispostivo = new Dispositivo();
                dispostivo.setNumSerie((String) moduleTableModel.getValueAt(x, 0));
                dispostivo.setTipo((String) moduleTableModel.getValueAt(x, 1));
                dispostivo.setEstado((String) moduleTableModel.getValueAt(x, 2));
                dispostivo.setVersao((String) moduleTableModel.getValueAt(x, 3));
                dispostivo.setUltimaTransmissao((String) moduleTableModel.getValueAt(x, 4));
                dispostivo.setPosicaoNaMemoria((int) moduleTableModel.getValueAt(x, 5));
                return dispostivo;
            }
        }
        return null;
    }

    /**
     * Builds a list in model order for one device type by rebuilding each row from the table; a
     * type other than the three known strings yields an empty list.
     */
    public ArrayList<Dispositivo> itensNaTabela(String tipoDisp) {
        ArrayList<Dispositivo> lista = new ArrayList();
        if (tipoDisp.equalsIgnoreCase("SENSOR")) {
            for (int x = 0; x < sensorTableModel.getRowCount(); x++) {
                // Each entry comes from findSensorByPosition, so rows that share an ID all yield
                // the first such row.
                lista.add(this.findSensorByPosition((int) sensorTableModel.getValueAt(x, 7)));
            }
        }
        if (tipoDisp.equalsIgnoreCase("SIRENE")) {
            for (int x = 0; x < sirenTableModel.getRowCount(); x++) {
                lista.add(this.findSirenByPosition((int) sirenTableModel.getValueAt(x, 7)));
            }
        }
        if (tipoDisp.equalsIgnoreCase("MODULO_PGM")) {
            for (int x = 0; x < moduleTableModel.getRowCount(); x++) {
                lista.add(this.findModuleByPosition((int) moduleTableModel.getValueAt(x, 5)));
            }
        }
        return lista;
    }
    //chamar tela do addDispositivo

    private void openAddDialog(String tipoDeInclusao) {
        // range stays -1 and dispositivo null unless a type matches and a row is selected; in
        // "incluir" mode the dialog always receives null.
        Dispositivo dispositivo = null;
        int range = -1;
        int selected = 0;

        // Must be set before configureAddScreen, which passes it to the controller.
        this.updating = tipoDeInclusao.equals("atualizar");

        configureAddScreen();

        // Editing requires a connection and a selected row on the current tab; adding skips both
        // checks here.
        if (tipoDeInclusao.equals("atualizar")) {
            if (this.addController.conectadoNaCentral()) {
                if (addController.tipoProdutoSelecionado().equalsIgnoreCase("SENSOR")) {
                    // getSelectedRow gives the lowest selected displayed index, or -1 with no
                    // selection, and getValueAt maps it through the sorter to read the hidden ID.
                    if (sensorsTable.getRowCount() == 0 || sensorsTable.getSelectedRow() == -1) {
                        JOptionPane.showMessageDialog(null, "Selecione um dispositivo para editar!");
                        return;
                    }
                    range = (int) sensorsTable.getValueAt(sensorsTable.getSelectedRow(), 7);
                    // The number of selected rows is kept so that multiple selections can be
                    // refused below.
                    selected = sensorsTable.getSelectedRowCount();
                }
                if (addController.tipoProdutoSelecionado().equalsIgnoreCase("SIRENE")) {
                    if (sirensTable.getRowCount() == 0 || sirensTable.getSelectedRow() == -1) {
                        JOptionPane.showMessageDialog(null, "Selecione um dispositivo para editar!");
                        return;
                    }
                    range = (int) sirensTable.getValueAt(sirensTable.getSelectedRow(), 7);
                    selected = sirensTable.getSelectedRowCount();

                }
                if (addController.tipoProdutoSelecionado().equalsIgnoreCase("MODULO_PGM")) {
                    if (modulesTable.getRowCount() == 0 || modulesTable.getSelectedRow() == -1) {
                        JOptionPane.showMessageDialog(null, "Selecione um dispositivo para editar!");
                        return;
                    }
                    range = (int) modulesTable.getValueAt(modulesTable.getSelectedRow(), 5);

                    selected = modulesTable.getSelectedRowCount();
                }
                // True only when one of the three types matched; the ID is then turned into a
                // fresh Dispositivo read from the same table.
                if (range >= 0) {
                    if (addController.tipoProdutoSelecionado().equalsIgnoreCase("SENSOR")) {
                        dispositivo = findSensorByPosition(range);
                    }
                    if (addController.tipoProdutoSelecionado().equalsIgnoreCase("SIRENE")) {
                        dispositivo = findSirenByPosition(range);
                    }
                    if (addController.tipoProdutoSelecionado().equalsIgnoreCase("MODULO_PGM")) {
                        dispositivo = findModuleByPosition(range);
                    }

                }
                // More than one selected row shows the single-selection warning instead of opening
                // the dialog; selecting 3 sensor rows gives selected = 3 and no dialog.
                if (selected > 1 && "atualizar".equals(tipoDeInclusao)) {
                    addController.avisoSelecaoUnica();
                } else {
                    addController.chamaTelaAddDispositivo(tipoDeInclusao, dispositivo);
                }
            } else {
                JOptionPane.showMessageDialog(null, "Para editar é necessário estar conectado!");
            }
        } else {
            // In adding mode the controller is called without any connection or selection check
            // from this method.
            addController.chamaTelaAddDispositivo(tipoDeInclusao, dispositivo);
        }
    }

    /**
     * Clears the selection of the table that matches the controller's selected type; any type
     * other than SENSOR and SIRENE clears the module table.
     */
    public void limparSelecao() {
        if (addController.tipoProdutoSelecionado().equalsIgnoreCase("SENSOR")) {
            this.sensorsTable.clearSelection();
        } else if (addController.tipoProdutoSelecionado().equalsIgnoreCase("SIRENE")) {
            this.sirensTable.clearSelection();
        } else {
            this.modulesTable.clearSelection();
        }
    }

    //habilita/desabilita as tabelas

    public void setEnableTabelas(boolean enable) {
        // Disabled tables also ignore double-click editing, since both click handlers check
        // isEnabled.
        sensorsTable.setEnabled(enable);
        sirensTable.setEnabled(enable);
        modulesTable.setEnabled(enable);
    }
    // método que habilita ou desabilita botões

    public void habilitarBotoes(boolean enable) {
        // On the options tab every button is disabled and the count hidden, whatever value enable
        // has.
        if (optionsPanel.isShowing()) {
            this.removeButton.setEnabled(false);
            this.learnButton.setEnabled(false);
            this.refreshButton.setEnabled(false);
            this.editButton.setEnabled(false);
            this.quantityLabel.setVisible(false);
            this.countLabel.setVisible(false);
        } else {
            this.removeButton.setEnabled(enable);
            this.learnButton.setEnabled(enable);
            this.refreshButton.setEnabled(enable);
            // Edit stays off while the module table is showing, even when enable is true.
            this.editButton.setEnabled(!this.modulesTable.isShowing() && enable);
            // Inside this branch optionsPanel is not showing, so both labels always become visible
            // here.
            this.quantityLabel.setVisible(!optionsPanel.isShowing());
            this.countLabel.setVisible(!optionsPanel.isShowing());
        }
    }
    
    // Guarda a posição atual do scroll da tabela de sensores de barramento
    public void obterPosicaoScroll() {
        // Only the sensor table's scroll value is saved; the siren and module tables are not
        // tracked.
        this.sensorScrollBar = sensorsScrollPane.getVerticalScrollBar();
        this.scrollPosition = sensorScrollBar.getValue();
    }
    
    // Restaura a posição guardada do scroll da tabela de sensores de barramento
    public void atualizarPosicaoScroll() {
        // Deferred with invokeLater so the saved value is applied after the current event has
        // finished.
        SwingUtilities.invokeLater(() -> {
            JScrollPane scrollPane = sensorsScrollPane;
            JScrollBar scrollBar = scrollPane.getVerticalScrollBar();
            scrollBar.setValue(this.scrollPosition);
        });
    }

// Save the Tamper option
    private void saveTamperOption(java.awt.event.ActionEvent evt) {
        // The source is the check box the listener was attached to, so the cast holds; its new
        // state is written at once, with no connection check.
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesBaramentoHabilitaTamperDoSensorDeBarramento(checkBox.isSelected());
    }

// Save the Supervision option
    private void saveSupervisionOption(java.awt.event.ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        // The supervision flag follows the check box's new state on every click.
        ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesBaramentoHabilitaSupervisaoDoSensorDeBarramento(checkBox.isSelected());
    }

// Save the Siren on Failure option
    private void saveSirenOnFailureOption(java.awt.event.ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        // Writes the siren-on-failure flag from the clicked box; loadOptions reads the same flag
        // back into it.
        ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesBaramentoDisparaSireneNaFalhaBarramento(checkBox.isSelected());
    }

// Load the options
    private void loadOptions() {
        // Load and display the Tamper option
        tamperCheckBox.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesBaramentoHabilitaTamperDoSensorDeBarramento());
        // Load and display the Supervision option
        supervisionCheckBox.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesBaramentoHabilitaSupervisaoDoSensorDeBarramento());
        // Load and display the Siren on Failure option
        sirenOnFailureCheckBox.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesBaramentoDisparaSireneNaFalhaBarramento());

    }

}
