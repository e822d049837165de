package br.com.BRISARO.programadorLinhaMonitorada.view.Active100;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilGerenciadorDeVersao;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive100;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

/**
 * Painel com as configurações de tempos da central
 */
public class JPanelTemposActive100 extends JPanel{

    ControleCentralActive100 controle;
    MaskFormatter formatadorHorario;
    MaskFormatter formatadorData;
    DefaultFormatterFactory fabricaFormatadorHorario;
    DefaultFormatterFactory fabricaFormatadorData;
    private final String chaveDomingo = "dom";
    private final String chaveSegunda = "seg";
    private final String chaveTerca = "ter";
    private final String chaveQuarta = "qua";
    private final String chaveQuinta = "qui";
    private final String chaveSexta = "sex";
    private final String chaveSabado = "sab";
    private final String chaveFeriado = "fer";
    /**
     * Combo boxes in painelFeriadosTarefas whose name contains this text are treated as task type
     * selectors by populateTipoTarefaCombos.
     */
    private final String chaveTipoTarefa = "tipoTarefa";
    private JCheckBox caixaSelecaoPrimeira;
    private JCheckBox caixaSelecaoSegunda;
    private JCheckBox caixaSelecaoTerceira;
    private JCheckBox caixaSelecaoQuarta;
    private JCheckBox caixaSelecaoQuinta;
    private JComboBox comboFrequenciaAutoTeste;
    private JComboBox<String> comboFusoHorario;
    private JLabel labelAgendamentoA;
    private JLabel labelTarefas;
    private JLabel labelAgendamentoB;
    private JLabel labelTipoTarefa;
    private JPanel painelFeriadosTarefas;
    private JScrollPane scrollTarefas;
    private JSeparator separadorAgendamento;
    private JTabbedPane abasPrincipais;
    private JTextField campoFrequencia;
    private JTextField campoAgendamento;

