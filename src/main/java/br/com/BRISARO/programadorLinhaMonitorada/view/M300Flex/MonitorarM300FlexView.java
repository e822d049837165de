package br.com.BRISARO.programadorLinhaMonitorada.view.M300Flex;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilView;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.ControleMonitorarM300Flex;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.GerenciadorDeCores;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

/**
 * This window shows the state of an M-300 Flex device: two inputs, two PGMs with on/off buttons,
 * problem indicators, and a download timer with start and stop. It is filled from a map by
 * atualizarTela and sends user commands through ControleMonitorarM300Flex.
 */
public class MonitorarM300FlexView extends javax.swing.JFrame
{
    ControleMonitorarM300Flex controller = null;

    /**
     * Red marks a problem, an open input or a PGM that is off.
     */
    public static final Color VERMELHO = new Color(255, 51, 51);
    /**
     * Green marks a normal state or a PGM that is on.
     */
    public static final Color VERDE = new Color(0, 168, 89);
    public static final Color CINZA = new Color(189, 191, 193);
    /**
     * Initial background of the input panels, shown until a recognized status arrives.
     */
    public static final Color SEM_COR = new Color(215, 222, 231);

    private boolean conexaoAtravesDeActiveNet;

    /**
     * These permission flags stay false until configurarTelaDeAcordoComPermissao is called, so the
     * PGM and download controls stay disabled until then.
     */
    private boolean permissaoPgm;
    private boolean permissaoArmar;
    private boolean permissaoDesarmar;
    private boolean permissaoInibirZona;

    private boolean permissaoFuncaoDownloadM300Flex;

    /**
     * This text doubles as state. tratarBotaoDownload compares the button caption against it to
     * choose between start and stop.
     */
    public static final String INICIAR = "Iniciar";

    private javax.swing.JButton botaoAcionarPgm1;
    private javax.swing.JButton botaoAcionarPgm2;
    private javax.swing.JButton botaoAtualizar;
    private javax.swing.JButton botaoDesacionarPgm1;
    private javax.swing.JButton botaoDesacionarPgm2;
    private javax.swing.JButton botaoDownload;
    private javax.swing.JLabel labelStatusEntrada1;
    private javax.swing.JLabel labelStatusEntrada2;
    private javax.swing.JLabel labelAberta;
    private javax.swing.JLabel labelDesligada;
    private javax.swing.JLabel labelErro;
    private javax.swing.JLabel labelFechada;
    private javax.swing.JLabel labelLigada;
    private javax.swing.JLabel labelOk;
    private javax.swing.JLabel labelLegendaPortas;
    private javax.swing.JLabel labelLegendaAtivo;
    private javax.swing.JLabel labelLegendaEntradas;
    private javax.swing.JLabel labelPgm1;
    private javax.swing.JLabel labelPgm2;
    private javax.swing.JLabel labelCaboDeRede;
    private javax.swing.JLabel labelChipCelular;
    private javax.swing.JLabel labelIpDestino1;
    private javax.swing.JLabel labelIpDestino2;
    private javax.swing.JLabel labelLinhaTelefonica;
    private javax.swing.JLabel labelModuloCelular;
    private javax.swing.JLabel labelNivelSinalOperadora;
    private javax.swing.JLabel labelSupervisaoAlarme;
    private javax.swing.JLabel labelWifi;
    private javax.swing.JLabel labelTempoDownload;
    private javax.swing.JLabel labelEntradas;
    private javax.swing.JLabel labelPgms;
    private javax.swing.JLabel labelProblemas;
    
    private javax.swing.JLabel labelDownload;
    private javax.swing.JLabel labelAtualizacao;
    private javax.swing.JPanel painelStatusEntrada1;
    private javax.swing.JPanel painelStatusEntrada2;
    private javax.swing.JPanel quadradoAberta;
    private javax.swing.JPanel quadradoDesligada;
    private javax.swing.JPanel quadradoErro;
    private javax.swing.JPanel quadradoFechada;
    private javax.swing.JPanel quadradoLigada;
    private javax.swing.JPanel quadradoOk;
    private javax.swing.JPanel painelLegendaPortas;
    private javax.swing.JPanel painelLegendaAtivo;
    private javax.swing.JPanel painelLegendaEntradas;
    private javax.swing.JPanel painelPgm1;
    private javax.swing.JPanel painelPgm2;
    private javax.swing.JPanel painelCaboDeRede;
    private javax.swing.JPanel painelChipCelular;
    private javax.swing.JPanel painelIpDestino1;
    private javax.swing.JPanel painelIpDestino2;
    private javax.swing.JPanel painelLinhaTelefonica;
    private javax.swing.JPanel painelModuloCelular;
    private javax.swing.JPanel painelNivelSinal;
    private javax.swing.JPanel painelSupervisaoAlarme;
    private javax.swing.JPanel painelWifi;
    private javax.swing.JPanel painelConteudo;
    private javax.swing.JScrollPane scrollPainel;
    private javax.swing.JSeparator separadorEntradas;
    private javax.swing.JSeparator separadorPgms;
    private javax.swing.JSeparator separadorProblemas;
    
    private javax.swing.JSeparator separadorDownload;
    private javax.swing.JSeparator separadorAtualizacao;
    

    public MonitorarM300FlexView(ControleMonitorarM300Flex controleMonitorarM300FlexView) 
    {
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int width = screenSize.width;
        int height = screenSize.height;

        // Components must exist and be packed before their sizes are read for the window
        // dimensions below.
        inicializarComponentes();
        super.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/figuras/ICONE.png")));
         
        // On screens larger than 1366x768, the window fits the packed scroll pane plus the frame
        // insets and fixed margins of 25 and 220 pixels. Insets are valid here because pack in
        // inicializarComponentes has already made the frame displayable.
        if(width > 1366 && height > 768)
        {
            int larguraJanela = scrollPainel.getSize().width + getInsets().right + getInsets().left + 25;
            int alturaJanela = scrollPainel.getSize().height + getInsets().top + getInsets().bottom + 220;
            
            setSize(new Dimension(larguraJanela, alturaJanela));            
        }
        else
        {
            // On smaller screens the window takes a fraction of the screen. For example, a
            // 1366x768 screen gives 853x591, since 1366*0.625 = 853.75 and 768*0.77 = 591.36, both
            // truncated.
            int larguraJanela = (int) (width * 0.625);
            int alturaJanela = (int) (height * 0.77);
            
            setSize(larguraJanela, alturaJanela);                     
            setSize(larguraJanela, alturaJanela);                     
            setSize(new Dimension(larguraJanela, alturaJanela));                  

            // The content panel uses absolute positioning, so its preferred size is what lets the
            // scroll pane scroll over components placed beyond the visible area.
            painelConteudo.setPreferredSize(new Dimension(793, scrollPainel.getSize().height + getInsets().top + getInsets().bottom + 220));
        }
               
        // The window is centered after its final size is set, so the centering uses the real
        // dimensions.
        setLocationRelativeTo(null);
        ajustarRolagem();
        
        configurarNomesComponentes();
        
        controller = controleMonitorarM300FlexView;

        // Starting with false makes the window send a refresh request as soon as it opens. See
        // tratarJanelaAberta.
        setConexaoAtravesDeActiveNet(false);

        labelTempoDownload.setForeground(Color.WHITE);
        
        // This replaces the fixed title set in inicializarComponentes.
        super.setTitle(UtilView.configureTitle(controleMonitorarM300FlexView));
    }

