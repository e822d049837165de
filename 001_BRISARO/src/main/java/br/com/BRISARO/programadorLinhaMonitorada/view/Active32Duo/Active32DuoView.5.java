package br.com.BRISARO.programadorLinhaMonitorada.view.Active32Duo;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

/**
 * Frame that programs an Active32Duo. Each handler writes one control's value straight to the
 * memory service returned by ServiceLocator. Per-row handlers find the row by removing a fixed
 * prefix from the component's name, so renaming components breaks that mapping.
 */
public class Active32DuoView extends javax.swing.JFrame {

    PanelZonasActive32Duo panelZonas;
    PanelUsuariosActive32Duo panelUsuarios;
    PanelTecladoActive32Duo panelTeclado;
    PanelProgramarDispositivosActive32Duo panelProgramarDispositivos;
    PanelTempos panelTempos;

    /**
     * Twelve U+00FF characters.
     */
    String erasedShortBlock = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
    MaskFormatter formatadorMascara;
    DefaultFormatterFactory formatterFactory;

    /**
     * Component name prefixes. CHAVE_TELEFONE is removed from a panel name to leave the row
     * number.
     */
    private static final String CHAVE_TELEFONE = "telefone";
    private static final String CHAVE_TELEFONE_DISCADORA = "telefoneDiscadora";
    private static final String CHAVE_PARTICAO_A_DISCADORA = "particaoADiscadora";
    private static final String CHAVE_PARTICAO_B_DISCADORA = "particaoBDiscadora";
    private static final String CHAVE_PARTICAO_C_DISCADORA = "particaoCDiscadora";
    private static final String CHAVE_PARTICAO_D_DISCADORA = "particaoDDiscadora";
    private static final String CHAVE_PARTICAO_ELETRIFICADOR_DISCADORA = "particaoEletrificdorDiscadora";
    private static final String CHAVE_DISCADORA_LINHA_TELEFONICA = "discadoraLinhaTelefonica";
    private static final String CHAVE_SMS = "sms";
    private static final String CHAVE_DISCADORA_MODULO_GPRS = "discadoraModuloGPRS";

    private int contador = 0;


    private javax.swing.JButton botaoAbrir;
    private javax.swing.JButton botaoBaixarBuffer;
    private javax.swing.JButton botaoConectar;
    private javax.swing.JButton botaoDiagnostico;
    private javax.swing.JButton botaoEnviar;
    private javax.swing.JButton botaoEnviarTudo;
    private javax.swing.JButton botaoImportar;
    private javax.swing.JButton botaoAtualizacaoBeta;
    private javax.swing.JButton botaoMonitorar;
    private javax.swing.JButton botaoReceber;
    private javax.swing.JButton botaoReceberProgramacao2;
    private javax.swing.JButton botaoEnviar2;
    private javax.swing.JButton botaoFechar;
    private javax.swing.JCheckBox checkHabilitaAcessoSms;
    private javax.swing.JCheckBox checkBoxOpcao1;
    private javax.swing.JCheckBox checkBoxOpcao2;
    private javax.swing.JCheckBox checkAcessoProgramadorRemoto;
    private javax.swing.JCheckBox checkArmeRapidoStay;
    private javax.swing.JCheckBox checkAutotesteArmado;
    private javax.swing.JCheckBox checkBipControleRemoto;
    private javax.swing.JCheckBox checkBipTeclado;
    private javax.swing.JCheckBox checkBoxReportarEntrarSairAlterarProgramacao;
    private javax.swing.JCheckBox checkBoxOpcoesControle7;
    private javax.swing.JCheckBox checkBoxOpcoesControle8;
    private javax.swing.JCheckBox checkBoxOpcoesControle9;
    private javax.swing.JCheckBox checkBoxOpcoesControle10;
    private javax.swing.JCheckBox checkBoxOpcoesControle11;
    private javax.swing.JCheckBox checkBoxOpcoesControle12;
    private javax.swing.JCheckBox checkBoxOpcoesControle13;
    private javax.swing.JComboBox comboTempoPgm1;
    private javax.swing.JComboBox comboTempoPgm2;
    private javax.swing.JComboBox comboTempoPgm3;
    private javax.swing.JComboBox comboTempoPgm4;
    private javax.swing.JTextField campoTempoPgm1;
    private javax.swing.JTextField campoTempoPgm2;
    private javax.swing.JTextField campoTempoPgm3;
    private javax.swing.JTextField campoTempoPgm4;


