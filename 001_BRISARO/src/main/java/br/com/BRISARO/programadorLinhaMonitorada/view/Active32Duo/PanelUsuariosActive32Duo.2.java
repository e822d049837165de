package br.com.BRISARO.programadorLinhaMonitorada.view.Active32Duo;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive32Duo;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.util.EventObject;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import net.java.balloontip.BalloonTip;
import net.java.balloontip.utils.TimingUtils;

/**
 * Edits the Active32Duo users through one fixed set of user panels. These are renumbered for each
 * tab, and tab 0 shows the master/installer panel instead. Values are read from and written to the
 * memory service obtained from ServiceLocator.
 */
public class PanelUsuariosActive32Duo extends JPanel {

    /**
     * Number of user panels per tab, used to work out the first user number of each tab.
     */
    final int maxItems = 10;
    ControleCentralActive32Duo controller;
    private JCheckBox attributeCheckBox1;
    private JCheckBox attributeCheckBox22;
    private JComboBox comboOpcaoUsuario1;
    private JComboBox comboOpcaoUsuario2;
    private JComboBox comboOpcaoUsuario3;
    private JComboBox comboOpcaoUsuario4;
    private JPasswordField campoSenhaUsuarioInstalador;
    private JPasswordField campoSenhaUsuarioMestre;
    public JPanel jPnlAtributos;
    private JPanel painelUsuario1;
    private JPanel painelUsuario10;
    private JPanel painelUsuario2;
    private JPanel painelUsuario3;
    private JPanel painelUsuario4;
    private JPanel painelUsuario5;
    private JPanel painelUsuario6;
    private JPanel painelUsuario7;
    private JPanel painelUsuario8;
    private JPanel painelUsuario9;
    private JPanel painelUsuarioMestreInstalador;
    private JTabbedPane tabbedPane;
    private JTextField campoNomeUsuarioMestre;


    public void ajustarScroll(){
        int maiorY = 0;
        int altura = 0;
        for (Component comp: jPnlAtributos.getComponents()){
            // Only visible JPanels count. Because the comparison is strict, when several panels
            // share the same y the first one found supplies the height.
            if(comp instanceof JPanel && maiorY < comp.getY() && comp.isVisible()){
                maiorY = comp.getY();
                altura = comp.getSize().height;
            }
        }
        // The preferred height is the bottom edge of the lowest visible panel: one at y=900 with
        // height 150 gives 1050. With no visible panel the height is 0. The width is always 843.
        jPnlAtributos.setPreferredSize(new Dimension(843,maiorY+altura));
        // revalidate makes the enclosing layout pick up the new preferred size, so the scroll
        // range follows which panels are shown.
        jPnlAtributos.revalidate();
    }



    public void validarSenhaComQuatroESeisDigitos(FocusEvent evt)
    {
        JTextField comp = (JTextField) evt.getComponent();
        // Only lengths 1 to 3 and exactly 5 are rejected. The field is cleared and a tip shows for
        // 3000 ms. An empty field is left alone.
        if(comp.getText().length()==5||
                (comp.getText().length()<4&&comp.getText().length()!=0))
        {
            comp.setText("");
            TimingUtils.showTimedBalloon(new BalloonTip(comp,"A senha deve conter 4 ou 6 dígitos. Digite a senha novamente."),3000);
        }
    }

    /**
     * Reapplies visibility, scroll size, numbering and data loading for the tab currently
     * selected.
     */
    public void atualizaDispositivos() {
        ajustarVisibilidadeAba(tabbedPane.getSelectedIndex());
    }

    /**
     * Tab 0 shows only the master/installer panel, and any other tab shows only the user panels.
     * Scroll size is recomputed after visibility changes, and numbering and loading come last.
     */
    private void ajustarVisibilidadeAba(int index){
        if(index==0){
            alternarModoInstalador(true);
        }else{
            alternarModoInstalador(false);
            // Tab 10 hides the last two panels. With ten panels per tab these are users 99 and
            // 100, which carregarDadosPainel also refuses to load.
            if(index==10){
                painelUsuario9.setVisible(false);
                painelUsuario10.setVisible(false);
            }else{
                painelUsuario9.setVisible(true);
                painelUsuario10.setVisible(true);
            }
        }
        ajustarScroll();
        renomearPaineisUsuarios(index);
    }

