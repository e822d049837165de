/*
 * Shows the devices on an Active100 bus in three tabbed tables (sensors, sirens, PGM modules),
 * each filled from one list of Dispositivo that is split into the tabs by the device's index in
 * that list. The add, edit, remove and refresh buttons, double-clicks on rows and tab changes all
 * go to the ControleAddDispositivosBarramentoActive100Bus controller. That controller is built
 * with this panel and calls back into the public table methods to insert, replace, look up and
 * remove rows. Each table has a hidden last column holding the device's memory position, which
 * acts as the row key. Rows are found by that key, and a Dispositivo is rebuilt from the row's
 * cells. The PGM modules tab is removed or put back depending on the central's version.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active100;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.persistenciaBanco.pojo.Dispositivo;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilGerenciadorDeVersao;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive100;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosBarramento.ControleAddDispositivosBarramentoActive100Bus;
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

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

public class PanelProgramarDispositivosBarramentoActive100Bus extends JPanel {

    /**
     * These model fields point to the same DefaultTableModel instances that initComponents
     * installs on the three tables. They are set in the constructor after initComponents, so they
     * are null while it runs.
     */
    private final DefaultTableModel sensorTableModel;
    private final DefaultTableModel sirenTableModel;
    private final DefaultTableModel moduleTableModel;
    /**
     * Created after initComponents, so it is null during component setup. Any handler that runs
     * that early must check for null, as verificaTabelaSelecionada and
     * prepareAddScreenForSelectedTab do.
     */
    private final ControleAddDispositivosBarramentoActive100Bus controleAddDispositivos;
    JScrollBar scrollBarAlt;
    JScrollBar verticalScrollBar;
    JScrollPane scrollPane;
    int savedScrollPosition = 0;
    /**
     * Sensors-table scroll offset saved by obterPosicaoScroll and put back by
     * atualizarPosicaoScroll. It stays 0 until the first save.
     */
    int scrollValue = 0;
    private JButton removeButton;
    private JButton addButton;
    private JButton refreshButton;
    private JButton editButton;
    private JLabel quantityLabel;
    private JLabel countLabel;
    private JPanel buttonPanel;
    private JPanel modulesPanel;
    private JPanel sensorsPanel;
    private JPanel sirensPanel;
    private JScrollPane modulesScrollPane;
    private JScrollPane sensorsScrollPane;
    private JScrollPane sirensScrollPane;
    /**
     * Tab order is fixed: sensors at 0, sirens at 1 and modules at 2.
     * retirarOuInserirAbaModulosPgmDeDispositivosBarramento relies on that order, since it removes
     * and inserts index 2.
     */
    public JTabbedPane jTabAbasProgramacaoDispositivos;
    private JTable modulesTable;
    private JTable sensorsTable;
    private JTable sirensTable;

    /**
     * The steps run in order: build components, create the controller with this panel, cache the
     * table models, collapse the ID columns, then set which tabs exist for the central.
     */
    public PanelProgramarDispositivosBarramentoActive100Bus(ControleCentralActive100 controleCentral) throws IOException, InterruptedException {
        initComponents();

        // The controller gets a reference to this panel, and the panel's public insert, update and
        // remove methods act on the tables through it.
        controleAddDispositivos = new ControleAddDispositivosBarramentoActive100Bus(controleCentral, this);

        sensorsScrollPane.getViewport().setBackground(new Color(255, 250, 250));
        sirensScrollPane.getViewport().setBackground(new Color(255, 250, 250));
        modulesScrollPane.getViewport().setBackground(new Color(255, 250, 250));

        sensorTableModel = (DefaultTableModel) sensorsTable.getModel();
        // Column 7 holds the memory-position ID. Setting its min and max width to 0 hides it on
        // screen, but the value stays in the model and getValueAt can still read it. Because
        // column reordering is off, view column 7 is always model column 7.
        sensorsTable.getColumnModel().getColumn(7).setMinWidth(0);
        sensorsTable.getColumnModel().getColumn(7).setMaxWidth(0);
        
        sirenTableModel = (DefaultTableModel) sirensTable.getModel();
        sirensTable.getColumnModel().getColumn(7).setMinWidth(0);
        sirensTable.getColumnModel().getColumn(7).setMaxWidth(0);
        
        moduleTableModel = (DefaultTableModel) modulesTable.getModel();
        // The modules table has no zone or description columns, so its ID sits at index 5 instead
        // of 7.
        modulesTable.getColumnModel().getColumn(5).setMinWidth(0);
        modulesTable.getColumnModel().getColumn(5).setMaxWidth(0);
        
        // Called from the constructor, which is why that method is final: a subclass cannot
        // override a method that runs during construction.
        this.retirarOuInserirAbaModulosPgmDeDispositivosBarramento(controleCentral.getCentral());
    }

    /**
     * Builds the three tabs, their read-only tables and the button bar, and wires each listener to
     * one of the handler methods below. No device data is loaded here.
     */
    private void initComponents() {

        jTabAbasProgramacaoDispositivos = new JTabbedPane();
        sensorsPanel = new JPanel();
        sensorsScrollPane = new JScrollPane();
        sensorsTable = new JTable();
        sirensPanel = new JPanel();
        sirensScrollPane = new JScrollPane();
        sirensTable = new JTable();
        modulesPanel = new JPanel();
        modulesScrollPane = new JScrollPane();
        modulesTable = new JTable();
        buttonPanel = new JPanel();
        addButton = new JButton();
        editButton = new JButton();
        removeButton = new JButton();
        refreshButton = new JButton();
        quantityLabel = new JLabel();
        countLabel = new JLabel();

        setBackground(new Color(255, 250, 250));
        setPreferredSize(new Dimension(843, 549));

        jTabAbasProgramacaoDispositivos.setBackground(new Color(255, 250, 250));
        // Font style 1 is Font.BOLD. Later, style 0 is Font.PLAIN.
        jTabAbasProgramacaoDispositivos.setFont(new Font("SansSerif", 1, 12));
        jTabAbasProgramacaoDispositivos.setName("0");
        // Adding the first tab already fires this listener, before the controller exists.
        // verificaTabelaSelecionada returns early in that case because of its null check.
        jTabAbasProgramacaoDispositivos.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                onTabChanged(evt);
            }
        });

        sensorsPanel.setBackground(new Color(255, 250, 250));
        sensorsPanel.setName("");

        sensorsScrollPane.setBackground(new Color(255, 250, 250));

        // With a row sorter, view row indices can differ from model indices. JTable.getValueAt
        // converts view to model, which is why the remove methods read the ID through the JTable
        // and then search the model.
        sensorsTable.setAutoCreateRowSorter(true);
        sensorsTable.setBackground(new Color(255, 250, 250));
        sensorsTable.setFont(new Font("Tahoma", 0, 12));
        sensorsTable.setModel(new DefaultTableModel(
                new Object[][]{

                },
                new String[]{
                    "Nº de série", "Tipo", "Estado", "Zona", "Descrição", "Versão", "Última transmissão", "ID"
                }) {
             // The last column's class is Integer, so its cells hold boxed ints. Code elsewhere
             // casts them with (int) or (Integer).
             Class[] classesColunas = new Class[]{
                String.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.class
            };
            // No cell is editable, so a double-click does not open a cell editor. It reaches the
            // mouse listener, which opens the device dialog instead.
            boolean[] colunasEditaveis = new boolean[]{
                false, false, false, false, false, false, false, false
            };

            public Class getColumnClass(int columnIndex) {
                return classesColunas[columnIndex];
            }
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return colunasEditaveis[columnIndex];
            }
        });
        sensorsTable.setToolTipText("");
        sensorsTable.setName("ACT100BUS_SENSORES");
        // Mode 2 is ListSelectionModel.MULTIPLE_INTERVAL_SELECTION, so several rows can be
        // selected at once for removal.
        sensorsTable.setSelectionMode(2);
        sensorsTable.getTableHeader().setResizingAllowed(false);
        sensorsTable.getTableHeader().setReorderingAllowed(false);
        // The modules table gets no such listener, so double-clicking a module row does nothing.
        sensorsTable.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                onSensorsTableClicked(evt);
            }
        });
        sensorsScrollPane.setViewportView(sensorsTable);

        GroupLayout layout = new GroupLayout(sensorsPanel);
        sensorsPanel.setLayout(layout);
        // In these layouts -1 is GroupLayout.DEFAULT_SIZE and 32767 is Short.MAX_VALUE, so the
        // scroll pane starts at about 836x482 and stretches with the panel.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(sensorsScrollPane, -1, 836, 32767)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(sensorsScrollPane, -1, 482, 32767)
        );

        // The tab title and the tab's index (0) are what the rest of the class depends on. Sirens
        // become index 1 and modules index 2.
        jTabAbasProgramacaoDispositivos.addTab("Sensores", sensorsPanel);

        sirensPanel.setBackground(new Color(255, 250, 250));

        sirensScrollPane.setBackground(new Color(255, 250, 250));

        sirensTable.setAutoCreateRowSorter(true);
        sirensTable.setBackground(new Color(255, 250, 250));
        sirensTable.setFont(new Font("Tahoma", 0, 12));
        sirensTable.setModel(new DefaultTableModel(
                new Object[][]{

                },
                new String[]{
                    "Nº de série", "Tipo", "Estado", "Partição", "Descrição", "Versão", "Última transmissão", "ID"
                }) {
             Class[] classesColunas = new Class[]{
                String.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.class
            };
            boolean[] colunasEditaveis = new boolean[]{
                false, false, false, false, false, false, false, false
            };

            public Class getColumnClass(int columnIndex) {
                return classesColunas[columnIndex];
            }
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return colunasEditaveis[columnIndex];
            }
        });
        sirensTable.setToolTipText("");
        sirensTable.setName("ACT100BUS_SIRENES");
        sirensTable.setSelectionMode(2);
        sirensTable.getTableHeader().setResizingAllowed(false);
        sirensTable.getTableHeader().setReorderingAllowed(false);
        sirensTable.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                onSirensTableClicked(evt);
            }
        });
        sirensScrollPane.setViewportView(sirensTable);

        GroupLayout layout1 = new GroupLayout(sirensPanel);
        sirensPanel.setLayout(layout1);
        layout1.setHorizontalGroup(
                layout1.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(sirensScrollPane, -1, 836, 32767)
        );
        layout1.setVerticalGroup(
                layout1.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(sirensScrollPane, GroupLayout.Alignment.TRAILING, -1, 482, 32767)
        );

        jTabAbasProgramacaoDispositivos.addTab("Sirenes", sirensPanel);

        modulesPanel.setBackground(new Color(255, 250, 250));

        modulesScrollPane.setBackground(new Color(255, 250, 250));

        modulesTable.setAutoCreateRowSorter(true);
        modulesTable.setBackground(new Color(255, 250, 250));
        modulesTable.setFont(new Font("Tahoma", 0, 12));
        modulesTable.setModel(new DefaultTableModel(
                new Object[][]{

                },
                new String[]{
                    "Nº de série", "Tipo", "Estado", "Versão", "Última transmissão", "ID"
                }) {
             Class[] classesColunas = new Class[]{
                String.class, String.class, String.class, String.class, String.class, Integer.class
            };
            boolean[] colunasEditaveis = new boolean[]{
                false, false, false, false, false, false
            };

            public Class getColumnClass(int columnIndex) {
                return classesColunas[columnIndex];
            }
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return colunasEditaveis[columnIndex];
            }
        });
        modulesTable.setToolTipText("");
        modulesTable.setName("ACT100BUS_MODULOSPGM");
        modulesTable.setSelectionMode(2);
        modulesTable.getTableHeader().setResizingAllowed(false);
        modulesTable.getTableHeader().setReorderingAllowed(false);
        modulesScrollPane.setViewportView(modulesTable);

        GroupLayout layout2 = new GroupLayout(modulesPanel);
        modulesPanel.setLayout(layout2);
        layout2.setHorizontalGroup(
                layout2.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(modulesScrollPane, -1, 836, 32767)
        );
        layout2.setVerticalGroup(
                layout2.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(modulesScrollPane, -1, 482, 32767)
        );

        jTabAbasProgramacaoDispositivos.addTab("Módulos PGM", modulesPanel);

        // getResource returns null if the image is missing from the classpath, and ImageIcon would
        // then fail while building the panel.
        addButton.setIcon(new ImageIcon(getClass().getResource("/figuras/add_22x22.png")));
        addButton.setToolTipText("Aprender");
        // All four buttons start disabled and are only enabled through habilitarBotoes. The edit
        // button can also be turned on by verificaTabelaSelecionada.
        addButton.setEnabled(false);
        addButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                onAddClicked(evt);
            }
        });

        editButton.setIcon(new ImageIcon(getClass().getResource("/figuras/ProgPadrao_22x22.png")));
        editButton.setToolTipText("Editar");
        editButton.setEnabled(false);
        editButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                onEditClicked(evt);
            }
        });

        removeButton.setIcon(new ImageIcon(getClass().getResource("/figuras/remove_22x22.png")));
        removeButton.setToolTipText("Apagar");
        removeButton.setEnabled(false);
        removeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                onRemoveClicked(evt);
            }
        });

        refreshButton.setIcon(new ImageIcon(getClass().getResource("/figuras/Synchronize_22x22.png")));
        refreshButton.setToolTipText("Atualizar");
        refreshButton.setEnabled(false);
        refreshButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                onRefreshClicked(evt);
            }
        });

        quantityLabel.setText("Quantidade:");

        // Placeholder text shown until atualizaContagemDispositivos writes a "rows/limit" count.
        countLabel.setText("----");

        GroupLayout layout3 = new GroupLayout(buttonPanel);
        buttonPanel.setLayout(layout3);
        layout3.setHorizontalGroup(
                layout3.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout3.createSequentialGroup()
                                .addComponent(addButton)
                                .addGap(6, 6, 6)
                                .addComponent(editButton)
                                .addGap(6, 6, 6)
                                .addComponent(removeButton)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(refreshButton)
                                .addGap(18, 18, 18)
                                .addComponent(quantityLabel)
                                .addGap(2, 2, 2)
                                .addComponent(countLabel)
                                .addContainerGap(-1, 32767))
        );
        layout3.setVerticalGroup(
                layout3.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(addButton)
                        .addComponent(editButton)
                        .addComponent(removeButton)
                        .addComponent(refreshButton)
                        .addGroup(layout3.createSequentialGroup()
                                .addGap(9, 9, 9)
                                .addGroup(layout3.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(quantityLabel)
                                        .addComponent(countLabel)))
        );

        GroupLayout layout4 = new GroupLayout(this);
        setLayout(layout4);
        layout4.setHorizontalGroup(
                layout4.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout4.createSequentialGroup()
                                .addGap(1, 1, 1)
                                .addGroup(layout4.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(buttonPanel, -1, -1, 32767)
                                        .addComponent(jTabAbasProgramacaoDispositivos))
                                .addGap(1, 1, 1))
        );
        // The button bar is held at its preferred height (-2 is PREFERRED_SIZE), and the tabbed
        // pane takes the rest of the vertical space.
        layout4.setVerticalGroup(
                layout4.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING, layout4.createSequentialGroup()
                                .addComponent(buttonPanel, -2, -1, -2)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jTabAbasProgramacaoDispositivos))
        );
    }

    /**
     * A double-click on an enabled sensors table opens the edit dialog. While
     * setEnableTabelas(false) is in effect, the isEnabled check blocks this.
     */
    private void onSensorsTableClicked(MouseEvent event) {
        // mouseClicked also fires once with a click count of 1 before the double-click, and that
        // first event is ignored here.
        if (event.getClickCount() == 2 && sensorsTable.isEnabled()) {
            openDeviceDialog("atualizar");
        }
    }

    /**
     * Switching tabs re-evaluates the edit button for the visible tab and reloads all tables from
     * the controller.
     */
    private void onTabChanged(ChangeEvent event) {
        verificaTabelaSelecionada();
    }

    private void onSirensTableClicked(MouseEvent event) {
        if (event.getClickCount() == 2 && sirensTable.isEnabled()) {
            openDeviceDialog("atualizar");
        }
    }

    /**
     * "incluir" skips the connection and selection checks in openDeviceDialog and opens the dialog
     * with a null device.
     */
    private void onAddClicked(ActionEvent event) {
        try {
            openDeviceDialog("incluir");
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    private void onEditClicked(ActionEvent event) {
        try {
            openDeviceDialog("atualizar");
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    /**
     * Exceptions are printed and saved through GeradorLog rather than shown to the user.
     */
    private void onRemoveClicked(ActionEvent event) {
        try {
            // This configures the controller for the visible tab, so that tipoProdutoSelecionado
            // below picks the matching table.
            prepareAddScreenForSelectedTab();
            // Stays null if the product type matches none of the three names, and null is then
            // what gets passed to remover.
            int[] linhas = null;
            if (controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("SENSOR")) {
                linhas = sensorsTable.getSelectedRows();
            }
            if (controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("SIRENE")) {
                linhas = sirensTable.getSelectedRows();
            }
            if (controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("MODULO_PGM")) {
                linhas = modulesTable.getSelectedRows();
            }
            // The indices are view rows from getSelectedRows. Converting them to model rows is
            // left to the code that receives them, for example removeRegistroNaTabela*, which
            // reads through the JTable.
            controleAddDispositivos.remover(linhas);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    /**
     * Only the sensors table's scroll position is saved and restored. The sirens and modules
     * tables are left wherever they end up.
     */
    private void onRefreshClicked(ActionEvent event) {
        try {
            // Must run before pedirStatusDispositivos, because the refresh can rebuild the table
            // rows and move the scroll bar.
            obterPosicaoScroll();
            controleAddDispositivos.pedirStatusDispositivos();
            // The restore is queued with invokeLater, so it runs after events already waiting on
            // the event dispatch thread.
            atualizarPosicaoScroll();
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    /**
     * Installs the shared CellRenderer and centers the header text. It then empties the table by
     * removing row 0 once per original row, using a count taken before the loop because
     * getRowCount shrinks with each removal.
     */
    public void zeraTabelaSensores() {
        sensorsTable.setDefaultRenderer(Object.class, new CellRenderer(sensorsPanel));
        ((DefaultTableCellRenderer) sensorsTable.getTableHeader().getDefaultRenderer())
                .setHorizontalAlignment(SwingConstants.CENTER);

        int rowCount = (((DefaultTableModel) sensorsTable.getModel()).getRowCount());
        for (int i = 0; i < rowCount; i++) {
            ((DefaultTableModel) sensorsTable.getModel()).removeRow(0);
        }
    }

    public void zeraTabelaSirenes() {
        sirensTable.setDefaultRenderer(Object.class, new CellRenderer(sirensPanel));
        ((DefaultTableCellRenderer) sirensTable.getTableHeader().getDefaultRenderer())
                .setHorizontalAlignment(SwingConstants.CENTER);

        int rowCount = ((DefaultTableModel) sirensTable.getModel()).getRowCount();
        for (int i = 0; i < rowCount; i++) {
            ((DefaultTableModel) sirensTable.getModel()).removeRow(0);
        }
    }

    public void zeraTabelaModuloPGM() {
        modulesTable.setDefaultRenderer(Object.class, new CellRenderer(modulesPanel));
        ((DefaultTableCellRenderer) modulesTable.getTableHeader().getDefaultRenderer())
                .setHorizontalAlignment(SwingConstants.CENTER);

        int rowCount = ((DefaultTableModel) modulesTable.getModel()).getRowCount();
        for (int i = 0; i < rowCount; i++) {
            ((DefaultTableModel) modulesTable.getModel()).removeRow(0);
        }
    }

    /**
     * Enables editing only for the sensors or sirens tab, and only while connected. It always
     * disables editing on the modules tab. It then reloads every table with the controller's
     * latest device list.
     */
    public void verificaTabelaSelecionada() {
        // Guards the early tab-change events fired inside initComponents, before the controller
        // field is assigned.
        if(controleAddDispositivos != null){
            try {
                // isShowing is true only for the selected tab's panel, and only while the panel is
                // on screen. At most one of these three blocks applies.
                if (sensorsPanel.isShowing()) {
                    if (controleAddDispositivos.conectadoNaCentral()) {
                        editButton.setEnabled(true); // Ativa o botão Editar para sensores.
                    }
                }
                if (sirensPanel.isShowing()) {
                    if (controleAddDispositivos.conectadoNaCentral()) {
                        editButton.setEnabled(true);
                    }
                }
                // The modules tab has no edit path here, which matches its table having no
                // double-click listener.
                if (modulesPanel.isShowing()) {
                    editButton.setEnabled(false);
                }
                // Passing false for rxDadosDaAtualizacao marks this reload as a local refresh.
                atualizaTabelasDispositivos(controleAddDispositivos.retornaDispositivosAtualizados(), false);
            } catch (Exception ex) {
                new GeradorLog(ex).salvarLog();
                Logger.getLogger(PanelProgramarDispositivosBarramentoActive100Bus.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Tells the controller which device type the visible tab shows. onRemoveClicked and
     * openDeviceDialog call this first, then read tipoProdutoSelecionado.
     */
    private void prepareAddScreenForSelectedTab() {
        if(controleAddDispositivos != null){
            if (sensorsPanel.isShowing()) {
                controleAddDispositivos.configuraTelaAddDispositivo("SENSOR");
            }
            if (sirensPanel.isShowing()) {
                controleAddDispositivos.configuraTelaAddDispositivo("SIRENE");
            }
            if (modulesPanel.isShowing()) {
                controleAddDispositivos.configuraTelaAddDispositivo("MODULO_PGM");
            }
        }
    }

    /**
     * Sends the whole list to the controller, then rebuilds all three tables from it, choosing
     * each device's tab by its list index, and finally refreshes the count label.
     */
    public void atualizaTabelasDispositivos(ArrayList<Dispositivo> dispositivos, boolean rxDadosDaAtualizacao) throws Exception {
        // The controller receives the list in both branches. With null, only that call and the
        // count refresh happen, and the tables keep their rows.
        if (dispositivos == null) {
            this.controleAddDispositivos.atualizaTodosDispositivosNaCentral(dispositivos);
        } else {
            this.controleAddDispositivos.atualizaTodosDispositivosNaCentral(dispositivos);
            for (int i = 0; i < dispositivos.size(); i++) {
                Dispositivo dispositivo = dispositivos.get(i);
                // Each device is registered with the controller at a 1-based position, so list
                // index 0 goes in as position 1 and index 114 as position 115.
                this.controleAddDispositivos.setaDispositivoNaMemoria(dispositivo, i + 1, rxDadosDaAtualizacao);
            }
        }
        if (dispositivos != null) {
            // An empty list leaves the tables as they are instead of clearing them. Only a list
            // with at least one entry wipes all three before refilling.
            if (dispositivos.size() > 0) {
                zeraTabelaSensores();
                zeraTabelaSirenes();
                zeraTabelaModuloPGM();
            }
            for (int i = 0; i < dispositivos.size(); i++) {
                // Entries with this serial are skipped but still use up their index, so later
                // devices keep their fixed slot. Indices 0–98 go to sensors (99 slots), 99–114 to
                // sirens (16) and 115 and up to modules. For example, index 100 becomes the second
                // siren slot.
                if (dispositivos.get(i).getNumSerie().equalsIgnoreCase("4294967295") == false) {
                    Dispositivo dispositivo = dispositivos.get(i);
                    //adiciona os dispositivos
                    if (i < 99) {
                        // "?" means no zone number, so the name lookup is skipped. Any other value
                        // is parsed with Integer.parseInt and must be numeric, or a
                        // NumberFormatException leaves this method.
                        if (dispositivo.getZonaParticaoEndereco().equalsIgnoreCase("?") == false) {
                            // The description cell comes from the zone name stored for that zone
                            // number, replacing whatever description the device already had.
                            dispositivo.setDescricao(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(Integer.parseInt(dispositivo.getZonaParticaoEndereco())));
                        }
                        insereRegistroNatabelaSensores(dispositivo);
                    } else if (i >= 99 && i < 115) {
                        if (dispositivo.getZonaParticaoEndereco().equalsIgnoreCase("?") == false) {
                            dispositivo.setDescricao(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaParticao(Integer.parseInt(dispositivo.getZonaParticaoEndereco())));
                        }
                        insereRegistroNatabelaSirenes(dispositivo);
                    } else {
                        // Module rows get no name lookup, and their table has no zone or
                        // description columns.
                        insereRegistroNatabelaModuloPGM(dispositivo);
                    }
                }
            }
        }
        // Runs on every path, including a null or empty list.
        atualizaContagemDispositivos();
    }

    /**
     * JTabbedPane makes only the selected tab's component visible, and the removed modules panel
     * is hidden explicitly. So this normally writes the count for the current tab. For example, 12
     * sensor rows show as "12/99".
     */
    public void atualizaContagemDispositivos() {
        if (sensorsPanel.isVisible()) {
            // The count is of rows in the view, which equals the model count because the sorter
            // has no filter set.
            countLabel.setText(String.valueOf(sensorsTable.getRowCount() + "/" + String.valueOf(99)));
        }
        if (sirensPanel.isVisible()) {
            countLabel.setText(String.valueOf(sirensTable.getRowCount() + "/" + String.valueOf(16)));
        }
        if (modulesPanel.isVisible()) {
            countLabel.setText(String.valueOf(modulesTable.getRowCount() + "/" + String.valueOf(4)));
        }
    }

    /**
     * The cell order must match the eight column classes, with the memory position last, because
     * the lookup methods read cells by fixed index.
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
            disp.getPosicaoNaMemoria()});
    }

    public void insereRegistroNatabelaSirenes(Dispositivo disp) {
        sirenTableModel.addRow(new Object[]{
            disp.getNumSerie(),
            disp.getTipo(),
            disp.getEstado(),
            disp.getZonaParticaoEndereco(),
            disp.getDescricao(),
            disp.getVersao(),
            disp.getUltimaTransmissao(),
            disp.getPosicaoNaMemoria()});
    }

    /**
     * Six cells: zone and description are left out, so the memory position lands in column 5.
     */
    public void insereRegistroNatabelaModuloPGM(Dispositivo disp) {
        moduleTableModel.addRow(new Object[]{
            disp.getNumSerie(),
            disp.getTipo(),
            disp.getEstado(),
            disp.getVersao(),
            disp.getUltimaTransmissao(),
            disp.getPosicaoNaMemoria()});
    }

    /**
     * Deferred with invokeLater so the scroll bar's maximum already includes rows added in the
     * current event before it jumps to the end.
     */
    public void posicionaScrollSensoresNoFinal() {
        SwingUtilities.invokeLater(() -> {
            JScrollBar verticalScrollBar = sensorsScrollPane.getVerticalScrollBar();
            verticalScrollBar.setValue(verticalScrollBar.getMaximum());
        });
    }

    /**
     * linha is a model index, as returned by retornaLinhaDispositivoNaTabelaSensore. Removing and
     * then inserting at the same index replaces the row without changing its place in the model.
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
            disp.getPosicaoNaMemoria()});
    }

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
            disp.getPosicaoNaMemoria()});
    }

    public void atualizaRegistroNaTabelaModulosPGM(int linha, Dispositivo disp) {
        moduleTableModel.removeRow(linha);
        moduleTableModel.insertRow(linha, new Object[]{
            disp.getNumSerie(),
            disp.getTipo(),
            disp.getEstado(),
            disp.getVersao(),
            disp.getUltimaTransmissao(),
            disp.getPosicaoNaMemoria()});
    }

    /**
     * linha is a view row. Its ID is read through the JTable, the row is copied into a
     * Dispositivo, every model row with that ID is deleted, the count is refreshed, and the copy
     * is returned.
     */
    public Dispositivo removeRegistroNaTabelaSensores(int linha) {
        int intValue = (int) sensorsTable.getValueAt(linha, 7);// colunas ID posicao em memoria
        // The copy is taken before deletion, because getSensorDevice can only find rows still in
        // the model.
        Dispositivo dispositivo = getSensorDevice(intValue);
        for (int i = 0; this.sensorTableModel.getRowCount() > i; i++) {
            if (((Integer) this.sensorTableModel.getValueAt(i, 7)).intValue() == intValue) {
                this.sensorTableModel.removeRow(i);
            }
        }
        atualizaContagemDispositivos();
        return dispositivo;
    }

    /**
     * Same as the sensor version, but it stops after the first row with the matching ID.
     */
    public Dispositivo removeRegistroNaTabelaSirenes(int linha) {
        int intValue = (int) sirensTable.getValueAt(linha, 7);// colunas ID posicao em memoria
        Dispositivo dispositivo = getSirenDevice(intValue);
        for (int i = 0; this.sirenTableModel.getRowCount() > i; i++) {
            if (((Integer) this.sirenTableModel.getValueAt(i, 7)).intValue() == intValue) {
                this.sirenTableModel.removeRow(i);
                break;
            }
        }
        atualizaContagemDispositivos();
        return dispositivo;
    }

    /**
     * Module rows keep their ID in column 5, so that index is used for both the view read and the
     * model scan.
     */
    public Dispositivo removeRegistroNaTabelaModulosPGM(int linha) {
        int intValue = (int) modulesTable.getValueAt(linha, 5);// colunas ID posicao em memoria
        Dispositivo dispositivo = getModuleDevice(intValue);
        for (int i = 0; this.moduleTableModel.getRowCount() > i; i++) {
            if (((Integer) this.moduleTableModel.getValueAt(i, 5)).intValue() == intValue) {
                this.moduleTableModel.removeRow(i);
                break;
            }
        }
        atualizaContagemDispositivos();
        return dispositivo;
    }

    /**
     * Searches the model by serial number rather than by ID, comparing case-insensitively. It
     * returns the first matching model row, or -1 if none. The result can be passed to
     * atualizaRegistroNaTabelaSensores.
     */
    public int retornaLinhaDispositivoNaTabelaSensore(Dispositivo disp) {
        int linha = -1;
        for (int indice = 0; indice < this.sensorTableModel.getRowCount(); indice++) {
            int intValue = (int) this.sensorTableModel.getValueAt(indice, 7);// colunas ID posicao em memoria
            Dispositivo dispositivo = getSensorDevice(intValue);
            // getSensorDevice looks up the ID just read from this same model, so it finds a row
            // here and does not return null.
            if (dispositivo.getNumSerie().equalsIgnoreCase(disp.getNumSerie())) {
                linha = indice;
                break;
            }
        }
        return linha;
    }

    public int retornaLinhaDispositivoNaTabelaSirenes(Dispositivo disp) {
        int linha = -1;
        for (int indice = 0; indice < this.sirenTableModel.getRowCount(); indice++) {
            int intValue = (int) this.sirenTableModel.getValueAt(indice, 7);// colunas ID posicao em memoria
            Dispositivo dispositivo = getSirenDevice(intValue);
            if (dispositivo.getNumSerie().equalsIgnoreCase(disp.getNumSerie())) {
                linha = indice;
                break;
            }
        }
        return linha;
    }

    public int retornaLinhaDispositivoNaTabelaModulosPGM(Dispositivo disp) {
        int linha = -1;
        for (int indice = 0; indice < this.moduleTableModel.getRowCount(); indice++) {
            int intValue = (int) this.moduleTableModel.getValueAt(indice, 5);// colunas ID posicao em memoria
            Dispositivo dispositivo = getModuleDevice(intValue);
            if (dispositivo.getNumSerie().equalsIgnoreCase(disp.getNumSerie())) {
                linha = indice;
                break;
            }
        }
        return linha;
    }

    /**
     * A linear scan of the model for the first row whose hidden ID equals posicaoNaMemoria. The
     * cells are copied into a new Dispositivo, so changing it does not change the table. Returns
     * null when no row has that ID.
     */
    private Dispositivo getSensorDevice(int posicaoNaMemoria) {
        for (int indice = 0; this.sensorTableModel.getRowCount() > indice; indice++) {
            if (((Integer) this.sensorTableModel.getValueAt(indice, 7)).intValue() == posicaoNaMemoria) {
                Dispositivo dispositivo = new Dispositivo();
                dispositivo.setNumSerie((String) this.sensorTableModel.getValueAt(indice, 0));
                dispositivo.setTipo((String) this.sensorTableModel.getValueAt(indice, 1));
                dispositivo.setEstado((String) this.sensorTableModel.getValueAt(indice, 2));
                //Zona
                dispositivo.setZonaParticaoEndereco((String) this.sensorTableModel.getValueAt(indice, 3));
                //Descricao
                dispositivo.setDescricao((String) this.sensorTableModel.getValueAt(indice, 4));
                //Versao
                dispositivo.setVersao((String) this.sensorTableModel.getValueAt(indice, 5));
                //Última transmissão
                dispositivo.setUltimaTransmissao((String) this.sensorTableModel.getValueAt(indice, 6));
                // The cast unboxes the Integer stored by the insert methods. A null cell would
                // throw here.
                dispositivo.setPosicaoNaMemoria((int) this.sensorTableModel.getValueAt(indice, 7));
                return dispositivo;
            }
        }
        return null;
    }

    /**
     * Same lookup for the sirens model. Column 3 holds the partition instead of the zone, but both
     * go into setZonaParticaoEndereco.
     */
    private Dispositivo getSirenDevice(int posicaoNaMemoria) {
        for (int indice = 0; this.sirenTableModel.getRowCount() > indice; indice++) {
            if (((Integer) this.sirenTableModel.getValueAt(indice, 7)).intValue() == posicaoNaMemoria) {
                Dispositivo dispositivo = new Dispositivo();
                //Numero de serie
                dispositivo.setNumSerie((String) this.sirenTableModel.getValueAt(indice, 0));
                //Tipo
                dispositivo.setTipo((String) this.sirenTableModel.getValueAt(indice, 1));
                //Estado
                dispositivo.setEstado((String) this.sirenTableModel.getValueAt(indice, 2));
                //Particao
                dispositivo.setZonaParticaoEndereco((String) this.sirenTableModel.getValueAt(indice, 3));
                //Descricao
                dispositivo.setDescricao((String) this.sirenTableModel.getValueAt(indice, 4));
                //Versao
                dispositivo.setVersao((String) this.sirenTableModel.getValueAt(indice, 5));
                //Última transmissão
                dispositivo.setUltimaTransmissao((String) this.sirenTableModel.getValueAt(indice, 6));

                dispositivo.setPosicaoNaMemoria((int) this.sirenTableModel.getValueAt(indice, 7));
                return dispositivo;
            }
        }
        return null;
    }

    /**
     * Module lookup on five data columns with the ID at index 5. Zone and description are not set
     * on the returned device.
     */
    private Dispositivo getModuleDevice(int posicaoNaMemoria) {
        for (int indice = 0; this.moduleTableModel.getRowCount() > indice; indice++) {
            if (((Integer) this.moduleTableModel.getValueAt(indice, 5)).intValue() == posicaoNaMemoria) {

                Dispositivo dispositivo = new Dispositivo();

                // Numero de serie
                dispositivo.setNumSerie((String) this.moduleTableModel.getValueAt(indice, 0));
                //Tipo
                dispositivo.setTipo((String) this.moduleTableModel.getValueAt(indice, 1));
                //Estado
                dispositivo.setEstado((String) this.moduleTableModel.getValueAt(indice, 2));
                //Versao
                dispositivo.setVersao((String) this.moduleTableModel.getValueAt(indice, 3));
                //Última transmissão
                dispositivo.setUltimaTransmissao((String) this.moduleTableModel.getValueAt(indice, 4));

                dispositivo.setPosicaoNaMemoria((int) this.moduleTableModel.getValueAt(indice, 5));

                return dispositivo;

            }
        }
        return null;
    }

    /**
     * Returns copies of every row in model order for the named type, matched case-insensitively.
     * An unrecognised type gives an empty list.
     */
    public ArrayList<Dispositivo> itensNaTabela(String tipoDisp) {
        ArrayList<Dispositivo> list = new ArrayList<>();
        if (tipoDisp.equalsIgnoreCase("SENSOR")) {
            for (int i = 0; this.sensorTableModel.getRowCount() > i; i++) {
                list.add(getSensorDevice((int) this.sensorTableModel.getValueAt(i, 7)));
            }
        }
        if (tipoDisp.equalsIgnoreCase("SIRENE")) {
            for (int i = 0; this.sirenTableModel.getRowCount() > i; i++) {
                list.add(getSirenDevice((int) this.sirenTableModel.getValueAt(i, 7)));
            }
        }
        if (tipoDisp.equalsIgnoreCase("MODULO_PGM")) {
            for (int i = 0; this.moduleTableModel.getRowCount() > i; i++) {
                list.add(getModuleDevice((int) this.moduleTableModel.getValueAt(i, 5)));
            }
        }
        return list;
    }

    /**
     * For "atualizar", it needs a connection and a selected row on the current tab, then opens the
     * dialog for that row's device, or warns if several rows are selected. Any other action opens
     * the dialog with a null device and no checks.
     */
    private void openDeviceDialog(String acao) {
        Dispositivo dispositivo = null;
        int posicao = -1;
        int quantidade = 0;

        // Must run first so tipoProdutoSelecionado matches the visible tab when it is read below.
        prepareAddScreenForSelectedTab();
        if (acao.equals("atualizar")) {
            if (this.controleAddDispositivos.conectadoNaCentral()) {
                if (this.controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("SENSOR")) {
                    // Shows a message and returns without opening the dialog if the table is empty
                    // or nothing is selected.
                    if (sensorsTable.getRowCount() == 0 || sensorsTable.getSelectedRow() == -1) {
                        JOptionPane.showMessageDialog(null, "Selecione um dispositivo para editar!");
                        return;
                    }
                    // getSelectedRow gives the lowest selected view row, and the JTable converts
                    // it to the right model row when reading the hidden ID.
                    posicao = (int) (sensorsTable.getValueAt(sensorsTable.getSelectedRow(), 7));
                    // Counted so a multi-row selection can be refused below. For example,
                    // selecting rows 3 and 5 gives 2, which triggers avisoSelecaoUnica.
                    quantidade = sensorsTable.getSelectedRowCount();
                }
                if (this.controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("SIRENE")) {
                    if (sirensTable.getRowCount() == 0 || sirensTable.getSelectedRow() == -1) {
                        JOptionPane.showMessageDialog(null, "Selecione um dispositivo para editar!");
                        return;
                    }
                    posicao = (int) (sirensTable.getValueAt(sirensTable.getSelectedRow(), 7));
                    quantidade = sirensTable.getSelectedRowCount();
                }
                if (this.controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("MODULO_PGM")) {
                    if (this.modulesTable.getRowCount() == 0 || this.modulesTable.getSelectedRow() == -1) {
                        JOptionPane.showMessageDialog(null, "Selecione um dispositivo para editar!");
                        return;
                    }
                    posicao = (int) (this.modulesTable.getValueAt(this.modulesTable.getSelectedRow(), 5));
                    quantidade = this.modulesTable.getSelectedRowCount();
                }

                // posicao stays -1 when the type matched none of the tables, and the dialog is
                // then opened with a null device.
                if (posicao >= 0) {
                    if (this.controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("SENSOR")) {
                        dispositivo = getSensorDevice(posicao);
                    }
                    if (this.controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("SIRENE")) {
                        dispositivo = getSirenDevice(posicao);
                    }
                    if (this.controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("MODULO_PGM")) {
                        dispositivo = getModuleDevice(posicao);
                    }
                }

                // Edit works on a single device only. Any selection above one gets the
                // controller's warning instead of the dialog.
                if (quantidade > 1 && "atualizar".equals(acao)) {
                    this.controleAddDispositivos.avisoSelecaoUnica();
                } else {
                    this.controleAddDispositivos.chamaTelaAddDispositivo(acao, dispositivo);
                }
            } else {
                JOptionPane.showMessageDialog(null, "Para editar é necessário estar conectado!");
            }
        } else {
            // Adding needs neither a connection nor a selection, and the dialog receives a null
            // device.
            this.controleAddDispositivos.chamaTelaAddDispositivo(acao, dispositivo);
        }
    }

    /**
     * Clears the sensors selection when the type is SENSOR. For any other type, including
     * MODULO_PGM, it clears the sirens selection.
     */
    public void limparSelecao() {
        if (controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("SENSOR")) {
            sensorsTable.clearSelection();
        } else {
            sirensTable.clearSelection();
        }
    }

    /**
     * Only sensors and sirens are toggled. When disabled, their double-click handlers ignore
     * clicks because of the isEnabled check.
     */
    public void setEnableTabelas(boolean habilitar) {
        sensorsTable.setEnabled(habilitar);
        sirensTable.setEnabled(habilitar);
    }

    /**
     * Toggles all four buttons together. This is the only place add, remove and refresh get
     * enabled.
     */
    public void habilitarBotoes(boolean habilitar) {
        removeButton.setEnabled(habilitar);
        addButton.setEnabled(habilitar);
        refreshButton.setEnabled(habilitar);
        editButton.setEnabled(habilitar);
    }

    /**
     * Saves the sensors scroll bar and its current value into fields. Call it before
     * atualizarPosicaoScroll, or that method restores the default of 0.
     */
    public void obterPosicaoScroll() {
        verticalScrollBar = sensorsScrollPane.getVerticalScrollBar();
        scrollValue = verticalScrollBar.getValue();
    }

    /**
     * Queued on the event dispatch thread so it runs after row changes already waiting in the
     * queue, which would otherwise reset the bar.
     */
    public void atualizarPosicaoScroll() {
        SwingUtilities.invokeLater(() -> {
            sensorsScrollPane.getVerticalScrollBar().setValue(scrollValue);
        });
    }

    /**
     * Returns the controller created in the constructor. It is never null after construction.
     */
    public ControleAddDispositivosBarramentoActive100Bus getControleAddDispositivosBarramento() {
        return controleAddDispositivos;
    }

    /**
     * Makes the modules tab match the central's version. Calls that find the tab already in the
     * wanted state change nothing, so this can be called repeatedly.
     */
    public final void retirarOuInserirAbaModulosPgmDeDispositivosBarramento(Central central) {
        int limiteAbas = 3;
        int indiceModulos = 2;
        // When the version check fails, the modules tab is removed only if all three tabs are
        // present, because index 2 is assumed to be modules.
        if (!UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_4(central)) {
            if (this.jTabAbasProgramacaoDispositivos.getTabCount() == limiteAbas) {
                // The panel is also hidden so atualizaContagemDispositivos no longer treats it as
                // the current tab.
                this.jTabAbasProgramacaoDispositivos.remove(indiceModulos);
                this.modulesPanel.setVisible(false);
            }
        } else {
            // Re-inserts the same modulesPanel at index 2, after sensors and sirens, and makes it
            // visible again.
            if (this.jTabAbasProgramacaoDispositivos.getTabCount() < limiteAbas) {
                this.jTabAbasProgramacaoDispositivos.insertTab("Módulos PGM", null, this.modulesPanel, null, indiceModulos);
                this.modulesPanel.setVisible(true);
            }
        }
    }

}
