/*
 * Edits the users held by ServiceLocator's Active20Ultra memory service: names, passwords,
 * permission checkboxes and remote-control button functions. A tab strip picks the page. Tab 0
 * shows the master and installer block, and tabs 1 to 10 reuse the same ten user panels for
 * different user numbers. A tab change renames those panels with new numbers and then fills each
 * visible one from memory. Listeners attached last write every edit straight back, finding the
 * user by parsing the enclosing panel's name. The ignorarBotao flag mutes the remote-button
 * handlers while a load forces a combo back to its first option.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active20Ultra;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive20Ultra;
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
 * All content lives in one scroll pane under the tab strip. The tab pages themselves are empty, so
 * the selected index only decides which user numbers the shared panels stand for. Child order
 * inside jPnlAtributos matters: the master block comes first and the ten user panels follow in
 * array order.
 */
public class PanelUsuariosActive20Ultra extends JPanel {

    /**
     * Sizes userPanels. renumberUserPanels and the tab titles also step user numbers by ten, so
     * these must agree for the parsed panel names to match the titles shown.
     */
    private final int usersPerPage = 10;
    /**
     * Tab 0 is the master and installer page and tabs 1 to 10 cover users, giving 11.
     * configurarAbaUsuarioDeAcordoComPermissão also loops to 11, so both must change together.
     */
    private final int tabCount = 11;
    ControleCentralActive20Ultra central;
    /**
     * While true, onUserRemoteKeyChanged and onMasterRemoteKeyChanged return without writing. This
     * lets the catch blocks in loadPanelData force a combo to index 0 without storing that 0 as
     * the user's choice. Every place that sets it clears it again in a finally block.
     */
    private boolean ignorarBotao;
    /**
     * Filled by createUserPanels, so the entries are null until then; setMasterPanelVisible skips
     * nulls so it can run before that point.
     */
    private final PanelCamposUsuarioActive20Ultra[] userPanels = new PanelCamposUsuarioActive20Ultra[usersPerPage];
    /**
     * One page per tab. The pages hold no components and only give the tab strip something to
     * select.
     */
    private final JPanel[] tabPanels = new JPanel[tabCount];
    /**
     * Options for every remote-button combo. A combo's selected index is the function code written
     * to memory, so Armar/Desarmar Total is 0 and Acionar Pânico is 7. loadPanelData selects a
     * stored code only when it is below this count of eight.
     */
    private final String[] functionNames = {
        "Armar/Desarmar Total", "Armar/Desarmar partição A", "Armar/Desarmar partição B",
        "Acionar/Desacionar PGM 1", "Acionar/Desacionar PGM 2", "Acionar/Desacionar PGM 3",
        "Acionar/Desacionar PGM 4", "Acionar Pânico"};

    /**
     * Order matters. The user panels must exist before setComboOptions gives their combos a model,
     * and addListeners runs last, so neither the model setup nor any load triggered while the tabs
     * are built can reach a write-back handler.
     */
    public PanelUsuariosActive20Ultra(ControleCentralActive20Ultra controle, int numeroAba) throws IOException, InterruptedException {
        initComponents();
        central = controle;
        // Each scroll unit moves 30 pixels, so the arrows and wheel cover the tall list of user
        // panels in fewer steps.
        scrollPane.getVerticalScrollBar().setUnitIncrement(30);
        scrollPane.getViewport().setBackground(Color.decode("#FFFAFA"));
        // Builds the tabs first and the user panels second; see initTabsAndUsers for why that
        // order is tolerated.
        initTabsAndUsers();
        // Runs after the panels exist, so the combos inside every user panel are reached by the
        // tree walk.
        setComboOptions(functionNames);
        // From here on, any selection change made by code on a combo also triggers a write to
        // memory.
        addListeners();
    }

