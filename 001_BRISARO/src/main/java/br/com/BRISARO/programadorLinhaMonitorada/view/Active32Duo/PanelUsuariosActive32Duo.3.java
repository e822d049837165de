package br.com.BRISARO.programadorLinhaMonitorada.view.Active32Duo;

import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilGerenciadorDeVersao;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive32Duo;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import java.awt.event.ActionEvent;
import java.util.EventObject;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

/**
 * Panel that edits per-user attributes of an Active32Duo central. Every handler writes the new
 * value straight to the service from ServiceLocator and stores nothing in the panel.
 */
public class PanelUsuariosActive32Duo extends JPanel
{

    /**
     * All checkbox handlers share one layout rule: the checkbox sits two levels below a JPanel
     * whose name is the user number as decimal text. For example, a panel named "7" makes every
     * box inside it write user 7.
     */
    public void atualizarAtributoUsuarioOperarEletrificador(java.awt.event.ActionEvent evt)
    {
        JCheckBox source = (JCheckBox) evt.getSource();
        // This depends on the exact nesting. An extra wrapper between the checkbox and the user
        // panel reads the wrong name, and a grandparent that is not a JPanel throws
        // ClassCastException.
        JPanel grandParent = (JPanel) source.getParent().getParent();

        // A null or non-numeric panel name throws NumberFormatException, and the change is not
        // written.
        int usuario = Integer.parseInt(grandParent.getName());
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioOperarEletrificador(usuario, source.isSelected());
    }


    public void atualizarAtributoUsuarioRonda(java.awt.event.ActionEvent evt)
    {
        JCheckBox source = (JCheckBox) evt.getSource();
        JPanel grandParent = (JPanel) source.getParent().getParent();

        int usuario = Integer.parseInt(grandParent.getName());
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioRonda(usuario, source.isSelected());
    }

    public void atualizarAtributoUsuarioReceberSMS(java.awt.event.ActionEvent evt)
    {
        JCheckBox source = (JCheckBox) evt.getSource();
        JPanel grandParent = (JPanel) source.getParent().getParent();

        int usuario = Integer.parseInt(grandParent.getName());
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioReceberSMS(usuario, source.isSelected());
    }

    public void atualizarAtributoUsuarioReceberDiscagem(java.awt.event.ActionEvent evt)
    {
        JCheckBox source = (JCheckBox) evt.getSource();
        JPanel grandParent = (JPanel) source.getParent().getParent();

        int usuario = Integer.parseInt(grandParent.getName());
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioReceberDiscagem(usuario, source.isSelected());
    }

    /**
     * The user comes from the grandparent panel's name, as in the checkbox handlers, and the
     * button comes from the combo's own name.
     */
    private void atualizarFuncaoBotaoControleRemoto(ActionEvent e)
    {
        JComboBox combo = (JComboBox) e.getSource();
        JPanel grandParentOfSource = (JPanel) combo.getParent().getParent();

        int usuario = Integer.parseInt(grandParentOfSource.getName());
        // o numero do botao e o ultimo caractere do nome do combo
        int numeroBotao = Integer.parseInt(combo.getName().substring(combo.getName().length() - 1));

        // Only one character is read, so button numbers are limited to 0–9. A combo whose name
        // ends in "12" writes button 2. The selected index is stored as the function, so the item
        // order must match the function codes, and -1 is passed when nothing is selected.
        ServiceLocator.getActive32DuoAcessoMemoriaService().setFuncaoBotaoControleRemoto(usuario, numeroBotao, combo.getSelectedIndex());
    }

    /**
     * Same as above, except it always writes user 0, whichever panel holds the combo.
     */
    private void atualizarFuncaoBotaoControleRemotoCentral(ActionEvent e)
    {
        JComboBox combo = (JComboBox) e.getSource();
        JPanel grandParentOfSource = (JPanel) combo.getParent().getParent();

        int usuarioCentral = 0;
        int numeroBotao = Integer.parseInt(combo.getName().substring(combo.getName().length() - 1));
        ServiceLocator.getActive32DuoAcessoMemoriaService().setFuncaoBotaoControleRemoto(usuarioCentral, numeroBotao, combo.getSelectedIndex());
    }

