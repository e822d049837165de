package br.com.BRISARO.programadorLinhaMonitorada.view.Active32Duo;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive32Duo;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import java.awt.event.KeyEvent;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

/**
 * Panel of timing settings. Each numeric field has a focus handler that fills a default when the
 * field is left empty and a key handler that pushes the value on each keystroke. The cast of
 * e.getSource() to JTextField in these handlers means they must only be attached to text fields.
 */
public class PanelTempos extends javax.swing.JPanel {

    ControleCentralActive32Duo controle;
    MaskFormatter mascara;
    MaskFormatter mascaraAlternativa;
    DefaultFormatterFactory fabricaFormatos;
    DefaultFormatterFactory fabricaFormatosAlternativa;

    private JCheckBox checkBox1;
    private JCheckBox checkBox2;
    private JCheckBox checkBox3;
    private JCheckBox checkBox4;
    private JCheckBox checkBox5;
    private JCheckBox checkBox6;
    private JCheckBox checkBox7;
    private JCheckBox checkBox8;
    private JCheckBox checkBox9;
    private JComboBox comboBox1;
    private JTextField campoFrequenciaAutoTeste;

    private final String chaveDom = "dom";
    private final String chaveSeg = "seg";
    private final String chaveTer = "ter";
    private final String chaveQua = "qua";
    private final String chaveQui = "qui";
    private final String chaveSex = "sex";
    private final String chaveSab = "sab";
    private final String chaveFer = "fer";
    private final String chaveTipoTarefa = "tipoTarefa";

    private void focoAtualizaTempoEntrada1(java.awt.event.FocusEvent e) {
        // Only an empty field is replaced here, and with the default "60" written into the field
        // without calling the update method; the service sees the default only on a later edit or
        // focus event.
        if (((JTextField) e.getSource()).getText().equals("")){
            ((JTextField) e.getSource()).setText("60");
        }else{
            atualizaTempoEntrada1(e);
        }
    }

    private void teclaAtualizaTempoEntrada1(java.awt.event.KeyEvent e) {
        // Left and right arrows only move the caret and leave the text unchanged, so they skip the
        // update; every other key, including keys that edit nothing, triggers it.
        int codigoTecla = e.getKeyCode();
        switch (codigoTecla) {
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_RIGHT:
                return;
            default:
                atualizaTempoEntrada1(e);
        }
    }

    private void focoAtualizaTempoSaida1(java.awt.event.FocusEvent e) {
        if (((JTextField) e.getSource()).getText().equals("")){
            ((JTextField) e.getSource()).setText("60");
        }else{
            atualizaTempoSaida1(e);
        }
    }

    private void teclaAtualizaTempoSaida1(java.awt.event.KeyEvent e) {
        int codigoTecla = e.getKeyCode();
        switch (codigoTecla) {
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_RIGHT:
                return;
            default:
                atualizaTempoSaida1(e);
        }
    }

    private void focoAtualizaTempoEntrada2(java.awt.event.FocusEvent e) {
        if (((JTextField) e.getSource()).getText().equals("")){
            ((JTextField) e.getSource()).setText("60");
        }else{
            atualizaTempoEntrada2(e);
        }
    }

    private void teclaAtualizaTempoEntrada2(java.awt.event.KeyEvent e) {
        int codigoTecla = e.getKeyCode();
        switch (codigoTecla) {
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_RIGHT:
                return;
            default:
                atualizaTempoEntrada2(e);
        }
    }

    private void focoAtualizaTempoSaida2(java.awt.event.FocusEvent e) {
        if (((JTextField) e.getSource()).getText().equals("")){
            ((JTextField) e.getSource()).setText("60");
        }else{
            atualizaTempoSaida2(e);
        }
    }

    private void teclaAtualizaTempoSaida2(java.awt.event.KeyEvent e) {
        int codigoTecla = e.getKeyCode();
        switch (codigoTecla) {
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_RIGHT:
                return;
            default:
                atualizaTempoSaida2(e);
        }
    }

    private void focoAtualizaTempoExpirarSenha96(java.awt.event.FocusEvent e) {
        // Same empty-field rule as the other focus handlers, with a default of "1".
        if (((JTextField) e.getSource()).getText().equals("")){
            ((JTextField) e.getSource()).setText("1");
        }else{
            atualizaTempoExpirarSenha96(e);
        }
    }

