/*
 * Edits the users of an alarm central through one scrollable content panel driven by eleven tabs.
 * Tab 0 shows the master and installer fields, and tabs 1 to 10 reuse the same ten user field
 * panels, renumbered per tab, so tab 3 shows users 21 to 30. Each tab change runs carregarAba,
 * which sets which panels are visible, renames each user panel with its number and loads the
 * visible panels from the memory service reached through ServiceLocator. Listeners on text fields,
 * check boxes and combo boxes read that number back from the panel name and write each edit
 * straight into the same service. The constructor must build components, then tabs and panels,
 * then combo options, then listeners, and the ignorarBotao flag lets fallback combo resets skip
 * the write.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active8Ultra;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive8Ultra;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeDadosTextField;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.util.EventObject;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import net.java.balloontip.BalloonTip;
import net.java.balloontip.utils.TimingUtils;

/**
 * User data is not kept in fields of this class; every load reads the memory service and every
 * edit writes to it. The only state of its own is the numbering held in the user panels' names and
 * the ignorarBotao flag.
 */
public class PanelUsuariosActive8Ultra extends JPanel {

    /**
     * Number of user panels shown at once; the tab arithmetic in numerarUsuarios and criarAbas
     * multiplies by it, so tab i covers users 10*(i-1)+1 to 10*i.
     */
    private final int usuariosPorAba = 10;
    /**
     * Tab 0 plus ten user tabs; the last user tab stops at user 98, so carregarAba hides its last
     * two panels.
     */
    private final int numAbas = 11;
    ControleCentralActive8Ultra controle;
    /**
     * True only while a fallback reset calls setSelectedIndex(0) on a combo. Both button handlers
     * return at once while it is set, so the reset shows the first option without storing it.
     */
    private boolean ignorarBotao;
    /**
     * The ten user panels that every user tab reuses. Entries stay null until criarPaineisUsuarios
     * fills them, which is why alternarPainelMestre skips nulls.
     */
    private final PanelCamposUsuarioActive8Ultra[] painelCamposUsuarios = new PanelCamposUsuarioActive8Ultra[usuariosPorAba];
    private final JPanel[] paineisAbas = new JPanel[numAbas];
    /**
     * The order of these options defines the stored value: the selected index, 0 to 3, is what the
     * button handlers write and what carregarValoresPainel selects back.
     */
    private final String[] opcoesControleRemoto = {"Armar/Desarmar Total", "Armar/Desarmar partição A", "Armar/Desarmar partição B", "Acionar Pânico"};
    private JComboBox cmbTeclaControleMestre1;
    private JComboBox cmbTeclaControleMestre2;
    private JComboBox cmbTeclaControleMestre3;
    private JComboBox cmbTeclaControleMestre4;
    private JLabel lblTitulo;
    private JLabel lblDescricao;
    private JLabel lblIcone;
    private JLabel lblNomeMestre;
    private JLabel lblSenhaMestre;
    private JLabel lblSenhaInstalador;
    private JLabel lblBotao1;
    private JLabel lblBotao2;
    private JLabel lblBotao3;
    private JLabel lblBotao4;
    private JPanel painelProgBotoes;
    private JPanel painelInstalador;
    private JPasswordField pwdSenhaInstalador;
    private JPasswordField pwdSenhaMestre;
    /**
     * Content of the scroll pane shared by all tabs: the master/installer panel followed by the
     * ten user panels.
     */
    public JPanel jPnlAtributos;
    private JPanel painelMestre;
    private JPanel painelUsuarioMestreInstalador;
    private JScrollPane scrollPane;
    private JSeparator separador;
    private JTabbedPane abas;
    private JTextField txtNomeMestre;

    /**
     * Order matters: the widgets must exist before tabs and panels are built, combo models are set
     * before any listener is attached so setting them reaches no write handler, and
     * adicionarListeners walks the user panels that montarAbas has just added.
     */
    public PanelUsuariosActive8Ultra(ControleCentralActive8Ultra controle, int versao) throws IOException, InterruptedException {
        criarComponentes();
        this.controle = controle;
        // Moves the view 30 pixels per unit scroll step.
        scrollPane.getVerticalScrollBar().setUnitIncrement(30);
        // Gives the viewport the same pale background as the panels where the content does not
        // fill it.
        scrollPane.getViewport().setBackground(Color.decode("#fffafa"));
        montarAbas();
        preencherOpcoes(opcoesControleRemoto);
        adicionarListeners();
    }

