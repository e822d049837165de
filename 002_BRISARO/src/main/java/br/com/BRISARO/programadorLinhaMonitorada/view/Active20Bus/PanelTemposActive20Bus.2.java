package br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive20Bus;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.text.ParseException;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

// Panel of the time settings tab: loads the saved timing values into the fields
// and holds the listeners that write edited values back.
public class PanelTemposActive20Bus extends JPanel {
	
	/*
	 * Declarações e inicializações de
	 * atributos
	 */
	
	ControleCentralActive20Bus controleCentral;
	MaskFormatter mascaraHorario,
	              mascaraData;
	DefaultFormatterFactory formatterHorario,
	                        formatterData;
	
	/**
	 * These keys are case labels in the switch below, so they must stay compile-time constants.
	 * They must also match the first three characters of the checkbox names.
	 */
	private final String chaveDomingo = "dom";
	private final String chaveSegunda = "seg";
	private final String chaveTerca = "ter";
	private final String chaveQuarta = "qua";
	private final String chaveQuinta = "qui";
	private final String chaveSexta = "sex";
	private final String chaveSabado = "sab";
	private final String chaveFeriado = "fer";
	private final String chaveTipoTarefa = "tipoTarefa";
	private JCheckBox checkDomingoTarefa1;
	private JCheckBox checkDomingoTarefa10;
	private JCheckBox checkDomingoTarefa11;
	private JCheckBox checkDomingoTarefa12;
	private JCheckBox checkDomingoTarefa13;
	private JCheckBox checkDomingoTarefa14;
	private JCheckBox checkDomingoTarefa15;
	private JCheckBox checkDomingoTarefa16;
	private JCheckBox checkDomingoTarefa2;
	private JCheckBox checkDomingoTarefa3;
	private JCheckBox checkDomingoTarefa4;
	private JCheckBox checkDomingoTarefa5;
	private JComboBox comboUnidadeAutoteste;
	private JComboBox<String> comboFusoHorario;
	private JFormattedTextField horarioFimAutoArme,
	                            horarioFimRonda,
	                            horarioInicioAutoArme,
	                            horarioInicioRonda,
	                            horarioPrimeiroAutoTeste;
	private JPanel panelTarefas,
	               panelAutoArme, panelDisparo;
	
	private JScrollPane scrollTempos, scrollAutoArme, scrollDisparo, scrollTarefas;
	private JTextField campoDuracaoRonda,
	                   campoFrequencia,
	                   campoIntervaloRonda,
	                    campoTempoEntrada1, campoTempoEntrada2,
	                    campoTempoFaltaAC,
	                    campoTempoSaida1, campoTempoSaida2,
	                    campoTempoExpirarSenha96, campoTempoExpirarSenha97,
	                    campoTempoExpirarSenha98, campoTesteMeioSecundario,
	                    campoTempoPortaAberta, campoTempoZonaInteligente;
	
