/*
 * Builds the Active Full 32 user screen: a tab strip above one scrolling panel that holds the
 * master/installer box and ten reusable user panels. Selecting a tab saves the focused text field,
 * renames the ten panels to that tab's user numbers, hides the unused ones and reloads their
 * values from the memory service. Edits go back to the same service as they happen: check boxes
 * and combos on action, name and password fields on focus loss, each finding its user from the
 * panel's current name. The carregando flag is raised while values are loaded so values set by
 * code are not written back.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilGerenciadorDeVersao;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.ActiveFull32AcessoMemoriaService;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.KeyboardFocusManager;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.JTextField;

/**
 * Aba de usuários da Active Full 32. A aba 0 tem o usuário mestre e a senha do instalador; as abas 1
 * a 10 mostram dez usuários cada (1 a 98), reaproveitando os mesmos dez painéis
 * PanelCamposUsuarioActiveFull32, cujo nome guarda o número do usuário mostrado. Cada campo grava
 * na memória pelo serviço de acesso à memória ao ser alterado.
 */
public class PanelUsuariosActiveFull32 extends JPanel {

    /**
     * Ten panels serve every tab; with 98 users the last tab, 91 - 98, shows only eight of them.
     */
    private static final int USUARIOS_POR_ABA = 10;
    private static final int TOTAL_USUARIOS = 98;
    private static final int NUMERO_ABAS_USUARIOS = 10;

    /**
     * An item's index is the value written for a tecla combo and read back to select it, so the
     * order of this list matters.
     */
    private final String[] opcoesBotoes = {"Armar/Desarmar Total",
        "Armar/Desarmar partição A",
        "Armar/Desarmar partição B",
        "Armar/Desarmar partição C",
        "Armar/Desarmar partição D",
        "Acionar/Desacionar PGM 1",
        "Acionar/Desacionar PGM 2",
        "Acionar/Desacionar PGM 3",
        "Acionar/Desacionar PGM 4",
        "Acionar Pânico",
        "Acionar emergência médica",
        "Acionar incêndio"};
    /**
     * Holds the first ten entries of opcoesBotoes in the same order, so indices 0 to 9 mean the
     * same function in both lists.
     */
    private final String[] opcoesBotoesCurtas = {"Armar/Desarmar Total",
        "Armar/Desarmar partição A",
        "Armar/Desarmar partição B",
        "Armar/Desarmar partição C",
        "Armar/Desarmar partição D",
        "Acionar/Desacionar PGM 1",
        "Acionar/Desacionar PGM 2",
        "Acionar/Desacionar PGM 3",
        "Acionar/Desacionar PGM 4",
        "Acionar Pânico"};

    private final ControleCentralActiveFull32 controle;
    /**
     * The same ten panels are reused for every user tab; each panel's name holds the user number
     * it currently shows, read back by usuario().
     */
    private final PanelCamposUsuarioActiveFull32[] paineisUsuario = new PanelCamposUsuarioActiveFull32[USUARIOS_POR_ABA];
    /**
     * While true, gravarAtributo and gravarBotao return early, so selections made by loading code
     * are not written back to memory.
     */
    private boolean carregando = false;

    private JTabbedPane abas;
    private JPanel painelAtributos;
    private JScrollPane scrollUsuarios;
    private JPanel painelMestreInstalador;
    private JTextField campoNomeUsuarioMestre;
    private JPasswordField campoSenhaUsuarioMestre;
    private JPasswordField campoSenhaUsuarioInstalador;

    public PanelUsuariosActiveFull32(ControleCentralActiveFull32 controle, int particao) {
        this.controle = controle;
        initComponents();
        registrarListeners();
        // Makes each wheel or arrow step move 30 pixels.
        scrollUsuarios.getVerticalScrollBar().setUnitIncrement(30);
    }