    /**
     * Walks two levels below jPnlAtributos and wires handlers by component type and name. The
     * names given inside PanelCamposUsuarioActive20Ultra are therefore the contract: text fields
     * whose names contain nomeUsuario or senhaUsuario, a checkbox panel named atributosUsuarios,
     * and any other sub-panel scanned for combos. The master block is visited as well, but its
     * fields and combos sit one level deeper, so they get their own listeners at the end.
     */
    private void addListeners() {
        // Percorre os panels de usuarios (panels dentro do panel atributos)
        for (Component component : jPnlAtributos.getComponents()) {
            if (component instanceof JPanel) {
                for (Component component1 : ((JPanel) component).getComponents()) {
                    // JPasswordField extends JTextField, so password fields enter this branch too
                    // and are told apart only by the senhaUsuario part of their name.
                    if (component1 instanceof JTextField) {
                        JTextField textField = (JTextField) component1;
                        textField.addFocusListener(new FocusAdapter() {
                            @Override
                            public void focusLost(FocusEvent evt) {
                                if (textField.getName().contains("nomeUsuario")) {
                                    atualizarValorDoTxtFldNomeDoUsuario(evt);
                                } else if (textField.getName().contains("senhaUsuario")) {
                                    // The check runs before the store, so a rejected entry of five
                                    // digits or of one to three digits is cleared first, and the
                                    // empty text is what gets saved.
                                    validatePassword(evt);
                                    atualizarValorDoTxtFldSenha(evt);
                                }
                            }
                        });
                        // For one keystroke Swing delivers pressed, then typed, then released. The
                        // typed event reaches limitarNumMaxDigitosTxtFld before keyReleased copies
                        // the text to memory, so memory is updated on every key and once more when
                        // focus leaves.
                        textField.addKeyListener(new KeyAdapter() {
                            @Override
                            public void keyPressed(KeyEvent evt) {
                                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
                            }

                            @Override
                            public void keyReleased(KeyEvent evt) {
                                // Stores on every key release, so memory follows the field while
                                // the user types rather than only when focus leaves.
                                if (textField.getName().contains("nomeUsuario")) {
                                    atualizarValorDoTxtFldNomeDoUsuario(evt);
                                } else if (textField.getName().contains("senhaUsuario")) {
                                    atualizarValorDoTxtFldSenha(evt);
                                }
                            }

                            @Override
                            public void keyTyped(KeyEvent evt) {
                                if (textField.getName().contains("nomeUsuario")) {
                                    // Names use NUMEROS_E_LETRAS with a limit of 9 and passwords
                                    // use NUMEROS with 6. The master fields below pass the same
                                    // pairs.
                                    UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 9);
                                } else if (textField.getName().contains("senhaUsuario")) {
                                    UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS, 6);
                                }
                            }
                        });
                    }
                    if (component1 instanceof JPanel) {
                        JPanel panel = (JPanel) component1;
                        Component[] panelComponents = panel.getComponents();

                        // Only the checkbox panel is matched by name. Every other sub-panel falls
                        // to the combo scan in the else branch, including the master block's
                        // panels named xyz.
                        if (panel.getName().equals("atributosUsuarios")) {
                            for (Component component2 : panelComponents) {
                                if (component2 instanceof JCheckBox) {
                                    JCheckBox box = (JCheckBox) component2;
                                    // Each checkbox name maps to one setter, and a name not listed
                                    // gets no listener. JCheckBox.setSelected raises no
                                    // ActionEvent, so these fire on user clicks only; that lets
                                    // loadPanelData set boxes without writing back.
                                    switch (box.getName()) {
                                        case "particao1":
                                            box.addActionListener(event -> {
                                                atualizarAtributoParticao1(event);
                                            });
                                            break;
                                        case "particao2":
                                            box.addActionListener(event -> {
                                                atualizarAtributoParticao2(event);
                                            });
                                            break;
                                        case "desarmar":
                                            box.addActionListener(event -> {
                                                atualizarAtributoUsuarioDesarmar(event);
                                            });
                                            break;
                                        case "armarAway":
                                            box.addActionListener(event -> {
                                                atualizarAtributoUsuarioArmarAway(event);
                                            });
                                            break;
                                        case "inibirZonas":
                                            box.addActionListener(event -> {
                                                atualizarAtributoUsuarioInibirZona(event);
                                            });
                                            break;
                                        case "operarPGM1":
                                            box.addActionListener(event -> {
                                                atualizarAtributoUsuarioOperarPGM1(event);
                                            });
                                            break;
                                        case "operarPGM2":
                                            box.addActionListener(event -> {
                                                atualizarAtributoUsuarioOperarPGM2(event);
                                            });
                                            break;
                                        case "operarPGM3":
                                            box.addActionListener(event -> {
                                                atualizarAtributoUsuarioOperarPGM3(event);
                                            });
                                            break;
                                        case "operarPGM4":
                                            box.addActionListener(event -> {
                                                atualizarAtributoUsuarioOperarPGM4(event);
                                            });
                                            break;
                                        case "acessoSMSTelApp":
                                            box.addActionListener(event -> {
                                                atualizarAtributoUsuarioAcessoSMSTelApp(event);
                                            });
                                            break;
                                        case "operarEletrificador":
                                            box.addActionListener(event -> {
                                                atualizarAtributoUsuarioOperarEletrificador(event);
                                            });
                                            break;
                                        case "ronda":
                                            box.addActionListener(event -> {
                                                atualizarAtributoUsuarioRonda(event);
                                            });
                                            break;
                                    }
                                }
                            }
                        } else // Percorre o painel de controle remoto dos usuarios
                        {
                            for (Component component2 : panelComponents) {
                                // Unlike the checkboxes, these also fire when code changes the
                                // selection; loadPanelData handles that with ignorarBotao and by
                                // detaching listeners.
                                if (component2 instanceof JComboBox) {
                                    ((JComboBox) component2).addActionListener(event -> {
                                        onUserRemoteKeyChanged(event);
                                    });
                                }
                            }
                        }
                    }
                }
            }
        }
        // altera nome do usuário máster
        masterNameField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                atualizarValorDoTxtFldNomeDoUsuarioMestre(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 9);
            }
        });
        // Like the user fields, the master name is stored on each key release and again when focus
        // leaves. These listeners are attached directly because the tree walk above stops one
        // level short of masterPanel's own fields.
        masterNameField.addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent evt) {
                atualizarValorDoTxtFldNomeDoUsuarioMestre(evt);
            }
        });
        // atualiza senha usuário máster
        masterPasswordField.addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent evt) {
                // Same validate-then-store order as the user passwords, so a rejected master
                // password is stored as empty.
                validatePassword(evt);
                atualizarValorDoTxtFldSenhaUsuarioMestre(evt);
            }
        });
        masterPasswordField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                atualizarValorDoTxtFldSenhaUsuarioMestre(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS, 6);
            }
        });
        // atualiza senha usuário instalador
        installerPasswordField.addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent evt) {
                // As with the master, validatePassword may blank the installer password first, and
                // that blank is then passed to setSenhaUsuarioInstalador.
                validatePassword(evt);
                atualizarValorDoTxtFldSenhaUsuarioInstalador(evt);
            }

        });
        installerPasswordField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                atualizarValorDoTxtFldSenhaUsuarioInstalador(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS, 6);
            }
        });
        // programar o botão de controle remoto do usuário mestre
        masterKeyCombo1.addActionListener(event -> {
            // All four master combos share one handler, which reads the button number from the
            // last character of the combo's name.
            onMasterRemoteKeyChanged(event);
        });
        masterKeyCombo2.addActionListener(event -> {
            onMasterRemoteKeyChanged(event);
        });
        masterKeyCombo3.addActionListener(event -> {
            onMasterRemoteKeyChanged(event);
        });
        masterKeyCombo4.addActionListener(event -> {
            onMasterRemoteKeyChanged(event);
        });
    }

    /**
     * Re-runs the current tab's renumber and load, so values changed in memory elsewhere appear
     * without a tab switch; atualizaUsuarios does the same.
     */
    public void atualizaDispositivos() {
        showTab(tabbedPane.getSelectedIndex());
    }

    /**
     * Visibility is settled before renumbering, because renumberUserPanels loads only panels that
     * are visible. For tab 0 the user panels are hidden and the master block shown; every other
     * tab does the reverse.
     */
    private void showTab(int aba) {
        if (aba == 0) {
            setMasterPanelVisible(true); // mostrar painel usuário máster
        } else {
            setMasterPanelVisible(false);
            // On tab 10 the panels renumbered 99 and 100 are hidden, so the page shows users 91 to
            // 98, as its title says. Every other user tab shows all ten.
            if (aba == 10) {
                userPanels[9].setVisible(false);
                userPanels[8].setVisible(false);
            } else {
                userPanels[9].setVisible(true);
                userPanels[8].setVisible(true);
            }
        }
        // Making panels 9 and 10 visible again also fires their componentShown listeners, which
        // call ajustarScroll a second time.
        ajustarScroll();
        renumberUserPanels(aba);
    }

    /**
     * Goes three levels deep, reaching combos inside a user panel's sub-panels. For the master
     * block those levels end at remoteKeysPanel itself, so the four master combos are set
     * separately below. Each combo gets its own DefaultComboBoxModel over the same array, because
     * a model tracks one selection and sharing it would tie the combos' selections together.
     */
    private void setComboOptions(String[] opcoesTeclaControleRemoto) {
        // seta os campos de textos para a combo da programação do controle remoto do usuário
        for (Component component : jPnlAtributos.getComponents()) {
            if (component instanceof JPanel) {
                for (Component component1 : ((JPanel) component).getComponents()) {
                    if (component1 instanceof JPanel) {
                        for (Component component2 : ((JPanel) component1).getComponents()) {
                            if (component2 instanceof JComboBox) {
                                ((JComboBox) component2).setModel(new DefaultComboBoxModel<>(opcoesTeclaControleRemoto));
                            }
                        }
                    }
                }
            }
        }
        // seta os campos de textos para a combo da programação do controle remoto do usuário máster
        masterKeyCombo1.setModel(new DefaultComboBoxModel<>(opcoesTeclaControleRemoto));
        masterKeyCombo2.setModel(new DefaultComboBoxModel<>(opcoesTeclaControleRemoto));
        masterKeyCombo3.setModel(new DefaultComboBoxModel<>(opcoesTeclaControleRemoto));
        masterKeyCombo4.setModel(new DefaultComboBoxModel<>(opcoesTeclaControleRemoto));
    }

    /**
     * The master block and the user panels are shown as alternatives: true shows the master block
     * and hides all ten users, false does the reverse.
     */
    private void setMasterPanelVisible(boolean visible) {
        // desabilita mostrar os panels dos usuários
        for (PanelCamposUsuarioActive20Ultra ultra : userPanels) {
            if (ultra != null) {
                ultra.setVisible(!visible);
            }
        }
        // habilita mostrar o panel do usuario mestre
        masterInstallerPanel.setVisible(visible);
    }

    /**
     * The counter starts one below the tab's first user. For tab 3 it starts at 20, so the panels
     * in child order are renamed 21 to 30 and titled Usuário 21 to Usuário 30. For tab 0 the user
     * panels become -9 to 0, but they are hidden, so only the master block is loaded. Every
     * listener later parses these names to find which user an edit belongs to.
     */
    private void renumberUserPanels(int aba) {
        // zera a numeração dos usuários
        int numeroUsuario = aba * 10 - 10;
        // percorre os panels e altera suas numerações
        for (Component component : jPnlAtributos.getComponents()) {
            // Only JPanel children count, and the master block is skipped by its name, so each
            // user panel takes the next number in the order it was added to jPnlAtributos.
            if (component instanceof JPanel) {
                JPanel panel = (JPanel) component;
                //se nao for o usuario mestre
                if (!panel.getName().equals("usuarioMestreInstalador")) {
                    //incrementa a numeração
                    numeroUsuario++;
                    //poem no nomne a numeração
                    panel.setName(String.valueOf(numeroUsuario));
                    //coloca a numeração no borda
                    panel.setBorder(BorderFactory.createTitledBorder("Usuário " + Integer.toString(numeroUsuario)));
                }
                //se estiver visivel
                if (panel.isVisible()) {
                    //carregar dados daquele usuario
                    loadPanelData(panel);
                }
            }
        }
    }

    /**
     * Fills one panel from memory: the master block is found by its fixed name, and any other
     * panel by the number parsed from its name. Text taken from memory has every ÿ character
     * removed before it is shown. Combo selections made here can write back through their
     * handlers, while checkbox selections cannot.
     */
    private void loadPanelData(JPanel panel) {
        try {
            // se for do usuario mestre
            if (panel.getName().equals("usuarioMestreInstalador")) {
                // Any failure while reading the master values is logged and leaves the four combos
                // on option 0, with writes muted so those zeros are not stored. The text fields
                // keep whatever was set before the failure.
                try {
                    // seta o nome do usuario mestre
                    masterNameField.setText(ServiceLocator.getActive20UltraAcessoMemoriaService().getNomeUsuarioMestre().replace("ÿ", ""));
                    // seta a senha do usuario mestre
                    masterPasswordField.setText(ServiceLocator.getActive20UltraAcessoMemoriaService().getSenhaUsuarioMestre().replace("ÿ", ""));
                    // seta a senhado usuario instalador
                    installerPasswordField.setText(ServiceLocator.getActive20UltraAcessoMemoriaService().getSenhaUsuarioInstalador().replace("ÿ", ""));
                    // seta o teclado programado do controle remoto do usuario mestre
                    if (ServiceLocator.getActive20UltraAcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 1) < masterKeyCombo1.getItemCount()) {
                        // A code of 8 or more leaves the combo on its current option. A valid code
                        // is selected and, through onMasterRemoteKeyChanged, written back
                        // unchanged. For example, a stored 3 selects Acionar/Desacionar PGM 1.
                        masterKeyCombo1.setSelectedIndex(ServiceLocator.getActive20UltraAcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 1));
                    }
                    // seta o teclado programado do controle remoto do usuario mestre
                    if (ServiceLocator.getActive20UltraAcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 2) < masterKeyCombo2.getItemCount()) {
                        masterKeyCombo2.setSelectedIndex(ServiceLocator.getActive20UltraAcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 2));
                    }
                    // seta o teclado programado do controle remoto do usuario mestre
                    if (ServiceLocator.getActive20UltraAcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 3) < masterKeyCombo3.getItemCount()) {
                        masterKeyCombo3.setSelectedIndex(ServiceLocator.getActive20UltraAcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 3));
                    }
                    // seta o teclado programado do controle remoto do usuario mestre
                    if (ServiceLocator.getActive20UltraAcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 4) < masterKeyCombo4.getItemCount()) {
                        masterKeyCombo4.setSelectedIndex(ServiceLocator.getActive20UltraAcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 4));
                    }
                } catch (Exception e) {
                    e.printStackTrace(System.err);
                    new GeradorLog(e).salvarLog();
                    // Raised only around the reset and lowered in finally, so a failure here
                    // cannot leave later edits muted.
                    ignorarBotao = true;
                    try {
                        masterKeyCombo1.setSelectedIndex(0);
                        masterKeyCombo2.setSelectedIndex(0);
                        masterKeyCombo3.setSelectedIndex(0);
                        masterKeyCombo4.setSelectedIndex(0);
                    } finally {
                        ignorarBotao = false;
                    }
                }
            } // é um usuario normal
            else {
                //pega o numero no nome do panel   
                int nPanels = Integer.parseInt(panel.getName());
                // Panels numbered 99 or above are left as they are. On tab 10 these are exactly
                // the two hidden panels, 99 and 100.
                if (nPanels >= 99) {     //se for 99 ou mais não faz nada
                    return;
                }
                //percorre todos os componentes do panel
                for (Component component : panel.getComponents()) {
                    //pega os textos field
                    if (component instanceof JTextField) {
                        // A password field also passes through here. When its number is below 32
                        // it briefly receives the user name, until the JPasswordField branch below
                        // replaces that with the password.
                        JTextField field = (JTextField) component;
                        //se menor que 32
                        if (nPanels < 32) { //nome do usuario
                            // atualiza o nome do usuario
                            field.setText(ServiceLocator.getActive20UltraAcessoMemoriaService().getNomeUsuario(nPanels).replace("ÿ", ""));
                        }
                        // se for 32 ou mais
                        if (nPanels >= 32 && field.getName().contains("nomeUsuario")) {
                            // From number 32 on, only the name field is cleared, disabled and
                            // given a border in the background colour; other fields stay enabled.
                            // For example, tab 4 holds users 31 to 40, so only user 31 shows an
                            // editable name.
                            field.setText("");
                            field.setEnabled(false);
                            field.setBorder(BorderFactory.createLineBorder(Color.decode("#FFFAFA"), 1));
                        } else {
                            // Both branches rebuild the plain line border before the 2-pixel
                            // padding is wrapped around it below, so reloading a panel never
                            // stacks another inset.
                            field.setEnabled(true);
                            field.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1));
                        }
                        //seta bordas do field em paddding de 2 2 2 2
                        field.setBorder(BorderFactory.createCompoundBorder(field.getBorder(),
                                BorderFactory.createEmptyBorder(2, 2, 2, 2)));
                    }
                    // Labels follow the same rule as the name field: from 32 on, any label whose
                    // text contains Nome is hidden and the rest stay visible.
                    if (component instanceof JLabel) {
                        JLabel label = (JLabel) component;
                        // define label "nome" como não visivel
                        if (nPanels < 32 || !label.getText().contains("Nome")) {
                            label.setVisible(true);
                        } else {
                            label.setVisible(false);
                        }
                    }
                    if (component instanceof JPasswordField) {
                        // Reads the password with nPanels as the index, the same index the name
                        // uses. The checkboxes and combos below use nPanels + 1 instead.
                        JPasswordField field = (JPasswordField) component;
                        //pegar a senha
                        String password = ServiceLocator.getActive20UltraAcessoMemoriaService().getSenhaUsuario(nPanels).replace("ÿ", "");
                        field.setText(password); // Sets the password
                    }
                    if (component instanceof JPanel) {
                        // Percorre o panel atributos
                        if (((JPanel) component).getName().equals("atributosUsuarios")) {
                            for (Component component1 : ((JPanel) component).getComponents()) {
                                if (component1 instanceof JCheckBox) {
                                    // Starts true, so a checkbox whose name is not listed ends up
                                    // checked. A failed read unchecks the box instead and logs the
                                    // panel name.
                                    boolean atributoUsuario = true;
                                    JCheckBox checkBox = (JCheckBox) component1;
                                    try {
                                        switch (checkBox.getName()) {
                                            case "particao1":
                                                atributoUsuario = ServiceLocator.getActive20UltraAcessoMemoriaService().getAtributoUsuarioParticao(nPanels + 1, 1);
                                                break;
                                            case "particao2":
                                                atributoUsuario = ServiceLocator.getActive20UltraAcessoMemoriaService().getAtributoUsuarioParticao(nPanels + 1, 2);
                                                break;
                                            case "desarmar":
                                                atributoUsuario = ServiceLocator.getActive20UltraAcessoMemoriaService().getAtributoUsuarioDesarmar(nPanels + 1);
                                                break;
                                            case "armarAway":
                                                atributoUsuario = ServiceLocator.getActive20UltraAcessoMemoriaService().getAtributoUsuarioArmarAway(nPanels + 1);
                                                break;
                                            case "inibirZonas":
                                                atributoUsuario = ServiceLocator.getActive20UltraAcessoMemoriaService().getAtributoUsuarioInibirZona(nPanels + 1);
                                                break;
                                            case "operarPGM1":
                                                atributoUsuario = ServiceLocator.getActive20UltraAcessoMemoriaService().getAtributoUsuarioOperarPGM(nPanels + 1, 1);
                                                break;
                                            case "operarPGM2":
                                                atributoUsuario = ServiceLocator.getActive20UltraAcessoMemoriaService().getAtributoUsuarioOperarPGM(nPanels + 1, 2);
                                                break;
                                            case "operarPGM3":
                                                atributoUsuario = ServiceLocator.getActive20UltraAcessoMemoriaService().getAtributoUsuarioOperarPGM(nPanels + 1, 3);
                                                break;
                                            case "operarPGM4":
                                                atributoUsuario = ServiceLocator.getActive20UltraAcessoMemoriaService().getAtributoUsuarioOperarPGM(nPanels + 1, 4);
                                                break;
                                            case "acessoSMSTelApp":
                                                atributoUsuario = ServiceLocator.getActive20UltraAcessoMemoriaService().getAtributoUsuarioAcessoSMSTelApp(nPanels + 1);
                                                break;
                                            case "operarEletrificador":
                                                atributoUsuario = ServiceLocator.getActive20UltraAcessoMemoriaService().getAtributoUsuarioOperarEletrificador(nPanels + 1);
                                                break;
                                            case "ronda":
                                                atributoUsuario = ServiceLocator.getActive20UltraAcessoMemoriaService().getAtributoUsuarioRonda(nPanels + 1);
                                                break;
                                            default:
                                                checkBox.setSelected(true);
                                                break;
                                        }
                                        // Setting the state with setSelected raises no
                                        // ActionEvent, so loading a checkbox never calls its
                                        // atualizarAtributo handler.
                                        checkBox.setSelected(atributoUsuario);
                                    } catch (Exception e) {
                                        e.printStackTrace(System.err);
                                        System.out.println("Este e o nome do usuario: " + panel.getName());
                                        new GeradorLog(e).salvarLog();
                                        checkBox.setSelected(false);
                                    }
                                }
                            }
                        }
                        // Percorre o panel de programacao do controle remoto 
                        if (((JPanel) component).getName().equals("progBotoesControleRemoto")) {
                            //Percorre os componentes do panel, procurando combo boxes
                            for (Component component1 : ((JPanel) component).getComponents()) {
                                if (component1 instanceof JComboBox) {
                                    JComboBox box = (JComboBox) component1;
                                    // Stays 0 for a combo name other than tecla1 to tecla4, so
                                    // such a combo is set to the first option.
                                    int numBotao = 0;
                                    // Seta o numero do botao com base no nome da combo
                                    switch (box.getName()) {
                                        case "tecla1":
                                            numBotao = ServiceLocator.getActive20UltraAcessoMemoriaService().getFuncaoBotaoControleRemoto(nPanels + 1, 1);
                                            break;
                                        case "tecla2":
                                            numBotao = ServiceLocator.getActive20UltraAcessoMemoriaService().getFuncaoBotaoControleRemoto(nPanels + 1, 2);
                                            break;
                                        case "tecla3":
                                            numBotao = ServiceLocator.getActive20UltraAcessoMemoriaService().getFuncaoBotaoControleRemoto(nPanels + 1, 3);
                                            break;
                                        case "tecla4":
                                            numBotao = ServiceLocator.getActive20UltraAcessoMemoriaService().getFuncaoBotaoControleRemoto(nPanels + 1, 4);
                                            break;
                                    }
                                    //Seta a numeração do botao na combo
                                    try {
                                        // An index at or above the item count shows the first
                                        // option with the combo's listeners removed, so the
                                        // previous user's selection does not stay and the stored
                                        // value is not overwritten. An index of -1 clears the
                                        // selection, and lower values throw, which the catch turns
                                        // into the first option. setSelectedIndex also fires the
                                        // combo's ActionListener, so the loaded value is written
                                        // straight back through onUserRemoteKeyChanged.
                                        if (numBotao < box.getItemCount()) {
                                            box.setSelectedIndex(numBotao);
                                        } else {
                                            java.awt.event.ActionListener[] ouvintes = box.getActionListeners();
                                            for (java.awt.event.ActionListener ouvinte : ouvintes) {
                                                box.removeActionListener(ouvinte);
                                            }
                                            box.setSelectedIndex(0);
                                            for (int i = ouvintes.length - 1; i >= 0; i--) {
                                                box.addActionListener(ouvintes[i]);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace(System.err);
                                        new GeradorLog(e).salvarLog();
                                        // Writes are muted only for the reset to option 0. The
                                        // number printed afterwards is the index that failed to
                                        // apply.
                                        ignorarBotao = true;
                                        try {
                                            box.setSelectedIndex(0);
                                        } finally {
                                            ignorarBotao = false;
                                        }
                                        System.out.println(String.valueOf(numBotao));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (NumberFormatException e) {
            // Only a panel name that is not a number ends up here. The panel is left unfilled and
            // the error is logged.
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    /**
     * The combo sits in a sub-panel of a user panel, so its grandparent's name gives the user
     * number and the last character of its own name gives the button. For example, combo tecla3 in
     * panel 12 stores the selected index as button 3 of slot 13. Only single-digit button numbers
     * can be read this way.
     */
    private void onUserRemoteKeyChanged(ActionEvent event) {
        if (ignorarBotao) {
            return;
        }
        JComboBox source = (JComboBox) event.getSource();
        int userNumber = Integer.parseInt(((JPanel) source.getParent().getParent()).getName());
        // Takes one character only, so combo names must end in a digit from 1 to 4 for this to
        // match what loadPanelData reads.
        int buttonNumber = Integer.parseInt(source.getName().substring(source.getName().length() - 1));
        ServiceLocator.getActive20UltraAcessoMemoriaService().setFuncaoBotaoControleRemoto(userNumber + 1, buttonNumber, source.getSelectedIndex());
    }

    /**
     * Always writes to slot 0, the same slot loadPanelData reads for the master. For example,
     * teclaControleUsuarioMestre4 gives button 4.
     */
    private void onMasterRemoteKeyChanged(ActionEvent event) {
        if (ignorarBotao) {
            return;
        }
        JComboBox source = (JComboBox) event.getSource(); // Pega a combo chamada
        JPanel upperPanel = (JPanel) source.getParent().getParent(); //pega o panel (remoteKeysPanel) da combo
        int buttonNumber = Integer.parseInt(source.getName().substring(source.getName().length() - 1)); //pega o ultimo valor do nome (equivalente ao numero do botao)
        ServiceLocator.getActive20UltraAcessoMemoriaService().setFuncaoBotaoControleRemoto(0, buttonNumber, source.getSelectedIndex()); //salva a função do botão do usuário mestre
    }

    /**
     * The text field's direct parent is the user panel, so that panel's name is passed to
     * setNomeUsuario as it is, without the + 1 used for attributes. This runs on every key release
     * and on focus loss.
     */
    public void atualizarValorDoTxtFldNomeDoUsuario(EventObject evt) {
        JTextField txtFld = (JTextField) evt.getSource();
        int nPanels = Integer.parseInt(((JPanel) txtFld.getParent()).getName());
        String nomeUsuario = txtFld.getText();
        ServiceLocator.getActive20UltraAcessoMemoriaService().setNomeUsuario(nPanels, nomeUsuario);
    }

    /**
     * Password fields arrive here as well, since JPasswordField is a JTextField. They use the same
     * index as the name, matching the getSenhaUsuario call in loadPanelData.
     */
    public void atualizarValorDoTxtFldSenha(EventObject evt) {
        JTextField txtFld = (JTextField) evt.getSource();
        int nPanels = Integer.parseInt(((JPanel) txtFld.getParent()).getName());
        String senhaUsuario = txtFld.getText();
        ServiceLocator.getActive20UltraAcessoMemoriaService().setSenhaUsuario(nPanels, senhaUsuario);
    }

    /**
     * Each checkbox handler climbs two levels, from the box through the atributosUsuarios panel to
     * the user panel, and stores the new state at the parsed number plus one. For example,
     * unchecking particao1 in panel 25 writes false to slot 26.
     */
    public void atualizarAtributoParticao1(ActionEvent evento) {
        JCheckBox panelUsuarioAtual = (JCheckBox) evento.getSource();
        int nPanels = Integer.parseInt(((JPanel) panelUsuarioAtual.getParent().getParent()).getName());
        ServiceLocator.getActive20UltraAcessoMemoriaService().setAtributoUsuarioParticao1(nPanels + 1, panelUsuarioAtual.isSelected());
    }

    /**
     * loadPanelData reads both partitions through one getter with 1 or 2, while writes go through
     * separate setters; both address slot nPanels + 1.
     */
    public void atualizarAtributoParticao2(ActionEvent evento) {
        JCheckBox panelUsuarioAtual = (JCheckBox) evento.getSource();
        int nPanels = Integer.parseInt(((JPanel) panelUsuarioAtual.getParent().getParent()).getName());
        ServiceLocator.getActive20UltraAcessoMemoriaService().setAtributoUsuarioParticao2(nPanels + 1, panelUsuarioAtual.isSelected());
    }

    public void atualizarAtributoUsuarioDesarmar(ActionEvent evento) {
        JCheckBox panelUsuarioAtual = (JCheckBox) evento.getSource();
        int nPanels = Integer.parseInt(((JPanel) panelUsuarioAtual.getParent().getParent()).getName());
        ServiceLocator.getActive20UltraAcessoMemoriaService().setAtributoUsuarioDesarmar(nPanels + 1, panelUsuarioAtual.isSelected());
    }

    public void atualizarAtributoUsuarioArmarAway(ActionEvent evento) {
        JCheckBox panelUsuarioAtual = (JCheckBox) evento.getSource();
        int nPanels = Integer.parseInt(((JPanel) panelUsuarioAtual.getParent().getParent()).getName());
        ServiceLocator.getActive20UltraAcessoMemoriaService().setAtributoUsuarioArmarAway(nPanels + 1, panelUsuarioAtual.isSelected());
    }

    public void atualizarAtributoUsuarioInibirZona(ActionEvent evento) {
        JCheckBox panelUsuarioAtual = (JCheckBox) evento.getSource();
        int nPanels = Integer.parseInt(((JPanel) panelUsuarioAtual.getParent().getParent()).getName());
        ServiceLocator.getActive20UltraAcessoMemoriaService().setAtributoUsuarioInibirZona(nPanels + 1, panelUsuarioAtual.isSelected());
    }

    /**
     * The four PGM handlers differ only in their setter. loadPanelData reads all four through
     * getAtributoUsuarioOperarPGM with the PGM number as an argument.
     */
    public void atualizarAtributoUsuarioOperarPGM1(ActionEvent evento) {
        JCheckBox panelUsuarioAtual = (JCheckBox) evento.getSource();
        int nPanels = Integer.parseInt(((JPanel) panelUsuarioAtual.getParent().getParent()).getName());
        ServiceLocator.getActive20UltraAcessoMemoriaService().setAtributoUsuarioOperarPGM1(nPanels + 1, panelUsuarioAtual.isSelected());
    }

    public void atualizarAtributoUsuarioOperarPGM2(ActionEvent evento) {
        JCheckBox panelUsuarioAtual = (JCheckBox) evento.getSource();
        int nPanels = Integer.parseInt(((JPanel) panelUsuarioAtual.getParent().getParent()).getName());
        ServiceLocator.getActive20UltraAcessoMemoriaService().setAtributoUsuarioOperarPGM2(nPanels + 1, panelUsuarioAtual.isSelected());
    }

    public void atualizarAtributoUsuarioOperarPGM3(ActionEvent evento) {
        JCheckBox panelUsuarioAtual = (JCheckBox) evento.getSource();
        int nPanels = Integer.parseInt(((JPanel) panelUsuarioAtual.getParent().getParent()).getName());
        ServiceLocator.getActive20UltraAcessoMemoriaService().setAtributoUsuarioOperarPGM3(nPanels + 1, panelUsuarioAtual.isSelected());
    }

    public void atualizarAtributoUsuarioOperarPGM4(ActionEvent evento) {
        JCheckBox panelUsuarioAtual = (JCheckBox) evento.getSource();
        int nPanels = Integer.parseInt(((JPanel) panelUsuarioAtual.getParent().getParent()).getName());
        ServiceLocator.getActive20UltraAcessoMemoriaService().setAtributoUsuarioOperarPGM4(nPanels + 1, panelUsuarioAtual.isSelected());
    }

    public void atualizarAtributoUsuarioAcessoSMSTelApp(ActionEvent evento) {
        JCheckBox panelUsuarioAtual = (JCheckBox) evento.getSource();
        int nPanels = Integer.parseInt(((JPanel) panelUsuarioAtual.getParent().getParent()).getName());
        ServiceLocator.getActive20UltraAcessoMemoriaService().setAtributoUsuarioAcessoSMSTelApp(nPanels + 1, panelUsuarioAtual.isSelected());
    }

    public void atualizarAtributoUsuarioOperarEletrificador(ActionEvent evento) {
        JCheckBox panelUsuarioAtual = (JCheckBox) evento.getSource();
        int nPanels = Integer.parseInt(((JPanel) panelUsuarioAtual.getParent().getParent()).getName());
        ServiceLocator.getActive20UltraAcessoMemoriaService().setAtributoUsuarioOperarEletrificador(nPanels + 1, panelUsuarioAtual.isSelected());
    }

    public void atualizarAtributoUsuarioRonda(ActionEvent evento) {
        JCheckBox panelUsuarioAtual = (JCheckBox) evento.getSource();
        int nPanels = Integer.parseInt(((JPanel) panelUsuarioAtual.getParent().getParent()).getName());
        ServiceLocator.getActive20UltraAcessoMemoriaService().setAtributoUsuarioRonda(nPanels + 1, panelUsuarioAtual.isSelected());
    }

    /**
     * The master name and the two passwords have their own setters and no index, so these three
     * handlers need no panel lookup.
     */
    public void atualizarValorDoTxtFldNomeDoUsuarioMestre(EventObject evt) {
        JTextField txtFld = (JTextField) evt.getSource();
        String nomeUsuario = txtFld.getText();
        ServiceLocator.getActive20UltraAcessoMemoriaService().setNomeUsuarioMestre(nomeUsuario);
    }

    public void atualizarValorDoTxtFldSenhaUsuarioMestre(EventObject evt) {
        JTextField txtFld = (JTextField) evt.getSource();
        String senhaUsuario = txtFld.getText();
        ServiceLocator.getActive20UltraAcessoMemoriaService().setSenhaUsuarioMestre(senhaUsuario);
    }

    public void atualizarValorDoTxtFldSenhaUsuarioInstalador(EventObject evt) {
        JTextField txtFld = (JTextField) evt.getSource();
        String senhaUsuario = txtFld.getText();
        ServiceLocator.getActive20UltraAcessoMemoriaService().setSenhaUsuarioInstalador(senhaUsuario);
    }

    public void configurarDeAcordoComVersao() {

    }

    /**
     * Switches every tab header and the master block's name, password and button controls. The
     * installer password field and the user panels are not touched here.
     */
    public void configurarAbaUsuarioDeAcordoComPermissão(boolean permissao) {
        for (int i = 0; i < 11; i++) {
            tabbedPane.setEnabledAt(i, permissao);
        }
        masterPanel.setEnabled(permissao);
        masterNameLabel.setEnabled(permissao);
        masterNameField.setEnabled(permissao);
        masterPasswordLabel.setEnabled(permissao);
        masterPasswordField.setEnabled(permissao);
        remoteKeysPanel.setEnabled(permissao);
        masterKeyLabel1.setEnabled(permissao);
        masterKeyCombo1.setEnabled(permissao);
        masterKeyLabel2.setEnabled(permissao);
        masterKeyCombo2.setEnabled(permissao);
        masterKeyLabel3.setEnabled(permissao);
        masterKeyCombo3.setEnabled(permissao);
        masterKeyLabel4.setEnabled(permissao);
        masterKeyCombo4.setEnabled(permissao);
    }

    /**
     * FlowLayout lays the panels down the page and gives hidden ones no space, so the scrollable
     * height is taken from the lowest visible panel: its y plus its height. For example, a lowest
     * panel at y 1510 that is 205 tall gives a preferred size of 843 by 1715. If no visible panel
     * has a y above 0, the height becomes 0.
     */
    protected void ajustarScroll() {
        int maiorY = 0, altura = 0;
        for (Component component : jPnlAtributos.getComponents()) {
            if (component instanceof JPanel) {
                //pega o componte mais baixo
                if (maiorY < component.getY() && component.isVisible()) {
                    maiorY = component.getY();
                    altura = component.getSize().height;
                }
            }
        }
        // The width stays at 843 to match initComponents. revalidate makes the scroll pane pick up
        // the new preferred size.
        jPnlAtributos.setPreferredSize(new Dimension(843, maiorY + altura));
        jPnlAtributos.revalidate();
    }

    /**
     * Accepts empty, four-character and six-character input. Lengths 1 to 3 and 5 are cleared, and
     * a balloon shows for 3000 ms. Longer input is not checked here, since keyTyped passes 6 as
     * the limit. For example, 12345 is cleared, while 1234 and 123456 stay.
     */
    private void validatePassword(FocusEvent event) {
        JTextField textField = (JTextField) event.getComponent();
        if (textField.getText().length() == 5
                || (textField.getText().length() < 4 && textField.getText().length() != 0)) {
            textField.setText("");
            TimingUtils.showTimedBalloon(new BalloonTip(textField, "Senha deve conter 4 ou 6 dígitos"), 3000);
        }
    }

    protected void exibeBalaoDeInformacao(JTextField textField) {
        BalloonTip balao = new BalloonTip(textField, "Senha deve conter 4 dígitos");
        TimingUtils.showTimedBalloon(balao, 3000);
    }

    protected void atualizaUsuarios() {
        showTab(tabbedPane.getSelectedIndex());
    }

    /**
     * Reselecting the current index fires no change event, because the selection model notifies
     * only on a real change. So tab 0 or tab 1 is bounced through its neighbour and back, giving
     * two onTabChanged calls that end by rebuilding the original tab. For tabs 2 to 10 nothing
     * happens.
     */
    protected void dimensionarAbas() {
        int indiceDamudanca = tabbedPane.getSelectedIndex();
        tabbedPane.setSelectedIndex(indiceDamudanca);
        if (indiceDamudanca == 0) {
            tabbedPane.setSelectedIndex(indiceDamudanca + 1);
            tabbedPane.setSelectedIndex(indiceDamudanca);
        } else if (indiceDamudanca == 1) {
            tabbedPane.setSelectedIndex(indiceDamudanca - 1);
            tabbedPane.setSelectedIndex(indiceDamudanca);
        }
    }

    /**
     * Builds the fixed layout: a tab strip 21 pixels tall above one scroll pane, whose view
     * jPnlAtributos holds the master block first. Several names set here are read later as keys:
     * usuarioMestreInstalador marks the master block, progBotoesControleRemoto and xyz mark
     * sub-panels, and the combos' last digits give button numbers.
     */
    private void initComponents() {

        scrollPane = new javax.swing.JScrollPane();
        jPnlAtributos = new javax.swing.JPanel();
        masterInstallerPanel = new javax.swing.JPanel();
        installerPanel = new javax.swing.JPanel();
        installerPasswordLabel = new javax.swing.JLabel();
        installerPasswordField = new javax.swing.JPasswordField();
        separator = new javax.swing.JSeparator();
        iconLabel = new javax.swing.JLabel();
        instructionLabel = new javax.swing.JLabel();
        titleLabel = new javax.swing.JLabel();
        masterPanel = new javax.swing.JPanel();
        masterNameLabel = new javax.swing.JLabel();
        masterNameField = new javax.swing.JTextField();
        masterPasswordLabel = new javax.swing.JLabel();
        masterPasswordField = new javax.swing.JPasswordField();
        remoteKeysPanel = new javax.swing.JPanel();
        masterKeyLabel1 = new javax.swing.JLabel();
        masterKeyCombo1 = new javax.swing.JComboBox();
        masterKeyLabel2 = new javax.swing.JLabel();
        masterKeyCombo2 = new javax.swing.JComboBox();
        masterKeyLabel3 = new javax.swing.JLabel();
        masterKeyCombo3 = new javax.swing.JComboBox();
        masterKeyLabel4 = new javax.swing.JLabel();
        masterKeyCombo4 = new javax.swing.JComboBox();
        tabbedPane = new javax.swing.JTabbedPane();

        setBackground(Color.decode("#FFFAFA"));
        setPreferredSize(new Dimension(843, 549));

        scrollPane.setBackground(Color.decode("#FFFAFA"));
        scrollPane.setName("s1"); // NOI18N
        scrollPane.setPreferredSize(new Dimension(843, 549));

        jPnlAtributos.setBackground(Color.decode("#FFFAFA"));
        jPnlAtributos.setAutoscrolls(true);
        jPnlAtributos.setName("0"); // NOI18N
        // 1200 is only a starting height; ajustarScroll replaces it once panels are shown or
        // hidden.
        jPnlAtributos.setPreferredSize(new Dimension(843, 1200));
        // FlowLayout.LEFT places children in the order they were added, wrapping as width runs
        // out. renumberUserPanels numbers the panels in that same order.
        jPnlAtributos.setLayout(new FlowLayout(FlowLayout.LEFT));

        masterInstallerPanel.setBackground(Color.decode("#fffafa"));
        // This exact name is how renumberUserPanels and loadPanelData tell the master block apart
        // from user panels.
        masterInstallerPanel.setName("usuarioMestreInstalador"); // NOI18N

        installerPanel.setBackground(Color.decode("#fffafa"));
        installerPanel.setBorder(BorderFactory.createTitledBorder(null, "Instalador", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 1, 11))); // NOI18N
        // Named xyz, as is masterPanel. addListeners therefore treats both as remote-button panels
        // and scans them for combos, finding none directly inside.
        installerPanel.setName("xyz"); // NOI18N

        installerPasswordLabel.setText("Senha:");

        installerPasswordField.setBackground(Color.decode("#fffafa"));

        GroupLayout installerPanelLayout = new GroupLayout(installerPanel);
        installerPanel.setLayout(installerPanelLayout);
        installerPanelLayout.setHorizontalGroup(
            installerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, installerPanelLayout.createSequentialGroup()
                .addGap(4, 4, 4)
                .addComponent(installerPasswordLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(installerPasswordField, GroupLayout.PREFERRED_SIZE, 68, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(186, Short.MAX_VALUE))
        );
        installerPanelLayout.setVerticalGroup(
            installerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(installerPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(installerPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(installerPasswordField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(installerPasswordLabel))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        iconLabel.setHorizontalAlignment(SwingConstants.CENTER);
        iconLabel.setIcon(new ImageIcon(getClass().getResource("/figuras/central_alarmes.png"))); // NOI18N

        instructionLabel.setFont(new Font("SansSerif", 0, 11)); // NOI18N
        instructionLabel.setText("Para alterar senhas e atributos dos usuários, configure e clique no botão Enviar.");

        titleLabel.setFont(new Font("sansserif", 0, 18)); // NOI18N
        titleLabel.setText("Usuários");

        masterPanel.setBackground(Color.decode("#fffafa"));
        masterPanel.setBorder(BorderFactory.createTitledBorder(null, "Mestre", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 1, 11))); // NOI18N
        masterPanel.setName("xyz"); // NOI18N

        masterNameLabel.setText("Nome:");

        masterNameField.setBackground(Color.decode("#fffafa"));

        masterPasswordLabel.setText("Senha:");

        remoteKeysPanel.setBackground(Color.decode("#fffafa"));
        remoteKeysPanel.setBorder(BorderFactory.createTitledBorder("Programação dos botões do controle remoto"));
        // The name matches the one loadPanelData looks for, but that search runs only inside user
        // panels. These master combos are loaded through the explicit masterKeyCombo code instead.
        remoteKeysPanel.setName("progBotoesControleRemoto"); // NOI18N

        masterKeyLabel1.setBackground(Color.decode("#fffafa"));
        masterKeyLabel1.setText("Botão 1:");

        masterKeyCombo1.setBackground(Color.decode("#fffafa"));
        // The last character of each master combo name is parsed as the button number, so these
        // names must keep ending in 1 to 4.
        masterKeyCombo1.setName("teclaControleUsuarioMestre1"); // NOI18N

        masterKeyLabel2.setBackground(Color.decode("#fffafa"));
        masterKeyLabel2.setText("Botão 2:");

        masterKeyCombo2.setBackground(Color.decode("#fffafa"));
        masterKeyCombo2.setName("teclaControleUsuarioMestre2"); // NOI18N

        masterKeyLabel3.setBackground(Color.decode("#fffafa"));
        masterKeyLabel3.setText("Botão 3:");

        masterKeyCombo3.setBackground(Color.decode("#fffafa"));
        masterKeyCombo3.setName("teclaControleUsuarioMestre3"); // NOI18N

        masterKeyLabel4.setBackground(Color.decode("#fffafa"));
        masterKeyLabel4.setText("Botão 4:");

        masterKeyCombo4.setBackground(Color.decode("#fffafa"));
        masterKeyCombo4.setName("teclaControleUsuarioMestre4"); // NOI18N

        GroupLayout remoteKeysPanelLayout = new GroupLayout(remoteKeysPanel);
        remoteKeysPanel.setLayout(remoteKeysPanelLayout);
        remoteKeysPanelLayout.setHorizontalGroup(
            remoteKeysPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(remoteKeysPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(remoteKeysPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(remoteKeysPanelLayout.createSequentialGroup()
                        .addComponent(masterKeyLabel4)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(masterKeyCombo4, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(remoteKeysPanelLayout.createSequentialGroup()
                        .addComponent(masterKeyLabel3)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(masterKeyCombo3, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(remoteKeysPanelLayout.createSequentialGroup()
                        .addComponent(masterKeyLabel1)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(masterKeyCombo1, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE))
                    .addGroup(remoteKeysPanelLayout.createSequentialGroup()
                        .addComponent(masterKeyLabel2)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(masterKeyCombo2, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addContainerGap(37, Short.MAX_VALUE))
        );
        remoteKeysPanelLayout.setVerticalGroup(
            remoteKeysPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(remoteKeysPanelLayout.createSequentialGroup()
                .addGroup(remoteKeysPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(masterKeyLabel1)
                    .addComponent(masterKeyCombo1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(remoteKeysPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(masterKeyLabel2)
                    .addComponent(masterKeyCombo2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(remoteKeysPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(masterKeyLabel3)
                    .addComponent(masterKeyCombo3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 8, Short.MAX_VALUE)
                .addGroup(remoteKeysPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(masterKeyLabel4)
                    .addComponent(masterKeyCombo4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                )
        );

        GroupLayout masterPanelLayout = new GroupLayout(masterPanel);
        masterPanel.setLayout(masterPanelLayout);
        masterPanelLayout.setHorizontalGroup(
            masterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(masterPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(masterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(remoteKeysPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGroup(masterPanelLayout.createSequentialGroup()
                        .addGroup(masterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(masterNameLabel)
                            .addComponent(masterPasswordLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(masterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(masterNameField, GroupLayout.PREFERRED_SIZE, 113, GroupLayout.PREFERRED_SIZE)
                            .addComponent(masterPasswordField, GroupLayout.PREFERRED_SIZE, 68, GroupLayout.PREFERRED_SIZE))))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        masterPanelLayout.setVerticalGroup(
            masterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(masterPanelLayout.createSequentialGroup()
                .addGap(7, 7, 7)
                .addGroup(masterPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(masterNameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(masterNameLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(masterPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(masterPasswordField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(masterPasswordLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(remoteKeysPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        GroupLayout masterInstallerPanelLayout = new GroupLayout(masterInstallerPanel);
        masterInstallerPanel.setLayout(masterInstallerPanelLayout);
        masterInstallerPanelLayout.setHorizontalGroup(
            masterInstallerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(masterInstallerPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addGroup(masterInstallerPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(installerPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGroup(GroupLayout.Alignment.LEADING, masterInstallerPanelLayout.createSequentialGroup()
                    .addGap(48, 48, 48)
                    .addComponent(masterPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
            .addGroup(masterInstallerPanelLayout.createSequentialGroup()
                .addGap(32, 32, 32)
                .addGroup(masterInstallerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(masterInstallerPanelLayout.createSequentialGroup()
                        .addComponent(iconLabel)
                        .addGap(36, 36, 36)
                        .addGroup(masterInstallerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(titleLabel, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                            .addComponent(instructionLabel, GroupLayout.PREFERRED_SIZE, 558, GroupLayout.PREFERRED_SIZE)))
                    .addComponent(separator, GroupLayout.PREFERRED_SIZE, 552, GroupLayout.PREFERRED_SIZE)))
        );
        masterInstallerPanelLayout.setVerticalGroup(
            masterInstallerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(masterInstallerPanelLayout.createSequentialGroup()
                .addGap(22, 22, 22)
                .addGroup(masterInstallerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(iconLabel)
                    .addGroup(masterInstallerPanelLayout.createSequentialGroup()
                        .addGap(6, 6, 6)
                        .addComponent(titleLabel)
                        .addGap(4, 4, 4)
                        .addComponent(instructionLabel)))
                .addGap(6, 6, 6)
                .addComponent(separator, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addGap(11, 11, 11)
                .addComponent(installerPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(9, 9, 9)
                .addComponent(masterPanel, GroupLayout.PREFERRED_SIZE, 212, GroupLayout.PREFERRED_SIZE))
        );

        jPnlAtributos.add(masterInstallerPanel);

        scrollPane.setViewportView(jPnlAtributos);

        tabbedPane.setBackground(Color.decode("#FFFAFA"));
        tabbedPane.setFont(new Font("SansSerif", 1, 12)); // NOI18N
        tabbedPane.setName("0"); // NOI18N
        // Every selection change goes through onTabChanged to showTab, including the ones
        // dimensionarAbas makes in code.
        tabbedPane.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent evt) {
                onTabChanged(evt);
            }
        });

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(tabbedPane)
                .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
        // The tab strip is held at 21 pixels with no gap, and the scroll pane takes all remaining
        // height, starting from 528.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addComponent(tabbedPane, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, 0)
                        .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 528, Short.MAX_VALUE)
                        .addGap(0, 0, 0))
        );
        tabbedPane.getAccessibleContext().setAccessibleName("61 ao 70"); // NOI18N
    }

    private void onTabChanged(ChangeEvent event) {
        showTab(((JTabbedPane) event.getSource()).getSelectedIndex());
    }

    /**
     * Tabs are created before the user panels. Adding the first tab to an empty JTabbedPane
     * selects it and fires onTabChanged while userPanels still holds nulls. setMasterPanelVisible
     * skips those, and the load reaches only the master block, at that moment the sole child of
     * jPnlAtributos.
     */
    private void initTabsAndUsers() {
        createTabs();
        createUserPanels();
        tabbedPane.setVisible(true);
    }

    /**
     * Clears the strip first, so calling this again rebuilds exactly tabCount tabs rather than
     * adding more.
     */
    private void createTabs() {
        tabbedPane.removeAll();
        String nameTab;
        for (int i = 0; i < tabCount; i++) {
            tabPanels[i] = new JPanel();
            tabPanels[i].setName(String.valueOf(i));
            tabPanels[i].setBackground(Color.decode("#FFFAFA"));
            // Each page is an empty GroupLayout with an 838-wide gap and zero height, so nothing
            // shows beneath the strip; the users appear in scrollPane instead.
            GroupLayout layout = new GroupLayout(tabPanels[i]);
            tabPanels[i].setLayout(layout);
            layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGap(0, 838, Short.MAX_VALUE)
            );
            layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGap(0, 0, Short.MAX_VALUE)
            );
            // Titles come from the index. 0 gives Mestre e Instalador; i from 1 to 9 gives
            // (i−1)·10+1 ao i·10, so 5 gives 41 ao 50; 10 gives 91 ao 98, matching the two panels
            // showTab hides there.
            nameTab = (i == 0) ? "Mestre e Instalador" : (((i - 1) * 10) + 1) + " ao " + (i != 10 ? ((i) * 10) : "98");
            tabbedPane.addTab(nameTab, tabPanels[i]);
        }
    }

    /**
     * Clears jPnlAtributos and re-adds the master block first, then the ten user panels in array
     * order, so the child order renumberUserPanels relies on holds after every call. The names and
     * titles set here hold only until renumberUserPanels overwrites them on the next showTab.
     */
    private void createUserPanels() {
        jPnlAtributos.removeAll();
        jPnlAtributos.add(masterInstallerPanel);
        for (int i = 0; i < userPanels.length; i++) {
            userPanels[i] = new PanelCamposUsuarioActive20Ultra();
            userPanels[i].setBorder(BorderFactory.createTitledBorder("Usuário " + i));
            userPanels[i].setName(String.valueOf(i + 1));
            // componentShown fires when a hidden panel becomes visible, as showTab does for the
            // user panels, so the scroll height grows with it.
            userPanels[i].addComponentListener(new ComponentAdapter() {
                @Override
                public void componentShown(ComponentEvent evt) {
                    ajustarScroll();
                }
            });
            jPnlAtributos.add(userPanels[i]);
        }
        jPnlAtributos.repaint();
        jPnlAtributos.validate();
    }

    /**
     * Returns the field itself, not a copy, so callers see and change the same panels this class
     * renames and reloads.
     */
    protected PanelCamposUsuarioActive20Ultra[] getPaineisCamposUsuarios() {
        return userPanels;
    }


    private javax.swing.JPanel masterInstallerPanel;
    private javax.swing.JLabel masterKeyLabel2;
    private javax.swing.JScrollPane scrollPane;
    private javax.swing.JPasswordField installerPasswordField;
    private javax.swing.JTabbedPane tabbedPane;
    private javax.swing.JLabel masterKeyLabel1;
    private javax.swing.JLabel masterKeyLabel4;
    private javax.swing.JLabel masterPasswordLabel;
    private javax.swing.JTextField masterNameField;
    private javax.swing.JLabel instructionLabel;
    private javax.swing.JPanel installerPanel;
    private javax.swing.JLabel masterNameLabel;
    private javax.swing.JPanel remoteKeysPanel;
    private javax.swing.JComboBox masterKeyCombo3;
    private javax.swing.JSeparator separator;
    private javax.swing.JComboBox masterKeyCombo1;
    private javax.swing.JComboBox masterKeyCombo4;
    private javax.swing.JLabel masterKeyLabel3;
    private javax.swing.JLabel installerPasswordLabel;
    private javax.swing.JLabel iconLabel;
    private javax.swing.JLabel titleLabel;
    /**
     * Public, and holds the master block and the ten user panels. Several methods walk its
     * children by position and by name, so adding other JPanel children here would shift the user
     * numbering.
     */
    public javax.swing.JPanel jPnlAtributos;
    private javax.swing.JPanel masterPanel;
    private javax.swing.JComboBox masterKeyCombo2;
    private javax.swing.JPasswordField masterPasswordField;
}
