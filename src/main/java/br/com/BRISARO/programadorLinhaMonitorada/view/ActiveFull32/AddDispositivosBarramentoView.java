/*
 * Shows a dialog that adds or edits one bus device identified by its serial number, with a combo
 * whose meaning (partition, zone or PGM module address) depends on the mode given to
 * configuraTela. The serial is either typed or requested from the panel through the controller,
 * which later calls back avisaNaoEncontadoDispositivo or setaNumSerieCapturado to unlock the
 * fields and restart keep-alive. confirmar validates the inputs and hands the device to the
 * controller to insert or update, and the editing flag set by setaParaAtualizar decides which path
 * it takes. Closing the window resets the edit state and asks the controller to clear table
 * selections, so the same instance can be reused.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32;

import br.com.BRISARO.persistenciaBanco.pojo.Dispositivo;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosBarramento.IControleAddDispositivoBarramento;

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
 * Diálogo para adicionar ou editar um dispositivo do barramento (sirene, sensor ou módulo PGM) pelo
 * número de série, capturado da central ou digitado. Ao fechar volta ao modo "Adicionar".
 */
public class AddDispositivosBarramentoView extends JDialog {

    /**
     * Mode values read by configuraTela; any other value falls through to the zone layout.
     */
    public static final int MODO_SIRENE = 1, MODO_SENSOR = 2, MODO_MODULO_PGM = 3;
    /**
     * Number of numbered choices listed after the "---" placeholder for each mode.
     */
    private static final int NUM_ZONAS = 32, NUM_PARTICOES = 4, NUM_MODULOS_PGM = 4;

    private final IControleAddDispositivoBarramento controle;
    /**
     * Set only by setaParaAtualizar and cleared in aoFecharJanela; together with dispositivo it
     * makes confirmar update the loaded device in place instead of inserting.
     */
    private boolean editing = false;
    private Dispositivo dispositivo;
    /**
     * Besides the combo layout, this only changes which prompt confirmar shows when nothing is
     * selected.
     */
    private int modo = MODO_SIRENE;

    public AddDispositivosBarramentoView(Frame parent, IControleAddDispositivoBarramento controle, boolean modal) {
        super(parent, modal);
        this.controle = controle;
        initComponents();
        this.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/figuras/ICONE.png")));
    }

    public AddDispositivosBarramentoView(Frame parent, IControleAddDispositivoBarramento controle, boolean modal, int modo, boolean edit) {
        this(parent, controle, modal);
        // Runs after the base constructor so that the combo and label already exist.
        configuraTela(modo, edit);
    }

    /**
     * 1 sirene (partição 1 a 4), 2 sensor (zona 1 a 32), 3 módulo PGM (endereço 1 a 4). edit só
     * muda o título; setaParaAtualizar carrega o dispositivo.
     */
    public final void configuraTela(int modo, boolean edit) {
        this.modo = modo;
        // Clearing first keeps a repeated call from appending duplicate numbers; "---" at index 0
        // is the placeholder that confirmar rejects and aoFecharJanela restores. For example, mode
        // 1 yields "---", "1", "2", "3", "4".
        comboZona.removeAllItems();
        comboZona.addItem("---");
        int quantidade;
        switch (modo) {
            case MODO_SIRENE:
                labelZona.setText("Partição:");
                quantidade = NUM_PARTICOES;
                break;
            case MODO_MODULO_PGM:
                labelZona.setText("Endereço:");
                quantidade = NUM_MODULOS_PGM;
                break;
            default:
                labelZona.setText("Zona:");
                quantidade = NUM_ZONAS;
                break;
        }
        for (int i = 1; i <= quantidade; i++) {
            comboZona.addItem(String.valueOf(i));
        }
        setTitle(edit ? "Editar" : "Adicionar");
        // Packs again because the label text and the combo contents may have changed the preferred
        // size.
        pack();
        setLocationRelativeTo(null);
    }

    public void setaParaAtualizar(Dispositivo disp) {
        editing = true;
        setTitle("Editar");
        dispositivo = disp;
        campoNumSerie.setText(disp.getNumSerie());
        // Items are the strings "1" to "N"; on this non-editable combo, a value not in the list
        // leaves the current selection as it is.
        if (disp.getZonaParticaoEndereco() != null) {
            comboZona.setSelectedItem(disp.getZonaParticaoEndereco());
        }
    }