    private void initComponents() {
        setLayout(new BorderLayout());
        setBackground(new Color(255, 250, 250));
        abas = new JTabbedPane();
        abas.setName("abasUsuarios");
        // The tabs hold empty placeholder panels; the content always sits in the shared scroll
        // pane below the tab strip.
        abas.addTab("Mestre / Instalador", new JPanel());
        for (int i = 0; i < NUMERO_ABAS_USUARIOS; i++) {
            // For i = 9 this gives primeiro 91 and ultimo min(100, 98) = 98, so the last tab is
            // labelled "91 - 98".
            int primeiro = i * USUARIOS_POR_ABA + 1;
            int ultimo = Math.min(primeiro + USUARIOS_POR_ABA - 1, TOTAL_USUARIOS);
            abas.addTab(primeiro + " - " + ultimo, new JPanel());
        }
        abas.addChangeListener(evt -> {
            // The focused field is saved first because the next call renames the panels, and a
            // later focus loss would then write the value under the new user number.
            gravarCampoComFoco();
            ajustarVisibilidadeAba(abas.getSelectedIndex());
        });

        painelAtributos = new JPanel(new FlowLayout(FlowLayout.LEFT, 6, 6));
        painelAtributos.setBackground(new Color(255, 250, 250));
        painelAtributos.setName("atributos");

        painelMestreInstalador = new JPanel(new GridLayout(0, 2, 6, 6));
        painelMestreInstalador.setName("usuarioMestreInstalador");
        painelMestreInstalador.setBackground(new Color(255, 250, 250));
        painelMestreInstalador.setBorder(BorderFactory.createTitledBorder("Usuário mestre e instalador"));
        campoNomeUsuarioMestre = new JTextField(16);
        campoNomeUsuarioMestre.setName("nomeUsuarioMestre");
        campoSenhaUsuarioMestre = new JPasswordField(6);
        campoSenhaUsuarioMestre.setName("senhaUsuarioMestre");
        campoSenhaUsuarioInstalador = new JPasswordField(6);
        campoSenhaUsuarioInstalador.setName("senhaUsuarioInstalador");
        painelMestreInstalador.add(new JLabel("Nome do usuário mestre:"));
        painelMestreInstalador.add(campoNomeUsuarioMestre);
        painelMestreInstalador.add(new JLabel("Senha do usuário mestre:"));
        painelMestreInstalador.add(campoSenhaUsuarioMestre);
        painelMestreInstalador.add(new JLabel("Senha do instalador:"));
        painelMestreInstalador.add(campoSenhaUsuarioInstalador);
        painelAtributos.add(painelMestreInstalador);

        for (int i = 0; i < USUARIOS_POR_ABA; i++) {
            paineisUsuario[i] = new PanelCamposUsuarioActiveFull32();
            // Names start as 1 to 10; ajustarVisibilidadeAba renames them whenever the tab
            // changes.
            paineisUsuario[i].setName(String.valueOf(i + 1));
            setOpcoesCombos(paineisUsuario[i], opcoesBotoes);
            painelAtributos.add(paineisUsuario[i]);
        }
        scrollUsuarios = new JScrollPane(painelAtributos);
        add(abas, BorderLayout.NORTH);
        add(scrollUsuarios, BorderLayout.CENTER);
        // Starts on tab 0, which hides the user panels and loads the master and installer fields.
        ajustarVisibilidadeAba(0);
    }

