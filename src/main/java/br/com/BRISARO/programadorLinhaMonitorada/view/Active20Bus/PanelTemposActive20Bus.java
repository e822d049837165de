/*
 * Builds a four-tab Swing panel (Sistema, Autoarme, Disparo, Tarefas agendadas) for editing timing
 * and schedule settings held by the Active20Bus memory service, which it reaches through
 * ServiceLocator. The constructor prepares a "##:##" hour mask and a "##/##" date mask, builds
 * every component in initComponents, then wires listeners. That order matters, because
 * adicionarListeners walks the panels' children and needs the fields to exist. Each edit goes to a
 * service setter on key release or on focus loss, and the field is overwritten with the string the
 * setter returns. carregaDadosNaAbaTempos copies stored values back into the fields, finding many
 * components by name, such as "horarioTarefa3" for task 3.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilView;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive20Bus;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeDadosTextField;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.ParseException;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import java.util.logging.Level;
import java.util.logging.Logger;
/**
 * Every value shown here is stored in the memory service, except the time zone, which is stored in
 * controleCentral. Edits are sent on each key release and focus loss, so the panel keeps no
 * pending state of its own beyond component references and the two masks. Reloading through
 * carregaDadosNaAbaTempos therefore only overwrites the display with what the service already
 * holds.
 */
public class PanelTemposActive20Bus extends JPanel {
	/**
	 * Assigned once, in the constructor. It is read only by carregaDadosNaAbaTempos, to get the
	 * time zone index, and written only by comboFusoHorarioActionPerformed, when the region combo
	 * changes.
	 */
	ControleCentralActive20Bus controleCentral;

	/**
	 * Hour mask with two digit slots, a literal colon and two more digit slots. Its placeholder
	 * character '0' fills slots not yet typed, so an untouched field reads "00:00". It stays null
	 * if the pattern cannot be parsed.
	 */
	MaskFormatter mascaraHorario = null;
	/**
	 * Date mask for the sixteen holiday fields. Its placeholder is a whole string rather than one
	 * character, so slots the user has not typed show the matching character of "01/01".
	 */
	MaskFormatter mascaraData = null;
	/**
	 * Built in the constructor from the two masks, then handed to every hour field and every
	 * holiday field in initComponents. They must be assigned before initComponents runs, or those
	 * fields receive a null factory and lose their mask.
	 */
	DefaultFormatterFactory formatterHorario, formatterData;

	/**
	 * Three-letter day keys, plus the task-type combo prefix. Because they are final and
	 * initialised with literals, they are compile-time constants, which is what lets the switch
	 * statements use them as case labels. Each day key must equal the first three characters of
	 * the checkbox names set in initComponents, for example "dom1" or "fer16", or the box gets no
	 * handler and keeps the default value when loading.
	 */
	private final String chaveDomingo = "dom", chaveSegunda = "seg", chaveTerca = "ter", chaveQuarta = "qua",
			chaveQuinta = "qui", chaveSexta = "sex", chaveSabado = "sab", chaveFeriado = "fer",
			chaveTipoTarefa = "tipoTarefa";

	/**
	 * Declares ParseException only because adicionarListeners declares it; mask errors are caught
	 * locally here. The steps after the masks must keep this order: formatter factories, then
	 * components, then listeners, then scroll speed. Each step uses objects that the step before
	 * it creates.
	 */
	public PanelTemposActive20Bus(ControleCentralActive20Bus controle) throws ParseException {
		controleCentral = controle; //define o controle central passado como atributo da classe

		// If the hour pattern fails to parse, mascaraHorario stays null. The error is printed and
		// saved through GeradorLog, and construction carries on.
		try {
			mascaraHorario = new MaskFormatter("##:##");
			// With '0' as the placeholder character, typing a single "1" at the start leaves the
			// text "10:00". The field therefore always holds five characters, and that full text
			// is what the valida methods send to the service.
			mascaraHorario.setPlaceholderCharacter('0');
		} catch (ParseException excp) {
			excp.printStackTrace(System.err);
			new GeradorLog(excp).salvarLog();
		}

		// Same handling for the date mask: a failure leaves mascaraData null, and construction
		// continues after the error is logged.
		try {
			mascaraData = new MaskFormatter("##/##");
			// setPlaceholder takes a string whose characters are used position by position. Typing
			// only "2" in the first slot therefore leaves "21/01", with the remaining slots taken
			// from "01/01".
			mascaraData.setPlaceholder("01/01");
		} catch (ParseException excp) {
			excp.printStackTrace(System.err);
			new GeradorLog(excp).salvarLog();
		}

		// Each field gets its own copy of the mask as its formatter in every state. The field
		// therefore keeps its mask whether or not it has focus and when its value is null.
		formatterHorario = UtilView.fabricaPorCampo(mascaraHorario);
		formatterData = UtilView.fabricaPorCampo(mascaraData);

		initComponents(); //inicializa todos os componentes gráficos

		// Must follow initComponents. The loops inside read the children of panelAutoArme,
		// panelDisparo and panelTarefas and use field references such as horarioInicioRonda, and
		// all of these are null until initComponents has run.
		adicionarListeners();

		// Also depends on initComponents, which creates the four scroll panes whose scroll bars
		// are adjusted here.
		ajustarIncrementoRolagem();
	}

