/*
 * Swing frame handlers that copy edits from PGM time fields, unit combo boxes, schedule fields and
 * option checkboxes into the memory-access service returned by
 * ServiceLocator.getActive100AcessoMemoriaService(). Each PGM-specific handler takes the PGM
 * number from the source component's name by stripping a fixed prefix. It then uses a switch to
 * pair that number with one of sixteen time text fields and sixteen unit combo boxes, so name
 * suffixes, switch cases and field pairs must stay in step. The time and its unit are always sent
 * to the service together, so editing either the text or the combo resends both. Most PGM handlers
 * write the service's returned string back into the field. The checkbox handlers only forward the
 * selected state.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active100;

import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JTextField;

/**
 * Every handler casts the event source to the exact widget type it expects, so attaching a handler
 * to another component type throws ClassCastException on the first event.
 */
public class Active100View extends JFrame {
    private JButton button2;
    private JButton button3;
    private JButton button4;
    private JButton button5;
    private JButton button6;
    private JButton button7;
    private JButton button8;
    private JButton button9;
    private JButton button10;
    private JButton button11;
    private JButton button12;
    private JButton button13;
    private JCheckBox checkBox6;
    /**
     * The checkbox handlers further down read their box from the event source, so these two fields
     * are not what they consult.
     */
    private JCheckBox beepSirenRemoteControl;
    private JCheckBox beepSirenKeypad;
    /**
     * Unit selectors, one per PGM, and the numbering is not sequential: PGM 1 uses comboBox18, PGM
     * 2 to 9 use comboBox26 to comboBox33, and PGM 10 to 16 use comboBox19 to comboBox25, as the
     * switch in saveTempoAcionamentoPgm shows.
     */
    private JComboBox comboBox18;
    private JComboBox comboBox19;
    private JComboBox comboBox20;
    private JComboBox comboBox21;
    private JComboBox comboBox22;
    private JComboBox comboBox23;
    private JComboBox comboBox24;
    private JComboBox comboBox25;
    private JComboBox comboBox26;
    private JComboBox comboBox27;
    private JComboBox comboBox28;
    private JComboBox comboBox29;
    private JComboBox comboBox30;
    private JComboBox comboBox31;
    private JComboBox comboBox32;
    private JComboBox comboBox33;
    /**
     * Time text paired with each PGM in onMinSegPgmChanged: PGM 1 uses panel22, PGM 2 to 5 use
     * panel30 to panel33, and PGM 10 to 16 use panel23 to panel29.
     */
    private JTextField panel22;
    private JTextField panel23;
    private JTextField panel24;
    private JTextField panel25;
    private JTextField panel26;
    private JTextField panel27;
    private JTextField panel28;
    private JTextField panel29;
    private JTextField panel30;
    private JTextField panel31;
    private JTextField panel32;
    private JTextField panel33;
    /**
     * These four fields hold the time text for PGM 6 to 9 in onMinSegPgmChanged, in order, so PGM
     * 7 reads and writes passwordField2.
     */
    private JTextField passwordField1;
    private JTextField passwordField2;
    private JTextField passwordField3;
    private JTextField passwordField4;

