package br.com.BRISARO.programadorLinhaMonitorada.view.Active100;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive100;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.text.ParseException;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

/**
 * This panel holds the time settings. carregaDadosNaAbaTempos fills every field from the memory
 * service. Each handler sends one edit back and shows the value the service returns. For repeated
 * fields, the index comes from the numeric suffix of the component name.
 */
public class JPanelTemposActive100 extends javax.swing.JPanel {

    ControleCentralActive100 controleCentral;
    MaskFormatter            formatadorHorario;
    MaskFormatter            formatadorData;
    DefaultFormatterFactory  fabricaFormatadorHorario;
    DefaultFormatterFactory  fabricaFormatadorData;
    private final  String chaveDomingo              = "dom";
    private final  String chaveSegunda              = "seg";
    private final  String chaveTerca                = "ter";
    private final  String chaveQuarta               = "qua";
    private final  String chaveQuinta               = "qui";
    private final  String chaveSexta                = "sex";
    private final  String chaveSabado               = "sab";
    private final  String chaveFeriado              = "fer";
    private final  String chaveTipoTarefa           = "tipoTarefa";

    private javax.swing.JCheckBox caixaOpcao1;
    private javax.swing.JCheckBox caixaOpcao10;
    private javax.swing.JCheckBox caixaOpcao2;
    private javax.swing.JCheckBox caixaOpcao3;
    private javax.swing.JCheckBox caixaOpcao4;
    private javax.swing.JCheckBox caixaOpcao5;
    private javax.swing.JCheckBox caixaOpcao6;
    private javax.swing.JCheckBox caixaOpcao7;
    private javax.swing.JCheckBox caixaOpcao8;
    
    private javax.swing.JComboBox  comboFrequenciaAutoTeste;
    private javax.swing.JComboBox<String>  comboFusoHorario;
    
    private javax.swing.JFormattedTextField campoHorario33;
    private javax.swing.JFormattedTextField campoHorario34;
    private javax.swing.JFormattedTextField campoHorario35;
    private javax.swing.JFormattedTextField campoHorario36;
    private javax.swing.JFormattedTextField campoHorario37;
    
