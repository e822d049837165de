/*
 * Builds a Swing panel with a two-tab strip above a scroll pane: tab 0 shows the general keyboard
 * options, and the other tab shows four keyboard panels, each with partition boxes, a quick-arm
 * box and a wired-zone combo. Values move between these controls and the memory service from
 * ServiceLocator in both directions. carregarPainel reads every panel whenever a tab is selected
 * or atualizaDispositivos is called, and action listeners write each user change back as it
 * happens. Controls are found by walking the component tree and switching on component names, and
 * each keyboard panel's numeric name is parsed to get the keyboard number. The constructor builds
 * the components, then attaches listeners, then fills the zone lists, and ajustarScroll sizes the
 * scrolled content to the lowest visible panel.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.io.IOException;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;

/**
 * Panel for keyboards 1 to 4 and the general keyboard options. The values shown here are read from
 * and written to the memory service obtained through ServiceLocator. Component names double as
 * routing keys, so renaming a component changes which setting it reads and writes.
 */
public class PanelTecladoActiveFull32 extends JPanel {

    static final int LIMITE_INFERIOR = 10;
    static final int LIMITE_SUPERIOR = 99;
    static final int TAMANHO_PADRAO = 396;

    ControleCentralActiveFull32 controle;
    int indicePainel;

    /**
     * The handlers never reach these boxes through their fields. They find them by walking
     * jPnlTeclados and matching getName, so a box's name decides which setting it carries, not the
     * field it is stored in.
     */
    private JCheckBox checkParticao1Teclado1;
    private JCheckBox checkParticao1Teclado2;
    private JCheckBox checkParticao1Teclado3;
    private JCheckBox checkParticao1Teclado4;
    private JCheckBox checkParticao2Teclado1;
    private JCheckBox checkParticao2Teclado2;
    private JCheckBox checkParticao2Teclado3;
    private JCheckBox checkParticao2Teclado4;
    private JCheckBox checkParticao3Teclado1;
    private JCheckBox checkParticao3Teclado2;
    private JCheckBox checkParticao3Teclado3;
    private JCheckBox checkParticao3Teclado4;
    private JCheckBox checkParticao4Teclado1;
    private JCheckBox checkParticao4Teclado2;
    private JCheckBox checkParticao4Teclado3;
    private JCheckBox checkParticao4Teclado4;
    private JCheckBox checkTamperTeclado;
    private JCheckBox checkSupervisaoTeclado;
    private JCheckBox checkArmeRapidoTeclado1;
    private JCheckBox checkArmeRapidoTeclado2;
    private JCheckBox checkArmeRapidoTeclado3;
    private JCheckBox checkArmeRapidoTeclado4;
    /**
     * Raw JComboBox fields, created with empty models. preencherZonas later gives each one its
     * 33-entry list. While a combo is still empty, carregarPainel's item-count check skips any
     * stored value of 0 or more.
     */
    private JComboBox comboZonaTeclado1;
    private JComboBox comboZonaTeclado2;
    private JComboBox comboZonaTeclado3;
    private JComboBox comboZonaTeclado4;
    private JLabel rotuloOpcoes;
    private JLabel rotuloTituloGerais;
    private JLabel rotuloDescricaoGerais;
    private JLabel rotuloIconeGerais;
    private JLabel rotuloZona1;
    private JLabel rotuloZona2;
    private JLabel rotuloZona3;
    private JLabel rotuloZona4;
    private JPanel abaGeral;
    private JPanel abaIndividual;
    private JPanel atributosTeclado1;
    private JPanel atributosTeclado2;
    private JPanel atributosTeclado3;
    private JPanel atributosTeclado4;
    private JPanel zonaTeclado1;
    private JPanel zonaTeclado2;
    private JPanel zonaTeclado3;
    private JPanel zonaTeclado4;
    private JPanel painelTeclado1;
    private JPanel painelTeclado2;
    private JPanel painelTeclado3;
    private JPanel painelTeclado4;
    /**
     * Public, and its direct JPanel children are exactly what carregarTodosPaineis loads and
     * ajustarScroll measures. Any panel added here from outside must therefore carry a numeric
     * name, or carregarPainel throws NumberFormatException while parsing it.
     */
    public JPanel jPnlTeclados;
    private JPanel painelOpcoesGerais;
    private JScrollPane scrollTeclados;
    private JSeparator separadorSuperior;
    private JSeparator separadorOpcoes;
    private JTabbedPane abasTeclados;
    /**
     * Raised only around the fallback selection in carregarPainel's error path.
     * atualizarZonaTeclado returns early while it is true, so resetting a combo to "Desabilitada"
     * after a failed read is not written to the service.
     */
    private boolean ignorarZona;

