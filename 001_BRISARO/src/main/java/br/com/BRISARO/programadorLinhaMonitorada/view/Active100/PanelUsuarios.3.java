package br.com.BRISARO.programadorLinhaMonitorada.view.Active100;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive100;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import java.awt.Component;
import java.awt.Dimension;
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
 * Swing panel for user settings. Each tab picks a block of ten users, and tab 0 shows the master
 * and installer panel instead. Values shown are read through
 * ServiceLocator.getActive100AcessoMemoriaService().
 */
public class PanelUsuarios extends JPanel
{

    final int limiteDeAtributos = 10;
    ControleCentralActive100 controleCentral;
    private JCheckBox otherAttrBox1;
    private JCheckBox otherAttrBox2;
    private JCheckBox otherAttrBox3;
    private JCheckBox basicAttrBox2;
    private JCheckBox extraAttrBox10;
    private JCheckBox basicAttrBox4;
    private JCheckBox basicAttrBox6;
    private JCheckBox basicAttrBox8;
    private JCheckBox basicAttrBox10;
    private JCheckBox extraAttrBox2;
    private JCheckBox extraAttrBox4;
    private JCheckBox extraAttrBox6;
    private JCheckBox extraAttrBox8;
    private JCheckBox basicAttrBox1;
    private JCheckBox extraAttrBox9;
    private JCheckBox basicAttrBox3;
    private JCheckBox basicAttrBox5;
    private JCheckBox basicAttrBox7;
    private JCheckBox basicAttrBox9;
    private JCheckBox extraAttrBox1;
    private JCheckBox extraAttrBox3;
    private JCheckBox extraAttrBox5;
    private JCheckBox extraAttrBox7;
    private JComboBox comboFuncaoBotao1;
    private JComboBox comboFuncaoBotao2;
    private JComboBox comboFuncaoBotao3;
    private JComboBox comboFuncaoBotao4;
    private JPasswordField installerPasswordField;
    private JPasswordField campoSenhaUsuarioMestre;
    public JPanel jPnlAtributos;
    private JPanel userFieldPanel1;
    private JPanel userFieldPanel2;
    private JPanel userFieldPanel3;
    private JPanel userFieldPanel4;
    private JPanel userFieldPanel5;
    private JPanel userFieldPanel6;
    private JPanel userFieldPanel7;
    private JPanel userFieldPanel8;
    private JPanel userFieldPanel9;
    private JPanel userFieldPanel10;
    private JPanel masterUserPanel;
    private JTabbedPane abasUsuarios;
    private JTextField campoNomeUsuarioMestre;

    /**
     * Sizes jPnlAtributos to its visible panels so scrolling stops at the last one shown. Only
     * direct JPanel children count, at the positions from the last layout.
     */
    public void ajustarScroll()
    {
        int tamanho = 0;
        int posicaoY = 0;
        Component listaComponentes[] = jPnlAtributos.getComponents();

        for (int i = 0; i < listaComponentes.length; i++)
        {
            if (listaComponentes[i] instanceof JPanel)
            {
                // The comparison is strict and posicaoY starts at 0, so a panel at Y 0 is never
                // picked. tamanho ends as the height of the lowest visible panel found.
                if (posicaoY < listaComponentes[i].getY() && listaComponentes[i].isVisible())
                {
                    posicaoY = listaComponentes[i].getY();
                    tamanho = listaComponentes[i].getSize().height;
                }
            }
        }
        // The preferred height reaches the bottom edge of the lowest visible panel. At Y 1200 with
        // height 180 it becomes 1380. Width stays fixed at 843, and revalidate lets an enclosing
        // scroll pane pick up the new height.
        jPnlAtributos.setPreferredSize(new Dimension(843, posicaoY + tamanho));
        jPnlAtributos.revalidate();
    }

    /**
     * Clears the field and shows a balloon for 3000 ms when the text has 1 to 3 or exactly 5
     * characters. Empty text, 4 characters, and 6 or more characters pass unchanged. The event
     * source must be a JTextField, which includes JPasswordField.
     */
    public void validarSenhaComQuatroESeisDigitos(EventObject instancia)
    {
        JTextField obj = (JTextField) instancia.getSource();

        if ((obj.getText().length() == 5) || (obj.getText().length() < 4 && obj.getText().length() != 0))
        {
            obj.setText("");
            BalloonTip teste = new BalloonTip(obj, "A senha deve conter 4 ou 6 dígitos. Digite a senha novamente.");
            TimingUtils.showTimedBalloon(teste, 3000);
        }
    }

