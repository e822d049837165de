/*
 * Builds and drives a Swing window that monitors an alarm central: zones, partitions, PGM outputs,
 * problems, and battery with date and time. The constructor lays out five monitoring panels at
 * fixed positions inside a scrollable main panel and sizes the window to the screen. It then loads
 * their initial data and decides whether the update-check button is shown. The controller pushes
 * live data through atualizarTela, which hands each part to its panel along with the permission
 * flags stored by configurarTelaDeAcordoComPermissao. Opening the window asks the controller for a
 * date/time update; closing it stops the periodic update command and then the receive thread.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.Active100;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilGerenciadorDeVersao;
import br.com.BRISARO.programadorLinhaMonitorada.bootloader.Bootloader;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.ControleMonitorarActive100;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.GerenciadorDeCores;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class MonitorarActive100View extends JFrame
{
    /**
     * Package-visible and null until the constructor assigns it, which must happen before
     * atualizarVisibilidadeBotaoVerificacao runs, since that method reads the central from it.
     */
    ControleMonitorarActive100 controleMonitorar = null;
    private boolean conexaoAtravesDeActiveNet;
    /**
     * The four permission flags stay false until configurarTelaDeAcordoComPermissao sets them, and
     * are read on every update call, so a change takes effect at the next refresh.
     */
    private boolean permissaoPgm;
    private boolean permissaoArmar;
    private boolean permissaoDesarmar;
    private boolean permissaoInibirZona;
    private GerenciadorDeCores gerenciadorDeCores;
    private JPanelMonitorarZonas painelZonas;
    private JPanelMonitorarParticao painelParticao;
    private JPanelMonitorarPGM painelPgm;
    private JPanelMonitorarProblema painelProblema;
    private JPanelMonitorarBateriaHora painelBateriaHora;

    private JScrollPane scrollPane;
    private JPanel painelPrincipal;

    public MonitorarActive100View(ControleMonitorarActive100 controleMonitorarActive100)
    {
        // The screen size is read before layout and later picks between the two sizing branches.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int width = screenSize.width;
        int height = screenSize.height;
        // Must run first: it creates painelPrincipal and scrollPane, which the panel setup below
        // adds to and measures, and it packs the frame so scrollPane has a real size.
        inicializarComponentes();

        painelZonas = new JPanelMonitorarZonas(controleMonitorarActive100);
        painelZonas.setLocation(0, 0);
        painelZonas.setSize(1200, 430);
        painelPrincipal.add(painelZonas);

        painelParticao = new JPanelMonitorarParticao(controleMonitorarActive100);
        // The bottom row sits at y=440, just below the 430-high zone panel; left to right it is
        // problems at x=38, partition at x=367, PGM at x=707, battery/time at x=1047, each 320
        // wide.
        painelParticao.setLocation(365 + 2, 440);
        painelParticao.setSize(320,519);
        painelPrincipal.add(painelParticao);

        painelPgm = new JPanelMonitorarPGM(controleMonitorarActive100);
        painelPgm.setLocation(945-238, 440);
        painelPgm.setSize(320,519);
        painelPrincipal.add(painelPgm);

        painelProblema = new JPanelMonitorarProblema(controleMonitorarActive100);
        painelProblema.setLocation(365-327, 440);
        painelProblema.setSize(320,519);
        painelPrincipal.add(painelProblema);

        painelBateriaHora = new JPanelMonitorarBateriaHora(controleMonitorarActive100);
        painelBateriaHora.setLocation(1047, 440);
        painelBateriaHora.setSize(320,519);
        painelPrincipal.add(painelBateriaHora);

        // On screens larger than 1366x768 the window is fitted to the packed scroll pane plus the
        // frame insets and a few pixels of margin.
        if(width>1366 && height> 768)
        {
            int largura = (this.scrollPane.getSize().width + this.getInsets().right + this.getInsets().left + 4);
            int altura = (this.scrollPane.getSize().height + this.getInsets().top + this.getInsets().bottom + 2);
            this.setSize(new Dimension(largura,altura));
        }
        else
        {
            // Smaller screens get a proportional window, e.g. 1366x768 gives 853x591 after
            // truncation, and the main panel's preferred height grows by 20 (950 to 970) so the
            // scroll area reaches slightly further down.
            int novaLargura = (int)(((double)width)*0.625);
            int novaAltura = (int)(((double)height)*0.77);
            Dimension dimension = new Dimension(painelPrincipal.getPreferredSize().width,painelPrincipal.getPreferredSize().height+20);
            painelPrincipal.setPreferredSize(dimension);
            setSize(novaLargura, novaAltura);
            setSize(novaLargura, novaAltura);
            setSize(new Dimension(novaLargura, novaAltura));
        }
        configurarRolagem();
        // Only the zone, partition and PGM panels load initial data here; problems and battery are
        // filled by the first atualizarTela.
        carregarDadosNaTela();
        gerenciadorDeCores = new GerenciadorDeCores();
        controleMonitorar = controleMonitorarActive100;
        // Defaults to false, so aoAbrirJanela sends the date/time command unless a caller sets
        // this to true before the window opens.
        setConexaoAtravesDeActiveNet(false);

        setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/figuras/ICONE.png")));
        atualizarVisibilidadeBotaoVerificacao();
    }
    /**
     * Hides the update-check button for Ethernet-connected centrals or when no bootloader is
     * available; otherwise shows it only when the central's version is at least 6.0 and the
     * bootloader also allows it. On any exception the button is left as it was and the error is
     * logged and saved.
     */
    private void atualizarVisibilidadeBotaoVerificacao()
    {
        try
        {
            Bootloader bootloader = ServiceLocator.getActive100ComunicacaoService().getBootloader();
            if(controleMonitorar.getCentral().isConectadaViaEthernet())
            {
                this.painelBateriaHora.mostrarOuEsconderBotaoDeVerificacaoDeAtualizacao(false);
            }
            else
            {
                if (bootloader != null)
                {
                    boolean mostrarBotaoTelaMonitorar;
                    mostrarBotaoTelaMonitorar = bootloader.mostrarBotaoTelaMonitorar();
                    this.painelBateriaHora.mostrarOuEsconderBotaoDeVerificacaoDeAtualizacao(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(this.controleMonitorar.getCentral()) && mostrarBotaoTelaMonitorar);
                    return;
                } else
                {
                    this.painelBateriaHora.mostrarOuEsconderBotaoDeVerificacaoDeAtualizacao(false);
                }
            }
        }
        catch(Exception e)
        {
            Logger.getLogger(MonitorarActive100View.class.getName()).log(Level.SEVERE, null, e);
            GeradorLog geradorLog = new GeradorLog(e);
            geradorLog.salvarLog();
        }
    }
    private void configurarRolagem()
    {
        // Each scroll-bar unit step moves the view 25 pixels instead of the default small step.
        this.scrollPane.getVerticalScrollBar().setUnitIncrement(25);
    }
    /**
     * Only the scroll pane, the main panel and its direct children are toggled; components nested
     * inside each monitoring panel change only as far as that panel's own setEnabled reaches them.
     */
    public void configurarTela(boolean habilitar)
    {
        Component[] components = this.painelPrincipal.getComponents();
        this.scrollPane.setEnabled(habilitar);
        this.painelPrincipal.setEnabled(habilitar);
        for(Component component : components)
            component.setEnabled(habilitar);
    }
    private void carregarDadosNaTela()
    {
        painelZonas.carregarDadosNaTelaMonitorar();
        painelParticao.carregarDadosNaTelaMonitorar();
        painelPgm.carregarDadosNaTelaMonitorar();
    }
    public void atualizarCampoDataHora(String dataHora)
    {
        painelBateriaHora.atualizarCampoDataHora(dataHora);
    }
    public void atualizarCamposPGMs(byte[] vetorPGM)
    {
        painelPgm.atualizarCamposPGMs(vetorPGM,permissaoPgm);
    }
    public void atualizarStatusParticao(Map<Integer, byte[]> mapa)
    {
        painelParticao.atualizarStatusParticao(mapa,permissaoArmar,permissaoDesarmar);
    }
    private void atualizarStatusZonas(Map<Integer,byte[]> statusZonas)
    {
        painelZonas.atualizarStatusZona(statusZonas,permissaoInibirZona);
    }
    private void atualizarProblemas(byte[] dadosProblemas)
    {
        painelProblema.atualizarProblema(dadosProblemas);
    }
    private void atualizarBateria(float nivelBateria)
    {
        painelBateriaHora.atualizarBateria(nivelBateria);
    }
    /**
     * Expects the keys "dataHora", "zona", "pgm", "particao", "problema" and "bateria"; a value of
     * the wrong type throws ClassCastException, and a missing "bateria" throws
     * NullPointerException when the Float is unboxed.
     */
    public void atualizarTela(Map<String,Object> mapaGeral)
    {
        painelPrincipal.getComponents();
        atualizarCampoDataHora((String) mapaGeral.get("dataHora"));
        atualizarStatusZonas((Map<Integer, byte[]>) mapaGeral.get("zona"));
        atualizarCamposPGMs((byte[]) mapaGeral.get("pgm"));
        atualizarStatusParticao((Map<Integer, byte[]>) mapaGeral.get("particao"));
        atualizarProblemas((byte[]) mapaGeral.get("problema"));
        atualizarBateria(((Float) mapaGeral.get("bateria")));
    }

    private void inicializarComponentes()
    {
        scrollPane = new JScrollPane();
        painelPrincipal = new JPanel();

        // DISPOSE_ON_CLOSE makes windowClosed fire after windowClosing, so the update command is
        // stopped before the receive thread.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Monitorar Active 100 Bus");
        // This preferred size feeds the pack() below; the constructor then overrides the final
        // window size.
        setPreferredSize(new java.awt.Dimension(1251, 1000));
        addComponentListener(new java.awt.event.ComponentAdapter()
        {
            public void componentResized(java.awt.event.ComponentEvent evt)
            {
                aoRedimensionar(evt);
            }
        });
        addWindowListener(new java.awt.event.WindowAdapter()
        {
            public void windowClosed(java.awt.event.WindowEvent evt)
            {
                aoJanelaFechada(evt);
            }

            public void windowClosing(java.awt.event.WindowEvent evt)
            {
                aoFechandoJanela(evt);
            }

            public void windowOpened(java.awt.event.WindowEvent evt)
            {
                aoAbrirJanela(evt);
            }
        });

        scrollPane.setBackground(new Color(255, 250, 250));
        scrollPane.setAutoscrolls(true);
        scrollPane.setPreferredSize(new Dimension(1240, 970));
        painelPrincipal.setBackground(new Color(40, 40, 40));
        painelPrincipal.setForeground(new Color(255, 255, 255));
        painelPrincipal.setPreferredSize(new java.awt.Dimension(1220, 950));

        // With no layout manager each monitoring panel keeps the location and size set in the
        // constructor, and the scrollable area follows painelPrincipal's preferred size rather
        // than its children.
        painelPrincipal.setLayout(null);

        scrollPane.setViewportView(painelPrincipal);

        // The scroll pane is the only content and stretches to fill the frame in both directions
        // with no gaps.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addComponent(this.scrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addGap(0, 0, 0))
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addComponent(this.scrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addGap(0, 0, 0))
        );

        getAccessibleContext().setAccessibleParent(this);

        pack();
        // Centers the window on screen at its packed size; the later setSize in the constructor
        // changes the size without re-centering.
        this.setLocationRelativeTo(null);
    }

    /**
     * The controller is called first, then the date/time command is sent only for connections not
     * flagged by setConexaoAtravesDeActiveNet; a failure in the send is logged and saved without
     * stopping the window from opening.
     */
    private void aoAbrirJanela(WindowEvent event)
    {
        controleMonitorar.getConfiguracaoTelaDeAcordoComPermissoes();
        try
        {
            if (!isConexaoAtravesDeActiveNet())
                this.controleMonitorar.enviarComandoAtualizarDataHora();
        }
        catch (Exception e)
        {
            e.printStackTrace(System.err);
            GeradorLog geradorLog = new GeradorLog(e);
            geradorLog.salvarLog();
        }
    }
    /**
     * Runs after disposal and stops the receive thread; failures are only logged.
     */
    private void aoJanelaFechada(WindowEvent event)
    {
        try
        {
            ServiceLocator.getActive100ComunicacaoService().pararThreadMensagemRecebida();
        } catch (IOException | ClassNotFoundException | NoSuchMethodException | InstantiationException | IllegalAccessException | IllegalArgumentException | InvocationTargetException ex)
        {
            Logger.getLogger(MonitorarActive100View.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Runs when the user asks to close, before disposal: it stops the repeated monitor-screen
     * update command. Every exception is printed and saved, and the window still closes.
     */
    private void aoFechandoJanela(WindowEvent event)
    {
        try
        {
            controleMonitorar.pararEnvioComandoAtualizacaoTelaMonitorar();
        } catch (ClassNotFoundException e)
        {
            e.printStackTrace(System.err);
            GeradorLog geradorLog = new GeradorLog(e);
            geradorLog.salvarLog();
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e)
        {
            e.printStackTrace(System.err);
            GeradorLog geradorLog = new GeradorLog(e);
            geradorLog.salvarLog();
        } catch (Exception e)
        {
            e.printStackTrace(System.err);
            GeradorLog geradorLog = new GeradorLog(e);
            geradorLog.salvarLog();
        }
    }
    private void aoRedimensionar(ComponentEvent event)
    {
    }
    private boolean isConexaoAtravesDeActiveNet()
    {
        return conexaoAtravesDeActiveNet;
    }
    public void setConexaoAtravesDeActiveNet(boolean conexaoAtravesDeActiveNet)
    {
        this.conexaoAtravesDeActiveNet = conexaoAtravesDeActiveNet;
    }

    /**
     * Only stores the flags; the panels see them at the next atualizarTela or direct update call.
     */
    public void configurarTelaDeAcordoComPermissao(boolean permissaoArmar,
                                                   boolean permissaoDesarmar,
                                                   boolean permissaoInibirZona,
                                                   boolean permissaoPGM)
    {
        this.permissaoArmar = permissaoArmar;
        this.permissaoDesarmar = permissaoDesarmar;
        this.permissaoInibirZona = permissaoInibirZona;
        this.permissaoPgm = permissaoPGM;
    }
}
