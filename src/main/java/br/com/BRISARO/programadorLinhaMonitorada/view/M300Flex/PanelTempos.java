/*
 * Keeps a tabbed set of timing and scheduling controls in step with a memory service, using
 * component names as the only link between each control and the slot it edits. The constructor
 * prepares the time and date masks, then initComponents builds and names every control, then
 * adicionarListeners walks the two inner panels and attaches savers chosen by name prefix. Loading
 * runs the other way: carregaDadosNaAbaTempos walks the same children, parses the trailing number
 * from each name and pulls the matching value. Each saver reads the control and sends its value,
 * with the parsed number, to the service; the text savers may then write the service's answer back
 * into the field. The time zone goes to controleCentral instead, and the panel has to be fully
 * constructed before any load.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.M300Flex;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilView;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralM300Flex;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeDadosTextField;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.ParseException;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

/**
 * Two-tab editor. "Sistema" holds four minute fields and the time zone choice. "Tarefas agendadas"
 * holds eight task rows (type, time and eight day check boxes each) and sixteen holiday dates.
 * Each edit is sent immediately: the time zone to controleCentral, everything else to the service
 * returned by ServiceLocator.getM300FlexAcessoMemoriaService().
 */
@SuppressWarnings("serial")
public class PanelTempos extends JPanel {
    /**
     * This is used only for the time zone; all other values are read and written through
     * ServiceLocator.
     */
    ControleCentralM300Flex controleCentral;
    /**
     * horarioFormatter is the template copied for each of the eight time fields, and dataFormatter
     * for each of the sixteen holiday fields.
     */
    MaskFormatter horarioFormatter;
    MaskFormatter dataFormatter;
    /**
     * horarioFormatterFactory is handed to all eight fieldHorarioTarefa fields and
     * dataFormatterFactory to all sixteen fieldDataFeriado fields. Both are assigned once in the
     * constructor, before initComponents reads them, and no method here reassigns them.
     */
    DefaultFormatterFactory horarioFormatterFactory;
    DefaultFormatterFactory dataFormatterFactory;
    
    /**
     * These keys are used as case labels in two switches. That compiles only because each one is a
     * final field initialised from a string literal, which makes it a compile-time constant;
     * turning any of them into a computed or non-final value breaks both switches. Each key must
     * also equal the first three characters of the names given to the check boxes in
     * initComponents, so "dom" pairs with "dom1" to "dom8".
     */
    private final String keyDomingo = "dom";
    private final String keySegunda = "seg";
    private final String keyTerca = "ter";
    private final String keyQuarta = "qua";
    private final String keyQuinta = "qui";
    private final String keySexta = "sex";
    private final String keySabado = "sab";
    /**
     * "fer" is the holiday column of the task grid, one box per task row. The sixteen holiday date
     * fields are matched by the text "dataFeriado" instead, so the two never collide.
     */
    private final String keyFeriado = "fer";
    private final String keyTipoTarefa = "tipoTarefa";
    
    /**
     * checkDomingo1 to checkDomingo8 form the "dom" column, one box per task row. Like every
     * control on the tasks tab, they are reached through panelTarefas.getComponents() and their
     * names, not through these fields, once listeners and loading run.
     */
    private JCheckBox checkDomingo1;
    private JCheckBox checkDomingo2;
    private JCheckBox checkDomingo3;
    private JCheckBox checkDomingo4;
    private JCheckBox checkDomingo5;
    private JCheckBox checkDomingo6;
    private JCheckBox checkDomingo7;
    private JCheckBox checkDomingo8;
    /**
     * The holiday column of the task grid, named "fer1" to "fer8". Each box sets whether its task
     * row also runs on holidays, through setDiasTarefaFeriado.
     */
    private JCheckBox checkFeriado1;
    private JCheckBox checkFeriado2;
    private JCheckBox checkFeriado3;
    private JCheckBox checkFeriado4;
    private JCheckBox checkFeriado5;
    private JCheckBox checkFeriado6;
    private JCheckBox checkFeriado7;
    private JCheckBox checkFeriado8;
    private JCheckBox checkQuarta1;
    private JCheckBox checkQuarta2;
    private JCheckBox checkQuarta3;
    private JCheckBox checkQuarta4;
    private JCheckBox checkQuarta5;
    private JCheckBox checkQuarta6;
    private JCheckBox checkQuarta7;
    private JCheckBox checkQuarta8;
    private JCheckBox checkQuinta1;
    private JCheckBox checkQuinta2;
    private JCheckBox checkQuinta3;
    private JCheckBox checkQuinta4;
    private JCheckBox checkQuinta5;
    private JCheckBox checkQuinta6;
    private JCheckBox checkQuinta7;
    private JCheckBox checkQuinta8;
    private JCheckBox checkSabado1;
    private JCheckBox checkSabado2;
    private JCheckBox checkSabado3;
    private JCheckBox checkSabado4;
    private JCheckBox checkSabado5;
    private JCheckBox checkSabado6;
    private JCheckBox checkSabado7;
    private JCheckBox checkSabado8;
    private JCheckBox checkSegunda1;
    private JCheckBox checkSegunda2;
    private JCheckBox checkSegunda3;
    private JCheckBox checkSegunda4;
    private JCheckBox checkSegunda5;
    private JCheckBox checkSegunda6;
    private JCheckBox checkSegunda7;
    private JCheckBox checkSegunda8;
    private JCheckBox checkSexta1;
    private JCheckBox checkSexta2;
    private JCheckBox checkSexta3;
    private JCheckBox checkSexta4;
    private JCheckBox checkSexta5;
    private JCheckBox checkSexta6;
    private JCheckBox checkSexta7;
    private JCheckBox checkSexta8;    
    private JCheckBox checkTerca1;
    private JCheckBox checkTerca2;
    private JCheckBox checkTerca3;
    private JCheckBox checkTerca4;
    private JCheckBox checkTerca5;
    private JCheckBox checkTerca6;
    private JCheckBox checkTerca7;
    private JCheckBox checkTerca8;
    /**
     * One type combo per task row. Each is named "tipoTarefa" plus the row number, and only its
     * selected index is exchanged with the service.
     */
    private JComboBox<String> comboTipoTarefa1;
    private JComboBox<String> comboTipoTarefa2;
    private JComboBox<String> comboTipoTarefa3;
    private JComboBox<String> comboTipoTarefa4;
    private JComboBox<String> comboTipoTarefa5;
    private JComboBox<String> comboTipoTarefa6;
    private JComboBox<String> comboTipoTarefa7;
    private JComboBox<String> comboTipoTarefa8;
    /**
     * The only control on the Sistema tab that talks to controleCentral; its selected label is the
     * stored value.
     */
    private JComboBox<String> comboTimeZone;
    /**
     * The sixteen holiday date fields. Their declaration order carries no meaning, since each
     * field's slot number comes only from its name, dataFeriado1 to dataFeriado16.
     */
    private JFormattedTextField fieldDataFeriado1;
    private JFormattedTextField fieldDataFeriado10;
    private JFormattedTextField fieldDataFeriado11;
    private JFormattedTextField fieldDataFeriado12;
    private JFormattedTextField fieldDataFeriado13;
    private JFormattedTextField fieldDataFeriado14;
    private JFormattedTextField fieldDataFeriado15;
    private JFormattedTextField fieldDataFeriado16;
    private JFormattedTextField fieldDataFeriado2;
    private JFormattedTextField fieldDataFeriado3;
    private JFormattedTextField fieldDataFeriado4;
    private JFormattedTextField fieldDataFeriado5;
    private JFormattedTextField fieldDataFeriado6;
    private JFormattedTextField fieldDataFeriado7;
    private JFormattedTextField fieldDataFeriado8;
    private JFormattedTextField fieldDataFeriado9;
    /**
     * One time field per task row, sharing horarioFormatterFactory. The number at the end of each
     * name, not the field, decides which task it saves to.
     */
    private JFormattedTextField fieldHorarioTarefa1;
    private JFormattedTextField fieldHorarioTarefa2;
    private JFormattedTextField fieldHorarioTarefa3;
    private JFormattedTextField fieldHorarioTarefa4;
    private JFormattedTextField fieldHorarioTarefa5;
    private JFormattedTextField fieldHorarioTarefa6;
    private JFormattedTextField fieldHorarioTarefa7;
    private JFormattedTextField fieldHorarioTarefa8;
    private JLabel labelHorarioHeader;
    private JLabel labelFrequenciaHeader;
    private JLabel labelTarefaHeader;
    private JLabel labelTemposGerais;
    private JLabel labelDuracaoEvento;
    private JLabel labelTempoFalta;
    private JLabel labelTempoDownload;
    private JLabel labelIntervaloSupervisao;
    private JLabel labelIconeAlarme;
    private JLabel labelInstrucaoSistema;
    private JLabel labelTituloTempos;
    private JLabel labelFeriadosHeader;
    private JLabel labelTipoHeader;
    private JLabel labelIconeTarefas;
    private JLabel labelInstrucaoTarefas;
    private JLabel labelTituloTarefas;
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
    /**
     * Row number labels 1 to 8. They are display text only, and no code reads them to find a task
     * number.
     */
    private JLabel labelNumero1;
    private JLabel labelNumero2;
    private JLabel labelNumero3;
    private JLabel labelNumero4;
    private JLabel labelNumero5;
    private JLabel labelNumero6;
    private JLabel labelNumero7;
    private JLabel labelNumero8;
    private JLabel labelRegiao;
    private JLabel labelHoraAutomatica;
    /**
     * The container scanned by adicionarListeners and carregaDadosNaAbaTempos. Only its direct
     * children are found, because getComponents does not descend into nested containers, so a
     * control wrapped in a sub-panel here would be neither saved nor loaded.
     */
    private JPanel panelTarefas;
    /**
     * Scanned by adicionarListeners for plain text fields. Its direct children are the labels,
     * separators, four minute fields and the time zone combo.
     */
    private JPanel panelSistema;
    /**
     * Wraps panelTarefas. Its vertical scroll bar gets the larger unit increment in
     * configurarScrolls, so it has to exist before that call.
     */
    private JScrollPane scrollTarefas;
    private JScrollPane scrollSistema;
    private JSeparator separatorSistemaTopo;
    private JSeparator separatorTemposGerais;
    private JSeparator separatorTarefasTopo;
    private JSeparator separatorHoraAutomatica;
    private JSeparator separatorTarefasHeader;
    private JSeparator separatorFeriados;
    /**
     * Holds the two scroll panes as tabs and is the only child of this panel.
     */
    private JTabbedPane tabbedPane;
    /**
     * The four minute fields are plain JTextFields with no mask. Their text is sent to the service
     * as typed, so any validation beyond the three-digit key limit happens outside this class.
     */
    private JTextField fieldIntervaloSupervisao;
    private JTextField fieldTempoDownload;
    private JTextField fieldTempoEvento;
    private JTextField fieldTempoFalta;
    
