package br.com.BRISARO.programadorLinhaMonitorada.view.Active32Duo;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive32Duo;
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

/**
 * Panel for the timing settings. It loads every field from the memory service and writes each edit
 * back through it. Fields that repeat per partition, task or holiday are told apart by their
 * component name, a fixed prefix followed by a numeric index.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class PanelTempos extends JPanel
{
	ControleCentralActive32Duo		controle;
	MaskFormatter					mascaraHora;
	MaskFormatter					mascaraMinuto;
	DefaultFormatterFactory			fabricaFormatoHora;
	DefaultFormatterFactory			dataFormatterFactory;

	// The day keys must stay exactly three characters long, because the checkbox loader splits
	// names with substring(0, 3) and substring(3).
	private final String			chaveDom				= "dom";
	private final String			chaveSeg				= "seg";
	private final String			chaveTer				= "ter";
	private final String			chaveQua				= "qua";
	private final String			chaveQui				= "qui";
	private final String			chaveSex				= "sex";
	private final String			chaveSab				= "sab";
	private final String			chaveFer				= "fer";
	private final String			chaveTipoTarefa			= "tipoTarefa";

	private void configurarIncrementoRolagem()
	{
		// Each wheel notch or arrow click on these long panels moves 25 pixels instead of the
		// small default step.
		scrollPane2.getVerticalScrollBar().setUnitIncrement(25);
		scrollPane3.getVerticalScrollBar().setUnitIncrement(25);
		scrollPane4.getVerticalScrollBar().setUnitIncrement(25);
		scrollPane1.getVerticalScrollBar().setUnitIncrement(25);
	}

	public void carregaDadosNaAbaTempos()
	{
		// Aba tempos
		campoTempoEntrada1.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getTempoEntrada1());
		campoTempoEntrada2.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getTempoEntrada2());
		campoTempoSaida1.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getTempoSaida1());
		campoTempoSaida2.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getTempoSaida2());
		campoTempoPortaAberta.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getTempoPortaAberta());
		campoTempoGerarFaltaAC.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getTempoGerarEventoFaltaAC());
		campoTempoZonaInteligente.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getTempoZonaInteligente());
		campoTesteMeioSecundario.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getTesteMeioSecundario());
		campoTempoGerarFaltaLinhaTelefonica.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getTempoGerarEventoFaltaLinhaTelefonica());

		try
		{
			// A ParseException here skips the remaining setters in this block, but loading of the
			// other fields continues.
			campoHorarioPrimeiroAutoTeste.setValue(ServiceLocator.getActive32DuoAcessoMemoriaService().getHorarioPrimeiroAutoTeste());
			campoHorarioInicioRonda.setValue(ServiceLocator.getActive32DuoAcessoMemoriaService().getHorarioInicioRonda());
			campoHorarioFimRonda.setValue(ServiceLocator.getActive32DuoAcessoMemoriaService().getHorarioFimRonda());
		} catch (ParseException e)
		{
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}

		// Valores acima de 200 correspondem à opção de índice 0 do combo
		String frequenciaDeAutoTeste = ServiceLocator.getActive32DuoAcessoMemoriaService().getFrequenciaDeAutoTeste();
		// The stored frequency packs the combo choice into one number. A value above 200 means
		// combo index 0, and the field shows the value minus 200. For example, stored "224" shows
		// "24" with index 0, while stored "24" shows "24" with index 1. A non-numeric value throws
		// NumberFormatException out of this method, and every field after this point stays
		// unloaded.
		if (Integer.parseInt(frequenciaDeAutoTeste) <= 200)
		{
			campoFrequenciaAutoTeste.setText(frequenciaDeAutoTeste);
			comboBox1.setSelectedIndex(1);
		} else
		{
			campoFrequenciaAutoTeste.setText(String.valueOf(Integer.parseInt(frequenciaDeAutoTeste) - 200));
			comboBox1.setSelectedIndex(0);
		}
		campoTempoExpirarSenha96.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getTempoExpirarSenha96());
		campoTempoExpirarSenha97.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getTempoExpirarSenha97());
		campoTempoExpirarSenha98.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getTempoExpirarSenha98());
		campoIntervaloRonda.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getIntervaloRonda());
		campoDuracaoRonda.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getDuracaoRonda());

		// The stored time zone is used directly as a combo index, so it must be within the combo's
		// item count.
		comboBox18.setSelectedIndex(controle.getTimeZone());

		Component[] components = panel2.getComponents();

		try
		{
			campoHorarioInicioAutoArme.setValue(ServiceLocator.getActive32DuoAcessoMemoriaService().getHorarioInicioAutoArme());
			campoHorarioFimAutoArme.setValue(ServiceLocator.getActive32DuoAcessoMemoriaService().getHorarioFimAutoArme());
		} catch (ParseException e)
		{
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}

		int parseInt;
		for (Component component : components)
		{
			if (component instanceof JFormattedTextField)
			{
				// Every JFormattedTextField in panel2 needs a name, because getName() is used
				// unguarded. The text after the prefix must be a plain integer:
				// "autoArmeParticao3" gives partition 3.
				if (((JFormattedTextField) component).getName().contains("autoArmeParticao"))
				{
					parseInt = Integer.parseInt(((JFormattedTextField) component).getName().replace("autoArmeParticao", ""));
					try
					{
						((JFormattedTextField) component).setValue(ServiceLocator.getActive32DuoAcessoMemoriaService().getHorarioArme(parseInt));
					} catch (ParseException e)
					{
						// This failure is reported only through java.util.logging. It is not saved
						// with GeradorLog like the other parse failures.
						Logger.getLogger(Active32DuoView.class.getName()).log(Level.SEVERE, null, e);
					}
				}
			}
			// JFormattedTextField is a JTextField, so the auto-arm time fields also reach this
			// check. They are skipped only because their names do not contain "tempoAutoArme". No
			// name may contain both prefixes.
			if (component instanceof JTextField)
			{
				if (((JTextField) component).getName().contains("tempoAutoArme"))
				{
					parseInt = Integer.parseInt(((JTextField) component).getName().replace("tempoAutoArme", ""));
					((JTextField) component).setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getAutoArmePorNaoMovimento(parseInt));
				}
			}
		}

		for (Component component : panel3.getComponents())
		{
			if (component instanceof JTextField)
			{
				if (((JTextField) component).getName().contains("tempoDisparo"))
				{
					// Every named JTextField in panel3 is read as a trigger time only when its
					// name contains "tempoDisparo". The rest of the name must be the partition
					// index.
					parseInt = Integer.parseInt(((JTextField) component).getName().replace("tempoDisparo", ""));
					((JTextField) component).setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getTempoDisparo(parseInt));
				}
			}
		}

		for (Component component : panel1.getComponents())
		{

			if (component instanceof JFormattedTextField)
			{
				// The holiday and task-time fields share panel1. The name prefix alone decides
				// which stored value a formatted field receives.
				if (((JFormattedTextField) component).getName().contains("dataFeriado"))
				{
					parseInt = Integer.parseInt(((JFormattedTextField) component).getName().replace("dataFeriado", ""));
					try
					{
						((JFormattedTextField) component).setValue(ServiceLocator.getActive32DuoAcessoMemoriaService().getDataFeriado(parseInt));
					} catch (ParseException e)
					{
						e.printStackTrace(System.err);
						new GeradorLog(e).salvarLog();
					}
				} else if (((JFormattedTextField) component).getName().contains("horarioTarefa"))
				{
					parseInt = Integer.parseInt(((JFormattedTextField) component).getName().replace("horarioTarefa", ""));
					try
					{
						((JFormattedTextField) component).setValue(ServiceLocator.getActive32DuoAcessoMemoriaService().getHoraTarefa(parseInt));
					} catch (ParseException e)
					{
						e.printStackTrace(System.err);
						new GeradorLog(e).salvarLog();
					}
				}
			}
			if (component instanceof JComboBox)
			{
				if (((JComboBox) component).getName().contains(chaveTipoTarefa))
				{
					// The stored task type is used as the combo index, so it must fall inside the
					// combo's items. Setting the index fires an ActionEvent on the combo.
					parseInt = Integer.parseInt(((JComboBox) component).getName().replace(chaveTipoTarefa, ""));
					((JComboBox) component).setSelectedIndex(ServiceLocator.getActive32DuoAcessoMemoriaService().getTipoTarefa(parseInt));
				}
			}
			if (component instanceof JCheckBox)
			{
				// Nome do checkbox: prefixo de 3 letras do dia seguido do índice da tarefa
				JCheckBox placaLocal = (JCheckBox) component;
				// Every JCheckBox in panel1 is treated as a day checkbox, so its name must be a
				// three-letter day key followed by the task index. For example, "qua5" means
				// Wednesday of task 5. This parse sits outside the try, so a name that is shorter
				// or has a non-numeric tail stops the whole load.
				parseInt = Integer.parseInt(placaLocal.getName().substring(3, placaLocal.getName().length()));

				// If the prefix matches no day key, no case runs and the checkbox is left checked.
				boolean diaSemana = true;
				try
				{
					switch (placaLocal.getName().substring(0, 3))
					{
						case chaveDom:
							// Each day getter receives the task index parsed from the checkbox
							// name. Any exception from it is logged, and the checkbox state is
							// left unchanged.
							diaSemana = ServiceLocator.getActive32DuoAcessoMemoriaService().getDiasTarefaDomingo(parseInt);
							break;
						case chaveSeg:
							diaSemana = ServiceLocator.getActive32DuoAcessoMemoriaService().getDiasTarefaSegunda(parseInt);
							break;
						case chaveTer:
							diaSemana = ServiceLocator.getActive32DuoAcessoMemoriaService().getDiasTarefaTerca(parseInt);
							break;
						case chaveQua:
							diaSemana = ServiceLocator.getActive32DuoAcessoMemoriaService().getDiasTarefaQuarta(parseInt);
							break;
						case chaveQui:
							diaSemana = ServiceLocator.getActive32DuoAcessoMemoriaService().getDiasTarefaQuinta(parseInt);
							break;
						case chaveSex:
							diaSemana = ServiceLocator.getActive32DuoAcessoMemoriaService().getDiasTarefaSexta(parseInt);
							break;
						case chaveSab:
							diaSemana = ServiceLocator.getActive32DuoAcessoMemoriaService().getDiasTarefaSabado(parseInt);
							break;
						case chaveFer:
							diaSemana = ServiceLocator.getActive32DuoAcessoMemoriaService().getDiasTarefaFeriado(parseInt);
							break;
					}
					((JCheckBox) component).setSelected(diaSemana);
				} catch (Exception e)
				{
					e.printStackTrace(System.err);
					new GeradorLog(e).salvarLog();
				}
			}
		}

	}

	private void atualizaTempoEntrada1(ComponentEvent event)
	{
		// The service setter returns the value it actually accepted, and the field is overwritten
		// with it. Text the service adjusts is therefore corrected on screen as soon as the field
		// fires this event.
		JTextField componenteInvocador = (JTextField) event.getSource();
		String value = componenteInvocador.getText();
		componenteInvocador.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoEntrada1(value));
	}

	private void atualizaTempoEntrada2(ComponentEvent event)
	{
		JTextField componenteInvocador = (JTextField) event.getSource();
		String value = componenteInvocador.getText();
		componenteInvocador.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoEntrada2(value));
	}

	private void atualizaTempoSaida1(ComponentEvent event)
	{
		JTextField componenteInvocador = (JTextField) event.getSource();
		String value = componenteInvocador.getText();
		componenteInvocador.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoSaida1(value));
	}

	private void atualizaTempoSaida2(ComponentEvent event)
	{
		JTextField componenteInvocador = (JTextField) event.getSource();
		String value = componenteInvocador.getText();
		componenteInvocador.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoSaida2(value));
	}

	private void atualizaTempoPortaAberta(ComponentEvent event)
	{
		JTextField componenteInvocador = (JTextField) event.getSource();
		String value = componenteInvocador.getText();
		componenteInvocador.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoPortaAberta(value));
	}

	private void atualizaHorarioPrimeiroAutoTeste(ComponentEvent event) throws ParseException
	{
		JFormattedTextField componenteInvocador = (JFormattedTextField) event.getSource();
		String value = ServiceLocator.getActive32DuoAcessoMemoriaService().setHorarioPrimeiroAutoTeste(componenteInvocador.getText());
		// setValue is called only when the service changed the text. An accepted value leaves the
		// formatted field and its caret as the user left them.
		if (!componenteInvocador.getText().equals(value))
		{
			// A ParseException from the service setter is thrown out of this handler to the caller
			// that wired it.
			componenteInvocador.setValue(value);
		}
	}

	private void atualizaHorarioInicioRonda(ComponentEvent event) throws ParseException
	{
		JFormattedTextField componenteInvocador = (JFormattedTextField) event.getSource();
		String value = ServiceLocator.getActive32DuoAcessoMemoriaService().setHorarioInicioRonda(componenteInvocador.getText());
		if (!componenteInvocador.getText().equals(value))
		{
			componenteInvocador.setValue(value);
		}
	}

	private void atualizaHorarioFimRonda(ComponentEvent event) throws ParseException
	{
		JFormattedTextField componenteInvocador = (JFormattedTextField) event.getSource();
		String value = ServiceLocator.getActive32DuoAcessoMemoriaService().setHorarioFimRonda(componenteInvocador.getText());
		if (!componenteInvocador.getText().equals(value))
		{
			componenteInvocador.setValue(value);
		}
	}

	private void atualizaHorarioInicioAutoArme(ComponentEvent event) throws ParseException
	{
		JFormattedTextField componenteInvocador = (JFormattedTextField) event.getSource();
		String value = ServiceLocator.getActive32DuoAcessoMemoriaService().setHorarioInicioAutoArme(componenteInvocador.getText());
		if (!componenteInvocador.getText().equals(value))
		{
			componenteInvocador.setValue(value);
		}
	}

	private void atualizaHorarioFimAutoArme(ComponentEvent event) throws ParseException
	{
		JFormattedTextField componenteInvocador = (JFormattedTextField) event.getSource();
		String value = ServiceLocator.getActive32DuoAcessoMemoriaService().setHorarioFimAutoArme(componenteInvocador.getText());
		if (!componenteInvocador.getText().equals(value))
		{
			componenteInvocador.setValue(value);
		}
	}

	private void atualizaHorarioArme(ComponentEvent event) throws ParseException
	{
		JFormattedTextField componenteInvocador = (JFormattedTextField) event.getSource();
		// The partition index comes from the field name, so renaming the component changes which
		// partition is written.
		String particao = componenteInvocador.getName().replace("autoArmeParticao", "");
		String value = ServiceLocator.getActive32DuoAcessoMemoriaService().setHorarioArme(Integer.parseInt(particao), componenteInvocador.getText());
		if (!componenteInvocador.getText().equals(value))
		{
			componenteInvocador.setValue(value);
		}
	}

	private void atualizaHoraTarefa(ComponentEvent event) throws ParseException
	{
		JFormattedTextField componenteInvocador = (JFormattedTextField) event.getSource();
		String indice = componenteInvocador.getName().replace("horarioTarefa", "");
		String value = ServiceLocator.getActive32DuoAcessoMemoriaService().setHoraTarefa(Integer.parseInt(indice), componenteInvocador.getText());
		if (!componenteInvocador.getText().equals(value))
		{
			componenteInvocador.setValue(value);
		}
	}

	private void atualizaDataFeriado(ComponentEvent event) throws ParseException
	{
		JFormattedTextField componenteInvocador = (JFormattedTextField) event.getSource();
		String indice = componenteInvocador.getName().replace("dataFeriado", "");
		String value = ServiceLocator.getActive32DuoAcessoMemoriaService().setDataFeriado(Integer.parseInt(indice), componenteInvocador.getText());
		if (!componenteInvocador.getText().equals(value))
		{
			componenteInvocador.setValue(value);
		}
	}

	private void atualizaFrequenciaDeAutoTeste(ComponentEvent event)
	{
		JTextField componenteInvocador = (JTextField) event.getSource();
		int indice = comboBox1.getSelectedIndex();
		String value = componenteInvocador.getText();
		// The current combo index is passed along with the text so the service can apply the same
		// above-200 encoding that the loader undoes.
		componenteInvocador.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setFrequenciaDeAutoTeste(value, indice));
	}

	private void atualizaIntervaloRonda(ComponentEvent event)
	{
		JTextField componenteInvocador = (JTextField) event.getSource();
		String value = componenteInvocador.getText();
		componenteInvocador.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setIntervaloRonda(value));
	}

	private void atualizaDuracaoRonda(ComponentEvent event)
	{
		JTextField componenteInvocador = (JTextField) event.getSource();
		String value = componenteInvocador.getText();
		componenteInvocador.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setDuracaoRonda(value));
	}

	private void atualizaTempoExpirarSenha96(ComponentEvent event)
	{
		JTextField componenteInvocador = (JTextField) event.getSource();
		String value = componenteInvocador.getText();
		componenteInvocador.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoExpirarSenha96(value));
	}

	private void atualizaTempoExpirarSenha97(ComponentEvent event)
	{
		JTextField componenteInvocador = (JTextField) event.getSource();
		String value = componenteInvocador.getText();
		componenteInvocador.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoExpirarSenha97(value));
	}

	private void atualizaTempoExpirarSenha98(ComponentEvent event)
	{
		JTextField componenteInvocador = (JTextField) event.getSource();
		String value = componenteInvocador.getText();
		componenteInvocador.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoExpirarSenha98(value));
	}

	private void atualizaTempoDeFaltaDeAC(ComponentEvent event)
	{
		JTextField componenteInvocador = (JTextField) event.getSource();
		String value = componenteInvocador.getText();
		componenteInvocador.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoDeFaltaDeAC(value));
	}

	private void atualizaTempoZonaInteligente(ComponentEvent event)
	{
		JTextField componenteInvocador = (JTextField) event.getSource();
		String value = componenteInvocador.getText();
		componenteInvocador.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoZonaInteligente(value));
	}

	private void atualizaTesteMeioSecundario(ComponentEvent event)
	{
		JTextField componenteInvocador = (JTextField) event.getSource();
		String value = componenteInvocador.getText();
		componenteInvocador.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setTesteMeioSecundario(value));
	}

	private void atualizaTempoGerarFalhaDeLinhaTelefonica(ComponentEvent event)
	{
		JTextField componenteInvocador = (JTextField) event.getSource();
		String value = componenteInvocador.getText();
		componenteInvocador.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoGerarFalhaDeLinhaTelefonica(value));
	}

	private void atualizaAutoArmePorNaoMovimento(ComponentEvent event)
	{
		JTextField componenteInvocador = (JTextField) event.getSource();
		String value = componenteInvocador.getText();
		String particao = componenteInvocador.getName().replace("tempoAutoArme", "");
		String valorAjustado = ServiceLocator.getActive32DuoAcessoMemoriaService().setAutoArmePorNaoMovimento(Integer.parseInt(particao), value);
		// When the service adjusts the value, it is called a second time with its own adjustment,
		// and the field shows the result of that second call. When the first result matches the
		// text, nothing is written to the field.
		if (!valorAjustado.equals(componenteInvocador.getText()))
		{
			componenteInvocador.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setAutoArmePorNaoMovimento(Integer.parseInt(particao),
					valorAjustado));
		}
	}

	private void atualizaTempoDisparo(ComponentEvent event)
	{
		JTextField componenteInvocador = (JTextField) event.getSource();
		String value = componenteInvocador.getText();
		String particao = componenteInvocador.getName().replace("tempoDisparo", "");
		// This uses the same two-step write as the auto-arm time: the adjusted value is fed back
		// to the service before it is shown.
		String valorAjustado = ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoDisparo(Integer.parseInt(particao), value);
		if (!valorAjustado.equals(componenteInvocador.getText()))
		{
			componenteInvocador.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoDisparo(Integer.parseInt(particao),
					valorAjustado));
		}
	}

	private void atualizaTipoTarefa(ActionEvent event)
	{
		JComboBox componenteInvocador = (JComboBox) event.getSource();
		// The task index is the name without "tipoTarefa", so "tipoTarefa7" writes task 7.
		int indice = Integer.parseInt(componenteInvocador.getName().replace(chaveTipoTarefa, ""));

		// The selected position is stored as the task type, so the combo's item order must match
		// the order the service expects.
		int opcaoSelecionada = componenteInvocador.getSelectedIndex();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setTipoTarefa(indice, opcaoSelecionada);
	}

	private void atualizaDiasTarefaDomingo(ActionEvent event)
	{
		JCheckBox componenteInvocador = (JCheckBox) event.getSource();
		// The three-letter prefix is removed to leave the task index, so "dom12" writes Sunday of
		// task 12. The remaining text must parse as an integer, or NumberFormatException escapes
		// the handler.
		int indice = Integer.parseInt(componenteInvocador.getName().replace(chaveDom, ""));
		boolean value = componenteInvocador.isSelected();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setDiasTarefaDomingo(indice, value);
	}

	private void atualizaDiasTarefaSegunda(ActionEvent event)
	{
		JCheckBox componenteInvocador = (JCheckBox) event.getSource();
		int indice = Integer.parseInt(componenteInvocador.getName().replace(chaveSeg, ""));
		boolean value = componenteInvocador.isSelected();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setDiasTarefaSegunda(indice, value);
	}

	private void atualizaDiasTarefaTerca(ActionEvent event)
	{
		JCheckBox componenteInvocador = (JCheckBox) event.getSource();
		int indice = Integer.parseInt(componenteInvocador.getName().replace(chaveTer, ""));
		boolean value = componenteInvocador.isSelected();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setDiasTarefaTerca(indice, value);
	}

	private void atualizaDiasTarefaQuarta(ActionEvent event)
	{
		JCheckBox componenteInvocador = (JCheckBox) event.getSource();
		int indice = Integer.parseInt(componenteInvocador.getName().replace(chaveQua, ""));
		boolean value = componenteInvocador.isSelected();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setDiasTarefaQuarta(indice, value);
	}

	private void atualizaDiasTarefaQuinta(ActionEvent event)
	{
		JCheckBox componenteInvocador = (JCheckBox) event.getSource();
		int indice = Integer.parseInt(componenteInvocador.getName().replace(chaveQui, ""));
		boolean value = componenteInvocador.isSelected();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setDiasTarefaQuinta(indice, value);
	}

	private void atualizaDiasTarefaSexta(ActionEvent event)
	{
		JCheckBox componenteInvocador = (JCheckBox) event.getSource();
		int indice = Integer.parseInt(componenteInvocador.getName().replace(chaveSex, ""));
		boolean value = componenteInvocador.isSelected();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setDiasTarefaSexta(indice, value);
	}

	private void atualizaDiasTarefaSabado(ActionEvent event)
	{
		JCheckBox componenteInvocador = (JCheckBox) event.getSource();
		int indice = Integer.parseInt(componenteInvocador.getName().replace(chaveSab, ""));
		boolean value = componenteInvocador.isSelected();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setDiasTarefaSabado(indice, value);
	}

	private void atualizaDiasTarefaFeriado(ActionEvent event)
	{
		JCheckBox componenteInvocador = (JCheckBox) event.getSource();
		int indice = Integer.parseInt(componenteInvocador.getName().replace(chaveFer, ""));
		boolean value = componenteInvocador.isSelected();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setDiasTarefaFeriado(indice, value);
	}

	private JCheckBox				checkBox1;
	private JCheckBox				checkBox2;
	private JCheckBox				checkBox3;
	private JCheckBox				checkBox4;
	private JCheckBox				checkBox5;
	private JCheckBox				checkBox6;
	private JCheckBox				checkBox7;
	private JCheckBox				checkBox8;
	private JCheckBox				checkBox9;
	private JCheckBox				checkBox10;
	private JCheckBox				checkBox11;
	private JCheckBox				checkBox12;
	private JComboBox				comboBox1;
	private JComboBox<String>		comboBox18;
	private JFormattedTextField		campoHorarioFimAutoArme;
	private JFormattedTextField		campoHorarioFimRonda;
	private JFormattedTextField		campoHorarioInicioAutoArme;
	private JFormattedTextField		campoHorarioInicioRonda;
	private JFormattedTextField		campoHorarioPrimeiroAutoTeste;
	private JPanel					panel1;
	private JPanel					panel2;
	private JPanel					panel3;
	private JScrollPane				scrollPane1;
	private JScrollPane				scrollPane2;
	private JScrollPane				scrollPane3;
	private JScrollPane				scrollPane4;
	private JTextField				campoDuracaoRonda;
	private JTextField				campoFrequenciaAutoTeste;
	private JTextField				campoIntervaloRonda;
	private JTextField				campoTempoEntrada1;
	private JTextField				campoTempoEntrada2;
	private JTextField				campoTempoGerarFaltaAC;
	private JTextField				campoTempoSaida1;
	private JTextField				campoTempoSaida2;
	private JTextField				campoTempoExpirarSenha96;
	private JTextField				campoTempoExpirarSenha97;
	private JTextField				campoTempoExpirarSenha98;
	private JTextField				campoTempoGerarFaltaLinhaTelefonica;
	private JTextField				campoTesteMeioSecundario;
	private JTextField				campoTempoPortaAberta;
	private JTextField				campoTempoZonaInteligente;
}
