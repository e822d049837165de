/*
 * Shows the over-the-air firmware update state of an Active100 central and lets the user check for
 * an update, install one, or read its release notes. A daemon thread reads the OtaUtils singleton
 * every 250 ms. It queues the status text, visibility flags, icon choice, connection-based
 * enabling and tab restriction onto the Swing event thread. Clicking the action icon sends one of
 * two OTA commands through the communication service, picked by showIconHighlighted. The notes
 * link queries a cloud gateway on its own thread and opens a notes dialog. The polling loop runs
 * until setStopThread(true) is called.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active100;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.OtaUtils;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilMensagens;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControleAvisoAtualizacaoOta;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive100;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.KeyBetaView;
import br.com.brisaro.aws.nuvem.model.Output;
import br.com.brisaro.protocoloBootloader.enums.Remetente;
import br.com.brisaro.protocoloBootloader.nuvem.Nuvem;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class PanelAtualizacaoActive100Bus extends JPanel {

    /**
     * Supplies the central's connection state, its view and the progress bar; it is assigned after
     * buildLayout and before the polling thread starts reading it.
     */
    ControleCentralActive100 centralController;
    /**
     * Checked at the top of each polling iteration; only setStopThread changes it after
     * construction.
     */
    private boolean stopRequested = false;
    /**
     * The single polling thread; null means it has not been started, which is the only case in
     * which atualizarPanel creates one.
     */
    private Thread updateThread;
    /**
     * The last beta key entered in the hidden dialog, later sent with notes requests; empty until
     * a key is entered.
     */
    private String keyBetaValue = "";
    private ControleAvisoAtualizacaoOta updateNotesController;
    /**
     * Counts qualifying clicks on the info label; it is reset by a left or middle click, by
     * reaching six, or by any click while an OTA operation is running.
     */
    private int clickCount = 0;
    /**
     * Written by the polling thread from the OTA status and read by the info-label click handler
     * to allow the hidden sequence.
     */
    private boolean otaIdle = false;
    /**
     * Set by the hover handlers so each periodic refresh keeps showing the hover variant of the
     * icon while the pointer stays over it.
     */
    private volatile boolean iconHovered = false;

    private JLabel seeNotesLabel;
    private JLabel updateButtonLabel;
    private JLabel alarmIconLabel;
    private JLabel subtitleLabel;
    private JLabel titleLabel;
    private JLabel infoLabel;
    private JLabel loadingLabel;
    private JPanel contentPanel;
    /**
     * Scrollable content panel whose preferred height is recomputed by ajustarScroll.
     */
    public JPanel jPnlAtualizacao;
    private JScrollPane scrollPane;
    private JSeparator separator;

    public PanelAtualizacaoActive100Bus(ControleCentralActive100 controle) throws IOException, InterruptedException {
        // Must run first, because every later line dereferences components that buildLayout
        // creates.
        buildLayout();
        centralController = controle;
        // Moves 30 pixels per wheel or arrow step instead of the default single pixel.
        scrollPane.getVerticalScrollBar().setUnitIncrement(30);
        scrollPane.getViewport().setBackground(new Color(255, 250, 250));
        stopRequested = false;
        seeNotesLabel.setForeground(Color.BLUE.darker());
        seeNotesLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        // The HTML anchor only makes the label look like a link; the click itself is handled by
        // the mouse listener added in buildLayout.
        seeNotesLabel.setText("<html><a href=''>Ver notas de atualiza\u00e7\u00e3o</a></html>");
        updateButtonLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        // Starts polling before the panel is shown, so the labels reflect the OTA state within
        // about 250 ms.
        atualizarPanel();
        // Sizing and laying out the panel gives its children real Y positions before ajustarScroll
        // reads them; otherwise every Y stays 0, no child passes the strict test and the preferred
        // height becomes 0.
        jPnlAtualizacao.setSize(jPnlAtualizacao.getPreferredSize());
        jPnlAtualizacao.doLayout();
        ajustarScroll();
    }

    public final void atualizarPanel() {
        // The guard keeps one polling thread per panel even if this method is called again.
        if (updateThread == null) {
            updateThread = new Thread(() -> {
                // The loop ends once stopRequested is true; the interrupt sent by setStopThread
                // cuts the sleep short, so the exit happens promptly.
                while (!stopRequested) {
                    try {
                        // Swing components may only be changed on the event thread, so the label
                        // updates and the reads of OtaUtils fields they need are queued there.
                        SwingUtilities.invokeLater(() -> {
                        infoLabel.setText(OtaUtils.getInstance().statusOtaMsg);
                        updateButtonLabel.setVisible(OtaUtils.getInstance().isEnableCheckButton);
                        loadingLabel.setVisible(OtaUtils.getInstance().isToShowLoadingIndicator);
                        seeNotesLabel.setVisible(OtaUtils.getInstance().isToShowSeeUpdateNotesButton);
                        // The icon is picked from a two-by-two choice: a highlighted flag selects
                        // the download-and-install images, otherwise the check images, and hover
                        // selects the hover variant of either.
                        if (iconHovered) {
                            if (OtaUtils.getInstance().showIconHighlighted) {
                                updateButtonLabel.setIcon(new ImageIcon(getClass().getResource("/figuras/baixar_instalar_hover.png")));
                            } else {
                                updateButtonLabel.setIcon(new ImageIcon(getClass().getResource("/figuras/verificar_hover.png")));
                            }
                        } else {
                            if (OtaUtils.getInstance().showIconHighlighted) {
                                updateButtonLabel.setIcon(new ImageIcon(getClass().getResource("/figuras/baixar_instalar_normal.png")));
                            } else {
                                updateButtonLabel.setIcon(new ImageIcon(getClass().getResource("/figuras/verificar_normal.png")));
                            }
                        }
                        });
                        // Idle means status 0 or 4 through 7; for example, status 3 or 8 gives
                        // false and blocks the hidden beta sequence. This value is computed on the
                        // polling thread, not the event thread.
                        otaIdle = OtaUtils.getInstance().status == 0
                                || (OtaUtils.getInstance().status >= 4
                                && OtaUtils.getInstance().status <= 7);
                        SwingUtilities.invokeLater(() -> {
                            // Content is enabled when the central is connected over either link;
                            // for example, an Ethernet-only connection still enables it.
                            setContentEnabled(centralController.getCentral().isConectada() || centralController.getCentral().isConectadaViaEthernet());
                            if (centralController.getCentralView() != null) {
                                // The argument is false while an update is mandatory, so the view
                                // receives the negated mandatory flag.
                                centralController.getCentralView().configurarTabsParaAtualizacaoObrigatoria(!OtaUtils.getInstance().isMandatoryUpdate);
                            }
                        });
                        // Gives about four refresh cycles per second.
                        Thread.sleep(250);
                    } catch (InterruptedException e) {
                    }
                }
            });
            // Daemon status means this thread does not keep the JVM running after the windows
            // close.
            updateThread.setDaemon(true);
            updateThread.setName("ThVerificarAtualizacao");
            updateThread.start();
        }
    }

    private void setContentEnabled(boolean enabled) {
        // While disconnected, each polling tick resets the OTA state to searching, so stale update
        // offers are not kept.
        if (!enabled) {
            OtaUtils.getInstance().onOtaSearchingForUpdates();
        }
        contentPanel.setEnabled(enabled);
        // Only the panel and its direct children change state; components nested deeper are left
        // as they are.
        Component[] components = contentPanel.getComponents();
        for (Component component : components) {
            component.setEnabled(enabled);
        }
        if (centralController.getCentralView() != null) {
            // The first argument is always false here and the second follows the connection state.
            centralController.getCentralView().retirarOuInserirAbaAtualizacao(false, enabled);
        }
    }

    public final void ajustarScroll() {
        // Finds the visible JPanel child with the greatest Y and keeps its height, so the
        // preferred height ends at that child's bottom edge. A child at Y 0 never passes the
        // strict comparison.
        int altura = 0;
        int maxY = 0;
        for (Component component : jPnlAtualizacao.getComponents()) {
            if (component instanceof JPanel) {
                if (maxY < component.getY() && component.isVisible()) {
                    maxY = component.getY();
                    altura = component.getSize().height;
                }
            }
        }
        // For example, a contentPanel at Y 120 with height 300 gives 843 by 420; the width matches
        // the fixed 843 used in buildLayout.
        jPnlAtualizacao.setPreferredSize(new Dimension(843, maxY + altura));
        // Revalidating makes the scroll pane pick up the new preferred size and update its scroll
        // bars.
        jPnlAtualizacao.revalidate();
    }

    public void setStopThread(boolean stopThread) {
        // Passing false still interrupts the thread and resets the OTA state, but the loop keeps
        // running.
        this.stopRequested = stopThread;
        if (updateThread != null) {
            updateThread.interrupt();
        }
        // The OTA state is reset to searching whatever value was passed.
        OtaUtils.getInstance().onOtaSearchingForUpdates();
    }

    private void showProgressBar(String mensagem, boolean indeterminada, int maxBarra, boolean mostrarPorcentagem, boolean habilitarBotao, boolean visivel) {
        // Queues the progress-bar change on the event thread so it can be called from worker
        // threads; every caller in this class passes an indeterminate bar with maximum 100, no
        // percentage and a disabled button, varying only the message and the visibility.
        SwingUtilities.invokeLater(() -> {
            centralController.getControleBarraDeProgresso().configuraBarraDeProgresso(mensagem, indeterminada, maxBarra, mostrarPorcentagem, habilitarBotao, visivel);
        });
    }

    private void buildLayout() {
        // Builds the tree: the scroll pane holds jPnlAtualizacao, which holds the header icon, the
        // title, the subtitle, the separator and contentPanel; contentPanel holds the info label,
        // the notes link, the loading indicator and the action icon.
        scrollPane = new JScrollPane();
        jPnlAtualizacao = new JPanel();
        contentPanel = new JPanel();
        infoLabel = new JLabel();
        loadingLabel = new JLabel();
        updateButtonLabel = new JLabel();
        seeNotesLabel = new JLabel();
        separator = new JSeparator();
        alarmIconLabel = new JLabel();
        titleLabel = new JLabel();
        subtitleLabel = new JLabel();

        setBackground(new Color(255, 250, 250));
        setPreferredSize(new Dimension(843, 549));

        scrollPane.setBackground(new Color(255, 250, 250));
        scrollPane.setName("s1");
        scrollPane.setPreferredSize(new Dimension(843, 549));

        jPnlAtualizacao.setBackground(new Color(255, 250, 250));
        jPnlAtualizacao.setAutoscrolls(true);
        jPnlAtualizacao.setName("p0");
        // The 1200-pixel height is only an initial value; the constructor replaces it through
        // ajustarScroll.
        jPnlAtualizacao.setPreferredSize(new Dimension(843, 1200));

        contentPanel.setBackground(new Color(255, 250, 250));
        contentPanel.setBorder(BorderFactory.createTitledBorder("Atualiza\u00e7\u00e3o"));

        infoLabel.setText("Texto de informa\u00e7\u00e3o de atualiza\u00e7\u00e3o vai");
        // Clicks on the info label feed the hidden beta-key sequence.
        infoLabel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                handleInfoClick(evt);
            }
        });

        loadingLabel.setIcon(new ImageIcon(getClass().getResource("/figuras/loading_indicator.gif")));

        // This initial icon is replaced on the first polling tick by the one that matches the OTA
        // state.
        updateButtonLabel.setIcon(new ImageIcon(getClass().getResource("/figuras/baixar_instalar_normal.png")));
        // The constructor later switches this to a hand cursor.
        updateButtonLabel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        updateButtonLabel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                onUpdateButtonClicked(evt);
            }

            @Override
            public void mouseEntered(MouseEvent evt) {
                onUpdateIconEntered(evt);
            }

            @Override
            public void mouseExited(MouseEvent evt) {
                onUpdateIconExited(evt);
            }
        });

        seeNotesLabel.setText("Ver notas de atualiza\u00e7\u00e3o");
        seeNotesLabel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                onSeeNotesClicked(evt);
            }
        });

        GroupLayout layout = new GroupLayout(contentPanel);
        contentPanel.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(infoLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addGroup(layout.createSequentialGroup()
                                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(loadingLabel)
                                                        .addComponent(updateButtonLabel)
                                                        .addComponent(seeNotesLabel))
                                                .addGap(0, 515, Short.MAX_VALUE)))
                                .addContainerGap())
        );
        // Vertical order inside the box: info text, notes link, loading indicator, then the action
        // icon after a stretchable gap of at least 69 pixels.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(infoLabel)
                                .addGap(18, 18, 18)
                                .addComponent(seeNotesLabel)
                                .addGap(59, 59, 59)
                                .addComponent(loadingLabel)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 69, Short.MAX_VALUE)
                                .addComponent(updateButtonLabel)
                                .addContainerGap())
        );

        separator.setBackground(new Color(255, 250, 250));

        alarmIconLabel.setBackground(new Color(255, 250, 250));
        alarmIconLabel.setHorizontalAlignment(SwingConstants.CENTER);
        alarmIconLabel.setIcon(new ImageIcon(getClass().getResource("/figuras/central_alarmes.png")));

        titleLabel.setBackground(new Color(255, 250, 250));
        titleLabel.setFont(new Font("sansserif", 0, 18));
        titleLabel.setText("Atualiza\u00e7\u00e3o");

        subtitleLabel.setBackground(new Color(255, 250, 250));
        subtitleLabel.setFont(new Font("SansSerif", 0, 11));
        subtitleLabel.setText("As atualiza\u00e7\u00f5es ser\u00e3o encontradas aqui.");

        GroupLayout layout1 = new GroupLayout(jPnlAtualizacao);
        jPnlAtualizacao.setLayout(layout1);
        layout1.setHorizontalGroup(
                layout1.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout1.createSequentialGroup()
                                .addGap(35, 35, 35)
                                .addGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                        .addComponent(separator, GroupLayout.DEFAULT_SIZE, 673, Short.MAX_VALUE)
                                        .addGroup(layout1.createSequentialGroup()
                                                .addComponent(alarmIconLabel)
                                                .addGap(36, 36, 36)
                                                .addGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(subtitleLabel, GroupLayout.PREFERRED_SIZE, 558, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(titleLabel, GroupLayout.PREFERRED_SIZE, 115, GroupLayout.PREFERRED_SIZE)))
                                        .addComponent(contentPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addContainerGap(135, Short.MAX_VALUE))
        );
        // The 778-pixel stretchable gap at the bottom keeps the header, separator and content box
        // near the top of the panel.
        layout1.setVerticalGroup(
                layout1.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout1.createSequentialGroup()
                                .addGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(GroupLayout.Alignment.TRAILING, layout1.createSequentialGroup()
                                                .addContainerGap()
                                                .addComponent(titleLabel)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(subtitleLabel)
                                                .addGap(18, 18, 18))
                                        .addGroup(layout1.createSequentialGroup()
                                                .addGap(21, 21, 21)
                                                .addComponent(alarmIconLabel)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)))
                                .addComponent(separator, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(20, 20, 20)
                                .addComponent(contentPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(778, Short.MAX_VALUE))
        );

        scrollPane.setViewportView(jPnlAtualizacao);

        // The scroll pane fills this panel in both directions.
        GroupLayout layout2 = new GroupLayout(this);
        setLayout(layout2);
        layout2.setHorizontalGroup(
                layout2.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout2.setVerticalGroup(
                layout2.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
    }

    // Six consecutive non-left/middle clicks while idle, the last one a right click, open the beta key dialog
    private void handleInfoClick(MouseEvent event) {
        // Any click during a running OTA operation restarts the sequence from zero.
        if (!otaIdle) {
            clickCount = 0;
            return;
        }
        // BUTTON3 and any other non-left, non-middle button, including NOBUTTON, increment the
        // count. For example, five right clicks followed by a sixth right click open the dialog;
        // five right clicks followed by a back-button click reach six, reset to zero and open
        // nothing.
        if (event.getButton() == MouseEvent.BUTTON1 || event.getButton() == MouseEvent.BUTTON2) {
            clickCount = 0;
        } else {
            clickCount++;
        }
        if (clickCount == 6) {
            clickCount = 0;
            if (event.getButton() == MouseEvent.BUTTON3) {
                // The dialog runs on a separate daemon thread, so the mouse handler returns at
                // once.
                Thread thread = new Thread(() -> {
                    KeyBetaView betaView = new KeyBetaView(centralController.getCentralView(), true);
                    betaView.setVisible(true);
                    // A command is sent only when the dialog reports that the user chose to start
                    // a beta update.
                    if (betaView.isIniciarAtualizacaoPorKeyBeta()) {
                        showProgressBar("Enviando comando...", true, 100, false, false, true);
                        try {
                            // The key is stored before sending, so later notes requests carry it
                            // even if sending fails; Util converts it with 9 as the second
                            // argument.
                            keyBetaValue = betaView.getKeyBetaValue();
                            ServiceLocator.getActive100ComunicacaoService().enviarComandoOta(OtaUtils.CMD_COMMAND_SEARCHING_KEYBETA_UPDATE, Util.getUtil().stringToByteArray(keyBetaValue, 9));
                        } catch (Exception e) {
                            // A failure while sending is logged, the progress bar is updated and
                            // the user is told.
                            new GeradorLog(e).salvarLog();
                            showProgressBar("Enviando comando...", true, 100, false, false, false);
                            UtilMensagens.getUtil().mostraMensagem("Houve um erro ao enviar o comando.", "Por favor, tente novamente", centralController.getCentralView(), true);
                        }
                    }
                });
                thread.setName("thAtualizacaoBeta");
                thread.setDaemon(true);
                thread.start();
            }
        }
    }

    private void onUpdateIconEntered(MouseEvent event) {
        iconHovered = true;
        // The icon is swapped at once instead of waiting up to 250 ms for the next polling tick.
        if (OtaUtils.getInstance().showIconHighlighted) {
            updateButtonLabel.setIcon(new ImageIcon(getClass().getResource("/figuras/baixar_instalar_hover.png")));
        } else {
            updateButtonLabel.setIcon(new ImageIcon(getClass().getResource("/figuras/verificar_hover.png")));
        }
    }

    private void onUpdateIconExited(MouseEvent event) {
        // Clearing the flag makes the next polling tick keep the normal icon variant.
        iconHovered = false;
        if (OtaUtils.getInstance().showIconHighlighted) {
            updateButtonLabel.setIcon(new ImageIcon(getClass().getResource("/figuras/baixar_instalar_normal.png")));
        } else {
            updateButtonLabel.setIcon(new ImageIcon(getClass().getResource("/figuras/verificar_normal.png")));
        }
    }

    private void onUpdateButtonClicked(MouseEvent event) {
        // When the icon is not highlighted, the button means "check for updates". It sends the
        // search command with no payload and marks the check as done, unless sending fails.
        if (!OtaUtils.getInstance().showIconHighlighted) {
            OtaUtils.getInstance().alreadyCheckedUpdate = true;
            try {
                showProgressBar("Enviando comando...", true, 100, false, false, true);
                ServiceLocator.getActive100ComunicacaoService().enviarComandoOta(OtaUtils.CMD_COMMAND_SEARCHING_UPDATES, null);
            } catch (Exception e) {
                OtaUtils.getInstance().alreadyCheckedUpdate = false;
                // The failure is logged with no message and then reported to the user.
                Logger.getLogger(PanelAtualizacaoActive100Bus.class.getName()).log(Level.SEVERE, null, e);
                showProgressBar("Enviando comando...", true, 100, false, false, false);
                UtilMensagens.getUtil().mostraMensagem("Houve um erro ao enviar o comando.", "Por favor, tente novamente", centralController.getCentralView(), true);
            }
            return;
        }
        // The returned value is an index into options: "Sim" gives 0, which equals YES_OPTION;
        // "Não" gives 1 and closing the dialog gives CLOSED_OPTION (-1), and both of these send
        // nothing.
        Object[] options = {"Sim", "N\u00e3o"};
        // A null parent centres the dialog on the screen instead of tying it to the central view.
        int userChoice = JOptionPane.showOptionDialog(null,
                "A atualiza\u00e7\u00e3o leva alguns minutos.\n"
                + "O equipamento perder\u00e1 a conex\u00e3o e estar\u00e1 indispon\u00edvel durante esse per\u00edodo.\n"
                + "N\u00e3o retire a energia el\u00e9trica durante a atualiza\u00e7\u00e3o.\n"
                + "Deseja continuar?",
                "Atualiza\u00e7\u00e3o de firmware",
                JOptionPane.DEFAULT_OPTION,
                JOptionPane.QUESTION_MESSAGE,
                null, options, options[0]);
        if (userChoice == JOptionPane.YES_OPTION) {
            try {
                showProgressBar("Enviando comando...", true, 100, false, false, true);
                // On success the progress bar is not hidden here.
                ServiceLocator.getActive100ComunicacaoService().enviarComandoOta(OtaUtils.CMD_COMMAND_UPDATE_NOW, null);
            } catch (Exception e) {
                Logger.getLogger(PanelAtualizacaoActive100Bus.class.getName()).log(Level.SEVERE, null, e);
                showProgressBar("Enviando comando...", true, 100, false, false, false);
                UtilMensagens.getUtil().mostraMensagem("Houve um erro ao enviar o comando.", "Por favor, tente novamente", centralController.getCentralView(), true);
            }
        }
    }

    private void onSeeNotesClicked(MouseEvent event) {
        // The internet check runs on the event thread before any progress is shown, so no request
        // starts while offline.
        if (Nuvem.getNuvem().isInternetAvailable()) {
            showProgressBar("Consultando as notas...", true, 100, false, false, true);
            // These values are read on the event thread before the worker starts, so the request
            // uses the state as it was at click time; keyBeta is empty unless a beta key was
            // entered.
            String model = OtaUtils.getInstance().model;
            String serial = String.valueOf(centralController.getCentral().getSerial());
            String currentHardwareVersion = OtaUtils.getInstance().currentHardwareVersion;
            String currentFirmwareVersion = OtaUtils.getInstance().currentFirmwareVersion;
            String remetente = Remetente.PROG_DESKTOP.getRemetente();
            String keyBeta = keyBetaValue;
            Thread thread = new Thread(() -> {
                try {
                    Output response = OtaUtils.getInstance().requestApiGateway(model, serial, currentHardwareVersion, currentFirmwareVersion, remetente, keyBeta);
                    // A null response is treated as a failed query, while null or empty notes mean
                    // nothing was found; in all three cases the progress bar is hidden by the last
                    // line of the worker.
                    if (response == null) {
                        UtilMensagens.getUtil().mostraMensagem("Houve um erro ao consultar as notas de atualiza\u00e7\u00e3o.", "Por favor, tente novamente mais tarde", centralController.getCentralView(), true);
                    } else if (response.getNotas() == null) {
                        UtilMensagens.getUtil().mostraMensagem("Nenhuma nota de atualiza\u00e7\u00e3o foi encontrada.", "", centralController.getCentralView(), true);
                    } else if (response.getNotas().isEmpty()) {
                        UtilMensagens.getUtil().mostraMensagem("Nenhuma nota de atualiza\u00e7\u00e3o foi encontrada.", "", centralController.getCentralView(), true);
                    } else {
                        // The bar is hidden before the notes dialog opens, so it does not stay on
                        // screen behind it.
                        showProgressBar("Consultando as notas...", true, 100, false, false, false);
                        updateNotesController = new ControleAvisoAtualizacaoOta(centralController.getCentralView(), true);
                        updateNotesController.preencherTela(
                                centralController.getCentral().getDetalhes().getDescricao(),
                                currentFirmwareVersion,
                                OtaUtils.getInstance().newFirmwareVersion,
                                response.getNotas());
                        updateNotesController.abrirTelaAvisoAtualizacaoBootloader();
                    }
                } catch (Exception e) {
                    // Any exception from the request or from the dialog is printed to standard
                    // error and reported to the user with the same message as a null response.
                    e.printStackTrace(System.err);
                    UtilMensagens.getUtil().mostraMensagem("Houve um erro ao consultar as notas de atualiza\u00e7\u00e3o.", "Por favor, tente novamente mais tarde", centralController.getCentralView(), true);
                }
                // This line runs on every path of the worker, so the progress bar is always hidden
                // when the query finishes.
                showProgressBar("Consultando as notas...", true, 100, false, false, false);
            });
            thread.setDaemon(true);
            thread.setName("ThreadSearchingUpdateNotes");
            thread.start();
        } else {
            UtilMensagens.getUtil().mostraMensagem("Sem conex\u00e3o com a internet", "Por favor, conecte-se e tente novamente", centralController.getCentralView(), true);
        }
    }
}