    /**
     * An empty field gets its default value and is not validated. This means the validator never
     * receives empty text on focus loss. The other focusLostDefault handlers follow the same rule
     * with their own default.
     */
    private void focusLostDefault60(FocusEvent evt) {
        // Corrige possíveis problemas
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("60");
        }
        // Verifica o valor informado
        else {
            validaTempoEntrada1(evt);
        }
    }

    private void keyTypedNonArrow1(KeyEvent evt) {
        int tecla = evt.getKeyCode();
        // Somente faz algo se não forem as teclas de navegação
        if (tecla != 39 && tecla != 37) {
            validaTempoEntrada1(evt);
        }
    }

    private void focusLostDefault60Second(FocusEvent evt) {
        // Corrige possíveis problemas
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("60");
        }
        // Verifica o valor informado
        else {
            validaTempoEntrada2(evt);
        }
    }

    private void keyTypedNonArrow2(KeyEvent evt) {
        int tecla = evt.getKeyCode();
        // Somente faz algo se não forem as teclas de navegação
        if (tecla != 39 && tecla != 37) {
            validaTempoEntrada2(evt);
        }
    }

    private void focusLostDefault60Third(FocusEvent evt) {
        // Corrige possíveis problemas
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("60");
        }
        // Verifica o valor informado
        else {
            validaTempoSaida1(evt);
        }
    }

    private void keyTypedNonArrow3(KeyEvent evt) {
        int tecla = evt.getKeyCode();
        // Somente faz algo se não forem as teclas de navegação
        if (tecla != 39 && tecla != 37) {
            validaTempoSaida1(evt);
        }
    }

    private void focusLostDefault60Fourth(FocusEvent evt) {
        // Corrige possíveis problemas
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("60");
        }
        // Verifica o valor informado
        else {
            validaTempoSaida2(evt);
        }
    }

    private void keyTypedNonArrow4(KeyEvent evt) {
        int tecla = evt.getKeyCode();
        // Somente faz algo se não forem as teclas de navegação
        if (tecla != 39 && tecla != 37) {
            validaTempoSaida2(evt);
        }
    }

    private void focusLostDefault1(FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("1");
        } else {
            validaHorarioPrimeiroAutoTeste(evt);
        }
    }

    private void keyTypedNonArrow5(KeyEvent evt) {
        int tecla = evt.getKeyCode();
        // Somente faz algo se não forem as teclas de navegação
        if (tecla != 39 && tecla != 37) {
            validaHorarioPrimeiroAutoTeste(evt);
        }
    }

    private void focusLostDefault1Second(FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("1");
        } else {
            validaHorarioInicioRonda(evt);
        }
    }

    private void keyTypedNonArrow6(KeyEvent evt) {
        int tecla = evt.getKeyCode();
        // Somente faz algo se não forem as teclas de navegação
        if (tecla != 39 && tecla != 37) {
            validaHorarioInicioRonda(evt);
        }
    }

    private void focusLostDefault1Third(FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("1");
        } else {
            validaHorarioFimRonda(evt);
        }
    }

    private void keyTypedNonArrow7(KeyEvent evt) {
        int tecla = evt.getKeyCode();
        // Somente faz algo se não forem as teclas de navegação
        if (tecla != 39 && tecla != 37) {
            validaHorarioFimRonda(evt);
        }
    }

    private void focusLostDefault1Fourth(FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("1");
        } else {
            validaHorarioInicioAutoArme(evt);
        }
    }

    private void keyTypedNonArrow8(KeyEvent evt) {
        int tecla = evt.getKeyCode();
        // Somente faz algo se não forem as teclas de navegação
        if (tecla != 39 && tecla != 37) {
            validaHorarioInicioAutoArme(evt);
        }
    }

    private void focusLostDefault24Hours(FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("24");
            // An empty field becomes 24 and the frequency combo also moves to its second entry, so
            // the default value and its unit change together. This happens only on the empty path,
            // not when a typed value is validated.
            comboFrequenciaAutoTeste.setSelectedIndex(1);
        } else {
            validaHorarioFimAutoArme(evt);
        }
    }

    private void keyTypedNonArrow9(KeyEvent evt) {
        int tecla = evt.getKeyCode();
        // Somente faz algo se não forem as teclas de navegação
        if (tecla != 39 && tecla != 37) {
            validaHorarioFimAutoArme(evt);
        }
    }

    private void focusLostDefault0(FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("0");
        } else {
            validaHorarioArme(evt);
        }
    }

    private void keyTypedNonArrow10(KeyEvent evt) {
        int tecla = evt.getKeyCode();
        // Somente faz algo se não forem as teclas de navegação
        if (tecla != 39 && tecla != 37) {
            validaHorarioArme(evt);
        }
    }

    private void focusLostDefault1Fifth(FocusEvent evt) {
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("1");
        } else {
            validaFrequenciaAutoTeste(evt);
        }
    }

    private void keyTypedNonArrow11(KeyEvent evt) {
        int tecla = evt.getKeyCode();
        // Somente faz algo se não forem as teclas de navegação
        if (tecla != 39 && tecla != 37) {
            validaFrequenciaAutoTeste(evt);
        }
    }

    private void updateFrequenciaDeAutoTeste(ActionEvent evt) {
        // Obtém a caixa na qual o evento ocorreu
        JComboBox caixa = (JComboBox) evt.getSource();
        // Define o valor

        if (caixa.getSelectedIndex() == 0) {
            // The field must hold a plain integer here, because parseInt throws on empty or
            // non-numeric text. With the first combo entry selected, values above 55 are replaced
            // by 55 before saving. For example, 70 is saved and shown as 55.
            if (Integer.parseInt(campoFrequencia.getText()) > 55) {
                campoFrequencia.setText(ServiceLocator.getActive100AcessoMemoriaService().setFrequenciaDeAutoTeste("55", caixa.getSelectedIndex()));
            } else {
                // At 55 or below the typed value is saved as it is, and the field keeps its text
                // instead of showing what the service returns.
                ServiceLocator.getActive100AcessoMemoriaService().setFrequenciaDeAutoTeste(campoFrequencia.getText(), caixa.getSelectedIndex());
            }
        } else {
            // Atualiza o valor
            campoFrequencia.setText(ServiceLocator.getActive100AcessoMemoriaService().setFrequenciaDeAutoTeste(campoFrequencia.getText(), caixa.getSelectedIndex()));

        }
    }

    private void focusLostDefault60Fifth(FocusEvent evt) {
        // Corrige possíveis problemas
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("60");
        }
        // Verifica o valor informado
        else {
            validaIntervaloRonda(evt);
        }
    }

    private void keyTypedNonArrow12(KeyEvent evt) {
        int tecla = evt.getKeyCode();
        // Somente faz algo se não forem as teclas de navegação
        if (tecla != 39 && tecla != 37) {
            validaIntervaloRonda(evt);
        }
    }

    private void focusLostDefault0Second(FocusEvent evt) {
        // Corrige possíveis problemas
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("0");
        }
        // Verifica o valor informado
        else {
            validaDuracaoRonda(evt);
        }
    }

    private void keyTypedNonArrow13(KeyEvent evt) {
        int tecla = evt.getKeyCode();
        // Somente faz algo se não forem as teclas de navegação
        if (tecla != 39 && tecla != 37) {
            validaDuracaoRonda(evt);
        }
    }

    private void focusLostDefault0Third(FocusEvent evt) {
        // Corrige possíveis problemas
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("0");
        }
        // Verifica o valor informado
        else {
            validaTempoExpirarSenha96(evt);
        }
    }

    private void keyTypedNonArrow14(KeyEvent evt) {
        int tecla = evt.getKeyCode();
        // Somente faz algo se não forem as teclas de navegação
        if (tecla != 39 && tecla != 37) {
            validaTempoExpirarSenha96(evt);
        }
    }

    /**
     * The combo's selected index is passed on as it is, so the order of the time zone entries must
     * match the indexing the controller expects.
     */
    private void onTimeZoneChanged(ActionEvent evt) {
        // Obtém a caixa alterada
        JComboBox caixa = (JComboBox) evt.getSource();
        // Define o fuso horário
        controle.setTimeZone(caixa.getSelectedIndex());
    }

    private void focusLostDefault5(FocusEvent evt) {
        // Corrige possíveis problemas
        if (((JTextField) evt.getSource()).getText().equals("")) {
            ((JTextField) evt.getSource()).setText("5");
        }
        // Verifica o valor informado
        else {
            updateTempoPortaAberta(evt);
        }
    }

    private void keyTypedNonArrow15(KeyEvent evt) {
        int tecla = evt.getKeyCode();
        // Somente faz algo se não forem as teclas de navegação
        if (tecla != 39 && tecla != 37) {
            updateTempoPortaAberta(evt);
        }
    }

    /**
     * The field always shows what the memory service returns rather than what was typed, so the
     * display follows the stored value.
     */
    private void updateTempoPortaAberta(ComponentEvent evt) {
        JTextField campo = (JTextField) evt.getSource();
        String valor = campo.getText();
        campo.setText(ServiceLocator.getActive100AcessoMemoriaService().setTempoPortaAberta(valor));
    }

    // Substitui as opções de todas as caixas de tipo de tarefa do painel
    private void populateTipoTarefaCombos(String[] options)
    {
        for(Component c : painelFeriadosTarefas.getComponents())
        {
            if(c instanceof JComboBox)
            {
                final JComboBox box = (JComboBox) c;
                // Every combo box placed directly in this panel needs a name, since getName() on
                // an unnamed component gives null and contains would throw. Combos nested inside
                // other containers in the panel are not reached by this loop.
                if(box.getName().contains(chaveTipoTarefa)) {
                    // Each box gets its own new model, so a selection in one box does not change
                    // the others.
                    box.setModel(new DefaultComboBoxModel<>(options));
                }
            }
        }
    }

    /**
     * This must run again whenever the central changes, because it both hides and restores
     * components depending on the central's version.
     */
    void updateVersionVisibility() {
        if (!UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_0(controle.getCentral())) {
            labelTipoTarefa.setVisible(false);
            comboFusoHorario.setVisible(false);
            labelTarefas.setVisible(false);
            // Below version 5.0 the task tab is taken out of the tabbed pane rather than hidden,
            // so the tab title disappears too.
            abasPrincipais.remove(this.scrollTarefas);
        } else {
            labelTipoTarefa.setVisible(true);
            comboFusoHorario.setVisible(true);
            labelTarefas.setVisible(true);
            try {
                // getTabComponentAt throws IndexOutOfBoundsException when fewer than four tabs
                // exist. The catch below then also skips the scheduling visibility and the task
                // type options, so those keep their earlier state.
                if (abasPrincipais.getTabComponentAt(3) != null) {
                    abasPrincipais.addTab("Tarefas agendadas", scrollTarefas);
                }
                // Only version 5.3 and later show the scheduling fields. Older 5.x versions hide
                // all four of them together.
                if (UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_3(controle.getCentral())) {
                    setAgendamentoVisible(true);
                } else {
                    setAgendamentoVisible(false);
                }

                // Version 5.4 and later get the extended task type list. Other 5.x versions get
                // the standard one.
                if (UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_4(controle.getCentral())) {
                    populateTipoTarefaCombos(opcoesEstendidas);
                } else {
                    populateTipoTarefaCombos(opcoesPadrao);
                }
            } catch (IndexOutOfBoundsException ignored) {
            }
        }
    }

    /**
     * These four components form the scheduling block and are always shown or hidden as a group.
     */
    private void setAgendamentoVisible(boolean visivel) {
        labelAgendamentoB.setVisible(visivel);
        separadorAgendamento.setVisible(visivel);
        campoAgendamento.setVisible(visivel);
        labelAgendamentoA.setVisible(visivel);
    }

}