    public void atualizarDiscadoraSMS(ActionEvent evento) {
        // Every check box handler casts the event source, so it may only be attached to JCheckBox
        // components. Each one stores that box's isSelected state.
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        // The check box must sit directly in a JPanel whose name is CHAVE_TELEFONE plus the row
        // number, so "telefone3" gives row 3. Any other name throws NumberFormatException, and
        // another parent type throws ClassCastException.
        int linha = Integer.parseInt(((JPanel) checkBoxEvento.getParent()).getName().replace(CHAVE_TELEFONE, ""));
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesDiscadoraSMS(linha, checkBoxEvento.isSelected());
    }

    public void atualizarDiscadoraModuloGPRS(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        // Uses the same "telefone" plus row naming rule as the SMS handler. The GPRS and SMS
        // options of one row therefore share the same panel.
        int linha = Integer.parseInt(((JPanel) checkBoxEvento.getParent()).getName().replace(CHAVE_TELEFONE, ""));
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesDiscadoraModuloGPRS(linha, checkBoxEvento.isSelected());
    }

    private void atualizarDiscSMSNoDisparo(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        // No row is involved. This option is global to the panel.
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesDiscSMSNoDispado(checkBoxEvento.isSelected());
    }

    private void atualizarDiscSMSNoArmeDesarme(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesDiscSMSNoArmeDesarme(checkBoxEvento.isSelected());
    }

    private void atualizarDiscSMSDiscarNoDisparo(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesDiscSMSDiscarNoDisparo(checkBoxEvento.isSelected());
    }

    private void atualizarDiscSMSHabilitarAcessoSMS(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesDiscSMSHabilitarAcessoSMS(checkBoxEvento.isSelected());
    }

    private void atualizarDiscSMSHabilitarAcessoTelefonico(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesDiscSMSHabilitarAcessoTelefonico(checkBoxEvento.isSelected());
    }

    private void atualizarDiscSMSStatusPorChamada(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesDiscSMSStatusPorChamada(checkBoxEvento.isSelected());
    }

    private void atualizarCabecalhoSMS(KeyEvent evento) {
        // Acessar o texto na caixa de texto atual
        String textoAtual = ((JTextField) evento.getSource()).getText();
        // Each key event resends the whole header text, not only the typed character.
        ServiceLocator.getActive32DuoAcessoMemoriaService().setCabecalhoSMS(textoAtual);
    }

    private void atualizarNumeroRings(ActionEvent evento) {
        JComboBox<String> comboBox = (JComboBox<String>) evento.getSource();
        // The selected index is stored directly, so the order of the items must match the values
        // the service expects. An index of -1, meaning no selection, is passed through unchanged.
        ServiceLocator.getActive32DuoAcessoMemoriaService().setNumeroRings(comboBox.getSelectedIndex());
    }

    private void atualizarNumeroSerieNotificacao(ComponentEvent evento) {
        JTextField campoTexto = (JTextField) evento.getSource();
        String numeroSerie = campoTexto.getText();
        // The field name must be "numeroSerieAplicativo" followed by the row number. The full text
        // is stored, even when empty.
        int linha = Integer.parseInt(campoTexto.getName().replace("numeroSerieAplicativo", ""));
        ServiceLocator.getActive32DuoAcessoMemoriaService().setNumeroSerieNotificacao(linha, numeroSerie);
    }

    private void atualizarAppProgramadorAcessoViaProgramadorRemoto(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesAppProgramadorAcessoViaProgramadorRemoto(checkBoxEvento.isSelected());
    }

    private void atualizarAppProgramadorAcessoViaAplicativo(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesAppProgramadorAcessoViaAplicativo(checkBoxEvento.isSelected());
    }

    private void atualizarAppProgramadorHabilitarNotificacao(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesAppProgramadorHabilitarNotificacao(checkBoxEvento.isSelected());
    }

    private void atualizarAppProgramadorHabilitarAcessoViaNuvem(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesAppProgramadorHabilitarAcessoViaNuvem(checkBoxEvento.isSelected());
    }

    private void atualizarNomeDominioDDNS(KeyEvent evento) {
        // Acessar o texto na caixa de texto atual
        String textoAtual = ((JTextField) evento.getSource()).getText();
        // Each key event resends the whole domain text.
        ServiceLocator.getActive32DuoAcessoMemoriaService().setNomeDominioDDNS(textoAtual);
    }

    private void atualizarSenhaDominioDDNS(KeyEvent evento) {
        // Acessar o texto na caixa de texto atual
        String textoAtual = ((JTextField) evento.getSource()).getText();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setSenhaDominioDDNS(textoAtual);
    }