    /**
     * Walks two levels below jPnlAtributos: direct text fields of each user panel get name or
     * password handlers, the child panel named atributosUsuarios gets one handler per check box by
     * name, and every other child panel has its combo boxes wired as key selectors. The master
     * panel's fields sit deeper inside painelInstalador and painelMestre, so they are wired one by
     * one at the end.
     */
    private void adicionarListeners() {
        for (Component componentePai : jPnlAtributos.getComponents()) {

            if (componentePai instanceof JPanel) {

                for (Component componenteFilho : ((JPanel) componentePai).getComponents()) {

                    // JPasswordField extends JTextField, so the user's password field is caught
                    // here too and told apart from the name field by its name.
                    if (componenteFilho instanceof JTextField) {

                        JTextField campoTexto = ((JTextField) componenteFilho);

                        // On focus loss a password is first checked by validarTamanhoSenha, which
                        // may clear it, and only then stored, so a rejected length ends up stored
                        // as an empty password.
                        campoTexto.addFocusListener(new FocusAdapter() {
                            @Override
                            public void focusLost(FocusEvent fe) {
                                // Matching is by name substring; a text field whose name holds
                                // neither substring gets the listeners but they do nothing.
                                if (campoTexto.getName().contains("nomeUsuario")) {
                                    atualizarValorDoTxtFldNomeDoUsuario(fe);
                                } else if (campoTexto.getName().contains("senhaUsuario")) {
                                    validarTamanhoSenha(fe);
                                    atualizarValorDoTxtFldSenha(fe);
                                }
                            }
                        });

                        campoTexto.addKeyListener(new KeyAdapter() {
                            public void keyPressed(KeyEvent fe) {
                                //Evento quando pressionado uma tecla
                                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(fe);
                            }

                            // Stores the text on every key release, so the service follows the
                            // field while the user types, not only when focus leaves.
                            public void keyReleased(KeyEvent fe) {
                                if (campoTexto.getName().contains("nomeUsuario")) {
                                    atualizarValorDoTxtFldNomeDoUsuario(fe);
                                } else if (campoTexto.getName().contains("senhaUsuario")) {
                                    atualizarValorDoTxtFldSenha(fe);
                                }
                            }

                            // Caps names at 9 letters or digits and passwords at 6 digits while
                            // typing; the 4-or-6 length rule is checked only on focus loss.
                            public void keyTyped(KeyEvent fe) {
                                //Evento quando uma tecla é digitada
                                if (campoTexto.getName().contains("nomeUsuario")) {
                                    UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(fe, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 9);
                                } else if (campoTexto.getName().contains("senhaUsuario")) {
                                    UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(fe, EnumTipoDeDadosTextField.NUMEROS, 6);
                                }
                            }
                        });
                    }

                    if (componenteFilho instanceof JPanel) {

                        JPanel painel = ((JPanel) componenteFilho);
                        
                        Component[] componentes = painel.getComponents();

                        // Check boxes are matched by name; a box whose name is not in this switch
                        // gets no handler. Each handler writes one attribute for the user whose
                        // number is in the panel name.
                        if (painel.getName().equals("atributosUsuarios")) {

                            for (Component componenteNetos : componentes) {

                                if (componenteNetos instanceof JCheckBox) {

                                    JCheckBox componente = ((JCheckBox) componenteNetos);

                                    switch (componente.getName()) {
                                        case "particao1":
                                            componente.addActionListener((ActionEvent evento) -> {
                                                atualizarAtributoParticao1(evento);
                                            });
                                            break;

                                        case "particao2":
                                            componente.addActionListener((ActionEvent evento) -> {
                                                atualizarAtributoParticao2(evento);
                                            });
                                            break;

                                        case "desarmar":
                                            componente.addActionListener((ActionEvent evento) -> {
                                                atualizarAtributoUsuarioDesarmar(evento);
                                            });
                                            break;

                                        case "armarAway":
                                            componente.addActionListener((ActionEvent evento) -> {
                                                atualizarAtributoUsuarioArmarAway(evento);
                                            });
                                            break;

                                        case "inibirZonas":
                                            componente.addActionListener((ActionEvent evento) -> {
                                                atualizarAtributoUsuarioInibirZona(evento);
                                            });
                                            break;
                                        case "operarPGM1":
                                            componente.addActionListener((ActionEvent evento) -> {
                                                atualizarAtributoUsuarioOperarPGM1(evento);
                                            });
                                            break;
                                        case "operarPGM2":
                                            componente.addActionListener((ActionEvent evento) -> {
                                                atualizarAtributoUsuarioOperarPGM2(evento);
                                            });
                                            break;
                                        case "operarPGM3":
                                            componente.addActionListener((ActionEvent evento) -> {
                                                atualizarAtributoUsuarioOperarPGM3(evento);
                                            });
                                            break;
                                        case "operarPGM4":
                                            componente.addActionListener((ActionEvent evento) -> {
                                                atualizarAtributoUsuarioOperarPGM4(evento);
                                            });
                                            break;

                                        case "acessoSMSTelApp":
                                            componente.addActionListener((ActionEvent evento) -> {
                                                atualizarAtributoUsuarioAcessoSMSTelApp(evento);
                                            });
                                            break;

                                        case "operarEletrificador":
                                            componente.addActionListener((ActionEvent evento) -> {
                                                atualizarAtributoUsuarioOperarEletrificador(evento);
                                            });
                                            break;

                                        case "ronda":
                                            componente.addActionListener((ActionEvent evento) -> {
                                                atualizarAtributoUsuarioRonda(evento);
                                            });
                                            break;
                                    }
                                }
                            }
                        } else {

                            // Every combo in any other child panel is treated as a remote-control
                            // key selector; the handler takes its key number from the last
                            // character of the combo's name.
                            for (Component componenteNetos : componentes) {

                                if (componenteNetos instanceof JComboBox) {

                                    JComboBox componente = ((JComboBox) componenteNetos);

                                    // All user key combos share this handler, which works out the
                                    // user and the key from where the combo sits and what it is
                                    // named.
                                    componente.addActionListener((ActionEvent evento) -> {
                                        atualizarFuncaoBotaoUsuario(evento);
                                    });
                                }
                            }
                        }
                    }
                }
            }
        }

        // The master name and password fields are out of reach of the walk above, so they get the
        // same typing limits and write-through handlers here, using master setters that take no
        // user number.
        txtNomeMestre.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent fe) {
                //Evento quando pressionado uma tecla
                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(fe);
            }

            @Override
            public void keyReleased(KeyEvent fe) {
                atualizarValorDoTxtFldNomeDoUsuarioMestre(fe);
            }

