package br.com.BRISARO.programadorLinhaMonitorada.view.Active32Duo;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive32Duo;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeDadosTextField;
import java.awt.Component;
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
 * Panel that edits the time settings of the Active32Duo central. Each editable field forwards its
 * value to the controller through the listeners added in registerListeners.
 */
public class PanelTempos extends JPanel {

	ControleCentralActive32Duo controle;
	MaskFormatter mascaraHora, mascaraData;
	DefaultFormatterFactory fabricaFormatoHora, dataFormatterFactory;
	/**
	 * These keys are used as switch case labels, so they must stay final and be initialised with
	 * literals, which makes them compile-time constants. The switch matches them against the first
	 * three characters of each checkbox name.
	 */
	private final String chaveDom = "dom";
	private final String chaveSeg = "seg";
	private final String chaveTer = "ter";
	private final String chaveQua = "qua";
	private final String chaveQui = "qui";
	private final String chaveSex = "sex";
	private final String chaveSab = "sab";
	private final String chaveFer = "fer";
	private final String chaveTipoTarefa = "tipoTarefa";

	private JCheckBox checkBox1;
	private JCheckBox checkBox2;
	private JCheckBox checkBox3;
	private JCheckBox checkBox4;
	private JCheckBox checkBox5;
	private JCheckBox checkBox6;
	private JCheckBox checkBox7;
	private JCheckBox checkBox8;
	private JCheckBox checkBox9;
	private JCheckBox checkBox10;
	private JCheckBox checkBox11;
	private JCheckBox checkBox12;
	private JCheckBox checkBox13;
	private JCheckBox checkBox14;
	private JCheckBox checkBox15;
	private JCheckBox checkBox16;
	private JCheckBox checkBox17;
	private JCheckBox checkBox18;
	private JCheckBox checkBox19;
	private JCheckBox checkBox20;
	private JCheckBox checkBox21;
	private JCheckBox checkBox22;
	private JCheckBox checkBox23;
	private JCheckBox checkBox24;
	private JCheckBox checkBox25;
	private JCheckBox checkBox26;
	private JCheckBox checkBox27;
	private JCheckBox checkBox28;
	private JCheckBox checkBox29;
	private JCheckBox checkBox30;
	private JCheckBox checkBox31;
	private JCheckBox checkBox32;
	private JCheckBox checkBox33;
	private JCheckBox checkBox34;
	private JCheckBox checkBox35;
	private JCheckBox checkBox36;
	private JCheckBox checkBox37;
	private JCheckBox checkBox38;
	private JCheckBox checkBox39;
	private JCheckBox checkBox40;
	private JCheckBox checkBox41;
	private JCheckBox checkBox42;
	private JCheckBox checkBox43;
	private JCheckBox checkBox44;
	private JCheckBox checkBox45;
	private JCheckBox checkBox46;
	private JCheckBox checkBox47;
	private JCheckBox checkBox48;
	private JCheckBox checkBox49;
	private JCheckBox checkBox50;
	private JCheckBox checkBox51;
	private JCheckBox checkBox52;
	private JCheckBox checkBox53;
	private JCheckBox checkBox54;
	private JCheckBox checkBox55;
	private JCheckBox checkBox56;
	private JCheckBox checkBox57;
	private JCheckBox checkBox58;
	private JCheckBox checkBox59;
	private JCheckBox checkBox60;
	private JCheckBox checkBox61;
	private JCheckBox checkBox62;
	private JCheckBox checkBox63;
	private JCheckBox checkBox64;
	private JCheckBox checkBox65;
	private JCheckBox checkBox66;
	private JCheckBox checkBox67;
	private JCheckBox checkBox68;
	private JCheckBox checkBox69;
	private JCheckBox checkBox70;
	private JCheckBox checkBox71;
	private JCheckBox checkBox72;
	private JCheckBox checkBox73;
	private JCheckBox checkBox74;
	private JCheckBox checkBox75;
	private JCheckBox checkBox76;
	private JCheckBox checkBox77;
	private JCheckBox checkBox78;
	private JCheckBox checkBox79;
	private JCheckBox checkBox80;
	private JCheckBox checkBox81;
	private JCheckBox checkBox82;
	private JCheckBox checkBox83;
	private JCheckBox checkBox84;
	private JCheckBox checkBox85;
	private JCheckBox checkBox86;
	private JCheckBox checkBox87;
	private JCheckBox checkBox88;
	private JCheckBox checkBox89;
	private JCheckBox checkBox90;
	private JCheckBox checkBox91;
	private JCheckBox checkBox92;
	private JCheckBox checkBox93;
	private JCheckBox checkBox94;
	private JCheckBox checkBox95;
	private JCheckBox checkBox96;
	private JCheckBox checkBox97;
	private JCheckBox checkBox98;
	private JCheckBox checkBox99;
	private JCheckBox checkBox100;
	private JCheckBox checkBox101;
	private JCheckBox checkBox102;
	private JCheckBox checkBox103;
	private JCheckBox checkBox104;
	private JCheckBox checkBox105;
	private JCheckBox checkBox106;
	private JCheckBox checkBox107;
	private JCheckBox checkBox108;
	private JCheckBox checkBox109;
	private JCheckBox checkBox110;
	private JCheckBox checkBox111;
	private JCheckBox checkBox112;
	private JCheckBox checkBox113;
	private JCheckBox checkBox114;
	private JCheckBox checkBox115;
	private JCheckBox checkBox116;
	private JCheckBox checkBox117;
	private JCheckBox checkBox118;
	private JCheckBox checkBox119;
	private JCheckBox checkBox120;
	private JCheckBox checkBox121;
	private JCheckBox checkBox122;
	private JCheckBox checkBox123;
	private JCheckBox checkBox124;
	private JCheckBox checkBox125;
	private JCheckBox checkBox126;
	private JCheckBox checkBox127;
	private JCheckBox checkBox128;
	private JComboBox comboBox1;
	private JComboBox<String> comboBox2;
	private JComboBox<String> comboBox3;
	private JComboBox<String> comboBox4;
	private JComboBox<String> comboBox5;
	private JComboBox<String> comboBox6;
	private JComboBox<String> comboBox7;
	private JComboBox<String> comboBox8;
	private JComboBox<String> comboBox9;
	private JComboBox<String> comboBox10;
	private JComboBox<String> comboBox11;
	private JComboBox<String> comboBox12;
	private JComboBox<String> comboBox13;
	private JComboBox<String> comboBox14;
	private JComboBox<String> comboBox15;
	private JComboBox<String> comboBox16;
	private JComboBox<String> comboBox17;
	private JComboBox<String> comboBox18;
	private JFormattedTextField formattedField1;
	private JFormattedTextField formattedField2;
	private JFormattedTextField formattedField3;
	private JFormattedTextField formattedField4;
	private JFormattedTextField formattedField5;
	private JFormattedTextField formattedField6;
	private JFormattedTextField formattedField7;
	private JFormattedTextField formattedField8;
	private JFormattedTextField formattedField9;
	private JFormattedTextField formattedField10;
	private JFormattedTextField formattedField11;
	private JFormattedTextField formattedField12;
	private JFormattedTextField formattedField13;
	private JFormattedTextField formattedField14;
	private JFormattedTextField formattedField15;
	private JFormattedTextField formattedField16;
	private JFormattedTextField formattedField17;
	private JFormattedTextField formattedField18;
	private JFormattedTextField formattedField19;
	private JFormattedTextField formattedField20;
	private JFormattedTextField formattedField21;
	private JFormattedTextField campoHorarioFimRonda;
	private JFormattedTextField formattedField23;
	private JFormattedTextField campoHorarioInicioRonda;
	private JFormattedTextField campoHorarioPrimeiroAutoTeste;
	private JFormattedTextField formattedField26;
	private JFormattedTextField formattedField27;
	private JFormattedTextField formattedField28;
	private JFormattedTextField formattedField29;
	private JFormattedTextField formattedField30;
	private JFormattedTextField formattedField31;
	private JFormattedTextField formattedField32;
	private JFormattedTextField formattedField33;
	private JFormattedTextField formattedField34;
	private JFormattedTextField formattedField35;
	private JFormattedTextField formattedField36;
	private JFormattedTextField formattedField37;
	private JFormattedTextField formattedField38;
	private JFormattedTextField formattedField39;
	private JFormattedTextField formattedField40;
	private JFormattedTextField formattedField41;
	private JLabel label1;
	private JLabel label2;
	private JLabel label3;
	private JLabel label4;
	private JLabel label5;
	private JLabel label6;
	private JLabel label7;
	private JLabel label8;
	private JLabel label9;
	private JLabel label10;
	private JLabel label11;
	private JLabel label12;
	private JLabel label13;
	private JLabel label14;
	private JLabel label15;
	private JLabel label16;
	private JLabel label17;
	private JLabel label18;
	private JLabel label19;
	private JLabel label20;
	private JLabel label21;
	private JLabel label22;
	private JLabel label23;
	private JLabel label24;
	private JLabel label25;
	private JLabel label26;
	private JLabel label27;
	private JLabel label28;
	private JLabel label29;
	private JLabel label30;
	private JLabel label31;
	private JLabel label32;
	private JLabel label33;
	private JLabel label34;
	private JLabel label35;
	private JLabel label36;
	private JLabel label37;
	private JLabel label38;
	private JLabel label39;
	private JLabel label40;
	private JLabel label41;
	private JLabel label42;
	private JLabel label43;
	private JLabel label44;
	private JLabel label45;
	private JLabel label46;
	private JLabel label47;
	private JLabel label48;
	private JLabel label49;
	private JLabel label50;
	private JLabel label51;
	private JLabel label52;
	private JLabel label53;
	private JLabel label54;
	private JLabel label55;
	private JLabel label56;
	private JLabel label57;
	private JLabel label58;
	private JLabel label59;
	private JLabel label60;
	private JLabel label61;
	private JLabel label62;
	private JLabel label63;
	private JLabel label64;
	private JLabel label65;
	private JLabel label66;
	private JLabel label67;
	private JLabel label68;
	private JLabel label69;
	private JLabel label70;
	private JLabel label71;
	private JLabel label72;
	private JLabel label73;
	private JLabel label74;
	private JLabel label75;
	private JLabel label76;
	private JLabel label77;
	private JLabel label78;
	private JLabel label79;
	private JLabel label80;
	private JLabel label81;
	private JLabel label82;
	private JLabel label83;
	private JLabel label84;
	private JLabel label85;
	private JLabel label86;
	private JLabel label87;
	private JLabel label88;
	private JLabel label89;
	private JLabel label90;
	private JLabel label91;
	private JLabel label92;
	private JLabel label93;
	private JPanel panel1;
	private JPanel panel2;
	private JPanel panel3;
	private JPanel panel4;
	private JScrollPane scrollPane1;
	private JScrollPane scrollPane2;
	private JScrollPane scrollPane3;
	private JScrollPane scrollPane4;
	private JSeparator separator1;
	private JSeparator separator2;
	private JSeparator separator3;
	private JSeparator separator4;
	private JSeparator separator5;
	private JSeparator separator6;
	private JSeparator separator7;
	private JSeparator separator8;
	private JSeparator separator9;
	private JSeparator separator10;
	private JSeparator separator11;
	private JSeparator separator12;
	private JSeparator separator13;
	private JSeparator separator14;
	private JSeparator separator15;
	private JSeparator separator16;
	private JSeparator separator17;
	private JTabbedPane tabbedPane;
	private JTextField textField1;
	private JTextField textField2;
	private JTextField textField3;
	private JTextField textField4;
	private JTextField textField5;
	private JTextField textField6;
	private JTextField textField7;
	private JTextField textField8;
	private JTextField textField9;
	private JTextField textField10;
	private JTextField textField11;
	private JTextField textField12;
	private JTextField textField13;
	private JTextField textField14;
	private JTextField textField15;
	private JTextField textField16;
	private JTextField textField17;
	private JTextField textField18;
	private JTextField textField19;
	private JTextField textField20;
	private JTextField textField21;
	private JTextField textField22;
	private JTextField textField23;

