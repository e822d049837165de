/*
 * Shows a Swing dialog that reports a GPRS module's diagnostic progress: a seven-step
 * communication checklist, two three-step connection panels, and SIM card, signal level and
 * operator readouts. When the window opens, it asks the IControleDiagnostico controller to start
 * sending diagnostic commands, and when it closes, it asks the controller to stop. In between,
 * atualizarTela takes a map of readings and passes the map to one update method per area. Each
 * step label carries its step number as its component name, set by assignLabelNames. The update
 * methods compare that number with a status byte to paint each step as done (green, bold), current
 * (yellow, bold) or pending (yellow, plain, disabled). The wait cursor set at construction stays
 * until the first atualizarTela call.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.M300;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.controller.IControleDiagnostico;
import br.com.BRISARO.programadorLinhaMonitorada.view.IDiagnosticoView;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Toolkit;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Implements IDiagnosticoView, so the controller drives this dialog only through atualizarTela and
 * configurarTela; every other method is private or a Swing event handler.
 */
public class DiagnosticoM300View extends JDialog implements IDiagnosticoView{

    /**
     * Controller received in the constructor; the window handlers use it to start and stop the
     * diagnostic commands, so it must not be null when the window opens or closes.
     */
    IControleDiagnostico controle;
    /**
     * Shared by updateCommStatus and updateConnectionPanel: the bold font marks steps that are
     * done or current, and the plain font marks pending ones.
     */
    Font boldFont = new Font("SansSerif", Font.BOLD, 12);
    Font plainFont = new Font("SansSerif", Font.PLAIN, 12);
    
    /**
     * Builds the widgets first, then sets the cursor and icon, and names the labels last, because
     * assignLabelNames needs the labels that initComponents creates.
     */
    public DiagnosticoM300View(JFrame parent, boolean modal, IControleDiagnostico controleDiagnostivo) {
        super(parent, modal);
        controle = controleDiagnostivo;
        initComponents();
        // The wait cursor signals that no readings have arrived yet; atualizarTela switches it
        // back to the default cursor on its first call.
        super.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        super.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/figuras/ICONE.png")));
        // Must run before any atualizarTela call, since the update methods parse these names as
        // integers and skip labels without a name.
        assignLabelNames();
    }

