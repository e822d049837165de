package br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilGerenciadorDeVersao;
import br.com.BRISARO.programadorLinhaMonitorada.bootloader.Bootloader;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.ControleMonitorarActive20Bus;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.GerenciadorDeCores;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;

/**
 * Monitoring window for an Active20Bus central: 32 zones, two partitions and 16 PGMs, with the
 * zone, partition and PGM names read from memory when the window is built.
 */
public class MonitorarActive20BusView extends JFrame {
    ControleMonitorarActive20Bus controle = null;
    private boolean ativo;
    private boolean conectado;
    private boolean aguardandoResposta;
    private boolean disarmEnabled;
    private boolean dadosCarregados;
    private GerenciadorDeCores gerenciadorCores;
    private JButton botao1;
    private JButton botao2;
    private JButton botao3;
    private JButton botao4;
    private JButton botao5;
    private JButton botao6;
    private JButton botao7;
    private JButton botao8;
    private JButton botao9;
    private JButton botao10;
    private JButton botao11;
    private JButton botao12;
    private JButton botao13;
    private JButton botao14;
    private JButton botao15;
    private JButton botao16;
    private JButton botao17;
    private JButton botao18;
    private JButton botao19;
    private JButton botao20;
    private JButton botao21;
    private JButton botao22;
    private JButton botao23;
    private JButton botao24;
    private JButton botao25;
    private JButton botao26;
    private JButton botao27;
    private JButton botao28;
    private JButton botao29;
    private JButton botao30;
    private JButton botao31;
    private JButton botao32;
    private JButton botao33;
    private JButton botao34;
    private JButton botao35;
    private JButton botao36;
    private JButton botao37;
    private JButton botao38;
    private JButton botao39;
    private JButton botao40;
    private JButton botao41;
    private JButton botaoTelaMonitorar;
    private JCheckBox caixaZona01;
    private JCheckBox caixaZona10;
    private JCheckBox caixaZona11;
    private JCheckBox caixaZona12;
    private JCheckBox caixaZona13;
    private JCheckBox caixaZona14;
    private JCheckBox caixaZona15;
    private JCheckBox caixaZona16;
    private JCheckBox caixaZona17;
    private JCheckBox caixaZona18;
    private JCheckBox caixaZona19;
    private JCheckBox caixaZona02;
    private JCheckBox caixaZona20;
    private JCheckBox caixaZona21;
    private JCheckBox caixaZona22;
    private JCheckBox caixaZona23;
    private JCheckBox caixaZona24;
    private JCheckBox caixaZona25;
    private JCheckBox caixaZona26;
    private JCheckBox caixaZona27;
    private JCheckBox caixaZona28;
    private JCheckBox caixaZona29;
    private JCheckBox caixaZona03;
    private JCheckBox caixaZona30;
    private JCheckBox caixaZona31;
    private JCheckBox caixaZona32;
    private JCheckBox caixaZona04;
    private JCheckBox caixaZona05;
    private JCheckBox caixaZona06;
    private JCheckBox caixaZona07;
    private JCheckBox caixaZona08;
    private JCheckBox caixaZona09;
    private JLabel checkBox78;
    private JLabel checkBox79;
    private JLabel checkBox80;
    private JLabel dateTimeLabel;
    private JLabel batteryLabel;
    private JLabel checkBox83;
    private JLabel checkBox84;
    private JLabel checkBox85;
    private JLabel checkBox86;
    private JLabel checkBox87;
    private JLabel checkBox88;
    private JLabel checkBox89;
    private JLabel checkBox90;
    private JLabel checkBox91;
    private JLabel checkBox92;
    private JLabel checkBox93;
    private JLabel checkBox94;
    private JLabel checkBox95;
    private JLabel checkBox96;
    private JLabel checkBox97;
    private JLabel checkBox98;
    private JLabel checkBox99;
    private JLabel checkBox100;
    private JLabel checkBox101;
    private JLabel checkBox102;
    private JLabel checkBox103;
    private JLabel checkBox104;
    private JLabel checkBox105;
    private JLabel checkBox106;
    private JLabel checkBox107;
    private JLabel checkBox108;
    private JLabel checkBox109;
    private JLabel checkBox110;
    private JLabel checkBox111;
    private JLabel checkBox112;
    private JLabel checkBox113;
    private JLabel checkBox114;
    private JLabel checkBox115;
    private JLabel checkBox116;
    private JLabel checkBox117;
    private JLabel checkBox118;
    private JLabel statusLabel;
    private JLabel checkBox120;
    private JLabel checkBox121;
    private JLabel labelPgm1;
    private JLabel labelPgm10;
    private JLabel labelPgm11;
    private JLabel labelPgm12;
    private JLabel labelPgm13;
    private JLabel labelPgm14;
    private JLabel labelPgm15;
    private JLabel labelPgm16;
    private JLabel labelPgm2;
    private JLabel labelPgm3;
    private JLabel labelPgm4;
    private JLabel labelPgm5;
    private JLabel labelPgm6;
    private JLabel labelPgm7;
    private JLabel labelPgm8;
    private JLabel labelPgm9;
    private JLabel labelParticao1;
    private JLabel labelParticao2;
    private JLabel checkBox140;
    private JLabel checkBox141;
    private JLabel checkBox142;
    private JLabel checkBox143;
    private JLabel checkBox144;
    private JLabel checkBox145;
    private JLabel checkBox146;
    private JLabel checkBox147;
    private JLabel checkBox148;
    private JLabel checkBox149;
    private JLabel checkBox150;
    private JLabel checkBox151;
    private JLabel checkBox152;
    private JLabel checkBox153;
    private JLabel checkBox154;
    private JLabel checkBox155;
    private JLabel checkBox156;
    private JLabel checkBox157;
    private JLabel checkBox158;
    private JLabel checkBox159;
    private JLabel checkBox160;
    private JLabel checkBox161;
    private JLabel checkBox162;
    private JLabel checkBox163;
    private JLabel checkBox164;
    private JLabel checkBox165;
    private JLabel checkBox166;
    private JLabel checkBox167;
    private JLabel checkBox168;
    private JLabel checkBox169;

