package br.com.BRISARO.programadorLinhaMonitorada.view.Active100;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive100;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeDadosTextField;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.ParseException;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

public class JPanelTemposActive100 extends JPanel {

	ControleCentralActive100 controleCentral;
	// Variaveis dos formatadores dos campos datas e horas.
	MaskFormatter formatadorHorario, formatadorData;
	DefaultFormatterFactory fabricaFormatadorHorario, fabricaFormatadorData;

	/**
	 * Switch case labels must be compile-time constants, so these keys have to stay final and be
	 * set from literals. Otherwise the switch in addListeners no longer compiles.
	 */
	private final String chaveDomingo = "dom";
	private final String chaveSegunda = "seg";
	private final String chaveTerca = "ter";
	private final String chaveQuarta = "qua";
	private final String chaveQuinta = "qui";
	
	private JCheckBox caixaOpcaoPrimeira;
	private JCheckBox caixaOpcaoSegunda;
	private JCheckBox caixaOpcaoTerceira;
	private JCheckBox caixaOpcaoQuarta;
	
	private JFormattedTextField campoHorario34;
	private JFormattedTextField campoHorario36;
	private JFormattedTextField campoHorario37;
	
	private JPanel painelTarefas;
	private JPanel painelAutoArme;
	private JPanel painelDisparo;
	private JPanel panelTempos;
	
	/**
	 * Every call adds another set of listeners, so calling this more than once runs each validator
	 * several times per event. All panels and the three time fields must already exist, and each
	 * formatted field, combo box and check box in the scanned panels needs a non-null name.
	 */
	private void addListeners() throws ParseException {

		// Percorre os todos os campos e adiciona o KeyListener para eliminar CTRL+C e CTRL+V e limitar os digitos
		for (Component comp : panelTempos.getComponents()) {
			// This also matches JFormattedTextField subclasses in this panel. Those fields get the
			// copy/paste and digit-limit handlers besides any validator added below.
			if (comp instanceof JTextField) {
				comp.addKeyListener(new KeyAdapter() {
					public void keyPressed(KeyEvent evt) {
						UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
					}

					public void keyTyped(KeyEvent evt) {
						UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS, 3);
					}
				});
			}
		}
		
