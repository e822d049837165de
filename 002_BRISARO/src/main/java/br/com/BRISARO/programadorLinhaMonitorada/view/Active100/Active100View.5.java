package br.com.BRISARO.programadorLinhaMonitorada.view.Active100;

import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.util.EventObject;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTextField;

/**
 * Window for the Active100 settings. Each handler reads one control's current value and writes it
 * straight to the memory service obtained from ServiceLocator. Nothing is buffered in the view, so
 * every event results in a write.
 */
public class Active100View extends JFrame {

    PanelZonas panelZonas;
    PanelUsuariosActive100 panelUsuarios;
    PanelTeclado panelTeclado;
    PanelProgramarDispositivosBarramentoActive100Bus panelProgramarDispositivos;

    /**
     * The handlers below strip these same prefixes, written as literals, from component names to
     * find the PGM number. If a key changes here, the matching literal there must change too.
     */
    private String nomePgmKey = "nomePGM";
    private String tempoAcionamentoPgmKey = "tempoAcionamentoPGM";
    private String horarioAcionamentoPgmKey = "HorarioAcionamentoPGM";
    private String horarioDesacionamentoPgmKey = "HorarioDesacionamentoPGM";
    private String configuracaoPgmKey = "configuracaoPGM";

    private JCheckBox checkBox;
    private JButton botaoBuscarWifi;
    private JButton botaoAtualizacao;
    private JButton botaoSincronizar;
    /**
     * secondsPgmN and comboTempoPgmN are numbered by PGM, 1 to 16. The handlers reach them only
     * through the switch cases below, so adding a PGM means adding both a field and a case in each
     * switch.
     */
    private JTextField secondsPgm1;
    private JTextField secondsPgm2;
    private JTextField secondsPgm3;
    private JTextField secondsPgm4;
    private JTextField secondsPgm5;
    private JTextField secondsPgm6;
    private JTextField secondsPgm7;
    private JTextField secondsPgm8;
    private JTextField secondsPgm9;
    private JTextField secondsPgm10;
    private JTextField secondsPgm11;
    private JTextField secondsPgm12;
    private JTextField secondsPgm13;
    private JTextField secondsPgm14;
    private JTextField secondsPgm15;
    private JTextField secondsPgm16;

    private JComboBox comboTempoPgm1;
    private JComboBox comboTempoPgm2;
    private JComboBox comboTempoPgm3;
    private JComboBox comboTempoPgm4;
    private JComboBox comboTempoPgm5;
    private JComboBox comboTempoPgm6;
    private JComboBox comboTempoPgm7;
    private JComboBox comboTempoPgm8;
    private JComboBox comboTempoPgm9;
    private JComboBox comboTempoPgm10;
    private JComboBox comboTempoPgm11;
    private JComboBox comboTempoPgm12;
    private JComboBox comboTempoPgm13;
    private JComboBox comboTempoPgm14;
    private JComboBox comboTempoPgm15;
    private JComboBox comboTempoPgm16;
    private int count = 0;

    /**
     * Every key event sends the whole field text, not just the typed character.
     */
    private void smsHeaderChanged(KeyEvent evt) {
        JTextField field = (JTextField) evt.getSource();
        String value = field.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setCabecalhoSMS(value);
    }

    private void ringsChanged(ActionEvent evt) {
        JComboBox combo = (JComboBox) evt.getSource();
        // The stored ring count is the item's position, not its text, so reordering the combo's
        // items changes what gets stored.
        int value = combo.getSelectedIndex();
        ServiceLocator.getActive100AcessoMemoriaService().setNumeroRings(value);
    }

    private void serialNumberChanged(ComponentEvent evt) {
        JTextField field = (JTextField) evt.getSource();
        String value = field.getText();
        // "numeroSerieAplicativo2" gives slot 2. A name without a trailing integer throws
        // NumberFormatException.
        int numero = Integer.parseInt(field.getName().replace("numeroSerieAplicativo", ""));
        ServiceLocator.getActive100AcessoMemoriaService().setNumeroSerieNotificacao(numero, value);
    }

    private void remoteProgrammerAccessChanged(ActionEvent evt) {
        // This local variable hides the checkBox field of the same name, so the field is neither
        // read nor changed here. The same holds in the handlers below.
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        boolean value = checkBox.isSelected();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesAppProgramadorAcessoViaProgramadorRemoto(value);
    }

