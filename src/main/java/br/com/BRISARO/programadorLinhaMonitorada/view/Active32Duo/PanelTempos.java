/*
 * Builds a four-tab Swing panel for the timing and scheduling settings of an Active32Duo central,
 * and keeps each widget in step with a memory service reached through ServiceLocator. The
 * constructor prepares a time mask and a date mask, creates and lays out every widget, and then
 * attaches listeners, some by field reference and some by parent panel and component name.
 * carregaDadosNaAbaTempos copies stored values into the widgets. After that, key releases, focus
 * loss, clicks and combo selections call atualiza handlers, which send the widget's value to the
 * service and usually write the returned value back. Component names such as tempoDisparo3 or qua5
 * carry the partition, task or holiday number, so the loader and the handlers both depend on the
 * names set in initComponents. The time zone is the one value that is read from and written to the
 * controller instead of the service.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active32Duo;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilView;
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
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import java.awt.event.ActionEvent;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionListener;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

/**
 * Panel that edits the time settings of the Active32Duo central. Each editable field forwards its
 * value to the controller through the listeners added in registerListeners.
 */
public class PanelTempos extends JPanel {

	/**
	 * Supplied by the constructor. The loader reads it once, for the time zone index, and
	 * atualizaFusoHorario writes to it. Every other setting goes through the memory service
	 * instead.
	 */
	ControleCentralActive32Duo controle;
	/**
	 * The time mask takes four digits around a fixed colon, and the date mask four digits around a
	 * fixed slash. These two objects serve only as the source for the two factories below. The
	 * fields receive their formatters through those factories, not from these objects directly.
	 */
	MaskFormatter mascaraHora, mascaraData;
	/**
	 * fabricaFormatoHora is installed on every time-of-day field in all four tabs, and
	 * dataFormatterFactory only on the sixteen holiday date fields. Both must be assigned before
	 * initComponents runs, because it passes these fields to setFormatterFactory. A null at that
	 * point would leave the fields with no mask at all.
	 */
	DefaultFormatterFactory fabricaFormatoHora, dataFormatterFactory;
	/**
	 * These keys are used as switch case labels, so they must stay final and be initialised with
	 * literals, which makes them compile-time constants. The switch matches them against the first
	 * three characters of each checkbox name.
	 */
	private final String chaveDom = "dom";
	/**
	 * Each key appears in three places: the switch in registerListeners, the switch in the loader,
	 * and the replace call in its atualizaDiasTarefa handler. In addition, every check box name
	 * set in initComponents starts with one of these keys. Renaming a key therefore means renaming
	 * all sixteen boxes of that column to match.
	 */
	private final String chaveSeg = "seg";
	private final String chaveTer = "ter";
	private final String chaveQua = "qua";
	private final String chaveQui = "qui";
	private final String chaveSex = "sex";
	private final String chaveSab = "sab";
	/**
	 * chaveFer is the holiday column, shown on screen as Feriado. It is handled exactly like the
	 * seven weekday keys: same three-letter prefix, same switch, and its own handler.
	 */
	private final String chaveFer = "fer";
	/**
	 * Unlike the day keys, this key is matched with contains and removed with replace, not
	 * compared in a switch, so its length does not matter. For example,
	 * "tipoTarefa12".replace(chaveTipoTarefa, "") gives "12", which is read as task 12.
	 */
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
	/**
	 * Unit selector for the autotest interval: minutos at index 0 and horas at index 1. Its index
	 * is part of the stored frequency encoding. The loader sets it, the empty-field default sets
	 * it, and the frequency handlers read it.
	 */
	private JComboBox comboBox1;
	/**
	 * comboBox2 is the type selector for task 1. comboBox10 to comboBox17 cover tasks 2 to 9, so
	 * for those selectors the task number is the Java suffix minus 8. For example, comboBox13 is
	 * named tipoTarefa5.
	 */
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
	/**
	 * comboBox18 is the time zone selector on the Sistema tab. Its selected index is exchanged
	 * with the controller, not with the memory service.
	 */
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
	/**
	 * The round end, round start and first autotest fields are the Sistema tab's three formatted
	 * fields. Each has its own pair of key and focus listeners, added by direct reference in
	 * registerListeners.
	 */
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
	/**
	 * panel1 is the Tarefas agendadas tab, panel2 Autoarme, panel3 Disparo and panel4 Sistema.
	 * registerListeners and the loader walk these panels with getComponents, which returns direct
	 * children only. A field moved into a nested container would therefore no longer receive its
	 * listeners or its loaded value.
	 */
	private JPanel panel1;
	private JPanel panel2;
	private JPanel panel3;
	private JPanel panel4;
	/**
	 * Each panel is the viewport of its own scroll pane: scrollPane4 holds panel4, scrollPane2
	 * holds panel2, scrollPane3 holds panel3 and scrollPane1 holds panel1. The numbering of the
	 * two sets does not line up.
	 */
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
	/**
	 * The tab pane is this panel's only child. Tabs are added in initComponents, each one after
	 * its panel's layout is finished.
	 */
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

