/*
 * Swing dialog that collects a serial number plus a zone (screen 1) or a user (screen 2) and
 * passes the resulting Dispositivo to the controller. configuraTela fills the combo for the chosen
 * screen, and setaParaAtualizar can then preload a device for editing. The capture button asks the
 * controller to search, and the controller reports back through setaNumSerieCapturado or
 * avisaNaoEncontadoDispositivo. confirmar validates the input, builds the device and closes the
 * dialog only when the controller accepts it. Every close runs limparCampos, which restores the
 * add state and calls the controller's iniciaEnvioKeepAlive.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus;

import br.com.BRISARO.persistenciaBanco.pojo.Dispositivo;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosSemFio.ControleAddDispositivosSemFioActive20Bus;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosSemFio.IControleAddDispositivosSemFio;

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
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Diálogo para adicionar ou editar um sensor sem fio (tela 1, com a zona) ou um controle remoto
 * (tela 2, com o usuário e as teclas aprendidas). Serve também ao Active20 (AddDispositivosSemFioActive20View),
 * que tem as mesmas 32 zonas e 99 usuários.
 */
public class AddDispositivosSemFioActive20BusView extends JDialog {

    /**
     * Controller that handles capture, device-type lookup, saving and keep-alive.
     */
    private final IControleAddDispositivosSemFio controle;
    /**
     * Passed to insere_atualizaDispositivo so the controller can tell an edit from an insert;
     * reset to false on close.
     */
    private boolean editando = false;
    /**
     * The device being edited, passed to the controller along with the newly built one; null when
     * adding.
     */
    private Dispositivo dispositivo;
    /**
     * Selects the screen: 1 for a sensor, 2 for a remote control. It sets the validation message
     * and decides whether learned keys are attached.
     */
    private int tela = 1;

    private JTextField campoNumSerie;
    private JLabel labelZonaUsuario;
    private JComboBox<String> comboZonaUsuario;
    private JPanel painelBotoesControle;
    /**
     * Four boxes, where index i stands for key i+1; all start checked.
     */
    private JCheckBox[] caixasBotoes;
    private JButton botaoCapturar;
    private JButton botaoConfirmar;
    private JButton botaoCancelar;

    public AddDispositivosSemFioActive20BusView(JFrame parent, IControleAddDispositivosSemFio controle, boolean modal) {
        super(parent, modal);
        this.controle = controle;
        initComponents();
        this.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/figuras/ICONE.png")));
    }