    /**
     * Re-applies the selected tab: visibility, scroll height, numbering and reload from memory.
     */
    public void atualizaDispositivos()
    {
        setTabFieldsVisible(abasUsuarios.getSelectedIndex());
    }

    /**
     * Tab 0 switches to master mode. Tab 1 shows all attribute checkboxes, tab 2 only the basic
     * ones, and any other tab none.
     */
    private void setTabFieldsVisible(int tabIndex)
    {
        if (tabIndex == 0)
        {
            setMasterMode(true);
        }
        else
        {
            setMasterMode(false);
            if (tabIndex == 1)
            {
                basicAttrBox1.setVisible(true);
                basicAttrBox2.setVisible(true);
                basicAttrBox3.setVisible(true);
                basicAttrBox4.setVisible(true);
                basicAttrBox5.setVisible(true);
                basicAttrBox6.setVisible(true);
                basicAttrBox7.setVisible(true);
                basicAttrBox8.setVisible(true);
                basicAttrBox9.setVisible(true);
                basicAttrBox10.setVisible(true);

                extraAttrBox1.setVisible(true);
                extraAttrBox2.setVisible(true);
                extraAttrBox3.setVisible(true);
                extraAttrBox4.setVisible(true);
                extraAttrBox5.setVisible(true);
                extraAttrBox6.setVisible(true);
                extraAttrBox7.setVisible(true);
                extraAttrBox8.setVisible(true);
                extraAttrBox9.setVisible(true);
                extraAttrBox10.setVisible(true);
            }
            else if (tabIndex == 2)
            {
                basicAttrBox1.setVisible(true);
                basicAttrBox2.setVisible(true);
                basicAttrBox3.setVisible(true);
                basicAttrBox4.setVisible(true);
                basicAttrBox5.setVisible(true);
                basicAttrBox6.setVisible(true);
                basicAttrBox7.setVisible(true);
                basicAttrBox8.setVisible(true);
                basicAttrBox9.setVisible(true);
                basicAttrBox10.setVisible(true);
                extraAttrBox1.setVisible(false);
                extraAttrBox2.setVisible(false);
                extraAttrBox3.setVisible(false);
                extraAttrBox4.setVisible(false);
                extraAttrBox5.setVisible(false);
                extraAttrBox6.setVisible(false);
                extraAttrBox7.setVisible(false);
                extraAttrBox8.setVisible(false);
                extraAttrBox9.setVisible(false);
                extraAttrBox10.setVisible(false);
            }
            else
            {
                basicAttrBox1.setVisible(false);
                basicAttrBox2.setVisible(false);
                basicAttrBox3.setVisible(false);
                basicAttrBox4.setVisible(false);
                basicAttrBox5.setVisible(false);
                basicAttrBox6.setVisible(false);
                basicAttrBox7.setVisible(false);
                basicAttrBox8.setVisible(false);
                basicAttrBox9.setVisible(false);
                basicAttrBox10.setVisible(false);
                extraAttrBox1.setVisible(false);
                extraAttrBox2.setVisible(false);
                extraAttrBox3.setVisible(false);
                extraAttrBox4.setVisible(false);
                extraAttrBox5.setVisible(false);
                extraAttrBox6.setVisible(false);
                extraAttrBox7.setVisible(false);
                extraAttrBox8.setVisible(false);
                extraAttrBox9.setVisible(false);
                extraAttrBox10.setVisible(false);
                // Only tab 10 hides these two panels. Any other tab past 2 shows them again, so
                // leaving tab 10 restores them.
                if (tabIndex == 10)
                {
                    userFieldPanel10.setVisible(false);
                    userFieldPanel2.setVisible(false);
                }
                else
                {
                    userFieldPanel10.setVisible(true);
                    userFieldPanel2.setVisible(true);
                }
            }
        }
        // Runs after the visibility changes so the height counts only panels now shown.
        // Renumbering comes next and loads only visible panels, so it must also follow those
        // changes.
        ajustarScroll();
        renumberUserPanels(tabIndex);
    }
    