    /**
     * Creates every label disabled, with the yellow icon, as a neutral "not yet reported" state,
     * and lays out the panels. Nothing here talks to the controller; that starts only when the
     * window-opened event fires.
     */
    private void initComponents() {

        scrollPane = new JScrollPane();
        mainPanel = new JPanel();
        commPanel = new JPanel();
        smsLabel = new JLabel();
        initLabel = new JLabel();
        simCardLabel = new JLabel();
        signalLabel = new JLabel();
        operatorLabel = new JLabel();
        configuredLabel = new JLabel();
        modelLabel = new JLabel();
        connPanel2 = new JPanel();
        waitingLabel2 = new JLabel();
        connectingLabel2 = new JLabel();
        onlineLabel2 = new JLabel();
        connPanel1 = new JPanel();
        waitingLabel1 = new JLabel();
        connectingLabel1 = new JLabel();
        onlineLabel1 = new JLabel();
        simCardTitleLabel = new JLabel();
        simCardValueLabel = new JLabel();
        gprsSignalTitleLabel = new JLabel();
        gprsSignalValueLabel = new JLabel();
        operatorTitleLabel = new JLabel();
        operatorValueLabel = new JLabel();

        // Besides the explicit dispose() in onWindowClosing, this close operation also disposes
        // the dialog after the window listeners have run.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Diagnostico");
        setBackground(new java.awt.Color(255, 250, 250));
        setResizable(false);
        // Ties the diagnostic session to the window's lifetime: opening starts the command flow
        // and closing stops it.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                onWindowClosing(evt);
            }
            public void windowOpened(java.awt.event.WindowEvent evt) {
                onWindowOpened(evt);
            }
        });

        mainPanel.setBackground(new java.awt.Color(255, 250, 250));
        mainPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("SansSerif", 1, 12))); // NOI18N
        mainPanel.setPreferredSize(new java.awt.Dimension(390, 390));

        commPanel.setBackground(new java.awt.Color(255, 255, 255));
        commPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Status de comunicação", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("SansSerif", 1, 12))); // NOI18N

        // Each checklist label follows the same pattern: plain font, yellow icon, disabled.
        // updateCommStatus later replaces the icon, font and enabled state according to the status
        // byte.
        smsLabel.setBackground(new java.awt.Color(255, 250, 250));
        smsLabel.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        smsLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/AMARELO.png"))); // NOI18N
        smsLabel.setText("Verificando mensagens SMS...");
        smsLabel.setEnabled(false);

        initLabel.setBackground(new java.awt.Color(255, 250, 250));
        initLabel.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        initLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/AMARELO.png"))); // NOI18N
        initLabel.setText("Inicializando o módulo.");
        initLabel.setEnabled(false);
        
        simCardLabel.setBackground(new java.awt.Color(255, 250, 250));
        simCardLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/AMARELO.png"))); // NOI18N
        simCardLabel.setText("Verificando SIM CARD...");
        simCardLabel.setEnabled(false);

        signalLabel.setBackground(new java.awt.Color(255, 250, 250));
        signalLabel.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        signalLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/AMARELO.png"))); // NOI18N
        signalLabel.setText("Verificando nível de sinal...");
        signalLabel.setEnabled(false);

        operatorLabel.setBackground(new java.awt.Color(255, 250, 250));
        operatorLabel.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        operatorLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/AMARELO.png"))); // NOI18N
        operatorLabel.setText("Verificando operadora...");
        operatorLabel.setEnabled(false);

        configuredLabel.setBackground(new java.awt.Color(255, 250, 250));
        configuredLabel.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        configuredLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/AMARELO.png"))); // NOI18N
        configuredLabel.setText("Módulo configurado com sucesso.");
        configuredLabel.setEnabled(false);

        modelLabel.setBackground(new java.awt.Color(255, 250, 250));
        modelLabel.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        modelLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/AMARELO.png"))); // NOI18N
        modelLabel.setText("Verificando modelo e versão do módulo...:");
        modelLabel.setEnabled(false);

        javax.swing.GroupLayout commPanelLayout = new javax.swing.GroupLayout(commPanel);
        commPanel.setLayout(commPanelLayout);
        // configuredLabel and smsLabel share one row, with the flexible gap pushing smsLabel to
        // the right edge; the other five labels stack in a left-aligned column.
        commPanelLayout.setHorizontalGroup(
            commPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(commPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(commPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(commPanelLayout.createSequentialGroup()
                        .addGroup(commPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(modelLabel)
                            .addComponent(operatorLabel)
                            .addComponent(signalLabel)
                            .addComponent(simCardLabel)
                            .addComponent(initLabel))
                        .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, commPanelLayout.createSequentialGroup()
                        .addComponent(configuredLabel)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(smsLabel))))
        );
        // Top-to-bottom order is init, model, SIM card, signal, operator, then the configured/SMS
        // row. This matches step numbers 1 to 5 and then 7, with the hidden step 6 beside step 7.
        commPanelLayout.setVerticalGroup(
            commPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, commPanelLayout.createSequentialGroup()
                .addGap(7, 7, 7)
                .addComponent(initLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(modelLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(simCardLabel)
                .addGap(6, 6, 6)
                .addComponent(signalLabel)
                .addGap(6, 6, 6)
                .addComponent(operatorLabel)
                .addGap(6, 6, 6)
                .addGroup(commPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(smsLabel)
                    .addComponent(configuredLabel))
                .addGap(22, 22, 22))
        );

        connPanel2.setBackground(new java.awt.Color(255, 255, 255));
        connPanel2.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Status conexão 2", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("SansSerif", 1, 12))); // NOI18N

        waitingLabel2.setBackground(new java.awt.Color(255, 250, 250));
        waitingLabel2.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        waitingLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/AMARELO.png"))); // NOI18N
        waitingLabel2.setText("Espera");
        waitingLabel2.setEnabled(false);
        
        connectingLabel2.setBackground(new java.awt.Color(255, 250, 250));
        connectingLabel2.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        connectingLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/AMARELO.png"))); // NOI18N
        connectingLabel2.setText("Abrindo conexão");
        connectingLabel2.setEnabled(false);

        onlineLabel2.setBackground(new java.awt.Color(255, 250, 250));
        onlineLabel2.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        onlineLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/AMARELO.png"))); // NOI18N
        // The trailing spaces widen the label's preferred width, which sets how wide the
        // connection panel lays out.
        onlineLabel2.setText("Online                             ");
        onlineLabel2.setEnabled(false);

        javax.swing.GroupLayout connPanel2Layout = new javax.swing.GroupLayout(connPanel2);
        connPanel2.setLayout(connPanel2Layout);
        connPanel2Layout.setHorizontalGroup(
            connPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(connPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(connPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING) 
                    .addComponent(onlineLabel2)
                    .addComponent(connectingLabel2)
                    .addComponent(waitingLabel2))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        
        connPanel2Layout.setVerticalGroup(
            connPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(connPanel2Layout.createSequentialGroup()
                .addGap(6, 6, 6)
                .addComponent(waitingLabel2)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(connectingLabel2)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(onlineLabel2)
            )
        );

        connPanel1.setBackground(new java.awt.Color(255, 255, 255));
        connPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Status conexão 1", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("SansSerif", 1, 12))); // NOI18N

        waitingLabel1.setBackground(new java.awt.Color(255, 250, 250));
        waitingLabel1.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        waitingLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/AMARELO.png"))); // NOI18N
        waitingLabel1.setText("Espera");
        waitingLabel1.setEnabled(false);
        
        connectingLabel1.setBackground(new java.awt.Color(255, 250, 250));
        connectingLabel1.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        connectingLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/AMARELO.png"))); // NOI18N
        connectingLabel1.setText("Abrindo conexão");
        connectingLabel1.setEnabled(false);

        onlineLabel1.setBackground(new java.awt.Color(255, 250, 250));
        onlineLabel1.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        onlineLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/AMARELO.png"))); // NOI18N
        onlineLabel1.setText("Online                             ");
        onlineLabel1.setEnabled(false);

        javax.swing.GroupLayout connPanel1Layout = new javax.swing.GroupLayout(connPanel1);
        connPanel1.setLayout(connPanel1Layout);
        connPanel1Layout.setHorizontalGroup(
            connPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(connPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(connPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(onlineLabel1)
                    .addComponent(connectingLabel1)
                    .addComponent(waitingLabel1))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        connPanel1Layout.setVerticalGroup(
            connPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(connPanel1Layout.createSequentialGroup()
                .addGap(6, 6, 6)
                .addComponent(waitingLabel1)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(connectingLabel1)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(onlineLabel1)
            )
        );

        simCardTitleLabel.setBackground(new java.awt.Color(255, 250, 250));
        simCardTitleLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        simCardTitleLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/AMARELO.png"))); // NOI18N
        simCardTitleLabel.setText("SIM CARD utilizado:");
        simCardTitleLabel.setEnabled(false);

        simCardValueLabel.setBackground(new java.awt.Color(255, 250, 250));
        simCardValueLabel.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        simCardValueLabel.setText("---");
        simCardValueLabel.setEnabled(false);

        gprsSignalTitleLabel.setBackground(new java.awt.Color(255, 250, 250));
        gprsSignalTitleLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        gprsSignalTitleLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/AMARELO.png"))); // NOI18N
        gprsSignalTitleLabel.setText("Nível sinal GPRS:");
        gprsSignalTitleLabel.setEnabled(false);

        gprsSignalValueLabel.setBackground(new java.awt.Color(255, 250, 250));
        gprsSignalValueLabel.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        gprsSignalValueLabel.setText("---");
        gprsSignalValueLabel.setEnabled(false);

        operatorTitleLabel.setBackground(new java.awt.Color(255, 250, 250));
        operatorTitleLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        operatorTitleLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/AMARELO.png"))); // NOI18N
        operatorTitleLabel.setText("Operadora:");
        operatorTitleLabel.setEnabled(false);

        operatorValueLabel.setBackground(new java.awt.Color(255, 250, 250));
        operatorValueLabel.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        operatorValueLabel.setText("---");
        operatorValueLabel.setEnabled(false);

        javax.swing.GroupLayout mainPanelLayout = new javax.swing.GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        // commPanel spans the full width. Below it, connPanel1 sits on the left with the SIM card,
        // GPRS signal and operator rows indented 18 pixels under it, and connPanel2 is pushed to
        // the right edge by a flexible gap.
        mainPanelLayout.setHorizontalGroup(
            mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(mainPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(commPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(mainPanelLayout.createSequentialGroup()
                        .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(connPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addGroup(mainPanelLayout.createSequentialGroup()
                                .addGap(18, 18, 18)
                                .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addGroup(mainPanelLayout.createSequentialGroup()
                                        .addComponent(operatorTitleLabel)
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(operatorValueLabel))
                                    .addGroup(mainPanelLayout.createSequentialGroup()
                                        .addComponent(gprsSignalTitleLabel)
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(gprsSignalValueLabel))
                                    .addGroup(mainPanelLayout.createSequentialGroup()
                                        .addComponent(simCardTitleLabel)
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(simCardValueLabel)))))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(connPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        mainPanelLayout.setVerticalGroup(
            mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(mainPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(commPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(connPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(mainPanelLayout.createSequentialGroup()
                        .addComponent(connPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(simCardTitleLabel)
                            .addComponent(simCardValueLabel))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(gprsSignalTitleLabel)
                            .addComponent(gprsSignalValueLabel))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(operatorTitleLabel)
                            .addComponent(operatorValueLabel))))
                .addGap(20, 20, 20))
        );

        scrollPane.setViewportView(mainPanel);
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(scrollPane)
        );
        // The scroll pane is held at 395 pixels tall, with the remaining height left as empty gap
        // below it.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(scrollPane, javax.swing.GroupLayout.PREFERRED_SIZE, 395, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );

        // The size is set after the layout is built and is fixed, because the dialog is not
        // resizable; a null argument to setLocationRelativeTo centres the dialog on the screen.
        setSize(new java.awt.Dimension(463, 420));
        setLocationRelativeTo(null);
    }

    
    /**
     * Starts the diagnostic command flow once the dialog is shown. Both catch branches print the
     * stack trace and save a log through GeradorLog without rethrowing, so a failed start leaves
     * the dialog open with the wait cursor and the initial yellow labels.
     */
    private void onWindowOpened(java.awt.event.WindowEvent evt) { 
        try {
            controle.iniciarEnvioComandoDiagnostico();
        } catch (ClassNotFoundException | NoSuchMethodException | InstantiationException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }                                         

    /**
     * Stops the command flow before disposing. If the stop call throws, dispose() in the try block
     * is skipped, but the error is printed and logged and the dispose-on-close behaviour still
     * closes the window.
     */
    private void onWindowClosing(java.awt.event.WindowEvent evt) { 
        try {
            controle.pararEnvioComandoAtualizacaoDiagnostico();
            dispose();
        } catch (ClassNotFoundException | NoSuchMethodException | InstantiationException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    /**
     * Refreshes every area from one map of readings. The map must hold Byte values under
     * statusComunicacaoGPRS, SIM_CARD, SINAL_GPRS and OPERADORA, and byte arrays under
     * statusConexaoGPRS and modeloVersaoModuloGPRS. A missing key makes the casts or unboxing
     * fail, and the exception propagates to the caller.
     */
    @Override
    public void atualizarTela(Map<String, Object> mapaGeral) {
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        updateCommStatus(mapaGeral);
        // statusConexaoGPRS needs at least two bytes: index 0 drives the panel titled connection 1
        // and index 1 drives the panel titled connection 2.
        updateConnectionPanel(((byte[])mapaGeral.get("statusConexaoGPRS"))[0],connPanel1, 1);
        updateConnectionPanel(((byte[])mapaGeral.get("statusConexaoGPRS"))[1],connPanel2, 2);
        updateSimCard(mapaGeral);
        updateGprsSignal(mapaGeral);
        updateOperator(mapaGeral);
    } 

    /**
     * Paints the communication checklist from the step byte. For example, if the byte is 3, steps
     * 1 (init) and 2 (model) turn green and bold, step 3 (SIM card) turns yellow, bold and
     * enabled, and steps 4 to 7 go plain and disabled. If the byte is 7, the configured step's own
     * number, every step turns green.
     */
    private void updateCommStatus(Map<String, Object> map) {
        int index = 0;
        // Unboxing a null or non-Byte value here throws, so the communication status must always
        // be present as a Byte.
        byte byteValue = (Byte) map.get("statusComunicacaoGPRS");
        String modelVersion = Util.getUtil().converterArrayByteParaString((byte[]) map.get("modeloVersaoModuloGPRS"));

        for (Component component : commPanel.getComponents()) {
            if (component.getName() != null) {
                // A step is shown as not done when its number is at or above the current byte,
                // unless the byte equals configuredLabel's number (7), which marks the whole
                // sequence complete. A byte of 0 matches no step number, so every step stays plain
                // and disabled.
                if (Integer.parseInt(component.getName()) >= byteValue && Integer.parseInt(configuredLabel.getName()) != byteValue) {
                    if (Integer.parseInt(component.getName()) == byteValue && 0 != byteValue) {
                        ((JLabel) component).setIcon(new ImageIcon(getClass().getResource("/figuras/AMARELO.png")));
                        ((JLabel) component).setFont(boldFont);
                        ((JLabel) component).setEnabled(true); 
                    } else {
                        ((JLabel) component).setFont(plainFont);
                        ((JLabel) component).setIcon(new ImageIcon(getClass().getResource("/figuras/AMARELO.png")));
                        ((JLabel) component).setEnabled(false);
                    }
                } else {
                    ((JLabel) component).setIcon(new ImageIcon(getClass().getResource("/figuras/VERDE.png")));
                    ((JLabel) component).setFont(boldFont);
                    ((JLabel) component).setEnabled(true);
                }
            }
        }

        // Status 0 means communication is off: the panel title gains a "Desabilitado" suffix. Any
        // other value restores the plain title, so the suffix disappears when communication
        // resumes.
        if(0 == byteValue){
            commPanel.setBorder(BorderFactory.createTitledBorder(null, "Status de comunicação - Desabilitado", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("SansSerif", 1, 12)));
        }else{
            commPanel.setBorder(BorderFactory.createTitledBorder(null, "Status de comunicação", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("SansSerif", 1, 12)));
        }
        // The text is rebuilt from the fixed prefix on every call, so repeated updates don't
        // accumulate; every "ÿ" character is removed from the converted version string before it
        // is shown.
        String modelLabelText = "Verificando modelo e versão do módulo...: " + modelVersion.replace("ÿ", "");
        modelLabel.setText(modelLabelText);
    }

    /**
     * Paints one connection panel using the same done/current/pending rule as the checklist, with
     * step 3 (online) as the final state. For example, if the status is 2, the waiting step turns
     * green, the connecting step turns yellow and bold, and the online step goes plain and
     * disabled. If the status is 3, all three turn green; if it is 0, all go plain and disabled.
     */
    private void updateConnectionPanel(byte statusByte, JPanel panel, int connectionNumber) {

        int statusDesabilitado = 0;
        int statusOnline = 3;
        int aux3 = 4;

        for (Component component : panel.getComponents()) {
            if (component.getName() != null) {
                // Status 3 (online) is the last step and turns all three labels green. Status 0
                // (statusDesabilitado) never marks a label as current.
                if (Integer.parseInt(component.getName()) >= statusByte && statusOnline != statusByte) {
                    if (Integer.parseInt(component.getName()) == statusByte && statusByte != statusDesabilitado) {
                        ((JLabel) component).setIcon(new ImageIcon(getClass().getResource("/figuras/AMARELO.png")));
                        ((JLabel) component).setFont(boldFont);
                        ((JLabel) component).setEnabled(true);
                    } else {
                        ((JLabel) component).setFont(plainFont);
                        ((JLabel) component).setIcon(new ImageIcon(getClass().getResource("/figuras/AMARELO.png")));
                        ((JLabel) component).setEnabled(false);
                    }
                } else {
                    ((JLabel) component).setIcon(new ImageIcon(getClass().getResource("/figuras/VERDE.png")));
                    ((JLabel) component).setFont(boldFont);
                    ((JLabel) component).setEnabled(true);
                }
            }
        }

        // The new title reads "Conexão N", with a "Desabilitado" suffix when the status is 0. It
        // replaces the "Status conexão N" title set in initComponents after the first update.
        if (statusByte == 0) {
            panel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Conexão " + Integer.toString(connectionNumber) + " - Desabilitado", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("SansSerif", 1, 12)));
        } else {
            panel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Conexão " + Integer.toString(connectionNumber), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("SansSerif", 1, 12)));
        }
    }

    /**
     * Shows which SIM slot is in use. When communication status is 0, the row is reset to "---"
     * and disabled; otherwise it is enabled, and codes 1 and 2 show the slot in green while code 3
     * shows the missing-card text in red.
     */
    private void updateSimCard(Map<String, Object> map) {
        // This cast and unboxing happen before the communication check, so SIM_CARD must hold a
        // Byte even when communication is disabled.
        byte byteValue = (Byte) map.get("SIM_CARD");

        if((Byte) map.get("statusComunicacaoGPRS") == 0){
            simCardValueLabel.setText("---");
            simCardValueLabel.setEnabled(false);
            simCardTitleLabel.setEnabled(false);
        }else{
            switch (byteValue) {
                case 1:
                    simCardValueLabel.setText("1.");
                    simCardTitleLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/VERDE.png")));
                    break;
                case 2:
                    simCardValueLabel.setText("2.");
                    simCardTitleLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/VERDE.png")));
                    break;
                case 3:
                    simCardTitleLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/VERMELHO.png")));
                    simCardValueLabel.setText("Sem SIM CARD.");
                    break;
                // An unlisted code leaves the previous text and icon in place; the labels are
                // still enabled below, so after a reset they show "---" with the current icon.
                default:
                    break;
            }
            simCardValueLabel.setEnabled(true);
            simCardTitleLabel.setEnabled(true);
        }
    } 

    /**
     * Shows the signal level as text from Util.alterarNibbleParaString and picks an icon by
     * threshold; when communication status is 0 the row resets to "---" and is disabled instead.
     */
    private void updateGprsSignal(Map<String, Object> map) {
        byte byteValue = (Byte) map.get("SINAL_GPRS");

        if((Byte) map.get("statusComunicacaoGPRS") == 0){
            gprsSignalValueLabel.setText("---");
            gprsSignalValueLabel.setEnabled(false);
            gprsSignalTitleLabel.setEnabled(false);
        }else{
            gprsSignalValueLabel.setEnabled(true);
            gprsSignalTitleLabel.setEnabled(true);

            gprsSignalValueLabel.setText(Util.getUtil().alterarNibbleParaString(byteValue));

            // Signal thresholds: 0 gets red, 1 to 18 gets yellow, and every other value gets
            // green. For example, 18 shows yellow and 19 shows green.
            if (byteValue == 0) {
                gprsSignalTitleLabel.setIcon(new ImageIcon(getClass().getResource("/figuras/VERMELHO.png")));
            } else if (byteValue > 0 && byteValue <= 18) {
                gprsSignalTitleLabel.setIcon(new ImageIcon(getClass().getResource("/figuras/AMARELO.png")));
            } else {
                gprsSignalTitleLabel.setIcon(new ImageIcon(getClass().getResource("/figuras/VERDE.png")));
            }            
        }
    }

    /**
     * Maps the operator code to a display name, with code 8 (not found) in red and the listed
     * operators in green; when communication status is 0 the row resets to "---" and is disabled.
     */
    private void updateOperator(Map<String, Object> map) {
        byte byteValue = (Byte) map.get("OPERADORA");

        if((Byte) map.get("statusComunicacaoGPRS") == 0){
            operatorValueLabel.setText("---");
            operatorValueLabel.setEnabled(false);
            operatorTitleLabel.setEnabled(false);
        }else{
            switch (byteValue) {
                case 4:
                    operatorValueLabel.setText("TIM.");
                    operatorTitleLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/VERDE.png")));
                    break;
                case 0:
                    operatorValueLabel.setText("Vivo.");
                    operatorTitleLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/VERDE.png")));
                    break;
                case 2:
                    operatorValueLabel.setText("Claro.");
                    operatorTitleLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/VERDE.png")));
                    break;
                case 3:
                    operatorValueLabel.setText("Oi.");
                    operatorTitleLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/VERDE.png")));
                    break;
                case 1:
                    operatorValueLabel.setText("Não definido1.");
                    operatorTitleLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/VERDE.png")));
                    break;
                case 8:
                    operatorValueLabel.setText("Não encontrada.");
                    operatorTitleLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/VERMELHO.png")));
                    break;
                case 7:
                    operatorValueLabel.setText("Personalizado.");
                    operatorTitleLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/VERDE.png")));
                    break;
                // An unlisted operator code keeps the last text and icon, but the labels are still
                // enabled below.
                default:
                    break;
            }
            operatorValueLabel.setEnabled(true);
            operatorTitleLabel.setEnabled(true);
        }
    }

    private void updateConnectionLabels(byte status, JLabel iconLabel, JLabel textLabel) {
        switch (status) {
            case 8:
                textLabel.setText("Erro notificação time out.");
                iconLabel.setIcon(new ImageIcon(getClass().getResource("/figuras/VERMELHO.png")));
                textLabel.setEnabled(true);
                iconLabel.setEnabled(true);
                break;
            case 7:
                textLabel.setText("Erro notificação Windows.");
                iconLabel.setIcon(new ImageIcon(getClass().getResource("/figuras/VERMELHO.png")));
                textLabel.setEnabled(true);
                iconLabel.setEnabled(true);
                break;
            case 6:
                textLabel.setText("Erro notificação iOS.");
                iconLabel.setIcon(new ImageIcon(getClass().getResource("/figuras/VERMELHO.png")));
                textLabel.setEnabled(true);
                iconLabel.setEnabled(true);
                break;
            case 5:
                textLabel.setText("Erro notificação Android.");
                iconLabel.setIcon(new ImageIcon(getClass().getResource("/figuras/VERMELHO.png")));
                textLabel.setEnabled(true);
                iconLabel.setEnabled(true);
                break;
            case 0:
                textLabel.setText("Desabilitada.");
                textLabel.setEnabled(false);
                iconLabel.setEnabled(false);
                break;
            case 1:
                textLabel.setText("Não registrado.");
                iconLabel.setIcon(new ImageIcon(getClass().getResource("/figuras/AMARELO.png")));
                textLabel.setEnabled(true);
                iconLabel.setEnabled(true);
                break;
            case 2:
                textLabel.setText("Notificação OK Android.");
                iconLabel.setIcon(new ImageIcon(getClass().getResource("/figuras/VERDE.png")));
                textLabel.setEnabled(true);
                iconLabel.setEnabled(true);
                break;
            case 3:
                textLabel.setText("Notificação OK iOS.");
                iconLabel.setIcon(new ImageIcon(getClass().getResource("/figuras/VERDE.png")));
                textLabel.setEnabled(true);
                iconLabel.setEnabled(true);
                break;
            case 4:
                textLabel.setText("Notificação OK Windows.");
                iconLabel.setIcon(new ImageIcon(getClass().getResource("/figuras/VERDE.png")));
                textLabel.setEnabled(true);
                iconLabel.setEnabled(true);
                break;
            default:
                textLabel.setText("Não existente.");
                break;
        }
    }

    // Label names hold the status step number compared in the update methods
    private void assignLabelNames(){

        // Checklist numbers 1 to 7 follow the order in which updateCommStatus treats the steps as
        // completed; configuredLabel's 7 is also read directly as the "all done" value.
        initLabel.setName("1");
        modelLabel.setName("2");
        simCardLabel.setName("3");
        signalLabel.setName("4");
        operatorLabel.setName("5");
        smsLabel.setName("6");
        // smsLabel is hidden but keeps its name, so updateCommStatus still iterates and repaints
        // it; only its visibility keeps it off screen.
        smsLabel.setVisible(false);
        configuredLabel.setName("7");
        // The connection panels reuse the numbers 1 to 3 because updateConnectionPanel only walks
        // the components of the one panel it is given.
        waitingLabel1.setName("1");
        connectingLabel1.setName("2");
        onlineLabel1.setName("3");
        waitingLabel2.setName("1");
        connectingLabel2.setName("2");
        onlineLabel2.setName("3");
    }

    /**
     * Enables or disables only the direct children of mainPanel: the three sub-panels and the SIM
     * card, signal and operator labels. In Swing, disabling a container does not change the
     * enabled state of the labels inside it, so the checklist and connection labels keep whatever
     * state the update methods gave them.
     */
    @Override
    public void configurarTela(boolean conectado) {
        Component[] c = this.mainPanel.getComponents();
        for (Component component : c) {
            component.setEnabled(conectado);
        }
    }  

    private JLabel connectingLabel1;
    private JLabel connectingLabel2;
    private JLabel waitingLabel1;
    private JLabel waitingLabel2;
    private JLabel signalLabel;
    private JLabel initLabel;
    private JLabel smsLabel;
    private JLabel modelLabel;
    private JLabel configuredLabel;
    private JLabel gprsSignalTitleLabel;
    private JLabel gprsSignalValueLabel;
    private JLabel onlineLabel1;
    private JLabel onlineLabel2;
    private JLabel operatorTitleLabel;
    private JLabel operatorLabel;
    private JLabel operatorValueLabel;
    private JLabel simCardTitleLabel;
    private JLabel simCardLabel;
    private JLabel simCardValueLabel;
    /**
     * Root panel inside the scroll pane; its direct children are what configurarTela toggles.
     */
    private JPanel mainPanel;
    /**
     * Holds the seven checklist labels; updateCommStatus walks its components and casts each named
     * one to JLabel, so any named component added here must be a JLabel whose name is an integer.
     */
    private JPanel commPanel;
    private JPanel connPanel1;
    private JPanel connPanel2;
    private JScrollPane scrollPane;
}
