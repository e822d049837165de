/*
 * Collects the IP address, port and installer password for an Ethernet connection to a central and
 * passes them to ControleEthernet. Pressing Enter in any of the three fields, or clicking OK, runs
 * conectar, which validates the input. On success it calls abrirConexao and then marks the
 * parameters as usable with setParametrosParaConexaoOK(true). Cancel and the window's close box
 * both mark them as not usable. The carrega methods prefill the fields, and getsenha returns the
 * typed password.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilMensagens;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControleEthernet;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

/**
 * Dialog that collects the IP, port and installer password of a central reached by Ethernet, then
 * hands them to ControleEthernet. "Pesquisar" opens the search of centrals on the local network.
 */
public class ConectorEthernetView extends JDialog {

    /**
     * Assigned after initComponents; listeners only read it once events arrive, after
     * construction.
     */
    ControleEthernet controleEthernet;

    private JButton buttonCancelar;
    private JButton buttonOk;
    private JButton buttonPesquisar;
    private JCheckBox checkBoxSalvarSenha;
    private JLabel labelEthernet;
    private JLabel labelConectar;
    private JLabel labelIp;
    private JLabel labelPorta;
    private JLabel labelSenhaInstalador;
    private JPanel panelPrincipal;
    private JSeparator separator;
    private JTextField campoIp;
    private JTextField campoPorta;
    private JPasswordField campoSenha;

    public ConectorEthernetView(JFrame parent, boolean modal, ControleEthernet controleEthernet) {
        super(parent, modal);

        initComponents();

        this.controleEthernet = controleEthernet;
        super.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/figuras/ICONE.png")));
    }