    private JLabel labelStatusSirene1;
    private JLabel labelStatusSirene2;
    private JLabel labelStatusSirene99;

    private JLabel checkBox173;
    private JLabel checkBox174;
    private JLabel checkBox175;
    private JLabel checkBox176;
    private JLabel checkBox177;
    private JLabel checkBox178;
    private JLabel checkBox179;
    private JLabel checkBox180;
    private JLabel checkBox181;
    private JLabel checkBox182;
    private JLabel checkBox183;
    private JLabel checkBox184;
    private JLabel checkBox185;
    private JLabel checkBox186;
    private JLabel checkBox187;
    private JLabel checkBox188;
    private JLabel checkBox189;
    private JLabel checkBox190;
    private JLabel checkBox191;
    private JLabel checkBox192;
    private JLabel checkBox193;
    private JLabel checkBox194;
    private JLabel checkBox195;
    private JLabel checkBox196;
    private JLabel checkBox197;
    private JLabel checkBox198;
    private JLabel checkBox199;
    private JLabel checkBox200;
    private JLabel checkBox201;
    private JLabel checkBox202;
    private JLabel checkBox203;
    private JLabel checkBox204;
    private JLabel checkBox205;

    private JLabel voltageLabel;

    private JLabel checkBox207;
    private JLabel checkBox208;
    private JLabel checkBox209;
    private JLabel checkBox210;
    private JLabel checkBox211;
    private JLabel checkBox212;
    private JLabel checkBox213;