		// Listener para o campo Primeiro Auto Teste
		campoHorario37.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent evt) {
				int keyCode = evt.getKeyCode();
				// Left and right arrows only move the caret. Skipping them keeps validation from
				// firing while the user moves through the text.
				if (!(keyCode == KeyEvent.VK_RIGHT) && !(keyCode == KeyEvent.VK_LEFT)) {
					try {
						validaHorarioPrimeiroAutoTeste(evt);
					} catch (ParseException e) {
						// A failed validation is only reported and logged. The field keeps
						// whatever text it had, and the event continues normally.
						e.printStackTrace(System.err);
						new GeradorLog(e).salvarLog();
					}
				}
			}
		});

		// Validating again on focus loss covers edits that end without a key release reaching this
		// field, such as clicking away.
		campoHorario37.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent evt) {
				try {
					validaHorarioPrimeiroAutoTeste(evt);
				} catch (ParseException e) {
					e.printStackTrace(System.err);
					new GeradorLog(e).salvarLog();
				}
			}
		});
		
		// Listener para os campos contendo o horario de ronda de anti-furto
		campoHorario36.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent evt) {
				int keyCode = evt.getKeyCode();
				if (!(keyCode == KeyEvent.VK_RIGHT) && !(keyCode == KeyEvent.VK_LEFT)) {
					try {
						validaHorarioInicioRonda(evt);
					} catch (ParseException e) {
						e.printStackTrace(System.err);
						new GeradorLog(e).salvarLog();
					}
				}
			}
		});

		campoHorario36.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent evt) {
				try {
					validaHorarioInicioRonda(evt);
				} catch (ParseException e) {
					e.printStackTrace(System.err);
					new GeradorLog(e).salvarLog();
				}
			}
		});

		// Listener para os campos contendo o horario de fim de ronda de anti-furto
		campoHorario34.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent evt) {
				int keyCode = evt.getKeyCode();
				if (!(keyCode == KeyEvent.VK_RIGHT) && !(keyCode == KeyEvent.VK_LEFT)) {
					try {
						validaHorarioFimRonda(evt);
					} catch (ParseException e) {
						e.printStackTrace(System.err);
						new GeradorLog(e).salvarLog();
					}
				}
			}
		});

		campoHorario34.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent evt) {
				try {
					validaHorarioFimRonda(evt);
				} catch (ParseException e) {
					e.printStackTrace(System.err);
					new GeradorLog(e).salvarLog();
				}
			}
		});

		// Percorre os todos os campos de auto arme e adiciona os listeners
		for (Component comp : painelAutoArme.getComponents()) {
			// JFormattedTextField extends JTextField, so it must be tested first. Swapping the
			// branches would give the formatted time fields the numeric-only handlers instead of
			// the time validators.
			if (comp instanceof JFormattedTextField) {
				((JFormattedTextField) comp).addFocusListener(new FocusAdapter() {
					public void focusLost(FocusEvent evt) {
						try {
							JFormattedTextField source = (JFormattedTextField) evt.getSource();

							// Only the first matching name fragment is used. A name containing
							// none of them gets the listener but no validation.
							if (source.getName().contains("autoArmeParticao")) {
								validaHorarioArme(evt);
							} else if (source.getName().contains("horarioInicioAutoArme")) {
								validaHorarioInicioAutoArme(evt);
							} else if (source.getName().contains("horarioFimAutoArme")) {
								validaHorarioFimAutoArme(evt);
							}
						} catch (ParseException e) {
							e.printStackTrace(System.err);
							new GeradorLog(e).salvarLog();
						}
					}
				});
				
				((JFormattedTextField) comp).addKeyListener(new KeyAdapter() {
					public void keyReleased(KeyEvent evt) {
						int keyCode = evt.getKeyCode();
						if (!(keyCode == KeyEvent.VK_RIGHT) && !(keyCode == KeyEvent.VK_LEFT)) {
							JFormattedTextField source = (JFormattedTextField) evt.getSource();
							try {
								if (source.getName().contains("autoArmeParticao")) {
									validaHorarioArme(evt);
								} else if (source.getName().contains("horarioInicioAutoArme")) {
									validaHorarioInicioAutoArme(evt);
								} else if (source.getName().contains("horarioFimAutoArme")) {
									validaHorarioFimAutoArme(evt);
								}
							} catch (ParseException e) {
								e.printStackTrace(System.err);
								new GeradorLog(e).salvarLog();
							}
						}
					}
				});
			} else if (comp instanceof JTextField) {
				comp.addKeyListener(new KeyAdapter() {
					public void keyPressed(KeyEvent evt) {
						UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
					}
					
					public void keyReleased(KeyEvent evt) {
						int keyCode = evt.getKeyCode();
						if (!(keyCode == KeyEvent.VK_RIGHT) && !(keyCode == KeyEvent.VK_LEFT)) {
							validaTempoAutoArme(evt);
						}
					}

					public void keyTyped(KeyEvent evt) {
						UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS, 3);
					}
				});

				comp.addFocusListener(new FocusAdapter() {
					public void focusLost(FocusEvent evt) {
						// An empty field becomes "0" and skips validation. A cleared field thus
						// leaves as zero, while a key release on an empty field still runs
						// validaTempoAutoArme.
						if (((JTextField) evt.getSource()).getText().equals("")) {
							((JTextField) evt.getSource()).setText("0");
						} else {
							validaTempoAutoArme(evt);
						}
					}
				});
			}
		}
		
		// Percorre os todos os campos da ÚLTIMA VERIFICAÇÃO e de DISPARO e adiciona o KeyListener
		for (Component comp : painelDisparo.getComponents()) {
			if (comp instanceof JTextField) {
				comp.addKeyListener(new KeyAdapter() {
					public void keyPressed(KeyEvent evt) {
						UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
					}
					
					public void keyReleased(KeyEvent evt) {
						int keyCode = evt.getKeyCode();
						if (!(keyCode == KeyEvent.VK_RIGHT) && !(keyCode == KeyEvent.VK_LEFT)) {
							validaTempoDisparo(evt);
						}
					}

					public void keyTyped(KeyEvent evt) {
						UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS, 3);
					}
				});

				comp.addFocusListener(new FocusAdapter() {
					public void focusLost(FocusEvent evt) {
						// Same rule as the auto-arm fields: empty becomes "0" without validation,
						// and any other text is validated.
						if (((JTextField) evt.getSource()).getText().equals("")) {
							((JTextField) evt.getSource()).setText("0");
						} else {
							validaTempoDisparo(evt);
						}
					}
				});
			}
		}
		
		// Percorre todos os campos dos feriados e tarefas
		for (Component comp : painelTarefas.getComponents()) {
			// Se for um campo de horário de tarefa ou de data de feriado
			if (comp instanceof JFormattedTextField) {
				((JFormattedTextField) comp).addFocusListener(new FocusAdapter() {
					public void focusLost(FocusEvent evt) {
						try {
							JFormattedTextField source = (JFormattedTextField) evt.getSource();
							
							// Se for campo TXT de horário de tarefa
							if (source.getName().contains("horarioTarefa")) {
								validaHoraTarefa(evt);
							}
							
							// Se for campo TXT de data de feriado
							else if (source.getName().contains("dataFeriado")) {
								validaDataFeriado(evt);
							}
						} catch (ParseException e) {
							e.printStackTrace(System.err);
							new GeradorLog(e).salvarLog();
						}
					}
				});
				
				// Listener para verificar se os campos de horário das Tarefas e de data dos feriados são válidos
				((JFormattedTextField) comp).addKeyListener(new KeyAdapter() {
					public void keyReleased(KeyEvent evt) {
						int keyCode = evt.getKeyCode();
						if (!(keyCode == KeyEvent.VK_RIGHT) && !(keyCode == KeyEvent.VK_LEFT)) {
							JFormattedTextField source = (JFormattedTextField) evt.getSource();
							try {
								// Se for campo TXT de horário de tarefa
								if (source.getName().contains("horarioTarefa")) {
									validaHoraTarefa(evt);
								}
								
								// Se for campo TXT de data de feriado
								else if (source.getName().contains("dataFeriado")) {
									validaDataFeriado(evt);
								}
							} catch (ParseException e) {
								e.printStackTrace(System.err);
								new GeradorLog(e).salvarLog();
							}
						}
					}
				});
			}
			
			// Se for comboBoxTipoTarefa
			if (comp instanceof JComboBox) {
				JComboBox box = (JComboBox) comp;
				// The combo box name is read without a null check. Only boxes whose name contains
				// "tipoTarefa" get the task-type handler.
				if (box.getName().contains("tipoTarefa")) {
					box.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent evt) {
							atualizaTipoTarefa(evt);
						}
					});
				}
			}
			
			// Se for caixa de opção de dia da Tarefa
			if (comp instanceof JCheckBox) {
				JCheckBox box = (JCheckBox) comp;
				
				// Only the first three characters of the name choose the handler. Every check box
				// here needs a name of at least three characters, or this throws. A box whose
				// prefix matches no case gets no listener.
				switch (box.getName().substring(0, 3)) {
				case chaveDomingo:
					box.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent evt) {
							atualizaDiaDomingo(evt);
						}
					});
					break;
				case chaveSegunda:
					box.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent evt) {
							atualizaDiaSegunda(evt);
						}
					});
					break;
				case chaveTerca:
					box.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent evt) {
							atualizaDiaTerca(evt);
						}
					});
					break;
				case chaveQuarta:
					box.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent evt) {
							atualizaDiaQuarta(evt);
						}
					});
					break;
				case chaveQuinta:
					box.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent evt) {
							atualizaDiaQuinta(evt);
						}
					});
					break;
				case "sex":
					box.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent evt) {
							atualizaDiaSexta(evt);
						}
					});
					break;
				case "sab":
					box.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent evt) {
							atualizaDiaSabado(evt);
						}
					});
					break;
				case "fer":
					box.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent evt) {
							atualizaDiaFeriado(evt);
						}
					});
					break;
				default:
					break;
				}
			}
		}
	}

}
