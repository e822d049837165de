/*
 * Swing panel that shows a central's over-the-air firmware update state and lets the user start a
 * search, install an update or read its release notes. A daemon thread started by atualizarPanel
 * reads the shared OtaUtils singleton every 250 ms and copies its fields into the labels on the
 * event thread. It also enables or disables the panel depending on whether the central is
 * connected. Clicks on the action label send a search command or, after confirmation, an
 * update-now command through the M300Flex communication service. The notes link queries the API
 * gateway on its own thread, and six counted non-left, non-middle clicks on the status label can
 * open a beta-key dialog. setStopThread ends the polling; progress feedback always goes through
 * mostrarProgresso.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.M300Flex;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.OtaUtils;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilMensagens;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControleAvisoAtualizacaoOta;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralM300Flex;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.KeyBetaView;
import br.com.brisaro.aws.nuvem.model.Output;
import br.com.brisaro.protocoloBootloader.enums.Remetente;
import br.com.brisaro.protocoloBootloader.nuvem.Nuvem;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class PanelAtualizacaoM300Flex extends javax.swing.JPanel {

    /**
     * Gives access to the central, its view and the progress-bar controller; it must be set before
     * atualizarPanel runs, because the polling thread reads it.
     */
    ControleCentralM300Flex controleCentral;
    /**
     * Loop condition of the polling thread. Once setStopThread(true) sets it, the loop ends at its
     * next check, and atualizarPanel cannot start a new thread because verificacaoThread stays
     * non-null.
     */
    private boolean stopRequested = false;
    /**
     * Holds the single polling thread; the null check in atualizarPanel keeps it to at most one
     * per panel instance.
     */
    private Thread verificacaoThread;
    /**
     * Beta key typed in KeyBetaView. It is stored before the beta search command is sent and later
     * passed as idBeta to the notes query; it stays empty until a key is entered.
     */
    private String keyBetaValue = "";
    /**
     * Replaced by a new dialog controller on each notes query that returns at least one note.
     */
    private ControleAvisoAtualizacaoOta controleAviso;
    /**
     * Counts consecutive status-label clicks made with a button other than BUTTON1 or BUTTON2; six
     * of them are needed for the beta-key dialog.
     */
    private int mouseClickCount = 0;
    /**
     * Written by the polling thread and read by the status-label click handler. It is true only
     * when OtaUtils status is 0 or between 4 and 7 inclusive.
     */
    private boolean betaKeyEnabled = false;
    /**
     * Set by the enter and exit handlers of the action label and read in each polling refresh, so
     * the periodic icon update keeps the hover variant while the pointer is over the label.
     */
    private volatile boolean hovering = false;

    /**
     * Creates new form panelAtualizacao
     *
     * @param controleCentral
     * @throws java.io.IOException
     * @throws java.lang.InterruptedException
     */
    public PanelAtualizacaoM300Flex(ControleCentralM300Flex controleCentral) throws IOException, InterruptedException {

        // Must come first, because every later line uses components created here.
        initComponents();

        this.controleCentral = controleCentral;

        // Acelerando a velocidade de rolagem do scroll
        scrollPane.getVerticalScrollBar().setUnitIncrement(30);

        // Definindo cores da tela
        scrollPane.getViewport().setBackground(new Color(255, 250, 250));
        stopRequested = false;
        labelVerNotas.setForeground(Color.BLUE.darker());
        labelVerNotas.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        // The HTML anchor only makes the label look like a link; the click is handled by the mouse
        // listener added in initComponents, not by the href.
        labelVerNotas.setText("<html><a href=''>Ver notas de atualização</a></html>");

        labelBotaoAtualizar.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

        // Starts polling before layout, so the labels receive their first OtaUtils values within
        // about 250 ms.
        atualizarPanel();
        // Sizing and laying out the inner panel gives its children real Y positions. Otherwise
        // ajustarScroll would read zero coordinates and compute a height of 0.
        jPnlAtualizacao.setSize(jPnlAtualizacao.getPreferredSize());
        jPnlAtualizacao.doLayout();
        ajustarScroll();

    }

    /**
     * Starts the status-polling loop once. Each pass schedules two label/enablement updates on the
     * event thread and then sleeps 250 ms.
     */
    public final void atualizarPanel() {

        if (verificacaoThread == null) {
            verificacaoThread = new Thread(() -> {

                while (!stopRequested) {
                    try {

                        // Adiciona os dados nas labels
                        SwingUtilities.invokeLater(() -> {
                        // Runs inside invokeLater because Swing components may only be changed on
                        // the event thread; the values themselves are read from OtaUtils at the
                        // moment the runnable executes.
                        labelStatus.setText(OtaUtils.getInstance().statusOtaMsg);
                        labelBotaoAtualizar.setVisible(OtaUtils.getInstance().isEnableCheckButton);
                        labelCarregando.setVisible(OtaUtils.getInstance().isToShowLoadingIndicator);
                        labelVerNotas.setVisible(OtaUtils.getInstance().isToShowSeeUpdateNotesButton);

                        // Se o cursor do mouse estiver em cima do botão
                        if (hovering) {
                            // showIconHighlighted selects the download-and-install icon; otherwise
                            // the check-for-updates icon is shown, each in its hover or normal
                            // variant.
                            if (OtaUtils.getInstance().showIconHighlighted) {
                                labelBotaoAtualizar.setIcon(new ImageIcon(getClass().getResource("/figuras/baixar_instalar_hover.png")));
                            } else {
                                labelBotaoAtualizar.setIcon(new ImageIcon(getClass().getResource("/figuras/verificar_hover.png")));
                            }
                        } else // Se o cursor do mouse não estiver em cima do botão
                        {
                            if (OtaUtils.getInstance().showIconHighlighted) {
                                labelBotaoAtualizar.setIcon(new ImageIcon(getClass().getResource("/figuras/baixar_instalar_normal.png")));
                            } else {
                                labelBotaoAtualizar.setIcon(new ImageIcon(getClass().getResource("/figuras/verificar_normal.png")));
                            }
                        }
                        });

                        // Evaluated on the polling thread. For example, status 5 gives true, while
                        // status 3 or 8 gives false, which makes the status-label gesture reset
                        // its counter.
                        betaKeyEnabled = OtaUtils.getInstance().status == 0 || (OtaUtils.getInstance().status >= 4 && OtaUtils.getInstance().status <= 7);
                        SwingUtilities.invokeLater(() -> {
                            // The panel is enabled when the central is connected by either link.
                            // While both are down, each tick disables it and resets the OtaUtils
                            // search state again.
                            setControlesHabilitados(controleCentral.getCentral().isConectada() || controleCentral.getCentral().isConectadaViaEthernet());
                            if (controleCentral.getCentralView() != null) {
                                // The negation of isMandatoryUpdate is passed, so a mandatory
                                // update hands the view false for its tab configuration.
                                controleCentral.getCentralView().configurarTabsParaAtualizacaoObrigatoria(!OtaUtils.getInstance().isMandatoryUpdate);
                            }
                        });
                        // Sets the 250 ms polling period. An interrupt from setStopThread cuts the
                        // sleep short, the empty catch swallows it, and the loop checks
                        // stopRequested again.
                        Thread.sleep(250);

                    } catch (InterruptedException ex) {
                    }

                }

            });
            // A daemon thread does not keep the JVM alive when the application exits.
            verificacaoThread.setDaemon(true);
            verificacaoThread.setName("ThVerificarAtualizacao");
            verificacaoThread.start();
        }

    }

    /**
     * Called every 250 ms from the polling loop. Disabling first resets OtaUtils to its searching
     * state, then toggles the bordered panel and its direct children only; nested descendants are
     * not touched.
     */
    private void setControlesHabilitados(boolean habilitado) {

        if (!habilitado) {
            OtaUtils.getInstance().onOtaSearchingForUpdates();
        }
        this.painelAtualizacao.setEnabled(habilitado);
        Component[] components = painelAtualizacao.getComponents();
        for (Component component : components) {
            component.setEnabled(habilitado);
        }
        if (controleCentral.getCentralView() != null) {
            // Reports the enabled state to the central view together with a fixed false first
            // argument, on every tick.
            controleCentral.getCentralView().retirarOuInserirAbaAtualizacao(false, habilitado);

        }
    }

    /**
     * Sets the scroll content height to the bottom edge of the lowest visible JPanel child; labels
     * and the separator are ignored. For example, painelAtualizacao at y=120 with height 250 gives
     * a preferred size of 843x370.
     */
    public final void ajustarScroll() {
        int y = 0;
        int height = 0;
        Component[] components = jPnlAtualizacao.getComponents();
        for (Component component : components) {
            if (component instanceof JPanel) {
                // Because the comparison is strict, a panel at y=0 never counts; with no
                // qualifying panel the height becomes 0.
                if (y < component.getY() && component.isVisible()) {
                    y = component.getY();
                    height = component.getSize().height;
                }
            }
        }
        jPnlAtualizacao.setPreferredSize(new Dimension(843, y + height));
        // Revalidation makes the enclosing scroll pane pick up the new preferred size and
        // recompute its scroll range.
        jPnlAtualizacao.revalidate();
    }

    /**
     * Sets the stop flag and interrupts the thread so it does not wait out its current 250 ms
     * sleep, then resets the OtaUtils search state.
     */
    public void setStopThread(boolean stopThread) {
        stopRequested = stopThread;
        if (verificacaoThread != null) {
            verificacaoThread.interrupt();
        }
        OtaUtils.getInstance().onOtaSearchingForUpdates();
    }

    /**
     * Configures the shared progress bar on the event thread, so background threads can call it.
     * Callers pass indeterminate mode, maximum 100, no percentage, button disabled, and visivel
     * true to show or false to hide.
     */
    private void mostrarProgresso(String mensagem, boolean indeterminada, int maxBarra, boolean mostrarPorcentagem, boolean habilitarBotao, boolean visivel) {
        SwingUtilities.invokeLater(() -> controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso(mensagem, indeterminada, maxBarra, mostrarPorcentagem, habilitarBotao, visivel));
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
  // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        scrollPane = new javax.swing.JScrollPane();
        jPnlAtualizacao = new javax.swing.JPanel();
        painelAtualizacao = new javax.swing.JPanel();
        labelStatus = new javax.swing.JLabel();
        labelCarregando = new javax.swing.JLabel();
        labelBotaoAtualizar = new javax.swing.JLabel();
        labelVerNotas = new javax.swing.JLabel();
        separador = new javax.swing.JSeparator();
        labelAlarmes = new javax.swing.JLabel();
        labelTitulo = new javax.swing.JLabel();
        labelDescricao = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 250, 250));
        setPreferredSize(new java.awt.Dimension(843, 549));

        scrollPane.setBackground(new java.awt.Color(255, 250, 250));
        scrollPane.setName("s1"); // NOI18N
        scrollPane.setPreferredSize(new java.awt.Dimension(843, 549));

        jPnlAtualizacao.setBackground(new java.awt.Color(255, 250, 250));
        jPnlAtualizacao.setAutoscrolls(true);
        jPnlAtualizacao.setName("p0"); // NOI18N
        // This 1200-pixel height is only the initial value; ajustarScroll replaces it with the
        // measured content height.
        jPnlAtualizacao.setPreferredSize(new java.awt.Dimension(843, 1200));

        painelAtualizacao.setBackground(new java.awt.Color(255, 250, 250));
        painelAtualizacao.setBorder(javax.swing.BorderFactory.createTitledBorder("Atualização"));

        // Placeholder text that the polling loop overwrites with OtaUtils statusOtaMsg.
        labelStatus.setText("Texto de informação de atualização vai");
        // This listener feeds the beta-key click gesture handled in onStatusLabelClicked.
        labelStatus.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                onStatusLabelClicked(evt);
            }
        });

        labelCarregando.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/loading_indicator.gif"))); // NOI18N

        // Initial icon only; the polling loop and the hover handlers replace it depending on
        // showIconHighlighted and hovering.
        labelBotaoAtualizar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/baixar_instalar_normal.png"))); // NOI18N
        // The constructor later replaces this default cursor with the hand cursor.
        labelBotaoAtualizar.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        labelBotaoAtualizar.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                onUpdateButtonClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                onUpdateButtonEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                onUpdateButtonExited(evt);
            }
        });

        labelVerNotas.setText("Ver notas de atualização");
        labelVerNotas.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                onVerNotasClicked(evt);
            }
        });

        javax.swing.GroupLayout painelAtualizacaoLayout = new javax.swing.GroupLayout(painelAtualizacao);
        painelAtualizacao.setLayout(painelAtualizacaoLayout);
        painelAtualizacaoLayout.setHorizontalGroup(
            painelAtualizacaoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelAtualizacaoLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(painelAtualizacaoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(labelStatus, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(painelAtualizacaoLayout.createSequentialGroup()
                        .addGroup(painelAtualizacaoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(labelCarregando)
                            .addComponent(labelBotaoAtualizar)
                            .addComponent(labelVerNotas))
                        .addGap(0, 515, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Vertical order inside the bordered panel: status text, notes link, loading indicator,
        // then the action label.
        painelAtualizacaoLayout.setVerticalGroup(
            painelAtualizacaoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelAtualizacaoLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(labelStatus)
                .addGap(18, 18, 18)
                .addComponent(labelVerNotas)
                .addGap(59, 59, 59)
                .addComponent(labelCarregando)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 69, Short.MAX_VALUE)
                .addComponent(labelBotaoAtualizar)
                .addContainerGap())
        );

        separador.setBackground(new java.awt.Color(255, 250, 250));

        labelAlarmes.setBackground(new java.awt.Color(255, 250, 250));
        labelAlarmes.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        labelAlarmes.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/central_alarmes.png"))); // NOI18N

        labelTitulo.setBackground(new java.awt.Color(255, 250, 250));
        labelTitulo.setFont(new java.awt.Font("sansserif", 0, 18)); // NOI18N
        labelTitulo.setText("Atualização");

        labelDescricao.setBackground(new java.awt.Color(255, 250, 250));
        labelDescricao.setFont(new java.awt.Font("SansSerif", 0, 11)); // NOI18N
        labelDescricao.setText("As atualizações serão encontradas aqui.");

        javax.swing.GroupLayout jPnlAtualizacaoLayout = new javax.swing.GroupLayout(jPnlAtualizacao);
        jPnlAtualizacao.setLayout(jPnlAtualizacaoLayout);
        jPnlAtualizacaoLayout.setHorizontalGroup(
            jPnlAtualizacaoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPnlAtualizacaoLayout.createSequentialGroup()
                .addGap(35, 35, 35)
                .addGroup(jPnlAtualizacaoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(separador, javax.swing.GroupLayout.DEFAULT_SIZE, 673, Short.MAX_VALUE)
                    .addGroup(jPnlAtualizacaoLayout.createSequentialGroup()
                        .addComponent(labelAlarmes)
                        .addGap(36, 36, 36)
                        .addGroup(jPnlAtualizacaoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(labelDescricao, javax.swing.GroupLayout.PREFERRED_SIZE, 558, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(labelTitulo, javax.swing.GroupLayout.PREFERRED_SIZE, 115, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addComponent(painelAtualizacao, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(135, Short.MAX_VALUE))
        );
        jPnlAtualizacaoLayout.setVerticalGroup(
            jPnlAtualizacaoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPnlAtualizacaoLayout.createSequentialGroup()
                .addGroup(jPnlAtualizacaoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPnlAtualizacaoLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(labelTitulo)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(labelDescricao)
                        .addGap(18, 18, 18))
                    .addGroup(jPnlAtualizacaoLayout.createSequentialGroup()
                        .addGap(21, 21, 21)
                        .addComponent(labelAlarmes)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)))
                .addComponent(separador, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(20, 20, 20)
                .addComponent(painelAtualizacao, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(778, Short.MAX_VALUE))
        );

        // The inner panel is the scroll viewport's view, so its preferred size, set by
        // ajustarScroll, decides how far the user can scroll.
        scrollPane.setViewportView(jPnlAtualizacao);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(scrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(scrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Outside the allowed statuses every click resets the counter. Otherwise BUTTON1 or BUTTON2
     * resets it and any other button increments it; for example, six right clicks in a row reach
     * 6, while a left click in between starts over from 0.
     */
    private void onStatusLabelClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_onStatusLabelClicked
        if (!betaKeyEnabled) {
            mouseClickCount = 0;
            return;
        }
        if (evt.getButton() == MouseEvent.BUTTON1 || evt.getButton() == MouseEvent.BUTTON2) {
            mouseClickCount = 0;
        } else {
            mouseClickCount++;
        }

        if (mouseClickCount == 6) {
            mouseClickCount = 0;
            // When the count reaches 6, the counter is reset. The dialog opens only if that sixth
            // click was BUTTON3, so a sixth click reported with another button code resets the
            // count without opening anything.
            if (evt.getButton() == MouseEvent.BUTTON3) {
                // The dialog is created and shown on a new daemon thread. Its result and key are
                // read after setVisible returns.
                Thread thread = new Thread(() -> {
                    KeyBetaView keyBetaView = new KeyBetaView(controleCentral.getCentralView(), true);
                    keyBetaView.setVisible(true);
                    if (keyBetaView.isIniciarAtualizacaoPorKeyBeta()) {
                        // The progress bar is shown before the key is read and the command is
                        // sent.
                        mostrarProgresso("Enviando comando...", true, 100, false, false, true);
                        try {
                            // The key is stored before sending, so a later notes query uses it
                            // even if the send throws.
                            keyBetaValue = keyBetaView.getKeyBetaValue();
                            // A failure is logged, the progress bar is hidden and the user is told.
                            ServiceLocator.getM300FlexComunicacaoService().enviarComandoOta(OtaUtils.CMD_COMMAND_SEARCHING_KEYBETA_UPDATE, Util.getUtil().stringToByteArray(keyBetaValue, 9));
                        } catch (Exception ex) {
                            GeradorLog log = new GeradorLog(ex);
                            log.salvarLog();
                            mostrarProgresso("Enviando comando...", true, 100, false, false, false);
                            UtilMensagens.getUtil().mostraMensagem("Houve um erro ao enviar o comando.", "Por favor, tente novamente", controleCentral.getCentralView(), true);
                        }
                    }
                });
                thread.setName("thAtualizacaoBeta");
                thread.setDaemon(true);
                thread.start();
            }
        }
    }//GEN-LAST:event_onStatusLabelClicked

    /**
     * Sets the hover icon at once instead of waiting up to 250 ms for the next polling refresh.
     */
    private void onUpdateButtonEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_onUpdateButtonEntered
        hovering = true;
        if (OtaUtils.getInstance().showIconHighlighted) {
            labelBotaoAtualizar.setIcon(new ImageIcon(getClass().getResource("/figuras/baixar_instalar_hover.png")));
        } else {
            labelBotaoAtualizar.setIcon(new ImageIcon(getClass().getResource("/figuras/verificar_hover.png")));
        }
    }//GEN-LAST:event_onUpdateButtonEntered

    /**
     * Restores the normal icon immediately and clears hovering, so the next polling refresh also
     * chooses the normal variant.
     */
    private void onUpdateButtonExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_onUpdateButtonExited

        hovering = false;
        if (OtaUtils.getInstance().showIconHighlighted) {
            labelBotaoAtualizar.setIcon(new ImageIcon(getClass().getResource("/figuras/baixar_instalar_normal.png")));
        } else {
            labelBotaoAtualizar.setIcon(new ImageIcon(getClass().getResource("/figuras/verificar_normal.png")));
        }
    }//GEN-LAST:event_onUpdateButtonExited

    /**
     * showIconHighlighted chooses the action. When it is false, a search command with no payload
     * is sent; when it is true, the user must confirm before the update-now command is sent. Both
     * sends run on the event thread inside the mouse handler.
     */
    private void onUpdateButtonClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_onUpdateButtonClicked
        if (!OtaUtils.getInstance().showIconHighlighted) {
            // alreadyCheckedUpdate is set before the command is sent and cleared again if sending
            // throws.
            OtaUtils.getInstance().alreadyCheckedUpdate = true;
            try {
                mostrarProgresso("Enviando comando...", true, 100, false, false, true);
                ServiceLocator.getM300FlexComunicacaoService().enviarComandoOta(OtaUtils.CMD_COMMAND_SEARCHING_UPDATES, null);
            } catch (Exception ex) {
                OtaUtils.getInstance().alreadyCheckedUpdate = false;
                Logger.getLogger(PanelAtualizacaoM300Flex.class.getName()).log(Level.SEVERE, null, ex);
                mostrarProgresso("Enviando comando...", true, 100, false, false, false);
                UtilMensagens.getUtil().mostraMensagem("Houve um erro ao enviar o comando.", "Por favor, tente novamente", controleCentral.getCentralView(), true);
            }
        } else {
            Object[] options = {"Sim", "Não"};
            // Choosing "Sim" returns index 0, which equals YES_OPTION, so only that choice sends
            // the command. "Não" returns 1 and closing the dialog returns -1; in both cases
            // nothing is sent. The null parent centers the dialog on screen.
            if (JOptionPane.showOptionDialog(null, "A atualização leva alguns minutos.\nO equipamento perderá a conexão e estará indisponível durante esse período.\nNão retire a energia elétrica durante a atualização.\nDeseja continuar?", "Atualização de firmware", JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]) == JOptionPane.YES_OPTION) {
                try {
                    mostrarProgresso("Enviando comando...", true, 100, false, false, true);
                    // On failure the handler logs the error, hides the progress bar and shows an
                    // error message, just as in the search branch.
                    ServiceLocator.getM300FlexComunicacaoService().enviarComandoOta(OtaUtils.CMD_COMMAND_UPDATE_NOW, null);
                } catch (Exception ex) {
                    Logger.getLogger(PanelAtualizacaoM300Flex.class.getName()).log(Level.SEVERE, null, ex);
                    mostrarProgresso("Enviando comando...", true, 100, false, false, false);
                    UtilMensagens.getUtil().mostraMensagem("Houve um erro ao enviar o comando.", "Por favor, tente novamente", controleCentral.getCentralView(), true);
                }
            }
        }
    }//GEN-LAST:event_onUpdateButtonClicked

    /**
     * Checks internet access first. It then captures model, serial, versions, app id and beta key
     * on the event thread, so the worker thread queries with a snapshot taken at click time.
     */
    private void onVerNotasClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_onVerNotasClicked

        if (Nuvem.getNuvem().isInternetAvailable()) {
            mostrarProgresso("Consultando as notas...", true, 100, false, false, true);

            String model = OtaUtils.getInstance().model;
            String serial = String.valueOf(controleCentral.getCentral().getSerial());
            String currentHardwareVersion = OtaUtils.getInstance().currentHardwareVersion;
            String currentVersion = OtaUtils.getInstance().currentFirmwareVersion;
            String appId = Remetente.PROG_DESKTOP.getRemetente();
            // Empty unless a beta key was entered through the status-label gesture.
            String idBeta = this.keyBetaValue;

            Thread thread = new Thread(() -> {
                Output output;
                try {
                    // A null result is reported as a query error, and null or empty notes as "none
                    // found". Only a non-empty list hides the progress bar and opens the notice
                    // dialog.
                    output = OtaUtils.getInstance().requestApiGateway(model, serial, currentHardwareVersion, currentVersion, appId, idBeta);
                    if (output == null) {
                        UtilMensagens.getUtil().mostraMensagem("Houve um erro ao consultar as notas de atualização.", "Por favor, tente novamente mais tarde", controleCentral.getCentralView(), true);
                    } else if (output.getNotas() == null) {
                        UtilMensagens.getUtil().mostraMensagem("Nenhuma nota de atualização foi encontrada.", "", controleCentral.getCentralView(), true);
                    } else if (output.getNotas().isEmpty()) {
                        UtilMensagens.getUtil().mostraMensagem("Nenhuma nota de atualização foi encontrada.", "", controleCentral.getCentralView(), true);
                    } else {
                        mostrarProgresso("Consultando as notas...", true, 100, false, false, false);
                        controleAviso = new ControleAvisoAtualizacaoOta(controleCentral.getCentralView(), true);
                        // The dialog receives the central's description, the version captured at
                        // click time, the new firmware version read now from OtaUtils, and the
                        // notes.
                        controleAviso.preencherTela(controleCentral.getCentral().getDetalhes().getDescricao(), currentVersion, OtaUtils.getInstance().newFirmwareVersion, output.getNotas());
                        controleAviso.abrirTelaAvisoAtualizacaoBootloader();
                    }

                } catch (Exception ex) {
                    // Any exception, including one from building the dialog, is printed to stderr
                    // and reported to the user as a query error.
                    ex.printStackTrace(System.err);
                    UtilMensagens.getUtil().mostraMensagem("Houve um erro ao consultar as notas de atualização.", "Por favor, tente novamente mais tarde", controleCentral.getCentralView(), true);
                }
                // This runs on every path, including after an exception, passing visivel false.
                mostrarProgresso("Consultando as notas...", true, 100, false, false, false);
            });
            thread.setDaemon(true);
            thread.setName("ThreadSearchingUpdateNotes");
            thread.start();
        } else {
            UtilMensagens.getUtil().mostraMensagem("Sem conexão com a internet", "Por favor, conecte-se e tente novamente", controleCentral.getCentralView(), true);
        }
    }//GEN-LAST:event_onVerNotasClicked


    // Variables declaration - do not modify//GEN-BEGIN:variables
    public javax.swing.JPanel jPnlAtualizacao;
    private javax.swing.JLabel labelAlarmes;
    /**
     * Image label that acts as the action button; its icon and visibility are driven by OtaUtils
     * and the hover state.
     */
    private javax.swing.JLabel labelBotaoAtualizar;
    /**
     * Animated loading indicator whose visibility follows isToShowLoadingIndicator on each polling
     * tick.
     */
    private javax.swing.JLabel labelCarregando;
    private javax.swing.JLabel labelDescricao;
    /**
     * Shows statusOtaMsg and also receives the clicks that count toward the beta-key dialog.
     */
    private javax.swing.JLabel labelStatus;
    private javax.swing.JLabel labelTitulo;
    private javax.swing.JLabel labelVerNotas;
    /**
     * Bordered container whose direct children setControlesHabilitados enables or disables
     * together.
     */
    private javax.swing.JPanel painelAtualizacao;
    private javax.swing.JScrollPane scrollPane;
    private javax.swing.JSeparator separador;
    // End of variables declaration//GEN-END:variables
}