    private void teclaAtualizaTempoExpirarSenha96(java.awt.event.KeyEvent e) {
        int codigoTecla = e.getKeyCode();
        switch (codigoTecla) {
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_RIGHT:
                return;
            default:
                atualizaTempoExpirarSenha96(e);
        }
    }

    private void focoAtualizaTempoExpirarSenha97(java.awt.event.FocusEvent e) {
        if (((JTextField) e.getSource()).getText().equals("")){
            ((JTextField) e.getSource()).setText("1");
        }else{
            atualizaTempoExpirarSenha97(e);
        }
    }

    private void teclaAtualizaTempoExpirarSenha97(java.awt.event.KeyEvent e) {
        int codigoTecla = e.getKeyCode();
        switch (codigoTecla) {
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_RIGHT:
                return;
            default:
                atualizaTempoExpirarSenha97(e);
        }
    }

    private void focoAtualizaTempoExpirarSenha98(java.awt.event.FocusEvent e) {
        if (((JTextField) e.getSource()).getText().equals("")){
            ((JTextField) e.getSource()).setText("1");
        }else{
            atualizaTempoExpirarSenha98(e);
        }
    }

    private void teclaAtualizaTempoExpirarSenha98(java.awt.event.KeyEvent e) {
        int codigoTecla = e.getKeyCode();
        switch (codigoTecla) {
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_RIGHT:
                return;
            default:
                atualizaTempoExpirarSenha98(e);
        }
    }

    private void focoAtualizaTempoDeFaltaDeAC(java.awt.event.FocusEvent e) {
        if (((JTextField) e.getSource()).getText().equals("")){
            ((JTextField) e.getSource()).setText("1");
        }else{
            atualizaTempoDeFaltaDeAC(e);
        }
    }

    private void teclaAtualizaTempoDeFaltaDeAC(java.awt.event.KeyEvent e) {
        int codigoTecla = e.getKeyCode();
        switch (codigoTecla) {
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_RIGHT:
                return;
            default:
                atualizaTempoDeFaltaDeAC(e);
        }
    }

    private void focoAtualizaFrequenciaDeAutoTeste(java.awt.event.FocusEvent e) {
        if (((JTextField) e.getSource()).getText().equals("")){
            ((JTextField) e.getSource()).setText("24");
            // The empty-field default pairs 24 with combo index 1, so the value is not subject to
            // the index-0 cap of 55.
            comboBox1.setSelectedIndex(1);
        }else{
            atualizaFrequenciaDeAutoTeste(e);
        }
    }

    private void teclaAtualizaFrequenciaDeAutoTeste(java.awt.event.KeyEvent e) {
        int codigoTecla = e.getKeyCode();
        switch (codigoTecla) {
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_RIGHT:
                return;
            default:
                atualizaFrequenciaDeAutoTeste(e);
        }
    }

    private void focoAtualizaTesteMeioSecundario(java.awt.event.FocusEvent e) {
        // Here the empty-field default is "0" rather than a positive value.
        if (((JTextField) e.getSource()).getText().equals("")){
            ((JTextField) e.getSource()).setText("0");
        }else{
            atualizaTesteMeioSecundario(e);
        }
    }

    private void teclaAtualizaTesteMeioSecundario(java.awt.event.KeyEvent e) {
        int codigoTecla = e.getKeyCode();
        switch (codigoTecla) {
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_RIGHT:
                return;
            default:
                atualizaTesteMeioSecundario(e);
        }
    }

    private void focoAtualizaTempoGerarFalhaLinhaTelefonica(java.awt.event.FocusEvent e) {
        if (((JTextField) e.getSource()).getText().equals("")){
            ((JTextField) e.getSource()).setText("1");
        }else{
            atualizaTempoGerarFalhaLinhaTelefonica(e);
        }
    }

    private void teclaAtualizaTempoGerarFalhaLinhaTelefonica(java.awt.event.KeyEvent e) {
        int codigoTecla = e.getKeyCode();
        switch (codigoTecla) {
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_RIGHT:
                return;
            default:
                atualizaTempoGerarFalhaLinhaTelefonica(e);
        }
    }