    /**
     * Each combo gets its own DefaultComboBoxModel. The model holds the selected item, so a shared
     * model would make all combos change together. Replacing a model resets its selection to the
     * first option, so panel data has to be loaded again afterwards.
     */
    private void setOpcoesComboBoxes(String[] opcoes){
        // Walks exactly three levels: this panel, each user panel, then each inner panel. A combo
        // nested any deeper is not reached.
        for(Component comp:jPnlAtributos.getComponents()){
            if(comp instanceof JPanel){
                for(Component comp2: ((JPanel)comp).getComponents()){
                    if(comp2 instanceof JPanel){
                        for(Component comp3:((JPanel)comp2).getComponents()) {
                            if (comp3 instanceof JComboBox) {
                                ((JComboBox) comp3).setModel(new DefaultComboBoxModel<>(opcoes));
                            }
                        }
                    }
                }
            }
        }
        // The four master-panel combos are set explicitly, whether or not the walk above reached
        // them.
        comboOpcaoUsuario1.setModel(new DefaultComboBoxModel<>(opcoes));
        comboOpcaoUsuario2.setModel(new DefaultComboBoxModel<>(opcoes));
        comboOpcaoUsuario3.setModel(new DefaultComboBoxModel<>(opcoes));
        comboOpcaoUsuario4.setModel(new DefaultComboBoxModel<>(opcoes));
    }

    /**
     * true shows only the master/installer panel; false shows only the ten user panels.
     */
    private void alternarModoInstalador(boolean toggle){
        painelUsuario1.setVisible(!toggle);
        painelUsuario2.setVisible(!toggle);
        painelUsuario3.setVisible(!toggle);
        painelUsuario4.setVisible(!toggle);
        painelUsuario5.setVisible(!toggle);
        painelUsuario6.setVisible(!toggle);
        painelUsuario7.setVisible(!toggle);
        painelUsuario8.setVisible(!toggle);
        painelUsuario9.setVisible(!toggle);
        painelUsuario10.setVisible(!toggle);
        painelUsuarioMestreInstalador.setVisible(toggle);
    }

    private void renomearPaineisUsuarios(int index) {
        // Sets the user number just before the tab's first user. For tab 2, 2*10-10 = 10; it is
        // incremented before each panel, so the panels become users 11 to 20. Tab 0 gives -9 to 0,
        // but those panels are hidden there and never loaded.
        int nrDoUsuario = (index*maxItems)- maxItems;

        // Panels are numbered in container order. The listeners below parse these names as the
        // user slot to write to, so this renaming must run before any edit made on a newly
        // selected tab.
        for(Component comp:jPnlAtributos.getComponents()){
            if(comp instanceof JPanel) {
                JPanel usrPainel = ((JPanel)comp);
                if(!usrPainel.getName().equals("usuarioMestreInstalador")) {
                    nrDoUsuario++;
                    usrPainel.setName(String.valueOf(nrDoUsuario));
                    usrPainel.setBorder(BorderFactory.createTitledBorder("Usuário "+ Integer.toString(nrDoUsuario)));
                }
                // Every panel is renamed, but only visible ones are read from memory.
                // ajustarVisibilidadeAba therefore has to set visibility before this runs.
                if(usrPainel.isVisible()) {
                    carregarDadosPainel(usrPainel);
                }
            }
        }
    }

