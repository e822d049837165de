/*
 * Collects a wireless device's serial number and one selector value, plus microwave distance and
 * sensitivity for sensors, then hands a new Dispositivo to the controller to insert or update.
 * configuraTela must run before the dialog is shown, because it fills comboZona, which starts
 * empty, and decides which rows are visible. setaParaAtualizar then switches to edit mode and
 * preselects the stored values. A capture request locks every input until the controller calls
 * back setaNumSerieCapturado or avisaNaoEncontadoDispositivo. Closing resets the fields, editing
 * and dispositivo so the same instance can be reused.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active32Duo;

import br.com.BRISARO.persistenciaBanco.pojo.Dispositivo;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosSemFio.IControleAddDispositivosSemFio;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Diálogo para adicionar ou editar um dispositivo sem fio (sensor, controle ou teclado) pelo número
 * de série, capturado da central (comando de captura) ou digitado. O sensor também leva a
 * distância e a sensibilidade do micro-ondas. Ao fechar volta ao modo "Adicionar".
 */
public class AddDispositivosSemFioActive32DuoView extends JDialog {

    /**
     * configuraTela treats any value other than MODO_CONTROLE or MODO_TECLADO as a sensor through
     * its default branch. Only MODO_SENSOR makes confirmar store the microwave values.
     */
    public static final int MODO_SENSOR = 1, MODO_CONTROLE = 2, MODO_TECLADO = 3;
    /**
     * These set the numeric item ranges: zones 1 to 32, users 1 to 98 after "Mestre", keypad
     * addresses 1 to 4 and distances 1 to 15.
     */
    private static final int NUM_ZONAS = 32, NUM_USUARIOS = 98, NUM_TECLADOS = 4, DISTANCIA_MAXIMA = 15;

    private final IControleAddDispositivosSemFio controle;
    /**
     * When true, confirmar asks the controller to update dispositivo instead of inserting. It is
     * reset to false on close.
     */
    private boolean editing = false;
    /**
     * This is the record being edited, passed as the second argument of
     * insere_atualizaDispositivo. It is null in add mode and after every close.
     */
    private Dispositivo dispositivo;
    /**
     * This stays sensor until configuraTela runs. It controls which prompt confirmar shows and
     * whether microwave values are stored.
     */
    private int modo = MODO_SENSOR;

    public AddDispositivosSemFioActive32DuoView(Frame parent, IControleAddDispositivosSemFio controle, boolean modal) {
        super(parent, modal);
        this.controle = controle;
        initComponents();
        this.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/figuras/ICONE.png")));
    }

