package br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus;

import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JTextField;

/**
 * A window whose handlers push each edit straight into the Active20Bus memory service obtained
 * from ServiceLocator. The PGM handlers recover the PGM number from the component's name, so every
 * PGM control must be named as its key prefix followed by a number from 1 to 16.
 */
public class Active20BusView extends javax.swing.JFrame {

    private static final String CHAVE_DISCADORA_MODULO_GPRS = "discadoraModuloGPRS";
    /**
     * These keys are the prefixes of the PGM component names. The handlers strip them to get the
     * PGM number, so renaming a key breaks the parsing unless the component names change with it.
     */
    private String chaveNomePgm = "nomePGM",
            chaveTempoAcionamentoPgm = "tempoAcionamentoPGM",
            chaveHorarioAcionamentoPgm = "HorarioAcionamentoPGM",
            chaveHorarioDesacionamentoPgm = "HorarioDesacionamentoPGM",
            chaveConfiguracaoPgm = "configuracaoPGM";
    private int contadorCliquesMouse = 0;
    private javax.swing.JButton primeiroBotao;
    private javax.swing.JButton segundoBotao;
    private javax.swing.JButton botaoConexao;
    private javax.swing.JButton quartoBotao;
    private javax.swing.JButton botaoAbrirArquivo;
    private javax.swing.JButton sextoBotao;
    private javax.swing.JButton setimoBotao;
    private javax.swing.JCheckBox autoTestOnlyArmedCheckBox;
    private javax.swing.JCheckBox appAccessEnabled;
    private javax.swing.JCheckBox terceiraCaixaOpcao;
    /**
     * pgmNoRetentionComboBoxN belongs to the same PGM as pgmTimeFieldN. The time handlers rely on
     * that pairing by number.
     */
    private javax.swing.JComboBox pgmNoRetentionComboBox1;
    private javax.swing.JComboBox pgmNoRetentionComboBox10;
    private javax.swing.JComboBox pgmNoRetentionComboBox11;
    private javax.swing.JComboBox pgmNoRetentionComboBox12;
    private javax.swing.JComboBox pgmNoRetentionComboBox13;
    private javax.swing.JComboBox pgmNoRetentionComboBox14;
    private javax.swing.JComboBox pgmNoRetentionComboBox15;
    private javax.swing.JComboBox pgmNoRetentionComboBox16;
    private javax.swing.JComboBox pgmNoRetentionComboBox2;
    private javax.swing.JComboBox pgmNoRetentionComboBox3;
    private javax.swing.JComboBox pgmNoRetentionComboBox4;
    private javax.swing.JComboBox pgmNoRetentionComboBox5;
    private javax.swing.JComboBox pgmNoRetentionComboBox6;
    private javax.swing.JComboBox pgmNoRetentionComboBox7;
    private javax.swing.JComboBox pgmNoRetentionComboBox8;
    private javax.swing.JComboBox pgmNoRetentionComboBox9;
    /**
     * Each pgmTimeFieldN is edited together with the no-retention combo of the same N, and its
     * text is passed to the service as a string.
     */
    private javax.swing.JTextField pgmTimeField1;
    private javax.swing.JTextField pgmTimeField10;
    private javax.swing.JTextField pgmTimeField11;
    private javax.swing.JTextField pgmTimeField12;
    private javax.swing.JTextField pgmTimeField13;
    private javax.swing.JTextField pgmTimeField14;
    private javax.swing.JTextField pgmTimeField15;
    private javax.swing.JTextField pgmTimeField16;
    private javax.swing.JTextField pgmTimeField2;
    private javax.swing.JTextField pgmTimeField3;
    private javax.swing.JTextField pgmTimeField4;
    private javax.swing.JTextField pgmTimeField5;
    private javax.swing.JTextField pgmTimeField6;
    private javax.swing.JTextField pgmTimeField7;
    private javax.swing.JTextField pgmTimeField8;
    private javax.swing.JTextField pgmTimeField9;

    private void onPgmTypeChanged(ActionEvent evt) {
        JComboBox pgmTypeComboBox = (JComboBox) evt.getSource();
        // The PGM number is the component name with the prefix removed. For example,
        // "configuracaoPGM7" gives 7. This literal matches chaveConfiguracaoPgm, so the prefix
        // must be changed in both places and in the component names. A name without a numeric
        // suffix throws NumberFormatException.
        int numero = Integer.parseInt(pgmTypeComboBox.getName().replace("configuracaoPGM", ""));
        // The combo items must start with the numeric PGM type before a "-". For example, an item
        // "3 - label" splits to "3 " and trims to 3. An item with no leading integer throws
        // NumberFormatException.
        int valor = Integer.parseInt(pgmTypeComboBox.getSelectedItem().toString().split("-")[0].trim());
        ServiceLocator.getActive20BusAcessoMemoriaService().setTipoPGM(numero, valor);
    }