    /**
     * Fills one panel from the memory service. The master/installer panel is handled by name;
     * every other panel is treated as a numbered user.
     */
    private void carregarDadosPainel(JPanel usrPainel) {
        try{
            if (usrPainel.getName().equals("usuarioMestreInstalador")) {
                try {
                    // Every U+00FF character is removed from the stored text before it is shown.
                    campoNomeUsuarioMestre.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getNomeUsuarioMestre().replace("\u00FF", ""));
                    campoSenhaUsuarioMestre.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getSenhaUsuarioMestre().replace("\u00FF", ""));
                    campoSenhaUsuarioInstalador.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getSenhaUsuarioInstalador().replace("\u00FF", ""));
                    // A stored function index is applied only when it is below the option count.
                    // Otherwise the combo keeps its current selection.
                    if(ServiceLocator.getActive32DuoAcessoMemoriaService().getFuncaoBotaoControleRemoto(0,1)<comboOpcaoUsuario1.getItemCount()) {
                        comboOpcaoUsuario1.setSelectedIndex(ServiceLocator.getActive32DuoAcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 1));
                    }if(ServiceLocator.getActive32DuoAcessoMemoriaService().getFuncaoBotaoControleRemoto(0,2)<comboOpcaoUsuario2.getItemCount()) {
                        comboOpcaoUsuario2.setSelectedIndex(ServiceLocator.getActive32DuoAcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 2));
                    }if(ServiceLocator.getActive32DuoAcessoMemoriaService().getFuncaoBotaoControleRemoto(0,3)<comboOpcaoUsuario3.getItemCount()) {
                        comboOpcaoUsuario3.setSelectedIndex(ServiceLocator.getActive32DuoAcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 3));
                    }if(ServiceLocator.getActive32DuoAcessoMemoriaService().getFuncaoBotaoControleRemoto(0,4)<comboOpcaoUsuario4.getItemCount()) {
                        comboOpcaoUsuario4.setSelectedIndex(ServiceLocator.getActive32DuoAcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 4));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace(System.err);
                    new GeradorLog(ex).salvarLog();
                    comboOpcaoUsuario1.setSelectedIndex(0);
                    comboOpcaoUsuario2.setSelectedIndex(0);
                    comboOpcaoUsuario3.setSelectedIndex(0);
                    comboOpcaoUsuario4.setSelectedIndex(0);
                }
                // Returns here because this panel's name is not numeric and would fail the parse
                // below.
                return;
            }
            // The name must be the number set by renomearPaineisUsuarios. If it is not, the
            // NumberFormatException is caught at the end and the whole panel is skipped.
            int nrUsuario = Integer.parseInt(usrPainel.getName());


            // From 99 upward nothing is read, and the panel's fields keep whatever they showed
            // before.
            if(nrUsuario>=99) {
                return;
            }


            for (Component comp : usrPainel.getComponents()) {
                if (comp instanceof JTextField) {
                    ((JTextField) comp).setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getNomeUsuario(nrUsuario).replace("\u00FF",""));
                }
                // JPasswordField extends JTextField, so a password field also matched the branch
                // above and was first given the user name. This check must stay after that one so
                // the password is what remains in the field.
                if (comp instanceof JPasswordField) {
                    ((JPasswordField) comp).setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getSenhaUsuario(nrUsuario).replace("\u00FF",""));
                }
                if (comp instanceof JPanel) {
                    if (((JPanel) comp).getName().equals("atributosUsuarios")) {
                        for (Component comp3 : ((JPanel) comp).getComponents()) {
                            if (comp3 instanceof JCheckBox) {
                                boolean valorDoAtributo = true;
                                JCheckBox campoCheckBox = (JCheckBox)comp3;
                                try{

                                    switch (campoCheckBox.getName()) {

                                        case "particao1":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioParticao(nrUsuario, 1);
                                            break;
                                        case "particao2":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioParticao(nrUsuario, 2);
                                            break;
                                        case "particao3":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioParticao(nrUsuario, 3);
                                            break;
                                        case "particao4":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioParticao(nrUsuario, 4);
                                            break;
                                        case "particao5":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioParticao(nrUsuario, 5);
                                            break;
                                        case "particao6":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioParticao(nrUsuario, 6);
                                            break;
                                        case "particao7":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioParticao(nrUsuario, 7);
                                            break;
                                        case "particao8":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioParticao(nrUsuario, 8);
                                            break;
                                        case "particao9":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioParticao(nrUsuario, 9);
                                            break;
                                        case "particao10":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioParticao(nrUsuario, 10);
                                            break;
                                        case "particao11":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioParticao(nrUsuario, 11);
                                            break;
                                        case "particao12":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioParticao(nrUsuario, 12);
                                            break;
                                        case "particao13":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioParticao(nrUsuario, 13);
                                            break;
                                        case "particao14":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioParticao(nrUsuario, 14);
                                            break;
                                        case "particao15":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioParticao(nrUsuario, 15);
                                            break;
                                        case "particao16":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioParticao(nrUsuario, 16);
                                            break;
                                        case "desarmar":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioDesarmar(nrUsuario);
                                            break;
                                        case "armarAway":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioArmarAway(nrUsuario);
                                            break;
                                        case "inibirZonas":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioInibirZona(nrUsuario);
                                            break;
                                        case "operarPGM1":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioOperarPGM1(nrUsuario);
                                            break;
                                        case "operarPGM2":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioOperarPGM2(nrUsuario);
                                            break;
                                        case "operarPGM3":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioOperarPGM3(nrUsuario);
                                            break;
                                        case "operarPGM4":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioOperarPGM4(nrUsuario);
                                            break;
                                        case "acessoSMSTelApp":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioAcessoSMSTelApp(nrUsuario);
                                            break;
                                        case "operarEletrificador":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioOperarEletrificador(nrUsuario);
                                            break;
                                        case "ronda":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioRonda(nrUsuario);
                                            break;
                                        case "receberSMS":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioReceberSMS(nrUsuario);
                                            break;
                                        case "receberDiscagem":
                                            valorDoAtributo = ServiceLocator.getActive32DuoAcessoMemoriaService().getAtributoUsuarioReceberDiscagem(nrUsuario);
                                            break;

                                        // An unknown checkbox name ends up checked, because
                                        // valorDoAtributo is still true when the switch falls
                                        // through to the setSelected below.
                                        default:
                                            campoCheckBox.setSelected(true);
                                            break;
                                    }
                                    campoCheckBox.setSelected(valorDoAtributo);
                                }catch (Exception ex){
                                    ex.printStackTrace(System.err);
                                    System.out.println("Este e o nome do usuario: "+ usrPainel.getName());
                                    new GeradorLog(ex).salvarLog();
                                    campoCheckBox.setSelected(false);
                                }
                            }
                        }
                    }


                    // Remote-control button combos are matched by the names tecla1 to tecla4.
                    if (((JPanel) comp).getName().equals("progBotoesControleRemoto")) {
                        for (Component comp2 : ((JPanel) comp).getComponents()) {
                            if (comp2 instanceof JComboBox) {
                                int valorDaOpcao = 0;
                                JComboBox campoComboBox = (JComboBox) comp2;

                                switch (campoComboBox.getName()) {

                                    case "tecla1":
                                        valorDaOpcao = ServiceLocator.getActive32DuoAcessoMemoriaService().getFuncaoBotaoControleRemoto(nrUsuario, 1);
                                        break;
                                    case "tecla2":
                                        valorDaOpcao = ServiceLocator.getActive32DuoAcessoMemoriaService().getFuncaoBotaoControleRemoto(nrUsuario, 2);
                                        break;
                                    case "tecla3":
                                        valorDaOpcao = ServiceLocator.getActive32DuoAcessoMemoriaService().getFuncaoBotaoControleRemoto(nrUsuario, 3);
                                        break;
                                    case "tecla4":
                                        valorDaOpcao = ServiceLocator.getActive32DuoAcessoMemoriaService().getFuncaoBotaoControleRemoto(nrUsuario, 4);
                                        break;
                                    // A combo with an unknown name gets option 0.
                                    default:
                                        valorDaOpcao = 0;
                                        break;

                                }try {
                                    // An index at or past the option count leaves the combo's
                                    // previous selection in place.
                                    if(valorDaOpcao<campoComboBox.getItemCount()) {
                                        campoComboBox.setSelectedIndex(valorDaOpcao);
                                    }
                                }catch (Exception ex){
                                    ex.printStackTrace(System.err);
                                    new GeradorLog(ex).salvarLog();
                                    campoComboBox.setSelectedIndex(0);
                                    System.out.println(String.valueOf(valorDaOpcao));
                                }
                            }
                        }
                    }

                }
            }
        }catch (NumberFormatException ex){
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }


    /**
     * Keeps bits 0 to 7: 0x1234 gives 0x34.
     */
    private byte lowByte(int valorParaConverter) {
        return (byte) (valorParaConverter&0xFF);
    }

    /**
     * Keeps bits 8 to 15 only: 0x1234 & 0xFF00 = 0x1200, and 0x1200/256 = 0x12. Higher bits are
     * dropped.
     */
    private byte highByte(int valorParaConverter) {
        return (byte) ((valorParaConverter&0xFF00)/256);
    }

    //ACESSO LISTENERS JTEXT
    public void atualizarValorDoTxtFldNomeDoUsuario(EventObject evento) {
        JTextField origem = (JTextField) evento.getSource();
        // The text field sits directly in the user panel, whose name is the user number from
        // renomearPaineisUsuarios. A non-numeric name throws NumberFormatException to the caller.
        int nrUsuario = Integer.parseInt(((JPanel)origem.getParent()).getName());
        String valor = origem.getText();


        ServiceLocator.getActive32DuoAcessoMemoriaService().setNomeUsuario(nrUsuario, valor);
    }

    public void atualizarValorDoTxtFldSenha(EventObject evento) {
        // A JPasswordField passes this cast because it extends JTextField.
        JTextField origem = (JTextField) evento.getSource();
        int nrUsuario = Integer.parseInt(((JPanel)origem.getParent()).getName());
        String valor = origem.getText();

        ServiceLocator.getActive32DuoAcessoMemoriaService().setSenhaUsuario(nrUsuario, valor);
    }

    public void atualizarAtributoParticao1(ActionEvent evento) {
        JCheckBox origem = (JCheckBox) evento.getSource();
        // Checkboxes sit one level deeper, inside the atributosUsuarios panel, so the user number
        // is read from the grandparent.
        int nrUsuario = Integer.parseInt(((JPanel)origem.getParent().getParent()).getName());
        boolean valor = origem.isSelected();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioParticao1(nrUsuario, valor);
    }

    public void atualizarAtributoParticao2(ActionEvent evento) {
        JCheckBox origem = (JCheckBox) evento.getSource();
        int nrUsuario = Integer.parseInt(((JPanel)origem.getParent().getParent()).getName());
        boolean valor = origem.isSelected();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioParticao2(nrUsuario, valor);
    }

    public void atualizarAtributoParticao3(ActionEvent evento) {
        JCheckBox origem = (JCheckBox) evento.getSource();
        int nrUsuario = Integer.parseInt(((JPanel)origem.getParent().getParent()).getName());
        boolean valor = origem.isSelected();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioParticao3(nrUsuario, valor);
    }

    public void atualizarAtributoParticao4(ActionEvent evento) {
        JCheckBox origem = (JCheckBox) evento.getSource();
        int nrUsuario = Integer.parseInt(((JPanel)origem.getParent().getParent()).getName());
        boolean valor = origem.isSelected();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioParticao4(nrUsuario, valor);
    }

    public void atualizarAtributoParticao5(ActionEvent evento) {
        JCheckBox origem = (JCheckBox) evento.getSource();
        int nrUsuario = Integer.parseInt(((JPanel)origem.getParent().getParent()).getName());
        boolean valor = origem.isSelected();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioParticao5(nrUsuario, valor);
    }

    public void atualizarAtributoParticao6(ActionEvent evento) {
        JCheckBox origem = (JCheckBox) evento.getSource();
        int nrUsuario = Integer.parseInt(((JPanel)origem.getParent().getParent()).getName());
        boolean valor = origem.isSelected();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioParticao6(nrUsuario, valor);
    }

    public void atualizarAtributoParticao7(ActionEvent evento) {
        JCheckBox origem = (JCheckBox) evento.getSource();
        int nrUsuario = Integer.parseInt(((JPanel)origem.getParent().getParent()).getName());
        boolean valor = origem.isSelected();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioParticao7(nrUsuario, valor);
    }

    public void atualizarAtributoParticao8(ActionEvent evento) {
        JCheckBox origem = (JCheckBox) evento.getSource();
        int nrUsuario = Integer.parseInt(((JPanel)origem.getParent().getParent()).getName());
        boolean valor = origem.isSelected();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioParticao8(nrUsuario, valor);
    }

    public void atualizarAtributoParticao9(ActionEvent evento) {
        JCheckBox origem = (JCheckBox) evento.getSource();
        int nrUsuario = Integer.parseInt(((JPanel)origem.getParent().getParent()).getName());
        boolean valor = origem.isSelected();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioParticao9(nrUsuario, valor);
    }

    public void atualizarAtributoParticao10(ActionEvent evento) {
        JCheckBox origem = (JCheckBox) evento.getSource();
        int nrUsuario = Integer.parseInt(((JPanel)origem.getParent().getParent()).getName());
        boolean valor = origem.isSelected();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioParticao10(nrUsuario, valor);
    }

    public void atualizarAtributoParticao11(ActionEvent evento) {
        JCheckBox origem = (JCheckBox) evento.getSource();
        int nrUsuario = Integer.parseInt(((JPanel)origem.getParent().getParent()).getName());
        boolean valor = origem.isSelected();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioParticao11(nrUsuario, valor);
    }

    public void atualizarAtributoParticao12(ActionEvent evento) {
        JCheckBox origem = (JCheckBox) evento.getSource();
        int nrUsuario = Integer.parseInt(((JPanel)origem.getParent().getParent()).getName());
        boolean valor = origem.isSelected();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setAtributoUsuarioParticao12(nrUsuario, valor);
    }

}
