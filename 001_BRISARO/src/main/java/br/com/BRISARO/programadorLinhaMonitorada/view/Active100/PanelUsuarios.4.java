package br.com.BRISARO.programadorLinhaMonitorada.view.Active100;

import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive100;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

/**
 * Panel for user settings. Each handler finds the user number from the Swing name of an enclosing
 * JPanel, so every per-user panel must be named with a plain decimal integer. parseInt throws
 * NumberFormatException on a null, empty or non-numeric name.
 */
public class PanelUsuarios extends JPanel {
    
    ControleCentralActive100 controleCentral;
    /**
     * configurarAbaUsuarioDeAcordoComPermissão addresses tabs 1 to 10 directly, so this pane must
     * hold at least 11 tabs or setEnabledAt throws IndexOutOfBoundsException.
     */
    private JTabbedPane abasUsuarios;
    final int limiteDeAtributos = 10;
    private JComboBox comboFuncaoBotao4;
    private JPanel painelSenhaInstalador;
    private JLabel labelSenhaUsuarioInstalador;
    private JPasswordField campoSenhaUsuarioMestre;
    private JLabel labelSenhaUsuarioMestre;
    private JLabel labelNomeUsuarioMestre;
    private JPanel painelNomeUsuarioMestre;
    private JTextField campoNomeUsuarioMestre;

    /**
     * The handler takes any EventObject, but the source must be a JTextField whose direct parent
     * is the named user panel. Otherwise the cast throws ClassCastException. The text is passed on
     * as typed, with no trimming or length check.
     */
    public void atualizarValorDoTxtFldNomeDoUsuario(java.util.EventObject evt) {
        JTextField campoNomeUsuario = (JTextField) evt.getSource();
        JPanel painel = (JPanel) campoNomeUsuario.getParent();
        // A panel named "3" writes the name of user 3. The same number is used unchanged as the
        // index passed to the service.
        int numero = Integer.parseInt(painel.getName());
        String text = campoNomeUsuario.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setNomeUsuario(numero, text);
    }

    /**
     * A JPasswordField is also a JTextField, so this cast accepts password fields too. Like the
     * name handler, it reads the user number from the direct parent panel.
     */
    public void atualizarValorDoTxtFldSenha(java.util.EventObject evt) {
        JTextField campoSenhaUsuario = (JTextField) evt.getSource();
        JPanel painel = (JPanel) campoSenhaUsuario.getParent();
        int numero = Integer.parseInt(painel.getName());
        String text = campoSenhaUsuario.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setSenhaUsuario(numero, text);
    }

    /**
     * Checkboxes sit one level deeper than the text fields, inside a sub-panel of the user panel,
     * so the number comes from the grandparent. If a checkbox is moved to another nesting depth,
     * the wrong panel name is read.
     */
    public void atualizarAtributoParticao1(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        // isSelected is read after the click has been applied, so it gives the new state of the
        // box, not the old one.
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioParticao1(numero, cb.isSelected());
    }

    public void atualizarAtributoParticao2(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioParticao2(numero, cb.isSelected());
    }

    public void atualizarAtributoParticao3(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioParticao3(numero, cb.isSelected());
    }

    public void atualizarAtributoParticao4(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioParticao4(numero, cb.isSelected());
    }

    public void atualizarAtributoParticao5(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioParticao5(numero, cb.isSelected());
    }

    public void atualizarAtributoParticao6(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioParticao6(numero, cb.isSelected());
    }

    public void atualizarAtributoParticao7(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioParticao7(numero, cb.isSelected());
    }

    public void atualizarAtributoParticao8(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioParticao8(numero, cb.isSelected());
    }

    public void atualizarAtributoParticao9(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioParticao9(numero, cb.isSelected());
    }

    public void atualizarAtributoParticao10(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioParticao10(numero, cb.isSelected());
    }

    public void atualizarAtributoParticao11(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioParticao11(numero, cb.isSelected());
    }

    public void atualizarAtributoParticao12(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioParticao12(numero, cb.isSelected());
    }

    public void atualizarAtributoParticao13(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioParticao13(numero, cb.isSelected());
    }

    public void atualizarAtributoParticao14(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioParticao14(numero, cb.isSelected());
    }

    public void atualizarAtributoParticao15(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioParticao15(numero, cb.isSelected());
    }

    public void atualizarAtributoParticao16(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioParticao16(numero, cb.isSelected());
    }

    /**
     * Same grandparent lookup as the partition handlers. Only the service setter differs, so the
     * checkbox must be wired to the handler matching its attribute.
     */
    public void atualizarAtributoUsuarioDesarmar(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioDesarmar(numero, cb.isSelected());
    }

