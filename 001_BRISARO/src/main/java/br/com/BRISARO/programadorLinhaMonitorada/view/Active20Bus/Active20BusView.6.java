package br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus;

import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;

import java.awt.Color;
import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JMenuItem;

public class Active20BusView extends JFrame {

    PanelZonasActive20Bus panelZonas;
    private static final String chaveParticaoA = "particaoADiscadora";
    /**
     * Botões e ações
     */
    private JButton botaoAcaoG, botaoAcaoH, botaoAcaoI, botaoAcaoJ, actionButtonK, actionButtonL;
    /**
     * Option checkboxes.
     */
    private JCheckBox autoTestOnlyArmedCheckBox, appAccessEnabled, caixaOpcaoO, caixaOpcaoP,
            autoTestOnlyWhenArmed, chaveZonaSireneCurto, caixaOpcaoS, blockArmOpenZones, blockProblemView;
    /**
     * Each handler writes the checkbox's current state straight to the memory service. The cast
     * throws ClassCastException if the handler is wired to anything other than a JCheckBox.
     */
    private void onPanicSirenChanged(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesPanicoDisparaSirene(checkBox.isSelected());
    }

    private void onMedicalPanicSirenChanged(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesPanicoEmergenciaMedicaDisparaSirene(checkBox.isSelected());
    }

    private void onFirePanicSirenChanged(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesPanicoIncendioDisparaSirene(checkBox.isSelected());
    }

    private void onNoReportArmDisarmOnAlarm(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesEventoNaoReportaArmeEReportaDesarmeSomenteSeHouverDisparo(checkBox.isSelected());
    }

    private void onReportPgmActivation(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesEventoReportaAcionarEDesacionarPGM(checkBox.isSelected());
    }

    private void onRestoreZoneAfterSiren(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesEventoRestauraZonaAposDisparoDeSirene(checkBox.isSelected());
    }

    private void onAutoTestArmedOnly(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesEventoAutoTesteSomenteComAlarmeArmado(checkBox.isSelected());
    }

    private void onReportEnterExitChanged(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesEventoReportarEntrarSairAlterarProgramacao(checkBox.isSelected());
    }

    private void onReportStartEndRound(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesEventoReportaIniciarTerminarRondaOk(checkBox.isSelected());
    }

    private void onReportNetworkProblem(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesEventoReportaProblemaComunicacaoDeRedeIp(checkBox.isSelected());
    }

    private void onZoneResistorEol(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesZonaComfioComResistorFimDeLinha(checkBox.isSelected());
    }

    private void onZoneSirenShortCircuit(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesZonaDisparaSireneComCurtoDeZonaEAlarmeDesarmado(checkBox.isSelected());
    }

    private void onZoneDualEnable(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesZonaHabilitaZonaDupla(checkBox.isSelected());
    }

    private void onZoneTamperWired(ActionEvent evt) {
        JCheckBox checkBox = (JCheckBox) evt.getSource();
        ServiceLocator.getActive20BusAcessoMemoriaService().setOpcoesZonaReconheciomentoTamperZonaComFio(checkBox.isSelected());
    }

    private void onCoercionDigitChanged(ActionEvent evt) {
        JComboBox comboBox = (JComboBox) evt.getSource();
        // The index is passed on unchanged. It is -1 when nothing is selected.
        ServiceLocator.getActive20BusAcessoMemoriaService().setDigitoCoacao(comboBox.getSelectedIndex());
    }

    /**
     * Colors an enabled item with the given background. For example, 45, 120, 200 gives a 255, 45,
     * 45 foreground. Disabled items keep their default look.
     */
    private void styleMenuItem(JMenuItem menuItem, int r, int g, int b) {
        if (menuItem.isEnabled()) {
            // Clears the armed state so the item is not drawn with the look-and-feel's highlight.
            menuItem.setArmed(false);
            // With content-area filling off and the item opaque, the background set below is what
            // gets painted.
            menuItem.setContentAreaFilled(false);
            menuItem.setBackground(new Color(r, g, b));
            // Each text channel is 255 where the background channel is 45, otherwise 45
            menuItem.setForeground(new Color(
                    r == 45 ? 255 : 45,
                    g == 45 ? 255 : 45,
                    b == 45 ? 255 : 45
            ));
            menuItem.setOpaque(true);
            menuItem.setFocusable(false);
        }
    }

    /**
     * Runs on every dispose, so the controller gets its button status set to true however this
     * frame is closed.
     */
    @Override
    public void dispose() {
        super.dispose();
        // Called after the frame is released, so the controller is updated only once this window
        // is gone.
        restoreButtonsStatus();
    }

    private void restoreButtonsStatus() {
        ControlePrincial.getInstance().alterarStatusBotoes(true);
    }

    /**
     * Both receive buttons are always enabled or disabled together.
     */
    public void habilitarBotaoReceberProgramacao(boolean b) {
        botaoAcaoI.setEnabled(b);
        botaoAcaoJ.setEnabled(b);
    }
}
