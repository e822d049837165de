/*
 * Main Swing window that lists Central records in a read-only table and turns toolbar buttons and
 * popup items into calls on the shared ControlePrincial instance. The constructor builds the
 * widgets, registers the frame as an observer with the central service from ServiceLocator, and
 * calls update() to fill the table. update() asks the controller for the list, and refreshTable()
 * rebuilds the rows from it. Each popup item, and each open, edit or delete on a selected row,
 * passes a model description and a serial to the controller. Serial 0 is used for a new record and
 * the row's serial for an existing one. The popup is rebuilt once in alphabetical order, without
 * the labels in hiddenMenuLabels, and a counter on the logo opens DebugView after a run of six
 * clicks.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.persistenciaBanco.service.ISubject;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;

import static br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais.ACTIVE_100;
import static br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais.ACTIVE_20_BUS;
import static br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais.ACTIVE_20_ETHERNET;
import static br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais.ACTIVE_20_ULTRA;
import static br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais.ACTIVE_32_DUO;
import static br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais.ACTIVE_8_ULTRA;
import static br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais.ACTIVE_FULL_32;
import static br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais.M300_V3;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * As an IObserver, the frame is registered in the constructor with the central service, which can
 * call update() to reload the table whenever the stored centrals change.
 */
public final class PrincipalView extends JFrame implements IObserver {

    /**
     * One shared controller from getInstance(); every action in this frame routes through it:
     * opening a model screen, deleting, listing and help.
     */
    private final ControlePrincial controle;
    /**
     * Set only in the constructor; stays null if ServiceLocator.getCentralService() throws, and in
     * that case the frame never registers as an observer.
     */
    private ISubject centralSubject = null;
    /**
     * Same object as jTblProdutos.getModel(): refreshTable counts and removes rows through
     * getModel() but inserts through this field, so both must keep pointing at the one model.
     */
    private final DefaultTableModel tableModel;
    /**
     * Counts consecutive logo clicks that are neither left nor middle button; it runs from 0 up to
     * 6 and goes back to 0 when it reaches 6 or on any left or middle click.
     */
    private int clickCounter = 0;
    /**
     * Popup items whose text equals one of these labels are dropped by sortPopupMenuItems.
     * Matching uses the item text, so the enum description decides which item is hidden.
     */
    private final String[] hiddenMenuLabels = {ACTIVE_FULL_32.getDescricao()};

    /**
     * Checked exceptions are declared, but failures inside the try block are only logged, so the
     * frame still comes up, just with an empty table and no custom icon.
     */
    public PrincipalView() throws IOException, InterruptedException, Exception {

        // Must run first: tableModel, jScrollPane2 and the popup are read from the components that
        // initComponents creates.
        initComponents();
        // The 816x638 size set in initComponents becomes only the restored size; the frame opens
        // maximized.
        this.setExtendedState(MAXIMIZED_BOTH);

        // The cast holds because initComponents installs an anonymous DefaultTableModel subclass
        // on jTblProdutos.
        tableModel = (DefaultTableModel) jTblProdutos.getModel();
        // Gives the viewport the same tint as jPanel2, so the empty area below the last row
        // matches the panel.
        jScrollPane2.getViewport().setBackground(new Color(255, 250, 250));

        controle = ControlePrincial.getInstance();

        try {

            // Registering before the first update() means a change signalled by the service after
            // this point also reaches the table.
            this.centralSubject = ServiceLocator.getCentralService();
            this.centralSubject.registerObserver(this);
            // First fill of the table; later fills come from the service calling update().
            update();

            // Sits inside the try block, so the window icon is not set when the service lookup or
            // the first update throws.
            setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/figuras/ICONE.png")));

        } catch (Exception ex) {

            // Each failure is written both to stderr and through GeradorLog, the same pattern used
            // by every handler below.
            ex.printStackTrace(System.err);
            var prg = new GeradorLog(ex);
            prg.salvarLog();
        }

        // Deixar em ordem alfotetica os items do menu.
        sortPopupMenuItems();
    }