	public PanelTempos(ControleCentralActive32Duo central) throws ParseException {

		mascaraHora = null;
		try {
			mascaraHora = new MaskFormatter("##:##");
			// With '0' as the placeholder, unfilled positions read as zeros, so an untouched time
			// field shows "00:00".
			mascaraHora.setPlaceholderCharacter('0');
		} catch (ParseException excecao) {
			// The error is written to stderr and to the log file, and construction goes on without
			// the mask.
			excecao.printStackTrace(System.err);
			new GeradorLog(excecao).salvarLog();
		}

		mascaraData = null;
		try {
			mascaraData = new MaskFormatter("##/##");
			// Unfilled positions take the matching character from "01/01". An untouched date field
			// reads "01/01", and a field with only "3" typed reads "31/01".
			mascaraData.setPlaceholder("01/01");
		} catch (ParseException excecao) {
			excecao.printStackTrace(System.err);
			new GeradorLog(excecao).salvarLog();
		}

		// The same mask serves the default, display, edit and null states, so the field keeps the
		// mask whether or not it has focus and even when its value is null. If the pattern failed
		// to parse above, the mask is still null when it is passed here.
		fabricaFormatoHora = new DefaultFormatterFactory(mascaraHora, mascaraHora, mascaraHora, mascaraHora);
		dataFormatterFactory = new DefaultFormatterFactory(mascaraData, mascaraData, mascaraData, mascaraData);

		// The controller is stored before initComponents and registerListeners, so any handler
		// that fires during setup can already reach it.
		this.controle = central;

		initComponents();

		// This must follow initComponents: it walks the children of panel1 to panel4 and looks up
		// the named time fields, which do not exist before then.
		registerListeners();

		configurarIncrementoRolagem();

	}

