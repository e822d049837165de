/*
 * Builds the input widgets for one Active 20 Ultra user: name and password fields, a grid of
 * attribute checkboxes and a grid of four remote-control key boxes. Each input gets a component
 * name, and that name is the key other code uses to find it.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active20Ultra;

import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Campos de um usuário da Active 20 Ultra (nome, senha, atributos e teclas do controle remoto). O painel
 * de usuários procura os componentes pelo nome.
 */
public class PanelCamposUsuarioActive20Ultra extends JPanel {

    /**
     * Each pair is the component name followed by the visible checkbox text; the order sets the
     * position in the four-column grid, so the 12 entries fill 3 rows.
     */
    private static final String[][] ATRIBUTOS = {
        {"particao1", "Partição A"},
        {"particao2", "Partição B"},
        {"desarmar", "Desarmar"},
        {"armarAway", "Armar"},
        {"inibirZonas", "Inibir zonas"},
        {"operarPGM1", "PGM 1"},
        {"operarPGM2", "PGM 2"},
        {"operarPGM3", "PGM 3"},
        {"operarPGM4", "PGM 4"},
        {"acessoSMSTelApp", "Acesso SMS/telefone/app"},
        {"operarEletrificador", "Eletrificador"},
        {"ronda", "Ronda"}
    };

    public PanelCamposUsuarioActive20Ultra() {
        initComponents();
    }

    private void initComponents() {
        setLayout(new FlowLayout(FlowLayout.LEFT));

        JLabel rotuloNome = new JLabel("Nome");
        JTextField nomeUsuario = new JTextField(10);
        nomeUsuario.setName("nomeUsuario");
        JLabel rotuloSenha = new JLabel("Senha");
        // Seven columns is only the preferred width; it does not limit how many characters can be
        // typed.
        JPasswordField senhaUsuario = new JPasswordField(7);
        senhaUsuario.setName("senhaUsuario");
        add(rotuloNome);
        add(nomeUsuario);
        add(rotuloSenha);
        add(senhaUsuario);

        JPanel atributosUsuarios = new JPanel(new GridLayout(0, 4));
        atributosUsuarios.setName("atributosUsuarios");
        atributosUsuarios.setBorder(BorderFactory.createTitledBorder("Atributos"));
        for (String[] atributo : ATRIBUTOS) {
            JCheckBox caixa = new JCheckBox(atributo[1]);
            caixa.setName(atributo[0]);
            atributosUsuarios.add(caixa);
        }
        add(atributosUsuarios);

        JPanel progBotoesControleRemoto = new JPanel(new GridLayout(0, 2));
        progBotoesControleRemoto.setName("progBotoesControleRemoto");
        progBotoesControleRemoto.setBorder(BorderFactory.createTitledBorder("Controle remoto"));
        for (int i = 1; i <= 4; i++) {
            progBotoesControleRemoto.add(new JLabel("Tecla " + i));
            // The combo boxes start empty and nothing in this class adds options, so a key can
            // only be chosen once items are added through the names tecla1 to tecla4.
            JComboBox<String> tecla = new JComboBox<>();
            tecla.setName("tecla" + i);
            progBotoesControleRemoto.add(tecla);
        }
        add(progBotoesControleRemoto);
    }
}