    public void atualizarValorDoTxtFldNomeDoUsuarioMestre(EventObject evt)
    {
        String novoValor = ((JTextField) evt.getSource()).getText();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setNomeUsuarioMestre(novoValor);
    }

    public void atualizarValorDoTxtFldSenhaUsuarioMestre(EventObject evt)
    {
        // The master password field is a JPasswordField, which extends JTextField, so this cast
        // accepts it. The text is passed on as is, including when it is empty.
        String novoValor = ((JTextField) evt.getSource()).getText();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setSenhaUsuarioMestre(novoValor);
    }

    public void atualizarValorDoTxtFldSenhaUsuarioInstalador(EventObject evt)
    {
        String novoValor = ((JTextField) evt.getSource()).getText();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setSenhaUsuarioInstalador(novoValor);
    }

    public void configurarDeAcordoComVersao()
    {
        // Centrals below version 5.1 get shortAttributeNames, and 5.1 or later get attributeNames.
        // The controller must be set before this call.
        if(!UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_1(controller.getCentral())){
            setOpcoesComboBoxes(shortAttributeNames);
        }else{
            setOpcoesComboBoxes(attributeNames);
        }
    }

    /**
     * Tab 0 is not touched here, so it stays usable without permission, while tabs 1–10 follow the
     * flag. The pane needs at least 11 tabs, or setEnabledAt throws IndexOutOfBoundsException.
     */
    public void configurarAbaUsuarioDeAcordoComPermissão(boolean hasPermition)
    {
        tabbedPane.setEnabledAt(1,hasPermition);
        tabbedPane.setEnabledAt(2,hasPermition);
        tabbedPane.setEnabledAt(3,hasPermition);
        tabbedPane.setEnabledAt(4,hasPermition);
        tabbedPane.setEnabledAt(5,hasPermition);
        tabbedPane.setEnabledAt(6,hasPermition);
        tabbedPane.setEnabledAt(7,hasPermition);
        tabbedPane.setEnabledAt(8,hasPermition);
        tabbedPane.setEnabledAt(9,hasPermition);
        tabbedPane.setEnabledAt(10,hasPermition );

        // In Swing, disabling a JPanel does not disable its children, so each label, field and
        // combo is switched one by one.
        painelUsuarioMestre.setEnabled(hasPermition);
        label4.setEnabled(hasPermition);
        campoNomeUsuarioMestre.setEnabled(hasPermition);
        label15.setEnabled(hasPermition);
        campoSenhaUsuarioMestre.setEnabled(hasPermition);
        painelUsuarioInstalador.setEnabled(hasPermition);
        label29.setEnabled(hasPermition);
        comboOpcaoUsuario1.setEnabled(hasPermition);
        label40.setEnabled(hasPermition);
        comboOpcaoUsuario2.setEnabled(hasPermition);
        label51.setEnabled(hasPermition);
        comboBox23.setEnabled(hasPermition);
        label62.setEnabled(hasPermition);
        comboBox34.setEnabled(hasPermition);
    }

    private JTabbedPane tabbedPane;
    private JLabel label40;
    private JComboBox comboOpcaoUsuario2;
    private JLabel label29;
    private JComboBox comboOpcaoUsuario1;
    private JPanel painelUsuarioInstalador;
    private JPasswordField campoSenhaUsuarioMestre;
    private JTextField campoNomeUsuarioMestre;
    private JLabel label4;
    private JPanel painelUsuarioMestre;
    private JLabel label15;
    private JLabel label62;
    private JLabel label51;
    private JComboBox comboBox34;
    private JComboBox comboBox23;
    ControleCentralActive32Duo controller;
    final int maxItems = 10;

