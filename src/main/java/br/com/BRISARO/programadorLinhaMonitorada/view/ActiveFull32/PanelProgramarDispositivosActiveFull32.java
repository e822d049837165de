/*
 * Builds the Swing panel used to program a central's wireless devices. It has an options tab,
 * whose checkboxes and combos write each setting straight to the memory service, and four device
 * tabs (sensors, controls, keypads, PGM modules). Each device tab shows a sortable table with a
 * hidden ID column that holds the device's memory position. atualizaTabelasDispositivos takes one
 * flat device list, writes each entry to memory by index range, rebuilds the tables, and then
 * reloads the options, the count label and the buttons. Buttons and double clicks go through
 * executarAcaoDispositivo or the remove path to the controller created in the constructor, which
 * calls back into the public row methods. The table models are what Dispositivo objects are
 * rebuilt from, always looked up by their ID column.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32;

import br.com.BRISARO.persistenciaBanco.pojo.Dispositivo;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilGerenciadorDeVersao;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosSemFio.ControleAddDispositivosSemFioActiveFull32;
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
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * Holds both the widgets and the rows shown in them. Every device table follows the same pattern:
 * an anonymous DefaultTableModel with String columns and a final Integer ID column, no editable
 * cells, and a row sorter, so view rows and model rows can differ.
 */
public class PanelProgramarDispositivosActiveFull32 extends JPanel {
 
    /**
     * Sensor rows. Ten columns, with the memory position at index 9. It is kept as the concrete
     * DefaultTableModel so rows can be added, inserted and removed directly.
     */
    private final DefaultTableModel modeloSensores;
    /**
     * Control rows. Nine columns, with the memory position at index 8 and the user or address at
     * index 5.
     */
    private final DefaultTableModel modeloControles;
    /**
     * PGM module rows. Nine columns, with the PGM number at index 2 and the memory position at
     * index 8.
     */
    private final DefaultTableModel modeloModulosPGM;
    /**
     * Keypad rows. Ten columns, with AC at index 7 and the memory position at index 9.
     */
    private final DefaultTableModel modeloTeclados;
    /**
     * Receives this panel and calls back into it. It is null until the constructor assigns it
     * after initComponents, which is why the tab listener and the button and screen helpers check
     * for null.
     */
    private final ControleAddDispositivosSemFioActiveFull32 controleAddDispositivos;
    /**
     * Passed to the add-device controller and read again by configurarDeAcordoComVersao to get the
     * central whose version decides which options appear.
     */
    private final ControleCentralActiveFull32 controleCentral;
    JScrollBar scrollBarOriginal;
    /**
     * Set by obterPosicaoScroll to the sensor table's vertical scroll bar when a position is
     * saved.
     */
    JScrollBar scrollBarVertical;
    JScrollPane scrollPane;
    int posicaoScrollInicial = 0;
    /**
     * Sensor scroll value captured by obterPosicaoScroll and reapplied later by
     * atualizarPosicaoScroll. The two calls share it, so a second capture before the deferred
     * restore runs replaces the value to be restored.
     */
    int posicaoScroll = 0;
    /**
     * True while the edit flow is open and false for inclusion. It is passed to the controller
     * whenever the add screen is configured.
     */
    private boolean atualizando;

    /**
     * The four model fields are final and are assigned at the end, because initComponents replaces
     * each table's model with the anonymous subclasses they are cast from.
     */
    public PanelProgramarDispositivosActiveFull32(ControleCentralActiveFull32 controleCentral) throws IOException, InterruptedException, Exception {
        // This must run first: the tables, scroll panes and models used below are created inside
        // it. The controller is built afterwards and receives this panel.
        initComponents();
        this.controleCentral = controleCentral;
        // At this point the model fields are not yet assigned, so the controller's constructor
        // must not call the insert, update or remove methods of this panel.
        controleAddDispositivos = new ControleAddDispositivosSemFioActiveFull32(controleCentral, this);
        // Painting the viewport colors the empty area below the last row the same as the panel,
        // rather than the look-and-feel default.
        scrollSensores.getViewport().setBackground(new Color(255, 250, 250));
        scrollControles.getViewport().setBackground(new Color(255, 250, 250));
        scrollModulosPGM.getViewport().setBackground(new Color(255, 250, 250));
        scrollTeclados.getViewport().setBackground(new Color(255, 250, 250));
        // oculta a coluna ID (posição na memória) de cada tabela
        modeloSensores = (DefaultTableModel) tabelaSensores.getModel();
        // Setting both the minimum and maximum width to 0 pins the column shut, so layout resizing
        // cannot widen it again. The column stays in the model, so getValueAt with index 9 still
        // reads the ID.
        tabelaSensores.getColumnModel().getColumn(9).setMinWidth(0);
        tabelaSensores.getColumnModel().getColumn(9).setMaxWidth(0);
        modeloControles = (DefaultTableModel) tabelaControles.getModel();
        // Controls have one column fewer than sensors, so their ID is at index 8.
        tabelaControles.getColumnModel().getColumn(8).setMinWidth(0);
        tabelaControles.getColumnModel().getColumn(8).setMaxWidth(0);
        modeloModulosPGM = (DefaultTableModel) tabelaModulosPGM.getModel();
        // The PGM table also has nine columns, so the ID is at index 8 here too.
        tabelaModulosPGM.getColumnModel().getColumn(8).setMinWidth(0);
        tabelaModulosPGM.getColumnModel().getColumn(8).setMaxWidth(0);
        modeloTeclados = (DefaultTableModel) tabelaTeclados.getModel();
        // Keypads have ten columns like sensors, so the ID is again at index 9.
        tabelaTeclados.getColumnModel().getColumn(9).setMinWidth(0);
        tabelaTeclados.getColumnModel().getColumn(9).setMaxWidth(0);
    }