	/**
	 * Construction loads no stored values. The owner must call carregaDadosNaAbaTempos afterwards,
	 * or every field stays empty or at its mask default. The steps below run in a fixed order:
	 * masks, factories, controller, widgets, listeners, scroll steps.
	 */
	public PanelTempos(ControleCentralActive32Duo central) throws ParseException {

		mascaraHora = null;
		try {
			// In a MaskFormatter pattern, each # accepts one digit only. Typing 0, 7, 3 and 0 into
			// a time field therefore shows "07:30", and letters are refused.
			mascaraHora = new MaskFormatter("##:##");
			// With '0' as the placeholder, unfilled positions read as zeros, so an untouched time
			// field shows "00:00".
			mascaraHora.setPlaceholderCharacter('0');
		} catch (ParseException excecao) {
			// The error is written to stderr and to the log file, and construction goes on without
			// the mask.
			excecao.printStackTrace(System.err);
			// Every catch block in this class that uses GeradorLog pairs it with printStackTrace,
			// so a failure shows on the console as well as through salvarLog.
			new GeradorLog(excecao).salvarLog();
		}

		mascaraData = null;
		try {
			// The date mask has no year part. A holiday is entered and stored as four digits
			// around a slash.
			mascaraData = new MaskFormatter("##/##");
			// Unfilled positions take the matching character from "01/01". An untouched date field
			// reads "01/01", and a field with only "3" typed reads "31/01".
			mascaraData.setPlaceholder("01/01");
		} catch (ParseException excecao) {
			excecao.printStackTrace(System.err);
			new GeradorLog(excecao).salvarLog();
		}

		// Each field gets its own copy of the mask in the default, display, edit and null states,
		// so it keeps the mask whether or not it has focus and even when its value is null. If the
		// pattern failed to parse above, the mask is still null and the fields get no formatter.
		fabricaFormatoHora = UtilView.fabricaPorCampo(mascaraHora);
		dataFormatterFactory = UtilView.fabricaPorCampo(mascaraData);

		// The controller is stored before initComponents and registerListeners, so any handler
		// that fires during setup can already reach it.
		this.controle = central;

		// Besides building the widgets, initComponents wires each Sistema numeric field to its
		// foco and tecla handlers. Those fields already forward edits when it returns, before
		// registerListeners adds anything.
		initComponents();

		// This must follow initComponents: it walks the children of panel1 to panel4 and looks up
		// the named time fields, which do not exist before then.
		registerListeners();

		// This needs the scroll panes that initComponents creates. Calling it any earlier would
		// dereference a null scrollPane2.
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

				// These listeners are added after the ones attached in initComponents, so each
				// Sistema numeric field ends up with both. The filter here acts on press and type,
				// and the field's tecla handler from initComponents acts on release.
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

			// keyReleased is used rather than keyTyped because, by the time the key is released,
			// the typed character is already in the field. getText inside the handler therefore
			// sees the edit.
			@Override
			public void keyReleased(KeyEvent evt) {

				int keyCode = evt.getKeyCode();

				// Left and right arrow releases only move the caret, so they are skipped. Any
				// other key release, digits included, pushes the current value at once. The focus
				// listener below pushes it again when the user leaves the field.
				if (keyCode != KeyEvent.VK_RIGHT && keyCode != KeyEvent.VK_LEFT) {
					// KeyAdapter.keyReleased cannot throw a checked exception, so the
					// ParseException that the handler declares is caught here. The event then ends
					// normally after logging.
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
			// Focus loss runs the handler once more with the field's final text. The stored time
			// therefore matches the screen even when the last key released in the field was an
			// arrow.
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

			// Same pair of listeners as the first autotest field, pointed at the round start time.
			@Override
			public void keyReleased(KeyEvent evt) {

				int keyCode = evt.getKeyCode();

				// Only the horizontal arrows are filtered. Releases of Home, End, Shift or the
				// vertical arrows still call the handler, even though they leave the text
				// unchanged.
				if (keyCode != KeyEvent.VK_RIGHT && keyCode != KeyEvent.VK_LEFT) {
					try {
						// The key event is passed through whole. The handler takes its field from
						// getSource, not from campoHorarioInicioRonda directly.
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
			// Focus loss pushes the round start a final time with whatever text the field holds.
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

			// The round end time uses the same two listeners as the start. Each field calls its
			// own handler, so start and end reach the service independently.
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
					// A focus event carries the same source field as a key event, so the one
					// handler works for both listener kinds.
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
							// The event source is the field this listener was added to, so the
							// cast matches the instanceof check that chose this branch.
							JFormattedTextField componenteInvocador = (JFormattedTextField) evt.getSource();
							// Names are matched with contains, and the first match wins. A name
							// holding more than one key only reaches the earliest branch. A
							// formatted field whose name holds none of the keys gets listeners
							// that do nothing.
							if (componenteInvocador.getName().contains("autoArmeParticao")) {
								// The partition handler is tried first. It is the only one of the
								// three that parses a number out of the component name.
								atualizaHorarioArme(evt);
							} else if (componenteInvocador.getName().contains("horarioInicioAutoArme")) {
								// horarioInicioAutoArme is campoHorarioInicioAutoArme, a single
								// field with no number in its name, so nothing is parsed from it.
								atualizaHorarioInicioAutoArme(evt);
							} else if (componenteInvocador.getName().contains("horarioFimAutoArme")) {
								// horarioFimAutoArme is the window's end time. Like the start, it
								// is sent without any index.
								atualizaHorarioFimAutoArme(evt);
							}

						} catch (ParseException excecao) {
							excecao.printStackTrace(System.err);
							new GeradorLog(excecao).salvarLog();
						}

					}

				});

				((JFormattedTextField) component).addKeyListener(new KeyAdapter() {

					// The key path repeats the focus path, with the same name tests in the same
					// order. A field is routed the same way whether it updates on a keystroke or
					// on focus loss.
					@Override
					public void keyReleased(KeyEvent evt) {

						int keyCode = evt.getKeyCode();

						if (keyCode != KeyEvent.VK_RIGHT && keyCode != KeyEvent.VK_LEFT) {

							JFormattedTextField componenteInvocador = (JFormattedTextField) evt.getSource();

							try {
								if (componenteInvocador.getName().contains("autoArmeParticao")) {
									atualizaHorarioArme(evt);
								} else if (componenteInvocador.getName().contains("horarioInicioAutoArme")) {
									atualizaHorarioInicioAutoArme(evt);
								} else if (componenteInvocador.getName().contains("horarioFimAutoArme")) {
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

				// In panel2 the plain text fields are the four no-movement autoarm times,
				// tempoAutoArme1 to tempoAutoArme4. That is why this branch goes straight to
				// atualizaAutoArmePorNaoMovimento without checking the name.
				component.addKeyListener(new KeyAdapter() {
					@Override
					public void keyPressed(KeyEvent e) {
						// Every key press passes through eliminarCtrl_C_V before it reaches the
						// field, as in panel4.
						UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(e);
					}

					// The send happens on release, not on press, so the text already contains the
					// digit just typed.
					@Override
					public void keyReleased(KeyEvent evt) {

						int keyCode = evt.getKeyCode();

						if (keyCode != KeyEvent.VK_RIGHT && keyCode != KeyEvent.VK_LEFT) {
							// The text is sent as it stands on every qualifying release, so
							// deleting the last digit sends an empty string to the service. Only
							// focus loss replaces empty text with 0.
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

				// After the reset, the 0 is only on screen. It reaches the service on the next key
				// release or focus loss in the same field.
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

			// panel3 holds four text fields, tempoDisparo1 to tempoDisparo4, and nothing else that
			// is a JTextField. Every JTextField found here is therefore treated as a firing time
			// without checking its name.
			if (component instanceof JTextField) {

				component.addKeyListener(new KeyAdapter() {
					@Override
					public void keyPressed(KeyEvent e) {
						UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(e);
					}

					// Firing-time fields push their value on release, just like the autoarm minute
					// fields on panel2.
					@Override
					public void keyReleased(KeyEvent evt) {

						int keyCode = evt.getKeyCode();

						if (keyCode != KeyEvent.VK_RIGHT && keyCode != KeyEvent.VK_LEFT) {
							// The partition comes from the name: a release in textField15, named
							// tempoDisparo3, sends its text for partition 3.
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

				// As on the Autoarme tab, the 0 written into an emptied field is shown but not
				// sent until the next event in that field.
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

			// panel1 holds thirty-two formatted fields: horarioTarefa1 to horarioTarefa16 and
			// dataFeriado1 to dataFeriado16. Each gets one focus listener and one key listener,
			// and both pick the handler by name.
			if (component instanceof JFormattedTextField) {

				((JFormattedTextField) component).addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent evt) {

						try {
							JFormattedTextField componenteInvocador = (JFormattedTextField) evt.getSource();
							// "horarioTarefa" is tested before "dataFeriado". A field whose name
							// contains neither is ignored.
							if (componenteInvocador.getName().contains("horarioTarefa")) {
								// Task times go to atualizaHoraTarefa, which parses the task
								// number out of the name. For example, horarioTarefa9 is task 9.
								atualizaHoraTarefa(evt);
							} else if (componenteInvocador.getName().contains("dataFeriado")) {
								// Holiday dates go to atualizaDataFeriado the same way, so
								// dataFeriado12 writes holiday 12.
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

							JFormattedTextField componenteInvocador = (JFormattedTextField) evt.getSource();

							try {
								if (componenteInvocador.getName().contains("horarioTarefa")) {
									atualizaHoraTarefa(evt);
								} else if (componenteInvocador.getName().contains("dataFeriado")) {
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
				JComboBox comboBox = ((JComboBox) component);
				// All sixteen combo boxes in panel1 are named tipoTarefa1 to tipoTarefa16, so each
				// one gets this listener. Their models were set in initComponents before this
				// point, so filling the lists sends nothing to atualizaTipoTarefa.
				if (comboBox.getName().contains(chaveTipoTarefa)) {
					// JComboBox fires ActionEvent on user selection and also when setSelectedItem
					// is called from code. Any code that fills the combo from stored data will
					// therefore run atualizaTipoTarefa too.
					comboBox.addActionListener(e -> atualizaTipoTarefa(e));
				}

			}

			// The day boxes are the only check boxes placed in panel1, so every box found here
			// reaches the switch below.
			if (component instanceof JCheckBox) {
				// The name is read here only to choose the handler. The handler reads it again on
				// each click to find the task number.
				JCheckBox checkBox = ((JCheckBox) component);

				// The first three characters of the checkbox name pick the day. For example, a
				// name starting with "qua" gets the Wednesday handler. A name shorter than three
				// characters throws StringIndexOutOfBoundsException, and a name with any other
				// prefix falls to default and gets no listener.
				switch (checkBox.getName().substring(0, 3)) {

				case chaveDom:
					// JCheckBox fires ActionEvent on a user click or doClick, not on setSelected.
					// Ticking a box from code does not reach the controller through this listener.
					checkBox.addActionListener(e -> atualizaDiasTarefaDomingo(e));
					break;

				case chaveSeg:
					checkBox.addActionListener(e -> atualizaDiasTarefaSegunda(e));
					break;

				case chaveTer:
					checkBox.addActionListener(e -> atualizaDiasTarefaTerca(e));
					break;

				case chaveQua:
					checkBox.addActionListener(e -> atualizaDiasTarefaQuarta(e));
					break;

				case chaveQui:
					checkBox.addActionListener(e -> atualizaDiasTarefaQuinta(e));
					break;

				case chaveSex:
					checkBox.addActionListener(e -> atualizaDiasTarefaSexta(e));
					break;

				case chaveSab:
					checkBox.addActionListener(e -> atualizaDiasTarefaSabado(e));
					break;

				// The holiday column gets a handler of the same shape as the weekdays, keyed by
				// fer.
				case chaveFer:
					checkBox.addActionListener(e -> atualizaDiasTarefaFeriado(e));
					break;

				// Every box created in initComponents starts with one of the eight keys. This
				// branch is reached only by a box named outside that scheme, and such a box would
				// stay unwired.
				default:
					break;
				}

			}

		}

	}
	MaskFormatter					mascaraMinuto;

	/**
	 * Called once from the constructor after initComponents. Only the vertical bars change, so
	 * horizontal scrolling keeps the default step.
	 */
	private void configurarIncrementoRolagem()
	{
		// Each wheel notch or arrow click on these long panels moves 25 pixels instead of the
		// small default step.
		scrollPane2.getVerticalScrollBar().setUnitIncrement(25);
		scrollPane3.getVerticalScrollBar().setUnitIncrement(25);
		scrollPane4.getVerticalScrollBar().setUnitIncrement(25);
		scrollPane1.getVerticalScrollBar().setUnitIncrement(25);
	}

	/**
	 * Copies every stored setting into the widgets. setText and setValue fire no key or focus
	 * events, so the text and formatted fields send nothing back while loading. The combo boxes
	 * do: each setSelectedIndex call below fires an ActionEvent. Loading therefore runs
	 * atualizaFrequenciaAutoTesteCombo, atualizaFusoHorario and atualizaTipoTarefa, which write
	 * the loaded selection straight back. Day boxes set with setSelected fire nothing.
	 */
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
			// setValue hands the stored string to the field's formatter, so the text shown is the
			// mask's rendering of that value.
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
			// At 200 or below, the text is shown unchanged and the unit is set to index 1, horas.
			campoFrequenciaAutoTeste.setText(frequenciaDeAutoTeste);
			// Selecting the index fires atualizaFrequenciaAutoTesteCombo. At index 1 it sends the
			// just-loaded text back to the service and writes the reply into the field.
			comboBox1.setSelectedIndex(1);
		} else
		{
			// Above 200, the offset is removed before display. A stored "230" shows "30" under
			// minutos.
			campoFrequenciaAutoTeste.setText(String.valueOf(Integer.parseInt(frequenciaDeAutoTeste) - 200));
			// At index 0 the combo handler sees the stripped value. A loaded 30 is at or below 55,
			// so it is sent unchanged. A stored "290" would first show 90, and then be replaced by
			// the service's reply to "55".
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

		// Taken before the loop. The children of panel2 do not change while loading, so the array
		// stays valid.
		Component[] components = panel2.getComponents();

		try
		{
			// The autoarm window times are set by field reference. The loop below skips them
			// because horarioInicioAutoArme and horarioFimAutoArme contain neither
			// autoArmeParticao nor tempoAutoArme.
			campoHorarioInicioAutoArme.setValue(ServiceLocator.getActive32DuoAcessoMemoriaService().getHorarioInicioAutoArme());
			campoHorarioFimAutoArme.setValue(ServiceLocator.getActive32DuoAcessoMemoriaService().getHorarioFimAutoArme());
		} catch (ParseException e)
		{
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}

		// numero is reused by each of the three loops below. It holds the index parsed from the
		// component currently being loaded.
		int numero;
		for (Component component : components)
		{
			if (component instanceof JFormattedTextField)
			{
				// Every JFormattedTextField in panel2 needs a name, because getName() is used
				// unguarded. The text after the prefix must be a plain integer:
				// "autoArmeParticao3" gives partition 3.
				if (((JFormattedTextField) component).getName().contains("autoArmeParticao"))
				{
					// replace strips the prefix and leaves the digits. autoArmeParticao4 gives 4,
					// the scheduled time for partition D.
					numero = Integer.parseInt(((JFormattedTextField) component).getName().replace("autoArmeParticao", ""));
					// Each partition time has its own try, so a bad value leaves only that one
					// field unset while the loop continues.
					try
					{
						((JFormattedTextField) component).setValue(ServiceLocator.getActive32DuoAcessoMemoriaService().getHorarioArme(numero));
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
					// tempoAutoArme2 is textField6, so that field receives
					// getAutoArmePorNaoMovimento(2), the partition B minutes.
					numero = Integer.parseInt(((JTextField) component).getName().replace("tempoAutoArme", ""));
					((JTextField) component).setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getAutoArmePorNaoMovimento(numero));
				}
			}
		}

		// panel3 is read directly without a snapshot variable. Its only text fields are the four
		// firing times, so the name test always finds one of them.
		for (Component component : panel3.getComponents())
		{
			if (component instanceof JTextField)
			{
				if (((JTextField) component).getName().contains("tempoDisparo"))
				{
					// Every named JTextField in panel3 is read as a trigger time only when its
					// name contains "tempoDisparo". The rest of the name must be the partition
					// index.
					numero = Integer.parseInt(((JTextField) component).getName().replace("tempoDisparo", ""));
					((JTextField) component).setText(ServiceLocator.getActive32DuoAcessoMemoriaService().getTempoDisparo(numero));
				}
			}
		}

		// Each child of panel1 is checked against the three kinds below. One loop therefore fills
		// the task times, holiday dates, type selectors and day boxes.
		for (Component component : panel1.getComponents())
		{

			if (component instanceof JFormattedTextField)
			{
				// The holiday and task-time fields share panel1. The name prefix alone decides
				// which stored value a formatted field receives.
				if (((JFormattedTextField) component).getName().contains("dataFeriado"))
				{
					// dataFeriado10 becomes 10, so campoDataFeriado10 receives getDataFeriado(10).
					numero = Integer.parseInt(((JFormattedTextField) component).getName().replace("dataFeriado", ""));
					// A parse failure here is logged, and the loop continues with the next child.
					try
					{
						((JFormattedTextField) component).setValue(ServiceLocator.getActive32DuoAcessoMemoriaService().getDataFeriado(numero));
					} catch (ParseException e)
					{
						e.printStackTrace(System.err);
						new GeradorLog(e).salvarLog();
					}
				} else if (((JFormattedTextField) component).getName().contains("horarioTarefa"))
				{
					// horarioTarefa1 is formattedField26 and yields task 1. horarioTarefa16 is
					// campoHorarioTarefa16 and yields task 16.
					numero = Integer.parseInt(((JFormattedTextField) component).getName().replace("horarioTarefa", ""));
					try
					{
						((JFormattedTextField) component).setValue(ServiceLocator.getActive32DuoAcessoMemoriaService().getHoraTarefa(numero));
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
					numero = Integer.parseInt(((JComboBox) component).getName().replace(chaveTipoTarefa, ""));
					((JComboBox) component).setSelectedIndex(ServiceLocator.getActive32DuoAcessoMemoriaService().getTipoTarefa(numero));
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
				numero = Integer.parseInt(placaLocal.getName().substring(3, placaLocal.getName().length()));

				// If the prefix matches no day key, no case runs and the checkbox is left checked.
				boolean diaSemana = true;
				// The try covers both the day getters and setSelected. A failure on one box is
				// logged, and the loop moves on to the next child.
				try
				{
					switch (placaLocal.getName().substring(0, 3))
					{
						case chaveDom:
							// Each day getter receives the task index parsed from the checkbox
							// name. Any exception from it is logged, and the checkbox state is
							// left unchanged.
							diaSemana = ServiceLocator.getActive32DuoAcessoMemoriaService().getDiasTarefaDomingo(numero);
							break;
						case chaveSeg:
							diaSemana = ServiceLocator.getActive32DuoAcessoMemoriaService().getDiasTarefaSegunda(numero);
							break;
						case chaveTer:
							diaSemana = ServiceLocator.getActive32DuoAcessoMemoriaService().getDiasTarefaTerca(numero);
							break;
						case chaveQua:
							diaSemana = ServiceLocator.getActive32DuoAcessoMemoriaService().getDiasTarefaQuarta(numero);
							break;
						case chaveQui:
							diaSemana = ServiceLocator.getActive32DuoAcessoMemoriaService().getDiasTarefaQuinta(numero);
							break;
						case chaveSex:
							diaSemana = ServiceLocator.getActive32DuoAcessoMemoriaService().getDiasTarefaSexta(numero);
							break;
						case chaveSab:
							diaSemana = ServiceLocator.getActive32DuoAcessoMemoriaService().getDiasTarefaSabado(numero);
							break;
						case chaveFer:
							diaSemana = ServiceLocator.getActive32DuoAcessoMemoriaService().getDiasTarefaFeriado(numero);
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

	/**
	 * Same read, send and overwrite sequence as entry set 1. There is no equality check, so the
	 * field is rewritten even when the service returns the text unchanged.
	 */
	private void atualizaTempoEntrada2(ComponentEvent event)
	{
		JTextField componenteInvocador = (JTextField) event.getSource();
		String value = componenteInvocador.getText();
		componenteInvocador.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoEntrada2(value));
	}

	/**
	 * Exit time for set 1. It is called from both teclaAtualizaTempoSaida1 and
	 * focoAtualizaTempoSaida1, so it runs on each qualifying key release and again when focus
	 * leaves.
	 */
	private void atualizaTempoSaida1(ComponentEvent event)
	{
		JTextField componenteInvocador = (JTextField) event.getSource();
		String value = componenteInvocador.getText();
		componenteInvocador.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoSaida1(value));
	}

	/**
	 * Exit time for set 2. The overwrite happens whether or not the value changed.
	 */
	private void atualizaTempoSaida2(ComponentEvent event)
	{
		JTextField componenteInvocador = (JTextField) event.getSource();
		String value = componenteInvocador.getText();
		componenteInvocador.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoSaida2(value));
	}

	/**
	 * Open-door minutes. The focus handler fills an empty field with 5 before calling this, so on
	 * focus loss the service never receives an empty string from this field.
	 */
	private void atualizaTempoPortaAberta(ComponentEvent event)
	{
		JTextField componenteInvocador = (JTextField) event.getSource();
		String value = componenteInvocador.getText();
		componenteInvocador.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoPortaAberta(value));
	}

	private void atualizaHorarioPrimeiroAutoTeste(ComponentEvent event) throws ParseException
	{
		// The caller must pass an event whose source is a JFormattedTextField. That holds for the
		// two listeners registered on campoHorarioPrimeiroAutoTeste.
		JFormattedTextField componenteInvocador = (JFormattedTextField) event.getSource();
		// getText returns the masked text with its colon, for example "07:30", not the formatter's
		// parsed value.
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

	/**
	 * Round start time, reached from the two listeners on campoHorarioInicioRonda.
	 */
	private void atualizaHorarioInicioRonda(ComponentEvent event) throws ParseException
	{
		JFormattedTextField componenteInvocador = (JFormattedTextField) event.getSource();
		String value = ServiceLocator.getActive32DuoAcessoMemoriaService().setHorarioInicioRonda(componenteInvocador.getText());
		if (!componenteInvocador.getText().equals(value))
		{
			componenteInvocador.setValue(value);
		}
	}

	/**
	 * Round end time. A reply that differs from the text is written back through setValue, so it
	 * passes through the mask just as loaded values do.
	 */
	private void atualizaHorarioFimRonda(ComponentEvent event) throws ParseException
	{
		JFormattedTextField componenteInvocador = (JFormattedTextField) event.getSource();
		String value = ServiceLocator.getActive32DuoAcessoMemoriaService().setHorarioFimRonda(componenteInvocador.getText());
		if (!componenteInvocador.getText().equals(value))
		{
			componenteInvocador.setValue(value);
		}
	}

	/**
	 * Start of the no-movement autoarm window. No index is sent and the component name is not
	 * parsed.
	 */
	private void atualizaHorarioInicioAutoArme(ComponentEvent event) throws ParseException
	{
		JFormattedTextField componenteInvocador = (JFormattedTextField) event.getSource();
		String value = ServiceLocator.getActive32DuoAcessoMemoriaService().setHorarioInicioAutoArme(componenteInvocador.getText());
		if (!componenteInvocador.getText().equals(value))
		{
			componenteInvocador.setValue(value);
		}
	}

	/**
	 * End of the same window, handled exactly like the start.
	 */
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
		// Integer.parseInt turns "3" into 3, so formattedField19 writes partition 3 with its
		// masked text.
		String value = ServiceLocator.getActive32DuoAcessoMemoriaService().setHorarioArme(Integer.parseInt(particao), componenteInvocador.getText());
		if (!componenteInvocador.getText().equals(value))
		{
			componenteInvocador.setValue(value);
		}
	}

	/**
	 * Task time. horarioTarefa14 leaves indice as "14", which is parsed to 14 for the service
	 * call.
	 */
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

	/**
	 * Holiday date. The text passed is in the date mask's form: four digits around a slash.
	 */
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

	/**
	 * Autotest interval from the text field. Neither the 200 offset nor the cap of 55 is applied
	 * on this path. The text and the unit index go to the service, and its reply always overwrites
	 * the field.
	 */
	private void atualizaFrequenciaDeAutoTeste(ComponentEvent event)
	{
		JTextField componenteInvocador = (JTextField) event.getSource();
		int indice = comboBox1.getSelectedIndex();
		String value = componenteInvocador.getText();
		// The current combo index is passed along with the text so the service can apply the same
		// above-200 encoding that the loader undoes.
		componenteInvocador.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setFrequenciaDeAutoTeste(value, indice));
	}

	/**
	 * Round interval in minutes. The focus handler puts 0 into an empty field before calling this.
	 */
	private void atualizaIntervaloRonda(ComponentEvent event)
	{
		JTextField componenteInvocador = (JTextField) event.getSource();
		String value = componenteInvocador.getText();
		componenteInvocador.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setIntervaloRonda(value));
	}

	/**
	 * Round duration in minutes, with the same pattern and the same 0 default as the interval.
	 */
	private void atualizaDuracaoRonda(ComponentEvent event)
	{
		JTextField componenteInvocador = (JTextField) event.getSource();
		String value = componenteInvocador.getText();
		componenteInvocador.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setDuracaoRonda(value));
	}

	/**
	 * Expiry days for user 96. The focus handler puts 1 into an empty field first.
	 */
	private void atualizaTempoExpirarSenha96(ComponentEvent event)
	{
		JTextField componenteInvocador = (JTextField) event.getSource();
		String value = componenteInvocador.getText();
		componenteInvocador.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoExpirarSenha96(value));
	}

	/**
	 * Expiry days for user 97, with the same default of 1.
	 */
	private void atualizaTempoExpirarSenha97(ComponentEvent event)
	{
		JTextField componenteInvocador = (JTextField) event.getSource();
		String value = componenteInvocador.getText();
		componenteInvocador.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoExpirarSenha97(value));
	}

	/**
	 * Expiry days for user 98, with the same default of 1.
	 */
	private void atualizaTempoExpirarSenha98(ComponentEvent event)
	{
		JTextField componenteInvocador = (JTextField) event.getSource();
		String value = componenteInvocador.getText();
		componenteInvocador.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoExpirarSenha98(value));
	}

	/**
	 * AC failure delay in minutes. An empty field becomes 1 on focus loss before this runs.
	 */
	private void atualizaTempoDeFaltaDeAC(ComponentEvent event)
	{
		JTextField componenteInvocador = (JTextField) event.getSource();
		String value = componenteInvocador.getText();
		componenteInvocador.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoDeFaltaDeAC(value));
	}

	/**
	 * Smart zone time in seconds. An empty field becomes 60 on focus loss.
	 */
	private void atualizaTempoZonaInteligente(ComponentEvent event)
	{
		JTextField componenteInvocador = (JTextField) event.getSource();
		String value = componenteInvocador.getText();
		componenteInvocador.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setTempoZonaInteligente(value));
	}

	/**
	 * Secondary-means autotest interval in hours. An empty field becomes 0 on focus loss.
	 */
	private void atualizaTesteMeioSecundario(ComponentEvent event)
	{
		JTextField componenteInvocador = (JTextField) event.getSource();
		String value = componenteInvocador.getText();
		componenteInvocador.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setTesteMeioSecundario(value));
	}

	/**
	 * Phone line failure delay in minutes. The field is campoTempoGerarFaltaLinhaTelefonica, the
	 * service setter is setTempoGerarFalhaDeLinhaTelefonica, and an empty field becomes 1 on focus
	 * loss.
	 */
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
		// tempoAutoArme4 gives "4", the partition D field textField8.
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
		// tempoDisparo1 is textField14 and gives partition 1.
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
		// Nothing is written back to the combo after this call, so the selection the user made
		// stays on screen.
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
		// The box's new state is sent, so a click that unticks the box sends false for that task
		// and day.
		ServiceLocator.getActive32DuoAcessoMemoriaService().setDiasTarefaDomingo(indice, value);
	}

	/**
	 * Monday column: the prefix seg is removed, so seg3 writes task 3.
	 */
	private void atualizaDiasTarefaSegunda(ActionEvent event)
	{
		JCheckBox componenteInvocador = (JCheckBox) event.getSource();
		int indice = Integer.parseInt(componenteInvocador.getName().replace(chaveSeg, ""));
		boolean value = componenteInvocador.isSelected();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setDiasTarefaSegunda(indice, value);
	}

	/**
	 * Tuesday column: ter16 writes task 16.
	 */
	private void atualizaDiasTarefaTerca(ActionEvent event)
	{
		JCheckBox componenteInvocador = (JCheckBox) event.getSource();
		int indice = Integer.parseInt(componenteInvocador.getName().replace(chaveTer, ""));
		boolean value = componenteInvocador.isSelected();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setDiasTarefaTerca(indice, value);
	}

	/**
	 * Wednesday column, keyed by qua.
	 */
	private void atualizaDiasTarefaQuarta(ActionEvent event)
	{
		JCheckBox componenteInvocador = (JCheckBox) event.getSource();
		int indice = Integer.parseInt(componenteInvocador.getName().replace(chaveQua, ""));
		boolean value = componenteInvocador.isSelected();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setDiasTarefaQuarta(indice, value);
	}

	/**
	 * Thursday column, keyed by qui.
	 */
	private void atualizaDiasTarefaQuinta(ActionEvent event)
	{
		JCheckBox componenteInvocador = (JCheckBox) event.getSource();
		int indice = Integer.parseInt(componenteInvocador.getName().replace(chaveQui, ""));
		boolean value = componenteInvocador.isSelected();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setDiasTarefaQuinta(indice, value);
	}

	/**
	 * Friday column, keyed by sex.
	 */
	private void atualizaDiasTarefaSexta(ActionEvent event)
	{
		JCheckBox componenteInvocador = (JCheckBox) event.getSource();
		int indice = Integer.parseInt(componenteInvocador.getName().replace(chaveSex, ""));
		boolean value = componenteInvocador.isSelected();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setDiasTarefaSexta(indice, value);
	}

	/**
	 * Saturday column, keyed by sab.
	 */
	private void atualizaDiasTarefaSabado(ActionEvent event)
	{
		JCheckBox componenteInvocador = (JCheckBox) event.getSource();
		int indice = Integer.parseInt(componenteInvocador.getName().replace(chaveSab, ""));
		boolean value = componenteInvocador.isSelected();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setDiasTarefaSabado(indice, value);
	}

	/**
	 * Holiday column: fer7 stores the Feriado box of task 7.
	 */
	private void atualizaDiasTarefaFeriado(ActionEvent event)
	{
		JCheckBox componenteInvocador = (JCheckBox) event.getSource();
		int indice = Integer.parseInt(componenteInvocador.getName().replace(chaveFer, ""));
		boolean value = componenteInvocador.isSelected();
		ServiceLocator.getActive32DuoAcessoMemoriaService().setDiasTarefaFeriado(indice, value);
	}
	private JFormattedTextField		campoHorarioFimAutoArme;
	private JFormattedTextField		campoHorarioInicioAutoArme;
	private JTextField				campoDuracaoRonda;
	private JTextField				campoFrequenciaAutoTeste;
	private JTextField				campoIntervaloRonda;
	/**
	 * The plain campo fields declared here sit on the Sistema tab. initComponents wires each one
	 * to its own foco and tecla pair by reference, not by name.
	 */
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
	
	/**
	 * There is one check box per task and day column. Eight columns (Dom, Seg, Ter, Qua, Qui, Sex,
	 * Sab, Fer) across sixteen tasks gives 128 boxes. The numeric suffix is the task number, so
	 * checkSeg14 is the Seg. box in the row of task 14. The fields are declared in text order, so
	 * checkDom10 comes before checkDom2; the declaration order plays no part in where a box
	 * appears.
	 */
	private JCheckBox checkDom1;
	private JCheckBox checkDom10;
	private JCheckBox checkDom11;
	private JCheckBox checkDom12;
	private JCheckBox checkDom13;
	private JCheckBox checkDom14;
	private JCheckBox checkDom15;
	private JCheckBox checkDom16;
	private JCheckBox checkDom2;
	private JCheckBox checkDom3;
	private JCheckBox checkDom4;
	private JCheckBox checkDom5;
	private JCheckBox checkDom6;
	private JCheckBox checkDom7;
	private JCheckBox checkDom8;
	private JCheckBox checkDom9;
	private JCheckBox checkFer1;
	private JCheckBox checkFer10;
	private JCheckBox checkFer11;
	private JCheckBox checkFer12;
	private JCheckBox checkFer13;
	private JCheckBox checkFer14;
	private JCheckBox checkFer15;
	private JCheckBox checkFer16;
	private JCheckBox checkFer2;
	private JCheckBox checkFer3;
	private JCheckBox checkFer4;
	private JCheckBox checkFer5;
	private JCheckBox checkFer6;
	private JCheckBox checkFer7;
	private JCheckBox checkFer8;
	private JCheckBox checkFer9;
	private JCheckBox checkQua1;
	private JCheckBox checkQua10;
	private JCheckBox checkQua11;
	private JCheckBox checkQua12;
	private JCheckBox checkQua13;
	private JCheckBox checkQua14;
	private JCheckBox checkQua15;
	private JCheckBox checkQua16;
	private JCheckBox checkQua2;
	private JCheckBox checkQua3;
	private JCheckBox checkQua4;
	private JCheckBox checkQua5;
	private JCheckBox checkQua6;
	private JCheckBox checkQua7;
	private JCheckBox checkQua8;
	private JCheckBox checkQua9;
	private JCheckBox checkQui1;
	private JCheckBox checkQui10;
	private JCheckBox checkQui11;
	private JCheckBox checkQui12;
	private JCheckBox checkQui13;
	private JCheckBox checkQui14;
	private JCheckBox checkQui15;
	private JCheckBox checkQui16;
	private JCheckBox checkQui2;
	private JCheckBox checkQui3;
	private JCheckBox checkQui4;
	private JCheckBox checkQui5;
	private JCheckBox checkQui6;
	private JCheckBox checkQui7;
	private JCheckBox checkQui8;
	private JCheckBox checkQui9;
	private JCheckBox checkSab1;
	private JCheckBox checkSab10;
	private JCheckBox checkSab11;
	private JCheckBox checkSab12;
	private JCheckBox checkSab13;
	private JCheckBox checkSab14;
	private JCheckBox checkSab15;
	private JCheckBox checkSab16;
	private JCheckBox checkSab2;
	private JCheckBox checkSab3;
	private JCheckBox checkSab4;
	private JCheckBox checkSab5;
	private JCheckBox checkSab6;
	private JCheckBox checkSab7;
	private JCheckBox checkSab8;
	private JCheckBox checkSab9;
	private JCheckBox checkSeg1;
	private JCheckBox checkSeg10;
	private JCheckBox checkSeg11;
	private JCheckBox checkSeg12;
	private JCheckBox checkSeg13;
	private JCheckBox checkSeg14;
	private JCheckBox checkSeg15;
	private JCheckBox checkSeg16;
	private JCheckBox checkSeg2;
	private JCheckBox checkSeg3;
	private JCheckBox checkSeg4;
	private JCheckBox checkSeg5;
	private JCheckBox checkSeg6;
	private JCheckBox checkSeg7;
	private JCheckBox checkSeg8;
	private JCheckBox checkSeg9;
	private JCheckBox checkSex1;
	private JCheckBox checkSex10;
	private JCheckBox checkSex11;
	private JCheckBox checkSex12;
	private JCheckBox checkSex13;
	private JCheckBox checkSex14;
	private JCheckBox checkSex15;
	private JCheckBox checkSex16;
	private JCheckBox checkSex2;
	private JCheckBox checkSex3;
	private JCheckBox checkSex4;
	private JCheckBox checkSex5;
	private JCheckBox checkSex6;
	private JCheckBox checkSex7;
	private JCheckBox checkSex8;
	private JCheckBox checkSex9;
	private JCheckBox checkTer1;
	private JCheckBox checkTer10;
	private JCheckBox checkTer11;
	private JCheckBox checkTer12;
	private JCheckBox checkTer13;
	private JCheckBox checkTer14;
	private JCheckBox checkTer15;
	private JCheckBox checkTer16;
	private JCheckBox checkTer2;
	private JCheckBox checkTer3;
	private JCheckBox checkTer4;
	private JCheckBox checkTer5;
	private JCheckBox checkTer6;
	private JCheckBox checkTer7;
	private JCheckBox checkTer8;
	private JCheckBox checkTer9;
	/**
	 * From task 10 onward the selectors carry the task number in the field name itself, so
	 * comboTipoTarefa10 is task 10, named tipoTarefa10.
	 */
	private JComboBox<String> comboTipoTarefa10;
	private JComboBox<String> comboTipoTarefa11;
	private JComboBox<String> comboTipoTarefa12;
	private JComboBox<String> comboTipoTarefa13;
	private JComboBox<String> comboTipoTarefa14;
	private JComboBox<String> comboTipoTarefa15;
	private JComboBox<String> comboTipoTarefa16;
	/**
	 * These are the holiday date fields. The suffix is the holiday number on the matching label,
	 * from 1 to 16, so campoDataFeriado10 sits next to "Feriado 10:". All of them use
	 * dataFormatterFactory.
	 */
	private JFormattedTextField campoDataFeriado1;
	private JFormattedTextField campoDataFeriado10;
	private JFormattedTextField campoDataFeriado11;
	private JFormattedTextField campoDataFeriado12;
	private JFormattedTextField campoDataFeriado13;

	/**
	 * This builds the whole panel as four tabs, added in the order Sistema, Autoarme, Disparo and
	 * Tarefas agendadas, which gives them tab indexes 0 to 3. Every component is created first,
	 * then configured, and only then placed. The layout groups further down refer to these fields,
	 * so a field that is still null when it is added to a group would make the layout call fail.
	 */
	private void initComponents() {
		// The tab pane is created first, but each tab is added only after its panel's layout is
		// set, and that order fixes the tab order.
		tabbedPane = new JTabbedPane();
		// scrollPane4 and panel4 form the Sistema tab. The widgets created after them, up to
		// scrollPane2, all go into panel4.
		scrollPane4 = new JScrollPane();
		panel4 = new JPanel();
		// separator1 is the rule under the tab header. The other tabs use separator8, separator13
		// and separator11 for the same role.
		separator1 = new JSeparator();
		label31 = new JLabel();
		label33 = new JLabel();
		label34 = new JLabel();
		label1 = new JLabel();
		label89 = new JLabel();
		label27 = new JLabel();
		// The entry and exit times are plain JTextFields with no formatter. Swing puts no limit on
		// what can be typed into them, and their handlers receive the raw text.
		campoTempoEntrada1 = new JTextField();
		campoTempoSaida1 = new JTextField();
		separator2 = new JSeparator();
		label32 = new JLabel();
		separator3 = new JSeparator();
		label50 = new JLabel();
		separator4 = new JSeparator();
		label53 = new JLabel();
		campoTempoEntrada2 = new JTextField();
		label55 = new JLabel();
		campoTempoSaida2 = new JTextField();
		label5 = new JLabel();
		label10 = new JLabel();
		// The three expiry fields hold the temporary password lifetimes, in days, for the users
		// labelled 96, 97 and 98. The suffix of each field matches the user number on its label.
		campoTempoExpirarSenha96 = new JTextField();
		campoTempoExpirarSenha97 = new JTextField();
		label11 = new JLabel();
		label12 = new JLabel();
		campoTempoExpirarSenha98 = new JTextField();
		label15 = new JLabel();
		separator5 = new JSeparator();
		label18 = new JLabel();
		// campoTempoGerarFaltaAC holds minutes and becomes 1 when left empty. Like the other
		// Sistema numeric fields, its typed-character limit comes from the key filter added in
		// registerListeners.
		campoTempoGerarFaltaAC = new JTextField();
		label20 = new JLabel();
		// campoFrequenciaAutoTeste shows the interval without any offset. Its unit is whatever
		// comboBox1 shows.
		campoFrequenciaAutoTeste = new JTextField();
		label21 = new JLabel();
		label22 = new JLabel();
		// campoTesteMeioSecundario holds hours and becomes 0 when left empty.
		campoTesteMeioSecundario = new JTextField();
		// campoTempoGerarFaltaLinhaTelefonica holds minutes and becomes 1 when left empty.
		campoTempoGerarFaltaLinhaTelefonica = new JTextField();
		// comboBox1 is created here, but its model and listener are set further down, after the
		// frequency field's listeners.
		comboBox1 = new JComboBox<>();
		label44 = new JLabel();
		label26 = new JLabel();
		// campoTempoZonaInteligente holds seconds and becomes 60 when left empty.
		campoTempoZonaInteligente = new JTextField();
		label24 = new JLabel();
		// campoIntervaloRonda and campoDuracaoRonda hold minutes and become 0 when left empty.
		campoIntervaloRonda = new JTextField();
		label25 = new JLabel();
		campoDuracaoRonda = new JTextField();
		label42 = new JLabel();
		label43 = new JLabel();
		label13 = new JLabel();
		separator7 = new JSeparator();
		// These three formatted fields hold the time of the first autotest and the start and end
		// of the round. They share fabricaFormatoHora with every other time-of-day field in the
		// panel.
		campoHorarioPrimeiroAutoTeste = new JFormattedTextField();
		campoHorarioInicioRonda = new JFormattedTextField();
		campoHorarioFimRonda = new JFormattedTextField();
		separator10 = new JSeparator();
		label92 = new JLabel();
		separator17 = new JSeparator();
		label90 = new JLabel();
		// campoTempoPortaAberta holds minutes and becomes 5 when left empty.
		campoTempoPortaAberta = new JTextField();
		separator12 = new JSeparator();
		label93 = new JLabel();
		// comboBox18, the time zone selector, is filled with its ten entries further down.
		comboBox18 = new JComboBox<>();
		label91 = new JLabel();
		// scrollPane2 and panel2 form the Autoarme tab. The widgets created after them, up to
		// scrollPane3, go into panel2.
		scrollPane2 = new JScrollPane();
		panel2 = new JPanel();
		separator8 = new JSeparator();
		label38 = new JLabel();
		label40 = new JLabel();
		label41 = new JLabel();
		label28 = new JLabel();
		label29 = new JLabel();
		// These are the no-movement autoarm times for partitions A to D. textField4 is partition
		// A, textField6 is B, textField7 is C and textField8 is D, as the setName calls and the
		// labels placed beside them show.
		textField4 = new JTextField();
		textField6 = new JTextField();
		label45 = new JLabel();
		textField7 = new JTextField();
		textField8 = new JTextField();
		label46 = new JLabel();
		separator6 = new JSeparator();
		label23 = new JLabel();
		separator9 = new JSeparator();
		label30 = new JLabel();
		label35 = new JLabel();
		label36 = new JLabel();
		label51 = new JLabel();
		label52 = new JLabel();
		label54 = new JLabel();
		label56 = new JLabel();
		// These are the start and end times for no-movement autoarm. formattedField17 to
		// formattedField20 are the scheduled autoarm times for partitions A to D.
		campoHorarioInicioAutoArme = new JFormattedTextField();
		campoHorarioFimAutoArme = new JFormattedTextField();
		formattedField17 = new JFormattedTextField();
		formattedField18 = new JFormattedTextField();
		formattedField19 = new JFormattedTextField();
		formattedField20 = new JFormattedTextField();
		// scrollPane3 and panel3 form the Disparo tab, with one heading and four partition rows.
		scrollPane3 = new JScrollPane();
		panel3 = new JPanel();
		separator13 = new JSeparator();
		label6 = new JLabel();
		label7 = new JLabel();
		label8 = new JLabel();
		label9 = new JLabel();
		label14 = new JLabel();
		// These are the firing times for partitions A to D. textField14 is A and textField5 is B,
		// so the field suffixes do not follow partition order; textField15 and textField16 are C
		// and D.
		textField14 = new JTextField();
		textField5 = new JTextField();
		label16 = new JLabel();
		textField15 = new JTextField();
		textField16 = new JTextField();
		label17 = new JLabel();
		separator16 = new JSeparator();
		label19 = new JLabel();
		// scrollPane1 and panel1 form the Tarefas agendadas tab, which holds the sixteen task rows
		// and the sixteen holiday fields.
		scrollPane1 = new JScrollPane();
		panel1 = new JPanel();
		separator11 = new JSeparator();
		label47 = new JLabel();
		label48 = new JLabel();
		label49 = new JLabel();
		separator14 = new JSeparator();
		separator15 = new JSeparator();
		label37 = new JLabel();
		label73 = new JLabel();
		label4 = new JLabel();
		// formattedField26 is the time field for task 1. Tasks 2 to 9 use formattedField34 to
		// formattedField41, where the task number is the suffix minus 32.
		formattedField26 = new JFormattedTextField();
		// comboBox2 is the first of the sixteen task type selectors created below, one per row.
		comboBox2 = new JComboBox<>();
		// Each task row is created as a group: a number label, the type selector, the time field,
		// and then the eight day boxes. Rows 1 to 9 follow this order exactly.
		checkDom1 = new JCheckBox();
		checkSeg1 = new JCheckBox();
		checkTer1 = new JCheckBox();
		checkQua1 = new JCheckBox();
		checkQui1 = new JCheckBox();
		checkSex1 = new JCheckBox();
		checkSab1 = new JCheckBox();
		checkFer1 = new JCheckBox();
		// labelTipo, label2 and label3 are the column headings above the rows: Tipo, Horário and
		// Frequência.
		labelTipo = new JLabel();
		label2 = new JLabel();
		label3 = new JLabel();
		label82 = new JLabel();
		// Task 2's row starts here: label82, comboBox10 and formattedField34, followed by its
		// eight boxes.
		comboBox10 = new JComboBox<>();
		formattedField34 = new JFormattedTextField();
		checkDom2 = new JCheckBox();
		checkSeg2 = new JCheckBox();
		checkTer2 = new JCheckBox();
		checkQua2 = new JCheckBox();
		checkQui2 = new JCheckBox();
		checkSex2 = new JCheckBox();
		checkSab2 = new JCheckBox();
		checkFer2 = new JCheckBox();
		label81 = new JLabel();
		comboBox11 = new JComboBox<>();
		formattedField35 = new JFormattedTextField();
		checkDom3 = new JCheckBox();
		checkSeg3 = new JCheckBox();
		checkTer3 = new JCheckBox();
		checkQua3 = new JCheckBox();
		checkQui3 = new JCheckBox();
		checkSex3 = new JCheckBox();
		checkSab3 = new JCheckBox();
		checkFer3 = new JCheckBox();
		label83 = new JLabel();
		comboBox12 = new JComboBox<>();
		formattedField36 = new JFormattedTextField();
		checkDom4 = new JCheckBox();
		checkSeg4 = new JCheckBox();
		checkTer4 = new JCheckBox();
		checkQua4 = new JCheckBox();
		checkQui4 = new JCheckBox();
		checkSex4 = new JCheckBox();
		checkSab4 = new JCheckBox();
		checkFer4 = new JCheckBox();
		label84 = new JLabel();
		comboBox13 = new JComboBox<>();
		formattedField37 = new JFormattedTextField();
		checkDom5 = new JCheckBox();
		checkSeg5 = new JCheckBox();
		checkTer5 = new JCheckBox();
		checkQua5 = new JCheckBox();
		checkQui5 = new JCheckBox();
		checkSex5 = new JCheckBox();
		checkSab5 = new JCheckBox();
		checkFer5 = new JCheckBox();
		label85 = new JLabel();
		comboBox14 = new JComboBox<>();
		formattedField38 = new JFormattedTextField();
		checkDom6 = new JCheckBox();
		checkSeg6 = new JCheckBox();
		checkTer6 = new JCheckBox();
		checkQua6 = new JCheckBox();
		checkQui6 = new JCheckBox();
		checkSex6 = new JCheckBox();
		checkSab6 = new JCheckBox();
		checkFer6 = new JCheckBox();
		label86 = new JLabel();
		comboBox15 = new JComboBox<>();
		formattedField39 = new JFormattedTextField();
		checkDom7 = new JCheckBox();
		checkSeg7 = new JCheckBox();
		checkTer7 = new JCheckBox();
		checkQua7 = new JCheckBox();
		checkQui7 = new JCheckBox();
		checkSex7 = new JCheckBox();
		checkSab7 = new JCheckBox();
		checkFer7 = new JCheckBox();
		label87 = new JLabel();
		comboBox16 = new JComboBox<>();
		formattedField40 = new JFormattedTextField();
		checkDom8 = new JCheckBox();
		checkSeg8 = new JCheckBox();
		checkTer8 = new JCheckBox();
		checkQua8 = new JCheckBox();
		checkQui8 = new JCheckBox();
		checkSex8 = new JCheckBox();
		checkSab8 = new JCheckBox();
		checkFer8 = new JCheckBox();
		label88 = new JLabel();
		comboBox17 = new JComboBox<>();
		formattedField41 = new JFormattedTextField();
		checkDom9 = new JCheckBox();
		checkSeg9 = new JCheckBox();
		checkTer9 = new JCheckBox();
		checkQua9 = new JCheckBox();
		checkQui9 = new JCheckBox();
		checkSex9 = new JCheckBox();
		checkSab9 = new JCheckBox();
		checkFer9 = new JCheckBox();
		// From task 10 onward, the label, selector and time field carry the task number in their
		// Java names.
		labelTarefa10 = new JLabel();
		comboTipoTarefa10 = new JComboBox<>();
		campoHorarioTarefa10 = new JFormattedTextField();
		checkDom10 = new JCheckBox();
		checkSeg10 = new JCheckBox();
		checkTer10 = new JCheckBox();
		checkQua10 = new JCheckBox();
		checkQui10 = new JCheckBox();
		checkSex10 = new JCheckBox();
		checkSab10 = new JCheckBox();
		checkFer10 = new JCheckBox();
		labelTarefa11 = new JLabel();
		comboTipoTarefa11 = new JComboBox<>();
		campoHorarioTarefa11 = new JFormattedTextField();
		checkDom11 = new JCheckBox();
		checkSeg11 = new JCheckBox();
		checkTer11 = new JCheckBox();
		checkQua11 = new JCheckBox();
		checkQui11 = new JCheckBox();
		checkSex11 = new JCheckBox();
		checkSab11 = new JCheckBox();
		checkFer11 = new JCheckBox();
		labelTarefa12 = new JLabel();
		comboTipoTarefa12 = new JComboBox<>();
		campoHorarioTarefa12 = new JFormattedTextField();
		checkDom12 = new JCheckBox();
		checkSeg12 = new JCheckBox();
		checkTer12 = new JCheckBox();
		checkQua12 = new JCheckBox();
		checkQui12 = new JCheckBox();
		checkSex12 = new JCheckBox();
		checkSab12 = new JCheckBox();
		checkFer12 = new JCheckBox();
		labelTarefa13 = new JLabel();
		comboTipoTarefa13 = new JComboBox<>();
		campoHorarioTarefa13 = new JFormattedTextField();
		checkDom13 = new JCheckBox();
		checkSeg13 = new JCheckBox();
		checkTer13 = new JCheckBox();
		checkQua13 = new JCheckBox();
		checkQui13 = new JCheckBox();
		checkSex13 = new JCheckBox();
		checkSab13 = new JCheckBox();
		checkFer13 = new JCheckBox();
		labelTarefa14 = new JLabel();
		comboTipoTarefa14 = new JComboBox<>();
		campoHorarioTarefa14 = new JFormattedTextField();
		checkDom14 = new JCheckBox();
		// Task 14 creates Ter before Seg, and tasks 15 and 16 are also built out of order.
		// Creation order has no effect on position, because the columns come only from the layout
		// groups in layout3.
		checkTer14 = new JCheckBox();
		checkSeg14 = new JCheckBox();
		checkQua14 = new JCheckBox();
		checkQui14 = new JCheckBox();
		checkSex14 = new JCheckBox();
		checkSab14 = new JCheckBox();
		checkFer14 = new JCheckBox();
		checkFer15 = new JCheckBox();
		checkSab15 = new JCheckBox();
		checkSex15 = new JCheckBox();
		checkQui15 = new JCheckBox();
		checkQua15 = new JCheckBox();
		checkTer15 = new JCheckBox();
		checkSeg15 = new JCheckBox();
		checkDom15 = new JCheckBox();
		campoHorarioTarefa15 = new JFormattedTextField();
		comboTipoTarefa15 = new JComboBox<>();
		labelTarefa15 = new JLabel();
		labelTarefa16 = new JLabel();
		comboTipoTarefa16 = new JComboBox<>();
		campoHorarioTarefa16 = new JFormattedTextField();
		checkDom16 = new JCheckBox();
		checkSeg16 = new JCheckBox();
		checkQua16 = new JCheckBox();
		checkTer16 = new JCheckBox();
		checkQui16 = new JCheckBox();
		checkSex16 = new JCheckBox();
		checkSab16 = new JCheckBox();
		checkFer16 = new JCheckBox();
		// Each holiday label is created next to its date field. The pairs are placed four to a row
		// by layout3.
		campoDataFeriado1 = new JFormattedTextField();
		labelFeriado1 = new JLabel();
		labelFeriado2 = new JLabel();
		campoDataFeriado2 = new JFormattedTextField();
		labelFeriado3 = new JLabel();
		campoDataFeriado3 = new JFormattedTextField();
		labelFeriado4 = new JLabel();
		campoDataFeriado4 = new JFormattedTextField();
		labelFeriado5 = new JLabel();
		campoDataFeriado5 = new JFormattedTextField();
		labelFeriado6 = new JLabel();
		campoDataFeriado6 = new JFormattedTextField();
		labelFeriado7 = new JLabel();
		campoDataFeriado7 = new JFormattedTextField();
		labelFeriado8 = new JLabel();
		campoDataFeriado8 = new JFormattedTextField();
		labelFeriado9 = new JLabel();
		campoDataFeriado9 = new JFormattedTextField();
		labelFeriado10 = new JLabel();
		campoDataFeriado10 = new JFormattedTextField();
		labelFeriado11 = new JLabel();
		campoDataFeriado11 = new JFormattedTextField();
		labelFeriado12 = new JLabel();
		campoDataFeriado12 = new JFormattedTextField();
		labelFeriado13 = new JLabel();
		campoDataFeriado13 = new JFormattedTextField();
		labelFeriado14 = new JLabel();
		campoDataFeriado14 = new JFormattedTextField();
		labelFeriado15 = new JLabel();
		campoDataFeriado15 = new JFormattedTextField();
		labelFeriado16 = new JLabel();
		campoDataFeriado16 = new JFormattedTextField();
		// Color(255, 250, 250) is a near-white tint. It is repeated on the tabs, on most panels
		// and on the task controls, so changing the theme means changing every one of these calls.
		tabbedPane.setBackground(new Color(255, 250, 250));
		// In the Font constructor the style value 1 is Font.BOLD and 0 is Font.PLAIN. Section
		// headings use bold 11 pt Tahoma, and tab titles use plain 18 pt.
		tabbedPane.setFont(new Font("SansSerif", 1, 12));
		// panel4 takes the same tint as the tab pane, so the area behind the Sistema widgets
		// matches the tabs.
		panel4.setBackground(new Color(255, 250, 250));
		separator1.setBackground(new Color(255, 250, 250));
		label31.setBackground(new Color(255, 250, 250));
		// SwingConstants.CENTER centres the icon inside the label.
		label31.setHorizontalAlignment(SwingConstants.CENTER);
		// The leading slash makes getResource search from the classpath root rather than from this
		// class's package. If the image is not on the classpath, getResource returns null and the
		// ImageIcon constructor throws, which stops construction of the whole panel. The same
		// image is loaded again, as a separate icon, for each of the other three tab headers.
		label31.setIcon(new ImageIcon(getClass().getResource("/figuras/central_alarmes.png")));
		label33.setBackground(new Color(255, 250, 250));
		// label33 is the hint line under the tab title. The same text is repeated on the other
		// tabs in label40, label7 and label48.
		label33.setFont(new Font("SansSerif", 0, 11));
		label33.setText("Para alterar tempos, configure e clique no bot\u00e3o Enviar.");
		label34.setBackground(new Color(255, 250, 250));
		// label34 is the Sistema tab title. The other tab titles are label41, label8 and label49.
		label34.setFont(new Font("sansserif", 0, 18));
		label34.setText("Tempos");
		label1.setBackground(new Color(255, 250, 250));
		// label1 heads the entry and exit set 1 section on the left column.
		label1.setFont(new Font("Tahoma", 1, 11));
		label1.setText("Tempo de entrada e sa\u00edda 1");
		label89.setBackground(new Color(255, 250, 250));
		label89.setText("Entrada (segundos):");
		label27.setBackground(new Color(255, 250, 250));
		label27.setText("Sa\u00edda (segundos):");
		campoTempoEntrada1.setBackground(new Color(255, 250, 250));
		// Every editable numeric field on this tab gets the same pair of listeners. One calls its
		// handler on each key release, and the other calls a second handler when focus leaves. The
		// key handler therefore runs once per keystroke and can see empty or half-typed text, for
		// example "" right after the last digit is deleted.
		campoTempoEntrada1.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent evt) {
				// PanelTempos.this names the enclosing panel. Inside the anonymous adapter, a bare
				// this would mean the adapter itself, which has no such method.
				PanelTempos.this.focoAtualizaTempoEntrada1(evt);
			}
		});
		// The key listener calls teclaAtualizaTempoEntrada1, which skips only the horizontal
		// arrows.
		campoTempoEntrada1.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent evt) {
				PanelTempos.this.teclaAtualizaTempoEntrada1(evt);
			}
		});
		// The exit time for set 1 is in seconds, the same as entry, according to label27.
		campoTempoSaida1.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent evt) {
				PanelTempos.this.focoAtualizaTempoSaida1(evt);
			}
		});
		campoTempoSaida1.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent evt) {
				PanelTempos.this.teclaAtualizaTempoSaida1(evt);
			}
		});
		// label32 heads the Autoteste section, which holds the first autotest time and the
		// interval with its unit.
		label32.setFont(new Font("Tahoma", 1, 11));
		label32.setText("Autoteste");
		label50.setFont(new Font("Tahoma", 1, 11));
		label50.setText("Tempo de entrada e sa\u00edda 2");
		label53.setText("Entrada (segundos):");
		// Entry and exit set 2 uses the same seconds-based fields and the same listener pair as
		// set 1, each with its own handlers.
		campoTempoEntrada2.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent evt) {
				PanelTempos.this.focoAtualizaTempoEntrada2(evt);
			}
		});
		campoTempoEntrada2.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent evt) {
				PanelTempos.this.teclaAtualizaTempoEntrada2(evt);
			}
		});
		label55.setText("Sa\u00edda (segundos):");
		campoTempoSaida2.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent evt) {
				PanelTempos.this.focoAtualizaTempoSaida2(evt);
			}
		});
		campoTempoSaida2.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent evt) {
				PanelTempos.this.teclaAtualizaTempoSaida2(evt);
			}
		});
		// The password expiry section has three rows, one for each temporary user number.
		label5.setFont(new Font("Tahoma", 1, 11));
		label5.setText("Tempo para expirar as senhas tempor\u00e1rias");
		label10.setText("Usu\u00e1rio 96 (dias):");
		// The handlers are separate for users 96, 97 and 98, even though all three fields are in
		// days. A change to one user's handling does not affect the other two.
		campoTempoExpirarSenha96.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent evt) {
				PanelTempos.this.focoAtualizaTempoExpirarSenha96(evt);
			}
		});
		campoTempoExpirarSenha96.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent evt) {
				PanelTempos.this.teclaAtualizaTempoExpirarSenha96(evt);
			}
		});
		campoTempoExpirarSenha97.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent evt) {
				PanelTempos.this.focoAtualizaTempoExpirarSenha97(evt);
			}
		});
		campoTempoExpirarSenha97.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent evt) {
				PanelTempos.this.teclaAtualizaTempoExpirarSenha97(evt);
			}
		});
		label11.setText("Usu\u00e1rio 97 (dias):");
		label12.setText("Usu\u00e1rio 98 (dias):");
		campoTempoExpirarSenha98.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent evt) {
				PanelTempos.this.focoAtualizaTempoExpirarSenha98(evt);
			}
		});
		campoTempoExpirarSenha98.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent evt) {
				PanelTempos.this.teclaAtualizaTempoExpirarSenha98(evt);
			}
		});
		// label15 heads Tempos gerais: AC failure, smart zone, secondary means and phone line
		// times.
		label15.setFont(new Font("Tahoma", 1, 11));
		label15.setText("Tempos gerais");
		label18.setText("Falta de AC (minutos):");
		// The delay before an AC failure is reported is entered in minutes, according to label18.
		campoTempoGerarFaltaAC.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent evt) {
				PanelTempos.this.focoAtualizaTempoDeFaltaDeAC(evt);
			}
		});
		campoTempoGerarFaltaAC.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent evt) {
				PanelTempos.this.teclaAtualizaTempoDeFaltaDeAC(evt);
			}
		});
		label20.setText("Intervalo de autoteste:");
		// This field has no fixed unit. Its meaning depends on the selection in comboBox1, which
		// is minutes or hours.
		campoFrequenciaAutoTeste.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent evt) {
				PanelTempos.this.focoAtualizaFrequenciaDeAutoTeste(evt);
			}
		});
		campoFrequenciaAutoTeste.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent evt) {
				PanelTempos.this.teclaAtualizaFrequenciaDeAutoTeste(evt);
			}
		});
		label21.setText("Intervalo do autoteste do meio secund\u00e1rio (horas):");
		label22.setText("Falta de linha telef\u00f4nica (minutos):");
		// The secondary-means autotest interval is in hours, according to label21. This is unlike
		// the main autotest interval, whose unit can be switched.
		campoTesteMeioSecundario.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent evt) {
				PanelTempos.this.focoAtualizaTesteMeioSecundario(evt);
			}
		});
		campoTesteMeioSecundario.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent evt) {
				PanelTempos.this.teclaAtualizaTesteMeioSecundario(evt);
			}
		});
		// The phone line failure delay is in minutes, according to label22.
		campoTempoGerarFaltaLinhaTelefonica.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent evt) {
				PanelTempos.this.focoAtualizaTempoGerarFalhaLinhaTelefonica(evt);
			}
		});
		campoTempoGerarFaltaLinhaTelefonica.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent evt) {
				PanelTempos.this.teclaAtualizaTempoGerarFalhaLinhaTelefonica(evt);
			}
		});
		// The model is set before the listener is attached, so filling the list does not reach
		// comboBox1ActionPerformed. JComboBox fires action events when the selection is changed
		// from code as well as by the user, so a later setSelectedIndex call on this box also runs
		// the handler.
		comboBox1.setModel(new DefaultComboBoxModel<>(new String[]{"minutos", "horas"}));
		comboBox1.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				PanelTempos.this.atualizaFrequenciaAutoTesteCombo(evt);
			}
		});
		label44.setText("Hor\u00e1rio do primeiro autoteste:");
		label26.setText("Zona Inteligente (segundos):");
		// The smart zone time is in seconds, according to label26.
		campoTempoZonaInteligente.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent evt) {
				PanelTempos.this.focoAtualizaTempoZonaInteligente(evt);
			}
		});
		campoTempoZonaInteligente.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent evt) {
				PanelTempos.this.teclaAtualizaTempoZonaInteligente(evt);
			}
		});
		label24.setBackground(new Color(255, 250, 250));
		label24.setText("Intervalo de ronda (minutos):");
		campoIntervaloRonda.setBackground(new Color(255, 250, 250));
		// The round interval is in minutes, according to label24. This field and campoDuracaoRonda
		// take the panel tint, unlike the autotest fields above them.
		campoIntervaloRonda.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent evt) {
				PanelTempos.this.focoAtualizaIntervaloRonda(evt);
			}
		});
		campoIntervaloRonda.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent evt) {
				PanelTempos.this.teclaAtualizaIntervaloRonda(evt);
			}
		});
		label25.setBackground(new Color(255, 250, 250));
		label25.setText("Dura\u00e7\u00e3o da ronda (minutos):");
		campoDuracaoRonda.setBackground(new Color(255, 250, 250));
		// The round duration is in minutes, according to label25.
		campoDuracaoRonda.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent evt) {
				PanelTempos.this.focoAtualizaDuracaoRonda(evt);
			}
		});
		campoDuracaoRonda.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent evt) {
				PanelTempos.this.teclaAtualizaDuracaoRonda(evt);
			}
		});
		label42.setText("Hor\u00e1rio de in\u00edcio de ronda:");
		label43.setText("Hor\u00e1rio de fim de ronda:");
		// label13 heads the Ronda section: interval, duration, and the start and end times.
		label13.setFont(new Font("Tahoma", 1, 11));
		label13.setText("Ronda");
		// With a formatter installed, a JFormattedTextField uses COMMIT_OR_REVERT by default when
		// it loses focus. Text that the mask rejects is dropped, and the field shows its last
		// valid value again.
		campoHorarioPrimeiroAutoTeste.setFormatterFactory(fabricaFormatoHora);
		// A value of 0 centres the time text inside the 40 px field.
		campoHorarioPrimeiroAutoTeste.setHorizontalAlignment(SwingConstants.CENTER);
		// The name given here is also given to the round start and end fields. registerListeners
		// and the loader reach all three by field reference, so this name plays no part in
		// choosing a handler.
		campoHorarioPrimeiroAutoTeste.setName("HorarioAcionamentoPGM1");
		campoHorarioInicioRonda.setFormatterFactory(fabricaFormatoHora);
		campoHorarioInicioRonda.setHorizontalAlignment(SwingConstants.CENTER);
		campoHorarioInicioRonda.setName("HorarioAcionamentoPGM1");
		campoHorarioFimRonda.setFormatterFactory(fabricaFormatoHora);
		campoHorarioFimRonda.setHorizontalAlignment(SwingConstants.CENTER);
		campoHorarioFimRonda.setName("HorarioAcionamentoPGM1");
		// label92 heads the Porta aberta section, a single field in minutes.
		label92.setFont(new Font("Tahoma", 1, 11));
		label92.setText("Porta aberta");
		label90.setBackground(new Color(255, 250, 250));
		label90.setText("Tempo de porta aberta (minutos):");
		campoTempoPortaAberta.setBackground(new Color(255, 250, 250));
		// The open-door time is in minutes, according to label90.
		campoTempoPortaAberta.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent evt) {
				PanelTempos.this.focoAtualizaTempoPortaAberta(evt);
			}
		});
		campoTempoPortaAberta.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent evt) {
				PanelTempos.this.teclaAtualizaTempoPortaAberta(evt);
			}
		});
		// label93 heads the Hora automática section, which holds only label91 and the region
		// selector.
		label93.setFont(new Font("Tahoma", 1, 11));
		label93.setText("Hora autom\u00e1tica");
		// Index 0, "Desabilitado", turns the feature off. Indexes 1 to 9 are, in order: UTC-2,
		// Brasília with DST, Brasília, Amazonas with DST, Amazonas, Acre, UTC-6, UTC-7 and UTC-8.
		// Inserting or reordering entries changes the index that each region maps to.
		comboBox18.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitado", "UTC-2",
				"Hor\u00e1rio de Bras\u00edlia com hor\u00e1rio de ver\u00e3o", "Hor\u00e1rio de Bras\u00edlia",
				"Hor\u00e1rio do Amazonas com hor\u00e1rio de ver\u00e3o", "Hor\u00e1rio do Amazonas",
				"Hor\u00e1rio do Acre", "UTC-6", "UTC-7", "UTC-8"}));
		// As with comboBox1, the listener is added after setModel, so only later selection changes
		// reach comboBox18ActionPerformed, whether made by the user or from code.
		comboBox18.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				PanelTempos.this.atualizaFusoHorario(evt);
			}
		});
		label91.setText("Regi\u00e3o:");
		// This layout covers the Sistema tab, panel4. In these addComponent calls, -2 is
		// GroupLayout.PREFERRED_SIZE, -1 is GroupLayout.DEFAULT_SIZE and 32767 is Short.MAX_VALUE,
		// which means the size is unbounded.
		GroupLayout layout = new GroupLayout(panel4);
		// GroupLayout adds a component to panel4 the first time it is placed in a group, and each
		// component must appear in both the horizontal and the vertical group. This placement is
		// also what makes these widgets children of panel4, which is what registerListeners
		// iterates.
		panel4.setLayout(layout);
		// In the horizontal groups, addComponent(field, -2, 35, -2) fixes a field's width at 35
		// px, because its minimum and maximum both follow its preferred size. The entry row is 55
		// px of margin, then label89, 10 px, the 35 px field, and a 204 px gap before the set-2
		// column begins. comboBox18 is added with sizes 0, 1 and 32767, so its long region names
		// do not widen its column; it stretches to the width the other rows give that column.
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup().addGap(35, 35, 35).addComponent(label31).addGap(36, 36, 36)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(label34, -2, 90, -2)
				.addComponent(label33, -2, 558, -2)))
				.addGroup(layout.createSequentialGroup().addGap(35, 35, 35).addComponent(separator1, -2, 673, -2))
				.addGroup(layout.createSequentialGroup().addGap(55, 55, 55).addComponent(label89).addGap(10, 10, 10)
				.addComponent(campoTempoEntrada1, -2, 35, -2).addGap(204, 204, 204).addComponent(label53).addGap(10, 10, 10)
				.addComponent(campoTempoEntrada2, -2, 35, -2))
				.addGroup(layout.createSequentialGroup().addGap(55, 55, 55).addComponent(label27).addGap(22, 22, 22)
				.addComponent(campoTempoSaida1, -2, 35, -2).addGap(204, 204, 204).addComponent(label55).addGap(22, 22, 22)
				.addComponent(campoTempoSaida2, -2, 35, -2))
				.addGroup(layout.createSequentialGroup().addGap(55, 55, 55)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
				.addGroup(layout.createSequentialGroup().addComponent(label32)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(separator3, -2, 237, -2))
				.addGroup(layout.createSequentialGroup().addComponent(label1)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(separator2, -2, 137, -2)))
				.addGap(47, 47, 47)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
				.addGroup(layout.createSequentialGroup().addComponent(label50).addGap(4, 4, 4).addComponent(separator4, -2, 145, -2))
				.addGroup(layout.createSequentialGroup().addComponent(label15)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(separator5, -2, 222, -2))))
				.addGroup(layout.createSequentialGroup().addGap(55, 55, 55)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
				.addGroup(layout.createSequentialGroup()
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup().addComponent(label90).addGap(10, 10, 10)
				.addComponent(campoTempoPortaAberta, -2, 40, -2)).addComponent(label92))
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup().addComponent(label22).addGap(90, 90, 90)
				.addComponent(campoTempoGerarFaltaLinhaTelefonica, -2, 40, -2))
				.addGroup(layout.createSequentialGroup().addComponent(label21).addGap(10, 10, 10)
				.addComponent(campoTesteMeioSecundario, -2, 40, -2))))
				.addGroup(layout.createSequentialGroup()
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup().addComponent(label20).addGap(41, 41, 41)
				.addComponent(campoFrequenciaAutoTeste, -2, 40, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(comboBox1, -2, 74, -2))
				.addGroup(layout.createSequentialGroup().addComponent(label44).addGap(10, 10, 10)
				.addComponent(campoHorarioPrimeiroAutoTeste, -2, 40, -2))).addGap(74, 74, 74)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(label18).addComponent(label26))
				.addGap(116, 116, 116)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(campoTempoGerarFaltaAC, -2, 40, -2)
				.addComponent(campoTempoZonaInteligente, -2, 40, -2))))
				.addGroup(layout.createSequentialGroup()
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
				.addComponent(separator17, -2, 222, -2)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(GroupLayout.Alignment.TRAILING,
				layout.createSequentialGroup().addComponent(label24).addGap(10, 10, 10).addComponent(campoIntervaloRonda, -2, 40, -2))
				.addGroup(layout.createSequentialGroup().addComponent(label25).addGap(14, 14, 14)
				.addComponent(campoDuracaoRonda, -2, 40, -2))
				.addGroup(layout.createSequentialGroup().addComponent(label42).addGap(26, 26, 26)
				.addComponent(campoHorarioInicioRonda, -2, 40, -2))
				.addGroup(layout.createSequentialGroup().addComponent(label43).addGap(35, 35, 35)
				.addComponent(campoHorarioFimRonda, -2, 40, -2)))
				.addGroup(layout.createSequentialGroup().addComponent(label13)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(separator10, -2, 258, -2)))
				.addGroup(GroupLayout.Alignment.LEADING,
				layout.createSequentialGroup().addComponent(label93).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(separator12))
				.addGroup(GroupLayout.Alignment.LEADING,
				layout.createSequentialGroup().addComponent(label91).addGap(34, 34, 34).addComponent(comboBox18, 0, 1, 32767)))
				.addGap(50, 50, 50)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup().addComponent(label10).addGap(10, 10, 10)
				.addComponent(campoTempoExpirarSenha96, -2, 40, -2))
				.addGroup(layout.createSequentialGroup().addComponent(label11).addGap(10, 10, 10)
				.addComponent(campoTempoExpirarSenha97, -2, 40, -2))
				.addGroup(layout.createSequentialGroup().addComponent(label12).addGap(10, 10, 10)
				.addComponent(campoTempoExpirarSenha98, -2, 40, -2))
				.addGroup(layout.createSequentialGroup().addComponent(label5)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(separator7, -2, 60, -2)))))))
				.addGap(0, 0, 0)));
		// Most rows pair a field with its label, pushed down by 3 to 6 px so that the label text
		// lines up with the text inside the field. separator2 sits in its own branch at a fixed
		// 128 px from the top instead of following the header above it, so it moves out of line
		// with label1 if the header height changes.
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup().addGap(21, 21, 21)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(label31)
				.addGroup(layout.createSequentialGroup().addGap(6, 6, 6).addComponent(label34).addGap(4, 4, 4)
				.addComponent(label33))).addGap(6, 6, 6).addComponent(separator1, -2, -1, -2).addGap(30, 30, 30)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup().addGap(1, 1, 1).addComponent(label1)).addComponent(label50)
				.addGroup(layout.createSequentialGroup().addGap(5, 5, 5).addComponent(separator4, -2, -1, -2))))
				.addGroup(layout.createSequentialGroup().addGap(128, 128, 128).addComponent(separator2, -2, 10, -2)))
				.addGap(5, 5, 5)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup().addGap(4, 4, 4).addComponent(label89))
				.addGroup(layout.createSequentialGroup().addGap(1, 1, 1).addComponent(campoTempoEntrada1, -2, -1, -2))
				.addGroup(layout.createSequentialGroup().addGap(6, 6, 6).addComponent(label53)).addComponent(campoTempoEntrada2, -2, -1, -2))
				.addGap(6, 6, 6)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup().addGap(3, 3, 3).addComponent(label27)).addComponent(campoTempoSaida1, -2, -1, -2)
				.addGroup(layout.createSequentialGroup().addGap(5, 5, 5).addComponent(label55))
				.addGroup(layout.createSequentialGroup().addGap(2, 2, 2).addComponent(campoTempoSaida2, -2, -1, -2)))
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup().addGap(25, 25, 25)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup().addGap(3, 3, 3).addComponent(label32))
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(separator5, -2, 10, -2)
				.addComponent(label15))))
				.addGroup(GroupLayout.Alignment.TRAILING,
				layout.createSequentialGroup().addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(separator3, -2, 10, -2)))
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup().addGap(3, 3, 3)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup().addGap(5, 5, 5).addComponent(label44))
				.addGroup(layout.createSequentialGroup().addGap(2, 2, 2).addComponent(campoHorarioPrimeiroAutoTeste, -2, -1, -2))
				.addComponent(campoTempoGerarFaltaAC, -2, -1, -2)))
				.addGroup(layout.createSequentialGroup().addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(label18))).addGap(4, 4, 4)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup().addGap(5, 5, 5).addComponent(label20))
				.addGroup(layout.createSequentialGroup().addGap(2, 2, 2)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(comboBox1, -2, -1, -2)
				.addComponent(campoFrequenciaAutoTeste, -2, -1, -2)))
				.addGroup(layout.createSequentialGroup().addGap(3, 3, 3).addComponent(label26)).addComponent(campoTempoZonaInteligente, -2, -1, -2))
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup().addGap(4, 4, 4)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup().addGap(3, 3, 3).addComponent(label21)).addComponent(campoTesteMeioSecundario, -2, -1, -2))
				.addGap(6, 6, 6)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup().addGap(3, 3, 3).addComponent(label22)).addComponent(campoTempoGerarFaltaLinhaTelefonica, -2, -1, -2)))
				.addGroup(layout.createSequentialGroup().addGap(16, 16, 16)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(label92)
				.addComponent(separator17, -2, 10, -2)).addGap(6, 6, 6)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup().addGap(3, 3, 3).addComponent(label90)).addComponent(campoTempoPortaAberta, -2, -1, -2))))
				.addGap(25, 25, 25)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup().addComponent(label5).addGap(6, 6, 6)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(campoTempoExpirarSenha96, -2, -1, -2)
				.addGroup(layout.createSequentialGroup().addGap(3, 3, 3).addComponent(label10))).addGap(6, 6, 6)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(campoTempoExpirarSenha97, -2, -1, -2)
				.addGroup(layout.createSequentialGroup().addGap(3, 3, 3).addComponent(label11))).addGap(6, 6, 6)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(campoTempoExpirarSenha98, -2, -1, -2)
				.addGroup(layout.createSequentialGroup().addGap(3, 3, 3).addComponent(label12))))
				.addGroup(layout.createSequentialGroup()
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(label13)
				.addComponent(separator10, -2, 10, -2))
				.addGroup(GroupLayout.Alignment.TRAILING,
				layout.createSequentialGroup().addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 4, -2)
				.addComponent(separator7, -2, 10, -2))).addGap(6, 6, 6)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup().addGap(3, 3, 3).addComponent(label24)).addComponent(campoIntervaloRonda, -2, -1, -2))
				.addGap(6, 6, 6)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(campoDuracaoRonda, -2, -1, -2)
				.addGroup(layout.createSequentialGroup().addGap(3, 3, 3).addComponent(label25))).addGap(6, 6, 6)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(campoHorarioInicioRonda, -2, -1, -2)
				.addGroup(layout.createSequentialGroup().addGap(3, 3, 3).addComponent(label42))).addGap(6, 6, 6)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(campoHorarioFimRonda, -2, -1, -2)
				.addGroup(layout.createSequentialGroup().addGap(3, 3, 3).addComponent(label43))))).addGap(25, 25, 25)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(label93)
				.addComponent(separator12, -2, 10, -2)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(comboBox18, -2, -1, -2)
				.addComponent(label91)).addContainerGap(-1, 32767)));
		// The panel sits inside a scroll pane, so the fixed widths above, such as the 673 px
		// separator, scroll instead of being squeezed when the window is narrower.
		scrollPane4.setViewportView(panel4);
		// This is tab index 0.
		tabbedPane.addTab("Sistema", scrollPane4);
		// Labels are non-opaque by default, so on this tab they show the panel tint behind them
		// without any setBackground call.
		panel2.setBackground(new Color(255, 250, 250));
		label38.setHorizontalAlignment(SwingConstants.CENTER);
		label38.setIcon(new ImageIcon(getClass().getResource("/figuras/central_alarmes.png")));
		label40.setFont(new Font("SansSerif", 0, 11));
		label40.setText("Para alterar tempos, configure e clique no bot\u00e3o Enviar.");
		label41.setFont(new Font("sansserif", 0, 18));
		label41.setText("Autoarme");
		// label28, label29, label45 and label46 name partitions A to D for the no-movement
		// minutes.
		label28.setText("Tempo de autoarme parti\u00e7\u00e3o A:");
		label29.setText("Tempo de autoarme parti\u00e7\u00e3o B:");
		// These names are what the panel2 loop in registerListeners and the loader parse.
		// tempoAutoArme1 is partition A.
		textField4.setName("tempoAutoArme1");
		textField6.setName("tempoAutoArme2");
		label45.setText("Tempo de autoarme parti\u00e7\u00e3o C:");
		textField7.setName("tempoAutoArme3");
		textField8.setName("tempoAutoArme4");
		label46.setText("Tempo de autoarme parti\u00e7\u00e3o D:");
		// label23 heads the no-movement section and gives its unit, minutes.
		label23.setFont(new Font("Tahoma", 1, 11));
		label23.setText("Tempo do autoarme por n\u00e3o movimento (minutos)");
		// label30 heads the scheduled autoarm section, which has one time per partition.
		label30.setFont(new Font("Tahoma", 1, 11));
		label30.setText("Hor\u00e1rio autoarme");
		label35.setText("Hor\u00e1rio de autoarme parti\u00e7\u00e3o A:");
		label36.setText("Hor\u00e1rio de autoarme parti\u00e7\u00e3o B:");
		label51.setText("Hor\u00e1rio de autoarme parti\u00e7\u00e3o C:");
		label52.setText("Hor\u00e1rio de autoarme parti\u00e7\u00e3o D:");
		// label54 and label56 name the window start and end fields, which hold times of day, not
		// minutes.
		label54.setText("Hor\u00e1rio de in\u00edcio autoarme por n\u00e3o movimento:");
		label56.setText("Hor\u00e1rio de fim autoarme por n\u00e3o movimento:");
		// The no-movement autoarm window uses the same time-of-day formatter as the Sistema tab.
		// Its component names are horarioInicioAutoArme and horarioFimAutoArme.
		campoHorarioInicioAutoArme.setFormatterFactory(fabricaFormatoHora);
		campoHorarioInicioAutoArme.setHorizontalAlignment(SwingConstants.CENTER);
		campoHorarioInicioAutoArme.setName("horarioInicioAutoArme");
		campoHorarioFimAutoArme.setFormatterFactory(fabricaFormatoHora);
		campoHorarioFimAutoArme.setHorizontalAlignment(SwingConstants.CENTER);
		campoHorarioFimAutoArme.setName("horarioFimAutoArme");
		// The names autoArmeParticao1 to autoArmeParticao4 correspond to partitions A to D. The
		// field suffix minus 16 gives the partition number, so formattedField19 is partition 3, C.
		formattedField17.setFormatterFactory(fabricaFormatoHora);
		formattedField17.setHorizontalAlignment(SwingConstants.CENTER);
		formattedField17.setName("autoArmeParticao1");
		formattedField18.setFormatterFactory(fabricaFormatoHora);
		formattedField18.setHorizontalAlignment(SwingConstants.CENTER);
		formattedField18.setName("autoArmeParticao2");
		formattedField19.setFormatterFactory(fabricaFormatoHora);
		formattedField19.setHorizontalAlignment(SwingConstants.CENTER);
		formattedField19.setName("autoArmeParticao3");
		formattedField20.setFormatterFactory(fabricaFormatoHora);
		formattedField20.setHorizontalAlignment(SwingConstants.CENTER);
		formattedField20.setName("autoArmeParticao4");
		// This layout covers the Autoarme tab. The sequence from top to bottom comes from
		// layout1's vertical group: the window times first, then the four no-movement times, then
		// the four scheduled partition times.
		GroupLayout layout1 = new GroupLayout(panel2);
		// As on panel4, placing widgets in layout1's groups is what adds them to panel2, so only
		// widgets used in these groups are seen by registerListeners and the loader.
		panel2.setLayout(layout1);
		// Each row is a label, a fixed gap and a fixed-width field: 35 px for minute fields and 40
		// px for time fields. Labels keep their preferred widths, so each field's x position
		// depends on the length of its label's text.
		layout1.setHorizontalGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout1.createSequentialGroup()
				.addGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout1.createSequentialGroup().addGap(35, 35, 35).addComponent(label38).addGap(36, 36, 36)
				.addGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(label41, -2, 147, -2)
				.addComponent(label40, -2, 558, -2)))
				.addGroup(layout1.createSequentialGroup().addGap(35, 35, 35).addComponent(separator8, -2, 673, -2))
				.addGroup(layout1.createSequentialGroup().addGap(51, 51, 51).addComponent(label29).addGap(10, 10, 10)
				.addComponent(textField6, -2, 35, -2))
				.addGroup(layout1.createSequentialGroup().addGap(51, 51, 51).addComponent(label45).addGap(10, 10, 10)
				.addComponent(textField7, -2, 35, -2))
				.addGroup(layout1.createSequentialGroup().addGap(51, 51, 51)
				.addGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout1.createSequentialGroup().addComponent(label56).addGap(18, 18, 18)
				.addComponent(campoHorarioFimAutoArme, -2, 40, -2))
				.addGroup(layout1.createSequentialGroup().addComponent(label28).addGap(10, 10, 10)
				.addComponent(textField4, -2, 35, -2))))
				.addGroup(layout1.createSequentialGroup().addGap(51, 51, 51)
				.addGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout1.createSequentialGroup().addComponent(label36).addGap(10, 10, 10)
				.addComponent(formattedField18, -2, 40, -2))
				.addGroup(layout1.createSequentialGroup().addComponent(label51).addGap(10, 10, 10)
				.addComponent(formattedField19, -2, 40, -2))
				.addGroup(layout1.createSequentialGroup().addComponent(label52).addGap(10, 10, 10)
				.addComponent(formattedField20, -2, 40, -2))
				.addGroup(layout1.createSequentialGroup().addComponent(label46).addGap(10, 10, 10)
				.addComponent(textField8, -2, 35, -2))
				.addGroup(layout1.createSequentialGroup().addComponent(label30)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(separator9, -2, 552, -2))))
				.addGroup(layout1.createSequentialGroup().addGap(49, 49, 49)
				.addGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout1.createSequentialGroup().addComponent(label54).addGap(10, 10, 10)
				.addComponent(campoHorarioInicioAutoArme, -2, 40, -2))
				.addGroup(layout1.createSequentialGroup().addComponent(label23)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(separator6, -2, 367, -2))))
				.addGroup(layout1.createSequentialGroup().addGap(50, 50, 50).addComponent(label35)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(formattedField17, -2, 40, -2)))
				.addGap(0, 0, 0)));
		// label23 and separator6 share one trailing group, so the section heading and its rule end
		// on the same line under the header.
		layout1.setVerticalGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout1.createSequentialGroup().addGap(21, 21, 21)
				.addGroup(layout1.createParallelGroup(GroupLayout.Alignment.TRAILING)
				.addGroup(layout1.createSequentialGroup()
				.addGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(label38)
				.addGroup(layout1.createSequentialGroup().addGap(6, 6, 6).addComponent(label41).addGap(4, 4, 4)
				.addComponent(label40))).addGap(6, 6, 6).addComponent(separator8, -2, 10, -2).addGap(18, 18, 18).addComponent(label23))
				.addComponent(separator6, -2, 10, -2)).addGap(12, 12, 12)
				.addGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout1.createSequentialGroup().addGap(3, 3, 3).addComponent(label54)).addComponent(campoHorarioInicioAutoArme, -2, -1, -2))
				.addGap(6, 6, 6)
				.addGroup(layout1.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(label56)
				.addComponent(campoHorarioFimAutoArme, -2, -1, -2)).addGap(6, 6, 6)
				.addGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(textField4, -2, -1, -2)
				.addGroup(layout1.createSequentialGroup().addGap(3, 3, 3).addComponent(label28))).addGap(6, 6, 6)
				.addGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(textField6, -2, -1, -2)
				.addGroup(layout1.createSequentialGroup().addGap(3, 3, 3).addComponent(label29))).addGap(6, 6, 6)
				.addGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(textField7, -2, -1, -2)
				.addGroup(layout1.createSequentialGroup().addGap(3, 3, 3).addComponent(label45))).addGap(6, 6, 6)
				.addGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(textField8, -2, -1, -2)
				.addGroup(layout1.createSequentialGroup().addGap(3, 3, 3).addComponent(label46))).addGap(25, 25, 25)
				.addGroup(layout1.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(label30)
				.addComponent(separator9, -2, 10, -2)).addGap(12, 12, 12)
				.addGroup(layout1.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(formattedField17, -2, -1, -2)
				.addComponent(label35)).addGap(6, 6, 6)
				.addGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout1.createSequentialGroup().addGap(3, 3, 3).addComponent(label36)).addComponent(formattedField18, -2, -1, -2))
				.addGap(6, 6, 6)
				.addGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout1.createSequentialGroup().addGap(3, 3, 3).addComponent(label51)).addComponent(formattedField19, -2, -1, -2))
				.addGap(6, 6, 6)
				.addGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout1.createSequentialGroup().addGap(3, 3, 3).addComponent(label52)).addComponent(formattedField20, -2, -1, -2))
				.addGap(32, 32, 32)));
		// This is tab index 1.
		scrollPane2.setViewportView(panel2);
		tabbedPane.addTab("Autoarme", scrollPane2);
		// panel3 carries the same tint. Its content is four firing rows under one heading.
		panel3.setBackground(new Color(255, 250, 250));
		label6.setHorizontalAlignment(SwingConstants.CENTER);
		label6.setIcon(new ImageIcon(getClass().getResource("/figuras/central_alarmes.png")));
		label7.setFont(new Font("SansSerif", 0, 11));
		label7.setText("Para alterar tempos, configure e clique no bot\u00e3o Enviar.");
		label8.setFont(new Font("sansserif", 0, 18));
		label8.setText("Disparo");
		// label9, label14, label16 and label17 name partitions A to D, next to textField14,
		// textField5, textField15 and textField16.
		label9.setText("Tempo de disparo parti\u00e7\u00e3o A:");
		label14.setText("Tempo de disparo parti\u00e7\u00e3o B:");
		// As with the Autoarme fields, the numbers in the setName calls run from 1 to 4 for
		// partitions A to D. The Java field suffixes are 14, 5, 15 and 16, so go by the name and
		// not the field name.
		textField14.setName("tempoDisparo1");
		textField5.setName("tempoDisparo2");
		label16.setText("Tempo de disparo parti\u00e7\u00e3o C:");
		textField15.setName("tempoDisparo3");
		textField16.setName("tempoDisparo4");
		label17.setText("Tempo de disparo parti\u00e7\u00e3o D:");
		// label19 gives the unit of all four firing fields, minutes.
		label19.setFont(new Font("Tahoma", 1, 11));
		label19.setText("Tempo de Disparo (minutos)");
		// This layout covers the Disparo tab. Every firing field is a fixed 35 px wide and sits 10
		// px after its label, 50 px in from the panel edge.
		GroupLayout layout2 = new GroupLayout(panel3);
		// panel3 becomes the host of layout2, and placing the four firing fields in its groups is
		// what makes them children of panel3.
		panel3.setLayout(layout2);
		// label19 and separator16 share one trailing-aligned row, 10 px apart, with the rule fixed
		// at 487 px.
		layout2.setHorizontalGroup(layout2.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout2.createSequentialGroup().addGap(35, 35, 35).addComponent(label6).addGap(36, 36, 36)
				.addGroup(layout2.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(label8, -2, 243, -2)
				.addComponent(label7, -2, 558, -2)))
				.addGroup(layout2.createSequentialGroup().addGap(35, 35, 35).addComponent(separator13, -2, 673, -2))
				.addGroup(GroupLayout.Alignment.TRAILING,
				layout2.createSequentialGroup().addGap(50, 50, 50).addComponent(label19).addGap(10, 10, 10)
				.addComponent(separator16, -2, 487, -2))
				.addGroup(layout2.createSequentialGroup().addGap(50, 50, 50).addComponent(label9).addGap(10, 10, 10)
				.addComponent(textField14, -2, 35, -2))
				.addGroup(layout2.createSequentialGroup().addGap(50, 50, 50).addComponent(label14).addGap(10, 10, 10)
				.addComponent(textField5, -2, 35, -2))
				.addGroup(layout2.createSequentialGroup().addGap(50, 50, 50).addComponent(label16).addGap(10, 10, 10)
				.addComponent(textField15, -2, 35, -2))
				.addGroup(layout2.createSequentialGroup().addGap(50, 50, 50).addComponent(label17).addGap(10, 10, 10)
				.addComponent(textField16, -2, 35, -2)));
		// addContainerGap(-1, 32767) lets the space below the last firing row grow, so the rows
		// stay at the top when the tab is taller than its content.
		layout2.setVerticalGroup(layout2.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout2.createSequentialGroup().addGap(21, 21, 21)
				.addGroup(layout2.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(label6)
				.addGroup(layout2.createSequentialGroup().addGap(6, 6, 6).addComponent(label8).addGap(4, 4, 4)
				.addComponent(label7))).addGap(6, 6, 6).addComponent(separator13, -2, 10, -2).addGap(18, 18, 18)
				.addGroup(layout2.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(label19)
				.addGroup(layout2.createSequentialGroup().addGap(8, 8, 8).addComponent(separator16, -2, 10, -2))).addGap(7, 7, 7)
				.addGroup(layout2.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(textField14, -2, -1, -2)
				.addGroup(layout2.createSequentialGroup().addGap(3, 3, 3).addComponent(label9))).addGap(6, 6, 6)
				.addGroup(layout2.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(textField5, -2, -1, -2)
				.addGroup(layout2.createSequentialGroup().addGap(3, 3, 3).addComponent(label14))).addGap(6, 6, 6)
				.addGroup(layout2.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(textField15, -2, -1, -2)
				.addGroup(layout2.createSequentialGroup().addGap(3, 3, 3).addComponent(label16))).addGap(6, 6, 6)
				.addGroup(layout2.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(textField16, -2, -1, -2)
				.addGroup(layout2.createSequentialGroup().addGap(3, 3, 3).addComponent(label17))).addContainerGap(-1, 32767)));
		scrollPane3.setViewportView(panel3);
		// This is tab index 2.
		tabbedPane.addTab("Disparo", scrollPane3);
		// panel1 holds the task grid and the holiday grid. The task controls also set the tint on
		// themselves.
		panel1.setBackground(new Color(255, 250, 250));
		label47.setHorizontalAlignment(SwingConstants.CENTER);
		label47.setIcon(new ImageIcon(getClass().getResource("/figuras/central_alarmes.png")));
		label48.setFont(new Font("SansSerif", 0, 11));
		label48.setText("Para alterar tempos, configure e clique no bot\u00e3o Enviar.");
		label49.setFont(new Font("sansserif", 0, 18));
		label49.setText("Tarefas agendadas");
		// label37 heads the Feriados section below the task rows.
		label37.setFont(new Font("Tahoma", 1, 11));
		label37.setText("Feriados");
		label73.setBackground(new Color(255, 250, 250));
		label73.setFont(new Font("SansSerif", 0, 12));
		// These labels show the task numbers. label73 shows 1, label82 shows 2, label81 shows 3,
		// label83 to label88 show 4 to 9, and labelTarefa10 to labelTarefa16 show 10 to 16. The
		// label field numbers do not follow the task order.
		label73.setText("1");
		// label4 is the Tarefa column heading above the number labels.
		label4.setFont(new Font("SansSerif", 1, 12));
		label4.setText("Tarefa");
		// formattedField26 is task 1's time. Like every task time field, it is tinted, centred and
		// set in 12 pt SansSerif.
		formattedField26.setBackground(new Color(255, 250, 250));
		formattedField26.setFormatterFactory(fabricaFormatoHora);
		formattedField26.setHorizontalAlignment(SwingConstants.CENTER);
		formattedField26.setFont(new Font("SansSerif", 0, 12));
		// horarioTarefa1 is what registerListeners and the loader look for. The number after the
		// prefix is the task index.
		formattedField26.setName("horarioTarefa1");
		comboBox2.setBackground(new Color(255, 250, 250));
		comboBox2.setFont(new Font("SansSerif", 0, 12));
		// The task type list has 21 entries, and the index is the choice. 0 is disabled, 1 to 4
		// arm partitions A to D, 5 to 8 disarm A to D, and 9 and 10 arm and disarm everything. 11
		// and 12 arm and disarm the electrifier, 13 to 16 switch PGM 1 to 4 on, and 17 to 20
		// switch them off.
		comboBox2.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B",
				"Armar particao C", "Armar particao D", "Desarmar particao A", "Desarmar particao B",
				"Desarmar particao C", "Desarmar particao D", "Armar total", "Desarmar total", "Armar eletrificador",
				"Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4",
				"Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4"}));
		// The component name is the tipoTarefa key followed by the task number. The key matches
		// chaveTipoTarefa, so "tipoTarefa" + 1 gives this "tipoTarefa1".
		comboBox2.setName("tipoTarefa1");
		// Each day box is named with its day key followed by the task number. The key matches the
		// chave constants, so checkDom1 is "dom1" and checkFer16 is "fer16". The visible text,
		// such as "Dom.", is kept separate from the name.
		checkDom1.setBackground(new Color(255, 250, 250));
		checkDom1.setFont(new Font("SansSerif", 0, 12));
		checkDom1.setText("Dom.");
		checkDom1.setName("dom1");
		checkSeg1.setBackground(new Color(255, 250, 250));
		checkSeg1.setFont(new Font("SansSerif", 0, 12));
		checkSeg1.setText("Seg.");
		checkSeg1.setName("seg1");
		checkTer1.setBackground(new Color(255, 250, 250));
		checkTer1.setFont(new Font("SansSerif", 0, 12));
		checkTer1.setText("Ter.");
		checkTer1.setName("ter1");
		checkQua1.setBackground(new Color(255, 250, 250));
		checkQua1.setFont(new Font("SansSerif", 0, 12));
		checkQua1.setText("Qua.");
		checkQua1.setName("qua1");
		checkQui1.setBackground(new Color(255, 250, 250));
		checkQui1.setFont(new Font("SansSerif", 0, 12));
		checkQui1.setText("Qui.");
		checkQui1.setName("qui1");
		checkSex1.setBackground(new Color(255, 250, 250));
		checkSex1.setFont(new Font("SansSerif", 0, 12));
		checkSex1.setText("Sex.");
		checkSex1.setName("sex1");
		checkSab1.setBackground(new Color(255, 250, 250));
		checkSab1.setFont(new Font("SansSerif", 0, 12));
		checkSab1.setText("Sab.");
		checkSab1.setName("sab1");
		checkFer1.setBackground(new Color(255, 250, 250));
		checkFer1.setFont(new Font("SansSerif", 0, 12));
		checkFer1.setText("Feriado");
		// fer1 is routed to atualizaDiasTarefaFeriado with task 1 when clicked.
		checkFer1.setName("fer1");
		labelTipo.setFont(new Font("SansSerif", 1, 12));
		labelTipo.setText("Tipo");
		label2.setFont(new Font("SansSerif", 1, 12));
		label2.setText("Hor\u00e1rio");
		label3.setFont(new Font("SansSerif", 1, 12));
		label3.setText("Frequ\u00eancia");
		label82.setBackground(new Color(255, 250, 250));
		label82.setFont(new Font("SansSerif", 0, 12));
		label82.setText("2");
		comboBox10.setBackground(new Color(255, 250, 250));
		comboBox10.setFont(new Font("SansSerif", 0, 12));
		// Every task row gets its own copy of the same 21-entry list, so a given index means the
		// same action in all sixteen rows. Changing the list means changing all sixteen copies the
		// same way.
		comboBox10.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B",
				"Armar particao C", "Armar particao D", "Desarmar particao A", "Desarmar particao B",
				"Desarmar particao C", "Desarmar particao D", "Armar total", "Desarmar total", "Armar eletrificador",
				"Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4",
				"Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4"}));
		// Task 2's selector. The task number comes from the name suffix, not from the Java suffix
		// 10.
		comboBox10.setName("tipoTarefa2");
		formattedField34.setBackground(new Color(255, 250, 250));
		formattedField34.setFormatterFactory(fabricaFormatoHora);
		formattedField34.setHorizontalAlignment(SwingConstants.CENTER);
		formattedField34.setFont(new Font("SansSerif", 0, 12));
		formattedField34.setName("horarioTarefa2");
		// Row 2's day boxes repeat row 1's pattern, with 2 after each key.
		checkDom2.setBackground(new Color(255, 250, 250));
		checkDom2.setFont(new Font("SansSerif", 0, 12));
		checkDom2.setText("Dom.");
		checkDom2.setName("dom2");
		checkSeg2.setBackground(new Color(255, 250, 250));
		checkSeg2.setFont(new Font("SansSerif", 0, 12));
		checkSeg2.setText("Seg.");
		checkSeg2.setName("seg2");
		checkTer2.setBackground(new Color(255, 250, 250));
		checkTer2.setFont(new Font("SansSerif", 0, 12));
		checkTer2.setText("Ter.");
		checkTer2.setName("ter2");
		checkQua2.setBackground(new Color(255, 250, 250));
		checkQua2.setFont(new Font("SansSerif", 0, 12));
		checkQua2.setText("Qua.");
		checkQua2.setName("qua2");
		checkQui2.setBackground(new Color(255, 250, 250));
		checkQui2.setFont(new Font("SansSerif", 0, 12));
		checkQui2.setText("Qui.");
		checkQui2.setName("qui2");
		checkSex2.setBackground(new Color(255, 250, 250));
		checkSex2.setFont(new Font("SansSerif", 0, 12));
		checkSex2.setText("Sex.");
		checkSex2.setName("sex2");
		checkSab2.setBackground(new Color(255, 250, 250));
		checkSab2.setFont(new Font("SansSerif", 0, 12));
		checkSab2.setText("Sab.");
		checkSab2.setName("sab2");
		checkFer2.setBackground(new Color(255, 250, 250));
		checkFer2.setFont(new Font("SansSerif", 0, 12));
		checkFer2.setText("Feriado");
		// fer2 ends row 2. A name without one of the eight keys would fall to the default branch
		// and leave the box unwired.
		checkFer2.setName("fer2");
		label81.setBackground(new Color(255, 250, 250));
		label81.setFont(new Font("SansSerif", 0, 12));
		label81.setText("3");
		comboBox11.setBackground(new Color(255, 250, 250));
		comboBox11.setFont(new Font("SansSerif", 0, 12));
		comboBox11.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B",
				"Armar particao C", "Armar particao D", "Desarmar particao A", "Desarmar particao B",
				"Desarmar particao C", "Desarmar particao D", "Armar total", "Desarmar total", "Armar eletrificador",
				"Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4",
				"Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4"}));
		comboBox11.setName("tipoTarefa3");
		formattedField35.setBackground(new Color(255, 250, 250));
		formattedField35.setFormatterFactory(fabricaFormatoHora);
		formattedField35.setHorizontalAlignment(SwingConstants.CENTER);
		formattedField35.setFont(new Font("SansSerif", 0, 12));
		// horarioTarefa3 routes to atualizaHoraTarefa with task 3.
		formattedField35.setName("horarioTarefa3");
		checkDom3.setBackground(new Color(255, 250, 250));
		checkDom3.setFont(new Font("SansSerif", 0, 12));
		checkDom3.setText("Dom.");
		checkDom3.setName("dom3");
		checkSeg3.setBackground(new Color(255, 250, 250));
		checkSeg3.setFont(new Font("SansSerif", 0, 12));
		checkSeg3.setText("Seg.");
		checkSeg3.setName("seg3");
		checkTer3.setBackground(new Color(255, 250, 250));
		checkTer3.setFont(new Font("SansSerif", 0, 12));
		checkTer3.setText("Ter.");
		checkTer3.setName("ter3");
		checkQua3.setBackground(new Color(255, 250, 250));
		checkQua3.setFont(new Font("SansSerif", 0, 12));
		checkQua3.setText("Qua.");
		checkQua3.setName("qua3");
		checkQui3.setBackground(new Color(255, 250, 250));
		checkQui3.setFont(new Font("SansSerif", 0, 12));
		checkQui3.setText("Qui.");
		checkQui3.setName("qui3");
		checkSex3.setBackground(new Color(255, 250, 250));
		checkSex3.setFont(new Font("SansSerif", 0, 12));
		checkSex3.setText("Sex.");
		checkSex3.setName("sex3");
		checkSab3.setBackground(new Color(255, 250, 250));
		checkSab3.setFont(new Font("SansSerif", 0, 12));
		checkSab3.setText("Sab.");
		checkSab3.setName("sab3");
		checkFer3.setBackground(new Color(255, 250, 250));
		checkFer3.setFont(new Font("SansSerif", 0, 12));
		checkFer3.setText("Feriado");
		// fer3 is task 3's holiday box. A click sends setDiasTarefaFeriado(3, selected).
		checkFer3.setName("fer3");
		label83.setBackground(new Color(255, 250, 250));
		label83.setFont(new Font("SansSerif", 0, 12));
		label83.setText("4");
		comboBox12.setBackground(new Color(255, 250, 250));
		comboBox12.setFont(new Font("SansSerif", 0, 12));
		comboBox12.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B",
				"Armar particao C", "Armar particao D", "Desarmar particao A", "Desarmar particao B",
				"Desarmar particao C", "Desarmar particao D", "Armar total", "Desarmar total", "Armar eletrificador",
				"Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4",
				"Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4"}));
		// comboBox12 is task 4, following the suffix minus 8 rule.
		comboBox12.setName("tipoTarefa4");
		formattedField36.setBackground(new Color(255, 250, 250));
		formattedField36.setFormatterFactory(fabricaFormatoHora);
		formattedField36.setHorizontalAlignment(SwingConstants.CENTER);
		formattedField36.setFont(new Font("SansSerif", 0, 12));
		formattedField36.setName("horarioTarefa4");
		checkDom4.setBackground(new Color(255, 250, 250));
		checkDom4.setFont(new Font("SansSerif", 0, 12));
		checkDom4.setText("Dom.");
		checkDom4.setName("dom4");
		checkSeg4.setBackground(new Color(255, 250, 250));
		checkSeg4.setFont(new Font("SansSerif", 0, 12));
		checkSeg4.setText("Seg.");
		checkSeg4.setName("seg4");
		checkTer4.setBackground(new Color(255, 250, 250));
		checkTer4.setFont(new Font("SansSerif", 0, 12));
		checkTer4.setText("Ter.");
		checkTer4.setName("ter4");
		checkQua4.setBackground(new Color(255, 250, 250));
		checkQua4.setFont(new Font("SansSerif", 0, 12));
		checkQua4.setText("Qua.");
		checkQua4.setName("qua4");
		checkQui4.setBackground(new Color(255, 250, 250));
		checkQui4.setFont(new Font("SansSerif", 0, 12));
		checkQui4.setText("Qui.");
		checkQui4.setName("qui4");
		checkSex4.setBackground(new Color(255, 250, 250));
		checkSex4.setFont(new Font("SansSerif", 0, 12));
		checkSex4.setText("Sex.");
		checkSex4.setName("sex4");
		checkSab4.setBackground(new Color(255, 250, 250));
		checkSab4.setFont(new Font("SansSerif", 0, 12));
		checkSab4.setText("Sab.");
		checkSab4.setName("sab4");
		checkFer4.setBackground(new Color(255, 250, 250));
		checkFer4.setFont(new Font("SansSerif", 0, 12));
		checkFer4.setText("Feriado");
		// fer4: the loader reads getDiasTarefaFeriado(4) into this box.
		checkFer4.setName("fer4");
		label84.setBackground(new Color(255, 250, 250));
		label84.setFont(new Font("SansSerif", 0, 12));
		label84.setText("5");
		comboBox13.setBackground(new Color(255, 250, 250));
		comboBox13.setFont(new Font("SansSerif", 0, 12));
		comboBox13.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B",
				"Armar particao C", "Armar particao D", "Desarmar particao A", "Desarmar particao B",
				"Desarmar particao C", "Desarmar particao D", "Armar total", "Desarmar total", "Armar eletrificador",
				"Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4",
				"Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4"}));
		// comboBox13 is task 5.
		comboBox13.setName("tipoTarefa5");
		formattedField37.setBackground(new Color(255, 250, 250));
		formattedField37.setFormatterFactory(fabricaFormatoHora);
		formattedField37.setHorizontalAlignment(SwingConstants.CENTER);
		formattedField37.setFont(new Font("SansSerif", 0, 12));
		formattedField37.setName("horarioTarefa5");
		checkDom5.setBackground(new Color(255, 250, 250));
		checkDom5.setFont(new Font("SansSerif", 0, 12));
		checkDom5.setText("Dom.");
		checkDom5.setName("dom5");
		checkSeg5.setBackground(new Color(255, 250, 250));
		checkSeg5.setFont(new Font("SansSerif", 0, 12));
		checkSeg5.setText("Seg.");
		checkSeg5.setName("seg5");
		checkTer5.setBackground(new Color(255, 250, 250));
		checkTer5.setFont(new Font("SansSerif", 0, 12));
		checkTer5.setText("Ter.");
		checkTer5.setName("ter5");
		checkQua5.setBackground(new Color(255, 250, 250));
		checkQua5.setFont(new Font("SansSerif", 0, 12));
		checkQua5.setText("Qua.");
		checkQua5.setName("qua5");
		checkQui5.setBackground(new Color(255, 250, 250));
		checkQui5.setFont(new Font("SansSerif", 0, 12));
		checkQui5.setText("Qui.");
		checkQui5.setName("qui5");
		checkSex5.setBackground(new Color(255, 250, 250));
		checkSex5.setFont(new Font("SansSerif", 0, 12));
		checkSex5.setText("Sex.");
		checkSex5.setName("sex5");
		checkSab5.setBackground(new Color(255, 250, 250));
		checkSab5.setFont(new Font("SansSerif", 0, 12));
		checkSab5.setText("Sab.");
		checkSab5.setName("sab5");
		checkFer5.setBackground(new Color(255, 250, 250));
		checkFer5.setFont(new Font("SansSerif", 0, 12));
		checkFer5.setText("Feriado");
		checkFer5.setName("fer5");
		label85.setBackground(new Color(255, 250, 250));
		label85.setFont(new Font("SansSerif", 0, 12));
		label85.setText("6");
		comboBox14.setBackground(new Color(255, 250, 250));
		comboBox14.setFont(new Font("SansSerif", 0, 12));
		comboBox14.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B",
				"Armar particao C", "Armar particao D", "Desarmar particao A", "Desarmar particao B",
				"Desarmar particao C", "Desarmar particao D", "Armar total", "Desarmar total", "Armar eletrificador",
				"Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4",
				"Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4"}));
		comboBox14.setName("tipoTarefa6");
		formattedField38.setBackground(new Color(255, 250, 250));
		formattedField38.setFormatterFactory(fabricaFormatoHora);
		formattedField38.setHorizontalAlignment(SwingConstants.CENTER);
		formattedField38.setFont(new Font("SansSerif", 0, 12));
		formattedField38.setName("horarioTarefa6");
		checkDom6.setBackground(new Color(255, 250, 250));
		checkDom6.setFont(new Font("SansSerif", 0, 12));
		checkDom6.setText("Dom.");
		checkDom6.setName("dom6");
		checkSeg6.setBackground(new Color(255, 250, 250));
		checkSeg6.setFont(new Font("SansSerif", 0, 12));
		checkSeg6.setText("Seg.");
		checkSeg6.setName("seg6");
		checkTer6.setBackground(new Color(255, 250, 250));
		checkTer6.setFont(new Font("SansSerif", 0, 12));
		checkTer6.setText("Ter.");
		checkTer6.setName("ter6");
		checkQua6.setBackground(new Color(255, 250, 250));
		checkQua6.setFont(new Font("SansSerif", 0, 12));
		checkQua6.setText("Qua.");
		checkQua6.setName("qua6");
		checkQui6.setBackground(new Color(255, 250, 250));
		checkQui6.setFont(new Font("SansSerif", 0, 12));
		checkQui6.setText("Qui.");
		checkQui6.setName("qui6");
		checkSex6.setBackground(new Color(255, 250, 250));
		checkSex6.setFont(new Font("SansSerif", 0, 12));
		checkSex6.setText("Sex.");
		checkSex6.setName("sex6");
		checkSab6.setBackground(new Color(255, 250, 250));
		checkSab6.setFont(new Font("SansSerif", 0, 12));
		checkSab6.setText("Sab.");
		checkSab6.setName("sab6");
		checkFer6.setBackground(new Color(255, 250, 250));
		checkFer6.setFont(new Font("SansSerif", 0, 12));
		checkFer6.setText("Feriado");
		checkFer6.setName("fer6");
		label86.setBackground(new Color(255, 250, 250));
		label86.setFont(new Font("SansSerif", 0, 12));
		label86.setText("7");
		comboBox15.setBackground(new Color(255, 250, 250));
		comboBox15.setFont(new Font("SansSerif", 0, 12));
		comboBox15.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B",
				"Armar particao C", "Armar particao D", "Desarmar particao A", "Desarmar particao B",
				"Desarmar particao C", "Desarmar particao D", "Armar total", "Desarmar total", "Armar eletrificador",
				"Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4",
				"Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4"}));
		comboBox15.setName("tipoTarefa7");
		formattedField39.setBackground(new Color(255, 250, 250));
		formattedField39.setFormatterFactory(fabricaFormatoHora);
		formattedField39.setHorizontalAlignment(SwingConstants.CENTER);
		formattedField39.setFont(new Font("SansSerif", 0, 12));
		formattedField39.setName("horarioTarefa7");
		checkDom7.setBackground(new Color(255, 250, 250));
		checkDom7.setFont(new Font("SansSerif", 0, 12));
		checkDom7.setText("Dom.");
		checkDom7.setName("dom7");
		checkSeg7.setBackground(new Color(255, 250, 250));
		checkSeg7.setFont(new Font("SansSerif", 0, 12));
		checkSeg7.setText("Seg.");
		checkSeg7.setName("seg7");
		checkTer7.setBackground(new Color(255, 250, 250));
		checkTer7.setFont(new Font("SansSerif", 0, 12));
		checkTer7.setText("Ter.");
		checkTer7.setName("ter7");
		checkQua7.setBackground(new Color(255, 250, 250));
		checkQua7.setFont(new Font("SansSerif", 0, 12));
		checkQua7.setText("Qua.");
		checkQua7.setName("qua7");
		checkQui7.setBackground(new Color(255, 250, 250));
		checkQui7.setFont(new Font("SansSerif", 0, 12));
		checkQui7.setText("Qui.");
		checkQui7.setName("qui7");
		checkSex7.setBackground(new Color(255, 250, 250));
		checkSex7.setFont(new Font("SansSerif", 0, 12));
		checkSex7.setText("Sex.");
		checkSex7.setName("sex7");
		checkSab7.setBackground(new Color(255, 250, 250));
		checkSab7.setFont(new Font("SansSerif", 0, 12));
		checkSab7.setText("Sab.");
		checkSab7.setName("sab7");
		checkFer7.setBackground(new Color(255, 250, 250));
		checkFer7.setFont(new Font("SansSerif", 0, 12));
		checkFer7.setText("Feriado");
		checkFer7.setName("fer7");
		label87.setBackground(new Color(255, 250, 250));
		label87.setFont(new Font("SansSerif", 0, 12));
		label87.setText("8");
		comboBox16.setBackground(new Color(255, 250, 250));
		comboBox16.setFont(new Font("SansSerif", 0, 12));
		comboBox16.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B",
				"Armar particao C", "Armar particao D", "Desarmar particao A", "Desarmar particao B",
				"Desarmar particao C", "Desarmar particao D", "Armar total", "Desarmar total", "Armar eletrificador",
				"Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4",
				"Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4"}));
		comboBox16.setName("tipoTarefa8");
		formattedField40.setBackground(new Color(255, 250, 250));
		formattedField40.setFormatterFactory(fabricaFormatoHora);
		formattedField40.setHorizontalAlignment(SwingConstants.CENTER);
		formattedField40.setFont(new Font("SansSerif", 0, 12));
		formattedField40.setName("horarioTarefa8");
		checkDom8.setBackground(new Color(255, 250, 250));
		checkDom8.setFont(new Font("SansSerif", 0, 12));
		checkDom8.setText("Dom.");
		checkDom8.setName("dom8");
		checkSeg8.setBackground(new Color(255, 250, 250));
		checkSeg8.setFont(new Font("SansSerif", 0, 12));
		checkSeg8.setText("Seg.");
		checkSeg8.setName("seg8");
		checkTer8.setBackground(new Color(255, 250, 250));
		checkTer8.setFont(new Font("SansSerif", 0, 12));
		checkTer8.setText("Ter.");
		checkTer8.setName("ter8");
		checkQua8.setBackground(new Color(255, 250, 250));
		checkQua8.setFont(new Font("SansSerif", 0, 12));
		checkQua8.setText("Qua.");
		checkQua8.setName("qua8");
		checkQui8.setBackground(new Color(255, 250, 250));
		checkQui8.setFont(new Font("SansSerif", 0, 12));
		checkQui8.setText("Qui.");
		checkQui8.setName("qui8");
		checkSex8.setBackground(new Color(255, 250, 250));
		checkSex8.setFont(new Font("SansSerif", 0, 12));
		checkSex8.setText("Sex.");
		checkSex8.setName("sex8");
		checkSab8.setBackground(new Color(255, 250, 250));
		checkSab8.setFont(new Font("SansSerif", 0, 12));
		checkSab8.setText("Sab.");
		checkSab8.setName("sab8");
		checkFer8.setBackground(new Color(255, 250, 250));
		checkFer8.setFont(new Font("SansSerif", 0, 12));
		checkFer8.setText("Feriado");
		checkFer8.setName("fer8");
		label88.setBackground(new Color(255, 250, 250));
		label88.setFont(new Font("SansSerif", 0, 12));
		label88.setText("9");
		comboBox17.setBackground(new Color(255, 250, 250));
		comboBox17.setFont(new Font("SansSerif", 0, 12));
		comboBox17.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B",
				"Armar particao C", "Armar particao D", "Desarmar particao A", "Desarmar particao B",
				"Desarmar particao C", "Desarmar particao D", "Armar total", "Desarmar total", "Armar eletrificador",
				"Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4",
				"Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4"}));
		// comboBox17 is task 9, the last selector under the suffix minus 8 rule. From task 10 on,
		// the Java names change.
		comboBox17.setName("tipoTarefa9");
		formattedField41.setBackground(new Color(255, 250, 250));
		formattedField41.setFormatterFactory(fabricaFormatoHora);
		formattedField41.setHorizontalAlignment(SwingConstants.CENTER);
		formattedField41.setFont(new Font("SansSerif", 0, 12));
		// formattedField41 is task 9's time, the last of the suffix minus 32 fields.
		formattedField41.setName("horarioTarefa9");
		checkDom9.setBackground(new Color(255, 250, 250));
		checkDom9.setFont(new Font("SansSerif", 0, 12));
		checkDom9.setText("Dom.");
		checkDom9.setName("dom9");
		checkSeg9.setBackground(new Color(255, 250, 250));
		checkSeg9.setFont(new Font("SansSerif", 0, 12));
		checkSeg9.setText("Seg.");
		checkSeg9.setName("seg9");
		checkTer9.setBackground(new Color(255, 250, 250));
		checkTer9.setFont(new Font("SansSerif", 0, 12));
		checkTer9.setText("Ter.");
		checkTer9.setName("ter9");
		checkQua9.setBackground(new Color(255, 250, 250));
		checkQua9.setFont(new Font("SansSerif", 0, 12));
		checkQua9.setText("Qua.");
		checkQua9.setName("qua9");
		checkQui9.setBackground(new Color(255, 250, 250));
		checkQui9.setFont(new Font("SansSerif", 0, 12));
		checkQui9.setText("Qui.");
		checkQui9.setName("qui9");
		checkSex9.setBackground(new Color(255, 250, 250));
		checkSex9.setFont(new Font("SansSerif", 0, 12));
		checkSex9.setText("Sex.");
		checkSex9.setName("sex9");
		checkSab9.setBackground(new Color(255, 250, 250));
		checkSab9.setFont(new Font("SansSerif", 0, 12));
		checkSab9.setText("Sab.");
		checkSab9.setName("sab9");
		checkFer9.setBackground(new Color(255, 250, 250));
		checkFer9.setFont(new Font("SansSerif", 0, 12));
		checkFer9.setText("Feriado");
		// fer9 is the last box in the rows whose Java names use the numbered formattedField and
		// comboBox fields.
		checkFer9.setName("fer9");
		// Rows 10 to 16 follow the same pattern as rows 1 to 9: a label, a type selector named
		// tipoTarefaN, a time field named horarioTarefaN, and eight day boxes named with their key
		// and N.
		labelTarefa10.setBackground(new Color(255, 250, 250));
		labelTarefa10.setFont(new Font("SansSerif", 0, 12));
		labelTarefa10.setText("10");
		comboTipoTarefa10.setBackground(new Color(255, 250, 250));
		comboTipoTarefa10.setFont(new Font("SansSerif", 0, 12));
		comboTipoTarefa10.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B",
				"Armar particao C", "Armar particao D", "Desarmar particao A", "Desarmar particao B",
				"Desarmar particao C", "Desarmar particao D", "Armar total", "Desarmar total", "Armar eletrificador",
				"Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4",
				"Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4"}));
		// tipoTarefa10 is the first name whose Java field suffix also matches the task number.
		comboTipoTarefa10.setName("tipoTarefa10");
		campoHorarioTarefa10.setBackground(new Color(255, 250, 250));
		campoHorarioTarefa10.setFormatterFactory(fabricaFormatoHora);
		campoHorarioTarefa10.setHorizontalAlignment(SwingConstants.CENTER);
		campoHorarioTarefa10.setFont(new Font("SansSerif", 0, 12));
		campoHorarioTarefa10.setName("horarioTarefa10");
		checkDom10.setBackground(new Color(255, 250, 250));
		checkDom10.setFont(new Font("SansSerif", 0, 12));
		checkDom10.setText("Dom.");
		checkDom10.setName("dom10");
		checkSeg10.setBackground(new Color(255, 250, 250));
		checkSeg10.setFont(new Font("SansSerif", 0, 12));
		checkSeg10.setText("Seg.");
		checkSeg10.setName("seg10");
		checkTer10.setBackground(new Color(255, 250, 250));
		checkTer10.setFont(new Font("SansSerif", 0, 12));
		checkTer10.setText("Ter.");
		checkTer10.setName("ter10");
		checkQua10.setBackground(new Color(255, 250, 250));
		checkQua10.setFont(new Font("SansSerif", 0, 12));
		checkQua10.setText("Qua.");
		checkQua10.setName("qua10");
		checkQui10.setBackground(new Color(255, 250, 250));
		checkQui10.setFont(new Font("SansSerif", 0, 12));
		checkQui10.setText("Qui.");
		checkQui10.setName("qui10");
		checkSex10.setBackground(new Color(255, 250, 250));
		checkSex10.setFont(new Font("SansSerif", 0, 12));
		checkSex10.setText("Sex.");
		checkSex10.setName("sex10");
		checkSab10.setBackground(new Color(255, 250, 250));
		checkSab10.setFont(new Font("SansSerif", 0, 12));
		checkSab10.setText("Sab.");
		checkSab10.setName("sab10");
		checkFer10.setBackground(new Color(255, 250, 250));
		checkFer10.setFont(new Font("SansSerif", 0, 12));
		checkFer10.setText("Feriado");
		// fer10 sends to setDiasTarefaFeriado(10, ...) when clicked.
		checkFer10.setName("fer10");
		labelTarefa11.setBackground(new Color(255, 250, 250));
		labelTarefa11.setFont(new Font("SansSerif", 0, 12));
		labelTarefa11.setText("11");
		comboTipoTarefa11.setBackground(new Color(255, 250, 250));
		comboTipoTarefa11.setFont(new Font("SansSerif", 0, 12));
		comboTipoTarefa11.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B",
				"Armar particao C", "Armar particao D", "Desarmar particao A", "Desarmar particao B",
				"Desarmar particao C", "Desarmar particao D", "Armar total", "Desarmar total", "Armar eletrificador",
				"Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4",
				"Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4"}));
		comboTipoTarefa11.setName("tipoTarefa11");
		campoHorarioTarefa11.setBackground(new Color(255, 250, 250));
		campoHorarioTarefa11.setFormatterFactory(fabricaFormatoHora);
		campoHorarioTarefa11.setHorizontalAlignment(SwingConstants.CENTER);
		campoHorarioTarefa11.setFont(new Font("SansSerif", 0, 12));
		// horarioTarefa11 is task 11's time.
		campoHorarioTarefa11.setName("horarioTarefa11");
		checkDom11.setBackground(new Color(255, 250, 250));
		checkDom11.setFont(new Font("SansSerif", 0, 12));
		checkDom11.setText("Dom.");
		checkDom11.setName("dom11");
		checkSeg11.setBackground(new Color(255, 250, 250));
		checkSeg11.setFont(new Font("SansSerif", 0, 12));
		checkSeg11.setText("Seg.");
		checkSeg11.setName("seg11");
		checkTer11.setBackground(new Color(255, 250, 250));
		checkTer11.setFont(new Font("SansSerif", 0, 12));
		checkTer11.setText("Ter.");
		checkTer11.setName("ter11");
		checkQua11.setBackground(new Color(255, 250, 250));
		checkQua11.setFont(new Font("SansSerif", 0, 12));
		checkQua11.setText("Qua.");
		checkQua11.setName("qua11");
		checkQui11.setBackground(new Color(255, 250, 250));
		checkQui11.setFont(new Font("SansSerif", 0, 12));
		checkQui11.setText("Qui.");
		checkQui11.setName("qui11");
		checkSex11.setBackground(new Color(255, 250, 250));
		checkSex11.setFont(new Font("SansSerif", 0, 12));
		checkSex11.setText("Sex.");
		checkSex11.setName("sex11");
		checkSab11.setBackground(new Color(255, 250, 250));
		checkSab11.setFont(new Font("SansSerif", 0, 12));
		checkSab11.setText("Sab.");
		checkSab11.setName("sab11");
		checkFer11.setBackground(new Color(255, 250, 250));
		checkFer11.setFont(new Font("SansSerif", 0, 12));
		checkFer11.setText("Feriado");
		checkFer11.setName("fer11");
		labelTarefa12.setBackground(new Color(255, 250, 250));
		labelTarefa12.setFont(new Font("SansSerif", 0, 12));
		labelTarefa12.setText("12");
		comboTipoTarefa12.setBackground(new Color(255, 250, 250));
		comboTipoTarefa12.setFont(new Font("SansSerif", 0, 12));
		comboTipoTarefa12.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B",
				"Armar particao C", "Armar particao D", "Desarmar particao A", "Desarmar particao B",
				"Desarmar particao C", "Desarmar particao D", "Armar total", "Desarmar total", "Armar eletrificador",
				"Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4",
				"Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4"}));
		comboTipoTarefa12.setName("tipoTarefa12");
		campoHorarioTarefa12.setBackground(new Color(255, 250, 250));
		campoHorarioTarefa12.setFormatterFactory(fabricaFormatoHora);
		campoHorarioTarefa12.setHorizontalAlignment(SwingConstants.CENTER);
		campoHorarioTarefa12.setFont(new Font("SansSerif", 0, 12));
		campoHorarioTarefa12.setName("horarioTarefa12");
		checkDom12.setBackground(new Color(255, 250, 250));
		checkDom12.setFont(new Font("SansSerif", 0, 12));
		checkDom12.setText("Dom.");
		checkDom12.setName("dom12");
		checkSeg12.setBackground(new Color(255, 250, 250));
		checkSeg12.setFont(new Font("SansSerif", 0, 12));
		checkSeg12.setText("Seg.");
		checkSeg12.setName("seg12");
		checkTer12.setBackground(new Color(255, 250, 250));
		checkTer12.setFont(new Font("SansSerif", 0, 12));
		checkTer12.setText("Ter.");
		checkTer12.setName("ter12");
		checkQua12.setBackground(new Color(255, 250, 250));
		checkQua12.setFont(new Font("SansSerif", 0, 12));
		checkQua12.setText("Qua.");
		checkQua12.setName("qua12");
		checkQui12.setBackground(new Color(255, 250, 250));
		checkQui12.setFont(new Font("SansSerif", 0, 12));
		checkQui12.setText("Qui.");
		checkQui12.setName("qui12");
		checkSex12.setBackground(new Color(255, 250, 250));
		checkSex12.setFont(new Font("SansSerif", 0, 12));
		checkSex12.setText("Sex.");
		checkSex12.setName("sex12");
		checkSab12.setBackground(new Color(255, 250, 250));
		checkSab12.setFont(new Font("SansSerif", 0, 12));
		checkSab12.setText("Sab.");
		checkSab12.setName("sab12");
		checkFer12.setBackground(new Color(255, 250, 250));
		checkFer12.setFont(new Font("SansSerif", 0, 12));
		checkFer12.setText("Feriado");
		checkFer12.setName("fer12");
		labelTarefa13.setBackground(new Color(255, 250, 250));
		labelTarefa13.setFont(new Font("SansSerif", 0, 12));
		labelTarefa13.setText("13");
		comboTipoTarefa13.setBackground(new Color(255, 250, 250));
		comboTipoTarefa13.setFont(new Font("SansSerif", 0, 12));
		comboTipoTarefa13.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B",
				"Armar particao C", "Armar particao D", "Desarmar particao A", "Desarmar particao B",
				"Desarmar particao C", "Desarmar particao D", "Armar total", "Desarmar total", "Armar eletrificador",
				"Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4",
				"Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4"}));
		comboTipoTarefa13.setName("tipoTarefa13");
		campoHorarioTarefa13.setBackground(new Color(255, 250, 250));
		campoHorarioTarefa13.setFormatterFactory(fabricaFormatoHora);
		campoHorarioTarefa13.setHorizontalAlignment(SwingConstants.CENTER);
		campoHorarioTarefa13.setFont(new Font("SansSerif", 0, 12));
		campoHorarioTarefa13.setName("horarioTarefa13");
		checkDom13.setBackground(new Color(255, 250, 250));
		checkDom13.setFont(new Font("SansSerif", 0, 12));
		checkDom13.setText("Dom.");
		checkDom13.setName("dom13");
		checkSeg13.setBackground(new Color(255, 250, 250));
		checkSeg13.setFont(new Font("SansSerif", 0, 12));
		checkSeg13.setText("Seg.");
		checkSeg13.setName("seg13");
		checkTer13.setBackground(new Color(255, 250, 250));
		checkTer13.setFont(new Font("SansSerif", 0, 12));
		checkTer13.setText("Ter.");
		checkTer13.setName("ter13");
		checkQua13.setBackground(new Color(255, 250, 250));
		checkQua13.setFont(new Font("SansSerif", 0, 12));
		checkQua13.setText("Qua.");
		checkQua13.setName("qua13");
		checkQui13.setBackground(new Color(255, 250, 250));
		checkQui13.setFont(new Font("SansSerif", 0, 12));
		checkQui13.setText("Qui.");
		checkQui13.setName("qui13");
		checkSex13.setBackground(new Color(255, 250, 250));
		checkSex13.setFont(new Font("SansSerif", 0, 12));
		checkSex13.setText("Sex.");
		checkSex13.setName("sex13");
		checkSab13.setBackground(new Color(255, 250, 250));
		checkSab13.setFont(new Font("SansSerif", 0, 12));
		checkSab13.setText("Sab.");
		checkSab13.setName("sab13");
		checkFer13.setBackground(new Color(255, 250, 250));
		checkFer13.setFont(new Font("SansSerif", 0, 12));
		checkFer13.setText("Feriado");
		checkFer13.setName("fer13");
		labelTarefa14.setBackground(new Color(255, 250, 250));
		labelTarefa14.setFont(new Font("SansSerif", 0, 12));
		labelTarefa14.setText("14");
		comboTipoTarefa14.setBackground(new Color(255, 250, 250));
		comboTipoTarefa14.setFont(new Font("SansSerif", 0, 12));
		comboTipoTarefa14.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B",
				"Armar particao C", "Armar particao D", "Desarmar particao A", "Desarmar particao B",
				"Desarmar particao C", "Desarmar particao D", "Armar total", "Desarmar total", "Armar eletrificador",
				"Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4",
				"Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4"}));
		comboTipoTarefa14.setName("tipoTarefa14");
		campoHorarioTarefa14.setBackground(new Color(255, 250, 250));
		campoHorarioTarefa14.setFormatterFactory(fabricaFormatoHora);
		campoHorarioTarefa14.setHorizontalAlignment(SwingConstants.CENTER);
		campoHorarioTarefa14.setFont(new Font("SansSerif", 0, 12));
		campoHorarioTarefa14.setName("horarioTarefa14");
		checkDom14.setBackground(new Color(255, 250, 250));
		checkDom14.setFont(new Font("SansSerif", 0, 12));
		checkDom14.setText("Dom.");
		checkDom14.setName("dom14");
		checkTer14.setBackground(new Color(255, 250, 250));
		checkTer14.setFont(new Font("SansSerif", 0, 12));
		checkTer14.setText("Ter.");
		checkTer14.setName("ter14");
		checkSeg14.setBackground(new Color(255, 250, 250));
		checkSeg14.setFont(new Font("SansSerif", 0, 12));
		checkSeg14.setText("Seg.");
		checkSeg14.setName("seg14");
		checkQua14.setBackground(new Color(255, 250, 250));
		checkQua14.setFont(new Font("SansSerif", 0, 12));
		checkQua14.setText("Qua.");
		checkQua14.setName("qua14");
		checkQui14.setBackground(new Color(255, 250, 250));
		checkQui14.setFont(new Font("SansSerif", 0, 12));
		checkQui14.setText("Qui.");
		checkQui14.setName("qui14");
		checkSex14.setBackground(new Color(255, 250, 250));
		checkSex14.setFont(new Font("SansSerif", 0, 12));
		checkSex14.setText("Sex.");
		checkSex14.setName("sex14");
		checkSab14.setBackground(new Color(255, 250, 250));
		checkSab14.setFont(new Font("SansSerif", 0, 12));
		checkSab14.setText("Sab.");
		checkSab14.setName("sab14");
		checkFer14.setBackground(new Color(255, 250, 250));
		checkFer14.setFont(new Font("SansSerif", 0, 12));
		checkFer14.setText("Feriado");
		// fer14 completes task 14. The order of configuration within a row has no effect on
		// behaviour.
		checkFer14.setName("fer14");
		checkFer15.setBackground(new Color(255, 250, 250));
		checkFer15.setFont(new Font("SansSerif", 0, 12));
		checkFer15.setText("Feriado");
		checkFer15.setName("fer15");
		// Task 15 is configured from the holiday box back to Dom. Only the text and name given to
		// each box matter, not the order of these calls.
		checkSab15.setBackground(new Color(255, 250, 250));
		checkSab15.setFont(new Font("SansSerif", 0, 12));
		checkSab15.setText("Sab.");
		checkSab15.setName("sab15");
		checkSex15.setBackground(new Color(255, 250, 250));
		checkSex15.setFont(new Font("SansSerif", 0, 12));
		checkSex15.setText("Sex.");
		checkSex15.setName("sex15");
		checkQui15.setBackground(new Color(255, 250, 250));
		checkQui15.setFont(new Font("SansSerif", 0, 12));
		checkQui15.setText("Qui.");
		checkQui15.setName("qui15");
		checkQua15.setBackground(new Color(255, 250, 250));
		checkQua15.setFont(new Font("SansSerif", 0, 12));
		checkQua15.setText("Qua.");
		checkQua15.setName("qua15");
		checkTer15.setBackground(new Color(255, 250, 250));
		checkTer15.setFont(new Font("SansSerif", 0, 12));
		checkTer15.setText("Ter.");
		checkTer15.setName("ter15");
		checkSeg15.setBackground(new Color(255, 250, 250));
		checkSeg15.setFont(new Font("SansSerif", 0, 12));
		checkSeg15.setText("Seg.");
		checkSeg15.setName("seg15");
		checkDom15.setBackground(new Color(255, 250, 250));
		checkDom15.setFont(new Font("SansSerif", 0, 12));
		checkDom15.setText("Dom.");
		checkDom15.setName("dom15");
		// campoHorarioTarefa15 is configured after its day boxes, but it gets the same formatter,
		// name pattern and styling as the other task times.
		campoHorarioTarefa15.setBackground(new Color(255, 250, 250));
		campoHorarioTarefa15.setFormatterFactory(fabricaFormatoHora);
		campoHorarioTarefa15.setHorizontalAlignment(SwingConstants.CENTER);
		campoHorarioTarefa15.setFont(new Font("SansSerif", 0, 12));
		campoHorarioTarefa15.setName("horarioTarefa15");
		comboTipoTarefa15.setBackground(new Color(255, 250, 250));
		comboTipoTarefa15.setFont(new Font("SansSerif", 0, 12));
		comboTipoTarefa15.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B",
				"Armar particao C", "Armar particao D", "Desarmar particao A", "Desarmar particao B",
				"Desarmar particao C", "Desarmar particao D", "Armar total", "Desarmar total", "Armar eletrificador",
				"Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4",
				"Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4"}));
		comboTipoTarefa15.setName("tipoTarefa15");
		labelTarefa15.setBackground(new Color(255, 250, 250));
		labelTarefa15.setFont(new Font("SansSerif", 0, 12));
		labelTarefa15.setText("15");
		labelTarefa16.setBackground(new Color(255, 250, 250));
		labelTarefa16.setFont(new Font("SansSerif", 0, 12));
		labelTarefa16.setText("16");
		comboTipoTarefa16.setBackground(new Color(255, 250, 250));
		comboTipoTarefa16.setFont(new Font("SansSerif", 0, 12));
		comboTipoTarefa16.setModel(new DefaultComboBoxModel<>(new String[]{"Desabilitado", "Armar particao A", "Armar particao B",
				"Armar particao C", "Armar particao D", "Desarmar particao A", "Desarmar particao B",
				"Desarmar particao C", "Desarmar particao D", "Armar total", "Desarmar total", "Armar eletrificador",
				"Desarmar eletrificador", "Acionar PGM 1", "Acionar PGM 2", "Acionar PGM 3", "Acionar PGM 4",
				"Desacionar PGM 1", "Desacionar PGM 2", "Desacionar PGM 3", "Desacionar PGM 4"}));
		// tipoTarefa16 is the last selector. Nothing in initComponents is generated in a loop, so
		// every row has its own name and layout entries.
		comboTipoTarefa16.setName("tipoTarefa16");
		campoHorarioTarefa16.setBackground(new Color(255, 250, 250));
		campoHorarioTarefa16.setFormatterFactory(fabricaFormatoHora);
		campoHorarioTarefa16.setHorizontalAlignment(SwingConstants.CENTER);
		campoHorarioTarefa16.setFont(new Font("SansSerif", 0, 12));
		campoHorarioTarefa16.setName("horarioTarefa16");
		checkDom16.setBackground(new Color(255, 250, 250));
		checkDom16.setFont(new Font("SansSerif", 0, 12));
		checkDom16.setText("Dom.");
		checkDom16.setName("dom16");
		checkSeg16.setBackground(new Color(255, 250, 250));
		checkSeg16.setFont(new Font("SansSerif", 0, 12));
		checkSeg16.setText("Seg.");
		checkSeg16.setName("seg16");
		checkQua16.setBackground(new Color(255, 250, 250));
		checkQua16.setFont(new Font("SansSerif", 0, 12));
		checkQua16.setText("Qua.");
		checkQua16.setName("qua16");
		checkTer16.setBackground(new Color(255, 250, 250));
		checkTer16.setFont(new Font("SansSerif", 0, 12));
		checkTer16.setText("Ter.");
		checkTer16.setName("ter16");
		checkQui16.setBackground(new Color(255, 250, 250));
		checkQui16.setFont(new Font("SansSerif", 0, 12));
		checkQui16.setText("Qui.");
		checkQui16.setName("qui16");
		checkSex16.setBackground(new Color(255, 250, 250));
		checkSex16.setFont(new Font("SansSerif", 0, 12));
		checkSex16.setText("Sex.");
		checkSex16.setName("sex16");
		checkSab16.setBackground(new Color(255, 250, 250));
		checkSab16.setFont(new Font("SansSerif", 0, 12));
		checkSab16.setText("Sab.");
		checkSab16.setName("sab16");
		checkFer16.setBackground(new Color(255, 250, 250));
		checkFer16.setFont(new Font("SansSerif", 0, 12));
		checkFer16.setText("Feriado");
		// fer16 is the last of the 128 day boxes.
		checkFer16.setName("fer16");
		// The date fields use dataFormatterFactory rather than the time-of-day factory used by
		// every task time field.
		campoDataFeriado1.setColumns(20);
		campoDataFeriado1.setFormatterFactory(dataFormatterFactory);
		campoDataFeriado1.setFont(new Font("SansSerif", 0, 12));
		campoDataFeriado1.setName("dataFeriado1");
		// An explicit preferred size replaces the width that setColumns(20) would suggest. The
		// horizontal group then fixes the width at 40 px anyway, so the only part of this size the
		// layout uses is the 22 px height, through the vertical group's default size.
		campoDataFeriado1.setPreferredSize(new Dimension(6, 22));
		// labelFeriado1 to labelFeriado16 use two-digit numbers, Feriado 01 to Feriado 16, while
		// the component names use plain numbers, dataFeriado1 to dataFeriado16.
		labelFeriado1.setText("Feriado 01:");
		labelFeriado2.setText("Feriado 02:");
		campoDataFeriado2.setColumns(20);
		campoDataFeriado2.setFormatterFactory(dataFormatterFactory);
		campoDataFeriado2.setFont(new Font("SansSerif", 0, 12));
		campoDataFeriado2.setName("dataFeriado2");
		campoDataFeriado2.setPreferredSize(new Dimension(6, 22));
		labelFeriado3.setText("Feriado 03:");
		campoDataFeriado3.setColumns(20);
		campoDataFeriado3.setFormatterFactory(dataFormatterFactory);
		campoDataFeriado3.setFont(new Font("SansSerif", 0, 12));
		campoDataFeriado3.setName("dataFeriado3");
		campoDataFeriado3.setPreferredSize(new Dimension(6, 22));
		labelFeriado4.setText("Feriado 04:");
		campoDataFeriado4.setColumns(20);
		campoDataFeriado4.setFormatterFactory(dataFormatterFactory);
		campoDataFeriado4.setFont(new Font("SansSerif", 0, 12));
		campoDataFeriado4.setName("dataFeriado4");
		campoDataFeriado4.setPreferredSize(new Dimension(6, 22));
		labelFeriado5.setText("Feriado 05:");
		campoDataFeriado5.setColumns(20);
		campoDataFeriado5.setFormatterFactory(dataFormatterFactory);
		campoDataFeriado5.setFont(new Font("SansSerif", 0, 12));
		campoDataFeriado5.setName("dataFeriado5");
		campoDataFeriado5.setPreferredSize(new Dimension(6, 22));
		labelFeriado6.setText("Feriado 06:");
		campoDataFeriado6.setColumns(20);
		campoDataFeriado6.setFormatterFactory(dataFormatterFactory);
		campoDataFeriado6.setFont(new Font("SansSerif", 0, 12));
		campoDataFeriado6.setName("dataFeriado6");
		campoDataFeriado6.setPreferredSize(new Dimension(6, 22));
		labelFeriado7.setText("Feriado 07:");
		campoDataFeriado7.setColumns(20);
		campoDataFeriado7.setFormatterFactory(dataFormatterFactory);
		campoDataFeriado7.setFont(new Font("SansSerif", 0, 12));
		campoDataFeriado7.setName("dataFeriado7");
		campoDataFeriado7.setPreferredSize(new Dimension(6, 22));
		labelFeriado8.setText("Feriado 08:");
		campoDataFeriado8.setColumns(20);
		campoDataFeriado8.setFormatterFactory(dataFormatterFactory);
		campoDataFeriado8.setFont(new Font("SansSerif", 0, 12));
		campoDataFeriado8.setName("dataFeriado8");
		campoDataFeriado8.setPreferredSize(new Dimension(6, 22));
		labelFeriado9.setText("Feriado 09:");
		campoDataFeriado9.setColumns(20);
		campoDataFeriado9.setFormatterFactory(dataFormatterFactory);
		campoDataFeriado9.setFont(new Font("SansSerif", 0, 12));
		campoDataFeriado9.setName("dataFeriado9");
		campoDataFeriado9.setPreferredSize(new Dimension(6, 22));
		labelFeriado10.setText("Feriado 10:");
		campoDataFeriado10.setColumns(20);
		campoDataFeriado10.setFormatterFactory(dataFormatterFactory);
		campoDataFeriado10.setFont(new Font("SansSerif", 0, 12));
		campoDataFeriado10.setName("dataFeriado10");
		campoDataFeriado10.setPreferredSize(new Dimension(6, 22));
		labelFeriado11.setText("Feriado 11:");
		campoDataFeriado11.setColumns(20);
		campoDataFeriado11.setFormatterFactory(dataFormatterFactory);
		campoDataFeriado11.setFont(new Font("SansSerif", 0, 12));
		campoDataFeriado11.setName("dataFeriado11");
		campoDataFeriado11.setPreferredSize(new Dimension(6, 22));
		labelFeriado12.setText("Feriado 12:");
		campoDataFeriado12.setColumns(20);
		campoDataFeriado12.setFormatterFactory(dataFormatterFactory);
		campoDataFeriado12.setFont(new Font("SansSerif", 0, 12));
		campoDataFeriado12.setName("dataFeriado12");
		campoDataFeriado12.setPreferredSize(new Dimension(6, 22));
		labelFeriado13.setText("Feriado 13:");
		campoDataFeriado13.setColumns(20);
		campoDataFeriado13.setFormatterFactory(dataFormatterFactory);
		campoDataFeriado13.setFont(new Font("SansSerif", 0, 12));
		campoDataFeriado13.setName("dataFeriado13");
		campoDataFeriado13.setPreferredSize(new Dimension(6, 22));
		labelFeriado14.setText("Feriado 14:");
		campoDataFeriado14.setColumns(20);
		campoDataFeriado14.setFormatterFactory(dataFormatterFactory);
		campoDataFeriado14.setFont(new Font("SansSerif", 0, 12));
		campoDataFeriado14.setName("dataFeriado14");
		campoDataFeriado14.setPreferredSize(new Dimension(6, 22));
		labelFeriado15.setText("Feriado 15:");
		campoDataFeriado15.setColumns(20);
		campoDataFeriado15.setFormatterFactory(dataFormatterFactory);
		campoDataFeriado15.setFont(new Font("SansSerif", 0, 12));
		campoDataFeriado15.setName("dataFeriado15");
		campoDataFeriado15.setPreferredSize(new Dimension(6, 22));
		labelFeriado16.setText("Feriado 16:");
		campoDataFeriado16.setColumns(20);
		campoDataFeriado16.setFormatterFactory(dataFormatterFactory);
		campoDataFeriado16.setFont(new Font("SansSerif", 0, 12));
		campoDataFeriado16.setName("dataFeriado16");
		// campoDataFeriado16 is the last holiday field. All sixteen receive the same five settings
		// in the same order.
		campoDataFeriado16.setPreferredSize(new Dimension(6, 22));
		// This layout covers the Tarefas agendadas tab. Each task row is the number label, 37 px,
		// a 233 px selector, 28 px, a 40 px time field, and 28 px. That puts the Dom. box 329 px
		// after the end of the 37 px gap.
		GroupLayout layout3 = new GroupLayout(panel1);
		// As on the other tabs, GroupLayout adds each grouped widget to panel1. This is what puts
		// the 128 boxes, 16 selectors and 32 formatted fields among panel1's children.
		panel1.setLayout(layout3);
		// In the horizontal groups the rows are nested out of task order, for example task 16
		// before task 5, and holidays 13 to 16 before holidays 1 to 4. Only column positions come
		// from here. Each holiday row repeats the label, 40 px field and 130 px gap pattern four
		// times.
		layout3.setHorizontalGroup(layout3.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout3.createSequentialGroup().addGap(35, 35, 35)
				.addGroup(layout3.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(GroupLayout.Alignment.TRAILING,
				layout3.createSequentialGroup().addGap(11, 11, 11)
				.addGroup(layout3.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(labelTarefa10).addComponent(labelTarefa11)
				.addComponent(labelTarefa12).addComponent(labelTarefa15).addComponent(labelTarefa16).addComponent(labelTarefa14).addComponent(labelTarefa13))
				.addGap(0, 0, 32767))
				.addGroup(layout3.createSequentialGroup()
				.addGroup(layout3.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout3.createSequentialGroup().addComponent(label47).addGap(36, 36, 36)
				.addGroup(layout3.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(label48, -2, 558, -2)
				.addComponent(label49, -2, 181, -2))).addComponent(label37)
				.addGroup(layout3.createParallelGroup(GroupLayout.Alignment.TRAILING)
				.addGroup(layout3.createSequentialGroup().addComponent(label81).addGap(37, 37, 37)
				.addComponent(comboBox11, -2, 233, -2).addGap(28, 28, 28).addComponent(formattedField35, -2, 40, -2).addGap(28, 28, 28)
				.addComponent(checkDom3).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSeg3)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkTer3).addGap(2, 2, 2)
				.addComponent(checkQua3).addGap(2, 2, 2).addComponent(checkQui3)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSex3)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSab3)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkFer3))
				.addGroup(layout3.createSequentialGroup().addComponent(label82).addGap(37, 37, 37)
				.addComponent(comboBox10, -2, 233, -2).addGap(28, 28, 28).addComponent(formattedField34, -2, 40, -2).addGap(28, 28, 28)
				.addComponent(checkDom2).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSeg2)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkTer2).addGap(2, 2, 2)
				.addComponent(checkQua2).addGap(2, 2, 2).addComponent(checkQui2)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSex2)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSab2)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkFer2))
				.addGroup(layout3.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(label4)
				.addGroup(layout3.createSequentialGroup().addGap(156, 156, 156).addComponent(labelTipo).addGap(141, 141, 141)
				.addComponent(label2).addGap(179, 179, 179).addComponent(label3)).addComponent(separator14, -2, 822, -2)
				.addGroup(layout3.createSequentialGroup().addGap(18, 18, 18).addComponent(label73).addGap(37, 37, 37)
				.addComponent(comboBox2, -2, 233, -2).addGap(28, 28, 28).addComponent(formattedField26, -2, 40, -2).addGap(28, 28, 28)
				.addComponent(checkDom1).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSeg1)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkTer1).addGap(2, 2, 2)
				.addComponent(checkQua1).addGap(2, 2, 2).addComponent(checkQui1)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSex1)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSab1)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkFer1))))
				.addGroup(layout3.createSequentialGroup().addGap(18, 18, 18)
				.addGroup(layout3.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout3.createSequentialGroup().addComponent(label83).addGap(37, 37, 37)
				.addComponent(comboBox12, -2, 233, -2).addGap(28, 28, 28).addComponent(formattedField36, -2, 40, -2).addGap(28, 28, 28)
				.addComponent(checkDom4).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSeg4)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkTer4).addGap(2, 2, 2)
				.addComponent(checkQua4).addGap(2, 2, 2).addComponent(checkQui4)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSex4)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSab4)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkFer4))
				.addGroup(layout3.createSequentialGroup()
				.addGroup(layout3.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(label86).addComponent(label85)
				.addComponent(label84).addComponent(label87).addComponent(label88)).addGap(37, 37, 37)
				.addGroup(layout3.createParallelGroup(GroupLayout.Alignment.TRAILING)
				.addGroup(layout3.createSequentialGroup().addComponent(comboTipoTarefa16, -2, 233, -2).addGap(28, 28, 28)
				.addComponent(campoHorarioTarefa16, -2, 40, -2).addGap(28, 28, 28).addComponent(checkDom16)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSeg16)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkTer16).addGap(2, 2, 2)
				.addComponent(checkQua16).addGap(2, 2, 2).addComponent(checkQui16)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSex16)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSab16)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkFer16))
				.addGroup(layout3.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(comboBox16, -2, 233, -2)
				.addGroup(layout3.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(GroupLayout.Alignment.TRAILING,
				layout3.createSequentialGroup().addComponent(comboBox13, -2, 233, -2).addGap(28, 28, 28)
				.addComponent(formattedField37, -2, 40, -2).addGap(28, 28, 28).addComponent(checkDom5)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSeg5)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkTer5).addGap(2, 2, 2)
				.addComponent(checkQua5).addGap(2, 2, 2).addComponent(checkQui5)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSex5)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSab5)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkFer5))
				.addGroup(GroupLayout.Alignment.TRAILING,
				layout3.createSequentialGroup().addComponent(comboBox14, -2, 233, -2).addGap(28, 28, 28)
				.addComponent(formattedField38, -2, 40, -2).addGap(28, 28, 28).addComponent(checkDom6)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSeg6)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkTer6).addGap(2, 2, 2)
				.addComponent(checkQua6).addGap(2, 2, 2).addComponent(checkQui6)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSex6)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSab6)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkFer6))
				.addGroup(GroupLayout.Alignment.TRAILING,
				layout3.createSequentialGroup().addComponent(comboBox15, -2, 233, -2).addGap(28, 28, 28)
				.addComponent(formattedField39, -2, 40, -2).addGap(28, 28, 28).addComponent(checkDom7)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSeg7)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkTer7).addGap(2, 2, 2)
				.addComponent(checkQua7).addGap(2, 2, 2).addComponent(checkQui7)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSex7)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSab7)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkFer7))
				.addGroup(GroupLayout.Alignment.TRAILING,
				layout3.createSequentialGroup().addComponent(formattedField40, -2, 40, -2).addGap(28, 28, 28).addComponent(checkDom8)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSeg8)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkTer8).addGap(2, 2, 2)
				.addComponent(checkQua8).addGap(2, 2, 2).addComponent(checkQui8)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSex8)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSab8)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkFer8)))
				.addGroup(layout3.createSequentialGroup().addComponent(comboTipoTarefa10, -2, 233, -2).addGap(28, 28, 28)
				.addComponent(campoHorarioTarefa10, -2, 40, -2).addGap(28, 28, 28).addComponent(checkDom10)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSeg10)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkTer10).addGap(2, 2, 2)
				.addComponent(checkQua10).addGap(2, 2, 2).addComponent(checkQui10)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSex10)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSab10)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkFer10))
				.addGroup(layout3.createSequentialGroup().addComponent(comboBox17, -2, 233, -2).addGap(28, 28, 28)
				.addComponent(formattedField41, -2, 40, -2).addGap(28, 28, 28).addComponent(checkDom9)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSeg9)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkTer9).addGap(2, 2, 2)
				.addComponent(checkQua9).addGap(2, 2, 2).addComponent(checkQui9)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSex9)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSab9)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkFer9))
				.addGroup(layout3.createSequentialGroup().addComponent(comboTipoTarefa11, -2, 233, -2).addGap(28, 28, 28)
				.addComponent(campoHorarioTarefa11, -2, 40, -2).addGap(28, 28, 28).addComponent(checkDom11)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSeg11)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkTer11).addGap(2, 2, 2)
				.addComponent(checkQua11).addGap(2, 2, 2).addComponent(checkQui11)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSex11)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSab11)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkFer11))
				.addGroup(layout3.createSequentialGroup().addComponent(comboTipoTarefa12, -2, 233, -2).addGap(28, 28, 28)
				.addComponent(campoHorarioTarefa12, -2, 40, -2).addGap(28, 28, 28).addComponent(checkDom12)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSeg12)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkTer12).addGap(2, 2, 2)
				.addComponent(checkQua12).addGap(2, 2, 2).addComponent(checkQui12)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSex12)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSab12)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkFer12))
				.addGroup(layout3.createSequentialGroup()
				.addGroup(layout3.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(comboTipoTarefa14, -2, 233, -2)
				.addComponent(comboTipoTarefa13, -2, 233, -2)).addGap(28, 28, 28)
				.addGroup(layout3.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout3.createSequentialGroup().addComponent(campoHorarioTarefa13, -2, 40, -2).addGap(28, 28, 28)
				.addComponent(checkDom13).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSeg13)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkTer13).addGap(2, 2, 2)
				.addComponent(checkQua13).addGap(2, 2, 2).addComponent(checkQui13)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSex13)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSab13)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkFer13))
				.addGroup(layout3.createSequentialGroup().addComponent(campoHorarioTarefa14, -2, 40, -2).addGap(28, 28, 28)
				.addComponent(checkDom14).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSeg14)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkTer14).addGap(2, 2, 2)
				.addComponent(checkQua14).addGap(2, 2, 2).addComponent(checkQui14)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSex14)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSab14)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkFer14))))
				.addGroup(layout3.createSequentialGroup().addComponent(comboTipoTarefa15, -2, 233, -2).addGap(28, 28, 28)
				.addComponent(campoHorarioTarefa15, -2, 40, -2).addGap(28, 28, 28).addComponent(checkDom15)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSeg15)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkTer15).addGap(2, 2, 2)
				.addComponent(checkQua15).addGap(2, 2, 2).addComponent(checkQui15)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSex15)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkSab15)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(checkFer15)))))))
				.addComponent(separator11, -2, 822, -2)).addGap(0, 0, 0))))
				.addGroup(layout3.createSequentialGroup().addGap(69, 69, 69)
				.addGroup(layout3.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(separator15, -2, 771, -2)
				.addGroup(layout3.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout3.createSequentialGroup().addComponent(labelFeriado13)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(campoDataFeriado13, -2, 40, -2)
				.addGap(130, 130, 130).addComponent(labelFeriado14).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(campoDataFeriado14, -2, 40, -2).addGap(130, 130, 130).addComponent(labelFeriado15)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(campoDataFeriado15, -2, 40, -2)
				.addGap(130, 130, 130).addComponent(labelFeriado16).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(campoDataFeriado16, -2, 40, -2))
				.addGroup(layout3.createSequentialGroup().addComponent(labelFeriado5)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(campoDataFeriado5, -2, 40, -2)
				.addGap(130, 130, 130).addComponent(labelFeriado6).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(campoDataFeriado6, -2, 40, -2).addGap(130, 130, 130).addComponent(labelFeriado7)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(campoDataFeriado7, -2, 40, -2)
				.addGap(130, 130, 130).addComponent(labelFeriado8).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(campoDataFeriado8, -2, 40, -2))
				.addGroup(layout3.createSequentialGroup().addComponent(labelFeriado9)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(campoDataFeriado9, -2, 40, -2)
				.addGap(130, 130, 130).addComponent(labelFeriado10).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(campoDataFeriado10, -2, 40, -2).addGap(130, 130, 130).addComponent(labelFeriado11)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(campoDataFeriado11, -2, 40, -2)
				.addGap(130, 130, 130).addComponent(labelFeriado12).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(campoDataFeriado12, -2, 40, -2))
				.addGroup(layout3.createSequentialGroup().addComponent(labelFeriado1)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(campoDataFeriado1, -2, 40, -2)
				.addGap(130, 130, 130).addComponent(labelFeriado2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(campoDataFeriado2, -2, 40, -2).addGap(130, 130, 130).addComponent(labelFeriado3)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(campoDataFeriado3, -2, 40, -2)
				.addGap(130, 130, 130).addComponent(labelFeriado4).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(campoDataFeriado4, -2, 40, -2)))).addGap(0, 0, 32767)));
		// The top-to-bottom order comes only from this vertical group: tasks 1 to 16, then the
		// Feriados heading, then holidays 1 to 4, 5 to 8, 9 to 12 and 13 to 16. Each row is a
		// BASELINE group, so the selector, time text, box captions and number label share one text
		// line.
		layout3.setVerticalGroup(layout3.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout3.createSequentialGroup().addGap(21, 21, 21)
				.addGroup(layout3.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(label47)
				.addGroup(layout3.createSequentialGroup().addGap(6, 6, 6).addComponent(label49).addGap(4, 4, 4)
				.addComponent(label48))).addGap(6, 6, 6).addComponent(separator11, -2, 10, -2).addGap(18, 18, 18)
				.addGroup(layout3.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(labelTipo, GroupLayout.Alignment.TRAILING).addComponent(label2, GroupLayout.Alignment.TRAILING)
				.addGroup(layout3.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(label4).addComponent(label3)))
				.addGap(4, 4, 4).addComponent(separator14, -2, 10, -2).addGap(4, 4, 4)
				.addGroup(layout3.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(formattedField26, -2, -1, -2)
				.addComponent(comboBox2, -2, -1, -2).addComponent(checkDom1).addComponent(checkSeg1).addComponent(checkTer1).addComponent(checkQua1)
				.addComponent(checkQui1).addComponent(checkSex1).addComponent(checkSab1).addComponent(checkFer1).addComponent(label73))
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
				.addGroup(layout3.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(formattedField34, -2, -1, -2)
				.addComponent(comboBox10, -2, -1, -2).addComponent(checkDom2).addComponent(checkSeg2).addComponent(checkTer2).addComponent(checkQua2)
				.addComponent(checkQui2).addComponent(checkSex2).addComponent(checkSab2).addComponent(checkFer2).addComponent(label82))
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
				.addGroup(layout3.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(formattedField35, -2, -1, -2)
				.addComponent(comboBox11, -2, -1, -2).addComponent(checkDom3).addComponent(checkSeg3).addComponent(checkTer3).addComponent(checkQua3)
				.addComponent(checkQui3).addComponent(checkSex3).addComponent(checkSab3).addComponent(checkFer3).addComponent(label81))
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
				.addGroup(layout3.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(formattedField36, -2, -1, -2)
				.addComponent(comboBox12, -2, -1, -2).addComponent(checkDom4).addComponent(checkSeg4).addComponent(checkTer4).addComponent(checkQua4)
				.addComponent(checkQui4).addComponent(checkSex4).addComponent(checkSab4).addComponent(checkFer4).addComponent(label83))
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
				.addGroup(layout3.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(formattedField37, -2, -1, -2)
				.addComponent(comboBox13, -2, -1, -2).addComponent(checkDom5).addComponent(checkSeg5).addComponent(checkTer5).addComponent(checkQua5)
				.addComponent(checkQui5).addComponent(checkSex5).addComponent(checkSab5).addComponent(checkFer5).addComponent(label84))
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
				.addGroup(layout3.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(formattedField38, -2, -1, -2)
				.addComponent(comboBox14, -2, -1, -2).addComponent(checkDom6).addComponent(checkSeg6).addComponent(checkTer6).addComponent(checkQua6)
				.addComponent(checkQui6).addComponent(checkSex6).addComponent(checkSab6).addComponent(checkFer6).addComponent(label85))
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
				.addGroup(layout3.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(formattedField39, -2, -1, -2)
				.addComponent(comboBox15, -2, -1, -2).addComponent(checkDom7).addComponent(checkSeg7).addComponent(checkTer7).addComponent(checkQua7)
				.addComponent(checkQui7).addComponent(checkSex7).addComponent(checkSab7).addComponent(checkFer7).addComponent(label86))
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
				.addGroup(layout3.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(formattedField40, -2, -1, -2)
				.addComponent(comboBox16, -2, -1, -2).addComponent(checkDom8).addComponent(checkSeg8).addComponent(checkTer8).addComponent(checkQua8)
				.addComponent(checkQui8).addComponent(checkSex8).addComponent(checkSab8).addComponent(checkFer8).addComponent(label87))
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
				.addGroup(layout3.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(formattedField41, -2, -1, -2)
				.addComponent(comboBox17, -2, -1, -2).addComponent(checkDom9).addComponent(checkSeg9).addComponent(checkTer9).addComponent(checkQua9)
				.addComponent(checkQui9).addComponent(checkSex9).addComponent(checkSab9).addComponent(checkFer9).addComponent(label88))
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
				.addGroup(layout3.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(campoHorarioTarefa10, -2, -1, -2)
				.addComponent(comboTipoTarefa10, -2, -1, -2).addComponent(checkDom10).addComponent(checkSeg10).addComponent(checkTer10).addComponent(checkQua10)
				.addComponent(checkQui10).addComponent(checkSex10).addComponent(checkSab10).addComponent(checkFer10).addComponent(labelTarefa10))
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
				.addGroup(layout3.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(campoHorarioTarefa11, -2, -1, -2)
				.addComponent(comboTipoTarefa11, -2, -1, -2).addComponent(checkDom11).addComponent(checkSeg11).addComponent(checkTer11).addComponent(checkQua11)
				.addComponent(checkQui11).addComponent(checkSex11).addComponent(checkSab11).addComponent(checkFer11).addComponent(labelTarefa11))
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
				.addGroup(layout3.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(campoHorarioTarefa12, -2, -1, -2)
				.addComponent(comboTipoTarefa12, -2, -1, -2).addComponent(checkDom12).addComponent(checkSeg12).addComponent(checkTer12).addComponent(checkQua12)
				.addComponent(checkQui12).addComponent(checkSex12).addComponent(checkSab12).addComponent(checkFer12).addComponent(labelTarefa12))
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
				.addGroup(layout3.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(campoHorarioTarefa13, -2, -1, -2)
				.addComponent(comboTipoTarefa13, -2, -1, -2).addComponent(checkDom13).addComponent(checkSeg13).addComponent(checkTer13).addComponent(checkQua13)
				.addComponent(checkQui13).addComponent(checkSex13).addComponent(checkSab13).addComponent(checkFer13).addComponent(labelTarefa13))
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
				.addGroup(layout3.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(campoHorarioTarefa14, -2, -1, -2)
				.addComponent(comboTipoTarefa14, -2, -1, -2).addComponent(checkDom14).addComponent(checkSeg14).addComponent(checkTer14).addComponent(checkQua14)
				.addComponent(checkQui14).addComponent(checkSex14).addComponent(checkSab14).addComponent(checkFer14).addComponent(labelTarefa14))
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
				.addGroup(layout3.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(campoHorarioTarefa15, -2, -1, -2)
				.addComponent(comboTipoTarefa15, -2, -1, -2).addComponent(checkDom15).addComponent(checkSeg15).addComponent(checkTer15).addComponent(checkQua15)
				.addComponent(checkQui15).addComponent(checkSex15).addComponent(checkSab15).addComponent(checkFer15).addComponent(labelTarefa15))
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
				.addGroup(layout3.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(campoHorarioTarefa16, -2, -1, -2)
				.addComponent(comboTipoTarefa16, -2, -1, -2).addComponent(checkDom16).addComponent(checkSeg16).addComponent(checkTer16).addComponent(checkQua16)
				.addComponent(checkQui16).addComponent(checkSex16).addComponent(checkSab16).addComponent(checkFer16).addComponent(labelTarefa16)).addGap(22, 22, 22)
				.addGroup(layout3.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(label37)
				.addComponent(separator15, -2, 2, -2)).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
				.addGroup(layout3.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(campoDataFeriado1, -2, -1, -2)
				.addComponent(labelFeriado1).addComponent(campoDataFeriado2, -2, -1, -2).addComponent(labelFeriado2).addComponent(campoDataFeriado3, -2, -1, -2)
				.addComponent(labelFeriado3).addComponent(campoDataFeriado4, -2, -1, -2).addComponent(labelFeriado4)).addGap(18, 18, 18)
				.addGroup(layout3.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(campoDataFeriado5, -2, -1, -2)
				.addComponent(labelFeriado5).addComponent(campoDataFeriado6, -2, -1, -2).addComponent(labelFeriado6).addComponent(campoDataFeriado7, -2, -1, -2)
				.addComponent(labelFeriado7).addComponent(campoDataFeriado8, -2, -1, -2).addComponent(labelFeriado8)).addGap(18, 18, 18)
				.addGroup(layout3.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(campoDataFeriado9, -2, -1, -2)
				.addComponent(labelFeriado9).addComponent(campoDataFeriado10, -2, -1, -2).addComponent(labelFeriado10).addComponent(campoDataFeriado11, -2, -1, -2)
				.addComponent(labelFeriado11).addComponent(campoDataFeriado12, -2, -1, -2).addComponent(labelFeriado12)).addGap(18, 18, 18)
				.addGroup(layout3.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(campoDataFeriado13, -2, -1, -2)
				.addComponent(labelFeriado13).addComponent(campoDataFeriado14, -2, -1, -2).addComponent(labelFeriado14).addComponent(campoDataFeriado15, -2, -1, -2)
				.addComponent(labelFeriado15).addComponent(campoDataFeriado16, -2, -1, -2).addComponent(labelFeriado16)).addGap(1, 1, 1)));
		// This is tab index 3. The sixteen task rows and four holiday rows are taller than the 432
		// px given to the tabs, so this tab is normally scrolled vertically.
		scrollPane1.setViewportView(panel1);
		tabbedPane.addTab("Tarefas agendadas", scrollPane1);
		// The panel itself holds only the tab pane.
		GroupLayout layout4 = new GroupLayout(this);
		// This panel hosts layout4, whose only component is the tab pane.
		setLayout(layout4);
		// The tab pane takes a default minimum, a preferred size of 916 x 432 and an unbounded
		// maximum, so it fills whatever space the panel is given. At the preferred width the 822
		// px task separator fits without horizontal scrolling.
		layout4.setHorizontalGroup(layout4.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(tabbedPane, -1, 916, 32767));
		layout4.setVerticalGroup(layout4.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(tabbedPane, -1, 432, 32767));
	}
    MaskFormatter mascara;
    MaskFormatter mascaraAlternativa;
    DefaultFormatterFactory fabricaFormatos;
    DefaultFormatterFactory fabricaFormatosAlternativa;

    private void focoAtualizaTempoEntrada1(java.awt.event.FocusEvent e) {
        // An empty field is first given the default "60", and the field's text is then passed to
        // the update method, so the service receives what the field shows.
        if (((JTextField) e.getSource()).getText().equals("")){
            ((JTextField) e.getSource()).setText("60");
        }
        // This runs even when the text was just defaulted, so an empty field on focus loss stores
        // 60.
        atualizaTempoEntrada1(e);
    }

    private void teclaAtualizaTempoEntrada1(java.awt.event.KeyEvent e) {
        // Left and right arrows only move the caret and leave the text unchanged, so they skip the
        // update; every other key, including keys that edit nothing, triggers it.
        int codigoTecla = e.getKeyCode();
        switch (codigoTecla) {
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_RIGHT:
                return;
            default:
                // The KeyEvent is passed where a ComponentEvent is expected. KeyEvent is a
                // subclass, and atualizaTempoEntrada1 needs only its source field.
                atualizaTempoEntrada1(e);
        }
    }

    /**
     * Exit set 1 uses the same empty-field default as entry, 60.
     */
    private void focoAtualizaTempoSaida1(java.awt.event.FocusEvent e) {
        if (((JTextField) e.getSource()).getText().equals("")){
            ((JTextField) e.getSource()).setText("60");
        }
        atualizaTempoSaida1(e);
    }

    private void teclaAtualizaTempoSaida1(java.awt.event.KeyEvent e) {
        int codigoTecla = e.getKeyCode();
        switch (codigoTecla) {
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_RIGHT:
                return;
            default:
                atualizaTempoSaida1(e);
        }
    }

    /**
     * Entry set 2 defaults to 60, like set 1.
     */
    private void focoAtualizaTempoEntrada2(java.awt.event.FocusEvent e) {
        if (((JTextField) e.getSource()).getText().equals("")){
            ((JTextField) e.getSource()).setText("60");
        }
        atualizaTempoEntrada2(e);
    }

    private void teclaAtualizaTempoEntrada2(java.awt.event.KeyEvent e) {
        int codigoTecla = e.getKeyCode();
        switch (codigoTecla) {
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_RIGHT:
                return;
            default:
                atualizaTempoEntrada2(e);
        }
    }

    /**
     * Exit set 2 defaults to 60.
     */
    private void focoAtualizaTempoSaida2(java.awt.event.FocusEvent e) {
        if (((JTextField) e.getSource()).getText().equals("")){
            ((JTextField) e.getSource()).setText("60");
        }
        atualizaTempoSaida2(e);
    }

    private void teclaAtualizaTempoSaida2(java.awt.event.KeyEvent e) {
        int codigoTecla = e.getKeyCode();
        switch (codigoTecla) {
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_RIGHT:
                return;
            default:
                atualizaTempoSaida2(e);
        }
    }

    private void focoAtualizaTempoExpirarSenha96(java.awt.event.FocusEvent e) {
        // Same empty-field rule as the other focus handlers, with a default of "1".
        if (((JTextField) e.getSource()).getText().equals("")){
            ((JTextField) e.getSource()).setText("1");
        }
        // An empty expiry field therefore stores 1 day for user 96.
        atualizaTempoExpirarSenha96(e);
    }

    private void teclaAtualizaTempoExpirarSenha96(java.awt.event.KeyEvent e) {
        int codigoTecla = e.getKeyCode();
        switch (codigoTecla) {
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_RIGHT:
                return;
            default:
                atualizaTempoExpirarSenha96(e);
        }
    }

    /**
     * User 97 uses the same default of 1.
     */
    private void focoAtualizaTempoExpirarSenha97(java.awt.event.FocusEvent e) {
        if (((JTextField) e.getSource()).getText().equals("")){
            ((JTextField) e.getSource()).setText("1");
        }
        atualizaTempoExpirarSenha97(e);
    }

    private void teclaAtualizaTempoExpirarSenha97(java.awt.event.KeyEvent e) {
        int codigoTecla = e.getKeyCode();
        switch (codigoTecla) {
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_RIGHT:
                return;
            default:
                atualizaTempoExpirarSenha97(e);
        }
    }

    /**
     * User 98 also defaults to 1.
     */
    private void focoAtualizaTempoExpirarSenha98(java.awt.event.FocusEvent e) {
        if (((JTextField) e.getSource()).getText().equals("")){
            ((JTextField) e.getSource()).setText("1");
        }
        atualizaTempoExpirarSenha98(e);
    }

    private void teclaAtualizaTempoExpirarSenha98(java.awt.event.KeyEvent e) {
        int codigoTecla = e.getKeyCode();
        switch (codigoTecla) {
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_RIGHT:
                return;
            default:
                atualizaTempoExpirarSenha98(e);
        }
    }

    /**
     * The AC failure delay defaults to 1 when empty.
     */
    private void focoAtualizaTempoDeFaltaDeAC(java.awt.event.FocusEvent e) {
        if (((JTextField) e.getSource()).getText().equals("")){
            ((JTextField) e.getSource()).setText("1");
        }
        atualizaTempoDeFaltaDeAC(e);
    }

    private void teclaAtualizaTempoDeFaltaDeAC(java.awt.event.KeyEvent e) {
        int codigoTecla = e.getKeyCode();
        switch (codigoTecla) {
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_RIGHT:
                return;
            default:
                atualizaTempoDeFaltaDeAC(e);
        }
    }

    private void focoAtualizaFrequenciaDeAutoTeste(java.awt.event.FocusEvent e) {
        if (((JTextField) e.getSource()).getText().equals("")){
            ((JTextField) e.getSource()).setText("24");
            // The empty-field default pairs 24 with combo index 1, so the value is not subject to
            // the index-0 cap of 55.
            comboBox1.setSelectedIndex(1);
        }
        // setSelectedIndex(1) above has already fired atualizaFrequenciaAutoTesteCombo. An emptied
        // field is therefore sent twice: first "24" from that listener, then the field's text
        // again here.
        atualizaFrequenciaDeAutoTeste(e);
    }

    private void teclaAtualizaFrequenciaDeAutoTeste(java.awt.event.KeyEvent e) {
        int codigoTecla = e.getKeyCode();
        switch (codigoTecla) {
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_RIGHT:
                return;
            default:
                // Typing sends the text with the unit index at that moment. For example, typing 9
                // after 4 under minutos sends "49" with index 0.
                atualizaFrequenciaDeAutoTeste(e);
        }
    }

    private void focoAtualizaTesteMeioSecundario(java.awt.event.FocusEvent e) {
        // Here the empty-field default is "0" rather than a positive value.
        if (((JTextField) e.getSource()).getText().equals("")){
            ((JTextField) e.getSource()).setText("0");
        }
        atualizaTesteMeioSecundario(e);
    }

    private void teclaAtualizaTesteMeioSecundario(java.awt.event.KeyEvent e) {
        int codigoTecla = e.getKeyCode();
        switch (codigoTecla) {
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_RIGHT:
                return;
            default:
                atualizaTesteMeioSecundario(e);
        }
    }

    /**
     * The phone line failure delay defaults to 1 when empty.
     */
    private void focoAtualizaTempoGerarFalhaLinhaTelefonica(java.awt.event.FocusEvent e) {
        if (((JTextField) e.getSource()).getText().equals("")){
            ((JTextField) e.getSource()).setText("1");
        }
        atualizaTempoGerarFalhaDeLinhaTelefonica(e);
    }

    private void teclaAtualizaTempoGerarFalhaLinhaTelefonica(java.awt.event.KeyEvent e) {
        int codigoTecla = e.getKeyCode();
        switch (codigoTecla) {
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_RIGHT:
                return;
            default:
                atualizaTempoGerarFalhaDeLinhaTelefonica(e);
        }
    }

    /**
     * Runs on every comboBox1 action: a user choice, the loader's setSelectedIndex, or the
     * empty-field default in focoAtualizaFrequenciaDeAutoTeste. It resends the field's current
     * text under the new unit index.
     */
    private void atualizaFrequenciaAutoTesteCombo(java.awt.event.ActionEvent e) {
        JComboBox tempComBox = (JComboBox)e.getSource();
        // Com o índice 0 selecionado, o valor é limitado a 55
        if (tempComBox.getSelectedIndex() == 0){
            // Integer.parseInt throws NumberFormatException when the field is empty or not
            // numeric, so this handler relies on the field already holding digits.
            if(Integer.parseInt(campoFrequenciaAutoTeste.getText()) > 55){
                // Under index 0 a value above 55 is replaced by "55" before it reaches the
                // service, e.g. 70 is sent as 55, and the service's returned string is written
                // back into the field.
                campoFrequenciaAutoTeste.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setFrequenciaDeAutoTeste("55", tempComBox.getSelectedIndex()));
            }else{
                // At or below the cap the text is sent unchanged and the service's return value is
                // discarded, so the field keeps what the user typed.
                ServiceLocator.getActive32DuoAcessoMemoriaService().setFrequenciaDeAutoTeste(campoFrequenciaAutoTeste.getText(), tempComBox.getSelectedIndex());
            }
        }else{
            // Any other index, including -1 when nothing is selected, sends the text uncapped and
            // always overwrites the field with the service's returned string.
            campoFrequenciaAutoTeste.setText(ServiceLocator.getActive32DuoAcessoMemoriaService().setFrequenciaDeAutoTeste(campoFrequenciaAutoTeste.getText(), tempComBox.getSelectedIndex()));
        }
    }

    /**
     * The smart zone time defaults to 60 seconds when empty.
     */
    private void focoAtualizaTempoZonaInteligente(java.awt.event.FocusEvent e) {
        if (((JTextField) e.getSource()).getText().equals("")){
            ((JTextField) e.getSource()).setText("60");
        }
        atualizaTempoZonaInteligente(e);
    }

    private void teclaAtualizaTempoZonaInteligente(java.awt.event.KeyEvent e) {
        int codigoTecla = e.getKeyCode();
        switch (codigoTecla) {
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_RIGHT:
                return;
            default:
                atualizaTempoZonaInteligente(e);
        }
    }

    private void focoAtualizaIntervaloRonda(java.awt.event.FocusEvent e) {
        // Interval uses "0" as its empty-field default, the same as the duration below.
        if (((JTextField) e.getSource()).getText().equals("")){
            ((JTextField) e.getSource()).setText("0");
        }
        atualizaIntervaloRonda(e);
    }

    private void teclaAtualizaIntervaloRonda(java.awt.event.KeyEvent e) {
        int codigoTecla = e.getKeyCode();
        switch (codigoTecla) {
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_RIGHT:
                return;
            default:
                atualizaIntervaloRonda(e);
        }
    }

    /**
     * Duration defaults to 0, like the interval.
     */
    private void focoAtualizaDuracaoRonda(java.awt.event.FocusEvent e) {
        if (((JTextField) e.getSource()).getText().equals("")){
            ((JTextField) e.getSource()).setText("0");
        }
        atualizaDuracaoRonda(e);
    }

    private void teclaAtualizaDuracaoRonda(java.awt.event.KeyEvent e) {
        int codigoTecla = e.getKeyCode();
        switch (codigoTecla) {
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_RIGHT:
                return;
            default:
                atualizaDuracaoRonda(e);
        }
    }

    private void focoAtualizaTempoPortaAberta(java.awt.event.FocusEvent e) {
        // Default for this field is "5" when left empty.
        if (((JTextField) e.getSource()).getText().equals("")){
            ((JTextField) e.getSource()).setText("5");
        }
        atualizaTempoPortaAberta(e);
    }

    private void teclaAtualizaTempoPortaAberta(java.awt.event.KeyEvent e) {
        int codigoTecla = e.getKeyCode();
        switch (codigoTecla) {
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_RIGHT:
                return;
            default:
                atualizaTempoPortaAberta(e);
        }
    }

    /**
     * Called for every comboBox18 action, including the one fired when the loader selects the
     * controller's stored index. Loading therefore writes that same index straight back to the
     * controller.
     */
    private void atualizaFusoHorario(java.awt.event.ActionEvent e) {
        JComboBox tempComBox = (JComboBox)e.getSource();
        // The selected index is passed as is, so the combo order must match the numbering
        // setTimeZone expects; with no selection it receives -1.
        controle.setTimeZone(tempComBox.getSelectedIndex());
    }


    // componentes criados em initComponents
    private JFormattedTextField campoDataFeriado14;
    private JFormattedTextField campoDataFeriado15;
    private JFormattedTextField campoDataFeriado16;
    private JFormattedTextField campoDataFeriado2;
    private JFormattedTextField campoDataFeriado3;
    private JFormattedTextField campoDataFeriado4;
    private JFormattedTextField campoDataFeriado5;
    private JFormattedTextField campoDataFeriado6;
    private JFormattedTextField campoDataFeriado7;
    private JFormattedTextField campoDataFeriado8;
    private JFormattedTextField campoDataFeriado9;
    /**
     * campoHorarioTarefa10 to campoHorarioTarefa16 carry the task number in both the Java name and
     * the component name.
     */
    private JFormattedTextField campoHorarioTarefa10;
    private JFormattedTextField campoHorarioTarefa11;
    private JFormattedTextField campoHorarioTarefa12;
    private JFormattedTextField campoHorarioTarefa13;
    private JFormattedTextField campoHorarioTarefa14;
    private JFormattedTextField campoHorarioTarefa15;
    private JFormattedTextField campoHorarioTarefa16;
    private JLabel labelFeriado1;
    private JLabel labelFeriado10;
    private JLabel labelFeriado11;
    private JLabel labelFeriado12;
    private JLabel labelFeriado13;
    private JLabel labelFeriado14;
    private JLabel labelFeriado15;
    private JLabel labelFeriado16;
    private JLabel labelFeriado2;
    private JLabel labelFeriado3;
    private JLabel labelFeriado4;
    private JLabel labelFeriado5;
    private JLabel labelFeriado6;
    private JLabel labelFeriado7;
    private JLabel labelFeriado8;
    private JLabel labelFeriado9;
    private JLabel labelTarefa10;
    private JLabel labelTarefa11;
    private JLabel labelTarefa12;
    private JLabel labelTarefa13;
    private JLabel labelTarefa14;
    private JLabel labelTarefa15;
    private JLabel labelTarefa16;
    private JLabel labelTipo;
}