    /**
     * The build order matters. Components come first so the name-based walks can find them, then
     * the listeners, then the zone models, so the combos have entries before any later load
     * selects one. Nothing is read from the service after these steps; values appear when a tab
     * changes or atualizaDispositivos runs.
     */
    public PanelTecladoActiveFull32(ControleCentralActiveFull32 controle, int indice) throws IOException, InterruptedException {
        // Both steps share one try. If inicializarComponentes throws, configurarListenersParticoes
        // is skipped as well. The error is printed and logged but not rethrown, so construction
        // carries on with whatever was built.
        try {
            inicializarComponentes();
            configurarListenersParticoes();
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
        // Assigned outside the try, so these two fields are set even when building the components
        // failed part way.
        this.controle = controle;
        this.indicePainel = indice;
        // Scrolls 30 pixels per unit step.
        scrollTeclados.getVerticalScrollBar().setUnitIncrement(30);
        // The viewport background matches the panel color, so areas not covered by a panel look
        // the same as the panels.
        scrollTeclados.getViewport().setBackground(new Color(255, 250, 250));
        // This runs after the listeners are attached. JComboBox.setModel fires no ActionEvent, so
        // filling the lists here writes no zone to the service.
        preencherZonas();
    }

    /**
     * Sizes jPnlTeclados so it ends at the bottom of the lowest visible panel, which makes the
     * scroll range match what is shown. For example, a lowest visible panel at y = 405 with height
     * 210 gives a preferred height of 615. Positions come from the most recent layout pass.
     * Invisible panels and non-panel children are ignored.
     */
    public void ajustarScroll() {
        // yMax tracks the top of the lowest visible panel found so far, and altura tracks that
        // panel's height. Before any layout pass every child reports y = 0, so no panel passes the
        // strict test and the preferred height comes out as 0.
        int yMax = 0, altura = 0;

        // Only direct children are measured: the four keyboard panels and painelOpcoesGerais, in
        // the order they were added.
        for (Component c : jPnlTeclados.getComponents()) {
            if (c instanceof JPanel) {
                // The search starts at 0 with a strict comparison, so the chosen panel must lie
                // below y = 0. FlowLayout's default 5-pixel vertical gap puts the first row at y =
                // 5.
                if (yMax < c.getY() && c.isVisible()) {
                    // Ties keep the earlier child. With keyboards 1 and 2 side by side at y = 5,
                    // keyboard 1 is chosen because keyboard 2 would need a y strictly above 5.
                    // Keyboard 1's height is then used even if a later panel in the same row is
                    // taller.
                    yMax = c.getY();
                    altura = c.getSize().height;
                }
            }
        }
        // Width 843 matches the width given to this panel and to the scroll pane. With FlowLayout
        // LEFT, this width decides how many panels fit in one row.
        jPnlTeclados.setPreferredSize(new Dimension(843, yMax + altura));
        // revalidate queues a new layout of jPnlTeclados and the scroll pane around it. The new
        // preferred size therefore takes effect on the next layout pass, not inside this call.
        jPnlTeclados.revalidate();
    }

    /**
     * Runs once, from the constructor. It covers only the controls inside the keyboard panels; the
     * two general-option boxes are wired directly where inicializarComponentes creates them.
     */
    private void configurarListenersParticoes() {
        // Listeners are wired by walking jPnlTeclados, then each painelTecladoN, then its named
        // subpanels, and dispatching on component names. This only works after
        // inicializarComponentes has built and named everything. Each call adds another listener
        // per control, so a second call would make one click write its value twice.
        for (Component c : jPnlTeclados.getComponents()) {
            // Only JPanel children are descended into. In this tree those are the four keyboard
            // panels and the general panel, and the inner loop finds nested panels only in the
            // keyboard panels.
            if (c instanceof JPanel) {
                for (Component pnl : ((JPanel) c).getComponents()) {
                    if (pnl instanceof JPanel) {
                        JPanel painel = (JPanel) pnl;
                        Component[] comp = painel.getComponents();
                        // Every JPanel nested in a keyboard panel must have a name. An unnamed one
                        // returns null from getName, and the equals call then throws
                        // NullPointerException. painelOpcoesGerais holds no nested panels, so its
                        // two boxes are never reached here; they get their listeners in
                        // inicializarComponentes.
                        if (painel.getName().equals("atributosTeclado")) {
                            for (Component evento : comp) {
                                // Other components in an attributes panel are passed over by this
                                // type test and get no listener.
                                if (evento instanceof JCheckBox) {
                                    JCheckBox check = (JCheckBox) evento;
                                    // A JCheckBox with no name inside an attributes panel makes
                                    // this switch throw NullPointerException, because switching on
                                    // a null String throws. A name that matches no case gets no
                                    // listener, so clicking that box changes nothing in the
                                    // service.
                                    switch (check.getName()) {
                                        case "particao1":
                                            // There is one lambda per box. The four particao1
                                            // boxes all call the same handler, which works out the
                                            // keyboard from the box's parent chain, not from the
                                            // field that holds the box.
                                            check.addActionListener((ActionEvent e) -> {
                                                atualizarAtributoParticao1(e);
                                            });
                                            break;
                                        case "particao2":
                                            check.addActionListener((ActionEvent e) -> {
                                                atualizarAtributoParticao2(e);
                                            });
                                            break;
                                        case "particao3":
                                            check.addActionListener((ActionEvent e) -> {
                                                atualizarAtributoParticao3(e);
                                            });
                                            break;
                                        case "particao4":
                                            check.addActionListener((ActionEvent e) -> {
                                                atualizarAtributoParticao4(e);
                                            });
                                            break;
                                        case "habilitarArmeRapido":
                                            // Clicks on a quick-arm box go to
                                            // atualizarOpcoesTecladoArmeRapido, which uses the
                                            // same two-level parent walk to find the keyboard
                                            // number.
                                            check.addActionListener((ActionEvent e) -> {
                                                atualizarOpcoesTecladoArmeRapido(e);
                                            });
                                            break;
                                        case "tempoEntradaSaida":
                                            check.addActionListener((ActionEvent e) -> {
                                                atualizarOpcoesTecladoBipTempoDeEntradaESaida(e);
                                            });
                                            break;
                                    }
                                }
                            }
                        } else if (painel.getName().equals("zonaTeclado")) {
                            // Only combos are wired here; the "Zona:" label in the same panel is
                            // skipped by the type test.
                            for (Component evento : comp) {
                                if (evento instanceof JComboBox) {
                                    // The raw cast is enough because the handler reads only
                                    // getSelectedIndex, never the type of the items.
                                    JComboBox combo = (JComboBox) evento;
                                    // Every combo inside a "zonaTeclado" panel is wired, and it is
                                    // found by type.
                                    combo.addActionListener((ActionEvent e) -> {
                                        atualizarZonaTeclado(e);
                                    });
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Public entry point that reloads every panel from the memory service for the selected tab. It
     * takes the same path as a tab change.
     */
    public void atualizaDispositivos() {
        // getSelectedIndex returns -1 when no tab is selected, and atualizarAba handles -1 the
        // same way as the Individual tab.
        atualizarAba(abasTeclados.getSelectedIndex());
    }

    /**
     * Every panel passed in must have a numeric name, because the parse runs first. A non-numeric
     * name throws NumberFormatException before any control is touched. The exception then leaves
     * carregarTodosPaineis, so the panels after it stay unloaded.
     */
    private void carregarPainel(JPanel painel) {
        // o nome do painel é o número do teclado; "0" é o painel de opções gerais
        int teclado = Integer.parseInt(painel.getName());
        // comp holds only the panel's direct children. For a keyboard panel these are its two
        // subpanels; for the general panel they are labels, separators and the two boxes.
        Component[] comp = painel.getComponents();

        // The string test and the parsed number usually agree, but a name such as "00" would parse
        // to 0 and still take the keyboard branch.
        if (painel.getName().equals("0")) {
            // Unlike the keyboard panels, these reads have no try/catch. A service exception
            // leaves the remaining boxes unread and propagates to atualizarAba and the tab-change
            // handler.
            for (Component c : comp) {
                // Only checkboxes are read here; the general panel's labels and separators are
                // skipped.
                if (c instanceof JCheckBox) {
                    boolean statusCheck = true;
                    JCheckBox check = (JCheckBox) c;
                    switch (check.getName()) {
                        case "bipNoTecladoNaConfirmacaoEvento":
                            // This case holds the tamper box, whose name in inicializarComponentes
                            // is "bipNoTecladoNaConfirmacaoEvento". That name is the key that
                            // routes it to the tamper getter, so the two must change together. On
                            // this branch teclado is always 0.
                            statusCheck = ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesGeraisTecladoHabilitaTamper(teclado);
                            break;
                        case "habilitaSupervisaoDeTeclado":
                            // This reads with keyboard number 0, while the write path for the same
                            // box passes no keyboard number at all.
                            statusCheck = ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesGeraisTecladoHabilitaSupervisaoTeclado(teclado);
                            break;
                        default:
                            // A box whose name is not mapped ends up selected. This line and the
                            // setSelected after the switch both apply true.
                            check.setSelected(true);
                            break;
                    }
                    // setSelected fires no ActionEvent, so loading these two boxes does not run
                    // aoAlterarTamper or aoAlterarSupervisao.
                    check.setSelected(statusCheck);
                }
            }
        } else {
            // The keyboard branch looks one level deeper. Each keyboard panel holds an attributes
            // panel and a zone panel, and the controls sit inside those.
            for (Component comp2 : comp) {
                if (comp2 instanceof JPanel) {
                    Component[] comp3 = ((JPanel) comp2).getComponents();
                    // Every JPanel directly inside a keyboard panel must be named. A null name
                    // makes this equals call throw outside the per-control try, so the exception
                    // leaves carregarPainel and reaches atualizarAba.
                    if (((JPanel) comp2).getName().equals("atributosTeclado")) {
                        for (Component c : comp3) {
                            if (c instanceof JCheckBox) {
                                boolean statusCheck = true;
                                JCheckBox check = (JCheckBox) c;
                                try {
                                    switch (check.getName()) {
                                        case "particao1":
                                            // The read takes the partition number as an argument,
                                            // while the write side uses four separate setters,
                                            // setOpcoesTecladoParticao1 to 4. A value round-trips
                                            // only if both sides number the partitions 1 to 4 the
                                            // same way.
                                            statusCheck = ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesTecladoParticao(teclado, 1);
                                            break;
                                        case "particao2":
                                            statusCheck = ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesTecladoParticao(teclado, 2);
                                            break;
                                        case "particao3":
                                            statusCheck = ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesTecladoParticao(teclado, 3);
                                            break;
                                        case "particao4":
                                            statusCheck = ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesTecladoParticao(teclado, 4);
                                            break;
                                        case "habilitarArmeRapido":
                                            // This uses the same keyboard number as the
                                            // partitions. The box shows whatever the service
                                            // returns for that keyboard; nothing is cached in this
                                            // class.
                                            statusCheck = ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesTecladoArmeRapido(teclado);
                                            break;
                                        case "tempoEntradaSaida":
                                            statusCheck = ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesTecladoBipTempoDeEntradaESaida(teclado);
                                            break;
                                        default:
                                            // Unmapped names end up selected, as in the general
                                            // branch: this line and the setSelected after the
                                            // switch both apply true.
                                            check.setSelected(true);
                                            break;
                                    }
                                    // JCheckBox.setSelected fires no ActionEvent. Restoring the
                                    // boxes here therefore does not run the partition or option
                                    // setters that configurarListenersParticoes attached.
                                    check.setSelected(statusCheck);
                                } catch (Exception e) {
                                    // Each box has its own try, so one failing read leaves the
                                    // other boxes of the same panel loading normally.
                                    e.printStackTrace(System.err);
                                    new GeradorLog(e).salvarLog();
                                    // A failed read shows the option as off. setSelected sends no
                                    // ActionEvent, so this fallback is not written back to the
                                    // service.
                                    check.setSelected(false);
                                }
                            }
                        }
                    } else if (((JPanel) comp2).getName().equals("zonaTeclado")) {
                        for (Component c : comp3) {
                            // Only the combo is loaded; the label beside it is skipped.
                            if (c instanceof JComboBox) {
                                JComboBox combo = (JComboBox) c;
                                try {
                                    // Each zone panel holds one combo, so this is one read per
                                    // keyboard, and the result is used directly as a list index.
                                    // For example, for keyboard 3 with stored zone 12, indice is
                                    // 12; since 12 < 33 the combo shows "12".
                                    int indice = ServiceLocator.getActiveFull32AcessoMemoriaService().getZonaTeclado(teclado);
                                    // The combo holds 33 entries: index 0 is "Desabilitada" and 1
                                    // to 32 are zones. A stored value of 33 or more leaves the
                                    // current selection as it was. A value of -1 clears the
                                    // selection. Anything below -1 makes setSelectedIndex throw
                                    // IllegalArgumentException, which the catch turns into index
                                    // 0.
                                    if (indice < combo.getItemCount()) {
                                        // setSelectedIndex fires the combo's ActionEvent, even
                                        // when the index does not change. Loading a keyboard
                                        // therefore also runs atualizarZonaTeclado, which writes
                                        // the value just read back through setZonaTeclado.
                                        combo.setSelectedIndex(indice);
                                    }
                                } catch (Exception e) {
                                    // The error is printed and logged before the fallback
                                    // selection is applied.
                                    e.printStackTrace(System.err);
                                    new GeradorLog(e).salvarLog();
                                    // On any read failure the combo falls back to index 0,
                                    // "Desabilitada". The listener still fires, but writes nothing
                                    // while ignorarZona is set.
                                    ignorarZona = true;
                                    // The flag is raised only around this one call, so the
                                    // listener's guard affects just the fallback selection and no
                                    // user change.
                                    try {
                                        combo.setSelectedIndex(0);
                                    } finally {
                                        // finally clears the flag even if setSelectedIndex throws,
                                        // so later user changes to this combo are still written.
                                        ignorarZona = false;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This runs from the listener attached in configurarListenersParticoes, on a user click or
     * doClick. The event source must be a JCheckBox, or the cast throws ClassCastException. The
     * value written is the box's state after the click.
     */
    public void atualizarAtributoParticao1(ActionEvent e) {
        JCheckBox box = (JCheckBox) e.getSource();
        // The number parsed here is the keyboard, not a zone. The box sits in the
        // "atributosTeclado" panel, and that panel's parent is painelTecladoN, named "1" to "4".
        // Moving a box out of this two-level nesting, or giving the keyboard panel a non-numeric
        // name, makes this parse throw NumberFormatException.
        int zona = Integer.parseInt(((JPanel) box.getParent().getParent()).getName());
        // This sends the new state for partition 1 of that keyboard. For example, ticking "Operar
        // partição A" on Teclado 2 calls setOpcoesTecladoParticao1(2, true).
        ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesTecladoParticao1(zona, box.isSelected());
    }

    /**
     * Same parent walk as the partition 1 handler, for partition 2. For example, unticking "Operar
     * partição B" on Teclado 4 calls setOpcoesTecladoParticao2(4, false).
     */
    public void atualizarAtributoParticao2(ActionEvent e) {
        JCheckBox box = (JCheckBox) e.getSource();
        int zona = Integer.parseInt(((JPanel) box.getParent().getParent()).getName());
        ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesTecladoParticao2(zona, box.isSelected());

    }

    /**
     * Partition 3 counterpart. As with the other partition handlers, the box must sit exactly two
     * levels below its keyboard panel.
     */
    public void atualizarAtributoParticao3(ActionEvent e) {
        JCheckBox box = (JCheckBox) e.getSource();
        int zona = Integer.parseInt(((JPanel) box.getParent().getParent()).getName());
        ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesTecladoParticao3(zona, box.isSelected());

    }

    /**
     * Partition 4 counterpart. carregarPainel reads this value back with
     * getOpcoesTecladoParticao(teclado, 4), so the two paths meet on partition 4.
     */
    public void atualizarAtributoParticao4(ActionEvent e) {
        JCheckBox box = (JCheckBox) e.getSource();
        int zona = Integer.parseInt(((JPanel) box.getParent().getParent()).getName());
        ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesTecladoParticao4(zona, box.isSelected());

    }

    /**
     * Writes the quick-arm flag for one keyboard. The keyboard number again comes from the name of
     * the box's grandparent panel.
     */
    public void atualizarOpcoesTecladoArmeRapido(ActionEvent e) {
        JCheckBox box = (JCheckBox) e.getSource();
        int zona = Integer.parseInt(((JPanel) box.getParent().getParent()).getName());
        ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesTecladoArmeRapido(zona, box.isSelected());

    }

    /**
     * Wired to boxes named "tempoEntradaSaida". Like the other handlers, it writes the box's
     * post-click state for the keyboard named by the grandparent panel.
     */
    public void atualizarOpcoesTecladoBipTempoDeEntradaESaida(ActionEvent e) {
        JCheckBox box = (JCheckBox) e.getSource();
        int zona = Integer.parseInt(((JPanel) box.getParent().getParent()).getName());
        ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesTecladoBipTempoDeEntradaESaida(zona, box.isSelected());

    }

    private void atualizarZonaTeclado(ActionEvent e) {
        // During a normal load this guard is off, so the index just loaded is written back; it is
        // on only during the error fallback.
        if (ignorarZona) {
            return;
        }
        // The cast holds because this handler is attached to combos alone.
        JComboBox combo = (JComboBox) e.getSource();
        // The path is combo, then "zonaTeclado" panel, then painelTecladoN, so this is the
        // keyboard number 1 to 4. The value stored is the combo index: 0 means "Desabilitada" and
        // n means wired zone n, so zone 12 is stored as 12. With no selection it would be -1.
        int zona = Integer.parseInt(((JPanel) combo.getParent().getParent()).getName());
        // For example, choosing "Desabilitada" on Teclado 1 calls setZonaTeclado(1, 0), and
        // choosing "7" calls setZonaTeclado(1, 7).
        ServiceLocator.getActiveFull32AcessoMemoriaService().setZonaTeclado(zona, combo.getSelectedIndex());

    }

    /**
     * Applies to every keyboard: no keyboard number is passed to the setter.
     */
    public void atualizarOpcoesTecladoHabilitaSupervisaoTeclado(ActionEvent evento) {
        // The event source must be a JCheckBox. The box's state after the click is what gets sent.
        JCheckBox check = (JCheckBox) evento.getSource();
        ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesGeraisTecladoHabilitaSupervisaoTeclado(check.isSelected());
    }

    /**
     * Applies to every keyboard: no keyboard number is passed to the setter.
     */
    public void atualizarOpcoesTecladoHabilitaTamper(ActionEvent evento) {
        // Reached only from checkTamperTeclado, through aoAlterarTamper.
        JCheckBox check = (JCheckBox) evento.getSource();
        ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesGeraisTecladoHabilitaTamper(check.isSelected());
    }

    /**
     * Tab 0 ("Geral") shows only the general options, and any other index shows the four keyboard
     * panels. The order is visibility first, then scroll size, then values. All five panels are
     * reloaded, hidden ones included.
     */
    private void atualizarAba(int indice) {
        // Only 0 selects the general view. Index 1, and -1 when no tab is selected, both show the
        // keyboards.
        if (indice == 0) {
            mostrarOpcoesGerais(true);
        } else {
            mostrarOpcoesGerais(false);
        }
        // The positions read here come from the last layout, which still reflects the visibility
        // in place before the call just made. Showing the keyboards also triggers
        // aoMostrarTeclado, which runs ajustarScroll again.
        ajustarScroll();
        // A service exception from the general panel's unguarded reads escapes from here. The
        // general panel is the last child, so the keyboards have already been loaded by then.
        carregarTodosPaineis();
    }

    /**
     * Each call reads all panels from the service again; nothing is cached.
     */
    private void carregarTodosPaineis() {
        // Hidden panels are loaded too, so switching tabs does not show values left over from
        // before the switch.
        for (Component c : jPnlTeclados.getComponents()) {
            if (c instanceof JPanel) {
                carregarPainel((JPanel) c);
            }
        }
    }

    /**
     * Every JComboBox two levels below jPnlTeclados gets a fresh 33-entry model: index 0 is
     * "Desabilitada" and index n is zone n, for 1 to 32. The index is the same number that
     * atualizarZonaTeclado stores and getZonaTeclado returns.
     */
    private void preencherZonas() {
        // Walks the same two levels as configurarListenersParticoes. In this tree the only combos
        // found are the four zone combos.
        for (Component c : jPnlTeclados.getComponents()) {
            if (c instanceof JPanel) {
                for (Component pnl : ((JPanel) c).getComponents()) {
                    if (pnl instanceof JPanel) {
                        for (Component evento : ((JPanel) pnl).getComponents()) {
                            // Each combo gets its own new model object. A DefaultComboBoxModel
                            // built from an array selects its first entry, so every combo starts
                            // on "Desabilitada" until a load selects another.
                            if (evento instanceof JComboBox) {
                                ((JComboBox) evento).setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitada", "1", "2",
                                    "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18",
                                    "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31", "32"}));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The general options panel and the four keyboard panels are never visible at the same time.
     */
    private void mostrarOpcoesGerais(boolean status) {
        // Hiding the keyboards and showing the general panel changes what FlowLayout places, and
        // so the height that ajustarScroll finds on its next run.
        painelTeclado1.setVisible(!status);
        painelTeclado2.setVisible(!status);
        painelTeclado3.setVisible(!status);
        painelTeclado4.setVisible(!status);
        painelOpcoesGerais.setVisible(status);
    }

    /**
     * Builds the whole tree. This panel holds the tab strip above scrollTeclados, whose view
     * jPnlTeclados holds painelTeclado1 to 4 and painelOpcoesGerais. Each keyboard panel holds an
     * attributes panel with five boxes and a zone panel with a label and a combo. The names set
     * here are the keys that every later walk depends on. If any step throws, the rest is skipped
     * and the constructor only logs the error.
     */
    private void inicializarComponentes() {

        // All components are created before any is configured, so the layout code below can refer
        // to any of them.
        scrollTeclados = new javax.swing.JScrollPane();
        jPnlTeclados = new javax.swing.JPanel();
        painelTeclado1 = new javax.swing.JPanel();
        atributosTeclado1 = new javax.swing.JPanel();
        checkParticao1Teclado1 = new javax.swing.JCheckBox();
        checkParticao2Teclado1 = new javax.swing.JCheckBox();
        checkParticao3Teclado1 = new javax.swing.JCheckBox();
        checkParticao4Teclado1 = new javax.swing.JCheckBox();
        checkArmeRapidoTeclado1 = new javax.swing.JCheckBox();
        zonaTeclado1 = new javax.swing.JPanel();
        rotuloZona1 = new javax.swing.JLabel();
        comboZonaTeclado1 = new javax.swing.JComboBox<>();
        painelTeclado2 = new javax.swing.JPanel();
        atributosTeclado2 = new javax.swing.JPanel();
        checkParticao1Teclado2 = new javax.swing.JCheckBox();
        checkParticao2Teclado2 = new javax.swing.JCheckBox();
        checkParticao3Teclado2 = new javax.swing.JCheckBox();
        checkParticao4Teclado2 = new javax.swing.JCheckBox();
        checkArmeRapidoTeclado2 = new javax.swing.JCheckBox();
        zonaTeclado2 = new javax.swing.JPanel();
        rotuloZona2 = new javax.swing.JLabel();
        comboZonaTeclado2 = new javax.swing.JComboBox<>();
        painelTeclado3 = new javax.swing.JPanel();
        atributosTeclado3 = new javax.swing.JPanel();
        checkParticao1Teclado3 = new javax.swing.JCheckBox();
        checkParticao2Teclado3 = new javax.swing.JCheckBox();
        checkParticao3Teclado3 = new javax.swing.JCheckBox();
        checkParticao4Teclado3 = new javax.swing.JCheckBox();
        checkArmeRapidoTeclado3 = new javax.swing.JCheckBox();
        zonaTeclado3 = new javax.swing.JPanel();
        rotuloZona3 = new javax.swing.JLabel();
        comboZonaTeclado3 = new javax.swing.JComboBox<>();
        painelTeclado4 = new javax.swing.JPanel();
        atributosTeclado4 = new javax.swing.JPanel();
        checkParticao1Teclado4 = new javax.swing.JCheckBox();
        checkParticao2Teclado4 = new javax.swing.JCheckBox();
        checkParticao3Teclado4 = new javax.swing.JCheckBox();
        checkParticao4Teclado4 = new javax.swing.JCheckBox();
        checkArmeRapidoTeclado4 = new javax.swing.JCheckBox();
        zonaTeclado4 = new javax.swing.JPanel();
        rotuloZona4 = new javax.swing.JLabel();
        comboZonaTeclado4 = new javax.swing.JComboBox<>();
        painelOpcoesGerais = new javax.swing.JPanel();
        separadorSuperior = new javax.swing.JSeparator();
        rotuloIconeGerais = new javax.swing.JLabel();
        rotuloDescricaoGerais = new javax.swing.JLabel();
        rotuloTituloGerais = new javax.swing.JLabel();
        rotuloOpcoes = new javax.swing.JLabel();
        separadorOpcoes = new javax.swing.JSeparator();
        checkSupervisaoTeclado = new javax.swing.JCheckBox();
        checkTamperTeclado = new javax.swing.JCheckBox();
        abasTeclados = new javax.swing.JTabbedPane();
        abaGeral = new javax.swing.JPanel();
        abaIndividual = new javax.swing.JPanel();

        // This RGB value is repeated on every container and control, so the panels, boxes and
        // viewport blend into one background.
        setBackground(new java.awt.Color(255, 250, 250));
        // The whole panel prefers 843 by 549, and the scroll pane below is given the same
        // preferred size.
        setPreferredSize(new java.awt.Dimension(843, 549));

        scrollTeclados.setBackground(new java.awt.Color(255, 250, 250));
        scrollTeclados.setName("s1"); // NOI18N
        scrollTeclados.setPreferredSize(new java.awt.Dimension(843, 549));
        scrollTeclados.addComponentListener(new java.awt.event.ComponentAdapter() {
            @Override
            public void componentResized(java.awt.event.ComponentEvent evt) {
                aoRedimensionar(evt);
            }
        });

        // jPnlTeclados is the only view of the scroll pane and the root of every name-based walk
        // in this class.
        jPnlTeclados.setBackground(new java.awt.Color(255, 250, 250));
        jPnlTeclados.setAutoscrolls(true);
        jPnlTeclados.setName("p0"); // NOI18N
        // The initial height of 1200 holds until ajustarScroll first recalculates it.
        jPnlTeclados.setPreferredSize(new java.awt.Dimension(843, 1200));
        // FlowLayout LEFT places panels in rows and wraps them at the available width. Invisible
        // panels take no space.
        jPnlTeclados.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

        painelTeclado1.setBackground(new java.awt.Color(255, 250, 250));
        // Keyboard panels carry a bold 11-point Tahoma title. The title only tells the user which
        // keyboard it is; the code reads the name set on the next line.
        painelTeclado1.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)), "Teclado 1", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11))); // NOI18N
        // The name "1" is data: carregarPainel and every update handler parse it as the keyboard
        // number.
        painelTeclado1.setName("1"); // NOI18N
        // Only keyboard 1 listens for being shown. mostrarOpcoesGerais shows all four keyboard
        // panels together, so this one event triggers the scroll recalculation for all of them.
        painelTeclado1.addComponentListener(new java.awt.event.ComponentAdapter() {
            @Override
            public void componentShown(java.awt.event.ComponentEvent evt) {
                aoMostrarTeclado(evt);
            }
        });

        atributosTeclado1.setBackground(new java.awt.Color(255, 250, 250));
        // Same light grey titled border as the other subpanels; borders add insets inside which
        // the GroupLayout gaps are measured.
        atributosTeclado1.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)), "Atributos"));
        // "atributosTeclado" is the key that both configurarListenersParticoes and carregarPainel
        // look for. The names of the boxes inside it are the switch keys in those methods.
        atributosTeclado1.setName("atributosTeclado"); // NOI18N

        checkParticao1Teclado1.setBackground(new java.awt.Color(255, 250, 250));
        checkParticao1Teclado1.setText("Operar partição A");
        // "particao1" is the dispatch key in both the wiring and the loading. The texts A to D
        // correspond to particao1 to particao4.
        checkParticao1Teclado1.setName("particao1"); // NOI18N
        // The horizontal group below fixes the width at 114 pixels, or 126 for arme rápido,
        // overriding the 47 set here. The height of 15 is kept, because the vertical group uses
        // the preferred size.
        checkParticao1Teclado1.setPreferredSize(new java.awt.Dimension(47, 15));

        checkParticao2Teclado1.setBackground(new java.awt.Color(255, 250, 250));
        checkParticao2Teclado1.setText("Operar partição B");
        checkParticao2Teclado1.setName("particao2"); // NOI18N
        checkParticao2Teclado1.setPreferredSize(new java.awt.Dimension(47, 15));

        checkParticao3Teclado1.setBackground(new java.awt.Color(255, 250, 250));
        checkParticao3Teclado1.setText("Operar partição C");
        checkParticao3Teclado1.setName("particao3"); // NOI18N
        checkParticao3Teclado1.setPreferredSize(new java.awt.Dimension(47, 15));

        checkParticao4Teclado1.setBackground(new java.awt.Color(255, 250, 250));
        checkParticao4Teclado1.setText("Operar partição D");
        checkParticao4Teclado1.setName("particao4"); // NOI18N
        checkParticao4Teclado1.setPreferredSize(new java.awt.Dimension(47, 15));

        checkArmeRapidoTeclado1.setBackground(new java.awt.Color(255, 250, 250));
        checkArmeRapidoTeclado1.setText("Habilita arme rápido");
        // "habilitarArmeRapido" routes this box to getOpcoesTecladoArmeRapido and
        // setOpcoesTecladoArmeRapido.
        checkArmeRapidoTeclado1.setName("habilitarArmeRapido"); // NOI18N
        checkArmeRapidoTeclado1.setPreferredSize(new java.awt.Dimension(47, 15));

        // Each attributes panel gets its own GroupLayout instance. A GroupLayout is bound to the
        // container it was created for, so the four layouts cannot be shared.
        javax.swing.GroupLayout atributosTeclado1Layout = new javax.swing.GroupLayout(atributosTeclado1);
        atributosTeclado1.setLayout(atributosTeclado1Layout);
        // Horizontally the boxes form one left-aligned column: a container gap, then the column,
        // then a gap of at least 74 pixels that takes up any extra width.
        atributosTeclado1Layout.setHorizontalGroup(
            atributosTeclado1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(atributosTeclado1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(atributosTeclado1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(checkParticao1Teclado1, javax.swing.GroupLayout.PREFERRED_SIZE, 114, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(checkParticao2Teclado1, javax.swing.GroupLayout.PREFERRED_SIZE, 114, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(checkParticao3Teclado1, javax.swing.GroupLayout.PREFERRED_SIZE, 114, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(checkParticao4Teclado1, javax.swing.GroupLayout.PREFERRED_SIZE, 114, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(checkArmeRapidoTeclado1, javax.swing.GroupLayout.PREFERRED_SIZE, 126, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(74, Short.MAX_VALUE))
        );
        // Vertically the five boxes stack with no gap at the top, a related-size gap between each
        // pair and a container gap under the last box.
        atributosTeclado1Layout.setVerticalGroup(
            atributosTeclado1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(atributosTeclado1Layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(checkParticao1Teclado1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkParticao2Teclado1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkParticao3Teclado1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkParticao4Teclado1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkArmeRapidoTeclado1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        zonaTeclado1.setBackground(new java.awt.Color(255, 250, 250));
        zonaTeclado1.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)), "Zona com fio do teclado"));
        // "zonaTeclado" is the key that selects the combo branch in the listener wiring and in
        // loading.
        zonaTeclado1.setName("zonaTeclado"); // NOI18N

        rotuloZona1.setBackground(new java.awt.Color(255, 250, 250));
        rotuloZona1.setText("Zona:");

        comboZonaTeclado1.setBackground(new java.awt.Color(255, 250, 250));
        // Combos are found by type inside "zonaTeclado", so this name plays no part in routing.
        comboZonaTeclado1.setName("tipo"); // NOI18N

        // The label and the 100-pixel combo sit on one row, separated by an unrelated-size gap,
        // with at least 57 pixels of trailing space.
        javax.swing.GroupLayout zonaTeclado1Layout = new javax.swing.GroupLayout(zonaTeclado1);
        zonaTeclado1.setLayout(zonaTeclado1Layout);
        zonaTeclado1Layout.setHorizontalGroup(
            zonaTeclado1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(zonaTeclado1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(rotuloZona1)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(comboZonaTeclado1, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(57, Short.MAX_VALUE))
        );
        // Baseline alignment lines up the label text with the combo text, and there is no gap
        // above or below the row inside the border.
        zonaTeclado1Layout.setVerticalGroup(
            zonaTeclado1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(zonaTeclado1Layout.createSequentialGroup()
                .addGroup(zonaTeclado1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(rotuloZona1)
                    .addComponent(comboZonaTeclado1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(0, 0, 0))
        );

        // The parallel group is created with resizable false, so its width is the larger of the
        // two subpanels' preferred widths. Because both subpanels may grow to Short.MAX_VALUE,
        // both are stretched to that width.
        javax.swing.GroupLayout painelTeclado1Layout = new javax.swing.GroupLayout(painelTeclado1);
        painelTeclado1.setLayout(painelTeclado1Layout);
        painelTeclado1Layout.setHorizontalGroup(
            painelTeclado1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelTeclado1Layout.createSequentialGroup()
                .addGroup(painelTeclado1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(atributosTeclado1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(zonaTeclado1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // The attributes panel sits directly under the title, with the zone panel below it. The
        // trailing gap can grow, so any extra height goes under the zone panel.
        painelTeclado1Layout.setVerticalGroup(
            painelTeclado1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelTeclado1Layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(atributosTeclado1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zonaTeclado1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Children are added in keyboard order 1 to 4, with the general panel last. FlowLayout
        // places them in that order, and ajustarScroll's tie rule favours the earlier one.
        jPnlTeclados.add(painelTeclado1);

        painelTeclado2.setBackground(new java.awt.Color(255, 250, 250));
        painelTeclado2.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)), "Teclado 2", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11))); // NOI18N
        // Parsed as keyboard number 2 by carregarPainel and the update handlers.
        painelTeclado2.setName("2"); // NOI18N

        atributosTeclado2.setBackground(new java.awt.Color(255, 250, 250));
        atributosTeclado2.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)), "Atributos"));
        // Same routing key as keyboard 1's attributes panel. Keyboards are told apart only by the
        // name of this panel's parent.
        atributosTeclado2.setName("atributosTeclado"); // NOI18N

        checkParticao1Teclado2.setBackground(new java.awt.Color(255, 250, 250));
        checkParticao1Teclado2.setText("Operar partição A");
        // Same name as keyboard 1's partition A box, so both boxes reach the same handler and the
        // same case in carregarPainel.
        checkParticao1Teclado2.setName("particao1"); // NOI18N
        checkParticao1Teclado2.setPreferredSize(new java.awt.Dimension(47, 15));

        checkParticao2Teclado2.setBackground(new java.awt.Color(255, 250, 250));
        checkParticao2Teclado2.setText("Operar partição B");
        checkParticao2Teclado2.setName("particao2"); // NOI18N
        checkParticao2Teclado2.setPreferredSize(new java.awt.Dimension(47, 15));

        checkParticao3Teclado2.setBackground(new java.awt.Color(255, 250, 250));
        checkParticao3Teclado2.setText("Operar partição C");
        checkParticao3Teclado2.setName("particao3"); // NOI18N
        checkParticao3Teclado2.setPreferredSize(new java.awt.Dimension(47, 15));

        checkParticao4Teclado2.setBackground(new java.awt.Color(255, 250, 250));
        checkParticao4Teclado2.setText("Operar partição D");
        checkParticao4Teclado2.setName("particao4"); // NOI18N
        checkParticao4Teclado2.setPreferredSize(new java.awt.Dimension(47, 15));

        checkArmeRapidoTeclado2.setBackground(new java.awt.Color(255, 250, 250));
        checkArmeRapidoTeclado2.setText("Habilita arme rápido");
        checkArmeRapidoTeclado2.setName("habilitarArmeRapido"); // NOI18N
        checkArmeRapidoTeclado2.setPreferredSize(new java.awt.Dimension(47, 15));

        javax.swing.GroupLayout atributosTeclado2Layout = new javax.swing.GroupLayout(atributosTeclado2);
        atributosTeclado2.setLayout(atributosTeclado2Layout);
        atributosTeclado2Layout.setHorizontalGroup(
            atributosTeclado2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(atributosTeclado2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(atributosTeclado2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(checkParticao1Teclado2, javax.swing.GroupLayout.PREFERRED_SIZE, 114, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(checkParticao2Teclado2, javax.swing.GroupLayout.PREFERRED_SIZE, 114, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(checkParticao3Teclado2, javax.swing.GroupLayout.PREFERRED_SIZE, 114, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(checkParticao4Teclado2, javax.swing.GroupLayout.PREFERRED_SIZE, 114, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(checkArmeRapidoTeclado2, javax.swing.GroupLayout.PREFERRED_SIZE, 126, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(74, Short.MAX_VALUE))
        );
        atributosTeclado2Layout.setVerticalGroup(
            atributosTeclado2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(atributosTeclado2Layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(checkParticao1Teclado2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkParticao2Teclado2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkParticao3Teclado2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkParticao4Teclado2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkArmeRapidoTeclado2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        zonaTeclado2.setBackground(new java.awt.Color(255, 250, 250));
        zonaTeclado2.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)), "Zona com fio do teclado"));
        // All four zone panels carry the same name, so all four combos get the same handler.
        zonaTeclado2.setName("zonaTeclado"); // NOI18N

        rotuloZona2.setBackground(new java.awt.Color(255, 250, 250));
        rotuloZona2.setText("Zona:");

        comboZonaTeclado2.setBackground(new java.awt.Color(255, 250, 250));
        comboZonaTeclado2.setName("tipo"); // NOI18N

        // A separate layout for keyboard 2's zone panel, with the same sizes as keyboard 1's.
        javax.swing.GroupLayout zonaTeclado2Layout = new javax.swing.GroupLayout(zonaTeclado2);
        zonaTeclado2.setLayout(zonaTeclado2Layout);
        zonaTeclado2Layout.setHorizontalGroup(
            zonaTeclado2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(zonaTeclado2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(rotuloZona2)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(comboZonaTeclado2, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(57, Short.MAX_VALUE))
        );
        zonaTeclado2Layout.setVerticalGroup(
            zonaTeclado2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(zonaTeclado2Layout.createSequentialGroup()
                .addGroup(zonaTeclado2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(rotuloZona2)
                    .addComponent(comboZonaTeclado2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(0, 0, 0))
        );

        javax.swing.GroupLayout painelTeclado2Layout = new javax.swing.GroupLayout(painelTeclado2);
        painelTeclado2.setLayout(painelTeclado2Layout);
        // This group is TRAILING, but each member is aligned LEADING and the group is not
        // resizable, so the subpanels end up placed and sized as in keyboard 1.
        painelTeclado2Layout.setHorizontalGroup(
            painelTeclado2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelTeclado2Layout.createSequentialGroup()
                .addGroup(painelTeclado2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                    .addComponent(zonaTeclado2, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(atributosTeclado2, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        painelTeclado2Layout.setVerticalGroup(
            painelTeclado2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelTeclado2Layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(atributosTeclado2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zonaTeclado2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPnlTeclados.add(painelTeclado2);

        painelTeclado3.setBackground(new java.awt.Color(255, 250, 250));
        painelTeclado3.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)), "Teclado 3", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11))); // NOI18N
        // Parsed as keyboard number 3 by carregarPainel and the update handlers.
        painelTeclado3.setName("3"); // NOI18N

        atributosTeclado3.setBackground(new java.awt.Color(255, 250, 250));
        atributosTeclado3.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)), "Atributos"));
        atributosTeclado3.setName("atributosTeclado"); // NOI18N

        checkParticao1Teclado3.setBackground(new java.awt.Color(255, 250, 250));
        checkParticao1Teclado3.setText("Operar partição A");
        checkParticao1Teclado3.setName("particao1"); // NOI18N
        checkParticao1Teclado3.setPreferredSize(new java.awt.Dimension(47, 15));

        checkParticao2Teclado3.setBackground(new java.awt.Color(255, 250, 250));
        checkParticao2Teclado3.setText("Operar partição B");
        checkParticao2Teclado3.setName("particao2"); // NOI18N
        checkParticao2Teclado3.setPreferredSize(new java.awt.Dimension(47, 15));

        checkParticao3Teclado3.setBackground(new java.awt.Color(255, 250, 250));
        checkParticao3Teclado3.setText("Operar partição C");
        checkParticao3Teclado3.setName("particao3"); // NOI18N
        checkParticao3Teclado3.setPreferredSize(new java.awt.Dimension(47, 15));

        checkParticao4Teclado3.setBackground(new java.awt.Color(255, 250, 250));
        checkParticao4Teclado3.setText("Operar partição D");
        checkParticao4Teclado3.setName("particao4"); // NOI18N
        checkParticao4Teclado3.setPreferredSize(new java.awt.Dimension(47, 15));

        checkArmeRapidoTeclado3.setBackground(new java.awt.Color(255, 250, 250));
        checkArmeRapidoTeclado3.setText("Habilita arme rápido");
        checkArmeRapidoTeclado3.setName("habilitarArmeRapido"); // NOI18N
        checkArmeRapidoTeclado3.setPreferredSize(new java.awt.Dimension(47, 15));

        javax.swing.GroupLayout atributosTeclado3Layout = new javax.swing.GroupLayout(atributosTeclado3);
        atributosTeclado3.setLayout(atributosTeclado3Layout);
        // Boxes are 114 pixels wide and the quick-arm box is 126, the same as on keyboards 1 and
        // 2.
        atributosTeclado3Layout.setHorizontalGroup(
            atributosTeclado3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(atributosTeclado3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(atributosTeclado3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(checkParticao1Teclado3, javax.swing.GroupLayout.PREFERRED_SIZE, 114, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(checkParticao2Teclado3, javax.swing.GroupLayout.PREFERRED_SIZE, 114, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(checkParticao3Teclado3, javax.swing.GroupLayout.PREFERRED_SIZE, 114, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(checkParticao4Teclado3, javax.swing.GroupLayout.PREFERRED_SIZE, 114, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(checkArmeRapidoTeclado3, javax.swing.GroupLayout.PREFERRED_SIZE, 126, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(74, Short.MAX_VALUE))
        );
        atributosTeclado3Layout.setVerticalGroup(
            atributosTeclado3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(atributosTeclado3Layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(checkParticao1Teclado3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkParticao2Teclado3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkParticao3Teclado3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkParticao4Teclado3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkArmeRapidoTeclado3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        zonaTeclado3.setBackground(new java.awt.Color(255, 250, 250));
        zonaTeclado3.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)), "Zona com fio do teclado"));
        zonaTeclado3.setName("zonaTeclado"); // NOI18N

        rotuloZona3.setBackground(new java.awt.Color(255, 250, 250));
        rotuloZona3.setText("Zona:");

        comboZonaTeclado3.setBackground(new java.awt.Color(255, 250, 250));
        comboZonaTeclado3.setName("tipo"); // NOI18N

        javax.swing.GroupLayout zonaTeclado3Layout = new javax.swing.GroupLayout(zonaTeclado3);
        zonaTeclado3.setLayout(zonaTeclado3Layout);
        zonaTeclado3Layout.setHorizontalGroup(
            zonaTeclado3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(zonaTeclado3Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(rotuloZona3)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(comboZonaTeclado3, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(57, Short.MAX_VALUE))
        );
        zonaTeclado3Layout.setVerticalGroup(
            zonaTeclado3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(zonaTeclado3Layout.createSequentialGroup()
                .addGroup(zonaTeclado3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(rotuloZona3)
                    .addComponent(comboZonaTeclado3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(0, 0, 0))
        );

        javax.swing.GroupLayout painelTeclado3Layout = new javax.swing.GroupLayout(painelTeclado3);
        painelTeclado3.setLayout(painelTeclado3Layout);
        painelTeclado3Layout.setHorizontalGroup(
            painelTeclado3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelTeclado3Layout.createSequentialGroup()
                .addGroup(painelTeclado3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                    .addComponent(zonaTeclado3, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(atributosTeclado3, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        painelTeclado3Layout.setVerticalGroup(
            painelTeclado3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelTeclado3Layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(atributosTeclado3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zonaTeclado3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPnlTeclados.add(painelTeclado3);

        painelTeclado4.setBackground(new java.awt.Color(255, 250, 250));
        painelTeclado4.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)), "Teclado 4", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11))); // NOI18N
        // Parsed as keyboard number 4 by carregarPainel and the update handlers.
        painelTeclado4.setName("4"); // NOI18N

        atributosTeclado4.setBackground(new java.awt.Color(255, 250, 250));
        atributosTeclado4.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)), "Atributos"));
        atributosTeclado4.setName("atributosTeclado"); // NOI18N

        checkParticao1Teclado4.setBackground(new java.awt.Color(255, 250, 250));
        checkParticao1Teclado4.setText("Operar partição A");
        checkParticao1Teclado4.setName("particao1"); // NOI18N
        checkParticao1Teclado4.setPreferredSize(new java.awt.Dimension(47, 15));

        checkParticao2Teclado4.setBackground(new java.awt.Color(255, 250, 250));
        checkParticao2Teclado4.setText("Operar partição B");
        checkParticao2Teclado4.setName("particao2"); // NOI18N
        checkParticao2Teclado4.setPreferredSize(new java.awt.Dimension(47, 15));

        checkParticao3Teclado4.setBackground(new java.awt.Color(255, 250, 250));
        checkParticao3Teclado4.setText("Operar partição C");
        checkParticao3Teclado4.setName("particao3"); // NOI18N
        checkParticao3Teclado4.setPreferredSize(new java.awt.Dimension(47, 15));

        checkParticao4Teclado4.setBackground(new java.awt.Color(255, 250, 250));
        checkParticao4Teclado4.setText("Operar partição D");
        checkParticao4Teclado4.setName("particao4"); // NOI18N
        checkParticao4Teclado4.setPreferredSize(new java.awt.Dimension(47, 15));

        checkArmeRapidoTeclado4.setBackground(new java.awt.Color(255, 250, 250));
        checkArmeRapidoTeclado4.setText("Habilita arme rápido");
        checkArmeRapidoTeclado4.setName("habilitarArmeRapido"); // NOI18N
        checkArmeRapidoTeclado4.setPreferredSize(new java.awt.Dimension(47, 15));

        javax.swing.GroupLayout atributosTeclado4Layout = new javax.swing.GroupLayout(atributosTeclado4);
        atributosTeclado4.setLayout(atributosTeclado4Layout);
        atributosTeclado4Layout.setHorizontalGroup(
            atributosTeclado4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(atributosTeclado4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(atributosTeclado4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(checkParticao1Teclado4, javax.swing.GroupLayout.PREFERRED_SIZE, 114, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(checkParticao2Teclado4, javax.swing.GroupLayout.PREFERRED_SIZE, 114, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(checkParticao3Teclado4, javax.swing.GroupLayout.PREFERRED_SIZE, 114, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(checkParticao4Teclado4, javax.swing.GroupLayout.PREFERRED_SIZE, 114, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(checkArmeRapidoTeclado4, javax.swing.GroupLayout.PREFERRED_SIZE, 126, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(74, Short.MAX_VALUE))
        );
        atributosTeclado4Layout.setVerticalGroup(
            atributosTeclado4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(atributosTeclado4Layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(checkParticao1Teclado4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkParticao2Teclado4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkParticao3Teclado4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkParticao4Teclado4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkArmeRapidoTeclado4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        zonaTeclado4.setBackground(new java.awt.Color(255, 250, 250));
        zonaTeclado4.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)), "Zona com fio do teclado"));
        zonaTeclado4.setName("zonaTeclado"); // NOI18N

        rotuloZona4.setBackground(new java.awt.Color(255, 250, 250));
        rotuloZona4.setText("Zona:");

        comboZonaTeclado4.setBackground(new java.awt.Color(255, 250, 250));
        comboZonaTeclado4.setName("tipo"); // NOI18N

        javax.swing.GroupLayout zonaTeclado4Layout = new javax.swing.GroupLayout(zonaTeclado4);
        zonaTeclado4.setLayout(zonaTeclado4Layout);
        zonaTeclado4Layout.setHorizontalGroup(
            zonaTeclado4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(zonaTeclado4Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(rotuloZona4)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(comboZonaTeclado4, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(57, Short.MAX_VALUE))
        );
        zonaTeclado4Layout.setVerticalGroup(
            zonaTeclado4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(zonaTeclado4Layout.createSequentialGroup()
                .addGroup(zonaTeclado4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(rotuloZona4)
                    .addComponent(comboZonaTeclado4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(0, 0, 0))
        );

        javax.swing.GroupLayout painelTeclado4Layout = new javax.swing.GroupLayout(painelTeclado4);
        painelTeclado4.setLayout(painelTeclado4Layout);
        painelTeclado4Layout.setHorizontalGroup(
            painelTeclado4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelTeclado4Layout.createSequentialGroup()
                .addGroup(painelTeclado4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                    .addComponent(zonaTeclado4, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(atributosTeclado4, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        painelTeclado4Layout.setVerticalGroup(
            painelTeclado4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelTeclado4Layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(atributosTeclado4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(zonaTeclado4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Keyboard 4 is the last keyboard child, and painelOpcoesGerais follows it.
        jPnlTeclados.add(painelTeclado4);

        painelOpcoesGerais.setBackground(new java.awt.Color(255, 250, 250));
        // The name "0" marks the general options panel. carregarPainel takes its general branch
        // for this panel and passes 0 to the getters.
        painelOpcoesGerais.setName("0"); // NOI18N

        rotuloIconeGerais.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // getResource returns null when the image is not on the classpath, and building the icon
        // then throws. That ends inicializarComponentes early, and the constructor only logs the
        // error.
        rotuloIconeGerais.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/central_alarmes.png"))); // NOI18N

        rotuloDescricaoGerais.setFont(new java.awt.Font("SansSerif", 0, 11)); // NOI18N
        rotuloDescricaoGerais.setText("Para programação das opções gerais de teclados, configure e clique no botão Enviar.");

        rotuloTituloGerais.setFont(new java.awt.Font("sansserif", 0, 18)); // NOI18N
        rotuloTituloGerais.setText("Opções gerais de teclados");

        rotuloOpcoes.setBackground(new java.awt.Color(255, 250, 250));
        rotuloOpcoes.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        rotuloOpcoes.setText("Opções");

        checkSupervisaoTeclado.setBackground(new java.awt.Color(255, 250, 250));
        checkSupervisaoTeclado.setText("Habilita supervisão do teclado ");
        // This name routes the box to the supervision getter in carregarPainel.
        checkSupervisaoTeclado.setName("habilitaSupervisaoDeTeclado"); // NOI18N
        // Writes for this box go through this listener. configurarListenersParticoes never reaches
        // it, because the general panel has no nested panels for that walk to enter.
        checkSupervisaoTeclado.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                aoAlterarSupervisao(evt);
            }
        });

        checkTamperTeclado.setBackground(new java.awt.Color(255, 250, 250));
        checkTamperTeclado.setText("Habilita tamper teclado");
        // Despite the text, this name is what carregarPainel switches on, and it routes the box to
        // the tamper getter.
        checkTamperTeclado.setName("bipNoTecladoNaConfirmacaoEvento"); // NOI18N
        // Tamper box writes go through aoAlterarTamper to setOpcoesGeraisTecladoHabilitaTamper,
        // with no keyboard number.
        checkTamperTeclado.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                aoAlterarTamper(evt);
            }
        });

        // One GroupLayout arranges the icon, title, description, both separators and the two boxes
        // of the general panel.
        javax.swing.GroupLayout painelOpcoesGeraisLayout = new javax.swing.GroupLayout(painelOpcoesGerais);
        painelOpcoesGerais.setLayout(painelOpcoesGeraisLayout);
        // The icon and text row sets the width: 32 + 64 + 36 + 558 = 690, plus a trailing gap of
        // 153, gives 843, the width used for jPnlTeclados. The options rows are padded on the
        // right with a fixed 401-pixel gap.
        painelOpcoesGeraisLayout.setHorizontalGroup(
            painelOpcoesGeraisLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelOpcoesGeraisLayout.createSequentialGroup()
                .addGroup(painelOpcoesGeraisLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(painelOpcoesGeraisLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(separadorSuperior, javax.swing.GroupLayout.PREFERRED_SIZE, 658, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(javax.swing.GroupLayout.Alignment.LEADING, painelOpcoesGeraisLayout.createSequentialGroup()
                        .addGap(32, 32, 32)
                        .addGroup(painelOpcoesGeraisLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addGroup(painelOpcoesGeraisLayout.createSequentialGroup()
                                .addGroup(painelOpcoesGeraisLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addGroup(painelOpcoesGeraisLayout.createSequentialGroup()
                                        .addGap(10, 10, 10)
                                        .addGroup(painelOpcoesGeraisLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                            .addComponent(checkSupervisaoTeclado)
                                            .addComponent(checkTamperTeclado)))
                                    .addGroup(painelOpcoesGeraisLayout.createSequentialGroup()
                                        .addComponent(rotuloOpcoes)
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(separadorOpcoes, javax.swing.GroupLayout.PREFERRED_SIZE, 212, javax.swing.GroupLayout.PREFERRED_SIZE)))
                                .addGap(401, 401, 401))
                            .addGroup(painelOpcoesGeraisLayout.createSequentialGroup()
                                .addComponent(rotuloIconeGerais, javax.swing.GroupLayout.PREFERRED_SIZE, 64, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(36, 36, 36)
                                .addGroup(painelOpcoesGeraisLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(rotuloDescricaoGerais, javax.swing.GroupLayout.PREFERRED_SIZE, 558, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addComponent(rotuloTituloGerais, javax.swing.GroupLayout.PREFERRED_SIZE, 223, javax.swing.GroupLayout.PREFERRED_SIZE))))))
                .addContainerGap(153, Short.MAX_VALUE))
        );
        // From the top: a 22-pixel gap, the 64-pixel icon beside the title and description, the
        // top separator, 18 pixels, the Opções label with its separator, and then the two 15-pixel
        // boxes. Below them is a 41-pixel bottom gap that can grow.
        painelOpcoesGeraisLayout.setVerticalGroup(
            painelOpcoesGeraisLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelOpcoesGeraisLayout.createSequentialGroup()
                .addGap(22, 22, 22)
                .addGroup(painelOpcoesGeraisLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(rotuloIconeGerais, javax.swing.GroupLayout.PREFERRED_SIZE, 64, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(painelOpcoesGeraisLayout.createSequentialGroup()
                        .addGap(4, 4, 4)
                        .addComponent(rotuloTituloGerais)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(rotuloDescricaoGerais)))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(separadorSuperior, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addGroup(painelOpcoesGeraisLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(rotuloOpcoes)
                    .addComponent(separadorOpcoes, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(checkSupervisaoTeclado, javax.swing.GroupLayout.PREFERRED_SIZE, 15, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(checkTamperTeclado, javax.swing.GroupLayout.PREFERRED_SIZE, 15, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(41, Short.MAX_VALUE))
        );

        // Added last, so it is the fifth child, and carregarTodosPaineis loads it after the four
        // keyboards.
        jPnlTeclados.add(painelOpcoesGerais);

        // The scroll pane wraps jPnlTeclados, so the preferred size that ajustarScroll sets on it
        // decides how far the view can scroll.
        scrollTeclados.setViewportView(jPnlTeclados);

        abasTeclados.setBackground(new java.awt.Color(255, 250, 250));
        abasTeclados.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        // This name is not parsed. The tab strip is a child of this panel, not of jPnlTeclados, so
        // the loading walk does not reach it.
        abasTeclados.setName("0"); // NOI18N
        // Every tab switch reloads all panels from the memory service.
        abasTeclados.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                // This also runs during construction. Adding the first tab below selects index 0
                // and fires this listener, so atualizarAba runs before the combos are filled and
                // before any write-back listener exists, and that first load writes nothing. A
                // service exception from the general panel's unguarded reads would come back out
                // through addTab and end inicializarComponentes there.
                aoMudarAba(evt);
            }
        });

        abaGeral.setBackground(new java.awt.Color(255, 250, 250));

        javax.swing.GroupLayout abaGeralLayout = new javax.swing.GroupLayout(abaGeral);
        abaGeral.setLayout(abaGeralLayout);
        abaGeralLayout.setHorizontalGroup(
            abaGeralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 838, Short.MAX_VALUE)
        );
        abaGeralLayout.setVerticalGroup(
            abaGeralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );

        // Both tab panels are empty and have zero height; only the selected index matters, and the
        // content lives in scrollTeclados. "Geral" must stay at index 0, because atualizarAba
        // treats index 0 as the general options.
        abasTeclados.addTab("Geral", abaGeral);

        abaIndividual.setBackground(new java.awt.Color(255, 250, 250));

        javax.swing.GroupLayout abaIndividualLayout = new javax.swing.GroupLayout(abaIndividual);
        abaIndividual.setLayout(abaIndividualLayout);
        abaIndividualLayout.setHorizontalGroup(
            abaIndividualLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 838, Short.MAX_VALUE)
        );
        abaIndividualLayout.setVerticalGroup(
            abaIndividualLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );

        // "Individual" is index 1, and atualizarAba shows the four keyboard panels for any index
        // other than 0.
        abasTeclados.addTab("Individual", abaIndividual);

        // The outer layout stacks the tab strip over the scroll pane, both spanning the full
        // width. The vertical group gives the scroll pane a preferred height of 798, which takes
        // the place of the 549 set on it earlier, and it may grow without limit.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(abasTeclados)
            .addComponent(scrollTeclados, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // The tab strip is a fixed 21 pixels tall and sits directly above the scroll pane with no
        // gap.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(abasTeclados, javax.swing.GroupLayout.PREFERRED_SIZE, 21, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(scrollTeclados, javax.swing.GroupLayout.DEFAULT_SIZE, 798, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        abasTeclados.getAccessibleContext().setAccessibleName("61 ao 70");
    }

    /**
     * Follows the same path as atualizaDispositivos, using the tab that was just selected.
     */
    private void aoMudarAba(javax.swing.event.ChangeEvent evt) {
        // The cast holds because only abasTeclados has this listener.
        atualizarAba(((JTabbedPane) evt.getSource()).getSelectedIndex());
    }

    private void aoRedimensionar(java.awt.event.ComponentEvent evt) {
    }

    /**
     * Delegates to the public tamper handler, which writes the box's state with no keyboard
     * number.
     */
    private void aoAlterarTamper(java.awt.event.ActionEvent evt) {
        atualizarOpcoesTecladoHabilitaTamper(evt);
    }

    /**
     * Delegates to the public supervision handler, which likewise writes with no keyboard number.
     */
    private void aoAlterarSupervisao(java.awt.event.ActionEvent evt) {
        atualizarOpcoesTecladoHabilitaSupervisaoTeclado(evt);
    }

    /**
     * Recomputes the scroll extent once the keyboard panels become visible.
     */
    private void aoMostrarTeclado(java.awt.event.ComponentEvent evt) {
        // AWT posts the shown event to the event queue, so this runs after atualizarAba has
        // returned. That gives ajustarScroll a second pass, which can see positions from a newer
        // layout.
        ajustarScroll();
    }
}