    private javax.swing.JPanel painelFeriadosTarefas;
    private javax.swing.JPanel painelAutoArme;
    private javax.swing.JPanel painelDisparo;

    
    private javax.swing.JTextField campoFrequencia;
    private javax.swing.JTextField duracaoRonda;
    private javax.swing.JTextField intervaloRonda;
    private javax.swing.JTextField tempoEntrada1;
    private javax.swing.JTextField tempoEntrada2;
    private javax.swing.JTextField tempoGerarEventoFaltaAC;
    private javax.swing.JTextField tempoSaida1;
    private javax.swing.JTextField tempoSaida2;
    private javax.swing.JTextField tempoExpirarSenha96;
    private javax.swing.JTextField tempoExpirarSenha97;
    private javax.swing.JTextField tempoExpirarSenha98;
    private javax.swing.JTextField tempoFaltaLinhaTelefonica;
    private javax.swing.JTextField testeMeioSecundario;
    private javax.swing.JTextField campoAgendamento;
    private javax.swing.JTextField tempoZonaInteligente;
    
    
    /**
     * This fills every field on the tab from the memory service. The fixed fields come first,
     * followed by the numbered fields found in the three panels by name prefix.
     */
    public void carregaDadosNaAbaTempos() {

        int contador = 0;

        tempoEntrada1.setText(ServiceLocator.getActive100AcessoMemoriaService().getTempoEntrada1());
        tempoEntrada2.setText(ServiceLocator.getActive100AcessoMemoriaService().getTempoEntrada2());
        tempoSaida1.setText(ServiceLocator.getActive100AcessoMemoriaService().getTempoSaida1());
        tempoSaida2.setText(ServiceLocator.getActive100AcessoMemoriaService().getTempoSaida2());
        campoAgendamento.setText(ServiceLocator.getActive100AcessoMemoriaService().getTempoPortaAberta());
        tempoGerarEventoFaltaAC.setText(ServiceLocator.getActive100AcessoMemoriaService().getTempoGerarEventoFaltaAC());
        tempoZonaInteligente.setText(ServiceLocator.getActive100AcessoMemoriaService().getTempoZonaInteligente());
        testeMeioSecundario.setText(ServiceLocator.getActive100AcessoMemoriaService().getTesteMeioSecundario());
        tempoFaltaLinhaTelefonica.setText(ServiceLocator.getActive100AcessoMemoriaService().getTempoGerarEventoFaltaLinhaTelefonica());
        // A ParseException from any of these three calls skips the ones after it in this block,
        // and the load goes on.
        try {
            campoHorario37.setValue(ServiceLocator.getActive100AcessoMemoriaService().getHorarioPrimeiroAutoTeste());
            campoHorario36.setValue(ServiceLocator.getActive100AcessoMemoriaService().getHorarioInicioRonda());
            campoHorario34.setValue(ServiceLocator.getActive100AcessoMemoriaService().getHorarioFimRonda());
        } catch (ParseException ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }

        // The stored frequency must parse as an integer. Otherwise the NumberFormatException
        // escapes and nothing after this point is loaded. For example, "224" shows 24 with combo
        // index 0, and "30" shows 30 with combo index 1.
        String frequenciaDeAutoTeste = ServiceLocator.getActive100AcessoMemoriaService().getFrequenciaDeAutoTeste();
        
        // Valores acima de 200 vêm deslocados de 200 e correspondem ao índice 0 do combo
        if (Integer.parseInt(frequenciaDeAutoTeste) <= 200) {
            campoFrequencia.setText(frequenciaDeAutoTeste);
            comboFrequenciaAutoTeste.setSelectedIndex(1);
        } else {
            campoFrequencia.setText(String.valueOf((Integer.parseInt(frequenciaDeAutoTeste) - 200)));
            comboFrequenciaAutoTeste.setSelectedIndex(0);
        }
        tempoExpirarSenha96.setText(ServiceLocator.getActive100AcessoMemoriaService().getTempoExpirarSenha96());
        tempoExpirarSenha97.setText(ServiceLocator.getActive100AcessoMemoriaService().getTempoExpirarSenha97());
        tempoExpirarSenha98.setText(ServiceLocator.getActive100AcessoMemoriaService().getTempoExpirarSenha98());
        intervaloRonda.setText(ServiceLocator.getActive100AcessoMemoriaService().getIntervaloRonda());
        duracaoRonda.setText(ServiceLocator.getActive100AcessoMemoriaService().getDuracaoRonda());
        // controleCentral must be set before this runs. The index it returns must lie within the
        // combo's item range, or setSelectedIndex throws.
        comboFusoHorario.setSelectedIndex(controleCentral.getTimeZone());
        
        Component[] components = painelAutoArme.getComponents();
        
        // Only a ParseException is caught here. Both end times are then left at whatever the
        // fields held before.
        try {
            campoHorario35.setValue(ServiceLocator.getActive100AcessoMemoriaService().getHorarioInicioAutoArme());
            campoHorario33.setValue(ServiceLocator.getActive100AcessoMemoriaService().getHorarioFimAutoArme());
        } catch (ParseException ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
        
        for (Component component : components) {
            // Every JFormattedTextField in this panel needs a name, because getName() is read
            // without a null check. The same holds for each component type tested in the loops
            // below.
            if (component instanceof javax.swing.JFormattedTextField && ((javax.swing.JFormattedTextField) component).getName().contains("autoArmeParticao")) {
                // The rest of the name after removing the prefix must be an integer, as in
                // "autoArmeParticao3" giving 3. A NumberFormatException is not caught here and
                // ends the load.
                int numero = Integer.parseInt(((javax.swing.JFormattedTextField) component).getName().replace("autoArmeParticao", ""));
                try {
                    ((javax.swing.JFormattedTextField) component).setValue(ServiceLocator.getActive100AcessoMemoriaService().getHorarioArme(numero));
                } catch (ParseException ex) {
                    new GeradorLog(ex).salvarLog();
                    // The log entry goes under the Active100View logger name, not under this
                    // panel's name.
                    Logger.getLogger(Active100View.class.getName()).log(Level.SEVERE, null, ex);
                }
            } 
            // JFormattedTextField is a subclass of JTextField, so the fields handled above also
            // reach this test. The "autoArmeParticao" and "tempoAutoArme" prefixes must never
            // appear in the same name, or one field would be written twice.
            if (component instanceof javax.swing.JTextField && ((javax.swing.JTextField) component).getName().contains("tempoAutoArme")) {
                int numero = Integer.parseInt(((javax.swing.JTextField) component).getName().replace("tempoAutoArme", ""));
               
                ((javax.swing.JTextField) component).setText(ServiceLocator.getActive100AcessoMemoriaService().getAutoArmePorNaoMovimento(numero));
            }
        }
        
        Component[] components1 = painelDisparo.getComponents();
        // Only JTextField components whose names contain "tempoDisparo" are filled. Everything
        // else in the panel is left alone.
        for (Component component : components1) {
            if (component instanceof javax.swing.JTextField && ((javax.swing.JTextField) component).getName().contains("tempoDisparo")) {
                int numero = Integer.parseInt(((javax.swing.JTextField) component).getName().replace("tempoDisparo", ""));
                
                ((javax.swing.JTextField) component).setText(ServiceLocator.getActive100AcessoMemoriaService().getTempoDisparo(numero));
            }
        }
        
        Component[] components2 = painelFeriadosTarefas.getComponents();
        for (Component component : components2) {
            if(component instanceof JFormattedTextField) {
                // Because of the else-if, a name containing both "dataFeriado" and "horarioTarefa"
                // is handled only as a holiday date.
                if (((javax.swing.JFormattedTextField) component).getName().contains("dataFeriado")) {
                    int numero = Integer.parseInt(((javax.swing.JFormattedTextField) component).getName().replace("dataFeriado", ""));
                    try {
                        ((javax.swing.JFormattedTextField) component).setValue(ServiceLocator.getActive100AcessoMemoriaService().getDataFeriado(numero));
                    } catch (ParseException ex) {
                        ex.printStackTrace(System.err);
                        new GeradorLog(ex).salvarLog();
                        
                    }
                }
                else if (((javax.swing.JFormattedTextField) component).getName().contains("horarioTarefa")) {
                    int numero = Integer.parseInt(((javax.swing.JFormattedTextField) component).getName().replace("horarioTarefa", ""));
                    try {
                        ((javax.swing.JFormattedTextField) component).setValue(ServiceLocator.getActive100AcessoMemoriaService().getHoraTarefa(numero));
                    } catch (ParseException ex) {
                        ex.printStackTrace(System.err);
                        new GeradorLog(ex).salvarLog();
                    }
                } 
            }
            if (component instanceof javax.swing.JComboBox && ((javax.swing.JComboBox) component).getName().contains("tipoTarefa")) {
                int numero = Integer.parseInt(((javax.swing.JComboBox) component).getName().replace("tipoTarefa", ""));
               

                ((javax.swing.JComboBox) component).setSelectedIndex(ServiceLocator.getActive100AcessoMemoriaService().getTipoTarefa(numero, ((javax.swing.JComboBox) component).getItemCount()));
            }
            if(component instanceof javax.swing.JCheckBox){
                // The default of true is kept when the prefix matches no key, so a box with an
                // unknown three-letter prefix ends up checked.
                boolean ativo = true;
                javax.swing.JCheckBox box = (javax.swing.JCheckBox)component;
                // Nome da caixa: prefixo de 3 letras do dia seguido do número da tarefa
                int numero = Integer.parseInt(box.getName().substring(3, box.getName().length()));
                try {
                    // The day keys can serve as case labels only because they are final fields
                    // with literal initializers, which makes them compile-time constants. Dropping
                    // final, or computing the value, breaks this switch.
                    switch(box.getName().substring(0, 3)) {
                            case chaveDomingo:
                                ativo = ServiceLocator.getActive100AcessoMemoriaService().getDiasTarefaDomingo(numero);
                            break;
                            case chaveSegunda:
                                ativo = ServiceLocator.getActive100AcessoMemoriaService().getDiasTarefaSegunda(numero);
                            break;
                            case chaveTerca:
                                 ativo = ServiceLocator.getActive100AcessoMemoriaService().getDiasTarefaTerca(numero);
                            break;
                            case chaveQuarta:
                                 ativo = ServiceLocator.getActive100AcessoMemoriaService().getDiasTarefaQuarta(numero);
                            break;
                            case chaveQuinta:
                                 ativo = ServiceLocator.getActive100AcessoMemoriaService().getDiasTarefaQuinta(numero);
                            break;
                            case chaveSexta:
                                 ativo = ServiceLocator.getActive100AcessoMemoriaService().getDiasTarefaSexta(numero);
                            break;
                            case chaveSabado:
                                 ativo = ServiceLocator.getActive100AcessoMemoriaService().getDiasTarefaSabado(numero);
                            break;
                            case chaveFeriado:
                                 ativo = ServiceLocator.getActive100AcessoMemoriaService().getDiasTarefaFeriado(numero);
                            break;
                        
                    }
                    box.setSelected(ativo);
                } catch (Exception ex) {
                    ex.printStackTrace(System.err);
                    new GeradorLog(ex).salvarLog();
                }
            }
        }
    }
    
    /**
     * The service returns the value it keeps, which may differ from what was typed. That value
     * replaces the field text, so the screen matches what is stored.
     */
    private void tempoEntrada1Alterado(java.awt.event.ComponentEvent evt){
        javax.swing.JTextField textField = (javax.swing.JTextField) evt.getSource();
        String textoDigitado = textField.getText();
        textField.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoEntrada1(textoDigitado));

    }