	/**
	 * A step of 25 pixels per arrow or wheel notch is applied to all four scroll panes, so they
	 * scroll at the same speed.
	 */
	private void ajustarIncrementoRolagem(){		
		scrollAutoArme.getVerticalScrollBar().setUnitIncrement(25);
		scrollDisparo.getVerticalScrollBar().setUnitIncrement(25);
		scrollTarefas.getVerticalScrollBar().setUnitIncrement(25);
		scrollTempos.getVerticalScrollBar().setUnitIncrement(25);
	}
	
	
	/**
	 * Fills every field on the tab from the memory service. It runs in this order: fixed fields,
	 * times, frequency, time zone, then the name-indexed components of the auto-arm, trigger and
	 * task panels.
	 */
	public void carregaDadosNaAbaTempos() {

		campoTempoEntrada1.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getTempoEntrada1());
		campoTempoEntrada2.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getTempoEntrada2());
		campoTempoSaida1.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getTempoSaida1());
		campoTempoSaida2.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getTempoSaida2());
		campoTempoPortaAberta.setText(
				ServiceLocator.getActive20BusAcessoMemoriaService().getTempoPortaAberta());
		campoTempoFaltaAC.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getTempoGerarEventoFaltaAC());
		
		campoTempoZonaInteligente.setText(
				ServiceLocator.getActive20BusAcessoMemoriaService().getTempoZonaInteligente());
		campoTesteMeioSecundario.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getTesteMeioSecundario());
		// All three times share one try, so a ParseException on an earlier field leaves the later
		// ones unset.
		try {
			horarioPrimeiroAutoTeste.setValue(
					ServiceLocator.getActive20BusAcessoMemoriaService().getHorarioPrimeiroAutoTeste());
			horarioInicioRonda.setValue(ServiceLocator.getActive20BusAcessoMemoriaService().getHorarioInicioRonda());
			horarioFimRonda.setValue(ServiceLocator.getActive20BusAcessoMemoriaService().getHorarioFimRonda());
		}catch(ParseException e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
		
		String frequenciaDeAutoTeste = ServiceLocator.getActive20BusAcessoMemoriaService().getFrequenciaDeAutoTeste();
		// The stored frequency carries its unit. Values up to 200 are shown as they are with unit
		// index 1; larger values have 200 removed and select unit index 0. For example, 150 shows
		// as 150 with index 1, and 230 shows as 30 with index 0. A non-numeric value throws
		// NumberFormatException here, which is not caught, so the fields loaded after this point
		// keep their old text.
		if(Integer.parseInt(frequenciaDeAutoTeste) <= 200) {
			campoFrequencia.setText(frequenciaDeAutoTeste);
			comboUnidadeAutoteste.setSelectedIndex(1);
		}else {
			campoFrequencia.setText(String.valueOf(Integer.parseInt(frequenciaDeAutoTeste) - 200));
			comboUnidadeAutoteste.setSelectedIndex(0);
		}
		
		
		campoTempoExpirarSenha96.setText(
				ServiceLocator.getActive20BusAcessoMemoriaService().getTempoExpirarSenha96());
		campoTempoExpirarSenha97.setText(
				ServiceLocator.getActive20BusAcessoMemoriaService().getTempoExpirarSenha97());
		campoTempoExpirarSenha98.setText(
				ServiceLocator.getActive20BusAcessoMemoriaService().getTempoExpirarSenha98());
		campoIntervaloRonda.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getIntervaloRonda());
		campoDuracaoRonda.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getDuracaoRonda());
		// The time-zone index comes from the central controller, not the memory service.
		comboFusoHorario.setSelectedIndex(controleCentral.getTimeZone());
		
		
		// Components in this panel are found by name rather than by field reference, so the name
		// suffix is the only link to the stored index.
		Component[] componentes = panelAutoArme.getComponents();
		// As above, a failure loading the start time skips the end time.
		try {
			horarioInicioAutoArme.setValue(
					ServiceLocator.getActive20BusAcessoMemoriaService().getHorarioInicioAutoArme());
			horarioFimAutoArme.setValue(ServiceLocator.getActive20BusAcessoMemoriaService().getHorarioFimAutoArme());
		}catch(ParseException e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
		

		// Fields are matched by a name prefix, and the rest of the name is the index, so
		// "autoArmeParticao3" loads partition 3. Every text field in this panel needs a name,
		// because getName() is dereferenced directly.
		for(Component comp : componentes) {
			if(comp instanceof JFormattedTextField) {
				if(((JFormattedTextField) comp).getName().contains("autoArmeParticao")) {
					int indiceParticao = Integer.parseInt(((JFormattedTextField) comp).getName().replace("autoArmeParticao", ""));
					try {
						((JFormattedTextField) comp).setValue(
								ServiceLocator.getActive20BusAcessoMemoriaService().getHorarioArme(indiceParticao));
					} catch (ParseException e) {
						// This failure goes to java.util.logging under the view's logger, not to
						// GeradorLog.
						Logger.getLogger(Active20BusView.class.getName()).log(Level.SEVERE, null, e);
					}
				}
			}
			// A JFormattedTextField is also a JTextField, so formatted fields reach this check
			// too. Only names containing "tempoAutoArme" are loaded here.
			if(comp instanceof JTextField) {
				if(((JTextField) comp).getName().contains("tempoAutoArme")){
					int indicePorta = Integer.parseInt(((JTextField) comp).getName().replace("tempoAutoArme", ""));
					((JTextField) comp).setText(
							ServiceLocator.getActive20BusAcessoMemoriaService().getAutoArmePorNaoMovimento(indicePorta));
				}
			}
		}
		componentes = panelDisparo.getComponents();
		for(Component comp : componentes) {
			if(comp instanceof JTextField) {
				if(((JTextField) comp).getName().contains("tempoDisparo")){
					int indicePorta = Integer.parseInt(((JTextField) comp).getName().replace("tempoDisparo", ""));
					((JTextField) comp).setText(
							ServiceLocator.getActive20BusAcessoMemoriaService().getTempoDisparo(indicePorta));
				}
			}
		}
		componentes = panelTarefas.getComponents();
		for(Component comp : componentes) {
			// Formatted fields whose names contain neither prefix are skipped. A date load that
			// fails is logged and does not stop the loop.
			if(comp instanceof JFormattedTextField) {
				if(((JFormattedTextField) comp).getName().contains("dataFeriado")){
					int indiceTarefa = Integer.parseInt(((JFormattedTextField) comp).getName().replace("dataFeriado", ""));
					try {
						((JFormattedTextField) comp).setValue(
								ServiceLocator.getActive20BusAcessoMemoriaService().getDataFeriado(indiceTarefa));
					}catch(ParseException e) {
						e.printStackTrace(System.err);
						new GeradorLog(e).salvarLog();
					}
				}else if(((JFormattedTextField) comp).getName().contains("horarioTarefa")){
					int indiceTarefa = Integer.parseInt(((JFormattedTextField) comp).getName().replace("horarioTarefa", ""));
					try {
						((JFormattedTextField) comp).setValue(
								ServiceLocator.getActive20BusAcessoMemoriaService().getHoraTarefa(indiceTarefa));
					}catch(ParseException e) {
						e.printStackTrace(System.err);
						new GeradorLog(e).salvarLog();
					}
				}
			}
			if(comp instanceof JComboBox) {
				// Combo names are "tipoTarefa" plus the task index. The stored type is used
				// directly as the selected index.
				if(((JComboBox) comp).getName().contains("tipoTarefa")) {
					int indiceTarefa = Integer.parseInt(((JComboBox) comp).getName().replace("tipoTarefa", ""));
					((JComboBox) comp).setSelectedIndex(
							ServiceLocator.getActive20BusAcessoMemoriaService().getTipoTarefa(indiceTarefa));
				}
			}
			if(comp instanceof JCheckBox) {
				// The value starts as true, so a checkbox whose key matches no case below is left
				// selected.
				boolean dia = true;
				JCheckBox componenteCheckbox = (JCheckBox) comp;
				// name = three-letter day key followed by the task index
				int indiceTarefa = Integer.parseInt(componenteCheckbox.getName().substring(3, (componenteCheckbox.getName().length())));
				String nomeDia = componenteCheckbox.getName().substring(0, 3);
				try {
					switch (nomeDia) {
					case chaveDomingo:
						dia = ServiceLocator.getActive20BusAcessoMemoriaService().getDiasTarefaDomingo(indiceTarefa);
						break;
					case chaveSegunda:
						dia = ServiceLocator.getActive20BusAcessoMemoriaService().getDiasTarefaSegunda(indiceTarefa);
						break;
					case chaveTerca:
						dia = ServiceLocator.getActive20BusAcessoMemoriaService().getDiasTarefaTerca(indiceTarefa);
						break;
					case chaveQuarta:
						dia = ServiceLocator.getActive20BusAcessoMemoriaService().getDiasTarefaQuarta(indiceTarefa);
						break;
					case chaveQuinta:
						dia = ServiceLocator.getActive20BusAcessoMemoriaService().getDiasTarefaQuinta(indiceTarefa);
						break;
					case chaveSexta:
						dia = ServiceLocator.getActive20BusAcessoMemoriaService().getDiasTarefaSexta(indiceTarefa);
						break;
					case chaveSabado:
						dia = ServiceLocator.getActive20BusAcessoMemoriaService().getDiasTarefaSabado(indiceTarefa);
						break;
					case chaveFeriado:
						dia = ServiceLocator.getActive20BusAcessoMemoriaService().getDiasTarefaFeriado(indiceTarefa);
						break;
					}
					componenteCheckbox.setSelected(dia);
				}catch(Exception e) {
					e.printStackTrace(System.err);
					new GeradorLog(e).salvarLog();
				}
			}
		}
	}	
	
	/**
	 * The store returns the value it kept. That value replaces the field text, so the field always
	 * shows what was saved rather than what was typed.
	 */
	private void validaTempoEntrada1(ComponentEvent evt){
		JTextField campo = (JTextField) evt.getSource();
		String hms = campo.getText();
		campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoEntrada1(hms));	
	}
	
	private void validaTempoEntrada2(ComponentEvent evt){
		JTextField campo = (JTextField) evt.getSource();
		String hms = campo.getText();
		campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoEntrada2(hms));
		
	}
	
	private void validaTempoSaida1(ComponentEvent evt){
		JTextField campo = (JTextField) evt.getSource();
		String hms = campo.getText();
		campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSaida1(hms));
		
	}
	
	private void validaTempoSaida2(ComponentEvent evt){
		JTextField campo = (JTextField) evt.getSource();
		String hms = campo.getText();
		campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSaida2(hms));
		
	}
	
	private void validaTempoPortaAberta(ComponentEvent evt){
		JTextField campo = (JTextField) evt.getSource();
		String hms = campo.getText();
		campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoPortaAberta(hms));
		
	}
	
	/**
	 * The field is reset only when the accepted time differs from the text, so an accepted entry
	 * is not reformatted. A ParseException propagates to the caller.
	 */
	private void validaHorarioPrimeiroAutoTeste(ComponentEvent evt) throws ParseException{
		JFormattedTextField campo = (JFormattedTextField) evt.getSource();
		String horario = ServiceLocator.getActive20BusAcessoMemoriaService().setHorarioPrimeiroAutoTeste(campo.getText());
		if(!campo.getText().equals(horario)) {
			campo.setValue(horario);			
		}
	}
	
	private void validaHorarioInicioRonda(ComponentEvent evt) throws ParseException{
		JFormattedTextField campo = (JFormattedTextField) evt.getSource();
		String horario = ServiceLocator.getActive20BusAcessoMemoriaService().setHorarioInicioRonda(campo.getText());
		if(!campo.getText().equals(horario)) {
			campo.setValue(horario);			
		}
	}
	
	private void validaHorarioFimRonda(ComponentEvent evt) throws ParseException{
		JFormattedTextField campo = (JFormattedTextField) evt.getSource();
		String horario = ServiceLocator.getActive20BusAcessoMemoriaService().setHorarioFimRonda(campo.getText());
		if(!campo.getText().equals(horario)) {
			campo.setValue(horario);			
		}
	}
	
	private void validaHorarioInicioAutoArme(ComponentEvent evt) throws ParseException{
		JFormattedTextField campo = (JFormattedTextField) evt.getSource();
		String horario = ServiceLocator.getActive20BusAcessoMemoriaService().setHorarioInicioAutoArme(campo.getText());
		if(!campo.getText().equals(horario)) {
			campo.setValue(horario);			
		}
	}
	
	private void validaHorarioFimAutoArme(ComponentEvent evt) throws ParseException{
		JFormattedTextField campo = (JFormattedTextField) evt.getSource();
		String horario = ServiceLocator.getActive20BusAcessoMemoriaService().setHorarioFimAutoArme(campo.getText());
		if(!campo.getText().equals(horario)) {
			campo.setValue(horario);			
		}
	}
	
	/**
	 * The partition index comes from the field name after the "autoArmeParticao" prefix. A name
	 * without a numeric suffix throws NumberFormatException.
	 */
	private void validaHorarioArme(ComponentEvent evt) throws ParseException{
		JFormattedTextField campo = (JFormattedTextField) evt.getSource();
		String indice = campo.getName().replace("autoArmeParticao", "");
		String horario = ServiceLocator.getActive20BusAcessoMemoriaService().setHorarioArme(
				Integer.parseInt(indice),
				campo.getText());
		if(!campo.getText().equals(horario)) {
			campo.setValue(horario);			
		}
	}
	
	/**
	 * The task index is the suffix after "horarioTarefa" in the field name.
	 */
	private void validaHoraTarefa(ComponentEvent evt) throws ParseException{
		JFormattedTextField campo = (JFormattedTextField) evt.getSource();
		String indice = campo.getName().replace("horarioTarefa", "");
		String horario = ServiceLocator.getActive20BusAcessoMemoriaService().setHoraTarefa(
				Integer.parseInt(indice), campo.getText());
		if(!campo.getText().equals(horario)) {
			campo.setValue(horario);			
		}
	}
	
	/**
	 * The holiday index is the suffix after "dataFeriado". The field is updated only when the
	 * stored date differs from the text.
	 */
	private void validaDataFeriado(ComponentEvent evt) throws ParseException{
		JFormattedTextField campo = (JFormattedTextField) evt.getSource();
		String indice = campo.getName().replace("dataFeriado", "");
		String data = ServiceLocator.getActive20BusAcessoMemoriaService().setDataFeriado(
				Integer.parseInt(indice), campo.getText());
		if(!campo.getText().equals(data)) {
			campo.setValue(data);			
		}
	}

	private void validaFrequenciaAutoTeste(ComponentEvent evt) {
		JTextField campo = (JTextField) evt.getSource();
		String hms = campo.getText();
		// The selected unit index goes to the store together with the text, so the unit must be
		// chosen before this field's handler runs.
		campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setFrequenciaDeAutoTeste(hms, comboUnidadeAutoteste.getSelectedIndex()));		
	}
	
	private void validaIntervaloRonda(ComponentEvent evt) {
		JTextField campo = (JTextField) evt.getSource();
		String hms = campo.getText();
		campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setIntervaloRonda(hms));		
	}
	
	private void validaDuracaoRonda(ComponentEvent evt) {
		JTextField campo = (JTextField) evt.getSource();
		String hms = campo.getText();
		campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setDuracaoRonda(hms));		
	}
	
	private void validaTempoExpirarSenha96(ComponentEvent evt) {
		JTextField campo = (JTextField) evt.getSource();
		String hms = campo.getText();
		campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoExpirarSenha96(hms));		
	}
	
	private void validaTempoExpirarSenha97(ComponentEvent evt) {
		JTextField campo = (JTextField) evt.getSource();
		String hms = campo.getText();
		campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoExpirarSenha97(hms));		
	}
	
	private void validaTempoExpirarSenha98(ComponentEvent evt) {
		JTextField campo = (JTextField) evt.getSource();
		String hms = campo.getText();
		campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoExpirarSenha98(hms));		
	}
	
	private void validaTempoFaltaAC(ComponentEvent evt) {
		JTextField campo = (JTextField) evt.getSource();
		String hms = campo.getText();
		campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoDeFaltaDeAC(hms));
	}
	
	private void validaTempoZonaInteligente(ComponentEvent evt) {
		JTextField campo = (JTextField) evt.getSource();
		String hms = campo.getText();
		campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoZonaInteligente(hms));		
	}
	
	private void validaTesteMeioSecundario(ComponentEvent evt) {
		JTextField campo = (JTextField) evt.getSource();
		String hms = campo.getText();
		campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTesteMeioSecundario(hms));		
	}
	
	private void validaTempoFalhaLinhaTelefonica(ComponentEvent evt) {
		JTextField campo = (JTextField) evt.getSource();
		String hms = campo.getText();
		campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoGerarFalhaDeLinhaTelefonica(hms));
	}
	
	/**
	 * The door index is the suffix after "tempoAutoArme" in the field name.
	 */
	private void validaAutoArmePorNaoMovimento(ComponentEvent evt) {
		JTextField campo = (JTextField) evt.getSource();
		String hms = campo.getText();
		int indicePorta = Integer.parseInt(campo.getName().replace("tempoAutoArme", ""));
		String tempo = ServiceLocator.getActive20BusAcessoMemoriaService().setAutoArmePorNaoMovimento(indicePorta, hms);
		// When the store returns a value different from the typed one, it is called again with
		// that returned value, and the result of the second call is what the field shows.
		if(!tempo.equals(campo.getText())) {
			campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setAutoArmePorNaoMovimento(indicePorta, tempo));
		}
	}
	
	/**
	 * The door index is the suffix after "tempoDisparo" in the field name.
	 */
	private void validaTempoDisparo(ComponentEvent evt) {
		JTextField campo = (JTextField) evt.getSource();
		String hms = campo.getText();
		int indicePorta = Integer.parseInt(campo.getName().replace("tempoDisparo", ""));
		String tempo = ServiceLocator.getActive20BusAcessoMemoriaService().setTempoDisparo(indicePorta, hms);
		// The same two-step write as the auto-arm handler: a returned value that differs is sent
		// back to the store before being displayed.
		if(!tempo.equals(campo.getText())) {
			campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoDisparo(indicePorta, tempo));
		}
	}
	
	/**
	 * The combo's selected position is written as the task type, so the item order must match the
	 * type codes read back on load.
	 */
	private void alteraTipoTarefa(ActionEvent evt) {
		JComboBox combo = (JComboBox) evt.getSource();
		int indiceTarefa = Integer.parseInt(combo.getName().replace(chaveTipoTarefa, ""));
		ServiceLocator.getActive20BusAcessoMemoriaService().setTipoTarefa(
				indiceTarefa,
				combo.getSelectedIndex());
	}
	/**
	 * The check name minus its day key is the task index, so "dom5" writes Sunday for task 5. Each
	 * day handler below follows the same rule with its own key.
	 */
	private void alteraDiaDomingo(ActionEvent evt) {
		JCheckBox check = (JCheckBox) evt.getSource();
		int indiceTarefa = Integer.parseInt(check.getName().replace(chaveDomingo, ""));
		ServiceLocator.getActive20BusAcessoMemoriaService().setDiasTarefaDomingo(
				indiceTarefa,
				check.isSelected());
	}
	private void alteraDiaSegunda(ActionEvent evt) {
		JCheckBox check = (JCheckBox) evt.getSource();
		int indiceTarefa = Integer.parseInt(check.getName().replace(chaveSegunda, ""));
		ServiceLocator.getActive20BusAcessoMemoriaService().setDiasTarefaSegunda(
				indiceTarefa,
				check.isSelected());
	}
	private void alteraDiaTerca(ActionEvent evt) {
		JCheckBox check = (JCheckBox) evt.getSource();
		int indiceTarefa = Integer.parseInt(check.getName().replace(chaveTerca, ""));
		ServiceLocator.getActive20BusAcessoMemoriaService().setDiasTarefaTerca(
				indiceTarefa,
				check.isSelected());
	}
	private void alteraDiaQuarta(ActionEvent evt) {
		JCheckBox check = (JCheckBox) evt.getSource();
		int indiceTarefa = Integer.parseInt(check.getName().replace(chaveQuarta, ""));
		ServiceLocator.getActive20BusAcessoMemoriaService().setDiasTarefaQuarta(
				indiceTarefa,
				check.isSelected());
	}
	private void alteraDiaQuinta(ActionEvent evt) {
		JCheckBox check = (JCheckBox) evt.getSource();
		int indiceTarefa = Integer.parseInt(check.getName().replace(chaveQuinta, ""));
		ServiceLocator.getActive20BusAcessoMemoriaService().setDiasTarefaQuinta(
				indiceTarefa,
				check.isSelected());
	}
	private void alteraDiaSexta(ActionEvent evt) {
		JCheckBox check = (JCheckBox) evt.getSource();
		int indiceTarefa = Integer.parseInt(check.getName().replace(chaveSexta, ""));
		ServiceLocator.getActive20BusAcessoMemoriaService().setDiasTarefaSexta(
				indiceTarefa,
				check.isSelected());
	}
	private void alteraDiaSabado(ActionEvent evt) {
		JCheckBox check = (JCheckBox) evt.getSource();
		int indiceTarefa = Integer.parseInt(check.getName().replace(chaveSabado, ""));
		ServiceLocator.getActive20BusAcessoMemoriaService().setDiasTarefaSabado(
				indiceTarefa,
				check.isSelected());
	}
	private void alteraDiaFeriado(ActionEvent evt) {
		JCheckBox check = (JCheckBox) evt.getSource();
		int indiceTarefa = Integer.parseInt(check.getName().replace(chaveFeriado, ""));
		ServiceLocator.getActive20BusAcessoMemoriaService().setDiasTarefaFeriado(
				indiceTarefa,
				check.isSelected());
	}
}
