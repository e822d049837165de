/*
 * Shows a Swing window that mirrors a remote panel's status and relays user commands to a
 * ControleMonitorarM300 controller. The controller pushes status as a map into atualizarTela,
 * which colours two input panels, two PGM panels and six problem panels, enables the PGM on/off
 * buttons, and drives the download timer and button. Components are found by the names set in
 * definirNomesComponentes, and the digit at the end of each name is the PGM or input number.
 * Opening the window loads permissions and may request a refresh; closing it stops the
 * controller's refresh sending and the message-receiving thread.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.M300;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.ControleMonitorarM300;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

/**
 * Window holding the monitoring screen; all Swing state lives in the fields below, and the
 * permission flags decide which buttons atualizarTela may enable.
 */
public class MonitorarM300View extends JFrame {

    /**
     * Set in the constructor only after initComponents has run; the window listeners dereference
     * it, and they fire only once the window is shown.
     */
    ControleMonitorarM300 controller = null;

    /**
     * Red marks a failing problem bit, an input status of 0x01 or a PGM that is off.
     */
    public static final Color VERMELHO = new Color(255, 51, 51);
    public static final Color VERDE = new Color(0, 168, 89);
    public static final Color CINZA = new Color(189, 191, 193);
    /**
     * Same RGB as the panelContent background and the initial PGM and input panel backgrounds set
     * in initComponents.
     */
    public static final Color SEM_COR = new Color(215, 222, 231);
    /**
     * Read on window open: when true, no refresh command is sent automatically.
     */
    private boolean conexaoAtravesDeActiveNet;
    /**
     * Updated by configurarTelaDeAcordoComPermissao; only permissaoPgm and
     * permissaoFuncaoDownloadM300 are read in this class, when buttons are enabled during
     * atualizarTela.
     */
    private boolean permissaoPgm;
    private boolean permissaoArmar;
    private boolean permissaoDesarmar;
    private boolean permissaoInibirZona;
    private boolean permissaoFuncaoDownloadM300;
    /**
     * Shared by the download button label and by aoClicarIniciarDownload, which tests the label
     * with contains(INICIAR) to choose start or stop, so both depend on this one string.
     */
    public static final String INICIAR = "Iniciar";

    private JButton btnAcionarPgm1;
    private JButton btnAcionarPgm2;
    private JButton btnAtualizar;
    private JButton btnDesacionarPgm1;
    private JButton btnDesacionarPgm2;
    private JButton btnIniciarDownload;
    private JLabel lblEntrada1;
    private JLabel lblEntrada2;
    private JLabel lblTela;
    private JLabel lblPgm1;
    private JLabel lblPgm2;
    private JLabel lblChipCelular;
    private JLabel lblIpDestino1;
    private JLabel lblIpDestino2;
    private JLabel lblLinhaTelefonica;
    private JLabel lblNivelSinalOperadora;
    private JLabel lblSupervisaoAlarme;
    private JLabel lblTempoDownload;
    private JLabel lblAtualizar;
    private JLabel lblDownload;
    private JLabel lblEntradas;
    private JLabel lblPgms;
    private JLabel lblProblemas;
    private JPanel panelStatusEntrada1;
    private JPanel panelStatusEntrada2;
    private JPanel panelPgm1;
    private JPanel panelPgm2;
    private JPanel panelChipCelular;
    private JPanel panelIpDestino1;
    private JPanel panelIpDestino2;
    private JPanel panelLinhaTelefonica;
    private JPanel panelNivelSinal;
    private JPanel panelSupervisaoAlarme;
    private JPanel panelContent;
    private JScrollPane scrollPane;