    private void appAccessChanged(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        boolean value = checkBox.isSelected();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesAppProgramadorAcessoViaAplicativo(value);
    }

    private void armDisarmNotificationChanged(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        boolean value = checkBox.isSelected();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesAppProgramadorNotificacaoNoArmeDesarme(value);
    }

    private void triggerNotificationChanged(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        boolean value = checkBox.isSelected();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesAppProgramadorNotificacaoNoDisparo(value);
    }

    private void cloud4GChanged(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        boolean value = checkBox.isSelected();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesAppProgramadorNuvemPor4G(value);
    }

    private void blockScheduledTaskChanged(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        boolean value = checkBox.isSelected();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesAppBloquearTarefaAgendada(value);
    }

    private void ddnsDomainChanged(KeyEvent evt) {
        JTextField field = (JTextField) evt.getSource();
        String value = field.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setNomeDominioDDNS(value);
    }

    private void ddnsPasswordChanged(KeyEvent evt) {
        JTextField field = (JTextField) evt.getSource();
        String value = field.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setSenhaDominioDDNS(value);
    }

    /**
     * The port goes to the service as raw text; no numeric check is done here.
     */
    private void mobileAppPortChanged(KeyEvent evt) {
        JTextField field = (JTextField) evt.getSource();
        String value = field.getText();
        ServiceLocator.getActive100AcessoMemoriaService().setPortaAppMobile(value);
    }

    /**
     * Takes EventObject so key, focus and action listeners can share it. The event source must be
     * a JTextField or the cast fails.
     */
    private void pgmNameChanged(EventObject evt) {
        JTextField field = (JTextField) evt.getSource();
        String value = field.getText();
        // "nomePGM12" gives 12. This literal must match nomePgmKey.
        int numero = Integer.parseInt(field.getName().replace("nomePGM", ""));
        ServiceLocator.getActive100AcessoMemoriaService().setNomePGM(numero, value);
    }

    private void pgmTypeChanged(ActionEvent evt) {
        JComboBox combo = (JComboBox) evt.getSource();
        // "configuracaoPGM3" gives PGM 3. This literal must match configuracaoPgmKey.
        int numero = Integer.parseInt(combo.getName().replace("configuracaoPGM", ""));
        // The item text must start with the type number followed by a hyphen, so "2 - x" gives 2.
        // With no selection, getSelectedItem returns null and the toString call throws. A
        // non-numeric prefix throws NumberFormatException.
        int value = Integer.parseInt(combo.getSelectedItem().toString().split("-")[0].trim());
        ServiceLocator.getActive100AcessoMemoriaService().setTipoPGM(numero, value);
    }

