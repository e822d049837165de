/*
 * Swing panel for viewing and editing the bus devices of an Active20Bus central. The devices
 * appear in three tabbed tables (sensors, sirens, PGM modules), next to an options tab whose three
 * checkboxes write straight to the memory-access service. A controller built in the constructor
 * from the central controller and this panel handles connection state, product type and the
 * add/edit dialogs; the panel hands it selections and exposes public methods to rebuild, insert,
 * replace and remove table rows. Every table keeps a hidden last column with the device's memory
 * position. That column is the row key, and all lookups rebuild a Dispositivo from the cells of
 * the row whose key matches. Switching tabs re-enables the toolbar by connection state and
 * rebuilds the tables from the controller's device list.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus;

import br.com.BRISARO.persistenciaBanco.pojo.Dispositivo;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive20Bus;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosBarramento.ControleAddDispositivosBarramentoActive20Bus;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.CellRenderer;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * Panel with a toolbar over a tabbed pane. Its state is the three table models, the controller,
 * the saved sensor scroll value and the add-versus-edit flag used when the controller configures
 * its dialog.
 */
public class PanelProgramarDispositivosBarramentoActive20Bus extends javax.swing.JPanel {

    /**
     * Model of sensorsTable, read back after initComponents installs it. Columns 0 to 6 hold
     * strings and column 7 holds the Integer memory position. Every method that works on model
     * indexes goes through this field rather than through the JTable.
     */
    private final DefaultTableModel sensorTableModel;
    /**
     * Model of sirensTable, with the same eight-column layout as the sensor model and the Integer
     * memory position in column 7.
     */
    private final DefaultTableModel sirenTableModel;
    /**
     * Model of modulesTable, which has only six columns, so its memory position sits in column 5
     * and there is no zone or description.
     */
    private final DefaultTableModel moduleTableModel;
    /**
     * Assigned only after initComponents, so event handlers that can run during construction must
     * check it for null before use.
     */
    private final ControleAddDispositivosBarramentoActive20Bus controle;
    JScrollBar sensorScrollBar;
    /**
     * Sensor scroll bar and value captured by obterPosicaoScroll just before a status refresh,
     * then written back by atualizarPosicaoScroll. Only the sensor table's position is kept.
     */
    JScrollBar savedScrollBar;
    JScrollPane scrollPane;
    int savedScrollLimit = 0;
    int savedScrollValue = 0;

    /**
     * True while the current action is an edit ("atualizar"), false for an add. performAction sets
     * it before configuraTelas passes it to the controller; onRemoveClick calls configuraTelas
     * without setting it, so a removal passes whatever the previous action left.
     */
    private boolean atualizando;

    /**
     * Order matters: initComponents creates the tables, so the models and hidden columns can only
     * be read after it. The controller receives this panel while the model fields are still
     * unassigned.
     */
    public PanelProgramarDispositivosBarramentoActive20Bus(ControleCentralActive20Bus controleCentral) throws IOException, InterruptedException {
        initComponents();
        controle = new ControleAddDispositivosBarramentoActive20Bus(controleCentral, this);

        // The viewport colour fills the area below the last row, so an empty or short table
        // matches the panel background instead of the default grey.
        sensorsScrollPane.getViewport().setBackground(new Color(255, 250, 250));
        sirensScrollPane.getViewport().setBackground(new Color(255, 250, 250));
        modulesScrollPane.getViewport().setBackground(new Color(255, 250, 250));

        // coluna oculta com a posição de memória do dispositivo
        sensorTableModel = (DefaultTableModel) sensorsTable.getModel();
        // Min and max width 0 hide the key column on screen but keep it in both the model and the
        // view. sensorsTable.getValueAt(row, 7) therefore still returns the memory position of a
        // selected view row.
        sensorsTable.getColumnModel().getColumn(7).setMinWidth(0);
        sensorsTable.getColumnModel().getColumn(7).setMaxWidth(0);

        sirenTableModel = (DefaultTableModel) sirensTable.getModel();
        sirensTable.getColumnModel().getColumn(7).setMinWidth(0);
        sirensTable.getColumnModel().getColumn(7).setMaxWidth(0);

        moduleTableModel = (DefaultTableModel) modulesTable.getModel();
        // In the six-column module table the hidden key is column 5, not 7.
        modulesTable.getColumnModel().getColumn(5).setMinWidth(0);
        modulesTable.getColumnModel().getColumn(5).setMaxWidth(0);
    }

