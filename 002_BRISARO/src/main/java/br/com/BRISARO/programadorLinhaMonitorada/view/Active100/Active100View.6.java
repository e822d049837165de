package br.com.BRISARO.programadorLinhaMonitorada.view.Active100;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilGerenciadorDeVersao;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive100;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.PanelBufferDeEventos;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPanel;

/**
 * Main window for programming an Active100 panel. Every option control writes its new value
 * straight to the Active100 memory service as soon as it changes, and version-dependent controls
 * are shown or hidden by configurarDeAcordoComVersao.
 */
public class Active100View extends JFrame {
    PanelZonas panelZonas;
    PanelUsuariosActive100 panelUsuarios;
    PanelBufferDeEventos panelBufferDeEventos;
    JPanelTemposActive100 panelTempos;
    ControleCentralActive100 controleCentral;
    private String tempoAcionamentoPgmKey = "tempoAcionamentoPGM";
    private JButton botaoConexao;
    private JButton botaoDispositivos;
    private JButton botaoZonas;
    private JButton botaoUsuarios;
    private JButton botaoTeclado;
    private JButton botaoSerial;
    private JButton botaoEventos;
    private JButton botaoTempos;
    private JButton botaoAcionamentos;
    private JButton buttonSlot12;
    private JButton botaoRelatorios;
    private JButton botaoMostrarSenha;
    private JButton botaoLimpar;
    private JButton botaoBuscarWifi;
    private JCheckBox checkBox;
    private JCheckBox phoneAccessCheckBox;
    private JCheckBox appAccessCheckBox;
    private JCheckBox remoteProgrammerAccessCheckBox;
    private JCheckBox checkArmeRapidoStay;
    private JCheckBox checkAutoTesteSomenteAlarmeArmado;
    private JCheckBox checkEventoRestauraZona;
    private JCheckBox checkBipTeclado;
    private JCheckBox checkBloquearArmeZonasAbertas;
    private JCheckBox blockFirmwareUpdateCheckBox;
    private JCheckBox blockScheduledTaskCheckBox;
    private JCheckBox checkBloquearVisualizacaoProblemas;
    private JCheckBox checkBloqueiaTecladoSenha5Vezes;
    private JCheckBox smsDialOnTriggerCheckBox;
    private JCheckBox smsDialDisarmCheckBox;
    private JCheckBox checkZonaSireneCurtoAlarmeDesarmado;
    private JCheckBox checkBarramentoSireneFalhaBarramento;
    private JCheckBox checkPanicoEmergenciaMedicaSirene;
    private JCheckBox checkLinhaDiscagemPorPulso;
    private JCheckBox checkInverterBipSirene;
    private JCheckBox cloudOver4GCheckBox;
    private JPanel pgmPanel;
    private JPanel panelOpcoesVersao65;

    /**
     * The source must be a JFormattedTextField named "HorarioAcionamentoPGM" plus the PGM index,
     * for example "HorarioAcionamentoPGM3" gives index 3. A name with any other suffix makes
     * parseInt throw NumberFormatException.
     */
    private void horarioAcionamentoPgmEdited(ComponentEvent e) {
        JFormattedTextField sourceComponent = (JFormattedTextField) e.getSource();
        int indicePGM = Integer.parseInt(sourceComponent.getName()
                .replace("HorarioAcionamentoPGM", ""));
        String resultado =
                ServiceLocator.getActive100AcessoMemoriaService()
                        .setHorarioAcionamentoPGM(
                        indicePGM,
                        sourceComponent.getText());
        // The service returns the value it actually stored. The field is rewritten only when that
        // differs from the typed text, so accepted input is left untouched and any other input is
        // replaced by the stored value.
        if (!sourceComponent.getText().equals(resultado)) {
            sourceComponent.setValue(resultado);
        }
    }

    /**
     * Same as horarioAcionamentoPgmEdited, but the field name must be "HorarioDesacionamentoPGM"
     * plus the PGM index.
     */
    private void horarioDesacionamentoPgmEdited(ComponentEvent e) {
        JFormattedTextField sourceComponent = (JFormattedTextField) e.getSource();
        int indicePGM = Integer.parseInt(sourceComponent.getName()
                .replace("HorarioDesacionamentoPGM", ""));
        String resultado =
                ServiceLocator.getActive100AcessoMemoriaService()
                        .setHorarioDesacionamentoPGM(
                        indicePGM,
                        sourceComponent.getText());
        if (!sourceComponent.getText().equals(resultado)) {
            sourceComponent.setValue(resultado);
        }
    }

