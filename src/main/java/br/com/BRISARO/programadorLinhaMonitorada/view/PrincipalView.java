/*
 * Shows the main Swing window: a dark toolbar, a popup of central models under the Novo button,
 * and a read-only table of Central records fetched through ControlePrincial. The constructor
 * builds the components, registers the frame as an observer of the central service from
 * ServiceLocator, and fills the table once through update(). update() clears the rows and
 * reinserts each Central that controle.retornarListaDeCentrais returns. Popup items, a
 * double-click on a row and the Editar button all end in controle.abreTelaReferenteModeloCentral:
 * popup items pass serial 0L, the other two pass the selected row's serial. Deletar asks for
 * confirmation before calling controle.deletarCentral, and the popup is rebuilt once at start,
 * sorted by text and without the descriptions in itensOcultos.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.persistenciaBanco.service.ISubject;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilConstanteGlobal;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.javafx.service.AtualizacaoViewControllerService;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;

import java.awt.Color;
import java.awt.Component;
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
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * The frame is both window and observer: update() is the startup fill and also the refresh entry
 * point reachable through the subject, so everything it touches must exist before registerObserver
 * runs.
 */
public final class PrincipalView extends JFrame implements IObserver {

    /*-------------------------------------------------------------*/
    private final ControlePrincial controle;
    /**
     * Set in the constructor; stays null if ServiceLocator.getCentralService throws, and in that
     * case the frame is never registered and the table is not filled.
     */
    private ISubject subject = null;
    /**
     * Same object as the table's model, captured after initComponents has installed it.
     * atualizarTabela inserts through this field but clears through tabelaProdutos.getModel(), so
     * the two must remain the same instance; installing another model with setModel later would
     * split them.
     */
    private final DefaultTableModel modeloTabela;
    /** contador de cliques no logo para abrir a tela de debug **/
    private int cliquesDebug = 0;
    /**
     * Texts of popup items that ordenarMenuPopup drops from the menu. Matching is by exact text
     * against getText(), so an entry must equal the description set on the item in initComponents;
     * here it removes the M300 Flex item.
     */
    private final String[] itensOcultos = {EnumCentrais.M300_FLEX.getDescricao()};
    /*-------------------------------------------------------------*/