    /**
     * Partition handlers 13–16 follow the same two-levels-up panel naming rule as the user
     * attribute handlers.
     */
    public void atualizarAtributoParticao13(ActionEvent evt){
        JCheckBox source = (JCheckBox) evt.getSource();
        JPanel grandParent = (JPanel) source.getParent().getParent();

        int usuario = Integer.parseInt(grandParent.getName());
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioParticao13(usuario, source.isSelected());
    }

    public void atualizarAtributoParticao14(ActionEvent evt){
        JCheckBox source = (JCheckBox) evt.getSource();
        JPanel grandParent = (JPanel) source.getParent().getParent();

        int usuario = Integer.parseInt(grandParent.getName());
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioParticao14(usuario, source.isSelected());
    }

    public void atualizarAtributoParticao15(ActionEvent evt){
        JCheckBox source = (JCheckBox) evt.getSource();
        JPanel grandParent = (JPanel) source.getParent().getParent();

        int usuario = Integer.parseInt(grandParent.getName());
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioParticao15(usuario, source.isSelected());
    }

    public void atualizarAtributoParticao16(ActionEvent evt){
        JCheckBox source = (JCheckBox) evt.getSource();
        JPanel grandParent = (JPanel) source.getParent().getParent();

        int usuario = Integer.parseInt(grandParent.getName());
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioParticao16(usuario, source.isSelected());
    }

    public void atualizarAtributoUsuarioDesarmar(ActionEvent evt)
    {
        JCheckBox source = (JCheckBox) evt.getSource();
        JPanel grandParent = (JPanel) source.getParent().getParent();

        int usuario = Integer.parseInt(grandParent.getName());
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioDesarmar(usuario, source.isSelected());
    }

    public void atualizarAtributoUsuarioArmarAway(ActionEvent evt)
    {
        JCheckBox source = (JCheckBox) evt.getSource();
        JPanel grandParent = (JPanel) source.getParent().getParent();

        int usuario = Integer.parseInt(grandParent.getName());
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioArmarAway(usuario, source.isSelected());
    }

    public void atualizarAtributoUsuarioInibirZona(ActionEvent evt)
    {
        JCheckBox source = (JCheckBox) evt.getSource();
        JPanel grandParent = (JPanel) source.getParent().getParent();

        int usuario = Integer.parseInt(grandParent.getName());
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioInibirZona(usuario, source.isSelected());
    }

    public void atualizarAtributoUsuarioOperarPGM1(ActionEvent evt)
    {
        JCheckBox source = (JCheckBox) evt.getSource();
        JPanel grandParent = (JPanel) source.getParent().getParent();

        int usuario = Integer.parseInt(grandParent.getName());
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioOperarPGM1(usuario, source.isSelected());
    }

    public void atualizarAtributoUsuarioOperarPGM2(ActionEvent evt)
    {
        JCheckBox source = (JCheckBox) evt.getSource();
        JPanel grandParent = (JPanel) source.getParent().getParent();

        int usuario = Integer.parseInt(grandParent.getName());
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioOperarPGM2(usuario, source.isSelected());
    }

    public void atualizarAtributoUsuarioOperarPGM3(ActionEvent evt)
    {
        JCheckBox source = (JCheckBox) evt.getSource();
        JPanel grandParent = (JPanel) source.getParent().getParent();

        int usuario = Integer.parseInt(grandParent.getName());
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioOperarPGM3(usuario, source.isSelected());
    }

    public void atualizarAtributoUsuarioOperarPGM4(ActionEvent evt)
    {
        JCheckBox source = (JCheckBox) evt.getSource();
        JPanel grandParent = (JPanel) source.getParent().getParent();

        int usuario = Integer.parseInt(grandParent.getName());
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioOperarPGM4(usuario, source.isSelected());
    }

    public void atualizarAtributoUsuarioAcessoSMSTelApp(ActionEvent evt)
    {
        JCheckBox source = (JCheckBox) evt.getSource();
        JPanel grandParent = (JPanel) source.getParent().getParent();

        int usuario = Integer.parseInt(grandParent.getName());
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioAcessoSMSTelApp(usuario, source.isSelected());
    }

}