    private void atualizarPortaAppMobile(KeyEvent evento) {
        // Acessar o texto na caixa de texto atual
        String textoAtual = ((JTextField) evento.getSource()).getText();
        // The port is sent as raw text. No numeric check is made here.
        ServiceLocator.getActive32DuoAcessoMemoriaService().setPortaAppMobile(textoAtual);
    }

    private void atualizarNomePGM(KeyEvent evento) {
        JTextField campoTexto = (JTextField) evento.getSource();
        String temp = campoTexto.getName();
        String stringNome = campoTexto.getText();
        // The field name must be "nomePGM" followed by the row number. Each key event sends the
        // whole current text, not only the typed key.
        int linha = Integer.parseInt(temp.replace("nomePGM", ""));
        ServiceLocator.getActive32DuoAcessoMemoriaService().setNomePGM(linha, stringNome);
    }

    /**
     * The combo name must be "configuracaoPGM" followed by the row number.
     */
    private void atualizarTipoPGM(ActionEvent evento) {
        JComboBox<String> comboBox = (JComboBox<String>) evento.getSource();
        String temp = comboBox.getName();
        int linha = Integer.parseInt(temp.replace("configuracaoPGM", ""));
        // The stored value is the number before the first hyphen of the item text, not the combo
        // index. "12 - Text" stores 12. An item with no hyphen is parsed whole, and a non-numeric
        // prefix throws NumberFormatException.
        String[] termos = comboBox.getSelectedItem().toString().split("-");
        int indice = Integer.parseInt(termos[0].trim());
        ServiceLocator.getActive32DuoAcessoMemoriaService().setTipoPGM(linha, indice);
    }

    /**
     * The field name must be "tempoAcionamentoPGM" followed by the row number. The unit comes from
     * the combo of the same row, so each field and combo must share the same number.
     */
    private void atualizarTempoAcionamentoPGM(ComponentEvent evento) {
        JTextField campoTexto = (JTextField) evento.getSource();
        String temp = campoTexto.getText();
        String temp2 = campoTexto.getName();
        int linha = Integer.parseInt(temp2.replace("tempoAcionamentoPGM", ""));
        // Rows outside 1 to 4 call nothing, so temp keeps the field text and the field is left
        // alone.
        switch (linha) {
            case 1:
                temp = ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoSemRetencaoPGM(linha, temp, comboTempoPgm1.getSelectedIndex());
                break;
            case 2:
                temp = ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoSemRetencaoPGM(linha, temp, comboTempoPgm2.getSelectedIndex());
                break;
            case 3:
                temp = ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoSemRetencaoPGM(linha, temp, comboTempoPgm3.getSelectedIndex());
                break;
            case 4:
                temp = ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoSemRetencaoPGM(linha, temp, comboTempoPgm4.getSelectedIndex());
                break;
        }
        // The service may return an adjusted value. The field is rewritten only when that value
        // differs, so an accepted value causes no setText.
        if (!(campoTexto.getText().equals(temp)))
            campoTexto.setText(temp);
    }