    private JLabel labelZona1;
    private JLabel labelZona10;
    private JLabel labelZona11;
    private JLabel labelZona12;
    private JLabel labelZona13;
    private JLabel labelZona14;
    private JLabel labelZona15;
    private JLabel labelZona16;
    private JLabel labelZona17;
    private JLabel labelZona18;
    private JLabel labelZona19;
    private JLabel labelZona2;
    private JLabel labelZona20;
    private JLabel labelZona21;
    private JLabel labelZona22;
    private JLabel labelZona23;
    private JLabel labelZona24;
    private JLabel labelZona25;
    private JLabel labelZona26;
    private JLabel labelZona27;
    private JLabel labelZona28;
    private JLabel labelZona29;
    private JLabel labelZona3;
    private JLabel labelZona30;
    private JLabel labelZona31;
    private JLabel labelZona32;
    private JLabel labelZona4;
    private JLabel labelZona5;
    private JLabel labelZona6;
    private JLabel labelZona7;
    private JLabel labelZona8;
    private JLabel labelZona9;
    private JPanel checkBox246;
    private JPanel checkBox247;
    private JPanel checkBox248;
    private JPanel checkBox249;
    private JPanel checkBox250;
    private JPanel checkBox251;
    private JPanel checkBox252;
    private JPanel checkBox253;
    private JPanel checkBox254;
    private JPanel checkBox255;
    private JPanel checkBox256;
    private JPanel checkBox257;
    private JPanel checkBox258;
    private JPanel checkBox259;
    private JPanel checkBox260;
    private JPanel checkBox261;
    private JPanel checkBox262;
    private JPanel checkBox263;
    private JPanel checkBox264;
    private JPanel checkBox265;
    private JPanel checkBox266;
    private JPanel painelPgm1;
    private JPanel painelPgm10;
    private JPanel painelPgm11;
    private JPanel painelPgm12;
    private JPanel painelPgm13;
    private JPanel painelPgm14;
    private JPanel painelPgm15;
    private JPanel painelPgm16;
    private JPanel painelPgm2;
    private JPanel painelPgm3;
    private JPanel painelPgm4;
    private JPanel painelPgm5;
    private JPanel painelPgm6;
    private JPanel painelPgm7;
    private JPanel painelPgm8;
    private JPanel painelPgm9;
    private JPanel painelParticao1;
    private JPanel painelParticao2;
    private JPanel painelParticao99;
    private JPanel problemPanelByte2Bit7;
    private JPanel problemPanelByte3Bit2;
    private JPanel problemPanelByte1Bit6;
    private JPanel problemPanelByte0Bit0;
    private JPanel problemPanelByte0Bit5;
    private JPanel problemPanelByte3Bit7;
    private JPanel problemPanelByte3Bit1;
    private JPanel problemPanelByte1Bit3;
    private JPanel problemPanelByte3Bit3;
    private JPanel problemPanelByte0Bit4;
    private JPanel problemPanelByte1Bit0;
    private JPanel problemPanelByte1Bit1;
    private JPanel problemPanelByte2Bit2;
    private JPanel problemPanelByte2Bit1;
    private JPanel problemPanelByte3Bit5;
    private JPanel problemPanelByte0Bit6;
    private JPanel problemPanelByte3Bit6;
    private JPanel problemPanelByte3Bit4;
    private JPanel problemPanelByte1Bit7;
    private JPanel problemPanelByte0Bit7;
    private JPanel problemPanelByte3Bit0;
    private JPanel problemPanelByte0Bit2;
    private JPanel problemPanelByte2Bit6;
    private JPanel problemPanelByte2Bit3;
    private JPanel problemPanelByte1Bit5;
    private JPanel problemPanelByte2Bit5;
    private JPanel problemPanelByte0Bit1;
    private JPanel problemPanelByte4Bit7;
    private JPanel problemPanelByte0Bit3;
    private JPanel problemPanelByte1Bit4;
    private JPanel painelStatusZona1;
    private JPanel painelStatusZona10;
    private JPanel painelStatusZona11;
    private JPanel painelStatusZona12;
    private JPanel painelStatusZona13;
    private JPanel painelStatusZona14;
    private JPanel painelStatusZona15;
    private JPanel painelStatusZona16;
    private JPanel painelStatusZona17;
    private JPanel painelStatusZona18;
    private JPanel painelStatusZona19;
    private JPanel painelStatusZona2;
    private JPanel painelStatusZona20;
    private JPanel painelStatusZona21;
    private JPanel painelStatusZona22;
    private JPanel painelStatusZona23;
    private JPanel painelStatusZona24;
    private JPanel painelStatusZona25;
    private JPanel painelStatusZona26;
    private JPanel painelStatusZona27;
    private JPanel painelStatusZona28;
    private JPanel painelStatusZona29;
    private JPanel painelStatusZona3;
    private JPanel painelStatusZona30;
    private JPanel painelStatusZona31;
    private JPanel painelStatusZona32;
    private JPanel painelStatusZona4;
    private JPanel painelStatusZona5;
    private JPanel painelStatusZona6;
    private JPanel painelStatusZona7;
    private JPanel painelStatusZona8;
    private JPanel painelStatusZona9;
    private JPanel painelConteudo;
    private JPanel checkBox333;
    private JPanel checkBox334;
    private JPanel checkBox335;
    private JPanel checkBox336;
    private JPanel checkBox337;
    private JPanel checkBox338;
    private JPanel checkBox339;
    private JPanel checkBox340;
    private JPanel checkBox341;
    private JPanel checkBox342;
    private JPanel checkBox343;
    private JPanel checkBox344;
    private JPanel checkBox345;
    private JPanel checkBox346;
    private JPanel checkBox347;
    private JPanel checkBox348;
    private JPanel checkBox349;
    private JPanel checkBox350;
    private JPanel checkBox351;
    private JPanel checkBox352;
    private JPanel checkBox353;
    private JPanel checkBox354;
    private JPanel checkBox355;
    private JPanel checkBox356;
    private JPanel checkBox357;
    private JPanel checkBox358;
    private JPanel checkBox359;
    private JPanel checkBox360;
    private JPanel checkBox361;
    private JPanel checkBox362;
    private JPanel checkBox363;
    private JPanel checkBox364;
    private JPanel checkBox365;
    private JPanel checkBox366;
    private JPanel checkBox367;
    private JPanel checkBox368;
    private JPanel checkBox369;
    private JPanel checkBox370;
    private JScrollPane scrollPane;
    private JSeparator separador1;
    private JSeparator separador2;
    private JSeparator separador3;
    private JSeparator separador4;
    private JSeparator separador5;
    private JSeparator separador6;
    private JSeparator separador7;

