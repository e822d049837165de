package br.com.BRISARO.programadorLinhaMonitorada.view.Active8Ultra;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;

import java.awt.Color;
import java.awt.event.ActionEvent;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JMenuItem;

/**
 * Programming window for the Active8Ultra panel. Option checkboxes and combos forward each change
 * at once to the Active8Ultra memory service from ServiceLocator.
 */
public class Active8UltraView extends javax.swing.JFrame{
    PanelZonasActive8Ultra panelZonas;
    private static final String CHAVE_PARTICAO_A = "particaoADiscadora";

    private javax.swing.JButton actionButton1;
    private javax.swing.JButton actionButton2;
    private javax.swing.JButton actionButton3;
    private javax.swing.JButton actionButton4;
    private javax.swing.JButton botaoAcao10;
    private javax.swing.JButton botaoAcao11;
    private javax.swing.JButton actionButton5;
    private javax.swing.JButton actionButton6;
    private javax.swing.JCheckBox caixaSelecao01;
    private javax.swing.JCheckBox caixaSelecao02;
    private javax.swing.JCheckBox caixaSelecao03;
    private javax.swing.JCheckBox caixaSelecao04;
    private javax.swing.JCheckBox caixaSelecao05;
    private javax.swing.JCheckBox caixaSelecao06;
    private javax.swing.JCheckBox caixaSelecao07;
    private javax.swing.JCheckBox caixaSelecao08;
    private javax.swing.JCheckBox caixaSelecao09;
    private javax.swing.JCheckBox caixaSelecao10;

private void onPanicoHabilitaPanicoChanged(ActionEvent e){
	// The cast assumes this handler is only registered on a JCheckBox. Any other source throws
	// ClassCastException. Each option handler writes the new state straight to the memory service
	// when clicked.
	JCheckBox checkBox = (JCheckBox) e.getSource();
	ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesPanicoHabilitaPanico(checkBox.isSelected());
}
private void onPanicoMedicalEmergencyEnableChanged(ActionEvent e){
	JCheckBox checkBox = (JCheckBox) e.getSource();
	ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesPanicoHabilitaPanicoEmergenciaMedica(checkBox.isSelected());
}
private void onPanicoFireEnableChanged(ActionEvent e){
	JCheckBox checkBox = (JCheckBox) e.getSource();
	ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesPanicoHabilitaPanicoIncendio(checkBox.isSelected());
}
private void onPanicoSirenEnableChanged(ActionEvent e){
	JCheckBox checkBox = (JCheckBox) e.getSource();
	ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesPanicoDisparaSirene(checkBox.isSelected());
}
private void onPanicoMedicalSirenChanged(ActionEvent e){
	JCheckBox checkBox = (JCheckBox) e.getSource();
	ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesPanicoEmergenciaMedicaDisparaSirene(checkBox.isSelected());
}
private void onPanicoFireSirenChanged(ActionEvent e){
	JCheckBox checkBox = (JCheckBox) e.getSource();
	ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesPanicoIncendioDisparaSirene(checkBox.isSelected());
}

//Opções de Eventos
private void onEventoNoArmeReportDisarmChanged(ActionEvent e){
	JCheckBox checkBox = (JCheckBox) e.getSource();
	ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesEventoNaoReportaArmeEReportaDesarmeSomenteSeHouverDisparo(checkBox.isSelected());
}
private void onEventoReportPgmChanged(ActionEvent e){
	JCheckBox checkBox = (JCheckBox) e.getSource();
	ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesEventoReportaAcionarEDesacionarPGM(checkBox.isSelected());
}
private void onEventoRestoreZoneAfterSirenChanged(ActionEvent e){
	JCheckBox checkBox = (JCheckBox) e.getSource();
	ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesEventoRestauraZonaAposDisparoDeSirene(checkBox.isSelected());
}
private void onEventoSelfTestArmedChanged(ActionEvent e){
	JCheckBox checkBox = (JCheckBox) e.getSource();
	ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesEventoAutoTesteSomenteComAlarmeArmado(checkBox.isSelected());
}
private void onEventoReportEntryExitChanged(ActionEvent e){
	JCheckBox checkBox = (JCheckBox) e.getSource();
	ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesEventoReportarEntrarSairAlterarProgramacao(checkBox.isSelected());
}
private void onEventoReportRoundChanged(ActionEvent e){
	JCheckBox checkBox = (JCheckBox) e.getSource();
	ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesEventoReportaIniciarTerminarRondaOk(checkBox.isSelected());
}
private void onEventoReportIpNetworkChanged(ActionEvent e){
	JCheckBox checkBox = (JCheckBox) e.getSource();
	ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesEventoReportaProblemaComunicacaoDeRedeIp(checkBox.isSelected());
}

//Opções de Zonas
private void onZonaWiredEolChanged(ActionEvent e){
	JCheckBox checkBox = (JCheckBox) e.getSource();
	ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesZonaComfioComResistorFimDeLinha(checkBox.isSelected());
}
private void onZonaSirenOnShortDisarmedChanged(ActionEvent e){
	JCheckBox checkBox = (JCheckBox) e.getSource();
	ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesZonaDisparaSireneComCurtoDeZonaEAlarmeDesarmado(checkBox.isSelected());
}
private void onZonaDualEnableChanged(ActionEvent e){
	JCheckBox checkBox = (JCheckBox) e.getSource();
	ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesZonaHabilitaZonaDupla(checkBox.isSelected());
}
private void onZonaTamperWiredChanged(ActionEvent e){
	JCheckBox checkBox = (JCheckBox) e.getSource();
	ServiceLocator.getActive8UltraAcessoMemoriaService().setOpcoesZonaReconheciomentoTamperZonaComFio(checkBox.isSelected());
}

private void onDigitoCoacaoChanged(ActionEvent e){
	JComboBox comboBox = (JComboBox) e.getSource();
	// The zero-based selected index is stored as the digit. Nothing selected passes -1.
	ServiceLocator.getActive8UltraAcessoMemoriaService().setDigitoCoacao(comboBox.getSelectedIndex());
}

/**
 * Paints an enabled menu item with a solid background and a text color derived from that
 * background.
 */
private void styleMenuItem(JMenuItem item, int r, int g, int b) {
	// Disabled items are left with their current look. Only enabled items get the custom colors.
	if (item.isEnabled()) {
		item.setArmed(false);
		item.setContentAreaFilled(false);
		item.setBackground(new Color(r, g, b));
		// Each channel that is exactly 45 gets 255 for the text, and any other value gets 45. So a
		// (45,45,45) background gives white text, and (200,45,100) gives (45,255,45).
		item.setForeground(new Color(r == 45 ? 255 : 45, g == 45 ? 255 : 45, b == 45 ? 255 : 45)); // Cor do texto contrastante
		item.setOpaque(true);
		item.setFocusable(false);
	} 
}

@Override
	public void dispose() {
		super.dispose();
		// The main controller's buttons are re-enabled after this frame is released. This runs on
		// every dispose call, including repeated ones.
		restoreButtonStates();
	}

	private void restoreButtonStates() {
		ControlePrincial.getInstance().alterarStatusBotoes(true);
	}
	
	public void habilitarBotaoReceberProgramacao(boolean st) {
		// Both receive buttons always share the same enabled state.
		botaoAcao10.setEnabled(st);
		botaoAcao11.setEnabled(st);
	}

}