    /**
     * This is a component event handler, so it runs when the field's component event fires, not on
     * every keystroke. The service may return an adjusted value, which replaces the typed text.
     */
    private void onPgmActivationTimeChanged(ComponentEvent evt) {
        JTextField pgmTimeField = (JTextField) evt.getSource();
        String valor = pgmTimeField.getText();
        // The prefix literal matches chaveTempoAcionamentoPgm. For example,
        // "tempoAcionamentoPGM12" gives 12, which selects pgmNoRetentionComboBox12 below.
        int numero = Integer.parseInt(pgmTimeField.getName().replace("tempoAcionamentoPGM", ""));
        // Only PGM numbers 1 to 16 have a case. Any other suffix falls through with valor
        // unchanged, so nothing is stored and the field is left alone.
        switch (numero) {
            case 1:
                // The time is sent together with the selected index of the no-retention combo that
                // has the same PGM number. Both handlers pass the same index to
                // setTempoSemRetencaoPGM, so that index is what tells the service how to read the
                // time text.
                valor = ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, valor, pgmNoRetentionComboBox1.getSelectedIndex());
                break;
            case 2:
                valor = ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, valor, pgmNoRetentionComboBox2.getSelectedIndex());
                break;
            case 3:
                valor = ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, valor, pgmNoRetentionComboBox3.getSelectedIndex());
                break;
            case 4:
                valor = ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, valor, pgmNoRetentionComboBox4.getSelectedIndex());
                break;
            case 5:
                valor = ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, valor, pgmNoRetentionComboBox5.getSelectedIndex());
                break;
            case 6:
                valor = ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, valor, pgmNoRetentionComboBox6.getSelectedIndex());
                break;
            case 7:
                valor = ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, valor, pgmNoRetentionComboBox7.getSelectedIndex());
                break;
            case 8:
                valor = ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, valor, pgmNoRetentionComboBox8.getSelectedIndex());
                break;
            case 9:
                valor = ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, valor, pgmNoRetentionComboBox9.getSelectedIndex());
                break;
            case 10:
                valor = ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, valor, pgmNoRetentionComboBox10.getSelectedIndex());
                break;
            case 11:
                valor = ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, valor, pgmNoRetentionComboBox11.getSelectedIndex());
                break;
            case 12:
                valor = ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, valor, pgmNoRetentionComboBox12.getSelectedIndex());
                break;
            case 13:
                valor = ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, valor, pgmNoRetentionComboBox13.getSelectedIndex());
                break;
            case 14:
                valor = ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, valor, pgmNoRetentionComboBox14.getSelectedIndex());
                break;
            case 15:
                valor = ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, valor, pgmNoRetentionComboBox15.getSelectedIndex());
                break;
            case 16:
                valor = ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, valor, pgmNoRetentionComboBox16.getSelectedIndex());
                break;
        }
        // The field is rewritten only when the service changed the value. This avoids a redundant
        // setText, and the document events it would fire, when the value is already accepted.
        if (!pgmTimeField.getText().equals(valor)) {
            pgmTimeField.setText(valor);
        }
    }

    /**
     * This runs when a PGM's unit combo changes, so the time already in the matching field is
     * re-sent under the new combo index.
     */
    private void onPgmSecondsChanged(ActionEvent evt) {
        JComboBox minSegComboBox = (JComboBox) evt.getSource();
        // Combo names are expected as "min_Seg_PGM" plus the PGM number. For example,
        // "min_Seg_PGM4" gives 4 and pairs this combo with pgmTimeField4.
        int numero = Integer.parseInt(minSegComboBox.getName().replace("min_Seg_PGM", ""));
        // Index 0 of this combo is the only case that caps the time at 55. For example, a field
        // holding "70" sends "55" to the service, and the field then shows whatever the service
        // returns. Any other index sends the field text unchanged and always writes the service's
        // result back into the field.
        if (minSegComboBox.getSelectedIndex() == 0) {
            switch (numero) {
                case 1:
                    // With index 0, an empty field sends nothing to the service and leaves the
                    // stored time as it was. A non-numeric entry makes Integer.parseInt throw
                    // NumberFormatException before the service is called.
                    if (!pgmTimeField1.getText().isEmpty()) {
                        if (Integer.parseInt(pgmTimeField1.getText()) > 55) {
                            pgmTimeField1.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", minSegComboBox.getSelectedIndex()));
                        } else {
                            // At or below 55 the value is stored, but the service's return value
                            // is ignored here, so the field keeps the user's text even if the
                            // service would normalise it.
                            ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField1.getText(), minSegComboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 2:
                    if (!pgmTimeField2.getText().isEmpty()) {
                        if (Integer.parseInt(pgmTimeField2.getText()) > 55) {
                            pgmTimeField2.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", minSegComboBox.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField2.getText(), minSegComboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 3:
                    if (!pgmTimeField3.getText().isEmpty()) {
                        if (Integer.parseInt(pgmTimeField3.getText()) > 55) {
                            pgmTimeField3.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", minSegComboBox.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField3.getText(), minSegComboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 4:
                    if (!pgmTimeField4.getText().isEmpty()) {
                        if (Integer.parseInt(pgmTimeField4.getText()) > 55) {
                            pgmTimeField4.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", minSegComboBox.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField4.getText(), minSegComboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 5:
                    if (!pgmTimeField5.getText().isEmpty()) {
                        if (Integer.parseInt(pgmTimeField5.getText()) > 55) {
                            pgmTimeField5.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", minSegComboBox.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField5.getText(), minSegComboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 6:
                    if (!pgmTimeField6.getText().isEmpty()) {
                        if (Integer.parseInt(pgmTimeField6.getText()) > 55) {
                            pgmTimeField6.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", minSegComboBox.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField6.getText(), minSegComboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 7:
                    if (!pgmTimeField7.getText().isEmpty()) {
                        if (Integer.parseInt(pgmTimeField7.getText()) > 55) {
                            pgmTimeField7.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", minSegComboBox.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField7.getText(), minSegComboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 8:
                    if (!pgmTimeField8.getText().isEmpty()) {
                        if (Integer.parseInt(pgmTimeField8.getText()) > 55) {
                            pgmTimeField8.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", minSegComboBox.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField8.getText(), minSegComboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 9:
                    if (!pgmTimeField9.getText().isEmpty()) {
                        if (Integer.parseInt(pgmTimeField9.getText()) > 55) {
                            pgmTimeField9.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", minSegComboBox.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField9.getText(), minSegComboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 10:
                    if (!pgmTimeField10.getText().isEmpty()) {
                        if (Integer.parseInt(pgmTimeField10.getText()) > 55) {
                            pgmTimeField10.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", minSegComboBox.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField10.getText(), minSegComboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 11:
                    if (!pgmTimeField11.getText().isEmpty()) {
                        if (Integer.parseInt(pgmTimeField11.getText()) > 55) {
                            pgmTimeField11.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", minSegComboBox.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField11.getText(), minSegComboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 12:
                    if (!pgmTimeField12.getText().isEmpty()) {
                        if (Integer.parseInt(pgmTimeField12.getText()) > 55) {
                            pgmTimeField12.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", minSegComboBox.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField12.getText(), minSegComboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 13:
                    if (!pgmTimeField13.getText().isEmpty()) {
                        if (Integer.parseInt(pgmTimeField13.getText()) > 55) {
                            pgmTimeField13.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", minSegComboBox.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField13.getText(), minSegComboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 14:
                    if (!pgmTimeField14.getText().isEmpty()) {
                        if (Integer.parseInt(pgmTimeField14.getText()) > 55) {
                            pgmTimeField14.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", minSegComboBox.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField14.getText(), minSegComboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 15:
                    if (!pgmTimeField15.getText().isEmpty()) {
                        if (Integer.parseInt(pgmTimeField15.getText()) > 55) {
                            pgmTimeField15.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", minSegComboBox.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField15.getText(), minSegComboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 16:
                    if (!pgmTimeField16.getText().isEmpty()) {
                        if (Integer.parseInt(pgmTimeField16.getText()) > 55) {
                            pgmTimeField16.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, "55", minSegComboBox.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField16.getText(), minSegComboBox.getSelectedIndex());
                        }
                    }
                    break;
            }
        } else {
            // This branch has no empty-text guard, so an empty field is passed to the service and
            // replaced by whatever the service returns.
            switch (numero) {
                case 1:
                    pgmTimeField1.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField1.getText(), minSegComboBox.getSelectedIndex()));
                    break;
                case 2:
                    pgmTimeField2.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField2.getText(), minSegComboBox.getSelectedIndex()));
                    break;
                case 3:
                    pgmTimeField3.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField3.getText(), minSegComboBox.getSelectedIndex()));
                    break;
                case 4:
                    pgmTimeField4.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField4.getText(), minSegComboBox.getSelectedIndex()));
                    break;
                case 5:
                    pgmTimeField5.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField5.getText(), minSegComboBox.getSelectedIndex()));
                    break;
                case 6:
                    pgmTimeField6.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField6.getText(), minSegComboBox.getSelectedIndex()));
                    break;
                case 7:
                    pgmTimeField7.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField7.getText(), minSegComboBox.getSelectedIndex()));
                    break;
                case 8:
                    pgmTimeField8.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField8.getText(), minSegComboBox.getSelectedIndex()));
                    break;
                case 9:
                    pgmTimeField9.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField9.getText(), minSegComboBox.getSelectedIndex()));
                    break;
                case 10:
                    pgmTimeField10.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField10.getText(), minSegComboBox.getSelectedIndex()));
                    break;
                case 11:
                    pgmTimeField11.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField11.getText(), minSegComboBox.getSelectedIndex()));
                    break;
                case 12:
                    pgmTimeField12.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField12.getText(), minSegComboBox.getSelectedIndex()));
                    break;
                case 13:
                    pgmTimeField13.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField13.getText(), minSegComboBox.getSelectedIndex()));
                    break;
                case 14:
                    pgmTimeField14.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField14.getText(), minSegComboBox.getSelectedIndex()));
                    break;
                case 15:
                    pgmTimeField15.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField15.getText(), minSegComboBox.getSelectedIndex()));
                    break;
                case 16:
                    pgmTimeField16.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSemRetencaoPGM(numero, pgmTimeField16.getText(), minSegComboBox.getSelectedIndex()));
                    break;
            }
        }
    }

    /**
     * The service result can differ from what was typed. The field is corrected only in that case.
     */
    private void onPgmActivationScheduleChanged(ComponentEvent evt) {
        JFormattedTextField pgmScheduleField = (JFormattedTextField) evt.getSource();
        // The number comes from the component name with chaveHorarioAcionamentoPgm removed. For
        // example, "HorarioAcionamentoPGM5" gives 5. The prefix match is case-sensitive.
        int numero = Integer.parseInt(pgmScheduleField.getName().replace(chaveHorarioAcionamentoPgm, ""));
        // The service receives the raw formatted text and returns the value it accepted. That
        // returned value is what the field is brought back to.
        String resultado = ServiceLocator.getActive20BusAcessoMemoriaService().setHorarioAcionamentoPGM(numero, pgmScheduleField.getText());
        if (!pgmScheduleField.getText().equals(resultado)) {
            // The value is set with setValue rather than setText so it goes through the field's
            // formatter and becomes the committed value. This happens only when the service
            // returned something other than the current text.
            pgmScheduleField.setValue(resultado);
        }
    }

    private void onPgmDeactivationScheduleChanged(ComponentEvent evt) {
        JFormattedTextField pgmScheduleField = (JFormattedTextField) evt.getSource();
        // Same naming rule as the activation schedule, using chaveHorarioDesacionamentoPgm. For
        // example, "HorarioDesacionamentoPGM16" gives 16.
        int numero = Integer.parseInt(pgmScheduleField.getName().replace(chaveHorarioDesacionamentoPgm, ""));
        String resultado = ServiceLocator.getActive20BusAcessoMemoriaService().setHorarioDesacionamentoPGM(numero, pgmScheduleField.getText());
        if (!pgmScheduleField.getText().equals(resultado)) {
            pgmScheduleField.setValue(resultado);
        }
    }

    /**
     * Every checkbox handler below forwards only isSelected(). The state sent is the box's state
     * after the click, so programmatic setSelected calls that fire no action event are not stored.
     */
    private void onPgmOptionToggled(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        // This sends one flag with no PGM number, so it applies to whatever setOpcoesPGM
        // addresses, not to a single numbered PGM.
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesPGM(checkBox.isSelected());
    }

    /**
     * The flag is written as soon as the box is toggled. No confirmation step or batching happens
     * here.
     */
    private void onGeneralPassword6DigitsToggled(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesGeraisSenha6Digitos(checkBox.isSelected());
    }

    private void onQuickArmStayToggled(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesGeraisArmeRapidoDoTipoStay(checkBox.isSelected());
    }

    private void onBipSirenKeyboardToggled(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesGeraisBipSireneArmarDesarmePeloTeclado(checkBox.isSelected());
    }

    private void onBipSirenRemoteToggled(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto(checkBox.isSelected());
    }

    private void onViewProblemsToggled(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesGeraisBloquearVisualizacaoProblemas(checkBox.isSelected());
    }

    private void onKeyboardLockAfter5ErrorsToggled(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesGeraisBloqueiaTecladoErrarSenha5Vezes(checkBox.isSelected());
    }

    private void onInvertSirenBipToggled(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesGeraisInverterBipDeSirene(checkBox.isSelected());
    }

    private void onArmBlockOpenZonesToggled(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesGeraisBloquearArmeControleZonasAbertas(checkBox.isSelected());
    }

    /**
     * The three panic flags are stored independently. Enabling the medical or fire flag here does
     * not set the general panic flag.
     */
    private void onPanicEnableToggled(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesPanicoHabilitaPanico(checkBox.isSelected());
    }

    private void onPanicMedicalToggled(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesPanicoHabilitaPanicoEmergenciaMedica(checkBox.isSelected());
    }

    private void onPanicFireToggled(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesPanicoHabilitaPanicoIncendio(checkBox.isSelected());
    }

}