    private void ajustarRolagem() 
    {
        // Scrolls 25 pixels per arrow or wheel step instead of the default single pixel.
        scrollPainel.getVerticalScrollBar().setUnitIncrement(25);
    }

    /**
     * This affects only direct children of painelConteudo. Labels and squares nested inside the
     * legend panels keep their own enabled state.
     */
    public void configurarTela(boolean habilitar)
    {
        Component components[] = painelConteudo.getComponents();

        scrollPainel.setEnabled(habilitar);
        painelConteudo.setEnabled(habilitar);

        for(Component c:components)
        {
            c.setEnabled(habilitar);
        }
    }
    
    /**
     * The two time values are the high and low bytes of a count of seconds. habilitarDownload
     * decides whether the button can be clicked at all.
     */
    public void atualizarCampoTempoDownload(int tempoDownloadMaisSignificativo, int tempoDownloadMenosSignificativo, boolean habilitarDownload)
    {
        // Without download permission the button stays disabled, and the time label is not
        // updated.
        if(!permissaoFuncaoDownloadM300Flex) //Sem permissão de download
        {
            botaoDownload.setEnabled(permissaoFuncaoDownloadM300Flex);
            configurarBotao(false, botaoDownload);
        }
        else
        {
            // The time arrives as two bytes, high then low. For example, 1 and 44 give 1*256+44 =
            // 300 seconds, which is shown as "00:05:00". The largest value, 255*256+255 = 65535,
            // is shown as "18:12:15".
            int tempoDownload = (tempoDownloadMaisSignificativo*256) + (tempoDownloadMenosSignificativo);
            labelTempoDownload.setText(formatarTempo(tempoDownload));

            if(habilitarDownload)
            {
                configurarBotao(true, botaoDownload);

                // A time of zero means no download is running, so the button offers to start one.
                // Any other value means one is in progress, so it offers to stop.
                if(tempoDownload == 0)
                {
                    botaoDownload.setText(INICIAR);                
                }
                else
                {
                    botaoDownload.setText("Finalizar");                
                }
            }
            else
            {
                botaoDownload.setText(INICIAR);                
                configurarBotao(false, botaoDownload);
            }

            // This repeats the enabled state already set by configurarBotao in both branches
            // above.
            botaoDownload.setEnabled(habilitarDownload);
        }
    }

    private String formatarTempo(int tempo) 
    {
        int segundos = tempo%60;
        int minutosTotais = tempo/60;
        int minutos = minutosTotais%60;

        // Hours wrap at 24, and anything at or above a day is dropped. For example, 3725 seconds
        // gives "01:02:05", and 90000 seconds gives "01:00:00".
        return formatarDoisDigitos(minutosTotais/60%24) + ":" + formatarDoisDigitos(minutos) + ":" + formatarDoisDigitos(segundos);
    }

    private String formatarDoisDigitos(int valor) 
    {
        // Pads single digits so each field is two characters wide. For example, 7 becomes "07" and
        // 42 stays "42".
        if (valor < 10)
        {
            return "0" + String.valueOf(valor);
        }

        return String.valueOf(valor);
    }    

    /**
     * vetorPGM[0] holds the on/off bits and vetorPGM[1] the active bits, with PGM n at bit n-1.
     * "Ligar" is enabled only for an active PGM that is off, and "Desligar" only for an active PGM
     * that is on. Without permissaoPgm both stay disabled. A JButton or JPanel passed here must
     * have a non-null name; atualizarTela skips unnamed components before calling.
     */
    public void atualizarCamposPGMs(byte vetorPGM[], Component comp)
    {
        byte bitsLigadas = vetorPGM[0];
        byte bitsAtivas = vetorPGM[1];

        if(comp instanceof JButton)
        {
            // The check is case-sensitive, so "DesacionarPGM1" does not match "AcionarPGM" because
            // of its lowercase "a". Renaming either button family must keep the two names from
            // containing each other.
            if(comp.getName().contains("AcionarPGM"))
            {
                // The number comes from whatever follows the prefix, so the name must end in
                // digits only. For example, "AcionarPGM2" gives 2, which reads bit 1 of each byte.
                // A name with any other suffix makes parseInt throw NumberFormatException.
                int numeroPgm = Integer.parseInt(comp.getName().replaceAll("AcionarPGM", ""));

                if(permissaoPgm)
                {
                    if(Util.getUtil().getBit(numeroPgm-1, bitsAtivas) == 1 && Util.getUtil().getBit(numeroPgm-1, bitsLigadas) != 1)
                    {
                        configurarBotao(true, comp);
                    }
                    else
                    {
                        configurarBotao(false, comp);
                    }
                }
                else
                {
                    configurarBotao(false, comp);
                }                
            }

            if(comp.getName().contains("DesacionarPGM"))
            {
                int numeroPgm = Integer.parseInt(comp.getName().replaceAll("DesacionarPGM", ""));

                if(permissaoPgm)
                {
                    if(Util.getUtil().getBit(numeroPgm-1, bitsAtivas) == 1 && Util.getUtil().getBit(numeroPgm-1, bitsLigadas) == 1)
                    {
                        configurarBotao(true, comp);
                    }
                    else
                    {
                        configurarBotao(false, comp);
                    }    
                }
                else
                {
                    configurarBotao(false, comp);
                }
            }
        }

        if(comp instanceof JPanel && comp.getName().contains("PanelPGM"))
        {
            int numeroPgm = Integer.parseInt(comp.getName().replaceAll("PanelPGM", ""));

            if(Util.getUtil().getBit(numeroPgm-1, bitsLigadas) == 1)
            {
                comp.setBackground(VERDE);
            }
            else
            {
                comp.setBackground(VERMELHO);
            }
        }
    }