    private void registrarListeners() {
        campoNomeUsuarioMestre.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                servico().setNomeUsuarioMestre(campoNomeUsuarioMestre.getText());
            }
        });
        campoSenhaUsuarioMestre.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                servico().setSenhaUsuarioMestre(new String(campoSenhaUsuarioMestre.getPassword()));
            }
        });
        campoSenhaUsuarioInstalador.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                servico().setSenhaUsuarioInstalador(new String(campoSenhaUsuarioInstalador.getPassword()));
            }
        });
        // Walks every nested component of each panel and wires it by type; only text fields named
        // nomeUsuario are hooked, and other unnamed children are ignored.
        for (PanelCamposUsuarioActiveFull32 painel : paineisUsuario) {
            for (Component c : componentes(painel)) {
                if (c instanceof JCheckBox) {
                    JCheckBox caixa = (JCheckBox) c;
                    // The lambdas capture the panel, not a user number, so each write uses
                    // whatever number the panel is named at that moment.
                    caixa.addActionListener(evt -> gravarAtributo(painel, caixa));
                } else if (c instanceof JComboBox) {
                    JComboBox<?> combo = (JComboBox<?>) c;
                    combo.addActionListener(evt -> gravarBotao(painel, combo));
                } else if (c instanceof JPasswordField) {
                    JPasswordField senha = (JPasswordField) c;
                    senha.addFocusListener(new FocusAdapter() {
                        @Override
                        public void focusLost(FocusEvent e) {
                            servico().setSenhaUsuario(usuario(painel), new String(senha.getPassword()));
                        }
                    });
                } else if (c instanceof JTextField && "nomeUsuario".equals(c.getName())) {
                    JTextField nome = (JTextField) c;
                    nome.addFocusListener(new FocusAdapter() {
                        @Override
                        public void focusLost(FocusEvent e) {
                            servico().setNomeUsuario(usuario(painel), nome.getText());
                        }
                    });
                }
            }
        }
    }

    private ActiveFull32AcessoMemoriaService servico() {
        // The service is looked up from ServiceLocator on every call instead of being kept in a
        // field.
        return ServiceLocator.getActiveFull32AcessoMemoriaService();
    }

    /** Grava o campo de texto com foco antes de os painéis serem renumerados e recarregados. */
    private void gravarCampoComFoco() {
        // If no component of the application owns the focus, there is nothing pending to save.
        Component foco = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
        if (foco == null) {
            return;
        }
        if (foco == campoNomeUsuarioMestre) {
            servico().setNomeUsuarioMestre(campoNomeUsuarioMestre.getText());
        } else if (foco == campoSenhaUsuarioMestre) {
            servico().setSenhaUsuarioMestre(new String(campoSenhaUsuarioMestre.getPassword()));
        } else if (foco == campoSenhaUsuarioInstalador) {
            servico().setSenhaUsuarioInstalador(new String(campoSenhaUsuarioInstalador.getPassword()));
        } else {
            for (PanelCamposUsuarioActiveFull32 painel : paineisUsuario) {
                // Only the panel that contains the focus owner writes; the other nine are skipped.
                if (!SwingUtilities.isDescendingFrom(foco, painel)) {
                    continue;
                }
                if (foco instanceof JPasswordField) {
                    servico().setSenhaUsuario(usuario(painel), new String(((JPasswordField) foco).getPassword()));
                } else if (foco instanceof JTextField && "nomeUsuario".equals(foco.getName())) {
                    servico().setNomeUsuario(usuario(painel), ((JTextField) foco).getText());
                }
            }
        }
    }

    private int usuario(JPanel painel) {
        // Throws NumberFormatException if a panel name is not numeric; every panel is named with a
        // number when built and when renamed.
        return Integer.parseInt(painel.getName());
    }

    /** Todos os componentes do painel, em qualquer nível. */
    private static java.util.List<Component> componentes(Container container) {
        // Depth-first and including the containers themselves, so the children of Swing components
        // also appear; callers filter by type and name for that reason.
        java.util.List<Component> lista = new java.util.ArrayList<>();
        for (Component c : container.getComponents()) {
            lista.add(c);
            if (c instanceof Container) {
                lista.addAll(componentes((Container) c));
            }
        }
        return lista;
    }

    private void gravarAtributo(JPanel painel, JCheckBox caixa) {
        // Check boxes without a name have no memory field, so they are ignored.
        if (carregando || caixa.getName() == null) {
            return;
        }
        int usuario = usuario(painel);
        boolean marcado = caixa.isSelected();
        String nome = caixa.getName();
        switch (nome) {
            case "particao1":
                servico().setAtributoUsuarioParticao1(usuario, marcado);
                break;
            case "particao2":
                servico().setAtributoUsuarioParticao2(usuario, marcado);
                break;
            case "particao3":
                servico().setAtributoUsuarioParticao3(usuario, marcado);
                break;
            case "particao4":
                servico().setAtributoUsuarioParticao4(usuario, marcado);
                break;
            case "desarmar":
                servico().setAtributoUsuarioDesarmar(usuario, marcado);
                break;
            case "armarAway":
                servico().setAtributoUsuarioArmarAway(usuario, marcado);
                break;
            case "inibirZonas":
                servico().setAtributoUsuarioInibirZona(usuario, marcado);
                break;
            case "acessoSMSTelApp":
                servico().setAtributoUsuarioAcessoSMSTelApp(usuario, marcado);
                break;
            default:
                // A name such as operarPGM3 gives PGM number 3; names that match nothing are
                // ignored.
                if (nome.startsWith("operarPGM")) {
                    gravarOperarPGM(usuario, Integer.parseInt(nome.substring("operarPGM".length())), marcado);
                }
                break;
        }
    }

    private void gravarOperarPGM(int usuario, int pgm, boolean marcado) {
        try {
            // The setter is found by name, for example setAtributoUsuarioOperarPGM3(int, boolean);
            // a missing method or a failing call is only logged and nothing is written.
            ActiveFull32AcessoMemoriaService.class.getMethod("setAtributoUsuarioOperarPGM" + pgm, int.class, boolean.class)
                    .invoke(servico(), usuario, marcado);
        } catch (Exception e) {
            new GeradorLog(e).salvarLog();
        }
    }

    private void gravarBotao(JPanel painel, JComboBox<?> combo) {
        // A selected index of -1, meaning no selection, is not written.
        if (carregando || combo.getName() == null || !combo.getName().startsWith("tecla") || combo.getSelectedIndex() < 0) {
            return;
        }
        // For a combo named tecla2 this gives key 2, and the selected option index is stored as
        // that key's function.
        int tecla = Integer.parseInt(combo.getName().substring("tecla".length()));
        servico().setFuncaoBotaoControleRemoto(usuario(painel), tecla, combo.getSelectedIndex());
    }

    /** Aba 0: só o mestre e o instalador; demais abas: os dez painéis renumerados. */
    private void ajustarVisibilidadeAba(int indice) {
        painelMestreInstalador.setVisible(indice == 0);
        for (int i = 0; i < USUARIOS_POR_ABA; i++) {
            // For tab 10 and i from 0 to 9 this gives users 91 to 100, and the next line hides the
            // panels for 99 and 100.
            int usuario = (indice - 1) * USUARIOS_POR_ABA + i + 1;
            boolean visivel = indice != 0 && usuario <= TOTAL_USUARIOS;
            paineisUsuario[i].setVisible(visivel);
            if (visivel) {
                paineisUsuario[i].setName(String.valueOf(usuario));
            }
        }
        // Reload runs after renaming so each visible panel shows the data of its new user.
        carregaDadosNaAbaUsuarios();
        ajustarScroll();
    }

    /** Lê da memória os dados dos usuários mostrados. */
    public void carregaDadosNaAbaUsuarios() {
        // Setting a combo's selected index fires its action listeners, so without this flag every
        // load would write the loaded values back.
        carregando = true;
        try {
            // Every U+00FF character is removed from the stored text before it is shown.
            campoNomeUsuarioMestre.setText(servico().getNomeUsuarioMestre().replace("\u00ff", ""));
            campoSenhaUsuarioMestre.setText(servico().getSenhaUsuarioMestre().replace("\u00ff", ""));
            campoSenhaUsuarioInstalador.setText(servico().getSenhaUsuarioInstalador().replace("\u00ff", ""));
            for (PanelCamposUsuarioActiveFull32 painel : paineisUsuario) {
                // Hidden panels are skipped, so on tab 0 only the master and installer fields are
                // read.
                if (painel.isVisible()) {
                    carregarPainel(painel);
                }
            }
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        } finally {
            // Reset in finally so later user edits are written again even after a failed load.
            carregando = false;
        }
    }

    private void carregarPainel(PanelCamposUsuarioActiveFull32 painel) {
        int usuario = usuario(painel);
        for (Component c : componentes(painel)) {
            String nome = c.getName();
            if (nome == null) {
                continue;
            }
            // Password fields are checked before plain text fields because JPasswordField is a
            // JTextField.
            if (c instanceof JPasswordField) {
                ((JPasswordField) c).setText(servico().getSenhaUsuario(usuario).replace("\u00ff", ""));
            } else if (c instanceof JTextField && nome.equals("nomeUsuario")) {
                ((JTextField) c).setText(servico().getNomeUsuario(usuario).replace("\u00ff", ""));
            } else if (c instanceof JCheckBox) {
                ((JCheckBox) c).setSelected(lerAtributo(usuario, nome));
            } else if (c instanceof JComboBox && nome.startsWith("tecla")) {
                JComboBox<?> combo = (JComboBox<?>) c;
                int funcao = servico().getFuncaoBotaoControleRemoto(usuario, Integer.parseInt(nome.substring("tecla".length())));
                // A stored function outside the current list, for example 10 or 11 with the
                // ten-item list, leaves the combo with no selection.
                if (funcao >= 0 && funcao < combo.getItemCount()) {
                    combo.setSelectedIndex(funcao);
                } else {
                    combo.setSelectedIndex(-1);
                }
            }
        }
    }

    private boolean lerAtributo(int usuario, String nome) {
        switch (nome) {
            case "particao1":
                return servico().getAtributoUsuarioParticao(usuario, 1);
            case "particao2":
                return servico().getAtributoUsuarioParticao(usuario, 2);
            case "particao3":
                return servico().getAtributoUsuarioParticao(usuario, 3);
            case "particao4":
                return servico().getAtributoUsuarioParticao(usuario, 4);
            case "desarmar":
                return servico().getAtributoUsuarioDesarmar(usuario);
            case "armarAway":
                return servico().getAtributoUsuarioArmarAway(usuario);
            case "inibirZonas":
                return servico().getAtributoUsuarioInibirZona(usuario);
            case "acessoSMSTelApp":
                return servico().getAtributoUsuarioAcessoSMSTelApp(usuario);
            default:
                if (nome.startsWith("operarPGM")) {
                    // PGM attributes are read through one method taking the PGM number, while
                    // writing uses a separate setter for each PGM.
                    return servico().getAtributoUsuarioOperarPGM(usuario, Integer.parseInt(nome.substring("operarPGM".length())));
                }
                return false;
        }
    }

    public void atualizaDispositivos() {
        // Reapplies the current tab, which renames the panels and reloads their data from memory.
        ajustarVisibilidadeAba(abas.getSelectedIndex());
    }

    public void ajustarScroll() {
        int linhas = 0;
        // Counts the visible children, including the master/installer box, so tab 0 counts 1, tab
        // 1 counts 10 and tab 10 counts 8.
        for (Component c : painelAtributos.getComponents()) {
            if (c.isVisible()) {
                linhas++;
            }
        }
        // With a viewport narrower than 843 the width used is 843, so porLinha is 843 / 300 = 2.
        int largura = Math.max(scrollUsuarios.getViewport().getWidth(), 843);
        int porLinha = Math.max(1, largura / 300);
        // Rows are rounded up at 440 pixels each: 10 panels in 2 columns give 5 rows and a height
        // of 2200, and tab 0 gives 440.
        painelAtributos.setPreferredSize(new Dimension(843, ((linhas + porLinha - 1) / porLinha) * 440));
        painelAtributos.revalidate();
    }

    /** Centrais anteriores à 5.1 não têm emergência médica e incêndio nos botões do controle. */
    public void configurarDeAcordoComVersao() {
        // From version 5.1 the combos get all twelve functions, otherwise the first ten.
        String[] opcoes = UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_1(controle.getCentral()) ? opcoesBotoes : opcoesBotoesCurtas;
        for (PanelCamposUsuarioActiveFull32 painel : paineisUsuario) {
            setOpcoesCombos(painel, opcoes);
        }
        // Replacing a combo model drops its selection, so the data is reloaded to reselect the
        // stored functions.
        carregaDadosNaAbaUsuarios();
    }

    private void setOpcoesCombos(JPanel painel, String[] opcoes) {
        for (Component c : componentes(painel)) {
            // Only combos whose names start with tecla get the list; other components are left as
            // they are.
            if (c instanceof JComboBox && c.getName() != null && c.getName().startsWith("tecla")) {
                ((JComboBox<String>) c).setModel(new DefaultComboBoxModel<>(opcoes));
            }
        }
    }

    /** Abas 1 a 10 (usuários) seguem a permissão; a aba do mestre fica sempre acessível. */
    public void configurarAbaUsuarioDeAcordoComPermissão(boolean permissao) {
        // The loop starts at 1, so tab 0 itself is never disabled.
        for (int i = 1; i < abas.getTabCount(); i++) {
            abas.setEnabledAt(i, permissao);
        }
        // The master and installer fields also follow the flag, even though their tab stays
        // enabled.
        campoNomeUsuarioMestre.setEnabled(permissao);
        campoSenhaUsuarioMestre.setEnabled(permissao);
        campoSenhaUsuarioInstalador.setEnabled(permissao);
    }
}