    public void atualizarAtributoUsuarioArmarAway(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioArmarAway(numero, cb.isSelected());
    }

    public void atualizarAtributoUsuarioInibirZona(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioInibirZona(numero, cb.isSelected());
    }

    /**
     * The PGM handlers 1 to 16 follow the same pattern. Each writes a single flag for the user
     * named by the grandparent panel.
     */
    public void atualizarAtributoUsuarioOperarPGM1(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioOperarPGM1(numero, cb.isSelected());

    }

    public void atualizarAtributoUsuarioOperarPGM2(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioOperarPGM2(numero, cb.isSelected());

    }

    public void atualizarAtributoUsuarioOperarPGM3(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioOperarPGM3(numero, cb.isSelected());

    }

    public void atualizarAtributoUsuarioOperarPGM4(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioOperarPGM4(numero, cb.isSelected());

    }

    public void atualizarAtributoUsuarioOperarPGM5(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioOperarPGM5(numero, cb.isSelected());

    }

    public void atualizarAtributoUsuarioOperarPGM6(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioOperarPGM6(numero, cb.isSelected());

    }

    public void atualizarAtributoUsuarioOperarPGM7(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());

        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioOperarPGM7(numero, cb.isSelected());

    }

    public void atualizarAtributoUsuarioOperarPGM8(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());

        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioOperarPGM8(numero, cb.isSelected());

    }

    public void atualizarAtributoUsuarioOperarPGM9(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());

        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioOperarPGM9(numero, cb.isSelected());

    }

    public void atualizarAtributoUsuarioOperarPGM10(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioOperarPGM10(numero, cb.isSelected());

    }

    public void atualizarAtributoUsuarioOperarPGM11(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioOperarPGM11(numero, cb.isSelected());

    }

    public void atualizarAtributoUsuarioOperarPGM12(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioOperarPGM12(numero, cb.isSelected());

    }

    public void atualizarAtributoUsuarioOperarPGM13(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioOperarPGM13(numero, cb.isSelected());

    }

    public void atualizarAtributoUsuarioOperarPGM14(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioOperarPGM14(numero, cb.isSelected());

    }

    public void atualizarAtributoUsuarioOperarPGM15(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioOperarPGM15(numero, cb.isSelected());

    }

    public void atualizarAtributoUsuarioOperarPGM16(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioOperarPGM16(numero, cb.isSelected());

    }

    /**
     * Same grandparent rule as the other attribute checkboxes.
     */
    public void atualizarAtributoUsuarioAcessoSMSTelApp(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioAcessoSMSTelApp(numero, cb.isSelected());

    }

    public void atualizarAtributoUsuarioOperarEletrificador(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioOperarEletrificador(numero, cb.isSelected());
    }

    public void atualizarAtributoUsuarioRonda(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioRonda(numero, cb.isSelected());

    }

    public void atualizarAtributoUsuarioReceberSMS(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioReceberSMS(numero, cb.isSelected());

    }

    public void atualizarAtributoUsuarioReceberDiscagem(java.awt.event.ActionEvent evento) {
        JCheckBox cb = (JCheckBox) evento.getSource();
        JPanel p = (JPanel) cb.getParent().getParent();
        int numero = Integer.parseInt(p.getName());
        ServiceLocator.getActive100AcessoMemoriaService().setAtributoUsuarioReceberDiscagem(numero, cb.isSelected());

    }

    /**
     * Keeps only bits 0 to 7, so 0x1234 gives 0x34. Results of 0x80 and above come out negative as
     * a Java byte, for example 0xAB becomes -85.
     */
    private byte lowByte(int i) {
        byte result = 0;
        result = (byte) (i & 0xFF);
        return result;
    }

    /**
     * Keeps bits 8 to 15 and shifts them down, so 0x1234 gives 0x12. Bits above 15 are dropped, so
     * 0x12345 gives 0x23. Masking first makes the value non-negative, so dividing by 0x100 works
     * as a plain shift.
     */
    private byte highByte(int i) {
        byte result = 0;
        result = (byte) ((i & 0xFF00) / 0x100);
        return result;
    }
    private JLabel labelFuncaoBotao1;
    private JLabel labelFuncaoBotao2;
    private JLabel labelFuncaoBotao3;
    private JComboBox comboFuncaoBotao1;
    private JComboBox comboFuncaoBotao2;
    private JComboBox comboFuncaoBotao3;

    /**
     * Combo boxes sit in a sub-panel of the user panel, so the user number comes from the
     * grandparent, as with the checkboxes.
     */
    private void atualizarFuncaoBotaoControleRemoto(java.awt.event.ActionEvent evt) {
        JComboBox selectedBox = (JComboBox) evt.getSource();
        JPanel painelPai = (JPanel) selectedBox.getParent().getParent();
        int indexNumeroDoUsuario = Integer.parseInt(painelPai.getName());
        // o número do botão é o último caractere do nome do combo
        int numeroDoComboBox = Integer.parseInt((selectedBox.getName()).substring(selectedBox.getName().length() - 1));
        // The raw selected index is stored, so the order of the combo items must match the
        // function codes the service expects. An empty selection passes -1.
        ServiceLocator.getActive100AcessoMemoriaService().setFuncaoBotaoControleRemoto(indexNumeroDoUsuario, numeroDoComboBox, selectedBox.getSelectedIndex());
    }

    /**
     * This writes the same slot that atualizarFuncaoBotaoControleRemoto writes for a panel named
     * "0". Whichever handler fires last wins.
     */
    private void atualizarFuncaoBotaoControleRemotoGeral(java.awt.event.ActionEvent evt) {
        JComboBox selectedBox = (JComboBox) evt.getSource();
        JPanel painelPai = (JPanel) selectedBox.getParent().getParent();
        int indexNumeroDoUsuario = 0; // sempre o usuário de índice 0
        // Uses the same last-character rule as the per-user handler, so button numbers are again
        // limited to a single digit.
        int numeroDoComboBox = Integer.parseInt((selectedBox.getName()).substring(selectedBox.getName().length() - 1));
        ServiceLocator.getActive100AcessoMemoriaService().setFuncaoBotaoControleRemoto(indexNumeroDoUsuario, numeroDoComboBox, selectedBox.getSelectedIndex());
    }

    /**
     * The master user has a single slot, so no panel name is read and the field may sit anywhere
     * in the tree.
     */
    public void atualizarValorDoTxtFldNomeDoUsuarioMestre(java.util.EventObject evt) {
        JTextField campoNomeUsuario = (JTextField) evt.getSource();
        String text = campoNomeUsuario.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setNomeUsuarioMestre(text);
    }

    public void atualizarValorDoTxtFldSenhaUsuarioMestre(java.util.EventObject evt) {
        JTextField campoSenhaUsuario = (JTextField) evt.getSource();
        String text = campoSenhaUsuario.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setSenhaUsuarioMestre(text);
    }

    /**
     * Like the master handlers, this reads no user number and only needs the source to be a
     * JTextField.
     */
    public void atualizarValorDoTxtFldSenhaUsuarioInstalador(java.util.EventObject evt) {
        JTextField campoSenhaUsuario = (JTextField) evt.getSource();
        String text = campoSenhaUsuario.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setSenhaUsuarioInstalador(text);
    }

    /**
     * Enabling or disabling a Swing container does not cascade to its children. That is why each
     * label, field and combo is switched one by one here, and any control added to these panels
     * must be added to this list too.
     */
    public void configurarAbaUsuarioDeAcordoComPermissão(boolean permissao) {
        // a aba 0 permanece sempre habilitada
        abasUsuarios.setEnabledAt(1, permissao);
        abasUsuarios.setEnabledAt(2, permissao);
        abasUsuarios.setEnabledAt(3, permissao);
        abasUsuarios.setEnabledAt(4, permissao);
        abasUsuarios.setEnabledAt(5, permissao);
        abasUsuarios.setEnabledAt(6, permissao);
        abasUsuarios.setEnabledAt(7, permissao);
        abasUsuarios.setEnabledAt(8, permissao);
        abasUsuarios.setEnabledAt(9, permissao);
        abasUsuarios.setEnabledAt(10, permissao);
        // The master and installer panels are switched along with their labels and fields.
        // Disabling the panel alone would leave its children editable.
        painelNomeUsuarioMestre.setEnabled(permissao);
        labelNomeUsuarioMestre.setEnabled(permissao);
        campoNomeUsuarioMestre.setEnabled(permissao);

        labelSenhaUsuarioMestre.setEnabled(permissao);
        campoSenhaUsuarioMestre.setEnabled(permissao);

        painelSenhaInstalador.setEnabled(permissao);
        labelSenhaUsuarioInstalador.setEnabled(permissao);

        // The remote-control button combos are switched with their labels so the captions look
        // disabled along with the controls.
        comboFuncaoBotao1.setEnabled(permissao);
        labelFuncaoBotao1.setEnabled(permissao);
        comboFuncaoBotao2.setEnabled(permissao);
        labelFuncaoBotao2.setEnabled(permissao);
        comboFuncaoBotao3.setEnabled(permissao);
        labelFuncaoBotao3.setEnabled(permissao);
        comboFuncaoBotao4.setEnabled(permissao);
    }
}