    private void atualizarStatusEntrada(byte status, Component component) 
    {
        // The panel must carry a name containing "StatusEntrada". Otherwise the call does nothing.
        if(component instanceof JPanel && component.getName().contains("StatusEntrada"))
        {            
            // Only 0x01 (red) and 0x02 (green) change the panel. Any other value leaves the
            // previous color, which is SEM_COR until the first recognized status.
            switch(status)
            {
            case 0x01: ((JPanel)component).setBackground(VERMELHO); break;
            case 0x02: ((JPanel)component).setBackground(VERDE); break;
            }   

        }
    }

    /**
     * The statement order fixes the bit mapping. Bit 0 is alarm supervision, then telephone line,
     * IP destination 1, IP destination 2, signal level, SIM chip and cellular module, with bit 7
     * for the network cable. Reordering these lines moves the panels to other bits.
     */
    private void atualizarProblemas1(byte problemas) 
    {
        int indice = 0;

        painelSupervisaoAlarme.setBackground(obterCorBit(problemas, indice++));
        painelLinhaTelefonica.setBackground(obterCorBit(problemas, indice++));
        painelIpDestino1.setBackground(obterCorBit(problemas, indice++));
        painelIpDestino2.setBackground(obterCorBit(problemas, indice++));
        painelNivelSinal.setBackground(obterCorBit(problemas, indice++));
        painelChipCelular.setBackground(obterCorBit(problemas, indice++));
        painelModuloCelular.setBackground(obterCorBit(problemas, indice++));
        painelCaboDeRede.setBackground(obterCorBit(problemas, indice++));
    }

    /**
     * Only bit 0 of the second problem byte is read, and it drives the Wi-Fi panel. The other
     * seven bits are ignored.
     */
    private void atualizarProblemas2(byte problemas) 
    {
        int indice = 0;

        painelWifi.setBackground(obterCorBit(problemas, indice++));
        
    }

    /**
     * A set bit marks a problem and shows red. A clear bit shows green.
     */
    private Color obterCorBit(byte valor, int bit) 
    {
        if(Util.getUtil().getBit(bit, valor)==1) return VERMELHO;

        return VERDE;
    }
   
    /**
     * The map must hold Integer values under both time keys, Boolean under "habilitaDownload",
     * Byte under "entrada1", "entrada2", "problema1" and "problema2", and byte[] under "pgm". A
     * missing key fails the unboxing cast with NullPointerException, and a different boxed type
     * fails with ClassCastException.
     */
    public void atualizarTela(Map<String, Object> mapaGeral) 
    {
        Component components[] = painelConteudo.getComponents(); 
        
        int tempoDownloadMaisSignificativo = ((int) mapaGeral.get("tempoDownloadValorMaisSignificativo"));
        int tempoDownloadMenosSignificativo = ((int) mapaGeral.get("tempoDownloadValorMenosSignificativo"));
        atualizarCampoTempoDownload(tempoDownloadMaisSignificativo, tempoDownloadMenosSignificativo, ((boolean) (mapaGeral.get("habilitaDownload"))));
        
        atualizarStatusEntrada(((byte) mapaGeral.get("entrada1")), painelStatusEntrada1);
        atualizarStatusEntrada(((byte) mapaGeral.get("entrada2")), painelStatusEntrada2);
        
        for(Component component:components)
        {
            // Only named components are dispatched. Names are assigned in
            // configurarNomesComponentes, so that method must run before the first call here.
            if(component.getName()!=null)
            {
                atualizarCamposPGMs(((byte[]) mapaGeral.get("pgm")), component);
                
                // The problem panels are recolored once for each named component. Every pass gives
                // the same colors, because the bytes do not change within one call.
                atualizarProblemas1(((byte) mapaGeral.get("problema1")));
                atualizarProblemas2(((byte) mapaGeral.get("problema2")));
            }
        }
    }