    /**
     * Walks two levels of nested panels below jPnlAtributos. Every combo found there, plus the
     * four master combos, gets its own model built from the same options, so a selection in one
     * does not move the others.
     */
    private void setRemoteKeyOptions(String[] remoteKeyProgrammingOptionsString)
    {
        for (Component component : jPnlAtributos.getComponents())
        {
            if (component instanceof JPanel)
            {
                Component[] fields = ((JPanel) component).getComponents();
                for (int l = 0; l < fields.length; l++)
                {
                    if (fields[l] instanceof JPanel)
                    {
                        Component[] fieldsFromUserPane = ((JPanel) fields[l]).getComponents();
                        for (int k = 0; k < fieldsFromUserPane.length; k++)
                        {
                            if (fieldsFromUserPane[k] instanceof JComboBox)
                            {
                                ((JComboBox) fieldsFromUserPane[k]).setModel(new DefaultComboBoxModel(remoteKeyProgrammingOptionsString));
                            }
                        }
                    }
                }
            }
        }
        comboFuncaoBotao1.setModel(new DefaultComboBoxModel(remoteKeyProgrammingOptionsString));
        comboFuncaoBotao2.setModel(new DefaultComboBoxModel(remoteKeyProgrammingOptionsString));
        comboFuncaoBotao3.setModel(new DefaultComboBoxModel(remoteKeyProgrammingOptionsString));
        comboFuncaoBotao4.setModel(new DefaultComboBoxModel(remoteKeyProgrammingOptionsString));
    }

    /**
     * true shows only the master panel and hides all ten user panels; false does the reverse.
     */
    private void setMasterMode(boolean setMasterMode)
    {
        userFieldPanel1.setVisible(!setMasterMode);
        userFieldPanel3.setVisible(!setMasterMode);
        userFieldPanel4.setVisible(!setMasterMode);
        userFieldPanel5.setVisible(!setMasterMode);
        userFieldPanel6.setVisible(!setMasterMode);
        userFieldPanel7.setVisible(!setMasterMode);
        userFieldPanel8.setVisible(!setMasterMode);
        userFieldPanel9.setVisible(!setMasterMode);
        userFieldPanel10.setVisible(!setMasterMode);
        userFieldPanel2.setVisible(!setMasterMode);
        masterUserPanel.setVisible(setMasterMode);
    }

    private void renumberUserPanels(int tabIndex)
    {
        // Each tab after the first covers ten users. Tab 3 starts at 20, so the first renamed
        // panel becomes "21" and the tenth "30". Tab 1 gives users 1 to 10.
        int accumulator = (tabIndex * 10) - 10;

        for (Component component : jPnlAtributos.getComponents())
        {

            if (component instanceof JPanel)
            {
                JPanel jpanel = (JPanel) component;
                // Every JPanel child of jPnlAtributos needs a non-null name, or getName() throws
                // here. The installer panel keeps its fixed name. All others are renamed by
                // position, hidden ones too, so numbering stays consecutive in component order.
                if (!jpanel.getName().equals("usuarioMestreInstalador"))
                {
                    accumulator++;
                    jpanel.setName(String.valueOf(accumulator));
                    jpanel.setBorder(BorderFactory.createTitledBorder("Usuário " + Integer.toString(accumulator)));
                }

                //LOAD USER
                if (jpanel.isVisible())
                {
                    // Hidden panels are renamed but not loaded, so their fields keep old values
                    // until a later call finds them visible.
                    loadUserPanel(jpanel);
                }
            }
        }
    }