    /**
     * Builds the popup items, toolbar buttons, logo and table, wires each listener to a handler
     * method below, and lays out a fixed-height toolbar above a table that takes the remaining
     * height.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPopUpMenuProdutos = new JPopupMenu();
        jMenuItemActive100 = new JMenuItem();
        jMenuItemActive32Duo = new JMenuItem();
        jMenuItemActive20Bus = new JMenuItem();
        jMenuItemM300V3 = new JMenuItem();
        jMenuItemActive20Ultra = new JMenuItem();
        jMenuItemActive20Ethernet = new JMenuItem();
        jMenuItemActive8Ultra = new JMenuItem();
        jMenuItemActiveFull32 = new JMenuItem();
        jPanel1 = new JPanel();
        jBtnNovo = new JButton();
        jBtnSair = new JButton();
        jBtnDeletar = new JButton();
        jBtnEditar = new JButton();
        jLabel35 = new JLabel();
        jBtnSistema = new JButton();
        jBtnAjuda = new JButton();
        jPanel2 = new JPanel();
        jScrollPane2 = new JScrollPane();
        jTblProdutos = new JTable();

        // The dark popup background matches the default item colors that restoreMenuItemStyle and
        // restoreMenuItemAfterAction go back to.
        jPopUpMenuProdutos.setBackground(new Color(45, 45, 45));
        jPopUpMenuProdutos.setForeground(new Color(255, 255, 255));
        jPopUpMenuProdutos.setName("jPopUpMenuProdutos"); // NOI18N

        // Every popup item follows this pattern. Its text comes from the enum description, and
        // that text is also what sortPopupMenuItems uses to order the items and to decide whether
        // to hide them.
        jMenuItemActive100.setBackground(new Color(45, 45, 45));
        jMenuItemActive100.setForeground(new Color(255, 255, 255));
        jMenuItemActive100.setText(ACTIVE_100.getDescricao());
        jMenuItemActive100.setActionCommand("");
        jMenuItemActive100.setName("jMenuItemActive100Bus"); // NOI18N
        // Hover handling paints the item orange on enter and dark on exit. Both handlers leave
        // disabled items unchanged.
        jMenuItemActive100.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {

                highlightMenuItem(evt);
            }

            public void mouseExited(MouseEvent evt) {

                restoreMenuItemStyle(evt);
            }
        });
        // Each item has its own handler only because it passes a different model description to
        // the controller.
        jMenuItemActive100.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {

                openActive100Screen(evt);
            }
        });
        // The order in which items are added here is discarded later: sortPopupMenuItems rebuilds
        // the popup alphabetically.
        jPopUpMenuProdutos.add(jMenuItemActive100);

        jMenuItemActive100.getAccessibleContext().setAccessibleName("");

        jMenuItemActive32Duo.setBackground(new Color(45, 45, 45));
        jMenuItemActive32Duo.setForeground(new Color(255, 255, 255));
        jMenuItemActive32Duo.setText(ACTIVE_32_DUO.getDescricao());
        jMenuItemActive32Duo.setActionCommand("");
        jMenuItemActive32Duo.setName("jMenuItemActive32Duo"); // NOI18N
        jMenuItemActive32Duo.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {

                highlightMenuItem(evt);
            }

            public void mouseExited(MouseEvent evt) {

                restoreMenuItemStyle(evt);
            }
        });
        jMenuItemActive32Duo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {

                openActive32DuoScreen(evt);
            }
        });
        jPopUpMenuProdutos.add(jMenuItemActive32Duo);

        jMenuItemActive20Bus.setBackground(new Color(45, 45, 45));
        jMenuItemActive20Bus.setForeground(new Color(255, 255, 255));
        jMenuItemActive20Bus.setText(ACTIVE_20_BUS.getDescricao());
        jMenuItemActive20Bus.setActionCommand("");
        jMenuItemActive20Bus.setName("jMenuItemActive20Bus"); // NOI18N
        jMenuItemActive20Bus.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {

                highlightMenuItem(evt);
            }

            public void mouseExited(MouseEvent evt) {

                restoreMenuItemStyle(evt);
            }
        });
        jMenuItemActive20Bus.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {

                openActive20BusScreen(evt);
            }
        });
        jPopUpMenuProdutos.add(jMenuItemActive20Bus);

        jMenuItemM300V3.setBackground(new Color(45, 45, 45));
        jMenuItemM300V3.setForeground(new Color(255, 255, 255));
        jMenuItemM300V3.setText(M300_V3.getDescricao());
        jMenuItemM300V3.setActionCommand("");
        jMenuItemM300V3.setName("jMenuItemM300V3"); // NOI18N
        jMenuItemM300V3.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {

                highlightMenuItem(evt);
            }

            public void mouseExited(MouseEvent evt) {

                restoreMenuItemStyle(evt);
            }
        });
        jMenuItemM300V3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {

                openM300V3Screen(evt);
            }
        });
        jPopUpMenuProdutos.add(jMenuItemM300V3);

        jMenuItemActive20Ultra.setBackground(new Color(45, 45, 45));
        jMenuItemActive20Ultra.setForeground(new Color(255, 255, 255));
        jMenuItemActive20Ultra.setText(ACTIVE_20_ULTRA.getDescricao());
        jMenuItemActive20Ultra.setActionCommand("");
        jMenuItemActive20Ultra.setName("jMenuItemActive20Ultra"); // NOI18N
        jMenuItemActive20Ultra.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {

                highlightMenuItem(evt);
            }

            public void mouseExited(MouseEvent evt) {

                restoreMenuItemStyle(evt);
            }
        });
        jMenuItemActive20Ultra.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {

                openActive20UltraScreen(evt);
            }
        });
        jPopUpMenuProdutos.add(jMenuItemActive20Ultra);

        jMenuItemActive20Ethernet.setBackground(new Color(45, 45, 45));
        jMenuItemActive20Ethernet.setForeground(new Color(255, 255, 255));
        jMenuItemActive20Ethernet.setText(ACTIVE_20_ETHERNET.getDescricao());
        jMenuItemActive20Ethernet.setActionCommand("");
        jMenuItemActive20Ethernet.setName("jMenuItemActive20Ethernet"); // NOI18N
        jMenuItemActive20Ethernet.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {

                highlightMenuItem(evt);
            }

            public void mouseExited(MouseEvent evt) {

                restoreMenuItemStyle(evt);
            }
        });
        jMenuItemActive20Ethernet.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {

                openActive20EthernetScreen(evt);
            }
        });
        jPopUpMenuProdutos.add(jMenuItemActive20Ethernet);

        jMenuItemActive8Ultra.setBackground(new Color(45, 45, 45));
        jMenuItemActive8Ultra.setForeground(new Color(255, 255, 255));
        jMenuItemActive8Ultra.setText(ACTIVE_8_ULTRA.getDescricao());
        jMenuItemActive8Ultra.setActionCommand("");
        jMenuItemActive8Ultra.setName("jMenuItemActive8Ultra");
        jMenuItemActive8Ultra.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {

                highlightMenuItem(evt);
            }

            public void mouseExited(MouseEvent evt) {

                restoreMenuItemStyle(evt);
            }
        });
        jMenuItemActive8Ultra.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {

                openActive8UltraScreen(evt);
            }
        });
        jPopUpMenuProdutos.add(jMenuItemActive8Ultra);

        // This item is built and wired like the others, but its label is in hiddenMenuLabels, so
        // sortPopupMenuItems removes it from the popup.
        jMenuItemActiveFull32.setBackground(new Color(45, 45, 45));
        jMenuItemActiveFull32.setForeground(new Color(255, 255, 255));
        jMenuItemActiveFull32.setText(ACTIVE_FULL_32.getDescricao());
        jMenuItemActiveFull32.setActionCommand("");
        jMenuItemActiveFull32.setName("jMenuItemActiveFull32"); // NOI18N
        jMenuItemActiveFull32.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {

                highlightMenuItem(evt);
            }

            public void mouseExited(MouseEvent evt) {

                restoreMenuItemStyle(evt);
            }
        });
        jMenuItemActiveFull32.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {

                openActiveFull32Screen(evt);
            }
        });
        jPopUpMenuProdutos.add(jMenuItemActiveFull32);

        // Closing the window ends the JVM, the same effect as the Sair button.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setTitle("Programador Linha Monitorada 1.5.0");
        setBackground(new Color(250, 250, 255));
        setName("Form"); // NOI18N

        jPanel1.setBackground(new Color(45, 45, 45));
        jPanel1.setName("jPanel1"); // NOI18N

        // With the content area unfilled, the background color only shows once the hover handlers
        // set the button opaque.
        jBtnNovo.setContentAreaFilled(false);
        jBtnNovo.setBackground(new Color(45, 45, 45));
        jBtnNovo.setFont(new Font("Tahoma", 1, 11));
        jBtnNovo.setForeground(new Color(255, 255, 255));
        jBtnNovo.setIcon(new ImageIcon(getClass().getResource("/figuras/add_user.png"))); // NOI18N
        jBtnNovo.setText("Novo");
        jBtnNovo.setHorizontalTextPosition(SwingConstants.CENTER);
        jBtnNovo.setMaximumSize(new Dimension(61, 51));
        jBtnNovo.setMinimumSize(new Dimension(61, 51));
        jBtnNovo.setName("jBtnNovo"); // NOI18N
        jBtnNovo.setPreferredSize(new Dimension(61, 51));
        jBtnNovo.setVerticalTextPosition(SwingConstants.BOTTOM);
        jBtnNovo.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {

                highlightButton(evt);
            }

            public void mouseExited(MouseEvent evt) {

                restoreButtonStyle(evt);
            }
        });
        // Novo does not open a screen by itself; it shows the model popup, and the chosen item
        // opens the screen with serial 0.
        jBtnNovo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {

                showNewMenu(evt);
            }
        });

        jBtnSair.setContentAreaFilled(false);
        jBtnSair.setBackground(new Color(45, 45, 45));
        jBtnSair.setFont(new Font("Tahoma", 1, 11));
        jBtnSair.setForeground(new Color(255, 255, 255));
        jBtnSair.setIcon(new ImageIcon(getClass().getResource("/figuras/exit.png"))); // NOI18N
        jBtnSair.setText("Sair");
        jBtnSair.setHorizontalTextPosition(SwingConstants.CENTER);
        jBtnSair.setName("jBtnSair"); // NOI18N
        jBtnSair.setVerticalTextPosition(SwingConstants.BOTTOM);
        jBtnSair.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {

                highlightButton(evt);
            }

            public void mouseExited(MouseEvent evt) {

                restoreButtonStyle(evt);
            }
        });
        jBtnSair.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {

                exitApplication(evt);
            }
        });

        jBtnDeletar.setContentAreaFilled(false);
        jBtnDeletar.setBackground(new Color(45, 45, 45));
        jBtnDeletar.setFont(new Font("Tahoma", 1, 11));
        jBtnDeletar.setForeground(new Color(255, 255, 255));
        jBtnDeletar.setIcon(new ImageIcon(getClass().getResource("/figuras/ApagarTudo_32x32.png"))); // NOI18N
        jBtnDeletar.setText("Deletar");
        jBtnDeletar.setHorizontalTextPosition(SwingConstants.CENTER);
        jBtnDeletar.setName("jBtnDeletar"); // NOI18N
        jBtnDeletar.setVerticalTextPosition(SwingConstants.BOTTOM);
        jBtnDeletar.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {

                highlightButton(evt);
            }

            public void mouseExited(MouseEvent evt) {

                restoreButtonStyle(evt);
            }
        });
        jBtnDeletar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {

                deleteSelectedCentral(evt);
            }
        });

        jBtnEditar.setContentAreaFilled(false);
        jBtnEditar.setBackground(new Color(45, 45, 45));
        jBtnEditar.setFont(new Font("Tahoma", 1, 11));
        jBtnEditar.setForeground(new Color(255, 255, 255));
        jBtnEditar.setIcon(new ImageIcon(getClass().getResource("/figuras/kedit.png"))); // NOI18N
        jBtnEditar.setText("Editar");
        jBtnEditar.setHorizontalTextPosition(SwingConstants.CENTER);
        jBtnEditar.setMaximumSize(new Dimension(67, 51));
        jBtnEditar.setMinimumSize(new Dimension(67, 51));
        jBtnEditar.setName("jBtnEditar"); // NOI18N
        jBtnEditar.setPreferredSize(new Dimension(67, 51));
        jBtnEditar.setVerticalTextPosition(SwingConstants.BOTTOM);
        jBtnEditar.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {

                highlightButton(evt);
            }

            public void mouseExited(MouseEvent evt) {

                restoreButtonStyle(evt);
            }
        });

        jBtnEditar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {

                editSelectedCentral(evt);
            }
        });

        jLabel35.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel35.setIcon(new ImageIcon(getClass().getResource("/figuras/logo80x80.png"))); // NOI18N
        jLabel35.setName("jLabel35"); // NOI18N

        // Only mouseClicked is handled; the button of each click drives the hidden counter in
        // countHiddenDebugClicks.
        jLabel35.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {

                countHiddenDebugClicks(e);
            }
        });

        jBtnSistema.setContentAreaFilled(false);
        jBtnSistema.setBackground(new Color(45, 45, 45));
        jBtnSistema.setFont(new Font("Tahoma", 1, 11));
        jBtnSistema.setForeground(new Color(255, 255, 255));
        jBtnSistema.setIcon(new ImageIcon(getClass().getResource("/figuras/smserver.png"))); // NOI18N
        jBtnSistema.setText("Configurações");
        jBtnSistema.setHorizontalTextPosition(SwingConstants.CENTER);
        jBtnSistema.setName("jBtnSistema"); // NOI18N
        jBtnSistema.setVerticalTextPosition(SwingConstants.BOTTOM);
        jBtnSistema.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {

                highlightButton(evt);
            }

            public void mouseExited(MouseEvent evt) {

                restoreButtonStyle(evt);
            }
        });
        jBtnSistema.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {

                openSettingsView(evt);
            }
        });

        jBtnAjuda.setContentAreaFilled(false);
        jBtnAjuda.setBackground(new Color(45, 45, 45));
        jBtnAjuda.setFont(new Font("Tahoma", 1, 11));
        jBtnAjuda.setForeground(new Color(255, 255, 255));
        jBtnAjuda.setIcon(new ImageIcon(getClass().getResource("/figuras/Help_32x32.png"))); // NOI18N
        jBtnAjuda.setText("Ajuda");
        jBtnAjuda.setHorizontalTextPosition(SwingConstants.CENTER);
        jBtnAjuda.setName("jBtnAjuda"); // NOI18N
        jBtnAjuda.setVerticalTextPosition(SwingConstants.BOTTOM);
        jBtnAjuda.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {

                highlightButton(evt);
            }

            public void mouseExited(MouseEvent evt) {

                restoreButtonStyle(evt);
            }
        });
        jBtnAjuda.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {

                showHelp(evt);
            }
        });

        // Horizontal toolbar: buttons left to right at fixed widths (113 for Configurações, 75 for
        // the others). A stretchable gap of at least 69 pushes the logo to the right, with a fixed
        // 115-pixel trailing gap.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(
                                jPanel1Layout.createSequentialGroup()
                                        .addContainerGap()
                                        .addComponent(jBtnNovo, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE)
                                        .addGap(2, 2, 2)
                                        .addComponent(jBtnEditar, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(jBtnDeletar, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(jBtnSistema, GroupLayout.PREFERRED_SIZE, 113, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(jBtnAjuda, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(jBtnSair, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 69, Short.MAX_VALUE)
                                        .addComponent(jLabel35, GroupLayout.PREFERRED_SIZE, 92, GroupLayout.PREFERRED_SIZE)
                                        .addGap(115, 115, 115)
                        )
        );
        // Vertical toolbar group: the five action buttons share a height in a non-resizable
        // trailing group, while Ajuda is 64 high and the logo 67.
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING,
                                jPanel1Layout.createSequentialGroup()
                                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addGroup(
                                                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(jBtnAjuda, GroupLayout.PREFERRED_SIZE, 64, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(jLabel35, GroupLayout.PREFERRED_SIZE, 67, GroupLayout.PREFERRED_SIZE)
                                                        .addGroup(
                                                                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                                                                        .addComponent(jBtnSair, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                        .addComponent(jBtnDeletar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                        .addComponent(jBtnNovo, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                        .addComponent(jBtnEditar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                        .addComponent(jBtnSistema, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        ))
                                        .addGap(687, 687, 687)
                        )
        );

        jPanel2.setBackground(new Color(255, 250, 250));
        jPanel2.setName("jPanel2"); // NOI18N

        jScrollPane2.setName("jScrollPane2"); // NOI18N

        // Header clicks sort the view. JTable.getValueAt takes view indices, so the handlers read
        // the values of the row the user actually sees selected.
        jTblProdutos.setAutoCreateRowSorter(true);
        jTblProdutos.setFont(new Font("SansSerif", 0, 12));
        // The column headers here are also the lookup keys used with getColumnIndex in the open,
        // edit and delete handlers; renaming a header breaks those lookups.
        jTblProdutos.setModel(new DefaultTableModel(
                new Object[][]{

                },
                new String[]{
                        "Número de série", "Nome do Cliente", "Conta da partição 1", "Modelo", "Versão"
                }
        ) {
            // All five columns are read-only, so a double click opens the record instead of
            // starting a cell edit.
            boolean[] canEdit = new boolean[]{
                    false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {

                return canEdit[columnIndex];
            }
        });
        jTblProdutos.setAlignmentX(0.0F);
        jTblProdutos.setAlignmentY(0.0F);
        jTblProdutos.setGridColor(new Color(192, 192, 192));
        jTblProdutos.setName("jTblProdutos"); // NOI18N
        // Single selection means getSelectedRow is the one row that the edit, delete and
        // double-click actions act on.
        jTblProdutos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Every click reaches openSelectedCentral, which acts only on a double click.
        jTblProdutos.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {

                openSelectedCentral(evt);
            }
        });

        jScrollPane2.setViewportView(jTblProdutos);

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
                jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jScrollPane2)
        );
        // The scroll pane prefers 508 pixels of height and can grow without limit to fill jPanel2.
        jPanel2Layout.setVerticalGroup(
                jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 508, Short.MAX_VALUE)
        );

        jScrollPane2.getAccessibleContext().setAccessibleParent(this);

        var layout = new GroupLayout(getContentPane());
        this.getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // Outer layout: the toolbar panel is pinned at 90 pixels, followed by a 2-pixel gap, and
        // the table panel takes all remaining height.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                                .addGap(2, 2, 2)
                                .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Centers a 816x638 frame on screen; the constructor then maximizes it.
        this.setSize(new Dimension(816, 638));
        this.setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Every popup handler follows this pattern: show the wait cursor, ask the controller to open
     * the screen for a fixed model, log any exception, reset the cursor in finally even on
     * failure, then repaint the item in its normal style.
     */
    private void openActive100Screen(ActionEvent evt) {

        try {

            setCursor(new Cursor(Cursor.WAIT_CURSOR));

            // Serial 0 marks a new record; opening an existing row passes that row's serial
            // instead.
            controle.abreTelaReferenteModeloCentral(ACTIVE_100.getDescricao(), (long) 0);

        } catch (Exception ex) {

            ex.printStackTrace(System.err);
            var prg = new GeradorLog(ex);
            prg.salvarLog();

        } finally {

            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
        // Runs after the try, so the item returns to its dark style whether or not the screen
        // opened. Otherwise it could keep the orange hover colors the next time the popup is
        // shown.
        restoreMenuItemAfterAction(evt);
    }

    /**
     * Restaura o estilo original do item do menu pop up apos uma ação.
     */
    private void restoreMenuItemAfterAction(ActionEvent evt) {

        // The cast holds because only the popup item action handlers call this method.
        JMenuItem menuItem = (JMenuItem) evt.getSource();

        // Disabled items keep their current look; only enabled items get the dark background with
        // white text.
        if (menuItem.isEnabled()) {

            menuItem.setContentAreaFilled(false);
            menuItem.setBackground(new Color(45, 45, 45));
            menuItem.setForeground(new Color(255, 255, 255));
            menuItem.setOpaque(true);
            menuItem.setFocusable(false);
        }
    }

    /**
     * Rebuilds every row from a list of Central objects. The list is raw, so any element that is
     * not a Central throws ClassCastException partway through the rebuild.
     */
    private void refreshTable(List list) {

        // The count is taken once before the loop. Removing index 0 that many times clears the
        // model, since each removal shifts the rest up: with 3 rows, removeRow(0) runs three
        // times.
        int rows = ((DefaultTableModel) jTblProdutos.getModel()).getRowCount();

        for (int i = 0; i < rows; i++) {

            ((DefaultTableModel) jTblProdutos.getModel()).removeRow(0);
        }

        // An empty list leaves the table cleared, so a failed fetch in update() shows no rows
        // rather than stale ones.
        if (!list.isEmpty()) {

            Central c;

            for (int i = 0; i < list.size(); i++) {

                c = (Central) list.get(i);

                // Records with serial 1 are never shown.
                if (c.getSerial() != 1L) {

                    // Inserting at index 0 reverses the list order in the model: the list [A, B,
                    // C] ends up as rows C, B, A, unless the user has sorted the view by a header.
                    this.tableModel.insertRow(0, new Object[]{
                        c.getSerial(), c.getNome_Cliente(), c.getConta_particao_1(),
                        c.getDetalhes().getDescricao(), c.getVersao()
                    });
                }
            }
        }
    }

    /**
     * Opens the clicked record's screen on a double click, using the model name and serial read
     * from the selected row.
     */
    private void openSelectedCentral(MouseEvent evt) {

        // getClickCount must be exactly 2, so a third fast click (count 3) does nothing. While
        // desabilitaAcoes(false) has disabled the table, double clicks are ignored.
        if ((evt.getClickCount() == 2) && jTblProdutos.isEnabled()) {

            int rowIndex = jTblProdutos.getSelectedRow();

            if (rowIndex >= 0) {

                // The column is found by header text and the cell must hold a Long; it is unboxed
                // into the primitive serial passed on to the controller.
                long NRSERIE
                        = (Long) jTblProdutos.getValueAt(rowIndex,
                                jTblProdutos.getColumnModel().getColumnIndex("Número de série"));

                String modelo
                        = (String) jTblProdutos.getValueAt(rowIndex,
                                jTblProdutos.getColumnModel().getColumnIndex("Modelo"));

                try {
                    setCursor(new Cursor(Cursor.WAIT_CURSOR));

                    // Passes the real serial, so the controller opens the existing record instead
                    // of a new one.
                    controle.abreTelaReferenteModeloCentral(modelo, NRSERIE);

                } catch (Exception ex) {

                    var prg = new GeradorLog(ex);
                    prg.salvarLog();
                    ex.printStackTrace(System.err);
                } finally {

                    setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                }
            } else {

                // A null parent centers the dialog on the screen rather than on this frame.
                JOptionPane.showMessageDialog(null, "Para realizar esta operação um dispositivo deve ser selecionada!");
            }
        }
    }

    /**
     * Hover highlight for enabled popup items: orange background with dark text.
     */
    private void highlightMenuItem(MouseEvent e) {

        JMenuItem menu = (JMenuItem) e.getSource();

        if (menu.isEnabled()) {

            // Clears the armed state so the Swing menu highlight does not draw over the custom
            // colors.
            menu.setArmed(false);
            menu.setContentAreaFilled(false);
            menu.setBackground(new Color(251, 177, 47));
            menu.setForeground(new Color(45, 45, 45));
            menu.setOpaque(true);
            menu.setFocusable(false);
        }
    }

    /**
     * Undoes highlightMenuItem when the mouse leaves an enabled item.
     */
    private void restoreMenuItemStyle(MouseEvent e) {

        JMenuItem mIt = (JMenuItem) e.getSource();

        if (mIt.isEnabled()) {

            mIt.setContentAreaFilled(false);
            mIt.setBackground(new Color(45, 45, 45));
            mIt.setForeground(new Color(255, 255, 255));
            mIt.setOpaque(true);
            mIt.setFocusable(false);
        }
    }

    /**
     * The dialog is constructed with this frame as owner and true as its second argument, then
     * shown.
     */
    private void openSettingsView(ActionEvent evt) {

        new ConfiguracoesSistemaView(this, true).setVisible(true);
    }

    /**
     * Unlike highlightButton, this resets the background without checking isEnabled, so a disabled
     * button also returns to the dark background.
     */
    private void restoreButtonStyle(MouseEvent e) {

        JButton btn = (JButton) e.getSource();

        btn.setContentAreaFilled(false);
        btn.setBackground(new Color(45, 45, 45));
        btn.setOpaque(true);
        btn.setFocusable(false);
    }

    /**
     * Only the background changes; the white text set in initComponents stays the same on hover.
     */
    private void highlightButton(MouseEvent e) {

        JButton btn = (JButton) e.getSource();

        if (btn.isEnabled()) {

            btn.setContentAreaFilled(false);
            btn.setBackground(new Color(251, 177, 47));
            btn.setOpaque(true);
            btn.setFocusable(false);
        }
    }

    /**
     * Same lookup and controller call as the double-click path, but without the wait cursor and
     * without checking whether the table is enabled.
     */
    private void editSelectedCentral(ActionEvent evt) {

        int rowIndex = jTblProdutos.getSelectedRow();

        if (rowIndex >= 0) {

            long NRSERIE
                    = (Long) jTblProdutos.getValueAt(rowIndex,
                            jTblProdutos.getColumnModel().getColumnIndex("Número de série"));

            String modelo
                    = (String) jTblProdutos.getValueAt(rowIndex,
                            jTblProdutos.getColumnModel().getColumnIndex("Modelo"));

            try {

                controle.abreTelaReferenteModeloCentral(modelo, NRSERIE);

            } catch (Exception ex) {

                ex.printStackTrace(System.err);
                var prg = new GeradorLog(ex);
                prg.salvarLog();
            }
        } else {

            JOptionPane.showMessageDialog(null, "Para realizar esta operação um dispositivo deve ser selecionada!");
        }
    }

    /**
     * Deletes the selected record after a confirmation dialog; declining or closing the dialog
     * leaves everything unchanged.
     */
    private void deleteSelectedCentral(ActionEvent evt) {

        int rowIndex = jTblProdutos.getSelectedRow();

        if (rowIndex >= 0) {

            // The column is looked up by header text, so a user-dragged column order still finds
            // the serial.
            long serial
                    = (Long) jTblProdutos.getValueAt(rowIndex,
                            jTblProdutos.getColumnModel().getColumnIndex("Número de série"));
            try {

                Object[] options = {"Sim", "Não"};
                // A null parent centers the dialog on screen; "Sim" is preselected as the initial
                // value.
                int resp = JOptionPane.showOptionDialog(null, "Realmente deseja apagar este dispositivo?", "Deletar", JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);

                // showOptionDialog returns the chosen index: 0 for "Sim", 1 for "Não", -1 when the
                // dialog is closed, so only "Sim" deletes.
                if (resp == 0) {

                    controle.deletarCentral(serial);
                }
            } catch (Exception ex) {

                ex.printStackTrace(System.err);
                var prg = new GeradorLog(ex);
                prg.salvarLog();
            }
        } else {

            JOptionPane.showMessageDialog(null, "Para realizar esta operação um dispositivo deve ser selecionada!");
        }
    }

    /**
     * Exits immediately with status 0, without confirmation.
     */
    private void exitApplication(ActionEvent evt) {

        System.exit(0);
    }

    private void showNewMenu(ActionEvent evt) {

        // Shows the popup at (13, 35) in jBtnNovo's own coordinates, just below the button's
        // top-left corner.
        jPopUpMenuProdutos.show(jBtnNovo, 13, 35);
    }

    /**
     * The help screen is handled entirely by the controller.
     */
    private void showHelp(ActionEvent evt) {
        controle.abrirTelaDeHelp();
    }

    /**
     * Same pattern as openActive100Screen, for the M300 V3 model with serial 0.
     */
    private void openM300V3Screen(ActionEvent evt) {

        try {

            setCursor(new Cursor(Cursor.WAIT_CURSOR));

            controle.abreTelaReferenteModeloCentral(M300_V3.getDescricao(), (long) 0);

        } catch (Exception ex) {

            ex.printStackTrace(System.err);
            var prg = new GeradorLog(ex);
            prg.salvarLog();

        } finally {

            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
        restoreMenuItemAfterAction(evt);
    }

    /**
     * Same pattern as openActive100Screen, for the Active 32 Duo model with serial 0.
     */
    private void openActive32DuoScreen(ActionEvent evt) {

        try {

            setCursor(new Cursor(Cursor.WAIT_CURSOR));

            controle.abreTelaReferenteModeloCentral(ACTIVE_32_DUO.getDescricao(), (long) 0);

        } catch (Exception ex) {

            ex.printStackTrace(System.err);
            var prg = new GeradorLog(ex);
            prg.salvarLog();
        } finally {

            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
        restoreMenuItemAfterAction(evt);
    }

    /**
     * Same pattern as openActive100Screen, for the Active 20 Bus model with serial 0.
     */
    private void openActive20BusScreen(ActionEvent evt) {

        try {

            setCursor(new Cursor(Cursor.WAIT_CURSOR));

            controle.abreTelaReferenteModeloCentral(ACTIVE_20_BUS.getDescricao(), (long) 0);

        } catch (Exception ex) {

            ex.printStackTrace(System.err);
            var prg = new GeradorLog(ex);
            prg.salvarLog();
        } finally {

            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
        restoreMenuItemAfterAction(evt);
    }

    /**
     * Same pattern as openActive100Screen, for the Active 20 Ultra model with serial 0.
     */
    private void openActive20UltraScreen(ActionEvent evt) {

        try {

            setCursor(new Cursor(Cursor.WAIT_CURSOR));

            controle.abreTelaReferenteModeloCentral(ACTIVE_20_ULTRA.getDescricao(), (long) 0);

        } catch (Exception ex) {

            ex.printStackTrace(System.err);
            var prg = new GeradorLog(ex);
            prg.salvarLog();
        } finally {

            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
        restoreMenuItemAfterAction(evt);
    }

    // Seis cliques seguidos com o botao direito no logo abrem a tela de monitoramento.
    private void countHiddenDebugClicks(MouseEvent evt) {

        // A left or middle click restarts the count; any other button value, including right
        // clicks, adds one.
        if ((evt.getButton() == MouseEvent.BUTTON1) || (evt.getButton() == MouseEvent.BUTTON2)) {

            this.clickCounter = 0;

        } else {

            this.clickCounter++;
        }

        // Example: six right clicks in a row take the counter 1, 2, 3, 4, 5, 6; at 6 it returns to
        // 0 and DebugView opens. A left click after the fourth restarts the run from 0.
        if (this.clickCounter == 6) {

            this.clickCounter = 0;

            // The counter resets at 6 whatever the button, but the view opens only when that sixth
            // click is a right click.
            if (evt.getButton() == MouseEvent.BUTTON3) {

                DebugView.getMonitorarView(this)
                        .setVisible(true);
            }
        }
    }

    /**
     * Same pattern as openActive100Screen, for the Active 20 Ethernet model with serial 0.
     */
    private void openActive20EthernetScreen(ActionEvent evt) {

        try {

            setCursor(new Cursor(Cursor.WAIT_CURSOR));

            controle.abreTelaReferenteModeloCentral(ACTIVE_20_ETHERNET.getDescricao(), (long) 0);

        } catch (Exception ex) {

            ex.printStackTrace(System.err);
            var prg = new GeradorLog(ex);
            prg.salvarLog();
        } finally {

            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
        restoreMenuItemAfterAction(evt);
    }

    /**
     * Same pattern as openActive100Screen, for the Active 8 Ultra model with serial 0.
     */
    private void openActive8UltraScreen(ActionEvent evt) {

        try {
            setCursor(new Cursor(Cursor.WAIT_CURSOR));

            controle.abreTelaReferenteModeloCentral(ACTIVE_8_ULTRA.getDescricao(), (long) 0);
        } catch (Exception ex) {

            ex.printStackTrace(System.err);
            var prg = new GeradorLog(ex);
            prg.salvarLog();
        } finally {
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }

        restoreMenuItemAfterAction(evt);
    }

    /**
     * Same pattern as openActive100Screen, for the Active Full 32 model. Its item is removed from
     * the popup by sortPopupMenuItems.
     */
    private void openActiveFull32Screen(ActionEvent evt) {

        try {

            setCursor(new Cursor(Cursor.WAIT_CURSOR));

            controle.abreTelaReferenteModeloCentral(ACTIVE_FULL_32.getDescricao(), (long) 0);

        } catch (Exception ex) {

            ex.printStackTrace(System.err);
            var prg = new GeradorLog(ex);
            prg.salvarLog();

        } finally {

            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }

        restoreMenuItemAfterAction(evt);
    }

    /**
     * Called once by the constructor and, through the observer registration, by the central
     * service. It sets up rendering and then rebuilds all rows from the controller's list.
     */
    @Override
    public void update() {

        // A new CellRenderer, built with jPanel2, replaces the renderer for all columns on every
        // call.
        jTblProdutos.setDefaultRenderer(Object.class, new CellRenderer(jPanel2));

        var header = jTblProdutos.getTableHeader();
        // The cast assumes the header still uses a DefaultTableCellRenderer; header titles are
        // then centered.
        var renderer = (DefaultTableCellRenderer) header.getDefaultRenderer();
        renderer.setHorizontalAlignment(JLabel.CENTER);

        Util.getUtil()
                .zeraJtable(jTblProdutos);

        // Starts as an empty list, so if the controller throws, refreshTable clears the table and
        // adds nothing.
        List cList = new ArrayList();

        try {

            cList = controle.retornarListaDeCentrais();

        } catch (Exception ex) {

            ex.printStackTrace(System.err);
            var prg = new GeradorLog(ex);
            prg.salvarLog();
        }
        refreshTable(cList);
    }

    @Override
    public void update(byte[] retorno) {

        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * true enables and false disables Novo, Editar, Deletar, Sair, Configurações and the table;
     * Ajuda and the logo are left as they are.
     */
    public void desabilitaAcoes(boolean decisao) {

        jBtnNovo.setEnabled(decisao);

        jBtnEditar.setEnabled(decisao);

        jBtnDeletar.setEnabled(decisao);

        jBtnSair.setEnabled(decisao);

        // A disabled table blocks the double-click open through its isEnabled check. Editar and
        // Deletar are blocked only because their buttons are disabled too.
        jTblProdutos.setEnabled(decisao);

        jBtnSistema.setEnabled(decisao);
    }

    @Override
    public void updateSendData() {
    }

    // <editor-fold defaultstate="collapsed" desc="Ordenar os items do menu pop-up.">
    private void sortPopupMenuItems() {

        // The hidden labels go into a map keyed by position, and containsValue checks each item's
        // text against them. getComponents returns a separate array, so removeAll does not empty
        // it. Each JMenuItem whose text is not hidden goes into clist; other popup components are
        // not kept and are not added back.
        var hiddenListData = new HashMap<Integer, String>();

        if (this.hiddenMenuLabels != null && this.hiddenMenuLabels.length != 0) {

            for (var i = 0; i < this.hiddenMenuLabels.length; i++) {

                hiddenListData.put(i, this.hiddenMenuLabels[i]);
            }
        }

        // Obtem os componentes do jPopupMenu.
        var comps = jPopUpMenuProdutos.getComponents();

        // Cria uma lista para inserir os componetes do popupmenu.
        var clist = new ArrayList<JMenuItem>();

        // Remove os componentes do popupMenu.
        jPopUpMenuProdutos.removeAll();

        // Percorre cada componente do popupMenu.
        for (var comp : comps) {

            // Se o componente for um menuItem, prossiga ...
            if (comp instanceof JMenuItem menuItem) {

                // Itens ocultos nao voltam ao menu.
                if (!hiddenListData.containsValue(menuItem.getText())) {

                    // Adiciona o componente a clist.
                    clist.add(menuItem);
                }
            }
        }

        // String.compareTo is case-sensitive and compares UTF-16 code units, so "Zeta" sorts
        // before "alpha"; items with equal text keep their relative order because List.sort is
        // stable.
        clist.sort((comp1, comp2) -> {

            return comp1.getText().compareTo(comp2.getText());
        });

        // Adiciona cada menuItem ordenado.
        clist.forEach((mItem) -> {

            // Items are added back in sorted order. A hidden item still exists in its field but no
            // longer appears in the popup.
            jPopUpMenuProdutos.add(mItem);
        });
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Declação dos items do popup menu.">
    private JMenuItem jMenuItemActive100;
    private JMenuItem jMenuItemActive32Duo;
    private JMenuItem jMenuItemActive20Bus;
    private JMenuItem jMenuItemM300V3;
    private JMenuItem jMenuItemActive20Ultra;
    private JMenuItem jMenuItemActive20Ethernet;
    private JMenuItem jMenuItemActive8Ultra;
    /**
     * Built and wired in initComponents like the others, but left out of the popup because its
     * text is in hiddenMenuLabels.
     */
    private JMenuItem jMenuItemActiveFull32;
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Declaração dos componentes da tela">
    private JPopupMenu jPopUpMenuProdutos;
    private JButton jBtnAjuda;
    private JButton jBtnDeletar;
    private JButton jBtnEditar;
    private JButton jBtnNovo;
    private JButton jBtnSair;
    private JButton jBtnSistema;
    private JLabel jLabel35;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JScrollPane jScrollPane2;
    /**
     * Its model is the anonymous read-only DefaultTableModel also held in tableModel; row sorting
     * applies only to the view.
     */
    private JTable jTblProdutos;
    // </editor-fold>
}
