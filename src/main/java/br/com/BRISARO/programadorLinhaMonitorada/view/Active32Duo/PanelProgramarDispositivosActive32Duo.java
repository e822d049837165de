/*
 * Swing panel for programming wireless devices, made of an options tab and four read-only tables
 * for sensors, controls, keypads and PGM modules. Each check box and combo on the options tab
 * writes its value straight to the memory service obtained from ServiceLocator. Device lists come
 * in through atualizaTabelasDispositivos, which first writes every device to memory through the
 * add-device controller and then rebuilds the tables, sending list indices 0–31, 32–130, 131–134
 * and 135 onward to the four tables. Each row keeps the device's memory position in a hidden last
 * column, and the find*ByPosition methods use it as a key to rebuild Dispositivo objects from the
 * cells. Buttons and double-clicks go through openDeviceDialog or the remove handler, which first
 * pass the visible tab to the controller so that its selected product type matches the table being
 * read.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active32Duo;

import br.com.BRISARO.persistenciaBanco.pojo.Dispositivo;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilGerenciadorDeVersao;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive32Duo;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosSemFio.ControleAddDispositivosSemFioActive32Duo;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.CellRenderer;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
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
import javax.swing.LayoutStyle;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * Painel de programação de dispositivos sem fio da Active32 Duo
 */
public class PanelProgramarDispositivosActive32Duo extends JPanel {

    /**
     * Cached models of the four tables, taken in the constructor after initComponents installs
     * them. The insert, remove, find and lookup methods all read and write rows through these, so
     * their row indices are model indices, not the sorted view order shown on screen.
     */
    private final DefaultTableModel modelSensors;
    private final DefaultTableModel modelControls;
    private final DefaultTableModel modelKeypads;
    private final DefaultTableModel modelPgm;
    
    /**
     * The add-device controller, shared with the add/edit screen. It is assigned only after
     * initComponents returns, so any listener that fires while the tabs are being built sees this
     * field as null; that is why onTabChanged, updateButtonsForVisibleTab and
     * configureAddDeviceFields test it before use.
     */
    private final ControleAddDispositivosSemFioActive32Duo controleAddDispositivosSemFio;
    /**
     * Used only by configurarDeAcordoComVersao, which reads the connected central from it to
     * decide whether the Duo+ check box is shown.
     */
    private final ControleCentralActive32Duo controleCentral;
    
    JScrollBar scrollBar;
    /**
     * obterPosicaoScroll fills this field and savedScrollValue, and atualizarPosicaoScroll later
     * reads savedScrollValue back. Together they keep the sensors table at the same vertical
     * position across a refresh that rebuilds its rows.
     */
    JScrollBar savedScrollBar;
    JScrollPane scrollPane;
    
    int scrollIndex = 0;
    int savedScrollValue = 0;
    
    /**
     * True when the most recent openDeviceDialog call was for "atualizar".
     * configureAddDeviceFields passes this value to the controller. The remove handler also calls
     * configureAddDeviceFields but never sets this flag, so it passes whatever the last dialog
     * call left, or false before any dialog has been opened.
     */
    private boolean updateMode;
    
    /**
     * Construtor
     * @param controleCentral
     * @throws IOException
     * @throws InterruptedException
     * @throws Exception 
     */
    public PanelProgramarDispositivosActive32Duo(ControleCentralActive32Duo controleCentral) throws IOException, InterruptedException, Exception {
        // The components must exist before anything below reads them. The table models cached in
        // the next lines are the anonymous DefaultTableModel subclasses that initComponents
        // installs.
        initComponents();
        this.controleCentral = controleCentral;
        // The controller receives this panel, so it can call back into the public table methods
        // (zeraTabela*, insereRegistro*, removeRegistro*, habilitarBotoes and so on). At this
        // point the model fields below are not yet assigned.
        controleAddDispositivosSemFio = new ControleAddDispositivosSemFioActive32Duo(controleCentral, this);
        // The viewport is the area below the last row of a short table. Painting it with the panel
        // colour keeps empty space from showing the default grey.
        scrollSensors.getViewport().setBackground(new Color(255, 250, 250));
        scrollControls.getViewport().setBackground(new Color(255, 250, 250));
        scrollKeypads.getViewport().setBackground(new Color(255, 250, 250));
        scrollPgm.getViewport().setBackground(new Color(255, 250, 250));
        // The cast holds because initComponents sets a DefaultTableModel subclass on every table.
        // Column 9 of this table holds getPosicaoNaMemoria, the key that findSensorByPosition and
        // removeRegistroNaTabelaSensores match rows on.
        modelSensors = (DefaultTableModel) tableSensors.getModel();
        // The column stays in the model, so getValueAt(row, 9) still works on both the table and
        // the model even though the user never sees it.
        tableSensors.getColumnModel().getColumn(9).setMinWidth(0); // Oculta coluna "id"
        tableSensors.getColumnModel().getColumn(9).setMaxWidth(0); // Oculta coluna "id"
        modelControls = (DefaultTableModel) tableControls.getModel();
        // Controls and PGM tables have one column fewer than sensors and keypads, so their key
        // sits at index 8 instead of 9.
        tableControls.getColumnModel().getColumn(8).setMinWidth(0); // Oculta coluna "id"
        tableControls.getColumnModel().getColumn(8).setMaxWidth(0); // Oculta coluna "id"
        modelKeypads = (DefaultTableModel) tableKeypads.getModel();
        tableKeypads.getColumnModel().getColumn(9).setMinWidth(0); // Oculta coluna "id"
        tableKeypads.getColumnModel().getColumn(9).setMaxWidth(0); // Oculta coluna "id"
        modelPgm = (DefaultTableModel) tablePgm.getModel();
        tablePgm.getColumnModel().getColumn(8).setMinWidth(0); // Oculta coluna "id"
        tablePgm.getColumnModel().getColumn(8).setMaxWidth(0); // Oculta coluna "id"
        // The quantity label and counter start hidden. habilitarBotoes(true) shows them together
        // with the action buttons, and habilitarBotoes(false) hides them again, for example on the
        // options tab.
        lblQuantity.setVisible(false);
        lblCount.setVisible(false);
    }
    