    /**
     * Works for any of the sixteen time fields because it reads the edited field from the event;
     * only the unit index comes from field state. For example, a field named tempoAcionamentoPGM12
     * yields 12 and is saved with comboBox21's index. A name whose remainder is not an integer
     * makes parseInt throw NumberFormatException before anything is saved.
     */
    private void saveTempoAcionamentoPgm(ComponentEvent e) {

        // Saves the activation time of a PGM without retention

        var textfield = (JTextField) e.getSource();

        // text in input
        var value = textfield.getText();

        // the PGM number is taken from the component's name property
        var pgmNumber = Integer.parseInt(textfield.getName().replace("tempoAcionamentoPGM", ""));

        // depending on the number of PGM it will correspond to a field and it will be saved in memory
        switch (pgmNumber) {
            case 1:
                // The number, raw text and unit index go to the service together, and the string
                // it returns replaces value so the comparison at the end can see any change the
                // service made.
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(pgmNumber, value,
                        comboBox18.getSelectedIndex());
                break;

            // From here through case 9 the combos run comboBox26 to comboBox33 in order, and cases
            // 10 to 16 then go back to comboBox19 to comboBox25.
            case 2:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(pgmNumber, value,
                        comboBox26.getSelectedIndex());

                break;

            case 3:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(pgmNumber, value,
                        comboBox27.getSelectedIndex());

                break;

            case 4:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(pgmNumber, value,
                        comboBox28.getSelectedIndex());

                break;

            case 5:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(pgmNumber, value,
                        comboBox29.getSelectedIndex());
                break;

            case 6:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(pgmNumber, value,
                        comboBox30.getSelectedIndex());

                break;

            case 7:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(pgmNumber, value,
                        comboBox31.getSelectedIndex());
                break;

            case 8:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(pgmNumber, value,
                        comboBox32.getSelectedIndex());
                break;

            case 9:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(pgmNumber, value,
                        comboBox33.getSelectedIndex());
                break;

            // PGM 10 onward uses the lower-numbered combos, which is easy to miss when adding or
            // reordering cases.
            case 10:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(pgmNumber, value,
                        comboBox19.getSelectedIndex());
                break;

            case 11:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(pgmNumber, value,
                        comboBox20.getSelectedIndex());
                break;

            case 12:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(pgmNumber, value,
                        comboBox21.getSelectedIndex());
                break;

            case 13:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(pgmNumber, value,
                        comboBox22.getSelectedIndex());
                break;

            case 14:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(pgmNumber, value,
                        comboBox23.getSelectedIndex());
                break;

            case 15:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(pgmNumber, value,
                        comboBox24.getSelectedIndex());
                break;

            case 16:
                value = ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(pgmNumber, value,
                        comboBox25.getSelectedIndex());
                break;

            // A number outside 1 to 16 calls nothing and leaves value equal to the typed text, so
            // the field is not rewritten below.
            default:

                break;
        }

        // if the returned value differs from the input, the text box is corrected
        // to the value saved in memory
        if (!textfield.getText().equals(value)) {
            // The field is written only when the result differs, so an unchanged save leaves the
            // typed text exactly as the user left it.
            textfield.setText(value);
        }
    }