    public PrincipalView() throws IOException, InterruptedException, Exception {
        // Must come first: every component field is null until initComponents runs, and
        // modeloTabela on the next lines reads the model it installs.
        initComponents();
        // Maximized after initComponents has set the size to 816x638 and centered the frame, so
        // those values act as the bounds the window returns to when un-maximized.
        this.setExtendedState(JFrame.MAXIMIZED_BOTH);
        modeloTabela = (DefaultTableModel) tabelaProdutos.getModel();
        // When there are fewer rows than the scroll pane can show, the viewport is visible below
        // the last row; painting it (255, 250, 250) matches painelConteudo.
        scrollTabela.getViewport().setBackground(new Color(255, 250, 250));
        // Assigned before the try block because update() calls controle.retornarListaDeCentrais.
        controle = ControlePrincial.getInstance();
        try {
            // A failure in the service lookup, registration, the first update() or icon loading is
            // printed and logged, not rethrown. The window still opens, possibly with an empty
            // table and without the custom icon.
            this.subject = ServiceLocator.getCentralService();
            subject.registerObserver(this);
            update();
            this.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/figuras/ICONE.png")));
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
        // Runs whatever the try block did; it reorders the items initComponents put into the
        // popup, so it must follow that call.
        ordenarMenuPopup();
        // Queued on the event dispatch thread. If the frame is built on that thread,
        // inicializarComponentes receives this frame only after the constructor has returned.
        SwingUtilities.invokeLater(() -> AtualizacaoViewControllerService.getSevice().inicializarComponentes(this));
        // GroupLayout honors component visibility by default, so the hidden Atualização button
        // takes no space in the toolbar.
        this.btnAtualizar.setVisible(false);
    }

    /**
     * Creates every component, wires each listener to the handler methods below and lays out the
     * two panels in the content pane.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        menuPopup = new JPopupMenu();
        menuActive100Bus = new JMenuItem();
        menuActive32Duo = new JMenuItem();
        menuActive20Bus = new JMenuItem();
        menuM300V3 = new JMenuItem();
        menuActive20Ultra = new JMenuItem();
        menuActive20Ethernet = new JMenuItem();
        menuActive8Ultra = new JMenuItem();
        menuActiveFull32 = new JMenuItem();
        menuActive20 = new JMenuItem();
        menuM300Flex = new JMenuItem();
        painelTopo = new JPanel();
        btnNovo = new JButton();
        btnSair = new JButton();
        btnDeletar = new JButton();
        btnEditar = new JButton();
        labelLogo = new JLabel();
        btnSistema = new JButton();
        btnAjuda = new JButton();
        btnAtualizar = new JButton();
        painelConteudo = new JPanel();
        scrollTabela = new JScrollPane();
        tabelaProdutos = new JTable();

        // Popup palette: background (45, 45, 45) with white text. The hover handlers switch to
        // (251, 177, 47) with dark text and back to these values, so changing the palette means
        // editing those methods as well.
        menuPopup.setBackground(new Color(45, 45, 45));
        menuPopup.setForeground(new Color(255, 255, 255));
        menuPopup.setName("jPopUpMenuProdutos");

        menuActive100Bus.setBackground(new Color(45, 45, 45));
        menuActive100Bus.setForeground(new Color(255, 255, 255));
        // The item text is the EnumCentrais description. abrirActive100 passes the same
        // description to the controller, and ordenarMenuPopup sorts and filters on it.
        menuActive100Bus.setText(EnumCentrais.ACTIVE_100.getDescricao());
        menuActive100Bus.setActionCommand("");
        menuActive100Bus.setName("jMenuItemActive100Bus");
        // Each model item gets the same pair of hover listeners plus an action listener that calls
        // its own abrir method; only the M300 Flex item uses separate hover methods, whose bodies
        // are identical.
        menuActive100Bus.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                destacarItemMenu(evt);
            }
            public void mouseExited(MouseEvent evt) {
                restaurarItemMenu(evt);
            }
        });
        menuActive100Bus.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                abrirActive100(evt);
            }
        });
        menuPopup.add(menuActive100Bus);
        menuActive100Bus.getAccessibleContext().setAccessibleName("");

        menuActive32Duo.setBackground(new Color(45, 45, 45));
        menuActive32Duo.setForeground(new Color(255, 255, 255));
        menuActive32Duo.setText(EnumCentrais.ACTIVE_32_DUO.getDescricao());
        menuActive32Duo.setActionCommand("");
        menuActive32Duo.setName("jMenuItemActive32Duo");
        menuActive32Duo.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                destacarItemMenu(evt);
            }
            public void mouseExited(MouseEvent evt) {
                restaurarItemMenu(evt);
            }
        });
        menuActive32Duo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                abrirActive32Duo(evt);
            }
        });
        menuPopup.add(menuActive32Duo);

        menuActive20Bus.setBackground(new Color(45, 45, 45));
        menuActive20Bus.setForeground(new Color(255, 255, 255));
        menuActive20Bus.setText(EnumCentrais.ACTIVE_20_BUS.getDescricao());
        menuActive20Bus.setActionCommand("");
        menuActive20Bus.setName("jMenuItemActive20Bus");
        menuActive20Bus.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                destacarItemMenu(evt);
            }
            public void mouseExited(MouseEvent evt) {
                restaurarItemMenu(evt);
            }
        });
        menuActive20Bus.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                abrirActive20Bus(evt);
            }
        });
        menuPopup.add(menuActive20Bus);

        menuM300V3.setBackground(new Color(45, 45, 45));
        menuM300V3.setForeground(new Color(255, 255, 255));
        menuM300V3.setText(EnumCentrais.M300_V3.getDescricao());
        menuM300V3.setActionCommand("");
        menuM300V3.setName("jMenuItemM300V3");
        menuM300V3.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                destacarItemMenu(evt);
            }
            public void mouseExited(MouseEvent evt) {
                restaurarItemMenu(evt);
            }
        });
        menuM300V3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                abrirM300V3(evt);
            }
        });
        menuPopup.add(menuM300V3);

        menuActive20Ultra.setBackground(new Color(45, 45, 45));
        menuActive20Ultra.setForeground(new Color(255, 255, 255));
        menuActive20Ultra.setText(EnumCentrais.ACTIVE_20_ULTRA.getDescricao());
        menuActive20Ultra.setActionCommand("");
        menuActive20Ultra.setName("jMenuItemActive20Ultra");
        menuActive20Ultra.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                destacarItemMenu(evt);
            }
            public void mouseExited(MouseEvent evt) {
                restaurarItemMenu(evt);
            }
        });
        menuActive20Ultra.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                abrirActive20Ultra(evt);
            }
        });
        menuPopup.add(menuActive20Ultra);

        menuActive20Ethernet.setBackground(new Color(45, 45, 45));
        menuActive20Ethernet.setForeground(new Color(255, 255, 255));
        menuActive20Ethernet.setText(EnumCentrais.ACTIVE_20_ETHERNET.getDescricao());
        menuActive20Ethernet.setActionCommand("");
        menuActive20Ethernet.setName("jMenuItemActive20Ethernet");
        menuActive20Ethernet.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                destacarItemMenu(evt);
            }
            public void mouseExited(MouseEvent evt) {
                restaurarItemMenu(evt);
            }
        });
        menuActive20Ethernet.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                abrirActive20Ethernet(evt);
            }
        });
        menuPopup.add(menuActive20Ethernet);

        menuActive8Ultra.setBackground(new Color(45, 45, 45));
        menuActive8Ultra.setForeground(new Color(255, 255, 255));
        menuActive8Ultra.setText(EnumCentrais.ACTIVE_8_ULTRA.getDescricao());
        menuActive8Ultra.setActionCommand("");
        menuActive8Ultra.setName("jMenuItemActive8Ultra");
        menuActive8Ultra.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                destacarItemMenu(evt);
            }
            public void mouseExited(MouseEvent evt) {
                restaurarItemMenu(evt);
            }
        });
        menuActive8Ultra.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                abrirActive8Ultra(evt);
            }
        });
        menuPopup.add(menuActive8Ultra);

        menuActiveFull32.setBackground(new Color(45, 45, 45));
        menuActiveFull32.setForeground(new Color(255, 255, 255));
        menuActiveFull32.setText(EnumCentrais.ACTIVE_FULL_32.getDescricao());
        menuActiveFull32.setActionCommand("");
        menuActiveFull32.setName("jMenuItemActiveFull32");
        menuActiveFull32.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                destacarItemMenu(evt);
            }
            public void mouseExited(MouseEvent evt) {
                restaurarItemMenu(evt);
            }
        });
        menuActiveFull32.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                abrirActiveFull32(evt);
            }
        });
        menuPopup.add(menuActiveFull32);

        menuActive20.setBackground(new Color(45, 45, 45));
        menuActive20.setForeground(new Color(255, 255, 255));
        menuActive20.setText(EnumCentrais.ACTIVE_20.getDescricao());
        menuActive20.setActionCommand("");
        menuActive20.setName("jMenuItemActive20");
        menuActive20.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                destacarItemMenu(evt);
            }
            public void mouseExited(MouseEvent evt) {
                restaurarItemMenu(evt);
            }
        });
        menuActive20.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                abrirActive20(evt);
            }
        });
        menuPopup.add(menuActive20);

        // Wired like the other items, but ordenarMenuPopup removes this one from the popup at
        // start because its description is in itensOcultos, so its listeners fire only if that
        // filter changes.
        menuM300Flex.setBackground(new Color(45, 45, 45));
        menuM300Flex.setForeground(new Color(255, 255, 255));
        menuM300Flex.setText(EnumCentrais.M300_FLEX.getDescricao());
        menuM300Flex.setActionCommand("");
        menuM300Flex.setName("jMenuItemM300Flex");
        menuM300Flex.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                destacarItemM300Flex(evt);
            }
            public void mouseExited(MouseEvent evt) {
                restaurarItemM300Flex(evt);
            }
        });
        menuM300Flex.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                abrirM300Flex(evt);
            }
        });
        menuPopup.add(menuM300Flex);

        // Closing the window ends the JVM, the same effect as the Sair button's System.exit(0).
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setTitle("Programador Linha Monitorada " + UtilConstanteGlobal.VERSAO_APP);
        setBackground(new Color(250, 250, 255));
        setName("Form");

        painelTopo.setBackground(new Color(45, 45, 45));
        painelTopo.setName("jPanel1");

        // The button paints no content area of its own, only icon and text over the dark panel.
        // destacarBotao and restaurarBotao set opaque and a background so the hover color can
        // show.
        btnNovo.setContentAreaFilled(false);
        btnNovo.setBackground(new Color(45, 45, 45));
        btnNovo.setFont(new Font("Tahoma", 1, 11));
        btnNovo.setForeground(new Color(255, 255, 255));
        btnNovo.setIcon(new ImageIcon(getClass().getResource("/figuras/add_user.png")));
        btnNovo.setText("Novo");
        btnNovo.setHorizontalTextPosition(SwingConstants.CENTER);
        btnNovo.setMaximumSize(new Dimension(61, 51));
        btnNovo.setMinimumSize(new Dimension(61, 51));
        btnNovo.setName("jBtnNovo");
        btnNovo.setPreferredSize(new Dimension(61, 51));
        btnNovo.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnNovo.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                destacarBotao(evt);
            }
            public void mouseExited(MouseEvent evt) {
                restaurarBotao(evt);
            }
        });
        // Novo creates nothing itself; it only opens the popup, and the chosen item asks the
        // controller for the screen.
        btnNovo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                mostrarMenuNovo(evt);
            }
        });

        btnSair.setContentAreaFilled(false);
        btnSair.setBackground(new Color(45, 45, 45));
        btnSair.setFont(new Font("Tahoma", 1, 11));
        btnSair.setForeground(new Color(255, 255, 255));
        btnSair.setIcon(new ImageIcon(getClass().getResource("/figuras/exit.png")));
        btnSair.setText("Sair");
        btnSair.setHorizontalTextPosition(SwingConstants.CENTER);
        btnSair.setName("jBtnSair");
        btnSair.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnSair.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                destacarBotao(evt);
            }
            public void mouseExited(MouseEvent evt) {
                restaurarBotao(evt);
            }
        });
        btnSair.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                sair(evt);
            }
        });

        btnDeletar.setContentAreaFilled(false);
        btnDeletar.setBackground(new Color(45, 45, 45));
        btnDeletar.setFont(new Font("Tahoma", 1, 11));
        btnDeletar.setForeground(new Color(255, 255, 255));
        btnDeletar.setIcon(new ImageIcon(getClass().getResource("/figuras/ApagarTudo_32x32.png")));
        btnDeletar.setText("Deletar");
        btnDeletar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnDeletar.setName("jBtnDeletar");
        btnDeletar.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnDeletar.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                destacarBotao(evt);
            }
            public void mouseExited(MouseEvent evt) {
                restaurarBotao(evt);
            }
        });
        btnDeletar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                deletarCentral(evt);
            }
        });

        btnEditar.setContentAreaFilled(false);
        btnEditar.setBackground(new Color(45, 45, 45));
        btnEditar.setFont(new Font("Tahoma", 1, 11));
        btnEditar.setForeground(new Color(255, 255, 255));
        btnEditar.setIcon(new ImageIcon(getClass().getResource("/figuras/kedit.png")));
        btnEditar.setText("Editar");
        btnEditar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnEditar.setMaximumSize(new Dimension(67, 51));
        btnEditar.setMinimumSize(new Dimension(67, 51));
        btnEditar.setName("jBtnEditar");
        btnEditar.setPreferredSize(new Dimension(67, 51));
        btnEditar.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnEditar.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                destacarBotao(evt);
            }
            public void mouseExited(MouseEvent evt) {
                restaurarBotao(evt);
            }
        });
        btnEditar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                editarCentral(evt);
            }
        });

        labelLogo.setHorizontalAlignment(SwingConstants.CENTER);
        labelLogo.setIcon(new ImageIcon(getClass().getResource("/figuras/logo80x80.png")));
        labelLogo.setName("jLabel35");
        labelLogo.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                // The logo doubles as a hidden trigger: every click goes to alternarModoDebug,
                // which counts right-clicks.
                alternarModoDebug(evt);
            }
        });

        btnSistema.setContentAreaFilled(false);
        btnSistema.setBackground(new Color(45, 45, 45));
        btnSistema.setFont(new Font("Tahoma", 1, 11));
        btnSistema.setForeground(new Color(255, 255, 255));
        btnSistema.setIcon(new ImageIcon(getClass().getResource("/figuras/smserver.png")));
        btnSistema.setText("Configurações");
        btnSistema.setHorizontalTextPosition(SwingConstants.CENTER);
        btnSistema.setName("jBtnSistema");
        btnSistema.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnSistema.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                destacarBotao(evt);
            }
            public void mouseExited(MouseEvent evt) {
                restaurarBotao(evt);
            }
        });
        btnSistema.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                abrirConfiguracoes(evt);
            }
        });

        btnAjuda.setContentAreaFilled(false);
        btnAjuda.setBackground(new Color(45, 45, 45));
        btnAjuda.setFont(new Font("Tahoma", 1, 11));
        btnAjuda.setForeground(new Color(255, 255, 255));
        btnAjuda.setIcon(new ImageIcon(getClass().getResource("/figuras/Help_32x32.png")));
        btnAjuda.setText("Ajuda");
        btnAjuda.setHorizontalTextPosition(SwingConstants.CENTER);
        btnAjuda.setName("jBtnAjuda");
        btnAjuda.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnAjuda.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                destacarBotao(evt);
            }
            public void mouseExited(MouseEvent evt) {
                restaurarBotao(evt);
            }
        });
        btnAjuda.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                abrirAjuda(evt);
            }
        });
        btnSair.setContentAreaFilled(false);
        btnAtualizar.setBackground(new Color(45, 45, 45));
        btnAtualizar.setFont(new Font("Tahoma", 1, 11));
        btnAtualizar.setForeground(new Color(255, 255, 255));
        btnAtualizar.setIcon(new ImageIcon(getClass().getResource("/figuras/update_software.png")));
        btnAtualizar.setText("Atualização");
        // Unlike the other toolbar buttons, this one also hides its border and focus ring and is
        // opaque from the start.
        btnAtualizar.setBorderPainted(false);
        btnAtualizar.setContentAreaFilled(false);
        btnAtualizar.setFocusPainted(false);
        btnAtualizar.setFocusable(false);
        btnAtualizar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnAtualizar.setName("jBtnAtualizarSoftware");
        btnAtualizar.setOpaque(true);
        btnAtualizar.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnAtualizar.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                destacarBotao(evt);
            }
            public void mouseExited(MouseEvent evt) {
                restaurarBotao(evt);
            }
        });
        btnAtualizar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                mostrarEmDesenvolvimento(evt);
            }
        });

        // Left to right: Novo, Editar, Deletar, Configurações, Ajuda, Atualização and Sair, then a
        // stretchable gap of at least 40 that pushes the logo toward the right edge, leaving a 38
        // margin.
        GroupLayout layout = new GroupLayout(painelTopo);
        painelTopo.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(14, 14, 14)
                .addComponent(btnNovo, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(btnEditar, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnDeletar, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnSistema, GroupLayout.PREFERRED_SIZE, 113, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnAjuda, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnAtualizar)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnSair, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 40, Short.MAX_VALUE)
                .addComponent(labelLogo, GroupLayout.PREFERRED_SIZE, 92, GroupLayout.PREFERRED_SIZE)
                .addGap(38, 38, 38))
        );
        // The buttons start 12 below the top. Their parallel group is not resizable, so its height
        // is the tallest preferred height among them, and buttons declared with Short.MAX_VALUE
        // stretch to that common height.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(labelLogo, GroupLayout.PREFERRED_SIZE, 67, GroupLayout.PREFERRED_SIZE)
                .addGap(687, 687, 687))
            .addGroup(layout.createSequentialGroup()
                .addGap(12, 12, 12)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                    .addComponent(btnSair, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(btnDeletar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(btnNovo, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(btnEditar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(btnSistema, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(btnAtualizar, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(btnAjuda, GroupLayout.Alignment.LEADING))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        painelConteudo.setBackground(new Color(255, 250, 250));
        painelConteudo.setName("jPanel2");

        scrollTabela.setName("jScrollPane2");

        // Clicking a header sorts the rows, so view and model row indexes can differ. The handlers
        // pass the selected view row to tabelaProdutos.getValueAt, which keeps both in view
        // coordinates.
        tabelaProdutos.setAutoCreateRowSorter(true);
        tabelaProdutos.setFont(new Font("SansSerif", 0, 12));
        // The handlers find the serial and model columns by these header strings, so renaming a
        // header must be mirrored in abrirCentralSelecionada, editarCentral and deletarCentral.
        tabelaProdutos.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Número de série", "Nome do Cliente", "Conta da partição 1", "Modelo", "Versão"
            }
        ) {
            // All five flags are false, so no cell is ever editable. The array is indexed by model
            // column and needs one entry per header, or isCellEditable throws
            // ArrayIndexOutOfBoundsException.
            boolean[] editavel = {false, false, false, false, false};

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return editavel [columnIndex];
            }
        });
        tabelaProdutos.setAlignmentX(0.0F);
        tabelaProdutos.setAlignmentY(0.0F);
        tabelaProdutos.setGridColor(new Color(192, 192, 192));
        tabelaProdutos.setName("jTblProdutos");
        // Single selection makes getSelectedRow the one row that every action applies to.
        tabelaProdutos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        tabelaProdutos.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                // This fires on every click; abrirCentralSelecionada itself filters for the
                // double-click.
                abrirCentralSelecionada(evt);
            }
        });
        scrollTabela.setViewportView(tabelaProdutos);

        GroupLayout layout2 = new GroupLayout(painelConteudo);
        painelConteudo.setLayout(layout2);
        layout2.setHorizontalGroup(
            layout2.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(scrollTabela)
        );
        layout2.setVerticalGroup(
            layout2.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(scrollTabela, GroupLayout.DEFAULT_SIZE, 538, Short.MAX_VALUE)
        );

        scrollTabela.getAccessibleContext().setAccessibleParent(this);

        GroupLayout layout3 = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout3);
        layout3.setHorizontalGroup(
            layout3.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(painelTopo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(painelConteudo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // The toolbar is fixed at 90 high, followed by a 2 gap; the table panel takes all
        // remaining height.
        layout3.setVerticalGroup(
            layout3.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout3.createSequentialGroup()
                .addComponent(painelTopo, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(painelConteudo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Initial size 816x638, centered on screen because the reference component is null; the
        // constructor maximizes the frame afterwards.
        setSize(new Dimension(816, 638));
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Asks the controller for the ACTIVE_100 screen with serial 0L, where the row-based paths pass
     * a real serial. The wait cursor covers the call and is restored in finally even when it
     * throws. Errors are printed and logged but never shown to the user; every popup abrir method
     * follows this shape.
     */
    private void abrirActive100(ActionEvent event) {
        try {
            this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
            controle.abreTelaReferenteModeloCentral(EnumCentrais.ACTIVE_100.getDescricao(), 0L);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        } finally {
            this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
        // Runs after the finally block, so the clicked item is reset even when the controller call
        // failed.
        resetarEstiloItemMenu(event);
    }

    /**
     * Same colors as restaurarItemMenu, triggered by the action instead of a mouse exit. It covers
     * the case where the popup closes on the click without a mouseExited reaching the item, which
     * would otherwise reopen still highlighted.
     */
    private void resetarEstiloItemMenu(ActionEvent event) {
        // The cast holds only because JMenuItem action listeners are the only callers; wiring
        // another component here would throw ClassCastException.
        JMenuItem menu = (JMenuItem) event.getSource();
        if (menu.isEnabled()) {
            menu.setContentAreaFilled(false);
            menu.setBackground(new Color(45, 45, 45));
            menu.setForeground(new Color(255, 255, 255));
            menu.setOpaque(true);
            menu.setFocusable(false);
        }
    }

    /**
     * Replaces the table content with the given raw List, casting each element to Central.
     */
    private void atualizarTabela(List lista) {
        // The row count is read once and row 0 is removed that many times, which empties the
        // model: with 3 rows, three removeRow(0) calls leave 0.
        int linhas = ((DefaultTableModel) tabelaProdutos.getModel()).getRowCount();
        for (int i = 0; i < linhas; i++) {
            ((DefaultTableModel) tabelaProdutos.getModel()).removeRow(0);
        }
        // An empty list leaves the table empty after the removal above.
        if (!lista.isEmpty()) {
            for (int i = 0; i < lista.size(); i++) {
                Central central = (Central) lista.get(i);
                // Records whose serial equals 1 are left out of the table.
                if (central.getSerial() != 1) {
                    // Each row is inserted at index 0, so the table shows the list reversed:
                    // serials 10, 20, 30 become rows 30, 20, 10 until a header click sorts them.
                    // The Modelo column holds getDetalhes().getDescricao(), the text the handlers
                    // later hand back to the controller as the model name.
                    modeloTabela.insertRow(0, new Object[]{central.getSerial(), central.getNome_Cliente(),
                        central.getConta_particao_1(), central.getDetalhes().getDescricao(), central.getVersao()});
                }
            }
        }
    }

    /**
     * Acts only when getClickCount() is 2 and the table is enabled, a state desabilitaAcoes
     * controls. A double-click without a selected row gets a warning dialog.
     */
    private void abrirCentralSelecionada(MouseEvent event) {
        if (event.getClickCount() == 2) {
            if (tabelaProdutos.isEnabled()) {
                int linhaSelecionada = tabelaProdutos.getSelectedRow();
                if (linhaSelecionada >= 0) {
                    // Casting the Object cell to long unboxes a Long, so the serial column must
                    // hold Long values for this line to succeed. Looking the column up by header
                    // through the column model still finds it after the user drags columns into a
                    // new order.
                    long serial = (long) tabelaProdutos.getValueAt(linhaSelecionada, tabelaProdutos.getColumnModel().getColumnIndex("Número de série"));
                    String modelo = (String) tabelaProdutos.getValueAt(linhaSelecionada, tabelaProdutos.getColumnModel().getColumnIndex("Modelo"));
                    try {
                        this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
                        // Same controller call as the popup items, but with the row's model text
                        // and serial instead of a fixed model and 0L.
                        controle.abreTelaReferenteModeloCentral(modelo, serial);
                    } catch (Exception e) {
                        new GeradorLog(e).salvarLog();
                        e.printStackTrace(System.err);
                    } finally {
                        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                    }
                } else {
                    JOptionPane.showMessageDialog(null, "Para realizar esta operação um dispositivo deve ser selecionada!");
                }
            }
        }
    }

    /**
     * Only enabled items change color; disabled ones keep their look. setArmed(false) clears the
     * armed state, which the look and feel uses for its own selection painting, leaving the colors
     * set below.
     */
    private void destacarItemMenu(MouseEvent event) {
        JMenuItem menu = (JMenuItem) event.getSource();
        if (menu.isEnabled()) {
            menu.setArmed(false);
            menu.setContentAreaFilled(false);
            menu.setBackground(new Color(251, 177, 47));
            menu.setForeground(new Color(45, 45, 45));
            menu.setOpaque(true);
            menu.setFocusable(false);
        }
    }

    /**
     * Returns an enabled item to the palette that initComponents set.
     */
    private void restaurarItemMenu(MouseEvent event) {
        JMenuItem menu = (JMenuItem) event.getSource();
        if (menu.isEnabled()) {
            menu.setContentAreaFilled(false);
            menu.setBackground(new Color(45, 45, 45));
            menu.setForeground(new Color(255, 255, 255));
            menu.setOpaque(true);
            menu.setFocusable(false);
        }
    }

    /**
     * A new settings window is created on each click, with this frame passed as its parent.
     */
    private void abrirConfiguracoes(ActionEvent event) {
        new ConfiguracoesSistemaView(this, true).setVisible(true);
    }

    /**
     * Unlike destacarBotao, this does not check isEnabled, so a button disabled while the pointer
     * is over it still loses its highlight.
     */
    private void restaurarBotao(MouseEvent event) {
        JButton btn = (JButton) event.getSource();
        btn.setContentAreaFilled(false);
        btn.setBackground(new Color(45, 45, 45));
        btn.setOpaque(true);
        btn.setFocusable(false);
    }

    /**
     * Only enabled buttons light up, so buttons turned off by desabilitaAcoes give no hover
     * feedback. The text stays white, whereas menu items switch to dark text.
     */
    private void destacarBotao(MouseEvent event) {
        JButton btn = (JButton) event.getSource();
        if (btn.isEnabled()) {
            btn.setContentAreaFilled(false);
            btn.setBackground(new Color(251, 177, 47));
            btn.setOpaque(true);
            btn.setFocusable(false);
        }
    }

    /**
     * Same lookup and controller call as a double-click, but without the wait cursor and without
     * checking whether the table is enabled; desabilitaAcoes turns this button off together with
     * the table.
     */
    private void editarCentral(ActionEvent event) {
        int linhaSelecionada = tabelaProdutos.getSelectedRow();
        if (linhaSelecionada >= 0) {
            long serial = (long) tabelaProdutos.getValueAt(linhaSelecionada, tabelaProdutos.getColumnModel().getColumnIndex("Número de série"));
            String modelo = (String) tabelaProdutos.getValueAt(linhaSelecionada, tabelaProdutos.getColumnModel().getColumnIndex("Modelo"));
            try {
                controle.abreTelaReferenteModeloCentral(modelo, serial);
            } catch (Exception e) {
                e.printStackTrace(System.err);
                new GeradorLog(e).salvarLog();
            }
        } else {
            // A null parent centers the warning on screen instead of over the frame.
            JOptionPane.showMessageDialog(null, "Para realizar esta operação um dispositivo deve ser selecionada!");
        }
    }

    /**
     * The serial is read from the column found by header name, as in abrirCentralSelecionada. The
     * table is not refreshed here.
     */
    private void deletarCentral(ActionEvent event) {
        int linhaSelecionada = tabelaProdutos.getSelectedRow();
        if (linhaSelecionada >= 0) {
            // The serial is read before the dialog, so it belongs to the row selected when the
            // button was pressed.
            long serial = (long) tabelaProdutos.getValueAt(linhaSelecionada, tabelaProdutos.getColumnModel().getColumnIndex("Número de série"));
            try {
                Object[] opcoes = {"Sim", "Não"};
                // showOptionDialog returns the index of the chosen option: 0 for Sim, 1 for Não,
                // and -1 (CLOSED_OPTION) when the dialog is closed.
                int resposta = JOptionPane.showOptionDialog(null, "Realmente deseja apagar este dispositivo?", "Deletar", JOptionPane.DEFAULT_OPTION,
                        JOptionPane.QUESTION_MESSAGE, null, opcoes, opcoes[0]);
                // Only an explicit Sim deletes; closing the dialog or choosing Não leaves the
                // record untouched.
                if (resposta == 0) {
                    controle.deletarCentral(serial);
                }
            } catch (Exception e) {
                e.printStackTrace(System.err);
                new GeradorLog(e).salvarLog();
            }
        } else {
            JOptionPane.showMessageDialog(null, "Para realizar esta operação um dispositivo deve ser selecionada!");
        }
    }

    private void sair(ActionEvent event) {
        // Ends the JVM at once with status 0, the same as the frame's EXIT_ON_CLOSE.
        System.exit(0);
    }

    private void mostrarMenuNovo(ActionEvent event) {
        // The popup is anchored 13 right and 35 down from the Novo button's top-left corner, in
        // the button's own coordinates.
        menuPopup.show(btnNovo, 13, 35);
    }

    private void abrirAjuda(ActionEvent event) {
        // Delegates entirely to the controller; no cursor change and no local error handling.
        controle.abrirTelaDeHelp();
    }

    /**
     * Same pattern as abrirActive100, for M300_V3.
     */
    private void abrirM300V3(ActionEvent event) {
        try {
            this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
            controle.abreTelaReferenteModeloCentral(EnumCentrais.M300_V3.getDescricao(), 0L);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        } finally {
            this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
        resetarEstiloItemMenu(event);
    }

    /**
     * Same pattern as abrirActive100, for ACTIVE_32_DUO.
     */
    private void abrirActive32Duo(ActionEvent event) {
        try {
            this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
            controle.abreTelaReferenteModeloCentral(EnumCentrais.ACTIVE_32_DUO.getDescricao(), 0L);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        } finally {
            this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
        resetarEstiloItemMenu(event);
    }

    /**
     * Same pattern as abrirActive100, for ACTIVE_20_BUS.
     */
    private void abrirActive20Bus(ActionEvent event) {
        try {
            this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
            controle.abreTelaReferenteModeloCentral(EnumCentrais.ACTIVE_20_BUS.getDescricao(), 0L);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        } finally {
            this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
        resetarEstiloItemMenu(event);
    }

    /**
     * Same pattern as abrirActive100, for ACTIVE_20_ULTRA.
     */
    private void abrirActive20Ultra(ActionEvent event) {
        try {
            this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
            controle.abreTelaReferenteModeloCentral(EnumCentrais.ACTIVE_20_ULTRA.getDescricao(), 0L);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        } finally {
            this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
        resetarEstiloItemMenu(event);
    }

    /**
     * Left or middle clicks reset the counter and any other button increments it. At 6 the counter
     * resets, and DebugView opens only if that sixth click was a right click. Six right-clicks in
     * a row open it; five right-clicks followed by a left click start over from 0.
     */
    private void alternarModoDebug(MouseEvent event) {
        if (event.getButton() == MouseEvent.BUTTON1 || event.getButton() == MouseEvent.BUTTON2) {
            cliquesDebug = 0;
        } else {
            cliquesDebug++;
        }
        if (cliquesDebug == 6) {
            cliquesDebug = 0;
            if (event.getButton() == MouseEvent.BUTTON3) {
                DebugView.getMonitorarView(this).setVisible(true);
            }
        }
    }

    /**
     * Same pattern as abrirActive100, for ACTIVE_20_ETHERNET.
     */
    private void abrirActive20Ethernet(ActionEvent event) {
        try {
            this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
            controle.abreTelaReferenteModeloCentral(EnumCentrais.ACTIVE_20_ETHERNET.getDescricao(), 0L);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        } finally {
            this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
        resetarEstiloItemMenu(event);
    }

    /**
     * Same pattern as abrirActive100, for ACTIVE_8_ULTRA.
     */
    private void abrirActive8Ultra(ActionEvent event) {
        try {
            this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
            controle.abreTelaReferenteModeloCentral(EnumCentrais.ACTIVE_8_ULTRA.getDescricao(), 0L);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        } finally {
            this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
        resetarEstiloItemMenu(event);
    }

    /**
     * Same pattern as abrirActive100, for ACTIVE_FULL_32.
     */
    private void abrirActiveFull32(ActionEvent event) {
        try {
            this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
            controle.abreTelaReferenteModeloCentral(EnumCentrais.ACTIVE_FULL_32.getDescricao(), 0L);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        } finally {
            this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
        resetarEstiloItemMenu(event);
    }

    /**
     * Same pattern as abrirActive100, for ACTIVE_20.
     */
    private void abrirActive20(ActionEvent event) {
        try {
            this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
            controle.abreTelaReferenteModeloCentral(EnumCentrais.ACTIVE_20.getDescricao(), 0L);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        } finally {
            this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
        resetarEstiloItemMenu(event);
    }

    /**
     * Body identical to destacarItemMenu; only the M300 Flex item is wired to it.
     */
    private void destacarItemM300Flex(MouseEvent event) {
        JMenuItem menu = (JMenuItem) event.getSource();
        if (menu.isEnabled()) {
            menu.setArmed(false);
            menu.setContentAreaFilled(false);
            menu.setBackground(new Color(251, 177, 47));
            menu.setForeground(new Color(45, 45, 45));
            menu.setOpaque(true);
            menu.setFocusable(false);
        }
    }

    /**
     * Body identical to restaurarItemMenu; only the M300 Flex item is wired to it.
     */
    private void restaurarItemM300Flex(MouseEvent event) {
        JMenuItem menu = (JMenuItem) event.getSource();
        if (menu.isEnabled()) {
            menu.setContentAreaFilled(false);
            menu.setBackground(new Color(45, 45, 45));
            menu.setForeground(new Color(255, 255, 255));
            menu.setOpaque(true);
            menu.setFocusable(false);
        }
    }

    /**
     * Same pattern as abrirActive100, for M300_FLEX. It runs only if the item stays in the popup
     * after ordenarMenuPopup.
     */
    private void abrirM300Flex(ActionEvent event) {
        try {
            this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
            controle.abreTelaReferenteModeloCentral(EnumCentrais.M300_FLEX.getDescricao(), 0L);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        } finally {
            this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
        resetarEstiloItemMenu(event);
    }

    /**
     * Handler of the Atualização button, which the constructor hides. It shows an information
     * dialog with an animated icon loaded from the classpath.
     */
    private void mostrarEmDesenvolvimento(ActionEvent event) {
        JOptionPane.showMessageDialog(this, "", "Em desenvolvimento", JOptionPane.INFORMATION_MESSAGE,
                new ImageIcon(getClass().getResource("/figuras/under-construction.gif")));
    }

    /**
     * Full refresh: it installs the renderers, fetches the list and rebuilds the rows. The
     * constructor calls it once, and it is the observer entry point for later refreshes.
     */
    @Override
    public void update() {
        // A new CellRenderer is installed on each call for columns whose class resolves to Object.
        // The next statement's cast assumes the look and feel's header renderer is a
        // DefaultTableCellRenderer.
        tabelaProdutos.setDefaultRenderer(Object.class, new CellRenderer(painelConteudo));
        ((DefaultTableCellRenderer) tabelaProdutos.getTableHeader().getDefaultRenderer()).setHorizontalAlignment(SwingConstants.CENTER);
        Util.getUtil().zeraJtable(tabelaProdutos);
        // Starts as an empty list, so when the controller throws, atualizarTabela still runs and
        // leaves the table empty instead of showing stale rows.
        List lista = new ArrayList();
        try {
            lista = controle.retornarListaDeCentrais();
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
        atualizarTabela(lista);
    }

    @Override
    public void update(byte[] notification) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Despite its name, the argument sets the enabled state: false disables and true enables.
     * Ajuda and Atualização are not affected, and disabling the table also blocks the double-click
     * handler through its isEnabled check.
     */
    public void desabilitaAcoes(boolean status) {
        btnNovo.setEnabled(status);
        btnEditar.setEnabled(status);
        btnDeletar.setEnabled(status);
        btnSair.setEnabled(status);
        tabelaProdutos.setEnabled(status);
        btnSistema.setEnabled(status);
    }

    /**
     * This view reacts only to update(); the send-data notification does nothing here.
     */
    @Override
    public void updateSendData() {}
    
    /**
     * Rebuilds the popup without the hidden items and in text order. It runs once from the
     * constructor, after initComponents has added the ten model items.
     */
    private void ordenarMenuPopup() {
        // Keys are only array positions; the filter below uses containsValue, so only the texts
        // matter and duplicates are harmless.
        Map<Integer, String> itens = new HashMap<>();
        if (itensOcultos != null && itensOcultos.length != 0) {
            for (int i = 0; i < this.itensOcultos.length; i++) {
                itens.put(i, this.itensOcultos[i]);
            }
        }
    	// The components are captured before removeAll empties the popup, so the kept items can be
    	// re-added in sorted order.
    	Component[] components = this.menuPopup.getComponents();
    	List<JMenuItem> itensMenu = new ArrayList<>();
    	this.menuPopup.removeAll();
    	
    	// Anything that is not a JMenuItem, such as a separator, is dropped and not re-added.
    	for (Component component : components) 
    		if (component instanceof JMenuItem 
                    && !itens.containsValue(((JMenuItem) component).getText())) {
    			itensMenu.add((JMenuItem) component);
        }
    	
    	// String.compareTo compares character codes, so uppercase sorts before lowercase, and a
    	// text "X 100" sorts before "X 20" because '1' precedes '2'.
    	Collections.sort(itensMenu, (itemMenu1, itemMenu2) -> 
        itemMenu1.getText().compareTo(itemMenu2.getText()));
    	
    	itensMenu.forEach(itemMenu -> this.menuPopup.add(itemMenu));
    }
    
    // <editor-fold defaultstate="collapsed" desc=" Variables declaration ">
    private JButton btnAjuda;
    private JButton btnAtualizar;
    private JButton btnDeletar;
    private JButton btnEditar;
    private JButton btnNovo;
    private JButton btnSair;
    private JButton btnSistema;
    private JLabel labelLogo;
    private JMenuItem menuActive100Bus;
    private JMenuItem menuActive20;
    private JMenuItem menuActive20Bus;
    private JMenuItem menuActive20Ethernet;
    private JMenuItem menuActive20Ultra;
    private JMenuItem menuActive32Duo;
    private JMenuItem menuActive8Ultra;
    private JMenuItem menuActiveFull32;
    private JMenuItem menuM300Flex;
    private JMenuItem menuM300V3;
    private JPanel painelTopo;
    private JPanel painelConteudo;
    /**
     * Filled in initComponents, then rebuilt once by ordenarMenuPopup; mostrarMenuNovo shows it
     * under the Novo button.
     */
    private JPopupMenu menuPopup;
    private JScrollPane scrollTabela;
    private JTable tabelaProdutos;
    // End of variables declaration//GEN-END:variables// </editor-fold>
}