    private void initComponents() {

        panelPrincipal = new JPanel();
        labelEthernet = new JLabel();
        labelConectar = new JLabel();
        labelIp = new JLabel();
        campoIp = new JTextField();
        labelPorta = new JLabel();
        campoPorta = new JTextField();
        labelSenhaInstalador = new JLabel();
        campoSenha = new JPasswordField();
        checkBoxSalvarSenha = new JCheckBox();
        buttonPesquisar = new JButton();
        separator = new JSeparator();
        buttonOk = new JButton();
        buttonCancelar = new JButton();

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Comunicação");
        setResizable(false);
        // Closing through the title bar counts as Cancel, so from that path the parameters are
        // never marked as accepted.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent evt) {
                controleEthernet.setParametrosParaConexaoOK(false);
            }
        });

        panelPrincipal.setBackground(new Color(255, 250, 250));
        // With a null layout, the setBounds calls below are the only placement: every position and
        // size is in fixed pixels.
        panelPrincipal.setLayout(null);

        labelEthernet.setIcon(new ImageIcon(getClass().getResource("/figuras/smserver.png"))); // NOI18N
        panelPrincipal.add(labelEthernet);
        labelEthernet.setBounds(10, 40, 60, 80);

        labelConectar.setFont(new Font("Arial", 1, 18)); // NOI18N
        labelConectar.setText("Conectar");
        panelPrincipal.add(labelConectar);
        labelConectar.setBounds(120, 10, 90, 20);

        labelIp.setText("IP:");
        panelPrincipal.add(labelIp);
        labelIp.setBounds(80, 45, 110, 20);
        campoIp.setName("campoIp"); // NOI18N
        campoIp.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                tratarTeclaEnter(evt);
            }
        });
        panelPrincipal.add(campoIp);
        campoIp.setBounds(193, 45, 120, 22);

        labelPorta.setText("Porta:");
        panelPrincipal.add(labelPorta);
        labelPorta.setBounds(80, 75, 110, 20);
        campoPorta.setName("campoPorta"); // NOI18N
        campoPorta.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                validarTeclaPorta(evt);
            }
        });
        panelPrincipal.add(campoPorta);
        campoPorta.setBounds(193, 75, 60, 22);

        labelSenhaInstalador.setText("Senha de instalador:");
        panelPrincipal.add(labelSenhaInstalador);
        labelSenhaInstalador.setBounds(80, 105, 110, 20);
        campoSenha.setName("campoSenha"); // NOI18N
        // The preferred size has no effect under the null layout; setBounds below sets the real
        // width.
        campoSenha.setPreferredSize(new Dimension(6, 22));
        campoSenha.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                validarTeclaSenha(evt);
            }
        });
        panelPrincipal.add(campoSenha);
        campoSenha.setBounds(193, 105, 60, 22);

        checkBoxSalvarSenha.setBackground(new Color(255, 250, 250));
        checkBoxSalvarSenha.setText("Salvar senha");
        panelPrincipal.add(checkBoxSalvarSenha);
        checkBoxSalvarSenha.setBounds(80, 135, 150, 20);

        buttonPesquisar.setIcon(new ImageIcon(getClass().getResource("/figuras/searching_wifi.png"))); // NOI18N
        buttonPesquisar.setText("Pesquisar");
        buttonPesquisar.setToolTipText("Pesquisar centrais na rede local");
        buttonPesquisar.addActionListener(this::pesquisar);
        panelPrincipal.add(buttonPesquisar);
        buttonPesquisar.setBounds(80, 165, 233, 30);

        panelPrincipal.add(separator);
        separator.setBounds(0, 205, 340, 10);

        buttonOk.setIcon(new ImageIcon(getClass().getResource("/figuras/button_ok_1.png"))); // NOI18N
        buttonOk.setText("OK");
        buttonOk.addActionListener(this::conectar);
        panelPrincipal.add(buttonOk);
        buttonOk.setBounds(60, 215, 100, 30);

        buttonCancelar.setIcon(new ImageIcon(getClass().getResource("/figuras/button_cancel.png"))); // NOI18N
        buttonCancelar.setText("Cancelar");
        buttonCancelar.addActionListener(this::fechar);
        panelPrincipal.add(buttonCancelar);
        buttonCancelar.setBounds(170, 215, 100, 30);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The GroupLayout only stretches the absolutely laid-out panel to fill the content pane,
        // preferring 330 by 255 and free to grow.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(panelPrincipal, GroupLayout.DEFAULT_SIZE, 330, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(panelPrincipal, GroupLayout.DEFAULT_SIZE, 255, Short.MAX_VALUE)
        );

        // setSize then replaces the layout's preferred size with a fixed window size.
        setSize(new Dimension(346, 294));
        setLocationRelativeTo(null);
    }

    private void fechar(ActionEvent event) {
        controleEthernet.setParametrosParaConexaoOK(false);
        dispose();
    }

    private void pesquisar(ActionEvent event) {
        // getOwner is the JFrame given to the constructor, so the search dialog is owned by the
        // same frame.
        controleEthernet.abrirTelaPesquisa((JFrame) getOwner());
    }

    private void conectar(ActionEvent event) {
        String ip = campoIp.getText().trim();
        String porta = campoPorta.getText().trim();
        // Checks run in order and stop at the first failure, so each attempt shows at most one
        // message.
        if (ip.isEmpty()) {
            UtilMensagens.getUtil().mostraMensagem("Por favor, informe o IP da central.", "", this, true);
        } else if (porta.isEmpty() || !porta.matches("0*[0-9]{1,5}") || Integer.parseInt(porta) > 65535) {
            UtilMensagens.getUtil().mostraMensagem("Por favor, informe uma porta válida.", "", this, true);
        } else if (getsenha().length() != 4 && getsenha().length() != 6) {
            UtilMensagens.getUtil().mostraMensagem("A senha deve conter 4 ou 6 dígitos.", "", this, true);
        } else {
            try {
                this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
                // setParametrosParaConexaoOK(true) runs only when abrirConexao returns normally;
                // this method disposes the dialog in neither case.
                controleEthernet.abrirConexao(porta, ip, checkBoxSalvarSenha.isSelected());
                controleEthernet.setParametrosParaConexaoOK(true);
                this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            } catch (InterruptedException e) {
            } catch (Exception e) {
                this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                e.printStackTrace(System.err);
                new GeradorLog(e).salvarLog();
            }
        }
    }

    /**
     * Enter submits. Any other non-digit, and a seventh digit when no text is selected, is
     * replaced with the null character so nothing is inserted. With a selection the digit replaces
     * the selected text, so typing cannot go past 6 digits.
     */
    private void validarTeclaSenha(KeyEvent evt) {
        if (evt.getKeyChar() == '\n') {
            conectar(null);
        } else if (!(evt.getKeyChar() >= '0' && evt.getKeyChar() <= '9')) {
            evt.setKeyChar('\0');
        } else if (campoSenha.getSelectedText() == null && campoSenha.getPassword().length == 6) {
            evt.setKeyChar('\0');
        }
    }

    /**
     * Only digits are let through; the length and the 0 to 65535 range are left to conectar.
     */
    private void validarTeclaPorta(KeyEvent evt) {
        if (evt.getKeyChar() == '\n') {
            conectar(null);
        } else if (!(evt.getKeyChar() >= '0' && evt.getKeyChar() <= '9')) {
            evt.setKeyChar('\0');
        }
    }

    /**
     * The IP field takes any character; this listener only turns Enter into a connect attempt.
     */
    private void tratarTeclaEnter(KeyEvent evt) {
        if (evt.getKeyChar() == '\n') {
            conectar(null);
        }
    }

    public void carregaSalvarSenha(boolean salvarSenha) {
        checkBoxSalvarSenha.setSelected(salvarSenha);
    }

    /**
     * The prefill methods only set the field and run no validation, so loaded text is not held to
     * the typing filters.
     */
    public void carregaSenha(String senha) {
        campoSenha.setText(senha);
    }

    public void carregaPorta(String porta) {
        campoPorta.setText(porta);
    }

    public void carregaIP(String ip) {
        campoIp.setText(ip);
    }

    /**
     * Builds a new String from the field's char array on each call; conectar calls it up to twice.
     */
    public String getsenha() {
        return new String(campoSenha.getPassword());
    }
}