    private void tempoEntrada2Alterado(java.awt.event.ComponentEvent evt){
        javax.swing.JTextField textField = (javax.swing.JTextField) evt.getSource();
        String textoDigitado = textField.getText();
        textField.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoEntrada2(textoDigitado));

    }

    private void tempoSaida1Alterado(java.awt.event.ComponentEvent evt){
        javax.swing.JTextField textField = (javax.swing.JTextField) evt.getSource();
        String textoDigitado = textField.getText();
        textField.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSaida1(textoDigitado));
    }

    private void tempoSaida2Alterado(java.awt.event.ComponentEvent evt){
        javax.swing.JTextField textField = (javax.swing.JTextField) evt.getSource();
        String textoDigitado = textField.getText();
        textField.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoSaida2(textoDigitado));
    }

    /**
     * The returned text replaces the field only when it differs, so a value the service accepts
     * unchanged is not set again.
     */
    private void horarioPrimeiroAutoTesteAlterado(java.awt.event.ComponentEvent evt) throws ParseException{
        javax.swing.JFormattedTextField formattedTextField = (javax.swing.JFormattedTextField) evt.getSource();
        String textoDigitado = ServiceLocator.getActive100AcessoMemoriaService().setHorarioPrimeiroAutoTeste(formattedTextField.getText());
        if (!formattedTextField.getText().equals(textoDigitado)) {
            formattedTextField.setValue(textoDigitado);
        }
    }

    private void horarioInicioRondaAlterado(java.awt.event.ComponentEvent evt) throws ParseException{
        javax.swing.JFormattedTextField formattedTextField = (javax.swing.JFormattedTextField) evt.getSource();
        String textoDigitado = ServiceLocator.getActive100AcessoMemoriaService().setHorarioInicioRonda(formattedTextField.getText());
        if (!formattedTextField.getText().equals(textoDigitado)) {
            formattedTextField.setValue(textoDigitado);
        }
    }

    private void horarioFimRondaAlterado(java.awt.event.ComponentEvent evt) throws ParseException{
        javax.swing.JFormattedTextField formattedTextField = (javax.swing.JFormattedTextField) evt.getSource();
        String textoDigitado = ServiceLocator.getActive100AcessoMemoriaService().setHorarioFimRonda(formattedTextField.getText());
        if (!formattedTextField.getText().equals(textoDigitado)) {
            formattedTextField.setValue(textoDigitado);
        }
    }

    private void horarioInicioAutoArmeAlterado(java.awt.event.ComponentEvent evt) throws ParseException{
        javax.swing.JFormattedTextField formattedTextField = (javax.swing.JFormattedTextField) evt.getSource();
        String textoDigitado = ServiceLocator.getActive100AcessoMemoriaService().setHorarioInicioAutoArme(formattedTextField.getText());
        if (!formattedTextField.getText().equals(textoDigitado)) {
            formattedTextField.setValue(textoDigitado);
        }
    }

    private void horarioFimAutoArmeAlterado(java.awt.event.ComponentEvent evt) throws ParseException{
        javax.swing.JFormattedTextField formattedTextField = (javax.swing.JFormattedTextField) evt.getSource();
        String textoDigitado = ServiceLocator.getActive100AcessoMemoriaService().setHorarioFimAutoArme(formattedTextField.getText());
        if (!formattedTextField.getText().equals(textoDigitado)) {
            formattedTextField.setValue(textoDigitado);
        }
    }

    /**
     * The partition number comes from the name suffix. For example, "autoArmeParticao2" writes
     * partition 2.
     */
    private void horarioArmeParticaoAlterado(java.awt.event.ComponentEvent evt) throws ParseException{
        javax.swing.JFormattedTextField formattedTextField = (javax.swing.JFormattedTextField) evt.getSource();
        int numero = Integer.parseInt(formattedTextField.getName().replace("autoArmeParticao", ""));
        String textoDigitado = ServiceLocator.getActive100AcessoMemoriaService().setHorarioArme(numero, formattedTextField.getText());
        if (!formattedTextField.getText().equals(textoDigitado)) {
            formattedTextField.setValue(textoDigitado);
        }
    }

    private void frequenciaAutoTesteAlterada(java.awt.event.ComponentEvent evt){
        javax.swing.JTextField textField = (javax.swing.JTextField) evt.getSource();
        String textoDigitado = textField.getText();
        // The stored value depends on the combo index as well as the typed number. The load
        // reverses this by mapping values above 200 back to index 0.
        textField.setText(ServiceLocator.getActive100AcessoMemoriaService().setFrequenciaDeAutoTeste(textoDigitado, comboFrequenciaAutoTeste.getSelectedIndex()));
    }

    private void intervaloRondaAlterado(java.awt.event.ComponentEvent evt){
        javax.swing.JTextField textField = (javax.swing.JTextField) evt.getSource();
        String textoDigitado = textField.getText();
        textField.setText(ServiceLocator.getActive100AcessoMemoriaService().setIntervaloRonda(textoDigitado));
    }

    private void duracaoRondaAlterada(java.awt.event.ComponentEvent evt){
        javax.swing.JTextField textField = (javax.swing.JTextField) evt.getSource();
        String textoDigitado = textField.getText();
        textField.setText(ServiceLocator.getActive100AcessoMemoriaService().setDuracaoRonda(textoDigitado));
    }

    private void tempoExpirarSenha96Alterado(java.awt.event.ComponentEvent evt){
        javax.swing.JTextField textField = (javax.swing.JTextField) evt.getSource();
        String textoDigitado = textField.getText();
        textField.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoExpirarSenha96(textoDigitado));
    }

    private void tempoExpirarSenha97Alterado(java.awt.event.ComponentEvent evt){
        javax.swing.JTextField textField = (javax.swing.JTextField) evt.getSource();
        String textoDigitado = textField.getText();
        textField.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoExpirarSenha97(textoDigitado));
    }

    private void tempoExpirarSenha98Alterado(java.awt.event.ComponentEvent evt){
        javax.swing.JTextField textField = (javax.swing.JTextField) evt.getSource();
        String textoDigitado = textField.getText();
        textField.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoExpirarSenha98(textoDigitado));
    }

    private void tempoFaltaACAlterado(java.awt.event.ComponentEvent evt){
        javax.swing.JTextField textField = (javax.swing.JTextField) evt.getSource();
        String textoDigitado = textField.getText();
        textField.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoDeFaltaDeAC(textoDigitado));
    }

    private void tempoZonaInteligenteAlterado(java.awt.event.ComponentEvent evt){
        javax.swing.JTextField textField = (javax.swing.JTextField) evt.getSource();
        String textoDigitado = textField.getText();
        textField.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoZonaInteligente(textoDigitado));
    }

    private void testeMeioSecundarioAlterado(java.awt.event.ComponentEvent evt){
        javax.swing.JTextField textField = (javax.swing.JTextField) evt.getSource();
        String textoDigitado = textField.getText();
        textField.setText(ServiceLocator.getActive100AcessoMemoriaService().setTesteMeioSecundario(textoDigitado));
    }

    private void tempoFaltaLinhaTelefonicaAlterado(java.awt.event.ComponentEvent evt){
        javax.swing.JTextField textField = (javax.swing.JTextField) evt.getSource();
        String textoDigitado = textField.getText(); 
        textField.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoGerarFalhaDeLinhaTelefonica(textoDigitado));
    }

    /**
     * A name such as "tempoAutoArme4" selects entry 4. The suffix must be numeric, or this handler
     * throws.
     */
    private void tempoAutoArmeAlterado(java.awt.event.ComponentEvent evt){
        javax.swing.JTextField textField = (javax.swing.JTextField) evt.getSource();
        String textoDigitado = textField.getText();
        int numero = Integer.parseInt(textField.getName().replace("tempoAutoArme", ""));
        String resultado  = ServiceLocator.getActive100AcessoMemoriaService().setAutoArmePorNaoMovimento(numero, textoDigitado);
        if(!resultado.equals(textField.getText())) {
            // When the service changes the typed value, the changed value is written once more and
            // the field shows the result of that second write. A correction therefore costs two
            // stores.
            textField.setText(ServiceLocator.getActive100AcessoMemoriaService().setAutoArmePorNaoMovimento(numero, resultado));
        }
    }

    /**
     * A name such as "tempoDisparo1" selects entry 1.
     */
    private void tempoDisparoAlterado(java.awt.event.ComponentEvent evt){
        javax.swing.JTextField textField = (javax.swing.JTextField) evt.getSource();
        String textoDigitado = textField.getText();
        int numero = Integer.parseInt(textField.getName().replace("tempoDisparo", ""));
        String resultado  = ServiceLocator.getActive100AcessoMemoriaService().setTempoDisparo(numero, textoDigitado);
        if(!resultado.equals(textField.getText())) {
            // This follows the same pattern as the auto-arm time: a corrected value is stored
            // again before it is shown.
            textField.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoDisparo(numero,resultado));
        }
    }

    private void tipoTarefaSelecionado(ActionEvent evt) {
        JComboBox comboBox = (JComboBox) evt.getSource();
        // chaveTipoTarefa must stay equal to the "tipoTarefa" literal that the load uses, or the
        // task numbers read and written will differ.
        int numero = Integer.parseInt(comboBox.getName().replace(chaveTipoTarefa, ""));

        ServiceLocator.getActive100AcessoMemoriaService().setTipoTarefa(numero, comboBox.getSelectedIndex(),comboBox.getItemCount());
    }
    
    /**
     * replace removes every occurrence of the key, so "dom7" gives task 7. The box state is stored
     * as it is, and nothing from the service is read back.
     */
    private void diaTarefaDomingoSelecionado(ActionEvent evt){
        javax.swing.JCheckBox box = (javax.swing.JCheckBox) evt.getSource();
        int numero = Integer.parseInt(box.getName().replace(chaveDomingo, ""));
        ServiceLocator.getActive100AcessoMemoriaService().setDiasTarefaDomingo(numero, box.isSelected());
    }
    
    private void diaTarefaSegundaSelecionado(ActionEvent evt){
        javax.swing.JCheckBox box = (javax.swing.JCheckBox) evt.getSource();
        int numero = Integer.parseInt(box.getName().replace(chaveSegunda, ""));
        ServiceLocator.getActive100AcessoMemoriaService().setDiasTarefaSegunda(numero, box.isSelected());
        
    }
    private void diaTarefaTercaSelecionado(ActionEvent evt){
        javax.swing.JCheckBox box = (javax.swing.JCheckBox) evt.getSource();
        int numero = Integer.parseInt(box.getName().replace(chaveTerca, ""));
        ServiceLocator.getActive100AcessoMemoriaService().setDiasTarefaTerca(numero, box.isSelected());
        
    }
    private void diaTarefaQuartaSelecionado(ActionEvent evt){
        javax.swing.JCheckBox box = (javax.swing.JCheckBox) evt.getSource();
        int numero = Integer.parseInt(box.getName().replace(chaveQuarta, ""));
        ServiceLocator.getActive100AcessoMemoriaService().setDiasTarefaQuarta(numero, box.isSelected());
       
    }
    private void diaTarefaQuintaSelecionado(ActionEvent evt){
        javax.swing.JCheckBox box = (javax.swing.JCheckBox) evt.getSource();
        int numero = Integer.parseInt(box.getName().replace(chaveQuinta, ""));
        ServiceLocator.getActive100AcessoMemoriaService().setDiasTarefaQuinta(numero, box.isSelected());
        
    }
    private void diaTarefaSextaSelecionado(ActionEvent evt){
        javax.swing.JCheckBox box = (javax.swing.JCheckBox) evt.getSource();
        int numero = Integer.parseInt(box.getName().replace(chaveSexta, ""));
        ServiceLocator.getActive100AcessoMemoriaService().setDiasTarefaSexta(numero, box.isSelected());
        
    }
    private void diaTarefaSabadoSelecionado(ActionEvent evt){
        javax.swing.JCheckBox box = (javax.swing.JCheckBox) evt.getSource();
        int numero = Integer.parseInt(box.getName().replace(chaveSabado, ""));
        ServiceLocator.getActive100AcessoMemoriaService().setDiasTarefaSabado(numero, box.isSelected());
       
    }
    private void diaTarefaFeriadoSelecionado(ActionEvent evt){
        javax.swing.JCheckBox box = (javax.swing.JCheckBox) evt.getSource();
        int numero = Integer.parseInt(box.getName().replace(chaveFeriado, ""));
        ServiceLocator.getActive100AcessoMemoriaService().setDiasTarefaFeriado(numero, box.isSelected());

    }

    /**
     * A name such as "horarioTarefa3" selects task 3. The field is reset only when the service
     * returns different text.
     */
    private void horarioTarefaAlterado(java.awt.event.ComponentEvent evt) throws ParseException{
        javax.swing.JFormattedTextField formattedTextField = (javax.swing.JFormattedTextField) evt.getSource();
        int numero = Integer.parseInt(formattedTextField.getName().replace("horarioTarefa", ""));
        String textoDigitado = ServiceLocator.getActive100AcessoMemoriaService().setHoraTarefa(numero, formattedTextField.getText());
        if (!formattedTextField.getText().equals(textoDigitado)) {
            formattedTextField.setValue(textoDigitado);
        }
    }

    /**
     * A name such as "dataFeriado2" selects holiday 2. The field is reset only when the service
     * returns different text.
     */
    private void dataFeriadoAlterada(java.awt.event.ComponentEvent evt) throws ParseException{
        javax.swing.JFormattedTextField formattedTextField = (javax.swing.JFormattedTextField) evt.getSource();
        int numero = Integer.parseInt(formattedTextField.getName().replace("dataFeriado", ""));
        String textoDigitado = ServiceLocator.getActive100AcessoMemoriaService().setDataFeriado(numero, formattedTextField.getText());
        if (!formattedTextField.getText().equals(textoDigitado)) {
            formattedTextField.setValue(textoDigitado);
        }
    }
}
