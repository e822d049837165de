package br.com.BRISARO.programadorLinhaMonitorada.view.Active20Ultra;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive20Ultra;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeDadosTextField;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.util.EventObject;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PanelZonasActive20Ultra extends javax.swing.JPanel {

    final static int MAX_ZONES_PER_ROW = 22;
    ControleCentralActive20Ultra controller;

    int zoneIndex;

    public void carregaDadosNaAbaZonas() {

        mostrarPaineis();
    }

    private void mostrarPaineis() {

        painelZona1.setVisible(true);
        painelZona2.setVisible(true);
        painelZona3.setVisible(true);
        painelZona4.setVisible(true);
        painelZona5.setVisible(true);
        painelZona6.setVisible(true);
        painelZona7.setVisible(true);
        painelZona8.setVisible(true);
        ajustarScroll();
        // This runs after all eight panels are made visible, because numerarZonas loads only
        // visible panels.
        numerarZonas();
    }

    /**
     * Gives each JPanel child of jPnlZonas its zone number, counting from 1 in child order. Hidden
     * panels are numbered too, so a zone's number depends only on its position. For example, the
     * third panel is named "3" and titled "Zona 3". Every save handler reads this name back to
     * find its zone, so reordering the children reassigns zones.
     */
    private void numerarZonas() {
        int nameInt = 0;
        for (Component component : jPnlZonas.getComponents()) {
            if (component instanceof JPanel) {

                JPanel panelZona = (JPanel) component;
                panelZona.setName(String.valueOf(++nameInt));
                panelZona.setBorder(BorderFactory.
                        createTitledBorder("Zona " + Integer.toString(nameInt)));

                // Only visible panels are loaded from memory. Hidden ones keep their number but
                // show stale fields.
                if (((JPanel) component).isVisible()) {
                    carregarZona(panelZona);
                }
            }
        }
    }


    private void carregarZona(JPanel panelZona) {

        try {
            Component[] componentes = panelZona.getComponents();

            // The panel name must parse as an integer. Otherwise parseInt throws, and the outer
            // catch logs it and leaves the panel unloaded. Zones 100 and above are never loaded.
            if ((Integer.parseInt(panelZona.getName()) >= 100)) {
                return;
            }
            for (Component comp : componentes) {
                if (comp instanceof JTextField) {
                    ((JTextField) comp).setText(ServiceLocator.getActive20UltraAcessoMemoriaService().getNomeDaZona(Integer.parseInt(panelZona.getName())).replace("\u00ff", ""));
                }

                if (comp instanceof JComboBox) {
                    JComboBox combo = ((JComboBox) comp);
                    int teste = 0;
                    // A combo with a null name makes this switch throw. The outer catch then stops
                    // loading the rest of this panel. Combos not named "tipo" are set to index 0.
                    switch (combo.getName()) {

                        case "tipo":
                            teste = ServiceLocator.getActive20UltraAcessoMemoriaService().getTipoDaZona(Integer.parseInt(panelZona.getName()));
                            break;
                        default:
                            break;
                    }
                    try {
                        combo.setSelectedIndex(teste);
                    } catch (Exception ex) {
                        ex.printStackTrace(System.err);
                        new GeradorLog(ex).salvarLog();

                        // If the stored type is outside the combo's item range, setSelectedIndex
                        // throws and the combo falls back to the first item.
                        combo.setSelectedIndex(0);
                        System.out.println(String.valueOf(teste));
                    }
                }
                if (comp instanceof JCheckBox) {
                    // This stays true for a checkbox whose name matches no case, so unknown
                    // checkboxes end up selected.
                    boolean teste = true;
                    JCheckBox chkBx = ((JCheckBox) comp);

                    // Every checkbox is given the same fixed size of 125 by 15 pixels each time
                    // its zone is loaded.
                    chkBx.setPreferredSize(new Dimension(125, 15));
                    try {
                        // A null name throws here. It is caught below, and the box is left
                        // unselected.
                        switch (chkBx.getName()) {

                            case "particaoA":
                                teste = ServiceLocator.getActive20UltraAcessoMemoriaService().getAtributoZonaParticaoA(Integer.parseInt(panelZona.getName()));
                                break;
                            case "particaoB":
                                teste = ServiceLocator.getActive20UltraAcessoMemoriaService().getAtributoZonaParticaoB(Integer.parseInt(panelZona.getName()));
                                break;
                            case "stay":
                                teste = ServiceLocator.getActive20UltraAcessoMemoriaService().getAtributoZonaStay(Integer.parseInt(panelZona.getName()));
                                break;
                            case "inteligente":
                                teste = ServiceLocator.getActive20UltraAcessoMemoriaService().getAtributoZonaInteligente(Integer.parseInt(panelZona.getName()));
                                break;
                            case "silenciosa":
                                teste = ServiceLocator.getActive20UltraAcessoMemoriaService().getAtributoZonaSilenciosa(Integer.parseInt(panelZona.getName()));
                                break;
                            case "autoAnulavel":
                                teste = ServiceLocator.getActive20UltraAcessoMemoriaService().getAtributoZonaAutoAnulavel(Integer.parseInt(panelZona.getName()));
                                break;
                            case "permiteInibir":
                                teste = ServiceLocator.getActive20UltraAcessoMemoriaService().getAtributoZonaPermiteInibir(Integer.parseInt(panelZona.getName()));
                                break;
                            case "sireneIntermitente":
                                teste = ServiceLocator.getActive20UltraAcessoMemoriaService().getAtributoZonaSireneIntermitente(Integer.parseInt(panelZona.getName()));
                                break;
                            case "chime":
                                teste = ServiceLocator.getActive20UltraAcessoMemoriaService().getAtributoZonaChime(Integer.parseInt(panelZona.getName()));
                                break;
                            default:
                                chkBx.setSelected(true);
                                break;
                        }
                        chkBx.setSelected(teste);
                    } catch (Exception ex) {
                        ex.printStackTrace(System.err);
                        new GeradorLog(ex).salvarLog();
                        chkBx.setSelected(false);
                    }
                }
            }

        } catch (Exception ex) {

            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    /**
     * The field text is saved as typed, with no check or trimming here. Length is limited only by
     * the key handler.
     */
    private void salvarNomeZona(EventObject evt) {

        JTextField campoDeTexto = (JTextField) evt.getSource();
        // The text field's direct parent must be a zone panel with a numeric name. Otherwise the
        // cast or parseInt throws, and nothing here catches it.
        int zonaParaAlterarNome = Integer.parseInt(((JPanel) campoDeTexto.getParent()).getName());

        String nomeDeZona = campoDeTexto.getText();

        ServiceLocator.getActive20UltraAcessoMemoriaService().setNomeDaZona(zonaParaAlterarNome, nomeDeZona);
    }

    /**
     * The selected index is stored directly as the zone type, so item order in the combo must
     * match the type codes.
     */
    private void salvarTipoZona(ActionEvent evt) {

        JComboBox campoDeTexto = (JComboBox) evt.getSource();
        int zonaParaAlterarNome = Integer.parseInt(((JPanel) campoDeTexto.getParent()).getName());
        ServiceLocator.getActive20UltraAcessoMemoriaService().setTipoDaZona(zonaParaAlterarNome, campoDeTexto.getSelectedIndex());
    }

    /**
     * This and the checkbox handlers below locate the zone the same way as salvarNomeZona, so they
     * share its precondition on the parent panel's name.
     */
    private void salvarParticaoA(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        int zonaParaAlterarNome = Integer.parseInt(((JPanel) checkBox.getParent()).getName());

        ServiceLocator.getActive20UltraAcessoMemoriaService().setAtributoZonaParticaoA(zonaParaAlterarNome, checkBox.isSelected());
    }

    private void salvarParticaoB(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        int zonaParaAlterarNome = Integer.parseInt(((JPanel) checkBox.getParent()).getName());

        ServiceLocator.getActive20UltraAcessoMemoriaService().setAtributoZonaParticaoB(zonaParaAlterarNome, checkBox.isSelected());
    }

    private void salvarStay(ActionEvent evt) {

        JCheckBox checkBox = (JCheckBox) evt.getSource();
        int zonaParaAlterarNome = Integer.parseInt(((JPanel) checkBox.getParent()).getName());

        ServiceLocator.getActive20UltraAcessoMemoriaService().setAtributoZonaStay(zonaParaAlterarNome, checkBox.isSelected());
    }

    private void salvarInteligente(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        int zonaParaAlterarNome = Integer.parseInt(((JPanel) checkBox.getParent()).getName());

        ServiceLocator.getActive20UltraAcessoMemoriaService().setAtributoZonaInteligente(zonaParaAlterarNome, checkBox.isSelected());

    }

    private void salvarSilenciosa(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        int zonaParaAlterarNome = Integer.parseInt(((JPanel) checkBox.getParent()).getName());

        ServiceLocator.getActive20UltraAcessoMemoriaService().setAtributoZonaSilenciosa(zonaParaAlterarNome, checkBox.isSelected());

    }

    private void salvarAutoAnulavel(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        int zonaParaAlterarNome = Integer.parseInt(((JPanel) checkBox.getParent()).getName());

        ServiceLocator.getActive20UltraAcessoMemoriaService().setAtributoZonaAutoAnulavel(zonaParaAlterarNome, checkBox.isSelected());
    }

    private void salvarPermiteInibir(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        int zonaParaAlterarNome = Integer.parseInt(((JPanel) checkBox.getParent()).getName());

        ServiceLocator.getActive20UltraAcessoMemoriaService().setAtributoZonaPermiteInibir(zonaParaAlterarNome, checkBox.isSelected());
    }

    private void salvarSireneIntermitente(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        int zonaParaAlterarNome = Integer.parseInt(((JPanel) checkBox.getParent()).getName());

        ServiceLocator.getActive20UltraAcessoMemoriaService().setAtributoZonaSireneIntermitente(zonaParaAlterarNome, checkBox.isSelected());
    }

    private void salvarChime(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        int zonaParaAlterarNome = Integer.parseInt(((JPanel) checkBox.getParent()).getName());

        ServiceLocator.getActive20UltraAcessoMemoriaService().setAtributoZonaChime(zonaParaAlterarNome, checkBox.isSelected());
    }

    private void tratarTipoZona(ActionEvent evt) {
        salvarTipoZona(evt);
    }

    private void limitarDigitosNome(java.awt.event.KeyEvent evt) {
        // Limits the zone name to 9 letters or digits.
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 9);
    }

    /**
     * The name is saved on each key event and again on focus loss, so an edit is stored even if
     * focus never leaves the field.
     */
    private void salvarNomeAoDigitar(java.awt.event.KeyEvent evt) {
        salvarNomeZona((EventObject) evt);
    }

    /**
     * Handled by UtilValidacaoDeCampos, which drops Ctrl+C and Ctrl+V key events so text cannot
     * bypass the key handler's character limit through the clipboard.
     */
    private void bloquearColagem(java.awt.event.KeyEvent evt) {
        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
    }

    private void ignorarAcao(ActionEvent evt) {

    }

    private void salvarNomeAoPerderFoco(java.awt.event.FocusEvent evt) {
        salvarNomeZona((EventObject) evt);
    }

    private void ajustarScrollAoRedimensionar(java.awt.event.ComponentEvent evt) {
        ajustarScroll();
    }

    private JCheckBox chkParticaoA;
    private JCheckBox chkParticaoB;
    private JCheckBox chkStay;
    private JCheckBox chkInteligente;
    private JCheckBox chkSilenciosa;
    private JCheckBox chkAutoAnulavel;
    private JCheckBox chkPermiteInibir;
    private JCheckBox chkSireneIntermitente;
    private JCheckBox chkChime;

    private JCheckBox chkAdicional;
    private JPanel painelZona1;
    private JPanel painelZona2;
    private JPanel painelZona3;
    private JPanel painelZona4;
    private JPanel painelZona5;
    private JPanel painelZona6;
    private JPanel painelZona7;
    private JPanel painelZona8;
    public javax.swing.JPanel jPnlZonas;

}
