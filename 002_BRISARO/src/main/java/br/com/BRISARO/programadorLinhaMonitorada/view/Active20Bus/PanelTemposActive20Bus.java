package br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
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

/**
 * Panel for the time-related settings. Listeners are attached by walking each sub-panel's children
 * and choosing a handler from the component's type and name, so those names are part of the
 * behaviour.
 */
public class PanelTemposActive20Bus extends JPanel {
	ControleCentralActive20Bus controleCentral;

	MaskFormatter mascaraHorario = null;
	MaskFormatter mascaraData = null;
	DefaultFormatterFactory formatterHorario, formatterData;

	/**
	 * These are final fields set from literals, which makes them compile-time constants. That is
	 * what lets the switch in adicionarListeners use them as case labels.
	 */
	private final String chaveDomingo = "dom", chaveSegunda = "seg", chaveTerca = "ter", chaveQuarta = "qua",
			chaveQuinta = "qui", chaveSexta = "sex", chaveSabado = "sab", chaveFeriado = "fer",
			chaveTipoTarefa = "tipoTarefa";

	public PanelTemposActive20Bus(ControleCentralActive20Bus controle) throws ParseException {
		controleCentral = controle; //define o controle central passado como atributo da classe

		try {
			// Every position in this mask is a digit. With '0' as the placeholder, a blank time
			// field reads "00:00" rather than containing spaces.
			mascaraHorario = new MaskFormatter("##:##");
			mascaraHorario.setPlaceholderCharacter('0');
		} catch (ParseException excp) {
			excp.printStackTrace(System.err);
			new GeradorLog(excp).salvarLog();
		}

		try {
			mascaraData = new MaskFormatter("##/##");
			// Positions the user has not filled are taken from "01/01", so a partly typed date
			// still parses as a day and month.
			mascaraData.setPlaceholder("01/01");
		} catch (ParseException excp) {
			excp.printStackTrace(System.err);
			new GeradorLog(excp).salvarLog();
		}

		// The same mask serves as the default, display, edit and null formatter. The field
		// therefore keeps its mask whether or not it has focus and when its value is null.
		formatterHorario = new DefaultFormatterFactory(mascaraHorario, mascaraHorario, mascaraHorario, mascaraHorario);
		formatterData = new DefaultFormatterFactory(mascaraData, mascaraData, mascaraData, mascaraData);

		// This must run before adicionarListeners, because that method iterates the children of
		// the panels created here.
		initComponents(); //inicializa todos os componentes gráficos

		adicionarListeners();

		finalizarInicializacao();
	}

	/**
	 * Attaches field validation and update handlers. Any component reached by a name check below
	 * must have a non-null name, or getName().contains and substring throw.
	 */
	private void adicionarListeners() throws ParseException {
		// Self-test fields only get input limits (no Ctrl+C/V, at most 3 numeric digits). No
		// update handler is attached to them here.
		for (Component componente : panelAutoteste.getComponents()) {
			if (componente instanceof JTextField) {
				componente.addKeyListener(new KeyAdapter() {
					@Override
					public void keyPressed(KeyEvent evt) {
						UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
					}

					@Override
					public void keyTyped(KeyEvent evt) {
						UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
								EnumTipoDeDadosTextField.NUMEROS, 3);
					}
				});
			}
		}