            public void keyTyped(KeyEvent fe) {
                //Evento quando uma tecla é digitada
                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(fe, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 9);
            }
        });

        // Focus loss stores the master name once more; names get no length check.
        txtNomeMestre.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent fe) {
                atualizarValorDoTxtFldNomeDoUsuarioMestre(fe);
            }
        });

        // Master password: the length check runs first so a rejected value is stored as empty.
        pwdSenhaMestre.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent fe) {
                validarTamanhoSenha(fe);
                atualizarValorDoTxtFldSenhaUsuarioMestre(fe);
            }
        });

        pwdSenhaMestre.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent fe) {
                //Evento quando pressionado uma tecla
                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(fe);
            }

            @Override
            public void keyReleased(KeyEvent fe) {
                atualizarValorDoTxtFldSenhaUsuarioMestre(fe);
            }

            public void keyTyped(KeyEvent fe) {
                //Evento quando uma tecla é digitada
                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(fe, EnumTipoDeDadosTextField.NUMEROS, 6);
            }
        });

        // The installer password follows the same check-then-store order as the other passwords.
        pwdSenhaInstalador.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent fe) {
                validarTamanhoSenha(fe);
                atualizarValorDoTxtFldSenhaUsuarioInstalador(fe);
            }
        });

        pwdSenhaInstalador.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent fe) {
                //Evento quando pressionado uma tecla
                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(fe);
            }

            @Override
            public void keyReleased(KeyEvent fe) {
                atualizarValorDoTxtFldSenhaUsuarioInstalador(fe);
            }

            public void keyTyped(KeyEvent fe) {
                //Evento quando uma tecla é digitada
                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(fe, EnumTipoDeDadosTextField.NUMEROS, 6);
            }
        });

        // The four master combos share one handler, which stores with user index 0.
        cmbTeclaControleMestre1.addActionListener((ActionEvent evento) -> {
            atualizarFuncaoBotaoMestre(evento);
        });

        cmbTeclaControleMestre2.addActionListener((ActionEvent evento) -> {
            atualizarFuncaoBotaoMestre(evento);
        });

        cmbTeclaControleMestre3.addActionListener((ActionEvent evento) -> {
            atualizarFuncaoBotaoMestre(evento);
        });

        cmbTeclaControleMestre4.addActionListener((ActionEvent evento) -> {
            atualizarFuncaoBotaoMestre(evento);
        });

    }

    /**
     * Reloads the selected tab, re-reading every visible panel from the service.
     */
    public void atualizaDispositivos() {
        carregarAba(abas.getSelectedIndex());
    }

    /**
     * Tab 0 shows only the master/installer panel; other tabs show the user panels, and tab 10
     * hides the last two, which would be users 99 and 100. Visibility is set before
     * numerarUsuarios because it loads only visible panels, and before ajustarScroll, which
     * measures only visible ones.
     */
    private void carregarAba(int aba) {
        if (aba == 0) {
            alternarPainelMestre(true);
        } else {
            alternarPainelMestre(false);
            if (aba == 10) {
                painelCamposUsuarios[9].setVisible(false);
                painelCamposUsuarios[8].setVisible(false);
            } else {
                painelCamposUsuarios[9].setVisible(true);
                painelCamposUsuarios[8].setVisible(true);
            }
        }
        ajustarScroll();
        numerarUsuarios(aba);
    }

    /**
     * Sets the option list on combos found three levels under jPnlAtributos, which reaches the
     * user panels' key selectors. The master combos lie deeper, inside painelProgBotoes within
     * painelMestre, so they are set by name below.
     */
    private void preencherOpcoes(String[] opcoes) {
        for (Component componente1 : jPnlAtributos.getComponents()) {
            if (componente1 instanceof JPanel) {
                JPanel painelUsuario = (JPanel) componente1;
                for (Component componente2 : painelUsuario.getComponents()) {
                    if (componente2 instanceof JPanel) {
                        JPanel painelControleRemoto = (JPanel) componente2;
                        for (Component componente3 : painelControleRemoto.getComponents()) {
                            if (componente3 instanceof JComboBox) {
                                JComboBox combo = (JComboBox) componente3;
                                // Each combo gets a model of its own, so a selection in one never
                                // moves another.
                                combo.setModel(new DefaultComboBoxModel<>(opcoes));
                            }
                        }
                    }
                }
            }
        }

        cmbTeclaControleMestre1.setModel(new DefaultComboBoxModel<>(opcoes));
        cmbTeclaControleMestre2.setModel(new DefaultComboBoxModel<>(opcoes));
        cmbTeclaControleMestre3.setModel(new DefaultComboBoxModel<>(opcoes));
        cmbTeclaControleMestre4.setModel(new DefaultComboBoxModel<>(opcoes));
    }

    /**
     * Shows either the master panel or the user panels, never both at once.
     */
    private void alternarPainelMestre(boolean visivel) {

        for (PanelCamposUsuarioActive8Ultra painel : painelCamposUsuarios) {
            if (painel != null) {
                painel.setVisible(!visivel);
            }
        }

        painelUsuarioMestreInstalador.setVisible(visivel);
    }

    /**
     * Starts one below the tab's first user: tab 3 gives 20, so the ten user panels in order are
     * renamed 21 to 30 and titled to match. On tab 0 the user panels become -9 to 0, but they are
     * hidden there and so not loaded.
     */
    private void numerarUsuarios(int aba) {
        int numero = (aba * usuariosPorAba) - usuariosPorAba; // Numero anterior ao primeiro usuario dessa aba
        for (Component componente1 : jPnlAtributos.getComponents()) {
            if (componente1 instanceof JPanel) {
                JPanel painelUsuario = (JPanel) componente1;
                if (!painelUsuario.getName().equals("usuarioMestreInstalador")) {
                    numero++;
                    // The panel name is the user number that every handler and
                    // carregarValoresPainel parse, so it must be set before the reused panel is
                    // loaded or edited.
                    painelUsuario.setName(String.valueOf(numero));
                    painelUsuario.setBorder(BorderFactory.createTitledBorder("Usuário " + Integer.toString(numero)));
                }

                // Hidden panels are renamed but not read, so the master panel on user tabs and the
                // two hidden panels on tab 10 cause no service calls.
                if (painelUsuario.isVisible()) {
                    carregarValoresPainel(painelUsuario);
                }
            }
        }
    }

    /**
     * Fills one panel from the service: the master panel through fixed fields, a user panel by
     * matching each child by type and name. User names and passwords use the panel number as the
     * service index, while attributes and key functions use the number plus one; the handlers
     * write with the same offsets, so reads and writes stay paired.
     */
    private void carregarValoresPainel(JPanel painelUsuario) {
        try {
            if (painelUsuario.getName().equals("usuarioMestreInstalador")) {

                try {
                    // The character ÿ is removed from each string read before it is shown.
                    txtNomeMestre.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getNomeUsuarioMestre().replace("ÿ", ""));

                    pwdSenhaMestre.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getSenhaUsuarioMestre().replace("ÿ", ""));

                    pwdSenhaInstalador.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getSenhaUsuarioInstalador().replace("ÿ", ""));

                    // A stored key function is selected only when it is a valid index into the
                    // four options; otherwise the combo keeps whatever it showed before.
                    if (ServiceLocator.getActive8UltraAcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 1) < cmbTeclaControleMestre1.getItemCount()) {
                        cmbTeclaControleMestre1.setSelectedIndex(ServiceLocator.getActive8UltraAcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 1));
                    }

                    if (ServiceLocator.getActive8UltraAcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 2) < cmbTeclaControleMestre2.getItemCount()) {
                        cmbTeclaControleMestre2.setSelectedIndex(ServiceLocator.getActive8UltraAcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 2));
                    }

                    if (ServiceLocator.getActive8UltraAcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 3) < cmbTeclaControleMestre3.getItemCount()) {
                        cmbTeclaControleMestre3.setSelectedIndex(ServiceLocator.getActive8UltraAcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 3));
                    }

                    if (ServiceLocator.getActive8UltraAcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 4) < cmbTeclaControleMestre4.getItemCount()) {
                        cmbTeclaControleMestre4.setSelectedIndex(ServiceLocator.getActive8UltraAcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 4));
                    }

                } catch (Exception e) {
                    e.printStackTrace(System.err);

                    GeradorLog log = new GeradorLog(e);
                    log.salvarLog();

                    // Any failure shows the first option on all four master buttons; the combo
                    // listener writes nothing while ignorarBotao is set. The name and passwords
                    // already set are kept.
                    ignorarBotao = true;
                    try {
                        cmbTeclaControleMestre1.setSelectedIndex(0);
                        cmbTeclaControleMestre2.setSelectedIndex(0);
                        cmbTeclaControleMestre3.setSelectedIndex(0);
                        cmbTeclaControleMestre4.setSelectedIndex(0);
                    } finally {
                        ignorarBotao = false;
                    }
                }
                // The master panel has no number, so the user loading below must not run for it.
                return;
            }

            // The name set by numerarUsuarios is the user number; a non-numeric name goes to the
            // NumberFormatException handler at the end, which only logs.
            int numeroUsuario = Integer.parseInt(painelUsuario.getName());

            // Users 99 and above are not loaded; only tab 10 reaches those numbers and it hides
            // those panels.
            if (numeroUsuario >= 99) {
                return;
            }

            // Children are matched by type and then by name. The type checks below are separate,
            // so a password field passes both the JTextField and the JPasswordField check.
            for (Component componente : painelUsuario.getComponents()) {
                if (componente instanceof JTextField) {
                    JTextField txtdField = (JTextField) componente;

                    // The password field also enters this branch; the JPasswordField block below
                    // runs later in the same pass and replaces that text with the password. Only
                    // users below 32 have a name read.
                    if (numeroUsuario < 32) {
                        txtdField.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getNomeUsuario(numeroUsuario).replace("ÿ", ""));
                    }

                    // From user 32 on, the name field is emptied, disabled and given a border in
                    // the background colour so it looks absent. Every other case re-enables the
                    // field, which undoes this when the panel is reused for a lower tab.
                    if ((numeroUsuario >= 32) && txtdField.getName().contains("nomeUsuario")) {
                        txtdField.setText("");
                        txtdField.setEnabled(false);
                        txtdField.setBorder(BorderFactory.createLineBorder(Color.decode("#fffafa"), 1));
                    } else {
                        txtdField.setEnabled(true);
                        txtdField.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1));
                    }

                    // The line border set just above replaces any earlier border, so the 2-pixel
                    // padding is added once per load instead of piling up across tab changes.
                    txtdField.setBorder(BorderFactory.createCompoundBorder(txtdField.getBorder(), BorderFactory.createEmptyBorder(2, 2, 2, 2)));

                }

                if (componente instanceof JLabel) {
                    JLabel lbl = (JLabel) componente;

                    // Hides any label whose text contains Nome for users 32 and above, in step
                    // with the hidden name field.
                    if ((numeroUsuario >= 32) && lbl.getText().contains("Nome")) {
                        lbl.setVisible(false);
                    } else {
                        lbl.setVisible(true);
                    }
                }

                if (componente instanceof JPasswordField) {
                    JPasswordField pwdField = (JPasswordField) componente;
                    // Passwords are loaded for every user below 99, unlike names, which stop at
                    // 31.
                    pwdField.setText(ServiceLocator.getActive8UltraAcessoMemoriaService().getSenhaUsuario(numeroUsuario).replace("ÿ", ""));

                }

                // Two child panels are recognised by name: atributosUsuarios holds the check boxes
                // and progBotoesControleRemoto holds the key combos.
                if (componente instanceof JPanel) {

                    // Carrega os atributos do usuário 
                    if (((JPanel) componente).getName().equals("atributosUsuarios")) {

                        for (Component componente3 : ((JPanel) componente).getComponents()) {

                            if (componente3 instanceof JCheckBox) {

                                // Starts true, so a box with an unlisted name ends checked; a
                                // failing service read unchecks it instead.
                                boolean valor = true;

                                JCheckBox componente5 = ((JCheckBox) componente3);

                                try {
                                    switch (componente5.getName()) {
                                        case "particao1":
                                            valor = ServiceLocator.getActive8UltraAcessoMemoriaService().getAtributoUsuarioParticao(numeroUsuario + 1, 1);
                                            break;
                                        case "particao2":
                                            valor = ServiceLocator.getActive8UltraAcessoMemoriaService().getAtributoUsuarioParticao(numeroUsuario + 1, 2);
                                            break;
                                        case "desarmar":
                                            valor = ServiceLocator.getActive8UltraAcessoMemoriaService().getAtributoUsuarioDesarmar(numeroUsuario + 1);
                                            break;
                                        case "armarAway":
                                            valor = ServiceLocator.getActive8UltraAcessoMemoriaService().getAtributoUsuarioArmarAway(numeroUsuario + 1);
                                            break;
                                        case "inibirZonas":
                                            valor = ServiceLocator.getActive8UltraAcessoMemoriaService().getAtributoUsuarioInibirZona(numeroUsuario + 1);
                                            break;
                                        case "operarPGM1":
                                            valor = ServiceLocator.getActive8UltraAcessoMemoriaService().getAtributoUsuarioOperarPGM(numeroUsuario + 1, 1);
                                            break;
                                        case "operarPGM2":
                                            valor = ServiceLocator.getActive8UltraAcessoMemoriaService().getAtributoUsuarioOperarPGM(numeroUsuario + 1, 2);
                                            break;
                                        case "operarPGM3":
                                            valor = ServiceLocator.getActive8UltraAcessoMemoriaService().getAtributoUsuarioOperarPGM(numeroUsuario + 1, 3);
                                            break;
                                        case "operarPGM4":
                                            valor = ServiceLocator.getActive8UltraAcessoMemoriaService().getAtributoUsuarioOperarPGM(numeroUsuario + 1, 4);
                                            break;
                                        case "acessoSMSTelApp":
                                            valor = ServiceLocator.getActive8UltraAcessoMemoriaService().getAtributoUsuarioAcessoSMSTelApp(numeroUsuario + 1);
                                            break;
                                        case "operarEletrificador":
                                            valor = ServiceLocator.getActive8UltraAcessoMemoriaService().getAtributoUsuarioOperarEletrificador(numeroUsuario + 1);
                                            break;
                                        case "ronda":
                                            valor = ServiceLocator.getActive8UltraAcessoMemoriaService().getAtributoUsuarioRonda(numeroUsuario + 1);
                                            break;
                                        default:
                                            componente5.setSelected(true);
                                            break;
                                    }
                                    componente5.setSelected(valor);

                                } catch (Exception e) {
                                    // A failing read logs and unchecks only this box; the
                                    // remaining boxes still load.
                                    e.printStackTrace(System.err);

                                    System.out.println("Este e o nome do usuario: " + painelUsuario.getName());

                                    GeradorLog log = new GeradorLog(e);
                                    log.salvarLog();

                                    componente5.setSelected(false);
                                }
                            }
                        }
                    }

                    // Carrega a programação dos botões do controle remoto 
                    if (((JPanel) componente).getName().equals("progBotoesControleRemoto")) {
                        for (Component componente4 : ((JPanel) componente).getComponents()) {
                            if (componente4 instanceof JComboBox) {

                                // Key combos are named tecla1 to tecla4; any other name reads as
                                // 0, the first option.
                                int valor = 0;

                                JComboBox componente5 = (JComboBox) componente4;
                                    switch (componente5.getName()) {
                                    case "tecla1":
                                        valor = ServiceLocator.getActive8UltraAcessoMemoriaService().getFuncaoBotaoControleRemoto(numeroUsuario + 1, 1);
                                        break;
                                    case "tecla2":
                                        valor = ServiceLocator.getActive8UltraAcessoMemoriaService().getFuncaoBotaoControleRemoto(numeroUsuario + 1, 2);
                                        break;
                                    case "tecla3":
                                        valor = ServiceLocator.getActive8UltraAcessoMemoriaService().getFuncaoBotaoControleRemoto(numeroUsuario + 1, 3);
                                        break;
                                    case "tecla4":
                                        valor = ServiceLocator.getActive8UltraAcessoMemoriaService().getFuncaoBotaoControleRemoto(numeroUsuario + 1, 4);
                                        break;
                                    default:
                                        valor = 0;
                                        break;
                                }

                                try {
                                    // A stored value at or above the option count shows the
                                    // first option with the combo's listeners removed, so the
                                    // previous user's selection does not stay and the stored
                                    // value is not overwritten.
                                    if (valor < componente5.getItemCount()) {
                                        // Any action event this raises reaches
                                        // atualizarFuncaoBotaoUsuario, which stores the same index
                                        // back for this user and key.
                                        componente5.setSelectedIndex(valor);
                                    } else {
                                        java.awt.event.ActionListener[] ouvintes = componente5.getActionListeners();
                                        for (java.awt.event.ActionListener ouvinte : ouvintes) {
                                            componente5.removeActionListener(ouvinte);
                                        }
                                        componente5.setSelectedIndex(0);
                                        for (int i = ouvintes.length - 1; i >= 0; i--) {
                                            componente5.addActionListener(ouvintes[i]);
                                        }
                                    }
                                } catch (Exception e) {
                                    // Any exception while selecting is logged and the combo falls
                                    // back to the first option.
                                    e.printStackTrace(System.err);

                                    GeradorLog log = new GeradorLog(e);
                                    log.salvarLog();

                                    // This fallback fires the listener, which writes nothing
                                    // while ignorarBotao is set.
                                    ignorarBotao = true;
                                    try {
                                        componente5.setSelectedIndex(0);
                                    } finally {
                                        ignorarBotao = false;
                                    }
                                    System.out.println(String.valueOf(valor));
                                }

                            }
                        }
                    }
                }
            }

        } catch (NumberFormatException e) {
            // Reached when a panel name is not a number; the panel then keeps whatever it showed
            // before.
            e.printStackTrace(System.err);

            GeradorLog log = new GeradorLog(e);
            log.salvarLog();
        }
    }

    /**
     * Walks combo, key panel, user panel to get the user number, and takes the key from the name's
     * last character: tecla3 on panel 21 stores the selected index at user 22, key 3.
     */
    private void atualizarFuncaoBotaoUsuario(ActionEvent evento) {
        if (ignorarBotao) {
            return;
        }
        // Relies on the combo sitting in a panel directly inside the user panel, as the walk in
        // adicionarListeners found it.
        JComboBox combo = (JComboBox) evento.getSource();
        JPanel painelControleRemoto = (JPanel) combo.getParent();
        JPanel painelUsuario = (JPanel) painelControleRemoto.getParent();
        int numeroUsuario = Integer.parseInt(painelUsuario.getName());
        int tecla = Integer.parseInt(combo.getName().substring((combo.getName().length() - 1)));

        ServiceLocator.getActive8UltraAcessoMemoriaService().setFuncaoBotaoControleRemoto(numeroUsuario + 1, tecla, combo.getSelectedIndex());
    }

    /**
     * Master combos are named teclaControleUsuarioMestre1 to 4, so the last character is the key;
     * the function is stored at user index 0, which carregarValoresPainel reads back with
     * getFuncaoBotaoControleRemoto(0, n).
     */
    private void atualizarFuncaoBotaoMestre(ActionEvent evento) {
        if (ignorarBotao) {
            return;
        }
        JComboBox combo = (JComboBox) evento.getSource();
        JPanel painelPai = (JPanel) combo.getParent().getParent();
        int tecla = Integer.parseInt(combo.getName().substring((combo.getName().length() - 1)));

        ServiceLocator.getActive8UltraAcessoMemoriaService().setFuncaoBotaoControleRemoto(0, tecla, combo.getSelectedIndex());
    }

    /**
     * Expects the field to sit directly in the user panel whose name is the user number; the name
     * is stored at that number with no offset, matching getNomeUsuario in carregarValoresPainel.
     */
    public void atualizarValorDoTxtFldNomeDoUsuario(EventObject evt) {
        JTextField txtFld = (JTextField) evt.getSource();
        JPanel painel = (JPanel) txtFld.getParent();
        int numeroUsuario = Integer.parseInt(painel.getName());

        String valorNome = txtFld.getText();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setNomeUsuario(numeroUsuario, valorNome);
    }

    /**
     * Receives the user password field; getText on a JPasswordField returns its characters. The
     * value is stored at the panel number with no offset, like the name.
     */
    public void atualizarValorDoTxtFldSenha(EventObject evt) {
        JTextField txtFld = (JTextField) evt.getSource();
        JPanel painel = (JPanel) txtFld.getParent();
        int numeroUsuario = Integer.parseInt(painel.getName());

        String valorSenha = txtFld.getText();

        ServiceLocator.getActive8UltraAcessoMemoriaService().setSenhaUsuario(numeroUsuario, valorSenha);
    }

    /**
     * Walks check box, atributosUsuarios panel, user panel, parses the user number from the panel
     * name and stores the box's state at that number plus one, the index carregarValoresPainel
     * reads from. The handlers below follow the same path and differ only in the setter they call.
     */
    public void atualizarAtributoParticao1(ActionEvent evento) {
        JCheckBox checkBox = (JCheckBox) evento.getSource();
        JPanel painelAtributos = (JPanel) checkBox.getParent();
        JPanel painelUsuario = (JPanel) painelAtributos.getParent();
        int numeroUsuario = Integer.parseInt(painelUsuario.getName());

        boolean atributo = checkBox.isSelected();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setAtributoUsuarioParticao1(numeroUsuario + 1, atributo);
    }

    public void atualizarAtributoParticao2(ActionEvent evento) {
        JCheckBox checkBox = (JCheckBox) evento.getSource();
        JPanel painelAtributos = (JPanel) checkBox.getParent();
        JPanel painelUsuario = (JPanel) painelAtributos.getParent();
        int numeroUsuario = Integer.parseInt(painelUsuario.getName());

        boolean atributo = checkBox.isSelected();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setAtributoUsuarioParticao2(numeroUsuario + 1, atributo);
    }

    public void atualizarAtributoUsuarioDesarmar(ActionEvent evento) {
        JCheckBox checkBox = (JCheckBox) evento.getSource();
        JPanel painelAtributos = (JPanel) checkBox.getParent();
        JPanel painelUsuario = (JPanel) painelAtributos.getParent();
        int numeroUsuario = Integer.parseInt(painelUsuario.getName());

        boolean atributo = checkBox.isSelected();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setAtributoUsuarioDesarmar(numeroUsuario + 1, atributo);
    }

    public void atualizarAtributoUsuarioArmarAway(ActionEvent evento) {
        JCheckBox checkBox = (JCheckBox) evento.getSource();
        JPanel painelAtributos = (JPanel) checkBox.getParent();
        JPanel painelUsuario = (JPanel) painelAtributos.getParent();
        int numeroUsuario = Integer.parseInt(painelUsuario.getName());

        boolean atributo = checkBox.isSelected();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setAtributoUsuarioArmarAway(numeroUsuario + 1, atributo);
    }

    public void atualizarAtributoUsuarioInibirZona(ActionEvent evento) {
        JCheckBox checkBox = (JCheckBox) evento.getSource();
        JPanel painelAtributos = (JPanel) checkBox.getParent();
        JPanel painelUsuario = (JPanel) painelAtributos.getParent();
        int numeroUsuario = Integer.parseInt(painelUsuario.getName());

        boolean atributo = checkBox.isSelected();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setAtributoUsuarioInibirZona(numeroUsuario + 1, atributo);
    }

    /**
     * The four PGM handlers use separate setters, one per output, each at user number plus one;
     * the read side uses one getter with the output number.
     */
    public void atualizarAtributoUsuarioOperarPGM1(ActionEvent evento) {
        JCheckBox checkBox = (JCheckBox) evento.getSource();
        JPanel painelAtributos = (JPanel) checkBox.getParent();
        JPanel painelUsuario = (JPanel) painelAtributos.getParent();
        int numeroUsuario = Integer.parseInt(painelUsuario.getName());

        boolean atributo = checkBox.isSelected();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setAtributoUsuarioOperarPGM1(numeroUsuario + 1, atributo);
    }

    public void atualizarAtributoUsuarioOperarPGM2(ActionEvent evento) {
        JCheckBox checkBox = (JCheckBox) evento.getSource();
        JPanel painelAtributos = (JPanel) checkBox.getParent();
        JPanel painelUsuario = (JPanel) painelAtributos.getParent();
        int numeroUsuario = Integer.parseInt(painelUsuario.getName());

        boolean atributo = checkBox.isSelected();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setAtributoUsuarioOperarPGM2(numeroUsuario + 1, atributo);
    }

    public void atualizarAtributoUsuarioOperarPGM3(ActionEvent evento) {
        JCheckBox checkBox = (JCheckBox) evento.getSource();
        JPanel painelAtributos = (JPanel) checkBox.getParent();
        JPanel painelUsuario = (JPanel) painelAtributos.getParent();
        int numeroUsuario = Integer.parseInt(painelUsuario.getName());

        boolean atributo = checkBox.isSelected();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setAtributoUsuarioOperarPGM3(numeroUsuario + 1, atributo);
    }

    public void atualizarAtributoUsuarioOperarPGM4(ActionEvent evento) {
        JCheckBox checkBox = (JCheckBox) evento.getSource();
        JPanel painelAtributos = (JPanel) checkBox.getParent();
        JPanel painelUsuario = (JPanel) painelAtributos.getParent();
        int numeroUsuario = Integer.parseInt(painelUsuario.getName());

        boolean atributo = checkBox.isSelected();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setAtributoUsuarioOperarPGM4(numeroUsuario + 1, atributo);
    }

    public void atualizarAtributoUsuarioAcessoSMSTelApp(ActionEvent evento) {
        JCheckBox checkBox = (JCheckBox) evento.getSource();
        JPanel painelAtributos = (JPanel) checkBox.getParent();
        JPanel painelUsuario = (JPanel) painelAtributos.getParent();
        int numeroUsuario = Integer.parseInt(painelUsuario.getName());

        boolean atributo = checkBox.isSelected();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setAtributoUsuarioAcessoSMSTelApp(numeroUsuario + 1, atributo);
    }

    public void atualizarAtributoUsuarioOperarEletrificador(ActionEvent evento) {
        JCheckBox checkBox = (JCheckBox) evento.getSource();
        JPanel painelAtributos = (JPanel) checkBox.getParent();
        JPanel painelUsuario = (JPanel) painelAtributos.getParent();
        int numeroUsuario = Integer.parseInt(painelUsuario.getName());

        boolean atributo = checkBox.isSelected();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setAtributoUsuarioOperarEletrificador(numeroUsuario + 1, atributo);
    }

    public void atualizarAtributoUsuarioRonda(ActionEvent evento) {
        JCheckBox checkBox = (JCheckBox) evento.getSource();
        JPanel painelAtributos = (JPanel) checkBox.getParent();
        JPanel painelUsuario = (JPanel) painelAtributos.getParent();
        int numeroUsuario = Integer.parseInt(painelUsuario.getName());

        boolean atributo = checkBox.isSelected();
        ServiceLocator.getActive8UltraAcessoMemoriaService().setAtributoUsuarioRonda(numeroUsuario + 1, atributo);
    }

    /**
     * Master name and the two master-panel passwords go to dedicated setters with no user index;
     * each reads the text from the event's source field.
     */
    public void atualizarValorDoTxtFldNomeDoUsuarioMestre(EventObject evt) {
        JTextField txtFld = (JTextField) evt.getSource();
        String valorNome = txtFld.getText();

        ServiceLocator.getActive8UltraAcessoMemoriaService().setNomeUsuarioMestre(valorNome);
    }

    public void atualizarValorDoTxtFldSenhaUsuarioMestre(EventObject evt) {
        JTextField txtFld = (JTextField) evt.getSource();
        String valorSenha = txtFld.getText();

        ServiceLocator.getActive8UltraAcessoMemoriaService().setSenhaUsuarioMestre(valorSenha);
    }

    public void atualizarValorDoTxtFldSenhaUsuarioInstalador(EventObject evt) {
        JTextField txtFld = (JTextField) evt.getSource();
        String valorSenha = txtFld.getText();

        ServiceLocator.getActive8UltraAcessoMemoriaService().setSenhaUsuarioInstalador(valorSenha);
    }

    public void configurarDeAcordoComVersao() {

    }

    /**
     * Enables or disables the tabs and the master name, password and button controls together.
     */
    public void configurarAbaUsuarioDeAcordoComPermissão(boolean permissao) {

        // numAbas includes tab 0, so the master tab is switched along with the user tabs.
        for (int i = 0; i < numAbas; i++) {
            abas.setEnabledAt(i, permissao);
        }

        painelMestre.setEnabled(permissao);
        lblNomeMestre.setEnabled(permissao);
        txtNomeMestre.setEnabled(permissao);
        lblSenhaMestre.setEnabled(permissao);
        pwdSenhaMestre.setEnabled(permissao);
        painelProgBotoes.setEnabled(permissao);
        lblBotao1.setEnabled(permissao);
        cmbTeclaControleMestre1.setEnabled(permissao);
        lblBotao2.setEnabled(permissao);
        cmbTeclaControleMestre2.setEnabled(permissao);
        lblBotao3.setEnabled(permissao);
        cmbTeclaControleMestre3.setEnabled(permissao);
        lblBotao4.setEnabled(permissao);
        cmbTeclaControleMestre4.setEnabled(permissao);
    }

    /**
     * Resizes the scrolled content to end at the lowest visible panel: if that panel sits at y
     * 1005 and is 180 high, the preferred size becomes 843 by 1185, so the scroll range fits the
     * panels shown. Hidden panels keep their old bounds, which is why only visible ones count.
     */
    protected void ajustarScroll() {
        int altura = 0; // Altura do componente que está sendo verificado.
        int yMaximo = 0; // Maior Y encontrado na lista.

        for (Component painel : jPnlAtributos.getComponents()) {
            if (painel instanceof JPanel) {
                // Only the panel with the largest y counts, and its height is added because y is
                // its top edge.
                if ((yMaximo < painel.getY()) && painel.isVisible()) {
                    {
                        yMaximo = painel.getY();
                        altura = painel.getSize().height;
                    }
                }
            }
        }
        // The width matches the 843 pixels given to the panel and scroll pane; revalidate makes
        // the scroll pane pick up the new preferred size.
        jPnlAtributos.setPreferredSize(new Dimension(843, yMaximo + altura));
        jPnlAtributos.revalidate();
    }

    /**
     * Rejects exactly 5 characters or 1 to 3; with the 6-digit typing cap this leaves 0, 4 or 6. A
     * rejected value such as 12345 is cleared and a balloon shows for 3000 ms; callers store the
     * field only after this returns.
     */
    private void validarTamanhoSenha(FocusEvent fe) {
        JTextField txtField = (JTextField) fe.getComponent();

        if (txtField.getText().length() == 5 || (txtField.getText().length() < 4 && txtField.getText().length() != 0)) {
            txtField.setText("");
            TimingUtils.showTimedBalloon(new BalloonTip(txtField, "Senha deve conter 4 ou 6 dígitos"), 3000);
        }
    }

    /**
     * Shows a balloon on the given field for 3000 ms with a fixed message.
     */
    protected void exibeBalaoDeInformacao(JTextField txtField) {
        TimingUtils.showTimedBalloon(new BalloonTip(txtField, "Senha deve conter 4 dígitos"), 3000);
    }

    /**
     * Same reload as atualizaDispositivos: rereads the selected tab from the service.
     */
    protected void atualizaUsuarios() {
        carregarAba(abas.getSelectedIndex());
    }

    /**
     * The first call selects the tab already selected, which fires no change. Tabs 0 and 1 then
     * step to the other tab and back, and each change runs aoMudarAba, so the current tab is
     * reloaded and its scroll size recomputed; on any other tab nothing changes.
     */
    protected void dimensionarAbas() {
        int index = abas.getSelectedIndex();
        abas.setSelectedIndex(index);
        if (index == 0) {
            abas.setSelectedIndex(index + 1);
            abas.setSelectedIndex(index);
        } else if (index == 1) {
            abas.setSelectedIndex(index - 1);
            abas.setSelectedIndex(index);
        }
    }

    /**
     * Builds and lays out the fixed widgets. Names set here drive the handlers:
     * usuarioMestreInstalador marks the master panel that numbering skips, and the master combo
     * names end in their key digit. In the GroupLayout calls, -1 and -2 are
     * GroupLayout.DEFAULT_SIZE and PREFERRED_SIZE.
     */
    private void criarComponentes() {

        scrollPane = new JScrollPane();
        jPnlAtributos = new JPanel();
        painelUsuarioMestreInstalador = new JPanel();
        painelInstalador = new JPanel();
        lblSenhaInstalador = new JLabel();
        pwdSenhaInstalador = new JPasswordField();
        separador = new JSeparator();
        lblIcone = new JLabel();
        lblDescricao = new JLabel();
        lblTitulo = new JLabel();
        painelMestre = new JPanel();
        lblNomeMestre = new JLabel();
        txtNomeMestre = new JTextField();
        lblSenhaMestre = new JLabel();
        pwdSenhaMestre = new JPasswordField();
        painelProgBotoes = new JPanel();
        lblBotao1 = new JLabel();
        cmbTeclaControleMestre1 = new JComboBox<>();
        lblBotao2 = new JLabel();
        cmbTeclaControleMestre2 = new JComboBox<>();
        lblBotao3 = new JLabel();
        cmbTeclaControleMestre3 = new JComboBox<>();
        lblBotao4 = new JLabel();
        cmbTeclaControleMestre4 = new JComboBox<>();
        abas = new JTabbedPane();

        setBackground(new Color(255, 250, 250));
        // The panel, scroll pane and content all start 843 pixels wide, the width ajustarScroll
        // keeps.
        setPreferredSize(new Dimension(843, 549));
        scrollPane.setBackground(new Color(255, 250, 250));
        scrollPane.setName("s1");
        scrollPane.setPreferredSize(new Dimension(843, 549));
        jPnlAtributos.setBackground(new Color(255, 250, 250));
        jPnlAtributos.setAutoscrolls(true);
        jPnlAtributos.setName("0");
        // This 1200-pixel height lasts only until the first ajustarScroll.
        jPnlAtributos.setPreferredSize(new Dimension(843, 1200));
        // A left-aligned FlowLayout wraps the master and user panels across the width, so their
        // positions come from layout and ajustarScroll reads them back to size the content.
        jPnlAtributos.setLayout(new FlowLayout(FlowLayout.LEFT));
        painelUsuarioMestreInstalador.setBackground(new Color(255, 250, 250));
        painelUsuarioMestreInstalador.setName("usuarioMestreInstalador");
        painelInstalador.setBackground(new Color(255, 250, 250));
        painelInstalador.setBorder(BorderFactory.createTitledBorder(null, "Instalador", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 1, 11)));
        // Both inner master panels are named xyz; in adicionarListeners that sends them to the
        // combo branch, where they have no direct combos, so their fields are wired by hand.
        painelInstalador.setName("xyz");
        lblSenhaInstalador.setText("Senha:");
        pwdSenhaInstalador.setBackground(new Color(255, 250, 250));
        GroupLayout painelInstaladorLayout = new GroupLayout(painelInstalador);
        painelInstalador.setLayout(painelInstaladorLayout);
        painelInstaladorLayout.setHorizontalGroup(painelInstaladorLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, painelInstaladorLayout.createSequentialGroup().addGap(4, 4, 4).addComponent(lblSenhaInstalador).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(pwdSenhaInstalador, -2, 68, -2).addContainerGap(186, Short.MAX_VALUE)));
        painelInstaladorLayout.setVerticalGroup(painelInstaladorLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(painelInstaladorLayout.createSequentialGroup().addContainerGap().addGroup(painelInstaladorLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(pwdSenhaInstalador, -2, -1, -2).addComponent(lblSenhaInstalador)).addContainerGap(-1, Short.MAX_VALUE)));
        lblIcone.setHorizontalAlignment(SwingConstants.CENTER);
        lblIcone.setIcon(new ImageIcon(getClass().getResource("/figuras/central_alarmes.png"))); // NOI18N
        lblDescricao.setFont(new Font("SansSerif", 0, 11));
        lblDescricao.setText("Para alterar senhas e atributos dos usuários, configure e clique no botão Enviar.");
        lblTitulo.setFont(new Font("sansserif", 0, 18));
        lblTitulo.setText("Usuários");
        painelMestre.setBackground(new Color(255, 250, 250));
        painelMestre.setBorder(BorderFactory.createTitledBorder(null, "Mestre", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 1, 11)));
        painelMestre.setName("xyz");
        lblNomeMestre.setText("Nome:");
        txtNomeMestre.setBackground(new Color(255, 250, 250));
        lblSenhaMestre.setText("Senha:");
        painelProgBotoes.setBackground(new Color(255, 250, 250));
        painelProgBotoes.setBorder(BorderFactory.createTitledBorder("Programação dos botões do controle remoto"));
        // carregarValoresPainel looks for this name only inside user panels; for the master panel
        // it returns before reaching any child panel.
        painelProgBotoes.setName("progBotoesControleRemoto");
        lblBotao1.setBackground(new Color(255, 250, 250));
        lblBotao1.setText("Botão 1:");
        cmbTeclaControleMestre1.setBackground(new Color(255, 250, 250));
        // The trailing digit is the key number that atualizarFuncaoBotaoMestre parses.
        cmbTeclaControleMestre1.setName("teclaControleUsuarioMestre1");
        lblBotao2.setBackground(new Color(255, 250, 250));
        lblBotao2.setText("Botão 2:");
        cmbTeclaControleMestre2.setBackground(new Color(255, 250, 250));
        cmbTeclaControleMestre2.setName("teclaControleUsuarioMestre2");
        lblBotao3.setBackground(new Color(255, 250, 250));
        lblBotao3.setText("Botão 3:");
        cmbTeclaControleMestre3.setBackground(new Color(255, 250, 250));
        cmbTeclaControleMestre3.setName("teclaControleUsuarioMestre3");
        lblBotao4.setBackground(new Color(255, 250, 250));
        lblBotao4.setText("Botão 4:");
        cmbTeclaControleMestre4.setBackground(new Color(255, 250, 250));
        cmbTeclaControleMestre4.setName("teclaControleUsuarioMestre4");
        GroupLayout painelProgBotoesLayout = new GroupLayout(painelProgBotoes);
        painelProgBotoes.setLayout(painelProgBotoesLayout);
        painelProgBotoesLayout.setHorizontalGroup(painelProgBotoesLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(painelProgBotoesLayout.createSequentialGroup().addContainerGap().addGroup(painelProgBotoesLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false).addGroup(painelProgBotoesLayout.createSequentialGroup().addComponent(lblBotao4).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(cmbTeclaControleMestre4, 0, -1, Short.MAX_VALUE)).addGroup(painelProgBotoesLayout.createSequentialGroup().addComponent(lblBotao3).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(cmbTeclaControleMestre3, 0, -1, Short.MAX_VALUE)).addGroup(painelProgBotoesLayout.createSequentialGroup().addComponent(lblBotao1).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(cmbTeclaControleMestre1, -2, 170, -2)).addGroup(painelProgBotoesLayout.createSequentialGroup().addComponent(lblBotao2).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(cmbTeclaControleMestre2, 0, -1, Short.MAX_VALUE))).addContainerGap(37, Short.MAX_VALUE)));
        painelProgBotoesLayout.setVerticalGroup(painelProgBotoesLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(painelProgBotoesLayout.createSequentialGroup().addGroup(painelProgBotoesLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(lblBotao1).addComponent(cmbTeclaControleMestre1, -2, -1, -2)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(painelProgBotoesLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(lblBotao2).addComponent(cmbTeclaControleMestre2, -2, -1, -2)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(painelProgBotoesLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(lblBotao3).addComponent(cmbTeclaControleMestre3, -2, -1, -2)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 8, Short.MAX_VALUE).addGroup(painelProgBotoesLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(lblBotao4).addComponent(cmbTeclaControleMestre4, -2, -1, -2))));
        GroupLayout painelMestreLayout = new GroupLayout(painelMestre);
        painelMestre.setLayout(painelMestreLayout);
        painelMestreLayout.setHorizontalGroup(painelMestreLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(painelMestreLayout.createSequentialGroup().addContainerGap().addGroup(painelMestreLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(painelProgBotoes, -2, -1, -2).addGroup(painelMestreLayout.createSequentialGroup().addGroup(painelMestreLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(lblNomeMestre).addComponent(lblSenhaMestre)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(painelMestreLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(txtNomeMestre, -2, 113, -2).addComponent(pwdSenhaMestre, -2, 68, -2)))).addContainerGap(-1, Short.MAX_VALUE)));
        painelMestreLayout.setVerticalGroup(painelMestreLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(painelMestreLayout.createSequentialGroup().addGap(7, 7, 7).addGroup(painelMestreLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(txtNomeMestre, -2, -1, -2).addComponent(lblNomeMestre)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE).addGroup(painelMestreLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(pwdSenhaMestre, -2, -1, -2).addComponent(lblSenhaMestre)).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(painelProgBotoes, -2, -1, -2).addContainerGap()));
        GroupLayout painelUsuarioMestreInstaladorLayout = new GroupLayout(painelUsuarioMestreInstalador);
        painelUsuarioMestreInstalador.setLayout(painelUsuarioMestreInstaladorLayout);
        painelUsuarioMestreInstaladorLayout.setHorizontalGroup(painelUsuarioMestreInstaladorLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(painelUsuarioMestreInstaladorLayout.createParallelGroup(GroupLayout.Alignment.TRAILING).addGroup(painelUsuarioMestreInstaladorLayout.createSequentialGroup().addContainerGap().addComponent(painelInstalador, -2, -1, -2)).addGroup(GroupLayout.Alignment.LEADING, painelUsuarioMestreInstaladorLayout.createSequentialGroup().addGap(48, 48, 48).addComponent(painelMestre, -2, -1, -2))).addGroup(painelUsuarioMestreInstaladorLayout.createSequentialGroup().addGap(32, 32, 32).addGroup(painelUsuarioMestreInstaladorLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(painelUsuarioMestreInstaladorLayout.createSequentialGroup().addComponent(lblIcone).addGap(36, 36, 36).addGroup(painelUsuarioMestreInstaladorLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(lblTitulo, -2, 90, -2).addComponent(lblDescricao, -2, 558, -2))).addComponent(separador, -2, 552, -2))));
        painelUsuarioMestreInstaladorLayout.setVerticalGroup(painelUsuarioMestreInstaladorLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(painelUsuarioMestreInstaladorLayout.createSequentialGroup().addGap(22, 22, 22).addGroup(painelUsuarioMestreInstaladorLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(lblIcone).addGroup(painelUsuarioMestreInstaladorLayout.createSequentialGroup().addGap(6, 6, 6).addComponent(lblTitulo).addGap(4, 4, 4).addComponent(lblDescricao))).addGap(6, 6, 6).addComponent(separador, -2, 10, -2).addGap(11, 11, 11).addComponent(painelInstalador, -2, -1, -2).addGap(9, 9, 9).addComponent(painelMestre, -2, 212, -2)));
        // The master panel is added here and again by criarPaineisUsuarios after it clears the
        // content.
        jPnlAtributos.add(painelUsuarioMestreInstalador);
        scrollPane.setViewportView(jPnlAtributos);
        abas.setBackground(new Color(255, 250, 250));
        abas.setFont(new Font("SansSerif", 1, 12));
        abas.setName("0");
        // Registered before any tab exists, so any selection change while criarAbas adds tabs
        // already runs carregarAba, possibly while the user panel array is still empty.
        abas.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent evt) {
                aoMudarAba(evt);
            }
        });
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(abas).addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
        // The tab strip is fixed at 21 pixels high and the scroll pane below takes the rest, so
        // the tabs only choose what the shared content shows.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addComponent(abas, -2, 21, -2).addGap(0, 0, 0).addComponent(scrollPane, -1, 528, Short.MAX_VALUE).addGap(0, 0, 0)));
        abas.getAccessibleContext().setAccessibleName("61 ao 70");
    }

    /**
     * Every selection change reloads the chosen tab.
     */
    private void aoMudarAba(ChangeEvent event) {
        JTabbedPane tp = (JTabbedPane) event.getSource();
        this.carregarAba(tp.getSelectedIndex());
    }

    /**
     * Tabs are built before the user panels.
     */
    private void montarAbas() {

        criarAbas();
        criarPaineisUsuarios();

        abas.setVisible(true);
    }

    /**
     * Each tab holds only a zero-height placeholder panel; the fields live in the shared scroll
     * pane under the tab strip.
     */
    private void criarAbas() {

        // Removing existing tabs first lets this run again without duplicating them.
        abas.removeAll();

        for (int i = 0; i < numAbas; i++) {

            paineisAbas[i] = new JPanel();
            paineisAbas[i].setName(String.valueOf(i));
            paineisAbas[i].setBackground(new Color(255, 250, 250));

            GroupLayout layout = new GroupLayout(paineisAbas[i]);
            paineisAbas[i].setLayout(layout);
            layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 838, Short.MAX_VALUE));
            layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 0, Short.MAX_VALUE));

            String titulo = "";

            if (i == 0) {

                titulo = "Mestre e Instalador";

            } else {

                // Tab i starts at 10*(i-1)+1 and ends at 10*i, e.g. tab 4 is 31 ao 40; tab 10 ends
                // at 98, giving 91 ao 98.
                int inicioAba = 1 + (usuariosPorAba * (i - 1));
                String fimAba = (i != 10) ? String.valueOf(usuariosPorAba * i) : "98";

                titulo = inicioAba + " ao " + fimAba;
            }

            abas.addTab(titulo, paineisAbas[i]);
        }
    }

    /**
     * Clears the content and adds the master panel first, then the ten user panels.
     */
    private void criarPaineisUsuarios() {

        jPnlAtributos.removeAll();

        // Re-added after removeAll; numerarUsuarios and carregarValoresPainel find it by name.
        jPnlAtributos.add(painelUsuarioMestreInstalador); // Adiciona o painel mestre ao jPnlAtributos

        // Cria os painéis de usuários para preencher o jPnlAtributos 
        for (int i = 0; i < painelCamposUsuarios.length; i++) {
            painelCamposUsuarios[i] = new PanelCamposUsuarioActive8Ultra();
            // The title and name set here are replaced by numerarUsuarios on the next carregarAba.
            painelCamposUsuarios[i].setBorder(BorderFactory.createTitledBorder("Usuário " + i));
            painelCamposUsuarios[i].setName(String.valueOf(i + 1));
            // When a hidden user panel is shown again, the scroll height is recomputed so it
            // covers that panel.
            painelCamposUsuarios[i].addComponentListener(new ComponentAdapter() {
                @Override
                public void componentShown(ComponentEvent evt) {
                    ajustarScroll();
                }
            });

            jPnlAtributos.add(painelCamposUsuarios[i]);
        }

        jPnlAtributos.repaint();
        // validate lays out the new panels, giving them the positions ajustarScroll reads.
        jPnlAtributos.validate();
    }

    /**
     * Returns the field itself, so callers reach the same panels this class renumbers and reloads.
     */
    protected PanelCamposUsuarioActive8Ultra[] getPaineisCamposUsuarios() {

        return painelCamposUsuarios;
    }
}
