/*
 * Shows the firmware update (OTA) state of the central held by the ControleCentralActive32Duo and
 * lets the user act on it. The constructor starts one daemon thread that reads the OtaUtils
 * singleton every 250 ms. That thread posts label text, visibility, icons and panel enablement to
 * the Swing event thread, and tells the central view whether tabs are restricted by a mandatory
 * update. A click on the action label sends either a search command or, after confirmation, an
 * update-now command, depending on the highlighted flag. The notes label fetches update notes on a
 * worker thread. setStopThread ends the polling loop, and the mouse handlers share the hover flag
 * with the poller.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active32Duo;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.OtaUtils;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilMensagens;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControleAvisoAtualizacaoOta;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive32Duo;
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

public class PanelAtualizacaoActive32Duo extends javax.swing.JPanel {

    /**
     * Supplies the connected central, the central view and the progress bar controller used by
     * every handler here; it is assigned after initComponents, so listeners must not fire before
     * the constructor ends.
     */
    ControleCentralActive32Duo controle;
    /**
     * Loop condition of the polling thread; setStopThread writes it from another thread and then
     * interrupts the poller so the change is seen without waiting out the sleep.
     */
    private boolean parar = false;
    /**
     * Created at most once; the null check in atualizarPanel keeps a second poller from starting,
     * and the field is never cleared, so a stopped poller is not restarted by a later call.
     */
    private Thread threadAtualizacao;
    /**
     * Last key read from KeyBetaView, kept even if sending it fails; the notes request sends it
     * along, so it stays empty until a beta key has been entered.
     */
    private String chaveBeta = "";
    private ControleAvisoAtualizacaoOta controleAviso;
    /**
     * Counts clicks on labelInformacao made with buttons other than BUTTON1 and BUTTON2; it is
     * reset to 0 by those buttons, by reaching 6, or while counting is disabled.
     */
    private int contadorCliques = 0;
    /**
     * Rewritten by the polling thread on every cycle from OtaUtils.status and read by the click
     * handler on the event thread.
     */
    private boolean habilitaContagem = false;
    /**
     * True between mouseEntered and mouseExited on labelAtualizar, so the poller keeps showing the
     * hover icon while the pointer rests on it.
     */
    private volatile boolean mouseSobreIcone = false;

    /**
     * Creates new form PanelAtualizacaoActive32Duo
     *
     * @throws java.io.IOException
     * @throws java.lang.InterruptedException
     */
    public PanelAtualizacaoActive32Duo(ControleCentralActive32Duo controle) throws IOException, InterruptedException {
        // Must run first: every label and panel used below is created here, and the hand cursor
        // set afterwards replaces the default cursor set in the generated code.
        initComponents();
        this.controle = controle;
        // Each wheel or arrow step moves the content 30 pixels instead of the scroll bar's default
        // unit.
        scrollPane.getVerticalScrollBar().setUnitIncrement(30);
        scrollPane.getViewport().setBackground(new Color(255, 250, 250));

        parar = false;
        labelVerNotas.setForeground(Color.BLUE.darker());
        labelVerNotas.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        // HTML anchor markup makes the label look like a link; it has no href handling, and the
        // click is served by cliqueVerNotas.
        labelVerNotas.setText("<html><a href=''>Ver notas de atualização</a></html>");
        labelAtualizar.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        // Starts the poller before layout, so the first label updates are already queued on the
        // event thread when the panel is sized.
        this.atualizarPanel();

        // Sizing and laying out the inner panel gives its children real Y positions; without this,
        // ajustarScroll would read zeros and compute a preferred height of 0.
        jPnlAtualizacao.setSize(jPnlAtualizacao.getPreferredSize());
        jPnlAtualizacao.doLayout();
        this.ajustarScroll();

    }

    /**
     * Declared final because the constructor calls it, so a subclass cannot override it and run
     * before its own fields exist.
     */
    public final void atualizarPanel() {
        if (threadAtualizacao == null) {
            threadAtualizacao = new Thread(() -> {

                while (!parar) {
                    try {
                        // Every read of OtaUtils for display is done inside the event-thread task,
                        // so the labels show the values present when the task runs, not when it
                        // was posted.
                        SwingUtilities.invokeLater(() -> {
                        labelInformacao.setText(OtaUtils.getInstance().statusOtaMsg);
                        labelAtualizar.setVisible(OtaUtils.getInstance().isEnableCheckButton);

                        labelCarregando.setVisible(OtaUtils.getInstance().isToShowLoadingIndicator);
                        labelVerNotas.setVisible(OtaUtils.getInstance().isToShowSeeUpdateNotesButton);

                        // Picks the icon the same way as the mouse enter and exit handlers.
                        // Without this check, each poll would replace the hover icon while the
                        // pointer is still over the label. The field is volatile because the mouse
                        // handlers write it and this check reads it.
                        if (mouseSobreIcone) {
                            labelAtualizar.setIcon(new ImageIcon(getClass().getResource(((OtaUtils.getInstance().showIconHighlighted) ? "/figuras/baixar_instalar_hover.png" : "/figuras/verificar_hover.png"))));
                        } else {
                            labelAtualizar.setIcon(new ImageIcon(getClass().getResource(((OtaUtils.getInstance().showIconHighlighted) ? "/figuras/baixar_instalar_normal.png" : "/figuras/verificar_normal.png"))));
                        }
                        });
                        // Runs on the polling thread, not the event thread. Example: status 0 or 5
                        // gives true, status 3 or 8 gives false, which enables or blocks the
                        // beta-key click counter.
                        habilitaContagem = (OtaUtils.getInstance().status == 0) || (OtaUtils.getInstance().status >= 4 && OtaUtils.getInstance().status <= 7);

                        SwingUtilities.invokeLater(() -> {
                            // The update panel stays enabled when the central is connected either
                            // way (the first flag or the Ethernet flag). Only when both are false
                            // is it disabled and the OTA state reset.
                            atualizarEstadoCentral(controle.getCentral().isConectada() || controle.getCentral().isConectadaViaEthernet());

                            if (controle.getCentralView() != null) {
                                // Passes the negation of the mandatory flag, so a mandatory update
                                // sends false to the central view.
                                controle.getCentralView().configurarTabsParaAtualizacaoObrigatoria(!OtaUtils.getInstance().isMandatoryUpdate);
                            }
                        });

                        // 250 ms gives about four refreshes per second; each cycle posts two
                        // event-thread tasks, so a slow event thread can build up a queue of them.
                        Thread.sleep(250);
                    } catch (InterruptedException ex) {
                    }
                }
            });
            // As a daemon, the poller does not keep the JVM running after the windows close.
            threadAtualizacao.setDaemon(true);
            threadAtualizacao.setName("ThVerificarAtualizacao");
            threadAtualizacao.start();
        }
    }

    /**
     * Runs on the event thread inside the poller's task, so while disconnected it resets the OTA
     * state to searching on every 250 ms cycle.
     */
    private void atualizarEstadoCentral(boolean habilitar) {
        if (!habilitar) {
            OtaUtils.getInstance().onOtaSearchingForUpdates();
        }

        painelAtualizacao.setEnabled(habilitar);

        // Only direct children of painelAtualizacao are switched; components nested inside a child
        // panel keep their own enabled state.
        Component[] components = painelAtualizacao.getComponents();

        for (Component component : components) {
            component.setEnabled(habilitar);
        }

        if (controle.getCentralView() != null) {
            controle.getCentralView().retirarOuInserirAbaAtualizacao(false, habilitar);
        }
    }

    /**
     * Sets the inner panel's preferred height to the bottom of the lowest visible JPanel child, so
     * the scroll range ends there. Labels and the separator are skipped. Example:
     * painelAtualizacao at y 120 with height 250 gives 843 x 370. If no visible JPanel lies below
     * Y 0, the height becomes 0.
     */
    public final void ajustarScroll() {
        int maiorY = 0;
        int altura = 0;
        for (Component component : jPnlAtualizacao.getComponents()) {
            if (component instanceof JPanel) {
                if (maiorY < component.getY() && component.isVisible()) {
                    maiorY = component.getY();
                    altura = component.getSize().height;
                }
            }

        }
        // Width 843 matches the preferred width given to this panel and the scroll pane in
        // initComponents.
        jPnlAtualizacao.setPreferredSize(new Dimension(843, maiorY + altura));
        // revalidate makes the scroll pane re-read the new preferred size; without it the scroll
        // range keeps the generated height of 1200.
        jPnlAtualizacao.revalidate();

    }

    /**
     * Passing false still interrupts the thread and resets the OTA state, but the loop then
     * carries on polling.
     */
    public void setStopThread(boolean stopThread) {
        parar = stopThread;
        if (threadAtualizacao != null) {
            threadAtualizacao.interrupt();
        }
        // Resets the shared OTA state whether or not a thread was ever started.
        OtaUtils.getInstance().onOtaSearchingForUpdates();

    }

    /**
     * Lets worker threads drive the progress bar by posting the call to the event thread. Callers
     * pass visivel true to show the bar and repeat the same message with false to hide it.
     */
    private void configurarBarraProgresso(String mensagem, boolean indeterminada, int maxBarra, boolean mostrarPorcentagem, boolean habilitarBotao, boolean visivel) {
        SwingUtilities.invokeLater(() -> {
            controle.getControleBarraDeProgresso().configuraBarraDeProgresso(mensagem, indeterminada, maxBarra, mostrarPorcentagem, habilitarBotao, visivel);
        });

    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        scrollPane = new javax.swing.JScrollPane();
        jPnlAtualizacao = new javax.swing.JPanel();
        painelAtualizacao = new javax.swing.JPanel();
        labelInformacao = new javax.swing.JLabel();
        labelCarregando = new javax.swing.JLabel();
        labelAtualizar = new javax.swing.JLabel();
        labelVerNotas = new javax.swing.JLabel();
        separador = new javax.swing.JSeparator();
        labelIcone = new javax.swing.JLabel();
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
        // Initial height only; the constructor replaces it through ajustarScroll with the bottom
        // of the visible panel.
        jPnlAtualizacao.setPreferredSize(new java.awt.Dimension(843, 1200));

        painelAtualizacao.setBackground(new java.awt.Color(255, 250, 250));
        painelAtualizacao.setBorder(javax.swing.BorderFactory.createTitledBorder("Atualização"));

        labelInformacao.setText("Texto de informação de atualização vai");
        labelInformacao.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                cliqueTextoInformacao(evt);
            }
        });

        labelCarregando.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/loading_indicator.gif"))); // NOI18N

        // Placeholder icon; the poller replaces it within a cycle with the normal or hover image
        // chosen by showIconHighlighted.
        labelAtualizar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/baixar_instalar_normal.png"))); // NOI18N
        // Overwritten by the constructor, which sets the hand cursor after initComponents returns.
        labelAtualizar.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        labelAtualizar.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                cliqueAtualizar(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                mouseEntrouIcone(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                mouseSaiuIcone(evt);
            }
        });

        labelVerNotas.setText("Ver notas de atualização");
        labelVerNotas.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                cliqueVerNotas(evt);
            }
        });

        javax.swing.GroupLayout painelAtualizacaoLayout = new javax.swing.GroupLayout(painelAtualizacao);
        painelAtualizacao.setLayout(painelAtualizacaoLayout);
        painelAtualizacaoLayout.setHorizontalGroup(
                painelAtualizacaoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(painelAtualizacaoLayout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(painelAtualizacaoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addComponent(labelInformacao, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addGroup(painelAtualizacaoLayout.createSequentialGroup()
                                                .addGroup(painelAtualizacaoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                        .addComponent(labelCarregando)
                                                        .addComponent(labelAtualizar)
                                                        .addComponent(labelVerNotas))
                                                .addGap(0, 515, Short.MAX_VALUE)))
                                .addContainerGap())
        );
        painelAtualizacaoLayout.setVerticalGroup(
                painelAtualizacaoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(painelAtualizacaoLayout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(labelInformacao)
                                .addGap(18, 18, 18)
                                .addComponent(labelVerNotas)
                                .addGap(59, 59, 59)
                                .addComponent(labelCarregando)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 69, Short.MAX_VALUE)
                                .addComponent(labelAtualizar)
                                .addContainerGap())
        );

        separador.setBackground(new java.awt.Color(255, 250, 250));

        labelIcone.setBackground(new java.awt.Color(255, 250, 250));
        labelIcone.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        labelIcone.setIcon(new javax.swing.ImageIcon(getClass().getResource("/figuras/central_alarmes.png"))); // NOI18N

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
                                                .addComponent(labelIcone)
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
                                                .addComponent(labelIcone)
                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)))
                                .addComponent(separador, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(20, 20, 20)
                                .addComponent(painelAtualizacao, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(778, Short.MAX_VALUE))
        );

        // The inner panel is the scroll pane's view, so its preferred size, set by ajustarScroll,
        // defines the scroll range.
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
    }// </editor-fold>                        

    /**
     * Hidden gesture: while counting is enabled, clicks with buttons other than 1 and 2 are
     * counted. When the count reaches 6 it resets, and the beta dialog opens only if that sixth
     * click is BUTTON3. Example: six right clicks open it, but five right clicks and then a left
     * click reset the count to 0.
     */
    private void cliqueTextoInformacao(MouseEvent e) {
        if (!habilitaContagem) {
            contadorCliques = 0;
            return;
        }
        if (e.getButton() == MouseEvent.BUTTON1 || e.getButton() == MouseEvent.BUTTON2) {
            contadorCliques = 0;
        } else {
            contadorCliques++;
        }
        if (contadorCliques == 6) {
            contadorCliques = 0;

            if (e.getButton() == MouseEvent.BUTTON3) {
                // Opens the dialog and sends the key on a new daemon thread instead of inside the
                // mouse handler.
                Thread thread = new Thread(() -> {
                    KeyBetaView frame = new KeyBetaView(controle.getCentralView(), true);
                    frame.setVisible(true);
                    if (frame.isIniciarAtualizacaoPorKeyBeta()) {
                        // The progress bar is shown only when the dialog reports that an update
                        // should start; closing it any other way sends nothing.
                        configurarBarraProgresso("Enviando comando...", true, 100, false, false, true);

                        try {
                            chaveBeta = frame.getKeyBetaValue();
                            // The key is stored before sending, converted to bytes with a length
                            // argument of 9, and sent as the payload of the beta search command.
                            ServiceLocator.getActive32DuoComunicacaoService().enviarComandoOta(OtaUtils.CMD_COMMAND_SEARCHING_KEYBETA_UPDATE, Util.getUtil().stringToByteArray(chaveBeta, 9));
                        } catch (Exception ex) {
                            // On failure the error is logged, the bar is hidden by repeating the
                            // call with visivel false, and the user is told to try again;
                            // chaveBeta keeps the value entered.
                            new GeradorLog(ex).salvarLog();
                            configurarBarraProgresso("Enviando comando...", true, 100, false, false, false);
                            UtilMensagens.getUtil().mostraMensagem("Houve um erro ao enviar o comando.", "Por favor, tente novamente", controle.getCentralView(), true);
                        }
                    }
                });
                thread.setName("thAtualizacaoBeta");
                thread.setDaemon(true);
                thread.start();
            }

        }
    }

    /**
     * The icon pair follows showIconHighlighted: download-and-install images when true, check
     * images when false, the same choice the poller makes.
     */
    private void mouseEntrouIcone(MouseEvent evt) {
        mouseSobreIcone = true;
        if (OtaUtils.getInstance().showIconHighlighted) {
            labelAtualizar.setIcon(new ImageIcon(getClass().getResource("/figuras/baixar_instalar_hover.png")));
        } else {
            labelAtualizar.setIcon(new ImageIcon(getClass().getResource("/figuras/verificar_hover.png")));
        }
    }

    private void mouseSaiuIcone(MouseEvent evt) {
        mouseSobreIcone = false;
        if (OtaUtils.getInstance().showIconHighlighted) {
            labelAtualizar.setIcon(new ImageIcon(getClass().getResource("/figuras/baixar_instalar_normal.png")));
        } else {
            labelAtualizar.setIcon(new ImageIcon(getClass().getResource("/figuras/verificar_normal.png")));
        }
    }

    /**
     * showIconHighlighted decides the action: false sends a search command with no payload; true
     * asks for confirmation and then sends the update-now command.
     */
    private void cliqueAtualizar(MouseEvent evt) {
        if (!OtaUtils.getInstance().showIconHighlighted) {
            // This is set before sending and cleared again if the command fails.
            OtaUtils.getInstance().alreadyCheckedUpdate = true;

            try {
                configurarBarraProgresso("Enviando comando...", true, 100, false, false, true);
                ServiceLocator.getActive32DuoComunicacaoService().enviarComandoOta(OtaUtils.CMD_COMMAND_SEARCHING_UPDATES, null);
            } catch (Exception ex) {
                OtaUtils.getInstance().alreadyCheckedUpdate = false;
                Logger.getLogger(PanelAtualizacaoActive32Duo.class.getName()).log(Level.SEVERE, null, ex);
                configurarBarraProgresso("Enviando comando...", true, 100, false, false, false);
                UtilMensagens.getUtil().mostraMensagem("Houve um erro ao enviar o comando.", "Por favor, tente novamente", controle.getCentralView(), true);
            }
        } else {
            Object[] options = {"Sim", "Não"};
            // With a null parent the dialog is not tied to the central view's window. It returns
            // the index of the chosen option, or -1 when closed.
            int n = JOptionPane.showOptionDialog(null,
                    "A atualização leva alguns minutos.\n"
                    + "O equipamento perderá a conexão e estará indisponível durante esse período.\n"
                    + "Não retire a energia elétrica durante a atualização.\n"
                    + "Deseja continuar?",
                    "Atualização de firmware",
                    JOptionPane.DEFAULT_OPTION,
                    JOptionPane.QUESTION_MESSAGE,
                    null,
                    options,
                    options[0]);
            // Only index 0, the first option "Sim", sends the command; "Não" (1) and closing the
            // dialog (-1) do nothing.
            if (n == 0) {
                try {
                    configurarBarraProgresso("Enviando comando...", true, 100, false, false, true);
                    // On success the progress bar is left visible here; this method does not hide
                    // it.
                    ServiceLocator.getActive32DuoComunicacaoService().enviarComandoOta(OtaUtils.CMD_COMMAND_UPDATE_NOW, null);
                } catch (Exception ex) {
                    Logger.getLogger(PanelAtualizacaoActive32Duo.class.getName()).log(Level.SEVERE, null, ex);
                    configurarBarraProgresso("Enviando comando...", true, 100, false, false, false);
                    UtilMensagens.getUtil().mostraMensagem("Houve um erro ao enviar o comando.", "Por favor, tente novamente", controle.getCentralView(), true);
                }
            }
        }

    }

    /**
     * Checks internet access first and, if present, starts the notes request on a daemon thread so
     * the mouse handler returns at once.
     */
    private void cliqueVerNotas(MouseEvent evt) {
        if (Nuvem.getNuvem().isInternetAvailable()) {
            configurarBarraProgresso("Consultando as notas...", true, 100, false, false, true);

            // Values are copied into finals before the thread starts, so the request uses a
            // snapshot even if OtaUtils or chaveBeta change while it runs.
            final String modelo = OtaUtils.getInstance().model;
            final String serialNumber = String.valueOf(controle.getCentral().getSerial());
            final String currentHardwareVersion = OtaUtils.getInstance().currentHardwareVersion;
            final String currentFirmwareVersion = OtaUtils.getInstance().currentFirmwareVersion;
            final String remetente = Remetente.PROG_DESKTOP.getRemetente();

            final String tmpChaveBeta = chaveBeta;
            Thread t = new Thread(() -> {
                try {
                    // Three outcomes follow: a null output means the request failed, null or empty
                    // notes mean none exist, and any notes open the notice screen with the current
                    // and new firmware versions.
                    Output output = OtaUtils.getInstance().requestApiGateway(modelo, serialNumber, currentHardwareVersion, currentFirmwareVersion, remetente, tmpChaveBeta);

                    if (output == null) {
                        UtilMensagens.getUtil().mostraMensagem("Houve um erro ao consultar as notas de atualização.", "Por favor, tente novamente mais tarde", controle.getCentralView(), true);
                    } else if (output.getNotas() == null) {
                        UtilMensagens.getUtil().mostraMensagem("Nenhuma nota de atualização foi encontrada.", "", controle.getCentralView(), true);

                    } else if (output.getNotas().isEmpty()) {
                        UtilMensagens.getUtil().mostraMensagem("Nenhuma nota de atualização foi encontrada.", "", controle.getCentralView(), true);
                    } else {
                        configurarBarraProgresso("Consultando as notas...", true, 100, false, false, false);
                        // A new notice controller is created for each successful request and
                        // replaces the one kept in controleAviso.
                        controleAviso = new ControleAvisoAtualizacaoOta(controle.getCentralView(), true);

                        controleAviso.preencherTela(controle.getCentral().getDetalhes().getDescricao(), currentFirmwareVersion, OtaUtils.getInstance().newFirmwareVersion, output.getNotas());
                        controleAviso.abrirTelaAvisoAtualizacaoBootloader();
                    }
                } catch (Exception e) {
                    // Any exception, including one thrown while filling or opening the notice
                    // screen, is printed to standard error and shown as a request error.
                    e.printStackTrace(System.err);
                    UtilMensagens.getUtil().mostraMensagem("Houve um erro ao consultar as notas de atualização.", "Por favor, tente novamente mais tarde", controle.getCentralView(), true);

                }
                // Reached after every branch and after the catch, so the bar is hidden on each
                // path, including those that only show a message.
                configurarBarraProgresso("Consultando as notas...", true, 100, false, false, false);

            });
            t.setDaemon(true);
            t.setName("ThreadSearchingUpdateNotes");
            t.start();

        } else {
            // No thread is started and the progress bar is never shown in this case.
            UtilMensagens.getUtil().mostraMensagem("Sem conexão com a internet", "Por favor, conecte-se e tente novamente", controle.getCentralView(), true);

        }
    }

    // Variables declaration - do not modify                     
    public javax.swing.JPanel jPnlAtualizacao;
    /**
     * Icon, visibility and cursor are driven by the poller and the hover handlers; clicks go to
     * cliqueAtualizar.
     */
    private javax.swing.JLabel labelAtualizar;
    private javax.swing.JLabel labelCarregando;
    private javax.swing.JLabel labelDescricao;
    private javax.swing.JLabel labelIcone;
    private javax.swing.JLabel labelInformacao;
    private javax.swing.JLabel labelTitulo;
    private javax.swing.JLabel labelVerNotas;
    private javax.swing.JPanel painelAtualizacao;
    private javax.swing.JScrollPane scrollPane;
    private javax.swing.JSeparator separador;
    // End of variables declaration                   
}