	/**
	 * Attaches the handlers that initComponents does not. The three Sistema-tab hour fields are
	 * wired by reference. The auto-arm, trigger and task components are wired by walking each
	 * panel's direct children and reading their component names. It is meant to run once: a second
	 * call would add a second copy of every listener, and each edit would then reach the service
	 * twice.
	 */
	private void adicionarListeners() throws ParseException {
		// Key release is used rather than key press, because by then the typed character is
		// already part of the field text, so the validator sees the new value.
		horarioPrimeiroAutoTeste.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent evt) {
				int codTecla = evt.getKeyCode();
				// Left and right arrows only move the caret. Skipping them avoids a service round
				// trip, and a possible setValue, while the user is only moving through the mask.
				if (codTecla != KeyEvent.VK_RIGHT && codTecla != KeyEvent.VK_LEFT) {
					try {
						// KeyEvent and FocusEvent both extend ComponentEvent, so the validator takes
						// either.
						validaHorarioPrimeiroAutoTeste(evt);
					} catch (ParseException excp) {
						// The validator declares ParseException. It is printed to standard error
						// and stored through GeradorLog, and the field keeps its current text.
						excp.printStackTrace(System.err);
						new GeradorLog(excp).salvarLog();
					}
				}
			}
		});

		// Focus loss sends the final text once more when the user leaves the field. This covers
		// edits that no key release in this field reported.
		horarioPrimeiroAutoTeste.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent evt) {
				try {
					validaHorarioPrimeiroAutoTeste(evt);
				} catch (ParseException excp) {
					excp.printStackTrace(System.err);
					new GeradorLog(excp).salvarLog();
				}
			}
		});

		// Same key-release pattern for the round start hour, which goes through
		// validaHorarioInicioRonda to setHorarioInicioRonda.
		horarioInicioRonda.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent evt) {
				int codTecla = evt.getKeyCode();
				if (codTecla != KeyEvent.VK_RIGHT && codTecla != KeyEvent.VK_LEFT) {
					try {
						validaHorarioInicioRonda(evt);
					} catch (ParseException excp) {
						excp.printStackTrace(System.err);
						new GeradorLog(excp).salvarLog();
					}
				}
			}
		});

		// Focus-loss counterpart for the round start hour. It validates whatever text remains when
		// the user leaves the field.
		horarioInicioRonda.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent evt) {
				try {
					validaHorarioInicioRonda(evt);
				} catch (ParseException excp) {
					excp.printStackTrace(System.err);
					new GeradorLog(excp).salvarLog();
				}
			}
		});

		// Same key-release pattern for the round end hour, which goes through
		// validaHorarioFimRonda to setHorarioFimRonda.
		horarioFimRonda.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent evt) {
				int codTecla = evt.getKeyCode();
				if (codTecla != KeyEvent.VK_RIGHT && codTecla != KeyEvent.VK_LEFT) {
					try {
						validaHorarioFimRonda(evt);
					} catch (ParseException excp) {
						excp.printStackTrace(System.err);
						new GeradorLog(excp).salvarLog();
					}
				}
			}
		});

		// Focus-loss counterpart for the round end hour.
		horarioFimRonda.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent evt) {
				try {
					validaHorarioFimRonda(evt);
				} catch (ParseException excp) {
					excp.printStackTrace(System.err);
					new GeradorLog(excp).salvarLog();
				}
			}
		});

		// Only direct children of panelAutoArme are visited. A field placed inside a nested
		// container on this tab would get none of these handlers.
		for (Component componente : panelAutoArme.getComponents()) {
			// JFormattedTextField is tested first because it extends JTextField. Together with the
			// else-if below, this keeps the hour fields from also receiving the numeric text
			// handlers meant for the plain minute fields.
			if (componente instanceof JFormattedTextField) {
				// o nome do campo indica qual tratador deve ser chamado
				((JFormattedTextField) componente).addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent evt) {
						try {
							// This cast holds because the listener is only ever added to
							// JFormattedTextField instances in this branch.
							JFormattedTextField obj = (JFormattedTextField) evt.getSource();
							// The names on this panel are "autoArmeParticao1",
							// "autoArmeParticao2", "horarioInicioAutoArme" and
							// "horarioFimAutoArme". contains is used, so the partition names can
							// keep their numeric suffix. A formatted field whose name matches none
							// of the three is ignored, and an unnamed one throws
							// NullPointerException, because getName returns null.
							if (obj.getName().contains("autoArmeParticao")) {
								validaHorarioArme(evt);
							} else if (obj.getName().contains("horarioInicioAutoArme")) {
								validaHorarioInicioAutoArme(evt);
							} else if (obj.getName().contains("horarioFimAutoArme")) {
								validaHorarioFimAutoArme(evt);
							}
						} catch (ParseException excp) {
							excp.printStackTrace(System.err);
							new GeradorLog(excp).salvarLog();
						}
					}
				});

				((JFormattedTextField) componente).addKeyListener(new KeyAdapter() {
					@Override
					public void keyReleased(KeyEvent evt) {
						int codTecla = evt.getKeyCode();
						if (codTecla != KeyEvent.VK_RIGHT && codTecla != KeyEvent.VK_LEFT) {
							JFormattedTextField obj = (JFormattedTextField) evt.getSource();
							try {
								// For example, "autoArmeParticao2" routes to validaHorarioArme,
								// which takes partition 2 from the rest of the name.
								if (obj.getName().contains("autoArmeParticao")) {
									validaHorarioArme(evt);
								} else if (obj.getName().contains("horarioInicioAutoArme")) {
									validaHorarioInicioAutoArme(evt);
								} else if (obj.getName().contains("horarioFimAutoArme")) {
									validaHorarioFimAutoArme(evt);
								}
							} catch (ParseException excp) {
								excp.printStackTrace(System.err);
								new GeradorLog(excp).salvarLog();
							}
						}
					}
				});
			} else if (componente instanceof JTextField) {
				componente.addKeyListener(new KeyAdapter() {
					@Override
					public void keyPressed(KeyEvent evt) {
						// Each key press reaches eliminarCtrl_C_V before the field processes it,
						// so the helper can act on the raw event.
						UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
					}

					@Override
					public void keyReleased(KeyEvent evt) {
						int codTecla = evt.getKeyCode();
						if (codTecla != KeyEvent.VK_RIGHT && codTecla != KeyEvent.VK_LEFT) {
							// Sends the current text on every key release. Clearing the field by
							// key still sends the empty string, because only focus loss resets it
							// to "0".
							validaAutoArmePorNaoMovimento(evt);
						}
					}

					@Override
					public void keyTyped(KeyEvent evt) {
						// keyTyped is the last point at which a typed character can still be
						// consumed. The helper is given the NUMEROS type and the number 3 for
						// these fields.
						UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
								EnumTipoDeDadosTextField.NUMEROS, 3);
					}
				});

				// An empty field is reset to "0", and the field's text then goes to the update.
				componente.addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent evt) {
						// campo vazio volta a zero
						if (((JTextField) evt.getSource()).getText().equals("")) {
							((JTextField) evt.getSource()).setText("0");
						}
						// Runs after the empty-to-"0" reset, so on focus loss the service receives
						// "0" rather than an empty string.
						validaAutoArmePorNaoMovimento(evt);
					}
				});
			}
		}

		// The trigger panel has only plain text fields. They get the same limits and the same
		// empty-to-"0" rule as the auto-arm panel's text fields.
		for (Component componente : panelDisparo.getComponents()) {
			// Only JTextFields are handled; the trigger fields are named "tempoDisparo1" and
			// "tempoDisparo2". There is no formatted-field branch here, so a JFormattedTextField
			// placed on this panel would also take this path.
			if (componente instanceof JTextField) {
				componente.addKeyListener(new KeyAdapter() {
					@Override
					public void keyPressed(KeyEvent evt) {
						UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
					}

					@Override
					public void keyReleased(KeyEvent evt) {
						int codTecla = evt.getKeyCode();
						if (codTecla != KeyEvent.VK_RIGHT && codTecla != KeyEvent.VK_LEFT) {
							// validaTempoDisparo parses the partition number from the name, so
							// "tempoDisparo1" updates partition 1.
							validaTempoDisparo(evt);
						}
					}

					@Override
					public void keyTyped(KeyEvent evt) {
						UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
								EnumTipoDeDadosTextField.NUMEROS, 3);
					}
				});

				// Same reset rule as on the auto-arm tab: a blank trigger field becomes "0" before
				// its value is sent.
				componente.addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent evt) {
						if (((JTextField) evt.getSource()).getText().equals("")) {
							((JTextField) evt.getSource()).setText("0");
						}
						validaTempoDisparo(evt);
					}
				});
			}
		}

		// The task panel's editable children are 16 hour fields, 16 holiday date fields, 16 type
		// combos and 128 day checkboxes, eight per task. Each kind is recognised by class and then
		// by name.
		for (Component componente : panelTarefas.getComponents()) {
			if (componente instanceof JFormattedTextField) {
				((JFormattedTextField) componente).addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent evt) {
						try {
							JFormattedTextField obj = (JFormattedTextField) evt.getSource();
							// Hour fields are named "horarioTarefa1" to "horarioTarefa16" and date
							// fields "dataFeriado1" to "dataFeriado16". Neither prefix contains
							// the other, so the order of these two tests does not affect the
							// result.
							if (obj.getName().contains("horarioTarefa")) {
								validaHoraTarefa(evt);
							} else if (obj.getName().contains("dataFeriado")) {
								validaDataFeriado(evt);
							}
						} catch (ParseException excp) {
							excp.printStackTrace(System.err);
							new GeradorLog(excp).salvarLog();
						}
					}
				});

				((JFormattedTextField) componente).addKeyListener(new KeyAdapter() {
					@Override
					public void keyReleased(KeyEvent evt) {
						int codTecla = evt.getKeyCode();
						if (codTecla != KeyEvent.VK_RIGHT && codTecla != KeyEvent.VK_LEFT) {
							JFormattedTextField obj = (JFormattedTextField) evt.getSource();
							try {
								// Key-release routing mirrors the focus routing above, so a
								// holiday date is also sent while it is being typed, one digit at
								// a time.
								if (obj.getName().contains("horarioTarefa")) {
									validaHoraTarefa(evt);
								} else if (obj.getName().contains("dataFeriado")) {
									validaDataFeriado(evt);
								}
							} catch (ParseException excp) {
								excp.printStackTrace(System.err);
								new GeradorLog(excp).salvarLog();
							}
						}
					}
				});
			}

			// The cast to JComboBox<String> is unchecked. Generics are erased at run time, so it
			// cannot fail for any JComboBox; only getName and addActionListener are used on it.
			if (componente instanceof JComboBox<?>) {
				JComboBox<String> obj = (JComboBox<String>) componente;
				// Only combos whose name contains "tipoTarefa" get alteraTipoTarefa; any other
				// combo on this panel gets no handler.
				if (obj.getName().contains(chaveTipoTarefa)) {
					// Action events come from user choices and also from setSelectedIndex in
					// carregaDadosNaAbaTempos. Loading a task type therefore also sends that same
					// index back through setTipoTarefa.
					obj.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							alteraTipoTarefa(e);
						}
					});
				}
			}

			if (componente instanceof JCheckBox) {
				JCheckBox obj = (JCheckBox) componente;
				// os tres primeiros caracteres do nome identificam o dia
				switch (obj.getName().substring(0, 3)) {
				case chaveDomingo:
					// Checkbox action events fire on user clicks. setSelected, which
					// carregaDadosNaAbaTempos uses, changes the state without an action event, so
					// loading never calls these handlers.
					obj.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							alteraDiaDomingo(e);
						}
					});
					break;

				// For example, "seg3" is routed here, and alteraDiaSegunda later strips "seg" to
				// get task 3.
				case chaveSegunda:
					obj.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							alteraDiaSegunda(e);
						}
					});
					break;

				// "ter" boxes go to alteraDiaTerca, which writes through setDiasTarefaTerca.
				case chaveTerca:
					obj.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							alteraDiaTerca(e);
						}
					});
					break;

				// "qua" boxes go to alteraDiaQuarta. The key is the first three characters only,
				// so "qua" and "qui" stay distinct even though both start with "qu".
				case chaveQuarta:
					obj.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							alteraDiaQuarta(e);
						}
					});
					break;

				// "qui" boxes go to alteraDiaQuinta, which writes through setDiasTarefaQuinta.
				case chaveQuinta:
					obj.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							alteraDiaQuinta(e);
						}
					});
					break;

				// "sex" boxes go to alteraDiaSexta.
				case chaveSexta:
					obj.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							alteraDiaSexta(e);
						}
					});
					break;

				// "sab" boxes go to alteraDiaSabado.
				case chaveSabado:
					obj.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							alteraDiaSabado(e);
						}
					});
					break;

				// "fer" boxes mark whether the task also runs on holidays; they are handled
				// exactly like the weekday boxes.
				case chaveFeriado:
					obj.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							alteraDiaFeriado(e);
						}
					});
					break;
				}
			}
		}
	}



	/**
	 * Eight day checkboxes per task for 16 tasks, 128 in all. The handlers and the loading loop
	 * identify them by component name, not by these field names.
	 */
	private JCheckBox checkDomingoTarefa1, checkDomingoTarefa10, checkDomingoTarefa11, checkDomingoTarefa12,
			checkDomingoTarefa13, checkDomingoTarefa14, checkDomingoTarefa15, checkDomingoTarefa16, checkDomingoTarefa2,
			checkDomingoTarefa3, checkDomingoTarefa4, checkDomingoTarefa5, checkDomingoTarefa6, checkDomingoTarefa7,
			checkDomingoTarefa8, checkDomingoTarefa9, checkFeriadoTarefa1, checkFeriadoTarefa10, checkFeriadoTarefa11,
			checkFeriadoTarefa12, checkFeriadoTarefa13, checkFeriadoTarefa14, checkFeriadoTarefa15,
			checkFeriadoTarefa16, checkFeriadoTarefa2, checkFeriadoTarefa3, checkFeriadoTarefa4, checkFeriadoTarefa5,
			checkFeriadoTarefa6, checkFeriadoTarefa7, checkFeriadoTarefa8, checkFeriadoTarefa9, checkQuartaTarefa1,
			checkQuartaTarefa10, checkQuartaTarefa11, checkQuartaTarefa12, checkQuartaTarefa13, checkQuartaTarefa14,
			checkQuartaTarefa15, checkQuartaTarefa16, checkQuartaTarefa2, checkQuartaTarefa3, checkQuartaTarefa4,
			checkQuartaTarefa5, checkQuartaTarefa6, checkQuartaTarefa7, checkQuartaTarefa8, checkQuartaTarefa9,
			checkQuintaTarefa1, checkQuintaTarefa10, checkQuintaTarefa11, checkQuintaTarefa12, checkQuintaTarefa13,
			checkQuintaTarefa14, checkQuintaTarefa15, checkQuintaTarefa16, checkQuintaTarefa2, checkQuintaTarefa3,
			checkQuintaTarefa4, checkQuintaTarefa5, checkQuintaTarefa6, checkQuintaTarefa7, checkQuintaTarefa8,
			checkQuintaTarefa9, checkSabadoTarefa1, checkSabadoTarefa10, checkSabadoTarefa11, checkSabadoTarefa12,
			checkSabadoTarefa13, checkSabadoTarefa14, checkSabadoTarefa15, checkSabadoTarefa16, checkSabadoTarefa2,
			checkSabadoTarefa3, checkSabadoTarefa4, checkSabadoTarefa5, checkSabadoTarefa6, checkSabadoTarefa7,
			checkSabadoTarefa8, checkSabadoTarefa9, checkSegundaTarefa1, checkSegundaTarefa10, checkSegundaTarefa11,
			checkSegundaTarefa12, checkSegundaTarefa13, checkSegundaTarefa14, checkSegundaTarefa15,
			checkSegundaTarefa16, checkSegundaTarefa2, checkSegundaTarefa3, checkSegundaTarefa4, checkSegundaTarefa5,
			checkSegundaTarefa6, checkSegundaTarefa7, checkSegundaTarefa8, checkSegundaTarefa9, checkSextaTarefa1,
			checkSextaTarefa10, checkSextaTarefa11, checkSextaTarefa12, checkSextaTarefa13, checkSextaTarefa14,
			checkSextaTarefa15, checkSextaTarefa16, checkSextaTarefa2, checkSextaTarefa3, checkSextaTarefa4,
			checkSextaTarefa5, checkSextaTarefa6, checkSextaTarefa7, checkSextaTarefa8, checkSextaTarefa9,
			checkTercaTarefa1, checkTercaTarefa10, checkTercaTarefa11, checkTercaTarefa12, checkTercaTarefa13,
			checkTercaTarefa14, checkTercaTarefa15, checkTercaTarefa16, checkTercaTarefa2, checkTercaTarefa3,
			checkTercaTarefa4, checkTercaTarefa5, checkTercaTarefa6, checkTercaTarefa7, checkTercaTarefa8,
			checkTercaTarefa9;
	/**
	 * Raw type. Index 0 is "minutos" and index 1 is "horas", and both carregaDadosNaAbaTempos and
	 * comboUnidadeAutoTesteActionPerformed depend on that order.
	 */
	private JComboBox comboUnidadeAutoteste;
	/**
	 * Each combo's selected index is the task-type value exchanged with the service. Index 0 is
	 * "Desabilitado", 9 is "Acionar PGM 1", 25 is "Desacionar PGM 1" and 40 is "Desacionar PGM
	 * 16".
	 */
	private JComboBox<String> comboTipoTarefa1, comboTipoTarefa10, comboTipoTarefa11, comboTipoTarefa12,
			comboTipoTarefa13, comboTipoTarefa14, comboTipoTarefa15, comboTipoTarefa16, comboTipoTarefa2,
			comboTipoTarefa3, comboTipoTarefa4, comboTipoTarefa5, comboTipoTarefa6, comboTipoTarefa7, comboTipoTarefa8,
			comboTipoTarefa9;
	/**
	 * The selected index, from 0 to 9, is the value exchanged with controleCentral; the display
	 * text is never read.
	 */
	private JComboBox<String> comboFusoHorario;
	/**
	 * horarioFimRonda, horarioInicioRonda and horarioPrimeiroAutoTeste are created in
	 * initComponents and used by reference, both in adicionarListeners and in
	 * carregaDadosNaAbaTempos.
	 */
	private JFormattedTextField campoFeriado1, campoFeriado10, campoFeriado11, campoFeriado12, campoFeriado13,
	campoHorario1, campoHorario2, campoHorario3, campoHorario4, campoHorario5, campoHorario6, campoHorario7,
	campoHorario8, campoHorario9, campoHorario10, campoHorario11, campoHorario12, campoHorario13, campoHorario14,
	horarioFimRonda, campoHorario16, horarioInicioRonda, horarioPrimeiroAutoTeste, campoHorario19, campoHorario20, campoHorario21,
	campoHorario22, campoHorario23, campoHorario24, campoHorario25, campoHorario26, campoHorario27, campoHorario28,
	campoHorario29, campoHorario30, campoHorario31, campoHorario32, campoHorario33, campoHorario34;
	private JLabel labelCampo1, labelCampo2, labelCampo3, labelCampo4, labelCampo5, labelCampo6, labelCampo7,
	labelCampo8, labelCampo9, labelCampo10, labelCampo11, labelCampo12, labelCampo13, labelCampo14, labelCampo15,
	labelCampo16, labelCampo17, labelCampo18, labelCampo19, labelCampo20, labelCampo21, labelCampo22, labelCampo23,
	labelCampo24, labelCampo25, labelCampo26, labelCampo27, labelCampo28, labelCampo29, labelCampo30, labelCampo31,
	labelCampo32, labelCampo33, labelCampo34, labelCampo35, labelCampo36, labelCampo37, labelCampo38, labelCampo39,
	labelCampo40, labelCampo41, labelCampo42, labelCampo43, labelCampo44, labelCampo45, labelCampo46, labelCampo47,
	labelCampo48, labelCampo49, labelCampo50, labelCampo51, labelCampo52, labelCampo53, labelCampo54, labelCampo55,
	labelCampo56, labelCampo57, labelCampo58, labelCampo59, labelCampo60, labelCampo61, labelCampo62, labelCampo63,
	labelCampo64, labelCampo65, labelCampo66, labelCampo67, labelCampo68, labelCampo69, labelCampo70, labelCampo71,
	labelCampo72, labelCampo73, labelCampo74, labelCampo75, labelCampo76, labelCampo77, labelCampo78, labelCampo79,
	labelCampo80, labelCampo81, labelCampo82, labelCampo83, labelCampo84, labelCampo85, labelCampo86;
	/**
	 * Both panels are walked child by child in adicionarListeners and carregaDadosNaAbaTempos, so
	 * the names of the components placed on them decide how they are handled.
	 */
	private JPanel panelTarefas, panelAutoArme;
	private JScrollPane scrollPane1, scrollPane2, scrollPane3, scrollPane4;
	private JSeparator separator1, separator2, separator3, separator4, separator5, separator6, separator7, separator8,
	separator9, separator10, separator11, separator12, separator13, separator14, separator15, separator16,
			separator17;
	/**
	 * Holds the four tabs in the order they are added: Sistema (0), Autoarme (1), Disparo (2) and
	 * Tarefas agendadas (3).
	 */
	private JTabbedPane tabbedPane;
	private JTextField campoTexto1, campoTexto2, campoTexto3, campoTexto4, campoTexto5, campoTexto6, campoTexto7,
	campoTexto8, campoTexto9, campoTexto10, campoTexto11, campoTexto12, campoTexto13, campoTexto14, campoTexto15,
	campoTexto16, campoTexto17, campoTexto18;
	// End of variables declaration//GEN-END:variables





















	private JFormattedTextField horarioFimAutoArme,
	                            
	                            horarioInicioAutoArme;

	/**
	 * Holds the two trigger-time fields. Like panelAutoArme, it is scanned by child component when
	 * listeners are added and when values are loaded.
	 */
	private JPanel 
	               panelDisparo;

	
	/**
	 * The scroll panes wrapping the four tab panels; ajustarIncrementoRolagem sets the scroll step
	 * of all four.
	 */
	private JScrollPane scrollTempos, scrollAutoArme, scrollDisparo, scrollTarefas;

	/**
	 * Sistema-tab plain text fields. Each one gets its own focus and key listeners in
	 * initComponents, wired to a dedicated valida method rather than found by name.
	 */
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
	 * Sets the vertical step of each tab to 25 pixels. The views are plain JPanels, which do not
	 * implement Scrollable, so the bar's own unit increment decides how far one wheel notch or
	 * arrow click moves.
	 */
	private void ajustarIncrementoRolagem(){		
		scrollAutoArme.getVerticalScrollBar().setUnitIncrement(25);
		scrollDisparo.getVerticalScrollBar().setUnitIncrement(25);
		scrollTarefas.getVerticalScrollBar().setUnitIncrement(25);
		scrollTempos.getVerticalScrollBar().setUnitIncrement(25);
	}

	
	
	/**
	 * Copies every stored value into the four tabs. Plain fields get setText, formatted fields get
	 * setValue, and panel children are matched by name prefix, with the number after the prefix
	 * used as the index passed to the getter. The two Sistema combos and the task-type combos fire
	 * their action handlers when selected here, so those loaded values are also sent straight back
	 * to the service or to controleCentral.
	 */
	public void carregaDadosNaAbaTempos() {

		// setText fires no key or focus events, so these assignments do not reach the valida
		// methods.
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
		// If one of these three calls throws ParseException, the hour fields after it in this
		// block are not loaded. The error is printed and logged, and loading continues with the
		// next block.
		try {
			horarioPrimeiroAutoTeste.setValue(
					ServiceLocator.getActive20BusAcessoMemoriaService().getHorarioPrimeiroAutoTeste());
			horarioInicioRonda.setValue(ServiceLocator.getActive20BusAcessoMemoriaService().getHorarioInicioRonda());
			horarioFimRonda.setValue(ServiceLocator.getActive20BusAcessoMemoriaService().getHorarioFimRonda());
		}catch(ParseException e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
		
		// The service returns the interval as a single number whose range selects the unit shown
		// in comboUnidadeAutoteste.
		String frequenciaDeAutoTeste = ServiceLocator.getActive20BusAcessoMemoriaService().getFrequenciaDeAutoTeste();
		// Values up to 200 are shown unchanged with index 1, "horas". Larger values are shown
		// minus 200 with index 0, "minutos". For example, a stored 24 shows "24" horas, and a
		// stored 230 shows "30" minutos. Text that is not numeric makes parseInt throw
		// NumberFormatException, which nothing here catches.
		if(Integer.parseInt(frequenciaDeAutoTeste) <= 200) {
			campoFrequencia.setText(frequenciaDeAutoTeste);
			// The text is set before the index because setSelectedIndex fires
			// comboUnidadeAutoTesteActionPerformed, which reads campoFrequencia and sends it back
			// with that index. JComboBox fires the action event even when the index does not
			// change.
			comboUnidadeAutoteste.setSelectedIndex(1);
		}else {
			campoFrequencia.setText(String.valueOf(Integer.parseInt(frequenciaDeAutoTeste) - 200));
			// With index 0 the handler caps the shown value at 55. A stored 300 loads as "100"
			// minutos, and the handler then sends "55" and shows whatever the setter returns.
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
		// setSelectedIndex fires comboFusoHorarioActionPerformed, which passes the same index
		// straight back to controleCentral.setTimeZone. An index outside 0 to 9 makes
		// setSelectedIndex throw IllegalArgumentException.
		comboFusoHorario.setSelectedIndex(controleCentral.getTimeZone());
		
		
		// A snapshot of panelAutoArme's children, taken before the two non-movement hours are
		// loaded by direct reference.
		Component[] componentes = panelAutoArme.getComponents();
		try {
			horarioInicioAutoArme.setValue(
					ServiceLocator.getActive20BusAcessoMemoriaService().getHorarioInicioAutoArme());
			horarioFimAutoArme.setValue(ServiceLocator.getActive20BusAcessoMemoriaService().getHorarioFimAutoArme());
		}catch(ParseException e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
		

		// These are two independent tests. A JFormattedTextField is also a JTextField, so it
		// reaches the second test as well, but none of the formatted names contains
		// "tempoAutoArme", so the second test skips it.
		for(Component comp : componentes) {
			if(comp instanceof JFormattedTextField) {
				if(((JFormattedTextField) comp).getName().contains("autoArmeParticao")) {
					// For example, removing the prefix from "autoArmeParticao2" leaves "2", so
					// getHorarioArme(2) fills that field.
					int indiceParticao = Integer.parseInt(((JFormattedTextField) comp).getName().replace("autoArmeParticao", ""));
					try {
						((JFormattedTextField) comp).setValue(
								ServiceLocator.getActive20BusAcessoMemoriaService().getHorarioArme(indiceParticao));
					} catch (ParseException e) {
						// This catch logs through java.util.logging under the Active20BusView
						// class name, while the other catches in this method use GeradorLog.
						Logger.getLogger(Active20BusView.class.getName()).log(Level.SEVERE, null, e);
					}
				}
			}
			if(comp instanceof JTextField) {
				if(((JTextField) comp).getName().contains("tempoAutoArme")){
					// "tempoAutoArme1" gives partition 1. The text from getAutoArmePorNaoMovimento
					// goes in with setText, which triggers no validation.
					int indicePorta = Integer.parseInt(((JTextField) comp).getName().replace("tempoAutoArme", ""));
					((JTextField) comp).setText(
							ServiceLocator.getActive20BusAcessoMemoriaService().getAutoArmePorNaoMovimento(indicePorta));
				}
			}
		}
		// The same variable is reused for the trigger tab, where "tempoDisparo2" is loaded from
		// getTempoDisparo(2).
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
		// The task tab mixes four component kinds; each of the branches below handles one kind,
		// chosen by class and then by name.
		componentes = panelTarefas.getComponents();
		for(Component comp : componentes) {
			if(comp instanceof JFormattedTextField) {
				if(((JFormattedTextField) comp).getName().contains("dataFeriado")){
					// "dataFeriado12" gives index 12, so getDataFeriado(12) fills the twelfth
					// holiday field.
					int indiceTarefa = Integer.parseInt(((JFormattedTextField) comp).getName().replace("dataFeriado", ""));
					try {
						((JFormattedTextField) comp).setValue(
								ServiceLocator.getActive20BusAcessoMemoriaService().getDataFeriado(indiceTarefa));
					}catch(ParseException e) {
						e.printStackTrace(System.err);
						new GeradorLog(e).salvarLog();
					}
				}else if(((JFormattedTextField) comp).getName().contains("horarioTarefa")){
					// "horarioTarefa5" gives index 5. This branch is reached only when the name
					// does not contain "dataFeriado".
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
				// Uses the literal "tipoTarefa", the same text as chaveTipoTarefa.
				// setSelectedIndex fires alteraTipoTarefa, which writes the loaded index back
				// through setTipoTarefa. A value outside the 41 entries makes setSelectedIndex
				// throw IllegalArgumentException.
				if(((JComboBox) comp).getName().contains("tipoTarefa")) {
					int indiceTarefa = Integer.parseInt(((JComboBox) comp).getName().replace("tipoTarefa", ""));
					((JComboBox) comp).setSelectedIndex(
							ServiceLocator.getActive20BusAcessoMemoriaService().getTipoTarefa(indiceTarefa));
				}
			}
			if(comp instanceof JCheckBox) {
				// Starts as true, so a checkbox whose prefix matches no case would be shown
				// checked.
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
					// setSelected fires item and change events but no action event, so loading
					// does not call any alteraDia handler.
					componenteCheckbox.setSelected(dia);
				}catch(Exception e) {
					e.printStackTrace(System.err);
					new GeradorLog(e).salvarLog();
				}
			}
		}
	}
	
	
	/**
	 * Sends the current text to setTempoEntrada1 and always replaces the field text with the
	 * returned string, even when the two are equal. It runs on every key release other than the
	 * horizontal arrows and on focus loss, so typing "45" sends "4" and then "45".
	 */
	private void validaTempoEntrada1(ComponentEvent evt){
		JTextField campo = (JTextField) evt.getSource();
		String hms = campo.getText();
		campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoEntrada1(hms));	
	}

	
	/**
	 * Same round trip for the second entry time, through setTempoEntrada2; the field always shows
	 * the setter's result.
	 */
	private void validaTempoEntrada2(ComponentEvent evt){
		JTextField campo = (JTextField) evt.getSource();
		String hms = campo.getText();
		campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoEntrada2(hms));
		
	}

	
	/**
	 * Same round trip for the first exit time, through setTempoSaida1.
	 */
	private void validaTempoSaida1(ComponentEvent evt){
		JTextField campo = (JTextField) evt.getSource();
		String hms = campo.getText();
		campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSaida1(hms));
		
	}

	
	/**
	 * Same round trip for the second exit time, through setTempoSaida2.
	 */
	private void validaTempoSaida2(ComponentEvent evt){
		JTextField campo = (JTextField) evt.getSource();
		String hms = campo.getText();
		campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoSaida2(hms));
		
	}

	
	/**
	 * Same round trip for the open-door time, through setTempoPortaAberta.
	 */
	private void validaTempoPortaAberta(ComponentEvent evt){
		JTextField campo = (JTextField) evt.getSource();
		String hms = campo.getText();
		campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoPortaAberta(hms));
		
	}

	
	/**
	 * Sends the masked text, for example "07:30" with untyped slots shown as 0, to the service.
	 * setValue is called only when the returned string differs, so an accepted value leaves the
	 * field, its caret and its committed value untouched. ParseException is declared and left to
	 * the listeners, which log it.
	 */
	private void validaHorarioPrimeiroAutoTeste(ComponentEvent evt) throws ParseException{
		JFormattedTextField campo = (JFormattedTextField) evt.getSource();
		String horario = ServiceLocator.getActive20BusAcessoMemoriaService().setHorarioPrimeiroAutoTeste(campo.getText());
		if(!campo.getText().equals(horario)) {
			campo.setValue(horario);			
		}
	}

	
	/**
	 * Same compare-then-setValue round trip for the round start hour.
	 */
	private void validaHorarioInicioRonda(ComponentEvent evt) throws ParseException{
		JFormattedTextField campo = (JFormattedTextField) evt.getSource();
		String horario = ServiceLocator.getActive20BusAcessoMemoriaService().setHorarioInicioRonda(campo.getText());
		if(!campo.getText().equals(horario)) {
			campo.setValue(horario);			
		}
	}

	
	/**
	 * Same compare-then-setValue round trip for the round end hour.
	 */
	private void validaHorarioFimRonda(ComponentEvent evt) throws ParseException{
		JFormattedTextField campo = (JFormattedTextField) evt.getSource();
		String horario = ServiceLocator.getActive20BusAcessoMemoriaService().setHorarioFimRonda(campo.getText());
		if(!campo.getText().equals(horario)) {
			campo.setValue(horario);			
		}
	}

	
	/**
	 * Same compare-then-setValue round trip for the non-movement auto-arm start hour.
	 */
	private void validaHorarioInicioAutoArme(ComponentEvent evt) throws ParseException{
		JFormattedTextField campo = (JFormattedTextField) evt.getSource();
		String horario = ServiceLocator.getActive20BusAcessoMemoriaService().setHorarioInicioAutoArme(campo.getText());
		if(!campo.getText().equals(horario)) {
			campo.setValue(horario);			
		}
	}

	
	/**
	 * Same compare-then-setValue round trip for the non-movement auto-arm end hour.
	 */
	private void validaHorarioFimAutoArme(ComponentEvent evt) throws ParseException{
		JFormattedTextField campo = (JFormattedTextField) evt.getSource();
		String horario = ServiceLocator.getActive20BusAcessoMemoriaService().setHorarioFimAutoArme(campo.getText());
		if(!campo.getText().equals(horario)) {
			campo.setValue(horario);			
		}
	}

	
	/**
	 * The partition number comes from the name: "autoArmeParticao1" gives 1. A name without a
	 * numeric suffix makes parseInt throw NumberFormatException, which the listeners do not catch,
	 * because they only catch ParseException.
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
	 * The task number comes from the name: "horarioTarefa14" gives 14. The text and the index go
	 * to setHoraTarefa, and the field changes only if the returned string differs.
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
	 * The holiday number comes from the name: "dataFeriado3" gives 3. The masked date text goes to
	 * setDataFeriado, and setValue runs only if the setter returns something different.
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


	/**
	 * The unit index currently selected in comboUnidadeAutoteste is sent with the number, so the
	 * setter receives both the value and its unit (0 minutos, 1 horas). The field always shows the
	 * setter's result.
	 */
	private void validaFrequenciaAutoTeste(ComponentEvent evt) {
		JTextField campo = (JTextField) evt.getSource();
		String hms = campo.getText();
		campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setFrequenciaDeAutoTeste(hms, comboUnidadeAutoteste.getSelectedIndex()));		
	}

	
	/**
	 * Same always-overwrite round trip for the round interval, through setIntervaloRonda.
	 */
	private void validaIntervaloRonda(ComponentEvent evt) {
		JTextField campo = (JTextField) evt.getSource();
		String hms = campo.getText();
		campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setIntervaloRonda(hms));		
	}

	
	/**
	 * Same always-overwrite round trip for the round duration, through setDuracaoRonda.
	 */
	private void validaDuracaoRonda(ComponentEvent evt) {
		JTextField campo = (JTextField) evt.getSource();
		String hms = campo.getText();
		campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setDuracaoRonda(hms));		
	}

	
	/**
	 * Same always-overwrite round trip for the user 96 expiry time, through
	 * setTempoExpirarSenha96.
	 */
	private void validaTempoExpirarSenha96(ComponentEvent evt) {
		JTextField campo = (JTextField) evt.getSource();
		String hms = campo.getText();
		campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoExpirarSenha96(hms));		
	}

	
	/**
	 * Same always-overwrite round trip for the user 97 expiry time.
	 */
	private void validaTempoExpirarSenha97(ComponentEvent evt) {
		JTextField campo = (JTextField) evt.getSource();
		String hms = campo.getText();
		campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoExpirarSenha97(hms));		
	}

	
	/**
	 * Same always-overwrite round trip for the user 98 expiry time.
	 */
	private void validaTempoExpirarSenha98(ComponentEvent evt) {
		JTextField campo = (JTextField) evt.getSource();
		String hms = campo.getText();
		campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoExpirarSenha98(hms));		
	}

	
	/**
	 * Same always-overwrite round trip for the AC-failure time, through setTempoDeFaltaDeAC.
	 */
	private void validaTempoFaltaAC(ComponentEvent evt) {
		JTextField campo = (JTextField) evt.getSource();
		String hms = campo.getText();
		campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoDeFaltaDeAC(hms));
	}

	
	/**
	 * Same always-overwrite round trip for the smart-zone time, through setTempoZonaInteligente.
	 */
	private void validaTempoZonaInteligente(ComponentEvent evt) {
		JTextField campo = (JTextField) evt.getSource();
		String hms = campo.getText();
		campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoZonaInteligente(hms));		
	}

	
	/**
	 * Same always-overwrite round trip for the secondary-path test interval, through
	 * setTesteMeioSecundario.
	 */
	private void validaTesteMeioSecundario(ComponentEvent evt) {
		JTextField campo = (JTextField) evt.getSource();
		String hms = campo.getText();
		campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTesteMeioSecundario(hms));		
	}

	
	/**
	 * Same always-overwrite round trip, through setTempoGerarFalhaDeLinhaTelefonica.
	 */
	private void validaTempoFalhaLinhaTelefonica(ComponentEvent evt) {
		JTextField campo = (JTextField) evt.getSource();
		String hms = campo.getText();
		campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoGerarFalhaDeLinhaTelefonica(hms));
	}

	
	/**
	 * The partition number comes from the field name. If the setter returns a string different
	 * from the text sent, that returned value is passed to the setter a second time and the second
	 * result is shown. The field therefore ends on a value that the setter has already been given,
	 * and the service receives two calls in that case.
	 */
	private void validaAutoArmePorNaoMovimento(ComponentEvent evt) {
		JTextField campo = (JTextField) evt.getSource();
		String hms = campo.getText();
		int indicePorta = Integer.parseInt(campo.getName().replace("tempoAutoArme", ""));
		String tempo = ServiceLocator.getActive20BusAcessoMemoriaService().setAutoArmePorNaoMovimento(indicePorta, hms);
		if(!tempo.equals(campo.getText())) {
			campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setAutoArmePorNaoMovimento(indicePorta, tempo));
		}
	}

	
	/**
	 * Same two-step round trip for the trigger time. "tempoDisparo2" gives partition 2 for both
	 * setTempoDisparo calls.
	 */
	private void validaTempoDisparo(ComponentEvent evt) {
		JTextField campo = (JTextField) evt.getSource();
		String hms = campo.getText();
		int indicePorta = Integer.parseInt(campo.getName().replace("tempoDisparo", ""));
		String tempo = ServiceLocator.getActive20BusAcessoMemoriaService().setTempoDisparo(indicePorta, hms);
		if(!tempo.equals(campo.getText())) {
			campo.setText(ServiceLocator.getActive20BusAcessoMemoriaService().setTempoDisparo(indicePorta, tempo));
		}
	}

	
	/**
	 * Sends the combo's selected index as the task type. "tipoTarefa7" gives task 7, and choosing
	 * "Acionar PGM 1" sends setTipoTarefa(7, 9).
	 */
	private void alteraTipoTarefa(ActionEvent evt) {
		JComboBox combo = (JComboBox) evt.getSource();
		int indiceTarefa = Integer.parseInt(combo.getName().replace(chaveTipoTarefa, ""));
		ServiceLocator.getActive20BusAcessoMemoriaService().setTipoTarefa(
				indiceTarefa,
				combo.getSelectedIndex());
	}

	/**
	 * Strips "dom" from the name to get the task number, so "dom4" sends setDiasTarefaDomingo(4,
	 * checked state).
	 */
	private void alteraDiaDomingo(ActionEvent evt) {
		JCheckBox check = (JCheckBox) evt.getSource();
		int indiceTarefa = Integer.parseInt(check.getName().replace(chaveDomingo, ""));
		ServiceLocator.getActive20BusAcessoMemoriaService().setDiasTarefaDomingo(
				indiceTarefa,
				check.isSelected());
	}

	/**
	 * "seg12" becomes task 12 for setDiasTarefaSegunda.
	 */
	private void alteraDiaSegunda(ActionEvent evt) {
		JCheckBox check = (JCheckBox) evt.getSource();
		int indiceTarefa = Integer.parseInt(check.getName().replace(chaveSegunda, ""));
		ServiceLocator.getActive20BusAcessoMemoriaService().setDiasTarefaSegunda(
				indiceTarefa,
				check.isSelected());
	}

	/**
	 * "ter1" becomes task 1 for setDiasTarefaTerca.
	 */
	private void alteraDiaTerca(ActionEvent evt) {
		JCheckBox check = (JCheckBox) evt.getSource();
		int indiceTarefa = Integer.parseInt(check.getName().replace(chaveTerca, ""));
		ServiceLocator.getActive20BusAcessoMemoriaService().setDiasTarefaTerca(
				indiceTarefa,
				check.isSelected());
	}

	/**
	 * "qua9" becomes task 9 for setDiasTarefaQuarta.
	 */
	private void alteraDiaQuarta(ActionEvent evt) {
		JCheckBox check = (JCheckBox) evt.getSource();
		int indiceTarefa = Integer.parseInt(check.getName().replace(chaveQuarta, ""));
		ServiceLocator.getActive20BusAcessoMemoriaService().setDiasTarefaQuarta(
				indiceTarefa,
				check.isSelected());
	}

	/**
	 * "qui16" becomes task 16 for setDiasTarefaQuinta.
	 */
	private void alteraDiaQuinta(ActionEvent evt) {
		JCheckBox check = (JCheckBox) evt.getSource();
		int indiceTarefa = Integer.parseInt(check.getName().replace(chaveQuinta, ""));
		ServiceLocator.getActive20BusAcessoMemoriaService().setDiasTarefaQuinta(
				indiceTarefa,
				check.isSelected());
	}

	/**
	 * "sex5" becomes task 5 for setDiasTarefaSexta.
	 */
	private void alteraDiaSexta(ActionEvent evt) {
		JCheckBox check = (JCheckBox) evt.getSource();
		int indiceTarefa = Integer.parseInt(check.getName().replace(chaveSexta, ""));
		ServiceLocator.getActive20BusAcessoMemoriaService().setDiasTarefaSexta(
				indiceTarefa,
				check.isSelected());
	}

	/**
	 * "sab10" becomes task 10 for setDiasTarefaSabado.
	 */
	private void alteraDiaSabado(ActionEvent evt) {
		JCheckBox check = (JCheckBox) evt.getSource();
		int indiceTarefa = Integer.parseInt(check.getName().replace(chaveSabado, ""));
		ServiceLocator.getActive20BusAcessoMemoriaService().setDiasTarefaSabado(
				indiceTarefa,
				check.isSelected());
	}

	/**
	 * "fer2" becomes task 2 for setDiasTarefaFeriado, the holiday flag of that task.
	 */
	private void alteraDiaFeriado(ActionEvent evt) {
		JCheckBox check = (JCheckBox) evt.getSource();
		int indiceTarefa = Integer.parseInt(check.getName().replace(chaveFeriado, ""));
		ServiceLocator.getActive20BusAcessoMemoriaService().setDiasTarefaFeriado(
				indiceTarefa,
				check.isSelected());
	}











































































































































    // Cria os componentes das abas de tempos e monta o layout de cada aba.
    private void initComponents() {

        // Every component is created first and only then configured and placed. The creation order
        // has no visible effect, because on-screen position comes from the GroupLayout groups
        // below.
        tabbedPane = new javax.swing.JTabbedPane();
        scrollTempos = new javax.swing.JScrollPane();
        painelSistema = new javax.swing.JPanel();
        separadorSistema = new javax.swing.JSeparator();
        iconeSistema = new javax.swing.JLabel();
        instrucaoSistema = new javax.swing.JLabel();
        tituloSistema = new javax.swing.JLabel();
        tempoEntradaSaida1Label = new javax.swing.JLabel();
        entradaSegundosLabel = new javax.swing.JLabel();
        saidaSegundosLabel = new javax.swing.JLabel();
        // The Sistema-tab plain fields get their listeners later in this method, one pair per
        // field, instead of in adicionarListeners.
        campoTempoEntrada1 = new javax.swing.JTextField();
        campoTempoSaida1 = new javax.swing.JTextField();
        separadorTempoEntradaSaida1 = new javax.swing.JSeparator();
        autotesteLabel = new javax.swing.JLabel();
        separadorAutoteste = new javax.swing.JSeparator();
        tempoEntradaSaida2Label = new javax.swing.JLabel();
        separadorTempoEntradaSaida2 = new javax.swing.JSeparator();
        entradaSegundosLabel2 = new javax.swing.JLabel();
        campoTempoEntrada2 = new javax.swing.JTextField();
        saidaSegundosLabel2 = new javax.swing.JLabel();
        campoTempoSaida2 = new javax.swing.JTextField();
        senhasTemporariasLabel = new javax.swing.JLabel();
        usuario96Label = new javax.swing.JLabel();
        campoTempoExpirarSenha96 = new javax.swing.JTextField();
        campoTempoExpirarSenha97 = new javax.swing.JTextField();
        usuario97Label = new javax.swing.JLabel();
        usuario98Label = new javax.swing.JLabel();
        campoTempoExpirarSenha98 = new javax.swing.JTextField();
        temposGeraisLabel = new javax.swing.JLabel();
        separadorTemposGerais = new javax.swing.JSeparator();
        faltaAcLabel = new javax.swing.JLabel();
        campoTempoFaltaAC = new javax.swing.JTextField();
        intervaloAutotesteLabel = new javax.swing.JLabel();
        campoFrequencia = new javax.swing.JTextField();
        intervaloMeioSecundarioLabel = new javax.swing.JLabel();
        campoTesteMeioSecundario = new javax.swing.JTextField();
        // Created with an empty model. Its items and action listener are set further down, in that
        // order.
        comboUnidadeAutoteste = new javax.swing.JComboBox<>();
        horarioPrimeiroAutotesteLabel = new javax.swing.JLabel();
        zonaInteligenteLabel = new javax.swing.JLabel();
        campoTempoZonaInteligente = new javax.swing.JTextField();
        intervaloRondaLabel = new javax.swing.JLabel();
        campoIntervaloRonda = new javax.swing.JTextField();
        duracaoRondaLabel = new javax.swing.JLabel();
        campoDuracaoRonda = new javax.swing.JTextField();
        horarioInicioRondaLabel = new javax.swing.JLabel();
        horarioFimRondaLabel = new javax.swing.JLabel();
        rondaLabel = new javax.swing.JLabel();
        separadorRonda = new javax.swing.JSeparator();
        // The three Sistema-tab hour fields are created here, but their listeners come from
        // adicionarListeners after this method returns.
        horarioPrimeiroAutoTeste = new javax.swing.JFormattedTextField();
        horarioInicioRonda = new javax.swing.JFormattedTextField();
        horarioFimRonda = new javax.swing.JFormattedTextField();
        separadorRondaTitulo = new javax.swing.JSeparator();
        portaAbertaLabel = new javax.swing.JLabel();
        separadorPortaAberta = new javax.swing.JSeparator();
        tempoPortaAbertaLabel = new javax.swing.JLabel();
        campoTempoPortaAberta = new javax.swing.JTextField();
        separadorHoraAutomatica = new javax.swing.JSeparator();
        horaAutomaticaLabel = new javax.swing.JLabel();
        comboFusoHorario = new javax.swing.JComboBox<>();
        regiaoLabel = new javax.swing.JLabel();
        scrollAutoArme = new javax.swing.JScrollPane();
        // Every child added to panelAutoArme through its layout is later scanned by class and
        // name.
        panelAutoArme = new javax.swing.JPanel();
        separadorAutoarme = new javax.swing.JSeparator();
        iconeAutoarme = new javax.swing.JLabel();
        instrucaoAutoarme = new javax.swing.JLabel();
        tituloAutoarme = new javax.swing.JLabel();
        tempoAutoarmeParticaoALabel = new javax.swing.JLabel();
        tempoAutoarmeParticaoBLabel = new javax.swing.JLabel();
        // The two plain minute fields of the auto-arm tab. The panel loops find them through the
        // names "tempoAutoArme1" and "tempoAutoArme2" set below.
        campoTempoAutoarme1 = new javax.swing.JTextField();
        campoTempoAutoarme2 = new javax.swing.JTextField();
        separadorAutoarmeNaoMovimento = new javax.swing.JSeparator();
        tempoAutoarmeNaoMovimentoLabel = new javax.swing.JLabel();
        separadorHorarioAutoarme = new javax.swing.JSeparator();
        horarioAutoarmeLabel = new javax.swing.JLabel();
        horarioAutoarmeParticaoALabel = new javax.swing.JLabel();
        horarioAutoarmeParticaoBLabel = new javax.swing.JLabel();
        horarioInicioAutoarmeNaoMovimentoLabel = new javax.swing.JLabel();
        horarioFimAutoarmeNaoMovimentoLabel = new javax.swing.JLabel();
        horarioInicioAutoArme = new javax.swing.JFormattedTextField();
        horarioFimAutoArme = new javax.swing.JFormattedTextField();
        // The partition hour fields. Their names "autoArmeParticao1" and "autoArmeParticao2" route
        // them in the panel loops.
        campoAutoarmeParticao1 = new javax.swing.JFormattedTextField();
        campoAutoarmeParticao2 = new javax.swing.JFormattedTextField();
        scrollDisparo = new javax.swing.JScrollPane();
        panelDisparo = new javax.swing.JPanel();
        separadorDisparo = new javax.swing.JSeparator();
        iconeDisparo = new javax.swing.JLabel();
        instrucaoDisparo = new javax.swing.JLabel();
        tituloDisparo = new javax.swing.JLabel();
        tempoDisparoParticaoALabel = new javax.swing.JLabel();
        tempoDisparoParticaoBLabel = new javax.swing.JLabel();
        // The two trigger fields, found later by the names "tempoDisparo1" and "tempoDisparo2".
        campoTempoDisparo1 = new javax.swing.JTextField();
        campoTempoDisparo2 = new javax.swing.JTextField();
        separadorTempoDisparo = new javax.swing.JSeparator();
        tempoDisparoLabel = new javax.swing.JLabel();
        scrollTarefas = new javax.swing.JScrollPane();
        panelTarefas = new javax.swing.JPanel();
        separadorTarefas = new javax.swing.JSeparator();
        iconeTarefas = new javax.swing.JLabel();
        instrucaoTarefas = new javax.swing.JLabel();
        tituloTarefas = new javax.swing.JLabel();
        feriadosLabel = new javax.swing.JLabel();
        separadorTarefasCabecalho = new javax.swing.JSeparator();
        separadorFeriados = new javax.swing.JSeparator();
        // Each task row has one number label, one type combo, one hour field and eight day
        // checkboxes; rows 1 to 16 repeat this set.
        rotuloTarefa1 = new javax.swing.JLabel();
        tarefaLabel = new javax.swing.JLabel();
        campoHorarioTarefa1 = new javax.swing.JFormattedTextField();
        comboTipoTarefa1 = new javax.swing.JComboBox<>();
        checkDomingoTarefa1 = new javax.swing.JCheckBox();
        checkSegundaTarefa1 = new javax.swing.JCheckBox();
        checkTercaTarefa1 = new javax.swing.JCheckBox();
        checkQuartaTarefa1 = new javax.swing.JCheckBox();
        checkQuintaTarefa1 = new javax.swing.JCheckBox();
        checkSextaTarefa1 = new javax.swing.JCheckBox();
        checkSabadoTarefa1 = new javax.swing.JCheckBox();
        checkFeriadoTarefa1 = new javax.swing.JCheckBox();
        tipoLabel = new javax.swing.JLabel();
        horarioLabel = new javax.swing.JLabel();
        frequenciaLabel = new javax.swing.JLabel();
        rotuloTarefa2 = new javax.swing.JLabel();
        comboTipoTarefa2 = new javax.swing.JComboBox<>();
        campoHorarioTarefa2 = new javax.swing.JFormattedTextField();
        checkDomingoTarefa2 = new javax.swing.JCheckBox();
        checkSegundaTarefa2 = new javax.swing.JCheckBox();
        checkTercaTarefa2 = new javax.swing.JCheckBox();
        checkQuartaTarefa2 = new javax.swing.JCheckBox();
        checkQuintaTarefa2 = new javax.swing.JCheckBox();
        checkSextaTarefa2 = new javax.swing.JCheckBox();
        checkSabadoTarefa2 = new javax.swing.JCheckBox();
        checkFeriadoTarefa2 = new javax.swing.JCheckBox();
        rotuloTarefa3 = new javax.swing.JLabel();
        comboTipoTarefa3 = new javax.swing.JComboBox<>();
        campoHorarioTarefa3 = new javax.swing.JFormattedTextField();
        checkDomingoTarefa3 = new javax.swing.JCheckBox();
        checkSegundaTarefa3 = new javax.swing.JCheckBox();
        checkTercaTarefa3 = new javax.swing.JCheckBox();
        checkQuartaTarefa3 = new javax.swing.JCheckBox();
        checkQuintaTarefa3 = new javax.swing.JCheckBox();
        checkSextaTarefa3 = new javax.swing.JCheckBox();
        checkSabadoTarefa3 = new javax.swing.JCheckBox();
        checkFeriadoTarefa3 = new javax.swing.JCheckBox();
        rotuloTarefa4 = new javax.swing.JLabel();
        comboTipoTarefa4 = new javax.swing.JComboBox<>();
        campoHorarioTarefa4 = new javax.swing.JFormattedTextField();
        checkDomingoTarefa4 = new javax.swing.JCheckBox();
        checkSegundaTarefa4 = new javax.swing.JCheckBox();
        checkTercaTarefa4 = new javax.swing.JCheckBox();
        checkQuartaTarefa4 = new javax.swing.JCheckBox();
        checkQuintaTarefa4 = new javax.swing.JCheckBox();
        checkSextaTarefa4 = new javax.swing.JCheckBox();
        checkSabadoTarefa4 = new javax.swing.JCheckBox();
        checkFeriadoTarefa4 = new javax.swing.JCheckBox();
        rotuloTarefa5 = new javax.swing.JLabel();
        comboTipoTarefa5 = new javax.swing.JComboBox<>();
        campoHorarioTarefa5 = new javax.swing.JFormattedTextField();
        checkDomingoTarefa5 = new javax.swing.JCheckBox();
        checkSegundaTarefa5 = new javax.swing.JCheckBox();
        checkTercaTarefa5 = new javax.swing.JCheckBox();
        checkQuartaTarefa5 = new javax.swing.JCheckBox();
        checkQuintaTarefa5 = new javax.swing.JCheckBox();
        checkSextaTarefa5 = new javax.swing.JCheckBox();
        checkSabadoTarefa5 = new javax.swing.JCheckBox();
        checkFeriadoTarefa5 = new javax.swing.JCheckBox();
        rotuloTarefa6 = new javax.swing.JLabel();
        comboTipoTarefa6 = new javax.swing.JComboBox<>();
        campoHorarioTarefa6 = new javax.swing.JFormattedTextField();
        checkDomingoTarefa6 = new javax.swing.JCheckBox();
        checkSegundaTarefa6 = new javax.swing.JCheckBox();
        checkTercaTarefa6 = new javax.swing.JCheckBox();
        checkQuartaTarefa6 = new javax.swing.JCheckBox();
        checkQuintaTarefa6 = new javax.swing.JCheckBox();
        checkSextaTarefa6 = new javax.swing.JCheckBox();
        checkSabadoTarefa6 = new javax.swing.JCheckBox();
        checkFeriadoTarefa6 = new javax.swing.JCheckBox();
        rotuloTarefa7 = new javax.swing.JLabel();
        comboTipoTarefa7 = new javax.swing.JComboBox<>();
        campoHorarioTarefa7 = new javax.swing.JFormattedTextField();
        checkDomingoTarefa7 = new javax.swing.JCheckBox();
        checkSegundaTarefa7 = new javax.swing.JCheckBox();
        checkTercaTarefa7 = new javax.swing.JCheckBox();
        checkQuartaTarefa7 = new javax.swing.JCheckBox();
        checkQuintaTarefa7 = new javax.swing.JCheckBox();
        checkSextaTarefa7 = new javax.swing.JCheckBox();
        checkSabadoTarefa7 = new javax.swing.JCheckBox();
        checkFeriadoTarefa7 = new javax.swing.JCheckBox();
        rotuloTarefa8 = new javax.swing.JLabel();
        comboTipoTarefa8 = new javax.swing.JComboBox<>();
        campoHorarioTarefa8 = new javax.swing.JFormattedTextField();
        checkDomingoTarefa8 = new javax.swing.JCheckBox();
        checkSegundaTarefa8 = new javax.swing.JCheckBox();
        checkTercaTarefa8 = new javax.swing.JCheckBox();
        checkQuartaTarefa8 = new javax.swing.JCheckBox();
        checkQuintaTarefa8 = new javax.swing.JCheckBox();
        checkSextaTarefa8 = new javax.swing.JCheckBox();
        checkSabadoTarefa8 = new javax.swing.JCheckBox();
        checkFeriadoTarefa8 = new javax.swing.JCheckBox();
        rotuloTarefa9 = new javax.swing.JLabel();
        comboTipoTarefa9 = new javax.swing.JComboBox<>();
        campoHorarioTarefa9 = new javax.swing.JFormattedTextField();
        checkDomingoTarefa9 = new javax.swing.JCheckBox();
        checkSegundaTarefa9 = new javax.swing.JCheckBox();
        checkTercaTarefa9 = new javax.swing.JCheckBox();
        checkQuartaTarefa9 = new javax.swing.JCheckBox();
        checkQuintaTarefa9 = new javax.swing.JCheckBox();
        checkSextaTarefa9 = new javax.swing.JCheckBox();
        checkSabadoTarefa9 = new javax.swing.JCheckBox();
        checkFeriadoTarefa9 = new javax.swing.JCheckBox();
        rotuloTarefa10 = new javax.swing.JLabel();
        comboTipoTarefa10 = new javax.swing.JComboBox<>();
        campoHorarioTarefa10 = new javax.swing.JFormattedTextField();
        checkDomingoTarefa10 = new javax.swing.JCheckBox();
        checkSegundaTarefa10 = new javax.swing.JCheckBox();
        checkTercaTarefa10 = new javax.swing.JCheckBox();
        checkQuartaTarefa10 = new javax.swing.JCheckBox();
        checkQuintaTarefa10 = new javax.swing.JCheckBox();
        checkSextaTarefa10 = new javax.swing.JCheckBox();
        checkSabadoTarefa10 = new javax.swing.JCheckBox();
        checkFeriadoTarefa10 = new javax.swing.JCheckBox();
        rotuloTarefa11 = new javax.swing.JLabel();
        comboTipoTarefa11 = new javax.swing.JComboBox<>();
        campoHorarioTarefa11 = new javax.swing.JFormattedTextField();
        checkDomingoTarefa11 = new javax.swing.JCheckBox();
        checkSegundaTarefa11 = new javax.swing.JCheckBox();
        checkTercaTarefa11 = new javax.swing.JCheckBox();
        checkQuartaTarefa11 = new javax.swing.JCheckBox();
        checkQuintaTarefa11 = new javax.swing.JCheckBox();
        checkSextaTarefa11 = new javax.swing.JCheckBox();
        checkSabadoTarefa11 = new javax.swing.JCheckBox();
        checkFeriadoTarefa11 = new javax.swing.JCheckBox();
        rotuloTarefa12 = new javax.swing.JLabel();
        comboTipoTarefa12 = new javax.swing.JComboBox<>();
        campoHorarioTarefa12 = new javax.swing.JFormattedTextField();
        checkDomingoTarefa12 = new javax.swing.JCheckBox();
        checkSegundaTarefa12 = new javax.swing.JCheckBox();
        checkTercaTarefa12 = new javax.swing.JCheckBox();
        checkQuartaTarefa12 = new javax.swing.JCheckBox();
        checkQuintaTarefa12 = new javax.swing.JCheckBox();
        checkSextaTarefa12 = new javax.swing.JCheckBox();
        checkSabadoTarefa12 = new javax.swing.JCheckBox();
        checkFeriadoTarefa12 = new javax.swing.JCheckBox();
        rotuloTarefa13 = new javax.swing.JLabel();
        comboTipoTarefa13 = new javax.swing.JComboBox<>();
        campoHorarioTarefa13 = new javax.swing.JFormattedTextField();
        checkDomingoTarefa13 = new javax.swing.JCheckBox();
        checkSegundaTarefa13 = new javax.swing.JCheckBox();
        checkTercaTarefa13 = new javax.swing.JCheckBox();
        checkQuartaTarefa13 = new javax.swing.JCheckBox();
        checkQuintaTarefa13 = new javax.swing.JCheckBox();
        checkSextaTarefa13 = new javax.swing.JCheckBox();
        checkSabadoTarefa13 = new javax.swing.JCheckBox();
        checkFeriadoTarefa13 = new javax.swing.JCheckBox();
        rotuloTarefa14 = new javax.swing.JLabel();
        comboTipoTarefa14 = new javax.swing.JComboBox<>();
        campoHorarioTarefa14 = new javax.swing.JFormattedTextField();
        checkDomingoTarefa14 = new javax.swing.JCheckBox();
        checkSegundaTarefa14 = new javax.swing.JCheckBox();
        checkTercaTarefa14 = new javax.swing.JCheckBox();
        checkQuartaTarefa14 = new javax.swing.JCheckBox();
        checkQuintaTarefa14 = new javax.swing.JCheckBox();
        checkSextaTarefa14 = new javax.swing.JCheckBox();
        checkSabadoTarefa14 = new javax.swing.JCheckBox();
        checkFeriadoTarefa14 = new javax.swing.JCheckBox();
        // Task 15's components are created in reverse order. This has no effect, because placement
        // comes from the layout groups and handlers come from the names.
        checkFeriadoTarefa15 = new javax.swing.JCheckBox();
        checkSabadoTarefa15 = new javax.swing.JCheckBox();
        checkSextaTarefa15 = new javax.swing.JCheckBox();
        checkQuintaTarefa15 = new javax.swing.JCheckBox();
        checkQuartaTarefa15 = new javax.swing.JCheckBox();
        checkTercaTarefa15 = new javax.swing.JCheckBox();
        checkSegundaTarefa15 = new javax.swing.JCheckBox();
        checkDomingoTarefa15 = new javax.swing.JCheckBox();
        campoHorarioTarefa15 = new javax.swing.JFormattedTextField();
        comboTipoTarefa15 = new javax.swing.JComboBox<>();
        rotuloTarefa15 = new javax.swing.JLabel();
        rotuloTarefa16 = new javax.swing.JLabel();
        comboTipoTarefa16 = new javax.swing.JComboBox<>();
        campoHorarioTarefa16 = new javax.swing.JFormattedTextField();
        checkDomingoTarefa16 = new javax.swing.JCheckBox();
        checkSegundaTarefa16 = new javax.swing.JCheckBox();
        checkTercaTarefa16 = new javax.swing.JCheckBox();
        checkQuartaTarefa16 = new javax.swing.JCheckBox();
        checkQuintaTarefa16 = new javax.swing.JCheckBox();
        checkSextaTarefa16 = new javax.swing.JCheckBox();
        checkSabadoTarefa16 = new javax.swing.JCheckBox();
        checkFeriadoTarefa16 = new javax.swing.JCheckBox();
        // The holiday date fields are created alternating with their labels, one pair per holiday
        // number from 1 to 16.
        campoFeriado1 = new javax.swing.JFormattedTextField();
        feriado1Label = new javax.swing.JLabel();
        feriado2Label = new javax.swing.JLabel();
        campoFeriado2 = new javax.swing.JFormattedTextField();
        feriado3Label = new javax.swing.JLabel();
        campoFeriado3 = new javax.swing.JFormattedTextField();
        feriado4Label = new javax.swing.JLabel();
        campoFeriado4 = new javax.swing.JFormattedTextField();
        feriado5Label = new javax.swing.JLabel();
        campoFeriado5 = new javax.swing.JFormattedTextField();
        feriado6Label = new javax.swing.JLabel();
        campoFeriado6 = new javax.swing.JFormattedTextField();
        feriado7Label = new javax.swing.JLabel();
        campoFeriado7 = new javax.swing.JFormattedTextField();
        feriado8Label = new javax.swing.JLabel();
        campoFeriado8 = new javax.swing.JFormattedTextField();
        feriado9Label = new javax.swing.JLabel();
        campoFeriado9 = new javax.swing.JFormattedTextField();
        feriado10Label = new javax.swing.JLabel();
        campoFeriado10 = new javax.swing.JFormattedTextField();
        feriado11Label = new javax.swing.JLabel();
        campoFeriado11 = new javax.swing.JFormattedTextField();
        feriado12Label = new javax.swing.JLabel();
        campoFeriado12 = new javax.swing.JFormattedTextField();
        feriado13Label = new javax.swing.JLabel();
        campoFeriado13 = new javax.swing.JFormattedTextField();
        feriado14Label = new javax.swing.JLabel();
        campoFeriado14 = new javax.swing.JFormattedTextField();
        feriado15Label = new javax.swing.JLabel();
        campoFeriado15 = new javax.swing.JFormattedTextField();
        feriado16Label = new javax.swing.JLabel();
        campoFeriado16 = new javax.swing.JFormattedTextField();

        // The colour 255,250,250 is repeated across tabs and panels. In the java.awt.Font
        // constructor, style 1 is bold and 0 is plain.
        tabbedPane.setBackground(new java.awt.Color(255, 250, 250));
        tabbedPane.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N

        painelSistema.setBackground(new java.awt.Color(255, 250, 250));

        separadorSistema.setBackground(new java.awt.Color(255, 250, 250));

        iconeSistema.setBackground(new java.awt.Color(255, 250, 250));
        iconeSistema.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // getResource returns null when the image is not on the classpath, and new ImageIcon with
        // a null URL throws NullPointerException. Construction therefore depends on
        // /figuras/central_alarmes.png being packaged; all four tabs load the same image.
        iconeSistema.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/central_alarmes.png"))); // NOI18N

        instrucaoSistema.setBackground(new java.awt.Color(255, 250, 250));
        instrucaoSistema.setFont(new java.awt.Font("SansSerif", 0, 11)); // NOI18N
        instrucaoSistema.setText("Para alterar tempos, configure e clique no botão Enviar.");

        tituloSistema.setBackground(new java.awt.Color(255, 250, 250));
        tituloSistema.setFont(new java.awt.Font("sansserif", 0, 18)); // NOI18N
        tituloSistema.setText("Tempos");

        tempoEntradaSaida1Label.setBackground(new java.awt.Color(255, 250, 250));
        tempoEntradaSaida1Label.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        tempoEntradaSaida1Label.setText("Tempo de entrada e saída 1");

        entradaSegundosLabel.setBackground(new java.awt.Color(255, 250, 250));
        entradaSegundosLabel.setText("Entrada (segundos):");

        saidaSegundosLabel.setBackground(new java.awt.Color(255, 250, 250));
        saidaSegundosLabel.setText("Saída (segundos):");

        campoTempoEntrada1.setBackground(new java.awt.Color(255, 250, 250));
        // Focus loss gives the final round trip when the user leaves the field.
        campoTempoEntrada1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                validaTempoEntrada1(evt);
            }
        });
        // Key release covers typing, so every intermediate value reaches setTempoEntrada1.
        campoTempoEntrada1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                if (evt.getKeyCode() != KeyEvent.VK_RIGHT && evt.getKeyCode() != KeyEvent.VK_LEFT) validaTempoEntrada1(evt);
            }
        });

        // The first exit-time field gets the same two listeners, calling validaTempoSaida1.
        campoTempoSaida1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                validaTempoSaida1(evt);
            }
        });
        campoTempoSaida1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                if (evt.getKeyCode() != KeyEvent.VK_RIGHT && evt.getKeyCode() != KeyEvent.VK_LEFT) validaTempoSaida1(evt);
            }
        });

        autotesteLabel.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        autotesteLabel.setText("Autoteste");

        tempoEntradaSaida2Label.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        tempoEntradaSaida2Label.setText("Tempo de entrada e saída 2");

        entradaSegundosLabel2.setText("Entrada (segundos):");

        // The second entry-time field's listeners call validaTempoEntrada2.
        campoTempoEntrada2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                validaTempoEntrada2(evt);
            }
        });
        campoTempoEntrada2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                if (evt.getKeyCode() != KeyEvent.VK_RIGHT && evt.getKeyCode() != KeyEvent.VK_LEFT) validaTempoEntrada2(evt);
            }
        });

        saidaSegundosLabel2.setText("Saída (segundos):");

        // The second exit-time field's listeners call validaTempoSaida2.
        campoTempoSaida2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                validaTempoSaida2(evt);
            }
        });
        campoTempoSaida2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                if (evt.getKeyCode() != KeyEvent.VK_RIGHT && evt.getKeyCode() != KeyEvent.VK_LEFT) validaTempoSaida2(evt);
            }
        });

        senhasTemporariasLabel.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        senhasTemporariasLabel.setText("Tempo para expirar as senhas temporárias");

        usuario96Label.setText("Usuário 96 (dias):");

        // The three expiry fields for users 96, 97 and 98 each get their own pair of listeners,
        // calling their own valida method.
        campoTempoExpirarSenha96.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                validaTempoExpirarSenha96(evt);
            }
        });
        campoTempoExpirarSenha96.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                if (evt.getKeyCode() != KeyEvent.VK_RIGHT && evt.getKeyCode() != KeyEvent.VK_LEFT) validaTempoExpirarSenha96(evt);
            }
        });

        // The user 97 field's listeners call validaTempoExpirarSenha97.
        campoTempoExpirarSenha97.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                validaTempoExpirarSenha97(evt);
            }
        });
        campoTempoExpirarSenha97.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                if (evt.getKeyCode() != KeyEvent.VK_RIGHT && evt.getKeyCode() != KeyEvent.VK_LEFT) validaTempoExpirarSenha97(evt);
            }
        });

        usuario97Label.setText("Usuário 97 (dias):");

        usuario98Label.setText("Usuário 98 (dias):");

        // The user 98 field's listeners call validaTempoExpirarSenha98.
        campoTempoExpirarSenha98.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                validaTempoExpirarSenha98(evt);
            }
        });
        campoTempoExpirarSenha98.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                if (evt.getKeyCode() != KeyEvent.VK_RIGHT && evt.getKeyCode() != KeyEvent.VK_LEFT) validaTempoExpirarSenha98(evt);
            }
        });

        temposGeraisLabel.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        temposGeraisLabel.setText("Tempos gerais");

        faltaAcLabel.setText("Falta de AC (minutos):");

        // The AC-failure field's listeners call validaTempoFaltaAC, which uses
        // setTempoDeFaltaDeAC.
        campoTempoFaltaAC.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                validaTempoFaltaAC(evt);
            }
        });
        campoTempoFaltaAC.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                if (evt.getKeyCode() != KeyEvent.VK_RIGHT && evt.getKeyCode() != KeyEvent.VK_LEFT) validaTempoFaltaAC(evt);
            }
        });

        intervaloAutotesteLabel.setText("Intervalo de autoteste:");

        // campoFrequencia holds the autotest interval number. Its unit comes from
        // comboUnidadeAutoteste, so the number alone does not say whether it means minutes or hours.
        campoFrequencia.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                validaFrequenciaAutoTeste(evt);
            }
        });
        // Each key release sends the current number together with the unit index selected at that
        // moment.
        campoFrequencia.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                if (evt.getKeyCode() != KeyEvent.VK_RIGHT && evt.getKeyCode() != KeyEvent.VK_LEFT) validaFrequenciaAutoTeste(evt);
            }
        });

        intervaloMeioSecundarioLabel.setText("Intervalo do autoteste do meio secundário (horas):");

        // The secondary-path test field's listeners call validaTesteMeioSecundario.
        campoTesteMeioSecundario.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                validaTesteMeioSecundario(evt);
            }
        });
        campoTesteMeioSecundario.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                if (evt.getKeyCode() != KeyEvent.VK_RIGHT && evt.getKeyCode() != KeyEvent.VK_LEFT) validaTesteMeioSecundario(evt);
            }
        });

        // The order of the items defines the unit index: 0 is "minutos" and 1 is "horas".
        // carregaDadosNaAbaTempos and comboUnidadeAutoTesteActionPerformed both depend on this
        // order.
        comboUnidadeAutoteste.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"minutos", "horas"}));
        // The listener is added after setModel, so filling the list during construction never
        // reaches comboUnidadeAutoTesteActionPerformed. JComboBox fires action events for programmatic
        // selection changes too, so code that loads a value with setSelectedItem or
        // setSelectedIndex also triggers the handler.
        comboUnidadeAutoteste.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                comboUnidadeAutoTesteActionPerformed(evt);
            }
        });

        horarioPrimeiroAutotesteLabel.setText("Horário do primeiro autoteste:");

        zonaInteligenteLabel.setText("Zona Inteligente (segundos):");

        // The smart-zone field's listeners call validaTempoZonaInteligente.
        campoTempoZonaInteligente.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                validaTempoZonaInteligente(evt);
            }
        });
        campoTempoZonaInteligente.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                if (evt.getKeyCode() != KeyEvent.VK_RIGHT && evt.getKeyCode() != KeyEvent.VK_LEFT) validaTempoZonaInteligente(evt);
            }
        });

        intervaloRondaLabel.setBackground(new java.awt.Color(255, 250, 250));
        intervaloRondaLabel.setText("Intervalo de ronda (minutos):");

        campoIntervaloRonda.setBackground(new java.awt.Color(255, 250, 250));
        // The round interval field's listeners call validaIntervaloRonda.
        campoIntervaloRonda.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                validaIntervaloRonda(evt);
            }
        });
        campoIntervaloRonda.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                if (evt.getKeyCode() != KeyEvent.VK_RIGHT && evt.getKeyCode() != KeyEvent.VK_LEFT) validaIntervaloRonda(evt);
            }
        });

        duracaoRondaLabel.setBackground(new java.awt.Color(255, 250, 250));
        duracaoRondaLabel.setText("Duração da ronda (minutos):");

        campoDuracaoRonda.setBackground(new java.awt.Color(255, 250, 250));
        // The round duration field's listeners call validaDuracaoRonda.
        campoDuracaoRonda.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                validaDuracaoRonda(evt);
            }
        });
        campoDuracaoRonda.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                if (evt.getKeyCode() != KeyEvent.VK_RIGHT && evt.getKeyCode() != KeyEvent.VK_LEFT) validaDuracaoRonda(evt);
            }
        });

        horarioInicioRondaLabel.setText("Horário de início de ronda:");

        horarioFimRondaLabel.setText("Horário de fim de ronda:");

        rondaLabel.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        rondaLabel.setText("Ronda");

        // Uses the factory built in the constructor, which is why the masks are prepared before
        // initComponents is called.
        horarioPrimeiroAutoTeste.setFormatterFactory(formatterHorario);
        horarioPrimeiroAutoTeste.setHorizontalAlignment(javax.swing.JFormattedTextField.CENTER);
        // The three Sistema-tab hour fields all carry this same name. Nothing in this class reads
        // their names, since they are handled through their field references.
        horarioPrimeiroAutoTeste.setName("HorarioAcionamentoPGM1"); // NOI18N

        horarioInicioRonda.setFormatterFactory(formatterHorario);
        horarioInicioRonda.setHorizontalAlignment(javax.swing.JFormattedTextField.CENTER);
        horarioInicioRonda.setName("HorarioAcionamentoPGM1"); // NOI18N

        horarioFimRonda.setFormatterFactory(formatterHorario);
        horarioFimRonda.setHorizontalAlignment(javax.swing.JFormattedTextField.CENTER);
        horarioFimRonda.setName("HorarioAcionamentoPGM1"); // NOI18N

        portaAbertaLabel.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        portaAbertaLabel.setText("Porta aberta");

        tempoPortaAbertaLabel.setBackground(new java.awt.Color(255, 250, 250));
        tempoPortaAbertaLabel.setText("Tempo de porta aberta (minutos):");

        campoTempoPortaAberta.setBackground(new java.awt.Color(255, 250, 250));
        // The open-door field's listeners call validaTempoPortaAberta.
        campoTempoPortaAberta.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                validaTempoPortaAberta(evt);
            }
        });
        campoTempoPortaAberta.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                if (evt.getKeyCode() != KeyEvent.VK_RIGHT && evt.getKeyCode() != KeyEvent.VK_LEFT) validaTempoPortaAberta(evt);
            }
        });

        horaAutomaticaLabel.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        horaAutomaticaLabel.setText("Hora automática");

        // Ten entries. The selected index, not the text, is passed to controleCentral.setTimeZone,
        // so reordering these items would change the values that are stored.
        comboFusoHorario.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Desabilitado", "UTC-2", "Horário de Brasília com horário de verão", "Horário de Brasília", "Horário do Amazonas com horário de verão", "Horário do Amazonas", "Horário do Acre", "UTC-6", "UTC-7", "UTC-8"}));
        // Added after setModel, so filling the list does not call the handler, but the
        // setSelectedIndex in carregaDadosNaAbaTempos does.
        comboFusoHorario.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                comboFusoHorarioActionPerformed(evt);
            }
        });

        regiaoLabel.setText("Região:");

        // GroupLayout needs each component in both the horizontal and the vertical group. A
        // component left out of either makes layout fail with IllegalStateException.
        javax.swing.GroupLayout layoutSistema = new javax.swing.GroupLayout(painelSistema);
        painelSistema.setLayout(layoutSistema);
        // Horizontal layout: the header and separator start 35 pixels in, and the content columns
        // start 55 in. Field widths are fixed at 35 or 40 because their minimum and maximum are
        // both PREFERRED_SIZE.
        layoutSistema.setHorizontalGroup(
                layoutSistema.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutSistema.createSequentialGroup()
                        .addGroup(layoutSistema.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addGroup(layoutSistema.createSequentialGroup()
                                        .addGap(35, 35, 35)
                                        .addComponent(iconeSistema)
                                        .addGap(36, 36, 36)
                                        .addGroup(layoutSistema.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                .addComponent(tituloSistema, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addComponent(instrucaoSistema, javax.swing.GroupLayout.PREFERRED_SIZE, 558, javax.swing.GroupLayout.PREFERRED_SIZE)))
                                .addGroup(layoutSistema.createSequentialGroup()
                                        .addGap(35, 35, 35)
                                        .addComponent(separadorSistema, javax.swing.GroupLayout.PREFERRED_SIZE, 673, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addGroup(layoutSistema.createSequentialGroup()
                                        .addGap(55, 55, 55)
                                        .addComponent(entradaSegundosLabel)
                                        .addGap(10, 10, 10)
                                        .addComponent(campoTempoEntrada1, javax.swing.GroupLayout.PREFERRED_SIZE, 35, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addGap(204, 204, 204)
                                        .addComponent(entradaSegundosLabel2)
                                        .addGap(10, 10, 10)
                                        .addComponent(campoTempoEntrada2, javax.swing.GroupLayout.PREFERRED_SIZE, 35, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addGroup(layoutSistema.createSequentialGroup()
                                        .addGap(55, 55, 55)
                                        .addComponent(saidaSegundosLabel)
                                        .addGap(22, 22, 22)
                                        .addComponent(campoTempoSaida1, javax.swing.GroupLayout.PREFERRED_SIZE, 35, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addGap(204, 204, 204)
                                        .addComponent(saidaSegundosLabel2)
                                        .addGap(22, 22, 22)
                                        .addComponent(campoTempoSaida2, javax.swing.GroupLayout.PREFERRED_SIZE, 35, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addGroup(layoutSistema.createSequentialGroup()
                                        .addGap(55, 55, 55)
                                        .addGroup(layoutSistema.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                                .addGroup(layoutSistema.createSequentialGroup()
                                                        .addComponent(autotesteLabel)
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                        .addComponent(separadorAutoteste, javax.swing.GroupLayout.PREFERRED_SIZE, 237, javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGroup(layoutSistema.createSequentialGroup()
                                                        .addComponent(tempoEntradaSaida1Label)
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                        .addComponent(separadorTempoEntradaSaida1, javax.swing.GroupLayout.PREFERRED_SIZE, 137, javax.swing.GroupLayout.PREFERRED_SIZE)))
                                        .addGap(47, 47, 47)
                                        .addGroup(layoutSistema.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                                .addGroup(layoutSistema.createSequentialGroup()
                                                        .addComponent(tempoEntradaSaida2Label)
                                                        .addGap(4, 4, 4)
                                                        .addComponent(separadorTempoEntradaSaida2, javax.swing.GroupLayout.PREFERRED_SIZE, 145, javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGroup(layoutSistema.createSequentialGroup()
                                                        .addComponent(temposGeraisLabel)
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                        .addComponent(separadorTemposGerais, javax.swing.GroupLayout.PREFERRED_SIZE, 222, javax.swing.GroupLayout.PREFERRED_SIZE))))
                                .addGroup(layoutSistema.createSequentialGroup()
                                        .addGap(55, 55, 55)
                                        .addGroup(layoutSistema.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                .addGroup(layoutSistema.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                                                        .addGroup(layoutSistema.createSequentialGroup()
                                                                .addGroup(layoutSistema.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                                        .addGroup(layoutSistema.createSequentialGroup()
                                                                                .addComponent(tempoPortaAbertaLabel)
                                                                                .addGap(10, 10, 10)
                                                                                .addComponent(campoTempoPortaAberta, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE))
                                                                        .addComponent(portaAbertaLabel))
                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                .addComponent(intervaloMeioSecundarioLabel)
                                                                .addGap(10, 10, 10)
                                                                .addComponent(campoTesteMeioSecundario, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE))
                                                        .addGroup(layoutSistema.createSequentialGroup()
                                                                .addGroup(layoutSistema.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                                        .addGroup(layoutSistema.createSequentialGroup()
                                                                                .addComponent(intervaloAutotesteLabel)
                                                                                .addGap(41, 41, 41)
                                                                                .addComponent(campoFrequencia, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                                                .addComponent(comboUnidadeAutoteste, javax.swing.GroupLayout.PREFERRED_SIZE, 74, javax.swing.GroupLayout.PREFERRED_SIZE))
                                                                        .addGroup(layoutSistema.createSequentialGroup()
                                                                                .addComponent(horarioPrimeiroAutotesteLabel)
                                                                                .addGap(10, 10, 10)
                                                                                .addComponent(horarioPrimeiroAutoTeste, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)))
                                                                .addGap(74, 74, 74)
                                                                .addGroup(layoutSistema.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                                        .addComponent(faltaAcLabel)
                                                                        .addComponent(zonaInteligenteLabel))
                                                                .addGap(116, 116, 116)
                                                                .addGroup(layoutSistema.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                                        .addComponent(campoTempoFaltaAC, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                        .addComponent(campoTempoZonaInteligente, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE))))
                                                .addGroup(layoutSistema.createSequentialGroup()
                                                        .addGroup(layoutSistema.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                                                                .addComponent(separadorPortaAberta, javax.swing.GroupLayout.PREFERRED_SIZE, 222, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                .addGroup(layoutSistema.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                                        .addGroup(layoutSistema.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                                                .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layoutSistema.createSequentialGroup()
                                                                                        .addComponent(intervaloRondaLabel)
                                                                                        .addGap(10, 10, 10)
                                                                                        .addComponent(campoIntervaloRonda, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE))
                                                                                .addGroup(layoutSistema.createSequentialGroup()
                                                                                        .addComponent(duracaoRondaLabel)
                                                                                        .addGap(14, 14, 14)
                                                                                        .addComponent(campoDuracaoRonda, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE))
                                                                                .addGroup(layoutSistema.createSequentialGroup()
                                                                                        .addComponent(horarioInicioRondaLabel)
                                                                                        .addGap(26, 26, 26)
                                                                                        .addComponent(horarioInicioRonda, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE))
                                                                                .addGroup(layoutSistema.createSequentialGroup()
                                                                                        .addComponent(horarioFimRondaLabel)
                                                                                        .addGap(35, 35, 35)
                                                                                        .addComponent(horarioFimRonda, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)))
                                                                        .addGroup(layoutSistema.createSequentialGroup()
                                                                                .addComponent(rondaLabel)
                                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                                                .addComponent(separadorRondaTitulo, javax.swing.GroupLayout.PREFERRED_SIZE, 258, javax.swing.GroupLayout.PREFERRED_SIZE)))
                                                        .addGroup(javax.swing.GroupLayout.Alignment.LEADING, layoutSistema.createSequentialGroup()
                                                                .addComponent(horaAutomaticaLabel)
                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(separadorHoraAutomatica))
                                                        .addGroup(javax.swing.GroupLayout.Alignment.LEADING, layoutSistema.createSequentialGroup()
                                                                .addComponent(regiaoLabel)
                                                                .addGap(34, 34, 34)
                                                                .addComponent(comboFusoHorario, 0, 1, Short.MAX_VALUE)))
                                        .addGap(50, 50, 50)
                                        .addGroup(layoutSistema.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                .addGroup(layoutSistema.createSequentialGroup()
                                                        .addComponent(usuario96Label)
                                                        .addGap(10, 10, 10)
                                                        .addComponent(campoTempoExpirarSenha96, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGroup(layoutSistema.createSequentialGroup()
                                                        .addComponent(usuario97Label)
                                                        .addGap(10, 10, 10)
                                                        .addComponent(campoTempoExpirarSenha97, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGroup(layoutSistema.createSequentialGroup()
                                                        .addComponent(usuario98Label)
                                                        .addGap(10, 10, 10)
                                                        .addComponent(campoTempoExpirarSenha98, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGroup(layoutSistema.createSequentialGroup()
                                                        .addComponent(senhasTemporariasLabel)
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                        .addComponent(separadorRonda, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)))))))
                        .addGap(0, 0, 0))
        );
        // Vertical layout: the header comes first, then rows of label and field pairs. Labels are
        // shifted 3 to 6 pixels down so their text lines up with the taller fields. The final
        // container gap absorbs any extra height.
        layoutSistema.setVerticalGroup(
                layoutSistema.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutSistema.createSequentialGroup()
                        .addGroup(layoutSistema.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addGroup(layoutSistema.createSequentialGroup()
                                        .addGap(21, 21, 21)
                                        .addGroup(layoutSistema.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                .addComponent(iconeSistema)
                                                .addGroup(layoutSistema.createSequentialGroup()
                                                        .addGap(6, 6, 6)
                                                        .addComponent(tituloSistema)
                                                        .addGap(4, 4, 4)
                                                        .addComponent(instrucaoSistema)))
                                        .addGap(6, 6, 6)
                                        .addComponent(separadorSistema, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addGap(30, 30, 30)
                                        .addGroup(layoutSistema.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                .addGroup(layoutSistema.createSequentialGroup()
                                                        .addGap(1, 1, 1)
                                                        .addComponent(tempoEntradaSaida1Label))
                                                .addComponent(tempoEntradaSaida2Label)
                                                .addGroup(layoutSistema.createSequentialGroup()
                                                        .addGap(5, 5, 5)
                                                        .addComponent(separadorTempoEntradaSaida2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))))
                                .addGroup(layoutSistema.createSequentialGroup()
                                        .addGap(128, 128, 128)
                                        .addComponent(separadorTempoEntradaSaida1, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE)))
                                .addGap(5, 5, 5)
                                .addGroup(layoutSistema.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addGroup(layoutSistema.createSequentialGroup()
                                                .addGap(4, 4, 4)
                                                .addComponent(entradaSegundosLabel))
                                        .addGroup(layoutSistema.createSequentialGroup()
                                                .addGap(1, 1, 1)
                                                .addComponent(campoTempoEntrada1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                                        .addGroup(layoutSistema.createSequentialGroup()
                                                .addGap(6, 6, 6)
                                                .addComponent(entradaSegundosLabel2))
                                        .addComponent(campoTempoEntrada2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addGap(6, 6, 6)
                                .addGroup(layoutSistema.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addGroup(layoutSistema.createSequentialGroup()
                                                .addGap(3, 3, 3)
                                                .addComponent(saidaSegundosLabel))
                                        .addComponent(campoTempoSaida1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addGroup(layoutSistema.createSequentialGroup()
                                                .addGap(5, 5, 5)
                                                .addComponent(saidaSegundosLabel2))
                                        .addGroup(layoutSistema.createSequentialGroup()
                                                .addGap(2, 2, 2)
                                                .addComponent(campoTempoSaida2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                                .addGroup(layoutSistema.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addGroup(layoutSistema.createSequentialGroup()
                                                .addGap(25, 25, 25)
                                                .addGroup(layoutSistema.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                        .addGroup(layoutSistema.createSequentialGroup()
                                                                .addGap(3, 3, 3)
                                                                .addComponent(autotesteLabel))
                                                        .addGroup(layoutSistema.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                                                .addComponent(separadorTemposGerais, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                .addComponent(temposGeraisLabel))))
                                        .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layoutSistema.createSequentialGroup()
                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(separadorAutoteste, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE)))
                                .addGroup(layoutSistema.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addGroup(layoutSistema.createSequentialGroup()
                                                .addGap(3, 3, 3)
                                                .addGroup(layoutSistema.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                        .addGroup(layoutSistema.createSequentialGroup()
                                                                .addGap(5, 5, 5)
                                                                .addComponent(horarioPrimeiroAutotesteLabel))
                                                        .addGroup(layoutSistema.createSequentialGroup()
                                                                .addGap(2, 2, 2)
                                                                .addComponent(horarioPrimeiroAutoTeste, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                                                        .addComponent(campoTempoFaltaAC, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                                        .addGroup(layoutSistema.createSequentialGroup()
                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(faltaAcLabel)))
                                .addGap(4, 4, 4)
                                .addGroup(layoutSistema.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addGroup(layoutSistema.createSequentialGroup()
                                                .addGap(5, 5, 5)
                                                .addComponent(intervaloAutotesteLabel))
                                        .addGroup(layoutSistema.createSequentialGroup()
                                                .addGap(2, 2, 2)
                                                .addGroup(layoutSistema.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                                        .addComponent(comboUnidadeAutoteste, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(campoFrequencia, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                                        .addGroup(layoutSistema.createSequentialGroup()
                                                .addGap(3, 3, 3)
                                                .addComponent(zonaInteligenteLabel))
                                        .addComponent(campoTempoZonaInteligente, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addGroup(layoutSistema.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addGroup(layoutSistema.createSequentialGroup()
                                                .addGap(4, 4, 4)
                                                .addGroup(layoutSistema.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                        .addGroup(layoutSistema.createSequentialGroup()
                                                                .addGap(3, 3, 3)
                                                                .addComponent(intervaloMeioSecundarioLabel))
                                                        .addComponent(campoTesteMeioSecundario, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                                        .addGroup(layoutSistema.createSequentialGroup()
                                                .addGap(16, 16, 16)
                                                .addGroup(layoutSistema.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                                        .addComponent(portaAbertaLabel)
                                                        .addComponent(separadorPortaAberta, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGap(6, 6, 6)
                                                .addGroup(layoutSistema.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                        .addGroup(layoutSistema.createSequentialGroup()
                                                                .addGap(3, 3, 3)
                                                                .addComponent(tempoPortaAbertaLabel))
                                                        .addComponent(campoTempoPortaAberta, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))))
                                .addGap(25, 25, 25)
                                .addGroup(layoutSistema.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addGroup(layoutSistema.createSequentialGroup()
                                                .addComponent(senhasTemporariasLabel)
                                                .addGap(6, 6, 6)
                                                .addGroup(layoutSistema.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                        .addComponent(campoTempoExpirarSenha96, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                        .addGroup(layoutSistema.createSequentialGroup()
                                                                .addGap(3, 3, 3)
                                                                .addComponent(usuario96Label)))
                                                .addGap(6, 6, 6)
                                                .addGroup(layoutSistema.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                        .addComponent(campoTempoExpirarSenha97, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                        .addGroup(layoutSistema.createSequentialGroup()
                                                                .addGap(3, 3, 3)
                                                                .addComponent(usuario97Label)))
                                                .addGap(6, 6, 6)
                                                .addGroup(layoutSistema.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                        .addComponent(campoTempoExpirarSenha98, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                        .addGroup(layoutSistema.createSequentialGroup()
                                                                .addGap(3, 3, 3)
                                                                .addComponent(usuario98Label))))
                                        .addGroup(layoutSistema.createSequentialGroup()
                                                .addGroup(layoutSistema.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                                                        .addGroup(layoutSistema.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                                                .addComponent(rondaLabel)
                                                                .addComponent(separadorRondaTitulo, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE))
                                                        .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layoutSistema.createSequentialGroup()
                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 4, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                .addComponent(separadorRonda, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE)))
                                                .addGap(6, 6, 6)
                                                .addGroup(layoutSistema.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                        .addGroup(layoutSistema.createSequentialGroup()
                                                                .addGap(3, 3, 3)
                                                                .addComponent(intervaloRondaLabel))
                                                        .addComponent(campoIntervaloRonda, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGap(6, 6, 6)
                                                .addGroup(layoutSistema.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                        .addComponent(campoDuracaoRonda, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                        .addGroup(layoutSistema.createSequentialGroup()
                                                                .addGap(3, 3, 3)
                                                                .addComponent(duracaoRondaLabel)))
                                                .addGap(6, 6, 6)
                                                .addGroup(layoutSistema.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                        .addComponent(horarioInicioRonda, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                        .addGroup(layoutSistema.createSequentialGroup()
                                                                .addGap(3, 3, 3)
                                                                .addComponent(horarioInicioRondaLabel)))
                                                .addGap(6, 6, 6)
                                                .addGroup(layoutSistema.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                        .addComponent(horarioFimRonda, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                        .addGroup(layoutSistema.createSequentialGroup()
                                                                .addGap(3, 3, 3)
                                                                .addComponent(horarioFimRondaLabel)))))
                                .addGap(25, 25, 25)
                                .addGroup(layoutSistema.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                        .addComponent(horaAutomaticaLabel)
                                        .addComponent(separadorHoraAutomatica, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layoutSistema.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                        .addComponent(comboFusoHorario, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addComponent(regiaoLabel))
                                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The panel becomes the scroll pane's view, so content taller than the tab can scroll.
        scrollTempos.setViewportView(painelSistema);

        // Added first, so it is tab index 0.
        tabbedPane.addTab("Sistema", scrollTempos);

        panelAutoArme.setBackground(new java.awt.Color(255, 250, 250));

        iconeAutoarme.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        iconeAutoarme.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/central_alarmes.png"))); // NOI18N

        instrucaoAutoarme.setFont(new java.awt.Font("SansSerif", 0, 11)); // NOI18N
        instrucaoAutoarme.setText("Para alterar tempos, configure e clique no botão Enviar.");

        tituloAutoarme.setFont(new java.awt.Font("sansserif", 0, 18)); // NOI18N
        tituloAutoarme.setText("Autoarme");

        tempoAutoarmeParticaoALabel.setText("Tempo de autoarme partição A:");

        tempoAutoarmeParticaoBLabel.setText("Tempo de autoarme partição B:");

        // This name is read by both panel loops. Its suffix "1" is the partition index passed to
        // setAutoArmePorNaoMovimento and getAutoArmePorNaoMovimento.
        campoTempoAutoarme1.setName("tempoAutoArme1"); // NOI18N

        // Suffix "2" selects the second partition.
        campoTempoAutoarme2.setName("tempoAutoArme2"); // NOI18N

        tempoAutoarmeNaoMovimentoLabel.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        tempoAutoarmeNaoMovimentoLabel.setText("Tempo do autoarme por não movimento (minutos)");

        horarioAutoarmeLabel.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        horarioAutoarmeLabel.setText("Horário autoarme");

        horarioAutoarmeParticaoALabel.setText("Horário de autoarme partição A:");

        horarioAutoarmeParticaoBLabel.setText("Horário de autoarme partição B:");

        horarioInicioAutoarmeNaoMovimentoLabel.setText("Horário de início autoarme por não movimento:");

        horarioFimAutoarmeNaoMovimentoLabel.setText("Horário de fim autoarme por não movimento:");

        // The name must contain exactly "horarioInicioAutoArme" for the contains test in
        // adicionarListeners to route this field. Loading uses the field reference.
        horarioInicioAutoArme.setFormatterFactory(formatterHorario);
        horarioInicioAutoArme.setHorizontalAlignment(javax.swing.JFormattedTextField.CENTER);
        horarioInicioAutoArme.setName("horarioInicioAutoArme"); // NOI18N

        // Likewise, "horarioFimAutoArme" routes the end hour.
        horarioFimAutoArme.setFormatterFactory(formatterHorario);
        horarioFimAutoArme.setHorizontalAlignment(javax.swing.JFormattedTextField.CENTER);
        horarioFimAutoArme.setName("horarioFimAutoArme"); // NOI18N

        // Suffix "1" gives partition 1 for setHorarioArme and getHorarioArme.
        campoAutoarmeParticao1.setFormatterFactory(formatterHorario);
        campoAutoarmeParticao1.setHorizontalAlignment(javax.swing.JFormattedTextField.CENTER);
        campoAutoarmeParticao1.setName("autoArmeParticao1"); // NOI18N

        // Suffix "2" gives partition 2.
        campoAutoarmeParticao2.setFormatterFactory(formatterHorario);
        campoAutoarmeParticao2.setHorizontalAlignment(javax.swing.JFormattedTextField.CENTER);
        campoAutoarmeParticao2.setName("autoArmeParticao2"); // NOI18N

        // As on the Sistema tab, every component on panelAutoArme must appear in both axes.
        javax.swing.GroupLayout layoutAutoarme = new javax.swing.GroupLayout(panelAutoArme);
        panelAutoArme.setLayout(layoutAutoarme);
        // Horizontal layout: content is indented 49 to 51 pixels, label-to-field gaps are 10 to
        // 18, and the hour fields are fixed at 40 pixels wide.
        layoutAutoarme.setHorizontalGroup(
                layoutAutoarme.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutAutoarme.createSequentialGroup()
                        .addGroup(layoutAutoarme.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addGroup(layoutAutoarme.createSequentialGroup()
                                        .addGap(35, 35, 35)
                                        .addComponent(iconeAutoarme)
                                        .addGap(36, 36, 36)
                                        .addGroup(layoutAutoarme.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                .addComponent(tituloAutoarme, javax.swing.GroupLayout.PREFERRED_SIZE, 147, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addComponent(instrucaoAutoarme, javax.swing.GroupLayout.PREFERRED_SIZE, 558, javax.swing.GroupLayout.PREFERRED_SIZE)))
                                .addGroup(layoutAutoarme.createSequentialGroup()
                                        .addGap(35, 35, 35)
                                        .addComponent(separadorAutoarme, javax.swing.GroupLayout.PREFERRED_SIZE, 673, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addGroup(layoutAutoarme.createSequentialGroup()
                                        .addGap(51, 51, 51)
                                        .addComponent(tempoAutoarmeParticaoBLabel)
                                        .addGap(10, 10, 10)
                                        .addComponent(campoTempoAutoarme2, javax.swing.GroupLayout.PREFERRED_SIZE, 35, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addGroup(layoutAutoarme.createSequentialGroup()
                                        .addGap(51, 51, 51)
                                        .addGroup(layoutAutoarme.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                .addGroup(layoutAutoarme.createSequentialGroup()
                                                        .addComponent(horarioFimAutoarmeNaoMovimentoLabel)
                                                        .addGap(18, 18, 18)
                                                        .addComponent(horarioFimAutoArme, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGroup(layoutAutoarme.createSequentialGroup()
                                                        .addComponent(tempoAutoarmeParticaoALabel)
                                                        .addGap(10, 10, 10)
                                                        .addComponent(campoTempoAutoarme1, javax.swing.GroupLayout.PREFERRED_SIZE, 35, javax.swing.GroupLayout.PREFERRED_SIZE))))
                                .addGroup(layoutAutoarme.createSequentialGroup()
                                        .addGap(51, 51, 51)
                                        .addGroup(layoutAutoarme.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                .addGroup(layoutAutoarme.createSequentialGroup()
                                                        .addComponent(horarioAutoarmeParticaoBLabel)
                                                        .addGap(10, 10, 10)
                                                        .addComponent(campoAutoarmeParticao2, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGroup(layoutAutoarme.createSequentialGroup()
                                                        .addComponent(horarioAutoarmeLabel)
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                        .addComponent(separadorHorarioAutoarme, javax.swing.GroupLayout.PREFERRED_SIZE, 552, javax.swing.GroupLayout.PREFERRED_SIZE))))
                                .addGroup(layoutAutoarme.createSequentialGroup()
                                        .addGap(49, 49, 49)
                                        .addGroup(layoutAutoarme.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                .addGroup(layoutAutoarme.createSequentialGroup()
                                                        .addComponent(horarioInicioAutoarmeNaoMovimentoLabel)
                                                        .addGap(10, 10, 10)
                                                        .addComponent(horarioInicioAutoArme, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGroup(layoutAutoarme.createSequentialGroup()
                                                        .addComponent(tempoAutoarmeNaoMovimentoLabel)
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                        .addComponent(separadorAutoarmeNaoMovimento, javax.swing.GroupLayout.PREFERRED_SIZE, 367, javax.swing.GroupLayout.PREFERRED_SIZE))))
                                .addGroup(layoutAutoarme.createSequentialGroup()
                                        .addGap(50, 50, 50)
                                        .addComponent(horarioAutoarmeParticaoALabel)
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                        .addComponent(campoAutoarmeParticao1, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)))
                        .addGap(0, 0, 0))
        );
        // Vertical layout: a 77-pixel gap separates the non-movement block from the partition-hour
        // block, and 84 pixels close the panel.
        layoutAutoarme.setVerticalGroup(
                layoutAutoarme.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutAutoarme.createSequentialGroup()
                        .addGap(21, 21, 21)
                        .addGroup(layoutAutoarme.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                .addGroup(layoutAutoarme.createSequentialGroup()
                                        .addGroup(layoutAutoarme.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                .addComponent(iconeAutoarme)
                                                .addGroup(layoutAutoarme.createSequentialGroup()
                                                        .addGap(6, 6, 6)
                                                        .addComponent(tituloAutoarme)
                                                        .addGap(4, 4, 4)
                                                        .addComponent(instrucaoAutoarme)))
                                        .addGap(6, 6, 6)
                                        .addComponent(separadorAutoarme, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addGap(18, 18, 18)
                                        .addComponent(tempoAutoarmeNaoMovimentoLabel))
                                .addComponent(separadorAutoarmeNaoMovimento, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGap(12, 12, 12)
                        .addGroup(layoutAutoarme.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addGroup(layoutAutoarme.createSequentialGroup()
                                        .addGap(3, 3, 3)
                                        .addComponent(horarioInicioAutoarmeNaoMovimentoLabel))
                                .addComponent(horarioInicioAutoArme, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGap(6, 6, 6)
                        .addGroup(layoutAutoarme.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                .addComponent(horarioFimAutoarmeNaoMovimentoLabel)
                                .addComponent(horarioFimAutoArme, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGap(6, 6, 6)
                        .addGroup(layoutAutoarme.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addComponent(campoTempoAutoarme1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGroup(layoutAutoarme.createSequentialGroup()
                                        .addGap(3, 3, 3)
                                        .addComponent(tempoAutoarmeParticaoALabel)))
                        .addGap(6, 6, 6)
                        .addGroup(layoutAutoarme.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addComponent(campoTempoAutoarme2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGroup(layoutAutoarme.createSequentialGroup()
                                        .addGap(3, 3, 3)
                                        .addComponent(tempoAutoarmeParticaoBLabel)))
                        .addGap(77, 77, 77)
                        .addGroup(layoutAutoarme.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                .addComponent(horarioAutoarmeLabel)
                                .addComponent(separadorHorarioAutoarme, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGap(12, 12, 12)
                        .addGroup(layoutAutoarme.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                .addComponent(campoAutoarmeParticao1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(horarioAutoarmeParticaoALabel))
                        .addGap(6, 6, 6)
                        .addGroup(layoutAutoarme.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addGroup(layoutAutoarme.createSequentialGroup()
                                        .addGap(3, 3, 3)
                                        .addComponent(horarioAutoarmeParticaoBLabel))
                                .addComponent(campoAutoarmeParticao2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGap(84, 84, 84))
        );

        scrollAutoArme.setViewportView(panelAutoArme);

        // Tab index 1.
        tabbedPane.addTab("Autoarme", scrollAutoArme);

        panelDisparo.setBackground(new java.awt.Color(255, 250, 250));

        iconeDisparo.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        iconeDisparo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/central_alarmes.png"))); // NOI18N

        instrucaoDisparo.setFont(new java.awt.Font("SansSerif", 0, 11)); // NOI18N
        instrucaoDisparo.setText("Para alterar tempos, configure e clique no botão Enviar.");

        tituloDisparo.setFont(new java.awt.Font("sansserif", 0, 18)); // NOI18N
        tituloDisparo.setText("Disparo");

        tempoDisparoParticaoALabel.setText("Tempo de disparo partição A:");

        tempoDisparoParticaoBLabel.setText("Tempo de disparo partição B:");

        // The suffix gives the partition for getTempoDisparo and setTempoDisparo, here 1.
        campoTempoDisparo1.setName("tempoDisparo1"); // NOI18N

        // Suffix "2" selects the second partition.
        campoTempoDisparo2.setName("tempoDisparo2"); // NOI18N

        tempoDisparoLabel.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        tempoDisparoLabel.setText("Tempo de Disparo (minutos)");

        // The trigger tab has only header rows and two label-and-field rows, each row in its own
        // sequential group.
        javax.swing.GroupLayout layoutDisparo = new javax.swing.GroupLayout(panelDisparo);
        panelDisparo.setLayout(layoutDisparo);
        layoutDisparo.setHorizontalGroup(
                layoutDisparo.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutDisparo.createSequentialGroup()
                        .addGap(35, 35, 35)
                        .addComponent(iconeDisparo)
                        .addGap(36, 36, 36)
                        .addGroup(layoutDisparo.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addComponent(tituloDisparo, javax.swing.GroupLayout.PREFERRED_SIZE, 243, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(instrucaoDisparo, javax.swing.GroupLayout.PREFERRED_SIZE, 558, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addGroup(layoutDisparo.createSequentialGroup()
                        .addGap(35, 35, 35)
                        .addComponent(separadorDisparo, javax.swing.GroupLayout.PREFERRED_SIZE, 673, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layoutDisparo.createSequentialGroup()
                        .addGap(50, 50, 50)
                        .addComponent(tempoDisparoLabel)
                        .addGap(10, 10, 10)
                        .addComponent(separadorTempoDisparo, javax.swing.GroupLayout.PREFERRED_SIZE, 487, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutDisparo.createSequentialGroup()
                        .addGap(50, 50, 50)
                        .addComponent(tempoDisparoParticaoALabel)
                        .addGap(10, 10, 10)
                        .addComponent(campoTempoDisparo1, javax.swing.GroupLayout.PREFERRED_SIZE, 35, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGroup(layoutDisparo.createSequentialGroup()
                        .addGap(50, 50, 50)
                        .addComponent(tempoDisparoParticaoBLabel)
                        .addGap(10, 10, 10)
                        .addComponent(campoTempoDisparo2, javax.swing.GroupLayout.PREFERRED_SIZE, 35, javax.swing.GroupLayout.PREFERRED_SIZE))
        );
        // addContainerGap with Short.MAX_VALUE lets the bottom gap grow, so the rows stay at the
        // top when the tab is taller.
        layoutDisparo.setVerticalGroup(
                layoutDisparo.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutDisparo.createSequentialGroup()
                        .addGap(21, 21, 21)
                        .addGroup(layoutDisparo.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addComponent(iconeDisparo)
                                .addGroup(layoutDisparo.createSequentialGroup()
                                        .addGap(6, 6, 6)
                                        .addComponent(tituloDisparo)
                                        .addGap(4, 4, 4)
                                        .addComponent(instrucaoDisparo)))
                        .addGap(6, 6, 6)
                        .addComponent(separadorDisparo, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addGroup(layoutDisparo.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addComponent(tempoDisparoLabel)
                                .addGroup(layoutDisparo.createSequentialGroup()
                                        .addGap(8, 8, 8)
                                        .addComponent(separadorTempoDisparo, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE)))
                        .addGap(7, 7, 7)
                        .addGroup(layoutDisparo.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addComponent(campoTempoDisparo1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGroup(layoutDisparo.createSequentialGroup()
                                        .addGap(3, 3, 3)
                                        .addComponent(tempoDisparoParticaoALabel)))
                        .addGap(6, 6, 6)
                        .addGroup(layoutDisparo.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addComponent(campoTempoDisparo2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGroup(layoutDisparo.createSequentialGroup()
                                        .addGap(3, 3, 3)
                                        .addComponent(tempoDisparoParticaoBLabel)))
                        .addContainerGap(63, Short.MAX_VALUE))
        );

        scrollDisparo.setViewportView(panelDisparo);

        // Tab index 2.
        tabbedPane.addTab("Disparo", scrollDisparo);

        panelTarefas.setBackground(new java.awt.Color(255, 250, 250));

        iconeTarefas.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        iconeTarefas.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/central_alarmes.png"))); // NOI18N

        instrucaoTarefas.setFont(new java.awt.Font("SansSerif", 0, 11)); // NOI18N
        instrucaoTarefas.setText("Para alterar tempos, configure e clique no botão Enviar.");

        tituloTarefas.setFont(new java.awt.Font("sansserif", 0, 18)); // NOI18N
        tituloTarefas.setText("Tarefas agendadas");

        feriadosLabel.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        feriadosLabel.setText("Feriados");

        rotuloTarefa1.setBackground(new java.awt.Color(255, 250, 250));
        rotuloTarefa1.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        rotuloTarefa1.setText("1");

        tarefaLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        tarefaLabel.setText("Tarefa");

        campoHorarioTarefa1.setBackground(new java.awt.Color(255, 250, 250));
        // The shared hour factory gives this field the "##:##" mask.
        campoHorarioTarefa1.setFormatterFactory(formatterHorario);
        campoHorarioTarefa1.setHorizontalAlignment(javax.swing.JFormattedTextField.CENTER);
        campoHorarioTarefa1.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        // The suffix "1" is the task index used by validaHoraTarefa and getHoraTarefa.
        campoHorarioTarefa1.setName("horarioTarefa1"); // NOI18N

        comboTipoTarefa1.setBackground(new java.awt.Color(255, 250, 250));
        comboTipoTarefa1.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        // 41 items, one per task type. Index 0 is "Desabilitado", 1 to 8 are the arm and disarm
        // actions, 9 to 24 switch PGM 1 to 16 on, and 25 to 40 switch them off. The index is what
        // is stored.
        comboTipoTarefa1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B", "Desarmar particao A", "Desarmar particao B", "Armar total", "Desarmar total", "Armar eletrificador", "Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4", "Acionar PGM 5", "Acionar PGM 6", "Acionar PGM 7", "Acionar PGM 8", "Acionar PGM 9", "Acionar PGM 10", "Acionar PGM 11", "Acionar PGM 12", "Acionar PGM 13", "Acionar PGM 14", "Acionar PGM 15", "Acionar PGM 16", "Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4", "Desacionar PGM 5", "Desacionar PGM 6", "Desacionar PGM 7", "Desacionar PGM 8", "Desacionar PGM 9", "Desacionar PGM 10", "Desacionar PGM 11", "Desacionar PGM 12", "Desacionar PGM 13", "Desacionar PGM 14", "Desacionar PGM 15", "Desacionar PGM 16"}));
        // The suffix "1" is the task index passed to setTipoTarefa and getTipoTarefa.
        comboTipoTarefa1.setName("tipoTarefa1"); // NOI18N

        checkDomingoTarefa1.setBackground(new java.awt.Color(255, 250, 250));
        checkDomingoTarefa1.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkDomingoTarefa1.setText("Dom.");
        // The name is a day key plus the task number. adicionarListeners reads "dom" to choose
        // alteraDiaDomingo, which then reads 1 as the task.
        checkDomingoTarefa1.setName("dom1"); // NOI18N

        checkSegundaTarefa1.setBackground(new java.awt.Color(255, 250, 250));
        checkSegundaTarefa1.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSegundaTarefa1.setText("Seg.");
        checkSegundaTarefa1.setName("seg1"); // NOI18N

        checkTercaTarefa1.setBackground(new java.awt.Color(255, 250, 250));
        checkTercaTarefa1.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkTercaTarefa1.setText("Ter.");
        checkTercaTarefa1.setName("ter1"); // NOI18N

        checkQuartaTarefa1.setBackground(new java.awt.Color(255, 250, 250));
        checkQuartaTarefa1.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkQuartaTarefa1.setText("Qua.");
        checkQuartaTarefa1.setName("qua1"); // NOI18N

        checkQuintaTarefa1.setBackground(new java.awt.Color(255, 250, 250));
        checkQuintaTarefa1.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkQuintaTarefa1.setText("Qui.");
        checkQuintaTarefa1.setName("qui1"); // NOI18N

        checkSextaTarefa1.setBackground(new java.awt.Color(255, 250, 250));
        checkSextaTarefa1.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSextaTarefa1.setText("Sex.");
        checkSextaTarefa1.setName("sex1"); // NOI18N

        checkSabadoTarefa1.setBackground(new java.awt.Color(255, 250, 250));
        checkSabadoTarefa1.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSabadoTarefa1.setText("Sab.");
        checkSabadoTarefa1.setName("sab1"); // NOI18N

        checkFeriadoTarefa1.setBackground(new java.awt.Color(255, 250, 250));
        checkFeriadoTarefa1.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkFeriadoTarefa1.setText("Feriado");
        // "fer" plus 1 marks the holiday flag of task 1.
        checkFeriadoTarefa1.setName("fer1"); // NOI18N

        // Column headings over the task rows; they have no handlers.
        tipoLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        tipoLabel.setText("Tipo");

        horarioLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        horarioLabel.setText("Horário");

        frequenciaLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        frequenciaLabel.setText("Frequência");

        rotuloTarefa2.setBackground(new java.awt.Color(255, 250, 250));
        rotuloTarefa2.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        rotuloTarefa2.setText("2");

        comboTipoTarefa2.setBackground(new java.awt.Color(255, 250, 250));
        comboTipoTarefa2.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        comboTipoTarefa2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B", "Desarmar particao A", "Desarmar particao B", "Armar total", "Desarmar total", "Armar eletrificador", "Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4", "Acionar PGM 5", "Acionar PGM 6", "Acionar PGM 7", "Acionar PGM 8", "Acionar PGM 9", "Acionar PGM 10", "Acionar PGM 11", "Acionar PGM 12", "Acionar PGM 13", "Acionar PGM 14", "Acionar PGM 15", "Acionar PGM 16", "Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4", "Desacionar PGM 5", "Desacionar PGM 6", "Desacionar PGM 7", "Desacionar PGM 8", "Desacionar PGM 9", "Desacionar PGM 10", "Desacionar PGM 11", "Desacionar PGM 12", "Desacionar PGM 13", "Desacionar PGM 14", "Desacionar PGM 15", "Desacionar PGM 16"}));
        // "tipoTarefa2" gives task 2 for setTipoTarefa.
        comboTipoTarefa2.setName("tipoTarefa2"); // NOI18N

        campoHorarioTarefa2.setBackground(new java.awt.Color(255, 250, 250));
        campoHorarioTarefa2.setFormatterFactory(formatterHorario);
        campoHorarioTarefa2.setHorizontalAlignment(javax.swing.JFormattedTextField.CENTER);
        campoHorarioTarefa2.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        // "horarioTarefa2" gives task 2 for setHoraTarefa.
        campoHorarioTarefa2.setName("horarioTarefa2"); // NOI18N

        checkDomingoTarefa2.setBackground(new java.awt.Color(255, 250, 250));
        checkDomingoTarefa2.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkDomingoTarefa2.setText("Dom.");
        // "dom2" gives task 2 for setDiasTarefaDomingo.
        checkDomingoTarefa2.setName("dom2"); // NOI18N

        checkSegundaTarefa2.setBackground(new java.awt.Color(255, 250, 250));
        checkSegundaTarefa2.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSegundaTarefa2.setText("Seg.");
        checkSegundaTarefa2.setName("seg2"); // NOI18N

        checkTercaTarefa2.setBackground(new java.awt.Color(255, 250, 250));
        checkTercaTarefa2.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkTercaTarefa2.setText("Ter.");
        checkTercaTarefa2.setName("ter2"); // NOI18N

        checkQuartaTarefa2.setBackground(new java.awt.Color(255, 250, 250));
        checkQuartaTarefa2.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkQuartaTarefa2.setText("Qua.");
        checkQuartaTarefa2.setName("qua2"); // NOI18N

        checkQuintaTarefa2.setBackground(new java.awt.Color(255, 250, 250));
        checkQuintaTarefa2.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkQuintaTarefa2.setText("Qui.");
        checkQuintaTarefa2.setName("qui2"); // NOI18N

        checkSextaTarefa2.setBackground(new java.awt.Color(255, 250, 250));
        checkSextaTarefa2.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSextaTarefa2.setText("Sex.");
        checkSextaTarefa2.setName("sex2"); // NOI18N

        checkSabadoTarefa2.setBackground(new java.awt.Color(255, 250, 250));
        checkSabadoTarefa2.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSabadoTarefa2.setText("Sab.");
        checkSabadoTarefa2.setName("sab2"); // NOI18N

        checkFeriadoTarefa2.setBackground(new java.awt.Color(255, 250, 250));
        checkFeriadoTarefa2.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkFeriadoTarefa2.setText("Feriado");
        checkFeriadoTarefa2.setName("fer2"); // NOI18N

        rotuloTarefa3.setBackground(new java.awt.Color(255, 250, 250));
        rotuloTarefa3.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        rotuloTarefa3.setText("3");

        comboTipoTarefa3.setBackground(new java.awt.Color(255, 250, 250));
        comboTipoTarefa3.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        comboTipoTarefa3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B", "Desarmar particao A", "Desarmar particao B", "Armar total", "Desarmar total", "Armar eletrificador", "Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4", "Acionar PGM 5", "Acionar PGM 6", "Acionar PGM 7", "Acionar PGM 8", "Acionar PGM 9", "Acionar PGM 10", "Acionar PGM 11", "Acionar PGM 12", "Acionar PGM 13", "Acionar PGM 14", "Acionar PGM 15", "Acionar PGM 16", "Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4", "Desacionar PGM 5", "Desacionar PGM 6", "Desacionar PGM 7", "Desacionar PGM 8", "Desacionar PGM 9", "Desacionar PGM 10", "Desacionar PGM 11", "Desacionar PGM 12", "Desacionar PGM 13", "Desacionar PGM 14", "Desacionar PGM 15", "Desacionar PGM 16"}));
        // The name carries task index 3.
        comboTipoTarefa3.setName("tipoTarefa3"); // NOI18N

        campoHorarioTarefa3.setBackground(new java.awt.Color(255, 250, 250));
        campoHorarioTarefa3.setFormatterFactory(formatterHorario);
        campoHorarioTarefa3.setHorizontalAlignment(javax.swing.JFormattedTextField.CENTER);
        campoHorarioTarefa3.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        // Task 3's hour field.
        campoHorarioTarefa3.setName("horarioTarefa3"); // NOI18N

        checkDomingoTarefa3.setBackground(new java.awt.Color(255, 250, 250));
        checkDomingoTarefa3.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkDomingoTarefa3.setText("Dom.");
        // Task 3's day boxes follow the same naming scheme, "dom3" to "fer3".
        checkDomingoTarefa3.setName("dom3"); // NOI18N

        checkSegundaTarefa3.setBackground(new java.awt.Color(255, 250, 250));
        checkSegundaTarefa3.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSegundaTarefa3.setText("Seg.");
        checkSegundaTarefa3.setName("seg3"); // NOI18N

        checkTercaTarefa3.setBackground(new java.awt.Color(255, 250, 250));
        checkTercaTarefa3.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkTercaTarefa3.setText("Ter.");
        checkTercaTarefa3.setName("ter3"); // NOI18N

        checkQuartaTarefa3.setBackground(new java.awt.Color(255, 250, 250));
        checkQuartaTarefa3.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkQuartaTarefa3.setText("Qua.");
        checkQuartaTarefa3.setName("qua3"); // NOI18N

        checkQuintaTarefa3.setBackground(new java.awt.Color(255, 250, 250));
        checkQuintaTarefa3.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkQuintaTarefa3.setText("Qui.");
        checkQuintaTarefa3.setName("qui3"); // NOI18N

        checkSextaTarefa3.setBackground(new java.awt.Color(255, 250, 250));
        checkSextaTarefa3.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSextaTarefa3.setText("Sex.");
        checkSextaTarefa3.setName("sex3"); // NOI18N

        checkSabadoTarefa3.setBackground(new java.awt.Color(255, 250, 250));
        checkSabadoTarefa3.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSabadoTarefa3.setText("Sab.");
        checkSabadoTarefa3.setName("sab3"); // NOI18N

        checkFeriadoTarefa3.setBackground(new java.awt.Color(255, 250, 250));
        checkFeriadoTarefa3.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkFeriadoTarefa3.setText("Feriado");
        checkFeriadoTarefa3.setName("fer3"); // NOI18N

        rotuloTarefa4.setBackground(new java.awt.Color(255, 250, 250));
        rotuloTarefa4.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        rotuloTarefa4.setText("4");

        comboTipoTarefa4.setBackground(new java.awt.Color(255, 250, 250));
        comboTipoTarefa4.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        comboTipoTarefa4.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B", "Desarmar particao A", "Desarmar particao B", "Armar total", "Desarmar total", "Armar eletrificador", "Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4", "Acionar PGM 5", "Acionar PGM 6", "Acionar PGM 7", "Acionar PGM 8", "Acionar PGM 9", "Acionar PGM 10", "Acionar PGM 11", "Acionar PGM 12", "Acionar PGM 13", "Acionar PGM 14", "Acionar PGM 15", "Acionar PGM 16", "Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4", "Desacionar PGM 5", "Desacionar PGM 6", "Desacionar PGM 7", "Desacionar PGM 8", "Desacionar PGM 9", "Desacionar PGM 10", "Desacionar PGM 11", "Desacionar PGM 12", "Desacionar PGM 13", "Desacionar PGM 14", "Desacionar PGM 15", "Desacionar PGM 16"}));
        // Task 4's type combo.
        comboTipoTarefa4.setName("tipoTarefa4"); // NOI18N

        campoHorarioTarefa4.setBackground(new java.awt.Color(255, 250, 250));
        campoHorarioTarefa4.setFormatterFactory(formatterHorario);
        campoHorarioTarefa4.setHorizontalAlignment(javax.swing.JFormattedTextField.CENTER);
        campoHorarioTarefa4.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        // Task 4's hour field.
        campoHorarioTarefa4.setName("horarioTarefa4"); // NOI18N

        checkDomingoTarefa4.setBackground(new java.awt.Color(255, 250, 250));
        checkDomingoTarefa4.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkDomingoTarefa4.setText("Dom.");
        // Task 4's day boxes follow the same scheme, "dom4" to "fer4".
        checkDomingoTarefa4.setName("dom4"); // NOI18N

        checkSegundaTarefa4.setBackground(new java.awt.Color(255, 250, 250));
        checkSegundaTarefa4.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSegundaTarefa4.setText("Seg.");
        checkSegundaTarefa4.setName("seg4"); // NOI18N

        checkTercaTarefa4.setBackground(new java.awt.Color(255, 250, 250));
        checkTercaTarefa4.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkTercaTarefa4.setText("Ter.");
        checkTercaTarefa4.setName("ter4"); // NOI18N

        checkQuartaTarefa4.setBackground(new java.awt.Color(255, 250, 250));
        checkQuartaTarefa4.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkQuartaTarefa4.setText("Qua.");
        checkQuartaTarefa4.setName("qua4"); // NOI18N

        checkQuintaTarefa4.setBackground(new java.awt.Color(255, 250, 250));
        checkQuintaTarefa4.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkQuintaTarefa4.setText("Qui.");
        checkQuintaTarefa4.setName("qui4"); // NOI18N

        checkSextaTarefa4.setBackground(new java.awt.Color(255, 250, 250));
        checkSextaTarefa4.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSextaTarefa4.setText("Sex.");
        checkSextaTarefa4.setName("sex4"); // NOI18N

        checkSabadoTarefa4.setBackground(new java.awt.Color(255, 250, 250));
        checkSabadoTarefa4.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSabadoTarefa4.setText("Sab.");
        checkSabadoTarefa4.setName("sab4"); // NOI18N

        checkFeriadoTarefa4.setBackground(new java.awt.Color(255, 250, 250));
        checkFeriadoTarefa4.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkFeriadoTarefa4.setText("Feriado");
        checkFeriadoTarefa4.setName("fer4"); // NOI18N

        rotuloTarefa5.setBackground(new java.awt.Color(255, 250, 250));
        rotuloTarefa5.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        rotuloTarefa5.setText("5");

        comboTipoTarefa5.setBackground(new java.awt.Color(255, 250, 250));
        comboTipoTarefa5.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        comboTipoTarefa5.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B", "Desarmar particao A", "Desarmar particao B", "Armar total", "Desarmar total", "Armar eletrificador", "Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4", "Acionar PGM 5", "Acionar PGM 6", "Acionar PGM 7", "Acionar PGM 8", "Acionar PGM 9", "Acionar PGM 10", "Acionar PGM 11", "Acionar PGM 12", "Acionar PGM 13", "Acionar PGM 14", "Acionar PGM 15", "Acionar PGM 16", "Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4", "Desacionar PGM 5", "Desacionar PGM 6", "Desacionar PGM 7", "Desacionar PGM 8", "Desacionar PGM 9", "Desacionar PGM 10", "Desacionar PGM 11", "Desacionar PGM 12", "Desacionar PGM 13", "Desacionar PGM 14", "Desacionar PGM 15", "Desacionar PGM 16"}));
        // Task 5's type combo.
        comboTipoTarefa5.setName("tipoTarefa5"); // NOI18N

        campoHorarioTarefa5.setBackground(new java.awt.Color(255, 250, 250));
        campoHorarioTarefa5.setFormatterFactory(formatterHorario);
        campoHorarioTarefa5.setHorizontalAlignment(javax.swing.JFormattedTextField.CENTER);
        campoHorarioTarefa5.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        // Task 5's hour field.
        campoHorarioTarefa5.setName("horarioTarefa5"); // NOI18N

        checkDomingoTarefa5.setBackground(new java.awt.Color(255, 250, 250));
        checkDomingoTarefa5.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkDomingoTarefa5.setText("Dom.");
        checkDomingoTarefa5.setName("dom5"); // NOI18N

        checkSegundaTarefa5.setBackground(new java.awt.Color(255, 250, 250));
        checkSegundaTarefa5.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSegundaTarefa5.setText("Seg.");
        checkSegundaTarefa5.setName("seg5"); // NOI18N

        checkTercaTarefa5.setBackground(new java.awt.Color(255, 250, 250));
        checkTercaTarefa5.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkTercaTarefa5.setText("Ter.");
        checkTercaTarefa5.setName("ter5"); // NOI18N

        checkQuartaTarefa5.setBackground(new java.awt.Color(255, 250, 250));
        checkQuartaTarefa5.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkQuartaTarefa5.setText("Qua.");
        checkQuartaTarefa5.setName("qua5"); // NOI18N

        checkQuintaTarefa5.setBackground(new java.awt.Color(255, 250, 250));
        checkQuintaTarefa5.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkQuintaTarefa5.setText("Qui.");
        checkQuintaTarefa5.setName("qui5"); // NOI18N

        checkSextaTarefa5.setBackground(new java.awt.Color(255, 250, 250));
        checkSextaTarefa5.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSextaTarefa5.setText("Sex.");
        checkSextaTarefa5.setName("sex5"); // NOI18N

        checkSabadoTarefa5.setBackground(new java.awt.Color(255, 250, 250));
        checkSabadoTarefa5.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSabadoTarefa5.setText("Sab.");
        checkSabadoTarefa5.setName("sab5"); // NOI18N

        checkFeriadoTarefa5.setBackground(new java.awt.Color(255, 250, 250));
        checkFeriadoTarefa5.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkFeriadoTarefa5.setText("Feriado");
        checkFeriadoTarefa5.setName("fer5"); // NOI18N

        rotuloTarefa6.setBackground(new java.awt.Color(255, 250, 250));
        rotuloTarefa6.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        rotuloTarefa6.setText("6");

        comboTipoTarefa6.setBackground(new java.awt.Color(255, 250, 250));
        comboTipoTarefa6.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        comboTipoTarefa6.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B", "Desarmar particao A", "Desarmar particao B", "Armar total", "Desarmar total", "Armar eletrificador", "Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4", "Acionar PGM 5", "Acionar PGM 6", "Acionar PGM 7", "Acionar PGM 8", "Acionar PGM 9", "Acionar PGM 10", "Acionar PGM 11", "Acionar PGM 12", "Acionar PGM 13", "Acionar PGM 14", "Acionar PGM 15", "Acionar PGM 16", "Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4", "Desacionar PGM 5", "Desacionar PGM 6", "Desacionar PGM 7", "Desacionar PGM 8", "Desacionar PGM 9", "Desacionar PGM 10", "Desacionar PGM 11", "Desacionar PGM 12", "Desacionar PGM 13", "Desacionar PGM 14", "Desacionar PGM 15", "Desacionar PGM 16"}));
        // Task 6's type combo.
        comboTipoTarefa6.setName("tipoTarefa6"); // NOI18N

        campoHorarioTarefa6.setBackground(new java.awt.Color(255, 250, 250));
        campoHorarioTarefa6.setFormatterFactory(formatterHorario);
        campoHorarioTarefa6.setHorizontalAlignment(javax.swing.JFormattedTextField.CENTER);
        campoHorarioTarefa6.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        // Task 6's hour field.
        campoHorarioTarefa6.setName("horarioTarefa6"); // NOI18N

        checkDomingoTarefa6.setBackground(new java.awt.Color(255, 250, 250));
        checkDomingoTarefa6.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkDomingoTarefa6.setText("Dom.");
        checkDomingoTarefa6.setName("dom6"); // NOI18N

        checkSegundaTarefa6.setBackground(new java.awt.Color(255, 250, 250));
        checkSegundaTarefa6.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSegundaTarefa6.setText("Seg.");
        checkSegundaTarefa6.setName("seg6"); // NOI18N

        checkTercaTarefa6.setBackground(new java.awt.Color(255, 250, 250));
        checkTercaTarefa6.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkTercaTarefa6.setText("Ter.");
        checkTercaTarefa6.setName("ter6"); // NOI18N

        checkQuartaTarefa6.setBackground(new java.awt.Color(255, 250, 250));
        checkQuartaTarefa6.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkQuartaTarefa6.setText("Qua.");
        checkQuartaTarefa6.setName("qua6"); // NOI18N

        checkQuintaTarefa6.setBackground(new java.awt.Color(255, 250, 250));
        checkQuintaTarefa6.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkQuintaTarefa6.setText("Qui.");
        checkQuintaTarefa6.setName("qui6"); // NOI18N

        checkSextaTarefa6.setBackground(new java.awt.Color(255, 250, 250));
        checkSextaTarefa6.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSextaTarefa6.setText("Sex.");
        checkSextaTarefa6.setName("sex6"); // NOI18N

        checkSabadoTarefa6.setBackground(new java.awt.Color(255, 250, 250));
        checkSabadoTarefa6.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSabadoTarefa6.setText("Sab.");
        checkSabadoTarefa6.setName("sab6"); // NOI18N

        checkFeriadoTarefa6.setBackground(new java.awt.Color(255, 250, 250));
        checkFeriadoTarefa6.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkFeriadoTarefa6.setText("Feriado");
        checkFeriadoTarefa6.setName("fer6"); // NOI18N

        rotuloTarefa7.setBackground(new java.awt.Color(255, 250, 250));
        rotuloTarefa7.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        rotuloTarefa7.setText("7");

        comboTipoTarefa7.setBackground(new java.awt.Color(255, 250, 250));
        comboTipoTarefa7.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        comboTipoTarefa7.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B", "Desarmar particao A", "Desarmar particao B", "Armar total", "Desarmar total", "Armar eletrificador", "Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4", "Acionar PGM 5", "Acionar PGM 6", "Acionar PGM 7", "Acionar PGM 8", "Acionar PGM 9", "Acionar PGM 10", "Acionar PGM 11", "Acionar PGM 12", "Acionar PGM 13", "Acionar PGM 14", "Acionar PGM 15", "Acionar PGM 16", "Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4", "Desacionar PGM 5", "Desacionar PGM 6", "Desacionar PGM 7", "Desacionar PGM 8", "Desacionar PGM 9", "Desacionar PGM 10", "Desacionar PGM 11", "Desacionar PGM 12", "Desacionar PGM 13", "Desacionar PGM 14", "Desacionar PGM 15", "Desacionar PGM 16"}));
        // Task 7's type combo.
        comboTipoTarefa7.setName("tipoTarefa7"); // NOI18N

        campoHorarioTarefa7.setBackground(new java.awt.Color(255, 250, 250));
        campoHorarioTarefa7.setFormatterFactory(formatterHorario);
        campoHorarioTarefa7.setHorizontalAlignment(javax.swing.JFormattedTextField.CENTER);
        campoHorarioTarefa7.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        // Task 7's hour field.
        campoHorarioTarefa7.setName("horarioTarefa7"); // NOI18N

        checkDomingoTarefa7.setBackground(new java.awt.Color(255, 250, 250));
        checkDomingoTarefa7.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkDomingoTarefa7.setText("Dom.");
        checkDomingoTarefa7.setName("dom7"); // NOI18N

        checkSegundaTarefa7.setBackground(new java.awt.Color(255, 250, 250));
        checkSegundaTarefa7.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSegundaTarefa7.setText("Seg.");
        checkSegundaTarefa7.setName("seg7"); // NOI18N

        checkTercaTarefa7.setBackground(new java.awt.Color(255, 250, 250));
        checkTercaTarefa7.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkTercaTarefa7.setText("Ter.");
        checkTercaTarefa7.setName("ter7"); // NOI18N

        checkQuartaTarefa7.setBackground(new java.awt.Color(255, 250, 250));
        checkQuartaTarefa7.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkQuartaTarefa7.setText("Qua.");
        checkQuartaTarefa7.setName("qua7"); // NOI18N

        checkQuintaTarefa7.setBackground(new java.awt.Color(255, 250, 250));
        checkQuintaTarefa7.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkQuintaTarefa7.setText("Qui.");
        checkQuintaTarefa7.setName("qui7"); // NOI18N

        checkSextaTarefa7.setBackground(new java.awt.Color(255, 250, 250));
        checkSextaTarefa7.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSextaTarefa7.setText("Sex.");
        checkSextaTarefa7.setName("sex7"); // NOI18N

        checkSabadoTarefa7.setBackground(new java.awt.Color(255, 250, 250));
        checkSabadoTarefa7.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSabadoTarefa7.setText("Sab.");
        checkSabadoTarefa7.setName("sab7"); // NOI18N

        checkFeriadoTarefa7.setBackground(new java.awt.Color(255, 250, 250));
        checkFeriadoTarefa7.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkFeriadoTarefa7.setText("Feriado");
        checkFeriadoTarefa7.setName("fer7"); // NOI18N

        rotuloTarefa8.setBackground(new java.awt.Color(255, 250, 250));
        rotuloTarefa8.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        rotuloTarefa8.setText("8");

        comboTipoTarefa8.setBackground(new java.awt.Color(255, 250, 250));
        comboTipoTarefa8.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        comboTipoTarefa8.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B", "Desarmar particao A", "Desarmar particao B", "Armar total", "Desarmar total", "Armar eletrificador", "Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4", "Acionar PGM 5", "Acionar PGM 6", "Acionar PGM 7", "Acionar PGM 8", "Acionar PGM 9", "Acionar PGM 10", "Acionar PGM 11", "Acionar PGM 12", "Acionar PGM 13", "Acionar PGM 14", "Acionar PGM 15", "Acionar PGM 16", "Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4", "Desacionar PGM 5", "Desacionar PGM 6", "Desacionar PGM 7", "Desacionar PGM 8", "Desacionar PGM 9", "Desacionar PGM 10", "Desacionar PGM 11", "Desacionar PGM 12", "Desacionar PGM 13", "Desacionar PGM 14", "Desacionar PGM 15", "Desacionar PGM 16"}));
        // Task 8's type combo.
        comboTipoTarefa8.setName("tipoTarefa8"); // NOI18N

        campoHorarioTarefa8.setBackground(new java.awt.Color(255, 250, 250));
        campoHorarioTarefa8.setFormatterFactory(formatterHorario);
        campoHorarioTarefa8.setHorizontalAlignment(javax.swing.JFormattedTextField.CENTER);
        campoHorarioTarefa8.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        // Task 8's hour field.
        campoHorarioTarefa8.setName("horarioTarefa8"); // NOI18N

        checkDomingoTarefa8.setBackground(new java.awt.Color(255, 250, 250));
        checkDomingoTarefa8.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkDomingoTarefa8.setText("Dom.");
        checkDomingoTarefa8.setName("dom8"); // NOI18N

        checkSegundaTarefa8.setBackground(new java.awt.Color(255, 250, 250));
        checkSegundaTarefa8.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSegundaTarefa8.setText("Seg.");
        checkSegundaTarefa8.setName("seg8"); // NOI18N

        checkTercaTarefa8.setBackground(new java.awt.Color(255, 250, 250));
        checkTercaTarefa8.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkTercaTarefa8.setText("Ter.");
        checkTercaTarefa8.setName("ter8"); // NOI18N

        checkQuartaTarefa8.setBackground(new java.awt.Color(255, 250, 250));
        checkQuartaTarefa8.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkQuartaTarefa8.setText("Qua.");
        checkQuartaTarefa8.setName("qua8"); // NOI18N

        checkQuintaTarefa8.setBackground(new java.awt.Color(255, 250, 250));
        checkQuintaTarefa8.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkQuintaTarefa8.setText("Qui.");
        checkQuintaTarefa8.setName("qui8"); // NOI18N

        checkSextaTarefa8.setBackground(new java.awt.Color(255, 250, 250));
        checkSextaTarefa8.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSextaTarefa8.setText("Sex.");
        checkSextaTarefa8.setName("sex8"); // NOI18N

        checkSabadoTarefa8.setBackground(new java.awt.Color(255, 250, 250));
        checkSabadoTarefa8.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSabadoTarefa8.setText("Sab.");
        checkSabadoTarefa8.setName("sab8"); // NOI18N

        checkFeriadoTarefa8.setBackground(new java.awt.Color(255, 250, 250));
        checkFeriadoTarefa8.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkFeriadoTarefa8.setText("Feriado");
        checkFeriadoTarefa8.setName("fer8"); // NOI18N

        rotuloTarefa9.setBackground(new java.awt.Color(255, 250, 250));
        rotuloTarefa9.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        rotuloTarefa9.setText("9");

        comboTipoTarefa9.setBackground(new java.awt.Color(255, 250, 250));
        comboTipoTarefa9.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        comboTipoTarefa9.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B", "Desarmar particao A", "Desarmar particao B", "Armar total", "Desarmar total", "Armar eletrificador", "Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4", "Acionar PGM 5", "Acionar PGM 6", "Acionar PGM 7", "Acionar PGM 8", "Acionar PGM 9", "Acionar PGM 10", "Acionar PGM 11", "Acionar PGM 12", "Acionar PGM 13", "Acionar PGM 14", "Acionar PGM 15", "Acionar PGM 16", "Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4", "Desacionar PGM 5", "Desacionar PGM 6", "Desacionar PGM 7", "Desacionar PGM 8", "Desacionar PGM 9", "Desacionar PGM 10", "Desacionar PGM 11", "Desacionar PGM 12", "Desacionar PGM 13", "Desacionar PGM 14", "Desacionar PGM 15", "Desacionar PGM 16"}));
        // Task 9's type combo.
        comboTipoTarefa9.setName("tipoTarefa9"); // NOI18N

        campoHorarioTarefa9.setBackground(new java.awt.Color(255, 250, 250));
        campoHorarioTarefa9.setFormatterFactory(formatterHorario);
        campoHorarioTarefa9.setHorizontalAlignment(javax.swing.JFormattedTextField.CENTER);
        campoHorarioTarefa9.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        // Task 9's hour field.
        campoHorarioTarefa9.setName("horarioTarefa9"); // NOI18N

        checkDomingoTarefa9.setBackground(new java.awt.Color(255, 250, 250));
        checkDomingoTarefa9.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkDomingoTarefa9.setText("Dom.");
        checkDomingoTarefa9.setName("dom9"); // NOI18N

        checkSegundaTarefa9.setBackground(new java.awt.Color(255, 250, 250));
        checkSegundaTarefa9.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSegundaTarefa9.setText("Seg.");
        checkSegundaTarefa9.setName("seg9"); // NOI18N

        checkTercaTarefa9.setBackground(new java.awt.Color(255, 250, 250));
        checkTercaTarefa9.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkTercaTarefa9.setText("Ter.");
        checkTercaTarefa9.setName("ter9"); // NOI18N

        checkQuartaTarefa9.setBackground(new java.awt.Color(255, 250, 250));
        checkQuartaTarefa9.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkQuartaTarefa9.setText("Qua.");
        checkQuartaTarefa9.setName("qua9"); // NOI18N

        checkQuintaTarefa9.setBackground(new java.awt.Color(255, 250, 250));
        checkQuintaTarefa9.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkQuintaTarefa9.setText("Qui.");
        checkQuintaTarefa9.setName("qui9"); // NOI18N

        checkSextaTarefa9.setBackground(new java.awt.Color(255, 250, 250));
        checkSextaTarefa9.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSextaTarefa9.setText("Sex.");
        checkSextaTarefa9.setName("sex9"); // NOI18N

        checkSabadoTarefa9.setBackground(new java.awt.Color(255, 250, 250));
        checkSabadoTarefa9.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSabadoTarefa9.setText("Sab.");
        checkSabadoTarefa9.setName("sab9"); // NOI18N

        checkFeriadoTarefa9.setBackground(new java.awt.Color(255, 250, 250));
        checkFeriadoTarefa9.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkFeriadoTarefa9.setText("Feriado");
        checkFeriadoTarefa9.setName("fer9"); // NOI18N

        rotuloTarefa10.setBackground(new java.awt.Color(255, 250, 250));
        rotuloTarefa10.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        rotuloTarefa10.setText("10");

        comboTipoTarefa10.setBackground(new java.awt.Color(255, 250, 250));
        comboTipoTarefa10.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        comboTipoTarefa10.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B", "Desarmar particao A", "Desarmar particao B", "Armar total", "Desarmar total", "Armar eletrificador", "Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4", "Acionar PGM 5", "Acionar PGM 6", "Acionar PGM 7", "Acionar PGM 8", "Acionar PGM 9", "Acionar PGM 10", "Acionar PGM 11", "Acionar PGM 12", "Acionar PGM 13", "Acionar PGM 14", "Acionar PGM 15", "Acionar PGM 16", "Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4", "Desacionar PGM 5", "Desacionar PGM 6", "Desacionar PGM 7", "Desacionar PGM 8", "Desacionar PGM 9", "Desacionar PGM 10", "Desacionar PGM 11", "Desacionar PGM 12", "Desacionar PGM 13", "Desacionar PGM 14", "Desacionar PGM 15", "Desacionar PGM 16"}));
        // With two digits, "tipoTarefa10" still parses whole: removing the prefix leaves "10".
        comboTipoTarefa10.setName("tipoTarefa10"); // NOI18N

        campoHorarioTarefa10.setBackground(new java.awt.Color(255, 250, 250));
        campoHorarioTarefa10.setFormatterFactory(formatterHorario);
        campoHorarioTarefa10.setHorizontalAlignment(javax.swing.JFormattedTextField.CENTER);
        campoHorarioTarefa10.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        // "horarioTarefa10" parses to 10 in the same way.
        campoHorarioTarefa10.setName("horarioTarefa10"); // NOI18N

        checkDomingoTarefa10.setBackground(new java.awt.Color(255, 250, 250));
        checkDomingoTarefa10.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkDomingoTarefa10.setText("Dom.");
        // For two-digit tasks, substring(3) of "dom10" is "10".
        checkDomingoTarefa10.setName("dom10"); // NOI18N

        checkSegundaTarefa10.setBackground(new java.awt.Color(255, 250, 250));
        checkSegundaTarefa10.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSegundaTarefa10.setText("Seg.");
        checkSegundaTarefa10.setName("seg10"); // NOI18N

        checkTercaTarefa10.setBackground(new java.awt.Color(255, 250, 250));
        checkTercaTarefa10.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkTercaTarefa10.setText("Ter.");
        checkTercaTarefa10.setName("ter10"); // NOI18N

        checkQuartaTarefa10.setBackground(new java.awt.Color(255, 250, 250));
        checkQuartaTarefa10.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkQuartaTarefa10.setText("Qua.");
        checkQuartaTarefa10.setName("qua10"); // NOI18N

        checkQuintaTarefa10.setBackground(new java.awt.Color(255, 250, 250));
        checkQuintaTarefa10.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkQuintaTarefa10.setText("Qui.");
        checkQuintaTarefa10.setName("qui10"); // NOI18N

        checkSextaTarefa10.setBackground(new java.awt.Color(255, 250, 250));
        checkSextaTarefa10.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSextaTarefa10.setText("Sex.");
        checkSextaTarefa10.setName("sex10"); // NOI18N

        checkSabadoTarefa10.setBackground(new java.awt.Color(255, 250, 250));
        checkSabadoTarefa10.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSabadoTarefa10.setText("Sab.");
        checkSabadoTarefa10.setName("sab10"); // NOI18N

        checkFeriadoTarefa10.setBackground(new java.awt.Color(255, 250, 250));
        checkFeriadoTarefa10.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkFeriadoTarefa10.setText("Feriado");
        checkFeriadoTarefa10.setName("fer10"); // NOI18N

        rotuloTarefa11.setBackground(new java.awt.Color(255, 250, 250));
        rotuloTarefa11.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        rotuloTarefa11.setText("11");

        comboTipoTarefa11.setBackground(new java.awt.Color(255, 250, 250));
        comboTipoTarefa11.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        comboTipoTarefa11.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B", "Desarmar particao A", "Desarmar particao B", "Armar total", "Desarmar total", "Armar eletrificador", "Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4", "Acionar PGM 5", "Acionar PGM 6", "Acionar PGM 7", "Acionar PGM 8", "Acionar PGM 9", "Acionar PGM 10", "Acionar PGM 11", "Acionar PGM 12", "Acionar PGM 13", "Acionar PGM 14", "Acionar PGM 15", "Acionar PGM 16", "Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4", "Desacionar PGM 5", "Desacionar PGM 6", "Desacionar PGM 7", "Desacionar PGM 8", "Desacionar PGM 9", "Desacionar PGM 10", "Desacionar PGM 11", "Desacionar PGM 12", "Desacionar PGM 13", "Desacionar PGM 14", "Desacionar PGM 15", "Desacionar PGM 16"}));
        // Task 11's type combo.
        comboTipoTarefa11.setName("tipoTarefa11"); // NOI18N

        campoHorarioTarefa11.setBackground(new java.awt.Color(255, 250, 250));
        campoHorarioTarefa11.setFormatterFactory(formatterHorario);
        campoHorarioTarefa11.setHorizontalAlignment(javax.swing.JFormattedTextField.CENTER);
        campoHorarioTarefa11.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        // Task 11's hour field.
        campoHorarioTarefa11.setName("horarioTarefa11"); // NOI18N

        checkDomingoTarefa11.setBackground(new java.awt.Color(255, 250, 250));
        checkDomingoTarefa11.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkDomingoTarefa11.setText("Dom.");
        checkDomingoTarefa11.setName("dom11"); // NOI18N

        checkSegundaTarefa11.setBackground(new java.awt.Color(255, 250, 250));
        checkSegundaTarefa11.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSegundaTarefa11.setText("Seg.");
        checkSegundaTarefa11.setName("seg11"); // NOI18N

        checkTercaTarefa11.setBackground(new java.awt.Color(255, 250, 250));
        checkTercaTarefa11.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkTercaTarefa11.setText("Ter.");
        checkTercaTarefa11.setName("ter11"); // NOI18N

        checkQuartaTarefa11.setBackground(new java.awt.Color(255, 250, 250));
        checkQuartaTarefa11.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkQuartaTarefa11.setText("Qua.");
        checkQuartaTarefa11.setName("qua11"); // NOI18N

        checkQuintaTarefa11.setBackground(new java.awt.Color(255, 250, 250));
        checkQuintaTarefa11.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkQuintaTarefa11.setText("Qui.");
        checkQuintaTarefa11.setName("qui11"); // NOI18N

        checkSextaTarefa11.setBackground(new java.awt.Color(255, 250, 250));
        checkSextaTarefa11.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSextaTarefa11.setText("Sex.");
        checkSextaTarefa11.setName("sex11"); // NOI18N

        checkSabadoTarefa11.setBackground(new java.awt.Color(255, 250, 250));
        checkSabadoTarefa11.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSabadoTarefa11.setText("Sab.");
        checkSabadoTarefa11.setName("sab11"); // NOI18N

        checkFeriadoTarefa11.setBackground(new java.awt.Color(255, 250, 250));
        checkFeriadoTarefa11.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkFeriadoTarefa11.setText("Feriado");
        checkFeriadoTarefa11.setName("fer11"); // NOI18N

        rotuloTarefa12.setBackground(new java.awt.Color(255, 250, 250));
        rotuloTarefa12.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        rotuloTarefa12.setText("12");

        comboTipoTarefa12.setBackground(new java.awt.Color(255, 250, 250));
        comboTipoTarefa12.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        comboTipoTarefa12.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B", "Desarmar particao A", "Desarmar particao B", "Armar total", "Desarmar total", "Armar eletrificador", "Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4", "Acionar PGM 5", "Acionar PGM 6", "Acionar PGM 7", "Acionar PGM 8", "Acionar PGM 9", "Acionar PGM 10", "Acionar PGM 11", "Acionar PGM 12", "Acionar PGM 13", "Acionar PGM 14", "Acionar PGM 15", "Acionar PGM 16", "Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4", "Desacionar PGM 5", "Desacionar PGM 6", "Desacionar PGM 7", "Desacionar PGM 8", "Desacionar PGM 9", "Desacionar PGM 10", "Desacionar PGM 11", "Desacionar PGM 12", "Desacionar PGM 13", "Desacionar PGM 14", "Desacionar PGM 15", "Desacionar PGM 16"}));
        // Task 12's type combo.
        comboTipoTarefa12.setName("tipoTarefa12"); // NOI18N

        campoHorarioTarefa12.setBackground(new java.awt.Color(255, 250, 250));
        campoHorarioTarefa12.setFormatterFactory(formatterHorario);
        campoHorarioTarefa12.setHorizontalAlignment(javax.swing.JFormattedTextField.CENTER);
        campoHorarioTarefa12.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        // Task 12's hour field.
        campoHorarioTarefa12.setName("horarioTarefa12"); // NOI18N

        checkDomingoTarefa12.setBackground(new java.awt.Color(255, 250, 250));
        checkDomingoTarefa12.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkDomingoTarefa12.setText("Dom.");
        checkDomingoTarefa12.setName("dom12"); // NOI18N

        checkSegundaTarefa12.setBackground(new java.awt.Color(255, 250, 250));
        checkSegundaTarefa12.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSegundaTarefa12.setText("Seg.");
        checkSegundaTarefa12.setName("seg12"); // NOI18N

        checkTercaTarefa12.setBackground(new java.awt.Color(255, 250, 250));
        checkTercaTarefa12.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkTercaTarefa12.setText("Ter.");
        checkTercaTarefa12.setName("ter12"); // NOI18N

        checkQuartaTarefa12.setBackground(new java.awt.Color(255, 250, 250));
        checkQuartaTarefa12.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkQuartaTarefa12.setText("Qua.");
        checkQuartaTarefa12.setName("qua12"); // NOI18N

        checkQuintaTarefa12.setBackground(new java.awt.Color(255, 250, 250));
        checkQuintaTarefa12.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkQuintaTarefa12.setText("Qui.");
        checkQuintaTarefa12.setName("qui12"); // NOI18N

        checkSextaTarefa12.setBackground(new java.awt.Color(255, 250, 250));
        checkSextaTarefa12.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSextaTarefa12.setText("Sex.");
        checkSextaTarefa12.setName("sex12"); // NOI18N

        checkSabadoTarefa12.setBackground(new java.awt.Color(255, 250, 250));
        checkSabadoTarefa12.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSabadoTarefa12.setText("Sab.");
        checkSabadoTarefa12.setName("sab12"); // NOI18N

        checkFeriadoTarefa12.setBackground(new java.awt.Color(255, 250, 250));
        checkFeriadoTarefa12.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkFeriadoTarefa12.setText("Feriado");
        checkFeriadoTarefa12.setName("fer12"); // NOI18N

        rotuloTarefa13.setBackground(new java.awt.Color(255, 250, 250));
        rotuloTarefa13.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        rotuloTarefa13.setText("13");

        comboTipoTarefa13.setBackground(new java.awt.Color(255, 250, 250));
        comboTipoTarefa13.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        comboTipoTarefa13.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B", "Desarmar particao A", "Desarmar particao B", "Armar total", "Desarmar total", "Armar eletrificador", "Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4", "Acionar PGM 5", "Acionar PGM 6", "Acionar PGM 7", "Acionar PGM 8", "Acionar PGM 9", "Acionar PGM 10", "Acionar PGM 11", "Acionar PGM 12", "Acionar PGM 13", "Acionar PGM 14", "Acionar PGM 15", "Acionar PGM 16", "Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4", "Desacionar PGM 5", "Desacionar PGM 6", "Desacionar PGM 7", "Desacionar PGM 8", "Desacionar PGM 9", "Desacionar PGM 10", "Desacionar PGM 11", "Desacionar PGM 12", "Desacionar PGM 13", "Desacionar PGM 14", "Desacionar PGM 15", "Desacionar PGM 16"}));
        // Task 13's type combo.
        comboTipoTarefa13.setName("tipoTarefa13"); // NOI18N

        campoHorarioTarefa13.setBackground(new java.awt.Color(255, 250, 250));
        campoHorarioTarefa13.setFormatterFactory(formatterHorario);
        campoHorarioTarefa13.setHorizontalAlignment(javax.swing.JFormattedTextField.CENTER);
        campoHorarioTarefa13.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        // Task 13's hour field.
        campoHorarioTarefa13.setName("horarioTarefa13"); // NOI18N

        checkDomingoTarefa13.setBackground(new java.awt.Color(255, 250, 250));
        checkDomingoTarefa13.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkDomingoTarefa13.setText("Dom.");
        checkDomingoTarefa13.setName("dom13"); // NOI18N

        checkSegundaTarefa13.setBackground(new java.awt.Color(255, 250, 250));
        checkSegundaTarefa13.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSegundaTarefa13.setText("Seg.");
        checkSegundaTarefa13.setName("seg13"); // NOI18N

        checkTercaTarefa13.setBackground(new java.awt.Color(255, 250, 250));
        checkTercaTarefa13.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkTercaTarefa13.setText("Ter.");
        checkTercaTarefa13.setName("ter13"); // NOI18N

        checkQuartaTarefa13.setBackground(new java.awt.Color(255, 250, 250));
        checkQuartaTarefa13.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkQuartaTarefa13.setText("Qua.");
        checkQuartaTarefa13.setName("qua13"); // NOI18N

        checkQuintaTarefa13.setBackground(new java.awt.Color(255, 250, 250));
        checkQuintaTarefa13.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkQuintaTarefa13.setText("Qui.");
        checkQuintaTarefa13.setName("qui13"); // NOI18N

        checkSextaTarefa13.setBackground(new java.awt.Color(255, 250, 250));
        checkSextaTarefa13.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSextaTarefa13.setText("Sex.");
        checkSextaTarefa13.setName("sex13"); // NOI18N

        checkSabadoTarefa13.setBackground(new java.awt.Color(255, 250, 250));
        checkSabadoTarefa13.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSabadoTarefa13.setText("Sab.");
        checkSabadoTarefa13.setName("sab13"); // NOI18N

        checkFeriadoTarefa13.setBackground(new java.awt.Color(255, 250, 250));
        checkFeriadoTarefa13.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkFeriadoTarefa13.setText("Feriado");
        checkFeriadoTarefa13.setName("fer13"); // NOI18N

        rotuloTarefa14.setBackground(new java.awt.Color(255, 250, 250));
        rotuloTarefa14.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        rotuloTarefa14.setText("14");

        comboTipoTarefa14.setBackground(new java.awt.Color(255, 250, 250));
        comboTipoTarefa14.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        comboTipoTarefa14.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B", "Desarmar particao A", "Desarmar particao B", "Armar total", "Desarmar total", "Armar eletrificador", "Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4", "Acionar PGM 5", "Acionar PGM 6", "Acionar PGM 7", "Acionar PGM 8", "Acionar PGM 9", "Acionar PGM 10", "Acionar PGM 11", "Acionar PGM 12", "Acionar PGM 13", "Acionar PGM 14", "Acionar PGM 15", "Acionar PGM 16", "Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4", "Desacionar PGM 5", "Desacionar PGM 6", "Desacionar PGM 7", "Desacionar PGM 8", "Desacionar PGM 9", "Desacionar PGM 10", "Desacionar PGM 11", "Desacionar PGM 12", "Desacionar PGM 13", "Desacionar PGM 14", "Desacionar PGM 15", "Desacionar PGM 16"}));
        // Task 14's type combo.
        comboTipoTarefa14.setName("tipoTarefa14"); // NOI18N

        campoHorarioTarefa14.setBackground(new java.awt.Color(255, 250, 250));
        campoHorarioTarefa14.setFormatterFactory(formatterHorario);
        campoHorarioTarefa14.setHorizontalAlignment(javax.swing.JFormattedTextField.CENTER);
        campoHorarioTarefa14.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        // Task 14's hour field.
        campoHorarioTarefa14.setName("horarioTarefa14"); // NOI18N

        checkDomingoTarefa14.setBackground(new java.awt.Color(255, 250, 250));
        checkDomingoTarefa14.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkDomingoTarefa14.setText("Dom.");
        checkDomingoTarefa14.setName("dom14"); // NOI18N

        // Tuesday is configured before Monday in this row. Statement order does not matter,
        // because each name carries its own day key.
        checkTercaTarefa14.setBackground(new java.awt.Color(255, 250, 250));
        checkTercaTarefa14.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkTercaTarefa14.setText("Ter.");
        checkTercaTarefa14.setName("ter14"); // NOI18N

        checkSegundaTarefa14.setBackground(new java.awt.Color(255, 250, 250));
        checkSegundaTarefa14.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSegundaTarefa14.setText("Seg.");
        checkSegundaTarefa14.setName("seg14"); // NOI18N

        checkQuartaTarefa14.setBackground(new java.awt.Color(255, 250, 250));
        checkQuartaTarefa14.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkQuartaTarefa14.setText("Qua.");
        checkQuartaTarefa14.setName("qua14"); // NOI18N

        checkQuintaTarefa14.setBackground(new java.awt.Color(255, 250, 250));
        checkQuintaTarefa14.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkQuintaTarefa14.setText("Qui.");
        checkQuintaTarefa14.setName("qui14"); // NOI18N

        checkSextaTarefa14.setBackground(new java.awt.Color(255, 250, 250));
        checkSextaTarefa14.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSextaTarefa14.setText("Sex.");
        checkSextaTarefa14.setName("sex14"); // NOI18N

        checkSabadoTarefa14.setBackground(new java.awt.Color(255, 250, 250));
        checkSabadoTarefa14.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSabadoTarefa14.setText("Sab.");
        checkSabadoTarefa14.setName("sab14"); // NOI18N

        checkFeriadoTarefa14.setBackground(new java.awt.Color(255, 250, 250));
        checkFeriadoTarefa14.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkFeriadoTarefa14.setText("Feriado");
        checkFeriadoTarefa14.setName("fer14"); // NOI18N

        // Task 15's boxes are configured from holiday back to Sunday. Each box is still routed by
        // the prefix of its name.
        checkFeriadoTarefa15.setBackground(new java.awt.Color(255, 250, 250));
        checkFeriadoTarefa15.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkFeriadoTarefa15.setText("Feriado");
        checkFeriadoTarefa15.setName("fer15"); // NOI18N

        checkSabadoTarefa15.setBackground(new java.awt.Color(255, 250, 250));
        checkSabadoTarefa15.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSabadoTarefa15.setText("Sab.");
        checkSabadoTarefa15.setName("sab15"); // NOI18N

        checkSextaTarefa15.setBackground(new java.awt.Color(255, 250, 250));
        checkSextaTarefa15.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSextaTarefa15.setText("Sex.");
        checkSextaTarefa15.setName("sex15"); // NOI18N

        checkQuintaTarefa15.setBackground(new java.awt.Color(255, 250, 250));
        checkQuintaTarefa15.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkQuintaTarefa15.setText("Qui.");
        checkQuintaTarefa15.setName("qui15"); // NOI18N

        checkQuartaTarefa15.setBackground(new java.awt.Color(255, 250, 250));
        checkQuartaTarefa15.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkQuartaTarefa15.setText("Qua.");
        checkQuartaTarefa15.setName("qua15"); // NOI18N

        checkTercaTarefa15.setBackground(new java.awt.Color(255, 250, 250));
        checkTercaTarefa15.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkTercaTarefa15.setText("Ter.");
        checkTercaTarefa15.setName("ter15"); // NOI18N

        checkSegundaTarefa15.setBackground(new java.awt.Color(255, 250, 250));
        checkSegundaTarefa15.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSegundaTarefa15.setText("Seg.");
        checkSegundaTarefa15.setName("seg15"); // NOI18N

        checkDomingoTarefa15.setBackground(new java.awt.Color(255, 250, 250));
        checkDomingoTarefa15.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkDomingoTarefa15.setText("Dom.");
        checkDomingoTarefa15.setName("dom15"); // NOI18N

        campoHorarioTarefa15.setBackground(new java.awt.Color(255, 250, 250));
        campoHorarioTarefa15.setFormatterFactory(formatterHorario);
        campoHorarioTarefa15.setHorizontalAlignment(javax.swing.JFormattedTextField.CENTER);
        campoHorarioTarefa15.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        // Task 15's hour field.
        campoHorarioTarefa15.setName("horarioTarefa15"); // NOI18N

        comboTipoTarefa15.setBackground(new java.awt.Color(255, 250, 250));
        comboTipoTarefa15.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        comboTipoTarefa15.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B", "Desarmar particao A", "Desarmar particao B", "Armar total", "Desarmar total", "Armar eletrificador", "Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4", "Acionar PGM 5", "Acionar PGM 6", "Acionar PGM 7", "Acionar PGM 8", "Acionar PGM 9", "Acionar PGM 10", "Acionar PGM 11", "Acionar PGM 12", "Acionar PGM 13", "Acionar PGM 14", "Acionar PGM 15", "Acionar PGM 16", "Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4", "Desacionar PGM 5", "Desacionar PGM 6", "Desacionar PGM 7", "Desacionar PGM 8", "Desacionar PGM 9", "Desacionar PGM 10", "Desacionar PGM 11", "Desacionar PGM 12", "Desacionar PGM 13", "Desacionar PGM 14", "Desacionar PGM 15", "Desacionar PGM 16"}));
        // Task 15's type combo.
        comboTipoTarefa15.setName("tipoTarefa15"); // NOI18N

        rotuloTarefa15.setBackground(new java.awt.Color(255, 250, 250));
        rotuloTarefa15.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        rotuloTarefa15.setText("15");

        rotuloTarefa16.setBackground(new java.awt.Color(255, 250, 250));
        rotuloTarefa16.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        rotuloTarefa16.setText("16");

        comboTipoTarefa16.setBackground(new java.awt.Color(255, 250, 250));
        comboTipoTarefa16.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        comboTipoTarefa16.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B", "Desarmar particao A", "Desarmar particao B", "Armar total", "Desarmar total", "Armar eletrificador", "Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4", "Acionar PGM 5", "Acionar PGM 6", "Acionar PGM 7", "Acionar PGM 8", "Acionar PGM 9", "Acionar PGM 10", "Acionar PGM 11", "Acionar PGM 12", "Acionar PGM 13", "Acionar PGM 14", "Acionar PGM 15", "Acionar PGM 16", "Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4", "Desacionar PGM 5", "Desacionar PGM 6", "Desacionar PGM 7", "Desacionar PGM 8", "Desacionar PGM 9", "Desacionar PGM 10", "Desacionar PGM 11", "Desacionar PGM 12", "Desacionar PGM 13", "Desacionar PGM 14", "Desacionar PGM 15", "Desacionar PGM 16"}));
        // Task 16's type combo, the last task index.
        comboTipoTarefa16.setName("tipoTarefa16"); // NOI18N

        campoHorarioTarefa16.setBackground(new java.awt.Color(255, 250, 250));
        campoHorarioTarefa16.setFormatterFactory(formatterHorario);
        campoHorarioTarefa16.setHorizontalAlignment(javax.swing.JFormattedTextField.CENTER);
        campoHorarioTarefa16.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        // Task 16's hour field.
        campoHorarioTarefa16.setName("horarioTarefa16"); // NOI18N

        checkDomingoTarefa16.setBackground(new java.awt.Color(255, 250, 250));
        checkDomingoTarefa16.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkDomingoTarefa16.setText("Dom.");
        checkDomingoTarefa16.setName("dom16"); // NOI18N

        checkSegundaTarefa16.setBackground(new java.awt.Color(255, 250, 250));
        checkSegundaTarefa16.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSegundaTarefa16.setText("Seg.");
        checkSegundaTarefa16.setName("seg16"); // NOI18N

        checkTercaTarefa16.setBackground(new java.awt.Color(255, 250, 250));
        checkTercaTarefa16.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkTercaTarefa16.setText("Ter.");
        checkTercaTarefa16.setName("ter16"); // NOI18N

        checkQuartaTarefa16.setBackground(new java.awt.Color(255, 250, 250));
        checkQuartaTarefa16.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkQuartaTarefa16.setText("Qua.");
        checkQuartaTarefa16.setName("qua16"); // NOI18N

        checkQuintaTarefa16.setBackground(new java.awt.Color(255, 250, 250));
        checkQuintaTarefa16.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkQuintaTarefa16.setText("Qui.");
        checkQuintaTarefa16.setName("qui16"); // NOI18N

        checkSextaTarefa16.setBackground(new java.awt.Color(255, 250, 250));
        checkSextaTarefa16.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSextaTarefa16.setText("Sex.");
        checkSextaTarefa16.setName("sex16"); // NOI18N

        checkSabadoTarefa16.setBackground(new java.awt.Color(255, 250, 250));
        checkSabadoTarefa16.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkSabadoTarefa16.setText("Sab.");
        checkSabadoTarefa16.setName("sab16"); // NOI18N

        checkFeriadoTarefa16.setBackground(new java.awt.Color(255, 250, 250));
        checkFeriadoTarefa16.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        checkFeriadoTarefa16.setText("Feriado");
        // "fer16" is the highest task index on this panel.
        checkFeriadoTarefa16.setName("fer16"); // NOI18N

        // The vertical layout uses the 22-pixel height from setPreferredSize, while the horizontal
        // group fixes the width at 40 pixels whatever the column count gives.
        campoFeriado1.setColumns(20);
        // All sixteen holiday fields share formatterData and its "01/01" placeholder.
        campoFeriado1.setFormatterFactory(formatterData);
        campoFeriado1.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        // The suffix "1" is the holiday index for setDataFeriado and getDataFeriado.
        campoFeriado1.setName("dataFeriado1");
        campoFeriado1.setPreferredSize(new java.awt.Dimension(6, 22));

        feriado1Label.setText("Feriado 01:");

        feriado2Label.setText("Feriado 02:");

        campoFeriado2.setColumns(20);
        campoFeriado2.setFormatterFactory(formatterData);
        campoFeriado2.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        // "dataFeriado2" gives holiday 2.
        campoFeriado2.setName("dataFeriado2");
        campoFeriado2.setPreferredSize(new java.awt.Dimension(6, 22));

        feriado3Label.setText("Feriado 03:");

        campoFeriado3.setColumns(20);
        campoFeriado3.setFormatterFactory(formatterData);
        campoFeriado3.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        campoFeriado3.setName("dataFeriado3");
        campoFeriado3.setPreferredSize(new java.awt.Dimension(6, 22));

        feriado4Label.setText("Feriado 04:");

        campoFeriado4.setColumns(20);
        campoFeriado4.setFormatterFactory(formatterData);
        campoFeriado4.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        campoFeriado4.setName("dataFeriado4");
        campoFeriado4.setPreferredSize(new java.awt.Dimension(6, 22));

        feriado5Label.setText("Feriado 05:");

        campoFeriado5.setColumns(20);
        campoFeriado5.setFormatterFactory(formatterData);
        campoFeriado5.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        campoFeriado5.setName("dataFeriado5");
        campoFeriado5.setPreferredSize(new java.awt.Dimension(6, 22));

        feriado6Label.setText("Feriado 06:");

        campoFeriado6.setColumns(20);
        campoFeriado6.setFormatterFactory(formatterData);
        campoFeriado6.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        campoFeriado6.setName("dataFeriado6");
        campoFeriado6.setPreferredSize(new java.awt.Dimension(6, 22));

        feriado7Label.setText("Feriado 07:");

        campoFeriado7.setColumns(20);
        campoFeriado7.setFormatterFactory(formatterData);
        campoFeriado7.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        campoFeriado7.setName("dataFeriado7");
        campoFeriado7.setPreferredSize(new java.awt.Dimension(6, 22));

        feriado8Label.setText("Feriado 08:");

        campoFeriado8.setColumns(20);
        campoFeriado8.setFormatterFactory(formatterData);
        campoFeriado8.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        campoFeriado8.setName("dataFeriado8");
        campoFeriado8.setPreferredSize(new java.awt.Dimension(6, 22));

        feriado9Label.setText("Feriado 09:");

        campoFeriado9.setColumns(20);
        campoFeriado9.setFormatterFactory(formatterData);
        campoFeriado9.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        campoFeriado9.setName("dataFeriado9");
        campoFeriado9.setPreferredSize(new java.awt.Dimension(6, 22));

        feriado10Label.setText("Feriado 10:");

        campoFeriado10.setColumns(20);
        campoFeriado10.setFormatterFactory(formatterData);
        campoFeriado10.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        // "dataFeriado10" gives holiday 10, since replace removes only the prefix.
        campoFeriado10.setName("dataFeriado10");
        campoFeriado10.setPreferredSize(new java.awt.Dimension(6, 22));

        feriado11Label.setText("Feriado 11:");

        campoFeriado11.setColumns(20);
        campoFeriado11.setFormatterFactory(formatterData);
        campoFeriado11.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        campoFeriado11.setName("dataFeriado11");
        campoFeriado11.setPreferredSize(new java.awt.Dimension(6, 22));

        feriado12Label.setText("Feriado 12:");

        campoFeriado12.setColumns(20);
        campoFeriado12.setFormatterFactory(formatterData);
        campoFeriado12.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        campoFeriado12.setName("dataFeriado12");
        campoFeriado12.setPreferredSize(new java.awt.Dimension(6, 22));

        feriado13Label.setText("Feriado 13:");

        campoFeriado13.setColumns(20);
        campoFeriado13.setFormatterFactory(formatterData);
        campoFeriado13.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        campoFeriado13.setName("dataFeriado13");
        campoFeriado13.setPreferredSize(new java.awt.Dimension(6, 22));

        feriado14Label.setText("Feriado 14:");

        campoFeriado14.setColumns(20);
        campoFeriado14.setFormatterFactory(formatterData);
        campoFeriado14.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        campoFeriado14.setName("dataFeriado14");
        campoFeriado14.setPreferredSize(new java.awt.Dimension(6, 22));

        feriado15Label.setText("Feriado 15:");

        campoFeriado15.setColumns(20);
        campoFeriado15.setFormatterFactory(formatterData);
        campoFeriado15.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        campoFeriado15.setName("dataFeriado15");
        campoFeriado15.setPreferredSize(new java.awt.Dimension(6, 22));

        feriado16Label.setText("Feriado 16:");

        campoFeriado16.setColumns(20);
        campoFeriado16.setFormatterFactory(formatterData);
        campoFeriado16.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        // "dataFeriado16" gives holiday 16, the last one.
        campoFeriado16.setName("dataFeriado16");
        campoFeriado16.setPreferredSize(new java.awt.Dimension(6, 22));

        // This layout places all 16 task rows and the 16 holiday fields on one panel, which is
        // then scrolled as a whole.
        javax.swing.GroupLayout layoutTarefas = new javax.swing.GroupLayout(panelTarefas);
        panelTarefas.setLayout(layoutTarefas);
        // Horizontal layout: the task rows sit inside several nested groups, but every row uses
        // the same widths, 233 for the combo and 40 for the hour field with 28-pixel gaps, so the
        // columns line up.
        layoutTarefas.setHorizontalGroup(
                layoutTarefas.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutTarefas.createSequentialGroup()
                        .addGroup(layoutTarefas.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addGroup(layoutTarefas.createSequentialGroup()
                                        .addGap(35, 35, 35)
                                        .addGroup(layoutTarefas.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                .addGroup(layoutTarefas.createSequentialGroup()
                                                        .addGap(11, 11, 11)
                                                        .addGroup(layoutTarefas.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                                                .addComponent(rotuloTarefa10)
                                                                .addComponent(rotuloTarefa11)
                                                                .addComponent(rotuloTarefa12)
                                                                .addComponent(rotuloTarefa15)
                                                                .addComponent(rotuloTarefa16)
                                                                .addComponent(rotuloTarefa14)
                                                                .addComponent(rotuloTarefa13)))
                                                .addGroup(layoutTarefas.createSequentialGroup()
                                                        .addComponent(iconeTarefas)
                                                        .addGap(36, 36, 36)
                                                        .addGroup(layoutTarefas.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                                .addComponent(instrucaoTarefas, javax.swing.GroupLayout.PREFERRED_SIZE, 558, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                .addComponent(tituloTarefas, javax.swing.GroupLayout.PREFERRED_SIZE, 181, javax.swing.GroupLayout.PREFERRED_SIZE)))
                                                .addComponent(feriadosLabel)
                                                .addGroup(layoutTarefas.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                                        .addGroup(layoutTarefas.createSequentialGroup()
                                                                .addComponent(rotuloTarefa3)
                                                                .addGap(37, 37, 37)
                                                                .addComponent(comboTipoTarefa3, javax.swing.GroupLayout.PREFERRED_SIZE, 233, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                .addGap(28, 28, 28)
                                                                .addComponent(campoHorarioTarefa3, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                .addGap(28, 28, 28)
                                                                .addComponent(checkDomingoTarefa3)
                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                .addComponent(checkSegundaTarefa3)
                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                .addComponent(checkTercaTarefa3)
                                                                .addGap(2, 2, 2)
                                                                .addComponent(checkQuartaTarefa3)
                                                                .addGap(2, 2, 2)
                                                                .addComponent(checkQuintaTarefa3)
                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                .addComponent(checkSextaTarefa3)
                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                .addComponent(checkSabadoTarefa3)
                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                .addComponent(checkFeriadoTarefa3))
                                                        .addGroup(layoutTarefas.createSequentialGroup()
                                                                .addComponent(rotuloTarefa2)
                                                                .addGap(37, 37, 37)
                                                                .addComponent(comboTipoTarefa2, javax.swing.GroupLayout.PREFERRED_SIZE, 233, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                .addGap(28, 28, 28)
                                                                .addComponent(campoHorarioTarefa2, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                .addGap(28, 28, 28)
                                                                .addComponent(checkDomingoTarefa2)
                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                .addComponent(checkSegundaTarefa2)
                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                .addComponent(checkTercaTarefa2)
                                                                .addGap(2, 2, 2)
                                                                .addComponent(checkQuartaTarefa2)
                                                                .addGap(2, 2, 2)
                                                                .addComponent(checkQuintaTarefa2)
                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                .addComponent(checkSextaTarefa2)
                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                .addComponent(checkSabadoTarefa2)
                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                .addComponent(checkFeriadoTarefa2))
                                                        .addGroup(layoutTarefas.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                                .addComponent(tarefaLabel)
                                                                .addGroup(layoutTarefas.createSequentialGroup()
                                                                        .addGap(156, 156, 156)
                                                                        .addComponent(tipoLabel)
                                                                        .addGap(141, 141, 141)
                                                                        .addComponent(horarioLabel)
                                                                        .addGap(179, 179, 179)
                                                                        .addComponent(frequenciaLabel))
                                                                .addComponent(separadorTarefasCabecalho, javax.swing.GroupLayout.PREFERRED_SIZE, 822, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                .addGroup(layoutTarefas.createSequentialGroup()
                                                                        .addGap(18, 18, 18)
                                                                        .addComponent(rotuloTarefa1)
                                                                        .addGap(37, 37, 37)
                                                                        .addComponent(comboTipoTarefa1, javax.swing.GroupLayout.PREFERRED_SIZE, 233, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                        .addGap(28, 28, 28)
                                                                        .addComponent(campoHorarioTarefa1, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                        .addGap(28, 28, 28)
                                                                        .addComponent(checkDomingoTarefa1)
                                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                        .addComponent(checkSegundaTarefa1)
                                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                        .addComponent(checkTercaTarefa1)
                                                                        .addGap(2, 2, 2)
                                                                        .addComponent(checkQuartaTarefa1)
                                                                        .addGap(2, 2, 2)
                                                                        .addComponent(checkQuintaTarefa1)
                                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                        .addComponent(checkSextaTarefa1)
                                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                        .addComponent(checkSabadoTarefa1)
                                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                        .addComponent(checkFeriadoTarefa1))))
                                                .addGroup(layoutTarefas.createSequentialGroup()
                                                        .addGap(18, 18, 18)
                                                        .addGroup(layoutTarefas.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                                .addGroup(layoutTarefas.createSequentialGroup()
                                                                        .addComponent(rotuloTarefa4)
                                                                        .addGap(37, 37, 37)
                                                                        .addComponent(comboTipoTarefa4, javax.swing.GroupLayout.PREFERRED_SIZE, 233, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                        .addGap(28, 28, 28)
                                                                        .addComponent(campoHorarioTarefa4, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                        .addGap(28, 28, 28)
                                                                        .addComponent(checkDomingoTarefa4)
                                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                        .addComponent(checkSegundaTarefa4)
                                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                        .addComponent(checkTercaTarefa4)
                                                                        .addGap(2, 2, 2)
                                                                        .addComponent(checkQuartaTarefa4)
                                                                        .addGap(2, 2, 2)
                                                                        .addComponent(checkQuintaTarefa4)
                                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                        .addComponent(checkSextaTarefa4)
                                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                        .addComponent(checkSabadoTarefa4)
                                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                        .addComponent(checkFeriadoTarefa4))
                                                                .addGroup(layoutTarefas.createSequentialGroup()
                                                                        .addGroup(layoutTarefas.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                                                                .addComponent(rotuloTarefa7)
                                                                                .addComponent(rotuloTarefa6)
                                                                                .addComponent(rotuloTarefa5)
                                                                                .addComponent(rotuloTarefa8)
                                                                                .addComponent(rotuloTarefa9))
                                                                        .addGap(37, 37, 37)
                                                                        .addGroup(layoutTarefas.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                                                                .addGroup(layoutTarefas.createSequentialGroup()
                                                                                        .addComponent(comboTipoTarefa16, javax.swing.GroupLayout.PREFERRED_SIZE, 233, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                                        .addGap(28, 28, 28)
                                                                                        .addComponent(campoHorarioTarefa16, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                                        .addGap(28, 28, 28)
                                                                                        .addComponent(checkDomingoTarefa16)
                                                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                        .addComponent(checkSegundaTarefa16)
                                                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                        .addComponent(checkTercaTarefa16)
                                                                                        .addGap(2, 2, 2)
                                                                                        .addComponent(checkQuartaTarefa16)
                                                                                        .addGap(2, 2, 2)
                                                                                        .addComponent(checkQuintaTarefa16)
                                                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                        .addComponent(checkSextaTarefa16)
                                                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                        .addComponent(checkSabadoTarefa16)
                                                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                        .addComponent(checkFeriadoTarefa16))
                                                                                .addGroup(layoutTarefas.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                                                        .addComponent(comboTipoTarefa8, javax.swing.GroupLayout.PREFERRED_SIZE, 233, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                                        .addGroup(layoutTarefas.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                                                                .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layoutTarefas.createSequentialGroup()
                                                                                                        .addComponent(comboTipoTarefa5, javax.swing.GroupLayout.PREFERRED_SIZE, 233, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                                                        .addGap(28, 28, 28)
                                                                                                        .addComponent(campoHorarioTarefa5, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                                                        .addGap(28, 28, 28)
                                                                                                        .addComponent(checkDomingoTarefa5)
                                                                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                        .addComponent(checkSegundaTarefa5)
                                                                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                        .addComponent(checkTercaTarefa5)
                                                                                                        .addGap(2, 2, 2)
                                                                                                        .addComponent(checkQuartaTarefa5)
                                                                                                        .addGap(2, 2, 2)
                                                                                                        .addComponent(checkQuintaTarefa5)
                                                                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                        .addComponent(checkSextaTarefa5)
                                                                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                        .addComponent(checkSabadoTarefa5)
                                                                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                        .addComponent(checkFeriadoTarefa5))
                                                                                                .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layoutTarefas.createSequentialGroup()
                                                                                                        .addComponent(comboTipoTarefa6, javax.swing.GroupLayout.PREFERRED_SIZE, 233, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                                                        .addGap(28, 28, 28)
                                                                                                        .addComponent(campoHorarioTarefa6, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                                                        .addGap(28, 28, 28)
                                                                                                        .addComponent(checkDomingoTarefa6)
                                                                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                        .addComponent(checkSegundaTarefa6)
                                                                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                        .addComponent(checkTercaTarefa6)
                                                                                                        .addGap(2, 2, 2)
                                                                                                        .addComponent(checkQuartaTarefa6)
                                                                                                        .addGap(2, 2, 2)
                                                                                                        .addComponent(checkQuintaTarefa6)
                                                                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                        .addComponent(checkSextaTarefa6)
                                                                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                        .addComponent(checkSabadoTarefa6)
                                                                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                        .addComponent(checkFeriadoTarefa6))
                                                                                                .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layoutTarefas.createSequentialGroup()
                                                                                                        .addComponent(comboTipoTarefa7, javax.swing.GroupLayout.PREFERRED_SIZE, 233, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                                                        .addGap(28, 28, 28)
                                                                                                        .addComponent(campoHorarioTarefa7, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                                                        .addGap(28, 28, 28)
                                                                                                        .addComponent(checkDomingoTarefa7)
                                                                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                        .addComponent(checkSegundaTarefa7)
                                                                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                        .addComponent(checkTercaTarefa7)
                                                                                                        .addGap(2, 2, 2)
                                                                                                        .addComponent(checkQuartaTarefa7)
                                                                                                        .addGap(2, 2, 2)
                                                                                                        .addComponent(checkQuintaTarefa7)
                                                                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                        .addComponent(checkSextaTarefa7)
                                                                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                        .addComponent(checkSabadoTarefa7)
                                                                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                        .addComponent(checkFeriadoTarefa7))
                                                                                                .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layoutTarefas.createSequentialGroup()
                                                                                                        .addComponent(campoHorarioTarefa8, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                                                        .addGap(28, 28, 28)
                                                                                                        .addComponent(checkDomingoTarefa8)
                                                                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                        .addComponent(checkSegundaTarefa8)
                                                                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                        .addComponent(checkTercaTarefa8)
                                                                                                        .addGap(2, 2, 2)
                                                                                                        .addComponent(checkQuartaTarefa8)
                                                                                                        .addGap(2, 2, 2)
                                                                                                        .addComponent(checkQuintaTarefa8)
                                                                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                        .addComponent(checkSextaTarefa8)
                                                                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                        .addComponent(checkSabadoTarefa8)
                                                                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                        .addComponent(checkFeriadoTarefa8)))
                                                                                        .addGroup(layoutTarefas.createSequentialGroup()
                                                                                                .addComponent(comboTipoTarefa10, javax.swing.GroupLayout.PREFERRED_SIZE, 233, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                                                .addGap(28, 28, 28)
                                                                                                .addComponent(campoHorarioTarefa10, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                                                .addGap(28, 28, 28)
                                                                                                .addComponent(checkDomingoTarefa10)
                                                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                .addComponent(checkSegundaTarefa10)
                                                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                .addComponent(checkTercaTarefa10)
                                                                                                .addGap(2, 2, 2)
                                                                                                .addComponent(checkQuartaTarefa10)
                                                                                                .addGap(2, 2, 2)
                                                                                                .addComponent(checkQuintaTarefa10)
                                                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                .addComponent(checkSextaTarefa10)
                                                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                .addComponent(checkSabadoTarefa10)
                                                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                .addComponent(checkFeriadoTarefa10))
                                                                                        .addGroup(layoutTarefas.createSequentialGroup()
                                                                                                .addComponent(comboTipoTarefa9, javax.swing.GroupLayout.PREFERRED_SIZE, 233, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                                                .addGap(28, 28, 28)
                                                                                                .addComponent(campoHorarioTarefa9, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                                                .addGap(28, 28, 28)
                                                                                                .addComponent(checkDomingoTarefa9)
                                                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                .addComponent(checkSegundaTarefa9)
                                                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                .addComponent(checkTercaTarefa9)
                                                                                                .addGap(2, 2, 2)
                                                                                                .addComponent(checkQuartaTarefa9)
                                                                                                .addGap(2, 2, 2)
                                                                                                .addComponent(checkQuintaTarefa9)
                                                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                .addComponent(checkSextaTarefa9)
                                                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                .addComponent(checkSabadoTarefa9)
                                                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                .addComponent(checkFeriadoTarefa9))
                                                                                        .addGroup(layoutTarefas.createSequentialGroup()
                                                                                                .addComponent(comboTipoTarefa11, javax.swing.GroupLayout.PREFERRED_SIZE, 233, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                                                .addGap(28, 28, 28)
                                                                                                .addComponent(campoHorarioTarefa11, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                                                .addGap(28, 28, 28)
                                                                                                .addComponent(checkDomingoTarefa11)
                                                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                .addComponent(checkSegundaTarefa11)
                                                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                .addComponent(checkTercaTarefa11)
                                                                                                .addGap(2, 2, 2)
                                                                                                .addComponent(checkQuartaTarefa11)
                                                                                                .addGap(2, 2, 2)
                                                                                                .addComponent(checkQuintaTarefa11)
                                                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                .addComponent(checkSextaTarefa11)
                                                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                .addComponent(checkSabadoTarefa11)
                                                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                .addComponent(checkFeriadoTarefa11))
                                                                                        .addGroup(layoutTarefas.createSequentialGroup()
                                                                                                .addComponent(comboTipoTarefa12, javax.swing.GroupLayout.PREFERRED_SIZE, 233, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                                                .addGap(28, 28, 28)
                                                                                                .addComponent(campoHorarioTarefa12, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                                                .addGap(28, 28, 28)
                                                                                                .addComponent(checkDomingoTarefa12)
                                                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                .addComponent(checkSegundaTarefa12)
                                                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                .addComponent(checkTercaTarefa12)
                                                                                                .addGap(2, 2, 2)
                                                                                                .addComponent(checkQuartaTarefa12)
                                                                                                .addGap(2, 2, 2)
                                                                                                .addComponent(checkQuintaTarefa12)
                                                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                .addComponent(checkSextaTarefa12)
                                                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                .addComponent(checkSabadoTarefa12)
                                                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                .addComponent(checkFeriadoTarefa12))
                                                                                        .addGroup(layoutTarefas.createSequentialGroup()
                                                                                                .addGroup(layoutTarefas.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                                                                        .addComponent(comboTipoTarefa14, javax.swing.GroupLayout.PREFERRED_SIZE, 233, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                                                        .addComponent(comboTipoTarefa13, javax.swing.GroupLayout.PREFERRED_SIZE, 233, javax.swing.GroupLayout.PREFERRED_SIZE))
                                                                                                .addGap(28, 28, 28)
                                                                                                .addGroup(layoutTarefas.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                                                                        .addGroup(layoutTarefas.createSequentialGroup()
                                                                                                                .addComponent(campoHorarioTarefa13, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                                                                .addGap(28, 28, 28)
                                                                                                                .addComponent(checkDomingoTarefa13)
                                                                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                                .addComponent(checkSegundaTarefa13)
                                                                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                                .addComponent(checkTercaTarefa13)
                                                                                                                .addGap(2, 2, 2)
                                                                                                                .addComponent(checkQuartaTarefa13)
                                                                                                                .addGap(2, 2, 2)
                                                                                                                .addComponent(checkQuintaTarefa13)
                                                                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                                .addComponent(checkSextaTarefa13)
                                                                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                                .addComponent(checkSabadoTarefa13)
                                                                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                                .addComponent(checkFeriadoTarefa13))
                                                                                                        .addGroup(layoutTarefas.createSequentialGroup()
                                                                                                                .addComponent(campoHorarioTarefa14, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                                                                .addGap(28, 28, 28)
                                                                                                                .addComponent(checkDomingoTarefa14)
                                                                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                                .addComponent(checkSegundaTarefa14)
                                                                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                                .addComponent(checkTercaTarefa14)
                                                                                                                .addGap(2, 2, 2)
                                                                                                                .addComponent(checkQuartaTarefa14)
                                                                                                                .addGap(2, 2, 2)
                                                                                                                .addComponent(checkQuintaTarefa14)
                                                                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                                .addComponent(checkSextaTarefa14)
                                                                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                                .addComponent(checkSabadoTarefa14)
                                                                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                                .addComponent(checkFeriadoTarefa14))))
                                                                                        .addGroup(layoutTarefas.createSequentialGroup()
                                                                                                .addComponent(comboTipoTarefa15, javax.swing.GroupLayout.PREFERRED_SIZE, 233, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                                                .addGap(28, 28, 28)
                                                                                                .addComponent(campoHorarioTarefa15, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                                                .addGap(28, 28, 28)
                                                                                                .addComponent(checkDomingoTarefa15)
                                                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                .addComponent(checkSegundaTarefa15)
                                                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                .addComponent(checkTercaTarefa15)
                                                                                                .addGap(2, 2, 2)
                                                                                                .addComponent(checkQuartaTarefa15)
                                                                                                .addGap(2, 2, 2)
                                                                                                .addComponent(checkQuintaTarefa15)
                                                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                .addComponent(checkSextaTarefa15)
                                                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                .addComponent(checkSabadoTarefa15)
                                                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                                .addComponent(checkFeriadoTarefa15)))))))
                                                .addComponent(separadorTarefas, javax.swing.GroupLayout.PREFERRED_SIZE, 822, javax.swing.GroupLayout.PREFERRED_SIZE)))
                                .addGroup(layoutTarefas.createSequentialGroup()
                                        .addGap(69, 69, 69)
                                        .addGroup(layoutTarefas.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                                .addComponent(separadorFeriados, javax.swing.GroupLayout.PREFERRED_SIZE, 771, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addGroup(layoutTarefas.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                        .addGroup(layoutTarefas.createSequentialGroup()
                                                                .addComponent(feriado13Label)
                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(campoFeriado13, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                .addGap(130, 130, 130)
                                                                .addComponent(feriado14Label)
                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(campoFeriado14, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                .addGap(130, 130, 130)
                                                                .addComponent(feriado15Label)
                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(campoFeriado15, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                .addGap(130, 130, 130)
                                                                .addComponent(feriado16Label)
                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(campoFeriado16, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE))
                                                        .addGroup(layoutTarefas.createSequentialGroup()
                                                                .addComponent(feriado5Label)
                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(campoFeriado5, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                .addGap(130, 130, 130)
                                                                .addComponent(feriado6Label)
                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(campoFeriado6, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                .addGap(130, 130, 130)
                                                                .addComponent(feriado7Label)
                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(campoFeriado7, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                .addGap(130, 130, 130)
                                                                .addComponent(feriado8Label)
                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(campoFeriado8, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE))
                                                        .addGroup(layoutTarefas.createSequentialGroup()
                                                                .addComponent(feriado9Label)
                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(campoFeriado9, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                .addGap(130, 130, 130)
                                                                .addComponent(feriado10Label)
                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(campoFeriado10, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                .addGap(130, 130, 130)
                                                                .addComponent(feriado11Label)
                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(campoFeriado11, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                .addGap(130, 130, 130)
                                                                .addComponent(feriado12Label)
                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(campoFeriado12, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE))
                                                        .addGroup(layoutTarefas.createSequentialGroup()
                                                                .addComponent(feriado1Label)
                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(campoFeriado1, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                .addGap(130, 130, 130)
                                                                .addComponent(feriado2Label)
                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(campoFeriado2, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                .addGap(130, 130, 130)
                                                                .addComponent(feriado3Label)
                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(campoFeriado3, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                .addGap(130, 130, 130)
                                                                .addComponent(feriado4Label)
                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(campoFeriado4, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE))))))
                        .addGap(0, 34, Short.MAX_VALUE))
        );
        // Vertical layout: one BASELINE group per task, in order from 1 to 16, so on-screen row
        // order follows the task number however the horizontal groups nest. The holidays follow in
        // four rows of four.
        layoutTarefas.setVerticalGroup(
                layoutTarefas.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layoutTarefas.createSequentialGroup()
                        .addGap(21, 21, 21)
                        .addGroup(layoutTarefas.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addComponent(iconeTarefas)
                                .addGroup(layoutTarefas.createSequentialGroup()
                                        .addGap(6, 6, 6)
                                        .addComponent(tituloTarefas)
                                        .addGap(4, 4, 4)
                                        .addComponent(instrucaoTarefas)))
                        .addGap(6, 6, 6)
                        .addComponent(separadorTarefas, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addGroup(layoutTarefas.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addComponent(tipoLabel, javax.swing.GroupLayout.Alignment.TRAILING)
                                .addComponent(horarioLabel, javax.swing.GroupLayout.Alignment.TRAILING)
                                .addGroup(layoutTarefas.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                        .addComponent(tarefaLabel)
                                        .addComponent(frequenciaLabel)))
                        .addGap(4, 4, 4)
                        .addComponent(separadorTarefasCabecalho, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(4, 4, 4)
                        .addGroup(layoutTarefas.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                .addComponent(campoHorarioTarefa1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(comboTipoTarefa1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(checkDomingoTarefa1)
                                .addComponent(checkSegundaTarefa1)
                                .addComponent(checkTercaTarefa1)
                                .addComponent(checkQuartaTarefa1)
                                .addComponent(checkQuintaTarefa1)
                                .addComponent(checkSextaTarefa1)
                                .addComponent(checkSabadoTarefa1)
                                .addComponent(checkFeriadoTarefa1)
                                .addComponent(rotuloTarefa1))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(layoutTarefas.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                .addComponent(campoHorarioTarefa2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(comboTipoTarefa2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(checkDomingoTarefa2)
                                .addComponent(checkSegundaTarefa2)
                                .addComponent(checkTercaTarefa2)
                                .addComponent(checkQuartaTarefa2)
                                .addComponent(checkQuintaTarefa2)
                                .addComponent(checkSextaTarefa2)
                                .addComponent(checkSabadoTarefa2)
                                .addComponent(checkFeriadoTarefa2)
                                .addComponent(rotuloTarefa2))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(layoutTarefas.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                .addComponent(campoHorarioTarefa3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(comboTipoTarefa3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(checkDomingoTarefa3)
                                .addComponent(checkSegundaTarefa3)
                                .addComponent(checkTercaTarefa3)
                                .addComponent(checkQuartaTarefa3)
                                .addComponent(checkQuintaTarefa3)
                                .addComponent(checkSextaTarefa3)
                                .addComponent(checkSabadoTarefa3)
                                .addComponent(checkFeriadoTarefa3)
                                .addComponent(rotuloTarefa3))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(layoutTarefas.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                .addComponent(campoHorarioTarefa4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(comboTipoTarefa4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(checkDomingoTarefa4)
                                .addComponent(checkSegundaTarefa4)
                                .addComponent(checkTercaTarefa4)
                                .addComponent(checkQuartaTarefa4)
                                .addComponent(checkQuintaTarefa4)
                                .addComponent(checkSextaTarefa4)
                                .addComponent(checkSabadoTarefa4)
                                .addComponent(checkFeriadoTarefa4)
                                .addComponent(rotuloTarefa4))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(layoutTarefas.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                .addComponent(campoHorarioTarefa5, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(comboTipoTarefa5, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(checkDomingoTarefa5)
                                .addComponent(checkSegundaTarefa5)
                                .addComponent(checkTercaTarefa5)
                                .addComponent(checkQuartaTarefa5)
                                .addComponent(checkQuintaTarefa5)
                                .addComponent(checkSextaTarefa5)
                                .addComponent(checkSabadoTarefa5)
                                .addComponent(checkFeriadoTarefa5)
                                .addComponent(rotuloTarefa5))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(layoutTarefas.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                .addComponent(campoHorarioTarefa6, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(comboTipoTarefa6, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(checkDomingoTarefa6)
                                .addComponent(checkSegundaTarefa6)
                                .addComponent(checkTercaTarefa6)
                                .addComponent(checkQuartaTarefa6)
                                .addComponent(checkQuintaTarefa6)
                                .addComponent(checkSextaTarefa6)
                                .addComponent(checkSabadoTarefa6)
                                .addComponent(checkFeriadoTarefa6)
                                .addComponent(rotuloTarefa6))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(layoutTarefas.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                .addComponent(campoHorarioTarefa7, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(comboTipoTarefa7, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(checkDomingoTarefa7)
                                .addComponent(checkSegundaTarefa7)
                                .addComponent(checkTercaTarefa7)
                                .addComponent(checkQuartaTarefa7)
                                .addComponent(checkQuintaTarefa7)
                                .addComponent(checkSextaTarefa7)
                                .addComponent(checkSabadoTarefa7)
                                .addComponent(checkFeriadoTarefa7)
                                .addComponent(rotuloTarefa7))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(layoutTarefas.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                .addComponent(campoHorarioTarefa8, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(comboTipoTarefa8, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(checkDomingoTarefa8)
                                .addComponent(checkSegundaTarefa8)
                                .addComponent(checkTercaTarefa8)
                                .addComponent(checkQuartaTarefa8)
                                .addComponent(checkQuintaTarefa8)
                                .addComponent(checkSextaTarefa8)
                                .addComponent(checkSabadoTarefa8)
                                .addComponent(checkFeriadoTarefa8)
                                .addComponent(rotuloTarefa8))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(layoutTarefas.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                .addComponent(campoHorarioTarefa9, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(comboTipoTarefa9, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(checkDomingoTarefa9)
                                .addComponent(checkSegundaTarefa9)
                                .addComponent(checkTercaTarefa9)
                                .addComponent(checkQuartaTarefa9)
                                .addComponent(checkQuintaTarefa9)
                                .addComponent(checkSextaTarefa9)
                                .addComponent(checkSabadoTarefa9)
                                .addComponent(checkFeriadoTarefa9)
                                .addComponent(rotuloTarefa9))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(layoutTarefas.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                .addComponent(campoHorarioTarefa10, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(comboTipoTarefa10, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(checkDomingoTarefa10)
                                .addComponent(checkSegundaTarefa10)
                                .addComponent(checkTercaTarefa10)
                                .addComponent(checkQuartaTarefa10)
                                .addComponent(checkQuintaTarefa10)
                                .addComponent(checkSextaTarefa10)
                                .addComponent(checkSabadoTarefa10)
                                .addComponent(checkFeriadoTarefa10)
                                .addComponent(rotuloTarefa10))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(layoutTarefas.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                .addComponent(campoHorarioTarefa11, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(comboTipoTarefa11, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(checkDomingoTarefa11)
                                .addComponent(checkSegundaTarefa11)
                                .addComponent(checkTercaTarefa11)
                                .addComponent(checkQuartaTarefa11)
                                .addComponent(checkQuintaTarefa11)
                                .addComponent(checkSextaTarefa11)
                                .addComponent(checkSabadoTarefa11)
                                .addComponent(checkFeriadoTarefa11)
                                .addComponent(rotuloTarefa11))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(layoutTarefas.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                .addComponent(campoHorarioTarefa12, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(comboTipoTarefa12, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(checkDomingoTarefa12)
                                .addComponent(checkSegundaTarefa12)
                                .addComponent(checkTercaTarefa12)
                                .addComponent(checkQuartaTarefa12)
                                .addComponent(checkQuintaTarefa12)
                                .addComponent(checkSextaTarefa12)
                                .addComponent(checkSabadoTarefa12)
                                .addComponent(checkFeriadoTarefa12)
                                .addComponent(rotuloTarefa12))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(layoutTarefas.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                .addComponent(campoHorarioTarefa13, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(comboTipoTarefa13, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(checkDomingoTarefa13)
                                .addComponent(checkSegundaTarefa13)
                                .addComponent(checkTercaTarefa13)
                                .addComponent(checkQuartaTarefa13)
                                .addComponent(checkQuintaTarefa13)
                                .addComponent(checkSextaTarefa13)
                                .addComponent(checkSabadoTarefa13)
                                .addComponent(checkFeriadoTarefa13)
                                .addComponent(rotuloTarefa13))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(layoutTarefas.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                .addComponent(campoHorarioTarefa14, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(comboTipoTarefa14, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(checkDomingoTarefa14)
                                .addComponent(checkSegundaTarefa14)
                                .addComponent(checkTercaTarefa14)
                                .addComponent(checkQuartaTarefa14)
                                .addComponent(checkQuintaTarefa14)
                                .addComponent(checkSextaTarefa14)
                                .addComponent(checkSabadoTarefa14)
                                .addComponent(checkFeriadoTarefa14)
                                .addComponent(rotuloTarefa14))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(layoutTarefas.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                .addComponent(campoHorarioTarefa15, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(comboTipoTarefa15, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(checkDomingoTarefa15)
                                .addComponent(checkSegundaTarefa15)
                                .addComponent(checkTercaTarefa15)
                                .addComponent(checkQuartaTarefa15)
                                .addComponent(checkQuintaTarefa15)
                                .addComponent(checkSextaTarefa15)
                                .addComponent(checkSabadoTarefa15)
                                .addComponent(checkFeriadoTarefa15)
                                .addComponent(rotuloTarefa15))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(layoutTarefas.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                .addComponent(campoHorarioTarefa16, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(comboTipoTarefa16, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(checkDomingoTarefa16)
                                .addComponent(checkSegundaTarefa16)
                                .addComponent(checkTercaTarefa16)
                                .addComponent(checkQuartaTarefa16)
                                .addComponent(checkQuintaTarefa16)
                                .addComponent(checkSextaTarefa16)
                                .addComponent(checkSabadoTarefa16)
                                .addComponent(checkFeriadoTarefa16)
                                .addComponent(rotuloTarefa16))
                        .addGap(22, 22, 22)
                        .addGroup(layoutTarefas.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                .addComponent(feriadosLabel)
                                .addComponent(separadorFeriados, javax.swing.GroupLayout.PREFERRED_SIZE, 2, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(layoutTarefas.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                .addComponent(campoFeriado1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(feriado1Label)
                                .addComponent(campoFeriado2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(feriado2Label)
                                .addComponent(campoFeriado3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(feriado3Label)
                                .addComponent(campoFeriado4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(feriado4Label))
                        .addGap(18, 18, 18)
                        .addGroup(layoutTarefas.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                .addComponent(campoFeriado5, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(feriado5Label)
                                .addComponent(campoFeriado6, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(feriado6Label)
                                .addComponent(campoFeriado7, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(feriado7Label)
                                .addComponent(campoFeriado8, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(feriado8Label))
                        .addGap(18, 18, 18)
                        .addGroup(layoutTarefas.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                .addComponent(campoFeriado9, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(feriado9Label)
                                .addComponent(campoFeriado10, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(feriado10Label)
                                .addComponent(campoFeriado11, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(feriado11Label)
                                .addComponent(campoFeriado12, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(feriado12Label))
                        .addGap(18, 18, 18)
                        .addGroup(layoutTarefas.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                .addComponent(campoFeriado13, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(feriado13Label)
                                .addComponent(campoFeriado14, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(feriado14Label)
                                .addComponent(campoFeriado15, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(feriado15Label)
                                .addComponent(campoFeriado16, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(feriado16Label))
                        .addGap(1, 1, 1))
        );

        scrollTarefas.setViewportView(panelTarefas);

        // Tab index 3.
        tabbedPane.addTab("Tarefas agendadas", scrollTarefas);

        // The tabbed pane fills this panel, starting at 916 by 432 and able to grow without limit
        // in both directions.
        javax.swing.GroupLayout layoutPrincipal = new javax.swing.GroupLayout(this);
        this.setLayout(layoutPrincipal);
        layoutPrincipal.setHorizontalGroup(
                layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(tabbedPane, javax.swing.GroupLayout.DEFAULT_SIZE, 916, Short.MAX_VALUE)
        );
        layoutPrincipal.setVerticalGroup(
                layoutPrincipal.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(tabbedPane, javax.swing.GroupLayout.DEFAULT_SIZE, 432, Short.MAX_VALUE)
        );
    }
























	/**
	 * Runs whenever the unit combo's selection is set, whether by a click or by
	 * carregaDadosNaAbaTempos.
	 */
	private void comboUnidadeAutoTesteActionPerformed(ActionEvent actionEvent) {
		JComboBox comboBox = (JComboBox) actionEvent.getSource();
		
		// Na unidade de índice 0 a frequência é limitada a 55
		if(comboBox.getSelectedIndex() == 0){
			// With index 0 ("minutos"), the number is capped at 55. For example, "90" sends "55"
			// and the field shows the setter's result, while "30" is sent as it is and the field
			// is left unchanged. Empty or non-numeric text makes parseInt throw
			// NumberFormatException here.
			if(Integer.parseInt(campoFrequencia.getText()) > 55)
				campoFrequencia.setText(ServiceLocator.getActive20BusAcessoMemoriaService().
										setFrequenciaDeAutoTeste("55", comboBox.getSelectedIndex()));
				
			else
				ServiceLocator.getActive20BusAcessoMemoriaService().
										setFrequenciaDeAutoTeste
										(campoFrequencia.getText(), comboBox.getSelectedIndex());
		} else
			campoFrequencia.setText(ServiceLocator.getActive20BusAcessoMemoriaService().
										setFrequenciaDeAutoTeste
										(campoFrequencia.getText(), comboBox.getSelectedIndex()));
	}










	/**
	 * Passes the selected index, 0 to 9, to controleCentral. It also runs when
	 * carregaDadosNaAbaTempos sets the index, so a load writes the same value back.
	 */
	private void comboFusoHorarioActionPerformed(ActionEvent actionEvent) {
		JComboBox comboBox = (JComboBox) actionEvent.getSource();
		controleCentral.setTimeZone(comboBox.getSelectedIndex());
	}

    // Componentes criados pelo construtor de tela
    private javax.swing.JPanel painelSistema;
    private javax.swing.JSeparator separadorSistema;
    private javax.swing.JLabel iconeSistema;
    private javax.swing.JLabel instrucaoSistema;
    private javax.swing.JLabel tituloSistema;
    private javax.swing.JLabel tempoEntradaSaida1Label;
    private javax.swing.JLabel entradaSegundosLabel;
    private javax.swing.JLabel saidaSegundosLabel;
    private javax.swing.JSeparator separadorTempoEntradaSaida1;
    private javax.swing.JLabel autotesteLabel;
    private javax.swing.JSeparator separadorAutoteste;
    private javax.swing.JLabel tempoEntradaSaida2Label;
    private javax.swing.JSeparator separadorTempoEntradaSaida2;
    private javax.swing.JLabel entradaSegundosLabel2;
    private javax.swing.JLabel saidaSegundosLabel2;
    private javax.swing.JLabel senhasTemporariasLabel;
    private javax.swing.JLabel usuario96Label;
    private javax.swing.JLabel usuario97Label;
    private javax.swing.JLabel usuario98Label;
    private javax.swing.JLabel temposGeraisLabel;
    private javax.swing.JSeparator separadorTemposGerais;
    private javax.swing.JLabel faltaAcLabel;
    private javax.swing.JLabel intervaloAutotesteLabel;
    private javax.swing.JLabel intervaloMeioSecundarioLabel;
    private javax.swing.JLabel horarioPrimeiroAutotesteLabel;
    private javax.swing.JLabel zonaInteligenteLabel;
    private javax.swing.JLabel intervaloRondaLabel;
    private javax.swing.JLabel duracaoRondaLabel;
    private javax.swing.JLabel horarioInicioRondaLabel;
    private javax.swing.JLabel horarioFimRondaLabel;
    private javax.swing.JLabel rondaLabel;
    private javax.swing.JSeparator separadorRonda;
    private javax.swing.JSeparator separadorRondaTitulo;
    private javax.swing.JLabel portaAbertaLabel;
    private javax.swing.JSeparator separadorPortaAberta;
    private javax.swing.JLabel tempoPortaAbertaLabel;
    private javax.swing.JSeparator separadorHoraAutomatica;
    private javax.swing.JLabel horaAutomaticaLabel;
    private javax.swing.JLabel regiaoLabel;
    private javax.swing.JSeparator separadorAutoarme;
    private javax.swing.JLabel iconeAutoarme;
    private javax.swing.JLabel instrucaoAutoarme;
    private javax.swing.JLabel tituloAutoarme;
    private javax.swing.JLabel tempoAutoarmeParticaoALabel;
    private javax.swing.JLabel tempoAutoarmeParticaoBLabel;
    /**
     * These two fields are found by their names "tempoAutoArme1" and "tempoAutoArme2" in the panel
     * loops; no code in this class reads them through these references.
     */
    private javax.swing.JTextField campoTempoAutoarme1;
    private javax.swing.JTextField campoTempoAutoarme2;
    private javax.swing.JSeparator separadorAutoarmeNaoMovimento;
    private javax.swing.JLabel tempoAutoarmeNaoMovimentoLabel;
    private javax.swing.JSeparator separadorHorarioAutoarme;
    private javax.swing.JLabel horarioAutoarmeLabel;
    private javax.swing.JLabel horarioAutoarmeParticaoALabel;
    private javax.swing.JLabel horarioAutoarmeParticaoBLabel;
    private javax.swing.JLabel horarioInicioAutoarmeNaoMovimentoLabel;
    private javax.swing.JLabel horarioFimAutoarmeNaoMovimentoLabel;
    /**
     * Routed by the names "autoArmeParticao1" and "autoArmeParticao2" rather than through these
     * references.
     */
    private javax.swing.JFormattedTextField campoAutoarmeParticao1;
    private javax.swing.JFormattedTextField campoAutoarmeParticao2;
    private javax.swing.JSeparator separadorDisparo;
    private javax.swing.JLabel iconeDisparo;
    private javax.swing.JLabel instrucaoDisparo;
    private javax.swing.JLabel tituloDisparo;
    private javax.swing.JLabel tempoDisparoParticaoALabel;
    private javax.swing.JLabel tempoDisparoParticaoBLabel;
    /**
     * Routed by the names "tempoDisparo1" and "tempoDisparo2" rather than through these
     * references.
     */
    private javax.swing.JTextField campoTempoDisparo1;
    private javax.swing.JTextField campoTempoDisparo2;
    private javax.swing.JSeparator separadorTempoDisparo;
    private javax.swing.JLabel tempoDisparoLabel;
    private javax.swing.JSeparator separadorTarefas;
    private javax.swing.JLabel iconeTarefas;
    private javax.swing.JLabel instrucaoTarefas;
    private javax.swing.JLabel tituloTarefas;
    private javax.swing.JLabel feriadosLabel;
    private javax.swing.JSeparator separadorTarefasCabecalho;
    private javax.swing.JSeparator separadorFeriados;
    private javax.swing.JLabel rotuloTarefa1;
    private javax.swing.JLabel tarefaLabel;
    /**
     * The task hour fields are reached by name in the panel loops; these references are used only
     * when building the layout.
     */
    private javax.swing.JFormattedTextField campoHorarioTarefa1;
    private javax.swing.JLabel tipoLabel;
    private javax.swing.JLabel horarioLabel;
    private javax.swing.JLabel frequenciaLabel;
    private javax.swing.JLabel rotuloTarefa2;
    private javax.swing.JFormattedTextField campoHorarioTarefa2;
    private javax.swing.JLabel rotuloTarefa3;
    private javax.swing.JFormattedTextField campoHorarioTarefa3;
    private javax.swing.JLabel rotuloTarefa4;
    private javax.swing.JFormattedTextField campoHorarioTarefa4;
    private javax.swing.JLabel rotuloTarefa5;
    private javax.swing.JFormattedTextField campoHorarioTarefa5;
    private javax.swing.JLabel rotuloTarefa6;
    private javax.swing.JFormattedTextField campoHorarioTarefa6;
    private javax.swing.JLabel rotuloTarefa7;
    private javax.swing.JFormattedTextField campoHorarioTarefa7;
    private javax.swing.JLabel rotuloTarefa8;
    private javax.swing.JFormattedTextField campoHorarioTarefa8;
    private javax.swing.JLabel rotuloTarefa9;
    private javax.swing.JFormattedTextField campoHorarioTarefa9;
    private javax.swing.JLabel rotuloTarefa10;
    private javax.swing.JFormattedTextField campoHorarioTarefa10;
    private javax.swing.JLabel rotuloTarefa11;
    private javax.swing.JFormattedTextField campoHorarioTarefa11;
    private javax.swing.JLabel rotuloTarefa12;
    private javax.swing.JFormattedTextField campoHorarioTarefa12;
    private javax.swing.JLabel rotuloTarefa13;
    private javax.swing.JFormattedTextField campoHorarioTarefa13;
    private javax.swing.JLabel rotuloTarefa14;
    private javax.swing.JFormattedTextField campoHorarioTarefa14;
    private javax.swing.JFormattedTextField campoHorarioTarefa15;
    private javax.swing.JLabel rotuloTarefa15;
    private javax.swing.JLabel rotuloTarefa16;
    private javax.swing.JFormattedTextField campoHorarioTarefa16;
    private javax.swing.JLabel feriado1Label;
    private javax.swing.JLabel feriado2Label;
    /**
     * The holiday fields are likewise reached by their "dataFeriado" names in the loops.
     */
    private javax.swing.JFormattedTextField campoFeriado2;
    private javax.swing.JLabel feriado3Label;
    private javax.swing.JFormattedTextField campoFeriado3;
    private javax.swing.JLabel feriado4Label;
    private javax.swing.JFormattedTextField campoFeriado4;
    private javax.swing.JLabel feriado5Label;
    private javax.swing.JFormattedTextField campoFeriado5;
    private javax.swing.JLabel feriado6Label;
    private javax.swing.JFormattedTextField campoFeriado6;
    private javax.swing.JLabel feriado7Label;
    private javax.swing.JFormattedTextField campoFeriado7;
    private javax.swing.JLabel feriado8Label;
    private javax.swing.JFormattedTextField campoFeriado8;
    private javax.swing.JLabel feriado9Label;
    private javax.swing.JFormattedTextField campoFeriado9;
    private javax.swing.JLabel feriado10Label;
    private javax.swing.JLabel feriado11Label;
    private javax.swing.JLabel feriado12Label;
    private javax.swing.JLabel feriado13Label;
    private javax.swing.JLabel feriado14Label;
    private javax.swing.JFormattedTextField campoFeriado14;
    private javax.swing.JLabel feriado15Label;
    private javax.swing.JFormattedTextField campoFeriado15;
    private javax.swing.JLabel feriado16Label;
    private javax.swing.JFormattedTextField campoFeriado16;
}