    /**
     * 1 sensor (zona 1 a 32, micro-ondas), 2 controle (usuário Mestre, 1 a 98), 3 teclado (endereço
     * 1 a 4). edit só muda o título; setaParaAtualizar carrega o dispositivo.
     */
    public final void configuraTela(int modo, boolean edit) {
        this.modo = modo;
        // The dialog is reused, so the previous mode's items are cleared first. "---" at index 0
        // is the unselected state that confirmar rejects.
        comboZona.removeAllItems();
        comboZona.addItem("---");
        switch (modo) {
            case MODO_CONTROLE:
                labelZona.setText("Usuário:");
                // Items are matched by text, not by index. With "Mestre" at index 1, user n sits
                // at index n+1.
                comboZona.addItem("Mestre");
                for (int i = 1; i <= NUM_USUARIOS; i++) {
                    comboZona.addItem(String.valueOf(i));
                }
                break;
            case MODO_TECLADO:
                labelZona.setText("Endereço:");
                for (int i = 1; i <= NUM_TECLADOS; i++) {
                    comboZona.addItem(String.valueOf(i));
                }
                break;
            default:
                labelZona.setText("Zona:");
                for (int i = 1; i <= NUM_ZONAS; i++) {
                    comboZona.addItem(String.valueOf(i));
                }
                break;
        }
        // The microwave rows are shown only for sensors. For other modes confirmar does not read
        // them.
        boolean sensor = modo == MODO_SENSOR;
        labelDistancia.setVisible(sensor);
        comboDistancia.setVisible(sensor);
        labelSensibilidade.setVisible(sensor);
        comboSensibilidade.setVisible(sensor);
        setTitle(edit ? "Editar" : "Adicionar");
        // Packing again after the visibility change resizes the dialog to the rows that remain
        // visible.
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * Call this after configuraTela, since the combo contents depend on the mode. Selection is by
     * item text, so a stored address missing from the current list (for example "40" in sensor
     * mode) leaves the previous selection unchanged. An empty or null distance or sensitivity also
     * keeps the current choice.
     */
    public void setaParaAtualizar(Dispositivo disp) {
        editing = true;
        setTitle("Editar");
        dispositivo = disp;
        campoNumSerie.setText(disp.getNumSerie());
        if (disp.getZonaParticaoEndereco() != null) {
            comboZona.setSelectedItem(disp.getZonaParticaoEndereco());
        }
        if (disp.getDistanciaMicroondas() != null && !disp.getDistanciaMicroondas().isEmpty()) {
            comboDistancia.setSelectedItem(disp.getDistanciaMicroondas());
        }
        if (disp.getSensibilidadeMicroondas() != null && !disp.getSensibilidadeMicroondas().isEmpty()) {
            comboSensibilidade.setSelectedItem(disp.getSensibilidadeMicroondas());
        }
    }

    private void initComponents() {
        campoNumSerie = new JTextField(12);
        campoNumSerie.setName("campoNumSerie");
        botaoCapturar = new JButton("Capturar");
        botaoCapturar.setName("botaoCapturar");
        comboZona = new JComboBox<String>();
        comboZona.setName("comboZona");
        comboDistancia = new JComboBox<String>();
        comboDistancia.setName("comboDistancia");
        comboDistancia.addItem("---");
        for (int i = 1; i <= DISTANCIA_MAXIMA; i++) {
            comboDistancia.addItem(String.valueOf(i));
        }
        comboSensibilidade = new JComboBox<String>(new String[]{"---", "Máxima", "Média", "Mínima"});
        comboSensibilidade.setName("comboSensibilidade");
        labelZona = new JLabel("Zona:");
        labelDistancia = new JLabel("Distância micro-ondas:");
        labelSensibilidade = new JLabel("Sensibilidade micro-ondas:");
        botaoConfirmar = new JButton("Confirmar");
        botaoConfirmar.setName("botaoConfirmar");
        botaoCancelar = new JButton("Cancelar");
        botaoCancelar.setName("botaoCancelar");
        // If an icon cannot be loaded, the failure is logged and the buttons keep only their text.
        try {
            botaoConfirmar.setIcon(new ImageIcon(getClass().getResource("/figuras/button_ok_1.png")));
            botaoCancelar.setIcon(new ImageIcon(getClass().getResource("/figuras/button_cancel.png")));
        } catch (Exception e) {
            new GeradorLog(e).salvarLog();
        }

        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setTitle("Adicionar");
        setResizable(false);
        // windowClosed follows every dispose: Cancel, a successful Confirm or the close box. So
        // aoFecharJanela always resets the dialog before its next use.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent evt) {
                aoFecharJanela();
            }
        });

        // The grid has two columns and as many rows as needed, so each label is added right before
        // its field.
        JPanel painelCampos = new JPanel(new GridLayout(0, 2, 6, 6));
        painelCampos.setBackground(new Color(255, 250, 250));
        painelCampos.add(new JLabel("Número de série:"));
        JPanel painelSerie = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        painelSerie.setOpaque(false);
        painelSerie.add(campoNumSerie);
        painelSerie.add(botaoCapturar);
        painelCampos.add(painelSerie);
        painelCampos.add(labelZona);
        painelCampos.add(comboZona);
        painelCampos.add(labelDistancia);
        painelCampos.add(comboDistancia);
        painelCampos.add(labelSensibilidade);
        painelCampos.add(comboSensibilidade);

        JPanel painelBotoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        painelBotoes.setBackground(new Color(255, 250, 250));
        painelBotoes.add(botaoConfirmar);
        painelBotoes.add(botaoCancelar);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(painelCampos, BorderLayout.CENTER);
        getContentPane().add(painelBotoes, BorderLayout.SOUTH);

        botaoConfirmar.addActionListener(this::confirmar);
        botaoCancelar.addActionListener(evt -> dispose());
        botaoCapturar.addActionListener(this::capturarNumSerie);
        campoNumSerie.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                // Enter confirms. Other keys go to Util with a limit of 10. Nothing here checks
                // pasted or captured text; confirmar validates the whole string.
                if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
                    confirmar(null);
                } else {
                    Util.getUtil().maxTamanhoCampoAceitavelPermiteSomenteNumeros(evt, 10);
                }
            }
        });
        pack();
        setLocationRelativeTo(null);
    }

    private void confirmar(ActionEvent evt) {
        try {
            // This reads the selected text, not the index, so "Mestre" is stored as the address
            // string for the master user.
            String zona = (String) comboZona.getSelectedItem();
            if (zona == null || zona.equalsIgnoreCase("---")) {
                JOptionPane.showMessageDialog(null, modo == MODO_CONTROLE ? "Selecione um usuário!"
                        : modo == MODO_TECLADO ? "Selecione um endereço!" : "Selecione uma zona!");
                return;
            }
            String serie = campoNumSerie.getText();
            if (serie.isEmpty()) {
                JOptionPane.showMessageDialog(null, "Insira o número serial!");
                return;
            }
            // The serial must be digits only and at least 10 characters long, and no upper bound
            // is checked here. For example, "12345678901" passes and "12345A7890" fails with the
            // length message.
            if (!serie.matches("[0-9]+") || serie.length() < 10) {
                JOptionPane.showMessageDialog(null, "Serial deve possuir no mínimo 10 dígitos!");
                return;
            }
            Dispositivo disp = new Dispositivo();
            disp.setNumSerie(serie);
            disp.setTipo(controle.retornaTipoDisp(serie));
            disp.setZonaParticaoEndereco(zona);
            // If a sensor is confirmed without choosing distance or sensitivity, "---" is stored
            // as the value.
            if (modo == MODO_SENSOR) {
                disp.setDistanciaMicroondas((String) comboDistancia.getSelectedItem());
                disp.setSensibilidadeMicroondas((String) comboSensibilidade.getSelectedItem());
            }
            // The dialog closes only when the controller reports success. Otherwise it stays open
            // with the entered values.
            if (controle.insere_atualizaDispositivo(disp, dispositivo, editing)) {
                dispose();
            }
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    /**
     * Trava os campos enquanto a central procura; avisaNaoEncontadoDispositivo ou
     * setaNumSerieCapturado destravam.
     */
    private void capturarNumSerie(ActionEvent evt) {
        // The serial is cleared so that a stale value cannot be confirmed while the search runs.
        // If the request itself throws, restaurarEstado unlocks the inputs at once, because no
        // callback will arrive.
        try {
            setTitle("Pesquisando...");
            setCursor(new Cursor(Cursor.WAIT_CURSOR));
            habilitarCampos(false);
            campoNumSerie.setText("");
            controle.solicitaComandoParaBuscarNumSerie();
        } catch (Exception ex) {
            restaurarEstado();
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    /**
     * The inputs are unlocked before the blocking message box, and the keep-alive is restarted
     * after the search.
     */
    public void avisaNaoEncontadoDispositivo() throws Exception {
        restaurarEstado();
        controle.iniciaEnvioKeepAlive();
        JOptionPane.showMessageDialog(null, "Nenhum dispositivo encontrado!");
    }

    /**
     * This receives the serial found by the search. It unlocks the inputs before filling the
     * field, so the value lands in an enabled, editable field.
     */
    public void setaNumSerieCapturado(String num) throws Exception {
        restaurarEstado();
        campoNumSerie.setText(num);
        controle.iniciaEnvioKeepAlive();
    }

    private void restaurarEstado() {
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        // The title returns to the current mode, replacing "Pesquisando...".
        setTitle(editing ? "Editar" : "Adicionar");
        habilitarCampos(true);
    }

    /**
     * This enables or disables every input and button together, so neither Cancel nor Confirm can
     * run during a capture.
     */
    private void habilitarCampos(boolean habilitar) {
        botaoCapturar.setEnabled(habilitar);
        botaoCancelar.setEnabled(habilitar);
        botaoConfirmar.setEnabled(habilitar);
        comboZona.setEnabled(habilitar);
        comboDistancia.setEnabled(habilitar);
        comboSensibilidade.setEnabled(habilitar);
        campoNumSerie.setEnabled(habilitar);
    }

    private void aoFecharJanela() {
        campoNumSerie.setText("");
        // Index 0 is "---" in all three combos, the unselected state.
        comboZona.setSelectedIndex(0);
        comboDistancia.setSelectedIndex(0);
        comboSensibilidade.setSelectedIndex(0);
        editing = false;
        // Clearing the record means a later add cannot pass the previously edited device as the
        // one to update.
        dispositivo = null;
        // A failure to clear the controller's table selection is logged, and the title is still
        // reset afterwards.
        try {
            controle.limparSelecaoTabelas();
        } catch (Exception e) {
            new GeradorLog(e).salvarLog();
        }
        setTitle("Adicionar");
    }

    private JTextField campoNumSerie;
    private JButton botaoCapturar;
    private JButton botaoConfirmar;
    private JButton botaoCancelar;
    private JComboBox<String> comboZona;
    private JComboBox<String> comboDistancia;
    private JComboBox<String> comboSensibilidade;
    private JLabel labelZona;
    private JLabel labelDistancia;
    private JLabel labelSensibilidade;
}