		// These three time fields are wired one by one, each updating on key release and on focus
		// loss.
		campoHorario18.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent evt) {
				int codTecla = evt.getKeyCode();
				// Arrow keys only move the caret and change nothing, so they do not trigger an
				// update.
				if (codTecla != KeyEvent.VK_RIGHT && codTecla != KeyEvent.VK_LEFT) {
					try {
						// KeyEvent and FocusEvent both extend ComponentEvent, so this cast always
						// succeeds.
						atualizarCampoHorario18((ComponentEvent) evt);
					} catch (ParseException excp) {
						excp.printStackTrace(System.err);
						new GeradorLog(excp).salvarLog();
					}
				}
			}
		});

		campoHorario18.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent evt) {
				try {
					atualizarCampoHorario18((ComponentEvent) evt);
				} catch (ParseException excp) {
					excp.printStackTrace(System.err);
					new GeradorLog(excp).salvarLog();
				}
			}
		});

		campoHorario17.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent evt) {
				int codTecla = evt.getKeyCode();
				if (codTecla != KeyEvent.VK_RIGHT && codTecla != KeyEvent.VK_LEFT) {
					try {
						atualizarCampoHorario17((ComponentEvent) evt);
					} catch (ParseException excp) {
						excp.printStackTrace(System.err);
						new GeradorLog(excp).salvarLog();
					}
				}
			}
		});

		campoHorario17.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent evt) {
				try {
					atualizarCampoHorario17((ComponentEvent) evt);
				} catch (ParseException excp) {
					excp.printStackTrace(System.err);
					new GeradorLog(excp).salvarLog();
				}
			}
		});

		campoHorario15.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent evt) {
				int codTecla = evt.getKeyCode();
				if (codTecla != KeyEvent.VK_RIGHT && codTecla != KeyEvent.VK_LEFT) {
					try {
						atualizarCampoHorario15((ComponentEvent) evt);
					} catch (ParseException excp) {
						excp.printStackTrace(System.err);
						new GeradorLog(excp).salvarLog();
					}
				}
			}
		});

		campoHorario15.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent evt) {
				try {
					atualizarCampoHorario15((ComponentEvent) evt);
				} catch (ParseException excp) {
					excp.printStackTrace(System.err);
					new GeradorLog(excp).salvarLog();
				}
			}
		});

		// JFormattedTextField is a subclass of JTextField, so it has to be tested first. If the
		// order were swapped, formatted fields would fall into the plain-text branch.
		for (Component componente : panelAutoArme.getComponents()) {
			if (componente instanceof JFormattedTextField) {
				// o nome do campo indica qual tratador deve ser chamado
				((JFormattedTextField) componente).addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent evt) {
						try {
							JFormattedTextField obj = (JFormattedTextField) evt.getSource();
							// The first matching name fragment wins. A name that contains none of
							// the three fragments is ignored.
							if (obj.getName().contains("autoArmeParticao")) {
								atualizarAutoArmeParticao((ComponentEvent) evt);
							} else if (obj.getName().contains("horarioInicioAutoArme")) {
								atualizarHorarioInicioAutoArme((ComponentEvent) evt);
							} else if (obj.getName().contains("horarioFimAutoArme")) {
								atualizarHorarioFimAutoArme((ComponentEvent) evt);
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
								if (obj.getName().contains("autoArmeParticao")) {
									atualizarAutoArmeParticao((ComponentEvent) evt);
								} else if (obj.getName().contains("horarioInicioAutoArme")) {
									atualizarHorarioInicioAutoArme((ComponentEvent) evt);
								} else if (obj.getName().contains("horarioFimAutoArme")) {
									atualizarHorarioFimAutoArme((ComponentEvent) evt);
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
						UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
					}

					@Override
					public void keyReleased(KeyEvent evt) {
						int codTecla = evt.getKeyCode();
						if (codTecla != KeyEvent.VK_RIGHT && codTecla != KeyEvent.VK_LEFT) {
							atualizarCampoAutoArme(evt);
						}
					}

					@Override
					public void keyTyped(KeyEvent evt) {
						UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
								EnumTipoDeDadosTextField.NUMEROS, 3);
					}
				});

				// An empty field is reset to "0" and atualizarCampoAutoArme is not called on that
				// path. Only non-empty text goes to the update.
				componente.addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent evt) {
						// campo vazio volta a zero
						if (((JTextField) evt.getSource()).getText().equals("")) {
							((JTextField) evt.getSource()).setText("0");
						} else {
							atualizarCampoAutoArme(evt);
						}
					}
				});
			}
		}

		// This panel has only plain text fields. They get the same limits and the same
		// empty-to-"0" rule as the auto-arm panel's text fields.
		for (Component componente : panelAutoArmeValores.getComponents()) {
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
							atualizarCampoAutoArmeValores(evt);
						}
					}

					@Override
					public void keyTyped(KeyEvent evt) {
						UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt,
								EnumTipoDeDadosTextField.NUMEROS, 3);
					}
				});

				componente.addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent evt) {
						if (((JTextField) evt.getSource()).getText().equals("")) {
							((JTextField) evt.getSource()).setText("0");
						} else {
							atualizarCampoAutoArmeValores(evt);
						}
					}
				});
			}
		}

		// These are separate ifs, not else-ifs. A component is only ever one of these types, so at
		// most one branch applies.
		for (Component componente : panelTarefas.getComponents()) {
			if (componente instanceof JFormattedTextField) {
				((JFormattedTextField) componente).addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent evt) {
						try {
							JFormattedTextField obj = (JFormattedTextField) evt.getSource();
							if (obj.getName().contains("horarioTarefa")) {
								atualizarHorarioTarefa((ComponentEvent) evt);
							} else if (obj.getName().contains("dataFeriado")) {
								atualizarDataFeriado((ComponentEvent) evt);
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
								if (obj.getName().contains("horarioTarefa")) {
									atualizarHorarioTarefa((ComponentEvent) evt);
								} else if (obj.getName().contains("dataFeriado")) {
									atualizarDataFeriado((ComponentEvent) evt);
								}
							} catch (ParseException excp) {
								excp.printStackTrace(System.err);
								new GeradorLog(excp).salvarLog();
							}
						}
					}
				});
			}

			if (componente instanceof JComboBox<?>) {
				// Generic types are erased, so this cast is not checked at runtime. Only combos
				// whose name contains "tipoTarefa" get a listener.
				JComboBox<String> obj = (JComboBox<String>) componente;
				if (obj.getName().contains(chaveTipoTarefa)) {
					obj.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							comboTipoTarefaActionPerformed(e);
						}
					});
				}
			}

			if (componente instanceof JCheckBox) {
				JCheckBox obj = (JCheckBox) componente;
				// os tres primeiros caracteres do nome identificam o dia
				switch (obj.getName().substring(0, 3)) {
				case chaveDomingo:
					obj.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							checkDomingoActionPerformed(e);
						}
					});
					break;

				case chaveSegunda:
					obj.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							checkSegundaActionPerformed(e);
						}
					});
					break;

				case chaveTerca:
					obj.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							checkTercaActionPerformed(e);
						}
					});
					break;

				case chaveQuarta:
					obj.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							checkQuartaActionPerformed(e);
						}
					});
					break;

				case chaveQuinta:
					obj.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							checkQuintaActionPerformed(e);
						}
					});
					break;

				case chaveSexta:
					obj.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							checkSextaActionPerformed(e);
						}
					});
					break;

				case chaveSabado:
					obj.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							checkSabadoActionPerformed(e);
						}
					});
					break;

				case chaveFeriado:
					obj.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							checkFeriadoActionPerformed(e);
						}
					});
					break;
				}
			}
		}
	}



	/**
	 * One checkbox per day key and task: 8 keys × 16 tasks = 128 fields.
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
	private JComboBox comboUnidadeAutoteste;
	private JComboBox<String> comboTipoTarefa1, comboTipoTarefa10, comboTipoTarefa11, comboTipoTarefa12,
			comboTipoTarefa13, comboTipoTarefa14, comboTipoTarefa15, comboTipoTarefa16, comboTipoTarefa2,
			comboTipoTarefa3, comboTipoTarefa4, comboTipoTarefa5, comboTipoTarefa6, comboTipoTarefa7, comboTipoTarefa8,
			comboTipoTarefa9;
	private JComboBox<String> comboFusoHorario;
	private JFormattedTextField campoFeriado1, campoFeriado10, campoFeriado11, campoFeriado12, campoFeriado13,
	campoHorario1, campoHorario2, campoHorario3, campoHorario4, campoHorario5, campoHorario6, campoHorario7,
	campoHorario8, campoHorario9, campoHorario10, campoHorario11, campoHorario12, campoHorario13, campoHorario14,
	campoHorario15, campoHorario16, campoHorario17, campoHorario18, campoHorario19, campoHorario20, campoHorario21,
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
	private JPanel panelTarefas, panelAutoArme, panelAutoArmeValores, panelAutoteste;
	private JScrollPane scrollPane1, scrollPane2, scrollPane3, scrollPane4;
	private JSeparator separator1, separator2, separator3, separator4, separator5, separator6, separator7, separator8,
	separator9, separator10, separator11, separator12, separator13, separator14, separator15, separator16,
			separator17;
	private JTabbedPane tabbedPane;
	private JTextField campoTexto1, campoTexto2, campoTexto3, campoTexto4, campoTexto5, campoTexto6, campoTexto7,
	campoTexto8, campoTexto9, campoTexto10, campoTexto11, campoTexto12, campoTexto13, campoTexto14, campoTexto15,
	campoTexto16, campoTexto17, campoTexto18;
	// End of variables declaration//GEN-END:variables

}
