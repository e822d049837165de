/*
 * Swing panel that lists and programs the wireless devices of an Active32Duo central. It has an
 * options tab whose check boxes and combo boxes write each change straight to the memory service
 * obtained from ServiceLocator, plus four read-only, sortable tables for sensors, controls,
 * keypads and PGM modules. atualizaTabelasDispositivos takes one flat device list, pushes each
 * entry to the controller with memory position index plus one, then rebuilds the tables by index
 * band and reloads the options and button state. Each table has a hidden Integer ID column holding
 * that memory position, which is the key for finding, replacing and removing rows whatever the
 * sort order. Buttons, double-clicks and tab changes all go through the
 * ControleAddDispositivosSemFioActive32Duo controller built in the constructor.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active32Duo;

import br.com.BRISARO.persistenciaBanco.pojo.Dispositivo;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive32Duo;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosSemFio.ControleAddDispositivosSemFioActive32Duo;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.CellRenderer;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

public class PanelProgramarDispositivosActive32Duo extends javax.swing.JPanel {
    /**
     * Live row stores behind the four tables. Rows are added, replaced and removed here by model
     * index, while the JTables are read by view index, which can differ once a header click sorts
     * them. In each model the last column holds the memory position as an Integer, and that is
     * what every lookup matches on.
     */
    private final DefaultTableModel sensorTableModel;
    private final DefaultTableModel controlTableModel;
    private final DefaultTableModel keypadTableModel;
    private final DefaultTableModel pgmTableModel;
    /**
     * Controller for the add, edit, remove and status operations. It is created with a reference
     * to this panel, so the two point at each other. The panel passes it device type strings such
     * as "SENSOR" or "MODULOPGM" and selected row indices.
     */
    private final ControleAddDispositivosSemFioActive32Duo controleAddDispositivos;
    JScrollBar scrollBarHorizontal;
    /**
     * Assigned only in obterPosicaoScroll, to the sensors pane's vertical bar.
     */
    JScrollBar scrollBarVertical;
    JScrollPane scroll;
    int selectedTab = 0;
    /**
     * Vertical offset of the sensors scroll pane. obterPosicaoScroll captures it and
     * atualizarPosicaoScroll reapplies it. It starts at 0, so restoring before any capture scrolls
     * to the top.
     */
    int savedScrollPosition = 0;

    /**
     * Builds the components, creates the controller, then caches the four table models and hides
     * their ID columns. The order matters: initComponents must run first because everything after
     * it touches the tables and scroll panes.
     */
    public PanelProgramarDispositivosActive32Duo(ControleCentralActive32Duo controleCentral) throws IOException, InterruptedException, Exception {
        // Adding the first tab inside initComponents fires the tab ChangeListener while
        // controleAddDispositivos is still null. This is why onTabChanged, enableButtonsForTab and
        // configureAddScreen all test for null.
        initComponents();

        // The controller receives this panel before the final table model fields below are
        // assigned. Any panel method it reached during its own construction would still see those
        // fields as null.
        controleAddDispositivos = new ControleAddDispositivosSemFioActive32Duo(controleCentral, this);
        // The viewport background shows below the last row when a table is shorter than its pane.
        // Setting it keeps that area the same color as the panel.
        sensorsScrollPane.getViewport().setBackground(new Color(255, 250, 250));
        controlsScrollPane.getViewport().setBackground(new Color(255, 250, 250));
        keypadsScrollPane.getViewport().setBackground(new Color(255, 250, 250));
        pgmScrollPane.getViewport().setBackground(new Color(255, 250, 250));

        // Hides the ID column (memory position) of each table
        sensorTableModel = (DefaultTableModel) this.sensorsTable.getModel();
        // A minimum and maximum width of zero hides the column but keeps it in both the model and
        // the view, so getValueAt(row, 9) still reads the memory position. For the sensors and
        // controls tables, header reordering is disabled, so the view column index stays equal to
        // the model index.
        sensorsTable.getColumnModel().getColumn(9).setMinWidth(0);
        sensorsTable.getColumnModel().getColumn(9).setMaxWidth(0);

        controlTableModel = (DefaultTableModel) this.controlsTable.getModel();
        controlsTable.getColumnModel().getColumn(8).setMinWidth(0);
        controlsTable.getColumnModel().getColumn(8).setMaxWidth(0);

        this.keypadTableModel = (DefaultTableModel) keypadsTable.getModel();
        keypadsTable.getColumnModel().getColumn(9).setMinWidth(0);
        keypadsTable.getColumnModel().getColumn(9).setMaxWidth(0);

        pgmTableModel = (DefaultTableModel) pgmTable.getModel();
        pgmTable.getColumnModel().getColumn(8).setMinWidth(0);
        pgmTable.getColumnModel().getColumn(8).setMaxWidth(0);

        // The count labels stay hidden until habilitarBotoes(true) is called, which happens only
        // when a device tab is showing and the central is connected.
        quantityLabel.setVisible(false);
        countLabel.setVisible(false);
    }

    /**
     * Creates every component, wires each listener to its on* handler and lays out a button bar
     * above a five-tab pane: Opções, Sensores, Controles, Teclados and Módulo PGM. It runs before
     * the controller exists, so no handler that needs the controller may be triggered from here
     * except onTabChanged, which checks for null.
     */
    private void initComponents() {

        jTabAbasProgramacaoDispositivos = new javax.swing.JTabbedPane();
        optionsPanel = new javax.swing.JPanel();
        channelPanel = new javax.swing.JPanel();
        channelLabel = new javax.swing.JLabel();
        channelComboBox = new javax.swing.JComboBox<>();
        generalOptionsPanel = new javax.swing.JPanel();
        compatibilityCheckBox = new javax.swing.JCheckBox();
        simulateTriggerCheckBox = new javax.swing.JCheckBox();
        inhibitCheckBox = new javax.swing.JCheckBox();
        supervisionCheckBox = new javax.swing.JCheckBox();
        tamperCheckBox = new javax.swing.JCheckBox();
        sirenOnFailureCheckBox = new javax.swing.JCheckBox();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        supervisionModeComboBox = new javax.swing.JComboBox<>();
        sensorsPanel = new javax.swing.JPanel();
        sensorsScrollPane = new javax.swing.JScrollPane();
        sensorsTable = new javax.swing.JTable();
        controlsPanel = new javax.swing.JPanel();
        controlsScrollPane = new javax.swing.JScrollPane();
        controlsTable = new javax.swing.JTable();
        keypadsPanel = new javax.swing.JPanel();
        keypadsScrollPane = new javax.swing.JScrollPane();
        keypadsTable = new javax.swing.JTable();
        pgmPanel = new javax.swing.JPanel();
        pgmScrollPane = new javax.swing.JScrollPane();
        pgmTable = new javax.swing.JTable();
        buttonPanel = new javax.swing.JPanel();
        addButton = new javax.swing.JButton();
        editButton = new javax.swing.JButton();
        removeButton = new javax.swing.JButton();
        refreshButton = new javax.swing.JButton();
        quantityLabel = new javax.swing.JLabel();
        countLabel = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 250, 250));
        setPreferredSize(new java.awt.Dimension(843, 549));
        // <editor-fold defaultstate="collapsed" desc="Inicializações">
        jTabAbasProgramacaoDispositivos.setBackground(new java.awt.Color(255, 250, 250));
        jTabAbasProgramacaoDispositivos.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        jTabAbasProgramacaoDispositivos.setName("0"); // NOI18N
        // Every tab switch goes through onTabChanged, which rebuilds all tables and refreshes the
        // count label and the button state for the newly selected tab.
        jTabAbasProgramacaoDispositivos.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                onTabChanged(evt);
            }
        });

        optionsPanel.setBackground(new java.awt.Color(255, 250, 250));

        channelPanel.setBackground(new java.awt.Color(255, 250, 250));
        channelPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Canal de comunicação"));

        channelLabel.setText("Canal:");

        // The 13 entries show channels 1 to 13, but the stored value is the 0-based index. A
        // stored 4 displays "5".
        channelComboBox.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13"}));
        // The listener is attached after setModel, so filling the model does not trigger
        // saveChannel. Later selections, including programmatic ones from loadSettings, do trigger
        // it.
        channelComboBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                onChannelChanged(evt);
            }
        });

        javax.swing.GroupLayout channelPanelLayout = new javax.swing.GroupLayout(channelPanel);
        channelPanel.setLayout(channelPanelLayout);
        channelPanelLayout.setHorizontalGroup(
                channelPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(channelPanelLayout.createSequentialGroup()
                                .addGap(21, 21, 21)
                                .addComponent(channelLabel)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(channelComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        channelPanelLayout.setVerticalGroup(
                channelPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(channelPanelLayout.createSequentialGroup()
                                .addGap(20, 20, 20)
                                .addGroup(channelPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                        .addComponent(channelLabel)
                                        .addComponent(channelComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addContainerGap(25, Short.MAX_VALUE))
        );

        generalOptionsPanel.setBackground(new java.awt.Color(255, 250, 250));
        generalOptionsPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Opções gerais"));

        compatibilityCheckBox.setBackground(new java.awt.Color(255, 250, 250));
        compatibilityCheckBox.setText("Modo de compatibilidade");
        // A JCheckBox fires ActionEvents only on user toggles, not on setSelected. loadSettings
        // can therefore set these boxes without writing the values back to memory.
        compatibilityCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                onCompatibilityChanged(evt);
            }
        });

        simulateTriggerCheckBox.setBackground(new java.awt.Color(255, 250, 250));
        simulateTriggerCheckBox.setText("Simula disparo de sensor sem fio");
        simulateTriggerCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                onSimulateTriggerChanged(evt);
            }
        });

        inhibitCheckBox.setBackground(new java.awt.Color(255, 250, 250));
        inhibitCheckBox.setText("Inibe sensor sem fio caso central esteja desarmada");
        inhibitCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                onInhibitChanged(evt);
            }
        });

        supervisionCheckBox.setBackground(new java.awt.Color(255, 250, 250));
        supervisionCheckBox.setText("Habilta supervisão de sensores sem fio");
        supervisionCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                onSupervisionChanged(evt);
            }
        });

        tamperCheckBox.setBackground(new java.awt.Color(255, 250, 250));
        tamperCheckBox.setText("Habilita tamper no sensor sem fio");
        tamperCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                onTamperChanged(evt);
            }
        });

        sirenOnFailureCheckBox.setBackground(new java.awt.Color(255, 250, 250));
        sirenOnFailureCheckBox.setText("Dispara sirene na falha de sensor sem fio");
        sirenOnFailureCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                onSirenOnFailureChanged(evt);
            }
        });

        javax.swing.GroupLayout generalOptionsPanelLayout = new javax.swing.GroupLayout(generalOptionsPanel);
        generalOptionsPanel.setLayout(generalOptionsPanelLayout);
        generalOptionsPanelLayout.setHorizontalGroup(
                generalOptionsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(generalOptionsPanelLayout.createSequentialGroup()
                                .addGap(20, 20, 20)
                                .addGroup(generalOptionsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addComponent(compatibilityCheckBox)
                                        .addComponent(simulateTriggerCheckBox)
                                        .addComponent(inhibitCheckBox)
                                        .addComponent(supervisionCheckBox)
                                        .addComponent(tamperCheckBox)
                                        .addComponent(sirenOnFailureCheckBox))
                                .addContainerGap(38, Short.MAX_VALUE))
        );
        // The check boxes are stacked in the reverse order of their creation above: "Dispara
        // sirene" at the top and "Modo de compatibilidade" at the bottom. The last one may stretch
        // vertically.
        generalOptionsPanelLayout.setVerticalGroup(
                generalOptionsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(generalOptionsPanelLayout.createSequentialGroup()
                                .addComponent(sirenOnFailureCheckBox, javax.swing.GroupLayout.PREFERRED_SIZE, 14, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(tamperCheckBox, javax.swing.GroupLayout.PREFERRED_SIZE, 14, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(3, 3, 3)
                                .addComponent(supervisionCheckBox, javax.swing.GroupLayout.PREFERRED_SIZE, 14, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(inhibitCheckBox, javax.swing.GroupLayout.PREFERRED_SIZE, 14, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(simulateTriggerCheckBox, javax.swing.GroupLayout.PREFERRED_SIZE, 14, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(compatibilityCheckBox, javax.swing.GroupLayout.PREFERRED_SIZE, 16, Short.MAX_VALUE))
        );

        jPanel1.setBackground(new java.awt.Color(255, 250, 250));
        jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder("Modo de supervisão de sensores"));

        jLabel1.setText("Modo:");

        // Indices 0, 1 and 2 map to supervision times 1, 2 and 3 in saveSupervisionTime, and back
        // again in loadSettings.
        supervisionModeComboBox.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Alto desempenho", "Equilibrado", "Econômico"}));
        supervisionModeComboBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                onSupervisionModeChanged(evt);
            }
        });

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                                .addGap(15, 15, 15)
                                .addComponent(jLabel1)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(supervisionModeComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, 116, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(24, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                        .addComponent(jLabel1)
                                        .addComponent(supervisionModeComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addContainerGap(22, Short.MAX_VALUE))
        );

        javax.swing.GroupLayout optionsPanelLayout = new javax.swing.GroupLayout(optionsPanel);
        optionsPanel.setLayout(optionsPanelLayout);
        // Places general options at the top left and the supervision-mode panel to its right. The
        // channel panel sits below the general options, and both left panels share one width
        // because of the non-resizable trailing group.
        optionsPanelLayout.setHorizontalGroup(
                optionsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(optionsPanelLayout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(optionsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                                        .addComponent(channelPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(generalOptionsPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(278, Short.MAX_VALUE))
        );
        optionsPanelLayout.setVerticalGroup(
                optionsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(optionsPanelLayout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(optionsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addComponent(generalOptionsPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(channelPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(253, Short.MAX_VALUE))
        );

        jTabAbasProgramacaoDispositivos.addTab("Opções", optionsPanel);

        sensorsPanel.setBackground(new java.awt.Color(255, 250, 250));

        sensorsScrollPane.setBackground(new java.awt.Color(255, 250, 250));

        // With the auto row sorter, a header click reorders only the view. From then on a JTable
        // row index and a model row index can point at different devices, which is why rows are
        // matched through the hidden ID rather than by index.
        sensorsTable.setAutoCreateRowSorter(true);
        sensorsTable.setBackground(new java.awt.Color(255, 250, 250));
        sensorsTable.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        // Anonymous model whose types and canEdit arrays are indexed by column, so both must stay
        // as long as the header array (10 here). Every cell is read-only. The ID column is
        // declared Integer, which is what lets later (int) casts unbox it.
        sensorsTable.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{

                },
                new String[]{
                        "Nº de série", "Tipo", "Estado", "Bat. baixa", "Zona", "Sinal", "Versão", "Descrição", "Última transmissão", "ID"
                }
        ) {
            Class[] types = new Class[]{
                    java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.Integer.class
            };
            boolean[] canEdit = new boolean[]{
                    false, false, false, false, false, false, false, false, false, false
            };

            public Class getColumnClass(int columnIndex) {
                return types[columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        sensorsTable.setToolTipText("");
        sensorsTable.setName("Sensores"); // NOI18N
        // Several rows can be selected. onRemoveButtonClicked passes all of them to the
        // controller, while openDeviceDialog refuses to edit when more than one is selected.
        sensorsTable.setSelectionMode(javax.swing.ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        // Turning off column reordering keeps view column 9 equal to model column 9, which
        // removeRegistroNaTabelaSensores and openDeviceDialog depend on when they call
        // sensorsTable.getValueAt(row, 9).
        sensorsTable.getTableHeader().setResizingAllowed(false);
        sensorsTable.getTableHeader().setReorderingAllowed(false);
        sensorsTable.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                onSensorTableMouseClicked(evt);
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

        controlsPanel.setBackground(new java.awt.Color(255, 250, 250));

        controlsScrollPane.setBackground(new java.awt.Color(255, 250, 250));

        controlsTable.setAutoCreateRowSorter(true);
        controlsTable.setBackground(new java.awt.Color(255, 250, 250));
        controlsTable.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        // Nine columns with the ID at index 8. Here the zone/partition/address field appears under
        // "Usuário" at column 5, after "Versão", unlike the sensors layout.
        controlsTable.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{

                },
                new String[]{
                        "Nº de série", "Tipo", "Estado", "Bat. baixa", "Versão", "Usuário", "Descrição", "Última transmissão", "ID"
                }
        ) {
            Class[] types = new Class[]{
                    java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.Integer.class
            };
            boolean[] canEdit = new boolean[]{
                    false, false, false, false, false, false, false, false, false
            };

            public Class getColumnClass(int columnIndex) {
                return types[columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        controlsTable.setToolTipText("");
        controlsTable.setName("Controles"); // NOI18N
        controlsTable.setSelectionMode(javax.swing.ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        controlsTable.getTableHeader().setResizingAllowed(false);
        controlsTable.getTableHeader().setReorderingAllowed(false);
        controlsTable.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                onControlsTableMouseClicked(evt);
            }
        });
        controlsScrollPane.setViewportView(controlsTable);

        javax.swing.GroupLayout controlsPanelLayout = new javax.swing.GroupLayout(controlsPanel);
        controlsPanel.setLayout(controlsPanelLayout);
        controlsPanelLayout.setHorizontalGroup(
                controlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(controlsScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 836, Short.MAX_VALUE)
        );
        controlsPanelLayout.setVerticalGroup(
                controlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(controlsScrollPane, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 482, Short.MAX_VALUE)
        );

        jTabAbasProgramacaoDispositivos.addTab("Controles", controlsPanel);

        keypadsTable.setAutoCreateRowSorter(true);
        keypadsTable.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        // Ten columns with the ID at 9. "Endereço" holds the zone/partition/address field and "AC"
        // takes the place of the description. No selection mode is set, so JTable's default
        // multiple-interval selection applies.
        keypadsTable.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{

                },
                new String[]{
                        "Nº de série", "Tipo", "Estado", "Bat. baixa", "Endereço", "Sinal", "Versão", "AC", "Última transmissão", "ID"
                }
        ) {
            Class[] types = new Class[]{
                    java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.Integer.class
            };
            boolean[] canEdit = new boolean[]{
                    false, false, false, false, false, false, false, false, false, false
            };

            public Class getColumnClass(int columnIndex) {
                return types[columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        keypadsTable.setName("Teclados"); // NOI18N
        keypadsTable.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                onKeypadsTableMouseClicked(evt);
            }
        });
        keypadsScrollPane.setViewportView(keypadsTable);

        javax.swing.GroupLayout keypadsPanelLayout = new javax.swing.GroupLayout(keypadsPanel);
        keypadsPanel.setLayout(keypadsPanelLayout);
        keypadsPanelLayout.setHorizontalGroup(
                keypadsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(keypadsScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 836, Short.MAX_VALUE)
        );
        keypadsPanelLayout.setVerticalGroup(
                keypadsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(keypadsScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 482, Short.MAX_VALUE)
        );

        jTabAbasProgramacaoDispositivos.addTab("Teclados", keypadsPanel);

        pgmTable.setAutoCreateRowSorter(true);
        pgmTable.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        // Nine columns with the ID at 8. The zone/partition/address field is shown as "Número da
        // PGM" at column 2, before "Estado".
        pgmTable.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{

                },
                new String[]{
                        "Nº de série", "Tipo", "Número da PGM", "Estado", "Sinal", "Versão", "Descrição", "Última transmissão", "ID"
                }
        ) {
            Class[] types = new Class[]{
                    java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.Integer.class
            };
            boolean[] canEdit = new boolean[]{
                    false, false, false, false, false, false, false, false, false
            };

            public Class getColumnClass(int columnIndex) {
                return types[columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        pgmTable.setName("ModuloPGM"); // NOI18N
        pgmTable.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                onPgmTableMouseClicked(evt);
            }
        });
        pgmScrollPane.setViewportView(pgmTable);

        javax.swing.GroupLayout pgmPanelLayout = new javax.swing.GroupLayout(pgmPanel);
        pgmPanel.setLayout(pgmPanelLayout);
        pgmPanelLayout.setHorizontalGroup(
                pgmPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(pgmScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 836, Short.MAX_VALUE)
        );
        pgmPanelLayout.setVerticalGroup(
                pgmPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(pgmScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 482, Short.MAX_VALUE)
        );

        jTabAbasProgramacaoDispositivos.addTab("Módulo PGM", pgmPanel);

        buttonPanel.setBackground(new java.awt.Color(255, 250, 250));

        // All four buttons start disabled. enableButtonsForTab enables them only while a device
        // tab is showing and the controller reports a connection to the central.
        addButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/add_22x22.png"))); // NOI18N
        addButton.setToolTipText("Aprender");
        addButton.setEnabled(false);
        addButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                onAddButtonClicked(evt);
            }
        });

        editButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/ProgPadrao_22x22.png"))); // NOI18N
        editButton.setToolTipText("Editar");
        editButton.setEnabled(false);
        editButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                onEditButtonClicked(evt);
            }
        });

        removeButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/remove_22x22.png"))); // NOI18N
        removeButton.setToolTipText("Apagar");
        removeButton.setEnabled(false);
        removeButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                onRemoveButtonClicked(evt);
            }
        });

        refreshButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/Synchronize_22x22.png"))); // NOI18N
        refreshButton.setToolTipText("Atualizar");
        refreshButton.setEnabled(false);
        refreshButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                onRefreshButtonClicked(evt);
            }
        });

        quantityLabel.setText("Quantidade:");

        countLabel.setText("----");

        javax.swing.GroupLayout buttonPanelLayout = new javax.swing.GroupLayout(buttonPanel);
        buttonPanel.setLayout(buttonPanelLayout);
        buttonPanelLayout.setHorizontalGroup(
                buttonPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(buttonPanelLayout.createSequentialGroup()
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
        buttonPanelLayout.setVerticalGroup(
                buttonPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(addButton)
                        .addComponent(editButton)
                        .addComponent(removeButton)
                        .addComponent(refreshButton)
                        .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, buttonPanelLayout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(buttonPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                        .addComponent(countLabel)
                                        .addComponent(quantityLabel))
                                .addContainerGap())
        );

        // Root layout: the button bar sits at its preferred height on top and the tab pane fills
        // the rest, both spanning the width with 1-pixel side gaps.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addGap(1, 1, 1)
                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addComponent(buttonPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(jTabAbasProgramacaoDispositivos, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                                .addGap(1, 1, 1))
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                .addComponent(buttonPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jTabAbasProgramacaoDispositivos))
        );
        // </editor-fold>
    }

    /**
     * Copies the stored wireless options from the memory service into the option controls. It runs
     * at the end of every atualizaTabelasDispositivos call, so the options tab always reflects
     * memory after a table rebuild.
     */
    private void loadSettings() {
        sirenOnFailureCheckBox.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDispSemFioDisparaSireneNaFalhaDeSensorSemFio());
        tamperCheckBox.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDispSemFioHabilitaTamperNoSensorSemFio());
        supervisionCheckBox.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDispSemFioHabilitaSupervisãoDeSensoresSemFio());
        inhibitCheckBox.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDispSemFioInibeSensorCasoCantralEstejaDesarmada());
        simulateTriggerCheckBox.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDispSemFioSimulaDisparoDeSensorSemFio());
        compatibilityCheckBox.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDispSemFioModoDeCompatibilidade());
        // JComboBox.setSelectedIndex fires an ActionEvent, so this also runs saveChannel, which
        // writes the same index back. The stored value must be from -1 to 12, or setSelectedIndex
        // throws IllegalArgumentException.
        channelComboBox.setSelectedIndex(ServiceLocator.getActive32DuoAcessoMemoriaService().getCanalDeComunicacaoDispSemFio());

        int tempoDeSupervisaoDispSemFio = ServiceLocator.getActive32DuoAcessoMemoriaService().getTempoDeSupervisaoDispSemFio();
        int indice = 0;
        // Maps stored time 1, 2 or 3 to combo index 0, 1 or 2. Any other stored value keeps the
        // default index 0.
        switch (tempoDeSupervisaoDispSemFio) {
            case 1:
                indice = 0;
                break;
            case 2:
                indice = 1;
                break;
            case 3:
                indice = 2;
                break;
        }
        // This also fires saveSupervisionTime. For example, a stored time of 7 selects index 0,
        // and the handler then writes 1 back to memory.
        supervisionModeComboBox.setSelectedIndex(indice);
    }

    /**
     * Only an exact double click (click count 2) on an enabled table opens the edit dialog.
     * setEnableTabelas(false) therefore blocks editing from the table. Failures are logged to file
     * and to java.util.logging rather than propagated.
     */
    private void onSensorTableMouseClicked(MouseEvent event) {
        if (event.getClickCount() == 2 && sensorsTable.isEnabled()) {
            try {
                openDeviceDialog("atualizar");
            } catch (Exception ex) {
                new GeradorLog(ex).salvarLog();
                Logger.getLogger(PanelProgramarDispositivosActive32Duo.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Refetches the device list from the controller and rebuilds every table. rxDadosDaAtualizacao
     * is passed as false on this path. Because it ends with the count and button refresh, this is
     * also how the count label and buttons follow the selected tab.
     */
    private void onTabChanged(ChangeEvent event) {
        if (controleAddDispositivos != null) {
            try {
                atualizaTabelasDispositivos(controleAddDispositivos.retornaDispositivosAtualizados(), false);
            } catch (Exception ex) {
                new GeradorLog(ex).salvarLog();
                Logger.getLogger(PanelProgramarDispositivosActive32Duo.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    private void onControlsTableMouseClicked(MouseEvent event) {
        if (event.getClickCount() == 2 && controlsTable.isEnabled()) {
            try {
                openDeviceDialog("atualizar");
            } catch (Exception ex) {
                new GeradorLog(ex).salvarLog();
                Logger.getLogger(PanelProgramarDispositivosActive32Duo.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Adding needs no selection: openDeviceDialog sends "incluir" straight to the controller with
     * a null device.
     */
    private void onAddButtonClicked(ActionEvent event) {
        try {
            openDeviceDialog("incluir");
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    private void onEditButtonClicked(ActionEvent event) {
        try {
            openDeviceDialog("atualizar");
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    /**
     * Tells the controller which type is on screen, then passes that table's selected rows to
     * remover. The indices are JTable view rows. If no type string matches, as on the options tab,
     * selectedRows stays null and null is passed.
     */
    private void onRemoveButtonClicked(ActionEvent event) {
        try {
            configureAddScreen();

            int[] selectedRows = null;

            if (controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("SENSOR")) {
                selectedRows = sensorsTable.getSelectedRows();
            }
            if (controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("CONTROLE")) {
                selectedRows = controlsTable.getSelectedRows();
            }
            if (controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("TECLADO")) {
                selectedRows = keypadsTable.getSelectedRows();
            }
            if (controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("MODULOPGM")) {
                selectedRows = pgmTable.getSelectedRows();
            }

            controleAddDispositivos.remover(selectedRows);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    /**
     * Only the sensors pane's scroll offset is saved around the status request. The restore is
     * queued with invokeLater, so it runs after events already waiting on the event thread.
     */
    private void onRefreshButtonClicked(ActionEvent event) {
        try {
            obterPosicaoScroll();

            controleAddDispositivos.pedirStatusDispositivos();

            atualizarPosicaoScroll();
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    /**
     * Returns the controller built in the constructor; the same instance is used for the panel's
     * whole life.
     */
    public ControleAddDispositivosSemFioActive32Duo getControleAddDispositivosSemFio() {
        return controleAddDispositivos;
    }

    private void onKeypadsTableMouseClicked(MouseEvent event) {
        if (event.getClickCount() == 2 && keypadsTable.isEnabled()) {
            try {
                openDeviceDialog("atualizar");
            } catch (Exception ex) {
                new GeradorLog(ex).salvarLog();
                Logger.getLogger(PanelProgramarDispositivosActive32Duo.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Each option handler just forwards its event to the matching save method, which reads the
     * source component and writes the new value immediately.
     */
    private void onSirenOnFailureChanged(ActionEvent event) {
        saveSirenOnFailure(event);
    }

    private void onTamperChanged(ActionEvent event) {
        saveTamper(event);
    }

    private void onSupervisionChanged(ActionEvent event) {
        saveSupervision(event);
    }

    private void onInhibitChanged(ActionEvent event) {
        saveInhibit(event);
    }

    private void onSimulateTriggerChanged(ActionEvent event) {
        saveSimulateTrigger(event);
    }

    private void onCompatibilityChanged(ActionEvent event) {
        saveCompatibility(event);
    }

    private void onChannelChanged(ActionEvent event) {
        saveChannel(event);
    }

    private void onSupervisionModeChanged(ActionEvent event) {
        saveSupervisionTime(event);
    }

    private void onPgmTableMouseClicked(MouseEvent event) {
        if (event.getClickCount() == 2 && pgmTable.isEnabled()) {
            try {
                openDeviceDialog("atualizar");
            } catch (Exception ex) {
                new GeradorLog(ex).salvarLog();
                Logger.getLogger(PanelProgramarDispositivosActive32Duo.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Empties the sensors table and installs the shared cell renderers. String columns fall back
     * to JTable's Object renderer, so all visible columns use CellRenderer, while the Integer ID
     * column keeps the standard Number renderer. The header renderer is cast to
     * DefaultTableCellRenderer and centered.
     */
    public void zeraTabelaSensores() {
        sensorsTable.setDefaultRenderer(Object.class, new CellRenderer(sensorsPanel));
        ((DefaultTableCellRenderer) sensorsTable.getTableHeader().getDefaultRenderer()).setHorizontalAlignment(JLabel.CENTER);

        // The row count is captured once because each removeRow(0) shifts the rest up. With 3
        // rows, the loop removes row 0 three times and leaves the model empty.
        int rowCount = ((DefaultTableModel) sensorsTable.getModel()).getRowCount();
        for (int i = 0; i < rowCount; i++) {
            ((DefaultTableModel) sensorsTable.getModel()).removeRow(0);
        }
    }

    public void zeraTabelaControles() {
        controlsTable.setDefaultRenderer(Object.class, new CellRenderer(controlsPanel));
        ((DefaultTableCellRenderer) controlsTable.getTableHeader().getDefaultRenderer()).setHorizontalAlignment(JLabel.CENTER);

        int rowCount = ((DefaultTableModel) controlsTable.getModel()).getRowCount();
        for (int i = 0; i < rowCount; i++) {
            ((DefaultTableModel) controlsTable.getModel()).removeRow(0);
        }
    }

    public void zeraTabelaTeclados() {
        keypadsTable.setDefaultRenderer(Object.class, new CellRenderer(keypadsPanel));
        ((DefaultTableCellRenderer) keypadsTable.getTableHeader().getDefaultRenderer()).setHorizontalAlignment(JLabel.CENTER);

        int rowCount = ((DefaultTableModel) keypadsTable.getModel()).getRowCount();
        for (int i = 0; i < rowCount; i++) {
            ((DefaultTableModel) keypadsTable.getModel()).removeRow(0);
        }
    }

    public void zeraTabelaModulosPGM() {
        pgmTable.setDefaultRenderer(Object.class, new CellRenderer(pgmPanel));
        ((DefaultTableCellRenderer) pgmTable.getTableHeader().getDefaultRenderer()).setHorizontalAlignment(JLabel.CENTER);

        int rowCount = ((DefaultTableModel) pgmTable.getModel()).getRowCount();
        for (int i = 0; i < rowCount; i++) {
            ((DefaultTableModel) pgmTable.getModel()).removeRow(0);
        }
    }

    /**
     * Options tab: buttons are disabled. Any device tab: buttons follow the controller's
     * connection state. isShowing is true only for the selected tab's panel while the pane is on
     * screen. If none is showing, the buttons keep their previous state.
     */
    private void enableButtonsForTab() throws Exception {
        if (controleAddDispositivos != null) {
            if (optionsPanel.isShowing()) {
                habilitarBotoes(false);
            }
            if (sensorsPanel.isShowing()) {
                habilitarBotoes(controleAddDispositivos.conectadoNaCentral());
            }
            if (controlsPanel.isShowing()) {
                habilitarBotoes(controleAddDispositivos.conectadoNaCentral());
            }
            if (keypadsPanel.isShowing()) {
                habilitarBotoes(controleAddDispositivos.conectadoNaCentral());
            }
            if (pgmPanel.isShowing()) {
                habilitarBotoes(controleAddDispositivos.conectadoNaCentral());
            }
        }
    }

    /**
     * Tells the controller which device type the visible tab holds. This must run before
     * tipoProdutoSelecionado() is read in openDeviceDialog and onRemoveButtonClicked. On the
     * options tab no type is passed.
     */
    private void configureAddScreen() throws Exception {
        if (controleAddDispositivos != null) {
            if (sensorsPanel.isShowing()) {
                controleAddDispositivos.configuraTelaAddDispositivo("SENSOR");
            }
            if (controlsPanel.isShowing()) {
                controleAddDispositivos.configuraTelaAddDispositivo("CONTROLE");
            }
            if (keypadsPanel.isShowing()) {
                controleAddDispositivos.configuraTelaAddDispositivo("TECLADO");
            }
            if (pgmPanel.isShowing()) {
                controleAddDispositivos.configuraTelaAddDispositivo("MODULOPGM");
            }
        }
    }

    /**
     * Two passes over one flat list. The first hands every entry to the controller with memory
     * position i + 1. The second clears the four tables and refills them by index band after
     * resolving descriptions. Display descriptions are written into the caller's own Dispositivo
     * objects. rxDadosDaAtualizacao is only forwarded to the controller.
     */
    public void atualizaTabelasDispositivos(ArrayList<Dispositivo> dispositivos, boolean rxDadosDaAtualizacao) throws Exception {
        // Both branches call atualizaTodosDispositivosNaCentral. Only a non-null list is then
        // walked entry by entry.
        if (dispositivos == null) {
            controleAddDispositivos.atualizaTodosDispositivosNaCentral(dispositivos);
        } else {
            controleAddDispositivos.atualizaTodosDispositivosNaCentral(dispositivos);

            for (int i = 0; i < dispositivos.size(); i++) {
                Dispositivo dispositivo = dispositivos.get(i);

                // Index bands: 0 to 130 go to the sensor/control setter, 131 to 134 to keypads,
                // and 135 onward to PGM modules. For example, i = 133 is stored as keypad position
                // 134, and i = 40 as sensor/control position 41.
                if (i < 131) { //Sensores/Controles
                    controleAddDispositivos.setaDispositivoNaMemoriaSensore_Controles(dispositivo, i + 1, rxDadosDaAtualizacao);
                } else {
                    if (i >= 131 && i < 135) { //Teclados
                        controleAddDispositivos.setaDispositivoNaMemoriaTeclados(dispositivo, i + 1, rxDadosDaAtualizacao);
                    } else { //Módulos
                        controleAddDispositivos.setaDispositivoNaMemoriaModuloPGM(dispositivo, i + 1, rxDadosDaAtualizacao);
                    }
                }
            }
        }

        // A null list skips the whole rebuild. An empty list leaves the current rows in place,
        // because clearing happens only when there is at least one entry. The count, settings and
        // button refresh below still run in both cases.
        if (dispositivos != null) {
            if (dispositivos.size() > 0) {
                zeraTabelaSensores();
                zeraTabelaControles();
                zeraTabelaTeclados();
                zeraTabelaModulosPGM();
            }

            for (int i = 0; i < dispositivos.size(); i++) {
                // Entries whose serial number is the literal "4294967295" are skipped and get no
                // table row, though they were still sent to the controller above.
                if (!dispositivos.get(i).getNumSerie().equalsIgnoreCase("4294967295")) {
                    Dispositivo dispositivo = dispositivos.get(i);
                    // The first 32 entries (i from 0 to 31) are sensors, matching the "/32" limit
                    // in atualizaContagemDispositivos.
                    if (i < 32) //Sensores
                    {
                        // A "?" zone keeps the existing description. Any other value must parse as
                        // an integer: "05" looks up getNomeDaZona(5), and a non-numeric value
                        // throws NumberFormatException out of this method.
                        if (!dispositivo.getZonaParticaoEndereco().equalsIgnoreCase("?")) {
                            dispositivo.setDescricao(ServiceLocator.getActive32DuoAcessoMemoriaService().getNomeDaZona(Integer.parseInt(dispositivo.getZonaParticaoEndereco())));
                        }

                        insereRegistroNatabelaSensores(dispositivo);
                    }

                    // Entries 32 to 130, 99 slots, are controls, matching the "/99" limit.
                    if (i >= 32 && i < 131) { //Controles
                        if (!dispositivo.getZonaParticaoEndereco().equalsIgnoreCase("?")) {
                            // "00" or "Mestre" is normalized to "Mestre" with the master user's
                            // name as the description. Any other value is parsed as a user number,
                            // so "07" shows getNomeUsuario(7).
                            if (!dispositivo.getZonaParticaoEndereco().equalsIgnoreCase("00") && !dispositivo.getZonaParticaoEndereco().equalsIgnoreCase("Mestre")) {
                                dispositivo.setDescricao(ServiceLocator.getActive32DuoAcessoMemoriaService().getNomeUsuario(Integer.parseInt(dispositivo.getZonaParticaoEndereco())));
                            } else {
                                dispositivo.setZonaParticaoEndereco("Mestre");
                                dispositivo.setDescricao(ServiceLocator.getActive32DuoAcessoMemoriaService().getNomeUsuarioMestre());
                            }
                        }

                        insereRegistroNatabelaControles(dispositivo);
                    }

                    // Keypads, entries 131 to 134, are inserted as received with no name lookup.
                    if (i >= 131 && i < 135) { //Teclados
                        insereRegistroNatabelaTeclados(dispositivo);
                    }

                    // Entries 135 and above are PGM modules. A non-"?" address is parsed and used
                    // to fetch the PGM name.
                    if (i >= 135) { //Módulos
                        if (!dispositivo.getZonaParticaoEndereco().equalsIgnoreCase("?")) {
                            dispositivo.setDescricao(ServiceLocator.getActive32DuoAcessoMemoriaService().getNomePGM(Integer.parseInt(dispositivo.getZonaParticaoEndereco())));
                        }

                        insereRegistroNatabelaModulosPGM(dispositivo);
                    }
                }
            }
        }

        // Refreshes the count label, reloads the option controls from memory, and then the button
        // state. These run on every call, even when the list is null.
        atualizaContagemDispositivos();
        loadSettings();
        enableButtonsForTab();
    }

    /**
     * Writes "rows/limit" for whichever device panel is visible; JTabbedPane keeps only the
     * selected tab's component visible. With 5 sensors on the Sensores tab the label reads "5/32".
     * On the options tab no branch matches and the text is left unchanged.
     */
    public void atualizaContagemDispositivos() {
        if (sensorsPanel.isVisible()) {
            countLabel.setText(String.valueOf(sensorsTable.getRowCount()
                    + "/" + String.valueOf(32)));
        }
        if (controlsPanel.isVisible()) {
            countLabel.setText(String.valueOf(controlsTable.getRowCount()
                    + "/" + String.valueOf(99)));
        }
        if (keypadsPanel.isVisible()) {
            countLabel.setText(String.valueOf(keypadsTable.getRowCount()
                    + "/" + String.valueOf(4)));
        }
        if (pgmPanel.isVisible()) {
            countLabel.setText(String.valueOf(pgmTable.getRowCount()
                    + "/" + String.valueOf(4)));
        }
    }

    /**
     * Cell order must match the sensors header: serial, type, state, low battery, zone, signal,
     * version, description, last transmission, then the Integer memory position at column 9.
     */
    public void insereRegistroNatabelaSensores(Dispositivo disp) {
        sensorTableModel.addRow(new Object[]{
                disp.getNumSerie(),
                disp.getTipo(),
                disp.getEstado(),
                disp.getBat_baixa(),
                disp.getZonaParticaoEndereco(),
                disp.getSinal(),
                disp.getVersao(),
                disp.getDescricao(),
                disp.getUltimaTransmissao(),
                disp.getPosicaoNaMemoria()
        });
    }

    /**
     * The controls order differs: the version comes before the zone/user field, and the memory
     * position is at column 8.
     */
    public void insereRegistroNatabelaControles(Dispositivo disp) {
        controlTableModel.addRow(new Object[]{
                disp.getNumSerie(),
                disp.getTipo(),
                disp.getEstado(),
                disp.getBat_baixa(),
                disp.getVersao(),
                disp.getZonaParticaoEndereco(),
                disp.getDescricao(),
                disp.getUltimaTransmissao(),
                disp.getPosicaoNaMemoria()
        });
    }

    /**
     * The keypad row puts the address at column 4 and the AC value where other tables have the
     * description. The memory position is at column 9.
     */
    public void insereRegistroNatabelaTeclados(Dispositivo disp) {
        keypadTableModel.addRow(new Object[]{
                disp.getNumSerie(),
                disp.getTipo(),
                disp.getEstado(),
                disp.getBat_baixa(),
                disp.getZonaParticaoEndereco(),
                disp.getSinal(),
                disp.getVersao(),
                disp.getAC(),
                disp.getUltimaTransmissao(),
                disp.getPosicaoNaMemoria()
        });
    }

    /**
     * The PGM row puts the zone/partition/address field at column 2, before the state, and the
     * memory position at column 8.
     */
    public void insereRegistroNatabelaModulosPGM(Dispositivo disp) {
        pgmTableModel.addRow(new Object[]{
                disp.getNumSerie(),
                disp.getTipo(),
                disp.getZonaParticaoEndereco(),
                disp.getEstado(),
                disp.getSinal(),
                disp.getVersao(),
                disp.getDescricao(),
                disp.getUltimaTransmissao(),
                disp.getPosicaoNaMemoria()
        });
    }

    /**
     * Queued with invokeLater so it runs after pending events, such as relayout for newly added
     * rows. The scroll bar clamps the maximum to maximum minus extent, which shows the last rows.
     */
    public void posicionaScrollSensoresNoFinal() {
       SwingUtilities.invokeLater(() -> {
           JScrollBar verticalScrollBar = sensorsScrollPane.getVerticalScrollBar();
           verticalScrollBar.setValue(verticalScrollBar.getMaximum());
        });
    }

    public void posicionaScrollControlesNoFinal() {
         SwingUtilities.invokeLater(() -> {
              JScrollBar verticalScrollBar = controlsScrollPane.getVerticalScrollBar();
              verticalScrollBar.setValue(verticalScrollBar.getMaximum());
         });
    }

    /**
     * Replaces a row in place by removing it and inserting the new cells at the same model index,
     * so its model position is unchanged. linha is a model index and must exist, or
     * DefaultTableModel throws ArrayIndexOutOfBoundsException.
     */
    public void atualizaRegistroNaTabelaSensores(int linha, Dispositivo disp) {
        sensorTableModel.removeRow(linha);
        sensorTableModel.insertRow(linha, new Object[]{
                disp.getNumSerie(),
                disp.getTipo(),
                disp.getEstado(),
                disp.getBat_baixa(),
                disp.getZonaParticaoEndereco(),
                disp.getSinal(),
                disp.getVersao(),
                disp.getDescricao(),
                disp.getUltimaTransmissao(),
                disp.getPosicaoNaMemoria()
        });
    }

    public void atualizaRegistroNaTabelaControles(int linha, Dispositivo disp) {
        controlTableModel.removeRow(linha);
        controlTableModel.insertRow(linha, new Object[]{
                disp.getNumSerie(),
                disp.getTipo(),
                disp.getEstado(),
                disp.getBat_baixa(),
                disp.getVersao(),
                disp.getZonaParticaoEndereco(),
                disp.getDescricao(),
                disp.getUltimaTransmissao(),
                disp.getPosicaoNaMemoria()
        });
    }

    public void atualizaRegistroNaTabelaTeclados(int linha, Dispositivo disp) {
        keypadTableModel.removeRow(linha);
        keypadTableModel.insertRow(linha, new Object[]{
                disp.getNumSerie(),
                disp.getTipo(),
                disp.getEstado(),
                disp.getBat_baixa(),
                disp.getZonaParticaoEndereco(),
                disp.getSinal(),
                disp.getVersao(),
                disp.getAC(),
                disp.getUltimaTransmissao(),
                disp.getPosicaoNaMemoria()
        });
    }

    public void atualizaRegistroNaTabelaModuloPGM(int linha, Dispositivo disp) {
        pgmTableModel.removeRow(linha);
        pgmTableModel.insertRow(linha, new Object[]{
                disp.getNumSerie(),
                disp.getTipo(),
                disp.getZonaParticaoEndereco(),
                disp.getEstado(),
                disp.getSinal(),
                disp.getVersao(),
                disp.getDescricao(),
                disp.getUltimaTransmissao(),
                disp.getPosicaoNaMemoria()
        });
    }

    /**
     * linha is a view row, because it is read through sensorsTable, possibly after sorting. The
     * memory position from hidden column 9 is used to find the matching model row, which is
     * removed there. The returned Dispositivo is rebuilt from the row before removal, and the
     * count label is refreshed afterwards.
     */
    public Dispositivo removeRegistroNaTabelaSensores(int linha) {
        int posicao = (int) sensorsTable.getValueAt(linha, 9);
        Dispositivo d = findSensorByPosition(posicao);

        for (int i = 0; sensorTableModel.getRowCount() > i; i++) {
            if ((int) sensorTableModel.getValueAt(i, 9) == posicao) {
                sensorTableModel.removeRow(i);
            }
        }

        atualizaContagemDispositivos();

        return d;
    }

    /**
     * Same view-to-model translation as for sensors, using ID column 8. The loop stops after the
     * first model row with that position.
     */
    public Dispositivo removeRegistroNaTabelaControles(int linha) {
        int posicao = (int) controlsTable.getValueAt(linha, 8);
        Dispositivo d = findControlByPosition(posicao);

        for (int i = 0; controlTableModel.getRowCount() > i; i++) {
            if ((int) controlTableModel.getValueAt(i, 8) == posicao) {
                controlTableModel.removeRow(i);
                break;
            }
        }

        atualizaContagemDispositivos();

        return d;
    }

    /**
     * Keypad version of the removal, keyed on ID column 9, stopping at the first match.
     */
    public Dispositivo removeRegistroNaTabelaTeclados(int linha) {
        int posicao = (int) keypadsTable.getValueAt(linha, 9);
        Dispositivo d = findKeypadByPosition(posicao);

        for (int i = 0; keypadTableModel.getRowCount() > i; i++) {
            if ((int) keypadTableModel.getValueAt(i, 9) == posicao) {
                keypadTableModel.removeRow(i);
                break;
            }
        }

        atualizaContagemDispositivos();

        return d;
    }

    /**
     * PGM version of the removal, keyed on ID column 8, stopping at the first match.
     */
    public Dispositivo removeRegistroNaTabelaModulosPGM(int linha) {
        int posicao = (int) pgmTable.getValueAt(linha, 8);
        Dispositivo d = findPgmByPosition(posicao);

        for (int i = 0; pgmTableModel.getRowCount() > i; i++) {
            if ((int) pgmTableModel.getValueAt(i, 8) == posicao) {
                pgmTableModel.removeRow(i);
                break;
            }
        }

        atualizaContagemDispositivos();

        return d;
    }

    /**
     * Returns the model row index of the first sensor whose serial equals numSerieDisp, ignoring
     * case, or -1 when none matches or the table is empty. Each row is first rebuilt into a
     * Dispositivo via its memory position.
     */
    public int retornaLinhaDispositivoNaTabelaSensore(String numSerieDisp) {
        int ln = -1;
        for (int i = 0; i < sensorTableModel.getRowCount(); i++) {
            int posicao = (int) sensorTableModel.getValueAt(i, 9);
            Dispositivo d = findSensorByPosition(posicao);

            if (d.getNumSerie().equalsIgnoreCase(numSerieDisp)) {
                ln = i;
                break;
            }
        }
        return ln;
    }

    /**
     * Same search over the controls model, reading the position from column 8.
     */
    public int retornaLinhaDispositivoNaTabelaControles(String numSerieDisp) {
        int ln = -1;
        for (int i = 0; i < controlTableModel.getRowCount(); i++) {
            int posicao = (int) controlTableModel.getValueAt(i, 8);
            Dispositivo d = findControlByPosition(posicao);

            if (d.getNumSerie().equalsIgnoreCase(numSerieDisp)) {
                ln = i;
                break;
            }
        }
        return ln;
    }

    /**
     * Same search over the keypads model, reading the position from column 9.
     */
    public int retornaLinhaDispositivoNaTabelaTeclados(String numSerieDisp) {
        int ln = -1;
        for (int i = 0; i < keypadTableModel.getRowCount(); i++) {
            int posicao = (int) keypadTableModel.getValueAt(i, 9);
            Dispositivo d = findKeypadByPosition(posicao);

            if (d.getNumSerie().equalsIgnoreCase(numSerieDisp)) {
                ln = i;
                break;
            }
        }
        return ln;
    }

    /**
     * Same search over the PGM model, reading the position from column 8.
     */
    public int retornaLinhaDispositivoNaTabelaModulosPGM(String numSerieDisp) {
        int ln = -1;
        for (int i = 0; i < pgmTableModel.getRowCount(); i++) {
            int posicao = (int) pgmTableModel.getValueAt(i, 8);
            Dispositivo d = findPgmByPosition(posicao);

            if (d.getNumSerie().equalsIgnoreCase(numSerieDisp)) {
                ln = i;
                break;
            }
        }
        return ln;
    }

    /**
     * Linear scan of the model for the first row whose column 9 equals posicao. It builds a new
     * Dispositivo from that row's cells in column order, or returns null when no row matches. Only
     * the fields shown in the table are filled.
     */
    private Dispositivo findSensorByPosition(int posicao) {
        for (int i = 0; sensorTableModel.getRowCount() > i; i++) {
            if ((int) sensorTableModel.getValueAt(i, 9) == posicao) {
                Dispositivo disp = new Dispositivo();
                disp.setNumSerie((String) sensorTableModel.getValueAt(i, 0));
                disp.setTipo((String) sensorTableModel.getValueAt(i, 1));
                disp.setEstado((String) sensorTableModel.getValueAt(i, 2));
                disp.setBat_baixa((String) sensorTableModel.getValueAt(i, 3));
                disp.setZonaParticaoEndereco((String) sensorTableModel.getValueAt(i, 4));
                disp.setSinal((String) sensorTableModel.getValueAt(i, 5));
                disp.setVersao((String) sensorTableModel.getValueAt(i, 6));
                disp.setDescricao((String) sensorTableModel.getValueAt(i, 7));
                disp.setUltimaTransmissao((String) sensorTableModel.getValueAt(i, 8));
                disp.setPosicaoNaMemoria((int) sensorTableModel.getValueAt(i, 9));

                return disp;
            }
        }
        return null;
    }

    /**
     * Same scan on ID column 8, reading the zone/user value from column 5 and the version from
     * column 4 to match the controls layout.
     */
    private Dispositivo findControlByPosition(int posicao) {
        for (int i = 0; controlTableModel.getRowCount() > i; i++) {
            if ((int) controlTableModel.getValueAt(i, 8) == posicao) {
                Dispositivo disp = new Dispositivo();
                disp.setNumSerie((String) controlTableModel.getValueAt(i, 0));
                disp.setTipo((String) controlTableModel.getValueAt(i, 1));
                disp.setEstado((String) controlTableModel.getValueAt(i, 2));
                disp.setBat_baixa((String) controlTableModel.getValueAt(i, 3));
                disp.setVersao((String) controlTableModel.getValueAt(i, 4));
                disp.setZonaParticaoEndereco((String) controlTableModel.getValueAt(i, 5));
                disp.setDescricao((String) controlTableModel.getValueAt(i, 6));
                disp.setUltimaTransmissao((String) controlTableModel.getValueAt(i, 7));
                disp.setPosicaoNaMemoria((int) controlTableModel.getValueAt(i, 8));

                return disp;
            }
        }
        return null;
    }

    /**
     * Same scan on ID column 9. Column 7 fills AC instead of a description.
     */
    private Dispositivo findKeypadByPosition(int posicao) {
        for (int i = 0; keypadTableModel.getRowCount() > i; i++) {
            if ((int) keypadTableModel.getValueAt(i, 9) == posicao) {
                Dispositivo disp = new Dispositivo();
                disp.setNumSerie((String) keypadTableModel.getValueAt(i, 0));
                disp.setTipo((String) keypadTableModel.getValueAt(i, 1));
                disp.setEstado((String) keypadTableModel.getValueAt(i, 2));
                disp.setBat_baixa((String) keypadTableModel.getValueAt(i, 3));
                disp.setZonaParticaoEndereco((String) keypadTableModel.getValueAt(i, 4));
                disp.setSinal((String) keypadTableModel.getValueAt(i, 5));
                disp.setVersao((String) keypadTableModel.getValueAt(i, 6));
                disp.setAC((String) keypadTableModel.getValueAt(i, 7));
                disp.setUltimaTransmissao((String) keypadTableModel.getValueAt(i, 8));
                disp.setPosicaoNaMemoria((int) keypadTableModel.getValueAt(i, 9));

                return disp;
            }
        }
        return null;
    }

    /**
     * Same scan on ID column 8. Column 2 fills the zone/partition/address field to match the PGM
     * layout.
     */
    private Dispositivo findPgmByPosition(int posicao) {
        for (int i = 0; pgmTableModel.getRowCount() > i; i++) {
            if ((int) pgmTableModel.getValueAt(i, 8) == posicao) {
                Dispositivo disp = new Dispositivo();
                disp.setNumSerie((String) pgmTableModel.getValueAt(i, 0));
                disp.setTipo((String) pgmTableModel.getValueAt(i, 1));
                disp.setZonaParticaoEndereco((String) pgmTableModel.getValueAt(i, 2));
                disp.setEstado((String) pgmTableModel.getValueAt(i, 3));
                disp.setSinal((String) pgmTableModel.getValueAt(i, 4));
                disp.setVersao((String) pgmTableModel.getValueAt(i, 5));
                disp.setDescricao((String) pgmTableModel.getValueAt(i, 6));
                disp.setUltimaTransmissao((String) pgmTableModel.getValueAt(i, 7));
                disp.setPosicaoNaMemoria((int) pgmTableModel.getValueAt(i, 8));

                return disp;
            }
        }
        return null;
    }

    /**
     * Returns one rebuilt Dispositivo per model row, in model order and not sort order, for a type
     * string compared ignoring case. Any other string gives an empty list.
     */
    public ArrayList<Dispositivo> itensNaTabela(String tipoDisp) {
        ArrayList<Dispositivo> lista = new ArrayList<>();

        if (tipoDisp.equalsIgnoreCase("SENSOR")) {
            for (int i = 0; sensorTableModel.getRowCount() > i; i++) {
                int posicao = (int) sensorTableModel.getValueAt(i, 9);
                Dispositivo d = findSensorByPosition(posicao);

                lista.add(d);
            }
        }

        if (tipoDisp.equalsIgnoreCase("CONTROLE")) {
            for (int i = 0; controlTableModel.getRowCount() > i; i++) {
                int posicao = (int) controlTableModel.getValueAt(i, 8);
                Dispositivo d = findControlByPosition(posicao);

                lista.add(d);
            }
        }

        if (tipoDisp.equalsIgnoreCase("TECLADO")) {
            for (int i = 0; keypadTableModel.getRowCount() > i; i++) {
                int posicao = (int) keypadTableModel.getValueAt(i, 9);
                Dispositivo d = findKeypadByPosition(posicao);

                lista.add(d);
            }
        }

        if (tipoDisp.equalsIgnoreCase("MODULOPGM")) {
            for (int i = 0; pgmTableModel.getRowCount() > i; i++) {
                int posicao = (int) pgmTableModel.getValueAt(i, 8);
                Dispositivo d = findPgmByPosition(posicao);

                lista.add(d);
            }
        }
        return lista;
    }

    /**
     * "incluir" goes straight to the controller with a null device. Any other action follows the
     * edit path: it requires a connection and exactly one selected row, rebuilds that row's device
     * and opens the controller's dialog with it. Messages are shown with a null parent and the
     * method returns without opening anything.
     */
    private void openDeviceDialog(String acao) throws Exception {
        Dispositivo disp = null;
        int posicao = 0;
        int selecionados = 0;
        // Sets the controller's current type from the visible tab before tipoProdutoSelecionado()
        // is read below.
        this.configureAddScreen();

        if (acao.equals("atualizar")) {
            if (controleAddDispositivos.conectadoNaCentral()) {
                if (controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("SENSOR")) {
                    // An empty table or no selection aborts with a prompt. getSelectedRow returns
                    // -1 when nothing is selected.
                    if (sensorsTable.getRowCount() == 0 || sensorsTable.getSelectedRow() == -1) {
                        JOptionPane.showMessageDialog(null, "Selecione um dispositivo para editar!");
                        return;
                    } else {
                        // getSelectedRow gives the lowest selected view row. Its hidden ID is read
                        // through the JTable, so sorting does not matter here.
                        posicao = (int) sensorsTable.getValueAt(sensorsTable.getSelectedRow(), 9);
                        selecionados = sensorsTable.getSelectedRowCount();
                    }
                }
                if (controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("CONTROLE")) {
                    if (controlsTable.getRowCount() == 0 || controlsTable.getSelectedRow() == -1) {
                        JOptionPane.showMessageDialog(null, "Selecione um dispositivo para editar!");
                        return;
                    } else {
                        posicao = (int) controlsTable.getValueAt(controlsTable.getSelectedRow(), 8);
                        selecionados = controlsTable.getSelectedRowCount();
                    }
                }
                if (controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("TECLADO")) {
                    if (keypadsTable.getRowCount() == 0 || keypadsTable.getSelectedRow() == -1) {
                        JOptionPane.showMessageDialog(null, "Selecione um dispositivo para editar!");
                        return;
                    } else {
                        posicao = (int) keypadsTable.getValueAt(keypadsTable.getSelectedRow(), 9);
                        selecionados = keypadsTable.getSelectedRowCount();
                    }
                }
                if (controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("MODULOPGM")) {
                    if (pgmTable.getRowCount() == 0 || pgmTable.getSelectedRow() == -1) {
                        JOptionPane.showMessageDialog(null, "Selecione um dispositivo para editar!");
                        return;
                    } else {
                        posicao = (int) pgmTable.getValueAt(pgmTable.getSelectedRow(), 8);
                        selecionados = pgmTable.getSelectedRowCount();
                    }
                }

                // posicao stays 0 if no type branch matched. It is then still looked up, and
                // without a matching row disp stays null.
                if (posicao >= 0) {
                    if (controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("SENSOR")) {
                        disp = findSensorByPosition(posicao);
                    }
                    if (controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("CONTROLE")) {
                        disp = findControlByPosition(posicao);
                    }
                    if (controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("TECLADO")) {
                        disp = findKeypadByPosition(posicao);
                    }
                    if (controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("MODULOPGM")) {
                        disp = findPgmByPosition(posicao);
                    }
                }

                // When more than one row is selected, for example rows 2 and 5 with a count of 2,
                // the controller shows its single-selection warning instead of the dialog.
                if (selecionados > 1 && "atualizar".equals(acao)) {
                    controleAddDispositivos.avisoSelecaoUnica();
                } else {
                    controleAddDispositivos.chamaTelaAddDispositivo(acao, disp);
                }
            } else {
                // Editing is refused while disconnected. Adding skips this check entirely.
                JOptionPane.showMessageDialog(null, "Para editar é necessário estar conectado!");
            }
        } else {
            controleAddDispositivos.chamaTelaAddDispositivo(acao, disp);
        }
    }

    /**
     * Writes the box's new state to memory as soon as the user toggles it, with no confirmation or
     * batching. The other check-box save methods follow the same pattern.
     */
    private void saveSirenOnFailure(ActionEvent event) {
        JCheckBox checkBox = (JCheckBox) event.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesDispSemFioDisparaSireneNaFalhaDeSensorSemFio(checkBox.isSelected());
    }

    private void saveTamper(ActionEvent event) {
        JCheckBox checkBox = (JCheckBox) event.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesDispSemFioHabilitaTamperNoSensorSemFio(checkBox.isSelected());
    }

    private void saveSupervision(ActionEvent event) {
        JCheckBox checkBox = (JCheckBox) event.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesDispSemFioHabilitaSupervisãoDeSensoresSemFio(checkBox.isSelected());
    }

    private void saveInhibit(ActionEvent event) {
        JCheckBox checkBox = (JCheckBox) event.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesDispSemFioInibeSensorCasoCantralEstejaDesarmada(checkBox.isSelected());
    }

    private void saveSimulateTrigger(ActionEvent event) {
        JCheckBox checkBox = (JCheckBox) event.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesDispSemFioSimulaDisparoDeSensorSemFio(checkBox.isSelected());
    }

    private void saveCompatibility(ActionEvent event) {
        JCheckBox checkBox = (JCheckBox) event.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesDispSemFioModoDeCompatibilidade(checkBox.isSelected());
    }

    /**
     * Stores the 0-based index, not the displayed channel number: picking "1" stores 0.
     */
    private void saveChannel(ActionEvent event) {
        JComboBox comboBox = (JComboBox) event.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setCanalDeComunicacaoDispSemFio(comboBox.getSelectedIndex());
    }

    /**
     * Index 0, 1 or 2 becomes time 1, 2 or 3. Any other index, such as -1 with no selection,
     * leaves tempo at 0, and 0 is written.
     */
    private void saveSupervisionTime(ActionEvent event) {
        int tempoDeSupervisaoDispSemFio = ((JComboBox) event.getSource()).getSelectedIndex();
        int tempo = 0;
        switch (tempoDeSupervisaoDispSemFio) {
            case 0:
                tempo = 1; //Alto desempenho
                break;
            case 1:
                tempo = 2; //Equilibrado
                break;
            case 2:
                tempo = 3; //Econômico
                break;
        }
        ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoDeSupervisaoDispSemFio(tempo);
    }

    /**
     * Clears the selection only in the table for the controller's current type. If no type
     * matches, nothing is cleared.
     */
    public void limparSelecao() throws Exception {
        if (controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("SENSOR")) {
            sensorsTable.clearSelection();
        }
        if (controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("CONTROLE")) {
            controlsTable.clearSelection();
        }
        if (controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("TECLADO")) {
            keypadsTable.clearSelection();
        }
        if (controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("MODULOPGM")) {
            pgmTable.clearSelection();
        }
    }

    /**
     * Disabling the tables blocks their double-click handlers, which check isEnabled. It does not
     * affect the buttons; those are controlled by habilitarBotoes.
     */
    public void setEnableTabelas(boolean habilitar) {
        sensorsTable.setEnabled(habilitar);
        controlsTable.setEnabled(habilitar);
        keypadsTable.setEnabled(habilitar);
        pgmTable.setEnabled(habilitar);
    }

    /**
     * Toggles all four buttons together and shows or hides the count labels with them.
     */
    public void habilitarBotoes(boolean habilitar) {
        removeButton.setEnabled(habilitar);
        addButton.setEnabled(habilitar);
        refreshButton.setEnabled(habilitar);
        editButton.setEnabled(habilitar);
        quantityLabel.setVisible(habilitar);
        countLabel.setVisible(habilitar);
    }

    private JButton addButton;
    private JButton editButton;
    private JButton refreshButton;
    private JButton removeButton;
    private JCheckBox compatibilityCheckBox;
    private JCheckBox inhibitCheckBox;
    private JCheckBox simulateTriggerCheckBox;
    private JCheckBox supervisionCheckBox;
    private JCheckBox tamperCheckBox;
    private JCheckBox sirenOnFailureCheckBox;
    private JComboBox<String> channelComboBox;
    private JLabel channelLabel;
    private JLabel countLabel;
    private JLabel jLabel1;
    private JLabel quantityLabel;
    private JPanel buttonPanel;
    private JPanel channelPanel;
    private JPanel controlsPanel;
    private JPanel generalOptionsPanel;
    private JPanel jPanel1;
    private JPanel optionsPanel;
    private JPanel pgmPanel;
    private JPanel sensorsPanel;
    private JPanel keypadsPanel;
    private JScrollPane controlsScrollPane;
    private JScrollPane pgmScrollPane;
    private JScrollPane sensorsScrollPane;
    private JScrollPane keypadsScrollPane;
    private JComboBox<String> supervisionModeComboBox;
    /**
     * The only public component field, so code holding this panel can reach the tab pane directly.
     */
    public JTabbedPane jTabAbasProgramacaoDispositivos;
    private JTable controlsTable;
    private JTable pgmTable;
    private JTable sensorsTable;
    private JTable keypadsTable;

    /**
     * Captures the sensors pane's current vertical offset. Only the sensors pane is tracked,
     * whichever tab is showing.
     */
    public void obterPosicaoScroll() {
        scrollBarVertical = sensorsScrollPane.getVerticalScrollBar();
        savedScrollPosition = scrollBarVertical.getValue();
    }
    
    /**
     * The restore is queued with invokeLater so it applies after updates already waiting on the
     * event thread, such as rebuilt rows. The scroll bar clamps the saved value to its current
     * range.
     */
    public void atualizarPosicaoScroll() {
        SwingUtilities.invokeLater(() -> {
            sensorsScrollPane.getVerticalScrollBar().setValue(savedScrollPosition);
        });
    }
}
