/*
 * Swing dialog that collects a serial number and a zone, partition or address for one bus device,
 * checks the input, and hands it to the controller to insert or update. The capture button asks
 * the controller for a serial; the controller answers through setaNumSerieCapturado or
 * avisaNaoEncontadoDispositivo, which turn the button back on. setaParaAtualizar switches the
 * dialog into edit mode, where the serial is locked. Every close resets the fields and mode and
 * then calls the controller's keep-alive start, so the same instance can be shown again in add
 * mode.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active100;

import br.com.BRISARO.persistenciaBanco.pojo.Dispositivo;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosBarramento.ControleAddDispositivosBarramentoActive100Bus;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosBarramento.IControleAddDispositivoBarramento;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Diálogo para adicionar ou editar um dispositivo de barramento (1 sirene, 2 sensor, 3 módulo PGM)
 * pelo número de série e pela zona, partição ou endereço.
 */
public class AddDispositivosBarramentoView extends JDialog {

    /**
     * These type codes pick the combo label and its range in initComponents.
     */
    public static final int TIPO_SIRENE = 1, TIPO_SENSOR = 2, TIPO_MODULO_PGM = 3;

    private final IControleAddDispositivoBarramento controle;
    private final int tipo;
    private final int numeroZonas;
    /**
     * Chooses the path in confirmar: true calls atualiza with the stored device, false runs the
     * duplicate check and insere.
     */
    private boolean editando = false;
    /**
     * The device being edited, passed as the old value to atualiza; null while adding.
     */
    private Dispositivo dispositivo;

    private JTextField campoNumSerie;
    private JComboBox<String> comboZonaParticaoEndereco;
    private JLabel labelZonaParticaoEndereco;
    private JButton botaoCapturar;
    private JButton botaoConfirmar;
    private JButton botaoCancelar;

    public AddDispositivosBarramentoView(JFrame parent, ControleAddDispositivosBarramentoActive100Bus controle, boolean modal, int tipo) {
        // The public constructor always starts in add mode with 99 zones.
        this(parent, controle, modal, tipo, false, 99);
    }

    /** Usado também pelo diálogo da Active 20 Bus, que difere só no número de zonas. */
    protected AddDispositivosBarramentoView(JFrame parent, IControleAddDispositivoBarramento controle, boolean modal, int tipo, boolean atualizando, int numeroZonas) {
        super(parent, modal);
        this.controle = controle;
        this.tipo = tipo;
        this.numeroZonas = numeroZonas;
        this.editando = atualizando;
        // Must run before any other method, since the setters and callbacks use the components
        // created here.
        initComponents();
        this.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/figuras/ICONE.png")));
    }