    /**
     * Resends the paired time text whenever a unit combo changes, because the service stores time
     * and unit together and the stored time would otherwise keep the old unit. The combo's name
     * after removing min_Seg_PGM picks the pair; for example, min_Seg_PGM7 gives 7, which pairs
     * with passwordField2.
     */
    private void onMinSegPgmChanged(ActionEvent e) {

        // Saves the PGM time again when its time unit selection changes

        var comboBox = (JComboBox) e.getSource();

        String pgmNumberString = comboBox.getName().replace("min_Seg_PGM", "");
        // A suffix that is not an integer throws NumberFormatException here, before either switch
        // runs.
        var pgmNumber = Integer.parseInt(pgmNumberString);

        // with the first unit selected, values above 55 are limited to 55
        if (comboBox.getSelectedIndex() == 0) {
            // then it evaluates which is the PGM for the action of registration, read and
            // return of value of the same field
            switch (pgmNumber) {
                case 1:
                    // Under unit 0 an empty field is skipped entirely, so nothing is sent for this
                    // PGM until the field has text.
                    if (!panel22.getText().isEmpty()) {
                        // Trace: text 70 parses to 70, which is above 55, so "55" is sent and the
                        // field shows the returned string; text 40 is sent as typed. Non-digit
                        // text makes parseInt throw NumberFormatException before any save.
                        if (Integer.parseInt(panel22.getText()) > 55) {
                            panel22.setText(
                                    ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(
                                            pgmNumber,
                                            "55", comboBox.getSelectedIndex()));
                        } else {

                            // On this path the service's return value is not read, so the field
                            // keeps the text the user typed.
                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(pgmNumber,
                                    panel22.getText(), comboBox.getSelectedIndex());
                        }

                    }
                    break;

                // Cases 2 to 16 repeat case 1 with the field mapped to their PGM. Adding a PGM
                // needs a case in both switches here and in saveTempoAcionamentoPgm, plus the
                // matching component names.
                case 2:
                    if (!panel30.getText().isEmpty()) {
                        if (Integer.parseInt(panel30.getText()) > 55) {
                            panel30.setText(
                                    ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(
                                            pgmNumber,
                                            "55", comboBox.getSelectedIndex()));
                        } else {

                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(pgmNumber,
                                    panel30.getText(), comboBox.getSelectedIndex());
                        }
                    }
                    break;

                case 3:
                    if (!panel31.getText().isEmpty()) {
                        if (Integer.parseInt(panel31.getText()) > 55) {
                            panel31.setText(
                                    ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(
                                            pgmNumber,
                                            "55", comboBox.getSelectedIndex()));
                        } else {

                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(pgmNumber,
                                    panel31.getText(), comboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 4:
                    if (!panel32.getText().isEmpty()) {
                        if (Integer.parseInt(panel32.getText()) > 55) {
                            panel32.setText(
                                    ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(
                                            pgmNumber,
                                            "55", comboBox.getSelectedIndex()));
                        } else {

                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(pgmNumber,
                                    panel32.getText(), comboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 5:
                    if (!panel33.getText().isEmpty()) {
                        if (Integer.parseInt(panel33.getText()) > 55) {
                            panel33.setText(
                                    ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(
                                            pgmNumber,
                                            "55", comboBox.getSelectedIndex()));
                        } else {

                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(pgmNumber,
                                    panel33.getText(), comboBox.getSelectedIndex());
                        }
                    }
                    break;
                // PGM 6 to 9 keep their time text in passwordField1 to passwordField4.
                case 6:
                    if (!passwordField1.getText().isEmpty()) {
                        if (Integer.parseInt(passwordField1.getText()) > 55) {
                            passwordField1.setText(
                                    ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(
                                            pgmNumber,
                                            "55", comboBox.getSelectedIndex()));
                        } else {

                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(pgmNumber,
                                    passwordField1.getText(), comboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 7:
                    if (!passwordField2.getText().isEmpty()) {
                        if (Integer.parseInt(passwordField2.getText()) > 55) {
                            passwordField2.setText(
                                    ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(
                                            pgmNumber,
                                            "55", comboBox.getSelectedIndex()));
                        } else {

                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(pgmNumber,
                                    passwordField2.getText(), comboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 8:
                    if (!passwordField3.getText().isEmpty()) {
                        if (Integer.parseInt(passwordField3.getText()) > 55) {
                            passwordField3.setText(
                                    ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(
                                            pgmNumber,
                                            "55", comboBox.getSelectedIndex()));
                        } else {

                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(pgmNumber,
                                    passwordField3.getText(), comboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 9:
                    if (!passwordField4.getText().isEmpty()) {
                        if (Integer.parseInt(passwordField4.getText()) > 55) {
                            passwordField4.setText(
                                    ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(
                                            pgmNumber,
                                            "55", comboBox.getSelectedIndex()));
                        } else {

                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(pgmNumber,
                                    passwordField4.getText(), comboBox.getSelectedIndex());
                        }
                    }
                    break;
                // PGM 10 to 16 map to panel23 to panel29, one field per PGM in order.
                case 10:
                    if (!panel23.getText().isEmpty()) {
                        if (Integer.parseInt(panel23.getText()) > 55) {
                            panel23.setText(
                                    ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(
                                            pgmNumber,
                                            "55", comboBox.getSelectedIndex()));
                        } else {

                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(pgmNumber,
                                    panel23.getText(), comboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 11:
                    if (!panel24.getText().isEmpty()) {
                        if (Integer.parseInt(panel24.getText()) > 55) {
                            panel24.setText(
                                    ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(
                                            pgmNumber,
                                            "55", comboBox.getSelectedIndex()));
                        } else {

                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(pgmNumber,
                                    panel24.getText(), comboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 12:
                    if (!panel25.getText().isEmpty()) {
                        if (Integer.parseInt(panel25.getText()) > 55) {
                            panel25.setText(
                                    ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(
                                            pgmNumber,
                                            "55", comboBox.getSelectedIndex()));
                        } else {

                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(pgmNumber,
                                    panel25.getText(), comboBox.getSelectedIndex());
                        }
                    }
                    break;

                case 13:
                    if (!panel26.getText().isEmpty()) {
                        if (Integer.parseInt(panel26.getText()) > 55) {
                            panel26.setText(
                                    ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(
                                            pgmNumber,
                                            "55", comboBox.getSelectedIndex()));
                        } else {

                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(pgmNumber,
                                    panel26.getText(), comboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 14:
                    if (!panel27.getText().isEmpty()) {
                        if (Integer.parseInt(panel27.getText()) > 55) {
                            panel27.setText(
                                    ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(
                                            pgmNumber,
                                            "55", comboBox.getSelectedIndex()));
                        } else {

                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(pgmNumber,
                                    panel27.getText(), comboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 15:
                    if (!panel28.getText().isEmpty()) {
                        if (Integer.parseInt(panel28.getText()) > 55) {
                            panel28.setText(
                                    ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(
                                            pgmNumber,
                                            "55", comboBox.getSelectedIndex()));
                        } else {

                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(pgmNumber,
                                    panel28.getText(), comboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 16:
                    if (!panel29.getText().isEmpty()) {
                        if (Integer.parseInt(panel29.getText()) > 55) {
                            panel29.setText(
                                    ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(
                                            pgmNumber,
                                            "55", comboBox.getSelectedIndex()));
                        } else {

                            ServiceLocator.getActive100AcessoMemoriaService().setTempoSemRetencaoPGM(pgmNumber,
                                    panel29.getText(), comboBox.getSelectedIndex());
                        }
                    }
                    break;

                // A number outside 1 to 16 sends nothing and changes no field.
                default:
                    break;
            }
        } else {

            // any other unit: save the text as it is and show the value saved in memory
            switch (pgmNumber) {
                // On this branch the text is sent even when empty and with no 55 limit, and the
                // field is always overwritten with the returned string, even if that string is
                // identical.
                case 1:
                    panel22.setText(ServiceLocator.getActive100AcessoMemoriaService()
                            .setTempoSemRetencaoPGM(
                                    pgmNumber,
                                    panel22.getText(), comboBox.getSelectedIndex()));
                    break;

                // The field mapping matches the first switch case for case, so the two switches
                // must be edited together.
                case 2:
                    panel30.setText(ServiceLocator.getActive100AcessoMemoriaService()
                            .setTempoSemRetencaoPGM(
                                    pgmNumber,
                                    panel30.getText(), comboBox.getSelectedIndex()));
                    break;
                case 3:
                    panel31.setText(ServiceLocator.getActive100AcessoMemoriaService()
                            .setTempoSemRetencaoPGM(
                                    pgmNumber,
                                    panel31.getText(), comboBox.getSelectedIndex()));
                    break;
                case 4:
                    panel32.setText(ServiceLocator.getActive100AcessoMemoriaService()
                            .setTempoSemRetencaoPGM(
                                    pgmNumber,
                                    panel32.getText(), comboBox.getSelectedIndex()));
                    break;
                case 5:
                    panel33.setText(ServiceLocator.getActive100AcessoMemoriaService()
                            .setTempoSemRetencaoPGM(
                                    pgmNumber,
                                    panel33.getText(), comboBox.getSelectedIndex()));
                    break;
                case 6:
                    passwordField1.setText(ServiceLocator.getActive100AcessoMemoriaService()
                            .setTempoSemRetencaoPGM(
                                    pgmNumber,
                                    passwordField1.getText(), comboBox.getSelectedIndex()));
                    break;
                case 7:
                    passwordField2.setText(ServiceLocator.getActive100AcessoMemoriaService()
                            .setTempoSemRetencaoPGM(
                                    pgmNumber,
                                    passwordField2.getText(), comboBox.getSelectedIndex()));
                    break;
                case 8:
                    passwordField3.setText(ServiceLocator.getActive100AcessoMemoriaService()
                            .setTempoSemRetencaoPGM(
                                    pgmNumber,
                                    passwordField3.getText(), comboBox.getSelectedIndex()));
                    break;
                case 9:
                    passwordField4.setText(ServiceLocator.getActive100AcessoMemoriaService()
                            .setTempoSemRetencaoPGM(
                                    pgmNumber,
                                    passwordField4.getText(), comboBox.getSelectedIndex()));
                    break;
                case 10:
                    panel23.setText(ServiceLocator.getActive100AcessoMemoriaService()
                            .setTempoSemRetencaoPGM(
                                    pgmNumber,
                                    panel23.getText(), comboBox.getSelectedIndex()));
                    break;
                case 11:
                    panel24.setText(ServiceLocator.getActive100AcessoMemoriaService()
                            .setTempoSemRetencaoPGM(
                                    pgmNumber,
                                    panel24.getText(), comboBox.getSelectedIndex()));
                    break;
                case 12:
                    panel25.setText(ServiceLocator.getActive100AcessoMemoriaService()
                            .setTempoSemRetencaoPGM(
                                    pgmNumber,
                                    panel25.getText(), comboBox.getSelectedIndex()));
                    break;
                case 13:
                    panel26.setText(ServiceLocator.getActive100AcessoMemoriaService()
                            .setTempoSemRetencaoPGM(
                                    pgmNumber,
                                    panel26.getText(), comboBox.getSelectedIndex()));
                    break;
                case 14:
                    panel27.setText(ServiceLocator.getActive100AcessoMemoriaService()
                            .setTempoSemRetencaoPGM(
                                    pgmNumber,
                                    panel27.getText(), comboBox.getSelectedIndex()));
                    break;
                case 15:
                    panel28.setText(ServiceLocator.getActive100AcessoMemoriaService()
                            .setTempoSemRetencaoPGM(
                                    pgmNumber,
                                    panel28.getText(), comboBox.getSelectedIndex()));
                    break;
                case 16:
                    panel29.setText(ServiceLocator.getActive100AcessoMemoriaService()
                            .setTempoSemRetencaoPGM(
                                    pgmNumber,
                                    panel29.getText(), comboBox.getSelectedIndex()));
                    break;

                // A number outside 1 to 16 leaves every field as it is.
                default:
                    break;
            }
        }
    }

    /**
     * Uses the same name-suffix scheme with the prefix HorarioAcionamentoPGM. No unit combo is
     * involved, so only the PGM number and the formatted text reach the service. For example,
     * HorarioAcionamentoPGM3 saves its text for PGM 3.
     */
    private void saveHorarioAcionamentoPgm(ComponentEvent e) {

        // Saves the activation time of a PGM and shows the value saved in memory

        var formatedTextField = (JFormattedTextField) e.getSource();

        // the PGM number is taken from the component's name property
        var pgmNumber = Integer.parseInt(formatedTextField.getName().replace("HorarioAcionamentoPGM", ""));

        // getText returns the displayed text, which may not yet be committed to the field's value,
        // so the service sees what the user currently sees.
        var value = ServiceLocator.getActive100AcessoMemoriaService().setHorarioAcionamentoPGM(pgmNumber,
                formatedTextField.getText());

        // The comparison is against the displayed text; a returned string equal to it triggers no
        // update.
        if (!formatedTextField.getText().equals(value)) {
            // setValue hands the result to the field as its value, so it is displayed through the
            // field's formatter rather than inserted verbatim as setText would.
            formatedTextField.setValue(value);
        }

    }

    /**
     * Mirrors saveHorarioAcionamentoPgm with the prefix HorarioDesacionamentoPGM and the
     * deactivation setter. Each handler strips its own prefix, so a component name using the other
     * prefix fails in parseInt.
     */
    private void saveHorarioDesacionamentoPgm(ComponentEvent e) {

        // Saves the deactivation time of a PGM and shows the value saved in memory

        var formatedTextField = (JFormattedTextField) e.getSource();

        // the PGM number is taken from the component's name property
        var pgmNumber = Integer.parseInt(formatedTextField.getName().replace("HorarioDesacionamentoPGM", ""));

        // The same string-in, string-out call as the activation setter, and the result is compared
        // against the shown text in the same way.
        var value = ServiceLocator.getActive100AcessoMemoriaService().setHorarioDesacionamentoPGM(pgmNumber,
                formatedTextField.getText());

        if (!formatedTextField.getText().equals(value)) {
            formatedTextField.setValue(value);
        }

    }

    /**
     * Only the boolean reaches the service, with no PGM number, so any checkbox wired to this
     * handler writes the same setting.
     */
    private void onOpcoesPgmChanged(ActionEvent e) {
         var checkBox = (JCheckBox) e.getSource();
         // Nothing is returned or read back, so the checkbox state is the only display of this
         // option after the call.
         ServiceLocator.getActive100AcessoMemoriaService().setOpcoesPGM(checkBox.isSelected());
    }

    /**
     * Forwards the box state straight to setOpcoesGeraisSenha6Digitos. The same cast-and-forward
     * pattern is used by every checkbox handler below, each targeting its own setter.
     */
    private void onSenha6DigitosChanged(ActionEvent e) {
        var checkBox = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesGeraisSenha6Digitos(checkBox.isSelected());

    }

    /**
     * Forwards the selected state to setOpcoesGeraisArmeRapidoDoTipoStay; the service call is
     * repeated on every action event, even if the state has not changed.
     */
    private void onArmeRapidoChanged(ActionEvent e) {
        var chkboox = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesGeraisArmeRapidoDoTipoStay(chkboox.isSelected());

    }

    /**
     * This handler and the one for the remote control write two separate settings, so each box
     * must be wired to its own handler.
     */
    private void onBipSireneTecladoChanged(ActionEvent e) {
        var chkboox = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService()
                .setOpcoesGeraisBipSireneArmarDesarmePeloTeclado(chkboox.isSelected());
    }

    /**
     * The remote-control counterpart of the keypad handler above, calling the setter for the
     * remote-control option.
     */
    private void onBipSireneControleRemotoChanged(ActionEvent e) {
        var chkboox = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService()
                .setOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto(chkboox.isSelected());
    }

    /**
     * Passes isSelected unchanged, so a checked box sends true to
     * setOpcoesGeraisBloquearVisualizacaoProblemas.
     */
    private void onVisualizacaoProblemasChanged(ActionEvent e) {
        var chkboox = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService()
                .setOpcoesGeraisBloquearVisualizacaoProblemas(chkboox.isSelected());
    }

    /**
     * Passes isSelected unchanged to setOpcoesGeraisBloqueiaTecladoErrarSenha5Vezes, so a checked
     * box sends true.
     */
    private void onTecladoBloqueioSenhaChanged(ActionEvent e) {
        var chkboox = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService()
                .setOpcoesGeraisBloqueiaTecladoErrarSenha5Vezes(chkboox.isSelected());
    }

    /**
     * The setter receives the box state directly, with no inversion done here, so a checked box
     * sends true to setOpcoesGeraisInverterBipDeSirene.
     */
    private void onInverterBipSireneChanged(ActionEvent e) {
        var chkboox = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService()
                .setOpcoesGeraisInverterBipDeSirene(chkboox.isSelected());
    }

    /**
     * Passes the box state directly to setOpcoesGeraisBloquearArmeControleZonasAbertas, with no
     * other widget consulted.
     */
    private void onBloqueioArmeZonasAbertasChanged(ActionEvent e) {
        var chkboox = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService()
                .setOpcoesGeraisBloquearArmeControleZonasAbertas(chkboox.isSelected());
    }

    /**
     * The first of two phone-line option handlers, which use the setOpcoesLinhaTelefonica setters
     * instead of the setOpcoesGerais ones above.
     */
    private void onDiscagemPorPulsoChanged(ActionEvent e) {
        var chkboox = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService()
                .setOpcoesLinhaTelefonicaHabilitaDiscagemPorPulso(chkboox.isSelected());
    }

    /**
     * The second phone-line option handler; like the others, it writes only the boolean and reads
     * nothing back.
     */
    private void onAguardarTomLinhaChanged(ActionEvent e) {
        var chkboox = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService()
                .setOpcoesLinhaTelefonicaHabilitarAguardarTomDeLinhaAntesDeDiscar(chkboox.isSelected());
    }

}