    /**
     * Inicializa componentes da janela
     */
    private void initComponents() {
        // Every component is created before any is configured, because the listeners and layouts
        // set up below refer to these fields and to each other.
        jTabAbasProgramacaoDispositivos = new JTabbedPane();
        panelOptionsTab = new JPanel();
        panelChannel = new JPanel();
        lblChannel = new JLabel();
        comboChannel = new JComboBox<>();
        panelGeneralOptions = new JPanel();
        chkSiren = new JCheckBox();
        chkTamper = new JCheckBox();
        chkSupervision = new JCheckBox();
        chkInhibit = new JCheckBox();
        chkSimulate = new JCheckBox();
        chkCompatibility = new JCheckBox();
        chkDuoMode = new JCheckBox();
        panelSupervisionMode = new JPanel();
        lblMode = new JLabel();
        comboSupervisionMode = new JComboBox<>();
        panelSensorsTab = new JPanel();
        scrollSensors = new JScrollPane();
        tableSensors = new JTable();
        panelControlsTab = new JPanel();
        scrollControls = new JScrollPane();
        tableControls = new JTable();
        panelKeypadsTab = new JPanel();
        scrollKeypads = new JScrollPane();
        tableKeypads = new JTable();
        panelPgmTab = new JPanel();
        scrollPgm = new JScrollPane();
        tablePgm = new JTable();
        panelButtons = new JPanel();
        btnAdd = new JButton();
        btnEdit = new JButton();
        btnRemove = new JButton();
        btnRefresh = new JButton();
        lblQuantity = new JLabel();
        lblCount = new JLabel();

        // The same light background colour is applied to the panel, the sub-panels, the check
        // boxes and several tables so the whole screen reads as one surface.
        setBackground(new Color(255, 250, 250));
        setPreferredSize(new Dimension(843, 549));

        jTabAbasProgramacaoDispositivos.setBackground(new Color(255, 250, 250));
        jTabAbasProgramacaoDispositivos.setFont(new Font("SansSerif", Font.BOLD, 12));
        jTabAbasProgramacaoDispositivos.setName("0"); // NOI18N
        // The listener is attached before any tab is added. Adding the first tab selects it and
        // fires stateChanged while the constructor is still running, which is why onTabChanged
        // tolerates a null controller.
        jTabAbasProgramacaoDispositivos.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                onTabChanged(evt);
            }
        });

        panelOptionsTab.setBackground(new Color(255, 250, 250));

        panelChannel.setBackground(new Color(255, 250, 250));
        panelChannel.setBorder(BorderFactory.createTitledBorder("Canal de comunicação"));

        lblChannel.setText("Canal:");

        // Thirteen entries labelled "1" to "13". The value stored in memory is the zero-based
        // index, not the label: choosing "5" stores 4, and loadOptionsFromMemory turns a stored 4
        // back into the "5" entry.
        comboChannel.setModel(new DefaultComboBoxModel<>(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13"}));
        // JComboBox fires this listener on user choices and also on setSelectedIndex calls, so
        // loadOptionsFromMemory also ends up calling saveChannel.
        comboChannel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                onChannelSelected(evt);
            }
        });

        // The channel panel holds one row, the label followed by the combo at its preferred size,
        // with baseline alignment so their text lines up.
        GroupLayout layout = new GroupLayout(panelChannel);
        panelChannel.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(21, 21, 21)
                .addComponent(lblChannel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(comboChannel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lblChannel)
                    .addComponent(comboChannel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(25, Short.MAX_VALUE))
        );

        panelGeneralOptions.setBackground(new Color(255, 250, 250));
        panelGeneralOptions.setBorder(BorderFactory.createTitledBorder("Opções gerais"));

        // Each check box saves its own flag as soon as it is clicked. setSelected in
        // loadOptionsFromMemory does not fire ActionEvents, so reloading the options does not
        // write the flags back.
        chkSiren.setBackground(new Color(255, 250, 250));
        chkSiren.setText("Dispara sirene falha sensor sem fio");
        chkSiren.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                onSirenToggled(evt);
            }
        });

        chkTamper.setBackground(new Color(255, 250, 250));
        chkTamper.setText("Habilita tamper sensor sem fio");
        chkTamper.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                onTamperToggled(evt);
            }
        });

        chkSupervision.setBackground(new Color(255, 250, 250));
        chkSupervision.setText("Habilta supervisão de sensores sem fio");
        chkSupervision.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                onSupervisionToggled(evt);
            }
        });

        chkInhibit.setBackground(new Color(255, 250, 250));
        chkInhibit.setText("Inibe sensor sem fio central desarmada");
        chkInhibit.setMaximumSize(new Dimension(196, 20));
        chkInhibit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                onInhibitToggled(evt);
            }
        });

        chkSimulate.setBackground(new Color(255, 250, 250));
        chkSimulate.setText("Simula disparo sensor sem fio");
        chkSimulate.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                onSimulateToggled(evt);
            }
        });

        chkCompatibility.setBackground(new Color(255, 250, 250));
        chkCompatibility.setText("Modo compatibilidade");
        chkCompatibility.setMaximumSize(new Dimension(196, 20));
        chkCompatibility.setMinimumSize(new Dimension(196, 20));
        chkCompatibility.setPreferredSize(new Dimension(196, 20));
        chkCompatibility.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                onCompatibilityToggled(evt);
            }
        });

        chkDuoMode.setBackground(new Color(255, 250, 250));
        chkDuoMode.setText("Habilitar modo Duo+");
        chkDuoMode.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                onDuoModeToggled(evt);
            }
        });

        // The seven check boxes are stacked in one column at 14 pixels each. The stretchable gap
        // after chkInhibit absorbs extra height when the panel grows taller than its content.
        GroupLayout layout1 = new GroupLayout(panelGeneralOptions);
        panelGeneralOptions.setLayout(layout1);
        layout1.setHorizontalGroup(
            layout1.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout1.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(chkSiren)
                    .addComponent(chkTamper)
                    .addComponent(chkSupervision)
                    .addComponent(chkInhibit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(chkSimulate)
                    .addComponent(chkCompatibility, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(chkDuoMode))
                .addContainerGap(74, Short.MAX_VALUE))
        );
        layout1.setVerticalGroup(
            layout1.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout1.createSequentialGroup()
                .addComponent(chkSiren, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(chkTamper, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(chkSupervision, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(chkInhibit, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(chkSimulate, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(chkCompatibility, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(chkDuoMode, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE))
        );

        panelSupervisionMode.setBackground(new Color(255, 250, 250));
        panelSupervisionMode.setBorder(BorderFactory.createTitledBorder("Modo de supervisão de sensores"));

        lblMode.setText("Modo:");

        // Entry index 0, 1 and 2 map to stored supervision values 1, 2 and 3. saveSupervisionMode
        // converts one way and loadOptionsFromMemory converts back.
        comboSupervisionMode.setModel(new DefaultComboBoxModel<>(new String[]{"Alto desempenho", "Equilibrado", "Econômico"}));
        comboSupervisionMode.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                onSupervisionModeSelected(evt);
            }
        });

        GroupLayout layout2 = new GroupLayout(panelSupervisionMode);
        panelSupervisionMode.setLayout(layout2);
        layout2.setHorizontalGroup(
            layout2.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout2.createSequentialGroup()
                .addGap(15, 15, 15)
                .addComponent(lblMode)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(comboSupervisionMode, GroupLayout.PREFERRED_SIZE, 116, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(46, Short.MAX_VALUE))
        );
        layout2.setVerticalGroup(
            layout2.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout2.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout2.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lblMode)
                    .addComponent(comboSupervisionMode, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The options tab places channel and general options in one column of equal width, with
        // the supervision panel to the right. Vertically, supervision and general options share
        // the top row and the channel panel sits below them.
        GroupLayout layout3 = new GroupLayout(panelOptionsTab);
        panelOptionsTab.setLayout(layout3);
        layout3.setHorizontalGroup(
            layout3.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout3.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout3.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                    .addComponent(panelChannel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(panelGeneralOptions, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(panelSupervisionMode, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout3.setVerticalGroup(
            layout3.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout3.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout3.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(panelSupervisionMode, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(panelGeneralOptions, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(18, 18, 18)
                .addComponent(panelChannel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(211, Short.MAX_VALUE))
        );

        // Tabs are added in this order, so selected indices are 0 Options, 1 Sensors, 2 Controls,
        // 3 Keypads and 4 PGM module.
        jTabAbasProgramacaoDispositivos.addTab("Opções", panelOptionsTab);

        panelSensorsTab.setBackground(new Color(255, 250, 250));

        scrollSensors.setBackground(new Color(255, 250, 250));

        // With a row sorter, clicking a header re-sorts only the view. View row indices then
        // differ from model indices, so reads go either through the JTable (view coordinates) or
        // through convertRowIndexToModel before touching the model.
        tableSensors.setAutoCreateRowSorter(true);
        tableSensors.setBackground(new Color(255, 250, 250));
        tableSensors.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        // The table starts empty, with ten columns. insereRegistroNatabelaSensores and
        // findSensorByPosition rely on this exact column order.
        tableSensors.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Nº de série", "Tipo", "Estado", "Bat. baixa", "Zona", "Sinal", "Versão", "Descrição", "Última transmissão", "ID"
            }
        ) {
            // Only the ID column is Integer, so the (int) casts on column 9 elsewhere unbox it.
            // Every other column is String, and findSensorByPosition casts those columns to String
            // when reading them.
            Class[] columnClasses = new Class[] {
                String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.class
            };
            // All cells are read-only, so a double-click reaches the mouse listener instead of
            // starting a cell edit.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false
            };

            // JTable uses this to choose a renderer per column. String has no renderer of its own,
            // so those columns fall back to the Object renderer that zeraTabelaSensores installs,
            // while the Integer ID column keeps the default number renderer.
            public Class getColumnClass(int columnIndex) {
                return columnClasses[columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        tableSensors.setToolTipText("");
        tableSensors.setName("Sensores"); // NOI18N
        // Several rows can be selected at once. The remove handler passes every selected row to
        // the controller, while openDeviceDialog answers a multi-row edit with avisoSelecaoUnica.
        tableSensors.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        // Column reordering is disabled, so view column 9 is always model column 9.
        // openDeviceDialog and removeRegistroNaTabelaSensores rely on this when they read the ID
        // through tableSensors.getValueAt.
        tableSensors.getTableHeader().setResizingAllowed(false);
        tableSensors.getTableHeader().setReorderingAllowed(false);
        // Each click is forwarded to the handler, which itself filters for double-clicks.
        tableSensors.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                onSensorTableClicked(evt);
            }
        });
        scrollSensors.setViewportView(tableSensors);

        // Each device tab holds only its scroll pane, filling the tab at a preferred size of 836
        // by 482 and growing without limit.
        GroupLayout layout4 = new GroupLayout(panelSensorsTab);
        panelSensorsTab.setLayout(layout4);
        layout4.setHorizontalGroup(
            layout4.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(scrollSensors, GroupLayout.DEFAULT_SIZE, 836, Short.MAX_VALUE)
        );
        layout4.setVerticalGroup(
            layout4.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(scrollSensors, GroupLayout.DEFAULT_SIZE, 482, Short.MAX_VALUE)
        );

        jTabAbasProgramacaoDispositivos.addTab("Sensores", panelSensorsTab);

        panelControlsTab.setBackground(new Color(255, 250, 250));

        scrollControls.setBackground(new Color(255, 250, 250));

        tableControls.setAutoCreateRowSorter(true);
        tableControls.setBackground(new Color(255, 250, 250));
        tableControls.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        // Nine columns. Unlike sensors, the version comes before "Usuário", which holds the
        // zone/partition/address field, and there is no signal column, so the ID sits at index 8.
        tableControls.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Nº de série", "Tipo", "Estado", "Bat. baixa", "Versão", "Usuário", "Descrição", "Última transmissão", "ID"
            }
        ) {
            Class[] columnClasses = new Class[] {
                String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.class
            };
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false
            };

            public Class getColumnClass(int columnIndex) {
                return columnClasses[columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        tableControls.setToolTipText("");
        tableControls.setName("Controles"); // NOI18N
        tableControls.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        tableControls.getTableHeader().setResizingAllowed(false);
        tableControls.getTableHeader().setReorderingAllowed(false);
        tableControls.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                onControlTableClicked(evt);
            }
        });
        scrollControls.setViewportView(tableControls);

        GroupLayout layout5 = new GroupLayout(panelControlsTab);
        panelControlsTab.setLayout(layout5);
        layout5.setHorizontalGroup(
            layout5.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(scrollControls, GroupLayout.DEFAULT_SIZE, 836, Short.MAX_VALUE)
        );
        layout5.setVerticalGroup(
            layout5.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(scrollControls, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 482, Short.MAX_VALUE)
        );

        jTabAbasProgramacaoDispositivos.addTab("Controles", panelControlsTab);

        // This table keeps JTable's default selection mode and allows header reordering. Its ID is
        // always read through the model after convertRowIndexToModel, so neither sorting nor moved
        // columns change which cell is read.
        tableKeypads.setAutoCreateRowSorter(true);
        tableKeypads.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        // Keypad rows show the zone/partition/address field as "Endereço" and have an AC column in
        // place of the description.
        tableKeypads.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Nº de série", "Tipo", "Estado", "Bat. baixa", "Endereço", "Sinal", "Versão", "AC", "Última transmissão", "ID"
            }
        ) {
            Class[] columnClasses = new Class[] {
                String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.class
            };
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false
            };

            public Class getColumnClass(int columnIndex) {
                return columnClasses[columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        tableKeypads.setName("Teclados"); // NOI18N
        tableKeypads.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                onKeypadTableClicked(evt);
            }
        });
        scrollKeypads.setViewportView(tableKeypads);

        GroupLayout layout6 = new GroupLayout(panelKeypadsTab);
        panelKeypadsTab.setLayout(layout6);
        layout6.setHorizontalGroup(
            layout6.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(scrollKeypads, GroupLayout.DEFAULT_SIZE, 836, Short.MAX_VALUE)
        );
        layout6.setVerticalGroup(
            layout6.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(scrollKeypads, GroupLayout.DEFAULT_SIZE, 482, Short.MAX_VALUE)
        );

        jTabAbasProgramacaoDispositivos.addTab("Teclados", panelKeypadsTab);

        tablePgm.setAutoCreateRowSorter(true);
        tablePgm.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        // The PGM table puts the zone/partition/address field in the third column ("Número da
        // PGM"), before the state. insereRegistroNatabelaModulosPGM and findPgmByPosition follow
        // this order.
        tablePgm.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Nº de série", "Tipo", "Número da PGM", "Estado", "Sinal", "Versão", "Descrição", "Última transmissão", "ID"
            }
        ) {
            Class[] columnClasses = new Class[] {
                String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.class
            };
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false
            };

            public Class getColumnClass(int columnIndex) {
                return columnClasses[columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        tablePgm.setName("ModuloPGM"); // NOI18N
        tablePgm.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                onPgmTableClicked(evt);
            }
        });
        scrollPgm.setViewportView(tablePgm);

        GroupLayout layout7 = new GroupLayout(panelPgmTab);
        panelPgmTab.setLayout(layout7);
        layout7.setHorizontalGroup(
            layout7.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(scrollPgm, GroupLayout.DEFAULT_SIZE, 836, Short.MAX_VALUE)
        );
        layout7.setVerticalGroup(
            layout7.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(scrollPgm, GroupLayout.DEFAULT_SIZE, 482, Short.MAX_VALUE)
        );

        jTabAbasProgramacaoDispositivos.addTab("Módulo PGM", panelPgmTab);

        panelButtons.setBackground(new Color(255, 250, 250));

        // Icons are loaded from the classpath. If the resource is missing, getResource returns
        // null and the ImageIcon constructor throws, which stops the panel from being built.
        btnAdd.setIcon(new ImageIcon(getClass().getResource("/figuras/add_22x22.png"))); // NOI18N
        btnAdd.setToolTipText("Aprender");
        // All four action buttons start disabled. Only habilitarBotoes enables them, which
        // updateButtonsForVisibleTab calls after a table refresh.
        btnAdd.setEnabled(false);
        btnAdd.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                onLearnButtonClicked(evt);
            }
        });

        btnEdit.setIcon(new ImageIcon(getClass().getResource("/figuras/ProgPadrao_22x22.png"))); // NOI18N
        btnEdit.setToolTipText("Editar");
        btnEdit.setEnabled(false);
        btnEdit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                onEditButtonClicked(evt);
            }
        });

        btnRemove.setIcon(new ImageIcon(getClass().getResource("/figuras/remove_22x22.png"))); // NOI18N
        btnRemove.setToolTipText("Apagar");
        btnRemove.setEnabled(false);
        btnRemove.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                onRemoveButtonClicked(evt);
            }
        });

        btnRefresh.setIcon(new ImageIcon(getClass().getResource("/figuras/Synchronize_22x22.png"))); // NOI18N
        btnRefresh.setToolTipText("Atualizar");
        btnRefresh.setEnabled(false);
        btnRefresh.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                onRefreshButtonClicked(evt);
            }
        });

        lblQuantity.setText("Quantidade:");

        // Placeholder text, shown until atualizaContagemDispositivos writes a count such as
        // "5/32".
        lblCount.setText("----");

        // The button bar lays out add, edit, remove and refresh side by side, followed by the
        // quantity label and counter, with the labels vertically centred against the buttons.
        GroupLayout layout8 = new GroupLayout(panelButtons);
        panelButtons.setLayout(layout8);
        layout8.setHorizontalGroup(
            layout8.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout8.createSequentialGroup()
                .addComponent(btnAdd)
                .addGap(6, 6, 6)
                .addComponent(btnEdit)
                .addGap(6, 6, 6)
                .addComponent(btnRemove)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnRefresh)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(lblQuantity)
                .addGap(2, 2, 2)
                .addComponent(lblCount)
                .addContainerGap())
        );
        layout8.setVerticalGroup(
            layout8.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(btnAdd)
            .addComponent(btnEdit)
            .addComponent(btnRemove)
            .addComponent(btnRefresh)
            .addGroup(GroupLayout.Alignment.TRAILING, layout8.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout8.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lblCount)
                    .addComponent(lblQuantity))
                .addContainerGap())
        );

        // The root layout stacks the button bar above the tab pane. The tab pane may shrink to
        // zero width and grows with the panel.
        GroupLayout layout9 = new GroupLayout(this);
        this.setLayout(layout9);
        layout9.setHorizontalGroup(
            layout9.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout9.createSequentialGroup()
                .addGap(1, 1, 1)
                .addGroup(layout9.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(panelButtons, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jTabAbasProgramacaoDispositivos, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                .addGap(1, 1, 1))
        );
        layout9.setVerticalGroup(
            layout9.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout9.createSequentialGroup()
                .addComponent(panelButtons, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jTabAbasProgramacaoDispositivos))
        );
    }

    /**
     * Método que atualiza a UI de acordo com o que está salvo em memória
     */
    private void loadOptionsFromMemory() {
        // Each option is read again from the memory service. setSelected on a check box changes
        // only its state and does not call the save handlers.
        chkSiren.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDispSemFioDisparaSireneNaFalhaDeSensorSemFio());
        chkTamper.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDispSemFioHabilitaTamperNoSensorSemFio());
        chkSupervision.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDispSemFioHabilitaSupervisãoDeSensoresSemFio());
        chkInhibit.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDispSemFioInibeSensorCasoCantralEstejaDesarmada());
        chkSimulate.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDispSemFioSimulaDisparoDeSensorSemFio());
        chkCompatibility.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDispSemFioModoDeCompatibilidade());
        chkDuoMode.setSelected(ServiceLocator.getActive32DuoAcessoMemoriaService().getOpcoesDispSemFioHabilitarModoDuo());
        // The stored value is used directly as the combo index, as saveChannel wrote it. Because
        // setSelectedIndex fires the combo's action listener, saveChannel immediately stores the
        // same index back.
        comboChannel.setSelectedIndex(ServiceLocator.getActive32DuoAcessoMemoriaService().getCanalDeComunicacaoDispSemFio());

        // Stored values 1, 2 and 3 map to entries 0, 1 and 2. Any other value leaves indiceModo at
        // 0, so the first mode is shown.
        int tempoDeSupervisaoDispSemFio = ServiceLocator.getActive32DuoAcessoMemoriaService().getTempoDeSupervisaoDispSemFio();
        int indiceModo = 0;
        switch (tempoDeSupervisaoDispSemFio) {
            case 1:
                indiceModo = 0;
                break;
            case 2:
                indiceModo = 1;
                break;
            case 3:
                indiceModo = 2;
                break;
        }

        // This also fires onSupervisionModeSelected, so the displayed mode is written back. For
        // example, a stored 5 is shown as index 0 and then saved as 1.
        comboSupervisionMode.setSelectedIndex(indiceModo);
    }

    /**
     * Método que abre a tela de editar dispositivo por meio de duplo-clique da linha selecionada
     * @param event 
     */
    private void onSensorTableClicked(MouseEvent event) {
        // Single clicks only select rows. Only a double-click opens the edit dialog for the row
        // under selection.
        if (event.getClickCount() == 2) {
            // setEnableTabelas(false) turns off this path, so double-clicks do nothing while the
            // tables are disabled.
            if (tableSensors.isEnabled()) {
                try {
                    // Failures are written through GeradorLog and also logged at SEVERE level; the
                    // exception does not reach the Swing event thread.
                    openDeviceDialog("atualizar");
                } catch (Exception ex) {
                    new GeradorLog(ex).salvarLog();
                    Logger.getLogger(PanelProgramarDispositivosActive32Duo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }

    /**
     * Atualiza as tabelas de dispositivos ao trocar de aba
     * @param event
     */
    private void onTabChanged(ChangeEvent event) {
        // This guard covers the stateChanged fired while initComponents adds the first tab, before
        // the controller exists.
        if (controleAddDispositivosSemFio != null) {
            try {
                // Every tab switch re-fetches the device list and rebuilds all four tables. This
                // also refreshes the counter for the new tab, reloads the options and resets the
                // buttons. The false flag is passed through to the per-device memory writes.
                atualizaTabelasDispositivos(controleAddDispositivosSemFio.retornaDispositivosAtualizados(), false);
            } catch (Exception ex) {
                new GeradorLog(ex).salvarLog();
                Logger.getLogger(PanelProgramarDispositivosActive32Duo.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Método que abre a tela de editar dispositivo por meio de duplo-clique da linha selecionada
     * @param event 
     */
    private void onControlTableClicked(MouseEvent event) {
        // Same flow as onSensorTableClicked, gated on the controls table being enabled.
        if (event.getClickCount() == 2) {
            if (tableControls.isEnabled()) {
                try {
                    openDeviceDialog("atualizar");
                } catch (Exception ex) {
                    new GeradorLog(ex).salvarLog();
                    Logger.getLogger(PanelProgramarDispositivosActive32Duo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }

    /**
     * Método que abre a tela de incluir dispositivo por meio do btnAdd
     * @param event 
     */
    private void onLearnButtonClicked(ActionEvent event) {
        // "incluir" skips the selection checks in openDeviceDialog and opens the add screen with a
        // null device.
        try {
            openDeviceDialog("incluir");
        } catch (Exception ex) {
            // Unlike the double-click handlers, the button handlers print the stack trace to
            // stderr and save it through GeradorLog, without using java.util.logging.
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    /**
     * Método que abre a tela de editar dispositivo por meio do botão btnEdit
     * @param event 
     */
    private void onEditButtonClicked(ActionEvent event) {
        try {
            // Same checks as a double-click: the dialog needs a connection and exactly one
            // selected row on the visible tab.
            openDeviceDialog("atualizar");
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    /**
     * Por meio do botão btnRemove aciona o método de remover dispositivo cadastrado na central
     * @param event 
     */
    private void onRemoveButtonClicked(ActionEvent event) {
        try {
            // This runs first so the controller's selected product type matches the visible tab.
            // The checks below then pick the matching table's selection.
            configureAddDeviceFields();
            
            // Stays null if the product type matches none of the four strings, and in that case
            // remover receives null.
            int[] selectedRows = null;

            if (controleAddDispositivosSemFio.tipoProdutoSelecionado().equalsIgnoreCase("SENSOR")) {
                // These are view row indices, as shown on screen with any sorting applied.
                selectedRows = tableSensors.getSelectedRows();
            }

            if (controleAddDispositivosSemFio.tipoProdutoSelecionado().equalsIgnoreCase("CONTROLE")) {
                selectedRows = tableControls.getSelectedRows();
            }

            if (controleAddDispositivosSemFio.tipoProdutoSelecionado().equalsIgnoreCase("TECLADO")) {
                selectedRows = tableKeypads.getSelectedRows();
            }

            if (controleAddDispositivosSemFio.tipoProdutoSelecionado().equalsIgnoreCase("MODULOPGM")) {
                selectedRows = tablePgm.getSelectedRows();
            }

            // All selected rows are passed at once, so multi-selection removes several devices in
            // one call.
            controleAddDispositivosSemFio.remover(selectedRows);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    /**
     * Método para atualização da tela de dispositivos ao clicar em btnRefresh
     * @param event 
     */
    private void onRefreshButtonClicked(ActionEvent event) {
        try {
            // The scroll value is saved before the status request and restored after it. A table
            // rebuild triggered by the request would otherwise leave the sensors list at a
            // different position.
            obterPosicaoScroll();
            // Only the sensors scroll pane is saved and restored; the other tables keep whatever
            // position the rebuild leaves them at.
            controleAddDispositivosSemFio.pedirStatusDispositivos();
            atualizarPosicaoScroll();
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    /**
     * Retorna o controle utilizado pela tela de adicionar dispositivo
     * @return 
     */
    public ControleAddDispositivosSemFioActive32Duo getControleAddDispositivosSemFio() {
        // Lets other classes reach the same controller instance this panel created and drives.
        return controleAddDispositivosSemFio;
    }

    /**
     * Método que abre a tela de editar dispositivo por meio de duplo-clique da linha selecionada
     * @param event 
     */
    private void onKeypadTableClicked(MouseEvent event) {
        if (event.getClickCount() == 2) {
            if (tableKeypads.isEnabled()) {
                try {
                    // Double-click on a keypad row; same edit flow and logging as the sensors
                    // table.
                    openDeviceDialog("atualizar");
                } catch (Exception ex) {
                    new GeradorLog(ex).salvarLog();
                    Logger.getLogger(PanelProgramarDispositivosActive32Duo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }

    /**
     * Método que chama a função de salvar o canal de comunicação
     * @param event 
     */
    private void onChannelSelected(ActionEvent event) {
        // Triggered by user choices and by loadOptionsFromMemory's setSelectedIndex.
        saveChannel(event);
    }

    /**
     * Método que chama a função de salvar o modo de supervisão
     * @param event 
     */
    private void onSupervisionModeSelected(ActionEvent event) {
        // Triggered by user choices and by loadOptionsFromMemory's setSelectedIndex.
        saveSupervisionMode(event);
    }

    /**
     * Método que abre a tela de editar dispositivo por meio de duplo-clique da linha selecionada
     * @param event 
     */
    private void onPgmTableClicked(MouseEvent event) {
        if (event.getClickCount() == 2) {
            if (tablePgm.isEnabled()) {
                try {
                    // Double-click on a PGM row; same edit flow and logging as the sensors table.
                    openDeviceDialog("atualizar");
                } catch (Exception ex) {
                    new GeradorLog(ex).salvarLog();
                    Logger.getLogger(PanelProgramarDispositivosActive32Duo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }

    /**
     * Método que chama a função para salvar o parâmetro Modo Duo
     * @param event 
     */
    private void onDuoModeToggled(ActionEvent event) {
        // Each check-box handler delegates to a save method that reads the box from the event
        // source, so it always saves the box that was clicked.
        saveDuoMode(event);
    }

    /**
     * Método que chama a função para salvar o parâmetro Modo de compatibilidade
     * @param event 
     */
    private void onCompatibilityToggled(ActionEvent event) {
        saveCompatibility(event);
    }

    /**
     * Método que chama a função para salvar o parâmetro Simula disparo de sensor
     * @param event 
     */
    private void onSimulateToggled(ActionEvent event) {
        saveSimulate(event);
    }

    /**
     * Método que chama a função para salvar o parâmetro Inibir sensor
     * @param event 
     */
    private void onInhibitToggled(ActionEvent event) {
        saveInhibit(event);
    }

    /**
     * Método que chama a função para salvar o parâmetro Habilitar supervisão de sensores
     * @param event 
     */
    private void onSupervisionToggled(ActionEvent event) {
        saveSupervision(event);
    }

    /**
     * Método que chama a função para salvar o parâmetro Habilitar tamper de sensores
     * @param event 
     */
    private void onTamperToggled(ActionEvent event) {
        saveTamper(event);
    }

    /**
     * Método que chama a função para salvar o parâmetro Dispara sirene na falha de sensor
     * @param event 
     */
    private void onSirenToggled(ActionEvent event) {
        saveSiren(event);
    }

    /**
     * Método que limpa a tabela de sensores e configura seu renderizador
     */
    public void zeraTabelaSensores() {
        // A new CellRenderer is installed on every clear. Because String has no renderer of its
        // own, this renderer paints every String column, while the Integer ID column keeps its own
        // renderer.
        tableSensors.setDefaultRenderer(Object.class, new CellRenderer(panelSensorsTab));
        // The cast relies on the header's default renderer being a DefaultTableCellRenderer.
        // Centring it affects every header cell of this table.
        DefaultTableCellRenderer headerRenderer = (DefaultTableCellRenderer) tableSensors.getTableHeader().getDefaultRenderer();
        headerRenderer.setHorizontalAlignment(JLabel.CENTER);

        // The count is taken once before the loop. Removing row 0 that many times empties the
        // model, because each removal shifts the remaining rows up: three rows means three calls
        // to removeRow(0).
        int rowCount = ((DefaultTableModel) tableSensors.getModel()).getRowCount();
        for (int i = 0; i < rowCount; i++) {
            ((DefaultTableModel) tableSensors.getModel()).removeRow(0);
        }
    }

    /**
     * Método que limpa a tabela de controles e configura seu renderizador
     */
    public void zeraTabelaControles() {
        // Same clearing pattern as zeraTabelaSensores, applied to the controls table and its tab
        // panel.
        tableControls.setDefaultRenderer(Object.class, new CellRenderer(panelControlsTab));
        DefaultTableCellRenderer headerRenderer = (DefaultTableCellRenderer) tableControls.getTableHeader().getDefaultRenderer();
        headerRenderer.setHorizontalAlignment(JLabel.CENTER);

        int rowCount = ((DefaultTableModel) tableControls.getModel()).getRowCount();
        for (int i = 0; i < rowCount; i++) {
            ((DefaultTableModel) tableControls.getModel()).removeRow(0);
        }
    }

    /**
     * Método que limpa a tabela de teclados e configura seu renderizador
     */
    public void zeraTabelaTeclados() {
        // Same clearing pattern as zeraTabelaSensores, applied to the keypads table.
        tableKeypads.setDefaultRenderer(Object.class, new CellRenderer(panelKeypadsTab));
        DefaultTableCellRenderer headerRenderer = (DefaultTableCellRenderer) tableKeypads.getTableHeader().getDefaultRenderer();
        headerRenderer.setHorizontalAlignment(JLabel.CENTER);

        int rowCount = ((DefaultTableModel) tableKeypads.getModel()).getRowCount();
        for (int i = 0; i < rowCount; i++) {
            ((DefaultTableModel) tableKeypads.getModel()).removeRow(0);
        }
    }

    /**
     * Método que limpa a tabela dos módulos PGM e configura seu renderizador
     */
    public void zeraTabelaModulosPGM() {
        // Same clearing pattern as zeraTabelaSensores, applied to the PGM table.
        tablePgm.setDefaultRenderer(Object.class, new CellRenderer(panelPgmTab));
        DefaultTableCellRenderer headerRenderer = (DefaultTableCellRenderer) tablePgm.getTableHeader().getDefaultRenderer();
        headerRenderer.setHorizontalAlignment(JLabel.CENTER);

        int rowCount = ((DefaultTableModel) tablePgm.getModel()).getRowCount();
        for (int i = 0; i < rowCount; i++) {
            ((DefaultTableModel) tablePgm.getModel()).removeRow(0);
        }
    }

    /**
     * Método que atualiza os botões de ação da UI
     * @throws Exception 
     */
    private void updateButtonsForVisibleTab() throws Exception {
        // Skipped while the controller is still null during construction.
        if (controleAddDispositivosSemFio != null) {
            // isShowing is true only for the selected tab's panel once the panel is on screen. The
            // options tab always disables the buttons, and any device tab enables them only while
            // the controller reports a connection.
            if (panelOptionsTab.isShowing()) {
                habilitarBotoes(false);
            }
            if (panelSensorsTab.isShowing()) {
                habilitarBotoes(controleAddDispositivosSemFio.conectadoNaCentral());
            }
            if (panelControlsTab.isShowing()) {
                habilitarBotoes(controleAddDispositivosSemFio.conectadoNaCentral());
            }
            if (panelKeypadsTab.isShowing()) {
                habilitarBotoes(controleAddDispositivosSemFio.conectadoNaCentral());
            }
            if (panelPgmTab.isShowing()) {
                habilitarBotoes(controleAddDispositivosSemFio.conectadoNaCentral());
            }
        }
    }

    /**
     * Método que configura a tela de adicionar dispositivo de acordo com a aba exibida
     * @throws Exception 
     */
    private void configureAddDeviceFields() throws Exception {
        // Tells the controller which product type the visible tab holds and whether the next
        // screen is an update. The type strings used here are the ones tipoProdutoSelecionado is
        // compared against elsewhere in this panel.
        if (controleAddDispositivosSemFio != null) {
            if (panelSensorsTab.isShowing()) {
                controleAddDispositivosSemFio.configuraTelaAddDispositivo("SENSOR", updateMode);
            }
            if (panelControlsTab.isShowing()) {
                controleAddDispositivosSemFio.configuraTelaAddDispositivo("CONTROLE", updateMode);
            }
            if (panelKeypadsTab.isShowing()) {
                controleAddDispositivosSemFio.configuraTelaAddDispositivo("TECLADO", updateMode);
            }
            if (panelPgmTab.isShowing()) {
                controleAddDispositivosSemFio.configuraTelaAddDispositivo("MODULOPGM", updateMode);
            }
        }
    }

    /**
     * Método que atualiza e preenche as tabelas de dispositivos com alguma alteração nos valores
     * @param dispositivos
     * @param rxDadosDaAtualizacao
     * @throws Exception 
     */
    public void atualizaTabelasDispositivos(ArrayList<Dispositivo> dispositivos, boolean rxDadosDaAtualizacao) throws Exception {
        // Both branches pass the list to the controller first. On null, only that call runs, the
        // tables are left untouched, and the counter, options and buttons are still refreshed at
        // the end.
        if (dispositivos == null) {
            controleAddDispositivosSemFio.atualizaTodosDispositivosNaCentral(dispositivos);
        } else {
            controleAddDispositivosSemFio.atualizaTodosDispositivosNaCentral(dispositivos);
            // Phase one writes each device to memory by list index with a one-based position.
            // Indices 0–130 go to the sensors/controls writer, 131–134 to keypads and 135 onward
            // to PGM: for example, i = 131 writes a keypad at position 132.
            for (int i = 0; i < dispositivos.size(); i++) {
                Dispositivo dispositivo = dispositivos.get(i);
                if (i < 131) {
                    controleAddDispositivosSemFio.setaDispositivoNaMemoriaSensore_Controles(dispositivo, i + 1, rxDadosDaAtualizacao);
                } else if (i >= 131 && i < 135) {
                    controleAddDispositivosSemFio.setaDispositivoNaMemoriaTeclados(dispositivo, i + 1, rxDadosDaAtualizacao);
                } else {
                    controleAddDispositivosSemFio.setaDispositivoNaMemoriaModuloPGM(dispositivo, i + 1, rxDadosDaAtualizacao);
                }
            }
        }
        // Phase two rebuilds the tables from the same list, which may already have been changed by
        // the memory writes above.
        if (dispositivos != null) {
            // Tables are cleared only for a non-empty list. An empty list therefore leaves the
            // current rows in place, since the loop below does not run.
            if (dispositivos.size() > 0) {
                zeraTabelaSensores();
                zeraTabelaControles();
                zeraTabelaTeclados();
                zeraTabelaModulosPGM();
            }
            for (int i = 0; i < dispositivos.size(); i++) {
                // Entries whose serial number equals this fixed string are not shown in any table,
                // though phase one still wrote them to memory.
                if (!dispositivos.get(i).getNumSerie().equalsIgnoreCase("4294967295")) {
                    Dispositivo dispositivo = dispositivos.get(i);
                    // Table routing differs from the memory routing: indices 0–31 become sensors
                    // and 32–130 become controls. For example, i = 31 lands in the sensors table
                    // and i = 32 in the controls table.
                    if (i < 32) {
                        // "?" means no number is available, so the description is left as
                        // received. Otherwise the field is parsed as an integer, and a non-numeric
                        // value throws NumberFormatException out of this method.
                        if (!dispositivo.getZonaParticaoEndereco().equalsIgnoreCase("?")) {
                            dispositivo.setDescricao(ServiceLocator.getActive32DuoAcessoMemoriaService().getNomeDaZona(Integer.parseInt(dispositivo.getZonaParticaoEndereco())));
                        }
                        insereRegistroNatabelaSensores(dispositivo);
                    }
                    if (i >= 32 && i < 131) {
                        if (!dispositivo.getZonaParticaoEndereco().equalsIgnoreCase("?")) {
                            // "00" and "Mestre" are both shown as "Mestre" and described with the
                            // master user's name. Other values are parsed as a user number, so
                            // "05" reads getNomeUsuario(5).
                            if (dispositivo.getZonaParticaoEndereco().equalsIgnoreCase("00") || dispositivo.getZonaParticaoEndereco().equalsIgnoreCase("Mestre")) {
                                dispositivo.setZonaParticaoEndereco("Mestre");
                                dispositivo.setDescricao(ServiceLocator.getActive32DuoAcessoMemoriaService().getNomeUsuarioMestre());
                            } else {
                                dispositivo.setDescricao(ServiceLocator.getActive32DuoAcessoMemoriaService().getNomeUsuario(Integer.parseInt(dispositivo.getZonaParticaoEndereco())));
                            }
                        }
                        insereRegistroNatabelaControles(dispositivo);
                    }
                    // Keypad rows get no description lookup; their table shows the AC column
                    // instead.
                    if (i >= 131 && i < 135) {
                        insereRegistroNatabelaTeclados(dispositivo);
                    }
                    if (i >= 135) {
                        // PGM entries take their description from the PGM name stored for the
                        // parsed number, unless the field is "?".
                        if (!dispositivo.getZonaParticaoEndereco().equalsIgnoreCase("?")) {
                            dispositivo.setDescricao(ServiceLocator.getActive32DuoAcessoMemoriaService().getNomePGM(Integer.parseInt(dispositivo.getZonaParticaoEndereco())));
                        }
                        insereRegistroNatabelaModulosPGM(dispositivo);
                    }
                }
            }
        }
        // These run even when dispositivos is null: the counter for the visible tab, the option
        // controls from memory (which also writes channel and supervision mode back), and button
        // state for the visible tab.
        atualizaContagemDispositivos();
        loadOptionsFromMemory();
        updateButtonsForVisibleTab();
    }

    /**
     * Método de atualização da contagem de dispositivos
     */
    public void atualizaContagemDispositivos() {
        // Only the selected tab's panel is visible inside the tab pane, so the counter describes
        // that tab. Each limit equals the number of list indices routed to that table: 32 for
        // indices 0–31 and 99 for 32–130, so 5 sensor rows give "5/32".
        if (panelSensorsTab.isVisible()) {
            lblCount.setText(String.valueOf(tableSensors.getRowCount() + "/" + String.valueOf(32)));
        }

        if (panelControlsTab.isVisible()) {
            lblCount.setText(String.valueOf(tableControls.getRowCount() + "/" + String.valueOf(99)));
        }

        if (panelKeypadsTab.isVisible()) {
            lblCount.setText(String.valueOf(tableKeypads.getRowCount() + "/" + String.valueOf(4)));
        }

        if (panelPgmTab.isVisible()) {
            lblCount.setText(String.valueOf(tablePgm.getRowCount() + "/" + String.valueOf(4)));
        }
    }

    /**
     * Método que insere o dispositivo no registro dos sensores
     * @param disp 
     */
    public void insereRegistroNatabelaSensores(Dispositivo disp) {
        // The cell order must match the sensors column headers and findSensorByPosition, which
        // reads the cells back by index.
        modelSensors.addRow(new Object[]{disp.getNumSerie(), disp.getTipo(), disp.getEstado(), disp.getBat_baixa(), disp.getZonaParticaoEndereco(), disp.getSinal(), disp.getVersao(), disp.getDescricao(), disp.getUltimaTransmissao(), disp.getPosicaoNaMemoria()});
    }

    /**
     * Método que insere o controle no registro dos controles
     * @param disp 
     */
    public void insereRegistroNatabelaControles(Dispositivo disp) {
        // Controls place the version before the zone/partition/address value and have no signal
        // cell, mirroring findControlByPosition.
        modelControls.addRow(new Object[]{disp.getNumSerie(), disp.getTipo(), disp.getEstado(), disp.getBat_baixa(), disp.getVersao(), disp.getZonaParticaoEndereco(), disp.getDescricao(), disp.getUltimaTransmissao(), disp.getPosicaoNaMemoria()});
    }

    /**
     * Método que insere o teclado no registro dos Teclados
     * @param disp 
     */
    public void insereRegistroNatabelaTeclados(Dispositivo disp) {
        // Keypads store getAC where sensors store the description, matching findKeypadByPosition's
        // column 7.
        modelKeypads.addRow(new Object[]{disp.getNumSerie(), disp.getTipo(), disp.getEstado(), disp.getBat_baixa(), disp.getZonaParticaoEndereco(), disp.getSinal(), disp.getVersao(), disp.getAC(), disp.getUltimaTransmissao(), disp.getPosicaoNaMemoria()});
    }

    /**
     * Método que insere o dispositivo no registro dos módulos PGM
     * @param disp 
     */
    public void insereRegistroNatabelaModulosPGM(Dispositivo disp) {
        // PGM rows put the zone/partition/address value third, before the state, as
        // findPgmByPosition expects.
        modelPgm.addRow(new Object[]{disp.getNumSerie(), disp.getTipo(), disp.getZonaParticaoEndereco(), disp.getEstado(), disp.getSinal(), disp.getVersao(), disp.getDescricao(), disp.getUltimaTransmissao(), disp.getPosicaoNaMemoria()});
    }

    /**
     * Posiciona o scroll da tabela de sensores no final
     */
    public void posicionaScrollSensoresNoFinal() {
        // Queued on the event thread so it runs after events already pending, such as layout
        // updates from recent row inserts. By then the scroll bar's maximum includes the new rows.
        SwingUtilities.invokeLater(() -> {
            JScrollBar verticalScrollBar = scrollSensors.getVerticalScrollBar();
            verticalScrollBar.setValue(verticalScrollBar.getMaximum());
        });
    }

    /**
     * Posiciona o scroll da tabela de controles no final
     */
    public void posicionaScrollControlesNoFinal() {
        SwingUtilities.invokeLater(() -> {
            JScrollBar verticalScrollBar = scrollControls.getVerticalScrollBar();
            verticalScrollBar.setValue(verticalScrollBar.getMaximum());
        });
    }

    /**
     * Método que atualiza o registro na tabela de sensores
     * @param linha
     * @param disp 
     */
    public void atualizaRegistroNaTabelaSensores(int linha, Dispositivo disp) {
        ((DefaultTableModel) tableSensors.getModel()).removeRow(linha);
        ((DefaultTableModel) tableSensors.getModel()).insertRow(linha, new Object[]{disp.getNumSerie(), disp.getTipo(), disp.getEstado(), disp.getBat_baixa(), disp.getZonaParticaoEndereco(), disp.getSinal(), disp.getVersao(), disp.getDescricao(), disp.getUltimaTransmissao(), disp.getPosicaoNaMemoria()});
    }

    /**
     * Método que atualiza o registro na tabela de controles
     * @param linha
     * @param disp 
     */
    public void atualizaRegistroNaTabelaControles(int linha, Dispositivo disp) {
        ((DefaultTableModel) tableControls.getModel()).removeRow(linha);
        ((DefaultTableModel) tableControls.getModel()).insertRow(linha, new Object[]{disp.getNumSerie(), disp.getTipo(), disp.getEstado(), disp.getBat_baixa(), disp.getVersao(), disp.getZonaParticaoEndereco(), disp.getDescricao(), disp.getUltimaTransmissao(), disp.getPosicaoNaMemoria()});
    }

    /**
     * Método que atualiza o registro na tabela de Teclados
     * @param linha
     * @param disp 
     */
    public void atualizaRegistroNaTabelaTeclados(int linha, Dispositivo disp) {
        ((DefaultTableModel) tableKeypads.getModel()).removeRow(linha);
        ((DefaultTableModel) tableKeypads.getModel()).insertRow(linha, new Object[]{disp.getNumSerie(), disp.getTipo(), disp.getEstado(), disp.getBat_baixa(), disp.getZonaParticaoEndereco(), disp.getSinal(), disp.getVersao(), disp.getAC(), disp.getUltimaTransmissao(), disp.getPosicaoNaMemoria()});
    }

    /**
     * Método que atualiza o registro na tabela de módulos PGM
     * @param linha
     * @param disp 
     */
    public void atualizaRegistroNaTabelaModuloPGM(int linha, Dispositivo disp) {
        ((DefaultTableModel) tablePgm.getModel()).removeRow(linha);
        ((DefaultTableModel) tablePgm.getModel()).insertRow(linha, new Object[]{disp.getNumSerie(), disp.getTipo(), disp.getZonaParticaoEndereco(), disp.getEstado(), disp.getSinal(), disp.getVersao(), disp.getDescricao(), disp.getUltimaTransmissao(), disp.getPosicaoNaMemoria()});
    }

    /**
     * Método que remove o registro na tabela de sensores
     * @param linha
     * @return 
     */
    public Dispositivo removeRegistroNaTabelaSensores(int linha) {
        // The row is a view index, so the ID is read through the table. The device is rebuilt
        // before its row is deleted, because findSensorByPosition needs the row to still exist.
        int posicao = (int) tableSensors.getValueAt(linha, 9);
        Dispositivo dispositivo = findSensorByPosition(posicao);
        // Scans the model for every row with that ID and removes it.
        for (int i = 0; modelSensors.getRowCount() > i; i++) {
            if ((int) modelSensors.getValueAt(i, 9) == posicao) {
                ((DefaultTableModel) tableSensors.getModel()).removeRow(i);
            }
        }

        // The counter shows the visible tab, so removing from a table on another tab does not
        // change the displayed number.
        atualizaContagemDispositivos();

        return dispositivo;
    }

    /**
     * Método que remove o registro na tabela de controles
     * @param linha
     * @return 
     */
    public Dispositivo removeRegistroNaTabelaControles(int linha) {
        // Same as the sensors version, except it stops at the first row with a matching ID.
        int posicao = (int) tableControls.getValueAt(linha, 8);
        Dispositivo dispositivo = findControlByPosition(posicao);
        for (int i = 0; modelControls.getRowCount() > i; i++) {
            if ((int) modelControls.getValueAt(i, 8) == posicao) {
                ((DefaultTableModel) tableControls.getModel()).removeRow(i);
                break;
            }
        }

        atualizaContagemDispositivos();

        return dispositivo;
    }

    /**
     * Método que remove o registro na tabela de Teclados
     * @param linha
     * @return 
     */
    public Dispositivo removeRegistroNaTabelaTeclados(int linha) {
        // Here the view row is converted to a model row before reading, so the ID is correct even
        // when the table is sorted.
        int posicao = (int) modelKeypads.getValueAt(tableKeypads.convertRowIndexToModel(linha), 9);
        Dispositivo dispositivo = findKeypadByPosition(posicao);
        for (int i = 0; modelKeypads.getRowCount() > i; i++) {
            if ((int) modelKeypads.getValueAt(i, 9) == posicao) {
                ((DefaultTableModel) tableKeypads.getModel()).removeRow(i);
                break;
            }
        }
        atualizaContagemDispositivos();

        return dispositivo;
    }

    /**
     * Método que remove o registro na tabela de módulos de PGM
     * @param linha
     * @return 
     */
    public Dispositivo removeRegistroNaTabelaModulosPGM(int linha) {
        // Uses the same model-index conversion as keypads, with the ID read from column 8.
        int posicao = (int) modelPgm.getValueAt(tablePgm.convertRowIndexToModel(linha), 8);
        Dispositivo dispositivo = findPgmByPosition(posicao);
        for (int i = 0; modelPgm.getRowCount() > i; i++) {
            if ((int) modelPgm.getValueAt(i, 8) == posicao) {
                ((DefaultTableModel) tablePgm.getModel()).removeRow(i);
                break;
            }
        }
        atualizaContagemDispositivos();

        return dispositivo;
    }

    /**
     * Retorna a linha do dispositivo em cadastro pelo numSerie na tabela dos sensores
     * @param numSerieDisp
     * @return 
     */
    public int retornaLinhaDispositivoNaTabelaSensore(String numSerieDisp) {
        // Stays -1 when no row has the serial, and callers get -1 in that case. A found value is a
        // model row index.
        int linha = -1;
        Dispositivo dispositivo;
        for (int linhaAtual = 0; linhaAtual < modelSensors.getRowCount(); linhaAtual++) {
            // Each row is rebuilt through its ID and compared with the given serial, ignoring
            // case. The first match wins.
            dispositivo = findSensorByPosition((int) modelSensors.getValueAt(linhaAtual, 9));
            if (dispositivo.getNumSerie().equalsIgnoreCase(numSerieDisp)) {
                linha = linhaAtual;
                break;
            }
        }
        return linha;
    }

    /**
     * Retorna a linha do dispositivo em cadastro pelo numSerie na tabela dos controles
     * @param numSerieDisp
     * @return 
     */
    public int retornaLinhaDispositivoNaTabelaControles(String numSerieDisp) {
        int linha = -1;
        Dispositivo dispositivo;
        for (int linhaAtual = 0; linhaAtual < modelControls.getRowCount(); linhaAtual++) {
            // Same search over the controls model, keyed on column 8.
            dispositivo = findControlByPosition((int) modelControls.getValueAt(linhaAtual, 8));
            if (dispositivo.getNumSerie().equalsIgnoreCase(numSerieDisp)) {
                linha = linhaAtual;
                break;
            }
        }
        return linha;
    }

    /**
     * Retorna a linha do dispositivo em cadastro pelo numSerie na tabela dos Teclados
     * @param numSerieDisp
     * @return 
     */
    public int retornaLinhaDispositivoNaTabelaTeclados(String numSerieDisp) {
        int linha = -1;
        Dispositivo dispositivo;
        for (int linhaAtual = 0; linhaAtual < modelKeypads.getRowCount(); linhaAtual++) {
            // Same search over the keypads model, keyed on column 9.
            dispositivo = findKeypadByPosition((int) modelKeypads.getValueAt(linhaAtual, 9));
            if (dispositivo.getNumSerie().equalsIgnoreCase(numSerieDisp)) {
                linha = linhaAtual;
                break;
            }
        }
        return linha;
    }

    /**
     * Retorna a linha do dispositivo em cadastro pelo numSerie na tabela dos módulos PGM
     * @param numSerieDisp
     * @return 
     */
    public int retornaLinhaDispositivoNaTabelaModulosPGM(String numSerieDisp) {
        int linha = -1;
        Dispositivo dispositivo;
        for (int linhaAtual = 0; linhaAtual < modelPgm.getRowCount(); linhaAtual++) {
            // Same search over the PGM model, keyed on column 8.
            dispositivo = findPgmByPosition((int) modelPgm.getValueAt(linhaAtual, 8));
            if (dispositivo.getNumSerie().equalsIgnoreCase(numSerieDisp)) {
                linha = linhaAtual;
                break;
            }
        }
        return linha;
    }

    /**
     * Procura pelo sensor nas tabelas e o retorna de acordo com a posição passada
     * @param posicao
     * @return 
     */
    private Dispositivo findSensorByPosition(int posicao) {
        Dispositivo dispositivo;
        // Linear scan in model order. Each match builds a new Dispositivo from the cells, so
        // changing the returned object does not change the table.
        for (int linha = 0; modelSensors.getRowCount() > linha; linha++) {
            if ((int) modelSensors.getValueAt(linha, 9) == posicao) {
                dispositivo = new Dispositivo();
                dispositivo.setNumSerie((String) modelSensors.getValueAt(linha, 0));
                dispositivo.setTipo((String) modelSensors.getValueAt(linha, 1));
                dispositivo.setEstado((String) modelSensors.getValueAt(linha, 2));
                dispositivo.setBat_baixa((String) modelSensors.getValueAt(linha, 3));
                dispositivo.setZonaParticaoEndereco((String) modelSensors.getValueAt(linha, 4));
                dispositivo.setSinal((String) modelSensors.getValueAt(linha, 5));
                dispositivo.setVersao((String) modelSensors.getValueAt(linha, 6));
                dispositivo.setDescricao((String) modelSensors.getValueAt(linha, 7));
                dispositivo.setUltimaTransmissao((String) modelSensors.getValueAt(linha, 8));
                dispositivo.setPosicaoNaMemoria((int) modelSensors.getValueAt(linha, 9));
                // Only sensors also get microwave distance and sensitivity, read from the memory
                // service at the given position rather than from the table.
                dispositivo.setDistanciaMicroondas(ServiceLocator.getActive32DuoAcessoMemoriaService().getDistanciaMicroondasSensor(posicao));
                dispositivo.setSensibilidadeMicroondas(ServiceLocator.getActive32DuoAcessoMemoriaService().getSensibilidadMicroondasSensor(posicao));
                return dispositivo;
            }
        }
        // Returned when no row carries that ID, for example after the row has already been
        // removed.
        return null;
    }

    /**
     * Procura pelo controle nas tabelas e o retorna de acordo com a posição passada
     * @param posicao
     * @return 
     */
    private Dispositivo findControlByPosition(int posicao) {
        Dispositivo dispositivo;
        for (int linha = 0; modelControls.getRowCount() > linha; linha++) {
            // Reads the controls columns in their own order: version at 4, zone/partition/address
            // at 5.
            if ((int) modelControls.getValueAt(linha, 8) == posicao) {
                dispositivo = new Dispositivo();
                dispositivo.setNumSerie((String) modelControls.getValueAt(linha, 0));
                dispositivo.setTipo((String) modelControls.getValueAt(linha, 1));
                dispositivo.setEstado((String) modelControls.getValueAt(linha, 2));
                dispositivo.setBat_baixa((String) modelControls.getValueAt(linha, 3));
                dispositivo.setVersao((String) modelControls.getValueAt(linha, 4));
                dispositivo.setZonaParticaoEndereco((String) modelControls.getValueAt(linha, 5));
                dispositivo.setDescricao((String) modelControls.getValueAt(linha, 6));
                dispositivo.setUltimaTransmissao((String) modelControls.getValueAt(linha, 7));
                dispositivo.setPosicaoNaMemoria((int) modelControls.getValueAt(linha, 8));
                return dispositivo;
            }
        }
        return null;
    }

    /**
     * Procura pelo teclado nas tabelas e o retorna de acordo com a posição passada
     * @param posicao
     * @return 
     */
    private Dispositivo findKeypadByPosition(int posicao) {
        Dispositivo dispositivo;
        for (int linha = 0; modelKeypads.getRowCount() > linha; linha++) {
            // Reads the keypads columns, filling AC from column 7.
            if ((int) modelKeypads.getValueAt(linha, 9) == posicao) {
                dispositivo = new Dispositivo();
                dispositivo.setNumSerie((String) modelKeypads.getValueAt(linha, 0));
                dispositivo.setTipo((String) modelKeypads.getValueAt(linha, 1));
                dispositivo.setEstado((String) modelKeypads.getValueAt(linha, 2));
                dispositivo.setBat_baixa((String) modelKeypads.getValueAt(linha, 3));
                dispositivo.setZonaParticaoEndereco((String) modelKeypads.getValueAt(linha, 4));
                dispositivo.setSinal((String) modelKeypads.getValueAt(linha, 5));
                dispositivo.setVersao((String) modelKeypads.getValueAt(linha, 6));
                dispositivo.setAC((String) modelKeypads.getValueAt(linha, 7));
                dispositivo.setUltimaTransmissao((String) modelKeypads.getValueAt(linha, 8));
                dispositivo.setPosicaoNaMemoria((int) modelKeypads.getValueAt(linha, 9));
                return dispositivo;
            }
        }
        return null;
    }

    /**
     * Procura pelo PGM nas tabelas e o retorna de acordo com a posição passada
     * @param posicao
     * @return 
     */
    private Dispositivo findPgmByPosition(int posicao) {
        Dispositivo dispositivo;
        for (int linha = 0; modelPgm.getRowCount() > linha; linha++) {
            // Reads the PGM columns, with the zone/partition/address value at 2 and the state at
            // 3.
            if ((int) modelPgm.getValueAt(linha, 8) == posicao) {
                dispositivo = new Dispositivo();
                dispositivo.setNumSerie((String) modelPgm.getValueAt(linha, 0));
                dispositivo.setTipo((String) modelPgm.getValueAt(linha, 1));
                dispositivo.setZonaParticaoEndereco((String) modelPgm.getValueAt(linha, 2));
                dispositivo.setEstado((String) modelPgm.getValueAt(linha, 3));
                dispositivo.setSinal((String) modelPgm.getValueAt(linha, 4));
                dispositivo.setVersao((String) modelPgm.getValueAt(linha, 5));
                dispositivo.setDescricao((String) modelPgm.getValueAt(linha, 6));
                dispositivo.setUltimaTransmissao((String) modelPgm.getValueAt(linha, 7));
                dispositivo.setPosicaoNaMemoria((int) modelPgm.getValueAt(linha, 8));
                return dispositivo;
            }
        }
        return null;
    }

    /**
     * Retorna os itens da tabela de acordo com o tipo solicitado
     * @param tipoDisp
     * @return 
     */
    public ArrayList<Dispositivo> itensNaTabela(String tipoDisp) {
        // Returns one Dispositivo per model row, in model order, for the type matched
        // case-insensitively. Any other type string yields an empty list.
        ArrayList<Dispositivo> list = new ArrayList<>();

        if (tipoDisp.equalsIgnoreCase("SENSOR")) {
            for (int i = 0; modelSensors.getRowCount() > i; i++) {
                list.add(findSensorByPosition((int) modelSensors.getValueAt(i, 9)));
            }
        }
        if (tipoDisp.equalsIgnoreCase("CONTROLE")) {
            for (int i = 0; modelControls.getRowCount() > i; i++) {
                list.add(findControlByPosition((int) modelControls.getValueAt(i, 8)));
            }
        }
        if (tipoDisp.equalsIgnoreCase("TECLADO")) {
            for (int i = 0; modelKeypads.getRowCount() > i; i++) {
                list.add(findKeypadByPosition((int) modelKeypads.getValueAt(i, 9)));
            }
        }
        if (tipoDisp.equalsIgnoreCase("MODULOPGM")) {
            for (int i = 0; modelPgm.getRowCount() > i; i++) {
                list.add(findPgmByPosition((int) modelPgm.getValueAt(i, 8)));
            }
        }

        return list;
    }

    /**
     * Método que faz a chamada de abrir a tela de incluir ou editar o dispositivo
     * @param acao
     * @throws Exception 
     */
    private void openDeviceDialog(String acao) throws Exception {
        Dispositivo dispositivo = null;
        int posicao = 0;
        int quantidadeSelecionada = 0;
        // Set before configureAddDeviceFields, which passes it on to the controller.
        updateMode = acao.equals("atualizar");
        
        configureAddDeviceFields();
        
        if (acao.equals("atualizar")) {
            // Editing needs a live connection; otherwise only a message is shown below.
            if (controleAddDispositivosSemFio.conectadoNaCentral()) {
                if (controleAddDispositivosSemFio.tipoProdutoSelecionado().equalsIgnoreCase("SENSOR")) {
                    // Each block runs only for its product type. An empty table or no selection
                    // shows a message and returns without opening anything.
                    if (tableSensors.getRowCount() != 0 && tableSensors.getSelectedRow() != -1) {
                        // getSelectedRow is a view index and the read goes through the table, so
                        // the value comes from the selected row even when sorted. Column 9 is safe
                        // here because reordering is disabled.
                        posicao = (int) tableSensors.getValueAt(tableSensors.getSelectedRow(), 9);
                        quantidadeSelecionada = tableSensors.getSelectedRowCount();
                    } else {
                        JOptionPane.showMessageDialog(null, "Selecione um dispositivo para editar!");
                        return;
                    }
                }
                if (controleAddDispositivosSemFio.tipoProdutoSelecionado().equalsIgnoreCase("CONTROLE")) {
                    if (tableControls.getRowCount() != 0 && tableControls.getSelectedRow() != -1) {
                        posicao = (int) tableControls.getValueAt(tableControls.getSelectedRow(), 8);
                        quantidadeSelecionada = tableControls.getSelectedRowCount();
                    } else {
                        JOptionPane.showMessageDialog(null, "Selecione um dispositivo para editar!");
                        return;
                    }
                }
                if (controleAddDispositivosSemFio.tipoProdutoSelecionado().equalsIgnoreCase("TECLADO")) {
                    if (tableKeypads.getRowCount() != 0 && tableKeypads.getSelectedRow() != -1) {
                        // Keypads and PGM read the key from the model after converting the view
                        // row, so header reordering cannot move the column read.
                        posicao = (int) modelKeypads.getValueAt(tableKeypads.convertRowIndexToModel(tableKeypads.getSelectedRow()), 9);
                        quantidadeSelecionada = tableKeypads.getSelectedRowCount();
                    } else {
                        JOptionPane.showMessageDialog(null, "Selecione um dispositivo para editar!");
                        return;
                    }
                }
                if (controleAddDispositivosSemFio.tipoProdutoSelecionado().equalsIgnoreCase("MODULOPGM")) {
                    if (tablePgm.getRowCount() != 0 && tablePgm.getSelectedRow() != -1) {
                        posicao = (int) modelPgm.getValueAt(tablePgm.convertRowIndexToModel(tablePgm.getSelectedRow()), 8);
                        quantidadeSelecionada = tablePgm.getSelectedRowCount();
                    } else {
                        JOptionPane.showMessageDialog(null, "Selecione um dispositivo para editar!");
                        return;
                    }
                }

                // posicao starts at 0 and is only ever set from the ID column, and the lookup
                // returns null when no row carries that ID.
                if (posicao >= 0) {
                    if (controleAddDispositivosSemFio.tipoProdutoSelecionado().equalsIgnoreCase("SENSOR")) {
                        dispositivo = findSensorByPosition(posicao);
                    }
                    if (controleAddDispositivosSemFio.tipoProdutoSelecionado().equalsIgnoreCase("CONTROLE")) {
                        dispositivo = findControlByPosition(posicao);
                    }
                    if (controleAddDispositivosSemFio.tipoProdutoSelecionado().equalsIgnoreCase("TECLADO")) {
                        dispositivo = findKeypadByPosition(posicao);
                    }
                    if (controleAddDispositivosSemFio.tipoProdutoSelecionado().equalsIgnoreCase("MODULOPGM")) {
                        dispositivo = findPgmByPosition(posicao);
                    }
                }

                // Selecting two or more rows for an edit only shows the single-selection warning;
                // the screen opens only for exactly one row.
                if (quantidadeSelecionada > 1 && "atualizar".equals(acao)) {
                    controleAddDispositivosSemFio.avisoSelecaoUnica();
                } else {
                    controleAddDispositivosSemFio.chamaTelaAddDispositivo(acao, dispositivo);
                }
            } else {
                // Shown instead of the edit screen when there is no connection to the central.
                JOptionPane.showMessageDialog(null, "Para editar é necessário estar conectado!");
            }
        } else {
            // The add path runs no connection check here and opens the screen with a null device.
            controleAddDispositivosSemFio.chamaTelaAddDispositivo(acao, dispositivo);
        }
    }

    /**
     * Método que salva a configuração de sirene
     * @param event 
     */
    private void saveSiren(ActionEvent event) {
        // Reads the state from the event's source rather than the field, so it relies on being
        // wired only to chkSiren.
        JCheckBox checkBox = (JCheckBox) event.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesDispSemFioDisparaSireneNaFalhaDeSensorSemFio(checkBox.isSelected());
    }

    /**
     * Método que salva a configuração de tamper
     * @param event 
     */
    private void saveTamper(ActionEvent event) {
        JCheckBox checkBox = (JCheckBox) event.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesDispSemFioHabilitaTamperNoSensorSemFio(checkBox.isSelected());
    }

    /**
     * Método que salva a configuração de supervisão da central Active
     * @param event 
     */
    private void saveSupervision(ActionEvent event) {
        JCheckBox checkBox = (JCheckBox) event.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesDispSemFioHabilitaSupervisãoDeSensoresSemFio(checkBox.isSelected());
    }

    /**
     * Método que salva a configuração de inibição dos sensores da central Active
     * @param event 
     */
    private void saveInhibit(ActionEvent event) {
        JCheckBox checkBox = (JCheckBox) event.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesDispSemFioInibeSensorCasoCantralEstejaDesarmada(checkBox.isSelected());
    }

    /**
     * Método que salva a configuração de simulação da central Active
     * @param event 
     */
    private void saveSimulate(ActionEvent event) {
        JCheckBox checkBox = (JCheckBox) event.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesDispSemFioSimulaDisparoDeSensorSemFio(checkBox.isSelected());
    }

    /**
     * Método que salva a configuração de compatibilidade
     * @param event 
     */
    private void saveCompatibility(ActionEvent event) {
        JCheckBox checkBox = (JCheckBox) event.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesDispSemFioModoDeCompatibilidade(checkBox.isSelected());
    }

    /**
     * Método que salva a configuração de modo Duo+ da central Active
     * @param event 
     */
    private void saveDuoMode(ActionEvent event) {
        JCheckBox checkBox = (JCheckBox) event.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesDispSemFioHabilitarModoDuo(checkBox.isSelected());
    }

    /**
     * Método que salva a configuração de canal da central Active
     * @param event 
     */
    private void saveChannel(ActionEvent event) {
        JComboBox combo = (JComboBox) event.getSource();
        // Stores the zero-based index; the channel labels are one higher.
        ServiceLocator.getActive32DuoAcessoMemoriaService().setCanalDeComunicacaoDispSemFio(combo.getSelectedIndex());
    }

    /**
     * Método que salva a configuração de modo de supervisão
     * @param event 
     */
    private void saveSupervisionMode(ActionEvent event) {
        // Indices 0, 1 and 2 become 1, 2 and 3. An index of -1, meaning no selection, leaves modo
        // at 0, and 0 is stored.
        int selectedIndex = ((JComboBox) event.getSource()).getSelectedIndex();
        int modo = 0;
        
        switch (selectedIndex) {
            case 0:
                modo = 1;
                break;
            case 1:
                modo = 2;
                break;
            case 2:
                modo = 3;
                break;
        }
        ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoDeSupervisaoDispSemFio(modo);
    }

    /**
     * Limpa a seleção das tabelas dependendo do tipo de dispositivo selecionado
     * @throws Exception 
     */
    public void limparSelecao() throws Exception {
        // Clears only the selection of the table for the controller's current product type; the
        // other tables keep theirs.
        if (controleAddDispositivosSemFio.tipoProdutoSelecionado().equalsIgnoreCase("SENSOR")) {
            tableSensors.clearSelection();
        }

        if (controleAddDispositivosSemFio.tipoProdutoSelecionado().equalsIgnoreCase("CONTROLE")) {
            tableControls.clearSelection();
        }

        if (controleAddDispositivosSemFio.tipoProdutoSelecionado().equalsIgnoreCase("TECLADO")) {
            tableKeypads.clearSelection();
        }

        if (controleAddDispositivosSemFio.tipoProdutoSelecionado().equalsIgnoreCase("MODULOPGM")) {
            tablePgm.clearSelection();
        }
    }

    /**
     * Método que habilita ou desabilita as tabelas
     * @param habilitar 
     */
    public void setEnableTabelas(boolean habilitar) {
        // Disabling the tables also turns off the double-click edit path, since each click handler
        // checks isEnabled first.
        tableSensors.setEnabled(habilitar);
        tableControls.setEnabled(habilitar);
        tableKeypads.setEnabled(habilitar);
        tablePgm.setEnabled(habilitar);
    }

    /**
     * Método que habilita a disponibilidade dos botões
     * @param habilitar 
     */
    public void habilitarBotoes(boolean habilitar) {
        // The counter labels are shown and hidden together with the buttons, so the count is
        // visible only while the buttons are enabled.
        btnRemove.setEnabled(habilitar);
        btnAdd.setEnabled(habilitar);
        btnRefresh.setEnabled(habilitar);
        btnEdit.setEnabled(habilitar);
        lblQuantity.setVisible(habilitar);
        lblCount.setVisible(habilitar);
    }

    /**
     * Método que obtem a posição do scroll da tabela de sensores
     */
    public void obterPosicaoScroll() {
        // Saves only the sensors table's vertical scroll value, for atualizarPosicaoScroll to
        // restore.
        savedScrollBar = scrollSensors.getVerticalScrollBar();
        savedScrollValue = savedScrollBar.getValue();
    }

    /**
     * Método que restaura a posição salva do scroll da tabela de sensores
     */
    public void atualizarPosicaoScroll() {
        // Deferred with invokeLater so it runs after the row changes queued by the refresh, when
        // the table has its new height.
        SwingUtilities.invokeLater(() -> {
            scrollSensors.getVerticalScrollBar().setValue(savedScrollValue);
        });
    }

    /**
     * Método que atualiza a visibilidade de algum parâmetro de acordo com a versão da central
     */
    public void configurarDeAcordoComVersao() {
        // The Duo+ option is shown only when the central reported by controleCentral passes the
        // version check; otherwise it is hidden.
        chkDuoMode.setVisible(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_8(controleCentral.getCentral()));
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton btnRemove;
    private JButton btnAdd;
    private JButton btnRefresh;
    private JButton btnEdit;
    private JCheckBox chkSiren;
    private JCheckBox chkDuoMode;
    private JCheckBox chkSupervision;
    private JCheckBox chkTamper;
    private JCheckBox chkInhibit;
    private JCheckBox chkCompatibility;
    private JCheckBox chkSimulate;
    /**
     * Its selected index is the channel value exchanged with the memory service.
     */
    private JComboBox<String> comboChannel;
    private JComboBox<String> comboSupervisionMode;
    private JLabel lblMode;
    private JLabel lblChannel;
    private JLabel lblCount;
    private JLabel lblQuantity;
    private JPanel panelButtons;
    private JPanel panelChannel;
    private JPanel panelGeneralOptions;
    private JPanel panelSupervisionMode;
    private JPanel panelControlsTab;
    private JPanel panelPgmTab;
    private JPanel panelOptionsTab;
    private JPanel panelSensorsTab;
    private JPanel panelKeypadsTab;
    private JScrollPane scrollControls;
    private JScrollPane scrollPgm;
    private JScrollPane scrollSensors;
    private JScrollPane scrollKeypads;
    /**
     * Public, so code outside this panel can read or change the selected tab; every selection
     * change runs onTabChanged.
     */
    public JTabbedPane jTabAbasProgramacaoDispositivos;
    private JTable tableControls;
    private JTable tablePgm;
    private JTable tableSensors;
    private JTable tableKeypads;
    // End of variables declaration//GEN-END:variables
}