    /**
     * The combo name must be "min_Seg_PGM" followed by the row number, 1 to 4. Any other row
     * matches no case and stores nothing.
     */
    private void atualizarUnidadeTempoPGM(ActionEvent evento) {
        JComboBox<String> comboBox = (JComboBox<String>) evento.getSource();
        String temp2 = comboBox.getName();
        int linha = Integer.parseInt(temp2.replace("min_Seg_PGM", ""));
        // Com o índice 0 selecionado, o tempo é limitado a 55
        if (comboBox.getSelectedIndex() == 0) {
            switch (linha) {
                case 1:
                    // With index 0, an empty field is skipped and nothing is sent to the service.
                    if (!campoTempoPgm1.getText().isEmpty()) {
                        // Non-numeric text throws NumberFormatException here before anything is
                        // stored.
                        int temp = Integer.parseInt(campoTempoPgm1.getText());
                        // For example, 70 is sent as "55", and the field is replaced with whatever
                        // text the service returns. Values up to 55 are sent unchanged, and the
                        // field is not rewritten.
                        if (temp > 55) {
                            campoTempoPgm1.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoSemRetencaoPGM(linha, "55", comboBox.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoSemRetencaoPGM(linha, campoTempoPgm1.getText(), comboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 2:
                    if (!campoTempoPgm2.getText().isEmpty()) {
                        int temp = Integer.parseInt(campoTempoPgm2.getText());
                        if (temp > 55) {
                            campoTempoPgm2.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoSemRetencaoPGM(linha, "55", comboBox.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoSemRetencaoPGM(linha, campoTempoPgm2.getText(), comboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 3:
                    if (!campoTempoPgm3.getText().isEmpty()) {
                        int temp = Integer.parseInt(campoTempoPgm3.getText());
                        if (temp > 55) {
                            campoTempoPgm3.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoSemRetencaoPGM(linha, "55", comboBox.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoSemRetencaoPGM(linha, campoTempoPgm3.getText(), comboBox.getSelectedIndex());
                        }
                    }
                    break;
                case 4:
                    if (!campoTempoPgm4.getText().isEmpty()) {
                        int temp = Integer.parseInt(campoTempoPgm4.getText());
                        if (temp > 55) {
                            campoTempoPgm4.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoSemRetencaoPGM(linha, "55", comboBox.getSelectedIndex()));
                        } else {
                            ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoSemRetencaoPGM(linha, campoTempoPgm4.getText(), comboBox.getSelectedIndex());
                        }
                    }
                    break;
            }
        } else {
            // Other units have no cap here. The text is sent as it is, even when empty, and the
            // field always takes the service's returned text.
            switch (linha) {
                case 1:
                    campoTempoPgm1.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoSemRetencaoPGM(linha, campoTempoPgm1.getText(), comboBox.getSelectedIndex()));
                    break;
                case 2:
                    campoTempoPgm2.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoSemRetencaoPGM(linha, campoTempoPgm2.getText(), comboBox.getSelectedIndex()));
                    break;
                case 3:
                    campoTempoPgm3.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoSemRetencaoPGM(linha, campoTempoPgm3.getText(), comboBox.getSelectedIndex()));
                    break;
                case 4:
                    campoTempoPgm4.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoSemRetencaoPGM(linha, campoTempoPgm4.getText(), comboBox.getSelectedIndex()));
                    break;
            }
        }
    }

    /**
     * The field name must be "HorarioAcionamentoPGM" followed by the row number. The service
     * returns the time it kept.
     */
    private void atualizarHorarioAcionamentoPGM(ComponentEvent evento) {
        JFormattedTextField formattedTextField = (JFormattedTextField) evento.getSource();
        int linha = Integer.parseInt(formattedTextField.getName().replace("HorarioAcionamentoPGM", ""));
        String temp = ServiceLocator.getActive32DuoAcessoMemoriaService().setHorarioAcionamentoPGM(linha, formattedTextField.getText());
        // setValue, not setText, is used so the text passes through the field's formatter. It only
        // runs when the kept time differs from the typed text.
        if (!(formattedTextField.getText().equals(temp)))
            formattedTextField.setValue(temp);
    }

    /**
     * Same rule as the activation time, with names "HorarioDesacionamentoPGM" followed by the row
     * number.
     */
    private void atualizarHorarioDesacionamentoPGM(ComponentEvent evento) {
        JFormattedTextField formattedTextField = (JFormattedTextField) evento.getSource();
        int linha = Integer.parseInt(formattedTextField.getName().replace("HorarioDesacionamentoPGM", ""));
        String temp = ServiceLocator.getActive32DuoAcessoMemoriaService().setHorarioDesacionamentoPGM(linha, formattedTextField.getText());
        if (!(formattedTextField.getText().equals(temp)))
            formattedTextField.setValue(temp);
    }

    private void atualizarOpcoesPGM(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        // A single flag for all outputs, with no row taken from the component name.
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesPGM(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesGeraisSenha6Digitos(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesGeraisSenha6Digitos(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesGeraisArmeRapidoDoTipoStay(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesGeraisArmeRapidoDoTipoStay(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesGeraisBipSireneArmarDesarmePeloTeclado(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesGeraisBipSireneArmarDesarmePeloTeclado(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesGeraisBloquearVisualizacaoProblemas(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesGeraisBloquearVisualizacaoProblemas(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesGeraisBloqueiaTecladoErrarSenha5Vezes(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesGeraisBloqueiaTecladoErrarSenha5Vezes(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesGeraisInverterBipDeSirene(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesGeraisInverterBipDeSirene(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesGeraisBloquearArmeControleZonasAbertas(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesGeraisBloquearArmeControleZonasAbertas(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesLinhaTelefonicaHabilitaDiscagemPorPulso(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesLinhaTelefonicaHabilitaDiscagemPorPulso(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesLinhaTelefonicaHabilitarAguardarTomDeLinhaAntesDeDiscar(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesLinhaTelefonicaHabilitarAguardarTomDeLinhaAntesDeDiscar(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesLinhaTelefonicaMonitoramentoLinhaTelefonica(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesLinhaTelefonicaMonitoramentoLinhaTelefonica(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesPanicoHabilitaPanico(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesPanicoHabilitaPanico(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesPanicoHabilitaPanicoEmergenciaMedica(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesPanicoHabilitaPanicoEmergenciaMedica(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesPanicoHabilitaPanicoIncendio(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesPanicoHabilitaPanicoIncendio(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesPanicoDisparaSirene(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesPanicoDisparaSirene(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesPanicoEmergenciaMedicaDisparaSirene(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesPanicoEmergenciaMedicaDisparaSirene(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesPanicoIncendioDisparaSirene(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesPanicoIncendioDisparaSirene(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesEventoNaoReportaArmeEReportaDesarmeSomenteSeHouverDisparo(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesEventoNaoReportaArmeEReportaDesarmeSomenteSeHouverDisparo(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesEventoReportaAcionarEDesacionarPGM(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesEventoReportaAcionarEDesacionarPGM(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesEventoRestauraZonaAposDisparoDeSirene(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesEventoRestauraZonaAposDisparoDeSirene(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesEventoAutoTesteSomenteComAlarmeArmado(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesEventoAutoTesteSomenteComAlarmeArmado(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesEventoReportarEntrarSairAlterarProgramacao(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesEventoReportarEntrarSairAlterarProgramacao(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesEventoReportaIniciarTerminarRondaOk(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesEventoReportaIniciarTerminarRondaOk(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesEventoReportaProblemaComunicacaoDeRedeIp(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesEventoReportaProblemaComunicacaoDeRedeIp(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesZonaComfioComResistorFimDeLinha(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesZonaComfioComResistorFimDeLinha(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesZonaDisparaSireneComCurtoDeZonaEAlarmeDesarmado(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesZonaDisparaSireneComCurtoDeZonaEAlarmeDesarmado(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesZonaHabilitaZonaDupla(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesZonaHabilitaZonaDupla(checkBoxEvento.isSelected());
    }

    private void atualizarOpcoesZonaReconheciomentoTamperZonaComFio(ActionEvent evento) {
        JCheckBox checkBoxEvento = (JCheckBox) evento.getSource();
        ServiceLocator.getActive32DuoAcessoMemoriaService().setOpcoesZonaReconheciomentoTamperZonaComFio(checkBoxEvento.isSelected());
    }

    private void atualizarDigitoCoacao(ActionEvent evento) {
        JComboBox<String> comboBox = (JComboBox<String>) evento.getSource();
        // The index is stored as the digit, so item order must match the service's encoding, as
        // with the rings count.
        ServiceLocator.getActive32DuoAcessoMemoriaService().setDigitoCoacao(comboBox.getSelectedIndex());
    }


    /**
     * Método responsável por definir as cores dos menus
     * @param menu - Componente JMenu ou JMenuItem
     * @param R - Componente Red do formato rgb
     * @param G - Componente Green do formato rgb
     * @param B - Componente Blue do formato rgb
     */
    private void definirCoresMenu(JMenuItem menu, int R, int G, int B) {
        // Disabled items are left exactly as they are, so their colors, armed state and
        // focusability are never changed here.
        if (menu.isEnabled()) {
            menu.setArmed(false);
            menu.setContentAreaFilled(false);
            menu.setBackground(new Color(R, G, B));
            // Each channel equal to 45 becomes 255 in the text color and any other value becomes
            // 45. A background of (45,45,45) gets white text, (200,200,200) gets (45,45,45), and
            // (45,120,200) gets (255,45,45).
            menu.setForeground(new Color(R == 45 ? 255 : 45, G == 45 ? 255 : 45, B == 45 ? 255 : 45));
            menu.setOpaque(true);
            menu.setFocusable(false);
        }
    }

    /**
     * Every way of closing the frame goes through dispose, so the main screen's buttons are
     * enabled again however the frame is closed.
     */
    @Override
    public void dispose() {
        // The frame is released first, and only then are the main screen's buttons enabled.
        super.dispose();
        liberarBotoesTelaPrincipal();
    }

    private void liberarBotoesTelaPrincipal() {
        ControlePrincial.getInstance().alterarStatusBotoes(true);
    }

    /**
     * Both receive buttons are always switched together, so they never disagree.
     */
    public void habilitarBotaoReceberProgramacao(boolean habilitar){
        botaoReceber.setEnabled(habilitar);
        botaoReceberProgramacao2.setEnabled(habilitar);
    }
}
