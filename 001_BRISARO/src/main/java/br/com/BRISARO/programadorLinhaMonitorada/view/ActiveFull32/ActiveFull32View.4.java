/*
 * Swing frame for programming a device's memory: its handlers take edits from PGM time fields,
 * time-unit combos and option checkboxes and pass them to the memory-access service returned by
 * ServiceLocator. Where the service returns normalized text, the handlers write that text back
 * into the field. The PGM handlers find out which PGM (1 to 16) changed by removing a fixed prefix
 * from the component's name and parsing the number left over, so component names must follow that
 * pattern. Each PGM time field is paired with its own unit combo, and that pairing is not in
 * numeric order. Disposing the frame re-enables the main controller's buttons.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JTextField;

/**
 * The window holds no copy of the programmed values; every checkbox and PGM handler writes
 * straight through to the shared service, so the service is where the current configuration lives.
 */
public class ActiveFull32View extends JFrame {

    PanelZonasActiveFull32 panelZonas;
    private static final String PARTICAO_A_DISCADORA = "particaoADiscadora";
    private static final String ENVIA_SMS_ARME_DESARME = "enviaSmsArmeDesarme";
    private int contador = 0;
    private PanelProgramarDispositivosBarramentoActiveFull32 painelBarramento;
    private JButton actionButton1;
    private JButton actionButton2;
    private JButton botaoConectar;
    private JButton actionButton4;
    private JButton actionButton5;
    private JButton actionButton6;
    private JButton actionButton7;
    private JButton actionButton8;
    private JButton actionButton9;
    private JButton botao10;
    private JButton botao11;
    private JCheckBox caixaOpcao1;
    /**
     * One unit combo per PGM, read by index. updatePgmDuration pairs them as PGM 1 with
     * comboOpcao17, PGMs 2 to 9 with comboOpcao25 to comboOpcao32, and PGMs 10 to 16 with
     * comboOpcao18 to comboOpcao24, so renumbering these fields means updating that switch too.
     */
    private JComboBox comboOpcao17;
    private JComboBox comboOpcao18;
    private JComboBox comboOpcao19;
    private JComboBox comboOpcao20;
    private JComboBox comboOpcao21;
    private JComboBox comboOpcao22;
    private JComboBox comboOpcao23;
    private JComboBox comboOpcao24;
    private JComboBox comboOpcao25;
    private JComboBox comboOpcao26;
    private JComboBox comboOpcao27;
    private JComboBox comboOpcao28;
    private JComboBox comboOpcao29;
    private JComboBox comboOpcao30;
    private JComboBox comboOpcao31;
    private JComboBox comboOpcao32;
    /**
     * PGM time fields, one per PGM. updatePgmDuration expects each field's name to be
     * "tempoAcionamentoPGM" followed by its PGM number, and onPgmSecondsComboChanged reaches them
     * directly by field.
     */
    private JTextField campoTempoPgm1;
    private JTextField campoTempoPgm10;
    private JTextField campoTempoPgm11;
    private JTextField campoTempoPgm12;
    private JTextField campoTempoPgm13;
    private JTextField campoTempoPgm14;
    private JTextField campoTempoPgm15;
    private JTextField campoTempoPgm16;
    private JTextField campoTempoPgm2;
    private JTextField campoTempoPgm3;
    private JTextField campoTempoPgm4;
    private JTextField campoTempoPgm5;
    private JTextField campoTempoPgm6;
    private JTextField campoTempoPgm7;
    private JTextField campoTempoPgm8;
    private JTextField campoTempoPgm9;