    private void atualizaFrequenciaAutoTesteCombo(java.awt.event.ActionEvent e) {
        JComboBox tempComBox = (JComboBox)e.getSource();
        // Com o índice 0 selecionado, o valor é limitado a 55
        if (tempComBox.getSelectedIndex() == 0){
            // Integer.parseInt throws NumberFormatException when the field is empty or not
            // numeric, so this handler relies on the field already holding digits.
            if(Integer.parseInt(campoFrequenciaAutoTeste.getText()) > 55){
                // Under index 0 a value above 55 is replaced by "55" before it reaches the
                // service, e.g. 70 is sent as 55, and the service's returned string is written
                // back into the field.
                campoFrequenciaAutoTeste.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setFrequenciaDeAutoTeste("55", tempComBox.getSelectedIndex()));
            }else{
                // At or below the cap the text is sent unchanged and the service's return value is
                // discarded, so the field keeps what the user typed.
                ServiceLocator.getActive32DuoAcessoMemoriaService().setFrequenciaDeAutoTeste(campoFrequenciaAutoTeste.getText(), tempComBox.getSelectedIndex());
            }
        }else{
            // Any other index, including -1 when nothing is selected, sends the text uncapped and
            // always overwrites the field with the service's returned string.
            campoFrequenciaAutoTeste.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setFrequenciaDeAutoTeste(campoFrequenciaAutoTeste.getText(), tempComBox.getSelectedIndex()));
        }
    }

    private void focoAtualizaTempoZonaInteligente(java.awt.event.FocusEvent e) {
        if (((JTextField) e.getSource()).getText().equals("")){
            ((JTextField) e.getSource()).setText("60");
        }else{
            atualizaTempoZonaInteligente(e);
        }
    }

    private void teclaAtualizaTempoZonaInteligente(java.awt.event.KeyEvent e) {
        int codigoTecla = e.getKeyCode();
        switch (codigoTecla) {
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_RIGHT:
                return;
            default:
                atualizaTempoZonaInteligente(e);
        }
    }

    private void focoAtualizaIntervaloRonda(java.awt.event.FocusEvent e) {
        // Interval uses "0" as its empty-field default, the same as the duration below.
        if (((JTextField) e.getSource()).getText().equals("")){
            ((JTextField) e.getSource()).setText("0");
        }else{
            atualizaIntervaloRonda(e);
        }
    }

    private void teclaAtualizaIntervaloRonda(java.awt.event.KeyEvent e) {
        int codigoTecla = e.getKeyCode();
        switch (codigoTecla) {
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_RIGHT:
                return;
            default:
                atualizaIntervaloRonda(e);
        }
    }

    private void focoAtualizaDuracaoRonda(java.awt.event.FocusEvent e) {
        if (((JTextField) e.getSource()).getText().equals("")){
            ((JTextField) e.getSource()).setText("0");
        }else{
            atualizaDuracaoRonda(e);
        }
    }

    private void teclaAtualizaDuracaoRonda(java.awt.event.KeyEvent e) {
        int codigoTecla = e.getKeyCode();
        switch (codigoTecla) {
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_RIGHT:
                return;
            default:
                atualizaDuracaoRonda(e);
        }
    }

    private void focoAtualizaTempoPortaAberta(java.awt.event.FocusEvent e) {
        // Default for this field is "5" when left empty.
        if (((JTextField) e.getSource()).getText().equals("")){
            ((JTextField) e.getSource()).setText("5");
        }else{
            atualizaTempoPortaAberta(e);
        }
    }

    private void teclaAtualizaTempoPortaAberta(java.awt.event.KeyEvent e) {
        int codigoTecla = e.getKeyCode();
        switch (codigoTecla) {
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_RIGHT:
                return;
            default:
                atualizaTempoPortaAberta(e);
        }
    }

    private void atualizaFusoHorario(java.awt.event.ActionEvent e) {
        JComboBox tempComBox = (JComboBox)e.getSource();
        // The selected index is passed as is, so the combo order must match the numbering
        // setTimeZone expects; with no selection it receives -1.
        controle.setTimeZone(tempComBox.getSelectedIndex());
    }
}