    /**
     * Creates and lays out every widget, installs the table models and wires each listener to its
     * handler. It runs only from the constructor, before the controller exists, so no handler may
     * assume the controller is set while it runs.
     */
    private void initComponents() {
        this.jTabAbasProgramacaoDispositivos = new JTabbedPane();
        this.painelOpcoes = new JPanel();
        this.painelCanal = new JPanel();
        this.labelCanal = new JLabel();
        this.comboCanal = new JComboBox<>();
        this.painelOpcoesGerais = new JPanel();
        this.checkInibeSensor = new JCheckBox();
        this.checkSupervisao = new JCheckBox();
        this.checkTamper = new JCheckBox();
        this.checkDisparaSirene = new JCheckBox();
        this.checkModoDuo = new JCheckBox();
        this.painelModoSupervisao = new JPanel();
        this.labelModo = new JLabel();
        this.comboModo = new JComboBox<>();
        this.painelSensores = new JPanel();
        this.scrollSensores = new JScrollPane();
        this.tabelaSensores = new JTable();
        this.painelControles = new JPanel();
        this.scrollControles = new JScrollPane();
        this.tabelaControles = new JTable();
        this.painelTeclados = new JPanel();
        this.scrollTeclados = new JScrollPane();
        this.tabelaTeclados = new JTable();
        this.painelModulosPGM = new JPanel();
        this.scrollModulosPGM = new JScrollPane();
        this.tabelaModulosPGM = new JTable();
        this.painelBotoes = new JPanel();
        this.botaoAprender = new JButton();
        this.botaoEditar = new JButton();
        this.botaoApagar = new JButton();
        this.botaoAtualizar = new JButton();
        this.labelQuantidade = new JLabel();
        this.labelContagem = new JLabel();
        // The same light background color is repeated on panels, checkboxes, tables and viewports
        // so the whole screen looks uniform.
        this.setBackground(new Color(255, 250, 250));
        this.setPreferredSize(new Dimension(843, 549));
        this.jTabAbasProgramacaoDispositivos.setBackground(new Color(255, 250, 250));
        // Style 1 is Font.BOLD. The tables below use 0, which is Font.PLAIN.
        this.jTabAbasProgramacaoDispositivos.setFont(new Font("SansSerif", 1, 12));
        this.jTabAbasProgramacaoDispositivos.setName("0");
        // The listener is attached before any tab is added, so the selection change caused by the
        // first addTab already reaches tratarMudancaAba.
        this.jTabAbasProgramacaoDispositivos.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent evt) {
                tratarMudancaAba(evt);
            }
        });
        this.painelOpcoes.setBackground(new Color(255, 250, 250));
        this.painelCanal.setBackground(new Color(255, 250, 250));
        this.painelCanal.setBorder(BorderFactory.createTitledBorder("Canal de comunicação"));
        this.labelCanal.setText("Canal:");
        // The combo index is what gets stored, so these labels are the index plus one.
        this.comboCanal.setModel(new DefaultComboBoxModel<>(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13"}));
        // Any action on the channel combo is saved at once through aoAlterarCanal and salvarCanal.
        // There is no separate save button.
        this.comboCanal.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                aoAlterarCanal(evt);
            }
        });
        // The label sits 21 px from the left with the combo at its preferred size beside it. The
        // trailing gap starts at 214 and can grow.
        GroupLayout layout = new GroupLayout(this.painelCanal);
        this.painelCanal.setLayout(layout);
        // In these GroupLayout sizes, -2 is PREFERRED_SIZE, -1 is DEFAULT_SIZE and 32767 is
        // Short.MAX_VALUE, which lets a gap or component grow.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGap(21, 21, 21).addComponent(this.labelCanal).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.comboCanal, -2, -1, -2).addContainerGap(214, 32767)));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGap(20, 20, 20).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.labelCanal).addComponent(this.comboCanal, -2, -1, -2)).addContainerGap(25, 32767)));
        this.painelOpcoesGerais.setBackground(new Color(255, 250, 250));
        this.painelOpcoesGerais.setBorder(BorderFactory.createTitledBorder("Opções gerais"));
        this.checkInibeSensor.setBackground(new Color(255, 250, 250));
        this.checkInibeSensor.setText("Inibe sensor sem fio central desarmada");
        // Each of the five checkboxes reaches its own aoAlterar handler, which forwards to the
        // salvar method that writes only that one flag.
        this.checkInibeSensor.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                aoAlterarInibeSensor(evt);
            }
        });
        this.checkSupervisao.setBackground(new Color(255, 250, 250));
        this.checkSupervisao.setText("Habilta supervisão de sensores sem fio");
        this.checkSupervisao.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                aoAlterarSupervisao(evt);
            }
        });
        this.checkTamper.setBackground(new Color(255, 250, 250));
        this.checkTamper.setText("Habilita tamper sensor sem fio");
        this.checkTamper.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                aoAlterarTamper(evt);
            }
        });
        this.checkDisparaSirene.setBackground(new Color(255, 250, 250));
        this.checkDisparaSirene.setText("Dispara sirene falha sensor sem fio");
        this.checkDisparaSirene.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                aoAlterarDisparaSirene(evt);
            }
        });
        this.checkModoDuo.setBackground(new Color(255, 250, 250));
        this.checkModoDuo.setText("Habilitar modo Duo+");
        this.checkModoDuo.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                aoAlterarModoDuo(evt);
            }
        });
        GroupLayout layout1 = new GroupLayout(this.painelOpcoesGerais);
        this.painelOpcoesGerais.setLayout(layout1);
        // All five checkboxes share one left-aligned column with a 20 px left margin and a 38 px
        // right margin.
        layout1.setHorizontalGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout1.createSequentialGroup().addGap(20, 20, 20).addGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.checkModoDuo).addComponent(this.checkInibeSensor).addComponent(this.checkSupervisao).addComponent(this.checkTamper).addComponent(this.checkDisparaSirene)).addGap(38, 38, 38)));
        // Top to bottom they read: fire siren, tamper, supervision, inhibit, Duo+. Each is fixed
        // at 14 px high, so this order, not the horizontal listing, is the one on screen.
        layout1.setVerticalGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout1.createSequentialGroup().addComponent(this.checkDisparaSirene, -2, 14, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.checkTamper, -2, 14, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.checkSupervisao, -2, 14, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.checkInibeSensor, -2, 14, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.checkModoDuo, -2, 14, -2).addContainerGap(9, 32767)));
        this.painelModoSupervisao.setBackground(new Color(255, 250, 250));
        this.painelModoSupervisao.setBorder(BorderFactory.createTitledBorder("Modo de supervisão de sensores"));
        this.labelModo.setText("Modo:");
        // The order of these entries must match the 1–3 mapping in carregarOpcoes and
        // salvarTempoSupervisao.
        this.comboModo.setModel(new DefaultComboBoxModel<>(new String[]{"Alto desempenho", "Equilibrado", "Econômico"}));
        // Selecting a mode triggers salvarTempoSupervisao, which maps the index to the stored
        // value.
        this.comboModo.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                aoAlterarModoSupervisao(evt);
            }
        });
        GroupLayout layout2 = new GroupLayout(this.painelModoSupervisao);
        this.painelModoSupervisao.setLayout(layout2);
        // The mode combo has a fixed width of 116 px, with a 15 px margin before its label.
        layout2.setHorizontalGroup(layout2.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, layout2.createSequentialGroup().addGap(15, 15, 15).addComponent(this.labelModo).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.comboModo, -2, 116, -2).addContainerGap(24, 32767)));
        layout2.setVerticalGroup(layout2.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout2.createSequentialGroup().addContainerGap().addGroup(layout2.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.labelModo).addComponent(this.comboModo, -2, -1, -2)).addContainerGap(-1, 32767)));
        GroupLayout layout3 = new GroupLayout(this.painelOpcoes);
        this.painelOpcoes.setLayout(layout3);
        // General options and supervision mode sit side by side, with the channel panel below
        // them. A 327 px gap that can grow fills the rest of the width.
        layout3.setHorizontalGroup(layout3.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout3.createSequentialGroup().addContainerGap().addGroup(layout3.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout3.createSequentialGroup().addComponent(this.painelOpcoesGerais, -2, -1, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.painelModoSupervisao, -2, -1, -2)).addComponent(this.painelCanal, -2, -1, -2)).addContainerGap(327, 32767)));
        // The two upper panels share one height, because that group is not resizable and both
        // stretch to fill it.
        layout3.setVerticalGroup(layout3.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout3.createSequentialGroup().addContainerGap().addGroup(layout3.createParallelGroup(GroupLayout.Alignment.LEADING, false).addComponent(this.painelModoSupervisao, -1, -1, 32767).addComponent(this.painelOpcoesGerais, -1, -1, 32767)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.painelCanal, -2, -1, -2).addContainerGap(254, 32767)));
        // Added first, so it is tab index 0 and selected when the panel first shows. For this
        // reason the buttons start disabled.
        this.jTabAbasProgramacaoDispositivos.addTab("Opções", this.painelOpcoes);
        this.painelSensores.setBackground(new Color(255, 250, 250));
        this.scrollSensores.setBackground(new Color(255, 250, 250));
        // The header can sort rows, so a view row index may differ from the model row. Code that
        // reads by view index must go through JTable.getValueAt or convertRowIndexToModel.
        this.tabelaSensores.setAutoCreateRowSorter(true);
        this.tabelaSensores.setBackground(new Color(255, 250, 250));
        this.tabelaSensores.setFont(new Font("Tahoma", 0, 12));
        this.tabelaSensores.setModel(new DefaultTableModel(new Object[0][], new String[]{"Nº de série", "Tipo", "Estado", "Bat. baixa", "Zona", "Sinal", "Versão", "Descrição", "Última transmissão", "ID"}) {
            // The ID column is declared Integer so the row sorter orders it numerically and the
            // (int) casts elsewhere work. A String there would throw ClassCastException.
            Class[] classesColunas = {String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.class};
            // No cell is editable. A double click therefore does not start cell editing and
            // reaches the mouse listener, which opens the device editor.
            boolean[] colunasEditaveis = {false, false, false, false, false, false, false, false, false, false};

            @Override
            public Class getColumnClass(int columnIndex) {
                // The array is indexed by column, so its length must match the ten headers
                // declared above.
                return this.classesColunas[columnIndex];
            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                // Each lookup ignores the row, so every row of a column has the same editability.
                return this.colunasEditaveis[columnIndex];
            }
        });
        this.tabelaSensores.setToolTipText("");
        this.tabelaSensores.setName("Sensores");
        // Several rows can be selected and removed together with Apagar.
        this.tabelaSensores.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        // Users cannot drag columns wider or rearrange them. The column order stays as declared in
        // the model.
        this.tabelaSensores.getTableHeader().setResizingAllowed(false);
        this.tabelaSensores.getTableHeader().setReorderingAllowed(false);
        // mouseClicked fires for every click. The handler filters for the second click of a double
        // click.
        this.tabelaSensores.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                tratarDuploCliqueSensores(evt);
            }
        });
        this.scrollSensores.setViewportView(this.tabelaSensores);
        GroupLayout layout4 = new GroupLayout(this.painelSensores);
        this.painelSensores.setLayout(layout4);
        layout4.setHorizontalGroup(layout4.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.scrollSensores, -1, 836, 32767));
        layout4.setVerticalGroup(layout4.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.scrollSensores, -1, 482, 32767));
        this.jTabAbasProgramacaoDispositivos.addTab("Sensores", this.painelSensores);
        this.painelControles.setBackground(new Color(255, 250, 250));
        this.scrollControles.setBackground(new Color(255, 250, 250));
        this.tabelaControles.setAutoCreateRowSorter(true);
        this.tabelaControles.setBackground(new Color(255, 250, 250));
        this.tabelaControles.setFont(new Font("Tahoma", 0, 12));
        // Control rows put the version before the user column, an order that differs from sensors.
        // The insert, update and rebuild methods for controls all follow this layout.
        this.tabelaControles.setModel(new DefaultTableModel(new Object[0][], new String[]{"Nº de série", "Tipo", "Estado", "Bat. baixa", "Versão", "Usuário", "Descrição", "Última transmissão", "ID"}) {
            // Nine entries, matching the nine headers. The last entry makes the ID column Integer.
            Class[] classesColunas = {String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.class};
            boolean[] colunasEditaveis = {false, false, false, false, false, false, false, false, false};

            @Override
            public Class getColumnClass(int columnIndex) {
                return this.classesColunas[columnIndex];
            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return this.colunasEditaveis[columnIndex];
            }
        });
        this.tabelaControles.setToolTipText("");
        this.tabelaControles.setName("Controles");
        this.tabelaControles.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        this.tabelaControles.getTableHeader().setResizingAllowed(false);
        this.tabelaControles.getTableHeader().setReorderingAllowed(false);
        this.tabelaControles.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                tratarDuploCliqueControles(evt);
            }
        });
        this.scrollControles.setViewportView(this.tabelaControles);
        GroupLayout layout5 = new GroupLayout(this.painelControles);
        this.painelControles.setLayout(layout5);
        layout5.setHorizontalGroup(layout5.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.scrollControles, -1, 836, 32767));
        layout5.setVerticalGroup(layout5.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.scrollControles, GroupLayout.Alignment.TRAILING, -1, 482, 32767));
        this.jTabAbasProgramacaoDispositivos.addTab("Controles", this.painelControles);
        // The keypad table gets no background color or selection mode of its own, so it keeps the
        // JTable defaults.
        this.tabelaTeclados.setAutoCreateRowSorter(true);
        this.tabelaTeclados.setFont(new Font("Tahoma", 0, 12));
        // The keypad layout has an AC column where the sensor layout has a description.
        this.tabelaTeclados.setModel(new DefaultTableModel(new Object[0][], new String[]{"Nº de série", "Tipo", "Estado", "Bat. baixa", "Endereço", "Sinal", "Versão", "AC", "Última transmissão", "ID"}) {
            Class[] classesColunas = {String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.class};
            boolean[] colunasEditaveis = {false, false, false, false, false, false, false, false, false, false};

            @Override
            public Class getColumnClass(int columnIndex) {
                return this.classesColunas[columnIndex];
            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return this.colunasEditaveis[columnIndex];
            }
        });
        this.tabelaTeclados.setName("Teclados");
        this.tabelaTeclados.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                tratarDuploCliqueTeclados(evt);
            }
        });
        this.scrollTeclados.setViewportView(this.tabelaTeclados);
        GroupLayout layout6 = new GroupLayout(this.painelTeclados);
        this.painelTeclados.setLayout(layout6);
        layout6.setHorizontalGroup(layout6.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.scrollTeclados, -1, 836, 32767));
        layout6.setVerticalGroup(layout6.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.scrollTeclados, -1, 482, 32767));
        this.jTabAbasProgramacaoDispositivos.addTab("Teclados", this.painelTeclados);
        this.tabelaModulosPGM.setAutoCreateRowSorter(true);
        this.tabelaModulosPGM.setFont(new Font("Tahoma", 0, 12));
        // The zone/partition/address value of a PGM module is shown third, as "Número da PGM".
        // There is no battery column.
        this.tabelaModulosPGM.setModel(new DefaultTableModel(new Object[0][], new String[]{"Nº de série", "Tipo", "Número da PGM", "Estado", "Sinal", "Versão", "Descrição", "Última transmissão", "ID"}) {
            Class[] classesColunas = {String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.class};
            boolean[] colunasEditaveis = {false, false, false, false, false, false, false, false, false};

            @Override
            public Class getColumnClass(int columnIndex) {
                return this.classesColunas[columnIndex];
            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return this.colunasEditaveis[columnIndex];
            }
        });
        this.tabelaModulosPGM.setName("ModuloPGM");
        // Like the other tables, a double click here opens the device editor for the selected row.
        this.tabelaModulosPGM.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                tratarDuploCliqueModulosPGM(evt);
            }
        });
        this.scrollModulosPGM.setViewportView(this.tabelaModulosPGM);
        GroupLayout layout7 = new GroupLayout(this.painelModulosPGM);
        this.painelModulosPGM.setLayout(layout7);
        layout7.setHorizontalGroup(layout7.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.scrollModulosPGM, -1, 836, 32767));
        layout7.setVerticalGroup(layout7.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.scrollModulosPGM, -1, 482, 32767));
        // Keypads are added before the PGM tab, so the PGM tab is the last one, unless
        // configurarDeAcordoComVersao removes the keypad tab.
        this.jTabAbasProgramacaoDispositivos.addTab("Módulo PGM", this.painelModulosPGM);
        this.painelBotoes.setBackground(new Color(255, 250, 250));
        // The icon is loaded from the classpath root. If the image is missing, getResource returns
        // null and building the ImageIcon throws NullPointerException.
        this.botaoAprender.setIcon(new ImageIcon(this.getClass().getResource("/figuras/add_22x22.png")));
        this.botaoAprender.setToolTipText("Aprender");
        // The buttons start disabled and are enabled only by atualizarEstadoBotoes once a device
        // tab is showing while connected.
        this.botaoAprender.setEnabled(false);
        // Aprender always goes through executarAcaoDispositivo with "incluir".
        this.botaoAprender.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                aoClicarAprender(evt);
            }
        });
        this.botaoEditar.setIcon(new ImageIcon(this.getClass().getResource("/figuras/ProgPadrao_22x22.png")));
        this.botaoEditar.setToolTipText("Editar");
        this.botaoEditar.setEnabled(false);
        // Editar takes the same path as a double click on a device row.
        this.botaoEditar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                aoClicarEditar(evt);
            }
        });
        this.botaoApagar.setIcon(new ImageIcon(this.getClass().getResource("/figuras/remove_22x22.png")));
        this.botaoApagar.setToolTipText("Apagar");
        this.botaoApagar.setEnabled(false);
        // Apagar removes every selected row of the visible device tab through the controller.
        this.botaoApagar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                aoClicarApagar(evt);
            }
        });
        this.botaoAtualizar.setIcon(new ImageIcon(this.getClass().getResource("/figuras/Synchronize_22x22.png")));
        this.botaoAtualizar.setToolTipText("Atualizar");
        this.botaoAtualizar.setEnabled(false);
        // Atualizar asks the controller for device status, keeping the sensor scroll position.
        this.botaoAtualizar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                aoClicarAtualizar(evt);
            }
        });
        this.labelQuantidade.setText("Quantidade:");
        // This placeholder stays until atualizaContagemDispositivos runs with a device tab
        // visible.
        this.labelContagem.setText("----");
        GroupLayout layout8 = new GroupLayout(this.painelBotoes);
        this.painelBotoes.setLayout(layout8);
        // The toolbar reads left to right: Aprender, Editar, Apagar, Atualizar, then the count
        // label.
        layout8.setHorizontalGroup(layout8.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout8.createSequentialGroup().addComponent(this.botaoAprender).addGap(6, 6, 6).addComponent(this.botaoEditar).addGap(6, 6, 6).addComponent(this.botaoApagar).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.botaoAtualizar).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(this.labelQuantidade).addGap(2, 2, 2).addComponent(this.labelContagem).addContainerGap()));
        // The buttons span the full bar height, while the two labels are aligned on their baseline
        // and pushed to the bottom.
        layout8.setVerticalGroup(layout8.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.botaoAprender).addComponent(this.botaoEditar).addComponent(this.botaoApagar).addComponent(this.botaoAtualizar).addGroup(GroupLayout.Alignment.TRAILING, layout8.createSequentialGroup().addContainerGap().addGroup(layout8.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.labelContagem).addComponent(this.labelQuantidade)).addContainerGap()));
        GroupLayout layout9 = new GroupLayout(this);
        this.setLayout(layout9);
        // The button bar sits above the tabbed pane, both with 1 px side gaps. The tab pane has a
        // minimum width of 0, so it can shrink with the window.
        layout9.setHorizontalGroup(layout9.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout9.createSequentialGroup().addGap(1, 1, 1).addGroup(layout9.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.painelBotoes, -1, -1, 32767).addComponent(this.jTabAbasProgramacaoDispositivos, -2, 0, 32767)).addGap(1, 1, 1)));
        layout9.setVerticalGroup(layout9.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, layout9.createSequentialGroup().addComponent(this.painelBotoes, -2, -1, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.jTabAbasProgramacaoDispositivos)));
    }


    /**
     * Copies every wireless option from the memory service into the options tab. It runs at the
     * end of each table refresh, so switching tabs reloads these values as well.
     */
    private void carregarOpcoes() {
        // JCheckBox.setSelected does not fire ActionEvents, so loading these flags does not run
        // the salvar* handlers.
        this.checkDisparaSirene.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesDispSemFioDisparaSireneNaFalhaDeSensorSemFio());
        // Each flag is read again from the service at every call, not cached in this panel.
        this.checkTamper.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesDispSemFioHabilitaTamperNoSensorSemFio());
        this.checkSupervisao.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesDispSemFioHabilitaSupervisãoDeSensoresSemFio());
        this.checkInibeSensor.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesDispSemFioInibeSensorCasoCantralEstejaDesarmada());
        this.checkModoDuo.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesDispSemFioHabilitarModoDuo());
        
        // The stored channel is the zero-based combo index, so a stored 0 shows as "1". A stored
        // value outside 0–12 makes setSelectedIndex throw IllegalArgumentException. JComboBox
        // fires an ActionEvent from setSelectedIndex, so loading this value also writes it
        // straight back through salvarCanal.
        comboCanal.setSelectedIndex(ServiceLocator.getActiveFull32AcessoMemoriaService().getCanalDeComunicacaoDispSemFio());

        // The stored supervision time is 1–3, and the combo index is one less. A value outside 1–3
        // leaves index 0 selected. Because the combo fires its ActionEvent on load,
        // salvarTempoSupervisao then stores 1.
        int tempoDeSupervisaoDispSemFio = ServiceLocator.getActiveFull32AcessoMemoriaService().getTempoDeSupervisaoDispSemFio();
        // Stays 0 when the stored value falls outside the three cases.
        int indice = 0;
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
        comboModo.setSelectedIndex(indice);

    }

    /**
     * Handles double clicks on the sensor table.
     */
    private void tratarDuploCliqueSensores(MouseEvent event) {
        // A double click does the same as the Editar button. Disabled tables ignore it, see
        // setEnableTabelas.
        if (event.getClickCount() == 2 && tabelaSensores.isEnabled()) {
            try {
                // "atualizar" sets the edit flag and checks the connection before anything opens.
                executarAcaoDispositivo("atualizar");
            } catch (Exception e) {
                // A failure is written both through GeradorLog and through java.util.logging. It
                // does not reach Swing, and no dialog is shown.
                new GeradorLog(e).salvarLog();
                Logger.getLogger(PanelProgramarDispositivosActiveFull32.class.getName()).log(Level.SEVERE, null, e);
            }

        }
    }

    /**
     * Runs on every tab selection change.
     */
    private void tratarMudancaAba(ChangeEvent event) {
        // The controller is null while initComponents is still running in the constructor, and
        // tab-change events can arrive then. Every tab switch reloads all devices from the
        // controller and rebuilds every table.
        if (controleAddDispositivos != null) {
            try {
                // false is passed as rxDadosDaAtualizacao, the same flag every memory setter
                // receives during this refresh.
                atualizaTabelasDispositivos(controleAddDispositivos.retornaDispositivosAtualizados(), false);
            } catch (Exception e) {
                new GeradorLog(e).salvarLog();
                Logger.getLogger(PanelProgramarDispositivosActiveFull32.class.getName()).log(Level.SEVERE, null, e);
            }

        }
    }

    /**
     * Handles double clicks on the control table, the same way as for sensors.
     */
    private void tratarDuploCliqueControles(MouseEvent event) {
        if (event.getClickCount() == 2 && tabelaControles.isEnabled()) {
            try {
                executarAcaoDispositivo("atualizar");
            } catch (Exception e) {
                new GeradorLog(e).salvarLog();
                Logger.getLogger(PanelProgramarDispositivosActiveFull32.class.getName()).log(Level.SEVERE, null, e);
            }

        }
    }

    /**
     * Sends "incluir", so executarAcaoDispositivo opens the add screen with a null device and
     * skips the connection check and the selection check.
     */
    private void aoClicarAprender(ActionEvent event) {
        try {
            executarAcaoDispositivo("incluir");
        } catch (Exception e) {
            // The stack trace goes to standard error and the exception is saved with GeradorLog.
            // The user is not told.
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    /**
     * Same as a double click on a device row, but errors are printed and logged here instead of
     * going through java.util.logging.
     */
    private void aoClicarEditar(ActionEvent event) {
        try {
            executarAcaoDispositivo("atualizar");
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    /**
     * configurarTelaAdicao runs first so the controller knows the type of the visible tab before
     * tipoProdutoSelecionado is read. The selected rows are view indices, and the remove methods
     * map them to model rows through the ID column. If no type matches, null is passed to remover.
     */
    private void aoClicarApagar(ActionEvent event) {
        try {
            // The atualizando flag passed on here is whatever executarAcaoDispositivo last set. It
            // starts as false and is not reset by this method.
            configurarTelaAdicao();
            // Stays null if the controller reports none of the four type strings.
            int[] linhas = null;
            if (controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("SENSOR")) {
                // getSelectedRows returns view indices in ascending order, or an empty array when
                // nothing is selected.
                linhas = tabelaSensores.getSelectedRows();
            }
            if (controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("CONTROLE")) {
                linhas = tabelaControles.getSelectedRows();
            }
            if (controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("MODULOPGM")) {
                linhas = tabelaModulosPGM.getSelectedRows();
            }
            if (controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("TECLADO")) {
                linhas = tabelaTeclados.getSelectedRows();
            }
            // The chosen row indices, empty or null, go to the controller unchanged.
            controleAddDispositivos.remover(linhas);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    /**
     * Only the sensor table's scroll position is saved and restored around the status request. The
     * restore is queued on the event thread.
     */
    private void aoClicarAtualizar(ActionEvent event) {
        try {
            // Only the sensor scroll bar is read, whatever tab is showing.
            obterPosicaoScroll();
            // Refreshes the status of the devices through the controller.
            controleAddDispositivos.pedirStatusDispositivos();
            atualizarPosicaoScroll();
            
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }






    /**
     * Gives access to the controller created in the constructor. It is never null once
     * construction has finished.
     */
    public ControleAddDispositivosSemFioActiveFull32 getControleAddDispositivosSemFio() {
        // Lets other screens reach the same controller instance this panel calls.
        return controleAddDispositivos;
    }

    /**
     * Each aoAlterar method only forwards its event to the matching salvar method, which reads the
     * new state from the event's source.
     */
    private void aoAlterarDisparaSirene(ActionEvent event) {
        this.salvarDisparaSirene(event);
    }

    private void aoAlterarTamper(ActionEvent event) {
        this.salvarTamper(event);
    }

    private void aoAlterarSupervisao(ActionEvent event) {
        this.salvarSupervisao(event);
    }

    private void aoAlterarInibeSensor(ActionEvent event) {
        this.salvarInibeSensor(event);
    }

    /**
     * Forwards the channel change to salvarCanal, which stores the combo index.
     */
    private void aoAlterarCanal(ActionEvent event) {
        this.salvarCanal(event);
    }

    /**
     * Forwards the mode change to salvarTempoSupervisao.
     */
    private void aoAlterarModoSupervisao(ActionEvent event) {
        this.salvarTempoSupervisao(event);
    }

    /**
     * Handles double clicks on the PGM module table.
     */
    private void tratarDuploCliqueModulosPGM(MouseEvent event) {
        if (event.getClickCount() == 2 && tabelaModulosPGM.isEnabled()) {
            try {
                executarAcaoDispositivo("atualizar");
            } catch (Exception e) {
                new GeradorLog(e).salvarLog();
                Logger.getLogger(PanelProgramarDispositivosActiveFull32.class.getName()).log(Level.SEVERE, null, e);
            }

        }
    }

    /**
     * Handles double clicks on the keypad table.
     */
    private void tratarDuploCliqueTeclados(MouseEvent event) {
        if (event.getClickCount() == 2 && tabelaTeclados.isEnabled()) {
            try {
                executarAcaoDispositivo("atualizar");
            } catch (Exception e) {
                new GeradorLog(e).salvarLog();
                Logger.getLogger(PanelProgramarDispositivosActiveFull32.class.getName()).log(Level.SEVERE, null, e);
            }

        }
    }

    /**
     * The Duo+ checkbox may be hidden by configurarDeAcordoComVersao, but its handler stays wired.
     */
    private void aoAlterarModoDuo(ActionEvent event) {
        this.salvarModoDuo(event);
    }







    /**
     * rowCount is captured first because removeRow(0) shrinks the model on every pass. The cell
     * renderer and the centered header are reapplied each time the table is cleared.
     */
    public void zeraTabelaSensores() {
        // The renderer is registered for Object.class, so it serves the String columns through
        // their superclass. The Integer ID column keeps JTable's number renderer. A new
        // CellRenderer is created at every clear.
        tabelaSensores.setDefaultRenderer(Object.class, new CellRenderer(painelSensores));
        ((DefaultTableCellRenderer) tabelaSensores.getTableHeader().getDefaultRenderer()).setHorizontalAlignment(SwingConstants.CENTER);
        int rowCount = ((DefaultTableModel) tabelaSensores.getModel()).getRowCount();
        // For example, with 3 rows, removeRow(0) runs three times and the model ends empty. An
        // empty model skips the loop.
        for (int i = 0; i < rowCount; i++) {
            ((DefaultTableModel) tabelaSensores.getModel()).removeRow(0);
        }
    }

    public void zeraTabelaTeclados() {
        // Same clearing as for sensors, with the renderer bound to the keypad panel.
        tabelaTeclados.setDefaultRenderer(Object.class, new CellRenderer(painelTeclados));
        ((DefaultTableCellRenderer) tabelaTeclados.getTableHeader().getDefaultRenderer()).setHorizontalAlignment(SwingConstants.CENTER);
        int rowCount = ((DefaultTableModel) tabelaTeclados.getModel()).getRowCount();
        for (int i = 0; i < rowCount; i++) {
            ((DefaultTableModel) tabelaTeclados.getModel()).removeRow(0);
        }
    }

    public void zeraTabelaControles() {
        // Same clearing as for sensors, with the renderer bound to the control panel.
        tabelaControles.setDefaultRenderer(Object.class, new CellRenderer(painelControles));
        ((DefaultTableCellRenderer) tabelaControles.getTableHeader().getDefaultRenderer()).setHorizontalAlignment(SwingConstants.CENTER);
        int rowCount = ((DefaultTableModel) tabelaControles.getModel()).getRowCount();
        for (int i = 0; i < rowCount; i++) {
            ((DefaultTableModel) tabelaControles.getModel()).removeRow(0);
        }
    }

    public void zeraTabelaModulosPGM() {
        // Same clearing as for sensors, with the renderer bound to the PGM panel.
        tabelaModulosPGM.setDefaultRenderer(Object.class, new CellRenderer(painelModulosPGM));
        ((DefaultTableCellRenderer) tabelaModulosPGM.getTableHeader().getDefaultRenderer()).setHorizontalAlignment(SwingConstants.CENTER);
        int rowCount = ((DefaultTableModel) tabelaModulosPGM.getModel()).getRowCount();
        for (int i = 0; i < rowCount; i++) {
            ((DefaultTableModel) tabelaModulosPGM.getModel()).removeRow(0);
        }
    }

    /**
     * Only the tab that is showing decides the button state. The options tab always disables them.
     * The device tabs enable them only while connected to the central.
     */
    private void atualizarEstadoBotoes() throws Exception {
        // Does nothing until the controller exists, including during initComponents.
        if (controleAddDispositivos != null) {
            // isShowing is true only for a panel that is displayable and visible, along with its
            // ancestors. Before the panel is in a window, no branch matches and the buttons keep
            // their state.
            if (painelOpcoes.isShowing()) {
                habilitarBotoes(false);
            }
            if (painelSensores.isShowing()) {

                // The connection is checked again at each call, so a dropped link disables the
                // buttons on the next refresh.
                habilitarBotoes(controleAddDispositivos.conectadoNaCentral());
            }
            if (painelControles.isShowing()) {

                habilitarBotoes(controleAddDispositivos.conectadoNaCentral());
            }
            if (painelTeclados.isShowing()) {

                habilitarBotoes(controleAddDispositivos.conectadoNaCentral());
            }
            if (painelModulosPGM.isShowing()) {

                habilitarBotoes(controleAddDispositivos.conectadoNaCentral());
            }
        }
    }

    /**
     * Tells the controller which device type the visible tab holds, together with the edit flag.
     * On the options tab, or while nothing is showing, no call is made.
     */
    private void configurarTelaAdicao() throws Exception {
        if (controleAddDispositivos != null) {
            if (painelSensores.isShowing()) {
                // These strings are the same ones compared against tipoProdutoSelecionado
                // elsewhere in this panel.
                controleAddDispositivos.configuraTelaAddDispositivo("SENSOR", atualizando);
            }
            if (painelControles.isShowing()) {
                controleAddDispositivos.configuraTelaAddDispositivo("CONTROLE", atualizando);

            }
            if (painelTeclados.isShowing()) {
                controleAddDispositivos.configuraTelaAddDispositivo("TECLADO", atualizando);
            }
            if (painelModulosPGM.isShowing()) {
                controleAddDispositivos.configuraTelaAddDispositivo("MODULOPGM", atualizando);
            }
        }
    }

    /**
     * Rebuilds all four tables from one flat list whose index fixes the device kind: 0–31 sensors,
     * 32–130 remote controls, 131–134 PGM modules, 135–138 keypads. The caps of 32, 99, 4 and 4
     * shown in the counter come from these ranges.
     */
    public void atualizaTabelasDispositivos(ArrayList<Dispositivo> dispositivos, boolean rxDadosDaAtualizacao) throws Exception {

        if (dispositivos == null) {
            // A null list is still handed to the controller, but no table is touched. The counter,
            // the options tab and the buttons are refreshed below all the same.
            controleAddDispositivos.atualizaTodosDispositivosNaCentral(dispositivos);
        } else {
            // The controller gets the whole list before any per-slot write below.
            controleAddDispositivos.atualizaTodosDispositivosNaCentral(dispositivos);
            // Memory slots are numbered from 1, so list index i goes to slot i + 1. For example,
            // index 40 is stored as slot 41 through the sensor/control setter, and index 133 is
            // stored as slot 134 through the PGM setter. The memory split is 0–130, 131–134 and
            // 135 upward. Anything past 138 is still written as a keypad but never shown in a
            // table.
            for (int i = 0; i < dispositivos.size(); i++) {
                // The list position decides the slot and the setter, not the device's own
                // posicaoNaMemoria.
                Dispositivo dispositivo = dispositivos.get(i);
                if (i < 131) {
                    controleAddDispositivos.setaDispositivoNaMemoriaSensore_Controles(dispositivo, i + 1, rxDadosDaAtualizacao);
                } else if (i < 135) {
                    controleAddDispositivos.setaDispositivoNaMemoriaModuloPGM(dispositivo, i + 1, rxDadosDaAtualizacao);
                } else {
                    controleAddDispositivos.setaDispositivoNaMemoriaTeclados(dispositivo, i + 1, rxDadosDaAtualizacao);
                }

            }
        }
        if (dispositivos != null) {
            // The tables are cleared only when the list has entries. An empty list leaves the rows
            // that are already shown, while the memory writes above have already run.
            if (dispositivos.size() > 0) {
                this.zeraTabelaSensores();
                this.zeraTabelaControles();
                this.zeraTabelaModulosPGM();
                this.zeraTabelaTeclados();
            }
            // A second pass over the same list fills the tables after the memory writes.
            for (int i = 0; i < dispositivos.size(); i++) {
                // Entries whose serial is 4294967295 get no row in any table, but they were still
                // written to memory by the loop above. The list index i is kept for them, so the
                // ranges below stay aligned.
                if (!dispositivos.get(i).getNumSerie().equalsIgnoreCase("4294967295")) {
                    Dispositivo dispositivo = dispositivos.get(i);
                    if (i < 32) {//SENSORES
                        // "?" means there is no number to look up. Checking it first keeps
                        // Integer.parseInt from running on it. Any other non-numeric value would
                        // throw and abort the whole refresh.
                        if (!dispositivo.getZonaParticaoEndereco().equalsIgnoreCase("?")) {
                            // The description is written into the Dispositivo itself, so the
                            // caller's objects are changed too. For example, zone "05" parses to 5
                            // and its zone name becomes the description.
                            dispositivo.setDescricao(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(Integer.parseInt(dispositivo.getZonaParticaoEndereco())));// zona
                        }
                        // Sensor rows are added in list order. The sorter may show them in another
                        // order.
                        insereRegistroNatabelaSensores(dispositivo);
                    }
                    // These range checks are not chained with else, but their ranges do not
                    // overlap, so each index reaches at most one table.
                    if (i >= 32 && i < 131) {// CONTROLES
                        if (!dispositivo.getZonaParticaoEndereco().equalsIgnoreCase("?")) {
                            // "Mestre" is accepted alongside "00" because this method rewrites the
                            // field to "Mestre" on the Dispositivo itself. If the same objects are
                            // passed in again, they still resolve to the master user and are not
                            // parsed as a number.
                            if (dispositivo.getZonaParticaoEndereco().equalsIgnoreCase("00") || dispositivo.getZonaParticaoEndereco().equalsIgnoreCase("Mestre")) {
                                // The field is overwritten with "Mestre", and the user column
                                // shows that word instead of "00".
                                dispositivo.setZonaParticaoEndereco("Mestre");
                                dispositivo.setDescricao(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeUsuarioMestre());// USER
                            } else {
                                // For example, "07" parses to 7 and that user's name becomes the
                                // description.
                                dispositivo.setDescricao(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeUsuario(Integer.parseInt(dispositivo.getZonaParticaoEndereco())));// USER
                            }
                        }
                        insereRegistroNatabelaControles(dispositivo);
                    }
                    if (i >= 131 && i < 135) {//MODULOS PGM
                        if (!dispositivo.getZonaParticaoEndereco().equalsIgnoreCase("?")) {
                            // The PGM number from the address column selects the PGM name used as
                            // the description.
                            dispositivo.setDescricao(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomePGM(Integer.parseInt(dispositivo.getZonaParticaoEndereco())));// PGM
                        }

                        insereRegistroNatabelaModulosPGM(dispositivo);
                    }
                    // The upper bound of 139 keeps extra entries past the four keypad slots out of
                    // the table.
                    if (i >= 135 && i < 139) {//TECLADOS
                        // Keypads get no name lookup. Their row shows AC, not a description.
                        insereRegistroNatabelaTeclados(dispositivo);
                    }
                }
            }
        }
        // The counter, the options tab and the buttons are refreshed on every call, including null
        // and empty lists.
        atualizaContagemDispositivos();
        // The options are reloaded after the tables, so a refresh also puts the saved option
        // values back on screen.
        carregarOpcoes();
        // Runs last, so the button state follows the tab showing once the tables are rebuilt.
        atualizarEstadoBotoes();
    }

    /**
     * isVisible works here because JTabbedPane hides the components of the tabs that are not
     * selected. Only the selected tab's count is shown, for example "5/32" for five sensors.
     */
    public void atualizaContagemDispositivos() {
        if (painelSensores.isVisible()) {
            // getRowCount here counts view rows. With no filter set, this equals the model's row
            // count.
            this.labelContagem.setText(String.valueOf(tabelaSensores.getRowCount() + "/" + String.valueOf(32)));
        }
        if (painelControles.isVisible()) {
            // The control cap is 99. For example, 12 controls show "12/99".
            this.labelContagem.setText(String.valueOf(tabelaControles.getRowCount() + "/" + String.valueOf(99)));
        }
        if (painelModulosPGM.isVisible()) {
            // PGM cap of 4, for example "2/4".
            this.labelContagem.setText(String.valueOf(tabelaModulosPGM.getRowCount() + "/" + String.valueOf(4)));
        }
        if (painelTeclados.isVisible()) {
            // Keypad cap of 4. While the options tab is showing, no branch runs and the label
            // keeps its last text.
            this.labelContagem.setText(String.valueOf(tabelaTeclados.getRowCount() + "/" + String.valueOf(4)));
        }

    }

    public void insereRegistroNatabelaSensores(Dispositivo disp) {
        // The cell order must match the header array and the indexes read back by
        // obterDispositivoSensor. The last cell must be an Integer, because getColumnClass
        // declares it and every read casts it.
        modeloSensores.addRow(new Object[]{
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

    public void insereRegistroNatabelaControles(Dispositivo disp) {
        // Version comes before the user column, matching the control header and
        // obterDispositivoControle.
        modeloControles.addRow(new Object[]{
                    (disp.getNumSerie()),
                    (disp.getTipo()),
                    (disp.getEstado()),
                    (disp.getBat_baixa()),
                    (disp.getVersao()),
                    (disp.getZonaParticaoEndereco()),
                    (disp.getDescricao()),
                    (disp.getUltimaTransmissao()),
                    disp.getPosicaoNaMemoria()
                });
    }

    public void insereRegistroNatabelaModulosPGM(Dispositivo disp) {
        // The zone field goes in the third cell, under "Número da PGM", matching
        // obterDispositivoModuloPGM.
        modeloModulosPGM.addRow(new Object[]{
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

    public void insereRegistroNatabelaTeclados(Dispositivo disp) {
        // AC takes the eighth cell, where sensors have a description.
        modeloTeclados.addRow(new Object[]{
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
     * Deferring the call lets rows just added be laid out first. Setting the value to the maximum
     * is clamped by the scroll model to the maximum minus the visible extent, which is the bottom.
     */
    public void posicionaScrollSensoresNoFinal() {
        // Obter a scrollBar vertical
        SwingUtilities.invokeLater(() -> {
            JScrollBar verticalScrollBar = scrollSensores.getVerticalScrollBar();
            verticalScrollBar.setValue(verticalScrollBar.getMaximum());
        });
    }
    
        /**
         * Same as posicionaScrollSensoresNoFinal, for the control table.
         */
        public void posicionaScrollControlesNoFinal() {
        // Obter a scrollBar vertical
        SwingUtilities.invokeLater(() -> {
            JScrollBar verticalScrollBar = scrollControles.getVerticalScrollBar();
            verticalScrollBar.setValue(verticalScrollBar.getMaximum());
        });
    }

    /**
     * linha is a model index, for example from retornaLinhaDispositivoNaTabelaSensore, not a view
     * row. Removing and reinserting at the same index keeps the device in its place in the model.
     */
    public void atualizaRegistroNaTabelaSensores(int linha, Dispositivo disp) {
        // An index outside the model makes removeRow throw ArrayIndexOutOfBoundsException before
        // anything is inserted.
        modeloSensores.removeRow(linha);
        modeloSensores.insertRow(linha, new Object[]{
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
     * Same replace-in-place for keypads, using their AC column layout.
     */
    public void atualizaRegistroNaTabelaTeclados(int linha, Dispositivo disp) {
        modeloTeclados.removeRow(linha);
        modeloTeclados.insertRow(linha, new Object[]{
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
     * Same replace-in-place for controls, with version before user.
     */
    public void atualizaRegistroNaTabelaControles(int linha, Dispositivo disp) {
        modeloControles.removeRow(linha);
        modeloControles.insertRow(linha, new Object[]{
                    (disp.getNumSerie()),
                    (disp.getTipo()),
                    (disp.getEstado()),
                    (disp.getBat_baixa()),
                    (disp.getVersao()),
                    (disp.getZonaParticaoEndereco()),
                    (disp.getDescricao()),
                    (disp.getUltimaTransmissao()),
                    disp.getPosicaoNaMemoria()
                });
    }

    /**
     * Same replace-in-place for PGM modules, with the PGM number third.
     */
    public void atualizaRegistroNaTabelaModuloPGM(int linha, Dispositivo disp) {
        modeloModulosPGM.removeRow(linha);
        modeloModulosPGM.insertRow(linha, new Object[]{
                    disp.getNumSerie(),
                    disp.getTipo(),
                    disp.getZonaParticaoEndereco(),
                    disp.getEstado(),
                    disp.getSinal(),
                    disp.getVersao(),
                    (disp.getDescricao()),
                    (disp.getUltimaTransmissao()),
                    disp.getPosicaoNaMemoria()
                });
    }

    /**
     * linha is a view row, because the table sorts rows. The ID read from that row is then matched
     * against model rows, so the right model row is removed whatever the current sort order. The
     * count label is refreshed afterwards.
     */
    public Dispositivo removeRegistroNaTabelaSensores(int linha) {
        // JTable.getValueAt converts the view row to its model row itself, so this reads the same
        // cell as the explicit conversion used for keypads.
        int intValue = (int) tabelaSensores.getValueAt(linha, 9);
        // The device is rebuilt before the loop, while its row still exists. After removal,
        // obterDispositivoSensor would no longer find it and would return null.
        Dispositivo dispositivo = obterDispositivoSensor(intValue);
        // Without a break, the loop keeps scanning after a removal. Each removal shifts the later
        // rows down by one.
        for (int i = 0; modeloSensores.getRowCount() > i; i++) {
            if ((int) modeloSensores.getValueAt(i, 9) == intValue) {
                modeloSensores.removeRow(i);
            }
        }
        atualizaContagemDispositivos();
        return dispositivo;
    }

    public Dispositivo removeRegistroNaTabelaControles(int linha) {
        // Same lookup as for sensors, with the ID at index 8.
        int intValue = (int) tabelaControles.getValueAt(linha, 8);
        Dispositivo dispositivo = obterDispositivoControle(intValue);
        for (int i = 0; modeloControles.getRowCount() > i; i++) {
            if ((int) modeloControles.getValueAt(i, 8) == intValue) {
                modeloControles.removeRow(i);
                // Stops at the first match, so one row is removed for one ID.
                break;
            }
        }
        atualizaContagemDispositivos();
        return dispositivo;
    }

    public Dispositivo removeRegistroNaTabelaTeclados(int linha) {
        // The view row is converted to the model row explicitly, which gives the same cell
        // JTable.getValueAt would return.
        int intValue = (int) modeloTeclados.getValueAt(tabelaTeclados.convertRowIndexToModel(linha), 9);
        Dispositivo dispositivo = obterDispositivoTeclado(intValue);
        for (int i = 0; modeloTeclados.getRowCount() > i; i++) {
            if ((int) modeloTeclados.getValueAt(i, 9) == intValue) {
                modeloTeclados.removeRow(i);
                break;
            }
        }
        atualizaContagemDispositivos();
        return dispositivo;
    }

    public Dispositivo removeRegistroNaTabelaModulosPGM(int linha) {
        // The PGM ID sits at index 8, read from the model after converting the view row.
        int intValue = (int) modeloModulosPGM.getValueAt(tabelaModulosPGM.convertRowIndexToModel(linha), 8);
        Dispositivo dispositivo = obterDispositivoModuloPGM(intValue);
        for (int i = 0; modeloModulosPGM.getRowCount() > i; i++) {
            if ((int) modeloModulosPGM.getValueAt(i, 8) == intValue) {
                modeloModulosPGM.removeRow(i);
                break;
            }
        }
        atualizaContagemDispositivos();
        return dispositivo;
    }

    /**
     * Returns the model row whose serial matches, ignoring case, or -1 if none does. The device is
     * rebuilt from the row's ID for each row checked.
     */
    public int retornaLinhaDispositivoNaTabelaSensore(String numSerieDisp) {

        // Stays -1 when no row matches, including when the table is empty.
        int i = -1;
        for (int linhaAtual = 0; linhaAtual < modeloSensores.getRowCount(); linhaAtual++) {
            // obterDispositivoSensor also reads two microwave values from memory for each row
            // checked. A null serial never matches, because equalsIgnoreCase returns false for
            // null.
            if (obterDispositivoSensor((int) modeloSensores.getValueAt(linhaAtual, 9)).getNumSerie().equalsIgnoreCase(numSerieDisp)) {
                i = linhaAtual;
                break;
            }

        }
        return i;
    }

    public int retornaLinhaDispositivoNaTabelaControles(String numSerieDisp) {

        int i = -1;
        for (int linhaAtual = 0; linhaAtual < modeloControles.getRowCount(); linhaAtual++) {
            // Same search over the control model, with the ID at index 8.
            if (obterDispositivoControle((int) modeloControles.getValueAt(linhaAtual, 8)).getNumSerie().equalsIgnoreCase(numSerieDisp)) {
                i = linhaAtual;
                break;
            }

        }
        return i;
    }

    public int retornaLinhaDispositivoNaTabelaModulosPGM(String numSerieDisp) {

        int i = -1;
        for (int linhaAtual = 0; linhaAtual < modeloModulosPGM.getRowCount(); linhaAtual++) {
            // Same search over the PGM model, with the ID at index 8.
            if (obterDispositivoModuloPGM((int) modeloModulosPGM.getValueAt(linhaAtual, 8)).getNumSerie().equalsIgnoreCase(numSerieDisp)) {
                i = linhaAtual;
                break;
            }

        }
        return i;
    }

    public int retornaLinhaDispositivoNaTabelaTeclados(String numSerieDisp) {

        int i = -1;
        for (int linhaAtual = 0; linhaAtual < modeloTeclados.getRowCount(); linhaAtual++) {
            // Same search over the keypad model, with the ID at index 9.
            if (obterDispositivoTeclado((int) modeloTeclados.getValueAt(linhaAtual, 9)).getNumSerie().equalsIgnoreCase(numSerieDisp)) {
                i = linhaAtual;
                break;
            }

        }
        return i;
    }

    /**
     * Rebuilds a Dispositivo from the model cells of the row whose ID equals posicao, or returns
     * null if no row has it. Every cell except the ID must be a String for the casts to succeed.
     * The microwave distance and sensitivity are not in the table, so they are read from memory by
     * posicao.
     */
    private Dispositivo obterDispositivoSensor(int posicao) {
        // A linear scan of the model. The first row with this ID wins.
        for (int linhaAtual = 0; modeloSensores.getRowCount() > linhaAtual; linhaAtual++) {
            if ((int) modeloSensores.getValueAt(linhaAtual, 9) == posicao) {
                Dispositivo dispositivo = new Dispositivo();
                dispositivo.setNumSerie((String) modeloSensores.getValueAt(linhaAtual, 0));
                dispositivo.setTipo((String) modeloSensores.getValueAt(linhaAtual, 1));
                dispositivo.setEstado((String) modeloSensores.getValueAt(linhaAtual, 2));
                dispositivo.setBat_baixa((String) modeloSensores.getValueAt(linhaAtual, 3));
                dispositivo.setZonaParticaoEndereco((String) modeloSensores.getValueAt(linhaAtual, 4));
                dispositivo.setSinal((String) modeloSensores.getValueAt(linhaAtual, 5));
                dispositivo.setVersao((String) modeloSensores.getValueAt(linhaAtual, 6));
                dispositivo.setDescricao((String) modeloSensores.getValueAt(linhaAtual, 7));
                dispositivo.setUltimaTransmissao((String) modeloSensores.getValueAt(linhaAtual, 8));
                // The Integer cast requires the ID cell to hold an Integer. Any other type throws
                // ClassCastException.
                dispositivo.setPosicaoNaMemoria((Integer) modeloSensores.getValueAt(linhaAtual, 9));
                // The ID column value is the position the memory service expects for these sensor
                // reads.
                dispositivo.setDistanciaMicroondas(ServiceLocator.getActiveFull32AcessoMemoriaService().getDistanciaMicroondasSensor(posicao));
                dispositivo.setSensibilidadeMicroondas(ServiceLocator.getActiveFull32AcessoMemoriaService().getSensibilidadMicroondasSensor(posicao));
                return dispositivo;
            }

        }
        return null;
    }

    /**
     * Same as obterDispositivoSensor, using the control column layout. The user or address sits at
     * column 5 and the ID at column 8. Returns null if posicao is absent.
     */
    private Dispositivo obterDispositivoControle(int posicao) {
        // Reads cells in the control layout, so index 4 is the version and index 5 is the user or
        // address.
        for (int linhaAtual = 0; modeloControles.getRowCount() > linhaAtual; linhaAtual++) {
            if ((int) modeloControles.getValueAt(linhaAtual, 8) == posicao) {
                Dispositivo dispositivo = new Dispositivo();
                dispositivo.setNumSerie((String) modeloControles.getValueAt(linhaAtual, 0));
                dispositivo.setTipo((String) modeloControles.getValueAt(linhaAtual, 1));
                dispositivo.setEstado((String) modeloControles.getValueAt(linhaAtual, 2));
                dispositivo.setBat_baixa((String) modeloControles.getValueAt(linhaAtual, 3));
                dispositivo.setVersao((String) modeloControles.getValueAt(linhaAtual, 4));
                dispositivo.setZonaParticaoEndereco((String) modeloControles.getValueAt(linhaAtual, 5));
                dispositivo.setDescricao((String) modeloControles.getValueAt(linhaAtual, 6));
                dispositivo.setUltimaTransmissao((String) modeloControles.getValueAt(linhaAtual, 7));
                dispositivo.setPosicaoNaMemoria((Integer) modeloControles.getValueAt(linhaAtual, 8));
                return dispositivo;
            }

        }
        return null;
    }

    /**
     * Same as obterDispositivoSensor, using the keypad layout. AC sits at column 7 and the ID at
     * column 9. Returns null if posicao is absent.
     */
    private Dispositivo obterDispositivoTeclado(int posicao) {
        // Reads cells in the keypad layout, with AC at index 7.
        for (int linhaAtual = 0; modeloTeclados.getRowCount() > linhaAtual; linhaAtual++) {
            if ((int) modeloTeclados.getValueAt(linhaAtual, 9) == posicao) {
                Dispositivo dispositivo = new Dispositivo();
                dispositivo.setNumSerie((String) modeloTeclados.getValueAt(linhaAtual, 0));
                dispositivo.setTipo((String) modeloTeclados.getValueAt(linhaAtual, 1));
                dispositivo.setEstado((String) modeloTeclados.getValueAt(linhaAtual, 2));
                dispositivo.setBat_baixa((String) modeloTeclados.getValueAt(linhaAtual, 3));
                dispositivo.setZonaParticaoEndereco((String) modeloTeclados.getValueAt(linhaAtual, 4));
                dispositivo.setSinal((String) modeloTeclados.getValueAt(linhaAtual, 5));
                dispositivo.setVersao((String) modeloTeclados.getValueAt(linhaAtual, 6));
                dispositivo.setAC((String) modeloTeclados.getValueAt(linhaAtual, 7));
                dispositivo.setUltimaTransmissao((String) modeloTeclados.getValueAt(linhaAtual, 8));
                dispositivo.setPosicaoNaMemoria((Integer) modeloTeclados.getValueAt(linhaAtual, 9));
                return dispositivo;
            }

        }
        return null;
    }

    /**
     * Same as obterDispositivoSensor, using the PGM layout. The PGM number sits at column 2 and
     * the ID at column 8. Returns null if posicao is absent.
     */
    private Dispositivo obterDispositivoModuloPGM(int posicao) {
        // Reads cells in the PGM layout, with the PGM number at index 2 and the state at index 3.
        for (int linhaAtual = 0; modeloModulosPGM.getRowCount() > linhaAtual; linhaAtual++) {
            if ((int) modeloModulosPGM.getValueAt(linhaAtual, 8) == posicao) {
                Dispositivo dispositivo = new Dispositivo();
                dispositivo.setNumSerie((String) modeloModulosPGM.getValueAt(linhaAtual, 0));
                dispositivo.setTipo((String) modeloModulosPGM.getValueAt(linhaAtual, 1));
                dispositivo.setZonaParticaoEndereco((String) modeloModulosPGM.getValueAt(linhaAtual, 2));
                dispositivo.setEstado((String) modeloModulosPGM.getValueAt(linhaAtual, 3));
                dispositivo.setSinal((String) modeloModulosPGM.getValueAt(linhaAtual, 4));
                dispositivo.setVersao((String) modeloModulosPGM.getValueAt(linhaAtual, 5));
                dispositivo.setDescricao((String) modeloModulosPGM.getValueAt(linhaAtual, 6));
                dispositivo.setUltimaTransmissao((String) modeloModulosPGM.getValueAt(linhaAtual, 7));
                dispositivo.setPosicaoNaMemoria((Integer) modeloModulosPGM.getValueAt(linhaAtual, 8));
                return dispositivo;
            }

        }
        return null;
    }

    /**
     * Returns the devices of one type in model order. A type string other than the four known ones
     * gives an empty list.
     */
    public ArrayList<Dispositivo> itensNaTabela(String tipoDisp) {
        // A new list is built on each call and belongs to the caller.
        ArrayList<Dispositivo> dispositivos = new ArrayList<Dispositivo>();
        // A null type throws NullPointerException here. The four checks are separate, but the type
        // strings differ, so at most one loop runs.
        if (tipoDisp.equalsIgnoreCase("SENSOR")) {
            for (int i = 0; modeloSensores.getRowCount() > i; i++) {
                // Entries follow the model order, not the sort order shown in the view.
                dispositivos.add(obterDispositivoSensor((int) modeloSensores.getValueAt(i, 9)));
            }
        }
        if (tipoDisp.equalsIgnoreCase("CONTROLE")) {
            for (int i = 0; modeloControles.getRowCount() > i; i++) {
                dispositivos.add(obterDispositivoControle((int) modeloControles.getValueAt(i, 8)));
            }
        }
        if (tipoDisp.equalsIgnoreCase("TECLADO")) {
            for (int i = 0; modeloTeclados.getRowCount() > i; i++) {
                dispositivos.add(obterDispositivoTeclado((int) modeloTeclados.getValueAt(i, 9)));
            }
        }
        if (tipoDisp.equalsIgnoreCase("MODULOPGM")) {
            for (int i = 0; modeloModulosPGM.getRowCount() > i; i++) {
                dispositivos.add(obterDispositivoModuloPGM((int) modeloModulosPGM.getValueAt(i, 8)));
            }
        }
        return dispositivos;
    }

    /**
     * "atualizar" edits the selected device and needs a connection to the central. Any other
     * action opens the add screen with a null device.
     */
    private void executarAcaoDispositivo(String acao) throws Exception {

        // Stays null for any action other than "atualizar", which means an empty add screen.
        Dispositivo dispositivo = null;
        // Remains 0 if the controller reports none of the four types, so every lookup below finds
        // nothing and the device stays null.
        int posicao = 0;
        int quantidadeSelecionada = 0;

        // The flag is set before configurarTelaAdicao because that call passes it to the
        // controller together with the type of the visible tab.
        atualizando = acao.equals("atualizar");
        // Runs for both actions, so the controller learns the visible tab type even when adding.
        this.configurarTelaAdicao();
        if (acao.equals("atualizar")) {
            // The connection check applies only to edits. Adding has no such check here.
            if (controleAddDispositivos.conectadoNaCentral()) {
                if (controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("SENSOR")) {
                    // getSelectedRow returns the lowest selected view row, or -1 when nothing is
                    // selected.
                    if (tabelaSensores.getRowCount() == 0 || tabelaSensores.getSelectedRow() == -1) {
                        // With a null parent, the dialog is not tied to this panel's window.
                        JOptionPane.showMessageDialog(null, "Selecione um dispositivo para editar!");
                        return;
                    }
                    // The memory position is read from the ID column of the first selected view
                    // row. It is then used to rebuild the device from the model.
                    posicao = (int) tabelaSensores.getValueAt(tabelaSensores.getSelectedRow(), 9);
                    // Kept so a multi-row selection can be turned into a warning below.
                    quantidadeSelecionada = tabelaSensores.getSelectedRowCount();
                }
                if (controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("CONTROLE")) {
                    if (tabelaControles.getRowCount() == 0 || tabelaControles.getSelectedRow() == -1) {
                        JOptionPane.showMessageDialog(null, "Selecione um dispositivo para editar!");
                        return;
                    }
                    // JTable.getValueAt maps the view row, so the control ID at index 8 is read
                    // from the right model row.
                    posicao = (int) tabelaControles.getValueAt(tabelaControles.getSelectedRow(), 8);
                    quantidadeSelecionada = tabelaControles.getSelectedRowCount();
                }
                if (controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("TECLADO")) {
                    if (tabelaTeclados.getRowCount() == 0 || tabelaTeclados.getSelectedRow() == -1) {
                        JOptionPane.showMessageDialog(null, "Selecione um dispositivo para editar!");
                        return;
                    }
                    // For keypads, the view row is converted to the model row before the ID at
                    // index 9 is read.
                    posicao = (int) modeloTeclados.getValueAt(tabelaTeclados.convertRowIndexToModel(tabelaTeclados.getSelectedRow()), 9);
                    quantidadeSelecionada = tabelaTeclados.getSelectedRowCount();
                }
                if (controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("MODULOPGM")) {
                    if (tabelaModulosPGM.getRowCount() == 0 || tabelaModulosPGM.getSelectedRow() == -1) {
                        JOptionPane.showMessageDialog(null, "Selecione um dispositivo para editar!");
                        return;
                    }
                    // For PGM modules, the view row is converted before the ID at index 8 is read.
                    posicao = (int) modeloModulosPGM.getValueAt(tabelaModulosPGM.convertRowIndexToModel(tabelaModulosPGM.getSelectedRow()), 8);
                    quantidadeSelecionada = tabelaModulosPGM.getSelectedRowCount();
                }

                if (posicao >= 0) {

                    // The ID found above is turned back into a full Dispositivo from the matching
                    // table.
                    if (controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("SENSOR")) {
                        dispositivo = obterDispositivoSensor(posicao);
                    }
                    if (controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("CONTROLE")) {
                        dispositivo = obterDispositivoControle(posicao);
                    }
                    if (controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("TECLADO")) {
                        dispositivo = obterDispositivoTeclado(posicao);
                    }
                    if (controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("MODULOPGM")) {
                        dispositivo = obterDispositivoModuloPGM(posicao);
                    }

                }
                // When more than one row is selected, only a warning is shown and no edit screen
                // opens.
                if (quantidadeSelecionada > 1 && "atualizar".equals(acao)) {
                    // The controller shows its own single-selection warning, and the device built
                    // above is not used.
                    controleAddDispositivos.avisoSelecaoUnica();
                } else {
                    // The device may be null if no row carries the ID.
                    controleAddDispositivos.chamaTelaAddDispositivo(acao, dispositivo);

                }
            } else {
                JOptionPane.showMessageDialog(null, "Para editar é necessário estar conectado!");
            }
        } else {
            // For "incluir", and any other action, the screen opens with a null device and no
            // selection check.
            controleAddDispositivos.chamaTelaAddDispositivo(acao, dispositivo);
        }

    }

    private void salvarDisparaSirene(ActionEvent event) {
        // The cast holds because only the checkbox listeners call this method.
        JCheckBox source = (JCheckBox) event.getSource();
        // The checkbox state is written to memory as soon as it is clicked.
        ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesDispSemFioDisparaSireneNaFalhaDeSensorSemFio(source.isSelected());
    }

    private void salvarTamper(ActionEvent event) {
        JCheckBox source = (JCheckBox) event.getSource();
        // Stores the tamper flag as soon as the box changes.
        ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesDispSemFioHabilitaTamperNoSensorSemFio(source.isSelected());
    }

    private void salvarSupervisao(ActionEvent event) {
        JCheckBox source = (JCheckBox) event.getSource();
        // Stores the supervision flag as soon as the box changes.
        ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesDispSemFioHabilitaSupervisãoDeSensoresSemFio(source.isSelected());
    }

    private void salvarInibeSensor(ActionEvent event) {
        JCheckBox source = (JCheckBox) event.getSource();
        // Stores the inhibit flag as soon as the box changes.
        ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesDispSemFioInibeSensorCasoCantralEstejaDesarmada(source.isSelected());
    }

    private void salvarSimulaDisparo(ActionEvent event) {
        JCheckBox source = (JCheckBox) event.getSource();
        // Reads the checked state from the event source and stores the simulated-trigger flag.
        ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesDispSemFioSimulaDisparoDeSensorSemFio(source.isSelected());
    }

    private void salvarModoCompatibilidade(ActionEvent event) {
        JCheckBox source = (JCheckBox) event.getSource();
        // Reads the checked state from the event source and stores the compatibility-mode flag.
        ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesDispSemFioModoDeCompatibilidade(source.isSelected());
    }

    private void salvarModoDuo(ActionEvent event) {
        JCheckBox source = (JCheckBox) event.getSource();
        // Stores the Duo+ flag from whichever checkbox raised the event.
        ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesDispSemFioHabilitarModoDuo(source.isSelected());
    }

    private void salvarCanal(ActionEvent event) {
        // A raw JComboBox cast. Only getSelectedIndex is used, so the item type does not matter.
        JComboBox source = (JComboBox) event.getSource();
        // The zero-based index is stored, not the label: choosing "1" stores 0 and choosing "13"
        // stores 12.
        ServiceLocator.getActiveFull32AcessoMemoriaService().setCanalDeComunicacaoDispSemFio(source.getSelectedIndex());
    }

    /**
     * This is the inverse of the mapping in carregarOpcoes: combo index 0, 1, 2 is stored as 1, 2,
     * 3. An index of -1 (nothing selected) stores 1.
     */
    private void salvarTempoSupervisao(ActionEvent event) {
        // Read from the event source rather than the comboModo field, so it works for whichever
        // combo raised the event.
        int selectedIndex = ((JComboBox) event.getSource()).getSelectedIndex();
        int indice = 0;
        switch (selectedIndex) {
            case 0:
                indice = 1;
                break;
            case 1:
                indice = 2;
                break;
            case 2:
                indice = 3;
                break;
        }
        // The write happens on every call, even when the value did not change.
        ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoDeSupervisaoDispSemFio(indice);
    }

    /**
     * Clears the selection only in the table whose type the controller reports as selected.
     */
    public void limparSelecao() throws Exception {
        // The controller is asked again for each of the four checks. Only the table of the
        // matching type loses its selection.
        if (controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("SENSOR")) {
            tabelaSensores.clearSelection();
        }
        if (controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("CONTROLE")) {
            tabelaControles.clearSelection();
        }
        if (controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("MODULOPGM")) {
            tabelaModulosPGM.clearSelection();
        }
        if (controleAddDispositivos.tipoProdutoSelecionado().equalsIgnoreCase("TECLADO")) {
            tabelaTeclados.clearSelection();
        }
    }

    /**
     * Disabled tables also ignore double clicks, because each handler checks isEnabled.
     */
    public void setEnableTabelas(boolean habilitar) {
        // All four tables change together, whatever tab is showing.
        tabelaSensores.setEnabled(habilitar);
        tabelaControles.setEnabled(habilitar);
        tabelaModulosPGM.setEnabled(habilitar);
        tabelaTeclados.setEnabled(habilitar);
    }

    /**
     * On the options tab, the argument is ignored: every button is disabled and the count is
     * hidden.
     */
    public void habilitarBotoes(boolean habilitar) {

        // The options tab overrides the argument, so a true passed from elsewhere still leaves the
        // buttons off there.
        if (painelOpcoes.isShowing()) {
            botaoApagar.setEnabled(false);
            botaoAprender.setEnabled(false);
            botaoAtualizar.setEnabled(false);
            botaoEditar.setEnabled(false);
            labelQuantidade.setVisible(false);
            labelContagem.setVisible(false);
        } else {
            // On a device tab, the four buttons all take the same state.
            botaoApagar.setEnabled(habilitar);
            botaoAprender.setEnabled(habilitar);
            botaoAtualizar.setEnabled(habilitar);
            botaoEditar.setEnabled(habilitar);
            // In this branch the options panel is not showing, so both labels become visible.
            labelQuantidade.setVisible(!painelOpcoes.isShowing());
            labelContagem.setVisible(!painelOpcoes.isShowing());
        }

    }

    public void obterPosicaoScroll() {
        // Always the sensor table's scroll bar, whatever tab is showing.
        scrollBarVertical = scrollSensores.getVerticalScrollBar();
        posicaoScroll = scrollBarVertical.getValue();
    }
    public void atualizarPosicaoScroll() {
        // This is deferred so it runs after the table changes caused by the status request have
        // been laid out. Otherwise the value could be clamped to an older maximum.
        SwingUtilities.invokeLater(() -> {
            // Reapplies the value saved by obterPosicaoScroll. If the table is now shorter, the
            // scroll model clamps it.
            scrollSensores.getVerticalScrollBar().setValue(posicaoScroll);
        });
    }
    
    /**
     * Below version 6.5 the keypad tab is removed, and below 6.8 the Duo+ option is hidden.
     * Nothing is added back if the version changes later.
     */
    public void configurarDeAcordoComVersao(){
        // Removing the tab does not touch tabelaTeclados, which can still receive rows from
        // atualizaTabelasDispositivos.
        if(!UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_5(controleCentral.getCentral())){
            jTabAbasProgramacaoDispositivos.remove(painelTeclados);
        }
        // On versions from 6.8 up, the checkbox is shown again. Below that it is hidden.
        this.checkModoDuo.setVisible(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_8(controleCentral.getCentral()));
    }

    // Variables declaration - do not modify                     
    private JButton botaoApagar;
    private JButton botaoAprender;
    private JButton botaoAtualizar;
    private JButton botaoEditar;
    private JCheckBox checkDisparaSirene;
    private JCheckBox checkModoDuo;
    private JCheckBox checkSupervisao;
    private JCheckBox checkTamper;
    private JCheckBox checkInibeSensor;
    /**
     * Holds 13 channel entries. Its index, 0 to 12, is what gets stored.
     */
    private JComboBox<String> comboCanal;
    /**
     * Holds three modes. Index 0 to 2 maps to stored times 1 to 3.
     */
    private JComboBox<String> comboModo;
    private JLabel labelModo;
    private JLabel labelCanal;
    /**
     * Shows "count/cap" for the visible device tab. It is hidden on the options tab.
     */
    private JLabel labelContagem;
    private JLabel labelQuantidade;
    private JPanel painelBotoes;
    private JPanel painelCanal;
    private JPanel painelOpcoesGerais;
    private JPanel painelModoSupervisao;
    private JPanel painelControles;
    private JPanel painelModulosPGM;
    private JPanel painelOpcoes;
    private JPanel painelSensores;
    private JPanel painelTeclados;
    private JScrollPane scrollControles;
    private JScrollPane scrollModulosPGM;
    private JScrollPane scrollSensores;
    private JScrollPane scrollTeclados;
    /**
     * Public, so other code can reach the tabs. Its tab indices change if the keypad tab is
     * removed.
     */
    public JTabbedPane jTabAbasProgramacaoDispositivos;
    private JTable tabelaControles;
    private JTable tabelaModulosPGM;
    private JTable tabelaSensores;
    private JTable tabelaTeclados;
    // End of variables declaration                   
}