    /**
     * Builds every component, table model, listener and GroupLayout of the panel. The first addTab
     * changes the tabbed pane's selection and fires onTabChanged while controle is still null.
     */
    private void initComponents() {

        jTabAbasProgramacaoDispositivos = new javax.swing.JTabbedPane();
        optionsPanel = new javax.swing.JPanel();
        optionsGroupPanel = new javax.swing.JPanel();
        supervisionCheck = new javax.swing.JCheckBox();
        tamperCheck = new javax.swing.JCheckBox();
        sirenOnFailureCheck = new javax.swing.JCheckBox();
        sensorsPanel = new javax.swing.JPanel();
        sensorsScrollPane = new javax.swing.JScrollPane();
        sensorsTable = new javax.swing.JTable();
        sirensPanel = new javax.swing.JPanel();
        sirensScrollPane = new javax.swing.JScrollPane();
        sirensTable = new javax.swing.JTable();
        modulesPanel = new javax.swing.JPanel();
        modulesScrollPane = new javax.swing.JScrollPane();
        modulesTable = new javax.swing.JTable();
        toolbarPanel = new javax.swing.JPanel();
        addButton = new javax.swing.JButton();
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
        // Every tab switch goes through onTabChanged to verificaTabelaSelecionada, which updates
        // the buttons and rebuilds the tables.
        jTabAbasProgramacaoDispositivos.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                onTabChanged(evt);
            }
        });

        optionsPanel.setBackground(new java.awt.Color(255, 250, 250));

        optionsGroupPanel.setBackground(new java.awt.Color(255, 250, 250));
        // Titled border with an empty title, used only as a frame around the three checkboxes.
        optionsGroupPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11)));
        // Each checkbox gets an ActionListener, which fires on user clicks but not on setSelected.
        // loadOptions can therefore fill them without writing the values back to memory.
        supervisionCheck.setBackground(new java.awt.Color(255, 250, 250));
        supervisionCheck.setText("Habilita supervisão de dispositivo de barramento");
        supervisionCheck.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                onSupervisionChanged(evt);
            }
        });

        tamperCheck.setBackground(new java.awt.Color(255, 250, 250));
        tamperCheck.setText("Habilita tamper do sensor de barramento ");
        tamperCheck.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                onTamperChanged(evt);
            }
        });

        sirenOnFailureCheck.setBackground(new java.awt.Color(255, 250, 250));
        sirenOnFailureCheck.setText("Dispara a sirene na falha de sensor de barramento quando central armada");
        sirenOnFailureCheck.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                onSirenChanged(evt);
            }
        });

        javax.swing.GroupLayout optionsGroupPanelLayout = new javax.swing.GroupLayout(optionsGroupPanel);
        optionsGroupPanel.setLayout(optionsGroupPanelLayout);
        optionsGroupPanelLayout.setHorizontalGroup(
            optionsGroupPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(optionsGroupPanelLayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(optionsGroupPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(tamperCheck)
                    .addComponent(supervisionCheck)
                    .addComponent(sirenOnFailureCheck)))
        );
        optionsGroupPanelLayout.setVerticalGroup(
            optionsGroupPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(optionsGroupPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(tamperCheck, javax.swing.GroupLayout.PREFERRED_SIZE, 15, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(supervisionCheck, javax.swing.GroupLayout.PREFERRED_SIZE, 15, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(sirenOnFailureCheck, javax.swing.GroupLayout.PREFERRED_SIZE, 15, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        javax.swing.GroupLayout optionsPanelLayout = new javax.swing.GroupLayout(optionsPanel);
        optionsPanel.setLayout(optionsPanelLayout);
        optionsPanelLayout.setHorizontalGroup(
            optionsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(optionsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(optionsGroupPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(433, Short.MAX_VALUE))
        );
        optionsPanelLayout.setVerticalGroup(
            optionsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(optionsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(optionsGroupPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(407, Short.MAX_VALUE))
        );

        // The options tab is added first, so it is the tab selected when the panel opens and the
        // toolbar stays disabled until the user switches tabs.
        jTabAbasProgramacaoDispositivos.addTab("Opções", optionsPanel);

        sensorsPanel.setBackground(new java.awt.Color(255, 250, 250));

        sensorsScrollPane.setBackground(new java.awt.Color(255, 250, 250));

        // Clicking a header sorts the rows, so a view row index can differ from a model row index.
        // Methods that read sensorsTable use view rows, those that read sensorTableModel use model
        // rows, and the hidden memory position links the two.
        sensorsTable.setAutoCreateRowSorter(true);
        sensorsTable.setBackground(new java.awt.Color(255, 250, 250));
        sensorsTable.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        // Eight columns whose order must match every addRow and insertRow array in this class.
        // Column 4 takes the zone name filled in by atualizaTabelasDispositivosBarramento.
        sensorsTable.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Nº de série", "Tipo", "Estado", "Zona", "Descrição", "Versão", "Última transmissão", "ID"
            }
        ) {
            // The Integer class for the key column makes the row sorter compare positions
            // numerically; every other column sorts as text.
            Class[] types = new Class [] {
                java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.Integer.class
            };
            // No cell is editable, so a double click opens no cell editor and is left to the mouse
            // listener, which treats it as an edit request.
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
        // Multiple selection lets remove act on several rows at once; edit instead warns through
        // the controller when more than one row is selected.
        sensorsTable.setSelectionMode(javax.swing.ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        sensorsTable.getTableHeader().setResizingAllowed(false);
        sensorsTable.getTableHeader().setReorderingAllowed(false);
        // A double click on an enabled sensor table opens the edit dialog for the selected row.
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

        jTabAbasProgramacaoDispositivos.addTab("Sensores", sensorsPanel);

        sirensPanel.setBackground(new java.awt.Color(255, 250, 250));

        sirensScrollPane.setBackground(new java.awt.Color(255, 250, 250));

        sirensTable.setAutoCreateRowSorter(true);
        sirensTable.setBackground(new java.awt.Color(255, 250, 250));
        sirensTable.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        // Same layout as the sensor model except that column 3 holds the partition, and the
        // description column is filled with the partition name.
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
        // A double click on an enabled siren table opens the edit dialog, like the sensor table.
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
        // Six columns with no zone or description; the Integer memory position is the last column,
        // index 5.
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
        // The module table has no mouse listener, so double clicks do nothing here.
        // habilitarBotoes also keeps the edit button off while this tab is shown.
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

        // All four buttons start disabled; habilitarBotoes enables them once a device tab is
        // shown. Each icon must exist on the classpath, because a null URL from getResource makes
        // the ImageIcon constructor fail.
        addButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/add_22x22.png"))); // NOI18N
        addButton.setToolTipText("Aprender");
        addButton.setEnabled(false);
        addButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                onAddClick(evt);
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

        // Placeholder until atualizaContagemDispositivos writes a count such as "5/32".
        countLabel.setText("----");

        javax.swing.GroupLayout toolbarPanelLayout = new javax.swing.GroupLayout(toolbarPanel);
        toolbarPanel.setLayout(toolbarPanelLayout);
        toolbarPanelLayout.setHorizontalGroup(
            toolbarPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(toolbarPanelLayout.createSequentialGroup()
                .addComponent(addButton)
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
        toolbarPanelLayout.setVerticalGroup(
            toolbarPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(addButton)
            .addComponent(editButton)
            .addComponent(removeButton)
            .addComponent(refreshButton)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, toolbarPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(toolbarPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(quantityLabel)
                    .addComponent(countLabel))
                .addContainerGap())
        );

        // The toolbar sits above the tabbed pane at its preferred height, and the tabs take the
        // remaining vertical space.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(1, 1, 1)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(toolbarPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jTabAbasProgramacaoDispositivos))
                .addGap(1, 1, 1))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(toolbarPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jTabAbasProgramacaoDispositivos))
        );
    }
    private javax.swing.JButton addButton;
    private javax.swing.JLabel countLabel;
    private javax.swing.JButton editButton;
    public javax.swing.JTabbedPane jTabAbasProgramacaoDispositivos;
    private javax.swing.JPanel modulesPanel;
    private javax.swing.JScrollPane modulesScrollPane;
    private javax.swing.JTable modulesTable;
    private javax.swing.JPanel optionsGroupPanel;
    private javax.swing.JPanel optionsPanel;
    private javax.swing.JLabel quantityLabel;
    private javax.swing.JButton refreshButton;
    private javax.swing.JButton removeButton;
    private javax.swing.JCheckBox sirenOnFailureCheck;
    private javax.swing.JPanel sirensPanel;
    private javax.swing.JScrollPane sirensScrollPane;
    private javax.swing.JTable sirensTable;
    private javax.swing.JPanel sensorsPanel;
    private javax.swing.JScrollPane sensorsScrollPane;
    private javax.swing.JTable sensorsTable;
    private javax.swing.JCheckBox supervisionCheck;
    private javax.swing.JCheckBox tamperCheck;
    private javax.swing.JPanel toolbarPanel;

    /**
     * Only when the table is enabled, so setEnableTabelas(false) also blocks editing by double
     * click. Unlike the edit button, an exception here is not caught and logged.
     */
    private void onSensorsTableClick(java.awt.event.MouseEvent evt) {
        if (evt.getClickCount() == 2 && sensorsTable.isEnabled()) {
            performAction("atualizar");
        }
    }

    /**
     * Runs on every tab switch, including the one fired from initComponents before the controller
     * exists.
     */
    private void onTabChanged(javax.swing.event.ChangeEvent evt) {
        verificaTabelaSelecionada();
    }

    /**
     * Same double-click edit as the sensor table, checked against the siren table's enabled state.
     */
    private void onSirensTableClick(java.awt.event.MouseEvent evt) {
        if (evt.getClickCount() == 2 && sirensTable.isEnabled()) {
            performAction("atualizar");
        }
    }

    /**
     * Reads the three bus options from the memory-access service into the checkboxes. setSelected
     * fires no ActionEvent, so loading does not trigger the save handlers.
     */
    private void loadOptions() {
        tamperCheck.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesBaramentoHabilitaTamperDoSensorDeBarramento());
        supervisionCheck.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesBaramentoHabilitaSupervisaoDoSensorDeBarramento());
        sirenOnFailureCheck.setSelected(ServiceLocator.getActive20BusAcessoMemoriaService().getOpcoesBaramentoDisparaSireneNaFalhaBarramento());
    }

    /**
     * Any exception from the add flow is printed to stderr and written through GeradorLog; the
     * user sees no message.
     */
    private void onAddClick(java.awt.event.ActionEvent evt) {
        try {
            performAction("incluir");
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    private void onEditClick(java.awt.event.ActionEvent evt) {
        try {
            performAction("atualizar");
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    /**
     * configuraTelas runs first so the controller knows the product type of the visible tab before
     * tipoProdutoSelecionado is read. The selected rows are view indexes. If the type matches none
     * of the three strings, null reaches remover.
     */
    private void onRemoveClick(java.awt.event.ActionEvent evt) {
        try {
            configuraTelas();
            int[] selectedRows = null;
            if (controle.tipoProdutoSelecionado().equalsIgnoreCase("SENSOR")) {
                selectedRows = sensorsTable.getSelectedRows();
            }
            if (controle.tipoProdutoSelecionado().equalsIgnoreCase("SIRENE")) {
                selectedRows = sirensTable.getSelectedRows();
            }
            if (controle.tipoProdutoSelecionado().equalsIgnoreCase("MODULO_PGM")) {
                selectedRows = modulesTable.getSelectedRows();
            }
            this.controle.remover(selectedRows);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    /**
     * The sensor scroll value is saved before the status request, and the restore is queued with
     * invokeLater. It therefore runs after the events already pending on the event thread, such as
     * a table rebuild.
     */
    private void onRefreshClick(java.awt.event.ActionEvent evt) {
        try {
            obterPosicaoScroll();
            this.controle.pedirStatusDispositivosBarramento();
            atualizarPosicaoScroll();
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    /**
     * Each checkbox handler forwards the event, and the save method reads the checkbox from the
     * event source, so the stored value is always the state right after the click.
     */
    private void onSupervisionChanged(java.awt.event.ActionEvent evt) {
        saveSupervisionOption(evt);
    }

    private void onTamperChanged(java.awt.event.ActionEvent evt) {
        saveTamperOption(evt);
    }

    private void onSirenChanged(java.awt.event.ActionEvent evt) {
        saveSirenOption(evt);
    }

    /**
     * Installs the sensor renderer and centres the header text (0 is SwingConstants.CENTER). It
     * then removes row 0 once for each row counted beforehand, emptying the model; with 3 rows,
     * the loop runs three times on index 0. The cast relies on the look and feel's header renderer
     * being a DefaultTableCellRenderer.
     */
    public void zeraTabelaSensores() {
        sensorsTable.setDefaultRenderer(Object.class, new CellRendererDispBarramentoActive20Bus(this.sensorsPanel));
        ((DefaultTableCellRenderer) sensorsTable.getTableHeader().getDefaultRenderer()).setHorizontalAlignment(0);
        int linhas = ((DefaultTableModel) sensorsTable.getModel()).getRowCount();
        for (int I = 0; linhas > I; I++) {
            ((DefaultTableModel) sensorsTable.getModel()).removeRow(0);
        }
    }

    /**
     * Same as zeraTabelaSensores for the siren table, with the bus device renderer bound to the
     * sirens panel.
     */
    public void zeraTabelaSirenes() {
        sirensTable.setDefaultRenderer(Object.class, new CellRendererDispBarramentoActive20Bus(this.sirensPanel));
        ((DefaultTableCellRenderer) sirensTable.getTableHeader().getDefaultRenderer()).setHorizontalAlignment(0);
        int linhas = ((DefaultTableModel) sirensTable.getModel()).getRowCount();
        for (int I = 0; linhas > I; I++) {
            ((DefaultTableModel) sirensTable.getModel()).removeRow(0);
        }
    }

    /**
     * Same clearing for the module table, but with the general CellRenderer instead of the bus
     * device renderer.
     */
    public void zeraTabelaModuloPGM() {
        modulesTable.setDefaultRenderer(Object.class, new CellRenderer(this.modulesPanel));
        ((DefaultTableCellRenderer) modulesTable.getTableHeader().getDefaultRenderer()).setHorizontalAlignment(0);
        int linhas = ((DefaultTableModel) modulesTable.getModel()).getRowCount();
        for (int I = 0; linhas > I; I++) {
            ((DefaultTableModel) modulesTable.getModel()).removeRow(0);
        }
    }

    /**
     * Only the panel of the selected tab reports isShowing, so at most one branch sets the
     * buttons. The module tab then also turns edit off. The tables are then rebuilt from the
     * controller's current list with rxDadosDaAtualizacao false.
     */
    public void verificaTabelaSelecionada() {
        if (controle != null) {
            if (optionsPanel.isShowing()) {
                habilitarBotoes(false);
            }
            if (sensorsPanel.isShowing()) {
                habilitarBotoes(controle.conectadoNaCentral());
            }
            if (sirensPanel.isShowing()) {
                habilitarBotoes(controle.conectadoNaCentral());
            }
            if (modulesPanel.isShowing()) {
                habilitarBotoes(controle.conectadoNaCentral());
                editButton.setEnabled(false);
            }
            atualizaTabelasDispositivosBarramento(controle.retornaDispositivosAtualizados(), false);
        }
    }

    /**
     * Tells the controller which product type belongs to the visible tab, together with the
     * add-or-edit flag. On the options tab no type is sent.
     */
    private void configuraTelas() {
        if (controle != null) {
            if (sensorsPanel.isShowing()) {
                controle.configuraTelaAddDispositivo("SENSOR", this.atualizando);
            }
            if (sirensPanel.isShowing()) {
                controle.configuraTelaAddDispositivo("SIRENE", this.atualizando);
            }
            if (modulesPanel.isShowing()) {
                controle.configuraTelaAddDispositivo("MODULO_PGM", this.atualizando);
            }
        }
    }

    /**
     * First hands the list to the controller, then registers each device with its 1-based slot
     * number, so index 0 is slot 1. Tables are rebuilt only for a non-empty list; an empty list
     * leaves the current rows in place, and a null list skips the rebuild.
     */
    public void atualizaTabelasDispositivosBarramento(ArrayList<Dispositivo> dispBarramento, boolean rxDadosDaAtualizacao) {
        if (dispBarramento == null) {
            controle.atualizaTodosDispositivosBarramentoNaCentral(dispBarramento);
        } else {
            controle.atualizaTodosDispositivosBarramentoNaCentral(dispBarramento);
            for (int I = 0; I < dispBarramento.size(); I++) {
                Dispositivo dispositivo = dispBarramento.get(I);
                controle.setaDispositivoNaMemoria(dispositivo, I + 1, rxDadosDaAtualizacao);
            }
        }

        if (dispBarramento != null) {
            if (dispBarramento.size() > 0) {
                // All three tables are cleared before any row is added, so one list always
                // describes every device type at once.
                zeraTabelaSensores();
                zeraTabelaSirenes();
                zeraTabelaModuloPGM();
            }

            // The list index fixes the device type: with 38 entries, indexes 0 to 31 go to
            // sensors, 32 and 33 to sirens, and 34 to 37 to modules. This matches the 32/2/4
            // capacities shown by the count label.
            for (int i = 0; i < dispBarramento.size(); i++) {
                Dispositivo dispositivo = dispBarramento.get(i);
                // A skipped entry still uses its index, so later devices keep their slot and type.
                if (!dispositivo.getNumSerie().equalsIgnoreCase("4294967295")) {//Serial = FFFFFFFF = desconhecido(tratado como vazio)
                    //criar tabelas e add dispositos nelas de acordo com o tipo
                    if (i < 32) {//Sensores vão das posições 0 até 31
                        // A zone of "?" keeps the device's own description; any other value must
                        // parse as an integer, or parseInt throws NumberFormatException and the
                        // rebuild stops part way.
                        if (!dispositivo.getZonaParticaoEndereco().equalsIgnoreCase("?")) {
                            //Inserir nome das zonas
                            dispositivo.setDescricao(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaZona(Integer.parseInt(dispositivo.getZonaParticaoEndereco())));
                        }
                        insereRegistroNatabelaSensores(dispositivo);
                    } else if (i >= 32 && i < 34) {//Sirenes vão das posições 32 até 33
                        // For sirens the same field holds a partition number, and the description
                        // becomes that partition's name from the memory-access service.
                        if (!dispositivo.getZonaParticaoEndereco().equalsIgnoreCase("?")) {
                            //Inserir nome das partições
                            dispositivo.setDescricao(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaParticao(Integer.parseInt(dispositivo.getZonaParticaoEndereco())));
                        }
                        insereRegistroNatabelaSirenes(dispositivo);

                    } else {//Módulos PGM - posições a partir da posição 34
                        insereRegistroNatabelaModuloPGM(dispositivo);

                    }
                }
            }
        }
        //Add contagem de itens
        atualizaContagemDispositivos();

        // After the rebuild the options tab disables the toolbar and reloads the checkboxes; any
        // device tab enables the buttons only while connected to the central.
        if (optionsPanel.isShowing()) {
            habilitarBotoes(false);
            loadOptions();

        } else {//Se outro painel estiver selecionado
            habilitarBotoes(this.controle.conectadoNaCentral());

        }
    }

    /**
     * Gives callers the controller this panel created, so they work on the same device list and
     * selection type.
     */
    public ControleAddDispositivosBarramentoActive20Bus getControleAddDispositivosBarramento() {
        return controle;
    }

    /**
     * JTabbedPane keeps only the selected tab's component visible, so one branch writes the label
     * as rows over capacity, for example 5 sensors gives "5/32". On the options tab the label is
     * left unchanged and hidden by habilitarBotoes.
     */
    public void atualizaContagemDispositivos() {
        if (sensorsPanel.isVisible()) {
            countLabel.setText(String.valueOf(sensorsTable.getRowCount() + "/" + String.valueOf(32)));
        }
        if (sirensPanel.isVisible()) {
            countLabel.setText(String.valueOf(sirensTable.getRowCount() + "/" + String.valueOf(2)));
        }
        if (modulesPanel.isVisible()) {
            countLabel.setText(String.valueOf(modulesTable.getRowCount() + "/" + String.valueOf(4)));
        }
    }

    /**
     * The array order must match the sensor model's columns. The last value, autoboxed to Integer,
     * is the key that the (int) casts elsewhere read back.
     */
    public void insereRegistroNatabelaSensores(Dispositivo disp) {
        sensorTableModel.addRow(new Object[]{
            disp.getNumSerie(),
            disp.getTipo(),
            disp.getEstado(),
            disp.getZonaParticaoEndereco(),
            disp.getDescricao(),
            disp.getVersao(),
            disp.getUltimaTransmissao(),
            disp.getPosicaoNaMemoria()
        });
    }

    /**
     * Siren rows use the same eight-column order as sensors, with the partition in column 3.
     */
    public void insereRegistroNatabelaSirenes(Dispositivo disp) {
        sirenTableModel.addRow(new Object[]{
            disp.getNumSerie(),
            disp.getTipo(),
            disp.getEstado(),
            disp.getZonaParticaoEndereco(),
            disp.getDescricao(),
            disp.getVersao(),
            disp.getUltimaTransmissao(),
            disp.getPosicaoNaMemoria()
        });
    }

    /**
     * Module rows have six values, and the memory position goes in column 5.
     */
    public void insereRegistroNatabelaModuloPGM(Dispositivo disp) {
        moduleTableModel.addRow(new Object[]{
            disp.getNumSerie(),
            disp.getTipo(),
            disp.getEstado(),
            disp.getVersao(),
            disp.getUltimaTransmissao(),
            disp.getPosicaoNaMemoria()
        });
    }

    /**
     * Queued with invokeLater so the scroll bar maximum already reflects rows just added when the
     * value is set.
     */
    public void posicionaScrollSensoresNoFinal() {
        SwingUtilities.invokeLater(() -> {
            JScrollBar verticalScrollBar = sensorsScrollPane.getVerticalScrollBar();
            verticalScrollBar.setValue(verticalScrollBar.getMaximum());
        });
    }

    /**
     * linha is a model index. Removing and inserting at the same index keeps the row where it was,
     * but the row loses any selection it had.
     */
    public void atualizaRegistroNaTabelaSensores(int linha, Dispositivo disp) {
        sensorTableModel.removeRow(linha);
        sensorTableModel.insertRow(linha, new Object[]{
            disp.getNumSerie(),
            disp.getTipo(),
            disp.getEstado(),
            disp.getZonaParticaoEndereco(),
            disp.getDescricao(),
            disp.getVersao(),
            disp.getUltimaTransmissao(),
            disp.getPosicaoNaMemoria() // posição de memória na central - chave única
        });
    }

    /**
     * Same remove-then-insert replacement for the siren model at model index linha.
     */
    public void atualizaRegistroNaTabelaSirenes(int linha, Dispositivo disp) {
        sirenTableModel.removeRow(linha);
        sirenTableModel.insertRow(linha, new Object[]{
            disp.getNumSerie(),
            disp.getTipo(),
            disp.getEstado(),
            disp.getZonaParticaoEndereco(),
            disp.getDescricao(),
            disp.getVersao(),
            disp.getUltimaTransmissao(),
            disp.getPosicaoNaMemoria()// posição de memória na central - chave única
        });
    }

    /**
     * Same replacement for the module model, with the six-column row layout.
     */
    public void atualizaRegistroNaTabelaModulosPGM(int linha, Dispositivo disp) {
        moduleTableModel.removeRow(linha);
        moduleTableModel.insertRow(linha, new Object[]{
            disp.getNumSerie(),
            disp.getTipo(),
            disp.getEstado(),
            disp.getVersao(),
            disp.getUltimaTransmissao(),
            disp.getPosicaoNaMemoria()// posição de memória na central - chave única
        });
    }

    /**
     * linha is a view row, since the key is read through sensorsTable. The device is copied out of
     * the table before deletion, then the model row with that key is removed. The rebuilt
     * Dispositivo is returned and the count label refreshed.
     */
    public Dispositivo removeRegistroNaTabelaSensores(int linha) {
        int posicaoNaMemoria = (int) sensorsTable.getValueAt(linha, 7);
        Dispositivo sen = getSensorByPosition(posicaoNaMemoria);
        for (int I = 0; sensorTableModel.getRowCount() > I; I++) {
            if ((int) sensorTableModel.getValueAt(I, 7) == posicaoNaMemoria) {
                sensorTableModel.removeRow(I);
            }
        }
        atualizaContagemDispositivos();
        return sen;
    }

    /**
     * Reads the key from the view row, copies the siren, and stops at the first model row with
     * that key, since each memory position appears once.
     */
    public Dispositivo removeRegistroNaTabelaSirenes(int linha) {
        int posicaoNaMemoria = (int) sirensTable.getValueAt(linha, 7);
        Dispositivo sir = getSirenByPosition(posicaoNaMemoria);
        for (int I = 0; sirenTableModel.getRowCount() > I; I++) {
            if ((int) sirenTableModel.getValueAt(I, 7) == posicaoNaMemoria) {
                sirenTableModel.removeRow(I);
                break;
            }
        }
        atualizaContagemDispositivos();
        return sir;
    }

    /**
     * Same as the siren removal, but the module key is read from column 5.
     */
    public Dispositivo removeRegistroNaTabelaModulosPGM(int linha) {
        int posicaoNaMemoria = (int) modulesTable.getValueAt(linha, 5);
        Dispositivo modPGM = getModuleByPosition(posicaoNaMemoria);
        for (int I = 0; moduleTableModel.getRowCount() > I; I++) {
            if ((int) moduleTableModel.getValueAt(I, 5) == posicaoNaMemoria) {
                moduleTableModel.removeRow(I);
                break;
            }
        }
        atualizaContagemDispositivos();
        return modPGM;
    }

    /**
     * Any type other than "SENSOR" or "SIRENE", including an unknown string, clears the module
     * table.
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

    /**
     * Rebuilds a device for each model row and compares serial numbers case-insensitively. It
     * returns the first matching model index, or -1 when none matches; with rows A, B, C and B
     * wanted, the result is 1.
     */
    public int retornaLinhaDispositivoNaTabelaSensore(Dispositivo disp) {
        int linha = -1;

        for (int i = 0; i < sensorTableModel.getRowCount(); i++) {
            if (getSensorByPosition((int) sensorTableModel.getValueAt(i, 7)).getNumSerie().equalsIgnoreCase(disp.getNumSerie())) {
                linha = i;
                break;
            }
        }
        return linha;
    }

    /**
     * Same serial search over the siren model, returning a model index or -1.
     */
    public int retornaLinhaDispositivoNaTabelaSirenes(Dispositivo disp) {
        int linha = -1;

        for (int i = 0; i < sirenTableModel.getRowCount(); i++) {
            if (getSirenByPosition((int) sirenTableModel.getValueAt(i, 7)).getNumSerie().equalsIgnoreCase(disp.getNumSerie())) {
                linha = i;
                break;
            }
        }
        return linha;
    }

    /**
     * Same serial search over the module model, reading the key from column 5.
     */
    public int retornaLinhaDispositivoNaTabelaModulosPGM(Dispositivo disp) {
        int linha = -1;

        for (int i = 0; i < moduleTableModel.getRowCount(); i++) {
            if (getModuleByPosition((int) moduleTableModel.getValueAt(i, 5)).getNumSerie().equalsIgnoreCase(disp.getNumSerie())) {
                linha = i;
                break;
            }
        }
        return linha;
    }

    /**
     * Linear scan of the model for the row whose key equals posicao. It returns a new Dispositivo
     * filled from that row's cells, so changing the result does not change the table, or null if
     * no row matches. The casts require String cells in columns 0 to 6 and an Integer in column 7.
     */
    private Dispositivo getSensorByPosition(int posicao) {
        for (int i = 0; sensorTableModel.getRowCount() > i; i++) {
            if ((int) sensorTableModel.getValueAt(i, 7) == posicao) {
                Dispositivo sen = new Dispositivo();
                sen.setNumSerie((String) sensorTableModel.getValueAt(i, 0));
                sen.setTipo((String) sensorTableModel.getValueAt(i, 1));
                sen.setEstado((String) sensorTableModel.getValueAt(i, 2));
                sen.setZonaParticaoEndereco((String) sensorTableModel.getValueAt(i, 3));
                sen.setDescricao((String) sensorTableModel.getValueAt(i, 4));
                sen.setVersao((String) sensorTableModel.getValueAt(i, 5));
                sen.setUltimaTransmissao((String) sensorTableModel.getValueAt(i, 6));
                sen.setPosicaoNaMemoria((int) sensorTableModel.getValueAt(i, 7));
                return sen;
            }
        }
        return null;
    }

    /**
     * Same rebuild for sirens, where column 3 holds the partition rather than a zone.
     */
    private Dispositivo getSirenByPosition(int posicao) {
        for (int i = 0; sirenTableModel.getRowCount() > i; i++) {
            if ((int) sirenTableModel.getValueAt(i, 7) == posicao) {
                Dispositivo sir = new Dispositivo();
                sir.setNumSerie((String) sirenTableModel.getValueAt(i, 0));
                sir.setTipo((String) sirenTableModel.getValueAt(i, 1));
                sir.setEstado((String) sirenTableModel.getValueAt(i, 2));
                sir.setZonaParticaoEndereco((String) sirenTableModel.getValueAt(i, 3));
                sir.setDescricao((String) sirenTableModel.getValueAt(i, 4));
                sir.setVersao((String) sirenTableModel.getValueAt(i, 5));
                sir.setUltimaTransmissao((String) sirenTableModel.getValueAt(i, 6));
                sir.setPosicaoNaMemoria((int) sirenTableModel.getValueAt(i, 7));
                return sir;
            }
        }
        return null;
    }

    /**
     * Rebuilds a module from its six cells; zone and description are not set, because the module
     * table does not store them.
     */
    private Dispositivo getModuleByPosition(int posicao) {
        for (int i = 0; moduleTableModel.getRowCount() > i; i++) {
            if ((int) moduleTableModel.getValueAt(i, 5) == posicao) {
                Dispositivo modPGM = new Dispositivo();
                modPGM.setNumSerie((String) moduleTableModel.getValueAt(i, 0));
                modPGM.setTipo((String) moduleTableModel.getValueAt(i, 1));
                modPGM.setEstado((String) moduleTableModel.getValueAt(i, 2));
                modPGM.setVersao((String) moduleTableModel.getValueAt(i, 3));
                modPGM.setUltimaTransmissao((String) moduleTableModel.getValueAt(i, 4));
                modPGM.setPosicaoNaMemoria((int) moduleTableModel.getValueAt(i, 5));
                return modPGM;
            }
        }
        return null;
    }

    /**
     * Returns rebuilt devices in model order, ignoring any view sorting. A type string matching
     * none of the three gives an empty list.
     */
    public ArrayList<Dispositivo> itensNaTabela(String tipoDisp) {
        ArrayList<Dispositivo> itens = new ArrayList<>();

        if (tipoDisp.equalsIgnoreCase("SENSOR")) {
            for (int i = 0; sensorTableModel.getRowCount() > i; i++) {
                itens.add(getSensorByPosition((int) sensorTableModel.getValueAt(i, 7)));
            }
        }


        if (tipoDisp.equalsIgnoreCase("SIRENE")) {
            for (int i = 0; sirenTableModel.getRowCount() > i; i++) {
                itens.add(getSirenByPosition((int) sirenTableModel.getValueAt(i, 7)));
            }
        }


        if (tipoDisp.equalsIgnoreCase("MODULO_PGM")) {
            for (int i = 0; moduleTableModel.getRowCount() > i; i++) {
                itens.add(getModuleByPosition((int) moduleTableModel.getValueAt(i, 5)));
            }
        }

        return itens;
    }

    /**
     * Handles "atualizar" (edit) and any other action, which goes straight to the dialog with a
     * null device. atualizando is set before configuraTelas so the controller's dialog setup knows
     * which mode is starting.
     */
    private void performAction(String acao) {
        Dispositivo disp;
        int posicao = -1;
        int rows = 0;
        disp = null;
        this.atualizando = acao.equals("atualizar");
        configuraTelas();
        // Editing requires a connection to the central and a selection on the table of the current
        // type. getSelectedRow gives the lowest selected view row, and its hidden key is then used
        // to rebuild the device.
        if (acao.equals("atualizar")) {
            if (controle.conectadoNaCentral()) {
                if (controle.tipoProdutoSelecionado().equalsIgnoreCase("SENSOR")) {
                    if (sensorsTable.getRowCount() == 0 || sensorsTable.getSelectedRow() == -1) {
                        String msg = "Selecione um dispositivo para editar!";
                        JOptionPane.showMessageDialog(null, msg);
                        return;
                    }
                    posicao = (int) sensorsTable.getValueAt(sensorsTable.getSelectedRow(), 7);
                    rows = sensorsTable.getSelectedRowCount();
                }

                if (controle.tipoProdutoSelecionado().equalsIgnoreCase("SIRENE")) {
                    if (sirensTable.getRowCount() == 0 || sirensTable.getSelectedRow() == -1) {
                        String msg = "Selecione um dispositivo para editar!";
                        JOptionPane.showMessageDialog(null, msg);
                        return;
                    }
                    posicao = (int) sirensTable.getValueAt(sirensTable.getSelectedRow(), 7);
                    rows = sirensTable.getSelectedRowCount();
                }

                if (controle.tipoProdutoSelecionado().equalsIgnoreCase("MODULO_PGM")) {
                    if (modulesTable.getRowCount() == 0 || modulesTable.getSelectedRow() == -1) {
                        String msg = "Selecione um dispositivo para editar!";
                        JOptionPane.showMessageDialog(null, msg);
                        return;
                    }
                    posicao = (int) modulesTable.getValueAt(modulesTable.getSelectedRow(), 5);
                    rows = modulesTable.getSelectedRowCount();
                }

                // posicao stays -1 when the type matched none of the tables, so disp stays null.
                if (posicao >= 0) {
                    if (controle.tipoProdutoSelecionado().equalsIgnoreCase("SENSOR")) {
                        disp = getSensorByPosition(posicao);
                    }
                    if (controle.tipoProdutoSelecionado().equalsIgnoreCase("SIRENE")) {
                        disp = getSirenByPosition(posicao);
                    }
                    if (controle.tipoProdutoSelecionado().equalsIgnoreCase("MODULO_PGM")) {
                        disp = getModuleByPosition(posicao);
                    }
                }

                // With more than one row selected the controller shows a single-selection warning
                // instead of the dialog: three selected rows give rows = 3 and no edit.
                if (rows > 1 && "atualizar".equals(acao)) {
                    this.controle.avisoSelecaoUnica();
                } else {
                    this.controle.chamaTelaAddDispositivo(acao, disp);
                }
            } else {
                String msg = "Para editar é necessário estar conectado!";
                JOptionPane.showMessageDialog(null, msg);
            }
        } else {
            // The add path has no connection check here and always passes a null device.
            this.controle.chamaTelaAddDispositivo(acao, disp);
        }

    }

    /**
     * Clears the selection only on the table of the controller's current type; any unmatched type
     * clears the module table.
     */
    public void limparSelecao() {
        if (controle.tipoProdutoSelecionado().equalsIgnoreCase("SENSOR")) {
            sensorsTable.clearSelection();
        } else if (controle.tipoProdutoSelecionado().equalsIgnoreCase("SIRENE")) {
            sirensTable.clearSelection();
        } else {
            modulesTable.clearSelection();
        }
    }

    /**
     * Disabling the tables also stops the double-click edit, because both click handlers check
     * isEnabled first.
     */
    public void setEnableTabelas(boolean b) {
        sensorsTable.setEnabled(b);
        sirensTable.setEnabled(b);
        modulesTable.setEnabled(b);
    }

    /**
     * On the options tab the argument is ignored and all buttons and the count labels are turned
     * off. On a device tab, b drives every button except edit, which is also off while the module
     * table is showing.
     */
    public void habilitarBotoes(boolean b) {
        if (optionsPanel.isShowing()) {
            removeButton.setEnabled(false);
            addButton.setEnabled(false);
            refreshButton.setEnabled(false);
            editButton.setEnabled(false);

            quantityLabel.setVisible(false);
            countLabel.setVisible(false);

        } else {
            removeButton.setEnabled(b);
            addButton.setEnabled(b);
            refreshButton.setEnabled(b);
            editButton.setEnabled(!modulesTable.isShowing() && b);

            quantityLabel.setVisible(!optionsPanel.isShowing());
            countLabel.setVisible(!optionsPanel.isShowing());
        }
    }

    /**
     * Saves only the sensor table's vertical scroll position; siren and module positions are not
     * kept.
     */
    public void obterPosicaoScroll() {
        savedScrollBar = sensorsScrollPane.getVerticalScrollBar();
        savedScrollValue = savedScrollBar.getValue();
    }

    /**
     * The queued restore runs after pending event-thread work, so rows rebuilt in the meantime do
     * not overwrite the restored position.
     */
    public void atualizarPosicaoScroll() {
        SwingUtilities.invokeLater(() -> {
            sensorsScrollPane.getVerticalScrollBar().setValue(savedScrollValue);
        });
    }

    /**
     * Writes the tamper option to memory on every click. The cast holds because only tamperCheck's
     * listener calls this method.
     */
    private void saveTamperOption(ActionEvent event) {
        JCheckBox tamper = (JCheckBox) event.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesBaramentoHabilitaTamperDoSensorDeBarramento(tamper.isSelected());
    }

    /**
     * Writes the supervision option on every click, using the state of the checkbox that fired the
     * event.
     */
    private void saveSupervisionOption(ActionEvent event) {
        JCheckBox supervision = (JCheckBox) event.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesBaramentoHabilitaSupervisaoDoSensorDeBarramento(supervision.isSelected());
    }

    /**
     * Writes the siren-on-failure option on every click, using the state of the checkbox that
     * fired the event.
     */
    private void saveSirenOption(ActionEvent event) {
        JCheckBox siren = (JCheckBox) event.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesBaramentoDisparaSireneNaFalhaBarramento(siren.isSelected());
    }
}