    private void initComponents() {
        campoNumSerie = new JTextField(12);
        campoNumSerie.setName("campoNumSerie");
        botaoCapturar = new JButton("Capturar");
        botaoCapturar.setName("botaoCapturar");
        comboZona = new JComboBox<String>();
        comboZona.setName("comboZona");
        labelZona = new JLabel("Zona:");
        botaoConfirmar = new JButton("Confirmar");
        botaoConfirmar.setName("botaoConfirmar");
        botaoCancelar = new JButton("Cancelar");
        botaoCancelar.setName("botaoCancelar");
        // Icon loading is guarded so that a failed resource lookup is logged and the rest of the
        // dialog is still built.
        try {
            botaoConfirmar.setIcon(new ImageIcon(getClass().getResource("/figuras/button_ok_1.png")));
            botaoCancelar.setIcon(new ImageIcon(getClass().getResource("/figuras/button_cancel.png")));
        } catch (Exception e) {
            new GeradorLog(e).salvarLog();
        }

        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setTitle("Adicionar");
        setResizable(false);
        // windowClosed fires after dispose(), so Cancel, a successful confirm and the close button
        // all reach the same reset.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent evt) {
                aoFecharJanela();
            }
        });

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
                // Enter confirms just like the button; other keys go through the Util filter,
                // which limits the field to digits and a length of 10.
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
            String zona = (String) comboZona.getSelectedItem();
            if (zona == null || zona.equalsIgnoreCase("---")) {
                JOptionPane.showMessageDialog(null, modo == MODO_SIRENE ? "Selecione uma partição!"
                        : modo == MODO_MODULO_PGM ? "Selecione um endereço!" : "Selecione uma zona!");
                return;
            }
            String serie = campoNumSerie.getText();
            if (serie.isEmpty()) {
                JOptionPane.showMessageDialog(null, "Insira o número serial!");
                return;
            }
            // Accepts only all-digit text of at least 10 characters, including text set by capture
            // or editing. For example, "123456789" is rejected and "0123456789" passes.
            if (!serie.matches("[0-9]+") || serie.length() < 10) {
                JOptionPane.showMessageDialog(null, "Serial deve possuir no mínimo 10 dígitos!");
                return;
            }
            Dispositivo disp = new Dispositivo();
            disp.setNumSerie(serie);
            // The device type is derived from the serial by the controller, not chosen by the
            // user.
            disp.setTipo(controle.retornaTipoDisp(serie));
            disp.setZonaParticaoEndereco(zona);
            // When editing, a serial already in the table is refused only if it differs from the
            // edited device's own serial, so keeping the same serial is allowed; the edited object
            // then receives the new serial and type, and disp carries the chosen zone to atualiza.
            if (editing) {
                Dispositivo existente = controle.verificaDispositivoJaExisteNaTabela(serie);
                if (existente != null && !serie.equalsIgnoreCase(dispositivo.getNumSerie())) {
                    JOptionPane.showMessageDialog(null, "Serial informada já cadastrada! Verifique.");
                    return;
                }
                dispositivo.setNumSerie(serie);
                dispositivo.setTipo(disp.getTipo());
                controle.atualiza(dispositivo, disp);
                dispose();
                return;
            }
            Dispositivo existente = controle.verificaDispositivoJaExisteNaTabela(serie);
            // When adding, a duplicate serial offers an update. OK_OPTION is 0, the index of
            // "Sim", so that choice updates the existing row; "Não" or closing the prompt leaves
            // this dialog open.
            if (existente != null) {
                Object[] opcoes = {"Sim", "Não"};
                int selecionado = JOptionPane.showOptionDialog(null, "Dispositivo já existente! Deseja atualizar?", "Atualizar",
                        JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, opcoes, opcoes[0]);
                if (selecionado == JOptionPane.OK_OPTION) {
                    controle.atualiza(existente, disp);
                    dispose();
                }
                return;
            }
            // If insere returns false, the dialog stays open so the input can be corrected.
            if (controle.insere(disp)) {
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
        try {
            setTitle("Pesquisando...");
            setCursor(new Cursor(Cursor.WAIT_CURSOR));
            // Cancel and Confirm are disabled as well, so the dialog can't be closed through them
            // while the panel is searching.
            habilitarCampos(false);
            campoNumSerie.setText("");
            controle.solicitaComandoParaBuscarNumSerie();
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
            // Unlocks the fields again so the dialog isn't left stuck in the searching state when
            // the request fails.
            restaurarEstado();
            JOptionPane.showMessageDialog(null, "Erro ao capturar o número serial!");
        }
    }

    public void avisaNaoEncontadoDispositivo() throws Exception {
        // Called by the controller when the search finds nothing; the state is restored before
        // keep-alive, so the fields are unlocked even if iniciaEnvioKeepAlive throws and the
        // message is never shown.
        restaurarEstado();
        controle.iniciaEnvioKeepAlive();
        JOptionPane.showMessageDialog(null, "Nenhum dispositivo encontrado!");
    }

    public void setaNumSerieCapturado(String num) throws Exception {
        restaurarEstado();
        // The captured serial is placed in the field without going through the key filter;
        // confirmar still validates it.
        campoNumSerie.setText(num);
        controle.iniciaEnvioKeepAlive();
    }

    private void restaurarEstado() {
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        // Brings back the title that fits the current mode, because capturing replaced it with
        // "Pesquisando...".
        setTitle(editing ? "Editar" : "Adicionar");
        habilitarCampos(true);
    }

    private void habilitarCampos(boolean habilitar) {
        botaoCapturar.setEnabled(habilitar);
        botaoCancelar.setEnabled(habilitar);
        botaoConfirmar.setEnabled(habilitar);
        comboZona.setEnabled(habilitar);
        campoNumSerie.setEnabled(habilitar);
    }

    private void aoFecharJanela() {
        campoNumSerie.setText("");
        // Index 0 is the "---" placeholder added by configuraTela.
        comboZona.setSelectedIndex(0);
        editing = false;
        dispositivo = null;
        try {
            // Guarded so that a controller failure is logged and the title is still reset.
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
    private JLabel labelZona;
}
