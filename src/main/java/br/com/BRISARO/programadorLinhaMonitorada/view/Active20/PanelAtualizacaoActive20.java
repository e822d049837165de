/*
 * Shows firmware over-the-air update status for the connected central and lets the user search
 * for, install or preview updates. A daemon thread polls the OtaUtils singleton every 250 ms. It
 * queues EDT tasks that copy the message, visibility flags and icon choice into the labels, set
 * otaIdle, and enable controls by connection state. Clicks send OTA commands through the Active20
 * communication service, a hidden six-click gesture sends a beta-key search, and the notes link
 * queries a cloud gateway on a worker thread. Progress bar changes go through
 * configureProgressBar; setStopThread ends polling.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active20;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.OtaUtils;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilMensagens;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControleAvisoAtualizacaoOta;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive20;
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

public class PanelAtualizacaoActive20 extends javax.swing.JPanel {
    //CONTROLES
    ControleCentralActive20 central;
    /**
     * Loop condition of the polling thread; only setStopThread turns it on.
     */
    private boolean stopThread = false;
    /**
     * Created at most once by atualizarPanel; its non-null value is what keeps a second poller
     * from starting.
     */
    private Thread updateThread;
    
    /**
     * Last key typed into the beta-key dialog. It is kept after sending, so a later notes query
     * passes the same key.
     */
    private String betaKey = "";
    
    private ControleAvisoAtualizacaoOta updateNoticeControl;
    
    /**
     * Counts only clicks on the status label made with buttons other than left or middle. It
     * resets on a left or middle click, on reaching six, or on any click while OTA is busy.
     */
    private int clickCount = 0; // Count of consecutive clicks
    /**
     * Written on the EDT by the polling thread's queued update and read by the status-label click handler.
     */
    private boolean otaIdle = false; // Flag to ignore clicks during OTA processing
    
    /**
     * Written by the enter and exit handlers and read in the poller's EDT task, so the 250 ms
     * refresh keeps the hover icon instead of reverting to the normal one.
     */
    private volatile boolean hovering = false;

    public PanelAtualizacaoActive20(ControleCentralActive20 central) throws IOException, InterruptedException {
        // Must run first, because every label and panel touched below is created there. The HTML
        // text and hand cursors set next replace the plain text and default cursor assigned in
        // initComponents.
        initComponents();       
        this.central = central;
        this.scroll.getVerticalScrollBar().setUnitIncrement(30);
        this.scroll.getViewport().setBackground(new Color(255,250,250)); 
        this.stopThread = false;
        lblSeeUpdateNotes.setForeground(Color.BLUE.darker());
        lblSeeUpdateNotes.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        lblSeeUpdateNotes.setText("<html><a href=''>Ver notas de atualização</a></html>");
        
        lblCheckUpdates.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        
        // Starts the poller; the labels show their designer text until its first EDT update lands.
        atualizarPanel();
        
        // Forcing a size and layout gives the children real y positions and heights, which
        // ajustarScroll needs. Before layout their bounds are zero, and the computed preferred
        // height would be 0.
        jPnlAtualizacao.setSize(jPnlAtualizacao.getPreferredSize());
        jPnlAtualizacao.doLayout();
        ajustarScroll();        
    }
    
    /**
     * Final because the constructor calls it. Each loop pass queues two EDT tasks, then sleeps 250
     * ms. The first copies OtaUtils state into the labels and otaIdle; the second applies
     * connection and mandatory-update state.
     */
    public final void atualizarPanel() {             
        if(updateThread == null){
            updateThread = new Thread(() -> {
                while(!this.stopThread) {
                    try {
                        // OtaUtils fields are read inside the task, so the values shown are those
                        // current when the EDT runs it, not when it was queued.
                        SwingUtilities.invokeLater(() -> {
                        lblOtaStatus.setText(OtaUtils.getInstance().statusOtaMsg);
                        
                        lblCheckUpdates.setVisible(OtaUtils.getInstance().isEnableCheckButton);

                        lblLoading.setVisible(OtaUtils.getInstance().isToShowLoadingIndicator);
                        
                        lblSeeUpdateNotes.setVisible(OtaUtils.getInstance().isToShowSeeUpdateNotesButton);

                        // showIconHighlighted picks the download-and-install pair and otherwise
                        // the check pair; hovering picks the hover variant of either. For example,
                        // highlighted and not hovered gives baixar_instalar_normal.png.
                        if (hovering)
                            lblCheckUpdates.setIcon(new ImageIcon(getClass().getResource(OtaUtils.getInstance().showIconHighlighted ? "/figuras/baixar_instalar_hover.png" : "/figuras/verificar_hover.png")));
                        else
                            lblCheckUpdates.setIcon(new ImageIcon(getClass().getResource(OtaUtils.getInstance().showIconHighlighted ? "/figuras/baixar_instalar_normal.png" : "/figuras/verificar_normal.png")));
                        
                        // Idle when status is 0 or within 4..7
                        otaIdle = OtaUtils.getInstance().status == 0 || (OtaUtils.getInstance().status >= 4 && OtaUtils.getInstance().status <= 7);
                        });
                        
                        // Controls are enabled when the central is connected by either link.
                        // configurarTabsParaAtualizacaoObrigatoria receives the negated mandatory
                        // flag, so it gets true while isMandatoryUpdate is false.
                        SwingUtilities.invokeLater(() -> {

                            setControlsEnabled(central.getCentral().isConectada() || central.getCentral().isConectadaViaEthernet());

                            // When the central view is absent, the tab setup is skipped for this
                            // pass.
                            if (central.getCentralView() != null) {
                                central.getCentralView().configurarTabsParaAtualizacaoObrigatoria(!OtaUtils.getInstance().isMandatoryUpdate);
                            }
                        });
                                                                                                   
                        // An interrupt from setStopThread cuts this sleep short. The exception is
                        // swallowed, and the while condition then ends the loop if stopThread is
                        // set.
                        Thread.sleep(250);
                    } catch (InterruptedException ex) {
                    }
                }
            });
            // Daemon, so a poller that was never stopped does not keep the JVM running.
            updateThread.setDaemon(true);
            updateThread.setName("ThVerificarAtualizacao");
            updateThread.start();
        }
    }
    
    /**
     * Runs on every poll tick, so while disconnected it calls onOtaSearchingForUpdates about four
     * times a second. Only pnlStatus and its direct children change enabled state, and then the
     * update tab is told whether controls are enabled.
     */
    private void setControlsEnabled(boolean enable) {
        
        if (!enable)
            OtaUtils.getInstance().onOtaSearchingForUpdates();
        
        pnlStatus.setEnabled(enable);
        Component[] components = pnlStatus.getComponents();
        for (Component component : components) {
            component.setEnabled(enable);
        }
        
        if (central.getCentralView() != null)
            central.getCentralView().retirarOuInserirAbaAtualizacao(false, enable);
    }    
    
    /**
     * Sizes the scroll content to end at the bottom of the lowest visible child JPanel, at a fixed
     * width of 843. For example, pnlStatus at y=110 with height 220 gives 843x330. With the strict
     * comparison and a start of 0, a panel at y=0 is skipped, and with no match the height is 0.
     */
    public final void ajustarScroll(){
        int maior = 0;
        int tamPanel = 0;
        for (Component component : jPnlAtualizacao.getComponents()) {
            if (component instanceof JPanel) {
                if (maior < component.getY() && component.isVisible() == true) {
                    maior = component.getY();
                    tamPanel = component.getSize().height;
                }
            }
        }         
        jPnlAtualizacao.setPreferredSize(new Dimension(843,  maior + tamPanel));
        // Lets the scroll pane pick up the new preferred size and recompute its scrollbars.
        jPnlAtualizacao.revalidate();
    }

    /**
     * Setting true ends the poller at its next check, and the interrupt wakes it from sleep so it
     * doesn't wait out the 250 ms. Setting false afterwards does not start it again, because
     * atualizarPanel only creates a thread while updateThread is null. In either case OTA state is
     * reset through onOtaSearchingForUpdates.
     */
    public void setStopThread(boolean stopThread) {
        this.stopThread = stopThread;
        
        if (updateThread != null)
            updateThread.interrupt();
        
        OtaUtils.getInstance().onOtaSearchingForUpdates();
    } 
    
    /**
     * Always hops to the EDT, so worker threads and event handlers can call it alike. The last
     * flag shows or hides the bar; the handlers here pass false after an error or once the notes
     * screen is ready.
     */
    private void configureProgressBar(String mensagem, boolean indeterminada, int maxBarra, boolean mostrarPorcentagem, boolean habilitarBotao, boolean visivel) {
        SwingUtilities.invokeLater(()-> {
            central.getControleBarraDeProgresso().configuraBarraDeProgresso(mensagem, indeterminada, maxBarra, mostrarPorcentagem, habilitarBotao, visivel);
        });
    }
    
    /**
     * Builds the layout: pnlStatus stacks the status text, notes link, loading gif and check
     * button below a title header, all inside a scrollable panel.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        scroll = new javax.swing.JScrollPane();
        jPnlAtualizacao = new javax.swing.JPanel();
        pnlStatus = new javax.swing.JPanel();
        lblOtaStatus = new javax.swing.JLabel();
        lblLoading = new javax.swing.JLabel();
        lblCheckUpdates = new javax.swing.JLabel();
        lblSeeUpdateNotes = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jLabelIcone = new javax.swing.JLabel();
        jLabelTitulo = new javax.swing.JLabel();
        jLabelInfo = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 250, 250));
        setPreferredSize(new java.awt.Dimension(843, 549));

        scroll.setBackground(new java.awt.Color(255, 250, 250));
        scroll.setName("s1"); // NOI18N
        scroll.setPreferredSize(new java.awt.Dimension(843, 549));

        jPnlAtualizacao.setBackground(new java.awt.Color(255, 250, 250));
        jPnlAtualizacao.setAutoscrolls(true);
        jPnlAtualizacao.setName("p0"); // NOI18N
        // This 1200 height is replaced by ajustarScroll once the constructor has laid the panel
        // out.
        jPnlAtualizacao.setPreferredSize(new java.awt.Dimension(843, 1200));

        pnlStatus.setBackground(new java.awt.Color(255, 250, 250));
        pnlStatus.setBorder(javax.swing.BorderFactory.createTitledBorder("Atualização"));

        lblOtaStatus.setText("Texto de informação de atualização vai");
        lblOtaStatus.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblOtaStatusMouseClicked(evt);
            }
        });

        lblLoading.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/loading_indicator.gif"))); // NOI18N

        // Placeholder icon; the poller replaces it on its first tick according to
        // showIconHighlighted and hovering.
        lblCheckUpdates.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/baixar_instalar_normal.png"))); // NOI18N
        lblCheckUpdates.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblCheckUpdates.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblCheckUpdatesMouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                lblCheckUpdatesMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                lblCheckUpdatesMouseExited(evt);
            }
        });

        lblSeeUpdateNotes.setText("Ver notas de atualização");
        lblSeeUpdateNotes.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblSeeUpdateNotesMouseClicked(evt);
            }
        });

        javax.swing.GroupLayout pnlStatusLayout = new javax.swing.GroupLayout(pnlStatus);
        pnlStatus.setLayout(pnlStatusLayout);
        pnlStatusLayout.setHorizontalGroup(
            pnlStatusLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnlStatusLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pnlStatusLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(lblOtaStatus, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(pnlStatusLayout.createSequentialGroup()
                        .addGroup(pnlStatusLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(lblLoading)
                            .addComponent(lblCheckUpdates)
                            .addComponent(lblSeeUpdateNotes))
                        .addGap(0, 515, Short.MAX_VALUE)))
                .addContainerGap())
        );
        pnlStatusLayout.setVerticalGroup(
            pnlStatusLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnlStatusLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lblOtaStatus)
                .addGap(18, 18, 18)
                .addComponent(lblSeeUpdateNotes)
                .addGap(59, 59, 59)
                .addComponent(lblLoading)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 69, Short.MAX_VALUE)
                .addComponent(lblCheckUpdates)
                .addContainerGap())
        );

        jSeparator1.setBackground(new java.awt.Color(255, 250, 250));

        jLabelIcone.setBackground(new java.awt.Color(255, 250, 250));
        jLabelIcone.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelIcone.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/central_alarmes.png"))); // NOI18N

        jLabelTitulo.setBackground(new java.awt.Color(255, 250, 250));
        jLabelTitulo.setFont(new java.awt.Font("sansserif", 0, 18)); // NOI18N
        jLabelTitulo.setText("Atualização");

        jLabelInfo.setBackground(new java.awt.Color(255, 250, 250));
        jLabelInfo.setFont(new java.awt.Font("SansSerif", 0, 11)); // NOI18N
        jLabelInfo.setText("As atualizações serão encontradas aqui.");

        javax.swing.GroupLayout jPnlAtualizacaoLayout = new javax.swing.GroupLayout(jPnlAtualizacao);
        jPnlAtualizacao.setLayout(jPnlAtualizacaoLayout);
        jPnlAtualizacaoLayout.setHorizontalGroup(
            jPnlAtualizacaoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPnlAtualizacaoLayout.createSequentialGroup()
                .addGap(35, 35, 35)
                .addGroup(jPnlAtualizacaoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(jSeparator1, javax.swing.GroupLayout.DEFAULT_SIZE, 673, Short.MAX_VALUE)
                    .addGroup(jPnlAtualizacaoLayout.createSequentialGroup()
                        .addComponent(jLabelIcone)
                        .addGap(36, 36, 36)
                        .addGroup(jPnlAtualizacaoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jLabelInfo, javax.swing.GroupLayout.PREFERRED_SIZE, 558, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabelTitulo, javax.swing.GroupLayout.PREFERRED_SIZE, 115, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addComponent(pnlStatus, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(135, Short.MAX_VALUE))
        );
        jPnlAtualizacaoLayout.setVerticalGroup(
            jPnlAtualizacaoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPnlAtualizacaoLayout.createSequentialGroup()
                .addGroup(jPnlAtualizacaoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPnlAtualizacaoLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jLabelTitulo)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabelInfo)
                        .addGap(18, 18, 18))
                    .addGroup(jPnlAtualizacaoLayout.createSequentialGroup()
                        .addGap(21, 21, 21)
                        .addComponent(jLabelIcone)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)))
                .addComponent(jSeparator1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(20, 20, 20)
                .addComponent(pnlStatus, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(778, Short.MAX_VALUE))
        );

        scroll.setViewportView(jPnlAtualizacao);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(scroll, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(scroll, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Hidden gesture: with OTA idle, six clicks in a row with non-left, non-middle buttons open
     * the beta-key dialog, but only if the sixth is a right click. For example, six right clicks
     * trigger it, and a left click at any point restarts the count at 0. A sixth click with some
     * other button resets the count without opening anything.
     */
    private void lblOtaStatusMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblOtaStatusMouseClicked
        // Ignore clicks while OTA is not idle
        if (!otaIdle) {
            clickCount = 0;
            return;
        }

        // Increment click count if it's neither the left nor the middle mouse button
        if (evt.getButton() != 1 && evt.getButton() != 2) {
            clickCount++;
        } else {
            // Reset click count on a left or middle click
            clickCount = 0;
        }

        // Check if 6 consecutive clicks have occurred
        if (clickCount == 6) {
            clickCount = 0; // Reset the click count

            // Only the right button starts the betaKey action
            if (evt.getButton() == MouseEvent.BUTTON3) { // RIGHT_BUTTON
                // Execute betaKey action
                Thread thAtualizacaoBeta = new Thread(()->{
                    // Runs on a separate daemon thread rather than the EDT. Once setVisible
                    // returns, the command is sent only if the dialog reports that the key-beta
                    // update should start.
                    KeyBetaView keyBetaView = new KeyBetaView(central.getCentralView(), true);

                    keyBetaView.setVisible(true);

                    if(keyBetaView.isIniciarAtualizacaoPorKeyBeta()){
                        configureProgressBar("Enviando comando...", true, 100, false, false, true);

                        try {
                            // Stored before sending, so the notes query reuses the key even if the
                            // send fails. The key goes out as a 9-byte array from
                            // stringToByteArray; on any failure the bar is hidden and an error is
                            // shown.
                            betaKey = keyBetaView.getKeyBetaValue();
                            
                            ServiceLocator.getActive20ComunicacaoService().enviarComandoOta(OtaUtils.CMD_COMMAND_SEARCHING_KEYBETA_UPDATE, Util.getUtil().stringToByteArray(betaKey, 9));
                        } catch (Exception ex) {
                            GeradorLog gerarLog = new GeradorLog(ex);
                            gerarLog.salvarLog(); 
                            configureProgressBar("Enviando comando...", false, 100, false, false, false);
                            UtilMensagens.getUtil().mostraMensagem("Houve um erro ao enviar o comando.", "Por favor, tente novamente", central.getCentralView(), true);
                        }
                    }
                });

                thAtualizacaoBeta.setName("thAtualizacaoBeta");
                thAtualizacaoBeta.setDaemon(true);
                thAtualizacaoBeta.start();
            }
        }
    }//GEN-LAST:event_lblOtaStatusMouseClicked

    /**
     * Sets hovering first so the poller's next refresh keeps the hover icon, then swaps the icon
     * at once instead of waiting up to 250 ms.
     */
    private void lblCheckUpdatesMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblCheckUpdatesMouseEntered

        hovering = true;

        if (OtaUtils.getInstance().showIconHighlighted)
            lblCheckUpdates.setIcon(new ImageIcon(getClass().getResource("/figuras/baixar_instalar_hover.png")));
        else
            lblCheckUpdates.setIcon(new ImageIcon(getClass().getResource("/figuras/verificar_hover.png")));
    }//GEN-LAST:event_lblCheckUpdatesMouseEntered

    /**
     * Mirrors the enter handler: clears hovering and restores the normal icon of the current pair.
     */
    private void lblCheckUpdatesMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblCheckUpdatesMouseExited

        hovering = false;

        if (OtaUtils.getInstance().showIconHighlighted)
            lblCheckUpdates.setIcon(new ImageIcon(getClass().getResource("/figuras/baixar_instalar_normal.png")));
        else
            lblCheckUpdates.setIcon(new ImageIcon(getClass().getResource("/figuras/verificar_normal.png")));
    }//GEN-LAST:event_lblCheckUpdatesMouseExited

    /**
     * Two modes, chosen by showIconHighlighted. When off, it sends a plain update search with no
     * payload; when on, it asks for confirmation and sends the install-now command. Both sends run
     * here on the EDT, and a failure hides the progress bar and shows a retry message.
     */
    private void lblCheckUpdatesMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblCheckUpdatesMouseClicked
        if (!OtaUtils.getInstance().showIconHighlighted) {
            // Set before sending and cleared again if sending throws.
            OtaUtils.getInstance().alreadyCheckedUpdate = true;
            
            try {
                configureProgressBar("Enviando comando...", true, 100, false, false, true);
                ServiceLocator.getActive20ComunicacaoService().enviarComandoOta(OtaUtils.CMD_COMMAND_SEARCHING_UPDATES, null);
            } catch (Exception ex) {
                OtaUtils.getInstance().alreadyCheckedUpdate = false;
                Logger.getLogger(PanelAtualizacaoActive20.class.getName()).log(Level.SEVERE, null, ex);
                configureProgressBar("Enviando comando...", false, 100, false, false, false);
                UtilMensagens.getUtil().mostraMensagem("Houve um erro ao enviar o comando.", "Por favor, tente novamente", central.getCentralView(), true);
            }
        } else {
            Object[] op = {"Sim", "Não"};
            // With DEFAULT_OPTION and custom options, the result is the chosen index. That is 0
            // for "Sim" (equal to YES_OPTION), 1 for "Não", and CLOSED_OPTION (-1) if the dialog
            // is closed, so only "Sim" proceeds.
            int i = JOptionPane.showOptionDialog(null, "A atualização leva alguns minutos.\nO equipamento perderá a conexão e estará indisponível durante esse período.\nNão retire a energia elétrica durante a atualização.\nDeseja continuar?", "Atualização de firmware", JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, op, op[0]);
            
            if (i == JOptionPane.YES_OPTION) {
                try {
                    configureProgressBar("Enviando comando...", true, 100, false, false, true);
                    ServiceLocator.getActive20ComunicacaoService().enviarComandoOta(OtaUtils.CMD_COMMAND_UPDATE_NOW, null);
                } catch (Exception ex) {
                    Logger.getLogger(PanelAtualizacaoActive20.class.getName()).log(Level.SEVERE, null, ex);
                    configureProgressBar("Enviando comando...", false, 100, false, false, false);
                    UtilMensagens.getUtil().mostraMensagem("Houve um erro ao enviar o comando.", "Por favor, tente novamente", central.getCentralView(), true);
                }
            }
        }
    }//GEN-LAST:event_lblCheckUpdatesMouseClicked

    /**
     * Checks internet first. It then gathers the model, serial, versions and sender on the EDT and
     * hands them to a worker thread, which calls requestApiGateway and opens the notes screen.
     */
    private void lblSeeUpdateNotesMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblSeeUpdateNotesMouseClicked
        
        if (Nuvem.getNuvem().isInternetAvailable()) {
            configureProgressBar("Consultando as notas...", true, 100, false, false, true);
            
            String model = OtaUtils.getInstance().model;
            String serial = String.valueOf(central.getCentral().getSerial());
            String hardwareVersion = OtaUtils.getInstance().currentHardwareVersion;
            String firmwareVersion = OtaUtils.getInstance().currentFirmwareVersion;
            final String remetente = Remetente.PROG_DESKTOP.getRemetente();
            // This local copy shadows the field, so the worker sends the key as it was at click
            // time.
            final String betaKey = this.betaKey;

            Thread threadSearchingUpdateNotes = new Thread(() -> {

                try {

                    Output saida = OtaUtils.getInstance().requestApiGateway(model, serial, hardwareVersion, firmwareVersion, remetente, betaKey);
                    // A null output, null notes and an empty notes list each end in a message.
                    // Only a non-empty list opens the notice screen, after hiding the bar.
                    if (saida == null) {
                        UtilMensagens.getUtil().mostraMensagem("Houve um erro ao consultar as notas de atualização.", "Por favor, tente novamente mais tarde", central.getCentralView(), true);
                    } else {
                        if (saida.getNotas() == null) {
                            UtilMensagens.getUtil().mostraMensagem("Nenhuma nota de atualização foi encontrada.", "", central.getCentralView(), true);
                        } else {
                            if (saida.getNotas().isEmpty()) {
                                UtilMensagens.getUtil().mostraMensagem("Nenhuma nota de atualização foi encontrada.", "", central.getCentralView(), true);
                            } else {

                                configureProgressBar("Consultando as notas...", true, 100, false, false, false);
                                
                                updateNoticeControl = new ControleAvisoAtualizacaoOta(central.getCentralView(), true);
                                
                                // Shows the central's description, the installed firmware version
                                // captured at click time, and the new version read now from
                                // OtaUtils.
                                updateNoticeControl.preencherTela(central.getCentral().getDetalhes().getDescricao(), firmwareVersion, OtaUtils.getInstance().newFirmwareVersion, saida.getNotas());
                            
                                updateNoticeControl.abrirTelaAvisoAtualizacaoBootloader();
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace(System.err);
                    UtilMensagens.getUtil().mostraMensagem("Houve um erro ao consultar as notas de atualização.", "Por favor, tente novamente mais tarde", central.getCentralView(), true);
                }

                // Runs after every path, including the error and not-found ones that skip the
                // earlier hide, so the bar is hidden after each of them.
                configureProgressBar("Consultando as notas...", true, 100, false, false, false);
            }); 
            
            threadSearchingUpdateNotes.setDaemon(true);
            threadSearchingUpdateNotes.setName("ThreadSearchingUpdateNotes");
            threadSearchingUpdateNotes.start();
        } else {
            UtilMensagens.getUtil().mostraMensagem("Sem conexão com a internet", "Por favor, conecte-se e tente novamente", central.getCentralView(), true);
        }
        
    }//GEN-LAST:event_lblSeeUpdateNotesMouseClicked
    
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabelIcone;
    private javax.swing.JLabel jLabelInfo;
    private javax.swing.JLabel jLabelTitulo;
    public javax.swing.JPanel jPnlAtualizacao;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JLabel lblCheckUpdates;
    private javax.swing.JLabel lblLoading;
    private javax.swing.JLabel lblOtaStatus;
    private javax.swing.JLabel lblSeeUpdateNotes;
    private javax.swing.JPanel pnlStatus;
    private javax.swing.JScrollPane scroll;
    // End of variables declaration//GEN-END:variables
}