    private void initComponents() {
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setTitle("Adicionar");
        setResizable(false);
        // windowClosed fires after dispose, which also covers Cancel and a successful confirm, so
        // every way of closing runs the reset.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent evt) {
                limparCampos();
            }
        });

        JPanel painel = new JPanel(new GridLayout(3, 2, 6, 6));
        painel.setBackground(new Color(255, 250, 250));

        String[] itens;
        // A siren gets 16 partitions and a sensor gets numeroZonas zones. Any other tipo falls to
        // the last branch and gets 4 addresses.
        if (tipo == TIPO_SIRENE) {
            labelZonaParticaoEndereco = new JLabel("Partição:");
            itens = numeros(16);
        } else if (tipo == TIPO_SENSOR) {
            labelZonaParticaoEndereco = new JLabel("Zona:");
            itens = numeros(numeroZonas);
        } else {
            labelZonaParticaoEndereco = new JLabel("Endereço:");
            itens = numeros(4);
        }
        comboZonaParticaoEndereco = new JComboBox<>(new DefaultComboBoxModel<>(itens));
        comboZonaParticaoEndereco.setName("zona");
        campoNumSerie = new JTextField();
        campoNumSerie.setName("numSerie");
        campoNumSerie.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                // Enter confirms from the serial field. Every other typed key is passed to the
                // Util helper with a limit of 10.
                if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
                    confirmar();
                } else {
                    Util.getUtil().maxTamanhoCampoAceitavelPermiteSomenteNumeros(evt, 10);
                }
            }
        });
        botaoCapturar = new JButton("Capturar Num. de Série");
        botaoCapturar.setName("capturar");
        botaoCapturar.addActionListener(evt -> capturarNumSerie());
        botaoConfirmar = new JButton("Confirmar");
        botaoConfirmar.setName("confirmar");
        botaoConfirmar.addActionListener(evt -> confirmar());
        botaoCancelar = new JButton("Cancelar");
        botaoCancelar.setName("cancelar");
        botaoCancelar.addActionListener(evt -> dispose());

        painel.add(labelZonaParticaoEndereco);
        painel.add(comboZonaParticaoEndereco);
        painel.add(new JLabel("Número de série:"));
        painel.add(campoNumSerie);
        painel.add(new JLabel());
        painel.add(botaoCapturar);

        JPanel painelBotoes = new JPanel(new FlowLayout());
        painelBotoes.add(botaoConfirmar);
        painelBotoes.add(botaoCancelar);

        getContentPane().setLayout(new BorderLayout(6, 6));
        getContentPane().add(painel, BorderLayout.CENTER);
        getContentPane().add(painelBotoes, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * Builds max + 1 entries with the "---" placeholder at index 0, so each index equals its
     * number; numeros(4) gives {"---","1","2","3","4"}.
     */
    private static String[] numeros(int max) {
        String[] itens = new String[max + 1];
        itens[0] = "---";
        for (int i = 1; i <= max; i++) {
            itens[i] = String.valueOf(i);
        }
        return itens;
    }

    public void setaParaAtualizar(Dispositivo disp) {
        editando = true;
        setTitle("Editar");
        dispositivo = disp;
        campoNumSerie.setText(disp.getNumSerie());
        campoNumSerie.setEditable(false);
        botaoCapturar.setEnabled(false);
        // Matches by string equality against items such as "5".
        comboZonaParticaoEndereco.setSelectedItem(disp.getZonaParticaoEndereco());
    }

    /**
     * Controller callback after a capture; it turns the button back on, which capturarNumSerie
     * turned off.
     */
    public void setaNumSerieCapturado(String numSerie) {
        campoNumSerie.setText(numSerie);
        botaoCapturar.setEnabled(true);
    }

    public void avisaNaoEncontadoDispositivo() {
        botaoCapturar.setEnabled(true);
        JOptionPane.showMessageDialog(this, "Nenhum dispositivo encontrado!");
    }

    private void capturarNumSerie() {
        try {
            // The button stays off until a callback answers the request, so the request can't be
            // sent again meanwhile. It is turned back on here only if sending fails.
            botaoCapturar.setEnabled(false);
            controle.solicitaComandoParaBuscarNumSerie();
        } catch (Exception e) {
            botaoCapturar.setEnabled(true);
            new GeradorLog(e).salvarLog();
        }
    }

    private void confirmar() {
        try {
            String item = (String) comboZonaParticaoEndereco.getSelectedItem();
            // The selection is checked before the serial. The message comes from the label, so
            // "Zona:" gives "Selecione zona!".
            if (item == null || item.equals("---")) {
                JOptionPane.showMessageDialog(this, "Selecione " + labelZonaParticaoEndereco.getText().replace(":", "").toLowerCase() + "!");
                return;
            }
            String serial = campoNumSerie.getText().trim();
            if (serial.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Insira o número serial!");
                return;
            }
            // The edited device carries only serial and zone, with no tipo. The dialog closes
            // right after atualiza returns.
            if (editando) {
                Dispositivo novo = new Dispositivo();
                novo.setNumSerie(serial);
                novo.setZonaParticaoEndereco(item);
                controle.atualiza(dispositivo, novo);
                dispose();
                return;
            }
            // The duplicate check runs only when adding; edit mode skips it.
            if (controle.verificaDispositivoJaExisteNaTabela(serial) != null) {
                JOptionPane.showMessageDialog(this, "Dispositivo já cadastrado!");
                return;
            }
            Dispositivo disp = new Dispositivo();
            disp.setNumSerie(serial);
            disp.setTipo(controle.retornaTipoDisp(serial));
            disp.setZonaParticaoEndereco(item);
            // The dialog stays open when insere returns false, so the user can correct the input.
            if (controle.insere(disp)) {
                dispose();
            }
        } catch (Exception e) {
            // Any failure is only logged and the dialog stays open.
            new GeradorLog(e).salvarLog();
        }
    }

    private void limparCampos() {
        editando = false;
        dispositivo = null;
        campoNumSerie.setText("");
        campoNumSerie.setEditable(true);
        botaoCapturar.setEnabled(true);
        // Index 0 is the "---" placeholder, which confirmar rejects.
        comboZonaParticaoEndereco.setSelectedIndex(0);
        setTitle("Adicionar");
        try {
            // Runs on every close, after the fields are reset; a failure is logged and does not
            // stop the close.
            controle.iniciaEnvioKeepAlive();
        } catch (Exception e) {
            new GeradorLog(e).salvarLog();
        }
    }
}