    /**
     * Called when a PGM time field fires a component event. It sends the field's text, together
     * with the selected index of that PGM's unit combo, to setTempoSemRetencaoPGM and shows
     * whatever text the service returns.
     */
    private void updatePgmDuration(ComponentEvent event) {
		JTextField source = (JTextField) event.getSource();
		String text = source.getText();
		// Strips the prefix and parses the rest, so a field named "tempoAcionamentoPGM12" gives
		// 12. A name with a non-numeric remainder throws NumberFormatException before the service
		// is called.
		int parseInt = Integer.parseInt(source.getName().replace("tempoAcionamentoPGM", ""));
		// Chooses the unit combo for this PGM; for example, 12 selects comboOpcao20. A number
		// outside 1 to 16 matches no case, so text keeps the field's own value and nothing is sent
		// or rewritten.
		switch(parseInt) {
			case 1:
				text = ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, text, comboOpcao17.getSelectedIndex());
				break;
			case 2:
				text = ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, text, comboOpcao25.getSelectedIndex());
				break;
			case 3:
				text = ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, text, comboOpcao26.getSelectedIndex());
				break;
			case 4:
				text = ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, text, comboOpcao27.getSelectedIndex());
				break;
			case 5:
				text = ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, text, comboOpcao28.getSelectedIndex());
				break;
			case 6:
				text = ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, text, comboOpcao29.getSelectedIndex());
				break;
			case 7:
				text = ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, text, comboOpcao30.getSelectedIndex());
				break;
			case 8:
				text = ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, text, comboOpcao31.getSelectedIndex());
				break;
			case 9:
				text = ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, text, comboOpcao32.getSelectedIndex());
				break;
			case 10:
				text = ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, text, comboOpcao18.getSelectedIndex());
				break;
			case 11:
				text = ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, text, comboOpcao19.getSelectedIndex());
				break;
			case 12:
				text = ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, text, comboOpcao20.getSelectedIndex());
				break;
			case 13:
				text = ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, text, comboOpcao21.getSelectedIndex());
				break;
			case 14:
				text = ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, text, comboOpcao22.getSelectedIndex());
				break;
			case 15:
				text = ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, text, comboOpcao23.getSelectedIndex());
				break;
			case 16:
				text = ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, text, comboOpcao24.getSelectedIndex());
				break;
		}
		// The field is rewritten only when the service returned different text, for example a
		// value it clamped or reformatted, so an unchanged value causes no extra setText.
		if(!source.getText().equals(text))
			source.setText(text);
	    }

    /**
     * Called when a PGM's unit combo changes. The PGM number comes from the combo name, so
     * "min_Seg_PGM7" gives 7, and the handler then re-sends the matching time field's value under
     * the new unit.
     */
    private void onPgmSecondsComboChanged(ActionEvent event) {
		JComboBox source = (JComboBox) event.getSource();
		int parseInt = Integer.parseInt(source.getName().replace("min_Seg_PGM", ""));
		// index 0 selects seconds: values above 55 are capped at 55
		if(source.getSelectedIndex() == 0)
		  switch(parseInt) {
		    case 1:
			// Any empty-text check here must stay ahead of Integer.parseInt, because parsing an
			// empty string would throw.
			if(!campoTempoPgm1.getText().isEmpty())
			  if(Integer.parseInt(campoTempoPgm1.getText()) > 55)
			    campoTempoPgm1.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, "55", source.getSelectedIndex()));
			  else
			    ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, campoTempoPgm1.getText(), source.getSelectedIndex());
			break;
		    case 2:
			if(!campoTempoPgm2.getText().isEmpty())
			  if(Integer.parseInt(campoTempoPgm2.getText()) > 55)
			    campoTempoPgm2.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, "55", source.getSelectedIndex()));
			  else
			    ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, campoTempoPgm2.getText(), source.getSelectedIndex());
			break;
		    case 3:
			if(!campoTempoPgm3.getText().isEmpty())
			  if(Integer.parseInt(campoTempoPgm3.getText()) > 55)
			    campoTempoPgm3.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, "55", source.getSelectedIndex()));
			  else
			    ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, campoTempoPgm3.getText(), source.getSelectedIndex());
			break;
		    case 4:
			if(!campoTempoPgm4.getText().isEmpty())
			  if(Integer.parseInt(campoTempoPgm4.getText()) > 55)
			    campoTempoPgm4.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, "55", source.getSelectedIndex()));
			  else
			    ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, campoTempoPgm4.getText(), source.getSelectedIndex());
			break;
		    case 5:
			if(!campoTempoPgm5.getText().isEmpty())
			  if(Integer.parseInt(campoTempoPgm5.getText()) > 55)
			    campoTempoPgm5.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, "55", source.getSelectedIndex()));
			  else
			    ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, campoTempoPgm5.getText(), source.getSelectedIndex());
			break;
		    case 6:
			if(!campoTempoPgm6.getText().isEmpty())
			  if(Integer.parseInt(campoTempoPgm6.getText()) > 55)
			    campoTempoPgm6.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, "55", source.getSelectedIndex()));
			  else
			    ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, campoTempoPgm6.getText(), source.getSelectedIndex());
			break;
		    case 7:
			if(!campoTempoPgm7.getText().isEmpty())
			  if(Integer.parseInt(campoTempoPgm7.getText()) > 55)
			    campoTempoPgm7.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, "55", source.getSelectedIndex()));
			  else
			    ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, campoTempoPgm7.getText(), source.getSelectedIndex());
			break;
		    case 8:
			if(!campoTempoPgm8.getText().isEmpty())
			  if(Integer.parseInt(campoTempoPgm8.getText()) > 55)
			    campoTempoPgm8.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, "55", source.getSelectedIndex()));
			  else
			    ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, campoTempoPgm8.getText(), source.getSelectedIndex());
			break;
		    case 9:
			if(!campoTempoPgm9.getText().isEmpty())
			  if(Integer.parseInt(campoTempoPgm9.getText()) > 55)
			    campoTempoPgm9.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, "55", source.getSelectedIndex()));
			  else
			    ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, campoTempoPgm9.getText(), source.getSelectedIndex());
			break;
		    case 10:
			if(!campoTempoPgm10.getText().isEmpty())
			  if(Integer.parseInt(campoTempoPgm10.getText()) > 55)
			    campoTempoPgm10.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, "55", source.getSelectedIndex()));
			  else
			    ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, campoTempoPgm10.getText(), source.getSelectedIndex());
			break;
		    case 11:
			if(!campoTempoPgm11.getText().isEmpty())
			  if(Integer.parseInt(campoTempoPgm11.getText()) > 55)
			    campoTempoPgm11.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, "55", source.getSelectedIndex()));
			  else
			    ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, campoTempoPgm11.getText(), source.getSelectedIndex());
			break;
		    case 12:
			if(!campoTempoPgm12.getText().isEmpty())
			  if(Integer.parseInt(campoTempoPgm12.getText()) > 55)
			    campoTempoPgm12.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, "55", source.getSelectedIndex()));
			  else
			    ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, campoTempoPgm12.getText(), source.getSelectedIndex());
			break;
		    case 13:
			if(!campoTempoPgm13.getText().isEmpty())
			  if(Integer.parseInt(campoTempoPgm13.getText()) > 55)
			    campoTempoPgm13.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, "55", source.getSelectedIndex()));
			  else
			    ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, campoTempoPgm13.getText(), source.getSelectedIndex());
			break;
		    case 14:
			if(!campoTempoPgm14.getText().isEmpty())
			  if(Integer.parseInt(campoTempoPgm14.getText()) > 55)
			    campoTempoPgm14.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, "55", source.getSelectedIndex()));
			  else
			    ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, campoTempoPgm14.getText(), source.getSelectedIndex());
			break;
		    case 15:
			if(!campoTempoPgm15.getText().isEmpty())
			  if(Integer.parseInt(campoTempoPgm15.getText()) > 55)
			    campoTempoPgm15.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, "55", source.getSelectedIndex()));
			  else
			    ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, campoTempoPgm15.getText(), source.getSelectedIndex());
			break;
		    case 16:
			if(!campoTempoPgm16.getText().isEmpty())
			  if(Integer.parseInt(campoTempoPgm16.getText()) > 55)
			      campoTempoPgm16.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, "55", source.getSelectedIndex()));
			  else
			    ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, campoTempoPgm16.getText(), source.getSelectedIndex());
			break;
		  }
		else
		   switch(parseInt) {
		      case 1:
			  campoTempoPgm1.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, campoTempoPgm1.getText(), source.getSelectedIndex()));
			break;
		      case 2:
			  campoTempoPgm2.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, campoTempoPgm2.getText(), source.getSelectedIndex()));
			break;
		      case 3:
			  campoTempoPgm3.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, campoTempoPgm3.getText(), source.getSelectedIndex()));
			break;
		      case 4:
			  campoTempoPgm4.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, campoTempoPgm4.getText(), source.getSelectedIndex()));
			break;
		      case 5:
			  campoTempoPgm5.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, campoTempoPgm5.getText(), source.getSelectedIndex()));
			break;
		      case 6:
			  campoTempoPgm6.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, campoTempoPgm6.getText(), source.getSelectedIndex()));
			break;
		      case 7:
			  campoTempoPgm7.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, campoTempoPgm7.getText(), source.getSelectedIndex()));
			break;
		      case 8:
			  campoTempoPgm8.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, campoTempoPgm8.getText(), source.getSelectedIndex()));
			break;
		      case 9:
			  campoTempoPgm9.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, campoTempoPgm9.getText(), source.getSelectedIndex()));
			break;
		      case 10:
			  campoTempoPgm10.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, campoTempoPgm10.getText(), source.getSelectedIndex()));
			break;
		      case 11:
			  campoTempoPgm11.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, campoTempoPgm11.getText(), source.getSelectedIndex()));
			break;
		      case 12:
			  campoTempoPgm12.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, campoTempoPgm12.getText(), source.getSelectedIndex()));
			break;
		      case 13:
			  campoTempoPgm13.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, campoTempoPgm13.getText(), source.getSelectedIndex()));
			break;
		      case 14:
			  campoTempoPgm14.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, campoTempoPgm14.getText(), source.getSelectedIndex()));
			break;
		      case 15:
			  campoTempoPgm15.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, campoTempoPgm15.getText(), source.getSelectedIndex()));
			break;
		      case 16:
			  campoTempoPgm16.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().setTempoSemRetencaoPGM(parseInt, campoTempoPgm16.getText(), source.getSelectedIndex()));
			break;
		    }
	    }

    /**
     * Each option checkbox maps to exactly one service setter and passes its current selected
     * state, so every toggle immediately updates the service's copy of that option with no
     * validation in the view.
     */
    private void onBipSireneRemoteControlToggled(ActionEvent event) {
		JCheckBox source = (JCheckBox) event.getSource();
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesGeraisBipSireneArmarDesarmePeloControleRemoto(source.isSelected());
	    }

    /**
     * Passes whether siren-beep inversion is selected to the general-options setter of the
     * service.
     */
    private void onInverterBipSireneToggled(ActionEvent event) {
		JCheckBox source = (JCheckBox) event.getSource();
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesGeraisInverterBipDeSirene(source.isSelected());
	    }

    /**
     * Passes the checkbox state to the general-options setter that blocks arming by remote control
     * while zones are open.
     */
    private void onBlockArmOpenZonesToggled(ActionEvent event) {
		JCheckBox source = (JCheckBox) event.getSource();
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesGeraisBloquearArmeControleZonasAbertas(source.isSelected());
	    }

    /**
     * The panic options (enable, audible, medical and fire through the app) are independent
     * setters. Enabling one does not turn on another from this view, so any dependency between
     * them is left to the service.
     */
    private void onPanicEnabledToggled(ActionEvent event) {
		JCheckBox source = (JCheckBox) event.getSource();
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesPanicoHabilitaPanico(source.isSelected());
	    }

    /**
     * Passes whether audible panic is selected to the service.
     */
    private void onPanicAudibleToggled(ActionEvent event) {
		JCheckBox source = (JCheckBox) event.getSource();
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesPanicoHabilitaPanicoAudivel(source.isSelected());
	    }

    /**
     * Passes whether medical emergency from the app is selected to the service.
     */
    private void onMedicalEmergencyAppToggled(ActionEvent event) {
		JCheckBox source = (JCheckBox) event.getSource();
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesPanicoHabilitaEmergenciaMedicaPeloApp(source.isSelected());
	    }

    /**
     * Passes whether fire emergency from the app is selected to the service.
     */
    private void onFireEmergencyAppToggled(ActionEvent event) {
		JCheckBox source = (JCheckBox) event.getSource();
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesPanicoHabilitaIncendioPeloApp(source.isSelected());
	    }

    /**
     * Passes the reset-block state to the general-options setter of the service.
     */
    private void onResetBlockToggled(ActionEvent event) {
		JCheckBox source = (JCheckBox) event.getSource();
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesGeraisBloquearReset(source.isSelected());
	    }

    /**
     * Passes the state to the event-options setter that restores zones after the siren fires.
     */
    private void onRestoreZonesAfterSirenToggled(ActionEvent event) {
		JCheckBox source = (JCheckBox) event.getSource();
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesEventosRestaurarZonasAposDisparoSirene(source.isSelected());
	    }

    /**
     * Passes the state to the event-options setter that reports IP communication problems.
     */
    private void onReportIpCommProblemToggled(ActionEvent event) {
		JCheckBox source = (JCheckBox) event.getSource();
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesEventosReportaProblemaComunicacaoIp(source.isSelected());
	    }

    /**
     * The two app options, blocking the user's view of problems and blocking firmware updates from
     * the app, follow the same write-through pattern as the other checkboxes.
     */
    private void onBlockProblemViewToggled(ActionEvent event) {
		JCheckBox source = (JCheckBox) event.getSource();
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesAppBloquearVisualizacaoProblemasPeloUsuario(source.isSelected());
	    }

    /**
     * Passes whether firmware updates through the app are blocked to the app-options setter.
     */
    private void onBlockFirmwareUpdateToggled(ActionEvent event) {
		JCheckBox source = (JCheckBox) event.getSource();
		ServiceLocator.getActiveFull32AcessoMemoriaService().setOpcoesAppBloquearAtualizacaoFirmwarePeloApp(source.isSelected());
	    }

    /**
     * Styles an enabled menu item with a flat background in the given colour; disabled items are
     * left exactly as they are. The item is un-armed, its content-area fill is turned off, its
     * background is set and it is made opaque, so the colour comes from the background and not
     * from the look-and-feel's armed fill. It also stops taking focus.
     */
    private void applyMenuItemStyle(JMenuItem item, int red, int green, int blue) {
		if(item.isEnabled()){
			item.setArmed(false);
			item.setContentAreaFilled(false);
			item.setBackground(new Color(red, green, blue));
			// Each text channel is 255 when the matching background channel is exactly 45, and 45
			// otherwise. For example, (45,45,45) gives white text (255,255,255), and (200,45,100)
			// gives (45,255,45). Background channels other than 45 always give 45.
			item.setForeground(new Color((red == 45 ? 255 : 45), (green == 45 ? 255 : 45), (blue == 45 ? 255 : 45)));
			item.setOpaque(true);
			item.setFocusable(false);
		}
	    }

    /**
     * The frame's resources are released first, and only then are the main controller's buttons
     * re-enabled. Closing this window through dispose is therefore what hands control back to the
     * main screen.
     */
    @Override
    public void dispose() {
	super.dispose();
	enableControlButtons();
    }

    /**
     * Calls the ControlePrincial singleton with true to switch the main controller's buttons back
     * on.
     */
    private void enableControlButtons() {
	ControlePrincial.getInstance().alterarStatusBotoes(true);
    }

    /**
     * Enables or disables botao10 and botao11 together, so the two always share the same state
     * when set here. It is public so that code outside the frame can call it when programming may
     * or may not be received.
     */
    public void habilitarBotaoReceberProgramacao(boolean habilitar) {
		botao10.setEnabled(habilitar);
		botao11.setEnabled(habilitar);
	    }
}