	/**
	 * Listeners are chosen by parent panel and by component name, so this must run after
	 * initComponents has filled the panels. Every JFormattedTextField in panel1 and panel2, and
	 * every JComboBox and JCheckBox in panel1, needs a non-null name, or the getName() calls throw
	 * NullPointerException.
	 */
	private void registerListeners() throws ParseException {

		// REGISTRA OS LISTENERS DE ALGUNS CAMPOS DE TEXTO
		for (Component component : panel4.getComponents()) {

			// JFormattedTextField is a JTextField subclass, so any formatted field placed in
			// panel4 also gets these key listeners.
			if (component instanceof JTextField) {

				component.addKeyListener(new KeyAdapter() {
					@Override
					public void keyPressed(KeyEvent e) {
						// Every key press passes through eliminarCtrl_C_V before it reaches the
						// field.
						UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(e);
					}

					@Override
					public void keyTyped(KeyEvent e) {
						// Typed characters are limited to digits, at most 3 per field, so the
						// largest value that can be typed is 999.
						UtilValidacaoDeCampos.getUtilValidacaoDeCampos()
								.limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS, 3);
					}
				});

			}

		}

		// EVENTOS COMPONENTE: "campoHorarioPrimeiroAutoTeste"

		// Captura alteração do horário de inicio para realizar autoteste:
		campoHorarioPrimeiroAutoTeste.addKeyListener(new KeyAdapter() {

			@Override
			public void keyReleased(KeyEvent evt) {

				int keyCode = evt.getKeyCode();

				// Left and right arrow releases only move the caret, so they are skipped. Any
				// other key release, digits included, pushes the current value at once. The focus
				// listener below pushes it again when the user leaves the field.
				if (keyCode != KeyEvent.VK_RIGHT && keyCode != KeyEvent.VK_LEFT) {
					try {
						atualizaHorarioPrimeiroAutoTeste(evt);
					} catch (ParseException excecao) {
						excecao.printStackTrace(System.err);
						new GeradorLog(excecao).salvarLog();
					}
				}

			}
		});

