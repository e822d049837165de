/*
 * Builds a Swing editor in which the tab strip and one scroll area are tied together through
 * component names. The constructor lays out the master and installer panel, creates eleven tab
 * headers and ten user panels, and gives every remote-control combo its options. Only after that
 * does it attach the edit listeners. A tab change runs atualizarAba, which sets panel visibility,
 * resizes the scroll area, renames each user panel to the user number it now stands for, and reads
 * that user from ServiceLocator's Active20Bus memory service. Each user edit handler gets the user
 * number by parsing the name of its field's parent or grandparent panel, so saving depends on
 * numerarPaineis having named the panels first; the master's buttons are stored as user 0.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive20Bus;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeDadosTextField;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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
 * Edits the users of the central through one shared scrolling panel; the tabs only choose which
 * block of users that panel shows. Tab 0 shows the master and installer panel. Each other tab
 * reuses the same ten user panels, renamed and reloaded for its block of user numbers. Every edit
 * is written to the memory service at once, keyed by the user number held in the panel's name.
 */
public class PanelUsuariosActive20Bus extends JPanel {

    /**
     * Number of user panels reused by every user tab. atualizarAba assumes exactly ten, with
     * indices 8 and 9 hidden on the last tab.
     */
    private final int numUsuarios = 10;
    /**
     * Tab 0 for master and installer plus ten user tabs, titled by criarAbas from "1 ao 10" up to
     * "91 ao 98".
     */
    private final int numAbas = 11;
    /**
     * Assigned by the constructor only after inicializarComponentes has run, so it is still null
     * while the components are being built.
     */
    ControleCentralActive20Bus controle;
    /**
     * Filled by criarPaineisUsuarios in jPnlAtributos order, so index i is the user panel that
     * follows the master panel at position i + 1; getPaineisCamposUsuarios hands out this same
     * array.
     */
    private final PanelCamposUsuario[] paineisCamposUsuario = new PanelCamposUsuario[numUsuarios];
    /**
     * Holds the empty tab pages created by criarAbas, one per tab index from 0 to 10.
     */
    private final JPanel[] paineisAbas = new JPanel[numAbas];

    /**
     * The selected index of each remote-control button combo is the value stored in memory, so a
     * label's position here is its stored code: "Armar/Desarmar Total" is 0 and
     * "Acionar/Desacionar PGM 16" is 21. Reordering or inserting labels changes what existing
     * stored codes mean.
     */
    private final String[] labelsAtributos = {"Armar/Desarmar Total", "Armar/Desarmar partição A", "Armar/Desarmar partição B",
        "Acionar/Desacionar PGM 1", "Acionar/Desacionar PGM 2", "Acionar/Desacionar PGM 3", "Acionar/Desacionar PGM 4",
        "Acionar Pânico", "Acionar emergência médica", "Acionar incêndio",
        "Acionar/Desacionar PGM 5", "Acionar/Desacionar PGM 6", "Acionar/Desacionar PGM 7", "Acionar/Desacionar PGM 8",
        "Acionar/Desacionar PGM 9", "Acionar/Desacionar PGM 10", "Acionar/Desacionar PGM 11", "Acionar/Desacionar PGM 12",
        "Acionar/Desacionar PGM 13", "Acionar/Desacionar PGM 14", "Acionar/Desacionar PGM 15", "Acionar/Desacionar PGM 16"
    };

    /**
     * The user panels must exist before setOpcoesComboBoxes and configurarListeners run, since
     * both walk them.
     */
    public PanelUsuariosActive20Bus(ControleCentralActive20Bus controle, int tipoCentral) throws IOException, InterruptedException {
        // Builds every Swing component first, so scrollPane, jPnlAtributos and the master controls
        // exist before the lines below use them.
        this.inicializarComponentes();
        this.controle = controle;
        // Each scroll-arrow or wheel step moves the user list by 30 pixels.
        this.scrollPane.getVerticalScrollBar().setUnitIncrement(30);
        // The viewport gets the same pale colour as the panels, so the area below the last visible
        // panel matches them.
        this.scrollPane.getViewport().setBackground(new Color(255, 250, 250));
        // Adding the first tab in here selects tab 0 and runs atualizarAba before any user panel
        // exists and before the combos have options or listeners. That first load can only fill
        // the master fields, and it writes nothing back to memory.
        inicializarPainel();
        // labelsAtributos becomes the option list of every combo, so a combo's selected index and
        // the stored button code are the same number.
        setOpcoesComboBoxes(labelsAtributos);
        // Runs last, after the panels and combo models are in place, so each listener lands on the
        // components that will actually be shown.
        configurarListeners();
    }