    private void inicializarComponentes() 
    {
        scrollPainel = new javax.swing.JScrollPane();
        painelConteudo = new javax.swing.JPanel();
        painelIpDestino1 = new javax.swing.JPanel();
        labelIpDestino1 = new javax.swing.JLabel();
        painelChipCelular = new javax.swing.JPanel();
        labelChipCelular = new javax.swing.JLabel();
        painelSupervisaoAlarme = new javax.swing.JPanel();
        labelSupervisaoAlarme = new javax.swing.JLabel();
        painelIpDestino2 = new javax.swing.JPanel();
        labelIpDestino2 = new javax.swing.JLabel();
        painelLinhaTelefonica = new javax.swing.JPanel();
        labelLinhaTelefonica = new javax.swing.JLabel();
        painelNivelSinal = new javax.swing.JPanel();
        labelNivelSinalOperadora = new javax.swing.JLabel();
        painelPgm1 = new javax.swing.JPanel();
        labelPgm1 = new javax.swing.JLabel();
        painelPgm2 = new javax.swing.JPanel();
        labelPgm2 = new javax.swing.JLabel();
        botaoAcionarPgm1 = new javax.swing.JButton();
        botaoAcionarPgm2 = new javax.swing.JButton();
        botaoDesacionarPgm2 = new javax.swing.JButton();
        botaoDesacionarPgm1 = new javax.swing.JButton();
        botaoAtualizar = new javax.swing.JButton();
        botaoDownload = new javax.swing.JButton();
        labelTempoDownload = new javax.swing.JLabel();
        painelStatusEntrada1 = new javax.swing.JPanel();
        labelStatusEntrada1 = new javax.swing.JLabel();
        painelStatusEntrada2 = new javax.swing.JPanel();
        labelStatusEntrada2 = new javax.swing.JLabel();
        painelLegendaPortas = new javax.swing.JPanel();
        labelLegendaPortas = new javax.swing.JLabel();
        quadradoFechada = new javax.swing.JPanel();
        labelFechada = new javax.swing.JLabel();
        quadradoAberta = new javax.swing.JPanel();
        labelAberta = new javax.swing.JLabel();
        painelLegendaAtivo = new javax.swing.JPanel();
        labelLegendaAtivo = new javax.swing.JLabel();
        quadradoLigada = new javax.swing.JPanel();
        labelLigada = new javax.swing.JLabel();
        quadradoDesligada = new javax.swing.JPanel();
        labelDesligada = new javax.swing.JLabel();
        separadorEntradas = new javax.swing.JSeparator();
        labelEntradas = new javax.swing.JLabel();
        painelLegendaEntradas = new javax.swing.JPanel();
        labelLegendaEntradas = new javax.swing.JLabel();
        quadradoOk = new javax.swing.JPanel();
        labelOk = new javax.swing.JLabel();
        quadradoErro = new javax.swing.JPanel();
        labelErro = new javax.swing.JLabel();
        separadorPgms = new javax.swing.JSeparator();
        labelPgms = new javax.swing.JLabel();
        separadorProblemas = new javax.swing.JSeparator();
        labelProblemas = new javax.swing.JLabel();
        separadorDownload = new javax.swing.JSeparator();
        labelDownload = new javax.swing.JLabel();
        labelAtualizacao = new javax.swing.JLabel();
        separadorAtualizacao = new javax.swing.JSeparator();
        painelCaboDeRede = new javax.swing.JPanel();
        labelCaboDeRede = new javax.swing.JLabel();
        painelModuloCelular = new javax.swing.JPanel();
        labelModuloCelular = new javax.swing.JLabel();
        painelWifi = new javax.swing.JPanel();
        labelWifi = new javax.swing.JLabel();

        // Closing disposes the window, which fires windowClosed after windowClosing, so both
        // handlers below run.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Monitorar M-300 Flex");
        setBackground(new java.awt.Color(28, 28, 28));
        setPreferredSize(new java.awt.Dimension(618, 354));
        addWindowListener(new java.awt.event.WindowAdapter() {
            @Override
            public void windowClosed(java.awt.event.WindowEvent evt) {
                tratarJanelaFechada(evt);
            }
            @Override
            public void windowClosing(java.awt.event.WindowEvent evt) {
                tratarJanelaFechando(evt);
            }
            @Override
            public void windowOpened(java.awt.event.WindowEvent evt) {
                tratarJanelaAberta(evt);
            }
        });

        scrollPainel.setBackground(new java.awt.Color(28, 28, 28));
        scrollPainel.setAutoscrolls(true);
        scrollPainel.setPreferredSize(new java.awt.Dimension(618, 354));

        painelConteudo.setBackground(new java.awt.Color(28, 28, 28));
        painelConteudo.setPreferredSize(new Dimension(616, 352));
        // With no layout manager, every child must get explicit bounds through setBounds, or it
        // will not be visible.
        painelConteudo.setLayout(null);

        painelIpDestino1.setLayout(new BorderLayout());

        labelIpDestino1.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        labelIpDestino1.setHorizontalAlignment(SwingConstants.CENTER);
        labelIpDestino1.setText("IP destino 1");
        labelIpDestino1.setHorizontalTextPosition(SwingConstants.CENTER);
        labelIpDestino1.setRequestFocusEnabled(false);
        labelIpDestino1.setVerifyInputWhenFocusTarget(false);
        painelIpDestino1.add(labelIpDestino1, BorderLayout.CENTER);

        painelConteudo.add(painelIpDestino1);
        painelIpDestino1.setBounds(30, 350, 102, 22);

        painelChipCelular.setLayout(new BorderLayout());

        labelChipCelular.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        labelChipCelular.setHorizontalAlignment(SwingConstants.CENTER);
        labelChipCelular.setText("Chip celular");
        painelChipCelular.add(labelChipCelular, BorderLayout.CENTER);

        painelConteudo.add(painelChipCelular);
        painelChipCelular.setBounds(30, 290, 102, 22);

        painelSupervisaoAlarme.setLayout(new BorderLayout());

        labelSupervisaoAlarme.setFont(new java.awt.Font("SansSerif", 0, 11)); // NOI18N
        labelSupervisaoAlarme.setHorizontalAlignment(SwingConstants.CENTER);
        labelSupervisaoAlarme.setText("Supervisão alarme");
        painelSupervisaoAlarme.add(labelSupervisaoAlarme, BorderLayout.CENTER);

        painelConteudo.add(painelSupervisaoAlarme);
        painelSupervisaoAlarme.setBounds(140, 350, 102, 22);

        painelIpDestino2.setLayout(new BorderLayout());

        labelIpDestino2.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        labelIpDestino2.setHorizontalAlignment(SwingConstants.CENTER);
        labelIpDestino2.setText("IP destino 2");
        painelIpDestino2.add(labelIpDestino2, BorderLayout.CENTER);

        painelConteudo.add(painelIpDestino2);
        painelIpDestino2.setBounds(30, 380, 102, 22);

        painelLinhaTelefonica.setLayout(new BorderLayout());

        labelLinhaTelefonica.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        labelLinhaTelefonica.setHorizontalAlignment(SwingConstants.CENTER);
        labelLinhaTelefonica.setText("Linha telefônica");
        painelLinhaTelefonica.add(labelLinhaTelefonica, BorderLayout.CENTER);

        painelConteudo.add(painelLinhaTelefonica);
        painelLinhaTelefonica.setBounds(30, 410, 102, 22);

        painelNivelSinal.setLayout(new BorderLayout());

        labelNivelSinalOperadora.setFont(new java.awt.Font("SansSerif", 0, 11)); // NOI18N
        labelNivelSinalOperadora.setHorizontalAlignment(SwingConstants.CENTER);
        labelNivelSinalOperadora.setText("Nível sinal operadora");
        painelNivelSinal.add(labelNivelSinalOperadora, BorderLayout.CENTER);

        painelConteudo.add(painelNivelSinal);
        painelNivelSinal.setBounds(140, 320, 102, 22);

        painelPgm1.setBackground(new Color(215, 222, 231));
        painelPgm1.setLayout(new BorderLayout());

        labelPgm1.setHorizontalAlignment(SwingConstants.CENTER);
        labelPgm1.setText("1");
        painelPgm1.add(labelPgm1, BorderLayout.CENTER);

        painelConteudo.add(painelPgm1);
        painelPgm1.setBounds(340, 70, 81, 22);

        painelPgm2.setBackground(new Color(215, 222, 231));
        painelPgm2.setLayout(new BorderLayout());

        labelPgm2.setHorizontalAlignment(SwingConstants.CENTER);
        labelPgm2.setText("2");
        painelPgm2.add(labelPgm2, BorderLayout.CENTER);

        painelConteudo.add(painelPgm2);
        painelPgm2.setBounds(340, 100, 81, 22);

        botaoAcionarPgm1.setBackground(new java.awt.Color(54, 54, 54));
        botaoAcionarPgm1.setForeground(new java.awt.Color(255, 255, 255));
        botaoAcionarPgm1.setText("Ligar");
        botaoAcionarPgm1.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoAcionarPgm1.setContentAreaFilled(false);
        // PGM buttons start disabled. They are enabled only by atualizarCamposPGMs when the PGM
        // state and permission allow it.
        botaoAcionarPgm1.setEnabled(false);
        botaoAcionarPgm1.setMaximumSize(new java.awt.Dimension(71, 23));
        botaoAcionarPgm1.setMinimumSize(new java.awt.Dimension(71, 23));
        botaoAcionarPgm1.setOpaque(true);
        botaoAcionarPgm1.setPreferredSize(new java.awt.Dimension(71, 23));
        botaoAcionarPgm1.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                tratarBotaoAcionarPgm(evt);
            }
        });
        painelConteudo.add(botaoAcionarPgm1);
        botaoAcionarPgm1.setBounds(440, 70, 71, 23);

        botaoAcionarPgm2.setBackground(new java.awt.Color(54, 54, 54));
        botaoAcionarPgm2.setForeground(new java.awt.Color(255, 255, 255));
        botaoAcionarPgm2.setText("Ligar");
        botaoAcionarPgm2.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoAcionarPgm2.setContentAreaFilled(false);
        botaoAcionarPgm2.setEnabled(false);
        botaoAcionarPgm2.setMaximumSize(new java.awt.Dimension(71, 23));
        botaoAcionarPgm2.setMinimumSize(new java.awt.Dimension(71, 23));
        botaoAcionarPgm2.setOpaque(true);
        botaoAcionarPgm2.setPreferredSize(new java.awt.Dimension(71, 23));
        botaoAcionarPgm2.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                tratarBotaoAcionarPgm(evt);
            }
        });
        painelConteudo.add(botaoAcionarPgm2);
        botaoAcionarPgm2.setBounds(440, 100, 71, 23);

        botaoDesacionarPgm2.setBackground(new java.awt.Color(54, 54, 54));
        botaoDesacionarPgm2.setFont(new java.awt.Font("SansSerif", 0, 11)); // NOI18N
        botaoDesacionarPgm2.setForeground(new java.awt.Color(255, 255, 255));
        botaoDesacionarPgm2.setText("Desligar");
        botaoDesacionarPgm2.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoDesacionarPgm2.setContentAreaFilled(false);
        botaoDesacionarPgm2.setEnabled(false);
        botaoDesacionarPgm2.setMaximumSize(new java.awt.Dimension(71, 23));
        botaoDesacionarPgm2.setMinimumSize(new java.awt.Dimension(71, 23));
        botaoDesacionarPgm2.setOpaque(true);
        botaoDesacionarPgm2.setPreferredSize(new java.awt.Dimension(71, 23));
        botaoDesacionarPgm2.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                tratarBotaoDesacionarPgm(evt);
            }
        });
        painelConteudo.add(botaoDesacionarPgm2);
        botaoDesacionarPgm2.setBounds(520, 100, 71, 23);

        botaoDesacionarPgm1.setBackground(new java.awt.Color(54, 54, 54));
        botaoDesacionarPgm1.setForeground(new java.awt.Color(255, 255, 255));
        botaoDesacionarPgm1.setText("Desligar");
        botaoDesacionarPgm1.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoDesacionarPgm1.setContentAreaFilled(false);
        botaoDesacionarPgm1.setEnabled(false);
        botaoDesacionarPgm1.setMaximumSize(new java.awt.Dimension(71, 23));
        botaoDesacionarPgm1.setMinimumSize(new java.awt.Dimension(71, 23));
        botaoDesacionarPgm1.setOpaque(true);
        botaoDesacionarPgm1.setPreferredSize(new java.awt.Dimension(71, 23));
        botaoDesacionarPgm1.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                tratarBotaoDesacionarPgm(evt);
            }
        });
        painelConteudo.add(botaoDesacionarPgm1);
        botaoDesacionarPgm1.setBounds(520, 70, 71, 23);

        botaoAtualizar.setBackground(new java.awt.Color(54, 54, 54));
        botaoAtualizar.setForeground(new java.awt.Color(255, 255, 255));
        botaoAtualizar.setText("Atualizar");
        botaoAtualizar.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoAtualizar.setContentAreaFilled(false);
        botaoAtualizar.setMaximumSize(new java.awt.Dimension(31, 20));
        botaoAtualizar.setMinimumSize(new java.awt.Dimension(31, 20));
        botaoAtualizar.setOpaque(true);
        botaoAtualizar.setPreferredSize(new java.awt.Dimension(31, 20));
        botaoAtualizar.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                tratarBotaoAtualizar(evt);
            }
        });
        painelConteudo.add(botaoAtualizar);
        botaoAtualizar.setBounds(390, 410, 160, 40);

        botaoDownload.setBackground(new java.awt.Color(54, 54, 54));
        botaoDownload.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        botaoDownload.setForeground(new java.awt.Color(255, 255, 255));
        botaoDownload.setText(INICIAR);
        botaoDownload.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        botaoDownload.setContentAreaFilled(false);
        // The download button starts disabled until an update with download permission enables it.
        botaoDownload.setEnabled(false);
        botaoDownload.setHorizontalTextPosition(SwingConstants.CENTER);
        botaoDownload.setMaximumSize(new java.awt.Dimension(31, 20));
        botaoDownload.setMinimumSize(new java.awt.Dimension(31, 20));
        botaoDownload.setOpaque(true);
        botaoDownload.setPreferredSize(new java.awt.Dimension(31, 20));
        botaoDownload.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                tratarBotaoDownload(evt);
            }
        });
        painelConteudo.add(botaoDownload);
        botaoDownload.setBounds(390, 320, 160, 40);

        labelTempoDownload.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        labelTempoDownload.setText("00:00:00");
        painelConteudo.add(labelTempoDownload);
        labelTempoDownload.setBounds(450, 290, 50, 16);

        painelStatusEntrada1.setBackground(SEM_COR);
        painelStatusEntrada1.setLayout(new BorderLayout());

        labelStatusEntrada1.setHorizontalAlignment(SwingConstants.CENTER);
        labelStatusEntrada1.setText("1");
        painelStatusEntrada1.add(labelStatusEntrada1, BorderLayout.CENTER);

        painelConteudo.add(painelStatusEntrada1);
        painelStatusEntrada1.setBounds(80, 70, 81, 22);

        painelStatusEntrada2.setBackground(SEM_COR);
        painelStatusEntrada2.setLayout(new BorderLayout());

        labelStatusEntrada2.setHorizontalAlignment(SwingConstants.CENTER);
        labelStatusEntrada2.setText("2");
        painelStatusEntrada2.add(labelStatusEntrada2, BorderLayout.CENTER);

        painelConteudo.add(painelStatusEntrada2);
        painelStatusEntrada2.setBounds(80, 100, 81, 22);

        painelLegendaPortas.setBackground(new java.awt.Color(40, 40, 40));
        painelLegendaPortas.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(49, 49, 49)));
        painelLegendaPortas.setLayout(null);

        labelLegendaPortas.setFont(new java.awt.Font("SansSerif", 0, 14)); // NOI18N
        labelLegendaPortas.setForeground(new java.awt.Color(128, 129, 130));
        labelLegendaPortas.setText("LEGENDA:");
        painelLegendaPortas.add(labelLegendaPortas);
        labelLegendaPortas.setBounds(10, 7, 70, 20);

        quadradoFechada.setBackground(new java.awt.Color(0, 153, 51));

        javax.swing.GroupLayout quadradoFechadaLayout = new javax.swing.GroupLayout(quadradoFechada);
        quadradoFechada.setLayout(quadradoFechadaLayout);
        quadradoFechadaLayout.setHorizontalGroup(
            quadradoFechadaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );
        quadradoFechadaLayout.setVerticalGroup(
            quadradoFechadaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );

        painelLegendaPortas.add(quadradoFechada);
        quadradoFechada.setBounds(100, 12, 13, 13);

        labelFechada.setBackground(new java.awt.Color(255, 255, 255));
        labelFechada.setFont(new java.awt.Font("SansSerif", 0, 10)); // NOI18N
        labelFechada.setForeground(new java.awt.Color(128, 129, 130));
        labelFechada.setText("Fechada");
        painelLegendaPortas.add(labelFechada);
        labelFechada.setBounds(120, 12, 44, 14);

        quadradoAberta.setBackground(new java.awt.Color(255, 51, 51));

        javax.swing.GroupLayout quadradoAbertaLayout = new javax.swing.GroupLayout(quadradoAberta);
        quadradoAberta.setLayout(quadradoAbertaLayout);
        quadradoAbertaLayout.setHorizontalGroup(
            quadradoAbertaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );
        quadradoAbertaLayout.setVerticalGroup(
            quadradoAbertaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );

        painelLegendaPortas.add(quadradoAberta);
        quadradoAberta.setBounds(170, 12, 13, 13);

        labelAberta.setBackground(new java.awt.Color(255, 255, 255));
        labelAberta.setFont(new java.awt.Font("SansSerif", 0, 10)); // NOI18N
        labelAberta.setForeground(new java.awt.Color(128, 129, 130));
        labelAberta.setText("Aberta");
        painelLegendaPortas.add(labelAberta);
        labelAberta.setBounds(190, 12, 36, 14);

        painelConteudo.add(painelLegendaPortas);
        painelLegendaPortas.setBounds(10, 160, 233, 40);

        painelLegendaAtivo.setBackground(new java.awt.Color(40, 40, 40));
        painelLegendaAtivo.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(49, 49, 49)));
        painelLegendaAtivo.setLayout(null);

        labelLegendaAtivo.setFont(new java.awt.Font("SansSerif", 0, 14)); // NOI18N
        labelLegendaAtivo.setForeground(new java.awt.Color(128, 129, 130));
        labelLegendaAtivo.setText("LEGENDA:");
        painelLegendaAtivo.add(labelLegendaAtivo);
        labelLegendaAtivo.setBounds(10, 7, 70, 20);

        quadradoLigada.setBackground(new java.awt.Color(0, 153, 51));

        javax.swing.GroupLayout quadradoLigadaLayout = new javax.swing.GroupLayout(quadradoLigada);
        quadradoLigada.setLayout(quadradoLigadaLayout);
        quadradoLigadaLayout.setHorizontalGroup(
            quadradoLigadaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );
        quadradoLigadaLayout.setVerticalGroup(
            quadradoLigadaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );

        painelLegendaAtivo.add(quadradoLigada);
        quadradoLigada.setBounds(100, 12, 13, 13);

        labelLigada.setBackground(new java.awt.Color(255, 255, 255));
        labelLigada.setFont(new java.awt.Font("SansSerif", 0, 10)); // NOI18N
        labelLigada.setForeground(new java.awt.Color(128, 129, 130));
        labelLigada.setText("Ligada");
        painelLegendaAtivo.add(labelLigada);
        labelLigada.setBounds(120, 12, 44, 14);

        quadradoDesligada.setBackground(new java.awt.Color(255, 51, 51));

        javax.swing.GroupLayout quadradoDesligadaLayout = new javax.swing.GroupLayout(quadradoDesligada);
        quadradoDesligada.setLayout(quadradoDesligadaLayout);
        quadradoDesligadaLayout.setHorizontalGroup(
            quadradoDesligadaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );
        quadradoDesligadaLayout.setVerticalGroup(
            quadradoDesligadaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );

        painelLegendaAtivo.add(quadradoDesligada);
        quadradoDesligada.setBounds(170, 12, 13, 13);

        labelDesligada.setBackground(new java.awt.Color(255, 255, 255));
        labelDesligada.setFont(new java.awt.Font("SansSerif", 0, 10)); // NOI18N
        labelDesligada.setForeground(new java.awt.Color(128, 129, 130));
        labelDesligada.setText("Desligada");
        painelLegendaAtivo.add(labelDesligada);
        labelDesligada.setBounds(190, 12, 60, 14);

        painelConteudo.add(painelLegendaAtivo);
        painelLegendaAtivo.setBounds(340, 160, 260, 40);

        separadorEntradas.setBackground(new java.awt.Color(77, 77, 79));
        separadorEntradas.setForeground(new java.awt.Color(111, 112, 113));
        painelConteudo.add(separadorEntradas);
        separadorEntradas.setBounds(10, 50, 230, 10);

        labelEntradas.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        labelEntradas.setForeground(new java.awt.Color(158, 159, 160));
        labelEntradas.setHorizontalAlignment(SwingConstants.CENTER);
        labelEntradas.setText("ENTRADAS");
        painelConteudo.add(labelEntradas);
        labelEntradas.setBounds(10, 30, 225, 17);

        painelLegendaEntradas.setBackground(new java.awt.Color(40, 40, 40));
        painelLegendaEntradas.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(49, 49, 49)));
        painelLegendaEntradas.setLayout(null);

        labelLegendaEntradas.setFont(new java.awt.Font("SansSerif", 0, 14)); // NOI18N
        labelLegendaEntradas.setForeground(new java.awt.Color(128, 129, 130));
        labelLegendaEntradas.setText("LEGENDA:");
        painelLegendaEntradas.add(labelLegendaEntradas);
        labelLegendaEntradas.setBounds(10, 7, 70, 20);

        quadradoOk.setBackground(new java.awt.Color(0, 153, 51));

        javax.swing.GroupLayout quadradoOkLayout = new javax.swing.GroupLayout(quadradoOk);
        quadradoOk.setLayout(quadradoOkLayout);
        quadradoOkLayout.setHorizontalGroup(
            quadradoOkLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );
        quadradoOkLayout.setVerticalGroup(
            quadradoOkLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );

        painelLegendaEntradas.add(quadradoOk);
        quadradoOk.setBounds(100, 12, 13, 13);

        labelOk.setBackground(new java.awt.Color(255, 255, 255));
        labelOk.setFont(new java.awt.Font("SansSerif", 0, 10)); // NOI18N
        labelOk.setForeground(new java.awt.Color(128, 129, 130));
        labelOk.setText("OK");
        painelLegendaEntradas.add(labelOk);
        labelOk.setBounds(120, 12, 44, 14);

        quadradoErro.setBackground(new java.awt.Color(255, 51, 51));

        javax.swing.GroupLayout quadradoErroLayout = new javax.swing.GroupLayout(quadradoErro);
        quadradoErro.setLayout(quadradoErroLayout);
        quadradoErroLayout.setHorizontalGroup(
            quadradoErroLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );
        quadradoErroLayout.setVerticalGroup(
            quadradoErroLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );

        painelLegendaEntradas.add(quadradoErro);
        quadradoErro.setBounds(170, 12, 13, 13);

        labelErro.setBackground(new java.awt.Color(255, 255, 255));
        labelErro.setFont(new java.awt.Font("SansSerif", 0, 10)); // NOI18N
        labelErro.setForeground(new java.awt.Color(128, 129, 130));
        labelErro.setText("Erro");
        painelLegendaEntradas.add(labelErro);
        labelErro.setBounds(190, 12, 36, 14);

        painelConteudo.add(painelLegendaEntradas);
        painelLegendaEntradas.setBounds(20, 470, 233, 40);

        separadorPgms.setBackground(new java.awt.Color(77, 77, 79));
        separadorPgms.setForeground(new java.awt.Color(111, 112, 113));
        painelConteudo.add(separadorPgms);
        separadorPgms.setBounds(360, 50, 230, 10);

        labelPgms.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        labelPgms.setForeground(new java.awt.Color(158, 159, 160));
        labelPgms.setHorizontalAlignment(SwingConstants.CENTER);
        labelPgms.setText("PGMs");
        painelConteudo.add(labelPgms);
        labelPgms.setBounds(360, 30, 225, 17);

        separadorProblemas.setBackground(new java.awt.Color(77, 77, 79));
        separadorProblemas.setForeground(new java.awt.Color(111, 112, 113));
        painelConteudo.add(separadorProblemas);
        separadorProblemas.setBounds(20, 270, 230, 10);

        labelProblemas.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        labelProblemas.setForeground(new java.awt.Color(158, 159, 160));
        labelProblemas.setHorizontalAlignment(SwingConstants.CENTER);
        labelProblemas.setText("PROBLEMAS");
        painelConteudo.add(labelProblemas);
        labelProblemas.setBounds(20, 250, 225, 17);
        
        separadorDownload.setBackground(new java.awt.Color(77, 77, 79));
        separadorDownload.setForeground(new java.awt.Color(111, 112, 113));
        painelConteudo.add(separadorDownload);
        separadorDownload.setBounds(360, 270, 230, 10);

        labelDownload.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        labelDownload.setForeground(new java.awt.Color(158, 159, 160));
        labelDownload.setHorizontalAlignment(SwingConstants.CENTER);
        labelDownload.setText("DOWNLOAD");
        painelConteudo.add(labelDownload);
        labelDownload.setBounds(360, 250, 225, 17);

        labelAtualizacao.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        labelAtualizacao.setForeground(new java.awt.Color(158, 159, 160));
        labelAtualizacao.setHorizontalAlignment(SwingConstants.CENTER);
        labelAtualizacao.setText("ATUALIZAÇÃO");
        painelConteudo.add(labelAtualizacao);
        labelAtualizacao.setBounds(360, 370, 225, 17);
        
        separadorAtualizacao.setBackground(new java.awt.Color(77, 77, 79));
        separadorAtualizacao.setForeground(new java.awt.Color(111, 112, 113));
        painelConteudo.add(separadorAtualizacao);
        separadorAtualizacao.setBounds(360, 390, 230, 10);        

        painelCaboDeRede.setLayout(new BorderLayout());

        labelCaboDeRede.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        labelCaboDeRede.setHorizontalAlignment(SwingConstants.CENTER);
        labelCaboDeRede.setText("Cabo de rede");
        painelCaboDeRede.add(labelCaboDeRede, BorderLayout.CENTER);

        painelConteudo.add(painelCaboDeRede);
        painelCaboDeRede.setBounds(30, 320, 102, 22);

        painelModuloCelular.setLayout(new BorderLayout());

        labelModuloCelular.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        labelModuloCelular.setHorizontalAlignment(SwingConstants.CENTER);
        labelModuloCelular.setText("Módulo celular");
        painelModuloCelular.add(labelModuloCelular, BorderLayout.CENTER);

        painelConteudo.add(painelModuloCelular);
        painelModuloCelular.setBounds(140, 290, 102, 22);

        painelWifi.setLayout(new BorderLayout());

        labelWifi.setFont(new java.awt.Font("SansSerif", 0, 11)); // NOI18N
        labelWifi.setHorizontalAlignment(SwingConstants.CENTER);
        labelWifi.setText("Wi-Fi");
        painelWifi.add(labelWifi, BorderLayout.CENTER);

        painelConteudo.add(painelWifi);
        painelWifi.setBounds(140, 380, 102, 22);
        
        scrollPainel.setViewportView(painelConteudo);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(scrollPainel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(scrollPainel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        getAccessibleContext().setAccessibleParent(this);

        // pack gives scrollPainel the size that the constructor reads when computing the window
        // size on large screens.
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * The permission setup is requested before the first refresh. The automatic refresh is skipped
     * when the connection goes through ActiveNet.
     */
    private void tratarJanelaAberta(java.awt.event.WindowEvent evt)
    {
        controller.getConfiguracaoTelaDeAcordoComPermissoes();
        try 
        {
            if(!isConexaoAtravesDeActiveNet())
            {
                controller.enviarComandoAtualizarSolicitadoPeloUsuario();
            }
        } 
        catch (Exception ex) 
        {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    /**
     * With DISPOSE_ON_CLOSE, this runs after the window is disposed, which is after
     * tratarJanelaFechando, and it stops the thread that handles received messages.
     */
    private void tratarJanelaFechada(java.awt.event.WindowEvent evt) {
        try 
        {
            ServiceLocator.getM300FlexComunicacaoService().pararThreadMensagemRecebida();
        }
        catch (IOException | ClassNotFoundException | NoSuchMethodException | InstantiationException | IllegalAccessException | IllegalArgumentException | InvocationTargetException ex) 
        {
            Logger.getLogger(MonitorarM300FlexView.class.getName()).log(Level.SEVERE, null, ex);
        }            
    }

    /**
     * This runs before dispose and stops the periodic refresh commands while the window still
     * exists.
     */
    private void tratarJanelaFechando(java.awt.event.WindowEvent evt)
    {
        try 
        {
            controller.pararEnvioComandoAtualizacaoTelaMonitorar();                           
        } 
        catch (ClassNotFoundException | NoSuchMethodException | InstantiationException | IllegalAccessException | IllegalArgumentException | InvocationTargetException ex) 
        {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        } 
        catch (Exception ex) 
        {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    private void tratarBotaoDownload(java.awt.event.ActionEvent evt)
    {
        try
        {
            if(botaoDownload.isEnabled())
            {
                // The button is disabled before the command is sent, so a second click cannot send
                // a second start or stop. It is re-enabled only when a later update calls
                // atualizarCampoTempoDownload with habilitarDownload true.
                botaoDownload.setEnabled(false);
                configurarBotao(false, botaoDownload);
                
                // The action depends on the button caption set by atualizarCampoTempoDownload.
                // INICIAR starts a download and any other caption stops it, so the caption texts
                // and this check must change together.
                if(botaoDownload.getText().contains(INICIAR))
                {
                    controller.enviarComandoIniciarDownload();
                }
                else
                {
                    controller.enviarComandoPararDownload();
                }
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    private void tratarBotaoAtualizar(java.awt.event.ActionEvent evt)
    {
        try
        {
            controller.enviarComandoAtualizarSolicitadoPeloUsuario();
        }
        catch (Exception ex)
        {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    private void tratarBotaoDesacionarPgm(java.awt.event.ActionEvent evt)
    {
        JButton button = (JButton) evt.getSource();
        try
        {
            // The command receives only the PGM number as text, such as "1" or "2", taken from the
            // button name.
            controller.enviarComandoDesacionarPGM(button.getName().replaceAll("DesacionarPGM",""));
        }
        catch (Exception ex)
        {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    private void tratarBotaoAcionarPgm(java.awt.event.ActionEvent evt)
    {
        JButton button = (JButton) evt.getSource();
        try
        {
            // The command receives only the PGM number as text, such as "1" or "2", taken from the
            // button name.
            controller.enviarComandoAcionarPgm(button.getName().replaceAll("AcionarPGM",""));
        }
        catch (Exception ex)
        {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    private boolean isConexaoAtravesDeActiveNet() 
    {
        return conexaoAtravesDeActiveNet;
    }

    public final void setConexaoAtravesDeActiveNet(boolean conexaoAtravesDeActiveNet)
    {
        this.conexaoAtravesDeActiveNet = conexaoAtravesDeActiveNet;
    }

    /**
     * These flags take effect on the next update. PGM buttons read permissaoPgm in
     * atualizarCamposPGMs, and the download button reads permissaoFuncaoDownloadM300Flex in
     * atualizarCampoTempoDownload.
     */
    public void configurarTelaDeAcordoComPermissao(boolean permissaoArmar,
            boolean permissaoDesarmar,
            boolean permissaoInibirZona,
            boolean permissaoPGM,
            boolean permissaoFuncaoDownloadM300Flex)
    {
        this.permissaoArmar = permissaoArmar;
        this.permissaoDesarmar = permissaoDesarmar;
        this.permissaoInibirZona = permissaoInibirZona;
        this.permissaoPgm = permissaoPGM;
        this.permissaoFuncaoDownloadM300Flex = permissaoFuncaoDownloadM300Flex;
    }

    /**
     * These names are how updates and click handlers find a component and its PGM number. Changing
     * a name here requires the same change to the prefixes parsed in atualizarCamposPGMs,
     * atualizarStatusEntrada and the PGM handlers.
     */
    private void configurarNomesComponentes()
    {
        botaoAcionarPgm1.setName("AcionarPGM1");
        botaoAcionarPgm2.setName("AcionarPGM2");

        botaoDesacionarPgm1.setName("DesacionarPGM1");
        botaoDesacionarPgm2.setName("DesacionarPGM2");

        painelPgm1.setName("PanelPGM1");
        painelPgm2.setName("PanelPGM2");

        painelStatusEntrada1.setName("StatusEntrada1");
        painelStatusEntrada2.setName("StatusEntrada2");
    }

    /**
     * The component must be a JButton, or the cast throws ClassCastException. The enabled state
     * and the look always change together, so a disabled button is also drawn dark with a flat
     * border.
     */
    private void configurarBotao(boolean habilitar, Component component)
    {
        JButton botao = (JButton) component;
        botao.setEnabled(habilitar);

        if(habilitar)
        {
            botao.setBackground(GerenciadorDeCores.COR_BOTAO_HABILITADO);
            botao.setForeground(new Color(255,255,255));
            botao.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        }
        else
        {
            botao.setBackground(new Color(43,43,43));
            botao.setForeground(new Color(68,68,68));
            botao.setBorder(BorderFactory.createLineBorder(new Color(40,40,40)));
        }
    }
}