    private void loadUserPanel(JPanel panelToLoad)
    {
        try
        {
            if (panelToLoad.getName().equals("usuarioMestreInstalador"))
            {
                try
                {
                    // Every "ÿ" character is removed from stored names and passwords before they
                    // are shown.
                    campoNomeUsuarioMestre.setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeUsuarioMestre().replace("ÿ", ""));
                    campoSenhaUsuarioMestre.setText(ServiceLocator.getActive100AcessoMemoriaService().getSenhaUsuarioMestre().replace("ÿ", ""));
                    installerPasswordField.setText(ServiceLocator.getActive100AcessoMemoriaService().getSenhaUsuarioInstalador().replace("ÿ", ""));
                    
                    // Master and installer button functions are read under user 0, keys 1 to 4.
                    // Each index is used only when it is below the combo's item count; otherwise
                    // the previous selection stays.
                    if (ServiceLocator.getActive100AcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 1) < comboFuncaoBotao1.getItemCount())
                    {
                        comboFuncaoBotao1.setSelectedIndex(ServiceLocator.getActive100AcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 1));
                    }
                    if (ServiceLocator.getActive100AcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 2) < comboFuncaoBotao2.getItemCount())
                    {
                        comboFuncaoBotao2.setSelectedIndex(ServiceLocator.getActive100AcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 2));
                    }
                    if (ServiceLocator.getActive100AcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 3) < comboFuncaoBotao3.getItemCount())
                    {
                        comboFuncaoBotao3.setSelectedIndex(ServiceLocator.getActive100AcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 3));
                    }
                    if (ServiceLocator.getActive100AcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 4) < comboFuncaoBotao4.getItemCount())
                    {
                        comboFuncaoBotao4.setSelectedIndex(ServiceLocator.getActive100AcessoMemoriaService().getFuncaoBotaoControleRemoto(0, 4));
                    }
                    
                }
                catch (Exception e)
                {
                    e.printStackTrace(System.err);
                    new GeradorLog(e).salvarLog();
                    // One failed read resets all four buttons to the first option. On an empty
                    // combo this call throws too, and the outer handler logs it.
                    comboFuncaoBotao1.setSelectedIndex(0);
                    comboFuncaoBotao2.setSelectedIndex(0);
                    comboFuncaoBotao3.setSelectedIndex(0);
                    comboFuncaoBotao4.setSelectedIndex(0);
                }
                // The master panel name is not numeric, so returning here keeps it away from the
                // parseInt below.
                return;
            }

            // A panel name that is not a number throws here. The outer handler catches it and the
            // panel stays unloaded.
            int userIdToRead = Integer.parseInt(panelToLoad.getName());
            // Names at or above 99 load nothing. With tab 10, whose range is 91 to 100, that skips
            // users 99 and 100.
            if (userIdToRead >= 99)
            {
                return;
            }

            for (Component component : panelToLoad.getComponents())
            {

                if (component instanceof JTextField)
                {
                    ((JTextField) component).setText(ServiceLocator.getActive100AcessoMemoriaService().getNomeUsuario(userIdToRead).replace("ÿ", ""));
                }
                // JPasswordField extends JTextField, so a password field also passed the check
                // above and was given the user name. This branch must stay after that one so the
                // password overwrites it.
                if (component instanceof JPasswordField)
                {
                    ((JPasswordField) component).setText(ServiceLocator.getActive100AcessoMemoriaService().getSenhaUsuario(userIdToRead).replace("ÿ", ""));
                }
                if (component instanceof JPanel)
                {

                    // Nested panels also need a name, or this comparison throws and the outer
                    // handler abandons the rest of this user's panel.
                    if (((JPanel) component).getName().equals("atributosUsuarios"))
                    {

                        for (Component component1 : ((JPanel) component).getComponents())
                        {

                            if (component1 instanceof JCheckBox)
                            {
                                // Starts true, so a box whose name matches no case ends up
                                // checked. The default branch sets that too, and the assignment
                                // after the switch applies the same value.
                                boolean value = true;
                                JCheckBox jCheckBox = (JCheckBox) component1;

                                try
                                {

                                    // A checkbox with no name makes the switch throw, and the
                                    // handler below then leaves it unchecked. Partitions and PGM
                                    // outputs both run from 1 to 16.
                                    switch (jCheckBox.getName())
                                    {
                                        case "particao1":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioParticao(userIdToRead, 1);
                                            break;
                                        case "particao2":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioParticao(userIdToRead, 2);
                                            break;
                                        case "particao3":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioParticao(userIdToRead, 3);
                                            break;
                                        case "particao4":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioParticao(userIdToRead, 4);
                                            break;
                                        case "particao5":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioParticao(userIdToRead, 5);
                                            break;
                                        case "particao6":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioParticao(userIdToRead, 6);
                                            break;
                                        case "particao7":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioParticao(userIdToRead, 7);
                                            break;
                                        case "particao8":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioParticao(userIdToRead, 8);
                                            break;
                                        case "particao9":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioParticao(userIdToRead, 9);
                                            break;
                                        case "particao10":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioParticao(userIdToRead, 10);
                                            break;
                                        case "particao11":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioParticao(userIdToRead, 11);
                                            break;
                                        case "particao12":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioParticao(userIdToRead, 12);
                                            break;
                                        case "particao13":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioParticao(userIdToRead, 13);
                                            break;
                                        case "particao14":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioParticao(userIdToRead, 14);
                                            break;
                                        case "particao15":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioParticao(userIdToRead, 15);
                                            break;
                                        case "particao16":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioParticao(userIdToRead, 16);
                                            break;
                                        case "desarmar":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioDesarmar(userIdToRead);
                                            break;
                                        case "armarAway":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioArmarAway(userIdToRead);
                                            break;
                                        case "inibirZonas":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioInibirZona(userIdToRead);
                                            break;
                                        case "operarPGM1":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioOperarPGM(userIdToRead, 1);
                                            break;
                                        case "operarPGM2":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioOperarPGM(userIdToRead, 2);
                                            break;
                                        case "operarPGM3":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioOperarPGM(userIdToRead, 3);
                                            break;
                                        case "operarPGM4":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioOperarPGM(userIdToRead, 4);
                                            break;
                                        case "operarPGM5":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioOperarPGM(userIdToRead, 5);
                                            break;
                                        case "operarPGM6":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioOperarPGM(userIdToRead, 6);
                                            break;
                                        case "operarPGM7":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioOperarPGM(userIdToRead, 7);
                                            break;
                                        case "operarPGM8":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioOperarPGM(userIdToRead, 8);
                                            break;
                                        case "operarPGM9":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioOperarPGM(userIdToRead, 9);
                                            break;
                                        case "operarPGM10":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioOperarPGM(userIdToRead, 10);
                                            break;
                                        case "operarPGM11":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioOperarPGM(userIdToRead, 11);
                                            break;
                                        case "operarPGM12":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioOperarPGM(userIdToRead, 12);
                                            break;
                                        case "operarPGM13":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioOperarPGM(userIdToRead, 13);
                                            break;
                                        case "operarPGM14":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioOperarPGM(userIdToRead, 14);
                                            break;
                                        case "operarPGM15":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioOperarPGM(userIdToRead, 15);
                                            break;
                                        case "operarPGM16":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioOperarPGM(userIdToRead, 16);
                                            break;
                                        case "acessoSMSTelApp":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioAcessoSMSTelApp(userIdToRead);
                                            break;
                                        case "operarEletrificador":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioOperarEletrificador(userIdToRead);
                                            break;
                                        case "ronda":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioRonda(userIdToRead);
                                            break;
                                        case "receberSMS":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioReceberSMS(userIdToRead);
                                            break;
                                        case "receberDiscagem":
                                            value = ServiceLocator.getActive100AcessoMemoriaService().getAtributoUsuarioReceberDiscagem(userIdToRead);
                                            break;
                                        default:
                                            jCheckBox.setSelected(true);
                                            break;

                                    }
                                    jCheckBox.setSelected(value);

                                }
                                catch (Exception e)
                                {
                                    e.printStackTrace(System.err);
                                    System.out.println("Este e o nome do usuario: " + panelToLoad.getName());
                                    new GeradorLog(e).salvarLog();
                                    // Any failed read, including a missing name, clears the box
                                    // instead of leaving the value shown for the previous user.
                                    jCheckBox.setSelected(false);
                                }
                            }
                        }
                    }
                    if (((JPanel) component).getName().equals("progBotoesControleRemoto"))
                    {
                        // Each case reassigns value and unmatched names reset it to 0, so nothing
                        // carries over from the previous combo.
                        int value = 0;
                        for (Component component1 : ((JPanel) component).getComponents())
                        {
                            if (component1 instanceof JComboBox)
                            {
                                JComboBox jComboBox = (JComboBox) component1;
                                switch (jComboBox.getName())
                                {
                                    case "tecla1":
                                        value = ServiceLocator.getActive100AcessoMemoriaService().getFuncaoBotaoControleRemoto(userIdToRead, 1);
                                        break;
                                    case "tecla2":
                                        value = ServiceLocator.getActive100AcessoMemoriaService().getFuncaoBotaoControleRemoto(userIdToRead, 2);
                                        break;
                                    case "tecla3":
                                        value = ServiceLocator.getActive100AcessoMemoriaService().getFuncaoBotaoControleRemoto(userIdToRead, 3);
                                        break;
                                    case "tecla4":
                                        value = ServiceLocator.getActive100AcessoMemoriaService().getFuncaoBotaoControleRemoto(userIdToRead, 4);
                                        break;
                                    default:
                                        value = 0;
                                        break;
                                }
                                try
                                {
                                    // An index at or beyond the item count is not applied, so the
                                    // combo keeps whatever selection it already had.
                                    if (value < jComboBox.getItemCount())
                                    {
                                        jComboBox.setSelectedIndex(value);
                                    }
                                }
                                catch (Exception e)
                                {
                                    e.printStackTrace(System.err);
                                    new GeradorLog(e).salvarLog();
                                    // Falls back to the first option. If the combo is empty this
                                    // call throws as well and reaches the outer handler.
                                    jComboBox.setSelectedIndex(0);
                                    System.out.println(String.valueOf(value));
                                }
                            }
                        }

                    }
                }
            }

        }
        catch (Exception e)
        {
            // Any failure stops loading at that point. Fields already filled keep their new values
            // and the rest keep their old ones.
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }

    }

}