    /**
     * The order of these steps matters. Both formatter factories must exist before initComponents
     * hands them to every time and date field. initComponents must run before adicionarListeners,
     * which walks the children of the panels it builds, and before configurarScrolls, which needs
     * the scroll panes. No data is read here; carregaDadosNaAbaTempos has to be called separately
     * to fill the tabs.
     */
    public PanelTempos(ControleCentralM300Flex controleCentralM300Flex) throws ParseException{
        // Set before the try, so the field has a defined value if the mask constructor throws.
        // Construction then carries on with it still null.
        horarioFormatter = null;
        // The MaskFormatter constructor declares ParseException, so the call has to sit in a try
        // even with a fixed pattern.
        try {
            // With '0' as the placeholder character, every position not yet typed shows as 0. The
            // text read back always has five characters including the ':' literal, for example
            // "08:30".
            horarioFormatter = new MaskFormatter("##:##");
            horarioFormatter.setPlaceholderCharacter('0');
        } catch (ParseException exception) {
            // A failure is written to standard error and to the log, and the constructor does not
            // stop. Nothing is rethrown.
            exception.printStackTrace(System.err);
            // Both mask failures are swallowed here, so the ParseException in the constructor's
            // throws clause can come only from adicionarListeners, which declares it.
            new GeradorLog(exception).salvarLog();
        }
        
        // Same pattern as the time mask: dataFormatter stays null unless the date mask is built
        // successfully.
        dataFormatter = null;
        try {
            // Each '#' accepts any single digit, so the mask by itself limits neither part of the
            // date to a range. Text such as "99/99" passes the mask and reaches setDataFeriado.
            dataFormatter = new MaskFormatter("##/##");
            // setPlaceholder gives a character for each position. A position not typed takes the
            // character at the same index in "01/01", so an untouched field reads "01/01". The '/'
            // literal always sits at index 2 of the text.
            dataFormatter.setPlaceholder("01/01");
        } catch (ParseException exception) {
            // Same handling as the time mask: printed, logged, and construction goes on.
            exception.printStackTrace(System.err);
            new GeradorLog(exception).salvarLog();
        }
        
        // Each field's own copy of the formatter fills the default, display, edit and null slots. A
        // time field therefore keeps the "##:##" mask whether it is focused, unfocused or holding
        // no value. An untouched field shows "00:00" rather than an empty string, and that text is
        // what setHoraTarefa receives.
        horarioFormatterFactory = UtilView.fabricaPorCampo(horarioFormatter);
        // Same per-field arrangement for the holiday dates. A date field with no value shows the
        // placeholder text from its copy of dataFormatter instead of blank space.
        dataFormatterFactory = UtilView.fabricaPorCampo(dataFormatter);
        
        // Stored before initComponents runs, although no step of initComponents reads it. It is
        // first read when a time zone ActionEvent fires or when carregaDadosNaAbaTempos runs, and
        // a null argument only fails at that point.
        controleCentral = controleCentralM300Flex;
        // Creates every control, gives the tasks tab controls the names the later steps parse, and
        // places them in the two panels. The only listeners in place afterwards are those attached
        // inside initComponents.
        initComponents();
        // Attaches the name-driven savers to whatever is on panelSistema and panelTarefas at this
        // moment. A control added to either panel after construction would get none of them.
        adicionarListeners();
        configurarScrolls();
    }
    
    
    /**
     * Must run only once. Each call adds listeners without removing earlier ones, so a second call
     * would make every edit save twice and every check box click call its saver twice.
     */
    private void adicionarListeners() throws ParseException{
        // Only plain JTextFields on the Sistema tab get these two extra handlers; the time zone
        // combo is skipped. eliminarCtrl_C_V receives every key press. limitarNumMaxDigitosTxtFld
        // receives every typed key with NUMEROS and a limit of 3. These run alongside the
        // keyReleased and focusLost handlers already attached to the same fields in
        // initComponents.
        for(Component component : panelSistema.getComponents()){
            // The instanceof test would also match a JFormattedTextField, but panelSistema holds
            // none. Only the four minute fields qualify, and the time zone combo is not a
            // JTextField.
            if(component instanceof JTextField){
                ((JTextField) component).addKeyListener(new KeyAdapter(){
                    @Override
                    public void keyPressed(KeyEvent ke){
                        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(ke);
                    }
                    @Override
                    public void keyTyped(KeyEvent ke) {
                        UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(ke, EnumTipoDeDadosTextField.NUMEROS, 3);
                    }
                });
            }
        }        
        // Task times and holiday dates are saved both on focus loss and on every qualifying key
        // release. The component name decides which setter runs, and a formatted field whose name
        // contains neither text is ignored. getName must not be null for any JFormattedTextField,
        // JComboBox or JCheckBox on this panel.
        for(Component component : panelTarefas.getComponents()){
            // Matches the eight time fields and the sixteen holiday fields, the only formatted
            // fields on panelTarefas. Each one gets one focus listener and one key listener.
            if(component instanceof JFormattedTextField){
                ((JFormattedTextField) component).addFocusListener(new FocusAdapter() {
                    @Override
                    public void focusLost(FocusEvent fe) {
                        // The catch covers only the ParseException declared by the two savers. A
                        // NumberFormatException from parsing the name, or a runtime failure from
                        // the service, escapes this listener.
                        try {
                            // The cast holds because this listener is attached only to
                            // JFormattedTextField instances.
                            JFormattedTextField campoSource = (JFormattedTextField) fe.getSource();
                            // "horarioTarefa" is tested before "dataFeriado"; no shown name
                            // contains both, so the order only matters if new names overlap.
                            if (campoSource.getName().contains("horarioTarefa")) saveHoraTarefa(fe);
                            else if (campoSource.getName().contains("dataFeriado")) saveDataFeriado(fe);
                        } catch (ParseException exception) {
                            exception.printStackTrace(System.err);
                            new GeradorLog(exception).salvarLog();
                        }
                    }
                });                
                ((JFormattedTextField) component).addKeyListener(new KeyAdapter(){
                    @Override
                    public void keyReleased(KeyEvent ke){
                        // getKeyCode on a released event gives the virtual key. Tab, modifiers and
                        // navigation keys arrive here as well, not only keys that changed the
                        // text.
                        int keyCode = ke.getKeyCode();
                        // Left and right arrows only move the caret inside the mask. Skipping them
                        // avoids a save, and a possible setValue, while the user is just moving
                        // through the field. Every other released key still triggers a save,
                        // including Tab, Shift and the up and down arrows.
                        if (keyCode != KeyEvent.VK_RIGHT && keyCode != KeyEvent.VK_LEFT) {
                            JFormattedTextField campoSource = (JFormattedTextField) ke.getSource();
                            try {
                                // Same name routing as the focus path. Typing a digit into
                                // horarioTarefa2 calls saveHoraTarefa, and the service receives
                                // task 2 with the field's current text.
                                if (campoSource.getName().contains("horarioTarefa")) saveHoraTarefa(ke);
                                else if (campoSource.getName().contains("dataFeriado")) saveDataFeriado(ke);
                            } catch (ParseException exception) {
                                exception.printStackTrace(System.err);
                                new GeradorLog(exception).salvarLog();
                            }
                        }
                    }
                });
            }
            // Every combo on panelTarefas is one of comboTipoTarefa1 to 8. comboTimeZone lives on
            // panelSistema and already has its own listener from initComponents.
            if(component instanceof JComboBox){
                // The cast is unchecked; the only combos on panelTarefas are the eight task-type
                // combos built with String models.
                JComboBox<String> combo = (JComboBox<String>) component;
                // Only combos whose name contains "tipoTarefa" get a saver. The part of the name
                // after that text is the task number later passed to setTipoTarefa.
                if(combo.getName().contains("tipoTarefa")){
                    // The lambda only forwards the event. saveTipoTarefa recovers the combo and
                    // its number from getSource, so the same lambda serves all eight combos.
                    combo.addActionListener((ActionEvent actionEvent) -> {
                        saveTipoTarefa(actionEvent);
                    });
                }
            }
            // Eight day keys across eight task rows give the sixty-four check boxes handled here.
            if(component instanceof JCheckBox){
                JCheckBox box = (JCheckBox) component;
                // The switch reads only the first three characters of the check box name. Every
                // JCheckBox on panelTarefas therefore needs a name made of a day key plus the task
                // number, such as "qua5". A check box with no name throws NullPointerException
                // here and stops the whole method. One whose first three characters match none of
                // the keys gets no listener, so clicking it saves nothing.
                switch (box.getName().substring(0, 3)) {
                    // A String switch compares with equals, so case matters: a box named "Dom1"
                    // would match no label and get no saver.
                    case keyDomingo:
                        // Attaches the Sunday-column saver. The task number is not read here;
                        // saveDiaDomingo reads it later from the same name.
                        box.addActionListener((ActionEvent ae) -> {
                            saveDiaDomingo(ae);
                        });
                        // Each break keeps a box from falling through and also collecting the
                        // savers of the cases below it.
                        break;
                    // Boxes such as "seg3" go to saveDiaSegunda.
                    case keySegunda:
                        box.addActionListener((ActionEvent ae) -> {
                            saveDiaSegunda(ae);
                        });
                        break;
                    // Boxes such as "ter3" go to saveDiaTerca.
                    case keyTerca:
                        box.addActionListener((ActionEvent ae) -> {
                            saveDiaTerca(ae);
                        });
                        break;
                    // Boxes such as "qua3" go to saveDiaQuarta.
                    case keyQuarta:
                        box.addActionListener((ActionEvent ae) -> {
                            saveDiaQuarta(ae);
                        });
                        break;
                    // Boxes such as "qui3" go to saveDiaQuinta.
                    case keyQuinta:
                        box.addActionListener((ActionEvent ae) -> {
                            saveDiaQuinta(ae);
                        });
                        break;
                    // Boxes such as "sex3" go to saveDiaSexta.
                    case keySexta:
                        box.addActionListener((ActionEvent ae) -> {
                            saveDiaSexta(ae);
                        });
                        break;
                    // Boxes such as "sab3" go to saveDiaSabado.
                    case keySabado:
                        box.addActionListener((ActionEvent ae) -> {
                            saveDiaSabado(ae);
                        });
                        break;
                    // The holiday column, such as "fer3", goes to saveDiaFeriado.
                    case keyFeriado:
                        box.addActionListener((ActionEvent ae) -> {
                            saveDiaFeriado(ae);
                        });
                        break;
                }
            }
        }
    }
    /*seta o fator de rolagem dos scrolls*/
    private void configurarScrolls(){
        // Each unit of scrolling moves 25 pixels instead of the default single pixel. Without
        // this, the tall task panel scrolls very slowly with the mouse wheel or the arrow buttons.
        scrollSistema.getVerticalScrollBar().setUnitIncrement(25);
        // The same 25-pixel step for the tasks tab's vertical scroll bar.
        scrollTarefas.getVerticalScrollBar().setUnitIncrement(25);
    }
    /*carrega os dados na Aba Tempos*/
    public void carregaDadosNaAbaTempos(){
        // setText on these plain fields fires no key or focus event. Loading these four values
        // therefore does not call the service setters again.
        fieldTempoEvento.setText(ServiceLocator.getM300FlexAcessoMemoriaService().getTempoEvLinhaTel());
        // Each getter's String is shown as it stands. The three-digit limit applies only to typed
        // keys, so a longer stored value still appears in full.
        fieldTempoFalta.setText(ServiceLocator.getM300FlexAcessoMemoriaService().getTempoFaltaLinhaTel());
        fieldTempoDownload.setText(ServiceLocator.getM300FlexAcessoMemoriaService().getTempoDownload());
        fieldIntervaloSupervisao.setText(ServiceLocator.getM300FlexAcessoMemoriaService().getIntervaloSupervisao());
        // When the string equals one of the combo entries, setSelectedItem fires an ActionEvent.
        // Loading then also runs onTimeZoneChanged and hands the same string back to
        // controleCentral. Matching uses equals against the labels built in initComponents. A
        // value that matches no label leaves the previous selection in place and fires nothing.
        comboTimeZone.setSelectedItem(controleCentral.getTimeZone());
        
        // Task and holiday controls are found by walking panelTarefas and reading their numbers
        // from component names. The loop does not use the declared fields, so it covers whatever
        // named components the layout added. The order of work follows getComponents, so an
        // uncaught exception leaves every later component unloaded.
        for(Component component : panelTarefas.getComponents()){
            // A formatted field whose name contains neither marker is skipped without any error.
            if(component instanceof JFormattedTextField){
                // A formatted field with no name throws NullPointerException here. Nothing in this
                // loop catches it, so every later component stays unloaded.
                if (((JFormattedTextField) component).getName().contains("dataFeriado")) {
                    // "dataFeriado7" becomes 7. A name whose remainder is not a plain integer
                    // throws NumberFormatException. The ParseException handler below does not
                    // catch it, so loading stops at that component.
                    int idFeriado = Integer.parseInt(((JFormattedTextField) component).getName().replace("dataFeriado", ""));
                    // The compiler accepts this ParseException catch only if something in the try
                    // can throw it. setValue declares no checked exception, so getDataFeriado is
                    // the call that declares it.
                    try {                        
                        ((JFormattedTextField) component).setValue(ServiceLocator.getM300FlexAcessoMemoriaService().getDataFeriado(idFeriado));
                    } catch (ParseException exception) {
                        exception.printStackTrace(System.err);
                        new GeradorLog(exception).salvarLog();
                    }
                } else if (((JFormattedTextField) component).getName().contains("horarioTarefa")) {
                    // "horarioTarefa3" becomes 3, under the same NumberFormatException rule as the
                    // holiday dates.
                    int idHora = Integer.parseInt(((JFormattedTextField) component).getName().replace("horarioTarefa", ""));
                    // The same compile rule applies: getHoraTarefa is the call here that declares
                    // ParseException.
                    try {                        
                        ((JFormattedTextField) component).setValue(ServiceLocator.getM300FlexAcessoMemoriaService().getHoraTarefa(idHora));
                    } catch (ParseException exception) {
                        exception.printStackTrace(System.err);
                        new GeradorLog(exception).salvarLog();
                    }
                }
            }
            if(component instanceof JComboBox){
                // Raw JComboBox casts are enough here, because only the name is read and an index
                // is set, so the element type plays no part.
                if(((JComboBox) component).getName().contains("tipoTarefa")){
                    // "tipoTarefa5" becomes 5, and a non-numeric suffix throws
                    // NumberFormatException, which this method does not catch. The index from
                    // getTipoTarefa must lie between -1 and 4; JComboBox.setSelectedIndex throws
                    // IllegalArgumentException for anything else, and that also ends the load.
                    int idTarefa = Integer.parseInt(((JComboBox) component).getName().replace("tipoTarefa", ""));
                    ((JComboBox) component).setSelectedIndex(ServiceLocator.getM300FlexAcessoMemoriaService().getTipoTarefa(idTarefa));
                }
            }
            if (component instanceof JCheckBox) {
                // This starts as true, so a check box whose prefix matched no key would be shown
                // ticked. Every box built in initComponents uses one of the eight keys, so each
                // value comes from the service.
                boolean selecionado = true;
                // The cast is safe after the instanceof test, and the name is read twice below,
                // once for the number and once for the key.
                JCheckBox checkSource = (JCheckBox) component;
                // The characters after the three-letter key are the task number, so "sab8" gives
                // 8. This parse sits outside the try, so a malformed name escapes as
                // NumberFormatException and stops the whole load.
                int idCheck = Integer.parseInt(checkSource.getName().substring(3, checkSource.getName().length()));
                // The try starts after the number is parsed, so it catches only failures from the
                // service getters and from setSelected.
                try {
                    // Same prefix dispatch as adicionarListeners, with the same case-sensitive
                    // match against the eight keys.
                    switch (checkSource.getName().substring(0, 3)) {
                        case keyDomingo:
                            // For "dom2", this asks getDiasTarefaDomingo for task 2.
                            selecionado = ServiceLocator.getM300FlexAcessoMemoriaService().getDiasTarefaDomingo(idCheck);
                            break;
                        case keySegunda:
                            // For "seg2", this asks getDiasTarefaSegunda for task 2.
                            selecionado = ServiceLocator.getM300FlexAcessoMemoriaService().getDiasTarefaSegunda(idCheck);
                            break;
                        case keyTerca:
                            // For "ter2", this asks getDiasTarefaTerca for task 2.
                            selecionado = ServiceLocator.getM300FlexAcessoMemoriaService().getDiasTarefaTerca(idCheck);
                            break;
                        case keyQuarta:
                            // For "qua2", this asks getDiasTarefaQuarta for task 2.
                            selecionado = ServiceLocator.getM300FlexAcessoMemoriaService().getDiasTarefaQuarta(idCheck);
                            break;
                        case keyQuinta:
                            // For "qui2", this asks getDiasTarefaQuinta for task 2.
                            selecionado = ServiceLocator.getM300FlexAcessoMemoriaService().getDiasTarefaQuinta(idCheck);
                            break;
                        case keySexta:
                            // For "sex2", this asks getDiasTarefaSexta for task 2.
                            selecionado = ServiceLocator.getM300FlexAcessoMemoriaService().getDiasTarefaSexta(idCheck);
                            break;
                        case keySabado:
                            // For "sab2", this asks getDiasTarefaSabado for task 2.
                            selecionado = ServiceLocator.getM300FlexAcessoMemoriaService().getDiasTarefaSabado(idCheck);
                            break;
                        case keyFeriado:
                            // For "fer2", this asks getDiasTarefaFeriado whether task 2 also runs
                            // on holidays.
                            selecionado = ServiceLocator.getM300FlexAcessoMemoriaService().getDiasTarefaFeriado(idCheck);
                            break;
                    }
                    // setSelected does not fire an ActionEvent, so loading a check box never
                    // reaches the saveDia listeners; only a user click does. This differs from the
                    // combos above, which do write back while loading.
                    checkSource.setSelected(selecionado);
                } catch (Exception exception) {
                    // A failure from the service for one check box is printed and logged. The loop
                    // then carries on with the next component, leaving this box in its current
                    // state.
                    exception.printStackTrace(System.err);
                    new GeradorLog(exception).salvarLog();
                }
            }
        }
    }
    /**
     * The service's return value always replaces the field text, even when it equals what was
     * typed. The field shows the value as the service kept it after every key release and every
     * non-empty focus loss.
     */
    private void saveTempoEvento(ComponentEvent ke) {
        // KeyEvent and FocusEvent both extend ComponentEvent. That is why one parameter type lets
        // the key and focus handlers share this saver.
        JTextField campoSource = (JTextField) ke.getSource();
        // The raw text is sent without trimming or any numeric check in this method.
        String minutos = campoSource.getText();
        // setText called from inside a key or focus handler fires no further key or focus event.
        // Writing the answer back therefore does not loop into another save.
        campoSource.setText(ServiceLocator.getM300FlexAcessoMemoriaService().setTempoEvLinhaTel(minutos));
    }
    /**
     * Same write-and-replace rule as saveTempoEvento, for the line-failure time.
     */
    private void saveTempoFalta(ComponentEvent ke) {
        // Same source cast as saveTempoEvento. This saver is reached only from the handlers of
        // fieldTempoFalta.
        JTextField textSource = (JTextField) ke.getSource();
        String minutos = textSource.getText();
        textSource.setText(ServiceLocator.getM300FlexAcessoMemoriaService().setTempoFaltaLinhaTel(minutos));
    }
    /**
     * Same write-and-replace rule as saveTempoEvento, for the download time.
     */
    private void saveTempoDownload(ComponentEvent ke) {
        // Reached only from the handlers of fieldTempoDownload.
        JTextField textSource = (JTextField) ke.getSource();
        String minutos = textSource.getText();
        textSource.setText(ServiceLocator.getM300FlexAcessoMemoriaService().setTempoDownload(minutos));
    }
    /**
     * Same write-and-replace rule as saveTempoEvento, for the supervision interval.
     */
    private void saveIntervaloSupervisao(ComponentEvent ke) {
        // Reached only from the handlers of fieldIntervaloSupervisao.
        JTextField textSource = (JTextField) ke.getSource();
        String minutos = textSource.getText();
        textSource.setText(ServiceLocator.getM300FlexAcessoMemoriaService().setIntervaloSupervisao(minutos));
    }
    /**
     * Shared by the focus and key listeners, which both deliver a ComponentEvent subclass; the
     * source is always one of the eight time fields. The task number comes from the name, so
     * "horarioTarefa3" gives 3. The service returns the time it kept, and the field is rewritten
     * only when that differs from the text shown. An accepted entry such as "08:30" is therefore
     * left untouched while the user is typing.
     */
    private void saveHoraTarefa(ComponentEvent e) throws ParseException{
        // The cast holds because only formatted fields on panelTarefas whose name contains
        // "horarioTarefa" are routed here.
        JFormattedTextField campoSource = (JFormattedTextField) e.getSource();
        // "horarioTarefa8" leaves "8". parseInt on the next line turns it into the task number,
        // and a non-numeric remainder throws NumberFormatException there, outside the
        // ParseException handlers.
        String id = campoSource.getName().replace("horarioTarefa", "");
        // getText is used rather than getValue because a JFormattedTextField updates its value
        // only on commit, while the text already shows each typed digit. A partly typed time, with
        // placeholder zeros in the positions not yet typed, is what the service receives.
        String hora = ServiceLocator.getM300FlexAcessoMemoriaService().setHoraTarefa(Integer.parseInt(id), campoSource.getText());
        // getText includes the ':' literal and placeholder zeros, so the service's answer has to
        // match that shape exactly or the field is rewritten on every call.
        if (!campoSource.getText().equals(hora)) {
            // setValue rather than setText, so the returned text passes through the mask formatter
            // before it is shown.
            campoSource.setValue(hora);
        }
    }
    /**
     * Same pattern as saveHoraTarefa for the sixteen holiday dates. "dataFeriado12" gives holiday
     * 12, and the field is rewritten only when the service's answer differs from the text shown.
     */
    private void saveDataFeriado(ComponentEvent e) throws ParseException {
        // The cast holds because only formatted fields whose name contains "dataFeriado" are
        // routed here.
        JFormattedTextField campoSource = (JFormattedTextField) e.getSource();
        // "dataFeriado16" leaves "16". Two-digit suffixes parse the same way as single digits.
        String id = campoSource.getName().replace("dataFeriado", "");
        // As with the times, the on-screen text is sent rather than the committed value, so each
        // key release sends the current date text.
        String data = ServiceLocator.getM300FlexAcessoMemoriaService().setDataFeriado(Integer.parseInt(id), campoSource.getText());
        // The compared text includes the '/' literal and any placeholder characters from "01/01".
        if (!campoSource.getText().equals(data)) {
            // setValue passes the string through the field's formatter before it is shown.
            // setValue itself declares no ParseException.
            campoSource.setValue(data);
        }
    }
    /**
     * This also runs while carregaDadosNaAbaTempos calls setSelectedIndex, saving back the index
     * just loaded. The stored value is the position in the five-entry list.
     */
    private void saveTipoTarefa(ActionEvent ae) {
        // A raw JComboBox is enough here, because only the name and the selected index are read.
        JComboBox comboBox = (JComboBox) ae.getSource();
        // "tipoTarefa6" leaves "6", which parseInt on the next line makes task 6.
        String id = comboBox.getName().replace("tipoTarefa", "");
        // getSelectedIndex returns -1 when nothing is selected, and that -1 is passed on
        // unchanged.
        ServiceLocator.getM300FlexAcessoMemoriaService().setTipoTarefa(Integer.parseInt(id), comboBox.getSelectedIndex());
    }
    /**
     * Runs only on user clicks, since loading uses setSelected, which fires no ActionEvent.
     * Removing the key leaves the task number, so "dom4" gives 4. replace drops every occurrence
     * of the key, which is harmless for names made of one key followed by digits.
     */
    private void saveDiaDomingo(ActionEvent ae){
        // A check box fires its ActionEvent after the click has toggled it, so isSelected below
        // already holds the new state.
        JCheckBox checkB = (JCheckBox) ae.getSource();
        String id = checkB.getName().replace(keyDomingo, "");
        // Sends the task number and the new state, for example task 4 and true after a click ticks
        // "dom4".
        ServiceLocator.getM300FlexAcessoMemoriaService().setDiasTarefaDomingo(Integer.parseInt(id), checkB.isSelected());
    }
    private void saveDiaSegunda(ActionEvent ae){
        // Same shape as saveDiaDomingo for the "seg" column.
        JCheckBox checkB = (JCheckBox) ae.getSource();
        String id = checkB.getName().replace(keySegunda, "");
        // Unticking "seg2" sends task 2 and false to setDiasTarefaSegunda.
        ServiceLocator.getM300FlexAcessoMemoriaService().setDiasTarefaSegunda(Integer.parseInt(id), checkB.isSelected());
    }
    private void saveDiaTerca(ActionEvent ae){
        JCheckBox checkB = (JCheckBox) ae.getSource();
        String id = checkB.getName().replace(keyTerca, "");
        // Ticking "ter5" sends task 5 and true to setDiasTarefaTerca.
        ServiceLocator.getM300FlexAcessoMemoriaService().setDiasTarefaTerca(Integer.parseInt(id), checkB.isSelected());
    }
    private void saveDiaQuarta(ActionEvent ae){
        JCheckBox checkB = (JCheckBox) ae.getSource();
        String id = checkB.getName().replace(keyQuarta, "");
        // Ticking "qua1" sends task 1 and true to setDiasTarefaQuarta.
        ServiceLocator.getM300FlexAcessoMemoriaService().setDiasTarefaQuarta(Integer.parseInt(id), checkB.isSelected());
    }
    private void saveDiaQuinta(ActionEvent ae){
        JCheckBox checkB = (JCheckBox) ae.getSource();
        String id = checkB.getName().replace(keyQuinta, "");
        // Unticking "qui7" sends task 7 and false to setDiasTarefaQuinta.
        ServiceLocator.getM300FlexAcessoMemoriaService().setDiasTarefaQuinta(Integer.parseInt(id), checkB.isSelected());
    }
    private void saveDiaSexta(ActionEvent ae){
        JCheckBox checkB = (JCheckBox) ae.getSource();
        String id = checkB.getName().replace(keySexta, "");
        // Ticking "sex3" sends task 3 and true to setDiasTarefaSexta.
        ServiceLocator.getM300FlexAcessoMemoriaService().setDiasTarefaSexta(Integer.parseInt(id), checkB.isSelected());
    }
    private void saveDiaSabado(ActionEvent ae){
        JCheckBox checkB = (JCheckBox) ae.getSource();
        String id = checkB.getName().replace(keySabado, "");
        // Ticking "sab6" sends task 6 and true to setDiasTarefaSabado.
        ServiceLocator.getM300FlexAcessoMemoriaService().setDiasTarefaSabado(Integer.parseInt(id), checkB.isSelected());
    }
    /**
     * Same pattern as the other day savers, using the "fer" key. "fer8" marks task 8 for holidays.
     */
    private void saveDiaFeriado(ActionEvent ae){
        JCheckBox checkB = (JCheckBox) ae.getSource();
        String id = checkB.getName().replace(keyFeriado, "");
        // The state sent is the box's state after the click, as for the other day savers.
        ServiceLocator.getM300FlexAcessoMemoriaService().setDiasTarefaFeriado(Integer.parseInt(id), checkB.isSelected());
    }

                   
    /**
     * Every setName call below is part of the contract with adicionarListeners,
     * carregaDadosNaAbaTempos and the save methods. Names are parsed for a prefix and a trailing
     * number, so they cannot be changed on their own.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Every component is created before any is configured or laid out, because the GroupLayout
        // calls below refer to each of them.
        tabbedPane = new JTabbedPane();
        scrollSistema = new JScrollPane();
        panelSistema = new JPanel();
        separatorSistemaTopo = new JSeparator();
        labelIconeAlarme = new JLabel();
        labelInstrucaoSistema = new JLabel();
        labelTituloTempos = new JLabel();
        labelTemposGerais = new JLabel();
        separatorTemposGerais = new JSeparator();
        labelDuracaoEvento = new JLabel();
        fieldTempoEvento = new JTextField();
        separatorHoraAutomatica = new JSeparator();
        labelHoraAutomatica = new JLabel();
        // Typed as JComboBox<String>, so the String model below can be set without a cast.
        comboTimeZone = new JComboBox<String>();
        labelRegiao = new JLabel();
        labelTempoFalta = new JLabel();
        fieldTempoFalta = new JTextField();
        labelTempoDownload = new JLabel();
        fieldTempoDownload = new JTextField();
        labelIntervaloSupervisao = new JLabel();
        fieldIntervaloSupervisao = new JTextField();
        scrollTarefas = new JScrollPane();
        // This panel receives every task and holiday control through its GroupLayout, and it is
        // the container later scanned by name.
        panelTarefas = new JPanel();
        separatorTarefasTopo = new JSeparator();
        labelIconeTarefas = new JLabel();
        labelInstrucaoTarefas = new JLabel();
        labelTituloTarefas = new JLabel();
        separatorTarefasHeader = new JSeparator();
        separatorFeriados = new JSeparator();
        labelFeriadosHeader = new JLabel();
        labelNumero1 = new JLabel();
        labelTarefaHeader = new JLabel();
        // The first task row's inputs are created together: one time field, one combo and eight
        // check boxes. Rows 2 to 8 repeat the same set.
        fieldHorarioTarefa1 = new JFormattedTextField();
        comboTipoTarefa1 = new JComboBox<String>();
        checkDomingo1 = new JCheckBox();
        checkSegunda1 = new JCheckBox();
        checkTerca1 = new JCheckBox();
        checkQuarta1 = new JCheckBox();
        checkQuinta1 = new JCheckBox();
        checkSexta1 = new JCheckBox();
        checkSabado1 = new JCheckBox();
        checkFeriado1 = new JCheckBox();
        labelTipoHeader = new JLabel();
        labelHorarioHeader = new JLabel();
        labelFrequenciaHeader = new JLabel();
        labelNumero2 = new JLabel();
        comboTipoTarefa2 = new JComboBox<String>();
        fieldHorarioTarefa2 = new JFormattedTextField();
        checkDomingo2 = new JCheckBox();
        checkSegunda2 = new JCheckBox();
        checkTerca2 = new JCheckBox();
        checkQuarta2 = new JCheckBox();
        checkQuinta2 = new JCheckBox();
        checkSexta2 = new JCheckBox();
        checkSabado2 = new JCheckBox();
        checkFeriado2 = new JCheckBox();
        labelNumero3 = new JLabel();
        comboTipoTarefa3 = new JComboBox<String>();
        fieldHorarioTarefa3 = new JFormattedTextField();
        checkDomingo3 = new JCheckBox();
        checkSegunda3 = new JCheckBox();
        checkTerca3 = new JCheckBox();
        checkQuarta3 = new JCheckBox();
        checkQuinta3 = new JCheckBox();
        checkSexta3 = new JCheckBox();
        checkSabado3 = new JCheckBox();
        checkFeriado3 = new JCheckBox();
        labelNumero4 = new JLabel();
        comboTipoTarefa4 = new JComboBox<String>();
        fieldHorarioTarefa4 = new JFormattedTextField();
        checkDomingo4 = new JCheckBox();
        checkSegunda4 = new JCheckBox();
        checkTerca4 = new JCheckBox();
        checkQuarta4 = new JCheckBox();
        checkQuinta4 = new JCheckBox();
        checkSexta4 = new JCheckBox();
        checkSabado4 = new JCheckBox();
        checkFeriado4 = new JCheckBox();
        labelNumero5 = new JLabel();
        comboTipoTarefa5 = new JComboBox<String>();
        fieldHorarioTarefa5 = new JFormattedTextField();
        checkDomingo5 = new JCheckBox();
        checkSegunda5 = new JCheckBox();
        checkTerca5 = new JCheckBox();
        checkQuarta5 = new JCheckBox();
        checkQuinta5 = new JCheckBox();
        checkSexta5 = new JCheckBox();
        checkSabado5 = new JCheckBox();
        checkFeriado5 = new JCheckBox();
        labelNumero6 = new JLabel();
        comboTipoTarefa6 = new JComboBox<String>();
        fieldHorarioTarefa6 = new JFormattedTextField();
        checkDomingo6 = new JCheckBox();
        checkSegunda6 = new JCheckBox();
        checkTerca6 = new JCheckBox();
        checkQuarta6 = new JCheckBox();
        checkQuinta6 = new JCheckBox();
        checkSexta6 = new JCheckBox();
        checkSabado6 = new JCheckBox();
        checkFeriado6 = new JCheckBox();
        labelNumero7 = new JLabel();
        comboTipoTarefa7 = new JComboBox<String>();
        fieldHorarioTarefa7 = new JFormattedTextField();
        checkDomingo7 = new JCheckBox();
        checkSegunda7 = new JCheckBox();
        checkTerca7 = new JCheckBox();
        checkQuarta7 = new JCheckBox();
        checkQuinta7 = new JCheckBox();
        checkSexta7 = new JCheckBox();
        checkSabado7 = new JCheckBox();
        checkFeriado7 = new JCheckBox();
        labelNumero8 = new JLabel();
        comboTipoTarefa8 = new JComboBox<String>();
        fieldHorarioTarefa8 = new JFormattedTextField();
        checkDomingo8 = new JCheckBox();
        checkSegunda8 = new JCheckBox();
        checkTerca8 = new JCheckBox();
        checkQuarta8 = new JCheckBox();
        checkQuinta8 = new JCheckBox();
        checkSexta8 = new JCheckBox();
        checkSabado8 = new JCheckBox();
        checkFeriado8 = new JCheckBox();
        // The holiday fields are created interleaved with their labels. Creation order has no
        // effect on the slot each field saves to.
        fieldDataFeriado1 = new JFormattedTextField();
        labelFeriado1 = new JLabel();
        labelFeriado2 = new JLabel();
        fieldDataFeriado2 = new JFormattedTextField();
        labelFeriado3 = new JLabel();
        fieldDataFeriado3 = new JFormattedTextField();
        labelFeriado4 = new JLabel();
        fieldDataFeriado4 = new JFormattedTextField();
        labelFeriado5 = new JLabel();
        fieldDataFeriado5 = new JFormattedTextField();
        labelFeriado6 = new JLabel();
        fieldDataFeriado6 = new JFormattedTextField();
        labelFeriado7 = new JLabel();
        fieldDataFeriado7 = new JFormattedTextField();
        labelFeriado8 = new JLabel();
        fieldDataFeriado8 = new JFormattedTextField();
        labelFeriado9 = new JLabel();
        fieldDataFeriado9 = new JFormattedTextField();
        labelFeriado10 = new JLabel();
        fieldDataFeriado10 = new JFormattedTextField();
        labelFeriado11 = new JLabel();
        fieldDataFeriado11 = new JFormattedTextField();
        labelFeriado12 = new JLabel();
        fieldDataFeriado12 = new JFormattedTextField();
        labelFeriado13 = new JLabel();
        fieldDataFeriado13 = new JFormattedTextField();
        labelFeriado14 = new JLabel();
        fieldDataFeriado14 = new JFormattedTextField();
        labelFeriado15 = new JLabel();
        fieldDataFeriado15 = new JFormattedTextField();
        labelFeriado16 = new JLabel();
        fieldDataFeriado16 = new JFormattedTextField();

        // In every Font built in this method, a style argument of 1 is Font.BOLD and 0 is
        // Font.PLAIN. The same background color is repeated on most components, so a color change
        // has to touch each call.
        tabbedPane.setBackground(new Color(255, 250, 250));
        tabbedPane.setFont(new Font("SansSerif", 1, 12));

        // Same background as the tabbed pane, so the Sistema area behind the controls matches it.
        panelSistema.setBackground(new Color(255, 250, 250));

        separatorSistemaTopo.setBackground(new Color(255, 250, 250));

        labelIconeAlarme.setBackground(new Color(255, 250, 250));
        // Centring keeps the icon in the middle of whatever width the layout gives this label.
        labelIconeAlarme.setHorizontalAlignment(SwingConstants.CENTER);
        // getResource returns null when the image is not on the classpath. new ImageIcon(null URL)
        // then throws NullPointerException, and the whole panel fails to construct.
        labelIconeAlarme.setIcon(new ImageIcon(getClass().getResource("/figuras/central_alarmes.png"))); // NOI18N

        labelInstrucaoSistema.setBackground(new Color(255, 250, 250));
        labelInstrucaoSistema.setFont(new Font("SansSerif", 0, 11));
        labelInstrucaoSistema.setText("Para alterar tempos, configure e clique no botão Enviar.");

        labelTituloTempos.setBackground(new Color(255, 250, 250));
        labelTituloTempos.setFont(new Font("sansserif", 0, 18));
        labelTituloTempos.setText("Tempos");

        labelTemposGerais.setFont(new Font("Tahoma", 1, 11));
        labelTemposGerais.setText("Tempos gerais");

        labelDuracaoEvento.setText("Duração do evento por linha telefônica (minutos):");

        // The Sistema minute fields save on focus loss and on key release. The focus handler also
        // refills a field left empty, so both paths must stay attached for that rule to hold.
        fieldTempoEvento.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                // Delegates, so the focus rule, refill and then save, lives in one method per
                // field.
                onTempoEventoFocus(evt);
            }
        });
        fieldTempoEvento.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                // Every key release, not only text changes, reaches onTempoEventoKey, which
                // filters out the left and right arrows.
                onTempoEventoKey(evt);
            }
        });

        labelHoraAutomatica.setFont(new Font("Tahoma", 1, 11));
        labelHoraAutomatica.setText("Hora automática");

        // The label text itself is the value exchanged with controleCentral. onTimeZoneChanged
        // sends the selected label, and carregaDadosNaAbaTempos selects by equal text. Rewording
        // an entry therefore changes what is stored and breaks loading of values saved under the
        // old wording; reordering the entries does not matter.
        comboTimeZone.setModel(new DefaultComboBoxModel<String>(new String[] {"Desabilitado", "UTC-2", "Horário de Brasília com horário de verão", "Horário de Brasília", "Horário do Amazonas com horário de verão", "Horário do Amazonas", "Horário do Acre", "UTC-6", "UTC-7", "UTC-8" }));
        // Fires on user selection and also when carregaDadosNaAbaTempos calls setSelectedItem with
        // a matching label.
        comboTimeZone.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                onTimeZoneChanged(evt);
            }
        });

        labelRegiao.setText("Região:");

        labelTempoFalta.setText("Tempo para reportar falta de linha telefônica (minutos):");

        // fieldTempoFalta gets the same focus-and-key pair as fieldTempoEvento, routed to its own
        // onTempoFalta handlers.
        fieldTempoFalta.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                onTempoFaltaFocus(evt);
            }
        });
        fieldTempoFalta.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                onTempoFaltaKey(evt);
            }
        });

        labelTempoDownload.setText("Tempo para download (minutos):");

        // The same pair for fieldTempoDownload, routed to the onTempoDownload handlers.
        fieldTempoDownload.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                onTempoDownloadFocus(evt);
            }
        });
        fieldTempoDownload.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                onTempoDownloadKey(evt);
            }
        });

        labelIntervaloSupervisao.setText("Intervalo de supervisão da central de alarme (minutos):");

        // The same pair for fieldIntervaloSupervisao, routed to the onIntervaloSupervisao
        // handlers.
        fieldIntervaloSupervisao.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                onIntervaloSupervisaoFocus(evt);
            }
        });
        fieldIntervaloSupervisao.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                onIntervaloSupervisaoKey(evt);
            }
        });

        // Because GroupLayout adds these components to panelSistema, the four minute fields are
        // the JTextFields that adicionarListeners finds there. A new text field placed in this
        // layout would get the same three-digit handling automatically.
        GroupLayout panelSistemaLayout = new GroupLayout(panelSistema);
        panelSistema.setLayout(panelSistemaLayout);
        // Each minute field is held at 40 pixels wide by PREFERRED_SIZE on both sides of 40.
        // Widening them means changing all four addComponent calls.
        panelSistemaLayout.setHorizontalGroup(
            panelSistemaLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(panelSistemaLayout.createSequentialGroup()
                    .addGroup(panelSistemaLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(panelSistemaLayout.createSequentialGroup()
                            .addGap(35, 35, 35)
                            .addComponent(labelIconeAlarme)
                            .addGap(36, 36, 36)
                            .addGroup(panelSistemaLayout.createParallelGroup(Alignment.LEADING)
                                .addComponent(labelTituloTempos, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                                .addComponent(labelInstrucaoSistema, GroupLayout.PREFERRED_SIZE, 558, GroupLayout.PREFERRED_SIZE)))
                        .addGroup(panelSistemaLayout.createSequentialGroup()
                            .addGap(35, 35, 35)
                            .addComponent(separatorSistemaTopo, GroupLayout.PREFERRED_SIZE, 673, GroupLayout.PREFERRED_SIZE))
                        .addGroup(panelSistemaLayout.createSequentialGroup()
                            .addGap(55, 55, 55)
                            .addGroup(panelSistemaLayout.createParallelGroup(Alignment.LEADING)
                                .addGroup(panelSistemaLayout.createParallelGroup(Alignment.LEADING)
                                    .addGroup(panelSistemaLayout.createSequentialGroup()
                                        .addComponent(labelHoraAutomatica)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(separatorHoraAutomatica, GroupLayout.PREFERRED_SIZE, 199, GroupLayout.PREFERRED_SIZE))
                                    .addGroup(Alignment.TRAILING, panelSistemaLayout.createSequentialGroup()
                                        .addComponent(labelRegiao)
                                        .addGap(34, 34, 34)
                                        .addComponent(comboTimeZone, GroupLayout.PREFERRED_SIZE, 224, GroupLayout.PREFERRED_SIZE)))
                                .addGroup(panelSistemaLayout.createSequentialGroup()
                                    .addComponent(labelTemposGerais)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(separatorTemposGerais, GroupLayout.PREFERRED_SIZE, 222, GroupLayout.PREFERRED_SIZE))
                                .addGroup(panelSistemaLayout.createSequentialGroup()
                                    .addGap(9, 9, 9)
                                    .addGroup(panelSistemaLayout.createParallelGroup(Alignment.TRAILING)
                                        .addGroup(panelSistemaLayout.createSequentialGroup()
                                            .addComponent(labelIntervaloSupervisao)
                                            .addPreferredGap(ComponentPlacement.RELATED)
                                            .addComponent(fieldIntervaloSupervisao, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(panelSistemaLayout.createParallelGroup(Alignment.LEADING, false)
                                            .addGroup(panelSistemaLayout.createSequentialGroup()
                                                .addComponent(labelTempoDownload)
                                                .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .addComponent(fieldTempoDownload, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                                            .addGroup(panelSistemaLayout.createSequentialGroup()
                                                .addComponent(labelDuracaoEvento)
                                                .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .addComponent(fieldTempoEvento, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                                            .addGroup(panelSistemaLayout.createSequentialGroup()
                                                .addComponent(labelTempoFalta)
                                                .addPreferredGap(ComponentPlacement.RELATED)
                                                .addComponent(fieldTempoFalta, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))))))))
                    .addContainerGap(203, Short.MAX_VALUE))
        );
        // The BASELINE groups keep each minute label aligned with its field. The trailing
        // container gap of 184, up to Short.MAX_VALUE, lets extra height gather at the bottom
        // instead of spreading the rows.
        panelSistemaLayout.setVerticalGroup(
            panelSistemaLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(panelSistemaLayout.createSequentialGroup()
                    .addGap(21, 21, 21)
                    .addGroup(panelSistemaLayout.createParallelGroup(Alignment.LEADING)
                        .addComponent(labelIconeAlarme)
                        .addGroup(panelSistemaLayout.createSequentialGroup()
                            .addGap(6, 6, 6)
                            .addComponent(labelTituloTempos)
                            .addGap(4, 4, 4)
                            .addComponent(labelInstrucaoSistema)))
                    .addGap(6, 6, 6)
                    .addComponent(separatorSistemaTopo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGap(18, 18, 18)
                    .addGroup(panelSistemaLayout.createParallelGroup(Alignment.TRAILING)
                        .addComponent(separatorTemposGerais, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                        .addComponent(labelTemposGerais))
                    .addGap(2, 2, 2)
                    .addGroup(panelSistemaLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(labelDuracaoEvento)
                        .addComponent(fieldTempoEvento, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(panelSistemaLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(labelTempoFalta)
                        .addComponent(fieldTempoFalta, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(panelSistemaLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(labelTempoDownload)
                        .addComponent(fieldTempoDownload, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(panelSistemaLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(labelIntervaloSupervisao)
                        .addComponent(fieldIntervaloSupervisao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGap(20, 20, 20)
                    .addGroup(panelSistemaLayout.createParallelGroup(Alignment.TRAILING)
                        .addComponent(labelHoraAutomatica)
                        .addComponent(separatorHoraAutomatica, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE))
                    .addGap(9, 9, 9)
                    .addGroup(panelSistemaLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(comboTimeZone, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(labelRegiao))
                    .addContainerGap(184, Short.MAX_VALUE))
        );

        // The scroll pane hosts the fixed-width layout, so a window narrower or shorter than the
        // panel gets scrollbars instead of clipping the fields.
        scrollSistema.setViewportView(panelSistema);

        // Added first, so Sistema is tab index 0 and is the tab selected when the panel first
        // appears.
        tabbedPane.addTab("Sistema", scrollSistema);

        panelTarefas.setBackground(new Color(255, 250, 250));

        labelIconeTarefas.setHorizontalAlignment(SwingConstants.CENTER);
        // Same resource as the Sistema tab icon, so a missing image aborts construction here too.
        labelIconeTarefas.setIcon(new ImageIcon(getClass().getResource("/figuras/central_alarmes.png"))); // NOI18N

        labelInstrucaoTarefas.setFont(new Font("SansSerif", 0, 11));
        labelInstrucaoTarefas.setText("Para alterar tempos, configure e clique no botão Enviar.");

        labelTituloTarefas.setFont(new Font("sansserif", 0, 18));
        labelTituloTarefas.setText("Tarefas agendadas");

        labelFeriadosHeader.setFont(new Font("Tahoma", 1, 11));
        labelFeriadosHeader.setText("Feriados");

        labelNumero1.setBackground(new Color(255, 250, 250));
        labelNumero1.setFont(new Font("SansSerif", 0, 12));
        labelNumero1.setText("1");

        labelTarefaHeader.setFont(new Font("SansSerif", 1, 12));
        labelTarefaHeader.setText("Tarefa");

        // All eight time fields share the factory built in the constructor, which is why the
        // factory must exist before initComponents runs.
        fieldHorarioTarefa1.setFormatterFactory(horarioFormatterFactory);
        // Centring keeps the ##:## text in the middle of the 40-pixel cell the layout gives this
        // field.
        fieldHorarioTarefa1.setHorizontalAlignment(SwingConstants.CENTER);
        fieldHorarioTarefa1.setFont(new Font("SansSerif", 0, 12));
        // The component name is the key for saving and loading. Listeners and the loader pick this
        // field because its name contains "horarioTarefa", and they parse the rest of the name as
        // the task number, 1 for this row. A rename, or a suffix that is not a plain integer,
        // breaks both directions.
        fieldHorarioTarefa1.setName("horarioTarefa1"); // NOI18N

        comboTipoTarefa1.setBackground(new Color(255, 250, 250));
        comboTipoTarefa1.setFont(new Font("SansSerif", 0, 12));
        // Only the position is stored. saveTipoTarefa sends getSelectedIndex and loading calls
        // setSelectedIndex, so 0 means "Desabilitado" and 4 the last entry. Inserting or
        // reordering entries changes the meaning of every stored index, while the labels can be
        // reworded freely. The same list is repeated for all eight rows and has to stay identical
        // in each.
        comboTipoTarefa1.setModel(new DefaultComboBoxModel<String>(new String[] {"Desabilitado", "Acionar PGM 1", "Acionar PGM 2", "Desacionar PGM 1", "Desacionar PGM 2" }));
        // adicionarListeners finds this combo through contains("tipoTarefa"), and the save and
        // load paths strip that text, leaving row number 1. A name such as "tipoTarefa10" would
        // give 10.
        comboTipoTarefa1.setName("tipoTarefa1"); // NOI18N

        checkDomingo1.setBackground(new Color(255, 250, 250));
        checkDomingo1.setFont(new Font("SansSerif", 0, 12));
        checkDomingo1.setText("Dom.");
        // Check box names are a day key plus the task number. The listener switch reads the first
        // three characters and chooses saveDiaDomingo for "dom". The save method and the loader
        // parse what follows as the task, so "dom1" means task 1.
        checkDomingo1.setName("dom1"); // NOI18N

        checkSegunda1.setBackground(new Color(255, 250, 250));
        checkSegunda1.setFont(new Font("SansSerif", 0, 12));
        checkSegunda1.setText("Seg.");
        // "seg1" starts with keySegunda, so a click goes to saveDiaSegunda for task 1.
        checkSegunda1.setName("seg1"); // NOI18N

        checkTerca1.setBackground(new Color(255, 250, 250));
        checkTerca1.setFont(new Font("SansSerif", 0, 12));
        checkTerca1.setText("Ter.");
        checkTerca1.setName("ter1"); // NOI18N

        checkQuarta1.setBackground(new Color(255, 250, 250));
        checkQuarta1.setFont(new Font("SansSerif", 0, 12));
        checkQuarta1.setText("Qua.");
        checkQuarta1.setName("qua1"); // NOI18N

        checkQuinta1.setBackground(new Color(255, 250, 250));
        checkQuinta1.setFont(new Font("SansSerif", 0, 12));
        checkQuinta1.setText("Qui.");
        checkQuinta1.setName("qui1"); // NOI18N

        checkSexta1.setBackground(new Color(255, 250, 250));
        checkSexta1.setFont(new Font("SansSerif", 0, 12));
        checkSexta1.setText("Sex.");
        checkSexta1.setName("sex1"); // NOI18N

        checkSabado1.setBackground(new Color(255, 250, 250));
        checkSabado1.setFont(new Font("SansSerif", 0, 12));
        checkSabado1.setText("Sab.");
        checkSabado1.setName("sab1"); // NOI18N

        checkFeriado1.setBackground(new Color(255, 250, 250));
        checkFeriado1.setFont(new Font("SansSerif", 0, 12));
        // The visible text is "Feriado" while the name key is "fer"; only the name affects saving
        // and loading.
        checkFeriado1.setText("Feriado");
        checkFeriado1.setName("fer1"); // NOI18N

        labelTipoHeader.setFont(new Font("SansSerif", 1, 12));
        labelTipoHeader.setText("Tipo");

        labelHorarioHeader.setFont(new Font("SansSerif", 1, 12));
        labelHorarioHeader.setText("Horário");

        labelFrequenciaHeader.setFont(new Font("SansSerif", 1, 12));
        labelFrequenciaHeader.setText("Frequência");

        labelNumero2.setBackground(new Color(255, 250, 250));
        labelNumero2.setFont(new Font("SansSerif", 0, 12));
        labelNumero2.setText("2");

        comboTipoTarefa2.setBackground(new Color(255, 250, 250));
        comboTipoTarefa2.setFont(new Font("SansSerif", 0, 12));
        comboTipoTarefa2.setModel(new DefaultComboBoxModel<String>(new String[] {"Desabilitado", "Acionar PGM 1", "Acionar PGM 2", "Desacionar PGM 1", "Desacionar PGM 2" }));
        // Each row's combo name must carry that row's number. Two combos with the same suffix
        // would both read and write one task slot.
        comboTipoTarefa2.setName("tipoTarefa2"); // NOI18N

        // Rows 2 to 8 repeat row 1's formatter factory, alignment, font and naming pattern; only
        // the numeric suffix changes.
        fieldHorarioTarefa2.setFormatterFactory(horarioFormatterFactory);
        fieldHorarioTarefa2.setHorizontalAlignment(SwingConstants.CENTER);
        fieldHorarioTarefa2.setFont(new Font("SansSerif", 0, 12));
        fieldHorarioTarefa2.setName("horarioTarefa2"); // NOI18N

        checkDomingo2.setBackground(new Color(255, 250, 250));
        checkDomingo2.setFont(new Font("SansSerif", 0, 12));
        checkDomingo2.setText("Dom.");
        checkDomingo2.setName("dom2"); // NOI18N

        checkSegunda2.setBackground(new Color(255, 250, 250));
        checkSegunda2.setFont(new Font("SansSerif", 0, 12));
        checkSegunda2.setText("Seg.");
        checkSegunda2.setName("seg2"); // NOI18N

        checkTerca2.setBackground(new Color(255, 250, 250));
        checkTerca2.setFont(new Font("SansSerif", 0, 12));
        checkTerca2.setText("Ter.");
        checkTerca2.setName("ter2"); // NOI18N

        checkQuarta2.setBackground(new Color(255, 250, 250));
        checkQuarta2.setFont(new Font("SansSerif", 0, 12));
        checkQuarta2.setText("Qua.");
        checkQuarta2.setName("qua2"); // NOI18N

        checkQuinta2.setBackground(new Color(255, 250, 250));
        checkQuinta2.setFont(new Font("SansSerif", 0, 12));
        checkQuinta2.setText("Qui.");
        checkQuinta2.setName("qui2"); // NOI18N

        checkSexta2.setBackground(new Color(255, 250, 250));
        checkSexta2.setFont(new Font("SansSerif", 0, 12));
        checkSexta2.setText("Sex.");
        checkSexta2.setName("sex2"); // NOI18N

        checkSabado2.setBackground(new Color(255, 250, 250));
        checkSabado2.setFont(new Font("SansSerif", 0, 12));
        checkSabado2.setText("Sab.");
        checkSabado2.setName("sab2"); // NOI18N

        checkFeriado2.setBackground(new Color(255, 250, 250));
        checkFeriado2.setFont(new Font("SansSerif", 0, 12));
        checkFeriado2.setText("Feriado");
        checkFeriado2.setName("fer2"); // NOI18N

        labelNumero3.setBackground(new Color(255, 250, 250));
        labelNumero3.setFont(new Font("SansSerif", 0, 12));
        labelNumero3.setText("3");

        comboTipoTarefa3.setBackground(new Color(255, 250, 250));
        comboTipoTarefa3.setFont(new Font("SansSerif", 0, 12));
        comboTipoTarefa3.setModel(new DefaultComboBoxModel<String>(new String[] {"Desabilitado", "Acionar PGM 1", "Acionar PGM 2", "Desacionar PGM 1", "Desacionar PGM 2" }));
        comboTipoTarefa3.setName("tipoTarefa3"); // NOI18N

        fieldHorarioTarefa3.setFormatterFactory(horarioFormatterFactory);
        fieldHorarioTarefa3.setHorizontalAlignment(SwingConstants.CENTER);
        fieldHorarioTarefa3.setFont(new Font("SansSerif", 0, 12));
        fieldHorarioTarefa3.setName("horarioTarefa3"); // NOI18N

        checkDomingo3.setBackground(new Color(255, 250, 250));
        checkDomingo3.setFont(new Font("SansSerif", 0, 12));
        checkDomingo3.setText("Dom.");
        checkDomingo3.setName("dom3"); // NOI18N

        checkSegunda3.setBackground(new Color(255, 250, 250));
        checkSegunda3.setFont(new Font("SansSerif", 0, 12));
        checkSegunda3.setText("Seg.");
        checkSegunda3.setName("seg3"); // NOI18N

        checkTerca3.setBackground(new Color(255, 250, 250));
        checkTerca3.setFont(new Font("SansSerif", 0, 12));
        checkTerca3.setText("Ter.");
        checkTerca3.setName("ter3"); // NOI18N

        checkQuarta3.setBackground(new Color(255, 250, 250));
        checkQuarta3.setFont(new Font("SansSerif", 0, 12));
        checkQuarta3.setText("Qua.");
        checkQuarta3.setName("qua3"); // NOI18N

        checkQuinta3.setBackground(new Color(255, 250, 250));
        checkQuinta3.setFont(new Font("SansSerif", 0, 12));
        checkQuinta3.setText("Qui.");
        checkQuinta3.setName("qui3"); // NOI18N

        checkSexta3.setBackground(new Color(255, 250, 250));
        checkSexta3.setFont(new Font("SansSerif", 0, 12));
        checkSexta3.setText("Sex.");
        checkSexta3.setName("sex3"); // NOI18N

        checkSabado3.setBackground(new Color(255, 250, 250));
        checkSabado3.setFont(new Font("SansSerif", 0, 12));
        checkSabado3.setText("Sab.");
        checkSabado3.setName("sab3"); // NOI18N

        checkFeriado3.setBackground(new Color(255, 250, 250));
        checkFeriado3.setFont(new Font("SansSerif", 0, 12));
        checkFeriado3.setText("Feriado");
        checkFeriado3.setName("fer3"); // NOI18N

        labelNumero4.setBackground(new Color(255, 250, 250));
        labelNumero4.setFont(new Font("SansSerif", 0, 12));
        labelNumero4.setText("4");

        comboTipoTarefa4.setBackground(new Color(255, 250, 250));
        comboTipoTarefa4.setFont(new Font("SansSerif", 0, 12));
        comboTipoTarefa4.setModel(new DefaultComboBoxModel<String>(new String[] {"Desabilitado", "Acionar PGM 1", "Acionar PGM 2", "Desacionar PGM 1", "Desacionar PGM 2" }));
        comboTipoTarefa4.setName("tipoTarefa4"); // NOI18N

        fieldHorarioTarefa4.setFormatterFactory(horarioFormatterFactory);
        fieldHorarioTarefa4.setHorizontalAlignment(SwingConstants.CENTER);
        fieldHorarioTarefa4.setFont(new Font("SansSerif", 0, 12));
        fieldHorarioTarefa4.setName("horarioTarefa4"); // NOI18N

        checkDomingo4.setBackground(new Color(255, 250, 250));
        checkDomingo4.setFont(new Font("SansSerif", 0, 12));
        checkDomingo4.setText("Dom.");
        checkDomingo4.setName("dom4"); // NOI18N

        checkSegunda4.setBackground(new Color(255, 250, 250));
        checkSegunda4.setFont(new Font("SansSerif", 0, 12));
        checkSegunda4.setText("Seg.");
        checkSegunda4.setName("seg4"); // NOI18N

        checkTerca4.setBackground(new Color(255, 250, 250));
        checkTerca4.setFont(new Font("SansSerif", 0, 12));
        checkTerca4.setText("Ter.");
        checkTerca4.setName("ter4"); // NOI18N

        checkQuarta4.setBackground(new Color(255, 250, 250));
        checkQuarta4.setFont(new Font("SansSerif", 0, 12));
        checkQuarta4.setText("Qua.");
        checkQuarta4.setName("qua4"); // NOI18N

        checkQuinta4.setBackground(new Color(255, 250, 250));
        checkQuinta4.setFont(new Font("SansSerif", 0, 12));
        checkQuinta4.setText("Qui.");
        checkQuinta4.setName("qui4"); // NOI18N

        checkSexta4.setBackground(new Color(255, 250, 250));
        checkSexta4.setFont(new Font("SansSerif", 0, 12));
        checkSexta4.setText("Sex.");
        checkSexta4.setName("sex4"); // NOI18N

        checkSabado4.setBackground(new Color(255, 250, 250));
        checkSabado4.setFont(new Font("SansSerif", 0, 12));
        checkSabado4.setText("Sab.");
        checkSabado4.setName("sab4"); // NOI18N

        checkFeriado4.setBackground(new Color(255, 250, 250));
        checkFeriado4.setFont(new Font("SansSerif", 0, 12));
        checkFeriado4.setText("Feriado");
        checkFeriado4.setName("fer4"); // NOI18N

        labelNumero5.setBackground(new Color(255, 250, 250));
        labelNumero5.setFont(new Font("SansSerif", 0, 12));
        labelNumero5.setText("5");

        comboTipoTarefa5.setBackground(new Color(255, 250, 250));
        comboTipoTarefa5.setFont(new Font("SansSerif", 0, 12));
        comboTipoTarefa5.setModel(new DefaultComboBoxModel<String>(new String[] {"Desabilitado", "Acionar PGM 1", "Acionar PGM 2", "Desacionar PGM 1", "Desacionar PGM 2" }));
        comboTipoTarefa5.setName("tipoTarefa5"); // NOI18N

        fieldHorarioTarefa5.setFormatterFactory(horarioFormatterFactory);
        fieldHorarioTarefa5.setHorizontalAlignment(SwingConstants.CENTER);
        fieldHorarioTarefa5.setFont(new Font("SansSerif", 0, 12));
        fieldHorarioTarefa5.setName("horarioTarefa5"); // NOI18N

        checkDomingo5.setBackground(new Color(255, 250, 250));
        checkDomingo5.setFont(new Font("SansSerif", 0, 12));
        checkDomingo5.setText("Dom.");
        checkDomingo5.setName("dom5"); // NOI18N

        checkSegunda5.setBackground(new Color(255, 250, 250));
        checkSegunda5.setFont(new Font("SansSerif", 0, 12));
        checkSegunda5.setText("Seg.");
        checkSegunda5.setName("seg5"); // NOI18N

        checkTerca5.setBackground(new Color(255, 250, 250));
        checkTerca5.setFont(new Font("SansSerif", 0, 12));
        checkTerca5.setText("Ter.");
        checkTerca5.setName("ter5"); // NOI18N

        checkQuarta5.setBackground(new Color(255, 250, 250));
        checkQuarta5.setFont(new Font("SansSerif", 0, 12));
        checkQuarta5.setText("Qua.");
        checkQuarta5.setName("qua5"); // NOI18N

        checkQuinta5.setBackground(new Color(255, 250, 250));
        checkQuinta5.setFont(new Font("SansSerif", 0, 12));
        checkQuinta5.setText("Qui.");
        checkQuinta5.setName("qui5"); // NOI18N

        checkSexta5.setBackground(new Color(255, 250, 250));
        checkSexta5.setFont(new Font("SansSerif", 0, 12));
        checkSexta5.setText("Sex.");
        checkSexta5.setName("sex5"); // NOI18N

        checkSabado5.setBackground(new Color(255, 250, 250));
        checkSabado5.setFont(new Font("SansSerif", 0, 12));
        checkSabado5.setText("Sab.");
        checkSabado5.setName("sab5"); // NOI18N

        checkFeriado5.setBackground(new Color(255, 250, 250));
        checkFeriado5.setFont(new Font("SansSerif", 0, 12));
        checkFeriado5.setText("Feriado");
        checkFeriado5.setName("fer5"); // NOI18N

        labelNumero6.setBackground(new Color(255, 250, 250));
        labelNumero6.setFont(new Font("SansSerif", 0, 12));
        labelNumero6.setText("6");

        comboTipoTarefa6.setBackground(new Color(255, 250, 250));
        comboTipoTarefa6.setFont(new Font("SansSerif", 0, 12));
        comboTipoTarefa6.setModel(new DefaultComboBoxModel<String>(new String[] {"Desabilitado", "Acionar PGM 1", "Acionar PGM 2", "Desacionar PGM 1", "Desacionar PGM 2" }));
        comboTipoTarefa6.setName("tipoTarefa6"); // NOI18N

        fieldHorarioTarefa6.setFormatterFactory(horarioFormatterFactory);
        fieldHorarioTarefa6.setHorizontalAlignment(SwingConstants.CENTER);
        fieldHorarioTarefa6.setFont(new Font("SansSerif", 0, 12));
        fieldHorarioTarefa6.setName("horarioTarefa6"); // NOI18N

        checkDomingo6.setBackground(new Color(255, 250, 250));
        checkDomingo6.setFont(new Font("SansSerif", 0, 12));
        checkDomingo6.setText("Dom.");
        checkDomingo6.setName("dom6"); // NOI18N

        checkSegunda6.setBackground(new Color(255, 250, 250));
        checkSegunda6.setFont(new Font("SansSerif", 0, 12));
        checkSegunda6.setText("Seg.");
        checkSegunda6.setName("seg6"); // NOI18N

        checkTerca6.setBackground(new Color(255, 250, 250));
        checkTerca6.setFont(new Font("SansSerif", 0, 12));
        checkTerca6.setText("Ter.");
        checkTerca6.setName("ter6"); // NOI18N

        checkQuarta6.setBackground(new Color(255, 250, 250));
        checkQuarta6.setFont(new Font("SansSerif", 0, 12));
        checkQuarta6.setText("Qua.");
        checkQuarta6.setName("qua6"); // NOI18N

        checkQuinta6.setBackground(new Color(255, 250, 250));
        checkQuinta6.setFont(new Font("SansSerif", 0, 12));
        checkQuinta6.setText("Qui.");
        checkQuinta6.setName("qui6"); // NOI18N

        checkSexta6.setBackground(new Color(255, 250, 250));
        checkSexta6.setFont(new Font("SansSerif", 0, 12));
        checkSexta6.setText("Sex.");
        checkSexta6.setName("sex6"); // NOI18N

        checkSabado6.setBackground(new Color(255, 250, 250));
        checkSabado6.setFont(new Font("SansSerif", 0, 12));
        checkSabado6.setText("Sab.");
        checkSabado6.setName("sab6"); // NOI18N

        checkFeriado6.setBackground(new Color(255, 250, 250));
        checkFeriado6.setFont(new Font("SansSerif", 0, 12));
        checkFeriado6.setText("Feriado");
        checkFeriado6.setName("fer6"); // NOI18N

        labelNumero7.setBackground(new Color(255, 250, 250));
        labelNumero7.setFont(new Font("SansSerif", 0, 12));
        labelNumero7.setText("7");

        comboTipoTarefa7.setBackground(new Color(255, 250, 250));
        comboTipoTarefa7.setFont(new Font("SansSerif", 0, 12));
        comboTipoTarefa7.setModel(new DefaultComboBoxModel<String>(new String[] {"Desabilitado", "Acionar PGM 1", "Acionar PGM 2", "Desacionar PGM 1", "Desacionar PGM 2" }));
        comboTipoTarefa7.setName("tipoTarefa7"); // NOI18N

        fieldHorarioTarefa7.setFormatterFactory(horarioFormatterFactory);
        fieldHorarioTarefa7.setHorizontalAlignment(SwingConstants.CENTER);
        fieldHorarioTarefa7.setFont(new Font("SansSerif", 0, 12));
        fieldHorarioTarefa7.setName("horarioTarefa7"); // NOI18N

        checkDomingo7.setBackground(new Color(255, 250, 250));
        checkDomingo7.setFont(new Font("SansSerif", 0, 12));
        checkDomingo7.setText("Dom.");
        checkDomingo7.setName("dom7"); // NOI18N

        checkSegunda7.setBackground(new Color(255, 250, 250));
        checkSegunda7.setFont(new Font("SansSerif", 0, 12));
        checkSegunda7.setText("Seg.");
        checkSegunda7.setName("seg7"); // NOI18N

        checkTerca7.setBackground(new Color(255, 250, 250));
        checkTerca7.setFont(new Font("SansSerif", 0, 12));
        checkTerca7.setText("Ter.");
        checkTerca7.setName("ter7"); // NOI18N

        checkQuarta7.setBackground(new Color(255, 250, 250));
        checkQuarta7.setFont(new Font("SansSerif", 0, 12));
        checkQuarta7.setText("Qua.");
        checkQuarta7.setName("qua7"); // NOI18N

        checkQuinta7.setBackground(new Color(255, 250, 250));
        checkQuinta7.setFont(new Font("SansSerif", 0, 12));
        checkQuinta7.setText("Qui.");
        checkQuinta7.setName("qui7"); // NOI18N

        checkSexta7.setBackground(new Color(255, 250, 250));
        checkSexta7.setFont(new Font("SansSerif", 0, 12));
        checkSexta7.setText("Sex.");
        checkSexta7.setName("sex7"); // NOI18N

        checkSabado7.setBackground(new Color(255, 250, 250));
        checkSabado7.setFont(new Font("SansSerif", 0, 12));
        checkSabado7.setText("Sab.");
        checkSabado7.setName("sab7"); // NOI18N

        checkFeriado7.setBackground(new Color(255, 250, 250));
        checkFeriado7.setFont(new Font("SansSerif", 0, 12));
        checkFeriado7.setText("Feriado");
        checkFeriado7.setName("fer7"); // NOI18N

        labelNumero8.setBackground(new Color(255, 250, 250));
        labelNumero8.setFont(new Font("SansSerif", 0, 12));
        labelNumero8.setText("8");

        comboTipoTarefa8.setBackground(new Color(255, 250, 250));
        comboTipoTarefa8.setFont(new Font("SansSerif", 0, 12));
        comboTipoTarefa8.setModel(new DefaultComboBoxModel<String>(new String[] {"Desabilitado", "Acionar PGM 1", "Acionar PGM 2", "Desacionar PGM 1", "Desacionar PGM 2" }));
        comboTipoTarefa8.setName("tipoTarefa8"); // NOI18N

        fieldHorarioTarefa8.setFormatterFactory(horarioFormatterFactory);
        fieldHorarioTarefa8.setHorizontalAlignment(SwingConstants.CENTER);
        fieldHorarioTarefa8.setFont(new Font("SansSerif", 0, 12));
        fieldHorarioTarefa8.setName("horarioTarefa8"); // NOI18N

        checkDomingo8.setBackground(new Color(255, 250, 250));
        checkDomingo8.setFont(new Font("SansSerif", 0, 12));
        checkDomingo8.setText("Dom.");
        checkDomingo8.setName("dom8"); // NOI18N

        checkSegunda8.setBackground(new Color(255, 250, 250));
        checkSegunda8.setFont(new Font("SansSerif", 0, 12));
        checkSegunda8.setText("Seg.");
        checkSegunda8.setName("seg8"); // NOI18N

        checkTerca8.setBackground(new Color(255, 250, 250));
        checkTerca8.setFont(new Font("SansSerif", 0, 12));
        checkTerca8.setText("Ter.");
        checkTerca8.setName("ter8"); // NOI18N

        checkQuarta8.setBackground(new Color(255, 250, 250));
        checkQuarta8.setFont(new Font("SansSerif", 0, 12));
        checkQuarta8.setText("Qua.");
        checkQuarta8.setName("qua8"); // NOI18N

        checkQuinta8.setBackground(new Color(255, 250, 250));
        checkQuinta8.setFont(new Font("SansSerif", 0, 12));
        checkQuinta8.setText("Qui.");
        checkQuinta8.setName("qui8"); // NOI18N

        checkSexta8.setBackground(new Color(255, 250, 250));
        checkSexta8.setFont(new Font("SansSerif", 0, 12));
        checkSexta8.setText("Sex.");
        checkSexta8.setName("sex8"); // NOI18N

        checkSabado8.setBackground(new Color(255, 250, 250));
        checkSabado8.setFont(new Font("SansSerif", 0, 12));
        checkSabado8.setText("Sab.");
        checkSabado8.setName("sab8"); // NOI18N

        checkFeriado8.setBackground(new Color(255, 250, 250));
        checkFeriado8.setFont(new Font("SansSerif", 0, 12));
        checkFeriado8.setText("Feriado");
        checkFeriado8.setName("fer8"); // NOI18N

        fieldDataFeriado1.setColumns(20);
        // All sixteen date fields share dataFormatterFactory, which gives each one its own copy
        // of dataFormatter.
        fieldDataFeriado1.setFormatterFactory(dataFormatterFactory);
        fieldDataFeriado1.setFont(new Font("SansSerif", 0, 12));
        // The loader and the focus and key listeners match "dataFeriado" and parse the rest of the
        // name as the holiday number from 1 to 16, so "dataFeriado12" is holiday 12. The suffix
        // must stay a plain integer with no padding text.
        fieldDataFeriado1.setName("dataFeriado1"); // NOI18N
        // The horizontal layout fixes this field at 40 pixels wide, so only the 22-pixel height of
        // this preferred size takes effect. The vertical group uses the preferred height.
        fieldDataFeriado1.setPreferredSize(new Dimension(6, 22));

        labelFeriado1.setText("Feriado 01:");

        labelFeriado2.setText("Feriado 02:");

        fieldDataFeriado2.setColumns(20);
        fieldDataFeriado2.setFormatterFactory(dataFormatterFactory);
        fieldDataFeriado2.setFont(new Font("SansSerif", 0, 12));
        // dataFeriado2 saves and loads holiday slot 2, whatever position the field takes in the
        // grid.
        fieldDataFeriado2.setName("dataFeriado2"); // NOI18N
        fieldDataFeriado2.setPreferredSize(new Dimension(6, 22));

        labelFeriado3.setText("Feriado 03:");

        fieldDataFeriado3.setColumns(20);
        fieldDataFeriado3.setFormatterFactory(dataFormatterFactory);
        fieldDataFeriado3.setFont(new Font("SansSerif", 0, 12));
        fieldDataFeriado3.setName("dataFeriado3"); // NOI18N
        fieldDataFeriado3.setPreferredSize(new Dimension(6, 22));

        labelFeriado4.setText("Feriado 04:");

        fieldDataFeriado4.setColumns(20);
        fieldDataFeriado4.setFormatterFactory(dataFormatterFactory);
        fieldDataFeriado4.setFont(new Font("SansSerif", 0, 12));
        fieldDataFeriado4.setName("dataFeriado4"); // NOI18N
        fieldDataFeriado4.setPreferredSize(new Dimension(6, 22));

        labelFeriado5.setText("Feriado 05:");

        fieldDataFeriado5.setColumns(20);
        fieldDataFeriado5.setFormatterFactory(dataFormatterFactory);
        fieldDataFeriado5.setFont(new Font("SansSerif", 0, 12));
        fieldDataFeriado5.setName("dataFeriado5"); // NOI18N
        fieldDataFeriado5.setPreferredSize(new Dimension(6, 22));

        labelFeriado6.setText("Feriado 06:");

        fieldDataFeriado6.setColumns(20);
        fieldDataFeriado6.setFormatterFactory(dataFormatterFactory);
        fieldDataFeriado6.setFont(new Font("SansSerif", 0, 12));
        fieldDataFeriado6.setName("dataFeriado6"); // NOI18N
        fieldDataFeriado6.setPreferredSize(new Dimension(6, 22));

        labelFeriado7.setText("Feriado 07:");

        fieldDataFeriado7.setColumns(20);
        fieldDataFeriado7.setFormatterFactory(dataFormatterFactory);
        fieldDataFeriado7.setFont(new Font("SansSerif", 0, 12));
        fieldDataFeriado7.setName("dataFeriado7"); // NOI18N
        fieldDataFeriado7.setPreferredSize(new Dimension(6, 22));

        labelFeriado8.setText("Feriado 08:");

        fieldDataFeriado8.setColumns(20);
        fieldDataFeriado8.setFormatterFactory(dataFormatterFactory);
        fieldDataFeriado8.setFont(new Font("SansSerif", 0, 12));
        fieldDataFeriado8.setName("dataFeriado8"); // NOI18N
        fieldDataFeriado8.setPreferredSize(new Dimension(6, 22));

        labelFeriado9.setText("Feriado 09:");

        fieldDataFeriado9.setColumns(20);
        fieldDataFeriado9.setFormatterFactory(dataFormatterFactory);
        fieldDataFeriado9.setFont(new Font("SansSerif", 0, 12));
        fieldDataFeriado9.setName("dataFeriado9"); // NOI18N
        fieldDataFeriado9.setPreferredSize(new Dimension(6, 22));

        labelFeriado10.setText("Feriado 10:");

        fieldDataFeriado10.setColumns(20);
        fieldDataFeriado10.setFormatterFactory(dataFormatterFactory);
        fieldDataFeriado10.setFont(new Font("SansSerif", 0, 12));
        // A two-digit suffix works the same way: "dataFeriado10" still matches
        // contains("dataFeriado") and parses to 10.
        fieldDataFeriado10.setName("dataFeriado10"); // NOI18N
        fieldDataFeriado10.setPreferredSize(new Dimension(6, 22));

        labelFeriado11.setText("Feriado 11:");

        fieldDataFeriado11.setColumns(20);
        fieldDataFeriado11.setFormatterFactory(dataFormatterFactory);
        fieldDataFeriado11.setFont(new Font("SansSerif", 0, 12));
        fieldDataFeriado11.setName("dataFeriado11"); // NOI18N
        fieldDataFeriado11.setPreferredSize(new Dimension(6, 22));

        labelFeriado12.setText("Feriado 12:");

        fieldDataFeriado12.setColumns(20);
        fieldDataFeriado12.setFormatterFactory(dataFormatterFactory);
        fieldDataFeriado12.setFont(new Font("SansSerif", 0, 12));
        fieldDataFeriado12.setName("dataFeriado12"); // NOI18N
        fieldDataFeriado12.setPreferredSize(new Dimension(6, 22));

        labelFeriado13.setText("Feriado 13:");

        fieldDataFeriado13.setColumns(20);
        fieldDataFeriado13.setFormatterFactory(dataFormatterFactory);
        fieldDataFeriado13.setFont(new Font("SansSerif", 0, 12));
        fieldDataFeriado13.setName("dataFeriado13"); // NOI18N
        fieldDataFeriado13.setPreferredSize(new Dimension(6, 22));

        labelFeriado14.setText("Feriado 14:");

        fieldDataFeriado14.setColumns(20);
        fieldDataFeriado14.setFormatterFactory(dataFormatterFactory);
        fieldDataFeriado14.setFont(new Font("SansSerif", 0, 12));
        fieldDataFeriado14.setName("dataFeriado14"); // NOI18N
        fieldDataFeriado14.setPreferredSize(new Dimension(6, 22));

        labelFeriado15.setText("Feriado 15:");

        fieldDataFeriado15.setColumns(20);
        fieldDataFeriado15.setFormatterFactory(dataFormatterFactory);
        fieldDataFeriado15.setFont(new Font("SansSerif", 0, 12));
        fieldDataFeriado15.setName("dataFeriado15"); // NOI18N
        fieldDataFeriado15.setPreferredSize(new Dimension(6, 22));

        labelFeriado16.setText("Feriado 16:");

        fieldDataFeriado16.setColumns(20);
        fieldDataFeriado16.setFormatterFactory(dataFormatterFactory);
        fieldDataFeriado16.setFont(new Font("SansSerif", 0, 12));
        fieldDataFeriado16.setName("dataFeriado16"); // NOI18N
        fieldDataFeriado16.setPreferredSize(new Dimension(6, 22));

        // GroupLayout adds every component placed in these groups to panelTarefas.
        // adicionarListeners and carregaDadosNaAbaTempos find the task and holiday controls only
        // through panelTarefas.getComponents(), not through the fields. So a control that is
        // created but left out of the groups gets no listener and is never loaded. GroupLayout
        // also needs each component in both the horizontal and the vertical group, or it throws
        // IllegalStateException when the panel is laid out.
        GroupLayout panelTarefasLayout = new GroupLayout(panelTarefas);
        panelTarefas.setLayout(panelTarefasLayout);
        // Rows 5 to 8 are not each one sequence. Their number labels share one trailing-aligned
        // column, and comboTipoTarefa8 sits alone in the combo column while the rest of row 8 is a
        // separate sequence, so moving one of these rows means editing the shared groups.
        panelTarefasLayout.setHorizontalGroup(
            panelTarefasLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(panelTarefasLayout.createSequentialGroup()
                    .addGroup(panelTarefasLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(panelTarefasLayout.createSequentialGroup()
                            .addGap(35, 35, 35)
                            .addGroup(panelTarefasLayout.createParallelGroup(Alignment.LEADING)
                                .addGroup(panelTarefasLayout.createSequentialGroup()
                                    .addComponent(labelIconeTarefas)
                                    .addGap(36, 36, 36)
                                    .addGroup(panelTarefasLayout.createParallelGroup(Alignment.LEADING)
                                        .addComponent(labelInstrucaoTarefas, GroupLayout.PREFERRED_SIZE, 558, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(labelTituloTarefas, GroupLayout.PREFERRED_SIZE, 181, GroupLayout.PREFERRED_SIZE)))
                                .addComponent(labelFeriadosHeader)
                                .addGroup(panelTarefasLayout.createParallelGroup(Alignment.TRAILING)
                                    .addGroup(panelTarefasLayout.createSequentialGroup()
                                        .addComponent(labelNumero3)
                                        .addGap(37, 37, 37)
                                        .addComponent(comboTipoTarefa3, GroupLayout.PREFERRED_SIZE, 233, GroupLayout.PREFERRED_SIZE)
                                        .addGap(28, 28, 28)
                                        .addComponent(fieldHorarioTarefa3, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                        .addGap(28, 28, 28)
                                        .addComponent(checkDomingo3)
                                        .addPreferredGap(ComponentPlacement.UNRELATED)
                                        .addComponent(checkSegunda3)
                                        .addPreferredGap(ComponentPlacement.UNRELATED)
                                        .addComponent(checkTerca3)
                                        .addGap(2, 2, 2)
                                        .addComponent(checkQuarta3)
                                        .addGap(2, 2, 2)
                                        .addComponent(checkQuinta3)
                                        .addPreferredGap(ComponentPlacement.UNRELATED)
                                        .addComponent(checkSexta3)
                                        .addPreferredGap(ComponentPlacement.UNRELATED)
                                        .addComponent(checkSabado3)
                                        .addPreferredGap(ComponentPlacement.UNRELATED)
                                        .addComponent(checkFeriado3))
                                    .addGroup(panelTarefasLayout.createSequentialGroup()
                                        .addComponent(labelNumero2)
                                        .addGap(37, 37, 37)
                                        .addComponent(comboTipoTarefa2, GroupLayout.PREFERRED_SIZE, 233, GroupLayout.PREFERRED_SIZE)
                                        .addGap(28, 28, 28)
                                        .addComponent(fieldHorarioTarefa2, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                        .addGap(28, 28, 28)
                                        .addComponent(checkDomingo2)
                                        .addPreferredGap(ComponentPlacement.UNRELATED)
                                        .addComponent(checkSegunda2)
                                        .addPreferredGap(ComponentPlacement.UNRELATED)
                                        .addComponent(checkTerca2)
                                        .addGap(2, 2, 2)
                                        .addComponent(checkQuarta2)
                                        .addGap(2, 2, 2)
                                        .addComponent(checkQuinta2)
                                        .addPreferredGap(ComponentPlacement.UNRELATED)
                                        .addComponent(checkSexta2)
                                        .addPreferredGap(ComponentPlacement.UNRELATED)
                                        .addComponent(checkSabado2)
                                        .addPreferredGap(ComponentPlacement.UNRELATED)
                                        .addComponent(checkFeriado2))
                                    .addGroup(panelTarefasLayout.createParallelGroup(Alignment.LEADING)
                                        .addComponent(labelTarefaHeader)
                                        .addGroup(panelTarefasLayout.createSequentialGroup()
                                            .addGap(156, 156, 156)
                                            .addComponent(labelTipoHeader)
                                            .addGap(141, 141, 141)
                                            .addComponent(labelHorarioHeader)
                                            .addGap(179, 179, 179)
                                            .addComponent(labelFrequenciaHeader))
                                        .addComponent(separatorTarefasHeader, GroupLayout.PREFERRED_SIZE, 822, GroupLayout.PREFERRED_SIZE)
                                        .addGroup(panelTarefasLayout.createSequentialGroup()
                                            .addGap(18, 18, 18)
                                            .addComponent(labelNumero1)
                                            .addGap(37, 37, 37)
                                            .addComponent(comboTipoTarefa1, GroupLayout.PREFERRED_SIZE, 233, GroupLayout.PREFERRED_SIZE)
                                            .addGap(28, 28, 28)
                                            .addComponent(fieldHorarioTarefa1, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                            .addGap(28, 28, 28)
                                            .addComponent(checkDomingo1)
                                            .addPreferredGap(ComponentPlacement.UNRELATED)
                                            .addComponent(checkSegunda1)
                                            .addPreferredGap(ComponentPlacement.UNRELATED)
                                            .addComponent(checkTerca1)
                                            .addGap(2, 2, 2)
                                            .addComponent(checkQuarta1)
                                            .addGap(2, 2, 2)
                                            .addComponent(checkQuinta1)
                                            .addPreferredGap(ComponentPlacement.UNRELATED)
                                            .addComponent(checkSexta1)
                                            .addPreferredGap(ComponentPlacement.UNRELATED)
                                            .addComponent(checkSabado1)
                                            .addPreferredGap(ComponentPlacement.UNRELATED)
                                            .addComponent(checkFeriado1))))
                                .addGroup(panelTarefasLayout.createSequentialGroup()
                                    .addGap(18, 18, 18)
                                    .addGroup(panelTarefasLayout.createParallelGroup(Alignment.LEADING)
                                        .addGroup(panelTarefasLayout.createSequentialGroup()
                                            .addComponent(labelNumero4)
                                            .addGap(37, 37, 37)
                                            .addComponent(comboTipoTarefa4, GroupLayout.PREFERRED_SIZE, 233, GroupLayout.PREFERRED_SIZE)
                                            .addGap(28, 28, 28)
                                            .addComponent(fieldHorarioTarefa4, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                            .addGap(28, 28, 28)
                                            .addComponent(checkDomingo4)
                                            .addPreferredGap(ComponentPlacement.UNRELATED)
                                            .addComponent(checkSegunda4)
                                            .addPreferredGap(ComponentPlacement.UNRELATED)
                                            .addComponent(checkTerca4)
                                            .addGap(2, 2, 2)
                                            .addComponent(checkQuarta4)
                                            .addGap(2, 2, 2)
                                            .addComponent(checkQuinta4)
                                            .addPreferredGap(ComponentPlacement.UNRELATED)
                                            .addComponent(checkSexta4)
                                            .addPreferredGap(ComponentPlacement.UNRELATED)
                                            .addComponent(checkSabado4)
                                            .addPreferredGap(ComponentPlacement.UNRELATED)
                                            .addComponent(checkFeriado4))
                                        .addGroup(panelTarefasLayout.createSequentialGroup()
                                            .addGroup(panelTarefasLayout.createParallelGroup(Alignment.TRAILING)
                                                .addComponent(labelNumero7)
                                                .addComponent(labelNumero6)
                                                .addComponent(labelNumero5)
                                                .addComponent(labelNumero8))
                                            .addGap(37, 37, 37)
                                            .addGroup(panelTarefasLayout.createParallelGroup(Alignment.LEADING)
                                                .addComponent(comboTipoTarefa8, GroupLayout.PREFERRED_SIZE, 233, GroupLayout.PREFERRED_SIZE)
                                                .addGroup(panelTarefasLayout.createParallelGroup(Alignment.LEADING)
                                                    .addGroup(Alignment.TRAILING, panelTarefasLayout.createSequentialGroup()
                                                        .addComponent(comboTipoTarefa5, GroupLayout.PREFERRED_SIZE, 233, GroupLayout.PREFERRED_SIZE)
                                                        .addGap(28, 28, 28)
                                                        .addComponent(fieldHorarioTarefa5, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                                        .addGap(28, 28, 28)
                                                        .addComponent(checkDomingo5)
                                                        .addPreferredGap(ComponentPlacement.UNRELATED)
                                                        .addComponent(checkSegunda5)
                                                        .addPreferredGap(ComponentPlacement.UNRELATED)
                                                        .addComponent(checkTerca5)
                                                        .addGap(2, 2, 2)
                                                        .addComponent(checkQuarta5)
                                                        .addGap(2, 2, 2)
                                                        .addComponent(checkQuinta5)
                                                        .addPreferredGap(ComponentPlacement.UNRELATED)
                                                        .addComponent(checkSexta5)
                                                        .addPreferredGap(ComponentPlacement.UNRELATED)
                                                        .addComponent(checkSabado5)
                                                        .addPreferredGap(ComponentPlacement.UNRELATED)
                                                        .addComponent(checkFeriado5))
                                                    .addGroup(Alignment.TRAILING, panelTarefasLayout.createSequentialGroup()
                                                        .addComponent(comboTipoTarefa6, GroupLayout.PREFERRED_SIZE, 233, GroupLayout.PREFERRED_SIZE)
                                                        .addGap(28, 28, 28)
                                                        .addComponent(fieldHorarioTarefa6, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                                        .addGap(28, 28, 28)
                                                        .addComponent(checkDomingo6)
                                                        .addPreferredGap(ComponentPlacement.UNRELATED)
                                                        .addComponent(checkSegunda6)
                                                        .addPreferredGap(ComponentPlacement.UNRELATED)
                                                        .addComponent(checkTerca6)
                                                        .addGap(2, 2, 2)
                                                        .addComponent(checkQuarta6)
                                                        .addGap(2, 2, 2)
                                                        .addComponent(checkQuinta6)
                                                        .addPreferredGap(ComponentPlacement.UNRELATED)
                                                        .addComponent(checkSexta6)
                                                        .addPreferredGap(ComponentPlacement.UNRELATED)
                                                        .addComponent(checkSabado6)
                                                        .addPreferredGap(ComponentPlacement.UNRELATED)
                                                        .addComponent(checkFeriado6))
                                                    .addGroup(Alignment.TRAILING, panelTarefasLayout.createSequentialGroup()
                                                        .addComponent(comboTipoTarefa7, GroupLayout.PREFERRED_SIZE, 233, GroupLayout.PREFERRED_SIZE)
                                                        .addGap(28, 28, 28)
                                                        .addComponent(fieldHorarioTarefa7, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                                        .addGap(28, 28, 28)
                                                        .addComponent(checkDomingo7)
                                                        .addPreferredGap(ComponentPlacement.UNRELATED)
                                                        .addComponent(checkSegunda7)
                                                        .addPreferredGap(ComponentPlacement.UNRELATED)
                                                        .addComponent(checkTerca7)
                                                        .addGap(2, 2, 2)
                                                        .addComponent(checkQuarta7)
                                                        .addGap(2, 2, 2)
                                                        .addComponent(checkQuinta7)
                                                        .addPreferredGap(ComponentPlacement.UNRELATED)
                                                        .addComponent(checkSexta7)
                                                        .addPreferredGap(ComponentPlacement.UNRELATED)
                                                        .addComponent(checkSabado7)
                                                        .addPreferredGap(ComponentPlacement.UNRELATED)
                                                        .addComponent(checkFeriado7))
                                                    .addGroup(Alignment.TRAILING, panelTarefasLayout.createSequentialGroup()
                                                        .addComponent(fieldHorarioTarefa8, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                                        .addGap(28, 28, 28)
                                                        .addComponent(checkDomingo8)
                                                        .addPreferredGap(ComponentPlacement.UNRELATED)
                                                        .addComponent(checkSegunda8)
                                                        .addPreferredGap(ComponentPlacement.UNRELATED)
                                                        .addComponent(checkTerca8)
                                                        .addGap(2, 2, 2)
                                                        .addComponent(checkQuarta8)
                                                        .addGap(2, 2, 2)
                                                        .addComponent(checkQuinta8)
                                                        .addPreferredGap(ComponentPlacement.UNRELATED)
                                                        .addComponent(checkSexta8)
                                                        .addPreferredGap(ComponentPlacement.UNRELATED)
                                                        .addComponent(checkSabado8)
                                                        .addPreferredGap(ComponentPlacement.UNRELATED)
                                                        .addComponent(checkFeriado8)))))))
                                .addComponent(separatorTarefasTopo, GroupLayout.PREFERRED_SIZE, 822, GroupLayout.PREFERRED_SIZE)))
                        .addGroup(panelTarefasLayout.createSequentialGroup()
                            .addGap(69, 69, 69)
                            .addGroup(panelTarefasLayout.createParallelGroup(Alignment.TRAILING)
                                .addComponent(separatorFeriados, GroupLayout.PREFERRED_SIZE, 771, GroupLayout.PREFERRED_SIZE)
                                .addGroup(panelTarefasLayout.createParallelGroup(Alignment.LEADING)
                                    .addGroup(panelTarefasLayout.createSequentialGroup()
                                        .addComponent(labelFeriado13)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(fieldDataFeriado13, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                        .addGap(130, 130, 130)
                                        .addComponent(labelFeriado14)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(fieldDataFeriado14, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                        .addGap(130, 130, 130)
                                        .addComponent(labelFeriado15)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(fieldDataFeriado15, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                        .addGap(130, 130, 130)
                                        .addComponent(labelFeriado16)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(fieldDataFeriado16, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                                    .addGroup(panelTarefasLayout.createSequentialGroup()
                                        .addComponent(labelFeriado5)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(fieldDataFeriado5, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                        .addGap(130, 130, 130)
                                        .addComponent(labelFeriado6)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(fieldDataFeriado6, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                        .addGap(130, 130, 130)
                                        .addComponent(labelFeriado7)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(fieldDataFeriado7, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                        .addGap(130, 130, 130)
                                        .addComponent(labelFeriado8)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(fieldDataFeriado8, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                                    .addGroup(panelTarefasLayout.createSequentialGroup()
                                        .addComponent(labelFeriado9)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(fieldDataFeriado9, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                        .addGap(130, 130, 130)
                                        .addComponent(labelFeriado10)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(fieldDataFeriado10, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                        .addGap(130, 130, 130)
                                        .addComponent(labelFeriado11)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(fieldDataFeriado11, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                        .addGap(130, 130, 130)
                                        .addComponent(labelFeriado12)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(fieldDataFeriado12, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                                    .addGroup(panelTarefasLayout.createSequentialGroup()
                                        .addComponent(labelFeriado1)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(fieldDataFeriado1, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                        .addGap(130, 130, 130)
                                        .addComponent(labelFeriado2)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(fieldDataFeriado2, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                        .addGap(130, 130, 130)
                                        .addComponent(labelFeriado3)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(fieldDataFeriado3, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                        .addGap(130, 130, 130)
                                        .addComponent(labelFeriado4)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(fieldDataFeriado4, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))))))
                    .addGap(0, 34, Short.MAX_VALUE))
        );
        // Each task row and each holiday row is a BASELINE group, so the label, combo, time field
        // and check boxes of one row line up on their text. A component missing from one of these
        // groups triggers the GroupLayout error described above.
        panelTarefasLayout.setVerticalGroup(
            panelTarefasLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(panelTarefasLayout.createSequentialGroup()
                    .addGap(21, 21, 21)
                    .addGroup(panelTarefasLayout.createParallelGroup(Alignment.LEADING)
                        .addComponent(labelIconeTarefas)
                        .addGroup(panelTarefasLayout.createSequentialGroup()
                            .addGap(6, 6, 6)
                            .addComponent(labelTituloTarefas)
                            .addGap(4, 4, 4)
                            .addComponent(labelInstrucaoTarefas)))
                    .addGap(6, 6, 6)
                    .addComponent(separatorTarefasTopo, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                    .addGap(18, 18, 18)
                    .addGroup(panelTarefasLayout.createParallelGroup(Alignment.LEADING)
                        .addComponent(labelTipoHeader, Alignment.TRAILING)
                        .addComponent(labelHorarioHeader, Alignment.TRAILING)
                        .addGroup(panelTarefasLayout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(labelTarefaHeader)
                            .addComponent(labelFrequenciaHeader)))
                    .addGap(4, 4, 4)
                    .addComponent(separatorTarefasHeader, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                    .addGap(4, 4, 4)
                    .addGroup(panelTarefasLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(fieldHorarioTarefa1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(comboTipoTarefa1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(checkDomingo1)
                        .addComponent(checkSegunda1)
                        .addComponent(checkTerca1)
                        .addComponent(checkQuarta1)
                        .addComponent(checkQuinta1)
                        .addComponent(checkSexta1)
                        .addComponent(checkSabado1)
                        .addComponent(checkFeriado1)
                        .addComponent(labelNumero1))
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addGroup(panelTarefasLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(fieldHorarioTarefa2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(comboTipoTarefa2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(checkDomingo2)
                        .addComponent(checkSegunda2)
                        .addComponent(checkTerca2)
                        .addComponent(checkQuarta2)
                        .addComponent(checkQuinta2)
                        .addComponent(checkSexta2)
                        .addComponent(checkSabado2)
                        .addComponent(checkFeriado2)
                        .addComponent(labelNumero2))
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addGroup(panelTarefasLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(fieldHorarioTarefa3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(comboTipoTarefa3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(checkDomingo3)
                        .addComponent(checkSegunda3)
                        .addComponent(checkTerca3)
                        .addComponent(checkQuarta3)
                        .addComponent(checkQuinta3)
                        .addComponent(checkSexta3)
                        .addComponent(checkSabado3)
                        .addComponent(checkFeriado3)
                        .addComponent(labelNumero3))
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addGroup(panelTarefasLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(fieldHorarioTarefa4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(comboTipoTarefa4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(checkDomingo4)
                        .addComponent(checkSegunda4)
                        .addComponent(checkTerca4)
                        .addComponent(checkQuarta4)
                        .addComponent(checkQuinta4)
                        .addComponent(checkSexta4)
                        .addComponent(checkSabado4)
                        .addComponent(checkFeriado4)
                        .addComponent(labelNumero4))
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addGroup(panelTarefasLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(fieldHorarioTarefa5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(comboTipoTarefa5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(checkDomingo5)
                        .addComponent(checkSegunda5)
                        .addComponent(checkTerca5)
                        .addComponent(checkQuarta5)
                        .addComponent(checkQuinta5)
                        .addComponent(checkSexta5)
                        .addComponent(checkSabado5)
                        .addComponent(checkFeriado5)
                        .addComponent(labelNumero5))
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addGroup(panelTarefasLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(fieldHorarioTarefa6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(comboTipoTarefa6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(checkDomingo6)
                        .addComponent(checkSegunda6)
                        .addComponent(checkTerca6)
                        .addComponent(checkQuarta6)
                        .addComponent(checkQuinta6)
                        .addComponent(checkSexta6)
                        .addComponent(checkSabado6)
                        .addComponent(checkFeriado6)
                        .addComponent(labelNumero6))
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addGroup(panelTarefasLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(fieldHorarioTarefa7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(comboTipoTarefa7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(checkDomingo7)
                        .addComponent(checkSegunda7)
                        .addComponent(checkTerca7)
                        .addComponent(checkQuarta7)
                        .addComponent(checkQuinta7)
                        .addComponent(checkSexta7)
                        .addComponent(checkSabado7)
                        .addComponent(checkFeriado7)
                        .addComponent(labelNumero7))
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addGroup(panelTarefasLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(fieldHorarioTarefa8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(comboTipoTarefa8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(checkDomingo8)
                        .addComponent(checkSegunda8)
                        .addComponent(checkTerca8)
                        .addComponent(checkQuarta8)
                        .addComponent(checkQuinta8)
                        .addComponent(checkSexta8)
                        .addComponent(checkSabado8)
                        .addComponent(checkFeriado8)
                        .addComponent(labelNumero8))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(panelTarefasLayout.createParallelGroup(Alignment.TRAILING)
                        .addComponent(labelFeriadosHeader)
                        .addComponent(separatorFeriados, GroupLayout.PREFERRED_SIZE, 2, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addGroup(panelTarefasLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(fieldDataFeriado1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(labelFeriado1)
                        .addComponent(fieldDataFeriado2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(labelFeriado2)
                        .addComponent(fieldDataFeriado3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(labelFeriado3)
                        .addComponent(fieldDataFeriado4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(labelFeriado4))
                    .addGap(18, 18, 18)
                    .addGroup(panelTarefasLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(fieldDataFeriado5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(labelFeriado5)
                        .addComponent(fieldDataFeriado6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(labelFeriado6)
                        .addComponent(fieldDataFeriado7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(labelFeriado7)
                        .addComponent(fieldDataFeriado8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(labelFeriado8))
                    .addGap(18, 18, 18)
                    .addGroup(panelTarefasLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(fieldDataFeriado9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(labelFeriado9)
                        .addComponent(fieldDataFeriado10, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(labelFeriado10)
                        .addComponent(fieldDataFeriado11, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(labelFeriado11)
                        .addComponent(fieldDataFeriado12, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(labelFeriado12))
                    .addGap(18, 18, 18)
                    .addGroup(panelTarefasLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(fieldDataFeriado13, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(labelFeriado13)
                        .addComponent(fieldDataFeriado14, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(labelFeriado14)
                        .addComponent(fieldDataFeriado15, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(labelFeriado15)
                        .addComponent(fieldDataFeriado16, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(labelFeriado16))
                    .addGap(1, 1, 1))
        );

        // Same wrapping for the task panel, whose rows are wider than the Sistema tab.
        scrollTarefas.setViewportView(panelTarefas);

        // Added second, so Tarefas agendadas is tab index 1.
        tabbedPane.addTab("Tarefas agendadas", scrollTarefas);

        // This outer layout holds only the tabbed pane. Both inner panels are reached through
        // their scroll panes.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The tabbed pane fills this panel. 916 by 432 is only its preferred size, and
        // Short.MAX_VALUE lets it grow with the window.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addComponent(tabbedPane, GroupLayout.DEFAULT_SIZE, 916, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addComponent(tabbedPane, GroupLayout.DEFAULT_SIZE, 432, Short.MAX_VALUE)
        );
    }                   
    
    /**
     * Runs for user picks and for the loader's setSelectedItem. Either way the label goes straight
     * to controleCentral, which must not be null by then.
     */
    private void onTimeZoneChanged(ActionEvent evt) {
        JComboBox comboSource = (JComboBox) evt.getSource();
        // String.valueOf turns a null selection into the text "null"; otherwise the selected label
        // is sent as it stands. This also runs while carregaDadosNaAbaTempos selects the stored
        // zone.
        controleCentral.setTimeZone(String.valueOf(comboSource.getSelectedItem()));
    }
    private void onTempoEventoKey(KeyEvent ke) {
        // Only the two horizontal arrows are filtered. Home, End, Tab and Shift releases still
        // call the saver.
        int keyCode = ke.getKeyCode();
        // Arrow keys that only move the caret are skipped, since every save replaces the field
        // text. Any other released key, including Backspace on the last digit, sends the current
        // text, even an empty one.
        if (keyCode != KeyEvent.VK_RIGHT && keyCode != KeyEvent.VK_LEFT) saveTempoEvento(ke);
    }
    /**
     * Only an exactly empty string is refilled. A field holding a space is saved as it is, and the
     * service's reply then replaces it.
     */
    private void onTempoEventoFocus(FocusEvent fe){
        // An empty field is refilled with "60" when focus leaves it, and the field's text is then
        // sent to the service, so the service holds what the field shows.
        if (((JTextField) fe.getSource()).getText().equals("")) ((JTextField) fe.getSource()).setText("60");
        // The save runs on every focus loss, even when the text has not changed since the last key
        // release.
        saveTempoEvento(fe);
    }
    private void onTempoFaltaFocus(FocusEvent fe) {
        // Same rule as onTempoEventoFocus: an empty field is refilled with "60" and then saved.
        if (((JTextField) fe.getSource()).getText().equals("")) ((JTextField) fe.getSource()).setText("60");
        // saveTempoFalta then overwrites the field with whatever the service returned for the text
        // sent.
        saveTempoFalta(fe);
    }
    private void onTempoFaltaKey(KeyEvent ke) {
        int keyCode = ke.getKeyCode();
        // Same arrow-key rule as onTempoEventoKey.
        if (keyCode != KeyEvent.VK_RIGHT && keyCode != KeyEvent.VK_LEFT) saveTempoFalta(ke);
    }
    private void onTempoDownloadFocus(FocusEvent fe) {
        // Same rule as onTempoEventoFocus: an empty field is refilled with "60" and then saved.
        if (((JTextField) fe.getSource()).getText().equals("")) ((JTextField) fe.getSource()).setText("60");
        // As with the other minute fields, the service's reply replaces the text after this save.
        saveTempoDownload(fe);
    }
    private void onTempoDownloadKey(KeyEvent ke) {
        int keyCode = ke.getKeyCode();
        // Same arrow-key rule as onTempoEventoKey.
        if (keyCode != KeyEvent.VK_RIGHT && keyCode != KeyEvent.VK_LEFT) saveTempoDownload(ke);
    }
    private void onIntervaloSupervisaoFocus(FocusEvent fe) {
        // Same rule as onTempoEventoFocus: an empty field is refilled with "60" and then saved.
        if (((JTextField) fe.getSource()).getText().equals("")) ((JTextField) fe.getSource()).setText("60");
        // As with the other minute fields, the service's reply replaces the text after this save.
        saveIntervaloSupervisao(fe);
    }
    private void onIntervaloSupervisaoKey(KeyEvent ke) {
        int keyCode = ke.getKeyCode();
        // Same arrow-key rule as onTempoEventoKey.
        if (keyCode != KeyEvent.VK_RIGHT && keyCode != KeyEvent.VK_LEFT) saveIntervaloSupervisao(ke);
    }
}