    /**
     * Builds the widgets first, because the sizing below reads lblTela's bounds (600 x 314) to
     * size panelContent and the scroll pane. Names are assigned before the controller is stored so
     * the update code can match components.
     */
    public MonitorarM300View(final ControleMonitorarM300 controleMonitorarM300View) {

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

        int width = screenSize.width;
        int height = screenSize.height;

        initComponents();

        // Loads the window icon from the classpath resource.
        super.setIconImage(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/figuras/ICONE.png")));
        // Sizes the content panel to the background image label, so the scroll pane scrolls over
        // exactly the image area.
        panelContent.setSize(lblTela.getSize().width, lblTela.getSize().height);
        Dimension dimension = new Dimension(lblTela.getSize().width, lblTela.getSize().height);
        panelContent.setPreferredSize(dimension);
        scrollPane.setSize(lblTela.getSize().width, lblTela.getSize().height);
        configurarRolagem();
        // Must run before any atualizarTela call, since unnamed components are skipped there and
        // named ones are parsed for their number.
        definirNomesComponentes();
        this.controller = controleMonitorarM300View;

        // Safe to call from the constructor because the setter is final and cannot be overridden
        // by a subclass.
        setConexaoAtravesDeActiveNet(false);
    }

    private void configurarRolagem() {
        // 25 pixels per wheel or arrow step; the Swing default step is much smaller.
        scrollPane.getVerticalScrollBar().setUnitIncrement(25);
    }

    /**
     * Enables or disables the scroll pane, the content panel and each direct child of
     * panelContent; labels nested inside the PGM, input and problem panels are not touched.
     */
    public void configurarTela(boolean permitirAcessar) {

        Component[] components = panelContent.getComponents();

        scrollPane.setEnabled(permitirAcessar);
        panelContent.setEnabled(permitirAcessar);

        for (Component component : components) {
            component.setEnabled(permitirAcessar);
        }
    }

    /**
     * Rebuilds the download time from two bytes and sets the label and button state. Without the
     * download permission, only hides the label and disables the button, and the time arguments
     * are ignored.
     */
    public void atualizarCampoTempoDownload(int tempoDownloadMaisSignificativo, int tempoDownloadMenosSignificativo, boolean processandoDownload) {

        if (!this.permissaoFuncaoDownloadM300) {

            lblTempoDownload.setVisible(this.permissaoFuncaoDownloadM300);
            btnIniciarDownload.setEnabled(this.permissaoFuncaoDownloadM300);

        } else {

            // High byte times 256 plus low byte, e.g. 1 and 44 give 300 seconds, shown as
            // 00:05:00.
            int tempoDownload = (tempoDownloadMaisSignificativo * 256) + tempoDownloadMenosSignificativo;

            String tempo = formatarTempo(tempoDownload);

            lblTempoDownload.setText(tempo);
            lblTempoDownload.setVisible(processandoDownload);

            // While a download is running, a zero timer still shows Iniciar; any other value
            // offers Finalizar.
            if (processandoDownload) {
                if (tempoDownload == 0) {
                    btnIniciarDownload.setText(INICIAR);
                } else {
                    btnIniciarDownload.setText("Finalizar");
                }
            } else {
                btnIniciarDownload.setText(INICIAR);
            }

            // The button is only clickable while processandoDownload is true, and this also
            // re-enables it after aoClicarIniciarDownload disabled it.
            btnIniciarDownload.setEnabled(processandoDownload);
        }
    }

    /**
     * Splits a count of seconds into hh:mm:ss. Hours wrap at 24, so 90000 seconds (25 h) shows
     * 01:00:00, and 65535 shows 18:12:15.
     */
    private String formatarTempo(int total) {

        int tempoSegundos = total % 60;
        int tempoMinutos = (total / 60) % 60;
        int tempoHoras = (total / 3600) % 24;

        String segundos = formatarDoisDigitos(tempoSegundos);
        String minutos = formatarDoisDigitos(tempoMinutos);
        String horas = formatarDoisDigitos(tempoHoras);

        return horas + ":" + minutos + ":" + segundos;
    }

    /**
     * Pads one-digit values with a leading zero, e.g. 7 becomes 07 and 42 stays 42.
     */
    private String formatarDoisDigitos(int valor) {

        if (valor < 10) {
            return "0" + String.valueOf(valor);
        } else {
            return String.valueOf(valor);
        }
    }

    /**
     * Updates one component from the two PGM bytes; vetorPGM must hold at least two bytes. In byte
     * 1 the PGM's bit must be 1 for either of its buttons to be enabled, and byte 0 holds the
     * on/off state, so only one of Ligar and Desligar is enabled at a time. Bits are read with
     * Util.getBit at the PGM index.
     */
    public void atualizarCamposPGMs(byte[] vetorPGM, Component comp) {

        byte pgmByte0 = vetorPGM[0];
        byte pgmByte1 = vetorPGM[1];

        if (comp instanceof JButton) {

            // contains is case sensitive, so names starting with DesacionarPGM do not match
            // AcionarPGM and are handled only by the branch below.
            if (comp.getName().contains("AcionarPGM")) {

                // Turns the 1-based number in the name into a bit index, e.g. AcionarPGM2 gives
                // index 1.
                int numeroPgm = Integer.parseInt(comp.getName().replaceAll("AcionarPGM", "")) - 1;

                if (permissaoPgm) {
                    // Ligar is offered only when the PGM's bit in byte 1 is set and its state bit
                    // in byte 0 is clear.
                    if (Util.getUtil().getBit(numeroPgm, pgmByte1) == 1 && Util.getUtil().getBit(numeroPgm, pgmByte0) != 1) {

                        comp.setEnabled(true);
                    } else {
                        comp.setEnabled(false);
                    }
                } else {
                    comp.setEnabled(false);
                }
            }

            if (comp.getName().contains("DesacionarPGM")) {

                int numeroPgm = Integer.parseInt(comp.getName().replaceAll("DesacionarPGM", "")) - 1;

                if (permissaoPgm) {
                    // Desligar is offered only when the PGM's bit in byte 1 is set and its state
                    // bit in byte 0 is set.
                    if (Util.getUtil().getBit(numeroPgm, pgmByte1) == 1 && Util.getUtil().getBit(numeroPgm, pgmByte0) == 1) {
                        comp.setEnabled(true);
                    } else {
                        comp.setEnabled(false);
                    }
                } else {
                    comp.setEnabled(false);
                }
            }
        }

        if (comp instanceof JPanel) {

            // The PGM panel is green when its state bit in byte 0 is 1 and red otherwise; byte 1
            // does not affect the colour.
            if (comp.getName().contains("PanelPGM")) {
                int numeroPgm = Integer.parseInt(comp.getName().replaceAll("PanelPGM", "")) - 1;
                if (Util.getUtil().getBit(numeroPgm, pgmByte0) == 1) {
                    comp.setBackground(VERDE);
                } else {
                    comp.setBackground(VERMELHO);
                }
            }
        }
    }

    /**
     * Status 0x01 turns the input panel red and 0x02 green; any other value leaves the previous
     * colour, which starts as the neutral panel grey.
     */
    private void atualizarStatusEntrada(byte valorStatus, Component componente) {

        if (componente instanceof JPanel) {
            if (componente.getName().contains("StatusEntrada")) {
                switch (valorStatus) {
                    case 0x01:
                        ((JPanel) componente).setBackground(VERMELHO);
                        break;
                    case 0x02:
                        ((JPanel) componente).setBackground(VERDE);
                        break;
                }
            }
        }
    }

    /**
     * Maps problem bits to panels by statement order: bit 0 alarm supervision, 1 phone line, 2 IP
     * destination 1, 3 IP destination 2, 4 carrier signal, 5 mobile chip. Reordering these lines
     * changes the mapping.
     */
    private void atualizarCoresProblemas(byte problemas) {
        int bitIdx = 0;

        panelSupervisaoAlarme.setBackground(obterCorBit(problemas, bitIdx++));
        panelLinhaTelefonica.setBackground(obterCorBit(problemas, bitIdx++));
        panelIpDestino1.setBackground(obterCorBit(problemas, bitIdx++));
        panelIpDestino2.setBackground(obterCorBit(problemas, bitIdx++));
        panelNivelSinal.setBackground(obterCorBit(problemas, bitIdx++));
        panelChipCelular.setBackground(obterCorBit(problemas, bitIdx++));
    }

    /**
     * A set bit means a problem and gives red; a clear bit gives green.
     */
    private Color obterCorBit(byte bits, int bitIdx) {
        if (Util.getUtil().getBit(bitIdx, bits) == 1) {
            return VERMELHO;
        }
        return VERDE;
    }

    /**
     * Applies one status snapshot from the controller. The map must contain each key read here
     * with the matching boxed type, or the unboxing casts throw NullPointerException or
     * ClassCastException.
     */
    public void atualizarTela(Map<String, Object> mapaGeral) {

        Component[] panels = panelContent.getComponents();

        int tempoDownloadValorMaisSignificativo = (int) mapaGeral.get("tempoDownloadValorMaisSignificativo");
        int tempoDownloadValorMenosSignificativo = (int) mapaGeral.get("tempoDownloadValorMenosSignificativo");

        // Download state comes first and is independent of the component loop.
        atualizarCampoTempoDownload(tempoDownloadValorMaisSignificativo, tempoDownloadValorMenosSignificativo,
                (boolean) mapaGeral.get("habilitaDownload"));

        atualizarStatusEntrada((byte) mapaGeral.get("entrada1"), panelStatusEntrada1);
        atualizarStatusEntrada((byte) mapaGeral.get("entrada2"), panelStatusEntrada2);

        // Walks only direct children of panelContent, so the PGM panels and buttons are reached
        // here while the problem panels are set through their fields.
        for (Component c : panels) {

            // Labels and lblTela have no name, so this check keeps getName().contains from failing
            // on null.
            if (c.getName() != null) {

                atualizarCamposPGMs((byte[]) mapaGeral.get("pgm"), c);
                // Runs once for each named child and sets the same six colours from the same byte
                // each time; it is skipped entirely if no child has a name.
                atualizarCoresProblemas((byte) mapaGeral.get("problema"));
            }
        }
    }

    /**
     * Creates and positions every widget with absolute bounds on panelContent, whose layout is
     * null, and wires button and window events to the handlers below.
     */
    private void initComponents() {

        scrollPane = new JScrollPane();
        panelContent = new JPanel();
        lblEntradas = new JLabel();
        lblProblemas = new JLabel();
        panelIpDestino1 = new JPanel();
        lblIpDestino1 = new JLabel();
        panelChipCelular = new JPanel();
        lblChipCelular = new JLabel();
        panelSupervisaoAlarme = new JPanel();
        lblSupervisaoAlarme = new JLabel();
        panelIpDestino2 = new JPanel();
        lblIpDestino2 = new JLabel();
        panelLinhaTelefonica = new JPanel();
        lblLinhaTelefonica = new JLabel();
        panelNivelSinal = new JPanel();
        lblNivelSinalOperadora = new JLabel();
        lblPgms = new JLabel();
        panelPgm1 = new JPanel();
        lblPgm1 = new JLabel();
        panelPgm2 = new JPanel();
        lblPgm2 = new JLabel();
        btnAcionarPgm1 = new JButton();
        btnAcionarPgm2 = new JButton();
        btnDesacionarPgm2 = new JButton();
        btnDesacionarPgm1 = new JButton();
        lblDownload = new JLabel();
        btnAtualizar = new JButton();
        btnIniciarDownload = new JButton();
        lblTempoDownload = new JLabel();
        lblAtualizar = new JLabel();
        panelStatusEntrada1 = new JPanel();
        lblEntrada1 = new JLabel();
        panelStatusEntrada2 = new JPanel();
        lblEntrada2 = new JLabel();
        lblTela = new JLabel();

        // Disposing on close makes windowClosing fire and then windowClosed, so aoFechandoJanela
        // runs before aoFecharJanela.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Monitorar M-300+");
        setPreferredSize(new Dimension(618, 354));
        addWindowListener(new WindowAdapter() {
            public void windowClosed(WindowEvent evt) {
                aoFecharJanela(evt);
            }

            public void windowClosing(WindowEvent evt) {
                aoFechandoJanela(evt);
            }

            public void windowOpened(WindowEvent evt) {
                aoAbrirJanela(evt);
            }
        });

        scrollPane.setBackground(new Color(255, 250, 250));
        scrollPane.setAutoscrolls(true);
        scrollPane.setPreferredSize(new Dimension(618, 354));

        panelContent.setBackground(new Color(215, 222, 231));
        panelContent.setPreferredSize(new Dimension(616, 352));
        // With a null layout every child needs explicit bounds, set after each add below.
        panelContent.setLayout(null);

        lblEntradas.setFont(new Font("SansSerif", 1, 14));
        lblEntradas.setText("Entradas");
        panelContent.add(lblEntradas);
        lblEntradas.setBounds(125, 15, 70, 19);

        lblProblemas.setFont(new Font("SansSerif", 1, 14));
        lblProblemas.setText("Problemas");
        panelContent.add(lblProblemas);
        lblProblemas.setBounds(120, 139, 74, 19);

        panelIpDestino1.setLayout(new BorderLayout());

        lblIpDestino1.setFont(new Font("SansSerif", 0, 12));
        lblIpDestino1.setHorizontalAlignment(SwingConstants.CENTER);
        lblIpDestino1.setText("IP destino 1");
        lblIpDestino1.setHorizontalTextPosition(SwingConstants.CENTER);
        lblIpDestino1.setRequestFocusEnabled(false);
        lblIpDestino1.setVerifyInputWhenFocusTarget(false);
        panelIpDestino1.add(lblIpDestino1, BorderLayout.CENTER);

        panelContent.add(panelIpDestino1);
        panelIpDestino1.setBounds(50, 195, 102, 22);

        panelChipCelular.setLayout(new BorderLayout());

        lblChipCelular.setFont(new Font("SansSerif", 0, 12));
        lblChipCelular.setHorizontalAlignment(SwingConstants.CENTER);
        lblChipCelular.setText("Chip celular");
        panelChipCelular.add(lblChipCelular, BorderLayout.CENTER);

        panelContent.add(panelChipCelular);
        panelChipCelular.setBounds(50, 165, 102, 22);

        panelSupervisaoAlarme.setLayout(new BorderLayout());

        lblSupervisaoAlarme.setFont(new Font("SansSerif", 0, 11));
        lblSupervisaoAlarme.setHorizontalAlignment(SwingConstants.CENTER);
        lblSupervisaoAlarme.setText("Supervisão alarme");
        panelSupervisaoAlarme.add(lblSupervisaoAlarme, BorderLayout.CENTER);

        panelContent.add(panelSupervisaoAlarme);
        panelSupervisaoAlarme.setBounds(160, 225, 102, 22);

        panelIpDestino2.setLayout(new BorderLayout());

        lblIpDestino2.setFont(new Font("SansSerif", 0, 12));
        lblIpDestino2.setHorizontalAlignment(SwingConstants.CENTER);
        lblIpDestino2.setText("IP destino 2");
        panelIpDestino2.add(lblIpDestino2, BorderLayout.CENTER);

        panelContent.add(panelIpDestino2);
        panelIpDestino2.setBounds(50, 225, 102, 22);

        panelLinhaTelefonica.setLayout(new BorderLayout());

        lblLinhaTelefonica.setFont(new Font("SansSerif", 0, 12));
        lblLinhaTelefonica.setHorizontalAlignment(SwingConstants.CENTER);
        lblLinhaTelefonica.setText("Linha telefônica");
        panelLinhaTelefonica.add(lblLinhaTelefonica, BorderLayout.CENTER);

        panelContent.add(panelLinhaTelefonica);
        panelLinhaTelefonica.setBounds(160, 165, 102, 22);

        panelNivelSinal.setLayout(new BorderLayout());

        lblNivelSinalOperadora.setFont(new Font("SansSerif", 0, 11));
        lblNivelSinalOperadora.setHorizontalAlignment(SwingConstants.CENTER);
        lblNivelSinalOperadora.setText("Nível sinal operadora");
        panelNivelSinal.add(lblNivelSinalOperadora, BorderLayout.CENTER);

        panelContent.add(panelNivelSinal);
        panelNivelSinal.setBounds(160, 195, 102, 22);

        lblPgms.setFont(new Font("SansSerif", 1, 14));
        lblPgms.setText("PGMs");
        panelContent.add(lblPgms);
        lblPgms.setBounds(410, 15, 50, 19);

        panelPgm1.setBackground(new Color(215, 222, 231));
        panelPgm1.setLayout(new BorderLayout());

        lblPgm1.setHorizontalAlignment(SwingConstants.CENTER);
        lblPgm1.setText("1");
        panelPgm1.add(lblPgm1, BorderLayout.CENTER);

        panelContent.add(panelPgm1);
        panelPgm1.setBounds(305, 40, 81, 22);

        panelPgm2.setBackground(new Color(215, 222, 231));
        panelPgm2.setLayout(new BorderLayout());

        lblPgm2.setHorizontalAlignment(SwingConstants.CENTER);
        lblPgm2.setText("2");
        panelPgm2.add(lblPgm2, BorderLayout.CENTER);

        panelContent.add(panelPgm2);
        panelPgm2.setBounds(305, 70, 81, 22);

        btnAcionarPgm1.setFont(new Font("SansSerif", 0, 12));
        btnAcionarPgm1.setText("Ligar");
        btnAcionarPgm1.setEnabled(false);
        btnAcionarPgm1.setMaximumSize(new Dimension(71, 23));
        btnAcionarPgm1.setMinimumSize(new Dimension(71, 23));
        btnAcionarPgm1.setPreferredSize(new Dimension(71, 23));
        btnAcionarPgm1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                aoClicarAcionarPgm(evt);
            }
        });
        panelContent.add(btnAcionarPgm1);
        btnAcionarPgm1.setBounds(400, 40, 71, 23);

        btnAcionarPgm2.setFont(new Font("SansSerif", 0, 12));
        btnAcionarPgm2.setText("Ligar");
        btnAcionarPgm2.setEnabled(false);
        btnAcionarPgm2.setMaximumSize(new Dimension(71, 23));
        btnAcionarPgm2.setMinimumSize(new Dimension(71, 23));
        btnAcionarPgm2.setPreferredSize(new Dimension(71, 23));
        btnAcionarPgm2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                aoClicarAcionarPgm(evt);
            }
        });
        panelContent.add(btnAcionarPgm2);
        btnAcionarPgm2.setBounds(400, 70, 71, 23);

        btnDesacionarPgm2.setFont(new Font("SansSerif", 0, 11));
        btnDesacionarPgm2.setText("Desligar");
        btnDesacionarPgm2.setEnabled(false);
        btnDesacionarPgm2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                aoClicarDesacionarPgm(evt);
            }
        });
        panelContent.add(btnDesacionarPgm2);
        btnDesacionarPgm2.setBounds(480, 70, 78, 23);

        btnDesacionarPgm1.setFont(new Font("SansSerif", 0, 11));
        btnDesacionarPgm1.setText("Desligar");
        btnDesacionarPgm1.setEnabled(false);
        btnDesacionarPgm1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                aoClicarDesacionarPgm(evt);
            }
        });
        panelContent.add(btnDesacionarPgm1);
        btnDesacionarPgm1.setBounds(480, 40, 78, 23);

        lblDownload.setFont(new Font("SansSerif", 1, 14));
        lblDownload.setText("Download");
        panelContent.add(lblDownload);
        lblDownload.setBounds(325, 139, 69, 19);

        btnAtualizar.setFont(new Font("SansSerif", 0, 12));
        btnAtualizar.setText("Atualizar");
        btnAtualizar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                aoClicarAtualizar(evt);
            }
        });
        panelContent.add(btnAtualizar);
        btnAtualizar.setBounds(305, 250, 109, 25);

        btnIniciarDownload.setFont(new Font("SansSerif", 0, 12));
        btnIniciarDownload.setText("Iniciar");
        btnIniciarDownload.setEnabled(false);
        btnIniciarDownload.setHorizontalTextPosition(SwingConstants.CENTER);
        btnIniciarDownload.setMaximumSize(new Dimension(75, 23));
        btnIniciarDownload.setMinimumSize(new Dimension(75, 23));
        btnIniciarDownload.setPreferredSize(new Dimension(75, 23));
        btnIniciarDownload.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                aoClicarIniciarDownload(evt);
            }
        });
        panelContent.add(btnIniciarDownload);
        btnIniciarDownload.setBounds(305, 185, 110, 23);

        lblTempoDownload.setFont(new Font("SansSerif", 0, 12));
        lblTempoDownload.setText("00:00:00");
        panelContent.add(lblTempoDownload);
        lblTempoDownload.setBounds(336, 160, 50, 16);

        lblAtualizar.setFont(new Font("SansSerif", 1, 14));
        lblAtualizar.setText("Atualizar");
        panelContent.add(lblAtualizar);
        lblAtualizar.setBounds(328, 229, 60, 19);

        panelStatusEntrada1.setBackground(new Color(215, 222, 231));
        panelStatusEntrada1.setLayout(new BorderLayout());

        lblEntrada1.setHorizontalAlignment(SwingConstants.CENTER);
        lblEntrada1.setText("1");
        panelStatusEntrada1.add(lblEntrada1, BorderLayout.CENTER);

        panelContent.add(panelStatusEntrada1);
        panelStatusEntrada1.setBounds(115, 40, 81, 22);

        panelStatusEntrada2.setBackground(new Color(215, 222, 231));
        panelStatusEntrada2.setLayout(new BorderLayout());

        lblEntrada2.setHorizontalAlignment(SwingConstants.CENTER);
        lblEntrada2.setText("2");
        panelStatusEntrada2.add(lblEntrada2, BorderLayout.CENTER);

        panelContent.add(panelStatusEntrada2);
        panelStatusEntrada2.setBounds(115, 70, 81, 22);

        // The background image is added last; Swing paints children with higher indexes
        // underneath, so the image sits behind the panels and buttons added earlier.
        lblTela.setIcon(new ImageIcon(getClass().getResource("/figuras/telaMonitorarM300.png")));
        panelContent.add(lblTela);
        lblTela.setBounds(0, 0, 600, 314);

        scrollPane.setViewportView(panelContent);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Pins the scroll pane to 602 x 316, just over the 600 x 314 image, with no surrounding
        // gap.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addComponent(scrollPane, GroupLayout.PREFERRED_SIZE, 602, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, 0))
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addComponent(scrollPane, GroupLayout.PREFERRED_SIZE, 316, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, 0))
        );

        getAccessibleContext().setAccessibleParent(this);

        // pack sizes the frame from the layout, and setLocationRelativeTo(null) then centres it on
        // the screen.
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * Asks the controller for the permission setup, then sends a refresh unless the connection is
     * flagged as ActiveNet; failures are printed and saved through GeradorLog so the window still
     * opens.
     */
    private void aoAbrirJanela(WindowEvent evt) {

        controller.getConfiguracaoTelaDeAcordoComPermissoes();

        try {

            if (!isConexaoAtravesDeActiveNet()) {

                controller.enviarComandoAtualizarSolicitadoPeloUsuario();
            }

        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    /**
     * Stops the message-receiving thread through the service locator after disposal; the
     * reflective and I/O exceptions it may throw are only logged at SEVERE.
     */
    private void aoFecharJanela(WindowEvent evt) {

        try {

            ServiceLocator.getM300ComunicacaoService().pararThreadMensagemRecebida();

        } catch (IOException | ClassNotFoundException | NoSuchMethodException | InstantiationException |
                IllegalAccessException | IllegalArgumentException | InvocationTargetException ex) {
            Logger.getLogger(MonitorarM300View.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Asks the controller to stop sending the screen refresh command while the window is closing;
     * both catch blocks print the error and save it through GeradorLog.
     */
    private void aoFechandoJanela(WindowEvent evt) {

        try {

            controller.pararEnvioComandoAtualizacaoTelaMonitorar();

        } catch (ClassNotFoundException | NoSuchMethodException | InstantiationException | IllegalAccessException |
                IllegalArgumentException | InvocationTargetException e) {

            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();

        } catch (Exception e) {

            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    /**
     * The enabled check and the immediate disable keep repeated clicks from sending a second
     * command until atualizarCampoTempoDownload re-enables the button on the next status update.
     */
    private void aoClicarIniciarDownload(ActionEvent evt) {

        try {
            if (btnIniciarDownload.isEnabled()) {

                btnIniciarDownload.setEnabled(false);

                // A label containing Iniciar sends the start command; Finalizar sends the stop
                // command.
                if (btnIniciarDownload.getText().contains(INICIAR)) {
                    controller.enviarComandoIniciarDownload();
                } else {
                    controller.enviarComandoPararDownload();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    private void aoClicarAtualizar(ActionEvent evt) {
        try {
            controller.enviarComandoAtualizarSolicitadoPeloUsuario();
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    /**
     * Strips the name prefix and sends the remaining 1-based number as text, e.g. DesacionarPGM1
     * sends "1", unlike the 0-based bit index used when updating.
     */
    private void aoClicarDesacionarPgm(ActionEvent evt) {

        JButton clicado = (JButton) evt.getSource();

        try {
            String numeroPgm = clicado.getName().replaceAll("DesacionarPGM", "");

            controller.enviarComandoDesacionarPGM(numeroPgm);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    /**
     * Same name parsing as for Desligar: AcionarPGM2 sends "2" to the controller.
     */
    private void aoClicarAcionarPgm(ActionEvent evt) {

        JButton clicado = (JButton) evt.getSource();

        try {
            String numeroPgm = clicado.getName().replaceAll("AcionarPGM", "");

            controller.enviarComandoAcionarPgm(numeroPgm);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    private boolean isConexaoAtravesDeActiveNet() {
        return conexaoAtravesDeActiveNet;
    }

    /**
     * Final because the constructor calls it.
     */
    public final void setConexaoAtravesDeActiveNet(boolean isConexaoAtravesDeActiveNet) {
        this.conexaoAtravesDeActiveNet = isConexaoAtravesDeActiveNet;
    }

    /**
     * Only stores the flags; the buttons pick them up on the next atualizarTela or download
     * update, not immediately.
     */
    public void configurarTelaDeAcordoComPermissao(boolean permissaoArmar, boolean permissaoDesarmar, boolean permissaoInibirZona, boolean permissaoPGM, boolean permissaoFuncaoDownloadM300) {
        this.permissaoArmar = permissaoArmar;
        this.permissaoDesarmar = permissaoDesarmar;
        this.permissaoInibirZona = permissaoInibirZona;
        this.permissaoPgm = permissaoPGM;
        this.permissaoFuncaoDownloadM300 = permissaoFuncaoDownloadM300;
    }

    //definir nomes dos componentes usados para identificar PGMs e entradas
    private void definirNomesComponentes() {

        // The trailing digit is parsed by atualizarCamposPGMs and the click handlers, and the
        // prefixes are matched with contains, so renaming must keep both the prefix and the
        // number.
        btnAcionarPgm1.setName("AcionarPGM1");
        btnAcionarPgm2.setName("AcionarPGM2");
        btnDesacionarPgm1.setName("DesacionarPGM1");
        btnDesacionarPgm2.setName("DesacionarPGM2");

        panelPgm1.setName("PanelPGM1");
        panelPgm2.setName("PanelPGM2");

        panelStatusEntrada1.setName("StatusEntrada1");
        panelStatusEntrada2.setName("StatusEntrada2");
    }
}