		// Captura alterações do horário de inicio para realizar autoteste:
		campoHorarioPrimeiroAutoTeste.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent evt) {
				try {
					atualizaHorarioPrimeiroAutoTeste(evt);
				} catch (ParseException excecao) {
					excecao.printStackTrace(System.err);
					new GeradorLog(excecao).salvarLog();
				}
			}
		});

		// FIM EVENTOS COMPONENTE: "campoHorarioPrimeiroAutoTeste"

		// EVENTOS COMPONENTE: "campoHorarioInicioRonda"

		// Captura alteração do horário inicial de ronda do sistema:
		campoHorarioInicioRonda.addKeyListener(new KeyAdapter() {

			@Override
			public void keyReleased(KeyEvent evt) {

				int keyCode = evt.getKeyCode();

				if (keyCode != KeyEvent.VK_RIGHT && keyCode != KeyEvent.VK_LEFT) {
					try {
						atualizaHorarioInicioRonda(evt);
					} catch (ParseException excecao) {
						excecao.printStackTrace(System.err);
						new GeradorLog(excecao).salvarLog();
					}
				}

			}

		});

		// Captura alteração do horário inicial de ronda do sistema:
		campoHorarioInicioRonda.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent evt) {
				try {
					atualizaHorarioInicioRonda(evt);
				} catch (ParseException excecao) {
					excecao.printStackTrace(System.err);
					new GeradorLog(excecao).salvarLog();
				}
			}
		});

		// FIM EVENTOS COMPONENTE: "campoHorarioInicioRonda"

		// EVENTOS COMPONENTE: "campoHorarioFimRonda"

		// Captura alteração do horário final de ronda do sistema:
		campoHorarioFimRonda.addKeyListener(new KeyAdapter() {

			@Override
			public void keyReleased(KeyEvent evt) {

				int keyCode = evt.getKeyCode();

				if (keyCode != KeyEvent.VK_RIGHT && keyCode != KeyEvent.VK_LEFT) {
					try {
						atualizaHorarioFimRonda(evt);
					} catch (ParseException excecao) {
						excecao.printStackTrace(System.err);
						new GeradorLog(excecao).salvarLog();
					}
				}

			}

		});

		// Captura alteração horário de final do horário de ronda:
		campoHorarioFimRonda.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent evt) {
				try {
					atualizaHorarioFimRonda(evt);
				} catch (ParseException excecao) {
					excecao.printStackTrace(System.err);
					new GeradorLog(excecao).salvarLog();
				}
			}
		});

		// FIM EVENTOS COMPONENTE: "campoHorarioFimRonda"

		// EVENTOS COMPONENTES PANEL: "panel2"

		for (Component component : panel2.getComponents()) {

			// JFormattedTextField extends JTextField, so this check must come before the
			// JTextField branch below. If the two were swapped, the time fields would be routed to
			// the numeric auto-arm handlers and never reach the auto-arm time handlers.
			if (component instanceof JFormattedTextField) {

				((JFormattedTextField) component).addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent evt) {

						try {
							JFormattedTextField temp = (JFormattedTextField) evt.getSource();
							// Names are matched with contains, and the first match wins. A name
							// holding more than one key only reaches the earliest branch. A
							// formatted field whose name holds none of the keys gets listeners
							// that do nothing.
							if (temp.getName().contains("autoArmeParticao")) {
								atualizaHorarioArme(evt);
							} else if (temp.getName().contains("horarioInicioAutoArme")) {
								atualizaHorarioInicioAutoArme(evt);
							} else if (temp.getName().contains("horarioFimAutoArme")) {
								atualizaHorarioFimAutoArme(evt);
							}

						} catch (ParseException excecao) {
							excecao.printStackTrace(System.err);
							new GeradorLog(excecao).salvarLog();
						}

					}

				});

				((JFormattedTextField) component).addKeyListener(new KeyAdapter() {

					@Override
					public void keyReleased(KeyEvent evt) {

						int keyCode = evt.getKeyCode();

						if (keyCode != KeyEvent.VK_RIGHT && keyCode != KeyEvent.VK_LEFT) {

							JFormattedTextField temp = (JFormattedTextField) evt.getSource();

							try {
								if (temp.getName().contains("autoArmeParticao")) {
									atualizaHorarioArme(evt);
								} else if (temp.getName().contains("horarioInicioAutoArme")) {
									atualizaHorarioInicioAutoArme(evt);
								} else if (temp.getName().contains("horarioFimAutoArme")) {
									atualizaHorarioFimAutoArme(evt);
								}
							} catch (ParseException excecao) {
								excecao.printStackTrace(System.err);
								new GeradorLog(excecao).salvarLog();
							}
						}

					}

				});

			} else if (component instanceof JTextField) {

				component.addKeyListener(new KeyAdapter() {
					@Override
					public void keyPressed(KeyEvent e) {
						// Every key press passes through eliminarCtrl_C_V before it reaches the
						// field, as in panel4.
						UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(e);
					}

					@Override
					public void keyReleased(KeyEvent evt) {

						int keyCode = evt.getKeyCode();

						if (keyCode != KeyEvent.VK_RIGHT && keyCode != KeyEvent.VK_LEFT) {
							atualizaAutoArmePorNaoMovimento(evt);
						}

					}

					@Override
					public void keyTyped(KeyEvent e) {
						// Same limit as in panel4: digits only, at most 3, so 0 to 999.
						UtilValidacaoDeCampos.getUtilValidacaoDeCampos()
								.limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS, 3);
					}
				});

				component.addFocusListener(new FocusAdapter() {

					@Override
					public void focusLost(FocusEvent evt) {

						// An emptied field is reset to "0" when focus leaves. This branch does not
						// call atualizaAutoArmePorNaoMovimento, so the controller only receives
						// non-empty text from focus loss.
						if (((JTextField) evt.getSource()).getText().equals("")) {
							((JTextField) evt.getSource()).setText("0");
						} else {
							atualizaAutoArmePorNaoMovimento(evt);
						}

					}
				});

			}

		}

		// FIM EVENTOS COMPONENTES PANEL: "panel2"

		// EVENTOS COMPONENTES PANEL: "panel3"

		for (Component component : panel3.getComponents()) {

			if (component instanceof JTextField) {

				component.addKeyListener(new KeyAdapter() {
					@Override
					public void keyPressed(KeyEvent e) {
						UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(e);
					}

					@Override
					public void keyReleased(KeyEvent evt) {

						int keyCode = evt.getKeyCode();

						if (keyCode != KeyEvent.VK_RIGHT && keyCode != KeyEvent.VK_LEFT) {
							atualizaTempoDisparo(evt);
						}

					}

					@Override
					public void keyTyped(KeyEvent e) {
						// Same limit as in panel4: digits only, at most 3, so 0 to 999.
						UtilValidacaoDeCampos.getUtilValidacaoDeCampos()
								.limitarNumMaxDigitosTxtFld(e, EnumTipoDeDadosTextField.NUMEROS, 3);
					}
				});

				component.addFocusListener(new FocusAdapter() {

					@Override
					public void focusLost(FocusEvent evt) {

						// Same rule as in panel2: empty text becomes "0" on focus loss, and only
						// non-empty text is passed to atualizaTempoDisparo.
						if (((JTextField) evt.getSource()).getText().equals("")) {
							((JTextField) evt.getSource()).setText("0");
						} else {
							atualizaTempoDisparo(evt);
						}

					}
				});

			}

		}

		// FIM EVENTOS COMPONENTES PANEL: "panel3"

		// EVENTOS COMPONENTES PANEL: "panel1"

		for (Component component : panel1.getComponents()) {

			if (component instanceof JFormattedTextField) {

				((JFormattedTextField) component).addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent evt) {

						try {
							JFormattedTextField temp = (JFormattedTextField) evt.getSource();
							// "horarioTarefa" is tested before "dataFeriado". A field whose name
							// contains neither is ignored.
							if (temp.getName().contains("horarioTarefa")) {
								atualizaHoraTarefa(evt);
							} else if (temp.getName().contains("dataFeriado")) {
								atualizaDataFeriado(evt);
							}

						} catch (ParseException excecao) {
							excecao.printStackTrace(System.err);
							new GeradorLog(excecao).salvarLog();
						}

					}

				});

				((JFormattedTextField) component).addKeyListener(new KeyAdapter() {

					@Override
					public void keyReleased(KeyEvent evt) {

						int keyCode = evt.getKeyCode();

						if (keyCode != KeyEvent.VK_RIGHT && keyCode != KeyEvent.VK_LEFT) {

							JFormattedTextField temp = (JFormattedTextField) evt.getSource();

							try {
								if (temp.getName().contains("horarioTarefa")) {
									atualizaHoraTarefa(evt);
								} else if (temp.getName().contains("dataFeriado")) {
									atualizaDataFeriado(evt);
								}

							} catch (ParseException excecao) {
								excecao.printStackTrace(System.err);
								new GeradorLog(excecao).salvarLog();
							}

						}

					}

				});

			}

			// Only combo boxes whose name contains "tipoTarefa" get a listener. All other combo
			// boxes in panel1 are left unhandled here.
			if (component instanceof JComboBox) {
				JComboBox temp = ((JComboBox) component);
				if (temp.getName().contains(chaveTipoTarefa)) {
					// JComboBox fires ActionEvent on user selection and also when setSelectedItem
					// is called from code. Any code that fills the combo from stored data will
					// therefore run atualizaTipoTarefa too.
					temp.addActionListener(e -> atualizaTipoTarefa(e));
				}

			}

			if (component instanceof JCheckBox) {
				JCheckBox temp = ((JCheckBox) component);

				// The first three characters of the checkbox name pick the day. For example, a
				// name starting with "qua" gets the Wednesday handler. A name shorter than three
				// characters throws StringIndexOutOfBoundsException, and a name with any other
				// prefix falls to default and gets no listener.
				switch (temp.getName().substring(0, 3)) {

				case chaveDom:
					// JCheckBox fires ActionEvent on a user click or doClick, not on setSelected.
					// Ticking a box from code does not reach the controller through this listener.
					temp.addActionListener(e -> atualizaDiaTarefaDomingo(e));
					break;

				case chaveSeg:
					temp.addActionListener(e -> atualizaDiaTarefaSegunda(e));
					break;

				case chaveTer:
					temp.addActionListener(e -> atualizaDiaTarefaTerca(e));
					break;

				case chaveQua:
					temp.addActionListener(e -> atualizaDiaTarefaQuarta(e));
					break;

				case chaveQui:
					temp.addActionListener(e -> atualizaDiaTarefaQuinta(e));
					break;

				case chaveSex:
					temp.addActionListener(e -> atualizaDiaTarefaSexta(e));
					break;

				case chaveSab:
					temp.addActionListener(e -> atualizaDiaTarefaSabado(e));
					break;

				case chaveFer:
					temp.addActionListener(e -> atualizaDiaTarefaFeriado(e));
					break;

				default:
					break;
				}

			}

		}

	}

}