    /**
     * The handlers below share one pattern: the source must be a JCheckBox, and its isSelected()
     * value is passed unchanged to the matching memory service setter.
     */
    private void opcoesPgmChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesPGM(opcao.isSelected());
    }

    private void opcoesGerais6DigitosChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesGeraisSenha6Digitos(opcao.isSelected());
    }

    private void armeRapidoStayChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesGeraisArmeRapidoDoTipoStay(opcao.isSelected());
    }

    private void bipTecladoChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesGeraisBipSireneArmarDesarmePeloTeclado(opcao.isSelected());
    }

    private void bipControleRemotoChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto(opcao.isSelected());
    }

    private void visualizacaoProblemasChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesGeraisBloquearVisualizacaoProblemas(opcao.isSelected());
    }

    private void bloqueiaTecladoChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesGeraisBloqueiaTecladoErrarSenha5Vezes(opcao.isSelected());
    }

    private void inverterBipSireneChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesGeraisInverterBipDeSirene(opcao.isSelected());
    }

    private void bloquearArmeZonasAbertasChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesGeraisBloquearArmeControleZonasAbertas(opcao.isSelected());
    }

    private void discagemPorPulsoChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesLinhaTelefonicaHabilitaDiscagemPorPulso(opcao.isSelected());
    }

    private void aguardarTomDeLinhaChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesLinhaTelefonicaHabilitarAguardarTomDeLinhaAntesDeDiscar(opcao.isSelected());
    }

    private void monitoramentoLinhaChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesLinhaTelefonicaMonitoramentoLinhaTelefonica(opcao.isSelected());
    }

    private void panicoChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesPanicoHabilitaPanico(opcao.isSelected());
    }

    private void panicoEmergenciaMedicaChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesPanicoHabilitaPanicoEmergenciaMedica(opcao.isSelected());
    }

    private void panicoIncendioChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesPanicoHabilitaPanicoIncendio(opcao.isSelected());
    }

    private void panicoDisparaSireneChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesPanicoDisparaSirene(opcao.isSelected());
    }

    private void panicoEmergenciaSireneChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesPanicoEmergenciaMedicaDisparaSirene(opcao.isSelected());
    }

    private void panicoIncendioSireneChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesPanicoIncendioDisparaSirene(opcao.isSelected());
    }

    private void eventoNaoReportaArmeChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService()
                .setOpcoesEventoNaoReportaArmeEReportaDesarmeSomenteSeHouverDisparo(opcao.isSelected());
    }

    private void eventoReportaPgmChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesEventoReportaAcionarEDesacionarPGM(opcao.isSelected());
    }

    private void eventoRestauraZonaChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesEventoRestauraZonaAposDisparoDeSirene(opcao.isSelected());
    }

    private void eventoAutoTesteChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesEventoAutoTesteSomenteComAlarmeArmado(opcao.isSelected());
    }

    private void eventoReportarEntrarSairChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesEventoReportarEntrarSairAlterarProgramacao(opcao.isSelected());
    }

    private void eventoRondaChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesEventoReportaIniciarTerminarRondaOk(opcao.isSelected());
    }

    private void eventoProblemaRedeChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesEventoReportaProblemaComunicacaoDeRedeIp(opcao.isSelected());
    }

    private void zonaResistorChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesZonaComfioComResistorFimDeLinha(opcao.isSelected());
    }

    private void zonaSireneCurtoChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService()
                .setOpcoesZonaDisparaSireneComCurtoDeZonaEAlarmeDesarmado(opcao.isSelected());
    }

    private void zonaDuplaChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesZonaHabilitaZonaDupla(opcao.isSelected());
    }

    private void zonaTamperChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesZonaReconheciomentoTamperZonaComFio(opcao.isSelected());
    }

    private void barramentoTamperChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesBaramentoHabilitaTamperDoSensorDeBarramento(opcao.isSelected());
    }

    private void barramentoSupervisaoChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService().setOpcoesBaramentoHabilitaSupervisaoDoSensorDeBarramento(opcao.isSelected());
    }

    private void barramentoSireneChanged(ActionEvent e) {
        JCheckBox opcao = (JCheckBox) e.getSource();
        ServiceLocator.getActive100AcessoMemoriaService()
                .setOpcoesBaramentoDisparaSireneNaFalhaBarramento(opcao.isSelected());
    }

    /**
     * The selected index, not the item text, is sent. The combo's item order must therefore match
     * the coacao digit numbering expected by the service, and an empty selection sends -1.
     */
    private void digitoCoacaoChanged(ActionEvent e) {
        JComboBox comboBox = (JComboBox) e.getSource();
        int opcao = comboBox.getSelectedIndex();
        ServiceLocator.getActive100AcessoMemoriaService().setDigitoCoacao(opcao);
    }

    /**
     * Disabled items are skipped and keep their default look.
     */
    private void configurarEstiloItem(JMenuItem item, int r, int g, int b) {
        if (item.isEnabled()) {
            item.setArmed(false);
            item.setContentAreaFilled(false);
            item.setBackground(new Color(r, g,b));
            // each foreground channel contrasts with the background: 45 becomes 255, anything else 45
            item.setForeground(new Color(r == 45 ? 255 : 45,
                    g == 45 ? 255 : 45,
                    b == 45 ? 255 : 45));
            item.setOpaque(true);
            item.setFocusable(false);
        }
    }

    @Override
    public void dispose() {
        // After the window closes, the main controller's buttons are enabled again.
        super.dispose();
        atualizarCampos();
    }

    private void atualizarCampos() {
        ControlePrincial.getInstance().alterarStatusBotoes(true);
    }

    public void habilitarBotaoReceberProgramacao(boolean status) {
        botaoTempos.setEnabled(status);
        botaoAcionamentos.setEnabled(status);
    }

    /**
     * Version thresholds used here: below 5.0 the older PGM options are loaded; 5.0 shows the
     * inverted siren beep option; 5.4 shows PGMs above 4; 5.5 shows the open-zone arming block;
     * 6.5 shows the cloud, firmware and version-6.5 options; 6.8 shows the scheduled-task block.
     */
    public void configurarDeAcordoComVersao() {
        panelZonas.configurarDeAcordoComVersao();
        panelTempos.updateVersionVisibility();
        panelUsuarios.configurarDeAcordoComVersao();

        // The combo models are replaced on every call, so each PGM configuration combo returns to
        // its first option whenever this runs.
        if (!UtilGerenciadorDeVersao
                .isVersaoMaiorIgualQue5_0(controleCentral.getCentral())) {
            preencherComboConfiguracaoPgm(opcoesPgmVersaoAnterior);
        } else {
            preencherComboConfiguracaoPgm(opcoesPgmVersaoAtual);
        }

        checkInverterBipSirene.setVisible(
                UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_0
                (controleCentral.getCentral()));
        checkBloquearArmeZonasAbertas.setVisible(
                UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_5(controleCentral.getCentral()));
        ajustarVisibilidadePgm(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue5_4(
                controleCentral.getCentral()));
        // This runs after the PGM panels have been shown or hidden for the current version.
        atualizarItensAcionamento();
        cloudOver4GCheckBox.setVisible(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_5(controleCentral.getCentral()));
        blockFirmwareUpdateCheckBox.setVisible(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_5(controleCentral.getCentral()));
        panelOpcoesVersao65.setVisible(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_5(controleCentral.getCentral()));
        blockScheduledTaskCheckBox.setVisible(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_8(controleCentral.getCentral()));

        // This loop runs after the individual setVisible calls above. Any check box placed inside
        // panelOpcoesVersao65 therefore ends up with the 6.5 result, regardless of what was set
        // for it earlier.
        for(Component component : panelOpcoesVersao65.getComponents()){
            if(component instanceof JCheckBox){
                component.setVisible(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_5(controleCentral.getCentral()));
            }
        }
    }

    /**
     * Only combos exactly two levels below pgmPanel are checked, inside a JPanel child. A
     * JComboBox there with no name makes contains() throw NullPointerException.
     */
    private void preencherComboConfiguracaoPgm(String[] listaOpcoes) {
        for(Component component1 : pgmPanel.getComponents()){
            if(component1 instanceof JPanel) {
                for(Component component2 : ((JPanel) component1).getComponents()){
                    if(component2 instanceof JComboBox && ((JComboBox) component2).getName().contains("configuracaoPGM")) {
                        ((JComboBox<?>) component2).setModel(new DefaultComboBoxModel(listaOpcoes));
                    }
                }
            }
        }
    }

    // PGM panels are named "pgm<n>"; only those numbered above 4 depend on the version
    private void ajustarVisibilidadePgm(boolean estado) {
        String prefixoPgm = "pgm";
        for(Component component : pgmPanel.getComponents()){
            if(component instanceof JPanel) {
                // Every direct JPanel child of pgmPanel must be named "pgm" plus a number, or
                // parseInt throws. For example, "pgm5" gives 5, so that panel follows the flag,
                // while "pgm4" always stays as it is.
                if(Integer.parseInt(((JPanel) component).getName().replace(prefixoPgm, "")) > 4) {
                    ((JPanel) component).setVisible(estado);
                }
            }
        }
    }

}