    private void initComponents() {
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setTitle("Adicionar");
        setResizable(false);
        // windowClosed fires after dispose, so Cancel, the window's close button and a successful
        // confirm all reset the dialog here.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent evt) {
                limparCampos();
            }
        });
        JPanel painel = new JPanel(new GridLayout(3, 2, 6, 6));
        painel.setBackground(new Color(255, 250, 250));
        labelZonaUsuario = new JLabel("Zona:");
        comboZonaUsuario = new JComboBox<>();
        comboZonaUsuario.setName("zona");
        campoNumSerie = new JTextField();
        campoNumSerie.setName("numSerie");
        campoNumSerie.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                // Enter submits the form from the serial field; any other key goes to the Util
                // filter with a limit of 10.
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

        painel.add(labelZonaUsuario);
        painel.add(comboZonaUsuario);
        painel.add(new JLabel("Número de série:"));
        painel.add(campoNumSerie);
        painel.add(new JLabel());
        painel.add(botaoCapturar);

        painelBotoesControle = new JPanel(new FlowLayout());
        painelBotoesControle.add(new JLabel("Teclas aprendidas:"));
        caixasBotoes = new JCheckBox[4];
        for (int i = 0; i < 4; i++) {
            caixasBotoes[i] = new JCheckBox(String.valueOf(i + 1), true);
            caixasBotoes[i].setName("botao" + (i + 1));
            painelBotoesControle.add(caixasBotoes[i]);
        }
        JPanel painelBotoes = new JPanel(new FlowLayout());
        painelBotoes.add(botaoConfirmar);
        painelBotoes.add(botaoCancelar);

        getContentPane().setLayout(new BorderLayout(6, 6));
        getContentPane().add(painel, BorderLayout.NORTH);
        getContentPane().add(painelBotoesControle, BorderLayout.CENTER);
        getContentPane().add(painelBotoes, BorderLayout.SOUTH);
        // Starts on the sensor screen, and pack inside configuraTela sizes the window before it is
        // centred.
        configuraTela(1);
        setLocationRelativeTo(null);
    }

    /**
     * 1 sensor (zona 1 a 32), 2 controle (usuário mestre ou 1 a 99 e as teclas aprendidas).
     */
    public void configuraTela(int tela) {
        this.tela = tela;
        // A fresh model on each call drops the previous list and selection. Index 0 is always the
        // "---" placeholder that confirmar rejects. For example, screen 2 yields "---", "Mestre",
        // "1", "2" and so on up to QTDE_DISP_CONTROLES.
        DefaultComboBoxModel<String> modelo = new DefaultComboBoxModel<>();
        modelo.addElement("---");
        if (tela == 1) {
            labelZonaUsuario.setText("Zona:");
            for (int i = 1; i <= ControleAddDispositivosSemFioActive20Bus.ULTIMO_DISP_SENSOR; i++) {
                modelo.addElement(String.valueOf(i));
            }
        } else {
            labelZonaUsuario.setText("Usuário:");
            modelo.addElement("Mestre");
            for (int i = 1; i <= ControleAddDispositivosSemFioActive20Bus.QTDE_DISP_CONTROLES; i++) {
                modelo.addElement(String.valueOf(i));
            }
        }
        comboZonaUsuario.setModel(modelo);
        // Key boxes are shown only for remote controls; the pack that follows resizes the window
        // to fit.
        painelBotoesControle.setVisible(tela == 2);
        pack();
    }

    public void setEditando(boolean editando) {
        this.editando = editando;
    }

    /**
     * Call this after configuraTela for the matching screen. The combo is not editable, so
     * setSelectedItem only takes effect if the stored string, such as "Mestre" or "7", is in the
     * current list. A value that does not match leaves the selection where it was. The key loop
     * stops at 4 or at the array length, and it is skipped when the array is null.
     */
    public void setaParaAtualizar(Dispositivo disp) {
        editando = true;
        setTitle("Editar");
        dispositivo = disp;
        campoNumSerie.setText(disp.getNumSerie());
        comboZonaUsuario.setSelectedItem(disp.getZonaParticaoEndereco());
        boolean[] botoes = disp.getBotoesAprendidos();
        for (int i = 0; i < 4 && botoes != null && i < botoes.length; i++) {
            caixasBotoes[i].setSelected(botoes[i]);
        }
    }

    public void setaNumSerieCapturado(String numSerie) {
        campoNumSerie.setText(numSerie);
        botaoCapturar.setEnabled(true);
    }

    public void avisaNaoEncontadoDispositivo() {
        botaoCapturar.setEnabled(true);
        JOptionPane.showMessageDialog(this, "Nenhum dispositivo encontrado!");
    }

    /**
     * Disabling the button stops repeated search requests while one is pending. The controller's
     * callbacks re-enable it, and so does the catch block if the request throws.
     */
    private void capturarNumSerie() {
        try {
            botaoCapturar.setEnabled(false);
            controle.solicitaComandoParaBuscarNumSerie();
        } catch (Exception e) {
            botaoCapturar.setEnabled(true);
            new GeradorLog(e).salvarLog();
        }
    }

    private void confirmar() {
        try {
            // The zone or user is checked before the serial number, so only one warning shows at a
            // time.
            String item = (String) comboZonaUsuario.getSelectedItem();
            if (item == null || item.equals("---")) {
                JOptionPane.showMessageDialog(this, tela == 1 ? "Selecione a zona!" : "Selecione o usuário!");
                return;
            }
            if (campoNumSerie.getText().trim().isEmpty()) {
                JOptionPane.showMessageDialog(this, "Insira o número serial!");
                return;
            }
            Dispositivo disp = new Dispositivo();
            disp.setNumSerie(campoNumSerie.getText().trim());
            // The device type comes from the controller, based on the serial number. The combo
            // text is stored exactly as shown, for example "12" or "Mestre".
            disp.setTipo(controle.retornaTipoDisp(disp.getNumSerie()));
            disp.setZonaParticaoEndereco(item);
            // Learned keys are attached only on screen 2; on screen 1 the new device is left
            // without them.
            if (tela == 2) {
                boolean[] botoes = new boolean[4];
                for (int i = 0; i < 4; i++) {
                    botoes[i] = caixasBotoes[i].isSelected();
                }
                disp.setBotoesAprendidos(botoes);
            }
            // If the controller returns false, the dialog stays open with its input so the user
            // can correct it. An exception is logged and also leaves the dialog open.
            if (controle.insere_atualizaDispositivo(disp, dispositivo, editando)) {
                dispose();
            }
        } catch (Exception e) {
            new GeradorLog(e).salvarLog();
        }
    }

    /**
     * Resets the fields to the add state: index 0 selects "---" and every key box is checked
     * again. The current screen in tela is left as it is. Afterwards the controller's keep-alive
     * is restarted, and any failure is only logged.
     */
    private void limparCampos() {
        editando = false;
        dispositivo = null;
        campoNumSerie.setText("");
        botaoCapturar.setEnabled(true);
        comboZonaUsuario.setSelectedIndex(0);
        for (JCheckBox caixa : caixasBotoes) {
            caixa.setSelected(true);
        }
        setTitle("Adicionar");
        try {
            controle.iniciaEnvioKeepAlive();
        } catch (Exception e) {
            new GeradorLog(e).salvarLog();
        }
    }
}