    /**
     * Sends the activation time for the PGM named by the field, together with the unit index of
     * the comboTempoPgm box with the same number, then shows the service's result.
     */
    private void pgmActivationTimeChanged(ComponentEvent evt) {
        JTextField field = (JTextField) evt.getSource();
        String value = field.getText();
        // "tempoAcionamentoPGM5" gives 5. This literal must stay identical to
        // tempoAcionamentoPgmKey.
        int numero = Integer.parseInt(field.getName().replace("tempoAcionamentoPGM", ""));

        // A number outside 1 to 16 matches no case, so no call is made. The value then still
        // equals the field text, which leaves the field unchanged.
        switch (numero) {
            case 1:
                // Each case must read the combo with the same number as the field. Pairing field 1
                // with combo 2 would store the time with the wrong unit.
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, value, comboTempoPgm1.getSelectedIndex());
                break;
            case 2:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, value, comboTempoPgm2.getSelectedIndex());
                break;
            case 3:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, value, comboTempoPgm3.getSelectedIndex());
                break;
            case 4:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, value, comboTempoPgm4.getSelectedIndex());
                break;
            case 5:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, value, comboTempoPgm5.getSelectedIndex());
                break;
            case 6:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, value, comboTempoPgm6.getSelectedIndex());
                break;
            case 7:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, value, comboTempoPgm7.getSelectedIndex());
                break;
            case 8:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, value, comboTempoPgm8.getSelectedIndex());
                break;
            case 9:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, value, comboTempoPgm9.getSelectedIndex());
                break;
            case 10:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, value, comboTempoPgm10.getSelectedIndex());
                break;
            case 11:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, value, comboTempoPgm11.getSelectedIndex());
                break;
            case 12:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, value, comboTempoPgm12.getSelectedIndex());
                break;
            case 13:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, value, comboTempoPgm13.getSelectedIndex());
                break;
            case 14:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, value, comboTempoPgm14.getSelectedIndex());
                break;
            case 15:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, value, comboTempoPgm15.getSelectedIndex());
                break;
            case 16:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, value, comboTempoPgm16.getSelectedIndex());
                break;
        }

        // The service may adjust the value; show the stored one
        if (!field.getText().equals(value)) {
            field.setText(value);
        }

    }

    /**
     * Runs when a unit combo named "min_Seg_PGM" plus a PGM number changes, and re-sends that
     * PGM's secondsPgm text with the new unit index. The two branches behave differently. Index 0
     * skips an empty field and caps the time at 55. Any other index sends the text unchanged.
     */
    private void pgmSecondsChanged(ActionEvent evt) {
        JComboBox combo = (JComboBox) evt.getSource();
        // The PGM number is the name with the prefix removed, so "min_Seg_PGM7" gives 7. A name
        // whose remainder is not an integer throws NumberFormatException.
        int numero = Integer.parseInt(combo.getName().replace("min_Seg_PGM", ""));
        // With the first unit selected the time is capped at 55
        if (combo.getSelectedIndex() == 0) {
            // Only numbers 1 to 16 are handled; any other number does nothing.
            switch (numero) {
                case 1:
                    // Under this unit an empty field is left alone: no call is made and the field
                    // is not changed.
                    if (!secondsPgm1.getText().isEmpty()) {
                        // Text that is not a plain integer, such as "5s" or " 5", throws
                        // NumberFormatException here and nothing is sent.
                        if (Integer.parseInt(secondsPgm1.getText()) > 55) {
                            // For example, "70" under index 0 sends "55" instead. The field then
                            // shows whatever string the service returns, so the field and the
                            // stored value agree.
                            secondsPgm1.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", combo.getSelectedIndex()));
                        } else {
                            // Here the returned string is ignored, so the field keeps the text
                            // exactly as typed.
                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm1.getText(), combo.getSelectedIndex());
                        }
                    }
                    break;
                case 2:
                    if (!secondsPgm2.getText().isEmpty()) {
                        if (Integer.parseInt(secondsPgm2.getText()) > 55) {
                            secondsPgm2.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", combo.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm2.getText(), combo.getSelectedIndex());
                        }
                    }
                    break;
                case 3:
                    if (!secondsPgm3.getText().isEmpty()) {
                        if (Integer.parseInt(secondsPgm3.getText()) > 55) {
                            secondsPgm3.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", combo.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm3.getText(), combo.getSelectedIndex());
                        }
                    }
                    break;
                case 4:
                    if (!secondsPgm4.getText().isEmpty()) {
                        if (Integer.parseInt(secondsPgm4.getText()) > 55) {
                            secondsPgm4.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", combo.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm4.getText(), combo.getSelectedIndex());
                        }
                    }
                    break;
                case 5:
                    if (!secondsPgm5.getText().isEmpty()) {
                        if (Integer.parseInt(secondsPgm5.getText()) > 55) {
                            secondsPgm5.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", combo.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm5.getText(), combo.getSelectedIndex());
                        }
                    }
                    break;
                case 6:
                    if (!secondsPgm6.getText().isEmpty()) {
                        if (Integer.parseInt(secondsPgm6.getText()) > 55) {
                            secondsPgm6.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", combo.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm6.getText(), combo.getSelectedIndex());
                        }
                    }
                    break;
                case 7:
                    if (!secondsPgm7.getText().isEmpty()) {
                        if (Integer.parseInt(secondsPgm7.getText()) > 55) {
                            secondsPgm7.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", combo.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm7.getText(), combo.getSelectedIndex());
                        }
                    }
                    break;
                case 8:
                    if (!secondsPgm8.getText().isEmpty()) {
                        if (Integer.parseInt(secondsPgm8.getText()) > 55) {
                            secondsPgm8.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", combo.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm8.getText(), combo.getSelectedIndex());
                        }
                    }
                    break;
                case 9:
                    if (!secondsPgm9.getText().isEmpty()) {
                        if (Integer.parseInt(secondsPgm9.getText()) > 55) {
                            secondsPgm9.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", combo.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm9.getText(), combo.getSelectedIndex());
                        }
                    }
                    break;
                case 10:
                    if (!secondsPgm10.getText().isEmpty()) {
                        if (Integer.parseInt(secondsPgm10.getText()) > 55) {
                            secondsPgm10.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", combo.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm10.getText(), combo.getSelectedIndex());
                        }
                    }
                    break;
                case 11:
                    if (!secondsPgm11.getText().isEmpty()) {
                        if (Integer.parseInt(secondsPgm11.getText()) > 55) {
                            secondsPgm11.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", combo.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm11.getText(), combo.getSelectedIndex());
                        }
                    }
                    break;
                case 12:
                    if (!secondsPgm12.getText().isEmpty()) {
                        if (Integer.parseInt(secondsPgm12.getText()) > 55) {
                            secondsPgm12.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", combo.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm12.getText(), combo.getSelectedIndex());
                        }
                    }
                    break;
                case 13:
                    if (!secondsPgm13.getText().isEmpty()) {
                        if (Integer.parseInt(secondsPgm13.getText()) > 55) {
                            secondsPgm13.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", combo.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm13.getText(), combo.getSelectedIndex());
                        }
                    }
                    break;
                case 14:
                    if (!secondsPgm14.getText().isEmpty()) {
                        if (Integer.parseInt(secondsPgm14.getText()) > 55) {
                            secondsPgm14.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", combo.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm14.getText(), combo.getSelectedIndex());
                        }
                    }
                    break;
                case 15:
                    if (!secondsPgm15.getText().isEmpty()) {
                        if (Integer.parseInt(secondsPgm15.getText()) > 55) {
                            secondsPgm15.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", combo.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm15.getText(), combo.getSelectedIndex());
                        }
                    }
                    break;
                case 16:
                    if (!secondsPgm16.getText().isEmpty()) {
                        if (Integer.parseInt(secondsPgm16.getText()) > 55) {
                            secondsPgm16.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", combo.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm16.getText(), combo.getSelectedIndex());
                        }
                    }
                    break;
            }
        } else {
            // Under any other unit the text goes to the service as it is, empty text included, and
            // the field is always overwritten with the returned string.
            switch (numero) {
                case 1:
                    secondsPgm1.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm1.getText(), combo.getSelectedIndex()));
                    break;
                case 2:
                    secondsPgm2.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm2.getText(), combo.getSelectedIndex()));
                    break;
                case 3:
                    secondsPgm3.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm3.getText(), combo.getSelectedIndex()));
                    break;
                case 4:
                    secondsPgm4.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm4.getText(), combo.getSelectedIndex()));
                    break;
                case 5:
                    secondsPgm5.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm5.getText(), combo.getSelectedIndex()));
                    break;
                case 6:
                    secondsPgm6.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm6.getText(), combo.getSelectedIndex()));
                    break;
                case 7:
                    secondsPgm7.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm7.getText(), combo.getSelectedIndex()));
                    break;
                case 8:
                    secondsPgm8.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm8.getText(), combo.getSelectedIndex()));
                    break;
                case 9:
                    secondsPgm9.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm9.getText(), combo.getSelectedIndex()));
                    break;
                case 10:
                    secondsPgm10.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm10.getText(), combo.getSelectedIndex()));
                    break;
                case 11:
                    secondsPgm11.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm11.getText(), combo.getSelectedIndex()));
                    break;
                case 12:
                    secondsPgm12.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm12.getText(), combo.getSelectedIndex()));
                    break;
                case 13:
                    secondsPgm13.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm13.getText(), combo.getSelectedIndex()));
                    break;
                case 14:
                    secondsPgm14.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm14.getText(), combo.getSelectedIndex()));
                    break;
                case 15:
                    secondsPgm15.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm15.getText(), combo.getSelectedIndex()));
                    break;
                case 16:
                    secondsPgm16.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(numero, secondsPgm16.getText(), combo.getSelectedIndex()));
                    break;
            }

        }

    }
}
