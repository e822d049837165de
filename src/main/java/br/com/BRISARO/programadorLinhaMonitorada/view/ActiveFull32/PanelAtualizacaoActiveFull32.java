/*
 * Shows the firmware OTA update state of a connected central and sends the OTA commands the user
 * asks for. The constructor builds the Swing tree and starts one daemon polling thread. Every 250
 * ms that thread reads the OtaUtils singleton and pushes its status, button visibility and icons
 * into the labels through invokeLater. The same loop enables or disables the controls according to
 * the central's connection. Click handlers send commands through ServiceLocator's communication
 * service, open a hidden key-beta dialog, or fetch release notes on worker threads. Polling
 * continues until setStopThread(true) is called.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.OtaUtils;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilMensagens;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControleAvisoAtualizacaoOta;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActiveFull32;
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

public class PanelAtualizacaoActiveFull32 extends javax.swing.JPanel {

    /**
     * Supplies the connection state, the central view that dialogs and tabs attach to, and the
     * progress bar controller.
     */
    ControleCentralActiveFull32 central;

    /**
     * Diz se a thread de atualização da tela deve parar
     */
    private boolean stopped = false;

    /**
     * Thread que fica atualizando o conteúdo da tela de atualização.
     */
    private Thread updateThread;

    /**
     * Stays "" until the key-beta dialog stores a value. It is then forwarded with every
     * release-notes request.
     */
    private String keyBetaValue = "";
    private ControleAvisoAtualizacaoOta avisoAtualizacao;

    /**
     * Counts consecutive clicks on the status label with a button other than left or middle. Six
     * of them open the key-beta dialog.
     */
    private int clickCount = 0;

    /**
     * Written by the polling thread and read by the status-label click handler on the event
     * thread.
     */
    private boolean updateAllowed = false;

    private volatile boolean iconHighlighted = false;

    /**
     * Construtor padrão.
     * Ele precisa ter o controle da central
     * para acessar a central, a tela da central
     * e a barra de progresso.
     *
     * @param controleCentral objeto que contém o objeto controle da central.
     */
    public PanelAtualizacaoActiveFull32(ControleCentralActiveFull32 controleCentral) throws IOException, InterruptedException {
        // Must run first, because every statement below uses components created there.
        initComponents();

        this.central = controleCentral;
        scrollPane.getVerticalScrollBar().setUnitIncrement(30);
        scrollPane.getViewport().setBackground(new Color(255, 250, 250));

        stopped = false;

        seeNotesLabel.setForeground(Color.BLUE.darker());
        seeNotesLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        seeNotesLabel.setText("<html><a href=''>Ver notas de atualização</a></html>");
        checkButtonLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

        // Starts the polling thread, so OtaUtils state begins to show within about 250 ms.
        atualizarPanel();

        // Sizing and laying out the panel first gives its children real Y positions, which
        // ajustarScroll reads. Before layout they would all be at 0.
        jPnlAtualizacao.setSize(jPnlAtualizacao.getPreferredSize());
        jPnlAtualizacao.doLayout();
        ajustarScroll();

    }

    /**
     * Método responsável por atualizar o panel que exibe
     * as informações sobre o firmware na central.
     */
    public final void atualizarPanel() {

        // The null guard makes repeated calls no-ops. setStopThread never clears the field, so a
        // stopped thread is not restarted here.
        if (updateThread == null) {

            updateThread = new Thread(() -> {

                while (!stopped) {

                    try {

                        //ATUALIZAR LABEL STATUS ATUALIZACAO
                        SwingUtilities.invokeLater(() -> {
                        // Runs on the event thread and re-reads the OtaUtils fields on every tick,
                        // so the labels follow whatever other code writes there.
                        statusLabel.setText(OtaUtils.getInstance().statusOtaMsg);

                        checkButtonLabel.setVisible(OtaUtils.getInstance().isEnableCheckButton);
                        loadingLabel.setVisible(OtaUtils.getInstance().isToShowLoadingIndicator);
                        seeNotesLabel.setVisible(OtaUtils.getInstance().isToShowSeeUpdateNotesButton);

                        // The icon is chosen again on every tick, so the label follows changes to
                        // showIconHighlighted even while the mouse stays over it. iconHighlighted
                        // is written by the mouse handlers and read on the event thread.
                        if (iconHighlighted) {
                            checkButtonLabel.setIcon(new ImageIcon(getClass().getResource(
                                    OtaUtils.getInstance().showIconHighlighted
                                    ? "/figuras/baixar_instalar_hover.png"
                                    : "/figuras/verificar_hover.png"
                            )));
                        } else {
                            checkButtonLabel.setIcon(new ImageIcon(getClass().getResource(
                                    OtaUtils.getInstance().showIconHighlighted
                                    ? "/figuras/baixar_instalar_normal.png"
                                    : "/figuras/verificar_normal.png"
                            )));
                        }
                        });

                        // Computed on the polling thread. Status 0 or any value from 4 to 7
                        // inclusive allows the key-beta gesture: for example 5 allows it and 3
                        // does not.
                        updateAllowed = OtaUtils.getInstance().status == 0
                                || (OtaUtils.getInstance().status >= 4
                                && OtaUtils.getInstance().status <= 7);

                        //BLOQUEAR/DESBLOQUEAR A ABA DE ATUALIZACAO CONFORME A CONEXAO
                        SwingUtilities.invokeLater(() -> {

                            // Either a direct or an Ethernet connection enables the controls. This
                            // runs on every tick, so controls follow a lost or restored connection
                            // within about 250 ms.
                            setControlsEnabled(central.getCentral().isConectada() ||
                                    central.getCentral().isConectadaViaEthernet());

                            if (central.getCentralView() != null) {
                                // Passes the negation: when an update is mandatory, false is sent
                                // to the view.
                                central.getCentralView().configurarTabsParaAtualizacaoObrigatoria(!OtaUtils.getInstance().isMandatoryUpdate);
                            }

                        });

                        //DORMIR UM POUCO PARA SEMPRE ATUALIZAR A TELA
                        Thread.sleep(250);

                    } catch (InterruptedException ex) { }
                }

            });

            // As a daemon the thread does not keep the JVM alive on exit.
            updateThread.setDaemon(true);
            updateThread.setName("ThVerificarAtualizacao");
            updateThread.start();

        }

    }

    private void setControlsEnabled(boolean enabled) {

        // While disconnected, OtaUtils is put back into the searching-for-updates state on every
        // tick.
        if (!enabled) {
            OtaUtils.getInstance().onOtaSearchingForUpdates();
        }

        updatePanel.setEnabled(enabled);
        Component[] components = updatePanel.getComponents();

        // Only direct children of updatePanel are toggled, since disabling a container does not
        // cascade in Swing.
        for (Component component : components) {
            component.setEnabled(enabled);
        }

        //BLOQUEAR/DESBLOQUEAR A ABA DE ATUALIZACAO
        if (central.getCentralView() != null) {
            central.getCentralView().retirarOuInserirAbaAtualizacao(false, enabled);
        }

    }

    /**
     * Método responsável por corrigir a altura do panel
     * conforme os panels visíveis, para que o scroll
     * acompanhe o conteúdo.
     */
    public final void ajustarScroll() {

        //AJUSTAR A ALTURA
        Component[] components = jPnlAtualizacao.getComponents();
        int maiorY = 0;
        int height = 0;

        for (Component component : components) {

            // Among the direct children of jPnlAtualizacao only updatePanel is a JPanel. The
            // separator and the icon and title labels are skipped, so the height follows
            // updatePanel's bottom edge.
            if (component instanceof JPanel) {

                // The strict comparison skips a panel at Y 0. If no visible panel qualifies, the
                // height becomes 0.
                if (maiorY < component.getY() && component.isVisible()) {

                    maiorY = component.getY();
                    height = component.getSize().height;

                }

            }

        }

        // For example, updatePanel at Y 120 with height 300 gives a preferred height of 420. The
        // width stays at 843 to match initComponents.
        jPnlAtualizacao.setPreferredSize(new Dimension(843, maiorY + height));
        jPnlAtualizacao.revalidate();

    }

    public void setStopThread(boolean stopThread) {

        // Stops the polling loop at its next check.
        this.stopped = stopThread;

        // Interrupting wakes the 250 ms sleep. The empty catch swallows the exception and the loop
        // re-reads the flag, so it exits without waiting out the sleep.
        if (updateThread != null) { updateThread.interrupt(); }

        OtaUtils.getInstance().onOtaSearchingForUpdates();

    }

    private void setProgressBar(String mensagem, boolean indeterminada, int maxBarra, boolean mostrarPorcentagem,
                                boolean habilitarBotao, boolean visivel) {

        // Called from worker threads, so the progress bar is always configured on the event
        // thread.
        SwingUtilities.invokeLater(() -> central.getControleBarraDeProgresso().configuraBarraDeProgresso(mensagem, indeterminada, maxBarra, mostrarPorcentagem, habilitarBotao, visivel));

    }

    @SuppressWarnings("Duplicates")
    private void initComponents() {
        //<editor-fold defaultstate="collapsed" desc="Generated components">
        this.scrollPane = new JScrollPane();
        this.jPnlAtualizacao = new JPanel();
        this.updatePanel = new JPanel();
        this.statusLabel = new JLabel();
        this.loadingLabel = new JLabel();
        this.checkButtonLabel = new JLabel();
        this.seeNotesLabel = new JLabel();
        this.separator = new JSeparator();
        this.alarmIconLabel = new JLabel();
        this.titleLabel = new JLabel();
        this.subtitleLabel = new JLabel();

        setBackground(new Color(255, 250, 250));
        setPreferredSize(new Dimension(843, 549));

        this.scrollPane.setBackground(new Color(255, 250, 250));
        this.scrollPane.setName("s1");
        this.scrollPane.setPreferredSize(new Dimension(843, 549));

        this.jPnlAtualizacao.setBackground(new Color(255, 250, 250));
        this.jPnlAtualizacao.setAutoscrolls(true);
        this.jPnlAtualizacao.setName("p0");
        this.jPnlAtualizacao.setPreferredSize(new Dimension(843, 1200));

        this.updatePanel.setBackground(new Color(255, 250, 250));
        this.updatePanel.setBorder(BorderFactory.createTitledBorder("Atualização"));

        this.statusLabel.setText("Texto de informação de atualização vai");
        this.statusLabel.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent evt) {
                onStatusLabelClick(evt);
            }

        });

        this.loadingLabel.setIcon(new ImageIcon(getClass().getResource("/figuras/loading_indicator.gif")));

        this.checkButtonLabel.setIcon(new ImageIcon(getClass().getResource("/figuras/baixar_instalar_normal.png")));
        this.checkButtonLabel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        this.checkButtonLabel.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent evt) {
                onCheckButtonClick(evt);
            }

            @Override
            public void mouseEntered(MouseEvent evt) {
                onCheckMouseEntered(evt);
            }

            @Override
            public void mouseExited(MouseEvent evt) {
                onCheckMouseExited(evt);
            }

        });

        this.seeNotesLabel.setText("Ver notas de atualização");
        this.seeNotesLabel.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent evt) {
                onSeeNotesClick(evt);
            }

        });

        GroupLayout updatePanelLayout = new GroupLayout(this.updatePanel);
        this.updatePanel.setLayout(updatePanelLayout);
        // In these GroupLayout calls -1 is DEFAULT_SIZE, -2 is PREFERRED_SIZE and 32767 is
        // Short.MAX_VALUE, letting a component stretch.
        updatePanelLayout.setHorizontalGroup(updatePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(updatePanelLayout.createSequentialGroup()
            .addContainerGap().addGroup(updatePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(this.statusLabel, -1, -1, 32767)
                .addGroup(updatePanelLayout.createSequentialGroup()
                    .addGroup(updatePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(this.loadingLabel)
                        .addComponent(this.checkButtonLabel)
                        .addComponent(this.seeNotesLabel)
                    )

                    .addGap(0, 515, 32767)
                )

            )
            .addContainerGap()
        ));
        updatePanelLayout.setVerticalGroup(updatePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(updatePanelLayout.createSequentialGroup()
            .addContainerGap().addComponent(this.statusLabel).addGap(18, 18, 18).addComponent(this.seeNotesLabel)
            .addGap(59, 59, 59).addComponent(this.loadingLabel)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 69, 32767)
            .addComponent(this.checkButtonLabel).addContainerGap()
        ));

        this.separator.setBackground(new Color(255, 250, 250));

        this.alarmIconLabel.setBackground(new Color(255, 250, 250));
        this.alarmIconLabel.setHorizontalAlignment(SwingConstants.CENTER);
        this.alarmIconLabel.setIcon(new ImageIcon(getClass().getResource("/figuras/central_alarmes.png")));

        this.titleLabel.setBackground(new Color(255, 250, 250));
        this.titleLabel.setFont(new Font("sansserif", Font.PLAIN, 18));
        this.titleLabel.setText("Atualização");

        this.subtitleLabel.setBackground(new Color(255, 250, 250));
        this.subtitleLabel.setFont(new Font("SansSerif", Font.PLAIN, 11));
        this.subtitleLabel.setText("As atualizações serão encontradas aqui.");

        GroupLayout jPnlAtualizacaoLayout = new GroupLayout(this.jPnlAtualizacao);
        this.jPnlAtualizacao.setLayout(jPnlAtualizacaoLayout);
        jPnlAtualizacaoLayout.setHorizontalGroup(jPnlAtualizacaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPnlAtualizacaoLayout.createSequentialGroup().addGap(35, 35, 35).addGroup(jPnlAtualizacaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(this.separator, -1, 673, 32767)
                .addGroup(jPnlAtualizacaoLayout.createSequentialGroup()
                    .addComponent(this.alarmIconLabel).addGap(36, 36, 36)
                    .addGroup(jPnlAtualizacaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(this.subtitleLabel, -2, 558, -2)
                        .addComponent(this.titleLabel, -2, 115, -2)
                    )
                )
                .addComponent(this.updatePanel, -1, -1, 32767)

            ).addContainerGap(135, 32767)
        ));
        jPnlAtualizacaoLayout.setVerticalGroup(jPnlAtualizacaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPnlAtualizacaoLayout.createSequentialGroup()
            .addGroup(jPnlAtualizacaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, jPnlAtualizacaoLayout.createSequentialGroup()
                    .addContainerGap().addComponent(this.titleLabel)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(this.subtitleLabel)
                    .addGap(18, 18, 18)
                )

                .addGroup(jPnlAtualizacaoLayout.createSequentialGroup()
                    .addGap(21, 21, 21).addComponent(this.alarmIconLabel)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                )

            ).addComponent(this.separator, -2, -1, -2)
            .addGap(20, 20, 20).addComponent(this.updatePanel, -2, -1, -2)
            .addContainerGap(778, 32767)
        ));

        this.scrollPane.setViewportView(this.jPnlAtualizacao);

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.scrollPane, -1, -1, 32767));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.scrollPane, -1, -1, 32767));
    }// </editor-fold>

    private void onStatusLabelClick(MouseEvent event) {

        // The gesture only counts while updateAllowed holds. Clicking in any other state discards
        // the progress made so far.
        if (!updateAllowed) {

            clickCount = 0;

            return;

        }

        // A left or middle click restarts the count. For example, five right clicks then a left
        // click bring it back to 0.
        if (event.getButton() != MouseEvent.BUTTON1
                && event.getButton() != MouseEvent.BUTTON2) {

            clickCount++;

        } else {

            clickCount = 0;

        }

        // Seis cliques seguidos com o botão direito abrem a tela de key beta
        if (clickCount == 6) {

            clickCount = 0;

            // The count is reset at 6 whatever button made the sixth click, but the dialog opens
            // only if that click was the right button.
            if (event.getButton() == MouseEvent.BUTTON3) {

                // The dialog and the command run on a new thread, so the click handler returns at
                // once.
                Thread thread = new Thread(() -> {

                    KeyBetaView view = new KeyBetaView(central.getCentralView(), true);
                    view.setVisible(true);

                    if (view.isIniciarAtualizacaoPorKeyBeta()) {

                        setProgressBar("Enviando comando...", true, 100, false, false, true);

                        try {

                            // Stored in the field, so later release-notes requests include this
                            // key.
                            keyBetaValue = view.getKeyBetaValue();

                            ServiceLocator.getActiveFull32ComunicacaoService()
                                    .enviarComandoOta(OtaUtils.CMD_COMMAND_SEARCHING_KEYBETA_UPDATE,
                                            Util.getUtil().stringToByteArray(keyBetaValue, 9));

                        } catch (Exception ex) {
                            new GeradorLog(ex).salvarLog();
                            // Hides the bar opened above before the error message is shown.
                            setProgressBar("Enviando comando...", true, 100, false, false, false);
                            UtilMensagens.getUtil().mostraMensagem("Houve um erro ao enviar o comando.",
                                    "Por favor, tente novamente mais tarde",
                                    central.getCentralView(),
                                    true);
                        }

                    }

                });

                thread.setName("thAtualizacaoBeta");
                thread.setDaemon(true);
                thread.start();

            }

        }

    }

    private void onCheckMouseEntered(MouseEvent event) {

        // The polling loop reads this flag to keep the hover icon on each tick while the pointer
        // stays over the label.
        iconHighlighted = true;

        // Swaps the icon at once instead of waiting for the next tick. showIconHighlighted selects
        // the download-and-install set; otherwise the check set is used.
        if (OtaUtils.getInstance().showIconHighlighted) {
            checkButtonLabel.setIcon(new ImageIcon(getClass().getResource("/figuras/baixar_instalar_hover.png")));
        } else {
            checkButtonLabel.setIcon(new ImageIcon(getClass().getResource("/figuras/verificar_hover.png")));
        }

    }

    private void onCheckMouseExited(MouseEvent event) {

        iconHighlighted = false;

        if (OtaUtils.getInstance().showIconHighlighted) {
            checkButtonLabel.setIcon(new ImageIcon(getClass().getResource("/figuras/baixar_instalar_normal.png")));
        } else {
            checkButtonLabel.setIcon(new ImageIcon(getClass().getResource("/figuras/verificar_normal.png")));
        }

    }

    private void onCheckButtonClick(MouseEvent event) {

        // The same label acts as two buttons. Without showIconHighlighted it asks the central to
        // search for updates; with it, it asks to install after confirmation.
        if (!OtaUtils.getInstance().showIconHighlighted) {

            // Set before sending and reverted in the catch, so a failed send leaves the flag
            // unchanged.
            OtaUtils.getInstance().alreadyCheckedUpdate = true;

            try {

                setProgressBar("Enviando comando...", true, 100, false, false, true);
                ServiceLocator.getActiveFull32ComunicacaoService().enviarComandoOta(OtaUtils.CMD_COMMAND_SEARCHING_UPDATES, null);

            } catch (Exception ex) {
                OtaUtils.getInstance().alreadyCheckedUpdate = false;
                Logger.getLogger(PanelAtualizacaoActiveFull32.class.getName()).log(Level.SEVERE, null, ex);
                setProgressBar("Enviando comando...", true, 100, false, false, false);
                UtilMensagens.getUtil().mostraMensagem("Houve um erro ao enviar o comando.", "Por favor, tente novamente", central.getCentralView(), true);
            }

        } else {

            Object[] options = {"Sim", "Não"};
            // With DEFAULT_OPTION and custom options, the return value is the index of the chosen
            // option. "Sim" returns 0, "Não" returns 1, and closing the dialog returns -1.
            int answer = JOptionPane.showOptionDialog(null,
                    "A atualização leva alguns minutos.\n"
                    + "O equipamento perderá a conexão e estará indisponível durante esse período.\n"
                    + "Não retire a energia elétrica durante a atualização.\n"
                    + "Deseja continuar?",
                    "Atualização de firmware",
                    JOptionPane.DEFAULT_OPTION,
                    JOptionPane.QUESTION_MESSAGE,
                    null, options, options[0]);

            // YES_OPTION is 0, so only "Sim" proceeds to the update command.
            if (answer == JOptionPane.YES_OPTION) {

                try {

                    setProgressBar("Enviando comando...", true, 100, false, false, true);
                    ServiceLocator.getActiveFull32ComunicacaoService().enviarComandoOta(OtaUtils.CMD_COMMAND_UPDATE_NOW, null);

                } catch (Exception ex) {
                    Logger.getLogger(PanelAtualizacaoActiveFull32.class.getName()).log(Level.SEVERE, null, ex);
                    setProgressBar("Enviando comando...", true, 100, false, false, false);
                    UtilMensagens.getUtil().mostraMensagem("Houve um erro ao enviar o comando.", "Por favor, tente novamente", central.getCentralView(), true);
                }

            }

        }

    }

    private void onSeeNotesClick(MouseEvent event) {

        // Without internet access the request is not attempted and only a message is shown.
        if (Nuvem.getNuvem().isInternetAvailable()) {

            setProgressBar("Consultando as notas...", true, 100, false, false, true);

            // Values are read on the event thread before the worker starts, so the request uses a
            // consistent snapshot even if OtaUtils changes meanwhile.
            String model = OtaUtils.getInstance().model;
            String serial = String.valueOf(central.getCentral().getSerial());
            String currentHardwareVersion = OtaUtils.getInstance().currentHardwareVersion;
            String currentFirmwareVersion = OtaUtils.getInstance().currentFirmwareVersion;
            String releaseNameParam = Remetente.PROG_DESKTOP.getRemetente();
            String keyBeta = keyBetaValue;

            Thread thread = new Thread(() -> {

                Output out;

                try {

                    out = OtaUtils.getInstance().requestApiGateway(model, serial, currentHardwareVersion,
                            currentFirmwareVersion, releaseNameParam, keyBeta);

                    // A null result and an exception show the same error. Null notes and an empty
                    // list both count as no notes found.
                    if (out == null) {

                        UtilMensagens.getUtil().mostraMensagem("Houve um erro ao consultar as notas de atualização.",
                                "Por favor, tente novamente mais tarde",
                                central.getCentralView(),
                                true);

                    } else if (out.getNotas() == null) {

                        UtilMensagens.getUtil().mostraMensagem("Nenhuma nota de atualização foi encontrada.",
                                "",
                                central.getCentralView(),
                                true);

                    } else {

                        if (out.getNotas().isEmpty()) {

                            UtilMensagens.getUtil().mostraMensagem("Nenhuma nota de atualização foi encontrada.",
                                    "",
                                    central.getCentralView(),
                                    true);

                        } else {

                            // Hides the bar before the notes dialog opens so the bar does not stay
                            // over it.
                            setProgressBar("Consultando as notas...", true, 100, false, false, false);

                            avisoAtualizacao = new ControleAvisoAtualizacaoOta(central.getCentralView(), true);
                            avisoAtualizacao.preencherTela(central.getCentral().getDetalhes().getDescricao(),
                                    currentFirmwareVersion, OtaUtils.getInstance().newFirmwareVersion, out.getNotas());
                            avisoAtualizacao.abrirTelaAvisoAtualizacaoBootloader();

                        }

                    }

                } catch (Exception ex) {

                    ex.printStackTrace(System.err);

                    UtilMensagens.getUtil().mostraMensagem("Houve um erro ao consultar as notas de atualização.",
                            "Por favor, tente novamente mais tarde",
                            central.getCentralView(),
                            true);

                }

                // Reached on every path, including after an exception, so the bar opened at the
                // start is always hidden.
                setProgressBar("Consultando as notas...", true, 100, false, false, false);

            });

            thread.setDaemon(true);
            thread.setName("ThreadSearchingUpdateNotes");
            thread.start();

        } else {

            UtilMensagens.getUtil().mostraMensagem("Sem conexão com a internet",
                    "Por favor, conecte-se e tente novamente",
                    central.getCentralView(),
                    true);

        }

    }

    //<editor-fold defaultstate="collapsed" desc="Variables declaration">
    public JPanel jPnlAtualizacao;
    private JLabel loadingLabel;
    private JPanel updatePanel;
    private JLabel checkButtonLabel;
    private JLabel titleLabel;
    private JLabel subtitleLabel;
    private JLabel seeNotesLabel;
    private JLabel statusLabel;
    private JSeparator separator;
    private JScrollPane scrollPane;
    private JLabel alarmIconLabel;
    // End of variables declaration
    //</editor-fold>

}