    /**
     * Creates new form MonitorarActive20BusView.
     *
     * @param controleMonitorarActive20Bus controle da tela de monitoramento
     */
    public MonitorarActive20BusView(ControleMonitorarActive20Bus controleMonitorarActive20Bus) {
        // The screen size is read once, here. Moving the window to another monitor later does not
        // resize or recenter it.
        Dimension tamanhoTela = Toolkit.getDefaultToolkit().getScreenSize();
        int screenWidth = tamanhoTela.width;
        int screenHeight = tamanhoTela.height;

        // This must run first. Every later step uses fields that stay null until the components
        // are created: the scroll pane, the labels and botaoTelaMonitorar.
        inicializarComponentes();

        // Ajustar tamanho da janela com base na resolução
        int janelaLargura = screenWidth <= 1366 ? (int) (screenWidth * 0.8) : (int) (screenWidth * 0.6);
        int janelaAltura = screenHeight <= 768 ? (int) (screenHeight * 0.9) : (int) (screenHeight * 0.85);
        // For screens up to 1366x768 the window takes a larger share of the screen. The bounds are
        // inclusive, so exactly 1366 wide still gets 80%. For 1366x768 this gives 1092x691,
        // truncated from 1092.8 and 691.2. For 1920x1080 it gives 1152x918.
        super.setSize(janelaLargura, janelaAltura);

        super.setSize(janelaLargura, janelaAltura);
        super.setSize(new Dimension(janelaLargura, janelaAltura));
        // The scroll adjustment runs after the final size is set, so it sees the window's real
        // dimensions.
        ajustarScroll();
        configurarIncrementoScroll();
        // Needs the labels created by inicializarComponentes. The memory access service must
        // already be available when this window is constructed.
        carregarNomesZonasParticoesPgms();
        carregarPropriedadeNomeNosComponentes();
        gerenciadorCores = new GerenciadorDeCores();
        // controle must be assigned before atualizarBotaoTelaMonitorar below, because that method
        // dereferences it. A null controller there ends in the method's catch block, not in an
        // exception from this constructor.
        controle = controleMonitorarActive20Bus;
        setConexaoAtravesDeActiveNet(false);
        super.setIconImage(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/figuras/ICONE.png")));
        // This uses getWidth and getHeight, so it must come after setSize. The window is centered
        // horizontally. Taking 40 off the free vertical space puts it 20 pixels above center. For
        // 1920x1080 with a 1152x918 window the location is (384, 61).
        super.setLocation(new Point((screenWidth - super.getWidth()) / 2, (screenHeight - super.getHeight() - 40) / 2)); // 40 é uma margem
        // This runs last, after controle is set and the components exist, so the button's
        // visibility reflects the connected central.
        atualizarBotaoTelaMonitorar();
    }

    /**
     * Decides whether the monitor-screen button is shown. It is never shown for an Ethernet
     * connection or when there is no bootloader. Otherwise it is shown only when the firmware
     * version is at least 6.0 and the bootloader reports the screen as available.
     */
    private void atualizarBotaoTelaMonitorar() {
        try {
            Bootloader bootloader;
            // The bootloader is fetched before the connection type is checked. A failure here
            // skips all the visibility rules below.
            bootloader = ServiceLocator.getActive20BusComunicacaoService().getBootloader();
            // The Ethernet check comes first, so it hides the button even when a bootloader is
            // present and would allow it.
            if (controle.getCentral().isConectadaViaEthernet()) {
                botaoTelaMonitorar.setVisible(false);
            } else if(bootloader != null){
                boolean isTelaMonitorarDisponivel = bootloader.mostrarBotaoTelaMonitorar();
                // Both conditions must hold. A central below version 6.0 hides the button whatever
                // the bootloader reports.
                botaoTelaMonitorar.setVisible(UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(controle.getCentral()) && isTelaMonitorarDisponivel);
            } else {
                botaoTelaMonitorar.setVisible(false);
            }
        } catch (Exception ex) {
            // Any failure, including a null controller or central, is logged to both the Java
            // logger and GeradorLog. The button then keeps whatever visibility
            // inicializarComponentes gave it.
            Logger.getLogger(MonitorarActive20BusView.class.getName()).log(Level.SEVERE, null, ex);
            new GeradorLog(ex).salvarLog();
        }
    }

    /**
     * Without a larger unit increment, the long list of zones and PGMs scrolls very slowly. Each
     * unit step of the vertical bar now moves 25 units.
     */
    private void configurarIncrementoScroll() {
        scrollPane.getVerticalScrollBar().setUnitIncrement(25);
    }

    /**
     * Enables or disables the whole monitoring area in one call. Only the scroll pane,
     * painelConteudo and its direct children are switched. Components nested inside those children
     * keep their own enabled state, because Swing's setEnabled does not cascade.
     */
    public void configurarTela(boolean estado) {
        Component[] componentes = painelConteudo.getComponents();

        scrollPane.setEnabled(estado);
        painelConteudo.setEnabled(estado);

        // The child array was taken before the loop, so components added while it runs are not
        // affected.
        for (Component componente : componentes) {
            componente.setEnabled(estado);
        }
    }

    /**
     * Fills the zone, partition and PGM labels with names stored in the central's memory. Each
     * label's position in this sequence fixes the index it is given. Reordering or removing a line
     * shifts every later name onto the wrong label.
     */
    private void carregarNomesZonasParticoesPgms() {
        int contador = 0;
        // Pre-increment makes the indices 1-based: labelZona1 gets zone 1 and labelZona32 gets
        // zone 32. Index 0 is never requested.
        labelZona1.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaZona(++contador));
        labelZona2.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaZona(++contador));
        labelZona3.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaZona(++contador));
        labelZona4.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaZona(++contador));
        labelZona5.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaZona(++contador));
        labelZona6.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaZona(++contador));
        labelZona7.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaZona(++contador));
        labelZona8.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaZona(++contador));
        labelZona9.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaZona(++contador));
        labelZona10.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaZona(++contador));
        labelZona11.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaZona(++contador));
        labelZona12.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaZona(++contador));
        labelZona13.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaZona(++contador));
        labelZona14.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaZona(++contador));
        labelZona15.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaZona(++contador));
        labelZona16.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaZona(++contador));
        labelZona17.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaZona(++contador));
        labelZona18.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaZona(++contador));
        labelZona19.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaZona(++contador));
        labelZona20.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaZona(++contador));
        labelZona21.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaZona(++contador));
        labelZona22.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaZona(++contador));
        labelZona23.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaZona(++contador));
        labelZona24.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaZona(++contador));
        labelZona25.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaZona(++contador));
        labelZona26.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaZona(++contador));
        labelZona27.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaZona(++contador));
        labelZona28.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaZona(++contador));
        labelZona29.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaZona(++contador));
        labelZona30.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaZona(++contador));
        labelZona31.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaZona(++contador));
        labelZona32.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaZona(++contador));
        int contadorPm = 0;
        // Partitions are requested as 1 and 2 only, matching labelParticao1 and labelParticao2.
        labelParticao1.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaParticao(++contadorPm));
        labelParticao2.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaParticao(++contadorPm));
        contadorPm++;
        contadorPm++;

        int contadorCSecadoNa = 0;

        // PGM indices also start at 1 and run through 16, one per labelPgm field in numeric order.
        labelPgm1.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomePGM(++contadorCSecadoNa));
        labelPgm2.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomePGM(++contadorCSecadoNa));
        labelPgm3.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomePGM(++contadorCSecadoNa));
        labelPgm4.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomePGM(++contadorCSecadoNa));
        labelPgm5.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomePGM(++contadorCSecadoNa));
        labelPgm6.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomePGM(++contadorCSecadoNa));
        labelPgm7.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomePGM(++contadorCSecadoNa));
        labelPgm8.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomePGM(++contadorCSecadoNa));
        labelPgm9.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomePGM(++contadorCSecadoNa));
        labelPgm10.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomePGM(++contadorCSecadoNa));
        labelPgm11.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomePGM(++contadorCSecadoNa));
        labelPgm12.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomePGM(++contadorCSecadoNa));
        labelPgm13.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomePGM(++contadorCSecadoNa));
        labelPgm14.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomePGM(++contadorCSecadoNa));
        labelPgm15.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomePGM(++contadorCSecadoNa));
        labelPgm16.setText(ServiceLocator.getActive20BusAcessoMemoriaService().getNomePGM(++contadorCSecadoNa));
    }
}