    /**
     * Attaches the edit listeners by walking jPnlAtributos two levels down: text fields directly
     * in each panel, and check boxes or combos one sub-panel deeper. The master and installer
     * fields sit deeper than that, so they get their listeners explicitly below. Every component
     * reached here must have a name, because the listeners and switches compare names.
     */
    private void configurarListeners() {
        // The top-level children are the master and installer panel followed by the ten user
        // panels; only JPanel children are entered.
        for (Component componente : jPnlAtributos.getComponents()) {
            if (componente instanceof JPanel) {
                // On the master panel this level holds the installer and master sub-panels plus
                // labels and a separator. The labels and separator match neither branch below.
                for (Component c : ((JPanel) componente).getComponents()) {
                    // Both the name field and the password field of a user land here; the name
                    // ("nomeUsuario" or "senhaUsuario") decides which one it is.
                    if (c instanceof JTextField) {
                        // Copied into a local so the anonymous listeners can capture it; each pair
                        // of listeners closes over its own field.
                        JTextField campo = ((JTextField) c);
                        // Attached to every text field at this level, password fields included,
                        // since JPasswordField is a JTextField.
                        campo.addFocusListener(new FocusAdapter() {
                            @Override
                            public void focusLost(FocusEvent evt) {
                                // The match uses contains, not equals. A field that has no name
                                // throws NullPointerException here the first time it loses focus.
                                if (campo.getName().contains("nomeUsuario")) {
                                    // The FocusEvent is passed as a plain EventObject; the handler
                                    // reads only its source.
                                    atualizarValorDoTxtFldNomeDoUsuario(evt);
                                } else if (campo.getName().contains("senhaUsuario")) {
                                    // Order matters: validarSenha may clear the field, and the
                                    // write that follows then stores the empty text over the
                                    // partial value already saved by keyReleased.
                                    validarSenha(evt);
                                    atualizarValorDoTxtFldSenha(evt);
                                }
                            }
                        });
                        // Three key callbacks share one field: a press filter, a write on release,
                        // and a length limit on each typed character.
                        campo.addKeyListener(new KeyAdapter() {
                            @Override
                            public void keyPressed(KeyEvent evt) {
                                // Runs on every key press, before the key is typed or released;
                                // what it lets through is decided inside UtilValidacaoDeCampos.
                                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
                            }

                            @Override
                            public void keyReleased(KeyEvent evt) {
                                // Writes on every key release, so memory follows the field while
                                // typing, including partial passwords that focusLost checks later.
                                if (campo.getName().contains("nomeUsuario")) {
                                    atualizarValorDoTxtFldNomeDoUsuario(evt);
                                } else if (campo.getName().contains("senhaUsuario")) {
                                    atualizarValorDoTxtFldSenha(evt);
                                }
                            }

                            @Override
                            public void keyTyped(KeyEvent evt) {
                                if (campo.getName().contains("nomeUsuario")) {
                                    // User names get a limit of 9 with the NUMEROS_E_LETRAS type,
                                    // the same limit the master name field gets further down.
                                    UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 9);
                                } else if (campo.getName().contains("senhaUsuario")) {
                                    // Passwords get a limit of 6 with the NUMEROS type while
                                    // typing; validarSenha checks the final length only when focus
                                    // leaves.
                                    UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS, 6);
                                }
                            }
                        });
                    }
                    // A sub-panel named "atributosUsuarios" holds the permission check boxes; any
                    // other sub-panel is searched for remote-control combos.
                    if (c instanceof JPanel) {
                        // Read once, so both branches below walk the same array of the sub-panel's
                        // children.
                        Component[] componentes = ((JPanel) c).getComponents();
                        // Only this exact name selects the check-box branch. Every other named
                        // sub-panel, including the master and installer panels named "xyz", goes
                        // to the combo search.
                        if (((JPanel) c).getName().equals("atributosUsuarios")) {
                            for (Component atributo : componentes) {
                                if (atributo instanceof JCheckBox) {
                                    // Cast once so the switch and the listener it registers refer
                                    // to the same box.
                                    JCheckBox chkbox = ((JCheckBox) atributo);
                                    // Each check box name maps to one memory setter; a check box
                                    // whose name is not listed gets no listener, so its changes
                                    // are not stored.
                                    switch (chkbox.getName()) {
                                        // Partitions 1 to 16 each get their own handler, which
                                        // calls a setter with the partition number in its name.
                                        // The load path instead passes the number to a single
                                        // getter.
                                        case "particao1":
                                            chkbox.addActionListener(new ActionListener() {
                                                @Override
                                                public void actionPerformed(ActionEvent evt) {
                                                    atualizarAtributoParticao1(evt);
                                                }
                                            });
                                            break;
                                        // Same pattern as "particao1", here for partition 2; each
                                        // case below differs only in which handler it calls.
                                        case "particao2":
                                            chkbox.addActionListener(new ActionListener() {
                                                @Override
                                                public void actionPerformed(ActionEvent evt) {
                                                    atualizarAtributoParticao2(evt);
                                                }
                                            });
                                            break;
                                        case "particao3":
                                            chkbox.addActionListener(new ActionListener() {
                                                @Override
                                                public void actionPerformed(ActionEvent evt) {
                                                    atualizarAtributoParticao3(evt);
                                                }
                                            });
                                            break;
                                        case "particao4":
                                            chkbox.addActionListener(new ActionListener() {
                                                @Override
                                                public void actionPerformed(ActionEvent evt) {
                                                    atualizarAtributoParticao4(evt);
                                                }
                                            });
                                            break;
                                        case "particao5":
                                            chkbox.addActionListener(new ActionListener() {
                                                @Override
                                                public void actionPerformed(ActionEvent evt) {
                                                    atualizarAtributoParticao5(evt);
                                                }
                                            });
                                            break;
                                        case "particao6":
                                            chkbox.addActionListener(new ActionListener() {
                                                @Override
                                                public void actionPerformed(ActionEvent evt) {
                                                    atualizarAtributoParticao6(evt);
                                                }
                                            });
                                            break;
                                        case "particao7":
                                            chkbox.addActionListener(new ActionListener() {
                                                @Override
                                                public void actionPerformed(ActionEvent evt) {
                                                    atualizarAtributoParticao7(evt);
                                                }
                                            });
                                            break;
                                        case "particao8":
                                            chkbox.addActionListener(new ActionListener() {
                                                @Override
                                                public void actionPerformed(ActionEvent evt) {
                                                    atualizarAtributoParticao8(evt);
                                                }
                                            });
                                            break;
                                        case "particao9":
                                            chkbox.addActionListener(new ActionListener() {
                                                @Override
                                                public void actionPerformed(ActionEvent evt) {
                                                    atualizarAtributoParticao9(evt);
                                                }
                                            });
                                            break;
                                        case "particao10":
                                            chkbox.addActionListener(new ActionListener() {
                                                @Override
                                                public void actionPerformed(ActionEvent evt) {
                                                    atualizarAtributoParticao10(evt);
                                                }
                                            });
                                            break;
                                        case "particao11":
                                            chkbox.addActionListener(new ActionListener() {
                                                @Override
                                                public void actionPerformed(ActionEvent evt) {
                                                    atualizarAtributoParticao11(evt);
                                                }
                                            });
                                            break;
                                        case "particao12":
                                            chkbox.addActionListener(new ActionListener() {
                                                @Override
                                                public void actionPerformed(ActionEvent evt) {
                                                    atualizarAtributoParticao12(evt);
                                                }
                                            });
                                            break;
                                        case "particao13":
                                            chkbox.addActionListener(new ActionListener() {
                                                @Override
                                                public void actionPerformed(ActionEvent evt) {
                                                    atualizarAtributoParticao13(evt);
                                                }
                                            });
                                            break;
                                        case "particao14":
                                            chkbox.addActionListener(new ActionListener() {
                                                @Override
                                                public void actionPerformed(ActionEvent evt) {
                                                    atualizarAtributoParticao14(evt);
                                                }
                                            });
                                            break;
                                        case "particao15":
                                            chkbox.addActionListener(new ActionListener() {
                                                @Override
                                                public void actionPerformed(ActionEvent evt) {
                                                    atualizarAtributoParticao15(evt);
                                                }
                                            });
                                            break;
                                        case "particao16":
                                            chkbox.addActionListener(new ActionListener() {
                                                @Override
                                                public void actionPerformed(ActionEvent evt) {
                                                    atualizarAtributoParticao16(evt);
                                                }
                                            });
                                            break;
                                        // The three flags from here, and the five after the PGM
                                        // cases, each map to a setter that takes only the user
                                        // number and the checked state.
                                        case "desarmar":
                                            chkbox.addActionListener(new ActionListener() {
                                                @Override
                                                public void actionPerformed(ActionEvent evt) {
                                                    atualizarAtributoUsuarioDesarmar(evt);
                                                }
                                            });
                                            break;
                                        case "armarAway":
                                            chkbox.addActionListener(new ActionListener() {
                                                @Override
                                                public void actionPerformed(ActionEvent evt) {
                                                    atualizarAtributoUsuarioArmarAway(evt);
                                                }
                                            });
                                            break;
                                        case "inibirZonas":
                                            chkbox.addActionListener(new ActionListener() {
                                                @Override
                                                public void actionPerformed(ActionEvent evt) {
                                                    atualizarAtributoUsuarioInibirZona(evt);
                                                }
                                            });
                                            break;
                                        // PGM outputs 1 to 16 follow the partition pattern: one
                                        // handler and one numbered setter per output.
                                        case "operarPGM1":
                                            chkbox.addActionListener(new ActionListener() {
                                                @Override
                                                public void actionPerformed(ActionEvent evt) {
                                                    atualizarAtributoUsuarioOperarPGM1(evt);
                                                }
                                            });
                                            break;
                                        case "operarPGM2":
                                            chkbox.addActionListener(new ActionListener() {
                                                @Override
                                                public void actionPerformed(ActionEvent evt) {
                                                    atualizarAtributoUsuarioOperarPGM2(evt);
                                                }
                                            });
                                            break;
                                        case "operarPGM3":
                                            chkbox.addActionListener(new ActionListener() {
                                                @Override
                                                public void actionPerformed(ActionEvent evt) {
                                                    atualizarAtributoUsuarioOperarPGM3(evt);
                                                }
                                            });
                                            break;
                                        case "operarPGM4":
                                            chkbox.addActionListener(new ActionListener() {
                                                @Override
                                                public void actionPerformed(ActionEvent evt) {
                                                    atualizarAtributoUsuarioOperarPGM4(evt);
                                                }
                                            });
                                            break;
                                        case "operarPGM5":
                                            chkbox.addActionListener(new ActionListener() {
                                                @Override
                                                public void actionPerformed(ActionEvent evt) {
                                                    atualizarAtributoUsuarioOperarPGM5(evt);
                                                }
                                            });
                                            break;
                                        case "operarPGM6":
                                            chkbox.addActionListener(new ActionListener() {
                                                @Override
                                                public void actionPerformed(ActionEvent evt) {
                                                    atualizarAtributoUsuarioOperarPGM6(evt);
                                                }
                                            });
                                            break;
                                        case "operarPGM7":
                                            chkbox.addActionListener(new ActionListener() {
                                                @Override
                                                public void actionPerformed(ActionEvent evt) {
                                                    atualizarAtributoUsuarioOperarPGM7(evt);
                                                }
                                            });
                                            break;
                                        case "operarPGM8":
                                            chkbox.addActionListener(new ActionListener() {
                                                @Override
                                                public void actionPerformed(ActionEvent evt) {
                                                    atualizarAtributoUsuarioOperarPGM8(evt);
                                                }
                                            });
                                            break;
                                        case "operarPGM9":
                                            chkbox.addActionListener(new ActionListener() {
                                                @Override
                                                public void actionPerformed(ActionEvent evt) {
                                                    atualizarAtributoUsuarioOperarPGM9(evt);
                                                }
                                            });
                                            break;
                                        case "operarPGM10":
                                            chkbox.addActionListener(new ActionListener() {
                                                @Override
                                                public void actionPerformed(ActionEvent evt) {
                                                    atualizarAtributoUsuarioOperarPGM10(evt);
                                                }
                                            });
                                            break;
                                        case "operarPGM11":
                                            chkbox.addActionListener(new ActionListener() {
                                                @Override
                                                public void actionPerformed(ActionEvent evt) {
                                                    atualizarAtributoUsuarioOperarPGM11(evt);
                                                }
                                            });
                                            break;
                                        case "operarPGM12":
                                            chkbox.addActionListener(new ActionListener() {
                                                @Override
                                                public void actionPerformed(ActionEvent evt) {
                                                    atualizarAtributoUsuarioOperarPGM12(evt);
                                                }
                                            });
                                            break;
                                        case "operarPGM13":
                                            chkbox.addActionListener(new ActionListener() {
                                                @Override
                                                public void actionPerformed(ActionEvent evt) {
                                                    atualizarAtributoUsuarioOperarPGM13(evt);
                                                }
                                            });
                                            break;
                                        case "operarPGM14":
                                            chkbox.addActionListener(new ActionListener() {
                                                @Override
                                                public void actionPerformed(ActionEvent evt) {
                                                    atualizarAtributoUsuarioOperarPGM14(evt);
                                                }
                                            });
                                            break;
                                        case "operarPGM15":
                                            chkbox.addActionListener(new ActionListener() {
                                                @Override
                                                public void actionPerformed(ActionEvent evt) {
                                                    atualizarAtributoUsuarioOperarPGM15(evt);
                                                }
                                            });
                                            break;
                                        case "operarPGM16":
                                            chkbox.addActionListener(new ActionListener() {
                                                @Override
                                                public void actionPerformed(ActionEvent evt) {
                                                    atualizarAtributoUsuarioOperarPGM16(evt);
                                                }
                                            });
                                            break;
                                        // The last five names (acessoSMSTelApp,
                                        // operarEletrificador, ronda, receberSMS, receberDiscagem)
                                        // each have their own handler, like the flags above.
                                        case "acessoSMSTelApp":
                                            chkbox.addActionListener(new ActionListener() {
                                                @Override
                                                public void actionPerformed(ActionEvent evt) {
                                                    atualizarAtributoUsuarioAcessoSMSTelApp(evt);
                                                }
                                            });
                                            break;
                                        case "operarEletrificador":
                                            chkbox.addActionListener(new ActionListener() {
                                                @Override
                                                public void actionPerformed(ActionEvent evt) {
                                                    atualizarAtributoUsuarioOperarEletrificador(evt);
                                                }
                                            });
                                            break;
                                        case "ronda":
                                            chkbox.addActionListener(new ActionListener() {
                                                @Override
                                                public void actionPerformed(ActionEvent evt) {
                                                    atualizarAtributoUsuarioRonda(evt);
                                                }
                                            });
                                            break;
                                        case "receberSMS":
                                            chkbox.addActionListener(new ActionListener() {
                                                @Override
                                                public void actionPerformed(ActionEvent evt) {
                                                    atualizarAtributoUsuarioReceberSMS(evt);
                                                }
                                            });
                                            break;
                                        case "receberDiscagem":
                                            chkbox.addActionListener(new ActionListener() {
                                                @Override
                                                public void actionPerformed(ActionEvent evt) {
                                                    atualizarAtributoUsuarioReceberDiscagem(evt);
                                                }
                                            });
                                            break;
                                        // A named check box outside the list falls through here
                                        // without a listener.
                                        default:
                                            break;
                                    }
                                }
                            }
                        } else {
                            // The master and installer sub-panels also land here, but they hold no
                            // combo directly, so this loop gives them no listener.
                            for (Component tecla : componentes) {
                                // Only combos that are direct children of this sub-panel are
                                // found. A combo nested one panel deeper would get no listener
                                // from this loop.
                                if (tecla instanceof JComboBox) {
                                    ((JComboBox) tecla).addActionListener(new ActionListener() {
                                        @Override
                                        public void actionPerformed(ActionEvent evt) {
                                            // One handler serves every user combo, since it
                                            // derives both the user and the button from component
                                            // names and needs nothing captured here.
                                            atualizarTeclaControleRemoto(evt);
                                        }
                                    });
                                }
                            }
                        }
                    }
                }
            }
        }
        // The master and installer fields and combos lie outside the depth walked above, so they
        // are wired here. The master's combos write to user 0, and the name and passwords use
        // their own setters.
        campoNomeMestre.addKeyListener(new KeyAdapter() {
            // The master name field repeats the user name wiring but calls the master setter,
            // which needs no panel name.
            @Override
            public void keyPressed(KeyEvent evt) {
                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                // Writes the master name on every key release, so memory follows the field while
                // typing.
                atualizarValorDoTxtFldNomeDoUsuarioMestre(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                // Same limit of 9 with the NUMEROS_E_LETRAS type as the user name fields.
                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 9);
            }

        });
        // Writes once more when focus leaves. Names get no length check, only the typing limit.
        campoNomeMestre.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                // Focus can leave after a paste-free edit that produced no key release, so this
                // covers the last state of the field.
                atualizarValorDoTxtFldNomeDoUsuarioMestre(evt);
            }
        });
        // Same order as for user passwords: a rejected length is cleared first, and the write then
        // stores that empty text for the master.
        campoSenhaMestre.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                // validarSenha reads the field from the event, so it works for the master field
                // the same way as for user fields.
                validarSenha(evt);
                atualizarValorDoTxtFldSenhaUsuarioMestre(evt);
            }
        });
        // Key wiring for the master password, with the same 6-digit NUMEROS limit as user
        // passwords.
        campoSenhaMestre.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                // Stores partial input while typing; the length check happens only on focus loss.
                atualizarValorDoTxtFldSenhaUsuarioMestre(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS, 6);
            }

        });
        // The installer has only a password, which follows the same check-then-write order as the
        // master password.
        campoSenhaInstalador.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                validarSenha(evt);
                // Writes through the installer's own setter; the installer has no user number.
                atualizarValorDoTxtFldSenhaUsuarioInstalador(evt);
            }
        });
        // Same key wiring as the master password, ending in the installer setter.
        campoSenhaInstalador.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                // Stores the installer password on every key release.
                atualizarValorDoTxtFldSenhaUsuarioInstalador(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS, 6);
            }
        });
        // All four master combos share one handler; the button number comes from the last
        // character of each combo's name.
        comboTeclaMestre1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                atualizarTeclaControleRemotoMestre(evt);
            }
        });
        // comboTeclaMestre2 to 4 are wired exactly like the first combo; the handler tells them
        // apart by the digit ending each name.
        comboTeclaMestre2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                atualizarTeclaControleRemotoMestre(evt);
            }
        });
        comboTeclaMestre3.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                atualizarTeclaControleRemotoMestre(evt);
            }
        });
        comboTeclaMestre4.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                atualizarTeclaControleRemotoMestre(evt);
            }
        });
    }

    /**
     * Re-runs the tab change for the current tab, which re-reads every visible panel from the
     * memory service.
     */
    public void atualizaDispositivos() {
        // Does the same work as atualizaUsuarios but is public. It reloads whatever tab is
        // selected, so visible panels show the current memory values.
        atualizarAba(abas.getSelectedIndex());
    }

    /**
     * Visibility is set before ajustarScroll and numerarPaineis, because ajustarScroll measures
     * only visible panels and numerarPaineis loads only visible ones.
     */
    private void atualizarAba(int aba) {
        //  Primeira aba: usuário mestre e instalador
        if (aba == 0) {
            // Tab 0 hides all ten user panels and shows only the master and installer panel.
            setModoMestre(true);
        } //  Abas dos demais usuários
        else {
            // Every user tab shows the ten user panels and hides the master panel before the
            // last-tab check below adjusts two of them.
            setModoMestre(false);
            // The last tab covers users 91 to 98, so the panels that would be users 99 and 100 are
            // hidden. Every other user tab shows all ten.
            if (aba == 10) {
                // Indices 8 and 9 are the last two user panels, which numerarPaineis numbers 99
                // and 100 on this tab.
                paineisCamposUsuario[9].setVisible(false);
                paineisCamposUsuario[8].setVisible(false);
            } else {
                // Shown again because the same panel objects were hidden the last time tab 10 was
                // selected. Showing a hidden panel also fires its componentShown listener, which
                // calls ajustarScroll.
                paineisCamposUsuario[9].setVisible(true);
                paineisCamposUsuario[8].setVisible(true);
            }
        }
        // Measures after the visibility change, so the scroll height covers only what this tab
        // shows.
        ajustarScroll();
        // Renaming and loading happen together; each panel is named before it is read, since the
        // load takes the user number from the name.
        numerarPaineis(aba);
    }

    /**
     * Gives every remote-control combo its own model over the same labels, so each combo keeps its
     * own selection. Only combos directly inside a sub-panel of a user panel are found here; the
     * master combos sit deeper and are set explicitly below.
     */
    private void setOpcoesComboBoxes(String[] opcoesTeclaControleRemoto) {
        // Snapshot of the top-level children: the master panel first, then the user panels.
        Component[] componentesAtributos = jPnlAtributos.getComponents();

        for (Component componente : componentesAtributos) {
            if (componente instanceof JPanel) {
                Component[] componentes = ((JPanel) componente).getComponents();
                // Walks user panel, then sub-panel, then combo. The master panel's sub-panels are
                // reached too, but they hold no combo at this depth.
                for (int i = 0; i < componentes.length; i++) {
                    if (componentes[i] instanceof JPanel) {
                        Component[] comp = ((JPanel) componentes[i]).getComponents();
                        for (int j = 0; j < comp.length; j++) {
                            if (comp[j] instanceof JComboBox) {
                                ((JComboBox) comp[j]).setModel(new DefaultComboBoxModel(opcoesTeclaControleRemoto));
                            }
                        }
                    }
                }
            }
        }
        // All four master combos are given the labelsAtributos list, so the master's button codes
        // mean the same as a user's.
        comboTeclaMestre1.setModel(new DefaultComboBoxModel(opcoesTeclaControleRemoto));
        comboTeclaMestre2.setModel(new DefaultComboBoxModel(opcoesTeclaControleRemoto));
        comboTeclaMestre3.setModel(new DefaultComboBoxModel(opcoesTeclaControleRemoto));
        comboTeclaMestre4.setModel(new DefaultComboBoxModel(opcoesTeclaControleRemoto));
    }

    /**
     * true shows only the master and installer panel; false shows only the user panels. Null
     * entries are skipped because adding the first tab in criarAbas selects it and fires
     * aoMudarAba. That happens before criarPaineisUsuarios has filled the array.
     */
    private void setModoMestre(boolean estado) {
        // Each user panel gets the opposite visibility of the master panel, so the two modes never
        // show together.
        for (PanelCamposUsuario painelCamposUsuario : paineisCamposUsuario) {
            if (painelCamposUsuario != null) {
                // Hiding a panel here also removes it from the height that ajustarScroll measures.
                painelCamposUsuario.setVisible(!estado);
            }
        }
        // The master and installer panel is a field, so it is always set, even when the user array
        // is still empty.
        this.painelUsuarioMestreInstalador.setVisible(estado);
    }

    /**
     * Gives each user panel its user number for tab aba. The number is set as the panel's name,
     * which every edit handler parses as the memory index, and as its border title. Example: tab 3
     * starts at 3 * 10 - 10 = 20 and numbers the panels 21 to 30; tab 10 numbers them 91 to 100.
     * On tab 0 the hidden panels get -9 to 0 and are not loaded.
     */
    private void numerarPaineis(int aba) {
        // Tab 1 starts at 0 and numbers the panels 1 to 10; tab 9 starts at 80 and numbers them 81
        // to 90.
        int inicioUsuario = aba * 10 - 10;

        // Visited in add order: the master panel first, then the ten user panels in the order
        // criarPaineisUsuarios added them.
        for (Component componente : jPnlAtributos.getComponents()) {
            if (componente instanceof JPanel) {
                JPanel painel = ((JPanel) componente);
                // The master panel keeps its fixed name and title and does not advance the
                // counter.
                if (!painel.getName().equals("usuarioMestreInstalador")) {
                    // The counter advances for hidden panels too, so a panel's number depends only
                    // on its position in jPnlAtributos.
                    inicioUsuario++;
                    // This name is the only place the user number is kept; every user edit handler
                    // parses it back.
                    painel.setName(String.valueOf(inicioUsuario));
                    // Replaces the whole border each time, so the title always shows the number
                    // just set as the name.
                    painel.setBorder(BorderFactory.createTitledBorder("Usuário " + Integer.toString(inicioUsuario)));
                }
                // Only visible panels are read from memory; on tab 0 that is only the master and
                // installer panel.
                if (painel.isVisible()) {
                    // Hidden panels keep their old field values until a tab shows them again.
                    carregarValoresPainel(painel);
                }
            }
        }
    }

    /**
     * Fills one panel from the memory service: the master and installer panel by its fixed name,
     * and a user panel by the number in its name. A failure outside the per-field catches stops
     * the loop and is only logged. Fields not yet reached keep the values of the previous block.
     */
    private void carregarValoresPainel(JPanel painel) {
        // Wraps both branches, so a failure that escapes the per-field catches ends this panel's
        // load but not the tab change.
        try {
            // Matched by the fixed name set in inicializarComponentes; every other panel is
            // expected to carry a numeric name.
            if (painel.getName().equals("usuarioMestreInstalador")) {
                try {
                    // Every "ÿ" character is removed from stored text before it is shown.
                    campoNomeMestre.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeUsuarioMestre().replace("ÿ", ""));
                    // The password goes into a JPasswordField, so it is shown masked after the
                    // same character removal.
                    campoSenhaMestre.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getSenhaUsuarioMestre().replace("ÿ", ""));
                    // The installer password is read with its own getter; the installer has no
                    // user number and no combos.
                    campoSenhaInstalador.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getSenhaUsuarioInstalador().replace("ÿ", ""));
                    // A stored button code at or above the number of options is not applied, since
                    // setSelectedIndex rejects it, and the combo keeps its previous selection; -1
                    // clears the selection and lower values throw into the catch below. After
                    // construction, setSelectedIndex also fires the combo's action listener, so
                    // each loaded code is written back to memory for user 0.
                    if(ServiceLocator.getActive20BusAcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 1) < comboTeclaMestre1.getItemCount()){
                        // With the 22 labels, code 21 selects "Acionar/Desacionar PGM 16"; code 22
                        // fails the check above and leaves the combo unchanged.
                        comboTeclaMestre1.setSelectedIndex(ServiceLocator.getActive20BusAcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 1));
                    }
                    if(ServiceLocator.getActive20BusAcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 2) < comboTeclaMestre2.getItemCount()){
                        comboTeclaMestre2.setSelectedIndex(ServiceLocator.getActive20BusAcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 2));
                    }
                    if(ServiceLocator.getActive20BusAcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 3) < comboTeclaMestre3.getItemCount()){
                        comboTeclaMestre3.setSelectedIndex(ServiceLocator.getActive20BusAcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 3));
                    }
                    if(ServiceLocator.getActive20BusAcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 4) < comboTeclaMestre4.getItemCount()){
                        comboTeclaMestre4.setSelectedIndex(ServiceLocator.getActive20BusAcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 4));
                    }
                } catch (Exception ex) {
                    // Any failure while reading the master data resets all four master combos to
                    // option 0; fields already filled keep their new text.
                    ex.printStackTrace(System.err);
                    // Besides the stack trace on standard error, the exception is handed to
                    // GeradorLog to be saved.
                    new GeradorLog(ex).salvarLog();
                    // After construction each of these selections also fires the master handler,
                    // so option 0 is written to memory for buttons 1 to 4 of user 0.
                    comboTeclaMestre1.setSelectedIndex(0);
                    comboTeclaMestre2.setSelectedIndex(0);
                    comboTeclaMestre3.setSelectedIndex(0);
                    comboTeclaMestre4.setSelectedIndex(0);
                }
                // Stops here, so the master panel never goes through the user path below.
                return;
            }
            // The name is the user number set by numerarPaineis; a non-numeric name throws and is
            // only logged by the outer catch.
            int indice = Integer.parseInt(painel.getName());
            // Declared once per panel and set again for each check box below.
            boolean atributo;
            // Users 99 and 100 only arise on the last tab, where their panels are hidden; they are
            // never read.
            if (indice >= 99) {
                return;
            }
                // Walks the panel's direct children: the name and password fields, then the
                // permission and remote-control sub-panels.
                for (Component componente : painel.getComponents()) {

                // Both ifs run for a password field, because JPasswordField is also a JTextField:
                // it first receives the user's name and then the password. Keep the password check
                // after the name check, or the password field ends up showing the name.
                if (componente instanceof JTextField) {
                   ((JTextField) componente).setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeUsuario(indice).replace("ÿ", ""));
                }
                if (componente instanceof JPasswordField) {
                    ((JPasswordField) componente).setText(ServiceLocator.getActive20BusAcessoMemoriaService().getSenhaUsuario(indice).replace("ÿ", ""));
                }
                // Sub-panels are told apart only by name; a sub-panel with any other name is
                // passed over.
                if (componente instanceof JPanel){
                    if (((JPanel)componente).getName().equals("atributosUsuarios")) {
                        for (Component c : ((JPanel)componente).getComponents()) {
                            // Only check boxes are read; any other component in the permissions
                            // sub-panel is ignored.
                            if (c instanceof JCheckBox) {
                                // Starts as true, so a check box whose name is not listed below
                                // ends up checked.
                                atributo = true;
                                JCheckBox chkBox = ((JCheckBox) c);
                                // A failed read affects only this check box, and the loop goes on
                                // to the next one.
                                try {
                                    switch (chkBox.getName()) {
                                        case "particao1":
                                            // Partition reads pass the partition number, 1 to 16,
                                            // to one getter together with the user number.
                                            atributo = ServiceLocator.getActive20BusAcessoMemoriaService().getAtributoUsuarioParticao(indice, 1);
                                            break;
                                        case "particao2":
                                            atributo = ServiceLocator.getActive20BusAcessoMemoriaService().getAtributoUsuarioParticao(indice, 2);
                                            break;
                                        case "particao3":
                                            atributo = ServiceLocator.getActive20BusAcessoMemoriaService().getAtributoUsuarioParticao(indice, 3);
                                            break;
                                        case "particao4":
                                            atributo = ServiceLocator.getActive20BusAcessoMemoriaService().getAtributoUsuarioParticao(indice, 4);
                                            break;
                                        case "particao5":
                                            atributo = ServiceLocator.getActive20BusAcessoMemoriaService().getAtributoUsuarioParticao(indice, 5);
                                            break;
                                        case "particao6":
                                            atributo = ServiceLocator.getActive20BusAcessoMemoriaService().getAtributoUsuarioParticao(indice, 6);
                                            break;
                                        case "particao7":
                                            atributo = ServiceLocator.getActive20BusAcessoMemoriaService().getAtributoUsuarioParticao(indice, 7);
                                            break;
                                        case "particao8":
                                            atributo = ServiceLocator.getActive20BusAcessoMemoriaService().getAtributoUsuarioParticao(indice, 8);
                                            break;
                                        case "particao9":
                                            atributo = ServiceLocator.getActive20BusAcessoMemoriaService().getAtributoUsuarioParticao(indice, 9);
                                            break;
                                        case "particao10":
                                            atributo = ServiceLocator.getActive20BusAcessoMemoriaService().getAtributoUsuarioParticao(indice, 10);
                                            break;
                                        case "particao11":
                                            atributo = ServiceLocator.getActive20BusAcessoMemoriaService().getAtributoUsuarioParticao(indice, 11);
                                            break;
                                        case "particao12":
                                            atributo = ServiceLocator.getActive20BusAcessoMemoriaService().getAtributoUsuarioParticao(indice, 12);
                                            break;
                                        case "particao13":
                                            atributo = ServiceLocator.getActive20BusAcessoMemoriaService().getAtributoUsuarioParticao(indice, 13);
                                            break;
                                        case "particao14":
                                            atributo = ServiceLocator.getActive20BusAcessoMemoriaService().getAtributoUsuarioParticao(indice, 14);
                                            break;
                                        case "particao15":
                                            atributo = ServiceLocator.getActive20BusAcessoMemoriaService().getAtributoUsuarioParticao(indice, 15);
                                            break;
                                        case "particao16":
                                            atributo = ServiceLocator.getActive20BusAcessoMemoriaService().getAtributoUsuarioParticao(indice, 16);
                                            break;
                                        case "desarmar":
                                            // The flag getters from here take only the user
                                            // number, mirroring the single-argument setters used
                                            // when saving.
                                            atributo = ServiceLocator.getActive20BusAcessoMemoriaService().getAtributoUsuarioDesarmar(indice);
                                            break;
                                        case "armarAway":
                                            atributo = ServiceLocator.getActive20BusAcessoMemoriaService().getAtributoUsuarioArmarAway(indice);
                                            break;
                                        case "inibirZonas":
                                            atributo = ServiceLocator.getActive20BusAcessoMemoriaService().getAtributoUsuarioInibirZona(indice);
                                            break;
                                        case "operarPGM1":
                                            // PGM reads pass the output number, 1 to 16, to one
                                            // getter, like the partition reads.
                                            atributo = ServiceLocator.getActive20BusAcessoMemoriaService().getAtributoUsuarioOperarPGM(indice, 1);
                                            break;
                                        case "operarPGM2":
                                            atributo = ServiceLocator.getActive20BusAcessoMemoriaService().getAtributoUsuarioOperarPGM(indice, 2);
                                            break;
                                        case "operarPGM3":
                                            atributo = ServiceLocator.getActive20BusAcessoMemoriaService().getAtributoUsuarioOperarPGM(indice, 3);
                                            break;
                                        case "operarPGM4":
                                            atributo = ServiceLocator.getActive20BusAcessoMemoriaService().getAtributoUsuarioOperarPGM(indice, 4);
                                            break;
                                        case "operarPGM5":
                                            atributo = ServiceLocator.getActive20BusAcessoMemoriaService().getAtributoUsuarioOperarPGM(indice, 5);
                                            break;
                                        case "operarPGM6":
                                            atributo = ServiceLocator.getActive20BusAcessoMemoriaService().getAtributoUsuarioOperarPGM(indice, 6);
                                            break;
                                        case "operarPGM7":
                                            atributo = ServiceLocator.getActive20BusAcessoMemoriaService().getAtributoUsuarioOperarPGM(indice, 7);
                                            break;
                                        case "operarPGM8":
                                            atributo = ServiceLocator.getActive20BusAcessoMemoriaService().getAtributoUsuarioOperarPGM(indice, 8);
                                            break;
                                        case "operarPGM9":
                                            atributo = ServiceLocator.getActive20BusAcessoMemoriaService().getAtributoUsuarioOperarPGM(indice, 9);
                                            break;
                                        case "operarPGM10":
                                            atributo = ServiceLocator.getActive20BusAcessoMemoriaService().getAtributoUsuarioOperarPGM(indice, 10);
                                            break;
                                        case "operarPGM11":
                                            atributo = ServiceLocator.getActive20BusAcessoMemoriaService().getAtributoUsuarioOperarPGM(indice, 11);
                                            break;
                                        case "operarPGM12":
                                            atributo = ServiceLocator.getActive20BusAcessoMemoriaService().getAtributoUsuarioOperarPGM(indice, 12);
                                            break;
                                        case "operarPGM13":
                                            atributo = ServiceLocator.getActive20BusAcessoMemoriaService().getAtributoUsuarioOperarPGM(indice, 13);
                                            break;
                                        case "operarPGM14":
                                            atributo = ServiceLocator.getActive20BusAcessoMemoriaService().getAtributoUsuarioOperarPGM(indice, 14);
                                            break;
                                        case "operarPGM15":
                                            atributo = ServiceLocator.getActive20BusAcessoMemoriaService().getAtributoUsuarioOperarPGM(indice, 15);
                                            break;
                                        case "operarPGM16":
                                            atributo = ServiceLocator.getActive20BusAcessoMemoriaService().getAtributoUsuarioOperarPGM(indice, 16);
                                            break;
                                        case "acessoSMSTelApp":
                                            // Same single-argument pattern for the last five
                                            // flags.
                                            atributo = ServiceLocator.getActive20BusAcessoMemoriaService().getAtributoUsuarioAcessoSMSTelApp(indice);
                                            break;
                                        case "operarEletrificador":
                                            atributo = ServiceLocator.getActive20BusAcessoMemoriaService().getAtributoUsuarioOperarEletrificador(indice);
                                            break;
                                        case "ronda":
                                            atributo = ServiceLocator.getActive20BusAcessoMemoriaService().getAtributoUsuarioRonda(indice);
                                            break;
                                        case "receberSMS":
                                            atributo = ServiceLocator.getActive20BusAcessoMemoriaService().getAtributoUsuarioReceberSMS(indice);
                                            break;
                                        case "receberDiscagem":
                                            atributo = ServiceLocator.getActive20BusAcessoMemoriaService().getAtributoUsuarioReceberDiscagem(indice);
                                            break;
                                        default:
                                            // Selects the box at once; the assignment below then
                                            // sets it to true again.
                                            chkBox.setSelected(true);
                                            break;
                                    }
                                    // setSelected changes the state without firing action events,
                                    // so loading check boxes writes nothing back to memory, unlike
                                    // loading the combos.
                                    chkBox.setSelected(atributo);
                                } catch (Exception ex) {
                                    // A failed read unchecks the box, so it does not keep the
                                    // state shown for the previous user.
                                    ex.printStackTrace(System.err);
                                    // Prints the user number from the panel name to standard
                                    // output, next to the stack trace on standard error.
                                    System.out.println("Este e o nome do usuario: " + painel.getName());
                                    new GeradorLog(ex).salvarLog();
                                    chkBox.setSelected(false);
                                }
                            }
                        }
                    }
                    // Combos are matched by the names "tecla1" to "tecla4"; any other name reads
                    // code 0.
                    if (((JPanel)componente).getName().equals("progBotoesControleRemoto")) {
                        // Only direct children of the remote-control sub-panel are considered.
                        for (Component c : ((JPanel)componente).getComponents()) {
                            if (c instanceof JComboBox) {
                                // The name read next decides which of the four buttons this combo
                                // shows.
                                JComboBox opcao = ((JComboBox) c);
                                int indexTecla;
                                // Switching on a null name throws outside the inner try, so a
                                // combo without a name ends the whole panel's load through the
                                // outer catch.
                                switch (opcao.getName()) {
                                    case "tecla1":
                                        indexTecla = ServiceLocator.getActive20BusAcessoMemoriaService().getFuncaoBotaoControleRemoto(indice, 1);
                                        break;
                                    case "tecla2":
                                        indexTecla = ServiceLocator.getActive20BusAcessoMemoriaService().getFuncaoBotaoControleRemoto(indice, 2);
                                        break;
                                    case "tecla3":
                                        indexTecla = ServiceLocator.getActive20BusAcessoMemoriaService().getFuncaoBotaoControleRemoto(indice, 3);
                                        break;
                                    case "tecla4":
                                        indexTecla = ServiceLocator.getActive20BusAcessoMemoriaService().getFuncaoBotaoControleRemoto(indice, 4);
                                        break;
                                    default:
                                        // An unmatched name gets code 0, which selects the first
                                        // label.
                                        indexTecla = 0;
                                        break;
                                }
                                try {
                                    // An out-of-range code shows option 0 with the combo's
                                    // listeners removed, so the stored code is not overwritten.
                                    // Each other applied selection fires the combo's listener,
                                    // which writes the same code back for this user.
                                    if(indexTecla < opcao.getItemCount()){
                                        // An in-range code is applied here, and the listener that
                                        // fires stores the same code again.
                                        opcao.setSelectedIndex(indexTecla);
                                    } else {
                                        // Takes every action listener, whichever code registered
                                        // it, so the fallback selection below reaches none of
                                        // them.
                                        ActionListener[] ouvintes = opcao.getActionListeners();
                                        for (ActionListener ouvinte : ouvintes) {
                                            opcao.removeActionListener(ouvinte);
                                        }
                                        // Shows the first label without changing what memory holds
                                        // for this button.
                                        opcao.setSelectedIndex(0);
                                        // Listeners go back from the last array element to the
                                        // first.
                                        for (int i = ouvintes.length - 1; i >= 0; i--) {
                                            opcao.addActionListener(ouvintes[i]);
                                        }
                                    }
                                } catch (Exception ex) {
                                    // Reached when setSelectedIndex rejects the code; below the
                                    // item count that means a code under -1.
                                    ex.printStackTrace(System.err);
                                    new GeradorLog(ex).salvarLog();
                                    // Runs with the listeners attached, so 0 is written to memory
                                    // for this user's button.
                                    opcao.setSelectedIndex(0);
                                    // The rejected code is printed to standard output.
                                    System.out.println(String.valueOf(indexTecla));
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Errors here include a non-numeric panel name and a sub-panel or combo without a
            // name.
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    /**
     * Stores the typed name for the user whose number is the name of the field's parent panel.
     */
    public void atualizarValorDoTxtFldNomeDoUsuario(EventObject evt) {
        // The source is the field itself, whether the event came from a key listener or a focus
        // listener.
        JTextField txtField = ((JTextField) evt.getSource());
        // The parent must be the user panel named by numerarPaineis. A non-numeric name throws
        // NumberFormatException out of the listener, and nothing is stored.
        int indice = Integer.parseInt(((JPanel) txtField.getParent()).getName());
        String nomeUsuario = txtField.getText();
        // The text is stored as it stands, including an empty string after validarSenha clears a
        // field or the user deletes everything.
        ServiceLocator.getActive20BusAcessoMemoriaService().setNomeUsuario(indice, nomeUsuario); 
    }

    /**
     * Same lookup as the name handler, used for the password field; getText also works on a
     * JPasswordField and returns the password as a String.
     */
    public void atualizarValorDoTxtFldSenha(EventObject evt) {
        JTextField txtField = ((JTextField) evt.getSource());
        // The password field must sit directly in the user panel, like the name field, for this
        // lookup to find the number.
        int indice = Integer.parseInt(((JPanel) txtField.getParent()).getName());
        String senha = txtField.getText();
        // Stored on every key release and again on focus loss, so memory can hold a partial
        // password until focus leaves.
        ServiceLocator.getActive20BusAcessoMemoriaService().setSenhaUsuario(indice, senha);
    }

    /**
     * The check box sits in the "atributosUsuarios" sub-panel, so the user number is read from its
     * grandparent's name. Every atualizarAtributo handler below uses the same lookup.
     */
    public void atualizarAtributoParticao1(ActionEvent evento) {
        // Registered in configurarListeners for the box named "particao1".
        JCheckBox chkBox = ((JCheckBox) evento.getSource());
        int indice = Integer.parseInt(((JPanel) chkBox.getParent().getParent()).getName());
        // isSelected already shows the state after the click, since a check box fires its action
        // event after toggling.
        ServiceLocator.getActive20BusAcessoMemoriaService().setAtributoUsuarioParticao1(indice, chkBox.isSelected());
    }

    /**
     * Same as the partition 1 handler but for partition 2; partitions 3 to 16 below repeat the
     * pattern, each with its own setter.
     */
    public void atualizarAtributoParticao2(ActionEvent evento) {
        JCheckBox chkBox = ((JCheckBox) evento.getSource());
        int indice = Integer.parseInt(((JPanel) chkBox.getParent().getParent()).getName());
        ServiceLocator.getActive20BusAcessoMemoriaService().setAtributoUsuarioParticao2(indice, chkBox.isSelected());
    }

    public void atualizarAtributoParticao3(ActionEvent evento) {
        JCheckBox chkBox = ((JCheckBox) evento.getSource());
        int indice = Integer.parseInt(((JPanel) chkBox.getParent().getParent()).getName());
        ServiceLocator.getActive20BusAcessoMemoriaService().setAtributoUsuarioParticao3(indice, chkBox.isSelected());
    }

    public void atualizarAtributoParticao4(ActionEvent evento) {
        JCheckBox chkBox = ((JCheckBox) evento.getSource());
        int indice = Integer.parseInt(((JPanel) chkBox.getParent().getParent()).getName());
        ServiceLocator.getActive20BusAcessoMemoriaService().setAtributoUsuarioParticao4(indice, chkBox.isSelected());
    }

    public void atualizarAtributoParticao5(ActionEvent evento) {
        JCheckBox chkBox = ((JCheckBox) evento.getSource());
        int indice = Integer.parseInt(((JPanel) chkBox.getParent().getParent()).getName());
        ServiceLocator.getActive20BusAcessoMemoriaService().setAtributoUsuarioParticao5(indice, chkBox.isSelected());
    }

    public void atualizarAtributoParticao6(ActionEvent evento) {
        JCheckBox chkBox = ((JCheckBox) evento.getSource());
        int indice = Integer.parseInt(((JPanel) chkBox.getParent().getParent()).getName());
        ServiceLocator.getActive20BusAcessoMemoriaService().setAtributoUsuarioParticao6(indice, chkBox.isSelected());
    }

    public void atualizarAtributoParticao7(ActionEvent evento) {
        JCheckBox chkBox = ((JCheckBox) evento.getSource());
        int indice = Integer.parseInt(((JPanel) chkBox.getParent().getParent()).getName());
        ServiceLocator.getActive20BusAcessoMemoriaService().setAtributoUsuarioParticao7(indice, chkBox.isSelected());
    }

    public void atualizarAtributoParticao8(ActionEvent evento) {
        JCheckBox chkBox = ((JCheckBox) evento.getSource());
        int indice = Integer.parseInt(((JPanel) chkBox.getParent().getParent()).getName());
        ServiceLocator.getActive20BusAcessoMemoriaService().setAtributoUsuarioParticao8(indice, chkBox.isSelected());
    }

    public void atualizarAtributoParticao9(ActionEvent evento) {
        JCheckBox chkBox = ((JCheckBox) evento.getSource());
        int indice = Integer.parseInt(((JPanel) chkBox.getParent().getParent()).getName());
        ServiceLocator.getActive20BusAcessoMemoriaService().setAtributoUsuarioParticao9(indice, chkBox.isSelected());
    }

    public void atualizarAtributoParticao10(ActionEvent evento) {
        JCheckBox chkBox = ((JCheckBox) evento.getSource());
        int indice = Integer.parseInt(((JPanel) chkBox.getParent().getParent()).getName());
        ServiceLocator.getActive20BusAcessoMemoriaService().setAtributoUsuarioParticao10(indice, chkBox.isSelected());
    }

    public void atualizarAtributoParticao11(ActionEvent evento) {
        JCheckBox chkBox = ((JCheckBox) evento.getSource());
        int indice = Integer.parseInt(((JPanel) chkBox.getParent().getParent()).getName());
        ServiceLocator.getActive20BusAcessoMemoriaService().setAtributoUsuarioParticao11(indice, chkBox.isSelected());
    }

    public void atualizarAtributoParticao12(ActionEvent evento) {
        JCheckBox chkBox = ((JCheckBox) evento.getSource());
        int indice = Integer.parseInt(((JPanel) chkBox.getParent().getParent()).getName());
        ServiceLocator.getActive20BusAcessoMemoriaService().setAtributoUsuarioParticao12(indice, chkBox.isSelected());
    }

    public void atualizarAtributoParticao13(ActionEvent evento) {
        JCheckBox chkBox = ((JCheckBox) evento.getSource());
        int indice = Integer.parseInt(((JPanel) chkBox.getParent().getParent()).getName());
        ServiceLocator.getActive20BusAcessoMemoriaService().setAtributoUsuarioParticao13(indice, chkBox.isSelected());
    }

    public void atualizarAtributoParticao14(ActionEvent evento) {
        JCheckBox chkBox = ((JCheckBox) evento.getSource());
        int indice = Integer.parseInt(((JPanel) chkBox.getParent().getParent()).getName());
        ServiceLocator.getActive20BusAcessoMemoriaService().setAtributoUsuarioParticao14(indice, chkBox.isSelected());
    }

    public void atualizarAtributoParticao15(ActionEvent evento) {
        JCheckBox chkBox = ((JCheckBox) evento.getSource());
        int indice = Integer.parseInt(((JPanel) chkBox.getParent().getParent()).getName());
        ServiceLocator.getActive20BusAcessoMemoriaService().setAtributoUsuarioParticao15(indice, chkBox.isSelected());
    }

    public void atualizarAtributoParticao16(ActionEvent evento) {
        JCheckBox chkBox = ((JCheckBox) evento.getSource());
        int indice = Integer.parseInt(((JPanel) chkBox.getParent().getParent()).getName());
        ServiceLocator.getActive20BusAcessoMemoriaService().setAtributoUsuarioParticao16(indice, chkBox.isSelected());
    }

    /**
     * The flag handlers from here use the same grandparent lookup, each calling a setter that
     * takes only the user number and the checked state.
     */
    public void atualizarAtributoUsuarioDesarmar(ActionEvent evento) {
        JCheckBox chkBox = ((JCheckBox) evento.getSource());
        int indice = Integer.parseInt(((JPanel) chkBox.getParent().getParent()).getName());
        ServiceLocator.getActive20BusAcessoMemoriaService().setAtributoUsuarioDesarmar(indice, chkBox.isSelected());
    }

    public void atualizarAtributoUsuarioArmarAway(ActionEvent evento) {
        JCheckBox chkBox = ((JCheckBox) evento.getSource());
        int indice = Integer.parseInt(((JPanel) chkBox.getParent().getParent()).getName());
        ServiceLocator.getActive20BusAcessoMemoriaService().setAtributoUsuarioArmarAway(indice, chkBox.isSelected());
    }

    public void atualizarAtributoUsuarioInibirZona(ActionEvent evento) {
        JCheckBox chkBox = ((JCheckBox) evento.getSource());
        int indice = Integer.parseInt(((JPanel) chkBox.getParent().getParent()).getName());
        ServiceLocator.getActive20BusAcessoMemoriaService().setAtributoUsuarioInibirZona(indice, chkBox.isSelected());
    }

    /**
     * PGM 1 to 16 each have one handler and one numbered setter, in the same shape as the
     * partition handlers.
     */
    public void atualizarAtributoUsuarioOperarPGM1(ActionEvent evento) {
        JCheckBox chkBox = ((JCheckBox) evento.getSource());
        int indice = Integer.parseInt(((JPanel) chkBox.getParent().getParent()).getName());
        ServiceLocator.getActive20BusAcessoMemoriaService().setAtributoUsuarioOperarPGM1(indice, chkBox.isSelected());
    }

    public void atualizarAtributoUsuarioOperarPGM2(ActionEvent evento) {
        JCheckBox chkBox = ((JCheckBox) evento.getSource());
        int indice = Integer.parseInt(((JPanel) chkBox.getParent().getParent()).getName());
        ServiceLocator.getActive20BusAcessoMemoriaService().setAtributoUsuarioOperarPGM2(indice, chkBox.isSelected());
    }

    public void atualizarAtributoUsuarioOperarPGM3(ActionEvent evento) {
        JCheckBox chkBox = ((JCheckBox) evento.getSource());
        int indice = Integer.parseInt(((JPanel) chkBox.getParent().getParent()).getName());
        ServiceLocator.getActive20BusAcessoMemoriaService().setAtributoUsuarioOperarPGM3(indice, chkBox.isSelected());
    }

    public void atualizarAtributoUsuarioOperarPGM4(ActionEvent evento) {
        JCheckBox chkBox = ((JCheckBox) evento.getSource());
        int indice = Integer.parseInt(((JPanel) chkBox.getParent().getParent()).getName());
        ServiceLocator.getActive20BusAcessoMemoriaService().setAtributoUsuarioOperarPGM4(indice, chkBox.isSelected());
    }

    public void atualizarAtributoUsuarioOperarPGM5(ActionEvent evento) {
        JCheckBox chkBox = ((JCheckBox) evento.getSource());
        int indice = Integer.parseInt(((JPanel) chkBox.getParent().getParent()).getName());
        ServiceLocator.getActive20BusAcessoMemoriaService().setAtributoUsuarioOperarPGM5(indice, chkBox.isSelected());
    }

    public void atualizarAtributoUsuarioOperarPGM6(ActionEvent evento) {
        JCheckBox chkBox = ((JCheckBox) evento.getSource());
        int indice = Integer.parseInt(((JPanel) chkBox.getParent().getParent()).getName());
        ServiceLocator.getActive20BusAcessoMemoriaService().setAtributoUsuarioOperarPGM6(indice, chkBox.isSelected());
    }

    public void atualizarAtributoUsuarioOperarPGM7(ActionEvent evento) {
        JCheckBox chkBox = ((JCheckBox) evento.getSource());
        int indice = Integer.parseInt(((JPanel) chkBox.getParent().getParent()).getName());
        ServiceLocator.getActive20BusAcessoMemoriaService().setAtributoUsuarioOperarPGM7(indice, chkBox.isSelected());
    }

    public void atualizarAtributoUsuarioOperarPGM8(ActionEvent evento) {
        JCheckBox chkBox = ((JCheckBox) evento.getSource());
        int indice = Integer.parseInt(((JPanel) chkBox.getParent().getParent()).getName());
        ServiceLocator.getActive20BusAcessoMemoriaService().setAtributoUsuarioOperarPGM8(indice, chkBox.isSelected());
    }

    public void atualizarAtributoUsuarioOperarPGM9(ActionEvent evento) {
        JCheckBox chkBox = ((JCheckBox) evento.getSource());
        int indice = Integer.parseInt(((JPanel) chkBox.getParent().getParent()).getName());
        ServiceLocator.getActive20BusAcessoMemoriaService().setAtributoUsuarioOperarPGM9(indice, chkBox.isSelected());
    }

    public void atualizarAtributoUsuarioOperarPGM10(ActionEvent evento) {
        JCheckBox chkBox = ((JCheckBox) evento.getSource());
        int indice = Integer.parseInt(((JPanel) chkBox.getParent().getParent()).getName());
        ServiceLocator.getActive20BusAcessoMemoriaService().setAtributoUsuarioOperarPGM10(indice, chkBox.isSelected());
    }

    public void atualizarAtributoUsuarioOperarPGM11(ActionEvent evento) {
        JCheckBox chkBox = ((JCheckBox) evento.getSource());
        int indice = Integer.parseInt(((JPanel) chkBox.getParent().getParent()).getName());
        ServiceLocator.getActive20BusAcessoMemoriaService().setAtributoUsuarioOperarPGM11(indice, chkBox.isSelected());
    }

    public void atualizarAtributoUsuarioOperarPGM12(ActionEvent evento) {
        JCheckBox chkBox = ((JCheckBox) evento.getSource());
        int indice = Integer.parseInt(((JPanel) chkBox.getParent().getParent()).getName());
        ServiceLocator.getActive20BusAcessoMemoriaService().setAtributoUsuarioOperarPGM12(indice, chkBox.isSelected());
    }

    public void atualizarAtributoUsuarioOperarPGM13(ActionEvent evento) {
        JCheckBox chkBox = ((JCheckBox) evento.getSource());
        int indice = Integer.parseInt(((JPanel) chkBox.getParent().getParent()).getName());
        ServiceLocator.getActive20BusAcessoMemoriaService().setAtributoUsuarioOperarPGM13(indice, chkBox.isSelected());
    }

    public void atualizarAtributoUsuarioOperarPGM14(ActionEvent evento) {
        JCheckBox chkBox = ((JCheckBox) evento.getSource());
        int indice = Integer.parseInt(((JPanel) chkBox.getParent().getParent()).getName());
        ServiceLocator.getActive20BusAcessoMemoriaService().setAtributoUsuarioOperarPGM14(indice, chkBox.isSelected());
    }

    public void atualizarAtributoUsuarioOperarPGM15(ActionEvent evento) {
        JCheckBox chkBox = ((JCheckBox) evento.getSource());
        int indice = Integer.parseInt(((JPanel) chkBox.getParent().getParent()).getName());
        ServiceLocator.getActive20BusAcessoMemoriaService().setAtributoUsuarioOperarPGM15(indice, chkBox.isSelected());
    }

    public void atualizarAtributoUsuarioOperarPGM16(ActionEvent evento) {
        JCheckBox chkBox = ((JCheckBox) evento.getSource());
        int indice = Integer.parseInt(((JPanel) chkBox.getParent().getParent()).getName());
        ServiceLocator.getActive20BusAcessoMemoriaService().setAtributoUsuarioOperarPGM16(indice, chkBox.isSelected());
    }

    /**
     * The last five handlers mirror the last five switch cases in configurarListeners.
     */
    public void atualizarAtributoUsuarioAcessoSMSTelApp(ActionEvent evento) {
        JCheckBox chkBox = ((JCheckBox) evento.getSource());
        int indice = Integer.parseInt(((JPanel) chkBox.getParent().getParent()).getName());
        ServiceLocator.getActive20BusAcessoMemoriaService().setAtributoUsuarioAcessoSMSTelApp(indice, chkBox.isSelected());
    }

    public void atualizarAtributoUsuarioOperarEletrificador(ActionEvent evento) {
        JCheckBox chkBox = ((JCheckBox) evento.getSource());
        int indice = Integer.parseInt(((JPanel) chkBox.getParent().getParent()).getName());
        ServiceLocator.getActive20BusAcessoMemoriaService().setAtributoUsuarioOperarEletrificador(indice, chkBox.isSelected());
    }

    public void atualizarAtributoUsuarioRonda(ActionEvent evento) {
        JCheckBox chkBox = ((JCheckBox) evento.getSource());
        int indice = Integer.parseInt(((JPanel) chkBox.getParent().getParent()).getName());
        ServiceLocator.getActive20BusAcessoMemoriaService().setAtributoUsuarioRonda(indice, chkBox.isSelected());
    }

    public void atualizarAtributoUsuarioReceberSMS(ActionEvent evento) {
        JCheckBox chkBox = ((JCheckBox) evento.getSource());
        int indice = Integer.parseInt(((JPanel) chkBox.getParent().getParent()).getName());
        ServiceLocator.getActive20BusAcessoMemoriaService().setAtributoUsuarioReceberSMS(indice, chkBox.isSelected());
    }

    public void atualizarAtributoUsuarioReceberDiscagem(ActionEvent evento) {
        JCheckBox chkBox = ((JCheckBox) evento.getSource());
        int indice = Integer.parseInt(((JPanel) chkBox.getParent().getParent()).getName());
        ServiceLocator.getActive20BusAcessoMemoriaService().setAtributoUsuarioReceberDiscagem(indice, chkBox.isSelected());
    }

    /**
     * The combo sits in the remote-control sub-panel, so the user number is read from its
     * grandparent's name. The button number is the last character of the combo's name, so only
     * names ending in a single digit work: "tecla4" gives 4.
     */
    private void atualizarTeclaControleRemoto(ActionEvent evt) {
        // The source is the combo whose selection just changed, by the user or by a
        // setSelectedIndex during a load.
        JComboBox cmbBox = ((JComboBox) evt.getSource());
        int indiceUsuario = Integer.parseInt(((JPanel) cmbBox.getParent().getParent()).getName());
        // "tecla3" gives 3. A name ending in anything other than a digit throws
        // NumberFormatException, and nothing is stored.
        int indiceTecla = Integer.parseInt(cmbBox.getName().substring(cmbBox.getName().length() - 1));
        // The selected index is stored directly as the button code, so it is the label's position
        // in labelsAtributos; a cleared selection stores -1.
        ServiceLocator.getActive20BusAcessoMemoriaService().setFuncaoBotaoControleRemoto(indiceUsuario, indiceTecla, cmbBox.getSelectedIndex());
    }

    /**
     * The master is stored as user 0. The button number follows the same rule as above:
     * "teclaControleUsuarioMestre3" gives 3.
     */
    private void atualizarTeclaControleRemotoMestre(ActionEvent evt) {
        // Only the combo's name and selection are used; the master needs no panel-name lookup.
        JComboBox cmbBox = ((JComboBox) evt.getSource());
        JPanel progBotoesCtrlRemoto = ((JPanel) cmbBox.getParent().getParent());
        // Works for the master names because "teclaControleUsuarioMestre1" to
        // "teclaControleUsuarioMestre4" each end in their button digit.
        int indiceTecla = Integer.parseInt(cmbBox.getName().substring(cmbBox.getName().length() - 1));
        // User 0 is fixed here because the master panel's name is not a number.
        ServiceLocator.getActive20BusAcessoMemoriaService().setFuncaoBotaoControleRemoto(0, indiceTecla, cmbBox.getSelectedIndex());
    }

    public void atualizarValorDoTxtFldNomeDoUsuarioMestre(EventObject evt) {
        // Unlike the user handlers, no panel name is read; the master name has its own setter.
        JTextField txtField = ((JTextField) evt.getSource());
        String nomeUsuario = txtField.getText();
        ServiceLocator.getActive20BusAcessoMemoriaService().setNomeUsuarioMestre(nomeUsuario);
    }

    public void atualizarValorDoTxtFldSenhaUsuarioMestre(EventObject evt) {
        JTextField txtField = ((JTextField) evt.getSource());
        String senha = txtField.getText();
        // Stored on every key release and after the length check on focus loss.
        ServiceLocator.getActive20BusAcessoMemoriaService().setSenhaUsuarioMestre(senha);
    }

    public void atualizarValorDoTxtFldSenhaUsuarioInstalador(EventObject evt) {
        JTextField txtField = ((JTextField) evt.getSource());
        String senha = txtField.getText();
        // The installer has only this password setter and no user number.
        ServiceLocator.getActive20BusAcessoMemoriaService().setSenhaUsuarioInstalador(senha);
    }

    public void configurarDeAcordoComVersao() {
    }

    /**
     * Enables or disables only the tab headers and the master's name, password and button
     * controls. The installer password and the user panels are not changed.
     */
    public void configurarAbaUsuarioDeAcordoComPermissão(boolean permissao) {
        // Tab 0 is included, so with permission false no tab header can be clicked; the current
        // selection stays as it is.
        for (int i = 0; i < numAbas; i++) {
            abas.setEnabledAt(i, permissao);
        }
        // setEnabled on a Swing panel does not reach its children, which is why each label, field
        // and combo is set one by one below.
        painelMestre.setEnabled(permissao);
        labelNome.setEnabled(permissao);
        campoNomeMestre.setEnabled(permissao);
        labelSenha.setEnabled(permissao);
        campoSenhaMestre.setEnabled(permissao);
        // The remote-control sub-panel is disabled along with its labels and combos, again one by
        // one.
        painelBotoesControleRemoto.setEnabled(permissao);
        labelBotao1.setEnabled(permissao);
        comboTeclaMestre1.setEnabled(permissao);
        labelBotao2.setEnabled(permissao);
        comboTeclaMestre2.setEnabled(permissao);
        labelBotao3.setEnabled(permissao);
        comboTeclaMestre3.setEnabled(permissao);
        labelBotao4.setEnabled(permissao);
        comboTeclaMestre4.setEnabled(permissao);
    }

    /**
     * Sets the scrollable height to the bottom of the lowest visible panel, so no space is left
     * for hidden panels. Example: if the lowest visible panel is at y = 1900 and is 280 high,
     * jPnlAtributos becomes 843 x 2180.
     */
    protected void ajustarScroll() {
        // Starts at 0, so if no panel is visible the height becomes 0.
        int ultimaPosicao = 0;
        int velocidadeScroll = 0;

        // Both the master panel and the user panels are measured; visibility decides which count.
        Component[] componentes = jPnlAtributos.getComponents();
        for (Component componente : componentes) {
            if (componente instanceof JPanel) {
                // Hidden panels are skipped even when they report a lower position.
                if (ultimaPosicao < componente.getY() && componente.isVisible()) {
                    // The strict less-than keeps the first panel met at a given y, so in a
                    // FlowLayout row that shares one y only that panel's height counts.
                    ultimaPosicao = componente.getY();
                    velocidadeScroll = componente.getSize().height;
                }
            }
        }
        // velocidadeScroll holds the height of that lowest visible panel.
        jPnlAtributos.setPreferredSize(new Dimension(843, ultimaPosicao + velocidadeScroll));
        // Makes the scroll pane pick up the new preferred size on the next layout pass.
        jPnlAtributos.revalidate();
    }

    /**
     * Accepts passwords of 0, 4 or 6 characters. Lengths 1 to 3 and 5 clear the field and show a
     * balloon for 3 seconds. Lengths above 6 are not rejected here.
     */
    private void validarSenha(FocusEvent evt) {
        // The field that lost focus; each of the three callers passes a focusLost event from a
        // password field.
        JTextField textField = (JTextField) evt.getComponent();

        // "12345" (5) and "123" (3) are cleared; "" (0), "1234" (4) and "123456" (6) pass.
        if (textField.getText().length() == 5 || (textField.getText().length() < 4 && textField.getText().length() != 0)) {
            // The caller writes right after this, so memory ends up holding the empty text.
            textField.setText("");
            // The balloon is attached to the field and closed by TimingUtils after 3000 ms.
            TimingUtils.showTimedBalloon(new BalloonTip(textField, "Senha deve conter 4 ou 6 dígitos"), 3000);
        }
    }

    protected void exibeBalaoDeInformacao(JTextField txtField) {
        BalloonTip balao = new BalloonTip(txtField, "Senha deve conter 4 dígitos");
        TimingUtils.showTimedBalloon(balao, 3000); // mostra o balão por 3 segundos
    }

    protected void atualizaUsuarios() {
        // Same as atualizaDispositivos, for subclasses and the package.
        atualizarAba(this.abas.getSelectedIndex());
    }

    /**
     * Re-fires the tab change on tabs 0 and 1 by stepping to the neighbouring tab and back. This
     * runs atualizarAba twice, which resizes and reloads the tab. Selecting the already selected
     * index fires no change event, so on tabs 2 to 10 this does nothing.
     */
    protected void dimensionarAbas() {
        // Reading and then setting the same index fires no change event.
        int index = abas.getSelectedIndex();
        abas.setSelectedIndex(index);
        // On tab 0 it steps forward to tab 1 and back, since there is no tab before it.
        if (index == 0) {
            abas.setSelectedIndex(index + 1);
            abas.setSelectedIndex(index);
        } else if (index == 1) {
            // On tab 1 it steps back to tab 0 and returns.
            abas.setSelectedIndex(index - 1);
            abas.setSelectedIndex(index);
        }
    }

    private void inicializarComponentes() {
        // Every component is created before any is configured, since the layout code below refers
        // to several of them at once.
        scrollPane = new JScrollPane();
        jPnlAtributos = new JPanel();
        painelUsuarioMestreInstalador = new JPanel();
        painelInstalador = new JPanel();
        labelSenhaInstalador = new JLabel();
        campoSenhaInstalador = new JPasswordField();
        separador = new JSeparator();
        labelIcone = new JLabel();
        labelDescricao = new JLabel();
        labelTitulo = new JLabel();
        painelMestre = new JPanel();
        labelNome = new JLabel();
        campoNomeMestre = new JTextField();
        labelSenha = new JLabel();
        campoSenhaMestre = new JPasswordField();
        painelBotoesControleRemoto = new JPanel();
        labelBotao1 = new JLabel();
        comboTeclaMestre1 = new JComboBox();
        labelBotao2 = new JLabel();
        comboTeclaMestre2 = new JComboBox();
        labelBotao3 = new JLabel();
        comboTeclaMestre3 = new JComboBox();
        labelBotao4 = new JLabel();
        comboTeclaMestre4 = new JComboBox();
        // The tab pane gets its tabs later, in criarAbas, after the layout is built.
        abas = new JTabbedPane();

        // The pale colour (255, 250, 250) is repeated on panels, fields and combos so the whole
        // form shows one background.
        setBackground(new Color(255, 250, 250));
        // 843 by 549 is the preferred size of both this panel and the scroll pane; 843 is also the
        // width ajustarScroll gives jPnlAtributos.
        setPreferredSize(new Dimension(843, 549));

        scrollPane.setBackground(new Color(255, 250, 250));
        // Named "s1"; nothing in this class compares that name.
        scrollPane.setName("s1");
        scrollPane.setPreferredSize(new Dimension(843, 549));

        jPnlAtributos.setBackground(new Color(255, 250, 250));
        // Mouse drags past the edge of jPnlAtributos keep generating drag events, which a scroll
        // pane can use to scroll.
        jPnlAtributos.setAutoscrolls(true);
        // Named "0"; numerarPaineis renames only the panels inside it, never the container itself.
        jPnlAtributos.setName("0");
        // Initial height only; ajustarScroll replaces it on every tab change.
        jPnlAtributos.setPreferredSize(new Dimension(843, 1200));
        // Panels flow left to right and wrap; ajustarScroll relies on the resulting y positions.
        jPnlAtributos.setLayout(new FlowLayout(FlowLayout.LEFT));

        painelUsuarioMestreInstalador.setBackground(new Color(255, 250, 250));
        // This name is how numerarPaineis, carregarValoresPainel and configurarListeners tell this
        // panel apart from the user panels, whose names are numbers.
        painelUsuarioMestreInstalador.setName("usuarioMestreInstalador");

        painelInstalador.setBackground(new Color(255, 250, 250));
        // Titled border with a bold 11-point Tahoma title, the same style as the master panel.
        painelInstalador.setBorder(BorderFactory.createTitledBorder(null, "Instalador", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 1, 11)));
        // Needs a name because configurarListeners compares sub-panel names. "xyz" matches none of
        // them, so this panel gets no generic listener.
        painelInstalador.setName("xyz");

        labelSenhaInstalador.setText("Senha:");

        // Only the background is set here; the installer field's listeners are added in
        // configurarListeners.
        campoSenhaInstalador.setBackground(new Color(255, 250, 250));

        GroupLayout painelInstaladorLayout = new GroupLayout(painelInstalador);
        painelInstalador.setLayout(painelInstaladorLayout);
        // Horizontally: a 4-pixel gap, the label, an unrelated gap, then the password field at a
        // fixed 68 pixels, followed by a trailing gap that prefers 186 pixels.
        painelInstaladorLayout.setHorizontalGroup(painelInstaladorLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, painelInstaladorLayout.createSequentialGroup()
                .addGap(4, 4, 4)
                .addComponent(labelSenhaInstalador)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(campoSenhaInstalador, GroupLayout.PREFERRED_SIZE, 68, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(186, Short.MAX_VALUE))
        );
        // Vertically the field and label share a baseline between default container gaps.
        painelInstaladorLayout.setVerticalGroup(painelInstaladorLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelInstaladorLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(painelInstaladorLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(campoSenhaInstalador, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelSenhaInstalador))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        labelIcone.setHorizontalAlignment(SwingConstants.CENTER);
        // Loaded from the classpath. If the resource is absent, getResource returns null, the icon
        // constructor throws, and the whole panel constructor fails.
        labelIcone.setIcon(new ImageIcon(getClass().getResource("/figuras/central_alarmes.png"))); // NOI18N

        // Plain 11-point SansSerif for the instruction line under the title.
        labelDescricao.setFont(new Font("SansSerif", 0, 11));
        labelDescricao.setText("Para alterar senhas e atributos dos usuários, configure e clique no botão Enviar.");

        // Plain 18-point title beside the icon.
        labelTitulo.setFont(new Font("sansserif", 0, 18));
        labelTitulo.setText("Usuários");

        painelMestre.setBackground(new Color(255, 250, 250));
        // Same border style as the installer panel, titled "Mestre".
        painelMestre.setBorder(BorderFactory.createTitledBorder(null, "Mestre", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 1, 11)));
        // Also named "xyz", so the name check in configurarListeners sends it to the combo search,
        // where it has no direct combo.
        painelMestre.setName("xyz");

        labelNome.setText("Nome:");

        // Only the background is set here; the name field's listeners are added in
        // configurarListeners.
        campoNomeMestre.setBackground(new Color(255, 250, 250));

        labelSenha.setText("Senha:");

        painelBotoesControleRemoto.setBackground(new Color(255, 250, 250));
        // Titled with the platform default font, unlike the bold Tahoma titles of the installer
        // and master panels.
        painelBotoesControleRemoto.setBorder(BorderFactory.createTitledBorder("Programação dos botões do controle remoto"));
        // Has the same name as a user's remote-control sub-panel. The master's combos are still
        // wired and filled explicitly, because they sit deeper than the generic walks reach.
        painelBotoesControleRemoto.setName("progBotoesControleRemoto");

        labelBotao1.setBackground(new Color(255, 250, 250));
        labelBotao1.setText("Botão 1:");

        comboTeclaMestre1.setBackground(new Color(255, 250, 250));
        // The final digit is the button number read by atualizarTeclaControleRemotoMestre, so it
        // has to stay the last character.
        comboTeclaMestre1.setName("teclaControleUsuarioMestre1"); // NOI18N

        labelBotao2.setBackground(new Color(255, 250, 250));
        labelBotao2.setText("Botão 2:");

        comboTeclaMestre2.setBackground(new Color(255, 250, 250));
        // Ends in 2 for button 2; the names for buttons 3 and 4 follow the same rule.
        comboTeclaMestre2.setName("teclaControleUsuarioMestre2"); // NOI18N

        labelBotao3.setBackground(new Color(255, 250, 250));
        labelBotao3.setText("Botão 3:");

        comboTeclaMestre3.setBackground(new Color(255, 250, 250));
        comboTeclaMestre3.setName("teclaControleUsuarioMestre3"); // NOI18N

        labelBotao4.setBackground(new Color(255, 250, 250));
        labelBotao4.setText("Botão 4:");

        comboTeclaMestre4.setBackground(new Color(255, 250, 250));
        comboTeclaMestre4.setName("teclaControleUsuarioMestre4"); // NOI18N

        GroupLayout painelBotoesControleRemotoLayout = new GroupLayout(painelBotoesControleRemoto);
        painelBotoesControleRemoto.setLayout(painelBotoesControleRemotoLayout);
        // Four label-and-combo rows in a non-resizable parallel group. Button 1's combo is fixed
        // at 170 pixels and the other three size to the group, so the combos line up.
        painelBotoesControleRemotoLayout.setHorizontalGroup(painelBotoesControleRemotoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelBotoesControleRemotoLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(painelBotoesControleRemotoLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(painelBotoesControleRemotoLayout.createSequentialGroup()
                        .addComponent(labelBotao4)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(comboTeclaMestre4, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(painelBotoesControleRemotoLayout.createSequentialGroup()
                        .addComponent(labelBotao3)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(comboTeclaMestre3, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(painelBotoesControleRemotoLayout.createSequentialGroup()
                        .addComponent(labelBotao1)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(comboTeclaMestre1, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE))
                    .addGroup(painelBotoesControleRemotoLayout.createSequentialGroup()
                        .addComponent(labelBotao2)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(comboTeclaMestre2, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addContainerGap(37, Short.MAX_VALUE))
        );
        // Rows run from button 1 to 4, each baseline-aligned; only the gap before button 4 can
        // grow beyond its 8-pixel minimum.
        painelBotoesControleRemotoLayout.setVerticalGroup(painelBotoesControleRemotoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelBotoesControleRemotoLayout.createSequentialGroup()
                .addGroup(painelBotoesControleRemotoLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(labelBotao1)
                    .addComponent(comboTeclaMestre1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelBotoesControleRemotoLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(labelBotao2)
                    .addComponent(comboTeclaMestre2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelBotoesControleRemotoLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(labelBotao3)
                    .addComponent(comboTeclaMestre3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 8, Short.MAX_VALUE)
                .addGroup(painelBotoesControleRemotoLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(labelBotao4)
                    .addComponent(comboTeclaMestre4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            )
        );

        GroupLayout painelMestreLayout = new GroupLayout(painelMestre);
        painelMestre.setLayout(painelMestreLayout);
        // The remote-control panel sits below the name and password rows, which share a label
        // column and a field column.
        painelMestreLayout.setHorizontalGroup(painelMestreLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelMestreLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(painelMestreLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(painelBotoesControleRemoto, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGroup(painelMestreLayout.createSequentialGroup()
                        .addGroup(painelMestreLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(labelNome)
                            .addComponent(labelSenha))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelMestreLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(campoNomeMestre, GroupLayout.PREFERRED_SIZE, 113, GroupLayout.PREFERRED_SIZE)
                            .addComponent(campoSenhaMestre, GroupLayout.PREFERRED_SIZE, 68, GroupLayout.PREFERRED_SIZE))))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Top to bottom: a 7-pixel gap, the name row, a flexible gap, the password row, then the
        // button panel.
        painelMestreLayout.setVerticalGroup(painelMestreLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelMestreLayout.createSequentialGroup()
                .addGap(7, 7, 7)
                .addGroup(painelMestreLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(campoNomeMestre, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelNome))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(painelMestreLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(campoSenhaMestre, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelSenha))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(painelBotoesControleRemoto, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        GroupLayout painelUsuarioMestreInstaladorLayout = new GroupLayout(painelUsuarioMestreInstalador);
        painelUsuarioMestreInstalador.setLayout(painelUsuarioMestreInstaladorLayout);
        // Icon, title and description run across the top with the separator under them; the
        // installer panel is trailing-aligned and the master panel starts 48 pixels in.
        painelUsuarioMestreInstaladorLayout.setHorizontalGroup(painelUsuarioMestreInstaladorLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelUsuarioMestreInstaladorLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addGroup(painelUsuarioMestreInstaladorLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(painelInstalador, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGroup(GroupLayout.Alignment.LEADING, painelUsuarioMestreInstaladorLayout.createSequentialGroup()
                    .addGap(48, 48, 48)
                    .addComponent(painelMestre, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
            .addGroup(painelUsuarioMestreInstaladorLayout.createSequentialGroup()
                .addGap(32, 32, 32)
                .addGroup(painelUsuarioMestreInstaladorLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(painelUsuarioMestreInstaladorLayout.createSequentialGroup()
                        .addComponent(labelIcone)
                        .addGap(36, 36, 36)
                        .addGroup(painelUsuarioMestreInstaladorLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(labelTitulo, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                            .addComponent(labelDescricao, GroupLayout.PREFERRED_SIZE, 558, GroupLayout.PREFERRED_SIZE)))
                    .addComponent(separador, GroupLayout.PREFERRED_SIZE, 552, GroupLayout.PREFERRED_SIZE)))
        );
        // Top to bottom: the header, the separator, the installer panel, then the master panel at
        // a fixed 212 pixels.
        painelUsuarioMestreInstaladorLayout.setVerticalGroup(painelUsuarioMestreInstaladorLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelUsuarioMestreInstaladorLayout.createSequentialGroup()
                .addGap(22, 22, 22)
                .addGroup(painelUsuarioMestreInstaladorLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(labelIcone)
                    .addGroup(painelUsuarioMestreInstaladorLayout.createSequentialGroup()
                        .addGap(6, 6, 6)
                        .addComponent(labelTitulo)
                        .addGap(4, 4, 4)
                        .addComponent(labelDescricao)))
                .addGap(6, 6, 6)
                .addComponent(separador, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addGap(11, 11, 11)
                .addComponent(painelInstalador, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(9, 9, 9)
                .addComponent(painelMestre, GroupLayout.PREFERRED_SIZE, 212, GroupLayout.PREFERRED_SIZE))
        );

        // Added first, so it comes before the user panels in jPnlAtributos.
        jPnlAtributos.add(painelUsuarioMestreInstalador);

        // The scroll pane scrolls jPnlAtributos, so that panel's preferred size, set by
        // ajustarScroll, decides how far it scrolls.
        scrollPane.setViewportView(jPnlAtributos);

        abas.setBackground(new Color(255, 250, 250));
        // Bold 12-point SansSerif for the tab titles such as "1 ao 10".
        abas.setFont(new Font("SansSerif", 1, 12));
        abas.setName("0");
        // Every tab switch renames and reloads the shared panels through atualizarAba.
        abas.addChangeListener(new ChangeListener() {
            // Runs for every selection change, including the one caused by adding the first tab.
            public void stateChanged(ChangeEvent evt) {
                aoMudarAba(evt);
            }
        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The tab strip and scroll pane share the full width; the scroll pane can grow without
        // limit.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(abas)
            .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // The tab strip is fixed at 21 pixels because its tab pages are empty; the content under
        // it is scrollPane.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(abas, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 528, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        abas.getAccessibleContext().setAccessibleName("61 ao 70");
    }

    private void aoMudarAba(ChangeEvent evt) {
        // This local shadows the field of the same name. aoMudarAba is called only from the
        // listener on that field, so both refer to the same tab pane.
        JTabbedPane abas = ((JTabbedPane) evt.getSource());
        atualizarAba(abas.getSelectedIndex());
    }

    private void inicializarPainel() {
        // Tabs come first, so the selection they trigger finds only the master panel in
        // jPnlAtributos and null entries in paineisCamposUsuario.
        criarAbas();
        criarPaineisUsuarios();
        // The tab pane is shown only after both tabs and panels exist.
        abas.setVisible(true);
    }

    /**
     * Each tab page is an empty placeholder of zero height; only the tab header is used. Titles:
     * tab 1 is "1 ao 10", tab 9 is "81 ao 90", and tab 10 is "91 ao 98", since users 99 and 100
     * are hidden there.
     */
    private void criarAbas() {
        // Clears earlier tabs, so a second call rebuilds all eleven from scratch.
        abas.removeAll();
        for (int i = 0; i < numAbas; i++) {
            String titulo;
            paineisAbas[i] = new JPanel();
            // Page names "0" to "10" match the tab indices.
            paineisAbas[i].setName(String.valueOf(i));
            paineisAbas[i].setBackground(new Color(255, 250, 250));
            GroupLayout layout = new GroupLayout(paineisAbas[i]);
            paineisAbas[i].setLayout(layout);
            // 838 wide and zero high, so a page adds no height below the tab strip.
            layout.setHorizontalGroup( layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 838, Short.MAX_VALUE)
            );
            layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGap(0, 0, Short.MAX_VALUE)
            );

            // Tab 0 is the only one not named after a range of users.
            if (i == 0) {
                titulo = "Mestre e Instalador";
            } else {
                // i = 4 gives "31 ao 40"; i = 10 gives "91 ao 98" instead of "91 ao 100".
                titulo = String.valueOf(10 * (i - 1) + 1) + " ao " + ((i != 10) ? 10 * i : "98");
            }
            // The first addTab on an empty pane selects that tab and fires the change listener;
            // later adds keep tab 0 selected.
            abas.addTab(titulo, paineisAbas[i]);
        }
    }

    /**
     * Creates the ten reusable user panels after the master panel. The names 1 to 10 and the
     * titles "Usuário 0" to "Usuário 9" hold only until the first later tab change, when
     * numerarPaineis replaces both.
     */
    private void criarPaineisUsuarios() {
        // Removing everything drops user panels from any earlier call; the master panel is put
        // back first so it stays ahead of the user panels.
        jPnlAtributos.removeAll();
        jPnlAtributos.add(painelUsuarioMestreInstalador);
        for (int i = 0; i < paineisCamposUsuario.length; i++) {
            // Each panel's own layout and fields come from PanelCamposUsuario.
            paineisCamposUsuario[i] = new PanelCamposUsuario();
            paineisCamposUsuario[i].setBorder(BorderFactory.createTitledBorder("Usuário " + i));
            // Index 0 is named "1" but titled "Usuário 0".
            paineisCamposUsuario[i].setName(String.valueOf(i + 1));
            // Re-measures the scroll height whenever a panel is shown again, as when the last
            // tab's two hidden panels reappear.
            paineisCamposUsuario[i].addComponentListener(new ComponentAdapter() {
                // Fires only when a panel goes from hidden to shown, not on every tab change.
                public void componentShown(ComponentEvent evt) {
                    ajustarScroll();
                }
            }
            );
            // Added in array order, which is the order numerarPaineis numbers them in.
            jPnlAtributos.add(paineisCamposUsuario[i]);
        }
        // validate lays the panels out now, so they have positions before the next ajustarScroll
        // measures them.
        jPnlAtributos.repaint();
        jPnlAtributos.validate();
    }

    /**
     * Returns the array itself; callers get the same panels this class renames and reloads.
     */
    protected PanelCamposUsuario[] getPaineisCamposUsuarios() {
        // Changing the visibility, names or content of these panels affects what this class loads
        // and saves.
        return paineisCamposUsuario;
    }

    /**
     * Holds only tab headers; each selection change reloads the shared panels below.
     */
    private JTabbedPane abas;
    /**
     * The only name field not inside a user panel; it has its own master setter.
     */
    private JTextField campoNomeMestre;
    /**
     * Written through the installer setter, with no user number.
     */
    private JPasswordField campoSenhaInstalador;
    private JPasswordField campoSenhaMestre;
    /**
     * The four master combos; each name ends in its button digit, which the master handler parses.
     */
    private JComboBox comboTeclaMestre1;
    private JComboBox comboTeclaMestre2;
    private JComboBox comboTeclaMestre3;
    private JComboBox comboTeclaMestre4;
    private JLabel labelBotao1;
    private JLabel labelBotao2;
    private JLabel labelBotao3;
    private JLabel labelBotao4;
    private JLabel labelDescricao;
    private JLabel labelIcone;
    private JLabel labelNome;
    private JLabel labelSenha;
    private JLabel labelSenhaInstalador;
    private JLabel labelTitulo;
    /**
     * The master's remote-control sub-panel, named like the users' sub-panels but wired
     * explicitly.
     */
    private JPanel painelBotoesControleRemoto;
    private JPanel painelInstalador;
    private JPanel painelMestre;
    /**
     * Named "usuarioMestreInstalador"; that name is how the helpers tell it apart from the user
     * panels.
     */
    private JPanel painelUsuarioMestreInstalador;
    private JSeparator separador;
    /**
     * Holds the master panel and the ten user panels and is walked by every name-based helper in
     * this class; it is public, so outside code can reach it directly.
     */
    public JPanel jPnlAtributos;
    /**
     * Its viewport shows jPnlAtributos and scrolls it by 30 pixels per step.
     */
    private JScrollPane scrollPane;
}
